/*
 * Lets the user pick a node in a database namespace tree and, in some forms, type a name for a new
 * resource under it. The tree panel's selection events and every edit of the name field call
 * checkValid. checkValid records the chosen NamespaceNode in currentNode and enables OK only when
 * that node fits targetClassType and, if a name is needed, the name passes nameCheck. OK and
 * Cancel both hide the dialog and set isOk, and closing the window clicks Cancel. Callers then
 * read isOk, getSelectedNode, getFolderRes or getNewResourceName. selectNode and selectTableNode
 * walk the tree depth-first to preselect a node by pathname.
 */
package com.telrator.ui.modeler.editor.packagedqueryeditor;

import com.telrator.cdms.webapi.WResource;
import com.telrator.common.logging.Logger;
import com.telrator.ui.common.component.CsDialog;
import com.telrator.ui.common.node.CsNode;
import com.telrator.ui.common.node.DiscoveryFilter;
import com.telrator.ui.common.utility.GBLayout;
import com.telrator.ui.modeler.editor.foldereditor.NewFolderAction;
import com.telrator.ui.modeler.ns.support.NSNewResourceDialog;
import com.telrator.ui.modeler.tree.DbTreeNode;
import com.telrator.ui.modeler.tree.DbTreesPanel;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.LnFColor;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

/**
 * Acts as its own ActionListener for the OK and Cancel buttons and as KeyListener for the name
 * field, so Enter there clicks OK. okButton, cancelButton, extraButton, leftButtonPanel and
 * inheritCheckbox come from the CsDialog base, not from this class.
 */
@SuppressWarnings({"unchecked"})
public class TreeFolderSelectionDialog extends CsDialog implements ActionListener, KeyListener, NSNewResourceDialog{

    private final static Logger logger = Logger.getLogger(TreeFolderSelectionDialog.class);

	private static final int DEFAULT_WIDTH = 500;
    private static final int DEFAULT_HEIGHT = 600;
    // Sized to 32 columns; it is placed in the layout only when bNeedName is true, but
    // getNewResourceName always reads it.
    protected JTextField nameTextField = new JTextField(32);
    // Starts as the tree root, is replaced by checkValid as the selection moves, and is set to
    // null by Cancel or by selecting a node that is not a NamespaceNode.
    protected CsNode currentNode;
    protected DbTreesPanel dbTreePanel;
    // The five-argument constructors set this to false before setLayout runs, so the name row is
    // never built and checkValid skips the name test.
    protected boolean bNeedName = true;

    private String subTitle = "";
    // Compared with isAssignableFrom in checkValid; when it is null, OK can never be enabled.
    private Class targetClassType;
    // Set only by actionPerformed: true after an accepted OK, false after Cancel.
    private boolean isOk=false;
    private String borderTitle = "";
    private ViewTreeSelectionListener viewTreeSelectionListener;

    private NewFolderAction newFolderAction;

