/*
 * Lets the user edit the annotation text of one transform node in an in-place label editor, and
 * records the old and new text so the edit can be undone and redone. doit takes the node's
 * realizer from the "realizer" parameter or, failing that, from the single current selection. It
 * stores the node id and old annotation as pre-state, then opens the editor on a separate editing
 * label placed over the annotation label's box. The editor's listener writes the committed text
 * into the post-state and the node. undo and redo find the realizer again by the stored id through
 * the view's realizer map and reapply the saved text.
 */
package com.telrator.ui.modeler.view.transform.action;

import com.telrator.common.transform.expr.Name;
import com.telrator.ui.common.action.ActionUtils;
import com.telrator.ui.common.action.CsActionEditType;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsSelectionAction;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.transform.graph.TransformGraphView;
import com.telrator.ui.modeler.view.transform.graph.node.TgNodeRealizer;
import com.telrator.ui.modeler.view.transform.graph.node.TruncatingLabel;
import com.telrator.ui.modeler.view.transform.selection.TmNodeSelection;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import org.jetbrains.annotations.NotNull;

import y.geom.OrientedRectangle;
import y.layout.FreeNodeLabelModel;
import y.view.NodeLabel;

public class EditAnnotationAction extends CsSelectionAction
{
  public static final String KEY             = "modeler.action.transform.editAnnotation"; //$NON-NLS-1$

  public static final String PARAMETER_REALIZER  = "realizer";         //$NON-NLS-1$
  public static final String STATE_NODE_NAME     = "nodename";         //$NON-NLS-1$
  public static final String STATE_OLD_VALUE     = "oldvalue";         //$NON-NLS-1$
  public static final String STATE_NEW_VALUE     = "newvalue";         //$NON-NLS-1$

  /**
   * Kept because doit opens the editor on this view's graph view, and undo and redo resolve
   * realizers through its realizer map.
   */
  private TransformGraphView view;

  public EditAnnotationAction(final TransformGraphView view)
  {
    super(Utility.getResourceBundle(), KEY, view.getActionContext(), view.getHighlightManager());
    this.view = view;
  }

  @Override
  protected void doit(final @NotNull CsActionState state)
  {
    // Set before any branch, so every run of doit marks the state significant, including runs
    // where the editor is closed without committing.
    state.setEditType(CsActionEditType.SIGNIFICANT);

    TgNodeRealizer realizer;
    TruncatingLabel annotationLabel;
    // A realizer passed as the parameter takes precedence; any other parameter value, or none,
    // falls back to the selection.
    Object stateRealizer = state.getParameter(PARAMETER_REALIZER);
    if(stateRealizer != null && stateRealizer instanceof TgNodeRealizer)
    {
      realizer = (TgNodeRealizer) stateRealizer;
      annotationLabel = (TruncatingLabel)realizer.getAnnotationLabel();
    }
    else
    {
      // The cast relies on shouldBeEnabled, which enables the action only when the single
      // selection is a TmNodeSelection.
      TmNodeSelection selection = (TmNodeSelection) ActionUtils.subjectToSingleSelection(getSubject(), true);
      realizer = selection.getRealizer();
      annotationLabel = (TruncatingLabel)selection.getRealizer().getAnnotationLabel();
    }

    // Record the current annotation so it can be restored on undo
    state.putPreState(STATE_NODE_NAME, realizer.getTransformNode().getId());
    // A missing annotation is stored as "" so canUndo's non-null check on the old value passes and
    // undo writes "" back rather than null.
    if(realizer.getTransformNode().getAnnotation() == null)
      state.putPreState(STATE_OLD_VALUE, "");
    else
      state.putPreState(STATE_OLD_VALUE, realizer.getTransformNode().getAnnotation());

    // Runs when the editor commits; it overwrites any default post-state set below, then updates
    // the node and relayouts it.
    final PropertyChangeListener editAnnotationListener = new PropertyChangeListener()
    {
      @Override
      public void propertyChange(final PropertyChangeEvent evt)
      {
        // Set the state to have the new value
        state.putPostState(STATE_NEW_VALUE, evt.getNewValue().toString());
        realizer.getTransformNode().setAnnotation(evt.getNewValue().toString());

        //have to relayout the node to get the annotation label displayed correctly after being edited
        realizer.reLayoutNode();
      }
    };

    //put a default value when adding a blank annotation
    if((annotationLabel.getFullText() == null) || (annotationLabel.getFullText().equals("")))
    {
      // An empty or null label gets the text "annotation", recorded as post-state too, so redo has
      // a value even if the editor never fires a change.
      state.putPostState(STATE_NEW_VALUE, "annotation");
      realizer.getTransformNode().setAnnotation("annotation");
      realizer.layoutNode();

    }

    // The editor opens at the box's left edge, shifted down by the label's top inset; for example,
    // box y 40 and top inset 3 give y 43.
    final double x = annotationLabel.getBox().x;
    final double y = annotationLabel.getBox().y + annotationLabel.getInsets().top;

    // Editing happens on a separate label that is given the full text and, through a free label
    // model built from the annotation box, sits exactly over the annotation label.
    final NodeLabel dummyEdititingLabel 						= realizer.getDummyEditingLabel();
    dummyEdititingLabel.setText(annotationLabel.getFullText());
    final OrientedRectangle dummyBounds = new OrientedRectangle(annotationLabel.getBox());
    dummyEdititingLabel.setModelParameter(new FreeNodeLabelModel().createModelParameter(dummyBounds,realizer));

    view.getGraph2DView().openLabelEditor(dummyEdititingLabel,
                                          x,
                                          y,
                                          editAnnotationListener,
                                          true);
  }

