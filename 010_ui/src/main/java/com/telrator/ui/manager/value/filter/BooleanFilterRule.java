/*
 * Filters a column by its boolean value. Each operator reads the cell as a boolean, treating a
 * null cell as false, and tests it for true or false.
 */
package com.telrator.ui.manager.value.filter;

import com.telrator.data.Value;

public class BooleanFilterRule extends FilterRule {

   protected abstract static class BooleanOperator extends Operator {
      public BooleanOperator(String nameKey, boolean unary) {
         super(nameKey, unary);
      }
      public boolean evaluate(Value value, String condition) {
         boolean boolValue = (value == null) ? false : value.getBoolean();
         return evaluate(boolValue);
      }
      protected abstract boolean evaluate(boolean value);
      /**
       * Returns true for every boolean operator, whatever flag the constructor passed, so
       * FilterRule.mayHaveCondition is false and the condition string plays no part.
       */
      public boolean isUnary() { return true; } // override
   }

   protected static class BooleanIsTrueOperator extends BooleanOperator {
      public BooleanIsTrueOperator() {
         super("manager.filter.operator.boolean.isTrue", false);
      }
      protected boolean evaluate(boolean value) {
         return value;
      }
   }

   protected static class BooleanIsFalseOperator extends BooleanOperator {
      public BooleanIsFalseOperator() {
         super("manager.filter.operator.boolean.isFalse", false);
      }
      protected boolean evaluate(boolean value) {
         return !value;
      }
   }

   //
   // BooleanFilterRule
   //

   public static final Operator BOOLEAN_IS_TRUE_OPERATOR =
      new BooleanIsTrueOperator();
   public static final Operator BOOLEAN_IS_FALSE_OPERATOR =
      new BooleanIsFalseOperator();

   public BooleanFilterRule(Integer column) {
      super(column);
   }

   /**
    * The order of these calls sets each operator's index, which FilterRule.toPreference saves and
    * fromPreference looks up, so reordering changes how stored rules load back.
    */
   protected void initializeValidOperators() {
      addValidOperator(BOOLEAN_IS_TRUE_OPERATOR);
      addValidOperator(BOOLEAN_IS_FALSE_OPERATOR);
   }
}
