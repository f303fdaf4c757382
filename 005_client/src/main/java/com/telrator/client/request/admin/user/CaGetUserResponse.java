package com.telrator.client.request.admin.user;

import com.telrator.client.CaValidationException;
import com.telrator.client.data.admin.user.CaUser;
import com.telrator.client.request.util.common.CaBaseResponse;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

/**
 * Data type representing <code>getUserResponse</code>.
 */
public class CaGetUserResponse
    extends CaBaseResponse
{
    /** The xml namespace for this data type. */
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/user";
    /** The xml qualified name for this data type. */
    public static final QName XS_TYPE = new QName(NAMESPACE, "getUserResponse");

    /** The xml element name for the <code>user</code> field. */
    protected static final String E_USER = "user";

    /** Information about a user in the system. */
    protected CaUser user;

    // --------------------------------------------

    CaGetUserResponse() { super(XS_TYPE); }
    /**
     * Subclasses pass their own qualified name to the base response.
     */
    protected CaGetUserResponse(QName xsType) { super(xsType); }

    // --------------------------------------------

    /**
     * Gets information about a user in the system.
     *
     * @return the value
     *
     * @see #setUser
     * @see #user
     */
    @NotNull
    public CaUser getUser()
    {
        // Blocks until parsing has created the user object.
        waitForMemberCreated(E_USER);
        return user;
    }

    /**
     * Sets information about a user in the system.
     *
     * @param user the user value to set
     *
     * @see #getUser
     * @see #user
     */
    public void setUser(@NotNull CaUser user)
    {
        // Waiting first keeps a later parse from replacing the user set here.
        waitForMemberCreated(E_USER);
        this.user = user;
    }

    // --------------------------------------------

    @Override
    public void parseCurrentXmlElement(XmlReader reader)
        throws XmlException
    {
        String localName = reader.getName();
        if (E_USER.equals(localName))
        {
            // The user object and its needs-parse flag are published together under the parse
            // lock.
            synchronized (parseInfo.parseLock)
            {
                this.user = new CaUser();
                this.user.setNeedsParse(true);
            }
            // Waiting getters are released before the user's content is parsed, so they may see it
            // partly filled.
            notifyMemberCreated(E_USER);
            this.user.parseXml(reader);
        }
        else
            super.parseCurrentXmlElement(reader);
    }

    @Override
    public void validate()
        throws CaValidationException
    {
        super.validate();
        // The user is required; null means no item name.
        validate(E_USER, this.user, null, true);
    }
}