  @Override
  protected boolean shouldBeEnabled()
  {
    // Enabled only when the show-annotations preference is on and the subject reduces to a single
    // TmNodeSelection.
    Object selection = ActionUtils.subjectToSingleSelection(getSubject(), true);
    return UserPreference.getBooleanPreference(UserPreference.KEY_SHOW_TRANSFORM_ANNOTATIONS,
        UserPreference.DEFAULT_SHOW_TRANSFORM_ANNOTATIONS) &&
        selection != null && selection instanceof TmNodeSelection;
  }

  @Override
  public boolean canUndo(final CsActionState state)
  {
    // Returns false when no id was stored or the id no longer maps to a realizer in the view.
    Name realizerName = (Name) state.getPreState(STATE_NODE_NAME);
    if(realizerName == null)
      return false;
    TgNodeRealizer realizer = view.getRealizerMap().get(realizerName);
    return realizer != null && state.getPreState(STATE_OLD_VALUE) != null;
  }

  @Override
  public boolean canRedo(final CsActionState state)
  {
    // The post-state value exists only if the default was applied or the editor committed, so an
    // edit closed without committing on a non-empty annotation leaves nothing to redo.
    Name realizerName = (Name) state.getPreState(STATE_NODE_NAME);
    if(realizerName == null)
      return false;
    TgNodeRealizer realizer = view.getRealizerMap().get(realizerName);
    return realizer != null && state.getPostState(STATE_NEW_VALUE) != null;
  }

  @Override
  public void undo(final CsActionState state)
  {
    // Relies on canUndo having found a realizer for the stored id.
    Name realizerName = (Name) state.getPreState(STATE_NODE_NAME);
    TgNodeRealizer realizer = view.getRealizerMap().get(realizerName);
    String oldValue = (String) state.getPreState(STATE_OLD_VALUE);
    realizer.getTransformNode().setAnnotation(oldValue);
    realizer.reLayoutNode();
  }

  @Override
  public void redo(final CsActionState state)
  {
    // Reapplies the committed text and relayouts the node, mirroring undo.
    Name realizerName = (Name) state.getPreState(STATE_NODE_NAME);
    TgNodeRealizer realizer = view.getRealizerMap().get(realizerName);
    String newValue = (String) state.getPostState(STATE_NEW_VALUE);
    realizer.getTransformNode().setAnnotation(newValue);
    realizer.reLayoutNode();
  }
}
