package com.welromex.validate;

import java.util.List;

import javax.xml.transform.TransformerException;

import com.welromex.schema.ElementDecl;

import net.sf.saxon.event.PipelineConfiguration;
import net.sf.saxon.event.ProxyReceiver;
import net.sf.saxon.event.Receiver;
import net.sf.saxon.om.NamespaceResolver;
import net.sf.saxon.trans.XPathException;
import net.sf.saxon.type.AnyType;
import net.sf.saxon.type.SchemaType;
import net.sf.saxon.type.ValidationException;

/**
 * Stand-in for ContentValidator of the processor's commercial edition, which no registry serves: the base of
 * the receivers that validate the content of one element. Validating against a schema is that
 * edition's; this plain stand-in passes events on and keeps the state that 011_welromex's
 * validators read. Only the members that 011_welromex calls.
 */
public abstract class ContentValidator extends ProxyReceiver {

    protected boolean nil = false;
    protected SchemaType xsiType = null;
    protected List<String> pendingMessages = null;
    private int containingElement = -1;
    private int containingElementLocationId = 0;
    private boolean invalid = false;
    private ConstraintChecker constraintChecker;

    public ContentValidator(Receiver next) {
        super(next);
    }

    /**
     * Makes the validator for an element; schema validation needs the commercial edition.
     */
    public static ContentValidator makeValidator(ElementDecl decl, int nameCode, int locationId, StartTagBufferEE startTagBuffer,
                                                 SchemaType xsiType, int validation, PipelineConfiguration pipe, Receiver next)
            throws ValidationException {
        throw new ValidationException("Schema validation needs the commercial edition of the processor");
    }

    public void setContainingElement(int fingerprint, int locationId) {
        containingElement = fingerprint;
        containingElementLocationId = locationId;
    }

    public int getContainingElement() {
        return containingElement;
    }

    public int getContainingElementLocationId() {
        return containingElementLocationId;
    }

    public String getContainingElementName() {
        return containingElement == -1 ? "(unknown)" : "<" + getNamePool().getDisplayName(containingElement) + ">";
    }

    /**
     * @return 0 not nillable, 1 nillable, 2 not nillable (reported as such)
     */
    public int getNillability() {
        return 0;
    }

    public SchemaType getSchemaType() {
        return AnyType.getInstance();
    }

    public SchemaType getAnnotation() {
        return getSchemaType();
    }

    public NamespaceResolver getNamespaceResolver() {
        return getStartTagBuffer();
    }

    public StartTagBufferEE getStartTagBuffer() {
        return null;
    }

    public ConstraintChecker getConstraintChecker() {
        return constraintChecker;
    }

    public void setConstraintChecker(ConstraintChecker checker) {
        constraintChecker = checker;
    }

    public boolean isInvalid() {
        return invalid;
    }

    /**
     * Reports the error to the error listener and marks the element invalid.
     */
    public void reportValidationError(ValidationException err, boolean isElement, int locationId, int kind) throws XPathException {
        invalid = true;
        try {
            getPipelineConfiguration().getErrorListener().error(err);
        } catch (TransformerException e) {
            throw XPathException.makeXPathException(e);
        }
    }
}
