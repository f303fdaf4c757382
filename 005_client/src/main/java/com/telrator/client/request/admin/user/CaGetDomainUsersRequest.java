package com.telrator.client.request.admin.user;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.data.admin.user.CaScopeValue;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

/**
 * Data type representing <code>getDomainUsersRequest</code>.
 * <p/>
 * Gets the users within a domain.
 */
public class CaGetDomainUsersRequest
    extends CaDomainRequest
{
    /** The xml namespace for this data type. */
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/user";
    /** The xml qualified name for this data type. */
    public static final QName XS_TYPE = new QName(NAMESPACE, "getDomainUsersRequest");
    /** The web service operation name for this request type. */
    public static final String OPERATION = "getDomainUsers";

    /** The xml element name for the <code>scope</code> field. */
    protected static final String E_SCOPE = "scope";

    /** How far to look within the specified domain for users. */
    protected CaScopeValue scope;

    // --------------------------------------------

    public CaGetDomainUsersRequest(CaSession wsdlSession) { super(wsdlSession, XS_TYPE, OPERATION); }

    // --------------------------------------------

    @Override
    public CaGetDomainUsersResponse invoke()
        throws Exception
    {
        // Each call gets its own response object, which the session fills.
        CaGetDomainUsersResponse response = new CaGetDomainUsersResponse();
        wsdlSession.invoke(this, response);
        return response;
    }

    // --------------------------------------------

    /**
     * Gets how far to look within the specified domain for users.
     *
     * @return the value
     *
     * @see #setScope
     * @see #scope
     */
    @NotNull
    public CaScopeValue getScope()
    {
        // Waits until the field has been created by parsing before returning it.
        waitForMemberCreated(E_SCOPE);
        return scope;
    }

    /**
     * Sets how far to look within the specified domain for users.
     *
     * @param scope the scope value to set
     *
     * @see #getScope
     * @see #scope
     */
    public void setScope(@NotNull CaScopeValue scope)
    {
        // Waiting first keeps a later parse from overwriting the scope set here.
        waitForMemberCreated(E_SCOPE);
        this.scope = scope;
    }

    @Override
    public void writeXml(XmlWriter writer)
        throws XmlException
    {
        // The base elements are written before scope, so the element order follows the inherited
        // fields.
        super.writeXml(writer);
        // The scope is written as a simple element; the final true marks it as required.
        writeSimpleElement(writer, E_SCOPE, NAMESPACE, this.scope, true);
    }

    @Override
    public void validate()
        throws CaValidationException
    {
        super.validate();
        // Scope is required; it is checked after the base fields.
        validate(E_SCOPE, this.scope, null, true);
    }
}
