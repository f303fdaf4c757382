package com.telrator.client.request.admin.server;

import com.telrator.client.CaValidationException;
import com.telrator.client.data.admin.server.CaLicense;
import com.telrator.client.list.CaLicenseList;
import com.telrator.client.request.util.common.CaBaseResponse;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

/**
 * Class CaAddLicensesResponse represents the X_addLicensesResponse element.
 * <b>XML Schema Syntax:</b>
 * <p/>
 * <pre>
 * &lt;xs:element name="addLicensesResponse" type="X_addLicensesResponse"/&gt;
 * </pre>
 */
public class CaAddLicensesResponse extends CaBaseResponse {
	/**
	 * Must match the request's namespace, or parsed element names would not line up with the
	 * written ones.
	 */
	public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/server";

	public static final QName XS_TYPE = new QName(NAMESPACE, "addLicensesResponse");

	/**
	 * E_LICENSE names each list item, while E_LICENSES names the enclosing field element.
	 */
	protected static final String E_LICENSE = "license";
	protected static final String E_LICENSES = "licenses";

	// Class members.
	protected CaLicenseList licenses;

	//------------------------------------------------------------------------

	CaAddLicensesResponse() {
		// Package-private, so only requests in this package create an empty response for the
		// session to fill.
		super(XS_TYPE);
	}

	/**
	 * Lets a subclass bind a different schema type while reusing this parsing logic.
	 */
	protected CaAddLicensesResponse(QName xsType) {
		super(xsType);
	}

	//------------------------------------------------------------------------

	/**
	 * Get the field containing the list of X_license objects.
	 *
	 * @return the list of X_license objects.
	 */
	public @NotNull List<CaLicense> getLicenses() {
		waitForMemberCreated(E_LICENSES);
		return licenses;
	}
	/**
	 * Set the specified list of X_license objects in the field.
	 *
	 * @param arLicenses the list of X_license objects to set.
	 */
	public void setLicenses(@NotNull List<CaLicense> arLicenses) {
		waitForMemberCreated(E_LICENSES);
		// A CaLicenseList is kept as the same instance; any other list is copied into a new one
		// named by E_LICENSE. A null argument leaves the current value unchanged.
		if (arLicenses instanceof CaLicenseList) {
			this.licenses = (CaLicenseList) arLicenses;
		} else if (arLicenses != null){
			this.licenses = new CaLicenseList(E_LICENSE);
			this.licenses.addAll(arLicenses);
		}
	}

	//------------------------------------------------------------------------

	/*
	 * (non-Javadoc)
	 * @see com.telrator.client.request.util.common.CaBaseResponse#parseCurrentXmlElement(com.telrator.xml.XmlReader)
	 */
	@Override
	public void parseCurrentXmlElement(XmlReader r) throws XmlException {
		if (E_LICENSES.equals(r.getName())) { // Field
			// The list is created and flagged for parsing under the lock, so a waiting reader
			// never sees it half set up.
			synchronized (parseInfo.parseLock) {
				licenses = new CaLicenseList(E_LICENSE);
				licenses.setNeedsParse(true);
			}
			// Notification comes before the items are parsed, so getLicenses can return the list
			// while it is still filling in.
			notifyMemberCreated(E_LICENSES);
			licenses.parseXml(r);
		} else {
			super.parseCurrentXmlElement(r);
		}
	}

	//------------------------------------------------------------------------

	@Override
	public void validate() throws CaValidationException {
		super.validate();

		// true makes the licenses list required, unlike in the get-licenses response.
		validate(E_LICENSES, licenses, E_LICENSE, true);
	}

	//------------------------------------------------------------------------
}
