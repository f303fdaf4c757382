/*
 * Builds the destroyConnector request, which carries a single name. invoke sends it through the
 * session together with a new CaDestroyConnectorResponse and returns that response. writeXml emits
 * the name after the CaBaseRequest elements, and validate checks the name after the base checks
 * with the last argument true, consistent with its @NotNull accessors.
 */
package com.telrator.client.request.admin.resource;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.request.util.common.CaBaseRequest;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

public class CaDestroyConnectorRequest
        extends CaBaseRequest
{
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
    public static final QName XS_TYPE = new QName(NAMESPACE, "destroyConnectorRequest");

    public static final String OPERATION = "destroyConnector";

    protected static final String E_NAME = "name";

    protected String name;

    public CaDestroyConnectorRequest(CaSession wsdlSession) {
        super(wsdlSession, XS_TYPE, OPERATION);
    }

    @Override
    public CaDestroyConnectorResponse invoke()
            throws Exception
    {
        // The instance handed to the session is the one returned, so a new response exists for
        // each call.
        CaDestroyConnectorResponse response = new CaDestroyConnectorResponse();

        wsdlSession.invoke(this, response);

        return response;
    }

    @NotNull
    public String getName()
    {
        waitForMemberCreated(E_NAME);

        return name;
    }

    public void setName(@NotNull String name)
    {
        waitForMemberCreated(E_NAME);

        this.name = name;
    }

    // region XML

    @Override
    public void writeXml(XmlWriter writer)
            throws XmlException
    {
        super.writeXml(writer);

        writeSimpleElement(writer, E_NAME, NAMESPACE, name, true);
    }

    // endregion

    // region Validation

    @Override
    public void validate()
            throws CaValidationException
    {
        super.validate();

        validate(E_NAME, name, null, true);
    }

    // endregion
}
