package com.telrator.ui.modeler.ns;

import com.telrator.common.security.EncryptedString;
import com.telrator.ui.modeler.utility.UserPreference;

import java.nio.file.Files;

import stubs.server.Server;

/**
 * The server stand-in, started on free ports for a test, and the desktop program's own sign-in to it
 * (NSSession.getSession, which goes through Utility.createSession), with its preferences in a folder of the test's.
 */
public class StandIn {
	public static final String DOMAIN = "composite";
	public static final String USER = "admin";
	public static final String PASSWORD = "admin";

	public static Server start() throws Exception {
		return start(0);
	}

	/** Starts the stand-in with the monitor daemon's port as its /server/config/monitor/port setting. */
	public static Server start(int monitorPort) throws Exception {
		// A fresh temporary folder per start keeps the program's preferences apart from the user's
		// own and from other runs. It is set before the port is stored there.
		System.setProperty("studio.preference.dir", Files.createTempDirectory("studio").toString());
		Server server = Server.start(0, DOMAIN, USER, PASSWORD, monitorPort);
		UserPreference.setPort(String.valueOf(server.port()));
		return server;
	}

	/** Signs in as the program does after the login dialog; a refused sign-in throws NSException. */
	public static NSSession signIn(String user, String password) throws NSException {
		// getSession takes the password in its encrypted form, not as clear text.
		return NSSession.getSession("localhost", user, EncryptedString.createFromClearText(password).getEncrypted(), DOMAIN);
	}
}
