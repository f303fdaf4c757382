/*
 * Builds the destroyResources request. It inherits several targets from CaMultiPathTypeRequest and
 * adds a force flag that applies to the whole call. invoke pairs the request with a new
 * CaDestroyResourcesResponse, passes both to the session and returns the response. writeXml writes
 * the force element after everything the superclass writes.
 */
package com.telrator.client.request.admin.resource;

import com.telrator.client.CaSession;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

public class CaDestroyResourcesRequest
        extends CaMultiPathTypeRequest
{
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
    public static final QName XS_TYPE = new QName(NAMESPACE, "destroyResourcesRequest");

    public static final String OPERATION = "destroyResources";

    protected static final String E_FORCE = "force";

    /**
     * Primitive, so it defaults to false and is written as false when setForce is never called.
     */
    protected boolean force;

    public CaDestroyResourcesRequest(CaSession wsdlSession) {
        super(wsdlSession, XS_TYPE, OPERATION);
    }

    @Override
    public CaDestroyResourcesResponse invoke()
            throws Exception
    {
        CaDestroyResourcesResponse response = new CaDestroyResourcesResponse();

        wsdlSession.invoke(this, response);

        return response;
    }

    public boolean isForce()
    {
        waitForMemberCreated(E_FORCE);

        return force;
    }

    public void setForce(boolean force)
    {
        waitForMemberCreated(E_FORCE);

        this.force = force;
    }

    // region XML

    @Override
    public void writeXml(XmlWriter writer)
            throws XmlException
    {
        super.writeXml(writer);

        writeSimpleElement(writer, E_FORCE, NAMESPACE, force, true);
    }

    // endregion
}
