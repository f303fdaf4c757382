/*
 * Fetches rows of a tabular result by id through the getTabularResult operation, with optional
 * controls for blocking, metadata, paging and consuming the remaining rows. Only resultId is
 * required; the other five fields are boxed and start null. writeXml appends the six elements
 * after the base content in a fixed order that differs from the order the fields are declared in,
 * and validate checks them in that same order. invoke sends the request with a new
 * CaGetTabularResultResponse through the session and returns it.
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

public class CaGetTabularResultRequest extends CaBaseRequest {

	public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/execute";

	public static final QName XS_TYPE = new QName( NAMESPACE, "getTabularResultRequest" );

	public static final String OPERATION = "getTabularResult";



	protected static final String E_CONSUME_REMAINING_ROWS = "consumeRemainingRows";

	protected static final String E_INCLUDE_METADATA = "includeMetadata";

	protected static final String E_IS_BLOCKING = "isBlocking";

	protected static final String E_MAX_ROWS = "maxRows";

	protected static final String E_RESULT_ID = "resultId";

	protected static final String E_SKIP_ROWS = "skipRows";



	protected String resultId;

	/**
	 * Unlike the procedural result request, this flag is a Boolean, so it can stay unset and is
	 * passed to writeXml and validate as optional.
	 */
	protected Boolean isBlocking;

	protected Boolean includeMetadata;

	/**
	 * Neither skipRows nor maxRows is range-checked in this class, so values such as 10 and 5 are
	 * written unchanged.
	 */
	protected Integer skipRows;

	protected Integer maxRows;

	protected Boolean consumeRemainingRows;



	public CaGetTabularResultRequest( CaSession wsdlSession ) {
		super( wsdlSession, XS_TYPE, OPERATION );
	}

	@Override
	public CaGetTabularResultResponse invoke() throws Exception {
		CaGetTabularResultResponse response = new CaGetTabularResultResponse();
		wsdlSession.invoke( this, response );
		return response;
	}

	public @Nullable Boolean getConsumeRemainingRows() {
		// Each getter and setter first calls waitForMemberCreated with its element name, so that
		// call runs even when the value is only read.
		waitForMemberCreated( E_CONSUME_REMAINING_ROWS );
		return consumeRemainingRows;
	}

	public void setConsumeRemainingRows( @Nullable Boolean consumeRemainingRows ) {
		waitForMemberCreated( E_CONSUME_REMAINING_ROWS );
		this.consumeRemainingRows = consumeRemainingRows;
	}

	public @Nullable Boolean getIncludeMetadata() {
		waitForMemberCreated( E_INCLUDE_METADATA );
		return includeMetadata;
	}

	public void setIncludeMetadata( @Nullable Boolean includeMetadata ) {
		waitForMemberCreated( E_INCLUDE_METADATA );
		this.includeMetadata = includeMetadata;
	}

	public @Nullable Boolean getIsBlocking() {
		waitForMemberCreated( E_IS_BLOCKING );
		return isBlocking;
	}

	public void setIsBlocking( @Nullable Boolean isBlocking ) {
		waitForMemberCreated( E_IS_BLOCKING );
		this.isBlocking = isBlocking;
	}

	public @Nullable Integer getMaxRows() {
		waitForMemberCreated( E_MAX_ROWS );
		return maxRows;
	}

	public void setMaxRows( @Nullable Integer maxRows ) {
		waitForMemberCreated( E_MAX_ROWS );
		this.maxRows = maxRows;
	}

	public @NotNull String getResultId() {
		waitForMemberCreated( E_RESULT_ID );
		return resultId;
	}

	public void setResultId( @NotNull String resultId ) {
		waitForMemberCreated( E_RESULT_ID );
		this.resultId = resultId;
	}

	public @Nullable Integer getSkipRows() {
		waitForMemberCreated( E_SKIP_ROWS );
		return skipRows;
	}

	public void setSkipRows( @Nullable Integer skipRows ) {
		waitForMemberCreated( E_SKIP_ROWS );
		this.skipRows = skipRows;
	}

	@Override
	public void writeXml( XmlWriter writer ) throws XmlException {
		super.writeXml( writer );
		// resultId is the only element written with true; the five optional ones pass false,
		// matching the flags validate uses.
		writeSimpleElement( writer, E_RESULT_ID, NAMESPACE, resultId, true );
		writeSimpleElement( writer, E_IS_BLOCKING, NAMESPACE, isBlocking, false );
		writeSimpleElement( writer, E_INCLUDE_METADATA, NAMESPACE, includeMetadata, false );
		writeSimpleElement( writer, E_SKIP_ROWS, NAMESPACE, skipRows, false );
		writeSimpleElement( writer, E_MAX_ROWS, NAMESPACE, maxRows, false );
		writeSimpleElement( writer, E_CONSUME_REMAINING_ROWS, NAMESPACE, consumeRemainingRows, false );
	}



	@Override
	public void validate() throws CaValidationException {
		super.validate();
		// resultId is checked with the required flag, while the optional fields are checked with
		// false.
		validate( E_RESULT_ID, resultId, null, true );
		validate( E_IS_BLOCKING, isBlocking, null, false );
		validate( E_INCLUDE_METADATA, includeMetadata, null, false );
		validate( E_SKIP_ROWS, skipRows, null, false );
		validate( E_MAX_ROWS, maxRows, null, false );
		validate( E_CONSUME_REMAINING_ROWS, consumeRemainingRows, null, false );
	}

}
