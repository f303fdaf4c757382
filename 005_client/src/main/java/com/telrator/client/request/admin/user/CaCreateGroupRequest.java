/*
 * Builds a createGroup request with optional explicit rights and an optional annotation, on top of
 * the group data from CaDomainGroupRequest. Setters and getters call waitForMemberCreated with
 * their element name before touching the field. writeXml outputs the superclass content, then
 * explicitRights, then annotation. invoke passes the request with a new CaCreateGroupResponse to
 * the session and returns that response.
 */
package com.telrator.client.request.admin.user;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.Nullable;

public class CaCreateGroupRequest extends CaDomainGroupRequest {

    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/user";

    public static final QName XS_TYPE = new QName(NAMESPACE, "createGroupRequest");
    public static final String OPERATION = "createGroup";

    protected static final String E_ANNOTATION = "annotation";
    protected static final String E_EXPLICIT_RIGHTS = "explicitRights";

    //==================================================================================================================
    // Members:

    protected String annotation;
    protected String explicitRights;

    //==================================================================================================================
    // Constructors:

    public CaCreateGroupRequest(CaSession wsdlSession) {
        super(wsdlSession, XS_TYPE, OPERATION);
    }

    //==================================================================================================================
    // Methods:

    @Override
    public CaCreateGroupResponse invoke() throws Exception {
        CaCreateGroupResponse response = new CaCreateGroupResponse();
        this.wsdlSession.invoke(this, response);
        return response;
    }

    @Nullable
    public String getAnnotation() {
        waitForMemberCreated(E_ANNOTATION);
        return this.annotation;
    }

    public void setAnnotation(@Nullable String annotation) {
        waitForMemberCreated(E_ANNOTATION);
        this.annotation = annotation;
    }

    @Nullable
    public String getExplicitRights() {
        waitForMemberCreated(E_EXPLICIT_RIGHTS);
        return this.explicitRights;
    }

    public void setExplicitRights(@Nullable String explicitRights) {
        waitForMemberCreated(E_EXPLICIT_RIGHTS);
        this.explicitRights = explicitRights;
    }

    @Override
    public void writeXml(XmlWriter wrtr) throws XmlException {
        super.writeXml(wrtr);
        // explicitRights is written before annotation. Both pass false as the last flag, the value
        // these classes use for @Nullable members.
        writeSimpleElement(wrtr, E_EXPLICIT_RIGHTS, NAMESPACE, this.explicitRights, false);
        writeSimpleElement(wrtr, E_ANNOTATION, NAMESPACE, this.annotation, false);
    }

    @Override
    public void validate() throws CaValidationException {
        super.validate();
        // Both members are checked with required false, so leaving them unset does not fail on
        // that account. The superclass checks run first.
        validate(E_EXPLICIT_RIGHTS, this.explicitRights, null, false);
        validate(E_ANNOTATION, this.annotation, null, false);
    }
}
