/*
 * Provides the editor for an SQL table resource, in one of two forms: a query model with a grid,
 * or, when the resource's CubePath attribute is non-empty, a cube select and where pair that
 * generates SQL text. doEdit opens the stored model or SQL, sets bSqlOnly, and builds the top tabs
 * through initSQLEditor or initCubeEditor; setModel later rebuilds those tabs around a new model.
 * Execution flows through doExecute, which prompts for bind values, disables the views, starts a
 * TabularProgressTasks and reports it to the shared status bar; enableAfterExecution re-enables
 * the views on the Swing event thread. The two save paths, adminAPISave and doSave, push each
 * sub-view's changes before refreshing the node and the tree, while dispose and notifyViewDisposed
 * set the view fields back to null.
 */
package com.telrator.ui.modeler.editor.sqltable;

import com.telrator.cdms.services.parser.BinaryWhereNode;
import com.telrator.cdms.services.parser.Column;
import com.telrator.cdms.services.parser.InPredicate;
import com.telrator.cdms.services.parser.LeafWhereNode;
import com.telrator.cdms.services.parser.Literal;
import com.telrator.cdms.services.parser.Select;
import com.telrator.cdms.services.parser.Table;
import com.telrator.cdms.services.parser.WhereNode;
import com.telrator.cdms.webapi.WCacheInfo;
import com.telrator.cdms.webapi.WColumn;
import com.telrator.cdms.webapi.WDataset;
import com.telrator.cdms.webapi.WTable;
import com.telrator.client.CaSession;
import com.telrator.client.data.admin.resource.CaCachedStatisticsConfig;
import com.telrator.client.data.admin.resource.CaResource;
import com.telrator.client.data.admin.resource.CaResourceType;
import com.telrator.client.data.admin.user.CaUserRight;
import com.telrator.common.logging.Logger;
import com.telrator.common.model.MessageEvent;
import com.telrator.common.model.MessageListener;
import com.telrator.common.model.Model;
import com.telrator.common.model.Rebinder;
import com.telrator.common.model.SelectModel;
import com.telrator.common.repository.Path;
import com.telrator.data.DataType;
import com.telrator.data.types.JdbcDataTypes;
import com.telrator.ui.common.action.AbortActionException;
import com.telrator.ui.common.action.ActionManager;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.common.editor.Editor;
import com.telrator.ui.common.editor.SaveAsAbleEditor;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.modeler.editor.ModelEditor;
import com.telrator.ui.modeler.editor.cube.CubeInfoApi;
import com.telrator.ui.modeler.editor.sqltable.querymodel.GridResolverImpl;
import com.telrator.ui.modeler.editor.sqltable.querymodel.ModelUtility;
import com.telrator.ui.modeler.jeditsyntax.JEditTextArea;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.ns.NSTable;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.tree.SquareSelectionDialog;
import com.telrator.ui.modeler.utility.ProgressTaskStatusBar;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.RunAsIdentity.RunAsIdentityView;
import com.telrator.ui.modeler.view.cardinality.CardinalableEditor;
import com.telrator.ui.modeler.view.cardinality.CardinalityViewView;
import com.telrator.ui.modeler.view.cscache.CacheableEditor;
import com.telrator.ui.modeler.view.cscache.CsCacheView;
import com.telrator.ui.modeler.view.cubeselect.CubeSelectView;
import com.telrator.ui.modeler.view.cubewhere.CubeWhereView;
import com.telrator.ui.modeler.view.datalineage.DataLineageViewContainer;
import com.telrator.ui.modeler.view.definition.DefinitionView;
import com.telrator.ui.modeler.view.foreignkey.ForeignKeyView;
import com.telrator.ui.modeler.view.grid.GridView;
import com.telrator.ui.modeler.view.index.IndexView;
import com.telrator.ui.modeler.view.model.ModelView;
import com.telrator.ui.modeler.view.planvisualization.PlanVisualizationView;
import com.telrator.ui.modeler.view.properties.PropertiesView;
import com.telrator.ui.modeler.view.rebind.RebindView;
import com.telrator.ui.modeler.view.result.ExecutableEditor;
import com.telrator.ui.modeler.view.result.IPlanExecutionProfiler;
import com.telrator.ui.modeler.view.result.ProgressTasks;
import com.telrator.ui.modeler.view.result.ResultView;
import com.telrator.ui.modeler.view.result.TabularProgressTasks;
import com.telrator.ui.modeler.view.result.TabularResultView;
import com.telrator.ui.modeler.view.sqltext.PreExecuteDialog;
import com.telrator.ui.modeler.view.sqltext.SqlTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import javax.swing.DefaultListModel;
import javax.swing.JCheckBox;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Implements Observer so that the shared progress status bar can report task status to update,
 * which the constructor registers for and dispose unregisters.
 */
