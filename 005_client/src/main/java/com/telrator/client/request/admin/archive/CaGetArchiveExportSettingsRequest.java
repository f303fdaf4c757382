/*
 * Request for the getArchiveExportSettings operation. It sends only the archiveId inherited from
 * CaArchiveRequest and expects a CaGetArchiveExportSettingsResponse.
 */
package com.telrator.client.request.admin.archive;

import com.telrator.client.CaSession;

import javax.xml.namespace.QName;

public class CaGetArchiveExportSettingsRequest extends CaArchiveRequest {

    public static final String      NAMESPACE = "http://www.telrator.com/services/system/admin/archive";
    public static final QName       XS_TYPE = new QName(NAMESPACE, "getArchiveExportSettingsRequest");
    public static final String      OPERATION = "getArchiveExportSettings";

    public CaGetArchiveExportSettingsRequest(CaSession wsdlSession) { super(wsdlSession, XS_TYPE, OPERATION); }

    @Override
    @SuppressWarnings("UnusedDeclaration")
    public CaGetArchiveExportSettingsResponse invoke() throws Exception {
        // The session fills this new response from the reply. Any exception it throws is not
        // caught here and reaches the caller.
        CaGetArchiveExportSettingsResponse response = new CaGetArchiveExportSettingsResponse();
        wsdlSession.invoke(this, response);
        return response;
    }

}
