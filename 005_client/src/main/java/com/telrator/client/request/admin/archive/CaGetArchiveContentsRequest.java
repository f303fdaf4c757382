/*
 * Request for the getArchiveContents operation. It adds nothing to CaArchiveRequest beyond its XML
 * type, operation name and response type, so only archiveId is sent.
 */
package com.telrator.client.request.admin.archive;

import com.telrator.client.CaSession;

import javax.xml.namespace.QName;

public class CaGetArchiveContentsRequest extends CaArchiveRequest {

    public static final String      NAMESPACE = "http://www.telrator.com/services/system/admin/archive";
    public static final QName       XS_TYPE = new QName(NAMESPACE, "getArchiveContentsRequest");
    public static final String      OPERATION = "getArchiveContents";

    public CaGetArchiveContentsRequest(CaSession wsdlSession) { super(wsdlSession, XS_TYPE, OPERATION); }

    @Override
    @SuppressWarnings("UnusedDeclaration")
    public CaGetArchiveContentsResponse invoke() throws Exception {
        // Each call gets a new response object, which the session fills before it is returned.
        CaGetArchiveContentsResponse response = new CaGetArchiveContentsResponse();
        wsdlSession.invoke(this, response);
        return response;
    }

}
