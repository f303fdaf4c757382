/*
 * Builds and sends an update-principal-mapping request. The caller sets fields through the
 * setters; invoke then creates the matching response, passes this request and that response to the
 * session, and returns the response. writeXml emits the fields as elements in the service
 * namespace after the base content, and validate checks them in the same order, with only id
 * marked required.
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
import org.jetbrains.annotations.Nullable;

public class CaUpdatePrincipalMappingRequest extends CaBaseRequest {

    public static final String NAMESPACE = "http://www.telrator.com/services/system/util/security";
    public static final javax.xml.namespace.QName XS_TYPE = new javax.xml.namespace.QName(NAMESPACE, "updatePrincipalMappingRequest");
    public static final String OPERATION = "updatePrincipalMapping";
    protected static final String E_GROUP = "group";
    protected static final String E_ID = "id";
    protected static final String E_IDENTIFIER = "identifier";
    protected static final String E_TYPE = "type";
    protected String group;
    protected String id;
    protected String identifier;
    protected CaGroupMappingType type;

    /**
     * The session given here is what invoke later calls wsdlSession.invoke on; XS_TYPE and
     * OPERATION fix the request type and operation name.
     */
    public CaUpdatePrincipalMappingRequest(CaSession wsdlSession) {
        super(wsdlSession, XS_TYPE, OPERATION);
    }

    @Override
    public CaUpdatePrincipalMappingResponse invoke() throws Exception {
        CaUpdatePrincipalMappingResponse response = new CaUpdatePrincipalMappingResponse();
        wsdlSession.invoke(this, response);
        return response;
    }


    @Nullable
    public String getGroup() {
        waitForMemberCreated(E_GROUP);
        return group;
    }

    public void setGroup(@Nullable String group) {
        waitForMemberCreated(E_GROUP);
        this.group = group;
    }

    @NotNull
    public String getId() {
        waitForMemberCreated(E_ID);
        return id;
    }

    public void setId(@NotNull String id) {
        waitForMemberCreated(E_ID);
        this.id = id;
    }

    @Nullable
    public String getIdentifier() {
        waitForMemberCreated(E_IDENTIFIER);
        return identifier;
    }

    public void setIdentifier(@Nullable String identifier) {
        waitForMemberCreated(E_IDENTIFIER);
        this.identifier = identifier;
    }

    @Nullable
    public CaGroupMappingType getType() {
        waitForMemberCreated(E_TYPE);
        return type;
    }

    public void setType(@Nullable CaGroupMappingType type) {
        waitForMemberCreated(E_TYPE);
        this.type = type;
    }

    @Override
    public void writeXml(XmlWriter writer) throws XmlException {
        super.writeXml(writer);

        // Elements are written in the order id, type, identifier, group, which is not the field
        // declaration order; the final argument is true only for id, the one @NotNull field.
        writeSimpleElement(writer, E_ID, NAMESPACE, id, true);
        writeSimpleElement(writer, E_TYPE, NAMESPACE, type, false);
        writeSimpleElement(writer, E_IDENTIFIER, NAMESPACE, identifier, false);
        writeSimpleElement(writer, E_GROUP, NAMESPACE, group, false);
    }

    @Override
    public void validate() throws CaValidationException {
        super.validate();

        validate(E_ID, id, null, true);
        validate(E_TYPE, type, null, false);
        validate(E_IDENTIFIER, identifier, null, false);
        validate(E_GROUP, group, null, false);
    }

}
