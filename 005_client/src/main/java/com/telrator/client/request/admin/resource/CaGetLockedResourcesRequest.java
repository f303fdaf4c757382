package com.telrator.client.request.admin.resource;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.data.util.common.CaDetailLevel;
import com.telrator.client.request.util.common.CaBaseRequest;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Request for getLockedResources: the detail level is required, while the unlockable-only filter
 * is optional.
 */
public class CaGetLockedResourcesRequest extends CaBaseRequest {
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
    public static final QName XS_TYPE = new QName(NAMESPACE, "getLockedResourcesRequest");
    public static final String OPERATION = "getLockedResources";


    protected static final String E_DETAIL = "detail";
    protected static final String E_INCLUDE_ONLY_UNLOCKABLE_RESOURCES = "includeOnlyUnlockableResources";
    // ==================== MEMBER FIELDS ==================================================================================================================================================

    /**
     * specification indicating whether and how much detail should be provided in the results.
     * <p/>
     * Xml schema definition for the field:
     * <pre>
     * &lt;xs:element ref="util:detail-level" minOccurs="1"/&gt;
     * </pre>
     */
    protected CaDetailLevel detail;

    /**
     * if "true" the locked resource list will only return artifact resources such as views and data sources
     * <p/>
     * Xml schema definition for the field:
     * <pre>
     * &lt;xs:element name="includeOnlyUnlockableResources" type="xs:boolean" minOccurs="0"/&gt;
     * </pre>
     */
    protected Boolean includeOnlyUnlockableResources;


    // ==================== CONSTRUCTORS ===================================================================================================================================================

    public CaGetLockedResourcesRequest(CaSession wsdlSession) {
        super(wsdlSession, XS_TYPE, OPERATION);
    }


// ======================================================================================================================================================================================
//                                  M E T H O D S
// ======================================================================================================================================================================================

    public CaGetLockedResourcesResponse invoke() throws Exception {
        // A new response per call avoids sharing parsed state between invocations.
        CaGetLockedResourcesResponse res = new CaGetLockedResourcesResponse();
        wsdlSession.invoke(this, res);
        return res;
    }


// ======================================================================================================================================================================================
//                                  S E T T E R S
// ======================================================================================================================================================================================

    /**
     * specification indicating whether and how much detail should be provided in the results.
     * <p/>
     * Xml schema definition for the field:
     * <pre>
     * &lt;xs:element ref="util:detail-level" minOccurs="1"/&gt;
     * </pre>
     */
    @NotNull
    public CaDetailLevel getDetail() {
        // Waits for the member to be marked created before returning it.
        waitForMemberCreated(E_DETAIL);
        return detail;
    }

    public void setDetail(@NotNull CaDetailLevel detail) {
        waitForMemberCreated(E_DETAIL);
        this.detail = detail;
    }

    /**
     * if "true" the locked resource list will only return artifact resources such as views and data sources
     * <p/>
     * Xml schema definition for the field:
     * <pre>
     * &lt;xs:element name="includeOnlyUnlockableResources" type="xs:boolean" minOccurs="0"/&gt;
     * </pre>
     */
    @Nullable
    public Boolean getIncludeOnlyUnlockableResources() {
        waitForMemberCreated(E_INCLUDE_ONLY_UNLOCKABLE_RESOURCES);
        // Null means the flag was never set and will be left out on the wire.
        return includeOnlyUnlockableResources;
    }

    public void setIncludeOnlyUnlockableResources(@Nullable Boolean includeOnlyUnlockableResources) {
        waitForMemberCreated(E_INCLUDE_ONLY_UNLOCKABLE_RESOURCES);
        this.includeOnlyUnlockableResources = includeOnlyUnlockableResources;
    }


// ======================================================================================================================================================================================
//                                  E N C O D I N G
// ======================================================================================================================================================================================

    public void writeXml(XmlWriter writer) throws XmlException {
        super.writeXml(writer);

        // Detail is written as required; a null value here makes the request invalid.
        writeSimpleElement(writer, E_DETAIL, NAMESPACE, detail, true);
        // False lets a null Boolean be omitted, so the server applies its own default for the
        // filter.
        writeSimpleElement(writer, E_INCLUDE_ONLY_UNLOCKABLE_RESOURCES, NAMESPACE, includeOnlyUnlockableResources, false);
    }


// ======================================================================================================================================================================================
//                                  V A L I D A T I O N
// ======================================================================================================================================================================================

    public void validate() throws CaValidationException {
        super.validate();

        // Detail must be present; the optional flag is validated only when it is set.
        validate(E_DETAIL, detail, null, true);
        validate(E_INCLUDE_ONLY_UNLOCKABLE_RESOURCES, includeOnlyUnlockableResources, null, false);
    }

} // CaGetLockedResourcesRequest
