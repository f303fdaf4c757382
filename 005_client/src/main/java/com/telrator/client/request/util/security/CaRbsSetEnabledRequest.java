/*
 * Builds the rbsSetEnabled request, which carries one boolean. setEnabled sets it, writeXml emits
 * it after the base content, and invoke returns a CaRbsSetEnabledResponse.
 */
package com.telrator.client.request.util.security;

import com.telrator.client.CaSession;
import com.telrator.client.request.util.common.CaBaseRequest;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

public class CaRbsSetEnabledRequest extends CaBaseRequest {

    public static final String NAMESPACE       = "http://www.telrator.com/services/system/util/security";
    public static final QName XS_TYPE          = new QName(NAMESPACE, "rbsSetEnabledRequest");
    public static final String OPERATION       = "rbsSetEnabled";

    protected static final String E_ENABLED  = "enabled";

    /**
     * A primitive, so it cannot be null. It is false unless setEnabled is called before writing.
     */
    protected boolean enabled;

    public CaRbsSetEnabledRequest(CaSession wsdlSession) {
        super(wsdlSession, XS_TYPE, OPERATION);
    }

    @Override
    public CaRbsSetEnabledResponse invoke() throws Exception {
        CaRbsSetEnabledResponse ret = new CaRbsSetEnabledResponse();
        wsdlSession.invoke(this,ret);
        return ret;
    }

    public boolean isEnabled() {
        waitForMemberCreated(E_ENABLED);
        return enabled;
    }

    public void setEnabled(boolean v) {
        waitForMemberCreated(E_ENABLED);
        enabled = v;
    }

    @Override
    public void writeXml(XmlWriter writer) throws XmlException {
        super.writeXml(writer);

        // There is no validate override, because a primitive boolean has no null state to check.
        writeSimpleElement(writer, E_ENABLED, NAMESPACE, enabled, true);
    }
}
