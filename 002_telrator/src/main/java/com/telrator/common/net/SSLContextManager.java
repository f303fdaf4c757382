/*
 * Builds an SSLContext from an optional keystore with an encrypted password and an optional
 * truststore, then installs it as the JVM-wide default. createSSLContext chooses a key alias from
 * configuration, gets key managers from createKeyManagers and trust managers from
 * createTrustManagers, and initializes the context with them. Checked security failures are logged
 * and rethrown as AuthSSLInitializationError carrying the original message.
 */
package com.telrator.common.net;

import com.telrator.common.config.NewConfig;
import com.telrator.common.logging.Logger;
import com.telrator.common.security.EncryptedString;
import com.telrator.common.security.EncryptionBuffer;
import com.telrator.common.security.KeyStoreUtil;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class SSLContextManager
{
    private static final Logger logger = Logger.getLogger(SSLContextManager.class);

    /**
     * The alias may be null when the encryption mode is undetermined; it is passed unchanged to
     * the wrapping key manager along with the keystore and the factory's managers.
     */
    private static KeyManager[] createKeyManagers(KeyStore keystore, String encryptedPassword, String alias) throws KeyStoreException,
                                                                         NoSuchAlgorithmException, UnrecoverableKeyException
    {
        if (keystore == null)
            throw new IllegalArgumentException("Keystore may not be null");

        if(logger.isDebug())
            logger.debug("Initializing key manager");

        // The keystore password can be null at this point; the key manager factory is then initialized without one.

        KeyManagerFactory kmfactory = KeyManagerFactory.getInstance( KeyManagerFactory.getDefaultAlgorithm() );
        // Assigned inside the init argument so the finally block can reach the clear-text chars
        // and wipe them even when init throws; it stays null when no password was given.
        char[] pwdCharBuffer = null;
        try
        {
            kmfactory.init(keystore, (encryptedPassword != null ? (pwdCharBuffer = EncryptedString.createFromEncryptedText(encryptedPassword).getClearTextChars().getCharArray()) : null) );
        }
        finally {
            // Wipe the password from memory now that we are done with it.
            EncryptionBuffer.wipeArray(pwdCharBuffer); 
        }
        
        return new KeyManager[]{ new AuthSSLX509ExtendedKeyManager(keystore, kmfactory.getKeyManagers(), alias) };
    }

    /**
     * Entries that are X509TrustManager are replaced in place by an AuthSSLX509TrustManager
     * wrapping them; any other trust manager is returned as the factory produced it.
     */
    private static TrustManager[] createTrustManagers(KeyStore keystore) throws KeyStoreException,
                                                                  NoSuchAlgorithmException
    {
        if (keystore == null)
            throw new IllegalArgumentException("Keystore may not be null");

        if(logger.isDebug())
            logger.debug("Initializing trust manager");

        TrustManagerFactory tmfactory = TrustManagerFactory.getInstance( TrustManagerFactory.getDefaultAlgorithm() );
        tmfactory.init(keystore);
        TrustManager[] trustmanagers = tmfactory.getTrustManagers();
        for (int i = 0; i < trustmanagers.length; i++)
        {
            if (trustmanagers[i] instanceof X509TrustManager)
                trustmanagers[i] = new AuthSSLX509TrustManager((X509TrustManager) trustmanagers[i]);
        }
        return trustmanagers;
    }

    public static SSLContext createSSLContext(KeyStore keyStore, String encryptedKeystorePassword, KeyStore trustStore)
    {
        // Convenience overload that fixes the protocol name to "TLS".
        return createSSLContext("TLS", keyStore, encryptedKeystorePassword, trustStore);
    }

    public static SSLContext createSSLContext(String protocol, KeyStore keyStore, String encryptedKeystorePassword, KeyStore trustStore)
    {
        try
        {
            KeyManager[] keymanagers = null;
            TrustManager[] trustmanagers = null;
            if ( keyStore != null )
            {
                if(logger.isDebug()) {
                    logger.debug(""); logger.debug("createSSLContext()");
                    // A failure while printing the keystore is only logged, so debug output can
                    // never stop context creation.
                    try { logger.debug( KeyStoreUtil.printKeyStore( keyStore, encryptedKeystorePassword) ); }
                    catch(Exception e) { logger.debug(e.getMessage(),e); }
                }

                // Three-state flag: true selects the strong alias setting, false the regular one,
                // and null leaves the alias null.
                Boolean strongMode = KeyStoreUtil.isUseStrongEncryptionMode();
                String alias = null;
                if ( strongMode != null ) {
                    if ( strongMode ) { 
                        alias = NewConfig.getString("/sources/communications/strongKeystoreKeyAlias"); 
                    } else { 
                        alias = NewConfig.getString("/sources/communications/keystoreKeyAlias");
                    }
                }
                
                keymanagers = createKeyManagers(keyStore, encryptedKeystorePassword, alias);
            }
            // Either store may be null; the matching array then stays null, and SSLContext.init
            // falls back to the installed providers' default managers for that side.
            if ( trustStore != null )
            {
                if(logger.isDebug()) {
                    logger.debug(""); logger.debug("createTrustManagers info:");
                    try { logger.debug( KeyStoreUtil.printTrustStore( trustStore ) ); }
                    catch(Exception e) { logger.debug(e.getMessage(),e); }
                }

                trustmanagers = createTrustManagers(trustStore);
            }
            SSLContext sslcontext = SSLContext.getInstance(protocol);
            // A null SecureRandom makes the context use the platform default source of randomness.
            sslcontext.init(keymanagers, trustmanagers, null);
            // Every successful call replaces the JVM-wide default context, only once it is
            // initialized, so later users of SSLContext.getDefault() get this context with its
            // custom key and trust managers.
            SSLContext.setDefault(sslcontext);
            return sslcontext;
        }
        catch (NoSuchAlgorithmException e)
        {
            logger.log( e.getMessage(), e );
            throw new AuthSSLInitializationError("Unsupported algorithm exception: " + e.getMessage() );
        }
        catch (KeyStoreException e)
        {
            // Keystore problems are logged only at debug level, unlike the other two cases.
            logger.debug( e.getMessage(), e );
            throw new AuthSSLInitializationError("Keystore exception: " + e.getMessage() );
        }
        catch (GeneralSecurityException e)
        {
            logger.log( e.getMessage(), e );
            throw new AuthSSLInitializationError("Key management exception: " + e.getMessage() );
        }
    }
}
