/*
 * Shows a console status value as a label: the icon comes from the severity, the text is the
 * message, the tooltip is the full toString, and that same string is the CSV cell.
 */
package com.telrator.ui.manager.value;

import com.telrator.common.CSVFileUtil;
import com.telrator.data.Value;
import com.telrator.data.console.ConsoleDataType;
import com.telrator.data.console.ConsoleStatusValue;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.Utility;

import java.io.BufferedWriter;
import java.io.IOException;

import javax.swing.JLabel;

public class StatusValueBrowser extends JLabel implements ValueBrowser {

	ConsoleStatusValue status;
	//--------------------------------------------------------------------------
	
	public StatusValueBrowser() {
	}
	
	//--------------------------------------------------------------------------
	//	ValueBrowser implementation
	//--------------------------------------------------------------------------
	
	public void setValue(Value value) {
		// The converted value is kept because exportCsv reads it later.
		status= (ConsoleStatusValue) ConsoleDataType.retypeValueIfNeeded(value);

		// Severity 1 shows good, 2 warning, 3 failed, and any other number the unknown icon.
		switch (status.getSeverity()) {
		case 1:
			setIcon(IconUtil.getIcon("common/status/statusGood.png")); //$NON-NLS-1$
			break;

		case 2:
			setIcon(IconUtil.getIcon("common/status/statusWarning.png")); //$NON-NLS-1$
			break;

		case 3:
			setIcon(IconUtil.getIcon("common/status/statusFailed.png")); //$NON-NLS-1$
			break;
			
		default:
			setIcon(IconUtil.getIcon("common/status/statusUnknown.png")); //$NON-NLS-1$
			break;
		}
		
		String message= status.getMessage();
		// A null message is shown as empty text.
		if (message == null) message= ""; //$NON-NLS-1$
		setText(message);

		setToolTipText(status.toString());
	}

	public void exportCsv(BufferedWriter out) throws IOException {
		CSVFileUtil.emitCSVValue(out, status.toString(), Utility.getDatashipNormaliztionValue());
	}
}
