package com.telrator.client.request.admin.server;

import com.telrator.client.CaValidationException;
import com.telrator.client.request.util.common.CaBaseResponse;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

/**
 * Class CaGetCreateDBHealthMonitorTableSQLResponse represents the X_getCreateDBHealthMonitorTableSQLResponse element.
 * <b>XML Schema Syntax:</b>
 * <p/>
 * <pre>
 * &lt;xs:element name="getCreateDBHealthMonitorTableSQLResponse" type="X_getCreateDBHealthMonitorTableSQLResponse"/&gt;
 * </pre>
 */
public class CaGetCreateDBHealthMonitorTableSQLResponse extends CaBaseResponse {
	/**
	 * Must match the request namespace.
	 */
	public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/server";

	public static final QName XS_TYPE = new QName(NAMESPACE, "getCreateDBHealthMonitorTableSQLResponse");

	/**
	 * The response holds a single string field.
	 */
	protected static final String E_SQL = "sql";

	// Class members.
	protected String sql;

	//------------------------------------------------------------------------

	CaGetCreateDBHealthMonitorTableSQLResponse() {
		super(XS_TYPE);
	}

	protected CaGetCreateDBHealthMonitorTableSQLResponse(QName xsType) {
		super(xsType);
	}

	//------------------------------------------------------------------------

	/**
	 * Get the field containing the SQL needed to create the DB Health Monitoring table.
	 *
	 * @return the SQL text.
	 */
	public @NotNull String getSql() {
		// Waits until the sql string has been parsed.
		waitForMemberCreated(E_SQL);
		return sql;
	}
	/**
	 * Set the field containing the SQL needed to create the DB Health Monitoring table.
	 *
	 * @param arSql the SQL text.
	 */
	public void setSql(@NotNull String arSql) {
		waitForMemberCreated(E_SQL);
		this.sql = arSql;
	}

	//------------------------------------------------------------------------

	/*
	 * (non-Javadoc)
	 *
	 * @see com.telrator.client.request.util.common.CaBaseResponse#parseCurrentXmlElement(com.telrator.xml.XmlReader)
	 */
	@Override
	public void parseCurrentXmlElement(XmlReader r) throws XmlException {
		if (E_SQL.equals(r.getName())) { // Field
			// Unlike the list fields, the string is fully parsed before notifying, so readers
			// never see a partial value.
			sql = parseString(r);
			notifyMemberCreated(E_SQL);
		} else {
			super.parseCurrentXmlElement(r);
		}
	}

	//------------------------------------------------------------------------

	@Override
	public void validate() throws CaValidationException {
		super.validate();

		// sql is required.
		validate(E_SQL, sql, null, true);
	}

	//------------------------------------------------------------------------
}
