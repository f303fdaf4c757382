/*
 * Tracks which resources have editors open and which were closed recently, shows the closed ones
 * in the File reopen menu, and reopens resources by resolving stored paths back to tree nodes. One
 * shared instance comes from getRecentResourceManager. Opening adds an entry to the open list;
 * closing puts it at the front of the closed list and removes it from the open list; reopening
 * from the menu or at startup takes it off the closed list. Each change calls needSave on the
 * editor preferences, and the getters return the live lists rather than copies.
 */
package com.telrator.ui.modeler.mainpanel;

import com.telrator.common.api.ConvertApi;
import com.telrator.common.repository.Path;
import com.telrator.ui.common.Application;
import com.telrator.ui.common.action.ActionManager;
import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.editor.Editor;
import com.telrator.ui.common.editor.EditorManager;
import com.telrator.ui.common.editor.INotNamespacedEditorData;
import com.telrator.ui.common.menu.DynamicMenu;
import com.telrator.ui.common.menu.MenuManager;
import com.telrator.ui.modeler.editor.adhocsql.AdhocSQLHome;
import com.telrator.ui.modeler.editor.foldereditor.ContainerNode;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.EditorUserPreference;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.datalineage.DataLineageNode;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;

@SuppressWarnings("WeakerAccess")
public class RecentResourceManager {

/**
 * Only the first 20 closed entries get menu items; any further entries stay in the list.
 */
public static final int MAX_CLOSED_RESOURCES_DISPLAYED = 20;
public static final int MAX_RESOURCE_SAVE_LIST_SIZE = 40;

protected List<RecentResource> openResourceList = new ArrayList<>();
protected List<RecentResource> closeResourceList = new ArrayList<>();

public static RecentResourceManager masterResourceManager;

/**
 * Creates the shared instance on the first call and returns that same instance afterwards.
 */
public static RecentResourceManager getRecentResourceManager() {
    if (masterResourceManager == null) {
        masterResourceManager = new RecentResourceManager();
    }

    return masterResourceManager;
}

/**
 * Data implementing INotNamespacedEditorData is not recorded, because RecentResource casts its
 * argument to a namespace node; an entry equal by value to one already listed is ignored.
 */
public void addOpen(Object data) {
    if (!(data instanceof INotNamespacedEditorData)) {
        RecentResource rr = new RecentResource(data);

        if (!openResourceList.contains(rr)) {
            openResourceList.add(rr);
        }
    }
    EditorUserPreference.getInstance().needSave();
}

/**
 * Replaces the entry in place so its position in the open list is kept, then moves the stored
 * editor preferences to the new key; from must already be listed, since indexOf returns -1
 * otherwise and set then throws.
 */
public void replaceOpen(Object from, Object to) {
    RecentResource rrFrom = new RecentResource(from);
    RecentResource rrTo = new RecentResource(to);
    int index = openResourceList.indexOf(rrFrom);
    openResourceList.set(index, rrTo);

    EditorUserPreference.getInstance().replacePreferences(rrFrom, rrTo);
    EditorUserPreference.getInstance().needSave();
}

public void addClose(Object data) {
    if (!(data instanceof INotNamespacedEditorData)) {
        RecentResource rr = new RecentResource(data);

        if (!closeResourceList.contains(rr)) {
            // The newest closed entry goes to index 0 so the menu lists the most recent first; the
            // menu is rebuilt only when the list actually changed.
            closeResourceList.add(0, rr);
            updateCloseMenu();
        }

        // Runs even when the entry was already in the closed list, so a closed resource never
        // stays in the open list.
        openResourceList.remove(rr);
    }
    EditorUserPreference.getInstance().needSave();
}

public void clearOpenResourceList() {
    // Clearing leaves the open list empty only for a moment; it is refilled from the editors that
    // are still open.
    openResourceList.clear();

    // when cleared be the calling of the clear item, but it does not
    // close all open items, reload the ones that are still open
    EditorManager em = EditorManager.getEditorManager();
    List<Editor> editors = em.getEditorList();
    for(Editor e : editors){
    	Object data = em.getDataFor(e);
    	if(data!=null){
    		addOpen(data);
    	}
    }
    EditorUserPreference.getInstance().needSave();
}

public void clearClosedResourceList() {
    closeResourceList.clear();
    updateCloseMenu();
    EditorUserPreference.getInstance().needSave();
}

@SuppressWarnings("ConstantConditions")
public void updateCloseMenu() {
    // The menu is rebuilt from scratch on every call, and an empty closed list disables it; with
    // 25 closed entries, items 1 to 20 are built and each path is shortened to 80 characters.
    DynamicMenu dm = MenuManager.getMenuManager().getMenu("modeler.menu.file.reopen");
    dm.removeAll();

    if (closeResourceList.size() == 0) {
        dm.setEnabled(false);
    } else {
        dm.setEnabled(true);
        JMenuItem tMenuItem;
        int count = 1;
        for (int ii = 0; ii < closeResourceList.size() && ii < MAX_CLOSED_RESOURCES_DISPLAYED; ii++) {
            RecentResource rr = closeResourceList.get(ii);
            tMenuItem = new JMenuItem(new OpenResourceActionListener(count++,
                    Utility.createShortenedPathText(rr.getPath(), 80), rr));
            tMenuItem.setIcon(IconUtil.getDefaultResourceIcon(ConvertApi.convertTypeStringToMetadataOrColumnType(rr.getType())));
            dm.add(tMenuItem, true);
        }
    }
    dm.updateUI();
}

/**
 * Skipped when the main frame is a CsMainFrame that is not reloading. Each stored open entry is
 * resolved relative to its desktop root, discovering tree nodes on the way. A found node is
 * expanded, selected and edited, wrapped again in a DataLineageNode when flagged, and removed from
 * the closed list. A missing node is skipped without any message.
 */
public void openPrevResource() {
    if (Application.getApplication().getMainFrame() instanceof CsMainFrame &&
            !((CsMainFrame) Application.getApplication().getMainFrame()).isReload()) {
        return;
    }
    for (int ii = 0; ii < openResourceList.size(); ii++) {
        RecentResource rr = openResourceList.get(ii);

        Path path = new Path(rr.getPath());
        short type = ConvertApi.convertTypeStringToMetadataOrColumnType(rr.getType());

        ContainerNode rootNodeForSearch = Utility.getDbTreesPanel().getDesktopRootForPath(path);
        Path rootNodePath = new Path(rootNodeForSearch.getResource().getPathname());
        NamespaceNode targetNode = rootNodeForSearch.findNodeByPathWithDiscovery(path.getRelativePath(rootNodePath), type);

        if (targetNode != null) {
            targetNode.expandParent();
            targetNode.select();

            EditorManager.getEditorManager().edit(rr.isDataLineageNode() ? new DataLineageNode(targetNode) : targetNode);
            closeResourceList.remove(rr);
        }
    }

    // The ad hoc SQL editor reopens only if the preference allows it and the editor was open at
    // exit; the flag is cleared in either case.
    if (UserPreference.getBooleanPreference("adhocSQLEditorAutoOpen", true) &&
            AdhocSQLHome.wasAdhocSQLEditorOpenAtExit()) {
        CsAction action = ActionManager.getActionManager().
                getAction("common.action.openAdhocSQL", CsAction.GLOBAL_CONTEXT);
        action.invoke(null);
    }
    AdhocSQLHome.setAdhocSQLEditorOpenAtExit(false);
}

public List<RecentResource> getOpenResourceList() {
    return openResourceList;
}

public List<RecentResource> getCloseResourceList() {
    return closeResourceList;
}

/**
 * One reopen menu item; index is its 1-based number in the menu.
 */
class OpenResourceActionListener extends AbstractAction {
    private int index;
    private RecentResource rr;

