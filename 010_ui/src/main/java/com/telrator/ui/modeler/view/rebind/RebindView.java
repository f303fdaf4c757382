/*
 * Lists the resources a namespace node depends on, shows the definition of the picked one, and
 * lets that entry be replaced by another resource. edit attaches the view to a NamespaceNode and
 * must run before initializeGUI or refresh, because setLayout fetches dependencies from that node.
 * Each selection change goes through displayInfo, which records selectedSquareIndex, fills the
 * right-hand info panel and re-evaluates rebindSquareAction. The replace methods write into
 * dependencyData, which also backs the list rows, and then repaint. Pressing a non-primary mouse
 * button opens a popup that can open the selected resource in its own editor.
 */
package com.telrator.ui.modeler.view.rebind;

import com.telrator.cdms.webapi.WDataSource;
import com.telrator.cdms.webapi.WDefinitionSet;
import com.telrator.cdms.webapi.WResource;
import com.telrator.common.repository.Path;
import com.telrator.ui.common.component.CsScrollPane;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.common.editor.Editor;
import com.telrator.ui.common.editor.EditorManager;
import com.telrator.ui.common.menu.MenuManager;
import com.telrator.ui.modeler.editor.NamespaceEditor;
import com.telrator.ui.modeler.editor.oldtransform.basictransformation.OldBasicTransformationEditor;
import com.telrator.ui.modeler.editor.oldtransform.streamtransformation.OldStreamTransformationEditor;
import com.telrator.ui.modeler.editor.oldtransform.xslttransformation.OldXsltTransformationEditor;
import com.telrator.ui.modeler.editor.transform.TransformEditor;
import com.telrator.ui.modeler.ns.NSPhysicalDataSource;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.ns.NSSession;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.tree.ServerRootNode;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.definition.DefinitionView;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JSplitPane;
import javax.swing.JToolBar;
import javax.swing.ListCellRenderer;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Raw JList and ListCellRenderer types are used throughout, which is what the unchecked
 * suppression covers; the view owns at most one DefinitionView, created when first needed and
 * released in dispose.
 */
@SuppressWarnings("unchecked")
public class RebindView extends CsView implements Editor {

    /**
     * Node whose dependencies are listed; dataPropertyChangeListener stays registered on it while
     * this view edits it.
     */
    private NamespaceNode adminNode;
    private JList dependencyList = new JList();
    private JPanel infoPanel = new JPanel();
    private DefinitionView definitionView;
    /**
     * Set by the renderer when the active editor is a transformation editor, so rows that match no
     * other icon rule get the transformation icon.
     */
    private boolean bTransform = false;
    /**
     * The same array is passed to the JList, whose model reads elements straight from it, so
     * writing an element and repainting changes the visible row without rebuilding the list. Null
     * before setLayout or when the first fetch failed.
     */
    private WResource[] dependencyData;
    /**
     * Row last handed to displayInfo with a non-negative index; stays -1 until a row is shown and
     * is read by getBeingReplacedResource and the popup.
     */
    private int selectedSquareIndex = -1;

    private RebindSquareAction rebindSquareAction = new RebindSquareAction(this);

    public RebindView() {
        super(
            Utility.getResourceBundle(), // resource bundle for properties
            "rebindView.rebind"); // the base key for nls properties
    }

    @Override
    public void edit(final Object data, final Object view) {
        // Detach from the previously edited node first so its property changes stop reaching this
        // view.
        if (adminNode != null) {
            adminNode.removePropertyChangeListener(dataPropertyChangeListener);
        }

        // Data that is not a NamespaceNode leaves the previous node in place.
        if (data instanceof NamespaceNode) {
            adminNode = (NamespaceNode)data;
        }

        adminNode.addPropertyChangeListener(dataPropertyChangeListener);


        // Enabling depends on the current node and selection, so it is recomputed after switching
        // nodes.
        rebindSquareAction.updateEnabling();
    }

    @Override
    public void dispose() {
        if (adminNode != null) {
            adminNode.removePropertyChangeListener(dataPropertyChangeListener);
        }
        dataPropertyChangeListener = null;

        // The definition view belongs to this view and is disposed along with it.
        if (definitionView != null) {
            definitionView.dispose();
            definitionView = null;
        }

        super.dispose();
    }

    @Override
    public void initializeGUI() {
        // Builds the toolbar, list and split pane; adminNode must already be set by edit, since
        // setLayout fetches its dependencies.
        setLayout();

        setModified(false);
    }

    @Override
    public void cancelEditing() {
    }

    @Override
    public void doUpdate(final PropertyChangeEvent event) {
    }

