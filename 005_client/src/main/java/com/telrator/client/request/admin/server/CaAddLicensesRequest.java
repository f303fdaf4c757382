package com.telrator.client.request.admin.server;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.request.util.common.CaBaseRequest;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

/**
 * <p/>
 * <b>Reference Guide: Web Service Operations</b>
 * <p/>
 * Class CaAddLicensesRequest represents the X_addLicensesRequest element.
 * <b>XML Schema Syntax:</b>
 * <p/>
 * <pre>
 * &lt;xs:element name="addLicensesRequest" type="X_addLicensesRequest"/&gt;
 * </pre>
 */
public class CaAddLicensesRequest extends CaBaseRequest {
	/**
	 * All request and response classes in this package share this namespace, so elements written
	 * here must match the one the responses parse.
	 */
	public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/server";

	public static final QName XS_TYPE = new QName(NAMESPACE, "addLicensesRequest");
	public static final String OPERATION = "addLicenses";

	// Required
	protected static final String E_LICENSE_TEXT = "licenseText";

	// Class members.
	protected String licenseText;

	//------------------------------------------------------------------------

	public CaAddLicensesRequest(CaSession wsdlSession) {
		// The XS_TYPE and OPERATION passed here select the server operation; the session uses them
		// to route the call.
		super(wsdlSession, XS_TYPE, OPERATION);
	}

	//------------------------------------------------------------------------

	@Override
	public CaAddLicensesResponse invoke() throws Exception {
		// A fresh response per call, so invoking the same request twice yields two independent
		// results.
		CaAddLicensesResponse response = new CaAddLicensesResponse();
		wsdlSession.invoke(this, response);
		return response;
	}

	//------------------------------------------------------------------------

	/**
	 * Get the license text to be added.
	 *
	 * @return the license text.
	 */
	public @NotNull String getLicenseText() {
		// Blocks until the member is marked created, so a reader never sees the field before
		// parsing has set it.
		waitForMemberCreated(E_LICENSE_TEXT);
		return licenseText;
	}
	/**
	 * Set the license text to be added.
	 *
	 * @param arLicenseText the license text to add.
	 */
	public void setLicenseText(@NotNull String arLicenseText) {
		waitForMemberCreated(E_LICENSE_TEXT);
		this.licenseText = arLicenseText;
	}

	//------------------------------------------------------------------------

	/*
	 * (non-Javadoc)
	 *
	 * @see com.telrator.client.request.util.common.CaBaseRequest#writeXml(com.telrator.xml.XmlWriter)
	 */
	@Override
	public void writeXml(XmlWriter w) throws XmlException {
		super.writeXml(w);
		// The final true marks licenseText as required in the written XML.
		writeSimpleElement(w, E_LICENSE_TEXT, NAMESPACE, licenseText, true);
	}

	//------------------------------------------------------------------------

	@Override
	public void validate() throws CaValidationException {
		super.validate();

		// Required with no element name, since licenseText is a single string rather than a list.
		validate(E_LICENSE_TEXT, licenseText, null, true);
	}

	//------------------------------------------------------------------------
}
