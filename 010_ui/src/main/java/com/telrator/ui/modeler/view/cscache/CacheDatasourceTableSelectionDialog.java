/*
 * Provides a modal dialog for picking or creating the physical table that backs a cache, with a
 * data-source tree on the left and a context panel on the right. Selecting a node in the tree
 * drives ViewTreeSelectionListener. A container node (data source, catalog or schema, depending on
 * the driver's container depth) shows a create-table form. A node of the target class shows
 * whether its columns match the cache signature, plus a re-create button. Creating or re-creating
 * goes through TableCachePanel.createTable and then clicks OK, after which callers read isOk,
 * getSelectedNode, getCacheTableName and getInheritPrivileges.
 */
package com.telrator.ui.modeler.view.cscache;

import com.telrator.cdms.webapi.Util;
import com.telrator.cdms.webapi.WCacheInfo;
import com.telrator.cdms.webapi.WDataSource;
import com.telrator.cdms.webapi.WResource;
import com.telrator.cdms.webapi.WTable;
import com.telrator.client.data.admin.resource.CaPrivilege;
import com.telrator.client.data.admin.resource.CaPrivilegeEntry;
import com.telrator.client.data.util.common.CaAttributeDef;
import com.telrator.common.cache.CacheUtil;
import com.telrator.data.RecordDataType;
import com.telrator.ui.common.component.CsDialog;
import com.telrator.ui.common.component.CsScrollPane;
import com.telrator.ui.common.node.CsNode;
import com.telrator.ui.common.node.DiscoveryFilter;
import com.telrator.ui.modeler.editor.catalogeditor.CatalogNode;
import com.telrator.ui.modeler.editor.datasource.PhysicalDataSourceNode;
import com.telrator.ui.modeler.editor.schemaeditor.SchemaNode;
import com.telrator.ui.modeler.editor.table.PhysicalTableNode;
import com.telrator.ui.modeler.editor.table.TableNode;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.ns.NSTable;
import com.telrator.ui.modeler.tree.DbCellEditor;
import com.telrator.ui.modeler.tree.DbTreeNode;
import com.telrator.ui.modeler.tree.DbTreesPanel;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.tree.ResourceTreeCellRenderer;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.List;
import java.util.Map;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

/**
 * Modal dialog; currentNode holds the selection that OK accepts, and it is cleared whenever the
 * selection is not usable.
 */
