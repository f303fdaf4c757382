package com.telrator.ui.manager.value.filter;

import com.telrator.data.Value;

/** The AnyColumnFilterRule is a FilterRule that tries to test
 *  every column in a row with the specified conditions.
 *  If any of the columns passes, then the row does.
 */
public class AnyColumnFilterRule extends StringFilterRule {

   public AnyColumnFilterRule() {
      super(new Integer(ANY_COLUMN));
   }

   /**
    * One passing cell is enough; an empty row has none, so it is hidden.
    */
   public boolean shouldShowRow(Value[] row) {
      for (int i = 0; i < row.length; i++) {
         if (operator.evaluate(row[i], condition)) {
            return true;
         }
      }
      return false;
   }
}
