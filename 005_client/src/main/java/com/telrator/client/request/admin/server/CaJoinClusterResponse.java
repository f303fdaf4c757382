package com.telrator.client.request.admin.server;

import com.telrator.client.CaValidationException;
import com.telrator.client.data.util.common.CaMessageEntry;
import com.telrator.client.list.CaMessageEntryList;
import com.telrator.client.request.util.common.CaBaseResponse;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.Nullable;

/**
 * The response class for a request to join this server to the cluster
 * of the specified remote server.
 * <p>
 */
public class CaJoinClusterResponse
	extends CaBaseResponse
{
	/** The namespace of the schema. */
	public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/server";
	/** The QName of the response type. */
	public static final QName XS_TYPE = new QName(NAMESPACE, "joinClusterResponse");

	/** The XML element name for {@link #messages}. */
	protected static final String E_ENTRY = "entry";
	/** The XML element name for {@link #messages}. */
	protected static final String E_MESSAGES = "messages";

	/** Optional messages. */
	protected CaMessageEntryList messages;

	/**
	 * Package-private default created by the join request's invoke.
	 */
	CaJoinClusterResponse()
	{
		super(XS_TYPE);
	}

	/**
	 * Constructs a new response object of the given type.
	 * @param xsType the type
	 */
	protected CaJoinClusterResponse(QName xsType)
	{
		super(xsType);
	}

	/**
	 * @return optional messages
	 * @see #messages
	 */
	@Nullable
	public List<CaMessageEntry> getMessages()
	{
		// Waits until the messages member is announced; the result may be null if the reply had no
		// messages.
		waitForMemberCreated(E_MESSAGES);
		return messages;
	}

	/**
	 * @param messages the optional messages to set
	 * @see #messages
	 */
	public void setMessages(@Nullable List<CaMessageEntry> messages)
	{
		waitForMemberCreated(E_MESSAGES);
		// A CaMessageEntryList is kept as given and any other list is copied into a new one named
		// for the entry element. Passing null does not clear existing messages.
		if (messages instanceof CaMessageEntryList)
			this.messages = (CaMessageEntryList)messages;
		else if (messages != null)
		{
			this.messages = new CaMessageEntryList(E_ENTRY);
			this.messages.addAll(messages);
		}
	}

	@Override
	public void parseCurrentXmlElement(XmlReader reader) throws XmlException
	{
		if (E_MESSAGES.equals(reader.getName()))
		{
			// The list is created and flagged for parsing under the parse lock, then announced
			// before its entries are read, so getters may see it while it fills.
			synchronized (parseInfo.parseLock)
			{
				messages = new CaMessageEntryList(E_ENTRY);
				messages.setNeedsParse(true);
			}
			notifyMemberCreated(E_MESSAGES);
			messages.parseXml(reader);
		}
		else
			super.parseCurrentXmlElement(reader);
	}

	@Override
	public void validate() throws CaValidationException
	{
		super.validate();
		// Messages are optional, so a missing list passes validation.
		validate(E_MESSAGES, messages, E_ENTRY, false);
	}
}
