/*
 * Carries the result of the remove-principal-mapping call and adds no fields. The package-private
 * constructor fixes XS_TYPE, while the protected one lets a subclass pass another type name.
 */
package com.telrator.client.request.util.security;

import com.telrator.client.request.util.common.CaBaseResponse;

import javax.xml.namespace.QName;

public class CaRemovePrincipalMappingResponse extends CaBaseResponse {
    public final static String NAMESPACE = "http://www.telrator.com/services/system/util/security";
    public final static QName XS_TYPE =
            new QName(NAMESPACE, "removePrincipalMappingResponse");

    CaRemovePrincipalMappingResponse() {
        super(XS_TYPE);
    }

    protected CaRemovePrincipalMappingResponse(QName typeQName) {
        super(typeQName);
    }
}
