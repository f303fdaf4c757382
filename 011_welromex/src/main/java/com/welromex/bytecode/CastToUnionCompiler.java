package com.welromex.bytecode;

import com.welromex.bytecode.util.CannotCompileException;
import com.welromex.bytecode.util.CompilerService;
import com.welromex.bytecode.util.GeneratedMethodInfo;
import com.welromex.bytecode.util.Generator;
import com.welromex.bytecode.util.LabelInfo;
import com.welromex.expr.CastToUnion;
import com.welromex.schema.UserUnionType;

import net.sf.saxon.expr.Expression;
import net.sf.saxon.lib.ConversionRules;
import net.sf.saxon.om.NamespaceResolver;
import net.sf.saxon.om.SequenceIterator;
import net.sf.saxon.type.SimpleType;
import net.sf.saxon.value.AtomicValue;

/**
 * Compiles a cast to a user-defined union type into code that produces a single item. It produces
 * null instead when the operand is empty and that is allowed.
 */
public class CastToUnionCompiler extends ToItemCompiler {

    @Override
    public void compileToItem(CompilerService compiler, Expression expression) throws CannotCompileException {
        final CastToUnion castToExpr = (CastToUnion)expression;
        final Expression operand = ((CastToUnion)expression).getBaseExpression();
        final GeneratedMethodInfo gen = compiler.getCurrentMethod();
        final Generator ga = compiler.getCurrentGenerator();
        visitAnnotation(compiler, "CastToUnion" + "-Item");
        final UserUnionType targetType = castToExpr.getTargetType();
        visitAnnotation(compiler, "CastToUnion" + "-Item");
        final LabelInfo notNullLab = gen.newLabel("NotNull-CastUnion");
        final LabelInfo end = gen.newLabel("end-CastUnion");
        final LabelInfo allowEmptyLab = gen.newLabel("allowEmpty-CastUnion");
        final ConversionRules rules = compiler.getConfiguration().getConversionRules();
        // compile the source item and then prepare to do the cast.
        compiler.compileToItem(operand);
        // A null reference passes checkcast, so an empty operand reaches the null test below as
        // null.
        ga.checkClass(AtomicValue.class);
        // Stack -> [> atomicvalue
        ga.dup();
        // Stack -> [> [> atomicValue, [> atomicValue
        // check if the value is 'empty'
        ga.ifNonNull(notNullLab.label());
        // Stack -> [> atomicValue
        ga.pop();
        // Stack -> [>
        // is it allowed to be empty?
        ga.push(castToExpr.isAllowEmpty());
        // isAllowEmpty is fixed at compile time and emitted as a constant. When it is false, an
        // empty operand raises XPTY0004.
        ga.ifTrue(allowEmptyLab);
        throwXPathException(compiler, "Cast does not allow an empty sequence", "XPTY0004", 
                            castToExpr, false);
        ga.goTo(end);
        // allowed to be empty so just create a null value
        gen.placeLabel(allowEmptyLab);
        // An allowed empty operand gives null, which is the item-level form of an empty result.
        ga.push((String)null);                
        // Stack -> [> null
        ga.goTo(end);
        // The value is not empty, do the cast to union
        gen.placeLabel(notNullLab);
        // The swap makes the union type the receiver of getTypedValue, with the value's string as
        // its first argument.
        allocateStatic(compiler, targetType);
        // Stack -> [> [> targetType, [>atomicValue
        ga.swap();
        // Stack -> [> [> atomicValue, [> targetType
        ga.invokeInstanceMethod(AtomicValue.class, "getStringValueCS");
        final NamespaceResolver nsResolver = castToExpr.getNamespaceResolver();
        if (nsResolver != null) {
            allocateStatic(compiler, nsResolver);
        } else {
            ga.push((String)null);
        }
        // code generation to call getTypedValue
        allocateStatic(compiler, rules);
        // Stack -> [> [> [> targetType, [> strValue, [> namespaceResolver, [> conversionRulesInstance
        ga.invokeInstanceMethod(SimpleType.class, "getTypedValue", CharSequence.class, 
                NamespaceResolver.class, ConversionRules.class);
        //Stack -> [> SequnceIterator
        ga.invokeInstanceMethod(SequenceIterator.class, "next");
        // Here the stack holds either null or the first item from the iterator returned by
        // getTypedValue. Any further items are never read.
        gen.placeLabel(end);
    }
}
