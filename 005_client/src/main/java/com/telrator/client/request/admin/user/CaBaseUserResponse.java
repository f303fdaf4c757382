/*
 * Holds a parsed list of users for responses built on this class, tagged baseUserResponse or a
 * subclass's own type. parseCurrentXmlElement takes the users element, creates a CaUserList for it
 * and lets that list parse its own children. Every other element is passed up to CaBaseResponse.
 * getUsers and setUsers call waitForMemberCreated with the "users" key that parsing passes to
 * notifyMemberCreated.
 */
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

public class CaBaseUserResponse extends CaBaseResponse {

    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/user";
    public static final QName XS_TYPE = new QName(NAMESPACE, "baseUserResponse");

    protected static final String E_USER  = "user";
    protected static final String E_USERS = "users";

    //==================================================================================================================
    // Members:

    protected CaUserList users;

    //==================================================================================================================
    // Constructors:

    CaBaseUserResponse() {
        super(XS_TYPE);
    }

    protected CaBaseUserResponse(QName xsType) {
        super(xsType);
    }

    //==================================================================================================================
    // Methods:

    @NotNull
    public List<CaUser> getUsers() {
        waitForMemberCreated(E_USERS);
        return this.users;
    }

    /**
     * Reuses a CaUserList as given. Copies any other list into a new CaUserList with item name
     * "user". Ignores null, so an earlier value stays.
     */
    public void setUsers(@NotNull List<CaUser> users) {
        waitForMemberCreated(E_USERS);
        if(users instanceof CaUserList) {
            this.users = (CaUserList) users;
        }else if(users != null) {
            this.users = new CaUserList(E_USER);
            this.users.addAll(users);
        }
    }

    @Override
    public void parseCurrentXmlElement(XmlReader rdr) throws XmlException {
        // Assignment and the needs-parse flag happen under parseInfo.parseLock. Notification
        // follows, so waiters on "users" see a non-null list. Only then are the child elements
        // parsed into it.
        if(E_USERS.equals(rdr.getName())) {
            synchronized(parseInfo.parseLock) {
                this.users = new CaUserList(E_USER);
                this.users.setNeedsParse(true);
            }
            this.notifyMemberCreated(E_USERS);
            this.users.parseXml(rdr);
        } else {
            super.parseCurrentXmlElement(rdr);
        }
    }

    @Override
    public void validate() throws CaValidationException {
        super.validate();
        // The users list is validated as required, with "user" as the item name.
        validate(E_USERS, this.users, E_USER, true);
    }
}
