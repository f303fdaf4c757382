/*
 * Base for requests on an export archive identified by archiveId. It writes and validates that
 * identifier the same way CaArchiveRequest does, but as a separate hierarchy. In these files only
 * CaGetArchiveExportDataRequest extends it, adding maxBytes after the identifier.
 */
package com.telrator.client.request.admin.archive;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.request.util.common.CaBaseRequest;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

public abstract class CaExportArchiveRequest extends CaBaseRequest {

    protected static final String E_ARCHIVE_ID = "archiveId";

    protected String                archiveId;

    protected CaExportArchiveRequest(CaSession wsdlSession, QName xsType, String operation) { super(wsdlSession, xsType, operation); }

    @SuppressWarnings("UnusedDeclaration")
    @NotNull
    public String getArchiveId() { waitForMemberCreated(E_ARCHIVE_ID); return this.archiveId; }
    @SuppressWarnings("UnusedDeclaration")
    public void setArchiveId(@NotNull String archiveId) { waitForMemberCreated(E_ARCHIVE_ID); this.archiveId = archiveId; }

    @Override
    public void writeXml(@NotNull XmlWriter writer) throws XmlException {
        // The base content is written before archiveId, and subclasses that call super.writeXml
        // first place their own elements after it.
        super.writeXml(writer);
        writeSimpleElement(writer, E_ARCHIVE_ID, "http://www.telrator.com/services/system/admin/archive", this.archiveId, true);
    }

    @Override
    public void validate() throws CaValidationException {
        super.validate();
        validate(E_ARCHIVE_ID, this.archiveId, null, true);
    }

}
