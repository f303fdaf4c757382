/*
 * Lets the user view, create, edit, delete, save and load data domains and the patterns they hold,
 * using a split panel with a domains table above a patterns table. Both table models share one
 * DataObjectHandler, and every dialog result is written through that handler, after which the
 * affected rows are reselected by name. The patterns table always shows the single selected
 * domain, or nothing when no domain or several are selected, and selection listeners keep the
 * buttons in step with this. Each editing action sets editingDomainsOrPatterns for as long as it
 * runs, so that refresh() does not reload data underneath it. Save writes the patterns of the
 * selected domains as CSV, and load merges such a file back into the handler, asking the user once
 * how to treat conflicting patterns.
 */
package com.telrator.ui.discovery.data;

import com.telrator.cdms.webapi.WConfig;
import com.telrator.cdms.webapi.WebapiException;
import com.telrator.ui.common.Application;
import com.telrator.ui.common.utility.CSVFileExporter;
import com.telrator.ui.common.utility.CSVFileImporter;
import com.telrator.ui.common.utility.CheckBoxCellEditor;
import com.telrator.ui.common.utility.CheckBoxCellRenderer;
import com.telrator.ui.modeler.mainpanel.ConfigureServerAction;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.BufferedWriter;
import java.io.IOException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableColumn;

public class DataDomainAnalysis implements CSVFileExporter.CSVFileWriter, CSVFileImporter.CSVFileReader {

    /**
     * Only the setter and getter below read or write this flag in this class; it is kept here
     * because the CSV exporter and importer interfaces require it.
     */
    boolean utf8WithBom = false;
    @Override
    public void setUtf8WithBom( boolean utf8WithBom ) {
        this.utf8WithBom = utf8WithBom;
    }
    @Override
    public boolean isUtf8WithBom() {
        return utf8WithBom;
    }

    private JPanel masterPatternTabPanel;
    private JPanel domainsPanel;
    private JTable domainsTable;
    private JButton newDomainButton;
    private JButton editDomainsButton;
    private JButton deleteDomainsButton;
    private JPanel patternsPanel;
    private JTable patternsTable;
    private JButton newPatternButton;
    private JButton editPatternButton;
    private JButton deletePatternButton;
    private JSplitPane domainsPatternsSplitter;
    private JScrollPane domainsTableScrollPane;
    private JScrollPane patternsTableScrollPane;
    private JLabel dataDomainLabel;
    private JLabel dataDomainValue;
    private JButton loadFromFileButton;
    private JButton saveToFileButton;
    /**
     * The one handler given to both table models and to every create or edit dialog; all
     * additions, modifications and deletions in this class go through it.
     */
    private DataObjectHandler dataObjectHandler;
    private DomainTableModel domainsTableModel;
    private PatternTableModel patternsTableModel;

    /**
     * True while a create, edit or delete action is running, including while its modal dialog is
     * open; refresh() checks it and does nothing while it is set.
     */
    private boolean editingDomainsOrPatterns = false;

    public DataDomainAnalysis() {
        // Must run first, because it creates the tables and buttons that the following lines and
        // setupTables() and setupListeners() dereference.
        $$$setupUI$$$();

        // Makes each table stretch to the full height of its scroll pane even when it has few
        // rows, so the empty area below the rows belongs to the table.
        domainsTable.setFillsViewportHeight(true);
        patternsTable.setFillsViewportHeight(true);

        // Models are installed before listeners are attached, so a selection callback always finds
        // domainsTableModel and patternsTableModel already set.
        setupTables();
        setupListeners();
    }

    private void setupTables() {
        dataObjectHandler = new DataObjectHandler();
        domainsTableModel = new DomainTableModel();
        domainsTableModel.setDataObjectHandler( dataObjectHandler );
        domainsTable.setModel(domainsTableModel);

        patternsTableModel = new PatternTableModel();
        patternsTableModel.setDataObjectHandler( dataObjectHandler );
        patternsTable.setModel(patternsTableModel);

        // Domains table widths
        int[] domainColumnWidths = new int[] { 200, 500, 50};
        // The width arrays are indexed by column position and must have at least as many entries
        // as their model has columns; for example, the three domain columns get preferred widths
        // of 200, 500 and 50 pixels.
        TableColumn column = null;
        for (int i=0; i < domainsTable.getColumnCount(); i++) {
            column = domainsTable.getColumnModel().getColumn(i);
            column.setPreferredWidth(domainColumnWidths[i]);
        }
        // Patterns table widths
        int[] patternColumnWidths = new int[] { 200, 250, 250, 50};
        for (int i=0; i < patternsTable.getColumnCount(); i++) {
            column = patternsTable.getColumnModel().getColumn(i);
            column.setPreferredWidth(patternColumnWidths[i]);
        }

        // Checkbox enabled column
        CheckBoxCellEditor checkEditor = new CheckBoxCellEditor();
        // Registered by Boolean.class, so every patterns-table column whose model reports Boolean
        // values is drawn and edited as a checkbox; the domains table keeps the default handling.
        CheckBoxCellRenderer checkRenderer = new CheckBoxCellRenderer();
        patternsTable.setDefaultEditor(Boolean.class, checkEditor);
        patternsTable.setDefaultRenderer(Boolean.class, checkRenderer);
    }

