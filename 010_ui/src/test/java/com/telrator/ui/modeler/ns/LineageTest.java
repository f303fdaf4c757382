package com.telrator.ui.modeler.ns;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.telrator.cdms.webapi.WMetadataRef;
import com.telrator.cdms.webapi.WModel;
import com.telrator.cdms.webapi.WModelContents;
import com.telrator.cdms.webapi.WRelationship;
import com.telrator.cdms.webapi.WTable;
import com.telrator.cdms.webapi.WebapiException;
import com.telrator.client.data.util.common.CaDetailLevel;
import com.telrator.client.data.admin.resource.CaResourceType;
import com.telrator.client.port.CaResourcePort;
import com.telrator.common.repository.RelationshipCriteria;
import com.telrator.common.repository.RelationshipType;
import com.telrator.data.DataTypeFactory;
import com.telrator.data.RecordDataType;
import com.telrator.ui.common.Application;
import com.telrator.ui.modeler.editor.model.ModelEditor;
import com.telrator.ui.modeler.editor.model.ModelNode;
import com.telrator.ui.modeler.mainpanel.CsModelerFrame;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.datalineage.DataLineageModel;
import com.telrator.ui.modeler.view.datalineage.SimpleResource;
import com.telrator.ui.modeler.view.relationship.ColumnsTableModel;
import com.telrator.ui.modeler.view.relationship.EditRelationshipDialog;
import com.telrator.ui.modeler.view.relationship.RelationshipTableView;

import java.awt.BorderLayout;
import java.io.BufferedWriter;
import java.io.StringWriter;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import stubs.server.Server;

/** Which view uses which, column lineage and relationships, computed from the views' own SQL. */
class LineageTest {
	private static Server server;

	@BeforeAll
	static void start() throws Exception {
		server = StandIn.start();
		ExecuteTest.view(server, "/shared/staff", "SELECT * FROM (VALUES (1, 'Ada', 10)) AS t(id, name, dept)");
		ExecuteTest.view(server, "/shared/depts", "SELECT * FROM (VALUES (10, 'Maths')) AS d(dept, title)");
		// a name in a path may be quoted (as a name the parser takes for a keyword, such as public, must be)
		ExecuteTest.view(server, "/shared/who", "SELECT s.name AS person, d.title FROM /shared/\"staff\" s, /shared/depts d WHERE s.dept = d.dept");
	}

	@AfterAll
	static void stop() {
		server.stop();
	}

	@Test
	void dependenciesLineageAndRelationships() throws Exception {
		StandIn.signIn(StandIn.USER, StandIn.PASSWORD);
		CaResourcePort port = Utility.getCaSessionPool().getResourcePort();
		assertEquals("/shared/who", port.getDependentResources("/shared/staff", CaResourceType.TABLE, CaDetailLevel.SIMPLE)
				.getResources().get(0).getPath());
		assertEquals(2, port.getUsedResources("/shared/who", CaResourceType.TABLE, CaDetailLevel.SIMPLE).getResources().size());
		try (Connection c = Utility.getJdbcConnectionPool().getPooledConnection().getConnection();
		     CallableStatement st = c.prepareCall("{call /services/databases/system/lineage/GetColumnReferences(?,?)}")) {
			st.setString(1, "/shared/who");
			st.setString(2, "person");
			ResultSet rs = st.executeQuery();
			rs.next();
			assertEquals(List.of("person", "/shared/staff", "name"), List.of(rs.getString(1), rs.getString(2), rs.getString(5)));
		}

		WRelationship rel = new WRelationship();
		relateStaffToDepts(rel);
		HashSet<WMetadataRef> staffRef = new HashSet<WMetadataRef>(List.of(new WMetadataRef((short) 2, "/shared/staff", "View")));
		WModelContents model = WModel.fetchModelContents(Utility.getSession(), staffRef, new RelationshipCriteria());
		assertEquals(1, model.relationships.length);
		assertEquals("/shared/depts", ((WMetadataRef) model.relatedResourceRefs.iterator().next()).getPath());
		assertEquals(List.of("staff,dept,depts,dept"), ExecuteTest.rows(Utility.getSession().executeQuery("SELECT from_table_name, "
				+ "from_column_name, to_table_name, to_column_name FROM /services/databases/system/all_relationship_columns", null)));
		// the model's relationship is deleted as the diagram deletes it (by its id)
		model.relationships[0].delete();
		assertEquals(0, WModel.fetchModelContents(Utility.getSession(), staffRef, new RelationshipCriteria()).relationships.length);
		// a view whose SQL names a resource that is gone is impacted: its lineage names it
		ExecuteTest.view(server, "/shared/stale", "SELECT * FROM /shared/gone");
		DataLineageModel lineage = new DataLineageModel(null);
		lineage.setResource(new SimpleResource("/shared/stale", (short) 2, (short) -200));
		lineage.load();
		assertEquals(Set.of("/shared/stale"), lineage.getImpactedResourcePaths());
		// a relationship to a table that does not exist is refused
		rel.SetToColumns(DataTypeFactory.createTableDataType("gone"));
		assertThrows(WebapiException.class, () -> WRelationship.create(Utility.getSession(), rel));
	}

