package com.telrator.ui.modeler.view.result;

import java.io.File;

/**
 * Listens for events from the TabularResultView and
 * allow taking additional actions around those events.
 */
public interface ITabularResultViewEventListener {

    /**
     * Called when a result table is displayed.
     */
    public void onTableDisplay();

    public void onTabularDataNextSet();

    /**
     * fData is the file the tabular data was saved to.
     */
    public void onTabularDataSave(File fData);
}
