/*
 * Abstract base for resource requests addressed by a single path that also carry a detail level.
 * It holds both fields, guards each accessor with waitForMemberCreated, and writes path before
 * detail after the inherited elements. validate checks both fields in that same order after the
 * inherited checks.
 */
package com.telrator.client.request.admin.resource;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.data.util.common.CaDetailLevel;
import com.telrator.client.request.util.common.CaBaseRequest;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

public abstract class CaPathDetailRequest
    extends CaBaseRequest
{
    ////////////////////////////////////////////////////////////
    // Element Names

    protected static final String E_DETAIL = "detail";
    protected static final String E_PATH = "path";

    ////////////////////////////////////////////////////////////
    // Data members

    protected CaDetailLevel detail;
    protected String      path;

    ////////////////////////////////////////////////////////////

    protected CaPathDetailRequest( CaSession wsdlSession, final QName xsType, final String operation )
    {
        super( wsdlSession, xsType, operation );
    }

    ////////////////////////////////////////////////////////////
    // JavaBean accessors

    @NotNull
    public CaDetailLevel getDetail()
    {
        // Each getter and setter waits on its own element name before touching the field, so
        // detail and path are handled independently.
        waitForMemberCreated( E_DETAIL );
        return this.detail;
    }

    public void setDetail( @NotNull final CaDetailLevel detail )
    {
        waitForMemberCreated( E_DETAIL );
        this.detail = detail;
    }

    ////////////////////////////////////////////////////////////

    @NotNull
    public String getPath()
    {
        waitForMemberCreated( E_PATH );
        return this.path;
    }

    public void setPath( @NotNull final String path )
    {
        waitForMemberCreated( E_PATH );
        this.path = path;
    }

    ////////////////////////////////////////////////////////////

    @Override
    public void writeXml( final XmlWriter writer )
        throws XmlException
    {
        // Inherited elements come first, and the element order then follows the calls: path, then
        // detail.
        super.writeXml( writer );

        // Both elements use the resource namespace literal and pass the same true flag.
        writeSimpleElement( writer, E_PATH, "http://www.telrator.com/services/system/admin/resource", this.path, true );
        writeSimpleElement( writer, E_DETAIL, "http://www.telrator.com/services/system/admin/resource", this.detail, true );
    }

    @Override
    public void validate()
        throws CaValidationException
    {
        // A failure thrown by the inherited validation stops the method before path or detail is
        // checked.
        super.validate();

        // Path is checked before detail, so when both are bad, the path failure is the one that
        // surfaces.
        validate( E_PATH, this.path, null, true );
        validate( E_DETAIL, this.detail, null, true );
    }

    ////////////////////////////////////////////////////////////

}
