/*
 * Shows one console action as a button whose label, icon, validator and client-side detailer come
 * from hint strings on the action record type. setValue applies the server's enabled and
 * multi-select flags. Selection changes in an attached ValueTableBrowser re-run updateEnabling,
 * which combines those flags, the selected row count and an optional validator class loaded by
 * name. Pressing the button collects the keys of the highlighted rows and either sends them to the
 * server through ClientConsole or passes them to the named Detailer. It then requests an immediate
 * console refresh.
 */
package com.telrator.ui.manager.value;

import com.telrator.common.CSVFileUtil;
import com.telrator.common.console.ConsoleValidator;
import com.telrator.data.RecordDataType;
import com.telrator.data.RecordElement;
import com.telrator.data.Value;
import com.telrator.data.console.ConsoleActionValue;
import com.telrator.data.console.ConsoleDataType;
import com.telrator.ui.common.selection.MultipleSelection;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.manager.ClientConsole;
import com.telrator.ui.manager.detailer.Detailer;
import com.telrator.ui.manager.detailer.DetailerManager;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class ActionValueBrowser extends JPanel implements ValueBrowser
{
    ClientConsole console;
    ValueTableBrowser tableBrowser;
    String systemName;
    boolean allowsMultipleSelection = false;
    JButton button = new JButton();
    /**
     * Console form of the record type; its name identifies the action sent to the server.
     */
    ConsoleDataType actionType;
    /**
     * Server-side enable flag. It is true until the first setValue, and while it is false the
     * button stays disabled whatever is selected.
     */
    boolean enabledByServer = true;
    String detailerName;
    String validatorName;

    public ActionValueBrowser(ClientConsole console, RecordDataType actionType)
    {
        this.console = console;
        this.actionType = ConsoleDataType.convertToConsoleType(actionType);
        String displayName = actionType.getName();
        // systemName names the record element looked up for validation and is passed along with
        // the keys when the action runs.
        systemName = actionType.getElement("ActionSystemName").getConsoleDataHint(); //$NON-NLS-1$
        detailerName = actionType.getElement("ActionClientDetailer").getConsoleDataHint(); //$NON-NLS-1$
        // the validator element is optional
        if (actionType.getElement("ActionValidatorClassName") != null)
            validatorName = actionType.getElement("ActionValidatorClassName").getConsoleDataHint(); //$NON-NLS-1$
        // A hint equal to the element's own name means no validator was configured.
        if ("ActionValidatorClassName".equals(validatorName)) //$NON-NLS-1$
            validatorName = null;

        // The same convention applies to the detailer: with no detailer configured, doAction
        // submits the action to the server instead.
        if ("ActionClientDetailer".equals(detailerName)) //$NON-NLS-1$
            detailerName = null;

        String clientIconPath = actionType.getElement("ActionIconPath").getConsoleDataHint(); //$NON-NLS-1$
        Icon icon = null;
        // A hint equal to the element name means no icon path was set. A path that IconUtil cannot
        // resolve also leaves icon null, so the button falls back to showing text.
        if (clientIconPath != null && !clientIconPath.equals("ActionIconPath")) //$NON-NLS-1$ // means we cannot find the icon
            icon = IconUtil.getIcon(clientIconPath);
        button.setName(displayName);
        if (icon == null)
            button.setText(displayName);
        else
        {
            button.setToolTipText(displayName);
            button.setIcon(icon);
        }
        // Starts disabled until updateEnabling runs from setValue or a selection change.
        button.setEnabled(false);
        button.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                doAction();
            }
        });
        if (tableBrowser != null)
        {
            tableBrowser.getTable().getSelectionModel().addListSelectionListener(new TableSelectionHandler());
        }
        FlowLayout layout = new FlowLayout(FlowLayout.LEFT, 0, 0);
        setLayout(layout);
        add(button);
    }

    /**
     * Must be called for the button to react to row selection; each selection change then
     * re-evaluates enabling.
     */
    public void setTableBrowser(ValueTableBrowser tableBrowser)
    {
        this.tableBrowser = tableBrowser;
        this.tableBrowser.getTable().getSelectionModel().addListSelectionListener(new TableSelectionHandler());
    }

    //========================================================================
    // Selection handler

    protected class TableSelectionHandler implements ListSelectionListener
    {
        public void valueChanged(ListSelectionEvent e)
        {
            updateEnabling();
        }
    }

    /**
     * Returns null when no table browser is attached and an empty map when nothing is highlighted.
     * Otherwise it returns each highlighted TableRow keyed by its row key, so rows sharing a key
     * collapse to one entry.
     */
    protected Map<String, Object> getRows()
    {
        Map<String, Object> rows = null;
        if (tableBrowser != null)
        {
            rows = new HashMap<String, Object>();
            SelectionManager highlightManager = tableBrowser.getHighlightManager();
            Object selection = highlightManager.getSelection();
            if (selection != null)
            {
                if (selection instanceof MultipleSelection)
                {
                    MultipleSelection multi = (MultipleSelection)selection;
                    Iterator iter = multi.iterator();
                    while (iter.hasNext())
                    {
                        ValueTableModel.TableRow row = (ValueTableModel.TableRow)iter.next();
                        String key = row.getKey();
                        rows.put(key, row);
                    }
                }
                else
                {
                    ValueTableModel.TableRow row = (ValueTableModel.TableRow)selection;
                    String key = row.getKey();
                    rows.put(key, row);
                }
            }
        }
        return rows;
    }

    protected void doAction()
    {
        // selected rows keyed by row key
        Map rows = getRows();
        List keys = null;
        if (rows != null)
        {
           // Key order follows the HashMap, not the order of selection; keys stays null without a
           // table browser.
           keys = new ArrayList<String>(rows.keySet());
        }
        
        if (detailerName == null)
        {
            // submit the action to the server
            console.doAction(actionType.getName(), systemName, keys);
        }
        else
        {
            // this has some client side action, try to execute it
            DetailerManager detailerManager = DetailerManager.getInstance();
            // The detailer gets the console before doAction so it can act through it.
            Detailer detailer = detailerManager.getDetailer(detailerName);
            detailer.setConsole(console);
            detailer.doAction(systemName, keys);
        }

        // refresh on doAction
        Utility.getClientConsoleManager().refreshNow();
    }

    public void setValue(Value value)
    {
        ConsoleActionValue actionValue = (ConsoleActionValue)ConsoleDataType.retypeValueIfNeeded(value);
        enabledByServer = actionValue.isEnabled();
        allowsMultipleSelection = actionValue.isMultiSelectable();
        if (button.getIcon() == null)
            button.setText(actionValue.getDisplayName());
        else
            button.setToolTipText(actionValue.getDisplayName());
        // Re-evaluated here so a change to the server's enable or multi-select flag takes effect
        // without waiting for a selection event.
        updateEnabling();
        revalidate();
        repaint();
    }

    public void exportCsv(BufferedWriter out) throws IOException
    {
        // actions export an empty value
        CSVFileUtil.emitCSVValue(out, "", Utility.getDatashipNormaliztionValue()); //$NON-NLS-1$
    }

    public ConsoleDataType getActionType()
    {
        return actionType;
    }

    // implement enabling/disabling based on selection information
    protected void updateEnabling()
    {
        // Checks run in order: server flag, then the no-table case, then the selected row count.
        // For example, with allowsMultipleSelection false and three rows selected, the button is
        // disabled without consulting the validator.
        if (enabledByServer == false)
        {
            button.setEnabled(false);
            return;
        }
        RecordElement recordElement = null;
        // recordElement stays null when no console session is available, and the validator then
        // receives null.
        if (console != null && console.getConsole() != null)
            recordElement = console.getMetadata().getElement(systemName);
        if (tableBrowser == null)
        {
            button.setEnabled(checkValidator(recordElement));
            return;
        }
        JTable table = tableBrowser.getTable();
        int[] rows = table.getSelectedRows();
        if (rows == null || rows.length == 0)
        {
            button.setEnabled(false);
        }
        else if (rows.length == 1)
        {
            button.setEnabled(checkValidator(recordElement));
        }
        else
        {
            if (allowsMultipleSelection)
                button.setEnabled(checkValidator(recordElement));
            else
                button.setEnabled(false);
        }
    }

    // validate the state of the element
    private boolean checkValidator(RecordElement recordElement)
    {
        // no validator means the action is always valid
        if (validatorName != null && validatorName.length() != 0)
        {
            // The validator class is loaded and instantiated on every call. It sees the current
            // selection from getRows plus the record element.
            try
            {
                Class<?> c = Class.forName(validatorName);
                return ((ConsoleValidator) c.newInstance()).validate(getRows(),recordElement);
            }
            catch (Exception ex)
            {
                // Any failure to load, instantiate, cast or run the validator is reported and
                // disables the button.
                Utility.handleException(ex);
                return false;
            }
        }
        // An empty validator name counts as no validator.
        return true;
    }
}
