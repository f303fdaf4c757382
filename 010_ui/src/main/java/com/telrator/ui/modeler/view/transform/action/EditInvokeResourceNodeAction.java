/*
 * Lets the user repoint a selected invoke-resource node at a procedure, table or tree chosen in a
 * resource-tree dialog, with undo and redo. Selection tracking follows the expression action: only
 * a single selection wrapping an invoke-resource node enables it. doit opens a dialog whose filter
 * lists containers plus those three kinds; picking a tree node records it and enables OK only for
 * non-containers. On OK, saveParameters fills the model, node id, path and type into the state's
 * parameters where missing, savePreState records the node's current path and type, and applyChange
 * sets the new resource. undo applies the pre-state and redo the parameters, each finding the node
 * through the model and id saved in the state.
 */
package com.telrator.ui.modeler.view.transform.action;

import com.telrator.common.repository.Path;
import com.telrator.common.transform.expr.Name;
import com.telrator.common.transform.model.TmParameter;
import com.telrator.common.transform.model.TransformModel;
import com.telrator.common.transform.model.node.TmInvokeResourceNode;
import com.telrator.ui.common.action.CsActionContext;
import com.telrator.ui.common.action.CsActionEditType;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsSelectionAction;
import com.telrator.ui.common.command.Command;
import com.telrator.ui.common.command.InvokableAction;
import com.telrator.ui.common.node.DiscoveryFilter;
import com.telrator.ui.common.selection.MultipleSelection;
import com.telrator.ui.common.selection.SelectionEvent;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.modeler.ns.NSCatalog;
import com.telrator.ui.modeler.ns.NSCompositeServicesRoot;
import com.telrator.ui.modeler.ns.NSContainer;
import com.telrator.ui.modeler.ns.NSDesktop;
import com.telrator.ui.modeler.ns.NSDomain;
import com.telrator.ui.modeler.ns.NSFolder;
import com.telrator.ui.modeler.ns.NSInsertionRuleRoot;
import com.telrator.ui.modeler.ns.NSProcedure;
import com.telrator.ui.modeler.ns.NSSchema;
import com.telrator.ui.modeler.ns.NSServerRoot;
import com.telrator.ui.modeler.ns.NSTable;
import com.telrator.ui.modeler.ns.NSTree;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.tree.SelectResourcesDialog;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.transform.selection.TmNodeSelection;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;
import java.util.List;

import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings("nls")
public class EditInvokeResourceNodeAction extends CsSelectionAction implements InvokableAction
{
  public static final String KEY = "modeler.action.transform.editInvokeResource"; //$NON-NLS-1$

  /**
   * The path and type keys serve twice: as parameters they hold the new resource, and as pre-state
   * keys they hold the old one.
   */
  public static final String PARAMETER_TRANSFORM_MODEL = "transformModel";
  public static final String PARAMETER_NODE_ID = "nodeId";
  public static final String PARAMETER_RESOURCE_PATH   = "resourcePath";
  public static final String PARAMETER_RESOURCE_TYPE   = "resourceType";

  private TmNodeSelection selection = null;
  /**
   * Last namespace node picked in the open dialog; it is cleared at the start of each doit.
   */
  private NamespaceNode treeSelection = null;

  public EditInvokeResourceNodeAction(final CsActionContext csActionContext,
                              final SelectionManager selectionManager)
  {
    super(Utility.getResourceBundle(), KEY, csActionContext, selectionManager);
  }

  @Override
  public void selectionChanged(final SelectionEvent event)
  {
    super.selectionChanged(event);
    updateTargetParam(event);
    updateEnabling();
  }

