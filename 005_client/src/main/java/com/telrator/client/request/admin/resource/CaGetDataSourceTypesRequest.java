/*
 * Sends getDataSourceTypes with a CaDetailLevel that chooses how much about each known data source
 * type is returned. The caller sets detail, then calls invoke, which passes this request and a new
 * CaGetDataSourceTypesResponse to the session. writeXml writes the detail element after the base
 * content, and validate checks it.
 */
package com.telrator.client.request.admin.resource;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.data.util.common.CaDetailLevel;
import com.telrator.client.request.util.common.CaBaseRequest;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

/**
 * Returns information about all known data source types.
 */
public class CaGetDataSourceTypesRequest extends CaBaseRequest
{
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource"; //$NON-NLS-N$
    public static final QName XS_TYPE = new QName(NAMESPACE,"getDataSourceTypesRequest"); //$NON-NLS-N$
    public static final String OPERATION = "getDataSourceTypes"; //$NON-NLS-N$

    protected static final String E_DETAIL = "detail";

    /**
     * Null until setDetail is called; writeXml writes whatever value it holds at that moment.
     */
    protected CaDetailLevel detail;

    public CaGetDataSourceTypesRequest(CaSession wsdlSession)
    {
        super(wsdlSession, XS_TYPE, OPERATION);
    }

    @Override
    public CaGetDataSourceTypesResponse invoke() throws Exception
    {
        CaGetDataSourceTypesResponse response = new CaGetDataSourceTypesResponse();
        wsdlSession.invoke(this, response);
        return response;
    }

    @NotNull
    public CaDetailLevel getDetail()
    {
        waitForMemberCreated(E_DETAIL);
        return detail;
    }

    public void setDetail(@NotNull CaDetailLevel detail)
    {
        waitForMemberCreated(E_DETAIL);
        // The setter does no checking; validate is where the field is checked.
        this.detail = detail;
    }

    @Override
    public void writeXml(XmlWriter writer) throws XmlException
    {
        super.writeXml(writer);
        // Comes after the base-class output, so element order is base content first, then detail.
        writeSimpleElement(writer, E_DETAIL, NAMESPACE, detail, true);
    }

    @Override
    public void validate() throws CaValidationException
    {
        super.validate();
        // Null as the third argument, as for the other single-valued fields in these requests.
        validate(E_DETAIL, detail, null, true);
    }

}
