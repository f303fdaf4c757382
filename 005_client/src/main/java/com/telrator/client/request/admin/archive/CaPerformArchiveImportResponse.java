/*
 * Typed reply of performArchiveImport, adding only its own XML type to CaArchiveReportResponse.
 * invoke creates it through the package-private constructor.
 */
package com.telrator.client.request.admin.archive;

import javax.xml.namespace.QName;

public class CaPerformArchiveImportResponse extends CaArchiveReportResponse {

    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/archive";
    public static final QName XS_TYPE = new QName( CaPerformArchiveImportResponse.NAMESPACE, "performArchiveImportResponse" );

    CaPerformArchiveImportResponse() {
        super( XS_TYPE );
    }

    protected CaPerformArchiveImportResponse( QName xsType ) {
        super( xsType );
    }
}
