package com.telrator.ui.modeler.view.relationship.relationshipdetail;

/**
 * Callback fired when a "more" button is pressed.
 */
public interface IMoreButtonActionListener {
    
    /*
     * Button has been pressed.
     */
    void onMoreButtonPress();
}
