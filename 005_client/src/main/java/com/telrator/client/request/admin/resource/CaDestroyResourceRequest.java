/*
 * Builds the destroyResource request. The target fields come from CaPathTypeRequest, and this
 * class adds only a force flag. invoke sends the request with a new CaDestroyResourceResponse
 * through the session and returns that response, and writeXml writes the force element after the
 * superclass's elements.
 */
package com.telrator.client.request.admin.resource;

import com.telrator.client.CaSession;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

public class CaDestroyResourceRequest
        extends CaPathTypeRequest
{
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
    public static final QName XS_TYPE = new QName(NAMESPACE, "destroyResourceRequest");

    public static final String OPERATION = "destroyResource";

    protected static final String E_FORCE = "force";

    /**
     * Primitive, so it holds false unless setForce is called, and writeXml then writes that false
     * value.
     */
    protected boolean force;

    public CaDestroyResourceRequest(CaSession wsdlSession) {
        super(wsdlSession, XS_TYPE, OPERATION);
    }

    @Override
    public CaDestroyResourceResponse invoke()
            throws Exception
    {
        CaDestroyResourceResponse response = new CaDestroyResourceResponse();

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
