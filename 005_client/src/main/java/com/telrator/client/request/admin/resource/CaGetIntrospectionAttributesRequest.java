package com.telrator.client.request.admin.resource;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.data.admin.resource.CaResourceType;
import com.telrator.client.request.util.common.CaBaseRequest;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

/**
 * Request for getIntrospectionAttributes; all three fields (path, dsPath, dsType) are required and
 * must be set before invoke().
 */
public class CaGetIntrospectionAttributesRequest extends CaBaseRequest {
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
    public static final QName XS_TYPE = new QName(NAMESPACE, "getIntrospectionAttributesRequest");
    public static final String OPERATION = "getIntrospectionAttributes";


    protected static final String E_DS_PATH = "dsPath";
    protected static final String E_DS_TYPE = "dsType";
    protected static final String E_PATH = "path";
    // ==================== MEMBER FIELDS ==================================================================================================================================================

    /**
     * <p/>
     * Xml schema definition for the field:
     * <pre>
     * &lt;xs:element ref="path:object-path" minOccurs="1"/&gt;
     * </pre>
     */
    protected String dsPath;

    /**
     * <p/>
     * Xml schema definition for the field:
     * <pre>
     * &lt;xs:element ref="resource:resource-type" minOccurs="1"/&gt;
     * </pre>
     */
    protected CaResourceType dsType;

    /**
     * <p/>
     * Xml schema definition for the field:
     * <pre>
     * &lt;xs:element ref="path:object-path" minOccurs="1"/&gt;
     * </pre>
     */
    protected String path;


    // ==================== CONSTRUCTORS ===================================================================================================================================================

    public CaGetIntrospectionAttributesRequest(CaSession wsdlSession) {
        super(wsdlSession, XS_TYPE, OPERATION);
    }


// ======================================================================================================================================================================================
//                                  M E T H O D S
// ======================================================================================================================================================================================

    public CaGetIntrospectionAttributesResponse invoke() throws Exception {
        // Each call builds its own response; the session populates it during invoke.
        CaGetIntrospectionAttributesResponse res = new CaGetIntrospectionAttributesResponse();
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
     * &lt;xs:element ref="path:object-path" minOccurs="1"/&gt;
     * </pre>
     */
    @NotNull
    public String getDsPath() {
        // Every accessor waits on its member's created flag, keeping access ordered with any
        // concurrent parse.
        waitForMemberCreated(E_DS_PATH);
        return dsPath;
    }

    public void setDsPath(@NotNull String dsPath) {
        waitForMemberCreated(E_DS_PATH);
        this.dsPath = dsPath;
    }

    /**
     * <p/>
     * Xml schema definition for the field:
     * <pre>
     * &lt;xs:element ref="resource:resource-type" minOccurs="1"/&gt;
     * </pre>
     */
    @NotNull
    public CaResourceType getDsType() {
        waitForMemberCreated(E_DS_TYPE);
        return dsType;
    }

    public void setDsType(@NotNull CaResourceType dsType) {
        waitForMemberCreated(E_DS_TYPE);
        this.dsType = dsType;
    }

    /**
     * The full catalog-level path to the introspected object
     * <p/>
     * Xml schema definition for the field:
     * <pre>
     * &lt;xs:element ref="path:object-path" minOccurs="1"/&gt;
     * </pre>
     */
    @NotNull
    public String getPath() {
        waitForMemberCreated(E_PATH);
        return path;
    }

    public void setPath(@NotNull String path) {
        waitForMemberCreated(E_PATH);
        this.path = path;
    }


// ======================================================================================================================================================================================
//                                  E N C O D I N G
// ======================================================================================================================================================================================

    public void writeXml(XmlWriter writer) throws XmlException {
        super.writeXml(writer);

        // Elements are written in the order path, dsPath, dsType, which differs from field
        // declaration order; the receiving schema may depend on this sequence, so keep it.
        writeSimpleElement(writer, E_PATH, NAMESPACE, path, true);
        // Passing true makes the element mandatory on write, mirroring minOccurs="1".
        writeSimpleElement(writer, E_DS_PATH, NAMESPACE, dsPath, true);
        writeSimpleElement(writer, E_DS_TYPE, NAMESPACE, dsType, true);
    }


// ======================================================================================================================================================================================
//                                  V A L I D A T I O N
// ======================================================================================================================================================================================

    public void validate() throws CaValidationException {
        super.validate();

        // Checks mirror the write order, and each required field fails validation when null.
        validate(E_PATH, path, null, true);
        validate(E_DS_PATH, dsPath, null, true);
        validate(E_DS_TYPE, dsType, null, true);
    }

} // CaGetIntrospectionAttributesRequest
