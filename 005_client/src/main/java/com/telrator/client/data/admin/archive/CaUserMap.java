package com.telrator.client.data.admin.archive;

import com.telrator.client.CaValidationException;
import com.telrator.client.internal.CaJavaXmlCoder;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

/**
 * This class is used to map a user from one domain user pair to another.
 */
@SuppressWarnings("UnusedDeclaration")
public class CaUserMap extends CaJavaXmlCoder
{

	/**
	 * The from and to users are parsed as plain CaDomainUserPair instances, with no subtype
	 * selection.
	 */
	public static final String  NAMESPACE = "http://www.telrator.com/services/system/admin/archive";
	public static final QName   XS_TYPE   = new QName(NAMESPACE, "userMap");

	// element names
	protected static final String E_FROM    = "from";
	protected static final String E_TO      = "to";

	// data members (in order)
	protected CaDomainUserPair from;
	protected CaDomainUserPair to;

	public CaUserMap()
	{
		super(XS_TYPE);
	}

	protected CaUserMap(QName xsType)
	{
		super(xsType);
	}

	@NotNull public CaDomainUserPair getFrom()
	{
		waitForMemberCreated(E_FROM);
		return from;
	}

	public void setFrom(@NotNull CaDomainUserPair from)
	{
		waitForMemberCreated(E_FROM);
		this.from = from;
	}

	@NotNull public CaDomainUserPair getTo()
	{
		waitForMemberCreated(E_TO);
		return to;
	}

	public void setTo(@NotNull CaDomainUserPair to)
	{
		waitForMemberCreated(E_TO);
		this.to = to;
	}

	@Override
	public void parseCurrentXmlElement(XmlReader reader) throws XmlException
	{
		if (E_FROM.equals(reader.getName()))
		{
			synchronized (parseInfo.parseLock) { // this is to prevent a race condition between the main thread and the parse threads
				// The object is created directly and flagged for parse under the lock, so a thread
				// woken by notifyMemberCreated sees it fully constructed.
				from = new CaDomainUserPair();
				from.setNeedsParse(true);
			}
			// Notification comes before the child's own content is parsed; its getters wait on its
			// own members in turn.
			notifyMemberCreated(E_FROM);
			from.parseXml(reader);
		}
		else if (E_TO.equals(reader.getName()))
		{
			synchronized (parseInfo.parseLock) { // this is to prevent a race condition between the main thread and the parse threads
				to = new CaDomainUserPair();
				to.setNeedsParse(true);
			}
			notifyMemberCreated(E_TO);
			to.parseXml(reader);
		}
		else
		{
			super.parseCurrentXmlElement(reader);
		}
	}

	@Override
	public void writeXml(XmlWriter writer) throws XmlException
	{
		super.writeXml(writer);
		// Written with false as the first flag, unlike CaPathTypeMap, but still validated as
		// required below.
		writeComplexElement(writer, E_FROM, NAMESPACE, from, false, true);
		writeComplexElement(writer, E_TO, NAMESPACE, to, false, true);
	}

	@Override
	public void validate() throws CaValidationException
	{
		super.validate();
		validate(E_FROM, from, null, true);
		validate(E_TO, to, null, true);
	}
}
