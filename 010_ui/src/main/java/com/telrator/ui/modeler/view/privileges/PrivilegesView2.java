/*
 * Shows and edits the access privileges that the users and groups of each domain hold on one
 * resource, in two tree tables: one for the current user alone and one for everyone, filtered.
 * initDomainGroupsUsers loads the resource's privileges and the domain list from the server into
 * baseRootNode. filterMyBuild then copies the current user's domain and user into myRootNode, and
 * filterBuild copies a filtered view into rootNode. changingNode keeps the two copies of the
 * current user in step while cells are edited. webAPISave gathers the changed privileges, sends
 * them to the server, reloads baseRootNode and refreshes both trees through origTree; edit must be
 * called before initializeGUI, since every build step reads adminNode.
 */
package com.telrator.ui.modeler.view.privileges;

import com.telrator.client.CaAbstractSessionTask;
import com.telrator.client.CaSession;
import com.telrator.client.CaSessionPool;
import com.telrator.client.data.admin.resource.CaPathTypeOrColumnPair;
import com.telrator.client.data.admin.resource.CaPrivilege;
import com.telrator.client.data.admin.resource.CaPrivilegeEntry;
import com.telrator.client.data.admin.resource.CaUpdatePrivilegesMode;
import com.telrator.client.data.admin.resource.CaUserNameType;
import com.telrator.client.data.admin.user.CaDomain;
import com.telrator.client.data.util.common.CaDetailLevel;
import com.telrator.client.internal.CaJavaXmlCoder;
import com.telrator.client.request.admin.resource.CaGetResourcePrivilegesResponse;
import com.telrator.client.request.admin.user.CaGetDomainsResponse;
import com.telrator.common.logging.Logger;
import com.telrator.common.repository.MetadataConstants;
import com.telrator.ui.common.action.AbortActionException;
import com.telrator.ui.common.component.CsScrollPane;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.common.editor.Editor;
import com.telrator.ui.common.node.CsNodeTreeCellRenderer;
import com.telrator.ui.common.node.DefaultHighlightTableCellRenderer;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.common.treetable2.CsTreeTable;
import com.telrator.ui.common.utility.GBLayout;
import com.telrator.ui.modeler.ns.NSContainer;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.ns.NSSession;
import com.telrator.ui.modeler.ns.NSTable;
import com.telrator.ui.modeler.ns.NSView;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.LnFColor;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.EventObject;
import java.util.List;

import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.DefaultCellEditor;
import javax.swing.Icon;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.TableColumn;

/**
 * Editor view whose state lives in three parallel node trees: baseRootNode as loaded, rootNode as
 * filtered for the lower table, and myRootNode for the upper table. The trees are built in
 * initializeGUI, rebuilt by rebuildTree when the filter changes, and refreshed by updateTree after
 * a save.
 */
public class PrivilegesView2 extends CsView implements Editor {

	private static final Logger logger = Logger.getLogger(PrivilegesView2.class);

	// widgets
	JTextField        filterTextField                 = new JTextField();
	/**
	 * The three filter radios share one ButtonGroup made in getMainPanel, and each one triggers
	 * rebuildTree; filterBuild reads which of them is selected.
	 */
	JRadioButton      showAllRadio                    = new JRadioButton(Utility.getResourceString("privilegesView.showAll"));
	JRadioButton      hideUsersWOExplicitRadio        = new JRadioButton(Utility.getResourceString("privilegesView.hideUsersWOExplicit"));
	JRadioButton      hideUserGroupWOExplicitRadio    = new JRadioButton(Utility.getResourceString("privilegesView.hideUserAndGroupWO"));
	/**
	 * The three recursion checkboxes are passed as the recursion flags of updateResourcePrivileges
	 * in webAPISave, and ticking any of them enables the two apply-mode radios.
	 */
	JCheckBox         recurseCheck                    = new JCheckBox(Utility.getResourceString("privilegesView.performRecursion"));
	JCheckBox         recurseDependenciesCheck        = new JCheckBox(Utility.getResourceString("privilegesView.performRecursionDependencies"));
	JCheckBox         recurseDependentsCheck          = new JCheckBox(Utility.getResourceString("privilegesView.performRecursionDependents"));
	/**
	 * onlyApplyRadio and lookLikeRadio form one ButtonGroup; when lookLikeRadio is selected,
	 * collectModified sends every privilege node, not only the modified ones, and its state is
	 * passed to the editor as the apply state.
	 */
	JRadioButton      onlyApplyRadio                  = new JRadioButton(Utility.getResourceString("privilegesView.onlyApplyModification"));
	JRadioButton      lookLikeRadio                   = new JRadioButton(Utility.getResourceString("privilegesView.lookLike"));
	/**
	 * Shows totalCount, the number of privilege rows that the last filterBuild added to the lower
	 * tree.
	 */
	JLabel            matchLabel                      = new JLabel();

	// data
	NamespaceNode     adminNode;

	// tables data providers
	PrivilegesTreeNode baseRootNode       = new PrivilegesTreeNode("root", null, null);
	/**
	 * Replaced in getMainPanel by a copy of baseRootNode's root and refilled by rebuildTree; the
	 * lower table's model points at it.
	 */
	PrivilegesTreeNode rootNode           = new PrivilegesTreeNode("root", null, null);
	/**
	 * Holds only the current user's domain node and, below it, that user's node, as built by
	 * filterMyBuild; getMyNode relies on this two-level shape.
	 */
	PrivilegesTreeNode myRootNode         = new PrivilegesTreeNode("root", null, null);
	CsTreeTable        treeTable          = new CsTreeTable();
	CsTreeTable        myTreeTable        = new CsTreeTable();
	PrivilegesTreeTableModel treeTableModel;
	PrivilegesTreeTableModel myTreeTableModel;

	// master data lists !!
	PrivilegesTreeNode groupsNode               = new PrivilegesTreeNode(Utility.getResourceString("privilegesView.groups"), null, null);
	/**
	 * groupsNode and usersNode are replaced for each domain in initDomainGroupsUsers, so after
	 * loading they refer to the headers of the last domain.
	 */
	PrivilegesTreeNode usersNode                = new PrivilegesTreeNode(Utility.getResourceString("privilegesView.users"), null, null);

	// incoming data
	List<CaPrivilegeEntry>  caPrivilegeEntryList = null;
	/**
	 * Privileges of the single entry returned for this resource; stays null when the response
	 * holds no entry or more than one.
	 */
	List<CaPrivilege>       privilegeList      = null;
	/**
	 * Created in initializeGUI and restarted by every edit of the filter field, so it fires after
	 * a pause in typing.
	 */
	Timer             timer;

	// internals
	int				  totalCount              = 0;
	/**
	 * Trimmed filter text; when it is empty, filterBuild applies only the radio rules and no name
	 * match.
	 */
	String            filterText              = "";
	PrivilegesEditor     pEditor                 = null;
	/**
	 * JTree wrapped around baseRootNode; renewPrivs uses its selection model to look up nodes by
	 * tree path after a reload.
	 */
	JTree             origTree;
	PrivilegesTreeNode     myDomainNode;
	PrivilegesTreeNode     myUserNode;
	/**
	 * Node in rootNode that stands for the current user, found by filterBuild; changingNode
	 * compares nodes with it by identity.
	 */
	PrivilegesTreeNode     mainUserNode;


	/**
	 * Delay in milliseconds between the last keystroke in the filter field and the rebuild.
	 */
	protected static int          WAIT_TIME = 300;

	/**
	 * Keeps the editor, which receives the modified state and the apply state from this view.
	 */
	public PrivilegesView2(PrivilegesEditor editor) {
		super(Utility.getResourceBundle(), "privilegesView.privileges");	//$NON-NLS-1$
		pEditor = editor;
	}

	/**
	 * Moves dataPropertyChangeListener from the previous node to the new one, so only the current
	 * node notifies this view; data must be a NamespaceNode or the cast throws.
	 */
	@Override
	public void edit(Object data, Object view) {
		if(this.adminNode != null)
			this.adminNode.removePropertyChangeListener(this.dataPropertyChangeListener);

		this.adminNode = (NamespaceNode) data;

		this.adminNode.addPropertyChangeListener(this.dataPropertyChangeListener);
	}

