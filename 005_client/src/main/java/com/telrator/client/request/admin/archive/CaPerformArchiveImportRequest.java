/*
 * Builds the request for performArchiveImport, sending the inherited archiveId plus an isBlocking
 * flag. invoke pairs it with an empty CaPerformArchiveImportResponse, which the session fills and
 * invoke then returns.
 */
package com.telrator.client.request.admin.archive;

import com.telrator.client.CaSession;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

public class CaPerformArchiveImportRequest extends CaImportArchiveRequest {

    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/archive";
    public static final QName XS_TYPE = new QName( CaPerformArchiveImportRequest.NAMESPACE, "performArchiveImportRequest" );
    public static final String OPERATION = "performArchiveImport";

    protected static final String E_IS_BLOCKING = "isBlocking";
    /**
     * Primitive flag, so it is written as false unless setIsBlocking changes it.
     */
    protected boolean isBlocking;

    public CaPerformArchiveImportRequest( CaSession wsdlSession ) {
        super( wsdlSession, XS_TYPE, OPERATION );
    }

    @Override
    public CaPerformArchiveImportResponse invoke() throws Exception {
        CaPerformArchiveImportResponse response = new CaPerformArchiveImportResponse();
        // The session fills the response passed in, and invoke returns that same object.
        wsdlSession.invoke( this, response );
        return response;
    }

    public boolean isIsBlocking() {
        waitForMemberCreated( E_IS_BLOCKING );
        return isBlocking;
    }

    public void setIsBlocking( boolean value ) {
        waitForMemberCreated( E_IS_BLOCKING );
        isBlocking = value;
    }

    @Override
    public void writeXml( XmlWriter writer ) throws XmlException {
        super.writeXml( writer );

        // Written after super.writeXml, so isBlocking follows archiveId in the serialized request.
        writeSimpleElement( writer, E_IS_BLOCKING, NAMESPACE, isBlocking, true );
    }
}
