/*
 * Response to getArchiveExportSettings carrying one CaExportSettings object, the same type that
 * CaCreateExportArchiveRequest sends. On the settings element the object is created and flagged
 * for parsing under parseLock, announced, and then left to parse its own children from the reader.
 * Other elements go to the base response, and validate requires the settings to be present.
 */
package com.telrator.client.request.admin.archive;

import com.telrator.client.CaValidationException;
import com.telrator.client.data.admin.archive.CaExportSettings;
import com.telrator.client.request.util.common.CaBaseResponse;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

public class CaGetArchiveExportSettingsResponse extends CaBaseResponse {

    public static final String      NAMESPACE = "http://www.telrator.com/services/system/admin/archive";
    public static final QName       XS_TYPE = new QName(NAMESPACE, "getArchiveExportSettingsResponse");

    protected static final String   E_SETTINGS = "settings";

    protected CaExportSettings      settings;

    @SuppressWarnings("UnusedDeclaration")
    CaGetArchiveExportSettingsResponse() { this(XS_TYPE); }

    protected CaGetArchiveExportSettingsResponse(QName xsType) { super(xsType); }

    @SuppressWarnings("UnusedDeclaration")
    @NotNull
    public CaExportSettings getSettings() { waitForMemberCreated(E_SETTINGS); return this.settings; }
    @SuppressWarnings("UnusedDeclaration")
    public void setSettings(@NotNull CaExportSettings settings) { waitForMemberCreated(E_SETTINGS); this.settings = settings; }

    @Override
    public void parseCurrentXmlElement(@NotNull XmlReader reader) throws XmlException {
        if (E_SETTINGS.equals(reader.getName())) {
            // Because notifyMemberCreated comes before settings.parseXml, the settings object is
            // available before its fields are filled. The lock covers only its creation and the
            // needsParse flag.
            synchronized (parseInfo.parseLock) {
                this.settings = new CaExportSettings();
                settings.setNeedsParse(true);
            }
            notifyMemberCreated(E_SETTINGS);
            settings.parseXml(reader);
        } else super.parseCurrentXmlElement(reader);
    }

    @Override
    public void validate() throws CaValidationException {
        super.validate();
        validate(E_SETTINGS, this.settings, null, true);
    }

}
