/*
 * Abstract base for requests that remove a security bundle by id. It has no type name, operation
 * or invoke of its own, so each subclass passes the type name and operation through the protected
 * constructor and supplies the call. It keeps one required id, writes it after the base content
 * and validates it.
 */
package com.telrator.client.request.util.security;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.request.util.common.CaBaseRequest;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

public abstract class CaRemoveSecurityBundleRequest extends CaBaseRequest {
    protected static final String E_ID = "id";

    protected String id;

    protected CaRemoveSecurityBundleRequest(CaSession wsdlSession,
                                            QName typeQName, String operationName) {
        super(wsdlSession, typeQName, operationName);
    }

    /**
     * security bundle id
     */
    @NotNull
    public String getId() {
        waitForMemberCreated(E_ID);
        return id;
    }

    /**
     * security bundle id
     */
    public void setId(@NotNull String val) {
        waitForMemberCreated(E_ID);
        this.id = val;
    }

    /**
     * Writes out this object's XML.
     */
    @Override
    public void writeXml(XmlWriter writer) throws XmlException {
        super.writeXml(writer);
        // The namespace is written as a literal because this class declares no NAMESPACE constant;
        // it equals the value the other classes in this package use.
        writeSimpleElement(writer, E_ID, "http://www.telrator.com/services/system/util/security", id, true);
    }

    /**
     * Validate this object
     *
     * @throws CaValidationException
     *          if any validation error occurs
     */
    @Override
    public void validate() throws CaValidationException {
        super.validate();
        validate(E_ID,id,null,true);
    }
}
