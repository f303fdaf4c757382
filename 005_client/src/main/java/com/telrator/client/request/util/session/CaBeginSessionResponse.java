/*
 * Holds the reply to beginSession. parseCurrentXmlElement takes the sessionToken element from the
 * reader, stores its text and then calls notifyMemberCreated; getSessionToken and setSessionToken
 * first call waitForMemberCreated for that same name. Any other element goes to the base parser.
 * validate checks the token with its final flag set to true, unlike the false used for the
 * optional request fields.
 */
package com.telrator.client.request.util.session;

import com.telrator.client.CaValidationException;
import com.telrator.client.request.util.common.CaBaseResponse;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

public class CaBeginSessionResponse extends CaBaseResponse
{
    public static final String NAMESPACE = "http://www.telrator.com/services/system/util/session";
    public static final QName XS_TYPE    = new QName(NAMESPACE, "beginSessionResponse");

    /*
     *  All sub elements with a content type of 'simple'
     */
    protected static final String E_SESSION_TOKEN = "sessionToken";

    // Simple Elements
    protected String sessionToken;


    // ****************************************** constructor ************************************************

    CaBeginSessionResponse() {
        super(XS_TYPE);
    }

    /**
     * The package-private constructor fixes XS_TYPE and is the one CaBeginSessionRequest.invoke
     * uses; this one lets subclasses supply another type.
     */
    protected CaBeginSessionResponse(QName xsType) {
        super(xsType);
    }


    // ****************************************** sessionToken **************************************

    @NotNull
    public String getSessionToken()
    {
        waitForMemberCreated(E_SESSION_TOKEN);
        return sessionToken;
    }

    public void setSessionToken (@NotNull String sessionToken)
    {
        waitForMemberCreated(E_SESSION_TOKEN);
        this.sessionToken = sessionToken;
    }


    // ****************************************** parseCurrentXmlElement *************************************

    @Override
    public void parseCurrentXmlElement (XmlReader reader) throws XmlException
    {
        if (E_SESSION_TOKEN.equals(reader.getName())) {
            // The field is assigned before notifyMemberCreated, so the token is already in place
            // when the member is announced.
            sessionToken = parseString(reader);
            notifyMemberCreated(E_SESSION_TOKEN);
        }
        else super.parseCurrentXmlElement(reader);
    }


    // **************************************** validate ********************************************

    @Override
    public void validate()
            throws CaValidationException
    {
        super.validate();
        validate(E_SESSION_TOKEN, sessionToken, null, true);
    }

}
