/*
 * Base for the import-side archive requests, supplying the archiveId element they all send. Each
 * subclass passes its own XML type and operation name to the constructor. The subclasses shown
 * call super.writeXml before writing their own elements, so archiveId is always first.
 */
package com.telrator.client.request.admin.archive;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.request.util.common.CaBaseRequest;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

public abstract class CaImportArchiveRequest extends CaBaseRequest {

    protected static final String E_ARCHIVE_ID = "archiveId";
    /**
     * Null until setArchiveId is called; validate checks it under the archiveId element name.
     */
    protected String archiveId;

    protected CaImportArchiveRequest( CaSession wsdlSession, QName xsType, String operation ) {
        super( wsdlSession, xsType, operation );
    }

    @NotNull
    public String getArchiveId() {
        waitForMemberCreated( E_ARCHIVE_ID );
        return archiveId;
    }

    public void setArchiveId( @NotNull String archiveId ) {
        waitForMemberCreated( E_ARCHIVE_ID );
        this.archiveId = archiveId;
    }

    @Override
    public void writeXml( XmlWriter writer ) throws XmlException {
        super.writeXml( writer );

        // The namespace is given literally because this class declares no NAMESPACE constant; it
        // is the same string the subclasses declare.
        writeSimpleElement( writer, E_ARCHIVE_ID, "http://www.telrator.com/services/system/admin/archive", archiveId, true );
    }

    @Override
    public void validate() throws CaValidationException {
        super.validate();
        // Subclasses call super.validate first, so archiveId is checked before their own members.
        validate( E_ARCHIVE_ID, archiveId, null, true );
    }
}
