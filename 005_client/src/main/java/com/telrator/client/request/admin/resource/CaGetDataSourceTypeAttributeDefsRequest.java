/*
 * Sends getDataSourceTypeAttributeDefs, naming one data source type in dataSourceType, and
 * receives its attribute definitions in a CaGetDataSourceTypeAttributeDefsResponse. The caller
 * sets the type, then calls invoke. writeXml emits the base content followed by the dataSourceType
 * element, and validate checks that same field.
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
 * Returns the attribute definitions for a specific data source type.
 */
public class CaGetDataSourceTypeAttributeDefsRequest extends CaBaseRequest
{
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource"; //$NON-NLS-N$
    public static final QName XS_TYPE = new QName(NAMESPACE,"getDataSourceTypeAttributeDefsRequest"); //$NON-NLS-N$
    public static final String OPERATION = "getDataSourceTypeAttributeDefs"; //$NON-NLS-N$

    protected static final String E_DATA_SOURCE_TYPE = "dataSourceType";

    protected String dataSourceType;

    public CaGetDataSourceTypeAttributeDefsRequest(CaSession wsdlSession)
    {
        super(wsdlSession, XS_TYPE, OPERATION);
    }

    @Override
    public CaGetDataSourceTypeAttributeDefsResponse invoke() throws Exception
    {
        // A new response is created on every call, so repeated invoke calls never share a result
        // object.
        CaGetDataSourceTypeAttributeDefsResponse response = new CaGetDataSourceTypeAttributeDefsResponse();
        wsdlSession.invoke(this, response);
        return response;
    }

    @NotNull
    public String getDataSourceType()
    {
        waitForMemberCreated(E_DATA_SOURCE_TYPE);
        return dataSourceType;
    }

    /**
     * The setter does no checking of its own; validate is where this field is checked.
     */
    public void setDataSourceType(@NotNull String dataSourceType)
    {
        waitForMemberCreated(E_DATA_SOURCE_TYPE);
        this.dataSourceType = dataSourceType;
    }

    @Override
    public void writeXml(XmlWriter writer) throws XmlException
    {
        super.writeXml(writer);
        // Written after the base-class content, so this element follows whatever the base writes.
        writeSimpleElement(writer, E_DATA_SOURCE_TYPE, NAMESPACE, dataSourceType, true);
    }

    @Override
    public void validate() throws CaValidationException
    {
        super.validate();
        validate(E_DATA_SOURCE_TYPE, dataSourceType, null, true);
    }
}
