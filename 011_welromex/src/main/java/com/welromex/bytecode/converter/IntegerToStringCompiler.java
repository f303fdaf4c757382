/*
 * Generates bytecode for casting an integer expression to a string. compileToPrimitive leaves the
 * text on the stack. It takes a fast path through a primitive long when the compiler reports that
 * the base fits in a long; otherwise it evaluates the base to an IntegerValue and asks that value
 * for its string form. compileToItem calls compileToPrimitive and wraps the text in a StringValue.
 * When the cast permits empty, compileToItem routes the empty case to a null result.
 */
package com.welromex.bytecode.converter;

import com.welromex.bytecode.ExpressionCompiler;
import com.welromex.bytecode.util.CannotCompileException;
import com.welromex.bytecode.util.CompilerService;
import com.welromex.bytecode.util.GeneratedMethodInfo;
import com.welromex.bytecode.util.Generator;
import com.welromex.bytecode.util.LabelInfo;
import com.welromex.bytecode.util.OnEmpty;

import net.sf.saxon.expr.CastExpression;
import net.sf.saxon.expr.Expression;
import net.sf.saxon.type.AtomicType;
import net.sf.saxon.type.TypeHierarchy;
import net.sf.saxon.value.Cardinality;
import net.sf.saxon.value.IntegerValue;
import net.sf.saxon.value.StringValue;

public class IntegerToStringCompiler extends ConverterCompiler {
    public IntegerToStringCompiler() {}

    /**
     * Leaves a StringValue on the stack, or null when the cast permits empty and the base is
     * empty.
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
        ExpressionCompiler.visitAnnotation(compiler, "IntegerToStringConverter-Item");
        // The empty policy unwinds to returnEmpty, so an empty base skips makeStringValue and
        // pushes null. Both paths reach end with one reference on the stack.
        if (allowsEmpty) {
            LabelInfo returnEmpty = methodInfo.newLabel("returnEmpty");
            LabelInfo end = methodInfo.newLabel("end");
            // We try to get a CharSequence as the result from compileToPrimitive
            compileToPrimitive(compiler, expression, CharSequence.class,
                               new OnEmpty.UnwindAndJump(returnEmpty));
            // Now convert to a StringValue
            generator.invokeStaticMethod(StringValue.class, "makeStringValue", CharSequence.class);
            generator.goTo(end);
            methodInfo.placeLabel(returnEmpty);
            generator.pushNull();
            methodInfo.placeLabel(end);
        } else {
            // The cardinality excludes empty here, so RETURN_NULL is passed as the policy.
            compileToPrimitive(compiler, expression, CharSequence.class, OnEmpty.RETURN_NULL);
            generator.invokeStaticMethod(StringValue.class, "makeStringValue", CharSequence.class);
        }

    }

    /**
     * Leaves a String when requiredClass is String.class on the item path, and a CharSequence
     * otherwise. An empty base is handled according to onEmpty.
     */
    public void compileToPrimitive(CompilerService compiler,
                                   Expression expression,
                                   Class requiredClass, OnEmpty onEmpty)
            throws CannotCompileException{
        CastExpression cast = (CastExpression) expression;
        Expression base = cast.getBaseExpression();
        Generator generator = compiler.getCurrentGenerator();
        GeneratedMethodInfo methodInfo = compiler.getCurrentMethod();

        
        boolean allowsEmpty = Cardinality.allowsZero(cast.getCardinality());
        ExpressionCompiler.visitAnnotation(compiler, "IntegerToStringConverter-Primitive");
        LabelInfo end = methodInfo.newLabel("end");
        LabelInfo notNull = methodInfo.newLabel("notNullIntToStr");
        // Fast path: the base is compiled to a long and Long.toString gives its decimal text, so
        // 42 becomes "42". The onEmpty policy is passed down to the base.
        if(compiler.isInRangeForLong(base)) {
            compiler.compileToPrimitive(base, long.class, onEmpty);
            generator.invokeStaticMethod(Long.class, "toString",
                                         long.class);

        } else {
            compiler.compileToItem(base);
            if (allowsEmpty) {
                // The duplicate feeds the null test. A null item means the base was empty and is
                // handled by handleEmptyStringResult under the caller's onEmpty policy.
                generator.dup();
                generator.ifNonNull(notNull.label());
                ExpressionCompiler.handleEmptyStringResult(onEmpty, generator, methodInfo, end);
                methodInfo.placeLabel(notNull);
            }
            generator.checkClass(IntegerValue.class);
            // getStringValue is used for a required String, and the CharSequence form for anything
            // else.
            if (requiredClass == String.class) {
                generator.invokeInstanceMethod(IntegerValue.class, "getStringValue");
            } else {
                generator.invokeInstanceMethod(IntegerValue.class, "getStringValueCS");
            }

        }
        // The end label is placed on both paths, so the empty handler always has a target.
        methodInfo.placeLabel(end);
    }


}
