/*
 * Callback told of each type newly chosen in a ValueTypeChooser.
 */
package com.telrator.ui.common.datatype.canonical;

import com.telrator.common.transform.expr.types.canonical.ValueType;

public interface ValueTypeChoiceListener {
  void typeChosen(ValueType chosenType);
}
