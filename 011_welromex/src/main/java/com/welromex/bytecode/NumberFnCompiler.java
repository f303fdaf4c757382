/*
 * Generates bytecode for number(), which converts one argument to a double and gives NaN for an
 * empty or unconvertible value. When the argument's static type is boolean, double, float,
 * long-range integer, string or untypedAtomic, compileFromPrimitive emits a direct primitive
 * conversion that leaves one double on the stack. compileToPrimitive uses that result as a double,
 * and compileToItem boxes it into a DoubleValue. For any other type, compileToPrimitive defers to
 * the inherited path, and compileToItem emits a chain of runtime instanceof tests on the evaluated
 * item. Each of those tests is included only when the static type is not disjoint from the type it
 * handles.
 */
package com.welromex.bytecode;

import com.welromex.bytecode.util.Callback;
import com.welromex.bytecode.util.CannotCompileException;
import com.welromex.bytecode.util.CompilerService;
import com.welromex.bytecode.util.GeneratedMethodInfo;
import com.welromex.bytecode.util.Generator;
import com.welromex.bytecode.util.LabelInfo;
import com.welromex.bytecode.util.OnEmpty;
import org.objectweb.asm.Type;

import net.sf.saxon.expr.Expression;
import net.sf.saxon.functions.NumberFn;
import net.sf.saxon.om.Item;
import net.sf.saxon.om.StandardNames;
import net.sf.saxon.type.BuiltInAtomicType;
import net.sf.saxon.type.Converter;
import net.sf.saxon.type.ItemType;
import net.sf.saxon.type.StringConverter;
import net.sf.saxon.type.StringToDouble;
import net.sf.saxon.type.TypeHierarchy;
import net.sf.saxon.type.ValidationFailure;
import net.sf.saxon.value.AnyURIValue;
import net.sf.saxon.value.AtomicValue;
import net.sf.saxon.value.BooleanValue;
import net.sf.saxon.value.Cardinality;
import net.sf.saxon.value.DoubleValue;
import net.sf.saxon.value.NumericValue;
import net.sf.saxon.value.StringValue;

