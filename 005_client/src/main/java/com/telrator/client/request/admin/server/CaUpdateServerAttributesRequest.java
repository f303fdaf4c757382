/*
 * Builds the request that sends a required list of server attributes to update. setAttributes
 * keeps the given list or copies it into a CaAttributeList. writeXml writes it as an "attributes"
 * element holding "attribute" items, and validate requires it before invoke sends the request
 * through the session.
 */
package com.telrator.client.request.admin.server;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.data.util.common.CaAttribute;
import com.telrator.client.list.CaAttributeList;
import com.telrator.client.request.util.common.CaBaseRequest;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

public class CaUpdateServerAttributesRequest
    extends CaBaseRequest
{
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/server";
    public static final QName XS_TYPE = new QName(NAMESPACE, "updateServerAttributesRequest");
    public static final String OPERATION = "updateServerAttributes";

    protected static final String E_ATTRIBUTE             = "attribute";
    protected static final String E_ATTRIBUTES            = "attributes";

    /**
     * Server attributes to update.
     * <p>
     * Type: &lt;element name="attributes" type="list:attributeList" minOccurs="1" maxOccurs="1" />
     * </P>
     */
    protected CaAttributeList attributes;


    public CaUpdateServerAttributesRequest( CaSession wsdlSession ) { super( wsdlSession, XS_TYPE, OPERATION ); }

    @Override
    public CaUpdateServerAttributesResponse invoke()
            throws Exception
    {
        // The response's constructor is package-private, so it is created here and filled by
        // wsdlSession.invoke; exceptions from that call propagate.
        final CaUpdateServerAttributesResponse resp = new CaUpdateServerAttributesResponse();
        wsdlSession.invoke( this, resp );

        return resp;
    }


    /******************************************** attributes *******************************************************/

    @NotNull
    public List<CaAttribute> getAttributes()
    {
        waitForMemberCreated( "attributes" );

        return attributes;
    }

    /**
     * A CaAttributeList is kept as the same object, so later changes to it show in the request.
     * Any other list is copied into a new list with "attribute" items, and null leaves the field
     * unchanged.
     */
    public void setAttributes( @NotNull List<CaAttribute> attributes )
    {
        waitForMemberCreated( "attributes" );

        if ( attributes instanceof CaAttributeList )
        {
            this.attributes = (CaAttributeList) attributes;
        }
        else if ( attributes != null )
        {
            this.attributes = new CaAttributeList( E_ATTRIBUTE );
            this.attributes.addAll( attributes );
        }
    }


    @Override
    public void writeXml( XmlWriter writer )
            throws XmlException
    {
        super.writeXml( writer );

        // The "attributes" wrapper is written in this class's NAMESPACE, while its "attribute"
        // items use the util/common namespace passed here.
        writeListElement( writer, E_ATTRIBUTES, NAMESPACE, E_ATTRIBUTE, "http://www.telrator.com/services/system/util/common", attributes, false, true );
    }


    @Override
    public void validate()
            throws CaValidationException
    {
        super.validate();

        validate( "attributes", attributes, E_ATTRIBUTE, true );
    }
}
