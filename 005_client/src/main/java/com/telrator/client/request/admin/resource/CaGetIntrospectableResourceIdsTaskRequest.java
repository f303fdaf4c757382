package com.telrator.client.request.admin.resource;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.data.admin.resource.CaPathTypeSubtype;
import com.telrator.client.data.util.common.CaAttribute;
import com.telrator.client.list.CaAttributeList;
import com.telrator.client.request.util.common.CaServerTaskRequest;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * <p>Java class for getIntrospectableResourceIdsTaskRequest type.</p>
 *
 * @see CaGetIntrospectableResourceIdsTaskResponse
 */
public class CaGetIntrospectableResourceIdsTaskRequest extends CaServerTaskRequest {

    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
    public static final QName XS_TYPE = new QName(NAMESPACE, "getIntrospectableResourceIdsTaskRequest");
    public static final String OPERATION = "getIntrospectableResourceIdsTask";

    protected CaAttributeList attributes;
    protected CaPathTypeSubtype dsContainerId;
    protected String path;
    protected Boolean recurse;

    protected static final String E_ATTRIBUTES = "attributes";
    protected static final String E_ATTRIBUTE = "attribute";
    protected static final String E_DS_CONTAINER_ID = "dsContainerId";
    protected static final String E_PATH = "path";
    protected static final String E_RECURSE = "recurse";

    public CaGetIntrospectableResourceIdsTaskRequest(CaSession wsdlSession) {
        super(wsdlSession, XS_TYPE, OPERATION);
    }

    @Override
    public CaGetIntrospectableResourceIdsTaskResponse invoke() throws Exception {
        CaGetIntrospectableResourceIdsTaskResponse response = new CaGetIntrospectableResourceIdsTaskResponse();
        wsdlSession.invoke(this, response);
        return response;
    }

    /**
     * Gets the value of the attributes property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the object.
     *
     * @return
     *     possible object is
     *     {@link List&lt;CaAttribute&gt; }
     */
    @Nullable
    public List<CaAttribute> getAttributes() {
        waitForMemberCreated(E_ATTRIBUTES);
        return attributes;
    }

    /**
     * Sets the value of the attributes property.
     *
     * @param value
     *     allowed object is
     *     List&lt;CaAttribute&gt;
     */
    public void setAttributes(@Nullable List<CaAttribute> value) {
        waitForMemberCreated(E_ATTRIBUTES);
        // A list of the streaming type is kept by reference; other lists are copied; null leaves
        // the field unchanged.
        if (value instanceof CaAttributeList) {
            this.attributes = (CaAttributeList) value;
        } else if (value != null) {
            this.attributes = new CaAttributeList(E_ATTRIBUTE);
            this.attributes.addAll(value);
        }
    }

    /**
     * Gets the value of the dsContainerId property.
     *
     * @return
     *     possible object is
     *     {@link CaPathTypeSubtype }
     */
    @Nullable
    public CaPathTypeSubtype getDsContainerId() {
        waitForMemberCreated(E_DS_CONTAINER_ID);
        return dsContainerId;
    }

    /**
     * Sets the value of the dsContainerId property.
     *
     * @param value
     *     allowed object is
     *     {@link CaPathTypeSubtype }
     */
    public void setDsContainerId(@Nullable CaPathTypeSubtype value) {
        waitForMemberCreated(E_DS_CONTAINER_ID);
        this.dsContainerId = value;
    }

    /**
     * Gets the value of the path property.
     *
     * @return
     *     possible object is
     *     {@link String }
     */
    @NotNull
    public String getPath() {
        waitForMemberCreated(E_PATH);
        return path;
    }

    /**
     * Sets the value of the path property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setPath(@NotNull String value) {
        waitForMemberCreated(E_PATH);
        this.path = value;
    }

    /**
     * Gets the value of the recurse property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     */
    @Nullable
    public Boolean getRecurse() {
        waitForMemberCreated(E_RECURSE);
        return recurse;
    }

    /**
     * Sets the value of the recurse property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     */
    public void setRecurse(@Nullable Boolean value) {
        waitForMemberCreated(E_RECURSE);
        this.recurse = value;
    }

    @Override
    public void writeXml(XmlWriter writer) throws XmlException {
        // Element order follows the schema sequence: path, attributes, dsContainerId, recurse;
        // changing it changes the XML sent.
        super.writeXml(writer);
        writeSimpleElement(writer, E_PATH, NAMESPACE, path, true);
        // Attribute entries use the common util namespace, not this request's namespace; false
        // means the list may be omitted.
        writeListElement(writer, E_ATTRIBUTES, NAMESPACE, E_ATTRIBUTE, "http://www.telrator.com/services/system/util/common", attributes, false, false);
        // dsContainerId is optional; when null, the false flag lets the writer skip the element.
        writeComplexElement(writer, E_DS_CONTAINER_ID, NAMESPACE, dsContainerId, false, false);
        writeSimpleElement(writer, E_RECURSE, NAMESPACE, recurse, false);
    }

    @Override
    public void validate() throws CaValidationException {
        super.validate();
        // Only path is required; attributes, dsContainerId and recurse may stay null.
        validate(E_PATH, path, null, true);
        validate(E_ATTRIBUTES, attributes, E_ATTRIBUTE, false);
        validate(E_DS_CONTAINER_ID, dsContainerId, null, false);
        validate(E_RECURSE, recurse, null, false);
    }

}
