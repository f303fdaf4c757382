/*
 * Request for getArchiveImportSettings, which sends only the inherited archiveId. invoke creates
 * an empty CaGetArchiveImportSettingsResponse and lets the session fill it.
 */
package com.telrator.client.request.admin.archive;

import com.telrator.client.CaSession;

import javax.xml.namespace.QName;

public class CaGetArchiveImportSettingsRequest extends CaImportArchiveRequest {

    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/archive";
    public static final QName XS_TYPE = new QName( CaGetArchiveImportSettingsRequest.NAMESPACE, "getArchiveImportSettingsRequest" );
    public static final String OPERATION = "getArchiveImportSettings";

    public CaGetArchiveImportSettingsRequest( CaSession wsdlSession ) {
        super( wsdlSession, XS_TYPE, OPERATION );
    }

    @Override
    public CaGetArchiveImportSettingsResponse invoke() throws Exception {
        // The response's no-argument constructor is package-private, so code outside this package
        // obtains one only through this invoke.
        CaGetArchiveImportSettingsResponse response = new CaGetArchiveImportSettingsResponse();
        wsdlSession.invoke( this, response );
        return response;
    }
}
