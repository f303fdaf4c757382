package com.telrator.common.security;

import com.telrator.base.PropertyConstants;
import com.telrator.common.FileUtil;
import com.telrator.common.security.encryption.AESCipherService;
import com.telrator.common.security.encryption.EncryptionKey;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.security.Key;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;
import java.util.Base64;
import java.util.Collections;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;
import java.util.regex.Pattern;

import javax.security.auth.DestroyFailedException;

/**
 * Keeps the passwords of the Studio keystore and truststore. They are stored encrypted in
 * conf/studio/keystore.properties under the conf install directory, beside the keystore files
 * conf/studio/keystore.jks and conf/studio/truststore.jks; the AES key that encrypts them (a
 * random user key and a UUID) is kept in the same properties. The Studio start script
 * (bin/studio.sh or bin/studio.bat under the apps install directory) must hold no password.
 */
public final class StudioKeyStoreUtil {

	private static final String STUDIO_CONF_DIR = "conf" + File.separator + "studio";
	private static final String KEYSTORE_PROPERTIES_FILE = "keystore.properties";
	private static final String KEYSTORE_FILE = "keystore.jks";
	private static final String TRUSTSTORE_FILE = "truststore.jks";
	/**
	 * The script is chosen by the file separator: studio.sh where it is '/', studio.bat otherwise.
	 */
	private static final String STUDIO_SCRIPT = File.separatorChar == '/' ? "studio.sh" : "studio.bat";

	/**
	 * The password the keystore and truststore files are shipped with (the JDK's default keystore
	 * password), taken while the properties keep none.
	 */
	private static final String DEFAULT_KEYSTORE_PASSWORD = "changeit";

	/**
	 * Variable names in the start script; the map that FileUtil returns is read with exactly these
	 * names.
	 */
	private static final String SCRIPT_KEYSTORE_PASSWORD = "KEYSTORE_PASSWORD";
	private static final String SCRIPT_TRUSTSTORE_PASSWORD = "TRUSTSTORE_PASSWORD";

	/**
	 * A password line of the start script, such as KEYSTORE_PASSWORD=changeit or
	 * set TRUSTSTORE_PASSWORD=changeit; group 1 is the name and group 2 the value.
	 */
	private static final Pattern SCRIPT_PASSWORD_PATTERN = Pattern.compile(
			"^\\s*(?:set\\s+|export\\s+)?(" + SCRIPT_KEYSTORE_PASSWORD + "|" + SCRIPT_TRUSTSTORE_PASSWORD + ")\\s*=\\s*(.*?)\\s*$",
			Pattern.CASE_INSENSITIVE);

	private StudioKeyStoreUtil() {
	}

	/**
	 * The path is relative to the conf install directory property. When that property is unset,
	 * the path starts from the working directory.
	 */
	private static File getStudioConfFile(String name) {
		return new File(new File(System.getProperty(PropertyConstants.SYSTEM_PROP_CONF_INSTALL_DIR), STUDIO_CONF_DIR), name);
	}

	/**
	 * The path is relative to the apps install directory property, under its bin folder.
	 */
	private static File getStudioScript() {
		return new File(new File(System.getProperty(PropertyConstants.SYSTEM_PROP_APPS_INSTALL_DIR), "bin"), STUDIO_SCRIPT);
	}

