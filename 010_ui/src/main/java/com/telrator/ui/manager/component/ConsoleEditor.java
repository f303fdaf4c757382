package com.telrator.ui.manager.component;

import com.telrator.data.RecordDataType;
import com.telrator.data.Value;
import com.telrator.ui.common.component.CsTitleBar;
import com.telrator.ui.common.editor.AbstractEditor;
import com.telrator.ui.common.editor.Editor;
import com.telrator.ui.manager.ClientConsole;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.io.BufferedWriter;
import java.io.IOException;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

/**
 * An editor component that wraps a ConsoleView with a CsTitleBar on top.
 */
public class ConsoleEditor extends AbstractEditor {

    CsTitleBar titleBar = new CsTitleBar();
    ConsoleView consoleView = new ConsoleView();
    ClientConsole console;
    RecordDataType metadata;
    JLabel uninitializedView;

    /**
     * Constructor of this class.
     */
    public ConsoleEditor() {
        this.setLayout(new BorderLayout());
        this.add(titleBar, BorderLayout.NORTH);
        uninitializedView = new JLabel(Utility.getResourceString("manager.console.noMetadata"));
        uninitializedView.setHorizontalAlignment(SwingConstants.CENTER);
        this.add(uninitializedView, BorderLayout.CENTER);
    }

    /* (non-Javadoc)
     * @see com.telrator.ui.common.editor.Editor#edit(java.lang.Object, java.lang.Object)
     */
    @Override
    public void edit(Object data, Object view) {
        // Only a ClientConsole can be edited here; any other input is ignored and leaves the
        // current state unchanged.
        if (!(data instanceof ClientConsole)) {
            return;
        }
        console = (ClientConsole) data;
        metadata = console.getMetadata();
        // Without metadata the placeholder label stays, and the update methods below retry this
        // call later.
        if (metadata != null) {
            // The placeholder is swapped for the console view once, in the same CENTER slot.
            this.remove(uninitializedView);
            this.add(consoleView, BorderLayout.CENTER);
            addView(consoleView);
            setName(metadata.getName()); //FIXME I18N
            consoleView.edit(console, null);
        }
    }

    /**
     * Titles come from setName with the metadata name, so titles from child views must not
     * overwrite them.
     */
    @Override
    protected void updateTitleForView(Editor view) {
        //do nothing in this editor
    }

    /* (non-Javadoc)
     * @see com.telrator.ui.common.editor.AbstractEditor#setName(java.lang.String)
     */
    @Override
    public void setName(String title) {
        super.setName(title);
        titleBar.setTitle(title);
    }

    /**
     * Sets the server name.
     *
     * @param serverName a String representing the name of the server
     */
    public void setServerName(String serverName) {
        titleBar.setSubTitle(serverName);
    }

    /**
     * Applies the update encoded within the input Value.  This method should be called from
     * a Runnable on the EventDispatcher.
     *
     * @param update a Value representing the data that was updated through the console
     * @param allKeys List of all keys; appears in table views if all keys were requested
     */
    public void doUpdate(Value update, List<String> allKeys) {
        // Metadata may not have been available at first edit; try again now the console may have
        // it.
        if (metadata == null) {
            edit(console, null);
        }
        // Still no metadata means the console view was never laid out, so it must not be updated.
        if (metadata == null) {
            return;
        }
        consoleView.applyUpdate(update, allKeys);
    }

    /**
     * Updates just the server status field.
     */
    public void updateServerStatus() {
        // Same retry-then-bail as in doUpdate, so a late arriving metadata still builds the view.
        if (metadata == null) {
            edit(console, null);
        }
        if (metadata == null) {
            return;
        }
        consoleView.updateServerStatus();
    }

    /**
     * Exports the records in the consoles that can be contained in a CSV file
     *
     * @param out a BufferedWriter where console data is output
     */
    public void exportCsv(BufferedWriter out) throws IOException {
        // Same retry-then-bail; without metadata nothing is written to the output.
        if (metadata == null) {
            edit(console, null);
        }
        if (metadata == null) {
            return;
        }
        consoleView.exportCsv(out);
    }

    /**
     * Returns all loaded keys for a table view
     *
     * @return List of keys
     */
    public List<String> getKeys() {
        // Forwarded even before metadata arrives; the view returns null while it holds no table
        // browser.
        return consoleView.getKeys();
    }

    /**
     *
     * @return the ConsoleView for this editor
     */
    public ConsoleView getConsoleView() {
        return consoleView;
    }
}
