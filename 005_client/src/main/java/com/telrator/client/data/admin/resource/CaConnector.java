/*
 * Maps the XML complex type "connector" (a name, an optional group name and annotation, a
 * connector type and an optional attribute list) to a Java object. The object is filled from an
 * XmlReader, written to an XmlWriter and checked before writing. parseCurrentXmlElement stores
 * each recognised child element in its field and then calls notifyMemberCreated with that
 * element's name. Every getter and setter first calls waitForMemberCreated with the same name, so
 * the element-name constants are the shared key between parsing and access. writeXml and validate
 * both run the superclass step first, then handle this type's fields in schema sequence order.
 */
package com.telrator.client.data.admin.resource;

import com.telrator.client.CaValidationException;
import com.telrator.client.data.util.common.CaAttribute;
import com.telrator.client.internal.CaJavaXmlCoder;
import com.telrator.client.list.CaAttributeList;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;
import com.telrator.xml.XmlWriter;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/*
 * Class: CaConnector 
 */
public class CaConnector extends CaJavaXmlCoder {

    /**
     * Creates a plain connector, giving the base coder this class's own XS_TYPE.
     */
    public CaConnector() {
        super(XS_TYPE);
    }
    /**
     * Lets a subclass give the base coder its own schema type name instead of "connector".
     */
    protected CaConnector(final QName xsType) {
        super(xsType);
    }

    /******************************************************************************************
     * Static Definition
     *
     *  <xs:complexType name="connector">
     *    <xs:sequence>
     *      <xs:element name="name" type="xs:string" minOccurs="1" maxOccurs="1"/>
     *      <xs:element name="groupName" type="xs:string" minOccurs="0" maxOccurs="1"/>
     *      <xs:element name="annotation" type="xs:string" minOccurs="0" maxOccurs="1"/>
     *      <xs:element name="connectorType" type="connectorType" minOccurs="1" maxOccurs="1"/>
     *      <xs:element name="attributes" type="attributes" minOccurs="0" maxOccurs="1"/>
     *    </xs:sequence>
     *  </xs:complexType>
     *
     *
     *  <xs:simpleType name="connectorType">
     *    <xs:restriction base="xs:string">
     *      <xs:enumeration value="JMS"/>
     *    </xs:restriction>
     *  </xs:simpleType>
     *
     *
     *******************************************************************************************/

    @SuppressWarnings("UnusedDeclaration")
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";

    /**
     * Qualified type name built from NAMESPACE and "connector"; only the public constructor passes
     * it to the base class.
     */
    @SuppressWarnings("UnusedDeclaration")
    public static final QName XS_TYPE = new QName(NAMESPACE, "connector");

    // Element names
    protected static final String E_ANNOTATION = "annotation";
    /**
     * Name of each item element inside the attributes wrapper, not a direct child of connector. It
     * is used when the list is created in parsing and setAttributes, and when the list is written
     * and validated.
     */
    protected static final String E_ATTRIBUTE = "attribute";
    /**
     * Wrapper element whose content is parsed into a CaAttributeList rather than read as text.
     */
    protected static final String E_ATTRIBUTES = "attributes";
    protected static final String E_CONNECTOR_TYPE = "connectorType";
    protected static final String E_GROUP_NAME = "groupName";
    protected static final String E_NAME = "name";

    /******************************************************************************************
     * Attributes
     ******************************************************************************************/
    protected String annotation;
    /**
     * Either the list instance handed to setAttributes or one built while parsing; null until one
     * of those happens.
     */
    protected CaAttributeList attributes;
    /**
     * Required by the schema; writeXml and validate pass true as the required flag for this field
     * and for name, and for no other field.
     */
    protected CaConnectorType connectorType;
    protected String groupName;
    protected String name;

    /******************************************************************************************
     * XML Properties
     ******************************************************************************************/

    @Nullable
    public String getAnnotation() {
        waitForMemberCreated(E_ANNOTATION);
        return annotation;
    }

    public void setAnnotation(@Nullable final String val) {
        waitForMemberCreated(E_ANNOTATION);
        this.annotation = val;
    }

    /**
     * Returns the stored list itself, typed as List<CaAttribute>, so adding or removing items
     * through the result changes this object's content.
     */
    @Nullable
    public List<CaAttribute> getAttributes() {
        waitForMemberCreated(E_ATTRIBUTES);
        return attributes;
    }

    /**
     * A CaAttributeList argument is stored as the same instance. Any other non-null list is copied
     * into a new CaAttributeList with item element name "attribute", so later additions to the
     * caller's list are not seen here. A null argument leaves the current value unchanged.
     */
    public void setAttributes(@Nullable final List<CaAttribute> val) {
        waitForMemberCreated(E_ATTRIBUTES);
        if (val instanceof CaAttributeList) {
            this.attributes = (CaAttributeList) val;
        } else if (val != null) {
            this.attributes = new CaAttributeList(E_ATTRIBUTE);
            this.attributes.addAll(val);
        }
    }