public class NumberFnCompiler extends ToItemCompiler {
    @Override
    public void compileToPrimitive(CompilerService compiler, Expression expression, Class required, OnEmpty onEmpty)
        throws CannotCompileException {
        // Only a double result is supported; a request for any other primitive class is rejected
        // at compile time rather than converted.
        if (required != double.class) {
            throw new IllegalArgumentException();
        }
        visitAnnotation(compiler, "NumberFn-Dbl");
        // number() has one argument, read from index 0. If its static type has no direct primitive
        // route, only an annotation is emitted here and the inherited item-based compilation takes
        // over.
        boolean compiled = compileFromPrimitive(compiler, ((NumberFn)expression).getArguments()[0]);
        if (!compiled) {
            super.compileToPrimitive(compiler, expression, required, onEmpty);
        }
    }
    /**
     * Returns false, having emitted no conversion code, when the type matches no branch. When it
     * returns true, one double is left on the stack on every path, whether it comes from the
     * conversion or from the NaN label reached through onEmptyReturnNaN.
     */
    private boolean compileFromPrimitive(CompilerService compiler, Expression arg) throws CannotCompileException {
        TypeHierarchy th = compiler.getConfiguration().getTypeHierarchy();
        Generator ga = compiler.getCurrentGenerator();
        GeneratedMethodInfo methodInfo = compiler.getCurrentMethod();
        int type = arg.getItemType(th).getPrimitiveType();
        boolean allowEmpty = Cardinality.allowsZero(arg.getCardinality());
        visitAnnotation(compiler, "NumberFn");
        LabelInfo exit = methodInfo.newLabel("exit");
        LabelInfo returnNaN = methodInfo.newLabel("returnNaN");
        OnEmpty.UnwindAndJump onEmptyReturnNaN = new OnEmpty.UnwindAndJump(returnNaN);
        boolean compiled = true;
        // The boolean branch is used only when the argument cannot be empty, because
        // compileToBoolean takes no empty handler and so offers no route to NaN. The int 0 or 1 is
        // then widened, so true gives 1.0.
        if (type == StandardNames.XS_BOOLEAN && !allowEmpty) {
            compiler.compileToBoolean(arg);
            ga.cast(Type.INT_TYPE, Type.DOUBLE_TYPE);
        } else if (type == StandardNames.XS_DOUBLE) {
            compiler.compileToPrimitive(arg, double.class, onEmptyReturnNaN);
        } else if (type == StandardNames.XS_FLOAT) {
            compiler.compileToPrimitive(arg, float.class, onEmptyReturnNaN);
            ga.cast(Type.FLOAT_TYPE, Type.DOUBLE_TYPE);
        } else if (type == StandardNames.XS_INTEGER && compiler.isInRangeForLong(arg)) {
            compiler.compileToPrimitive(arg, long.class, onEmptyReturnNaN);
            ga.cast(Type.LONG_TYPE, Type.DOUBLE_TYPE);
        } else if (type == StandardNames.XS_STRING || type == StandardNames.XS_UNTYPED_ATOMIC) {
            compiler.compileToPrimitive(arg, CharSequence.class, onEmptyReturnNaN);
            StringToDouble s2d = compiler.getConfiguration().getConversionRules().getStringToDoubleConverter();
            allocateStatic(compiler, s2d);
            // The converter is pushed after the CharSequence, so the swap puts the two in the
            // parameter order of stringToNumberOrNaN(StringToDouble, CharSequence).
            ga.swap();
            ga.invokeStaticMethod(Callback.class, "stringToNumberOrNaN", StringToDouble.class, CharSequence.class);
        } else {
            compiled = false;
        }
        if (compiled) {
            // The normal path jumps over the NaN push, so exactly one double reaches exit
            // whichever way the code came.
            ga.goTo(exit);
            methodInfo.placeLabel(returnNaN);
            ga.push(Double.NaN);
            methodInfo.placeLabel(exit);
        }
        return compiled;
    }
    @Override
    public void compileToItem(CompilerService compiler, Expression expression) throws CannotCompileException {
        TypeHierarchy th = compiler.getConfiguration().getTypeHierarchy();
        Generator ga = compiler.getCurrentGenerator();
        GeneratedMethodInfo methodInfo = compiler.getCurrentMethod();
        visitAnnotation(compiler, "NumberFn-Item");
        Expression arg = ((NumberFn)expression).getArguments()[0];
        boolean compiled = compileFromPrimitive(compiler, arg);
        if (compiled) {
            // Boxes the double left by the primitive path, so the item result has the same
            // DoubleValue form that the generic path below produces.
            ga.invokeStaticMethod(DoubleValue.class, "makeDoubleValue", double.class);
            return;
        }

        LabelInfo numberFnReturn = methodInfo.newLabel("numberFnReturn");

        compiler.compileToItem(arg);
        int valueVar = methodInfo.allocateLocal(Item.class);
        // The item is kept in a local because each type test below reloads it, and a test that
        // fails must leave the stack unchanged for the next test.
        ga.storeLocal(valueVar);

        // A null item stands for the empty sequence here and gives DoubleValue.NaN. This check is
        // emitted only when the argument's cardinality allows zero items.
        if (Cardinality.allowsZero(arg.getCardinality())) {
            LabelInfo nonNull = methodInfo.newLabel("nonNull");
            ga.loadLocal(valueVar);
            ga.ifNonNull(nonNull.label());

            ga.getStaticField(DoubleValue.class, "NaN", DoubleValue.class);
            ga.goTo(numberFnReturn);
            methodInfo.placeLabel(nonNull);
        }

        ItemType type = arg.getItemType(th);
        // Each test below ends with one DoubleValue on the stack and a jump to numberFnReturn. A
        // failing test falls through to the next one, and an item that passes none of them reaches
        // the final NaN.
        if (th.relationship(type, BuiltInAtomicType.BOOLEAN) != TypeHierarchy.DISJOINT) {
            LabelInfo nonBoolean = methodInfo.newLabel("nonBoolean");
            ga.loadLocal(valueVar);
            ga.ifNotInstance(BooleanValue.class, nonBoolean);

            ga.newInstance(DoubleValue.class);
            ga.dup();
            ga.loadLocal(valueVar);
            ga.checkClass(BooleanValue.class);
            ga.invokeInstanceMethod(BooleanValue.class, "getBooleanValue");
            ga.cast(Type.INT_TYPE, Type.DOUBLE_TYPE);
            ga.invokeConstructor(DoubleValue.class, double.class);

            ga.goTo(numberFnReturn);
            methodInfo.placeLabel(nonBoolean);
        }

        // Checked before the general numeric test, so a DoubleValue item is returned as the same
        // object instead of being rebuilt.
        if (th.relationship(type, BuiltInAtomicType.DOUBLE) != TypeHierarchy.DISJOINT) {
            LabelInfo nonDouble = methodInfo.newLabel("nonDouble");
            ga.loadLocal(valueVar);
            ga.ifNotInstance(DoubleValue.class, nonDouble);
            ga.loadLocal(valueVar);
            ga.goTo(numberFnReturn);
            methodInfo.placeLabel(nonDouble);
        }

        if (th.relationship(type, BuiltInAtomicType.NUMERIC) != TypeHierarchy.DISJOINT) {
            LabelInfo nonNumeric = methodInfo.newLabel("nonNumeric");
            ga.loadLocal(valueVar);
            ga.ifNotInstance(NumericValue.class, nonNumeric);

            ga.newInstance(DoubleValue.class);
            ga.dup();
            ga.loadLocal(valueVar);
            ga.checkClass(NumericValue.class);
            ga.invokeInstanceMethod(NumericValue.class, "getDoubleValue");
            ga.invokeConstructor(DoubleValue.class, double.class);
            ga.goTo(numberFnReturn);
            methodInfo.placeLabel(nonNumeric);
        }

        // anyURI values pass the StringValue test but are sent to nonString by the second test, so
        // they end as NaN instead of being parsed.
        if (th.relationship(type, BuiltInAtomicType.STRING) != TypeHierarchy.DISJOINT ||
            th.relationship(type, BuiltInAtomicType.UNTYPED_ATOMIC) != TypeHierarchy.DISJOINT) {
            LabelInfo nonString = methodInfo.newLabel("nonString");
            ga.loadLocal(valueVar);
            ga.ifNotInstance(StringValue.class, nonString);
            ga.loadLocal(valueVar);
            ga.ifInstance(AnyURIValue.class, nonString);
            
            // The string-to-double converter is built once at compile time and stored as a static.
            // It is pushed first so that it becomes the receiver of convert.
            allocateStatic(compiler, StringConverter.getStringConverter(BuiltInAtomicType.DOUBLE,
                    compiler.getConfiguration().getConversionRules()));
            ga.loadLocal(valueVar);
            ga.checkClass(AtomicValue.class);
            ga.invokeInstanceMethod(Converter.class, "convert", AtomicValue.class);
            // The conversion result is duplicated so the instanceof test can consume one copy. A
            // ValidationFailure, as for the string "abc", is popped and replaced by NaN, while a
            // success such as "12" is cast and returned as 12.0.
            ga.dup();
            LabelInfo notFailure = methodInfo.newLabel("notFailure");
            ga.ifNotInstance(ValidationFailure.class, notFailure);
            ga.pop();
            ga.getStaticField(DoubleValue.class, "NaN", DoubleValue.class);
            ga.goTo(numberFnReturn);
            methodInfo.placeLabel(notFailure);
            ga.checkClass(DoubleValue.class);
            ga.goTo(numberFnReturn);
            methodInfo.placeLabel(nonString);
        }

        ga.getStaticField(DoubleValue.class, "NaN", DoubleValue.class);

        methodInfo.placeLabel(numberFnReturn);
        // The local is released only after numberFnReturn, where every branch has converged.
        methodInfo.releaseLocal(valueVar);
    }
}
