/*
 * Holds the reply to the getResourceUpdates request as one optional CaResourceUpdates member.
 * During parsing, parseCurrentXmlElement builds that member under the shared parse lock, signals
 * its creation, then fills it from the reader. The getter and setter first call
 * waitForMemberCreated with the same element name, so they line up with that signal.
 */
package com.telrator.client.request.admin.resource;

import com.telrator.client.CaValidationException;
import com.telrator.client.data.admin.resource.CaResourceUpdates;
import com.telrator.client.request.util.common.CaBaseResponse;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.Nullable;

public class CaGetResourceUpdatesResponse
	extends CaBaseResponse
{
	public static final String NAMESPACE			= "http://www.telrator.com/services/system/admin/resource";
	public static final QName  XS_TYPE				= new QName(NAMESPACE, "getResourceUpdatesResponse");

	protected static final String E_RESOURCE_UPDATES	= "resourceUpdates";
	
	protected CaResourceUpdates resourceUpdates;


	CaGetResourceUpdatesResponse()
	{
		super(XS_TYPE);
	}

	protected CaGetResourceUpdatesResponse(QName simpleType)
	{
		super(simpleType);
	}

	@Nullable
	public CaResourceUpdates getResourceUpdates()
	{
		waitForMemberCreated(E_RESOURCE_UPDATES);
		return resourceUpdates;
	}

	public void setResourceUpdates(@Nullable CaResourceUpdates resourceUpdates)
	{
		waitForMemberCreated(E_RESOURCE_UPDATES);
		this.resourceUpdates = resourceUpdates;
	}

	@Override
	public void parseCurrentXmlElement(XmlReader in)
		throws XmlException
	{
		if(E_RESOURCE_UPDATES.equals(in.getName()))
		{
			synchronized (parseInfo.parseLock)
			{
				// The object is created and flagged as needing parse while parseInfo.parseLock is
				// held, so both happen before notifyMemberCreated is called for this element name.
				resourceUpdates = new CaResourceUpdates();
				resourceUpdates.setNeedsParse(true);
			}
			notifyMemberCreated(E_RESOURCE_UPDATES);
			// Content is read only after the creation signal, which is why the flag set above
			// marks it as still needing parse.
			resourceUpdates.parseXml(in);
			return;
		}
		// Any other element name is left to CaBaseResponse.
		super.parseCurrentXmlElement(in);
	}

	@Override
	public void validate()
		throws CaValidationException
	{
		super.validate();
		// The null item name fits a single object rather than a list, and false as the last flag
		// matches the @Nullable getter.
		validate(E_RESOURCE_UPDATES, resourceUpdates, null, false);
	}

}
