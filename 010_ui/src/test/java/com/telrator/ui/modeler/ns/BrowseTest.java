package com.telrator.ui.modeler.ns;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.telrator.cdms.webapi.WFindResults;
import com.telrator.client.data.admin.resource.CaResourceSubType;
import com.telrator.client.data.admin.resource.CaResourceType;
import com.telrator.client.data.util.common.CaDetailLevel;
import com.telrator.ui.modeler.tree.DbTreesPanel;
import com.telrator.ui.modeler.utility.Utility;

import java.util.Set;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import stubs.server.Server;

/**
 * Browse a folder, Refresh (which brings in what was made elsewhere), Find resource, and the Impact window's
 * set of impacted resources, as the tree, RefreshAction, FindResourcePopup and DbImpactPanel call them.
 */
class BrowseTest {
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
	void browseRefreshFindAndImpact() throws Exception {
		NSSession session = StandIn.signIn(StandIn.USER, StandIn.PASSWORD);
		NSFolder sales = ((NSContainer) session.getResource("/shared", (short) 1)).createChildFolder("sales");
		NSSqlTable orders = sales.createChildTable("orders");
		// orders reads a table that does not exist and items reads none. The impact checks at the
		// end tell the two apart by this.
		orders.setSourceText("SELECT * FROM /shared/sales/gone");
		orders.save();
		NSSqlTable items = sales.createChildTable("items");
		items.setSourceText("SELECT 1 AS ID");
		items.save();
		// Fetches the children again so that both saved tables are counted.
		sales.rediscoverChildren();
		assertEquals(2, sales.getChildCount());

		// Made straight through the resource port, not through the tree, so only the refresh below
		// can bring it in.
		session.getCaSessionPool().getResourcePort().createResource("/shared/sales", "later", CaDetailLevel.NONE,
				CaResourceType.CONTAINER, CaResourceSubType.FOLDER_CONTAINER, null, null, null, null);
		NSResource.refresh(Set.of(sales.getWResource(), orders.getWResource(), items.getWResource()));
		assertEquals("/shared/sales/later", NSResource.getNewResource()[0].getPathname());

		// A pattern that matches nothing gives an empty paths array, not null.
		WFindResults found = Utility.getWSystem().findResources("ord*", 100, true);
		assertEquals("/shared/sales/orders", found.paths[0]);
		assertEquals(0, Utility.getWSystem().findResources("nothing*", 100, true).paths.length);

		// The impact set is loaded before it is asked about.
		DbTreesPanel.loadImpactSet();
		assertTrue(DbTreesPanel.impactSetContainsResource(orders));
		assertFalse(DbTreesPanel.impactSetContainsResource(items));
		session.disconnect();
	}
}
