/*
 * Holds the reply to updateSqlScriptProcedure. It adds no members and inherits all parsing from
 * CaResourcesResponse. It differs only in the XML type name it passes up.
 */
package com.telrator.client.request.admin.resource;

import javax.xml.namespace.QName;

/**
 * This is a wrapper for the output parameters returned from <code>updateSqlScriptProcedure</code>.
 *
 * @see CaUpdateSqlScriptProcedureRequest
 */
public class CaUpdateSqlScriptProcedureResponse extends CaResourcesResponse
{

    /******************************************************************************/
    /* Constants
     /******************************************************************************/

    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
    /**
     * Type name used by the package-private constructor.
     */
    public static final QName  XS_TYPE   = new QName(NAMESPACE, "updateSqlScriptProcedureResponse");

    /******************************************************************************/
    /* Constructors                                                               */
    /******************************************************************************/

    /**
     * Constructor for extended class calls.
     */
    protected CaUpdateSqlScriptProcedureResponse(final QName xsType)
    {
        // Protected so that subclasses can supply another type name.
        super(xsType);
    }

    /**
     * Constructor.
     */
    CaUpdateSqlScriptProcedureResponse()
    {
        // Package-private; CaUpdateSqlScriptProcedureRequest.invoke uses it.
        this(XS_TYPE);
    }

}
