/*
 * Builds the moveResource call for one resource. The inherited path/type request names the
 * resource, and this class adds a target container path, a new name and an overwrite flag. Callers
 * fill the fields through the accessors. validate then checks the two strings after the inherited
 * checks, writeXml emits all three after the inherited elements, and invoke sends the request
 * through the session and returns the typed response.
 */
package com.telrator.client.request.admin.resource;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

public class CaMoveResourceRequest
    extends CaPathTypeRequest
{
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
    public static final QName XS_TYPE    = new QName( NAMESPACE, "moveResourceRequest" );

    public static final String OPERATION = "moveResource";

    ////////////////////////////////////////////////////////////
    // Element Names

    protected static final String E_NEW_NAME              = "newName";
    protected static final String E_OVERWRITE             = "overwrite";
    protected static final String E_TARGET_CONTAINER_PATH = "targetContainerPath";

    ////////////////////////////////////////////////////////////
    // Data members

    protected String  newName;
    /**
     * This is a primitive, so it can never be null and stays false until setOverwrite is called.
     * That is why validate has no check for it while writeXml always writes it, for example as
     * false on a fresh request.
     */
    protected boolean overwrite;
    protected String  targetContainerPath;

    ////////////////////////////////////////////////////////////

    public CaMoveResourceRequest( CaSession wsdlSession )
    {
        super( wsdlSession, XS_TYPE, OPERATION );
    }

    ////////////////////////////////////////////////////////////

    public CaMoveResourceResponse invoke()
        throws Exception
    {
        // The empty response is passed to the session together with this request and then returned
        // unchanged. Exceptions from the session call propagate because the method declares throws
        // Exception.
        final CaMoveResourceResponse response = new CaMoveResourceResponse();
        wsdlSession.invoke( this, response );
        return response;
    }

    ////////////////////////////////////////////////////////////

    @NotNull
    public String getNewName()
    {
        // Every accessor here, getters and setters alike, first calls waitForMemberCreated with
        // the element name of its own field before reading or assigning it.
        waitForMemberCreated( E_NEW_NAME );
        return newName;
    }

    public void setNewName( @NotNull final String newName )
    {
        waitForMemberCreated( E_NEW_NAME );
        this.newName = newName;
    }

    public boolean isOverwrite()
    {
        waitForMemberCreated( E_OVERWRITE );
        return overwrite;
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
        return targetContainerPath;
    }

    public void setTargetContainerPath( @NotNull final String targetContainerPath )
    {
        waitForMemberCreated( E_TARGET_CONTAINER_PATH );
        this.targetContainerPath = targetContainerPath;
    }

    ////////////////////////////////////////////////////////////

    @Override
    public void writeXml( XmlWriter writer )
        throws XmlException
    {
        // The inherited elements are written first, so the three elements below always follow
        // them.
        super.writeXml( writer );

        // The order of these calls fixes the element order in the output: targetContainerPath,
        // then newName, then overwrite, each passed the same true flag.
        writeSimpleElement( writer, E_TARGET_CONTAINER_PATH, NAMESPACE, targetContainerPath, true );
        writeSimpleElement( writer, E_NEW_NAME, NAMESPACE, newName, true );
        writeSimpleElement( writer, E_OVERWRITE, NAMESPACE, overwrite, true );
    }

    @Override
    public void validate()
        throws CaValidationException
    {
        // If the inherited check throws, the two checks below are never reached.
        super.validate();

        // Only the two strings are checked, each with the true flag that writeXml also passes for
        // them. overwrite is left out because a boolean has no missing state.
        validate( E_TARGET_CONTAINER_PATH, targetContainerPath, null, true );
        validate( E_NEW_NAME, newName, null, true );
    }

    ////////////////////////////////////////////////////////////

}
