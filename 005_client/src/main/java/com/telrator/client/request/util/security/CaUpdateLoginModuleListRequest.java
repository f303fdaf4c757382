/*
 * Builds the request for the updateLoginModuleList operation, which carries one optional id.
 * invoke passes this request and a new CaUpdateLoginModuleListResponse to the session and returns
 * that response. writeXml appends the id after the base content, and validate checks it; both pass
 * false as the last argument.
 */
package com.telrator.client.request.util.security;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.request.util.common.CaBaseRequest;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.Nullable;

public class CaUpdateLoginModuleListRequest extends CaBaseRequest {
    public final static String NAMESPACE = "http://www.telrator.com/services/system/util/security";
    public final static QName XS_TYPE =
            new QName(NAMESPACE, "updateLoginModuleListRequest");
    public final static String OPERATION = "updateLoginModuleList";

    protected static final String E_ID = "id";

    /**
     * Unlike the other id-based requests in this package, this id is Nullable and may be left
     * unset; it is written and validated with false rather than true.
     */
    protected String id;

    public CaUpdateLoginModuleListRequest(CaSession wsdlSession) {
        super(wsdlSession, XS_TYPE, OPERATION);
    }

    public CaUpdateLoginModuleListResponse invoke() throws Exception {
        final CaUpdateLoginModuleListResponse response = new CaUpdateLoginModuleListResponse();
        // Returns the same response instance the session was given.
        wsdlSession.invoke(this, response);
        return response;
    }

    /**
     * id of the login module group to update or create
     */
    @Nullable
    public String getId() {
        waitForMemberCreated(E_ID);
        return id;
    }

    /**
     * id of the login module group to update or create
     */
    public void setId(@Nullable String val) {
        waitForMemberCreated(E_ID);
        this.id = val;
    }

    /**
     * Writes out this object's XML.
     */
    @Override
    public void writeXml(XmlWriter writer) throws XmlException {
        super.writeXml(writer);
        // The false flag here matches the one passed to validate below for the same field.
        writeSimpleElement(writer, E_ID, NAMESPACE, id, false);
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
        validate(E_ID,id,null,false);
    }
}
