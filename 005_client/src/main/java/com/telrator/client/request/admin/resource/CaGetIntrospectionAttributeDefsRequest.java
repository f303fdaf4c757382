/*
 * Builds the getIntrospectionAttributeDefs request, which carries one required path element. A
 * caller creates it with a CaSession, sets the path and calls invoke, which hands this request and
 * an empty CaGetIntrospectionAttributeDefsResponse to the session and returns that response.
 * writeXml emits the base-class content and then the path element in NAMESPACE. validate runs the
 * base checks before checking the path. Both accessors first call waitForMemberCreated with the
 * element name that encoding and validation also use.
 */
package com.telrator.client.request.admin.resource;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.request.util.common.CaBaseRequest;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

public class CaGetIntrospectionAttributeDefsRequest extends CaBaseRequest {
    /**
     * NAMESPACE qualifies both the schema type below and the path element written by writeXml;
     * XS_TYPE and OPERATION are used only in the constructor call to the base class.
     */
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
    public static final QName XS_TYPE = new QName(NAMESPACE, "getIntrospectionAttributeDefsRequest");
    public static final String OPERATION = "getIntrospectionAttributeDefs";


    /**
     * One local name shared by the accessors, writeXml and validate, so changing it renames the
     * element on the wire and the member key together.
     */
    protected static final String E_PATH = "path";
    // ==================== MEMBER FIELDS ==================================================================================================================================================

    /**
     * <p/>
     * Xml schema definition for the field:
     * <pre>
     * &lt;xs:element ref="path:object-path" minOccurs="1"/&gt;
     * </pre>
     */
    protected String path;


    // ==================== CONSTRUCTORS ===================================================================================================================================================

    public CaGetIntrospectionAttributeDefsRequest(CaSession wsdlSession) {
        super(wsdlSession, XS_TYPE, OPERATION);
    }


// ======================================================================================================================================================================================
//                                  M E T H O D S
// ======================================================================================================================================================================================

    public CaGetIntrospectionAttributeDefsResponse invoke() throws Exception {
        // The response comes from its package-private no-argument constructor, so it carries the
        // getIntrospectionAttributeDefsResponse type; the session fills that object in place, and
        // any failure propagates as the declared Exception.
        CaGetIntrospectionAttributeDefsResponse res = new CaGetIntrospectionAttributeDefsResponse();
        wsdlSession.invoke(this, res);
        return res;
    }


// ======================================================================================================================================================================================
//                                  S E T T E R S
// ======================================================================================================================================================================================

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
        // Keyed by E_PATH, the same name writeXml uses for the element, so the accessor and the
        // encoder refer to one member.
        waitForMemberCreated(E_PATH);
        return path;
    }

    /**
     * A null is not rejected here; only writeXml and validate, both of which pass the required
     * flag as true for this element, deal with a missing path.
     */
    public void setPath(@NotNull String path) {
        waitForMemberCreated(E_PATH);
        this.path = path;
    }


// ======================================================================================================================================================================================
//                                  E N C O D I N G
// ======================================================================================================================================================================================

    public void writeXml(XmlWriter writer) throws XmlException {
        // Base-class content is written first, so the path element comes after it inside the
        // request.
        super.writeXml(writer);

        // The trailing true marks the element as required, matching minOccurs="1" in the field's
        // schema comment.
        writeSimpleElement(writer, E_PATH, NAMESPACE, path, true);
    }


// ======================================================================================================================================================================================
//                                  V A L I D A T I O N
// ======================================================================================================================================================================================

    public void validate() throws CaValidationException {
        super.validate();

        // The null third argument reflects that path is a single value with no item element name;
        // true again mirrors minOccurs="1".
        validate(E_PATH, path, null, true);
    }

} // CaGetIntrospectionAttributeDefsRequest
