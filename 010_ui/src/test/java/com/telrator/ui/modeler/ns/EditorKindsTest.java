package com.telrator.ui.modeler.ns;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.telrator.cdms.webapi.ODInfo;
import com.telrator.cdms.webapi.WDataSource;
import com.telrator.cdms.webapi.WParameter;
import com.telrator.cdms.webapi.WPort;
import com.telrator.cdms.webapi.WTrigger;
import com.telrator.client.CaAbstractSessionTask;
import com.telrator.client.CaSession;
import com.telrator.client.data.admin.resource.CaModel;
import com.telrator.client.data.admin.resource.CaModelType;
import com.telrator.client.data.admin.resource.CaResourceSubType;
import com.telrator.client.data.admin.resource.CaResourceType;
import com.telrator.client.data.admin.resource.CaSchedule;
import com.telrator.client.data.admin.resource.CaScheduleMode;
import com.telrator.client.data.admin.resource.CaTriggerResource;
import com.telrator.client.data.util.common.CaDetailLevel;
import com.telrator.common.api.WSPipelineStep;
import com.telrator.common.ds.DsPropertyDef;
import com.telrator.common.ds.DsPropertyDefAndValue;
import com.telrator.common.ds.config.schema.PropertyBean;
import com.telrator.common.repository.Path;
import com.telrator.common.repository.RelationshipCriteria;
import com.telrator.common.transform.expr.Name;
import com.telrator.common.transform.expr.NameIdentifier;
import com.telrator.common.transform.expr.types.Qualification;
import com.telrator.common.transform.expr.types.canonical.DecimalType;
import com.telrator.common.transform.expr.types.canonical.IntegerType;
import com.telrator.common.transform.expr.types.canonical.StringType;
import com.telrator.common.transform.expr.types.qualifications.NumberPrecision;
import com.telrator.common.transform.jaxb.TransformModelCoder;
import com.telrator.common.transform.model.TmDirection;
import com.telrator.common.transform.model.TmParameter;
import com.telrator.common.transform.model.TransformModel;
import com.telrator.common.transform.model.node.TmCastNode;
import com.telrator.common.transform.model.node.TmInvokeResourceNode;
import com.telrator.common.transform.model.node.TmJoin;
import com.telrator.common.transform.model.node.TmJoinType;
import com.telrator.common.transform.model.node.TmNode;
import com.telrator.common.transform.model.node.TmQueryNode;
import com.telrator.common.transform.model.node.TmQueryProjection;
import com.telrator.common.xml.NamespacePrefixMapper;
import com.telrator.ui.common.Application;
import com.telrator.data.types.JdbcDataTypes;
import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.Deletable;
import com.telrator.ui.common.action.MoveFieldUpDownAble;
import com.telrator.ui.common.component.CsDefPanel;
import com.telrator.ui.common.component.CsPeriodPanel;
import com.telrator.ui.common.component.SearchableCsDialog;
import com.telrator.ui.common.datatype.canonical.ValueTypeChooserDialog;
import com.telrator.ui.common.searchpanel.SearchPanel;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.modeler.dialog.complexparam.CsComplexParamDialog;
import com.telrator.ui.modeler.dialog.complexparam.CsParamDialog;
import com.telrator.ui.modeler.editor.wsport.WSPortNode;
import com.telrator.ui.modeler.jeditsyntax.xquery.JXQueryEditTextArea;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.tree.NodeFactory;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.definition.type.ChangeTypeButton;
import com.telrator.ui.modeler.view.dsoverride.OverridePanel;
import com.telrator.ui.modeler.view.foreignkey.ForeignKeyView;
import com.telrator.ui.modeler.view.oldwsbinding.WSBindingView;
import com.telrator.ui.modeler.view.oldwsbinding.WSSecurityPanel;
import com.telrator.ui.modeler.view.index.IndexView;
import com.telrator.ui.modeler.view.transform.action.ChangeParameterTypeAction;
import com.telrator.ui.modeler.view.transform.graph.TransformGraphView;
import com.telrator.ui.modeler.view.transform.graph.importpaths.ImportPathsTableView;
import com.telrator.ui.modeler.view.transform.graph.prefixmap.PrefixMapTableModel;
import com.telrator.ui.modeler.view.transform.graph.queryeditor.JoinPropertiesDialog;
import com.telrator.ui.modeler.view.transform.graph.queryeditor.QueryNodeEditor;
import com.telrator.ui.modeler.view.transform.graph.queryeditor.QueryNodeGridTableModel;
import com.telrator.ui.modeler.view.transform.graph.queryeditor.QueryNodeGridView;
import com.telrator.ui.modeler.view.transform.parameter.ElementDirectionFilter;
import com.telrator.ui.modeler.view.transform.parameter.TmParameterTreeCellEditor;
import com.telrator.ui.modeler.view.transform.parameter.TmParameterTreeModel;
import com.telrator.ui.modeler.view.transform.selection.TmNodeSelection;
import com.telrator.ui.modeler.view.transform.selection.TmParameterTreeElementWrapperSelection;
import com.telrator.ui.modeler.view.wspipeline.PipelineModel;
import com.telrator.ui.modeler.view.wspipeline.WSPipelineView;
import com.telrator.ui.modeler.view.xquery.ChooseSourceAction;
import com.telrator.ui.modeler.view.xquery.XQuerySourceCellEditor;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.beans.PropertyChangeEvent;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.table.TableCellEditor;
import javax.swing.tree.TreePath;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import stubs.server.Server;

