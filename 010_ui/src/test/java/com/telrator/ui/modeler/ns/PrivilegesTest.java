package com.telrator.ui.modeler.ns;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.telrator.client.CaRuntimeException;
import com.telrator.client.data.admin.resource.CaCopyPrivilegeEntryType;
import com.telrator.client.data.admin.resource.CaPathTypeOrColumnPair;
import com.telrator.client.data.admin.resource.CaPathTypePair;
import com.telrator.client.data.admin.resource.CaPrivilege;
import com.telrator.client.data.admin.resource.CaResourceOrColumnType;
import com.telrator.client.data.admin.resource.CaResourceType;
import com.telrator.client.data.admin.resource.CaUpdatePrivilegesMode;
import com.telrator.client.data.admin.resource.CaUserNameType;
import com.telrator.client.data.util.common.CaDetailLevel;
import com.telrator.client.port.CaResourcePort;
import com.telrator.ui.modeler.editor.foldereditor.FolderNode;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.privileges.PrivilegesDialog;
import com.telrator.ui.modeler.view.privileges.PrivilegesEditor;
import com.telrator.ui.modeler.view.privileges.PrivilegesTreeNode;
import com.telrator.ui.modeler.view.privileges.PrivilegesTreeTableModel;
import com.telrator.ui.modeler.view.privileges.PrivilegesView2;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import stubs.server.Server;

/**
 * Privileges, copy of permissions, owner and lock, called the way the program's dialogs and actions call
 * them (the actions themselves stay hidden behind the licence check).
 */
class PrivilegesTest {
	private static Server server;

	@BeforeAll
	static void start() throws Exception {
		server = StandIn.start();
		// bob is the second user: the new owner below and the grantee in the privileges table.
		server.state.addUser("bob", "bob12345");
	}

	@AfterAll
	static void stop() {
		server.stop();
	}

	@Test
	void privilegesOwnerAndLock() throws Exception {
		NSSession session = StandIn.signIn(StandIn.USER, StandIn.PASSWORD);
		NSContainer shared = (NSContainer) session.getResource("/shared", (short) 1);
		NSFolder hr = shared.createChildFolder("hr");
		NSSqlTable staff = hr.createChildTable("staff");
		CaResourcePort port = session.getCaSessionPool().getResourcePort();

		CaPrivilege read = new CaPrivilege();
		read.setName("all");
		read.setDomain(StandIn.DOMAIN);
		read.setNameType(CaUserNameType.GROUP);
		// Privileges are one space-separated string.
		read.setPrivs("READ SELECT");
		Utility.setPrivilege(hr.getWResource(), new ArrayList<CaPrivilege>(List.of(read)));
		assertEquals("READ SELECT", Utility.getPrivilegeEntry(hr.getWResource()).get(0).getPrivileges().get(0).getPrivs());

		CaCopyPrivilegeEntryType copy = new CaCopyPrivilegeEntryType();
		copy.setSrcResource(pair("/shared/hr", CaResourceOrColumnType.CONTAINER));
		copy.setDstResource(pair("/shared/hr/staff", CaResourceOrColumnType.TABLE));
		// The folder's privilege entry is copied onto the table, and the table's first entry is
		// checked afterwards.
		port.copyResourcePrivileges(false, List.of(copy), CaUpdatePrivilegesMode.OVERWRITE_APPEND);
		assertEquals("READ SELECT", Utility.getPrivilegeEntry(staff.getWResource()).get(0).getPrivileges().get(0).getPrivs());

		// The owner is changed on hr and read back on its child staff, so the change on the folder
		// must reach the table inside it.
		port.changeResourceOwner("/shared/hr", CaResourceType.CONTAINER, CaDetailLevel.SIMPLE, "bob", StandIn.DOMAIN, null, null, true);
		assertEquals("bob", session.getWSession().getUser().get("/shared/hr/staff", (short) 2).ownerName);
		// an owner that is no user of the domain is refused
		assertThrows(CaRuntimeException.class, () -> port.changeResourceOwner("/shared/hr", CaResourceType.CONTAINER,
				CaDetailLevel.SIMPLE, "nobody", StandIn.DOMAIN, null, null, false));

		port.lockResource("/shared/hr/staff", CaResourceType.TABLE, CaDetailLevel.SIMPLE);
		// The lock is held by the signed-in user who took it.
		assertEquals(StandIn.USER, session.getWSession().getUser().get("/shared/hr/staff", (short) 2).getLockState().lockOwnerName);
		CaPathTypePair locked = new CaPathTypePair();
		locked.setPath("/shared/hr/staff");
		locked.setType(CaResourceType.TABLE);
		port.unlockResources(List.of(locked), CaDetailLevel.NONE, "");
		// Once unlocked, the resource has no lock state at all rather than an empty one.
		assertNull(session.getWSession().getUser().get("/shared/hr/staff", (short) 2).getLockState());
		session.disconnect();
	}

	/** A tick in the privileges table for a user who holds no privileges of his own on the resource grants it. */
	@Test
	void grantToUserWithoutOwnPrivileges() throws Exception {
		NSSession session = StandIn.signIn(StandIn.USER, StandIn.PASSWORD);
		NSFolder sales = ((NSContainer) session.getResource("/shared", (short) 1)).createChildFolder("sales");
		CaPrivilege principal = new CaPrivilege();
		principal.setName("bob");
		principal.setDomain(StandIn.DOMAIN);
		principal.setNameType(CaUserNameType.USER);
		// The root has no principal; bob's node carries a principal with no privileges yet.
		PrivilegesTreeNode root = new PrivilegesTreeNode("root", null, null);
		PrivilegesTreeNode bob = new PrivilegesTreeNode("bob", principal, null);
		root.add(bob);
		PrivilegesEditor editor = new PrivilegesEditor(new PrivilegesDialog("sales", new FolderNode(sales)));
		// Ticking the read column for bob creates his privilege object holding only READ.
		new PrivilegesTreeTableModel(new PrivilegesView2(editor), root, true, false)
				.setValueAt(PrivilegesTreeTableModel.PrivilegeValue.DEF_TYPE_ON, bob, PrivilegesTreeTableModel.COL_READ);
		assertEquals("READ", bob.getPrivilegeObj().getPrivs());
		session.disconnect();
	}

	private static CaPathTypeOrColumnPair pair(String path, CaResourceOrColumnType type) {
		CaPathTypeOrColumnPair p = new CaPathTypeOrColumnPair();
		p.setPath(path);
		p.setType(type);
		return p;
	}
}
