package com.telrator.client.request.admin.resource;

import com.telrator.client.CaAbstractStreamingList;
import com.telrator.client.CaValidationException;
import com.telrator.client.data.admin.resource.CaPrivilegeEntry;
import com.telrator.client.request.util.common.CaBaseResponse;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

/**
 * Returns the privileges for one or more resources.
 * <p>
 * See also the {@link CaGetResourcePrivilegesRequest}.
 * </p>
 */
public class CaGetResourcePrivilegesResponse extends CaBaseResponse
{
    /** The namespace name; this is used as the default namespace for elements in this response object. */
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";

    /** The namespace:name of the XSD type. */
    public static final QName XS_TYPE = new QName(NAMESPACE, "getResourcePrivilegesResponse");

    /** The XML element name for the member variable {@link #privilegeEntries}. */
    protected static final String E_PRIVILEGE_ENTRIES = "privilegeEntries";

    /** The XML element name for an entry in the list {@link #privilegeEntries}. */
    protected static final String E_PRIVILEGE_ENTRY = "privilegeEntry";

    /** The elements for this object. */
    protected CaPrivilegeEntryList privilegeEntries;

    /**
     * Default constructor used for reflection.
     */
    CaGetResourcePrivilegesResponse()
    {
        super(XS_TYPE);
    }

    /**
     * Constructor that allows a derived class to use this constructor to set up a different xsType for the bean.
     * @param xsType the QName of the type for this bean
     */
    protected CaGetResourcePrivilegesResponse(QName xsType)
    {
        super(xsType);
    }

    /**
     * Contains a privilege entry for each resource requested.
     * <p>XML element name is "privilegeEntries".</p>
     *
     * @return  When the object is returned from an invoke call, the value is guaranteed to be not-null.
     *          For other CaBufferedBean objects of this type, the value may be null.
     */
    @NotNull
    public List<CaPrivilegeEntry> getPrivilegeEntries()
    {
        waitForMemberCreated(E_PRIVILEGE_ENTRIES);
        return privilegeEntries;
    }

    /**
     * Contains a privilege entry for each resource requested.
     * <p>XML element name is "privilegeEntries".</p>
     *
     * @param privilegeEntries the List&lt;CaPrivilegeEntry&gt; containing a privilege entry for each resource
     *                         requested
     */
    public void setPrivilegeEntries(@NotNull List<CaPrivilegeEntry> privilegeEntries)
    {
        waitForMemberCreated(E_PRIVILEGE_ENTRIES);
        // A list already of the streaming type is kept by reference; any other list is copied
        // under "privilegeEntry". A null argument changes nothing.
        if (privilegeEntries instanceof CaPrivilegeEntryList)
            this.privilegeEntries = (CaPrivilegeEntryList)privilegeEntries;
        else if (privilegeEntries != null)
        {
            this.privilegeEntries = new CaPrivilegeEntryList(E_PRIVILEGE_ENTRY);
            this.privilegeEntries.addAll(privilegeEntries);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void parseCurrentXmlElement(XmlReader xmlParser)
        throws XmlException
    {
        // The list is created and published before its items are parsed, so readers can get it
        // while entries are still streaming in.
        if (E_PRIVILEGE_ENTRIES.equals(xmlParser.getName()))
        {
            synchronized (parseInfo.parseLock)
            {
                // Create the list for the field "privilegeEntries".
                privilegeEntries = new CaPrivilegeEntryList(E_PRIVILEGE_ENTRY);
                privilegeEntries.setNeedsParse(true);
            }
            // Waiters on privilegeEntries wake here, before any entry has been parsed into the
            // list.
            notifyMemberCreated(E_PRIVILEGE_ENTRIES);
            privilegeEntries.parseXml(xmlParser);
        }
        else
        {
            // Parse the base class XML elements.
            super.parseCurrentXmlElement(xmlParser);
        }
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
        validate(E_PRIVILEGE_ENTRIES, privilegeEntries, E_PRIVILEGE_ENTRY, true);
    }

    /**
     * A streaming list of {@link CaPrivilegeEntry} entries. This list provides a streaming parse of XML content to build the list.
     */
    public static class CaPrivilegeEntryList extends CaAbstractStreamingList<CaPrivilegeEntry>
    {
        /**
         * Constructor with null member element name.
         */
        public CaPrivilegeEntryList()
        {
            super();
        }
        /**
         * Constructor with the specified member element name.
         * @param memberElementName the member element name (used for write)
         */
        public CaPrivilegeEntryList(String memberElementName)
        {
            super(memberElementName);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public CaPrivilegeEntry parseListEntry(XmlReader parser)
            throws XmlException
        {
            CaPrivilegeEntry item;
            // Each entry is created under the shared parse lock and then parsed outside it, one
            // entry at a time.
            synchronized (parseInfo.parseLock)
            {
                // Create the item.
                item = new CaPrivilegeEntry();
                item.setNeedsParse(true);
            }
            item.parseXml(parser);
            return item;
        }
    }
}