/** The editors of the other kinds: what each saves comes back after a new sign-in. */
class EditorKindsTest {
	private static Server server;

	@BeforeAll
	static void start() throws Exception {
		server = StandIn.start();
	}

	@AfterAll
	static void stop() {
		server.stop();
	}

	private static NSSession again(NSSession session) throws NSException {
		session.disconnect();
		return StandIn.signIn(StandIn.USER, StandIn.PASSWORD);
	}

	/** A new transformation (as the tree's New makes it) opens on a model; the editor's save of the model comes back. */
	@Test
	void transformationModel() throws Exception {
		NSSession session = StandIn.signIn(StandIn.USER, StandIn.PASSWORD);
		Utility.getCaSessionPool().invokeExplicitTransaction(new CaAbstractSessionTask() {
			public void run(CaSession s) throws Exception {
				s.getResourcePort().createResource("/shared", "t1", CaDetailLevel.NONE, CaResourceType.PROCEDURE,
						CaResourceSubType.TRANSFORM_PROCEDURE, null, null, null, null);
			}
		});
		TransformModel model = ((NSTransformation) session.getResource("/shared/t1", (short) 3)).getTransformModel();
		model.addNode(new TmInvokeResourceNode(model, new Name("orders")));
		CaModel saved = new CaModel();
		saved.setType(CaModelType.PROPRIETARY_MODEL);
		saved.setVersion(1);
		saved.setProprietaryModel(TransformModelCoder.getModelTransportBytes(model));
		session.getCaSessionPool().getResourcePort().updateTransformProcedure("/shared/t1", CaDetailLevel.SIMPLE, saved, "joins", null);
		NSSession next = again(session);
		NSTransformation back = (NSTransformation) next.getResource("/shared/t1", (short) 3);
		assertEquals("[inputs, outputs, orders]", back.getTransformModel().getNodes().toString());
		assertEquals("joins", back.getAnnotation());
		next.disconnect();
	}

	/** The script editor saves its text without its parameters; they come back as the text declares them. */
	@Test
	void scriptParametersFromItsText() throws Exception {
		NSSession session = StandIn.signIn(StandIn.USER, StandIn.PASSWORD);
		NSSqlScript script = ((NSContainer) session.getResource("/shared", (short) 1)).createChildScript("p", false);
		script.setSourceTextNoParamUpdate("PROCEDURE p(OUT total INTEGER)\nBEGIN\n  SET total = 1;\nEND");
		script.save();
		NSSession next = again(session);
		WParameter total = ((NSSqlScript) next.getResource("/shared/p", (short) 3)).getWProcedure().getParameter(0);
		assertEquals("total 4 INTEGER", total.getName() + " " + total.getDirection() + " " + total.localGetDataType());
		next.disconnect();
	}

