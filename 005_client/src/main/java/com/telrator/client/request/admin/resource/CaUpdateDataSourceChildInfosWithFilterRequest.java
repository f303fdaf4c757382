package com.telrator.client.request.admin.resource;

import com.telrator.client.CaAbstractStreamingList;
import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.data.admin.resource.CaDataSourceChildInfo;
import com.telrator.client.data.util.common.CaAttribute;
import com.telrator.client.list.CaAttributeList;
import com.telrator.client.request.util.common.CaBaseRequest;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;
import com.telrator.xml.XmlWriter;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A request to update the data source child information, that is the configuration of the child table(s),
 * using a filter.
 *
 * <h3>Elements:</h3>
 * <b>path:</b> <em>(Required)</em> - The path of the parent table.
 * <br>
 * <b>childInfos:</b> <i>{@link CaDataSourceChildInfo}</i>* <em>(Required)</em> - The data source child information.
 * <br>
 * <b>attributes:</b> <i>{@link CaAttribute}</i>* - The attributes to be updated.
 * <br>
 * <b>filter:</b> <em>(Required)</em> - The filter.
 */
public class CaUpdateDataSourceChildInfosWithFilterRequest extends CaBaseRequest {

    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
    public static final QName XS_TYPE = new QName(NAMESPACE, "updateDataSourceChildInfosWithFilterRequest");
    public static final String OPERATION = "updateDataSourceChildInfosWithFilter";

    /*
     * Element names used in serializing or deserializing the data.
     */
    protected static final String E_ATTRIBUTE               = "attribute";
    protected static final String E_ATTRIBUTES              = "attributes";
    protected static final String E_CHILD_INFO              = "childInfo";
    protected static final String E_CHILD_INFOS             = "childInfos";
    protected static final String E_FILTER                  = "filter";
    protected static final String E_PATH                    = "path";

    /*
     * Instance member variables for the information provided in the request.
     */
    protected CaAttributeList attributes;

    protected CaDataSourceChildInfoList childInfos;
    protected String filter;
    protected String path;

    /**
     * Constructor.
     *
     * @param wsdlSession the Web service client session.
     */
    public CaUpdateDataSourceChildInfosWithFilterRequest(CaSession wsdlSession) {
        // Same shape as the request without a filter, plus a required filter written last.
        super(wsdlSession, XS_TYPE, OPERATION);
    }

    /**
     * {@inheritDoc}
     * @see com.telrator.client.request.util.common.CaBaseRequest#invoke()
     */
    @Override
    public CaUpdateDataSourceChildInfosWithFilterResponse invoke() throws Exception {
        CaUpdateDataSourceChildInfosWithFilterResponse response = new CaUpdateDataSourceChildInfosWithFilterResponse();
        wsdlSession.invoke(this, response);
        return response;
    }

    /**
     * Returns all the attributes to be updated for the specified child table based on the path.
     *
     * @return the attributes.
     */
    @Nullable
    public List<CaAttribute> getAttributes() {
        waitForMemberCreated(E_ATTRIBUTES);
        return attributes;
    }

    /**
     * Set all the attributes to be updated for the specified child table based on the path.
     * If the input {@code attributes} are not of type {@code CaAttributeList} then the
     * items in the {@code attributes} will be copied into a new list.
     *
     * @param attributes the attributes, a null value leaves this member unchanged.
     */
    public void setAttributes(@Nullable List<CaAttribute> attributes) {
        waitForMemberCreated(E_ATTRIBUTES);
        // A list of the streaming attribute type is kept by reference; any other non-null list is
        // copied; null leaves the member unchanged.
        if (attributes instanceof CaAttributeList) {
            this.attributes = (CaAttributeList) attributes;
        }
        else if (attributes != null) {
            this.attributes = new CaAttributeList(E_ATTRIBUTE);
            this.attributes.addAll(attributes);
        }
    }

    /**
     * Returns all data source child information to be updated.
     *
     * @return the child information.
     */
    @NotNull
    public List<CaDataSourceChildInfo> getChildInfos() {
        waitForMemberCreated(E_CHILD_INFOS);
        return childInfos;
    }

