/*
 * Holds the reply to getExtendableDataSourceTypes, which is a required list of data source type
 * entries. parseCurrentXmlElement is called for each element. On the dataSourceTypes element it
 * creates a streaming list under the shared parse lock and announces the member with
 * notifyMemberCreated. Only after that does it parse the entries, so getDataSourceTypes, which
 * waits on the same member name, can return the list while its entries are still being read. Any
 * other element goes to the base class. The nested list type builds each entry in the same
 * lock-then-parse order.
 */
package com.telrator.client.request.admin.resource;

import com.telrator.client.CaAbstractStreamingList;
import com.telrator.client.CaValidationException;
import com.telrator.client.data.admin.resource.CaDataSourceTypeInfo;
import com.telrator.client.request.util.common.CaBaseResponse;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

/**
 * <p>Java class for getExtendableDataSourceTypesResponse type.</p>
 *
 * @see CaGetExtendableDataSourceTypesRequest
 */
public class CaGetExtendableDataSourceTypesResponse extends CaBaseResponse {
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
    public static final QName XS_TYPE = new QName(NAMESPACE, "getExtendableDataSourceTypesResponse");

    /**
     * Set during parsing or by the setter; getDataSourceTypes returns this object itself, not a
     * copy.
     */
    protected CaDataSourceTypeInfoList dataSourceTypes;

    protected static final String E_DATA_SOURCE_TYPE = "dataSourceType";
    protected static final String E_DATA_SOURCE_TYPES = "dataSourceTypes";

    /**
     * Package-private so that the matching request's invoke can create the empty response it
     * passes to the session.
     */
    CaGetExtendableDataSourceTypesResponse() {
        super(XS_TYPE);
    }

    protected CaGetExtendableDataSourceTypesResponse(QName xsType) {
        super(xsType);
    }

    /**
     * Gets the value of the dataSourceTypes property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the object.
     *
     * @return
     *     possible object is
     *     {@link List&lt;CaDataSourceTypeInfo&gt; }
     */
    @NotNull
    public List<CaDataSourceTypeInfo> getDataSourceTypes() {
        waitForMemberCreated(E_DATA_SOURCE_TYPES);
        return dataSourceTypes;
    }

    /**
     * Sets the value of the dataSourceTypes property.
     *
     * @param value
     *     allowed object is
     *     List&lt;CaDataSourceTypeInfo&gt;
     */
    public void setDataSourceTypes(@NotNull List<CaDataSourceTypeInfo> value) {
        waitForMemberCreated(E_DATA_SOURCE_TYPES);
        // A list that is already of the streaming type is kept as it is. Any other non-null list
        // is copied into a new list named with the per-entry element name. A null value leaves the
        // field unchanged.
        if (value instanceof CaDataSourceTypeInfoList) {
            this.dataSourceTypes = (CaDataSourceTypeInfoList) value;
        } else if (value != null) {
            this.dataSourceTypes = new CaDataSourceTypeInfoList(E_DATA_SOURCE_TYPE);
            this.dataSourceTypes.addAll(value);
        }
    }

    @Override
    public void parseCurrentXmlElement(XmlReader reader) throws XmlException {
        if (E_DATA_SOURCE_TYPES.equals(reader.getName())) {
            synchronized (parseInfo.parseLock) {
                // Creating the list and setting its needs-parse flag happen together under the
                // lock, so code holding that lock never sees the new list without the flag.
                dataSourceTypes = new CaDataSourceTypeInfoList(E_DATA_SOURCE_TYPE);
                dataSourceTypes.setNeedsParse(true);
            }
            // Announcing the member before parseXml lets a waiting getter receive the list before
            // its entries have been read.
            notifyMemberCreated(E_DATA_SOURCE_TYPES);
            dataSourceTypes.parseXml(reader);
        } else {
            super.parseCurrentXmlElement(reader);
        }
    }

    @Override
    public void validate() throws CaValidationException {
        super.validate();
        validate(E_DATA_SOURCE_TYPES, dataSourceTypes, E_DATA_SOURCE_TYPE, true);
    }

    /**
     * Streaming list support for data source types.
     */
    public static class CaDataSourceTypeInfoList extends CaAbstractStreamingList<CaDataSourceTypeInfo> {
        public CaDataSourceTypeInfoList() {
            super();
        }

        public CaDataSourceTypeInfoList(final String parseInfoName) {
            super(parseInfoName);
        }

        @Override
        public CaDataSourceTypeInfo parseListEntry(XmlReader reader) throws XmlException {
            CaDataSourceTypeInfo info;
            // Each entry is created and flagged under the lock, and then parses its own XML
            // outside the lock.
            synchronized (parseInfo.parseLock) {
                info = new CaDataSourceTypeInfo();
                info.setNeedsParse(true);
            }
            info.parseXml(reader);
            return info;
        }
    }
}
