package com.telrator.ui.common.action;

/**
 * Any toggle action (checkbox) should be marked with this interface.
 */
public interface CsToggleAction {
    /** the key of the action's selected state, which bound toggle buttons follow */
    String SWING_SELECTED_KEY = javax.swing.Action.SELECTED_KEY;
}
