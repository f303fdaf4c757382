/*
 * Builds the rbsWriteFilterPolicy request, which carries a full policy and an optional
 * originalPath. invoke passes the request to the session with a new
 * CaRbsWriteFilterPolicyResponse. writeXml emits the policy first as a complex element and
 * originalPath after it. validate checks the two fields in that same order, with the policy
 * required and the path optional.
 */
package com.telrator.client.request.util.security;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.data.util.security.CaRbsPolicyType;
import com.telrator.client.request.util.common.CaBaseRequest;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CaRbsWriteFilterPolicyRequest extends CaBaseRequest {

    public static final String NAMESPACE       = "http://www.telrator.com/services/system/util/security";
    public static final QName XS_TYPE          = new QName(NAMESPACE, "rbsWriteFilterPolicyRequest");
    public static final String OPERATION       = "rbsWriteFilterPolicy";

    protected static final String E_ORIGINAL_PATH = "originalPath";
    protected static final String E_POLICY        = "policy";

    protected String originalPath;
    protected CaRbsPolicyType policy;

    public CaRbsWriteFilterPolicyRequest(CaSession wsdlSession) {
        super(wsdlSession, XS_TYPE, OPERATION);
    }

    @Override
    public CaRbsWriteFilterPolicyResponse invoke() throws Exception {
        CaRbsWriteFilterPolicyResponse ret = new CaRbsWriteFilterPolicyResponse();
        wsdlSession.invoke(this,ret);
        return ret;
    }

    @Nullable
    public String getOriginalPath() {
        waitForMemberCreated(E_ORIGINAL_PATH);
        return originalPath;
    }

    public void setOriginalPath(@Nullable String v) {
        waitForMemberCreated(E_ORIGINAL_PATH);
        originalPath = v;
    }

    @NotNull
    public CaRbsPolicyType getPolicy() {
        waitForMemberCreated(E_POLICY);
        return policy;
    }

    public void setPolicy(@NotNull CaRbsPolicyType v) {
        waitForMemberCreated(E_POLICY);
        policy = v;
    }

    @Override
    public void writeXml(XmlWriter writer) throws XmlException {
        super.writeXml(writer);

        // The policy is written as a complex element, unlike every other member in these requests.
        // Its last flag, true, matches the required flag validate uses for it. originalPath
        // follows and may be null.
        writeComplexElement(writer, E_POLICY, NAMESPACE, policy, false, true);
        writeSimpleElement(writer, E_ORIGINAL_PATH, NAMESPACE, originalPath, false);
    }

    @Override
    public void validate() throws CaValidationException {
        super.validate();

        validate(E_POLICY, policy, null, true);
        validate(E_ORIGINAL_PATH, originalPath, null, false);
    }
}
