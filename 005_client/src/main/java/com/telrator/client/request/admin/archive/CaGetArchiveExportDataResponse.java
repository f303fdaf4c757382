/*
 * Response to getArchiveExportData that adds an optional byte array to the report and status
 * handled by CaArchiveReportResponse. A data element is decoded by parse_byteArray and announced,
 * while archiveReport, status and any other element fall through to the parent's parser.
 * Validation runs the parent checks first, then checks data as optional.
 */
package com.telrator.client.request.admin.archive;

import com.telrator.client.CaValidationException;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.Nullable;

public class CaGetArchiveExportDataResponse extends CaArchiveReportResponse {

    public static final String      NAMESPACE = "http://www.telrator.com/services/system/admin/archive";
    public static final QName       XS_TYPE = new QName(NAMESPACE, "getArchiveExportDataResponse");

    protected static final String   E_DATA = "data";

    protected byte[]                data;

    @SuppressWarnings("UnusedDeclaration")
    CaGetArchiveExportDataResponse() { this(XS_TYPE); }

    protected CaGetArchiveExportDataResponse(QName xsType) { super(xsType); }

    @SuppressWarnings("UnusedDeclaration")
    @Nullable
    public byte[] getData() { waitForMemberCreated(E_DATA); return this.data; }
    @SuppressWarnings("UnusedDeclaration")
    public void setData(@Nullable byte[] data) { waitForMemberCreated(E_DATA); this.data = data; }

    @Override
    public void parseCurrentXmlElement(XmlReader reader) throws XmlException {
        if (E_DATA.equals(reader.getName())) {
            // The bytes are stored before notifyMemberCreated. If neither the parser nor setData
            // assigns the field, it stays null, which the @Nullable getter allows.
            this.data = parse_byteArray(reader);
            notifyMemberCreated(E_DATA);
        } else super.parseCurrentXmlElement(reader);
    }

    @Override
    public void validate() throws CaValidationException {
        super.validate();
        validate(E_DATA, this.data, null, false);
    }

}
