package com.telrator.common.security;

import com.telrator.common.IO;
import com.telrator.common.logging.Logger;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.security.interfaces.DSAKey;
import java.security.interfaces.ECKey;
import java.security.interfaces.RSAKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.security.auth.Subject;

/**
 * Static helpers for reading, writing and describing java.security.KeyStore instances; passwords
 * arrive in encrypted form and their clear-text char arrays are wiped after use.
 */
public final class KeyStoreUtil {

  private static Logger logger = Logger.getLogger( KeyStoreUtil.class );
  
	/**
	 * Stays null until setUseStrongEncryptionMode is called, so callers must treat null as "not
	 * yet known" rather than false.
	 */
	private static Boolean useStrongEncryptionMode = null;

	public static final String JKS_KEYSTORE_TYPE = "jks";
  public static final String PKCS12_KEYSTORE_TYPE = "pkcs12";

  
  /**
   * Plain holder filled by getKeys; keySize stays 0 when the size could not be worked out.
   */
  public static class KeyInformation {
    public String alias;
    public String algorithm;
    public String format;
    public int keySize;
  }
  
  
  /**
   * Plain holder filled by getCertificateDetails; dates are formatted as yyyy-MM-dd, for example
   * 2024-03-01.
   */
  public static class CertificateInformation {
    public String alias;
    public String subjectDN;
    public String signatureAlgorithm;
    public String validFrom;
    public String validUntil;
    public String issuerDN;
  }
  

  /**
   * Writes the keystore to the file, replacing its contents; a null encrypted password stores it
   * under an empty char array.
   */
  public static void exportKeyStore( final File file, final KeyStore keyStore, final String encryptedPassword )
  throws CompositeSecurityException, IOException {
    FileOutputStream os = null;
    try {
      // The stream is opened before the password is decrypted, so a bad path fails without clear
      // text ever reaching memory.
      os = new FileOutputStream(file);
    } catch (FileNotFoundException e) {
      throw new CompositeSecurityException(1900706, new Object[] {file, e.getMessage()}, e);
    }
		final char[] chars;
		if (encryptedPassword == null) {
			chars = new char[0];
		} else {
			final EncryptedString clearPassword = EncryptedString.createFromEncryptedText(encryptedPassword);
			chars = clearPassword.getClearTextChars().getCharArray();
		}
		try {
			keyStore.store(os, chars);
		} catch (Exception e) {
      throw new CompositeSecurityException(1900703, new Object[] {e.getMessage()}, e);
		} finally {
			// An exception thrown while closing replaces any exception from store, and the wipe
			// below is skipped when close fails.
			try {
        os.close();
	    } catch (Exception e) {
        throw new CompositeSecurityException(1900703, new Object[0], e);
	    }
			EncryptionBuffer.wipeArray(chars);
		}
  }


  /**
   * Only X509 certificate entries are listed, in alias order; other certificate types are dropped
   * without error.
   */
  public static List<CertificateInformation> getCertificateDetails( final KeyStore keyStore )
  throws CompositeSecurityException {
    // SimpleDateFormat is not thread-safe, so a new instance is made for each call rather than
    // shared.
    final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    final List<CertificateInformation> certificateList = new ArrayList<CertificateInformation>();
    try {
	    // Aliases come back sorted, so the output order is stable between calls.
	    for (final String alias : getCertificateNames(keyStore)) {
	      final Certificate cert = keyStore.getCertificate(alias);
	      final CertificateInformation ci = new CertificateInformation();
	      if (cert instanceof X509Certificate) {
	        final X509Certificate xcert = (X509Certificate) cert;
	        
	        String dn = null;
	        if (xcert.getSubjectX500Principal() != null) dn = xcert.getSubjectX500Principal().getName();
	        
	        String issuer = null;
	        if (xcert.getIssuerX500Principal() != null) issuer = xcert.getIssuerX500Principal().getName();
	        
	        String validFrom = null;
	        if (xcert.getNotBefore() != null) validFrom = dateFormat.format(xcert.getNotBefore());
	        
	        String validUntil = null;
	        if (xcert.getNotAfter() != null) validUntil = dateFormat.format(xcert.getNotAfter());
	        
	        ci.alias = alias;
	        ci.signatureAlgorithm = xcert.getSigAlgName();
	        ci.subjectDN = dn;
	        ci.issuerDN = issuer;
	        ci.validFrom = validFrom;
	        ci.validUntil = validUntil;
	        certificateList.add(ci);
	      }
	    }
    } catch (final KeyStoreException e) {
			throw new CompositeSecurityException(1900705, new Object[0], e);
    }
    return certificateList;
  }
  
  
  /**
   * Returns all aliases, key and certificate entries alike, sorted in natural String order; an
   * empty keystore gives an empty array.
   */
  public static String[] getCertificateNames( final KeyStore keyStore )
  throws CompositeSecurityException {
    List<String> namesList;
    try {
	    namesList = new ArrayList<String>();
	    final Enumeration<String> aliases = keyStore.aliases();
	    while(aliases.hasMoreElements()) namesList.add(aliases.nextElement());
	    Collections.sort(namesList);
    } catch (final KeyStoreException e) {
			throw new CompositeSecurityException(1900705, new Object[] {e.getMessage()}, e);
    }
    return namesList.toArray(new String[namesList.size()]);
  }


