/*
 * Emits JVM bytecode for a Saxon xsl:for-each-group instruction in two forms. In push form the
 * emitted code loops over the groups and runs the action once for each group. In iterator form it
 * builds a ContextMappingIterator that maps each group through a compiled function. Both forms
 * call getGroupIterator, which emits code that evaluates the select expression, builds the group
 * iterator for the grouping algorithm, optionally wraps it for sorting, and leaves it on the
 * operand stack. Locals are allocated from the current method info and released once the emitted
 * code no longer needs them.
 */
package com.welromex.bytecode;

import com.welromex.bytecode.map.CompiledContextMappingFunction;
import com.welromex.bytecode.util.CannotCompileException;
import com.welromex.bytecode.util.CompilerService;
import com.welromex.bytecode.util.GeneratedMethodInfo;
import com.welromex.bytecode.util.Generator;
import com.welromex.bytecode.util.LabelInfo;
import com.welromex.bytecode.util.OnEmpty;
import org.objectweb.asm.Type;

import java.net.URI;

import net.sf.saxon.Configuration;
import net.sf.saxon.expr.ContextMappingFunction;
import net.sf.saxon.expr.ContextMappingIterator;
import net.sf.saxon.expr.Expression;
import net.sf.saxon.expr.XPathContext;
import net.sf.saxon.expr.XPathContextMajor;
import net.sf.saxon.expr.instruct.ForEachGroup;
import net.sf.saxon.expr.sort.AtomicComparer;
import net.sf.saxon.expr.sort.GroupAdjacentIterator;
import net.sf.saxon.expr.sort.GroupByIterator;
import net.sf.saxon.expr.sort.GroupEndingIterator;
import net.sf.saxon.expr.sort.GroupIterator;
import net.sf.saxon.expr.sort.GroupStartingIterator;
import net.sf.saxon.expr.sort.SortKeyDefinition;
import net.sf.saxon.expr.sort.SortKeyEvaluator;
import net.sf.saxon.expr.sort.SortedGroupIterator;
import net.sf.saxon.functions.CollatingFunction;
import net.sf.saxon.lib.StringCollator;
import net.sf.saxon.om.SequenceIterator;
import net.sf.saxon.pattern.Pattern;
import net.sf.saxon.pattern.PatternSponsor;
import net.sf.saxon.trans.Rule;

/**
 * Compiles ForEachGroup expressions only: each entry point casts its expression to ForEachGroup,
 * so any other expression type fails with a ClassCastException at compile time.
 */
public class ForEachGroupCompiler extends ToPushCompiler {

    public ForEachGroupCompiler() {
    }