    /**
     * Removes every child and rebuilds them through setLayout, which refetches dependencies and
     * replaces dependencyData when the fetch succeeds, so replacements made since the last build
     * are lost.
     */
    public void refresh() {
        removeAll();
        updateUI();
        setLayout();

        setModified(false);

        rebindSquareAction.updateEnabling();
    }

    public NamespaceNode getViewNode() {
        return adminNode;
    }

    /**
     * Replaces the whole content with one centred label; refresh rebuilds the normal layout
     * afterwards.
     */
    public void setMessageLayout(final String message) {
        removeAll();
        setLayout(new BorderLayout());

        final JLabel messageLabel = new JLabel(message);

        add(messageLabel, BorderLayout.CENTER);
    }


    private void setLayout() {
        setLayout(new BorderLayout());
        // The toolbar is optional; a null return just leaves the north area empty.
        final JToolBar toolBar = MenuManager.getMenuManager().getToolbar("modeler.toolbar.rebind", highlightManager);
        if (toolBar != null) {
            add(toolBar, BorderLayout.NORTH);
        }

        // A failed fetch is reported, and dependencyData keeps its previous value, which may be
        // null and then gives an empty list.
        try {
            dependencyData = adminNode.getResource().getWResource().fetchDependencies();
        } catch (final Exception ex) {
            Utility.handleException(ex);
        }

        if (dependencyData != null) {
            dependencyList = new JList(dependencyData);
        } else {
            dependencyList = new JList();
        }

        // The prototype string fixes the cell size, so the list does not have to measure every
        // row.
        dependencyList.setPrototypeCellValue("Index 12345678901234567890"); //NOI18N
        dependencyList.setCellRenderer(new RebindCellRenderer());
        // Every selection change, including clearing, goes through displayInfo; an index of -1
        // only re-evaluates the action.
        dependencyList.getSelectionModel().addListSelectionListener(
        new ListSelectionListener() {
            @Override
            public void valueChanged(final ListSelectionEvent e) {
                final int index = dependencyList.getSelectedIndex();
                displayInfo(index);
                rebindSquareAction.updateEnabling();
            }
        });
        dependencyList.addMouseListener(
        new MouseAdapter() {

            @Override
            public void mousePressed(final MouseEvent event) {
                // Any button other than the primary one opens the popup at the press point, but
                // only while a row is selected.
                if (event.getButton() != MouseEvent.BUTTON1) {
                    final Point point = event.getPoint();
                    final int index = dependencyList.getSelectedIndex();
                    if (index < 0) {    // Nothing selected
                        return;
                    }
                    // The popup targets the row recorded by displayInfo rather than the index read
                    // just above.
                    final WResource res = dependencyData[selectedSquareIndex];
                    if (res == null) {
                        return;
                    }
                    RebindObjectPopup popup = new RebindObjectPopup(res);
                    popup.show(event.getComponent(), point.x, point.y);
                }
            }
        });


        final CsScrollPane dependencyScroll = new CsScrollPane(dependencyList);

        // The dependency list sits on the left and infoPanel, which displayInfo fills, on the
        // right.
        final JSplitPane split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, dependencyScroll, infoPanel);
        split.setDividerLocation(300);

        add(split, BorderLayout.CENTER);

