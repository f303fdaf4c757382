/*
 * Builds the Local Changes view: a toolbar on the left and a VcsCheckinTable filling the rest,
 * with one popup menu of refresh, check-in, revert, compare, history and check all/none actions.
 * Each action receives the view's action context and the view itself. The table is created only in
 * initializeGUI, so getTable returns null before that call.
 */
package com.telrator.ui.modeler.VCS.Checkin;

import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.common.menu.DynamicToolbar;
import com.telrator.ui.common.menu.MenuManager;
import com.telrator.ui.modeler.VCS.Actions.VcsCheckinAction;
import com.telrator.ui.modeler.VCS.Actions.VcsCompareWithLatestAction;
import com.telrator.ui.modeler.VCS.Actions.VcsRevertAction;
import com.telrator.ui.modeler.VCS.Actions.VcsViewHistoryAction;
import com.telrator.ui.modeler.VCS.Checkin.Actions.VcsCheckAllAction;
import com.telrator.ui.modeler.VCS.Checkin.Actions.VcsCheckNoneAction;
import com.telrator.ui.modeler.VCS.Checkin.Actions.VcsRefreshLocalChangesViewAction;
import com.telrator.ui.modeler.VCS.Model.VcsInfo;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.Color;
import java.beans.PropertyChangeEvent;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JSeparator;
import javax.swing.border.LineBorder;

import org.jetbrains.annotations.Nullable;

public class VcsCheckinView extends CsView {

    private DynamicToolbar toolBar;
    private JPopupMenu popupMenu;
    private VcsInfo vcsInfo;
    private VcsCheckinTable vcsCheckinTable;


    public VcsCheckinView(VcsInfo vcsInfo) {
        super(Utility.getResourceBundle(), "studio.action.vcs.LocalChanges");
        // Only stores the VCS instance; all components are created later in initializeGUI.
        this.vcsInfo = vcsInfo;
    }

    @Override
    public void initializeGUI() {
        setBorder(new LineBorder(Color.LIGHT_GRAY, 1));

        setLayout(new BorderLayout());

        // Toolbar contents come from the menu configuration under this key, bound to the view's
        // action context.
        toolBar = MenuManager.getMenuManager().getToolbar("modeler.toolbar.vcs.checkin", getActionContext());


        CsAction refreshAction      = new VcsRefreshLocalChangesViewAction(actionContext, this);
        CsAction checkinAction      = new VcsCheckinAction(actionContext, this);
        CsAction revertAction       = new VcsRevertAction(actionContext, this);
        CsAction compareAction      = new VcsCompareWithLatestAction(actionContext, this);
        CsAction historyAction      = new VcsViewHistoryAction(actionContext, this);
        CsAction checkAllAction     = new VcsCheckAllAction(actionContext, this);
        CsAction checkNoneAction    = new VcsCheckNoneAction(actionContext, this);

        // Separators group the menu into refresh, per-resource operations and bulk checkbox
        // actions; this same menu instance is handed to the table.
        popupMenu = new JPopupMenu();
        popupMenu.add(new JMenuItem(refreshAction));
        popupMenu.add(new JSeparator());
        popupMenu.add(new JMenuItem(checkinAction));
        popupMenu.add(new JMenuItem(revertAction));
        popupMenu.add(new JMenuItem(compareAction));
        popupMenu.add(new JMenuItem(historyAction));
        popupMenu.add(new JSeparator());
        popupMenu.add(new JMenuItem(checkAllAction));
        popupMenu.add(new JMenuItem(checkNoneAction));

        add(toolBar, BorderLayout.WEST);
        // The table gets the same action context as the actions above, so its checkbox changes
        // update their enabled states.
        add(vcsCheckinTable = new VcsCheckinTable(vcsInfo, popupMenu, getActionContext(), getHighlightManager()), BorderLayout.CENTER);

    }


    @Override
    public void dispose() {
        super.dispose();
        // The toolbar exists only if initializeGUI has run.
        if (toolBar != null)
            toolBar.dispose();
    }


    @Override
    public void doUpdate(PropertyChangeEvent evt) {

    }

    @Override
    public void edit(Object object, @Nullable Object editKey) {

    }

    public VcsInfo getVcsInfo() {
        return vcsInfo;
    }

    public VcsCheckinTable getTable() {
        return vcsCheckinTable;
    }
}
