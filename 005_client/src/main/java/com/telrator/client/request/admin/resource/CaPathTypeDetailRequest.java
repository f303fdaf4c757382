/*
 * Abstract base for resource requests identified by a path and a CaResourceType, plus a detail
 * level. Each accessor waits on its own element name before touching the field. writeXml appends
 * path, type and detail after the inherited elements, and validate checks those three in the same
 * order with the same true flag.
 */
package com.telrator.client.request.admin.resource;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.data.admin.resource.CaResourceType;
import com.telrator.client.data.util.common.CaDetailLevel;
import com.telrator.client.request.util.common.CaBaseRequest;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

public abstract class CaPathTypeDetailRequest
    extends CaBaseRequest
{
    ////////////////////////////////////////////////////////////
    // Element Names

    protected static final String E_DETAIL = "detail";
    protected static final String E_PATH   = "path";
    protected static final String E_TYPE   = "type";

    ////////////////////////////////////////////////////////////
    // Data members

    protected CaDetailLevel detail;
    protected String        path;
    /**
     * Holds the resource type. It is written between path and detail, so moving the write calls
     * would change where the type appears in the output.
     */
    protected CaResourceType type;

    ////////////////////////////////////////////////////////////

    protected CaPathTypeDetailRequest( CaSession wsdlSession, final QName xsType, final String operation )
    {
        super( wsdlSession, xsType, operation );
    }

    ////////////////////////////////////////////////////////////

    @NotNull
    public CaDetailLevel getDetail()
    {
        // Every getter and setter here calls waitForMemberCreated with its own element name before
        // the field is used.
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

    @NotNull
    public CaResourceType getType()
    {
        // Type access waits only on the type element name, separately from path and detail.
        waitForMemberCreated( E_TYPE );
        return this.type;
    }

    public void setType( @NotNull final CaResourceType type )
    {
        waitForMemberCreated( E_TYPE );
        this.type = type;
    }

    ////////////////////////////////////////////////////////////

    @Override
    public void writeXml( final XmlWriter writer )
        throws XmlException
    {
        // The inherited elements are written first, and the three elements of this class follow.
        super.writeXml( writer );

        // The call order sets the element order: path, then type, then detail, all in the resource
        // namespace with the true flag.
        writeSimpleElement( writer, E_PATH, "http://www.telrator.com/services/system/admin/resource", this.path, true );
        writeSimpleElement( writer, E_TYPE, "http://www.telrator.com/services/system/admin/resource", this.type, true );
        writeSimpleElement( writer, E_DETAIL, "http://www.telrator.com/services/system/admin/resource", this.detail, true );
    }

    @Override
    public void validate()
        throws CaValidationException
    {
        // A failure in the inherited validation stops the method before the field checks.
        super.validate();

        // The fields are checked in write order, so when both path and type are bad, the path
        // failure is the one thrown.
        validate( E_PATH, this.path, null, true );
        validate( E_TYPE, this.type, null, true );
        validate( E_DETAIL, this.detail, null, true );
    }

    ////////////////////////////////////////////////////////////

}
