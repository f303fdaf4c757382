/*
 * Hosts the editor for one namespace node that defines a data source: a parameter panel, plus, for
 * physical data sources only, a strip with an enable checkbox, a resource-introspection button and
 * a test-connection button. The editor framework calls edit to bind the node and the owning
 * editor, then initializeGUI to build the layout. Later, webAPISave copies the checkbox state into
 * the source, updates the tab icon and hands property saving to whichever panel was built. The
 * dataPropertyChangeListener stays registered on the bound node until the next edit or dispose.
 */
package com.telrator.ui.modeler.view.datasourceedit;

import com.telrator.cdms.webapi.WResource;
import com.telrator.ui.common.action.AbortActionException;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.common.editor.Editor;
import com.telrator.ui.common.editor.EditorManager;
import com.telrator.ui.modeler.datasource.DsGenericPanel;
import com.telrator.ui.modeler.datasource.introspect.ChooseResourcesAction2;
import com.telrator.ui.modeler.editor.compositewebserviceeditor.CompositeWebServiceNode;
import com.telrator.ui.modeler.editor.datasource.PhysicalDataSourceNode;
import com.telrator.ui.modeler.ns.NSPhysicalDataSource;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.text.DateFormat;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

/**
 * This class is the view that allows the editing of a data source definition.
 */
public class DataSourceEditView extends CsView implements Editor {

    /**
     * Shared by every instance and created once, by the first constructor call, with the default
     * locale's date-time style.
     */
    private static DateFormat df;

    private NamespaceNode dataSourceNode;
    private NSResource targetRes;
    private Editor editor;
    /**
     * Chooses the panel that setLayout builds and the save path that webAPISave takes: true uses
     * GenericDSParamPanel and saveProperties, false uses DsGenericPanel and updateDatasource.
     */
    private boolean bNew = true;

    /**
     * Mirrors the physical source's enabled flag. A user toggle marks the view modified, and
     * webAPISave writes the box state back to the source.
     */
    private JCheckBox dbEnable = new JCheckBox(Utility.getResourceString("modeler.action.enableDatasource"));
    private JButton editResourceButton = new JButton(Utility.getResourceString("modeler.action.showIntrospect"));
    private JButton testConnectionButton = new JButton(Utility.getResourceString("DataSourceEditView.testConnection"));

    private DsGenericPanel dsGenericPanel;
    private GenericDSParamPanel genericPanel;


    /**
     * Constructor.
     */
    public DataSourceEditView() {
        super(Utility.getResourceBundle(), "DataSourceDefinitionView.title");
        if (df == null) {
            df = DateFormat.getDateTimeInstance();
        }
    }


    /**
     * @see Editor#edit(Object,Object)
     */
    @Override
    public void edit(final Object data, final Object view) {
        // Detach from the previously edited node first, so that its later property changes no
        // longer reach this view.
        if (dataSourceNode != null) {
            dataSourceNode.removePropertyChangeListener(dataPropertyChangeListener);
        }

        dataSourceNode = (NamespaceNode)data;
        targetRes = dataSourceNode.getResource();
        editor = (Editor)view;
        dataSourceNode.addPropertyChangeListener(dataPropertyChangeListener);

        // The panels exist only after initializeGUI. When edit rebinds a view that is already
        // built, the new editability (always false for composite web service nodes) is pushed to
        // them.
        if (dsGenericPanel != null) {
            dsGenericPanel.setEditable(isEditable());
        }
        if (genericPanel != null) {
            genericPanel.setEditable(isEditable());
        }

    }


    /**
     * @see CsView#dispose
     */
    @Override
    public void dispose() {
        if (dataSourceNode != null) {
            dataSourceNode.removePropertyChangeListener(dataPropertyChangeListener);
        }

        dataPropertyChangeListener = null;

        if (genericPanel != null) {
            genericPanel.dispose();
        }
        else if (dsGenericPanel != null) {
            dsGenericPanel.dispose();
        }
        super.dispose();
    }


    /**
     * @see Editor#initializeGUI
     */
    @Override
    public void initializeGUI() {
        // Must run after edit, because setLayout reads dataSourceNode to decide whether the
        // operation strip appears and to construct the panel. Afterwards both this view and its
        // editor start out unmodified.
        setLayout();
        setModified(false);

        if (editor != null) {
            editor.setModified(false);
        }
    }


    /**
     * @see CsView#doStopEditing
     */
    @Override
    public void doStopEditing() {
    }


    @Override
    public void doUpdate(final PropertyChangeEvent event) {
        if (dataSourceNode == null) {
            return;
        }
    }


    /**
     * @see CsView#cancelEditing()
     */
    @Override
    public void cancelEditing() {
    }


    /**
     * Gets the data source node that is being edited by this panel.
     *
     * @return the data source node
     */
    public NamespaceNode getDataSourceNode() {
        return dataSourceNode;
    }


    /**
     * Detaches every action listener while the state is set, then restores them in their original
     * order.
     */
    public void enableDataSource(final boolean value) {
        final ActionListener[] al = dbEnable.getActionListeners();
        for (int ii = 0; ii < al.length; ii++) {
            dbEnable.removeActionListener(al[ii]);
        }

        dbEnable.setSelected(value);

        for (int ii = 0; ii < al.length; ii++) {
            dbEnable.addActionListener(al[ii]);
        }
    }


