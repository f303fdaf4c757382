/*
 * Runs a connection test for the data source being edited in one of two panel types and reports
 * success in a message dialog. Each constructor sets one panel field. doit uses genericPanel when
 * it is set and otherwise dsGenericPanel, passing the panel's gathered properties to the editing
 * data source's testConnection. Any exception is reported through Utility.handleException and
 * suppresses the success message.
 */
package com.telrator.ui.modeler.view.datasourceedit;

import com.telrator.cdms.webapi.WDataSource;
import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.modeler.datasource.DsGenericPanel;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import javax.swing.JOptionPane;

import org.jetbrains.annotations.NotNull;

/**
 * This action contains the UI logic to handle the testing of connectivity for the currently selected data source.
 */
public class TestConnectionAction extends CsAction {

    public static final String KEY = "modeler.datasourceEditView.testConnection"; //$NON-NLS-1$

    private DsGenericPanel dsGenericPanel;
    private GenericDSParamPanel genericPanel;


    /**
     * Constructor.
     *
     * @param dsPanel       a panel
     * @param actionContext a context
     */
    public TestConnectionAction(DsGenericPanel dsPanel, Object actionContext) {
        super(Utility.getResourceBundle(), KEY, actionContext);
        dsGenericPanel = dsPanel;
    }


    /**
     * Constructor.
     *
     * @param gPanel        a panel
     * @param actionContext a context
     */
    public TestConnectionAction(GenericDSParamPanel gPanel, Object actionContext) {
        super(Utility.getResourceBundle(), KEY, actionContext);
        genericPanel = gPanel;
    }


    @Override
    public void doit(final @NotNull CsActionState state) {
        try {
            if (genericPanel == null) {
                dsGenericPanel.getEditingDs().testConnection(dsGenericPanel.gatherProperties());
            }
            else {
                WDataSource editingDs = genericPanel.getEditingDs();
                // On this path, a missing editing data source shows the testNoLicense error text
                // and skips the test and the success message.
                if (editingDs == null) {
                    Utility.showGeneralError(Utility.getResourceString("DataSourceEditView.testNoLicense"));
                    return;
                }
                editingDs.testConnection(genericPanel.gatherProperties());
            }
        }
        catch (final Exception ex) {
            Utility.handleException(ex);
            return;
        }
        JOptionPane.showMessageDialog(UserPreference.getCsModelerFrame(),
                Utility.getResourceString("DataSourceEditView.testOk"));
    }


    @Override
    protected boolean shouldBeEnabled() {
        // The action is always enabled, whatever the state.
        return true;
    }


    @Override
    public void dispose() {
        // Drops both panel references so the action no longer holds the panels after disposal.
        dsGenericPanel = null;
        genericPanel = null;
        super.dispose();
    }

}
