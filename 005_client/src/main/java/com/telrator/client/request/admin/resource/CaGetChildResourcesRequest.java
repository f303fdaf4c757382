package com.telrator.client.request.admin.resource;

import com.telrator.client.CaSession;

import javax.xml.namespace.QName;

/**
 * &lt;p>Java class for getChildResourcesRequest element declaration.
 * &lt;p>The following schema fragment specifies the expected content contained within this class.
 * &lt;pre>
 * &lt;complexType name="getChildResourcesRequest">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.telrator.com/services/system/admin/resource}pathTypeDetailRequest">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * &lt;/pre>
 *
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class CaGetChildResourcesRequest extends CaPathTypeDetailRequest {

    /** The namespace for this request type. */
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
    /** The type (QName) of this request. */
    public static final QName XS_TYPE = new QName(NAMESPACE, "getChildResourcesRequest");

    // Operation name passed to the session along with the request type.
    public static final String OPERATION = "getChildResources";

    //****************************************************************************************************
    //* Constructors.
    //****************************************************************************************************

    public CaGetChildResourcesRequest(CaSession session) {
        super(session, XS_TYPE, OPERATION);
    }

    //****************************************************************************************************
    //* Request/Response methods.
    //****************************************************************************************************

    @Override
    public CaGetChildResourcesResponse invoke() throws Exception {
        // A fresh response is built for each call and filled in by the session.
        final CaGetChildResourcesResponse response = new CaGetChildResourcesResponse();
        wsdlSession.invoke(this, response);
        return response;
    }

}