	/** A new model holds no resources and every relationship; the model editor's min score comes back. */
	@Test
	void modelMinScore() throws Exception {
		NSSession session = StandIn.signIn(StandIn.USER, StandIn.PASSWORD);
		NSModel model = ((NSContainer) session.getResource("/shared", (short) 1)).createChildModel("m");
		assertEquals(0, model.getMemberResourceRefs().size());
		RelationshipCriteria criteria = model.getRelationshipCriteria();
		criteria.setMinScore(0.4);
		model.save();
		NSSession next = again(session);
		assertEquals(0.4, ((NSModel) next.getResource("/shared/m", (short) 19)).getRelationshipCriteria().getMinScore());
		next.disconnect();
	}

	/** A composite database as its dialog makes it (a VirtualRelational "introspected" in its folder); its editor's OData security comes back. */
	@Test
	void compositeDatabaseSecurity() throws Exception {
		NSSession session = StandIn.signIn(StandIn.USER, StandIn.PASSWORD);
		WDataSource ds = session.getWSession().introspectDataSource("/services/databases",
				new HashMap<Object, Object>(Map.of("name", "db", "type", "VirtualRelational")));
		ds.commit();
		WDataSource db = ((NSCompositeDataSource) session.getResource(ds)).getWDataSource();
		ODInfo info = db.fetchODInfo();
		info.setAuthSchemes("BASIC");
		db.updateODInfo(info);
		NSSession next = again(session);
		NSCompositeDataSource back = (NSCompositeDataSource) next.getResource("/services/databases/db", (short) 8);
		assertEquals("BASIC", back.getWDataSource().fetchODInfo().getAuthSchemes());
		next.disconnect();
	}

	/** A foreign key view rebound to another table (as a link's rebind does) follows that table's changes. */
	@Test
	void foreignKeyViewRebound() throws Exception {
		NSSession session = StandIn.signIn(StandIn.USER, StandIn.PASSWORD);
		NSContainer shared = (NSContainer) session.getResource("/shared", (short) 1);
		NamespaceNode first = NodeFactory.createNode(shared.createChildTable("fk1"));
		NamespaceNode second = NodeFactory.createNode(shared.createChildTable("fk2"));
		List<String> updates = new ArrayList<String>();
		ForeignKeyView view = new ForeignKeyView() {
			@Override
			public void doUpdate(PropertyChangeEvent event) {
				updates.add(event.getPropertyName());
			}
		};
		SwingUtilities.invokeAndWait(() -> {
			view.edit(first, null);
			view.rebindEdit(second, null);
			second.firePropertyChange("changed", null, "fk2");
		});
		assertEquals(List.of("changed"), updates);
		session.disconnect();
	}

	/** A new trigger: what the trigger editor saves (kinds, enabling, queue size, schedule) comes back. */
	@Test
	void triggerSettings() throws Exception {
		NSSession session = StandIn.signIn(StandIn.USER, StandIn.PASSWORD);
		((NSContainer) session.getResource("/shared", (short) 1)).createTrigger("nightly");
		CaSchedule schedule = new CaSchedule();
		schedule.setInterval(5);
		session.getCaSessionPool().getResourcePort().updateTrigger("/shared/nightly", CaDetailLevel.FULL, true, "Timer", schedule,
				List.of(), "Email", List.of(), 7, "load", List.of());
		NSSession next = again(session);
		WTrigger back = ((NSTrigger) next.getResource("/shared/nightly", (short) 12)).getWTrigger();
		assertEquals("Timer Email true 7", back.getConditionType() + " " + back.getActionType() + " " + back.isEnabled() + " " + back.getMaxEventsQueued());
		CaTriggerResource kept = (CaTriggerResource) next.getCaSessionPool().getResourcePort()
				.getResource("/shared/nightly", CaResourceType.TRIGGER, CaDetailLevel.FULL).getResources().get(0);
		assertEquals(5, (int) kept.getConditionSchedule().getInterval());
		next.disconnect();
	}

