/*
 * Builds the cbsUpdateAssignments call, which carries a list of standalone assignment entries. The
 * list is kept as a CaCbsAssignmentStandaloneTypeList built with the item element name assignment.
 * writeXml emits it as an assignmentList wrapper with one assignment element per entry, and
 * validate checks it under the same two names. invoke() sends the request through the session with
 * a fresh CaCbsUpdateAssignmentsResponse.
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

public class CaCbsUpdateAssignmentsRequest extends CaBaseRequest {
	public static final String NAMESPACE = "http://www.telrator.com/services/system/util/security";
	public static final QName XS_TYPE = new QName(NAMESPACE, "cbsUpdateAssignmentsRequest");
	public static final String OPERATION = "cbsUpdateAssignments";

	protected static final String E_ASSIGNMENT = "assignment";
	protected static final String E_ASSIGNMENT_LIST = "assignmentList";

	protected CaCbsAssignmentStandaloneTypeList assignmentList;

	public CaCbsUpdateAssignmentsRequest(CaSession wsdlSession) {
		super(wsdlSession, XS_TYPE, OPERATION);
	}

	@Override
	public CaCbsUpdateAssignmentsResponse invoke() throws Exception {
		CaCbsUpdateAssignmentsResponse response = new CaCbsUpdateAssignmentsResponse();
		wsdlSession.invoke(this, response);

		return response;
	}

	/**
	 * Returns the stored list itself, so adding to it changes what writeXml sends.
	 */
	public @NotNull List<CaCbsAssignmentStandaloneType> getAssignmentList() {
		waitForMemberCreated(E_ASSIGNMENT_LIST);
		return this.assignmentList;
	}

	/**
	 * A list that is already a CaCbsAssignmentStandaloneTypeList is stored as is, so the caller's
	 * later changes reach the request. Any other list is copied element by element into a new one
	 * at call time. A null argument changes nothing and leaves the previous list in place.
	 */
	public void setAssignmentList(@NotNull List<CaCbsAssignmentStandaloneType> assignmentList) {
		waitForMemberCreated(E_ASSIGNMENT_LIST);
		if (assignmentList instanceof CaCbsAssignmentStandaloneTypeList) {
			this.assignmentList = (CaCbsAssignmentStandaloneTypeList)assignmentList;
		} else if (assignmentList != null) {
			this.assignmentList = new CaCbsAssignmentStandaloneTypeList(E_ASSIGNMENT);
			this.assignmentList.addAll(assignmentList);
		}
	}

	@Override
	public void writeXml(XmlWriter writer) throws XmlException {
		super.writeXml(writer);
		writeListElement(writer, E_ASSIGNMENT_LIST, NAMESPACE, E_ASSIGNMENT, NAMESPACE, this.assignmentList, false, true);
	}

	@Override
	public void validate()
			throws CaValidationException {
		super.validate();
		validate(E_ASSIGNMENT_LIST, this.assignmentList, E_ASSIGNMENT, true);
	}

}
