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
 * Java class for column complex type.
 */
@SuppressWarnings("ALL")
public class CaColumn extends CaJavaXmlCoder {

	/**
	 * All elements of this type use this namespace, except the attribute items, which are written
	 * in the util common namespace.
	 */
	public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
	public static final QName XS_TYPE = new QName(NAMESPACE, "column");
	protected static final String E_ANNOTATION = "annotation";
	protected static final String E_ATTRIBUTE = "attribute";
	protected static final String E_ATTRIBUTES = "attributes";
	protected static final String E_DATA_TYPE = "dataType";
	protected static final String E_IS_NULLABLE = "isNullable";
	protected static final String E_IS_PRIMARY_KEY = "isPrimaryKey";
	protected static final String E_NAME = "name";


	/* Member declarations. */
	protected String annotation;
	/**
	 * Null until parsed or set; the setter copies any list that is not a CaAttributeList into one.
	 */
	protected CaAttributeList attributes;
	protected CaDataType dataType;
	protected CaNullable isNullable;
	protected Boolean isPrimaryKey;
	protected String name;


	/**
	 * Constructor for CaColumn.
	 */
	public CaColumn() {
		// Set the global XML types for this element using the type specified in the current class.
		super(XS_TYPE);
	}

	/**
	 * Constructor for CaColumn.
	 *
	 * Used internally when a class extends this class.
	 */
	protected CaColumn(QName xsType) {
		// Set the global XML types for this element using the type specified in an extended class.
		super(xsType);
	}


	/**
	 * Gets the value of the {@link #annotation} property.
	 *
	 * @return the annotation value.
	 */
	@Nullable
	public String getAnnotation() {
		// Blocks until the parser has published this member, so callers on other threads see a
		// finished value.
		waitForMemberCreated(E_ANNOTATION);
		return annotation;
	}

	/**
	 * Sets the value of the {@link #annotation} property.
	 */
	public void setAnnotation(@Nullable String annotation) {
		waitForMemberCreated(E_ANNOTATION);
		this.annotation = annotation;
	}


	/**
	 * Gets the value of the {@link #attributes} property.
	 *
	 * @return the attributes list.
	 */
	@Nullable
	public List<CaAttribute> getAttributes() {
		waitForMemberCreated(E_ATTRIBUTES);
		return attributes;
	}

	/**
	 * Sets the value of the {@link #attributes} property.
	 *
	 * A list that is not a CaAttributeList is copied into a new one.
	 */
	public void setAttributes(@Nullable List<CaAttribute> attributes) {
		waitForMemberCreated(E_ATTRIBUTES);
		// A CaAttributeList is kept by reference, so later edits by the caller show up in this
		// column.
		if (attributes instanceof CaAttributeList) {
			this.attributes = (CaAttributeList) attributes;
		}
		else if (attributes != null) {
			// The copy names each item "attribute", so it writes the same way as a parsed list.
			this.attributes = new CaAttributeList(E_ATTRIBUTE);
			this.attributes.addAll(attributes);
		}
		else {
			this.attributes = null;
		}
	}


	/**
	 * Gets the value of the {@link #dataType} property.
	 *
	 * @return the dataType value.
	 */
	@NotNull
	public CaDataType getDataType() {
		waitForMemberCreated(E_DATA_TYPE);
		return dataType;
	}

	/**
	 * Sets the value of the {@link #dataType} property.
	 */
	public void setDataType(@NotNull CaDataType dataType) {
		waitForMemberCreated(E_DATA_TYPE);
		this.dataType = dataType;
	}


	/**
	 * Gets the value of the {@link #isNullable} property.
	 *
	 * @return the isNullable value.
	 */
	@Nullable
	public CaNullable getIsNullable() {
		waitForMemberCreated(E_IS_NULLABLE);
		return isNullable;
	}

	/**
	 * Sets the value of the {@link #isNullable} property.
	 */
	public void setIsNullable(@Nullable CaNullable isNullable) {
		waitForMemberCreated(E_IS_NULLABLE);
		this.isNullable = isNullable;
	}


	/**
	 * Gets the value of the {@link #isPrimaryKey} property.
	 *
	 * @return the isPrimaryKey value.
	 */
	@Nullable
	public Boolean getIsPrimaryKey() {
		waitForMemberCreated(E_IS_PRIMARY_KEY);
		return isPrimaryKey;
	}

