/*
 * Receives the result of updateResourceCacheConfig, which holds an optional cache configuration.
 * While parsing, a cacheConfig element is handled here in four steps: a new CaCacheConfig is
 * created under the parse lock, marked as needing parse, announced with notifyMemberCreated, and
 * then left to read its own content. Every other element goes to CaBaseResponse.
 */
package com.telrator.client.request.admin.resource;

import com.telrator.client.CaValidationException;
import com.telrator.client.data.admin.resource.CaCacheConfig;
import com.telrator.client.request.util.common.CaBaseResponse;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.Nullable;

public class CaUpdateResourceCacheConfigResponse extends CaBaseResponse
{
	public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
	public static final QName XS_TYPE = new QName(NAMESPACE, "updateResourceCacheConfigResponse");

	protected CaCacheConfig cacheConfig;

	protected static final String E_CACHE_CONFIG = "cacheConfig";

	CaUpdateResourceCacheConfigResponse() {
		super(XS_TYPE);
	}

	protected CaUpdateResourceCacheConfigResponse(QName xsType) {
		super(xsType);
	}

	@Nullable
	public CaCacheConfig getCacheConfig() {
		waitForMemberCreated(E_CACHE_CONFIG);
		return cacheConfig;
	}

	public void setCacheConfig(@Nullable CaCacheConfig value) {
		waitForMemberCreated(E_CACHE_CONFIG);
		cacheConfig = value;
	}

	public void parseCurrentXmlElement(XmlReader reader) throws XmlException {
		if (E_CACHE_CONFIG.equals(reader.getName())) {
			// The object is created and flagged inside parseInfo.parseLock, so code that
			// synchronizes on that lock sees the new cacheConfig only together with its
			// needs-parse flag.
			synchronized (parseInfo.parseLock) {
				cacheConfig = new CaCacheConfig();
				cacheConfig.setNeedsParse(true);
			}
			// The member is announced before cacheConfig.parseXml reads the element's content, so
			// at the moment of notification it is still flagged as needing parse.
			notifyMemberCreated(E_CACHE_CONFIG);
			cacheConfig.parseXml(reader);
		} else {
			super.parseCurrentXmlElement(reader);
		}
	}

	public void validate() throws CaValidationException {
		super.validate();
		// The cacheConfig is optional here (false), while the request requires it (true).
		validate(E_CACHE_CONFIG, cacheConfig, null, false);
	}
}
