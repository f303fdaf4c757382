/*
 * Tree action that creates a SQL procedure. It tells the base new-resource action that SQL scripts
 * are inserted and created, supplies the prompt text, and asks the parent container to create a
 * child script from the entered name with the flag set to true. It mirrors NewSQLScriptAction,
 * which passes false and uses a different prompt key.
 */
package com.telrator.ui.modeler.editor.script;

import com.telrator.ui.modeler.ns.NSContainer;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.ns.NSSqlScript;
import com.telrator.ui.modeler.ns.support.NSNewResourceAction;
import com.telrator.ui.modeler.tree.DbTree;
import com.telrator.ui.modeler.utility.Utility;

/**
 * new SQL procedure action
 */
public class NewSQLProcedureAction extends NSNewResourceAction
{
    /**
     * Also serves as the prefix of the prompt key built in getDialogQueryString.
     */
    public static final String KEY = "modeler.action.newSqlProcedure"; //$NON-NLS-1$


    //  ===============================================================================================================
    //  Methods
    //  ===============================================================================================================

    /**
     * Instantiates a new SQL procedure action.
     *
     * @param dbTree the database tree to create this node in.
     */
    public NewSQLProcedureAction(final DbTree dbTree) {
        super(Utility.getResourceBundle(), KEY, dbTree);
    }


    public Class getChildInsertionType() {
        return NSSqlScript.class;
    }


    public Class[] getCreatableTypes() {
        return new Class[]{NSSqlScript.class};
    }


    /* (non-Javadoc)
     * @see com.telrator.ui.modeler.ns.support.NSNewResourceAction#getDialogQueryString()
     */
    @Override
    protected String getDialogQueryString()
    {
        // The prompt key is KEY plus .procedureName, which gives
        // modeler.action.newSqlProcedure.procedureName.
        return Utility.getResourceString(KEY + ".procedureName"); //$NON-NLS-1$
    }


    /* (non-Javadoc)
     * @see com.telrator.ui.modeler.ns.support.NSNewResourceAction#getNewResources(com.telrator.ui.modeler.ns.NSContainer, java.lang.String)
     */
    @Override
    protected NSResource[] getNewResources(final NSContainer parentResource, final String editableText)
    {
        // One resource is created; the true argument is what separates this from
        // NewSQLScriptAction, which calls the same factory with false.
        return new NSResource[]{ parentResource.createChildScript(editableText, true) };
    }
}
