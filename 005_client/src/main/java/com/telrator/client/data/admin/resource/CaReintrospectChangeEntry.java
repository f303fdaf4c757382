package com.telrator.client.data.admin.resource;

import com.telrator.client.CaValidationException;
import com.telrator.client.data.util.common.CaMessageEntry;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

/**
 * The structure of a change from one path to another on reintrospect.
 */
public class CaReintrospectChangeEntry extends CaMessageEntry {

	/** The namespace uri for this XML schema. */
	public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";

	/** The data type name for this class. */
	public static final QName XS_TYPE = new QName(NAMESPACE, "reintrospectChangeEntry");

	// element names
	protected static final String E_PATH = "path";

	// java data members
	protected String path;

	/**
	 * Constructor.
	 */
	public CaReintrospectChangeEntry() {
		// pass the type to the super class
		super(XS_TYPE);
	}

	/**
	 * Subclasses pass their own schema type here while inheriting the message-entry members.
	 */
	protected CaReintrospectChangeEntry(QName xsType) {
		super(xsType);
	}

	/**
	 * Gets the path value for this reintrospectChangeEntry.
	 * 
	 * @return 			The path for this entry.
	 */
	@NotNull
	public String getPath() {
		// Blocks until the parser has announced path, so the entry never exposes a path still
		// being parsed.
		waitForMemberCreated(E_PATH);
		return path;
	}

	/**
	 * Sets the path value for this reintrospectChangeEntry.
	 *
	 * @param path		The path for this entry.
	 */
	public void setPath(@NotNull String path) {
		waitForMemberCreated(E_PATH);
		this.path = path;
	}

	@SuppressWarnings("Duplicates")
    @Override
	public void parseCurrentXmlElement(XmlReader reader) throws XmlException {

		// Only path is handled here; every other element, including the inherited message members,
		// goes to the superclass.
		if (E_PATH.equals(reader.getName())) {

			path = parseString(reader);
			notifyMemberCreated(E_PATH);

		} else {
			// handle members of the superclass
			super.parseCurrentXmlElement(reader);
		}
	}

	/**
	 * The inherited message-entry elements are written first, then the required path.
	 */
	@Override
	public void writeXml(XmlWriter writer) throws XmlException {
		super.writeXml(writer);

		writeSimpleElement(writer, E_PATH, NAMESPACE, path, true);
	}

	/**
	 * Checks the inherited members first, then requires path.
	 */
	@Override
	public void validate() throws CaValidationException {
		super.validate();

		validate(E_PATH, path, null, true);
	}

}
