/*
 * Builds the closeTransaction call, which carries one CaCommitAction under the action element. The
 * caller sets the action and calls invoke, which passes this request and a new
 * CaCloseTransactionResponse to the CaSession and returns that response. writeXml and validate
 * both pass true as the final flag for this element, where the other requests here pass false for
 * their optional fields, matching the @NotNull accessors.
 */
package com.telrator.client.request.util.session;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.data.util.session.CaCommitAction;
import com.telrator.client.request.util.common.CaBaseRequest;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

public class CaCloseTransactionRequest extends CaBaseRequest
{
    public static final String NAMESPACE = "http://www.telrator.com/services/system/util/session";
    public static final QName XS_TYPE    = new QName(NAMESPACE, "closeTransactionRequest");
    public static final String OPERATION = "closeTransaction";

    /*
     *  All sub elements with a content type of 'simple'
     */
    protected static final String E_ACTION = "action";

    protected CaCommitAction action;


    // ****************************************** CaCloseTransactionRequest **************************************

    public CaCloseTransactionRequest (CaSession wsdlSession)
    {
        super(wsdlSession, XS_TYPE, OPERATION);
    }


    // ****************************************** invoke **********************************************

    @Override
    public CaCloseTransactionResponse invoke() throws Exception
    {
        final CaCloseTransactionResponse response = new CaCloseTransactionResponse();
        // The response is created here and returned once the session call comes back.
        wsdlSession.invoke(this, response);
        return response;
    }

    // ****************************************** action **************************************

    @NotNull
    public CaCommitAction getAction()
    {
        waitForMemberCreated(E_ACTION);
        return action;
    }

    public void setAction(@NotNull CaCommitAction action) {
        waitForMemberCreated(E_ACTION);
        this.action = action;
    }


    // ******************************************* writeXml ********************************************

    @Override
    public void writeXml (XmlWriter w) throws XmlException
    {
        super.writeXml(w);
        // The CaCommitAction value goes straight to writeSimpleElement after the base request's
        // output.
        writeSimpleElement(w, E_ACTION,NAMESPACE, action, true);
    }


    // **************************************** validate ********************************************

    @Override
    public void validate() throws CaValidationException
    {
        super.validate();
        // Runs after the base checks, on the same element name and flag used in writeXml.
        validate(E_ACTION,action,null, true);
    }

}