public class CacheDatasourceTableSelectionDialog extends CsDialog
    implements ActionListener, KeyListener {

    private JTextField nameTextField = new JTextField(32);
    /**
     * Last usable tree selection, or null; cancel and unusable selections reset it, so
     * getSelectedNode and getCacheTableName rely on it being current.
     */
    private CsNode currentNode;
    private String subTitle = "";
    private DbTreesPanel dbTreePanel;
    private Class targetClassType;
    /**
     * Set only by the OK branch of actionPerformed; cancel and window closing leave it false.
     */
    private boolean isOk = false;
    private String borderTitle = "";
    /**
     * Starts true but the constructor clears it, so checkValid enables OK on type alone without
     * consulting the name field.
     */
    private boolean bNeedName = true;
    private TableCachePanel tableCachePanel;
    private JPanel rightPanel = new JPanel();
    private JButton execButton = new JButton(Utility.getResourceString("csCacheView.createTable"));
    private JButton reCreateButton = new JButton(Utility.getResourceString("csCacheView.recreate"));
    private JTextField tableNameTextField = new JTextField(24);
    private JTextArea textPane = new JTextArea();
    private String rootPath;
    private short type;
    private DiscoveryFilter filter;
    private WDataSource dbRes = null;
    /**
     * Becomes false once TableCachePanel reports DDL unsupported; after that containerSelected
     * does nothing and the create and re-create buttons stay hidden.
     */
    private boolean bSupportDdl = true;
    /**
     * How many container levels sit below a data source for this driver, clamped to at least 0;
     * the selection listener uses 0 or 1 to decide whether a data source or catalog node counts as
     * a container.
     */
    private int containerDepth = 0;
    private JCheckBox copyParentFolderPrivileges = new JCheckBox(Utility.getResourceString("NewResourceDialog.inherit"));
    private CacheTableSelectionRenderer renderer = new CacheTableSelectionRenderer();
    private ViewTreeSelectionListener viewTreeSelectionListener = new ViewTreeSelectionListener();

    /**
     * Reads the driver's maximumContainerDepth default through the session pool before building
     * the layout, because setLayout already branches on containerDepth.
     */
    public CacheDatasourceTableSelectionDialog(final JFrame parent, Class target, String title, String _subTitle,
                                               DiscoveryFilter discoveryFilter, String path, short discoveryFilterObjectType,
                                               TableCachePanel _tableCache) {
        super(parent, title, true);
        subTitle = _subTitle;
        bNeedName = false;
        targetClassType = target;
        tableCachePanel = _tableCache;
        rootPath = path;
        type = discoveryFilterObjectType;
        filter = discoveryFilter;
        Map<String, Object> dbMap = tableCachePanel.getDatasourceProperties();
        // With no driver name in the data-source properties, containerDepth stays 0.
        if (dbMap != null && dbMap.get("driverName") != null) {
            Map<String, CaAttributeDef> attrDefsMap =
                   Utility.getDSAttributeDefs(Utility.getCaSessionPool(), (String)dbMap.get("driverName"));
            if (attrDefsMap != null && attrDefsMap.get("maximumContainerDepth") instanceof CaAttributeDef) {
               // The attribute's default value is parsed as a decimal integer, so "1" gives depth
               // 1 and makes catalog nodes containers.
               containerDepth = Integer.parseInt(attrDefsMap.get("maximumContainerDepth").getDefaultValue());
           }
        }
        if (containerDepth < 0) {
            containerDepth=0;
        }
        setLayout();
        // containerSelected expects a NamespaceNode, so any node stored here before this point
        // must be one.
        if (currentNode != null) {
            containerSelected((NamespaceNode) currentNode);
        }
        setSize(new Dimension(700, 400));
        // Closing the window routes through cancelButton so actionPerformed resets isOk and
        // currentNode exactly as a Cancel click would.
        this.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent we) { cancelButton.doClick(); }
        });
    }

    public DbTreesPanel getDbTreesPanel() {
        return dbTreePanel;
    }

    /**
     * Walks the whole tree from its root, discovering children as needed, until a resource path
     * matches pathName ignoring case.
     */
    public void selectNode(String pathName)
    {
        CsNode node = dbTreePanel.getTreeRoot();
        selectNode(node, pathName);
    }

    /**
     * Like selectNode, but stops descending at table resources so their columns are never
     * discovered.
     */
    public void selectTableNode(String pathName)
    {
        CsNode node = dbTreePanel.getTreeRoot();
        selectTableNode(node, pathName);
    }

    /**
     * Depth-first search that selects each node it visits. Each selection change fires
     * ViewTreeSelectionListener, so the right panel follows the walk and ends on the match.
     * Returns true as soon as a node's pathname equals pathName ignoring case, otherwise false
     * after all children fail.
     */
    public boolean selectTableNode(CsNode topNode, String pathName)
    {
        dbTreePanel.getDbTree().setSelectionPath(topNode.getPathToRoot());
        WResource res = null;
        // Only namespace nodes carry a resource; other nodes are still searched through their
        // children.
        if ((topNode instanceof NamespaceNode))
          {
            res = ((NamespaceNode)topNode).getResource().getWResource();
          }

        if (res != null && res.getPathname().equalsIgnoreCase(pathName))
          {
            dbTreePanel.getDbTree().setSelectionPath(topNode.getPathToRoot());
          return true;
          }

        if (!topNode.isDiscovered()) {
            // 2 is the table resource type; tables are not expanded
            if (res == null || res.getType() != 2) {
                topNode.discoverChildren(true);
                // A non-table node was just expanded, so the re-create button is made visible
                // again.
                reCreateButton.setVisible(true);
            }
        }
        // Children are visited when the node is a non-table resource or already has children. A
        // node with no resource and no children ends the search here.
        if ((res != null && res.getType() != 2) || topNode.getChildCount() > 0) {
        for (int i = 0; i < topNode.getChildCount(); i++) {
            // Children that are not DbTreeNode are skipped rather than cast.
            if ((topNode.getChildAt(i) instanceof DbTreeNode) && selectTableNode((DbTreeNode)topNode.getChildAt(i), pathName))
            {
               return true;
            }

        }
        }
        return false;
    }

    /**
     * Same search as selectTableNode, but it discovers every undiscovered node and casts every
     * child to DbTreeNode.
     */
    public boolean selectNode(CsNode topNode, String pathName)
    {
        dbTreePanel.getDbTree().setSelectionPath(topNode.getPathToRoot());
        WResource res = null;
        if ((topNode instanceof NamespaceNode))
          {
            res = ((NamespaceNode)topNode).getResource().getWResource();
          }

        if (res != null && res.getPathname().equalsIgnoreCase(pathName))
          {
            dbTreePanel.getDbTree().setSelectionPath(topNode.getPathToRoot());
          return true;
          }

        if (!topNode.isDiscovered()) {
            topNode.discoverChildren(true);
        }
        for (int i = 0; i < topNode.getChildCount(); i++) {
            if (selectNode((DbTreeNode)topNode.getChildAt(i), pathName))
            {
               return true;
            }

        }
        return false;
    }

    public void setDefaultName(String name) {
        this.tableNameTextField.setText(name);
    }

    /**
     * Wires the name field, buttons and tree, then builds a split pane with the tree on the left
     * and rightPanel on the right, and the shared button bar below.
     */
    private void setLayout() {
        // Enter in the name field prefers create over re-create, acting only on whichever button
        // is both visible and enabled, and only when the text is non-empty.
        tableNameTextField.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (tableNameTextField.getText().length()>0) {
                    if (execButton.isVisible() && execButton.isEnabled()) {
                        performCreateTable();
                    } else if (reCreateButton.isVisible() && reCreateButton.isEnabled()) {
                        performRecreateTable();
                    }
                }
            }
        });
        // Keeps the create button enabled exactly while the name field holds at least one
        // character, for typing, deleting and attribute changes alike.
        tableNameTextField.getDocument().addDocumentListener(new DocumentListener() {
            public void changedUpdate(DocumentEvent e) {
                if (tableNameTextField.getText().length()>0) {
                    execButton.setEnabled(true);
                } else {
                    execButton.setEnabled(false);
                }
            }
            public void insertUpdate(DocumentEvent e) {
                if (tableNameTextField.getText().length()>0) {
                    execButton.setEnabled(true);
                } else {
                    execButton.setEnabled(false);
                }
            }
            public void removeUpdate(DocumentEvent e) {
                if (tableNameTextField.getText().length()>0) {
                    execButton.setEnabled(true);
                } else {
                    execButton.setEnabled(false);
                }
            }

        });

        reCreateButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                performRecreateTable();
            }
        });
        execButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                performCreateTable();
            }
        });
        okButton.addActionListener(this);
        // OK starts disabled; it is enabled by checkValid on a target-type selection or after a
        // create or re-create attempt.
        okButton.setEnabled(false);
        cancelButton.addActionListener(this);
        JPanel allPanel = new JPanel();
        allPanel.setLayout(new BorderLayout());
		// The discovery filter from the constructor limits which resources the tree shows; popups
		// and in-place editing are turned off below.
		dbTreePanel = new DbTreesPanel("FolderSelectionDialog", UserPreference.getCsModelerFrame(), true, false,
                                       true, false, true, filter);
        dbTreePanel.getDbTree().addTreeSelectionListener(viewTreeSelectionListener);
		// The custom renderer colours table nodes by signature compatibility; the editor shares it
		// so edited cells look the same.
		dbTreePanel.getDbTree().setCellRenderer(renderer);
        dbTreePanel.getDbTree().setCellEditor(new DbCellEditor(dbTreePanel.getDbTree(), renderer));
		dbTreePanel.setShowPopup(false);
        dbTreePanel.getDbTree().setEditable(false);
		dbTreePanel.setBorder(new CompoundBorder(new TitledBorder(null, borderTitle, TitledBorder.LEFT, TitledBorder.TOP, null),
                                                 new EmptyBorder(5, 5, 5, 5)));
        dbTreePanel.setPreferredSize(new Dimension(300, 250));
        JSplitPane splitter = new JSplitPane(
                JSplitPane.HORIZONTAL_SPLIT,
                true,
                dbTreePanel,
                rightPanel
        );
        splitter.setDividerLocation(240);
        allPanel.add(splitter, BorderLayout.CENTER);
        // With a container depth above 0, the explanation text is shown before anything is
        // selected.
        if (containerDepth > 0) {
            nothingSelected();
        }
        allPanel.add(getButtonPanel(), BorderLayout.SOUTH);
        getContentPane().add(allPanel);
    }

    /**
     * Re-creates the selected table at its own pathname after a yes/no warning. Only a successful
     * create that leaves a non-empty table name closes the dialog through OK; in every other case
     * OK is simply enabled.
     */
    private void performRecreateTable() {
        if (currentNode == null) {
            return;
        }
        int userChoice= JOptionPane.showConfirmDialog(this, Utility.getResourceString("csCacheView.recreateWarning"), Utility.getResourceString("general.warning"), JOptionPane.YES_NO_OPTION);
        if (userChoice != JOptionPane.YES_OPTION) {
            return;
        }
        // currentNode must be a TableNode here; tableSelected is only reached for the target
        // class.
        if (tableCachePanel.createTable(((TableNode)currentNode).getResource().getPathname()) && tableCachePanel.getTable().length()>0) {
            okButton.setEnabled(true);
            okButton.doClick();
        }
        okButton.setEnabled(true);
    }

    /**
     * Creates a table named by the text field under the selected container. On success it
     * refreshes that container's subtree and, if the cache panel reports a non-empty table name,
     * optionally copies privileges and then clicks OK. After any attempt, a report of unsupported
     * DDL switches the dialog into select-only mode.
     */
    private void performCreateTable() {
        if (currentNode == null) {
            return;
        }
        // Example: container pathname "/shared/ds/sales" with "orders" typed gives
        // "/shared/ds/sales/orders"; the text is not trimmed.
        String pathString = ((NamespaceNode)currentNode).getResource().getPathname()+"/"+tableNameTextField.getText();
        if (tableCachePanel.createTable(pathString)) {
            // The container's children are reloaded so the new table appears in the tree.
            dbTreePanel.getTreeModel().refresh(currentNode);
            dbTreePanel.getDbTree().treeDidChange();
            dbTreePanel.getDbTree().updateUI();
            okButton.setEnabled(true);
            if (tableCachePanel.getTable().length()>0) {
                // Privileges are copied only when the parent has exactly one privilege entry; zero
                // or several entries leave the new table's privileges as created.
                if (copyParentFolderPrivileges.isSelected()) {
                    List<CaPrivilege> parentPrivilegeList = null;
                    List<CaPrivilegeEntry> caPrivilegeEntryList = Utility.getPrivilegeEntry(((NamespaceNode)currentNode).getResource().getWResource());
                    if (caPrivilegeEntryList != null && caPrivilegeEntryList.size()==1) {
                        parentPrivilegeList = caPrivilegeEntryList.get(0).getPrivileges();
                        try {
                            WTable cacheTable = WTable.get(Utility.getSession(), pathString);
                            if (cacheTable!=null && parentPrivilegeList!=null) {
                                Utility.setPrivilege(cacheTable, parentPrivilegeList);
                            }
                        } catch (Exception ex) {
                            Utility.handleException(ex);
                        }
                    }
                }
                okButton.doClick();
            }
        }
        // Hides both action buttons and shows the explanation text. bSupportDdl also makes later
        // container selections skip the create form.
        if (tableCachePanel.getDdlSupported()==false) {
            bSupportDdl = false;
            execButton.setVisible(false);
            reCreateButton.setVisible(false);
            nothingSelected();
            this.getContentPane().repaint();
        }
        okButton.setEnabled(true);
    }

    public String getNewResourceName() {
        return nameTextField.getText();
    }

    /**
     * Rejects empty names silently and over-long names with an error dialog; a name exactly
     * MAX_TEXT_LENGTH characters long passes.
     */
    private boolean nameCheck(String name) {
        if (name.length() == 0) {
            return false;
        } else if (name.length() > Utility.MAX_TEXT_LENGTH) {
            JOptionPane.showMessageDialog(this, Utility.getResourceString("general.maxTextLengthLimit"),
                    Utility.getResourceString("general.error"), JOptionPane.ERROR_MESSAGE);
            return false;
        }
        return true;
    }

    /**
     * Enables OK when the selection is an instance of the target class, subclasses included; any
     * other node disables it. currentNode must be non-null here.
     */
    private void checkValid() {
        if (targetClassType.isAssignableFrom(currentNode.getClass())) {
            if (!bNeedName) {
                okButton.setEnabled(true);
                return;
            }
            String name = nameTextField.getText().trim();
            if (!nameCheck(name)) {
                okButton.setEnabled(false);
            } else {
                okButton.setEnabled(true);
            }
        } else {
            okButton.setEnabled(false);
        }
    }

    public CsNode getSelectedNode() {
        return currentNode;
    }

    /**
     * Returns null when nothing is selected or the selection is not a namespace node.
     */
    public WResource getDataSourceRes() {
        if (currentNode !=null && (currentNode instanceof NamespaceNode))
        return ((NamespaceNode) currentNode).getResource().getWResource();
        return null;
    }

    /**
     * Rebuilds the right panel as a create-table form for the given container. The form has the
     * shared name field, an inherit-privileges box defaulting to the user preference, and a create
     * button. OK stays disabled until a table is created.
     */
    public void containerSelected(NamespaceNode node) {
        if (!bSupportDdl) return;
        rightPanel.removeAll();
        JPanel namePanel = new JPanel();
        namePanel.setLayout(new GridBagLayout());
        namePanel.add(new JLabel(Utility.getResourceString("csCacheView.createTable")), Utility.gbc("y=0,x=0,fill=h,ix=2,anchor=w,insets=2"));
        namePanel.add(tableNameTextField, Utility.gbc("y=1,x=0,fill=h,ix=2,w=2,anchor=e,insets=2,wx=1"));
        rightPanel.add(namePanel, BorderLayout.CENTER);
        namePanel.add(copyParentFolderPrivileges, Utility.gbc("y=2,x=0,fill=h,ix=2,w=2,anchor=e,insets=2,wx=1"));
        copyParentFolderPrivileges.setSelected(UserPreference.getCopyPermissionsDefault());
        execButton.setText(Utility.getResourceString("csCacheView.create"));
        JPanel tempPanel = new JPanel();
        tempPanel.setLayout(new BoxLayout(tempPanel, BoxLayout.X_AXIS));
        tempPanel.add(Box.createHorizontalGlue());
        tempPanel.add(execButton);
        // Reflects the current text immediately, since the document listener only fires on later
        // edits.
        if (tableNameTextField.getText().length()>0) {
            execButton.setEnabled(true);
        } else {
            execButton.setEnabled(false);
        }
        namePanel.add(tempPanel, Utility.gbc("y=3,x=0,fill=h,ix=2,anchor=e,insets=2,wx=1"));
        rightPanel.setBorder(new TitledBorder(node.getName()));
        tableNameTextField.requestFocus();
        rightPanel.updateUI();
        okButton.setEnabled(false);
    }

    /**
     * Shows the two explanation labels at the top of the right panel. It does not clear the panel
     * first, so callers that need an empty panel call removeAll themselves.
     */
    public void nothingSelected() {
        rightPanel.setLayout(new BorderLayout());
        JLabel textLabel1 = new JLabel(Utility.getResourceString("csCacheView.cacheSelectExplanation1"));
        JLabel textLabel2 = new JLabel(Utility.getResourceString("csCacheView.cacheSelectExplanation2"));
        textLabel1.setBorder(new EmptyBorder(5, 10, 5, 2));
        textLabel2.setBorder(new EmptyBorder(5, 10, 5, 2));
        JPanel textPanel = new JPanel();
        textPanel.setLayout(new BoxLayout(textPanel, BoxLayout.Y_AXIS));
        textPanel.add(textLabel1);
        textPanel.add(textLabel2);
        rightPanel.add(textPanel, BorderLayout.NORTH);
        rightPanel.setBorder(new TitledBorder(""));
        rightPanel.updateUI();
    }
    
    /**
     * Once set through setCompareExact it stays on for the life of the dialog, forcing EXACTLY
     * comparisons in both tableSelected and the renderer.
     */
    private boolean bCompareExact = false;
    
    public void setCompareExact() {
    	bCompareExact=true;
    }

    /**
     * Picks the comparison rule from the cache signature's base type. A procedure gives PROCEDURE.
     * A table gives TABLE_OTPS when the cache info's storage type is DATA_SOURCE_OTPS, and TABLE
     * otherwise, including when the info is null. Any other base type throws
     * IllegalStateException.
     */
    static CacheUtil.CompareMode getCompareMode(TableCachePanel tableCachePanel) {
        RecordDataType sourceDt = tableCachePanel.getSignature();
        // 4099: stored procedure base type, 4097: table base type
        if (sourceDt.getBaseType() == 4099){
            return CacheUtil.CompareMode.PROCEDURE;
        } else if (sourceDt.getBaseType() == 4097){
            WCacheInfo info = tableCachePanel.getCacheInfo();
            if (info != null && "DATA_SOURCE_OTPS".equals(info.getStorageType())){
                return CacheUtil.CompareMode.TABLE_OTPS;
            } else {
                return CacheUtil.CompareMode.TABLE;
            }
        }
        throw new IllegalStateException("Could not dettermine compareType. sourceDt.getBaseType()="+sourceDt.getBaseType());
    }

    /**
     * Shows whether the selected table's column signature maps onto the cache signature: a null
     * result from checkCompatibleMappingOfTypes means a match, and any text is the mismatch
     * reason. The node must be a PhysicalTableNode.
     */
    public void tableSelected(NamespaceNode node) {
        rightPanel.removeAll();
        WTable tar = ((PhysicalTableNode)node).getTable().getWTable();
        RecordDataType signature = Util.createDataType(tar);
        rightPanel.setLayout(new BorderLayout());
        String cResult;
        if(bCompareExact) {
        	cResult=CacheUtil.checkCompatibleMappingOfTypes(tableCachePanel.getSignature(), signature, CacheUtil.CompareMode.EXACTLY);
        } else {
        	cResult=CacheUtil.checkCompatibleMappingOfTypes(tableCachePanel.getSignature(), signature, getCompareMode(tableCachePanel));
        }
        if (cResult!=null) {
            // Mismatch text is the localized heading, a blank line, then the reason, shown in red
            // in the read-only text area.
            textPane.setText(Utility.getResourceString("csCacheView.notMatch")+"\r\n\r\n"+cResult);
            textPane.setForeground(Color.RED);
        } else {
            textPane.setText(Utility.getResourceString("csCacheView.match"));
            textPane.setForeground(Color.BLACK);
        }
        textPane.setEditable(false);
        textPane.setBackground(Color.LIGHT_GRAY);
        CsScrollPane scrollPane = new CsScrollPane(textPane);
        scrollPane.setBorder(new EmptyBorder(2,2,5,2));
        rightPanel.add(scrollPane, BorderLayout.CENTER);
        // The re-create button normally shows; only after DDL was found unsupported, and with
        // dbRes set, does it follow dbRes.supportsDdl().
        if (bSupportDdl==false && dbRes!=null) {
            reCreateButton.setVisible(dbRes.supportsDdl());
        } else {
            reCreateButton.setVisible(true);
        }
        reCreateButton.setText(Utility.getResourceString("csCacheView.recreate"));
        JPanel tempPanel = new JPanel();
        tempPanel.setLayout(new BoxLayout(tempPanel, BoxLayout.X_AXIS));
        tempPanel.add(Box.createHorizontalGlue());
        tempPanel.add(reCreateButton);
        rightPanel.add(tempPanel, BorderLayout.SOUTH);
        rightPanel.setBorder(new TitledBorder(node.getName()));
        rightPanel.updateUI();
        // OK is disabled here; the selection listener calls checkValid right after to re-enable it
        // for a valid target.
        okButton.setEnabled(false);
    }

    /**
     * OK with no selection shows an error and leaves the dialog open. OK otherwise accepts and
     * hides. Cancel also clears currentNode so callers see no selection.
     */
    public void actionPerformed(ActionEvent event) {
        Object comp = event.getSource();
        if (comp == okButton) {
            if (currentNode == null) {
                JOptionPane.showMessageDialog(this, Utility.getResourceString("folderSelectionDlg.selectAFolder"),
                        Utility.getResourceString("general.error"), JOptionPane.ERROR_MESSAGE);
                return;
            }
            isOk = true;
            setVisible(false);
        }
        else if (comp == cancelButton) {
            isOk = false;
            currentNode = null;
            setVisible(false);
        }
    }

    public boolean isOk() {
        return isOk;
    }

    public boolean getInheritPrivileges() {
        return copyParentFolderPrivileges.isSelected();
    }

    /**
     * Returns "" with no selection. When the selection's exact class is the target class, it
     * returns that table's pathname. Otherwise it returns the container pathname plus "/" plus the
     * typed name, e.g. "/ds/cat/sch" and "t1" give "/ds/cat/sch/t1".
     */
    public String getCacheTableName(){
        if (currentNode==null) {
            return "";
        }
        if (currentNode.getClass()==targetClassType) {
            return getDataSourceRes().getPathname();
        } else {
            return getDataSourceRes().getPathname()+"/"+tableNameTextField.getText();
        }
    }

    /**
     * Enter goes through OK, so the null-selection check in actionPerformed still applies.
     */
    public void keyPressed(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.VK_ENTER) {
            okButton.doClick();
        }
    }

    public void keyReleased(KeyEvent e) {
    }

    public void keyTyped(KeyEvent e) {
    }

    /**
     * Draws table nodes red when their signature does not map onto the cache signature, using the
     * same compare-mode choice as tableSelected. The signature is rebuilt on every paint of the
     * cell.
     */
    class CacheTableSelectionRenderer extends ResourceTreeCellRenderer {

        @Override
        public Component getTreeCellRendererComponent(JTree tree,
                                                      Object object, boolean sel,
                                                      boolean expanded, boolean leaf, int row,
                                                      boolean hasFocus) {

            super.getTreeCellRendererComponent(tree, object, sel,
                    expanded, leaf, row, hasFocus);
            // Only NSTable resources are checked; other nodes keep the base renderer's colour.
            if (object instanceof NamespaceNode) {
                NamespaceNode node = (NamespaceNode) object;
                NSResource resource = node.getResource();
                if (resource instanceof NSTable) {
                    WTable tar = ((NSTable)resource).getWTable();
                    RecordDataType signature = Util.createDataType(tar);
                    rightPanel.setLayout(new BorderLayout());
                    String cResult;
                    if(bCompareExact) {
                        cResult=CacheUtil.checkCompatibleMappingOfTypes(tableCachePanel.getSignature(), signature, CacheUtil.CompareMode.EXACTLY);
                    } else {
                        cResult=CacheUtil.checkCompatibleMappingOfTypes(tableCachePanel.getSignature(), signature, getCompareMode(tableCachePanel));
                    }
                    if (cResult!=null) {
                        setForeground(Color.RED);
                    } else {
                        setForeground(Color.BLACK);
                    }
                }
            }
            return this;
        }
    }
    
    /**
     * Routes each tree selection to one of three right-panel states: create form for containers,
     * compatibility view for target tables, explanation text for everything else. It stores a
     * usable selection in currentNode.
     */
    class ViewTreeSelectionListener implements TreeSelectionListener
    {

        public void valueChanged(TreeSelectionEvent event)
        {
            Object nodeObj = dbTreePanel.getDbTree().getLastSelectedPathComponent();
            // Selections that are not namespace nodes leave currentNode and the panel untouched.
            if (nodeObj instanceof NamespaceNode)
            {
                final NamespaceNode node = (NamespaceNode)nodeObj;
                currentNode = node;
                // Checks use exact class equality, so subclasses of these node types fall through
                // to the later checks.
                if(currentNode.getClass() == PhysicalDataSourceNode.class && containerDepth == 0)
                {
                    // Support the ability to select the datasource as a target for File Cache and also MySQL caches.
                    WDataSource res = ((PhysicalDataSourceNode)currentNode).getPhysicalDataSource().getWDataSource();
                    nothingSelected();
                    // The driver name is matched as a case-sensitive substring; a null driver or
                    // any other driver clears the selection and leaves the right panel empty.
                    if(res.driver != null && (res.driver.indexOf("File-Cache") > -1 || res.driver.indexOf("MySQL") > -1))
                    {
                        containerSelected(node);
                    }
                    else
                    {
                        currentNode = null;
                        rightPanel.removeAll();
                        rightPanel.updateUI();
                    }
                    okButton.setEnabled(false);
                    return;
                } else
                if(currentNode.getClass() == CatalogNode.class && containerDepth == 1)
                {
                    containerSelected(node);
                    okButton.setEnabled(false);
                    return;
                } else
                if(currentNode.getClass() == SchemaNode.class)
                {
                    containerSelected(node);
                    okButton.setEnabled(false);
                    return;
                }

                if(currentNode.getClass() == targetClassType)
                {
                    // The compatibility view and OK check run after the current selection event
                    // finishes; the node is captured so the run uses it, while checkValid reads
                    // currentNode at that later time.
                    SwingUtilities.invokeLater(new Runnable()
                    {
                        public void run()
                        {
                            tableSelected(node);
                            checkValid();
                        }
                    });
                } else
                {
                    // Anything else clears the selection and panel, so OK stays disabled until a
                    // valid node is chosen.
                    nothingSelected();
                    currentNode = null;
                    rightPanel.removeAll();
                    rightPanel.updateUI();
                    okButton.setEnabled(false);
                }
            }
        }
    }

}
