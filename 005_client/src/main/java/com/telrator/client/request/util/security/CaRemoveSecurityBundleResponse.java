/*
 * Carries the result of the remove-security-bundle call and adds no fields. The package-private
 * constructor sets XS_TYPE, and the protected one lets a subclass supply another type name.
 */
package com.telrator.client.request.util.security;

import com.telrator.client.request.util.common.CaBaseResponse;

import javax.xml.namespace.QName;

public class CaRemoveSecurityBundleResponse extends CaBaseResponse {
    public final static String NAMESPACE = "http://www.telrator.com/services/system/util/security";
    public final static QName XS_TYPE =
            new QName(NAMESPACE, "removeSecurityBundleResponse");

    CaRemoveSecurityBundleResponse() {
        super(XS_TYPE);
    }

    protected CaRemoveSecurityBundleResponse(QName typeQName) {
        super(typeQName);
    }
}
