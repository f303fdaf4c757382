/*
 * Requests the query plan for a piece of SQL text with optional parameter values, through the
 * getSqlPlan operation. Callers set sqlText and optionally parameters, then call invoke, which
 * hands this request and a new CaGetSqlPlanResponse to the session and returns the response.
 * writeXml appends sqlText and then the parameter list after the base content. validate requires
 * sqlText and treats parameters as optional.
 */
package com.telrator.client.request.admin.execute;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.data.admin.execute.CaParameterValue;
import com.telrator.client.list.CaParameterValueList;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CaGetSqlPlanRequest extends CaBaseQueryPlanRequest {

	public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/execute";

	public static final QName XS_TYPE = new QName( NAMESPACE, "getSqlPlanRequest" );

	public static final String OPERATION = "getSqlPlan";



	protected static final String E_SQL_TEXT = "sqlText";
	
	protected static final String E_PARAMETERS = "parameters";
	
	protected static final String E_PARAMETER = "parameter";
	
	
	
	protected CaParameterValueList parameters;
	
	protected String sqlText;
	

	
	public CaGetSqlPlanRequest( CaSession wsdlSession ) {
		super( wsdlSession, XS_TYPE, OPERATION );
	}
	
	@Override
	public CaGetSqlPlanResponse invoke() throws Exception {
		CaGetSqlPlanResponse response = new CaGetSqlPlanResponse();
		wsdlSession.invoke( this, response );
		return response;
	}
	
	public @Nullable List<CaParameterValue> getParameters() {
		waitForMemberCreated( E_PARAMETERS );
		return parameters;
	}
	
	public void setParameters( @Nullable List<CaParameterValue> parameters ) {
		waitForMemberCreated( E_PARAMETERS );
		// A CaParameterValueList is kept by reference, any other non-null list is copied into a
		// new one named by E_PARAMETER, and null leaves the field unchanged. So passing null after
		// setting two parameters still sends those two.
		if ( parameters instanceof CaParameterValueList ) {
			this.parameters = (CaParameterValueList) parameters;
		}
		else if ( parameters != null ) {
			this.parameters = new CaParameterValueList( E_PARAMETER );
			this.parameters.addAll( parameters );
		}
	}
	
	public @NotNull String getSqlText() {
		waitForMemberCreated( E_SQL_TEXT );
		return sqlText;
	}
	
	public void setSqlText( @NotNull String sqlText ) {
		waitForMemberCreated( E_SQL_TEXT );
		this.sqlText = sqlText;
	}
	
	@Override
	public void writeXml( XmlWriter writer ) throws XmlException {
		super.writeXml( writer );
		// Written before the parameters, because the order of these calls fixes the element order
		// in the output.
		writeSimpleElement( writer, E_SQL_TEXT, NAMESPACE, sqlText, true );
		writeListElement( writer, E_PARAMETERS, NAMESPACE, E_PARAMETER, NAMESPACE, parameters, false, false );
	}



	@Override
	public void validate() throws CaValidationException {
		super.validate();
		validate( E_SQL_TEXT, sqlText, null, true );
		validate( E_PARAMETERS, parameters, E_PARAMETER, false );
	}
	
}
