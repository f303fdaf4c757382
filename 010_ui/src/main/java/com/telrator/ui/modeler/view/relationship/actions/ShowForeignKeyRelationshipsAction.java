/*
 * Flips whether foreign key relationships are shown in a RelationshipView and names the action
 * after the change it would make next. It is enabled only when the model contains foreign key
 * relationships.
 */
package com.telrator.ui.modeler.view.relationship.actions;

import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsToggleAction;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.relationship.RelationshipView;

import org.jetbrains.annotations.NotNull;

/**
 * <p>Turns on and off the visibility of the "foreign key" relationships in the user interface.</p>
 */
public class ShowForeignKeyRelationshipsAction extends RelationshipViewAction implements CsToggleAction
{
  public static final String KEY = "modeler.view.relationship.action.showForeignKeyRelationships";

  /**
   * Label texts resolved once at construction, from KEY + ".hide" and from KEY respectively.
   */
  protected final String hideString;
  protected final String showString;

  public ShowForeignKeyRelationshipsAction(Object context, RelationshipView relationshipView)
  {
    super(Utility.getResourceBundle(), KEY, context, relationshipView);

    hideString = Utility.getResourceString(KEY + ".hide");
    showString = Utility.getResourceString(KEY);
  }

  @Override
  public void doit(final @NotNull CsActionState state)
  {
    final boolean isShow = getSubject().isShowForeignKeyRelationships();
    // Each run inverts the current flag; the view holds the state, so this action reads it fresh
    // every time.
    getSubject().setShowForeignKeyRelationships(!isShow);
  }

  @Override
  public void setSubjectName(String subjectName)
  {
    this.subjectName = subjectName;

    // While foreign keys are visible the label becomes the hide text, otherwise the show text.
    if (getSubject().isShowForeignKeyRelationships())
      putValue(NAME, hideString);
    else
      putValue(NAME, showString);
  }

  @Override
  protected boolean shouldBeEnabled()
  {
    // Disabled when there is no model or its foreign key count is 0, so the user cannot toggle an
    // empty category.
    return getRelationshipModel() != null && getRelationshipModel().getNumForeignKeyRelationships() > 0;
  }
}
