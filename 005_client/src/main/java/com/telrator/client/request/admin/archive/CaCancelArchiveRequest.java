/*
 * Request for the cancelArchive operation. It adds no fields to CaArchiveRequest and only fixes
 * the XML type, operation name and response type.
 */
package com.telrator.client.request.admin.archive;

import com.telrator.client.CaSession;

import javax.xml.namespace.QName;

public class CaCancelArchiveRequest extends CaArchiveRequest {

    public static final String      NAMESPACE = "http://www.telrator.com/services/system/admin/archive";
    public static final QName       XS_TYPE = new QName(NAMESPACE, "cancelArchiveRequest");
    public static final String      OPERATION = "cancelArchive";

    public CaCancelArchiveRequest(CaSession wsdlSession) { super(wsdlSession, XS_TYPE, OPERATION); }

    @Override
    @SuppressWarnings("UnusedDeclaration")
    public CaCancelArchiveResponse invoke() throws Exception {
        // A fresh response is created for each call and filled by the session. Exceptions from the
        // session propagate to the caller.
        CaCancelArchiveResponse response = new CaCancelArchiveResponse();
        wsdlSession.invoke(this, response);
        return response;
    }

}
