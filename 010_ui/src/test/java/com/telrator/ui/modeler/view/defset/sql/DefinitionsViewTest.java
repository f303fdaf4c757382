package com.telrator.ui.modeler.view.defset.sql;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.telrator.common.definition.CommonDefinitionId;
import com.telrator.common.definition.CommonDefinitionSetFactory;
import com.telrator.common.definition.CommonDefinitionType;
import com.telrator.common.repository.DefinitionSetSource;
import com.telrator.common.repository.Path;
import com.telrator.common.transform.expr.types.canonical.ValueType;
import com.telrator.common.transform.expr.types.loaders.CanonicalTypeResolver;
import com.telrator.data.DataTypeFactory;
import com.telrator.data.types.JdbcDataTypes;
import com.telrator.ui.common.action.ActionManager;
import com.telrator.ui.common.action.CloseAction;
import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.editor.CsCommonEditor;
import com.telrator.ui.common.editor.EditorManager;
import com.telrator.ui.common.treetable2.CsTreeTable;
import com.telrator.ui.common.utility.CreateXmlSchemaFromInstanceUtil;
import com.telrator.ui.modeler.definition.StudioCommonDefinitionSetFactoryProvider;
import com.telrator.ui.modeler.editor.defseteditor.SqlDefinitionSetNode;
import com.telrator.ui.modeler.editor.defseteditor.XsDefinitionSetNode;
import com.telrator.ui.modeler.mainpanel.CsModelerFrame;
import com.telrator.ui.modeler.ns.NSContainer;
import com.telrator.ui.modeler.ns.NSSession;
import com.telrator.ui.modeler.ns.NSSqlDefinitionSet;
import com.telrator.ui.modeler.ns.NSXsDefinitionSet;
import com.telrator.ui.modeler.ns.StandIn;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.defset.RenameDefinitionSourceAction;
import com.telrator.ui.modeler.view.defset.xml.xmlschema.XmlSchemaDefinitionSetSourceView;

import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import stubs.server.Server;

/**
 * The definition set editor: two definitions added with its Add button's type choice and named in their name
 * cells are saved once each and come back after a new sign-in, in name order.
 */
class DefinitionsViewTest {

	@Test
	void twoNamedDefinitionsComeBack() throws Exception {
		Server server = StandIn.start();
		NSSession session = StandIn.signIn(StandIn.USER, StandIn.PASSWORD);
		NSSqlDefinitionSet set = (NSSqlDefinitionSet) ((NSContainer) session.getResource("/shared", (short) 1))
				.createChildDefinitionSet("types", "SqlDefinitionSet");
		DefinitionsView view = open(set);
		for (String name : new String[] {"zeta", "alpha"}) {
			view.addButton.new MyChooseTypeListener(view.definitionsTable.getHighlightManager())
					.typeChosen(DataTypeFactory.cloneDataType(JdbcDataTypes.VARCHAR));
			((JTextField) ((Container) view.definitionsTable.getEditorComponent()).getComponent(0)).setText(name);
			view.doStopEditing();
		}
		set.save();
		short type = set.getWResource().getType();
		session.disconnect();

		NSSession again = StandIn.signIn(StandIn.USER, StandIn.PASSWORD);
		DefinitionsRoot root = (DefinitionsRoot) open((NSSqlDefinitionSet) again.getResource("/shared/types", type)).model.getRoot();
		assertEquals(2, root.getChildCount());
		assertEquals("alpha", ((OldDefinitionNode) root.getChildAt(0)).getWDefinition().getName());
		assertEquals("zeta", ((OldDefinitionNode) root.getChildAt(1)).getWDefinition().getName());
		again.disconnect();
		server.stop();
	}

	/** Close and Exit commit a name typed into its cell without Enter before they decide, so each asks to save it. */
	@Test
	void closeAndExitAskToSaveAPendingNameEdit() throws Exception {
		assumeFalse(GraphicsEnvironment.isHeadless());
		Server server = StandIn.start();
		NSSession session = StandIn.signIn(StandIn.USER, StandIn.PASSWORD);
		NSSqlDefinitionSet set = (NSSqlDefinitionSet) ((NSContainer) session.getResource("/shared", (short) 1))
				.createChildDefinitionSet("pending", "SqlDefinitionSet");
		DefinitionsView view = open(set);
		view.addButton.new MyChooseTypeListener(view.definitionsTable.getHighlightManager())
				.typeChosen(DataTypeFactory.cloneDataType(JdbcDataTypes.VARCHAR));
		view.doStopEditing();
		set.save();
		CsModelerFrame[] frame = new CsModelerFrame[1];
		SwingUtilities.invokeAndWait(() -> frame[0] = new CsModelerFrame(null));
		SwingUtilities.invokeAndWait(shown()::dispose); // the About dialog of the sign-in
		UserPreference.setAutoLock(false); // no lock question at the first change
		SwingUtilities.invokeAndWait(() -> EditorManager.getEditorManager().edit(new SqlDefinitionSetNode(set)));
		CsCommonEditor editor = (CsCommonEditor) EditorManager.getEditorManager().getEditorList().get(0);
		type(editor, "closed");
		SwingUtilities.invokeLater(() -> new CloseAction().invoke(null));
		assertEquals("Modification warning pending", answer(JOptionPane.CANCEL_OPTION));
		type(editor, "exited");
		SwingUtilities.invokeLater(() -> frame[0].new ModelerExitHandler().mayExit());
		assertEquals("Save question", answer(JOptionPane.CANCEL_OPTION));
		SwingUtilities.invokeAndWait(frame[0]::dispose);
		session.disconnect();
		server.stop();
	}

