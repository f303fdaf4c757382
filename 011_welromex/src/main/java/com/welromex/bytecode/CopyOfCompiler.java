package com.welromex.bytecode;

import com.welromex.bytecode.util.CannotCompileException;
import com.welromex.bytecode.util.CompilerService;
import com.welromex.bytecode.util.GeneratedMethodInfo;
import com.welromex.bytecode.util.Generator;
import com.welromex.bytecode.util.LabelInfo;
import org.objectweb.asm.Label;
import org.objectweb.asm.Type;
import org.objectweb.asm.commons.TableSwitchGenerator;

import java.util.ArrayList;
import java.util.List;

import net.sf.saxon.Configuration;
import net.sf.saxon.event.PipelineConfiguration;
import net.sf.saxon.event.Receiver;
import net.sf.saxon.event.SequenceReceiver;
import net.sf.saxon.expr.Expression;
import net.sf.saxon.expr.XPathContext;
import net.sf.saxon.expr.instruct.CopyOf;
import net.sf.saxon.lib.Validation;
import net.sf.saxon.om.CopyOptions;
import net.sf.saxon.om.Item;
import net.sf.saxon.om.NameOfNode;
import net.sf.saxon.om.NodeInfo;
import net.sf.saxon.om.NodeName;
import net.sf.saxon.om.SequenceIterator;
import net.sf.saxon.pattern.NodeKindTest;
import net.sf.saxon.type.AnyFunctionType;
import net.sf.saxon.type.BuiltInAtomicType;
import net.sf.saxon.type.ItemType;
import net.sf.saxon.type.SchemaType;
import net.sf.saxon.type.TypeHierarchy;
import net.sf.saxon.value.Cardinality;
import net.sf.saxon.value.Whitespace;

/**
 * A compiler for the copy-of instruction when used in push mode.
 * <p/>
 * If the input sequence may contain more than one item, each item is copied in turn inside a loop; otherwise
 * the single item is copied directly.
 */
public class CopyOfCompiler extends ToPushCompiler {

    /**
     * Emits code that sends a copy of every selected item to the current receiver. The item slot
     * is allocated before the branch and released only at the end, so it stays live across all the
     * copy code generated for either path.
     */
    @Override
    public void compileToPush(CompilerService compiler, Expression expression) throws CannotCompileException {
        final Configuration config = compiler.getConfiguration();
        final TypeHierarchy th = config.getTypeHierarchy();
        final Generator ga = compiler.getCurrentGenerator();
        final GeneratedMethodInfo methodInfo = compiler.getCurrentMethod();

        visitAnnotation(compiler, "CopyOf - Push");
        visitLineNumber(compiler, ga, expression);

        final CopyOf copyInstr = (CopyOf)expression;
        final Expression select = copyInstr.getSelectExpression();

        select.getItemType(th);
        int selectedItemVar = methodInfo.allocateLocal(Item.class);

        // The loop is chosen from static cardinality alone. A select that allows many items but
        // yields one at run time still goes through the iterator.
        if (Cardinality.allowsMany(select.getCardinality())) {
            // If the input is multi-valued we have to do a while() loop to handle each value.
            compiler.compileToIterator(select);
            int iterVar = methodInfo.allocateLocal(SequenceIterator.class);
            ga.storeLocal(iterVar);

            LabelInfo loop = methodInfo.placeNewLabel("loop");
            LabelInfo copyOfDone = methodInfo.newLabel("copyOfDone");

            // while ((nextVal = iter.next()) != null) {
            ga.loadLocal(iterVar);
            ga.invokeInstanceMethod(SequenceIterator.class, "next");
            // next() returns null at the end of the sequence. The value is duplicated so that one
            // copy feeds the null test and the other is stored. When the jump to copyOfDone is
            // taken, the duplicate null is still on the stack, and the pop after that label
            // removes it.
            ga.dup();
            ga.ifNull(copyOfDone.label());
            ga.storeLocal(selectedItemVar);

            generateSingleItemCode(compiler, copyInstr, selectedItemVar);
            //  }
            ga.goTo(loop);
            methodInfo.placeLabel(copyOfDone);
            ga.pop();
            methodInfo.releaseLocal(iterVar);
        } else {
            compiler.compileToItem(copyInstr.getSelectExpression());
            ga.storeLocal(selectedItemVar);
            // An empty result arrives here as null, so the copy is guarded only when the
            // cardinality admits zero items. With exactly-one cardinality no test is emitted.
            if (Cardinality.allowsZero(copyInstr.getSelectExpression().getCardinality())) {
                LabelInfo copyOfDone = methodInfo.newLabel("copyOfDone");
                ga.loadLocal(selectedItemVar);
                ga.ifNull(copyOfDone.label());

                generateSingleItemCode(compiler, copyInstr, selectedItemVar);

                methodInfo.placeLabel(copyOfDone);
            } else {
                generateSingleItemCode(compiler, copyInstr, selectedItemVar);
            }
        }
        methodInfo.releaseLocal(selectedItemVar);
    }