    /**
     * Selects the first row whose name equals the given one, by linear search; a null or empty
     * name clears that table's selection, and a name not found leaves the existing selection as it
     * is. The domain is selected first because a changed domain selection fires
     * selectedDomainTableRow, which loads that domain's patterns and clears the pattern selection,
     * so the pattern search that follows runs over the newly shown rows.
     */
    private void selectDomainAndPatternTableRows( String domainName, String patternName ) {

        if ((domainName!=null) && (domainName.length()>0)) {
            for (int i = 0; i < domainsTable.getRowCount(); i++) {
                if (domainName.equals(domainsTableModel.getRowName(i))) {
                    domainsTable.getSelectionModel().setSelectionInterval(i, i);
                    break;
                }
            }
        } else {
            domainsTable.getSelectionModel().clearSelection();
        }

        if ((patternName!=null) && (patternName.length()>0)) {
            for (int i = 0; i < patternsTable.getRowCount(); i++) {
                if (patternName.equals(patternsTableModel.getRowName(i))) {
                    patternsTable.getSelectionModel().setSelectionInterval(i, i);
                    break;
                }
            }
        } else {
            patternsTable.getSelectionModel().clearSelection();
        }

    }

    /**
     * Returns the index of the chosen option: 0 to edit the configuration, 1 to proceed without
     * editing, 2 to cancel.
     */
    private int offerToEditConfiguration() {
        String  title   = Utility.getResourceString( "com.telrator.ui.discovery.data.dataDomainAnalysis.editServerConfiguration" );
        String  msg      = Utility.getResourceString( "com.telrator.ui.discovery.data.dataDomainAnalysis.editServerConfiguration_Msg" );
        Object[] options = new String[] {
                Utility.getResourceString( "com.telrator.ui.discovery.data.dataDomainAnalysis.editServerConfiguration" ),
                Utility.getResourceString( "com.telrator.ui.discovery.data.dataDomainAnalysis.proceedWithoutEditing" ),
                Utility.getResourceString( "com.telrator.ui.discovery.data.dataDomainAnalysis.cancel" ) };

        JOptionPane pane = new JOptionPane( msg );
        pane.setOptions(options);
        pane.setMessageType(JOptionPane.WARNING_MESSAGE);
        // The dialog from createDialog is modal, so setVisible blocks until the user answers, and
        // only then does getValue hold the choice.
        JDialog dialog = pane.createDialog( Application.getApplication().getMainFrame(), title);
        dialog.setVisible(true);
        Object obj = pane.getValue();
        int result = -1;
        for ( int k=0; k < options.length; k++ )
            if (options[k].equals(obj)) {
                result = k;
                break;
            }

        // Closing the dialog without pressing a button leaves a value equal to none of the
        // options, so result stays -1 and is reported as 2, the same as cancel.
        return result==-1 ? 2 : result;
    }

    /**
     * Returns false only when the configuration is off and the user then chooses cancel; choosing
     * to edit runs the configuration helper and still proceeds, and choosing to proceed returns
     * true.
     */
    private boolean warnAboutConfiguration()
    {
        boolean userToProceed = true;
        boolean configOk = true;

        try {
            WConfig config  = WConfig.getById( Utility.getSession(), "/discovery/index/enableDataObjectDetection"  );
            // Only the value "true", in any letter case, counts as enabled; if the lookup throws,
            // configOk keeps its initial true and no offer is shown.
            configOk = config.getValue().equalsIgnoreCase( "true" );
        } catch (RemoteException ex)  { Utility.handleException( ex ); } catch (WebapiException ex)  {  Utility.handleException( ex ); }

        if (!configOk) {

            int offerResult = offerToEditConfiguration();

            if (offerResult==0) {
                // Edit the server configuration.
                ConfigureServerAction.helpUserConfigureSomething( "/discovery/index/enableDataObjectDetection" );
            } else if (offerResult==2) {
                userToProceed = false;
            }

        }
        return userToProceed;
    }

    private void actionNewDomain() {
        // Set for the whole action so that a refresh during the modal dialogs is skipped.
        editingDomainsOrPatterns = true;

        if (warnAboutConfiguration()) {

            CreateDataDomainDialog d = new CreateDataDomainDialog();
            d.setDataObjectHandler( dataObjectHandler );
            // Passing null asks the handler for a pattern name unique without reference to a
            // particular domain; the new pattern is also shown as enabled by default.
            d.setPatternName( dataObjectHandler.nextUniquePatternName( null ) );
            d.setPatternEnabled( true );

            d.pack();
            Utility.centerOverApplication(d);
            d.setVisible(true);

            if (d.getSuccess()) {
                // One call creates the domain and its first pattern together, so a new domain
                // never starts without a pattern.
                dataObjectHandler.addDomainAndOrPattern( d.getPatternEnabled(), d.getDomainName(), d.getDomainDescription(), d.getPatternName(), d.getPatternMatch(), d.getPatternTransformation() );
                selectDomainAndPatternTableRows( d.getDomainName(), d.getPatternName() );
            }

        }

        editingDomainsOrPatterns = false;
    }

