package com.telrator.ui.modeler.view.relationship;

import javax.swing.JFrame;

/**
 * Provides additional information for a model view such as ancestor frame and model
 */
public interface ModelView {

    /**
     * return the ancestor frame that contains this view.  This can be used
     * as a parent for dialog boxes.
     */
    JFrame getAncestorFrame();

    /**
     * Whether the view allows the model to be changed.
     */
    boolean isEditable();
    void setEditable(boolean editable);

    RelationshipModel getRelationshipModel();

}
