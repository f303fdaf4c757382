/*
 * Holds one XML document: its text contents plus an optional charset, target namespace, location
 * URI and schema location. It extends CaJavaXmlCoder, routes each recognised child element into a
 * field and passes any other element to the parent coder. CaWsdlDocumentSet builds on this class.
 * Every accessor waits on the element name that the parser announces after setting the matching
 * field, so the parser, accessors, writer and validator must all use the same constants.
 */
package com.telrator.client.data.admin.resource;

import com.telrator.client.CaValidationException;
import com.telrator.client.internal.CaJavaXmlCoder;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;
import com.telrator.xml.XmlWriter;

import java.net.URI;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CaXmlDocumentSet extends CaJavaXmlCoder {
	// <editor-fold desc="XML Constants" defaultstate="collapsed">

	public static final String	NAMESPACE	= "http://www.telrator.com/services/system/admin/resource";
	public static final QName	XS_TYPE		= new QName(NAMESPACE, "xmlDocumentSet");
	// <editor-fold desc="Element Strings" defaultstate="collapsed">
	protected static final String	E_CHARSET				= "charset";
	protected static final String	E_CONTENTS				= "contents";
	protected static final String	E_LOCATION_URI			= "locationURI";
	protected static final String	E_SCHEMA_LOCATION		= "schemaLocation";
	protected static final String	E_TARGET_NAMESPACE		= "targetNamespace";
	// </editor-fold>

	// </editor-fold>

	protected String	charset;
	protected String	contents;
	/**
	 * locationURI and targetNamespace are held as URI values filled by parseURI, while
	 * schemaLocation stays a plain string.
	 */
	protected URI		locationURI;
	protected String	schemaLocation;
	protected URI		targetNamespace;

	/**
	 * Uses this class's own type name; CaWsdlDocumentSet passes its wsdlDocumentSet name through
	 * the protected constructor instead.
	 */
	public CaXmlDocumentSet() {
		super(XS_TYPE);
	}

	/**
	 * Creates a new instance.
	 *
	 * @param xsType the Parse QName
	 */
	protected CaXmlDocumentSet(final QName xsType) {
		super(xsType);
	}

	@Nullable
	public String getCharset() {
		waitForMemberCreated(E_CHARSET);
		return charset;
	}

	public void setCharset(@Nullable final String charset) {
		waitForMemberCreated(E_CHARSET);
		this.charset = charset;
	}

	/**
	 * Returns whatever contents value was parsed or set, since this class assigns no default.
	 */
	@NotNull
	public String getContents() {
		waitForMemberCreated(E_CONTENTS);
		return contents;
	}

	public void setContents(@NotNull final String contents) {
		waitForMemberCreated(E_CONTENTS);
		this.contents = contents;
	}

	@Nullable
	public URI getLocationURI() {
		waitForMemberCreated(E_LOCATION_URI);
		return locationURI;
	}

	public void setLocationURI(@Nullable final URI locationURI) {
		waitForMemberCreated(E_LOCATION_URI);
		this.locationURI = locationURI;
	}

	@Nullable
	public String getSchemaLocation() {
		waitForMemberCreated(E_SCHEMA_LOCATION);
		return schemaLocation;
	}

	public void setSchemaLocation(@Nullable final String schemaLocation) {
		waitForMemberCreated(E_SCHEMA_LOCATION);
		this.schemaLocation = schemaLocation;
	}

	@Nullable
	public URI getTargetNamespace() {
		waitForMemberCreated(E_TARGET_NAMESPACE);
		return targetNamespace;
	}

	public void setTargetNamespace(@Nullable final URI targetNamespace) {
		waitForMemberCreated(E_TARGET_NAMESPACE);
		this.targetNamespace = targetNamespace;
	}

	@Override
	public void parseCurrentXmlElement(final XmlReader reader) throws XmlException {
		if (E_CHARSET.equals(reader.getName())) {
			charset = parseString(reader);
			notifyMemberCreated(E_CHARSET);
		} else if (E_CONTENTS.equals(reader.getName())) {
			contents = parseString(reader);
			notifyMemberCreated(E_CONTENTS);
		} else if (E_LOCATION_URI.equals(reader.getName())) {
			// parseURI turns the element text into a URI; the target namespace below is read the
			// same way.
			locationURI = parseURI(reader);
			notifyMemberCreated(E_LOCATION_URI);
		} else if (E_SCHEMA_LOCATION.equals(reader.getName())) {
			schemaLocation = parseString(reader);
			notifyMemberCreated(E_SCHEMA_LOCATION);
		} else if (E_TARGET_NAMESPACE.equals(reader.getName())) {
			targetNamespace = parseURI(reader);
			notifyMemberCreated(E_TARGET_NAMESPACE);
		} else {
			super.parseCurrentXmlElement(reader);
		}
	}

	@Override
	public void writeXml(final XmlWriter writer) throws XmlException {
		// contents is written first and is the only member passed true as the last argument, in
		// line with its NotNull marking; the other four pass false.
		super.writeXml(writer);

		// write the child elements
		writeSimpleElement(writer, E_CONTENTS, NAMESPACE, contents, true);
		writeSimpleElement(writer, E_CHARSET, NAMESPACE, charset, false);
		writeSimpleElement(writer, E_TARGET_NAMESPACE, NAMESPACE, targetNamespace, false);
		writeSimpleElement(writer, E_LOCATION_URI, NAMESPACE, locationURI, false);
		writeSimpleElement(writer, E_SCHEMA_LOCATION, NAMESPACE, schemaLocation, false);
	}

	@Override
	public void validate() throws CaValidationException {
		// Validation follows the same order and flags as writeXml, and contents is again the only
		// member passed true.
		super.validate();

		// validate child elements
		validate(E_CONTENTS, contents, null, true);
		validate(E_CHARSET, charset, null, false);
		validate(E_TARGET_NAMESPACE, targetNamespace, null, false);
		validate(E_LOCATION_URI, locationURI, null, false);
		validate(E_SCHEMA_LOCATION, schemaLocation, null, false);
	}

}
