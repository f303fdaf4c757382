/*
 * Builds a createUser request with optional password, explicit rights and annotation strings,
 * added to CaDomainUserRequest's user data. Each getter and setter calls waitForMemberCreated with
 * its element name before using the field. writeXml writes the superclass content and then
 * password, explicitRights and annotation, in that order. validate checks the same three members
 * after the superclass checks. invoke sends the request through the session with a new
 * CaCreateUserResponse and returns it.
 */
package com.telrator.client.request.admin.user;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.Nullable;

public class CaCreateUserRequest extends CaDomainUserRequest {

    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/user";

    public static final QName XS_TYPE = new QName(NAMESPACE, "createUserRequest");
    public static final String OPERATION = "createUser";

    protected static final String E_ANNOTATION = "annotation";
    protected static final String E_EXPLICIT_RIGHTS = "explicitRights";
    protected static final String E_PASSWORD = "password";

    //==================================================================================================================
    // Members:

    protected String annotation;
    protected String explicitRights;
    protected String password;

    //==================================================================================================================
    // Constructors:

    public CaCreateUserRequest(CaSession wsdlSession) {
        super(wsdlSession, XS_TYPE, OPERATION);
    }

    //==================================================================================================================
    // Methods:

    @Override
    public CaCreateUserResponse invoke() throws Exception {
        CaCreateUserResponse response = new CaCreateUserResponse();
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

    @Nullable
    public String getPassword() {
        waitForMemberCreated(E_PASSWORD);
        return this.password;
    }

    public void setPassword(@Nullable String password) {
        waitForMemberCreated(E_PASSWORD);
        this.password = password;
    }

    @Override
    public void writeXml(XmlWriter wrtr) throws XmlException {
        super.writeXml(wrtr);
        // The output order is password, explicitRights, annotation, all in this class's namespace.
        // Reordering these calls reorders the child elements.
        writeSimpleElement(wrtr, E_PASSWORD, NAMESPACE, this.password, false);
        writeSimpleElement(wrtr, E_EXPLICIT_RIGHTS, NAMESPACE, this.explicitRights, false);
        writeSimpleElement(wrtr, E_ANNOTATION, NAMESPACE, this.annotation, false);
    }

    @Override
    public void validate() throws CaValidationException {
        super.validate();
        // All three members are checked with required false, so the request passes these checks
        // when none of them is set.
        validate(E_PASSWORD, this.password, null, false);
        validate(E_EXPLICIT_RIGHTS, this.explicitRights, null, false);
        validate(E_ANNOTATION, this.annotation, null, false);
    }
}
