package com.welromex.bytecode;

import com.welromex.bytecode.util.CannotCompileException;
import com.welromex.bytecode.util.CompilerService;
import com.welromex.bytecode.util.GeneratedMethodInfo;
import com.welromex.bytecode.util.Generator;
import com.welromex.bytecode.util.LabelInfo;

import net.sf.saxon.expr.Expression;
import net.sf.saxon.expr.QuantifiedExpression;
import net.sf.saxon.expr.XPathContext;
import net.sf.saxon.expr.parser.Token;
import net.sf.saxon.om.SequenceIterator;
import net.sf.saxon.om.ValueRepresentation;

/**
 * Compiler for QuantifiedExpression object, used in an XQuery "some" or "every" expression
 */
public class QuantifiedExpressionCompiler extends ToBooleanCompiler {

    /**
     * Issue bytecode to generate a boolean value of this expression on the evaluation stack
     * @param compiler The compiler service
     * @param expression The expression to be compiled
     */
    public void compileToBoolean(CompilerService compiler, Expression expression) 
    throws CannotCompileException {
        Generator generator = compiler.getCurrentGenerator();
        GeneratedMethodInfo methodInfo = compiler.getCurrentMethod();
        visitAnnotation(compiler, "QuantifiedExpression-Boolean");
        QuantifiedExpression quanExpr = (QuantifiedExpression)expression;
        Expression base = quanExpr.getSequence();
        Expression action = quanExpr.getAction();
        boolean some = quanExpr.getOperator() == Token.SOME;
        // Each item is bound to this local slot in the context, so the action can read it.
        int slotNum = quanExpr.getLocalSlotNumber();
        compiler.compileToIterator(base);
        int iterVar = methodInfo.allocateLocal(SequenceIterator.class);
        generator.storeLocal(iterVar);
        LabelInfo end = methodInfo.newLabel("endQF");
        LabelInfo notSatisfied = methodInfo.newLabel("notSatisfied");
        LabelInfo done = methodInfo.newLabel("doneQF");
        // the loop
        LabelInfo loop = methodInfo.placeNewLabel("loop");
        generator.loadLocal(iterVar);
        generator.invokeInstanceMethod(SequenceIterator.class, "next");
        // put the next value on the bytecode stack and...
        generator.dup();
        generator.ifNull(done.label());
        // set the context variable
        compiler.generateGetContext();
        // Reorders the stack to context, slot, item, which is the argument order setLocalVariable
        // expects.
        generator.swap();
        generator.push(slotNum);
        generator.swap();
        generator.invokeInstanceMethod(XPathContext.class, "setLocalVariable", int.class, ValueRepresentation.class);
        // evaluate the condition
        compiler.compileToBoolean(action);
        // For some, a true condition decides the result early as true. For every, a false one
        // decides it early as false. Any other outcome continues the loop.
        if (some) {
            generator.ifFalse(notSatisfied);
            // go to next iteration if condition is false
        } else {
            generator.ifTrue(notSatisfied);
            // go to next iteration if condition is true
        }
        // we meet the condition so close the iterator and return what we need to return
        generator.loadLocal(iterVar);
        // The iterator is closed only on this early exit.
        generator.invokeInstanceMethod(SequenceIterator.class, "close");
        generator.push(some);
        generator.goTo(end);

        // then go to the loop
        methodInfo.placeLabel(notSatisfied);
        generator.goTo(loop);

        // No item decided the result, so it is !some: an empty sequence gives false for some and
        // true for every.
        methodInfo.placeLabel(done);
        // now pop the unused value from the top of the stack
        generator.pop();
        // and push the boolean value that we need to return.
        generator.push(!some);
        methodInfo.placeLabel(end);
        methodInfo.releaseLocal(iterVar);
    }

}