  @Override
  public void doit(final @NotNull CsActionState state)
  {
    // Cleared so a pick from an earlier dialog is not applied when OK is pressed without a new
    // pick.
    treeSelection = null;
    final SelectResourcesDialog dlg = new SelectResourcesDialog(UserPreference.getCsModelerFrame(),
                                                                "Select Resource", //$NON-NLS-1$
                                                                "Select a Procedure, Table, or Tree to invoke at this resource node.", //$NON-NLS-1$
                                                                new InvokeResourceDiscoverFilter());
    // Cancel only closes the dialog and leaves the state untouched.
    dlg.addCancelActionListener(new ActionListener()
    {
      @Override
      public void actionPerformed(final ActionEvent e)
      {
        dlg.setVisible(false);
        dlg.dispose();
      }
    });
    dlg.addOkActionListener(new ActionListener()
    {
      @Override
      public void actionPerformed(final ActionEvent e)
      {
        // OK without a pick just closes. Parameters are filled first, then the old resource is
        // recorded from the selected node, and only then is the change applied, so the pre-state
        // still holds the old values; the edit is marked significant only when the node was found
        // in the model.
        if(treeSelection != null)
        {
          TmInvokeResourceNode tmInvokeResourceNode = saveParameters(state, treeSelection);
          savePreState(state);
          if(tmInvokeResourceNode != null)
          {
            state.setEditType(CsActionEditType.SIGNIFICANT);
            applyChange(state);
          }
        }
        dlg.setVisible(false);
        dlg.dispose();
      }
    });
    dlg.addTreeSelectionListener(new TreeSelectionListener()
    {
      @Override
      public void valueChanged(final TreeSelectionEvent e)
      {
        if (e.getPath() != null)
        {
          Object obj = e.getPath().getLastPathComponent();

          if (obj != null && obj instanceof NamespaceNode)
          {
            // A container still becomes the tree selection, but OK is disabled while it is picked.
            dlg.enableOkButton(!isContainer(((NamespaceNode) obj).getResource()));
            treeSelection = (NamespaceNode) obj;    //mark tree selection
          }
        }
      }
    });

    dlg.setVisible(true);
  }

  /**
   * Shows only containers, tables, procedures and trees in the resource tree.
   */
  public class InvokeResourceDiscoverFilter implements DiscoveryFilter
  {
    /**
     * Containers and the three invokable kinds are shown; every other child object is left out of
     * the tree.
     */
    @Override
    public boolean shouldCreateChildNode(final Object childObject)
    {
      if (isContainer(childObject))
      {
        return true;
      }

      if (childObject instanceof NSTable
       || childObject instanceof NSProcedure
       || childObject instanceof NSTree)
      {
        return true;
      }

      return false;
    }
  }

  /**
   * True only for an NSContainer that is also one of the eight listed kinds; any other container
   * type returns false.
   */
  public boolean isContainer(Object obj)
  {
    if(!(obj instanceof NSContainer))
      return false;
    if (obj instanceof NSInsertionRuleRoot
     || obj instanceof NSCompositeServicesRoot
     || obj instanceof NSDesktop
     || obj instanceof NSFolder
     || obj instanceof NSCatalog
     || obj instanceof NSSchema
     || obj instanceof NSServerRoot
     || obj instanceof NSDomain)
    {
      return true;
    }
    else
      return false;
  }

  @Override
  protected boolean shouldBeEnabled()
  {
    // Enabled only when a single invoke-resource selection is cached and it wraps a subject.
    if (selection == null)
      return false;
    if (selection.getWrappedSubject() == null)
      return false;
    return true;
  }

  @Override
  public boolean canUndo(final CsActionState state)
  {
    // Validity is checked on the parameters, not the pre-state, because the old path may be null
    // when the node had no resource.
    return isValidState(state);
  }

  @Override
  public void undo(final CsActionState state)
  {
    undoChange(state);
  }

  @Override
  public boolean canRedo(final CsActionState state)
  {
    return isValidState(state);
  }

  @Override
  public void redo(final CsActionState state)
  {
    // Redo reapplies the new path and type held in the parameters.
    applyChange(state);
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
    // Cleared first so any empty, multiple or non-invoke-resource selection leaves the action
    // disabled.
    selection = null; // remove previous selection
    if (event.getNewSelection() != null &&
        event.getNewSelection() instanceof MultipleSelection)
    {
      final MultipleSelection selections = (MultipleSelection) event.getNewSelection();
      if (selections.size() != 1)
      {
        return;
      }
      final Iterator it = selections.iterator();
      while (it.hasNext())
      {
        final Object select = it.next();
        if (select instanceof TmNodeSelection &&
            ((TmNodeSelection) select).getWrappedSubject() instanceof TmInvokeResourceNode)
        {
          selection = (TmNodeSelection) select;
          break;
        }
      }
    }
  }

