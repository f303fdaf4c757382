package com.welromex.bytecode;

import com.welromex.bytecode.util.CannotCompileException;
import com.welromex.bytecode.util.CompilerService;
import com.welromex.bytecode.util.GeneratedMethodInfo;
import com.welromex.bytecode.util.Generator;
import com.welromex.bytecode.util.LabelInfo;
import com.welromex.expr.CastToList;

import net.sf.saxon.expr.Expression;
import net.sf.saxon.lib.ConversionRules;
import net.sf.saxon.om.NamespaceResolver;
import net.sf.saxon.tree.iter.EmptyIterator;
import net.sf.saxon.type.ListType;
import net.sf.saxon.type.SimpleType;
import net.sf.saxon.value.AtomicValue;

/**
 * Compiler for Cast-To-List expressions.
 */
public class CastToListCompiler extends ToIteratorCompiler {

    @Override
    public void compileToIterator(CompilerService compiler, Expression expression)
            throws CannotCompileException {
                final CastToList castToExpr = (CastToList)expression;
                final Expression operand = ((CastToList)expression).getBaseExpression();
                final ListType targetType = ((CastToList)expression).getTargetType();
                final GeneratedMethodInfo gen = compiler.getCurrentMethod();
                final Generator ga = compiler.getCurrentGenerator();
                visitAnnotation(compiler, "CastToList" + "-Iter");

                final LabelInfo notNullLab = gen.newLabel("NotNull-CastList");
                final LabelInfo end = gen.newLabel("end-CastList");
                final LabelInfo allowEmptyLab = gen.newLabel("allowEmpty-CastList");
                final ConversionRules rules = compiler.getConfiguration().getConversionRules();
                // compile the source item and then prepare to do the cast.
                compiler.compileToItem(operand);
                // A null reference passes checkcast, so an empty operand reaches the null test
                // below as null.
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
                // isAllowEmpty is fixed at compile time and emitted as a constant. When it is
                // false, an empty operand raises XPTY0004.
                ga.ifTrue(allowEmptyLab);
                throwXPathException(compiler, "Cast does not allow an empty sequence", "XPTY0004", 
                                    castToExpr, false);
                ga.goTo(end);
                // allowed to be empty so just return an empty iterator.
                gen.placeLabel(allowEmptyLab);
                // An allowed empty operand yields the shared empty iterator, so both paths end
                // with a SequenceIterator on the stack.
                allocateStatic(compiler, EmptyIterator.emptyIterator());                
                // Stack -> [> SequnceIterator
                ga.goTo(end);
                // The value is not empty, do the cast to list
                gen.placeLabel(notNullLab);
                // The swap puts the target type under the value. The type then becomes the
                // receiver of getTypedValue, and the value's string becomes its first argument.
                allocateStatic(compiler, targetType);
                // Stack -> [> [targetType, [>atomicValue
                ga.swap();
                // Stack -> [> [> atomicValue, [> targetType
                ga.invokeInstanceMethod(AtomicValue.class, "getStringValueCS");
                // The cast's resolver is passed as the NamespaceResolver argument. If there is
                // none, null is passed in its place.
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
                gen.placeLabel(end);
    }

}
