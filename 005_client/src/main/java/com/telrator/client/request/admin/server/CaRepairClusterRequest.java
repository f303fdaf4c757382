/*
 * Builds the request that repairs the server cluster, using one required option and optional
 * connection details for a remote server: host, port, domain, user name and password. Each field
 * has a plain getter and setter that first call waitForMemberCreated with the member's name.
 * writeXml emits the option and then the remote fields in a fixed order that differs from the
 * field order, and validate checks them in that same order. Only the option is marked required.
 * invoke sends the request through the session given at construction and returns the filled
 * response.
 */
package com.telrator.client.request.admin.server;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.data.admin.server.CaRepairClusterOption;
import com.telrator.client.request.util.common.CaBaseRequest;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CaRepairClusterRequest
    extends CaBaseRequest
{
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/server";
    public static final QName XS_TYPE = new QName(NAMESPACE, "repairClusterRequest");
    public static final String OPERATION = "repairCluster";

    /**
     * Local element names used by writeXml; each is written qualified with NAMESPACE.
     */
    protected static final String E_OPTION                = "option";
    protected static final String E_REMOTE_HOST_NAME      = "remoteHostName";
    protected static final String E_REMOTE_PORT           = "remotePort";
    protected static final String E_REMOTE_DOMAIN_NAME    = "remoteDomainName";
    protected static final String E_REMOTE_USER_NAME      = "remoteUserName";
    protected static final String E_REMOTE_PASSWORD       = "remotePassword";

    /**
     * Option that should be applied for repairing the server cluster.
     * <p>
     * Type: &lt;element name="option" type="svr:repairClusterOption" minOccurs="1" maxOccurs="1"/>
     * </P>
     */
    protected CaRepairClusterOption option;

    /**
     * Name of the domain in which the specified remote server exists
     * <p>
     * Type: &lt;element name="remoteDomainName" type="xs:string" minOccurs="0" maxOccurs="1"/>
     * </P>
     */
    protected String remoteDomainName;

    /**
     * Host name or IP address of a remote server connected to this server
     * <p>
     * Type: &lt;element name="remoteHostName" type="xs:string" minOccurs="0" maxOccurs="1"/>
     * </P>
     */
    protected String remoteHostName;

    /**
     * The user password for the specified remote server
     * <p>
     * Type: &lt;element name="remotePassword" type="xs:string" minOccurs="0" maxOccurs="1"/>
     * </P>
     */
    protected String remotePassword;

    /**
     * Port number of the connection to the remote endpoint
     * <p>
     * Type: &lt;element name="remotePort" type="xs:int" minOccurs="0" maxOccurs="1"/>
     * </P>
     */
    protected Integer remotePort;

    /**
     * The user name for the specified remote server
     * <p>
     * Type: &lt;element name="remoteUserName" type="xs:string" minOccurs="0" maxOccurs="1"/>
     * </P>
     */
    protected String remoteUserName;


    /**
     * The base class holds the session as wsdlSession, and it receives the schema type and
     * operation name this request serialises and calls.
     */
    public CaRepairClusterRequest( CaSession wsdlSession ) { super( wsdlSession, XS_TYPE, OPERATION ); }


    /*************************************************** Operation related ********************************************/

    @Override
    public CaRepairClusterResponse invoke()
            throws Exception
    {
        // The response is created here because its no-argument constructor is package-private. The
        // session fills it and the same object is returned, while any exception from
        // wsdlSession.invoke propagates to the caller.
        final CaRepairClusterResponse resp = new CaRepairClusterResponse();
        wsdlSession.invoke( this, resp );

        return resp;
    }



    /******************************************** option ***********************************************************/

    @NotNull
    public CaRepairClusterOption getOption()
    {
        waitForMemberCreated( "option" );

        return option;
    }

    /**
     * The option is the one required member: writeXml and validate both pass true for it, so it
     * should be set before invoke.
     */
    public void setOption( @NotNull CaRepairClusterOption option )
    {
        waitForMemberCreated( "option" );

        this.option = option;
    }


    /******************************************** remoteDomainName *************************************************/

    @Nullable
    public String getRemoteDomainName()
    {
        waitForMemberCreated( "remoteDomainName" );

        return remoteDomainName;
    }

    public void setRemoteDomainName( @Nullable String remoteDomainName )
    {
        waitForMemberCreated( "remoteDomainName" );

        this.remoteDomainName = remoteDomainName;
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


    /******************************************** remotePassword ***************************************************/

    @Nullable
    public String getRemotePassword()
    {
        waitForMemberCreated( "remotePassword" );

        return remotePassword;
    }

    public void setRemotePassword( @Nullable String remotePassword )
    {
        waitForMemberCreated( "remotePassword" );

        this.remotePassword = remotePassword;
    }


    /******************************************** remotePort *******************************************************/

    @Nullable
    public Integer getRemotePort()
    {
        waitForMemberCreated( "remotePort" );

        return remotePort;
    }

    /**
     * remotePort is a boxed Integer, so null is a legal value, and writeXml and validate both pass
     * false for it.
     */
    public void setRemotePort( @Nullable Integer remotePort )
    {
        waitForMemberCreated( "remotePort" );

        this.remotePort = remotePort;
    }


    /******************************************** remoteUserName ***************************************************/

    @Nullable
    public String getRemoteUserName()
    {
        waitForMemberCreated( "remoteUserName" );

        return remoteUserName;
    }

    public void setRemoteUserName( @Nullable String remoteUserName )
    {
        waitForMemberCreated( "remoteUserName" );

        this.remoteUserName = remoteUserName;
    }


    @Override
    public void writeXml( XmlWriter writer )
            throws XmlException
    {
        super.writeXml( writer );

        // Written order is option, host, port, domain, user, password, not the alphabetical field
        // order, and the output follows this sequence. Moving a line therefore changes the
        // document sent. Only option carries the true flag.
        writeSimpleElement( writer, E_OPTION, NAMESPACE, option, true );
        writeSimpleElement( writer, E_REMOTE_HOST_NAME, NAMESPACE, remoteHostName, false );
        writeSimpleElement( writer, E_REMOTE_PORT, NAMESPACE, remotePort, false );
        writeSimpleElement( writer, E_REMOTE_DOMAIN_NAME, NAMESPACE, remoteDomainName, false );
        writeSimpleElement( writer, E_REMOTE_USER_NAME, NAMESPACE, remoteUserName, false );
        writeSimpleElement( writer, E_REMOTE_PASSWORD, NAMESPACE, remotePassword, false );
    }


    @Override
    public void validate()
            throws CaValidationException
    {
        super.validate();

        // The checks follow the write order; only option is required, and the five remote fields
        // pass false and may be null.
        validate( "option", option, null, true );
        validate( "remoteHostName", remoteHostName, null, false );
        validate( "remotePort", remotePort, null, false );
        validate( "remoteDomainName", remoteDomainName, null, false );
        validate( "remoteUserName", remoteUserName, null, false );
        validate( "remotePassword", remotePassword, null, false );
    }
}
