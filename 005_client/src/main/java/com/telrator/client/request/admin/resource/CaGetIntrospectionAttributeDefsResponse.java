/*
 * Holds the decoded reply to getIntrospectionAttributeDefs: one required list of
 * CaIntrospectionAttributeDefs under the subTypeAttributeDefs element, with items named entry.
 * When parseCurrentXmlElement meets that element, it creates the list under parseInfo.parseLock
 * and flags it as needing a parse. It then reports the member as created and lets the list read
 * its own content. Every other element goes to CaBaseResponse. The getter and the setter both
 * first call waitForMemberCreated with the same member name, and validate treats the list as
 * required.
 */
package com.telrator.client.request.admin.resource;

import com.telrator.client.CaValidationException;
import com.telrator.client.data.admin.resource.CaIntrospectionAttributeDefs;
import com.telrator.client.list.CaIntrospectionAttributeDefsList;
import com.telrator.client.request.util.common.CaBaseResponse;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

public class CaGetIntrospectionAttributeDefsResponse extends CaBaseResponse {
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
    public static final QName XS_TYPE = new QName(NAMESPACE, "getIntrospectionAttributeDefsResponse");


    /**
     * Item element name given to each list this class creates and to validate, so built and parsed
     * lists name their children the same way.
     */
    protected static final String E_ENTRY = "entry";
    protected static final String E_SUB_TYPE_ATTRIBUTE_DEFS = "subTypeAttributeDefs";
    // ==================== MEMBER FIELDS ==================================================================================================================================================

    /**
     * <p/>
     * Xml schema definition for the field:
     * <pre>
     * &lt;xs:element name="subTypeAttributeDefs" type="list:introspection-attribute-defs-list" minOccurs="1"/&gt;
     * </pre>
     */
    protected CaIntrospectionAttributeDefsList subTypeAttributeDefs;


    // ==================== CONSTRUCTORS ===================================================================================================================================================

    CaGetIntrospectionAttributeDefsResponse() {
        // Package-private, so only code in this package, such as the request's invoke method, can
        // create a response with the default XS_TYPE.
        super(XS_TYPE);
    }

    /**
     * Lets a subclass reuse this parsing and validation under a different schema type name.
     */
    protected CaGetIntrospectionAttributeDefsResponse(QName xsType) {
        super(xsType);
    }


// ======================================================================================================================================================================================
//                                  S E T T E R S
// ======================================================================================================================================================================================

// ============================================================
// HANDLING OF "subTypeAttributeDefs"

    /**
     * <p/>
     * Xml schema definition for the field:
     * <pre>
     * &lt;xs:element name="subTypeAttributeDefs" type="list:introspection-attribute-defs-list" minOccurs="1"/&gt;
     * </pre>
     */
    @NotNull
    public List<CaIntrospectionAttributeDefs> getSubTypeAttributeDefs() {
        waitForMemberCreated(E_SUB_TYPE_ATTRIBUTE_DEFS);
        // Returns the stored list object itself, so changes a caller makes through the List view
        // act on this response's content.
        return subTypeAttributeDefs;
    }

    public void setSubTypeAttributeDefs(@NotNull List<CaIntrospectionAttributeDefs> subTypeAttributeDefs) {
        waitForMemberCreated(E_SUB_TYPE_ATTRIBUTE_DEFS);
        // A CaIntrospectionAttributeDefsList is kept as the same instance. Any other non-null List
        // is copied element by element into a new list that uses E_ENTRY. A null leaves the
        // current value unchanged. For example, passing an ArrayList of two defs yields a fresh
        // two-item list, and later edits to that ArrayList do not reach the response.
        if (subTypeAttributeDefs instanceof CaIntrospectionAttributeDefsList) {
            this.subTypeAttributeDefs = (CaIntrospectionAttributeDefsList) subTypeAttributeDefs;
        } else if (subTypeAttributeDefs != null) {
            this.subTypeAttributeDefs = new CaIntrospectionAttributeDefsList(E_ENTRY);
            this.subTypeAttributeDefs.addAll(subTypeAttributeDefs);
        }
    }


// ======================================================================================================================================================================================
//                                  D E C O D I N G
// ======================================================================================================================================================================================

    @Override
    public void parseCurrentXmlElement(XmlReader reader) throws XmlException {
        // Matching is on the element's local name; each subTypeAttributeDefs element starts a new
        // list and replaces any list already held.
        if (E_SUB_TYPE_ATTRIBUTE_DEFS.equals(reader.getName())) {
            // Assignment and the needs-parse flag happen together under parseLock, so code that
            // holds the same lock sees either both or neither.
            synchronized (parseInfo.parseLock) {
                subTypeAttributeDefs = new CaIntrospectionAttributeDefsList(E_ENTRY);
                subTypeAttributeDefs.setNeedsParse(true);
            }
            // Reported after assignment and before parseXml, so anything acting on the
            // notification finds a non-null list that is still flagged while its entries are being
            // read.
            notifyMemberCreated(E_SUB_TYPE_ATTRIBUTE_DEFS);
            subTypeAttributeDefs.parseXml(reader);
        } else {
            // Elements this class does not define are left to CaBaseResponse.
            super.parseCurrentXmlElement(reader);
        }
    }


// ======================================================================================================================================================================================
//                                  V A L I D A T I O N
// ======================================================================================================================================================================================

    public void validate() throws CaValidationException {
        super.validate();

        // E_ENTRY gives validation the item element name, and true marks the list as required,
        // matching minOccurs="1".
        validate(E_SUB_TYPE_ATTRIBUTE_DEFS, subTypeAttributeDefs, E_ENTRY, true);
    }

} // CaGetIntrospectionAttributeDefsResponse