    private void actionEditDomain() {
        editingDomainsOrPatterns = true;

        if (warnAboutConfiguration()) {

            // Runs only when a row is selected: the Edit button is enabled only for exactly one
            // selected domain, and the double-click handler checks for a selected row.
            int selectedRow = domainsTable.getSelectedRow();

            EditDataDomainDialog d = new EditDataDomainDialog();
            d.setDataObjectHandler( dataObjectHandler );

            // The old name is kept because the user may rename the domain in the dialog, and
            // modifyDomain needs it to find the domain to change.
            String oldDomainName = domainsTableModel.getRowName(selectedRow);
            d.setDomainName( oldDomainName );
            d.setDomainDescription( domainsTableModel.getRowDescription(selectedRow) );

            d.pack();
            Utility.centerOverApplication(d);
            d.setVisible(true);

            if (d.getSuccess()) {
                // The pattern selection is read before modifyDomain so it can be restored
                // afterwards under the possibly new domain name.
                int selectedPatternRow = patternsTable.getSelectedRow();
                String selectedPatternName = selectedPatternRow>=0 ? patternsTableModel.getRowName(selectedPatternRow) : null;
                dataObjectHandler.modifyDomain( oldDomainName, d.getDomainName(), d.getDomainDescription() );
                selectDomainAndPatternTableRows( d.getDomainName(), selectedPatternName );
            }

        }

        editingDomainsOrPatterns = false;
    }

    private void actionDeleteDomains() {
        editingDomainsOrPatterns = true;

        if (confirmDeletion( true, false )) {
            int[] selectedRows = domainsTable.getSelectedRows();
            // Names are read from the highest selected index down to the lowest, so if a deletion
            // removes its row from the model at once, the indices still to be read keep pointing
            // at the same rows.
            for (int i = (selectedRows.length - 1); i >= 0; i--) {
                String domainName = domainsTableModel.getRowName(selectedRows[i]);
                dataObjectHandler.deleteDomain(domainName);
            }

            domainsTable.getSelectionModel().clearSelection();
            // With its domain gone, the patterns table is emptied and both selections are cleared
            // explicitly.
            patternsTableModel.setDomain( null );
            patternsTable.getSelectionModel().clearSelection();

        }

        editingDomainsOrPatterns = false;
    }

    private void actionSaveToFile() {
        // The exporter calls back into writeCSVContent with its writer.
        CSVFileExporter.write(this);
    }

    @Override
    public void writeCSVContent(BufferedWriter out) throws IOException {

        StringBuilder header = new StringBuilder();
        header.append("Domain Name,Domain Description,Pattern Name,Pattern Match,Pattern Transformation,Pattern Enabled");
        header.append("\r\n");
        out.write(header.toString());

        int[] selectedRows = domainsTable.getSelectedRows();
        for (int i = 0; i < selectedRows.length; i++) {
            String domainName = domainsTableModel.getRowName(selectedRows[i]);
            // The name comes from the currently shown row, so the handler is expected to hold a
            // domain under it.
            DataDomain domain = dataObjectHandler.getDomain(domainName);
            List<DataPattern> patterns = domain.getPatterns();

            for (DataPattern p : patterns) {

                StringBuilder tableRow = new StringBuilder();
                // Every text field goes through handleSpecialCharacters; the enabled field is
                // always the plain Y or N and needs none.
                tableRow.append( CSVFileExporter.handleSpecialCharacters(domain.getName()) );
                tableRow.append(",");
                tableRow.append( CSVFileExporter.handleSpecialCharacters(domain.getDescription()) );
                tableRow.append(",");
                tableRow.append( CSVFileExporter.handleSpecialCharacters(p.getName()) );
                tableRow.append(",");
                tableRow.append( CSVFileExporter.handleSpecialCharacters(p.getMatch()) );
                tableRow.append(",");
                tableRow.append( CSVFileExporter.handleSpecialCharacters(p.getTransformation()) );
                tableRow.append(",");
                tableRow.append( p.isEnabled() ? "Y" : "N" );
                tableRow.append("\r\n");
                out.write(tableRow.toString());
            }

        }

    }

    private void actionLoadFromFile() {
        // The importer calls back into readCSVContent with the parsed rows.
        CSVFileImporter.read(this);
    }

    /**
     * Returns false only when the user chooses to overwrite all; choosing skip all or closing the
     * dialog without choosing both return true, so the default is to leave existing patterns
     * untouched.
     */
    private boolean confirmSkipConflictingPatterns() {

        String  msg      = Utility.getResourceString( "com.telrator.ui.discovery.data.dataDomainAnalysis.confirmSkipConflictingPatterns_Msg" );
        Object[] options = new String[] {
                Utility.getResourceString( "com.telrator.ui.discovery.data.dataDomainAnalysis.overwriteAll" ),
                Utility.getResourceString( "com.telrator.ui.discovery.data.dataDomainAnalysis.skipAll" ) };

        JOptionPane pane = new JOptionPane( msg );
        pane.setOptions(options);
        pane.setMessageType(JOptionPane.QUESTION_MESSAGE);
        JDialog dialog = pane.createDialog( Application.getApplication().getMainFrame(), Utility.getResourceString("com.telrator.ui.discovery.data.dataDomainAnalysis.conflictingPatterns") );

        dialog.setVisible(true);
        Object obj = pane.getValue();
        int result = -1;
        for ( int k=0; k < options.length; k++ )
            if (options[k].equals(obj)) {
                result = k;
                break;
            }

        return (result==-1) || (result==1);
    }

