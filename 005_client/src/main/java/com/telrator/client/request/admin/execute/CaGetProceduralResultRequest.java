/*
 * Builds and sends the getProceduralResult call for a result id, with a blocking flag and an
 * optional metadata flag. Callers set the fields and then call invoke, which pairs this request
 * with a new CaGetProceduralResultResponse on the session. writeXml emits resultId, isBlocking and
 * includeMetadata after the base content. validate checks resultId as required and includeMetadata
 * as optional.
 */
package com.telrator.client.request.admin.execute;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.request.util.common.CaBaseRequest;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CaGetProceduralResultRequest extends CaBaseRequest {

	public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/execute";

	public static final QName XS_TYPE = new QName( NAMESPACE, "getProceduralResultRequest" );

	public static final String OPERATION = "getProceduralResult";



	protected static final String E_RESULT_ID = "resultId";
	
	protected static final String E_IS_BLOCKING = "isBlocking";
	
	protected static final String E_INCLUDE_METADATA = "includeMetadata";



	protected String resultId;
	
	/**
	 * Primitive, so it reads false until set and always has a value to write; validate does not
	 * check it.
	 */
	protected boolean isBlocking;
	
	protected Boolean includeMetadata;


	
	public CaGetProceduralResultRequest( CaSession wsdlSession ) {
		super( wsdlSession, XS_TYPE, OPERATION );
	}
	
	@Override
	public CaGetProceduralResultResponse invoke() throws Exception {
		CaGetProceduralResultResponse response = new CaGetProceduralResultResponse();
		wsdlSession.invoke( this, response );
		return response;
	}
	
	public @Nullable Boolean getIncludeMetadata() {
		// Every accessor calls waitForMemberCreated with its element name before reading or
		// writing the field.
		waitForMemberCreated( E_INCLUDE_METADATA );
		return includeMetadata;
	}
	
	public void setIncludeMetadata( @Nullable Boolean includeMetadata ) {
		waitForMemberCreated( E_INCLUDE_METADATA );
		this.includeMetadata = includeMetadata;
	}
	
	public boolean isIsBlocking() {
		waitForMemberCreated( E_IS_BLOCKING );
		return isBlocking;
	}
	
	public void setIsBlocking( boolean isBlocking ) {
		waitForMemberCreated( E_IS_BLOCKING );
		this.isBlocking = isBlocking;
	}
	
	public @NotNull String getResultId() {
		waitForMemberCreated( E_RESULT_ID );
		return resultId;
	}
	
	public void setResultId( @NotNull String resultId ) {
		waitForMemberCreated( E_RESULT_ID );
		this.resultId = resultId;
	}
	
	@Override
	public void writeXml( XmlWriter writer ) throws XmlException {
		// Base content goes first, and the elements are written in the order of these calls, so
		// keep that order when adding fields.
		super.writeXml( writer );
		writeSimpleElement( writer, E_RESULT_ID, NAMESPACE, resultId, true );
		writeSimpleElement( writer, E_IS_BLOCKING, NAMESPACE, isBlocking, true );
		writeSimpleElement( writer, E_INCLUDE_METADATA, NAMESPACE, includeMetadata, false );
	}



	@Override
	public void validate() throws CaValidationException {
		super.validate();
		validate( E_RESULT_ID, resultId, null, true );
		validate( E_INCLUDE_METADATA, includeMetadata, null, false );
	}
	
}
