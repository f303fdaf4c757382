package com.telrator.client.data.admin.resource;

import com.telrator.client.CaValidationException;
import com.telrator.client.internal.CaJavaXmlCoder;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

/**
 * The structure of a project.
 */
public class CaProject extends CaJavaXmlCoder {

	/** The namespace uri for this XML schema. */
	public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";

	/** The data type name for this class. */
	public static final QName XS_TYPE = new QName(NAMESPACE, "project");

	// element names
	protected static final String E_BUNDLE_SYMBOLIC_NAME = "bundleSymbolicName";
	protected static final String E_DEPLOYMENT_ID = "deploymentID";
	protected static final String E_OWNER = "owner";
	protected static final String E_OWNER_ID = "ownerId";
	protected static final String E_PROJECT_NAME = "projectName";
	protected static final String E_PROJECT_ROOT_PATH = "projectRootPath";
	protected static final String E_RESOURCE_TYPE = "resourceType";
	protected static final String E_STATUS = "status";

	// java data members
	protected String bundleSymbolicName;
	protected String deploymentID;
	protected String owner;
	protected int ownerId;
	protected String projectName;
	protected String projectRootPath;
	protected String resourceType;
	protected String status;

	/**
	 * Constructor.
	 */
	public CaProject() {
		// pass the type to the super class
		super(XS_TYPE);
	}

	/**
	 * Subclasses pass their own schema type here so the same members are parsed and written under
	 * a different XML type name.
	 */
	protected CaProject(QName xsType) {
		super(xsType);
	}

	/**
	 * Gets the bundleSymbolicName value for this project.
	 * 
	 * @return 			this.bundleSymbolicName
	 */
	@NotNull
	public String getBundleSymbolicName() {
		// Blocks until the parser has announced this member, so a reader never sees a field that
		// is still being filled in.
		waitForMemberCreated(E_BUNDLE_SYMBOLIC_NAME);
		return bundleSymbolicName;
	}

	/**
	 * Sets the bundleSymbolicName value for this project.
	 *
	 * @param bundleSymbolicName		this.bundleSymbolicName
	 */
	public void setBundleSymbolicName(@NotNull String bundleSymbolicName) {
		// Waits on the same member as the getter, so a value set here is not overwritten later by
		// a parse still in progress.
		waitForMemberCreated(E_BUNDLE_SYMBOLIC_NAME);
		this.bundleSymbolicName = bundleSymbolicName;
	}

	/**
	 * Gets the deploymentID value for this project.
	 * 
	 * @return 			this.deploymentID
	 */
	@NotNull
	public String getDeploymentID() {
		waitForMemberCreated(E_DEPLOYMENT_ID);
		return deploymentID;
	}

	/**
	 * Sets the deploymentID value for this project.
	 *
	 * @param deploymentID		this.deploymentID
	 */
	public void setDeploymentID(@NotNull String deploymentID) {
		waitForMemberCreated(E_DEPLOYMENT_ID);
		this.deploymentID = deploymentID;
	}

	/**
	 * Gets the owner value for this project.
	 * 
	 * @return 			this.owner
	 */
	@NotNull
	public String getOwner() {
		waitForMemberCreated(E_OWNER);
		return owner;
	}

	/**
	 * Sets the owner value for this project.
	 *
	 * @param owner		this.owner
	 */
	public void setOwner(@NotNull String owner) {
		waitForMemberCreated(E_OWNER);
		this.owner = owner;
	}

	/**
	 * Gets the ownerId value for this project.
	 * 
	 * @return 			this.ownerId
	 */
	public int getOwnerId() {
		// ownerId is a primitive, so before its element has been parsed or set it reads as 0, not
		// null.
		waitForMemberCreated(E_OWNER_ID);
		return ownerId;
	}

	/**
	 * Sets the ownerId value for this project.
	 *
	 * @param ownerId		this.ownerId
	 */
	public void setOwnerId(int ownerId) {
		waitForMemberCreated(E_OWNER_ID);
		this.ownerId = ownerId;
	}

	/**
	 * Gets the projectName value for this project.
	 * 
	 * @return 			this.projectName
	 */
	@NotNull
	public String getProjectName() {
		waitForMemberCreated(E_PROJECT_NAME);
		return projectName;
	}

	/**
	 * Sets the projectName value for this project.
	 *
	 * @param projectName		this.projectName
	 */
	public void setProjectName(@NotNull String projectName) {
		waitForMemberCreated(E_PROJECT_NAME);
		this.projectName = projectName;
	}

	/**
	 * Gets the projectRootPath value for this project.
	 * 
	 * @return 			this.projectRootPath
	 */
	@NotNull
	public String getProjectRootPath() {
		waitForMemberCreated(E_PROJECT_ROOT_PATH);
		return projectRootPath;
	}

