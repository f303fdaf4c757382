package com.telrator.client.request.admin.resource;

import com.telrator.client.CaValidationException;
import com.telrator.client.data.admin.resource.CaResourceStatisticsConfig;
import com.telrator.client.request.util.common.CaBaseResponse;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the statistics configuration for a resource.
 * <p>
 * See also the {@link CaGetResourceStatisticsConfigRequest}.
 * </p>
 */
public class CaGetResourceStatisticsConfigResponse extends CaBaseResponse
{
    /** The namespace name; this is used as the default namespace for elements in this response object. */
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";

    /** The namespace:name of the XSD type. */
    public static final QName XS_TYPE = new QName(NAMESPACE, "getResourceStatisticsConfigResponse");

    /** The XML element name for the member variable {@link #statisticsConfig}. */
    protected static final String E_STATISTICS_CONFIG = "statisticsConfig";

    /** The elements for this object. */
    protected CaResourceStatisticsConfig statisticsConfig;

    /**
     * Default constructor used for reflection.
     */
    CaGetResourceStatisticsConfigResponse()
    {
        super(XS_TYPE);
    }

    /**
     * Constructor that allows a derived class to use this constructor to set up a different xsType for the bean.
     * @param xsType the QName of the type for this bean
     */
    protected CaGetResourceStatisticsConfigResponse(QName xsType)
    {
        super(xsType);
    }

    /**
     * Contains the statistics configuration for the resource.
     * <p>XML element name is "statisticsConfig".</p>
     *
     * @return  When the object is returned from an invoke call, the value is guaranteed to be not-null.
     *          For other CaBufferedBean objects of this type, the value may be null.
     */
    @NotNull
    public CaResourceStatisticsConfig getStatisticsConfig()
    {
        waitForMemberCreated(E_STATISTICS_CONFIG);
        return statisticsConfig;
    }

    /**
     * Contains the statistics configuration for the resource.
     * <p>XML element name is "statisticsConfig".</p>
     *
     * @param statisticsConfig the CaResourceStatisticsConfig containing the statistics configuration for the resource
     */
    public void setStatisticsConfig(@NotNull CaResourceStatisticsConfig statisticsConfig)
    {
        waitForMemberCreated(E_STATISTICS_CONFIG);
        this.statisticsConfig = statisticsConfig;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void parseCurrentXmlElement(XmlReader xmlParser)
        throws XmlException
    {
        // Each element from the stream is routed by its name; any name not matched here falls
        // through to the base class.
        if (E_STATISTICS_CONFIG.equals(xmlParser.getName()))
        {
            // The config is built and flagged under the parse lock before any thread waiting in
            // getStatisticsConfig is notified.
            synchronized (parseInfo.parseLock)
            {
                // Create the element.
                statisticsConfig = new CaResourceStatisticsConfig();
                statisticsConfig.setNeedsParse(true);
            }
            // Notification comes before parseXml, so a waiting getter may receive a config whose
            // fields are still being filled in.
            notifyMemberCreated(E_STATISTICS_CONFIG);
            statisticsConfig.parseXml(xmlParser);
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
        // statisticsConfig is required, so a response without it fails validation.
        super.validate();

        // Validate the elements for this object.
        validate(E_STATISTICS_CONFIG, statisticsConfig, null, true);
    }
}
