/*
 * Builds the request that names a cluster member by host and port for removal, serialises it in
 * writeXml and sends it through the session given at construction. Both fields are optional:
 * writeXml and validate pass false for each, so either may stay null. invoke creates the matching
 * response, hands both objects to the session and returns that response once the session call
 * returns.
 */
package com.telrator.client.request.admin.server;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.request.util.common.CaBaseRequest;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.Nullable;

public class CaRemoveFromClusterRequest
    extends CaBaseRequest
{
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/server";
    public static final QName XS_TYPE = new QName(NAMESPACE, "removeFromClusterRequest");
    public static final String OPERATION = "removeFromCluster";

    protected static final String E_REMOTE_HOST_NAME      = "remoteHostName";
    protected static final String E_REMOTE_PORT           = "remotePort";

    /**
     * Host name or IP address of the server to be removed from the cluster
     * <p>
     * Type: &lt;element name="remoteHostName" type="xs:string" minOccurs="0" maxOccurs="1"/>
     * </p>
     */
    protected String remoteHostName;

    /**
     * Port number of the connection being removed from the cluster
     * <p>
     * Type: &lt;element name="remotePort" type="xs:int" minOccurs="0" maxOccurs="1"/>
     * </p>
     */
    protected Integer remotePort;


    /**
     * The base class keeps the session as wsdlSession. XS_TYPE and OPERATION tell it which schema
     * type and operation this request stands for.
     */
    public CaRemoveFromClusterRequest( CaSession wsdlSession ) { super( wsdlSession, XS_TYPE, OPERATION ); }


    @Override
    public CaRemoveFromClusterResponse invoke()
            throws Exception
    {
        // The response has a package-private constructor, so it is created here.
        // wsdlSession.invoke gets this request and the empty response, and any exception it throws
        // propagates out of invoke.
        CaRemoveFromClusterResponse resp = new CaRemoveFromClusterResponse();
        wsdlSession.invoke( this, resp );

        return resp;
    }


    /******************************************** remoteHostName ***************************************************/

    @Nullable
    public String getRemoteHostName()
    {
        waitForMemberCreated( "remoteHostName" );

        return remoteHostName;
    }

    public void setRemoteHostName( @Nullable String remoteHostName )
    {
        waitForMemberCreated( "remoteHostName" );

        this.remoteHostName = remoteHostName;
    }


    /******************************************** remotePort *******************************************************/


    @Nullable
    public Integer getRemotePort()
    {
        waitForMemberCreated( "remotePort" );

        return remotePort;
    }

    public void setRemotePort( @Nullable Integer remotePort )
    {
        waitForMemberCreated( "remotePort" );

        this.remotePort = remotePort;
    }


    @Override
    public void writeXml( XmlWriter writer )
            throws XmlException
    {
        // Base elements are written first, then the host name before the port; the output follows
        // this write order, so reordering these lines changes the document sent.
        super.writeXml( writer );

        writeSimpleElement( writer, E_REMOTE_HOST_NAME, NAMESPACE, remoteHostName, false );
        writeSimpleElement( writer, E_REMOTE_PORT, NAMESPACE, remotePort, false );
    }


    @Override
    public void validate()
            throws CaValidationException
    {
        super.validate();

        validate( "remoteHostName", remoteHostName, null, false );
        validate( "remotePort", remotePort, null, false );
    }
}
