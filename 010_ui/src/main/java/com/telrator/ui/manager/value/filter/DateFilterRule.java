/*
 * Filters a column by date. Each operator turns the cell into epoch milliseconds and parses the
 * condition string into milliseconds with a date-time DateFormat, then applies its own comparison
 * to the two longs. Rules register the six shared operator instances in a fixed order, and saved
 * preferences refer to operators by that order.
 */
package com.telrator.ui.manager.value.filter;

import com.telrator.data.Value;

import java.text.DateFormat;

public class DateFilterRule extends FilterRule {

   protected abstract static class DateOperator extends Operator {
      /**
       * Uses the default locale's date-time style, so condition text must match that style to
       * parse. Each operator constant owns one instance, shared by every rule that uses that
       * operator.
       */
      protected DateFormat dateFormat = DateFormat.getDateTimeInstance();
      public DateOperator(String nameKey, boolean unary) {
         super(nameKey, unary);
      }
      public boolean evaluate(Value value, String condition) {
         // A null cell becomes 0, the epoch instant itself.
         long longValue = (value == null) ? 0 : value.getDate().getTime();
         long longCondition = 0;
         // A condition that fails to parse, including a null or empty one, leaves longCondition at
         // 0. With a null cell also at 0, DATE_EQUALS yields 0 == 0, which is true.
         try {
            longCondition = dateFormat.parse(condition).getTime();
         } catch (Exception ex) {
            // ignored 
         }
         return evaluate(longValue, longCondition);
      }
      protected abstract boolean evaluate(
         long value, long condition);
   }

   protected static class DateEqualsOperator extends DateOperator {
      public DateEqualsOperator() {
         super("manager.filter.operator.date.equals", false);
      }
      protected boolean evaluate(long value, long condition) {
         // Equality is to the exact millisecond: a cell one second after the parsed instant fails
         // equals but passes greater-than.
         return value == condition;
      }
   }

   protected static class DateNotEqualsOperator extends DateOperator {
      public DateNotEqualsOperator() {
         super("manager.filter.operator.date.notEquals", false);
      }
      protected boolean evaluate(long value, long condition) {
         return value != condition;
      }
   }

   protected static class DateLessThanOperator extends DateOperator {
      public DateLessThanOperator() {
         super("manager.filter.operator.date.lessThan", false);
      }
      protected boolean evaluate(long value, long condition) {
         return value < condition;
      }
   }

   protected static class DateLessThanEqualsOperator extends DateOperator {
      public DateLessThanEqualsOperator() {
         super("manager.filter.operator.date.lessThanEquals", false);
      }
      protected boolean evaluate(long value, long condition) {
         return value <= condition;
      }
   }

   protected static class DateGreaterThanOperator extends DateOperator {
      public DateGreaterThanOperator() {
         super("manager.filter.operator.date.greaterThan", false);
      }
      protected boolean evaluate(long value, long condition) {
         return value > condition;
      }
   }

   protected static class DateGreaterThanEqualsOperator extends DateOperator {
      public DateGreaterThanEqualsOperator() {
         super("manager.filter.operator.date.greaterThanEquals", false);
      }
      protected boolean evaluate(long value, long condition) {
         return value >= condition;
      }
   }
   
   public DateFilterRule(Integer column) {
      super(column);
   }

   //
   // DateFilterRule
   //

   public static final Operator DATE_EQUALS_OPERATOR =
      new DateEqualsOperator();
   public static final Operator DATE_NOT_EQUALS_OPERATOR =
      new DateNotEqualsOperator();
   public static final Operator DATE_LESS_THAN_OPERATOR =
      new DateLessThanOperator();
   public static final Operator DATE_LESS_THAN_EQUALS_OPERATOR =
      new DateLessThanEqualsOperator();
   public static final Operator DATE_GREATER_THAN_OPERATOR =
      new DateGreaterThanOperator();
   public static final Operator DATE_GREATER_THAN_EQUALS_OPERATOR =
      new DateGreaterThanEqualsOperator();

   /**
    * The order of these calls fixes each operator's index, which FilterRule.toPreference stores
    * and fromPreference resolves, so reordering remaps saved rules to other operators.
    */
   protected void initializeValidOperators() {
      addValidOperator(DATE_EQUALS_OPERATOR);
      addValidOperator(DATE_NOT_EQUALS_OPERATOR);
      addValidOperator(DATE_LESS_THAN_OPERATOR);
      addValidOperator(DATE_LESS_THAN_EQUALS_OPERATOR);
      addValidOperator(DATE_GREATER_THAN_OPERATOR);
      addValidOperator(DATE_GREATER_THAN_EQUALS_OPERATOR);
   }
}
