/*
 * Lets the user pick a schema, catalog or physical data source from a resource tree and returns
 * that node's path. The constructor builds a DbTreesPanel with the given discovery filter, a
 * read-only path field and OK/Cancel buttons. A tree selection listener tracks the selected
 * namespace node, fills the path field and enables OK only for those three node classes.
 * selectNode and selectTableNode walk the tree depth first, discovering children as they go, to
 * preselect a node by path name. After the dialog is hidden, callers read isOk, getContainerName,
 * getSelectedNode or getDataSourceRes; Cancel and the window close button both clear the
 * selection.
 */
package com.telrator.ui.modeler.view.nativeddl;

import com.telrator.cdms.webapi.WResource;
import com.telrator.ui.common.component.CsDialog;
import com.telrator.ui.common.node.CsNode;
import com.telrator.ui.common.node.DiscoveryFilter;
import com.telrator.ui.modeler.editor.catalogeditor.CatalogNode;
import com.telrator.ui.modeler.editor.datasource.PhysicalDataSourceNode;
import com.telrator.ui.modeler.editor.schemaeditor.SchemaNode;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.tree.DbCellEditor;
import com.telrator.ui.modeler.tree.DbTreeNode;
import com.telrator.ui.modeler.tree.DbTreesPanel;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.tree.ResourceTreeCellRenderer;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

public class DatabaseCatalogSchemaDialog extends CsDialog implements ActionListener, KeyListener {

    /**
     * The namespace node most recently selected in the tree. It is null before any selection,
     * after Cancel, and after a failed selectTableNode(String).
     */
    private CsNode currentNode;
    private DbTreesPanel dbTreePanel;
    private boolean isOk = false;
    private JTextField  containerNameTextField = new JTextField(24);
    private DiscoveryFilter filter;
    /**
     * The same renderer instance also backs the cell editor set in setLayout.
     */
    private  HealthMonitorTableSelectionRenderer renderer = new HealthMonitorTableSelectionRenderer();
    private ViewTreeSelectionListener viewTreeSelectionListener = new ViewTreeSelectionListener();

