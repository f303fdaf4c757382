/*
 * Wraps the input for updateResourceStatisticsConfig: one statistics configuration, added to the
 * members inherited from CaPathTypeDetailRequest. A caller sets the configuration and then calls
 * invoke, which passes this object and a fresh response to the session. writeXml writes the
 * inherited members first and the configuration element last. validate checks the inherited
 * members before the configuration.
 */
package com.telrator.client.request.admin.resource;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.data.admin.resource.CaResourceStatisticsConfig;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

/**
 * This is a wrapper for the input parameters passed to <code>updateResourceStatisticsConfig</code>.
 *
 * @see CaUpdateResourceStatisticsConfigResponse
 */
public class CaUpdateResourceStatisticsConfigRequest extends CaPathTypeDetailRequest
{

    /******************************************************************************/
    /* Constants
    /******************************************************************************/

    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
    /**
     * Type name handed to the base constructor together with the operation name.
     */
    public static final QName XS_TYPE = new QName(NAMESPACE, "updateResourceStatisticsConfigRequest");

    /**
     * Operation name handed to the base constructor with XS_TYPE.
     */
    public static final String OPERATION = "updateResourceStatisticsConfig";

    /**
     * Serves both as the XML element name and as the key that the accessors wait on.
     */
    protected static final String E_STATISTICS_CONFIG = "statisticsConfig";

    /******************************************************************************/
    /* Attributes
    /******************************************************************************/

    protected CaResourceStatisticsConfig statisticsConfig;

    /******************************************************************************/
    /* Constructors                                                               */
    /******************************************************************************/

    public CaUpdateResourceStatisticsConfigRequest(final CaSession wsdlSession)
    {
        // The session goes to the base class; invoke later calls the inherited wsdlSession.
        super(wsdlSession, XS_TYPE, OPERATION);
    }

    /******************************************************************************/
    /* WebService Methods
    /******************************************************************************/

    @Override
    public CaUpdateResourceStatisticsConfigResponse invoke()
            throws Exception
    {
        // Each call builds a new response, so the results of an earlier call are never reused or
        // overwritten.
        final CaUpdateResourceStatisticsConfigResponse response = new CaUpdateResourceStatisticsConfigResponse();
        // Any exception thrown by the session passes straight out of invoke.
        wsdlSession.invoke(this, response);
        return response;
    }

    /******************************************************************************/
    /* Member access methods (get and set)
    /******************************************************************************/

    @NotNull
    public CaResourceStatisticsConfig getStatisticsConfig()
    {
        // Waits on the same key that the setter uses, before reading the field.
        waitForMemberCreated(E_STATISTICS_CONFIG);
        return statisticsConfig;
    }

    public void setStatisticsConfig(@NotNull final CaResourceStatisticsConfig statisticsConfig)
    {
        waitForMemberCreated(E_STATISTICS_CONFIG);
        this.statisticsConfig = statisticsConfig;
    }

    /******************************************************************************/
    /* Overridden XmlSupport methods
     /******************************************************************************/

    /** {@inheritDoc} */
    @Override
    public void writeXml(final XmlWriter writer)
            throws XmlException
    {
        super.writeXml(writer);
        // Written only after super.writeXml, so the inherited elements come before
        // statisticsConfig in the output.
        writeComplexElement(writer, E_STATISTICS_CONFIG, NAMESPACE, statisticsConfig, false, true);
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
        // Runs after the base checks. The final true matches the @NotNull marks on the accessors.
        validate(E_STATISTICS_CONFIG, statisticsConfig, null, true);
    }

}
