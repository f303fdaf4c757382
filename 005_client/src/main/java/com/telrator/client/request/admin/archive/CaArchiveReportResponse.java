/*
 * Holds the result of an archive operation: a list of message entries and an operation status,
 * both filled from XML by parseCurrentXmlElement as the reader reaches their elements. Each getter
 * and setter calls waitForMemberCreated with the same element name that the parser later passes to
 * notifyMemberCreated, so access to each member is tied to parsing progress for that member.
 * Subclasses reuse this parsing and validation by calling the super methods for any element they
 * do not handle themselves.
 */
package com.telrator.client.request.admin.archive;

import com.telrator.client.CaValidationException;
import com.telrator.client.data.util.common.CaMessageEntry;
import com.telrator.client.data.util.common.CaOperationStatus;
import com.telrator.client.list.CaMessageEntryList;
import com.telrator.client.request.util.common.CaBaseResponse;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CaArchiveReportResponse extends CaBaseResponse {

    public static final String          NAMESPACE = "http://www.telrator.com/services/system/admin/archive";
    public static final QName           XS_TYPE = new QName(NAMESPACE, "archiveReportResponse");

    protected static final String       E_ARCHIVE_REPORT = "archiveReport";
    protected static final String       E_ENTRY = "entry";
    protected static final String       E_STATUS = "status";

    protected CaMessageEntryList        archiveReport;
    protected CaOperationStatus         status;

    @SuppressWarnings("UnusedDeclaration")
    CaArchiveReportResponse() { this(XS_TYPE); }

    protected CaArchiveReportResponse(QName xsType) { super(xsType); }

    @SuppressWarnings("UnusedDeclaration")
    @Nullable
    public List<CaMessageEntry> getArchiveReport() { waitForMemberCreated(E_ARCHIVE_REPORT); return this.archiveReport; }
    /**
     * A CaMessageEntryList argument is stored as is, not copied. Any other non-null list is copied
     * into a new CaMessageEntryList whose items use the element name entry. Null leaves the
     * current report unchanged.
     */
    @SuppressWarnings("UnusedDeclaration")
    public void setArchiveReport(@Nullable List<CaMessageEntry> archiveReport) {
        waitForMemberCreated(E_ARCHIVE_REPORT);
        if (archiveReport instanceof CaMessageEntryList) this.archiveReport = (CaMessageEntryList) archiveReport;
        else if (archiveReport != null) {
            this.archiveReport = new CaMessageEntryList(E_ENTRY);
            this.archiveReport.addAll(archiveReport);
        }
    }

    @SuppressWarnings("UnusedDeclaration")
    @NotNull
    public CaOperationStatus getStatus() { waitForMemberCreated(E_STATUS); return this.status; }
    @SuppressWarnings("UnusedDeclaration")
    public void setStatus(@NotNull CaOperationStatus status) { waitForMemberCreated(E_STATUS); this.status = status; }

    @Override
    public void parseCurrentXmlElement(@NotNull XmlReader reader) throws XmlException {
        // For archiveReport, the empty list is created and flagged for parsing inside parseLock,
        // then announced, and only then filled from the reader, so the list object is reachable
        // before its entries are read. Any other name falls through to the base class.
        if (E_ARCHIVE_REPORT.equals(reader.getName())) {
            synchronized (parseInfo.parseLock) {
                this.archiveReport = new CaMessageEntryList(E_ENTRY);
                archiveReport.setNeedsParse(true);
            }
            notifyMemberCreated(E_ARCHIVE_REPORT);
            archiveReport.parseXml(reader);
        } else if (E_STATUS.equals(reader.getName())) {
            this.status = CaOperationStatus.toJavaValue(reader.getAllCharacters());
            notifyMemberCreated(E_STATUS);
        } else super.parseCurrentXmlElement(reader);
    }

    @Override
    public void validate() throws CaValidationException {
        // Base checks run first. Status is then checked as required, and the report as optional
        // with items named entry, matching the getters' @NotNull and @Nullable.
        super.validate();
        validate(E_STATUS, this.status, null, true);
        validate(E_ARCHIVE_REPORT, this.archiveReport, E_ENTRY, false);
    }

}