    /**
     * Set all data source child information to be updated. If the input {@code childInfos} are
     * not of type {@code CaDataSourceChildInfoList} then the items in the {@code childInfos} will
     * be copied into a new list.
     *
     * @param childInfos the child information, a null value leaves this member unchanged.
     */
    public void setChildInfos(@NotNull List<CaDataSourceChildInfo> childInfos) {
        waitForMemberCreated(E_CHILD_INFOS);
        // Non-null lists of another type are copied into a new list named after the single child
        // info element; null is ignored.
        if (childInfos instanceof CaDataSourceChildInfoList) {
            this.childInfos = (CaDataSourceChildInfoList) childInfos;
        }
        else if (childInfos != null) {
            this.childInfos = new CaDataSourceChildInfoList(E_CHILD_INFO);
            this.childInfos.addAll(childInfos);
        }
    }

    /**
     * Returns the filter.
     *
     * @return the filter.
     */
    @NotNull
    public String getFilter() {
        waitForMemberCreated(E_FILTER);
        return filter;
    }

    /**
     * Sets the filter.
     *
     * @param filter the filter.
     */
    public void setFilter(@NotNull String filter) {
        // Waits until the filter member exists before assigning, as with every other member.
        waitForMemberCreated(E_FILTER);
        this.filter = filter;
    }

    /**
     * Returns the path of the parent table for the specified child information.
     *
     * @return the data source parent table path.
     */
    @NotNull
    public String getPath() {
        waitForMemberCreated(E_PATH);
        return path;
    }

    /**
     * Set the path of the parent table for the specified child information.
     *
     * @param path the data source parent table path.
     */
    public void setPath(@NotNull String path) {
        waitForMemberCreated(E_PATH);
        this.path = path;
    }

    /**
     * {@inheritDoc}
     * @see com.telrator.client.request.util.common.CaBaseRequest#writeXml(com.telrator.xml.XmlWriter)
     */
    @Override
    public void writeXml(XmlWriter writer) throws XmlException {
        // Element order is path, child infos, attributes, then filter; the filter comes after the
        // optional attributes.
        super.writeXml(writer);
        writeSimpleElement(writer, E_PATH,
                NAMESPACE, path, true);
        writeListElement(writer, E_CHILD_INFOS,
                NAMESPACE, E_CHILD_INFO,
                NAMESPACE, childInfos,
                false, true);
        writeListElement(writer, E_ATTRIBUTES,
                NAMESPACE, E_ATTRIBUTE,
                "http://www.telrator.com/services/system/util/common", attributes,
                false, false);
        writeSimpleElement(writer, E_FILTER,
                NAMESPACE, filter, true);
    }

    /**
     * {@inheritDoc}
     * @see com.telrator.client.request.util.common.CaBaseRequest#validate()
     */
    @Override
    public void validate() throws CaValidationException {
        super.validate();
        validate(E_PATH,        path,       null,           true);
        validate(E_CHILD_INFOS, childInfos, E_CHILD_INFO,   true);
        validate(E_ATTRIBUTES,  attributes, E_ATTRIBUTE,    false);
        // The filter is required alongside path and child infos; only attributes are optional.
        validate(E_FILTER,      filter,     null,           true);
    }

    /**
     * List class used to hold data source child information used in this request.
     */
    public static class CaDataSourceChildInfoList extends CaAbstractStreamingList<CaDataSourceChildInfo> {

        /**
         * Constructor.
         */
        public CaDataSourceChildInfoList() {
            super();
        }

        /**
         * Constructor.
         *
         * @param memberName the member name.
         */
        public CaDataSourceChildInfoList(String memberName) {
            super(memberName);
        }

        /**
         * {@inheritDoc}
         * @see com.telrator.client.CaAbstractStreamingList#parseListEntry(com.telrator.xml.XmlReader)
         */
        @Override
        public CaDataSourceChildInfo parseListEntry(XmlReader reader) throws XmlException {
            final CaDataSourceChildInfo entry;
            // Only construction and the needs-parse flag run under the parse lock; parsing from
            // the reader follows outside it.
            synchronized (parseInfo.parseLock) {
                entry = new CaDataSourceChildInfo();
                entry.setNeedsParse(true);
            }
            entry.parseXml(reader);
            return entry;
        }
    }
}
