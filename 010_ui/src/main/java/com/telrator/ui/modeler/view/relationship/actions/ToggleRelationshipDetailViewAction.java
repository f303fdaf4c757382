/*
 * Shows or hides the relationship detail area by asking a ModelEditor, and saves each choice as a
 * user preference under KEY so a later start can use the same setting. Running the action reads
 * the editor's current visibility and inverts it. A static helper returns that saved preference at
 * startup, and another sets a toggle button's selection and tooltip for a given visibility. The
 * action is disabled only when its subject is a graph view in full screen.
 */
package com.telrator.ui.modeler.view.relationship.actions;

import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsToggleAction;
import com.telrator.ui.common.component.CsToggleButton;
import com.telrator.ui.modeler.editor.model.ModelEditor;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.relationship.BaseRelationshipGraphView;
import com.telrator.ui.modeler.view.relationship.RelationshipView;

import org.jetbrains.annotations.NotNull;

/**
 * Handler that displays/hides the relationship detail view area of the Relationship view.
 */
@SuppressWarnings("unused")
public class ToggleRelationshipDetailViewAction extends RelationshipViewAction implements CsToggleAction
{
  public static final String KEY = "modeler.view.relationship.action.toggleRelationshipDetail";

  protected final String hideString;
  protected final String showString;

  /**
   * Editor that owns the detail view; both the current visibility and the show or hide call go
   * through it.
   */
  private ModelEditor modelEditor;

  /**
   * Returns the saved preference under KEY, defaulting to false, so the detail view starts hidden
   * until a choice has been saved.
   */
  public static boolean shouldRelationshipViewBeVisibleAtGenesis()
  {
    return UserPreference.getBooleanPreference(KEY, false);
  }

  public ToggleRelationshipDetailViewAction(Object context, RelationshipView relationshipView, ModelEditor modelEditor)
  {
    super(Utility.getResourceBundle(), KEY, context, relationshipView);

    this.modelEditor = modelEditor;

    hideString = Utility.getResourceString(KEY + ".hide");
    showString = Utility.getResourceString(KEY);
  }

  /**
   * Reads visibility from the editor on every run rather than keeping a copy, so it stays correct
   * if the view was changed elsewhere.
   */
  @Override
  public void doit(final @NotNull CsActionState state)
  {
    // Toggle the visibility of the detail view.
    //
    showRelationshipDetailView(!modelEditor.isRelationshipDetailViewVisible());

    //  Make sure the toggle actions have the correct state.
    //
    updateEnabling();
  }

  /**
   * Applies the change to the editor, then persists it, so
   * shouldRelationshipViewBeVisibleAtGenesis later returns the same value.
   */
  public void showRelationshipDetailView(boolean show)
  {
    modelEditor.showRelationshipDetailView(show);
    UserPreference.setPreference(KEY, show);
  }

  @Override
  protected boolean shouldBeEnabled()
  {
    // Disabled only when the subject is a BaseRelationshipGraphView in full screen; any other
    // subject keeps the action enabled.
    if (getSubject() instanceof BaseRelationshipGraphView)
    {
      BaseRelationshipGraphView relationshipGraphView = (BaseRelationshipGraphView) getSubject();
      return !relationshipGraphView.isFullScreen();
    }
    else
      return true;
  }

  @Override
  public void setSubjectName(String subjectName)
  {
    // Only stores the name; button selection and tooltip are handled by
    // updateRelationshipDetailToggleButton instead.
    this.subjectName = subjectName;
  }

  /**
   * Static so a caller can sync a button without an action instance: true selects it with the KEY
   * + ".hide" tooltip, false deselects it with the KEY tooltip.
   */
  public static void updateRelationshipDetailToggleButton(CsToggleButton csToggleButton, boolean visible)
  {
    if (visible)
    {
      csToggleButton.setSelected(true);
      csToggleButton.setToolTipText(Utility.getResourceString(KEY + ".hide"));
    }
    else
    {
      csToggleButton.setSelected(false);
      csToggleButton.setToolTipText(Utility.getResourceString(KEY));
    }
  }
}
