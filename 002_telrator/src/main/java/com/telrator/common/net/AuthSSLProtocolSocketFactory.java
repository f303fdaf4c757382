package com.telrator.common.net;

import com.telrator.common.CompositeRuntimeException;
import com.telrator.common.config.NewConfig;
import com.telrator.common.logging.Logger;
import com.telrator.common.security.EncryptedString;
import com.telrator.common.security.EncryptionBuffer;
import com.telrator.common.security.KeyStoreUtil;
import com.telrator.common.security.SecurityUtil;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.UnknownHostException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.util.Arrays;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;
import javax.security.cert.X509Certificate;

import org.apache.commons.httpclient.ConnectTimeoutException;
import org.apache.commons.httpclient.params.HttpConnectionParams;
import org.apache.commons.httpclient.protocol.SecureProtocolSocketFactory;

/**
 * <p>AuthSSLProtocolSocketFactory can be used to validate the identity of the HTTPS server
 * against a list of trusted certificates and to authenticate to the HTTPS server
 * using a private key.
 */
public class AuthSSLProtocolSocketFactory implements SecureProtocolSocketFactory {

	/**
	 * Every socket from this factory is built from one lazily created SSLContext; each socket then
	 * gets its protocols, client-auth mode and optional hostname check.
	 */
	private static final Logger logger = Logger.getLogger (AuthSSLProtocolSocketFactory.class);

	private KeyStore keystore = null;
	private String encryptedKeystorePassword = null;
	private KeyStore truststore = null;
	/**
	 * Built on first use by getSSLContext() and shared by all sockets this factory creates.
	 */
	private SSLContext sslcontext = null;
	private boolean verifyHostname = true;
	private boolean enableClientAuthentication = false;
	/**
	 * Stays null when KeyStoreUtil reports no encryption mode, so the key manager skips the preset
	 * alias.
	 */
	private String alias = null;

	private static final String JAVAX_DEBUG_PROPERTY = "javax.net.debug";
	private static final String JAVAX_DEBUG_ARGS = "all";
	/**
	 * Static, so the diagnostics setup runs at most once per class loader.
	 */
	private static boolean diagnosticsAreSetUp = false;


// Constructors -------------------------------------------------------------
	/**
	 * Constructor for AuthSSLProtocolSocketFactory.
	 *
	 * @param   keystore           The keystore.
	 * @param   keystorePassword   The keystore password.
	 * @param   truststore         The truststore.
	 * @param   validateHostname   Whether to verify the server hostname during an SSL connection.
	 * @param   enableClientAuthentication  Whether to enable client authentication.
	 *
	 * @throws  AuthSSLInitializationError  if keys cannot be loaded from keystore/truststore
	 *                                      or ssl context cannot be initialized.
	 */
	public AuthSSLProtocolSocketFactory (KeyStore keystore, String keystorePassword, KeyStore truststore, boolean validateHostname, boolean enableClientAuthentication) {
		super();
		this.keystore = keystore;
		this.encryptedKeystorePassword = keystorePassword;
		this.truststore = truststore;
		this.enableClientAuthentication = enableClientAuthentication;
		this.verifyHostname = validateHostname;

		// The preset alias comes from one of two config keys, depending on the strong encryption
		// mode.
		Boolean strongMode = KeyStoreUtil.isUseStrongEncryptionMode();
		if (strongMode != null) {
			if (strongMode) {
				this.alias = NewConfig.getString ("/sources/communications/strongKeystoreKeyAlias");
			} else {
				this.alias = NewConfig.getString ("/sources/communications/keystoreKeyAlias");
			}
		}

		// With debug logging on, the SSL context is built here, so an AuthSSLInitializationError
		// can come from the constructor; otherwise it comes from the first createSocket call.
		if (logger.isDebug()) {
			logger.debug ("");
			logger.debug ("enable client authentication " + this.enableClientAuthentication);
			logger.debug ("hostname verification " + verifyHostname);
			logger.debug ("");
			logger.debug ("AuthSSLProtocolSocketFactory(KeyStore, String, KeyStore, boolean) SSL info");
			logger.debug ("protocol \"" + getSSLContext().getProtocol() + "\"");
			logger.debug ("");	
			logger.debug ("cipher suites server (default) " + Arrays.asList (getSSLContext().getServerSocketFactory().getDefaultCipherSuites()));
			logger.debug ("cipher suites server (supported) " + Arrays.asList (getSSLContext().getServerSocketFactory().getSupportedCipherSuites()));
			logger.debug ("");	
			logger.debug ("cipher suites client (default) " + Arrays.asList (getSSLContext().getSocketFactory().getDefaultCipherSuites()));
			logger.debug ("cipher suites client (supported) " + Arrays.asList (getSSLContext().getSocketFactory().getSupportedCipherSuites()));
		}
	}