public class SqlTableEditor extends ModelEditor 
implements MessageListener, ExecutableEditor, SaveAsAbleEditor, DataLineageViewContainer, CacheableEditor, CardinalableEditor, IPlanExecutionProfiler,Observer
{   
    /**
     * Used only to log a failure while collecting bind names in doExecute.
     */
    private  static final Logger logger = Logger.getLogger(SqlTableEditor.class);

    /**
     * Set in doEdit from the editor's node and cleared in dispose; nearly every method
     * dereferences it, so they must run between those two calls.
     */
    protected SqlTableNode sqlTableNode;
    /**
     * Null for an SQL-only table and after queryOnlyConfig; getQueryText and doExecute read it
     * only when the text view has nothing or the table is not SQL-only.
     */
    protected Model theModel = null;

    /**
     * Tab views, created by initSQLEditor, initCubeEditor or setModel and set to null by
     * notifyViewDisposed or dispose, so most uses check for null first.
     */
    protected DefinitionView definitionView;
    protected PropertiesView propertiesView;
    protected CardinalityViewView cardinalityView;
    protected SqlTextView sqlTextView;
    protected IndexView indexView;
    protected ForeignKeyView foreignKeyView;
    protected PlanVisualizationView planVisualizationView;
    protected CsCacheView csCacheView;
    protected RebindView rebindView;
    protected RunAsIdentityView runAsIdentityView;

    /**
     * Replaced on every run by clearResultView, which disposes the previous instance first.
     */
    protected TabularResultView resultView;

    /**
     * Read only by setSQLModel and setCubeModel to choose the tab to select after a rebuild.
     */
    protected int selIndex = 0;
    /**
     * Within this class it is never reassigned, so with the value 3 a model rebuild always selects
     * the first tab and selIndex is not consulted.
     */
    protected int topCount = 3;

    /**
     * Computed in doEdit from the user's rights; when false, initSQLEditor never builds the run-as
     * identity tab and runAsIdentityView stays null.
     */
    protected boolean showRunAs = false;
    
    // cube selector fields
    protected CubeSelectView cubeSelectView;
    /**
     * Lists the dimension, hierarchy and member rows of the cube filter; read by checkSQLWarning
     * and updateCubeSQL.
     */
    protected CubeWhereView cubeWhereView;
    protected CaResource caTable;
    /**
     * Empty by default; doEdit fills it from the resource's CubePath attribute, and isCubeView
     * treats both null and empty as a plain SQL table.
     */
    protected String cubePath = "";
    /**
     * Built in initCubeEditor from cubePath and used as the table reference of every column and
     * condition that updateCubeSQL generates.
     */
    protected Table cubeTable;

    /**
     * Its stateChanged body is empty; setSQLModel, setCubeModel and failedModel detach it while
     * they rebuild or switch tabs and attach it again afterwards.
     */
    protected TopAreaChangeListener topAreaChangeListener = new TopAreaChangeListener();
    /**
     * Shared status bar; doExecute opens an entry in it, and cancel and completion report
     * CANCELLED or COMPLETED to the same bar.
     */
    private ProgressTaskStatusBar progressTaskStatusBar = Utility.getStatusBar().getProgressTaskStatusBar();

    /**
     * Registers for status bar updates at construction; the matching removal is in dispose, so a
     * disposed editor stops receiving cancel notices.
     */
    public SqlTableEditor() {
    	progressTaskStatusBar.addObservers(this);
    }

    /**
     * Returns true only for a non-empty path: null gives false, "" gives false, any other string
     * gives true.
     */
    private boolean isCubeView()
    {
        if( cubePath != null )
        {
            return cubePath.length() > 0;
        }
        return false;
    }

    public String getCubePath()
    {
        return this.cubePath;
    }

    /**
     * Order matters: the node, rights and cube path are read first because the model handling and
     * the choice of initCubeEditor or initSQLEditor depend on them, and the tab listener is
     * attached only after the tabs exist.
     */
    @Override
    public void doEdit(Object view)
    {
        // save off the selected node
        sqlTableNode = (SqlTableNode)getNode();
        // Decides whether initSQLEditor builds the run-as identity tab.
        showRunAs = Utility.hasRight(CaUserRight.ACCESS_TOOLS, CaUserRight.READ_ALL_CONFIG, CaUserRight.MODIFY_ALL_CONFIG, CaUserRight.READ_ALL_RESOURCES, CaUserRight.MODIFY_ALL_RESOURCES, CaUserRight.READ_ALL_USERS);
       
        // Check if this table is a cube entry.
        // If the cubePath resource is configured then we treat this table
        // special.
        this.cubePath = Utility.getResourceAttribute(sqlTableNode.getResource().getPathname(), CaResourceType.TABLE, "CubePath");

        // open the model
        Object obj = ModelUtility.openModel(sqlTableNode);
        // openModel can hand back a Model, the stored SQL text as a String, or neither; each case
        // is handled separately below.
        if (obj instanceof Model) {
            this.theModel = (Model)obj; 
        } else if (obj instanceof String) {
            String text = (String)obj;
            if( !isCubeView() ) {
                // With bSqlOnly set, initSQLEditor skips the model and grid tabs and the stored
                // text becomes the table's source.
                bSqlOnly = true;
                sqlTableNode.getSqlTable().setSourceText( text );
            } else {
                // cube views start without the bare "select * from" text
                if( text.equalsIgnoreCase("select * from") ) {
                    sqlTableNode.getSqlTable().setSourceText( "" );
                }
            }
        } else if (this.theModel == null) {
            // The fallback applies only when openModel returned neither a Model nor a String and
            // no model is held yet.
            this.theModel = new SelectModel(new GridResolverImpl());
            this.theModel.addMessageListener(this);
        }
        // Runs for a model from either branch, giving it a fresh grid resolver and this editor as
        // its message listener.
        if (theModel != null) {
            theModel.reload(new GridResolverImpl());
            theModel.addMessageListener(this);
        }
        

        // Copies the table object's non-design attributes onto the resource when the resource has
        // fewer; e.g. 0 entries on the resource and 2 on the table copies those 2, and if both are
        // still 0 the resource is fetched again.
        if(sqlTableNode.getResource().getWResource().getNonDesignAttributes().size() < ((WTable)sqlTableNode.getObject()).getNonDesignAttributes().size()) {
            sqlTableNode.getResource().getWResource().setNonDesignAttributes(((WTable)sqlTableNode.getObject()).getNonDesignAttributes());
        }
        if(sqlTableNode.getResource().getWResource().getNonDesignAttributes().size() == 0) {
            sqlTableNode.getResource().reget();
        }
        // The cube path chosen above decides which tab set is built; both share the properties and
        // SQL text tabs.
        if( isCubeView() )
        {
            initCubeEditor( view );
        }
        else
        {
            initSQLEditor( view );
        }
        
        getTopArea().addChangeListener(topAreaChangeListener);
        SelectionManager.masterSelectionManager.setSelection( null, new Object() );
        // doUpdateTabs has an empty body in this class.
        doUpdateTabs();
    }

    public void initSQLEditor( Object view )
    {
        // Builds tabs in this order: model and grid (unless SQL-only), SQL text, definition,
        // index, foreign key, cache, cardinality, run-as (when showRunAs), properties; each view
        // is edited before it is added.
        propertiesView = new PropertiesView();
        if (!bSqlOnly) {   
            modelView = new ModelView();
            gridView = new GridView();
            // Model property changes are forwarded to the grid, and below to the SQL text view, so
            // both follow edits made in the model view.
            modelView.addPropertyChangeListener(gridView);
            addTopView(modelView);
            addTopView(gridView);
            modelView.edit(sqlTableNode, this);
            gridView.edit(sqlTableNode, this);
        }
        sqlTextView = new SqlTextView();
        // modelView is created above only when bSqlOnly is false.
        if (modelView != null)
            modelView.addPropertyChangeListener(sqlTextView);
        definitionView = new DefinitionView();
        indexView = new IndexView();
        foreignKeyView = new ForeignKeyView();
        csCacheView = new CsCacheView();
        cardinalityView = new CardinalityViewView();
        // The cache view gets a reference to this editor in addition to the edit call below.
        csCacheView.setSqlTableEditor(this);
        if (showRunAs) {
            runAsIdentityView = new RunAsIdentityView();
        }
        sqlTextView.edit(sqlTableNode, this);
        propertiesView.edit(sqlTableNode, this);
        // Unlike the other views, the definition view receives the view argument passed to doEdit
        // rather than this editor.
        definitionView.edit(sqlTableNode, view);
        indexView.edit(sqlTableNode, this);
        foreignKeyView.edit(sqlTableNode, this);
        if (runAsIdentityView != null) {
            runAsIdentityView.edit(sqlTableNode, this);
        }
        csCacheView.edit(sqlTableNode, this);
        cardinalityView.edit(sqlTableNode, this);

        addTopView(sqlTextView);
        addTopView(definitionView);
        addTopView(indexView);
        addTopView(foreignKeyView);
        addTopView(csCacheView);
        addTopView(cardinalityView);
        if (runAsIdentityView != null) {
            addTopView(runAsIdentityView);
        }
        addTopView(propertiesView);

        // Re-applies the editor's current editable flag now that every tab has been added.
        setEditable(isEditable());

        // The rebind view goes to the bottom area when the user preference asks for it or the
        // resource is reported as misbound.
        if (UserPreference.getShowRebind() || sqlTableNode.getResource().isMisbound())
            addRebindView();
        
        // On each tab switch, the model editor's grid loses focus and all actions are re-evaluated
        // for the newly visible tab.
        getTopArea().addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
            	if (modelView != null && modelView.getModelEditor().getGridView() != null) {
            		modelView.getModelEditor().getGridView().loseFocus();
            	}
            	ActionManager.getActionManager().updateAllActions();
            }
        });
    }

    //////////////////////////////////////////////////////////////////
    // init the SQLTable as a OLAP Cube view
    //////////////////////////////////////////////////////////////////
    public void initCubeEditor( Object view )
    {
        // build the cube table reference from the cube path
        this.cubeTable = new Table(new Path(cubePath).toStringArray());

        propertiesView = new PropertiesView();
        // The CUBE_SQL_ONLY attribute is written by adminAPISave; a case-insensitive "true" hides
        // the cube select and where tabs, while null or any other value builds them.
        String result = Utility.getResourceAttribute(sqlTableNode.getResource().getPathname(), CaResourceType.TABLE, CubeInfoApi.CUBE_SQL_ONLY);

        if( result != null && result.equalsIgnoreCase( Boolean.TRUE.toString() ) )
        {
            bSqlOnly = true;
        }
        else
        {
            bSqlOnly = false;
            cubeSelectView = new CubeSelectView();
            cubeSelectView.edit(sqlTableNode, this);
            addTopView(cubeSelectView);

            cubeWhereView = new CubeWhereView();
            cubeWhereView.edit(sqlTableNode, this);
            addTopView(cubeWhereView);
        }

        // The SQL text tab is built in both cube modes, since updateCubeSQL writes the generated
        // query into it.
        sqlTextView = new SqlTextView();
        sqlTextView.edit(sqlTableNode, this);
        addTopView(sqlTextView);

        propertiesView.edit(sqlTableNode, this);
        addTopView(propertiesView);
        setEditable(isEditable());
    }

    /**
     * Only copies the current table's model onto the new node; it neither calls the superclass nor
     * replaces sqlTableNode, and data of any other type is ignored.
     */
    @Override
    public void setNode(Object data) {
        
        if (data instanceof SqlTableNode )
        {
            SqlTableNode newNode = (SqlTableNode)data;
            // carry the current model over to the new node
            newNode.getSqlTable().setModel(this.sqlTableNode.getSqlTable().getModel());
        }
    }
    
    public RunAsIdentityView getRunAsIdentityView() {
        return this.runAsIdentityView;
    }

    /**
     * Asks the user to confirm two possible cube filter problems, each behind its own preference,
     * and returns false only when a dialog is answered No; closing a dialog counts as going on. It
     * reads cubeWhereView and cubeSelectView, so it needs the non-SQL-only cube tabs.
     */
    public boolean checkSQLWarning() {
        // Column indexes of the where table, matching the 0, 1 and 2 positions of the row lists
        // read by getCompleteWhereNode.
        final int colDimension = 0;
        final int colHierarchy = 1;
        final int colMember = 2;
        
        // One checkbox serves both dialogs; ticking it turns off the warning that showed it.
        final JCheckBox dontShowAgainCheckBox = new JCheckBox(Utility.getResourceString("csModelerFrame.exitConfirmNeverShow"));
        if (UserPreference.getShowOLAPDimensionCheckWarning()){
            // First check: a where row whose dimension, compared case-insensitively, is not among
            // the selected dimensions; e.g. a filter on Geo with only Time selected.
            for (int row = 0; row < cubeWhereView.getCubeWhereEditPanel().getSortTableModel().getRowCount(); row++) {
                String dim = ((String)(cubeWhereView.getCubeWhereEditPanel().getSortTableModel().getValueAt(row, colDimension))); 
                boolean found = false;
                for (int ss = 0; ss < cubeSelectView.getCubeSelectEditPanel().getSelectedDimensionModel().getSize(); ss++) {
                    String dimSelected = ((String)(cubeSelectView.getCubeSelectEditPanel().getSelectedDimensionModel().getElementAt(ss)));
                    if (dim.equalsIgnoreCase(dimSelected)) {
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    StringBuffer mess = new StringBuffer();
                    mess.append(dim);
                    mess.append(".");
                    mess.append((cubeWhereView.getCubeWhereEditPanel().getSortTableModel().getValueAt(row, colMember)));
                    mess.append(" ");
                    mess.append(Utility.getResourceString("cubeView.dimensionWarning"));
                    
                    Object[] params = { mess, dontShowAgainCheckBox };
                    int reply = JOptionPane.showConfirmDialog(UserPreference.getCsModelerFrame(), params, Utility.getResourceString("general.warning"),
                        JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                    if (dontShowAgainCheckBox.isSelected()) UserPreference.setShowOLAPDimensionCheckWarning(false);
                    if (reply == JOptionPane.NO_OPTION) {
                        return false;
                    }
                    // At most one dialog for this check: after a Yes, the remaining rows are not
                    // examined.
                    break;
                }
            }
        }
        // Cleared so that the second dialog does not start ticked from the first.
        dontShowAgainCheckBox.setSelected(false);
        // Second check, only when the where table has a hierarchy column: the same dimension
        // filtered through two different hierarchies.
        if (UserPreference.getShowOLAPMemberCheckWarning() && cubeWhereView.getCubeWhereEditPanel().tableHasHier()) {
            for (int row = 0; row < cubeWhereView.getCubeWhereEditPanel().getSortTableModel().getRowCount(); row++) {
                String dim = ((String)(cubeWhereView.getCubeWhereEditPanel().getSortTableModel().getValueAt(row, colDimension))); 
                String hier = ((String)(cubeWhereView.getCubeWhereEditPanel().getSortTableModel().getValueAt(row, colHierarchy))); 
                boolean found = false;
                // Compares each row only with the rows after it, so rows (Time, Fiscal) and later
                // (Time, Calendar) are found once.
                for (int subRow = row + 1; subRow < cubeWhereView.getCubeWhereEditPanel().getSortTableModel().getRowCount(); subRow++) {
                    String subDim = ((String)(cubeWhereView.getCubeWhereEditPanel().getSortTableModel().getValueAt(subRow, colDimension)));
                    String subHier = ((String)(cubeWhereView.getCubeWhereEditPanel().getSortTableModel().getValueAt(subRow, colHierarchy)));
                    if (dim.equalsIgnoreCase(subDim) && !hier.equalsIgnoreCase(subHier)) {
                        found = true;
                        break;
                    }
                }
                if (found) {

                    Object[] params = { Utility.getResourceString("cubeView.memberWarning"), dontShowAgainCheckBox };
                    int reply = JOptionPane.showConfirmDialog(UserPreference.getCsModelerFrame(), params, Utility.getResourceString("general.warning"),
                        JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                    if (dontShowAgainCheckBox.isSelected()) UserPreference.setShowOLAPMemberCheckWarning(false);
                    if (reply == JOptionPane.NO_OPTION) {
                        return false;
                    } else {
                        break;
                    }
                }
            }
        }
        return true;
        
    }
    
    //////////////////////////////////////////////////////////////////
    // update the cube sql display
    //////////////////////////////////////////////////////////////////
    public void updateCubeSQL( boolean hasHier )
    {
        // Rebuilds the whole query from the cube tabs each call: selected dimensions with their
        // technical names removed, then selected measures, against cubeTable, and writes the
        // formatted SQL into the text tab.
        Select select = new Select();
        select.addTableRef( cubeTable );

        for( int ss = 0; ss < cubeSelectView.getCubeSelectEditPanel().getSelectedDimensionModel().getSize(); ss++ ) {
            select.addSelectable( new Column( CubeInfoApi.removeTechnicalName( (String)(cubeSelectView.getCubeSelectEditPanel().getSelectedDimensionModel().getElementAt( ss ))), "", cubeTable ) );
        }

        for( int ss = 0; ss < cubeSelectView.getCubeSelectEditPanel().getSelectedMeasureModel().getSize(); ss++ ) {
            String measure = (String)(cubeSelectView.getCubeSelectEditPanel().getSelectedMeasureModel().getElementAt( ss ));
            // A measure containing the SELECT_CUBE_MEASURE_UNFORMATTED marker has that marker
            // replaced by " *" before it becomes a column.
            if (measure.indexOf(CubeInfoApi.SELECT_CUBE_MEASURE_UNFORMATTED) > -1) {
                measure = measure.replace(CubeInfoApi.SELECT_CUBE_MEASURE_UNFORMATTED, " *");
            }
            select.addSelectable( new Column( measure, "", cubeTable ) );
        }
        // With no dimension and no measure selected the query falls back to selecting "*".
        if (select.getSelectables().length == 0) {
            select.addSelectable(new Column("*"));
        }

        // A WHERE clause is set only when at least one member is selected; the Select is new each
        // call, so clearing all members drops the clause.
        if (cubeWhereView.getCubeWhereEditPanel().getMemberSelectedModel().getSize() > 0 )  {
            select.setWherenode( getCompleteWhereNode( cubeWhereView.getCubeWhereEditPanel().getMemberSelectedModel(), hasHier ) );
        }
        getSqlTextView().setText(select.getSql());
        getSqlTextView().formatText();
    }  // updateCubeSQL
    
    //////////////////////////////////////////////////////////////////
    // getCompleteWhereNode
    //////////////////////////////////////////////////////////////////
    private WhereNode getCompleteWhereNode( DefaultListModel listModel, boolean hasHier )
    {
        // Each list element is a row list of dimension, hierarchy and member. Distinct dimensions
        // are collected in first-seen order and, when hasHier is true, distinct dimension and
        // hierarchy pairs; these become equality, IN and hierarchy conditions joined by AND.
        // Returns null for a null or empty list.
        List<String> dimensions = new ArrayList<String>();
        List<List<String>> hierarchies = new ArrayList<List<String>>();
        List<WhereNode> dimwheres = new ArrayList<WhereNode>();
        WhereNode o = null;
        if( listModel != null ) {
            for( int i = 0; i < listModel.size(); i++ ) {
                @SuppressWarnings("unchecked")
                List<String> clauseList = (List<String>)(listModel.elementAt( i ));
                String dimen = clauseList.get( 0 );
                // Dimension names are matched case-sensitively here and at the grouping step,
                // while the hierarchy test below ignores case.
                if( !dimensions.contains(dimen) )
                    dimensions.add( dimen );
                if( hasHier) {
                    List<String> dimHier = new ArrayList<String>(2);
                    dimHier.add(dimen);
                    dimHier.add(clauseList.get(1));
                    
                    if( !hierarchies.contains( dimHier )) {
                        hierarchies.add( dimHier );
                    }
                }
            }
        }
        if( hasHier ) {
            for( int h = 0; h < hierarchies.size(); h++ ) {
                List<String> dimhier = hierarchies.get(h);
                String dimen = dimhier.get(0);
                String hier = dimhier.get(1);
                // A hierarchy named like its dimension adds no condition; otherwise "<dimension>
                // [Hierarchy]" = hierarchy is added, e.g. (Time, Fiscal) gives Time [Hierarchy] =
                // Fiscal and (Geo, Geo) gives nothing.
                if ( !dimen.equalsIgnoreCase( hier ) ) {
                    LeafWhereNode dh = new LeafWhereNode();
                    dh.setLeft( new Column(CubeInfoApi.removeTechnicalName(dimen) + " [Hierarchy]", "", cubeTable));
                    dh.setRight( new Literal( JdbcDataTypes.CHAR, CubeInfoApi.removeTechnicalName(hier) ) );
                    dh.setOp( "=" );
                    dimwheres.add( dh );
                }
            }
        }
        for( int d = 0; d < dimensions.size(); d++ ) {
            String dimbuild = dimensions.get( d );
            List<List<String>> dimclauses = new ArrayList<List<String>>();
            if( listModel != null ) {
                for( int i = 0; i < listModel.size(); i++ ) {
                    @SuppressWarnings("unchecked")
                    List<String> clauseList = (List<String>)(listModel.elementAt( i ));
                    String dimen = clauseList.get(0);
                    if( dimbuild.equals( dimen ) ) {
                        dimclauses.add( clauseList );
                    }
                }
            }
            // One row for a dimension gives an equality test; several give one IN predicate on the
            // dimension column, e.g. (Time, Fiscal, 2020) and (Time, Fiscal, 2021) give Time IN
            // (2020, 2021).
            if( dimclauses.size() == 1 ) {
                dimwheres.add( getSingleClauseWhereNode( dimclauses.get(0) ) );
            } else if( dimclauses.size() > 1 ) {
                InPredicate pred = new InPredicate();
                for( int j = 0; j < dimclauses.size(); j++ ) {
                    List<String> clauseList = dimclauses.get(j);
                    if( j == 0 ) {
                        String dimen = clauseList.get(0);
                        // The column is taken from the first row; all rows in dimclauses share
                        // that dimension, so the rest only add members.
                        pred.setValue( new Column( CubeInfoApi.removeTechnicalName(dimen), "", cubeTable ) );
                    }
                    String member = clauseList.get(2);
                    pred.addValueList( new Literal( JdbcDataTypes.CHAR, member ) );
                }
                dimwheres.add( pred );
            }
        }
        if( dimwheres.size() > 0 ) {
            // A and B and C and D
            WhereNode o1 = null;
            // Folding from the last condition back produces a right-nested chain: for [H, T, G]
            // the result is H AND (T AND G).
            for( int f = dimwheres.size() - 1; f >= 0; f-- ) {
                if( o1 == null ) {

                    o = dimwheres.get( f );
                    o1 = o;
                } else {
                    BinaryWhereNode bwn = new BinaryWhereNode();
                    bwn.setLeft( dimwheres.get( f ) );
                    bwn.setRight( o1 );
                    bwn.setAnd();
                    o1 = bwn;
                    o = o1;
                }
            }
        }
        return o;
    }

    /**
     * Builds dimension = member from positions 0 and 2 of a row list; the member is used as a CHAR
     * literal without removing a technical name.
     */
    private  WhereNode getSingleClauseWhereNode( List<String> clauseList ) {
        String dimen = clauseList.get( 0 );
        String member = clauseList.get( 2 );
    
        LeafWhereNode dimNode = new LeafWhereNode();
        dimNode.setLeft( new Column( CubeInfoApi.removeTechnicalName(dimen), "", cubeTable ) );
        dimNode.setRight( new Literal( JdbcDataTypes.CHAR, member ) );
        dimNode.setOp( "=" );
        return( dimNode );
    }
    
    // ***********************************************
    // get the appropriate sql
    // ***********************************************
    public String getQueryText() {
        // Prefers the text tab; only when it is empty and the model has text does the model's SQL
        // come back, e.g. an empty text tab with a model yields the model's query.
        if (sqlTextView.getQueryText().length() == 0 && theModel != null && theModel.getQueryText() != null)
            return theModel.getQueryText();
        return sqlTextView.getQueryText();
    }

    /**
     * Sets the inherited editable flag directly and applies it to every view except the cache and
     * properties views, which keep their own state.
     */
    public void setModelViewsEditable(boolean editable)
    {
        this.editable = editable;
        for (Iterator iter = views.iterator(); iter.hasNext(); ) {
            Editor view = (Editor)iter.next();
            if (!(view instanceof CsCacheView || view instanceof PropertiesView)) {
                view.setEditable(editable);
            }
        }

        revalidate();
        repaint();
    }

    /**
     * Shifts focus on the grid, if present, so that its current values are taken.
     */
    public void takeValues() {
        if (gridView != null) gridView.shiftFocus();
    }
    
    public void doUpdateTabs()
    {
    }
    
    public boolean isCacheEnabled()
    {
        // False when there is no cache view or no configured cache; only then is the cache info's
        // enabled flag consulted.
        if (isCacheConfigured())
            return getCacheInfo().isEnabled();
        return false;
    }

    public boolean isCacheConfigured()
    {
        if (csCacheView != null)
            return csCacheView.isCacheConfigured();
        return false;
    }

    /**
     * Null when no cache view exists, as in cube mode or after dispose.
     */
    public WCacheInfo getCacheInfo()
    {
        if (csCacheView != null) {
            return csCacheView.getCacheInfo();
        }
        return null;
    }

    // model message listener
    public void messageChanged(MessageEvent event)
    {
        // Every message the model sends is shown as a modal error dialog over this editor.
        javax.swing.JOptionPane.showMessageDialog(this, event.getMessage(), 
            Utility.getResourceString("general.error"), javax.swing.JOptionPane.ERROR_MESSAGE);
    }

    public CsCacheView getCacheView() {
        return this.csCacheView;
    }

    public CardinalityViewView getStatsView() {
        return this.cardinalityView;
    }
    
    public Model getModel() { return theModel; }
    public SqlTableNode getSqlTableNode() { return sqlTableNode; }
    
    @Override
    public NamespaceNode getExecuteNode() { return sqlTableNode; }

    /**
     * Cancels the running task and reports CANCELLED to the status bar, then cancels the text view
     * and re-enables the views on the event thread.
     */
    public void cancelExecuteQuery() {
    	if (this.progressTasks != null) {
    		this.progressTasks.cancelProgress();
    		progressTaskStatusBar.progressTaskUpdate(sqlTextView.getQueryText(), ProgressTaskStatusBar.ProgressTaskCurrentStatus.CANCELLED);
    	}
        sqlTextView.cancelExecuteQuery();
        enableAfterExecution();
    }

    /**
     * A null model is stored on the table and the tabs are left as they are. Otherwise the model,
     * grid, definition and cache tabs are created anew, and the SQL text, index, foreign key,
     * cardinality and properties views from initSQLEditor are reused, so those must still exist.
     * The run-as and rebind views are not re-added.
     */
    public void setSQLModel(Model newModel) {
        theModel = newModel;
        sqlTableNode.getSqlTable().setModel(theModel);
        if (theModel == null)
            return;
        theModel.addMessageListener(this);
        bSqlOnly = false;

        // update the view
        this.getTopArea().removeChangeListener(topAreaChangeListener);
        this.getTopArea().removeAll();
        modelView = new ModelView();
        gridView = new GridView();
        definitionView = new DefinitionView();
        modelView.addPropertyChangeListener(gridView);
        // sqlTextView here is the instance built earlier, now listening to the new model view.
        modelView.addPropertyChangeListener(sqlTextView);
        csCacheView = new CsCacheView();

        modelView.edit(sqlTableNode, this);
        // The model view is made editable regardless of the editor's editable flag.
        modelView.setEditable(true);
        gridView.edit(sqlTableNode, this);
        indexView.edit(sqlTableNode, this);
        foreignKeyView.edit(sqlTableNode, this);
        csCacheView.edit(sqlTableNode, this);
        cardinalityView.edit(sqlTableNode, this);
        // The text tab is overwritten with the new model's SQL.
        sqlTextView.setText( theModel.getQueryText() );
        definitionView.edit(sqlTableNode, this);

        addTopView(modelView);
        addTopView(gridView);
        addTopView(sqlTextView);
        addTopView(definitionView);
        addTopView(indexView);
        addTopView(foreignKeyView);
        addTopView(csCacheView);
        addTopView(cardinalityView);
        addTopView(propertiesView);

        gridView.enableOperation();
        if (topCount == 3)
            this.getTopArea().setSelectedIndex(0);
        else
            this.getTopArea().setSelectedIndex(selIndex);
        this.getTopArea().addChangeListener(topAreaChangeListener);
    }
    
    /**
     * Routes by the cube path: cube tables keep their cube layout, all others get the full model
     * tab set.
     */
    public void setModel(Model newModel) {
        if( isCubeView() )
        {
            setCubeModel( newModel );
        }
        else
        {
            setSQLModel( newModel );
        }
    }

    /**
     * setModel calls this only when cubePath is non-empty, so from there both length checks below
     * are false and the top area ends up with just the SQL text and properties tabs; the cube
     * select and where tabs are not re-added.
     */
    public void setCubeModel(Model newModel) 
    {
        theModel = newModel;
        sqlTableNode.getSqlTable().setModel(theModel);
        if (theModel == null)
            return;
        theModel.addMessageListener(this);
        bSqlOnly = false;

        // update the view
        this.getTopArea().removeChangeListener(topAreaChangeListener);
        this.getTopArea().removeAll();

        sqlTextView.setText( theModel.getQueryText() );

        if( cubePath.length() == 0 )
        {
            modelView = new ModelView();
            gridView = new GridView();
            definitionView = new DefinitionView();
            modelView.addPropertyChangeListener(gridView);
            modelView.addPropertyChangeListener(sqlTextView);
            csCacheView = new CsCacheView();
            modelView.edit(sqlTableNode, this);
            gridView.edit(sqlTableNode, this);
            indexView.edit(sqlTableNode, this);
            foreignKeyView.edit(sqlTableNode, this);
            csCacheView.edit(sqlTableNode, this);
            cardinalityView.edit(sqlTableNode, this);
            definitionView.edit(sqlTableNode, this);
            addTopView(modelView);
            addTopView(gridView);
        }
        addTopView(sqlTextView);
        if( cubePath.length() == 0 )
        {
            addTopView(definitionView);
            addTopView(indexView);
            addTopView(foreignKeyView);
            addTopView(csCacheView);
            addTopView(cardinalityView);
            gridView.enableOperation();
        }
        addTopView(propertiesView);

        if (topCount == 3)
            this.getTopArea().setSelectedIndex(0);
        else
            this.getTopArea().setSelectedIndex(selIndex);
        this.getTopArea().addChangeListener(topAreaChangeListener);
    }

    /**
     * Switches to the SQL text tab with the tab listener detached during the switch.
     */
    public void failedModel() {
        this.getTopArea().removeChangeListener(topAreaChangeListener);
        this.getTopArea().setSelectedComponent(sqlTextView);
        this.getTopArea().addChangeListener(topAreaChangeListener);
    }
    
    /**
     * bSqlOnly and bEnable are fields of the superclass.
     */
    public boolean getSqlOnly() { return bSqlOnly; }
    public boolean getAllowOp() { return bEnable; }
    public void setAllowOp(boolean bVal) { bEnable = bVal; }
    
    public ModelView getModelView() { return this.modelView; }
    public ResultView getResultView() { return this.resultView; }
    public SqlTextView getSqlTextView() { return sqlTextView; }
    public CubeSelectView getCubeSelectView() { return cubeSelectView; }
    public CubeWhereView getCubeWhereView() { return cubeWhereView; }
    public GridView getGridView() { return gridView; }
    public PlanVisualizationView getPlanVisualizationView() { return planVisualizationView; }
    public RebindView getRebindView() { return rebindView; }
    
    /**
     * Reuses the current result view; a new one, brought to the front, is made only when none
     * exists.
     */
    public ResultView getClearResultView() { 
        if (this.resultView == null)
            return clearResultView(0, true);
        return this.resultView; 
    }

    /**
     * Tears down the previous result view (open dataset, contents, tab, then the view itself)
     * before building a fresh one. With surfaceIt false the new tab is not selected and shows the
     * execution id; doExecute passes false for profiling runs.
     */
    public ResultView clearResultView(int type, boolean surfaceIt) {
        if (this.resultView != null) {
            this.resultView.closeRemainingDataSet();
            this.resultView.clearResult();
            removeBottomView(this.resultView);
            // resultView is tested again because notifyViewDisposed sets it to null when this view
            // is reported disposed.
            if (this.resultView != null)
                this.resultView.dispose();
            this.resultView = null;
        }
        this.resultView = new TabularResultView(this);
        this.resultView.edit(sqlTableNode, this);
        // With a simulated identity in effect, the status text is prefixed to say so.
        if (runAsIdentityView != null && runAsIdentityView.isSimulatedIdentity()) {
            this.resultView.setStatusText(Utility.getResourceString("runAsIdentityView.identitySimulated") + " - ");
        }
        addBottomView(this.resultView);
        this.resultView.setCancelButtonVisible(true);
        this.resultView.setShowExecutionId(!surfaceIt);
        if (surfaceIt)
            selectBottomView(resultView);
        return this.resultView;
    }

    public JEditTextArea getEditTextArea() { return getSqlTextView().getTextArea(); }

    public void doStopEditing() { if (modelView != null) modelView.doStopEditing(); }

    /**
     * Looks for an existing tabular result view holding this exact dataset instance (compared by
     * identity) and brings it forward; otherwise opens a new tab titled with the result prefix and
     * the given name.
     */
    public ResultView getDatasetResultView(String name, WDataset dataSet) {
        List views = this.getViewsList();
        for (Iterator iter = views.iterator(); iter.hasNext(); ) {
            CsView view = (CsView)iter.next();
            if (view instanceof TabularResultView) {
                TabularResultView tView = (TabularResultView)view;
                if (tView.getDataset() == dataSet) {
                    selectBottomView(tView);
                    return tView;
                }
            }
        }
        TabularResultView rView = new TabularResultView(this, Utility.getResourceBundle(), "resultView.result");
        String tabTitle = Utility.getResourceString("complexResultView.resultFor") + " " + name;
        rView.setDisplayName(tabTitle);
        rView.setDataset(dataSet);
        addBottomView(rView);
        selectBottomView(rView);
        return rView;
    }

    public void addPlanVisualization() {
        // A view is built when none exists or the old one was disposed.
        if (planVisualizationView == null || planVisualizationView.isDisposed()) {
            planVisualizationView = new PlanVisualizationView(true);
            planVisualizationView.setEditable(isEditable());
            planVisualizationView.edit(sqlTableNode, this);
            addBottomView(planVisualizationView);
        }
        // Also re-adds a live view that is no longer among the bottom views; for a newly built one
        // the check finds it already added.
        if (!(getBottomViewsList().contains(planVisualizationView))) {
            addBottomView(planVisualizationView);
        }
        selectBottomView(planVisualizationView);
        planVisualizationView.displayPlan();
    }

    public void addRebindView() {
        // Unlike addPlanVisualization, an existing undisposed rebind view that was removed from
        // the bottom area is not re-added.
        if (rebindView == null || rebindView.isDisposed()) {
            rebindView = new RebindView();
            rebindView.setEditable(isEditable());
            rebindView.edit(sqlTableNode, this);
            addBottomView(rebindView);
        }
        selectBottomView(rebindView);
    }

    /**
     * The superclass is disposed first, then the observer is removed so that update can no longer
     * call clickCancel on the text view, which is set to null below. Views not listed here, such
     * as the model, grid and index views, are not disposed by this method itself.
     */
    public void dispose() {
        super.dispose();
        progressTaskStatusBar.removeObservers(this);
        sqlTableNode = null;
        theModel = null;
        if (sqlTextView != null) {
            sqlTextView.dispose();
            sqlTextView = null;
        }
        if (cubeSelectView != null) {
            cubeSelectView.dispose();
            cubeSelectView = null;
        }
        if (cubeWhereView != null) {
            cubeWhereView.dispose();
            cubeWhereView = null;
        }
        if (csCacheView != null) {
            csCacheView.dispose();
            csCacheView = null;
        }
        if (cardinalityView != null) {
            cardinalityView.dispose();
            cardinalityView = null;
        }
        if (propertiesView != null) {
            propertiesView.dispose();
            propertiesView = null;
        }
        if (foreignKeyView != null) {
            foreignKeyView.dispose();
            foreignKeyView = null;
        }
    }

    /**
     * Matches the disposed view by identity and clears only the first matching field; sqlTextView,
     * the cube views and runAsIdentityView are not handled here, so those fields keep their
     * reference.
     */
    protected void notifyViewDisposed(CsView view) {
        if (view == definitionView)
            definitionView = null;
        else if (view == gridView)
            gridView = null;
        else if (view == propertiesView)
            propertiesView = null;
        else if (view == planVisualizationView)
            planVisualizationView = null;
        else if (view == indexView)
            indexView = null;
        else if (view == foreignKeyView)
            foreignKeyView = null;
        else if (view == csCacheView)
            csCacheView = null;
        else if (view == resultView)
            resultView = null;
        else if (view == modelView)
            modelView = null;
        else if (view == cardinalityView)
            cardinalityView = null;
        else if (view == rebindView)
            rebindView = null;
    }

    public void close() { }

    /**
     * Delegates to the text view, which must still exist; update calls this when a cancel is
     * reported.
     */
    public void clickCancel() {
        this.sqlTextView.clickCancel();
    }

    /**
     * Ends editing mode on the text view when a save is abandoned.
     */
    public void abortSave() { this.sqlTextView.setEditing(false); }

    @SuppressWarnings("unchecked")
    public void doCloseCleanup() {
        // if no nonDesignAttributes, just do a super
        if(sqlTableNode.getResource().getWResource().getNonDesignAttributes().size() == 0) {
            super.doCloseCleanup();
        } else {
            // Unlocks the resource, writes the map read above back onto the same resource, and
            // disposes this editor without calling the superclass cleanup.
            HashMap<String, String> designAttr = sqlTableNode.getResource().getWResource().getNonDesignAttributes();
            
            // unlock
            NSResource resource = (getNode()).getResource();
            resource.setLocked(false);
            // put the non-design attributes back on the resource
            if(designAttr != null && designAttr.size() > 0) sqlTableNode.getResource().getWResource().setNonDesignAttributes(designAttr);

            this.dispose();
        }
    }
    
    /**
     * The cache settings are sent before the superclass save.
     */
    @Override
    public void webAPISave() {
        if (csCacheView != null) {
            csCacheView.webAPISave();
        }
        super.webAPISave();
    }

    /**
     * Refused while a query runs, with an error dialog and an AbortActionException. In cube mode a
     * declined warning aborts with no message, and the CUBE_SQL_ONLY attribute later read by
     * initCubeEditor is written as false or true; afterwards the resource is unlocked, the tree
     * redrawn and the modified and rebind flags cleared.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void adminAPISave(CaSession session) {
        if (isExecuting) {
            JOptionPane.showMessageDialog(UserPreference.getCsModelerFrame(),  
                Utility.getResourceString("executeEditorAction.isExecuting"), 
                Utility.getResourceString("general.error"), JOptionPane.ERROR_MESSAGE);
            throw new AbortActionException(Utility.getResourceString("executeEditorAction.isExecuting"));
        }
        // Views left disabled by an earlier run are re-enabled before saving.
        if (!bEnable) this.enableAfterExecution();
        if (foreignKeyView != null) {
            foreignKeyView.adminAPISave(session);
        }

        if( cubePath != null && cubePath.length() > 0 )
        {
            if( !bSqlOnly ) // but check for warnings
            {
                if( !checkSQLWarning() ) {
                    throw new AbortActionException();
                }
            }

            NSTable nt = (NSTable)sqlTableNode.getResource();
            // Cube tables have their explicit-design flag cleared in both save paths.
            nt.setExplicitDesign(false);
            if( !bSqlOnly ) 
            {
                if (cubeSelectView != null)    cubeSelectView.adminAPISave(session);
                if (cubeWhereView != null)     cubeWhereView.adminAPISave(session);
                Utility.updateSqlTableAttribute(nt.getWTable(), CubeInfoApi.CUBE_SQL_ONLY, Boolean.FALSE.toString(), session);
            }
            else 
            {
                Utility.updateSqlTableAttribute(nt.getWTable(), CubeInfoApi.CUBE_SQL_ONLY, Boolean.TRUE.toString(), session);
            }

        }
        if (csCacheView != null) {
            csCacheView.adminAPISave(session);
        }
        if( cardinalityView != null ) {
            cardinalityView.adminAPISave(session);
        }
        this.sqlTableNode.getResource().setLocked(false);
        this.sqlTableNode.refresh();
        Utility.getDbTreesPanel().getDbTree().treeDidChange();
        Utility.getDbTreesPanel().getDbTree().updateUI();
        bRebindChange = false;
        this.modified = false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void doSave() throws Exception
    {
        // Like adminAPISave it refuses to run during execution, but it saves only sub-views
        // reporting changes, skips the cube warning check, and calls the superclass save before
        // refreshing.
        if (isExecuting) {
            JOptionPane.showMessageDialog(UserPreference.getCsModelerFrame(), 
                    Utility.getResourceString("executeEditorAction.isExecuting"), 
                    Utility.getResourceString("general.error"), JOptionPane.ERROR_MESSAGE);
                throw new AbortActionException(Utility.getResourceString("executeEditorAction.isExecuting"));
            }
        if (!bEnable) this.enableAfterExecution();
        if(csCacheView != null && csCacheView.isCacheModifed()) {
            csCacheView.webAPISave();
        }
        if(cardinalityView != null && cardinalityView.isModified()) {
            cardinalityView.webAPISave();
        }
        if (foreignKeyView != null && foreignKeyView.isModified()) {
            foreignKeyView.webAPISave();
        }
        if( cubePath != null && cubePath.length() > 0 )
        {
            NSTable nt = (NSTable)sqlTableNode.getResource();
            nt.setExplicitDesign(false);
            if( !bSqlOnly ) 
            {
                if (cubeSelectView != null)    cubeSelectView.webAPISave();
                if (cubeWhereView != null)     cubeWhereView.webAPISave();
            }
        }
        super.doSave();
        this.sqlTableNode.refresh();
        Utility.getDbTreesPanel().getDbTree().treeDidChange();
        Utility.getDbTreesPanel().getDbTree().updateUI();
        bRebindChange = false;
    }
    
    public void disableStatistics() {
        // Expects the cardinality view to exist.
        cardinalityView.disableCardinality();
    }


    /**
     * Loads the rebound SQL into the text tab and the node, and marks the editor modified through
     * the rebind path.
     */
    public void refreshRebindSql(String sql) {
        this.sqlTextView.loadSqlText(sql);
        this.sqlTableNode.setSourceText(sql);
        rebindSetModified(true);
    }

    /**
     * Stores the model directly, without setSQLModel, so no listener is attached and the tabs are
     * not rebuilt; the table's source text becomes the model's query.
     */
    public void refreshRebindModel(Model mod, byte[] newBuf) {
        this.theModel = mod;
        rebindSetModified(true);
        this.sqlTableNode.getSqlTable().setSourceText( mod.getQueryText() );
    }

    /**
     * Runs each column's data type through Rebinder with the replaced and the newly chosen
     * resource paths; any non-null result counts as a change and refreshes the views. Any
     * exception is handled and yields false, and rebindView must be set.
     */
    public boolean rebindDefinitionSet(SquareSelectionDialog dlg) {
        try {
            boolean bChanged = false;
            WTable wTable = sqlTableNode.getSqlTable().getWTable();
            for (Iterator iter = wTable.getColumnIterator(); iter.hasNext(); ) {
                WColumn column = (WColumn)iter.next();
                DataType theType = column.localGetDataType();
                theType = Rebinder.rebindDefinitionSet(theType, rebindView.getBeingReplacedResource().getPathname(), dlg.getSelectedNode().getResource().getPathname());
                if (theType != null)
                    bChanged = true;
            }
            if (bChanged)
                updateViews();
            return bChanged;
        } catch (Exception e) {
            Utility.handleException(e);
        }
        return false;
    }

    /**
     * Sets the rebind flag even when marking unmodified; only the two save methods clear it.
     */
    public void rebindSetModified(boolean modified) {
        bRebindChange = true;
        super.setModified(modified);
    }
    
    /**
     * Calls the base setModified directly, bypassing this class's override and its rebind view
     * updates.
     */
    @SuppressWarnings("deprecation")
    public void superModified(boolean val) {
        super.setModified(val);
    }

    /**
     * The state is applied now and once more after pending events. The rebind actions are enabled
     * only while unmodified, e.g. setModified(true) disables them until a save.
     */
    @SuppressWarnings("deprecation")
    public void setModified(boolean modified) {
        superModified(modified);
        final boolean modi = modified;
        // apply the state again once pending UI events are processed
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                superModified(modi);
            }
        });

        if( rebindView != null ) 
        {
            rebindView.setActionsEnabling(!modified);
            rebindView.refresh();
        }
    }

    /**
     * Disables only the views that exist; the cache, properties and cardinality tabs are left as
     * they are.
     */
    public void disableForExecution() {
        if (modelView != null && modelView.getDesktopPane() != null)
            modelView.getDesktopPane().disableForExecution();
        if (sqlTextView != null)
            sqlTextView.disableForExecution();
        if (gridView != null)
            gridView.disableForExecution();
        if (resultView != null)
            resultView.disableForExecution();
        if( cubeSelectView != null )
            cubeSelectView.disableForExecution();
        if( cubeWhereView != null )
            cubeWhereView.disableForExecution();
    }

    public void enableAfterExecution() {
        // Deferred to the Swing event thread so that callers on a task thread still touch the
        // views only there.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                editorEnableAfterExecution();
            }
        });
    }

    /**
     * Cube views are re-enabled with setEnabled(true), the others through their own enable
     * methods.
     */
    private void editorEnableAfterExecution() {
        if (modelView != null && modelView.getDesktopPane() != null)
            modelView.getDesktopPane().enableAfterExecution();
        if (sqlTextView != null ) 
            sqlTextView.enableAfterExecution();
        if (gridView != null )
            gridView.enableAfterExecution();
        if (resultView != null )
            resultView.enableAfterExecution();
        if( cubeSelectView != null )
            cubeSelectView.setEnabled( true );
        if( cubeWhereView != null )
            cubeWhereView.setEnabled( true );
        // COMPLETED is reported every time this runs, including after a cancel and when a save
        // path re-enables views.
        progressTaskStatusBar.progressTaskUpdate(sqlTextView != null ? sqlTextView.getQueryText() : null, ProgressTaskStatusBar.ProgressTaskCurrentStatus.COMPLETED);
    }

    public boolean mayExecute() { return sqlTableNode.mayExecute(); }

    public boolean isExecuting() { return isExecuting; }
    /**
     * Clearing the flag also schedules the views to be re-enabled.
     */
    public void setExecuting(boolean value) { isExecuting = value; if (!isExecuting) enableAfterExecution(); }

    public void executeWithProfiling(boolean testReturnTypes, boolean isProfilingEnabled) {
        doExecute(testReturnTypes, isProfilingEnabled);
    }
    /**
     * Runs without profiling.
     */
    public void execute(boolean testReturnTypes) {
        doExecute(testReturnTypes, false);
    }

    protected void doExecute(boolean testReturnTypes, boolean isProfilingEnabled) {
        // warn if a 'possible' attribute dimension
        if( getCubePath() != null ) 
        {
            // The test is only on null, unlike isCubeView, which also requires a non-empty path.
            if( !bSqlOnly ) // but check for warnings
            {
                if( !checkSQLWarning() ) {
                    return;
                }
            }
        }
        //////////////////////////////////////////////
        // BINDS
        //////////////////////////////////////////////
        List<String> resultList = new ArrayList<String>();
        try{
            String[] bindNames = null;
            // Bind names come from the raw text tab for SQL-only tables or a non-null cube path,
            // and from the model otherwise.
            if( bSqlOnly || getCubePath() != null ) {
                bindNames = ModelUtility.getUniqueBindNames(sqlTextView.getQueryText());
            } else {
                bindNames = theModel.getUniqueBindNames();
            }
            // The bind dialog appears only when binds exist; cancelling it returns before any view
            // is disabled.
            if (bindNames != null && bindNames.length > 0) {
                PreExecuteDialog dlg = new PreExecuteDialog(UserPreference.getCsModelerFrame(), bindNames);
                Utility.centerOverApplication(dlg);
                dlg.setVisible(true);
                if (! dlg.isOk()) return;
                resultList = dlg.getResult();
            }
        } catch (Exception ex) {	
            logger.info("Get bind names problem");
            Utility.handleException(ex);
            return;
        }

        //////////////////////////////////////////////
        // EXECUTE
        //////////////////////////////////////////////
        disableForExecution();
        // Views are disabled before the previous dataset is closed, so every early return after
        // this point has to re-enable them.
        closeDataSet();
        if (runAsIdentityView != null && runAsIdentityView.isSimulatedIdentity()) { // Simulate identity
            // Before returning here, the views disabled by disableForExecution above are re-enabled.
            if (!runAsIdentityView.isSimulatedIdentityReady()) {
                enableAfterExecution();
                return;
            }
            // With a simulated identity, the query is always Select * from the table path rather
            // than the editor text, run with the chosen identity and groups.
            resultView = (TabularResultView)clearResultView(ExecutableEditor.TYPE_TABULAR, !isProfilingEnabled);
            String sqlString = "Select * from " + new Path(sqlTableNode.getResource().getPathname()).toSqlString();
            progressTasks = new TabularProgressTasks(this, Utility.getResourceString("gridPanel.execute"), sqlTableNode, "ExecuteQuery", sqlString,
                resultList.toArray(new String[resultList.size()]), isProfilingEnabled, false, new Path(sqlTableNode.getResource().getPathname()).toSqlString(), 
                runAsIdentityView.getSimulatedIdentity(), runAsIdentityView.getGroups());
            isExecuting = true;
            progressTasks.go();
        } else {
        	resultView = (TabularResultView)clearResultView(ExecutableEditor.TYPE_TABULAR, !isProfilingEnabled);
            // Edited text that is unsaved is run as typed; otherwise showContents selects
            // everything from the table's path.
            if( isModified() && sqlTextView.isModified() )  {
                progressTasks = new TabularProgressTasks(this, Utility.getResourceString("gridPanel.execute"), sqlTableNode, "ExecuteQuery", sqlTextView.getQueryText(),
                    resultList.toArray(new String[resultList.size()]), isProfilingEnabled, false, new Path(sqlTableNode.getResource().getPathname()).toSqlString(),
                    null,null);
                isExecuting = true;
                progressTasks.go();
            } else {
            	showContents(isProfilingEnabled);
            }
        }
        // A status bar entry is opened only if isExecuting is set by the time this line runs.
        if (isExecuting()) {
            progressTaskStatusBar.progressTaskStarted(sqlTableNode.getDisplayName(), sqlTextView.getQueryText());
            Utility.getStatusBar().setIndicatorVisible(progressTaskStatusBar.getStatusBarPanel(), true);
        }
    }


    /**
     * Turns the editor into text-only mode: the grid and model tabs are disabled and removed, the
     * model is dropped from the editor and the table, and the text tab is selected once pending
     * events have run.
     */
    public void queryOnlyConfig() { 
        if (gridView != null) {
            gridView.disableOperation();
            removeTopView(gridView);
        }
        if (modelView != null && modelView.getDesktopPane() != null) {
            modelView.getDesktopPane().disableOperation();
            removeTopView(modelView);
        }
        this.bSqlOnly = true;
        this.theModel = null;
        sqlTableNode.getSqlTable().setModel(null);
        SwingUtilities.invokeLater(new Runnable() {
            public void run() { selectTopView(sqlTextView); }
        });
    }

    /**
     * Removes the cube tabs and sets SQL-only, but unlike queryOnlyConfig it keeps the model.
     */
    public void queryOnlyCubeConfig() { 
        if( cubeSelectView != null ) {
            removeTopView(cubeSelectView);
        }
        if( cubeWhereView != null ) {
            removeTopView(cubeWhereView);
        }
        this.bSqlOnly = true;
        SwingUtilities.invokeLater(new Runnable() {
            public void run() { selectTopView(sqlTextView); }
        });
    }

    public void showContents() { showContents(false); }
    /**
     * Builds Select * from the table's SQL path; any failure is handled here and not passed on.
     */
    public void showContents(boolean isProfilingEnabled) {
        try {
            String sqlString = "Select * from " + new Path(sqlTableNode.getResource().getPathname()).toSqlString();
            showContents(sqlString, isProfilingEnabled);
        } catch (Exception ex) { 
            Utility.handleException(ex);
            return;
        }
    }
    
    public ProgressTasks getProgressTasks() {
        return this.progressTasks;
    }
    
    /**
     * True only when the view, its config and the config's configured value all exist; the value
     * itself is not tested.
     */
    public boolean isCardinalityConfigured() {
        if (this.cardinalityView != null && 
            this.cardinalityView.getCaStatsConfig() != null &&
            this.cardinalityView.getCaStatsConfig().getConfigured() != null) {
            return true;
        } else {
            return false;
        }
    }
    
    /**
     * Null when there is no cardinality view.
     */
    public CaCachedStatisticsConfig getCardinalityConfig() {
        if( this.cardinalityView == null )
            return null;
        return this.cardinalityView.getCaStatsConfig();
    }
    
    public void destroyStats() {
        if (this.cardinalityView != null) {
            this.cardinalityView.destroyStats();
        }
    }

    /**
     * Listener with an empty body, used as the single instance that tab rebuilds detach and
     * re-attach.
     */
    class TopAreaChangeListener implements ChangeListener {
        public void stateChanged(ChangeEvent e) {
        }
    }

	@Override
	public void update(Observable o, Object arg) {
		// Only CANCELLED status updates are handled, and only while this editor runs a query: its
		// own cancel reports CANCELLED to the status bar again once it has stopped. The cast assumes
		// the status bar always passes a ProgressTaskCurrentStatus.
		if (((ProgressTaskStatusBar.ProgressTaskCurrentStatus)arg).equals(ProgressTaskStatusBar.ProgressTaskCurrentStatus.CANCELLED) && isExecuting()) {
			this.clickCancel();
		}
	}
}
