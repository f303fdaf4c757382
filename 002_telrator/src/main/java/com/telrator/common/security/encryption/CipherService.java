package com.telrator.common.security.encryption;

import com.telrator.common.security.CompositeSecurityException;

/**
 * Encryption of text or bytes into the wrapped ENC(iv$ciphertext) form and back.
 */
public interface CipherService {

	/**
	 * Encrypt clear text bytes to encrypted bytes.<br>
	 * Returned bytes have a format like this : ENC(b64_iv_bytes$b64_encrypted_bytes)
	 * @see AESCipherService
	 * 
	 * @throws IllegalArgumentException if clearTextBytes is null or empty array 
	 */
	public abstract byte[] encrypt(byte[] clearTextBytes) throws CompositeSecurityException;

	/**
	 * Encrypt clear text to encrypted String.<br>
	 * Returned string have a format like this : ENC(b64_iv$b64_encrypted_bytes)
	 * @see AESCipherService
	 * 
	 * @throws IllegalArgumentException if clearText is null or empty text
	 */
	public abstract String encrypt(String clearText) throws CompositeSecurityException;

	/**
	 * Decrypt encrypted bytes to clear text bytes.
	 * @see AESCipherService
	 * 
	 * @throws IllegalArgumentException if encryptedBytes is null or empty array
	 * @throws IllegalArgumentException if can't parse some parameters
	 */
	public abstract byte[] decrypt(byte[] encryptedBytes) throws CompositeSecurityException;

	/**
	 * Decrypt encrypted string format to clear text string.
	 * @see AESCipherService
	 * 
	 * @throws IllegalArgumentException if encryptedString is null or empty text
	 * @throws IllegalArgumentException if encryptedString is not encrypted string format
	 * @throws IllegalArgumentException if can't parse some parameters 
	 */
	public abstract String decrypt(String encryptedString) throws CompositeSecurityException;

	/**
	 * True when the other service uses an equal key, so text encrypted by one can be decrypted by
	 * the other.
	 */
	public abstract boolean encKeyEquals(CipherService cipher);
	/**
	 * Compares this service's key with the given one.
	 */
	public abstract boolean encKeyEquals(EncryptionKey key);
}