	/** A source renamed while an edit of its text is not yet committed hands its edited text on; the other source's reference is renamed. */
	@Test
	void renamedSourceKeepsItsPendingEdit() throws Exception {
		assumeFalse(GraphicsEnvironment.isHeadless());
		Server server = StandIn.start();
		NSSession session = StandIn.signIn(StandIn.USER, StandIn.PASSWORD);
		NSXsDefinitionSet set = (NSXsDefinitionSet) ((NSContainer) session.getResource("/shared", (short) 1))
				.createChildDefinitionSet("schemas", "XsDefinitionSet");
		set.setDefinitionSetSources(List.of(new DefinitionSetSource("<a/>", "a.xsd"),
				new DefinitionSetSource("<b schemaLocation=\"a.xsd\"/>", "b.xsd")), true);
		XmlSchemaDefinitionSetSourceView view = new XmlSchemaDefinitionSetSourceView();
		SwingUtilities.invokeAndWait(() -> {
			view.edit(new XsDefinitionSetNode(set), null);
			view.setEditable(true);
			view.setText("<a><x/></a>");
		});
		CsAction rename = ActionManager.getActionManager().getAction(RenameDefinitionSourceAction.KEY, view);
		SwingUtilities.invokeLater(() -> rename.invoke(view));
		JOptionPane prompt = (JOptionPane) shown().getContentPane().getComponent(0);
		SwingUtilities.invokeAndWait(() -> {
			prompt.setInputValue("c.xsd");
			prompt.setValue(JOptionPane.OK_OPTION);
		});
		SwingUtilities.invokeAndWait(() -> {});
		List<DefinitionSetSource> sources = set.getDefinitionSetSources();
		assertEquals("c.xsd <a><x/></a> <b schemaLocation=\"c.xsd\"/>",
				sources.get(0).getLocation() + " " + sources.get(0).getSourceText() + " " + sources.get(1).getSourceText());
		session.disconnect();
		server.stop();
	}

	/** Types the name into the first definition's cell without Enter, in the editor with nothing else changed. */
	private static void type(CsCommonEditor editor, String name) throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			editor.setModified(false);
			CsTreeTable table = ((DefinitionsView) editor.getTopArea().getComponentAt(0)).definitionsTable;
			table.editCellAt(0, 0);
			((JTextField) ((Container) table.getEditorComponent()).getComponent(0)).setText(name);
		});
	}

	/** Answers the question that shows within five seconds, on the event thread, which may hold the tree lock. */
	private static Object answer(int option) throws Exception {
		JOptionPane question = (JOptionPane) shown().getContentPane().getComponent(0);
		SwingUtilities.invokeAndWait(() -> question.setValue(option));
		return question.getMessage();
	}

	/** The dialog that shows within five seconds. */
	private static JDialog shown() throws InterruptedException {
		for (int i = 0; i < 50; i++) {
			Thread.sleep(100);
			for (Window w : Window.getWindows())
				if (w instanceof JDialog && w.isShowing())
					return (JDialog) w;
		}
		throw new AssertionError("no dialog");
	}

	private static DefinitionsView open(NSSqlDefinitionSet set) {
		DefinitionsView view = new DefinitionsView((short) -3907, Utility.getResourceBundle(), "definitions");
		view.edit(new SqlDefinitionSetNode(set), DefinitionsView.VIEW_EDITABLE);
		view.setEditable(true);
		return view;
	}

	/** A schema type that extends another by complex content has the members it inherits, before its own. */
	@Test
	void extendedSchemaTypeHasItsBaseMembers() throws Exception {
		Server server = StandIn.start();
		NSSession session = StandIn.signIn(StandIn.USER, StandIn.PASSWORD);
		NSXsDefinitionSet set = (NSXsDefinitionSet) ((NSContainer) session.getResource("/shared", (short) 1))
				.createChildDefinitionSet("extended", "XsDefinitionSet");
		set.setDefinitionSetSources(List.of(new DefinitionSetSource("<xs:schema xmlns:xs='http://www.w3.org/2001/XMLSchema' "
				+ "xmlns:t='urn:t' targetNamespace='urn:t'><xs:complexType name='Base'><xs:sequence><xs:element name='a' "
				+ "type='xs:string'/></xs:sequence><xs:attribute name='id' type='xs:int'/></xs:complexType><xs:complexType "
				+ "name='Ext'><xs:complexContent><xs:extension base='t:Base'><xs:sequence><xs:element name='b' type='xs:int'/>"
				+ "</xs:sequence></xs:extension></xs:complexContent></xs:complexType></xs:schema>", "t.xsd")), true);
		CommonDefinitionSetFactory.setProvider(new StudioCommonDefinitionSetFactoryProvider());
		ValueType ext = new CanonicalTypeResolver(List.of(new Path("/shared/extended")))
				.getType(new CommonDefinitionId(CommonDefinitionType.TYPE, "urn:t", "Ext"));
		assertEquals("[@id, a, b]", ext.getProperties().stream().map(p -> p.getName().toString()).toList().toString());
		session.disconnect();
		server.stop();
	}

	/** A schema made from an instance document whose DOCTYPE names a DTD outside its folder, which is not read. */
	@Test
	void schemaFromInstanceWithDoctype(@TempDir File dir) throws Exception {
		File instance = new File(dir, "order.xml");
		Files.writeString(instance.toPath(), "<!DOCTYPE order SYSTEM \"" + new File(dir.getParentFile(), "order.dtd").toURI() + "\"><order><id>1</id></order>");
		assertEquals(1, CreateXmlSchemaFromInstanceUtil.generateSchemas(instance).size());
	}
}
