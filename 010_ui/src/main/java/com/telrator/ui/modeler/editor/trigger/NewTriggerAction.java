/*
 * Tree action for making a new trigger. It supplies the pieces its new-resource base class works
 * with: the prompt text, the trigger type as both the insertion and the only creatable type, and a
 * factory that has the parent container create the trigger.
 */
package com.telrator.ui.modeler.editor.trigger;

import com.telrator.ui.modeler.editor.defseteditor.AddNewDefinitionDialog;
import com.telrator.ui.modeler.ns.NSContainer;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.ns.NSTrigger;
import com.telrator.ui.modeler.ns.support.NSNewResourceAction;
import com.telrator.ui.modeler.tree.DbTree;
import com.telrator.ui.modeler.utility.Utility;

public class NewTriggerAction extends NSNewResourceAction {
    public static final String KEY = "modeler.action.newTrigger";
    AddNewDefinitionDialog addDlg;

	public NewTriggerAction(DbTree tree) {
        super(Utility.getResourceBundle(), KEY, tree);
    }

    public Class getChildInsertionType() {
        return NSTrigger.class;
    }

    public Class[] getCreatableTypes() {
        return new Class[] { NSTrigger.class };
    }

    protected String getDialogQueryString() {
        return Utility.getResourceString("modeler.action.newTrigger.enterName");
    }

    /**
     * Returns a one-element array holding the trigger the parent container created under the given
     * name.
     */
    protected NSResource[] getNewResources(NSContainer parentResource, String name) {
        return new NSResource[]{ parentResource.createTrigger(name) };
    }
}
