package com.telrator.ui.modeler.ns;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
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
import com.telrator.ui.modeler.datasource.InstallDriverDlg;
import com.telrator.ui.modeler.utility.UserPreference;

import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.Timer;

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

	/** Answers the error messages shown while a custom adapter dialog talks to the stand-in, which serves no adapter operations. */
	private static Timer answerErrors() {
		Timer answer = new Timer(100, e -> {
			for (Window w : Window.getWindows())
				if (w instanceof JDialog && !(w instanceof InstallDriverDlg) && w.isShowing())
					w.setVisible(false);
		});
		answer.start();
		return answer;
	}

	/** A custom adapter installed under the name it was opened with gets that name's folder as its jar path. */
	@Test
	void installDriverJarPathFollowsTheGivenName() throws Exception {
		assumeFalse(GraphicsEnvironment.isHeadless());
		NSSession session = StandIn.signIn(StandIn.USER, StandIn.PASSWORD);
		Timer answer = answerErrors();
		InstallDriverDlg dialog = new InstallDriverDlg(null, "My Drv");
		answer.stop();
		Field jar = InstallDriverDlg.class.getDeclaredField("driverJarTextField");
		jar.setAccessible(true);
		assertEquals(UserPreference.getServerInstallationDir() + UserPreference.getCustomAdapterDir() + "/My_Drv",
				((JTextField) jar.get(dialog)).getText());
		dialog.dispose();
		session.disconnect();
	}

	/** A custom adapter's update the server refuses is not reported as done. */
	@Test
	void installDriverRefusedUpdateIsNoSuccess() throws Exception {
		assumeFalse(GraphicsEnvironment.isHeadless());
		NSSession session = StandIn.signIn(StandIn.USER, StandIn.PASSWORD);
		Timer answer = answerErrors();
		InstallDriverDlg dialog = new InstallDriverDlg(null, "drv", Map.of("driverName", "drv", "adapterParentName", "Generic JDBC",
				"jarUrls", "/lib/drv.jar", "driverClass", "org.Drv", "urlPattern", "jdbc:drv:<HOST>"));
		// the stand-in lists no adapter types, so the stored type is put in the type list by hand
		Field types = InstallDriverDlg.class.getDeclaredField("driverTypeCombo");
		types.setAccessible(true);
		Constructor<?> item = Class.forName(InstallDriverDlg.class.getName() + "$ComboItem").getDeclaredConstructor(InstallDriverDlg.class,
				String.class, String.class);
		item.setAccessible(true);
		((JComboBox) types.get(dialog)).addItem(item.newInstance(dialog, "Generic JDBC", "Generic JDBC"));
		dialog.getOkButton().doClick();
		answer.stop();
		assertFalse(dialog.getSuccess());
		dialog.dispose();
		session.disconnect();
	}
}