	/** A trigger schedule of 90 seconds, shown in the trigger editor's period panel and saved again, keeps its interval. */
	@Test
	void triggerScheduleOfSeconds() {
		CaSchedule schedule = new CaSchedule();
		schedule.setMode(CaScheduleMode.INTERVAL);
		schedule.setInterval(90);
		CsPeriodPanel panel = new CsPeriodPanel(null, "every", false);
		panel.setPeriod(schedule);
		CaSchedule saved = new CaSchedule();
		panel.getPeriod(saved);
		assertEquals(CaScheduleMode.INTERVAL + " 90", saved.getMode() + " " + saved.getInterval());
	}

	/** An integer property of a trigger's condition or action left blank is gathered as no value. */
	@Test
	void triggerPropertyIntegerLeftBlank() {
		CsDefPanel panel = new CsDefPanel(new DsPropertyDef[] { new DsPropertyDef("port", "Port", false, 1, (byte) 6) }, null);
		assertEquals("{port=null}", panel.getValuesMap().toString());
	}

	/** A transformation parameter with a namespace, pasted next to a parameter, keeps its local name. */
	@Test
	void transformPasteNamespacedParameterAsSibling() throws Exception {
		TransformModel model = new TransformModel();
		TmParameter target = new TmParameter(model, new Name("count"), new StringType(), TmDirection.IN, null, 1, 1);
		model.getSignature().add(target);
		TmParameter copied = new TmParameter(model, new Name("urn:orders", "id"), new StringType(), TmDirection.IN, null, 1, 1);
		CsAction paste = new CsAction(null, "common.action.paste", null) {
			@Override
			protected void doit(CsActionState state) {
			}
			@Override
			protected boolean shouldBeEnabled() {
				return true;
			}
		};
		new TmParameterTreeElementWrapperSelection(null, null, new TreePath(target)).receivePaste(new CsActionState(paste, null, null), copied);
		assertEquals("{urn:orders}id", ((TmParameter) model.getSignature().get(1)).getName().toString());
	}

	/** A parameter with a namespace, shown with its prefix in the parameter tree's editor and committed, keeps its namespace. */
	@Test
	void parameterEditorResolvesThePrefix() {
		TransformModel model = new TransformModel();
		model.getPrefixMap().add("o", "urn:orders");
		TmParameter id = new TmParameter(model, new Name("urn:orders", "id"), new StringType(), TmDirection.IN, null, 1, 1);
		TmParameterTreeCellEditor editor = new TmParameterTreeCellEditor();
		assertEquals("o:id", ((JTextField) editor.getTableCellEditorComponent(new JTable(), id, true, 0, 0)).getText());
		editor.stopCellEditing();
		assertEquals("{urn:orders}id", id.getName().toString());
	}

	/** A prefix typed into the prefix map's blank add row tells its table that a row was added. */
	@Test
	void prefixMapAddRowTellsTheTable() {
		PrefixMapTableModel prefixes = new PrefixMapTableModel(new NamespacePrefixMapper());
		List<Integer> inserted = new ArrayList<Integer>();
		prefixes.addTableModelListener(e -> inserted.add(e.getType() == TableModelEvent.INSERT ? e.getFirstRow() : -1));
		prefixes.setValueAt("o", 0, 0);
		assertEquals("[1] 2", inserted + " " + prefixes.getRowCount());
	}

	/** A pipeline step without a procedure path shows its parameters in the pipeline table. */
	@Test
	void pipelineStepWithoutPathShowsParameters() {
		WSPipelineStep step = new WSPipelineStep();
		step.parameterValues = new String[] { "a", "b" };
		PipelineModel model = new PipelineModel(new WSPipelineView(), new WSPipelineStep[] { step });
		assertEquals("a,b", model.getValueAt(0, 2));
	}