    /**
     * Merges file rows into the handler. A row whose domain and pattern already exist with
     * identical details is ignored, one that differs is a conflict that is skipped or overwritten,
     * and any other row is added. Only added or overwritten rows count towards the loaded total,
     * and at the end a summary dialog lists what was ignored, skipped or overwritten.
     */
    @Override
    public void readCSVContent(List<List<String>> content) {
        // Create appropriate domains and patterns from contents of file.
        StringBuffer resultMessage = new StringBuffer();

        int rowNum = 0;
        int loadedPatterns = 0;

        // Skipping is the default, and the user is asked only at the first conflict; that answer
        // then applies to every later conflict in the same file.
        boolean skipConflictingPatterns = true;
        boolean asked = false;

        // Row 1 is the header written by writeCSVContent and is skipped. Every later row must have
        // at least six cells, in the order Domain Name, Domain Description, Pattern Name, Pattern
        // Match, Pattern Transformation, Pattern Enabled. A shorter row, such as a blank trailing
        // line, is skipped.
        for (List<String> row : content) {
            rowNum++;

            if ((rowNum>1) && (row.size()>=6)) {
                String domainName = row.get(0);
                String domainDescription = row.get(1);
                String patternName = row.get(2);
                String patternMatch = row.get(3);
                String patternTransformation = row.get(4);
                String patternEnabled = row.get(5);

                // "y" or "true" in any case means enabled; anything else, including "N" or an
                // empty cell, means disabled.
                boolean patternEnabledBoolean = "y".equalsIgnoreCase( patternEnabled ) || "true".equalsIgnoreCase( patternEnabled );

                boolean rowResolved = false;

                DataDomain d = dataObjectHandler.getDomain(domainName);
                if (d!=null)
                {
                    // If the domain exists but has no pattern of this name, p is null and the row
                    // falls through to be added to that domain below.
                    DataPattern p = dataObjectHandler.getPattern(d,patternName);
                    if (p!=null)
                    {
                        // All four values must match for a row to be ignored; a different domain
                        // description alone already counts as a conflict.
                        if ((p.isEnabled()==patternEnabledBoolean) && d.getDescription().equals( domainDescription ) && p.getMatch().equals(patternMatch) && p.getTransformation().equals(patternTransformation)) {
                            // Already exists, same details.
                            resultMessage.append("Ignored pattern \"" + patternName + "\" for domain \"" + domainName + "\", already exists.\n");
                        } else {
                            // Already exists, at least one difference.
                            if (!asked) {
                                skipConflictingPatterns = confirmSkipConflictingPatterns();
                                asked = true;
                            }
                            if (skipConflictingPatterns) {
                                // Skip Conflicting Patterns,
                                resultMessage.append("Skipped pattern \"" + patternName + "\" for domain \"" + domainName + "\".\n");
                            } else {
                                // Overwrite previous pattern, domain not changed!
                                dataObjectHandler.modifyPattern(domainName, patternName, patternEnabledBoolean, patternName, patternMatch, patternTransformation);
                                resultMessage.append("Overwrote pattern \"" + patternName + "\" for domain \"" + domainName + "\".\n");
                                loadedPatterns++;
                            }
                        }
                        rowResolved = true;
                    }
                }

                // Reached when the domain is unknown or the domain lacks this pattern; the same
                // call either creates both or adds the pattern to the existing domain.
                if (!rowResolved) {
                    dataObjectHandler.addDomainAndOrPattern( patternEnabledBoolean, domainName, domainDescription, patternName, patternMatch, patternTransformation );
                    loadedPatterns++;
                    rowResolved = true;
                }

            }
        }

        // A blank line separates the per-pattern notes from the count; when no row was ignored,
        // skipped or overwritten, the message is only the count line, for example "Patterns
        // loaded: 2".
        if (resultMessage.length()>0) resultMessage.append("\n");
        resultMessage.append( "Patterns loaded: " + loadedPatterns + "\n");

        JOptionPane.showMessageDialog(UserPreference.getCsModelerFrame(), resultMessage, Utility.getResourceString("com.telrator.ui.discovery.data.dataDomainAnalysis.loadfromFileResults"), JOptionPane.INFORMATION_MESSAGE);

    }

