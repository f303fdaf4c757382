/*
 * Defines what a result display must support: clearing, showing a no-data state, controlling a
 * cancel button, and receiving table rows with their column names.
 */
package com.telrator.ui.modeler.view.result;

import java.util.Vector;

import javax.swing.Icon;

public interface ResultView {

    void clearResult();

    void noData();

    void setCancelButtonVisible(boolean bVisible);

    void setCancelButtonIcon(Icon icon);

    public void cancelButtonDoClick();

    void displayTable(Vector rowData, Vector columnNames, boolean addData, int modelIndex, int start, int datasetId);

    void enableNextButton(boolean enableNext);
}
