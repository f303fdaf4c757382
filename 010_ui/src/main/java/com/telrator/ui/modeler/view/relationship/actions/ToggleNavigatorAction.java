/*
 * Shows or hides the navigator of a relationship graph view and keeps the action's label matching
 * the navigator's current visibility. The visibility is held by the graph view, so this action
 * only reads and inverts it, and it is always enabled.
 */
package com.telrator.ui.modeler.view.relationship.actions;

import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsToggleAction;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.relationship.RelationshipGraphicalView;

import org.jetbrains.annotations.NotNull;

/**
 * <p>Handler to toggle the display of the navigator view of the relationship graph.</p>
 */
public class ToggleNavigatorAction extends RelationshipGraphViewAction implements CsToggleAction
{
  public static final String KEY = "modeler.view.relationship.action.toggleNavigator";

  /**
   * Label texts resolved once: the hide text from KEY + ".hide", the show text from KEY.
   */
  protected final String hideString;
  protected final String showString;

  public ToggleNavigatorAction(Object context, RelationshipGraphicalView relationshipGraphView)
  {
    super(Utility.getResourceBundle(), KEY, context, relationshipGraphView);

    hideString = Utility.getResourceString(KEY + ".hide");
    showString = Utility.getResourceString(KEY);
  }

  @Override
  public void doit(final @NotNull CsActionState state)
  {
    final boolean visible = getSubject().isNavigatorVisible();
    // Reads the view's current visibility and sets the opposite, so repeated runs alternate.
    getSubject().setNavigatorVisible(!visible);
  }

  @Override
  protected boolean shouldBeEnabled()
  {
    // Always enabled, because toggling the navigator has no precondition on the model.
    return true;
  }

  @Override
  public void setSubjectName(String subjectName)
  {
    this.subjectName = subjectName;

    // A visible navigator gives the hide label; a hidden one gives the show label.
    if (getSubject().isNavigatorVisible())
      putValue(NAME, hideString);
    else
      putValue(NAME, showString);
  }
}
