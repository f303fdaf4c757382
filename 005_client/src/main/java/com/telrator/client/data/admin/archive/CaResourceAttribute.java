/*
 * Pairs a CaPathTypePair resource with a CaAttribute and encodes them as the archive namespace's
 * resourceAttribute XML type. parseCurrentXmlElement routes the attribute and resource elements to
 * freshly created members and passes any other element to the base class. writeXml emits resource
 * before attribute, and validate checks both as required. Every getter and setter waits on the
 * element-name key that the parser notifies after creating that member.
 */
package com.telrator.client.data.admin.archive;

import com.telrator.client.CaValidationException;
import com.telrator.client.data.admin.resource.CaPathTypePair;
import com.telrator.client.data.util.common.CaAttribute;
import com.telrator.client.internal.CaDerivedTypeFactory;
import com.telrator.client.internal.CaJavaXmlCoder;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings("UnusedDeclaration")
public class CaResourceAttribute extends CaJavaXmlCoder
{

	public static final String  NAMESPACE                 = "http://www.telrator.com/services/system/admin/archive";
	public static final QName   XS_TYPE                   = new QName(NAMESPACE, "resourceAttribute");

	// element names
	protected static final String E_ATTRIBUTE               = "attribute";
	protected static final String E_RESOURCE                = "resource";

	// data members (in alphabetical order)
	protected CaAttribute     attribute;
	protected CaPathTypePair  resource;

	public CaResourceAttribute()
	{
		super(XS_TYPE);
	}

	protected CaResourceAttribute(QName xsType)
	{
		super(xsType);
	}

	@NotNull public CaAttribute getAttribute()
	{
		waitForMemberCreated(E_ATTRIBUTE);
		return attribute;
	}

	public void setAttribute(@NotNull CaAttribute attribute)
	{
		waitForMemberCreated(E_ATTRIBUTE);
		this.attribute = attribute;
	}

	@NotNull public CaPathTypePair getResource()
	{
		waitForMemberCreated(E_RESOURCE);
		return resource;
	}

	public void setResource(@NotNull CaPathTypePair resource)
	{
		waitForMemberCreated(E_RESOURCE);
		this.resource = resource;
	}

	@Override
	public void parseCurrentXmlElement(XmlReader reader) throws XmlException
	{
		if (E_ATTRIBUTE.equals(reader.getName()))
		{
			synchronized (parseInfo.parseLock) {// this is to prevent a race condition between the main thread and the parse threads
				// attribute is always a plain CaAttribute, while resource below comes from
				// CaDerivedTypeFactory using the reader, so only resource leaves its concrete
				// class to the factory.
				attribute = new CaAttribute();
				attribute.setNeedsParse(true);
			}
			// The member is set and flagged inside the lock and notified before attribute.parseXml
			// fills it, so the notification marks creation, not finished parsing.
			notifyMemberCreated(E_ATTRIBUTE);
			attribute.parseXml(reader);
		}
		else if (E_RESOURCE.equals(reader.getName()))
		{
			synchronized (parseInfo.parseLock) { // this is to prevent a race condition between the main thread and the parse threads
				resource = CaDerivedTypeFactory.newInstance(CaPathTypePair.class, reader);
				resource.setNeedsParse(true);
			}
			notifyMemberCreated(E_RESOURCE);
			resource.parseXml(reader);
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
		// Output order is resource then attribute, the reverse of the field order, and the fifth
		// argument differs between the two calls: true here, false for attribute.
		writeComplexElement(writer, E_RESOURCE, NAMESPACE, resource, true, true);
		writeComplexElement(writer, E_ATTRIBUTE, NAMESPACE, attribute, false, true);
	}

	@Override
	public void validate() throws CaValidationException
	{
		super.validate();
		validate(E_RESOURCE, resource, null, true);
		validate(E_ATTRIBUTE, attribute, null, true);
	}
}
