/*
 * Contract for editors that run something and show its results: execution control, cancelling and
 * closing the cursor, the executing flag, and access to result views, the active table and the
 * cache view.
 */
package com.telrator.ui.modeler.view.result;

import com.telrator.cdms.webapi.WDataset;
import com.telrator.cdms.webapi.WResource;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.view.cscache.CsCacheView;

public interface ExecutableEditor {
	static final int TYPE_COMPLEX = 3001;
	static final int TYPE_TABULAR = 3002;
	static final int TYPE_TEXT = 3003;

    void execute(boolean testReturnTypes);

    boolean mayExecute();

	ProgressTasks getProgressTasks();

	void clickCancel();

	void closeDataSet();

	boolean isExecuting();

	void setExecuting(boolean flag);

    NamespaceNode getExecuteNode();

    public ResultView getClearResultView();
    public ResultView getResultView();

	/**
	 * DataSetProgressTasks asks this for the view of a named cursor, and uses an empty name when
	 * ending to reach the tabular view.
	 */
	ResultView getDatasetResultView(String setName, WDataset dataSet);

	void addRebindView();

	void enableAfterExecution();

	WResource getActiveTable();

	CsCacheView getCacheView();
}
