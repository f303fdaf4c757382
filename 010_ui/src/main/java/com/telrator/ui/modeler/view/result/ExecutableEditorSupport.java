/*
 * Collects input parameters for a procedure through a CsParamDialog and turns the entered values
 * into strings for execution, one per input element.
 */
package com.telrator.ui.modeler.view.result;

import com.telrator.data.RecordDataType;
import com.telrator.data.Value;
import com.telrator.data.internal.ArrayValue;
import com.telrator.ui.common.action.AbortActionException;
import com.telrator.ui.modeler.dialog.complexparam.CsParamDialog;
import com.telrator.ui.modeler.ns.NSProcedure;
import com.telrator.ui.modeler.utility.Utility;

public class ExecutableEditorSupport {

	/**
	 * Reused across calls while its parameter data matches the procedure's input type; otherwise
	 * it is rebuilt.
	 */
	CsParamDialog paramDialog;

	public String[] getParameters(NSProcedure procedure) {
		RecordDataType inputType = procedure.getSignature().getInputType();
		String[] params = null;
		if (paramDialog == null || !CsParamDialog.isParametersSame(paramDialog.getParameterData(), inputType)) {
			paramDialog = new CsParamDialog(inputType,
					Utility.getResourceString("modeler.action.execute.getInput") + " " + procedure.getName());
		}
		// The dialog is shown only when the procedure has inputs, and cancelling it throws
		// AbortActionException; with no inputs the values are only validated.
		if (inputType.getNumElements() > 0) {
			Utility.centerOverApplication(paramDialog);
			paramDialog.setVisible(true);
			if (!paramDialog.isOk()) {
				throw new AbortActionException();
			}
		} else {
			paramDialog.validateParams();
		}
		Value[] values = paramDialog.getInputValues();
		params = new String[values.length];
		for (int i = 0; i < values.length; i++) {
            // Array values lose the first and last character of their text and are wrapped in
            // VECTOR[...], while null values become Java null rather than a string.
            if (values[i] instanceof ArrayValue) {
                String strVal = values[i].toString();
                params[i] = "VECTOR[" + strVal.substring(1,strVal.length()-1) + "]";
            } else if (values[i].isNull()) {
                params[i] = null;
            } else {
                params[i] = values[i].toString();
            }
		}
		return params;
	}
}
