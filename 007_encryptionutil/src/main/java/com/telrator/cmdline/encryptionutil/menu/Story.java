package com.telrator.cmdline.encryptionutil.menu;

import com.telrator.cmdline.encryptionutil.EncryptionUtilCommand;
import com.telrator.common.security.StudioKeyStoreUtil;

/**
 * Builds and runs the interactive menu tree used when the command is started without arguments.
 */
public class Story {

	private static final String DONT_MATCH_MSG = "They don't match. Try again";

	public static void runEncryptionUtilStory() {
		Menu menu = getEncryptionUtilStory();
		menu.run();
	}

	private static Menu getEncryptionUtilStory() {
		// Array slots are reused for each menu's items; each link must be set before the slot is
		// overwritten.
		MenuItem[] items = new MenuItem[8];

		// CIS Encryption Utility menu
		MultipleMenu mainMenu = new MultipleMenu("CIS Encryption Utility");
			items[0] = new MenuItem("Studio KeyStore/TrustStore password property");	// Sub menu
		mainMenu.addItem(items[0]);

		// studioKeystorePwdMenu
		MultipleMenu studioKeystorePwdMenu = (MultipleMenu) new MultipleMenu()	// no title
				.setNextMenu(mainMenu);
		// Overwritten on the next line's reassignment of items[0] only for the new item; this link
		// stays on the main menu item.
		items[0].link = studioKeystorePwdMenu;

			items[0] = new MenuItem("Create or update KeyStore/TrustStore password in Studio property file. (Does not modify Studio keystore files)");
			items[1] = new MenuItem("Change KeyStore/TrustStore password in Studio property file and keystore files.");
			items[2] = new MenuItem("Verify the password in KeyStore/TrustStore files.");
			items[3] = new MenuItem("Regenerate the encryption key for Studio KeyStore/TrustStore password storage.");
		studioKeystorePwdMenu.addItem(items[0], items[1], items[2], items[3]);

			// RegenEncKeyMenu
			TaskMenu regenEncKey = (TaskMenu) new TaskMenu()
					.setNextMenu(studioKeystorePwdMenu);
			items[3].link = regenEncKey;
			regenEncKey.setTaskRunner(new Task() {
				@Override
				public void run() {
					Story.RegenerateEncryptionKey();
				}
			});

			// VerifyKeystorePasswordMenu
			TaskMenu studioVerifyKeystore = (TaskMenu) new TaskMenu()
					.setNextMenu(studioKeystorePwdMenu);
			items[2].link = studioVerifyKeystore;
			studioVerifyKeystore.setTaskRunner(new Task() {
				@Override
				public void run() {
					Story.verifyKeystore();
				}
			});


		// Tasks

		//----------------------------------------------------
		// Get password and save to properties
		items[0].link = getPasswordAndSaveToProperties(studioKeystorePwdMenu);	// for item[0]

		//----------------------------------------------------
		// Get password and save to properties and keystore
		items[1].link = getPasswordAndSaveToPropertiesAndKeyStore(studioKeystorePwdMenu);	// for item[1]


		return mainMenu;
	}

	private static Menu getPasswordAndSaveToPropertiesAndKeyStore(final Menu parentMenu) {
		return getPasswordInput(parentMenu, true);
	}

	private static Menu getPasswordAndSaveToProperties(final Menu parentMenu) {
		return getPasswordInput(parentMenu, false);
	}

	/**
	 * Chain order: KeyStore password, confirm, TrustStore password, confirm, then save; both
	 * stores are left as the last two parameters.
	 */
	private static Menu getPasswordInput(final Menu parentMenu, final boolean keystoreFileChange) {

		// Save studio keystore/truststore passwords. End of the chain
			final TaskMenu saveKeystore = (TaskMenu) new TaskMenu()
					.setNextMenu(parentMenu);
		saveKeystore.setTaskRunner(new Task() {
			@Override
			public void run() {
				Story.saveKeystorePasswords(saveKeystore, keystoreFileChange);
			}
		});

			// Second
			final PasswordInputMenu  trustPwdConfirmMenu = (PasswordInputMenu) new PasswordInputMenu("Enter TrustStore password again")
					.setNextMenu(saveKeystore)
					.setParentMenu(parentMenu);
		final PasswordInputMenu trustPwdMenu = (PasswordInputMenu) new PasswordInputMenu("Enter TrustStore password")
				.setNextMenu(trustPwdConfirmMenu)
				.setParentMenu(parentMenu);
		trustPwdConfirmMenu.setTaskRunner(new Task() {
			@Override
			public void run() {
				Story.checkSamePasswords(trustPwdConfirmMenu, trustPwdMenu);
			}
		});

			// First
			final PasswordInputMenu keyPwdConfirmMenu = (PasswordInputMenu) new PasswordInputMenu("Enter KeyStore password again")
					.setNextMenu(trustPwdMenu)
					.setParentMenu(parentMenu);
		final PasswordInputMenu keyPwdMenu = (PasswordInputMenu) new PasswordInputMenu("Enter KeyStore password")	// start
				.setNextMenu(keyPwdConfirmMenu)
				.setParentMenu(parentMenu);
		keyPwdConfirmMenu.setTaskRunner(new Task() {
			@Override
			public void run() {
				Story.checkSamePasswords(keyPwdConfirmMenu, keyPwdMenu);
			}
		});

		return keyPwdMenu;	// Starting menu
	}

	/**
	 * On mismatch both entries are dropped and the prompt repeats from prevMenu; on match only the
	 * confirmation is dropped so one copy per store remains.
	 */
	private static void checkSamePasswords(PasswordInputMenu currentMenu, PasswordInputMenu prevMenu) {
		if (!currentMenu.isPasswordMatches()) {
			currentMenu.println(DONT_MATCH_MSG + "\n");
			currentMenu.clearPasswords();
			currentMenu.setOnetimeNext(prevMenu);
		} else {
			currentMenu.clearConfirmPassword();
		}
	}

	private static void saveKeystorePasswords(Menu saveMenu, boolean keystoreFileChange) {
		try {
			StudioKeyStoreUtil.maintainNoKSPwdInStudioScript();
			getPasswordAndSave(saveMenu.parameter, keystoreFileChange);
			saveMenu.clearParameter();
		} catch (Exception e) {
			System.out.println("Error occurred - " + e.getMessage());
		}
	}

	/**
	 * Expects the KeyStore password at size-2 and the TrustStore password at size-1, as left by
	 * the chain.
	 */
	private static void getPasswordAndSave(Parameter params, boolean keystoreFileChange) throws Exception {
		int lastIdx = params.data.size() - 1;
		String keyStorePassword 	= new String((char[])params.data.get(lastIdx - 1));
		String trustStorePassword 	= new String((char[])params.data.get(lastIdx));

		// Files are updated before the properties, as on the command-line path.
		if (keystoreFileChange) {
			StudioKeyStoreUtil.saveKeyStore(keyStorePassword, trustStorePassword);
		}

		StudioKeyStoreUtil.saveKeyStorePwdToProperties(keyStorePassword, trustStorePassword);
		System.out.println("Encrypted KeyStore/TrustStore password for Studio is stored successfully.");
	}

	private static void RegenerateEncryptionKey() {
		try {
			StudioKeyStoreUtil.regenerateEncryptionKey();
			System.out.println("Encryption key for Studio has been regenerated.");
		} catch (Exception e) {
			System.out.println("Error occurred - " + e.getMessage());
		}
	}

	private static void verifyKeystore() {
		EncryptionUtilCommand.verifyStudioKeyStore();
	}

}
