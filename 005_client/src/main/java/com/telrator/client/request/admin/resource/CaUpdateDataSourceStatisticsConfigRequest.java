package com.telrator.client.request.admin.resource;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.data.admin.resource.CaDataSourceStatisticsConfig;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

/**
 * Updates the statistics configuration for a specified data source.
 * <p/>
 * <h3>Elements:</h3>
 * <b>dataSourceStatisticsConfig:</b> <i>{@link CaDataSourceStatisticsConfig}</i> <em>(Required)</em> - Statistics config information.
 */
public class CaUpdateDataSourceStatisticsConfigRequest extends CaPathTypeDetailRequest {

    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
    public static final QName XS_TYPE = new QName(NAMESPACE, "updateDataSourceStatisticsConfigRequest");
    public static final String OPERATION = "updateDataSourceStatisticsConfig";

    /*
     * Element names used in serializing or deserializing the data.
     */
    protected static final String E_DATA_SOURCE_STATISTICS_CONFIG   = "dataSourceStatisticsConfig";
    /*
     * Instance member variables for the information provided in the request.
     */
    protected CaDataSourceStatisticsConfig dataSourceStatisticsConfig;

    /**
     * Constructor.
     *
     * @param wsdlSession the Web service client session.
     */
    public CaUpdateDataSourceStatisticsConfigRequest(CaSession wsdlSession) {
        // Path, type and detail come from the base request; this class adds only the statistics
        // configuration.
        super(wsdlSession, XS_TYPE, OPERATION);
    }

    /**
     * {@inheritDoc}
     * @see com.telrator.client.request.util.common.CaBaseRequest#invoke()
     */
    @Override
    public CaUpdateDataSourceStatisticsConfigResponse invoke() throws Exception {
        CaUpdateDataSourceStatisticsConfigResponse response = new CaUpdateDataSourceStatisticsConfigResponse();
        wsdlSession.invoke(this, response);
        return response;
    }

    /**
     * Returns the data source statistics configuration information.
     *
     * @return the data source statistics config information.
     */
    @NotNull
    public CaDataSourceStatisticsConfig getDataSourceStatisticsConfig() {
        waitForMemberCreated(E_DATA_SOURCE_STATISTICS_CONFIG);
        return dataSourceStatisticsConfig;
    }

    /**
     * Sets the data source statistics configuration information.
     *
     * @param dataSourceStatisticsConfig the data source statistics config information.
     */
    public void setDataSourceStatisticsConfig(@NotNull CaDataSourceStatisticsConfig dataSourceStatisticsConfig) {
        // Waits for the member to be created, then replaces any earlier configuration.
        waitForMemberCreated(E_DATA_SOURCE_STATISTICS_CONFIG);
        this.dataSourceStatisticsConfig = dataSourceStatisticsConfig;
    }

    /**
     * {@inheritDoc}
     * @see com.telrator.client.request.util.common.CaBaseRequest#writeXml(com.telrator.xml.XmlWriter)
     */
    @Override
    public void writeXml(XmlWriter writer) throws XmlException {
        super.writeXml(writer);
        // The final true marks the configuration as required, matching the required flag in
        // validate.
        writeComplexElement(writer, E_DATA_SOURCE_STATISTICS_CONFIG,
                NAMESPACE, dataSourceStatisticsConfig, false, true);
    }

    /**
     * {@inheritDoc}
     * @see com.telrator.client.request.util.common.CaBaseRequest#validate()
     */
    @Override
    public void validate() throws CaValidationException {
        super.validate();
        // Validation fails if no statistics configuration has been set.
        validate(E_DATA_SOURCE_STATISTICS_CONFIG, dataSourceStatisticsConfig, null, true);
    }
}
