/*
 * Each use of doAction clears the check marks, refreshes the buttons, preselects a resource and
 * updates the setting icons, then shows the dialog. Once it closes, doAction turns the three check
 * columns into resource ID lists for WDiscoveryTask.create. The Scan and Delete buttons only set
 * doSchedule or doDelete and close the dialog; those flags decide whether a task is created and
 * which delete indicator it gets. ResourceTreeTableModel holds the tree and the per-node check
 * counts, and receives this dialog as a listener so the buttons follow its isActionable state. The
 * model is rebuilt, losing all check marks, whenever the resource tree is refreshed.
 */
package com.telrator.ui.discovery.scheduler;

import com.telrator.cdms.webapi.WConfig;
import com.telrator.cdms.webapi.WDiscoveryTask;
import com.telrator.cdms.webapi.WResource;
import com.telrator.cdms.webapi.WebapiException;
import com.telrator.ui.common.Application;
import com.telrator.ui.common.component.CsDialog;
import com.telrator.ui.common.component.CsScrollPane;
import com.telrator.ui.common.component.tristatecheck.TristateCellEditor;
import com.telrator.ui.common.component.tristatecheck.TristateCellRenderer;
import com.telrator.ui.common.utility.JTreePath;
import com.telrator.ui.common.utility.TreeModelNode;
import com.telrator.ui.discovery.ChildLoadingListener;
import com.telrator.ui.modeler.ns.NSContainer;
import com.telrator.ui.modeler.ns.NSSession;
import com.telrator.ui.modeler.tree.DbTreesPanel;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.LnFColor;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.relationship.AddRemoveResourcesDiscoveryFilter;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.StringTokenizer;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;
import javax.swing.ToolTipManager;
import javax.swing.table.TableColumn;
import javax.swing.tree.TreePath;

import org.netbeans.swing.outline.DefaultOutlineModel;
import org.netbeans.swing.outline.Outline;
import org.netbeans.swing.outline.OutlineModel;

/**
 * Dialog presented for the "Index and discover" command. It shows the current
 * discovery configuration settings and lets the user choose which resources to
 * index and discover from and to; the selection can then be scanned, or the
 * related index and discovery data deleted. This class is a singleton.
 */
