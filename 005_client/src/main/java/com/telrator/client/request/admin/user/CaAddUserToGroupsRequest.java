/*
 * Builds an addUserToGroups request for the user admin service, carrying a list of group
 * references on top of the domain-user data from CaDomainUserRequest. A caller constructs it with
 * a session, sets the group references, and calls invoke. invoke pairs the request with a new
 * CaAddUserToGroupsResponse and passes both to the session. writeXml emits the superclass content
 * first and then a groupNames element with one entry child per reference. validate applies the
 * superclass checks before checking that list.
 */
package com.telrator.client.request.admin.user;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.data.admin.user.CaDomainMemberReference;
import com.telrator.client.list.CaDomainMemberReferenceList;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

public class CaAddUserToGroupsRequest extends CaDomainUserRequest {

    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/user";

    public static final QName XS_TYPE = new QName(NAMESPACE, "addUserToGroupsRequest");
    public static final String OPERATION = "addUserToGroups";

    protected static final String E_ENTRY = "entry";
    protected static final String E_GROUP_NAMES = "groupNames";

    //==================================================================================================================
    // Members:

    protected CaDomainMemberReferenceList groupNames;

    //==================================================================================================================
    // Constructors:

    public CaAddUserToGroupsRequest(CaSession wsdlSession) {
        super(wsdlSession, XS_TYPE, OPERATION);
    }

    //==================================================================================================================
    // Methods:

    @Override
    public CaAddUserToGroupsResponse invoke() throws Exception {
        CaAddUserToGroupsResponse response = new CaAddUserToGroupsResponse();
        this.wsdlSession.invoke(this, response);
        return response;

    }

    @NotNull
    public List<CaDomainMemberReference> getGroupNames() {
        waitForMemberCreated(E_GROUP_NAMES);
        return this.groupNames;
    }

    /**
     * A CaDomainMemberReferenceList is kept by reference, so later changes to it show up in the
     * request. Any other list is copied into a new list whose items are named "entry". For
     * example, an ArrayList of two references gives a new two-entry list that no longer follows
     * the ArrayList. A null argument leaves the current field unchanged.
     */
    public void setGroupNames(@NotNull List<CaDomainMemberReference> groupNames) {
        waitForMemberCreated(E_GROUP_NAMES);
        if(groupNames instanceof CaDomainMemberReferenceList) {
            this.groupNames = (CaDomainMemberReferenceList) groupNames;
        }else if(groupNames != null) {
            this.groupNames = new CaDomainMemberReferenceList(E_ENTRY);
            this.groupNames.addAll(groupNames);
        }
    }

    @Override
    public void writeXml(XmlWriter wrtr) throws XmlException {
        super.writeXml(wrtr);
        // The list wrapper and its entry children are both written in this class's namespace,
        // after everything the superclass writes.
        writeListElement(wrtr, E_GROUP_NAMES, NAMESPACE, E_ENTRY, NAMESPACE, this.groupNames, false, true);
    }

    @Override
    public void validate() throws CaValidationException {
        super.validate();
        // The final argument is true here, as in the other checks in these classes for @NotNull
        // members, and false for @Nullable ones.
        validate(E_GROUP_NAMES, this.groupNames, E_ENTRY, true);
    }
}