    @NotNull
    public CaConnectorType getConnectorType() {
        waitForMemberCreated(E_CONNECTOR_TYPE);
        return connectorType;
    }

    public void setConnectorType(@NotNull final CaConnectorType val) {
        waitForMemberCreated(E_CONNECTOR_TYPE);
        this.connectorType = val;
    }

    @Nullable
    public String getGroupName() {
        waitForMemberCreated(E_GROUP_NAME);
        return groupName;
    }

    public void setGroupName(@Nullable final String val) {
        waitForMemberCreated(E_GROUP_NAME);
        this.groupName = val;
    }

    @NotNull
    public String getName() {
        waitForMemberCreated(E_NAME);
        return name;
    }

    public void setName(@NotNull final String val) {
        waitForMemberCreated(E_NAME);
        this.name = val;
    }

    /******************************************************************************************
     * XML Reading
     ******************************************************************************************/

    /**
     * Parse current XML element. 
     */
    @Override
    public void parseCurrentXmlElement(@NotNull final XmlReader in) throws XmlException {
        // Checks the name the reader reports for the current element against each constant in
        // turn. Each branch assigns the field before calling notifyMemberCreated, so a name is
        // announced only after its field is set.
        if (E_ANNOTATION.equals(in.getName())) {
            this.annotation = parseString(in);
            notifyMemberCreated(E_ANNOTATION);
        } else if (E_ATTRIBUTES.equals(in.getName())) {
            // The list is created and flagged as needing parsing while parseInfo.parseLock is
            // held, then announced. Only after that does parseXml fill it, so the attributes
            // member becomes available before its items have been read.
            synchronized (parseInfo.parseLock) {
                this.attributes = new CaAttributeList(E_ATTRIBUTE);
                this.attributes.setNeedsParse(true);
            }
            notifyMemberCreated(E_ATTRIBUTES);
            this.attributes.parseXml(in);
        } else if (E_CONNECTOR_TYPE.equals(in.getName())) {
            // The element's full text is looked up through CaConnectorType.toJavaValue; for
            // example the text JMS yields CaConnectorType.JMS, the only constant that enum
            // declares.
            this.connectorType = CaConnectorType.toJavaValue(in.getAllCharacters());
            notifyMemberCreated(E_CONNECTOR_TYPE);
        } else if (E_GROUP_NAME.equals(in.getName())) {
            this.groupName = parseString(in);
            notifyMemberCreated(E_GROUP_NAME);
        } else if (E_NAME.equals(in.getName())) {
            this.name = parseString(in);
            notifyMemberCreated(E_NAME);
        } else {
            // Element names not handled above go to the superclass.
            super.parseCurrentXmlElement(in);
        }
    }

    /******************************************************************************************
     * XML Writing
     ******************************************************************************************/

    /**
     * Write out this object to an XML writer.
     */
    @Override
    public void writeXml(@NotNull final XmlWriter out) throws XmlException {
        // Base-class content is written first, then the five elements in the order of the schema's
        // xs:sequence, which differs from the alphabetical order of the parse branches. The last
        // writeSimpleElement argument is true only for name and connectorType, the two elements
        // with minOccurs 1.
        super.writeXml(out);
        writeSimpleElement(out, E_NAME,
                NAMESPACE, this.name, true);
        writeSimpleElement(out, E_GROUP_NAME,
                NAMESPACE, this.groupName, false);
        writeSimpleElement(out, E_ANNOTATION,
                NAMESPACE, this.annotation, false);
        writeSimpleElement(out, E_CONNECTOR_TYPE,
                NAMESPACE, this.connectorType, true);
        // List items are written under the item name "attribute" in the common-utilities namespace
        // given inline here, not in this class's NAMESPACE.
        writeListElement(out, E_ATTRIBUTES,
                NAMESPACE, E_ATTRIBUTE, "http://www.telrator.com/services/system/util/common",
                this.attributes, false, false);
    }

    /**
     * Validates the object structure to ensure it will produce acceptable XML.
     */
    @Override
    public void validate() throws CaValidationException {
        // Checks the same fields in the same order as writeXml, with the required flag set only
        // for name and connectorType. Only the attributes list is given an item element name.
        super.validate();
        validate(E_NAME, this.name, null, true);
        validate(E_GROUP_NAME, this.groupName, null, false);
        validate(E_ANNOTATION, this.annotation, null, false);
        validate(E_CONNECTOR_TYPE, this.connectorType, null, true);
        validate(E_ATTRIBUTES, this.attributes, E_ATTRIBUTE, false);
    }

}
