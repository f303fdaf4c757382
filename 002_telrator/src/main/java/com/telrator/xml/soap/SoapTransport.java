package com.telrator.xml.soap;

import com.telrator.common.Base64;
import com.telrator.common.logging.Logger;
import com.telrator.common.net.SecurityUtils;
import com.telrator.common.net.StrictSSLProtocolSocketFactory;
import com.telrator.common.security.EncryptedString;
import com.telrator.common.security.EncryptionBuffer;
import com.telrator.common.security.authentication.kerberos.NegotiateCredentials;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;
import com.telrator.xml.stream.StreamReader;
import com.google.common.primitives.Bytes;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.URI;
import java.net.URISyntaxException;

import org.apache.commons.httpclient.Header;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpMethod;
import org.apache.commons.httpclient.MultiThreadedHttpConnectionManager;
import org.apache.commons.httpclient.auth.AuthScope;
import org.apache.commons.httpclient.methods.PostMethod;
import org.apache.commons.httpclient.protocol.Protocol;
import org.apache.commons.httpclient.protocol.SecureProtocolSocketFactory;

/**
 * This class posts the request as POST request and returns the response as a stream or an XML reader.
 * 
 */
public class SoapTransport {

	/**
	 * Posts a SOAP or XML request over HTTP and returns the response body as a stream or an
	 * XmlReader.
	 */
	protected static final Logger logger = Logger.getLogger(SoapTransport.class);

	protected String login;
	protected String password;
	protected String soapAddressLocation;
	protected String soapAction;
	protected boolean disableHostnameVerification;

	protected HttpClient client;
	/**
	 * Shared by all instances; each send() creates a new HttpClient over this pooled manager.
	 */
	protected static MultiThreadedHttpConnectionManager connMgr = new MultiThreadedHttpConnectionManager();
	protected String hostName;

	protected boolean sso;
	protected String spn;
	protected java.util.Map sharedStat;
	protected java.util.Map options;
	
	protected SecureProtocolSocketFactory sslSocketFactory;

	/**
	 * The constructor
	 * 
	 * @param soapAddressLocation
	 *            url to send the request to.
	 * @param soapAction
	 *            (optional) name of the action to use.
	 * @param login
	 *            (optional) username+domain use for authentication.
	 * @param password
	 *            (optional) user password use for authentication.
	 * @param disableHostnameVerification
	 *            Disable hostname verification.
	 */
	public SoapTransport(String soapAddressLocation, String soapAction, String login, String password, boolean disableHostnameVerification) {
		this.login = login;
		this.password = password;
		this.soapAddressLocation = soapAddressLocation;
		this.soapAction = soapAction;
		this.disableHostnameVerification = disableHostnameVerification;

		// Get local host name for Via header
		try {
			// The canonical local host name goes in the Via header. If lookup fails for any
			// reason, "unknown" is sent.
			hostName = InetAddress.getLocalHost().getCanonicalHostName();
		} catch (Exception e) {
			hostName = "unknown";
		}
	}

	/**
	 * The constructor
	 * 
	 * @param soapAddressLocation
	 *            url to send the request to.
	 * @param soapAction
	 *            (optional) name of the action to use.
	 * @param login
	 *            (optional) username+domain use for authentication.
	 * @param password
	 *            (optional) user password use for authentication.
	 * @param disableHostnameVerification
	 *            Disable hostname verification.
	 * @param hostName
	 *            the host name to use in the Via header.
	 */
	public SoapTransport(String soapAddressLocation, String soapAction, String login, String password, boolean disableHostnameVerification,
			String hostName) {
		this.login = login;
		this.password = password;
		this.soapAddressLocation = soapAddressLocation;
		this.soapAction = soapAction;
		this.disableHostnameVerification = disableHostnameVerification;
		this.hostName = hostName;
	}