    @Override
    public void compileToPush(CompilerService compiler, Expression expression) throws CannotCompileException {
        Configuration config = compiler.getConfiguration();
        config.getTypeHierarchy();
        Generator generator = compiler.getCurrentGenerator();
        GeneratedMethodInfo methodInfo = compiler.getCurrentMethod();
        ForEachGroup instr = (ForEachGroup) expression;

        visitAnnotation(compiler, "ForEachGroupCompiler-Push");
        visitLineNumber(compiler, generator, expression);

        // The group iterator left on the stack is stored in a local because the emitted code needs
        // it several times: twice while setting up c2 and again on every pass of the loop.
        getGroupIterator(compiler, expression);
        int groupIterVar = methodInfo.allocateLocal(GroupIterator.class);
        generator.storeLocal(groupIterVar);

        // create a new major context "c2"
        compiler.generateGetContext();
        generator.invokeInstanceMethod(XPathContext.class, "newContext");
        int context2Var = methodInfo.allocateLocal(XPathContextMajor.class);
        generator.storeLocal(context2Var);
        // Registers c2 so the action compiled below runs with c2 as its context, as the comment
        // before the action states. The matching pop after the loop restores the enclosing context
        // for code compiled later.
        methodInfo.pushContextVariableInfo(context2Var, false);

        // make the group iterator the current iterator of c2
        generator.loadLocal(context2Var);
        generator.loadLocal(groupIterVar);
        generator.invokeInstanceMethod(XPathContext.class, "setCurrentIterator", SequenceIterator.class);

        // and its current group iterator
        generator.loadLocal(context2Var);
        generator.loadLocal(groupIterVar);
        // Recording the group iterator here is what lets the action reach the current group and
        // its key.
        generator.invokeInstanceMethod(XPathContextMajor.class, "setCurrentGroupIterator", GroupIterator.class);

        // clear the current template rule of c2
        generator.loadLocal(context2Var);
        generator.pushNull();
        // XSLT makes the current template rule absent inside for-each-group, so c2 gets null here
        // rather than inheriting the caller's rule.
        generator.invokeInstanceMethod(XPathContextMajor.class, "setCurrentTemplateRule", Rule.class);

        // The loop label sits before next() so every pass fetches a new group. next() is consumed
        // by ifNull without a dup, so the stack is empty when the action runs. Example: with three
        // groups, next() returns non-null three times and the action runs three times; the fourth
        // call returns null and jumps to groupBreak.
        LabelInfo loop = methodInfo.placeNewLabel("groupLoop");
        LabelInfo groupBreak = methodInfo.newLabel("groupBreak");
        generator.loadLocal(groupIterVar);
        generator.invokeInstanceMethod(SequenceIterator.class, "next");
        generator.ifNull(groupBreak.label());

        // evaluate the instructions defined in the xsl:for-each-group setting "c2" as the current context
        compiler.compileToPush(instr.getActionExpression());
        generator.goTo(loop);
        methodInfo.placeLabel(groupBreak);

        // This cleanup comes after the break label, so both locals stay live for the whole loop;
        // they are released in the reverse order of allocation.
        methodInfo.popContextVariableInfo();
        methodInfo.releaseLocal(context2Var);
        methodInfo.releaseLocal(groupIterVar);
    }

