package com.telrator.client.request.admin.resource;

import com.telrator.client.CaAbstractStreamingList;
import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.data.admin.resource.CaPathTypeOrColumnPair;
import com.telrator.client.request.util.common.CaBaseRequest;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;
import com.telrator.xml.XmlWriter;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Returns the privileges for one or more resources.
 * <p>
 * See also the {@link CaGetResourcePrivilegesResponse}.
 * </p>
 */
public class CaGetResourcePrivilegesRequest extends CaBaseRequest
{
    /** The namespace name; this is used as the default namespace for elements in this request object. */
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";

    /** The namespace:name of the XSD type. */
    public static final QName XS_TYPE = new QName(NAMESPACE, "getResourcePrivilegesRequest");

    /** The WSDL operation name for this request. */
    public static final String OPERATION = "getResourcePrivileges";

    /** The XML element name for the member variable {@link #entries}. */
    protected static final String E_ENTRIES = "entries";

    /** The XML element name used for an entry in a list. */
    protected static final String E_ENTRY = "entry";

    /** The XML element name for the member variable {@link #filter}. */
    protected static final String E_FILTER = "filter";

    /** The XML element name for the member variable {@link #includeColumnPrivileges}. */
    protected static final String E_INCLUDE_COLUMN_PRIVILEGES = "includeColumnPrivileges";

    /** The elements for this object. */
    protected CaPathTypeOrColumnPairList entries;
    protected String filter;
    protected Boolean includeColumnPrivileges;

    /**
     * Creates a new request.
     * @param wsdlSession the session to use to make the web-services call
     */
    public CaGetResourcePrivilegesRequest(CaSession wsdlSession)
    {
        super(wsdlSession, XS_TYPE, OPERATION);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public CaGetResourcePrivilegesResponse invoke()
        throws Exception
    {
        // A fresh response object is created for every call, so reusing this request never shares
        // results between calls.
        CaGetResourcePrivilegesResponse response = new CaGetResourcePrivilegesResponse();
        wsdlSession.invoke(this, response);
        return response;
    }

    /**
     * Specifies the resources for which privileges are to be returned.
     * <p>XML element name is "entries".</p>
     *
     * @return  When the object is returned from an invoke call, the value is guaranteed to be not-null.
     *          For other CaBufferedBean objects of this type, the value may be null.
     */
    @NotNull
    public List<CaPathTypeOrColumnPair> getEntries()
    {
        waitForMemberCreated(E_ENTRIES);
        return entries;
    }

    /**
     * Specifies the resources for which privileges are to be returned.
     * <p>XML element name is "entries".</p>
     *
     * @param entries the List&lt;CaPathTypeOrColumnPair&gt; containing the resources for which privileges are to be returned
     */
    public void setEntries(@NotNull List<CaPathTypeOrColumnPair> entries)
    {
        waitForMemberCreated(E_ENTRIES);
        // A list already of the streaming type is kept as it is, sharing the caller's instance;
        // any other list is copied into a new streaming list so it writes each item under the
        // "entry" element name.
        if (entries instanceof CaPathTypeOrColumnPairList)
            this.entries = (CaPathTypeOrColumnPairList)entries;
        else if (entries != null)
        {
            this.entries = new CaPathTypeOrColumnPairList(E_ENTRY);
            this.entries.addAll(entries);
        }
    }

    /**
     * Optional filter for the results.
     * <p>XML element name is "filter".</p>
     *
     * @return  the filter; may be null.
     */
    @Nullable
    public String getFilter()
    {
        waitForMemberCreated(E_FILTER);
        return filter;
    }

    /**
     * Optional filter for the results.
     * <p>XML element name is "filter".</p>
     *
     * @param filter the String containing the filter based on which results are to be returned
     */
    public void setFilter(@Nullable String filter)
    {
        waitForMemberCreated(E_FILTER);
        this.filter = filter;
    }

    /**
     * Optional. Indicates whether column privileges are to be included in the returned value.
     * <p>XML element name is "includeColumnPrivileges".</p>
     *
     * @return  the value; may be null.
     */
    @Nullable
    public Boolean getIncludeColumnPrivileges()
    {
        waitForMemberCreated(E_INCLUDE_COLUMN_PRIVILEGES);
        return includeColumnPrivileges;
    }

    /**
     * Optional. Indicates whether column privileges are to be included in the returned value.
     * <p>XML element name is "includeColumnPrivileges".</p>
     *
     * @param includeColumnPrivileges the Boolean telling whether column privileges are to be included
     */
    public void setIncludeColumnPrivileges(@Nullable Boolean includeColumnPrivileges)
    {
        waitForMemberCreated(E_INCLUDE_COLUMN_PRIVILEGES);
        this.includeColumnPrivileges = includeColumnPrivileges;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void writeXml(XmlWriter xmlWriter)
        throws XmlException
    {
        super.writeXml(xmlWriter);

        // Write the elements for this object.
        writeListElement(xmlWriter, E_ENTRIES, NAMESPACE, E_ENTRY, NAMESPACE, entries, false, true);
        writeSimpleElement(xmlWriter, E_FILTER, NAMESPACE, filter, false);
        writeSimpleElement(xmlWriter, E_INCLUDE_COLUMN_PRIVILEGES, NAMESPACE, includeColumnPrivileges, false);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void validate()
        throws CaValidationException
    {
        super.validate();

        // Validate the elements for this object.
        validate(E_ENTRIES, entries, E_ENTRY, true);
        validate(E_FILTER, filter, null, false);
        validate(E_INCLUDE_COLUMN_PRIVILEGES, includeColumnPrivileges, null, false);
    }

    /**
     * A streaming list of {@link CaPathTypeOrColumnPair} entries. This list provides a streaming parse of XML content to build the list.
     */
    public static class CaPathTypeOrColumnPairList extends CaAbstractStreamingList<CaPathTypeOrColumnPair>
    {
        /**
         * Constructor with null member element name.
         */
        public CaPathTypeOrColumnPairList()
        {
            // With no member element name, the list has no element name for its items when it is
            // written.
            super();
        }
        /**
         * Constructor with the specified member element name.
         * @param memberElementName the member element name (used for write)
         */
        public CaPathTypeOrColumnPairList(String memberElementName)
        {
            super(memberElementName);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public CaPathTypeOrColumnPair parseListEntry(XmlReader parser)
            throws XmlException
        {
            CaPathTypeOrColumnPair item;
            // Only creation and the needs-parse flag are done under the lock; the item is then
            // parsed outside the lock, so the lock is not held during XML reading.
            synchronized (parseInfo.parseLock)
            {
                // Create the item.
                item = new CaPathTypeOrColumnPair();
                item.setNeedsParse(true);
            }
            item.parseXml(parser);
            return item;
        }
    }
}