    /**
     * Generic code to generate the bytecode for copy-of when the result of evaluating the select expression
     * is an Item.
     *
     * @param compiler the compiler service
     * @param copyInstr the CopyOf expression being compiled
     * @param selectedItemVar the local variable holding the value of the item
     * @throws CannotCompileException if the code for copying the item cannot be generated
     */
    private void generateSingleItemCode(CompilerService compiler, final CopyOf copyInstr, final int selectedItemVar) throws CannotCompileException {
        Configuration config = compiler.getConfiguration();
        TypeHierarchy th = config.getTypeHierarchy();
        final Generator ga = compiler.getCurrentGenerator();
        final GeneratedMethodInfo methodInfo = compiler.getCurrentMethod();

        // Dispatch on the statically known item type; if it is not precise enough, the kind of
        // item is tested at run time.
        final Expression select = copyInstr.getSelectExpression();
        final ItemType resultItemType = select.getItemType(th);
        // The first static type that matches picks a single copy routine with no run-time
        // dispatch. Atomic and function items share the non-node copy. Any other type falls
        // through to the run-time test in the last branch.
        if (th.isSubType(resultItemType, NodeKindTest.DOCUMENT)) {
            compileCopyDocument(compiler, copyInstr, selectedItemVar);
        } else if (th.isSubType(resultItemType, NodeKindTest.ELEMENT)) {
            compileCopyElement(compiler, copyInstr, selectedItemVar);
        } else if (th.isSubType(resultItemType, NodeKindTest.ATTRIBUTE)) {
            CopyCompiler.compileCopyAttribute(compiler, copyInstr, selectedItemVar, copyInstr.getValidationAction() == Validation.PRESERVE);
        } else if (th.isSubType(resultItemType, NodeKindTest.TEXT)) {
            CopyCompiler.compileCopyText(compiler, copyInstr, selectedItemVar);
        } else if (th.isSubType(resultItemType, NodeKindTest.COMMENT)) {
            CopyCompiler.compileCopyComment(compiler, copyInstr, selectedItemVar);
        } else if (th.isSubType(resultItemType, NodeKindTest.PROCESSING_INSTRUCTION)) {
            CopyCompiler.compileCopyProcessingInstruction(compiler, copyInstr, selectedItemVar);
        } else if (th.isSubType(resultItemType, NodeKindTest.NAMESPACE)) {
            CopyCompiler.compileCopyNamespace(compiler, copyInstr, selectedItemVar);
        } else if (th.isSubType(resultItemType, BuiltInAtomicType.ANY_ATOMIC)) {
            // Not a node: use the non-node copy
            CopyCompiler.compileCopyNonNode(compiler, copyInstr, selectedItemVar);
        } else if (th.isSubType(resultItemType, AnyFunctionType.getInstance())) {
            // Not a node: use the non-node copy
            CopyCompiler.compileCopyNonNode(compiler, copyInstr, selectedItemVar);
        } else {
            final LabelInfo copyEnd = methodInfo.newLabel("copyEnd");
            final LabelInfo copyNode = methodInfo.newLabel("copyNode");

            // This is the case when we cannot determine if the input is or is not a node.
            // if (selectedItemVar == null) goto copyEnd;
            ga.loadLocal(selectedItemVar);
            // A null item produces no output and skips both the node and non-node paths.
            ga.ifNull(copyEnd.label());

            // If the item is a node goto copyNode
            ga.loadLocal(selectedItemVar);
            ga.instanceOf(Type.getType(NodeInfo.class));
            // instanceOf leaves 1 for a node, so the non-node copy is the fall-through path and
            // must jump over the node code.
            ga.ifZCmp(Generator.NE, copyNode.label());
            CopyCompiler.compileCopyNonNode(compiler, copyInstr, selectedItemVar);
            ga.goTo(copyEnd);

            // The item is a node: dispatch on its node kind
            methodInfo.placeLabel(copyNode);
            ga.loadLocal(selectedItemVar);
            // The local is typed as Item, so a cast is needed before getNodeKind can be invoked.
            ga.checkClass(NodeInfo.class);
            ga.invokeInstanceMethod(NodeInfo.class, "getNodeKind");

            // generateCase cannot throw the checked CannotCompileException. Failures are therefore
            // collected here and thrown after the switch has been emitted.
            final List<CannotCompileException> errors = new ArrayList<CannotCompileException>();
            // Node kinds: element, attribute, text, processing-instruction, comment, document, namespace
            ga.tableSwitch(new int[] {
                    1,
                    2,
                    3,
                    7,
                    8,
                    9,
                    13}, new TableSwitchGenerator() {
            
                // Every case must end with its own jump to end. Without it, control would run into
                // the code emitted for the next case.
                public void generateCase(int key, Label end) {

                    try {
                        switch (key) {
                            case 9: // document
                                compileCopyDocument(compiler, copyInstr, selectedItemVar);
                                ga.goTo(end);
                                break;
                            case 1: // element
                                compileCopyElement(compiler, copyInstr, selectedItemVar);
                                ga.goTo(end);
                                break;
                            case 2: // attribute
                                CopyCompiler.compileCopyAttribute(compiler, copyInstr, selectedItemVar, copyInstr.getValidationAction() == Validation.PRESERVE);
                                ga.goTo(end);
                                break;
                            case 3: // text
                                CopyCompiler.compileCopyText(compiler, copyInstr, selectedItemVar);
                                ga.goTo(end);
                                break;
                            case 8: // comment
                                CopyCompiler.compileCopyComment(compiler, copyInstr, selectedItemVar);
                                ga.goTo(end);
                                break;
                            case 7: // processing-instruction
                                CopyCompiler.compileCopyProcessingInstruction(compiler, copyInstr, selectedItemVar);
                                ga.goTo(end);
                                break;
                            case 13: // namespace
                                CopyCompiler.compileCopyNamespace(compiler, copyInstr, selectedItemVar);
                                ga.goTo(end);
                                break;
                        }
                    } catch (CannotCompileException cce) {
                        // Need to escalate exception
                        errors.add(cce);
                    }
                }

                // A node of any kind not listed copies nothing.
                public void generateDefault() {
                    ga.goTo(copyEnd);
                }
            }, true);
            // Only the first collected failure is reported.
            if (!errors.isEmpty()) {
                throw errors.get(0);
            }
            methodInfo.placeLabel(copyEnd);
        }
    }

