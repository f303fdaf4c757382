/*
 * Builds an addUsersToGroup request, adding a list of user references to the domain-group data
 * from CaDomainGroupRequest. The caller sets userNames and calls invoke, which hands the request
 * and a new CaAddUsersToGroupResponse to the session and returns that response. writeXml appends a
 * userNames element with entry children after the superclass output. validate runs the superclass
 * checks, then checks the list.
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

public class CaAddUsersToGroupRequest extends CaDomainGroupRequest {

    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/user";

    public static final QName XS_TYPE = new QName(NAMESPACE, "addUsersToGroupRequest");
    public static final String OPERATION = "addUsersToGroup";

    protected static final String E_ENTRY = "entry";
    protected static final String E_USER_NAMES = "userNames";

    //==================================================================================================================
    // Members:

    protected CaDomainMemberReferenceList userNames;

    //==================================================================================================================
    // Constructors:

    public CaAddUsersToGroupRequest(CaSession wsdlSession) {
        super(wsdlSession, XS_TYPE, OPERATION);
    }

    //==================================================================================================================
    // Methods:

    @Override
    public CaAddUsersToGroupResponse invoke() throws Exception {
        CaAddUsersToGroupResponse response = new CaAddUsersToGroupResponse();
        this.wsdlSession.invoke(this, response);
        return response;

    }

    @NotNull
    public List<CaDomainMemberReference> getUserNames() {
        waitForMemberCreated(E_USER_NAMES);
        return this.userNames;
    }

    /**
     * Keeps a CaDomainMemberReferenceList as the same object. Any other list is copied into a
     * fresh list with item name "entry", so a three-element LinkedList becomes a separate
     * three-entry list. Passing null does nothing, which leaves any earlier value in place.
     */
    public void setUserNames(@NotNull List<CaDomainMemberReference> userNames) {
        waitForMemberCreated(E_USER_NAMES);
        if(userNames instanceof CaDomainMemberReferenceList) {
            this.userNames = (CaDomainMemberReferenceList) userNames;
        }else if(userNames != null) {
            this.userNames = new CaDomainMemberReferenceList(E_ENTRY);
            this.userNames.addAll(userNames);
        }
    }

    @Override
    public void writeXml(XmlWriter wrtr) throws XmlException {
        super.writeXml(wrtr);
        // Both the wrapper element and each entry use this class's namespace, and they follow the
        // superclass's elements in the output.
        writeListElement(wrtr, E_USER_NAMES, NAMESPACE, E_ENTRY, NAMESPACE, this.userNames, false, true);
    }

    @Override
    public void validate() throws CaValidationException {
        super.validate();
        // The list is checked with required set to true, matching its @NotNull getter and setter.
        validate(E_USER_NAMES, this.userNames, E_ENTRY, true);
    }
}