    /**
     * Emits code that leaves exactly one group iterator on the operand stack, and the caller must
     * consume it. Any locals it uses are released before it returns, except the sort-key array
     * local.
     */
    private void getGroupIterator(CompilerService compiler, Expression expression) throws CannotCompileException {
        Configuration config = compiler.getConfiguration();
        config.getTypeHierarchy();
        Generator generator = compiler.getCurrentGenerator();
        GeneratedMethodInfo methodInfo = compiler.getCurrentMethod();
        visitLineNumber(compiler, generator, expression);
        ForEachGroup instr = (ForEachGroup) expression;
        compiler.compileToIterator(instr.getSelectExpression());
        int populationVar = methodInfo.allocateLocal(SequenceIterator.class);
        // The population is parked in a local because each constructor below needs new and dup
        // emitted before its arguments, so the iterator must be loaded again after them.
        generator.storeLocal(populationVar);

        switch (instr.getAlgorithm()) {
            case ForEachGroup.GROUP_BY:
                // minor context whose current iterator is the population
                compiler.generateGetContext();
                generator.invokeInstanceMethod(XPathContext.class, "newMinorContext");
                int context2Var = methodInfo.allocateLocal(XPathContext.class);
                generator.storeLocal(context2Var);

                generator.loadLocal(context2Var);
                generator.loadLocal(populationVar);
                generator.invokeInstanceMethod(XPathContext.class, "setCurrentIterator", SequenceIterator.class);

                // construct a GroupByIterator over the population using the minor context
                generator.newInstance(GroupByIterator.class);
                generator.dup();
                generator.loadLocal(populationVar);
                // Pushes the grouping key expression object itself as the constructor's Expression
                // argument.
                allocateStatic(compiler, instr.getGroupingKey());
                generator.loadLocal(context2Var);
                // With no collator fixed at compile time, one is computed at run time from the
                // collation name expression. Either branch pushes a StringCollator as the last
                // argument.
                if (instr.getCollation() == null) {
                    getStringCollator(compiler, instr);
                } else {
                    allocateStatic(compiler, instr.getCollation());
                }
                generator.invokeConstructor(GroupByIterator.class,
                        SequenceIterator.class,
                        Expression.class,
                        XPathContext.class,
                        StringCollator.class);
                // The slot can be freed here because the constructor has already consumed the
                // context value.
                methodInfo.releaseLocal(context2Var);
                break;
            case ForEachGroup.GROUP_ADJACENT:
                // construct a GroupAdjacentIterator over the population
                generator.newInstance(GroupAdjacentIterator.class);
                generator.dup();
                generator.loadLocal(populationVar);
                allocateStatic(compiler, instr.getGroupingKey());
                // Group-adjacent passes the enclosing context straight through with no minor
                // context.
                compiler.generateGetContext();
                if (instr.getCollation() == null) {
                    getStringCollator(compiler, instr);
                } else {
                    allocateStatic(compiler, instr.getCollation());
                }
                generator.invokeConstructor(GroupAdjacentIterator.class,
                        SequenceIterator.class,
                        Expression.class,
                        XPathContext.class,
                        StringCollator.class);
                break;
            case ForEachGroup.GROUP_STARTING:
                // construct a GroupStartingIterator from the grouping pattern
                generator.newInstance(GroupStartingIterator.class);
                generator.dup();
                generator.loadLocal(populationVar);
                // For starting-with and ending-with, the grouping key is a PatternSponsor and the
                // iterator takes the Pattern it wraps. A key of any other class makes the cast
                // fail while compiling.
                allocateStatic(compiler, ((PatternSponsor) instr.getGroupingKey()).getPattern());
                compiler.generateGetContext();
                generator.invokeConstructor(GroupStartingIterator.class,
                        SequenceIterator.class,
                        Pattern.class,
                        XPathContext.class);
                break;
            case ForEachGroup.GROUP_ENDING:
                // construct a GroupEndingIterator from the grouping pattern
                generator.newInstance(GroupEndingIterator.class);
                generator.dup();
                generator.loadLocal(populationVar);
                allocateStatic(compiler, ((PatternSponsor) instr.getGroupingKey()).getPattern());
                compiler.generateGetContext();
                generator.invokeConstructor(GroupEndingIterator.class,
                        SequenceIterator.class,
                        Pattern.class,
                        XPathContext.class);
                break;
            default:
                // An unrecognised algorithm stops compilation, and no code is emitted for it.
                throw new AssertionError("Unknown grouping algorithm");
        }
        // the group iterator is now on top of the stack
        methodInfo.releaseLocal(populationVar);
        if (instr.getSortKeyDefinitions() != null) {
            // wrap the group iterator in a SortedGroupIterator
            int gpIterVar = methodInfo.allocateLocal(GroupByIterator.class);
            // The unsorted group iterator is stored so it can be reloaded after new and dup of
            // SortedGroupIterator, keeping the constructor's argument order.
            generator.storeLocal(gpIterVar);

            generator.newInstance(SortedGroupIterator.class);
            generator.dup();
            compiler.generateGetContext();
            generator.loadLocal(gpIterVar);
            // Pushes the ForEachGroup instruction itself as the SortKeyEvaluator argument.
            allocateStatic(compiler, instr);
            // If no comparators were fixed at compile time, the sort key definitions are compiled
            // so they can be evaluated at run time. A comparator is made from each of them, and
            // the array of comparators is the last constructor argument.
            if (instr.getSortKeyComparators() == null) {
                // Worked example with two sort keys: the code pushes 2 and allocates an
                // AtomicComparer array. For s=0 it dups the array, pushes index 0, loads
                // definition 0, calls makeComparator with the current context, and stores the
                // result at index 0; s=1 does the same. The filled array remains on the stack as
                // the fourth argument.
                int skdVar = SortExpressionCompiler.compileSortKeyDefinitions(compiler, instr.getSortKeyDefinitions());
                int keyCount = instr.getSortKeyDefinitions().length;
                generator.push(keyCount);
                generator.newArray(Type.getType(AtomicComparer.class));
                for (int s = 0; s < keyCount; s++) {
                    generator.dup();
                    generator.push(s);
                    generator.loadLocal(skdVar);
                    generator.push(s);
                    generator.arrayLoad(Type.getType(SortKeyDefinition.class));
                    compiler.generateGetContext();
                    generator.invokeInstanceMethod(SortKeyDefinition.class, "makeComparator", XPathContext.class);
                    generator.arrayStore(Type.getType(AtomicComparer.class));
                }
            } else {
                allocateStatic(compiler, instr.getSortKeyComparators());
            }
            instr.getSortKeyComparators();
            // The arguments on the stack are, in order: context, unsorted group iterator,
            // evaluator, and comparator array. The sorted iterator replaces the unsorted one on
            // the stack.
            generator.invokeConstructor(SortedGroupIterator.class,
                    XPathContext.class,
                    GroupIterator.class,
                    SortKeyEvaluator.class,
                    AtomicComparer[].class);

            methodInfo.releaseLocal(gpIterVar);
        }
    }

