/*
 * Reads the reply to cbsIsEnabled, a single enabled flag parsed from the element of that name; any
 * other element is handled by CaBaseResponse.
 */
package com.telrator.client.request.util.security;

import com.telrator.client.request.util.common.CaBaseResponse;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

public class CaCbsIsEnabledResponse extends CaBaseResponse {
    public static final String NAMESPACE = "http://www.telrator.com/services/system/util/security";
    public static final javax.xml.namespace.QName XS_TYPE = new javax.xml.namespace.QName(NAMESPACE, "cbsIsEnabledResponse");

    protected static final String E_ENABLED = "enabled";

    /**
     * As a primitive, this holds false by default until the enabled element is parsed or
     * setEnabled is called.
     */
    protected boolean enabled;

    CaCbsIsEnabledResponse() {
        super(XS_TYPE);
    }

    protected CaCbsIsEnabledResponse(javax.xml.namespace.QName xsType) {
        super(xsType);
    }


    public boolean isEnabled() {
        waitForMemberCreated(E_ENABLED);
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        waitForMemberCreated(E_ENABLED);
        this.enabled = enabled;
    }


    public void parseCurrentXmlElement(XmlReader reader) throws XmlException {
        if (E_ENABLED.equals(reader.getName())) {
            // Unlike the list replies, the value is stored before notifyMemberCreated, so the
            // announcement comes only after the flag is set.
            enabled = parse_boolean(reader);
            notifyMemberCreated(E_ENABLED);
        }
        else {
            super.parseCurrentXmlElement(reader);
        }
    }

}
