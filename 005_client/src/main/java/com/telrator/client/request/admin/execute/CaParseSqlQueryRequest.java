/*
 * Sends a piece of SQL text to the parseSqlQuery operation. The text is the only field this class
 * adds: writeXml appends it after the base content, and validate requires it. invoke pairs the
 * request with a new CaParseSqlQueryResponse on the session and returns that response.
 */
package com.telrator.client.request.admin.execute;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.request.util.common.CaBaseRequest;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

public class CaParseSqlQueryRequest extends CaBaseRequest {

	public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/execute";

	public static final QName XS_TYPE = new QName( NAMESPACE, "parseSqlQueryRequest" );

	public static final String OPERATION = "parseSqlQuery";



	protected static final String E_SQL_TEXT = "sqlText";



	protected String sqlText;
	

	
	public CaParseSqlQueryRequest( CaSession wsdlSession ) {
		super( wsdlSession, XS_TYPE, OPERATION );
	}
	
	@Override
	public CaParseSqlQueryResponse invoke() throws Exception {
		CaParseSqlQueryResponse response = new CaParseSqlQueryResponse();
		wsdlSession.invoke( this, response );
		return response;
	}
	
	public @NotNull String getSqlText() {
		// Both accessors call waitForMemberCreated for sqlText first, and the field stays null
		// until setSqlText runs.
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
		// Written with the required flag, matching the true passed to validate below.
		writeSimpleElement( writer, E_SQL_TEXT, NAMESPACE, sqlText, true );
	}



	@Override
	public void validate() throws CaValidationException {
		super.validate();
		validate( E_SQL_TEXT, sqlText, null, true );
	}
	
}
