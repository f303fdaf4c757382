package com.telrator.client.request.admin.execute;

import com.telrator.client.CaValidationException;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

/**
 * A response container for execution calls.
 */
public class CaBaseExecuteSqlResponse extends CaBaseTabularResultResponse {
    /**
     * The namespace is the same as the other execute responses, but this type's name is separate,
     * so it parses as a tabular result.
     */
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/execute";
    public static final QName XS_TYPE = new QName(NAMESPACE, "baseExecuteSqlResponse");

    /**
     * These tags double as member keys, and each must be spelled the same as the string passed to
     * notifyMemberCreated in parsing.
     */
    protected static final String E_REQUEST_ID = "requestId";
    protected static final String E_RESULT_ID ="resultId";
    
    /** The system-assigned ID of the request. */
    protected long requestId;
    /** The ID of the result. */
    protected String resultId;

    /**
     * This constructor is package-private. Subtypes use the protected one with their own schema
     * type.
     */
    CaBaseExecuteSqlResponse() {
        super(XS_TYPE);
    }

    protected CaBaseExecuteSqlResponse(QName xsType) {
        super(xsType);
    }

    /**
     * The system-assigned ID of the request.
     * 
     * @return the requestId
     */
    public long getRequestId() {
        // This waits for the key notified in parseCurrentXmlElement, which pairs the read with the
        // parse of the requestId element.
        this.waitForMemberCreated(E_REQUEST_ID);
        return this.requestId;
    }

    /**
     * Sets the system-assigned ID of the request.
     *
     * @param requestId
     *     the system-assigned ID of the request
     */
    public void setRequestId(long requestId) {
        this.waitForMemberCreated(E_REQUEST_ID);
        this.requestId = requestId;
    }

    /**
     * The ID of the result.
     * 
     * @return the resultId
     */
    @NotNull
    public String getResultId() {
        this.waitForMemberCreated(E_RESULT_ID);
        return this.resultId;
    }

    /**
     * Sets the ID of the result.
     *
     * @param resultId
     *     the ID of the result
     */
    public void setResultId(@NotNull String resultId) {
        this.waitForMemberCreated(E_RESULT_ID);
        this.resultId = resultId;
    }

    /** {@inheritDoc} */
    @Override
    public void parseCurrentXmlElement(XmlReader reader) throws XmlException {
        // Only requestId and resultId are taken here. Every other element falls through to
        // CaBaseTabularResultResponse.
        if (E_REQUEST_ID.equals(reader.getName())) {
            // The value is stored before the notify so that a reader released by the key sees the
            // parsed number.
            this.requestId = parse_long(reader);
            this.notifyMemberCreated(E_REQUEST_ID);
        }
        else if (E_RESULT_ID.equals(reader.getName())) {
            this.resultId = parseString(reader);
            this.notifyMemberCreated(E_RESULT_ID);
        }
        else {
            super.parseCurrentXmlElement(reader);
        }
    }

    /** {@inheritDoc} */
    @Override
    public void validate() throws CaValidationException {
        super.validate();
        // resultId is required. requestId, being a primitive, is never validated and defaults to 0
        // when absent.
        this.validate(E_RESULT_ID, this.resultId, null, true);
    }
}
