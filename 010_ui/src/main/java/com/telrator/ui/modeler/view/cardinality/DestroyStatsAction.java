/*
 * Action that destroys statistics through the current subject's stats view. The path depends on
 * the subject's type: for a PhysicalDataSourceEditor they are destroyed directly, a SqlTableEditor
 * goes through the confirming variant, and any other subject is ignored.
 */
package com.telrator.ui.modeler.view.cardinality;

import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsActiveEditorAction;
import com.telrator.ui.common.editor.Editor;
import com.telrator.ui.common.editor.EditorManager;
import com.telrator.ui.modeler.editor.datasource.PhysicalDataSourceEditor;
import com.telrator.ui.modeler.editor.sqltable.SqlTableEditor;
import com.telrator.ui.modeler.utility.Utility;

import org.jetbrains.annotations.NotNull;

public class DestroyStatsAction extends CsActiveEditorAction
{

  public static final String KEY = "modeler.dscacheview.destroystats";


  public DestroyStatsAction()
  {
    super( Utility.getResourceBundle(), KEY );
  }

  @Override
  public void doit( @NotNull final CsActionState state )
  {

   if (getSubject() instanceof PhysicalDataSourceEditor) {

        PhysicalDataSourceEditor editor = (PhysicalDataSourceEditor) getSubject();
        editor.getStatsView().destroyStats();

   }else if(getSubject() instanceof SqlTableEditor) {

       SqlTableEditor editor=  (SqlTableEditor) getSubject();
       editor.getStatsView().destroyStatsWithConfirmation();

    }

  }


  @Override
  protected boolean shouldBeEnabled()
  {
    // Enabled only while an active editor exists and is editable.
    Editor editor = EditorManager.getEditorManager().getActiveEditor();
    return ( ( editor != null ) && editor.isEditable() );
  }


}
