package com.telrator.ui.modeler.configuration;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.telrator.cdms.webapi.WebapiException;
import com.telrator.client.CaValidationException;
import com.telrator.client.data.util.common.CaAttribute;
import com.telrator.client.data.util.common.CaAttributeDef;
import com.telrator.client.data.util.common.CaAttributeType;
import com.telrator.client.port.CaServerPort;
import com.telrator.common.kpi.KPIConfigInfo;
import com.telrator.ui.common.component.ListPanel;
import com.telrator.ui.modeler.ns.NSSession;
import com.telrator.ui.modeler.ns.StandIn;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.GraphicsEnvironment;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.swing.AbstractButton;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import stubs.server.Server;

/** Configure server, custom functions and the usage settings show the stand-in's values and keep a change. */
class ServerConfigTest {
	private static Server server;

	@BeforeAll
	static void start() throws Exception {
		server = StandIn.start();
	}

	@AfterAll
	static void stop() {
		server.stop();
	}

	private static ConfigTreeNode node(NSSession session, String name) throws Exception {
		CaServerPort port = session.getCaSessionPool().getServerPort();
		List<String> root = Collections.singletonList("/");
		CaAttributeDef def = port.getServerAttributeDefs(root, Boolean.TRUE).getAttributeDefs().stream()
				.filter(d -> d.getName().equals(name)).findFirst().get();
		CaAttribute value = port.getServerAttributes(root, Boolean.TRUE).getAttributes().stream()
				.filter(a -> a.getName().equals(name)).findFirst().get();
		return new ConfigTreeNode(def, value, session);
	}

	@Test
	void settingsCustomFunctionsAndUsageAreKept() throws Exception {
		NSSession session = StandIn.signIn(StandIn.USER, StandIn.PASSWORD);
		ConfigTreeNode hooks = node(session, "/server/config/hooks/enableHooks");
		assertEquals(CaAttributeType.BOOLEAN, hooks.getType());
		assertEquals("Enable Hooks", hooks.getDisplayName());
		hooks.save("true", null, null);
		assertEquals("true", server.state.settings.get("/server/config/hooks/enableHooks"));
		ConfigTreeNode rows = node(session, "/studio/data/rowFetchSize");
		rows.save("250", null, null);
		assertEquals("250", server.state.settings.get("/studio/data/rowFetchSize"));
		// the program checks an integer setting before it sends it
		assertThrows(CaValidationException.class, () -> rows.save("many", null, null));
		assertEquals("250", server.state.settings.get("/studio/data/rowFetchSize"));

		server.state.add("/shared/f1", (short) 7, "StoredProcedure", (short) 2, "SqlScript");
		server.state.add("/shared/f2", (short) 7, "StoredProcedure", (short) 2, "SqlScript");
		assertArrayEquals(new String[] {"/shared/f1", "/shared/f2"}, Utility.getWSystem().getPotentialCustomFunctions(Utility.getSession()));
		Utility.getWSystem().setCustomFunctions(Utility.getSession(), new String[] {"/shared/f2"});
		assertArrayEquals(new String[] {"/shared/f2"}, Utility.getWSystem().getCustomFunctions(Utility.getSession()));
		assertThrows(WebapiException.class, () -> Utility.getWSystem().setCustomFunctions(Utility.getSession(), new String[] {"/shared/none"}));

		KPIConfigInfo kpi = new KPIConfigInfo();
		kpi.setDatabasePath("/shared/usage");
		kpi.setSessionTablePath("/shared/usage/sessions");
		Utility.getSession().updateKPIConfigInfo(kpi);
		Utility.getSession().enableKPI(true);
		KPIConfigInfo kept = Utility.getSession().fetchKPIConfigInfo();
		assertEquals("/shared/usage/sessions", kept.getSessionTablePath());
		assertEquals(true, kept.isEnabled());
	}