	/**
	 * Builds one key manager that wraps the default-algorithm managers, so the preset alias and
	 * issuer matching are tried before the stock selection.
	 */
	private static KeyManager[] createKeyManagers (final KeyStore keystore, final String encryptedPassword, String alias)
		throws KeyStoreException, NoSuchAlgorithmException, UnrecoverableKeyException {

		if (keystore == null)
			throw new IllegalArgumentException ("Keystore may not be null");
		if (logger.isDebug())
			logger.debug ("Initializing key manager");

		KeyManagerFactory kmfactory = null;
		kmfactory = KeyManagerFactory.getInstance (KeyManagerFactory.getDefaultAlgorithm());

		char[] pwdCharBuffer = null;
		try {
			// The assignment sits inside the call so the finally block can wipe the decrypted
			// password even when init throws; a null password is passed through as null.
			kmfactory.init (keystore, encryptedPassword != null ? (pwdCharBuffer = EncryptedString.createFromEncryptedText (encryptedPassword).getClearTextChars().getCharArray()) : null);
		} finally {
			// Runs whether or not init succeeded.
			EncryptionBuffer.wipeArray (pwdCharBuffer);
		}
		
		return new KeyManager[] {new AuthSSLX509ExtendedKeyManager (keystore, kmfactory.getKeyManagers(), alias)};
	}

	/**
	 * Builds trust managers from the given store and wraps each X509TrustManager in
	 * AuthSSLX509TrustManager; managers of other types are returned unchanged.
	 */
	private static TrustManager[] createTrustManagers (final KeyStore keystore)
		throws KeyStoreException, NoSuchAlgorithmException {

		if (keystore == null)
			throw new IllegalArgumentException ("Keystore may not be null");
		if (logger.isDebug())
			logger.debug ("Initializing trust manager");

		TrustManagerFactory tmfactory = TrustManagerFactory.getInstance (TrustManagerFactory.getDefaultAlgorithm());
		tmfactory.init (keystore);
		TrustManager[] trustmanagers = tmfactory.getTrustManagers();
		for (int i = 0; i < trustmanagers.length; i++) {
			if (trustmanagers[i] instanceof X509TrustManager) {
				trustmanagers[i] = new AuthSSLX509TrustManager ((X509TrustManager)trustmanagers[i]);
			}
		}
		return trustmanagers;
	}

