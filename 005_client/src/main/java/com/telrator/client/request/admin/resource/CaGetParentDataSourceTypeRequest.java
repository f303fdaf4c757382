/*
 * Builds the getParentDataSourceType request, which carries one required string,
 * selfDataSourceTypeName. A caller creates it with a CaSession, sets the name and calls invoke,
 * which hands this request and an empty CaGetParentDataSourceTypeResponse to the session and
 * returns that response. writeXml adds the name element in NAMESPACE after the base content.
 * validate checks the name after the base checks, and both accessors first call
 * waitForMemberCreated with the same element name.
 */
package com.telrator.client.request.admin.resource;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.request.util.common.CaBaseRequest;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

public class CaGetParentDataSourceTypeRequest extends CaBaseRequest {
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
    /**
     * XS_TYPE and OPERATION are only passed to the base constructor; NAMESPACE also qualifies the
     * element written below.
     */
    public static final QName XS_TYPE = new QName(NAMESPACE, "getParentDataSourceTypeRequest");
    public static final String OPERATION = "getParentDataSourceType";


    /**
     * Used as the element name in writeXml, the validation key and the member key for the
     * accessors, so all three stay in step.
     */
    protected static final String E_SELF_DATA_SOURCE_TYPE_NAME = "selfDataSourceTypeName";
    // ==================== MEMBER FIELDS ==================================================================================================================================================

    /**
     * <p/>
     * Xml schema definition for the field:
     * <pre>
     * &lt;xs:element name="selfDataSourceTypeName" type="xs:string" minOccurs="1"/&gt;
     * </pre>
     */
    protected String selfDataSourceTypeName;


    // ==================== CONSTRUCTORS ===================================================================================================================================================

    public CaGetParentDataSourceTypeRequest(CaSession wsdlSession) {
        super(wsdlSession, XS_TYPE, OPERATION);
    }


// ======================================================================================================================================================================================
//                                  M E T H O D S
// ======================================================================================================================================================================================

    public CaGetParentDataSourceTypeResponse invoke() throws Exception {
        // The response is built with its package-private constructor and filled in place by the
        // session; any failure propagates as the declared Exception, and no response is returned
        // then.
        CaGetParentDataSourceTypeResponse res = new CaGetParentDataSourceTypeResponse();
        wsdlSession.invoke(this, res);
        return res;
    }


// ======================================================================================================================================================================================
//                                  S E T T E R S
// ======================================================================================================================================================================================

    /**
     * <p/>
     * Xml schema definition for the field:
     * <pre>
     * &lt;xs:element name="selfDataSourceTypeName" type="xs:string" minOccurs="1"/&gt;
     * </pre>
     */
    @NotNull
    public String getSelfDataSourceTypeName() {
        // Keyed by the element name, the same one the encoder uses, so accessor and encoder refer
        // to one member.
        waitForMemberCreated(E_SELF_DATA_SOURCE_TYPE_NAME);
        return selfDataSourceTypeName;
    }

    /**
     * Stores the reference as given; a null is not rejected here, and only writeXml and validate,
     * both with the required flag set, deal with a missing name.
     */
    public void setSelfDataSourceTypeName(@NotNull String selfDataSourceTypeName) {
        waitForMemberCreated(E_SELF_DATA_SOURCE_TYPE_NAME);
        this.selfDataSourceTypeName = selfDataSourceTypeName;
    }


// ======================================================================================================================================================================================
//                                  E N C O D I N G
// ======================================================================================================================================================================================

    public void writeXml(XmlWriter writer) throws XmlException {
        // Base content goes first, so the name element follows it.
        super.writeXml(writer);

        // The true flag marks the element as required, matching minOccurs="1" in the schema
        // comment.
        writeSimpleElement(writer, E_SELF_DATA_SOURCE_TYPE_NAME, NAMESPACE, selfDataSourceTypeName, true);
    }


// ======================================================================================================================================================================================
//                                  V A L I D A T I O N
// ======================================================================================================================================================================================

    public void validate() throws CaValidationException {
        super.validate();

        // Null because the name is a plain string rather than a list with item elements; true
        // mirrors minOccurs="1".
        validate(E_SELF_DATA_SOURCE_TYPE_NAME, selfDataSourceTypeName, null, true);
    }

} // CaGetParentDataSourceTypeRequest
