package com.telrator.ui.manager.value.filter;

import com.telrator.common.logging.Logger;
import com.telrator.data.Value;
import com.telrator.ui.modeler.utility.Utility;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

/**
 * Provides an object that can be placed in a filter set
 * to control filtation.  The object provides a method shouldShowRow
 * that accepts a Value[], and returns true if all of its conditions
 * are met by the Value[], otherwise it returns false.
 * The Value[] must correspond to the same cardinality used to construct the rule.
 * Some FilterRules may have condition values, such as "<",
 * and some may not, such as "null".
 */
public abstract class FilterRule {
    
    private static final Logger logger = Logger.getLogger(FilterRule.class);

   public static final int ANY_COLUMN = -1;
   public static final int ALL_COLUMNS = -2;

   int column;
   Operator operator;
   String condition;
   List validOperators = new ArrayList();
   
   public FilterRule(Integer column) {
      this.column = column.intValue();
      initializeValidOperators();

      // must have at least one valid operator
	  operator = (Operator)validOperators.get(0);
   }

   protected abstract void initializeValidOperators();
   protected void addValidOperator(Operator validOperator) {
      validOperators.add(validOperator);
   }

   public int getColumn() { return column; }
   public Operator getOperator() { return operator; }
   public void setOperator(Operator operator) {
      if (! isValidOperator(operator)) { return; }
      this.operator = operator;
   }
   public List getValidOperators() {
      return new ArrayList(validOperators);
   }
   public boolean isValidOperator(Operator operator) {
      return validOperators.contains(operator);
   }
   public boolean mayHaveCondition() {
      if (operator == null) { return false; }
      return ! operator.isUnary();
   }
   public String getCondition() { return condition; }
   public void setCondition(String condition) { this.condition = condition; }
   
   /** Returns true if the Value[] of this FilterRule
    *  specifies that the row should be desplayed
    *  based on the FilterRule's parameters.
    *  The provided row must have the same cardinality as
    *  specified in the class's construction.
    */
   public boolean shouldShowRow(Value[] row) {
      Value cell = row[column];
      return operator.evaluate(cell, condition);
   }

   //
   // Preference Handling
   //
   public String toPreference() {
   	int operatorIndex = validOperators.indexOf(operator);
   	String conditionStr = "";
   	
   	if ( condition != null && condition.length() > 0 )
   		conditionStr = condition;

   	return getClass().getName() +
   		  PREF_DELIMITER +
          column +
          PREF_DELIMITER +
          operatorIndex +
          PREF_DELIMITER +
          conditionStr +
          PREF_DELIMITER;
   }

   public static FilterRule fromPreference(String preference) {
      //
      // uses reflection to call the subclass constructor.
      //
      
      try {
         // class, column, operator, condition
         StringTokenizer tokenizer = new StringTokenizer(preference, PREF_DELIMITER);
         String className = tokenizer.nextToken();
         String columnStr = tokenizer.nextToken();
         String operatorStr = tokenizer.nextToken();
         String condition = tokenizer.hasMoreTokens() ? tokenizer.nextToken() : "";
         if (condition == null) { condition = ""; }

         int column = Integer.parseInt(columnStr);
         int operatorIndex = Integer.parseInt(operatorStr);
         
         Class clazz = Class.forName(className);
         // The any and all column rules have only a constructor without arguments.
         Class[] parameters = column < 0 ? new Class[0] : new Class[] { Integer.class };
         Constructor con = clazz.getConstructor(parameters);
         Object[] args = column < 0 ? new Object[0] : new Object[] { new Integer(column) };
         FilterRule rule = (FilterRule)con.newInstance(args);
         Operator operator = null;
         if (operatorIndex >= 0) {
            operator = (Operator)rule.getValidOperators().get(operatorIndex);
         }
         rule.setOperator(operator);
         rule.setCondition(condition);  
         return rule;
      } catch (Exception ex) {
         Utility.handleException( ex );
         logger.info("Exception: " + ex.getMessage());
         return null;
      }
   }
   
   //
   // Constants
   //

   public static final String PREF_DELIMITER = "\u0003";
}
