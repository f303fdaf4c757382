package com.telrator.ui.modeler.ns;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.telrator.common.model.SelectModel;
import com.telrator.ui.common.action.ActionManager;
import com.telrator.ui.common.action.CloseAction;
import com.telrator.ui.common.editor.EditorManager;
import com.telrator.ui.modeler.editor.adhocsql.AdhocSQLHome;
import com.telrator.ui.modeler.editor.sqltable.SqlTableEditor;
import com.telrator.ui.modeler.mainpanel.CsModelerFrame;
import com.telrator.ui.modeler.tree.NodeFactory;
import com.telrator.ui.modeler.utility.ProgressTaskStatusBar;
import com.telrator.ui.modeler.utility.ProgressTaskStatusBar.ProgressTaskCurrentStatus;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.GraphicsEnvironment;
import java.sql.Connection;
import java.sql.ResultSet;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import stubs.server.Server;

/** What the view and script editors save comes back when the resource is opened again. */
class EditSaveTest {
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
	void savedSqlComesBackOnReopening() throws Exception {
		NSSession session = StandIn.signIn(StandIn.USER, StandIn.PASSWORD);
		NSContainer shared = (NSContainer) session.getResource("/shared", (short) 1);
		NSSqlTable view = shared.createChildTable("orders");
		view.setSourceText("SELECT 7 AS ID, 'pen' AS NAME");
		view.save();
		NSSqlScript script = shared.createChildScript("load", false);
		String body = "PROCEDURE load(OUT n INTEGER)\nBEGIN\n  SET n = 1;\nEND";
		script.setSourceText(body);
		script.save();
		session.disconnect();

		NSSession again = StandIn.signIn(StandIn.USER, StandIn.PASSWORD);
		assertEquals("SELECT 7 AS ID, 'pen' AS NAME", ((NSSqlTable) again.getResource("/shared/orders", (short) 2)).getSourceText());
		assertEquals(body, ((NSSqlScript) again.getResource("/shared/load", (short) 3)).getSourceText());
		// the view's SQL made the query engine's view of that path
		try (Connection c = Utility.getJdbcConnectionPool().getPooledConnection().getConnection();
		     ResultSet rs = c.createStatement().executeQuery("SELECT NAME FROM /shared/orders")) {
			rs.next();
			assertEquals("pen", rs.getString(1));
		}
		again.disconnect();
	}

	/** Save As of a SQL procedure keeps the model its model view shows. */
	@Test
	void saveAsKeepsTheScriptModel() throws Exception {
		NSSession session = StandIn.signIn(StandIn.USER, StandIn.PASSWORD);
		NSContainer shared = (NSContainer) session.getResource("/shared", (short) 1);
		shared.createChildScript("modelled", true).saveAs(shared, "modelledCopy");
		session.disconnect();

		NSSession again = StandIn.signIn(StandIn.USER, StandIn.PASSWORD);
		assertTrue(((NSSqlScript) again.getResource("/shared/modelledCopy", (short) 3)).getModel() instanceof SelectModel);
		again.disconnect();
	}

	/** An editor action unregistered and disposed (as its owner does on closing) no longer follows which editor is active. */
	@Test
	void disposedEditorActionStopsFollowingTheActiveEditor() throws Exception {
		StandIn.signIn(StandIn.USER, StandIn.PASSWORD);
		CloseAction[] close = new CloseAction[1];
		SwingUtilities.invokeAndWait(() -> {
			close[0] = new CloseAction();
			close[0].updateEnabling();
			ActionManager.getActionManager().unregisterAction(close[0]);
			close[0].dispose();
		});
		SwingUtilities.invokeAndWait(() -> EditorManager.getEditorManager().edit(AdhocSQLHome.theAdhocSQLData));
		assertFalse(close[0].isEnabled());
	}

	/** A SQL table editor closed while its query runs is not told of a cancel in the status bar. */
	@Test
	void closedSqlTableEditorMissesStatusBarCancel() throws Exception {
		SqlTableEditor editor = openSqlTableEditor("closed");
		SwingUtilities.invokeAndWait(() -> {
			editor.execute(false);
			editor.dispose();
			Utility.getStatusBar().getProgressTaskStatusBar().progressTaskUpdate(null, ProgressTaskCurrentStatus.CANCELLED);
		});
	}

	/** A SQL table editor's query cancelled in the status bar stops once. */
	@Test
	void statusBarCancelStopsTheQuery() throws Exception {
		SqlTableEditor editor = openSqlTableEditor("cancelled");
		SwingUtilities.invokeAndWait(() -> {
			editor.execute(false);
			Utility.getStatusBar().getProgressTaskStatusBar().progressTaskUpdate(null, ProgressTaskCurrentStatus.CANCELLED);
		});
		assertFalse(editor.isExecuting());
	}

	/** The query of a SQL table editor closed while it runs takes its indicator out of the status bar when it ends. */
	@Test
	void closedSqlTableEditorsQueryEnds() throws Exception {
		SqlTableEditor editor = openSqlTableEditor("ended");
		ProgressTaskStatusBar indicator = Utility.getStatusBar().getProgressTaskStatusBar();
		SwingUtilities.invokeAndWait(() -> {
			editor.execute(false);
			assertTrue(indicator.isVisible());
			editor.dispose();
		});
		for (int i = 0; i < 50 && editor.isExecuting(); i++)
			Thread.sleep(100);
		SwingUtilities.invokeAndWait(() -> {});
		assertFalse(indicator.isVisible());
	}

	/** A SQL table editor on a new view, in the main window. */
	private static SqlTableEditor openSqlTableEditor(String name) throws Exception {
		assumeFalse(GraphicsEnvironment.isHeadless());
		NSSession session = StandIn.signIn(StandIn.USER, StandIn.PASSWORD);
		NSSqlTable view = ((NSContainer) session.getResource("/shared", (short) 1)).createChildTable(name);
		view.setSourceText("SELECT 7 AS ID");
		view.save();
		SqlTableEditor[] editor = new SqlTableEditor[1];
		SwingUtilities.invokeAndWait(() -> {
			if (UserPreference.getCsModelerFrame() == null)
				new CsModelerFrame(null);
			editor[0] = new SqlTableEditor();
			editor[0].edit(NodeFactory.createNode(view), null);
		});
		return editor[0];
	}
}
