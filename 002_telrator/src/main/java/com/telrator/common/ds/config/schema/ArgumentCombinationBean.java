package com.telrator.common.ds.config.schema;

import com.telrator.common.ds.config.ConfigValidationResult;
import com.telrator.common.ds.config.ConfigValidationResultErrorWarnings;
import com.telrator.common.ds.config.ConfigurationConstants;

import java.util.ArrayList;
import java.util.Set;

/**
 * Holds one argument combination of a function/operator: a list of type lists, each entry a
 * comma-separated list of "cis." or "native." prefixed type names, plus a native expression.
 */
public class ArgumentCombinationBean {

   // comma-separated values
   // empty list means 0 arguments
   private ArrayList<String> arguments_in_order;
   private String native_expression;

   public ArgumentCombinationBean() {
   }
   
   /**
    * Copies the list into a new ArrayList, so changes to either copy's list don't reach the other;
    * a null source list leaves this one null, which the getter turns into an empty list.
    */
   public ArgumentCombinationBean(ArgumentCombinationBean objToCopy) {
      native_expression = objToCopy.native_expression;
      if (objToCopy.arguments_in_order != null) {
         arguments_in_order = new ArrayList<String>(objToCopy.arguments_in_order);
      }
   }

   /**
    * Lazily creates and stores an empty list, so callers may add to the returned list and the
    * change sticks.
    */
   public ArrayList<String> getArguments_in_order() {
      // never return null
      if (arguments_in_order == null) {
         arguments_in_order = new ArrayList<String>(0);
      }
      return arguments_in_order;
   }

   public void setArguments_in_order(ArrayList<String> arguments_in_order) {
      this.arguments_in_order = arguments_in_order;
   }

   public String getNative_expression() {
      return native_expression;
   }

   public void setNative_expression(String native_expression) {
      this.native_expression = native_expression;
   }

   // Ex1.: "arguments_in_order": []
   // Ex2.: "arguments_in_order": ["native.varchar, native.integer", "native.varchar"]
   public void validate(ConfigValidationResult validationResult, int myIndex, String parentName, Set<String> validNativePrefixedTypes) {
      
      // duplicates of the same argument combo are not checked here

      // any check should make sure that arguments_in_order are not null and don't contain null values
      // first validate arguments_in_order and their values
      if (arguments_in_order == null) {
         // A null list is reported once and validation stops here, since nothing further can be
         // checked.
         validationResult.addError("Argument combination " + myIndex + " of function/operator [" + parentName 
               + "] contains null arguments_in_order and must be deleted. \n If you wish to specify a combination "
               + "with zero arguments, the syntax is: 'arguments_in_order: []'.");
         validationResult.addErrorsWarnings(new ConfigValidationResultErrorWarnings(
               "com.telrator.common.ds.config.schema.ArgumentCombinationBean.error.arguments_in_order", "ERROR", new String[] {
                     Integer.toString(myIndex), parentName }));
         return;
      }
      
      // for each argument combination that was passed in
      boolean containsEmptyValues = false;
      // Each entry is one combination of argument types; for example "native.varchar,
      // native.integer" splits into two types and is checked as two arguments.
      for (String argTypeList : arguments_in_order) {
         // empty values are not allowed; they are reported after the loop
         if (argTypeList == null || argTypeList.isEmpty()) {
            // Null and empty entries set one flag, so a list with several of them still yields a
            // single empty-value error.
            containsEmptyValues = true;
            continue;
         }

         // split drops trailing empty strings, so "native.varchar," yields one type; a leading or
         // middle empty piece, as in ",native.varchar", stays and is skipped below.
         String[] argTypes = argTypeList.split(",");
         // validate each argument in the combo
         for (String argType : argTypes) {
            // If empty string is passed as arg type, don't try and trim it
            String givenType = null;
            // An empty piece is used as is; only non-empty pieces are trimmed, so "
            // native.varchar" matches "native.varchar".
            if (argType.isEmpty()) {
               givenType = argType;
            } else {
               givenType = argType.trim();
            }

            // blank arg types are skipped
            if (!givenType.isEmpty()) {
               // Prefix matching is case-sensitive: "CIS.integer" falls through to the
               // invalid-reference error.
               if (givenType.startsWith("cis.")) {
                  // arg type may be an individual cis type or a cis category
                  if (!ConfigurationConstants.VALID_CIS_LEAF_AND_CATEGORY_PREFIXED_TYPES.contains(givenType)) {
                     validationResult
                           .addError("Argument combination " + myIndex + " of function/operator [" + parentName
                                 + "] contains invalid data type '" + givenType
                                 + "'. Only native types defined in Data Type Mappings and valid CIS types "
                                 + "(concrete types and categories) can be used here.");
                     validationResult.addErrorsWarnings(new ConfigValidationResultErrorWarnings(
                           "com.telrator.common.ds.config.schema.ArgumentCombinationBean.error.invalid_data_type", "ERROR", new String[] {
                                 Integer.toString(myIndex), parentName, givenType }));
                  }
               }
               else if (givenType.startsWith("native.")) {
                  // Native types are checked against the set supplied by the caller, not against a
                  // fixed constant.
                  if (!validNativePrefixedTypes.contains(givenType)) {
                     validationResult
                           .addError("Argument combination " + myIndex + " of function/operator [" + parentName
                                 + "] contains invalid data type '" + givenType
                                 + "'. Only native types defined in Data Type Mappings and valid CIS types "
                                 + "(concrete types and categories) can be used here.");
                     validationResult.addErrorsWarnings(new ConfigValidationResultErrorWarnings(
                           "com.telrator.common.ds.config.schema.ArgumentCombinationBean.error.invalid_data_type", "ERROR", new String[] {
                                 Integer.toString(myIndex), parentName, givenType }));
                  }
               }
               else {
                  validationResult.addError("Argument combination " + myIndex + " of function/operator [" + parentName
                        + "] contains invalid reference to data type '" + givenType
                        + "'. Data type names must be prefixed with 'cis.' or 'native.' "
                        + "to avoid ambiguity.");
                  validationResult.addErrorsWarnings(new ConfigValidationResultErrorWarnings(
                        "com.telrator.common.ds.config.schema.ArgumentCombinationBean.error.invalid_ref", "ERROR", new String[] {
                              Integer.toString(myIndex), parentName, givenType }));
               }
            }
         }
      }
      // report any empty values found in the list
      if (containsEmptyValues) {
         // Reported after the loop, so errors for valid-looking entries in the same list are still
         // collected.
         validationResult.addError("Argument combination " + myIndex + " of function/operator [" + parentName
               + "] contains arguments with empty values and values must not be empty.");
         validationResult.addErrorsWarnings(new ConfigValidationResultErrorWarnings(
               "com.telrator.common.ds.config.schema.ArgumentCombinationBean.error.empty_value", "ERROR", new String[] {
                     Integer.toString(myIndex), parentName }));
      }

      return;
   }
}
