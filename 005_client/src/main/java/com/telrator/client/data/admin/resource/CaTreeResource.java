/*
 * Models a tree resource as a CaResource subtype that is read from and written to XML: a
 * CaDataType plus strings for a charset, a file path, a file URL and two schema locations.
 * parseCurrentXmlElement sets one field for each child element it recognises and passes any other
 * name to CaResource. writeXml and validate run the parent's step first and then handle the six
 * members in one fixed order. Each accessor calls waitForMemberCreated with its member's element
 * name, and the parser calls notifyMemberCreated with that same name once the field is set, so
 * both sides must keep using the same constants.
 */
package com.telrator.client.data.admin.resource;

import com.telrator.client.CaValidationException;
import com.telrator.client.data.util.common.CaDataType;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.Nullable;

public class CaTreeResource extends CaResource {
	// <editor-fold desc="XML Constants" defaultstate="collapsed">

	public static final String	NAMESPACE	= "http://www.telrator.com/services/system/admin/resource";
	/**
	 * Type name given by the public constructor; a subclass passes its own through the protected
	 * constructor instead.
	 */
	public static final QName	XS_TYPE		= new QName(NAMESPACE, "treeResource");
	// <editor-fold desc="Element Strings" defaultstate="collapsed">
	protected static final String	E_DATA_TYPE							= "dataType";
	protected static final String	E_XML_CHARSET						= "xmlCharset";
	protected static final String	E_XML_FILE_PATH						= "xmlFilePath";
	protected static final String	E_XML_FILE_URL						= "xmlFileUrl";
	protected static final String	E_XML_NO_NAMESPACE_SCHEMA_LOCATION	= "xmlNoNamespaceSchemaLocation";
	protected static final String	E_XML_SCHEMA_LOCATION				= "xmlSchemaLocation";
	// </editor-fold>

	// </editor-fold>

	protected CaDataType	dataType;
	protected String		xmlCharset;
	protected String		xmlFilePath;
	protected String		xmlFileUrl;
	protected String		xmlNoNamespaceSchemaLocation;
	protected String		xmlSchemaLocation;

	public CaTreeResource() {
		super(XS_TYPE);
	}

	/**
	 * Creates a new instance.
	 *
	 * @param xsType the Parse QName
	 */
	protected CaTreeResource(final QName xsType) {
		super(xsType);
	}

	@Nullable
	public CaDataType getDataType() {
		waitForMemberCreated(E_DATA_TYPE);
		return dataType;
	}

	public void setDataType(@Nullable final CaDataType dataType) {
		waitForMemberCreated(E_DATA_TYPE);
		this.dataType = dataType;
	}

	@Nullable
	public String getXmlCharset() {
		waitForMemberCreated(E_XML_CHARSET);
		return xmlCharset;
	}

	public void setXmlCharset(@Nullable final String xmlCharset) {
		waitForMemberCreated(E_XML_CHARSET);
		this.xmlCharset = xmlCharset;
	}

	@Nullable
	public String getXmlFilePath() {
		waitForMemberCreated(E_XML_FILE_PATH);
		return xmlFilePath;
	}

	public void setXmlFilePath(@Nullable final String xmlFilePath) {
		waitForMemberCreated(E_XML_FILE_PATH);
		this.xmlFilePath = xmlFilePath;
	}

	@Nullable
	public String getXmlFileUrl() {
		waitForMemberCreated(E_XML_FILE_URL);
		return xmlFileUrl;
	}

	public void setXmlFileUrl(@Nullable final String xmlFileUrl) {
		waitForMemberCreated(E_XML_FILE_URL);
		this.xmlFileUrl = xmlFileUrl;
	}

	@Nullable
	public String getXmlNoNamespaceSchemaLocation() {
		waitForMemberCreated(E_XML_NO_NAMESPACE_SCHEMA_LOCATION);
		return xmlNoNamespaceSchemaLocation;
	}

	public void setXmlNoNamespaceSchemaLocation(@Nullable final String xmlNoNamespaceSchemaLocation) {
		waitForMemberCreated(E_XML_NO_NAMESPACE_SCHEMA_LOCATION);
		this.xmlNoNamespaceSchemaLocation = xmlNoNamespaceSchemaLocation;
	}

