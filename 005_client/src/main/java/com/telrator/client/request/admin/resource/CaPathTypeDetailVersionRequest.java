/*
 * Abstract base for resource requests identified by a path and a CaResourceType, with a detail
 * level and a version string. Path, type and detail are annotated @NotNull and pass true to
 * writeSimpleElement and validate. version is @Nullable and passes false to both. writeXml emits
 * the four fields after the inherited elements in the order path, type, detail, version, and
 * validate checks them in that same order.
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
import org.jetbrains.annotations.Nullable;

public abstract class CaPathTypeDetailVersionRequest
    extends CaBaseRequest
{
    ////////////////////////////////////////////////////////////
    // Element Names

    protected static final String E_DETAIL = "detail";
    protected static final String E_PATH = "path";
    protected static final String E_TYPE = "type";
    protected static final String E_VERSION = "version";

    ////////////////////////////////////////////////////////////
    // Data members

    protected CaDetailLevel   detail;
    protected String        path;
    protected CaResourceType type;
    protected String        version;

    ////////////////////////////////////////////////////////////

    protected CaPathTypeDetailVersionRequest( CaSession wsdlSession, final QName xsType, final String operation )
    {
        super( wsdlSession, xsType, operation );
    }

    ////////////////////////////////////////////////////////////

    @NotNull
    public CaDetailLevel getDetail()
    {
        // Each accessor calls waitForMemberCreated with its own element name before reading or
        // assigning the field.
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
        waitForMemberCreated( E_TYPE );
        return this.type;
    }

    public void setType( @NotNull final CaResourceType type )
    {
        waitForMemberCreated( E_TYPE );
        this.type = type;
    }

    ////////////////////////////////////////////////////////////

    @Nullable
    public String getVersion()
    {
        // The getter can return null, as its @Nullable annotation states, for example on a request
        // whose version was never set.
        waitForMemberCreated( E_VERSION );
        return this.version;
    }

    public void setVersion( @Nullable final String version )
    {
        // Unlike the other setters, this one accepts null, and the false flag below is what
        // writeXml and validate receive for it.
        waitForMemberCreated( E_VERSION );
        this.version = version;
    }

    ////////////////////////////////////////////////////////////

    @Override
    public void writeXml( final XmlWriter writer )
        throws XmlException
    {
        // The inherited elements come first, so the four elements below always follow them.
        super.writeXml( writer );

        // Path, type and detail are written in that order with the true flag, matching their
        // @NotNull annotations.
        writeSimpleElement( writer, E_PATH, "http://www.telrator.com/services/system/admin/resource", this.path, true );
        writeSimpleElement( writer, E_TYPE, "http://www.telrator.com/services/system/admin/resource", this.type, true );
        writeSimpleElement( writer, E_DETAIL, "http://www.telrator.com/services/system/admin/resource", this.detail, true );
        // Version is written last and is the only element here written with false, in line with
        // its @Nullable accessors.
        writeSimpleElement( writer, E_VERSION, "http://www.telrator.com/services/system/admin/resource", this.version, false );
    }

    @Override
    public void validate()
        throws CaValidationException
    {
        // If the inherited checks throw, none of the four field checks run.
        super.validate();

        // These checks follow the write order, so a bad path is reported before a bad type or
        // detail.
        validate( E_PATH, this.path, null, true );
        validate( E_TYPE, this.type, null, true );
        validate( E_DETAIL, this.detail, null, true );
        // Version is checked last and with the false flag, the same flag writeXml uses for it, so
        // the @Nullable field is handled differently from the three above.
        validate( E_VERSION, this.version, null, false );
    }

    ////////////////////////////////////////////////////////////

}
