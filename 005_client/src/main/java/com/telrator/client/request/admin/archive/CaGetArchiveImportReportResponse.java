/*
 * Typed reply of getArchiveImportReport, adding only its own XML type to CaArchiveReportResponse.
 * The package-private constructor lets the request's invoke create it.
 */
package com.telrator.client.request.admin.archive;

import javax.xml.namespace.QName;

public class CaGetArchiveImportReportResponse extends CaArchiveReportResponse {

    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/archive";
    public static final QName XS_TYPE = new QName( CaGetArchiveImportReportResponse.NAMESPACE, "getArchiveImportReportResponse" );

    CaGetArchiveImportReportResponse() {
        super( XS_TYPE );
    }

    /**
     * Lets a subclass reuse this reply type under a different XML type name.
     */
    protected CaGetArchiveImportReportResponse( QName xsType ) {
        super( xsType );
    }
}
