/*
 * Holds an introspection plan: five optional Boolean switches and an optional list of plan
 * entries, read from and written to XML in the admin resource namespace. parseCurrentXmlElement
 * fills one field per matching child element and then calls notifyMemberCreated with that
 * element's name. Every getter and setter first calls waitForMemberCreated with the same name, so
 * the accessors and the parser are tied together only by the E_ string constants. writeXml writes
 * the members after the superclass content, and validate checks them in the same order, passing
 * false as the last flag for every member.
 */
package com.telrator.client.data.admin.resource;

import com.telrator.client.CaValidationException;
import com.telrator.client.internal.CaJavaXmlCoder;
import com.telrator.client.list.CaIntrospectionPlanEntryList;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;
import com.telrator.xml.XmlWriter;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.Nullable;

public class CaIntrospectionPlan extends CaJavaXmlCoder {

	public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
	public static final QName XS_TYPE = new QName(NAMESPACE, "introspectionPlan");

	/**
	 * Local element names shared by the parser, by each accessor's wait call, by writeXml and by
	 * validate; changing one changes both the XML name and the member key in all of them.
	 */
	protected static final String E_AUTO_ROLLBACK = "autoRollback";
	protected static final String E_COMMIT_ON_FAILURE = "commitOnFailure";
	protected static final String E_ENTRIES = "entries";
	protected static final String E_ENTRY = "entry";
	protected static final String E_FAIL_FAST = "failFast";
	protected static final String E_SCAN_FOR_NEW_RESOURCES_TO_AUTO_ADD = "scanForNewResourcesToAutoAdd";
	protected static final String E_UPDATE_ALL_INTROSPECTED_RESOURCES = "updateAllIntrospectedResources";

	/**
	 * Boxed Booleans stay null until their element is parsed or a setter assigns them, so null
	 * means the element was not read.
	 */
	protected Boolean autoRollback;
	protected Boolean commitOnFailure;
	protected CaIntrospectionPlanEntryList entries;
	protected Boolean failFast;
	protected Boolean scanForNewResourcesToAutoAdd;
	protected Boolean updateAllIntrospectedResources;

	public CaIntrospectionPlan() {
		super(XS_TYPE);
	}

	/**
	 * Lets a subclass pass its own schema type to the superclass instead of XS_TYPE.
	 */
	protected CaIntrospectionPlan(QName xsType) {
		super(xsType);
	}

	@Nullable
	public Boolean getAutoRollback() {
		// Uses the same key that parseCurrentXmlElement passes to notifyMemberCreated once
		// autoRollback has been read; every accessor below follows this pattern with its own
		// constant.
		waitForMemberCreated(E_AUTO_ROLLBACK);
		return autoRollback;
	}

	public void setAutoRollback(@Nullable Boolean autoRollback) {
		waitForMemberCreated(E_AUTO_ROLLBACK);
		this.autoRollback = autoRollback;
	}

	@Nullable
	public Boolean getCommitOnFailure() {
		waitForMemberCreated(E_COMMIT_ON_FAILURE);
		return commitOnFailure;
	}

	public void setCommitOnFailure(@Nullable Boolean commitOnFailure) {
		waitForMemberCreated(E_COMMIT_ON_FAILURE);
		this.commitOnFailure = commitOnFailure;
	}

	/** The introspection plan entries. */
	@Nullable
	public List<CaIntrospectionPlanEntry> getEntries() {
		waitForMemberCreated(E_ENTRIES);
		return entries;
	}

	public void setEntries(@Nullable List<CaIntrospectionPlanEntry> entries) {
		waitForMemberCreated(E_ENTRIES);
		// A CaIntrospectionPlanEntryList argument is stored by reference, so later changes by the
		// caller show up here; any other list is copied into a new one; a null argument leaves the
		// current entries unchanged.
		if (entries instanceof CaIntrospectionPlanEntryList) {
			this.entries = (CaIntrospectionPlanEntryList) entries;
		} else if (entries != null) {
			// E_ENTRY sets the item element name, the same one the parser uses when it builds the
			// list.
			this.entries = new CaIntrospectionPlanEntryList(E_ENTRY);
			this.entries.addAll(entries);
		}
	}

	@Nullable
	public Boolean getFailFast() {
		waitForMemberCreated(E_FAIL_FAST);
		return failFast;
	}

	public void setFailFast(@Nullable Boolean failFast) {
		waitForMemberCreated(E_FAIL_FAST);
		this.failFast = failFast;
	}

	@Nullable
	public Boolean getScanForNewResourcesToAutoAdd() {
		waitForMemberCreated(E_SCAN_FOR_NEW_RESOURCES_TO_AUTO_ADD);
		return scanForNewResourcesToAutoAdd;
	}

