/*
 * Reply to getTransformFunctions, holding the returned CaFunction entries in a CaFunctionList
 * whose items use the element name function. When the functions element arrives, parsing creates
 * the list under the parse lock, signals its creation and then parses into it. The getter and
 * setter wait on that same element name first.
 */
package com.telrator.client.request.admin.resource;

import com.telrator.client.CaValidationException;
import com.telrator.client.data.admin.resource.CaFunction;
import com.telrator.client.list.CaFunctionList;
import com.telrator.client.request.util.common.CaBaseResponse;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

public class CaGetTransformFunctionsResponse
	extends CaBaseResponse
{
	public static final String NAMESPACE	= "http://www.telrator.com/services/system/admin/resource";
	public static final QName  XS_TYPE		= new QName(NAMESPACE, "getTransformFunctionsResponse");

	protected static final String E_FUNCTION	= "function";
	protected static final String E_FUNCTIONS	= "functions";

	protected CaFunctionList functions;


	CaGetTransformFunctionsResponse()
	{
		super(XS_TYPE);
	}

	protected CaGetTransformFunctionsResponse(QName simpleType)
	{
		super(simpleType);
	}

	@NotNull
	public List<CaFunction> getFunctions()
	{
		waitForMemberCreated(E_FUNCTIONS);
		return functions;
	}

	public void setFunctions(@NotNull List<CaFunction> functions)
	{
		waitForMemberCreated(E_FUNCTIONS);
		// A CaFunctionList is kept as is; any other non-null list is copied into a new
		// CaFunctionList built with the function item name; null leaves the current field
		// unchanged.
		if(functions instanceof CaFunctionList)
		{
			this.functions = (CaFunctionList)functions;
		}
		else if(functions != null)
		{
			this.functions = new CaFunctionList(E_FUNCTION);
			this.functions.addAll(functions);
		}
	}

	@Override
	public void parseCurrentXmlElement(XmlReader in)
		throws XmlException
	{
		if(E_FUNCTIONS.equals(in.getName()))
		{
			synchronized (parseInfo.parseLock)
			{
				// The list is built with the item element name, the same one setFunctions uses
				// when it copies a plain list.
				functions = new CaFunctionList(E_FUNCTION);
				functions.setNeedsParse(true);
			}
			notifyMemberCreated(E_FUNCTIONS);
			functions.parseXml(in);
			return;
		}
		super.parseCurrentXmlElement(in);
	}

	@Override
	public void validate()
		throws CaValidationException
	{
		super.validate();
		validate(E_FUNCTIONS, functions, E_FUNCTION, true);
	}

}
