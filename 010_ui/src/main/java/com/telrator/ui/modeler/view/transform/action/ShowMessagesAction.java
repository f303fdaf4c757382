/*
 * Toggle action that shows or hides the transform editor's message view and relabels itself to
 * match. doit flips the view's visibility, updateEnabling sets the label from the editor's current
 * state, and shouldBeEnabled reads that label back to block hiding while the graph is in full
 * screen.
 */
package com.telrator.ui.modeler.view.transform.action;

import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionContext;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsToggleAction;
import com.telrator.ui.modeler.editor.transform.TransformEditor;
import com.telrator.ui.modeler.utility.Utility;

import org.jetbrains.annotations.NotNull;

/**
 * Show/Hide Messages action for the receiver.
 */
public class ShowMessagesAction extends CsAction implements CsToggleAction {

  public static final String KEY = "modeler.view.transform.action.showMessages";

  /**
   * May be null; every method checks it, and a null editor leaves the action disabled with the
   * show label.
   */
  protected TransformEditor editor;

  protected final String hideString;
  protected final String showString;

  public ShowMessagesAction(TransformEditor editor, CsActionContext context) {
    super(Utility.getResourceBundle(), KEY, context);
    this.editor = editor;

    hideString = Utility.getResourceString("modeler.view.transform.action.showMessages.hide");
    showString = Utility.getResourceString("modeler.view.transform.action.showMessages");
  }

  @Override
  public void doit(@NotNull CsActionState state) {
    if (editor != null)
      editor.showMessageView(!editor.isMessageViewVisible());
  }

  @Override
  protected boolean shouldBeEnabled() {
    // Disabled when the label offers hide and the graph is in full screen, so messages shown in
    // full screen cannot be hidden from here.
    if (getDisplayName().equals(hideString)  &&
        editor != null  &&  editor.getTransformGraphView().getCommonGraph().isFullScreen()) {
      return false;
    }
    return editor != null;
  }

  @Override
  public void updateEnabling() {
    // The label is set only after the base update returns, so any enabling check made inside it
    // sees the previous label.
    super.updateEnabling();
    if (editor != null  &&  editor.isMessageViewVisible()) {
      setDisplayName(hideString);
    }
    else {
      setDisplayName(showString);
    }
  }
}
