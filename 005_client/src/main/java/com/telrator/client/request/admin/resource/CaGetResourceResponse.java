package com.telrator.client.request.admin.resource;

import javax.xml.namespace.QName;

/**
 * Holds information about a resource.
 * <p>
 * See also the {@link CaGetResourceRequest} and the parameter class {@link CaResourcesResponse}
 * (superclass).
 * </p>
 */
public class CaGetResourceResponse extends CaResourcesResponse
{
    /** The namespace name; this is used as the default namespace for elements in this response object. */
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";

    /** The namespace:name of the XSD type. */
    public static final QName XS_TYPE = new QName(NAMESPACE, "getResourceResponse");

    /**
     * Default constructor used for reflection.
     */
    CaGetResourceResponse()
    {
        // Reflection and the request's invoke use this package-private constructor; subclasses
        // pass their own XSD type through the protected one.
        super(XS_TYPE);
    }

    /**
     * Constructor that allows a derived class to use this constructor to set up a different xsType for the bean.
     * @param xsType the QName of the type for this bean
     */
    protected CaGetResourceResponse(QName xsType)
    {
        super(xsType);
    }
}
