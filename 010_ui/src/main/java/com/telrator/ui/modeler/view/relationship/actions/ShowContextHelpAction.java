/*
 * Builds and shows a three-page help dialog for the relationship model view: one page on the
 * model, one on the toolbar buttons and one on key bindings. Each page is a two-column string
 * table whose first column is a help text resource key and whose second is an image path or null.
 * The tables go to ContextHelpDialog, which is then sized, packed, centered over the application
 * and shown. The action is always enabled.
 */
package com.telrator.ui.modeler.view.relationship.actions;

import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.utility.ContextHelpDialog;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.relationship.ModelView;

import java.awt.Dimension;

import org.jetbrains.annotations.NotNull;

/**
 * This action displays a dialog box giving the user help on the model, the toolbar actions and the key bindings.
 */
public class ShowContextHelpAction extends ModelViewAction
{
  /**
   * Resource key passed with the modeler bundle to the superclass; the help keys in doit are
   * separate and are passed as plain strings to the dialog.
   */
  public static final String KEY = "modeler.view.relationship.action.showContextHelp";

  /**
   * Context and model view go straight to ModelViewAction; this class keeps no state of its own,
   * so every run builds a fresh dialog.
   */
  public ShowContextHelpAction(Object context, ModelView modelView)
  {
    super(Utility.getResourceBundle(), KEY, context, modelView);
  }

