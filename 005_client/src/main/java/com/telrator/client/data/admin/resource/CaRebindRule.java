package com.telrator.client.data.admin.resource;

import com.telrator.client.CaValidationException;
import com.telrator.client.internal.CaJavaXmlCoder;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

/**
 * A rule determining how to rebind folders and resources found in the new resource tree.
 *
 */
public class CaRebindRule extends CaJavaXmlCoder {

	/** The namespace uri for this XML schema. */
	public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";

	/** The data type name for this class. */
	public static final QName XS_TYPE = new QName(NAMESPACE, "rebindRule");

	// element names
	protected static final String E_NEW_PATH = "newPath";
	protected static final String E_NEW_TYPE = "newType";
	protected static final String E_OLD_PATH = "oldPath";
	protected static final String E_OLD_TYPE = "oldType";

	// java data members
	/** The new resource/folder path. */
	protected String newPath;
	/**
	 * The type of resource being rebound. This is not the same resource type that is used to
	 * identify folders as this is used to differentiate similarly named resources of different types.
	 */
	protected CaResourceType newType;
	/** The old resource/folder path. */
	protected String oldPath;
	/**
	 * The type of resource being rebound. This is not the same resource type that is used to
	 * identify folders as this is used to differentiate similarly named resources of different types.
	 */
	protected CaResourceType oldType;

	/**
	 * Constructor.
	 */
	public CaRebindRule() {
		// pass the type to the super class
		super(XS_TYPE);
	}

	/**
	 * Subclasses pass their own schema type here while reusing the parse, write and validate
	 * logic.
	 */
	protected CaRebindRule(QName xsType) {
		super(xsType);
	}

	/**
	 * Gets the newPath value for this rebindRule.
	 *
	 * @return 			This is the new resource/folder path.
	 */
	@NotNull
	public String getNewPath() {
		// Blocks until the parser has announced newPath, so a partly parsed rule never exposes a
		// stale path.
		waitForMemberCreated(E_NEW_PATH);
		return this.newPath;
	}

	/**
	 * Sets the newPath value for this rebindRule.
	 *
	 * @param newPath   This is the new resource/folder path.
	 */
	public void setNewPath(@NotNull String newPath) {
		waitForMemberCreated(E_NEW_PATH);
		this.newPath = newPath;
	}

	/**
	 * Gets the newType value for this rebindRule.
	 *
	 * @return 			This is the type of resource being rebound. This is not the same resource type that is used to
	 * identify folders as this is used to differentiate similarly named resources of different types.
	 */
	@NotNull
	public CaResourceType getNewType() {
		// newType and oldType tell apart resources that share a path but differ in type, so a rule
		// needs both path and type on each side.
		waitForMemberCreated(E_NEW_TYPE);
		return this.newType;
	}

	/**
	 * Sets the newType value for this rebindRule.
	 *
	 * @param newType   This is the type of resource being rebound. This is not the same resource type that is used to
	 * identify folders as this is used to differentiate similarly named resources of different types.
	 */
	public void setNewType(@NotNull CaResourceType newType) {
		waitForMemberCreated(E_NEW_TYPE);
		this.newType = newType;
	}

	/**
	 * Gets the oldPath value for this rebindRule.
	 *
	 * @return 			This is the old resource/folder path.
	 */
	@NotNull
	public String getOldPath() {
		waitForMemberCreated(E_OLD_PATH);
		return this.oldPath;
	}

	/**
	 * Sets the oldPath value for this rebindRule.
	 *
	 * @param oldPath   This is the old resource/folder path.
	 */
	public void setOldPath(@NotNull String oldPath) {
		waitForMemberCreated(E_OLD_PATH);
		this.oldPath = oldPath;
	}

	/**
	 * Gets the oldType value for this rebindRule.
	 *
	 * @return 			This is the type of resource being rebound. This is not the same resource type that is used to
	 * identify folders as this is used to differentiate similarly named resources of different types.
	 */
	@NotNull
	public CaResourceType getOldType() {
		waitForMemberCreated(E_OLD_TYPE);
		return this.oldType;
	}

	/**
	 * Sets the oldType value for this rebindRule.
	 *
	 * @param oldType   This is the type of resource being rebound. This is not the same resource type that is used to
	 * identify folders as this is used to differentiate similarly named resources of different types.
	 */
	public void setOldType(@NotNull CaResourceType oldType) {
		waitForMemberCreated(E_OLD_TYPE);
		this.oldType = oldType;
	}

	/**
	 * Each element is assigned and then announced, so getters waiting on that member only wake
	 * once the value is in place.
	 */
	@SuppressWarnings("Duplicates")
	@Override
	public void parseCurrentXmlElement(XmlReader reader) throws XmlException {

		if (E_NEW_PATH.equals(reader.getName())) {

			newPath = parseString(reader);
			notifyMemberCreated(E_NEW_PATH);

		} else if (E_NEW_TYPE.equals(reader.getName())) {

			// The element text is mapped to the enum through its registered XML strings.
			newType = CaResourceType.toJavaValue(reader.getAllCharacters());
			notifyMemberCreated(E_NEW_TYPE);

		} else if (E_OLD_PATH.equals(reader.getName())) {

			oldPath = parseString(reader);
			notifyMemberCreated(E_OLD_PATH);

		} else if (E_OLD_TYPE.equals(reader.getName())) {

			oldType = CaResourceType.toJavaValue(reader.getAllCharacters());
			notifyMemberCreated(E_OLD_TYPE);

		} else {
			// handle members of the superclass
			super.parseCurrentXmlElement(reader);
		}
	}

	/**
	 * The old path and type are written before the new ones, and all four elements are required.
	 */
	@Override
	public void writeXml(XmlWriter writer) throws XmlException {
		super.writeXml(writer);

		writeSimpleElement(writer, E_OLD_PATH, NAMESPACE, oldPath, true);
		writeSimpleElement(writer, E_OLD_TYPE, NAMESPACE, oldType, true);
		writeSimpleElement(writer, E_NEW_PATH, NAMESPACE, newPath, true);
		writeSimpleElement(writer, E_NEW_TYPE, NAMESPACE, newType, true);
	}

	/**
	 * All four members are required, so a rule with either side missing a path or type fails
	 * validation.
	 */
	@Override
	public void validate() throws CaValidationException {
		super.validate();

		validate(E_OLD_PATH, oldPath, null, true);
		validate(E_OLD_TYPE, oldType, null, true);
		validate(E_NEW_PATH, newPath, null, true);
		validate(E_NEW_TYPE, newType, null, true);
	}

}
