package com.welromex.bytecode;

import com.welromex.bytecode.util.CannotCompileException;
import com.welromex.bytecode.util.CompilerService;
import com.welromex.bytecode.util.Generator;
import com.welromex.bytecode.util.LabelInfo;

import net.sf.saxon.event.SequenceReceiver;
import net.sf.saxon.expr.Expression;
import net.sf.saxon.expr.parser.ExpressionTool;
import net.sf.saxon.om.Item;
import net.sf.saxon.tree.iter.SingletonIterator;

/**
 * Stand-in for ToItemCompiler of the processor's commercial edition, which no registry serves:
 * the base of compilers of expressions that give at most one item; the other modes are made from
 * the item. Only the members that 011_welromex calls.
 */
public abstract class ToItemCompiler extends ExpressionCompiler {

    public void compileToIterator(CompilerService compiler, Expression expression) throws CannotCompileException {
        compileToItem(compiler, expression);
        compiler.getCurrentGenerator().invokeStaticMethod(SingletonIterator.class, "makeIterator", Item.class);
    }

    public void compileToBoolean(CompilerService compiler, Expression expression) throws CannotCompileException {
        compileToItem(compiler, expression);
        compiler.getCurrentGenerator().invokeStaticMethod(ExpressionTool.class, "effectiveBooleanValue", Item.class);
    }

    public void compileToPush(CompilerService compiler, Expression expression) throws CannotCompileException {
        Generator ga = compiler.getCurrentGenerator();
        LabelInfo empty = compiler.getCurrentMethod().newLabel("empty");
        LabelInfo done = compiler.getCurrentMethod().newLabel("done");
        compileToItem(compiler, expression);
        ga.dup();
        ga.ifNull(empty.label());
        compiler.generateGetReceiver();
        ga.swap();
        ga.invokeInstanceMethod(SequenceReceiver.class, "append", Item.class);
        ga.goTo(done);
        compiler.getCurrentMethod().placeLabel(empty);
        ga.pop();
        compiler.getCurrentMethod().placeLabel(done);
    }
}
