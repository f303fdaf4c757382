package com.telrator.client.request.admin.resource;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.data.util.common.CaAttribute;
import com.telrator.client.data.util.common.CaDetailLevel;
import com.telrator.client.list.CaAttributeList;
import com.telrator.client.request.util.common.CaBaseRequest;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * &lt;p>Java class for getDataSourceChildResourcesRequest element declaration.
 * &lt;p>The following schema fragment specifies the expected content contained within this class.
 * &lt;pre>
 * &lt;complexType name="getDataSourceChildResourcesRequest">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.telrator.com/services/system/util/common}baseRequest">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.telrator.com/services/system/admin/resource}path"/>
 *         &lt;element ref="{http://www.telrator.com/services/system/admin/resource}dsPath"/>
 *         &lt;element ref="{http://www.telrator.com/services/system/admin/resource}detail"/>
 *         &lt;element ref="{http://www.telrator.com/services/system/admin/resource}attributes" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * &lt;/pre>
 *
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class CaGetDataSourceChildResourcesRequest extends CaBaseRequest {

    /** The namespace for this request type. */
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
    /** The type (QName) of this request. */
    public static final QName XS_TYPE = new QName(NAMESPACE, "getDataSourceChildResourcesRequest");

    // Operation name sent with this request type.
    public static final String OPERATION = "getDataSourceChildResources";

    // Attribute items are written in the common util namespace, not this one; see writeXml.
    protected static final String E_ATTRIBUTE = "attribute";
    protected static final String E_ATTRIBUTES = "attributes";
    protected static final String E_DETAIL = "detail";
    protected static final String E_DS_PATH = "dsPath";
    protected static final String E_PATH = "path";

    // Optional: it may stay null, and then no attributes element is written.
    protected CaAttributeList attributes;
    protected CaDetailLevel detail;
    protected String dsPath;
    protected String path;

    //****************************************************************************************************
    //* Constructors.
    //****************************************************************************************************

    public CaGetDataSourceChildResourcesRequest(CaSession session) {
        // Registers the type and operation with the base request.
        super(session, XS_TYPE, OPERATION);
    }

    //****************************************************************************************************
    //* Request/Response methods.
    //****************************************************************************************************

    @Override
    public CaGetDataSourceChildResourcesResponse invoke() throws Exception {
        // The session fills in this new response during the call.
        final CaGetDataSourceChildResourcesResponse response = new CaGetDataSourceChildResourcesResponse();
        wsdlSession.invoke(this, response);
        return response;
    }

    //****************************************************************************************************
    //* General getters and setters.
    //****************************************************************************************************

    /**
     * Gets the value of the attributes property.
     * &lt;p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification
     * you make to the returned list will be present inside this object.
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAttributes().add(newItem);
     * </pre>
     * &lt;p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CaAttribute }
     *
     * @return
     *     The value of the attributes property.
     */
    @Nullable
    public List<CaAttribute> getAttributes() {
        // Waits for the member, then may return null because the element is optional.
        waitForMemberCreated(E_ATTRIBUTES);
        return attributes;
    }

    // A CaAttributeList is shared as given and other lists are copied. Passing null does not clear
    // a list already set, so the attributes cannot be removed this way.
    public void setAttributes(@Nullable List<CaAttribute> value) {
        waitForMemberCreated(E_ATTRIBUTES);
        if (value instanceof CaAttributeList) {
            this.attributes = (CaAttributeList) value;
        } else if (value != null) {
            this.attributes = new CaAttributeList(E_ATTRIBUTE);
            this.attributes.addAll(value);
        }
    }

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
        // Waits for member creation before the detail is read.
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
        // Waits the same way before assigning.
        waitForMemberCreated(E_DETAIL);
        this.detail = value;
    }

    /**
     * Gets the value of the dsPath property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    @NotNull
    public String getDsPath() {
        // Blocks until the dsPath member has been created.
        waitForMemberCreated(E_DS_PATH);
        return dsPath;
    }

    /**
     * Sets the value of the dsPath property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setDsPath(@NotNull String value) {
        // Same wait before the value is set.
        waitForMemberCreated(E_DS_PATH);
        this.dsPath = value;
    }

    /**
     * Gets the value of the path property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    @NotNull
    public String getPath() {
        // Blocks until the path member has been created.
        waitForMemberCreated(E_PATH);
        return path;
    }

    /**
     * Sets the value of the path property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setPath(@NotNull String value) {
        // Same wait before the value is set.
        waitForMemberCreated(E_PATH);
        this.path = value;
    }

    //****************************************************************************************************
    //* Xml parsing and writing methods.
    //****************************************************************************************************

    @Override
    public void writeXml(XmlWriter xw) throws XmlException {
        // Base content comes first, then path, dsPath and detail in schema order, with the
        // optional attributes last.
        super.writeXml(xw);
        writeSimpleElement(xw, E_PATH, NAMESPACE, path, true);
        writeSimpleElement(xw, E_DS_PATH, NAMESPACE, dsPath, true);
        writeSimpleElement(xw, E_DETAIL, NAMESPACE, detail, true);
        // Wrapper in this namespace, items in the common util namespace. The list is not required,
        // so a null list is passed as optional.
        writeListElement(xw, E_ATTRIBUTES, NAMESPACE, E_ATTRIBUTE, "http://www.telrator.com/services/system/util/common", attributes, false, false);
    }

    //****************************************************************************************************
    //* Validation methods.
    //****************************************************************************************************

    @Override
    public void validate() throws CaValidationException {
        super.validate();
        // path, dsPath and detail are all required.
        validate(E_PATH, path, null, true);
        validate(E_DS_PATH, dsPath, null, true);
        validate(E_DETAIL, detail, null, true);
        // Attributes are optional, but when present their items are checked under the attribute
        // name.
        validate(E_ATTRIBUTES, attributes, E_ATTRIBUTE, false);
    }

}
