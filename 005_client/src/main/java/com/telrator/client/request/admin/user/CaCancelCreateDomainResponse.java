/*
 * Reads the reply to cancelCreateDomain, whose own content is a single status element.
 * parseCurrentXmlElement converts that element's text with CaOperationStatus.toJavaValue, stores
 * it, and then calls notifyMemberCreated with "status", the key that getStatus and setStatus wait
 * on. Other elements go to CaBaseResponse. validate treats status as required.
 */
package com.telrator.client.request.admin.user;

import com.telrator.client.CaValidationException;
import com.telrator.client.data.util.common.CaOperationStatus;
import com.telrator.client.request.util.common.CaBaseResponse;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

public class CaCancelCreateDomainResponse extends CaBaseResponse {

    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/user";
    public static final QName XS_TYPE = new QName(NAMESPACE, "cancelCreateDomainResponse");

    protected static final String E_STATUS = "status";

    //==================================================================================================================
    // Members:

    protected CaOperationStatus status;

    //==================================================================================================================
    // Constructors:

    CaCancelCreateDomainResponse() {
        super(XS_TYPE);
    }

    /**
     * Lets a subclass reuse the status handling under its own schema type.
     */
    protected CaCancelCreateDomainResponse(QName xsType) {
        super(xsType);
    }

    //==================================================================================================================
    // Methods:

    @NotNull
    public CaOperationStatus getStatus() {
        waitForMemberCreated(E_STATUS);
        return this.status;
    }

    /**
     * Waits on the "status" key like the getter, then replaces the value. Unlike the list setters
     * in these classes, null is stored as given.
     */
    public void setStatus(@NotNull CaOperationStatus status) {
        waitForMemberCreated(E_STATUS);
        this.status = status;
    }

    @Override
    public void parseCurrentXmlElement(XmlReader rdr) throws XmlException {
        if(E_STATUS.equals(rdr.getName())) {
            // Collects the element's full character content and converts it before any waiter on
            // "status" is notified, so a released getter returns the converted value.
            this.status = CaOperationStatus.toJavaValue(rdr.getAllCharacters());
            this.notifyMemberCreated(E_STATUS);
        } else {
            super.parseCurrentXmlElement(rdr);
        }
    }

    @Override
    public void validate() throws CaValidationException {
        super.validate();
        // The null item name reflects that status is a single value, not a list.
        validate(E_STATUS, this.status, null, true);
    }
}
