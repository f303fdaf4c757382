/*
 * Dialog that picks the resource an invoke-resource node should call. The path field is read-only
 * and starts with the node's current resource path. The Choose Resource button opens a selection
 * tree filtered to containers plus tables, procedures and trees, and its OK is enabled only on
 * non-container entries. Confirming that chooser stores the namespace node and shows its pathname.
 * On this dialog's OK, saveValues sets isOk when a selection exists; the choice is exposed through
 * isOk and getTreeSelection rather than written into the node here.
 */
package com.telrator.ui.modeler.view.transform.graph.nodeeditor;

import com.telrator.common.repository.Path;
import com.telrator.common.transform.model.node.TmInvokeResourceNode;
import com.telrator.common.transform.model.node.TmNode;
import com.telrator.ui.common.node.DiscoveryFilter;
import com.telrator.ui.modeler.ns.NSCatalog;
import com.telrator.ui.modeler.ns.NSCompositeServicesRoot;
import com.telrator.ui.modeler.ns.NSContainer;
import com.telrator.ui.modeler.ns.NSDesktop;
import com.telrator.ui.modeler.ns.NSDomain;
import com.telrator.ui.modeler.ns.NSFolder;
import com.telrator.ui.modeler.ns.NSInsertionRuleRoot;
import com.telrator.ui.modeler.ns.NSProcedure;
import com.telrator.ui.modeler.ns.NSSchema;
import com.telrator.ui.modeler.ns.NSServerRoot;
import com.telrator.ui.modeler.ns.NSTable;
import com.telrator.ui.modeler.ns.NSTree;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.tree.SelectResourcesDialog;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

//--------------------------------------------------------------------
//       TgResourceNodeDialog
//--------------------------------------------------------------------
public class TgResourceNodeDialog extends TgNodeEditorDialog {

    /**
     * Read-only; its text changes only through loadValues or the chooser's OK.
     */
    private JTextField resourcePathField;
    /**
     * Last resource confirmed in the chooser; null until the user confirms one.
     */
    private NamespaceNode treeSelection;
    /**
     * Set only by saveValues, so it turns true only after OK with a confirmed selection.
     */
    private boolean isOk = false;


    //--------------------------------------------------------------------
    //       TgResourceNodeDialog() constructor
    //--------------------------------------------------------------------
    public TgResourceNodeDialog(TmNode tmNode)
    {
        super(null, "Invoke Resource Operation Editor", true, tmNode);

        initDlg();
        loadValues();

        setSize(500,150);
        Utility.centerOverApplication(this);
    }

    //--------------------------------------------------------------------
    //       initDlg()
    //--------------------------------------------------------------------
    protected void initDlg()
    {
        super.initDlg();

        valuePanel.add(new JLabel("Resource Path"),               Utility.gbc("x=0,y=1,anchor=w"));
        resourcePathField = new JTextField();
        resourcePathField.setEditable(false);
        valuePanel.add(resourcePathField,                         Utility.gbc("x=1,y=1,fill=h,wx=1"));
        JButton resourcePathButton = new JButton("Choose Resource");
        valuePanel.add(resourcePathButton,                        Utility.gbc("x=2,y=1,anchor=e"));

        resourcePathButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                // A new chooser, with fresh listeners, is built on every click and disposed when
                // either of its buttons closes it.
                final SelectResourcesDialog dlg = new SelectResourcesDialog(null, "Select Resource", "Select a Procedure, Table, or Tree to invoke at this resource node.", new InvokeResourceDiscoverFilter());
                Utility.centerOverComponent(TgResourceNodeDialog.this, dlg);
                // A one-element array lets the anonymous listeners share and update the pending
                // choice, which a captured local variable could not do.
                final NamespaceNode[] pendingSelection = { treeSelection };
                dlg.addTreeSelectionListener(new TreeSelectionListener()
                {
                    public void valueChanged(TreeSelectionEvent e)
                    {
                        if (e.getPath() != null) {
                            final Object obj = e.getPath().getLastPathComponent();
                            if (obj != null && obj instanceof NamespaceNode) {
                                // Containers are only for browsing: selecting a folder or schema
                                // disables OK, while selecting a table, procedure or tree enables
                                // it.
                                dlg.enableOkButton(!isContainer(((NamespaceNode) obj).getResource()));
                                // Recorded even for containers; OK is disabled in that case, so
                                // such a choice cannot be confirmed.
                                pendingSelection[0] = (NamespaceNode) obj;
                            }
                        }
                    }
                });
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
                        // Without a new choice in the tree, the previous resource is kept.
                        treeSelection = pendingSelection[0];
                        resourcePathField.setText(treeSelection.getResource().getPathname());
                        dlg.setVisible(false);
                        dlg.dispose();
                    }
                });
                dlg.setVisible(true);
            }
        });
    }

    /**
     * True once this dialog's OK has been pressed with a confirmed resource.
     */
    public boolean isOk()
    {
        return isOk;
    }

    /**
     * Namespace node confirmed in the chooser, or null if none was confirmed.
     */
    public NamespaceNode getTreeSelection()
    {
        return treeSelection;
    }

    //--------------------------------------------------------------------
    //       loadValues()
    //--------------------------------------------------------------------
    protected void loadValues()
    {
        super.loadValues();

        // A node without a resource path shows an empty field.
        final Path previousPath = ((TmInvokeResourceNode)tmNode).getResourcePath();
        final String previousPathName;
        if (previousPath == null) {
            previousPathName = "";
        } else {
            previousPathName = previousPath.toString();
        }
        resourcePathField.setText(previousPathName);
    }

    //--------------------------------------------------------------------
    //       saveValues()
    //--------------------------------------------------------------------
    protected void saveValues()
    {
        super.saveValues();
        // Cancel never calls this method, so isOk stays false; OK without any confirmed choice
        // also leaves it false.
        if (treeSelection != null) {
            isOk = true;
        }
    }


    /**
     * Decides which namespace nodes appear in the chooser tree: containers, so the user can
     * descend, and tables, procedures and trees as targets; everything else is left out.
     */
    public class InvokeResourceDiscoverFilter implements DiscoveryFilter {

        public boolean shouldCreateChildNode(Object childObject)
        {
            if (isContainer(childObject)) {
                return true;
            }

            if (childObject instanceof NSTable || childObject instanceof NSProcedure || childObject instanceof NSTree) {
                return true;
            }

            return false;
        }
    }

    /**
     * True only for an NSContainer that is also one of the eight listed root, folder, catalog,
     * schema, server or domain types; any other container returns false and is then shown only if
     * it is a table, procedure or tree.
     */
    public boolean isContainer(Object obj)
    {
        if (!(obj instanceof NSContainer)) {
            return false;
        }

        if (obj instanceof NSInsertionRuleRoot || obj instanceof NSCompositeServicesRoot || obj instanceof NSDesktop ||
            obj instanceof NSFolder || obj instanceof NSCatalog || obj instanceof NSSchema || obj instanceof NSServerRoot ||
            obj instanceof NSDomain) {
            return true;
        }

        return false;
    }
}
