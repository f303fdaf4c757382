package com.telrator.client.request.admin.resource;

import com.telrator.client.CaValidationException;
import com.telrator.client.data.admin.resource.CaCachedStatisticsConfig;
import com.telrator.client.request.util.common.CaBaseResponse;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

/**
 * &lt;p&gt;Java class for getCachedResourceStatisticsConfigResponse element declaration.
 * &lt;p&gt;The following schema fragment specifies the expected content contained within this class.
 * &lt;pre&gt;
 * &lt;complexType name="getCachedResourceStatisticsConfigResponse">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.telrator.com/services/system/util/common}baseResponse">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.telrator.com/services/system/admin/resource}cachedStatisticsConfig"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * &lt;/pre>
 *
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class CaGetCachedResourceStatisticsConfigResponse extends CaBaseResponse {

    /** The namespace for this response type. */
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
    /** The type (QName) of this response. */
    public static final QName XS_TYPE = new QName(NAMESPACE, "getCachedResourceStatisticsConfigResponse");

    // Local name of the single child element; the parser matches it and the getter and setter wait
    // on it under the same name.
    protected static final String E_CACHED_STATISTICS_CONFIG = "cachedStatisticsConfig";

    // Stays null until parsing meets the element or the setter runs, even though the getter is
    // marked NotNull.
    protected CaCachedStatisticsConfig cachedStatisticsConfig;

    //****************************************************************************************************
    //* Constructors.
    //****************************************************************************************************

    CaGetCachedResourceStatisticsConfigResponse() {
        super(XS_TYPE);
    }

    // Lets a subclass reuse this parsing and validation under its own schema type.
    protected CaGetCachedResourceStatisticsConfigResponse(QName xsType) {
        super(xsType);
    }

    //****************************************************************************************************
    //* General getters and setters.
    //****************************************************************************************************

    /**
     * Gets the value of the cachedStatisticsConfig property.
     *
     * @return
     *     possible object is
     *     {@link CaCachedStatisticsConfig }
     *
     */
    @NotNull
    public CaCachedStatisticsConfig getCachedStatisticsConfig() {
        // Blocks until parsing has created this member, so a caller on another thread never sees
        // the field before it is assigned.
        waitForMemberCreated(E_CACHED_STATISTICS_CONFIG);
        return cachedStatisticsConfig;
    }

    /**
     * Sets the value of the cachedStatisticsConfig property.
     *
     * @param value
     *     allowed object is
     *     {@link CaCachedStatisticsConfig }
     *
     */
    public void setCachedStatisticsConfig(@NotNull CaCachedStatisticsConfig value) {
        waitForMemberCreated(E_CACHED_STATISTICS_CONFIG);
        this.cachedStatisticsConfig = value;
    }

    //****************************************************************************************************
    //* Xml parsing and writing methods.
    //****************************************************************************************************

    @Override
    public void parseCurrentXmlElement(XmlReader xr) throws XmlException {

        final String localName = xr.getName();
        if (E_CACHED_STATISTICS_CONFIG.equals(localName)) {
            // The object is created and flagged as needing parse under the parse lock, so a
            // waiting reader gets a fully set-up object rather than a half-built one.
            synchronized(parseInfo.parseLock) {
                cachedStatisticsConfig = new CaCachedStatisticsConfig();
                cachedStatisticsConfig.setNeedsParse(true);
            }
            // Waiters are released before the body is parsed, so a getter may return an object
            // whose contents are still being filled in.
            notifyMemberCreated(E_CACHED_STATISTICS_CONFIG);
            cachedStatisticsConfig.parseXml(xr);
        } else {
            // Any other element, such as those of the base response, is left to the superclass.
            super.parseCurrentXmlElement(xr);
        }
    }

    //****************************************************************************************************
    //* Validation methods.
    //****************************************************************************************************

    @Override
    public void validate() throws CaValidationException {
        super.validate();
        // The element is required: validation fails when no config has been parsed or set.
        validate(E_CACHED_STATISTICS_CONFIG, cachedStatisticsConfig, null, true);
    }
}