    /**
     * Copies a document node through a validator that wraps the current receiver. The validator is
     * given the receiver's pipeline configuration before any events reach it.
     */
    private void compileCopyDocument(CompilerService compiler, CopyOf expression, int selectedItemVar) throws CannotCompileException {
        final Generator ga = compiler.getCurrentGenerator();
        final GeneratedMethodInfo methodInfo = compiler.getCurrentMethod();

        visitAnnotation(compiler, "CopyOf - Document");

        // The flags are OR-ed bits, with TYPE_ANNOTATIONS always set.
        int copyOptions = CopyOptions.TYPE_ANNOTATIONS;
        if (expression.isCopyNamespaces()) {
            copyOptions |= CopyOptions.ALL_NAMESPACES;
        }
        if (expression.isCopyForUpdate()) {
            copyOptions |= CopyOptions.FOR_UPDATE;
        }

        // Load the configuration
        compiler.generateGetContext();
        ga.invokeInstanceMethod(XPathContext.class, "getConfiguration");
        // Stack[...]: configuration

        compiler.generateGetReceiver();
        // Stack[...]: configuration, receiver


        ga.loadLocal(selectedItemVar);
        ga.checkClass(NodeInfo.class);
        ga.invokeInstanceMethod(NodeInfo.class, "getBaseURI");
        // Stack[...]: configuration, receiver, baseURI

        // Load additional arguments to get document validator
        ga.push(expression.getValidationAction());
        // strip-space option
        ga.push(Whitespace.NONE);
        if (expression.getSchemaType() == null) {
            ga.pushNull();
        } else {
            // Leaves the schema type on the stack as the sixth argument, in the place the null
            // takes when no type is given.
            allocateStatic(compiler, expression.getSchemaType());
        }
        // Stack[...]: configuration, receiver, baseURI, validation, stripSpace, schemaType
        ga.push(-1);
        // Stack[...]: configuration, receiver, baseURI, validation, stripSpace, schemaType, locationId
        ga.invokeInstanceMethod(Configuration.class, "getDocumentValidator", Receiver.class, String.class, int.class, int.class, SchemaType.class, int.class);
        // Stack[...]: receiver
        // Copy the receiver to a local
        final int valVar = methodInfo.allocateLocal(Receiver.class);
        // Kept in a local because the validator is needed twice: once for pipeline setup and again
        // as the copy target.
        ga.storeLocal(valVar);
        // Stack[...]: -

        // Copy the pipeline configuration
        ga.loadLocal(valVar);
        // Stack[...]: receiver
        compiler.generateGetReceiver();
        ga.invokeInstanceMethod(Receiver.class, "getPipelineConfiguration");
        ga.invokeInstanceMethod(Receiver.class, "setPipelineConfiguration", PipelineConfiguration.class);
        // Stack[...]: -
        compiler.generateGetReceiver();
        ga.invokeInstanceMethod(Receiver.class, "getSystemId");
        final int sysIdVar = methodInfo.allocateLocal(String.class);
        ga.storeLocal(sysIdVar);
        // Stack[...]
        final LabelInfo sysIdNonNull = methodInfo.newLabel("sysIdNonNull");
        ga.loadLocal(sysIdVar);
        ga.ifNonNull(sysIdNonNull.label());
        // Stack[...]
        ga.loadLocal(valVar);
        ga.loadLocal(sysIdVar);
        ga.invokeInstanceMethod(Receiver.class, "setSystemId", String.class);
        // Stack[...]
        methodInfo.placeLabel(sysIdNonNull);

        // Stack[...]: node
        ga.loadLocal(selectedItemVar);
        ga.checkClass(NodeInfo.class);
        // Stack[...]: node, validator
        ga.loadLocal(valVar);
        // Stack[...]: node, validator, copyOptions
        ga.push(copyOptions);
        // Stack[...]: node, validator, copyOptions, locationId
        ga.push(expression.getLocationId());
        ga.invokeInstanceMethod(NodeInfo.class, "copy", Receiver.class, int.class, int.class);

        // Both locals are released only after the copy call, which still reads valVar.
        methodInfo.releaseLocal(valVar);
        methodInfo.releaseLocal(sysIdVar);
    }


