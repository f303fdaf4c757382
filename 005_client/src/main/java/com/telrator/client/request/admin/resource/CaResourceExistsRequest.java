package com.telrator.client.request.admin.resource;

import com.telrator.client.CaSession;

import javax.xml.namespace.QName;

/**
 * Class representing resourceExists request.
 */
public class CaResourceExistsRequest extends CaPathTypeVersionRequest
{
    /** The namespace for this class (value = {@value}). */
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";

    /** The xsi:type of this class (value = {@value}). */
    public static final QName XS_TYPE = new QName(NAMESPACE, "resourceExistsRequest");

    /** The operation of this request (value = {@value}). */
    public static final String OPERATION = "resourceExists";

	/**
     * Creates a new instance of CaResourceExistsRequest.
     * 
     * @param wsdlSession CaSession for executing and parsing response.
     */
    public CaResourceExistsRequest(CaSession wsdlSession)
    {
    	super(wsdlSession, XS_TYPE, OPERATION);
    }

    
    /**
     * Invokes this request by sending it to server and parsing the result.
     * 
     * This request expects it to do this work and therefore does all of the parsing
     * of execution result.
     * 
     * @return the response.
     */
    @Override
    public CaResourceExistsResponse invoke() throws Exception
    {
        // The response is created before the call, so the session can fill it while parsing the
        // reply.
        CaResourceExistsResponse response = new CaResourceExistsResponse();

    	// The path, type and version members come from the parent request class and must be set
    	// before this call.
    	wsdlSession.invoke(this, response);
		
		return response;
    }

}
