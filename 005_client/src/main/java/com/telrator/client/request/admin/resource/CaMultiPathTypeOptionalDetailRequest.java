/*
 * Abstract base that adds a detail level to the multi-path request built on optional pairs,
 * CaMultiPathTypeOptionalRequest. The inherited class handles the entry list, and this class
 * appends the detail element after it in both writeXml and validate.
 */
package com.telrator.client.request.admin.resource;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.data.util.common.CaDetailLevel;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

public abstract class CaMultiPathTypeOptionalDetailRequest
    extends CaMultiPathTypeOptionalRequest
{
    ////////////////////////////////////////////////////////////
    // Element Names

    protected static final String E_DETAIL = "detail";

    ////////////////////////////////////////////////////////////
    // Data members

    protected CaDetailLevel detail;

    ////////////////////////////////////////////////////////////

    protected CaMultiPathTypeOptionalDetailRequest( CaSession wsdlSession, final QName xsType, final String operation )
    {
        super( wsdlSession, xsType, operation );
    }

    ////////////////////////////////////////////////////////////
    // JavaBean accessors

    @NotNull
    public CaDetailLevel getDetail()
    {
        // Both accessors first call waitForMemberCreated with the detail element name, then read
        // or assign the field.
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
        // The superclass writes its entry list first, so detail follows it.
        super.writeXml( writer );

        // This uses the same namespace text as the NAMESPACE constants of the concrete requests in
        // this package.
        writeSimpleElement( writer, E_DETAIL, "http://www.telrator.com/services/system/admin/resource", this.detail, true );
    }

    @Override
    public void validate()
        throws CaValidationException
    {
        // If the entry-list check in the superclass throws, detail is not validated.
        super.validate();

        // Passes the true flag, matching the flag used when writeXml emits detail.
        validate( E_DETAIL, this.detail, null, true );
    }

    ////////////////////////////////////////////////////////////

}
