/*
 * Builds the editor for a table tree node and runs queries against that table. doEdit adds tabs
 * (definition, index, foreign key, cache, cardinality, discovery, run-as and properties views)
 * depending on the data source type, its statistics and discovery support, and the user's rights.
 * The show-contents, count and discovery actions each replace the bottom TabularResultView and
 * then run SQL, either under a simulated identity or through the superclass. The resultView,
 * progressTasks and isExecuting state is shared by these methods, and doEdit must run before any
 * of them because it sets tableNode.
 */
package com.telrator.ui.modeler.editor.table;

import com.telrator.cdms.webapi.WCacheInfo;
import com.telrator.cdms.webapi.WDataset;
import com.telrator.cdms.webapi.WResource;
import com.telrator.cdms.webapi.WTable;
import com.telrator.client.CaSession;
import com.telrator.client.data.admin.user.CaUserRight;
import com.telrator.common.model.Model;
import com.telrator.common.repository.Path;
import com.telrator.common.stats.StatisticsUtil;
import com.telrator.ui.common.action.AbortActionException;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.modeler.editor.ModelEditor;
import com.telrator.ui.modeler.editor.datasource.PhysicalDataSourceNode;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.RunAsIdentity.RunAsIdentityView;
import com.telrator.ui.modeler.view.cardinality.CardinalityTableView;
import com.telrator.ui.modeler.view.cscache.CacheableEditor;
import com.telrator.ui.modeler.view.cscache.CsCacheView;
import com.telrator.ui.modeler.view.datalineage.DataLineageViewContainer;
import com.telrator.ui.modeler.view.definition.DefinitionView;
import com.telrator.ui.modeler.view.definition.column.ColumnNode;
import com.telrator.ui.modeler.view.discovery.DiscoveryTableView;
import com.telrator.ui.modeler.view.foreignkey.ForeignKeyView;
import com.telrator.ui.modeler.view.grid.GridView;
import com.telrator.ui.modeler.view.index.IndexView;
import com.telrator.ui.modeler.view.model.ContentShower;
import com.telrator.ui.modeler.view.model.ModelView;
import com.telrator.ui.modeler.view.properties.PropertiesView;
import com.telrator.ui.modeler.view.result.ExecutableEditor;
import com.telrator.ui.modeler.view.result.ProgressTasks;
import com.telrator.ui.modeler.view.result.ResultView;
import com.telrator.ui.modeler.view.result.TabularProgressTasks;
import com.telrator.ui.modeler.view.result.TabularResultView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * The editor for table nodes.  The editor consists of a tabbed top panel (initially showing the definition of
 * the table) and a bottom panel for query results.
 */
public class TableEditor extends ModelEditor implements ExecutableEditor, DataLineageViewContainer, ContentShower, CacheableEditor {
    /**
     * Set in doEdit from getNode() and set to null in dispose, so every method that reads it must
     * run between those two calls.
     */
    TableNode tableNode;

    DefinitionView definitionView = new DefinitionView();
    PropertiesView propertiesView = new PropertiesView();
    IndexView indexView = new IndexView();
    ForeignKeyView foreignKeyView = new ForeignKeyView();
    /**
     * Created with the editor even when it is never added as a tab, so the save methods can call
     * it without a null check.
     */
    CardinalityTableView cardinalityTableView = new CardinalityTableView(this);
    CsCacheView csCacheView = new CsCacheView();
    /**
     * Only created in doEdit when the user has the run-as rights and the path does not contain
     * "/system"; otherwise it stays null, which is why clearResultView and showContents check it
     * first.
     */
    RunAsIdentityView runAsIdentityView;

    /**
     * The current main result tab; clearResultView disposes the previous one and stores a new one
     * here each time it runs.
     */
    TabularResultView resultView;
    DiscoveryTableView discoveryTableView = new DiscoveryTableView(this);
    boolean showRunAs = false;

