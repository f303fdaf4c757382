package com.telrator.ui.manager.value.filter;

import com.telrator.data.Value;

/** The AllColumnsFilterRule is a FilterRule that tests
 *  all columns for the specified condition.
 *  It acts as a shorthand for having a FilterRule
 *  for every column in the table for the same condition.
 */
public class AllColumnsFilterRule extends StringFilterRule {

   public AllColumnsFilterRule() {
      super(new Integer(ALL_COLUMNS));
   }

   /**
    * Every cell must pass; an empty row has no failing cell, so it is shown.
    */
   public boolean shouldShowRow(Value[] row) {
      for (int i = 0; i < row.length; i++) {
         if (! operator.evaluate(row[i], condition)) {
            return false;
         }
      }
      return true;
   }
}
