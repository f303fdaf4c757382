package com.welromex.bytecode;

import com.welromex.bytecode.util.CannotCompileException;
import com.welromex.bytecode.util.CompilerService;
import com.welromex.bytecode.util.GeneratedMethodInfo;
import com.welromex.bytecode.util.Generator;
import com.welromex.bytecode.util.LabelInfo;
import com.welromex.bytecode.util.MessageBuilder;
import com.welromex.bytecode.util.OnEmpty;
import org.objectweb.asm.Type;

import net.sf.saxon.Configuration;
import net.sf.saxon.Controller;
import net.sf.saxon.PreparedStylesheet;
import net.sf.saxon.expr.Expression;
import net.sf.saxon.expr.XPathContext;
import net.sf.saxon.expr.XPathContextMajor;
import net.sf.saxon.expr.instruct.CallTemplate;
import net.sf.saxon.expr.instruct.ParameterSet;
import net.sf.saxon.expr.instruct.SlotManager;
import net.sf.saxon.expr.instruct.TailCall;
import net.sf.saxon.expr.instruct.Template;
import net.sf.saxon.om.NameChecker;
import net.sf.saxon.om.NamespaceResolver;
import net.sf.saxon.om.QNameException;
import net.sf.saxon.om.StructuredQName;
import net.sf.saxon.trace.InstructionInfo;

/**
 * Compiles a call-template instruction into push-mode bytecode. If the target template is known at
 * compile time it is loaded as a static; otherwise the generated code looks the template up by
 * name at run time. Either way the call runs in a new major context, and all tail calls are
 * processed before the instruction finishes.
 */
public class CallTemplateCompiler extends ToPushCompiler {

