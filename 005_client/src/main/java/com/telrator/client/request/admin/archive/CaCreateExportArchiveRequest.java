/*
 * Request for the createExportArchive operation, carrying one export settings object. invoke sends
 * it through the session and returns a CaCreateExportArchiveResponse filled from the reply. The
 * settings are written as a complex element after the base request content, and validate fails
 * unless they are present.
 */
package com.telrator.client.request.admin.archive;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.data.admin.archive.CaExportSettings;
import com.telrator.client.request.util.common.CaBaseRequest;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

public class CaCreateExportArchiveRequest extends CaBaseRequest {

    public static final String      NAMESPACE = "http://www.telrator.com/services/system/admin/archive";
    public static final QName       XS_TYPE = new QName(NAMESPACE, "createExportArchiveRequest");
    public static final String      OPERATION = "createExportArchive";

    protected static final String   E_SETTINGS = "settings";

    /**
     * Set only by the caller through setSettings. Like every member in these files, it is guarded
     * by waitForMemberCreated under its element name.
     */
    protected CaExportSettings      settings;

    public CaCreateExportArchiveRequest(CaSession wsdlSession) { super(wsdlSession, XS_TYPE, OPERATION); }

    @Override
    @SuppressWarnings("UnusedDeclaration")
    public CaCreateExportArchiveResponse invoke() throws Exception {
        // The response is built with its package-private no-argument constructor, which classes in
        // this package can call.
        CaCreateExportArchiveResponse response = new CaCreateExportArchiveResponse();
        wsdlSession.invoke(this, response);
        return response;
    }

    @SuppressWarnings("UnusedDeclaration")
    @NotNull
    public CaExportSettings getSettings() { waitForMemberCreated(E_SETTINGS); return this.settings; }

    @SuppressWarnings("UnusedDeclaration")
    public void setSettings(@NotNull CaExportSettings settings) { waitForMemberCreated(E_SETTINGS); this.settings = settings; }

    @Override
    public void writeXml(@NotNull XmlWriter writer) throws XmlException {
        super.writeXml(writer);
        writeComplexElement(writer, E_SETTINGS, NAMESPACE, this.settings, false, true);
    }

    @Override
    public void validate() throws CaValidationException {
        // Settings are checked as required, with a null item name as for every non-list member in
        // these files, whereas the report list passes entry.
        super.validate();
        validate(E_SETTINGS, this.settings, null, true);
    }

}
