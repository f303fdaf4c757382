package com.telrator.common.security;

import java.security.KeyStore;

/**
 * A loaded keystore together with its type and its password in encrypted form.
 */
public class KeyStoreWrapper {

	private final KeyStore keyStore;
	private final String type;
	/**
	 * The password is held as an EncryptedString; getPassword returns that same object, not clear
	 * text.
	 */
	private final EncryptedString password;

	public KeyStoreWrapper(KeyStore keyStore, String type, EncryptedString password) {
		this.keyStore = keyStore;
		this.type = type;
		this.password = password;
	}

	public KeyStore getKeyStore() {
		return keyStore;
	}

	public EncryptedString getPassword() {
		return password;
	}
}
