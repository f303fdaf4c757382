/*
 * Shared base for requests that update a security bundle. It carries id, isEnabled, isUpdateable
 * and annotation and writes and validates them, while each concrete subclass supplies the XML type
 * and operation name through the protected constructor. Only id is @NotNull, and only id is passed
 * as required in writeXml and validate.
 */
package com.telrator.client.request.util.security;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.request.util.common.CaBaseRequest;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class CaUpdateSecurityBundleRequest extends CaBaseRequest {

    protected static final String E_ANNOTATION = "annotation";
    protected static final String E_ID = "id";
    protected static final String E_IS_ENABLED = "isEnabled";
    protected static final String E_IS_UPDATEABLE = "isUpdateable";
    protected String annotation;
    protected String id;
    /**
     * Boxed Booleans, so each flag can stay unset as null, unlike the primitive flags in
     * CaUpdateSecurityBundleResponse.
     */
    protected Boolean isEnabled;
    protected Boolean isUpdateable;

    /**
     * Protected on an abstract class, so instances come only from subclasses, which choose xsType
     * and operation.
     */
    protected CaUpdateSecurityBundleRequest(CaSession wsdlSession, QName xsType, String operation) {
        super(wsdlSession, xsType, operation);
    }

    @Nullable
    public String getAnnotation() {
        waitForMemberCreated(E_ANNOTATION);
        return annotation;
    }

    public void setAnnotation(@Nullable String annotation) {
        waitForMemberCreated(E_ANNOTATION);
        this.annotation = annotation;
    }

    @NotNull
    public String getId() {
        waitForMemberCreated(E_ID);
        return id;
    }

    public void setId(@NotNull String id) {
        waitForMemberCreated(E_ID);
        this.id = id;
    }

    @Nullable
    public Boolean getIsEnabled() {
        waitForMemberCreated(E_IS_ENABLED);
        return isEnabled;
    }

    public void setIsEnabled(@Nullable Boolean isEnabled) {
        waitForMemberCreated(E_IS_ENABLED);
        this.isEnabled = isEnabled;
    }

    @Nullable
    public Boolean getIsUpdateable() {
        waitForMemberCreated(E_IS_UPDATEABLE);
        return isUpdateable;
    }

    public void setIsUpdateable(@Nullable Boolean isUpdateable) {
        waitForMemberCreated(E_IS_UPDATEABLE);
        this.isUpdateable = isUpdateable;
    }

    @Override
    public void writeXml(XmlWriter writer) throws XmlException {
        super.writeXml(writer);

        // The namespace is written as a literal in each call, as this class defines no NAMESPACE
        // constant; it equals the value the other classes in this package use. Order is id,
        // isEnabled, isUpdateable, annotation, after the base content.
        writeSimpleElement(writer, E_ID, "http://www.telrator.com/services/system/util/security", id, true);
        writeSimpleElement(writer, E_IS_ENABLED, "http://www.telrator.com/services/system/util/security", isEnabled, false);
        writeSimpleElement(writer, E_IS_UPDATEABLE, "http://www.telrator.com/services/system/util/security", isUpdateable, false);
        writeSimpleElement(writer, E_ANNOTATION, "http://www.telrator.com/services/system/util/security", annotation, false);
    }

    @Override
    public void validate() throws CaValidationException {
        super.validate();

        validate(E_ID, id, null, true);
        validate(E_IS_ENABLED, isEnabled, null, false);
        validate(E_IS_UPDATEABLE, isUpdateable, null, false);
        validate(E_ANNOTATION, annotation, null, false);
    }

}
