/*
 * Encrypts and decrypts byte arrays and strings with AES in CBC mode with PKCS5 padding, under its
 * own EncryptionKey instance. Each encryption draws a fresh random 16-byte IV and emits ENC(base64
 * IV $ base64 ciphertext), either as bytes or as a string. Decryption splits that envelope back
 * into IV and ciphertext. Both directions meet in doEncrypt, which fetches the key bytes, builds a
 * cipher through createCipher and runs doFinal. Two services are equal when their keys are equal,
 * and destroy destroys the key once.
 */
package com.telrator.common.security.encryption;

import com.telrator.common.Base64;
import com.telrator.common.security.CompositeSecurityException;
import com.telrator.common.security.EncryptionBuffer;
import com.google.common.primitives.Bytes;

import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.security.auth.DestroyFailedException;
import javax.security.auth.Destroyable;

/**
 * @see CipherService
 */
public class AESCipherService implements CipherService, Destroyable {

	/**
	 * PKCS5 padding lets any input length be encrypted and always adds at least one byte, rounding
	 * up to whole 16-byte blocks: 5 clear bytes give 16 cipher bytes, and 16 give 32.
	 */
	private static final String CIPHER_TRANSFORMATION = "AES/CBC/PKCS5Padding";

	private static final String ENCRYPTED_STRING_PREFIX = "ENC(";
	private static final String ENCRYPTED_STRING_SUFFIX = ")";

	/**
	 * Separates the IV from the ciphertext; Base64 output never contains $, so the first $ found
	 * always ends the IV.
	 */
	private static final String DELIMITER = "$";

	// byte[]
	private static final byte[] DELIMITER_BYTE = EncryptionBuffer.getBytes(DELIMITER);

	private static final byte[] ENCRYPTED_STRING_PREFIX_BYTES = EncryptionBuffer.getBytes(ENCRYPTED_STRING_PREFIX);
	private static final byte[] ENCRYPTED_STRING_SUFFIX_BYTES = EncryptionBuffer.getBytes(ENCRYPTED_STRING_SUFFIX);

	/**
	 * Encryption key Instance
	 */
	private final transient EncryptionKey encryptionKey;

	/**
	 * Destroyed flag; set to true when {@link AESCipherService#destroy()} is called
	 */
	private transient volatile boolean destroyed;
 
	/**
	 * Null is rejected at once. The key is wrapped in a new EncryptionKey, so destroy() acts on
	 * that instance rather than on the caller's object.
	 */
	public AESCipherService(EncryptionKey key) throws CompositeSecurityException {

		if (key == null) {
			throw new IllegalArgumentException("Invalid encryption key");
		}
		this.encryptionKey = new EncryptionKey(key);
	}

	
	/**
	 * Is encrypted string format.
	 *
	 */
	public static boolean isEncryptedString(String value) {
		// Trims only for this check, so "  ENC(x)  " passes. A null value throws
		// NullPointerException from trim.
		String trimmed = value.trim();
		return trimmed.startsWith(ENCRYPTED_STRING_PREFIX) && trimmed.endsWith(ENCRYPTED_STRING_SUFFIX);
	}

	/**
	 * Any failure from getInstance or init is rethrown wrapped in CompositeSecurityException, for
	 * example a key that is not 16, 24 or 32 bytes, or an IV that is not 16 bytes.
	 */
	private Cipher createCipher(int encryptMode, SecretKeySpec secretKey, IvParameterSpec iv) throws CompositeSecurityException {
		Cipher cipher = null;
		try {
			cipher = Cipher.getInstance(CIPHER_TRANSFORMATION);
			cipher.init(encryptMode, secretKey, iv);
		} catch (Exception e) {
			throw new CompositeSecurityException(e);
		}
		return cipher;
	}


	@Override
	public byte[] encrypt(byte[] clearTextBytes) throws CompositeSecurityException {

		checkNotNullOrEmpty(clearTextBytes);

		byte[] buf = null;
		byte[] ivBuf = null;
		byte[] result = null;
		byte[][] buffers = {buf, ivBuf, result};
		try {
			// Keep the caller's buffer untouched
			buf = clearTextBytes.clone();
			ivBuf = getNewIv();

			result = doEncrypt(Cipher.ENCRYPT_MODE, buf, ivBuf);

			// Returns the envelope as bytes, built by the two-argument getWrappedEncryptedString.
			return getWrappedEncryptedString(result, ivBuf);
		}
		finally {
			for(byte[] arr: buffers){
				EncryptionBuffer.wipeArray(arr);
			}
		}
	}