    @Override
    public void compileToPush(CompilerService compiler, Expression expression) 
            throws CannotCompileException {
        Configuration config = compiler.getConfiguration();
        config.getTypeHierarchy();
        final Generator ga = compiler.getCurrentGenerator();
        final GeneratedMethodInfo methodInfo = compiler.getCurrentMethod();
        visitLineNumber(compiler, ga, expression);
        final CallTemplate call = (CallTemplate)expression;
        //
        // Get the target Template object
        //
        if(call.getTargetTemplate() == null){
            // This branch is used only when no target template was bound at compile time. The name
            // is then evaluated as an expression, and an empty result becomes the empty string.
            final LabelInfo assertLab = methodInfo.newLabel("AssertNotNull_CallTemplate");
            final LabelInfo uriNotNullLab = methodInfo.newLabel("uriNotNullLab_CallTemplate");
            // At this point we have to load the PreparedStylesheet and use the Expression
            //  holding the Template name to do a lookup on the PreparedStylesheet to find the target Template.
                // XPathContext context = compiler.generateGetContext();
                compiler.generateGetContext();
                // Controller c = context.getController();
                ga.invokeInstanceMethod(XPathContext.class, "getController");
                // The null test consumes the copy, which leaves the controller on the stack to be
                // stored. On the null path the pop discards the null before the AssertionError is
                // thrown.
                ga.dup();
                ga.ifNonNull(assertLab.label());
                ga.pop();
                // Generate an assert for not null.
                ga.throwException(Type.getType(AssertionError.class), "controller cannot be null");
                methodInfo.placeLabel(assertLab);
                final int controllerVar = methodInfo.allocateLocal(Controller.class);
                // Store controller
                ga.storeLocal(controllerVar);
                // CharSequence name = <compiled called-template expression>;
                compiler.compileToPrimitive(call.getCalledTemplateExpression(), 
                                            CharSequence.class, OnEmpty.RETURN_EMPTY_STRING);
                // String[] names = c.getConfiguration().getNameChecker().getQNameParts(name);
                final int qnameVar = methodInfo.allocateLocal(CharSequence.class);
                final int prefixVar = methodInfo.allocateLocal(String.class);
                final int localNameVar = methodInfo.allocateLocal(String.class);
                // Store returned QName (CharSequence) 
                ga.storeLocal(qnameVar);
                ga.loadLocal(controllerVar);
                ga.invokeInstanceMethod(Controller.class, "getConfiguration");
                ga.invokeInstanceMethod(Configuration.class, "getNameChecker");

                final LabelInfo end = methodInfo.newLabel("endTryCatch");
                final LabelInfo tryStartLab = methodInfo.newLabel("L0");
                final LabelInfo tryEndLab = methodInfo.newLabel("L1");
                final LabelInfo catchLab = methodInfo.newLabel("L2");
                // The handler covers only the getQNameParts call, so a malformed name is reported
                // as an XPath error instead of a QNameException. The NameChecker is already on the
                // stack when the region starts.
                ga.visitTryCatchBlock(tryStartLab, tryEndLab, catchLab, "net/sf/saxon/om/QNameException");
                methodInfo.placeLabel(tryStartLab);
                ga.loadLocal(qnameVar);
                ga.invokeInstanceMethod(NameChecker.class, "getQNameParts", CharSequence.class);
                methodInfo.placeLabel(tryEndLab);
                // On the normal path the stack holds the String[] parts returned by getQNameParts.
                ga.goTo(end);
                // Build the catch block
                methodInfo.placeLabel(catchLab);
                throwXPathException(compiler, new MessageBuilder() {
                    public void buildMessage() {
                        // Stack: exception
                        ga.invokeInstanceMethod(QNameException.class, "getMessage");
                        // Stack: string-version-of-exception
                        ga.push("Invalid template name. ");
                        // The literal must come before the exception text, giving "Invalid
                        // template name. " followed by the message. No error code is attached.
                        ga.swap();
                        ga.concatenateStrings(2);
                        // Stack is now plain message
                    }                    
                }, "", call, false);
                // Done with try/catch
                methodInfo.placeLabel(end);
                // The dup keeps the array for the second load. Element 0 is the prefix and element
                // 1 the local name, and the stack is empty afterwards.
                ga.dup();
                ga.push(0);
                ga.arrayLoad(Type.getType(String.class));
                ga.storeLocal(prefixVar);
                ga.push(1);
                ga.arrayLoad(Type.getType(String.class));
                ga.storeLocal(localNameVar);
                
                // Load saxon executable from the controller to do a cast to PreparedStylesheet and then 
                //  do the lookup to get the template. 
                //  PreparedStylesheet pss = (PreparedStylesheet)c.getExecutable();
                //  pss.getNamedTemplate(qName);
                ga.loadLocal(controllerVar);
                // Stack: [control
                ga.invokeInstanceMethod(Controller.class, "getExecutable");
                // Stack: [pss (PreparedStylesheet)
                ga.checkClass(PreparedStylesheet.class);
                // Generate the code to create StructuredQName qName = new StructuredQName("", uri, names[1]);
                ga.newInstance(StructuredQName.class);
                // Stack -> [> [pss, [qname
                ga.dup();
                // Stack -> [> [pss, [qname, [qname
                // Now make the QName by calling constructor with names as parameters
                ga.push("");
                // The prefix is resolved against the namespaces in scope at the call instruction,
                // not at run time. The false argument means the default namespace is not applied
                // when the prefix is empty.
                allocateStatic(compiler, call.getNsContext());
                ga.loadLocal(prefixVar);
                // Stack -> [pss, [qname, [qname, "", [ns, prefix
                ga.push(false);
                ga.invokeInstanceMethod(NamespaceResolver.class, "getURIForPrefix", String.class, boolean.class);
                // NamespaceResolver.getURIForPrefix(prefix, false); 
                ga.dup();
                // Assert nsUri not null.
                ga.ifNonNull(uriNotNullLab.label());
                // An undeclared prefix gives a null URI and raises XTSE0650, with the prefix named
                // in the message.
                throwXPathException(compiler, new MessageBuilder() {
                    public void buildMessage() {
                            ga.push("Namespace prefix ");
                            ga.loadLocal(prefixVar);
                            ga.push(" has not been declared");
                            ga.concatenateStrings(3);
                    }
                }, "XTSE0650", call, false);
                // Stack: stylesheet, new qname, qname copy, "", uri. The constructor consumes the
                // copy and the three strings, which leaves the stylesheet and qname for
                // getNamedTemplate.
                methodInfo.placeLabel(uriNotNullLab);
                ga.loadLocal(localNameVar);
                ga.invokeConstructor(StructuredQName.class, String.class, String.class, String.class);
                // Now call pss.getNamedTemplate(qname);
                ga.invokeInstanceMethod(PreparedStylesheet.class, "getNamedTemplate", StructuredQName.class);
                // Stack -> template
                methodInfo.releaseLocal(qnameVar);
                // These locals are released only after the template reference is on the stack, and
                // none of them is read again.
                methodInfo.releaseLocal(controllerVar);
                methodInfo.releaseLocal(prefixVar);
                methodInfo.releaseLocal(localNameVar);
        } else {
            // The Template object should be set up as a static variable.
            allocateStatic(compiler, call.getTargetTemplate());
        }
        // Both branches leave the Template on the stack at this point.
        final int templateVar = methodInfo.allocateLocal(Template.class);
        ga.storeLocal(templateVar);
        // Generate clone of xpath context.
        //    XPathContextMajor newc = c.newContext()
        compiler.generateGetContext();
        // A new major context keeps the callee's stack frame and parameters separate from the
        // caller's.
        ga.invokeInstanceMethod(XPathContext.class, "newContext");
        final int majorContextVar = methodInfo.allocateLocal(XPathContextMajor.class);
        // Stack -> [newXPCntx
        visitAnnotation(compiler, "CallTemplateCompiler - " + "newMajorContext");
        ga.storeLocal(majorContextVar);
        // newc.setOrigin(this);
        ga.loadLocal(majorContextVar);
        // The call instruction itself is recorded as the origin of the new context.
        allocateStatic(compiler, expression);
        ga.invokeInstanceMethod(XPathContextMajor.class, "setOrigin", InstructionInfo.class);
        // stackFrame = newc.openStackFrame(template.getStackFrameMap()); 
        ga.loadLocal(majorContextVar);
        ga.loadLocal(templateVar);
        ga.invokeInstanceMethod(Template.class, "getStackFrameMap");
        // The frame is opened from the callee template's slot map before any parameters are
        // installed.
        ga.invokeInstanceMethod(XPathContextMajor.class, "openStackFrame", SlotManager.class);
        //    newc.setLocalParameters(parameters);
        ga.loadLocal(majorContextVar);
        ApplyTemplatesCompiler.
            compileParameterSet(compiler, this, call.getActualParams());
        ga.invokeInstanceMethod(XPathContextMajor.class, "setLocalParameters", ParameterSet.class);
        // Setup the tunnel parameters if the stylesheet uses them.
        final PreparedStylesheet pss = (PreparedStylesheet)call.getExecutable();
        // This is decided at compile time. If the stylesheet uses no tunnel parameters, no
        // setTunnelParameters call is generated.
        if (pss.usesTunnelParameters()) {
            ga.loadLocal(majorContextVar);
            ApplyTemplatesCompiler.compileTunnelParameterSet(
                    compiler, this, call.getTunnelParams());
            ga.invokeInstanceMethod(XPathContextMajor.class, "setTunnelParameters", ParameterSet.class);
        }
        //    TailCall tc = t.expand(newc);
        ga.loadLocal(templateVar);
        ga.loadLocal(majorContextVar);
        ga.invokeInstanceMethod(Template.class, "expand", XPathContext.class);
        // on stack -> [> TailCall tc
        //    while(tc != null) tc = tc.processLeavingTail();
        final LabelInfo callEnd = methodInfo.newLabel("callEnd");
        // Tail-call loop: the stack holds the current TailCall, and the null test consumes the
        // dup. processLeavingTail replaces it with the next TailCall until it returns null.
        final LabelInfo tailCallLoop = methodInfo.placeNewLabel("loop");
        ga.dup();
        ga.ifNull(callEnd.label());
        ga.invokeInstanceMethod(TailCall.class, "processLeavingTail");   
        ga.goTo(tailCallLoop);    
        methodInfo.placeLabel(callEnd);
        // This discards the null TailCall left by the dup, so the instruction leaves nothing on
        // the stack.
        ga.pop();
        // tidy up
        methodInfo.releaseLocal(majorContextVar);
        methodInfo.releaseLocal(templateVar);   
    }
}