    public TableEditor() {
        super();
        // Gives the definition view a reference back to this editor before any tab is built.
        definitionView.setParentTableEditor(this);
    }

    /**
     * Initializes this editor and its views to show the contents of the specified namespace object.
     */
    @Override
    public void doEdit(final Object view) {
        // The cast relies on the node being a TableNode, which is the only editable type that
        // TableEditorInfo registers for this editor.
        tableNode = (TableNode) getNode();

        // Stored so that the run-as tab further down is offered only to users who pass this rights
        // check.
        showRunAs = Utility.hasRight(CaUserRight.ACCESS_TOOLS, CaUserRight.READ_ALL_CONFIG, CaUserRight.MODIFY_ALL_CONFIG,
                CaUserRight.READ_ALL_RESOURCES, CaUserRight.MODIFY_ALL_RESOURCES, CaUserRight.READ_ALL_USERS);

        if (UserPreference.showDiscoveryFeatures()) {
            NSResource resource = tableNode.getResource();
            // Reloads the resource from the server only when the discovery-features preference is
            // on, so the discovery data reflects the current state.
            resource.reget();
        }
        
        // Compares only the sizes of the two attribute collections; for example, 2 on the resource
        // against 3 on the WTable replaces the resource's attributes with the table object's,
        // while equal or larger sizes leave them as they are.
        if (tableNode.getResource().getWResource().getNonDesignAttributes().size() < ((WTable)tableNode.getObject()).getNonDesignAttributes().size())
            tableNode.getResource().getWResource().setNonDesignAttributes(((WTable)tableNode.getObject()).getNonDesignAttributes());

        // The definition tab is always added first, and the properties tab is always added last
        // after every conditional tab.
        addTopView(definitionView);
        // Index, foreign key, cache and run-as tabs appear only when the parent database node
        // wraps a WResource.
        if ((tableNode.getDbNode()!=null) && (tableNode.getDbNode().getObject() instanceof WResource)) {
            addTopView(indexView);
            addTopView(foreignKeyView);
            // Cache, cardinality and discovery tabs are skipped for a database node named "system"
            // (the name is compared ignoring case) and for resources that StatisticsUtil does not
            // classify as tables.
            if ((!tableNode.getDbNodeName().equalsIgnoreCase("system")) && (StatisticsUtil.isTable(tableNode.getResource().getPathname(), (short) 2, tableNode.getResource().getWResource().getSubType()))) {
                addTopView(csCacheView);
                csCacheView.edit(tableNode,this);

                // The statistics check and the discovery check are separate, so a data source can
                // show the cardinality tab, the discovery tab, both, or neither.
                if ((tableNode.getDbNode()!=null) && (tableNode.getDbNode() instanceof PhysicalDataSourceNode)) {
                    final PhysicalDataSourceNode dataSourceNode = (PhysicalDataSourceNode) tableNode.getDbNode();
                    if (dataSourceNode!=null && dataSourceNode.getPhysicalDataSource()!=null && dataSourceNode.getPhysicalDataSource().isStatisticsSupported()) {
                        // cardinality view is only shown when the data source supports statistics
                        csCacheView.setTableEditor(this);
                        addTopView(cardinalityTableView);
                        cardinalityTableView.edit(tableNode, this);
                    }
                }
                if ((tableNode.getDbNode()!=null) && (tableNode.getDbNode() instanceof PhysicalDataSourceNode)) {
                    final PhysicalDataSourceNode dataSourceNode = (PhysicalDataSourceNode) tableNode.getDbNode();
                    if (dataSourceNode!=null && dataSourceNode.getPhysicalDataSource()!=null && dataSourceNode.getPhysicalDataSource().isDiscoverySupported()) {
                        // discoveryTableView is only shown when the data source supports discovery
                        addTopView(discoveryTableView);
                        discoveryTableView.edit(tableNode, this);
                    }
                }
            }
            // These views get their content only after the conditional tabs have been added, but
            // still within the WResource branch.
            indexView.edit(tableNode,this);
            foreignKeyView.edit(tableNode, this);
            // This is a plain substring test, so any pathname containing "/system" anywhere, such
            // as "/shared/system/t", gets no run-as tab.
            if (showRunAs && tableNode.getResource().getPathname().indexOf("/system") == -1) {
                // tables under system paths get no run-as view
                runAsIdentityView = new RunAsIdentityView();
                runAsIdentityView.edit(tableNode, this);
                addTopView(runAsIdentityView);
            }
        }
        addTopView(propertiesView);
        // The definition view receives the caller's view argument, while the other views receive
        // this editor.
        definitionView.edit(tableNode, view);
        propertiesView.edit(tableNode, this);
    }

