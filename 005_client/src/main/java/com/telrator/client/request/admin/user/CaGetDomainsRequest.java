package com.telrator.client.request.admin.user;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.data.util.common.CaDetailLevel;
import com.telrator.client.request.util.common.CaBaseRequest;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

/**
 * Data type representing <code>getDomainsRequest</code>.
 * <p/>
 * Get a list of Domains in the virtual database.
 */
public class CaGetDomainsRequest
    extends CaBaseRequest
{
    /** The xml namespace for this data type. */
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/user";
    /** The xml qualified name for this data type. */
    public static final QName XS_TYPE = new QName(NAMESPACE, "getDomainsRequest");
    /** The web service operation name for this request type. */
    public static final String OPERATION = "getDomains";

    /** The xml element name for the <code>detail</code> field. */
    protected static final String E_DETAIL = "detail";

    /** Extent to which the returned elements are fully defined. */
    protected CaDetailLevel detail;

    // --------------------------------------------

    public CaGetDomainsRequest(CaSession wsdlSession) { super(wsdlSession, XS_TYPE, OPERATION); }

    // --------------------------------------------

    @Override
    public CaGetDomainsResponse invoke()
        throws Exception
    {
        // Each call gets its own response, which the session fills.
        CaGetDomainsResponse response = new CaGetDomainsResponse();
        wsdlSession.invoke(this, response);
        return response;
    }

    // --------------------------------------------

    /**
     * Gets extent to which the returned elements are fully defined.
     *
     * @return the value
     *
     * @see #setDetail
     * @see #detail
     */
    @NotNull
    public CaDetailLevel getDetail()
    {
        // Waits until the field has been created by parsing before returning it.
        waitForMemberCreated(E_DETAIL);
        return detail;
    }

    /**
     * Sets extent to which the returned elements are fully defined.
     *
     * @param detail the detail value to set
     *
     * @see #getDetail
     * @see #detail
     */
    public void setDetail(@NotNull CaDetailLevel detail)
    {
        // Waiting first keeps a later parse from overwriting the detail level set here.
        waitForMemberCreated(E_DETAIL);
        this.detail = detail;
    }

    @Override
    public void writeXml(XmlWriter writer)
        throws XmlException
    {
        // The base elements come first, then detail.
        super.writeXml(writer);
        // The final true marks detail as required, so validation needs it set before sending.
        writeSimpleElement(writer, E_DETAIL, NAMESPACE, this.detail, true);
    }

    @Override
    public void validate()
        throws CaValidationException
    {
        super.validate();
        // Detail is required; it is checked after the base fields.
        validate(E_DETAIL, this.detail, null, true);
    }
}