    private void actionNewPattern() {
        editingDomainsOrPatterns = true;

        if (warnAboutConfiguration()) {

            // The patterns table has a domain here because the pattern New button is enabled only
            // while exactly one domain is selected.
            String domainName = patternsTableModel.getDomain().getName();

            CreateEditPatternDialog d = new CreateEditPatternDialog();
            d.setDataObjectHandler( dataObjectHandler );
            d.setDomainName( domainName );
            d.setForEditing( false );
            // A name unique within this domain is proposed in the dialog.
            d.setPatternName( dataObjectHandler.nextUniquePatternName( domainName ) );

            d.pack();
            Utility.centerOverApplication(d);
            d.setVisible(true);

            if (d.getSuccess()) {

                // The domain's current description is passed along with the new pattern, since the
                // add call takes both domain and pattern details.
                String domainDescription = patternsTableModel.getDomain().getDescription();

                dataObjectHandler.addDomainAndOrPattern( d.getPatternEnabled(), domainName, domainDescription, d.getPatternName(), d.getPatternMatch(), d.getPatternTransformation() );
                selectDomainAndPatternTableRows( domainName, d.getPatternName() );
            }

        }

        editingDomainsOrPatterns = false;
    }

    private void actionEditPattern() {
        editingDomainsOrPatterns = true;

        if (warnAboutConfiguration()) {

            String domainName = patternsTableModel.getDomain().getName();

            CreateEditPatternDialog d = new CreateEditPatternDialog();
            d.setDataObjectHandler( dataObjectHandler );
            d.setDomainName( domainName );
            d.setForEditing( true );

            // Runs with one selected row: the pattern Edit button is enabled only for a single
            // selection, and the double-click handler checks for a selected row.
            int selectedRow = patternsTable.getSelectedRow();

            // The old name is kept so modifyPattern can find the pattern if the user renames it in
            // the dialog.
            String oldPatternName = patternsTableModel.getRowName( selectedRow );
            d.setPatternEnabled( patternsTableModel.getRowEnabled( selectedRow ) );
            d.setPatternName( oldPatternName );
            d.setPatternMatch( patternsTableModel.getRowMatch( selectedRow ) );
            d.setPatternTransformation( patternsTableModel.getRowTransformation( selectedRow ) );

            d.pack();
            Utility.centerOverApplication(d);
            d.setVisible(true);

            if (d.getSuccess()) {
                dataObjectHandler.modifyPattern( domainName, oldPatternName, d.getPatternEnabled(), d.getPatternName(), d.getPatternMatch(), d.getPatternTransformation() );
                selectDomainAndPatternTableRows( domainName, d.getPatternName() );
            }

        }

        editingDomainsOrPatterns = false;
    }

    private void actionDeletePatterns() {
        editingDomainsOrPatterns = true;

        int[] selectedRows = patternsTable.getSelectedRows();

        // If each selected rows to be deleted is the entire set of Patterns, then Domain will become empty
        // and we offer to delete the domain instead.
        boolean wouldDeleteAllPatternsInDomain = (selectedRows.length==patternsTableModel.getRowCount());

        if (confirmDeletion( false, wouldDeleteAllPatternsInDomain )) {
            // Read only after confirmation, while the patterns table still shows the domain.
            String domainName = patternsTableModel.getDomain().getName();

            if (wouldDeleteAllPatternsInDomain) {
                // Delete the domain instead of the individual patterns; this deletes all its contained patterns too.
                dataObjectHandler.deleteDomain( domainName );

                domainsTable.getSelectionModel().clearSelection();
                patternsTableModel.setDomain( null );
                patternsTable.getSelectionModel().clearSelection();

            } else {

                // All names are collected before any deletion so that no row index is read after
                // rows may have changed.
                List<String> patternNames = new ArrayList<String>(selectedRows.length);

                for ( int i = (selectedRows.length - 1); i >= 0; i-- ) {
                    patternNames.add( patternsTableModel.getRowName(selectedRows[i]) );
                }

                for ( String patternName : patternNames ) {
                    dataObjectHandler.deletePattern( domainName, patternName );
                }

                // Reselects the same domain with no pattern, which leaves the pattern selection
                // cleared.
                selectDomainAndPatternTableRows( domainName, null );

            }

        }

        editingDomainsOrPatterns = false;
    }

    /**
     * Keeps buttons and the patterns table in step with the domain selection. Events with
     * getValueIsAdjusting set, such as those during a mouse drag, are ignored, and only the final
     * selection is acted on.
     */
    private void selectedDomainTableRow( ListSelectionEvent e ) {
        if (!e.getValueIsAdjusting()) {
            ListSelectionModel lsm = (ListSelectionModel) e.getSource();
            // With nothing selected, every domain action needing a selection is disabled, and the
            // patterns table is emptied.
            if (lsm.isSelectionEmpty()) {
                editDomainsButton.setEnabled(false);
                deleteDomainsButton.setEnabled(false);
                saveToFileButton.setEnabled(false);
                dataDomainValue.setText(  Utility.getResourceString( "com.telrator.ui.discovery.data.dataDomainAnalysis.none" ) );

                newPatternButton.setEnabled(false);
                patternsTableModel.setDomain( null );

            } else {
                deleteDomainsButton.setEnabled(true);
                saveToFileButton.setEnabled(true);

                // Equal lowest and highest selected indices mean exactly one row is selected; only
                // then are that domain's patterns shown and editing and new patterns allowed.
                if (lsm.getMinSelectionIndex() == lsm.getMaxSelectionIndex()) {
                    editDomainsButton.setEnabled(true);

                    newPatternButton.setEnabled(true);
                    patternsTableModel.setDomain(domainsTableModel.getDomain(lsm.getMinSelectionIndex()));
                    dataDomainValue.setText( domainsTableModel.getRowName(lsm.getMinSelectionIndex()) );

                } else {
                    editDomainsButton.setEnabled(false);

                    newPatternButton.setEnabled(false);
                    patternsTableModel.setDomain( null );
                    dataDomainValue.setText( Utility.getResourceString( "com.telrator.ui.discovery.data.dataDomainAnalysis.none" ) );

                }
            }
            // Clear the pattern selection so that patterns do not remain highlighted.
            patternsTable.getSelectionModel().clearSelection();
        }
    }