	/**
	 * Retrieve the private key from the keystore.
	 * @param ks
	 * @param encryptedKsPassword
	 * @param alias
	 * @return Key, private key in keystore matching the alias
	 * @throws NoSuchAlgorithmException
	 * @throws UnrecoverableKeyException
	 * @throws KeyStoreException
	 */
	public static Key getKey( final KeyStore ks, final String encryptedKsPassword, final String alias )
	throws KeyStoreException, NoSuchAlgorithmException, UnrecoverableKeyException {
		// A null password yields null rather than trying the key with no password.
		if (encryptedKsPassword == null) return null;
		final EncryptedString encKsPass = EncryptedString.createFromEncryptedText(encryptedKsPassword);
		return getKey(ks, encKsPass, alias);
	}
	

	/**
	 * Returns null when the keystore or password is null; the clear-text chars are wiped even if
	 * getKey throws.
	 */
	public static Key getKey( final KeyStore ks, final EncryptedString ksPassword, final String alias )
	throws KeyStoreException, NoSuchAlgorithmException, UnrecoverableKeyException {
		if (ks == null || ksPassword == null) return null;
  	final char[] chars = ksPassword.getClearTextChars().getCharArray();
  	try {
  		return ks.getKey(alias, chars);
  	} finally {
  		EncryptionBuffer.wipeArray(chars);
  	}
	}
	
	/**
	 * Retrieve all the private keys from the keystore.
	 * @param ks
	 * @param encryptedKsPassword
	 * @return List of KeyInformation, one for each key in the keystore
	 * @throws NoSuchAlgorithmException
	 * @throws UnrecoverableKeyException
	 * @throws KeyStoreException
	 */
	public static List<KeyInformation> getKeys( final KeyStore ks, final String encryptedKsPassword )
	throws KeyStoreException, NoSuchAlgorithmException, UnrecoverableKeyException {

    final List<KeyInformation> list = new ArrayList<KeyInformation>();
    // The same keystore password is used for every key entry, so a key protected by a different
    // password makes getKey throw and ends the whole listing.
    final Enumeration en = ks.aliases();

    while (en.hasMoreElements()) {
      final KeyInformation temp = new KeyInformation();
		  final String alias = (String) en.nextElement();
		  Key key = null;

      // get the key, must clear password when done
		  final char[] pwdCharBuffer = EncryptedString.createFromEncryptedText(encryptedKsPassword).getClearTextChars().getCharArray();
      try {
        key = ks.getKey(alias, pwdCharBuffer);
    	} finally {
    		EncryptionBuffer.wipeArray(pwdCharBuffer);
      }

		  // Certificate-only entries return a null key and are left out of the list.
		  if (key != null) {
        temp.alias = alias;
        temp.algorithm = key.getAlgorithm();
        temp.format = key.getFormat();
        
        // Re-encoding as PKCS8 assumes a private key; any other key makes generatePrivate throw,
        // which the catch below absorbs.
        int keySize = 0;
        try {
          final PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(key.getEncoded());
          final KeyFactory kf = KeyFactory.getInstance(key.getAlgorithm());
          final PrivateKey privateKey = kf.generatePrivate(keySpec);
          if (privateKey instanceof RSAKey) {
            final RSAKey rsaKey = (RSAKey) kf.generatePrivate(keySpec);
            keySize = rsaKey.getModulus().bitLength();
          } else if (privateKey instanceof DSAKey) {
            final DSAKey dsaKey = (DSAKey) kf.generatePrivate(keySpec);
            keySize = dsaKey.getParams().getP().bitLength();
          } else if(privateKey instanceof ECKey) {
               final ECKey ecKey = (ECKey)kf.generatePrivate(keySpec);
               // The bit length of curve coefficient A is reported, which is not the field size,
               // so EC values can differ from the usual curve size.
               keySize = ecKey.getParams().getCurve().getA().bitLength();             
             }
          temp.keySize = keySize;
        } catch (Exception e) {
          // the key is still listed, its size stays unknown
        }

        list.add(temp);
      }
    }
	  return list;
	}
	

