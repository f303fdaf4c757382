/*
 * Maps an XML element holding a path and a resource-or-column type to a Java object and back.
 * Parsing matches each child element by name, stores its value and then calls notifyMemberCreated
 * with that name. Each getter and setter first calls waitForMemberCreated with the same name, so
 * field access is keyed to the parse state of that one element. writeXml emits path and then type
 * after the superclass content, validate checks them in the same order, and both mark the two
 * elements as required.
 */
package com.telrator.client.data.admin.resource;

import com.telrator.client.CaValidationException;
import com.telrator.client.internal.CaJavaXmlCoder;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

public class CaPathTypeOrColumnPair
        extends CaJavaXmlCoder
{
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
    public static final QName XS_TYPE = new QName("http://www.telrator.com/services/system/admin/resource", "pathTypeOrColumnPair");
    protected static final String E_PATH = "path";
    protected static final String E_TYPE = "type";

    protected String path;
    protected CaResourceOrColumnType type;

    public CaPathTypeOrColumnPair() {
        super(XS_TYPE);
    }

    /**
     * Lets a subclass hand its own schema type to CaJavaXmlCoder while reusing this mapping.
     */
    protected CaPathTypeOrColumnPair(
            final QName xsType) {
        super(xsType);
    }

    @NotNull
    public String getPath() {
        // The key passed here must be the same constant that parseCurrentXmlElement passes to
        // notifyMemberCreated, or the two calls would refer to different members.
        waitForMemberCreated(E_PATH);
        return path;
    }

    public void setPath(
            @NotNull final String path) {
        waitForMemberCreated(E_PATH);
        this.path = path;
    }

    @NotNull
    public CaResourceOrColumnType getType() {
        waitForMemberCreated(E_TYPE);
        return type;
    }

    public void setType(
            @NotNull final CaResourceOrColumnType type) {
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
            // The type comes from the element's raw characters through the enum lookup, not
            // through parseString as path does.
            type = CaResourceOrColumnType.toJavaValue(reader.getAllCharacters());
            notifyMemberCreated(E_TYPE);
        }
        else {
            // Any other element name is left to the superclass handler.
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
        // The true flag matches the NotNull contract on the accessors and the true flag used in
        // writeXml.
        validate(E_PATH, path, null, true);
        validate(E_TYPE, type, null, true);
    }
}
