/*
 * Maps a server action element of the admin server namespace to a Java object with a name, a list
 * of attribute definitions and an annotation, and back again. Parsing fills the fields one child
 * element at a time and calls notifyMemberCreated with the element's name after each assignment.
 * Every getter and setter first calls waitForMemberCreated with that same name, so the two uses of
 * each name must stay matched. writeXml and validate both run the superclass step first and then
 * handle name, attribute definitions and annotation in that order, with each marked required.
 */
package com.telrator.client.data.admin.server;

import com.telrator.client.CaValidationException;
import com.telrator.client.data.util.common.CaAttributeDef;
import com.telrator.client.internal.CaJavaXmlCoder;
import com.telrator.client.list.CaAttributeDefList;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;
import com.telrator.xml.XmlWriter;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

public class CaServerAction extends CaJavaXmlCoder {

    static public final String NAMESPACE = "http://www.telrator.com/services/system/admin/server";
    /**
     * The public constructor passes this schema type to the superclass, while subclasses pass
     * their own type through the protected constructor.
     */
    static public final QName XS_TYPE = new QName(NAMESPACE, "serverAction");

    /**
     * These element names also serve as the keys given to waitForMemberCreated and
     * notifyMemberCreated, so renaming one changes both the XML and the key.
     */
    protected static final String E_ANNOTATION      = "annotation";
    protected static final String E_ATTRIBUTE_DEF   = "attributeDef";
    protected static final String E_ATTRIBUTE_DEFS  = "attributeDefs";
    protected static final String E_NAME            = "name";

    protected String                        annotation;
    protected CaAttributeDefList            attributeDefs;
    protected String                        name;

    public CaServerAction()
    {
        super(XS_TYPE);
    }

    protected CaServerAction(QName xsType)
    {
        super(xsType);
    }

    @NotNull
    public String getAnnotation()
    {
        waitForMemberCreated(E_ANNOTATION);
        return annotation;
    }

    public void setAnnotation(@NotNull String annotation)
    {
        waitForMemberCreated(E_ANNOTATION);
        this.annotation = annotation;
    }

    @NotNull
    public List<CaAttributeDef> getAttributeDefs()
    {
        waitForMemberCreated(E_ATTRIBUTE_DEFS);
        return this.attributeDefs;
    }

    public void setAttributeDefs(@NotNull List<CaAttributeDef> attributeDefs)
    {
        waitForMemberCreated(E_ATTRIBUTE_DEFS);
        // A CaAttributeDefList is stored as that same object, so later changes made through the
        // caller's reference show here. Any other list has its entries added to a new
        // CaAttributeDefList whose entries are written as attributeDef elements.
        if (attributeDefs instanceof CaAttributeDefList) {
            this.attributeDefs = (CaAttributeDefList) attributeDefs;
        } else if (attributeDefs != null) {
            this.attributeDefs = new CaAttributeDefList(E_ATTRIBUTE_DEF);
            this.attributeDefs.addAll(attributeDefs);
        }
    }

    @NotNull
    public String getName()
    {
        waitForMemberCreated(E_NAME);
        return name;
    }

    public void setName(@NotNull String name)
    {
        waitForMemberCreated(E_NAME);
        this.name = name;
    }

    @Override
    public void parseCurrentXmlElement(XmlReader reader)
            throws XmlException
    {
        // Dispatch goes by element name alone, so child elements may arrive in any order, and
        // names not matched here are passed to the superclass.
        if (E_ANNOTATION.equals(reader.getName())) {
            annotation = parseString(reader);
            notifyMemberCreated(E_ANNOTATION);
        } else if (E_ATTRIBUTE_DEFS.equals(reader.getName())) {
            // The list is created and flagged as needing a parse under parseLock, then announced
            // before its own entries are read. A waiting accessor can therefore get the list
            // object while parseXml is still filling it.
            synchronized (this.parseInfo.parseLock) {
                attributeDefs = new CaAttributeDefList(E_ATTRIBUTE_DEF);
                attributeDefs.setNeedsParse(true);
            }
            notifyMemberCreated(E_ATTRIBUTE_DEFS);
            attributeDefs.parseXml(reader);
        } else if (E_NAME.equals(reader.getName())) {
            name = parseString(reader);
            notifyMemberCreated(E_NAME);
        } else {
            super.parseCurrentXmlElement(reader);
        }
    }

    @Override
    public void writeXml(XmlWriter writer)
            throws XmlException
    {
        super.writeXml(writer);
        // The last argument equals the required flag passed to validate for the same element.
        writeSimpleElement(writer, E_NAME, NAMESPACE, name, true);
        // Attribute definition entries use the util common namespace, not this class's namespace.
        writeListElement(writer, E_ATTRIBUTE_DEFS, NAMESPACE, E_ATTRIBUTE_DEF, "http://www.telrator.com/services/system/util/common",
                         attributeDefs, false, true);
        writeSimpleElement(writer, E_ANNOTATION, NAMESPACE, annotation, true);
    }

    @Override
    public void validate()
            throws CaValidationException
    {
        super.validate();
        validate(E_NAME, name, null, true);
        validate(E_ATTRIBUTE_DEFS, attributeDefs, E_ATTRIBUTE_DEF, true);
        validate(E_ANNOTATION, annotation, null, true);
    }

}