  /**
   * @param ksFile The file keystore to convert
   * @param ksType One of jks, pkcs12, etc.
   * @param ksPassword The password for the keystore file
   * @return A byte array with the keystore information.
   * @throws CompositeSecurityException
   */
  public static byte[] getKeyStoreBytes( final File ksFile, final String ksType, final String ksPassword )
  throws CompositeSecurityException {
    // Checked first so a missing file gets its own error code apart from unreadable files.
    if (!ksFile.exists())
      throw new CompositeSecurityException(1900701, new Object[] {ksFile});

    InputStream is = null;
    byte[] ksBytes = null;
    try {
      is = new FileInputStream(ksFile);
    } catch (final Exception fnfe) {
      throw new CompositeSecurityException(1900702, new Object[] {ksFile}, fnfe);
    }

    try {
      ksBytes = IO.readContents(is);
    } catch (final Exception ioe) {
      throw new CompositeSecurityException(1900702, new Object[] {ksFile}, ioe);
    } finally {
    	if (is != null) {
	      try {
	        is.close();
	      } catch (final Exception ioe2) {
	        throw new CompositeSecurityException(1900702, new Object[] {ksFile}, ioe2);
	      }
    	}
    }
    
    return ksBytes;
  }

  
  /**
   * Uses getEncryptedString where the other methods use createFromEncryptedText; a null password
   * loads the store without an integrity check.
   */
  public static KeyStore loadKeyStore( final byte[] ksBytes, final String ksType, final String encryptedKsPassword )
  throws CompositeSecurityException {
	  	
    KeyStore ks = null;
		try {
      ks = KeyStore.getInstance(ksType);
    } catch (KeyStoreException e) {
      throw new CompositeSecurityException(1900700, new Object[] {ksType}, e);
    }
    	    
		char[] chars = null;
    try {
    	if (encryptedKsPassword != null) {
    		final EncryptedString encKsPass = EncryptedString.getEncryptedString(encryptedKsPassword);
    		chars = encKsPass.getClearTextChars().getCharArray();
    	}
    	ks.load(new ByteArrayInputStream(ksBytes), chars);
    } catch (final Exception e) {
			throw new CompositeSecurityException(1900704, new Object[0], e);
    } finally {
  		// wipeArray is reached with null when no password was given.
  		EncryptionBuffer.wipeArray(chars);
    }

	  return ks;
  }
  

  /**
   * Loads a KeyStore from the named <tt>File</tt>.
   *
   * @param ksFile the keystore file to convert
   * @param ksType one of jks, pkcs12, etc.
   * @param ksPassword The encrypted password for the keystore file
   * @return A KeyStore loaded from the named <tt>File</tt>.
   * @throws CompositeSecurityException if the file cannot be read or loaded as a KeyStore
   */
  public static KeyStore loadKeyStore( final File ksFile, final String ksType, final String ksPassword )
  throws CompositeSecurityException {
    // The file is read in full into memory before it is parsed.
    return loadKeyStore(loadKeyStoreBytes(ksFile,ksType,ksPassword), ksType, ksPassword);
  }