	/** The XQuery editor's comment toggle on an indented commented line takes off only the markers. */
	@Test
	void xqueryUncommentKeepsIndentedCode() {
		JXQueryEditTextArea area = new JXQueryEditTextArea();
		area.setText("  (:let $a := 1:)");
		area.comment();
		assertEquals("  let $a := 1", area.getText());
	}

	/** A source cell of the XQuery model's table whose editing the table cancels ends its editing. */
	@Test
	void xquerySourceCellCancelled() {
		JTable table = new JTable(1, 1);
		table.getColumnModel().getColumn(0).setCellEditor(new XQuerySourceCellEditor(new ChooseSourceAction(null, new SelectionManager("xquery"))));
		table.editCellAt(0, 0);
		table.getCellEditor().cancelCellEditing();
		assertFalse(table.isEditing());
	}

	/** A source cell of the XQuery model's table ends the editing it starts. */
	@Test
	void xquerySourceCellEndsItsEditing() throws Exception {
		JTable table = new JTable(1, 1);
		table.getColumnModel().getColumn(0).setCellEditor(new XQuerySourceCellEditor(new ChooseSourceAction(null, new SelectionManager("xquery"))));
		SwingUtilities.invokeAndWait(() -> table.editCellAt(0, 0));
		SwingUtilities.invokeAndWait(() -> {});
		assertFalse(table.isEditing());
	}

	/** A web service port's security panel in limited mode saves the username token and keeps the other stored methods. */
	@Test
	void wsSecurityLimitedKeepsOtherMethods() throws Exception {
		WPort port = new WPort();
		port.setPathname("/services/s/p");
		port.setAuthMethods(1 | 8 | 0x20);
		Constructor<WSSecurityPanel> make = WSSecurityPanel.class.getDeclaredConstructor(WSPortNode.class, WSBindingView.class);
		make.setAccessible(true);
		WSSecurityPanel panel = make.newInstance(new WSPortNode(new NSWSPort(null, port)), new WSBindingView());
		panel.setLimited();
		panel.save();
		assertEquals(1 | 8 | 0x20, port.getAuthMethods());
	}

	/** In a data source's overrides panel, a value typed after an override without a field (the type mappings) is gathered into its own property. */
	@Test
	void overrideValueAfterTypeMappings() {
		PropertyBean bean = new PropertyBean();
		bean.setValue("10");
		DsPropertyDefAndValue timeout = new DsPropertyDefAndValue((byte) 1, "timeout", "Timeout", null, bean);
		timeout.setType(1);
		DsPropertyDefAndValue mappings = new DsPropertyDefAndValue((byte) 2, "mappings", "Data Type Mappings", null, null);
		OverridePanel panel = new OverridePanel(null, new ArrayList<DsPropertyDefAndValue>(List.of(mappings, timeout)));
		for (Component c : panel.getComponents())
			if (c instanceof JTextField)
				((JTextField) c).setText("30");
		panel.getDefList();
		assertEquals("null 30", mappings.getSimpleValue() + " " + timeout.getSimpleValue().getValue());
	}

	/** In a transformation's import paths view, delete right after the row selection is cleared leaves the paths as they are. */
	@Test
	void importPathsDeleteAfterSelectionCleared() {
		List<Path> paths = new ArrayList<Path>(List.of(new Path("/shared/a")));
		ImportPathsTableView view = new ImportPathsTableView(paths);
		JTable table = (JTable) ((JScrollPane) ((BorderLayout) view.getLayout()).getLayoutComponent(BorderLayout.CENTER)).getViewport().getView();
		table.setRowSelectionInterval(0, 0);
		table.clearSelection();
		((Deletable) view.getHighlightManager().getSelection()).delete(null);
		assertEquals("[/shared/a]", paths.toString());
	}

	/** A query node's join whose condition is not one comparison of two paths opens in its dialog, and saving keeps the condition. */
	@Test
	void queryJoinOfCompoundCondition() {
		TmQueryNode query = new TmQueryNode(new TransformModel(), new Name("q"));
		TmJoin join = new TmJoin(query, TmJoinType.INNER, new NameIdentifier(new Name("A")), new NameIdentifier(new Name("B")),
				"A/x = B/y and A/z = B/w");
		JoinPropertiesDialog dialog = new JoinPropertiesDialog(query, join);
		dialog.saveProperties();
		dialog.dispose();
		assertEquals("A/x = B/y and A/z = B/w", join.getCondition());
	}

