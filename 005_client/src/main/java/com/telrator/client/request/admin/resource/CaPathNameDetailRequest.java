/*
 * Abstract base for resource requests identified by a path and a name, plus a detail level.
 * Callers set the three fields through their accessors. writeXml appends path, name and detail in
 * that order after the inherited elements, and validate checks them in the same order with the
 * same true flag.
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

public abstract class CaPathNameDetailRequest
    extends CaBaseRequest
{
    ////////////////////////////////////////////////////////////
    // Element Names

    protected static final String E_DETAIL = "detail";
    protected static final String E_NAME   = "name";
    protected static final String E_PATH   = "path";

    ////////////////////////////////////////////////////////////
    // Data members

    protected CaDetailLevel detail;
    protected String        name;
    protected String        path;

    ////////////////////////////////////////////////////////////

    protected CaPathNameDetailRequest( CaSession wsdlSession, final QName xsType, final String operation )
    {
        super( wsdlSession, xsType, operation );
    }

    ////////////////////////////////////////////////////////////

    @NotNull
    public CaDetailLevel getDetail()
    {
        // Every accessor in this class first calls waitForMemberCreated with the element name of
        // the field it reads or assigns.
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
    public String getName()
    {
        // Access to name waits only on the name element, independently of path and detail.
        waitForMemberCreated( E_NAME );
        return this.name;
    }

    public void setName( @NotNull final String name )
    {
        waitForMemberCreated( E_NAME );
        this.name = name;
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
        // The superclass writes its elements first, so the three elements below always follow
        // them.
        super.writeXml( writer );

        // The element order is fixed by the call order: path, then name, then detail. Each call
        // passes the resource namespace and the true flag.
        writeSimpleElement( writer, E_PATH, "http://www.telrator.com/services/system/admin/resource", this.path, true );
        writeSimpleElement( writer, E_NAME, "http://www.telrator.com/services/system/admin/resource", this.name, true );
        writeSimpleElement( writer, E_DETAIL, "http://www.telrator.com/services/system/admin/resource", this.detail, true );
    }

    @Override
    public void validate()
        throws CaValidationException
    {
        // If the inherited validation throws, none of the three checks below run.
        super.validate();

        // The checks run in the same order as the writes, so when several fields are bad, the path
        // failure is raised first, then name, then detail.
        validate( E_PATH, this.path, null, true );
        validate( E_NAME, this.name, null, true );
        validate( E_DETAIL, this.detail, null, true );
    }

    ////////////////////////////////////////////////////////////

}
