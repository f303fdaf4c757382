package com.telrator.client.request.admin.execute;

import com.telrator.client.CaValidationException;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

/**
 * A response container for calls that perform some action.
 */
public class CaBaseExecuteProcedureResponse extends CaBaseProceduralResultResponse {
    /**
     * The execute namespace is shared by every type in this package, and XS_TYPE names this
     * response type within it.
     */
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/execute";
    public static final QName XS_TYPE = new QName(NAMESPACE, "baseExecuteProcedureResponse");

    /**
     * These names are used three ways: as the XML tags matched in parseCurrentXmlElement, and as
     * the keys passed to waitForMemberCreated and notifyMemberCreated. All three uses have to
     * agree.
     */
    protected static final String E_REQUEST_ID = "requestId";
    protected static final String E_RESULT_ID ="resultId";
    
    /** The system-assigned ID of the request. */
    protected long requestId;
    /** The system-assigned ID of the result. */
    protected String resultId;

    /**
     * This constructor is package-private. Subclasses in other packages have to pass their own
     * schema type through the protected constructor.
     */
    CaBaseExecuteProcedureResponse() {
        super(XS_TYPE);
    }

    protected CaBaseExecuteProcedureResponse(QName xsType) {
        super(xsType);
    }

    /**
     * Returns the system-assigned ID of the request.
     * 
     * @return the system-assigned ID of the request
     */
    public long getRequestId() {
        // This waits on the same key that parseCurrentXmlElement notifies after it stores
        // requestId, so the read is paired with the parse of that element.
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
     * Returns the system-assigned ID of the result.
     * 
     * @return the system-assigned ID of the result
     */
    @NotNull
    public String getResultId() {
        this.waitForMemberCreated(E_RESULT_ID);
        return this.resultId;
    }

    /**
     * Sets the system-assigned ID of the result.
     *
     * @param resultId
     *     the system-assigned ID of the result
     */
    public void setResultId(@NotNull String resultId) {
        this.waitForMemberCreated(E_RESULT_ID);
        this.resultId = resultId;
    }

    /** {@inheritDoc} */
    @Override
    public void parseCurrentXmlElement(XmlReader reader) throws XmlException {
        // Only requestId and resultId are handled here. Every other element goes to the superclass
        // so that the procedural fields still get filled.
        if (E_REQUEST_ID.equals(reader.getName())) {
            // The field is assigned before notifyMemberCreated, so anything waiting on the key is
            // released only once the value is stored.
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
        // Only resultId is checked as required (last argument true). requestId is a primitive long
        // and is not validated, so if the element is missing it stays 0.
        this.validate(E_RESULT_ID, this.resultId, null, true);
    }
}
