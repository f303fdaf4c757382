/*
 * Builds and sends the getDataSourceReintrospectResult call. The call asks the server for the
 * outcome of an earlier re-introspect, identified by reintrospectId, and carries an isBlocking
 * flag. Callers set both fields, then call invoke, which hands this request and a fresh response
 * object to the session. writeXml and validate are the hooks that serialize and check the two
 * fields. Each accessor first calls waitForMemberCreated with the element name of the field it
 * touches.
 */
package com.telrator.client.request.admin.resource;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.request.util.common.CaBaseRequest;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

/**
 * Fetches the resulting resource from a data source re-introspect operation.
 */
public class CaGetDataSourceReintrospectResultRequest extends CaBaseRequest
{
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource"; //$NON-NLS-N$
    public static final QName XS_TYPE = new QName(NAMESPACE,"getDataSourceReintrospectResultRequest"); //$NON-NLS-N$
    public static final String OPERATION = "getDataSourceReintrospectResult"; //$NON-NLS-N$

    protected static final String E_IS_BLOCKING = "isBlocking";
    protected static final String E_REINTROSPECT_ID = "reintrospectId";

    protected boolean isBlocking;
    protected String reintrospectId;

    public CaGetDataSourceReintrospectResultRequest(CaSession wsdlSession)
    {
        super(wsdlSession, XS_TYPE, OPERATION);
    }

    /**
     * Returns the same response object that was passed to the session call, so its contents are
     * whatever that call put there.
     */
    @Override
    public CaGetDataSourceReintrospectResultResponse invoke() throws Exception
    {
        CaGetDataSourceReintrospectResultResponse response = new CaGetDataSourceReintrospectResultResponse();
        wsdlSession.invoke(this, response);
        return response;
    }

    public boolean isIsBlocking()
    {
        waitForMemberCreated(E_IS_BLOCKING);
        return isBlocking;
    }

    public void setIsBlocking(boolean isBlocking)
    {
        waitForMemberCreated(E_IS_BLOCKING);
        this.isBlocking = isBlocking;
    }

    /**
     * Returns a non-null ID that the server uses to associate a reintrospect operation with its results.
     */
    @NotNull
    public String getReintrospectId()
    {
        waitForMemberCreated(E_REINTROSPECT_ID);
        return reintrospectId;
    }

    /**
     * Sets a non-null ID that the server uses to associate a reintrospect operation with its results.
     */
    public void setReintrospectId(@NotNull String reintrospectId)
    {
        waitForMemberCreated(E_REINTROSPECT_ID);
        this.reintrospectId = reintrospectId;
    }

    @Override
    public void writeXml(XmlWriter writer) throws XmlException
    {
        // Base-class content is written first. reintrospectId and then isBlocking follow in that
        // order, which is not the order the fields are declared in.
        super.writeXml(writer);
        writeSimpleElement(writer, E_REINTROSPECT_ID, NAMESPACE, reintrospectId, true);
        // isBlocking is a primitive, so a flag that was never set is sent as false.
        writeSimpleElement(writer, E_IS_BLOCKING, NAMESPACE, isBlocking, true);
    }

    @Override
    public void validate() throws CaValidationException
    {
        super.validate();
        // Only the ID is checked here; isBlocking is a boolean and always holds a value.
        validate(E_REINTROSPECT_ID, reintrospectId, null, true);
    }
}
