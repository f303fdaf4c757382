/*
 * Tree action that creates a SQL script in a container. It supplies the base new-resource action
 * with the SQL script type, a prompt read from the bundle under a fixed key, and a factory that
 * builds one child script from the entered name.
 */
package com.telrator.ui.modeler.editor.script;

import com.telrator.ui.modeler.ns.NSContainer;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.ns.NSSqlScript;
import com.telrator.ui.modeler.ns.support.NSNewResourceAction;
import com.telrator.ui.modeler.tree.DbTree;
import com.telrator.ui.modeler.utility.Utility;

/**
 * new SQL script action
 */
public class NewSQLScriptAction extends NSNewResourceAction
{
    /**
     * Bundle key for the action; unlike in the procedure action, the prompt key is not derived
     * from it.
     */
    public static final String KEY = "modeler.action.newSqlScript"; //$NON-NLS-1$


    //  ===============================================================================================================
    //  Methods
    //  ===============================================================================================================

    /**
     * Instantiates a new SQL script action.
     *
     * @param dbTree the database tree to create this node in.
     */
    public NewSQLScriptAction(final DbTree dbTree) {
        super(Utility.getResourceBundle(), KEY, dbTree);
    }


    /**
     * The insertion and creatable types are both NSSqlScript, as in the procedure action, so the
     * two actions differ only in their prompt and in the flag passed on creation.
     */
    @Override
    public Class getChildInsertionType() {
        return NSSqlScript.class;
    }


    @Override
    public Class[] getCreatableTypes() {
        return new Class[]{NSSqlScript.class};
    }


    /* (non-Javadoc)
     * @see com.telrator.ui.modeler.ns.support.NSNewResourceAction#getDialogQueryString()
     */
    @Override
    protected String getDialogQueryString()
    {
        return Utility.getResourceString("newSQLScriptAction.scriptName"); //$NON-NLS-1$
    }


    /* (non-Javadoc)
     * @see com.telrator.ui.modeler.ns.support.NSNewResourceAction#getNewResources(com.telrator.ui.modeler.ns.NSContainer, java.lang.String)
     */
    @Override
    protected NSResource[] getNewResources(final NSContainer parentResource, final String editableText) {
        // The false flag is what distinguishes this from NewSQLProcedureAction, which passes true
        // to the same factory method.
        return new NSResource[]{ parentResource.createChildScript(editableText, false) };
    }
}
