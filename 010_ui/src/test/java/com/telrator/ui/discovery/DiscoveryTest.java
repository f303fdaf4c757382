package com.telrator.ui.discovery;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.telrator.cdms.webapi.WDiscoveryDataObject;
import com.telrator.cdms.webapi.WDiscoveryTask;
import com.telrator.cdms.webapi.WRelationship;
import com.telrator.client.CaConvertUtil;
import com.telrator.client.data.util.common.CaDetailLevel;
import com.telrator.common.task.TaskStatus;
import com.telrator.ui.common.component.tristatecheck.TristateCellEditor;
import com.telrator.ui.common.utility.PivotOutline;
import com.telrator.ui.common.utility.PivotOutlineModel;
import com.telrator.ui.discovery.data.DataObjectHandler;
import com.telrator.ui.modeler.ns.NSContainer;
import com.telrator.ui.modeler.ns.NSSession;
import com.telrator.ui.modeler.ns.StandIn;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.relationship.AddRemoveResourcesDiscoveryFilter;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreePath;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import stubs.server.Server;

/** A discovery task on a data source, its tasks and found relationships in the task list, and their deletion. */
class DiscoveryTest {
	private static Server server;

	@BeforeAll
	static void start() throws Exception {
		server = StandIn.start();
		server.state.add("/shared/ds", (short) 8, "DataSource", (short) 1, "Relational");
		try (Statement st = server.state.db.createStatement()) {
			st.execute("CREATE TABLE \"/shared/ds/customers\" (ID INT PRIMARY KEY, NAME VARCHAR(20))");
			st.execute("CREATE TABLE \"/shared/ds/orders\" (ID INT PRIMARY KEY, CUSTOMER_ID INT)");
		}
		for (String table : new String[] {"customers", "orders", "notes"})
			server.state.add("/shared/ds/" + table, (short) 2, "Table", (short) 1, "Database_table");
	}

	@AfterAll
	static void stop() {
		server.stop();
	}

	private static List<Object> column(Connection c, String sql) throws Exception {
		List<Object> out = new ArrayList<Object>();
		try (Statement st = c.createStatement(); ResultSet rs = st.executeQuery(sql)) {
			while (rs.next())
				out.add(rs.getObject(1));
		}
		return out;
	}

	@Test
	void discoverListAndDeleteRelationships() throws Exception {
		NSSession session = StandIn.signIn(StandIn.USER, StandIn.PASSWORD);
		List<Integer> ds = Arrays.asList(server.state.get("/shared/ds").id);
		// notes is a table the server's database does not hold: its index task fails, and so does the whole task
		assertEquals("FAILED", WDiscoveryTask.create(Utility.getSession(), ds, ds, ds, 0).getStatus());
		try (Connection c = session.getJdbcConnection()) {
			List<TaskRow> tasks = new ArrayList<TaskRow>();
			try (Statement st = c.createStatement(); ResultSet rs = st.executeQuery(TaskColumn.getSqlQuery())) {
				while (rs.next())
					tasks.add(new TaskRow(rs));
			}
			TaskRow found = tasks.stream().filter(t -> t.getName().startsWith("Relationships /shared/ds/orders to /shared/ds/customers")).findFirst().get();
			assertEquals("RelationshipScanner", found.getTaskTypeName());
			assertEquals(TaskStatus.FINISHED, found.getStatus());
			assertEquals(Long.valueOf(1), found.getRowsProcessed());
			TaskRow notes = tasks.stream().filter(t -> t.getName().equals("Index /shared/ds/notes")).findFirst().get();
			assertEquals(TaskStatus.FAILED, notes.getStatus());
			assertTrue(notes.getErrorMessage().contains("not introspected"));
			assertEquals(Arrays.asList("customers", "notes", "orders"), names(c));
			assertEquals(Arrays.asList("CUSTOMER_ID"), column(c, "select from_column_name from /services/databases/system/all_relationship_columns"));
			// the discovery views count relationships through the admin API
			assertEquals("1", Utility.getCaSessionPool().getExecutePort().executeSql("select count(*) from /services/databases/system/all_relationships",
					true, false, null, 1, true, null, null, "system").getResult().getRows().get(0).get(0).getValue());

			assertTrue(WRelationship.deleteAll(Utility.getSession(), true, false));
			assertEquals(Arrays.asList(0L), column(c, "select count(*) from /services/databases/system/all_relationships"));
		}
	}

	/** A pattern added in the data domain editor goes from the server again when its domain is deleted. */
	@Test
	void addedPatternIsDeletedOnServer() throws Exception {
		StandIn.signIn(StandIn.USER, StandIn.PASSWORD);
		DataObjectHandler handler = new DataObjectHandler();
		handler.addDomainAndOrPattern(true, "Zip Codes", "five digits", "1", "(\\d{5})", "\\1");
		assertEquals(1, WDiscoveryDataObject.getAllDataObjects(Utility.getSession()).size());
		handler.deleteDomain("Zip Codes");
		assertTrue(WDiscoveryDataObject.getAllDataObjects(Utility.getSession()).isEmpty());
	}

