/*
 * Carries one definition source as two optional strings, a location and a source text, and
 * converts them to and from XML elements in the resource namespace. parseCurrentXmlElement stores
 * whichever of the two elements is current and calls notifyMemberCreated with its name. The
 * accessors first call waitForMemberCreated on that same name. Any other element goes to the
 * superclass.
 */
package com.telrator.client.data.admin.resource;

import com.telrator.client.CaValidationException;
import com.telrator.client.internal.CaJavaXmlCoder;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.Nullable;

public class CaDefinitionSetSource extends CaJavaXmlCoder {

	/** The namespace of the XML Schemas containing the XML Schema definition of this class. */
	public static final String NAMESPACE="http://www.telrator.com/services/system/admin/resource";
	public static final QName XS_TYPE = new QName(NAMESPACE, "definitionSetSource");

	/* (non-Javadoc)
	 * Sub-Element member names of this class. */
	protected static final String E_LOCATION = "location";
	protected static final String E_SOURCE_TEXT = "sourceText";

	protected String location;
	protected String sourceText;

	public CaDefinitionSetSource() { super(XS_TYPE); }

	/**
	 * Lets a subclass supply its own XML type name.
	 */
	protected CaDefinitionSetSource(final QName xsType) { super(xsType); }

	@Nullable
	public String getLocation()                    { waitForMemberCreated(E_LOCATION); return location; }
	public void setLocation(@Nullable final String location) { waitForMemberCreated(E_LOCATION); this.location = location; }

	@Nullable
	public String getSourceText()                        { waitForMemberCreated(E_SOURCE_TEXT); return sourceText; }
	public void setSourceText(@Nullable final String sourceText) { waitForMemberCreated(E_SOURCE_TEXT); this.sourceText = sourceText; }


	// Methods implementation

	@Override
	public void parseCurrentXmlElement(final XmlReader reader) throws XmlException {
		// Both members are parsed as plain strings, and writeXml and validate both pass false for
		// each of them.
		if (E_LOCATION.equals(reader.getName())) {
			this.location = parseString(reader);
			notifyMemberCreated(E_LOCATION);
		} else if (E_SOURCE_TEXT.equals(reader.getName())) {
			this.sourceText = parseString(reader);
			notifyMemberCreated(E_SOURCE_TEXT);
		} else {
			super.parseCurrentXmlElement(reader);
		}
	}

	@Override
	public void writeXml(final XmlWriter writer) throws XmlException {
		super.writeXml(writer);
		// Location is always written before the source text, whatever order they were read in.
		writeSimpleElement(writer, E_LOCATION, NAMESPACE, this.location, false);
		writeSimpleElement(writer, E_SOURCE_TEXT, NAMESPACE, this.sourceText, false);
	}

	@Override
	public void validate() throws CaValidationException {
		super.validate();
		validate(E_LOCATION, this.location, null, false);
		validate(E_SOURCE_TEXT, this.sourceText, null, false);
	}
}
