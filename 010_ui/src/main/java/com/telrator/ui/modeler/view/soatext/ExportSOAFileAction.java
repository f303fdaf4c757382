/*
 * Action bound to the resource key KEY that asks its SOATextView to save its text to a file.
 * shouldBeEnabled always returns true, and dispose clears the view reference before the base
 * cleanup runs.
 */
package com.telrator.ui.modeler.view.soatext;

import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.modeler.utility.Utility;

import org.jetbrains.annotations.NotNull;

public class ExportSOAFileAction extends CsAction 
{
  public static final String KEY = "modeler.soatextview.exporttext";
  private SOATextView textView;
  
  public ExportSOAFileAction(SOATextView view) 
  {
    super(Utility.getResourceBundle(), KEY, view.getHighlightManager());
    textView = view;
  }

  @Override
  public void doit(@NotNull CsActionState state) 
  {
    textView.saveToFile();
  }
  
  @Override
  protected boolean shouldBeEnabled()
  {
    return true;
  }
  
  @Override
  public void dispose()
  {
      textView = null;
      super.dispose();
  }
}
