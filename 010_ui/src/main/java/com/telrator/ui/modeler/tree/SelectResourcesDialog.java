/*
 * Modal dialog that shows a resource tree with check boxes for picking resources, which are passed
 * in and out as metadata references. initDlg builds a separate tree panel with the given discovery
 * filter and lays out an HTML info area, the tree and the buttons. The check-box manager is
 * created afterwards, and only by the constructors that take an enablement filter.
 * setSelectedPaths and unselectPath find nodes by searching from the server root, and
 * getSelectedResourceRefs turns checked paths back into references. Enter in the tree triggers OK,
 * and closing the window triggers Cancel.
 */
package com.telrator.ui.modeler.tree;

import com.telrator.cdms.webapi.WMetadataRef;
import com.telrator.common.repository.Path;
import com.telrator.ui.common.component.CsDialog;
import com.telrator.ui.common.node.DiscoveryFilter;
import com.telrator.ui.modeler.utility.LnFColor;
import com.telrator.ui.modeler.utility.UserPreference;

import java.awt.Dimension;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextPane;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;

/**
 * A dialog for selecting discoverable resources in a tree.
 */
public class SelectResourcesDialog extends CsDialog implements KeyListener {
	/**
	 * Created only by the constructors that take an enablement filter; the selection methods below
	 * dereference it.
	 */
	private CheckTreeManager checkTreeManager;
	private JTextPane infoArea = new JTextPane();
	private String infoText;
	protected DbTree tree;
	protected DbTreesPanel treePanel;

	/**
	 * This constructor creates no check-box manager.
	 */
	public SelectResourcesDialog(JFrame parent, String title, String infoText, DiscoveryFilter discoveryFilter) {
		super(parent, title, true);

		initDlg(title, infoText, discoveryFilter);
	}

	public SelectResourcesDialog(JFrame parent, String title, String infoText, DiscoveryFilter discoveryFilter,
			CheckTreeEnablementFilter enablementFilter) {
		// Defaults to folding fully discovered folders automatically.
		this(parent, title, infoText, discoveryFilter, enablementFilter, true);
	}

	public SelectResourcesDialog(JFrame parent, String title, String infoText, DiscoveryFilter discoveryFilter,
			CheckTreeEnablementFilter enablementFilter, boolean autoFoldFullyDiscoveredFolders) {
		super(parent, title, true);
		initDlg(title, infoText, discoveryFilter);
		
		// Built after initDlg because it needs the tree that initDlg obtains.
		checkTreeManager = new CheckTreeManager(tree, enablementFilter, autoFoldFullyDiscoveredFolders);
	}

