package com.telrator.client.request.admin.resource;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.data.util.common.CaAttribute;
import com.telrator.client.list.CaAttributeList;
import com.telrator.client.request.util.common.CaBaseRequest;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

/**
 * Invokes updateDataSourceTypeCustomCapabilities with an attribute list holding
 * the custom capabilities (attributes) for the data source type.
 *
 */
public class CaUpdateDataSourceTypeCustomCapabilitiesRequest extends CaBaseRequest {

	protected static final String E_CUSTOM_CAPABILITIES = "customCapabilities";
	protected static final String E_DATA_SOURCE_TYPE_NAME = "dataSourceTypeName";
	protected static final String E_ATTRIBUTE = "attribute";
	
	public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
	public static final QName XS_TYPE = new QName(NAMESPACE, "updateDataSourceTypeCustomCapabilitiesRequest");
	public static final String OPERATION = "updateDataSourceTypeCustomCapabilities";

	// data elements in request
	// list of custom capabilities
	protected CaAttributeList customCapabilities;
	// name of data source type
	protected String dataSourceTypeName;
	
	/**
	 * Creates a request for updateDataSourceTypeCustomCapabilities on the given session.
	 */
	public CaUpdateDataSourceTypeCustomCapabilitiesRequest(CaSession wsdlSession) {
		super(wsdlSession, XS_TYPE, OPERATION);
	}

	/**
	 * Calls updateDataSourceTypeCustomCapabilities with the attribute list holding the
	 * custom capabilities (attributes) for the data source type.
	 * 
	 * @return CaUpdateDataSourceTypeCustomCapabilitiesResponse
	 */
	@Override
	public CaUpdateDataSourceTypeCustomCapabilitiesResponse invoke() throws Exception {
		// The response is built before the call and filled in by the session, so its getters may
		// block until the matching elements arrive.
		CaUpdateDataSourceTypeCustomCapabilitiesResponse returnResponse = new CaUpdateDataSourceTypeCustomCapabilitiesResponse();
		wsdlSession.invoke(this, returnResponse);
		return returnResponse;
	}

	@NotNull
	public List<CaAttribute> getCustomCapabilities() {
		waitForMemberCreated(E_CUSTOM_CAPABILITIES);
		return customCapabilities;
	}

	/**
	 * A list that is already a CaAttributeList is kept as is, so later changes by the caller show
	 * up in the request; any other list is copied into a new CaAttributeList. A null argument
	 * leaves the current value unchanged instead of clearing it.
	 */
	public void setCustomCapabilities(@NotNull List<CaAttribute> customCapabilities) {
		waitForMemberCreated(E_CUSTOM_CAPABILITIES);
		if (customCapabilities instanceof CaAttributeList) {
			this.customCapabilities = (CaAttributeList) customCapabilities;
		} else if (customCapabilities != null) {
			// Each item is written as an "attribute" element, so the list must know that element
			// name.
			this.customCapabilities = new CaAttributeList(E_ATTRIBUTE);
			this.customCapabilities.addAll(customCapabilities);
		}
	}

	/**
	 * Returns the data source type name.
	 * 
	 * @return Data source type name as a string.
	 */
	@NotNull
	public String getDataSourceTypeName() {
		waitForMemberCreated(E_DATA_SOURCE_TYPE_NAME);
		return dataSourceTypeName;
	}
	
	/**
	 * Sets the data source type name.
	 * 
	 * @param dataSourceTypeName
	 *            Data source type name as a string.
	 */
	public void setDataSourceTypeName(@NotNull String dataSourceTypeName) {
		waitForMemberCreated(E_DATA_SOURCE_TYPE_NAME);
		this.dataSourceTypeName = dataSourceTypeName;
	}

	@Override
	public void writeXml(XmlWriter writer) throws XmlException {
		super.writeXml(writer);
		// The type name is written first and is required, so a null name is caught by validate
		// before sending.
		writeSimpleElement(writer, E_DATA_SOURCE_TYPE_NAME, NAMESPACE, dataSourceTypeName, true);
		// The capability items use the util/common namespace, not this request's namespace; the
		// list element itself is required.
		writeListElement(writer, E_CUSTOM_CAPABILITIES, NAMESPACE, E_ATTRIBUTE, "http://www.telrator.com/services/system/util/common", customCapabilities, false, true);
	}

	@Override
	public void validate() throws CaValidationException {
		super.validate();
		validate(E_DATA_SOURCE_TYPE_NAME, dataSourceTypeName, null, true);
		// Both members are required; an empty or missing capability list is judged by the shared
		// validate helper.
		validate(E_CUSTOM_CAPABILITIES, customCapabilities, E_ATTRIBUTE, true);
	}

}
