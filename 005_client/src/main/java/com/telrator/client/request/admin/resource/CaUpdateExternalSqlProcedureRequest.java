/*
 * Builds the request that updates an existing external SQL procedure. It carries required SQL text
 * plus an optional data source path, parameters, annotation and attributes, on top of what
 * CaPathDetailRequest contributes. invoke() hands this request and a new
 * CaUpdateExternalSqlProcedureResponse to the session and returns the filled response. writeXml
 * and validate run the superclass first, then visit the five elements in one fixed order with
 * externalSqlText first; the SQL text is the only element flagged required in both. Each getter
 * and setter waits on its element name before touching its field.
 */
package com.telrator.client.request.admin.resource;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.data.admin.resource.CaParameter;
import com.telrator.client.data.util.common.CaAttribute;
import com.telrator.client.list.CaAttributeList;
import com.telrator.client.list.CaParameterList;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Updates an existing External SQL procedure.
 *
 */
public class CaUpdateExternalSqlProcedureRequest extends CaPathDetailRequest {

	protected static final String E_ANNOTATION = "annotation";
	protected static final String E_ATTRIBUTES = "attributes";
	protected static final String E_EXTERNAL_DATA_SOURCE_PATH = "externalDataSourcePath";
	protected static final String E_EXTERNAL_SQL_TEXT = "externalSqlText";
	protected static final String E_PARAMETERS = "parameters";
	
	/**
	 * Item names for entries of the attributes and parameters lists. They are used when the
	 * setters wrap a plain List and when each entry is written and validated.
	 */
	protected static final String E_ATTRIBUTE = "attribute";
	protected static final String E_PARAMETER = "parameter";

	public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
	public static final QName XS_TYPE = new QName(NAMESPACE, "updateExternalSqlProcedureRequest");
	public static final String OPERATION = "updateExternalSqlProcedure";

	// data elements for the request
	// annotation string
	protected String annotation;
	// attribute list for the external SQL procedure
	protected CaAttributeList attributes;
	// path of data source to use for the SQL
	protected String externalDataSourcePath;
	// SQL text
	protected String externalSqlText;
	// list of parameters for the SQL procedure
	protected CaParameterList parameters;
	
	public CaUpdateExternalSqlProcedureRequest(CaSession wsdlSession) {
		super(wsdlSession, XS_TYPE, OPERATION);
	}

	/**
	 * Calls updateExternalSqlProcedure with the required request data set for the external SQL
	 * procedure.
	 *
	 * @return the {@link CaUpdateExternalSqlProcedureResponse}
	 */
	@Override
	public CaUpdateExternalSqlProcedureResponse invoke() throws Exception {
		CaUpdateExternalSqlProcedureResponse returnResponse = new CaUpdateExternalSqlProcedureResponse();
		wsdlSession.invoke(this, returnResponse);
		return returnResponse;
	}

	@Nullable
	public String getAnnotation() {
		waitForMemberCreated(E_ANNOTATION);return annotation;
	}

	public void setAnnotation(@Nullable String annotation) {
		waitForMemberCreated(E_ANNOTATION);
		this.annotation = annotation;
	}
	
	@Nullable
	public List<CaAttribute> getAttributes() {
		waitForMemberCreated(E_ATTRIBUTES);return attributes;
	}
	
	/**
	 * A CaAttributeList is stored by reference and another non-null List is copied into a new
	 * CaAttributeList. Null is ignored, so it cannot clear attributes that were set before.
	 */
	public void setAttributes(@Nullable List<CaAttribute> attributes) {
		waitForMemberCreated(E_ATTRIBUTES);
		if (attributes instanceof CaAttributeList) {
			this.attributes = (CaAttributeList) attributes;
		}
		else if (attributes != null) {
			this.attributes = new CaAttributeList(E_ATTRIBUTE);
			this.attributes.addAll(attributes);
		}
	}
	
	@Nullable
	public String getExternalDataSourcePath() {
		waitForMemberCreated(E_EXTERNAL_DATA_SOURCE_PATH);return externalDataSourcePath;
	}
	
	public void setExternalDataSourcePath(@Nullable String externalDataSourcePath) {
		waitForMemberCreated(E_EXTERNAL_DATA_SOURCE_PATH);
		this.externalDataSourcePath = externalDataSourcePath;
	}

	@NotNull
	public String getExternalSqlText() {
		waitForMemberCreated(E_EXTERNAL_SQL_TEXT);return externalSqlText;
	}

	/**
	 * Matches validate and writeXml, which pass true as the required flag for this element alone.
	 */
	public void setExternalSqlText(@NotNull String externalSqlText) {
		waitForMemberCreated(E_EXTERNAL_SQL_TEXT);
		this.externalSqlText = externalSqlText;
	}

	@Nullable
	public List<CaParameter> getParameters() {
		waitForMemberCreated(E_PARAMETERS);return parameters;
	}

	/**
	 * Mirrors setAttributes: for example, an ArrayList of two CaParameter objects becomes a new
	 * CaParameterList of two, while passing null keeps the current parameters.
	 */
	public void setParameters(@Nullable List<CaParameter> parameters) {
		waitForMemberCreated(E_PARAMETERS);
		if (parameters instanceof CaParameterList) {
			this.parameters = (CaParameterList) parameters;
		}
		else if (parameters != null) {
			this.parameters = new CaParameterList(E_PARAMETER);
			this.parameters.addAll(parameters);
		}
	}

	@Override
	public void writeXml(XmlWriter writer) throws XmlException {
		// Superclass elements are written before the procedure's own.
		super.writeXml(writer);
		//required
		writeSimpleElement(writer, E_EXTERNAL_SQL_TEXT, NAMESPACE, externalSqlText, true);
		//not required
		writeSimpleElement(writer, E_EXTERNAL_DATA_SOURCE_PATH, NAMESPACE, externalDataSourcePath, false);
		//not required
		writeListElement(writer, E_PARAMETERS, NAMESPACE, E_PARAMETER, NAMESPACE, parameters, false, false);
		//not required
		writeSimpleElement(writer, E_ANNOTATION, NAMESPACE, annotation, false);
		//not required
		writeListElement(writer, E_ATTRIBUTES, NAMESPACE, E_ATTRIBUTE, "http://www.telrator.com/services/system/util/common", attributes, false, false);
	}

	@Override
	public void validate() throws CaValidationException {
		super.validate();
		// The fourth argument, true, makes externalSqlText the one required element here; the rest
		// pass false, which matches the flags writeXml uses.
		validate(E_EXTERNAL_SQL_TEXT, externalSqlText, null, true);
		validate(E_EXTERNAL_DATA_SOURCE_PATH, externalDataSourcePath, null, false);
		validate(E_PARAMETERS, parameters, E_PARAMETER, false);
		validate(E_ANNOTATION, annotation, null, false);
		validate(E_ATTRIBUTES, attributes, E_ATTRIBUTE, false);
	}

}
