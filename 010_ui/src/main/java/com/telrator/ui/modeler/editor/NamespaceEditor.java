package com.telrator.ui.modeler.editor;

import com.telrator.cdms.webapi.WResource;
import com.telrator.common.logging.Logger;
import com.telrator.common.repository.Path;
import com.telrator.ui.common.Application;
import com.telrator.ui.common.action.AbortActionException;
import com.telrator.ui.common.editor.CsCommonEditor;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.common.editor.Editor;
import com.telrator.ui.common.editor.EditorEvent;
import com.telrator.ui.common.editor.EditorListener;
import com.telrator.ui.common.editor.EditorManager;
import com.telrator.ui.common.editor.SaveAsAbleEditor;
import com.telrator.ui.common.node.CsNode;
import com.telrator.ui.common.node.DiscoveryFilter;
import com.telrator.ui.modeler.editor.compositedatasource.CompositeDataSourceEditor;
import com.telrator.ui.modeler.editor.foldereditor.ContainerNode;
import com.telrator.ui.modeler.jeditsyntax.JEditTextArea;
import com.telrator.ui.modeler.ns.NSCompositeServicesRoot;
import com.telrator.ui.modeler.ns.NSContainer;
import com.telrator.ui.modeler.ns.NSDefinitionSet;
import com.telrator.ui.modeler.ns.NSPhysicalDataSource;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.ns.NSSaveAsAble;
import com.telrator.ui.modeler.ns.NSSession;
import com.telrator.ui.modeler.ns.NSTrigger;
import com.telrator.ui.modeler.ns.NSView;
import com.telrator.ui.modeler.ns.support.NSHelper;
import com.telrator.ui.modeler.ns.support.NSReference;
import com.telrator.ui.modeler.tree.FolderSelectionDialog;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.tree.StaticNode;
import com.telrator.ui.modeler.tree.ViewNode;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.cscache.CsCacheView;
import com.telrator.ui.modeler.view.datalineage.DataLineageView;
import com.telrator.ui.modeler.view.privileges.PrivilegesEditor;
import com.telrator.ui.modeler.view.result.ExecutableEditor;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreePath;

/**
 * Editor bound to one namespace tree node; it keeps the node's resource locked while open and
 * unlocks it on close.
 */
