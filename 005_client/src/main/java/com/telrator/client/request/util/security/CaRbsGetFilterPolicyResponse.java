/*
 * Receives the reply to rbsGetFilterPolicy, which is a single policy. When the parser reaches the
 * policy element, it creates a CaRbsPolicyType under the parse lock and flags it as needing
 * parsing. It then announces the policy through notifyMemberCreated and has it parse its own
 * content. All other elements go to the base class.
 */
package com.telrator.client.request.util.security;

import com.telrator.client.CaValidationException;
import com.telrator.client.data.util.security.CaRbsPolicyType;
import com.telrator.client.request.util.common.CaBaseResponse;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

public class CaRbsGetFilterPolicyResponse extends CaBaseResponse {

    public static final String NAMESPACE = "http://www.telrator.com/services/system/util/security";
    public static final QName XS_TYPE    = new QName(NAMESPACE, "rbsGetFilterPolicyResponse");

    /**
     * The element name, also used as the key shared by the parser's notify call and the accessors'
     * wait calls.
     */
    protected static final String E_POLICY  = "policy";

    protected CaRbsPolicyType policy;

    CaRbsGetFilterPolicyResponse() {
        super(XS_TYPE);
    }

    protected CaRbsGetFilterPolicyResponse(QName type) {
        super(type);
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
    public void parseCurrentXmlElement(XmlReader reader) throws XmlException {

        String name = reader.getName();
        if (E_POLICY.equals(name)) {
            // Creating the object and setting its needs-parse flag happen together under the lock,
            // so the policy is published already marked. Its content is read by parseXml after the
            // notification, outside the lock.
            synchronized(parseInfo.parseLock) {
                policy = new CaRbsPolicyType();
                policy.setNeedsParse(true);
            }
            notifyMemberCreated(E_POLICY);
            policy.parseXml(reader);
        } else {
            super.parseCurrentXmlElement(reader);
        }
    }

    @Override
    public void validate() throws CaValidationException {
        super.validate();

        // The policy is required. It is still null if no policy element was parsed and setPolicy
        // was never called.
        validate(E_POLICY, policy, null, true);
    }
}
