/*
 * Request for the getArchiveExportData operation. It sends the archive identifier from
 * CaExportArchiveRequest followed by an optional maxBytes element. invoke returns a
 * CaGetArchiveExportDataResponse, which carries data bytes along with the report and status of its
 * parent class.
 */
package com.telrator.client.request.admin.archive;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.Nullable;

public class CaGetArchiveExportDataRequest extends CaExportArchiveRequest {

    public static final String      NAMESPACE = "http://www.telrator.com/services/system/admin/archive";
    public static final QName       XS_TYPE = new QName(NAMESPACE, "getArchiveExportDataRequest");
    public static final String      OPERATION = "getArchiveExportData";

    protected static final String   E_MAX_BYTES = "maxBytes";

    protected Integer               maxBytes;

    public CaGetArchiveExportDataRequest(CaSession wsdlSession) { super(wsdlSession, XS_TYPE, OPERATION); }

    @Override
    @SuppressWarnings("UnusedDeclaration")
    public CaGetArchiveExportDataResponse invoke() throws Exception {
        CaGetArchiveExportDataResponse response = new CaGetArchiveExportDataResponse();
        wsdlSession.invoke(this, response);
        return response;
    }

    @SuppressWarnings("UnusedDeclaration")
    @Nullable
    public Integer getMaxBytes() { waitForMemberCreated(E_MAX_BYTES); return this.maxBytes; }
    @SuppressWarnings("UnusedDeclaration")
    public void setMaxBytes(@Nullable Integer maxBytes) { waitForMemberCreated(E_MAX_BYTES); this.maxBytes = maxBytes; }

    @Override
    public void writeXml(XmlWriter writer) throws XmlException {
        // super.writeXml writes the base content and archiveId, so maxBytes comes last.
        super.writeXml(writer);
        writeSimpleElement(writer, E_MAX_BYTES, NAMESPACE, this.maxBytes, false);
    }

    @Override
    public void validate() throws CaValidationException {
        super.validate();
        validate(E_MAX_BYTES, this.maxBytes, null, false);
    }

}