	/** Executing a query node with an input parameter asks for that parameter in its dialog. */
	@Test
	void queryNodeExecutionAsksForItsInput() {
		assumeFalse(GraphicsEnvironment.isHeadless());
		TmQueryNode query = new TmQueryNode(new TransformModel(), new Name("q"));
		query.getSignature().add(new TmParameter(query, new Name("lim"), new IntegerType(), TmDirection.IN, true, 1, 1));
		List<Boolean> asked = new ArrayList<Boolean>();
		Timer answer = new Timer(100, e -> {
			for (Window w : Window.getWindows())
				if (w instanceof CsParamDialog && w.isShowing()) {
					asked.add(((CsParamDialog) w).hasInputs());
					w.setVisible(false);
				}
		});
		QueryNodeEditor editor = new QueryNodeEditor(query, new TransformGraphView());
		JFrame frame = new JFrame();
		frame.add(editor);
		frame.pack();
		answer.start();
		editor.getParamArray();
		answer.stop();
		frame.dispose();
		assertEquals("[true]", asked.toString());
	}

	/** In a query node's grid, an empty source committed in the first blank row changes no projection. */
	@Test
	void queryGridEmptySourceInBlankRow() {
		TmQueryNode query = new TmQueryNode(new TransformModel(), new Name("q"));
		new QueryNodeGridTableModel(null, query, new String[] { "Source" }).setValueAt("", 0, 0);
		assertEquals(0, query.getProjections().size());
	}

	/** In a query node's grid, text typed into the field column's combo is kept when editing stops. */
	@Test
	void queryGridTypedFieldKept() {
		TmQueryNode query = new TmQueryNode(new TransformModel(), new Name("q"));
		QueryNodeGridView view = new QueryNodeGridView(null, query);
		view.initializeGUI();
		JTable grid = (JTable) ((JScrollPane) view.getComponent(1)).getViewport().getView();
		TableCellEditor field = grid.getColumnModel().getColumn(QueryNodeGridView.FIELD_COLUMN).getCellEditor();
		JComboBox<?> combo = (JComboBox<?>) field.getTableCellEditorComponent(grid, null, true, 0, QueryNodeGridView.FIELD_COLUMN);
		((JTextField) combo.getEditor().getEditorComponent()).setText("a/x");
		field.stopCellEditing();
		assertEquals("a/x", field.getCellEditorValue());
	}

	/** In a query node's grid, the blank row left selected after its last row is deleted is not deleted or moved again. */
	@Test
	void queryGridLastRowDeleted() {
		TmQueryNode query = new TmQueryNode(new TransformModel(), new Name("q"));
		query.getProjections().add(new TmQueryProjection(query));
		query.getProjections().add(new TmQueryProjection(query));
		QueryNodeGridView view = new QueryNodeGridView(null, query);
		view.initializeGUI();
		((JTable) ((JScrollPane) view.getComponent(1)).getViewport().getView()).setRowSelectionInterval(1, 1);
		((Deletable) view.getHighlightManager().getSelection()).delete(null);
		Object left = view.getHighlightManager().getSelection();
		assertEquals("1 false false false", query.getProjections().size() + " " + ((Deletable) left).mayDelete() + " "
				+ ((MoveFieldUpDownAble) left).mayMoveUp() + " " + ((MoveFieldUpDownAble) left).mayMoveDown());
	}

