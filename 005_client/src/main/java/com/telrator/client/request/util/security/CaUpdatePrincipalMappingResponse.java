/*
 * Holds the reply to an update-principal-mapping call. parseCurrentXmlElement reads the group, id,
 * identifier and type child elements into fields and calls notifyMemberCreated with each element's
 * name. That name is the same key every accessor passes to waitForMemberCreated first. Unlike the
 * request, all four values are @NotNull here, and validate marks each one required.
 */
package com.telrator.client.request.util.security;

import com.telrator.client.CaValidationException;
import com.telrator.client.data.util.security.CaGroupMappingType;
import com.telrator.client.request.util.common.CaBaseResponse;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

public class CaUpdatePrincipalMappingResponse extends CaBaseResponse {

    public static final String NAMESPACE = "http://www.telrator.com/services/system/util/security";
    public static final javax.xml.namespace.QName XS_TYPE = new javax.xml.namespace.QName(NAMESPACE, "updatePrincipalMappingResponse");

    protected static final String E_GROUP = "group";
    protected static final String E_ID = "id";
    protected static final String E_IDENTIFIER = "identifier";
    protected static final String E_TYPE = "type";
    protected String group;
    protected String id;
    protected String identifier;
    protected CaGroupMappingType type;

    /**
     * Package-private, so the request's invoke in this package can create it with the default
     * updatePrincipalMappingResponse type.
     */
    CaUpdatePrincipalMappingResponse() {
        super(XS_TYPE);
    }

    protected CaUpdatePrincipalMappingResponse(QName xsType) {
        super(xsType);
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
    public String getId() {
        waitForMemberCreated(E_ID);
        return id;
    }

    public void setId(@NotNull String id) {
        waitForMemberCreated(E_ID);
        this.id = id;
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
    public void parseCurrentXmlElement(XmlReader reader) throws XmlException {
        if(E_GROUP.equals(reader.getName())) {
            group = parseString(reader); // E_GROUP
            notifyMemberCreated(E_GROUP);
        } else if(E_ID.equals(reader.getName())) {
            id = parseString(reader); // E_ID
            notifyMemberCreated(E_ID);
        } else if(E_IDENTIFIER.equals(reader.getName())) {
            identifier = parseString(reader); // E_IDENTIFIER
            notifyMemberCreated(E_IDENTIFIER);
        } else if(E_TYPE.equals(reader.getName())) {
            // The type element is not read with a base parse helper: its full character content is
            // passed to CaGroupMappingType.toJavaValue to obtain the mapping type value.
            type = CaGroupMappingType.toJavaValue(reader.getAllCharacters()); //E_TYPE
            notifyMemberCreated(E_TYPE);
        } else {
            // Any element not named above goes to the base response.
            super.parseCurrentXmlElement(reader);
        }
    }

    @Override
    public void validate() throws CaValidationException {
        super.validate();

        // All four checks pass true, matching the four @NotNull getters, where the request passes
        // true only for id.
        validate(E_ID, id, null, true);
        validate(E_TYPE, type, null, true);
        validate(E_IDENTIFIER, identifier, null, true);
        validate(E_GROUP, group, null, true);
    }

}