    public RunAsIdentityView getRunAsIdentityView() {
        return runAsIdentityView;
    }
    
    @Override
    public boolean isCacheConfigured() {
        // Without a cache view no cache counts as configured, and getCacheInfo returns null in the
        // same case.
        if (csCacheView != null)
            return csCacheView.isCacheConfigured();
        return false;
    }
    @Override
    public WCacheInfo getCacheInfo() {
        if (csCacheView!=null)
            return csCacheView.getCacheInfo();
        return null;
    }

    public void resetCardinalityTableView() {
        cardinalityTableView.resetConfig();
    }

    public void resetDiscoveryTableView() {
        discoveryTableView.resetConfig();
    }

    /**
     * Cancel the operation.
     */
    @Override
    public void cancelExecuteQuery() {
        // Controls are re-enabled even when no progress task exists, so a cancel with nothing
        // running still restores the editor state.
        if (progressTasks!=null)
            progressTasks.cancelProgress();
        enableAfterExecution();
    }
    @Override
    public boolean getSqlOnly() {
        return bSqlOnly;
    }
    @Override
    public boolean getAllowOp() {
        return bEnable;
    }
    public void setAllowOp(boolean bVal) {
        bEnable=bVal;
    }
    @Override
    public ModelView getModelView() {
        // Table editors have no model or grid view, so callers of these getters must handle null.
        return null;
    }
    @Override
    public GridView getGridView() {
        return null;
    }

    /**
     * Get the node being edited.
     */
    public TableNode getTableNode() {
        return tableNode;
    }

    @Override
    public void takeValues() {
    }

    @Override
    public void doStopEditing() {
    }

    /**
     * Get the model that was being shown by this editor.
     */
    @Override
    public Model getModel() {
        return null;
    }

    /**
     * Shows records contained in the current table.  The show contents action causes any records in the bottom result
     * panel to be cleared, and the result table shows a table of columns and rows from the result set returned by
     * the query "Select * from this.table".
     */
    @Override
    public void showContents() {
        try {
            // Builds "Select * from " followed by the SQL form of the resource path; any failure,
            // including from the query run, goes to Utility.handleException instead of
            // propagating.
            String sqlString = "Select * from " + new Path(tableNode.getResource().getPathname()).toSqlString();

            // Replaces the previous result tab before the query starts, so old rows never stay
            // beside new ones.
            resultView = (TabularResultView) clearResultView(ExecutableEditor.TYPE_TABULAR, true);
            showContents(sqlString, false);
        } catch (Exception ex) {
            Utility.handleException(ex);
        }
    }

    /**
     * Shows count of records contained in the current table.  The show contents action causes any records in the bottom result
     * panel to be cleared, and the result table shows a table of columns and rows from the result set returned by
     * the query "Select count(*) from this.table"
     */
    @Override
    public void getCount() {
        try {
            // Same flow as showContents, but the query returns a single count of all rows in the
            // table.
            String sqlString = "Select count(*) from " + new Path(tableNode.getResource().getPathname()).toSqlString();

            resultView = (TabularResultView) clearResultView(ExecutableEditor.TYPE_TABULAR, true);
            showContents(sqlString, false);
        } catch (Exception ex) {
            Utility.handleException(ex);
        }
    }

