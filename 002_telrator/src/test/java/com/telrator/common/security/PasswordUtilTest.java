package com.telrator.common.security;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.telrator.common.net.AuthSSLInitializationError;
import com.telrator.common.net.SSLContextManager;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import javax.net.ssl.SSLContext;

import org.junit.jupiter.api.Test;

class PasswordUtilTest {

	@Test
	void mainPrintsAnEncryptedPasswordWithAHashThatVerifies() {
		PrintStream out = System.out;
		ByteArrayOutputStream captured = new ByteArrayOutputStream();
		System.setOut(new PrintStream(captured, true));
		try {
			PasswordUtil.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		String[] lines = captured.toString(StandardCharsets.UTF_8).split("\\R");
		assertEquals(3, lines.length);
		String encrypted = lines[0].substring("ENCRYPTED: ".length());
		String hash = lines[1].substring("HASH: ".length());
		String salt = lines[2].substring("SALT: ".length());
		assertEquals(200, salt.length());

		EncryptedString password = EncryptedString.createFromEncryptedText(encrypted);
		assertEquals("monitor", password.getClearText());
		// The hash is taken over the encrypted form, so it verifies only because equal clear text
		// encrypts to equal text.
		assertTrue(PasswordUtil.verifyPassword(EncryptedString.createFromClearText("monitor".getBytes(StandardCharsets.UTF_8)), hash, salt));
		assertFalse(PasswordUtil.verifyPassword(EncryptedString.createFromClearText("other".getBytes(StandardCharsets.UTF_8)), hash, salt));
	}

	/** A TLS context whose init fails (the automatically initialized "Default" one refuses init) leaves the JVM's default context as it was. */
	@Test
	void failedSslContextLeavesTheDefaultContext() throws Exception {
		SSLContext before = SSLContext.getDefault();
		assertThrows(AuthSSLInitializationError.class, () -> SSLContextManager.createSSLContext("Default", null, null, null));
		assertSame(before, SSLContext.getDefault());
	}
}