	/**
	 * Moves passwords written in the Studio start script into the keystore properties, encrypted,
	 * and clears them in the script. Nothing happens when there is no script or it holds no
	 * password.
	 */
	public static void maintainNoKSPwdInStudioScript() throws IOException, CompositeSecurityException {
		File script = getStudioScript();
		if (!script.isFile()) {
			return;
		}
		Map<String, String> values = FileUtil.findPropertyValuesFromScriptFile(script.getPath(), SCRIPT_PASSWORD_PATTERN);
		String keyStorePassword = values.get(SCRIPT_KEYSTORE_PASSWORD);
		String trustStorePassword = values.get(SCRIPT_TRUSTSTORE_PASSWORD);
		if (keyStorePassword == null && trustStorePassword == null) {
			return;
		}

		// Existing properties are loaded so that a key and passwords already there are kept; only
		// the passwords found in the script replace stored ones.
		Properties props = readKeyStorePropertiesOrNewOne();
		// This may put a new key into props, which is why props must be saved even when they
		// started empty.
		AESCipherService cipher = getCipher(props);
		try {
			if (keyStorePassword != null) {
				props.setProperty(PropertyConstants.SYSTEM_PROP_KEYSTORE_PASSWORD, cipher.encrypt(keyStorePassword));
			}
			if (trustStorePassword != null) {
				props.setProperty(PropertyConstants.SYSTEM_PROP_TRUSTSTORE_PASSWORD, cipher.encrypt(trustStorePassword));
			}
		} finally {
			// The cipher's key is wiped even when encryption fails.
			destroy(cipher);
		}
		// Save first, then clear the script. If saving fails, the passwords stay in the script and
		// are not lost.
		saveKeyStoreProperties(props);
		FileUtil.clearPropertyValuesFromScriptFile(script.getPath(), SCRIPT_PASSWORD_PATTERN);
	}

	/**
	 * @throws IllegalStateException when the properties file is not there
	 */
	public static Properties readKeyStoreProperties() {
		File file = getStudioConfFile(KEYSTORE_PROPERTIES_FILE);
		if (!file.isFile()) {
			throw new IllegalStateException("Cannot load keystore properties from " + file);
		}
		return FileUtil.getProperties(file.getPath());
	}

	public static Properties readKeyStorePropertiesOrNewOne() {
		// Checking first makes a missing file give empty properties instead of
		// readKeyStoreProperties' IllegalStateException.
		if (!getStudioConfFile(KEYSTORE_PROPERTIES_FILE).isFile()) {
			return new Properties();
		}
		return readKeyStoreProperties();
	}

	private static void saveKeyStoreProperties(Properties props) throws IOException {
		File file = getStudioConfFile(KEYSTORE_PROPERTIES_FILE);
		file.getParentFile().mkdirs();
		FileUtil.saveProperites(props, file.getPath());
	}

	/**
	 * The cipher of the key kept in the properties; when they hold none, a new random key is put
	 * into them (saved with them by the caller).
	 */
	public static AESCipherService getCipher(Properties prop) throws CompositeSecurityException {
		String userKey = prop.getProperty(PropertyConstants.STUDIO_ENCRYPTION_KEY);
		String uuid = prop.getProperty(PropertyConstants.STUDIO_ENCRYPTION_KEY_UUID);
		// An empty value counts as missing. A half-written pair, such as a key without a UUID,
		// gets a whole new pair, and passwords encrypted under the old pair can then no longer be
		// read.
		if (userKey == null || userKey.isEmpty() || uuid == null || uuid.isEmpty()) {
			// 32 random bytes give a 44-character Base64 user key.
			byte[] random = new byte[32];
			new SecureRandom().nextBytes(random);
			userKey = Base64.getEncoder().encodeToString(random);
			uuid = UUID.randomUUID().toString();
			prop.setProperty(PropertyConstants.STUDIO_ENCRYPTION_KEY, userKey);
			prop.setProperty(PropertyConstants.STUDIO_ENCRYPTION_KEY_UUID, uuid);
		}
		// The key size comes from STUDIO_ENCRYPTION_KEY_SIZE, not from the 128 bits that
		// EncryptionManager uses.
		EncryptionKey key = new EncryptionKey(EncryptionBuffer.getBytes(userKey), EncryptionBuffer.getBytes(uuid),
				PropertyConstants.STUDIO_ENCRYPTION_KEY_SIZE);
		try {
			return new AESCipherService(key);
		} finally {
			try {
				key.destroy();
			} catch (DestroyFailedException e) {
				// the cipher holds its own copy
			}
		}
	}

	/**
	 * A failed destroy is ignored so that it cannot hide an exception from the try block it
	 * closes.
	 */
	private static void destroy(AESCipherService cipher) {
		try {
			cipher.destroy();
		} catch (DestroyFailedException e) {
			// nothing more to wipe
		}
	}

	private static String getPassword(Properties props, String name, AESCipherService cipher) throws CompositeSecurityException {
		String encrypted = props.getProperty(name);
		// A missing or empty entry is an IllegalStateException, not a CompositeSecurityException.
		if (encrypted == null || encrypted.isEmpty()) {
			throw new IllegalStateException("The property " + name + " is missing");
		}
		return cipher.decrypt(encrypted);
	}

