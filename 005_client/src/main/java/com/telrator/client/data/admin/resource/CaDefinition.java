/*
 * Holds one named definition record (name, definition kind, optional namespace URI, data type,
 * annotation, attributes and value) and converts it to and from XML elements in the resource
 * namespace. Child elements may arrive in any order. For each one, parseCurrentXmlElement fills
 * the matching field and then calls notifyMemberCreated with that element name. Every getter and
 * setter first calls waitForMemberCreated with the same name, so the accessors and the parser are
 * paired by these string constants. writeXml emits the superclass content first and then the
 * members in a fixed order; validate passes true only for name and type.
 */
package com.telrator.client.data.admin.resource;

import com.telrator.client.CaValidationException;
import com.telrator.client.data.util.common.CaAttribute;
import com.telrator.client.data.util.common.CaDataType;
import com.telrator.client.internal.CaJavaXmlCoder;
import com.telrator.client.list.CaAttributeList;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;
import com.telrator.xml.XmlWriter;

import java.net.URI;
import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CaDefinition extends CaJavaXmlCoder {

	/** The namespace of the XML Schemas containing the XML Schema definition of this class. */
	public static final String NAMESPACE="http://www.telrator.com/services/system/admin/resource";
	/**
	 * Qualified type name handed to the superclass by the no-argument constructor.
	 */
	public static final QName XS_TYPE = new QName(NAMESPACE, "definition");

	/* (non-Javadoc)
	 * Sub-Element member names of this class. */
	protected static final String E_ANNOTATION = "annotation";
	/**
	 * E_ATTRIBUTE is the per-entry element name given to every CaAttributeList this class creates,
	 * while E_ATTRIBUTES is the enclosing element the parser matches.
	 */
	protected static final String E_ATTRIBUTE = "attribute";
	protected static final String E_ATTRIBUTES = "attributes";
	protected static final String E_DATA_TYPE = "dataType";
	protected static final String E_NAME = "name";
	protected static final String E_NAMESPACE = "namespace";
	protected static final String E_TYPE = "type";
	protected static final String E_VALUE = "value";

	/**
	 * All fields stay null until parseCurrentXmlElement or a setter assigns them.
	 */
	protected CaDefinitionType type;
	protected CaDataType dataType;
	protected URI namespace;
	protected String name;
	protected String annotation;
	protected String value;
	protected CaAttributeList attributes;

	public CaDefinition() { super(XS_TYPE); }

	/**
	 * Lets a subclass pass its own XML type name instead of XS_TYPE.
	 */
	protected CaDefinition(final QName xsType) { super(xsType); }

	@Nullable
	public String getAnnotation()                               { waitForMemberCreated(E_ANNOTATION); return annotation; }
	public void setAnnotation(@Nullable final String annotation) { waitForMemberCreated(E_ANNOTATION); this.annotation = annotation; }

	@Nullable
	public List<CaAttribute> getAttributes()                             { waitForMemberCreated(E_ATTRIBUTES); return attributes; }
	/**
	 * A CaAttributeList argument is stored as that same instance. Any other non-null list is
	 * copied into a new CaAttributeList whose entries are named E_ATTRIBUTE. Null leaves the
	 * current field as it was.
	 */
	public void setAttributes(@Nullable final List<CaAttribute> attributes) {
		waitForMemberCreated(E_ATTRIBUTES);
		if ( attributes instanceof CaAttributeList ) {
			this.attributes = (CaAttributeList)attributes;
		} else if ( attributes != null ) {
			this.attributes = new CaAttributeList(E_ATTRIBUTE);
			this.attributes.addAll(attributes);
		}
	}

	@Nullable
	public CaDataType getDataType()                       { waitForMemberCreated(E_DATA_TYPE); return dataType; }
	public void setDataType(@Nullable final CaDataType dataType) { waitForMemberCreated(E_DATA_TYPE); this.dataType = dataType; }

	@NotNull
	public String getName()                 { waitForMemberCreated(E_NAME); return name; }
	public void setName(@NotNull final String name) { waitForMemberCreated(E_NAME); this.name = name; }

	@Nullable
	public URI getNamespace()                    { waitForMemberCreated(E_NAMESPACE); return namespace; }
	public void setNamespace(@Nullable final URI namespace) { waitForMemberCreated(E_NAMESPACE); this.namespace = namespace; }

	@NotNull
	public CaDefinitionType getType()               { waitForMemberCreated(E_TYPE); return type; }
	public void setType(@NotNull final CaDefinitionType type) { waitForMemberCreated(E_TYPE); this.type = type; }

	@Nullable
	public String getValue()                { waitForMemberCreated(E_VALUE); return value; }
	public void setValue(@Nullable final String value) { waitForMemberCreated(E_VALUE); this.value = value; }

	// Methods implementation

	@Override
	public void parseCurrentXmlElement(final XmlReader reader) throws XmlException {
		// Each branch compares the reader's current element name, and anything unmatched falls
		// through to the superclass. A new member therefore needs its own constant, a branch here
		// and matching lines in writeXml and validate.
		if (E_ANNOTATION.equals(reader.getName())) {
			this.annotation = parseString(reader);
			notifyMemberCreated(E_ANNOTATION);
		} else if (E_ATTRIBUTES.equals(reader.getName())) {
			// The list is created and marked for parsing inside parseLock, then announced through
			// notifyMemberCreated before its entries are read, so the member object exists before
			// its content is parsed.
			synchronized (this.parseInfo.parseLock) {
				this.attributes = new CaAttributeList(E_ATTRIBUTE);
				this.attributes.setNeedsParse(true);
			}
			notifyMemberCreated(E_ATTRIBUTES);
			this.attributes.parseXml(reader);
		} else if (E_DATA_TYPE.equals(reader.getName())) {
			synchronized (this.parseInfo.parseLock) {
				this.dataType = new CaDataType();
				this.dataType.setNeedsParse(true);
			}
			notifyMemberCreated(E_DATA_TYPE);
			this.dataType.parseXml(reader);
		} else if (E_NAME.equals(reader.getName())) {
			this.name = parseString(reader);
			notifyMemberCreated(E_NAME);
		} else if (E_NAMESPACE.equals(reader.getName())) {
			this.namespace = parseURI(reader);
			notifyMemberCreated(E_NAMESPACE);
		} else if (E_TYPE.equals(reader.getName())) {
			// The raw characters of the type element are mapped to a constant through the
			// CaDefinitionType lookup, whose XML strings equal the constant names, for example
			// TYPE_DEFINITION.
			this.type = CaDefinitionType.toJavaValue(reader.getAllCharacters());
			notifyMemberCreated(E_TYPE);
		} else if (E_VALUE.equals(reader.getName())) {
			this.value = parseString(reader);
			notifyMemberCreated(E_VALUE);
		} else {
			super.parseCurrentXmlElement(reader);
		}
	}

	@Override
	public void writeXml(final XmlWriter writer) throws XmlException {
		super.writeXml(writer);
		// Output order is fixed here whatever order the elements were read in. Name and type are
		// the two members written with true, the same two that validate passes true for.
		writeSimpleElement(writer, E_NAME, NAMESPACE, this.name, true);
		writeSimpleElement(writer, E_TYPE, NAMESPACE, this.type, true);
		writeSimpleElement(writer, E_NAMESPACE, NAMESPACE, this.namespace, false);
		writeComplexElement(writer, E_DATA_TYPE, NAMESPACE, this.dataType, false, false);
		writeSimpleElement(writer, E_ANNOTATION, NAMESPACE, this.annotation, false);
		// Attribute entries are written with the util common namespace string rather than this
		// class's NAMESPACE.
		writeListElement(writer, E_ATTRIBUTES, NAMESPACE, E_ATTRIBUTE, "http://www.telrator.com/services/system/util/common", this.attributes, false, false);
		writeSimpleElement(writer, E_VALUE, NAMESPACE, this.value, false);
	}

	@Override
	public void validate() throws CaValidationException {
		super.validate();
		// The third argument carries an entry element name only for list members, here attributes;
		// scalar and complex members pass null.
		validate(E_NAME, this.name, null, true);
		validate(E_TYPE, this.type, null, true);
		validate(E_NAMESPACE, this.namespace, null, false);
		validate(E_DATA_TYPE, this.dataType, null, false);
		validate(E_ANNOTATION, this.annotation, null, false);
		validate(E_ATTRIBUTES, this.attributes, E_ATTRIBUTE, false);
		validate(E_VALUE, this.value, null, false);
	}
}
