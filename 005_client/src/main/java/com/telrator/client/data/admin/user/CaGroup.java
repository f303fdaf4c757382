/*
 * Maps a group element of the admin user namespace to a Java object holding a name, a domain name,
 * an int id, three rights strings, an optional annotation and an optional list of member
 * references. Parsing dispatches on each child's element name, assigns the field and then calls
 * notifyMemberCreated with that name. Every getter and setter first calls waitForMemberCreated
 * with the same name, so the names must stay matched. writeXml emits the members in a fixed order
 * after the superclass step, and validate checks them in the same order.
 */
package com.telrator.client.data.admin.user;

import com.telrator.client.CaValidationException;
import com.telrator.client.internal.CaJavaXmlCoder;
import com.telrator.client.list.CaDomainMemberReferenceList;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;
import com.telrator.xml.XmlWriter;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CaGroup extends CaJavaXmlCoder {

    static public final String NAMESPACE = "http://www.telrator.com/services/system/admin/user";
    static public final QName XS_TYPE = new QName(NAMESPACE, "group");

    protected static final String E_ANNOTATION      = "annotation";
    protected static final String E_DOMAIN_NAME     = "domainName";
    protected static final String E_EFFECTIVE_RIGHTS = "effectiveRights";
    protected static final String E_ENTRY           = "entry";
    protected static final String E_EXPLICIT_RIGHTS = "explicitRights";
    protected static final String E_ID              = "id";
    protected static final String E_INHERITED_RIGHTS = "inheritedRights";
    protected static final String E_NAME            = "name";
    protected static final String E_USER_NAMES      = "userNames";

    protected String                        annotation;
    protected String                        domainName;
    protected String                        effectiveRights;
    protected String                        explicitRights;
    /**
     * The id is a primitive int, so until an id element is parsed or setId is called it reads as 0
     * rather than null. It carries no NotNull or Nullable mark.
     */
    protected int                           id;
    protected String                        inheritedRights;
    protected String                        name;
    /**
     * Each user entry is a CaDomainMemberReference written as an entry element.
     */
    protected CaDomainMemberReferenceList   userNames;

    public CaGroup()
    {
        super(XS_TYPE);
    }

    protected CaGroup(QName xsType)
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

    @NotNull
    public String getDomainName()
    {
        waitForMemberCreated(E_DOMAIN_NAME);
        return domainName;
    }

    public void setDomainName(@NotNull String domainName)
    {
        waitForMemberCreated(E_DOMAIN_NAME);
        this.domainName = domainName;
    }

    @NotNull
    public String getEffectiveRights()
    {
        waitForMemberCreated(E_EFFECTIVE_RIGHTS);
        return effectiveRights;
    }

    public void setEffectiveRights(@NotNull String effectiveRights)
    {
        waitForMemberCreated(E_EFFECTIVE_RIGHTS);
        this.effectiveRights = effectiveRights;
    }

    @NotNull
    public String getExplicitRights()
    {
        waitForMemberCreated(E_EXPLICIT_RIGHTS);
        return explicitRights;
    }

    public void setExplicitRights(@NotNull String explicitRights)
    {
        waitForMemberCreated(E_EXPLICIT_RIGHTS);
        this.explicitRights = explicitRights;
    }

    public int getId()
    {
        waitForMemberCreated(E_ID);
        return id;
    }

    public void setId(int id)
    {
        waitForMemberCreated(E_ID);
        this.id = id;
    }

    @NotNull
    public String getInheritedRights()
    {
        waitForMemberCreated(E_INHERITED_RIGHTS);
        return inheritedRights;
    }

    public void setInheritedRights(@NotNull String inheritedRights)
    {
        waitForMemberCreated(E_INHERITED_RIGHTS);
        this.inheritedRights = inheritedRights;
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

    @Nullable
    public List<CaDomainMemberReference> getUserNames()
    {
        waitForMemberCreated(E_USER_NAMES);
        return this.userNames;
    }

    public void setUserNames(@Nullable List<CaDomainMemberReference> userNames)
    {
        waitForMemberCreated(E_USER_NAMES);
        // A CaDomainMemberReferenceList is stored as the same object. Any other list has its
        // entries added to a new list whose entries are named entry, and null clears the member.
        if (userNames instanceof CaDomainMemberReferenceList) {
            this.userNames = (CaDomainMemberReferenceList) userNames;
        } else if (userNames != null) {
            this.userNames = new CaDomainMemberReferenceList(E_ENTRY);
            this.userNames.addAll(userNames);
        } else {
            this.userNames = null;
        }
    }

    @Override
    public void parseCurrentXmlElement(XmlReader reader)
            throws XmlException
    {
        if (E_ANNOTATION.equals(reader.getName())) {
            annotation = parseString(reader);
            notifyMemberCreated(E_ANNOTATION);
        } else if (E_DOMAIN_NAME.equals(reader.getName())) {
            domainName = parseString(reader);
            notifyMemberCreated(E_DOMAIN_NAME);
        } else if (E_EFFECTIVE_RIGHTS.equals(reader.getName())) {
            effectiveRights = parseString(reader);
            notifyMemberCreated(E_EFFECTIVE_RIGHTS);
        } else if (E_EXPLICIT_RIGHTS.equals(reader.getName())) {
            explicitRights = parseString(reader);
            notifyMemberCreated(E_EXPLICIT_RIGHTS);
        } else if (E_ID.equals(reader.getName())) {
            // parse_int converts the element text into the int id, unlike the string members,
            // which use parseString.
            id = parse_int(reader);
            notifyMemberCreated(E_ID);
        } else if (E_INHERITED_RIGHTS.equals(reader.getName())) {
            inheritedRights = parseString(reader);
            notifyMemberCreated(E_INHERITED_RIGHTS);
        } else if (E_NAME.equals(reader.getName())) {
            name = parseString(reader);
            notifyMemberCreated(E_NAME);
        } else if (E_USER_NAMES.equals(reader.getName())) {
            // The list is created and flagged under parseLock, then announced before parseXml
            // reads the entry elements. A waiting getter can therefore obtain it while it is still
            // being filled.
            synchronized (this.parseInfo.parseLock) {
                userNames = new CaDomainMemberReferenceList(E_ENTRY);
                userNames.setNeedsParse(true);
            }
            notifyMemberCreated(E_USER_NAMES);
            userNames.parseXml(reader);
        } else {
            // Any other element name is handed to the superclass.
            super.parseCurrentXmlElement(reader);
        }
    }

    @Override
    public void writeXml(XmlWriter writer)
            throws XmlException
    {
        super.writeXml(writer);
        writeSimpleElement(writer, E_NAME, NAMESPACE, name, true);
        writeSimpleElement(writer, E_DOMAIN_NAME, NAMESPACE, domainName, true);
        // The rights strings follow id and are all written with the required flag. Annotation and
        // the user list come last and pass false.
        writeSimpleElement(writer, E_ID, NAMESPACE, id, true);
        writeSimpleElement(writer, E_EXPLICIT_RIGHTS, NAMESPACE, explicitRights, true);
        writeSimpleElement(writer, E_EFFECTIVE_RIGHTS, NAMESPACE, effectiveRights, true);
        writeSimpleElement(writer, E_INHERITED_RIGHTS, NAMESPACE, inheritedRights, true);
        writeSimpleElement(writer, E_ANNOTATION, NAMESPACE, annotation, false);
        // Unlike the attribute lists in the other classes, entries here use this class's own
        // namespace.
        writeListElement(writer, E_USER_NAMES, NAMESPACE, E_ENTRY, NAMESPACE,
                         userNames, false, false);

    }

    @Override
    public void validate()
            throws CaValidationException
    {
        // Checks follow the write order. The id has no validate call of its own.
        super.validate();
        validate(E_NAME, name, null, true);
        validate(E_DOMAIN_NAME, domainName, null, true);
        validate(E_EXPLICIT_RIGHTS, explicitRights, null, true);
        validate(E_EFFECTIVE_RIGHTS, effectiveRights, null, true);
        validate(E_INHERITED_RIGHTS, inheritedRights, null, true);
        validate(E_ANNOTATION, annotation, null, false);
        validate(E_USER_NAMES, userNames, E_ENTRY, false);
    }

}
