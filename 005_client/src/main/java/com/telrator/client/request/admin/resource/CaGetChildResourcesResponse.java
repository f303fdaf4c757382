package com.telrator.client.request.admin.resource;

import javax.xml.namespace.QName;

/**
 * &lt;p>Java class for getChildResourcesResponse element declaration.
 * &lt;p>The following schema fragment specifies the expected content contained within this class.
 * &lt;pre>
 * &lt;complexType name="getChildResourcesResponse">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.telrator.com/services/system/admin/resource}resourcesResponse">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * &lt;/pre>
 *
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class CaGetChildResourcesResponse extends CaResourcesResponse {

    /** The namespace for this response type. */
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
    /** The type (QName) of this response. */
    public static final QName XS_TYPE = new QName(NAMESPACE, "getChildResourcesResponse");

    //****************************************************************************************************
    //* Constructors.
    //****************************************************************************************************

    CaGetChildResourcesResponse() {
        // Package-private, so only the matching request in this package creates it; all content
        // handling is inherited.
        super(XS_TYPE);
    }

    // Lets a subclass keep the inherited parsing under another schema type.
    protected CaGetChildResourcesResponse(QName xsType) {
        super(xsType);
    }

}
