/*
 * Response to createImportArchive holding one archive identifier, with parsing, accessors and
 * validation following the same pattern as CaCreateExportArchiveResponse. When the reader is on an
 * archiveId element, its text is read with parseString, stored, and announced with
 * notifyMemberCreated. Any other element is handed to the base response, and validate requires the
 * identifier.
 */
package com.telrator.client.request.admin.archive;

import com.telrator.client.CaValidationException;
import com.telrator.client.request.util.common.CaBaseResponse;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

public class CaCreateImportArchiveResponse extends CaBaseResponse {

    public static final String      NAMESPACE = "http://www.telrator.com/services/system/admin/archive";
    public static final QName       XS_TYPE = new QName(NAMESPACE, "createImportArchiveResponse");

    protected static final String   E_ARCHIVE_ID = "archiveId";

    protected String                archiveId;

    @SuppressWarnings("UnusedDeclaration")
    CaCreateImportArchiveResponse() { this(XS_TYPE); }

    protected CaCreateImportArchiveResponse(QName xsType) { super(xsType); }

    @SuppressWarnings("UnusedDeclaration")
    @NotNull
    public String getArchiveId() { waitForMemberCreated(E_ARCHIVE_ID); return this.archiveId; }
    @SuppressWarnings("UnusedDeclaration")
    public void setArchiveId(@NotNull String archiveId) { waitForMemberCreated(E_ARCHIVE_ID); this.archiveId = archiveId; }

    @Override
    public void parseCurrentXmlElement(@NotNull XmlReader reader) throws XmlException {
        if (E_ARCHIVE_ID.equals(reader.getName())) {
            // Assignment comes before notifyMemberCreated, so the field is already set when the
            // member is announced.
            this.archiveId = parseString(reader);
            notifyMemberCreated(E_ARCHIVE_ID);
        } else super.parseCurrentXmlElement(reader);
    }

    @Override
    public void validate() throws CaValidationException {
        super.validate();
        validate(E_ARCHIVE_ID, this.archiveId, null, true);
    }

}
