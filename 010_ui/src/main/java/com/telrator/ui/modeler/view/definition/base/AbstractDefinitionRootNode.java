package com.telrator.ui.modeler.view.definition.base;

import com.telrator.data.DataType;

import javax.swing.tree.DefaultTreeModel;

/**
 * The root of a definition model over a resource or a data type; the nodes below reach the model
 * through it.
 */
public abstract class AbstractDefinitionRootNode extends DefinitionNode implements DefinitionRootNode {

    /**
     * The field is null until setModel, so isModelValid stays false until then.
     */
    protected DefinitionModel model;

    public AbstractDefinitionRootNode(Object userObject, boolean allowsChildren) {
        super(userObject, allowsChildren);
    }

    public void setModel(DefinitionModel model) {
        this.model = model;
    }

    @Override
    public DefaultTreeModel getModel() {
        // This works because DefinitionModel is a DefaultTreeModel through AbstractTreeTableModel.
        return model;
    }

    /** Adds a new field of the type at the end of the definition. */
    public abstract void addField(DataType newFieldType);
}
