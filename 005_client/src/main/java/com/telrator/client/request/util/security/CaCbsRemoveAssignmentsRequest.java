/*
 * Builds the cbsRemoveAssignments call from three optional strings: resource path, resource type
 * and column name. invoke() hands the request and a fresh CaCbsRemoveAssignmentsResponse to the
 * session. writeXml adds the three values as child elements after the base content, and validate
 * checks the same three in the same order. Each accessor first calls waitForMemberCreated with the
 * element-name constant, the key that response classes pass to notifyMemberCreated while parsing.
 */
package com.telrator.client.request.util.security;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.request.util.common.CaBaseRequest;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.Nullable;

public class CaCbsRemoveAssignmentsRequest extends CaBaseRequest {
	public static final String NAMESPACE = "http://www.telrator.com/services/system/util/security";
	public static final QName XS_TYPE = new QName(NAMESPACE, "cbsRemoveAssignmentsRequest");
	public static final String OPERATION = "cbsRemoveAssignments";

	/**
	 * These constants are both the XML child names and the keys for waitForMemberCreated, so
	 * renaming one changes both the wire format and the key.
	 */
	protected static final String E_COLUMN_NAME = "columnName";
	protected static final String E_RESOURCE_PATH = "resourcePath";
	protected static final String E_RESOURCE_TYPE = "resourceType";

	protected String columnName;
	protected String resourcePath;
	protected String resourceType;

	public CaCbsRemoveAssignmentsRequest(CaSession wsdlSession) {
		super(wsdlSession, XS_TYPE, OPERATION);
	}

	/**
	 * Returns the same response object it gave the session, so the caller reads whatever the
	 * session stored in it.
	 */
	@Override
	public CaCbsRemoveAssignmentsResponse invoke() throws Exception {
		CaCbsRemoveAssignmentsResponse response = new CaCbsRemoveAssignmentsResponse();
		wsdlSession.invoke(this, response);

		return response;
	}

	public @Nullable String getColumnName() {
		waitForMemberCreated(E_COLUMN_NAME);
		return this.columnName;
	}

	public void setColumnName(@Nullable String columnName) {
		waitForMemberCreated(E_COLUMN_NAME);
		this.columnName = columnName;
	}

	public @Nullable String getResourcePath() {
		waitForMemberCreated(E_RESOURCE_PATH);
		return this.resourcePath;
	}

	public void setResourcePath(@Nullable String resourcePath) {
		waitForMemberCreated(E_RESOURCE_PATH);
		this.resourcePath = resourcePath;
	}

	public @Nullable String getResourceType() {
		waitForMemberCreated(E_RESOURCE_TYPE);
		return this.resourceType;
	}

	public void setResourceType(@Nullable String resourceType) {
		waitForMemberCreated(E_RESOURCE_TYPE);
		this.resourceType = resourceType;
	}

	@Override
	public void writeXml(XmlWriter writer) throws XmlException {
		// Base content is written first. The calls after it fix the child order as resourcePath,
		// resourceType, columnName, which differs from the field order. The trailing false matches
		// the flag passed to validate and the @Nullable accessors.
		super.writeXml(writer);
		writeSimpleElement(writer, E_RESOURCE_PATH, NAMESPACE, this.resourcePath, false);
		writeSimpleElement(writer, E_RESOURCE_TYPE, NAMESPACE, this.resourceType, false);
		writeSimpleElement(writer, E_COLUMN_NAME, NAMESPACE, this.columnName, false);
	}

	@Override
	public void validate()
			throws CaValidationException {
		super.validate();
		validate(E_RESOURCE_PATH, this.resourcePath, null, false);
		validate(E_RESOURCE_TYPE, this.resourceType, null, false);
		validate(E_COLUMN_NAME, this.columnName, null, false);
	}

}
