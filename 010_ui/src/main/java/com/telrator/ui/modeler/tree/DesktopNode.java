/*
 * Builds and owns the top level of the resource tree: up to four children for the composite
 * services root, the user's home, the shared data sources and the server root. Each is fetched
 * from the current NSSession and admitted by the discovery filter, and a null filter admits
 * everything. Each child is fetched in its own try block, so a failure is logged and the remaining
 * children are still built. DbTreeModel constructs this node, which discovers its children in the
 * constructor, and then calls setModel, which discovers the grandchildren. After a relogin,
 * reloginReDiscover repeats the same lookups but points the existing root nodes held by the trees
 * panel at the new resources instead of adding nodes.
 */
package com.telrator.ui.modeler.tree;

import com.telrator.cdms.webapi.WebapiException;
import com.telrator.client.data.admin.user.CaUser;
import com.telrator.common.logging.Logger;
import com.telrator.ui.common.menu.MenuItemModel;
import com.telrator.ui.common.menu.MenuProvider;
import com.telrator.ui.common.node.DiscoveryFilter;
import com.telrator.ui.modeler.editor.datasource.SharedDataSourcesNode;
import com.telrator.ui.modeler.ns.NSCompositeServicesRoot;
import com.telrator.ui.modeler.ns.NSContainer;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.ns.NSSession;
import com.telrator.ui.modeler.ns.NSUser;
import com.telrator.ui.modeler.ns.support.NSReference;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.utility.VcsHelper;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.tree.DefaultTreeModel;

/**
 * Top-level node holding the root nodes of the resource tree.
 */
