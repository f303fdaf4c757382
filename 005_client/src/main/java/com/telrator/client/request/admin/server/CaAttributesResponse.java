package com.telrator.client.request.admin.server;

import com.telrator.client.CaValidationException;
import com.telrator.client.data.util.common.CaAttribute;
import com.telrator.client.list.CaAttributeList;
import com.telrator.client.request.util.common.CaBaseResponse;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

/**
 * Class CaAttributesResponse represents the X_attributesResponse element.
 * <b>XML Schema Syntax:</b>
 * <p/>
 * <pre>
 * &lt;xs:element name="attributesResponse" type="X_attributesResponse"/&gt;
 * </pre>
 */
public class CaAttributesResponse extends CaBaseResponse {
	/**
	 * Must equal the namespace used by the matching request.
	 */
	public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/server";

	public static final QName XS_TYPE = new QName(NAMESPACE, "attributesResponse");

	protected static final String E_ATTRIBUTE = "attribute";
	protected static final String E_ATTRIBUTES = "attributes";

	// Class members.
	protected CaAttributeList attributes;

	//------------------------------------------------------------------------

	CaAttributesResponse() {
		// Package-private default that binds this class's own schema type.
		super(XS_TYPE);
	}

	protected CaAttributesResponse(QName xsType) {
		super(xsType);
	}

	//------------------------------------------------------------------------

	/**
	 * Get the field containing the list of X_attribute objects.
	 *
	 * @return the list of X_attribute objects.
	 */
	public @NotNull List<CaAttribute> getAttributes() {
		// Blocks until the parser has created the list; the items may still be loading.
		waitForMemberCreated(E_ATTRIBUTES);
		return attributes;
	}
	/**
	 * Set the specified list of X_attribute objects in the field.
	 *
	 * @param arAttributes the list of X_attribute objects to set.
	 */
	public void setAttributes(@NotNull List<CaAttribute> arAttributes) {
		waitForMemberCreated(E_ATTRIBUTES);
		// A CaAttributeList is stored as is; any other list is copied; null leaves the field
		// unchanged.
		if (arAttributes instanceof CaAttributeList) {
			this.attributes = (CaAttributeList) arAttributes;
		} else if (arAttributes != null){
			this.attributes = new CaAttributeList(E_ATTRIBUTE);
			this.attributes.addAll(arAttributes);
		}
	}

	//------------------------------------------------------------------------

	/*
	 * (non-Javadoc)
	 * @see com.telrator.client.request.util.common.CaBaseResponse#parseCurrentXmlElement(com.telrator.xml.XmlReader)
	 */
	@Override
	public void parseCurrentXmlElement(XmlReader r) throws XmlException {
		if (E_ATTRIBUTES.equals(r.getName())) { // Field
			// The lock keeps the new list and its needs-parse flag visible together to waiting
			// threads.
			synchronized (parseInfo.parseLock) {
				attributes = new CaAttributeList(E_ATTRIBUTE);
				attributes.setNeedsParse(true);
			}
			// Notifying before parseXml lets getters return early while parsing continues.
			notifyMemberCreated(E_ATTRIBUTES);
			attributes.parseXml(r);
		} else {
			super.parseCurrentXmlElement(r);
		}
	}

	//------------------------------------------------------------------------

	@Override
	public void validate() throws CaValidationException {
		super.validate();

		// The attributes list is required, with items named attribute.
		validate(E_ATTRIBUTES, attributes, E_ATTRIBUTE, true);
	}

	//------------------------------------------------------------------------
}
