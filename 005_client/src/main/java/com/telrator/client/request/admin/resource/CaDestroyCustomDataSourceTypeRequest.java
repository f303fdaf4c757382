/*
 * Builds the destroyCustomDataSourceType request, identified by one data source type name. A
 * caller sets the name, and invoke passes this request with a new
 * CaDestroyCustomDataSourceTypeResponse to the session and returns that response. writeXml appends
 * the name element after the base request's elements, and validate runs the base checks before
 * checking the name.
 */
package com.telrator.client.request.admin.resource;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.request.util.common.CaBaseRequest;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

public class CaDestroyCustomDataSourceTypeRequest
        extends CaBaseRequest
{
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
    public static final QName XS_TYPE = new QName(NAMESPACE, "destroyCustomDataSourceTypeRequest");

    public static final String OPERATION = "destroyCustomDataSourceType";

    protected static final String E_DATA_SOURCE_TYPE_NAME = "dataSourceTypeName";

    protected String dataSourceTypeName;

    public CaDestroyCustomDataSourceTypeRequest(CaSession wsdlSession) {
        super(wsdlSession, XS_TYPE, OPERATION);
    }

    @Override
    public CaDestroyCustomDataSourceTypeResponse invoke()
            throws Exception
    {
        // The response is created fresh on every call, so invoking the same request twice yields
        // two separate response objects.
        CaDestroyCustomDataSourceTypeResponse response = new CaDestroyCustomDataSourceTypeResponse();

        wsdlSession.invoke(this, response);

        return response;
    }

    @NotNull
    public String getDataSourceTypeName()
    {
        waitForMemberCreated(E_DATA_SOURCE_TYPE_NAME);

        return dataSourceTypeName;
    }

    public void setDataSourceTypeName(@NotNull String dataSourceTypeName)
    {
        waitForMemberCreated(E_DATA_SOURCE_TYPE_NAME);

        this.dataSourceTypeName = dataSourceTypeName;
    }

    // region XML

    @Override
    public void writeXml(XmlWriter writer)
            throws XmlException
    {
        super.writeXml(writer);

        writeSimpleElement(writer, E_DATA_SOURCE_TYPE_NAME, NAMESPACE, dataSourceTypeName, true);
    }

    // endregion

    // region Validation

    @Override
    public void validate()
            throws CaValidationException
    {
        super.validate();

        validate(E_DATA_SOURCE_TYPE_NAME, dataSourceTypeName, null, true);
    }

    // endregion
}
