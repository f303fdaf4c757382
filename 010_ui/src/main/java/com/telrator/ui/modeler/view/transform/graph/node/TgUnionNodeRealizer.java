package com.telrator.ui.modeler.view.transform.graph.node;

import com.telrator.common.transform.model.TransformModel;
import com.telrator.common.transform.model.node.TmNode;
import com.telrator.common.transform.model.node.TmUnionNode;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.transform.palette.TgPaletteInfoProvider;

import java.awt.Insets;

import y.view.NodeRealizer;

/**
 * Union node graph node realizer.
 */
public class TgUnionNodeRealizer extends TgSourceNodeRealizer implements TgPaletteInfoProvider {

    /**
     * Constructor that takes a configuration string.
     * @param config a config string used to initialize the realizer
     */
    public TgUnionNodeRealizer(String config) {
        super(config, TmUnionNode.class);
    }

    /**
     * Constructor that takes a node realizer.
     * @param nodeRealizer the node realizer from which to get configuration information
     */
    public TgUnionNodeRealizer(NodeRealizer nodeRealizer) {
        super(nodeRealizer);
    }

    @Override
    public void attachModel(TransformModel transformModel, TmNode transformNode) {
        super.attachModel(transformModel, transformNode);

        if (transformNode instanceof TmUnionNode) {
            setSubtitle(Utility.getResourceString("modeler.view.transform.union.distinct"));
            // This changes the shared insets object returned by getInsets, which assumes that
            // object is the label's own.
            subtitleLabel.setHorizontalTextPosition((byte) 16);
            Insets insets = subtitleLabel.getInsets();
            insets.bottom = 2;

            // The icon shows whether the union is unique, that is, whether duplicates are removed.
            if (((TmUnionNode) transformNode).isUnique()) {
                subtitleLabel.setIcon(IconUtil.getIcon("common/priv/privilegeOn.gif"));
            } else {
                subtitleLabel.setIcon(IconUtil.getIcon("common/priv/privilegeNone.gif"));
            }
        }
    }

    /**
     * Create a copy of the current node realizer.
     * @param nodeRealizer the node realizer from which to get configuration information
     * @return a copy of the current node realizer
     */
    @Override
    public NodeRealizer createCopy(NodeRealizer nodeRealizer) {
        return new TgUnionNodeRealizer(nodeRealizer);
    }

    /**
     * Get the display name of the node.
     * @return the display name
     */
    @Override
    public String getPaletteDisplayName() {
        return "Union";
    }

    /**
     * Get the tooltip of the node.
     * @return the tooltip
     */
    @Override
    public String getPaletteTooltip() {
        return "Union Node";
    }

}
