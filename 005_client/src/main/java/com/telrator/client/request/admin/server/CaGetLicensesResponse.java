package com.telrator.client.request.admin.server;

import com.telrator.client.CaValidationException;
import com.telrator.client.data.admin.server.CaLicense;
import com.telrator.client.list.CaLicenseList;
import com.telrator.client.request.util.common.CaBaseResponse;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.Nullable;

/**
 * Class CaGetLicensesResponse represents the X_getLicensesResponse element.
 * <b>XML Schema Syntax:</b>
 * <p/>
 * <pre>
 * &lt;xs:element name="getLicensesResponse" type="X_getLicensesResponse"/&gt;
 * </pre>
 */
public class CaGetLicensesResponse extends CaBaseResponse {
	/**
	 * Must match the request namespace.
	 */
	public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/server";

	public static final QName XS_TYPE = new QName(NAMESPACE, "getLicensesResponse");

	/**
	 * The item element name is passed to the list.
	 */
	protected static final String E_LICENSE = "license";
	protected static final String E_LICENSES = "licenses";

	// Class members.
	protected CaLicenseList licenses;

	//------------------------------------------------------------------------

	CaGetLicensesResponse() {
		// Package-private default used by invoke.
		super(XS_TYPE);
	}

	protected CaGetLicensesResponse(QName xsType) {
		super(xsType);
	}

	//------------------------------------------------------------------------

	/**
	 * Get the field containing the list of X_license objects.
	 *
	 * @return the list of X_license objects.
	 */
	public @Nullable List<CaLicense> getLicenses() {
		// May return null when the reply contained no licenses element.
		waitForMemberCreated(E_LICENSES);
		return licenses;
	}
	/**
	 * Set the specified list of X_license objects in the field.
	 *
	 * @param arLicenses the list of X_license objects to set.
	 */
	public void setLicenses(@Nullable List<CaLicense> arLicenses) {
		waitForMemberCreated(E_LICENSES);
		// A CaLicenseList is kept as is; other lists are copied; null leaves the field unchanged.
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
	 *
	 * @see com.telrator.client.request.util.common.CaBaseResponse#parseCurrentXmlElement(com.telrator.xml.XmlReader)
	 */
	@Override
	public void parseCurrentXmlElement(XmlReader r) throws XmlException {
		if (E_LICENSES.equals(r.getName())) { // Field
			// The lock publishes the list and its parse flag together.
			synchronized (parseInfo.parseLock) {
				licenses = new CaLicenseList(E_LICENSE);
				licenses.setNeedsParse(true);
			}
			// Readers are released before the items are parsed.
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

		// false makes the licenses list optional here, matching the @Nullable getter.
		validate(E_LICENSES, licenses, E_LICENSE, false);
	}

	//------------------------------------------------------------------------
}