	/**
	 * Sets the value of the {@link #isPrimaryKey} property.
	 */
	public void setIsPrimaryKey(@Nullable Boolean isPrimaryKey) {
		waitForMemberCreated(E_IS_PRIMARY_KEY);
		this.isPrimaryKey = isPrimaryKey;
	}


	/**
	 * Gets the value of the {@link #name} property.
	 *
	 * @return the name value.
	 */
	@NotNull
	public String getName() {
		waitForMemberCreated(E_NAME);
		return name;
	}

	/**
	 * Sets the value of the {@link #name} property.
	 */
	public void setName(@NotNull String name) {
		waitForMemberCreated(E_NAME);
		this.name = name;
	}


	/**
	 * Parse the current xml element, if we match one of our elements then handle it here.
	 *
	 * @param reader reader instance for the current element we are parsing.
	 * @throws XmlException thrown by the parser.
	 */
	@Override
	public void parseCurrentXmlElement(XmlReader reader) throws XmlException {
		if (E_ANNOTATION.equals(reader.getName())) {
			annotation = parseString(reader);
			notifyMemberCreated(E_ANNOTATION);
		}
		else if (E_ATTRIBUTES.equals(reader.getName())) {
			// The list is created and flagged under the parse lock before notifying, so a getter
			// may receive it while its items are still being parsed.
			synchronized (parseInfo.parseLock) {
				attributes = new CaAttributeList(E_ATTRIBUTE);
				attributes.setNeedsParse(true);
			}
			notifyMemberCreated(E_ATTRIBUTES);
			attributes.parseXml(reader);
		}
		else if (E_DATA_TYPE.equals(reader.getName())) {
			// dataType is a nested complex type and follows the same create, flag, notify, then
			// parse order.
			synchronized (parseInfo.parseLock) {
				dataType = new CaDataType();
				dataType.setNeedsParse(true);
			}
			notifyMemberCreated(E_DATA_TYPE);
			dataType.parseXml(reader);
		}
		else if (E_IS_NULLABLE.equals(reader.getName())) {
			// The raw text is mapped through the CaNullable lookup; unknown text is resolved
			// there.
			isNullable = CaNullable.toJavaValue(reader.getAllCharacters());
			notifyMemberCreated(E_IS_NULLABLE);
		}
		else if (E_IS_PRIMARY_KEY.equals(reader.getName())) {
			isPrimaryKey = parseBoolean(reader);
			notifyMemberCreated(E_IS_PRIMARY_KEY);
		}
		else if (E_NAME.equals(reader.getName())) {
			name = parseString(reader);
			notifyMemberCreated(E_NAME);
		}
		else {
			// Not one of our elements, let the base class handle it.
			super.parseCurrentXmlElement(reader);
		}
	}


	/**
	 * Writes the specific XML elements for this class.
	 *
	 * @param writer writer the elements are written to.
	 * @throws XmlException thrown by the writer.
	 */
	@Override
	public void writeXml(XmlWriter writer) throws XmlException {
		super.writeXml(writer);

		writeSimpleElement(writer, E_NAME, NAMESPACE, name, true);
		// dataType is required (last flag true) and is written right after name.
		writeComplexElement(writer, E_DATA_TYPE, NAMESPACE, dataType, false, true);
		writeSimpleElement(writer, E_IS_PRIMARY_KEY, NAMESPACE, isPrimaryKey, false);
		// The wrapper uses this namespace, but each "attribute" item uses the util common
		// namespace, the one CaAttribute belongs to.
		writeListElement(writer, E_ATTRIBUTES, NAMESPACE, E_ATTRIBUTE, "http://www.telrator.com/services/system/util/common", attributes, false, false);
		writeSimpleElement(writer, E_IS_NULLABLE, NAMESPACE, isNullable, false);
		writeSimpleElement(writer, E_ANNOTATION, NAMESPACE, annotation, false);
	}


	/**
	 * Validates the contents of this element.
	 *
	 * @throws CaValidationException if the validation fails.
	 */
	@SuppressWarnings("all")
	@Override
	public void validate() throws CaValidationException {
		super.validate();

		// name and dataType are the only required members; validation fails if either is missing.
		validate(E_NAME, this.name, null, true);
		validate(E_DATA_TYPE, this.dataType, null, true);
		validate(E_IS_PRIMARY_KEY, this.isPrimaryKey, null, false);
		validate(E_ATTRIBUTES, this.attributes, E_ATTRIBUTE, false);
		validate(E_IS_NULLABLE, this.isNullable, null, false);
		validate(E_ANNOTATION, this.annotation, null, false);
	}
}