	protected void initDlg(String title, String infoText, DiscoveryFilter discoveryFilter) {
		this.infoText = infoText;
		
		treePanel = new DbTreesPanel("SelectResourcesDialog", 
				UserPreference.getCsModelerFrame(), 
				false,
				false,
				false,
				true,
				false,
				true,
				discoveryFilter 
		);
		
		tree = treePanel.getDbTree();
		// Starts with nothing selected; hiding the root puts the server root at the top level.
		tree.clearSelection(); 
		tree.setRootVisible(false);
		tree.addKeyListener(this);
		// Enlarges rows by a quarter after integer division: a height of 16 gives (16/4)*5 = 20,
		// and 18 also gives 20 because the remainder is lost.
		tree.setRowHeight((tree.getRowHeight() / 4) * 5);
		
		setTitle(title);
		setLayout();
		setSize(new Dimension(400, 600));
		// Closing the window clicks Cancel, so cancel listeners run the same way as for the
		// button.
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				cancelButton.doClick();
			}
		});
	}

	public void enableOkButton(boolean isEnabled) {
		okButton.setEnabled(isEnabled);
	}

	public void addCancelActionListener(ActionListener l) {
		cancelButton.addActionListener(l);
	}

	public void addOkActionListener(ActionListener l) {
		okButton.addActionListener(l);
	}

	public void addTreeSelectionListener(TreeSelectionListener l) {
		// The listener is ignored if the tree has not been built.
		if (tree != null) {
			tree.addTreeSelectionListener(l);
		}
	}

	public void unselectPath(WMetadataRef metadataRef) {
		// Assumes the root is the desktop node and its first child the server root; the lookup may
		// rediscover nodes to reach the path.
		DesktopNode startNode = (DesktopNode) tree.getModel().getRoot();
		NamespaceNode serverRoot = (NamespaceNode) startNode.getFirstChild();
		NamespaceNode foundNode = serverRoot.findNodeWithRediscovery(new Path(metadataRef.getPath()),
				metadataRef.getType());
		// A reference with no matching node is ignored.
		if (foundNode != null) {
			checkTreeManager.getSelectionModel().removeSelectionPaths(new TreePath[] { foundNode.getPathToRoot() });
		}
	}

	public List<WMetadataRef> getSelectedResourceRefs() {
		List<WMetadataRef> result = new ArrayList<WMetadataRef>();
		TreePath[] treePaths = checkTreeManager.getSelectionModel().getSelectionPaths();
		// A null path array yields an empty list rather than an error.
		if (treePaths == null) {
			return result;
		}
		for (TreePath treePath : treePaths) {
			NamespaceNode node = (NamespaceNode) treePath.getLastPathComponent();
			// Each checked node becomes a reference built from its type and repository pathname,
			// with the third argument null.
			result.add(new WMetadataRef(node.getType(), node.getResource().getWResource().getPathname(), null));
		}
		return result;
	}

	
	/* (non-Javadoc)
	 * @see java.awt.event.KeyListener#keyPressed(java.awt.event.KeyEvent)
	 */
	@Override
	public void keyPressed(KeyEvent event) {
		// Only Enter reacts; it clicks OK, so the OK listeners run.
		if (event.getKeyCode() == KeyEvent.VK_ENTER) {
			okButton.doClick();
		}
	}

	
	/* (non-Javadoc)
	 * @see java.awt.event.KeyListener#keyReleased(java.awt.event.KeyEvent)
	 */
	@Override
	public void keyReleased(KeyEvent e) {
	}

	
	/* (non-Javadoc)
	 * @see java.awt.event.KeyListener#keyTyped(java.awt.event.KeyEvent)
	 */
	@Override
	public void keyTyped(KeyEvent e) {
	}

	public void removeCANCELActionListener(ActionListener l) {
		cancelButton.removeActionListener(l);
	}

	public void removeOKActionListener(ActionListener l) {
		okButton.removeActionListener(l);
	}

	public void setInfoText(String text) {
		// Wraps the text in an HTML body that uses the look-and-feel instruction background and a
		// smaller font in a padded table cell.
		StringBuffer strBuf = new StringBuffer();
		strBuf.append("<RT_HTML>");
		strBuf.append("<BODY BGCOLOR=");
		strBuf.append(LnFColor.instructionBackgroundColorString);
		strBuf.append(">");
		strBuf.append("<table CELLPADDING=5><tr><td>");
		strBuf.append("<font size=-1 face=\"Arial,Helvetica\">");
		strBuf.append(text);
		strBuf.append("</font>");
		strBuf.append("</td></tr></table></BODY>");
		strBuf.append("</RT_HTML>");
		// The update is queued on the event thread, and updateUI is called after the new content
		// is set.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				infoArea.setText(strBuf.toString());
				infoArea.updateUI();
			}
		});
	}

	public void setSelectedPaths(Collection<WMetadataRef> selectedPaths) {
		// Replaces the checks rather than adding to them: everything is cleared first, so null or
		// empty input leaves nothing checked.
		checkTreeManager.getSelectionModel().removeAllSelectionPaths();
		if (selectedPaths != null) {
			DesktopNode startNode = (DesktopNode) tree.getModel().getRoot();
			NamespaceNode serverRoot = (NamespaceNode) startNode.getFirstChild();
			// References whose nodes cannot be found are skipped without notice.
			for (WMetadataRef metadataRef : selectedPaths) {
				NamespaceNode foundNode = serverRoot.findNodeWithRediscovery(new Path(metadataRef.getPath()),
						metadataRef.getType());
				if (foundNode != null) {
					checkTreeManager.getSelectionModel().addSelectionPath(foundNode.getPathToRoot());
				}
			}
		}
	}

	private JPanel createInfoPanel() {
		final JPanel infoPanel = new JPanel();
		infoPanel.setLayout(new BoxLayout(infoPanel, BoxLayout.Y_AXIS));
		infoArea.setEditable(false);
		infoArea.setContentType("text/html");
		infoArea.setBorder(BorderFactory.createEmptyBorder());
		infoPanel.add(infoArea);
		infoPanel.add(new JSeparator(SwingConstants.HORIZONTAL));

		return infoPanel;
	}

	private void setLayout() {
		JPanel contentPanel = new JPanel();
		contentPanel.setLayout(new BoxLayout(contentPanel, BoxLayout.Y_AXIS));
		// The info text is requested before the info area is added to the panel; the actual text
		// change runs later on the event thread.
		setInfoText(infoText);
		contentPanel.add(createInfoPanel());
		treePanel.setBorder(new CompoundBorder(new TitledBorder(null, "", TitledBorder.LEFT,
				TitledBorder.TOP, null), new EmptyBorder(5, 5, 5, 5)));
		treePanel.setPreferredSize(new Dimension(350, 500));
		contentPanel.add(treePanel);
		contentPanel.add(getButtonPanel());

		getContentPane().add(contentPanel);
		// OK starts enabled; callers can turn it off through enableOkButton.
		okButton.setEnabled(true);
	}
	
}
