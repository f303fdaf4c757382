package com.telrator.ui.modeler.view.result;

import com.telrator.ui.modeler.tree.DbTreeNode;

import java.io.File;

/**
 * Interface for tasks dealing with query execution.
 */
public interface ExecuteQueryTask {

    /**
     * Attempts to open the dataset until it is available and
     * ready for use as a JDBC result set.
     */
    public void goWork();

    /**
     * Opens the result showing the contents of the result/data set.
     */
    public void goShow();
    
    /**
     * params may be null when the query takes no parameters.
     */
    public void executeQuery(String query, String[] params) throws Throwable;

    /**
     * Cancels the execute query task.
     */
    public void cancelExecuteQuery();

    /**
     * Releases the data set; also called when a save is cancelled.
     */
    public void cleanDataSet();

    public boolean isDataSetReady();
    public boolean isFileSaved();

    public void displayQueryResult( DbTreeNode node);

    public void saveResult (File file);

    /**
     * False keeps the progress dialog open across a save that follows an execution.
     */
    public void setCloseProgressBar(boolean closeProgressBar);

    /**
     * Decides whether a cancel reports the resulting exception to the user.
     */
    public void setHandleException(boolean handleException);


}
