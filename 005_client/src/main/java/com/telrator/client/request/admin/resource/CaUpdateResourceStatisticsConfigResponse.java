package com.telrator.client.request.admin.resource;

import com.telrator.client.CaValidationException;
import com.telrator.client.data.admin.resource.CaResourceStatisticsConfig;
import com.telrator.client.request.util.common.CaBaseResponse;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.Nullable;

/**
 * This is a wrapper for the output parameters returned from <code>updateResourceStatisticsConfig</code>.
 *
 * @see CaUpdateResourceStatisticsConfigRequest
 */
public class CaUpdateResourceStatisticsConfigResponse extends CaBaseResponse
{

    /******************************************************************************/
    /* Constants
     /******************************************************************************/

    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
    /**
     * Type name for the response this operation returns.
     */
    public static final QName  XS_TYPE   = new QName(NAMESPACE, "updateResourceStatisticsConfigResponse");

    /**
     * Must match the element name the server sends, or parseCurrentXmlElement passes the element
     * on to the base class.
     */
    protected static final String E_STATISTICS_CONFIG = "statisticsConfig";

    /******************************************************************************/
    /* Attributes
     /******************************************************************************/

    protected CaResourceStatisticsConfig statisticsConfig;

    /******************************************************************************/
    /* Constructors                                                               */
    /******************************************************************************/

    /**
     * Constructor for extended class calls.
     */
    protected CaUpdateResourceStatisticsConfigResponse(final QName xsType)
    {
        super(xsType);
    }

    /**
     * Constructor.
     */
    CaUpdateResourceStatisticsConfigResponse()
    {
        // Package-private, so only the request creates it.
        this(XS_TYPE);
    }

    /******************************************************************************/
    /* Member access methods (get and set)
     /******************************************************************************/

    /**
     * Gets the resource statistics configuration.
     *
     * @return the value for the resource statistics configuration.
     */
    @Nullable
    public CaResourceStatisticsConfig getStatisticsConfig()
    {
        // Waits until parsing has created the member; it can still return null when the response
        // had no such element.
        waitForMemberCreated(E_STATISTICS_CONFIG);
        return statisticsConfig;
    }

    /**
     * Sets the resource statistics configuration to the value specified.
     *
     * @param statisticsConfig    the value for the resource statistics configuration.
     */
    public void setStatisticsConfig(@Nullable final CaResourceStatisticsConfig statisticsConfig)
    {
        waitForMemberCreated(E_STATISTICS_CONFIG);
        this.statisticsConfig = statisticsConfig;
    }

    /******************************************************************************/
    /* Overridden XmlSupport methods
     /******************************************************************************/

    /** {@inheritDoc} */
    @Override
    public void parseCurrentXmlElement(final XmlReader reader)
            throws XmlException
    {
        final String element = reader.getName();
        // Only statisticsConfig is handled here; any other element name goes to the base class.
        if (E_STATISTICS_CONFIG.equals(element)) {
            // The object is created and flagged under the parse lock so that readers waiting on it
            // see a consistent state.
            synchronized (parseInfo.parseLock) {
                statisticsConfig = new CaResourceStatisticsConfig();
                statisticsConfig.setNeedsParse(true);
            }
            // Waiting getters are released before the body is parsed, so they may see the object
            // while its own fields are still being filled.
            notifyMemberCreated(E_STATISTICS_CONFIG);
            statisticsConfig.parseXml(reader);
        } else {
            // Base response elements keep their own handling.
            super.parseCurrentXmlElement(reader);
        }
    }

    /**
     * {@inheritDoc}
     *
     * @throws CaValidationException if a member value fails validation.
     */
    @Override
    public void validate()
            throws CaValidationException
    {
        super.validate();
        // Optional on the response side, so a reply without it still passes.
        validate(E_STATISTICS_CONFIG, statisticsConfig, null, false);
    }

}