	/**
	 * A null keystore or truststore leaves that manager array null, so SSLContext.init uses the
	 * JSSE defaults for it.
	 */
	private SSLContext createSSLContext() {
		// NoSuchAlgorithmException and KeyStoreException are subclasses of
		// GeneralSecurityException, so their catches must stay ahead of it;
		// UnrecoverableKeyException and KeyManagementException end in the last catch.
		try {
			KeyManager[] keymanagers = null;
			TrustManager[] trustmanagers = null;

			if (this.keystore != null) {
				if (logger.isDebug()) {
					logger.debug ("");
					logger.debug ("createSSLContext()");
					try {
						logger.debug (KeyStoreUtil.printKeyStore (keystore, encryptedKeystorePassword));
					} catch (Exception e) {
						logger.debug (e.getMessage(), e);
					}
				}
				keymanagers = createKeyManagers (this.keystore, this.encryptedKeystorePassword, alias);
			}

			if (this.truststore != null) {
				if (logger.isDebug()) {
					logger.debug ("");
					logger.debug ("createTrustManagers info:");
					try {
						logger.debug (KeyStoreUtil.printTrustStore (truststore));
					} catch (Exception e) {
						logger.debug (e.getMessage(), e);
					}
				}
				trustmanagers = createTrustManagers (this.truststore);
			}

			SSLContext sslcontext = SSLContext.getInstance ("TLS");
			// A null SecureRandom lets the provider choose its default source.
			sslcontext.init (keymanagers, trustmanagers, null);
			return sslcontext;

		} catch (NoSuchAlgorithmException e) {
			logger.log (e.getMessage(), e);
			throw new AuthSSLInitializationError ("Unsupported algorithm exception: " + e.getMessage());
		} catch (KeyStoreException e) {
			logger.debug (e.getMessage(), e);
			throw new AuthSSLInitializationError ("Keystore exception: " + e.getMessage());
		} catch (GeneralSecurityException e) {
			logger.log (e.getMessage(), e);
			throw new AuthSSLInitializationError ("Key management exception: " + e.getMessage());
		}
	}

	/**
	 * Creates the context once and reuses it; failures are thrown as AuthSSLInitializationError.
	 */
	private SSLContext getSSLContext() {
		if (this.sslcontext == null) {
			this.sslcontext = createSSLContext();
		}
		return this.sslcontext;
	}

	/**
	 * Creates a new SSL socket connected to the given host.
	 *
	 * @param host the host name/IP
	 * @param port the port on the host
	 * @param clientHost the local host name/IP to bind the socket to
	 * @param clientPort the port on the local host to bind the socket to
	 *
	 * @return Socket a new socket
	 *
	 * @throws IOException if an I/O error occurs while creating the socket
	 * @throws UnknownHostException if the IP address of the host cannot be determined
	 */
	@Override
	public final Socket createSocket (
		final String host,
		final int port,
		final InetAddress clientHost,
		final int clientPort
	) throws IOException, UnknownHostException {
		
		SSLSocketFactory sf = getSSLContext().getSocketFactory();
		SSLSocket sslSocket = (SSLSocket) sf.createSocket (host, port, clientHost, clientPort);
		// Protocols must be set before verifyHostname, because getSession() there starts the
		// handshake.
		SecurityUtil.setEnabledSSLProtocols (sslSocket);
		// true requires a peer certificate; false only requests one.
		if (enableClientAuthentication) {
			sslSocket.setNeedClientAuth (true);
		} else {
			sslSocket.setWantClientAuth (true);
		}
		if (verifyHostname) {
			// Happens before the socket is returned, so a hostname mismatch surfaces as an
			// exception from createSocket.
			verifyHostname (sslSocket);
		}

		if (logger.isDebug()) {
			logger.debug ("");
			logger.debug ("createSocket(String, int, InetAddress, int)");
			logger.debug ("");
			logger.debug ("ssl socket factory settings:");
			logger.debug ("cipher suites (default) " + Arrays.asList (sf.getDefaultCipherSuites()));
			logger.debug ("cipher suites (supported) " + Arrays.asList (sf.getSupportedCipherSuites()));
			logger.debug ("");
			logger.debug("ssl socket settings:");
			logger.debug ("protocol (supported) " + Arrays.asList (sslSocket.getSupportedProtocols()));
			logger.debug ("use client mode " + sslSocket.getUseClientMode());
			logger.debug ("want client auth " + sslSocket.getWantClientAuth());
			logger.debug ("need client auth " + sslSocket.getNeedClientAuth());
			logger.debug ("cipher suites (supported) " + Arrays.asList (sslSocket.getSupportedCipherSuites()));
			logger.debug ("protocol (enabled) " + Arrays.asList (sslSocket.getEnabledProtocols()));
			logger.debug ("cipher suites (enabled) " + Arrays.asList (sslSocket.getEnabledCipherSuites()));
			logger.debug ("\n");
		}		
		return sslSocket;
	}	

