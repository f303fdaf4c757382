package com.telrator.ui.modeler.dialog.complexparam;

import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.modeler.utility.Utility;

import org.jetbrains.annotations.NotNull;

/**
 * Toolbar action that writes the parameters of the given XML parameter dialog to a file.
 */
public class ExportXmlParameterAction extends CsAction {

    public static final String KEY = "modeler.xmlparameditor.export";
    private ParameterXMLEditorDialog dlg;
    /**
     * Constructs a new <code>ExportXmlParameterAction</code> action.
     */
      public ExportXmlParameterAction(ParameterXMLEditorDialog dlg, SelectionManager context) {
        super(Utility.getResourceBundle(),KEY , context);
        this.dlg = dlg;
    }
     @Override
     public String getDisplayName() {
     	return Utility.getResourceString(KEY);
     }
     
    /**
     * Writes the dialog's parameters to a file.
     *
     * @param state the input state for this action
     */
    @Override
    public void doit(@NotNull CsActionState state) {
    	dlg.writeToFile();
    }

    /** Determines when this action should be enabled. */
    @Override
    protected boolean shouldBeEnabled() {
       // Always enabled, since the dialog can export whatever it holds.
       return true;
    }


}
