/*
 * Swing panel that lists the tables and procedures attached to a cache policy and lets the user
 * add them through a resource-picker dialog or by drag and drop, and remove them. loadData fills
 * the list from the policy on the server; edits change only the local list model and mark the
 * owning editor modified, and saveResources later sends every listed resource id back to the
 * policy. selectedNodes is shared by the dialog's tree listener, its OK handler and the drop
 * handler, and is cleared before each use. The remove button follows both the list selection and
 * whether the policy is editable.
 */
package com.telrator.ui.modeler.view.cscache;

import com.telrator.cdms.webapi.WResource;
import com.telrator.cdms.webapi.WTable;
import com.telrator.ui.common.Application;
import com.telrator.ui.common.draganddrop.IDropTarget;
import com.telrator.ui.common.draganddrop.IDropTargetJavaComponent;
import com.telrator.ui.common.draganddrop.IDropTargetListener;
import com.telrator.ui.common.draganddrop.MDropTarget;
import com.telrator.ui.common.editor.Editor;
import com.telrator.ui.common.node.DiscoveryFilter;
import com.telrator.ui.common.selection.MultipleSelection;
import com.telrator.ui.common.utility.GBLayout;
import com.telrator.ui.modeler.editor.cachepolicy.CachePolicyNode;
import com.telrator.ui.modeler.ns.NSCatalog;
import com.telrator.ui.modeler.ns.NSContainer;
import com.telrator.ui.modeler.ns.NSDesktop;
import com.telrator.ui.modeler.ns.NSDomain;
import com.telrator.ui.modeler.ns.NSFolder;
import com.telrator.ui.modeler.ns.NSInsertionRuleRoot;
import com.telrator.ui.modeler.ns.NSPolicy;
import com.telrator.ui.modeler.ns.NSPolicyFolder;
import com.telrator.ui.modeler.ns.NSProcedure;
import com.telrator.ui.modeler.ns.NSSchema;
import com.telrator.ui.modeler.ns.NSServerRoot;
import com.telrator.ui.modeler.ns.NSTable;
import com.telrator.ui.modeler.tree.DbTreeCommon;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.tree.SelectResourcesDialog;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagLayout;
import java.awt.Point;
import java.awt.datatransfer.DataFlavor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;

public class ResourcesEditPanel extends JPanel implements IDropTarget, IDropTargetListener, IDropTargetJavaComponent
{

	private CachePolicyNode	cNode;
	private NSPolicy 			nsPolicy;
	private Editor				parentEditor;
	/**
	 * Backing model of the resource list; it holds WResource objects and is the only copy of the
	 * user's edits until saveResources runs.
	 */
	private DefaultListModel	resourcesModel	= new DefaultListModel();
	private JList				resourcesList;
	private JButton				addResource		= new JButton();
	private JButton				removeResource	= new JButton();
	/**
	 * Tree nodes picked in the add dialog or dropped onto the panel; emptied each time the dialog
	 * opens or a single node is dropped.
	 */
	protected List<NamespaceNode> selectedNodes = new ArrayList();
	/**
	 * Registers this panel as both the drop target component and its listener, so drops arrive
	 * through accept.
	 */
	private MDropTarget dropTarget = new MDropTarget(this, this);

	/**
	 * Keeps the remove button in step with the selection: enabled only when a resource is selected
	 * and the policy can be edited.
	 */
	private ListSelectionListener mainListSelectionListener = new ListSelectionListener()
	{
		public void valueChanged(ListSelectionEvent e)
		{
			if(resourcesList.getSelectedValue() instanceof WResource && nsPolicy.isEditable())
				removeResource.setEnabled(true);
			else
				removeResource.setEnabled(false);
		}
	};

	public ResourcesEditPanel(CachePolicyNode node, Editor ed)
	{
		cNode = node;
		parentEditor = ed;
		// The policy must be read before setLayout, because setLayout calls loadData, which
		// fetches the resources from it.
		nsPolicy = cNode.getNSPolicy();
		setLayout();
	}


	public int getResourceCount() {
		return resourcesModel.getSize();
	}
	