	/** A scheduler's row box (Index, From, To) commits its ticked state on a click, not its state on the press. */
	@Test
	void schedulerRowBoxTicksOnClick() {
		TristateCellEditor editor = new TristateCellEditor(false);
		// as JTable does, the editor's listener comes after its component
		AbstractButton box = (AbstractButton) editor.getTableCellEditorComponent(null, 0, false, 0, 1);
		List<Object> committed = new ArrayList<Object>();
		editor.addCellEditorListener(new CellEditorListener() {
			public void editingStopped(ChangeEvent e) {
				committed.add(editor.getCellEditorValue());
			}

			public void editingCanceled(ChangeEvent e) {
			}
		});
		box.doClick();
		assertEquals(Arrays.asList(1), committed);
	}

	/** A data source added after the Scheduler read the resource root again gets its column in the matrix. */
	@Test
	void matrixTakesDataSourceAddedAfterSchedulerOpened() throws Exception {
		NSSession session = StandIn.signIn(StandIn.USER, StandIn.PASSWORD);
		SwingUtilities.invokeAndWait(() -> {
			PivotOutline matrix = new PivotOutline();
			int columns;
			try {
				// the matrix as the discovery panel builds it: first child and first grandchild expanded
				NSContainer root = (NSContainer) session.getResourceRoot();
				NSResourceTreeModel tree = new NSResourceTreeModel(root, new AddRemoveResourcesDiscoveryFilter());
				matrix.setRootVisible(false);
				matrix.setModel(new PivotOutlineModel(tree, new MatrixPivotRowModel(TaskModel.getInstance()), true, ""));
				Object shared = tree.getChild(root, 0);
				matrix.expandPath(new TreePath(new Object[] {root, shared}));
				matrix.expandPath(new TreePath(new Object[] {root, shared, tree.getChild(shared, 0)}));
				columns = matrix.getColumnCount();
				// as the Scheduler's dialog does: another root object, whose loaded children are the cached ones
				session.getResourceRoot().getChildCount();
				session.getCaSessionPool().getResourcePort().createDataSource("/shared", "lib", CaDetailLevel.SIMPLE, "PostgreSQL", null,
						List.of(CaConvertUtil.convertNameValueToCaAttribute("urlIP", "localhost")));
				session.getResource("/shared/lib", (short) 8);
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
			assertEquals(columns + 1, matrix.getColumnCount());
			matrix.doLayout();
		});
	}

	/** A task that a refresh after the first adds to the task list is told to the list's listeners on the event thread. */
	@Test
	void laterTasksReachTheTaskListOnTheEventThread() throws Exception {
		StandIn.signIn(StandIn.USER, StandIn.PASSWORD);
		TaskModel model = TaskModel.getInstance();
		List<Boolean> onEventThread = new CopyOnWriteArrayList<Boolean>();
		model.addTreeModelListener(new TreeModelListener() {
			public void treeNodesInserted(TreeModelEvent e) {
				onEventThread.add(SwingUtilities.isEventDispatchThread());
			}

			public void treeNodesRemoved(TreeModelEvent e) {
				onEventThread.add(SwingUtilities.isEventDispatchThread());
			}

			public void treeNodesChanged(TreeModelEvent e) {
				onEventThread.add(SwingUtilities.isEventDispatchThread());
			}

			public void treeStructureChanged(TreeModelEvent e) {
			}
		});
		refresh(model);
		List<Integer> ds = Arrays.asList(server.state.get("/shared/ds").id);
		WDiscoveryTask.create(Utility.getSession(), ds, List.of(), List.of(), 0);
		refresh(model);
		SwingUtilities.invokeAndWait(() -> {});
		assertEquals(List.of(true), onEventThread.stream().distinct().toList());
	}

	/** Refreshes the task list and waits for the refresh to end. */
	private static void refresh(TaskModel model) throws InterruptedException {
		CountDownLatch done = new CountDownLatch(1);
		model.refresh(m -> done.countDown());
		assertTrue(done.await(10, TimeUnit.SECONDS));
	}

	/** The children of the data source as the discovery's resource tree reads them from ALL_RESOURCES. */
	private static List<String> names(Connection c) throws Exception {
		List<String> out = new ArrayList<String>();
		try (Statement st = c.createStatement(); ResultSet rs = st.executeQuery(ResourceColumn.getSqlQuery("/shared/ds"))) {
			while (rs.next())
				out.add(ResourceRow.readRow(rs).getResourceName());
		}
		return out;
	}
}
