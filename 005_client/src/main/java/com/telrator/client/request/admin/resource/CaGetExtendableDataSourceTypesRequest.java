/*
 * Builds the request for the getExtendableDataSourceTypes operation. A caller creates it with a
 * session, sets the required detail level and then calls invoke. invoke hands the request and an
 * empty response to the session and returns that response. writeXml and validate each run the base
 * class step first and then handle the detail element, which both treat as required.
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
 * <p>Java class for getExtendableDataSourceTypesRequest type.</p>
 *
 * @see CaGetExtendableDataSourceTypesResponse
 */
public class CaGetExtendableDataSourceTypesRequest extends CaBaseRequest {
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
    public static final QName XS_TYPE = new QName(NAMESPACE, "getExtendableDataSourceTypesRequest");
    public static final String OPERATION = "getExtendableDataSourceTypes";

    /**
     * Both accessors call waitForMemberCreated with the detail element name before they read or
     * write this field.
     */
    protected CaDetailLevel detail;

    protected static final String E_DETAIL = "detail";

    public CaGetExtendableDataSourceTypesRequest(CaSession wsdlSession) {
        super(wsdlSession, XS_TYPE, OPERATION);
    }

    @Override
    public CaGetExtendableDataSourceTypesResponse invoke() throws Exception {
        CaGetExtendableDataSourceTypesResponse response = new CaGetExtendableDataSourceTypesResponse();
        // The response goes to the session and is then returned unchanged, so the caller sees
        // whatever the session did to it.
        wsdlSession.invoke(this, response);
        return response;
    }

    /**
     * Gets the value of the detail property.
     *
     * @return
     *     possible object is
     *     {@link CaDetailLevel }
     */
    @NotNull
    public CaDetailLevel getDetail() {
        waitForMemberCreated(E_DETAIL);
        return detail;
    }

    /**
     * Sets the value of the detail property.
     *
     * @param value
     *     allowed object is
     *     {@link CaDetailLevel }
     */
    public void setDetail(@NotNull CaDetailLevel value) {
        waitForMemberCreated(E_DETAIL);
        this.detail = value;
    }

    @Override
    public void writeXml(XmlWriter writer) throws XmlException {
        super.writeXml(writer);
        // The detail element is written after everything the base class writes. Its required flag
        // matches the one used for detail in validate.
        writeSimpleElement(writer, E_DETAIL, NAMESPACE, detail, true);
    }

    @Override
    public void validate() throws CaValidationException {
        super.validate();
        // The entry name is null because detail is a single value; list members pass the element
        // name of their entries here.
        validate(E_DETAIL, detail, null, true);
    }

}
