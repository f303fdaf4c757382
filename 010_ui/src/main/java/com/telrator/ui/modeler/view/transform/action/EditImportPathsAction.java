/*
 * Opens the import-paths dialog for the transform model of the view the action was built with. The
 * model is read once at construction, and the dialog is built from its import paths, centred over
 * the application and shown. The action is always enabled.
 */
package com.telrator.ui.modeler.view.transform.action;

import com.telrator.common.transform.model.TransformModel;
import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.transform.graph.TransformGraphView;
import com.telrator.ui.modeler.view.transform.graph.importpaths.ImportPathsDialog;

import org.jetbrains.annotations.NotNull;

public class EditImportPathsAction extends CsAction
{
  public static final String KEY                = "modeler.view.function.action.editImportPaths";  //$NON-NLS-1$
  public static final String PARAMETER_SELECT_LAST = "selectLast"; //$NON-NLS-1$

  /**
   * Captured at construction, so the action keeps using this model even if the view later returns
   * another one.
   */
  private TransformModel model;

  public EditImportPathsAction(final TransformGraphView transformGraphView)
  {
    super(Utility.getResourceBundle(), KEY, transformGraphView.getActionContext());
    this.model = transformGraphView.getModel();
  }

  @Override
  protected void doit(final @NotNull CsActionState state)
  {
    ImportPathsDialog dlg = new ImportPathsDialog(model.getImportPaths());
    Utility.centerOverApplication(dlg);
    // selectLast runs after setVisible returns and only when the selectLast parameter is present;
    // its value is never read.
    dlg.setVisible(true);

    // Select the last import path when requested
    if(state.getParameter(PARAMETER_SELECT_LAST) != null)
      dlg.selectLast();
  }

  @Override
  protected boolean shouldBeEnabled()
  {
    return true;
  }
}
