package com.telrator.client.data.admin.resource;

import com.telrator.client.CaValidationException;
import com.telrator.client.data.util.common.CaAttribute;
import com.telrator.client.data.util.common.CaDataType;
import com.telrator.client.internal.CaJavaXmlCoder;
import com.telrator.client.list.CaAttributeList;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;
import com.telrator.xml.XmlWriter;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Information about an input or an output parameter.
 */
@SuppressWarnings({"UnnecessaryInterfaceModifier"})
public class CaParameter extends CaJavaXmlCoder
{
	public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
	public static final QName XS_TYPE = new QName(NAMESPACE, "parameter");

	protected static final String E_ANNOTATION = "annotation";
	protected static final String E_ATTRIBUTE = "attribute";
	// The list element and its item element differ: attributes wraps repeated attribute children.
	protected static final String E_ATTRIBUTES = "attributes";
	protected static final String E_DATA_TYPE = "dataType";
	protected static final String E_DIRECTION = "direction";
	protected static final String E_IS_NULLABLE = "isNullable";
	protected static final String E_NAME = "name";

	protected String          annotation;
	protected CaAttributeList attributes;
	protected CaDataType      dataType;
	protected CaParamDirection direction;
	protected CaNullable      isNullable;
	protected String          name;

	/**
	 * Constructor.
	 */
	public CaParameter()
	{
		super(XS_TYPE);
	}

	/**
	 * Constructor for use with inheriting types.
	 *
	 * @param  xsType  the type for this instance (different from the class type for object inheritance).
	 */
	protected CaParameter(final QName xsType)
	{
		super(xsType);
	}

	/**
	 * Any annotation associated with the parameter.
	 *
	 * @return  The annotation, or null.
	 */
	@Nullable
	public String getAnnotation()
	{
		waitForMemberCreated(E_ANNOTATION);
		return annotation;
	}

	/**
	 * Any annotation associated with the parameter.
	 *
	 * @param  annotation  The annotation, or null.
	 */
	public void setAnnotation(@Nullable final String annotation)
	{
		waitForMemberCreated(E_ANNOTATION);
		this.annotation = annotation;
	}

	/**
	 * A list of attributes associated with the parameter.
	 *
	 * @return  The list of attributes, or null.
	 */
	@SuppressWarnings("unchecked")
	@Nullable
	public List<CaAttribute> getAttributes()
	{
		waitForMemberCreated(E_ATTRIBUTES);
		return attributes;
	}

	/**
	 * A list of attributes associated with the parameter.
	 *
	 * @param  attributes  The list of attributes, or null.
	 */
	public void setAttributes(@Nullable final List<CaAttribute> attributes)
	{
		waitForMemberCreated(E_ATTRIBUTES);
		// A CaAttributeList is kept as given, without copying, so later changes to it show up
		// here.
		if (attributes instanceof CaAttributeList)
			this.attributes = (CaAttributeList)attributes;
		else if (attributes != null)
		{
			// Any other list is copied into a new CaAttributeList so items are written with the
			// attribute element name.
			this.attributes = new CaAttributeList(E_ATTRIBUTE);
			// A null argument clears the previous attributes.
			this.attributes.addAll(attributes);
		}
		else
			this.attributes = null;
	}

	/**
	 * The data type of the parameter.
	 *
	 * @return  The data type of the parameter.
	 */
	@NotNull
	public CaDataType getDataType()
	{
		waitForMemberCreated(E_DATA_TYPE);
		return dataType;
	}

	/**
	 * The data type of the parameter.
	 *
	 * @param  dataType  The data type of the parameter.
	 */
	public void setDataType(@NotNull final CaDataType dataType)
	{
		waitForMemberCreated(E_DATA_TYPE);
		this.dataType = dataType;
	}

	/**
	 * CaParamDirection of the parameter (in, inOut, out, return, or unknown).
	 *
	 * @return  The direction of the parameter.
	 */
	@NotNull
	public CaParamDirection getDirection()
	{
		waitForMemberCreated(E_DIRECTION);
		return direction;
	}

	/**
	 * CaParamDirection of the parameter (in, inOut, out, return, or unknown).
	 *
	 * @param  direction  The direction of the parameter.
	 */
	public void setDirection(@NotNull final CaParamDirection direction)
	{
		waitForMemberCreated(E_DIRECTION);
		this.direction = direction;
	}

	/**
	 * Whether the parameter is nullable or not (nullable, not nullable, or unknown).
	 *
	 * @return  The nullable state of the parameter .
	 */
	@NotNull
	public CaNullable getIsNullable()
	{
		waitForMemberCreated(E_IS_NULLABLE);
		return isNullable;
	}

