/*
 * Reads the reply to addLoginModule, which carries a single required id. When the reader is on an
 * id element, parseCurrentXmlElement stores its text and calls notifyMemberCreated with the same
 * name that getId and setId wait on. Other elements go to CaBaseResponse.
 */
package com.telrator.client.request.util.security;

import com.telrator.client.CaValidationException;
import com.telrator.client.request.util.common.CaBaseResponse;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

public class CaAddLoginModuleResponse extends CaBaseResponse {

    //----------
    // Constants
    //----------

    public static final String NAMESPACE = "http://www.telrator.com/services/system/util/security";
    public static final QName XS_TYPE = new QName(NAMESPACE, "addLoginModuleResponse");

    //------------------------------
    // Response Normal Return Tokens
    //------------------------------

    protected static final String E_ID = "id";

    //----------
    // Local
    //----------

    protected String id;

    /**
     * Package-private so that CaAddLoginModuleRequest.invoke, in this package, can create the
     * response it returns.
     */
    CaAddLoginModuleResponse() {
        super(XS_TYPE);
    }

    protected CaAddLoginModuleResponse(QName xsType) {
        super(xsType);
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

    @Override
    public void parseCurrentXmlElement(XmlReader reader) throws XmlException {
        if (E_ID.equals(reader.getName())) {
            id = parseString(reader);
            notifyMemberCreated(E_ID);
        } else {
            super.parseCurrentXmlElement(reader);
        }
    }

    @Override
    public void validate() throws CaValidationException {
        super.validate();
        // Passes true as the required flag for id, matching the @NotNull getter.
        validate(E_ID, id, null, true);
    }
}