	/** A parameter tree of inputs told that a parameter became an output removes it at the row it had. */
	@Test
	void parameterTreeRemovesHiddenParameterAtItsRow() {
		TmNode node = new TmInvokeResourceNode(new TransformModel(), new Name("n"));
		List<TmParameter> parameters = new ArrayList<TmParameter>();
		for (String name : new String[] { "a", "b", "c" })
			parameters.add(new TmParameter(node, new Name(name), null, TmDirection.IN, true, 1, 1));
		node.getSignature().addAll(parameters);
		TmParameterTreeModel<TmParameter> tree = new TmParameterTreeModel<TmParameter>("n", node.getSignature(), new ElementDirectionFilter(TmDirection.IN));
		List<String> removed = new ArrayList<String>();
		tree.addTreeModelListener(new TreeModelListener() {
			public void treeNodesChanged(TreeModelEvent e) {}
			public void treeNodesInserted(TreeModelEvent e) {}
			public void treeNodesRemoved(TreeModelEvent e) {
				removed.add(Arrays.toString(e.getChildIndices()));
			}
			public void treeStructureChanged(TreeModelEvent e) {}
		});
		parameters.get(1).setDirection(TmDirection.OUT);
		assertEquals("[[1]]", removed.toString());
	}

	/** The custom functions' list narrowed by its Find field is laid out for the entries it keeps. */
	@Test
	void functionListNarrowedByFind() {
		assumeFalse(GraphicsEnvironment.isHeadless());
		SearchableCsDialog dialog = new SearchableCsDialog(null, "Custom", false, new Object[] { "ab", "a much longer name" });
		JTextField find = (JTextField) dialog.getSearchPanel().getComponent(1);
		JList<?> list = (JList<?>) ((JScrollPane) dialog.getSearchPanel().getComponent(2)).getViewport().getView();
		list.getPreferredSize();
		find.setText("ab");
		find.getKeyListeners()[0].keyReleased(null);
		assertEquals(new JList<Object>(new Object[] { "ab" }).getPreferredSize(), list.getPreferredSize());
		dialog.dispose();
	}

	/** A Find popup shown after an earlier one was hidden lets Down move through its results without opening one. */
	@Test
	void findPopupShownAgainBrowsesWithDown() throws Exception {
		assumeFalse(GraphicsEnvironment.isHeadless());
		List<Object> opened = new ArrayList<Object>();
		class Find extends SearchPanel {
			Find() { super(new DefaultListCellRenderer()); }
			protected void gotoProperty(Object property) { opened.add(property); }
			protected void searchingText() {}
			protected void searchForProperty(String findWhat) {}
			void show(Map<String, Object> results) { displaySearchResultList(results); }
			void close() { hidePopup(); }
			void down() { downList(); }
		}
		JFrame old = Application.getApplication().getMainFrame();
		JFrame frame = new JFrame();
		Find[] find = new Find[1];
		Map<String, Object> results = Map.of("a@A", "A", "b@B", "B");
		SwingUtilities.invokeAndWait(() -> {
			Application.getApplication().setMainFrame(frame);
			find[0] = new Find();
			frame.add(find[0]);
			frame.pack();
			frame.setVisible(true);
			find[0].show(results);
		});
		SwingUtilities.invokeAndWait(() -> find[0].close());
		SwingUtilities.invokeAndWait(() -> find[0].show(results));
		SwingUtilities.invokeAndWait(() -> find[0].down());
		SwingUtilities.invokeAndWait(() -> {
			find[0].close();
			frame.dispose();
			Application.getApplication().setMainFrame(old);
		});
		assertEquals(List.of(), opened);
	}

	/** A type chosen in a parameter's type dialog becomes the dialog's type. */
	@Test
	void typeDialogTakesAChosenType() {
		assumeFalse(GraphicsEnvironment.isHeadless());
		ValueTypeChooserDialog dialog = new ValueTypeChooserDialog(new TmParameter(new TransformModel(), new Name("amount"), new StringType(), TmDirection.IN, null, 1, 1), null);
		dialog.typeChosen(new IntegerType());
		assertEquals(IntegerType.class, dialog.getDataType().getClass());
		dialog.dispose();
	}

