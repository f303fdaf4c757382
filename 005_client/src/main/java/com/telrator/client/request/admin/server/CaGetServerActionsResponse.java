package com.telrator.client.request.admin.server;

import com.telrator.client.CaValidationException;
import com.telrator.client.data.admin.server.CaServerAction;
import com.telrator.client.list.CaServerActionList;
import com.telrator.client.request.util.common.CaBaseResponse;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

/**
 * The response class for a request to get a list of server actions and their
 * corresponding attributes from the server.
 * <p>
 */
public class CaGetServerActionsResponse
	extends CaBaseResponse
{
	/** The namespace of the schema. */
	public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/server";
	/** The QName of the response type. */
	public static final QName XS_TYPE = new QName(NAMESPACE, "getServerActionsResponse");

	/** The XML element name for {@link #actions}. */
	protected static final String E_ACTION = "action";
	/** The XML element name for {@link #actions}. */
	protected static final String E_ACTIONS = "actions";

	/** The list of actions. */
	protected CaServerActionList actions;

	/**
	 * Package-private so only the matching request in this package creates it with the fixed
	 * response type.
	 */
	CaGetServerActionsResponse()
	{
		super(XS_TYPE);
	}

	/**
	 * Constructs a new response object of the given type.
	 * @param xsType the type
	 */
	protected CaGetServerActionsResponse(QName xsType)
	{
		super(xsType);
	}

	/**
	 * @return the list of actions
	 * @see #actions
	 */
	@NotNull
	public List<CaServerAction> getActions()
	{
		// Blocks until the parser has announced the actions list, so a caller on another thread
		// never sees it before it exists.
		waitForMemberCreated(E_ACTIONS);
		return actions;
	}

	/**
	 * @param actions the list of actions to set
	 * @see #actions
	 */
	public void setActions(@NotNull List<CaServerAction> actions)
	{
		waitForMemberCreated(E_ACTIONS);
		// A CaServerActionList is kept as given; any other list is copied into a new one named for
		// the action element. A null argument leaves the current list unchanged.
		if (actions instanceof CaServerActionList)
			this.actions = (CaServerActionList)actions;
		else if (actions != null)
		{
			this.actions = new CaServerActionList(E_ACTION);
			this.actions.addAll(actions);
		}
	}

	@Override
	public void parseCurrentXmlElement(XmlReader reader) throws XmlException
	{
		if (E_ACTIONS.equals(reader.getName()))
		{
			// The list is created and flagged for parsing under the parse lock, then announced, so
			// waiting readers get an object that already knows it is still being filled.
			synchronized (parseInfo.parseLock)
			{
				actions = new CaServerActionList(E_ACTION);
				actions.setNeedsParse(true);
			}
			notifyMemberCreated(E_ACTIONS);
			// Parsing the entries happens after the announcement, so getters can return the list
			// while its items are still arriving.
			actions.parseXml(reader);
		}
		else
			super.parseCurrentXmlElement(reader);
	}

	@Override
	public void validate() throws CaValidationException
	{
		super.validate();
		// The actions list is required here; an absent list fails validation.
		validate(E_ACTIONS, actions, E_ACTION, true);
	}
}
