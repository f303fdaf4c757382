package com.welromex.bytecode;

import com.welromex.bytecode.util.CannotCompileException;
import com.welromex.bytecode.util.CompilerService;
import com.welromex.bytecode.util.GeneratedMethodInfo;
import com.welromex.bytecode.util.Generator;
import com.welromex.bytecode.util.LabelInfo;

import net.sf.saxon.expr.Expression;
import net.sf.saxon.expr.RootExpression;
import net.sf.saxon.expr.XPathContext;
import net.sf.saxon.om.NodeInfo;

/**
 * Compiler for the root() expression.
 */
public class RootExpressionCompiler extends ToItemCompiler {

    /**
     * Issue bytecode to generate a node on the evaluation stack.
     * @param compiler The compiler service
     * @param expression The expression to be compiled
     */
    public void compileToItem(CompilerService compiler, Expression expression)
    throws CannotCompileException {
        Generator generator = compiler.getCurrentGenerator();
        GeneratedMethodInfo methodInfo = compiler.getCurrentMethod();
        visitLineNumber(compiler, generator, expression);
        visitAnnotation(compiler, "RootExpressionCompiler");
        compiler.generateGetContext();
        generator.invokeInstanceMethod(XPathContext.class, "getContextItem");
        LabelInfo end = methodInfo.newLabel("endRoot");
        LabelInfo notInstanceLab = methodInfo.newLabel("notInstanceLab");
        if (((RootExpression)expression).isContextPossiblyUndefined()) {
            LabelInfo notNull= methodInfo.newLabel("contextNotNull");
            // The dup keeps the item on the stack, since the null test consumes its operand.
            generator.dup();
            generator.ifNonNull(notNull.label()); // skip next block if val is not null
            throwXPathException(compiler, "Finding root of tree: the context item is undefined", "XPDY0002", expression, false);
            methodInfo.placeLabel(notNull);
        }
        generator.dup();
        // A non-node jumps to the XPTY0020 error, which is the only one of the three raised as a
        // type error.
        generator.ifNotInstance(NodeInfo.class, notInstanceLab); // skip next block if val is not a NodeInfo instance
        generator.checkClass(NodeInfo.class);
        // A null result raises XPDY0050, because the root is not a document node.
        generator.invokeInstanceMethod(NodeInfo.class, "getDocumentRoot");
        generator.dup();
        generator.ifNonNull(end.label());
        throwXPathException(compiler, "The root of the tree containing the context item is not a document node", "XPDY0050", expression, false);
        methodInfo.placeLabel(notInstanceLab);
        throwXPathException(compiler, "Finding root of tree: the context item is not a node", "XPTY0020", expression, true);        
        // Only a non-null document root reaches here, left on the stack as the result.
        methodInfo.placeLabel(end);
    }

}
