package com.telrator.client.request.admin.user;

import com.telrator.client.CaValidationException;
import com.telrator.client.data.admin.user.CaUser;
import com.telrator.client.list.CaUserList;
import com.telrator.client.request.util.common.CaBaseResponse;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

/**
 * Data type representing <code>getDomainUsersResponse</code>.
 */
public class CaGetDomainUsersResponse
    extends CaBaseResponse
{
    /** The xml namespace for this data type. */
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/user";
    /** The xml qualified name for this data type. */
    public static final QName XS_TYPE = new QName(NAMESPACE, "getDomainUsersResponse");

    /** The xml element name for items of the <code>users</code> field. */
    protected static final String E_USER  = "user";
    /** The xml element name for the <code>users</code> field. */
    protected static final String E_USERS = "users";

    /** List of users within a domain. */
    protected CaUserList users;

    // --------------------------------------------

    CaGetDomainUsersResponse() { super(XS_TYPE); }
    /**
     * Subclasses pass their own qualified name to the base response.
     */
    protected CaGetDomainUsersResponse(QName xsType) { super(xsType); }

    // --------------------------------------------

    /**
     * Gets list of users within a domain.
     *
     * @return the value
     *
     * @see #setUsers
     * @see #users
     */
    @NotNull
    public List<CaUser> getUsers()
    {
        // Blocks until parsing has created the user list.
        waitForMemberCreated(E_USERS);
        return users;
    }

    /**
     * Sets list of users within a domain.
     *
     * @param users the users value to set
     *
     * @see #getUsers
     * @see #users
     */
    public void setUsers(@NotNull List<CaUser> users)
    {
        // Waits for the parser first so its list does not replace the one set here.
        waitForMemberCreated(E_USERS);
        // A typed list is kept, other lists are copied into a new one, and null is ignored.
        if (users instanceof CaUserList)
            this.users = (CaUserList)users;
        else if (users != null) {
            this.users = new CaUserList(E_USER);
            this.users.addAll(users);
        }
    }

    // --------------------------------------------

    @Override
    public void parseCurrentXmlElement(XmlReader reader)
        throws XmlException
    {
        String localName = reader.getName();
        if (E_USERS.equals(localName))
        {
            // List creation and needs-parse flag are published together under the parse lock.
            synchronized (parseInfo.parseLock)
            {
                this.users = new CaUserList(E_USER);
                this.users.setNeedsParse(true);
            }
            // Waiting getters are released before the users are parsed; the list may still be
            // filling.
            notifyMemberCreated(E_USERS);
            this.users.parseXml(reader);
        }
        else
            super.parseCurrentXmlElement(reader);
    }

    @Override
    public void validate()
        throws CaValidationException
    {
        super.validate();
        // The users list is required.
        validate(E_USERS, this.users, E_USER, true);
    }
}
