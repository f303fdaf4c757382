/*
 * Holds one name string and one value string and converts them to and from the execute namespace's
 * nameValue XML type, writing name before value. Both members are plain text read with
 * parseString. Unlike members that hold nested objects, they use no lock or nested parse step, and
 * each is notified right after its text is read. validate treats both as required.
 */
package com.telrator.client.data.admin.execute;

import com.telrator.client.CaValidationException;
import com.telrator.client.internal.CaJavaXmlCoder;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

/**
 * A single name/value pair.
 *
 * <pre>
 * {@code
 *
 *   <xs:element name="name" type="xs:string" minOccurs="1" maxOccurs="1"/>
 *   <xs:element name="value" type="xs:string" minOccurs="1" maxOccurs="1"/>
 *
 * }
 * </pre>
 */
@SuppressWarnings("UnusedDeclaration")
public class CaNameValue extends CaJavaXmlCoder
{

	public static final String  NAMESPACE = "http://www.telrator.com/services/system/admin/execute";
	public static final QName   XS_TYPE   = new QName(NAMESPACE, "nameValue");

	// element names
	protected static final String E_NAME    = "name";
	protected static final String E_VALUE   = "value";

	// data members (in order)
	protected String name;
	protected String value;

	public CaNameValue()
	{
		super(XS_TYPE);
	}

	protected CaNameValue(QName xsType)
	{
		super(xsType);
	}

	/**
	 * Waits on the E_NAME key that the parser notifies after storing name. The setter uses the
	 * same key before replacing the value.
	 */
	@NotNull public String getName()
	{
		waitForMemberCreated(E_NAME);
		return name;
	}

	public void setName(@NotNull String name)
	{
		waitForMemberCreated(E_NAME);
		this.name = name;
	}

	@NotNull public String getValue()
	{
		waitForMemberCreated(E_VALUE);
		return value;
	}

	public void setValue(@NotNull String value)
	{
		waitForMemberCreated(E_VALUE);
		this.value = value;
	}

	@Override
	public void parseCurrentXmlElement(XmlReader reader) throws XmlException
	{
		// Elements are matched by name, so name and value may arrive in either order; all others
		// go to the base class.
		if (E_NAME.equals(reader.getName()))
		{
			name = parseString(reader);
			notifyMemberCreated(E_NAME);
		}
		else if (E_VALUE.equals(reader.getName()))
		{
			value = parseString(reader);
			notifyMemberCreated(E_VALUE);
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
		writeSimpleElement(writer, E_NAME, NAMESPACE, name, true);
		writeSimpleElement(writer, E_VALUE, NAMESPACE, value, true);
	}

	@Override
	public void validate() throws CaValidationException
	{
		super.validate();
		validate(E_NAME, name, null, true);
		validate(E_VALUE, value, null, true);
	}

}
