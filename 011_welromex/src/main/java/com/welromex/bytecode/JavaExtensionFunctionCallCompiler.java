/*
 * Emits bytecode that calls the Java constructor, method or field selected for an extension
 * function call and leaves a SequenceIterator over its result on the operand stack.
 * compileToIterator drives the work: it may first push the result converter, then compileToObject
 * emits the actual invocation, which relies on stackConvertedArguments to push each argument
 * converted to the class the target expects, unboxing through unbox when that class is primitive.
 * The raw result is then mapped to XPath terms: void becomes the empty iterator, primitives are
 * wrapped by value factory methods, null becomes the empty iterator, iterators pass through, and
 * other objects go through the converter, optionally wrapped to check nodes against the
 * configuration.
 */
package com.welromex.bytecode;

import com.welromex.bytecode.util.CannotCompileException;
import com.welromex.bytecode.util.CompilerService;
import com.welromex.bytecode.util.GeneratedMethodInfo;
import com.welromex.bytecode.util.Generator;
import com.welromex.bytecode.util.LabelInfo;
import com.welromex.expr.JavaExtensionFunctionCall;
import org.objectweb.asm.Type;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import net.sf.saxon.Configuration;
import net.sf.saxon.expr.Expression;
import net.sf.saxon.expr.ItemMappingFunction;
import net.sf.saxon.expr.ItemMappingIterator;
import net.sf.saxon.expr.JPConverter;
import net.sf.saxon.expr.Literal;
import net.sf.saxon.expr.PJConverter;
import net.sf.saxon.expr.XPathContext;
import net.sf.saxon.om.Item;
import net.sf.saxon.om.SequenceIterator;
import net.sf.saxon.om.ValueRepresentation;
import net.sf.saxon.tree.iter.EmptyIterator;
import net.sf.saxon.value.BooleanValue;
import net.sf.saxon.value.DoubleValue;
import net.sf.saxon.value.FloatValue;
import net.sf.saxon.value.Int64Value;
import net.sf.saxon.value.StringValue;
import net.sf.saxon.value.Value;

/**
 * Code Generator for Java extension function calls.
 */

public class JavaExtensionFunctionCallCompiler extends ToIteratorCompiler {

