/*
 * Opens a help dialog for the transform function view. Each run of doit builds tables of rows,
 * each pairing a resource key with an image path or null. It then creates a ContextHelpDialog
 * titled from a resource string, adds a model page and a toolbar page, and sizes, centers and
 * shows it. A new dialog is created on every invocation, so no state is kept between calls.
 */
package com.telrator.ui.modeler.view.transform.action;

import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionContext;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.utility.ContextHelpDialog;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.Dimension;

import org.jetbrains.annotations.NotNull;

public class ShowContextHelpAction extends CsAction {

  /**
   * Resource key for this action's text; the constructor passes it with the modeler bundle to the
   * base action.
   */
  public static final String KEY = "modeler.view.function.action.showContextHelp";

  public ShowContextHelpAction(CsActionContext actionContext) {
    super(Utility.getResourceBundle(), KEY, actionContext);
  }

  @Override
  public void doit(@NotNull CsActionState state) {

    // A single row with a null image, so the model page gets one entry.
    String[][] modelData = {
        { "modeler.view.function.help.model.content", null },
    };

    // Rows for the toolbar page; one entry is null rather than a row, so whatever reads this array
    // receives a null element at that position.
    String[][] toolbarData = {
        { "modeler.view.function.help.toolbar.addRemoveFunctions", "discovery/action/addRemoveResources.gif" },
        { "modeler.view.relationship.graphView.help.toolbar.fullScreen", "discovery/action/full-screen.png" },
        { "modeler.view.relationship.graphView.help.toolbar.printRelationshipGraph", "common/action/print.png" },
        { "modeler.view.relationship.graphView.help.toolbar.zoomIn", "discovery/action/magnifier-zoom-in.png" },
        { "modeler.view.relationship.graphView.help.toolbar.zoomOut", "discovery/action/magnifier-zoom-out.png" },
        { "modeler.view.relationship.graphView.help.toolbar.fitContents", "discovery/action/magnifier-zoom-fit.png" },
        { "modeler.view.relationship.graphView.help.toolbar.refreshLayout", "discovery/action/refresh-layout.png" },
        null,
        { "modeler.view.relationship.graphView.help.toolbar.createFunction", "discovery/action/add-view.png" },
        { "modeler.view.relationship.graphView.help.toolbar.showContextHelp", "common/action/help.png" },
    };

    String[][] keyBindingsData = {
        { "modeler.view.relationship.graphView.help.keyBindings.summary", null },
        { "modeler.view.relationship.graphView.help.keyBindings.space", "common/action/keyboard-space.png" },
        { "modeler.view.relationship.graphView.help.keyBindings.up", "common/action/moveUp.png" },
        { "modeler.view.relationship.graphView.help.keyBindings.down", "common/action/moveDown.png" },
        { "modeler.view.relationship.graphView.help.keyBindings.left", "common/action/moveLeft.png" },
        { "modeler.view.relationship.graphView.help.keyBindings.right", "common/action/moveRight.png" },
        { "modeler.view.relationship.graphView.help.keyBindings.greater", null },
        { "modeler.view.relationship.graphView.help.keyBindings.less", null },
        { "modeler.view.relationship.graphView.help.keyBindings.plus", null },
        { "modeler.view.relationship.graphView.help.keyBindings.minus", null },
    };

    ContextHelpDialog helpDialog = new ContextHelpDialog(Utility.getResourceString("modeler.view.relationship.graphView.modelHelp"));
    // The preferred size of 900 by 700 is set before pack so that the packed dialog takes that
    // size.
    helpDialog.setPreferredSize(new Dimension(900, 700));

    // Pages are added before pack so the layout computed at pack includes them; page titles are
    // passed as resource keys.
    helpDialog.addPage("modeler.view.relationship.graphView.help.model.title", modelData);
    helpDialog.addPage("modeler.view.relationship.graphView.help.toolbar.title", toolbarData);
    helpDialog.pack();
    // Centering runs after pack because it needs the dialog's final size.
    Utility.centerOverApplication(helpDialog);
    helpDialog.setVisible(true);
  }

  /**
   * Always enabled, whatever the current selection or view state.
   */
  @Override
  protected boolean shouldBeEnabled() {
    return true;
  }

}
