package com.telrator.common.net;

import com.telrator.common.security.SecurityUtil;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import org.apache.commons.httpclient.ConnectTimeoutException;
import org.apache.commons.httpclient.params.HttpConnectionParams;
import org.apache.commons.httpclient.protocol.SecureProtocolSocketFactory;

/**
 * SSL sockets from the JVM's default SSL socket factory (default key and trust stores). With
 * hostname verification on, the handshake fails unless the server certificate names the host the
 * socket connects to.
 */
public class StrictSSLProtocolSocketFactory implements SecureProtocolSocketFactory {

	private final boolean verifyHostname;

	public StrictSSLProtocolSocketFactory (boolean verifyHostname) {
		this.verifyHostname = verifyHostname;
	}

	@Override
	public Socket createSocket (String host, int port, InetAddress clientHost, int clientPort) throws IOException, UnknownHostException {
		// prepare runs before the first read or write, which is when the handshake starts, so the
		// protocol and hostname settings still apply to this connected socket.
		return prepare ((SSLSocket) factory().createSocket (host, port, clientHost, clientPort));
	}

	@Override
	public Socket createSocket (String host, int port, InetAddress localAddress, int localPort, HttpConnectionParams params)
		throws IOException, UnknownHostException, ConnectTimeoutException {
		if (params == null)
			throw new IllegalArgumentException ("Parameters may not be null");
		int timeout = params.getConnectionTimeout();
		// A connection timeout of 0 means none, so the plain connecting call is used.
		if (timeout == 0) {
			return createSocket (host, port, localAddress, localPort);
		}
		// Created unconnected so that connect can take the timeout.
		SSLSocket socket = prepare ((SSLSocket) factory().createSocket());
		socket.bind (new InetSocketAddress (localAddress, localPort));
		socket.connect (new InetSocketAddress (host, port), timeout);
		return socket;
	}

	@Override
	public Socket createSocket (String host, int port) throws IOException, UnknownHostException {
		return prepare ((SSLSocket) factory().createSocket (host, port));
	}

	@Override
	public Socket createSocket (Socket socket, String host, int port, boolean autoClose) throws IOException, UnknownHostException {
		// Layers TLS over an existing connection; host names the server whose certificate is
		// checked.
		return prepare ((SSLSocket) factory().createSocket (socket, host, port, autoClose));
	}

	private static SSLSocketFactory factory() {
		return (SSLSocketFactory) SSLSocketFactory.getDefault();
	}

	private SSLSocket prepare (SSLSocket socket) {
		SecurityUtil.setEnabledSSLProtocols (socket);
		if (verifyHostname) {
			SSLParameters params = socket.getSSLParameters();
			// Makes the handshake check the server certificate against the host name as HTTPS
			// does.
			params.setEndpointIdentificationAlgorithm ("HTTPS");
			socket.setSSLParameters (params);
		}
		return socket;
	}
}
