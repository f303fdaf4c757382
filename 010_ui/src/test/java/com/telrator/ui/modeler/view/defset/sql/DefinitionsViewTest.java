package com.telrator.ui.modeler.view.defset.sql;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.telrator.data.DataTypeFactory;
import com.telrator.data.types.JdbcDataTypes;
import com.telrator.ui.common.utility.CreateXmlSchemaFromInstanceUtil;
import com.telrator.ui.modeler.editor.defseteditor.SqlDefinitionSetNode;
import com.telrator.ui.modeler.ns.NSContainer;
import com.telrator.ui.modeler.ns.NSSession;
import com.telrator.ui.modeler.ns.NSSqlDefinitionSet;
import com.telrator.ui.modeler.ns.StandIn;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.Container;
import java.io.File;
import java.nio.file.Files;

import javax.swing.JTextField;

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

	private static DefinitionsView open(NSSqlDefinitionSet set) {
		DefinitionsView view = new DefinitionsView((short) -3907, Utility.getResourceBundle(), "definitions");
		view.edit(new SqlDefinitionSetNode(set), DefinitionsView.VIEW_EDITABLE);
		view.setEditable(true);
		return view;
	}

	/** A schema made from an instance document whose DOCTYPE names a DTD outside its folder, which is not read. */
	@Test
	void schemaFromInstanceWithDoctype(@TempDir File dir) throws Exception {
		File instance = new File(dir, "order.xml");
		Files.writeString(instance.toPath(), "<!DOCTYPE order SYSTEM \"" + new File(dir.getParentFile(), "order.dtd").toURI() + "\"><order><id>1</id></order>");
		assertEquals(1, CreateXmlSchemaFromInstanceUtil.generateSchemas(instance).size());
	}
}
