/*
 * Maps an XML element holding a path and a resource type to a Java object and back, in the same
 * way as the resource-or-column variant but with CaResourceType values. Parsing dispatches on the
 * child element name, assigns the field and signals notifyMemberCreated for that name. Every
 * accessor calls waitForMemberCreated with the matching name before it reads or writes. writeXml
 * writes path and then type, validate checks them in that order, and both calls mark the elements
 * as required.
 */
package com.telrator.client.data.admin.resource;

import com.telrator.client.CaValidationException;
import com.telrator.client.internal.CaJavaXmlCoder;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

public class CaPathTypePair
        extends CaJavaXmlCoder
{
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
    public static final QName XS_TYPE = new QName("http://www.telrator.com/services/system/admin/resource", "pathTypePair");
    protected static final String E_PATH = "path";
    protected static final String E_TYPE = "type";

    protected String path;
    protected CaResourceType type;

    public CaPathTypePair() {
        super(XS_TYPE);
    }

    /**
     * Used by subclasses to supply a different schema type to the base coder.
     */
    protected CaPathTypePair(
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
    public CaResourceType getType() {
        // The same element name guards both the read here and the assignment in setType.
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
        else if (E_TYPE.equals(reader.getName())) {
            // Conversion uses the element's full character content rather than parseString.
            type = CaResourceType.toJavaValue(reader.getAllCharacters());
            notifyMemberCreated(E_TYPE);
        }
        else {
            // Element names other than path and type fall through to the superclass.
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
        writeSimpleElement(writer, E_TYPE, NAMESPACE, type, true);
    }

    @Override
    public void validate()
            throws CaValidationException
    {
        super.validate();
        validate(E_PATH, path, null, true);
        validate(E_TYPE, type, null, true);
    }
}