    /**
    * Generate bytecode to create an iterator over this Java extension function.
    */
    public void compileToIterator(CompilerService compilerService, Expression expression)
    throws CannotCompileException {

        // The cast fails with a ClassCastException at compile time if any other expression kind is
        // passed in.
        JavaExtensionFunctionCall jefc = (JavaExtensionFunctionCall)expression;

        Generator gen = compilerService.getCurrentGenerator();
        GeneratedMethodInfo methodInfo = compilerService.getCurrentMethod();

        visitAnnotation(compilerService, "JavaExtensionFunctionCallCompiler-Itr " + jefc.getDisplayName());
        visitLineNumber(compilerService, gen, expression);

        // Records whether the converter sits beneath the call result, so the null path knows it
        // must pop it to keep the stack balanced.
        boolean returnConverterLoaded = false;
        JPConverter converter = jefc.getResultConverter();

        // Put the result converter on the stack, beneath the result of the call
        if((!SequenceIterator.class.isAssignableFrom(jefc.getReturnClass())) &&
        (!jefc.getReturnClass().isPrimitive())) {
            // Void.TYPE also reports isPrimitive, so neither void nor primitive results load a
            // converter, and iterator results never need one; only object results that still need
            // converting do.
            returnConverterLoaded = true;
            allocateStatic(compilerService, converter);
        }

        // After this the stack holds the optional converter and then the call result; a void call
        // leaves no result at all.
        compileToObject(compilerService, expression);
        LabelInfo nonNullResult = methodInfo.newLabel("nonNullResult");
        LabelInfo endJEFC = methodInfo.newLabel("endJEFC");
        // Tested before the primitive branch because void would also match isPrimitive; nothing
        // was pushed, so an empty iterator alone is the result.
        if(jefc.getReturnClass() == Void.TYPE) {
            gen.invokeStaticMethod(EmptyIterator.class, "getInstance");
            // The cast gives this path the same SequenceIterator stack type as every other path
            // that reaches endJEFC.
            gen.checkClass(SequenceIterator.class);
        } else if(jefc.getReturnClass().isPrimitive()) {
            if(jefc.getReturnClass() == Integer.TYPE) {
                // makeIntegerValue takes a long, so the int is widened first; for example int 7
                // becomes long 7 and then the integer value 7.
                gen.cast(Type.INT_TYPE, Type.LONG_TYPE);
                gen.invokeStaticMethod(Int64Value.class, "makeIntegerValue", new Class[]{Long.TYPE});
            } else if(jefc.getReturnClass() == Boolean.TYPE) {
                gen.invokeStaticMethod(BooleanValue.class, "get", new Class[]{Boolean.TYPE});
            } else if(jefc.getReturnClass() == Long.TYPE) {
                gen.invokeStaticMethod(Int64Value.class, "makeIntegerValue", new Class[]{Long.TYPE});
            } else if(jefc.getReturnClass() == Short.TYPE) {
                gen.cast(Type.SHORT_TYPE, Type.LONG_TYPE);
                gen.invokeStaticMethod(Int64Value.class, "makeIntegerValue", new Class[]{Long.TYPE});
            } else if(jefc.getReturnClass() == Byte.TYPE) {
                gen.cast(Type.BYTE_TYPE, Type.LONG_TYPE);
                gen.invokeStaticMethod(Int64Value.class, "makeIntegerValue", new Class[]{Long.TYPE});
            } else if(jefc.getReturnClass() == Character.TYPE) {
                // A char is turned into a one-character String, for example 'x' into "x", before
                // becoming a StringValue.
                gen.invokeStaticMethod(Character.class, "toString", new Class[]{Character.TYPE});
                gen.invokeStaticMethod(StringValue.class, "makeStringValue", new Class[]{CharSequence.class});
            } else if(jefc.getReturnClass() == Float.TYPE) {
                gen.invokeStaticMethod(FloatValue.class, "makeFloatValue", new Class[]{Float.TYPE});
            } else if(jefc.getReturnClass() == Double.TYPE) {
                gen.invokeStaticMethod(DoubleValue.class, "makeDoubleValue", new Class[]{Double.TYPE});
            } else {
                // Reached only for a primitive class not listed above, and fails at compile time
                // rather than emitting bad code.
                throw new IllegalStateException();
            }
            // Each primitive branch leaves one value on the stack, which becomes a single-item
            // iterator here.
            gen.invokeStaticMethod(Value.class, "asIterator", new Class[]{ValueRepresentation.class});
        } else {
            // The null test consumes the copy, leaving the original result for the conversion
            // below.
            gen.dup();          // Keep a copy of the result for the null test
            gen.ifNonNull(nonNullResult.label());
            // Discards the null result.
            gen.pop();
            if(returnConverterLoaded) {
                // The converter loaded earlier would otherwise stay on the stack, since only the
                // non-null path consumes it through convert.
                gen.pop();
            }
            gen.invokeStaticMethod(EmptyIterator.class, "getInstance");
            gen.checkClass(SequenceIterator.class);
            // Skips the conversion code with the empty iterator already on the stack.
            gen.goTo(endJEFC);

        // This label sits inside the object branch, so only the non-null jump from this branch
        // lands here.
        methodInfo.placeLabel(nonNullResult);
        if(SequenceIterator.class.isAssignableFrom(jefc.getReturnClass())) {
            // A result that is already an iterator needs only a cast; no converter was pushed for
            // it.
            gen.checkClass(SequenceIterator.class);
        } else {
            // The stack is now converter, result, context, matching convert(Object, XPathContext)
            // invoked on the converter.
            compilerService.generateGetContext();      // put the context on the stack
            gen.invokeInstanceMethod(JPConverter.class, "convert", new Class[]{Object.class, XPathContext.class});
            gen.invokeStaticMethod(Value.class, "asIterator", new Class[]{ValueRepresentation.class});
        }


            // The node check applies only to results from this object branch.
            if(jefc.isNodeCheckRequired()) {

                // We need to wrap the iterator. Which means storing the vanilla iterator,
                // then reloading it.
                int vanillaIterator = methodInfo.allocateLocal(SequenceIterator.class);
                // The JVM needs the new and dup of the wrapper before its constructor arguments,
                // so the iterator already on the stack is parked in a local and reloaded after
                // them.
                gen.storeLocal(vanillaIterator);
                gen.newInstance(ItemMappingIterator.class);
                gen.dup();
                gen.loadLocal(vanillaIterator);
                gen.newInstance(JavaExtensionFunctionCall.ConfigurationCheckingFunction.class);
                gen.dup();
                compilerService.generateGetContext();
                gen.invokeInstanceMethod(XPathContext.class, "getConfiguration");
                // The checking function is built from the configuration of the run-time context.
                gen.invokeConstructor(JavaExtensionFunctionCall.ConfigurationCheckingFunction.class, new Class[]{Configuration.class});
                gen.push(true);
                gen.invokeConstructor(ItemMappingIterator.class,
                        new Class[]{SequenceIterator.class, ItemMappingFunction.class, boolean.class});
                // The slot is needed only while the wrapper is built, so it is freed for reuse.
                methodInfo.releaseLocal(vanillaIterator);
            }
        }

        // Every path arrives here with exactly one SequenceIterator on the stack.
        methodInfo.placeLabel(endJEFC);
    }