  /**
   * Same as getKeyStoreBytes; ksType and ksPassword are not used here.
   */
  public static byte[] loadKeyStoreBytes( final File ksFile, final String ksType, final String ksPassword )
  throws CompositeSecurityException {

    if (!ksFile.exists())
    	throw new CompositeSecurityException(1900701, new Object[] {ksFile});
    
    InputStream is = null;
    try {
      is = new FileInputStream(ksFile);
    } catch (Exception fnfe) {
      throw new CompositeSecurityException(1900702, new Object[] {ksFile}, fnfe);
    }
    
    try {
      return IO.readContents(is);
    } catch (Exception ioe) {
      throw new CompositeSecurityException(1900702, new Object[] {ksFile}, ioe);
    } finally {
    	if (is != null) {
	      try {
	        is.close();
	      } catch (Exception ioe2) {
	        throw new CompositeSecurityException(1900702, new Object[] {ksFile}, ioe2);
	      }
    	}
    }
  }
  
  
  /**
   * Exports the keystore to a byte array.
   * @param keyStore
   * @param encryptedPassword
   * @return the stored keystore bytes
   * @throws CompositeSecurityException
   */
  public static byte[] storeKeyStore( final KeyStore keyStore, final String encryptedPassword )
  throws CompositeSecurityException {
    // Unlike exportKeyStore, no stream has to be closed, since the bytes stay in memory.
    final ByteArrayOutputStream os = new ByteArrayOutputStream();
		final char[] chars;
		if (encryptedPassword == null) {
			chars = new char[0];
		} else {
			final EncryptedString clearPassword = EncryptedString.createFromEncryptedText(encryptedPassword);
			chars = clearPassword.getClearTextChars().getCharArray();
		}
		try {
			keyStore.store(os, chars);
		} catch (Exception e) {
      throw new CompositeSecurityException(1900703, new Object[] {e.getMessage()}, e);
		} finally {
			EncryptionBuffer.wipeArray(chars);
		}
    return os.toByteArray();
  }
  

	/**
	 * Pretty print a keystore for information and troubleshooting purposes.
	 * 
	 * @param keyStore
	 * @param keyStorePassword
	 * @return String, all information about the keystore formated in one nice clean string
	 * @throws Exception if java has problems reading the keystore or if any password is invalid
	 */
	public static String printKeyStore( final KeyStore keyStore, final String keyStorePassword )
	throws Exception {
		final StringBuilder sb = new StringBuilder(); 

		sb.append("keystore system properties settings:" + "\n");
		// The system keystore password is masked in the output; only whether it is set is shown.
		sb.append("javax.net.ssl.keyStore \"" + System.getProperty("javax.net.ssl.keyStore") + "\"" + "\n");
		sb.append("javax.net.ssl.keyStorePassword \"" + (System.getProperty("javax.net.ssl.keyStorePassword") == null ? "null" : "********") + "\"" + "\n");
		sb.append("javax.net.ssl.keyStoreType \"" + System.getProperty("javax.net.ssl.keyStoreType") + "\"" + "\n");
		sb.append("\n");

		if (keyStore != null) {
			sb.append("keystore information:" + "\n");
			sb.append("keystore type \"" + keyStore.getType() + "\"" + "\n");
			if (keyStore.getProvider() != null) {
				sb.append("keystore provider \"" + keyStore.getProvider().toString() + "\"" + "\n");
			}
			sb.append("keystore size \"" + keyStore.size() + "\" keys" + "\n");
			
			// getKeys throws if any key uses a password other than the keystore one, so the whole
			// report fails.
			for (KeyInformation info : getKeys(keyStore, keyStorePassword)) {
				sb.append("\n");
				sb.append("key alias \"" + info.alias + "\"" + "\n");
				sb.append("key algorithm \"" + info.algorithm + "\"" + "\n");
				sb.append("key format \"" + info.format + "\"" + "\n");
				sb.append("key size \"" + info.keySize +"\" (bits : value of zero means unknown key size)" + "\n");
				sb.append("\n");
			}
			
			for (CertificateInformation cInfo : getCertificateDetails(keyStore)) {
        sb.append("\n");
        sb.append("Certificate \"" + cInfo.alias + "\"" + "\n");
        sb.append("  Subject DN \"" + cInfo.subjectDN + "\"" + "\n");
        sb.append("  Signature Algorithm \"" + cInfo.signatureAlgorithm + "\"" + "\n");
        sb.append("  Valid From \"" + cInfo.validFrom + "\"" + "\n");
        sb.append("  Valid Until \"" + cInfo.validUntil + "\"" + "\n");
        sb.append("  Issuer DN \"" + cInfo.issuerDN + "\"" + "\n");

        // the whole chain, including this certificate
				sb.append("\n");
				sb.append("Certificate chain for \"" + cInfo.alias + "\"" + "\n");
				final Certificate[] certs = keyStore.getCertificateChain(cInfo.alias);
				// trusted certificate entries have no chain
				if (certs == null) continue;
				for (int i = 0; i < certs.length; i++) {
					if (certs[i] instanceof X509Certificate) {
						final X509Certificate cert = (X509Certificate) certs[i];
						sb.append("  Certificate " + (i + 1) + "\n");
						sb.append("    Type \"" + certs[i].getType() + "\"" + "\n");
						sb.append("    Subject DN \"" + cert.getSubjectDN() + "\"" + "\n");
						sb.append("    Signature Algorithm \"" + cert.getSigAlgName() + "\"" + "\n");
						sb.append("    Valid From \"" + cert.getNotBefore() + "\"" + "\n");
						sb.append("    Valid Until \"" + cert.getNotAfter() + "\"" + "\n");
						sb.append("    Issuer DN \"" + cert.getIssuerDN() + "\"" + "\n");
					} else {
						sb.append("  Certificate " + (i + 1) + "\n");
						sb.append("    Type \"" + certs[i].getType() + "\"" + "\n");
					}
				}
			}
		} else {
			// With no keystore, only the system properties section and a blank line are returned.
			sb.append("" + "\n");
		}
	  return sb.toString();
	}


