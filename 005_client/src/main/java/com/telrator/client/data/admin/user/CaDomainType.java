/*
 * Maps a domain type element of the admin user namespace to a Java object with a required name, an
 * optional annotation and an optional list of attribute definitions. Parsing assigns each
 * recognised child and announces it with notifyMemberCreated under its element name. Every
 * accessor waits on that same name through waitForMemberCreated before reading or writing the
 * field. writeXml and validate run the superclass step first, then name, annotation and attribute
 * definitions, with only name required.
 */
package com.telrator.client.data.admin.user;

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
import org.jetbrains.annotations.Nullable;

public class CaDomainType extends CaJavaXmlCoder {

    static public final String NAMESPACE = "http://www.telrator.com/services/system/admin/user";
    static public final QName XS_TYPE = new QName(NAMESPACE, "domainType");

    protected static final String E_ANNOTATION      = "annotation";
    protected static final String E_ATTRIBUTE_DEF   = "attributeDef";
    protected static final String E_ATTRIBUTE_DEFS  = "attributeDefs";
    protected static final String E_NAME            = "name";

    protected String                        annotation;
    protected CaAttributeDefList            attributeDefs;
    protected String                        name;

    public CaDomainType()
    {
        super(XS_TYPE);
    }

    protected CaDomainType(QName xsType)
    {
        super(xsType);
    }

    @Nullable
    public String getAnnotation()
    {
        waitForMemberCreated(E_ANNOTATION);
        return annotation;
    }

    public void setAnnotation(@Nullable String annotation)
    {
        waitForMemberCreated(E_ANNOTATION);
        this.annotation = annotation;
    }

    @Nullable
    public List<CaAttributeDef> getAttributeDefs()
    {
        waitForMemberCreated(E_ATTRIBUTE_DEFS);
        return this.attributeDefs;
    }

    public void setAttributeDefs(@Nullable List<CaAttributeDef> attributeDefs)
    {
        waitForMemberCreated(E_ATTRIBUTE_DEFS);
        // A CaAttributeDefList is kept as the same object. Any other list has its entries added to
        // a new list that writes attributeDef elements, and null clears the member.
        if (attributeDefs instanceof CaAttributeDefList) {
            this.attributeDefs = (CaAttributeDefList) attributeDefs;
        } else if (attributeDefs != null) {
            this.attributeDefs = new CaAttributeDefList(E_ATTRIBUTE_DEF);
            this.attributeDefs.addAll(attributeDefs);
        } else {
            this.attributeDefs = null;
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
        if (E_ANNOTATION.equals(reader.getName())) {
            annotation = parseString(reader);
            notifyMemberCreated(E_ANNOTATION);
        } else if (E_ATTRIBUTE_DEFS.equals(reader.getName())) {
            // The list is built and flagged as needing a parse under parseLock, then announced
            // before parseXml fills it. Waiters can see the list object before its entries are
            // read.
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
            // Unrecognised elements fall through to the superclass parser.
            super.parseCurrentXmlElement(reader);
        }
    }

    @Override
    public void writeXml(XmlWriter writer)
            throws XmlException
    {
        super.writeXml(writer);
        writeSimpleElement(writer, E_NAME, NAMESPACE, name, true);
        // Annotation is written before the attribute definitions here, whereas CaServerAction
        // writes the list first. Both members pass false, matching their optional checks in
        // validate.
        writeSimpleElement(writer, E_ANNOTATION, NAMESPACE, annotation, false);
        // List entries use the util common namespace, not this class's namespace.
        writeListElement(writer, E_ATTRIBUTE_DEFS, NAMESPACE, E_ATTRIBUTE_DEF, "http://www.telrator.com/services/system/util/common",
                         attributeDefs, false, false);

    }

    @Override
    public void validate()
            throws CaValidationException
    {
        super.validate();
        validate(E_NAME, name, null, true);
        validate(E_ANNOTATION, annotation, null, false);
        validate(E_ATTRIBUTE_DEFS, attributeDefs, E_ATTRIBUTE_DEF, false);
    }

}