	/** A parameter's decimal type with a precision, switched in the type dialog to an integer type with its own precision, keeps the integer's. */
	@Test
	void typeDialogDecimalToIntegerKeepsItsPrecision() {
		assumeFalse(GraphicsEnvironment.isHeadless());
		DecimalType decimal = new DecimalType();
		decimal.addQualifications(new Qualification[] { new NumberPrecision("10") });
		TransformModel model = new TransformModel();
		ValueTypeChooserDialog dialog = new ValueTypeChooserDialog(new TmParameter(model, new Name("amount"), decimal, TmDirection.IN, null, 1, 1), null);
		IntegerType integer = new IntegerType();
		integer.addQualifications(new Qualification[] { new NumberPrecision("5") });
		dialog.typeChosen(integer);
		dialog.doOk();
		assertEquals("5", dialog.getDataType().getQualification(NumberPrecision.class).getValueText());
		dialog.dispose();
	}

	/** A view being edited stops editing, committing its edits, when its window is closed. */
	@Test
	void viewStopsEditingWhenItsWindowCloses() {
		assumeFalse(GraphicsEnvironment.isHeadless());
		ImportPathsTableView view = new ImportPathsTableView(new ArrayList<Path>());
		JFrame frame = new JFrame();
		frame.add(view);
		frame.pack();
		view.setEditing(true);
		frame.dispose();
		assertFalse(view.isEditing());
	}

	/** A procedure's in and in/out parameters both get a value in its parameter dialog. */
	@Test
	void procedureParameterDialogTakesInOutParameters() {
		assumeFalse(GraphicsEnvironment.isHeadless());
		WParameter in = new WParameter("a", 1, null, 1);
		in.localSetDataType(JdbcDataTypes.INTEGER);
		WParameter inOut = new WParameter("b", 2, null, 1);
		inOut.localSetDataType(JdbcDataTypes.INTEGER);
		CsComplexParamDialog dialog = new CsComplexParamDialog(new WParameter[] { in, inOut }, "p", "");
		assertEquals(2, dialog.getRootNode().getChildCount());
		dialog.dispose();
	}

	/** A type button made for a definition that has no type yet shows an empty label. */
	@Test
	void typeButtonWithoutAType() {
		assertEquals("", new ChangeTypeButton(null, null, type -> {}, new SelectionManager("type")).getText());
	}

	/** An index view edited again (as a table editor does for a new model) shows one toolbar and one panel. */
	@Test
	void indexViewEditedAgain() throws Exception {
		NSSession session = StandIn.signIn(StandIn.USER, StandIn.PASSWORD);
		NamespaceNode table = NodeFactory.createNode(((NSContainer) session.getResource("/shared", (short) 1)).createChildTable("ix"));
		IndexView view = new IndexView();
		SwingUtilities.invokeAndWait(() -> {
			view.edit(table, null);
			view.edit(table, null);
		});
		assertEquals(2, view.getComponentCount());
		session.disconnect();
	}

	/** A cast node's type changed through the node and undone tells the node its cast type changed back. */
	@Test
	void castNodeTypeChangeUndone() throws Exception {
		assumeFalse(GraphicsEnvironment.isHeadless());
		TransformModel model = new TransformModel();
		TmCastNode cast = new TmCastNode(model, new Name("c"));
		model.addNode(cast);
		SelectionManager selection = new SelectionManager("cast");
		selection.setSelection(null, new TmNodeSelection(new TransformGraphView(), cast));
		ChangeParameterTypeAction action = new ChangeParameterTypeAction(null, selection);
		CsActionState state = new CsActionState(action, null, null);
		Timer answer = new Timer(100, e -> {
			for (Window w : Window.getWindows())
				if (w instanceof ValueTypeChooserDialog && w.isShowing()) {
					((ValueTypeChooserDialog) w).typeChosen(new IntegerType());
					((ValueTypeChooserDialog) w).doOk();
				}
		});
		answer.start();
		SwingUtilities.invokeAndWait(() -> action.doit(state));
		answer.stop();
		List<String> heard = new ArrayList<String>();
		cast.addPropertyChangeListener(e -> heard.add(e.getPropertyName()));
		action.undo(state);
		assertEquals("[castDataType] VoidType", heard + " " + cast.getCastDataType().getClass().getSimpleName());
	}
}