public abstract class NamespaceEditor<N extends NamespaceNode>
		extends CsCommonEditor {

  private static final Logger logger = Logger.getLogger(NamespaceEditor.class);

	NodePropertyListener nodeListener = new NodePropertyListener();
	MyEditorListener editorListener = new MyEditorListener();

  private N node;
  
	private DataLineageView dataLineageView;
	
	/**
	 * Whether setModified() should refresh the tree node and
	 * check the resource lock.
	 */
	private boolean doRefreshOnSetModified = true;

  /**
   * Throws IllegalArgumentException for non-NamespaceNode data, and AbortActionException if the
   * resource is gone from the server or the lookup fails; in that case no listeners are added.
   */
  @Override
	public final void edit(Object data, Object view) {
    if(!(data instanceof NamespaceNode))
      throw new IllegalArgumentException();
    node = (N) data;
    setEditable(node.getResource().canWrite());

		// This resource may have been modified elsewhere and saved back to the server
		// and we are holding a stale copy of it. Fix that by refreshing its prop data.
		NSResource resource = node.getResource();
		// The node is refreshed before the existence check, so a stale copy is not edited.
		node.refresh();

		try {
			// if the resource no longer exists, throw an error and just quit
			if (NSSession.getCurrentSession().getResource(
					NSReference.getReference(resource)) == null) {
				logger.info("The resource doesn't exist on the server anymore");
				// issue message to the user
		    JOptionPane.showMessageDialog(
		    		Application.getApplication().getMainFrame(),
		    		Utility.getResourceString("modeler.editor.namespace.resourceNoLongerExists"), 
		    		Utility.getResourceString("modeler.editor.namespace.resourceNoLongerExistsTitle"),
		    		JOptionPane.ERROR_MESSAGE);
		    throw new AbortActionException();
			}
		}
		catch(Exception e) {
    	Utility.handleException(e);
    	throw new AbortActionException();
		}

    // Listeners are added only after the checks pass; dispose removes them again.
    node.addPropertyChangeListener(nodeListener);
		EditorManager.getEditorManager().addEditorListener(editorListener);

		doEdit(view);
		
    if (!(this instanceof PrivilegesEditor)) {
    	UserPreference.getCsModelerFrame().setCurrentNode(node);
    }
    
    // Make sure the resource is locked
		node.getResource().setLocked(true);
  }

  public N getNode() {
    return node;
  }
  
  /**
   * sets the node
   */
  public void setNode(Object data) {
    node = (N) data;
  }

	public boolean isDoRefreshOnSetModified() {
		return doRefreshOnSetModified;
	}

	public void setDoRefreshOnSetModified(boolean doRefreshOnSetModified) {
		this.doRefreshOnSetModified = doRefreshOnSetModified;
	}

  /**
   * The checks run only on a change to modified, so repeated calls cost nothing. An
   * AbortActionException leaves the modified flag unchanged.
   */
  @Override
	public void setModified(boolean modified) {
    if (modified == this.modified)
      return; // no change

		// If this is the first time the resource is modified, then refresh selected db tree node.
    if (modified && doRefreshOnSetModified) {

			if (Utility.getDbTreesPanel() != null) {
				Utility.getDbTreesPanel().refresh(node);
			}

			// if resource is locked by another user, abort now
			if (node.isLocked() && !node.isLockedByUser()) {
				throw new AbortActionException(Utility.getResourceString("lockResource.resourceLocked"));
			}

			// autolock the resource the first time the model is modified
      if (!node.isLocked() &&
          UserPreference.getAutoLock() &&
          !(this instanceof CompositeDataSourceEditor)) {

        if (!getNode().lockModify()) {
          throw new AbortActionException();
        }
      }
    }
    super.setModified(modified);
	}

  @Override
	public String getDisplayName() {
    if (node == null) {
      return getSystemName();
    }
    return node.getName();
  }

  public CsCacheView getCacheView() {
    // this method should be overridden by subclasses
    // that want to support cache properties
    return null;
  }
  
  protected abstract void doEdit(Object data);

  protected void updateViews(PropertyChangeEvent event) {
    // Views are copied first, because doUpdate may add or remove views while the loop runs.
    List safeCopy = new ArrayList(views);
    Iterator iter = safeCopy.iterator();
    while (iter.hasNext()) {
      CsView view = (CsView) iter.next();
      view.doUpdate(event);
    }
    fireEditorNameChanged();
  }

  public void updateViews() {
    updateViews(null);
  }

  /**
   * Unlocks before the base cleanup, then calls reget so the tree sees the unlocked state.
   */
  @Override
	public void doCloseCleanup() {
		NSResource resource = node.getResource();
		resource.setLocked(false);
		
		super.doCloseCleanup();
		
		// Refresh the resource (since we just unlocked it)
		resource.reget();
  }
  
  @Override
	public void dispose() {
    node.removePropertyChangeListener(nodeListener);
    EditorManager.getEditorManager().removeEditorListener(editorListener);
    
    // Open result sets are closed before super.dispose. After this method node is null, so methods
    // that use node will fail.
    if (this instanceof ExecutableEditor) {
      ExecutableEditor ee = (ExecutableEditor) this;
      ee.closeDataSet();
    }
    super.dispose();
    node = null;
  }
	
	public void showEmbeddedLineageView() {
		if (dataLineageView == null || dataLineageView.isDisposed()) {
			dataLineageView = new DataLineageView();
			dataLineageView.setEditable(isEditable());
			addBottomView(dataLineageView);
		}
		dataLineageView.edit(node, this);
		selectBottomView(dataLineageView);
	}
  
  public JEditTextArea getEditTextArea() {
    return null;
  }

  protected class NodePropertyListener implements PropertyChangeListener {

    public void propertyChange(PropertyChangeEvent event) {
      String property = event.getPropertyName();
			// A removed resource closes this editor; "wresource" and "resourceUpdated" both
			// refresh all views.
			if (property.equals("resourceRemoved")) {
				logger.info("Resource deleted, automatically closing editor");
        EditorManager.getEditorManager().closeEditor(NamespaceEditor.this);
			}
			else if (property.equals("wresource")) {
				updateViews(event);
			}
			else if (property.equals("resourceUpdated")) {
				updateViews(event);
			}
    }

  }

  protected class MyEditorListener implements EditorListener {
    public void editorActivated(EditorEvent event) {
    }

    public void editorOpened(EditorEvent event) {
    }

    public void editorDeactivated(EditorEvent event) {
    }

    public void editorClosed(EditorEvent event) {
      if (event.getEditor() == NamespaceEditor.this) {
      	doCloseCleanup();
      }
    }
  }

  public void abortSave() {
	  // default implementation does nothing
  }

	/**
	 * Unlocked around the save so setModified(false) is not refused by the lock check, then locked
	 * again for further editing.
	 */
	@Override
	public void webAPISave() {
    // Need to make sure we bypass the setModified() check that isLocked is not out of date.
    // This "temporarily unlocks" so the modified can get set back to false.
		node.getResource().setLocked(false);
    
    super.webAPISave();
    
		Utility.getDbTreesPanel().reget();

		setModified(false);
    setEditable(true);

    // Make sure the resource is locked so it can be edited
    node.getResource().setLocked(true);
	}

	@Override
	protected void doSave() throws Exception {
		node.getResource().save();
	}

  public boolean maySaveAs() {
		// All SaveAsAble editors will have an NSSaveAsAble resource
		if (!(this instanceof SaveAsAbleEditor)) {
			return false;
		}
		
		NSResource resource = getNode().getResource();
		
		if (resource instanceof NSSaveAsAble) {
			NSSaveAsAble saveAsAble = (NSSaveAsAble) resource;
      return saveAsAble.maySaveAs();
		}
		return false;
	}

  protected String getEditorName() {
	  return null;
  }

	public void refreshSession() {
	}

  /**
   * Save-as returns silently if the dialog is cancelled, the folder is locked by another user, the
   * folder belongs to a SOA project, or the name is empty.
   */
  public void saveAs() {
    // stop any active editing (in a table, etc), so that the
    // save gets the most up-to-date model
    stopEditing();
    
    // Get the node before the save-as, since the node will be moved,
    // but we want to know where it started.
    NamespaceNode parentNode = (NamespaceNode) node.getParent();
    TreePath parentPath = null;
    
    // Define where the dialog box should show up.
    if (parentNode != null) {
      parentPath = parentNode.getPathToRoot();
    }

    // Find out what kind of editor we're in (table, view, or model)
    String sTitle = (getEditorName() == null) ? 
        Utility.getResourceString("dbTreesPanel.viewName") :
        Utility.getMessage("dbTreesPanel.newName", getEditorName());
    
    // Display dialog asking for the name.
    FolderSelectionDialog dlg = new FolderSelectionDialog(parentPath,
        Utility.getResourceString("dbTreesPanel.saveAs_"),
        20, sTitle, true, true, new SaveAsDiscoveryFilter(),
				new SaveAsChecker(node.getResource()));

    // Select the node corresponding to the parent resource
    NSContainer parent = node.getResource().getParent();
    dlg.selectNode(parent.getPathname());
    
    // Pop it up
    dlg.pack();
    Utility.centerOverApplication(dlg);
    dlg.setVisible(true);

    // No folder means the dialog was cancelled
    WResource wSaveAsFolderRes = dlg.getFolderRes();
    if (wSaveAsFolderRes == null) {
      return;
    }

		if (Utility.isLocked(wSaveAsFolderRes) && !Utility.isLockedByUser(wSaveAsFolderRes)) {
			return;  // resource is locked by another user: cannot save into locked folders
		}

    // If the target is part of a SOA project, then do not allow the operation.
    if (Utility.belongToSOAProject(wSaveAsFolderRes)) {
      return;
    }
    
    final String saveAsName = dlg.getInputName();
    
    // If no name was given, then abort the save as.
    if (saveAsName == null || saveAsName.length() <= 0) {
      return;
    }
	    
    try {
			// Get the target folder for this save-as operation.
			NSSession session = NSSession.getCurrentSession();
      final NSContainer saveAsFolder = (NSContainer) session
        .getResource(wSaveAsFolderRes);

			// Make the new resource name unique within the target folder
			String pastedName = NSHelper.getUniqueChildName(saveAsFolder,
					saveAsName, null, node.getResource().getType());
      
      // Make the copy operation
			final NSSaveAsAble saveAsAble = (NSSaveAsAble) node.getResource();
			final NSResource savedResource =
					saveAsAble.saveAs(saveAsFolder, pastedName);

      // Later on the event thread, close this editor and open the saved copy
      Editor thisEditor = this;
      // Switching editors is deferred to the event thread, after this call has returned. If the
      // new node is not found, this editor stays open and only a log line is written.
      SwingUtilities.invokeLater(new Runnable() {
        public void run() {
					try {
						// Now that we have saved the resource, find its corresponding
						// node
						NamespaceNode root = Utility.getDbTreesPanel().getServerRoot();
						Path path = new Path(savedResource.getPathname());
		        NamespaceNode saveAsNode = root.findNodeWithRediscovery(
		            path, savedResource.getType());

		        if (saveAsNode != null) {
		          // Now highlight the newly copied node 
		          saveAsNode.expandParent();
		          saveAsNode.select();
		          EditorManager.getEditorManager().closeEditor(thisEditor);
		          EditorManager.getEditorManager().edit(saveAsNode);
		        } else {
		          logger.info("Warning: after Save As operation, could not find new node at " + path.toString());
		        }
					}
					catch(Exception ex) {
						Utility.handleException(ex);
					}
        }
		  });
    } catch(Exception ex) {
    	Utility.handleException(ex);
    }
  }

  /**
   * Filters the folder tree shown in the save-as dialog: container and static nodes are kept; view
   * nodes, the SOA projects root and non-container resources are hidden.
   */
  protected static class SaveAsDiscoveryFilter implements DiscoveryFilter {

    public boolean shouldCreateChildNode(Object childObject)	{
			// Don't allow the user to save into the SOA Projects root folder.
			if (childObject instanceof NSCompositeServicesRoot) {
        return false;
			}

      if (childObject instanceof Class) {
        Class type = (Class) childObject;
        if (ContainerNode.class.isAssignableFrom(type)) {
          if (ViewNode.class.isAssignableFrom(type)) {
            return false;

          } else {
            return true;
          }

        } else if (StaticNode.class.isAssignableFrom(type)) {
          return true;

        } else {
          return false;
        }

      } else if (childObject instanceof NSView) {
        return false;

      } else if (childObject instanceof NSPhysicalDataSource) {
        return false;

      } else if (childObject instanceof NSTrigger) {
        return false;

      } else if (childObject instanceof NSDefinitionSet) {
        return false;

      } else if (childObject instanceof NSContainer) {
        return true;

      } else {
        return false;
			}
    }
  }

  /**
   * Accepts only non-view containers that can hold the source resource's class.
   */
  protected static class SaveAsChecker
			implements FolderSelectionDialog.ValidityChecker {

		NSResource sourceResource = null;

		public SaveAsChecker(NSResource sourceResource) {
			this.sourceResource = sourceResource;
    }

    public boolean isValidChoice(CsNode node) {
        
      if (!(node instanceof NamespaceNode)) {
				return false;
			}
      
			NamespaceNode nsNode = (NamespaceNode) node;
      NSResource resource = nsNode.getResource();
    
      // Only namespace containers are acceptable choices
      if (!(resource instanceof NSContainer)) {
				return false;
			}
      
      // Views cannot be destination folders
      if (resource instanceof NSView) {
				return false;
			}
    
      NSContainer container = (NSContainer) resource;
      
      // Check that the container can contain the source resource type
			return container.mayParentResourceType(sourceResource.getClass());
    }
	}
}
