/*
 * Wizard page that lets the user enter a machine name, scans it with a PortScanner, and lists each
 * finding as a host/type row in a single-selection table sorted by host name. The Go button
 * doubles as Cancel: setDlgIcon switches its label to the cancel text, stopScan switches it back,
 * and GoActionListener chooses what to do by comparing that label. Scan results arrive through the
 * synchronized addFinding and threadFinish, which change the shared rowData and counter and queue
 * table repaints on the Swing thread. The wizard reads the chosen row back through getIpText,
 * getDsType and getDsName, and uses isChanged and resetChange to learn whether the choice moved
 * since it last looked.
 */
package com.telrator.ui.modeler.datasource;

import com.telrator.ui.common.component.CsScrollPane;
import com.telrator.ui.common.component.WizardPanel;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

public class AutoDiscoveryPanel extends WizardPanel
{
    /**
     * Backing store shared with the table model; each row is [host name, data source type], kept
     * ordered by host name by addFinding.
     */
    private Vector<Vector<String>> rowData = new Vector<Vector<String>>();
    private DsWizardDlg parent;
    private JTable adTable;
    private AutoDiscoveryResultTableModel adTableModel;
    /**
     * Set when a new scan starts or a different row is clicked; cleared only by resetChange.
     */
    private boolean bChanged = false;
    /**
     * Last row seen by the mouse listener, so repeated clicks on the same row do not flag a change
     * again.
     */
    private int selectedRow = -1;
    private JButton goButton = new JButton(Utility.getResourceString("autoDiscoveryPanel.go"));
    private JTextField machineNameTextField = new JTextField("localhost");
    private PortScanner portScanner = null;
    /**
     * Count of threadFinish calls in the current scan; goDiscover resets it to zero before
     * starting.
     */
    private int finishCt = 0;
    private AdKeyAdapter adKeyAdapter = new AdKeyAdapter();
    private AdMouseAdapter adMouseAdapter = new AdMouseAdapter();
    
    /**
    build the UI
     */
    public AutoDiscoveryPanel(final DsWizardDlg wizard)
    {
        this.parent = wizard;
        setLayout();
        setInstructionText(Utility.getResourceString( "addDsWizard.autoDiscoveryPanel.banner" ));
    }
    
    private void setLayout()
    {
        // refer to the desgin, there are 3 parts - go button, text field and table
        this.setLayout(new BorderLayout());
        
        //first part, go part
        JPanel mPanel = new JPanel();
        mPanel.setLayout(new BoxLayout(mPanel, BoxLayout.X_AXIS));
        mPanel.add(Box.createHorizontalStrut(5));
        mPanel.add(new JLabel(Utility.getResourceString("autoDiscoveryPanel.machineName")));
        mPanel.add(Box.createHorizontalStrut(5));
        mPanel.add(machineNameTextField);
        mPanel.add(Box.createHorizontalStrut(5));
        mPanel.add(goButton);
        mPanel.add(Box.createHorizontalStrut(5));
        mPanel.setBorder(new TitledBorder(Utility.getResourceString("autoDiscoveryPanel.enterMachineOnNetwork")));
        
        // second part, table part
        JPanel tPanel = new JPanel();
        tPanel.setLayout(new BorderLayout());
        
        goButton.addActionListener(new GoActionListener());
        
        // Enter in the text field is handled by AdKeyAdapter, which may start a scan and then
        // advance the wizard.
        machineNameTextField.addKeyListener(adKeyAdapter);
        
        // use the rowData as the inputted data, and columnName as the output table header
        Vector<String> columnNames = new Vector<String>();
        columnNames.addElement(Utility.getResourceString("autoDiscoveryPanel.machine"));
        columnNames.addElement(Utility.getResourceString("autoDiscoveryPanel.dataSourceType"));
        // The model wraps rowData itself, so later edits to rowData show once the table repaints.
        adTableModel = new AutoDiscoveryResultTableModel(rowData, columnNames);
        
        adTable = new JTable(adTableModel);
        adTable.setFillsViewportHeight(true);
        adTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);    /* one row at a time */
        adTable.addMouseListener(adMouseAdapter);
       
