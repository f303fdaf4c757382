package com.telrator.client.request.admin.resource;

import com.telrator.client.request.util.common.CaBaseResponse;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

import javax.xml.namespace.QName;

/**
 * Class representing resourceExists response.
 */
public class CaResourceExistsResponse extends CaBaseResponse
{
    /** The namespace for this class (value = {@value}). */
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";

    /** The xsi:type of this class (value = {@value}). */
    public static final QName XS_TYPE = new QName(NAMESPACE, "resourceExistsResponse");

    /**
     * Element name shared by parsing and the accessors, which wait on it, so both must use the
     * same key.
     */
    protected final static String E_EXISTS = "exists";

    protected boolean exists;


    CaResourceExistsResponse()
    {
        super(XS_TYPE);
	}

    protected CaResourceExistsResponse(QName xsType)
    {
        super(xsType);
	}

    /**
     * Returns whether the resource exists.
     * 
     * @return the exists.
     */
    public boolean isExists()
    {
		// Blocks until the parser has read the exists element, so a caller never sees the default
		// false before the reply arrives.
		waitForMemberCreated(E_EXISTS);
		return exists;
	}

    /**
     * Sets whether the resource exists.
     * 
     * @param exists New value of exists.
     */
    public void setExists(boolean exists)
    {
		waitForMemberCreated(E_EXISTS);
		this.exists = exists;
	}


    /**
     * Parse the element for a specific member.
     * 
     * @param reader XML reader.
     */
    @Override
    public void parseCurrentXmlElement(XmlReader reader) throws XmlException
    {
    	if (E_EXISTS.equals(reader.getName()))
    	{
    		// The member is assigned before notifyMemberCreated, so anyone woken by the notify
    		// reads the parsed value.
    		exists = parse_boolean(reader);

			notifyMemberCreated(E_EXISTS);
    	}
    	else
    	{
    		// Elements other than exists are handed to the base response.
    		super.parseCurrentXmlElement(reader);
    	}
    }
}
