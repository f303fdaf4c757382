package com.telrator.common.net;

import com.telrator.common.logging.Logger;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

/**
 * Wraps a trust manager built from the trust store and logs, with debug on, the certificate
 * chains it is asked to trust. The decision stays with the wrapped manager.
 */
public class AuthSSLX509TrustManager implements X509TrustManager {

	private static final Logger logger = Logger.getLogger (AuthSSLX509TrustManager.class);

	private final X509TrustManager defaultTrustManager;

	public AuthSSLX509TrustManager (final X509TrustManager defaultTrustManager) {
		super();
		// A missing manager fails here rather than at the first handshake.
		if (defaultTrustManager == null)
			throw new IllegalArgumentException ("Trust manager may not be null");
		this.defaultTrustManager = defaultTrustManager;
	}

	@Override
	public void checkClientTrusted (X509Certificate[] certificates, String authType) throws CertificateException {
		// The chain is logged before the check, so a chain that is then refused still appears in
		// the log.
		logChain ("Client", certificates);
		defaultTrustManager.checkClientTrusted (certificates, authType);
	}

	@Override
	public void checkServerTrusted (X509Certificate[] certificates, String authType) throws CertificateException {
		logChain ("Server", certificates);
		defaultTrustManager.checkServerTrusted (certificates, authType);
	}

	@Override
	public X509Certificate[] getAcceptedIssuers() {
		// The accepted issuers are only passed through from the wrapped manager.
		return defaultTrustManager.getAcceptedIssuers();
	}

	private static void logChain (String side, X509Certificate[] certificates) {
		// A null chain logs nothing and still goes to the wrapped manager, which decides.
		if (logger.isDebug() && certificates != null) {
			for (int i = 0; i < certificates.length; i++) {
				X509Certificate cert = certificates[i];
				// Certificates are numbered from 1, in the order the chain gives them.
				logger.debug (side + " certificate " + (i + 1) + ":");
				logger.debug ("  Subject DN: " + cert.getSubjectDN());
				logger.debug ("  Signature Algorithm: " + cert.getSigAlgName());
				logger.debug ("  Valid from: " + cert.getNotBefore());
				logger.debug ("  Valid until: " + cert.getNotAfter());
				logger.debug ("  Issuer: " + cert.getIssuerDN());
			}
		}
	}
}
