/*
 * Response to getArchiveContents carrying one CaArchiveContents object parsed from the contents
 * element. On that element the object is created, flagged for parsing and announced before it
 * reads its own children from the reader. Other elements go to the base response, and validate
 * requires the contents to be present.
 */
package com.telrator.client.request.admin.archive;

import com.telrator.client.CaValidationException;
import com.telrator.client.data.admin.archive.CaArchiveContents;
import com.telrator.client.request.util.common.CaBaseResponse;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

public class CaGetArchiveContentsResponse extends CaBaseResponse {

    public static final String      NAMESPACE = "http://www.telrator.com/services/system/admin/archive";
    public static final QName       XS_TYPE = new QName(NAMESPACE, "getArchiveContentsResponse");

    protected static final String   E_CONTENTS = "contents";

    protected CaArchiveContents     contents;

    @SuppressWarnings("UnusedDeclaration")
    CaGetArchiveContentsResponse() { this(XS_TYPE); }

    protected CaGetArchiveContentsResponse(QName xsType) { super(xsType); }

    @SuppressWarnings("UnusedDeclaration")
    @NotNull
    public CaArchiveContents getContents() { waitForMemberCreated(E_CONTENTS); return this.contents; }
    @SuppressWarnings("UnusedDeclaration")
    public void setContents(@NotNull CaArchiveContents contents) { waitForMemberCreated(E_CONTENTS); this.contents = contents; }

    @Override
    public void parseCurrentXmlElement(@NotNull XmlReader reader) throws XmlException {
        if (E_CONTENTS.equals(reader.getName())) {
            // Creation and setNeedsParse happen together under parseLock. notifyMemberCreated runs
            // before contents.parseXml, so the object is reachable while its children are still
            // being read from the same reader.
            synchronized (parseInfo.parseLock) {
                this.contents = new CaArchiveContents();
                contents.setNeedsParse(true);
            }
            notifyMemberCreated(E_CONTENTS);
            contents.parseXml(reader);
        } else super.parseCurrentXmlElement(reader);
    }

    @Override
    public void validate() throws CaValidationException {
        super.validate();
        validate(E_CONTENTS, this.contents, null, true);
    }

}