    @Override
    public void compileToIterator(CompilerService compiler, Expression expression) throws CannotCompileException {
        compiler.getConfiguration();
        Generator generator = compiler.getCurrentGenerator();
        GeneratedMethodInfo methodInfo = compiler.getCurrentMethod();
        ForEachGroup instr = (ForEachGroup) expression;

        visitAnnotation(compiler, "ForEachGroupCompiler-Itr");
        visitLineNumber(compiler, generator, expression);

        // The mapping function for the action is generated before any group-iterator code, so only
        // its object is pushed later as the first constructor argument.
        CompiledContextMappingFunction contextMapFunc = SlashExpressionCompiler.generateMappingFunction(compiler, instr.getActionExpression());

        getGroupIterator(compiler, expression);
        int groupIterVar = methodInfo.allocateLocal(GroupIterator.class);
        generator.storeLocal(groupIterVar);

        // map each group through the action expression in a new context
        generator.newInstance(ContextMappingIterator.class);
        generator.dup();
        allocateStatic(compiler, contextMapFunc);

        // new context with the group iterator as current iterator
        compiler.generateGetContext();
        // Each setter consumes its receiver, so the new context is duplicated before each call.
        // The last remaining copy becomes the constructor's XPathContext argument. The stack then
        // holds the new iterator twice, the function and the context.
        generator.invokeInstanceMethod(XPathContext.class, "newContext");
        generator.dup();
        generator.loadLocal(groupIterVar);
        generator.invokeInstanceMethod(XPathContext.class, "setCurrentIterator", SequenceIterator.class);

        // and as current group iterator
        generator.dup();
        generator.loadLocal(groupIterVar);
        generator.invokeInstanceMethod(XPathContextMajor.class, "setCurrentGroupIterator", GroupIterator.class);

        // clear the current template rule
        generator.dup();
        generator.pushNull();
        // As in push mode, the current template rule is cleared because XSLT makes it absent
        // inside the group action.
        generator.invokeInstanceMethod(XPathContextMajor.class, "setCurrentTemplateRule", Rule.class);

        generator.invokeConstructor(ContextMappingIterator.class, ContextMappingFunction.class, XPathContext.class);
        methodInfo.releaseLocal(groupIterVar);
    }

    /**
     * Emits code that resolves a collator at run time. The collation name is evaluated as a String
     * (an empty sequence gives the empty string), expanded against the instruction's base URI
     * through CollatingFunction.expandCollationURI, and passed to the context's getCollation.
     */
    private void getStringCollator(CompilerService compiler, ForEachGroup instr) throws CannotCompileException {
        Generator generator = compiler.getCurrentGenerator();
        compiler.getCurrentMethod();
        // the collation is not known statically, so its name is evaluated at run time

        // get collation name from collation expression

        compiler.compileToPrimitive(
                instr.getCollationNameExpression(), String.class, OnEmpty.RETURN_EMPTY_STRING);

        // Pushes the static base URI as the URI argument for expanding a relative collation name.
        allocateStatic(compiler, instr.getBaseURI());
        compiler.generateGetContext();
        generator.invokeStaticMethod(CollatingFunction.class, "expandCollationURI",
                String.class, URI.class, XPathContext.class);

        // obtain the collator from the collation name

        compiler.generateGetContext();
        // The stack holds the name below the context, and swap puts the context underneath as the
        // receiver of getCollation. Example: [name, ctx] becomes [ctx, name].
        generator.swap();
        generator.invokeInstanceMethod(XPathContext.class, "getCollation", String.class);
    }
}
