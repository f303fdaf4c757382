package com.telrator.ui.modeler.editor.adapter;

import com.telrator.cdms.webapi.WAdapter;
import com.telrator.client.CaSession;
import com.telrator.common.ds.config.AdapterConfigForEdit;
import com.telrator.ui.common.Application;
import com.telrator.ui.common.action.AbortActionException;
import com.telrator.ui.common.action.ActionManager;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.common.editor.EditorManager;
import com.telrator.ui.common.editor.SaveAsAbleEditor;
import com.telrator.ui.modeler.editor.NamespaceEditor;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.adapter.AdapterView;
import com.telrator.ui.modeler.view.adapterConfiguration.AdapterConfigurationView;
import com.telrator.ui.modeler.view.properties.PropertiesView;

import java.beans.PropertyChangeEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;

import javax.swing.JFileChooser;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Editor for an adapter node with up to three top views: a structured configuration view (only
 * when the adapter reports it is editable), a plain text view and a properties view.
 */
public class AdapterEditor extends NamespaceEditor implements SaveAsAbleEditor {
    // structured configuration view, shown only for editable adapters
    AdapterConfigurationView adapterConfigurationView = new AdapterConfigurationView();

    // plain text view of the adapter configuration
    AdapterView textView;

    // Properties View.
    PropertiesView propertiesView;

    private AdapterConfigForEdit adapterConfigForEdit;

    /**
     * Once set by textOnlyConfig it is never cleared, so every later save takes the configuration
     * from the text view.
     */
    private boolean bTextOnly = false;

    public AdapterEditor() {
        super();
        propertiesView = new PropertiesView();
        textView = new AdapterView(
                Utility.getResourceBundle(),
                "modeler.editor.adapter.title");
    }

    @Override
    public void doEdit(Object object) {
        // When the node is not an adapter node the views are not added, but the tab change
        // listener below is still registered.
        AdapterNode adapterNode = getAdapterNode();
        if (adapterNode != null) {
            WAdapter adapter = adapterNode.getNSAdapter().getWAdapter();
            // The adapter is given the current session before fetchConfig, which runs against it.
            adapter.setSession(Utility.getSession());
            try {
                adapterConfigForEdit = adapter.fetchConfig();
                textView.setText(adapterConfigForEdit.configText);
                // This editable flag is overwritten after the views are added; the final state
                // follows adapter.isEditable, not mayEdit.
                textView.setEditable(adapterNode.mayEdit());
                adapterConfigurationView.edit(getAdapterNode(), this);
                propertiesView.edit(getNode(), this);
                textView.edit(getNode(), this);
                // add the top views
                if (adapter.isEditable) {
                    addTopView(adapterConfigurationView);
                }
                addTopView(textView);
                textView.setEditable(adapter.isEditable);
                addTopView(propertiesView);
            } catch (Exception ex) {
                Utility.handleException(ex);
            }
        }
        // Switching top tabs refreshes all actions, so their enabled state matches the selected
        // view.
        getTopArea().addChangeListener(new ChangeListener() {
            @Override
            public void stateChanged(final ChangeEvent event) {
                ActionManager.getActionManager().updateAllActions();
            }
        });

    }

    /**
     * make this to be text only edit
     */
    public void textOnlyConfig() {
        bTextOnly = true;
        // hide the top first.
        adapterConfigurationView.setVisible(false);
        // The view is hidden before it is removed from the top area.
        removeTopView(adapterConfigurationView);
    }

    public boolean isTextOnlyConfig() {
        return bTextOnly;
    }

    public AdapterConfigForEdit getAdapterConfigForEdit() {
        return adapterConfigForEdit;
    }

    /**
     * Refetches the server configuration and replaces the text, so any unsaved edits in the text
     * view are lost.
     */
    public void doUpdate(PropertyChangeEvent event) {
        AdapterNode adapterNode = getAdapterNode();
        if (adapterNode != null) {
            WAdapter adapter = adapterNode.getNSAdapter().getWAdapter();
            try {
                // update the local copy only on adapters change.
                adapterConfigForEdit = adapter.fetchConfig();
                textView.setText(adapterConfigForEdit.configText);
            } catch (Exception ex) {
                Utility.handleException(ex);
            }
        }
    }

    @Override
    public void adminAPISave(final CaSession caSession) {
    }

    @Override
    public void webAPISave() {
        try {
            Application.getApplication().makeBusy(true);

            // Modeless dialogs are cleaned up before the save starts.
            Utility.cleanUpModalLessDialog();

            // stop editing in case a modified cell editor value exists
            stopEditing();
            // setModified(false) runs only when doSave finishes without an exception.
            doSave();
            setModified(false);
        } catch (Exception ex) {
            // rethrow AbortActionException
            if (ex instanceof AbortActionException) {
                // An abort is rethrown as a fresh AbortActionException without calling
                // handleException, so it is not reported twice.
                throw (new AbortActionException());
            }
            Utility.handleException(ex);

            // a [datasrc-3970002] error does not abort the save
            if (ex.getMessage() == null || !ex.getMessage().contains("[datasrc-3970002]")) {
                throw new AbortActionException();
            }
        } finally {
            Application.getApplication().makeBusy(false);
        }
    }

