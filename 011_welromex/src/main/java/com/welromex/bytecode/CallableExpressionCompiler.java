/*
 * Emits bytecode that compiles each argument of a callable expression to a SequenceIterator,
 * collects them in a new array held in a local, then invokes call on the statically held
 * expression with that array and the current XPath context.
 */
package com.welromex.bytecode;

import com.welromex.bytecode.util.CannotCompileException;
import com.welromex.bytecode.util.CompilerService;
import com.welromex.bytecode.util.GeneratedMethodInfo;
import com.welromex.bytecode.util.Generator;
import org.objectweb.asm.Type;

import net.sf.saxon.expr.CallableExpression;
import net.sf.saxon.expr.Expression;
import net.sf.saxon.expr.XPathContext;
import net.sf.saxon.om.SequenceIterator;

public class CallableExpressionCompiler extends ToIteratorCompiler {

    @Override
    public void compileToIterator(CompilerService compiler, Expression expression) throws CannotCompileException {
        CallableExpression expr = (CallableExpression)expression;
        Expression[] args = expr.getArguments();
        int len = args.length;
        final Generator ga = compiler.getCurrentGenerator();
        final GeneratedMethodInfo mi = compiler.getCurrentMethod();
        visitAnnotation(compiler, "CallableExpressionCompiler - " + expression.getExpressionName());
        visitLineNumber(compiler, ga, expression);

        // Create the argument array
        //*******************************
        ga.push(len);
        // The length comes from the argument count at compile time, so with zero arguments an
        // empty array is still passed.
        ga.newArray(Type.getType(SequenceIterator.class));
        final int tempArray = mi.allocateLocal(SequenceIterator[].class);
        ga.storeLocal(tempArray);
        int i = 0;
        visitAnnotation(compiler, "ArrayCreated - ");
        for (Expression arg : args) {
            // Array and index go on the stack before the argument is compiled, since arrayStore
            // needs them beneath the value; arguments a, b fill slots 0 and 1.
            ga.loadLocal(tempArray);
            ga.push(i++);
            compiler.compileToIterator(arg);
            ga.arrayStore(Type.getType(SequenceIterator.class));
        }

        // Call the expression with the argument iterators
        //********************************
        allocateStatic(compiler, expression);
        // The expression is pushed before the array and context, so it is the receiver of call.
        ga.loadLocal(tempArray);
        compiler.generateGetContext();
        ga.invokeInstanceMethod(CallableExpression.class, "call", SequenceIterator[].class, XPathContext.class);
    }


}
