/*
 * Generates bytecode through the compiler service's generator for a document-node constructor, in
 * three modes. Push mode either streams startDocument, the content and endDocument straight into
 * the current receiver, or builds the node as an item and appends it to the receiver. Item mode
 * makes a text fragment from text-only content. Otherwise it redirects the context's output to a
 * new tree builder, pushes the content into it and yields the builder's root. Iterator mode wraps
 * that item in an iterator, or collects pushed output in a sequence outputter and iterates over
 * it.
 */
package com.welromex.bytecode;

import com.welromex.bytecode.util.CannotCompileException;
import com.welromex.bytecode.util.CompilerService;
import com.welromex.bytecode.util.GeneratedMethodInfo;
import com.welromex.bytecode.util.Generator;
import com.welromex.bytecode.util.LabelInfo;
import org.objectweb.asm.Type;

import net.sf.saxon.Configuration;
import net.sf.saxon.Controller;
import net.sf.saxon.event.Builder;
import net.sf.saxon.event.PipelineConfiguration;
import net.sf.saxon.event.Receiver;
import net.sf.saxon.event.SequenceOutputter;
import net.sf.saxon.event.SequenceReceiver;
import net.sf.saxon.expr.Expression;
import net.sf.saxon.expr.XPathContext;
import net.sf.saxon.expr.instruct.DocumentInstr;
import net.sf.saxon.om.Item;
import net.sf.saxon.om.NodeInfo;
import net.sf.saxon.om.SequenceIterator;
import net.sf.saxon.tree.iter.SingletonIterator;
import net.sf.saxon.tree.util.FastStringBuffer;
import net.sf.saxon.type.SchemaType;
import net.sf.saxon.value.EmptySequence;
import net.sf.saxon.value.TextFragmentValue;

public class DocumentInstrCompiler extends ToPushCompiler {

    public DocumentInstrCompiler(){}

    /**
     * Compile an expression in push mode
     *
     * @param compiler  the compiler service
     * @param expression the object to be compiled
     * @throws com.welromex.bytecode.util.CannotCompileException
     */
    @Override
    public void compileToPush(CompilerService compiler, Expression expression) throws CannotCompileException {
        final Configuration config = compiler.getConfiguration();
        config.getTypeHierarchy();
        final Generator ga = compiler.getCurrentGenerator();
        final GeneratedMethodInfo methodInfo = compiler.getCurrentMethod();
        visitAnnotation(compiler, "DocumentInstrCompiler-Push");
        visitLineNumber(compiler, ga, expression);

        DocumentInstr instr = (DocumentInstr)expression;
        // Only when type annotations are kept and the content is not text-only do the document
        // events go directly to the caller's receiver. In every other case the node is first built
        // by compileToItem, so the text-fragment form or the validation action and schema type
        // passed to changeOutputDestination take effect.
        if (instr.isPreservingTypes() && !instr.isTextOnly()) {
            compiler.generateGetReceiver();
            ga.push(0);
            ga.invokeInstanceMethod(Receiver.class, "startDocument", int.class);
            // The content is compiled in push mode against the same receiver, so its events land
            // between the startDocument and endDocument calls.
            compiler.compileToPush(instr.getContentExpression());
            compiler.generateGetReceiver();
            ga.invokeInstanceMethod(Receiver.class, "endDocument");
        } else {
            LabelInfo nonNull = methodInfo.newLabel("docNonNull");
            LabelInfo docDone = methodInfo.newLabel("docDone");

            // compileToItem leaves the document or text fragment on the stack. The dup gives
            // ifNonNull its own copy to consume, so the original is still there for append.
            compileToItem(compiler, instr);
            ga.dup();
            ga.ifNonNull(nonNull.label());
            // A null item produces no output: the leftover copy is popped so the stack is balanced
            // at docDone on both paths.
            ga.pop();
            ga.goTo(docDone);
            methodInfo.placeLabel(nonNull);

            compiler.generateGetReceiver();
            // The stack holds item then receiver. The swap puts the receiver below the item so
            // append gets its target first, followed by the item, location id and ALL_NAMESPACES.
            ga.swap();
            ga.push(instr.getLocationId());
            // ALL_NAMESPACES is the copy-namespaces option given to append, so the node is passed
            // on with all its in-scope namespaces.
            ga.push(NodeInfo.ALL_NAMESPACES);
            ga.invokeInstanceMethod(SequenceReceiver.class, "append", Item.class, int.class, int.class);

            methodInfo.placeLabel(docDone);
        }
    }

