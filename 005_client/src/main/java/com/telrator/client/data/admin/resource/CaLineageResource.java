/*
 * Describes a resource by its path, its CaResourceType and a list of data sources, and maps these
 * three members to and from XML in the admin resource namespace. parseCurrentXmlElement fills a
 * field and then announces its element name with notifyMemberCreated, while each getter and setter
 * first calls waitForMemberCreated with that same name. All three members are required: writeXml
 * and validate pass true as the last argument for each one, and the accessors are marked @NotNull.
 */
package com.telrator.client.data.admin.resource;

import com.telrator.client.CaValidationException;
import com.telrator.client.internal.CaJavaXmlCoder;
import com.telrator.client.list.CaDataSourceList;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;
import com.telrator.xml.XmlWriter;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings("all")
public class CaLineageResource
	extends CaJavaXmlCoder
{
	public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
	public static final QName XS_TYPE = new QName(NAMESPACE, "lineageResource");

	protected static final String E_DATA_SOURCE = "dataSource";
	protected static final String E_DATA_SOURCE_LIST = "dataSourceList";
	protected static final String E_PATH = "path";
	protected static final String E_TYPE = "type";

	protected CaDataSourceList dataSourceList;
	protected String path;
	protected CaResourceType type;

	public CaLineageResource()
	{
		super(XS_TYPE);
	}

	protected CaLineageResource(final QName xsType)
	{
		super(xsType);
	}

	@NotNull
	public List<CaDataSource> getDataSourceList()
	{
		waitForMemberCreated(E_DATA_SOURCE_LIST);
		return dataSourceList;
	}

	/**
	 * A CaDataSourceList argument is kept as the same instance. Any other list is copied into a
	 * new one whose items are named dataSource. Null leaves the field unchanged.
	 */
	public void setDataSourceList(@NotNull final List<CaDataSource> v)
	{
		waitForMemberCreated(E_DATA_SOURCE_LIST);
		if (v instanceof CaDataSourceList)
			dataSourceList = (CaDataSourceList) v;
		else if (v != null)
		{
			dataSourceList = new CaDataSourceList(E_DATA_SOURCE);
			dataSourceList.addAll(v);
		}
	}

	@NotNull
	public String getPath()
	{
		waitForMemberCreated(E_PATH);
		return path;
	}

	public void setPath(@NotNull final String v)
	{
		waitForMemberCreated(E_PATH);
		this.path = v;
	}

	@NotNull
	public CaResourceType getType()
	{
		waitForMemberCreated(E_TYPE);
		return type;
	}

	public void setType(@NotNull final CaResourceType v)
	{
		waitForMemberCreated(E_TYPE);
		this.type = v;
	}

	// Serialization methods

	@Override
	public void parseCurrentXmlElement(final XmlReader xmlReader) throws XmlException
	{
		if (E_DATA_SOURCE_LIST.equals(xmlReader.getName()))
		{
			// The list is created and flagged for parsing under parseLock before it is announced,
			// and is then filled by parseXml; callers waiting on the key may therefore receive it
			// before its items are read.
			synchronized (parseInfo.parseLock)
			{
				dataSourceList = new CaDataSourceList(E_DATA_SOURCE);
				dataSourceList.setNeedsParse(true);
			}

			notifyMemberCreated(E_DATA_SOURCE_LIST);
			dataSourceList.parseXml(xmlReader);
		}
		else if (E_PATH.equals(xmlReader.getName()))
		{
			path = parseString(xmlReader);
			notifyMemberCreated(E_PATH);
		}
		else if (E_TYPE.equals(xmlReader.getName()))
		{
			// The type is converted from the element's full text by CaResourceType.toJavaValue
			// rather than by parseString.
			type = CaResourceType.toJavaValue(xmlReader.getAllCharacters());
			notifyMemberCreated(E_TYPE);
		}
		else
			super.parseCurrentXmlElement(xmlReader);
	}

	@Override
	public void writeXml(final XmlWriter xmlWriter) throws XmlException
	{
		super.writeXml(xmlWriter);

		// Writes path, then type, then the data source list, each flagged as required; validate
		// checks them in the same order.
		writeSimpleElement(xmlWriter, E_PATH, NAMESPACE, path, true);
		writeSimpleElement(xmlWriter, E_TYPE, NAMESPACE, type, true);
		writeListElement(xmlWriter, E_DATA_SOURCE_LIST, NAMESPACE, E_DATA_SOURCE, NAMESPACE, dataSourceList, false, true);
	}

	@Override
	public void validate() throws CaValidationException
	{
		super.validate();

		validate(E_PATH, path, null, true);
		validate(E_TYPE, type, null, true);
		validate(E_DATA_SOURCE_LIST, dataSourceList, E_DATA_SOURCE, true);
	}
}