	/**
	 * Whether the parameter is nullable or not (nullable, not nullable, or unknown).
	 *
	 * @param  isNullable  The nullable state of the parameter .
	 */
	public void setIsNullable(@NotNull final CaNullable isNullable)
	{
		waitForMemberCreated(E_IS_NULLABLE);
		this.isNullable = isNullable;
	}

	/**
	 * Non-null name of the parameter.
	 *
	 * @return  The name of the parameter.
	 */
	@NotNull
	public String getName()
	{
		waitForMemberCreated(E_NAME);
		return name;
	}

	/**
	 * Non-null name of the parameter.
	 *
	 * @param  name  The name of the parameter.
	 */
	public void setName(@NotNull final String name)
	{
		waitForMemberCreated(E_NAME);
		this.name = name;
	}


	//
	//  XML Parsing.
	//
	@Override
	@SuppressWarnings("RawUseOfParameterized")
	public void parseCurrentXmlElement(final XmlReader reader) throws XmlException
	{
		if (E_ANNOTATION.equals(reader.getName()))
		{
			annotation = parseString(reader);
			notifyMemberCreated(E_ANNOTATION);
		}
		else if (E_ATTRIBUTES.equals(reader.getName()))
		{
			// The list is created and marked as needing a parse under the parse lock, so a waiting
			// reader cannot see it before setNeedsParse.
			synchronized (parseInfo.parseLock)
			{
				attributes = new CaAttributeList(E_ATTRIBUTE);
				attributes.setNeedsParse(true);
			}
			// Waiters are released before the list content is parsed; the list itself tracks its
			// own pending parse.
			notifyMemberCreated(E_ATTRIBUTES);
			// Parsing the children happens after notify so readers can get the list object early.
			attributes.parseXml(reader);
		}
		else if (E_DATA_TYPE.equals(reader.getName()))
		{
			synchronized (parseInfo.parseLock)
			{
				// Same pattern as attributes: create and mark under the lock, notify, then parse
				// the nested type.
				dataType = new CaDataType();
				dataType.setNeedsParse(true);
			}
			notifyMemberCreated(E_DATA_TYPE);
			dataType.parseXml(reader);
		}
		else if (E_DIRECTION.equals(reader.getName()))
		{
			direction = CaParamDirection.toJavaValue(reader.getAllCharacters());
			notifyMemberCreated(E_DIRECTION);
		}
		else if (E_IS_NULLABLE.equals(reader.getName()))
		{
			isNullable = CaNullable.toJavaValue(reader.getAllCharacters());
			notifyMemberCreated(E_IS_NULLABLE);
		}
		else if (E_NAME.equals(reader.getName()))
		{
			name = parseString(reader);
			notifyMemberCreated(E_NAME);
		}
		else
		{
			super.parseCurrentXmlElement(reader);
		}
	}

	@Override
	@SuppressWarnings("RawUseOfParameterized")
	public void writeXml(final XmlWriter writer) throws XmlException
	{
		super.writeXml(writer);
		writeSimpleElement( writer, E_NAME,        NAMESPACE, name,        true);
		// The data type is a nested element, written through its own writeXml; it is required.
		writeComplexElement(writer, E_DATA_TYPE,   NAMESPACE, dataType,    false, true);
		writeSimpleElement( writer, E_DIRECTION,   NAMESPACE, direction,   true);
		writeSimpleElement( writer, E_IS_NULLABLE, NAMESPACE, isNullable,  true);
		// Attribute items are written in the util common namespace while the wrapper stays in this
		// namespace.
		writeListElement(   writer, E_ATTRIBUTES,  NAMESPACE, E_ATTRIBUTE, "http://www.telrator.com/services/system/util/common", attributes, false, false);
		writeSimpleElement( writer, E_ANNOTATION,  NAMESPACE, annotation,  false);
	}


	//
	//  Validations.
	//
	@Override
	public void validate() throws CaValidationException
	{
		super.validate();
		// Required members match the @NotNull getters; attributes and annotation may be null.
		validate(E_NAME,        name,        null,        true);
		validate(E_DATA_TYPE,   dataType,    null,        true);
		validate(E_DIRECTION,   direction,   null,        true);
		validate(E_IS_NULLABLE, isNullable,  null,        true);
		// The item element name is passed so each list entry is validated under attribute.
		validate(E_ATTRIBUTES,  attributes,  E_ATTRIBUTE, false);
		validate(E_ANNOTATION,  annotation,  null,        false);
	}
}
