/*
 * Toggle action that shows or hides the palette of a transform graph view, labelling itself hide
 * or show to match the palette's current visibility; it is always enabled.
 */
package com.telrator.ui.modeler.view.transform.action;

import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsToggleAction;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.transform.graph.TransformGraphView;

import org.jetbrains.annotations.NotNull;

/**
 * ShowPaletteAction<p/>
 *
 * This action toggles showing and hiding the graph palette.
 *
 */
public class ShowPaletteAction extends CsAction implements CsToggleAction {

  public static final String KEY = "modeler.view.function.action.showPalette";

  protected TransformGraphView transformGraphView;

  protected final String hideString;
  protected final String showString;

  public ShowPaletteAction(TransformGraphView transformGraphView) {
    // The action context is read from the view, so a null view throws here; updateEnabling relies
    // on the field being non-null.
    super(Utility.getResourceBundle(), KEY, transformGraphView.getActionContext());
    this.transformGraphView = transformGraphView;

    hideString = Utility.getResourceString("modeler.view.function.action.showPalette.hide");
    showString = Utility.getResourceString("modeler.view.function.action.showPalette");
  }

  @Override
  public void doit(@NotNull CsActionState state) {
    // Flips visibility from the current state; the label follows on the next updateEnabling.
    if (transformGraphView != null)
      transformGraphView.showPalette(!transformGraphView.isPaletteVisible());
  }

  @Override
  protected boolean shouldBeEnabled() {
    return true;
  }

  @Override
  public void updateEnabling() {
    super.updateEnabling();
    if (transformGraphView.isPaletteVisible()) {
      setDisplayName(hideString);
    }
    else {
      setDisplayName(showString);
    }
  }

}
