/*
 * Starts the introspectResourcesTask server task for one path, using a CaIntrospectionPlan, a
 * background-transaction flag and an optional attribute list. writeXml emits these after the base
 * task content in a fixed order: path, plan, the flag, then the attributes list. validate checks
 * path, plan and attributes. invoke returns a new CaIntrospectResourcesTaskResponse after the
 * session call.
 */
package com.telrator.client.request.admin.resource;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.data.admin.resource.CaIntrospectionPlan;
import com.telrator.client.data.util.common.CaAttribute;
import com.telrator.client.list.CaAttributeList;
import com.telrator.client.request.util.common.CaServerTaskRequest;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CaIntrospectResourcesTaskRequest
	extends CaServerTaskRequest
{
	public static final String NAMESPACE	= "http://www.telrator.com/services/system/admin/resource";
	public static final QName  XS_TYPE		= new QName(NAMESPACE, "introspectResourcesTaskRequest");
	public static final String OPERATION	= "introspectResourcesTask";

	protected static final String E_ATTRIBUTE						= "attribute";
	protected static final String E_ATTRIBUTES						= "attributes";
	protected static final String E_PATH							= "path";
	protected static final String E_PLAN							= "plan";
	protected static final String E_RUN_IN_BACKGROUND_TRANSACTION	= "runInBackgroundTransaction";

	protected CaAttributeList				attributes;
	protected String						path;
	protected CaIntrospectionPlan			plan;
	/**
	 * A primitive, so it is false until set and is passed to writeXml on every call; validate does
	 * not check it.
	 */
	protected boolean						runInBackgroundTransaction;


	public CaIntrospectResourcesTaskRequest(CaSession wsdlSession)
	{
		super(wsdlSession, XS_TYPE, OPERATION);
	}

	@Override
	public CaIntrospectResourcesTaskResponse invoke()
		throws Exception
	{
		final CaIntrospectResourcesTaskResponse resp = new CaIntrospectResourcesTaskResponse();
		wsdlSession.invoke(this, resp);
		return resp;
	}


	@Nullable
	public List<CaAttribute> getAttributes()
	{
		waitForMemberCreated(E_ATTRIBUTES);
		return attributes;
	}

	public void setAttributes(@Nullable List<CaAttribute> attributes)
	{
		waitForMemberCreated(E_ATTRIBUTES);
		// A CaAttributeList is stored as is; any other non-null list is copied into a new
		// CaAttributeList using the attribute item name; null leaves the field unchanged.
		if(attributes instanceof CaAttributeList)
		{
			this.attributes = (CaAttributeList)attributes;
		}
		else if(attributes != null)
		{
			this.attributes = new CaAttributeList(E_ATTRIBUTE);
			this.attributes.addAll(attributes);
		}
	}

	@NotNull
	public String getPath()
	{
		waitForMemberCreated(E_PATH);
		return path;
	}

	public void setPath(@NotNull String path)
	{
		waitForMemberCreated(E_PATH);
		this.path = path;
	}

	@NotNull
	public CaIntrospectionPlan getPlan()
	{
		waitForMemberCreated(E_PLAN);
		return plan;
	}

	public void setPlan(@NotNull CaIntrospectionPlan plan)
	{
		waitForMemberCreated(E_PLAN);
		this.plan = plan;
	}

	public boolean isRunInBackgroundTransaction()
	{
		waitForMemberCreated(E_RUN_IN_BACKGROUND_TRANSACTION);
		return runInBackgroundTransaction;
	}

	public void setRunInBackgroundTransaction(boolean runInBackgroundTransaction)
	{
		waitForMemberCreated(E_RUN_IN_BACKGROUND_TRANSACTION);
		this.runInBackgroundTransaction = runInBackgroundTransaction;
	}

	@Override
	public void writeXml(XmlWriter out)
		throws XmlException
	{
		super.writeXml(out);
		// The order of these calls sets the order of the child elements in the request.
		writeSimpleElement(out, E_PATH, NAMESPACE, path, true);
		writeComplexElement(out, E_PLAN, NAMESPACE, plan, false, true);
		writeSimpleElement(out, E_RUN_IN_BACKGROUND_TRANSACTION, NAMESPACE, runInBackgroundTransaction, true);
		// Unlike the other elements, the attribute items are given a different namespace string
		// here, and both flags are false, matching the @Nullable accessors.
		writeListElement(out, E_ATTRIBUTES, NAMESPACE, E_ATTRIBUTE, "http://www.telrator.com/services/system/util/common", attributes, false, false);
	}

	@Override
	public void validate()
		throws CaValidationException
	{
		super.validate();
		validate(E_PATH, path, null, true);
		validate(E_PLAN, plan, null, true);
		// Attributes are checked with their item name and false as the last flag, whereas path and
		// plan use true.
		validate(E_ATTRIBUTES, attributes, E_ATTRIBUTE, false);
	}
}
