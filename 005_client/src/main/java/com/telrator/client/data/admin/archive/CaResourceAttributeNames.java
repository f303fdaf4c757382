/*
 * Extends CaPathTypePair with a list of attribute names, encoded as the archive namespace's
 * resourceAttributeNames type. The parser handles the attributeNames element itself and defers
 * every other element to CaPathTypePair. writeXml and validate likewise run the base version
 * before adding the list, whose entries are each named "name".
 */
package com.telrator.client.data.admin.archive;

import com.telrator.client.CaValidationException;
import com.telrator.client.data.admin.resource.CaPathTypePair;
import com.telrator.client.list.StringList;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;
import com.telrator.xml.XmlWriter;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings("UnusedDeclaration")
public class CaResourceAttributeNames extends CaPathTypePair
{

	public static final String  NAMESPACE                  = "http://www.telrator.com/services/system/admin/archive";
	public static final QName   XS_TYPE                    = new QName(NAMESPACE, "resourceAttributeNames");

	// element names
	protected static final String E_ATTRIBUTE_NAMES          = "attributeNames";
	protected static final String E_NAME                     = "name"; // list member name

	// data members (in alphabetical order)
	protected StringList   attributeNames;

	public CaResourceAttributeNames()
	{
		super(XS_TYPE);
	}

	protected CaResourceAttributeNames(QName xsType)
	{
		super(xsType);
	}

	/**
	 * Returns the stored StringList itself, so changes made through the returned list change this
	 * object's data.
	 */
	@NotNull public List<String> getAttributeNames()
	{
		waitForMemberCreated(E_ATTRIBUTE_NAMES);
		return attributeNames;
	}

	public void setAttributeNames(@NotNull List<String> attributeNames)
	{
		waitForMemberCreated(E_ATTRIBUTE_NAMES);
		// A StringList is kept as the same object, and any other list, e.g. an ArrayList of "a"
		// and "b", is copied into a new StringList whose entries are named "name". null leaves the
		// current field unchanged.
		if (attributeNames instanceof StringList) this.attributeNames = (StringList) attributeNames;
		else if (attributeNames != null) {
			this.attributeNames = new StringList(E_NAME);
			this.attributeNames.addAll(attributeNames);
		}
	}

	@Override
	public void parseCurrentXmlElement(XmlReader reader) throws XmlException
	{
		if (E_ATTRIBUTE_NAMES.equals(reader.getName()))
		{
			synchronized (parseInfo.parseLock) { // this is to prevent a race condition between the main thread and the parse threads
				attributeNames = new StringList(E_NAME);
				attributeNames.setNeedsParse(true);
			}
			notifyMemberCreated(E_ATTRIBUTE_NAMES);
			attributeNames.parseXml(reader);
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
		// The wrapper element is in the archive namespace, while each name entry is written in the
		// util/common namespace given here.
		writeListElement(writer, E_ATTRIBUTE_NAMES, NAMESPACE, E_NAME, "http://www.telrator.com/services/system/util/common", attributeNames, true, true);
	}

	@Override
	public void validate() throws CaValidationException
	{
		super.validate();
		validate(E_ATTRIBUTE_NAMES, attributeNames, E_NAME, true);
	}
}