	public void setScanForNewResourcesToAutoAdd(@Nullable Boolean scanForNewResourcesToAutoAdd) {
		waitForMemberCreated(E_SCAN_FOR_NEW_RESOURCES_TO_AUTO_ADD);
		this.scanForNewResourcesToAutoAdd = scanForNewResourcesToAutoAdd;
	}

	@Nullable
	public Boolean getUpdateAllIntrospectedResources() {
		waitForMemberCreated(E_UPDATE_ALL_INTROSPECTED_RESOURCES);
		return updateAllIntrospectedResources;
	}

	public void setUpdateAllIntrospectedResources(@Nullable Boolean updateAllIntrospectedResources) {
		waitForMemberCreated(E_UPDATE_ALL_INTROSPECTED_RESOURCES);
		this.updateAllIntrospectedResources = updateAllIntrospectedResources;
	}

	@Override
	public void parseCurrentXmlElement(XmlReader reader) throws XmlException {
		if (E_AUTO_ROLLBACK.equals(reader.getName())) {
			autoRollback = parseBoolean(reader);
			notifyMemberCreated(E_AUTO_ROLLBACK);
		} else if (E_COMMIT_ON_FAILURE.equals(reader.getName())) {
			commitOnFailure = parseBoolean(reader);
			notifyMemberCreated(E_COMMIT_ON_FAILURE);
		} else if (E_ENTRIES.equals(reader.getName())) {
			// The list is created and flagged for parsing under parseInfo.parseLock, and
			// notifyMemberCreated runs before parseXml, so a caller released by the notification
			// can get the list object before its entries are read.
			synchronized (parseInfo.parseLock) {
				entries = new CaIntrospectionPlanEntryList(E_ENTRY);
				entries.setNeedsParse(true);
			}
			notifyMemberCreated(E_ENTRIES);
			entries.parseXml(reader);
		} else if (E_FAIL_FAST.equals(reader.getName())) {
			failFast = parseBoolean(reader);
			notifyMemberCreated(E_FAIL_FAST);
		} else if (E_SCAN_FOR_NEW_RESOURCES_TO_AUTO_ADD.equals(reader.getName())) {
			scanForNewResourcesToAutoAdd = parseBoolean(reader);
			notifyMemberCreated(E_SCAN_FOR_NEW_RESOURCES_TO_AUTO_ADD);
		} else if (E_UPDATE_ALL_INTROSPECTED_RESOURCES.equals(reader.getName())) {
			updateAllIntrospectedResources = parseBoolean(reader);
			notifyMemberCreated(E_UPDATE_ALL_INTROSPECTED_RESOURCES);
		} else {
			// Element names not matched above go to the superclass, so unknown children are
			// handled there rather than ignored here.
			super.parseCurrentXmlElement(reader);
		}
	}

	@Override
	public void writeXml(XmlWriter writer) throws XmlException {
		super.writeXml(writer);
		// This call order, not the field declaration order, sets the element order in the output
		// XML; the trailing false matches the flag validate passes for the same member.
		writeSimpleElement(writer, E_UPDATE_ALL_INTROSPECTED_RESOURCES, NAMESPACE, this.updateAllIntrospectedResources, false);
		writeSimpleElement(writer, E_FAIL_FAST, NAMESPACE, this.failFast, false);
		writeSimpleElement(writer, E_COMMIT_ON_FAILURE, NAMESPACE, this.commitOnFailure, false);
		writeSimpleElement(writer, E_AUTO_ROLLBACK, NAMESPACE, this.autoRollback, false);
		writeSimpleElement(writer, E_SCAN_FOR_NEW_RESOURCES_TO_AUTO_ADD, NAMESPACE, this.scanForNewResourcesToAutoAdd, false);
		// Both the entries wrapper and each entry item element use NAMESPACE, unlike the attribute
		// list in the plan entry type, whose items use another namespace.
		writeListElement(writer, E_ENTRIES, NAMESPACE, E_ENTRY, NAMESPACE, this.entries, false, false);
	}

	@Override
	public void validate() throws CaValidationException {
		super.validate();
		this.validate(E_UPDATE_ALL_INTROSPECTED_RESOURCES, this.updateAllIntrospectedResources, null, false);
		this.validate(E_FAIL_FAST, this.failFast, null, false);
		this.validate(E_COMMIT_ON_FAILURE, this.commitOnFailure, null, false);
		this.validate(E_AUTO_ROLLBACK, this.autoRollback, null, false);
		this.validate(E_SCAN_FOR_NEW_RESOURCES_TO_AUTO_ADD, this.scanForNewResourcesToAutoAdd, null, false);
		// The third argument is the item element name for the list member and null for the scalar
		// members above.
		this.validate(E_ENTRIES, this.entries, E_ENTRY, false);
	}
}