	/**
	 * Creates a new SSL socket connected to the given host.
	 *
	 * @param host the host name/IP
	 * @param port the port on the host
	 *
	 * @return Socket a new socket
	 *
	 * @throws IOException if an I/O error occurs while creating the socket
	 * @throws UnknownHostException if the IP address of the host cannot be determined
	 */
	@Override
	public final Socket createSocket (
		final String host,
		final int port
	) throws IOException, UnknownHostException {
		SSLSocketFactory sf = getSSLContext().getSocketFactory();
		SSLSocket sslSocket = (SSLSocket) getSSLContext().getSocketFactory().createSocket(host, port);
		SecurityUtil.setEnabledSSLProtocols (sslSocket);
		if (enableClientAuthentication) {
			sslSocket.setNeedClientAuth (true);
		} else {
			sslSocket.setWantClientAuth (true);
		}
		
		if (verifyHostname) {
			verifyHostname (sslSocket);
		}

		if (logger.isDebug()) {
			logger.debug ("");
			logger.debug ("createSocket(String, int)");
			logger.debug ("");
			logger.debug ("ssl socket factory settings:");
			logger.debug ("cipher suites (default) " + Arrays.asList (sf.getDefaultCipherSuites()));
			logger.debug ("cipher suites (supported) " + Arrays.asList (sf.getSupportedCipherSuites()));
			logger.debug ("");
			logger.debug ("ssl socket settings:");
			logger.debug ("protocol (supported) " + Arrays.asList (sslSocket.getSupportedProtocols()));
			logger.debug ("use client mode " + sslSocket.getUseClientMode());
			logger.debug ("want client auth " + sslSocket.getWantClientAuth());
			logger.debug ("need client auth " + sslSocket.getNeedClientAuth());
			logger.debug ("cipher suites (supported) " + Arrays.asList (sslSocket.getSupportedCipherSuites()));
			logger.debug ("protocol (enabled) " + Arrays.asList (sslSocket.getEnabledProtocols()));
			logger.debug ("cipher suites (enabled) " + Arrays.asList (sslSocket.getEnabledCipherSuites()));
			logger.debug ("\n");
		}
		return sslSocket;
	}	

	@Override
	public final Socket createSocket (
		final Socket socket,
		final String host,
		final int port,
		final boolean autoClose
	) throws IOException, UnknownHostException {
		SSLSocketFactory sf = getSSLContext().getSocketFactory();
		// Layers TLS over an already connected socket; autoClose decides whether closing the SSL
		// socket also closes the one underneath.
		SSLSocket sslSocket = (SSLSocket) getSSLContext().getSocketFactory().createSocket (socket, host, port, autoClose);
		SecurityUtil.setEnabledSSLProtocols (sslSocket);
		if (enableClientAuthentication) {
			sslSocket.setNeedClientAuth (true);
		} else {
			sslSocket.setWantClientAuth (true);
		}
		if (verifyHostname) {
			verifyHostname (sslSocket);
		}

		if (logger.isDebug()) {
			logger.debug ("");
			logger.debug ("createSocket(Socket, String, int, boolean)");
			logger.debug ("");
			logger.debug ("ssl socket factory settings:");
			logger.debug ("cipher suites (default) " + Arrays.asList (sf.getDefaultCipherSuites()));
			logger.debug ("cipher suites (supported) " + Arrays.asList (sf.getSupportedCipherSuites()));
			logger.debug ("");
			logger.debug ("ssl socket settings:");
			logger.debug ("protocol (supported) " + Arrays.asList (sslSocket.getSupportedProtocols()));
			logger.debug ("use client mode " + sslSocket.getUseClientMode());
			logger.debug ("want client auth " + sslSocket.getWantClientAuth());
			logger.debug ("need client auth " + sslSocket.getNeedClientAuth());
			logger.debug ("cipher suites (supported) " + Arrays.asList (sslSocket.getSupportedCipherSuites()));
			logger.debug ("protocol (enabled) " + Arrays.asList (sslSocket.getEnabledProtocols()));
			logger.debug ("cipher suites (enabled) " + Arrays.asList (sslSocket.getEnabledCipherSuites()));
			logger.debug ("\n");
		}
		return sslSocket;
	}