    @Override
    protected void doSave() throws Exception {
        if (bTextOnly) {
            // In text-only mode the text is the source and the beans are dropped; in structured
            // mode with changes the beans are the source and the text is dropped. With neither,
            // the fetched copy is sent unchanged.
            adapterConfigForEdit.configText = textView.getText();
            adapterConfigForEdit.configBeans = null;    // clean up this, no longer needed.
        } else if (adapterConfigurationView.isModified()) {
            adapterConfigForEdit = adapterConfigurationView.getModifiedData();
            adapterConfigForEdit.configText = null;    // clean up this, no longer needed.
        }

        // save it
        WAdapter adapter = getAdapterNode().getNSAdapter().getWAdapter();
        adapter.updateConfig(adapterConfigForEdit);

        try {
            // updateConfig has already run when this is called, so an abort here does not undo the
            // adapter change.
            super.doSave();
        } catch (Exception ex) {
            Utility.handleException(ex);
            throw new AbortActionException();
        }

        // The impact message is read from the adapter after the save.
        textView.setStatusText(adapter.getImpactMessage());

        // refresh tab title icon
        EditorManager.getEditorManager().getEditorSet().setModelerTabIcon(getAdapterNode(), getAdapterNode().getIcon());
    }

    /**
     * Stores the impact on the node's resource and also shows the message in the text view's
     * status line.
     */
    public void setImpact(int impact, String impactMessage) {
        NSResource res = getNode().getResource();
        res.setImpactLevel(impact);
        res.setImpactMessage(impactMessage);

        textView.setStatusText(impactMessage);
    }

    /**
     * Get the Adapter node.
     *
     * @return the adapter node.
     */
    public AdapterNode getAdapterNode() {
        return (AdapterNode) getNode();
    }

    /**
     * Import Adapter from the selected file.
     *
     * @return true if import succeeds.
     */
    public boolean importAdapter() {
        final JFileChooser jFileChooser = new JFileChooser();
        // allow only one file selection
        jFileChooser.setMultiSelectionEnabled(false);
        // default charset.
        String charset = "iso-8859-1";
        // if there is a current directory set for the connection dialog, use that...
        if (UserPreference.getCurDir() != null) {
            jFileChooser.setCurrentDirectory(UserPreference.getCurDir());
        }

        final int option = jFileChooser.showOpenDialog(UserPreference.getCsModelerFrame());
        // Cancelling the dialog or closing it returns false and leaves the editor untouched.
        if (option != JFileChooser.APPROVE_OPTION) return false;
        return importAdapter(jFileChooser.getSelectedFile(), charset);
    }

    /**
     * Import Adapter file to the editor.
     *
     * @param adapterFile the adapter file.
     * @param charset     the charset.
     * @return true if importing succeeds.
     */
    private boolean importAdapter(final File adapterFile, final String charset) {
        String adapter = null;
        Reader reader = null;
        try {
            reader = new InputStreamReader(new FileInputStream(adapterFile), charset);
            StringWriter writer = new StringWriter(2048);
            char[] buf = new char[2048];
            int count = 0;
            // read returns -1 at end of stream; a return of 0 would also end the loop.
            while ((count = reader.read(buf)) > 0) {
                writer.write(buf, 0, count);
            }
            reader.close();
            adapter = writer.toString();
        } catch (IOException e) {
            Utility.handleException(e);
            return false;
        }

        // The imported text replaces the text view, switches the editor to text-only editing and
        // marks the editor modified; the server copy changes only on save.
        setModified(true);
        textView.setText(adapter);
        textOnlyConfig();

        WAdapter resource = (WAdapter) getAdapterNode().getResource().getWResource();

        return true;
    }

    @Override
    public void dispose() {
        // The fetched configuration's collections are released before the editor is disposed. This
        // assumes propertyCategoriesByTab is not null when the configuration is.
        if (adapterConfigForEdit != null) {
            adapterConfigForEdit.configBeans = null;    // clean up this, no longer needed.
            adapterConfigForEdit.propertyCategoriesByTab.clear();
            adapterConfigForEdit.propertyCategoriesByTab = null;
            adapterConfigForEdit = null;
        }
        super.dispose();
        System.gc();
    }

    /**
     * Get rid of the view.
     *
     * @param view the view.
     */
    @Override
    protected void notifyViewDisposed(final CsView view) {
        // Only the text and properties views are cleared here; the configuration view field keeps
        // its reference.
        if (view == textView) {
            textView = null;
        } else if (view == propertiesView) {
            propertiesView = null;
        }
    }
}
