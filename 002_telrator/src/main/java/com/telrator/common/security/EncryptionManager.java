package com.telrator.common.security;

import com.telrator.common.security.encryption.EncryptionKey;

import java.util.HexFormat;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the product's passwords and secrets into hex text and back. The IV is fixed, so equal
 * clear text always gives equal encrypted text: EncryptedString.equals and the password hashes of
 * PasswordUtil compare the encrypted form. The client key protects values sent from a client to
 * the server.
 */
public final class EncryptionManager {

	private static final String CIPHER_TRANSFORMATION = "AES/CBC/PKCS5Padding";
	/**
	 * AES-128: deriveKey asks EncryptionKey for this many bits.
	 */
	private static final int KEY_SIZE_BIT = 128;
	/**
	 * The IV is the same on every call. Changing it makes all stored encrypted values
	 * undecryptable and breaks the equality of encrypted forms.
	 */
	private static final byte[] IV = new byte[16];

	/**
	 * Each key is derived on first use and then reused. getKey and getClientKey are synchronized,
	 * so only one derived key is ever stored.
	 */
	private static SecretKeySpec key;
	private static SecretKeySpec clientKey;

	private EncryptionManager() {
	}

	public static String encrypt(byte[] clearText) throws CompositeSecurityException {
		// Writes upper-case hex. parseHex accepts either case, so decryption reads what encrypt
		// wrote.
		return HexFormat.of().withUpperCase().formatHex(doFinal(Cipher.ENCRYPT_MODE, getKey(), clearText));
	}

	public static byte[] decryptedBytes(String encrypted) throws CompositeSecurityException {
		return doFinal(Cipher.DECRYPT_MODE, getKey(), parseHex(encrypted));
	}

	/**
	 * The intermediate bytes are wiped; the caller owns the returned chars.
	 */
	public static char[] decryptedChars(String encrypted) throws CompositeSecurityException {
		byte[] buf = decryptedBytes(encrypted);
		try {
			return EncryptionBuffer.convertBytesToChars(buf).getCharArray();
		} finally {
			EncryptionBuffer.wipeArray(buf);
		}
	}

	public static String clientEncrypt(String clearText) throws CompositeSecurityException {
		// The bytes of the clear text are wiped after encryption, even when it fails.
		byte[] buf = EncryptionBuffer.getBytes(clearText);
		try {
			return HexFormat.of().withUpperCase().formatHex(doFinal(Cipher.ENCRYPT_MODE, getClientKey(), buf));
		} finally {
			EncryptionBuffer.wipeArray(buf);
		}
	}

	public static byte[] clientDecryptedBytes(String encrypted) throws CompositeSecurityException {
		return doFinal(Cipher.DECRYPT_MODE, getClientKey(), parseHex(encrypted));
	}

	private static byte[] parseHex(String encrypted) throws CompositeSecurityException {
		try {
			return HexFormat.of().parseHex(encrypted);
		} catch (RuntimeException e) {
			// Odd-length or non-hex text ends here as a security exception with no message code.
			throw new CompositeSecurityException(e);
		}
	}

	private static byte[] doFinal(int mode, SecretKeySpec secretKey, byte[] data) throws CompositeSecurityException {
		try {
			// A new Cipher is made per call, because Cipher objects are not thread safe and these
			// methods are static.
			Cipher cipher = Cipher.getInstance(CIPHER_TRANSFORMATION);
			cipher.init(mode, secretKey, new IvParameterSpec(IV));
			return cipher.doFinal(data);
		} catch (Exception e) {
			// Bad padding from a wrong key or from damaged text is also reported here.
			throw new CompositeSecurityException(e);
		}
	}

	private static synchronized SecretKeySpec getKey() throws CompositeSecurityException {
		if (key == null) {
			// Changing either argument changes the key, and values encrypted earlier can then no
			// longer be decrypted.
			key = deriveKey("telrator.server", "3f0c6c1e-5d1a-4c59-9e0b-6a2d7f4b8e21");
		}
		return key;
	}

	private static synchronized SecretKeySpec getClientKey() throws CompositeSecurityException {
		if (clientKey == null) {
			clientKey = deriveKey("telrator.client", "a71e2d94-0b3c-4f6e-8c55-19d04e7b2f3a");
		}
		return clientKey;
	}

	private static SecretKeySpec deriveKey(String userKey, String uuid) throws CompositeSecurityException {
		byte[] buf = new EncryptionKey(EncryptionBuffer.getBytes(userKey), EncryptionBuffer.getBytes(uuid), KEY_SIZE_BIT).getEncryptionKey();
		try {
			return new SecretKeySpec(buf, "AES");
		} finally {
			// SecretKeySpec keeps its own copy of the key bytes, so the buffer can be wiped here.
			EncryptionBuffer.wipeArray(buf);
		}
	}
}
