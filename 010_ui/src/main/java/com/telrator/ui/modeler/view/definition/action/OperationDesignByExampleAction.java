package com.telrator.ui.modeler.view.definition.action;

/**
 * Key of the toolbar action that designs a web service operation's output from the result of a
 * call.
 */
public class OperationDesignByExampleAction {
    /**
     * The class holds only this key and has no behaviour.
     */
    public static final String KEY = "modeler.view.definition.action.operationDesignByExample";
}
