package com.telrator.ui.modeler.view.definition.type;

import com.telrator.data.DataType;

/**
 * A listener for the type chosen operation.
 */
public interface ChooseTypeListener {
    /**
     * A type has been chosen.
     * @param type - the chosen datatype
     */
    public void typeChosen(DataType type);
}
