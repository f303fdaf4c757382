/*
 * Flips whether view resources are shown in a RelationshipView and labels the action to match.
 * That same flag gates ShowDependencyRelationshipsAction, which toggles and enables only while
 * view resources are shown.
 */
package com.telrator.ui.modeler.view.relationship.actions;

import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsToggleAction;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.relationship.RelationshipView;

import org.jetbrains.annotations.NotNull;

/**
 * <p>Turns on and off the visibility of the view resources in the user interface.</p>
 */
public class ShowViewResourcesAction extends RelationshipViewAction implements CsToggleAction
{
  public static final String KEY = "modeler.view.relationship.action.showViewResources";

  /**
   * Hide and show labels read once at construction from KEY + ".hide" and KEY.
   */
  protected final String hideString;
  protected final String showString;

  public ShowViewResourcesAction(Object context, RelationshipView relationshipView)
  {
    super(Utility.getResourceBundle(), KEY, context, relationshipView);

    hideString = Utility.getResourceString(KEY + ".hide");
    showString = Utility.getResourceString(KEY);
  }

  @Override
  public void doit(final @NotNull CsActionState state)
  {
    final boolean isShow = getSubject().isShowViewResources();
    // Inverts the flag on each run; turning it off also makes the dependency toggle a no-op and
    // disables it.
    getSubject().setShowViewResources(!isShow);
  }

  @Override
  public void setSubjectName(String subjectName)
  {
    this.subjectName = subjectName;

    // Shown view resources give the hide label; hidden ones give the show label.
    if (getSubject().isShowViewResources())
      putValue(NAME, hideString);
    else
      putValue(NAME, showString);
  }

  @Override
  protected boolean shouldBeEnabled()
  {
    // Needs a non-null model with at least one view resource; a count of 0 disables it.
    return getRelationshipModel() != null && getRelationshipModel().getNumViewResources() > 0;
  }
}
