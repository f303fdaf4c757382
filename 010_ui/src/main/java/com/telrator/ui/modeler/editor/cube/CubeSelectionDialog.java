package com.telrator.ui.modeler.editor.cube;

import com.telrator.ui.common.node.DiscoveryFilter;
import com.telrator.ui.modeler.editor.packagedqueryeditor.TreeFolderSelectionDialog;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.tree.DbTree;
import com.telrator.ui.modeler.tree.DbTreeNode;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.Utility;

import javax.swing.JFrame;

/**
 * Dialog for picking the folder that holds a new cube view; OK is enabled only for a single
 * namespace node whose cube part code is 7, plus a valid name when one is needed.
 */
public class CubeSelectionDialog extends TreeFolderSelectionDialog
{
  /**
   * Creates a new instance of CubeSelectionDialog
   *
   * @param frame A JFrame object.
   * @param target Target resource.
   * @param filter A filter node.
   * @param title A String where title is the title of a dialog box.
   * @param bTitle A String where bTitle is the border title of a panel.
   * @param sText A String where sText is the status text of a panel.
   */
  public CubeSelectionDialog(JFrame frame, Class target, DiscoveryFilter filter, String title, String bTitle,
      String sText)
  {
    super(frame, target, filter, title, bTitle, sText);
    setDefaultName();
  }

  public CubeSelectionDialog(JFrame frame, Class target, DiscoveryFilter filter, String title, String bTitle,
      String sText, boolean bExpandSelectedNode)
  {
    super(frame, target, filter, title, bTitle, sText, bExpandSelectedNode);
    setDefaultName();
  }

  /**
   * Proposes "newCubeView", or "newCubeView_N" with the smallest N from 1 up that is not taken,
   * e.g. "newCubeView_2" when the plain name and "_1" already exist. Does nothing unless the main
   * tree's last selection is a DbTreeNode.
   */
  private void setDefaultName()
  {
    Object nodeObj = Utility.getDbTreesPanel().getDbTree().getLastSelectedPathComponent();
    if(nodeObj instanceof DbTreeNode)
    {
      // set up the default name
      String finalName = "newCubeView";
      String newName = finalName;
      int index = 0;
      String testName = newName;
      // Loops until a free name is found, so it only ends because the checked names are finite.
      while(Utility.checkNameExist(this, testName, (short) 2, true))
      {
        index++;
        testName = newName + "_" + index;
      }
      if(index != 0)
      {
        finalName = finalName + "_" + index;
      }
      setNewResourceName(finalName);
    }
  }

  /**
   * Recomputed on selection and name changes; any exception leaves OK disabled.
   */
  @Override
  public void checkValid()
  {
    final DbTree dbTree = dbTreePanel.getDbTree();
    final Object nodeObj = dbTree.getLastSelectedPathComponent();
    final int numrows = dbTree.getSelectionCount();
    // only allow one namespace folder to be selected
    boolean allIsValid = false;
    // A multi-row selection is rejected even when the last selected node is a namespace.
    if(numrows == 1 && nodeObj instanceof NamespaceNode)
    {
      // valid node selected so get the row
      NamespaceNode node = (NamespaceNode)nodeObj;
      // The full resource must be loaded before its cube part can be classified.
      node.loadFullResource();
      NSResource resource = node.getResource();
      currentNode = node;

      // check resource type and if OK, proceed to check the name
      try
      {
        if(CubeInfoApi.getInstance().whatCubePart(resource) == CubeInfoApi.CUBE_CUBE)
        {
          if(!bNeedName)
          {
            allIsValid = true;
          } else {
            final String name = nameTextField.getText().trim();

            if(nameCheck(name))
            {
              allIsValid = true;
            }
          }
        }
      }
      catch(final Exception e)
      {
        Utility.handleException(e);
      }
    }

    // OK button ONLY enabled if only one namespace and a name has been provided
    okButton.setEnabled(allIsValid);
  }
}
