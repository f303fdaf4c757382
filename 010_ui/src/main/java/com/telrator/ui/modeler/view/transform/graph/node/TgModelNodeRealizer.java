/*
 * Graph realizer for a node that stands for a whole TransformModel. It adds only the palette label
 * and tooltip to what TgNodeRealizer already provides.
 */
package com.telrator.ui.modeler.view.transform.graph.node;

import com.telrator.common.transform.model.TransformModel;
import com.telrator.ui.modeler.view.transform.palette.TgPaletteInfoProvider;

import y.view.NodeRealizer;

/**
 * The visual representation of a (source) transform.
 */
public class TgModelNodeRealizer extends TgNodeRealizer implements TgPaletteInfoProvider {
    
    public TgModelNodeRealizer(String transformNodeClassName) {
        // The realized type passed here is TransformModel itself, not a TmNode subclass.
        super(transformNodeClassName, TransformModel.class);
    }

    public TgModelNodeRealizer(NodeRealizer r) {
        super(r);
    }
    

    @Override
    public String getPaletteDisplayName() {
        return "Transform"; // TODO Internationalize the palette component names.
    }

    @Override
    public String getPaletteTooltip() {
        return "Transform Node";
    }

    
}
