/*
 * Maps cell integers to tristate states, with 0 as not selected, any positive value as selected
 * and any negative value as don't care. The reverse mapping gives 0, 1 or -1, so a cell that held
 * 5 comes back as 1.
 */
package com.telrator.ui.common.component.tristatecheck;

import com.telrator.ui.modeler.tree.TristateCheckBox;

public class TristateCellUtil {

	public static TristateCheckBox.State int2TristateCheckBox(int value) {
		if (value == 0) {
			return TristateCheckBox.NOT_SELECTED;
		}
		else
			if (value > 0) {
				return TristateCheckBox.SELECTED;
			}
		return TristateCheckBox.DONT_CARE;
	}

	public static int tristateCheckBox2Int( TristateCheckBox tristateCheckBox ) {
		if (tristateCheckBox.getState() == TristateCheckBox.NOT_SELECTED)
			return 0;
		else
			if (tristateCheckBox.getState() == TristateCheckBox.SELECTED)
				return 1;
		// Any state that is neither of the two compared above, don't care included, becomes -1.
		return -1;
	}

}
