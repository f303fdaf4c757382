/*
 * Holds a parsed list of groups for responses built on this class, under the baseGroupsResponse
 * schema type or a subclass's own type. As the reader walks the reply, parseCurrentXmlElement
 * handles the groups element itself and passes every other element to CaBaseResponse. The getter
 * and setter call waitForMemberCreated with the same "groups" key that parsing passes to
 * notifyMemberCreated, which ties field access to the point where parsing has created the list.
 */
package com.telrator.client.request.admin.user;

import com.telrator.client.CaValidationException;
import com.telrator.client.data.admin.user.CaGroup;
import com.telrator.client.list.CaGroupList;
import com.telrator.client.request.util.common.CaBaseResponse;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

public class CaBaseGroupsResponse extends CaBaseResponse {

    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/user";
    public static final QName XS_TYPE = new QName(NAMESPACE, "baseGroupsResponse");

    protected static final String E_GROUP      = "group";
    protected static final String E_GROUPS     = "groups";

    //==================================================================================================================
    // Members:

    protected CaGroupList groups;

    //==================================================================================================================
    // Constructors:

    CaBaseGroupsResponse() {
        super(XS_TYPE);
    }

    /**
     * Lets a subclass tag the response with its own schema type while reusing the groups handling.
     */
    protected CaBaseGroupsResponse(QName xsType) {
        super(xsType);
    }

    //==================================================================================================================
    // Methods:

    @NotNull
    public List<CaGroup> getGroups() {
        waitForMemberCreated(E_GROUPS);
        return this.groups;
    }

    /**
     * A CaGroupList is kept by reference. Another list is copied into a new CaGroupList whose
     * items are named "group". Null leaves the field as it was.
     */
    public void setGroups(@NotNull List<CaGroup> groups) {
        waitForMemberCreated(E_GROUPS);
        if(groups instanceof CaGroupList) {
            this.groups = (CaGroupList) groups;
        }else if(groups != null) {
            this.groups = new CaGroupList(E_GROUP);
            this.groups.addAll(groups);
        }
    }

    @Override
    public void parseCurrentXmlElement(XmlReader rdr) throws XmlException {
        // The list is created and flagged as needing parse inside parseInfo.parseLock. The notify
        // comes after the field has been assigned, so a caller released by it gets the new list
        // object rather than null. The list's contents are read from the reader only after that
        // notify, by parseXml.
        if(E_GROUPS.equals(rdr.getName())) {
            synchronized(parseInfo.parseLock) {
                this.groups = new CaGroupList(E_GROUP);
                this.groups.setNeedsParse(true);
            }
            this.notifyMemberCreated(E_GROUPS);
            this.groups.parseXml(rdr);
        } else {
            super.parseCurrentXmlElement(rdr);
        }
    }

    @Override
    public void validate() throws CaValidationException {
        super.validate();
        // Required is true for groups, matching the @NotNull getter.
        validate(E_GROUPS, this.groups, E_GROUP, true);
    }
}
