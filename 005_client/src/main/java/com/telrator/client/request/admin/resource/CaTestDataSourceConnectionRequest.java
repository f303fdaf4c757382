package com.telrator.client.request.admin.resource;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.request.util.common.CaBaseRequest;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

/**
 * Class representing testDataSourceConnection request.
 */
public class CaTestDataSourceConnectionRequest extends CaBaseRequest
{
    /** The namespace for this class (value = {@value}). */
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";

    /** The xsi:type of this class (value = {@value}). */
    public static final QName XS_TYPE = new QName(NAMESPACE, "testDataSourceConnectionRequest");

    /** The operation of this request (value = {@value}). */
    public static final String OPERATION = "testDataSourceConnection";

    /**
     * Element name used both when writing XML and as the key the accessors wait on.
     */
    protected final static String E_PATH = "path";

    protected String path;


	/**
     * Creates a new instance of CaTestDataSourceConnectionRequest.
     * 
     * @param wsdlSession CaSession for executing and parsing response.
     */
    public CaTestDataSourceConnectionRequest(CaSession wsdlSession)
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
    public CaTestDataSourceConnectionResponse invoke() throws Exception
    {
        CaTestDataSourceConnectionResponse response = new CaTestDataSourceConnectionResponse();

    	wsdlSession.invoke(this, response);
		
		return response;
    }

    /**
     * Returns the compact fully qualified name of the data source connection resource whose connection will
     * be tested.
     * 
     * Required.
     * 
     * @return the path.
     */
    @NotNull
    public String getPath()
    {
		// Waits on E_PATH, the same key the setter uses.
		waitForMemberCreated(E_PATH);
		return path;
	}

    /**
     * Sets the compact fully qualified name of the data source connection resource whose connection will
     * be tested.
     * 
     * Required.
     * 
     * @param path New value of path.
     */
    public void setPath(@NotNull String path)
    {
		waitForMemberCreated(E_PATH);
		this.path = path;
	}


    /**
     * Write the object to the XML writer.
     * 
     * @param writer XML writer.
     */
    @Override
    public void writeXml(XmlWriter writer) throws XmlException
    {
		super.writeXml(writer);

		// The path is written after the parent request's elements and marked required.
		writeSimpleElement(writer, E_PATH, NAMESPACE, path, true);
    }

    /**
     * Validate this object and all of its members.
     */
    @Override
    public void validate() throws CaValidationException
    {
        super.validate();

        // Fails validation when path has not been set, before the request is sent.
        validate(E_PATH, path, null, true);
    }

}
