/*
 * Holds the single statistics configuration returned by getDataSourceStatisticsConfig. While the
 * reply is read, parseCurrentXmlElement builds the config object when its element appears,
 * announces it with notifyMemberCreated, and then lets the object parse itself; all other elements
 * go to the base class. The accessors call waitForMemberCreated with the same element name, and
 * validate checks the field.
 */
package com.telrator.client.request.admin.resource;

import com.telrator.client.CaValidationException;
import com.telrator.client.data.admin.resource.CaDataSourceStatisticsConfig;
import com.telrator.client.request.util.common.CaBaseResponse;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

/**
 * The response to a getDataSourceStatisticsConfig request.
 */
public class CaGetDataSourceStatisticsConfigResponse extends CaBaseResponse
{
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource"; //$NON-NLS-N$
    public static final QName XS_TYPE = new QName(NAMESPACE,"getDataSourceStatisticsConfigResponse"); //$NON-NLS-N$

    protected static final String E_DATA_SOURCE_STATISTICS_CONFIG = "dataSourceStatisticsConfig";

    protected CaDataSourceStatisticsConfig dataSourceStatisticsConfig;

    CaGetDataSourceStatisticsConfigResponse()
    {
        super(XS_TYPE);
    }

    protected CaGetDataSourceStatisticsConfigResponse(QName xsType)
    {
        super(xsType);
    }


    /**
     * Returns a non-null dataSourceStatisticsConfig object that contains the statistics
     * configuration requested for the specified data source.
     */
    @NotNull
    public CaDataSourceStatisticsConfig getDataSourceStatisticsConfig()
    {
        waitForMemberCreated(E_DATA_SOURCE_STATISTICS_CONFIG);
        return dataSourceStatisticsConfig;
    }

    /**
     * Stores the argument as given, with no copy and no check in the setter itself.
     */
    public void setDataSourceStatisticsConfig(@NotNull CaDataSourceStatisticsConfig dataSourceStatisticsConfig)
    {
        waitForMemberCreated(E_DATA_SOURCE_STATISTICS_CONFIG);
        this.dataSourceStatisticsConfig = dataSourceStatisticsConfig;
    }

    @Override
    public void parseCurrentXmlElement(XmlReader reader) throws XmlException
    {
        if (E_DATA_SOURCE_STATISTICS_CONFIG.equals(reader.getName()))
        {
            // The object is created and flagged as needing parse under parseInfo.parseLock, and
            // only then announced. Its XML body is read after the announcement, so code that
            // obtains it right after notifyMemberCreated can see an object whose contents are
            // still being read.
            synchronized(parseInfo.parseLock)
            {   dataSourceStatisticsConfig = new CaDataSourceStatisticsConfig();
                dataSourceStatisticsConfig.setNeedsParse(true);
            }
            notifyMemberCreated(E_DATA_SOURCE_STATISTICS_CONFIG);
            dataSourceStatisticsConfig.parseXml(reader);
        }
        else
            super.parseCurrentXmlElement(reader);
    }

    @Override
    public void validate() throws CaValidationException
    {
        super.validate();
        // Null is passed as the third argument here, where the list responses in this package pass
        // their entry element name.
        validate(E_DATA_SOURCE_STATISTICS_CONFIG, dataSourceStatisticsConfig, null, true);
    }
}
