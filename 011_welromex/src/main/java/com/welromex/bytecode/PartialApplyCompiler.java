/*
 * Generates bytecode for partial application of a function item. The base expression is evaluated
 * to a FunctionItem, each bound argument is evaluated and stored in a ValueRepresentation array,
 * and curry is called with that array. Placeholder positions are stored as null. An XPathException
 * thrown by curry is given this expression's location and the current context before it is
 * rethrown.
 */
package com.welromex.bytecode;

import com.welromex.bytecode.util.CannotCompileException;
import com.welromex.bytecode.util.CompilerService;
import com.welromex.bytecode.util.GeneratedMethodInfo;
import com.welromex.bytecode.util.Generator;
import com.welromex.bytecode.util.LabelInfo;
import com.welromex.functions.hof.PartialApply;
import org.objectweb.asm.Type;

import javax.xml.transform.SourceLocator;

import net.sf.saxon.expr.Expression;
import net.sf.saxon.expr.XPathContext;
import net.sf.saxon.om.FunctionItem;
import net.sf.saxon.om.SequenceIterator;
import net.sf.saxon.om.ValueRepresentation;
import net.sf.saxon.trans.XPathException;
import net.sf.saxon.value.SequenceExtent;

public class PartialApplyCompiler extends ToItemCompiler {

    @Override
    public void compileToItem(CompilerService compiler, Expression expression) throws CannotCompileException {
        Generator ga = compiler.getCurrentGenerator();
        GeneratedMethodInfo methodInfo = compiler.getCurrentMethod();
        visitAnnotation(compiler, "PartialApplyCompiler - " + expression.getExpressionName());
        visitLineNumber(compiler, ga, expression);
        LabelInfo notNullLab = methodInfo.newLabel("notNullLab_PartialApply");
        PartialApply pa = (PartialApply)expression;
        Expression[] boundArguments = pa.getBoundArguments();
        compiler.compileToItem(pa.getBaseExpression());            // function item
        ga.checkClass(FunctionItem.class);
        ga.dup();
        // A null function item is treated as impossible and fails with an AssertionError instead
        // of an XPathException.
        ga.ifNonNull(notNullLab.label());
        ga.invokeDefaultConstructor(AssertionError.class);
        ga.throwException();

        methodInfo.placeLabel(notNullLab);
        ga.push(boundArguments.length);
        ga.newArray(Type.getType(ValueRepresentation.class));// function item|array ref
        int valuesVar = methodInfo.allocateLocal(ValueRepresentation[].class);
        ga.storeLocal(valuesVar);
        visitAnnotation(compiler, "ArrayCreated - ");
        int i = 0;
        for (Expression expr : boundArguments) {
            // A null entry marks a placeholder argument. The array index still advances, so for
            // f(?, 2) the array is [null, value of 2] and positions match the function's
            // parameters.
            if (expr == null) {
                ga.loadLocal(valuesVar);
                ga.push(i++);
                // Pushes the null constant; the String cast only selects the overload.
                ga.push((String)null);
                ga.arrayStore(Type.getType(ValueRepresentation.class));
            } else {
                ga.loadLocal(valuesVar);                                // array ref
                ga.push(i++);                                          // integer|array ref|function item partial
                compiler.compileToIterator(expr);                   // iter|integer|array|partial
                // The argument's iterator is read fully into a SequenceExtent, so the value is
                // evaluated now rather than when the curried function is later called.
                ga.invokeStaticMethod(SequenceExtent.class, "makeSequenceExtent", SequenceIterator.class);
                ga.arrayStore(Type.getType(ValueRepresentation.class));
            }
        }
        LabelInfo end = methodInfo.newLabel("endPartialApply");
        LabelInfo tryStart = methodInfo.newLabel("L0");
        LabelInfo tryEnd = methodInfo.newLabel("L1");
        LabelInfo handler = methodInfo.newLabel("L2");
        // The protected range covers only the curry call; exceptions from evaluating the arguments
        // above are not caught by this handler.
        ga.visitTryCatchBlock(tryStart, tryEnd, handler, "net/sf/saxon/trans/XPathException");
        methodInfo.placeLabel(tryStart);
        ga.loadLocal(valuesVar);                                    // array|function item
        ga.invokeInstanceMethod(FunctionItem.class, "curry", ValueRepresentation[].class);
        methodInfo.placeLabel(tryEnd);
        ga.goTo(end.label());

        // The handler starts with the caught exception on the stack. Each dup keeps a copy as the
        // receiver of the next call and, at the end, for the throw.
        methodInfo.placeLabel(handler);
        visitAnnotation(compiler, "Catch");
        ga.dup();
        allocateStatic(compiler, pa);
        ga.invokeInstanceMethod(XPathException.class, "maybeSetLocation", SourceLocator.class);
        ga.dup();
        compiler.generateGetContext();
        ga.invokeInstanceMethod(XPathException.class, "maybeSetContext", XPathContext.class);
        ga.throwException();
        methodInfo.placeLabel(end);
        methodInfo.releaseLocal(valuesVar);
    }
}