	/**
	 * Pretty print a truststore for information and troubleshooting purposes.
	 * 
	 * @param keyStore
	 * @return String, all information about the truststore formated in one nice clean string
	 * @throws Exception if Java has problems reading the truststore
	 */
	public static String printTrustStore( final KeyStore keyStore ) 
	throws Exception {
		final StringBuilder sb = new StringBuilder(); 

		sb.append("truststore system properties settings:" + "\n");
		sb.append("javax.net.ssl.trustStore \"" + System.getProperty("javax.net.ssl.trustStore") + "\"" + "\n");
		// As with the keystore report, the truststore password property is masked.
		sb.append("javax.net.ssl.trustStorePassword \"" + (System.getProperty("javax.net.ssl.trustStorePassword") == null ? "null" : "********") + "\"" + "\n");
		sb.append("javax.net.ssl.trustStoreType \"" + System.getProperty("javax.net.ssl.trustStoreType") + "\"" + "\n");
		sb.append("\n");

		if (keyStore != null) {
			sb.append("truststore information:" + "\n");
			sb.append("keystore type \"" + keyStore.getType() + "\"" + "\n");
			if (keyStore.getProvider() != null) {
				sb.append("keystore provider \"" + keyStore.getProvider().toString() + "\"" + "\n");
			}
			sb.append("keystore size \"" + keyStore.size() + "\" keys" + "\n");
		

			final Enumeration aliases = keyStore.aliases();

			while (aliases.hasMoreElements()) {
				final String alias = (String) aliases.nextElement();
				sb.append("Trusted certificate \"" + alias + "\"" + "\n");
				final Certificate trustedcert = keyStore.getCertificate(alias);
				// Entries that are not X509, or have no certificate, print only their alias line.
				if ((trustedcert != null)
						&& (trustedcert instanceof X509Certificate)) {
					final X509Certificate cert = (X509Certificate) trustedcert;
		      sb.append("  Subject DN \"" + cert.getSubjectX500Principal().getName() + "\"" + "\n");
		      sb.append("  Signature Algorithm \"" + cert.getSigAlgName() + "\"" + "\n");
		      sb.append("  Valid from \"" + cert.getNotBefore() + "\"" + "\n");
		      sb.append("  Valid until \" " + cert.getNotAfter() + "\"" + "\n");
		      sb.append("  Issuer DN \"" + cert.getIssuerX500Principal().getName() + "\"" + "\n");
				}
			}
		} else {
			sb.append("" + "\n");
		}

		return sb.toString();
	}


