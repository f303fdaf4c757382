/*
 * Builds the beginTransaction call on a CaSession. The caller may set a transaction mode; invoke
 * then sends this request with a new CaBeginTransactionResponse through the session and returns
 * that response. writeXml adds the optional transactionMode element after the base output, and
 * validate checks it under the same name with the same false flag. The accessors call
 * waitForMemberCreated with the element name before touching the field.
 */
package com.telrator.client.request.util.session;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.request.util.common.CaBaseRequest;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.Nullable;

public class CaBeginTransactionRequest extends CaBaseRequest
{
    public static final String NAMESPACE = "http://www.telrator.com/services/system/util/session";
    public static final QName XS_TYPE    = new QName(NAMESPACE, "beginTransactionRequest");
    public static final String OPERATION = "beginTransaction";

    /*
     *  All sub elements with a content type of 'simple'
     */
    protected static final String E_TRANSACTION_MODE = "transactionMode";

    /**
     * Null until setTransactionMode is called; null is accepted.
     */
    protected String transactionMode;


    // ****************************************** CaBeginTransactionRequest **************************************

    public CaBeginTransactionRequest (CaSession wsdlSession)
    {
        super(wsdlSession, XS_TYPE, OPERATION);
    }


    // ****************************************** invoke **********************************************

    @Override
    public CaBeginTransactionResponse invoke() throws Exception
    {
        final CaBeginTransactionResponse response = new CaBeginTransactionResponse();
        // The response is built here and passed along with this request; if the session call
        // throws, no response is returned.
        wsdlSession.invoke(this, response);
        return response;
    }

    // ****************************************** transactionMode **************************************

    @Nullable
    public String getTransactionMode()
    {
        waitForMemberCreated(E_TRANSACTION_MODE);
        return transactionMode;
    }

    public void setTransactionMode(@Nullable String transactionMode) {
        waitForMemberCreated(E_TRANSACTION_MODE);
        this.transactionMode = transactionMode;
    }


    // ******************************************* writeXml ********************************************

    @Override
    public void writeXml (XmlWriter w) throws XmlException
    {
        super.writeXml(w);
        // Runs after super.writeXml, so the mode element follows the base request's output.
        writeSimpleElement(w, E_TRANSACTION_MODE,NAMESPACE, transactionMode, false);
    }


    // **************************************** validate ********************************************

    @Override
    public void validate() throws CaValidationException
    {
        super.validate();
        // Base checks run first, then the mode under the same name used in writeXml.
        validate(E_TRANSACTION_MODE,transactionMode,null, false);
    }

}
