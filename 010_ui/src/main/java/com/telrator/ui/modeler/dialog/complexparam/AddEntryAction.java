/*
 * Enables an "add entry" action in the complex-parameter dialog's tree and, when run, asks the
 * dialog to add either an array node or an ordinary node. shouldBeEnabled inspects the tree's last
 * selected node and caches it in a field. doit then branches on that cached node's base type, so
 * it relies on an earlier shouldBeEnabled call having stored a node.
 */
package com.telrator.ui.modeler.dialog.complexparam;

import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsHighlightAction;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.modeler.utility.Utility;

import javax.swing.JTree;

import org.jetbrains.annotations.NotNull;

public class AddEntryAction extends CsHighlightAction {

    public final static String KEY = "modeler.cscomplexparameter.addEntry";

    private JTree                  tree;
    private CsComplexParamDialog   csDlg;
    /**
     * Set by shouldBeEnabled whenever the selection is a ComplexParamTreeNode, even when the
     * method then returns false.
     */
    private ComplexParamTreeNode   node;

    //--------------------------------------------------------------------------

    public AddEntryAction(CsComplexParamDialog dlg, JTree tr, SelectionManager hm) {
        super(Utility.getResourceBundle(), KEY, hm);
        tree = tr;
        csDlg = dlg;
    }

    @Override
    public String getDisplayName() {
        return Utility.getResourceString(KEY);
    }

    @Override
    public void doit(@NotNull CsActionState state) {
        // 4100 is the array base type
        if (node.getDataType().getBaseType()==4100) {
            csDlg.addArrayNode();
        }
        else {
            csDlg.addNode();
        }
    }

    @Override
    protected boolean shouldBeEnabled() {
        final Object nodeObj = tree.getLastSelectedPathComponent();
        if (!(nodeObj instanceof ComplexParamTreeNode))
            return false;
        node = (ComplexParamTreeNode)nodeObj;
        // The root node, which has no parent, never allows adding an entry.
        if (node.getParent() == null)
            return false;

        // The checks run in order and the first one that passes enables the action: the dialog's
        // own test, an array node, a record node named entry in any letter case, or a child of an
        // array.
        if (csDlg.checkAddNode(node)) {
            return true;
        }
        if (node.getDataType().getBaseType()==4100) {
            return true;
        }
        // 4098 is the tree (record) base type
        if (node.getDataType().getBaseType()==4098 &&
                node.getName().equalsIgnoreCase("entry")) {
            return true;
        }
        if (node.getParent() != null) {
            ComplexParamTreeNode parent = (ComplexParamTreeNode)node.getParent();
            if (parent.getDataType().getBaseType()==4100) {
                return true;
            }
        }
        return false;
    }
}
