/*
 * Carries a parameter definition string and its value string, encoded as the execute namespace's
 * parameterValue XML type. Both are read as plain text with parseString and notified straight
 * away. They are written definition first, then value, and validate checks both as required. Any
 * other child element is left to the base class.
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
 * A parameter definition together with its value.
 *
 * <pre>
 * {@code
 *
 *   <xs:element name="definition" type="xs:string" minOccurs="1" maxOccurs="1"/>
 *   <xs:element name="value" type="xs:string" minOccurs="1" maxOccurs="1"/>
 *
 * }
 * </pre>
 */
@SuppressWarnings("UnusedDeclaration")
public class CaParameterValue extends CaJavaXmlCoder
{

	public static final String  NAMESPACE   = "http://www.telrator.com/services/system/admin/execute";
	public static final QName   XS_TYPE     = new QName(NAMESPACE, "parameterValue");

	// element names
	protected static final String E_DEFINITION  = "definition";
	protected static final String E_VALUE       = "value";

	// data members (in order)
	protected String definition;
	protected String value;

	public CaParameterValue()
	{
		super(XS_TYPE);
	}

	/**
	 * Subclasses call this to reuse the definition and value handling under their own XML type
	 * name.
	 */
	protected CaParameterValue(QName xsType)
	{
		super(xsType);
	}

	@NotNull public String getDefinition()
	{
		waitForMemberCreated(E_DEFINITION);
		return definition;
	}

	public void setDefinition(@NotNull String definition)
	{
		waitForMemberCreated(E_DEFINITION);
		this.definition = definition;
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
		if (E_DEFINITION.equals(reader.getName()))
		{
			// The field already holds the parsed string when the notification for E_DEFINITION is
			// sent, and that notification is the key the accessors wait on.
			definition = parseString(reader);
			notifyMemberCreated(E_DEFINITION);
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
		// The last argument is true for both members, matching the minOccurs=1 the schema above
		// gives each.
		writeSimpleElement(writer, E_DEFINITION, NAMESPACE, definition, true);
		writeSimpleElement(writer, E_VALUE, NAMESPACE, value, true);
	}

	@Override
	public void validate() throws CaValidationException
	{
		super.validate();
		validate(E_DEFINITION, definition, null, true);
		validate(E_VALUE, value, null, true);
	}
}
