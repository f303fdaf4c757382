package com.telrator.client.request.admin.user;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.request.util.common.CaBaseRequest;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

/**
 * Data type representing <code>getGroupsByUserRequest</code>.
 * <p/>
 * Gets the groups to which a user belongs in a specified domain.
 */
public class CaGetGroupsByUserRequest
    extends CaBaseRequest
{
    /** The xml namespace for this data type. */
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/user";
    /** The xml qualified name for this data type. */
    public static final QName XS_TYPE = new QName(NAMESPACE, "getGroupsByUserRequest");
    /** The web service operation name for this request type. */
    public static final String OPERATION = "getGroupsByUser";

    /** The xml element name for the <code>domainName</code> field. */
    protected static final String E_DOMAIN_NAME = "domainName";
    /** The xml element name for the <code>userName</code> field. */
    protected static final String E_USER_NAME   = "userName";

    /** Domain in which you want to look for a user. */
    protected String domainName;
    /** Name of the user whose groups you want to list. */
    protected String userName;

    // --------------------------------------------

    public CaGetGroupsByUserRequest(CaSession wsdlSession) { super(wsdlSession, XS_TYPE, OPERATION); }

    // --------------------------------------------

    @Override
    public CaGetGroupsByUserResponse invoke()
        throws Exception
    {
        // Each call gets its own response, which the session fills.
        CaGetGroupsByUserResponse response = new CaGetGroupsByUserResponse();
        wsdlSession.invoke(this, response);
        return response;
    }

    // --------------------------------------------

    /**
     * Gets domain in which you want to look for a user.
     *
     * @return the value
     *
     * @see #setDomainName
     * @see #domainName
     */
    @NotNull
    public String getDomainName()
    {
        // Waits until the field has been created by parsing before returning it.
        waitForMemberCreated(E_DOMAIN_NAME);
        return domainName;
    }

    /**
     * Sets domain in which you want to look for a user.
     *
     * @param domainName the domainName value to set
     *
     * @see #getDomainName
     * @see #domainName
     */
    public void setDomainName(@NotNull String domainName)
    {
        // Waiting first keeps a later parse from overwriting the value set here.
        waitForMemberCreated(E_DOMAIN_NAME);
        this.domainName = domainName;
    }

    /**
     * Gets name of the user whose groups you want to list.
     *
     * @return the value
     *
     * @see #setUserName
     * @see #userName
     */
    @NotNull
    public String getUserName()
    {
        // Waits until the field has been created by parsing before returning it.
        waitForMemberCreated(E_USER_NAME);
        return userName;
    }

    /**
     * Sets name of the user whose groups you want to list.
     *
     * @param userName the userName value to set
     *
     * @see #getUserName
     * @see #userName
     */
    public void setUserName(@NotNull String userName)
    {
        // Waiting first keeps a later parse from overwriting the value set here.
        waitForMemberCreated(E_USER_NAME);
        this.userName = userName;
    }

    @Override
    public void writeXml(XmlWriter writer)
        throws XmlException
    {
        // The base elements are written first.
        super.writeXml(writer);
        // userName is written before domainName, which is the reverse of the field order; keep
        // this order when editing the writes.
        writeSimpleElement(writer, E_USER_NAME,   NAMESPACE, this.userName,   true);
        writeSimpleElement(writer, E_DOMAIN_NAME, NAMESPACE, this.domainName, true);
    }

    @Override
    public void validate()
        throws CaValidationException
    {
        super.validate();
        // Both names are required and are checked in the same order they are written.
        validate(E_USER_NAME,   this.userName,   null, true);
        validate(E_DOMAIN_NAME, this.domainName, null, true);
    }
}