    /**
     * Sends the element copy straight to the current receiver or, when validating, through an
     * element validator built from the copied node's name. The copy options are computed the same
     * way as for documents.
     */
    private void compileCopyElement(CompilerService compiler, CopyOf expression, int selectedItemVar) throws CannotCompileException {
        final Generator ga = compiler.getCurrentGenerator();
        final GeneratedMethodInfo methodInfo = compiler.getCurrentMethod();

        visitAnnotation(compiler, "CopyOf - Element");

        int copyOptions = CopyOptions.TYPE_ANNOTATIONS;
        if (expression.isCopyNamespaces()) {
            copyOptions |= CopyOptions.ALL_NAMESPACES;
        }
        if (expression.isCopyForUpdate()) {
            copyOptions |= CopyOptions.FOR_UPDATE;
        }

        final int evalVar = methodInfo.allocateLocal(SequenceReceiver.class);

        // When validating, call the element validator method on the configuration. In order to
        // do this, we have to load onto the stack the values:
        // 1. configuration
        // 2. receiver
        // 3. element name
        // 4. location
        // 5. schema type
        // 6. validation action
        if (expression.isValidating()) {
            compiler.generateGetContext();
            ga.invokeInstanceMethod(XPathContext.class, "getConfiguration");

            compiler.generateGetReceiver();
            // The dup keeps a reference to the new NameOfNode after the constructor call consumes
            // one.
            ga.newInstance(NameOfNode.class);
            ga.dup();
            ga.loadLocal(selectedItemVar);
            ga.checkClass(NodeInfo.class);
            ga.invokeConstructor(NameOfNode.class, NodeInfo.class);
            ga.push(expression.getLocationId());
            if (expression.getSchemaType() == null) {
                ga.pushNull();
            } else {
                allocateStatic(compiler, expression.getSchemaType());
            }
            // Validation action
            ga.push(expression.getValidationAction());
            ga.invokeInstanceMethod(Configuration.class, "getElementValidator", SequenceReceiver.class, NodeName.class, int.class, SchemaType.class, int.class);
            ga.storeLocal(evalVar);
        } else {
            compiler.generateGetReceiver();
            ga.storeLocal(evalVar);
        }
        // Load the node, the receiver, the copy options and the location for the copy call
        ga.loadLocal(selectedItemVar);
        ga.checkClass(NodeInfo.class);
        ga.loadLocal(evalVar);
        ga.push(copyOptions);
        ga.push(expression.getLocationId());
        ga.invokeInstanceMethod(NodeInfo.class, "copy", Receiver.class, int.class, int.class);
    }

}