	/** Relates /shared/staff to /shared/depts by their dept columns, as the relationship dialog does, and returns what was made. */
	private static WRelationship relateStaffToDepts(WRelationship rel) throws Exception {
		WTable staff = (WTable) Utility.getSession().getUser().get("/shared/staff", (short) 2);
		WTable depts = (WTable) Utility.getSession().getUser().get("/shared/depts", (short) 2);
		rel.SetRelationshipType(RelationshipType.USER_DEFINED);
		RecordDataType from = EditRelationshipDialog.createColumnSet(staff), to = EditRelationshipDialog.createColumnSet(depts);
		from.addElement("dept", DataTypeFactory.DATA_TYPE_INTEGER, (byte) 0);
		to.addElement("dept", DataTypeFactory.DATA_TYPE_INTEGER, (byte) 0);
		rel.SetFromColumns(from);
		rel.SetToColumns(to);
		return WRelationship.create(Utility.getSession(), rel);
	}

	/** A relationship selected in a model's relationship grid is selected again, on the event thread, when the model reloads. */
	@Test
	void relationshipSelectionRestoredOnTheEventThread() throws Exception {
		NSSession session = StandIn.signIn(StandIn.USER, StandIn.PASSWORD);
		WRelationship rel = relateStaffToDepts(new WRelationship());
		NSModel model = ((NSContainer) session.getResource("/shared", (short) 1)).createChildModel("staffModel");
		model.setMemberResourceRefs(new HashSet<WMetadataRef>(List.of(new WMetadataRef((short) 2, "/shared/staff", "View"))));
		RelationshipTableView view = new RelationshipTableView(new ModelEditor());
		SwingUtilities.invokeAndWait(() -> {
			// the view's toolbar is configured as the modeler's window configures it
			Application.getApplication().configure(CsModelerFrame.class.getResourceAsStream("appconfig.xml"), Utility.getResourceBundle());
			view.edit(new ModelNode(model), null);
			model.getRelationshipModel().load();
		});
		JTable table = (JTable) ((JScrollPane) ((BorderLayout) view.getLayout()).getLayoutComponent(BorderLayout.CENTER)).getViewport().getView();
		Set<Boolean> onEventThread = new HashSet<Boolean>();
		SwingUtilities.invokeAndWait(() -> {
			table.setRowSelectionInterval(0, 0);
			table.getSelectionModel().addListSelectionListener(e -> onEventThread.add(SwingUtilities.isEventDispatchThread()));
			model.getRelationshipModel().load();
		});
		Thread.sleep(500);
		SwingUtilities.invokeAndWait(() -> {});
		// a column dragged to another place is exported under its own header
		StringWriter csv = new StringWriter();
		SwingUtilities.invokeAndWait(() -> table.moveColumn(0, table.getColumnCount() - 1));
		try (BufferedWriter out = new BufferedWriter(csv)) {
			view.writeCSVContent(out);
		}
		rel.delete();
		assertEquals("[true] 1", onEventThread + " " + table.getSelectedRowCount());
		String[] lines = csv.toString().split("\r\n");
		assertEquals(table.getColumnName(0), lines[0].split(",")[1]);
		assertEquals(String.valueOf(table.getValueAt(0, 0)), lines[1].split(",")[1]);
	}

	@Test
	void filteredResourceLeavesLineageOnReload() throws Exception {
		StandIn.signIn(StandIn.USER, StandIn.PASSWORD);
		SimpleResource staff = new SimpleResource("/shared/staff", (short) 2, (short) -200);
		DataLineageModel lineage = new DataLineageModel(null);
		lineage.setResource(staff);
		lineage.load();
		assertEquals(1, lineage.getResourceReferences(staff).size());
		// filtering reloads the same model (as applyFiltering does); the filtered view is gone
		lineage.queueAddFilter("who");
		lineage.load();
		assertNull(lineage.getResourceReferences(staff));
	}

	/** A column pair added in one relationship dialog's table is one row there, and the next dialog's table starts empty. */
	@Test
	void relationshipColumnsTableRowsAreItsOwn() {
		ColumnsTableModel first = new ColumnsTableModel();
		first.appendEmptyRow();
		first.appendEmptyRow();
		first.deleteRow(0);
		assertEquals(1, first.getRowCount());
		assertEquals(0, new ColumnsTableModel().getRowCount());
	}
}
