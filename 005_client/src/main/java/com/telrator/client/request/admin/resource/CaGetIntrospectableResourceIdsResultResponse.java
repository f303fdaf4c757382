package com.telrator.client.request.admin.resource;

import com.telrator.client.CaValidationException;
import com.telrator.client.data.admin.resource.CaLinkableResourceId;
import com.telrator.client.list.CaLinkableResourceIdList;
import com.telrator.client.request.util.common.CaServerTaskResultResponse;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

import java.util.Calendar;
import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

/**
 * <p>Java class for getIntrospectableResourceIdsResultResponse type.</p>
 *
 * @see CaGetIntrospectableResourceIdsResultRequest
 */
public class CaGetIntrospectableResourceIdsResultResponse extends CaServerTaskResultResponse {
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
    public static final QName XS_TYPE = new QName(NAMESPACE, "getIntrospectableResourceIdsResultResponse");

    protected Calendar lastUpdate;
    protected CaLinkableResourceIdList resourceIdentifiers;

    protected static final String E_LAST_UPDATE = "lastUpdate";
    protected static final String E_RESOURCE_IDENTIFIERS = "resourceIdentifiers";
    protected static final String E_ENTRY = "entry";

    CaGetIntrospectableResourceIdsResultResponse() {
        super(XS_TYPE);
    }

    protected CaGetIntrospectableResourceIdsResultResponse(QName xsType) {
        super(xsType);
    }

    /**
     * Gets the value of the lastUpdate property.
     *
     * @return
     *     possible object is
     *     {@link Calendar }
     */
    @NotNull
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
    public void setLastUpdate(@NotNull Calendar value) {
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
     *     {@link List&lt;CaLinkableResourceId&gt; }
     */
    @NotNull
    public List<CaLinkableResourceId> getResourceIdentifiers() {
        waitForMemberCreated(E_RESOURCE_IDENTIFIERS);
        return resourceIdentifiers;
    }

    /**
     * Sets the value of the resourceIdentifiers property.
     *
     * @param value
     *     allowed object is
     *     List&lt;CaLinkableResourceId&gt;
     */
    public void setResourceIdentifiers(@NotNull List<CaLinkableResourceId> value) {
        waitForMemberCreated(E_RESOURCE_IDENTIFIERS);
        // A list of the streaming type is shared, not copied; a null argument keeps the existing
        // value.
        if (value instanceof CaLinkableResourceIdList) {
            this.resourceIdentifiers = (CaLinkableResourceIdList) value;
        } else if (value != null) {
            this.resourceIdentifiers = new CaLinkableResourceIdList(E_ENTRY);
            this.resourceIdentifiers.addAll(value);
        }
    }

    @Override
    public void parseCurrentXmlElement(XmlReader reader) throws XmlException {
        // lastUpdate is read as an XML dateTime and released to waiting readers only once fully
        // parsed.
        if (E_LAST_UPDATE.equals(reader.getName())) {
            lastUpdate = parseDateTime(reader);
            notifyMemberCreated(E_LAST_UPDATE);
        } else if (E_RESOURCE_IDENTIFIERS.equals(reader.getName())) {
            // The list and its needs-parse flag are set under the parse lock so a waiting reader
            // sees both or neither.
            synchronized (parseInfo.parseLock) {
                resourceIdentifiers = new CaLinkableResourceIdList(E_ENTRY);
                resourceIdentifiers.setNeedsParse(true);
            }
            // Notifying before parseXml lets callers read the first entries while later ones are
            // still arriving.
            notifyMemberCreated(E_RESOURCE_IDENTIFIERS);
            resourceIdentifiers.parseXml(reader);
        } else {
            super.parseCurrentXmlElement(reader);
        }
    }

    @Override
    public void validate() throws CaValidationException {
        super.validate();
        // Both lastUpdate and the identifier list are required here, unlike the introspected
        // result where lastUpdate is optional.
        validate(E_LAST_UPDATE, lastUpdate, null, true);
        validate(E_RESOURCE_IDENTIFIERS, resourceIdentifiers, E_ENTRY, true);
    }

}
