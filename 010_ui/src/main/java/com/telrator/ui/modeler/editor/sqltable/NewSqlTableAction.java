/*
 * Action that creates a new SQL table resource under a chosen container. Its overrides give the
 * base action the type to insert and create (NSSqlTable), the prompt text, and the factory that
 * builds the resource from the entered name.
 */
package com.telrator.ui.modeler.editor.sqltable;

import com.telrator.ui.modeler.ns.NSContainer;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.ns.NSSqlTable;
import com.telrator.ui.modeler.ns.support.NSNewResourceAction;
import com.telrator.ui.modeler.tree.DbTree;
import com.telrator.ui.modeler.utility.Utility;

public class NewSqlTableAction extends NSNewResourceAction {
    public static final String KEY = "modeler.action.newView";

    public NewSqlTableAction(DbTree tree) {
        super(Utility.getResourceBundle(), KEY, tree);
    }

    @Override
    public Class getChildInsertionType() {
        return NSSqlTable.class;
    }

    @Override
    public Class[] getCreatableTypes() {
        return new Class[] { NSSqlTable.class };
    }

    @Override
    protected String getDialogQueryString() {
        return Utility.getResourceString("dbTreesPanel.enterView");
    }

    @Override
    protected NSResource[] getNewResources(NSContainer parentResource,
            String name) {
        // Yields exactly one resource, made by the parent container from the entered name.
        return new NSResource[] { parentResource.createChildTable(name) };
    }
}
