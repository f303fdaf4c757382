/*
 * Request for destroyPrincipals, carrying a list of principal names. The caller sets the list,
 * then invoke passes the request and a new empty response to the session. writeXml emits the base
 * members followed by a principals wrapper, and validate checks the base members before the list.
 */
package com.telrator.client.request.admin.user;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.list.StringList;
import com.telrator.client.request.util.common.CaBaseRequest;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

/**
 * This is the request to destroyPrincipals.
 */
public class CaDestroyPrincipalsRequest
	extends CaBaseRequest
	{
	public final static String NAMESPACE = "http://www.telrator.com/services/system/admin/user";
	public final static QName XS_TYPE = new QName(NAMESPACE, "destroyPrincipalsRequest");
	public final static String OPERATION = "destroyPrincipals";

	protected static final String E_PRINCIPAL = "principal";
	protected static final String E_PRINCIPALS = "principals";

	protected StringList principals;

	public CaDestroyPrincipalsRequest(CaSession wsdlSession)
		{
		super(wsdlSession, XS_TYPE, OPERATION);
		}

	@Override
	public CaDestroyPrincipalsResponse invoke()
		throws Exception
		{
		CaDestroyPrincipalsResponse response = new CaDestroyPrincipalsResponse();
		this.wsdlSession.invoke(this, response);
		return response;
		}

	@NotNull
	public List<String> getPrincipals()
		{
		waitForMemberCreated("principals");
		return this.principals;
		}

	/**
	 * A StringList argument is kept as the same object, so later changes by the caller show in
	 * this request. Any other list is copied into a new StringList named for principal items; a
	 * two-entry ArrayList, for example, becomes a new two-entry StringList. A null argument leaves
	 * the current value in place.
	 */
	public void setPrincipals(@NotNull List<String> principals)
		{
		waitForMemberCreated("principals");
		if (principals instanceof StringList)
			this.principals = (StringList)principals;
		else if (principals != null)
			{
			this.principals = new StringList(E_PRINCIPAL);
			this.principals.addAll(principals);
			}
		}

	@Override
	public void writeXml(XmlWriter writer)
		throws XmlException
		{
		super.writeXml(writer);
		// The wrapper uses this service's namespace, while each principal item uses the util
		// common namespace.
		writeListElement(writer, E_PRINCIPALS, NAMESPACE, E_PRINCIPAL, "http://www.telrator.com/services/system/util/common", principals, true, true);
		}

	@Override
	public void validate()
		throws CaValidationException
		{
		super.validate();
		validate("principals", this.principals, E_PRINCIPAL, true);
		}
	}
