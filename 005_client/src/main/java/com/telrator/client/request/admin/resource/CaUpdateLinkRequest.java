/*
 * Builds and sends an updateLink request. Callers set the optional target path, target type and
 * annotation, then invoke() sends the request through the session and returns the filled
 * CaUpdateLinkResponse. Each accessor first calls waitForMemberCreated with that member's
 * element-name constant. The same constants name the elements in writeXml and validate, which
 * append the three link fields after the inherited CaPathDetailRequest content and checks.
 */
package com.telrator.client.request.admin.resource;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.data.admin.resource.CaResourceType;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.Nullable;

public class CaUpdateLinkRequest extends CaPathDetailRequest
{
	public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
	public static final QName XS_TYPE = new QName(NAMESPACE, "updateLinkRequest");
	public static final String OPERATION = "updateLink";

	protected String annotation;
	protected String targetPath;
	protected CaResourceType targetType;

	protected static final String E_ANNOTATION = "annotation";
	protected static final String E_TARGET_PATH = "targetPath";
	protected static final String E_TARGET_TYPE = "targetType";

	public CaUpdateLinkRequest(CaSession wsdlSession) {
		super(wsdlSession, XS_TYPE, OPERATION);
	}

	/**
	 * Creates the matching response and lets the session fill it. Any exception from the session
	 * call propagates unchanged, because nothing here catches it.
	 */
	public CaUpdateLinkResponse invoke() throws Exception {
		CaUpdateLinkResponse rsp = new CaUpdateLinkResponse();
		wsdlSession.invoke(this, rsp);
		return rsp;
	}

	@Nullable
	public String getAnnotation() {
		waitForMemberCreated(E_ANNOTATION);
		return annotation;
	}

	public void setAnnotation(@Nullable String value) {
		waitForMemberCreated(E_ANNOTATION);
		annotation = value;
	}

	@Nullable
	public String getTargetPath() {
		waitForMemberCreated(E_TARGET_PATH);
		return targetPath;
	}

	public void setTargetPath(@Nullable String value) {
		waitForMemberCreated(E_TARGET_PATH);
		targetPath = value;
	}

	@Nullable
	public CaResourceType getTargetType() {
		waitForMemberCreated(E_TARGET_TYPE);
		return targetType;
	}

	public void setTargetType(@Nullable CaResourceType value) {
		waitForMemberCreated(E_TARGET_TYPE);
		targetType = value;
	}

	public void writeXml(XmlWriter writer) throws XmlException {
		super.writeXml(writer);
		// The elements are written in the order targetPath, targetType, annotation, which is not
		// the field declaration order; validate checks them in the same sequence.
		writeSimpleElement(writer, E_TARGET_PATH, NAMESPACE, targetPath, false);
		writeSimpleElement(writer, E_TARGET_TYPE, NAMESPACE, targetType, false);
		writeSimpleElement(writer, E_ANNOTATION, NAMESPACE, annotation, false);
	}

	public void validate() throws CaValidationException {
		super.validate();
		// Each field gets false as the last argument, the same flag writeXml passes, matching the
		// @Nullable accessors that let all three be null.
		validate(E_TARGET_PATH, targetPath, null, false);
		validate(E_TARGET_TYPE, targetType, null, false);
		validate(E_ANNOTATION, annotation, null, false);
	}
}