  /**
   * Each parameter is filled only when absent, so values already in the state win over the dialog
   * pick; the model and node id fall back to the selected node. The returned node is the one the
   * model gives for the id, and applyChange runs only when it is non-null.
   */
  private TmInvokeResourceNode saveParameters(final CsActionState state, final NamespaceNode nsNode)
  {
    TransformModel model = (TransformModel) state.getParameter(PARAMETER_TRANSFORM_MODEL);
    if(model == null)
    {
      TmInvokeResourceNode tmInvokeResourceNode = (TmInvokeResourceNode)selection.getWrappedSubject();
      model = tmInvokeResourceNode.getModel();
      state.setParameter(PARAMETER_TRANSFORM_MODEL, model);
    }

    Name nodeId = (Name) state.getParameter(PARAMETER_NODE_ID);
    if(nodeId == null)
    {
      TmInvokeResourceNode tmInvokeResourceNode = (TmInvokeResourceNode)selection.getWrappedSubject();
      nodeId = tmInvokeResourceNode.getId();
      state.setParameter(PARAMETER_NODE_ID, nodeId);
    }

    String resourcePath = (String) state.getParameter(PARAMETER_RESOURCE_PATH);
    if(resourcePath == null)
      state.setParameter(PARAMETER_RESOURCE_PATH, nsNode.getResource().getPathname());

    Short resourceType = (Short) state.getParameter(PARAMETER_RESOURCE_TYPE);
    if(resourceType == null)
      state.setParameter(PARAMETER_RESOURCE_TYPE, nsNode.getResource().getType());

    TmInvokeResourceNode tmInvokeResourceNode = (TmInvokeResourceNode)model.getNode(nodeId);
    return tmInvokeResourceNode;
  }

  /**
   * Reads the current resource from the selected node rather than through the stored id.
   */
  private TmInvokeResourceNode savePreState(final CsActionState state)
  {
    TmInvokeResourceNode tmInvokeResourceNode = (TmInvokeResourceNode)selection.getWrappedSubject();
    state.putPreState(PARAMETER_RESOURCE_TYPE, tmInvokeResourceNode.getResourceType());
    Path path = tmInvokeResourceNode.getResourcePath();
    // The path is kept as a string so setResource can rebuild it; null is kept so undo clears the
    // resource.
    state.putPreState(PARAMETER_RESOURCE_PATH, path == null ? null : path.toString());
    return tmInvokeResourceNode;
  }

  protected void applyChange(final CsActionState state)
  {
    TmInvokeResourceNode tmNode = getInvokeResourceNode(state);
    String pathString = (String) state.getParameter(PARAMETER_RESOURCE_PATH);
    Short type = (Short) state.getParameter(PARAMETER_RESOURCE_TYPE);
    setResource(tmNode, pathString, type);
  }

  protected void undoChange(final CsActionState state)
  {
    TmInvokeResourceNode tmNode = getInvokeResourceNode(state);
    String pathString = (String) state.getPreState(PARAMETER_RESOURCE_PATH);
    Short type = (Short) state.getPreState(PARAMETER_RESOURCE_TYPE);
    setResource(tmNode, pathString, type);
  }

  /**
   * Returns null when the state holds no model; otherwise looks the node up by the stored id.
   */
  protected TmInvokeResourceNode getInvokeResourceNode(final CsActionState state)
  {
    TransformModel model = (TransformModel) state.getParameter(PARAMETER_TRANSFORM_MODEL);
    if(model == null)
      return null;
    Name nodeId = (Name) state.getParameter(PARAMETER_NODE_ID);
    return (TmInvokeResourceNode) model.getNode(nodeId);
  }

  protected void setResource(TmInvokeResourceNode tmInvokeResourceNode, String pathString, Short type)
  {
    // A null path string gives a null Path; the signature is computed from the same path and type
    // before all three are set on the node.
    Path path = pathString == null ? null : new Path(pathString);
    List<TmParameter> signature = CreateNodeAction.getResourceSignatureForModel(tmInvokeResourceNode.getModel(), pathString, type);
    tmInvokeResourceNode.setResource(path, type, signature);
  }

  private boolean isValidState(final CsActionState state)
  {
    String resourcePath = (String) state.getParameter(PARAMETER_RESOURCE_PATH);
    Short resourceType = (Short) state.getParameter(PARAMETER_RESOURCE_TYPE);
    // Requires a resolvable node and both a new path and type among the parameters.
    return (getInvokeResourceNode(state) != null
         && resourcePath != null
         && resourceType != null);
  }

}