	/**
	 * Reloads the list from the server while trying to keep the previously selected resource
	 * selected.
	 */
	public void loadData()
	{
		WResource curResource = null;
		// The index checks skip a selection that lies beyond the current model size.
		if(resourcesList != null && resourcesList.getSelectedIndex() != -1 &&
				resourcesList.getSelectedIndex() < resourcesList.getModel().getSize()) {
			curResource = (WResource)resourcesList.getSelectedValue();
		}
		try {
			// The selection listener is detached while the model is cleared and refilled, so the
			// intermediate selection changes do not toggle the remove button; the button state is
			// then set once explicitly before the listener is reattached.
			resourcesList.getSelectionModel().removeListSelectionListener(mainListSelectionListener);
			resourcesModel.removeAllElements();
			WResource[] resources = nsPolicy.getWPolicy().fetchResourcesInCachePolicy();

			for (int i=0; i<resources.length; i++) {
				resourcesModel.addElement(resources[i]);
			}

			if (resourcesModel.size()>0 && curResource != null && resourcesModel.size() > 0) {
				// setSelectedValue matches by equals, so the old selection is restored only if a
				// freshly fetched resource equals the previously selected object.
				resourcesList.setSelectedValue(curResource, true);
			}
			
			
			removeResource.setEnabled((resourcesList.getSelectedValue() != null ) && nsPolicy.isEditable());
			resourcesList.getSelectionModel().addListSelectionListener(mainListSelectionListener);
		} catch(Exception ex)
		{
			Utility.handleException(ex);
		}
	}

	/**
	 * Builds the UI and then loads the data; loadData uses resourcesList, which getPolicyPanel
	 * creates, so this order is required.
	 */
	private void setLayout()
	{
		JPanel lPanel = new JPanel();
		lPanel.setLayout(new GridBagLayout());

		setLayout(new BorderLayout());

		add(getPolicyPanel(), BorderLayout.CENTER);
		loadData();
	}
	
