package com.telrator.client.data.admin.server;

import com.telrator.client.CaValidationException;
import com.telrator.client.internal.CaJavaXmlCoder;
import com.telrator.client.list.CaServerList;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;
import com.telrator.xml.XmlWriter;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

/**
 * Names a cluster and the servers that belong to it.
 */
public class CaClusterConfig
	extends CaJavaXmlCoder
{
	public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/server";
	public static final QName XS_TYPE = new QName(NAMESPACE, "clusterConfig");

	protected static final String E_CLUSTER_DISPLAY_NAME = "clusterDisplayName";
	protected static final String E_SERVER = "server";
	protected static final String E_SERVER_LIST = "serverList";

	protected String clusterDisplayName;
	protected CaServerList serverList;

	public CaClusterConfig()
	{
		super(XS_TYPE);
	}

	protected CaClusterConfig(QName xsType)
	{
		super(xsType);
	}

	/**
	 * Get the value of the clusterDisplayName field.
	 * 
	 * @return returns the String value of the field.
	 */
	@NotNull
	public String getClusterDisplayName()
	{
		waitForMemberCreated("clusterDisplayName");
		return clusterDisplayName;
	}

	/**
	 * Set the value of the clusterDisplayName field.
	 * 
	 * @param clusterDisplayName the String value to set the field to.
	 */
	public void setClusterDisplayName(@NotNull String clusterDisplayName)
	{
		waitForMemberCreated("clusterDisplayName");
		this.clusterDisplayName = clusterDisplayName;
	}

	/**
	 * Get the value of the serverList field.
	 * 
	 * @return returns a List of {@link CaServer} objects.
	 *         This field must not be null.
	 */
	@NotNull
	public List<CaServer> getServerList()
	{
		// Waits until a concurrent parse has created the list; its entries may still be streaming
		// in.
		waitForMemberCreated("serverList");
		return serverList;
	}

	/**
	 * Set the value of the serverList field.
	 * 
	 * @param serverList the serverList.
	 *        This field must not be null.
	 */
	public void setServerList(@NotNull List<CaServer> serverList)
	{
		waitForMemberCreated("serverList");
		// A CaServerList is kept by reference; any other list is copied into a new CaServerList
		// keyed by the server element name.
		if (serverList instanceof CaServerList)
		{
			this.serverList = (CaServerList) serverList;
		}
		else if (serverList != null)
		{
			this.serverList = new CaServerList(E_SERVER);
			this.serverList.addAll(serverList);
		}
	}

	@Override
	public void parseCurrentXmlElement(XmlReader reader) throws XmlException
	{
		if (E_CLUSTER_DISPLAY_NAME.equals(reader.getName()))
		{
			// The display name is parsed in full before readers are woken, so they never see a
			// partial value.
			clusterDisplayName = parseString(reader);
			notifyMemberCreated("clusterDisplayName");
		}
		else if (E_SERVER_LIST.equals(reader.getName()))
		{
			// The list is created and marked for parsing under the parse lock before waiting
			// readers are released.
			synchronized (parseInfo.parseLock)
			{
				serverList = new CaServerList(E_SERVER);
				serverList.setNeedsParse(true);
			}
			notifyMemberCreated("serverList");
			serverList.parseXml(reader);
		}
		else
		{
			super.parseCurrentXmlElement(reader);
		}
	}

	@Override
	public void writeXml(XmlWriter writer) throws XmlException
	{
		super.writeXml(writer);
		writeSimpleElement(writer, E_CLUSTER_DISPLAY_NAME, NAMESPACE, clusterDisplayName, true);
		// The last argument marks the list as required, unlike the optional lists of schema
		// document sets.
		writeListElement(writer, E_SERVER_LIST, NAMESPACE, E_SERVER, NAMESPACE, serverList, false, true);
	}

	@Override
	public void validate() 	throws CaValidationException
	{
		super.validate();
		validate("clusterDisplayName", clusterDisplayName, null, true);
		// Both the display name and the server list are required, so validation fails when either
		// is null.
		validate("serverList", serverList, E_SERVER, true);
	}

}