	/**
	 * Detaches the listener from the node before dropping it, so the node no longer calls into a
	 * disposed view.
	 */
	@Override
	public void dispose() {
		if(this.adminNode != null)
			this.adminNode.removePropertyChangeListener(this.dataPropertyChangeListener);
		this.dataPropertyChangeListener = null;
		super.dispose();
	}

	/**
	 * Calls reset on every node below both the loaded root and the filtered root, then repaints.
	 * setModified(false) clears only this view's flag, because setModified passes only true on to
	 * the editor.
	 */
	public void reset() {
		resetNode(baseRootNode);
		resetNode(rootNode);
		treeTable.updateUI();
		treeTable.setShowGrid(true);

		setModified(false);
	}

	/**
	 * Depth-first walk over the children; the node passed in is not reset itself.
	 */
	private void resetNode(PrivilegesTreeNode privNode) {
		for(int ii=0;ii<privNode.getChildCount();ii++) {
			PrivilegesTreeNode node = (PrivilegesTreeNode)privNode.getChildAt(ii);
			node.reset();
			if(node.getChildCount()>0)
				resetNode(node);
		}
	}

	/**
	 * The order of steps matters: data first, then the widgets built from it, then the listeners,
	 * and read-only disabling last, after every control exists.
	 */
	public void initializeGUI() {
		// Fills baseRootNode from the server; setLayout copies from it into both tables, so this
		// must run first.
		initDomainGroupsUsers();

		setLayout();

		expandAll(rootNode);
		expandAllMy(myRootNode);
		/**
		 * create a timer to delay filter text for 300 milliseconds
		 * each time a new character is typed, stop the timer and restart it
		 */
		timer = new Timer(WAIT_TIME, new ActionListener() {
			// A Swing Timer repeats by default, so stopping it here gives one rebuild per pause.
			// For example, three characters typed less than 300 ms apart restart the timer three
			// times, and the tree is rebuilt once, 300 ms after the last one.
			public void actionPerformed(ActionEvent evt) {
				timer.stop();
				filterText = filterTextField.getText().trim();
				rebuildTree();
			}
		});

		// Every insert, removal or attribute change restarts the delay, so the rebuild waits until
		// typing pauses.
		filterTextField.getDocument().addDocumentListener(new DocumentListener() {
		   public void insertUpdate(DocumentEvent e) { timer.stop(); timer.start(); }
		   public void removeUpdate(DocumentEvent e) { timer.stop(); timer.start(); }
		   public void changedUpdate(DocumentEvent e) { timer.stop(); timer.start(); }
		});

		// A change of filter radio rebuilds at once, without the typing delay.
		hideUsersWOExplicitRadio.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				rebuildTree();
			}
		});

		showAllRadio.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				rebuildTree();
			}
		});

		hideUserGroupWOExplicitRadio.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				rebuildTree();
			}
		});

		/**
		 * disable editing if the resource type has read-only privileges or is a cbs policy file
		 */

		if(MetadataConstants.RegisteredResourceType.hasReadOnlyPrivileges(adminNode.getResource().getWResource().getTypeName(), adminNode.getResource().getWResource().getSubTypeName())
				|| adminNode.getResource().getPathname().contains("/policy/cbs")) {	//$NON-NLS-1$
			setReadOnly();
		}
	}

	/**
	 * Disables both tables and the three recursion checkboxes; the filter field and the filter
	 * radios stay usable.
	 */
	private void setReadOnly() {
		myTreeTable.setEnabled(false);
		treeTable.setEnabled(false);
		recurseCheck.setEnabled(false);
		recurseDependenciesCheck.setEnabled(false);
		recurseDependentsCheck.setEnabled(false);
	}

	/**
	 * Rebuilds the lower tree from baseRootNode with the current filter text and radio, then
	 * updates the count label, sets the model root and expands both trees. totalCount is zeroed
	 * first because filterBuild only ever adds to it.
	 */
	private void rebuildTree() {
		rootNode.removeAllChildren();
		totalCount = 0;
		filterBuild(baseRootNode, rootNode);
		// The tree paths of both roots are stored again after their children have changed.
		baseRootNode.setTreePath(baseRootNode.getPathToRoot());
		rootNode.setTreePath(rootNode.getPathToRoot());
		matchLabel.setText(Utility.getMessage("privilegesView.matchingEntries", Integer.toString(totalCount)));	//$NON-NLS-1$
		treeTableModel.setRoot(rootNode);
		treeTable.updateTree();
		updateUI();
		expandAll(rootNode);
		expandAllMy(myRootNode);
	}

	public void cancelEditing() {
	}

	public void doStopEditing() {
	}

	@Override
	public void doUpdate(PropertyChangeEvent event) {
		//empty
	}

	/**
	 * Puts the read-only resource name, owner domain and owner name plus the current-user table in
	 * the north, everyone's table in the center, and the recursion options in the south.
	 * getMyPanel runs before getMainPanel because filterMyBuild sets myUserNode, which filterBuild
	 * needs in order to find mainUserNode.
	 */
	private void setLayout() {
		setLayout(new BorderLayout());

		JPanel resourceNameOwnerPanel = new JPanel();
		resourceNameOwnerPanel.setLayout(new GBLayout());
		resourceNameOwnerPanel.setBorder(new TitledBorder(Utility
				.getResourceString("propertiesView.titleResource")));	//$NON-NLS-1$

		JLabel label = new JLabel(Utility
				.getResourceString("propertiesView.resourceName"), //$NON-NLS-1$
				SwingConstants.LEFT);
		resourceNameOwnerPanel.add(label, "x=0,y=0,fill=both"); //$NON-NLS-1$
		JTextField nameTextField = new JTextField();
		nameTextField.setEditable(false);
		nameTextField.setBackground(LnFColor.readOnlyTextFieldBackgroundColor);
		nameTextField.setText(adminNode.getResource().getPathname());
		resourceNameOwnerPanel.add(nameTextField, "x=1,y=0,w=0,wx=1,fill=both"); //$NON-NLS-1$

		label = new JLabel(Utility.getResourceString("propertiesView.ownerDomain"), SwingConstants.LEFT); //$NON-NLS-1$
		resourceNameOwnerPanel.add(label, "x=0,y=1,fill=both"); //$NON-NLS-1$
		JTextField domainTextField = new JTextField();
		domainTextField.setEditable(false);
		domainTextField.setBackground(LnFColor.readOnlyTextFieldBackgroundColor);
		domainTextField.setText(adminNode.getResource().getOwnerDomain());
		resourceNameOwnerPanel.add(domainTextField, "x=1,y=1,wx=1,fill=both,ir=10"); //$NON-NLS-1$

		label = new JLabel(Utility.getResourceString("propertiesView.ownerName"), SwingConstants.LEFT); //$NON-NLS-1$
		resourceNameOwnerPanel.add(label, "x=2,y=1,fill=both"); //$NON-NLS-1$
		JTextField ownerTextField = new JTextField();
		ownerTextField.setEditable(false);
		ownerTextField.setBackground(LnFColor.readOnlyTextFieldBackgroundColor);
		ownerTextField.setText(adminNode.getResource().getOwnerName());
		resourceNameOwnerPanel.add(ownerTextField, "x=3,y=1,w=0,wx=1,fill=both"); //$NON-NLS-1$

		JPanel resourceAndPrivsPanel = new JPanel();
		resourceAndPrivsPanel.setLayout(new GBLayout());
		resourceAndPrivsPanel.add(resourceNameOwnerPanel,"x=0,y=0,wx=1,fill=both,insets=0"); //$NON-NLS-1$
		resourceAndPrivsPanel.add(getMyPanel(), "x=0,y=1,wx=1,fill=both,insets=0,it=5,ib=5"); //$NON-NLS-1$

		add(resourceAndPrivsPanel, BorderLayout.NORTH);

		JPanel realPanel = getMainPanel();
		add(realPanel, BorderLayout.CENTER);
		// Each checkbox starts cleared, and its enabling is then set from the resource, so a
		// resource that cannot be written leaves it disabled.
		recurseCheck.setSelected(false);
		recurseCheck.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				updateRadiosState();
			}
		});
		setRecursionEnabling();
		recurseDependenciesCheck.setSelected(false);
		recurseDependenciesCheck.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				updateRadiosState();
			}
		});
		setRecursionDependenciesEnabling();
		recurseDependentsCheck.setSelected(false);
		recurseDependentsCheck.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				updateRadiosState();
			}
		});
		setRecursionDependentsEnabling();

		JPanel recursivePanel = new JPanel();

		recursivePanel.setLayout(new BoxLayout(recursivePanel, BoxLayout.Y_AXIS));
		recursivePanel.add(recurseDependenciesCheck);
		recursivePanel.add(recurseDependentsCheck);
		recursivePanel.add(recurseCheck);

		ButtonGroup bg = new ButtonGroup();
		bg.add(onlyApplyRadio);
		bg.add(lookLikeRadio);
		// The apply-mode radios start disabled with onlyApplyRadio selected; updateRadiosState
		// enables them once a recursion checkbox is ticked.
		onlyApplyRadio.setEnabled(false);
		lookLikeRadio.setEnabled(false);
		onlyApplyRadio.setSelected(true);
		// Both listeners send the same value, whether lookLikeRadio is selected, so the editor's
		// apply state follows whichever radio was clicked.
		onlyApplyRadio.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				pEditor.setApplyState(lookLikeRadio.isSelected());
			}
		});
		lookLikeRadio.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				pEditor.setApplyState(lookLikeRadio.isSelected());
			}
		});
		onlyApplyRadio.setBorder(new EmptyBorder(0,20,0,0));
		lookLikeRadio.setBorder(new EmptyBorder(0,20,10,0));
		recursivePanel.add(onlyApplyRadio);
		recursivePanel.add(lookLikeRadio);

		recursivePanel.setBorder(new EmptyBorder(5,15,0,5));
		add(recursivePanel, BorderLayout.SOUTH);
	}

	/**
	 * Enables or disables the onlyApplyRadio and lookLikeRadio radios
	 * depending on whether the recurse, recurse dependencies, or recurse dependents
	 * checkboxes are checked or not.
	 */
	private void updateRadiosState() {
		boolean enabled = recurseCheck.isSelected() || recurseDependenciesCheck.isSelected() || recurseDependentsCheck.isSelected();
		onlyApplyRadio.setEnabled(enabled);
		lookLikeRadio.setEnabled(enabled);
	}

	/**
	 * A prefix test on the resource path: "/services/databases/system/x" gives true, while
	 * "/a/services/databases/system" gives false because the match is not at index 0.
	 */
	public boolean isSystemTableNode() {
		if(adminNode.getResource().getPathname().indexOf("/services/databases/system")==0) { //$NON-NLS-1$
			return true;
		}
		return false;
	}

	/**
	 * Depth-first search of the loaded tree for the current domain, then the current user, both
	 * matched by name with case ignored; copies of the two are placed into myRootNode and their
	 * paths are expanded in the upper table.
	 */
	private void filterMyBuild(PrivilegesTreeNode oNode)
	{
		for(int i=0;i<oNode.getChildCount();i++)
		{
			PrivilegesTreeNode origNode = (PrivilegesTreeNode)oNode.getChildAt(i);

			if ( origNode.getCaObj() instanceof CaDomain )
			{
				if ( origNode.getName().equalsIgnoreCase(Utility.getCurrentDomain()) )
				{
					myDomainNode = new PrivilegesTreeNode(origNode);
					myRootNode.add(myDomainNode);
					myRootNode.setTreePath(myRootNode.getPathToRoot());
					myDomainNode.setTreePath(myDomainNode.getPathToRoot());
				}
			}

			// Only USER entries can match, and only after the current domain has been found; the
			// first user with a matching name met after that point is taken.
			if ( myDomainNode != null && origNode.getPrivilegeObj() != null &&
					origNode.getPrivilegeObj().getNameType() == CaUserNameType.USER )
			{
				if ( origNode.getName().equalsIgnoreCase(Utility.getCurrentUsername()) )
				{
					// The user copy hangs directly under the domain copy, skipping the users
					// header, so myRootNode has a domain level and then a user level.
					myUserNode = new PrivilegesTreeNode(origNode);
					if ( myDomainNode != null )
					{
						myDomainNode.add(myUserNode);
						myUserNode.setTreePath(myUserNode.getPathToRoot());
						myTreeTable.expandTreePath(myRootNode.getPathToRoot());
						myTreeTable.expandTreePath(myDomainNode.getPathToRoot());
						myTreeTable.expandTreePath(myUserNode.getPathToRoot());
						// Returns from this level only; the callers keep looping but no longer
						// recurse, since both nodes are now set.
						return;
					}
				}
			}

			// Descends only while the domain or the user is still missing.
			if ((myDomainNode==null || myUserNode==null) && origNode.getChildCount()>0)
			{
				filterMyBuild(origNode);
			}
		}
	}

	/**
	 * Returns the current user's node in the upper tree, which is the first child of the first
	 * child of myRootNode as laid out by filterMyBuild, or null when that position is empty or
	 * holds another node type.
	 */
	public PrivilegesTreeNode getMyNode()
	{
		if ( myRootNode.getChildAt(0) == null ||
				myRootNode.getChildAt(0).getChildAt(0) == null ||
				!(myRootNode.getChildAt(0).getChildAt(0) instanceof PrivilegesTreeNode) )
		{
			return null;
		}

		return (PrivilegesTreeNode)myRootNode.getChildAt(0).getChildAt(0);
	}

	/**
	 * Builds the upper table for the current user only, with the same renderers, editor and column
	 * pruning as the lower table, inside a titled panel.
	 */
	private JComponent getMyPanel() {
		// if this node has no resource do not build panel
		if (adminNode.getResource() == null)
			return null;

		// Must run before the model is created, so that myRootNode already holds the domain and
		// the user.
		filterMyBuild(baseRootNode);

		myTreeTableModel = new PrivilegesTreeTableModel(this, myRootNode, true, true);

		// For any column except the name column, editing starts, the editor advances the value in
		// getTableCellEditorComponent, and the queued stopEditing commits it right away, so one
		// click changes one cell by one step.
		myTreeTable = new CsTreeTable(myTreeTableModel) {
			public boolean editCellAt(int row, int column, EventObject e) {
				boolean superResult = super.editCellAt(row, column, e);

				if(column != 0)
					SwingUtilities.invokeLater(new Runnable() {
						public void run() {
							stopEditing();
						}
					});

				return superResult;
			}
		};

		myTreeTable.setRowHeight(UserPreference.getIntegerPreference(UserPreference.KEY_TABLE_ROW_HEIGHT_LARGER, UserPreference.DEFAULT_TABLE_ROW_HEIGHT_LARGER));
		myTreeTable.setTreeCellRenderer(new TreeCellRenderer(myTreeTable.getHighlightManager()));
		myTreeTable.setDefaultRenderer(PrivilegesTreeTableModel.PrivilegeValue.class, new PrivilegesTableCellRenderer(myTreeTable.getHighlightManager()));
		myTreeTable.setDefaultEditor(PrivilegesTreeTableModel.PrivilegeValue.class, new PrivilegesTableCellEditor(myTreeTable.getHighlightManager(), myTreeTable));

		myTreeTable.setShowGrid(true);
		myTreeTable.setBorder(new EmptyBorder(5,5,5,5));

		myTreeTable.setName("component.topPart.container"); //$NON-NLS-1$
		myTreeTable.setBackground(Color.WHITE);

		TableColumn nameColumn = myTreeTable.getColumnModel().getColumn(0);
		nameColumn.setPreferredWidth(200);

		// remove privilege columns that are not valid for this node
		if(adminNode.getType() != 1 && adminNode.getType() != 8) {
			// Columns stay for node types 1 and 8. For other types, view column 3 is removed
			// unless the type is 3, and the delete, insert, update and select columns are removed
			// unless the type is 2, 4 or 5. For example, type 3 keeps column 3 but loses those
			// four, and type 2 loses only column 3.
			if(adminNode.getType() != 3) {
				// Index 3 is counted before any other column has been removed here.
				TableColumn exeColumn = myTreeTable.getColumnModel().getColumn(3);
				myTreeTable.removeColumn(exeColumn);
			}

			if(adminNode.getType() != 2 && adminNode.getType() != 5 && adminNode.getType() != 4) {
				// Headers are matched case-insensitively against the localized labels, so changing
				// one of those resource strings changes which column is removed.
				for(int i=0; i<myTreeTable.getColumnCount(); i++) {
					TableColumn insColumn = myTreeTable.getColumnModel().getColumn(i);
					if ( insColumn.getHeaderValue().toString().equalsIgnoreCase(Utility.getResourceString("privilegesView.delete")) ) { //$NON-NLS-1$
						myTreeTable.removeColumn(insColumn);
					}
				}

				for(int i=0; i<myTreeTable.getColumnCount(); i++) {
					TableColumn insColumn = myTreeTable.getColumnModel().getColumn(i);
					if ( insColumn.getHeaderValue().toString().equalsIgnoreCase(Utility.getResourceString("privilegesView.insert")) ) { //$NON-NLS-1$
						myTreeTable.removeColumn(insColumn);
					}
				}

				for(int i=0; i<myTreeTable.getColumnCount(); i++) {
					TableColumn insColumn = myTreeTable.getColumnModel().getColumn(i);
					if ( insColumn.getHeaderValue().toString().equalsIgnoreCase(Utility.getResourceString("privilegesView.update")) ) { //$NON-NLS-1$
						myTreeTable.removeColumn(insColumn);
					}
				}
				for(int i=0; i<myTreeTable.getColumnCount(); i++) {
					TableColumn insColumn = myTreeTable.getColumnModel().getColumn(i);
					if ( insColumn.getHeaderValue().toString().equalsIgnoreCase(Utility.getResourceString("privilegesView.select")) ) { //$NON-NLS-1$
						myTreeTable.removeColumn(insColumn);
					}
				}

			}
		}

		// Type 5 keeps update and select but loses delete and insert, in addition to view column 3
		// removed above.
		if(adminNode.getType() == 5) {
			for(int i=0; i<myTreeTable.getColumnCount(); i++) {
				TableColumn insColumn = myTreeTable.getColumnModel().getColumn(i);
				if ( insColumn.getHeaderValue().toString().equalsIgnoreCase(Utility.getResourceString("privilegesView.delete")) ) { //$NON-NLS-1$
					myTreeTable.removeColumn(insColumn);
				}
			}
			for(int i=0; i<myTreeTable.getColumnCount(); i++) {
				TableColumn insColumn = myTreeTable.getColumnModel().getColumn(i);
				if ( insColumn.getHeaderValue().toString().equalsIgnoreCase(Utility.getResourceString("privilegesView.insert")) ) { //$NON-NLS-1$
					myTreeTable.removeColumn(insColumn);
				}
			}
		}
		JPanel tablePanel = new JPanel();

		tablePanel.setLayout(new BorderLayout());

		// The upper table is added directly, without a scroll pane, unlike the lower one.
		tablePanel.add(myTreeTable, BorderLayout.CENTER);
		tablePanel.setBorder(new TitledBorder(Utility.getResourceString("privilegesView.yourPrivileges"))); //$NON-NLS-1$

		return tablePanel;
	}

	/**
	 * Builds the lower table from a filtered copy of the loaded tree, together with the filter
	 * radios, the filter field and the match count.
	 */
	private JPanel getMainPanel() {
		// if this node has no resource do not build panel
		if (adminNode.getResource() == null)
			return null;

		JPanel mainPanel = new JPanel();
		mainPanel.setLayout(new BoxLayout(mainPanel, BoxLayout.Y_AXIS));

		// The displayed root becomes a copy of baseRootNode's root; the node created by the field
		// initializer is no longer shown.
		rootNode = new PrivilegesTreeNode(baseRootNode);

		// Users without explicit privileges are hidden by default, before the first filterBuild
		// reads the radios.
		hideUsersWOExplicitRadio.setSelected(true);
		totalCount=0;
		filterBuild(baseRootNode, rootNode);
		baseRootNode.setTreePath(baseRootNode.getPathToRoot());
		rootNode.setTreePath(rootNode.getPathToRoot());
		treeTableModel = new PrivilegesTreeTableModel(this, rootNode, true, true);

		// Same one-click commit for value columns as in the upper table.
		treeTable = new CsTreeTable(treeTableModel) {
			public boolean editCellAt(int row, int column, EventObject e) {
				boolean superResult = super.editCellAt(row, column, e);

				if ( column != 0)
					SwingUtilities.invokeLater(new Runnable() {
						public void run() {
							stopEditing();
						}
					});

				return superResult;
			}
		};

		treeTable.setRowHeight(UserPreference.getIntegerPreference(UserPreference.KEY_TABLE_ROW_HEIGHT_LARGER, UserPreference.DEFAULT_TABLE_ROW_HEIGHT_LARGER));

		treeTable.setShowGrid(true);
		// Only one row can be selected here; the upper table does not set a selection mode.
		treeTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		treeTable.setTreeCellRenderer(new TreeCellRenderer(treeTable.getHighlightManager()));
		treeTable.setDefaultRenderer(PrivilegesTreeTableModel.PrivilegeValue.class, new PrivilegesTableCellRenderer(treeTable.getHighlightManager()));
		treeTable.setDefaultEditor(PrivilegesTreeTableModel.PrivilegeValue.class, new PrivilegesTableCellEditor(treeTable.getHighlightManager(), treeTable));

		treeTable.setName("component.bottomPart.container"); //$NON-NLS-1$
		treeTable.setBackground(Color.WHITE);

		// remove privilege columns that are not valid for this node
		if(adminNode.getType() != 1 && adminNode.getType() != 8) {
			// Same pruning by node type as in getMyPanel; the two blocks must stay alike so that
			// both tables show the same privilege columns.
			if(adminNode.getType() != 3) {
				TableColumn exeColumn = treeTable.getColumnModel().getColumn(3);
				treeTable.removeColumn(exeColumn);
			}

			if(adminNode.getType() != 2 && adminNode.getType() != 5 && adminNode.getType() != 4) {
				for(int i=0; i<treeTable.getColumnCount(); i++) {
					TableColumn insColumn = treeTable.getColumnModel().getColumn(i);
					if ( insColumn.getHeaderValue().toString().equalsIgnoreCase(Utility.getResourceString("privilegesView.delete")) ) { //$NON-NLS-1$
						treeTable.removeColumn(insColumn);
					}
				}

				for(int i=0; i<treeTable.getColumnCount(); i++) {
					TableColumn insColumn = treeTable.getColumnModel().getColumn(i);
					if ( insColumn.getHeaderValue().toString().equalsIgnoreCase(Utility.getResourceString("privilegesView.insert")) ) { //$NON-NLS-1$
						treeTable.removeColumn(insColumn);
					}
				}

				for(int i=0; i<treeTable.getColumnCount(); i++) {
					TableColumn insColumn = treeTable.getColumnModel().getColumn(i);
					if ( insColumn.getHeaderValue().toString().equalsIgnoreCase(Utility.getResourceString("privilegesView.update")) ) { //$NON-NLS-1$
						treeTable.removeColumn(insColumn);
					}
				}
				for(int i=0; i<treeTable.getColumnCount(); i++) {
					TableColumn insColumn = treeTable.getColumnModel().getColumn(i);
					if ( insColumn.getHeaderValue().toString().equalsIgnoreCase(Utility.getResourceString("privilegesView.select")) ) { //$NON-NLS-1$
						treeTable.removeColumn(insColumn);
					}
				}

			}
		}

		if(adminNode.getType() == 5) {
			for(int i=0; i<treeTable.getColumnCount(); i++) {
				TableColumn insColumn = treeTable.getColumnModel().getColumn(i);
				if ( insColumn.getHeaderValue().toString().equalsIgnoreCase(Utility.getResourceString("privilegesView.delete")) ) { //$NON-NLS-1$
					treeTable.removeColumn(insColumn);
				}
			}
			for(int i=0; i<treeTable.getColumnCount(); i++) {
				TableColumn insColumn = treeTable.getColumnModel().getColumn(i);
				if ( insColumn.getHeaderValue().toString().equalsIgnoreCase(Utility.getResourceString("privilegesView.insert")) ) { //$NON-NLS-1$
					treeTable.removeColumn(insColumn);
				}
			}
		}


		JPanel tablePanel = new JPanel();

		tablePanel.setLayout(new BorderLayout());
		// Only the lower table scrolls, since it can list every user and group of every domain.
		CsScrollPane tableScroll = new CsScrollPane(treeTable);
		tablePanel.add(tableScroll, BorderLayout.CENTER);

		// The filter radios are grouped here, after hideUsersWOExplicitRadio was selected above,
		// so only one of them can be selected at a time.
		ButtonGroup bg = new ButtonGroup();
		bg.add(hideUsersWOExplicitRadio);
		bg.add(hideUserGroupWOExplicitRadio);
		bg.add(showAllRadio);

		JPanel groupPanel = new JPanel();
		groupPanel.setLayout(new GBLayout());
		groupPanel.add(hideUsersWOExplicitRadio, "x=0,y=0,insets=5"); //$NON-NLS-1$
		groupPanel.add(hideUserGroupWOExplicitRadio, "x=1,y=0,insets=5"); //$NON-NLS-1$
		groupPanel.add(showAllRadio, "x=2,y=0,insets=5,ir=10"); //$NON-NLS-1$

		tablePanel.add(groupPanel, BorderLayout.SOUTH);

		mainPanel.add(tablePanel);

		TableColumn nameColumn = treeTable.getColumnModel().getColumn(0);
		nameColumn.setPreferredWidth(200);

		JPanel iPanel = new JPanel();

		iPanel.setLayout(new GBLayout());
		JLabel label = new JLabel(
				Utility.getResourceString("privilegesView.filter_"), SwingConstants.LEFT); //$NON-NLS-1$
		iPanel.add(label, "x=0,y=0,fill=both,insets=5,il=10"); //$NON-NLS-1$

		JPanel filterPanel = new JPanel();
		filterPanel.setLayout(new BoxLayout(filterPanel, BoxLayout.X_AXIS));
		filterPanel.add(filterTextField);

		// totalCount here comes from the filterBuild call above.
		matchLabel.setText(Utility.getMessage("privilegesView.matchingEntries", Integer.toString(totalCount)));	//$NON-NLS-1$
		matchLabel.setBorder(new EmptyBorder(0,5,0,5));

		filterPanel.add(matchLabel);
		iPanel.add(filterPanel, "x=1,y=0,w=0,wx=1,fill=both,insets=5"); //$NON-NLS-1$

		mainPanel.add(iPanel);

		mainPanel.setBorder(new TitledBorder(Utility.getResourceString("privilegesView.everyonesPrivileges"))); //$NON-NLS-1$

		return mainPanel;
	}

	/**
	 * Copies the children of oNode under nNode, recursively, keeping only the rows that pass the
	 * filter. Domain and header nodes are always copied but not counted, while privilege nodes are
	 * counted in totalCount when added. Entries named nobody, in any case, are never copied. A
	 * non-privilege copy left without children detaches itself from its parent at the end, so
	 * domains and headers with no visible entries disappear.
	 */
	private void filterBuild(PrivilegesTreeNode oNode, PrivilegesTreeNode nNode)
	{
		for(int i=0;i<oNode.getChildCount();i++)
		{
			PrivilegesTreeNode origNode = (PrivilegesTreeNode)oNode.getChildAt(i);
			PrivilegesTreeNode tNode = new PrivilegesTreeNode(origNode);
			// With filter text, a privilege row passes when it is modified or its name contains
			// the text, with case: the text adm keeps sysadmin but not Admin.
			if (filterText.length()>0)
			{
				if ( origNode.getCaObj() instanceof CaPrivilege )
				{
					if((origNode.isModified() || origNode.getName().indexOf(filterText)>-1)
							&& !origNode.getName().equalsIgnoreCase("nobody")) { //$NON-NLS-1$
						// This test does not check the name type, but rows under the groups header
						// pass anyway because the parent's name is compared. So only users also
						// need to be modified or to have inherited privileges that are neither
						// empty nor NONE, in any case.
						if ( hideUsersWOExplicitRadio.isSelected() &&
								origNode.getCaObj() instanceof CaPrivilege )
						{
							if ( nNode.getName().equalsIgnoreCase(Utility.getResourceString("privilegesView.groups")) ||
									origNode.isModified() ||
									((origNode.getInheritPrivs()!=null && origNode.getInheritPrivs().length()!=0)&&
											!origNode.getInheritPrivs().equalsIgnoreCase("NONE"))) //$NON-NLS-1$
							{
								nNode.add(tNode);
								tNode.setTreePath(tNode.getPathToRoot());
								totalCount++;
								if (origNode.getChildCount()>0)
									filterBuild(origNode, tNode);
							}
						}
						else if ( hideUserGroupWOExplicitRadio.isSelected() )
						{
							// Keeps any row, group or user, that is modified or whose own
							// privileges are neither empty nor NONE.
							if ( origNode.isModified() || ( origNode.getPrivs() != null &&
									origNode.getPrivs().length() != 0
									&& !origNode.getPrivs().equalsIgnoreCase("NONE"))) //$NON-NLS-1$
							{
								nNode.add(tNode);
								tNode.setTreePath(tNode.getPathToRoot());
								totalCount++;
								if (origNode.getChildCount()>0)
									filterBuild(origNode, tNode);
							}
						}
						else
						{
							// Show-all case: every row that passed the name test is kept.
							nNode.add(tNode);
							tNode.setTreePath(tNode.getPathToRoot());
							totalCount++;
							if (origNode.getChildCount()>0)
								filterBuild(origNode, tNode);
						}
					}
				}
				else
				{
					// Non-privilege nodes are copied without counting, and a copy with nothing
					// left under it is pruned at the end of its own recursive call.
					nNode.add(tNode);
					tNode.setTreePath(tNode.getPathToRoot());
					if (origNode.getChildCount()>0)
						filterBuild(origNode, tNode);
				}
			} // if needs filtering
			else if ( !origNode.getName().equalsIgnoreCase("nobody") ) //$NON-NLS-1$
			{
				// Without filter text, the hide-users test checks for USER, so groups skip it and
				// reach the show-all branch unless hideUserGroupWOExplicitRadio is selected.
				if ( origNode.getCaObj() instanceof CaPrivilege )
				{
					if ( hideUsersWOExplicitRadio.isSelected() && origNode.getPrivilegeObj() != null &&
							origNode.getPrivilegeObj().getNameType() == CaUserNameType.USER )
					{
						if ( nNode.getName().equalsIgnoreCase(Utility.getResourceString("privilegesView.groups")) ||
								origNode.isModified() ||
								((origNode.getInheritPrivs()!=null && origNode.getInheritPrivs().length()!=0)&&
										!origNode.getInheritPrivs().equalsIgnoreCase("NONE"))) //$NON-NLS-1$
						{
							nNode.add(tNode);
							tNode.setTreePath(tNode.getPathToRoot());
							totalCount++;
							if (origNode.getChildCount()>0)
								filterBuild(origNode, tNode);
						}
					}
					else if ( hideUserGroupWOExplicitRadio.isSelected() )
					{
						if ( origNode.isModified() || ( origNode.getPrivs() != null && origNode.getPrivs().length() != 0
								&& !origNode.getPrivs().equalsIgnoreCase("NONE"))) //$NON-NLS-1$
						{
							nNode.add(tNode);
							tNode.setTreePath(tNode.getPathToRoot());
							totalCount++;
							if (origNode.getChildCount()>0)
								filterBuild(origNode, tNode);
						}
					}
					else
					{
						nNode.add(tNode);
						tNode.setTreePath(tNode.getPathToRoot());
						totalCount++;
						if (origNode.getChildCount()>0)
							filterBuild(origNode, tNode);
					}
				}
				else
				{
					nNode.add(tNode);
					tNode.setTreePath(tNode.getPathToRoot());
					if (origNode.getChildCount()>0)
						filterBuild(origNode, tNode);
				}

			}

			// need to see if this is my user
			if ( origNode.getCaObj() instanceof CaPrivilege &&
					myUserNode != null &&
					tNode.getName().equalsIgnoreCase(myUserNode.getName()) &&
					tNode.getParent() != null &&
					tNode.getParent().getParent() != null )
			{
				// A copy that was filtered out has no parent and is skipped. A match needs the
				// same name as myUserNode and a grandparent, the domain above the users header,
				// with the same name as myUserNode's domain, case ignored.
				String domainName = ((PrivilegesTreeNode)myUserNode.getParent()).getName();
				if ( ((PrivilegesTreeNode)tNode.getParent().getParent()).getName().equalsIgnoreCase(domainName) )
					mainUserNode = tNode;
			}

		}
		// Runs after the loop, so a header whose children were all filtered out detaches from its
		// domain copy, and a domain left empty then detaches in its own call one level up.
		if ( nNode.getChildCount() == 0 && !(nNode.getCaObj() instanceof CaPrivilege) )
		{
			nNode.removeFromParent();
			nNode = null;
		}
	}

	/**
	 * Keeps the two copies of the current user in step by identity. A change to mainUserNode
	 * copies its privs to myUserNode and repaints the upper table, and a change to myUserNode
	 * copies back only when the user is present in the lower tree; any other node is ignored.
	 */
	public void changingNode(PrivilegesTreeNode cNode)
	{
		if (cNode == mainUserNode ) // this is the user from the main tree changing
		{
			myUserNode.setPrivs(cNode.getPrivs());
			myTreeTable.invalidate();
			myTreeTable.updateUI();
		}
		else
		if (cNode == myUserNode ) // this is "myUser"
		{
			if ( mainUserNode != null ) // my real user may be filtered out
			{
				mainUserNode.setPrivs(cNode.getPrivs());
				treeTable.invalidate();
				treeTable.updateUI();
			}
		}
	}

	/**
	 * Field initializers run in textual order, so this captures the rootNode created above, not
	 * the copy that getMainPanel installs later. webAPISave falls back to baseRootNode when
	 * saveRoot has no children, so unless setSaveRoot supplies a node with children, saves collect
	 * from the loaded tree.
	 */
	PrivilegesTreeNode saveRoot = rootNode;

	public void setSaveRoot(PrivilegesTreeNode oNode)
	{
		saveRoot = oNode;
	}

	/**
	 * Walks oNode depth-first and appends the privilege object of each privilege node that is
	 * modified, or of every privilege node when lookLikeRadio is selected. With the editor's apply
	 * state set, each visited node is first marked with setApply.
	 */
	private void collectModified(PrivilegesTreeNode oNode, List<CaPrivilege> theList)
	{
		for(int i=0;i<oNode.getChildCount();i++)
		{
			PrivilegesTreeNode origNode = (PrivilegesTreeNode)oNode.getChildAt(i);
			if ( pEditor.getApplyState() )
				origNode.setApply();
			if ( origNode.getCaObj() instanceof CaPrivilege &&
				( origNode.isModified() || lookLikeRadio.isSelected() ) )
				theList.add(origNode.getPrivilegeObj());
			if (origNode.getChildCount()>0)
				collectModified(origNode, theList);
		}
	}

	/**
	 * Looks in privilegeList for the entry with the same name and domain, case ignored, and an
	 * equal name type. Returns null when privilegeList is null or nothing matches;
	 * initDomainGroupsUsers passes entries from that same list, so each node gets the first entry
	 * matching its own keys.
	 */
	private CaPrivilege getPrivileges(CaJavaXmlCoder obj) {
		String name = "";	//$NON-NLS-1$
		String domain = "";	//$NON-NLS-1$
		CaUserNameType nameType = null;

		if(privilegeList != null) {
			if(obj instanceof CaPrivilege) {
				CaPrivilege cag = (CaPrivilege)obj;
				name = cag.getName();
				domain = cag.getDomain();
				nameType = cag.getNameType();

			}
			for(int ii=0;ii<privilegeList.size();ii++) {
				CaPrivilege caPrivi = privilegeList.get(ii);
				if(caPrivi.getName().equalsIgnoreCase(name)
						&& caPrivi.getDomain().equalsIgnoreCase(domain)
						&& caPrivi.getNameType().equals(nameType)) {
					return caPrivi;
				}
			}
		}
		return null;
	}

	private void initDomainGroupsUsers() {
		// get the original tree to save away for web API save command
		origTree = new JTree(baseRootNode);

		// Both server calls run inside one explicit transaction on a session from the pool.
		try {
			CaSessionPool pool = Utility.getCaSessionPool();
			pool.invokeExplicitTransaction(new CaAbstractSessionTask() {
				@Override
				public void run(CaSession session) throws Exception {
					// call get privileges
					List<CaPathTypeOrColumnPair> entries = new ArrayList<CaPathTypeOrColumnPair>();
					CaPathTypeOrColumnPair pathType = new CaPathTypeOrColumnPair();
					pathType.setPath(adminNode.getResource().getPathname());
					pathType.setType(Utility.getCaPathType(adminNode.getResource().getType()));
					entries.add(pathType);
					// Asks for the privileges of just this resource's path and type; the whole
					// response list is kept because webAPISave sends those entries back.
					CaGetResourcePrivilegesResponse getResourcePrivilegesResponse = session.getResourcePort().getResourcePrivileges(entries, null, false);
					caPrivilegeEntryList = getResourcePrivilegesResponse.getPrivilegeEntries();

					// privilegeList is set only when the server returns exactly one entry for the
					// single path requested.
					if(caPrivilegeEntryList != null && caPrivilegeEntryList.size()==1) {
						privilegeList = caPrivilegeEntryList.get(0).getPrivileges();
					}

					// call get domains/users/groups
					CaGetDomainsResponse getDomainsResponse = session.getUserPort().getDomains(CaDetailLevel.SIMPLE);
					List<CaDomain> caDomains = getDomainsResponse.getDomains();
					// For each domain, builds domain, then a groups header with its groups and a
					// users header with its users, taking the entries from privilegeList whose
					// domain equals the domain name.
					for(CaDomain caDomain : caDomains) {
						String domain = caDomain.getName();
						PrivilegesTreeNode domainNode = new PrivilegesTreeNode(domain, caDomain, null);
						baseRootNode.add(domainNode);
						domainNode.setTreePath(domainNode.getTreePath());

						groupsNode = new PrivilegesTreeNode(Utility.getResourceString("privilegesView.groups"), null, null); //$NON-NLS-1$
						usersNode = new PrivilegesTreeNode(Utility.getResourceString("privilegesView.users"), null, null); //$NON-NLS-1$

						domainNode.add(groupsNode);
						domainNode.add(usersNode);

						// Sorts by name with String.compareTo, so case matters and Bob sorts
						// before alice; the list is sorted again for each domain, which leaves the
						// same order.
						Comparator comparator = new Comparator() {
							public int compare(Object o1, Object o2) {
								if (o1 == o2)
									return 0;

								CaPrivilege t1 = (CaPrivilege) o1;
								CaPrivilege t2 = (CaPrivilege) o2;

								return t1.getName().compareTo(t2.getName());
							}
						};

						Collections.sort(privilegeList, comparator);

						for(CaPrivilege caPrivilege : privilegeList) {
							// The domain match is case-sensitive here, unlike the name and domain
							// lookups elsewhere in this view.
							if(caPrivilege.getDomain().equals(domain)) {
								if(caPrivilege.getNameType() == CaUserNameType.GROUP) {
									PrivilegesTreeNode groupNode = new PrivilegesTreeNode(caPrivilege.getName(), caPrivilege, getPrivileges(caPrivilege));

									groupsNode.add(groupNode);
									groupNode.setTreePath(groupNode.getTreePath());
									groupNode.setDomainName(domain);
								}
								else if(caPrivilege.getNameType() == CaUserNameType.USER) {
									// remove the "system" user from the composite domain
									String user = caPrivilege.getName();
									if("composite".equals(domain) && "system".equals(user)) { //$NON-NLS-1$ //$NON-NLS-2$
										continue;
									}

									PrivilegesTreeNode userNode = new PrivilegesTreeNode(caPrivilege.getName(), caPrivilege, getPrivileges(caPrivilege));
									usersNode.add(userNode);
									userNode.setTreePath(userNode.getTreePath());
									userNode.setDomainName(domain);
								}
							}
						}
						treeTable.expandTreePath(groupsNode.getPathToRoot());
					}
				}
			});
		}
		catch(Exception ex) {
			// Any failure, including one in the server calls, is reported and logged and then
			// becomes AbortActionException, so the calling action stops.
			Utility.handleException(ex);
			logger.info("Unable to get valid list of domains and users from the server.", ex);	//$NON-NLS-1$ 
			throw new AbortActionException();
		}
	}

	/**
	 * Expands the path of every non-leaf node in the lower table, parents before children; a leaf
	 * passed in does nothing.
	 */
	private void expandAll(PrivilegesTreeNode node)
	{
		if ( node.isLeaf() )
			return;

		treeTable.expandTreePath(node.getPathToRoot());
		for (int i=0; i<node.getChildCount(); i++ )
			expandAll((PrivilegesTreeNode)node.getChildAt(i));
	}

	/**
	 * Same expansion for the upper table, whose root holds at most the current domain and user.
	 */
	private void expandAllMy(PrivilegesTreeNode node)
	{
		if ( node.isLeaf() )
			return;

		myTreeTable.expandTreePath(node.getPathToRoot());
		for (int i=0; i<node.getChildCount(); i++ )
			expandAllMy((PrivilegesTreeNode)node.getChildAt(i));
	}

	/**
	 * Sends the collected privileges to the server in OVERWRITE_APPEND mode, using the three
	 * recursion checkboxes as flags. It then reloads the tree from the server. The controls are
	 * disabled first so the tree cannot change during the call. On failure the view stays marked
	 * as modified and the controls are enabled again.
	 */
	@Override
	public void webAPISave()
	{
		// need to disable anything that might change the tree while we are making
		// the privileges change and refreshing the data!
		recurseCheck.setEnabled(false);
		recurseDependenciesCheck.setEnabled(false);
		recurseDependentsCheck.setEnabled(false);
		treeTable.setEnabled(false);

		// An empty saveRoot falls back to the full loaded tree.
		if ( saveRoot.getChildCount() == 0 )
			saveRoot = baseRootNode;

		try {
			List<CaPathTypeOrColumnPair> entries = new ArrayList<CaPathTypeOrColumnPair>();
			CaPathTypeOrColumnPair pathType = new CaPathTypeOrColumnPair();
			pathType.setPath(adminNode.getResource().getPathname());
			pathType.setType(Utility.getCaPathType(adminNode.getResource().getType()));
			entries.add(pathType);

			// A new list of the loaded entries; ArrayList.addAll copies the references, so
			// setPrivileges below changes the loaded entry objects themselves.
			List<CaPrivilegeEntry> tList =  new ArrayList<CaPrivilegeEntry>();
			tList.addAll(caPrivilegeEntryList);
			for(int ii=0;ii<tList.size();ii++) {
				CaPrivilegeEntry tE = tList.get(ii);
				List<CaPrivilege> tPrivList = new ArrayList<CaPrivilege>();
				// setApply on saveRoot, and inside collectModified on each node below it, runs
				// once for each entry in the list.
				if ( pEditor.getApplyState() ) {
					saveRoot.setApply();
				}
				collectModified(saveRoot, tPrivList);
				// remove "composite admin" privilege from list before saving if needed
				for(int cc=0;cc<tPrivList.size();cc++) {
					CaPrivilege tPriv = tPrivList.get(cc);
					// Domain and name are both compared with case ignored.
					if(tPriv.getDomain().equalsIgnoreCase("composite") && tPriv.getName().equalsIgnoreCase("admin")) { //$NON-NLS-1$ //$NON-NLS-2$
						tPrivList.remove(cc);
					}
				}
				tE.setPrivileges(tPrivList);
			}
			CaSessionPool pool = NSSession.getCurrentSession().getCaSessionPool();
			// The three checkbox states are passed in order: recurse, dependencies, dependents;
			// the update mode is always OVERWRITE_APPEND.
			pool.getResourcePort().updateResourcePrivileges(recurseCheck.isSelected(), recurseDependenciesCheck.isSelected(), recurseDependentsCheck.isSelected(),
					tList, CaUpdatePrivilegesMode.OVERWRITE_APPEND);

			// updateSave runs on the displayed tree before the reload; updateTree then rebuilds
			// baseRootNode and refreshes the data in both displayed trees.
			updateSave(rootNode);
			updateTree();
			pEditor.setModifiedState(false);
		}
		catch(Exception ex) {
			Utility.handleException(ex);
			setModified(true);
			pEditor.setModifiedState(true);
			treeTable.setEnabled(true);
			recurseCheck.setEnabled(true);
			recurseDependenciesCheck.setEnabled(true);
			recurseDependentsCheck.setEnabled(true);
			throw new AbortActionException();
		}

		// Controls are enabled again here only after a successful save; the catch block enables
		// them itself before throwing.
		treeTable.setEnabled(true);
		recurseCheck.setEnabled(true);
		recurseDependenciesCheck.setEnabled(true);
		recurseDependentsCheck.setEnabled(true);

		myTreeTable.updateTree();
	}

	/**
	 * Reloads from the server into the emptied baseRootNode, which origTree wraps, then copies
	 * fresh privilege data into every node of the upper and lower trees. The displayed trees keep
	 * their structure and only their node data changes.
	 */
	private void updateTree()
	{
		baseRootNode.removeAllChildren();
		initDomainGroupsUsers();
		renewPrivs(myRootNode);
		renewPrivs(rootNode);
	}

	/**
	 * Selects the node's stored tree path in origTree and takes the selection's last component as
	 * the loaded node. It copies that node's privilege object, privs and inherited privs, records
	 * it as the origin node, then repeats for each child.
	 */
	private void renewPrivs(PrivilegesTreeNode node)
	{
		origTree.getSelectionModel().setSelectionPath(node.getTreePath());
		PrivilegesTreeNode oNode = (PrivilegesTreeNode)origTree.getLastSelectedPathComponent();
		node.setPrivilegeObj(oNode.getPrivilegeObj());
		node.setPrivs(oNode.getPrivs());
		node.setOrigNode(oNode);
		node.setInheritPrivs(oNode.getInheritPrivs());

		for ( int ii=0; ii<node.getChildCount(); ii++ )
			renewPrivs((PrivilegesTreeNode)node.getChildAt(ii));
	}

	/**
	 * Calls updateSave on nNode and on every node below it, parents before children.
	 */
	private void updateSave(PrivilegesTreeNode nNode)
	{
		nNode.updateSave();
		if ( nNode.getChildCount() > 0 )
		{
			for ( int ii=0; ii<nNode.getChildCount(); ii++ )
			{
				PrivilegesTreeNode tNode = (PrivilegesTreeNode)nNode.getChildAt(ii);
				updateSave(tNode);
			}
		}
	}

	/**
	 *   Set the enabling of the recurse check
	 *   based on the resource type and the "canWrite" for that resource.
	 */
	public void setRecursionEnabling() {
		// A container that is not a view enables the checkbox, and so does a table. A view that is
		// not a table, or any non-container, disables it, and canWrite false disables it in every
		// case.
		NSResource resource = adminNode.getResource();

		if ( resource instanceof NSContainer )
			if( resource instanceof NSView && !(resource instanceof NSTable) )
				recurseCheck.setEnabled(false);
			else
				recurseCheck.setEnabled(true);
		else
			recurseCheck.setEnabled(false);

		if ( !adminNode.getResource().canWrite() )
			recurseCheck.setEnabled(false);
	}

	/**
	 *   Set the enabling of the recurse dependencies check.
	 *   Just based on the "canWrite" for that resource.
	 */
	public void setRecursionDependenciesEnabling() {
		// Only ever disables; for a writable resource the checkbox keeps its current state, and
		// the same holds for setRecursionDependentsEnabling below.
		if ( !adminNode.getResource().canWrite() )
			recurseDependenciesCheck.setEnabled(false);
	}

	/**
	 *   Set the enabling of the recurse dependents check.
	 *   Just based on the "canWrite" for that resource.
	 */
	public void setRecursionDependentsEnabling() {
		if ( !adminNode.getResource().canWrite() )
			recurseDependentsCheck.setEnabled(false);
	}

	/**
	 * Only true is passed on to the editor, so clearing this view's flag never clears the editor's
	 * modified state.
	 */
	public void setModified(boolean modified) {
		super.setModified(modified);
		if (modified)
			pEditor.setModifiedState(true);
	}


	// ******************************************************************************
	//  Table Cell Editor
	// ******************************************************************************


	class PrivilegesTableCellEditor extends DefaultCellEditor {
		/**
		 * The value being edited: replaced by the next step of the cycle in evaluateValue and
		 * returned by getCellEditorValue.
		 */
		Object passInValue;
		PrivilegesTableCellRenderer renderer;
		CsTreeTable theTreeTable;

		/**
		 * The JCheckBox only serves DefaultCellEditor's constructor; the component shown while
		 * editing comes from a private renderer.
		 */
		public PrivilegesTableCellEditor(SelectionManager highlightManager, CsTreeTable treeTable) {
			super(new JCheckBox());

			theTreeTable = treeTable;
			renderer = new PrivilegesTableCellRenderer(highlightManager);
		}

		/**
		 * Advances the value as soon as editing starts and draws it with the renderer, so the cell
		 * already shows the new state while editing.
		 */
		public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
			this.passInValue = value;
			evaluateValue(row, column);

			return renderer.getTableCellRendererComponent(table, passInValue, isSelected, false, row, column);
		}


		/*************************************************************************
		 * Determines whether the inherited privileges of the node
		 * contain the given privilege.
		 * @param pNode the node whose inherited privileges are checked
		 * @param test the privilege to look for
		 * @return true if the inherited privileges contain the privilege
		 ***********************************************************************/
		public boolean solvePrivilegeValue(PrivilegesTreeNode pNode, String test ) {
			// A substring test on the inherited privileges: for "READ WRITE", READ gives true and
			// GRANT false, and null inherited privileges give false.
			String privs = pNode.getInheritPrivs();
			if ( privs != null ) {
				if ( privs.indexOf(test) < 0 )
					return false;
				return true;
			}

			return false;
		}


		/**
		 * The column index maps to a privilege name, for example COL_READ is READ and COL_GRANT is
		 * GRANT. This takes the model column index, so removed view columns do not change the
		 * mapping.
		 */
		private boolean getInheritValue(PrivilegesTreeNode pNode, int columnIndex) {
			// Any other model column, such as the name column, gives false.
			switch(columnIndex) {
				case PrivilegesTreeTableModel.COL_READ: return solvePrivilegeValue(pNode, "READ"); //$NON-NLS-1$
				case PrivilegesTreeTableModel.COL_WRITE: return solvePrivilegeValue(pNode, "WRITE"); //$NON-NLS-1$
				case PrivilegesTreeTableModel.COL_EXECUTE: return solvePrivilegeValue(pNode, "EXECUTE"); //$NON-NLS-1$
				case PrivilegesTreeTableModel.COL_SELECT: return solvePrivilegeValue(pNode, "SELECT"); //$NON-NLS-1$
				case PrivilegesTreeTableModel.COL_UPDATE: return solvePrivilegeValue(pNode, "UPDATE"); //$NON-NLS-1$
				case PrivilegesTreeTableModel.COL_INSERT: return solvePrivilegeValue(pNode, "INSERT"); //$NON-NLS-1$
				case PrivilegesTreeTableModel.COL_DELETE: return solvePrivilegeValue(pNode, "DELETE"); //$NON-NLS-1$
				case PrivilegesTreeTableModel.COL_GRANT: return solvePrivilegeValue(pNode, "GRANT"); 				//$NON-NLS-1$
				default: return false;
			}
		}

		/**
		 * Cycle: INHERIT goes to ON; ON goes to INHERIT when the node's inherited privileges
		 * contain this column's privilege and to OFF otherwise; any other value goes to ON. With
		 * inherited "READ", a READ cell goes from ON to INHERIT, a WRITE cell from ON to OFF, and
		 * OFF returns to ON.
		 */
		private void evaluateValue(int row, int column) {
			if (passInValue == PrivilegesTreeTableModel.PrivilegeValue.DEF_TYPE_INHERIT) {
				passInValue = PrivilegesTreeTableModel.PrivilegeValue.DEF_TYPE_ON;
			} else if (passInValue == PrivilegesTreeTableModel.PrivilegeValue.DEF_TYPE_ON) {
				// Column 0 holds the node itself; the view column is converted to a model index
				// because pruned columns shift the view indexes.
				if(getInheritValue((PrivilegesTreeNode)theTreeTable.getValueAt(row, 0), theTreeTable.convertColumnIndexToModel(column))) {
					passInValue = PrivilegesTreeTableModel.PrivilegeValue.DEF_TYPE_INHERIT;
				} else {
					passInValue = PrivilegesTreeTableModel.PrivilegeValue.DEF_TYPE_OFF;
				}
			} else {
				passInValue = PrivilegesTreeTableModel.PrivilegeValue.DEF_TYPE_ON;
			}
		}

		public Object getCellEditorValue()
		{
			return passInValue;
		}
	}

	// ******************************************************************************
	//  Table Cell Renderer
	// ******************************************************************************

	class PrivilegesTableCellRenderer extends DefaultHighlightTableCellRenderer {

		public PrivilegesTableCellRenderer(SelectionManager highlightManager) {
			super(highlightManager, true);
		}

		/**
		 * Maps the three PrivilegeValue constants, compared by identity, to icons; any other value
		 * gets no icon.
		 */
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
			Icon stateIcon = null;

			if (value == PrivilegesTreeTableModel.PrivilegeValue.DEF_TYPE_ON)
				stateIcon = IconUtil.getIcon("common/priv/privilegeOn.gif"); //$NON-NLS-1$
			else if (value == PrivilegesTreeTableModel.PrivilegeValue.DEF_TYPE_OFF)
				stateIcon = IconUtil.getIcon("common/priv/privilegeNone.gif"); //$NON-NLS-1$
			else if (value == PrivilegesTreeTableModel.PrivilegeValue.DEF_TYPE_INHERIT)
				stateIcon = IconUtil.getIcon("common/priv/privilegeInherit.gif"); //$NON-NLS-1$

			// The icon is passed as the value with isSelected false, then the text is cleared, so
			// only the centred icon shows.
			JLabel label = (JLabel)super.getTableCellRendererComponent(table, stateIcon, false, hasFocus, row, column);

			label.setHorizontalAlignment(SwingConstants.CENTER);
			label.setText(null);
			label.setIcon(stateIcon);

			// For a selected row, only the foreground turns white.
			if(isSelected)
				label.setForeground(Color.WHITE);

			return label;
		}
	}


	//***************************************************************************
	// Tree Cell Renderer
	//***************************************************************************

	class TreeCellRenderer extends CsNodeTreeCellRenderer {

		public TreeCellRenderer(SelectionManager highlightManager) {
			super(highlightManager);
		}

		/**
		 * Modified nodes are drawn blue, or yellow when selected; other selected nodes are drawn
		 * white.
		 */
		public Component getTreeCellRendererComponent(JTree tree, Object value, boolean isSelected, boolean expanded, boolean leaf, int row, boolean hasFocus) {
			JLabel label = (JLabel)super.getTreeCellRendererComponent(tree, value, isSelected, expanded, leaf, row, hasFocus);

			if(isSelected)
				label.setForeground(Color.WHITE);

			if ( value instanceof PrivilegesTreeNode ) {
				PrivilegesTreeNode tNode = (PrivilegesTreeNode)value;
				if (tNode.isModified()) {
					if (isSelected)
						label.setForeground(Color.YELLOW);
					else
						label.setForeground(Color.BLUE);
				}
			}

			return label;
		}
	}
}