	/**
	 * Encrypt({@link Cipher#ENCRYPT_MODE})/Decrypt({@link Cipher#DECRYPT_MODE}) clear text bytes to encrypted bytes.<br>
	 */
	private byte[] doEncrypt(int encryptMode, byte[] data, byte[] iv) throws CompositeSecurityException {

		// Check In/OUT parameters
		if (data == null || iv == null || data.length == 0 || iv.length == 0) {
			throw new IllegalArgumentException("Please check encrypt parameters");
		}

		Cipher cipher = null;
		SecretKeySpec secretKey = null;
		byte[] keyBuf = null;
		try {
			// Key bytes are fetched on each call and wiped in the finally block after use, whether
			// doFinal succeeds or throws.
			keyBuf = encryptionKey.getEncryptionKey();
			secretKey = new SecretKeySpec(keyBuf, "AES");
			IvParameterSpec ivSpec = new IvParameterSpec(iv);

			cipher = createCipher(encryptMode, secretKey, ivSpec);

			// doFinal adds padding on encryption and strips it on decryption. A wrong key or
			// corrupted data usually shows up here as a padding failure, which is wrapped below.
			return cipher.doFinal(data);
		} catch (Exception e) {
			throw new CompositeSecurityException(e);
		}
		finally {
			// Prevent exposure
			EncryptionBuffer.wipeArray(keyBuf);
			// A DestroyFailedException from the key spec is swallowed, so it never replaces the
			// returned result or the exception already in flight.
			if(secretKey instanceof Destroyable){
				try {
					((Destroyable)secretKey).destroy();
				} catch (DestroyFailedException e) {
					//Ignore
				}
			}
		}
	}
	
	/**
	 * Only byte[] and String can pass. Null and any other type reach the final throw, because
	 * instanceof is false for null, and zero-length input is rejected too.
	 */
	private void checkNotNullOrEmpty(Object argument) {
		if (argument instanceof byte[]) {
			byte[] buf = (byte[]) argument;
			if(buf.length == 0){
				throw new IllegalArgumentException("This byte array is empty");	
			}
			return;
		}
		if (argument instanceof String) {
			String text = (String) argument;
			if(text.length() == 0){
				throw new IllegalArgumentException("This String is empty");
			}
			return;
		}
		throw new IllegalArgumentException("This object is null, or unsupported class type");
	}


	/**
	 * String form of the envelope: "X$Y" becomes "ENC(X$Y)".
	 */
	private String getWrappedEncryptedString(String value) {
		return ENCRYPTED_STRING_PREFIX + value + ENCRYPTED_STRING_SUFFIX;
	}
	
	private byte[] getWrappedEncryptedString(byte[] encrypted, byte[] iv) {
		byte[] b64Encrypted = null;
		byte[] b64Iv = null;
		byte[] buf = null;
		byte[][] buffers = {b64Encrypted, b64Iv, buf};
		try {
			b64Encrypted = Base64.encodeBase64(encrypted);
			b64Iv = Base64.encodeBase64(iv);
			// Order is IV, then $, then ciphertext. A 16-byte IV encodes to 24 Base64 characters,
			// so those come first, followed by the delimiter.
			buf = Bytes.concat(b64Iv, DELIMITER_BYTE, b64Encrypted);
			return Bytes.concat(ENCRYPTED_STRING_PREFIX_BYTES, buf, ENCRYPTED_STRING_SUFFIX_BYTES);
		}
		finally {
			for(byte[] arr: buffers){
				EncryptionBuffer.wipeArray(arr);
			}
		}
	}
	

	@Override
	public String encrypt(String clearText) throws CompositeSecurityException {

		checkNotNullOrEmpty(clearText);

		byte[] buf = null;
		byte[] ivBuf = null;
		byte[] result = null;
		byte[][] buffers = {buf, ivBuf, result};
		try {
			// Text is turned into bytes by EncryptionBuffer.getBytes, and decrypt(String) turns
			// them back with EncryptionBuffer.getString, so the two must stay paired.
			buf = EncryptionBuffer.getBytes(clearText);
			ivBuf = getNewIv();

			result = doEncrypt(Cipher.ENCRYPT_MODE, buf, ivBuf);

			// A 5-character ASCII text pads to one 16-byte block, so the result is "ENC(" + 24 IV
			// characters + "$" + 24 ciphertext characters + ")", 54 characters in all.
			clearText = getWrappedEncryptedString(Base64.byteArrayToBase64(ivBuf) + DELIMITER + Base64.byteArrayToBase64(result));
			return clearText;
		}
		finally {
			for(byte[] arr: buffers){
				EncryptionBuffer.wipeArray(arr);
			}
		}
	}

	/*
	 * The IV length must be the same length as the blocksize. (Only for block-based encryption)<br>
	 * To gather new IV bytes every time.
	 */
	private byte[] getNewIv() {
		// The IV length is the AES block size (16 bytes) for every key size; AES with CBC accepts
		// only a 16-byte IV.
		byte[] iv = new byte[16];
		// CBC needs an unpredictable IV that is not reused under the same key, hence fresh
		// SecureRandom bytes on each call.
		SecureRandom prng = new SecureRandom();
		prng.nextBytes(iv);
		return iv;
	}

