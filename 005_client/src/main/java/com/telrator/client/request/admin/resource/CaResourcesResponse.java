package com.telrator.client.request.admin.resource;

import com.telrator.client.CaValidationException;
import com.telrator.client.data.admin.resource.CaResource;
import com.telrator.client.list.CaResourceList;
import com.telrator.client.request.util.common.CaBaseResponse;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

/**
 * Class representing resources response.
 */
public class CaResourcesResponse extends CaBaseResponse
{
    /** The namespace for this class (value = {@value}). */
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";

    /** The xsi:type of this class (value = {@value}). */
    public static final QName XS_TYPE = new QName(NAMESPACE, "resourcesResponse");

    /**
     * Name of each item inside the resources list; the list is built with it so it can read and
     * write its children.
     */
    protected final static String E_RESOURCE = "resource";
    protected final static String E_RESOURCES = "resources";

    protected CaResourceList resources;


    CaResourcesResponse()
    {
        super(XS_TYPE);
	}

    protected CaResourcesResponse(QName xsType)
    {
        super(xsType);
	}

    /**
     * Returns the list of resources.
     * 
     * @return the resources.
     */
    @NotNull
    public List<CaResource> getResources()
    {
		// Waits until the list has been created during parsing; the list may still be filling in
		// when this returns.
		waitForMemberCreated(E_RESOURCES);
		return resources;
	}

    /**
     * Sets the list of resources.
     * 
     * @param resources New value of resources.
     */
    public void setResources(@NotNull List<CaResource> resources)
    {
		waitForMemberCreated(E_RESOURCES);
		// A CaResourceList is kept as is, without copying; any other list is copied into a new one
		// named with E_RESOURCE. A null argument leaves the current value unchanged.
		if (resources instanceof CaResourceList)
			this.resources = (CaResourceList) resources;
		else if (resources != null)
		{
			this.resources = new CaResourceList(E_RESOURCE);
			this.resources.addAll(resources);
		}
	}


    /**
     * Parse the element for a specific member.
     * 
     * @param reader XML reader.
     */
    @Override
    public void parseCurrentXmlElement(XmlReader reader) throws XmlException
    {
    	if (E_RESOURCES.equals(reader.getName()))
    	{
			// Creating the list and marking it as needing parse happen under the parse lock, so a
			// waiting reader never gets a list that is not yet marked.
			synchronized (parseInfo.parseLock)
			{
				resources = new CaResourceList(E_RESOURCE);
				resources.setNeedsParse(true);
			}
			// Waiters are released before the items are parsed, so getResources can return while
			// the list is still being read in.
			notifyMemberCreated(E_RESOURCES);

			resources.parseXml(reader);
    	}
    	else
    	{
    		super.parseCurrentXmlElement(reader);
    	}
    }

    /**
     * Validate this object and all of its members.
     */
    @Override
    public void validate() throws CaValidationException
    {
    	super.validate();

    	// The resources list is required, so validation fails when it is absent.
    	validate(E_RESOURCES, resources, E_RESOURCE, true);
    }

}
