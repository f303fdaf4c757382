/*
 * Request for updateArchiveImportSettings, sending the inherited archiveId followed by a
 * CaImportSettings block. invoke pairs it with an empty CaUpdateArchiveImportSettingsResponse that
 * the session fills. The settings are written after super.writeXml and checked after
 * super.validate, so archiveId comes first both in the XML and during validation.
 */
package com.telrator.client.request.admin.archive;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.data.admin.archive.CaImportSettings;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

public class CaUpdateArchiveImportSettingsRequest extends CaImportArchiveRequest {

    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/archive";
    public static final QName XS_TYPE = new QName( CaUpdateArchiveImportSettingsRequest.NAMESPACE, "updateArchiveImportSettingsRequest" );
    public static final String OPERATION = "updateArchiveImportSettings";

    protected static final String E_SETTINGS = "settings";
    /**
     * Null until setSettings is called; it is sent as the nested settings element.
     */
    protected CaImportSettings settings;

    public CaUpdateArchiveImportSettingsRequest( CaSession wsdlSession ) {
        super( wsdlSession, XS_TYPE, OPERATION );
    }

    @Override
    public CaUpdateArchiveImportSettingsResponse invoke() throws Exception {
        // The reply type adds no members, so the returned object carries only what CaBaseResponse
        // parses.
        CaUpdateArchiveImportSettingsResponse response = new CaUpdateArchiveImportSettingsResponse();
        wsdlSession.invoke( this, response );
        return response;
    }

    @NotNull
    public CaImportSettings getSettings() {
        waitForMemberCreated( E_SETTINGS );
        return settings;
    }

    public void setSettings( @NotNull CaImportSettings settings ) {
        waitForMemberCreated( E_SETTINGS );
        this.settings = settings;
    }

    @Override
    public void writeXml( XmlWriter writer ) throws XmlException {
        super.writeXml( writer );

        // The settings object is written as a nested complex element named settings, after the
        // archiveId element.
        writeComplexElement( writer, E_SETTINGS, NAMESPACE, settings, false, true );
    }

    @Override
    public void validate() throws CaValidationException {
        super.validate();
        // Checks settings under its element name once archiveId has been checked.
        validate( E_SETTINGS, settings, null, true );
    }
}
