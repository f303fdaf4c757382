package com.telrator.cmdline.encryptionutil.menu;

import com.telrator.common.security.EncryptionBuffer;

import java.util.Arrays;

/**
 * Reads a non-empty password from the console with echo off and appends it to the parameters.
 */
class PasswordInputMenu extends TaskMenu {

	PasswordInputMenu(String title) {
		this.title = title;
	}

	@Override
	public void run() {
		readPassword();
		super.run();
	}

	private void readPassword() {
		char[] pwd;

		while(true) {
			print(title + " : ");
			// System.console() is null when there is no interactive console, such as with
			// redirected input.
			pwd = System.console().readPassword();
			ValidationResult result = validate(pwd);
			if (result.isValid) {
				break;
			}
			EncryptionBuffer.wipeArray(pwd);
			println(result.message);
		}

		// The array is added and then wiped in place, so whatever addParameter stores must keep
		// its own contents to survive the wipe.
		addParameter(pwd);
		EncryptionBuffer.wipeArray(pwd);
	}

	private ValidationResult validate(char[] pwd) {
		if (pwd == null || pwd.length == 0) {
			return new ValidationResult(false, "Password cannot be empty");
		}

		return new ValidationResult(true);
	}

	/**
	 * Compares the last two parameters, i.e. the password and its confirmation; fewer than two or
	 * non-char[] values never match.
	 */
	boolean isPasswordMatches() {
		int lastIdx = parameter.data.size() - 1;
		if (lastIdx < 1) {
			return false;
		}

		Object pwd1 = parameter.data.get(lastIdx - 1);
		Object pwd2 = parameter.data.get(lastIdx);

		if (isPasswordFormat(pwd1) && isPasswordFormat(pwd2)) {
			return Arrays.equals((char[])pwd1, (char[])pwd2);
		} else {
			return false;
		}
	}

	private boolean isPasswordFormat(Object pwd) {
		if (!(pwd instanceof char[])) {
			return false;
		}

		return true;
	}

	void clearConfirmPassword() {
		int lastIdx = parameter.data.size() - 1;
		parameter.data.remove(lastIdx);
	}

	/**
	 * Removes the last two entries, the confirmation first and then the original password.
	 */
	void clearPasswords() {
		int lastIdx = parameter.data.size() - 1;
		parameter.data.remove(lastIdx);
		parameter.data.remove(lastIdx - 1);
	}

}