	/**
	 * Attempts to get a new socket connection to the given host within the given time limit.
	 * A connection timeout of 0 means no time limit.
	 *
	 * @param host the host name/IP
	 * @param port the port on the host
	 * @param localAddress the local host name/IP to bind the socket to
	 * @param localPort the port on the local host to bind the socket to
	 * @param params {@link HttpConnectionParams Http connection parameters}
	 *
	 * @return Socket a new socket
	 *
	 * @throws IOException if an I/O error occurs while creating the socket
	 * @throws UnknownHostException if the IP address of the host cannot be determined
	 */
	@Override
	public final Socket createSocket (
		final String host,
		final int port,
		final InetAddress localAddress,
		final int localPort,
		final HttpConnectionParams params
	) throws IOException, UnknownHostException, ConnectTimeoutException {

		// The connection timeout is read from params, so null is rejected up front.
		if (params == null)
			throw new IllegalArgumentException ("Parameters may not be null");

		int timeout = params.getConnectionTimeout();
		SSLSocketFactory sf = getSSLContext().getSocketFactory();
		SSLSocket sslSocket = null;
		// A timeout of 0 means no limit, so the factory's connecting createSocket is used
		// directly.
		if (timeout == 0) {
			sslSocket = (SSLSocket) sf.createSocket (host, port, localAddress, localPort);
			SecurityUtil.setEnabledSSLProtocols (sslSocket);

		} else {
			// Created unconnected so that protocols are set, and the bind happens, before connect
			// applies the timeout.
			sslSocket = (SSLSocket) sf.createSocket();
			SecurityUtil.setEnabledSSLProtocols (sslSocket);
			SocketAddress localaddr = new InetSocketAddress (localAddress, localPort);
			SocketAddress remoteaddr = new InetSocketAddress (host, port);
			sslSocket.bind (localaddr);
			sslSocket.connect (remoteaddr, timeout);
			// The read timeout from params is applied only in this timed branch.
			sslSocket.setSoTimeout (params.getSoTimeout());
		}

		if (enableClientAuthentication) {
			sslSocket.setNeedClientAuth (true);
		} else {
			sslSocket.setWantClientAuth (true);
		}
		if (verifyHostname) {
			verifyHostname (sslSocket);
		}

		if (logger.isDebug()) {
			logger.debug ("");
			logger.debug ("createSocket(String, int, InetAddress, int, HttpConnectionParams)");
			logger.debug ("");
			logger.debug ("ssl socket factory settings:");
			logger.debug ("cipher suites (default) " + Arrays.asList (sf.getDefaultCipherSuites()));
			logger.debug ("cipher suites (supported) " + Arrays.asList (sf.getSupportedCipherSuites()));
			logger.debug ("");
			logger.debug ("ssl socket settings:");
			logger.debug ("protocol (supported) " + Arrays.asList (sslSocket.getSupportedProtocols()));
			logger.debug ("use client mode " + sslSocket.getUseClientMode());
			logger.debug ("want client auth " + sslSocket.getWantClientAuth());
			logger.debug ("need client auth " + sslSocket.getNeedClientAuth());
			logger.debug ("cipher suites (supported) " + Arrays.asList (sslSocket.getSupportedCipherSuites()));
			logger.debug ("protocol (enabled) " + Arrays.asList (sslSocket.getEnabledProtocols()));
			logger.debug ("cipher suites (enabled) " + Arrays.asList (sslSocket.getEnabledCipherSuites()));
			logger.debug ("\n");
		}
		return sslSocket;
	}

