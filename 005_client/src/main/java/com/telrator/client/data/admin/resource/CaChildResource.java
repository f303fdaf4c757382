package com.telrator.client.data.admin.resource;

import com.telrator.client.CaValidationException;
import com.telrator.client.internal.CaJavaXmlCoder;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

/**
 * Java class for childResource complex type.
 */
@SuppressWarnings("ALL")
public class CaChildResource extends CaJavaXmlCoder {

	/**
	 * Every element of this type is qualified with this namespace when written.
	 */
	public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
	public static final QName XS_TYPE = new QName(NAMESPACE, "childResource");
	protected static final String E_PATH = "path";
	protected static final String E_SUBTYPE = "subtype";
	protected static final String E_TYPE = "type";


	/* Member declarations. */
	protected String path;
	protected CaResourceSubType subtype;
	protected CaResourceType type;


	/**
	 * Constructor for CaChildResource.
	 */
	public CaChildResource() {
		// Set the global XML types for this element using the type specified in the current class.
		super(XS_TYPE);
	}

	/**
	 * Constructor for CaChildResource.
	 *
	 * Used internally when a class extends this class.
	 */
	protected CaChildResource(QName xsType) {
		// Set the global XML types for this element using the type specified in an extended class.
		super(xsType);
	}


	/**
	 * Gets the value of the {@link #path} property.
	 *
	 * @return the path value.
	 */
	@NotNull
	public String getPath() {
		// Blocks until the parser reports this member, so a concurrent reader sees a complete
		// value.
		waitForMemberCreated(E_PATH);
		return path;
	}

	/**
	 * Sets the value of the {@link #path} property.
	 */
	public void setPath(@NotNull String path) {
		waitForMemberCreated(E_PATH);
		this.path = path;
	}


	/**
	 * Gets the value of the {@link #subtype} property.
	 *
	 * @return the subtype value.
	 */
	@NotNull
	public CaResourceSubType getSubtype() {
		waitForMemberCreated(E_SUBTYPE);
		return subtype;
	}

	/**
	 * Sets the value of the {@link #subtype} property.
	 */
	public void setSubtype(@NotNull CaResourceSubType subtype) {
		waitForMemberCreated(E_SUBTYPE);
		this.subtype = subtype;
	}


	/**
	 * Gets the value of the {@link #type} property.
	 *
	 * @return the type value.
	 */
	@NotNull
	public CaResourceType getType() {
		waitForMemberCreated(E_TYPE);
		return type;
	}

	/**
	 * Sets the value of the {@link #type} property.
	 */
	public void setType(@NotNull CaResourceType type) {
		waitForMemberCreated(E_TYPE);
		this.type = type;
	}


	/**
	 * Parse the current xml element, if we match one of our elements then handle it here.
	 *
	 * @param reader reader instance for the current element we are parsing.
	 * @throws XmlException thrown by the parser.
	 */
	@Override
	public void parseCurrentXmlElement(XmlReader reader) throws XmlException {
		if (E_PATH.equals(reader.getName())) {
			path = parseString(reader);
			notifyMemberCreated(E_PATH);
		}
		else if (E_SUBTYPE.equals(reader.getName())) {
			// The raw text is mapped through the enumeration lookup; an unknown value is handled
			// by CaXmlEnumerationUtil.
			subtype = CaResourceSubType.toJavaValue(reader.getAllCharacters());
			notifyMemberCreated(E_SUBTYPE);
		}
		else if (E_TYPE.equals(reader.getName())) {
			type = CaResourceType.toJavaValue(reader.getAllCharacters());
			notifyMemberCreated(E_TYPE);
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

		// All three elements pass true, marking them as required; they are written as path, type,
		// subtype, which differs from the field order.
		writeSimpleElement(writer, E_PATH, NAMESPACE, path, true);
		writeSimpleElement(writer, E_TYPE, NAMESPACE, type, true);
		writeSimpleElement(writer, E_SUBTYPE, NAMESPACE, subtype, true);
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

		// Required members are checked in the same order they are written, so a missing value is
		// reported under its element name.
		validate(E_PATH, this.path, null, true);
		validate(E_TYPE, this.type, null, true);
		validate(E_SUBTYPE, this.subtype, null, true);
	}
}
