/*
 * Action bound to the resource key KEY that asks its SOATextView to reformat its text.
 * shouldBeEnabled always returns true, and dispose clears the view reference before the base
 * cleanup runs, so the action stops holding the view.
 */
package com.telrator.ui.modeler.view.soatext;

import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.modeler.utility.Utility;

import org.jetbrains.annotations.NotNull;

public class FormatSOAFileAction extends CsAction 
{
  public static final String KEY = "modeler.soatextview.formattext";
  private SOATextView targetView;
  
  public FormatSOAFileAction(SOATextView view) 
  {
    super(Utility.getResourceBundle(), KEY, view.getHighlightManager());
    targetView = view;
  }
  
  @Override
  public void doit(@NotNull CsActionState state) 
  {
    targetView.formatText();
  }
  
  @Override
  protected boolean shouldBeEnabled()
  {
    return true;
  }

  @Override
  public void dispose()
  {
      targetView = null;
      super.dispose();
  }
}
