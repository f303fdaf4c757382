/*
 * Builds a createDomain request: a domain type, a blocking flag, an optional annotation and an
 * optional attribute list, added to CaDomainRequest's content. Each accessor calls
 * waitForMemberCreated with its element name before reading or writing its field. writeXml writes
 * the superclass content and then domainType, isBlocking, annotation and attributes, in that
 * order. validate marks only domainType as required among this class's members. invoke returns a
 * new CaCreateDomainResponse after passing it through the session.
 */
package com.telrator.client.request.admin.user;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.data.admin.user.CaDomainTypeValue;
import com.telrator.client.data.util.common.CaAttribute;
import com.telrator.client.list.CaAttributeList;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CaCreateDomainRequest extends CaDomainRequest {

    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/user";

    public static final QName XS_TYPE = new QName(NAMESPACE, "createDomainRequest");
    public static final String OPERATION = "createDomain";

    protected static final String E_ANNOTATION = "annotation";
    protected static final String E_ATTRIBUTE = "attribute";
    protected static final String E_ATTRIBUTES = "attributes";
    protected static final String E_DOMAIN_TYPE = "domainType";
    protected static final String E_IS_BLOCKING = "isBlocking";

    //==================================================================================================================
    // Members:

    protected String annotation;
    protected CaAttributeList attributes;
    protected CaDomainTypeValue domainType;
    /**
     * A primitive, so it is false until set and always has a value to write.
     */
    protected boolean isBlocking;

    //==================================================================================================================
    // Constructors:

    public CaCreateDomainRequest(CaSession wsdlSession) {
        super(wsdlSession, XS_TYPE, OPERATION);
    }

    //==================================================================================================================
    // Methods:

    @Override
    public CaCreateDomainResponse invoke() throws Exception {
        CaCreateDomainResponse response = new CaCreateDomainResponse();
        this.wsdlSession.invoke(this, response);
        return response;
    }

    @Nullable
    public String getAnnotation() {
        waitForMemberCreated(E_ANNOTATION);
        return this.annotation;
    }

    public void setAnnotation(@Nullable String annotation) {
        waitForMemberCreated(E_ANNOTATION);
        this.annotation = annotation;
    }

    @Nullable
    public List<CaAttribute> getAttributes() {
        waitForMemberCreated(E_ATTRIBUTES);
        return this.attributes;
    }

    /**
     * Keeps a CaAttributeList as the same object. Copies any other list into a new list whose
     * items are named "attribute", so a two-element ArrayList becomes a separate two-entry list.
     * Null is ignored, so the field cannot be cleared back to null through this setter.
     */
    public void setAttributes(@Nullable List<CaAttribute> attributes) {
        waitForMemberCreated(E_ATTRIBUTES);
        if(attributes instanceof CaAttributeList) {
            this.attributes = (CaAttributeList) attributes;
        }else if(attributes != null) {
            this.attributes = new CaAttributeList(E_ATTRIBUTE);
            this.attributes.addAll(attributes);
        }
    }

    @NotNull
    public CaDomainTypeValue getDomainType() {
        waitForMemberCreated(E_DOMAIN_TYPE);
        return this.domainType;
    }

    public void setDomainType(@NotNull CaDomainTypeValue domainType) {
        waitForMemberCreated(E_DOMAIN_TYPE);
        this.domainType = domainType;
    }

    public boolean isIsBlocking() {
        waitForMemberCreated(E_IS_BLOCKING);
        return this.isBlocking;
    }

    /**
     * Uses the same wait-then-assign pattern as the object setters, keyed on "isBlocking".
     */
    public void setIsBlocking(boolean isBlocking) {
        waitForMemberCreated(E_IS_BLOCKING);
        this.isBlocking = isBlocking;
    }

    @Override
    public void writeXml(XmlWriter wrtr) throws XmlException {
        // Moving these calls changes the order of the child elements in the message.
        super.writeXml(wrtr);
        writeSimpleElement(wrtr, E_DOMAIN_TYPE, NAMESPACE, this.domainType, true);
        writeSimpleElement(wrtr, E_IS_BLOCKING, NAMESPACE, this.isBlocking, true);
        writeSimpleElement(wrtr, E_ANNOTATION, NAMESPACE, this.annotation, false);
        // The attributes wrapper uses this class's namespace, but each attribute entry is written
        // in the util/common namespace.
        writeListElement(wrtr, E_ATTRIBUTES, NAMESPACE, E_ATTRIBUTE,
                "http://www.telrator.com/services/system/util/common", this.attributes, false, false);
    }

    @Override
    public void validate() throws CaValidationException {
        // isBlocking has no check here because, as a primitive, it cannot be null. The final flags
        // follow the annotations: true for @NotNull domainType, false for the @Nullable annotation
        // and attributes.
        super.validate();
        validate(E_DOMAIN_TYPE, this.domainType, null, true);
        validate(E_ANNOTATION, this.annotation, null, false);
        validate(E_ATTRIBUTES, this.attributes, E_ATTRIBUTE, false);
    }
}
