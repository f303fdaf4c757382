/*
 * Builds an updateResourceCacheConfig request carrying one required CaCacheConfig for the resource
 * identified by the inherited CaPathTypeDetailRequest fields. invoke() sends it and returns a
 * response that can carry a cache configuration back.
 */
package com.telrator.client.request.admin.resource;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.data.admin.resource.CaCacheConfig;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

public class CaUpdateResourceCacheConfigRequest extends CaPathTypeDetailRequest
{
	public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
	public static final QName XS_TYPE = new QName(NAMESPACE, "updateResourceCacheConfigRequest");
	public static final String OPERATION = "updateResourceCacheConfig";

	protected CaCacheConfig cacheConfig;

	protected static final String E_CACHE_CONFIG = "cacheConfig";

	public CaUpdateResourceCacheConfigRequest(CaSession wsdlSession) {
		super(wsdlSession, XS_TYPE, OPERATION);
	}

	/**
	 * The response type extends CaBaseResponse and parses its own cacheConfig element. The other
	 * update responses in this package extend CaResourcesResponse instead.
	 */
	public CaUpdateResourceCacheConfigResponse invoke() throws Exception {
		CaUpdateResourceCacheConfigResponse rsp = new CaUpdateResourceCacheConfigResponse();
		wsdlSession.invoke(this, rsp);
		return rsp;
	}

	@NotNull
	public CaCacheConfig getCacheConfig() {
		waitForMemberCreated(E_CACHE_CONFIG);
		return cacheConfig;
	}

	public void setCacheConfig(@NotNull CaCacheConfig value) {
		waitForMemberCreated(E_CACHE_CONFIG);
		// The @NotNull marker is not enforced by this assignment. A null cacheConfig is left for
		// validate, which passes true as the required flag.
		cacheConfig = value;
	}

	public void writeXml(XmlWriter writer) throws XmlException {
		super.writeXml(writer);
		// Uses writeComplexElement because CaCacheConfig is a structured type rather than a simple
		// value. The last argument is true, matching the required flag that validate passes for
		// the same member.
		writeComplexElement(writer, E_CACHE_CONFIG, NAMESPACE, cacheConfig, false, true);
	}

	public void validate() throws CaValidationException {
		super.validate();
		validate(E_CACHE_CONFIG, cacheConfig, null, true);
	}
}
