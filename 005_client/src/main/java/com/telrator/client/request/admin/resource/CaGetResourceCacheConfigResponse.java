package com.telrator.client.request.admin.resource;

import com.telrator.client.CaValidationException;
import com.telrator.client.data.admin.resource.CaCacheConfig;
import com.telrator.client.request.util.common.CaBaseResponse;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

/**
 * Response holding the cache configuration of a resource.
 * <p>
 * See also the {@link CaGetResourceCacheConfigRequest}.
 * </p>
 */
public class CaGetResourceCacheConfigResponse extends CaBaseResponse
{
    /** The namespace name; this is used as the default namespace for elements in this response object. */
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";

    /** The namespace:name of the XSD type. */
    public static final QName XS_TYPE = new QName(NAMESPACE, "getResourceCacheConfigResponse");

    /** The XML element name for the member variable {@link #cacheConfig}. */
    protected static final String E_CACHE_CONFIG = "cacheConfig";

    /** The elements for this object. */
    protected CaCacheConfig cacheConfig;

    /**
     * Default constructor used for reflection.
     */
    CaGetResourceCacheConfigResponse()
    {
        super(XS_TYPE);
    }

    /**
     * Constructor that allows a derived class to use this constructor to set up a different xsType for the bean.
     * @param xsType the QName of the type for this bean
     */
    protected CaGetResourceCacheConfigResponse(QName xsType)
    {
        super(xsType);
    }

    /**
     * The cache configuration for the resource.
     * <p>XML element name is "cacheConfig".</p>
     *
     * @return  When the object is returned from an invoke call, the value is guaranteed to be not-null.
     *          For other CaBufferedBean objects of this type, the value may be null.
     */
    @NotNull
    public CaCacheConfig getCacheConfig()
    {
        // Blocks until the parser has created this member, so a caller on another thread never
        // sees the field before the streaming parse reaches it.
        waitForMemberCreated(E_CACHE_CONFIG);
        return cacheConfig;
    }

    /**
     * The cache configuration for the resource.
     * <p>XML element name is "cacheConfig".</p>
     *
     * @param cacheConfig the CaCacheConfig containing the cache configuration
     */
    public void setCacheConfig(@NotNull CaCacheConfig cacheConfig)
    {
        // Waits for the parser as the getter does, so a value set here is not overwritten
        // afterward by the parse.
        waitForMemberCreated(E_CACHE_CONFIG);
        this.cacheConfig = cacheConfig;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void parseCurrentXmlElement(XmlReader xmlParser)
        throws XmlException
    {
        if (E_CACHE_CONFIG.equals(xmlParser.getName()))
        {
            // The new object is created and flagged for parsing under the parse lock, so a thread
            // waiting on the member sees it only once its needs-parse state is set.
            synchronized (parseInfo.parseLock)
            {
                // Create the element.
                cacheConfig = new CaCacheConfig();
                cacheConfig.setNeedsParse(true);
            }
            // Waiters are released before the nested parse runs, so a getter can return the config
            // while its own contents are still being streamed in.
            notifyMemberCreated(E_CACHE_CONFIG);
            cacheConfig.parseXml(xmlParser);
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
        // The base fields are checked first; the trailing true marks cacheConfig as required, so a
        // null value fails validation.
        super.validate();

        // Validate the elements for this object.
        validate(E_CACHE_CONFIG, cacheConfig, null, true);
    }
}
