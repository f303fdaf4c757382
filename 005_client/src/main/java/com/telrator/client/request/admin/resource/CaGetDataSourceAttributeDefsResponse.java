package com.telrator.client.request.admin.resource;

import com.telrator.client.CaValidationException;
import com.telrator.client.data.util.common.CaAttributeDef;
import com.telrator.client.list.CaAttributeDefList;
import com.telrator.client.request.util.common.CaBaseResponse;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

/**
 * &lt;p>Java class for getDataSourceAttributeDefsResponse element declaration.
 * &lt;p>The following schema fragment specifies the expected content contained within this class.
 * &lt;pre>
 * &lt;complexType name="getDataSourceAttributeDefsResponse">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.telrator.com/services/system/util/common}baseResponse">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.telrator.com/services/system/admin/resource}attributeDefs"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * &lt;/pre>
 *
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class CaGetDataSourceAttributeDefsResponse extends CaBaseResponse {

    /** The namespace for this response type. */
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
    /** The type (QName) of this response. */
    public static final QName XS_TYPE = new QName(NAMESPACE, "getDataSourceAttributeDefsResponse");

    // Item element name used by the list for each attribute definition.
    protected static final String E_ATTRIBUTE_DEF = "attributeDef";
    // Wrapper element name that parsing matches and member waits use.
    protected static final String E_ATTRIBUTE_DEFS = "attributeDefs";

    // Null until the wrapper element is parsed or a list is set.
    protected CaAttributeDefList attributeDefs;

    //****************************************************************************************************
    //* Constructors.
    //****************************************************************************************************

    CaGetDataSourceAttributeDefsResponse() {
        super(XS_TYPE);
    }

    // Keeps the parsing logic for a subclass with another schema type.
    protected CaGetDataSourceAttributeDefsResponse(QName xsType) {
        super(xsType);
    }

    //****************************************************************************************************
    //* General getters and setters.
    //****************************************************************************************************

    /**
     * Gets the value of the attributeDefs property.
     * &lt;p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification
     * you make to the returned list will be present inside this object.
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAttributeDefs().add(newItem);
     * </pre>
     * &lt;p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CaAttributeDef }
     *
     * @return
     *     The value of the attributeDefs property.
     */
    @NotNull
    public List<CaAttributeDef> getAttributeDefs() {
        // Waits for parsing to create the list before it is returned.
        waitForMemberCreated(E_ATTRIBUTE_DEFS);
        return attributeDefs;
    }

    // A CaAttributeDefList is kept by reference; other lists are copied into a new one; null is
    // ignored.
    public void setAttributeDefs(@NotNull List<CaAttributeDef> value) {
        waitForMemberCreated(E_ATTRIBUTE_DEFS);
        if (value instanceof CaAttributeDefList) {
            this.attributeDefs = (CaAttributeDefList) value;
        } else if (value != null) {
            this.attributeDefs = new CaAttributeDefList(E_ATTRIBUTE_DEF);
            this.attributeDefs.addAll(value);
        }
    }

    //****************************************************************************************************
    //* Xml parsing and writing methods.
    //****************************************************************************************************

    @Override
    public void parseCurrentXmlElement(XmlReader xr) throws XmlException {

        final String localName = xr.getName();
        if (E_ATTRIBUTE_DEFS.equals(localName)) {
            // List creation and the needs-parse flag happen together under the parse lock.
            synchronized(parseInfo.parseLock) {
                attributeDefs = new CaAttributeDefList(E_ATTRIBUTE_DEF);
                attributeDefs.setNeedsParse(true);
            }
            // Readers are woken before the definitions are parsed, so the list may still be
            // incomplete.
            notifyMemberCreated(E_ATTRIBUTE_DEFS);
            attributeDefs.parseXml(xr);
        } else {
            super.parseCurrentXmlElement(xr);
        }
    }

    //****************************************************************************************************
    //* Validation methods.
    //****************************************************************************************************

    @Override
    public void validate() throws CaValidationException {
        super.validate();
        // The list is required, and its items are checked under the attributeDef name.
        validate(E_ATTRIBUTE_DEFS, attributeDefs, E_ATTRIBUTE_DEF, true);
    }
}
