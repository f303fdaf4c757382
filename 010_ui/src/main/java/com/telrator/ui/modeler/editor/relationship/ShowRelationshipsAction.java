/*
 * Context action for a selected namespace node backed by a data source. When the data source's
 * properties record that its password is not persisted, it prompts for the password and places it
 * in the fetched property map. doit reads the current subject from the base highlight action,
 * looks up the data source by path in the current session and reads its properties. Enablement is
 * decided separately in shouldBeEnabled from the node's type, its ancestry and a user preference.
 */
package com.telrator.ui.modeler.editor.relationship;

import com.telrator.cdms.webapi.WDataSource;
import com.telrator.cdms.webapi.WResource;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsHighlightAction;
import com.telrator.ui.common.component.PasswordEntryDialog;
import com.telrator.ui.modeler.editor.datasource.PhysicalDataSourceNode;
import com.telrator.ui.modeler.tree.CompositeDataServiceRootNode;
import com.telrator.ui.modeler.tree.DbTree;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * Relationship action for a data source node; asks for the data source password when it is not persisted.
 */
public class ShowRelationshipsAction extends CsHighlightAction
{
    /**
     * Resource key used to look up the action's bundle entries, and also listed by SchemaNode
     * among its custom actions.
     */
    public static final String KEY = "modeler.action.showRelationships"; //$NON-NLS-1$


    //  ===============================================================================================================
    //  Constructors
    //  ===============================================================================================================

    public ShowRelationshipsAction(final DbTree tree) {
        // The tree's highlight manager is passed to the base highlight action.
        super(Utility.getResourceBundle(), KEY, tree.getHighlightManager());
        setEnabled(true);
    }


    @Override
    public void doit(final @NotNull CsActionState state)
    {
        final Object selection = getSubject();

        if (selection instanceof NamespaceNode) {
            NamespaceNode node = (NamespaceNode) selection;
            Map pMap =null;
            try
            {
                WResource res = node.getResource().getWResource();
                // Only resources whose type name is DataSource, compared without regard to case,
                // go further; anything else ends the action silently.
                if(!res.getTypeName().equalsIgnoreCase("DataSource")) return;
                WDataSource dsRes = WDataSource.get(Utility.getSession(), res.getPathname());
                if(dsRes == null) return;
                pMap = dsRes.fetchProperties();
                // persistPassword is cast to Boolean, and the dialog appears only when it is
                // exactly FALSE, so a missing value or TRUE returns early.
                Boolean result = (Boolean)pMap.get("persistPassword");
                 if(result == null || !result.equals(Boolean.FALSE)){
                     return;
                 }
                 PasswordEntryDialog pd = new PasswordEntryDialog(UserPreference.getCsModelerFrame());
                 Utility.centerOverApplication(pd);
                 pd.show();

                 // Cancelling leaves the map unchanged; on OK the entered password is stored under
                 // the password key of this locally fetched map.
                 if(pd.isOk()) {
                     pMap.put("password", pd.getPassword());
                 }
            }
            catch (Exception e)
            {
                // Any failure from the lookup, the property fetch or the Boolean cast goes to the
                // common handler instead of leaving the action.
                Utility.handleException(e);
            }
        }
    }


    @Override
    protected boolean shouldBeEnabled()
    {
        if ( getSubject() instanceof NamespaceNode )
        {
            final NamespaceNode node = (NamespaceNode) getSubject();
            // A namespace node that has any CompositeDataServiceRootNode ancestor is disabled,
            // whatever its type or the preference.
            final NamespaceNode parentNode = (NamespaceNode) node.getAncestorOfType(CompositeDataServiceRootNode.class);
            if ( parentNode != null )
                return false;
        }

        try {
            // Apart from that exclusion, only physical data source nodes qualify, and only while
            // discovery features are shown; an exception from the preference check is reported and
            // yields false.
            if(!(getSubject() instanceof PhysicalDataSourceNode))
                return false;
            else
                return UserPreference.showDiscoveryFeatures();
        } catch (Exception e) {
            Utility.handleException(e);
        }
        return false;
    }


}
