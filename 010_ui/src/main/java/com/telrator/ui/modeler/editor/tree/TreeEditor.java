/*
 * Editor for an NSTree node, with a definition view and a properties view on top and a text result
 * view at the bottom that shows the resource's fetched contents on request. doEdit must run before
 * showContents, because doEdit sets treeNode and showContents dereferences it. notifyViewDisposed
 * clears the field for a top view once that view is disposed.
 */
package com.telrator.ui.modeler.editor.tree;

import com.telrator.cdms.webapi.WResource;
import com.telrator.client.CaSession;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.modeler.editor.NamespaceEditor;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.datalineage.DataLineageViewContainer;
import com.telrator.ui.modeler.view.definition.DefinitionView;
import com.telrator.ui.modeler.view.model.ContentShower;
import com.telrator.ui.modeler.view.properties.PropertiesView;
import com.telrator.ui.modeler.view.result.TextResultView;

import java.awt.Cursor;

public class TreeEditor
        extends NamespaceEditor
        implements DataLineageViewContainer, ContentShower {

    NSTreeNode treeNode;
    /**
     * Both top views are created with the editor so the constructor can add them at once.
     */
    DefinitionView definitionView = new DefinitionView();

    public void getCount(){}

    PropertiesView propertiesView = new PropertiesView();
    /**
     * Stays null until showContents first fetches contents; each later call replaces it.
     */
    TextResultView textResultView = null;

    public TreeEditor() {
        super();

        addTopView(definitionView);

        addTopView(propertiesView);
    }

    public void doEdit(Object view) {
        // The override is set before the node is passed to the definition view's edit call.
        definitionView.setOptionOverride("showRoot");

        treeNode = (NSTreeNode) getNode();
        definitionView.edit(treeNode, view);
        propertiesView.edit(treeNode, this);
    }

    public void dispose() {
        super.dispose();
        treeNode = null;
    }

    protected void notifyViewDisposed(CsView view) {
        if (view == definitionView) {
            definitionView = null;
        } else if (view == propertiesView) {
            propertiesView = null;
        }
    }

    public void showContents() {
        try {
            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

            // Contents are fetched only when the node is backed by a database object; otherwise
            // nothing changes except the cursor reset.
            if (treeNode.getDbNode() != null && treeNode.getDbNode().getObject() != null) {
                String xmlText = WResource.fetchContents(Utility.getSession(), treeNode.getResource().getPathname());
                // Any earlier result view is disposed and removed first, so repeated calls keep at
                // most one result view referenced here.
                if (textResultView != null) {
                    textResultView.dispose();
                    removeBottomView(textResultView);
                }
                textResultView = new TextResultView(Utility.getResourceBundle(), "resultView.result", false, true);
                // Every remaining bottom tab is cleared too, so the new result view is the only
                // bottom tab once it is added.
                if (getBottomArea() != null && getBottomArea().getTabCount() != 0) {
                    getBottomArea().removeAll();
                }
                addBottomView(textResultView);
                textResultView.setResultText(xmlText);
            }
        } catch (Exception ex) {
            Utility.handleException(ex);
        } finally {
            // The default cursor is restored even when the fetch throws.
            setCursor(null);
        }
    }

    public void adminAPISave (CaSession session){}


}
