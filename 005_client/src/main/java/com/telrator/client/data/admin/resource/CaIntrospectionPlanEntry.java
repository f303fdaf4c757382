/*
 * Holds one introspection plan entry: a required action and resource id, plus an optional list of
 * attributes, read from and written to XML in the admin resource namespace. parseCurrentXmlElement
 * assigns each field from its child element and then calls notifyMemberCreated with that element's
 * name; every accessor first calls waitForMemberCreated with the same name. The action text
 * becomes a CaIntrospectionPlanAction through toJavaValue, while the resource id and the attribute
 * list are nested coders that parse their own content. writeXml and validate pass true as their
 * last flag only for the two members whose accessors are annotated @NotNull.
 */
package com.telrator.client.data.admin.resource;

import com.telrator.client.CaValidationException;
import com.telrator.client.data.util.common.CaAttribute;
import com.telrator.client.internal.CaJavaXmlCoder;
import com.telrator.client.list.CaAttributeList;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;
import com.telrator.xml.XmlWriter;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CaIntrospectionPlanEntry extends CaJavaXmlCoder {

	public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
	public static final QName XS_TYPE = new QName(NAMESPACE, "introspectionPlanEntry");

	protected static final String E_ACTION = "action";
	protected static final String E_ATTRIBUTE = "attribute";
	protected static final String E_ATTRIBUTES = "attributes";
	protected static final String E_RESOURCE_ID = "resourceId";

	protected CaIntrospectionPlanAction action;
	protected CaAttributeList attributes;
	protected CaPathTypeSubtype resourceId;

	public CaIntrospectionPlanEntry() {
		super(XS_TYPE);
	}

	protected CaIntrospectionPlanEntry(QName xsType) {
		super(xsType);
	}

	/** Indicates the action to perform for the resource. */
	@NotNull
	public CaIntrospectionPlanAction getAction() {
		waitForMemberCreated(E_ACTION);
		return action;
	}

	public void setAction(@NotNull CaIntrospectionPlanAction action) {
		waitForMemberCreated(E_ACTION);
		this.action = action;
	}

	/**
	 * An optional list of attributes for the metadata element.
	 */
	@Nullable
	public List<CaAttribute> getAttributes() {
		waitForMemberCreated(E_ATTRIBUTES);
		return attributes;
	}

	public void setAttributes(@Nullable List<CaAttribute> attributes) {
		waitForMemberCreated(E_ATTRIBUTES);
		// A CaAttributeList is stored by reference, any other list is copied into a new one, and
		// null leaves the current attributes unchanged.
		if (attributes instanceof CaAttributeList) {
			this.attributes = (CaAttributeList) attributes;
		} else if (attributes != null) {
			this.attributes = new CaAttributeList(E_ATTRIBUTE);
			this.attributes.addAll(attributes);
		}
	}

	/** The resource id to introspect or drop. */
	@NotNull
	public CaPathTypeSubtype getResourceId() {
		waitForMemberCreated(E_RESOURCE_ID);
		return resourceId;
	}

	public void setResourceId(@NotNull CaPathTypeSubtype resourceId) {
		waitForMemberCreated(E_RESOURCE_ID);
		this.resourceId = resourceId;
	}

	@Override
	public void parseCurrentXmlElement(XmlReader reader) throws XmlException {
		if (E_ACTION.equals(reader.getName())) {
			// getAllCharacters reads the element text, and toJavaValue looks it up among the
			// strings each enum constant registered, such as REMOVE.
			action = CaIntrospectionPlanAction.toJavaValue(reader.getAllCharacters());
			notifyMemberCreated(E_ACTION);
		} else if (E_ATTRIBUTES.equals(reader.getName())) {
			synchronized (parseInfo.parseLock) {
				attributes = new CaAttributeList(E_ATTRIBUTE);
				attributes.setNeedsParse(true);
			}
			notifyMemberCreated(E_ATTRIBUTES);
			attributes.parseXml(reader);
		} else if (E_RESOURCE_ID.equals(reader.getName())) {
			// Same order as for attributes: the empty CaPathTypeSubtype is published through
			// notifyMemberCreated before parseXml fills it.
			synchronized (parseInfo.parseLock) {
				resourceId = new CaPathTypeSubtype();
				resourceId.setNeedsParse(true);
			}
			notifyMemberCreated(E_RESOURCE_ID);
			resourceId.parseXml(reader);
		} else {
			super.parseCurrentXmlElement(reader);
		}
	}

	@Override
	public void writeXml(XmlWriter writer) throws XmlException {
		super.writeXml(writer);
		// The calls write resourceId, then action, then attributes, which sets their element order
		// in the XML.
		writeComplexElement(writer, E_RESOURCE_ID, NAMESPACE, this.resourceId, false, true);
		writeSimpleElement(writer, E_ACTION, NAMESPACE, this.action, true);
		// The wrapper element stays in NAMESPACE, but each attribute item is written in the util
		// common namespace.
		writeListElement(writer, E_ATTRIBUTES, NAMESPACE, E_ATTRIBUTE,
				"http://www.telrator.com/services/system/util/common", this.attributes, false, false);
	}

	@Override
	public void validate() throws CaValidationException {
		super.validate();
		// true here and for action matches the flags in writeXml, so these two members are checked
		// as required.
		this.validate(E_RESOURCE_ID, this.resourceId, null, true);
		this.validate(E_ACTION, this.action, null, true);
		this.validate(E_ATTRIBUTES, this.attributes, E_ATTRIBUTE, false);
	}
}
