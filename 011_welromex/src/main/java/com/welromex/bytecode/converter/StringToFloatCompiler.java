/*
 * Generates bytecode for casting a string expression to xs:float. The string is parsed as a double
 * with the configured StringToDouble converter and then narrowed to a float. compileToPrimitive
 * holds the text in a local and wraps the conversion in a try block. A NumberFormatException
 * becomes an XPath error FORG0001 that quotes the text. compileToItem boxes the float as a
 * FloatValue and, when the cast permits empty, pushes null for an empty base.
 */
package com.welromex.bytecode.converter;

import com.welromex.bytecode.ExpressionCompiler;
import com.welromex.bytecode.util.CannotCompileException;
import com.welromex.bytecode.util.CompilerService;
import com.welromex.bytecode.util.GeneratedMethodInfo;
import com.welromex.bytecode.util.Generator;
import com.welromex.bytecode.util.LabelInfo;
import com.welromex.bytecode.util.MessageBuilder;
import com.welromex.bytecode.util.OnEmpty;
import org.objectweb.asm.Type;

import net.sf.saxon.expr.CastExpression;
import net.sf.saxon.expr.Expression;
import net.sf.saxon.type.AtomicType;
import net.sf.saxon.type.StringToDouble;
import net.sf.saxon.type.TypeHierarchy;
import net.sf.saxon.value.Cardinality;
import net.sf.saxon.value.FloatValue;

public class StringToFloatCompiler extends ConverterCompiler {

    public StringToFloatCompiler() {}

    /**
     * Leaves a FloatValue on the stack, or null when empty is allowed and the base is empty.
     */
    public void compileToItem(CompilerService compiler, Expression expression) throws CannotCompileException{
        CastExpression cast = (CastExpression) expression;
        Expression base = cast.getBaseExpression();
        cast.getTargetType();
        cast.getConverter();
        Generator generator = compiler.getCurrentGenerator();
        GeneratedMethodInfo methodInfo = compiler.getCurrentMethod();
        TypeHierarchy typeHierarchy = compiler.getConfiguration().getTypeHierarchy();
        AtomicType sourceType = (AtomicType) base.getItemType(typeHierarchy);

        boolean allowsEmpty = Cardinality.allowsZero(cast.getCardinality());
        ExpressionCompiler.visitAnnotation(compiler, "StringToFloatConverter-Item");
        // compileToPrimitive always leaves a float whatever requiredClass says, and that float is
        // what makeFloatValue(float) consumes.
        if (allowsEmpty) {
            LabelInfo returnEmpty = methodInfo.newLabel("returnEmpty");
            LabelInfo end = methodInfo.newLabel("end");
            // compileToPrimitive leaves a float on the stack
            compileToPrimitive(compiler, expression, CharSequence.class,
                               new OnEmpty.UnwindAndJump(returnEmpty));
            // Now convert to a FloatValue
            generator.invokeStaticMethod(FloatValue.class, "makeFloatValue", float.class);
            generator.goTo(end);
            methodInfo.placeLabel(returnEmpty);
            generator.pushNull();
            methodInfo.placeLabel(end);
        } else {
            compileToPrimitive(compiler, expression, CharSequence.class, OnEmpty.RETURN_NULL);
            generator.invokeStaticMethod(FloatValue.class, "makeFloatValue", float.class);
        }

    }

    /**
     * Leaves a primitive float on the stack. When the cast permits empty, the caller must pass an
     * UnwindAndJump policy.
     */
    public void compileToPrimitive(CompilerService compiler,
                                   Expression expression,
                                   Class requiredClass, OnEmpty onEmpty)
            throws CannotCompileException{
        CastExpression cast = (CastExpression) expression;
        Expression base = cast.getBaseExpression();
        cast.getTargetType();
        cast.getConverter();
        Generator generator = compiler.getCurrentGenerator();
        GeneratedMethodInfo methodInfo = compiler.getCurrentMethod();
        TypeHierarchy typeHierarchy = compiler.getConfiguration().getTypeHierarchy();
        AtomicType sourceType = (AtomicType) base.getItemType(typeHierarchy);

        
        boolean allowsEmpty = Cardinality.allowsZero(cast.getCardinality());
        ExpressionCompiler.visitAnnotation(compiler, "StringToFloatConverter-Primitive");

        // Any other empty policy is rejected at compile time with IllegalArgumentException, before
        // any code is emitted.
        if(allowsEmpty && !(onEmpty instanceof OnEmpty.UnwindAndJump)){
            throw new IllegalArgumentException();
        }
        
        // Use the configured string-to-double converter
        ExpressionCompiler.allocateStatic(compiler, compiler.getConfiguration().getConversionRules().getStringToDoubleConverter() );

        // First we compile the expression to a CharSequence
        compiler.compileToPrimitive(base, CharSequence.class, onEmpty);
        // The local keeps the text for the error message, because an exception clears the operand
        // stack.
        int strValue = methodInfo.allocateLocal(CharSequence.class);
        generator.storeLocal(strValue);
        // Now we do the stringToNumber call
        generator.loadLocal(strValue);
        LabelInfo startLabel = methodInfo.newLabel("L0_castExpr");
        LabelInfo endLabel = methodInfo.newLabel("L1_castExpr");
        LabelInfo handlerLabel = methodInfo.newLabel("L2_castExpr");
        LabelInfo done = methodInfo.newLabel("doneCast");

        
        // Only the conversion call and the narrowing lie between startLabel and endLabel; the text
        // was loaded above, before the range begins.
        generator.visitTryCatchBlock(startLabel,
                                     endLabel,
                                     handlerLabel,
                                     "java/lang/NumberFormatException");
        // Give the try-catch block a start label
        methodInfo.placeLabel(startLabel);

        // The receiver is the converter that allocateStatic pushed before the base was compiled,
        // and the text is its argument.
        generator.invokeInstanceMethod(StringToDouble.class, "stringToNumber", CharSequence.class);
        // d2f rounds to the nearest float. For example, the parsed double 0.1 becomes the float
        // closest to 0.1, and values beyond float range become infinity.
        generator.cast(Type.DOUBLE_TYPE, Type.FLOAT_TYPE);
        // Place the end label before the goTo
        methodInfo.placeLabel(endLabel);
        // endLabel is placed before this jump, so the jump lies outside the protected range.
        generator.goTo(done.label());
        // Handler Block
        methodInfo.placeLabel(handlerLabel);
        // Example: the input "x1" produces the message "Cannot cast string to float: x1", raised
        // as FORG0001 against the cast.
        ExpressionCompiler.throwXPathException(compiler, new MessageBuilder() {
            public void buildMessage() {
                generator.push("Cannot cast string to float: ");
                generator.loadLocal(strValue);
                generator.invokeInstanceMethod(CharSequence.class, "toString");
                generator.concatenateStrings(2);
            }
        }, "FORG0001", cast, false);
        // The successful path arrives here with one float on the stack, and the text local is no
        // longer needed.
        methodInfo.placeLabel(done);
        // Release the local because we are done
        methodInfo.releaseLocal(strValue);
 
    }



}
