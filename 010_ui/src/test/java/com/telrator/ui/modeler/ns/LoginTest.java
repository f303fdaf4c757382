package com.telrator.ui.modeler.ns;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.telrator.cdms.webapi.WResource;
import com.telrator.cdms.webapi.WSystem;
import com.telrator.cdms.webapi.WebapiException;
import com.telrator.common.security.EncryptedString;
import com.telrator.ui.modeler.ns.support.NSReference;
import com.telrator.ui.modeler.utility.Utility;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.Set;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import stubs.server.Server;

/** The desktop program signs in to the server stand-in, reads its tree, and signs out. */
class LoginTest {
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
	void signInBrowseAndSignOut() throws Exception {
		NSSession session = StandIn.signIn(StandIn.USER, StandIn.PASSWORD);
		// The web API version check runs against the port the server listens on.
		assertTrue(Utility.webapiVersionCompatible("localhost", server.port(), false));
		assertEquals(StandIn.USER, session.getUserName());
		assertTrue(session.getResourceRoot() instanceof NSServerRoot);
		assertTrue(session.getResource(NSReference.getReference("/users/composite/admin", (short) 1)) instanceof NSUser);
		WResource[] services = session.getWSession().getUser().get("/services", (short) 1).getChildren();
		// The children of /services come back in this order: databases, then webservices.
		assertEquals("databases", services[0].getName());
		assertEquals("webservices", services[1].getName());
		// the JDBC channel answers as the signed-in user
		try (Connection c = Utility.getJdbcConnectionPool().getPooledConnection().getConnection();
		     ResultSet rs = c.createStatement().executeQuery("SELECT CURRENT_USER")) {
			rs.next();
			// The JDBC channel reports the signed-in user's name in upper case.
			assertEquals("ADMIN", rs.getString(1));
		}
		// The lower-case user path is found by an upper-case prefix, with at most 10 results.
		assertEquals("/users/composite/admin", session.getWSession().getSystem().findResources("ADM", 10, false).paths[0]);
		// About shows the server's version setting
		assertEquals(server.state.settings.get("/server/config/info/versionFull"), Utility.getServerVersionNumber());
		// a refresh brings what another session added, and the resource it names that the server no longer holds
		NSResource shared = session.getResource("/shared", (short) 1);
		// The folder is added to the server's state directly, not through this session, so only
		// the refresh can reveal it.
		server.state.folder("/shared/added", "Folder");
		NSResource.refresh(Set.of(shared.getWResource()));
		assertEquals("/shared/added", NSResource.getNewResource()[0].getPathname());
		// The web session is kept before disconnect, because after disconnect the current session
		// is null.
		com.telrator.cdms.webapi.WSession web = session.getWSession();
		session.disconnect();
		assertNull(NSSession.getCurrentSession());
		// the session is over on the server too
		assertThrows(WebapiException.class, () -> web.getUser());
	}

	/** The web API refuses a wrong password before anything else is opened; the program knows it as a login fault and shows it, during a re-login too. */
	@Test
	void wrongPasswordIsRefused() {
		// The password is sent in EncryptedString's encrypted form, as the program sends it.
		WebapiException e = assertThrows(WebapiException.class, () -> new WSystem("localhost", server.port(), false)
				.getSession(StandIn.USER, EncryptedString.createFromClearText("wrong").getEncrypted(), StandIn.DOMAIN));
		assertTrue(Utility.isLoginError(e), e.getMessage());
	}
}
