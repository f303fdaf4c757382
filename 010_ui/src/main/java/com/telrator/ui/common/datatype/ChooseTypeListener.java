/*
 * Callback interface that receives a chosen DataType through typeChosen.
 */
package com.telrator.ui.common.datatype;

import com.telrator.data.DataType;

public interface ChooseTypeListener {
	void typeChosen(DataType type);
}
