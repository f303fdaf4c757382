/*
 * Request for updateArchiveExportSettings, adding a CaExportSettings block to what its export base
 * class writes. invoke pairs it with an empty CaUpdateArchiveExportSettingsResponse that the
 * session fills. The settings are written after super.writeXml and checked after super.validate,
 * so base members come first both in the XML and during validation.
 */
package com.telrator.client.request.admin.archive;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.data.admin.archive.CaExportSettings;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

public class CaUpdateArchiveExportSettingsRequest extends CaExportArchiveRequest {

    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/archive";
    public static final QName XS_TYPE = new QName( CaUpdateArchiveExportSettingsRequest.NAMESPACE, "updateArchiveExportSettingsRequest" );
    public static final String OPERATION = "updateArchiveExportSettings";

    protected static final String E_SETTINGS = "settings";
    /**
     * Null until setSettings is called; it is sent as the nested settings element.
     */
    protected CaExportSettings settings;

    public CaUpdateArchiveExportSettingsRequest( CaSession wsdlSession ) {
        super( wsdlSession, XS_TYPE, OPERATION );
    }

    @Override
    public CaUpdateArchiveExportSettingsResponse invoke() throws Exception {
        // The reply type adds no members, so the returned object carries only what CaBaseResponse
        // parses.
        CaUpdateArchiveExportSettingsResponse response = new CaUpdateArchiveExportSettingsResponse();
        wsdlSession.invoke( this, response );
        return response;
    }

    @NotNull
    public CaExportSettings getSettings() {
        waitForMemberCreated( E_SETTINGS );
        return settings;
    }

    public void setSettings( @NotNull CaExportSettings settings ) {
        waitForMemberCreated( E_SETTINGS );
        this.settings = settings;
    }

    @Override
    public void writeXml( XmlWriter writer ) throws XmlException {
        super.writeXml( writer );

        // The settings object is written as a nested complex element under the name settings in
        // this class's namespace.
        writeComplexElement( writer, E_SETTINGS, NAMESPACE, settings, false, true );
    }

    @Override
    public void validate() throws CaValidationException {
        super.validate();
        // Checks settings under its element name after the inherited checks.
        validate( E_SETTINGS, settings, null, true );
    }
}
