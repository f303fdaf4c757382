package com.telrator.client.request.admin.server;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.request.util.common.CaBaseRequest;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * <strong>joinClusterRequest</strong>: Joins this server to the cluster of the specified
 * remote server.
 * <p>
 * Invoke returns {@link CaJoinClusterResponse}
 */
public class CaJoinClusterRequest
	extends CaBaseRequest
{
	/** The namespace of the schema. */
	public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/server";
	/** The QName of the request type. */
	public static final QName XS_TYPE = new QName(NAMESPACE, "joinClusterRequest");
	/** The request operation. */
	public static final String OPERATION = "joinCluster";

	/** The XML element name for {@link #remoteDomainName}. */
	protected static final String E_REMOTE_DOMAIN_NAME = "remoteDomainName";
	/** The XML element name for {@link #remoteHostName}. */
	protected static final String E_REMOTE_HOST_NAME = "remoteHostName";
	/** The XML element name for {@link #remotePassword}. */
	protected static final String E_REMOTE_PASSWORD = "remotePassword";
	/** The XML element name for {@link #remotePort}. */
	protected static final String E_REMOTE_PORT = "remotePort";
	/** The XML element name for {@link #remoteUserName}. */
	protected static final String E_REMOTE_USER_NAME = "remoteUserName";

	/** The domain of the remote server. */
	protected String remoteDomainName;
	/** The host name or IP address of the remote server. */
	protected String remoteHostName;
	/** The password used to authenticate to the remote server join the cluster. */
	protected String remotePassword;
	/** The port of the remote server. */
	protected Integer remotePort;
	/** The user name used to authenticate to the remote server join. */
	protected String remoteUserName;

	/**
	 * Constructs a new request object.
	 * @param session the session's connection information to the service
	 */
	public CaJoinClusterRequest(CaSession session)
	{
		// Sets the type and operation that the session uses to send this request.
		super(session, XS_TYPE, OPERATION);
	}

	@Override
	public CaJoinClusterResponse invoke() throws Exception
	{
		CaJoinClusterResponse response = new CaJoinClusterResponse();
		wsdlSession.invoke(this, response);
		return response;
	}

	/**
	 * @return the domain of the remote server
	 * @see #remoteDomainName
	 */
	@NotNull
	public String getRemoteDomainName()
	{
		// Every getter and setter waits for its member to be created before touching the field.
		waitForMemberCreated(E_REMOTE_DOMAIN_NAME);
		return remoteDomainName;
	}

	/**
	 * @param remoteDomainName the domain of the remote server to set
	 * @see #remoteDomainName
	 */
	public void setRemoteDomainName(@NotNull String remoteDomainName)
	{
		waitForMemberCreated(E_REMOTE_DOMAIN_NAME);
		this.remoteDomainName = remoteDomainName;
	}

	/**
	 * @return the host name or IP address of the remote server
	 * @see #remoteHostName
	 */
	@NotNull
	public String getRemoteHostName()
	{
		waitForMemberCreated(E_REMOTE_HOST_NAME);
		return remoteHostName;
	}

	/**
	 * @param remoteHostName the host name or IP address of the remote server to set
	 * @see #remoteHostName
	 */
	public void setRemoteHostName(@NotNull String remoteHostName)
	{
		waitForMemberCreated(E_REMOTE_HOST_NAME);
		this.remoteHostName = remoteHostName;
	}

	/**
	 * @return the password used to authenticate to the remote server join the cluster
	 * @see #remotePassword
	 */
	@NotNull
	public String getRemotePassword()
	{
		waitForMemberCreated(E_REMOTE_PASSWORD);
		return remotePassword;
	}

	/**
	 * @param remotePassword the password used to authenticate to the remote server join the cluster to set
	 * @see #remotePassword
	 */
	public void setRemotePassword(@NotNull String remotePassword)
	{
		waitForMemberCreated(E_REMOTE_PASSWORD);
		this.remotePassword = remotePassword;
	}

	/**
	 * @return the port of the remote server
	 * @see #remotePort
	 */
	@Nullable
	public Integer getRemotePort()
	{
		// The port is a nullable Integer because it is the only optional field of this request.
		waitForMemberCreated(E_REMOTE_PORT);
		return remotePort;
	}

	/**
	 * @param remotePort the port of the remote server to set
	 * @see #remotePort
	 */
	public void setRemotePort(@Nullable Integer remotePort)
	{
		waitForMemberCreated(E_REMOTE_PORT);
		this.remotePort = remotePort;
	}

	/**
	 * @return the user name used to authenticate to the remote server join
	 * @see #remoteUserName
	 */
	@NotNull
	public String getRemoteUserName()
	{
		waitForMemberCreated(E_REMOTE_USER_NAME);
		return remoteUserName;
	}

	/**
	 * @param remoteUserName the user name used to authenticate to the remote server join to set
	 * @see #remoteUserName
	 */
	public void setRemoteUserName(@NotNull String remoteUserName)
	{
		waitForMemberCreated(E_REMOTE_USER_NAME);
		this.remoteUserName = remoteUserName;
	}

	/**
	 * Elements are written in a fixed order: host, port, domain, user name, password. This order
	 * is not the order of the fields, and may be required by the message schema, so it should not
	 * be changed.
	 */
	@Override
	public void writeXml(XmlWriter writer) throws XmlException
	{
		super.writeXml(writer);
		writeSimpleElement(writer, E_REMOTE_HOST_NAME, NAMESPACE, remoteHostName, true);
		// The port is the only element marked optional; null may be left out while the other four
		// are required.
		writeSimpleElement(writer, E_REMOTE_PORT, NAMESPACE, remotePort, false);
		writeSimpleElement(writer, E_REMOTE_DOMAIN_NAME, NAMESPACE, remoteDomainName, true);
		writeSimpleElement(writer, E_REMOTE_USER_NAME, NAMESPACE, remoteUserName, true);
		// The password is written as plain element text into the request body.
		writeSimpleElement(writer, E_REMOTE_PASSWORD, NAMESPACE, remotePassword, true);
	}

	/**
	 * Checks host, port, domain, user name and password in the same order as they are written; all
	 * are required except the port.
	 */
	@Override
	public void validate() throws CaValidationException
	{
		super.validate();
		validate(E_REMOTE_HOST_NAME, remoteHostName, null, true);
		validate(E_REMOTE_PORT, remotePort, null, false);
		validate(E_REMOTE_DOMAIN_NAME, remoteDomainName, null, true);
		validate(E_REMOTE_USER_NAME, remoteUserName, null, true);
		validate(E_REMOTE_PASSWORD, remotePassword, null, true);
	}
}
