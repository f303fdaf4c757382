/*
 * Generates bytecode for a for expression that, unlike a plain for, still evaluates its action
 * once when the input sequence is empty. In that case the range variable is bound to the empty
 * sequence and any position variable is bound to 0. The input is wrapped in a lookahead iterator
 * so emptiness can be tested before any item is consumed. compileToPush emits an inline loop that
 * binds each item, and its 1-based position, in the context's local slots and pushes the action's
 * output. compileToIterator builds a MappingIterator over a generated mapping-action class that is
 * cached per expression.
 */
package com.welromex.bytecode;

import com.welromex.bytecode.map.ForSequenceMappingAction;
import com.welromex.bytecode.util.CannotCompileException;
import com.welromex.bytecode.util.CompilerService;
import com.welromex.bytecode.util.GeneratedMethodInfo;
import com.welromex.bytecode.util.Generator;
import com.welromex.bytecode.util.LabelInfo;
import com.welromex.expr.OuterForExpression;
import org.objectweb.asm.Type;

import net.sf.saxon.expr.Expression;
import net.sf.saxon.expr.ForExpression;
import net.sf.saxon.expr.MappingFunction;
import net.sf.saxon.expr.MappingIterator;
import net.sf.saxon.expr.PositionVariable;
import net.sf.saxon.expr.XPathContext;
import net.sf.saxon.om.SequenceIterator;
import net.sf.saxon.om.ValueRepresentation;
import net.sf.saxon.tree.iter.LookaheadIterator;
import net.sf.saxon.tree.iter.LookaheadIteratorImpl;
import net.sf.saxon.value.EmptySequence;
import net.sf.saxon.value.Int64Value;

public class OuterForExpressionCompiler extends ToIteratorCompiler {
    @Override
    public void compileToPush(CompilerService compiler, Expression expression) throws CannotCompileException {
        Expression sequence = ((OuterForExpression)expression).getSequence();
        Expression action = ((OuterForExpression)expression).getAction();
        int slotNum = ((OuterForExpression)expression).getLocalSlotNumber();
        Generator ga = compiler.getCurrentGenerator();
        GeneratedMethodInfo methodInfo = compiler.getCurrentMethod();
        visitAnnotation(compiler, "OuterForExpression-push");
        int pslot = -1;

        PositionVariable positionVariable = ((OuterForExpression)expression).getPositionVariable();
        // The position counter lives in a JVM local starting at 1, and it is allocated even when
        // there is no position variable.
        int positionVar = methodInfo.allocateLocal(int.class);
        ga.push(1);
        ga.storeLocal(positionVar);

        if (positionVariable != null) {
            pslot = positionVariable.getLocalSlotNumber();
        }

        LabelInfo noNextItem = methodInfo.newLabel("noNextItem");
        LabelInfo end = methodInfo.newLabel("end_OuterFor");
        LabelInfo itemNull = methodInfo.newLabel("itemNull_OuterFor");

        compiler.compileToIterator(sequence);
        ga.invokeStaticMethod(LookaheadIteratorImpl.class, "makeLookaheadIterator", SequenceIterator.class);
        int iterVar = methodInfo.allocateLocal(LookaheadIterator.class);
        ga.storeLocal(iterVar);
        ga.loadLocal(iterVar);
        // hasNext is asked only once, before the loop; inside the loop, a null from next marks the
        // end.
        ga.invokeInstanceMethod(LookaheadIterator.class, "hasNext");
        ga.ifFalse(noNextItem);
        // Loop head: each pass binds one item, runs the action, and jumps back here.
        LabelInfo loop = methodInfo.placeNewLabel("loopFor");

        ga.loadLocal(iterVar);
        ga.invokeInstanceMethod(LookaheadIterator.class, "next");

        // The item is duplicated so the null test can consume one copy. The other copy stays on
        // the stack for setLocalVariable, or is popped at itemNull.
        ga.dup();
        ga.ifNull(itemNull.label());
        compiler.generateGetContext();                // stack contains Item|.. , XPathContext|Item|..
        ga.swap();                                    // stack contains Item|XPathContext|..
        ga.push(slotNum);                             // stack contains int|Item|XPathContext|..
        ga.swap();                                    // stack now contains Item|int|XPathContext|..
        ga.invokeInstanceMethod(XPathContext.class, "setLocalVariable", int.class, ValueRepresentation.class);

        if (positionVariable != null) {
            compiler.generateGetContext();
            ga.push(pslot);
            // The current count is loaded before iinc, so the first item sees position 1, the
            // second 2, and so on. The count is widened to double for makeIntegerValue.
            ga.loadLocal(positionVar);
            ga.cast(Type.getType(int.class), Type.getType(double.class));
            ga.invokeStaticMethod(Int64Value.class, "makeIntegerValue", double.class);
            ga.checkClass(ValueRepresentation.class);
            ga.iinc(positionVar, 1);
            ga.invokeInstanceMethod(XPathContext.class, "setLocalVariable", int.class, ValueRepresentation.class);
        }

        compiler.compileToPush(action);
        ga.goTo(loop);
        // Reached with the duplicated null item still on the stack, which is popped before leaving
        // so the stack is balanced at end.
        methodInfo.placeLabel(itemNull);
        ga.pop();
        ga.goTo(end);

        // empty input sequence: bind the variable to () and the position to 0, then evaluate once
        methodInfo.placeLabel(noNextItem);
        compiler.generateGetContext();
        ga.push(slotNum);
        ga.invokeStaticMethod(EmptySequence.class, "getInstance");
        ga.invokeInstanceMethod(XPathContext.class, "setLocalVariable", int.class, ValueRepresentation.class);
        if (positionVariable != null) {
            compiler.generateGetContext();
            ga.push(positionVariable.getLocalSlotNumber());
            ExpressionCompiler.allocateStatic(compiler, Int64Value.ZERO);
            ga.invokeInstanceMethod(XPathContext.class, "setLocalVariable", int.class, ValueRepresentation.class);
        }
        compiler.compileToPush(action);

        // The loop exit and the empty-input path both converge here, after which the iterator and
        // counter locals are returned to the method.
        methodInfo.placeLabel(end);
        methodInfo.releaseLocal(iterVar);
        methodInfo.releaseLocal(positionVar);
    }

