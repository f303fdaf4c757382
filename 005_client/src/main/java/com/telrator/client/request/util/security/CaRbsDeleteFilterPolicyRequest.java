/*
 * Builds the rbsDeleteFilterPolicy request, which carries only the name of the policy to delete.
 * Set the name with setName, then call invoke to pass the request to the session and get a
 * CaRbsDeleteFilterPolicyResponse back.
 */
package com.telrator.client.request.util.security;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.request.util.common.CaBaseRequest;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

public class CaRbsDeleteFilterPolicyRequest extends CaBaseRequest {

    public static final String NAMESPACE = "http://www.telrator.com/services/system/util/security";
    public static final QName XS_TYPE = new QName(NAMESPACE, "rbsDeleteFilterPolicyRequest");
    public static final String OPERATION = "rbsDeleteFilterPolicy";

    protected static final String E_NAME = "name";

    protected String name;

    public CaRbsDeleteFilterPolicyRequest(CaSession wsdlSession) {
        super(wsdlSession, XS_TYPE, OPERATION);
    }

    @Override
    public CaRbsDeleteFilterPolicyResponse invoke() throws Exception {
        // Each invoke call makes its own response, so calling invoke repeatedly on one request
        // gives a separate response object each time.
        CaRbsDeleteFilterPolicyResponse ret = new CaRbsDeleteFilterPolicyResponse();
        wsdlSession.invoke(this,ret);
        return ret;
    }

    @NotNull
    public String getName() {
        waitForMemberCreated(E_NAME);
        return name;
    }

    public void setName(@NotNull String v) {
        waitForMemberCreated(E_NAME);
        name = v;
    }

    @Override
    public void writeXml(XmlWriter writer) throws XmlException {
        super.writeXml(writer);

        // The name goes after whatever the base class writes and is flagged required. validate
        // below uses the same flag, so both steps expect a non-null name.
        writeSimpleElement(writer, E_NAME, NAMESPACE, name, true);
    }

    @Override
    public void validate() throws CaValidationException {
        super.validate();

        validate(E_NAME, name, null, true);
    }
}
