/*
 * Carries the reply to cbsGetAssignments, whose content is a list of standalone assignment
 * entries. parseCurrentXmlElement handles the assignmentList child by creating and filling the
 * list, and passes every other element name to CaBaseResponse. getAssignmentList waits on the same
 * member name that parsing announces through notifyMemberCreated.
 */
package com.telrator.client.request.util.security;

import com.telrator.client.CaValidationException;
import com.telrator.client.data.util.security.CaCbsAssignmentStandaloneType;
import com.telrator.client.list.CaCbsAssignmentStandaloneTypeList;
import com.telrator.client.request.util.common.CaBaseResponse;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class CaCbsGetAssignmentsResponse extends CaBaseResponse {
    public static final String NAMESPACE = "http://www.telrator.com/services/system/util/security";
    public static final javax.xml.namespace.QName XS_TYPE = new javax.xml.namespace.QName(NAMESPACE, "cbsGetAssignmentsResponse");

    protected static final String E_ASSIGNMENT = "assignment";
    protected static final String E_ASSIGNMENT_LIST = "assignmentList";

    protected CaCbsAssignmentStandaloneTypeList assignmentList;

    CaCbsGetAssignmentsResponse() {
        super(XS_TYPE);
    }

    protected CaCbsGetAssignmentsResponse(javax.xml.namespace.QName xsType) {
        super(xsType);
    }


    @NotNull
    public List<CaCbsAssignmentStandaloneType> getAssignmentList() {
        waitForMemberCreated(E_ASSIGNMENT_LIST);
        return assignmentList;
    }

    /**
     * A null argument leaves the field unchanged. A list of the matching list type is kept as is,
     * and any other list is copied into a new assignment list.
     */
    public void setAssignmentList(@NotNull List<CaCbsAssignmentStandaloneType> assignmentList) {
        waitForMemberCreated(E_ASSIGNMENT_LIST);
        if (assignmentList instanceof CaCbsAssignmentStandaloneTypeList) {
            this.assignmentList = (CaCbsAssignmentStandaloneTypeList)assignmentList;
        }
        else if (assignmentList != null) {
            this.assignmentList = new CaCbsAssignmentStandaloneTypeList(E_ASSIGNMENT);
            this.assignmentList.addAll(assignmentList);
        }
    }


    public void parseCurrentXmlElement(XmlReader reader) throws XmlException {
        if (E_ASSIGNMENT_LIST.equals(reader.getName())) {
            // The new list is created and flagged as needing parse while parseInfo.parseLock is
            // held, and only then is E_ASSIGNMENT_LIST announced. parseXml runs after the
            // announcement, so the list object is published before its items have been read.
            synchronized (parseInfo.parseLock) {
                assignmentList = new CaCbsAssignmentStandaloneTypeList(E_ASSIGNMENT);
                assignmentList.setNeedsParse(true);
            }
            notifyMemberCreated(E_ASSIGNMENT_LIST);
            assignmentList.parseXml(reader);
        }
        else {
            super.parseCurrentXmlElement(reader);
        }
    }

    public void validate() throws CaValidationException {
        super.validate();

        validate(E_ASSIGNMENT_LIST, assignmentList, E_ASSIGNMENT, true);
    }

}
