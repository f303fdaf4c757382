/*
 * Builds the beginSession call. A caller creates it on a CaSession, may set a session name and a
 * timeout, and calls invoke, which passes this request and a fresh CaBeginSessionResponse to the
 * session. writeXml adds the two optional elements after the base request's output, and validate
 * checks them under the same element names. Each accessor calls waitForMemberCreated with its
 * element name before reading or writing its field.
 */
package com.telrator.client.request.util.session;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.request.util.common.CaBaseRequest;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.Nullable;

public class CaBeginSessionRequest extends CaBaseRequest
{
    public static final String NAMESPACE = "http://www.telrator.com/services/system/util/session";
    /**
     * XS_TYPE and OPERATION go to the base constructor; the matching response uses the same
     * namespace with its own local name.
     */
    public static final QName XS_TYPE    = new QName(NAMESPACE, "beginSessionRequest");
    public static final String OPERATION = "beginSession";

    /*
     *  All sub elements with a content type of 'simple'
     */
    protected static final String E_SESSION_NAME    = "sessionName";
    protected static final String E_SESSION_TIMEOUT = "sessionTimeout";

    // Simple Elements
    protected String  sessionName;
    /**
     * Both fields start as null, and the accessors accept null.
     */
    protected Integer sessionTimeout;


    // ****************************************** CaBeginSessionRequest **************************************

    public CaBeginSessionRequest (CaSession wsdlSession)
    {
        super(wsdlSession, XS_TYPE, OPERATION);
    }


    // ****************************************** invoke **********************************************

    @Override
    public CaBeginSessionResponse invoke()
            throws Exception
    {
        final CaBeginSessionResponse response = new CaBeginSessionResponse();
        // The response is created here and handed over with this request. The same instance is
        // returned after wsdlSession.invoke comes back; an exception from that call propagates
        // instead.
        wsdlSession.invoke(this, response);
        return response;
    }


    // ****************************************** sessionName **************************************

    @Nullable
    public String getSessionName()
    {
        waitForMemberCreated(E_SESSION_NAME);
        return sessionName;
    }

    public void setSessionName(@Nullable String sessionName) {
        waitForMemberCreated(E_SESSION_NAME);
        this.sessionName = sessionName;
    }

    // ****************************************** sessionTimeout **************************************

    @Nullable
    public Integer getSessionTimeout()
    {
        waitForMemberCreated(E_SESSION_TIMEOUT);
        return sessionTimeout;
    }

    public void setSessionTimeout(@Nullable Integer sessionTimeout) {
        waitForMemberCreated(E_SESSION_TIMEOUT);
        this.sessionTimeout = sessionTimeout;
    }


    // ******************************************* writeXml ********************************************

    @Override
    public void writeXml (XmlWriter w) throws XmlException
    {
        super.writeXml(w);
        // Timeout is written before name, the reverse of the field order, so swapping these lines
        // changes the element sequence in the output.
        writeSimpleElement(w, E_SESSION_TIMEOUT,NAMESPACE, sessionTimeout, false);
        writeSimpleElement(w, E_SESSION_NAME,   NAMESPACE, sessionName,    false);
    }


    // **************************************** validate ********************************************

    @Override
    public void validate() throws CaValidationException
    {
        super.validate();
        // Uses the same element names and false flags as writeXml, so the checks cover exactly
        // what is sent.
        validate(E_SESSION_TIMEOUT,sessionTimeout,null, false);
        validate(E_SESSION_NAME,sessionName,      null, false);
    }

}