    /**
     * Compile an expression to produce a single item
     *
     * @param compiler the compiler service
     * @param expression  the expression itself
     * @throws com.welromex.bytecode.util.CannotCompileException if it can't compile for some reason
     */
    @Override
    public void compileToItem(CompilerService compiler, Expression expression) throws CannotCompileException {
        final Configuration config = compiler.getConfiguration();
        config.getTypeHierarchy();
        final Generator ga = compiler.getCurrentGenerator();
        final GeneratedMethodInfo methodInfo = compiler.getCurrentMethod();

        visitAnnotation(compiler, "DocumentInstrCompiler-Item");
        visitLineNumber(compiler, ga, expression);

        DocumentInstr instr = (DocumentInstr)expression;
        // Text-only content needs no tree builder: the result is a TextFragmentValue made from a
        // single string plus the base URI.
        if (instr.isTextOnly()) {
            //<editor-fold defaultstate="collapsed" desc="Code for TextOnly">
            //  code would be:
            //
            //  new TextFragmentValue(<expr>.getStringValueCS(), "baseUri").setConfiguration(<config>)
            ga.newInstance(TextFragmentValue.class);
            ga.dup();
            // A constant text known at compile time is pushed as a literal, and no runtime loop is
            // generated.
            if (instr.getConstantText() != null) {
                ga.push(instr.getConstantText().toString());
            } else {
                int fsbVar = methodInfo.allocateLocal(FastStringBuffer.class);
                int iterVar = methodInfo.allocateLocal(SequenceIterator.class);
                ga.newInstance(FastStringBuffer.class);
                ga.dup();
                // 64 is only the buffer's initial capacity; the buffer grows as strings are
                // appended.
                ga.push(64);
                ga.invokeConstructor(FastStringBuffer.class, int.class);
                ga.storeLocal(fsbVar);
                compiler.compileToIterator(instr.getContentExpression());
                ga.storeLocal(iterVar);
                LabelInfo loopDone = methodInfo.newLabel("docLoopDone");
                // Each pass takes the next item and dups it, so ifNull tests one copy while the
                // other feeds getStringValueCS. For items "a" and "bc" the buffer ends as "abc".
                LabelInfo loop = methodInfo.placeNewLabel("docLoop");
                ga.loadLocal(iterVar);
                ga.invokeInstanceMethod(SequenceIterator.class, "next");
                ga.dup();
                ga.ifNull(loopDone.label());
                ga.invokeInstanceMethod(Item.class, "getStringValueCS");
                ga.loadLocal(fsbVar);
                // The swap turns string, buffer into buffer, string, the order append needs:
                // target first, then argument.
                ga.swap();
                ga.invokeInstanceMethod(FastStringBuffer.class, "append", CharSequence.class);
                ga.goTo(loop);
                methodInfo.placeLabel(loopDone);
                // On exit the null from the iterator's last next call is still on the stack from
                // the dup and must be discarded.
                ga.pop();
                ga.loadLocal(fsbVar);
                // condense leaves the collected text on the stack as the first constructor
                // argument, beneath the base URI pushed next.
                ga.invokeInstanceMethod(FastStringBuffer.class, "condense");
                methodInfo.releaseLocal(fsbVar);
                methodInfo.releaseLocal(iterVar);
            }
            ga.push(instr.getBaseURI());
            ga.invokeConstructor(TextFragmentValue.class, CharSequence.class, String.class);
            // The dup keeps the new fragment on the stack as the method's result, while
            // setConfiguration is invoked on the other copy with the configuration that
            // allocateStatic places.
            ga.dup();
            allocateStatic(compiler, compiler.getConfiguration());
            ga.invokeInstanceMethod(TextFragmentValue.class,
                                    "setConfiguration",
                                    Configuration.class);
            //</editor-fold>
        } else {
            //<editor-fold defaultstate="collapsed" desc="Code for General Case">
            //
            //  The generated code is roughly:
            //
            //  Builder b = context.getController().makeBuilder();
            //  b.setBaseURI(baseUri);
            //  b.setTiming(false);
            //
            //  PipelineConfiguration pipe = context.getController().makePipelineConfiguration();
            //  pipe.setHostLanguage(language);
            //  b.setPipelineConfiguration(pipe);
            //
            //  context.changeOutputDestination(b, validation, schemaType);
            //  out = context.getReceiver();
            //
            //  out.open();
            //  out.startDocument(0);
            //
            //  <compile push contents>
            //
            //  out.endDocument();
            //  out.close();
            //  b.getCurrentRoot();
            //</editor-fold>
            compiler.generateGetContext();
            ga.invokeInstanceMethod(XPathContext.class,
                                    "getController");

            ga.invokeInstanceMethod(Controller.class,
                                    "makeBuilder");
            //  context.getController().makeBuilder(); -- returns a Builder

            ga.dup();
            // Each setter call is preceded by a dup, so a Builder reference survives on the stack
            // after the call consumes one copy.
            ga.push(instr.getBaseURI());
            ga.invokeInstanceMethod(Builder.class,
                                    "setBaseURI", String.class);
            //  Builder.setBaseURI(<baseUri>)

            ga.dup();
            ga.push(false);
            ga.invokeInstanceMethod(Builder.class, "setTiming", boolean.class);
            //  Builder.setTiming(false)

            ga.dup();
            // The pipeline configuration is created above a spare Builder copy. After
            // setHostLanguage, setPipelineConfiguration consumes that copy together with pipe,
            // leaving one Builder.
            compiler.generateGetContext();
            ga.invokeInstanceMethod(XPathContext.class, "getController");
                ga.invokeInstanceMethod(Controller.class,
                                    "makePipelineConfiguration");
            //  PipelineConfiguration pipe = context.getController().makePipelineConfiguration();
            ga.dup();
            ga.push(instr.getHostLanguage());
            ga.invokeInstanceMethod(PipelineConfiguration.class, "setHostLanguage", int.class);
            //  pipe.setHostLanguage(language)

            ga.invokeInstanceMethod(Receiver.class,
                                    "setPipelineConfiguration",
                                    PipelineConfiguration.class);
            //  Builder.setPipelineConfiguration(pipe) - pops pipe from stack

            ga.dup();
            compiler.generateGetContext();
            // The swap turns builder, context into context, builder. The context becomes the call
            // target and the Builder the new destination, followed by the validation action and
            // the schema type or null.
            ga.swap();
            ga.push(instr.getValidationAction());
            if (instr.getSchemaType() == null) {
                ga.pushNull();
            } else {
                allocateStatic(compiler, instr.getSchemaType());
            }
            ga.invokeInstanceMethod(XPathContext.class,
                                    "changeOutputDestination",
                    Receiver.class, int.class, SchemaType.class);
            //  context.changeOutputDestination(b, validation, schemaType);

            compiler.generateGetContext();
            // After changeOutputDestination, the content is written to the receiver the context
            // now returns rather than to the Builder directly.
            ga.invokeInstanceMethod(XPathContext.class,
                                    "getReceiver");

            // Until popReceiverInfo, generateGetReceiver loads this receiver, so the content
            // compiled below writes into the new tree.
            compiler.pushNewReceiverInfo(ga);
            //  the new receiver is used for the content, and popped off at the end

            compiler.generateGetReceiver();
            // open must come before startDocument and close after endDocument, with the pushed
            // content between them.
            ga.invokeInstanceMethod(Receiver.class, "open");

            compiler.generateGetReceiver();
            ga.push(0);
            ga.invokeInstanceMethod(Receiver.class, "startDocument", int.class);
            //  <other>.startDocument(0);
            compiler.compileToPush(instr.getContentExpression());
            //  <compile push content

            compiler.generateGetReceiver();
            ga.invokeInstanceMethod(Receiver.class, "endDocument");
            //  <other>.endDocument();

            compiler.generateGetReceiver();
            ga.invokeInstanceMethod(Receiver.class, "close");

            // Restoring the previous receiver info before returning leaves the caller's push
            // target as it was.
            compiler.popReceiverInfo();

            // The only value still on the stack is the Builder duplicated at the start, so
            // getCurrentRoot yields the finished document node as the item result.
            ga.invokeInstanceMethod(Builder.class,
                                          "getCurrentRoot");
            //  b.getCurrentRoot();
            }
    }

