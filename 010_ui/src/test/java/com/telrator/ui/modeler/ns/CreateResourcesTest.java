package com.telrator.ui.modeler.ns;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.telrator.cdms.webapi.WFolder;
import com.telrator.cdms.webapi.WebapiException;
import com.telrator.client.CaConvertUtil;
import com.telrator.client.data.admin.resource.CaResourceSubType;
import com.telrator.client.data.admin.resource.CaResourceType;
import com.telrator.client.data.util.common.CaDetailLevel;
import com.telrator.common.model.SelectModel;
import com.telrator.ui.modeler.datasource.DbAdvancedDialog;

import java.awt.GraphicsEnvironment;
import java.util.HashMap;
import java.util.List;

import javax.swing.JFrame;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import stubs.server.Server;

/** The tree's "New ..." creates a folder, a view, a SQL script, an XQuery procedure and a data source on the stand-in. */
class CreateResourcesTest {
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
	void newResourcesAppearInTheTree() throws Exception {
		NSSession session = StandIn.signIn(StandIn.USER, StandIn.PASSWORD);
		NSContainer shared = (NSContainer) session.getResource("/shared", (short) 1);
		assertTrue(shared instanceof NSSharedDataSources);
		NSFolder sales = shared.createChildFolder("sales");
		assertTrue(sales.createChildTable("orders") instanceof NSSqlTable);
		// a SQL procedure's model, as its model view takes it: a select model gets the select pane
		assertTrue(sales.createChildScript("load", true).getModel() instanceof SelectModel);
		assertTrue(sales.createChildXQueryProcedure("report") instanceof NSXQueryProcedure);
		// the data source wizard's last step: the definition, without connecting
		session.getCaSessionPool().getResourcePort().createDataSource("/shared/sales", "pg", CaDetailLevel.SIMPLE, "PostgreSQL", null,
				List.of(CaConvertUtil.convertNameValueToCaAttribute("urlIP", "localhost")));
		assertTrue(session.getResource("/shared/sales/pg", (short) 8) instanceof NSPhysicalDataBase);
		// a view made through the admin API's createResource
		session.getCaSessionPool().getResourcePort().createResource("/shared/sales", "v", CaDetailLevel.NONE, CaResourceType.TABLE,
				CaResourceSubType.SQL_TABLE, null, null, null, null);
		sales.rediscoverChildren();
		assertEquals(5, sales.getChildCount());
		assertEquals("/shared/sales/orders", server.state.get("/shared/sales/orders").path);
		// a name already taken in the folder is refused by the server
		WebapiException taken = assertThrows(WebapiException.class,
				() -> WFolder.get(session.getWSession(), "/shared").createFolder("sales", "Folder"));
		assertTrue(taken.decodeMessage()[0].contains("already exists"));
		session.disconnect();
	}

	/** The name rule every "New ..." and rename checks before asking the server: not empty, no slash. */
	@Test
	void illegalNamesAreRefused() throws Exception {
		NSSession session = StandIn.signIn(StandIn.USER, StandIn.PASSWORD);
		NSResource shared = session.getResource("/shared", (short) 1);
		assertThrows(Exception.class, () -> shared.validateName(""));
		assertThrows(Exception.class, () -> shared.validateName("a/b"));
		shared.validateName("ab");
		session.disconnect();
	}

	/** The data source's advanced settings read back a temporary table size in the unit it was shown in. */
	@Test
	void advancedSettingsTableSize() {
		assumeFalse(GraphicsEnvironment.isHeadless());
		DbAdvancedDialog dialog = new DbAdvancedDialog((JFrame) null, "advanced", "PostgreSQL", new HashMap(), true, true, true);
		dialog.loadTableSize(2048);
		assertEquals(2048L, dialog.getTableSize());
		dialog.dispose();
	}
}
