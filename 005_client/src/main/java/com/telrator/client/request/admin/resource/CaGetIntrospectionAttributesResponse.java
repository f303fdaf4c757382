/*
 * Holds the decoded reply to getIntrospectionAttributes: an optional list of CaAttribute under the
 * attributes element, with items named attribute. parseCurrentXmlElement recognises that element,
 * creates the list under parseInfo.parseLock and flags it as needing a parse. It then reports the
 * member as created and lets the list parse its own items; other elements go to CaBaseResponse.
 * The accessors wait on the same member name, and validate treats the list as optional.
 */
package com.telrator.client.request.admin.resource;

import com.telrator.client.CaValidationException;
import com.telrator.client.data.util.common.CaAttribute;
import com.telrator.client.list.CaAttributeList;
import com.telrator.client.request.util.common.CaBaseResponse;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.Nullable;

public class CaGetIntrospectionAttributesResponse extends CaBaseResponse {
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
    public static final QName XS_TYPE = new QName(NAMESPACE, "getIntrospectionAttributesResponse");


    /**
     * Item element name used for lists built by the setter, lists created during parsing, and
     * validation.
     */
    protected static final String E_ATTRIBUTE = "attribute";
    protected static final String E_ATTRIBUTES = "attributes";
    // ==================== MEMBER FIELDS ==================================================================================================================================================

    /**
     * The set of attribute name/value information.
     * <p/>
     * Xml schema definition for the field:
     * <pre>
     * &lt;xs:element name="attributes" type="list:attribute-list" minOccurs="0"/&gt;
     * </pre>
     */
    protected CaAttributeList attributes;


    // ==================== CONSTRUCTORS ===================================================================================================================================================

    CaGetIntrospectionAttributesResponse() {
        // Package-private, so responses with the default type are created only within this
        // package, as the matching request's invoke does.
        super(XS_TYPE);
    }

    /**
     * Lets a subclass keep this handling of attributes under its own schema type name.
     */
    protected CaGetIntrospectionAttributesResponse(QName xsType) {
        super(xsType);
    }


// ======================================================================================================================================================================================
//                                  S E T T E R S
// ======================================================================================================================================================================================

// ============================================================
// HANDLING OF "attributes"

    /**
     * The set of attribute name/value information.
     * <p/>
     * Xml schema definition for the field:
     * <pre>
     * &lt;xs:element name="attributes" type="list:attribute-list" minOccurs="0"/&gt;
     * </pre>
     */
    @Nullable
    public List<CaAttribute> getAttributes() {
        waitForMemberCreated(E_ATTRIBUTES);
        // Returns null when no attributes element was parsed and no list was set, because the
        // field starts unset and the element has minOccurs="0".
        return attributes;
    }

    public void setAttributes(@Nullable List<CaAttribute> attributes) {
        waitForMemberCreated(E_ATTRIBUTES);
        // An existing CaAttributeList is stored as the same instance. Any other non-null List is
        // copied into a new list named with E_ATTRIBUTE. A null assigns nothing, so it does not
        // clear a list already held.
        if (attributes instanceof CaAttributeList) {
            this.attributes = (CaAttributeList) attributes;
        } else if (attributes != null) {
            this.attributes = new CaAttributeList(E_ATTRIBUTE);
            this.attributes.addAll(attributes);
        }
    }


// ======================================================================================================================================================================================
//                                  D E C O D I N G
// ======================================================================================================================================================================================

    @Override
    public void parseCurrentXmlElement(XmlReader reader) throws XmlException {
        // Only an element whose local name is attributes is handled here; it replaces any list
        // held before with a fresh one.
        if (E_ATTRIBUTES.equals(reader.getName())) {
            // The field assignment and the needs-parse flag are changed together under parseLock.
            synchronized (parseInfo.parseLock) {
                attributes = new CaAttributeList(E_ATTRIBUTE);
                attributes.setNeedsParse(true);
            }
            // The member is reported only once the field holds the new list and before its items
            // are read, so code reacting to it never sees null.
            notifyMemberCreated(E_ATTRIBUTES);
            attributes.parseXml(reader);
        } else {
            // Everything else, including base response elements, is parsed by CaBaseResponse.
            super.parseCurrentXmlElement(reader);
        }
    }


// ======================================================================================================================================================================================
//                                  V A L I D A T I O N
// ======================================================================================================================================================================================

    public void validate() throws CaValidationException {
        super.validate();

        // False mirrors minOccurs="0", so an absent list is acceptable, while E_ATTRIBUTE names
        // the items that validation looks at.
        validate(E_ATTRIBUTES, attributes, E_ATTRIBUTE, false);
    }

} // CaGetIntrospectionAttributesResponse
