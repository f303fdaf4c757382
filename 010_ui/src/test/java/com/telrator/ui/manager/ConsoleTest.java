package com.telrator.ui.manager;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.cs.admin.monitor.MonitorConnection;
import com.telrator.cdms.webapi.WConsole;
import com.telrator.cdms.webapi.WebapiException;
import com.telrator.data.DataType;
import com.telrator.data.RecordDataType;
import com.telrator.ui.manager.value.ValueTableModel;
import com.telrator.ui.manager.value.filter.AnyColumnFilterRule;
import com.telrator.ui.manager.value.filter.FilterRule;
import com.telrator.ui.manager.value.filter.FilterSet;
import com.telrator.ui.manager.value.filter.ValueTableFilterer;
import com.telrator.ui.manager.value.sort.SortOrder;
import com.telrator.ui.manager.value.sort.ValueTableSortDialog;
import com.telrator.ui.modeler.ns.StandIn;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

import javax.swing.JDialog;
import javax.swing.Timer;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import stubs.monitor.MonitorDaemon;
import stubs.server.Server;

/** The manager consoles list what the server stand-in holds; the server is stopped and started through the monitor. */
class ConsoleTest {
	private static MonitorDaemon monitor;
	private static Server server;

	@BeforeAll
	static void start() throws Exception {
		monitor = new MonitorDaemon(0, "admin@composite", "0d8b86173d0726bd", "localhost");
		monitor.start();
		server = StandIn.start(monitor.getPort());
	}

	@AfterAll
	static void stop() {
		server.stop();
		monitor.stop();
	}

	private static ClientConsole console(List<ClientConsole> consoles, String name) {
		return consoles.stream().filter(c -> c.getDisplayName().equals(name)).findFirst().get();
	}

	@Test
	void sessionsAreListedAndTerminated() throws Exception {
		StandIn.signIn(StandIn.USER, StandIn.PASSWORD);
		String other = server.state.openSession(server.state.users.get(StandIn.USER), "other").token;
		List<ClientConsole> consoles = new ClientConsoleManager().getConsoles();
		assertEquals(6, consoles.size());
		WConsole sessions = console(consoles, "Sessions").getConsole();
		WConsole.UpdateResultClient update = sessions.fetchUpdates(-1, true);
		assertEquals(server.state.sessions.keySet(), new java.util.HashSet<>(update.allKeys));
		assertEquals(server.state.sessions.size(), update.value.getValue(0).getNumElements());
		sessions.doAction("terminateSessions", Collections.singletonList(other));
		assertFalse(server.state.sessions.containsKey(other));
		assertFalse(sessions.fetchUpdates(-1, true).allKeys.contains(other));
		// an action needs the rows it works on
		WebapiException e = assertThrows(WebapiException.class, () -> sessions.doAction("terminateSessions", Collections.emptyList()));
		assertTrue(e.decodeMessage()[0].startsWith("Select the rows"));

		// the server console's start and stop go to the monitor daemon the server's setting names
		Utility.setMonitorConnection(null);
		MonitorConnection mc = Utility.getMonitorConnection();
		mc.stopServer("localhost");
		assertEquals("stopped", mc.getServerStatus(new String[] {"localhost"})[0]);
		mc.startServer("localhost");
		assertEquals("operational", mc.getServerStatus(new String[] {"localhost"})[0]);
	}

	/** A table filter that every row passes shows the row of a session opened while it is on. */
	@Test
	void filteredTableShowsNewSession() throws Exception {
		StandIn.signIn(StandIn.USER, StandIn.PASSWORD);
		ClientConsoleManager manager = new ClientConsoleManager();
		manager.setConsolePreferences(new Properties());
		ClientConsole sessions = console(manager.getConsoles(), "Sessions");
		RecordDataType rows = (RecordDataType) sessions.getMetadata().getElement(0).getDataType();
		List<DataType> types = new ArrayList<DataType>();
		for (int i = 0; i < rows.getNumElements(); i++)
			types.add(rows.getElement(i).getDataType());
		ValueTableModel model = new ValueTableModel(rows);
		ValueTableFilterer filterer = new ValueTableFilterer(model, types, "sessions", sessions);
		FilterSet all = filterer.getFilterManager().createFilterSet();
		all.setMatchAny(false);
		filterer.setCurrentFilterSet(all);
		WConsole.UpdateResultClient update = sessions.getConsole().fetchUpdates(-1, true);
		model.update(update.value.getValue(0), update.allKeys);
		int shown = filterer.getRowCount();
		server.state.openSession(server.state.users.get(StandIn.USER), "another");
		update = sessions.getConsole().fetchUpdates(-1, true);
		model.update(update.value.getValue(0), update.allKeys);
		assertEquals(shown + 1, filterer.getRowCount());
	}

	/** A saved filter whose rule looks at any column reads back that rule. */
	@Test
	void anyColumnFilterRuleReadBack() {
		FilterSet set = new FilterSet(Arrays.asList((DataType) null), "s");
		set.addFilterRule(FilterRule.ANY_COLUMN);
		Timer close = new Timer(100, e -> {
			for (Window w : Window.getWindows())
				if (w instanceof JDialog && w.isShowing())
					w.setVisible(false);
		});
		close.start();
		FilterSet read = FilterSet.fromPreference(set.toPreference(), Arrays.asList((DataType) null));
		close.stop();
		assertTrue(read.getFirstRule() instanceof AnyColumnFilterRule);
	}

	/** A direction changed in the sort dialog and then cancelled leaves the table's rule as it was. */
	@Test
	void sortDialogCancelKeepsRules() {
		assumeFalse(GraphicsEnvironment.isHeadless());
		SortOrder order = new SortOrder();
		order.setSortingStatus(0, 1);
		ValueTableSortDialog dialog = new ValueTableSortDialog(null, order, Arrays.asList("a", "b"));
		dialog.doChooseDirection(dialog.getSortOrder().getFirstRule(), 1);
		dialog.dispose();
		assertEquals(1, order.getSortingStatus(0));
	}
}
