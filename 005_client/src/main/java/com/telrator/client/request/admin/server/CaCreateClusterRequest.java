package com.telrator.client.request.admin.server;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.request.util.common.CaBaseRequest;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

/**
 * <p/>
 * <b>Reference Guide: Web Service Operations</b>
 * <p/>
 * Class CaCreateClusterRequest represents the X_createClusterRequest element.
 * <b>XML Schema Syntax:</b>
 * <p/>
 * <pre>
 * &lt;xs:element name="createClusterRequest" type="X_createClusterRequest"/&gt;
 * </pre>
 */
public class CaCreateClusterRequest extends CaBaseRequest {
	/**
	 * Same namespace as every other admin server message in this package.
	 */
	public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/server";

	public static final QName XS_TYPE = new QName(NAMESPACE, "createClusterRequest");
	public static final String OPERATION = "createCluster";

	// Required
	protected static final String E_CLUSTER_NAME = "clusterName";

	// Class members.
	protected String clusterName;

	//------------------------------------------------------------------------

	public CaCreateClusterRequest(CaSession wsdlSession) {
		// OPERATION is the server operation name, and XS_TYPE is the root element written.
		super(wsdlSession, XS_TYPE, OPERATION);
	}

	//------------------------------------------------------------------------

	@Override
	public CaCreateClusterResponse invoke() throws Exception {
		// A new response for every call; the session fills it from the server reply.
		CaCreateClusterResponse response = new CaCreateClusterResponse();
		wsdlSession.invoke(this, response);
		return response;
	}

	//------------------------------------------------------------------------

	/**
	 * Get the cluster name to create
	 *
	 * @return the cluster name
	 */
	public @NotNull String getClusterName() {
		// Waits for the member-created mark before reading, as every accessor here does.
		waitForMemberCreated(E_CLUSTER_NAME);
		return clusterName;
	}
	/**
	 * Set the cluster name to create
	 *
	 * @param arClusterName the cluster name
	 */
	public void setClusterName(@NotNull String arClusterName) {
		waitForMemberCreated(E_CLUSTER_NAME);
		this.clusterName = arClusterName;
	}

	//------------------------------------------------------------------------

	/*
	 * (non-Javadoc)
	 *
	 * @see com.telrator.client.request.util.common.CaBaseRequest#writeXml(com.telrator.xml.XmlWriter)
	 */
	@Override
	public void writeXml(XmlWriter w) throws XmlException {
		super.writeXml(w);
		// The final true marks clusterName as required when written.
		writeSimpleElement(w, E_CLUSTER_NAME, NAMESPACE, clusterName, true);
	}

	//------------------------------------------------------------------------

	@Override
	public void validate() throws CaValidationException {
		super.validate();

		// clusterName is required, so a null value fails validation.
		validate(E_CLUSTER_NAME, clusterName, null, true);
	}

	//------------------------------------------------------------------------
}
