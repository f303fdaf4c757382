/*
 * Maps an XML element that holds a path, a resource type and a resource subtype to a Java object
 * and back. parseCurrentXmlElement picks the field by child element name, so children are accepted
 * in any order, and it calls notifyMemberCreated after each assignment. The getters and setters
 * call waitForMemberCreated with the same key first. writeXml emits path, type and then subtype,
 * which differs from the field order, and validate follows that write order, with all three
 * elements flagged as required.
 */
package com.telrator.client.data.admin.resource;

import com.telrator.client.CaValidationException;
import com.telrator.client.internal.CaJavaXmlCoder;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

public class CaPathTypeSubtype
        extends CaJavaXmlCoder
{
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
    public static final QName XS_TYPE = new QName("http://www.telrator.com/services/system/admin/resource", "pathTypeSubtype");
    protected static final String E_PATH = "path";
    protected static final String E_SUBTYPE = "subtype";
    protected static final String E_TYPE = "type";

    protected String path;
    protected CaResourceSubType subtype;
    protected CaResourceType type;

    public CaPathTypeSubtype() {
        super(XS_TYPE);
    }

    /**
     * Lets subclasses pass their own schema type to CaJavaXmlCoder.
     */
    protected CaPathTypeSubtype(
            final QName xsType) {
        super(xsType);
    }

    @NotNull
    public String getPath() {
        waitForMemberCreated(E_PATH);
        return path;
    }

    public void setPath(
            @NotNull final String path) {
        waitForMemberCreated(E_PATH);
        this.path = path;
    }

    @NotNull
    public CaResourceSubType getSubtype() {
        // Subtype has its own key, so access to it is tied only to the subtype element and not to
        // type.
        waitForMemberCreated(E_SUBTYPE);
        return subtype;
    }

    public void setSubtype(
            @NotNull final CaResourceSubType subtype) {
        waitForMemberCreated(E_SUBTYPE);
        this.subtype = subtype;
    }

    @NotNull
    public CaResourceType getType() {
        waitForMemberCreated(E_TYPE);
        return type;
    }

    public void setType(
            @NotNull final CaResourceType type) {
        waitForMemberCreated(E_TYPE);
        this.type = type;
    }

    @Override
    public void parseCurrentXmlElement(
            final XmlReader reader)
            throws XmlException
    {
        if (E_PATH.equals(reader.getName())) {
            path = parseString(reader);
            notifyMemberCreated(E_PATH);
        }
        else if (E_SUBTYPE.equals(reader.getName())) {
            // Both enums are converted from the element's raw characters; subtype and type each
            // use their own lookup class.
            subtype = CaResourceSubType.toJavaValue(reader.getAllCharacters());
            notifyMemberCreated(E_SUBTYPE);
        }
        else if (E_TYPE.equals(reader.getName())) {
            type = CaResourceType.toJavaValue(reader.getAllCharacters());
            notifyMemberCreated(E_TYPE);
        }
        else {
            // Unmatched element names are passed to the superclass.
            super.parseCurrentXmlElement(reader);
        }
    }

    @Override
    public void writeXml(
            final XmlWriter writer)
            throws XmlException
    {
        super.writeXml(writer);
        writeSimpleElement(writer, E_PATH, NAMESPACE, path, true);
        // Type is written before subtype even though subtype is parsed and declared first; parsing
        // does not depend on this order because it matches by name.
        writeSimpleElement(writer, E_TYPE, NAMESPACE, type, true);
        writeSimpleElement(writer, E_SUBTYPE, NAMESPACE, subtype, true);
    }

    @Override
    public void validate()
            throws CaValidationException
    {
        super.validate();
        validate(E_PATH, path, null, true);
        validate(E_TYPE, type, null, true);
        validate(E_SUBTYPE, subtype, null, true);
    }
}
