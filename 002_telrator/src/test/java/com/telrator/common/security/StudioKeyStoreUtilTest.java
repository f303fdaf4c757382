package com.telrator.common.security;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.telrator.common.security.encryption.AESCipherService;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class StudioKeyStoreUtilTest {

	private static final String KS = "javax.net.ssl.keyStorePassword";
	private static final String TS = "javax.net.ssl.trustStorePassword";

	private final String confDir = System.getProperty("conf.install.dir");

	@AfterEach
	void tearDown() {
		clearPasswords();
		if (confDir == null) {
			System.clearProperty("conf.install.dir");
		} else {
			System.setProperty("conf.install.dir", confDir);
		}
	}

	private static void clearPasswords() {
		System.clearProperty(KS);
		System.clearProperty(TS);
	}

	/**
	 * Studio's start: without keystore properties the default password is saved (encrypted) and
	 * set; the next start sets the passwords from the properties.
	 */
	@Test
	void firstStartSavesTheDefaultPasswordThatLaterStartsSet(@TempDir Path dir) throws Exception {
		System.setProperty("conf.install.dir", dir.toString());
		assertThrows(IllegalStateException.class, StudioKeyStoreUtil::readKeyStoreProperties);

		StudioKeyStoreUtil.saveDefaultKSPwdAndSetSystemProperty();
		assertEquals("changeit", System.getProperty(KS));
		assertFalse(Files.readString(dir.resolve("conf/studio/keystore.properties")).contains("changeit"));

		clearPasswords();
		Properties prop = StudioKeyStoreUtil.readKeyStoreProperties();
		AESCipherService cipher = StudioKeyStoreUtil.getCipher(prop);
		StudioKeyStoreUtil.setKeyStoreSystemProperty(KS, prop, cipher);
		StudioKeyStoreUtil.setKeyStoreSystemProperty(TS, prop, cipher);
		assertEquals("changeit", System.getProperty(KS));
		assertEquals("changeit", System.getProperty(TS));
	}
}
