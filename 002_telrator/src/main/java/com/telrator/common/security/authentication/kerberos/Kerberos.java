package com.telrator.common.security.authentication.kerberos;

import java.security.PrivilegedExceptionAction;
import java.util.Map;
import java.util.regex.Pattern;

import javax.security.auth.Subject;
import javax.security.auth.login.LoginException;

import org.ietf.jgss.GSSContext;
import org.ietf.jgss.GSSManager;
import org.ietf.jgss.GSSName;
import org.ietf.jgss.Oid;

import com.sun.security.auth.module.Krb5LoginModule;

/**
 * Makes the SPNEGO token that starts a Kerberos single sign-on with a server. With the option
 * native=true the platform's own Kerberos (SSPI on Windows) and its ticket are used; otherwise the
 * subject is signed in through JAAS with the given shared state (name and password) and options,
 * and the token is made under it.
 */
public class Kerberos {

	private static final String SPNEGO_OID = "1.3.6.1.5.5.2";
	private static final String KRB5_PRINCIPAL_NAME_OID = "1.2.840.113554.1.2.2.1";

	/** service/host, optionally followed by @REALM, for example HTTP/server.example.com@EXAMPLE.COM */
	private static final Pattern SPN_PATTERN = Pattern.compile("[^/@\\s]+/[^/@\\s]+(@[^/@\\s]+)?");

	private final Subject subject;
	private final Map sharedState;
	private final Map options;

	public Kerberos(Subject subject, Map sharedState, Map options) {
		this.subject = subject;
		this.sharedState = sharedState;
		this.options = options;
	}

	/**
	 * @return null when the SPN is well formed, else the text that tells what is wrong
	 */
	public static String validateSPNFormat(String spn, boolean sspi) {
		// Null fails, as does anything without exactly one slash before an optional @realm, or
		// with whitespace anywhere.
		if (spn != null && SPN_PATTERN.matcher(spn).matches()) {
			return null;
		}
		// The example is added only when the check is not for SSPI.
		return "Invalid SPN format: " + spn + ". Expected <service>/<host>[@<realm>]"
				+ (sspi ? "" : ", for example HTTP/server.example.com@EXAMPLE.COM");
	}

	public byte[] getToken(final String spn) throws Exception {
		// These are JVM-wide system properties, so they affect every Kerberos use in the process,
		// not just this token.
		Object krb5Conf = options.get("krb5.conf");
		if (krb5Conf != null) {
			System.setProperty("java.security.krb5.conf", krb5Conf.toString());
		}
		if ("true".equals(options.get("debug"))) {
			System.setProperty("sun.security.krb5.debug", "true");
		}
		// A null subject also takes the native path, as there is no subject to sign in.
		if ("true".equals(options.get("native")) || subject == null) {
			System.setProperty("sun.security.jgss.native", "true");
			// Setting false lets GSS use the platform's ticket instead of requiring one in a JAAS
			// Subject.
			System.setProperty("javax.security.auth.useSubjectCredsOnly", "false");
			return initSecContext(spn);
		}

		// Login and commit put the ticket into the subject before the token is made under it.
		login();
		return Subject.doAs(subject, new PrivilegedExceptionAction<byte[]>() {
			@Override
			public byte[] run() throws Exception {
				return initSecContext(spn);
			}
		});
	}

	private void login() throws LoginException {
		Krb5LoginModule module = new Krb5LoginModule();
		// There is no callback handler, so the name and password must come from the shared state
		// or the options.
		module.initialize(subject, null, sharedState, options);
		module.login();
		module.commit();
	}

	private static byte[] initSecContext(String spn) throws Exception {
		GSSManager manager = GSSManager.getInstance();
		// The SPN is parsed as a Kerberos principal name, and the mechanism is SPNEGO.
		GSSName serverName = manager.createName(spn, new Oid(KRB5_PRINCIPAL_NAME_OID));
		GSSContext context = manager.createContext(serverName, new Oid(SPNEGO_OID), null, GSSContext.DEFAULT_LIFETIME);
		try {
			// Mutual authentication is requested, and credentials are not delegated to the server.
			context.requestMutualAuth(true);
			context.requestCredDeleg(false);
			// Empty input, because this is the first token of the exchange.
			return context.initSecContext(new byte[0], 0, 0);
		} finally {
			// The context is disposed at once: only this first token is made, and no reply token
			// is processed.
			context.dispose();
		}
	}
}
