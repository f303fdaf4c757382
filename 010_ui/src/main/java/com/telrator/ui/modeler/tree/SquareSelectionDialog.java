/*
 * A modal dialog that shows repository trees in a DbTreesPanel and lets the user pick one node. A
 * tree selection listener decides whether the last-selected node is acceptable, based on the
 * caller's filter, the active editor, the folder flag and the original resource. When it accepts a
 * node, it enables OK and stores the node in currentNode. OK, double click and Enter all act
 * through the OK button, whose handler runs checkValid and hides the dialog only when the check
 * passes, setting bOk. Closing the window acts as Cancel, and callers read getOk and
 * getSelectedNode once the dialog returns.
 */
package com.telrator.ui.modeler.tree;

import com.telrator.cdms.webapi.WDataSource;
import com.telrator.cdms.webapi.WDefinitionSet;
import com.telrator.cdms.webapi.WLink;
import com.telrator.cdms.webapi.WResource;
import com.telrator.cdms.webapi.WTree;
import com.telrator.common.repository.Path;
import com.telrator.ui.common.component.CsDialog;
import com.telrator.ui.common.editor.EditorManager;
import com.telrator.ui.common.node.DiscoveryFilter;
import com.telrator.ui.common.utility.GBLayout;
import com.telrator.ui.modeler.editor.datasource.PhysicalDataSourceNode;
import com.telrator.ui.modeler.editor.datasource.SharedDataSourcesNode;
import com.telrator.ui.modeler.editor.defseteditor.DefinitionSetNode;
import com.telrator.ui.modeler.editor.defseteditor.SqlDefinitionSetNode;
import com.telrator.ui.modeler.editor.defseteditor.XsDefinitionSetNode;
import com.telrator.ui.modeler.editor.foldereditor.FolderNode;
import com.telrator.ui.modeler.editor.link.LinkNode;
import com.telrator.ui.modeler.editor.oldtransform.basictransformation.OldBasicTransformationEditor;
import com.telrator.ui.modeler.editor.oldtransform.streamtransformation.OldStreamTransformationEditor;
import com.telrator.ui.modeler.editor.oldtransform.xslttransformation.OldXsltTransformationEditor;
import com.telrator.ui.modeler.editor.procedure.ProcedureNode;
import com.telrator.ui.modeler.editor.table.TableNode;
import com.telrator.ui.modeler.editor.transform.TransformEditor;
import com.telrator.ui.modeler.ns.NSLink;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.cscache.CsCacheView;
import com.telrator.ui.modeler.view.rebind.DataSourceRebindFilter;
import com.telrator.ui.modeler.view.rebind.RebindSquareAction;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreeSelectionModel;

@SuppressWarnings("serial")
public class SquareSelectionDialog extends CsDialog implements KeyListener {

    /**
     * Built in each constructor with the flags that choose which trees the panel shows.
     */
    private DbTreesPanel    dbTreePanel;
    /**
     * Field initializers run before the constructor bodies, so the first and third constructors
     * pass false for bWeb and true for bRel.
     */
    private boolean         bWeb = false;
    private boolean         bRel = true;
    /**
     * Holds the last node the selection listener accepted; a rejected selection disables OK but
     * leaves the previous value here.
     */
    private NamespaceNode   currentNode = null;
    /**
     * True only after OK has passed checkValid; Cancel and closing the window set it false.
     */
    private boolean         bOk = false;
    /**
     * Set by setBoundToFolder; makes the listener accept folder and shared data source nodes
     * instead of tables, procedures and links.
     */
    private boolean         bFolder = false;
    /**
     * When true, any selected node is accepted, both by the listener and by checkValid.
     */
    private boolean         bAllOk = false;
    /**
     * The class of this filter selects which acceptance rules apply in the listener and in
     * checkValid.
     */
    private DiscoveryFilter theFilter = null;
    /**
     * Resource the dialog was opened for; its path is expanded at start and its type limits which
     * rebind targets are accepted.
     */
    private WResource       origRes;

    /**
     * Default listener, registered by the first and third constructors.
     */
    ViewTreeSelectionListener viewTreeSelectionListener = new ViewTreeSelectionListener();