	/**
	 * The constructor
	 * 
	 * @param soapAddressLocation
	 *            url to send the request to.
	 * @param soapAction
	 *            (optional) name of the action to use.
	 * @param login
	 *            (optional) username+domain use for authentication.
	 * @param password
	 *            (optional) user password use for authentication.
	 * @param disableHostnameVerification
	 *            Disable hostname verification.
	 * @param hostName
	 *            the host name to use in the Via header.
	 * @param sso
	 *            (optional) Set to true if single sign on is to be used.
	 * @param spn
	 *            (optional) Service Principal Name to use in the authentication.
	 * @param sharedStat
	 *            (optional) shared state passed to the negotiate credentials.
	 * @param options
	 *            (optional) options passed to the negotiate credentials.
	 * 
	 */
	public SoapTransport(String soapAddressLocation, String soapAction, String login, String password, boolean disableHostnameVerification,
			String hostName, boolean sso, String spn, java.util.Map sharedStat, java.util.Map options) {
		this.login = login;
		this.password = password;
		this.soapAddressLocation = soapAddressLocation;
		this.soapAction = soapAction;
		this.disableHostnameVerification = disableHostnameVerification;
		this.hostName = hostName;
		this.sso = sso;
		this.spn = spn;
		this.sharedStat = sharedStat;
		this.options = options;
	}

	/**
	 * The constructor
	 * 
	 * @param soapAddressLocation
	 *            url to send the request to.
	 * @param soapAction
	 *            (optional) name of the action to use.
	 * @param login
	 *            (optional) username+domain use for authentication.
	 * @param password
	 *            (optional) user password use for authentication.
	 * @param disableHostnameVerification
	 *            Disable hostname verification.
	 * @param hostName
	 *            the host name to use in the Via header.
	 * @param sso
	 *            (optional) Set to true if single sign on is to be used.
	 * @param spn
	 *            (optional) Service Principal Name to use in the authentication.
	 * @param sharedStat
	 *            (optional) shared state passed to the negotiate credentials.
	 * @param options
	 *            (optional) options passed to the negotiate credentials.
	 * @param sslSocketFactory
	 *                      The SSL Socket Factory to use to when the server connection is secured.
	 */
	public SoapTransport(String soapAddressLocation, String soapAction, String login, String password, boolean disableHostnameVerification,
			String hostName, boolean sso, String spn, java.util.Map sharedStat, java.util.Map options, SecureProtocolSocketFactory sslSocketFactory) {
		this.login = login;
		this.password = password;
		this.soapAddressLocation = soapAddressLocation;
		this.soapAction = soapAction;
		this.disableHostnameVerification = disableHostnameVerification;
		this.hostName = hostName;
		this.sso = sso;
		this.spn = spn;
		this.sharedStat = sharedStat;
		this.options = options;
		this.sslSocketFactory = sslSocketFactory;
	}

	/**
	 * Sends a request to an HTTP listener.
	 * 
	 * @param xmlRequest
	 *            the request to send.
	 * @return the reply from the server.
	 * @throws IOException
	 * @throws XmlException
	 */
	public XmlReader sendXml(String xmlRequest) throws IOException, XmlException {
		InputStream is = send(xmlRequest);
		return new StreamReader(soapAddressLocation, "utf-8", is);
	}

