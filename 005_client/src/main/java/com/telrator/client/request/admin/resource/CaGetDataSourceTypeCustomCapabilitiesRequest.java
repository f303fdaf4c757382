/*
 * Sends getDataSourceTypeCustomCapabilities for the type named in dataSourceTypeName and returns
 * the custom capabilities in a new CaGetDataSourceTypeCustomCapabilitiesResponse. Its only field
 * of its own is written by writeXml after the base content and checked by validate. Both accessors
 * first call waitForMemberCreated with that field's element name.
 */
package com.telrator.client.request.admin.resource;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.request.util.common.CaBaseRequest;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

/**
 * Returns the custom capabilities of a specific data source type.
 */
public class CaGetDataSourceTypeCustomCapabilitiesRequest extends CaBaseRequest
{
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource"; //$NON-NLS-N$
    public static final QName XS_TYPE = new QName(NAMESPACE,"getDataSourceTypeCustomCapabilitiesRequest"); //$NON-NLS-N$
    public static final String OPERATION = "getDataSourceTypeCustomCapabilities"; //$NON-NLS-N$

    protected static final String E_DATA_SOURCE_TYPE_NAME = "dataSourceTypeName";

    protected String dataSourceTypeName;

    public CaGetDataSourceTypeCustomCapabilitiesRequest(CaSession wsdlSession)
    {
        super(wsdlSession, XS_TYPE, OPERATION);
    }

    @Override
    public CaGetDataSourceTypeCustomCapabilitiesResponse invoke() throws Exception
    {
        // Each invoke builds its own response and returns that same instance after the session
        // call has received it.
        CaGetDataSourceTypeCustomCapabilitiesResponse response = new CaGetDataSourceTypeCustomCapabilitiesResponse();
        wsdlSession.invoke(this, response);
        return response;
    }

    @NotNull
    public String getDataSourceTypeName()
    {
        waitForMemberCreated(E_DATA_SOURCE_TYPE_NAME);
        return dataSourceTypeName;
    }

    /**
     * Stores the name as given; the setter itself does no checking, which is left to validate.
     */
    public void setDataSourceTypeName(@NotNull String dataSourceTypeName)
    {
        waitForMemberCreated(E_DATA_SOURCE_TYPE_NAME);
        this.dataSourceTypeName = dataSourceTypeName;
    }

    @Override
    public void writeXml(XmlWriter writer) throws XmlException
    {
        super.writeXml(writer);
        // The element is written after the base-class output.
        writeSimpleElement(writer, E_DATA_SOURCE_TYPE_NAME, NAMESPACE, dataSourceTypeName, true);
    }

    @Override
    public void validate() throws CaValidationException
    {
        super.validate();
        // Null as the third argument marks this as a single value, unlike the list checks in the
        // response classes, which pass an entry element name.
        validate(E_DATA_SOURCE_TYPE_NAME, dataSourceTypeName, null, true);
    }
}