    /**
    * Compile code to leave the Java object returned by the target constructor, method
    * or field on the stack.
    */
    private void compileToObject(CompilerService compilerService, Expression expression) throws CannotCompileException {
        JavaExtensionFunctionCall jefc = (JavaExtensionFunctionCall)expression;

        Generator gen = compilerService.getCurrentGenerator();

        Class target = jefc.getTargetClass();
        AccessibleObject am = jefc.getTargetMethod();
        // A constructor call uses new, dup, the arguments, then the constructor call, leaving one
        // reference to the new instance.
        if(am instanceof Constructor) {
            gen.newInstance(Type.getType(target));
            gen.dup();
            // Constructors take no receiver argument, so arguments are counted as for a static
            // method.
            stackConvertedArguments(compilerService, gen, jefc, false, true);
            gen.invokeConstructor(target, jefc.getParameterTypes());
        } else if(am instanceof Method) {

            // Decides whether argument 0 is the receiver or the first real parameter.
            boolean staticMethod = Modifier.isStatic(((Method)am).getModifiers());

            // The context is inserted only when the first declared parameter is exactly
            // XPathContext.
            boolean firstParameterIsContext =
                    jefc.getParameterTypes().length > 0 &&
                    (jefc.getParameterTypes()[0] == XPathContext.class);

            if(firstParameterIsContext) {
                if(staticMethod) {
                    // Static with context: the context goes first, before every argument.
                    stackConvertedArguments(compilerService, gen, jefc, true, true);
                    gen.invokeStaticMethod(target, ((Method)am).getName(), jefc.getParameterTypes());
                } else {
                    // Instance with context: the receiver goes first and the context right after
                    // it.
                    stackConvertedArguments(compilerService, gen, jefc, true, false);
                    gen.invokeInstanceMethod(target, ((Method)am).getName(), jefc.getParameterTypes());
                }
            } else {
                if(staticMethod) {
                    stackConvertedArguments(compilerService, gen, jefc, false, true);
                    gen.invokeStaticMethod(target, ((Method)am).getName(), jefc.getParameterTypes());
                } else {
                    stackConvertedArguments(compilerService, gen, jefc, false, false);
                    gen.invokeInstanceMethod(target, ((Method)am).getName(), jefc.getParameterTypes());
                }
            }
        } else if(am instanceof Field) {
            Field field = (Field)am;
            boolean staticField = Modifier.isStatic(field.getModifiers());
            if(staticField) {
                // A static field needs no arguments; its declared type gives the field descriptor.
                gen.getStaticField(target, field.getName(), field.getType());
            } else {
                // For an instance field the first argument supplies the object whose field is
                // read.
                stackConvertedArguments(compilerService, gen, jefc, false, false);
                gen.getInstanceField(target, field.getName());
            }
        }
    }

