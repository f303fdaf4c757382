/*
 * Opens an in-place editor on the expression label of a selected expression node and writes the
 * edited text back into the node's expression string. The action tracks the selection itself: on
 * each selection change updateTargetParam keeps a node selection only when exactly one item is
 * selected and it wraps an expression node, then enabling is refreshed. doit uses that cached
 * selection, and the editor's listener applies the text with the view's model-change listening
 * switched off. Command invocation is declined, since validateArguments returns false and invoke
 * does nothing.
 */
package com.telrator.ui.modeler.view.transform.action;

import com.telrator.common.transform.model.node.TmExpressionNode;
import com.telrator.ui.common.action.CsActionContext;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsSelectionAction;
import com.telrator.ui.common.command.Command;
import com.telrator.ui.common.command.InvokableAction;
import com.telrator.ui.common.selection.MultipleSelection;
import com.telrator.ui.common.selection.SelectionEvent;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.transform.graph.TransformGraphView;
import com.telrator.ui.modeler.view.transform.graph.node.TgExpressionNodeRealizer;
import com.telrator.ui.modeler.view.transform.selection.TmNodeSelection;

import java.awt.Insets;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import y.geom.YRectangle;

public class EditExpressionAction extends CsSelectionAction implements InvokableAction
{
  public static final String KEY = "modeler.action.transform.editExpression"; //$NON-NLS-1$

  /**
   * Null whenever the current selection is not a single expression node; shouldBeEnabled keys off
   * it.
   */
  private TmNodeSelection selection = null;

  public EditExpressionAction(final CsActionContext csActionContext,
                              final SelectionManager selectionManager)
  {
    super(Utility.getResourceBundle(), KEY, csActionContext, selectionManager);
  }

  @Override
  public void selectionChanged(final SelectionEvent event)
  {
    // The target is updated before updateEnabling so enabling is computed from the new selection.
    super.selectionChanged(event);
    updateTargetParam(event);
    updateEnabling();
  }

  @Override
  public void doit(final @NotNull CsActionState state)
  {
    // Expects the cached selection to be set, which shouldBeEnabled requires.
    final TransformGraphView mapView = (TransformGraphView) selection.getView();
    final PropertyChangeListener propertyChangeListener = new PropertyChangeListener()
    {
      @Override
      public void propertyChange(final PropertyChangeEvent event)
      {
        // The selection is read from the field when the text is committed, not when the editor
        // opens.
        final String expressionText = (String) event.getNewValue();

        // model change listening is suspended while the expression is updated
        mapView.enableModelChangeListening(false);
        final TmExpressionNode expNode = (TmExpressionNode) selection.getWrappedSubject();
        expNode.setExpressionString(expressionText);
        mapView.enableModelChangeListening(true);
      }
    };
    // The expression label itself is edited; the editor opens at the box's x and its y plus the
    // top inset, so box (10, 20) with top inset 2 gives (10, 22).
    final YRectangle bounds = ((TgExpressionNodeRealizer) selection.getRealizer())
        .getExpressionLabel().getBox();
    final Insets insets = ((TgExpressionNodeRealizer) selection.getRealizer())
        .getExpressionLabel().getInsets();
    mapView.getGraph2DView().openLabelEditor(
        ((TgExpressionNodeRealizer) selection.getRealizer()).getExpressionLabel(),
        bounds.getX(),
        bounds.getY() + insets.top,
        propertyChangeListener,
        true);
  }

  @Override
  protected boolean shouldBeEnabled()
  {
    // Enabled only when a single expression-node selection is cached and it wraps a subject.
    if (selection == null)
      return false;
    if (selection.getWrappedSubject() == null)
      return false;
    return true;
  }

  @Override
  public boolean validateArguments(final Command command, final List<Object> argValues)
  {
    // Rejects every argument list, so this action is not run as a command.
    return false;
  }

  @Override
  public void invoke(final Command command, final List<Object> argValues)
  {
    // do nothing
  }

  protected void updateTargetParam(final SelectionEvent event)
  {
    // Cleared first so any empty, multiple or non-expression selection leaves the action disabled.
    selection = null; // remove previous selection
    if (event.getNewSelection() != null &&
        event.getNewSelection() instanceof MultipleSelection)
    {
      final MultipleSelection selections = (MultipleSelection) event.getNewSelection();
      // Multi-selection disables the action, so the loop below sees at most one item.
      if (selections.size() != 1)
      {
        return;
      }
      final Iterator it = selections.iterator();
      while (it.hasNext())
      {
        final Object select = it.next();
        // Check for expression nodes
        if (select instanceof TmNodeSelection &&
            ((TmNodeSelection) select).getWrappedSubject() instanceof TmExpressionNode)
        {
          selection = (TmNodeSelection) select;
          break;
        }
      }
    }
  }
}
