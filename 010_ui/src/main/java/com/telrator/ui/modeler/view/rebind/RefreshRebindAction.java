/*
 * Toolbar action that rebuilds the rebind view of the active SQL table or packaged query editor,
 * enabled only while that editor has no unsaved changes.
 */
package com.telrator.ui.modeler.view.rebind;

import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsActiveEditorAction;
import com.telrator.ui.common.editor.Editor;
import com.telrator.ui.modeler.editor.packagedqueryeditor.PackagedQueryEditor;
import com.telrator.ui.modeler.editor.sqltable.SqlTableEditor;
import com.telrator.ui.modeler.utility.Utility;

import java.io.File;

import org.jetbrains.annotations.NotNull;

public class RefreshRebindAction extends CsActiveEditorAction
{
	public static final String KEY = "modeler.rebindView.refreshRebind";
	
    private static File curDir;

	public RefreshRebindAction()
    {
    	super(Utility.getResourceBundle(), KEY);
    }
    
    @Override
    public void doit(@NotNull CsActionState state)
    {
        // Other editor types are ignored; both supported types expose a RebindView whose refresh
        // refetches the dependencies.
        if (getSubject() instanceof SqlTableEditor)
        {
            SqlTableEditor ve = (SqlTableEditor)getSubject();
            ve.getRebindView().refresh(); 
        }
        else if (getSubject() instanceof PackagedQueryEditor)
        {
            PackagedQueryEditor ve = (PackagedQueryEditor)getSubject();
            ve.getRebindView().refresh(); 
        }
    }

    @Override
    protected boolean shouldBeEnabled()
    {
    	// A null subject or one with unsaved changes keeps the action disabled, since refreshing
    	// rebuilds the list from fetched data.
    	Editor e = getSubject();
    	if(e != null && ! e.isModified())
            return true;
    	
        return false;
    }
}