    /**
     * Generate code to push the converted arguments of the call onto the stack,
     * inserting the context where the target expects it.
     */
    private void stackConvertedArguments(CompilerService compilerService, Generator gen, JavaExtensionFunctionCall jefc,
                                         boolean firstParameterIsContext, boolean staticMethod) throws CannotCompileException {
        // Stack the converted arguments.
        int parameterOffset = 0;
        // Each iteration pushes one argument, plus the context where it belongs, so the stack ends
        // up in the target's parameter order.
        for(int i=0; i < jefc.getArguments().length; i++) {
            // Trace for an instance method m(XPathContext, P1) with arguments receiver and a1: at
            // i=1 the context is pushed and the offset goes from -1 to 0, so a1 is converted to
            // parameter 1, P1.
            if((firstParameterIsContext) && (i == (staticMethod ? 0 : 1))) {
                compilerService.generateGetContext();
                parameterOffset += 1;
            }
            // Converters are indexed by argument, including the receiver at index 0 for instance
            // calls.
            PJConverter pjConverter = jefc.getArgumentConverters()[i];
            Class requiredParameterClass;
            if(i==0 && !staticMethod) {
                // The receiver must be of the target class; the declared parameter types do not
                // include it, so the offset drops by one.
                requiredParameterClass = jefc.getTargetClass();
                parameterOffset -= 1;
            } else {
                // Argument i maps to parameter i+offset; for a static method with leading context,
                // argument 0 maps to parameter 1.
                requiredParameterClass = jefc.getParameterTypes()[i+parameterOffset];
            }
            if(!(pjConverter instanceof PJConverter.Identity)) {

                // There's a PJConverter. Try to evaluate and convert this argument statically.
                boolean converted = false;
                // Only literal arguments can be converted at compile time; a null context is
                // passed because none exists yet.
                if(jefc.getArguments()[i] instanceof Literal) {
                    try {
                        Object staticArg = pjConverter.convert(
                                 ((Literal)jefc.getArguments()[i]).getValue(), requiredParameterClass, null);
                        // The converted constant is put on the stack through allocateStatic, so no
                        // conversion runs for it at run time.
                        allocateStatic(compilerService, staticArg);
                        converted = true;
                    } catch(Exception e) {
                        // Any failure simply falls back to conversion at run time.
                        converted = false;
                    }
                }
                
                if(!converted) {
                    // The stack becomes converter, value, required class, context, matching
                    // convert(ValueRepresentation, Class, XPathContext) on the converter.
                    allocateStatic(compilerService, pjConverter);
                    compilerService.compileToValueRepresentation(jefc.getArguments()[i]);
                    allocateStatic(compilerService, requiredParameterClass);
                    compilerService.generateGetContext();
                    gen.invokeInstanceMethod(PJConverter.class, "convert",
                            new Class[]{ValueRepresentation.class, Class.class, XPathContext.class});
                }
                // Now perform the required downcast, and unbox using intValue, booleanValue, etc.
                if(requiredParameterClass.isPrimitive()) {
                    // convert yields an Object, so a primitive parameter needs a wrapper cast and
                    // unboxing; this also covers a constant converted above.
                    unbox(gen, requiredParameterClass);
                } else {
                    // The cast gives the verifier the exact type the invocation descriptor
                    // demands.
                    gen.checkClass(requiredParameterClass);
                }
            } else {
                // Identity converter: an Item parameter is passed directly, anything else is converted at run time.
                if(requiredParameterClass == Item.class) {
                    // An Item parameter receives the argument evaluated straight to an item, with
                    // no conversion.
                    compilerService.compileToItem(jefc.getArguments()[i]);
                    gen.checkClass(requiredParameterClass);
                } else {
                    // Other classes still go through the converter's convert call at run time, in
                    // the same order as above.
                    allocateStatic(compilerService, pjConverter);
                    compilerService.compileToValueRepresentation(jefc.getArguments()[i]);
                    allocateStatic(compilerService, requiredParameterClass);
                    compilerService.generateGetContext();
                    gen.invokeInstanceMethod(PJConverter.class, "convert",
                           new Class[]{ValueRepresentation.class, Class.class, XPathContext.class});
                    gen.checkClass(requiredParameterClass);
                }

            }
        }

        // When no argument follows the context position, for example a static f(XPathContext)
        // called with no arguments, the loop never inserts the context, so it is appended here.
        if((firstParameterIsContext) && (jefc.getArguments().length == (staticMethod ? 0 : 1))) {
            compilerService.generateGetContext();
        }

    }

    /**
    * Generate code that casts the object on the stack to the wrapper class of the
    * required primitive type and extracts the primitive value from it.
    */
    private void unbox(Generator gen, Class requiredParameterClass) {
        // For an int parameter the Object is cast to Integer and intValue leaves the int; each
        // branch follows this pattern.
        if(requiredParameterClass == Integer.TYPE) {
            gen.checkClass(Integer.class);
            gen.invokeInstanceMethod(Integer.class, "intValue");
        } else if(requiredParameterClass == Boolean.TYPE) {
            gen.checkClass(Boolean.class);
            gen.invokeInstanceMethod(Boolean.class, "booleanValue");
        } else if(requiredParameterClass == Long.TYPE) {
            gen.checkClass(Long.class);
            gen.invokeInstanceMethod(Long.class, "longValue");
        } else if(requiredParameterClass == Short.TYPE) {
            gen.checkClass(Short.class);
            gen.invokeInstanceMethod(Short.class, "shortValue");
        } else if(requiredParameterClass == Byte.TYPE) {
            gen.checkClass(Byte.class);
            gen.invokeInstanceMethod(Byte.class, "byteValue");
        } else if(requiredParameterClass == Character.TYPE) {
            gen.checkClass(Character.class);
            gen.invokeInstanceMethod(Character.class, "charValue");
        } else if(requiredParameterClass == Float.TYPE) {
            gen.checkClass(Float.class);
            gen.invokeInstanceMethod(Float.class, "floatValue");
        } else if(requiredParameterClass == Double.TYPE) {
            gen.checkClass(Double.class);
            gen.invokeInstanceMethod(Double.class, "doubleValue");
        } else {
            // Any other class, for example void, fails at compile time.
            throw new IllegalStateException();
        }
    }

}
