package com.telrator.client.request.admin.resource;

import com.telrator.client.CaSession;
import com.telrator.client.request.util.common.CaBaseRequest;

import javax.xml.namespace.QName;

/**
 * &lt;p>Java class for getConnectorGroupNamesRequest element declaration.
 * &lt;p>The following schema fragment specifies the expected content contained within this class.
 * &lt;pre>
 * &lt;complexType name="getConnectorGroupNamesRequest">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.telrator.com/services/system/util/common}baseRequest">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * &lt;/pre>
 *
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class CaGetConnectorGroupNamesRequest extends CaBaseRequest {

    /** The namespace for this request type. */
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
    /** The type (QName) of this request. */
    public static final QName XS_TYPE = new QName(NAMESPACE, "getConnectorGroupNamesRequest");

    // Operation name sent with a request that carries no fields beyond the base request.
    public static final String OPERATION = "getConnectorGroupNames";

    //****************************************************************************************************
    //* Constructors.
    //****************************************************************************************************

    public CaGetConnectorGroupNamesRequest(CaSession session) {
        super(session, XS_TYPE, OPERATION);
    }

    //****************************************************************************************************
    //* Request/Response methods.
    //****************************************************************************************************

    @Override
    public CaGetConnectorGroupNamesResponse invoke() throws Exception {
        // The response object is created here and populated by the session before it is returned.
        final CaGetConnectorGroupNamesResponse response = new CaGetConnectorGroupNamesResponse();
        wsdlSession.invoke(this, response);
        return response;
    }

}
