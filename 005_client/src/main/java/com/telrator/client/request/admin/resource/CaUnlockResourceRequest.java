package com.telrator.client.request.admin.resource;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.Nullable;

/**
 * Class representing unlockResource request.
 */
public class CaUnlockResourceRequest extends CaPathTypeDetailRequest
{
    /** The namespace for this class (value = {@value}). */
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";

    /** The xsi:type of this class (value = {@value}). */
    public static final QName XS_TYPE = new QName(NAMESPACE, "unlockResourceRequest");

    /** The operation of this request (value = {@value}). */
    public static final String OPERATION = "unlockResource";

	/**
	 * Element name for the optional comment, used by the accessors and by writeXml.
	 */
	protected static final String E_COMMENT = "comment";

    protected String comment;


    /**
     * Creates a new instance of CaUnlockResourceRequest.
     * 
     * @param wsdlSession CaSession for executing and parsing response.
     */
    public CaUnlockResourceRequest(CaSession wsdlSession)
    {
        super(wsdlSession, XS_TYPE, OPERATION);
	}


    /**
     * Invokes this request by sending it to server and parsing the result.
     * 
     * This request expects it to do this work and therefore does all of the parsing
     * of execution result.
     * 
     * @return the response.
     */
    @Override
    public CaUnlockResourceResponse invoke() throws Exception
    {
        // The response is created here and filled in by the session while it parses the reply.
        CaUnlockResourceResponse response = new CaUnlockResourceResponse();
        wsdlSession.invoke(this, response);
		return response;
	}

    /**
     * Returns the comment.
     * 
     * @return the comment or null if not set.
     */
    @Nullable
    public String getComment()
    {
		waitForMemberCreated(E_COMMENT);
		return comment;
	}

    /**
     * Sets the comment.
     * 
     * @param comment the new comment or null.
     */
    public void setComment(@Nullable String comment)
    {
		waitForMemberCreated(E_COMMENT);
		this.comment = comment;
	}


    /**
     * Write the object to the XML writer.
     * 
     * @param writer XML writer.
     */
    @Override
    public void writeXml(XmlWriter writer) throws XmlException
    {
		super.writeXml(writer);

		// Optional element, written after the parent request's path, type and detail members.
		writeSimpleElement(writer, E_COMMENT, NAMESPACE, comment, false);
    }

    /**
     * Validate this object and all of its members.
     */
    @Override
    public void validate() throws CaValidationException
    {
        super.validate();

        // The comment is optional, so a null value passes validation.
        validate(E_COMMENT, comment, null, false);
    }

}
