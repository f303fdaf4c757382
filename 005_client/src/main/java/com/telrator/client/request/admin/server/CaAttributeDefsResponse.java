/*
 * Holds the attributeDefs list returned by an admin server operation, filled either by XML parsing
 * or by the setter. parseCurrentXmlElement builds the list under parseInfo.parseLock, announces it
 * with notifyMemberCreated and then parses its items. The getter and setter first call
 * waitForMemberCreated on that same element name. Any other element is passed to the base class.
 */
package com.telrator.client.request.admin.server;

import com.telrator.client.CaValidationException;
import com.telrator.client.data.util.common.CaAttributeDef;
import com.telrator.client.list.CaAttributeDefList;
import com.telrator.client.request.util.common.CaBaseResponse;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

/**
 * Class CaAttributeDefsResponse represents the X_attributeDefsResponse element.
 * <b>XML Schema Syntax:</b>
 * <p/>
 * <pre>
 * &lt;xs:element name="attributeDefsResponse" type="X_attributeDefsResponse"/&gt;
 * </pre>
 */
public class CaAttributeDefsResponse extends CaBaseResponse {
	public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/server";

	public static final QName XS_TYPE = new QName(NAMESPACE, "attributeDefsResponse");

	/**
	 * Item element name given to every list this class builds, whether parsed from XML or copied
	 * in the setter.
	 */
	protected static final String E_ATTRIBUTE_DEF = "attributeDef";
	protected static final String E_ATTRIBUTE_DEFS = "attributeDefs";

	// Class members.
	protected CaAttributeDefList attributeDefs;
	
	//------------------------------------------------------------------------

	CaAttributeDefsResponse() {
		super(XS_TYPE);
	}

	protected CaAttributeDefsResponse(QName xsType) {
		super(xsType);
	}

	//------------------------------------------------------------------------

	/**
	 * Get the field containing the list of X_attributeDef objects.
	 *
	 * @return the list of X_attributeDef objects.
	 */
	public @NotNull List<CaAttributeDef> getAttributeDefs() {
		waitForMemberCreated(E_ATTRIBUTE_DEFS);
		return attributeDefs;
	}
	/**
	 * Set the specified list of X_attributeDef objects in the field.
	 *
	 * @param arAttributeDefs the list of X_attributeDef objects to set.
	 */
	public void setAttributeDefs(@NotNull List<CaAttributeDef> arAttributeDefs) {
		// A CaAttributeDefList argument is stored as is, so the caller and this response share it.
		// Any other list is copied: an ArrayList of 3 defs becomes a new 3-entry list that later
		// changes to the ArrayList do not reach. Null leaves the field unchanged.
		waitForMemberCreated(E_ATTRIBUTE_DEFS);
		if (arAttributeDefs instanceof CaAttributeDefList) {
			this.attributeDefs = (CaAttributeDefList) arAttributeDefs;
		} else if (arAttributeDefs != null){
			this.attributeDefs = new CaAttributeDefList(E_ATTRIBUTE_DEF);
			this.attributeDefs.addAll(arAttributeDefs);
		}
	}

	//------------------------------------------------------------------------

	/*
	 * (non-Javadoc)
	 * @see com.telrator.client.request.util.common.CaBaseResponse#parseCurrentXmlElement(com.telrator.xml.XmlReader)
	 */
	@Override
	public void parseCurrentXmlElement(XmlReader r) throws XmlException {
		if (E_ATTRIBUTE_DEFS.equals(r.getName())) { // Field
			// The list is created and flagged inside the lock, but notifyMemberCreated runs after
			// the lock is released and before parseXml, so the list is announced while it is still
			// flagged as needing parse.
			synchronized (parseInfo.parseLock) {
				attributeDefs = new CaAttributeDefList(E_ATTRIBUTE_DEF);
				attributeDefs.setNeedsParse(true);
			}
			notifyMemberCreated(E_ATTRIBUTE_DEFS);
			attributeDefs.parseXml(r);
		} else {
			super.parseCurrentXmlElement(r);
		}
	}

	//------------------------------------------------------------------------

	@Override
	public void validate() throws CaValidationException {
		super.validate();

		// The final true goes with the @NotNull getter; the licenses response in this package
		// passes false where its getter is @Nullable.
		validate(E_ATTRIBUTE_DEFS, attributeDefs, E_ATTRIBUTE_DEF, true);
	}

	//------------------------------------------------------------------------
}
