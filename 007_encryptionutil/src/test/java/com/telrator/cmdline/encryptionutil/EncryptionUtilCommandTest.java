package com.telrator.cmdline.encryptionutil;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.telrator.common.security.StudioKeyStoreUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.Map;
import java.util.Properties;

import javax.crypto.spec.SecretKeySpec;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Runs the commands and the menu of EncryptionUtilCommand.startCommand on a conf directory made
 * for each test: conf/studio/keystore.jks and truststore.jks with the password "changeit".
 */
class EncryptionUtilCommandTest {

	@TempDir
	Path dir;
	private File studio;
	private PrintStream out;
	private final ByteArrayOutputStream captured = new ByteArrayOutputStream();

	@BeforeEach
	void setUp() throws Exception {
		// These properties point the command at this test's temporary tree.
		System.setProperty("conf.install.dir", dir.toString());
		System.setProperty("apps.install.dir", dir.toString());
		studio = new File(dir.toFile(), "conf/studio");
		studio.mkdirs();
		// The stores are PKCS12 although they are named .jks. "changeit" is both the store
		// password and the key entry password.
		KeyStore ks = KeyStore.getInstance("pkcs12");
		ks.load(null, null);
		ks.setKeyEntry("studio", new SecretKeySpec(new byte[16], "AES"), "changeit".toCharArray(), null);
		store(ks, "keystore.jks", "changeit");
		KeyStore ts = KeyStore.getInstance("pkcs12");
		ts.load(null, null);
		// The truststore is saved empty.
		store(ts, "truststore.jks", "changeit");

		// The command keeps its parsed arguments in static fields: start every test afresh.
		set("command", 0);
		set("numCommands", 0);
		set("quit", false);
		((Map<?, ?>) get("cmdLineProps")).clear();
		// The real stdout is kept so tearDown can restore it.
		out = System.out;
		// Autoflush makes all output reach captured before it is read.
		System.setOut(new PrintStream(captured, true));
	}

	@AfterEach
	void tearDown() {
		System.setOut(out);
	}

	private void store(KeyStore ks, String name, String password) throws Exception {
		try (OutputStream os = new FileOutputStream(new File(studio, name))) {
			ks.store(os, password.toCharArray());
		}
	}

	/**
	 * This gives reflective access to the command's private static fields.
	 */
	private static Field field(String name) throws Exception {
		Field f = EncryptionUtilCommand.class.getDeclaredField(name);
		f.setAccessible(true);
		return f;
	}

	private static void set(String name, Object value) throws Exception {
		field(name).set(null, value);
	}

	private static Object get(String name) throws Exception {
		return field(name).get(null);
	}

