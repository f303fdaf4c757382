package com.telrator.client.request.admin.resource;

import com.telrator.client.request.util.common.CaBaseResponse;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

import javax.xml.namespace.QName;

/**
 * Response for a request to update the custom capabilities (attributes) for the data source
 * type.
 *
 */
public class CaUpdateDataSourceTypeCustomCapabilitiesResponse extends CaBaseResponse {

	protected static final String E_UPDATED = "updated";
	
	public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
	public static final QName XS_TYPE = new QName(NAMESPACE, "updateDataSourceTypeCustomCapabilitiesResponse");

	// values in response
	protected boolean updated;
	
	CaUpdateDataSourceTypeCustomCapabilitiesResponse() {
		super(XS_TYPE);
	}

	protected CaUpdateDataSourceTypeCustomCapabilitiesResponse(QName xsType) {
		super(xsType);
	}

	/**
	 * Returns true if the data source type attributes were updated.
	 * 
	 * @return boolean
	 */
	public boolean isUpdated() {
		// Blocks until the "updated" element has been parsed; if it is absent the result stays
		// false.
		waitForMemberCreated(E_UPDATED);return updated;
	}

	public void setUpdated(boolean updated) {
		waitForMemberCreated(E_UPDATED);
		this.updated = updated;
	}

	@Override
	public void parseCurrentXmlElement(XmlReader reader) throws XmlException {
		if (E_UPDATED.equals(reader.getName())) {
			// The value is stored before readers are released, so a waiting getter never sees the
			// default false by mistake.
			updated = parse_boolean(reader);
			notifyMemberCreated(E_UPDATED);
		}
		else {
			super.parseCurrentXmlElement(reader);
		}
	}

}
