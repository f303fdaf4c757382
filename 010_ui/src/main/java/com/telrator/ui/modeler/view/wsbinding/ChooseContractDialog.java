package com.telrator.ui.modeler.view.wsbinding;

import com.telrator.ui.common.component.CsDialog;
import com.telrator.ui.common.node.DiscoveryFilter;
import com.telrator.ui.modeler.ns.NSContainer;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.ns.NSWsdlDefinitionSet;
import com.telrator.ui.modeler.tree.DbTreesPanel;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

/**
 * Lets the user pick a WSDL definition set (a contract) to bind a web service to in the resource tree. After the modal dialog closes,
 * getSelectedResource gives the path picked, or null when it was cancelled.
 */
public class ChooseContractDialog extends CsDialog {

	private final DbTreesPanel treePanel;
	private NamespaceNode currentNode;
	private String selectedResource;

	public ChooseContractDialog() {
		super(UserPreference.getCsModelerFrame(), Utility.getResourceString("wsbinding.chooseContract.title"), true);
		treePanel = new DbTreesPanel("ChooseContractDialog", UserPreference.getCsModelerFrame(), true, true, false, true, true,
			new DiscoveryFilter() {
				public boolean shouldCreateChildNode(Object child) {
					Object resource = child instanceof NamespaceNode ? ((NamespaceNode) child).getResource() : child;
					// Keeps entries that are not resources, containers so the user can open them
					// to reach contracts, and WSDL definition sets; other resources are not shown.
					return !(resource instanceof NSResource) || resource instanceof NSContainer || isChoosable(resource);
				}
			});
		treePanel.getDbTree().addTreeSelectionListener(new TreeSelectionListener() {
			public void valueChanged(TreeSelectionEvent e) {
				Object node = treePanel.getDbTree().getLastSelectedPathComponent();
				// Only a selected WSDL definition set enables OK, which keeps currentNode non-null
				// whenever OK runs.
				currentNode = node instanceof NamespaceNode && isChoosable(((NamespaceNode) node).getResource())
					? (NamespaceNode) node : null;
				okButton.setEnabled(currentNode != null);
			}
		});
		treePanel.getDbTree().addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				// A double click acts as OK only on a choosable node.
				if (e.getClickCount() >= 2 && okButton.isEnabled()) {
					okButton.doClick();
				}
			}
		});
		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(treePanel, BorderLayout.CENTER);
		getContentPane().add(getButtonPanel(), BorderLayout.SOUTH);
		// Disabled until a choosable node is selected.
		okButton.setEnabled(false);
		okButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				selectedResource = currentNode.getResource().getPathname();
				dispose();
			}
		});
		cancelButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Cancel leaves the result null.
				selectedResource = null;
				dispose();
			}
		});
	}

	/**
	 * The filter, the selection listener and so the OK button all use this one test.
	 */
	private static boolean isChoosable(Object resource) {
		return resource instanceof NSWsdlDefinitionSet;
	}

	public String getSelectedResource() {
		return selectedResource;
	}
}
