package com.telrator.ui.modeler.ns;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.telrator.cdms.webapi.WCopyResult;
import com.telrator.cdms.webapi.WResource;
import com.telrator.cdms.webapi.WebapiException;
import com.telrator.ui.modeler.ns.support.NSHelper;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import stubs.server.Server;

/** Rename, move (cut and paste), copy and paste, and delete, as the tree's node helper does them. */
class TreeChangesTest {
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
	void renameMoveCopyDelete() throws Exception {
		NSSession session = StandIn.signIn(StandIn.USER, StandIn.PASSWORD);
		NSContainer shared = (NSContainer) session.getResource("/shared", (short) 1);
		NSFolder a = shared.createChildFolder("a");
		NSFolder b = shared.createChildFolder("b");
		NSSqlTable view = a.createChildTable("v");
		view.setSourceText("SELECT 1 AS ID");
		view.save();

		WResource renamed = view.getWResource().rename("v2");
		// rename changes the resource on the server only; updateResource moves the tree node to
		// the new path.
		session.updateResource(view, renamed);
		assertEquals("/shared/a/v2", view.getPathname());
		// renaming onto a name the folder holds is refused
		a.createChildTable("taken");
		assertThrows(WebapiException.class, () -> renamed.rename("taken"));

		// A null suffix keeps the plain name while b does not hold it, so the view lands at
		// /shared/b/v2.
		WResource moved = b.getWFolder().moveResource(renamed, NSHelper.getUniqueChildName(b, "v2", null, (short) 2));
		// The node still carries the old path under a, so it is dropped and the moved resource is
		// looked up again from its new WResource.
		view.internalDelete();
		assertEquals("/shared/b/v2", session.getResource(moved).getPathname());
		// a folder cannot be moved into itself
		assertThrows(WebapiException.class, () -> a.getWFolder().moveResource(shared.getWResource(), "shared"));

		String copyName = NSHelper.getUniqueChildName(b, "v2", "_Copy_", (short) 2);
		// "v2" is taken in b, so the suffix and a counter are appended: "v2" + "_Copy_" + 1.
		assertEquals("v2_Copy_1", copyName);
		WCopyResult copy = b.getWFolder().copyResource(moved, copyName);
		assertEquals("SELECT 1 AS ID", server.state.get(copy.getNewResource().getPathname()).text);

		assertTrue(session.getResource(moved).delete());
		assertNull(server.state.get("/shared/b/v2"));
		session.disconnect();
	}

	/** A refresh of a folder whose only child another client renamed shows that child again. */
	@Test
	void refreshShowsAChildRenamedElsewhere() throws Exception {
		NSSession session = StandIn.signIn(StandIn.USER, StandIn.PASSWORD);
		NSFolder folder = ((NSContainer) session.getResource("/shared", (short) 1)).createChildFolder("r");
		folder.createChildTable("x").getWResource().rename("y");
		// Without this, discoverChildren would keep the children it already knows instead of
		// reading them again.
		folder.forceRediscovery();
		folder.discoverChildren();
		assertEquals(1, folder.getChildCount());
		session.disconnect();
	}
}