	@Nullable
	public String getXmlSchemaLocation() {
		waitForMemberCreated(E_XML_SCHEMA_LOCATION);
		return xmlSchemaLocation;
	}

	public void setXmlSchemaLocation(@Nullable final String xmlSchemaLocation) {
		waitForMemberCreated(E_XML_SCHEMA_LOCATION);
		this.xmlSchemaLocation = xmlSchemaLocation;
	}

	@Override
	public void parseCurrentXmlElement(final XmlReader reader) throws XmlException {
		// Elements are matched by local name alone, so they may arrive in any order; a name that
		// appears twice overwrites the earlier value.
		if (E_DATA_TYPE.equals(reader.getName())) {
			// The CaDataType is created and flagged for parsing under parseLock, then announced
			// before its own children are read, so a caller waiting on dataType can receive the
			// object while parseXml below is still filling it.
			synchronized (parseInfo.parseLock) {
				dataType = new CaDataType();
				dataType.setNeedsParse(true);
			}
			notifyMemberCreated(E_DATA_TYPE);
			dataType.parseXml(reader);
		} else if (E_XML_CHARSET.equals(reader.getName())) {
			// The field is assigned before notifyMemberCreated, so the value is already in place
			// when the name is announced; each simple member below keeps this same order.
			xmlCharset = parseString(reader);
			notifyMemberCreated(E_XML_CHARSET);
		} else if (E_XML_FILE_PATH.equals(reader.getName())) {
			xmlFilePath = parseString(reader);
			notifyMemberCreated(E_XML_FILE_PATH);
		} else if (E_XML_FILE_URL.equals(reader.getName())) {
			xmlFileUrl = parseString(reader);
			notifyMemberCreated(E_XML_FILE_URL);
		} else if (E_XML_NO_NAMESPACE_SCHEMA_LOCATION.equals(reader.getName())) {
			xmlNoNamespaceSchemaLocation = parseString(reader);
			notifyMemberCreated(E_XML_NO_NAMESPACE_SCHEMA_LOCATION);
		} else if (E_XML_SCHEMA_LOCATION.equals(reader.getName())) {
			xmlSchemaLocation = parseString(reader);
			notifyMemberCreated(E_XML_SCHEMA_LOCATION);
		} else {
			super.parseCurrentXmlElement(reader);
		}
	}

	@Override
	public void writeXml(final XmlWriter writer) throws XmlException {
		// Inherited elements are written first, then dataType, file path, file URL, charset,
		// schema location and no-namespace schema location, an order unrelated to how the parser
		// tests names.
		super.writeXml(writer);

		// write the child elements
		writeComplexElement(writer, E_DATA_TYPE, NAMESPACE, dataType, false, false);
		writeSimpleElement(writer, E_XML_FILE_PATH, NAMESPACE, xmlFilePath, false);
		writeSimpleElement(writer, E_XML_FILE_URL, NAMESPACE, xmlFileUrl, false);
		writeSimpleElement(writer, E_XML_CHARSET, NAMESPACE, xmlCharset, false);
		writeSimpleElement(writer, E_XML_SCHEMA_LOCATION, NAMESPACE, xmlSchemaLocation, false);
		writeSimpleElement(writer, E_XML_NO_NAMESPACE_SCHEMA_LOCATION, NAMESPACE, xmlNoNamespaceSchemaLocation, false);
	}

	@Override
	public void validate() throws CaValidationException {
		// Inherited members are checked first, then this type's own members in the same order that
		// writeXml emits them; every call here passes null and false.
		super.validate();

		// validate child elements
		validate(E_DATA_TYPE, dataType, null, false);
		validate(E_XML_FILE_PATH, xmlFilePath, null, false);
		validate(E_XML_FILE_URL, xmlFileUrl, null, false);
		validate(E_XML_CHARSET, xmlCharset, null, false);
		validate(E_XML_SCHEMA_LOCATION, xmlSchemaLocation, null, false);
		validate(E_XML_NO_NAMESPACE_SCHEMA_LOCATION, xmlNoNamespaceSchemaLocation, null, false);
	}

}
