package com.telrator.client.request.admin.resource;

import com.telrator.client.CaValidationException;
import com.telrator.client.data.util.common.CaOperationStatus;
import com.telrator.client.list.StringList;
import com.telrator.client.request.util.common.CaBaseResponse;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

/**
 * Class representing testDataSourceConnection response.
 */
public class CaTestDataSourceConnectionResponse extends CaBaseResponse
{
    /** The namespace for this class (value = {@value}). */
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";

    /** The xsi:type of this class (value = {@value}). */
    public static final QName XS_TYPE = new QName(NAMESPACE, "testDataSourceConnectionResponse");

    /**
     * Name of each item inside the messages list.
     */
    protected final static String E_MESSAGE = "message";
    protected final static String E_MESSAGES = "messages";
    protected final static String E_STATUS = "status";

    protected StringList messages;
    protected CaOperationStatus status;


    CaTestDataSourceConnectionResponse()
    {
        super(XS_TYPE);
	}

    protected CaTestDataSourceConnectionResponse(QName xsType)
    {
        super(xsType);
	}

    /**
     * Returns the error messages.
     * 
     * @return the messages.
     */
    @NotNull
    public List<String> getMessages()
    {
		// Returns the list as soon as it has been created; its items may still be arriving.
		waitForMemberCreated(E_MESSAGES);
		return messages;
    }

    /**
     * Sets the error messages.
     * 
     * @param messages New value of messages.
     */
    public void setMessages(@NotNull List<String> messages)
    {
		waitForMemberCreated(E_MESSAGES);
		// A StringList is kept without copying; any other list is copied into a new one named
		// E_MESSAGE. A null argument leaves messages unchanged.
		if (messages instanceof StringList)
			this.messages = (StringList) messages;
		else if (messages != null)
		{
			this.messages = new StringList(E_MESSAGE);
			this.messages.addAll(messages);
		}
    }

    /**
     * Returns the status result indicates if test of connection was OK or FAILED.
     * 
     * @return the status.
     */
    @NotNull
	public CaOperationStatus getStatus()
	{
		waitForMemberCreated(E_STATUS);
		return status;
	}

    /**
     * Sets the status result indicates if test of connection was OK or FAILED.
     * 
     * @param status New value of status.
     */
    public void setStatus(@NotNull CaOperationStatus status)
	{
		waitForMemberCreated(E_STATUS);
		this.status = status;
	}


    /**
     * Parse the element for a specific member.
     * 
     * @param reader XML reader.
     */
    @Override
    public void parseCurrentXmlElement(XmlReader reader) throws XmlException
    {
    	if (E_MESSAGES.equals(reader.getName()))
    	{
			// The list is created and marked for parsing under the lock, before waiters are woken.
			synchronized (parseInfo.parseLock)
			{
				messages = new StringList(E_MESSAGE);
				messages.setNeedsParse(true);
			}
			// Readers are released before the items are parsed, so they can read the list while it
			// is still filling.
			notifyMemberCreated(E_MESSAGES);

			messages.parseXml(reader);
		}
    	else if (E_STATUS.equals(reader.getName()))
    	{
            // Reads the element text and turns it into an enum value; the member is set before the
            // notify below.
            status = CaOperationStatus.toJavaValue(reader.getAllCharacters());

			notifyMemberCreated(E_STATUS);
    	}
    	else
    	{
    		super.parseCurrentXmlElement(reader);
    	}
    }

    /**
     * Validate this object and all of its members.
     */
    @Override
    public void validate() throws CaValidationException
    {
        super.validate();
 
        // Both status and messages are required in the response.
        validate(E_STATUS, status, null, true);
        validate(E_MESSAGES, messages, E_MESSAGE, true);
    }
}
