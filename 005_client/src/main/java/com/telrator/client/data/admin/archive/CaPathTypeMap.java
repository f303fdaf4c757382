/*
 * Holds a from and a to CaPathTypePair and converts them to and from XML of the archive
 * namespace's pathTypeMap type. Parsing dispatches on each child element's name, builds the
 * matching pair and hands the reader to it. Writing emits from then to after the base content, and
 * validation checks both as required. Accessors and parser share waits and notifications keyed by
 * the element-name constants.
 */
package com.telrator.client.data.admin.archive;

import com.telrator.client.CaValidationException;
import com.telrator.client.data.admin.resource.CaPathTypePair;
import com.telrator.client.internal.CaDerivedTypeFactory;
import com.telrator.client.internal.CaJavaXmlCoder;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings("UnusedDeclaration")
public class CaPathTypeMap extends CaJavaXmlCoder
{

	public static final String  NAMESPACE                   = "http://www.telrator.com/services/system/admin/archive";
	public static final QName   XS_TYPE                     = new QName(NAMESPACE, "pathTypeMap");

	// element names
	protected static final String E_FROM                      = "from";
	protected static final String E_TO                        = "to";

	// data members (in alphabetical order)
	protected CaPathTypePair from;
	protected CaPathTypePair to;

	public CaPathTypeMap()
	{
		super(XS_TYPE);
	}

	/**
	 * Lets a subclass supply its own schema type name while reusing this parsing and writing.
	 */
	protected CaPathTypeMap(QName xsType)
	{
		super(xsType);
	}

	/**
	 * Waits on the E_FROM key, which parseCurrentXmlElement passes to notifyMemberCreated after
	 * assigning from, tying reads to the parser.
	 */
	@NotNull public CaPathTypePair getFrom()
	{
		waitForMemberCreated(E_FROM);
		return from;
	}

	public void setFrom(@NotNull CaPathTypePair from)
	{
		waitForMemberCreated(E_FROM);
		this.from = from;
	}

	@NotNull public CaPathTypePair getTo()
	{
		waitForMemberCreated(E_TO);
		return to;
	}

	public void setTo(@NotNull CaPathTypePair to)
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
				// The factory gets the reader as well as the base class, so the concrete pair
				// class is chosen there rather than fixed here.
				from = CaDerivedTypeFactory.newInstance(CaPathTypePair.class, reader);
				from.setNeedsParse(true);
			}
			// Notification comes after the field is set but before from.parseXml reads its
			// contents, so the object exists while still flagged as needing parse.
			notifyMemberCreated(E_FROM);
			from.parseXml(reader);
		}
		else if (E_TO.equals(reader.getName()))
		{
			synchronized (parseInfo.parseLock) { // this is to prevent a race condition between the main thread and the parse threads
				to = CaDerivedTypeFactory.newInstance(CaPathTypePair.class, reader);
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
		writeComplexElement(writer, E_FROM, NAMESPACE, from, true, true);
		writeComplexElement(writer, E_TO, NAMESPACE, to, true, true);
	}

	@Override
	public void validate() throws CaValidationException
	{
		super.validate();
		validate(E_FROM, from, null, true);
		validate(E_TO, to, null, true);
	}
}