        CsScrollPane adScrollPane = new CsScrollPane(adTable);
        adScrollPane.setBorder(new EmptyBorder(1,5,1,5));
        JPanel comPanel = new JPanel();
        comPanel.setLayout(new BoxLayout(comPanel, BoxLayout.Y_AXIS));
        comPanel.add(Box.createVerticalStrut(5));
        comPanel.add(mPanel);
        comPanel.add(Box.createVerticalStrut(5));
        comPanel.add(adScrollPane);
        comPanel.add(Box.createVerticalStrut(5));
        
        this.add(comPanel, BorderLayout.CENTER);
    }
    
    /**
    set the dialog icon
     * @param ii
     */
    public void setDlgIcon(Icon ii)
    {
        goButton.setIcon(ii);
        // A non-null icon marks a scan in progress; the cancel label set here is what
        // GoActionListener later checks to stop rather than start a scan. A null icon leaves the
        // label as it is.
        if(ii != null)
            goButton.setText(Utility.getResourceString("general.cancel"));
    }
    
    /**
    stop any running scan, clear the results and start scanning the given machine
     * @param machineName
     */
    private void startScan(String machineName)
    {
        // Only one scanner runs at a time: the previous one is told to stop before its results are
        // cleared.
        if(portScanner != null)
            portScanner.stopPortScan();
        rowData.removeAllElements();
        // Queued on the Swing event thread so the emptied rowData shows as an empty table.
        SwingUtilities.invokeLater(new Runnable()
        {   public void run()
            {
                adTable.updateUI();
            }
        });

        portScanner = new PortScanner();
        portScanner.startPortScan(parent, this, machineName);
    }

    /**
    start discovery on the entered machine name
     */
    private void goDiscover()
    {
        // Reset before the name check, so even a rejected attempt clears the count.
        finishCt = 0;
        String servername = machineNameTextField.getText();
        if(servername.trim().length() == 0 )
        {   JOptionPane.showMessageDialog(this,
                Utility.getResourceString("autoDiscoveryPanel.inputMachineName"));
            return;
        }

        bChanged = true;
        // The trimmed name is scanned, so "  host1 " scans "host1".
        startScan(servername.trim());
    }
    
    public void stopScan()
    {
        try
        {   setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            // Shows a wait cursor while stopping; the finally block restores the default cursor
            // even if stopping throws.
            portScanner.stopPortScan();
            goButton.setText(Utility.getResourceString("autoDiscoveryPanel.go"));
        }
        finally
        {
            setCursor(null);
        }
    }

    /**
    When 256 port(thread) is finished, finish the scan.
     */
    public synchronized void threadFinish()
    {
        // synchronized keeps concurrent increments from being lost; the 256th call ends the scan
        // and restores the Go label, and later calls pass 256 without stopping again.
        finishCt++;
        if(finishCt == 256)
            stopScan();
    }
    
    /**
    get the data source type
     * @return
     */
    public String getDsType()
    {
        // the discoverd source type is hidden at the second column
        if(adTable.getSelectedRow() > -1)
        {
            // The selected view row is used directly as an index into rowData; no sorter or filter
            // is set on the table here.
            Vector<String> row = rowData.get(adTable.getSelectedRow());
            // Index 1 holds the type, as stored by addFinding.
            return row.elementAt(1);
        }
        return "";
    }

    public String getIpText()
    {
        // return ip which is hidden at the first column
        if(adTable.getSelectedRow() > -1)
        {   Vector<String> row = rowData.get(adTable.getSelectedRow());
            // Index 0 holds the host name.
            return row.elementAt(0);
        }
        return "";
    }

    public String getDsName()
    {
        // map the selected data source type to its display name
        if(adTable.getSelectedRow() > -1)
        {
            Vector<String> row = rowData.get(adTable.getSelectedRow());
            String type = row.elementAt(1);
            
            // Case-insensitive match of the stored type against the wizard's type constants; any
            // other type, like no selection, yields an empty string.
            if ( type.equalsIgnoreCase(DsWizardDlg.TYPE_ORACLE) )
                return WelcomePanel.oracleName;
            else if(type.equalsIgnoreCase(DsWizardDlg.TYPE_MS_SQL_SERVER))
                return WelcomePanel.msSqlName;
            else if(type.equalsIgnoreCase(DsWizardDlg.TYPE_MY_SQL))
                return WelcomePanel.mySqlName;
            else if(type.equalsIgnoreCase(DsWizardDlg.TYPE_DB2))
                return WelcomePanel.db2Name;
            else if(type.equalsIgnoreCase(DsWizardDlg.TYPE_SYBASE))
                return WelcomePanel.sybaseName;
            else
                return "";
        }
        return "";
    }

    /**
    put the findings into the vector
     * @param type
     * @param hostname
     */
    public synchronized void addFinding(String type, String hostname)
    {
        Vector<String> row = new Vector<String>();
        row.addElement(hostname);
        row.addElement(type);
        
        // insert by alphabet order of host name
        boolean bFound = false;
        // Linear scan for the first row whose host sorts after the new one; e.g. rows alpha, gamma
        // and new beta: alpha is before beta, gamma is after, so beta is inserted at index 1. An
        // equal name does not compare greater, so a duplicate host goes after the existing one;
        // compareTo is case-sensitive.
        for(int i = 0; i < rowData.size(); i ++)
        {   Vector<String> tempRow = rowData.elementAt(i);
            String temp = tempRow.elementAt(0);
            if(temp .compareTo(hostname) > 0)
            {   bFound = true;
                rowData.add(i, row);
                // Setting i to the new size ends the loop right after the insert.
                i = rowData.size();
            }
        }
        // No later host was found, so the row goes at the end; this also covers an empty table.
        if( ! bFound )
            rowData.addElement(row);
        
        // use invoke later to avoid multithread error
        SwingUtilities.invokeLater(new Runnable()
        {   public void run()
            {
                adTable.updateUI();
            }
        });
    }

    
    /**
    If selected server is changed, change is to true
     */
    class AdMouseAdapter extends MouseAdapter
    {
        @Override
        public void mouseClicked(MouseEvent e)
        {
            // Compares against the last recorded row, so only a move to a different row sets
            // bChanged and enables Next.
            if(adTable.getSelectedRow() != selectedRow)
            {
                bChanged = true;
                selectedRow = adTable.getSelectedRow();
                parent.setNextEnabled(true);
            }
        }
    }
    
    /**
    Inner class for the go/cancel button action.
     * @exclude
     */
    class GoActionListener extends AbstractAction
    {
        @Override
        public void actionPerformed(ActionEvent ae)
        {
            // The button label is the scan state: the cancel label means a scan is running.
            if( goButton.getText().trim().equalsIgnoreCase(Utility.getResourceString("general.cancel")))
                stopScan();
            else
                goDiscover();
        }
    }

    /**
    Inner class for the keyAdapter
     * @exclude
     */
    class AdKeyAdapter extends KeyAdapter
    {
        @Override
        public void keyPressed(KeyEvent event)
        {
            // With no row selected, Enter first clicks Go to start a scan; either way it then asks
            // the wizard to move to the next page.
            if(event.getKeyCode() == KeyEvent.VK_ENTER)
            {   if(adTable.getSelectedRow() < 0)
                    goButton.doClick();
                parent.clickNext();
            }
        }
    }
    
    /**
    Reset change to false.
     */
    public void resetChange()
    {
        bChanged = false;
    }
    
    /**
    return the change has been made to table or not
     * @return boolean
     */
    public boolean isChanged()
    {
        return bChanged;
    }
    
    /**
    enable NEXT button or not
     * @return boolean
     */
    public boolean getNextStatus()
    {
        // Next is allowed only while a table row is selected.
        if(adTable.getSelectedRow() > -1)
            return true;
        return false;
    }
}