    @Override
    public NamespaceNode getExecuteNode() {
        return tableNode;
    }

    @Override
    public ProgressTasks getProgressTasks() {
        return progressTasks;
    }

    /**
     * Returns true if the table is executable.
     */
    @Override
    public boolean mayExecute() {
        return tableNode.mayExecute();
    }

    /**
     * Returns true if the table is executing, false otherwise.
     */
    @Override
    public boolean isExecuting() {
        return isExecuting;
    }

    /**
     * Sets the executing state of this table.
     */
    @Override
    public void setExecuting(boolean value) {
        // Clearing the flag also re-enables the editor controls, while setting it to true changes
        // only the flag.
        isExecuting = value;
        if (!isExecuting) {
            enableAfterExecution();
        }
    }

    @Override
    public void execute(boolean parameterCheck) {
        // No custom query on the table node
    }

    @Override
    public void clickCancel() {
        // Nothing to do for the table node
    }

    @Override
    public ResultView getClearResultView() {
        return resultView;
    }

    /**
     * Returns the result view for this editor, after clearing remaining datasets, and clearing and disposing the results.
     *
     * @param type the type of result view
     * @param active true if the results view should be active
     */
    @Override
    public ResultView clearResultView(int type, boolean active) {
        // Tears the old view down in a set order: close its open dataset, clear the rows, dispose
        // it, then remove the tab and drop the reference.
        if (resultView!=null)
            resultView.closeRemainingDataSet();
        if (resultView!=null)
            resultView.clearResult();
        if (resultView!=null)
            resultView.dispose();
        if (resultView!=null) {
            removeBottomView(resultView);
            resultView = null;
        }
        // A new view is always created, whatever type and active say, and it is bound to this
        // editor as the executing node.
        resultView = new TabularResultView(this);
        // we need to pass the currently executing node (this) to the result view
        resultView.edit(tableNode, this);
        // Under a simulated identity the status text begins with a localized notice followed by "
        // - ", so results show which identity produced them.
        if (runAsIdentityView != null && runAsIdentityView.isSimulatedIdentity()) {
            resultView.setStatusText(Utility.getResourceString("runAsIdentityView.identitySimulated") + " - ");
        }
        addBottomView(resultView);
        // The new tab gets a visible cancel button and is selected so the user sees it right away.
        resultView.setCancelButtonVisible(true);
        selectBottomView(resultView);
        return resultView;
    }

    /**
     * Returns the main result view for this editor.
     */
    @Override
    public ResultView getResultView() {
        return resultView;
    }

    @Override
    public ResultView getDatasetResultView(final String pipeName, final WDataset dataSet) {
        // first look for an existing result view associated with this dataset
        final List views = getViewsList();
        // Looks for a tabular result view holding this exact dataset object (compared by
        // reference) and, if one exists, selects and reuses it instead of adding a tab.
        for (final Iterator iter=views.iterator(); iter.hasNext(); ) {
            final CsView view = (CsView) iter.next();
            if (view instanceof TabularResultView) {
                final TabularResultView tView = (TabularResultView) view;
                if (tView.getDataset()==dataSet) {
                    selectBottomView(tView);
                    return tView;
                }
            }
        }
        // A new tab is titled with the localized "result for" text, a space, and the pipe name,
        // for example "<text> p1" for pipe "p1"; the resultView field is not changed here.
        final TabularResultView rView = new TabularResultView(this,Utility.getResourceBundle(),"resultView.result");
        final String tabTitle = Utility.getResourceString("complexResultView.resultFor") + " " + pipeName;
        rView.setDisplayName(tabTitle);
        rView.setDataset(dataSet);
        addBottomView(rView);
        selectBottomView(rView);
        return rView;
    }

    @Override
    public void getNextSet() {
        // Asks the running progress task for the next result set; nothing happens when no task
        // exists.
        if (progressTasks!=null)
            progressTasks.getNextSet();
    }

