/*
 * Shows the schema import dialog and, when it yields an import context, imports the schema. The
 * importer's sources then replace those of the edited definition set, and the view is marked
 * modified. The action is enabled only while the view is editable, and any exception goes to the
 * shared handler.
 */
package com.telrator.ui.modeler.view.defset.xml.xmlschema;

import com.telrator.common.ws.SchemaImportContext;
import com.telrator.common.ws.SchemaModelImporter;
import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.defset.DefinitionSetSourceView;
import com.telrator.ui.modeler.view.defset.xml.importdialog.ImportDialog;

import org.jetbrains.annotations.NotNull;

public class ImportXmlSchemaAction extends CsAction {

    public static final String KEY = "modeler.view.xmlschema.import";

    DefinitionSetSourceView view;

    public ImportXmlSchemaAction(
            DefinitionSetSourceView view) {
        super(Utility.getResourceBundle(), KEY, view);
        this.view = view;
    }

    @Override
    protected boolean shouldBeEnabled() {
        return view.isEditable();
    }

    public void doit(@NotNull CsActionState state) {

        try {

            ImportDialog importDialog = new ImportDialog();
            importDialog.setTitle(Utility.getResourceString(KEY));
            // The size is set before centring, so the centring uses the dialog's final size.
            importDialog.setSize(importDialog.getMinimumSize());
            Utility.setComponentToCenterOfScreen(importDialog);
            importDialog.setVisible(true);

            SchemaImportContext importContext = importDialog.getImportContext();

            // With no context the action ends before it stops editing or touches the sources.
            if (importContext == null) return;

            view.stopEditing();

            SchemaModelImporter importer = new SchemaModelImporter();
            // importSchema must run before getDefinitionSetSources, which reads what the import
            // produced.
            importer.importSchema(importContext);

            view.getNode().getNSDefinitionSet().setDefinitionSetSources(importer.getDefinitionSetSources(), true);

            view.setModified(true);

        } catch (Exception ex) {
            Utility.handleException(ex);
        }

    }

}