	@Override
	public byte[] decrypt(byte[] encryptedBytes) throws CompositeSecurityException {
		checkNotNullOrEmpty(encryptedBytes);

		byte[] buf = null;
		byte[] iv = null;
		byte[] decodedIv = null;
		byte[] encValue = null;
		byte[] decodedEncValue = null;
		byte[][] buffers = {buf, iv, decodedIv, encValue, decodedEncValue};
		try {
			// Keep the caller's buffer untouched
			buf = encryptedBytes.clone();
			
			// Each marker is located at its first occurrence, and all three must be present. For
			// "ENC(AAAA$BBBB)", the IV is read from index 4 (the prefix length) to the $ at 8,
			// giving "AAAA", and the ciphertext from 9 to the ")" at 13, giving "BBBB".
			int prefixStart = Bytes.indexOf(buf, ENCRYPTED_STRING_PREFIX_BYTES);
			int delim = Bytes.indexOf(buf, DELIMITER_BYTE);
			int end = Bytes.indexOf(buf, ENCRYPTED_STRING_SUFFIX_BYTES);
			if(prefixStart == -1 || delim == -1 || end == -1){
				throw new IllegalArgumentException("Encrypted string format is wrong");
			}
			
			iv = Arrays.copyOfRange(buf, ENCRYPTED_STRING_PREFIX_BYTES.length, delim);
			decodedIv = Base64.decodeBase64(iv);
			
			encValue = Arrays.copyOfRange(buf, delim + 1, end);
			decodedEncValue = Base64.decodeBase64(encValue);

			return doEncrypt(Cipher.DECRYPT_MODE, decodedEncValue, decodedIv);
		}
		finally {
			for(byte[] arr: buffers){
				EncryptionBuffer.wipeArray(arr);
			}
		}
	}


	@Override
	public String decrypt(String encryptedString) throws CompositeSecurityException {

		checkNotNullOrEmpty(encryptedString);

		// Malformed input fails with IllegalArgumentException here, before any Base64 decoding or
		// cipher work.
		if (!isEncryptedString(encryptedString)) {
			throw new IllegalArgumentException("Encrypted string format is wrong");
		}

		byte[] decodedEncValue = null;
		byte[] decodedIv = null;
		byte[] result = null;
		byte[][] buffers = {decodedEncValue, decodedIv, result};
		try {

			String iv = extractB64Iv(encryptedString);
			decodedIv = Base64.base64ToByteArray(iv);

			String encValue = extractB64EncryptedValue(encryptedString);
			decodedEncValue = Base64.base64ToByteArray(encValue);
			
			result = doEncrypt(Cipher.DECRYPT_MODE, decodedEncValue, decodedIv);

			return EncryptionBuffer.getString(result);
		}
		finally {
			for(byte[] arr: buffers){
				EncryptionBuffer.wipeArray(arr);
			}
		}
	}


	/**
	 * Extract IV bytes from encrypted String
	 *
	 */
	private String extractB64Iv(String encryptedString) {
		if (!isEncryptedString(encryptedString) || !encryptedString.contains(DELIMITER)) {
			throw new IllegalArgumentException("Invalid encryption format");
		}
		return encryptedString.substring(ENCRYPTED_STRING_PREFIX.length(), encryptedString.indexOf(DELIMITER));
	}


	/**
	 * Extract Cipher bytes from encrypted string
	 *
	 */
	private String extractB64EncryptedValue(String encryptedString) {
		if (!isEncryptedString(encryptedString) || !encryptedString.contains(DELIMITER)) {
			throw new IllegalArgumentException("Invalid encryption format");
		}
		// Strips the prefix and suffix first, then takes everything after the first $:
		// "ENC(AAAA$BBBB)" gives the body "AAAA$BBBB", then "BBBB".
		String body = encryptedString.substring(ENCRYPTED_STRING_PREFIX.length(), encryptedString.length() - ENCRYPTED_STRING_SUFFIX.length());
		return body.substring(body.indexOf(DELIMITER) + 1, body.length());
	}

	@Override
	public boolean encKeyEquals(CipherService cipher) {
		// Only another AESCipherService is compared by key; any other CipherService, or null,
		// gives false.
		if (! (cipher instanceof AESCipherService)) {
			return false;
		}
		AESCipherService aesCipher = (AESCipherService) cipher;
		return encKeyEquals(aesCipher.encryptionKey);
	}
	
	@Override
	public boolean encKeyEquals(EncryptionKey key) {
		return this.encryptionKey.equals(key);
	}
	

	@Override
	public int hashCode() {
		int result = 0;
		// Since result starts at 0, this equals the key's own hash code, matching equals, which
		// compares only keys.
		result = 31 * result + this.encryptionKey.hashCode();
		return result;
	}
	

	@Override
	public boolean equals(Object obj) {

		// Null and other types give false; otherwise two services built from equal keys are equal.
		if (!(obj instanceof AESCipherService)) {
			return false;
		}

		return encKeyEquals((AESCipherService)obj);
	}

	
	@Override
	public void destroy() throws DestroyFailedException {
		// The flag makes a second call do nothing. It is set before the key is destroyed, so a
		// throw from encryptionKey.destroy still leaves isDestroyed true.
		if (! destroyed) {
			destroyed = true;
			encryptionKey.destroy();
		}
	}

	@Override
	public boolean isDestroyed() {
		return destroyed;
	}
}
