/*
 * Abstract base that adds a detail level to the multi-path request. It writes and validates the
 * detail element after the inherited entry list. CaLockResourcesRequest extends it to send an
 * entry list plus a detail level.
 */
package com.telrator.client.request.admin.resource;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.data.util.common.CaDetailLevel;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

public abstract class CaMultiPathTypeDetailRequest
    extends CaMultiPathTypeRequest
{
    ////////////////////////////////////////////////////////////
    // Element Names

    protected static final String E_DETAIL = "detail";

    ////////////////////////////////////////////////////////////
    // Data members

    protected CaDetailLevel detail;

    ////////////////////////////////////////////////////////////

    protected CaMultiPathTypeDetailRequest( CaSession wsdlSession, final QName xsType, final String operation )
    {
        super( wsdlSession, xsType, operation );
    }

    ////////////////////////////////////////////////////////////
    // JavaBean accessors

    @NotNull
    public CaDetailLevel getDetail()
    {
        // Both accessors call waitForMemberCreated with the detail element name before touching
        // the field.
        waitForMemberCreated( E_DETAIL );
        return this.detail;
    }

    public void setDetail( @NotNull final CaDetailLevel detail )
    {
        waitForMemberCreated( E_DETAIL );
        this.detail = detail;
    }

    ////////////////////////////////////////////////////////////

    @Override
    public void writeXml( final XmlWriter writer )
        throws XmlException
    {
        // The entry list from the superclass is written before detail, so detail is always the
        // last element this class contributes.
        super.writeXml( writer );

        // The namespace literal has the same text as the NAMESPACE constants declared by the
        // request classes in this package.
        writeSimpleElement( writer, E_DETAIL, "http://www.telrator.com/services/system/admin/resource", this.detail, true );
    }

    @Override
    public void validate()
        throws CaValidationException
    {
        super.validate();

        // Runs after the entry-list checks and passes true, the same flag writeXml passes for
        // detail.
        validate( E_DETAIL, this.detail, null, true );
    }

    ////////////////////////////////////////////////////////////

}