    @Override
    public void addRebindView() {
        //Table Nodes don't support rebinding
    }
    
    @Override
    public CsCacheView getCacheView() {
    	return csCacheView;
    }

    @Override
    public void doCloseCleanup() {
        // Unlocks the resource before the editor is disposed.
        final NSResource resource = getNode().getResource();
        resource.setLocked(false);
        dispose();
    }
    @Override
    public void adminAPISave(final CaSession session) {
        // A save during a running query shows an error dialog and then throws
        // AbortActionException, so none of the views below are saved.
        if (isExecuting) {
            JOptionPane.showMessageDialog(UserPreference.getCsModelerFrame(), Utility.getResourceString("executeEditorAction.isExecuting"), Utility.getResourceString("general.error"), JOptionPane.ERROR_MESSAGE);
            throw new AbortActionException(Utility.getResourceString("executeEditorAction.isExecuting"));
        }

        // Cardinality and discovery settings are saved only for tables outside the "system"
        // database node, while cache settings are always saved.
        if (!tableNode.getDbNodeName().equalsIgnoreCase("system") && (cardinalityTableView != null)) {
            cardinalityTableView.adminAPISave(session);
        }
        if (!tableNode.getDbNodeName().equalsIgnoreCase("system") && (discoveryTableView != null)) {
            discoveryTableView.adminAPISave(session);
        }
        if (csCacheView != null) {
            csCacheView.adminAPISave(session);
        }
        // The resource is unlocked before refresh, and the database tree is then repainted so any
        // icon changes on the node appear.
        tableNode.getResource().setLocked(false);	// unlock before refreshing the node's state
        tableNode.refresh();

        Utility.getDbTreesPanel().getDbTree().invalidate();
        Utility.getDbTreesPanel().getDbTree().repaint();

        // The modified flag is cleared later on the Swing event thread, after the events already
        // queued have been handled.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                modified = false;
            }
        });
    }

    @Override
    public void webAPISave() {
        // Only views that report changes are saved, and the cardinality and discovery views also
        // skip the "system" database node; the superclass save then runs last.
        if (!tableNode.getDbNodeName().equalsIgnoreCase("system") && cardinalityTableView.isModified())
        	cardinalityTableView.webAPISave();
        if (!tableNode.getDbNodeName().equalsIgnoreCase("system") && discoveryTableView.isModified())
        	discoveryTableView.webAPISave();
        if (csCacheView.isModified())
        	csCacheView.webAPISave();
        if (definitionView.isModified())
            definitionView.webAPISave();

        super.webAPISave();
    }

	@Override
	public void dispose() {
		super.dispose();
		// After this call tableNode is null, so the editor must not run actions that use the node.
		tableNode = null;
	}
	
    @Override
    protected void notifyViewDisposed(final CsView view) {
        // Drops the field that refers to the disposed view, matched by reference; views not listed
        // here keep their fields.
        if (view==definitionView)
            definitionView = null;
        else if (view==indexView)
            indexView = null;
        else if (view==foreignKeyView)
            foreignKeyView = null;
        else if (view==propertiesView)
            propertiesView = null;
        else if (view==resultView)
            resultView = null;
        else if (view==modelView)
            modelView = null;
    }
    /**
     * Does nothing when the index has no template; otherwise it fills the placeholders and runs
     * the query in a fresh result tab.
     */
    public void invokeDiscoveryQueryAction(final ColumnNode columnNode, int discoveryColumnIndex) {
        final String sqlTemplate = getDiscoverySQLTemplate(discoveryColumnIndex, columnNode.getColumn().getId());
        if (sqlTemplate != null) {
            final String tableName = new Path(tableNode.getResource().getPathname()).toSqlString();
            // Quote the column name so that names containing spaces work
            final String columnName = String.format("\"%s\"", columnNode.getColumn().getName());

            // String.replace changes every occurrence, so templates with <C> used several times,
            // such as index 9, get the column in all places.
            final String sqlString = sqlTemplate.replace("<T>", tableName);
            showDiscoveryContents(sqlString.replace("<C>", columnName));
        }
    }
    /**
     * Indexes 0 and 1 return finished queries with the column id filled in, indexes 5, 6, 9, 10
     * and 11 return templates that still hold <T> and <C> placeholders, and every other index
     * returns null.
     */
    private String getDiscoverySQLTemplate(int discoveryColumn, int columnId) {
        if (discoveryColumn == 0) {
            // The column id is inserted twice, so a relationship matches whether the column is on
            // its from side or its to side; rows are grouped and counted by relationship type.
            return String.format("select TR.relationship_type as \"Relationship Type\", count(TR.relationship_type) as \"Frequency\" from /services/databases/system/all_relationship_columns as TC, /services/databases/system/all_relationships as TR where (from_column_id = %d or to_column_id = %d) and TC.relationship_id = TR.relationship_id group by TR.relationship_type", columnId, columnId);
        }
        else if (discoveryColumn == 1) {
            // Lists each relationship row where this column id is the from column or the to
            // column, with data source, table and column names for both sides.
            return String.format("select from_datasource_name as \"From Data Source\", from_table_name as \"From Table\", from_column_name as \"From Column\", to_datasource_name as \"To Data Source\", to_table_name as \"To Table\", to_column_name as \"To Column\" from /services/databases/system/all_relationship_columns where from_column_id = %d or to_column_id = %d ", columnId, columnId);
        }
        else if (discoveryColumn == 5) {
            // Indexes 5 and 6 list rows where the column is null and where it is not null.
            return "select * from <T> where <C> is null";
        }
        else if (discoveryColumn == 6) {
            return "select * from <T> where <C> is not null";
        }
        else if (discoveryColumn == 9) {
            // Index 9 keeps values that occur exactly once, index 10 values that occur more than
            // once, and index 11 every value together with its count.
            return "select <C> from <T> group by <C> having count(<C>) = 1";
        }
        else if (discoveryColumn == 10) {
            return "select <C>, count(<C>) as \"Frequency\" from <T> group by <C> having count(<C>) > 1";
        }
        else if (discoveryColumn == 11) {
            return "select <C>, count(<C>) as \"Frequency\" from <T> group by <C> having count(<C>) >= 1";
        }
        else
            return null;
    }
    private void showDiscoveryContents(String sqlString) {
        try {
            // Same pattern as showContents: replace the result tab, then run the SQL without
            // profiling, and send any failure to the exception handler.
            resultView = (TabularResultView) clearResultView(ExecutableEditor.TYPE_TABULAR, true);
            showContents(sqlString, false);
        } catch (Exception ex) {
            Utility.handleException(ex);
        }
    }
    @Override
    public void showContents(String sql, boolean isProfilingEnabled) {
        // With a simulated identity the query runs here through a tabular progress task that
        // carries the identity and its groups; otherwise the superclass runs it.
        if (runAsIdentityView != null && runAsIdentityView.isSimulatedIdentity()) {
            if (!runAsIdentityView.isSimulatedIdentityReady()) {
                // When the simulated identity is not ready the call returns without running the
                // query or showing any message.
                return;
            }
            final List<String> resultList = new ArrayList<String>();
            resultView = (TabularResultView) clearResultView(ExecutableEditor.TYPE_TABULAR, true);
            // The parameter array passed here is always empty because nothing is ever added to
            // resultList.
            progressTasks = new TabularProgressTasks(this, Utility.getResourceString("gridPanel.execute"), tableNode, "ExecuteQuery", sql, resultList.toArray(new String[resultList.size()]), isProfilingEnabled, false, null, runAsIdentityView.getSimulatedIdentity(), runAsIdentityView.getGroups());
            // The executing flag is set before the task starts, so adminAPISave refuses to save
            // while this query is running.
            isExecuting = true;
            progressTasks.go();
        } else {
            super.showContents(sql, isProfilingEnabled);
        }
    }
}
