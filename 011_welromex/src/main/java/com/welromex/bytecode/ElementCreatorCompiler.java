package com.welromex.bytecode;

import com.welromex.bytecode.util.CannotCompileException;
import com.welromex.bytecode.util.CompilerService;
import com.welromex.bytecode.util.GeneratedMethodInfo;
import com.welromex.bytecode.util.Generator;
import com.welromex.bytecode.util.LabelInfo;
import org.objectweb.asm.Type;
import com.welromex.validate.SkipValidator;

import net.sf.saxon.Configuration;
import net.sf.saxon.event.Receiver;
import net.sf.saxon.event.ReceiverOptions;
import net.sf.saxon.event.SequenceReceiver;
import net.sf.saxon.event.TreeReceiver;
import net.sf.saxon.expr.Expression;
import net.sf.saxon.expr.XPathContext;
import net.sf.saxon.expr.instruct.ElementCreator;
import net.sf.saxon.lib.Validation;
import net.sf.saxon.om.NodeName;
import net.sf.saxon.type.AnyType;
import net.sf.saxon.type.SchemaType;
import net.sf.saxon.type.Untyped;

/**
 * Base for compilers of element-constructing instructions. Subclasses supply the node name, any
 * namespace output and identifyExpression.
 */
public abstract class ElementCreatorCompiler extends ToPushCompiler {
    /**
     * Compile an expression in push mode
     *
     * @param compiler  the compiler service
     * @param expression the object to be compiled
     * @throws CannotCompileException if it can't compile for some reason
     */
    @Override
    public void compileToPush(CompilerService compiler, Expression expression) throws CannotCompileException {
        final Generator ga = compiler.getCurrentGenerator();
        final GeneratedMethodInfo methodInfo = compiler.getCurrentMethod();
        identifyExpression(compiler, expression, "push");
        visitAnnotation(compiler, "ElementCreator-push");
        visitLineNumber(compiler, ga, expression);

        ElementCreator elementCreator = (ElementCreator)expression;
        // PRESERVE validation annotates the element as xs:anyType. Every other action annotates it
        // as untyped.
        SchemaType typeCode = elementCreator.getValidationAction() == Validation.PRESERVE ?
                                    AnyType.getInstance() : Untyped.getInstance();
        boolean resetReceiver = false;
        int nodeNameVar = -1;
        // When types are not preserved, a replacement receiver is pushed for the element's
        // duration. resetReceiver makes sure it is popped after endElement.
        if (!elementCreator.isPreservingTypes()) {
            resetReceiver = true;
            // STRIP only strips type annotations. Any other action asks the configuration for
            // an element validator.
            if (elementCreator.getValidationAction() == Validation.STRIP) {
                //<editor-fold defaultstate="collapsed" desc="VALIDATION_STRIP">
                addTypeStripper(compiler);
                //</editor-fold>
            } else {
                //<editor-fold defaultstate="collapsed" desc="VALIDATION_OTHER">
                //  Code for this:

                //  NodeName name = <pushNodeName(expression)>
                //  Receiver valid = context
                //        .getConfiguration()
                //        .getElementValidator(out,
                //                             name,
                //                             loc,
                //                             schemaType,
                //                             validation);
                //   out = (valid == out ? out : new TreeReceiver(valid));
                compiler.generateGetContext();
                ga.invokeInstanceMethod(XPathContext.class,
                                        "getConfiguration");
                compiler.generateGetReceiver();
                nodeNameVar = methodInfo.allocateLocal(NodeName.class);
                pushNodeName(compiler, expression);
                // The name is stored so that startElement reuses it instead of generating
                // pushNodeName a second time.
                ga.dup();
                ga.storeLocal(nodeNameVar);
                ga.push(expression.getLocationId());
                if (elementCreator.getSchemaType() != null) {
                    allocateStatic(compiler, elementCreator.getSchemaType());
                } else {
                    ga.pushNull();
                }
                // Arguments to getElementValidator, bottom to top: configuration, receiver, name,
                // location id, schema type or null, action.
                ga.push(elementCreator.getValidationAction());
                ga.invokeInstanceMethod(Configuration.class,
                                        "getElementValidator",
                        SequenceReceiver.class, NodeName.class,
                        int.class, SchemaType.class, int.class);

                int validatorVar = methodInfo.allocateLocal(Receiver.class);
                ga.storeLocal(validatorVar);
                ga.loadLocal(validatorVar);
                compiler.generateGetReceiver();
                LabelInfo sameReceiver = methodInfo.newLabel("sameReceiver");
                LabelInfo doneReceiver = methodInfo.newLabel("doneReceiver");
                // When the validator is the current receiver itself, no TreeReceiver wrapper is
                // created.
                ga.ifSameObject(sameReceiver);
                ga.newInstance(Type.getType(TreeReceiver.class));
                ga.dup();
                ga.loadLocal(validatorVar);
                ga.invokeConstructor(TreeReceiver.class, Receiver.class);
                ga.goTo(doneReceiver);
                methodInfo.placeLabel(sameReceiver);
                // Both branches leave exactly one receiver on the stack for pushNewReceiverInfo.
                compiler.generateGetReceiver();

                methodInfo.placeLabel(doneReceiver);
                compiler.pushNewReceiverInfo(ga);
                //</editor-fold>
                methodInfo.releaseLocal(validatorVar);
            }
        }
        //  Code for this:
        //
        //  if (out.getSystemId() == null) out.setSystemId(<base URI>);
        LabelInfo nonNullSystemId = methodInfo.newLabel("nonNullSystemId");
        // The base URI is set only when the receiver has no system id, so an existing one is kept.
        compiler.generateGetReceiver();
        ga.showObject(compiler, "Receiver: ");
        ga.invokeInstanceMethod(Receiver.class,
                                "getSystemId");
        ga.ifNonNull(nonNullSystemId.label());
        compiler.generateGetReceiver();
        ga.push(elementCreator.getBaseURI());
        ga.invokeInstanceMethod(Receiver.class,
                                "setSystemId", String.class);
        methodInfo.placeLabel(nonNullSystemId);

        //  Build the main body of code
        Expression content = elementCreator.getContentExpression();
        int locationId = expression.getLocationId();
        // DISINHERIT_NAMESPACES is passed only when namespaces are not inherited.
        int properties = elementCreator.isInheritNamespaces() ? 0 :
                        ReceiverOptions.DISINHERIT_NAMESPACES;
        //  out.startElement(nodeName, typeCode, locationId, properties)
        compiler.generateGetReceiver();
        // -1 means the validation branch did not compute the name, so it is generated here.
        if (nodeNameVar == -1) {
            pushNodeName(compiler, expression);
        } else {
            ga.loadLocal(nodeNameVar);
        }
        allocateStatic(compiler, typeCode);
        ga.push(locationId);
        ga.push(properties);
        ga.invokeInstanceMethod(Receiver.class, "startElement", NodeName.class, SchemaType.class, int.class, int.class);

        // Namespace output must come after startElement and before any content. The default hook
        // does nothing.
        outputNamespaceNodes(compiler, expression);

        //  <compile push content

        compiler.compileToPush(content);
        //  <out>.endElement())
        compiler.generateGetReceiver();
        ga.invokeInstanceMethod(Receiver.class, "endElement");

        // Matches the push made either in the validator branch or in addTypeStripper.
        if (resetReceiver) {
            compiler.popReceiverInfo();
        }

        methodInfo.releaseLocal(nodeNameVar);
    }

