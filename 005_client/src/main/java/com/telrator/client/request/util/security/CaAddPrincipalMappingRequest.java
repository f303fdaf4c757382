/*
 * Builds the addPrincipalMapping call from three required values: a CaGroupMappingType, an
 * identifier string and a group string. Setters store them, and validate checks each as required.
 * writeXml emits them after the inherited content. invoke sends the request through the session
 * with a new CaAddPrincipalMappingResponse and returns that response. Each accessor first calls
 * waitForMemberCreated with its element name.
 */
package com.telrator.client.request.util.security;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.data.util.security.CaGroupMappingType;
import com.telrator.client.request.util.common.CaBaseRequest;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

public class CaAddPrincipalMappingRequest extends CaBaseRequest {

    //----------
    // Constants
    //----------

    public static final String NAMESPACE = "http://www.telrator.com/services/system/util/security";
    public static final QName XS_TYPE = new QName(NAMESPACE, "addPrincipalMappingRequest");
    public static final String OPERATION = "addPrincipalMapping";

    //---------------------------
    // Additional Request Children
    //---------------------------

    protected static final String E_GROUP = "group";
    protected static final String E_IDENTIFIER = "identifier";
    protected static final String E_TYPE = "type";

    //------
    // Local
    //------

    protected String group;
    protected String identifier;
    /**
     * Passed to writeSimpleElement like the two strings, so the type is written as a simple
     * element value.
     */
    protected CaGroupMappingType type;

    public CaAddPrincipalMappingRequest(CaSession wsdlSession) {
        super(wsdlSession, XS_TYPE, OPERATION);
    }

    @Override
    public CaAddPrincipalMappingResponse invoke() throws Exception {
        // A fresh response on each call, created through the package-private constructor of
        // CaAddPrincipalMappingResponse.
        CaAddPrincipalMappingResponse response = new CaAddPrincipalMappingResponse();
        wsdlSession.invoke(this, response);
        return response;
    }

    @NotNull
    public String getGroup() {
        waitForMemberCreated(E_GROUP);
        return group;
    }

    public void setGroup(@NotNull String group) {
        waitForMemberCreated(E_GROUP);
        this.group = group;
    }

    @NotNull
    public String getIdentifier() {
        waitForMemberCreated(E_IDENTIFIER);
        return identifier;
    }

    public void setIdentifier(@NotNull String identifier) {
        waitForMemberCreated(E_IDENTIFIER);
        this.identifier = identifier;
    }

    @NotNull
    public CaGroupMappingType getType() {
        waitForMemberCreated(E_TYPE);
        return type;
    }

    public void setType(@NotNull CaGroupMappingType type) {
        waitForMemberCreated(E_TYPE);
        this.type = type;
    }

    @Override
    public void writeXml(XmlWriter writer) throws XmlException {
        super.writeXml(writer);
        // Output order is type, identifier, group, which is the reverse of the field declaration
        // order; all three carry the required flag.
        writeSimpleElement(writer, E_TYPE, NAMESPACE, type, true);
        writeSimpleElement(writer, E_IDENTIFIER, NAMESPACE, identifier, true);
        writeSimpleElement(writer, E_GROUP, NAMESPACE, group, true);
    }

    @Override
    public void validate() throws CaValidationException {
        super.validate();
        // Checked in the same order that writeXml emits them.
        validate(E_TYPE, type, null, true);
        validate(E_IDENTIFIER, identifier, null, true);
        validate(E_GROUP, group, null, true);
    }
}
