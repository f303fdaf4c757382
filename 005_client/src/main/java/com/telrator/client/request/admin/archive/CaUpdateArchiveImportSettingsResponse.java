/*
 * Reply of updateArchiveImportSettings. It declares no members of its own, so everything read back
 * comes from CaBaseResponse. Only its XML type differs from the base.
 */
package com.telrator.client.request.admin.archive;

import com.telrator.client.request.util.common.CaBaseResponse;

import javax.xml.namespace.QName;

public class CaUpdateArchiveImportSettingsResponse extends CaBaseResponse {

    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/archive";
    public static final QName XS_TYPE = new QName( CaUpdateArchiveImportSettingsResponse.NAMESPACE, "updateArchiveImportSettingsResponse" );

    CaUpdateArchiveImportSettingsResponse() {
        super( XS_TYPE );
    }

    protected CaUpdateArchiveImportSettingsResponse( QName xsType ) {
        super( xsType );
    }
}
