/*
 * Builds an updateResourceAnnotation request for a resource identified by the fields inherited
 * from CaPathTypeDetailRequest. It carries one required annotation string. invoke() sends the
 * request through the session and returns the filled CaUpdateResourceAnnotationResponse.
 */
package com.telrator.client.request.admin.resource;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

public class CaUpdateResourceAnnotationRequest extends CaPathTypeDetailRequest
{
	public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
	public static final QName XS_TYPE = new QName(NAMESPACE, "updateResourceAnnotationRequest");
	public static final String OPERATION = "updateResourceAnnotation";

	protected String annotation;

	protected static final String E_ANNOTATION = "annotation";

	public CaUpdateResourceAnnotationRequest(CaSession wsdlSession) {
		super(wsdlSession, XS_TYPE, OPERATION);
	}

	public CaUpdateResourceAnnotationResponse invoke() throws Exception {
		CaUpdateResourceAnnotationResponse rsp = new CaUpdateResourceAnnotationResponse();
		wsdlSession.invoke(this, rsp);
		return rsp;
	}

	@NotNull
	public String getAnnotation() {
		waitForMemberCreated(E_ANNOTATION);
		return annotation;
	}

	public void setAnnotation(@NotNull String value) {
		waitForMemberCreated(E_ANNOTATION);
		annotation = value;
	}

	public void writeXml(XmlWriter writer) throws XmlException {
		super.writeXml(writer);
		// The final true marks the annotation as required, unlike the optional annotation written
		// by CaUpdateLinkRequest.
		writeSimpleElement(writer, E_ANNOTATION, NAMESPACE, annotation, true);
	}

	public void validate() throws CaValidationException {
		super.validate();
		validate(E_ANNOTATION, annotation, null, true);
	}
}
