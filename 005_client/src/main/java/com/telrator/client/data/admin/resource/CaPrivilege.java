/*
 * Maps an XML privilege record to a Java object and back. The record holds a domain, a principal
 * name and its name type, a privilege string, and optional combined and inherited privilege
 * strings. Parsing matches each child element by name, stores the value and calls
 * notifyMemberCreated. Every accessor calls waitForMemberCreated with that same key first.
 * writeXml and validate share one order, with the four required fields first and the two optional
 * ones after them.
 */
package com.telrator.client.data.admin.resource;

import com.telrator.client.CaValidationException;
import com.telrator.client.internal.CaJavaXmlCoder;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Privileges held by a named principal in a domain.
 */
public class CaPrivilege
        extends CaJavaXmlCoder
{
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
    public static final QName XS_TYPE = new QName("http://www.telrator.com/services/system/admin/resource", "privilege");
    /**
     * Each element constant is both the XML local name and the key used with waitForMemberCreated
     * and notifyMemberCreated.
     */
    protected static final String E_COMBINED_PRIVS = "combinedPrivs";
    protected static final String E_DOMAIN = "domain";
    protected static final String E_INHERITED_PRIVS = "inheritedPrivs";
    protected static final String E_NAME = "name";
    protected static final String E_NAME_TYPE = "nameType";
    protected static final String E_PRIVS = "privs";

    /**
     * The privilege fields are kept as plain strings, not as CaPrivValue constants, so they are
     * stored exactly as parsed and are not checked against that enum.
     */
    protected String combinedPrivs;
    protected String domain;
    protected String inheritedPrivs;
    protected String name;
    /**
     * The only enum-typed field. It is converted through CaUserNameType.toJavaValue during
     * parsing.
     */
    protected CaUserNameType nameType;
    protected String privs;

    public CaPrivilege() {
        super(XS_TYPE);
    }

    protected CaPrivilege(
            final QName xsType) {
        super(xsType);
    }

    /**
     * The combined and inherited privilege strings are Nullable, and writeXml and validate pass
     * false for them, unlike the four required fields.
     */
    @Nullable
    public String getCombinedPrivs() {
        waitForMemberCreated(E_COMBINED_PRIVS);
        return combinedPrivs;
    }

    public void setCombinedPrivs(
            @Nullable final String combinedPrivs) {
        waitForMemberCreated(E_COMBINED_PRIVS);
        this.combinedPrivs = combinedPrivs;
    }

    @NotNull
    public String getDomain() {
        waitForMemberCreated(E_DOMAIN);
        return domain;
    }

    public void setDomain(
            @NotNull final String domain) {
        waitForMemberCreated(E_DOMAIN);
        this.domain = domain;
    }

    @Nullable
    public String getInheritedPrivs() {
        waitForMemberCreated(E_INHERITED_PRIVS);
        return inheritedPrivs;
    }

    public void setInheritedPrivs(
            @Nullable final String inheritedPrivs) {
        waitForMemberCreated(E_INHERITED_PRIVS);
        this.inheritedPrivs = inheritedPrivs;
    }

    @NotNull
    public String getName() {
        waitForMemberCreated(E_NAME);
        return name;
    }

    public void setName(
            @NotNull final String name) {
        waitForMemberCreated(E_NAME);
        this.name = name;
    }

    @NotNull
    public CaUserNameType getNameType() {
        waitForMemberCreated(E_NAME_TYPE);
        return nameType;
    }

    public void setNameType(
            @NotNull final CaUserNameType nameType) {
        waitForMemberCreated(E_NAME_TYPE);
        this.nameType = nameType;
    }

    /**
     * Privs is the required privilege string. Combined and inherited privileges are separate
     * optional fields that are not derived from it here.
     */
    @NotNull
    public String getPrivs() {
        waitForMemberCreated(E_PRIVS);
        return privs;
    }

    public void setPrivs(
            @NotNull final String privs) {
        waitForMemberCreated(E_PRIVS);
        this.privs = privs;
    }

    @Override
    public void parseCurrentXmlElement(
            final XmlReader reader)
            throws XmlException
    {
        if (E_COMBINED_PRIVS.equals(reader.getName())) {
            combinedPrivs = parseString(reader);
            notifyMemberCreated(E_COMBINED_PRIVS);
        }
        else if (E_DOMAIN.equals(reader.getName())) {
            domain = parseString(reader);
            notifyMemberCreated(E_DOMAIN);
        }
        else if (E_INHERITED_PRIVS.equals(reader.getName())) {
            inheritedPrivs = parseString(reader);
            notifyMemberCreated(E_INHERITED_PRIVS);
        }
        else if (E_NAME.equals(reader.getName())) {
            name = parseString(reader);
            notifyMemberCreated(E_NAME);
        }
        else if (E_NAME_TYPE.equals(reader.getName())) {
            // The name type is read from the element's raw characters and not through parseString
            // like the other fields.
            nameType = CaUserNameType.toJavaValue(reader.getAllCharacters());
            notifyMemberCreated(E_NAME_TYPE);
        }
        else if (E_PRIVS.equals(reader.getName())) {
            privs = parseString(reader);
            notifyMemberCreated(E_PRIVS);
        }
        else {
            // Unknown child names are passed to the superclass handler.
            super.parseCurrentXmlElement(reader);
        }
    }

    @Override
    public void writeXml(
            final XmlWriter writer)
            throws XmlException
    {
        super.writeXml(writer);
        // Required fields are written first: domain, name, nameType and privs. The optional
        // privilege strings come after them.
        writeSimpleElement(writer, E_DOMAIN, NAMESPACE, domain, true);
        writeSimpleElement(writer, E_NAME, NAMESPACE, name, true);
        writeSimpleElement(writer, E_NAME_TYPE, NAMESPACE, nameType, true);
        writeSimpleElement(writer, E_PRIVS, NAMESPACE, privs, true);
        writeSimpleElement(writer, E_COMBINED_PRIVS, NAMESPACE, combinedPrivs, false);
        writeSimpleElement(writer, E_INHERITED_PRIVS, NAMESPACE, inheritedPrivs, false);
    }

    @Override
    public void validate()
            throws CaValidationException
    {
        super.validate();
        // Checks the fields in the same order as writeXml. The true flags match the NotNull
        // accessors and the false flags match the Nullable ones.
        validate(E_DOMAIN, domain, null, true);
        validate(E_NAME, name, null, true);
        validate(E_NAME_TYPE, nameType, null, true);
        validate(E_PRIVS, privs, null, true);
        validate(E_COMBINED_PRIVS, combinedPrivs, null, false);
        validate(E_INHERITED_PRIVS, inheritedPrivs, null, false);
    }
}
