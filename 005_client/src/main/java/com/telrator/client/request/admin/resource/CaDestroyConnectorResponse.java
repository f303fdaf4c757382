/*
 * Holds the destroyConnector result, a single destroyedAll flag read from XML.
 * parseCurrentXmlElement runs once per element. A destroyedAll element is parsed as a boolean and
 * then announced through notifyMemberCreated, using the same key that both accessors pass to
 * waitForMemberCreated. Any other element is left to CaBaseResponse.
 */
package com.telrator.client.request.admin.resource;

import com.telrator.client.request.util.common.CaBaseResponse;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

import javax.xml.namespace.QName;

public class CaDestroyConnectorResponse
        extends CaBaseResponse
{
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
    public static final QName XS_TYPE = new QName(NAMESPACE, "destroyConnectorResponse");

    protected static final String E_DESTROYED_ALL = "destroyedAll";

    protected boolean destroyedAll;

    /**
     * Package-private, so only classes in this package, such as the request's invoke, can create
     * it with the default schema type.
     */
    CaDestroyConnectorResponse() {
        super(XS_TYPE);
    }

    protected CaDestroyConnectorResponse(QName xsType) {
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
