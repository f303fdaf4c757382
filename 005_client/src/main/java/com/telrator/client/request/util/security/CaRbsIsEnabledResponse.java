/*
 * Receives the reply to rbsIsEnabled, which is a single boolean. parseCurrentXmlElement reads the
 * enabled element and then calls notifyMemberCreated. isEnabled and setEnabled wait on the same
 * key.
 */
package com.telrator.client.request.util.security;

import com.telrator.client.request.util.common.CaBaseResponse;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

import javax.xml.namespace.QName;

public class CaRbsIsEnabledResponse extends CaBaseResponse {

    public static final String NAMESPACE = "http://www.telrator.com/services/system/util/security";
    public static final QName XS_TYPE    = new QName(NAMESPACE, "rbsIsEnabledResponse");

    protected static final String E_ENABLED  = "enabled";

    /**
     * A primitive, so it holds Java's default false until the enabled element is parsed or
     * setEnabled is called.
     */
    protected boolean enabled;

    CaRbsIsEnabledResponse() {
        super(XS_TYPE);
    }

    protected CaRbsIsEnabledResponse(QName type) {
        super(type);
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
    public void parseCurrentXmlElement(XmlReader reader) throws XmlException {

        String name = reader.getName();
        if (E_ENABLED.equals(name)) {
            // The boolean is read in full before notifyMemberCreated, with no parse lock. Unlike
            // the complex members of other responses, it has no nested object that could be
            // published before it is filled.
            enabled = parse_boolean(reader);
            notifyMemberCreated(E_ENABLED);
        } else {
            super.parseCurrentXmlElement(reader);
        }
    }
}
