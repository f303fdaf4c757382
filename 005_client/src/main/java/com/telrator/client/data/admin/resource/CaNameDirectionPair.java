package com.telrator.client.data.admin.resource;

import com.telrator.client.CaValidationException;
import com.telrator.client.internal.CaJavaXmlCoder;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

/**
 * Information regarding a variable name and its associated sort order.
 */
@SuppressWarnings({"UnnecessaryInterfaceModifier"})
public class CaNameDirectionPair extends CaJavaXmlCoder
{
	public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
	public static final QName XS_TYPE = new QName(NAMESPACE, "nameDirectionPair");

	// These strings are both the element names matched while parsing and the names written back
	// out.
	protected static final String E_NAME = "name";
	protected static final String E_ORDER = "order";

	protected String name;
	protected CaSortOrder order;

	/**
	 * Constructor.
	 */
	public CaNameDirectionPair()
	{
		super(XS_TYPE);
	}

	/**
	 * Constructor for use with inheriting types.
	 *
	 * @param  xsType  the type for this instance (different from the class type for object inheritance).
	 */
	protected CaNameDirectionPair(final QName xsType)
	{
		super(xsType);
	}

	/**
	 * Name of a variable.
	 *
	 * @return  The name of a variable.
	 */
	@NotNull
	public String getName()
	{
		// Waits until the parser has delivered the name, so a partly parsed object never returns a
		// stale field.
		waitForMemberCreated(E_NAME);
		return name;
	}

	/**
	 * Name of a variable.
	 *
	 * @param  name  The name of a variable.
	 */
	public void setName(@NotNull final String name)
	{
		waitForMemberCreated(E_NAME);
		this.name = name;
	}

	/**
	 * The direction associated with the name.
	 *
	 * @return  The direction associated with the name.
	 */
	@NotNull
	public CaSortOrder getOrder()
	{
		waitForMemberCreated(E_ORDER);
		return order;
	}

	/**
	 * The direction associated with the name.
	 *
	 * @param  order  The direction associated with the name.
	 */
	public void setOrder(@NotNull final CaSortOrder order)
	{
		waitForMemberCreated(E_ORDER);
		this.order = order;
	}


	//
	//  XML Parsing.
	//
	@Override
	public void parseCurrentXmlElement(final XmlReader reader) throws XmlException
	{
		if (E_NAME.equals(reader.getName()))
		{
			name = parseString(reader);
			notifyMemberCreated(E_NAME);
		}
		else if (E_ORDER.equals(reader.getName()))
		{
			// The order text is mapped through the sort order lookup; the raw string is not kept.
			order = CaSortOrder.toJavaValue(reader.getAllCharacters());
			notifyMemberCreated(E_ORDER);
		}
		else
		{
			super.parseCurrentXmlElement(reader);
		}
	}

	@Override
	public void writeXml(final XmlWriter writer) throws XmlException
	{
		super.writeXml(writer);
		// Both members are required; writing and validation use the same flags.
		writeSimpleElement(writer, E_NAME,  NAMESPACE, name,  true);
		writeSimpleElement(writer, E_ORDER, NAMESPACE, order, true);
	}


	//
	//  Validations.
	//
	@Override
	public void validate() throws CaValidationException
	{
		super.validate();
		// Either a null name or a null order makes validation fail.
		validate(E_NAME,  name,  null, true);
		validate(E_ORDER, order, null, true);
	}

}
