/*
 * Holds the single cluster configuration returned by getClusterConfig. When parsing meets the
 * clusterConfig element, it creates a CaClusterConfig under parseInfo.parseLock and marks it as
 * needing parse. It then announces the object with notifyMemberCreated and lets it read its own
 * content. The getter and setter call waitForMemberCreated on the same name first, and any other
 * element goes to the base class.
 */
package com.telrator.client.request.admin.server;

import com.telrator.client.CaValidationException;
import com.telrator.client.data.admin.server.CaClusterConfig;
import com.telrator.client.request.util.common.CaBaseResponse;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

/**
 * Class CaGetClusterConfigResponse represents the X_getClusterConfigResponse element.
 * <b>XML Schema Syntax:</b>
 * <p/>
 * <pre>
 * &lt;xs:element name="getClusterConfigResponse" type="X_getClusterConfigResponse"/&gt;
 * </pre>
 */
public class CaGetClusterConfigResponse extends CaBaseResponse {
	public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/server";

	public static final QName XS_TYPE = new QName(NAMESPACE, "getClusterConfigResponse");

	protected static final String E_CLUSTER_CONFIG = "clusterConfig";

	// Class members.
	protected CaClusterConfig clusterConfig;

	//------------------------------------------------------------------------

	CaGetClusterConfigResponse() {
		// Package-private so that CaGetClusterConfigRequest.invoke can create it.
		super(XS_TYPE);
	}

	protected CaGetClusterConfigResponse(QName xsType) {
		super(xsType);
	}

	//------------------------------------------------------------------------

	/**
	 * Get the field containing the X_clusterConfig object.
	 *
	 * @return the X_clusterConfig object.
	 */
	public @NotNull CaClusterConfig getClusterConfig() {
		waitForMemberCreated(E_CLUSTER_CONFIG);
		return clusterConfig;
	}
	/**
	 * Set the specified X_clusterConfig object in the field.
	 *
	 * @param arClusterConfig the X_clusterConfig object to set.
	 */
	public void setClusterConfig(@NotNull CaClusterConfig arClusterConfig) {
		// Waits on the same member name as the getter before replacing the object. It stores the
		// argument itself rather than a copy.
		waitForMemberCreated(E_CLUSTER_CONFIG);
		this.clusterConfig = arClusterConfig;
	}

	//------------------------------------------------------------------------

	/*
	 * (non-Javadoc)
	 *
	 * @see com.telrator.client.request.util.common.CaBaseResponse#parseCurrentXmlElement(com.telrator.xml.XmlReader)
	 */
	@Override
	public void parseCurrentXmlElement(XmlReader r) throws XmlException {
		if (E_CLUSTER_CONFIG.equals(r.getName())) { // Field
			synchronized (parseInfo.parseLock) {
				// Unlike the list responses in this package, the object is built with no item
				// element name.
				clusterConfig = new CaClusterConfig();
				clusterConfig.setNeedsParse(true);
			}
			// Announced before parseXml runs, so the object is visible while it is still flagged
			// as needing parse.
			notifyMemberCreated(E_CLUSTER_CONFIG);
			clusterConfig.parseXml(r);
		} else {
			super.parseCurrentXmlElement(r);
		}
	}

	//------------------------------------------------------------------------

	@Override
	public void validate() throws CaValidationException {
		super.validate();

		// The true flag goes with the @NotNull getter; null is passed because there is no item
		// element name.
		validate(E_CLUSTER_CONFIG, clusterConfig, null, true);
	}

	//------------------------------------------------------------------------
}