	/**
	 * Sets the projectRootPath value for this project.
	 *
	 * @param projectRootPath		this.projectRootPath
	 */
	public void setProjectRootPath(@NotNull String projectRootPath) {
		waitForMemberCreated(E_PROJECT_ROOT_PATH);
		this.projectRootPath = projectRootPath;
	}

	/**
	 * Gets the resourceType value for this project.
	 * 
	 * @return 			this.resourceType
	 */
	@NotNull
	public String getResourceType() {
		waitForMemberCreated(E_RESOURCE_TYPE);
		return resourceType;
	}

	/**
	 * Sets the resourceType value for this project.
	 *
	 * @param resourceType		this.resourceType
	 */
	public void setResourceType(@NotNull String resourceType) {
		waitForMemberCreated(E_RESOURCE_TYPE);
		this.resourceType = resourceType;
	}

	/**
	 * Gets the status value for this project.
	 * 
	 * @return 			this.status
	 */
	@NotNull
	public String getStatus() {
		waitForMemberCreated(E_STATUS);
		return status;
	}

	/**
	 * Sets the status value for this project.
	 *
	 * @param status		this.status
	 */
	public void setStatus(@NotNull String status) {
		waitForMemberCreated(E_STATUS);
		this.status = status;
	}

	/**
	 * Each recognised element is parsed into its field and then announced; the announcement must
	 * come after the assignment so waiting getters see the parsed value.
	 */
	@Override
	public void parseCurrentXmlElement(XmlReader reader) throws XmlException {

		// Element names are matched by local name only; anything unmatched falls through to the
		// superclass, so a new member needs its own branch here.
		if (E_BUNDLE_SYMBOLIC_NAME.equals(reader.getName())) {

			bundleSymbolicName = parseString(reader);
			notifyMemberCreated(E_BUNDLE_SYMBOLIC_NAME);

		} else if (E_DEPLOYMENT_ID.equals(reader.getName())) {

			deploymentID = parseString(reader);
			notifyMemberCreated(E_DEPLOYMENT_ID);

		} else if (E_OWNER.equals(reader.getName())) {

			owner = parseString(reader);
			notifyMemberCreated(E_OWNER);

		} else if (E_OWNER_ID.equals(reader.getName())) {

			// parse_int yields a primitive, unlike the other members, which are all parsed as
			// strings.
			ownerId = parse_int(reader);
			notifyMemberCreated(E_OWNER_ID);

		} else if (E_PROJECT_NAME.equals(reader.getName())) {

			projectName = parseString(reader);
			notifyMemberCreated(E_PROJECT_NAME);

		} else if (E_PROJECT_ROOT_PATH.equals(reader.getName())) {

			projectRootPath = parseString(reader);
			notifyMemberCreated(E_PROJECT_ROOT_PATH);

		} else if (E_RESOURCE_TYPE.equals(reader.getName())) {

			resourceType = parseString(reader);
			notifyMemberCreated(E_RESOURCE_TYPE);

		} else if (E_STATUS.equals(reader.getName())) {

			status = parseString(reader);
			notifyMemberCreated(E_STATUS);

		} else {
			// handle members of the superclass
			super.parseCurrentXmlElement(reader);
		}
	}

	/**
	 * Superclass content is written first, then this class's elements in schema order, which
	 * differs from the declaration order of the fields.
	 */
	@Override
	public void writeXml(XmlWriter writer) throws XmlException {
		super.writeXml(writer);

		writeSimpleElement(writer, E_PROJECT_NAME, NAMESPACE, projectName, true);
		writeSimpleElement(writer, E_PROJECT_ROOT_PATH, NAMESPACE, projectRootPath, true);
		writeSimpleElement(writer, E_DEPLOYMENT_ID, NAMESPACE, deploymentID, true);
		writeSimpleElement(writer, E_BUNDLE_SYMBOLIC_NAME, NAMESPACE, bundleSymbolicName, true);
		writeSimpleElement(writer, E_OWNER, NAMESPACE, owner, true);
		// Every element here is written as required, including ownerId, which is always emitted
		// because an int has no absent state.
		writeSimpleElement(writer, E_OWNER_ID, NAMESPACE, ownerId, true);
		writeSimpleElement(writer, E_RESOURCE_TYPE, NAMESPACE, resourceType, true);
		writeSimpleElement(writer, E_STATUS, NAMESPACE, status, true);
	}

	/**
	 * Checks the superclass members first, then each required string member; ownerId is not
	 * checked because a primitive cannot be missing.
	 */
	@Override
	public void validate() throws CaValidationException {
		super.validate();

		validate(E_PROJECT_NAME, projectName, null, true);
		validate(E_PROJECT_ROOT_PATH, projectRootPath, null, true);
		validate(E_DEPLOYMENT_ID, deploymentID, null, true);
		validate(E_BUNDLE_SYMBOLIC_NAME, bundleSymbolicName, null, true);
		validate(E_OWNER, owner, null, true);
		validate(E_RESOURCE_TYPE, resourceType, null, true);
		validate(E_STATUS, status, null, true);
	}

}
