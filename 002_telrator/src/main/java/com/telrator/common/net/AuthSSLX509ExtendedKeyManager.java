/*
 * Picks the certificate alias for a TLS handshake and supplies that alias's chain and private key.
 * A preset alias is used first, but only if it is non-blank and present in the keystore. Next
 * comes any keystore entry whose X.509 issuer name equals one of the requested issuers, and after
 * that each wrapped X509KeyManager in order. Server and engine calls go through the client
 * methods, so both roles follow the same rule. Chains and keys come only from the wrapped
 * managers, so a chosen alias works only if one of them knows it.
 */
package com.telrator.common.net;

import com.telrator.common.logging.Logger;

import java.net.Socket;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.Principal;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Enumeration;

import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.X509ExtendedKeyManager;
import javax.net.ssl.X509KeyManager;

/**
 * X509ExtendedKeyManager that picks a preset alias if present, otherwise an alias whose issuer
 * matches, otherwise defers to the wrapped key managers.
 */
public class AuthSSLX509ExtendedKeyManager extends X509ExtendedKeyManager {
	
	private static final Logger logger = Logger.getLogger (AuthSSLX509ExtendedKeyManager.class);

	/**
	 * The keystore is read directly for alias lookups, while keyManagers supply the chains and
	 * private keys.
	 */
	KeyStore keyStore;
	KeyManager[] keyManagers;
	String fixedAlias;

	public AuthSSLX509ExtendedKeyManager (KeyStore ks, KeyManager[] keyMs, String alias) {
		super();
		this.keyStore = ks;
		this.keyManagers = keyMs;
		this.fixedAlias = alias;
	}

	@Override
	public String chooseEngineClientAlias (String[] keyTypes, Principal[] issuers, SSLEngine engine) {
		return chooseClientAlias (keyTypes, issuers, null);
	}

	@Override
	public String chooseEngineServerAlias (String keyType, Principal[] issuers, SSLEngine engine) {
		return chooseServerAlias (keyType, issuers, null);
	}

	@Override
	public String chooseClientAlias (String[] keyTypes, Principal[] issuers, Socket socket) {
		
		String alias = null;
		
		try {
			// A null, blank or absent preset alias falls through to issuer matching. For example,
			// a preset alias that is not in the keystore is ignored.
			if (this.fixedAlias != null && this.fixedAlias.trim().length() > 0
					&& this.keyStore.containsAlias (this.fixedAlias)) {
				return this.fixedAlias;
			}
			
			Enumeration<String> e = this.keyStore.aliases();
			while (e.hasMoreElements()) {
				alias = e.nextElement();
				Certificate cert = this.keyStore.getCertificate (alias);
				if (cert != null && cert instanceof X509Certificate) {
					X509Certificate x509Cert = (X509Certificate) cert;
					Principal certPrincipal = x509Cert.getIssuerX500Principal();
					if (certPrincipal == null)
						continue;
					String issuerName = certPrincipal.getName();
					// A null issuers array matches nothing, so the choice falls to the wrapped
					// managers.
					for (Principal p : issuers != null ? issuers : new Principal[0]) {
						if (p.getName().equals (issuerName)) {
							return alias;
						}
					}
				}
			}
		} catch (KeyStoreException ex) {
			// ignore
		}
		
		// This reset is needed because, after the loop, alias still holds the last enumerated
		// name, which did not match.
		alias = null;
		for (KeyManager km : this.keyManagers) {
			if (km instanceof X509KeyManager) {
				alias = ((X509KeyManager) km).chooseClientAlias (keyTypes, issuers, socket);
				if (alias != null)
					return alias;
			}
		}
		return alias;
	}

	@Override
	public String[] getClientAliases (String keyType, Principal[] issuers) {
		
		ArrayList<String> aliases = new ArrayList<String>();
		String alias = null;
		
		try {
			Enumeration<String> e = this.keyStore.aliases();
			while (e.hasMoreElements()) {
				alias = e.nextElement();
				Certificate cert = this.keyStore.getCertificate (alias);
				if (cert != null && cert instanceof X509Certificate) {
					X509Certificate x509Cert = (X509Certificate) cert;
					Principal certPrincipal = x509Cert.getIssuerX500Principal();
					if (certPrincipal == null) {
						continue;
					}
					String issuerName = certPrincipal.getName();
					// An alias is added once for each matching issuer entry, and only when keyType
					// equals the certificate's signature algorithm name.
					for (Principal p : issuers) {
						if (p.getName().equals (issuerName) && keyType.equals (x509Cert.getSigAlgName())) {
							aliases.add (alias);
						}
					}
				}
			}
		} catch (KeyStoreException e) {
			// ignore
		}

		// Keystore matches take priority; otherwise the first non-null array from a wrapped
		// manager is returned.
		if (aliases.size() > 0) {
			return aliases.toArray (new String[]{});			
		}
		
		for (KeyManager km : this.keyManagers) {
			if (km instanceof X509KeyManager) {
				String[] kmAliases = ((X509KeyManager) km).getClientAliases (keyType, issuers);					
				if (kmAliases != null)
					return kmAliases;
			}
		}
		
		return null;
	}

	@Override
	public X509Certificate[] getCertificateChain (String alias) {
		for (KeyManager keyManager : this.keyManagers) {
			if (keyManager instanceof X509KeyManager) {
				// The first wrapped manager that knows the alias supplies the chain.
				X509Certificate[] certs = ((X509KeyManager) keyManager).getCertificateChain (alias);
				if (certs != null) {
					return certs;
				}
			}
		}
		return null;
	}

	@Override
	public PrivateKey getPrivateKey (String alias) {
		PrivateKey pk = null;
		for (KeyManager km : this.keyManagers) {
			if (km instanceof X509KeyManager) {
				pk = ((X509KeyManager) km).getPrivateKey (alias);
				if (pk != null)
					return pk;
			}
		}
		return pk;
	}

	@Override
	public String chooseServerAlias (String keyType, Principal[] issuers, Socket socket) {
		// keyType is wrapped in a one-element array, so the issuer and preset-alias rules apply
		// unchanged to servers.
		return chooseClientAlias (new String[]{keyType}, issuers, socket);
	}

	@Override
	public String[] getServerAliases (String keyType, Principal[] issuers) {
		return getClientAliases (keyType, issuers);
	}
}