    /**
     * Generate code to push the node name onto the stack.
     *
     * @param compiler   the compiler service
     * @param expression the expression whose node name is to be added to the stack
     * @throws com.welromex.bytecode.util.CannotCompileException if it can't compile for some reason
     */

    protected abstract void pushNodeName(CompilerService compiler, Expression expression) throws CannotCompileException;

    /**
     * Hook for subclasses that emit namespace nodes. The default emits none.
     */
    protected void outputNamespaceNodes(CompilerService compiler, Expression expression) {
        // no action
    }

    /**
     * Always pushes new receiver info, whether or not a stripper is added, so the caller must pop
     * it after endElement.
     */
    protected static void addTypeStripper(CompilerService compiler) {
        final Generator ga = compiler.getCurrentGenerator();
        final GeneratedMethodInfo methodInfo = compiler.getCurrentMethod();

        //  Code is equivalent to this:
        //
        //  SequenceReceiver out;
        //
        //  if (out.usesTypeAnnotations()) {
        //      out = new TreeReceiver(new SkipValidator(out))
        //  }
        LabelInfo noStripNeeded = methodInfo.newLabel("noStripNeeded");
        LabelInfo returnReceiver = methodInfo.newLabel("returnReceiver");
        compiler.generateGetReceiver();
        ga.invokeInstanceMethod(Receiver.class,
                                "usesTypeAnnotations");
        // Receivers that ignore type annotations are reused unchanged.
        ga.ifFalse(noStripNeeded);
        ga.newInstance(TreeReceiver.class);
        ga.dup();
        ga.newInstance(SkipValidator.class);
        ga.dup();
        // The receiver is wrapped in a SkipValidator, and that in a TreeReceiver, which becomes
        // the new receiver.
        compiler.generateGetReceiver();
        ga.invokeConstructor(SkipValidator.class, Receiver.class);
        ga.invokeConstructor(TreeReceiver.class, Receiver.class);
        ga.goTo(returnReceiver);

        methodInfo.placeLabel(noStripNeeded);
        compiler.generateGetReceiver();

        methodInfo.placeLabel(returnReceiver);
        compiler.pushNewReceiverInfo(ga);
    }

    public abstract void identifyExpression(CompilerService compiler, Expression ce, String mode);

}
