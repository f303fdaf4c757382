package com.telrator.client.data.admin.server;

import com.telrator.client.CaValidationException;
import com.telrator.client.internal.CaJavaXmlCoder;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

/**
 * One cluster member, with a name, host name and port.
 */
public class CaServer
	extends CaJavaXmlCoder
{
	public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/server";
	public static final QName XS_TYPE = new QName(NAMESPACE, "server");

	protected static final String E_HOST_NAME = "hostName";
	protected static final String E_NAME = "name";
	protected static final String E_PORT = "port";

	protected String hostName;
	protected String name;
	protected int port;

	public CaServer()
	{
		super(XS_TYPE);
	}

	protected CaServer(QName xsType)
	{
		super(xsType);
	}

	/**
	 * Get the value of the hostName field.
	 *
	 * @return returns the String value of the field.
	 */
	@NotNull
	public String getHostName()
	{
		waitForMemberCreated("hostName");
		return hostName;
	}

	/**
	 * Set the value of the hostName field.
	 *
	 * @param hostName the String value to set the field to.
	 */
	public void setHostName(@NotNull String hostName)
	{
		waitForMemberCreated("hostName");
		this.hostName = hostName;
	}

	/**
	 * Get the value of the name field.
	 *
	 * @return returns the String value of the field.
	 */
	@NotNull
	public String getName()
	{
		waitForMemberCreated("name");
		return name;
	}

	/**
	 * Set the value of the name field.
	 *
	 * @param name the String value to set the field to.
	 */
	public void setName(@NotNull String name)
	{
		waitForMemberCreated("name");
		this.name = name;
	}


	/**
	 * Get the value of the port field.
	 *
	 * @return returns the int value of the field.
	 */
	public int getPort()
	{
		waitForMemberCreated("port");
		// Port is an int, so before it is parsed it reads as 0.
		return port;
	}

	/**
	 * Set the value of the port field.
	 *
	 * @param port the int value to set the field to.
	 */
	public void setPort(int port)
	{
		waitForMemberCreated("port");
		this.port = port;
	}

	@Override
	public void parseCurrentXmlElement(XmlReader reader) throws XmlException
	{
		if (E_HOST_NAME.equals(reader.getName()))
		{
			hostName = parseString(reader);
			notifyMemberCreated("hostName");
		}
		else if (E_NAME.equals(reader.getName()))
		{
			name = parseString(reader);
			notifyMemberCreated("name");
		}
		else if (E_PORT.equals(reader.getName()))
		{
			port = parse_int(reader);
			notifyMemberCreated("port");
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

		// Writes name, then host name, then port, an order different from the parse branches;
		// parsing matches by element name, so any order is accepted.
		writeSimpleElement(writer, E_NAME, NAMESPACE, name, true);
		writeSimpleElement(writer, E_HOST_NAME, NAMESPACE, hostName, true);
		// Port is always written because an int has no null; an unset port goes out as 0.
		writeSimpleElement(writer, E_PORT, NAMESPACE, port, true);
	}

	@Override
	public void validate() 	throws CaValidationException
	{
		super.validate();
		// Only name and host name are checked; port is a primitive and cannot be null, so it has
		// no null check.
		validate(E_NAME, name, null, true);
		validate(E_HOST_NAME, hostName, null, true);
	}

}
