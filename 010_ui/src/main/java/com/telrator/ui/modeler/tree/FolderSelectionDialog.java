/*
 * Modal dialog that lets the user pick a target node in a repository tree and type a name, then
 * hands the choice back through getters such as getSelectedNode and getFolderRes. Tree selection
 * events set currentNode and run checkValid, and every edit of the name field runs checkValid too,
 * so the OK button follows the latest node and name. The add buttons below the tree are switched
 * on per node type and create catalogs, schemas, folders, services or ports in place. On OK the
 * chosen path is stored in user preferences and used to expand the tree the next time; cancel or
 * closing the window clears the selection.
 */
package com.telrator.ui.modeler.tree;

import com.telrator.cdms.webapi.WResource;
import com.telrator.common.logging.Logger;
import com.telrator.common.repository.Path;
import com.telrator.ui.common.component.CsDialog;
import com.telrator.ui.common.node.CsNode;
import com.telrator.ui.common.node.DiscoveryFilter;
import com.telrator.ui.modeler.editor.catalogeditor.CatalogNode;
import com.telrator.ui.modeler.editor.catalogeditor.NewCatalogAction;
import com.telrator.ui.modeler.editor.compositedatasource.CompositeDatabaseNode;
import com.telrator.ui.modeler.editor.compositedatasource.CompositeDatabaseRootNode;
import com.telrator.ui.modeler.editor.compositedatasource.CompositeWebServiceRootNode;
import com.telrator.ui.modeler.editor.compositedatasource.NewCompositeDataServiceAction;
import com.telrator.ui.modeler.editor.compositewebserviceeditor.CompositeWebServiceNode;
import com.telrator.ui.modeler.editor.compositewebserviceeditor.NewCompositeWebServiceNode;
import com.telrator.ui.modeler.editor.datasource.PhysicalDataSourceNode;
import com.telrator.ui.modeler.editor.defseteditor.DefinitionSetNode;
import com.telrator.ui.modeler.editor.foldereditor.FolderNode;
import com.telrator.ui.modeler.editor.foldereditor.NewFolderAction;
import com.telrator.ui.modeler.editor.link.LinkNode;
import com.telrator.ui.modeler.editor.operationseditor.OperationsNode;
import com.telrator.ui.modeler.editor.procedure.ProcedureNode;
import com.telrator.ui.modeler.editor.schemaeditor.NewSchemaAction;
import com.telrator.ui.modeler.editor.schemaeditor.SchemaNode;
import com.telrator.ui.modeler.editor.system.SystemServiceNode;
import com.telrator.ui.modeler.editor.table.TableNode;
import com.telrator.ui.modeler.editor.trigger.TriggerNode;
import com.telrator.ui.modeler.editor.wsport.NewPublishWSPortAction;
import com.telrator.ui.modeler.editor.wsport.WSPortNode;
import com.telrator.ui.modeler.editor.wsservice.NewWSServiceAction;
import com.telrator.ui.modeler.editor.wsservice.WSServiceNode;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.utility.LnFColor;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.util.Properties;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;

/**
 * This class shows a catalog tree on top, a textfield to input name below it
 */
public class FolderSelectionDialog extends CsDialog implements ActionListener, KeyListener {

    private static final Logger logger = Logger.getLogger(FolderSelectionDialog.class);

    /**
     * Creates either a composite data service or a composite web service, depending on
     * isWebService at the moment of the click.
     */
    private JButton addRelButton = new JButton(
            Utility.getResourceString("folderSelectionDlg.addCompositeRelDataSource_"));
    private JButton addCatalogButton = new JButton(Utility.getResourceString("folderSelectionDlg.addCatalog_"));
    private JButton addSchemaButton = new JButton(Utility.getResourceString("folderSelectionDlg.addSchema_"));
    private JButton addFolderButton = new JButton(Utility.getResourceString("treePanel.addFolder"));

    private JButton addServiceButton = new JButton(Utility.getResourceString("folderSelectionDlg.addService_"));
    private JButton addPortButton = new JButton(Utility.getResourceString("folderSelectionDlg.addPort_"));

