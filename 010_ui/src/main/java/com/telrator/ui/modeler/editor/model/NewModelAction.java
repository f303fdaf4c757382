/*
 * Tree action that creates a new model under a container. The constructor hands the shared
 * resource bundle, KEY and the tree to the superclass and enables the action. getNewResources then
 * asks the parent container for one child model with the entered name. The overrides supply the
 * dialog prompt and name NSModel as both the creatable and the inserted type.
 */
package com.telrator.ui.modeler.editor.model;

import com.telrator.ui.modeler.ns.NSContainer;
import com.telrator.ui.modeler.ns.NSModel;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.ns.support.NSNewResourceAction;
import com.telrator.ui.modeler.tree.DbTree;
import com.telrator.ui.modeler.utility.Utility;

/**
 * Implements creation of a new model.
 */
public class NewModelAction
    extends NSNewResourceAction {

    /**
     * Passed to the superclass together with the resource bundle.
     */
    public static final String KEY = "modeler.action.newModel";

    /**
     * Creates an instance of NewModelAction.
     * @param tree database tree
     */
    public NewModelAction(DbTree tree) {
        super(Utility.getResourceBundle(), KEY, tree);
        setEnabled(true);
    }

    @Override
    protected String getDialogQueryString() {
        return Utility.getResourceString("dbTreesPanel.enterModel");
    }

    @Override
    public Class getChildInsertionType() {
        return NSModel.class;
    }

    @Override
    public Class[] getCreatableTypes() {
        return new Class[] {NSModel.class};
    }

    @Override
    protected NSResource[] getNewResources(NSContainer parentResource, String name) {
        // Always returns a one-element array.
        return new NSResource[] {parentResource.createChildModel(name)};
    }
}
