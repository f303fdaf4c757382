package com.telrator.ui.modeler.tree;

import com.telrator.ui.common.action.Renamable;
import com.telrator.ui.common.clip.CsClipboard;
import com.telrator.ui.common.clip.MarkedWhenCut;
import com.telrator.ui.common.editor.Editor;
import com.telrator.ui.common.editor.EditorManager;
import com.telrator.ui.common.node.CsNode;
import com.telrator.ui.common.node.DiscoveryFilter;
import com.telrator.ui.modeler.editor.compositedatasource.CompositeDataSourceEditor;
import com.telrator.ui.modeler.editor.table.PhysicalTableNode;
import com.telrator.ui.modeler.editor.table.TableNode;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.utility.VcsHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * Tree model backing the resource tree, rooted at a DesktopNode.
 */
public class DbTreeModel extends DefaultTreeModel
   {
   /**
    * Set by setTree and used by refresh, valueForPathChanged and the expand, collapse and select
    * methods, so setTree has to run before any of them.
    */
   DbTree          tree;
   
   boolean refreshing = false;    // a recursive refresh filter


   /**
    * The model is created with no root, then the DesktopNode is attached. setModel comes last
    * because it discovers the grandchildren and they need this model.
    */
   public DbTreeModel(DiscoveryFilter filter)
      {
      super(null);
      DesktopNode root = new DesktopNode(filter);
      setRoot(root);
      root.setModel(this);
      }

   public void setTree(DbTree tree)
      {
      this.tree = tree;
      }

   public DesktopNode getDbTreeRootNode()
      {
      return (DesktopNode) getRoot();
      }

   public void refresh()
      {
      refresh(getDbTreeRootNode());
      }


   public void refresh(CsNode topNode)
      {
      // Guards against re-entry: a refresh that triggers another refresh on this model returns at
      // once instead of recursing.
      if ( refreshing )
         return;

      refreshing = true;
      try
      {

      // Every resource under topNode is refreshed in a single call, collected by
      // getWResourcesToRefresh.
      Set refreshList = getWResourcesToRefresh(topNode);
      NSResource.refresh(refreshList);
      // Clear cut/copy marks.
      if ( topNode instanceof MarkedWhenCut )
         {
         MarkedWhenCut markedCut = ( MarkedWhenCut ) topNode;
         // A node marked as cut loses its mark on refresh, and the clipboard entry for it is
         // cleared so that a later paste cannot move it.
         if ( markedCut.isCut() )
            {
            markedCut.setCut(false);
            // clear the clipboard
            CsClipboard.getClipboard().setContents(topNode, null);
            }
         }
      tree.revalidate();
      tree.repaint();
      Utility.refreshSessionUser();

      }
      finally
      {
      // The flag is cleared before the VCS refresh, so a model refresh started from there is not
      // suppressed. It is also cleared if an earlier step throws, so later refreshes still run.
      refreshing = false;
      }
      
      VcsHelper.refreshVcsStatusAndTreeView();
      }


   @Override
   public void valueForPathChanged(TreePath path, Object newValue)
      {
      // A null path or a null value is ignored. Nodes that are not Renamable are left unchanged.
      if ( path == null || newValue == null )
         return;
      CsNode node = (CsNode) path.getLastPathComponent();
      if ( !( node instanceof Renamable ) )
         // Only renamable nodes can be edited.
         return;
      String name = (String) newValue;
      Renamable renamable = (Renamable) node;
      renamable.setDisplayName(name);
      nodeChanged(node);

      // If the name changed is under the composite data service root, then refresh the open CDS editor.
      if ( path.getPathCount() > 2 && path.getPathComponent(1).toString().equals(Utility.getResourceString("modeler.node.compositeDataServiceRoot")) )
         {
         // Only the first open CompositeDataSourceEditor is refreshed, and only when the renamed
         // node sits below the composite data service root, which is matched by its display label
         // at depth 1.
         List<Editor> edList = EditorManager.getEditorManager().getEditorList();
         for ( int ee = 0; ee < edList.size() ; ee++ )
            {
            if ( edList.get(ee) instanceof CompositeDataSourceEditor )
               {
               final CompositeDataSourceEditor nws = (CompositeDataSourceEditor) edList.get(ee);
               nws.refreshEditor();
               break;                // only the first CDS editor is refreshed
               }
            }
         }
         
      // Rediscover the parent's children
      TreeNode parent = node.getParent();
      // The parent rediscovers its children so that the tree reflects the name the server now
      // holds.
      if ( parent != null )
         if ( parent instanceof CsNode )
            {
            CsNode cParent = (CsNode) parent;
            cParent.rediscoverChildren();
            }
      
      // Refresh the Change Management Tree
      NSResource nsResource = VcsHelper.getNSResourceFromKnownObject(node);
      if ( nsResource != null && VcsHelper.IsNodeInRootPath(nsResource) )
         {
         // Refresh the entire CM tree for resource types 1 and 8
         if ( nsResource.getType() == 1 || nsResource.getType() == 8 )
            {
            // The full tree refresh is deferred with invokeLater so that it runs after the current
            // edit event has finished.
            SwingUtilities.invokeLater( new Runnable()
               {
               public void run()
                  {
                  Utility.getDbTreesPanel().refreshAllAction.invoke(null); // refresh the entire VCS tree
                  }
               });
            }
         }
      }


   public void editNode(CsNode node)
      {
      tree.editNode(node);
      }


   /**
    * @param parent This CsNode will expanded in the JTree.
    */
   public void expandNode(CsNode parent)
      {
      if  ( parent == null )
         return;

      // Expand the ancestors first.
      TreeNode ppnode = parent.getParent();
      if ( ppnode != null )
         expandNode((CsNode) ppnode);

      tree.expandPath(parent.getPathToRoot());
      tree.revalidate();
      tree.repaint();
      }


   /**
    * @param parent The CsNode to be collapsed in the JTree display.
    */
   public void collapseNode(CsNode parent)
      {
      if  ( parent == null )
         return;

      tree.collapsePath(parent.getPathToRoot());
      tree.revalidate();
      tree.repaint();
      }

   public void toggleExpansion(CsNode parent)
      {
      if  (parent == null)
         return;

      if (tree.isExpanded(parent.getPathToRoot()))
         collapseNode(parent);
      else
         expandNode(parent);
      }

   public void select(CsNode namespaceNode)
      {
      // namespaceNode must not be null; there is no null check here, unlike in the expand and
      // collapse methods.
      tree.setSelectionPath(namespaceNode.getPathToRoot());

      }

   /**
    * For Table nodes - get the non-design attributes (derived from the 
    * Physical resource) - then set them back on the resource.
    * <p>
    * Other nodes: recursively collects the WResources of the children.
    *
    * @param node The CsNode.
    * @return The Set of WResources to refresh.
    */
   protected Set getWResourcesToRefresh(CsNode node)
      {
      // Only refresh the selected node unless its a container.
      if ( node instanceof NamespaceNode )
         {
         // Before the refresh, a physical table's non-design attributes are set back on its
         // resource, so that the refresh keeps them.
         if ( node instanceof TableNode )
            {
            if ( node instanceof PhysicalTableNode )
               {
               HashMap attrMap = ((PhysicalTableNode)node).getResource().getWResource().getNonDesignAttributes();
               ((NamespaceNode)node).getResource().getWResource().setNonDesignAttributes(attrMap);
               }
            }
         return ((NamespaceNode)node).getAllDescendentWResources();
         }
      else {
         // A node that is not a NamespaceNode holds no resource of its own, so the result is the
         // union of what its children collect.
         Set wResources = new HashSet();
         for (int i=0; i<node.getChildCount(); i++)
            {
            CsNode child = (CsNode) node.getChildAt(i);
            wResources.addAll(getWResourcesToRefresh(child));
            }
         return wResources;
      }
   }

   /**
    * Returns true if this node or any NamespaceNode below it is impacted. Children that are not
    * NamespaceNodes are not searched.
    */
   public boolean isChildImpacted (TreeNode node)
      {
      if (node instanceof NamespaceNode && ((NamespaceNode)node).getResource().isImpacted())
         return true;
      
      for (int i=0; i<node.getChildCount(); i++)
         {
         TreeNode childNode = node.getChildAt(i);
         if (childNode instanceof NamespaceNode)
            if (isChildImpacted(childNode))
               return true;
         }
      return false;
      }

}
