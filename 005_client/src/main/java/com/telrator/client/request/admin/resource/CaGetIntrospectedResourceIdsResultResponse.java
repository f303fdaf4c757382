package com.telrator.client.request.admin.resource;

import com.telrator.client.CaValidationException;
import com.telrator.client.data.admin.resource.CaPathTypePair;
import com.telrator.client.list.CaPathTypePairList;
import com.telrator.client.request.util.common.CaServerTaskResultResponse;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

import java.util.Calendar;
import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * <p>Java class for getIntrospectedResourceIdsResultResponse type.</p>
 *
 * @see CaGetIntrospectedResourceIdsResultRequest
 */
public class CaGetIntrospectedResourceIdsResultResponse extends CaServerTaskResultResponse {
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
    public static final QName XS_TYPE = new QName(NAMESPACE, "getIntrospectedResourceIdsResultResponse");

    protected Calendar lastUpdate;
    protected CaPathTypePairList resourceIdentifiers;

    protected static final String E_LAST_UPDATE = "lastUpdate";
    protected static final String E_RESOURCE_IDENTIFIERS = "resourceIdentifiers";
    protected static final String E_ENTRY = "entry";

    CaGetIntrospectedResourceIdsResultResponse() {
        super(XS_TYPE);
    }

    protected CaGetIntrospectedResourceIdsResultResponse(QName xsType) {
        super(xsType);
    }

    /**
     * Gets the value of the lastUpdate property.
     *
     * @return
     *     possible object is
     *     {@link Calendar }
     */
    @Nullable
    public Calendar getLastUpdate() {
        waitForMemberCreated(E_LAST_UPDATE);
        return lastUpdate;
    }

    /**
     * Sets the value of the lastUpdate property.
     *
     * @param value
     *     allowed object is
     *     {@link Calendar }
     */
    public void setLastUpdate(@Nullable Calendar value) {
        waitForMemberCreated(E_LAST_UPDATE);
        this.lastUpdate = value;
    }

    /**
     * Gets the value of the resourceIdentifiers property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the object.
     *
     * @return
     *     possible object is
     *     {@link List&lt;CaPathTypePair&gt; }
     */
    @NotNull
    public List<CaPathTypePair> getResourceIdentifiers() {
        waitForMemberCreated(E_RESOURCE_IDENTIFIERS);
        return resourceIdentifiers;
    }

    /**
     * Sets the value of the resourceIdentifiers property.
     *
     * @param value
     *     allowed object is
     *     List&lt;CaPathTypePair&gt;
     */
    public void setResourceIdentifiers(@NotNull List<CaPathTypePair> value) {
        waitForMemberCreated(E_RESOURCE_IDENTIFIERS);
        // A list of the streaming type is kept by reference; other lists are copied; null leaves
        // the field unchanged.
        if (value instanceof CaPathTypePairList) {
            this.resourceIdentifiers = (CaPathTypePairList) value;
        } else if (value != null) {
            this.resourceIdentifiers = new CaPathTypePairList(E_ENTRY);
            this.resourceIdentifiers.addAll(value);
        }
    }

    @Override
    public void parseCurrentXmlElement(XmlReader reader) throws XmlException {
        if (E_LAST_UPDATE.equals(reader.getName())) {
            // lastUpdate is read as an XML dateTime and released to readers only after it is set.
            lastUpdate = parseDateTime(reader);
            notifyMemberCreated(E_LAST_UPDATE);
        } else if (E_RESOURCE_IDENTIFIERS.equals(reader.getName())) {
            // The list and its needs-parse flag are set under the parse lock, then readers are
            // notified before entries stream in.
            synchronized (parseInfo.parseLock) {
                resourceIdentifiers = new CaPathTypePairList(E_ENTRY);
                resourceIdentifiers.setNeedsParse(true);
            }
            notifyMemberCreated(E_RESOURCE_IDENTIFIERS);
            resourceIdentifiers.parseXml(reader);
        } else {
            super.parseCurrentXmlElement(reader);
        }
    }

    @Override
    public void validate() throws CaValidationException {
        super.validate();
        // lastUpdate is optional for this response, but the resource identifier list is required.
        validate(E_LAST_UPDATE, lastUpdate, null, false);
        validate(E_RESOURCE_IDENTIFIERS, resourceIdentifiers, E_ENTRY, true);
    }

}
