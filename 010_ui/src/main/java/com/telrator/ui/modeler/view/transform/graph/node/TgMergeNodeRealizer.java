/*
 * Graph realizer for a merge transform node. It takes the source-node behaviour of its parent,
 * makes copies of itself for the graph library, and supplies the palette label and tooltip.
 */
package com.telrator.ui.modeler.view.transform.graph.node;

import com.telrator.common.transform.model.node.TmMergeNode;
import com.telrator.ui.modeler.view.transform.palette.TgPaletteInfoProvider;

import y.view.NodeRealizer;

public class TgMergeNodeRealizer extends TgSourceNodeRealizer implements TgPaletteInfoProvider {

    public TgMergeNodeRealizer(String transformNodeClassName) {
        super(transformNodeClassName, TmMergeNode.class);
    }

    /**
     * createCopy uses this constructor, so a copied node stays a merge realizer rather than
     * becoming its parent type.
     */
    public TgMergeNodeRealizer(NodeRealizer r) {
        super(r);
    }

    @Override
    public NodeRealizer createCopy(NodeRealizer r) {
        return new TgMergeNodeRealizer(r);
    }

    @Override
    public String getPaletteDisplayName() {
        return "Merge"; // TODO Internationalize the palette component names.
    }

    @Override
    public String getPaletteTooltip() {
        return "Merge Node";
    }

}
