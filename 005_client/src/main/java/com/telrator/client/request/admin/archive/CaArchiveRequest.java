/*
 * Shared base for requests that name one archive by its identifier. It stores archiveId, writes it
 * after the base request's XML, and requires it during validation. Concrete subclasses supply the
 * XML type and operation name through the protected constructor.
 */
package com.telrator.client.request.admin.archive;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.request.util.common.CaBaseRequest;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

public abstract class CaArchiveRequest extends CaBaseRequest {

    protected static final String E_ARCHIVE_ID = "archiveId";

    protected String                archiveId;

    protected CaArchiveRequest(CaSession wsdlSession, QName xsType, String operation) { super(wsdlSession, xsType, operation); }

    @NotNull
    public String getArchiveId() { waitForMemberCreated(E_ARCHIVE_ID); return this.archiveId; }
    public void setArchiveId(@NotNull String archiveId) { waitForMemberCreated(E_ARCHIVE_ID); this.archiveId = archiveId; }

    @Override
    public void writeXml(@NotNull XmlWriter writer) throws XmlException {
        // The base content is written first, so archiveId follows it in element order. The
        // namespace literal equals the NAMESPACE constant of the sibling classes.
        super.writeXml(writer);
        writeSimpleElement(writer, E_ARCHIVE_ID, "http://www.telrator.com/services/system/admin/archive", this.archiveId, true);
    }

    @Override
    public void validate() throws CaValidationException {
        super.validate();
        validate(E_ARCHIVE_ID, this.archiveId, null, true);
    }

}
