/*
 * Holds the server's reply to an update of a data source's statistics config, which carries one
 * optional CaDataSourceStatisticsConfig element. While parsing, parseCurrentXmlElement takes the
 * element named dataSourceStatisticsConfig and passes every other element to the base response.
 * The getter and setter wait on that same element name before they touch the field.
 */
package com.telrator.client.request.admin.resource;

import com.telrator.client.CaValidationException;
import com.telrator.client.data.admin.resource.CaDataSourceStatisticsConfig;
import com.telrator.client.request.util.common.CaBaseResponse;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.Nullable;

/**
 * Response to a request to update the statistics config for a data source.
 *
 */
public class CaUpdateDataSourceStatisticsConfigResponse extends CaBaseResponse {

	/**
	 * The parser's notifyMemberCreated call and the accessors' waitForMemberCreated calls all use
	 * this one name, so the waits and the notification always refer to the same element.
	 */
	protected static final String E_DATA_SOURCE_STATISTICS_CONFIG = "dataSourceStatisticsConfig";
	
	public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
	public static final QName XS_TYPE = new QName(NAMESPACE, "updateDataSourceStatisticsConfigResponse");

	// contains statistics config element
	protected CaDataSourceStatisticsConfig dataSourceStatisticsConfig;
	
	CaUpdateDataSourceStatisticsConfigResponse() {
		super(XS_TYPE);
	}

	protected CaUpdateDataSourceStatisticsConfigResponse(QName xsType) {
		super(xsType);
	}

	/**
	 * Returns the data source statistics config of the response.
	 * 
	 * @return {@link CaDataSourceStatisticsConfig} or null
	 */
	@Nullable
	public CaDataSourceStatisticsConfig getDataSourceStatisticsConfig() {
		waitForMemberCreated(E_DATA_SOURCE_STATISTICS_CONFIG);return dataSourceStatisticsConfig;
	}
	
	public void setDataSourceStatisticsConfig(@Nullable CaDataSourceStatisticsConfig dataSourceStatisticsConfig) {
		waitForMemberCreated(E_DATA_SOURCE_STATISTICS_CONFIG);
		this.dataSourceStatisticsConfig = dataSourceStatisticsConfig;
	}
	
	@Override
	public void parseCurrentXmlElement(XmlReader reader) throws XmlException {
		if (E_DATA_SOURCE_STATISTICS_CONFIG.equals(reader.getName())) {
			// The new object and its needs-parse flag are set together under parseInfo.parseLock,
			// so code holding that lock sees either no object or one already flagged.
			synchronized (parseInfo.parseLock) {
				dataSourceStatisticsConfig = new CaDataSourceStatisticsConfig();
				dataSourceStatisticsConfig.setNeedsParse(true);
			}
			// Notification happens after the object exists but before parseXml reads its content,
			// so the flag set under the lock is already in place.
			notifyMemberCreated(E_DATA_SOURCE_STATISTICS_CONFIG);
			dataSourceStatisticsConfig.parseXml(reader);
		}
		else {
			super.parseCurrentXmlElement(reader);
		}
	}
	
	@Override
	public void validate() throws CaValidationException {
		super.validate();
		// Checked as optional, since the final argument is false, which matches the @Nullable
		// getter; the item name is null because this is a single element, not a list.
		validate(E_DATA_SOURCE_STATISTICS_CONFIG, dataSourceStatisticsConfig, null, false);
	}

}
