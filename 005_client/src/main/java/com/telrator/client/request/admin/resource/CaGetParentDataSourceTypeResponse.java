/*
 * Holds the decoded reply to getParentDataSourceType by extending CaResourcesResponse with one
 * required CaDataSourceTypeInfo under parentDataSourceType. parseCurrentXmlElement handles that
 * element itself: it creates the object under parseInfo.parseLock, flags it as needing a parse,
 * reports the member as created and lets it parse itself. Every other element goes to
 * CaResourcesResponse. validate runs the inherited checks before requiring the parent type.
 */
package com.telrator.client.request.admin.resource;

import com.telrator.client.CaValidationException;
import com.telrator.client.data.admin.resource.CaDataSourceTypeInfo;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

public class CaGetParentDataSourceTypeResponse extends CaResourcesResponse {
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
    public static final QName XS_TYPE = new QName(NAMESPACE, "getParentDataSourceTypeResponse");


    /**
     * Element name shared by the accessors, parsing and validation.
     */
    protected static final String E_PARENT_DATA_SOURCE_TYPE = "parentDataSourceType";
    // ==================== MEMBER FIELDS ==================================================================================================================================================

    /**
     * Xml schema definition for the field:
     * <pre>
     * &lt;xs:element name="parentDataSourceType" type="resource:data-source-type-info" minOccurs="1"/&gt;
     * </pre>
     */
    protected CaDataSourceTypeInfo parentDataSourceType;


    // ==================== CONSTRUCTORS ===================================================================================================================================================

    CaGetParentDataSourceTypeResponse() {
        // Package-private, so the default-typed response is created within this package, as the
        // matching request's invoke does.
        super(XS_TYPE);
    }

    /**
     * Lets a subclass keep this parsing under its own schema type name.
     */
    protected CaGetParentDataSourceTypeResponse(QName xsType) {
        super(xsType);
    }


// ======================================================================================================================================================================================
//                                  S E T T E R S
// ======================================================================================================================================================================================

// ============================================================
// HANDLING OF "parentDataSourceType"

    /**
     * Xml schema definition for the field:
     * <pre>
     * &lt;xs:element name="parentDataSourceType" type="resource:data-source-type-info" minOccurs="1"/&gt;
     * </pre>
     */
    @NotNull
    public CaDataSourceTypeInfo getParentDataSourceType() {
        waitForMemberCreated(E_PARENT_DATA_SOURCE_TYPE);
        // Keyed by the element name that parsing reports, so the accessor and the parser refer to
        // one member.
        return parentDataSourceType;
    }

    public void setParentDataSourceType(@NotNull CaDataSourceTypeInfo parentDataSourceType) {
        waitForMemberCreated(E_PARENT_DATA_SOURCE_TYPE);
        // Assigns directly; a null is not rejected here, and validate is what treats the value as
        // required.
        this.parentDataSourceType = parentDataSourceType;
    }


// ======================================================================================================================================================================================
//                                  D E C O D I N G
// ======================================================================================================================================================================================

    @Override
    public void parseCurrentXmlElement(XmlReader reader) throws XmlException {
        // Each parentDataSourceType element produces a new object, replacing any object already
        // held.
        if (E_PARENT_DATA_SOURCE_TYPE.equals(reader.getName())) {
            // The field and its needs-parse flag change together under parseLock.
            synchronized (parseInfo.parseLock) {
                parentDataSourceType = new CaDataSourceTypeInfo();
                parentDataSourceType.setNeedsParse(true);
            }
            // Reported after assignment and before parseXml, so code reacting to it finds a
            // non-null object that is still being filled.
            notifyMemberCreated(E_PARENT_DATA_SOURCE_TYPE);
            parentDataSourceType.parseXml(reader);
        } else {
            // Elements this class does not define go to CaResourcesResponse, which handles the
            // inherited content.
            super.parseCurrentXmlElement(reader);
        }
    }


// ======================================================================================================================================================================================
//                                  V A L I D A T I O N
// ======================================================================================================================================================================================

    public void validate() throws CaValidationException {
        super.validate();

        // True mirrors minOccurs="1" for the parent type, after the inherited checks have run.
        validate(E_PARENT_DATA_SOURCE_TYPE, parentDataSourceType, null, true);
    }

} // CaGetParentDataSourceTypeResponse
