/*
 * Asks for the query plan of an earlier result, identified only by its result id, through the
 * getResultSetPlan operation. The id is the single field this class adds: writeXml appends it
 * after the base content and validate requires it. invoke pairs the request with a new
 * CaGetResultSetPlanResponse on the session and returns that response.
 */
package com.telrator.client.request.admin.execute;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

public class CaGetResultSetPlanRequest extends CaBaseQueryPlanRequest {

	public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/execute";

	public static final QName XS_TYPE = new QName( NAMESPACE, "getResultSetPlanRequest" );

	public static final String OPERATION = "getResultSetPlan";

	
	
	protected static final String E_RESULT_ID = "resultId";

	
	
	protected String resultId;

	
	
	public CaGetResultSetPlanRequest( CaSession wsdlSession ) {
		super( wsdlSession, XS_TYPE, OPERATION );
	}
	
	@Override
	public CaGetResultSetPlanResponse invoke() throws Exception {
		CaGetResultSetPlanResponse response = new CaGetResultSetPlanResponse();
		wsdlSession.invoke( this, response );
		return response;
	}
	
	public @NotNull String getResultId() {
		// Like the setter, this calls waitForMemberCreated for resultId before touching the field,
		// and the id reads as null until setResultId runs.
		waitForMemberCreated( E_RESULT_ID );
		return resultId;
	}
	
	public void setResultId( @NotNull String resultId ) {
		waitForMemberCreated( E_RESULT_ID );
		this.resultId = resultId;
	}
	
	@Override
	public void writeXml( XmlWriter writer ) throws XmlException {
		super.writeXml( writer );
		writeSimpleElement( writer, E_RESULT_ID, NAMESPACE, resultId, true );
	}



	@Override
	public void validate() throws CaValidationException {
		super.validate();
		validate( E_RESULT_ID, resultId, null, true );
	}
	
}
