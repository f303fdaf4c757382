package com.telrator.client.request.admin.user;

import com.telrator.client.CaValidationException;
import com.telrator.client.data.admin.user.CaDomainType;
import com.telrator.client.list.CaDomainTypeList;
import com.telrator.client.request.util.common.CaBaseResponse;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

/**
 * Data type representing <code>getDomainTypesResponse</code>.
 */
public class CaGetDomainTypesResponse
    extends CaBaseResponse
{
    /** The xml namespace for this data type. */
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/user";
    /** The xml qualified name for this data type. */
    public static final QName XS_TYPE = new QName(NAMESPACE, "getDomainTypesResponse");

    /** The xml element name for items of the <code>domainTypes</code> field. */
    protected static final String E_DOMAIN_TYPE  = "domainType";
    /** The xml element name for the <code>domainTypes</code> field. */
    protected static final String E_DOMAIN_TYPES = "domainTypes";

    /** List of domain types. */
    protected CaDomainTypeList domainTypes;

    // --------------------------------------------

    CaGetDomainTypesResponse() { super(XS_TYPE); }
    /**
     * Subclasses pass their own qualified name to the base response.
     */
    protected CaGetDomainTypesResponse(QName xsType) { super(xsType); }

    // --------------------------------------------

    /**
     * Gets list of domain types.
     *
     * @return the value
     *
     * @see #setDomainTypes
     * @see #domainTypes
     */
    @NotNull
    public List<CaDomainType> getDomainTypes()
    {
        // Blocks until parsing has created the list, so the field is not read too early.
        waitForMemberCreated(E_DOMAIN_TYPES);
        return domainTypes;
    }

    /**
     * Sets list of domain types.
     *
     * @param domainTypes the domainTypes value to set
     *
     * @see #getDomainTypes
     * @see #domainTypes
     */
    public void setDomainTypes(@NotNull List<CaDomainType> domainTypes)
    {
        // Waits for the parser first so a later parse does not replace the value set here.
        waitForMemberCreated(E_DOMAIN_TYPES);
        // A typed list is stored as is, any other list is copied, and null leaves the field
        // unchanged.
        if (domainTypes instanceof CaDomainTypeList)
            this.domainTypes = (CaDomainTypeList)domainTypes;
        else if (domainTypes != null) {
            this.domainTypes = new CaDomainTypeList(E_DOMAIN_TYPE);
            this.domainTypes.addAll(domainTypes);
        }
    }

    // --------------------------------------------

    @Override
    public void parseCurrentXmlElement(XmlReader reader)
        throws XmlException
    {
        String localName = reader.getName();
        if (E_DOMAIN_TYPES.equals(localName))
        {
            // Creation and needs-parse flag happen under the parse lock so waiters see both.
            synchronized (parseInfo.parseLock)
            {
                this.domainTypes = new CaDomainTypeList(E_DOMAIN_TYPE);
                this.domainTypes.setNeedsParse(true);
            }
            // Getters are released before the items are parsed; the list may still be filling.
            notifyMemberCreated(E_DOMAIN_TYPES);
            this.domainTypes.parseXml(reader);
        }
        else
            super.parseCurrentXmlElement(reader);
    }

    @Override
    public void validate()
        throws CaValidationException
    {
        super.validate();
        // The list is required; it is checked after the base fields.
        validate(E_DOMAIN_TYPES, this.domainTypes, E_DOMAIN_TYPE, true);
    }
}