	private String run(String... args) {
		// Resetting means the returned text holds only this run's output.
		captured.reset();
		EncryptionUtilCommand.startCommand(dir.toString(), dir.toString(), args);
		// The parsed arguments are reset after each run, so several runs fit in one test. quit is
		// reset only in setUp.
		try {
			set("command", 0);
			set("numCommands", 0);
			((Map<?, ?>) get("cmdLineProps")).clear();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		return captured.toString(StandardCharsets.UTF_8);
	}

	private Properties properties() throws Exception {
		Properties props = new Properties();
		try (InputStream in = new FileInputStream(new File(studio, "keystore.properties"))) {
			props.load(in);
		}
		return props;
	}

	private void opens(String name, String password) throws Exception {
		try (InputStream in = new FileInputStream(new File(studio, name))) {
			// The load throws if the password does not open the store.
			KeyStore.getInstance("pkcs12").load(in, password.toCharArray());
		}
	}

	@Test
	void studioKeyStoreSavesEncryptedPasswordsAndNoOverwriteKeepsThem() throws Exception {
		assertTrue(run("-studioKeyStore", "-keyStorePassword", "changeit", "-trustStorePassword", "changeit")
				.contains("Encrypted KeyStore/TrustStore password for Studio is stored successfully."));
		Properties saved = properties();
		assertTrue(saved.getProperty("javax.net.ssl.keyStorePassword").startsWith("ENC("));
		// No plain password is written to the file.
		assertFalse(saved.toString().contains("changeit"));

		assertTrue(run("-studioKeyStore", "-keyStorePassword", "other", "-trustStorePassword", "other", "-no-overwrite")
				.contains("Password did not changed because there was existing password and no-overwrite option is enabled."));
		// With -no-overwrite, the properties file is left unchanged.
		assertEquals(saved, properties());
		assertTrue(run("-studioKeyStoreVerify").contains("Current KeyStore/TrustStore password is valid."));
	}

	@Test
	void passwordsInTheStudioScriptMoveIntoTheProperties() throws Exception {
		// The script name depends on the platform, chosen by the file separator.
		File script = new File(dir.toFile(), "bin/" + (File.separatorChar == '/' ? "studio.sh" : "studio.bat"));
		script.getParentFile().mkdirs();
		// One value is unquoted and one is quoted, and both must be read.
		Files.writeString(script.toPath(), "KEYSTORE_PASSWORD=changeit\nTRUSTSTORE_PASSWORD=\"changeit\"\n");

		// The passwords come from the script. They are removed from it and still verify
		// afterwards.
		assertTrue(run("-studioKeyStore", "-no-overwrite").contains("no-overwrite option is enabled"));
		assertFalse(Files.readString(script.toPath()).contains("changeit"));
		assertTrue(run("-studioKeyStoreVerify").contains("Current KeyStore/TrustStore password is valid."));
	}

	@Test
	void studioKeyStoreVerifyTellsWrongPasswordsAndMissingProperties() throws Exception {
		// Before any properties file exists, verify cannot check anything.
		assertTrue(run("-studioKeyStoreVerify").contains("Cannot check Studio KeyStore/TrustStore property."));
		// the desktop program's first start saves the shipped default password, encrypted
		StudioKeyStoreUtil.saveDefaultKSPwdAndSetSystemProperty();
		assertFalse(properties().toString().contains("changeit"));
		assertTrue(run("-studioKeyStoreVerify").contains("Current KeyStore/TrustStore password is valid."));
		// A wrong truststore password is saved on purpose, so verify reports the passwords as not
		// valid.
		run("-studioKeyStore", "-keyStorePassword", "changeit", "-trustStorePassword", "wrong");
		assertTrue(run("-studioKeyStoreVerify").contains("Current KeyStore/TrustStore password is not valid."));
	}

	@Test
	void keyStoreChangeRewritesTheKeyStoreFiles() throws Exception {
		run("-studioKeyStore", "-keyStorePassword", "changeit", "-trustStorePassword", "changeit");
		assertTrue(run("-studioKeyStore", "-keyStorePassword", "newKs", "-trustStorePassword", "newTs", "-keyStoreChange")
				.contains("stored successfully"));
		opens("keystore.jks", "newKs");
		opens("truststore.jks", "newTs");
		assertTrue(run("-studioKeyStoreVerify").contains("Current KeyStore/TrustStore password is valid."));
	}

	@Test
	void studioGenKeyReencryptsThePasswords() throws Exception {
		run("-studioKeyStore", "-keyStorePassword", "changeit", "-trustStorePassword", "changeit");
		Properties before = properties();
		assertTrue(run("-studioGenKey").contains("Encryption key for Studio has been regenerated."));
		Properties after = properties();
		// A new user key also changes the stored encrypted password value.
		assertNotEquals(before.getProperty("studio.encryption.userKey"), after.getProperty("studio.encryption.userKey"));
		assertNotEquals(before.getProperty("javax.net.ssl.keyStorePassword"), after.getProperty("javax.net.ssl.keyStorePassword"));
		assertTrue(run("-studioKeyStoreVerify").contains("Current KeyStore/TrustStore password is valid."));
	}

	@Test
	void wrongArgumentsPrintTheUsage() {
		assertTrue(run("-keyStorePassword", "a").contains("Error: missing command."));
		assertTrue(run("-studioKeyStore", "-studioGenKey").contains("Error: more than one command was specified."));
		assertTrue(run("-studioKeyStore", "-keyStorePassword").contains("Missing argument to: -keyStorePassword"));
		String unknown = run("-bogus");
		assertTrue(unknown.contains("Unknown option: -bogus"));
		assertTrue(unknown.contains("Usage: encryption_util"));
		// Giving only one of the two passwords is rejected.
		assertTrue(run("-studioKeyStore", "-keyStorePassword", "a").contains("-keyStorePassword or -trustStorePassword is missing"));
	}

	@Test
	void menuReachesVerifyAndRegenerateByTypedInput() throws Exception {
		run("-studioKeyStore", "-keyStorePassword", "changeit", "-trustStorePassword", "changeit");
		String keyBefore = properties().getProperty("studio.encryption.userKey");
		InputStream in = System.in;
		// The menus share one Scanner on System.in, made when the menu classes load.
		System.setIn(new ByteArrayInputStream("1\n3\n4\nx\n9\n9\n".getBytes(StandardCharsets.UTF_8)));
		try {
			// With no arguments, the command shows the menu.
			String shown = run();
			assertTrue(shown.contains("CIS Encryption Utility"));
			assertTrue(shown.contains("Current KeyStore/TrustStore password is valid."));
			assertTrue(shown.contains("Encryption key for Studio has been regenerated."));
			// The input includes an entry that is not a number.
			assertTrue(shown.contains("Invalid number"));
		} finally {
			// The real stdin is restored even if an assertion fails.
			System.setIn(in);
		}
		assertNotEquals(keyBefore, properties().getProperty("studio.encryption.userKey"));
	}
}
