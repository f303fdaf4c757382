/*
 * Menu action that clears the cache of the active namespace editor's resource. Whether it is
 * enabled depends on the cache state of the node type shown in that editor.
 */
package com.telrator.ui.modeler.view.cscache;

import com.telrator.cdms.webapi.WCacheInfo;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsActiveEditorAction;
import com.telrator.ui.modeler.editor.NamespaceEditor;
import com.telrator.ui.modeler.editor.cachepolicy.CachePolicyNode;
import com.telrator.ui.modeler.editor.procedure.ProcedureNode;
import com.telrator.ui.modeler.editor.table.TableNode;
import com.telrator.ui.modeler.ns.NSTable;
import com.telrator.ui.modeler.utility.Utility;

import org.jetbrains.annotations.NotNull;

/**
 * This class defines an action and corresponding menu item which calls the resource.clearCache() action.
 *
 */
@SuppressWarnings("serial")
public class ClearCacheAction extends CsActiveEditorAction {

  public static final String KEY = "modeler.dscacheview.clearcache";

  /**
   * Constructor used to set the name of this action.
   */
  public ClearCacheAction() {
    super(Utility.getResourceBundle(), KEY);
  }

  public void doit(@NotNull CsActionState state) {
    // Subjects that are not namespace editors are ignored.
    if (getSubject() instanceof NamespaceEditor) {
      NamespaceEditor editor = (NamespaceEditor)getSubject();
      editor.getNode().getResource().clearCache();
    }
  }

  protected boolean shouldBeEnabled() {
    if (getSubject() instanceof NamespaceEditor) {
      NamespaceEditor editor = (NamespaceEditor)getSubject();
      // A table with cache info can be cleared only when its cache is enabled and not incremental;
      // without cache info, the table's own enabled flag decides.
      if (editor.getNode() instanceof TableNode) {
        try {
          TableNode tableNode = (TableNode)editor.getNode();
          NSTable table = tableNode.getTable();
          WCacheInfo info = table.getCacheInfo();
          if (info != null) {
            return !info.isIncremental() && info.isEnabled();
          } else {
            return table.isCacheEnabled(); }
        } catch (Exception ex) {
          Utility.handleException(ex);
          return false;
        }
      } else if (editor.getNode() instanceof ProcedureNode) {
        // Procedures and cache policies depend only on their cache enabled flag; any lookup error
        // is reported and disables the action.
        try {
          ProcedureNode procedureNode = (ProcedureNode)editor.getNode();
          return procedureNode.getProcedure().isCacheEnabled();
        } catch (Exception ex) {
          Utility.handleException(ex);
          return false;
        }
      } else if (editor.getNode() instanceof CachePolicyNode) {
        try {
          CachePolicyNode cachePolicyNode = (CachePolicyNode)editor.getNode();
          return cachePolicyNode.getCachePolicy().isCacheEnabled();
        } catch (Exception ex) {
          Utility.handleException(ex);
          return false;
        }
      }
    }

    // Other node types and editor types never enable it.
    return false;
  }

}
