/*
 * Opens the resource introspection dialog for a physical data source, either from the modeler
 * tree's action or directly from code such as the data source wizard. doit resolves the selected
 * tree node to its WResource and hands it to doChooseResourceDlg. That method loads the data
 * source's stored connection properties, asks for a password when one is not persisted, and passes
 * the property map into ChooseResourcesDlg2. shouldBeEnabled decides whether the action is offered
 * for the current subject. Any exception while loading properties is reported through
 * Utility.handleException, and then no dialog is shown.
 */
package com.telrator.ui.modeler.datasource.introspect;

import com.telrator.cdms.webapi.WDataSource;
import com.telrator.cdms.webapi.WResource;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsHighlightAction;
import com.telrator.ui.common.component.PasswordEntryDialog;
import com.telrator.ui.modeler.datasource.DsWizardDlg;
import com.telrator.ui.modeler.editor.datasource.PhysicalDataSourceNode;
import com.telrator.ui.modeler.tree.CompositeDataServiceRootNode;
import com.telrator.ui.modeler.tree.DbTree;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.Dimension;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class ChooseResourcesAction2 extends CsHighlightAction {
    public static final String KEY = "modeler.action.showIntrospect";

    public ChooseResourcesAction2(DbTree tree) {
        super(Utility.getResourceBundle(), KEY, tree.getHighlightManager());
    }

    @Override
    public void doit(@NotNull CsActionState state) {
        // Only a NamespaceNode subject does anything; any other selection leaves the action inert.
        Object selection = getSubject();
        if (selection instanceof NamespaceNode) {
            NamespaceNode node = (NamespaceNode) selection;
            WResource res = node.getResource().getWResource();
            doChooseResourceDlg(res);
        }
    }


    public static void doChooseResourceDlg(WResource res) {
        // Declared outside the try so the dialog built after it can receive the fetched
        // properties.
        Map pMap = null;
        try {
            // Only resources whose type name is DataSource, ignoring case, are introspected;
            // anything else returns silently.
            if (!res.getTypeName().equalsIgnoreCase("DataSource")) {
                return;
            }

            WDataSource dsRes = WDataSource.get(Utility.getSession(), res.getPathname());

            if (dsRes == null) {
                return;
            }

            pMap = dsRes.fetchProperties();

            // An empty login blocks introspection only when pass-through is Enabled; a null login
            // skips this check entirely.
            String login = (String) pMap.get("login");
            if ("".equals(login)) {
                String isPassthru = (String) pMap.get("isPassThrough");
                if ("Enabled".equals(isPassthru)) {
                    // Thrown so the catch below reports the message and returns without opening
                    // the dialog.
                    throw new Exception("Introspection requires a login name saved in data source connection properties.");
                }
            }

            // Only an explicit FALSE triggers the prompt; a missing value or TRUE skips it. The
            // entered password goes into the map under "password", where ChooseResourcesDlg2 turns
            // it into an encrypted attribute, and cancelling the prompt aborts without a dialog.
            Boolean result = (Boolean) pMap.get("persistPassword");
            if (result != null && result.equals(Boolean.FALSE)) {
                PasswordEntryDialog pd = new PasswordEntryDialog(UserPreference.getCsModelerFrame());
                Utility.centerOverApplication(pd);
                pd.show();
                if (!pd.isOk()) {
                    return;
                }
                pMap.put("password", pd.getPassword());
            }
        } catch (Exception e) {
            Utility.handleException(e);
            return;
        }

        // The dialog size and divider come from remembered user preferences, which the dialog
        // saves again when it closes.
        ChooseResourcesDlg2 dlg = new ChooseResourcesDlg2(res, Utility.getResourceString("chooseResourcesDlg.Title"), pMap);
        if (dlg.canEdit()) {
            dlg.setSize(new Dimension(UserPreference.getIntrospectWidth(),
                    UserPreference.getIntrospectHeight()));
            dlg.getIntrospectPanel().setDivider(UserPreference.getIntrospectDivider());
            Utility.centerOverApplication(dlg);
            dlg.setVisible(true);
        }
    }


    /**
     * Follows the one-argument flow, except that it has no pass-through login check; for a
     * physical REST data source it also links the wizard, so the dialog's Back button can return
     * to it.
     */
    public static void doChooseResourceDlg(WResource res, DsWizardDlg dsWizardDlg) {
        Map pMap = null;
        try {
            if (!res.getTypeName().equalsIgnoreCase("DataSource")) {
                return;
            }

            WDataSource dsRes = WDataSource.get(Utility.getSession(), res.getPathname());

            if (dsRes == null) {
                return;
            }

            pMap = dsRes.fetchProperties();

            Boolean result = (Boolean) pMap.get("persistPassword");
            if (result != null && result.equals(Boolean.FALSE)) {
                PasswordEntryDialog pd = new PasswordEntryDialog(UserPreference.getCsModelerFrame());
                Utility.centerOverApplication(pd);
                pd.show();
                if (!pd.isOk()) {
                    return;
                }
                pMap.put("password", pd.getPassword());
            }
        } catch (Exception e) {
            Utility.handleException(e);
            return;
        }

        ChooseResourcesDlg2 dlg = new ChooseResourcesDlg2(res, Utility.getResourceString("chooseResourcesDlg.Title"), pMap);

        // REST data sources can navigate back to the wizard
        if (res.getType() == 8 && res.isPhysical() && res instanceof WDataSource) {
            final WDataSource dataSource = (WDataSource) res;
            // The match is case-sensitive, so only a driver named exactly REST gets the wizard
            // link; setDsWizardDlg also shows the Back button.
            if ("REST".equals(dataSource.fetchDriver())) {
                dlg.setDsWizardDlg(dsWizardDlg);
            }
        }

        if (dlg.canEdit()) {
            dlg.setSize(new Dimension(UserPreference.getIntrospectWidth(),
                    UserPreference.getIntrospectHeight()));
            dlg.getIntrospectPanel().setDivider(UserPreference.getIntrospectDivider());
            Utility.centerOverApplication(dlg);
            dlg.setVisible(true);
        }
    }


    /**
     * A NamespaceNode below a composite data service root is rejected first. Otherwise the subject
     * must be a PhysicalDataSourceNode whose physical data source is enabled and whose resource
     * privileges include bit value 2. An exception while reading these is reported and disables
     * the action.
     */
    @Override
    protected boolean shouldBeEnabled() {
        // if we are below the composite data service root
        if (getSubject() instanceof NamespaceNode) {
            NamespaceNode node = (NamespaceNode) getSubject();
            NamespaceNode parentNode = (NamespaceNode) node.getAncestorOfType(CompositeDataServiceRootNode.class);
            if (parentNode != null)
                // do not show introspection menu item
                return false;
        }

        try {
            if (!(getSubject() instanceof PhysicalDataSourceNode)) {
                return false;
            }

            PhysicalDataSourceNode node = (PhysicalDataSourceNode) getSubject();

            // 2 is the modify privilege bit
            if (!node.getPhysicalDataSource().isEnabled() || ((node.getResource().getWResource().getPrivileges() & 2) == 0)) {
                return false;
            }
        } catch (Exception e) {
            Utility.handleException(e);
            return false;
        }
        return true;
    }
}
