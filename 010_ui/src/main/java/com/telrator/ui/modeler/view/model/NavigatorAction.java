/*
 * Opens the map dialog for the active editor. When the subject is a SqlTableEditor or
 * ScriptEditor, it picks a pane from that editor's model view and passes it to ModelViewMap. The
 * map then runs by itself. Any other subject does nothing.
 */
package com.telrator.ui.modeler.view.model;

import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsActiveEditorAction;
import com.telrator.ui.modeler.editor.script.ScriptEditor;
import com.telrator.ui.modeler.editor.sqltable.SqlTableEditor;
import com.telrator.ui.modeler.utility.Utility;

import org.jetbrains.annotations.NotNull;

public class NavigatorAction extends CsActiveEditorAction
{
	/**
	 * Key used to look up this action's resources in the modeler bundle.
	 */
	public static final String KEY = "modeler.modelview.navigate";
    
	public NavigatorAction()
    {
        super( Utility.getResourceBundle(), KEY );
    }

	@Override
	public void doit(@NotNull CsActionState state)
    {
		if ( getSubject() instanceof SqlTableEditor )
		{
			SqlTableEditor  sqlTableEditor = (SqlTableEditor)getSubject();
			
			// The union desktop pane takes priority. The plain desktop pane is used only when
			// there is no union pane. With neither, no map opens.
			if(sqlTableEditor.getModelView().getUnionDesktopPane()!=null){
				new ModelViewMap(sqlTableEditor.getModelView().getUnionDesktopPane());
			}
			else if(sqlTableEditor.getModelView().getDesktopPane()!=null){
				new ModelViewMap(sqlTableEditor.getModelView().getDesktopPane());
			}
		}
		else if ( getSubject() instanceof ScriptEditor )
		{
			ScriptEditor scriptEditor = (ScriptEditor)getSubject();

			if(scriptEditor.getModelView().getUnionDesktopPane()!=null){
				new ModelViewMap(scriptEditor.getModelView().getUnionDesktopPane());
			}
			else if(scriptEditor.getModelView().getDesktopPane()!=null){
				new ModelViewMap(scriptEditor.getModelView().getDesktopPane());
			}
		}

    }

    /**
     * Always enabled; the check on the subject type happens in doit.
     */
    @Override
	protected boolean shouldBeEnabled()
    {
	    return true;
    }

}
