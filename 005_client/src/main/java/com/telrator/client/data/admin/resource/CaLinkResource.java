/*
 * Extends CaResource with link data: the target path, the CaResourceType of the target, and
 * optional lists of columns and parameters, all exchanged as XML in the admin resource namespace.
 * Incoming elements are routed by name in parseCurrentXmlElement. Each recognised element is
 * stored and then announced with notifyMemberCreated under its element name, which is the same key
 * every getter and setter passes to waitForMemberCreated first. Anything else is handed to
 * CaResource. writeXml and validate likewise handle the CaResource members before these four,
 * which are all treated as optional.
 */
package com.telrator.client.data.admin.resource;

import com.telrator.client.CaValidationException;
import com.telrator.client.list.CaColumnList;
import com.telrator.client.list.CaParameterList;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;
import com.telrator.xml.XmlWriter;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.Nullable;

@SuppressWarnings("all")
public class CaLinkResource
	extends CaResource
{
	public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
	public static final QName XS_TYPE = new QName(NAMESPACE, "linkResource");

	protected static final String E_COLUMN = "column";
	protected static final String E_COLUMNS = "columns";
	protected static final String E_LINK_TARGET_PATH = "linkTargetPath";
	protected static final String E_PARAMETER = "parameter";
	protected static final String E_PARAMETERS = "parameters";
	protected static final String E_TARGET_TYPE = "targetType";

	/**
	 * Both lists are kept as their concrete list types, which carry the item element names column
	 * and parameter.
	 */
	protected CaColumnList columns;
	protected String linkTargetPath;
	protected CaParameterList parameters;
	protected CaResourceType targetType;

	public CaLinkResource()
	{
		super(XS_TYPE);
	}

	protected CaLinkResource(final QName xsType)
	{
		super(xsType);
	}

	@Nullable
	public List<CaColumn> getColumns()
	{
		waitForMemberCreated(E_COLUMNS);
		return columns;
	}

	/**
	 * A CaColumnList argument is stored as the same instance, any other non-null list is copied
	 * into a new CaColumnList of column items, and null keeps the current value. setParameters
	 * follows the same three cases.
	 */
	public void setColumns(@Nullable final List<CaColumn> v)
	{
		waitForMemberCreated(E_COLUMNS);
		if (v instanceof CaColumnList)
			columns = (CaColumnList) v;
		else if (v != null)
		{
			columns = new CaColumnList(E_COLUMN);
			columns.addAll(v);
		}
	}

	@Nullable
	public String getLinkTargetPath()
	{
		waitForMemberCreated(E_LINK_TARGET_PATH);
		return linkTargetPath;
	}

	public void setLinkTargetPath(@Nullable final String v)
	{
		waitForMemberCreated(E_LINK_TARGET_PATH);
		this.linkTargetPath = v;
	}

	@Nullable
	public List<CaParameter> getParameters()
	{
		waitForMemberCreated(E_PARAMETERS);
		return parameters;
	}

	public void setParameters(@Nullable final List<CaParameter> v)
	{
		waitForMemberCreated(E_PARAMETERS);
		if (v instanceof CaParameterList)
			parameters = (CaParameterList) v;
		else if (v != null)
		{
			parameters = new CaParameterList(E_PARAMETER);
			parameters.addAll(v);
		}
	}

	@Nullable
	public CaResourceType getTargetType()
	{
		waitForMemberCreated(E_TARGET_TYPE);
		return targetType;
	}

	public void setTargetType(@Nullable final CaResourceType v)
	{
		waitForMemberCreated(E_TARGET_TYPE);
		this.targetType = v;
	}

	// Serialization methods

	@Override
	public void parseCurrentXmlElement(final XmlReader xmlReader) throws XmlException
	{
		if (E_COLUMNS.equals(xmlReader.getName()))
		{
			// Each list is created and marked as needing parse inside parseLock, then announced,
			// and only then filled from the reader. The member is therefore visible before its
			// items are read.
			synchronized (parseInfo.parseLock)
			{
				columns = new CaColumnList(E_COLUMN);
				columns.setNeedsParse(true);
			}

			notifyMemberCreated(E_COLUMNS);
			columns.parseXml(xmlReader);
		}
		else if (E_LINK_TARGET_PATH.equals(xmlReader.getName()))
		{
			linkTargetPath = parseString(xmlReader);
			notifyMemberCreated(E_LINK_TARGET_PATH);
		}
		else if (E_PARAMETERS.equals(xmlReader.getName()))
		{
			synchronized (parseInfo.parseLock)
			{
				parameters = new CaParameterList(E_PARAMETER);
				parameters.setNeedsParse(true);
			}

			notifyMemberCreated(E_PARAMETERS);
			parameters.parseXml(xmlReader);
		}
		else if (E_TARGET_TYPE.equals(xmlReader.getName()))
		{
			// The target type comes from the raw element text through CaResourceType.toJavaValue.
			targetType = CaResourceType.toJavaValue(xmlReader.getAllCharacters());
			notifyMemberCreated(E_TARGET_TYPE);
		}
		else
			super.parseCurrentXmlElement(xmlReader);
	}

	@Override
	public void writeXml(final XmlWriter xmlWriter) throws XmlException
	{
		super.writeXml(xmlWriter);

		// Output order is target type, columns, parameters, then link target path, which differs
		// from the order of the parse branches. The trailing false flags match the @Nullable
		// accessors.
		writeSimpleElement(xmlWriter, E_TARGET_TYPE, NAMESPACE, targetType, false);
		writeListElement(xmlWriter, E_COLUMNS, NAMESPACE, E_COLUMN, NAMESPACE, columns, false, false);
		writeListElement(xmlWriter, E_PARAMETERS, NAMESPACE, E_PARAMETER, NAMESPACE, parameters, false, false);
		writeSimpleElement(xmlWriter, E_LINK_TARGET_PATH, NAMESPACE, linkTargetPath, false);
	}

	@Override
	public void validate() throws CaValidationException
	{
		super.validate();

		// Validation follows the write order, with a null item name for scalars and the item
		// element name for each list.
		validate(E_TARGET_TYPE, targetType, null, false);
		validate(E_COLUMNS, columns, E_COLUMN, false);
		validate(E_PARAMETERS, parameters, E_PARAMETER, false);
		validate(E_LINK_TARGET_PATH, linkTargetPath, null, false);
	}
}
