/*
 * Holds the reply to updateResourcePrivileges. It adds no members of its own, so every element it
 * reads is handled by CaBaseResponse. Its role is to supply its own XML type name. The request's
 * invoke creates it through the package-private constructor and passes it to the session.
 */
package com.telrator.client.request.admin.resource;

import com.telrator.client.request.util.common.CaBaseResponse;

import javax.xml.namespace.QName;

/**
 * This is a wrapper for the output parameters returned from <code>updateResourcePrivileges</code>.
 *
 * @see CaUpdateResourcePrivilegesRequest
 */
public class CaUpdateResourcePrivilegesResponse extends CaBaseResponse
{

    /******************************************************************************/
    /* Constants
     /******************************************************************************/

    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
    /**
     * Default type name that the package-private constructor passes to the base class.
     */
    public static final QName  XS_TYPE   = new QName(NAMESPACE, "updateResourcePrivilegesResponse");

    /******************************************************************************/
    /* Constructors                                                               */
    /******************************************************************************/

    /**
     * Constructor for extended class calls.
     */
    protected CaUpdateResourcePrivilegesResponse(final QName xsType)
    {
        // Protected so that subclasses can pass their own type name instead of XS_TYPE.
        super(xsType);
    }

    /**
     * Constructor.
     */
    CaUpdateResourcePrivilegesResponse()
    {
        // Package-private, so code outside this package gets instances only from invoke or from
        // subclasses.
        this(XS_TYPE);
    }

}
