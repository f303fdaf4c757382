/*
 * Builds a definition tree model whose root is an NSTreeRoot for one NSTree. It then links the
 * root to this model and discovers two levels of nodes.
 */
package com.telrator.ui.modeler.view.definition.tree;

import com.telrator.ui.common.node.DiscoveryFilter;
import com.telrator.ui.modeler.ns.NSTree;
import com.telrator.ui.modeler.view.definition.DefinitionView;
import com.telrator.ui.modeler.view.definition.base.DefinitionModel;

public class NSTreeModel extends DefinitionModel
{
    NSTree nsTree;
    /**
     * Field initializers run after super returns, so getRoot() here already gives the NSTreeRoot
     * that was passed to super.
     */
    NSTreeRoot root = (NSTreeRoot) getRoot();

    public NSTreeModel(DefinitionView view,
                       NSTree nsTree,
                       boolean editable,
                       boolean showNativeTypes,
                       DiscoveryFilter discoveryFilter)
    {
        super(new NSTreeRoot(view, nsTree),
            editable,
            showNativeTypes,
            false,
            true,
            discoveryFilter);

        root.setModel(this);
        root.discoverChildren();
        root.discoverGrandChildren();

        // The tree is stored only after discovery; discovery reads the tree held by the root, not
        // this field.
        this.nsTree = nsTree;
    }

}
