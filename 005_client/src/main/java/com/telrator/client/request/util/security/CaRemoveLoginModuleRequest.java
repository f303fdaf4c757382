/*
 * Builds the removeLoginModule request, which carries one required id. setId fills it, writeXml
 * emits it after the base content, validate marks it required, and invoke returns a
 * CaRemoveLoginModuleResponse.
 */
package com.telrator.client.request.util.security;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.request.util.common.CaBaseRequest;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

public class CaRemoveLoginModuleRequest extends CaBaseRequest {

    public static final String NAMESPACE = "http://www.telrator.com/services/system/util/security";
    public static final QName XS_TYPE    = new QName(NAMESPACE, "removeLoginModuleRequest");
    public static final String OPERATION = "removeLoginModule";

    protected static final String E_ID   = "id";

    protected String id;

    public CaRemoveLoginModuleRequest(CaSession wsdlSession) {
        super(wsdlSession, XS_TYPE, OPERATION);
    }

    @Override
    public CaRemoveLoginModuleResponse invoke() throws Exception {
        CaRemoveLoginModuleResponse ret = new CaRemoveLoginModuleResponse();
        wsdlSession.invoke(this,ret);
        return ret;
    }

    @NotNull
    public String getId() {
        waitForMemberCreated(E_ID);
        return id;
    }

    /**
     * The parameter has the same name as the field, which is why the field is assigned through
     * this.
     */
    public void setId(@NotNull String id) {
        waitForMemberCreated(E_ID);
        this.id = id;
    }

    @Override
    public void writeXml(XmlWriter writer) throws XmlException {
        super.writeXml(writer);

        // Flagged required, the same as in validate, so both expect setId to have been called with
        // a non-null value.
        writeSimpleElement(writer, E_ID, NAMESPACE, id, true);
    }

    @Override
    public void validate() throws CaValidationException {
        super.validate();

        validate(E_ID, id, null, true);
    }
}
