/*
 * Holds the reply of getArchiveImportSettings, whose one added member is a CaImportSettings parsed
 * from the settings element. Parsing and access can overlap. parseCurrentXmlElement creates the
 * settings object under the parse lock and announces it before filling it, and the accessors first
 * call waitForMemberCreated. Any other element goes to the base class.
 */
package com.telrator.client.request.admin.archive;

import com.telrator.client.CaValidationException;
import com.telrator.client.data.admin.archive.CaImportSettings;
import com.telrator.client.request.util.common.CaBaseResponse;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

public class CaGetArchiveImportSettingsResponse extends CaBaseResponse {

    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/archive";
    public static final QName XS_TYPE = new QName( CaGetArchiveImportSettingsResponse.NAMESPACE, "getArchiveImportSettingsResponse" );

    protected static final String E_SETTINGS = "settings";
    /**
     * Null until a settings element is parsed or setSettings is called.
     */
    protected CaImportSettings settings;

    CaGetArchiveImportSettingsResponse() {
        super( XS_TYPE );
    }

    protected CaGetArchiveImportSettingsResponse( QName xsType ) {
        super( xsType );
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
    public void parseCurrentXmlElement( XmlReader reader ) throws XmlException {
        if ( E_SETTINGS.equals( reader.getName() ) ) {
            // The new object is assigned and flagged as needing parse while parseInfo.parseLock is
            // held.
            synchronized ( parseInfo.parseLock ) {
                settings = new CaImportSettings();
                settings.setNeedsParse( true );
            }
            // Announced before settings.parseXml runs, so a caller released here may receive the
            // object while its own elements are still being read.
            notifyMemberCreated( E_SETTINGS );
            settings.parseXml( reader );
        } else {
            super.parseCurrentXmlElement( reader );
        }
    }

    @Override
    public void validate() throws CaValidationException {
        super.validate();
        // The inherited checks run first, then settings is checked under its element name.
        validate( E_SETTINGS, settings, null, true );
    }
}
