package com.telrator.ui.common.draganddrop;

import java.awt.datatransfer.DataFlavor;

/**
 * Each DragSource should implement this interface.
 */
public interface IDragSource {

    /**
     * @return the DataFlavor that describes the object being dragged.
     */
    public DataFlavor getDataFlavor();

    /**
     * @return the object that is being dragged.
     */
    public Object getTransferData();

}