public class IndexAndDiscoverDialog extends CsDialog implements
		ITaskSelectionChangeListener, ChildLoadingListener {
	/**
	 * Shared icons that mark a boolean configuration setting as on or off beside its label.
	 */
	private static final Icon onIcon = IconUtil.getIcon("modeler/node/config/light-bulb.png");
	private static final Icon offIcon = IconUtil.getIcon("modeler/node/config/light-bulb-off.png");

	private Outline treeTable;
	private JLabel statusLabel;
	private JLabel caseLabel;
	private JLabel patternsLabel;
	private JLabel samplingLabel;
	private JLabel multiColumnLabel;
	/**
	 * Result flags set by the Delete and Scan buttons; displayAndGetTaskParameters clears both
	 * before each showing, and Cancel clears them again.
	 */
	private boolean doDelete;
	private boolean doSchedule;
	/**
	 * Replaced by setResourceTreeModel on every refresh, so check marks don't survive a refresh.
	 */
	private ResourceTreeTableModel resourceTreeTableModel;
	/**
	 * Resource whose pathname updateGui looks up and marks; null means nothing is preselected.
	 */
	private WResource resourceToPreselect;
	/**
	 * A singleton.
	 */
	private static IndexAndDiscoverDialog instance;

	/**
	 * Get the one and only instance.
	 * 
	 * @return the instance
	 */
	public static IndexAndDiscoverDialog getInstance() {
		if (instance == null) {
			instance = new IndexAndDiscoverDialog();
		}
		return instance;
	}

	/**
	 * Private constructor for singleton pattern.
	 */
	private IndexAndDiscoverDialog() {
		super(Application.getApplication().getMainFrame(), Utility
				.getResourceString("manager.detailer.indexAndDiscover.title"),
				true);
		// initGui must run before pack so that the preferred sizes it sets, 500 by 700 for the
		// dialog, are used for the first layout.
		initGui();
		pack();
		setLocationRelativeTo(getParent());

	}

	private boolean displayAndGetTaskParameters() {
		doDelete=false;
		doSchedule=false;
		// The flags are read as soon as setVisible returns, so the result reflects the button
		// pressed only if this call blocks until dismissDialog runs.
		this.setVisible(true);
		return doDelete || doSchedule;
	}

	/**
	 * Shows the dialog and creates a discovery task for the chosen resources.
	 * 
	 * @param resourceToPreselect If not null, the resource to preselect in the tree.
	 * @return false if the user cancelled; true if they pressed either delete or schedule.
	 */
	public boolean doAction(WResource resourceToPreselect) {
		this.resourceToPreselect = resourceToPreselect;
		// Check marks from an earlier use of the shared instance are cleared before updateGui
		// applies the new preselection.
		resourceTreeTableModel.clearCheckBoxes();
		updateGui();
		if (!displayAndGetTaskParameters()) {
			return false;
		}
		// Fills the index, from-relationship and to-relationship ID lists from the current check
		// states; this must follow the dialog closing so that the last edits are included.
		resourceTreeTableModel.computeTaskResourceIDLists();

			try {
				// Both buttons lead here and create a task; the last argument is 1 when Delete was
				// confirmed and 0 for Scan. A failure goes to Utility.handleException, and the
				// method still returns true.
				WDiscoveryTask.create(Utility.getSession(),
						resourceTreeTableModel.indexResourceIDList,
						resourceTreeTableModel.fromRelationshipResourceIDList,
						resourceTreeTableModel.toRelationshipResourceIDList,
						doDelete?1:0);
			} catch (Exception e) {
				Utility.handleException(e);
			}

		return true;
	}

	private JComponent createBooleanWrapper(JLabel label) {
		// Text is placed before the icon, and the off icon stays until updateConfigSettingDisplays
		// reads the real setting.
		label.setHorizontalTextPosition(SwingConstants.LEADING);
		label.setIcon(offIcon);
		return label;
	}

	protected void initGui() {
		JPanel panel = new JPanel();
		panel.setLayout(new GridBagLayout());
		// Grid rows from top to bottom are intro, setting icons, refresh button, separator and
		// tree table; only the tree table takes extra height (wy=1).
		panel.add(getIntroPanel(), Utility
				.gbc("x=0,y=0,w=2,fill=h,wx=1,insets=10"));

		caseLabel = new JLabel(Utility
				.getResourceString("IndexAndDiscoverDialog.case"));
		patternsLabel = new JLabel(Utility
				.getResourceString("IndexAndDiscoverDialog.patterns"));
		samplingLabel = new JLabel(Utility
				.getResourceString("IndexAndDiscoverDialog.sampling"));
		multiColumnLabel = new JLabel(Utility
				.getResourceString("IndexAndDiscoverDialog.multiColumn"));

		int gap = 25;
		JPanel optionsPanel = new JPanel();
		optionsPanel.setLayout(new BoxLayout(optionsPanel, BoxLayout.X_AXIS));
		optionsPanel.add(createBooleanWrapper(caseLabel));
		optionsPanel.add(Box.createRigidArea(new Dimension(gap, 0)));
		optionsPanel.add(createBooleanWrapper(patternsLabel));
		optionsPanel.add(Box.createRigidArea(new Dimension(gap, 0)));
		optionsPanel.add(createBooleanWrapper(samplingLabel));
		optionsPanel.add(Box.createRigidArea(new Dimension(gap, 0)));
		optionsPanel.add(createBooleanWrapper(multiColumnLabel));

		panel.add(optionsPanel, Utility
				.gbc("x=0,y=1,anchor=w,il=13,ib=10"));
		// Must run after the four labels exist, since it sets their icons and tooltips.
		updateConfigSettingDisplays();
		JButton refreshButton = new JButton();
		refreshButton.setText(Utility
				.getResourceString("IndexAndDiscoverDialog.refresh"));
		refreshButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				refreshResourceTree();
			}
		});
		panel.add(refreshButton, Utility
				.gbc("x=0,y=2,wx=1,anchor=w,il=10"));

		panel.add(new JSeparator(JSeparator.HORIZONTAL), Utility
				.gbc("x=0,y=3,w=2,fill=h,wx=1,il=1,ir=1,it=7,ib=10"));
		// getTreeTablePanel creates treeTable and the model, so updateTaskSelectionStatus and the
		// extraButton enabling below must come after it.
		panel.add(getTreeTablePanel(), Utility
				.gbc("x=0,y=4,w=2,fill=both,wx=1,wy=1,il=10,ir=10,ib=10"));
		updateTaskSelectionStatus();

		
		JPanel contentPanel = new JPanel();
		contentPanel.setLayout(new BoxLayout(contentPanel, BoxLayout.Y_AXIS));
		
		contentPanel.add(panel);
		contentPanel.add(getButtonPanel());
		getContentPane().add(contentPanel);
		// extraButton acts as Scan; it only sets doSchedule and closes, leaving task creation to
		// doAction.
		extraButton.setText(Utility
				.getResourceString("IndexAndDiscoverDialog.scan"));
		extraButton.setVisible(true);
		extraButton.setEnabled(resourceTreeTableModel.isActionable());
		extraButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				doSchedule = true;
				dismissDialog();
			}
		});
		// okButton acts as Delete, with its label set in updateGui; doDelete is set only when the
		// user confirms with OK, otherwise the dialog stays open.
		okButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				String confirmMessage = Utility
						.getResourceString("IndexAndDiscoverDialog.deleteConfirm");
				int choice = JOptionPane.showConfirmDialog(
						IndexAndDiscoverDialog.this, confirmMessage, okButton
								.getText(), JOptionPane.OK_CANCEL_OPTION);
				if (choice == JOptionPane.OK_OPTION) {
					doDelete = true;
					dismissDialog();
				}
			}
		});
		cancelButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Clearing both flags makes doAction return false without creating a task.
				doSchedule = doDelete = false;
				dismissDialog();
			}
		});
		LnFColor.adjustSizeForButtonRow(extraButton);
		LnFColor.adjustSizeForButtonRow(okButton);
		LnFColor.adjustSizeForButtonRow(cancelButton);

		this.setPreferredSize(new Dimension(500, 700));
	}
	
	private void refreshResourceTree() {
		// A separate DbTreesPanel with the discovery filter is built only to run its refresh
		// action; the model is then rebuilt from the session root, so all check marks reset and
		// the buttons are re-evaluated.
		DbTreesPanel dbTreePanel = new DbTreesPanel("ResourceTree", (JFrame)this.getParent(), false, false, false, false, false, new AddRemoveResourcesDiscoveryFilter());
		dbTreePanel.refreshAction.invoke(null);
		setResourceTreeModel();
		updateTaskSelectionStatus();
	}

	private void setResourceTreeModel() {
		NSContainer root;
		// Remote and web API failures are rethrown unchecked; during construction this aborts
		// initGui.
		try {
			root = (NSContainer) NSSession.getCurrentSession()
					.getResourceRoot();
		} catch (RemoteException e) {
			throw new IllegalStateException(e);
		} catch (WebapiException e) {
			throw new IllegalStateException(e);
		}
		// The model receives this dialog as its third argument and as a child-loading listener,
		// which drives the wait cursor below.
		resourceTreeTableModel = new ResourceTreeTableModel(root,
				new AddRemoveResourcesDiscoveryFilter(), this);
		resourceTreeTableModel.addChildLoadingListener(this);
		// The same object serves as tree model and row model; column 0 is the tree column, and the
		// row model's columns follow it as table columns 1 to 3.
		OutlineModel model = DefaultOutlineModel
				.createOutlineModel(
						resourceTreeTableModel,
						resourceTreeTableModel,
						true,
						Utility
								.getResourceString("com.telrator.ui.discovery.scheduler.indexAndDiscoverDialog.resource"));
		treeTable.setModel(model);
		treeTable.setRenderDataProvider(new CheckResourceTreeRenderData(
				resourceTreeTableModel));
		treeTable.getColumnModel().getColumn(0).setPreferredWidth(270);
		// Assumes the row model supplies at least three columns; each one gets a fixed 60-pixel
		// tristate check cell.
		for (int i = 1; i <= 3; i++) {
			TableColumn column = treeTable.getColumnModel().getColumn(i);
			column.setCellRenderer(new TristateCellRenderer());
			column.setCellEditor(new TristateCellEditor(false));
			column.setMinWidth(60);
			column.setPreferredWidth(60);
			column.setMaxWidth(60);
		}
		Utility.setAllColumnHeaderAlignment(treeTable, SwingConstants.CENTER);
		// Builds the path root, first child, first grandchild, as far as these exist, and
		// expanding it with depth 1 shows the first branch down to the deepest node found.
		ArrayList<Object> path = new ArrayList<Object>();
		path.add(root);
		if (resourceTreeTableModel.getChildCount(root) > 0) {
			Object firstChild = resourceTreeTableModel.getChild(root, 0);
			path.add(firstChild);
			if (resourceTreeTableModel.getChildCount(firstChild) > 0) {
				Object firstGrandchild = resourceTreeTableModel.getChild(
						firstChild, 0);
				path.add(firstGrandchild);
			}
		}
		expand(new TreePath(path.toArray()), 1);
	}

	private void updateGui() {
		// The ok button is relabelled as Delete here, and both action buttons are re-evaluated
		// against the freshly cleared model.
		okButton
				.setText(Utility.getResourceString("IndexAndDiscoverDialog.delete"));
		extraButton.setEnabled(resourceTreeTableModel.isActionable());
		okButton.setEnabled(resourceTreeTableModel.isActionable());
		if (resourceToPreselect != null) {
			// For example, pathname "/db1/sales/orders" splits into [db1, sales, orders]; starting
			// from [root], each segment is matched by name against the current node's children.
			ArrayList<String> stringPath = convertPathToSegments(resourceToPreselect.getPathname());
			ArrayList<TreeModelNode> treePath = new ArrayList<TreeModelNode>(Arrays.asList((TreeModelNode)resourceTreeTableModel.getRoot()));
			TreeModelNode treeNode = stringPathToTreePath(stringPath, treePath);
			// Null means some segment had no matching child, so nothing is expanded or marked.
			if (treeNode != null) {
				expand(new TreePath(treePath.toArray()), 1);
				// Sets row-model columns 0 to 2, shown as table columns 1 to 3, to 1 for the
				// matched node.
				resourceTreeTableModel
						.setValueFor(treeNode, 0, 1);
				resourceTreeTableModel
						.setValueFor(treeNode, 1, 1);
				resourceTreeTableModel
						.setValueFor(treeNode, 2, 1);
			}
		}
		updateConfigSettingDisplays();
	}

	private JLabel getIntroPanel() {
		JLabel intro = new JLabel(Utility
				.getResourceString("IndexAndDiscoverDialog.intro"));
		intro.setVerticalAlignment(SwingConstants.TOP);
		intro.setPreferredSize(new Dimension(400, 100));
		return intro;
	}

	private void updateConfigSettingDisplays() {
		try {
			// Each setting is read in its own try block, so one failed lookup leaves only that
			// label's icon unchanged and the others still update.
			boolean caseSensitive = getBooleanConfigValue("/discovery/index/caseSensitive");
			caseLabel.setIcon(caseSensitive ? onIcon : offIcon);
			caseLabel
					.setToolTipText(Utility
							.getResourceString(caseSensitive ? "IndexAndDiscoverDialog.caseTooltipYes"
									: "IndexAndDiscoverDialog.caseTooltipNo"));
		} catch (Exception ex) {
			Utility.handleException(ex);
		}
		try {
			boolean patternsOn = getBooleanConfigValue("/discovery/index/enableDataObjectDetection");
			patternsLabel.setIcon(patternsOn ? onIcon : offIcon);
			patternsLabel
					.setToolTipText(Utility
							.getResourceString(patternsOn ? "IndexAndDiscoverDialog.patternsTooltipYes"
									: "IndexAndDiscoverDialog.patternsTooltipNo"));
		} catch (Exception ex) {
			Utility.handleException(ex);
		}
		try {
			boolean samplingOn = getBooleanConfigValue("/discovery/index/samplingIsEnabled");
			samplingLabel.setIcon(samplingOn ? onIcon : offIcon);
			samplingLabel
					.setToolTipText(Utility
							.getResourceString(samplingOn ? "IndexAndDiscoverDialog.samplingTooltipYes"
									: "IndexAndDiscoverDialog.samplingTooltipNo"));
		} catch (Exception ex) {
			Utility.handleException(ex);
		}
		try {
			boolean multiColumnOn = getBooleanConfigValue("/discovery/relationship/multicolumnkey/allowMultiColumnKey");
			multiColumnLabel.setIcon(multiColumnOn ? onIcon : offIcon);
			multiColumnLabel
					.setToolTipText(Utility
							.getResourceString(multiColumnOn ? "IndexAndDiscoverDialog.multiColumnTooltipYes"
									: "IndexAndDiscoverDialog.multiColumnTooltipNo"));
		} catch (Exception ex) {
			Utility.handleException(ex);
		}
	}

	private boolean getBooleanConfigValue(String key) throws Exception {
		String boolString = WConfig.getById(Utility.getSession(), key)
				.getValue();
		// Only a value equal to "true", ignoring case, counts as on; any other text reads as off,
		// and a null value throws to the caller's handler.
		return boolString.equalsIgnoreCase("true");
	}

	private CsScrollPane getTreeTablePanel() {
		JPanel treeTablePanel = new JPanel();
		// treeTable must exist before setResourceTreeModel, which installs the model and renderers
		// on it.
		treeTable = new Outline();
		treeTablePanel.add(treeTable);
		treeTable.setRootVisible(true);
		treeTable.setFillsViewportHeight(true);
		treeTable.setColumnHidingAllowed(false);
		treeTable.setColumnSelectionAllowed(false);
		treeTable.setRowSelectionAllowed(false);
		treeTable.setShowGrid(false);
		treeTable.getTableHeader().setReorderingAllowed(false);
		ToolTipManager.sharedInstance().registerComponent(treeTable);
		setResourceTreeModel();
		CsScrollPane csScrollPane = new CsScrollPane(treeTable);
		csScrollPane.setPreferredSize(new Dimension(620,250));
		return csScrollPane;
	}

	public TreeModelNode stringPathToTreePath(ArrayList<String> stringPath,
			ArrayList<TreeModelNode> treePath) {
		// Consumes stringPath from the front and appends each matched node to treePath, so on
		// success treePath is the full path used for expansion. With no segments at all the root
		// itself is returned; an unmatched segment returns null and leaves the partial path in
		// treePath.
		if (stringPath.size() == 0 && treePath.size() >= 1) {
			return treePath.get(treePath.size() - 1);
		}
		if (stringPath.size() == 0 || treePath.size() == 0) {
			return null;
		}
		String targetChild = stringPath.remove(0);
		TreeModelNode parentNode = treePath.get(treePath.size() - 1);
		int childCount = parentNode.getChildCount();
		// The first child with an exactly equal name wins; later siblings with the same name are
		// never reached.
		for (int i = 0; i < childCount; i++) {
			TreeModelNode child = parentNode.getChild(i);
			if (targetChild.equals(child.getName())) {
				treePath.add(child);
				return stringPathToTreePath(stringPath, treePath);
			}
		}
		return null;
	}

	private ArrayList<String> convertPathToSegments(String path) {
		ArrayList<String> segments = new ArrayList<String>();
		// Empty tokens are dropped, so leading, trailing or doubled slashes give no empty
		// segments, and "/" gives an empty list.
		StringTokenizer stringTokenizer = new StringTokenizer(path, "/");
		while (stringTokenizer.hasMoreTokens()) {
			segments.add(stringTokenizer.nextToken());
		}
		return segments;
	}

	/**
	 * Expands path, then recurses into each child with depth reduced by one; depth 1 expands only
	 * path, depth 2 also each child, and zero or less does nothing.
	 */
	protected void expand(TreePath path, int depth) {
		if (path == null || depth <= 0) {
			return;
		}
		treeTable.expandPath(path);
		if (depth <= 1) {
			return;
		}
		TreeModelNode node = (TreeModelNode) path.getLastPathComponent();
		for (int i = 0; i < node.getChildCount(); i++) {
			TreeModelNode child = node.getChild(i);
			expand(new JTreePath(path, child), depth - 1);
		}
	}

	/**
	 * Builds a line-bordered panel holding statusLabel, a 500 by 50 label aligned top-left that
	 * fills its cell.
	 */
	private JPanel getStatusPanel() {
		JPanel statusPanel = new JPanel();
		statusPanel.setLayout(new GridBagLayout());
		statusPanel.setBorder(BorderFactory.createLineBorder(LnFColor.outerBorderForeground));
		statusLabel = new JLabel();
		statusLabel.setPreferredSize(new Dimension(500,50));
		statusLabel.setVerticalAlignment(SwingConstants.TOP);
		statusLabel.setHorizontalAlignment(SwingConstants.LEFT);
		statusPanel.add(statusLabel, Utility
				.gbc("x=0,y=0,fill=both,wx=1,wy=1,insets=10"));
		return statusPanel;
	}
	
	/**
	 * Hides and releases the window; the shared instance can still be shown again by the next
	 * doAction.
	 */
	private void dismissDialog() {
		setVisible(false);
		dispose();
	}

	public void updateTaskSelectionStatus() {
		// Both action buttons follow the model's isActionable, and the repaint redraws the check
		// cells after a change.
		boolean doable = resourceTreeTableModel.isActionable();
		extraButton.setEnabled(doable);
		okButton.setEnabled(doable);
		treeTable.repaint();
	}

	public void onTaskSelectionChange() {
		updateTaskSelectionStatus();
	}

	// Implementing ChildLoadingListener

	public void childrenLoadingStarted() {
		// The wait cursor shows while the model loads a node's children, until
		// childrenLoadingCompleted restores the default.
		setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
	}

	public void childrenLoadingCompleted() {
		setCursor(Cursor.getDefaultCursor());
	}
}