	/**
	 * Sends a request to an HTTP listener.
	 * 
	 * @param xmlRequest
	 *            the request to send.
	 * @return the reply from the server.
	 */
	public InputStream send(String xmlRequest) throws IOException {
		if (logger.isDebug()) {
			logger.debug("sending request to " + soapAddressLocation + "\n" + xmlRequest);
		}

		// A new client on every call, so credentials and host settings from an earlier send never
		// carry over.
		client = new HttpClient(connMgr);

		SecurityUtils.setDefaultSchemePriority(client);

		if (soapAddressLocation.toLowerCase().startsWith("https")) {
			// The factory built here is never assigned, so this branch does not change the
			// connection.
			if (disableHostnameVerification && sslSocketFactory == null) {
				// Disable hostname verification
				new StrictSSLProtocolSocketFactory(false);
			}

			// If we've been given a different SSLSocketFactory to use with 
			// the connections, then use that
			if (sslSocketFactory != null) {
				URI uri = null;
				try {
					uri = new URI(soapAddressLocation);
				} catch (URISyntaxException e) {
					throw new IOException(e);
				}
				// Registering the protocol changes the "https" handler for the whole JVM, not just
				// this client. Port 443 is only the default; the host configuration uses the port
				// from the URI.
				Protocol p = new Protocol("https", sslSocketFactory, 443);
				Protocol.registerProtocol("https", p);
				client.getHostConfiguration().setHost(uri.getHost(), uri.getPort(), p);
				
			}
		}

		PostMethod method = new PostMethod(soapAddressLocation);
		// Authentication is done only when a login is given. A null or empty password is treated
		// as empty.
		if (login != null && login.length() > 0) {
			if (password == null || password.length() == 0) {
				password = "";
			}

			method.setDoAuthentication(true);

			// check if we should do negotiation
			if (sso && (login == null || !login.startsWith("?sessionToken="))) {
				SecurityUtils.enableNegotiateAuthentication(client, false);

				method.removeRequestHeader("Connection");

				client.getState().setCredentials(AuthScope.ANY, new NegotiateCredentials(spn, sharedStat, options));

			} else { // normal basic authentication
				// Pass our credentials to the server
				client.getState().setAuthenticationPreemptive(true);

				byte[] pwdBuf = null;
				byte[] buf = null;
				try {
					if (password.length() > 0) {
						// The password is held as bytes so that both buffers can be wiped in
						// finally once the header is built. Any failure leaves the request without
						// an Authorization header.
						pwdBuf = EncryptedString.getEncryptedString(password).getClearTextBytes().getByteArray();
					} else {
						pwdBuf = new byte[0];
					}
					String encValue = null;
					buf = Bytes.concat(EncryptionBuffer.getBytes(login), EncryptionBuffer.getBytes(":"), pwdBuf);
					encValue = Base64.byteArrayToBase64(buf);

					// The header value is the Base64 of "login:password".
					method.addRequestHeader("Authorization", "Basic " + encValue);
				} catch (Exception e) {// ignore
				} finally {
					EncryptionBuffer.wipeArray(pwdBuf);
					EncryptionBuffer.wipeArray(buf);
				}
			}
		}

		// Set Via header.
		method.setRequestHeader("Via", "1.1 " + hostName);

		method.setRequestHeader("Content-Type", "text/xml; charset=UTF-8");
		method.setRequestBody(xmlRequest);

		if (soapAction != null) {
			method.setRequestHeader("SOAPAction", "\"" + soapAction + "\"");
		}

		// Configure for utf-8 credentials encoding
		client.getParams().setParameter("http.protocol.credential-charset", "UTF-8");

		// The status is kept for later; the body is read before a non-200 status is turned into an
		// exception.
		int status = client.executeMethod(method);

		// use a ResponseStream that will work like a normal InputStream but will release the connection
		// when reading is complete or the stream is closed.
		InputStream responseStream = null;
		// In debug mode the whole body is read into memory and the connection is released at once.
		// getBytes() uses the platform charset, while sendXml decodes it as UTF-8.
		if (logger.isDebug()) {
			String response = method.getResponseBodyAsString();
			method.releaseConnection();
			logger.debug("reading response from " + soapAddressLocation + "\n" + response.toString());
			responseStream = new ByteArrayInputStream(response.getBytes());

		} else {
			// Otherwise the connection stays open until the caller finishes reading or closes the
			// stream.
			responseStream = new ResponseStream(new BufferedInputStream(method.getResponseBodyAsStream()), method);
		}

		// here we actually read the response from the socket, so if
		// there is error message it is contained in it.
		// This method retrieves SOAP error message (faultstring element)
		// from SOAP response and returns it to user,
		// so user can know what's actually wrong.
		if (status != 200) {
			// A non-200 response becomes an IOException carrying the SOAP faultstring text or the
			// raw body. The stream is closed before the exception is thrown.
			String errorMessage;
			try {
				errorMessage = simplifyErrorMessage(responseStream, method);
			} finally {
				responseStream.close();
			}
			throw new IOException(errorMessage);
		}

		return responseStream;
	}

	/**
	 * A ResponseStream wraps the response body of an HttpMethod used in HttpClient:
	 * <ul>
	 * <li>it reports end of input once the underlying stream is exhausted, without reading further.</li>
	 * <li>on close, it calls method.abort() if the response was not read entirely, then releases the connection.</li>
	 * <li>on read errors, it releases the connection before rethrowing.</li>
	 * </ul>
	 *
	 */
	class ResponseStream extends InputStream {
		InputStream is;
		HttpMethod method;
		boolean closed;
		/**
		 * Set once the wrapped stream has returned -1; from then on reads return -1 and nothing
		 * more is read from the stream.
		 */
		boolean streamAutoClosed = false;

		public ResponseStream(InputStream is, HttpMethod method) {
			this.is = is;
			this.method = method;
		}

