package com.telrator.ui.modeler.view.transform.action;

import com.telrator.common.transform.model.node.TmNode;
import com.telrator.ui.common.action.CsActionState;

/**
 * Interface describing the behavior of an object which can be edited in the transform model, with undo / redo support.
 */
public interface TransformEditable {
  /**
   * Callers are expected to check mayEdit before calling edit.
   */
  boolean mayEdit();
  void edit(CsActionState state, Object data);
  /**
   * Undo and redo receive the node that was edited rather than the original data.
   */
  void undoEdit(CsActionState state, TmNode subject);
  void redoEdit(CsActionState state, TmNode subject);
  boolean isValidState(CsActionState state);
}