    OpenResourceActionListener(int index, String text, RecentResource rr) {
        super(text);
        this.index = index;
        this.rr = rr;
    }

    @Override
    public void actionPerformed(ActionEvent ae) {
        Path path = new Path(rr.getPath());
        short type = ConvertApi.convertTypeStringToMetadataOrColumnType(rr.getType());

        ContainerNode rootNodeForSearch = Utility.getDbTreesPanel().getDesktopRootForPath(path);
        Path rootNodePath = new Path(rootNodeForSearch.getResource().getPathname());
        NamespaceNode targetNode = rootNodeForSearch.findNodeByPathWithDiscovery(
                path.getRelativePath(rootNodePath), type);

        if (targetNode != null) {
            targetNode.expandParent();
            targetNode.select();

            EditorManager.getEditorManager().edit(rr.isDataLineageNode() ? new DataLineageNode(targetNode) : targetNode);
        } else {
            JOptionPane.showMessageDialog(
                    Application.getApplication().getMainFrame(),
                    Utility.getResourceString("RecentResourceManager.pathDoesNotExist"),
                    Utility.getResourceString("general.warning"),
                    JOptionPane.WARNING_MESSAGE);
        }

        closeResourceList.remove(rr);
        updateCloseMenu();
    }

    @Override
    public String toString() {
        return index + ". " + rr.getPath();
    }

    /**
     * Keeps only the last 70 characters of a long path, so a 100-character path at index 3 becomes
     * "3. ..." followed by characters 30 to 99.
     */
    public String getName() {
        String path = rr.getPath();

        if (path.length() > 70) {
            return index + ". ..." + path.substring(path.length() - 70);
        }

        return index + ". " + path;
    }

}

}