    private JTextField nameTextField = new JTextField(32);
    private JCheckBox overwriteOption = new JCheckBox(Utility.getResourceString("folderSelectionDlg.overwriteOption"));
    private CsNode currentNode; // Current selected node
    /**
     * Dialog mode; the code tests only for 1, which asks for a data source or schema target, and
     * 20, which asks for a folder target.
     */
    private int fType; // 1 = resource, 20 = folder
    private String subTitle;
    /**
     * bWeb and bRel are passed to the tree panel and also decide which add buttons the selection
     * listener may turn on.
     */
    private boolean bWeb;
    private boolean bRel;

    protected DbTreesPanel dbTreePanel;
    /**
     * When set, it replaces every built-in OK rule in checkValid.
     */
    private ValidityChecker checker;

    /**
     * Set through setOnlyDataSourceIsValid; when true, checkValid disables OK for any node whose
     * type is not TYPE_DATABASE.
     */
    private boolean targetIncludesDataSource;
    private NewFolderAction newFolderAction;
    private JPanel addButtonPanel;

    private ViewTreeSelectionListener viewTreeSelectionListener = new ViewTreeSelectionListener();

    /**
     * Preference key written by saveFolderSelPath and read by expandPublishNode, so the last
     * chosen folder carries over to the next dialog.
     */
    private static final String KEY_FOLDER_SELPATH = "publish.folder.path";

    /**
     * Written by the tree listener and read by the addRelButton listener; set true only for the
     * web service root, or a folder under /services/webservices, and in both cases only when bRel
     * is set.
     */
    private boolean isWebService;

