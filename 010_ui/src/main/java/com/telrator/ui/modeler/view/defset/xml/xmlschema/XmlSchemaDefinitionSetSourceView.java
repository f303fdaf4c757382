/*
 * Source view for XML Schema definition sets. It takes its toolbar from the menu manager's schema
 * toolbar entry and adds the import, validate, format and create-from-instance actions to the
 * inherited ones.
 */
package com.telrator.ui.modeler.view.defset.xml.xmlschema;

import com.telrator.ui.common.menu.DynamicToolbar;
import com.telrator.ui.common.menu.MenuManager;
import com.telrator.ui.modeler.editor.defseteditor.XsDefinitionSetNode;
import com.telrator.ui.modeler.ns.NSXsDefinitionSet;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.defset.DefinitionSetSourceView;

public class XmlSchemaDefinitionSetSourceView extends DefinitionSetSourceView<NSXsDefinitionSet, XsDefinitionSetNode> {

    public XmlSchemaDefinitionSetSourceView() {
        super(Utility.getResourceBundle(), "modeler.view.definitionset.schemaSourceTitle");
    }

    protected DynamicToolbar createToolbar() {
        return MenuManager.getMenuManager().getToolbar("modeler.toolbar.xmlschema", this);
    }

    protected void createActions() {
        // The base actions are created first, so the four schema actions are added after them in
        // the list.
        super.createActions();
        actions.add(new ImportXmlSchemaAction(this));
        actions.add(new ValidateXmlSchemaAction(this));
        actions.add(new FormatXmlSchemaAction(this));
        actions.add(new CreateXmlSchemaFromInstanceAction(this));
    }

}
