package com.telrator.client.request.admin.resource;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.Nullable;

/**
 * Class representing unlockResources request.
 */
public class CaUnlockResourcesRequest extends CaMultiPathTypeDetailRequest
{
    /** The namespace for this class (value = {@value}). */
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";

    /** The xsi:type of this class (value = {@value}). */
    public static final QName XS_TYPE = new QName(NAMESPACE, "unlockResourcesRequest");

    /** The operation of this request (value = {@value}). */
    public static final String OPERATION = "unlockResources";

	/**
	 * Element name for the optional comment sent along with the multi-path unlock.
	 */
	protected static final String E_COMMENT = "comment";

    protected String comment;


    /**
     * Creates a new instance of CaUnlockResourcesRequest.
     * 
     * @param wsdlSession CaSession for executing and parsing response.
     */
    public CaUnlockResourcesRequest(CaSession wsdlSession)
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
    public CaUnlockResourcesResponse invoke() throws Exception
    {
        // The response is created here and filled in by the session during invoke.
        CaUnlockResourcesResponse response = new CaUnlockResourcesResponse();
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

		// Optional element, written after the paths from the parent request.
		writeSimpleElement(writer, E_COMMENT, NAMESPACE, comment, false);
    }

    /**
     * Validate this object and all of its members.
     */
    @Override
    public void validate() throws CaValidationException
    {
        super.validate();

        // A null comment passes validation.
        validate(E_COMMENT, comment, null, false);
    }

}
