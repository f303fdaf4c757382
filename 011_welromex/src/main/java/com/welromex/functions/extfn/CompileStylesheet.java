/*
 * Exposes saxon:compile-stylesheet, which turns a stylesheet held as a document node into a JAXP
 * Templates object wrapped as an external object value. The call object checks a licence feature
 * when it receives its static context. At run time it builds a TransformerFactoryImpl on the
 * running configuration and copies in the current controller's error listener and URI resolver. An
 * empty argument gives an empty result.
 */
package com.welromex.functions.extfn;

import javax.xml.transform.Templates;
import javax.xml.transform.TransformerConfigurationException;

import net.sf.saxon.TransformerFactoryImpl;
import net.sf.saxon.expr.Expression;
import net.sf.saxon.expr.StaticContext;
import net.sf.saxon.expr.StaticProperty;
import net.sf.saxon.expr.XPathContext;
import net.sf.saxon.lib.ExtensionFunctionCall;
import net.sf.saxon.lib.ExtensionFunctionDefinition;
import net.sf.saxon.om.DocumentInfo;
import net.sf.saxon.om.SequenceIterator;
import net.sf.saxon.om.StructuredQName;
import net.sf.saxon.trans.XPathException;
import net.sf.saxon.tree.iter.EmptyIterator;
import net.sf.saxon.tree.iter.SingletonIterator;
import net.sf.saxon.type.ExternalObjectType;
import net.sf.saxon.value.ObjectValue;
import net.sf.saxon.value.SequenceType;

/**
 * Entry point to compile an XSLT stylesheet tree into a Templates object
 */
public class CompileStylesheet extends ExtensionFunctionDefinition {

    private static final StructuredQName qName = new StructuredQName("", "http://saxon.sf.net/", "compile-stylesheet");

    @Override
    public StructuredQName getFunctionQName() {
        return qName;
    }

    @Override
    public int getMinimumNumberOfArguments() {
        return 1;
    }

    @Override
    public int getMaximumNumberOfArguments() {
        return 1;
    }


    @Override
    public SequenceType[] getArgumentTypes() {
        // The argument is zero or one document node. The argument type is what makes the
        // DocumentInfo cast in call hold.
        return new SequenceType[]{SequenceType.OPTIONAL_DOCUMENT_NODE};
    }

    /**
     * The result is zero or one external object wrapping Templates, so an empty input can yield an
     * empty result.
     */
    public static final SequenceType compiledStylesheetType =
            SequenceType.makeSequenceType(new ExternalObjectType(Templates.class), StaticProperty.ALLOWS_ZERO_OR_ONE);

    @Override
    public SequenceType getResultType(SequenceType[] suppliedArgumentTypes) {
        return compiledStylesheetType;
    }

    @Override
    public ExtensionFunctionCall makeCallExpression() {
        return new CompileStylesheetCall();
    }

    private static class CompileStylesheetCall extends ExtensionFunctionCall {
        /**
         * The licence check is made once, when the static context is supplied, not on each
         * evaluation.
         */
        public void supplyStaticContext(StaticContext context, int locationId, Expression[] arguments) throws XPathException {
            context.getConfiguration().checkLicensedFeature(8, "saxon:compile-stylesheet");
        }

        public SequenceIterator call(SequenceIterator[] arguments, XPathContext context) throws XPathException {
            try {
                DocumentInfo doc = (DocumentInfo) arguments[0].next();
                if (doc == null) {
                    return EmptyIterator.getInstance();
                }
                // A new factory is made on each call, but it shares the running configuration.
                TransformerFactoryImpl factory = new TransformerFactoryImpl(context.getConfiguration());
                // The calling controller's error listener and URI resolver are reused. Compile
                // errors and resolution of included or imported stylesheet URIs therefore go
                // through the same handlers as the calling transformation.
                factory.setErrorListener(context.getController().getErrorListener());
                factory.setURIResolver(context.getController().getURIResolver());
                Templates templates = factory.newTemplates(doc);
                return SingletonIterator.makeIterator(new ObjectValue(templates));

            } catch (TransformerConfigurationException tce) {
                // Compile failures from newTemplates leave as an XPathException that wraps the
                // JAXP exception.
                throw new XPathException(tce);
            }
        }
    }
}