    @Override
    public void compileToIterator(CompilerService compiler, Expression expression) throws CannotCompileException {
        Expression sequence = ((OuterForExpression)expression).getSequence();
        Expression action = ((OuterForExpression)expression).getAction();
        PositionVariable positionVariable = ((OuterForExpression)expression).getPositionVariable();
        int slotNum = ((OuterForExpression)expression).getLocalSlotNumber();

        visitAnnotation(compiler, "OuterForexpression-itr");

        Generator ga = compiler.getCurrentGenerator();
        GeneratedMethodInfo methodInfo = compiler.getCurrentMethod();
        LabelInfo noNextItem = methodInfo.newLabel("noNextItem");
        LabelInfo end = methodInfo.newLabel("end_OuterFor");
        compiler.compileToIterator(sequence);
        // The lookahead wrapper lets hasNext choose between the mapping iterator and the
        // empty-input path without consuming the first item, which the MappingIterator then reads.
        ga.invokeStaticMethod(LookaheadIteratorImpl.class, "makeLookaheadIterator", SequenceIterator.class);
        int iterVar = methodInfo.allocateLocal(LookaheadIterator.class);
        ga.storeLocal(iterVar);
        ga.loadLocal(iterVar);
        ga.invokeInstanceMethod(LookaheadIterator.class, "hasNext");
        ga.ifFalse(noNextItem);

        int pslot = positionVariable == null ? -1 : positionVariable.getLocalSlotNumber();

        // The stack is built here in the order the MappingIterator constructor needs: the new
        // instance, its duplicate, the base iterator, then the mapping action.
        ga.newInstance(MappingIterator.class);
        ga.dup();
        ga.loadLocal(iterVar);
        // The mapping-action class is generated once per expression and taken from the compiler's
        // cache on later compilations. The cast to ForExpression requires the expression to be
        // one.
        Class mappingActionClass = compiler.getCompiledClass(expression);
        if (mappingActionClass == null) {
            mappingActionClass = ForExpressionCompiler.generateSequenceMappingAction(compiler, (ForExpression)expression, action, slotNum);
            compiler.setCompiledClass(expression, mappingActionClass);
        }
        allocateStatic(compiler, mappingActionClass);
        // A fresh action is instantiated each time the generated code runs, so each evaluation
        // holds its own XPathContext. The dup keeps the instance on the stack after setContext
        // consumes one copy.
        ga.invokeInstanceMethod(Class.class, "newInstance");
        ga.checkClass(ForSequenceMappingAction.class);
        ga.dup();
        compiler.generateGetContext();
        ga.invokeInstanceMethod(ForSequenceMappingAction.class, "setContext", XPathContext.class);
        ga.invokeConstructor(MappingIterator.class, SequenceIterator.class, MappingFunction.class);

        ga.goTo(end);
        methodInfo.placeLabel(noNextItem);
        compiler.generateGetContext();
        ga.push(slotNum);
        ga.invokeStaticMethod(EmptySequence.class, "getInstance");
        ga.invokeInstanceMethod(XPathContext.class, "setLocalVariable", int.class, ValueRepresentation.class);
        if (positionVariable != null) {
            compiler.generateGetContext();
            ga.push(pslot);
            ExpressionCompiler.allocateStatic(compiler, Int64Value.ZERO);
            ga.invokeInstanceMethod(XPathContext.class, "setLocalVariable", int.class, ValueRepresentation.class);
        }
        compiler.compileToIterator(action);
        // Cast so that both branches leave a SequenceIterator on the stack at end.
        ga.checkClass(SequenceIterator.class);
        methodInfo.placeLabel(end);
    }
}
