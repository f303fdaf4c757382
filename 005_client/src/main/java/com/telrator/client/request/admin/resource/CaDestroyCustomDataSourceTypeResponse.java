/*
 * Holds the destroyCustomDataSourceType result, a single destroyed flag. parseCurrentXmlElement
 * matches the element name against E_DESTROYED, parses a match as a boolean and calls
 * notifyMemberCreated with the key the accessors wait on. Every unmatched element, including a
 * null name since equals is called on the constant, goes to CaBaseResponse.
 */
package com.telrator.client.request.admin.resource;

import com.telrator.client.request.util.common.CaBaseResponse;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

import javax.xml.namespace.QName;

public class CaDestroyCustomDataSourceTypeResponse
        extends CaBaseResponse
{
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
    public static final QName XS_TYPE = new QName(NAMESPACE, "destroyCustomDataSourceTypeResponse");

    protected static final String E_DESTROYED = "destroyed";

    /**
     * Primitive, so it reads false until a destroyed element has been parsed or setDestroyed is
     * called.
     */
    protected boolean destroyed;

    CaDestroyCustomDataSourceTypeResponse() {
        super(XS_TYPE);
    }

    protected CaDestroyCustomDataSourceTypeResponse(QName xsType) {
        super(xsType);
    }

    public boolean isDestroyed()
    {
        waitForMemberCreated(E_DESTROYED);

        return destroyed;
    }

    public void setDestroyed(boolean destroyed)
    {
        waitForMemberCreated(E_DESTROYED);

        this.destroyed = destroyed;
    }

    // region XML

    @Override
    public void parseCurrentXmlElement(XmlReader reader)
            throws XmlException
    {
        if (E_DESTROYED.equals(reader.getName())) {
            destroyed = parse_boolean(reader);
            notifyMemberCreated(E_DESTROYED);
        } else {
            super.parseCurrentXmlElement(reader);
        }
    }

    // endregion
}
