package com.telrator.client.data.admin.user;

import com.telrator.client.CaValidationException;
import com.telrator.client.internal.CaJavaXmlCoder;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A user of a domain with its rights, each a space separated list of user rights.
 */
public class CaUser extends CaJavaXmlCoder {

    /**
     * Namespace of every element this class writes. It must match the namespace the user elements
     * carry on the wire.
     */
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/user";
    public static final QName XS_TYPE = new QName(NAMESPACE, "user");

    protected static final String E_NAME             = "name";
    protected static final String E_DOMAIN_NAME      = "domainName";
    protected static final String E_ID               = "id";
    protected static final String E_EXPLICIT_RIGHTS  = "explicitRights";
    protected static final String E_INHERITED_RIGHTS = "inheritedRights";
    protected static final String E_EFFECTIVE_RIGHTS = "effectiveRights";

    protected String name;
    protected String domainName;
    /**
     * Primitive int, so it is 0 until an id element is parsed and is never null. It has no setter
     * and is only assigned by parsing.
     */
    protected int id;
    protected String explicitRights;
    protected String inheritedRights;
    protected String effectiveRights;

    public CaUser() {
        super(XS_TYPE);
    }

    protected CaUser(QName xsType) {
        super(xsType);
    }

    @NotNull
    public String getName() {
        // Waits until the name member has been created, so a read made while parsing is still
        // under way does not return a value that has not yet been read.
        waitForMemberCreated(E_NAME);
        return name;
    }

    public void setName(@NotNull String name) {
        // Waiting first keeps a value set here from being replaced when the name element is parsed
        // afterwards.
        waitForMemberCreated(E_NAME);
        this.name = name;
    }

    @NotNull
    public String getDomainName() {
        waitForMemberCreated(E_DOMAIN_NAME);
        return domainName;
    }

    public void setDomainName(@NotNull String domainName) {
        waitForMemberCreated(E_DOMAIN_NAME);
        this.domainName = domainName;
    }

    public int getId() {
        waitForMemberCreated(E_ID);
        return id;
    }

    @Nullable
    public String getExplicitRights() {
        waitForMemberCreated(E_EXPLICIT_RIGHTS);
        return explicitRights;
    }

    public void setExplicitRights(@Nullable String explicitRights) {
        waitForMemberCreated(E_EXPLICIT_RIGHTS);
        this.explicitRights = explicitRights;
    }

    @Nullable
    public String getInheritedRights() {
        waitForMemberCreated(E_INHERITED_RIGHTS);
        return inheritedRights;
    }

    public void setInheritedRights(@Nullable String inheritedRights) {
        waitForMemberCreated(E_INHERITED_RIGHTS);
        this.inheritedRights = inheritedRights;
    }

    @Nullable
    public String getEffectiveRights() {
        waitForMemberCreated(E_EFFECTIVE_RIGHTS);
        return effectiveRights;
    }

    public void setEffectiveRights(@Nullable String effectiveRights) {
        waitForMemberCreated(E_EFFECTIVE_RIGHTS);
        this.effectiveRights = effectiveRights;
    }

    @Override
    public void parseCurrentXmlElement(XmlReader reader) throws XmlException {
        // Each branch assigns the field before calling notifyMemberCreated, so a caller released
        // by that notification reads the parsed value. Element names not matched here go to the
        // superclass.
        if (E_NAME.equals(reader.getName())) {
            name = parseString(reader);
            notifyMemberCreated(E_NAME);
        } else if (E_DOMAIN_NAME.equals(reader.getName())) {
            domainName = parseString(reader);
            notifyMemberCreated(E_DOMAIN_NAME);
        } else if (E_ID.equals(reader.getName())) {
            id = parse_int(reader);
            notifyMemberCreated(E_ID);
        } else if (E_EXPLICIT_RIGHTS.equals(reader.getName())) {
            explicitRights = parseString(reader);
            notifyMemberCreated(E_EXPLICIT_RIGHTS);
        } else if (E_INHERITED_RIGHTS.equals(reader.getName())) {
            inheritedRights = parseString(reader);
            notifyMemberCreated(E_INHERITED_RIGHTS);
        } else if (E_EFFECTIVE_RIGHTS.equals(reader.getName())) {
            effectiveRights = parseString(reader);
            notifyMemberCreated(E_EFFECTIVE_RIGHTS);
        } else {
            super.parseCurrentXmlElement(reader);
        }
    }

    @Override
    public void writeXml(XmlWriter writer) throws XmlException {
        // Superclass content comes first, then these elements in this fixed order. The final true
        // marks name, domainName and id as required.
        super.writeXml(writer);
        writeSimpleElement(writer, E_NAME, NAMESPACE, name, true);
        writeSimpleElement(writer, E_DOMAIN_NAME, NAMESPACE, domainName, true);
        writeSimpleElement(writer, E_ID, NAMESPACE, id, true);
        writeSimpleElement(writer, E_EXPLICIT_RIGHTS, NAMESPACE, explicitRights, false);
        writeSimpleElement(writer, E_INHERITED_RIGHTS, NAMESPACE, inheritedRights, false);
        writeSimpleElement(writer, E_EFFECTIVE_RIGHTS, NAMESPACE, effectiveRights, false);
    }

    @Override
    public void validate() throws CaValidationException {
        super.validate();
        // Only name and domainName are checked as required. id is a primitive and is not validated
        // here.
        validate(E_NAME, name, null, true);
        validate(E_DOMAIN_NAME, domainName, null, true);
        validate(E_EXPLICIT_RIGHTS, explicitRights, null, false);
        validate(E_INHERITED_RIGHTS, inheritedRights, null, false);
        validate(E_EFFECTIVE_RIGHTS, effectiveRights, null, false);
    }
}
