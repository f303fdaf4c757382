package com.telrator.client.request.admin.resource;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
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
 * <p>Java class for getIntrospectedResourceIdsTaskRequest type.</p>
 *
 * @see CaGetIntrospectedResourceIdsTaskResponse
 */
public class CaGetIntrospectedResourceIdsTaskRequest extends CaServerTaskRequest {

    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
    public static final QName XS_TYPE = new QName(NAMESPACE, "getIntrospectedResourceIdsTaskRequest");
    public static final String OPERATION = "getIntrospectedResourceIdsTask";

    protected CaAttributeList attributes;
    protected String path;

    protected static final String E_ATTRIBUTES = "attributes";
    protected static final String E_ATTRIBUTE = "attribute";
    protected static final String E_PATH = "path";

    public CaGetIntrospectedResourceIdsTaskRequest(CaSession wsdlSession) {
        super(wsdlSession, XS_TYPE, OPERATION);
    }

    @Override
    public CaGetIntrospectedResourceIdsTaskResponse invoke() throws Exception {
        CaGetIntrospectedResourceIdsTaskResponse response = new CaGetIntrospectedResourceIdsTaskResponse();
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
        // A list of the streaming type is shared with the caller; other lists are copied; null
        // leaves the old value.
        if (value instanceof CaAttributeList) {
            this.attributes = (CaAttributeList) value;
        } else if (value != null) {
            this.attributes = new CaAttributeList(E_ATTRIBUTE);
            this.attributes.addAll(value);
        }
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

    @Override
    public void writeXml(XmlWriter writer) throws XmlException {
        super.writeXml(writer);
        // Path is written first and is required; the attributes list follows and may be omitted.
        writeSimpleElement(writer, E_PATH, NAMESPACE, path, true);
        // Attribute entries belong to the common util namespace rather than this request's
        // namespace.
        writeListElement(writer, E_ATTRIBUTES, NAMESPACE, E_ATTRIBUTE, "http://www.telrator.com/services/system/util/common", attributes, false, false);
    }

    @Override
    public void validate() throws CaValidationException {
        super.validate();
        // Path must be set before sending, while attributes may stay null.
        validate(E_PATH, path, null, true);
        validate(E_ATTRIBUTES, attributes, E_ATTRIBUTE, false);
    }

}
