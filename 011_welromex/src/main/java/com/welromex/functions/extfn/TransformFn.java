/*
 * Defines the saxon:transform extension function, which runs a compiled stylesheet, supplied as an
 * object wrapping a JAXP Templates, against a source node and returns the root of the result tree.
 * If either the stylesheet or the source argument is empty, no transformation runs and the result
 * is an empty sequence. Optional third-argument nodes become stylesheet parameters, named by the
 * node name and valued by its atomized content. Any TransformerException raised along the way is
 * rethrown as an XPathException.
 */
package com.welromex.functions.extfn;

import javax.xml.transform.Templates;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;

import net.sf.saxon.Configuration;
import net.sf.saxon.Controller;
import net.sf.saxon.event.Builder;
import net.sf.saxon.expr.Expression;
import net.sf.saxon.expr.StaticContext;
import net.sf.saxon.expr.XPathContext;
import net.sf.saxon.lib.ExtensionFunctionCall;
import net.sf.saxon.lib.ExtensionFunctionDefinition;
import net.sf.saxon.lib.NamespaceConstant;
import net.sf.saxon.om.Axis;
import net.sf.saxon.om.Item;
import net.sf.saxon.om.NodeInfo;
import net.sf.saxon.om.SequenceIterator;
import net.sf.saxon.om.StructuredQName;
import net.sf.saxon.pattern.NodeKindTest;
import net.sf.saxon.trans.XPathException;
import net.sf.saxon.tree.iter.AxisIterator;
import net.sf.saxon.tree.iter.EmptyIterator;
import net.sf.saxon.tree.iter.SingletonIterator;
import net.sf.saxon.type.Type;
import net.sf.saxon.value.ObjectValue;
import net.sf.saxon.value.SequenceType;
import net.sf.saxon.value.Value;

/**
 * Dynamic invocation of the compiled stylesheet action; a saxon: extension
 * function
 */
public class TransformFn extends ExtensionFunctionDefinition {

    /**
     * The name is in the Saxon namespace with an empty prefix, so callers bind their own prefix to
     * that namespace.
     */
    private static final StructuredQName qName =
            new StructuredQName("", NamespaceConstant.SAXON, "transform");

    public StructuredQName getFunctionQName() {
        return qName;
    }

    public int getMinimumNumberOfArguments() {
        return 2;
    }

    public int getMaximumNumberOfArguments() {
        return 3;
    }

    public SequenceType[] getArgumentTypes() {
        return argumentTypes;
    }

    /**
     * The third type applies only when the call supplies three arguments; the two-argument form
     * passes no parameters.
     */
    private static SequenceType[] argumentTypes = new SequenceType[]{CompileStylesheet.compiledStylesheetType,
            SequenceType.OPTIONAL_NODE, SequenceType.NODE_SEQUENCE};

    /**
     * Declared optional because both empty-argument cases return an empty sequence instead of a
     * node.
     */
    public SequenceType getResultType(SequenceType[] suppliedArgumentTypes) {
        return SequenceType.OPTIONAL_NODE;
    }

    public ExtensionFunctionCall makeCallExpression() {
        return new TransformFnCall();
    }

    private static class TransformFnCall extends ExtensionFunctionCall {

        public void supplyStaticContext(StaticContext context, int locationId, Expression[] arguments) throws XPathException {
            // The edition check runs when the static context is supplied, so an unlicensed
            // configuration fails before any call is evaluated.
            context.getConfiguration().checkLicensedFeature(Configuration.LicenseFeature.PROFESSIONAL_EDITION, "saxon:transform");
        }

        public SequenceIterator call(SequenceIterator[] arguments, XPathContext context) throws XPathException {
            try {
                ObjectValue templatesObject = (ObjectValue) arguments[0].next();
                // An empty first or second argument skips the transformation and returns an empty
                // sequence.
                if (templatesObject == null) {
                    return EmptyIterator.getInstance();
                }
                Templates templates = (Templates) templatesObject.getObject();
                NodeInfo source = (NodeInfo) arguments[1].next();

                if (source == null) {
                    return EmptyIterator.getInstance();
                }
                // Each call gets its own Transformer, so parameters set below affect only this
                // transformation.
                Transformer transformer = templates.newTransformer();

                if (arguments.length == 3) {
                    Item param;
                    // Attributes and elements each set one parameter, while a document node sets
                    // one parameter per element child, so a document with children a and b sets
                    // parameters a and b. Any other node kind, or any non-node item, raises an
                    // error and stops the call.
                    while ((param = arguments[2].next()) != null) {
                        if (param instanceof NodeInfo) {
                            switch (((NodeInfo) param).getNodeKind()) {
                                case Type.ATTRIBUTE:
                                case Type.ELEMENT:
                                    setTransformerParameter(param, transformer, source);
                                    break;
                                case Type.DOCUMENT:
                                    AxisIterator kids = ((NodeInfo) param).iterateAxis(Axis.CHILD, NodeKindTest.ELEMENT);
                                    NodeInfo kid;
                                    while ((kid = kids.next()) != null) {
                                        setTransformerParameter(kid, transformer, source);
                                    }
                                    break;
                                default:
                                    throw new XPathException("Parameters passed to saxon:transform() " +
                                            "must be element, attribute, or document nodes");
                            }
                        } else {
                            throw new XPathException("Parameters passed to saxon:transform() must be nodes");
                        }
                    }
                }
                // The builder comes from the calling controller, and after the transform its
                // current root is the document node of the tree just built.
                Builder builder = context.getController().makeBuilder();
                transformer.transform(source, builder);
                return SingletonIterator.makeIterator(builder.getCurrentRoot());
            } catch (TransformerException e) {
                throw XPathException.makeXPathException(e);
            }

        }

        /**
         * The parameter name is resolved through the source node's name pool. A fingerprint of -1
         * means the node has no name, and such a node is skipped without error. The transformer is
         * cast to a Saxon Controller so it can accept a StructuredQName and an atomized Value.
         */
        private static void setTransformerParameter(Item param, Transformer transformer, NodeInfo source) throws XPathException {
            int fp = ((NodeInfo) param).getFingerprint();
            if (fp != -1) {
                Value val = ((NodeInfo) param).atomize();
                ((Controller) transformer).setParameter(
                        source.getNamePool().getStructuredQName(fp),
                        val);
            }
        }

    }

}
