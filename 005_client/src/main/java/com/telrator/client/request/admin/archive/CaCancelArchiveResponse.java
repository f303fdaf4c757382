/*
 * Response to cancelArchive. It differs from CaArchiveReportResponse only in its XML type, so the
 * report and status are parsed and validated by the parent class.
 */
package com.telrator.client.request.admin.archive;

import javax.xml.namespace.QName;

public class CaCancelArchiveResponse extends CaArchiveReportResponse {

    public static final String      NAMESPACE = "http://www.telrator.com/services/system/admin/archive";
    public static final QName       XS_TYPE = new QName(NAMESPACE, "cancelArchiveResponse");

    @SuppressWarnings("UnusedDeclaration")
    CaCancelArchiveResponse() { this(XS_TYPE); }

    protected CaCancelArchiveResponse(QName xsType) { super(xsType); }

}
