/*
 * Builds the request that asks the server to remove one license by its id; the id is the only
 * payload and is required. writeXml writes it after the base elements, and validate passes true
 * for it, so it should be set before invoke. invoke creates the reply object and hands it with
 * this request to the session.
 */
package com.telrator.client.request.admin.server;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.request.util.common.CaBaseRequest;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

public class CaRemoveLicensesRequest
    extends CaBaseRequest
{
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/server";
    public static final QName XS_TYPE = new QName(NAMESPACE, "removeLicensesRequest");
    public static final String OPERATION = "removeLicenses";

    protected static final String E_LICENSE_ID            = "licenseId";

    /**
     * Id of the license that should be removed from the server.
     */
    protected String licenseId;


    public CaRemoveLicensesRequest( CaSession wsdlSession ) { super( wsdlSession, XS_TYPE, OPERATION ); }


    @Override
    public CaRemoveLicensesResponse invoke()
            throws Exception
    {
        // The reply has no fields of its own beyond the base response, and the same object passed
        // to wsdlSession.invoke is returned.
        CaRemoveLicensesResponse resp = new CaRemoveLicensesResponse();
        wsdlSession.invoke( this, resp );

        return resp;
    }


    /******************************************** licenseId ********************************************************/

    @NotNull
    public String getLicenseId()
    {
        waitForMemberCreated( "licenseId" );

        return licenseId;
    }

    public void setLicenseId( @NotNull String licenseId )
    {
        waitForMemberCreated( "licenseId" );

        this.licenseId = licenseId;
    }


    @Override
    public void writeXml( XmlWriter writer )
            throws XmlException
    {
        super.writeXml( writer );

        // True marks licenseId as required when written, the same flag that validate uses.
        writeSimpleElement( writer, E_LICENSE_ID, NAMESPACE, licenseId, true );
    }


    @Override
    public void validate()
            throws CaValidationException
    {
        super.validate();

        validate( "licenseId", licenseId, null, true );
    }

}
