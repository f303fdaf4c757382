/*
 * Builds the cbsAddAssignments call, whose only content is a required list of
 * CaCbsAssignmentStandaloneType entries. The list is written after the inherited content, with
 * assignmentList as the wrapper name and assignment as the item name. invoke sends the request
 * through the session with a new CaCbsAddAssignmentsResponse and returns that response.
 */
package com.telrator.client.request.util.security;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.data.util.security.CaCbsAssignmentStandaloneType;
import com.telrator.client.list.CaCbsAssignmentStandaloneTypeList;
import com.telrator.client.request.util.common.CaBaseRequest;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

public class CaCbsAddAssignmentsRequest extends CaBaseRequest {

    //----------
    // Constants
    //----------

    public static final String NAMESPACE = "http://www.telrator.com/services/system/util/security";
    public static final QName XS_TYPE = new QName(NAMESPACE, "cbsAddAssignmentsRequest");
    public static final String OPERATION = "cbsAddAssignments";

    //---------------------------
    // Additional Request Children
    //---------------------------

    protected static final String E_ASSIGNMENT = "assignment";
    /**
     * Wrapper element name. E_ASSIGNMENT above names the entries inside it when a plain list is
     * wrapped, written and validated.
     */
    protected static final String E_ASSIGNMENT_LIST = "assignmentList";

    //------
    // Local
    //------

    protected CaCbsAssignmentStandaloneTypeList assignmentList;

    public CaCbsAddAssignmentsRequest(CaSession wsdlSession) {
        super(wsdlSession, XS_TYPE, OPERATION);
    }

    @Override
    public CaCbsAddAssignmentsResponse invoke() throws Exception {
        CaCbsAddAssignmentsResponse response = new CaCbsAddAssignmentsResponse();
        wsdlSession.invoke(this, response);
        return response;
    }

    /**
     * Returns the stored list itself, not a copy, so edits made through it change what writeXml
     * sends.
     */
    @NotNull
    public List<CaCbsAssignmentStandaloneType> getAssignmentList() {
        waitForMemberCreated(E_ASSIGNMENT_LIST);
        return assignmentList;
    }

    public void setAssignmentList(@NotNull List<CaCbsAssignmentStandaloneType> input) {
        waitForMemberCreated(E_ASSIGNMENT_LIST);
        // An existing CaCbsAssignmentStandaloneTypeList is stored by reference, and any other list
        // is copied into a new one constructed with E_ASSIGNMENT. A null input leaves the current
        // list unchanged despite the @NotNull annotation.
        if (input instanceof CaCbsAssignmentStandaloneTypeList) {
            assignmentList = (CaCbsAssignmentStandaloneTypeList) input;
        } else if (input != null) {
            assignmentList = new CaCbsAssignmentStandaloneTypeList(E_ASSIGNMENT);
            assignmentList.addAll(input);
        }
    }

    @Override
    public void writeXml(XmlWriter writer) throws XmlException {
        super.writeXml(writer);
        writeListElement(writer, E_ASSIGNMENT_LIST, NAMESPACE, E_ASSIGNMENT, NAMESPACE, assignmentList, false, true);
    }

    @Override
    public void validate() throws CaValidationException {
        super.validate();
        // The list is the request's only field and is validated as required, with its item element
        // name.
        validate(E_ASSIGNMENT_LIST, assignmentList, E_ASSIGNMENT, true);
    }
}
