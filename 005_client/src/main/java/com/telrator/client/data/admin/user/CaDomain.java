/*
 * Maps a domain element of the admin user namespace to a Java object with a required name and
 * domain type and an optional guid, annotation and attribute list. Each parsed child element is
 * assigned and then announced with notifyMemberCreated under its element name. Every accessor
 * first calls waitForMemberCreated with that same name. writeXml and validate handle the members
 * in the same fixed order after the superclass step. They pass true for name and domain type and
 * false for the rest, which matches the NotNull and Nullable marks on the accessors.
 */
package com.telrator.client.data.admin.user;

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

public class CaDomain extends CaJavaXmlCoder {

    static public final String NAMESPACE = "http://www.telrator.com/services/system/admin/user";
    static public final QName XS_TYPE = new QName(NAMESPACE, "domain");

    protected static final String E_ANNOTATION      = "annotation";
    protected static final String E_ATTRIBUTE       = "attribute";
    protected static final String E_ATTRIBUTES      = "attributes";
    protected static final String E_DOMAIN_TYPE     = "domainType";
    protected static final String E_GUID            = "guid";
    protected static final String E_NAME            = "name";

    protected String                        annotation;
    protected CaAttributeList               attributes;
    protected CaDomainTypeValue             domainType;
    protected String                        guid;
    protected String                        name;

    public CaDomain()
    {
        super(XS_TYPE);
    }

    protected CaDomain(QName xsType)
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
    public List<CaAttribute> getAttributes()
    {
        waitForMemberCreated(E_ATTRIBUTES);
        return this.attributes;
    }

    public void setAttributes(@Nullable List<CaAttribute> attributes)
    {
        waitForMemberCreated(E_ATTRIBUTES);
        // Passing a CaAttributeList keeps that same object. Any other list has its entries added
        // to a new CaAttributeList that uses attribute as the entry element name, and null clears
        // the member.
        if (attributes instanceof CaAttributeList) {
            this.attributes = (CaAttributeList) attributes;
        } else if (attributes != null) {
            this.attributes = new CaAttributeList(E_ATTRIBUTE);
            this.attributes.addAll(attributes);
        } else {
            this.attributes = null;
        }
    }

    @NotNull
    public CaDomainTypeValue getDomainType()
    {
        waitForMemberCreated(E_DOMAIN_TYPE);
        return domainType;
    }

    public void setDomainType(@NotNull CaDomainTypeValue domainType)
    {
        waitForMemberCreated(E_DOMAIN_TYPE);
        this.domainType = domainType;
    }

    @Nullable
    public String getGuid()
    {
        waitForMemberCreated(E_GUID);
        return guid;
    }

    public void setGuid(@Nullable String guid)
    {
        waitForMemberCreated(E_GUID);
        this.guid = guid;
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
        } else if (E_ATTRIBUTES.equals(reader.getName())) {
            // Creation and the needs-parse flag happen under parseLock. The list is announced
            // before parseXml reads its entries, so a waiting getter may receive it while it is
            // still being filled.
            synchronized (this.parseInfo.parseLock) {
                attributes = new CaAttributeList(E_ATTRIBUTE);
                attributes.setNeedsParse(true);
            }
            notifyMemberCreated(E_ATTRIBUTES);
            attributes.parseXml(reader);
        } else if (E_DOMAIN_TYPE.equals(reader.getName())) {
            // Unlike the string members, the domain type reads the element text with
            // getAllCharacters and passes it to CaDomainTypeValue.toJavaValue to get an enum
            // constant.
            domainType = CaDomainTypeValue.toJavaValue(reader.getAllCharacters());
            notifyMemberCreated(E_DOMAIN_TYPE);
        } else if (E_GUID.equals(reader.getName())) {
            guid = parseString(reader);
            notifyMemberCreated(E_GUID);
        } else if (E_NAME.equals(reader.getName())) {
            name = parseString(reader);
            notifyMemberCreated(E_NAME);
        } else {
            // Any element not named above goes to the superclass parser.
            super.parseCurrentXmlElement(reader);
        }
    }

    @Override
    public void writeXml(XmlWriter writer)
            throws XmlException
    {
        super.writeXml(writer);
        // Members are written as name, domain type, guid, annotation, attributes. The trailing
        // flag is true only for name and domain type, the two members that validate also treats as
        // required.
        writeSimpleElement(writer, E_NAME, NAMESPACE, name, true);
        writeSimpleElement(writer, E_DOMAIN_TYPE, NAMESPACE, domainType, true);
        writeSimpleElement(writer, E_GUID, NAMESPACE, guid, false);
        writeSimpleElement(writer, E_ANNOTATION, NAMESPACE, annotation, false);
        // Attribute entries are written in the util common namespace rather than in this class's
        // namespace.
        writeListElement(writer, E_ATTRIBUTES, NAMESPACE, E_ATTRIBUTE, "http://www.telrator.com/services/system/util/common",
                         attributes, false, false);

    }

    @Override
    public void validate()
            throws CaValidationException
    {
        super.validate();
        validate(E_NAME, name, null, true);
        validate(E_DOMAIN_TYPE, domainType, null, true);
        validate(E_GUID, guid, null, false);
        validate(E_ANNOTATION, annotation, null, false);
        validate(E_ATTRIBUTES, attributes, E_ATTRIBUTE, false);
    }

}