	/** Configure server: each edit is recorded on its own setting as the user leaves it, none on a setting merely clicked, and all are saved. */
	@Test
	void configureServerKeepsEveryEdit() throws Exception {
		assumeFalse(GraphicsEnvironment.isHeadless());
		StandIn.signIn(StandIn.USER, StandIn.PASSWORD);
		CsConfigDiag dialog = new CsConfigDiag();
		ConfigTreeNode rows = select(dialog, "/studio/data/rowFetchSize");
		JTextField value = (JTextField) field(dialog, "valueTextField");
		value.setText("400");
		value.getKeyListeners()[0].keyReleased(null);
		ConfigTreeNode lock = select(dialog, "/studio/lock/enabled");
		((AbstractButton) field(dialog, "falseButton")).doClick();
		select(dialog, "/server/event/logging/memory/maxViewableEntries");
		select(dialog, "/sources/transformation/defaultDecimalPrecision");
		assertEquals(Set.of(rows, lock), ConfigModifier.modifyMap.keySet());
		ConfigModifier.modifyAll();
		assertEquals("400", server.state.settings.get("/studio/data/rowFetchSize"));
		assertEquals("false", server.state.settings.get("/studio/lock/enabled"));
		dialog.dispose();
	}

	/** Configure server: a choice edited, left and selected again shows the edit, so leaving it again keeps it. */
	@Test
	void configureServerKeepsAChoiceEditWhenReselected() throws Exception {
		assumeFalse(GraphicsEnvironment.isHeadless());
		NSSession session = StandIn.signIn(StandIn.USER, StandIn.PASSWORD);
		node(session, "/server/config/hooks/enableHooks").save("true", null, null);
		CsConfigDiag dialog = new CsConfigDiag();
		select(dialog, "/server/config/hooks/enableHooks");
		((AbstractButton) field(dialog, "falseButton")).doClick();
		select(dialog, "/studio/data/rowFetchSize");
		select(dialog, "/server/config/hooks/enableHooks");
		select(dialog, "/studio/data/rowFetchSize");
		ConfigModifier.modifyAll();
		assertEquals("false", server.state.settings.get("/server/config/hooks/enableHooks"));
		dialog.dispose();
	}

	private static ConfigTreeNode select(CsConfigDiag dialog, String path) {
		ConfigTreeNode node = (ConfigTreeNode) dialog.configPanel.findByPathname(path, dialog.configPanel.topRoot);
		dialog.configPanel.setSelectedNode(node);
		return node;
	}

	private static Object field(CsConfigDiag dialog, String name) throws Exception {
		java.lang.reflect.Field f = CsConfigDiag.class.getDeclaredField(name);
		f.setAccessible(true);
		return f.get(dialog);
	}

	/** A list panel made from a vector literal shows a row for each of its values. */
	@Test
	void listPanelFromVectorLiteral() {
		assertEquals(List.of("a", "b"), new ListPanel("List", "Value", "('a', 'b')").getList());
	}

	private static List<JTextField> fields(ListPanel panel) {
		return Arrays.stream(panel.getComponents()).filter(c -> c instanceof JTextField).map(c -> (JTextField) c).toList();
	}

	/** After a reload, one click on the list's add button adds one row and tells the dialog once. */
	@Test
	void listPanelReloadedAddsOneRowPerClick() {
		int[] told = new int[1];
		ListPanel panel = new ListPanel("List", "Value", List.of("a"), null, e -> told[0]++, true);
		panel.reload();
		panel.addRowButton.getButton().doClick();
		assertEquals("2 1", fields(panel).size() + " " + told[0]);
	}

	/** A list made empty, given a row with text and reloaded, is empty again. */
	@Test
	void listPanelFromEmptyListReloadsEmpty() {
		ListPanel panel = new ListPanel("List", "Value", List.of(), null, null, true);
		panel.addRowButton.getButton().doClick();
		fields(panel).get(0).setText("x");
		panel.reload();
		assertEquals(List.of(), panel.getList());
	}

	/** A list whose rows were edited and added to shows its first values again on a reload. */
	@Test
	void listPanelReloadDropsEdits() {
		ListPanel panel = new ListPanel("List", "Value", List.of("a", "b"), null, null, true);
		fields(panel).get(0).setText("x");
		panel.addRowButton.getButton().doClick();
		panel.reload();
		assertEquals(List.of("a", "b"), panel.getList());
	}
}
