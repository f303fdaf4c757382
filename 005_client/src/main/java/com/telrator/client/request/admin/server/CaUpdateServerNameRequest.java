/*
 * Builds the request that renames the server; the new name is the only payload and is required by
 * both writeXml and validate. invoke creates the reply, passes it with this request to the session
 * held by the base class, and returns it once the session call returns.
 */
package com.telrator.client.request.admin.server;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.request.util.common.CaBaseRequest;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

public class CaUpdateServerNameRequest
    extends CaBaseRequest
{
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/server";
    public static final QName XS_TYPE = new QName(NAMESPACE, "updateServerNameRequest");
    public static final String OPERATION = "updateServerName";

    protected static final String E_SERVER_NAME           = "serverName";
    /**
     * Desired new server name.
     * <p>
     * Type: &lt;element name="serverName" type="string" minOccurs="1" maxOccurs="1" />
     * </P>
     */
    protected String serverName;


    public CaUpdateServerNameRequest(CaSession wsdlSession) { super( wsdlSession, XS_TYPE, OPERATION ); }


    @Override
    public CaUpdateServerNameResponse invoke()
            throws Exception
    {
        // The reply's constructor is package-private, so it is created here; any exception from
        // wsdlSession.invoke reaches the caller.
        final CaUpdateServerNameResponse resp = new CaUpdateServerNameResponse();
        wsdlSession.invoke( this, resp );

        return resp;
    }

    /******************************************** serverName *******************************************************/

    @NotNull
    public String getServerName()
    {
        waitForMemberCreated( "serverName" );

        return serverName;
    }

    /**
     * The name is stored as given. With the true flags in writeXml and validate, it should be set
     * before invoke.
     */
    public void setServerName( @NotNull String serverName )
    {
        waitForMemberCreated( "serverName" );

        this.serverName = serverName;
    }


    @Override
    public void writeXml( XmlWriter writer )
            throws XmlException
    {
        super.writeXml( writer );

        writeSimpleElement( writer, E_SERVER_NAME, NAMESPACE, serverName, true );
    }


    @Override
    public void validate()
            throws CaValidationException
    {
        super.validate();

        validate( "serverName", serverName, null, true );
    }
}