        // The first dependency is selected and shown right away so the info panel is not blank;
        // with no dependencies nothing is selected.
        if ((dependencyData != null) && (dependencyData.length > 0)) {
            dependencyList.setSelectedIndex(0);
            displayInfo(0);
            rebindSquareAction.updateEnabling();
        }

    }

    /**
     * User has selected a datasource to rebind, even though there is not a square
     * So we need explicitely select this object
     *
     * @param res
     */
    public void setRebindDataSource(final NSResource res) {
        // Only physical data sources are handled: slot 0 is replaced by a data source looked up
        // through the session by the resource's pathname, so dependencyData must hold at least one
        // entry. updateUI makes the list repaint that row from the array.
        if (res instanceof NSPhysicalDataSource){
            try {
                dependencyData[0] = WDataSource.get(Utility.getSession(), res.getWResource().getPathname());
                dependencyList.updateUI();
                dependencyList.setSelectedIndex(0);
            } catch (final Exception ex) {
                Utility.handleException(ex);
            }
        }
        rebindSquareAction.updateEnabling();
    }

    /**
     * Needs a selected row: its slot in dependencyData is replaced by res, the info panel is
     * rebuilt for it, and the active editor, which must be a NamespaceEditor, refreshes its views.
     */
    public void setRebindResource(final WResource res){
        dependencyData[dependencyList.getSelectedIndex()] = res;

        displayInfo(dependencyList.getSelectedIndex());
        dependencyList.updateUI();
        // Selecting the same index again re-applies the selection after the UI update.
        dependencyList.setSelectedIndex(dependencyList.getSelectedIndex());

        rebindSquareAction.updateEnabling();

        ((NamespaceEditor)EditorManager.getEditorManager().getActiveEditor()).updateViews();
    }

    /**
     * Example: a Folder row drops the DefinitionView and retitles the panel with the folder's
     * display name, while a Table row creates the DefinitionView on first use, puts it in
     * infoPanel and edits a namespace resource built from the WResource. The index is recorded
     * before any early return.
     */
    private void displayInfo(final int index) {
        if (index < 0) {
            rebindSquareAction.updateEnabling();
            return;
        }
        selectedSquareIndex = index;

        rebindSquareAction.updateEnabling();

        final WResource res = dependencyData[selectedSquareIndex];
        // DefinitionSet rows return before the panel is touched, so the previous info and title
        // remain visible.
        if((res != null) && res.getTypeName().equalsIgnoreCase("DefinitionSet")) { // handle any types that don't have info
            rebindSquareAction.updateEnabling();
            return;
        }

        // Null, DataSource and Link rows also leave the panel as it was, although
        // selectedSquareIndex has already moved to them.
        if ((dependencyData[selectedSquareIndex] == null) ||
            dependencyData[selectedSquareIndex].getTypeName().equalsIgnoreCase("DataSource") ||
            dependencyData[selectedSquareIndex].getTypeName().equalsIgnoreCase("Link") ) { // handle any types that don't have info
            return;
        }
        try {
            if ((res != null) && res.getTypeName().equalsIgnoreCase("Folder")) {
                if (definitionView != null) {
                    definitionView.removeAll();
                    definitionView = null;
                }
            } else {
                if (definitionView == null) {
                    definitionView = new DefinitionView();
                    infoPanel.setLayout(new BorderLayout());
                    infoPanel.add(definitionView, BorderLayout.CENTER);
                }
            }

            if (definitionView != null) {
                // DefinitionView edits namespace resources, so the raw WResource is wrapped
                // through the current session's createFakeResource.
                definitionView.edit(NSSession.getCurrentSession().createFakeResource(dependencyData[index]), null);
            }
        } catch (final Exception ex) {
            Utility.handleException(ex);
        }

        // Reached only for non-null rows that are not DefinitionSet, DataSource or Link, so
        // displayName has a resource to read.
        infoPanel.setBorder(new TitledBorder(dependencyData[index].displayName()));
        rebindSquareAction.updateEnabling();
    }


    /**
     * Returns the row last displayed; before any row is shown the index is set to 0, so the first
     * dependency is reported. Returns null only when no dependencies were fetched.
     */
    public WResource getBeingReplacedResource()
    {
        if(selectedSquareIndex < 0)
            selectedSquareIndex = 0;
        if(dependencyData != null)
            return dependencyData[selectedSquareIndex];
        return null;

    }


    /**
     * True only when the list has rows and one of them is selected.
     */
    public boolean getSquareSelected()
    {

        if (dependencyList.getModel().getSize() == 0) {
            return false;
        }
        else if(dependencyList.getSelectedIndex() >= 0) {
            return true;
        }
        return false;
    }


    @Override
    public void doStopEditing() {
    }

    @Override
    public void webAPISave() {
    }

    /**
     * Recomputes the rebind action's enabling from the current selection.
     */
    public void setActionsEnabling(final boolean bVal)
    {
        rebindSquareAction.updateEnabling();
    }

    /**
     * Looks the resource up in the server tree by path and type, rediscovering nodes as needed. A
     * hit is expanded into view, selected and opened in its editor; a miss, including a null res,
     * shows an error dialog.
     */
    private void openObject(final WResource res) {
        try {
            NamespaceNode targetNode = null;
            if (res != null) {
                final ServerRootNode root = Utility.getDbTreesPanel().getServerRoot();
                final Path resPath = new Path(res.getPathname());
                targetNode = root.findNodeWithRediscovery(resPath, res.getType());
            }
            if (targetNode != null) {
                targetNode.expandParent();
                targetNode.select();

                // Open target to edit.
                EditorManager.getEditorManager().edit(targetNode);
            } else {
                JOptionPane.showMessageDialog(UserPreference.getCsModelerFrame(),
                    Utility.getResourceString("linkPropertiesView.cannotLocateLink"),
                    Utility.getResourceString("general.error"),
                    JOptionPane.ERROR_MESSAGE);
            }
        } catch (final Exception ex) {
            Utility.handleException(ex);
        }
    }

    /**
     * Rows show the pathname for WResource values and toString otherwise. The icon comes from the
     * first rule that matches: Table as type or subtype, WDataSource, definition set (XS or SQL by
     * subtype), Link, Folder, an active transformation editor, else procedure. Example: type Link
     * with subtype Procedure gets the link procedure icon.
     */
    class RebindCellRenderer extends JLabel implements ListCellRenderer {

        final ImageIcon tableIcon = IconUtil.getIcon("modeler/node/table.png");
        final ImageIcon folderIcon = IconUtil.getIcon("modeler/node/folder.png");
        final ImageIcon procedureIcon = IconUtil.getIcon("modeler/node/procedure.png");
        final ImageIcon datasourceIcon = IconUtil.getIcon("modeler/node/database.png");
        final ImageIcon transformationIcon = IconUtil.getIcon("modeler/node/transformation.png");
        final ImageIcon linkProcedureIcon = IconUtil.getIcon("modeler/node/pubProcedure.png");
        final ImageIcon linkTableIcon = IconUtil.getIcon("modeler/node/pubView.png");
        final ImageIcon sqlDefSetIcon = IconUtil.getIcon("modeler/node/sqlDefSet.png");
        final ImageIcon xsDefSetIcon = IconUtil.getIcon("modeler/node/xsDefSet.png");


        @Override
        public Component getListCellRendererComponent(final JList list, final Object value,
                                                      final int index, final boolean isSelected,
                                                      final boolean cellHasFocus) {
            if (value == null) {
                return null;
            }

            if ((EditorManager.getEditorManager().getActiveEditor() instanceof TransformEditor ) ||
                (EditorManager.getEditorManager().getActiveEditor() instanceof OldXsltTransformationEditor )||
                (EditorManager.getEditorManager().getActiveEditor() instanceof OldStreamTransformationEditor) ||
                (EditorManager.getEditorManager().getActiveEditor() instanceof OldBasicTransformationEditor))
                bTransform = true;

            WResource res = null;

            // Empty defaults keep the equalsIgnoreCase checks below valid for values that are not
            // WResource.
            String typeName = "";      // try to avoid NullPointerExceptions.
            String subTypeName = "";   // try to avoid NullPointerExceptions.

            String s = value.toString();

            if (value instanceof WResource) {
                res = (WResource)value;
                typeName = res.getTypeName();
                subTypeName = res.getSubTypeName();
                s = res.getPathname();
            }

            setText(s);

            if (typeName.equalsIgnoreCase("Table") ||
                subTypeName.equalsIgnoreCase("Table")) {
                setIcon(tableIcon);
            } else if (value instanceof WDataSource) {
                setIcon(datasourceIcon);
            } else if ((value instanceof WDefinitionSet) ||
                       ((res != null) && res.getTypeName().equalsIgnoreCase("DefinitionSet"))) {
                if (((WResource)value).getSubTypeName().equalsIgnoreCase("XsDefinitionSet")) {
                    setIcon(xsDefSetIcon);
                } else {
                    setIcon(sqlDefSetIcon);
                }
            } else if (typeName.equalsIgnoreCase("Link")) {
                if (subTypeName.equalsIgnoreCase("Table")) {
                    setIcon(linkTableIcon);
                } else {
                    setIcon(linkProcedureIcon);
                }

            } else if (typeName.equalsIgnoreCase("Folder")) {
                setIcon(folderIcon);
            } else if(bTransform){
                setIcon(transformationIcon);
            } else {
                setIcon(procedureIcon);
            }

            // Colours follow the list's selection state, and the label must be opaque for its
            // background to be painted.
            if (isSelected) {
                setBackground(list.getSelectionBackground());
                setForeground(list.getSelectionForeground());
            } else {
                setBackground(list.getBackground());
                setForeground(list.getForeground());
            }
            setEnabled(list.isEnabled());
            setFont(list.getFont());
            setOpaque(true);
            return this;
        }
    }

    /**
     * Offers a single Open item; choosing it passes the resource to openObject, after which the
     * menu empties itself.
     */
    class RebindObjectPopup extends JPopupMenu implements ActionListener {

        WResource resource = null;

        public RebindObjectPopup(final WResource res) {
            super();

            resource = res;
            JMenuItem openMenuItem = new JMenuItem(Utility.getResourceString("csModelerFrame.open"));
            openMenuItem.setIcon(IconUtil.getIcon("common/action/open.png"));
            add(openMenuItem);
            openMenuItem.addActionListener(this);
        }

        @Override
        public void actionPerformed(final ActionEvent e) {
            final Object object = e.getSource();
            if (object instanceof JMenuItem) {
                openObject(resource);
            }

            removeAll();
        }
    }

}
