package com.telrator.client.request.admin.user;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.request.util.common.CaBaseRequest;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

/**
 * Data type representing <code>getUsersByGroupRequest</code>.
 * <p/>
 * Get a list of users that belong in a specified group and domain.
 */
public class CaGetUsersByGroupRequest
    extends CaBaseRequest
{
    /** The xml namespace for this data type. */
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/user";
    /** The xml qualified name for this data type. */
    public static final QName XS_TYPE = new QName(NAMESPACE, "getUsersByGroupRequest");
    /** The web service operation name for this request type. */
    public static final String OPERATION = "getUsersByGroup";

    /** The xml element name for the <code>domainName</code> field. */
    protected static final String E_DOMAIN_NAME = "domainName";
    /** The xml element name for the <code>groupName</code> field. */
    protected static final String E_GROUP_NAME  = "groupName";

    /** Domain in which you want to look for a group. */
    protected String domainName;
    /** Name of the group whose users you want to list. */
    protected String groupName;

    // --------------------------------------------

    public CaGetUsersByGroupRequest(CaSession wsdlSession) { super(wsdlSession, XS_TYPE, OPERATION); }

    // --------------------------------------------

    @Override
    public CaGetUsersByGroupResponse invoke()
        throws Exception
    {
        // Each call gets its own response, which the session fills.
        CaGetUsersByGroupResponse response = new CaGetUsersByGroupResponse();
        wsdlSession.invoke(this, response);
        return response;
    }

    // --------------------------------------------

    /**
     * Gets domain in which you want to look for a group.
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
     * Sets domain in which you want to look for a group.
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
     * Gets name of the group whose users you want to list.
     *
     * @return the value
     *
     * @see #setGroupName
     * @see #groupName
     */
    @NotNull
    public String getGroupName()
    {
        // Waits until the field has been created by parsing before returning it.
        waitForMemberCreated(E_GROUP_NAME);
        return groupName;
    }

    /**
     * Sets name of the group whose users you want to list.
     *
     * @param groupName the groupName value to set
     *
     * @see #getGroupName
     * @see #groupName
     */
    public void setGroupName(@NotNull String groupName)
    {
        // Waiting first keeps a later parse from overwriting the value set here.
        waitForMemberCreated(E_GROUP_NAME);
        this.groupName = groupName;
    }

    @Override
    public void writeXml(XmlWriter writer)
        throws XmlException
    {
        // The base elements are written first.
        super.writeXml(writer);
        // groupName is written before domainName, which is the reverse of the field order; keep
        // this order when editing the writes.
        writeSimpleElement(writer, E_GROUP_NAME,  NAMESPACE, this.groupName,  true);
        writeSimpleElement(writer, E_DOMAIN_NAME, NAMESPACE, this.domainName, true);
    }

    @Override
    public void validate()
        throws CaValidationException
    {
        super.validate();
        // Both names are required and are checked in the same order they are written.
        validate(E_GROUP_NAME,  this.groupName,  null, true);
        validate(E_DOMAIN_NAME, this.domainName, null, true);
    }
}
