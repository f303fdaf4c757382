/*
 * Request for the createImportArchive operation, carrying a byte array that is written into the
 * data element after the base request content. invoke sends the request through the session and
 * returns a CaCreateImportArchiveResponse filled from the reply. validate fails unless data is
 * set.
 */
package com.telrator.client.request.admin.archive;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.request.util.common.CaBaseRequest;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

public class CaCreateImportArchiveRequest extends CaBaseRequest {

    public static final String      NAMESPACE = "http://www.telrator.com/services/system/admin/archive";
    public static final QName       XS_TYPE = new QName(NAMESPACE, "createImportArchiveRequest");
    public static final String      OPERATION = "createImportArchive";

    protected static final String   E_DATA = "data";

    /**
     * setData stores the caller's array by reference, so changes the caller makes to that array
     * before the request is written affect what is sent.
     */
    protected byte[]                data;

    public CaCreateImportArchiveRequest(CaSession wsdlSession) { super(wsdlSession, XS_TYPE, OPERATION); }

    @Override
    @SuppressWarnings({"UnusedDeclaration", "RedundantThrows"})
    public CaCreateImportArchiveResponse invoke() throws Exception {
        CaCreateImportArchiveResponse response = new CaCreateImportArchiveResponse();
        wsdlSession.invoke(this, response);
        return response;
    }

    @SuppressWarnings("UnusedDeclaration")
    @NotNull
    public byte[] getData() { waitForMemberCreated(E_DATA); return this.data; }
    @SuppressWarnings("UnusedDeclaration")
    public void setData(@NotNull byte[] data) { waitForMemberCreated(E_DATA); this.data = data; }

    @Override
    public void writeXml(@NotNull XmlWriter writer) throws XmlException {
        super.writeXml(writer);
        // The last argument is true here, as for the other @NotNull members written with
        // writeSimpleElement, while the nullable maxBytes passes false.
        writeSimpleElement(writer, E_DATA, NAMESPACE, this.data, true);
    }

    @Override
    public void validate() throws CaValidationException {
        super.validate();
        validate(E_DATA, this.data, null, true);
    }

}