    // The listener is created before the tree panel so it can be attached right away, and the
    // panel must exist before setLayout adds it to the content pane.
    public TreeFolderSelectionDialog(JFrame parent, Class target, DiscoveryFilter filter, String title, String bTitle, String sText) {
        super(parent, title, true);
        viewTreeSelectionListener = new ViewTreeSelectionListener();
        subTitle = sText;
        borderTitle = bTitle;
        targetClassType = target;
        dbTreePanel = new DbTreesPanel("FolderSelectionDialog", UserPreference.getCsModelerFrame(), true, false, true, false, true, filter);
        dbTreePanel.getDbTree().addTreeSelectionListener(viewTreeSelectionListener);
        newFolderAction = new NewFolderAction(dbTreePanel.getDbTree());
        currentNode = (CsNode) dbTreePanel.getTreeRoot();

        this.setTitle(title);
        setLayout();
        setSize(new Dimension(DEFAULT_WIDTH, DEFAULT_HEIGHT));

        // Routing the close button through cancelButton makes a window close take the same path as
        // Cancel, so isOk is false and currentNode is null afterwards.
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                cancelButton.doClick();
            }
        });
    }

    /**
     * create tree selection dialog and by default if bExpand is true, expand the current selected folder node..
     */
    public TreeFolderSelectionDialog(JFrame parent, Class target, DiscoveryFilter filter, String title, String bTitle, String sText, boolean bExpandSelectedNode) {
        super(parent, title, true);
        viewTreeSelectionListener = new ViewTreeSelectionListener();
        subTitle = sText;
        borderTitle = bTitle;
        targetClassType = target;
        // When bExpandSelectedNode is true the panel gets getNewResourceType(), which is the
        // dialog's simple class name unless a subclass overrides it; otherwise it gets null.
        dbTreePanel = new DbTreesPanel("FolderSelectionDialog", UserPreference.getCsModelerFrame(), true, false, true, false, true, bExpandSelectedNode ? getNewResourceType() : null, filter);
        dbTreePanel.getDbTree().addTreeSelectionListener(viewTreeSelectionListener);
        newFolderAction = new NewFolderAction(dbTreePanel.getDbTree());
        currentNode = (CsNode) dbTreePanel.getTreeRoot();

        this.setTitle(title);
        setLayout();
        setSize(new Dimension(DEFAULT_WIDTH, DEFAULT_HEIGHT));

        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                cancelButton.doClick();
            }
        });
    }

    // Builds a dialog with no name field and with an empty border title on the tree.
    public TreeFolderSelectionDialog(JFrame parent, Class target, DiscoveryFilter filter, String title, String sText) {
        super(parent, title, true);
        viewTreeSelectionListener = new ViewTreeSelectionListener();
        subTitle = sText;
        bNeedName = false;
        targetClassType = target;
        dbTreePanel = new DbTreesPanel("FolderSelectionDialog", UserPreference.getCsModelerFrame(), true, false, true, false, true, filter);
        dbTreePanel.getDbTree().addTreeSelectionListener(viewTreeSelectionListener);
        newFolderAction = new NewFolderAction(dbTreePanel.getDbTree());
        currentNode = (CsNode) dbTreePanel.getTreeRoot();

        this.setTitle(title);
        setLayout();
        setSize(new Dimension(DEFAULT_WIDTH, DEFAULT_HEIGHT));

        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                cancelButton.doClick();
            }
        });
    }

	// Builds the same dialog as the five-argument constructor above.
	public TreeFolderSelectionDialog(JFrame parent, Class target, DiscoveryFilter filter, String title, String sText, boolean all) {
		super(parent, title, true);
		viewTreeSelectionListener = new ViewTreeSelectionListener();
		subTitle = sText;
		bNeedName = false;
		targetClassType = target;
		dbTreePanel = new DbTreesPanel("FolderSelectionDialog", UserPreference.getCsModelerFrame(), true, false, true, false, true, filter);
		dbTreePanel.getDbTree().addTreeSelectionListener(viewTreeSelectionListener);
		newFolderAction = new NewFolderAction(dbTreePanel.getDbTree());
		currentNode = (CsNode) dbTreePanel.getTreeRoot();
		
		this.setTitle(title);
		setLayout();
		setSize(new Dimension(DEFAULT_WIDTH, DEFAULT_HEIGHT));
		
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				cancelButton.doClick();
			}
		});
	}

    // Starts the recursive search at the tree root.
    public void selectNode(String pathName) {
        CsNode node = (CsNode)(dbTreePanel.getTreeRoot());
        selectNode(node, pathName);
    }

    public void selectTableNode(String pathName) {
        CsNode node = (CsNode)(dbTreePanel.getTreeRoot());
        selectTableNode(node, pathName);
    }

    public JCheckBox getInheritCheckbox() {
        return inheritCheckbox;
    }

    // Searches depth-first like selectNode, but expands and descends only into NamespaceNodes
    // whose resource type is not 2. If topNode is not a NamespaceNode, res stays null and the
    // method returns false without visiting its children.
    public boolean selectTableNode(CsNode topNode, String pathName) {
        // Every visited node is selected in turn, and each change fires checkValid. If nothing
        // matches, the last node visited stays selected.
        dbTreePanel.getDbTree().setSelectionPath(topNode.getPathToRoot());
        WResource res = null;
        if (topNode instanceof NamespaceNode) {
           res =  ((NamespaceNode)topNode).getResource().getWResource();
        }
        // The match ignores case, so a resource at "/Sales" matches the argument "/sales".
        if (res != null && res.getPathname().equalsIgnoreCase(pathName)) {
           dbTreePanel.getDbTree().setSelectionPath(topNode.getPathToRoot());
           return true;
        }
        // Children must be discovered before getChildCount is read, or an unexpanded node reports
        // no children and its subtree is skipped.
        if (res != null && !topNode.isDiscovered() && res.getType() != 2) {
           topNode.discoverChildren(true);
        }
        if(res != null && res.getType() != 2) {
            for (int i = 0; i < topNode.getChildCount(); i++) {
               // Children are cast to DbTreeNode, so a child of any other type throws
               // ClassCastException. The first match ends the whole search.
               if (selectTableNode((DbTreeNode) topNode.getChildAt(i), pathName)) return true;
            }
        }
        return false;
    }

    // Returns true on the first node in pre-order whose resource pathname equals pathName,
    // ignoring case. Unlike selectTableNode, it discovers and searches the children of every node,
    // namespace or not.
    public boolean selectNode(CsNode topNode, String pathName) {
        dbTreePanel.getDbTree().setSelectionPath(topNode.getPathToRoot());
        WResource res = null;
        if (topNode instanceof NamespaceNode) {
           res =  ((NamespaceNode)topNode).getResource().getWResource();
        }
        if (res != null && res.getPathname().equalsIgnoreCase(pathName)) {
           dbTreePanel.getDbTree().setSelectionPath(topNode.getPathToRoot());
           return true;
        }
        if (!topNode.isDiscovered()) {
           topNode.discoverChildren(true);
        }

        for (int i = 0; i < topNode.getChildCount(); i++) {
           if (selectNode((DbTreeNode) topNode.getChildAt(i), pathName)) return true;
        }

        return false;
    }

    // OK starts disabled until checkValid approves a selection. The grid has rows for a top strut
    // (0), the optional name panel (1), the tree (2, the only row with vertical weight so it takes
    // extra height), and the button row (3).
    private void setLayout() {
       okButton.addActionListener(this);
       okButton.setEnabled(false);

       cancelButton.addActionListener(this);

       JPanel allPanel = new JPanel();
       allPanel.setLayout(new GBLayout());

       allPanel.add(Box.createVerticalStrut(5), "x=0,y=0,wx=1,fill=both,insets=0");
       if (bNeedName) {
           allPanel.add(getNamePanel(), "x=0,y=1,wx=1,fill=both,insets=5");
       }

       dbTreePanel.setBorder(new TitledBorder(borderTitle));
       dbTreePanel.setPreferredSize(new Dimension(300, 250));
       allPanel.add(dbTreePanel, "x=0,y=2,wx=1,wy=1,fill=both,insets=5");

       // The checkbox starts from the user's copy-permissions preference, and callers read it back
       // through getInheritCheckbox.
       inheritCheckbox.setSelected(UserPreference.getCopyPermissionsDefault());
       inheritCheckbox.setVisible(true);

       allPanel.add(LnFColor.createSeparatorPanelForButtonRow(getButtonPanel()), "x=0,y=3,wx=1,fill=both,insets=0");

       getContentPane().add(allPanel);
    }

    protected JPanel getButtonPanel() {

        LnFColor.adjustSizeForButtonRow(okButton);
        LnFColor.adjustSizeForButtonRow(cancelButton);
        
        // Register action names:
        okButton.setName("general.ok");
        cancelButton.setName("general.cancel");

        JPanel buttonPanel = new JPanel();
        buttonPanel.setLayout(new GBLayout());

        // Columns 0 to 6 run left to right: checkbox, glue, leftButtonPanel, glue, the hidden
        // extra button, OK, and Cancel. The two glue cells with equal weight keep leftButtonPanel
        // centred in the free space.
        buttonPanel.add(inheritCheckbox, "x=0,y=0,insets=0,il=10");

        buttonPanel.add(Box.createGlue(), "x=1,y=0,wx=1,fill=both,insets=0");
        buttonPanel.add(leftButtonPanel, "x=2,y=0,insets=0,il=5");
        buttonPanel.add(Box.createGlue(), "x=3,y=0,wx=1,fill=both,insets=0");

        buttonPanel.add(extraButton, "x=4,y=0,insets=0,il=5");
        extraButton.setVisible(false);

        buttonPanel.add(okButton, "x=5,y=0,insets=0,il=5");
        buttonPanel.add(cancelButton, "x=6,y=0,insets=0,il=5,ir=10");

        buttonPanel.setBorder(BorderFactory.createEmptyBorder());

        return buttonPanel;
     }

    public String getNewResourceName() {
        return nameTextField.getText();
    }
    
    public void setNewResourceName(String name) {
    	nameTextField.setText(name);
    }

    // Returns null after Cancel or after selecting a node that is not a namespace node, since both
    // clear currentNode.
    public String getSelectedPathToRemember() {
        if(currentNode == null) {
            return null;
        }
        return currentNode.getSystemName();
    }

    public String getNewResourceType() {
        // this is overriden from nsnewresourcedialog.
        return getClass().getSimpleName();
    }

    // An empty name fails without a message. A name longer than Utility.MAX_TEXT_LENGTH shows an
    // error dialog and fails; because checkValid runs on every edit, that dialog appears each time
    // the over-long name changes.
    protected boolean nameCheck(String name) {
        if (name.length() == 0) {
            return false;
        }

        if(name.length() > Utility.MAX_TEXT_LENGTH){
            JOptionPane.showMessageDialog(this, Utility.getResourceString("general.maxTextLengthLimit"),
                    Utility.getResourceString("general.error"), JOptionPane.ERROR_MESSAGE);
            return false;
        }
        
        return true;
    }

    // An empty selection leaves currentNode as it was, so a node chosen earlier, or the tree root,
    // is still used.
    public void checkValid() {
        Object nodeObj = dbTreePanel.getDbTree().getLastSelectedPathComponent();
        if(nodeObj instanceof NamespaceNode) {
            NamespaceNode node = (NamespaceNode)nodeObj;
            currentNode = node;
            if(currentNode.getClass() != targetClassType) {
                okButton.setEnabled(false);
            }
        } else if (nodeObj != null) {
            currentNode = null;
        }
        // isAssignableFrom also accepts subclasses; for example, with a target of NamespaceNode,
        // any NamespaceNode subclass passes this test.
        if(targetClassType == null || currentNode == null || !targetClassType.isAssignableFrom(currentNode.getClass())) {
            okButton.setEnabled(false);
            return;
        }
        if (!bNeedName) {
            okButton.setEnabled(true);
            return;
        }

        // The name is trimmed first, so input made only of spaces counts as empty and keeps OK
        // disabled.
        String name = nameTextField.getText().trim();
        if (!nameCheck(name)) {
            okButton.setEnabled(false);
        } else {
            okButton.setEnabled(true);
        }
    }

    public DbTreesPanel getDbTreesPanel(){
        return dbTreePanel;
    }

    private JPanel getNamePanel() {
        nameTextField.addKeyListener(this);
        // Any insert, remove or attribute change in the field revalidates, so OK tracks the text
        // as it is typed.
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
                });
        GridBagLayout layout = new GridBagLayout();
        GridBagConstraints c = new GridBagConstraints();
        c.anchor = GridBagConstraints.CENTER;
        c.fill = GridBagConstraints.BOTH;
        c.insets = new Insets(5, 5, 5, 5);
        c.gridwidth = 1;
        c.gridheight = 1;
        c.weightx = 0.0;
        c.weighty = 0.0;

        JPanel namePanel = new JPanel();
        namePanel.setLayout(layout);

        JLabel label = new JLabel(subTitle);
        layout.setConstraints(label, c);
        namePanel.add(label);

        // The label keeps its natural width, and the text field ends the row with all of the
        // horizontal weight, so it takes up the extra width.
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.weightx = 1.0;
        layout.setConstraints(nameTextField, c);
        namePanel.add(nameTextField);

        return namePanel;

    }

    public CsNode getSelectedNode() {
        return this.currentNode;
    }

    // Logs and returns null when nothing valid is selected or after Cancel; otherwise returns the
    // selected namespace node's resource.
    public WResource getFolderRes() {
        if(currentNode != null && currentNode instanceof NamespaceNode) {
            return ((NamespaceNode)currentNode).getResource().getWResource();
        }
        logger.info("No folder found");
        return null;
    }

    // Same lookup as getFolderRes, but without logging when there is no namespace node.
    public WResource getDataSourceRes() {
        if(currentNode != null && currentNode instanceof NamespaceNode) {
            return ((NamespaceNode)currentNode).getResource().getWResource();
        }
        return null;
    }

    public void actionPerformed(ActionEvent event) {
        Object comp = event.getSource();
        if (comp == okButton) {
            // The dialog stays open with an error message when no namespace node is recorded.
            if (currentNode == null) {
                JOptionPane.showMessageDialog(this, Utility.getResourceString("folderSelectionDlg.selectAFolder"),
                        Utility.getResourceString("general.error"), JOptionPane.ERROR_MESSAGE);
                return;
            }
            // If checkNameExist returns true, the dialog stays open and isOk is unchanged.
            if (Utility.checkNameExist(this, getNewResourceName(), (short) 3)){
                return;
            }
            isOk = true;
            setVisible(false);
        } else if (comp == cancelButton) {
            isOk = false;
            // Clearing currentNode makes getSelectedNode, getFolderRes and
            // getSelectedPathToRemember return null after a cancel.
            currentNode = null;
            setVisible(false);
        }
    }

    public boolean  isOk() {
        return isOk;
    }
    
    //***** KeyListener Methods *****
    
    /** Handle the key-pressed event from the text field. */
    public void keyPressed(KeyEvent event) {
        // doClick on a disabled button does not fire its action, so Enter confirms only when
        // checkValid has enabled OK.
        if (event.getKeyCode() == KeyEvent.VK_ENTER) {
            okButton.doClick();
        }
    }
    
    /** Handle the key-released event from the text field. */
    public void keyReleased(KeyEvent e) {}
    
    /** Handle the key-typed event from the text field. */
    public void keyTyped(KeyEvent e) {}


    // Also runs for selection changes made in code, such as those from selectNode and
    // selectTableNode, so OK's state follows every step of a search.
    class ViewTreeSelectionListener implements TreeSelectionListener {
        public void valueChanged(TreeSelectionEvent event) {
            checkValid();
        }
    }
}
