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
 * &lt;p>Java class for getConnectorsRequest element declaration.
 * &lt;p>The following schema fragment specifies the expected content contained within this class.
 * &lt;pre>
 * &lt;complexType name="getConnectorsRequest">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.telrator.com/services/system/util/common}baseRequest">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.telrator.com/services/system/admin/resource}detail"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * &lt;/pre>
 *
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class CaGetConnectorsRequest extends CaBaseRequest {

    /** The namespace for this request type. */
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
    /** The type (QName) of this request. */
    public static final QName XS_TYPE = new QName(NAMESPACE, "getConnectorsRequest");

    // Operation name for this request type.
    public static final String OPERATION = "getConnectors";

    // Shared element name for the wait, the write and the validation of the detail.
    protected static final String E_DETAIL = "detail";

    // Must be set before sending; validation rejects null.
    protected CaDetailLevel detail;

    //****************************************************************************************************
    //* Constructors.
    //****************************************************************************************************

    public CaGetConnectorsRequest(CaSession session) {
        super(session, XS_TYPE, OPERATION);
    }

    //****************************************************************************************************
    //* Request/Response methods.
    //****************************************************************************************************

    @Override
    public CaGetConnectorsResponse invoke() throws Exception {
        // The session fills in this new response during the call.
        final CaGetConnectorsResponse response = new CaGetConnectorsResponse();
        wsdlSession.invoke(this, response);
        return response;
    }

    //****************************************************************************************************
    //* General getters and setters.
    //****************************************************************************************************

    /**
     * Gets the value of the detail property.
     *
     * @return
     *     possible object is
     *     {@link CaDetailLevel }
     *
     */
    @NotNull
    public CaDetailLevel getDetail() {
        // Waits for member creation before the detail is returned.
        waitForMemberCreated(E_DETAIL);
        return detail;
    }

    /**
     * Sets the value of the detail property.
     *
     * @param value
     *     allowed object is
     *     {@link CaDetailLevel }
     *
     */
    public void setDetail(@NotNull CaDetailLevel value) {
        // Waits the same way before the value is replaced.
        waitForMemberCreated(E_DETAIL);
        this.detail = value;
    }

    //****************************************************************************************************
    //* Xml parsing and writing methods.
    //****************************************************************************************************

    @Override
    public void writeXml(XmlWriter xw) throws XmlException {
        // Base content is written first; detail is the only element of its own.
        super.writeXml(xw);
        writeSimpleElement(xw, E_DETAIL, NAMESPACE, detail, true);
    }

    //****************************************************************************************************
    //* Validation methods.
    //****************************************************************************************************

    @Override
    public void validate() throws CaValidationException {
        super.validate();
        // Detail is required.
        validate(E_DETAIL, detail, null, true);
    }
}
