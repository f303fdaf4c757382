package com.telrator.ui.modeler.ns;

import static org.junit.jupiter.api.Assertions.assertThrows;

import com.telrator.cdms.webapi.WSystem;
import com.telrator.cdms.webapi.WebapiException;
import com.telrator.client.CaRuntimeException;
import com.telrator.common.security.EncryptedString;
import com.telrator.ui.modeler.utility.Utility;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import stubs.server.Server;

/** The user dialog's change of password; the new password signs in, the old one is refused. */
class ChangePasswordTest {
	private static Server server;

	@BeforeAll
	static void start() throws Exception {
		server = StandIn.start();
	}

	@AfterAll
	static void stop() {
		server.stop();
	}

	@Test
	void newPasswordSignsInOldIsRefused() throws Exception {
		NSSession session = StandIn.signIn(StandIn.USER, StandIn.PASSWORD);
		// a wrong old password changes nothing
		assertThrows(CaRuntimeException.class, () -> session.getCaSessionPool().getUserPort()
				.updateUser(StandIn.DOMAIN, StandIn.USER, "wrong", "secret1", null, null, null));
		// what the dialog's OK does
		session.getCaSessionPool().getUserPort().updateUser(StandIn.DOMAIN, StandIn.USER, StandIn.PASSWORD, "secret1", null, null, null);
		// Keeps the new password, encrypted, for the program's own later sign-ins. The server
		// change alone does not update it.
		Utility.updatePassword(EncryptedString.createFromClearText("secret1").getEncrypted());
		session.disconnect();
		// A fresh WSystem sign-in that does not use the password kept by Utility. The old password
		// must now be refused.
		assertThrows(WebapiException.class, () -> new WSystem("localhost", server.port(), false)
				.getSession(StandIn.USER, EncryptedString.createFromClearText(StandIn.PASSWORD).getEncrypted(), StandIn.DOMAIN));
		// The new password signs in; the session is closed at once.
		StandIn.signIn(StandIn.USER, "secret1").disconnect();
	}
}
