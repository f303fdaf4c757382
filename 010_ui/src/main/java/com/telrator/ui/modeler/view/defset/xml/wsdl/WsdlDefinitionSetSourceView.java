/*
 * Source view for WSDL definition sets that adds import, validate and format actions to the
 * inherited ones and shows a WSDL toolbar. When it edits a node whose resource path starts with
 * the published web services prefix, it locks the text area and source selector and reports itself
 * as not editable.
 */
package com.telrator.ui.modeler.view.defset.xml.wsdl;

import com.telrator.ui.common.menu.DynamicToolbar;
import com.telrator.ui.common.menu.MenuManager;
import com.telrator.ui.modeler.editor.defseteditor.DefinitionSetNode;
import com.telrator.ui.modeler.editor.defseteditor.WsdlDefinitionSetEditor;
import com.telrator.ui.modeler.editor.defseteditor.WsdlDefinitionSetNode;
import com.telrator.ui.modeler.ns.NSWsdlDefinitionSet;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.defset.DefinitionSetSourceView;

public class WsdlDefinitionSetSourceView extends DefinitionSetSourceView<NSWsdlDefinitionSet, WsdlDefinitionSetNode>
  {
  /**
   * Only ever switched from true to false here, so once a published node has been edited this view
   * stays read-only.
   */
  private boolean isEditable = true;

  public WsdlDefinitionSetSourceView()
    {
    super(Utility.getResourceBundle(), "modeler.view.definitionset.wsdlSourceTitle");
    }

  @Override
  protected DynamicToolbar createToolbar()
    {
    return MenuManager.getMenuManager().getToolbar("modeler.toolbar.wsdl", this);
    }

  @Override
  protected void createActions()
    {
    super.createActions();

    this.actions.add(new ImportWsdlAction(this));
    this.actions.add(new ValidateWsdlAction(this));
    this.actions.add(new FormatWsdlAction(this));
    }

  @Override
  public void edit(Object data, Object edt)
    {
    super.edit(data, edt);
    if (edt instanceof WsdlDefinitionSetEditor)
      {
      DefinitionSetNode node = ((WsdlDefinitionSetEditor)edt).getNode();
      // published web service definitions are read-only
      if (node.getResource().getPathname().indexOf("/services/webservices") == 0)
        {
        this.isEditable = false;
        this.getTextArea().setEditable(false);
        this.sourceSelector.setEnabled(false);
        }
      }
    }

  @Override
  public boolean isEditable()
    {
    // Both the local lock and the inherited flag must allow editing; the import and format actions
    // use this to decide whether they are enabled.
    if (!isEditable)
      return false;

    return editable;
    }
  }
