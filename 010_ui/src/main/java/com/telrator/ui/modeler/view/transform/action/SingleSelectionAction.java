/*
 * Base for highlight actions that act on exactly one selected item: a MultipleSelection subject is
 * reduced to its single selection, and the action is enabled only when that result is non-null.
 */
package com.telrator.ui.modeler.view.transform.action;

import com.telrator.ui.common.action.CsActionContext;
import com.telrator.ui.common.action.CsHighlightAction;
import com.telrator.ui.common.selection.MultipleSelection;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.modeler.view.transform.selection.ElementWrapperSelection;

import java.util.ResourceBundle;

public abstract class SingleSelectionAction extends CsHighlightAction {

  public SingleSelectionAction(ResourceBundle rb, String key, SelectionManager highlightManager) {
    super(rb, key, highlightManager);
  }

  public SingleSelectionAction(ResourceBundle rb, String key, CsActionContext context, SelectionManager highlightManager) {
    super(rb, key, context, highlightManager);
  }

  @Override
  protected boolean shouldBeEnabled() {
    return subjectToSingleSelection() != null;
  }

  protected Object subjectToSingleSelection() {
    Object subject = getSubject();
    // Subjects that are not a MultipleSelection, including null, pass through unchanged.
    if (subject instanceof MultipleSelection) {
      subject = ((MultipleSelection) subject).getSingleSelection();
    }
    return subject;
  }

  protected ElementWrapperSelection subjectToSingleTransformElementWrapperSelection() {
    Object elementSubject = subjectToSingleSelection();
    // Yields null when the single subject is missing or of another type, so callers need one null
    // check for both cases.
    return elementSubject instanceof ElementWrapperSelection ? (ElementWrapperSelection) elementSubject : null;
  }

}
