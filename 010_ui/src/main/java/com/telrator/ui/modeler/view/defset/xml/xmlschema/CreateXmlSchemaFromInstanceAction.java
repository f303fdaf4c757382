/*
 * Lets the user pick an XML instance file and replaces the edited definition set's sources with
 * schemas generated from that file. The action is enabled only while the view is editable. After
 * the user confirms a file, it stops editing, generates the sources, stores them on the node's
 * definition set and marks the view modified. Any exception in that sequence goes to the shared
 * exception handler rather than out of the action.
 */
package com.telrator.ui.modeler.view.defset.xml.xmlschema;

import com.telrator.common.repository.DefinitionSetSource;
import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.utility.CreateXmlSchemaFromInstanceUtil;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.defset.DefinitionSetSourceView;

import java.io.File;
import java.util.List;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

import org.jetbrains.annotations.NotNull;

public class CreateXmlSchemaFromInstanceAction extends CsAction {

    public static final String KEY = "modeler.view.xmlschema.createfrominstance";

    DefinitionSetSourceView view;

    public CreateXmlSchemaFromInstanceAction(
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

            JFileChooser fileChooser = new JFileChooser(UserPreference.getCurDir());
            fileChooser.addChoosableFileFilter(new XmlFileFilter());

            int result = fileChooser.showOpenDialog(Utility.getModelerPanel());

            // Cancelling or closing the chooser returns before editing is stopped, so the view and
            // its sources stay as they were.
            if (result != JFileChooser.APPROVE_OPTION) return;

            view.stopEditing();

            List<DefinitionSetSource> sources = CreateXmlSchemaFromInstanceUtil.generateSchemas(fileChooser.getSelectedFile());
            view.getNode().getNSDefinitionSet().setDefinitionSetSources(sources, true);

            view.setModified(true);

        } catch (Exception ex) {
            Utility.handleException(ex);
        }

    }

    private static class XmlFileFilter extends FileFilter {

        public boolean accept(File f) {

            // Directories are accepted so the user can still browse into folders while this filter
            // is selected.
            if (f.isDirectory()) {
                return true;
            }

            // The whole lower-cased file name is kept here, so the suffix test is case-insensitive
            // and NOTES.XML passes.
            String extension = f.getName().toLowerCase();

            return extension.endsWith(".xml");

        }

        public String getDescription() {
            return "xml files";
        }
    }

}
