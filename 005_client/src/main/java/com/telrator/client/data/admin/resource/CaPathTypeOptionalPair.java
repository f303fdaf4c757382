package com.telrator.client.data.admin.resource;

import com.telrator.client.CaValidationException;
import com.telrator.client.internal.CaJavaXmlCoder;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A pairing of a path and a type for that path.
 */
@SuppressWarnings({"UnnecessaryInterfaceModifier"})
public class CaPathTypeOptionalPair extends CaJavaXmlCoder
{
	public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
	public static final QName XS_TYPE = new QName(NAMESPACE, "pathTypeOptionalPair");

	// These strings are the element names matched while parsing and written back out.
	protected static final String E_PATH = "path";
	protected static final String E_TYPE = "type";

	protected String path;
	protected CaResourceType type;

	/**
	 * Constructor.
	 */
	public CaPathTypeOptionalPair()
	{
		super(XS_TYPE);
	}

	/**
	 * Constructor for use with inheriting types.
	 *
	 * @param  xsType  the type for this instance (different from the class type for object inheritance).
	 */
	protected CaPathTypeOptionalPair(final QName xsType)
	{
		super(xsType);
	}

	/**
	 * The path for the resource (must be a non-null string).
	 *
	 * @return  The path for the resource.
	 */
	@NotNull
	public String getPath()
	{
		// Waits for the parser to deliver the path before returning it.
		waitForMemberCreated(E_PATH);
		return path;
	}

	/**
	 * The path for the resource (must be a non-null string).
	 *
	 * @param  path  The path for the resource.
	 */
	public void setPath(@NotNull final String path)
	{
		waitForMemberCreated(E_PATH);
		this.path = path;
	}

	/**
	 * The type of the resource, may be null.
	 *
	 * @return  The type of the resource or null.
	 */
	@Nullable
	public CaResourceType getType()
	{
		// Waits for parsing even though the type may legitimately stay null.
		waitForMemberCreated(E_TYPE);
		return type;
	}

	/**
	 * The type of the resource, may be null.
	 *
	 * @param  type  The type of the resource.
	 */
	public void setType(@Nullable final CaResourceType type)
	{
		waitForMemberCreated(E_TYPE);
		this.type = type;
	}


	//
	//  XML Parsing.
	//
	@Override
	public void parseCurrentXmlElement(final XmlReader reader) throws XmlException
	{
		if (E_PATH.equals(reader.getName()))
		{
			path = parseString(reader);
			notifyMemberCreated(E_PATH);
		}
		else if (E_TYPE.equals(reader.getName()))
		{
			// The element text is mapped to a resource type constant; the optional type is only
			// set when its element appears.
			type = CaResourceType.toJavaValue(reader.getAllCharacters());
			notifyMemberCreated(E_TYPE);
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
		// Path is required and type optional; the flags match the getter annotations and validate.
		writeSimpleElement(writer, E_PATH, NAMESPACE, path, true);
		writeSimpleElement(writer, E_TYPE, NAMESPACE, type, false);
	}

	//
	//  Validations.
	//
	@Override
	public void validate() throws CaValidationException
	{
		super.validate();
		validate(E_PATH, path, null, true);
		// A null type passes validation, a null path does not.
		validate(E_TYPE, type, null, false);
	}
}