	/**
	 * Checks if a key (alias) exists in the keystore.
	 *  
	 * @param keyStore
	 * @param keyStorePassword
	 * @param keyAlias
	 * @return boolean, true if the key is found
	 * @throws Exception
	 */
	public static boolean isAliasInKeyStore( final KeyStore keyStore, final String keyStorePassword, final String keyAlias )
	throws Exception {
	  // Only key entries count; an alias that holds just a certificate returns false. A null
	  // keyAlias throws NullPointerException.
	  final List<KeyInformation> keyList = getKeys(keyStore, keyStorePassword);
	  for (final KeyInformation keyInfo : keyList) {
	  	if (keyInfo != null && keyAlias.equals(keyInfo.alias)) 
	  		return true;
	  }
    return false;
  }

	
	/**
	 * Clones a KeyStore object by storing it to memory and then loading it back into a new KeyStore object.
	 *
	 * @param ks
	 * @param encryptedKsPassword
	 * @return a copy of ks or null if any parameter is null
	 * @throws KeyStoreException
	 * @throws NoSuchAlgorithmException
	 * @throws CertificateException
	 * @throws IOException
	 */
  public static KeyStore cloneKeyStore( final KeyStore ks, final String encryptedKsPassword )
  throws KeyStoreException, NoSuchAlgorithmException, CertificateException, IOException {
  	// Both must be non-null; the clone is made under the same password and type, and the chars are
  	// wiped even when store or load fails.
  	if (ks == null || encryptedKsPassword == null) return null;
    final EncryptedString encKsPass = EncryptedString.createFromEncryptedText(encryptedKsPassword);
    final char[] password = encKsPass.getClearTextChars().getCharArray();
    try {
      final ByteArrayOutputStream bytesOut = new ByteArrayOutputStream();
    	ks.store(bytesOut, password);
      final KeyStore clone = KeyStore.getInstance(ks.getType());
      clone.load(new ByteArrayInputStream(bytesOut.toByteArray()), password);
      return clone;
    } finally {
    	EncryptionBuffer.wipeArray(password);
    }
  }

  
  /**
   * Adds private key entries found in a JAAS Subject to the given keystore.
   *
   * @param ksw
   * @param subject
   * @return the keystore wrapper with its keystore updated by any private key credentials present in the subject
   * @throws KeyStoreException 
   */
  public static KeyStoreWrapper augmentKeystoreCerts( final KeyStoreWrapper ksw, final Subject subject )
  throws KeyStoreException {
  	// Returns the wrapper unchanged when any input is missing.
  	if (ksw == null || ksw.getKeyStore() == null || subject == null)
  		return ksw;
  	
  	final KeyStore ks = ksw.getKeyStore();

  	char[] pwdCharBuffer = null;
  	try {
    	pwdCharBuffer = ksw.getPassword().getClearTextChars().getCharArray();
    	
  	    for (final Object o : subject.getPublicCredentials()) {
    	    if (o instanceof KeyStore.PrivateKeyEntry) {
    	      final KeyStore.PrivateKeyEntry pke = (KeyStore.PrivateKeyEntry) o;
    	      // Each entry gets a random UUID alias, so adding the same Subject twice stores
    	      // duplicate entries rather than overwriting.
    	      final String alias = UUID.randomUUID().toString();
            ks.setKeyEntry(alias, pke.getPrivateKey(), pwdCharBuffer, pke.getCertificateChain());
    	    }
  	    }

    	Set<Object> privCreds = subject.getPrivateCredentials();
    	Iterator i = privCreds.iterator();
    	
    	while(i.hasNext()) {
    		// Reading private credentials can be denied by a SecurityManager; that element is
    		// logged and skipped so the other credentials are still added.
    		try {
      		final Object o = i.next();
      	    if (o instanceof KeyStore.PrivateKeyEntry) {
        	    final KeyStore.PrivateKeyEntry pke = (KeyStore.PrivateKeyEntry) o;
        	    final String alias = UUID.randomUUID().toString();
            ks.setKeyEntry(alias, pke.getPrivateKey(), pwdCharBuffer, pke.getCertificateChain());
      	    }
    		} catch (SecurityException se) {
    			logger.warn(se);
    		}
    	}
  	} finally {
    	EncryptionBuffer.wipeArray(pwdCharBuffer);
  	}
	    
	    return ksw;
  }


