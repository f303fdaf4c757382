package com.telrator.client.request.admin.resource;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.request.util.common.CaBaseRequest;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

/**
 * &lt;p>Java class for getDataSourceAttributeDefsRequest element declaration.
 * &lt;p>The following schema fragment specifies the expected content contained within this class.
 * &lt;pre>
 * &lt;complexType name="getDataSourceAttributeDefsRequest">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.telrator.com/services/system/util/common}baseRequest">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.telrator.com/services/system/admin/resource}dataSourceType"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * &lt;/pre>
 *
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class CaGetDataSourceAttributeDefsRequest extends CaBaseRequest {

    /** The namespace for this request type. */
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
    /** The type (QName) of this request. */
    public static final QName XS_TYPE = new QName(NAMESPACE, "getDataSourceAttributeDefsRequest");

    // Operation name sent with the request type.
    public static final String OPERATION = "getDataSourceAttributeDefs";

    // Element name used for the wait, the write and the validation.
    protected static final String E_DATA_SOURCE_TYPE = "dataSourceType";

    // Required before sending; null fails validation.
    protected String dataSourceType;

    //****************************************************************************************************
    //* Constructors.
    //****************************************************************************************************

    public CaGetDataSourceAttributeDefsRequest(CaSession session) {
        // Hands the type and operation to the base request.
        super(session, XS_TYPE, OPERATION);
    }

    //****************************************************************************************************
    //* Request/Response methods.
    //****************************************************************************************************

    @Override
    public CaGetDataSourceAttributeDefsResponse invoke() throws Exception {
        // A new response is created for each call and filled in by the session.
        final CaGetDataSourceAttributeDefsResponse response = new CaGetDataSourceAttributeDefsResponse();
        wsdlSession.invoke(this, response);
        return response;
    }

    //****************************************************************************************************
    //* General getters and setters.
    //****************************************************************************************************

    /**
     * Gets the value of the dataSourceType property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    @NotNull
    public String getDataSourceType() {
        // Waits for the member to be created before returning it.
        waitForMemberCreated(E_DATA_SOURCE_TYPE);
        return dataSourceType;
    }

    /**
     * Sets the value of the dataSourceType property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setDataSourceType(@NotNull String value) {
        // Applies the same wait before assigning.
        waitForMemberCreated(E_DATA_SOURCE_TYPE);
        this.dataSourceType = value;
    }

    //****************************************************************************************************
    //* Xml parsing and writing methods.
    //****************************************************************************************************

    @Override
    public void writeXml(XmlWriter xw) throws XmlException {
        // Base content comes first, then the single required element.
        super.writeXml(xw);
        writeSimpleElement(xw, E_DATA_SOURCE_TYPE, NAMESPACE, dataSourceType, true);
    }

    //****************************************************************************************************
    //* Validation methods.
    //****************************************************************************************************

    @Override
    public void validate() throws CaValidationException {
        super.validate();
        // The data source type is required.
        validate(E_DATA_SOURCE_TYPE, dataSourceType, null, true);
    }
}
