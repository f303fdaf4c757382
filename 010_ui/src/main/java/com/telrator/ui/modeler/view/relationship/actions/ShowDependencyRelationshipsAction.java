/*
 * Toggles whether dependency relationships are shown in a RelationshipView and keeps the action's
 * label in step with that setting. Unlike the other visibility toggles, both toggling and enabling
 * also require view resources to be shown.
 */
package com.telrator.ui.modeler.view.relationship.actions;

import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsToggleAction;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.relationship.RelationshipView;

import org.jetbrains.annotations.NotNull;

/**
 * <p>Turns on and off the visibility of the "dependency" relationships in the user interface.</p>
 */
public class ShowDependencyRelationshipsAction extends RelationshipViewAction implements CsToggleAction
{
  public static final String KEY = "modeler.view.relationship.action.showDependencyRelationships";

  /**
   * Labels picked by setSubjectName: the text for KEY + ".hide" while dependencies are shown, the
   * text for KEY while they are hidden.
   */
  protected final String hideString;
  protected final String showString;

  public ShowDependencyRelationshipsAction(Object context, RelationshipView relationshipView)
  {
    super(Utility.getResourceBundle(), KEY, context, relationshipView);

    hideString = Utility.getResourceString(KEY + ".hide");
    showString = Utility.getResourceString(KEY);
  }

  @Override
  public void doit(final @NotNull CsActionState state)
  {
    final boolean isShow = getSubject().isShowDependencyRelationships();
    // With view resources hidden the call does nothing, which matches shouldBeEnabled disabling
    // the action in that case.
    if (getSubject().isShowViewResources())
      getSubject().setShowDependencyRelationships(!isShow);
  }

  @Override
  public void setSubjectName(String subjectName)
  {
    this.subjectName = subjectName;

    if (getSubject().isShowDependencyRelationships())
      putValue(NAME, hideString);
    else
      putValue(NAME, showString);
  }

  @Override
  protected boolean shouldBeEnabled()
  {
    // Enabled only if a model exists, it has at least one dependency relationship and view
    // resources are shown; a null model stops the check before any count is read.
    return getRelationshipModel() != null && getRelationshipModel().getNumDependencyRelationships() > 0 &&
        getSubject().isShowViewResources();
  }
}