	/**
	 * Sets the system property of that name (javax.net.ssl.keyStorePassword or
	 * javax.net.ssl.trustStorePassword) to the password kept under the same name in the properties.
	 *
	 * @throws IllegalStateException when the properties hold no such password
	 */
	public static void setKeyStoreSystemProperty(String name, Properties prop, AESCipherService cipher)
			throws CompositeSecurityException {
		// The system property name is also the key in the properties file, so one constant serves
		// both.
		System.setProperty(name, getPassword(prop, name, cipher));
	}

	/**
	 * Saves the default password of the keystore and truststore into the properties and sets it in
	 * the system properties, for a Studio that has no keystore properties yet.
	 */
	public static void saveDefaultKSPwdAndSetSystemProperty() throws IOException, CompositeSecurityException {
		// The file is saved before the system properties are set; if saving throws, the system
		// properties stay as they were.
		saveKeyStorePwdToProperties(DEFAULT_KEYSTORE_PASSWORD, DEFAULT_KEYSTORE_PASSWORD);
		System.setProperty(PropertyConstants.SYSTEM_PROP_KEYSTORE_PASSWORD, DEFAULT_KEYSTORE_PASSWORD);
		System.setProperty(PropertyConstants.SYSTEM_PROP_TRUSTSTORE_PASSWORD, DEFAULT_KEYSTORE_PASSWORD);
	}

	public static void saveKeyStorePwdToProperties(String keyStorePassword, String trustStorePassword)
			throws IOException, CompositeSecurityException {
		// A key already in the file is reused, and both passwords are overwritten.
		Properties props = readKeyStorePropertiesOrNewOne();
		AESCipherService cipher = getCipher(props);
		try {
			props.setProperty(PropertyConstants.SYSTEM_PROP_KEYSTORE_PASSWORD, cipher.encrypt(keyStorePassword));
			props.setProperty(PropertyConstants.SYSTEM_PROP_TRUSTSTORE_PASSWORD, cipher.encrypt(trustStorePassword));
		} finally {
			destroy(cipher);
		}
		saveKeyStoreProperties(props);
	}

	/**
	 * Changes the passwords of the keystore and truststore files from the ones in the properties
	 * to the given ones; the properties themselves are not changed here.
	 */
	public static void saveKeyStore(String keyStorePassword, String trustStorePassword) throws Exception {
		// The properties file must exist. Both old passwords are read, and the cipher is wiped,
		// before either store file is written.
		Properties props = readKeyStoreProperties();
		AESCipherService cipher = getCipher(props);
		String oldKeyStorePassword;
		String oldTrustStorePassword;
		try {
			oldKeyStorePassword = getPassword(props, PropertyConstants.SYSTEM_PROP_KEYSTORE_PASSWORD, cipher);
			oldTrustStorePassword = getPassword(props, PropertyConstants.SYSTEM_PROP_TRUSTSTORE_PASSWORD, cipher);
		} finally {
			destroy(cipher);
		}
		FileUtil.saveKeyStore(getStudioConfFile(KEYSTORE_FILE).getPath(),
				EncryptedString.createFromClearText(oldKeyStorePassword.toCharArray()),
				EncryptedString.createFromClearText(keyStorePassword.toCharArray()));
		FileUtil.saveKeyStore(getStudioConfFile(TRUSTSTORE_FILE).getPath(),
				EncryptedString.createFromClearText(oldTrustStorePassword.toCharArray()),
				EncryptedString.createFromClearText(trustStorePassword.toCharArray()));
	}

