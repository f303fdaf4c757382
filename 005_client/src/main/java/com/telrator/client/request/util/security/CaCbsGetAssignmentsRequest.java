/*
 * Builds the request for cbsGetAssignments from four optional strings: policy path, resource path,
 * resource type and column name. Each accessor calls waitForMemberCreated with its element name
 * before it reads or replaces the field, and null is stored as given. invoke sends the request
 * with a new CaCbsGetAssignmentsResponse and returns that response. writeXml and validate walk the
 * four fields in the same fixed order, which differs from the alphabetical order of the
 * declarations.
 */
package com.telrator.client.request.util.security;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.request.util.common.CaBaseRequest;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import org.jetbrains.annotations.Nullable;

public class CaCbsGetAssignmentsRequest extends CaBaseRequest {
    public static final String NAMESPACE = "http://www.telrator.com/services/system/util/security";
    public static final javax.xml.namespace.QName XS_TYPE = new javax.xml.namespace.QName(NAMESPACE, "cbsGetAssignmentsRequest");
    public static final String OPERATION = "cbsGetAssignments";

    protected static final String E_COLUMN_NAME = "columnName";
    protected static final String E_POLICY_PATH = "policyPath";
    protected static final String E_RESOURCE_PATH = "resourcePath";
    protected static final String E_RESOURCE_TYPE = "resourceType";

    /**
     * The four fields start as null and stay so unless their setter is called. A field left null
     * is still passed to writeSimpleElement and validate.
     */
    protected String columnName;
    protected String policyPath;
    protected String resourcePath;
    protected String resourceType;

    public CaCbsGetAssignmentsRequest(CaSession wsdlSession) {
        super(wsdlSession, XS_TYPE, OPERATION);
    }

    public CaCbsGetAssignmentsResponse invoke() throws Exception {
        CaCbsGetAssignmentsResponse response = new CaCbsGetAssignmentsResponse();
        wsdlSession.invoke(this, response);
        return response;
    }


    @Nullable
    public String getColumnName() {
        waitForMemberCreated(E_COLUMN_NAME);
        return columnName;
    }

    public void setColumnName(@Nullable String columnName) {
        waitForMemberCreated(E_COLUMN_NAME);
        this.columnName = columnName;
    }

    @Nullable
    public String getPolicyPath() {
        waitForMemberCreated(E_POLICY_PATH);
        return policyPath;
    }

    public void setPolicyPath(@Nullable String policyPath) {
        waitForMemberCreated(E_POLICY_PATH);
        this.policyPath = policyPath;
    }

    @Nullable
    public String getResourcePath() {
        waitForMemberCreated(E_RESOURCE_PATH);
        return resourcePath;
    }

    public void setResourcePath(@Nullable String resourcePath) {
        waitForMemberCreated(E_RESOURCE_PATH);
        this.resourcePath = resourcePath;
    }

    @Nullable
    public String getResourceType() {
        waitForMemberCreated(E_RESOURCE_TYPE);
        return resourceType;
    }

    public void setResourceType(@Nullable String resourceType) {
        waitForMemberCreated(E_RESOURCE_TYPE);
        this.resourceType = resourceType;
    }


    public void writeXml(XmlWriter writer) throws XmlException {
        super.writeXml(writer);

        // These writes fix the element order in the request: policyPath, resourcePath,
        // resourceType, then columnName. Reordering them changes the XML that is sent even when
        // the values stay the same, so keep this sequence when adding fields.
        writeSimpleElement(writer, E_POLICY_PATH, NAMESPACE, policyPath, false);
        writeSimpleElement(writer, E_RESOURCE_PATH, NAMESPACE, resourcePath, false);
        writeSimpleElement(writer, E_RESOURCE_TYPE, NAMESPACE, resourceType, false);
        writeSimpleElement(writer, E_COLUMN_NAME, NAMESPACE, columnName, false);
    }

    public void validate() throws CaValidationException {
        super.validate();

        // Checks run in the same order as writeXml. If an earlier check throws
        // CaValidationException, the later fields are not checked.
        validate(E_POLICY_PATH, policyPath, null, false);
        validate(E_RESOURCE_PATH, resourcePath, null, false);
        validate(E_RESOURCE_TYPE, resourceType, null, false);
        validate(E_COLUMN_NAME, columnName, null, false);
    }

}
