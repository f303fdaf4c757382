/*
 * Builds the request that removes one principal mapping by id. The caller creates it with a
 * session, sets the id, then calls invoke, which hands this request and a new
 * CaRemovePrincipalMappingResponse to the session and returns that response. writeXml emits the
 * base content followed by a single id element in NAMESPACE, and validate checks that same field.
 */
package com.telrator.client.request.util.security;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.request.util.common.CaBaseRequest;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

public class CaRemovePrincipalMappingRequest extends CaBaseRequest {
    public final static String NAMESPACE = "http://www.telrator.com/services/system/util/security";
    public final static QName XS_TYPE =
            new QName(NAMESPACE, "removePrincipalMappingRequest");
    public final static String OPERATION = "removePrincipalMapping";

    protected static final String E_ID = "id";

    protected String id;

    public CaRemovePrincipalMappingRequest(CaSession wsdlSession) {
        super(wsdlSession, XS_TYPE, OPERATION);
    }

    public CaRemovePrincipalMappingResponse invoke() throws Exception {
        final CaRemovePrincipalMappingResponse response = new CaRemovePrincipalMappingResponse();
        // The response created above is passed to the session and then returned unchanged, so the
        // caller gets whatever the session put into it.
        wsdlSession.invoke(this, response);
        return response;
    }

    /**
     * principal mapping id to remove
     */
    @NotNull
    public String getId() {
        // Each accessor first waits on its element-name key before touching the field, the same
        // pattern every getter and setter in these classes follows.
        waitForMemberCreated(E_ID);
        return id;
    }

    /**
     * principal mapping id to remove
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
        // The trailing true matches the true that validate passes for id, while optional fields
        // elsewhere use false; id is annotated NotNull.
        writeSimpleElement(writer, E_ID, NAMESPACE, id, true);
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
