/*
 * Generates bytecode for the parent step (..). It reads the context item and throws XPDY0002 when
 * no context item is set, or XPTY0020 when the item is not a node. Otherwise it leaves the node's
 * getParent result on the stack. getNode yields that result directly, and the iterator form wraps
 * it in a SingletonIterator.
 */
package com.welromex.bytecode;

import com.welromex.bytecode.util.CannotCompileException;
import com.welromex.bytecode.util.CompilerService;
import com.welromex.bytecode.util.GeneratedMethodInfo;
import com.welromex.bytecode.util.Generator;
import com.welromex.bytecode.util.LabelInfo;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

import javax.xml.transform.SourceLocator;

import net.sf.saxon.expr.Expression;
import net.sf.saxon.expr.XPathContext;
import net.sf.saxon.om.Item;
import net.sf.saxon.om.NodeInfo;
import net.sf.saxon.trans.XPathException;
import net.sf.saxon.tree.iter.SingletonIterator;

public class ParentNodeExpressionCompiler extends ToIteratorCompiler {
    @Override
    public void compileToItem(CompilerService compiler, Expression expression)
            throws CannotCompileException {
        getNode(compiler, expression);
    }

    @Override
    public void compileToIterator(CompilerService compiler, Expression expression)
            throws CannotCompileException {
        getNode(compiler, expression);
        Generator ga = compiler.getCurrentGenerator();
        ga.invokeStaticMethod(SingletonIterator.class, "makeIterator", Item.class);
    }

    public void getNode(CompilerService compiler, Expression expression)
            throws CannotCompileException {
        Generator ga = compiler.getCurrentGenerator();
        GeneratedMethodInfo methodInfo = compiler.getCurrentMethod();

        compiler.generateGetContext();
        ga.invokeInstanceMethod(XPathContext.class, "getContextItem");
        // The context item goes into a local because it is tested twice and then used as the
        // receiver of getParent.
        int itemVar = methodInfo.allocateLocal(Item.class);
        ga.storeLocal(itemVar);

        LabelInfo notNull = methodInfo.newLabel("parentNotNull");
        LabelInfo notInstance = methodInfo.newLabel("notInstance");
        LabelInfo end = methodInfo.newLabel("endParent");

        ga.loadLocal(itemVar);
        ga.ifNonNull(notNull.label());

        // The throw ends this path, so nothing is left on the stack before the notNull label.
        pushXPathException(compiler, "The context item is not set", "XPDY0002", expression);
        methodInfo.placeLabel(notNull);
        ga.loadLocal(itemVar);
        ga.instanceOf(Type.getType(NodeInfo.class));
        // A zero from instanceof, meaning the item is not a NodeInfo, branches to the XPTY0020
        // throw.
        ga.ifZCmp(Opcodes.IFEQ, notInstance.label());

        ga.loadLocal(itemVar);
        ga.checkClass(NodeInfo.class);
        ga.invokeInstanceMethod(NodeInfo.class, "getParent");
        ga.goTo(end);

        methodInfo.placeLabel(notInstance);
        pushXPathException(compiler, "The context item for the parent axis (..) is not a node", "XPTY0020", expression);
        methodInfo.placeLabel(end);
        methodInfo.releaseLocal(itemVar);
    }

    /**
     * The exception is built once at compile time with the expression as its locator and stored as
     * a static. Every failure at run time throws that same object, after setXPathContext records
     * the context current at that moment.
     */
    private void pushXPathException(CompilerService compiler, String message, String code, SourceLocator locator) {
        Generator ga = compiler.getCurrentGenerator();
        XPathException err = new XPathException(message, code);
        err.setLocator(locator);
        ExpressionCompiler.allocateStatic(compiler, err);                    // stack contains XPathExc
        ga.dup();                                                            // stack contains XPathExc|XPathExc
        compiler.generateGetContext();                                       // stack contains Context|XPathExc|XPathExc
        ga.invokeInstanceMethod(XPathException.class, "setXPathContext", XPathContext.class);
        ga.throwException();
    }
}