	private JPanel getPolicyPanel()
	{
		JPanel indexPanel = new JPanel();
		indexPanel.setLayout(new BorderLayout());
		JPanel butPanel = new JPanel();
		butPanel.setLayout(new GBLayout());
		addResource.setIcon(IconUtil.getIcon("common/action/add.png")); //$NON-NLS-1$
		removeResource.setIcon(IconUtil.getIcon("common/action/remove.png")); //$NON-NLS-1$
		addResource.setToolTipText(Utility.getResourceString("indexEditPanel.add")); //$NON-NLS-1$
		removeResource.setToolTipText(Utility.getResourceString("indexEditPanel.remove")); //$NON-NLS-1$
		butPanel.add(addResource,  "x=0,y=0,insets=5,il=10,ir=0"); //$NON-NLS-1$
		butPanel.add(removeResource,  "x=1,y=0,insets=5,ir=10"); //$NON-NLS-1$
		addResource.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				// A new dialog is built on every click, filtered by AddResourcesDiscoveryFilter so
				// that only containers, schemas, catalogs, tables and procedures appear in its
				// tree.
				final SelectResourcesDialog dlg = new SelectResourcesDialog(UserPreference.getCsModelerFrame(),
						                                                     Utility.getResourceString("cachePolicyResourcesView.selectTitle"),
						                                                     Utility.getResourceString("cachePolicyResourcesView.selectDesc"), new AddResourcesDiscoveryFilter());
				
				dlg.addCancelActionListener(new ActionListener()
				{
					public void actionPerformed(ActionEvent e)
					{
						dlg.setVisible(false);
						dlg.dispose();
					}
				});

				dlg.addOkActionListener(new ActionListener()
				{
					public void actionPerformed(ActionEvent e)
					{
						dlg.setVisible(false);
						dlg.dispose();
						// selectedNodes is read after the dialog closes, so it holds whatever the
						// tree listener gathered, possibly including containers, which are skipped.
						List<NamespaceNode> resourceNodes = new ArrayList<NamespaceNode>();
						for(NamespaceNode node : selectedNodes) {
							if (!isContainer(node.getResource()))
								resourceNodes.add(node);
						}
						addResourcesToList(resourceNodes);
					}
				});

				dlg.addTreeSelectionListener(new TreeSelectionListener()
				{
					// Tracks the tree selection incrementally: paths reported as added are
					// appended to selectedNodes and paths reported as removed are taken out,
					// instead of rereading the whole selection each time.
					public void valueChanged(TreeSelectionEvent e) {

						// Get all selected objects from the tree.
						TreePath tPaths[] = e.getPaths();

						boolean hasValidSelection = false;

						if(tPaths != null) {

							for(TreePath path : tPaths) {

								if(path.getLastPathComponent() instanceof NamespaceNode) {

									NamespaceNode node = (NamespaceNode)path.getLastPathComponent();

									if (e.isAddedPath(path)){
										selectedNodes.add(node);
									}
									else{
										selectedNodes.remove(node);
									}
								}
							}

							// Check the list of valid selections and enable/disable the 'OK' button.
							for(NamespaceNode node : selectedNodes)
							{
								// Example: a folder plus a table enables OK, because the table is
								// not a container, while a folder alone leaves it disabled.
								if (!isContainer(node.getResource())) {
									hasValidSelection=true;
									break;
								}
							}
							dlg.enableOkButton(hasValidSelection);
						}
					}
				});

				//reset selected nodes every time the dialog is re-opened
				selectedNodes.clear();
				Utility.centerOverApplication(dlg);
				dlg.setVisible(true);
			}
		});

		removeResource.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				// Indices are removed from highest to lowest so earlier removals do not shift
				// positions still to be removed; e.g. removing indices 1 and 3 deletes 3 first,
				// then 1.
				int[] ind = resourcesList.getSelectedIndices();
				for (int ii=ind.length-1;ii>=0;ii--) {
					resourcesModel.remove(ind[ii]);
					setModify();
				}

				// After removal the item that moved into the first removed slot is selected, but
				// only when that slot was not index 0; e.g. removing index 2 from five items
				// selects the former fourth item, now at index 2.
				if (resourcesModel.size() > 0)
				{
					if (ind.length > 0)
					{
						if(ind[0] > 0) {
							int atind = ind[0];
							resourcesList.setSelectedIndex(atind);
							removeResource.setEnabled(nsPolicy.isEditable());
						}
					}
				} else {
					// An empty list leaves nothing to remove.
					removeResource.setEnabled(false);
				}
			}
		});

		resourcesList = new JList(resourcesModel);
		resourcesList.setName("component.indexlist.container"); //$NON-NLS-1$
		// Multiple-interval selection lets one press of the remove button delete several
		// resources.
		resourcesList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		resourcesList.addMouseListener(new MouseListener()
		{
			public void mouseClicked(MouseEvent e)
			{
				// A double-click on a resource passes its path to Utility.openResource, with 2 for
				// a table and 3 for any other resource.
				if( e.getClickCount() == 2 )
				{
					if(resourcesList.getSelectedValue() instanceof WResource) {
						String path = ((WResource)resourcesList.getSelectedValue()).getPathname();
						if(resourcesList.getSelectedValue() instanceof WTable)
							Utility.openResource(path, (short) 2, true );
						else
							Utility.openResource(path, (short) 3, true );
					}
				}
			}
			public void mousePressed(MouseEvent e)
			{
			}
			public void mouseReleased(MouseEvent e)
			{
			}
			public void mouseEntered(MouseEvent e)
			{
			}
			public void mouseExited(MouseEvent e)
			{
			}
		});
		JScrollPane indexScroll = new JScrollPane(resourcesList);
		indexPanel.add(indexScroll, BorderLayout.CENTER);
		indexPanel.add(butPanel, BorderLayout.SOUTH);
		indexPanel.setBorder(new TitledBorder(Utility.getResourceString("cachePolicyResourcesView.heading"))); //$NON-NLS-1$
		return indexPanel;
	}

	@SuppressWarnings("unchecked")
	private void addResourcesToList(List<NamespaceNode> nodeList){

		Set resourcesSet = new HashSet();

		for(int jj=0;jj<resourcesModel.size();jj++)
		{
			resourcesSet.add(((WResource)resourcesModel.get(jj)).getPathname());
		}

		if (nodeList != null && nodeList.size() > 0) {
			for(int ii = 0; ii < nodeList.size(); ii++) {

				WResource newResource = nodeList.get(ii).getResource().getWResource();

				//Do not add duplicate resources.
				if(!resourcesSet.contains(newResource.getPathname())) {
					this.resourcesModel.addElement(newResource);
				}
			}

			// The editor is marked modified whenever a non-empty node list is passed, even if
			// every resource was already present.
			setModify();
		}
	}

	/**
	 * Decides which children the dialog tree shows: navigable containers plus schemas, catalogs,
	 * tables and procedures, with everything else hidden.
	 */
	public class AddResourcesDiscoveryFilter implements DiscoveryFilter{
		public boolean shouldCreateChildNode(final Object childObject){

			if(isContainer(childObject))		//for navigation purpose.
				return true;
			if((childObject instanceof NSSchema) || (childObject instanceof NSCatalog))
				return true;
			if((childObject instanceof NSTable) || (childObject instanceof NSProcedure))
				return true;

			return false;
		}
	}
	
	// Checks if an object is a container.
    public boolean isContainer(Object obj)
    {
    	// Only NSContainer instances can qualify; policy folders and folders named lib or security
    	// are excluded, and of the rest only insertion-rule roots, desktops, folders, server roots
    	// and domains return true, while any other NSContainer subtype returns false.
    	if(!(obj instanceof NSContainer))
    		return false;
    	if(obj instanceof NSPolicyFolder)
    		return false;
    	if(obj instanceof NSFolder) { // the lib and security folders are not shown
    		NSFolder folder = (NSFolder)obj;
    		if (folder.getName().equals("lib") || folder.getName().equals("security"))
    			return false;
    	}
    	if (obj instanceof NSInsertionRuleRoot ||
    			obj instanceof NSDesktop ||
    			obj instanceof NSFolder ||
    			obj instanceof NSServerRoot ||
    			obj instanceof NSDomain)
    		return true;
    	return false;
    }

	public void setModify()
	{
		// Without a parent editor the change lives only in the list model.
		if(parentEditor != null)
			parentEditor.setModified(true);
	}

	/**
	 * Reloading from the server discards any unsaved additions or removals in the list.
	 */
	public void doUpdate()
	{
		loadData();
	}

	public void stopEditing()
	{
	}

	public void saveResources()
	{
		// Sends the ids of all listed resources, in list order, in a single call; an empty list
		// sends an empty array.
		int[] resourceId = new int[resourcesModel.size()];
		for(int ii = 0; ii < resourcesModel.size(); ii++)
		{
			resourceId[ii] = ((WResource)resourcesModel.get(ii)).getId();
		}
		try
		{
			nsPolicy.getWPolicy().resource_addResourcesToCachePolicy(resourceId);
		}
		catch(Exception ex)
		{
			Utility.handleException(ex);
		}
	}

	/**
	 * Returns the Component for this JavaComponentTransferable
	 */
	public Component getJavaComponent()
	{
		return this;
	}

	/**
	 * Return the data flavor to use for this component
	 */
	public DataFlavor getDataFlavor()
	{
		return DbTreeCommon.SOURCE_ELEMENT_FLAVOR;
	}

	/**
	 * Return true if component can be dropped at this point
	 * Otherwise return false
	 */
	public boolean okToDrop(Component component, Point point)
	{
		// Every position is accepted; accept then ignores dropped objects that are neither a
		// multiple selection nor a namespace node.
		return true;
	}

	/**
	 * Accept whatever was dropped here
	 */
	public void accept(Component component, Point point, Object dObject)
	{

		try{

			// The busy state is cleared in the finally block, so a failing add cannot leave the
			// application marked busy.
			Application.getApplication().makeBusy(true);

			if (dObject instanceof MultipleSelection){
				MultipleSelection ms = (MultipleSelection) dObject;
				// The selections are passed unchanged, without the container check that the
				// dialog's OK handler applies.
				addResourcesToList(ms.getSelections());

			}else if(dObject instanceof NamespaceNode) {

				NamespaceNode node = (NamespaceNode)dObject;
				// A single dropped node reuses selectedNodes, replacing whatever a previous dialog
				// left in it.
				selectedNodes.clear();
				selectedNodes.add(node);
				addResourcesToList(selectedNodes);
			}

		}finally{
			Application.getApplication().makeBusy(false);
		}
	}
	
}