  /**
   * Rebuilds all three tables and a new dialog on every invocation; the state argument is not
   * read.
   */
  @Override
  public void doit(final @NotNull CsActionState state)
  {
    // Each row is {help text key, image path or null}; the model page has a single row whose
    // second element is null.
    String helpTextKeysAndPageNames[][];
    // The toolbar table has a null row at index 13, after the 13 layout and navigation entries and
    // before the show and edit entries; it is passed unchanged to addPage, so that method decides
    // how a null row is rendered.
    String helpTextKeysAndIconPaths[][];
    // The second column here holds image paths for the space and arrow keys, and null for the
    // summary and the greater, less, plus and minus entries.
    String helpTextKeysAndForwardReferences[][];

    // Model help info
    //
    helpTextKeysAndPageNames = new String[][]{
        new String[]{"modeler.view.relationship.graphView.help.model.content", null},
    };

    // Toolbar help info
    //
    helpTextKeysAndIconPaths = new String[][]{
        new String[]{"modeler.view.relationship.graphView.help.toolbar.addRemoveResources", "discovery/action/addRemoveResources.gif"},
        new String[]{"modeler.view.relationship.graphView.help.toolbar.refreshModel", "common/action/refresh.png"},
        new String[]{"modeler.view.relationship.graphView.help.toolbar.toggleRelationshipDetail", "modeler/action/details.png"},
        new String[]{"modeler.view.relationship.graphView.help.toolbar.fullScreen", "discovery/action/full-screen.png"},
        new String[]{"modeler.view.relationship.graphView.help.toolbar.toggleNavigator", "modeler/action/navigation.png"},
        new String[]{"modeler.view.relationship.graphView.help.toolbar.printRelationshipGraph", "common/action/print.png"},
        new String[]{"modeler.view.relationship.graphView.help.toolbar.findNode", "modeler/action/search.png"},
        new String[]{"modeler.view.relationship.graphView.help.toolbar.zoomIn", "discovery/action/magnifier-zoom-in.png"},
        new String[]{"modeler.view.relationship.graphView.help.toolbar.zoomOut", "discovery/action/magnifier-zoom-out.png"},
        new String[]{"modeler.view.relationship.graphView.help.toolbar.fitContents", "discovery/action/magnifier-zoom-fit.png"},
        new String[]{"modeler.view.relationship.graphView.help.toolbar.refreshLayout", "discovery/action/refresh-layout.png"},
        new String[]{"modeler.view.relationship.graphView.help.toolbar.orthogonalLayout", "discovery/action/orthogonal.png"},
        new String[]{"modeler.view.relationship.graphView.help.toolbar.hierarchicalLayout", "discovery/action/hierarchical.png"},
        null,
        new String[]{"modeler.view.relationship.graphView.help.toolbar.showDiscoveredRelationships", "discovery/task/relationship.png"},
        new String[]{"modeler.view.relationship.graphView.help.toolbar.showForeignKeyRelationships", "common/type/key.png"},
        new String[]{"modeler.view.relationship.graphView.help.toolbar.showMultiColumnRelationships", "discovery/status/multiColumns.png"},
        new String[]{"modeler.view.relationship.graphView.help.toolbar.showUserDefinedRelationships", "modeler/node/user.png"},
        new String[]{"modeler.view.relationship.graphView.help.toolbar.showViewResources", "modeler/node/view.png"},
        new String[]{"modeler.view.relationship.graphView.help.toolbar.showDependencyRelationships", "discovery/status/indexedAndInRelationships.png"},
        new String[]{"modeler.view.relationship.graphView.help.toolbar.showHiddenRelationships", "discovery/action/node-magnifier.png"},
        new String[]{"modeler.view.relationship.graphView.help.toolbar.showInvalidRelationships", "discovery/action/node-invalid.png"},
        new String[]{"modeler.view.relationship.graphView.help.toolbar.newRelationship", "discovery/action/addRelationships.png"},
        new String[]{"modeler.view.relationship.graphView.help.toolbar.editRelationship", "common/action/edit.png"},
        new String[]{"modeler.view.relationship.graphView.help.toolbar.deleteRelationship", "common/action/delete.png"},
        new String[]{"modeler.view.relationship.graphView.help.toolbar.createView", "discovery/action/add-view.png"},
        new String[]{"modeler.view.relationship.graphView.help.toolbar.showContextHelp", "common/action/help.png"},
    };

    // Keyboard bindings help info
    //
    helpTextKeysAndForwardReferences = new String[][]{
        new String[]{"modeler.view.relationship.graphView.help.keyBindings.summary", null},
        new String[]{"modeler.view.relationship.graphView.help.keyBindings.space", "common/action/keyboard-space.png"},
        new String[]{"modeler.view.relationship.graphView.help.keyBindings.up", "common/action/moveUp.png"},
        new String[]{"modeler.view.relationship.graphView.help.keyBindings.down", "common/action/moveDown.png"},
        new String[]{"modeler.view.relationship.graphView.help.keyBindings.left", "common/action/moveLeft.png"},
        new String[]{"modeler.view.relationship.graphView.help.keyBindings.right", "common/action/moveRight.png"},
        new String[]{"modeler.view.relationship.graphView.help.keyBindings.greater", null},
        new String[]{"modeler.view.relationship.graphView.help.keyBindings.less", null},
        new String[]{"modeler.view.relationship.graphView.help.keyBindings.plus", null},
        new String[]{"modeler.view.relationship.graphView.help.keyBindings.minus", null},
    };

    // Only the dialog title is resolved here through Utility; the page titles below are passed as
    // keys.
    final ContextHelpDialog helpDialog = new ContextHelpDialog(
        Utility.getResourceString("modeler.view.relationship.graphView.modelHelp"));
    // Setting the preferred size before pack() makes pack() size the window to 900 by 700 pixels
    // rather than to the natural size of its contents.
    helpDialog.setPreferredSize(new Dimension(900, 700));
    helpDialog.addPage("modeler.view.relationship.graphView.help.model.title", helpTextKeysAndPageNames);
    helpDialog.addPage("modeler.view.relationship.graphView.help.toolbar.title", helpTextKeysAndIconPaths);
    helpDialog.addPage("modeler.view.relationship.graphView.help.keyBindings.title", helpTextKeysAndForwardReferences);
    // pack() must come after every addPage call so the layout covers all pages, and before
    // centering, which needs the final size.
    helpDialog.pack();
    Utility.centerOverApplication(helpDialog);
    // Made visible last, once size and position are final, so the dialog does not first appear at
    // a default spot.
    helpDialog.setVisible(true);
  }

  /**
   * Always enabled, since the help content does not depend on the model or view state.
   */
  @Override
  protected boolean shouldBeEnabled()
  {
    return true;
  }
}