public class DesktopNode extends StaticNode implements MenuProvider
   {
   private static final Logger logger = Logger.getLogger(DesktopNode.class);

   /**
    * Set by setModel and returned by getModel; it stays null until DbTreeModel attaches itself.
    */
   DbTreeModel model;


   public DesktopNode(DiscoveryFilter filter)
      {
      super(Utility.getResourceString("treePanel.compositeResources"), true);
      setIcon(IconUtil.getIcon("modeler/node/desktop.png"));
      // The filter is set before discoverChildren so that the first discovery already applies it.
      setDiscoveryFilter(filter);
      discoverChildren();
      }

   public void reloginReDiscover()
      {
      // Same as discoverChildren but will reuse the existing root nodes

      // composite services node
      try
         {
         NSReference nsServiceRootKey = NSReference.getReference("/services", (short) 1);
         NSCompositeServicesRoot nsServiceRoot = (NSCompositeServicesRoot) NSSession.getCurrentSession().getResource(nsServiceRootKey);
         // The existing services node is reused; unlike doDiscoverChildren, no filter check is
         // made here.
         Utility.getDbTreesPanel().getCompositeServiceRoot().resetResource(nsServiceRoot);
         }
      catch (Exception e)
         {
         logger.info("Unable to get composite data services root: " + e.getMessage());
         Utility.handleException(e);
         }
      // home node
      try
         {
         CaUser user = NSSession.getCurrentSession().getCaSessionPool().getUser();
         String userName = user.getName();
         String domainName = user.getDomainName();
         // The home path joins the domain and user names; for example, domain d and user u give
         // /users/d/u.
         String userHome = "/users/" + domainName + "/" + userName;
         // The home node is filtered by its node class rather than by its resource.
         if (filter == null || filter.shouldCreateChildNode(MyHomeNode.class))
            {
            NSReference userHomeKey = NSReference.getReference(userHome, (short) 1);
            if (NSSession.getCurrentSession().getResource(userHomeKey) instanceof NSUser)
               {
               NSUser userHomeRes = (NSUser)NSSession.getCurrentSession().getResource(userHomeKey);
               Utility.getDbTreesPanel().getUserHomeRoot().resetResource(userHomeRes);
               }
            }
         }
      catch (WebapiException e)
         {
         // Home lookup failures are only logged, not passed to handleException; exceptions other
         // than these two propagate out of the method.
         logger.info("Unable to get user home: " + e.getMessage());
         }
      catch (RemoteException e)
         {
         logger.info("Unable to get user home: " + e.getMessage());
         }

      // shared data sources node

      try
         {
         String sharedDataSources = "/shared";
         NSReference sharedDataSourcesKey = NSReference.getReference(sharedDataSources, (short) 1);
         // A resource that is not an NSContainer fails this cast, and the catch below logs it,
         // leaving the shared node unchanged.
         NSContainer sharedDataSourcesRes = (NSContainer) NSSession.getCurrentSession().getResource(sharedDataSourcesKey);
         // will not show if null
         if ( ( filter == null || filter.shouldCreateChildNode(sharedDataSourcesRes) ) && sharedDataSourcesRes != null )
            {
            Utility.getDbTreesPanel().getSharedDataSourcesRoot().resetResource(sharedDataSourcesRes);
            }
         }
      catch (Exception e)
         {
         logger.info("Unable to get shared data sources: " + e.getMessage());
         }


      // server root node
      try
         {
         NSResource rootResource = NSSession.getCurrentSession().getResourceRoot();
         if ( filter == null || filter.shouldCreateChildNode(rootResource) )
            Utility.getDbTreesPanel().getServerRoot().resetResource(rootResource);
         }
      catch (Exception e)
         {
         logger.info("Unable to get server root: " + e.getMessage());
         Utility.handleException(e);
         }
      // Tells the JTree its contents changed and reinstalls its UI so the reset nodes are redrawn.
      Utility.getDbTreesPanel().getDbTree().treeDidChange();
      Utility.getDbTreesPanel().getDbTree().updateUI();
      }

   public void doDiscoverChildren()
      {
      // The session is read once and reused for every lookup except the server root, which reads
      // the current session again.
      NSSession session = NSSession.getCurrentSession();
      // composite services node
      try
         {
         NSReference nsServiceRootKey = NSReference.getReference("/services", (short) 1);
         NSCompositeServicesRoot nsServiceRoot = (NSCompositeServicesRoot) session.getResource(nsServiceRootKey);
         if (filter == null || filter.shouldCreateChildNode(nsServiceRoot))
            {
            CompositeDataServiceRootNode serviceRootNode = new CompositeDataServiceRootNode(nsServiceRoot);
            add(serviceRootNode);
            }
         }
      catch (Exception e)
         {
         // Only the services and server root failures go to handleException; home and shared data
         // source failures are just logged.
         logger.info("Unable to get composite data services root: " + e.getMessage());
         Utility.handleException(e);
         }
      // home node
      try
         {
         CaUser user = session.getCaSessionPool().getUser();
         String userName = user.getName();
         String domainName = user.getDomainName();
         String userHome = "/users/" + domainName + "/" + userName;
         if (filter == null || filter.shouldCreateChildNode(MyHomeNode.class))
            {
            NSReference userHomeKey = NSReference.getReference(userHome, (short) 1);
            // A home resource of any type other than NSUser, or no resource at all, produces no
            // home node.
            if (session.getResource(userHomeKey) instanceof NSUser)
               {
               NSUser userHomeRes = (NSUser)session.getResource(userHomeKey);
               MyHomeNode myHomeNode = new MyHomeNode(userHomeRes);
               add(myHomeNode);
               }
            }
         }
      catch (WebapiException e)
         {
         logger.info("Unable to get user home: " + e.getMessage());
         }
      catch (RemoteException e)
         {
         logger.info("Unable to get user home: " + e.getMessage());
         }

      // shared data sources node

      try
         {
         String sharedDataSources = "/shared";
         NSReference sharedDataSourcesKey = NSReference.getReference(sharedDataSources, (short) 1);
         // A resource that is not an NSContainer throws ClassCastException, which the catch below
         // logs, so no shared node is added.
         NSContainer sharedDataSourcesRes = (NSContainer) session.getResource(sharedDataSourcesKey);
         // will not show if null
         if ( ( filter == null || filter.shouldCreateChildNode(sharedDataSourcesRes) ) && sharedDataSourcesRes != null )
            {
            SharedDataSourcesNode sharedDataSourcesNode = new SharedDataSourcesNode(sharedDataSourcesRes);
            add(sharedDataSourcesNode);
            }
         }
      catch (Exception e)
         {
         logger.info("Unable to get shared data sources: " + e.getMessage());
         }


      // server root node
      try
         {
         NSResource rootResource = NSSession.getCurrentSession().getResourceRoot();
         if ( filter == null || filter.shouldCreateChildNode(rootResource) )
            {
            // NodeFactory chooses the node class for the server root resource.
            NamespaceNode serverRoot = NodeFactory.createNode(rootResource);
            add(serverRoot);
            }
         }
      catch (Exception e)
         {
         logger.info("Unable to get server root: " + e.getMessage());
         Utility.handleException(e);
         }
      }

   /**
    * Because this does nothing, renaming a top-level node through DbTreeModel.valueForPathChanged
    * triggers no rediscovery at this level.
    */
   public void rediscoverChildren()
      {
      // Does nothing; the children are created in doDiscoverChildren()
      }

   public void setModel(DbTreeModel model)
      {
      this.model = model;
      // The children already exist at this point because the constructor discovered them.
      discoverGrandChildren(); // also discover the children of the root nodes

      }


   public DefaultTreeModel getModel()
      {
      return model;
      }


   public String getDisplayName()
      {
      // Computed on every call from the current session, so the label follows the logged-in user.
      String userName = NSSession.getCurrentSession().getUserName();
      return Utility.getMessage("modeler.node.desktop", userName);
      }

   public List<String> getCustomActions()
      {
      // A new list is built on each call, holding three action keys in menu order: refresh,
      // export, import.
      List<String> actionList = new ArrayList<String>();

      actionList.add("modeler.action.refresh");
      actionList.add("modeler.action.export");
      actionList.add("modeler.action.import");
      return actionList;
      }

   /**
    * @return List - always null.
    */
   public List<String> getCreatorActions()
      {
      return null;
      }

   public List<String> getTrailingActions()
      {
      // There are no plain trailing actions; the VCS entries come from getTrailingActionsEx.
      return null;
      }

   /**
    * Only the trailing VCS actions of the resource tree context menu.
    *
    * @return List
    */
   public List<MenuItemModel> getTrailingActionsEx()
      {
      return VcsHelper.GetResourceTreeContextMenu();
      }

   public List<MenuItemModel> getCustomActionsEx()
      {
      // There are no extended custom or creator actions.
      return null;
      }

   public List<MenuItemModel> getCreatorActionsEx()
      {
      return null;
      }

   }