    /**
     * Shows physical and virtual trees but no query trees.
     */
    public SquareSelectionDialog(JFrame parent, String title, DiscoveryFilter filter, WResource res) {
        super(parent, title, true);
        this.theFilter = filter;
        this.origRes = res;

        dbTreePanel = new DbTreesPanel(title, UserPreference.getCsModelerFrame(), true, true, false, bWeb, bRel, filter);
        dbTreePanel.getDbTree().addTreeSelectionListener(viewTreeSelectionListener);
        // Several nodes may be selected, but the listener only looks at the last selected path
        // component.
        dbTreePanel.getDbTree().getSelectionModel().setSelectionMode(TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION);
        if (res != null) {
            // Opens the tree at the original resource so the user starts near it.
            dbTreePanel.expandNode(res.getPathname());
        }

        setLayout();
        this.pack();
        // Cleared at the end of construction, so enableAllOk only takes effect when called on the
        // finished dialog before it is shown.
        bAllOk = false;

        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e){
                // Routing the close through Cancel makes a closed window leave bOk false.
                cancelButton.doClick();
            }});
    }

    /**
     * The caller picks the trees and supplies its own selection listener; the parameter hides the
     * field, so the inner listener is not registered and enabling OK is left to the caller's
     * listener.
     */
    public SquareSelectionDialog(JFrame parent, String title, boolean bPhysical, boolean bVirtual, boolean bQuery,
            boolean bWeb, boolean bRel, DiscoveryFilter filter, TreeSelectionListener viewTreeSelectionListener,
            WResource res) {
        super(parent, title, true);
        this.theFilter = filter;
        this.origRes = res;

        dbTreePanel = new DbTreesPanel(title, UserPreference.getCsModelerFrame(), bPhysical, bVirtual, bQuery, bWeb, bRel, filter);
        dbTreePanel.getDbTree().addTreeSelectionListener(viewTreeSelectionListener);
        dbTreePanel.getDbTree().getSelectionModel().setSelectionMode(TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION);
        if (res != null) {
            dbTreePanel.expandNode(res.getPathname());
        }

        setLayout();
        this.pack();
        bAllOk = false;
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e){
                cancelButton.doClick();
            }});
    }

    /**
     * Shows physical and query trees but no virtual trees; otherwise it behaves like the first
     * constructor.
     */
    public SquareSelectionDialog(JFrame parent, String title, String tTitle, DiscoveryFilter filter, WResource res) {
        super(parent, title, true);
        this.theFilter = filter;
        this.origRes = res;

        dbTreePanel = new DbTreesPanel(title, UserPreference.getCsModelerFrame(), true, false, true, bWeb, bRel, filter);
        dbTreePanel.getDbTree().addTreeSelectionListener(viewTreeSelectionListener);
        dbTreePanel.getDbTree().getSelectionModel().setSelectionMode(TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION);
        if (res != null) {
            dbTreePanel.expandNode(res.getPathname());
        }

        setLayout();
        this.pack();
        bAllOk = false;
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e){
                cancelButton.doClick();
            }});
    }

    private void setLayout() {
        okButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent ae) {
                // A failed check keeps the dialog open, with bOk set false by checkValid.
                if (checkValid()) {
                    setVisible(false);
                }
            }
        });
        // Stays disabled until the listener accepts a node. Because doClick on a disabled button
        // fires no action, double click and Enter do nothing until then.
        okButton.setEnabled(false);

        cancelButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent ae) {
                setVisible(false);
                bOk = false;
            }
        });

        JPanel allPanel = new JPanel();
        allPanel.setLayout(new GBLayout());

        dbTreePanel.setBorder(new EmptyBorder(5, 5, 5, 5));
        // The pack call in each constructor sizes the dialog from this preferred size.
        dbTreePanel.setPreferredSize(new Dimension(400, 600));

        allPanel.add(dbTreePanel, "x=0,y=1,wx=1,wy=1,fill=both");
        allPanel.add(getButtonPanel(), "x=0,y=2,wx=1,fill=both");

        getContentPane().add(allPanel);

        // The tree's own mouse listeners are removed and the look and feel's selection handling is
        // reinstalled, so that a double click only confirms the selection, through the same
        // validation path as OK.
        MouseListener[] ml = dbTreePanel.getDbTree().getMouseListeners();
        for (int mm = 0; mm < ml.length; mm++) {
            dbTreePanel.getDbTree().removeMouseListener(ml[mm]); // remove the tree's existing mouse listeners
        }
        dbTreePanel.getDbTree().updateUI(); // reinstall the look and feel's selection mouse handling
        dbTreePanel.getDbTree().addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                // A double click on a node goes through the same OK path as the button, including
                // checkValid.
                if (e.getClickCount() >= 2) {
                    okButton.doClick();
                }
            }
        });
    }

    /**
     * Resolves the path string to a node of the given type, rediscovering children where needed,
     * then expands the tree to that node.
     */
    public void openNode(String nodePath, short type) {
        ServerRootNode root = dbTreePanel.getServerRoot();
        Path targetPath = new Path(nodePath);
        NamespaceNode targetNode = root.findNodeWithRediscovery(targetPath, type);
        dbTreePanel.expandNode(targetNode);
    }

    public void enableAllOk() {
        // Has to be called after construction, because each constructor clears this flag.
        bAllOk = true;
    }

    @Override
    public void keyPressed(KeyEvent event) {
        // Enter is handled like OK and goes through the same validation.
        if (event.getKeyCode() == java.awt.event.KeyEvent.VK_ENTER) {
            okButton.doClick();
        }
    }

    @Override
    public void keyReleased(KeyEvent e) {
        /* not used */
    }

    @Override
    public void keyTyped(KeyEvent e) {
        /* not used */
    }

    public boolean getOk() {
        // Meant to be read after the modal dialog returns; true only if a node passed checkValid.
        return bOk;
    }

    public NamespaceNode getSelectedNode() {
        return currentNode;
    }

    public void setBoundToFolder() {
        // Call before the user selects, since the listener reads this flag on every selection
        // change.
        bFolder = true;
    }

    /**
     * @return  True if the selected real entity is valid. False if the selected entity is not currently allowed by the callers filter.
     */
    private boolean checkValid() {
        // Accepts without looking at currentNode, so with this flag a null selection also passes.
        if (bAllOk) {
            bOk = true;
            return true;
        }
        // With a rebind filter, an original WDataSource passes only a PhysicalDataSourceNode, and
        // an original WDefinitionSet also passes a DefinitionSetNode. A null currentNode fails
        // every instanceof test and is rejected.
        if ( theFilter instanceof DataSourceRebindFilter) {
            if (currentNode instanceof PhysicalDataSourceNode) { // for squares
                bOk = true;
                return true;
            }
            else if (origRes instanceof WDefinitionSet && currentNode instanceof DefinitionSetNode) {
                bOk = true;
                return true;
            }
            bOk = false;
            return false;
        }
        else if (theFilter instanceof RebindSquareAction.XsDefinitionSetRebindFilter) {
            if (currentNode instanceof XsDefinitionSetNode) {
                bOk = true;
                return true;
            } else {
                bOk = false;
                return false;
            }
        }
        else if ( (currentNode instanceof TableNode) ||
                (currentNode instanceof ProcedureNode) ||
                (currentNode instanceof LinkNode) ||
                (currentNode instanceof TreeNode) ||
                (currentNode instanceof SqlDefinitionSetNode)
                ) {
            bOk = true;
            return true;
        }
        bOk = false;
        return false;
    }

    /**
     * Branch order decides: filter types come first, then an active transform editor, then the
     * folder flag, then an original definition set. The bAllOk check at the end overrides all of
     * them.
     */
    class ViewTreeSelectionListener implements TreeSelectionListener
    {
        @Override
        public void valueChanged(TreeSelectionEvent event) {
            Object nodeObj = dbTreePanel.getDbTree().getLastSelectedPathComponent();
            if ( theFilter instanceof DataSourceRebindFilter) {
                if (nodeObj instanceof PhysicalDataSourceNode) {
                    // A data source node is accepted only when there is no original resource or
                    // the original is a WDataSource; for example, rebinding a WDefinitionSet
                    // disables OK here.
                    if (origRes != null && !(origRes instanceof WDataSource)) {
                        okButton.setEnabled(false);
                    } else {
                        currentNode = (NamespaceNode) nodeObj;
                        okButton.setEnabled(true);
                    }
                }
                else if (nodeObj instanceof SqlDefinitionSetNode) {
                    // Mirrors the data source rule: an SQL definition set is accepted only when
                    // there is no original resource or it is a WDefinitionSet.
                    if (origRes != null && !(origRes instanceof WDefinitionSet)) {
                        okButton.setEnabled(false);
                    } else {
                        currentNode = (NamespaceNode) nodeObj;
                        okButton.setEnabled(true);
                    }
                }
                else {
                    okButton.setEnabled(false);
                }
            }
            else if (theFilter instanceof RebindSquareAction.XsDefinitionSetRebindFilter) {
                if (nodeObj instanceof XsDefinitionSetNode) {
                    currentNode = (NamespaceNode) nodeObj;
                    okButton.setEnabled(true);
                } else {
                    okButton.setEnabled(false);
                }
            }
            else if (theFilter instanceof CsCacheView.ProcedureZeroParameterFilter) {
                // With the zero-parameter procedure filter, only procedure nodes can be confirmed.
                if (nodeObj instanceof ProcedureNode) {
                    currentNode = (NamespaceNode) nodeObj;
                    okButton.setEnabled(true);
                } else {
                    okButton.setEnabled(false);
                }
            }
            else if ((EditorManager.getEditorManager().getActiveEditor() instanceof TransformEditor) ||
                    (EditorManager.getEditorManager().getActiveEditor() instanceof OldXsltTransformationEditor) ||
                    (EditorManager.getEditorManager().getActiveEditor() instanceof OldBasicTransformationEditor) ||
                    (EditorManager.getEditorManager().getActiveEditor() instanceof OldStreamTransformationEditor)) {

                // In a transform editor, a link is accepted only if it targets a tree;
                // any other node is accepted as is.
                if (nodeObj instanceof LinkNode) {
                    try {
                        LinkNode linkNode = (LinkNode) nodeObj;
                        // Any exception here, such as a resource that is not an NSLink, disables
                        // OK and is reported.
                        WLink linkRes = ((NSLink) linkNode.getResource()).getWLink();
                        if (linkRes.getTarget() instanceof WTree) {
                            currentNode = (NamespaceNode) nodeObj;
                            okButton.setEnabled(true);
                        } else {
                            okButton.setEnabled(false);
                        }
                    } catch (Exception e) {
                        okButton.setEnabled(false);
                        Utility.handleException(e);
                    }
                }
                else {
                    currentNode = (NamespaceNode) nodeObj;
                    okButton.setEnabled(true);
                }
            }
            else if ( !bFolder &&
                        ( (nodeObj instanceof TableNode) ||
                        (nodeObj instanceof ProcedureNode) ||
                        (nodeObj instanceof LinkNode) )
                    ) {
                currentNode = (NamespaceNode) nodeObj;
                okButton.setEnabled(true);
            }
            else if ( (bFolder &&
                        ( (nodeObj instanceof FolderNode) || (nodeObj instanceof SharedDataSourcesNode)  )
                    )) {
                currentNode = (NamespaceNode) nodeObj;
                okButton.setEnabled(true);
            }
            else if (origRes instanceof WDefinitionSet && (nodeObj instanceof SqlDefinitionSetNode)) {
                currentNode = (NamespaceNode) nodeObj;
                okButton.setEnabled(true);
            }
            else
            {
                okButton.setEnabled(false);
            }

            // Runs after every branch, so enableAllOk overrides any rejection; an empty selection
            // then sets currentNode to null.
            if (bAllOk) {
                currentNode = (NamespaceNode) nodeObj;
                okButton.setEnabled(true);
            }
        }
    }
}
