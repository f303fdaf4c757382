/*
 * Holds a reference to a domain member as a required name plus an optional domain, read from and
 * written to the admin user namespace. Parsing accepts domain and name in either order, assigns
 * each one and calls notifyMemberCreated with its element name. Each getter and setter first calls
 * waitForMemberCreated with the same name. Writing puts name before domain, and both writeXml and
 * validate treat name as required and domain as optional.
 */
package com.telrator.client.data.admin.user;

import com.telrator.client.CaValidationException;
import com.telrator.client.internal.CaJavaXmlCoder;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CaDomainMemberReference extends CaJavaXmlCoder {

    static public final String NAMESPACE = "http://www.telrator.com/services/system/admin/user";
    static public final QName XS_TYPE = new QName(NAMESPACE, "domainMemberReference");

    protected static final String E_DOMAIN          = "domain";
    protected static final String E_NAME            = "name";

    protected String                        domain;
    protected String                        name;

    public CaDomainMemberReference()
    {
        super(XS_TYPE);
    }

    protected CaDomainMemberReference(QName xsType)
    {
        super(xsType);
    }

    @Nullable
    public String getDomain()
    {
        waitForMemberCreated(E_DOMAIN);
        return domain;
    }

    public void setDomain(@Nullable String domain)
    {
        waitForMemberCreated(E_DOMAIN);
        this.domain = domain;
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
        if (E_DOMAIN.equals(reader.getName())) {
            domain = parseString(reader);
            notifyMemberCreated(E_DOMAIN);
        } else if (E_NAME.equals(reader.getName())) {
            name = parseString(reader);
            notifyMemberCreated(E_NAME);
        } else {
            // Elements other than domain and name are handled by the superclass.
            super.parseCurrentXmlElement(reader);
        }
    }

    @Override
    public void writeXml(XmlWriter writer)
            throws XmlException
    {
        super.writeXml(writer);
        writeSimpleElement(writer, E_NAME, NAMESPACE, name, true);
        // The false flag lets domain stay unset, matching its Nullable accessors and the optional
        // check in validate.
        writeSimpleElement(writer, E_DOMAIN, NAMESPACE, domain, false);
    }

    @Override
    public void validate()
            throws CaValidationException
    {
        super.validate();
        validate(E_NAME, name, null, true);
        validate(E_DOMAIN, domain, null, false);
    }

}
