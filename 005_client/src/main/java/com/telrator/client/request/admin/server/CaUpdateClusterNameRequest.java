/*
 * Builds the request that sets a new cluster name; the name is the only payload and is required by
 * both writeXml and validate. invoke creates the empty reply, passes it with this request to the
 * session and returns it.
 */
package com.telrator.client.request.admin.server;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.request.util.common.CaBaseRequest;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

public class CaUpdateClusterNameRequest
    extends CaBaseRequest
{
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/server";
    public static final QName XS_TYPE = new QName(NAMESPACE, "updateClusterNameRequest");
    public static final String OPERATION = "updateClusterName";

    protected static final String E_CLUSTER_NAME          = "clusterName";

    /**
     * Desired new cluster name.
     * <p>
     * Type: &lt;element name="clusterName" type="xs:string" minOccurs="1" maxOccurs="1"/>
     * </p>
     */
    protected String clusterName;


    public CaUpdateClusterNameRequest( CaSession wsdlSession ) { super( wsdlSession, XS_TYPE, OPERATION ); }


    @Override
    public CaUpdateClusterNameResponse invoke()
            throws Exception
    {
        // The reply class adds no fields, so the returned object carries only what CaBaseResponse
        // reads.
        CaUpdateClusterNameResponse resp = new CaUpdateClusterNameResponse();
        wsdlSession.invoke( this, resp );

        return resp;
    }



    /******************************************** clusterName ******************************************************/

    @NotNull
    public String getClusterName()
    {
        waitForMemberCreated( "clusterName" );

        return clusterName;
    }

    /**
     * The name is stored as given. The true flags in writeXml and validate mark it required, so it
     * should be set before the request is sent.
     */
    public void setClusterName( @NotNull String clusterName )
    {
        waitForMemberCreated( "clusterName" );

        this.clusterName = clusterName;
    }


    @Override
    public void writeXml( XmlWriter writer )
            throws XmlException
    {
        super.writeXml( writer );

        writeSimpleElement( writer, E_CLUSTER_NAME, NAMESPACE, clusterName, true );
    }


    @Override
    public void validate()
            throws CaValidationException
    {
        super.validate();

        validate( "clusterName", clusterName, null, true );
    }
}
