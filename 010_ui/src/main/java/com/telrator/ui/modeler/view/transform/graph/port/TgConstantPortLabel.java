package com.telrator.ui.modeler.view.transform.graph.port;

import com.telrator.common.transform.model.TmParameter;
import com.telrator.common.transform.model.link.TmLink;
import com.telrator.common.transform.model.node.TmNode;
import com.telrator.data.wrapper.ElementWrapper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import y.view.NodeLabel;

/**
 * Label for a constant port, tied to the parameter it assigns to.
 */
public class TgConstantPortLabel extends NodeLabel {
    @NotNull protected ElementWrapper targetParameter;
    
    public TgConstantPortLabel(@NotNull ElementWrapper targetParameter){
        super();
        this.targetParameter = targetParameter;
        // This configuration name selects the painter registered for constant port labels.
        setConfiguration("CONSTANT_PORT");
    }

    /**
     * Get the link associated with target parameter in the constant port label.
     * @return the link associated with target parameter in the constant port label.
     */
    @Nullable
    public TmLink getLink(){
        // The wrapped root element must be a TmParameter whose parent is a TmNode, or these casts
        // throw.
        TmParameter param = (TmParameter)targetParameter.getRootElement();
        TmNode node = param.getParent();
        if (node != null){
            // The link is looked up by the wrapped element's path, so nested elements get their
            // own link.
            return node.getTargetLink(targetParameter.getPath());
        }

        return null;
    }
    
    @NotNull
    public ElementWrapper getTargetParameter(){
        return this.targetParameter;
    }
}
