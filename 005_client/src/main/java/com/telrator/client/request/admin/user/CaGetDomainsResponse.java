package com.telrator.client.request.admin.user;

import com.telrator.client.CaValidationException;
import com.telrator.client.data.admin.user.CaDomain;
import com.telrator.client.list.CaDomainList;
import com.telrator.client.request.util.common.CaBaseResponse;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

/**
 * Data type representing <code>getDomainsResponse</code>.
 */
public class CaGetDomainsResponse
    extends CaBaseResponse
{
    /** The xml namespace for this data type. */
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/user";
    /** The xml qualified name for this data type. */
    public static final QName XS_TYPE = new QName(NAMESPACE, "getDomainsResponse");

    /** The xml element name for items of the <code>domains</code> field. */
    protected static final String E_DOMAIN  = "domain";
    /** The xml element name for the <code>domains</code> field. */
    protected static final String E_DOMAINS = "domains";

    /** List of domains in the virtual database and their configuration parameters. */
    protected CaDomainList domains;

    // --------------------------------------------

    CaGetDomainsResponse() { super(XS_TYPE); }
    /**
     * Subclasses pass their own qualified name to the base response.
     */
    protected CaGetDomainsResponse(QName xsType) { super(xsType); }

    // --------------------------------------------

    /**
     * Gets list of domains in the virtual database and their configuration parameters.
     *
     * @return the value
     *
     * @see #setDomains
     * @see #domains
     */
    @NotNull
    public List<CaDomain> getDomains()
    {
        // Blocks until parsing has created the domain list.
        waitForMemberCreated(E_DOMAINS);
        return domains;
    }

    /**
     * Sets list of domains in the virtual database and their configuration parameters.
     *
     * @param domains the domains value to set
     *
     * @see #getDomains
     * @see #domains
     */
    public void setDomains(@NotNull List<CaDomain> domains)
    {
        // Waits for the parser first so its list does not replace the one set here.
        waitForMemberCreated(E_DOMAINS);
        // A typed list is kept, other lists are copied into a new one, and null is ignored.
        if (domains instanceof CaDomainList)
            this.domains = (CaDomainList)domains;
        else if (domains != null) {
            this.domains = new CaDomainList(E_DOMAIN);
            this.domains.addAll(domains);
        }
    }

    // --------------------------------------------

    @Override
    public void parseCurrentXmlElement(XmlReader reader)
        throws XmlException
    {
        String localName = reader.getName();
        if (E_DOMAINS.equals(localName))
        {
            // List creation and needs-parse flag are published together under the parse lock.
            synchronized (parseInfo.parseLock)
            {
                this.domains = new CaDomainList(E_DOMAIN);
                this.domains.setNeedsParse(true);
            }
            // Waiting getters are released before the domains are parsed; the list may still be
            // filling.
            notifyMemberCreated(E_DOMAINS);
            this.domains.parseXml(reader);
        }
        else
            super.parseCurrentXmlElement(reader);
    }

    @Override
    public void validate()
        throws CaValidationException
    {
        super.validate();
        // The domains list is required.
        validate(E_DOMAINS, this.domains, E_DOMAIN, true);
    }
}