	/**
	 * Checks that the CN of the peer's first certificate matches the peer host name. The check is
	 * skipped for a "localhost" peer.
	 */
	private void verifyHostname (SSLSocket socket)
		throws SSLPeerUnverifiedException, UnknownHostException {

		// Rechecks the flag so the method is a no-op when verification is off, whoever calls it.
		if (!this.verifyHostname) {
			return;
		}

		// getSession() runs the handshake if it has not run. A failed handshake does not throw
		// here; the certificate call below throws instead.
		SSLSession session = socket.getSession();
		String hostname = session.getPeerHost();

		// A "localhost" peer is not validated
		if (hostname != null && hostname.trim().equalsIgnoreCase ("localhost")) {
			return;
		}

		try {
			// Only checks that the name resolves; the address is not used.
			InetAddress.getByName (hostname);
		} catch (UnknownHostException uhe) {
			throw new UnknownHostException ("Could not resolve SSL sessions server hostname: " + hostname);
		}

		// Throws SSLPeerUnverifiedException itself if the peer was not authenticated.
		X509Certificate[] certs = session.getPeerCertificateChain();
		if (certs == null || certs.length == 0) {
			throw new SSLPeerUnverifiedException ("No server certificates found!");
		}

		// get the servers DN in its string representation
		String dn = certs[0].getSubjectDN().getName();

		if (logger.isDebug()) {
			logger.debug ("Server certificate chain:");
			for (int i = 0; i < certs.length; i++) {
				logger.debug ("X509Certificate[" + i + "]=" + certs[i]);
			}
		}

		// get the common name from the first certificate
		String cn = getCN (dn);
		// cn is null when the subject DN has no CN.
		if (SecurityUtils.hostnameMatch (hostname, cn)) {
			if (logger.isDebug()) {
				logger.debug ("Target hostname valid: " + cn);
			}
		} else {
			throw new SSLPeerUnverifiedException (
			      "HTTPS hostname invalid: expected '" + hostname + "', received '" + cn + "'");
		}
	}

	/**
	 * Returns the CN (common name) of a given DN, or <code>null</code> if not found.
	 *
	 * @param dn the DN string.
	 */
	private String getCN (String dn) {
		// For "CN=db01,OU=Ops": CN= is at index 0, the rest is "db01,OU=Ops", the loop stops at
		// index 4, and "db01" is returned.
		int i = 0;
		i = dn.indexOf ("CN=");
		if (i == -1) {
			return null;
		}
		// get the remaining DN without CN=
		dn = dn.substring (i + 3);
		char[] dncs = dn.toCharArray();
		// stop at the first unescaped comma
		for (i = 0; i < dncs.length; i++) {
			// An escaped comma stays in the result: "CN=a\,b,O=x" gives "a\,b".
			if (dncs[i] == ','  && i > 0 && dncs[i - 1] != '\\') {
				break;
			}
		}
		return dn.substring (0, i);
	}

	/**
	 * Set up SSL diagnostics from the configuration and keep them in sync with later config changes.
	 */
	public static void setUpSSLDiagnostics() {

		// If the config read throws, the flag stays false, so a later call tries again.
		try {
			if (!diagnosticsAreSetUp) {
				boolean logEncryptedSSLMessage = NewConfig.getBoolean ("/server/communications/generateSSLDiagnostics");
				if (logEncryptedSSLMessage)
					System.setProperty(JAVAX_DEBUG_PROPERTY, JAVAX_DEBUG_ARGS);

				// Keeps javax.net.debug in step with later config changes: set to "all" when true,
				// cleared when false.
				NewConfig.addPropertyChangeListener (new PropertyChangeListener() {
					@Override
					public void propertyChange (PropertyChangeEvent evt) {

						// Only react to changes of the SSL diagnostics setting
						if (evt.getPropertyName().equalsIgnoreCase ("/server/communications/generateSSLDiagnostics")) {
							// Assumes the new value of this setting is a Boolean; any other type
							// throws ClassCastException.
							if (((Boolean) evt.getNewValue()).booleanValue()) {
								System.setProperty(JAVAX_DEBUG_PROPERTY, JAVAX_DEBUG_ARGS);
							} else {
								System.clearProperty(JAVAX_DEBUG_PROPERTY);
							}
						}
					}
				});
			}
			diagnosticsAreSetUp = true;
		} catch (CompositeRuntimeException cre) {
			// ignore
		}
	}
}
