/*
 * Abstract editor view that shows both ends of a relationship. For the from and to ends it keeps a
 * path widget and a RelationshipDetailTableModel, and onRelationshipUpdate refills all four from
 * the current relationship. It also answers the executable editor, tabular result and more-button
 * callbacks, mostly by delegating to the model editor's node or to progressTasks, and leaves many
 * of them empty. The from and to widgets, resultView and progressTasks are not assigned in this
 * class. from and to must be non-null before onRelationshipUpdate runs, while progressTasks is
 * null-checked at each use.
 */
package com.telrator.ui.modeler.view.relationship.relationshipdetail;

import com.telrator.cdms.webapi.WColumn;
import com.telrator.cdms.webapi.WDataset;
import com.telrator.cdms.webapi.WRelationship;
import com.telrator.cdms.webapi.WResource;
import com.telrator.cdms.webapi.WTable;
import com.telrator.client.CaSession;
import com.telrator.data.RecordDataType;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.modeler.editor.model.ModelEditor;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.cscache.CsCacheView;
import com.telrator.ui.modeler.view.relationship.RelationshipModel;
import com.telrator.ui.modeler.view.relationship.RelationshipUtil;
import com.telrator.ui.modeler.view.result.ExecutableEditor;
import com.telrator.ui.modeler.view.result.ITabularResultViewEventListener;
import com.telrator.ui.modeler.view.result.ProgressTasks;
import com.telrator.ui.modeler.view.result.ResultView;
import com.telrator.ui.modeler.view.result.TabularProgressTasks;
import com.telrator.ui.modeler.view.result.TabularResultView;

import java.beans.PropertyChangeEvent;
import java.io.File;

public abstract class RelationshipDetailView extends CsView implements
        ExecutableEditor, ITabularResultViewEventListener, IMoreButtonActionListener {

    protected final String filler = "                   ";

    protected ModelEditor modelEditor;
    protected WRelationship wRelationship;

    /**
     * One model per end of the relationship; both start empty until onRelationshipUpdate feeds
     * them.
     */
    protected RelationshipDetailTableModel relationshipDetailTableModelFrom;
    protected RelationshipDetailTableModel relationshipDetailTableModelTo;

    protected RelationshipSourcePathWidget from;
    protected RelationshipSourcePathWidget to;

    protected TabularResultView resultView;
    protected boolean isExecuting;
    protected TabularProgressTasks progressTasks;

    
    public RelationshipDetailView(ModelEditor modelEditor, String bundleKey) {
        super(Utility.getResourceBundle(), bundleKey);
        this.modelEditor = modelEditor;

        relationshipDetailTableModelFrom = new RelationshipDetailTableModel();
        relationshipDetailTableModelTo = new RelationshipDetailTableModel();
    }

    
    /**
     * A null relationship clears both widgets and both models. Otherwise each side's table is
     * looked up by the namespace of its column record, so the from and to columns must be non-null
     * whenever a relationship is given.
     */
    public void onRelationshipUpdate(RelationshipModel relationshipModel, WRelationship wRelationship, String id) {
        this.wRelationship = wRelationship;
        if (this.wRelationship == null) {
            from.updatePath(null, null);
            to.updatePath(null, null);
            relationshipDetailTableModelFrom.onDataUpdate(null, null);
            relationshipDetailTableModelTo.onDataUpdate(null, null);
        } else {
            RecordDataType columnsFrom = wRelationship.getFromColumns();
            RecordDataType columnsTo   = wRelationship.getToColumns();

            WTable wTableFrom = relationshipModel.getResource(columnsFrom.getNamespace());
            WTable wTableTo =   relationshipModel.getResource(columnsTo.getNamespace());

            // Convert the relationship's column references into the table's own
            // WColumn objects, which are what the path widgets work with.
            WColumn[] wColumnsFrom = RelationshipUtil.buildWColumnsFromRecordDataType(wTableFrom, columnsFrom);
            WColumn[] wColumnsTo   = RelationshipUtil.buildWColumnsFromRecordDataType(wTableTo, columnsTo);

            from.updatePath(columnsFrom, wColumnsFrom);
            to.updatePath(columnsTo, wColumnsTo);
            relationshipDetailTableModelFrom.onDataUpdate(wTableFrom, columnsFrom);
            relationshipDetailTableModelTo.onDataUpdate(wTableTo, columnsTo);
        }
    }


    @Override
    public void edit(Object data, Object view) {
    }


    @Override
    public void onMoreButtonPress() {
        // Without a model editor, the press does nothing.
        if (modelEditor != null) {
            modelEditor.activateRelationshipColumnDetailView();
        }
    }


    @Override
    public void doUpdate(final PropertyChangeEvent event) {
    }


    public void save(CaSession session) {
    }


    @Override
    public void dispose() {
        super.dispose();
    }


    @Override
    public void execute(boolean testReturnTypes) {
        System.out.println("op");
    }


    /**
     * Unlike onMoreButtonPress, this method and getExecuteNode read modelEditor without a null
     * check, so both need a model editor.
     */
    @Override
    public boolean mayExecute() {
        return modelEditor.getModelNode().mayExecute();
    }


    @Override
    public ProgressTasks getProgressTasks() {
        return progressTasks;
    }


    @Override
    public void clickCancel() {
    }


    /**
     * Closing the data set is forwarded only when progress tasks exist.
     */
    @Override
    public void closeDataSet() {
        if (progressTasks != null) {
            progressTasks.closeDataSet();
        }
    }


    @Override
    public boolean isExecuting() {
        return isExecuting;
    }


    /**
     * Turning execution off re-enables the view through enableAfterExecution; turning it on only
     * sets the flag.
     */
    @Override
    public void setExecuting(boolean isExecuting) {
        this.isExecuting = isExecuting;
        if (!this.isExecuting) {
            enableAfterExecution();
        }
    }


    @Override
    public NamespaceNode getExecuteNode() {
        return modelEditor.getModelNode();
    }


    /**
     * Both result view getters return the same view.
     */
    @Override
    public ResultView getClearResultView() {
        return resultView;
    }


    @Override
    public ResultView getResultView() {
        return resultView;
    }


    /**
     * Same delegation as onTabularDataNextSet; with no progress tasks, the call is ignored.
     */
    public void getNextSet() {
        if (progressTasks != null) {
            progressTasks.getNextSet();
        }
    }


    /**
     * No dataset result view, active table or cache view is provided here; these three getters
     * return null.
     */
    @Override
    public ResultView getDatasetResultView(String sql, WDataset dataSet) {
        return null;
    }


    @Override
    public void addRebindView() {
    }


    @Override
    public WResource getActiveTable() {
        return null;
    }


    @Override
    public CsCacheView getCacheView() {
        return null;
    }


    @Override
    public void onTabularDataNextSet() {
        if (progressTasks != null) {
            progressTasks.getNextSet();
        }
        
    }


    /**
     * The view is disabled before the save starts, and within this class enableAfterExecution is
     * reached only through setExecuting(false). Without progress tasks, nothing is saved and the
     * view stays enabled.
     */
    @Override
    public void onTabularDataSave(File resultFile) {
        if (progressTasks != null) {
            disableForExecution();

            progressTasks.saveResult(resultFile);
        }

    }


    @Override
    public void onTableDisplay() {
    }
}