	/**
	 * Writes the keystore of src to dst under the new password; key entries are protected by the
	 * keystore password, so they get the new one too.
	 */
	public static void createNewKeyStore(File src, File dst, EncryptedString oldPassword, EncryptedString newPassword)
			throws Exception {
		// The store is opened with the old password; every key entry is then re-protected under
		// the new one.
		KeyStore ks = KeyStoreUtil.loadKeyStore(src, KeyStoreUtil.JKS_KEYSTORE_TYPE, oldPassword.getEncrypted());
		char[] oldChars = oldPassword.getClearTextChars().getCharArray();
		char[] newChars = newPassword.getClearTextChars().getCharArray();
		try {
			// Collections.list copies the aliases first, so setKeyEntry can change the store
			// during the loop.
			for (String alias : Collections.list(ks.aliases())) {
				// Only key entries carry a password; trusted certificate entries are left as they
				// are.
				if (ks.isKeyEntry(alias)) {
					Key key = ks.getKey(alias, oldChars);
					// The certificate chain is kept as it was.
					ks.setKeyEntry(alias, key, newChars, ks.getCertificateChain(alias));
				}
			}
		} finally {
			// The clear chars are wiped even when an entry cannot be recovered with the old
			// password.
			EncryptionBuffer.wipeArray(oldChars);
			EncryptionBuffer.wipeArray(newChars);
		}
		KeyStoreUtil.exportKeyStore(dst, ks, newPassword.getEncrypted());
	}

	/**
	 * True when the passwords in the properties open both the keystore and the truststore file.
	 */
	public static boolean verifyKeyStore() throws Exception {
		Properties props = readKeyStoreProperties();
		AESCipherService cipher = getCipher(props);
		try {
			// With &&, the truststore is not tried once the keystore fails to open.
			return canOpen(getStudioConfFile(KEYSTORE_FILE), getPassword(props, PropertyConstants.SYSTEM_PROP_KEYSTORE_PASSWORD, cipher))
					&& canOpen(getStudioConfFile(TRUSTSTORE_FILE), getPassword(props, PropertyConstants.SYSTEM_PROP_TRUSTSTORE_PASSWORD, cipher));
		} finally {
			destroy(cipher);
		}
	}

	private static boolean canOpen(File file, String password) throws Exception {
		// The file bytes are read once, then loaded below into a fresh store with the password
		// under test.
		byte[] bytes = KeyStoreUtil.loadKeyStoreBytes(file, KeyStoreUtil.JKS_KEYSTORE_TYPE, null);
		KeyStore ks = KeyStore.getInstance(KeyStoreUtil.JKS_KEYSTORE_TYPE);
		try {
			ks.load(new ByteArrayInputStream(bytes), password.toCharArray());
			return true;
		} catch (IOException e) {
			// KeyStore.load reports a wrong password as an IOException caused by
			// UnrecoverableKeyException. That case means false; any other IOException is thrown
			// on.
			if (e.getCause() instanceof UnrecoverableKeyException) {
				return false;
			}
			throw e;
		}
	}

	/**
	 * Replaces the key in the properties by a new random one; passwords already stored are
	 * encrypted again with it.
	 */
	public static void regenerateEncryptionKey() throws IOException, CompositeSecurityException {
		// This also works with no file: then there is nothing to encrypt again, and only a new key
		// is saved.
		Properties props = readKeyStorePropertiesOrNewOne();
		String[] names = { PropertyConstants.SYSTEM_PROP_KEYSTORE_PASSWORD, PropertyConstants.SYSTEM_PROP_TRUSTSTORE_PASSWORD };
		String[] passwords = new String[names.length];

		// The first pass decrypts with the current key. A missing or empty entry stays null and is
		// not written back.
		AESCipherService cipher = getCipher(props);
		try {
			for (int i = 0; i < names.length; i++) {
				String encrypted = props.getProperty(names[i]);
				if (encrypted != null && !encrypted.isEmpty()) {
					passwords[i] = cipher.decrypt(encrypted);
				}
			}
		} finally {
			destroy(cipher);
		}

		// Removing both entries makes getCipher create and store a new random pair.
		props.remove(PropertyConstants.STUDIO_ENCRYPTION_KEY);
		props.remove(PropertyConstants.STUDIO_ENCRYPTION_KEY_UUID);
		cipher = getCipher(props);
		try {
			for (int i = 0; i < names.length; i++) {
				if (passwords[i] != null) {
					props.setProperty(names[i], cipher.encrypt(passwords[i]));
				}
			}
		} finally {
			destroy(cipher);
		}
		// The file is saved only after every entry is encrypted again. On a failure the file keeps
		// the old key and the old values.
		saveKeyStoreProperties(props);
	}
}
