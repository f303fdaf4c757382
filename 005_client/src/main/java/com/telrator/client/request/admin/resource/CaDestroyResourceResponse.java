/*
 * Holds the destroyResource result as one destroyedAll flag. parseCurrentXmlElement handles only
 * the destroyedAll element: it reads the element as a boolean, then calls notifyMemberCreated
 * under the key that both accessors pass to waitForMemberCreated. It passes every other element to
 * the CaBaseResponse parser, which therefore still sees the base elements.
 */
package com.telrator.client.request.admin.resource;

import com.telrator.client.request.util.common.CaBaseResponse;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

import javax.xml.namespace.QName;

public class CaDestroyResourceResponse
        extends CaBaseResponse
{
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
    public static final QName XS_TYPE = new QName(NAMESPACE, "destroyResourceResponse");

    protected static final String E_DESTROYED_ALL = "destroyedAll";

    /**
     * Primitive, so it reads false until a destroyedAll element has been parsed or setDestroyedAll
     * is called.
     */
    protected boolean destroyedAll;

    CaDestroyResourceResponse() {
        super(XS_TYPE);
    }

    protected CaDestroyResourceResponse(QName xsType) {
        super(xsType);
    }

    public boolean isDestroyedAll()
    {
        waitForMemberCreated(E_DESTROYED_ALL);

        return destroyedAll;
    }

    public void setDestroyedAll(boolean destroyedAll)
    {
        waitForMemberCreated(E_DESTROYED_ALL);

        this.destroyedAll = destroyedAll;
    }

    // region XML

    @Override
    public void parseCurrentXmlElement(XmlReader reader)
            throws XmlException
    {
        if (E_DESTROYED_ALL.equals(reader.getName())) {
            destroyedAll = parse_boolean(reader);
            notifyMemberCreated(E_DESTROYED_ALL);
        } else {
            super.parseCurrentXmlElement(reader);
        }
    }

    // endregion
}