    /**
     * Constructor
     */
    public FolderSelectionDialog(TreePath path, String title, int type, String sTitle, boolean web, boolean rel, DiscoveryFilter filter,
                ValidityChecker checker) {
        super(UserPreference.getCsModelerFrame(), title, true);
        fType = type;
        subTitle = sTitle;
        bWeb = web;
        this.checker = checker;
        bRel = rel;

        dbTreePanel = new DbTreesPanel("FolderSelectionDialog", UserPreference.getCsModelerFrame(), true, true, true, web, rel, filter);
        // The listener is registered before setInitNodeSelection, so selection changes made while
        // restoring the last path already update currentNode and the buttons.
        dbTreePanel.getDbTree().addTreeSelectionListener(viewTreeSelectionListener);
        newFolderAction = new NewFolderAction(dbTreePanel.getDbTree());

        // Starts at the tree root and is replaced only when a NamespaceNode is selected.
        currentNode = dbTreePanel.getTreeRoot();
        setTitle(title);
        // Builds the panels and wires OK and cancel; OK starts disabled until checkValid enables
        // it.
        setLayout();
        setInitNodeSelection();
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                // Closing the window goes through cancel, so currentNode becomes null and callers
                // can tell a dismissed dialog from a confirmed one.
                cancelButton.doClick();
            }
        });
    }

    protected void setInitNodeSelection() {
        expandPublishNode();
    }

    /**
     * Looks the path up under the user home root first and only then under the server root, with
     * rediscovery so nodes not yet loaded can be found; if neither root has it, nothing changes.
     */
    public void selectNode(String pathName){
        NamespaceNode targetNode = dbTreePanel.getUserHomeRoot().findNodeWithRediscovery(new Path(pathName), (short) 1);
        if (targetNode == null) {
            targetNode = dbTreePanel.getServerRoot().findNodeWithRediscovery(new Path(pathName), (short) 1);
        }
        if(targetNode!=null){
            targetNode.expandParent();
            targetNode.select();
            // Setting the selection path fires the tree listener, which updates currentNode, the
            // OK state and the add buttons.
            dbTreePanel.getDbTree().setSelectionPath(targetNode.getPathToRoot());
            dbTreePanel.getDbTree().scrollPathToVisible(targetNode.getPathToRoot());
            dbTreePanel.getDbTree().updateUI();
        }
    }

    /**
     * Depth-first search over the children topNode already holds, comparing resource pathnames
     * without regard to case; the first match in preorder is selected and true returned. Nodes
     * that are not namespace nodes never match, but their children are still searched. Example:
     * for pathName "/shared/a", a node whose path is "/Shared/A" is selected.
     */
    public boolean selectNode(CsNode topNode, String pathName) {
        WResource res = null;
        if (topNode instanceof NamespaceNode) {
            res = ((NamespaceNode)topNode).getResource().getWResource();
        }
        if (res != null && res.getPathname().equalsIgnoreCase(pathName)) {
            dbTreePanel.getDbTree().setSelectionPath( topNode.getPathToRoot() );
            return true;
        }

        for (int i = 0; i < topNode.getChildCount(); ++i) {
            if (selectNode((CsNode)topNode.getChildAt(i), pathName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The checkbox starts disabled (see getNamePanel); callers turn it on here when overwriting is
     * allowed.
     */
    public void setOverwriteEnabled(boolean enabled) {
        overwriteOption.setEnabled(enabled);
    }

    /**
     * Also disables the field, so a fixed default name can be neither focused nor changed.
     */
    public void setDefaultTextEditable(boolean editable) {
        nameTextField.setEditable(editable);
        nameTextField.setEnabled(editable);
    }

    /**
     * Setting the text fires the document listener, so checkValid reruns with the new name.
     */
    public void setDefaultText(String text) {
        nameTextField.setText(text);
    }

    /**
     * Set the dialog layout
     */
    private void setLayout() {
        okButton.addActionListener(this);
        okButton.setEnabled(false);
        cancelButton.addActionListener(this);

        JPanel allPanel = new JPanel();
        allPanel.setLayout(new GridBagLayout());

        dbTreePanel.setPreferredSize(new Dimension(350, 450));
        dbTreePanel.setBorder(LnFColor.textEditBorder);
        allPanel.add(dbTreePanel, Utility.gbc("y=0,x=0,fill=both,insets=5,wx=1,wy=1"));

        addButtonPanel = new JPanel();
        addButtonPanel.setLayout(new GridBagLayout());

        // isWebService is read when the button is clicked, not when the listener is built, so the
        // button follows the latest selection; a new action object is created for each click.
        addRelButton.addActionListener(
            new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    if (isWebService)
                        new NewCompositeWebServiceAction(dbTreePanel.getDbTree()).actionPerformed(e);
                    else
                        new NewCompositeDataServiceAction(dbTreePanel.getDbTree()).actionPerformed(e);
                }
            }
        );

        addCatalogButton.addActionListener(
            new NewCatalogAction(dbTreePanel.getDbTree())
        );

        addSchemaButton.addActionListener(
            new NewSchemaAction(dbTreePanel.getDbTree())
        );

        addFolderButton.addActionListener(
            newFolderAction
        );

        addServiceButton.addActionListener(
                new NewWSServiceAction(dbTreePanel.getDbTree())
        );

        addPortButton.addActionListener(
                new NewPublishWSPortAction(dbTreePanel.getDbTree())
        );

        // All add buttons start disabled; only the tree listener enables them once a suitable node
        // is selected.
        addSchemaButton.setEnabled(false);
        addCatalogButton.setEnabled(false);
        addPortButton.setEnabled(false);
        addFolderButton.setEnabled(false);
        addRelButton.setEnabled(false);
        addServiceButton.setEnabled(false);
        isWebService = false;

        addButtonPanel.add(Box.createVerticalStrut(4), Utility.gbc("y=0,x=0,fill=h,insets=0"));

        // In folder mode only the folder button is placed on the panel; the other add buttons are
        // never shown, though the listener still changes their enabled state.
        if (fType != 20) {
            addButtonPanel.add(addRelButton, Utility.gbc("y=0,x=1,fill=h,insets=2"));
            addButtonPanel.add(addCatalogButton, Utility.gbc("y=0,x=2,fill=h,insets=2"));
            addButtonPanel.add(addSchemaButton, Utility.gbc("y=0,x=3,fill=h,insets=2"));
            addButtonPanel.add(addServiceButton, Utility.gbc("y=0,x=4,fill=h,insets=2"));
            addButtonPanel.add(addPortButton, Utility.gbc("y=0,x=5,fill=h,insets=2"));
        }
        addButtonPanel.add(addFolderButton, Utility.gbc("y=0,x=6,fill=h,insets=2"));

        addButtonPanel.add(Box.createVerticalStrut(4), Utility.gbc("y=0,x=7,fill=h,insets=0"));

        allPanel.add(addButtonPanel, Utility.gbc("y=1,x=0,fill=both,insets=5,it=0,wx=1"));

        allPanel.add(getNamePanel(), Utility.gbc("y=2,x=0,fill=both,insets=5,wx=1"));
        allPanel.add(getButtonPanel(), Utility.gbc("y=3,x=0,fill=both,insets=0,wx=1"));

        getContentPane().add(allPanel);
    }

    /**
     * Return the name inputted
     * @return inputName  String input name from user
     */
    public String getInputName() {
        // Spaces at either end are dropped, matching the trimmed name that checkValid validated.
        return nameTextField.getText().trim();
    }

    /**
     * Return whether overwrite is selected
     */
    public boolean isOverwriteSelected() {
        return overwriteOption.isSelected();
    }

    /**
     * Creates the Name text box with Label.
     * @return JPanel with Label and Text Box
     */
    private JPanel getNamePanel() {
        nameTextField.addKeyListener(this);
        nameTextField.getDocument().addDocumentListener(
            new DocumentListener() {
                public void insertUpdate(DocumentEvent evt) {
                    checkValid();
                }

                public void removeUpdate(DocumentEvent evt) {
                    checkValid();
                }

                public void changedUpdate(DocumentEvent evt) {
                    checkValid();
                }
            }
        );

        overwriteOption.setEnabled(false);
        overwriteOption.setSelected(false);

        JPanel namePanel = new JPanel();
        namePanel.setLayout(new GridBagLayout());

        namePanel.add(overwriteOption, Utility.gbc("y=0,x=0,w=2,anchor=nw,fill=both,insets=5"));

        namePanel.add(new JLabel(subTitle), Utility.gbc("y=1,x=0,fill=both,insets=5,il=9"));
        namePanel.add(nameTextField, Utility.gbc("y=1,x=1,fill=both,insets=5,wx=1"));

        return namePanel;
    }

    /**
     * Return the selected tree node
     *
     * @return selected node
     */
    public CsNode getSelectedNode() {
        // Null after cancel or window close; otherwise the last selected NamespaceNode, or the
        // tree root if none was selected.
        return currentNode;
    }

    /**
     * Return the selected folder (in Resource)
     */
    public WResource getFolderRes() {
        // Returns the selected node's own resource whatever its type; null, with a log line, when
        // the selection is not a namespace node.
        if(  currentNode != null && currentNode instanceof NamespaceNode ) {
            return ((NamespaceNode)currentNode).getResource().getWResource();
        }
        logger.info("No folder found");
        return null;
    }

    /** 
     * Return the selected schema (in Resource)
     */
    public WResource getSchemaRes() {
        // Same lookup as getFolderRes; only the log message differs.
        if ( currentNode != null && currentNode instanceof NamespaceNode ) {
            return ((NamespaceNode)currentNode).getResource().getWResource();
        }
        logger.info("No datasource node found");
        return null;
    }

    /** 
     * Return the selected catalog (in Resource)
     */
    public WResource getCatalogRes() {
        // Follows getCatalogNode from the selection; null when the selection is not a namespace
        // node or has no catalog node.
        if ( currentNode instanceof NamespaceNode ) {
            DbTreeNode catalogNode = ((NamespaceNode)currentNode).getCatalogNode();
            if ( catalogNode == null ) {
                return null;
            }
            return (WResource)catalogNode.getObject();
        }
        return null;
    }

    /**
     * Return the selected data source resource
     */
    public NSResource getDataSourceRes() {
        // Unlike the getters above, this returns the NSResource wrapper rather than its WResource.
        if( currentNode != null && currentNode instanceof NamespaceNode ) {
            return ((NamespaceNode)currentNode).getResource();
        }
        return null;
    }

    /**
     *  Derived classes can override this to keep the dialog open by returning false
     */
    public boolean onOK() {
        // Hook called by actionPerformed after the path is saved; returning false keeps the dialog
        // visible with currentNode unchanged.
        return true;
    }

    /**
     * Action Performed Processing.
     */
    public void actionPerformed(ActionEvent event) {
        Object comp = event.getSource();
        if (comp == okButton) {
            // The error text depends on mode: mode 1 asks for a data source or schema, any other
            // mode for a folder.
            if ( currentNode == null ) {
                if(fType == 1) {
                    JOptionPane.showMessageDialog(this, Utility.getResourceString("folderSelectionDlg.selectADsSchema"),Utility.getResourceString("general.error"), JOptionPane.ERROR_MESSAGE);
                } else {
                    JOptionPane.showMessageDialog(this, Utility.getResourceString("folderSelectionDlg.selectAFolder"),Utility.getResourceString("general.error"), JOptionPane.ERROR_MESSAGE);
                }
                return;
            }

            // save current folder path
            saveFolderSelPath();

            // Call a routine that the sub-class can override
            if(!onOK()) {
                // The dialog stays open, but the selected path has already been stored.
                return;
            }

            // Hiding the modal dialog returns control to the caller, which then reads the getters.
            setVisible(false);
        } else if (comp == cancelButton) {
            // Clearing the node lets callers detect cancel through getSelectedNode returning null.
            currentNode = null;
            setVisible(false);
        }
    }

    /**
     * Removes the old entry first, so a node without a usable pathname leaves no stale path
     * behind; the node's user object is cast to WResource to read its path.
     */
    private void saveFolderSelPath() {
        try {
            Properties config = UserPreference.getPreferences();
            config.remove(KEY_FOLDER_SELPATH);
            if (currentNode != null) {
                String pathName = ((WResource)currentNode.getUserObject()).getPathname();
                if (pathName != null && pathName.length() > 0) {
                    config.put(KEY_FOLDER_SELPATH, pathName);
                }
            }
        } catch(IOException e) {
            Utility.handleException(e);
        }
    }

    /**
     * Uses the stored path when there is one; otherwise expands the composite service root, whose
     * path comes from the application-wide tree panel rather than this dialog's own.
     */
    private void expandPublishNode() {
        try {
            Properties config = UserPreference.getPreferences();
            String pathName = config.getProperty(KEY_FOLDER_SELPATH);
            if( pathName != null && pathName.length() > 0 ) {
                dbTreePanel.expandNode(pathName);
            } else {
                String serviceRootPathName = Utility.getDbTreesPanel().getCompositeServiceRoot().getResource().getPathname();
                dbTreePanel.expandNode(serviceRootPathName);
            }
        } catch(IOException e) {
            Utility.handleException(e);
        }
    }

    /**
     * Empty names fail silently; names longer than Utility.MAX_TEXT_LENGTH also show an error
     * dialog, which, since checkValid runs on every edit, appears again on each edit while the
     * name stays too long.
     */
    private boolean nameCheck(String name) {
        if (name.length() == 0) {
            return false;
        }

        if (name.length() > Utility.MAX_TEXT_LENGTH) {
            JOptionPane.showMessageDialog(this, Utility.getResourceString("general.maxTextLengthLimit"), Utility.getResourceString("general.error"),
                                            JOptionPane.ERROR_MESSAGE);
            return false;
        }

        return true;
    }

    /**
     * Decides the OK state from currentNode, the mode and the typed name; runs on each selection
     * change and each name edit.
     */
    private void checkValid() {
        // A supplied checker decides alone; mode, name and privileges are not consulted.
        if(checker != null) {
            okButton.setEnabled(checker.isValidChoice(currentNode));
            return;
        }
        
        NamespaceNode nsNode = null;
        if(currentNode instanceof NamespaceNode) {
            nsNode = (NamespaceNode)currentNode;
        }
        // A selection that is not a namespace node leaves OK as it was.
        if (nsNode == null) {
            return;
        }

        // check to see if the user has write privileges to this node
        try {
            // Masks the privilege bits with 2 and disables OK when the result is zero; an
            // exception here is reported and the checks below still run.
            int iWrite = nsNode.getResource().getWResource().getPrivileges() & 2;
            if (iWrite == 0) {
                okButton.setEnabled(false);
                return;
            }
        }
        catch(Exception e) {
             Utility.handleException(e);
        }

        // now check if it is a valid spec
        if ( nsNode instanceof NewCompositeWebServiceNode) {
            if(!((NewCompositeWebServiceNode)nsNode).isContractFirst())
                okButton.setEnabled(true);
            return;
        }

        // Mode 1 needs a valid name plus either a database or schema node, or a service or
        // operations node under the composite web service root. Example: a schema node with name
        // "orders" enables OK; the same node with a blank name disables it.
        if ( fType == 1 ) {
            String name = nameTextField.getText().trim();
            if ( ! nameCheck(name) ) {
                okButton.setEnabled(false);
                return;
            }
            if(   nsNode.getDbNodeType() == DbTreeCommon.TYPE_DATABASE
               || nsNode.getDbNodeType() == DbTreeCommon.TYPE_SCHEMA) {
                okButton.setEnabled(true);
            } else if(  (    nsNode instanceof WSServiceNode
                          || nsNode instanceof OperationsNode
                        )
                      && nsNode.getAncestorOfType(CompositeWebServiceRootNode.class) != null) {
                okButton.setEnabled(true);
            } else {
                okButton.setEnabled(false);
            }
        } else if ( fType == 20 &&
                    (    nsNode.getDbNodeType() == DbTreeCommon.TYPE_FOLDER
                      || nsNode.getDbNodeType() == DbTreeCommon.TYPE_QUERY_FOLDER
                      || nsNode.getDbNodeType() == DbTreeCommon.TYPE_QUERY_TREE)
                  ) {
            // Mode 20 accepts folder, query folder and query tree nodes with a valid name; any
            // other node in mode 20 disables OK, and other modes leave OK unchanged here.
            String name = nameTextField.getText().trim();
            if ( nameCheck(name) ) {
                okButton.setEnabled(true);
            } else {
                okButton.setEnabled(false);
            }
        } else if ( fType == 20 ) {
            okButton.setEnabled(false);
        }

        // When only a data source is a valid target, this rule wins over all above; any node that
        // is not a data source node disables OK.
        if(targetIncludesDataSource && nsNode.getDbNodeType() != DbTreeCommon.TYPE_DATABASE) {
            okButton.setEnabled(false);
        }
    }

    /**
     * Enter will invoke the OK button
     */
    public void keyPressed(KeyEvent event) {
        // A disabled OK ignores doClick, so Enter cannot confirm a choice that checkValid
        // rejected.
        if ( event.getKeyCode() == KeyEvent.VK_ENTER ) {
            okButton.doClick();
        }
    }

    public void keyReleased(KeyEvent e) {
    }

    public void keyTyped(KeyEvent e) {
    }

    /**
     * Takes effect at the next checkValid, that is, the next selection or name edit.
     */
    public void setOnlyDataSourceIsValid(boolean targetIncludesDataSource) {
        this.targetIncludesDataSource = targetIncludesDataSource;
    }

    /**
     * Called with currentNode, which may still be the tree root before any selection; the result
     * becomes the OK state directly.
     */
    public interface ValidityChecker {
        public boolean isValidChoice(CsNode node);
    }

    /**
     * Take action after a node is selected
     */
    private class ViewTreeSelectionListener implements TreeSelectionListener {
        /**
         * Runs on every tree selection change, including a cleared selection.
         */
        public void valueChanged(TreeSelectionEvent event) {
            Object nodeObj = dbTreePanel.getDbTree().getLastSelectedPathComponent();
            // Selecting a non-namespace node, or clearing the selection, disables the add buttons
            // but keeps the previous currentNode and OK state.
            if (!(nodeObj instanceof NamespaceNode)) {
                addRelButton.setEnabled(false);
                addFolderButton.setEnabled(false);
                addServiceButton.setEnabled(false);
                addPortButton.setEnabled(false);
                addSchemaButton.setEnabled(false);
                addCatalogButton.setEnabled(false);
                isWebService = false;
                return;
            }

            NamespaceNode node = (NamespaceNode)nodeObj;
            // The node and OK state are updated before the buttons, so the early returns below
            // still leave OK correct.
            currentNode = node;
            checkValid();

            // by default disable all buttons and turn on the ones needed.
            addSchemaButton.setEnabled(false);
            addCatalogButton.setEnabled(false);
            addFolderButton.setEnabled(false);
            addServiceButton.setEnabled(false);
            addPortButton.setEnabled(false);
            addRelButton.setEnabled(false);
            isWebService = false;

            // Nothing may be added anywhere under the system web services path, so all add buttons
            // stay off.
            if (node.getResource().getPathname().indexOf("/services/webservices/system") > -1)
                return;

            // Don't allow anything to be added to system datasource.
            if (node instanceof SystemServiceNode) {
                return;
            }

            // The chain below is first-match: once a type test passes, later tests are skipped. A
            // data source offers a service when it is under the web service root, and schema and
            // catalog elsewhere, in both cases only if bRel or bWeb is set.
            if ( node instanceof CompositeDatabaseNode || node instanceof PhysicalDataSourceNode) {
                if (bRel || bWeb) {
                    if (node.getAncestorOfType(CompositeWebServiceRootNode.class) == null) {
                        addSchemaButton.setEnabled(true);
                        addCatalogButton.setEnabled(true);
                    } else {
                        addServiceButton.setEnabled(true);
                    }
                }
            }

            /*
             * Catalog
             */
            else if (node instanceof CatalogNode) {
                if (bRel)
                    addSchemaButton.setEnabled(true);
            }

            /*
             * Schema
             */
            else if ((node instanceof CompositeDataServiceRootNode) || (node instanceof SchemaNode)) {
                // Nothing can be added under a schema or a composite data service root.
            }

            else if (node instanceof CompositeWebServiceNode) {
                if (bWeb)
                    addServiceButton.setEnabled(true);
            }

            else if (node instanceof OperationsNode) {
                // Nothing can be added under operations.
                addFolderButton.setEnabled(false);
            }

            else if( node instanceof WSPortNode) {
                // Nothing can be added under a port.
                addFolderButton.setEnabled(false);
            }

            else if( node instanceof WSServiceNode) {
                if (bWeb)
                    addPortButton.setEnabled(true);
            }

            else if ( node instanceof DefinitionSetNode ) {
                // Nothing can be added under a definition set.
            }

            // If we are on the web service root, allow adding a composite web service or folder
            else if( node instanceof CompositeWebServiceRootNode )  {
                // Under the web service root, the add button creates a composite web service.
                if(bRel) {
                    addRelButton.setEnabled(true);
                    isWebService = true;
                }
                addFolderButton.setEnabled(true);
            }
            // If we are on folder, allow adding a folder
            else if(node instanceof FolderNode)  {
                // Example: with bRel set, a folder at "/services/webservices/ws1" enables the add
                // button in web service mode, while one at "/shared/f1" enables it for a composite
                // data service; the folder button is on in both cases.
                if(bRel)
                    if(node.getResource().getPathname().indexOf("/services/webservices") > -1) {
                        addRelButton.setEnabled(true);
                        isWebService = true;
                    } else
                        addRelButton.setEnabled(true);
                addFolderButton.setEnabled(true);
            }
            else if ( node instanceof NewCompositeWebServiceNode )  {
                // Cannot add folder under a new composite web service node.
                addFolderButton.setEnabled(false);
            }
            else if (node instanceof CompositeDatabaseRootNode) {
                if (bRel)
                    addRelButton.setEnabled(true);
            }
            else if (node instanceof ProcedureNode || node instanceof TableNode || node instanceof ViewNode || node instanceof LinkNode || node instanceof TriggerNode) {
                // Cannot add anything into these resources
            }
            else {
                // Any namespace node type not matched above accepts only a new folder.
                addFolderButton.setEnabled(true);
            }
        }
    }

}
