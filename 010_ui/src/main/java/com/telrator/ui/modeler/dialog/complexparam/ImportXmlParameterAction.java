package com.telrator.ui.modeler.dialog.complexparam;

import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.modeler.utility.Utility;

import org.jetbrains.annotations.NotNull;

/**
 * Toolbar action that reads parameters from a file into the given XML parameter dialog.
 */
public class ImportXmlParameterAction extends CsAction {

    public static final String KEY = "modeler.xmlparameditor.import";
    private ParameterXMLEditorDialog dlg;
    /**
     * Constructs a new <code>ImportXmlParameterAction</code> action.
     */
      public ImportXmlParameterAction(ParameterXMLEditorDialog dlg, SelectionManager context) {
        super(Utility.getResourceBundle(),KEY , context);
        this.dlg = dlg;
    }

     @Override
     public String getDisplayName() {
     	return Utility.getResourceString(KEY);
     }
     
    /**
     * Reads the dialog's parameters from a file.
     *
     * @param state the input state for this action
     */
    @Override
    public void doit(@NotNull CsActionState state) {
    	dlg.readFromFile();
    }

    /** Determines when this action should be enabled. */
    @Override
    protected boolean shouldBeEnabled() {
       // Always enabled, since the import is always offered.
       return true;
    }


}