		public int read() throws IOException {
			if (streamAutoClosed) {
				// stream is closed if we are at the end of input.
				return -1;
			}

			try {
				int b = is.read();

				// check if we have reached the end of input.
				if (b == -1) {
					streamAutoClosed = true;
				}
				return b;

			} catch (IOException e) {
				// The connection goes back to the pool before the error is rethrown; a later
				// close() still calls abort on it.
				if (method != null) {
					method.releaseConnection();
				}
				throw e;
			}
		}

		public int read(byte b[]) throws IOException {
			if (streamAutoClosed) {
				// stream is closed if we are at the end of input.
				return -1;
			}

			try {
				int count = is.read(b);

				// check if we have reached the end of input.
				if (count == -1) {
					streamAutoClosed = true;
				}
				return count;

			} catch (IOException e) {
				if (method != null) {
					method.releaseConnection();
				}
				throw e;
			}
		}

		public int read(byte b[], int off, int len) throws IOException {
			if (streamAutoClosed) {
				// stream is closed if we are at the end of input.
				return -1;
			}

			try {
				int count = is.read(b, off, len);

				// check if we have reached the end of input.
				if (count == -1) {
					streamAutoClosed = true;
				}
				return count;

			} catch (IOException e) {
				if (method != null) {
					method.releaseConnection();
				}
				throw e;
			}
		}

		public long skip(long n) throws IOException {
			if (streamAutoClosed) {
				// stream is closed if we are at the end of input.
				return 0;
			}

			try {
				return is.skip(n);

			} catch (IOException e) {
				if (method != null) {
					method.releaseConnection();
				}
				throw e;
			}
		}

		public int available() throws IOException {
			if (streamAutoClosed) {
				// stream is closed if we are at the end of input.
				return 0;
			}

			try {
				return is.available();

			} catch (IOException e) {
				if (method != null) {
					method.releaseConnection();
				}
				throw e;
			}
		}

		public void close() throws IOException {

			if (!closed) {
				closed = true;
				// abort connection if not streamAutoClosed then call release.
				try {
					// A stream that was not read to the end is aborted so a half-read connection
					// does not return to the pool. Both calls swallow errors, so close() never
					// throws, and the closed flag makes a second call do nothing.
					if (!streamAutoClosed) {
						method.abort();
					}
				} catch (Exception e) {// ignore
				}

				try {
					method.releaseConnection();
				} catch (Exception e) {// ignore
				}
			}
		}

		public void mark(int readlimit) {
			if (streamAutoClosed) {
				return;
			}

			is.mark(readlimit);
		}

		public void reset() throws IOException {

			try {
				if (streamAutoClosed) {
					return;
				}

				is.reset();

			} catch (IOException e) {
				if (method != null) {
					method.releaseConnection();
				}
				throw e;
			}

		}

		public boolean markSupported() {
			return is.markSupported();
		}

		@Override
		protected void finalize() throws Throwable {
			this.close();
			super.finalize();
		}

	}

	private String simplifyErrorMessage(InputStream errorMessage, PostMethod method) throws IOException {
		StringBuilder message = new StringBuilder();

		boolean isXML = false;
		Header header = method.getResponseHeader("Content-Type");
		if (header != null) {
			String value = header.getValue();
			// Any Content-Type containing "xml" is parsed for faultstring elements. The matched
			// texts are joined with no separator, and an XML body with no fault gives an empty
			// message.
			if (value != null && value.contains("xml")) {
				isXML = true;
			}
		}

		if (isXML) {
			// Try to read a SOAP fault
			try {
				StreamReader reader = new StreamReader(soapAddressLocation, "utf-8", errorMessage);
				while (reader.next()) {
					if (reader.getEventType() == 10) {
						String name = reader.getName();
						if (name.equalsIgnoreCase("faultstring")) {
							message.append(reader.getAllCharacters());
						}
					}
				}
				// A parse failure may already have used up part of the stream, so the fallback
				// below sees only the bytes that were left.
				return message.toString();
			} catch (Exception e) {
				// Ignore error
			}
		}

		// If that fails, just send back the entire response body
		try {
			BufferedReader br = new BufferedReader(new InputStreamReader(errorMessage, "utf-8"));
			char[] ch = new char[512];
			int count;
			// Reads the rest of the body as UTF-8 in 512-char chunks.
			while ((count = br.read(ch)) >= 0) {
				message.append(ch, 0, count);
			}
			return message.toString();
		} catch (Exception e) {
			throw new IOException(e);
		}
	}
}
