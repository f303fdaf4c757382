/*
 * Editor for SOA file nodes that shows a node's source text, read-only, beside its properties. The
 * constructor adds both views as top views, doEdit binds both to the current node, and the dispose
 * hooks drop the references.
 */
package com.telrator.ui.modeler.editor.soafile;

import com.telrator.client.CaSession;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.modeler.editor.NamespaceEditor;
import com.telrator.ui.modeler.editor.foldereditor.ContainerNode;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.properties.PropertiesView;
import com.telrator.ui.modeler.view.soatext.SOATextView;

public class SOAFileEditor extends NamespaceEditor {

    /**
     * Set by doEdit from getNode() and cleared in dispose.
     */
    ContainerNode node;

    PropertiesView propertiesView = new PropertiesView();

    SOATextView textView = new SOATextView(this, Utility.getResourceBundle(),
            "modeler.editor.soaTextSource.textTitle", true, true);

    public SOAFileEditor() {
        this.addTopView(textView);
        this.addTopView(propertiesView);
    }

    @Override
    protected void doEdit(Object view) {
        node = (ContainerNode) getNode();

        // The source is shown for reading only; editing is turned off before the view loads the
        // node.
        textView.setEditable(false);
        textView.edit(node, this);
        propertiesView.edit(node, this);
    }

    @Override
    public void dispose() {
        super.dispose();
        node = null;
    }

    @Override
    protected void notifyViewDisposed(CsView view) {
        if (view == propertiesView) {
            propertiesView = null;
        }
        if (view == textView) {
            textView = null;
        }
    }

    public void adminAPISave(CaSession session) {

    }
}
