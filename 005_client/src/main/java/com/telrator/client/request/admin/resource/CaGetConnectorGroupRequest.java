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
 * &lt;p>Java class for getConnectorGroupRequest element declaration.
 * &lt;p>The following schema fragment specifies the expected content contained within this class.
 * &lt;pre>
 * &lt;complexType name="getConnectorGroupRequest">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.telrator.com/services/system/util/common}baseRequest">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.telrator.com/services/system/admin/resource}name"/>
 *         &lt;element ref="{http://www.telrator.com/services/system/admin/resource}detail"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * &lt;/pre>
 *
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class CaGetConnectorGroupRequest extends CaBaseRequest {

    /** The namespace for this request type. */
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
    /** The type (QName) of this request. */
    public static final QName XS_TYPE = new QName(NAMESPACE, "getConnectorGroupRequest");

    // Operation name paired with this request type when it is sent.
    public static final String OPERATION = "getConnectorGroup";

    // Element names used for writing, validation and member waits.
    protected static final String E_DETAIL = "detail";
    protected static final String E_NAME = "name";

    protected CaDetailLevel detail;
    protected String name;

    //****************************************************************************************************
    //* Constructors.
    //****************************************************************************************************

    public CaGetConnectorGroupRequest(CaSession session) {
        // Registers the type and operation with the base request for the session to use.
        super(session, XS_TYPE, OPERATION);
    }

    //****************************************************************************************************
    //* Request/Response methods.
    //****************************************************************************************************

    @Override
    public CaGetConnectorGroupResponse invoke() throws Exception {
        // Each call creates a new response, which the session fills in.
        final CaGetConnectorGroupResponse response = new CaGetConnectorGroupResponse();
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
        // Waits until the member is marked created before reading it.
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
        // The same wait is applied before writing, so a set never runs ahead of member creation.
        waitForMemberCreated(E_DETAIL);
        this.detail = value;
    }

    /**
     * Gets the value of the name property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    @NotNull
    public String getName() {
        waitForMemberCreated(E_NAME);
        return name;
    }

    /**
     * Sets the value of the name property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setName(@NotNull String value) {
        waitForMemberCreated(E_NAME);
        this.name = value;
    }

    //****************************************************************************************************
    //* Xml parsing and writing methods.
    //****************************************************************************************************

    @Override
    public void writeXml(XmlWriter xw) throws XmlException {
        // Base request content is written first; the name and then the detail follow, in the order
        // the schema sequence gives.
        super.writeXml(xw);
        // Both elements are written as required.
        writeSimpleElement(xw, E_NAME, NAMESPACE, name, true);
        writeSimpleElement(xw, E_DETAIL, NAMESPACE, detail, true);
    }

    //****************************************************************************************************
    //* Validation methods.
    //****************************************************************************************************

    @Override
    public void validate() throws CaValidationException {
        super.validate();
        // Both name and detail must be present, or validation fails.
        validate(E_NAME, name, null, true);
        validate(E_DETAIL, detail, null, true);
    }
}
