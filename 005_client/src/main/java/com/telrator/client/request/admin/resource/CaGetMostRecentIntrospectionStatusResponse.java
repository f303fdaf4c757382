/*
 * Holds the decoded reply to getMostRecentIntrospectionStatus: an optional CaIntrospectionStatus
 * under the status element. When parseCurrentXmlElement meets that element, it creates the status
 * object under parseInfo.parseLock, flags it as needing a parse and reports the member as created.
 * It then lets the object read its own content; all other elements go to CaBaseResponse. The
 * accessors wait on the same member name, and validate accepts a missing status.
 */
package com.telrator.client.request.admin.resource;

import com.telrator.client.CaValidationException;
import com.telrator.client.data.admin.resource.CaIntrospectionStatus;
import com.telrator.client.request.util.common.CaBaseResponse;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.Nullable;

public class CaGetMostRecentIntrospectionStatusResponse extends CaBaseResponse {
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
    public static final QName XS_TYPE = new QName(NAMESPACE, "getMostRecentIntrospectionStatusResponse");


    /**
     * Element name shared by the accessors, parsing and validation, so one string identifies the
     * member everywhere.
     */
    protected static final String E_STATUS = "status";
    // ==================== MEMBER FIELDS ==================================================================================================================================================

    /**
     * Most recent introspection status associated with the resource
     * <p/>
     * Xml schema definition for the field:
     * <pre>
     * &lt;xs:element name="status" type="introspection:introspection-status" minOccurs="0"/&gt;
     * </pre>
     */
    protected CaIntrospectionStatus status;


    // ==================== CONSTRUCTORS ===================================================================================================================================================

    CaGetMostRecentIntrospectionStatusResponse() {
        // Package-private, so the default-typed response is created inside this package, as the
        // matching request's invoke does.
        super(XS_TYPE);
    }

    /**
     * Lets a subclass reuse the status handling under a different schema type name.
     */
    protected CaGetMostRecentIntrospectionStatusResponse(QName xsType) {
        super(xsType);
    }


// ======================================================================================================================================================================================
//                                  S E T T E R S
// ======================================================================================================================================================================================

// ============================================================
// HANDLING OF "status"

    /**
     * Most recent introspection status associated with the resource
     * <p/>
     * Xml schema definition for the field:
     * <pre>
     * &lt;xs:element name="status" type="introspection:introspection-status" minOccurs="0"/&gt;
     * </pre>
     */
    @Nullable
    public CaIntrospectionStatus getStatus() {
        waitForMemberCreated(E_STATUS);
        // May return null, because status has minOccurs="0" and the field stays unset unless
        // parsed or set.
        return status;
    }

    public void setStatus(@Nullable CaIntrospectionStatus status) {
        waitForMemberCreated(E_STATUS);
        // Unlike the list setters in neighbouring responses, this assigns directly, so passing
        // null does clear the status.
        this.status = status;
    }


// ======================================================================================================================================================================================
//                                  D E C O D I N G
// ======================================================================================================================================================================================

    @Override
    public void parseCurrentXmlElement(XmlReader reader) throws XmlException {
        // A status element always yields a new CaIntrospectionStatus, replacing any object already
        // held.
        if (E_STATUS.equals(reader.getName())) {
            // Creation and the needs-parse flag change together under parseLock.
            synchronized (parseInfo.parseLock) {
                status = new CaIntrospectionStatus();
                status.setNeedsParse(true);
            }
            // Signalled after the field is assigned and before parseXml runs, so code acting on it
            // sees the object while it is still flagged and being filled.
            notifyMemberCreated(E_STATUS);
            status.parseXml(reader);
        } else {
            // Elements other than status are handled by CaBaseResponse.
            super.parseCurrentXmlElement(reader);
        }
    }


// ======================================================================================================================================================================================
//                                  V A L I D A T I O N
// ======================================================================================================================================================================================

    public void validate() throws CaValidationException {
        super.validate();

        // Null because status is a single object rather than a list; false because minOccurs="0"
        // makes it optional.
        validate(E_STATUS, status, null, false);
    }

} // CaGetMostRecentIntrospectionStatusResponse
