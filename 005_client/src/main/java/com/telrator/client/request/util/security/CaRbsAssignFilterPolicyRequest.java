/*
 * Builds the rbsAssignFilterPolicy request from three values: a policy name, a target, and an
 * optional operation. The caller sets them through the setters. invoke() then passes this request,
 * with a new response object, to the session. writeXml and validate handle the same three fields
 * in the same order: name, target, then operation. Name and target are passed as required (true)
 * and operation as optional (false), which matches the @NotNull and @Nullable marks on the
 * setters.
 */
package com.telrator.client.request.util.security;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.data.util.security.CaRbsAssignmentOperationType;
import com.telrator.client.request.util.common.CaBaseRequest;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CaRbsAssignFilterPolicyRequest extends CaBaseRequest {

    public static final String NAMESPACE       = "http://www.telrator.com/services/system/util/security";
    public static final QName XS_TYPE          = new QName(NAMESPACE, "rbsAssignFilterPolicyRequest");
    public static final String OPERATION       = "rbsAssignFilterPolicy";

    /**
     * Element names, also used as the keys given to waitForMemberCreated in the accessors.
     * Renaming one changes both the XML element name and the key.
     */
    protected static final String E_NAME       = "name";
    protected static final String E_OPERATION  = "operation";
    protected static final String E_TARGET     = "target";

    protected String name;
    protected CaRbsAssignmentOperationType operation;
    protected String target;

    public CaRbsAssignFilterPolicyRequest(CaSession wsdlSession) {
        super(wsdlSession, XS_TYPE, OPERATION);
    }

    @Override
    public CaRbsAssignFilterPolicyResponse invoke() throws Exception {
        // A new empty response is made for each call. The session receives both objects, and the
        // same response object is returned to the caller.
        CaRbsAssignFilterPolicyResponse ret = new CaRbsAssignFilterPolicyResponse();
        wsdlSession.invoke(this,ret);
        return ret;
    }

    @NotNull
    public String getName() {
        waitForMemberCreated(E_NAME);
        return name;
    }

    public void setName(@NotNull String v) {
        waitForMemberCreated(E_NAME);
        name = v;
    }

    @Nullable
    public CaRbsAssignmentOperationType getOperation() {
        waitForMemberCreated(E_OPERATION);
        return operation;
    }

    public void setOperation(@Nullable CaRbsAssignmentOperationType v) {
        waitForMemberCreated(E_OPERATION);
        operation = v;
    }

    @NotNull
    public String getTarget() {
        waitForMemberCreated(E_TARGET);
        return target;
    }

    public void setTarget(@NotNull String v) {
        waitForMemberCreated(E_TARGET);
        target = v;
    }

    @Override
    public void writeXml(XmlWriter writer) throws XmlException {
        super.writeXml(writer);

        writeSimpleElement(writer, E_NAME, NAMESPACE, name, true);
        writeSimpleElement(writer, E_TARGET, NAMESPACE, target, true);
        // Operation is written last and flagged false, so a null operation left by
        // setOperation(null) is allowed. The XML order is name, target, operation, which differs
        // from the field order.
        writeSimpleElement(writer, E_OPERATION, NAMESPACE, operation, false);
    }

    @Override
    public void validate() throws CaValidationException {
        super.validate();

        validate(E_NAME, name, null, true);
        validate(E_TARGET, target, null, true);
        // Same required flags as writeXml, so the rules for what may be null are the same in both
        // places.
        validate(E_OPERATION, operation, null, false);
    }
}