    public DatabaseCatalogSchemaDialog(JFrame parent, String title, DiscoveryFilter fi) {
        super(parent, title, true);
        filter = fi;
        setLayout();
        setSize (new Dimension(700, 400));
        // Closing the window goes through the Cancel button, so isOk and currentNode are reset
        // exactly as for Cancel.
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                cancelButton.doClick();
            }
        });
    }

    /**
     * The search result is ignored, so a failed search leaves the selection on whichever node was
     * visited last.
     */
    public void selectNode(String pathName) {
        CsNode node = dbTreePanel.getTreeRoot();
        selectNode(node, pathName);
    }

    public void selectTableNode(String pathName) {
        CsNode node = dbTreePanel.getTreeRoot();
        // A failed search leaves the selection on the last visited node, so the selection is
        // cleared here and OK is disabled.
        if (!selectTableNode(node, pathName)) {
            dbTreePanel.getDbTree().clearSelection();
            currentNode = null;
            okButton.setEnabled(false);
        }
    }

    /**
     * Depth-first search for the node whose path equals pathName, ignoring case. Selection moves
     * to every visited node, and the selection listener runs for each one; after a failed search
     * selectTableNode(String) clears the selection.
     */
    public boolean selectTableNode(CsNode topNode, String pathName) {
        dbTreePanel.getDbTree().setSelectionPath(topNode.getPathToRoot());
        WResource res = null;
        // A node that is not a NamespaceNode has no resource. With res null it can neither match
        // nor be searched below, so the walk stops at that node.
        if (topNode instanceof NamespaceNode) {
            res = ((NamespaceNode)topNode).getResource().getWResource();
        }
        if (res != null && res.getPathname().equalsIgnoreCase(pathName)) {
            dbTreePanel.getDbTree().setSelectionPath(topNode.getPathToRoot());
            return true;
        }
        // type 2 resources are not descended into
        if(!topNode.isDiscovered() && res != null && res.getType() != 2)
            topNode.discoverChildren(true);
        // Children are discovered before getChildCount is read, so the loop also sees children
        // that were not loaded when the walk arrived.
        if(res != null && res.getType() != 2)
        {
            for (int i=0; i < topNode.getChildCount(); i++) {
                if (selectTableNode((DbTreeNode)topNode.getChildAt(i), pathName))
                    return true;
            }
        }
        return false;
    }

    /**
     * The same walk as selectTableNode, but it has no type check and descends into every node,
     * including nodes with no resource, so it can discover the whole subtree below topNode.
     */
    public boolean selectNode(CsNode topNode, String pathName) {
        dbTreePanel.getDbTree().setSelectionPath(topNode.getPathToRoot());
        WResource res = null;
        if (topNode instanceof NamespaceNode) {
            res = ((NamespaceNode)topNode).getResource().getWResource();
        }
        if (res != null && res.getPathname().equalsIgnoreCase(pathName)) {
            dbTreePanel.getDbTree().setSelectionPath(topNode.getPathToRoot());
            return true;
        }
        if(!topNode.isDiscovered())
            topNode.discoverChildren(true);
        for (int i=0; i < topNode.getChildCount(); i++) {
            if (selectNode((DbTreeNode)topNode.getChildAt(i), pathName))
                return true;
        }
        return false;
    }

    /**
     * The result of nameCheck is ignored here; this method does not enable OK, which only
     * checkValid does.
     */
    public void setDefaultName(String name)
    {
        containerNameTextField.setText(name);
        nameCheck(name);
    }
    private void setLayout() {
        containerNameTextField.getDocument().addDocumentListener(new DocumentListener() {
            public void changedUpdate(DocumentEvent e) {
                nameCheck(containerNameTextField.getName());
            }
            public void insertUpdate(DocumentEvent e) {
                nameCheck(containerNameTextField.getName());
            }
            public void removeUpdate(DocumentEvent e) {
                nameCheck(containerNameTextField.getName());
            }
        });

        okButton.addActionListener(this);
        // OK stays disabled until checkValid accepts a selected schema, catalog or data source
        // node.
        okButton.setEnabled(false);
       cancelButton.addActionListener(this);



        JPanel allPanel = new JPanel();
        allPanel.setLayout(new BorderLayout());

        dbTreePanel = new DbTreesPanel("FolderSelectionDialog", UserPreference.getCsModelerFrame(), true, false, true, false, true, filter );
        dbTreePanel.getDbTree().addTreeSelectionListener(viewTreeSelectionListener);
        dbTreePanel.getDbTree().setCellRenderer(renderer);
        dbTreePanel.getDbTree().setCellEditor(new DbCellEditor(dbTreePanel.getDbTree(), renderer));
        dbTreePanel.setShowPopup(false);
        // Editing is switched off even though a cell editor is installed just above.
        dbTreePanel.getDbTree().setEditable(false);
        dbTreePanel.setBorder(new CompoundBorder(new TitledBorder(null, Utility.getResourceString("nativeDDLView.selectNode"),
                TitledBorder.LEFT, TitledBorder.TOP, null),
                new EmptyBorder(7, 10, 5, 10)));
        dbTreePanel.setPreferredSize(new Dimension(300, 250));

        JPanel topPanel = new JPanel();
        topPanel.setLayout(new BorderLayout());
        topPanel.add(dbTreePanel, BorderLayout.CENTER);

        JPanel namePanel = new JPanel();
        namePanel.setLayout(new BoxLayout(namePanel, BoxLayout.X_AXIS));
        // Read-only: the path is filled in only from the selected node, by checkValid or
        // setDefaultName.
        containerNameTextField.setEditable(false);

        JLabel nameLabel = new JLabel(Utility.getResourceString("nativeDDLView.containerPath"));


        namePanel.add(Box.createHorizontalStrut(10));
        namePanel.add(nameLabel);
        namePanel.add(Box.createHorizontalStrut(5));
        namePanel.add(containerNameTextField);
        namePanel.add(Box.createHorizontalStrut(10));

        topPanel.add(namePanel, BorderLayout.SOUTH);
        allPanel.add(topPanel, BorderLayout.CENTER);

        allPanel.add(getButtonPanel(), BorderLayout.SOUTH);

        getContentPane().add(allPanel);
    }

    public String getNewResourceName() {
        return containerNameTextField.getText();
    }

    /**
     * A null or empty name fails without a message. A name one character longer than
     * Utility.MAX_TEXT_LENGTH shows an error dialog and fails, and any name within the limit
     * passes.
     */
    private boolean nameCheck(String name) {
        if (name == null || name.length() == 0) {
            return false;
        }

        if (name.length() > Utility.MAX_TEXT_LENGTH) {
            JOptionPane.showMessageDialog(this, Utility.getResourceString("general.maxTextLengthLimit"),
                                          Utility.getResourceString("general.error"), JOptionPane.ERROR_MESSAGE);
            return false;
        }

        return true;
    }

    private void checkValid() {
        // Called only from the selection listener, after currentNode was found to be a
        // NamespaceNode of an allowed class, so this cast holds.
        NSResource res =((NamespaceNode)currentNode).getResource();
        String name = res.getPathname();
        if (!nameCheck(name))
            okButton.setEnabled(false);
        else
        {
            // A valid path is shown in the field and enables OK. An invalid one only disables OK,
            // so the field keeps the previous path.
            containerNameTextField.setText(res.getPathname());
            okButton.setEnabled(true);
        }
    }
    public CsNode getSelectedNode() {
        return currentNode;
    }

    public WResource getDataSourceRes() {

        // Returns null when nothing is selected or the node is not a NamespaceNode.
        if (currentNode != null && currentNode instanceof NamespaceNode)
            return ((NamespaceNode)currentNode).getResource().getWResource();

        return null;
    }

    public void actionPerformed(ActionEvent event) {

        Object comp = event.getSource();

        if(comp == okButton )
        {
            // Guards an OK press made with nothing selected, for example through Enter or after a
            // failed selectTableNode.
            if (currentNode == null) {
                JOptionPane.showMessageDialog(this, Utility.getResourceString("folderSelectionDlg.selectAFolder"),
                                              Utility.getResourceString("general.error"), JOptionPane.ERROR_MESSAGE);
                return;
            }
            isOk = true;
            setVisible(false);
        }
        else if(comp == cancelButton)
        {
            isOk = false;

            // Clearing the node makes getContainerName return an empty string and getSelectedNode
            // return null after Cancel.
            currentNode = null;
            setVisible(false);
        }

    }

    public boolean isOk() {
        return isOk;
    }

    /**
     * Returns an empty string when no node is selected, which includes after Cancel; otherwise it
     * returns the path field text as checkValid or setDefaultName last set it.
     */
    public String getContainerName()
    {
        if(currentNode == null)
            return "";
        return containerNameTextField.getText();
    }
    public void keyTyped(KeyEvent e) {}

    public void keyPressed(KeyEvent event) {
        // Enter always presses OK; the OK handler rejects the press if nothing is selected.
        if (event.getKeyCode() == KeyEvent.VK_ENTER)
            okButton.doClick();
    }

    public void keyReleased(KeyEvent e) {}

    /**
     * Adds nothing to ResourceTreeCellRenderer: it lets the base class configure itself, then
     * returns itself as the component.
     */
    class HealthMonitorTableSelectionRenderer extends ResourceTreeCellRenderer  {
        public Component getTreeCellRendererComponent(JTree tree,
                                                      Object object,
                                                      boolean sel,
                                                      boolean expanded,
                                                      boolean leaf,
                                                      int row,
                                                      boolean hasFocus) {
            super.getTreeCellRendererComponent(tree, object, sel, expanded, leaf, row, hasFocus);
            return this;
        }
    }

    class ViewTreeSelectionListener implements TreeSelectionListener
    {

        public void valueChanged(TreeSelectionEvent event)
        {
            // Reads the tree's last selected component rather than the event's path, so
            // programmatic selections made by the search methods are handled the same way as
            // clicks.
            Object nodeObj = dbTreePanel.getDbTree().getLastSelectedPathComponent();

            // Selecting a node that is not a namespace node leaves currentNode and the OK state
            // unchanged.
            if (nodeObj instanceof NamespaceNode) {
                currentNode = (NamespaceNode)nodeObj;
                // The classes are compared exactly, so subclasses of these three node types do not
                // qualify. Any other namespace node still becomes currentNode but disables OK.
                if(currentNode.getClass() ==  SchemaNode.class ||
                   currentNode.getClass() ==  CatalogNode.class ||
                   currentNode.getClass() ==  PhysicalDataSourceNode.class)

                    checkValid();
                else okButton.setEnabled(false);
            }
        }
    }

}
