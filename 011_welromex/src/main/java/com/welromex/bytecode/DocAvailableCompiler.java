package com.welromex.bytecode;

import com.welromex.bytecode.util.CannotCompileException;
import com.welromex.bytecode.util.CompilerService;
import com.welromex.bytecode.util.GeneratedMethodInfo;
import com.welromex.bytecode.util.Generator;
import com.welromex.bytecode.util.LabelInfo;
import org.objectweb.asm.Type;

import javax.xml.transform.ErrorListener;

import net.sf.saxon.Controller;
import net.sf.saxon.expr.Expression;
import net.sf.saxon.expr.XPathContext;
import net.sf.saxon.functions.DocAvailable;
import net.sf.saxon.value.AtomicValue;

/**
 * This is a compiler for the doc-available() function
 *
 */
public class DocAvailableCompiler extends ToBooleanCompiler {

    /**
     * An empty argument yields false without any lookup. During docAvailable, the controller's
     * error listener is swapped for the discarding listener and put back afterwards. The
     * controller and the saved listener wait on the operand stack under the call rather than in
     * locals.
     */
    @Override
    public void compileToBoolean(CompilerService compiler, Expression expression) throws CannotCompileException {

        final Generator ga = compiler.getCurrentGenerator();
        final GeneratedMethodInfo methodInfo = compiler.getCurrentMethod();

        final LabelInfo notNull = methodInfo.newLabel("notNullDA");
        final LabelInfo end = methodInfo.newLabel("endDocAvail");

        // doc-available() takes a single argument
        Expression arg0 = ((DocAvailable)expression).getArguments()[0];
        compiler.compileToItem(arg0);
        // Stack[...]: item
        ga.checkCast(Type.getType(AtomicValue.class));
        // Stack[...]: null/AtomicValue
        ga.dup();
        ga.ifNonNull(notNull.label());

        // Stack[...]: null
        ga.pop();
        ga.push(false);
        ga.goTo(end.label());
        // Stack[...]:

        methodInfo.placeLabel(notNull);

        // Stack[...]: AtomicValue
        ga.invokeInstanceMethod(AtomicValue.class, "getStringValue");
        // Stack[...]: url
        // Get the controller
        compiler.generateGetContext();
        // Stack[...]: url, context
        ga.invokeInstanceMethod(XPathContext.class, "getController");
        // Stack[...]: url, controller
        ga.dup();
        // Stack[...]: url, controller, controller
        ga.invokeInstanceMethod(Controller.class, "getErrorListener");
        // Stack[...]: url, controller, errorListener
        ga.dupX2();
        // Stack[...]: errorListener, url, controller, errorListener
        ga.pop();
        // Stack[...]: errorListener, url, controller
        ga.dupX2();
        // Stack[...]: controller, errorListener, url, controller
        allocateStatic(compiler, DocAvailable.ErrorDiscarder.THE_INSTANCE);
        // Stack[...]: controller, errorListener, url, controller, errorDiscarder
        ga.invokeInstanceMethod(Controller.class, "setErrorListener", ErrorListener.class);
        // Stack[...]: controller, errorListener, url
        allocateStatic(compiler, (DocAvailable) expression);
        // Puts the instance below the url so it becomes the receiver of docAvailable.
        ga.swap();
        // Stack[...]: controller, errorListener, instance, url
        compiler.generateGetContext();
        ga.invokeInstanceMethod(DocAvailable.class, "docAvailable", String.class, XPathContext.class);
        // Stack[...]: controller, errorListener, result
        ga.dupX2();
        // Stack[...]: result, controller, errorListener, result
        ga.pop();
        // Stack[...]: result, controller, errorListener
        ga.invokeInstanceMethod(Controller.class, "setErrorListener", ErrorListener.class);
        // Stack[...]: result

        methodInfo.placeLabel(end);

    }
}
