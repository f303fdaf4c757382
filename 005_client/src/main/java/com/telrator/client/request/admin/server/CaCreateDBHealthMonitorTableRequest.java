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
 * Class CaCreateDBHealthMonitorTableRequest represents the X_createDBHealthMonitorTableRequest element.
 * <b>XML Schema Syntax:</b>
 * <p/>
 * <pre>
 * &lt;xs:element name="createDBHealthMonitorTableRequest" type="X_createDBHealthMonitorTableRequest"/&gt;
 * </pre>
 */
public class CaCreateDBHealthMonitorTableRequest extends CaBaseRequest {
	/**
	 * The namespace shared with the matching response and every sibling message.
	 */
	public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/server";

	public static final QName XS_TYPE = new QName(NAMESPACE, "createDBHealthMonitorTableRequest");
	public static final String OPERATION = "createDBHealthMonitorTable";

	// Required
	protected static final String E_TABLE_NAME = "tableName";
	/**
	 * Both tableName and tablePath are required.
	 */
	protected static final String E_TABLE_PATH = "tablePath";

	// Class members.
	protected String tableName;
	protected String tablePath;

	//------------------------------------------------------------------------

	public CaCreateDBHealthMonitorTableRequest(CaSession wsdlSession) {
		super(wsdlSession, XS_TYPE, OPERATION);
	}

	//------------------------------------------------------------------------

	@Override
	public CaCreateDBHealthMonitorTableResponse invoke() throws Exception {
		// A new response for each call, filled by the session.
		CaCreateDBHealthMonitorTableResponse response = new CaCreateDBHealthMonitorTableResponse();
		wsdlSession.invoke(this, response);
		return response;
	}

	//------------------------------------------------------------------------

	/**
	 * Get the table name to create.
	 *
	 * @return the table name to create.
	 */
	public @NotNull String getTableName() {
		// Each accessor first waits for the member to be created.
		waitForMemberCreated(E_TABLE_NAME);
		return tableName;
	}
	/**
	 * Set the table name to create.
	 *
	 * @param arTableName the table name to create.
	 */
	public void setTableName(@NotNull String arTableName) {
		waitForMemberCreated(E_TABLE_NAME);
		this.tableName = arTableName;
	}

	//------------------------------------------------------------------------

	/**
	 * Get the table path in which to create.
	 *
	 * @return the table path to create.
	 */
	public @NotNull String getTablePath() {
		waitForMemberCreated(E_TABLE_PATH);
		return tablePath;
	}
	/**
	 * Set the table path in which to create.
	 *
	 * @param arTablePath the table path to create.
	 */
	public void setTablePath(@NotNull String arTablePath) {
		waitForMemberCreated(E_TABLE_PATH);
		this.tablePath = arTablePath;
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
		// The path is written before the name; this order is kept in both writeXml and validate.
		writeSimpleElement(w, E_TABLE_PATH, NAMESPACE, tablePath, true);
		writeSimpleElement(w, E_TABLE_NAME, NAMESPACE, tableName, true);
	}

	//------------------------------------------------------------------------

	@Override
	public void validate() throws CaValidationException {
		super.validate();

		// Each required value is checked in the same order as it is written.
		validate(E_TABLE_PATH, tablePath, null, true);
		validate(E_TABLE_NAME, tableName, null, true);
	}

	//------------------------------------------------------------------------
}