    /**
     * Edit is enabled only for one selected pattern, Delete for any non-empty selection; the New
     * pattern button is handled by the domain listener instead.
     */
    private void selectedPatternTableRow( ListSelectionEvent e ) {
        if (!e.getValueIsAdjusting()) {

            ListSelectionModel lsm = (ListSelectionModel) e.getSource();

            if (lsm.isSelectionEmpty()) {
                editPatternButton.setEnabled(false);
                deletePatternButton.setEnabled(false);
            } else {
                editPatternButton.setEnabled(lsm.getMinSelectionIndex() == lsm.getMaxSelectionIndex());
                deletePatternButton.setEnabled(true);

            }
        }
    }

    /**
     * Each button is wired to its action method; the two selection listeners drive button state,
     * and a double-click opens the edit action for the row under selection.
     */
    private void setupListeners() {
        newDomainButton.addActionListener( new ActionListener() {
            @Override
            public void actionPerformed( ActionEvent e ) { actionNewDomain(); }
        });
        editDomainsButton.addActionListener( new ActionListener() {
            @Override
            public void actionPerformed( ActionEvent e ) { actionEditDomain(); }
        });
        deleteDomainsButton.addActionListener( new ActionListener() {
            @Override
            public void actionPerformed( ActionEvent e ) { actionDeleteDomains(); }
        });
        saveToFileButton.addActionListener( new ActionListener() {
            @Override
            public void actionPerformed( ActionEvent e ) { actionSaveToFile(); }
        });
        loadFromFileButton.addActionListener( new ActionListener() {
            @Override
            public void actionPerformed( ActionEvent e ) { actionLoadFromFile(); }
        });

        newPatternButton.addActionListener( new ActionListener() {
            @Override
            public void actionPerformed( ActionEvent e ) { actionNewPattern(); }
        });
        editPatternButton.addActionListener( new ActionListener() {
            @Override
            public void actionPerformed( ActionEvent e ) { actionEditPattern(); }
        });
        deletePatternButton.addActionListener( new ActionListener() {
            @Override
            public void actionPerformed( ActionEvent e ) { actionDeletePatterns(); }
        });

        domainsTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            @Override
            public void valueChanged(ListSelectionEvent e) {
                selectedDomainTableRow(e);
            }
        });
        patternsTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            @Override
            public void valueChanged(ListSelectionEvent e) {
                selectedPatternTableRow(e);
            }
        });

        domainsTable.addMouseListener( new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                // The row check keeps a double-click on empty table space, with nothing selected,
                // from opening edit with no row.
                if ((e.getClickCount()==2) && (domainsTable.getSelectedRow()!=-1))
                    actionEditDomain();
            }
        });
        patternsTable.addMouseListener( new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                if ((e.getClickCount()==2) && (patternsTable.getSelectedRow()!=-1))
                    actionEditPattern();
            }
        });
    }

    /**
     * Chooses the title and message by target: for domains a single message, for patterns one of
     * two messages depending on whether the whole domain would go. Returns true only when Delete
     * is pressed; Cancel or closing the dialog returns false.
     */
    private boolean confirmDeletion( boolean isForDomains, boolean wouldDeleteAllPatterns ) {

        String title = isForDomains ? Utility.getResourceString( "com.telrator.ui.discovery.data.dataDomainAnalysis.deleteSelectedDomains" ) : Utility.getResourceString( "com.telrator.ui.discovery.data.dataDomainAnalysis.deleteSelectedPatterns" );
        String msg = isForDomains ? Utility.getResourceString( "com.telrator.ui.discovery.data.dataDomainAnalysis.isForDomains_Msg" ) : (wouldDeleteAllPatterns ? Utility.getResourceString( "com.telrator.ui.discovery.data.dataDomainAnalysis.wouldDeleteAllPatterns_Msg1" ) : Utility.getResourceString( "com.telrator.ui.discovery.data.dataDomainAnalysis.wouldDeleteAllPatterns_Msg2" ));

        Object[] options = new String[] {
                Utility.getResourceString( "com.telrator.ui.discovery.data.dataDomainAnalysis.delete" ),
                Utility.getResourceString( "com.telrator.ui.discovery.data.dataDomainAnalysis.cancel" ) };

        JOptionPane pane = new JOptionPane( msg );
        pane.setOptions(options);
        pane.setMessageType(JOptionPane.QUESTION_MESSAGE);
        JDialog dialog = pane.createDialog( Application.getApplication().getMainFrame(), title);

        dialog.setVisible(true);
        Object obj = pane.getValue();
        int result = -1;
        for ( int k=0; k < options.length; k++ )
            if (options[k].equals(obj)) {
                result = k;
                break;
            }

        return result==0;
    }

    /**
     * Returns the root panel that holds the whole split view, for placing this view in a window or
     * tab.
     */
    public JPanel getTopLevelPanel() {
        return masterPatternTabPanel;
    }

    /**
     * Reloads handler data and restores single selections by name. It does nothing while an action
     * is running or when either table has two or more rows selected, so a multi-selection is never
     * lost.
     */
    public void refresh() {

        // Don't interrupt editing and multi-selections.
        if (!editingDomainsOrPatterns && (domainsTable.getSelectedRowCount()<2) && (patternsTable.getSelectedRowCount()<2)) {

            // If a single domain or pattern is selected, obtain its name to restore selection after refresh.
            int selectedDomainRow = domainsTable.getSelectedRow();
            // Names, not row indices, are kept because row positions may change after the reload.
            String selectedDomainName = selectedDomainRow>=0 ? domainsTableModel.getRowName(selectedDomainRow) : null;

            int selectedPatternRow = patternsTable.getSelectedRow();
            String selectedPatternName = selectedPatternRow>=0 ? patternsTableModel.getRowName(selectedPatternRow) : null;

            // Refresh and then restore selection.
            dataObjectHandler.refresh();

            // A name no longer present after the reload selects nothing new in its table.
            selectDomainAndPatternTableRows( selectedDomainName, selectedPatternName );

        }

    }

    /**
     * Builds the panel's components and layout.
     *
     * @noinspection ALL
     */
    private void $$$setupUI$$$() {
        // The root panel holds only the splitter, in one grid cell with full weights so it takes
        // all the space, with 6 pixels above it.
        masterPatternTabPanel = new JPanel();
        masterPatternTabPanel.setLayout(new GridBagLayout());
        domainsPatternsSplitter = new JSplitPane();
        domainsPatternsSplitter.setContinuousLayout(false);
        // Domains are on top and patterns below, and the "left" and "right" components are laid
        // out as top and bottom.
        domainsPatternsSplitter.setOrientation(JSplitPane.VERTICAL_SPLIT);
        // Extra height gained or lost on resize is shared equally between the domains and patterns
        // panels.
        domainsPatternsSplitter.setResizeWeight(0.5);
        GridBagConstraints gbc;
        gbc = new GridBagConstraints();
        gbc.gridx = 1;
        gbc.gridy = 0;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.insets = new Insets(6, 0, 0, 0);
        masterPatternTabPanel.add(domainsPatternsSplitter, gbc);
        domainsPanel = new JPanel();
        domainsPanel.setLayout(new GridBagLayout());
        domainsPatternsSplitter.setLeftComponent(domainsPanel);
        domainsPanel.setBorder(BorderFactory.createTitledBorder(Utility.getResourceString( "com.telrator.ui.discovery.data.dataDomainAnalysis.dataDomains" )));
        newDomainButton = new JButton();
        newDomainButton.setText(Utility.getResourceString( "com.telrator.ui.discovery.data.dataDomainAnalysis.new" ));
        // Alt with the mnemonic key presses the button, and index 0 underlines its first letter.
        newDomainButton.setMnemonic(java.awt.event.KeyEvent.VK_N);
        newDomainButton.setDisplayedMnemonicIndex(0);
        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = new Insets(2, 7, 0, 0);
        domainsPanel.add(newDomainButton, gbc);
        editDomainsButton = new JButton();
        // Edit, Delete and Save start disabled; selectedDomainTableRow enables them once domains
        // are selected.
        editDomainsButton.setEnabled(false);
        editDomainsButton.setText(Utility.getResourceString( "com.telrator.ui.discovery.data.dataDomainAnalysis.edit" ));
        editDomainsButton.setMnemonic(java.awt.event.KeyEvent.VK_E);
        editDomainsButton.setDisplayedMnemonicIndex(0);
        gbc = new GridBagConstraints();
        gbc.gridx = 2;
        gbc.gridy = 0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = new Insets(2, 5, 0, 0);
        domainsPanel.add(editDomainsButton, gbc);
        deleteDomainsButton = new JButton();
        deleteDomainsButton.setEnabled(false);
        deleteDomainsButton.setText(Utility.getResourceString( "com.telrator.ui.discovery.data.dataDomainAnalysis.delete" ));
        deleteDomainsButton.setMnemonic(java.awt.event.KeyEvent.VK_D);
        deleteDomainsButton.setDisplayedMnemonicIndex(0);
        gbc = new GridBagConstraints();
        // The domain buttons use even columns 0, 2 and 4, with 5 pixels of left inset between
        // them.
        gbc.gridx = 4;
        gbc.gridy = 0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = new Insets(2, 5, 0, 0);
        domainsPanel.add(deleteDomainsButton, gbc);
        domainsTableScrollPane = new JScrollPane();
        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 1;
        // Spans the nine columns under the button row and takes all remaining space in the domains
        // panel.
        gbc.gridwidth = 9;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.insets = new Insets(5, 2, 5, 2);
        domainsPanel.add(domainsTableScrollPane, gbc);
        domainsTable = new JTable();
        domainsTableScrollPane.setViewportView(domainsTable);
        loadFromFileButton = new JButton();
        // Loading needs no selection, so this button is always enabled.
        loadFromFileButton.setEnabled(true);
        loadFromFileButton.setText(Utility.getResourceString( "com.telrator.ui.discovery.data.dataDomainAnalysis.loadfromFile" ));
        loadFromFileButton.setMnemonic(java.awt.event.KeyEvent.VK_L);
        loadFromFileButton.setDisplayedMnemonicIndex(0);
        gbc = new GridBagConstraints();
        gbc.gridx = 7;
        gbc.gridy = 0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = new Insets(2, 5, 0, 7);
        domainsPanel.add(loadFromFileButton, gbc);
        final JPanel spacer1 = new JPanel();
        gbc = new GridBagConstraints();
        gbc.gridx = 5;
        gbc.gridy = 0;
        // The spacer in column 5 has the only horizontal weight in the button row, so it pushes
        // Save and Load in columns 6 and 7 to the right edge.
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        domainsPanel.add(spacer1, gbc);
        saveToFileButton = new JButton();
        saveToFileButton.setEnabled(false);
        saveToFileButton.setText(Utility.getResourceString( "com.telrator.ui.discovery.data.dataDomainAnalysis.savetoFile" ));
        saveToFileButton.setMnemonic(java.awt.event.KeyEvent.VK_S);
        saveToFileButton.setDisplayedMnemonicIndex(0);
        gbc = new GridBagConstraints();
        gbc.gridx = 6;
        gbc.gridy = 0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = new Insets(2, 5, 0, 0);
        domainsPanel.add(saveToFileButton, gbc);
        patternsPanel = new JPanel();
        patternsPanel.setLayout(new GridBagLayout());
        domainsPatternsSplitter.setRightComponent(patternsPanel);
        patternsPanel.setBorder(BorderFactory.createTitledBorder(Utility.getResourceString( "com.telrator.ui.discovery.data.dataDomainAnalysis.patterns" )));
        newPatternButton = new JButton();
        // New pattern starts disabled because no domain is selected at first.
        newPatternButton.setEnabled(false);
        newPatternButton.setText(Utility.getResourceString( "com.telrator.ui.discovery.data.dataDomainAnalysis.new" ));
        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = new Insets(2, 7, 0, 0);
        patternsPanel.add(newPatternButton, gbc);
        editPatternButton = new JButton();
        editPatternButton.setEnabled(false);
        editPatternButton.setText(Utility.getResourceString( "com.telrator.ui.discovery.data.dataDomainAnalysis.edit" ));
        gbc = new GridBagConstraints();
        gbc.gridx = 1;
        gbc.gridy = 0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = new Insets(2, 5, 0, 0);
        patternsPanel.add(editPatternButton, gbc);
        deletePatternButton = new JButton();
        deletePatternButton.setEnabled(false);
        deletePatternButton.setText(Utility.getResourceString( "com.telrator.ui.discovery.data.dataDomainAnalysis.delete" ));
        gbc = new GridBagConstraints();
        gbc.gridx = 2;
        gbc.gridy = 0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = new Insets(2, 5, 0, 0);
        patternsPanel.add(deletePatternButton, gbc);
        patternsTableScrollPane = new JScrollPane();
        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 1;
        gbc.gridwidth = 9;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.insets = new Insets(5, 2, 2, 2);
        patternsPanel.add(patternsTableScrollPane, gbc);
        patternsTable = new JTable();
        patternsTableScrollPane.setViewportView(patternsTable);
        dataDomainLabel = new JLabel();
        dataDomainLabel.setText(Utility.getResourceString( "com.telrator.ui.discovery.data.dataDomainAnalysis.dataDomain" ));
        gbc = new GridBagConstraints();
        gbc.gridx = 4;
        gbc.gridy = 0;
        // The label and value in columns 4 and 5 sit to the right of the spacer in column 3, which
        // pushes them away from the pattern buttons.
        gbc.anchor = GridBagConstraints.WEST;
        gbc.insets = new Insets(4, 10, 0, 0);
        patternsPanel.add(dataDomainLabel, gbc);
        dataDomainValue = new JLabel();
        // Starts with the same "none" text that selectedDomainTableRow shows whenever no single
        // domain is selected.
        dataDomainValue.setText(Utility.getResourceString( "com.telrator.ui.discovery.data.dataDomainAnalysis.none" ));
        gbc = new GridBagConstraints();
        gbc.gridx = 5;
        gbc.gridy = 0;
        gbc.gridwidth = 3;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.insets = new Insets(4, 5, 0, 12);
        patternsPanel.add(dataDomainValue, gbc);
        final JPanel spacer2 = new JPanel();
        gbc = new GridBagConstraints();
        gbc.gridx = 3;
        gbc.gridy = 0;
        // The only horizontally weighted cell in the pattern button row, so it takes all spare
        // width.
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        patternsPanel.add(spacer2, gbc);
    }

    /**
     * @noinspection ALL
     */
    public JComponent $$$getRootComponent$$$() {
        // Returns the same panel as getTopLevelPanel.
        return masterPatternTabPanel;
    }

}