    /**
     * Compile an expression to produce an iterator
     *
     * @param compiler the compiler service
     * @param expression  the expression itself
     * @throws CannotCompileException if it cannot compile for some reason
     */
    @Override
    public void compileToIterator(CompilerService compiler, Expression expression) throws CannotCompileException {
        final Generator ga = compiler.getCurrentGenerator();
        final GeneratedMethodInfo methodInfo = compiler.getCurrentMethod();

        DocumentInstr documentInstr = (DocumentInstr)expression;
        visitAnnotation(compiler, "DocumentInstrCompiler-Iter");
        // The bits of the implementation method choose the strategy. When EVALUATE_METHOD and
        // ITERATE_METHOD are both set, EVALUATE_METHOD takes precedence.
        int m = documentInstr.getImplementationMethod();
        LabelInfo notNull = methodInfo.newLabel("notNullDocInstr");
        LabelInfo end = methodInfo.newLabel("endDocInstr");
        // On this path a null item becomes an empty sequence and any other item a one-item
        // iterator. Both branches leave exactly one value at the end label.
        if ((m & Expression.EVALUATE_METHOD) != 0) {
               compileToItem(compiler, expression);
                ga.dup();
                ga.ifNonNull(notNull.label());
                    ga.pop();
                    ga.invokeStaticMethod(EmptySequence.class, "getInstance");
                    ga.goTo(end);
                methodInfo.placeLabel(notNull);
                    ga.invokeStaticMethod(SingletonIterator.class, "makeIterator", Item.class);
                methodInfo.placeLabel(end);
        } else if ((m & Expression.ITERATE_METHOD) != 0) {  // Not implemented in subclass as yet
            ga.throwException(Type.getType(AssertionError.class), "iterate() is not implemented in the subclass ");
        } else {
            // Otherwise output is pushed into a sequence outputter obtained from the controller
            // with the int argument 20. It is kept in a local because it is needed again after the
            // content is compiled.
            compiler.generateGetContext();
            ga.invokeInstanceMethod(XPathContext.class, "getController");
            ga.push(20);
            ga.invokeInstanceMethod(Controller.class, "allocateSequenceOutputter", int.class);
            int seqReceiverVar = methodInfo.allocateLocal(SequenceOutputter.class);
            ga.storeLocal(seqReceiverVar);
            ga.loadLocal(seqReceiverVar);
            ga.invokeInstanceMethod(SequenceOutputter.class, "getPipelineConfiguration");
            // The outputter's pipeline gets the instruction's host language, as the builder's
            // pipeline does in compileToItem.
            ga.push(documentInstr.getHostLanguage());
            ga.invokeInstanceMethod(PipelineConfiguration.class, "setHostLanguage", int.class);
            ga.loadLocal(seqReceiverVar);
            // Making the outputter the current receiver means compileToPush writes the document,
            // or its built node, into it.
            compiler.pushNewReceiverInfo(ga);
            compileToPush(compiler, documentInstr);
            compiler.popReceiverInfo();
            ga.loadLocal(seqReceiverVar);
            // close completes the collected sequence before iterate returns an iterator over its
            // items.
            ga.invokeInstanceMethod(SequenceOutputter.class, "close");
            ga.loadLocal(seqReceiverVar);
            ga.invokeInstanceMethod(SequenceOutputter.class, "iterate");
        }
    }
}
