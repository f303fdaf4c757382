package com.telrator.ui.modeler.view.definition.action;

/**
 * Key of the toolbar action that designs a procedure's output from the result of a run.
 */
public class DesignByExampleAction {
    /**
     * The class holds only this key and has no behaviour.
     */
    public static final String KEY = "modeler.view.definition.action.designByExample";
}