    /**
     * Returns null for any node that is not a PhysicalDataSourceNode, and setLayout then leaves
     * out the north strip.
     */
    private JComponent getOperationPanel() {
        if (!(dataSourceNode instanceof PhysicalDataSourceNode)) {
            return null;
        }

        final JPanel opPanel = new JPanel();
        opPanel.setLayout(new BoxLayout(opPanel, BoxLayout.X_AXIS));

        final NSPhysicalDataSource source = ((PhysicalDataSourceNode)dataSourceNode).getPhysicalDataSource();

        // The box starts from the stored flag and is disabled when the source is not editable.
        dbEnable.setSelected(source.isEnabled());
        dbEnable.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent ae) {
                setModified(true);
            }
        });
        opPanel.add(dbEnable);
        dbEnable.setEnabled(source.isEditable());

        editResourceButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent ae) {
                // The introspection dialog opens only when the node's resource has a WResource.
                // Otherwise the click does nothing.
                final PhysicalDataSourceNode node = (PhysicalDataSourceNode)dataSourceNode;
                final WResource res = node.getResource().getWResource();
                if (res != null) {
                    ChooseResourcesAction2.doChooseResourceDlg(res);
                }
            }
        });
        opPanel.add(Box.createHorizontalStrut(10));
        opPanel.add(editResourceButton);
        // Example: privileges 6 (binary 110) include bit 2, so the button is enabled on an
        // editable source, while privileges 5 (binary 101) leave it disabled. An exception while
        // reading the privileges is reported and leaves the button's enabled state unchanged.
        try {
            // privilege bit 2 is required to edit the resources
            final boolean bEnable = source.isEditable() && (targetRes.getWResource().getPrivileges() & 2) != 0;
            editResourceButton.setEnabled(bEnable);
        } catch (final Exception ex) {
            Utility.handleException(ex);
        }

        opPanel.add(Box.createHorizontalStrut(10));
        opPanel.add(testConnectionButton);

        return opPanel;
    }


    private void setLayout() {
        // The strip, when present, sits in a titled-border row with a 5-pixel left inset and glue
        // that pushes it to the left.
        final JComponent opPanel = getOperationPanel();
        if (opPanel != null) {
            setLayout(new BorderLayout());
            final JPanel controlPanel = new JPanel();
            controlPanel.setLayout(new BoxLayout(controlPanel, BoxLayout.X_AXIS));
            controlPanel.add(Box.createHorizontalStrut(5));
            controlPanel.add(opPanel);
            controlPanel.add(Box.createHorizontalGlue());
            controlPanel.setBorder(new TitledBorder(""));
            add(controlPanel, BorderLayout.NORTH);
        }

        // The test-connection button gets a TestConnectionAction bound to whichever panel is built
        // here, with highlightManager as its context. On the DsGenericPanel path, any earlier
        // panel is cleaned up and emptied before it is replaced.
        if (bNew) {
            genericPanel = new GenericDSParamPanel(dataSourceNode, this, null, null);
            genericPanel.setEditable(isEditable());
            add(genericPanel, BorderLayout.CENTER);
            genericPanel.setBorder(BorderFactory.createEmptyBorder());
            genericPanel.childLayout();
            testConnectionButton.addActionListener(new TestConnectionAction(genericPanel, highlightManager));
        }
        else {
            if (dsGenericPanel != null) {
                dsGenericPanel.cleanup();
                dsGenericPanel.removeAll();
                dsGenericPanel = null;
            }

            dsGenericPanel = new DsGenericPanel(dataSourceNode, this);
            dsGenericPanel.setEditable(isEditable());
            add(dsGenericPanel, BorderLayout.CENTER);
            dsGenericPanel.setBorder(BorderFactory.createEmptyBorder());
            testConnectionButton.addActionListener(new TestConnectionAction(dsGenericPanel, highlightManager));
        }

        setBorder(BorderFactory.createEmptyBorder());
    }

    /**
     * Ensure that the main panel uses the actual (refreshed) session instance.
     */
    public void refreshSession() {
        // Forwards to each panel that has been built.
        if (dsGenericPanel != null) {
            dsGenericPanel.refreshSession();
        }
        if (genericPanel != null) {
            genericPanel.refreshSession();
        }
    }

    @Override
    public boolean isEditable() {
        // Composite web service nodes are always read-only, whatever the editable flag says.
        if (dataSourceNode instanceof CompositeWebServiceNode) {
            return false;
        }
        return editable;
    }

    /**
     * @throws AbortActionException if saving the properties fails
     */
    @Override
    public void webAPISave() {
        // The enable flag is copied from the checkbox only for physical sources. Example:
        // unchecking the box on a physical source saves it as disabled and greys the tab icon
        // through createDisabledIcon, while other node types keep the node's own icon.
        NSPhysicalDataSource source = null;
        if (dataSourceNode instanceof PhysicalDataSourceNode) {
            final PhysicalDataSourceNode node = (PhysicalDataSourceNode)dataSourceNode;
            source = node.getPhysicalDataSource();
            source.setEnabled(dbEnable.isSelected());
        }
        Icon dIcon = dataSourceNode.getIcon();
        if (source != null) {
            if (!source.isEnabled()) {
                dIcon = IconUtil.createDisabledIcon(dIcon);
            }
        }
        EditorManager.getEditorManager().getEditorSet().setModelerTabIcon(dataSourceNode, dIcon);

        // The modified flag is cleared only when the panel reports a successful save. Any
        // exception from saveProperties is rethrown as AbortActionException.
        if (bNew) {
            try {
                if (genericPanel.saveProperties()) {
                    setModified(false);
                }
            }
            catch (final Exception ex) {
                throw new AbortActionException();
            }
        }
        else if (dsGenericPanel.updateDatasource()) {
            setModified(false);
        }
    }

}
