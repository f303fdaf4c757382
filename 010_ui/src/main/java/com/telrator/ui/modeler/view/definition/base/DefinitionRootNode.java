package com.telrator.ui.modeler.view.definition.base;

/**
 * The root node of a definition model; the model is given to it so that the nodes below can
 * reach their model.
 */
public interface DefinitionRootNode {

    /**
     * Sets the model that every node below this root reaches through it.
     */
    void setModel(DefinitionModel model);
}