  /**
   * Adds certs found in a JAAS Subject to the given truststore.
   *
   * @param ks
   * @param subject
   * @return the truststore with any trusted certificates present in the subject
   */
  public static KeyStore augmentTruststoreCerts( final KeyStore ks, final Subject subject )
  throws KeyStoreException {
  	if (ks == null || subject == null)
  		return ks;

    for (final Object o : subject.getPublicCredentials()) {
      if (o instanceof KeyStore.TrustedCertificateEntry) {
        final KeyStore.TrustedCertificateEntry tce = (KeyStore.TrustedCertificateEntry) o;
        final String alias = UUID.randomUUID().toString();
        ks.setCertificateEntry(alias, tce.getTrustedCertificate());
      }	
      // An entry may match both checks only if it is both types; each match adds its own
      // random-alias entry.
      if (o instanceof X509Certificate) {
      	final X509Certificate c = (X509Certificate) o;
      	KeyStoreUtil.importTrustedCert(ks, c);
      }
    }

    return ks;
  }
  
  
  /**
   * A random alias means the same certificate imported twice becomes two entries.
   */
  private static void importTrustedCert( final KeyStore ks, final X509Certificate cert )
  throws KeyStoreException {
    final String alias = UUID.randomUUID().toString();
    ks.setCertificateEntry(alias, cert);
  }

  
  /**
   * Adds certs found in a second keystore to the given truststore.
   *
   * @param truststore
   * @param keystore
   * @return the truststore with any certificates present in the keystore
   */
  public static KeyStore augmentTruststoreCerts( final KeyStore truststore, final KeyStore keystore ) {
	  	
		try {
	    final Enumeration<String> aliases = keystore.aliases();

	    while(aliases.hasMoreElements()) {
	    	final String alias = aliases.nextElement();
	        // Every certificate in a key entry's chain is trusted, not only the leaf; entries
	        // without a chain fall back to their single certificate.
	        Certificate[] certs = keystore.getCertificateChain(alias);
	        if (certs != null) {
	        	for (Certificate cert : certs) {
	            	if (cert != null && cert instanceof X509Certificate) {
	            		importTrustedCert(truststore, (X509Certificate) cert);
	            	}
	    	    }
	        } else {
	        	Certificate cert = keystore.getCertificate(alias);
            	if (cert != null && cert instanceof X509Certificate) {
            		importTrustedCert(truststore, (X509Certificate) cert);
            	}
	        }
	    }
				
		} catch (Exception e) {
    	// Any failure stops further imports, but entries already added stay in the truststore.
    	logger.warn(e);
		}

    return truststore;
  }

  /**
   * Allows the caller to set whether or not the keystore password has been encrypted using strong encryption or not.
   * 
   * @param useStrongEncryptionMode Indicates whether or not strong encryption has been used.
   */
  public static void setUseStrongEncryptionMode( final Boolean useStrongEncryptionMode ) {
  	KeyStoreUtil.useStrongEncryptionMode = useStrongEncryptionMode;
  }
  
  /**
   * Returns whether or not the keystore password has been encrypted using strong encryption.
   * 
   * @return true or false ... or null if unknown
   */
  public static Boolean isUseStrongEncryptionMode() {
  	return useStrongEncryptionMode;
  }
  
  
  /**
   * Returns null when loading fails or the keystore is empty, so callers must check for null.
   */
  public static KeyStoreWrapper loadKeyStoreFromMap( final Map map, final String dataKey, final String typeKey, final String passwdKey ) {
	  	
  	KeyStoreWrapper ksw = null;
  	try {
	  	final byte[] ksData = (byte[]) map.get(dataKey);
			final String ksType = (String) map.get(typeKey);
	
			// the map holds the password in encrypted form
			final EncryptedString ksPassE = EncryptedString.createFromEncryptedText((String)map.get(passwdKey));
			// The password stays encrypted; a null encrypted value becomes an empty string before
			// loading.
			final String ksPass = (ksPassE.getEncrypted()==null)?"":ksPassE.getEncrypted();
			final KeyStore ks = KeyStoreUtil.loadKeyStore(ksData, ksType, ksPass);
			
			if (ks.size() > 0)
		    ksw = new KeyStoreWrapper(ks, ksType, EncryptedString.createFromEncryptedText(ksPass));
		    
  	} catch (final Exception e) {
  		logger.warn(e);
  	}
	    
  	return ksw;
  }
}
