/*
 * Groups a resource with its privilege entries and a cache configuration, and converts the group
 * to and from XML in the resource namespace. Parsing handles the three child elements the same
 * way: it creates the member under parseLock, flags it, signals its element name and then parses
 * it. The nested list class supplies parseListEntry to build each privilege entry, and the
 * accessors wait on the same element names. Writing and validation both go resource, privilege
 * entries, cache configuration, and the cache configuration is the only member passed with the
 * flag false.
 */
package com.telrator.client.data.admin.resource;

import com.telrator.client.CaAbstractStreamingList;
import com.telrator.client.CaValidationException;
import com.telrator.client.internal.CaDerivedTypeFactory;
import com.telrator.client.internal.CaJavaXmlCoder;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;
import com.telrator.xml.XmlWriter;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** <p>A resource together with its privilege entries and cache configuration.</p> */
public class CaResourceBundle
        extends CaJavaXmlCoder
{
    /** The namespace for this data object. */
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";

    /** The qualified type name for this data object. */
    public static final QName XS_TYPE = new QName(NAMESPACE, "resourceBundle");

    // constants for XML element names to make the following code easier to maintain
    protected static final String E_CACHE_CONFIG = "cacheConfig";
    /**
     * privilegeEntries names the wrapping element and privilegeEntry names each item inside it.
     * The two are used together in the list constructor, writeListElement and validate.
     */
    protected static final String E_PRIVILEGE_ENTRIES = "privilegeEntries";
    protected static final String E_PRIVILEGE_ENTRY = "privilegeEntry";
    protected static final String E_RESOURCE = "resource";

    
    /** <p>The cache configuration of the resource.</p> */
    protected CaCacheConfig cacheConfig; 
    
    /** <p>The privilege entries of the resource.</p> */
    protected CaPrivilegeEntryList privilegeEntries;
    
    /** <p>The resource itself.</p> */
    protected CaResource resource;
    
    
    // constructors
    public CaResourceBundle()
    {
        super(XS_TYPE);
    }
    
    protected CaResourceBundle(QName xsType)
    {
        super(xsType);
    }
    
    
    // property getter/setter methods

    /**
     * This represents the CaResourceBundle CacheConfig field.
     */
    @Nullable
    public CaCacheConfig getCacheConfig()
    {
        waitForMemberCreated(E_CACHE_CONFIG);
        return cacheConfig;
    }
    
    /**
     * This represents the CaResourceBundle CacheConfig field.
     */
    public void setCacheConfig(@Nullable CaCacheConfig cacheConfig)
    {
        waitForMemberCreated(E_CACHE_CONFIG);
        this.cacheConfig = cacheConfig;
    }
    
    
    /**
     * This represents the CaResourceBundle PrivilegeEntries field.
     */
    @NotNull
    public List<CaPrivilegeEntry> getPrivilegeEntries()
    {
        waitForMemberCreated(E_PRIVILEGE_ENTRIES);
        return privilegeEntries;
    }
    
    /**
     * This represents the CaResourceBundle PrivilegeEntries field.
     */
    public void setPrivilegeEntries(@NotNull List<CaPrivilegeEntry> privilegeEntries)
    {
        // A CaPrivilegeEntryList argument is kept by reference, and any other list is copied into
        // a new one built with the privilegeEntry item name. A null argument matches neither
        // branch and keeps the current list.
        waitForMemberCreated(E_PRIVILEGE_ENTRIES);
        if (privilegeEntries instanceof CaPrivilegeEntryList)
            this.privilegeEntries = (CaPrivilegeEntryList)privilegeEntries;
        else if (privilegeEntries != null) {
            this.privilegeEntries = new CaPrivilegeEntryList(E_PRIVILEGE_ENTRY);
            this.privilegeEntries.addAll(privilegeEntries);
        }
    }
    
    
    /**
     * This represents the CaResourceBundle Resource field.
     */
    @NotNull
    public CaResource getResource()
    {
        waitForMemberCreated(E_RESOURCE);
        return resource;
    }
    
    /**
     * This represents the CaResourceBundle Resource field.
     */
    public void setResource(@NotNull CaResource resource)
    {
        waitForMemberCreated(E_RESOURCE);
        this.resource = resource;
    }

    
    
    @Override
    public void parseCurrentXmlElement(XmlReader reader) throws XmlException
    {
        if (E_CACHE_CONFIG.equals(reader.getName())) {
            // Each branch assigns and flags its member under parseLock before signalling the name,
            // then parses the content outside the lock so the lock is not held while reading.
            synchronized (parseInfo.parseLock) {
                cacheConfig = new CaCacheConfig();
                cacheConfig.setNeedsParse(true);
            }
            notifyMemberCreated(E_CACHE_CONFIG);
            cacheConfig.parseXml(reader);
        }
        else if (E_PRIVILEGE_ENTRIES.equals(reader.getName())) {
            synchronized (parseInfo.parseLock) {
                privilegeEntries = new CaPrivilegeEntryList(E_PRIVILEGE_ENTRY);
                privilegeEntries.setNeedsParse(true);
            }
            notifyMemberCreated(E_PRIVILEGE_ENTRIES);
            privilegeEntries.parseXml(reader);
        }
        else if (E_RESOURCE.equals(reader.getName())) {
            synchronized (parseInfo.parseLock) {
                // the element may hold a subtype of CaResource
                resource = CaDerivedTypeFactory.newInstance(CaResource.class, reader);
                resource.setNeedsParse(true);
            }
            notifyMemberCreated(E_RESOURCE);
            resource.parseXml(reader);
        }
        else {
            super.parseCurrentXmlElement(reader);
        }
    }

    @Override
    public void writeXml(XmlWriter writer) throws XmlException
    {
        super.writeXml(writer);
        // The output order is resource, then privilege entries, then cache configuration. Unlike
        // the hints and attributes lists in CaResource, the privilege entry items use this class's
        // own namespace.
        writeComplexElement(writer, E_RESOURCE, NAMESPACE, resource, true, true);
        writeListElement(writer, E_PRIVILEGE_ENTRIES, NAMESPACE, E_PRIVILEGE_ENTRY, NAMESPACE, privilegeEntries, false, true);
        writeComplexElement(writer, E_CACHE_CONFIG, NAMESPACE, cacheConfig, false, false);
    }
    
    @Override
    public void validate() throws CaValidationException
    {
        super.validate();
        // resource and privilegeEntries pass true, matching their @NotNull getters, while
        // cacheConfig passes false like its @Nullable getter. The list check also receives the
        // item name privilegeEntry.
        validate(E_RESOURCE, resource, null, true);
        validate(E_PRIVILEGE_ENTRIES, privilegeEntries, E_PRIVILEGE_ENTRY, true);
        validate(E_CACHE_CONFIG, cacheConfig, null, false);
    }

    
    // CaAbstractStreamingList classes ------------------------------------------------------------------------------
    
    /**
     * A list of CaPrivilegeEntry instances.
     */
    public static class CaPrivilegeEntryList extends CaAbstractStreamingList<CaPrivilegeEntry>
    {
        /**
         * No member name reaches the superclass here. Within this class, the bundle uses only the
         * one-argument constructor, both when parsing and when copying a plain list.
         */
        public CaPrivilegeEntryList()
        {
        }
        
        public CaPrivilegeEntryList(String memberName)
        {
            super(memberName);
        }
        
        /**
         * Builds one entry: a fresh CaPrivilegeEntry is created and flagged under the shared
         * parseLock, then it reads its own content from the reader and is returned.
         */
        @Override
        public CaPrivilegeEntry parseListEntry(XmlReader reader) throws XmlException
        {
            CaPrivilegeEntry entry;
            synchronized (parseInfo.parseLock) {
                entry = new CaPrivilegeEntry();
                entry.setNeedsParse(true);
            }
            entry.parseXml(reader);
            return entry;
        }
    }
}
