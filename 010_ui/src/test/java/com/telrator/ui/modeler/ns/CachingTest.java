package com.telrator.ui.modeler.ns;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.telrator.cdms.webapi.WCacheInfo_ServerBound;
import com.telrator.cdms.webapi.WCacheStatus;
import com.telrator.cdms.webapi.WConsole;
import com.telrator.cdms.webapi.WResource;
import com.telrator.client.data.admin.execute.CaValue;
import com.telrator.client.data.admin.resource.CaDataSourceStatisticsConfig;
import com.telrator.client.data.admin.resource.CaResourceStatisticsConfig;
import com.telrator.client.data.admin.resource.CaResourceType;
import com.telrator.client.data.util.common.CaDetailLevel;
import com.telrator.client.port.CaResourcePort;
import com.telrator.ui.manager.ClientConsoleManager;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.tree.NodeFactory;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.cardinality.CardinalityDbView;
import com.telrator.xml.xsd.XsdCoder;

import java.util.List;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import stubs.server.Server;

/** A view's cache settings are kept, a refresh stores the rows it read, statistics are counted. */
class CachingTest {
	private static Server server;

	@BeforeAll
	static void start() throws Exception {
		server = StandIn.start();
		ExecuteTest.view(server, "/shared/big", "SELECT id FROM nums WHERE id > 1");
	}

	@AfterAll
	static void stop() {
		server.stop();
	}

	@Test
	void cacheRefreshAndStatistics() throws Exception {
		StandIn.signIn(StandIn.USER, StandIn.PASSWORD);
		Utility.getSession().executeQuery("CREATE TABLE nums AS SELECT X AS id FROM SYSTEM_RANGE(1, 5)", null);
		WResource view = Utility.getSession().getUser().get("/shared/big", (short) 2);
		// caching off: a refresh does nothing
		assertFalse(view.refreshCache());
		WCacheInfo_ServerBound info = new WCacheInfo_ServerBound();
		info.setEnabled(true);
		view.updateCache(info);
		assertTrue(view.getCacheInfo_702(Utility.getSession()).isEnabled());
		assertTrue(view.refreshCache());
		WCacheStatus status = view.fetchCacheStatus();
		assertEquals("UP", status.getStatus());
		assertEquals(4, status.getSize()); // the values 2, 3, 4 and 5 stored, a byte each
		// Manager > Caches lists the cached view with its cache's state
		WConsole caches = new ClientConsoleManager().getConsoles().stream().filter(c -> c.getDisplayName().equals("Caches")).findFirst().get()
				.getConsole();
		WConsole.UpdateResultClient update = caches.fetchUpdates(-1, true);
		assertEquals(List.of("/shared/big"), update.allKeys);
		assertEquals("UP", update.value.getValue(0).getValue(0).getValue(3).toString());
		// the view reads its cache until the cache is cleared
		Utility.getSession().executeQuery("INSERT INTO nums VALUES (6)", null);
		assertEquals(4, ExecuteTest.rows(Utility.getSession().executeQuery("SELECT * FROM /shared/big", null)).size());
		view.clearCache();
		assertEquals(5, ExecuteTest.rows(Utility.getSession().executeQuery("SELECT * FROM /shared/big", null)).size());

		port().refreshResourceStatistics("/shared/big", CaResourceType.TABLE, true);
		List<String> stats = ExecuteTest.rows(Utility.getSession().executeQuery("SELECT status, message FROM "
				+ "/services/databases/system/SYS_STATISTICS WHERE parent_path = '/shared' AND resource_name = 'big'", null));
		assertEquals(List.of("UP,5 rows; ID: 5 distinct, 0 null"), stats);
		// the table editor reads the refresh times over the admin API and decodes them as xsd:dateTime
		List<CaValue> times = Utility.getCaSessionPool().getExecutePort().executeSql("SELECT LAST_REFRESH_END, CURRENT_REFRESH_START FROM "
				+ "/services/databases/system/SYS_STATISTICS WHERE resource_name = 'big'", true, false, null, 1, true, null, null, "system")
				.getResult().getRows().get(0);
		XsdCoder.decodeDateTime(times.get(0).getValue());
		assertNull(times.get(1).getValue());

		// the statistics view's column table lists the view's columns; a value set by hand there is kept
		CaResourceStatisticsConfig config = port().getResourceStatisticsConfig("/shared/big", CaResourceType.TABLE).getStatisticsConfig();
		assertEquals(List.of("ID", "numeric"), List.of(config.getColumns().get(0).getName(), config.getColumns().get(0).getColumnDataType()));
		config.getColumns().get(0).setColumnDistinct(7);
		port().updateResourceStatisticsConfig("/shared/big", CaResourceType.TABLE, CaDetailLevel.FULL, config);
		assertEquals(7, port().getResourceStatisticsConfig("/shared/big", CaResourceType.TABLE).getStatisticsConfig().getColumns().get(0)
				.getColumnDistinct());
	}

	/** A data source's statistics view, saved with statistics configured, is no longer modified. */
	@Test
	void statisticsViewSaved() throws Exception {
		server.state.add("/shared/ds", (short) 8, "DataSource", (short) 1, "Relational");
		NSSession session = StandIn.signIn(StandIn.USER, StandIn.PASSWORD);
		CaDataSourceStatisticsConfig config = new CaDataSourceStatisticsConfig();
		config.setConfigured(true);
		port().updateDataSourceStatisticsConfig("/shared/ds", CaResourceType.DATA_SOURCE, CaDetailLevel.FULL, config);
		NamespaceNode node = NodeFactory.createNode(session.getResource("/shared/ds", (short) 8));
		CardinalityDbView view = new CardinalityDbView();
		SwingUtilities.invokeAndWait(() -> {
			view.edit(node, null);
			view.webAPISave();
		});
		assertFalse(view.isModified());
	}

	private static CaResourcePort port() {
		return Utility.getCaSessionPool().getResourcePort();
	}
}
