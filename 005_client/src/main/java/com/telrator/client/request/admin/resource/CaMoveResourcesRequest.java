/*
 * Builds the moveResources call, which moves several resources at once. The inherited multi-path
 * request carries the entry list, and this class adds one target container path and one overwrite
 * flag that apply to the whole call. validate checks the entries through the superclass and then
 * the target path. writeXml emits the inherited list first and then both fields, and invoke
 * returns a CaMoveResourcesResponse.
 */
package com.telrator.client.request.admin.resource;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

public class CaMoveResourcesRequest
    extends CaMultiPathTypeRequest
{
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
    public static final QName  XS_TYPE   = new QName( NAMESPACE, "moveResourcesRequest" );

    public static final String OPERATION = "moveResources";

    ////////////////////////////////////////////////////////////
    // Element Names

    protected static final String E_OVERWRITE             = "overwrite";
    protected static final String E_TARGET_CONTAINER_PATH = "targetContainerPath";

    ////////////////////////////////////////////////////////////
    // Data members

    protected boolean overwrite;
    protected String  targetContainerPath;

    ////////////////////////////////////////////////////////////

    public CaMoveResourcesRequest( CaSession wsdlSession )
    {
        super( wsdlSession, XS_TYPE, OPERATION );
    }

    ////////////////////////////////////////////////////////////

    public CaMoveResourcesResponse invoke()
        throws Exception
    {
        // The fresh response goes to the session with this request and is returned afterwards. Any
        // exception from the session call reaches the caller.
        final CaMoveResourcesResponse response = new CaMoveResourcesResponse();
        this.wsdlSession.invoke( this, response );
        return response;
    }

    ////////////////////////////////////////////////////////////

    public boolean isOverwrite()
    {
        // Each accessor waits on its own element name through waitForMemberCreated before reading
        // or writing the field.
        waitForMemberCreated( E_OVERWRITE );
        return this.overwrite;
    }

    public void setOverwrite( final boolean overwrite )
    {
        waitForMemberCreated( E_OVERWRITE );
        this.overwrite = overwrite;
    }

    @NotNull
    public String getTargetContainerPath()
    {
        waitForMemberCreated( E_TARGET_CONTAINER_PATH );
        return this.targetContainerPath;
    }

    public void setTargetContainerPath( @NotNull final String targetContainerPath )
    {
        waitForMemberCreated( E_TARGET_CONTAINER_PATH );
        this.targetContainerPath = targetContainerPath;
    }

    ////////////////////////////////////////////////////////////

    @Override
    public void writeXml( final XmlWriter writer )
        throws XmlException
    {
        // The superclass writes the entry list first, so targetContainerPath and overwrite follow
        // it in that order.
        super.writeXml( writer );

        writeSimpleElement( writer, E_TARGET_CONTAINER_PATH, NAMESPACE, this.targetContainerPath, true );
        writeSimpleElement( writer, E_OVERWRITE, NAMESPACE, this.overwrite, true );
    }

    @Override
    public void validate()
        throws CaValidationException
    {
        // Entry-list validation runs first, and if it throws, the target path is not checked.
        super.validate();

        validate( E_TARGET_CONTAINER_PATH, this.targetContainerPath, null, true );
    }

    ////////////////////////////////////////////////////////////

}
