package com.telrator.common.ds.config.schema;

import com.telrator.common.ds.config.ConfigValidationResult;
import com.telrator.common.ds.config.ConfigValidationResultErrorWarnings;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * A function/operator configuration: display name, default native expression, and named argument
 * combinations kept in insertion order.
 */
public class FunctionBean {

   /**
    * Member names in the order they are laid out.
    */
   public static String[] BEAN_MEMBERS_ORDER = { "display_name", "native_expression", "arguments" };

   private String display_name;
   private String native_expression;
   //it is a MAP: [{combination1: {...}}, {combination2: {...}}]
   private Map<String, ArgumentCombinationBean> arguments;

   public FunctionBean() { }

   public FunctionBean(FunctionBean objToCopy) {
      display_name = objToCopy.display_name;
      native_expression = objToCopy.native_expression;
      
      if (objToCopy.arguments != null && !objToCopy.arguments.isEmpty()) {
         // A deep copy: each combination is copied, so validate renumbering this copy's map leaves
         // the source untouched.
         arguments = new LinkedHashMap<String, ArgumentCombinationBean>(objToCopy.arguments.size());
         for (Map.Entry<String, ArgumentCombinationBean> entry : objToCopy.arguments.entrySet()) {
            arguments.put(entry.getKey(), new ArgumentCombinationBean(entry.getValue()));
         }
      }
   }

   public String getDisplay_name() {
      return display_name;
   }

   public void setDisplay_name(String display_name) {
      this.display_name = display_name;
   }

   public String getNative_expression() {
      return native_expression;
   }

   public void setNative_expression(String native_expression) {
      this.native_expression = native_expression;
   }

   /**
    * Lazily creates and stores an empty ordered map, so callers may add combinations through the
    * returned map.
    */
   public Map<String, ArgumentCombinationBean> getArguments() {
      //never return null
      if (arguments == null) {
         arguments = new LinkedHashMap<String, ArgumentCombinationBean>(0);
      }
      return arguments;
   }

   public void setArguments(Map<String, ArgumentCombinationBean> arguments) {
      this.arguments = arguments;
   }

   /**
    * This is used when validating the FunctionBean object for adapter context
    * @param validationResult - object used to collect errors and warnings of this validation operation 
    * @param myName - parameter representing name of this object
    * @param validNativePrefixedTypes - if native type reference is there in combination, it must reference type here
    */
   public void validateForAdapter(ConfigValidationResult validationResult, String myName, Set<String> validNativePrefixedTypes) {
      // In the adapter context a display name is always required.
      if (display_name == null || display_name.isEmpty()) {
         validationResult.addError("Function/operator [" + myName + "] must specify display name.");
         validationResult.addErrorsWarnings(new ConfigValidationResultErrorWarnings(
               "com.telrator.common.ds.config.schema.FunctionBean.error.required_displayName", "ERROR", new String[] {myName}));
      }
      
      // A missing native expression is only allowed when there are no argument combinations.
      // If the intention is to mark the function as unsupported, 
      // you must remove all argument combinations and clear the native expression, 
      // OR you can simply delete the whole function config item.
      if (native_expression == null || native_expression.isEmpty()) {
         // A missing native expression with no combinations is accepted, marking the
         // function/operator as unsupported.
         if (arguments != null && !arguments.isEmpty()) {
            validationResult.addError("Function/operator [" + myName
                  + "] must specify default native expression since it contains some argument combinations.\n "
                  + "If the intention is to mark the function/operator as unsupported, "
                  + "you must remove all argument combinations and clear the native expression, \n"
                  + "or you can simply delete the whole function/operator config item.");
            validationResult.addErrorsWarnings(new ConfigValidationResultErrorWarnings(
                  "com.telrator.common.ds.config.schema.FunctionBean.error.adapter.required_default.native.expression", "ERROR",
                  new String[] { myName }));
         }
      }

      // Runs after the field checks and replaces the arguments map with a renumbered copy.
      validate(validationResult, myName, validNativePrefixedTypes);
      return;
   }
   
   /**
    * This is used when validating the FunctionBean object for datasource context
    * @param validationResult - object used to collect errors and warnings of this validation operation 
    * @param myName - parameter representing name of this object
    * @param isDefinedForParent - to know if the definition overrides an adapter definition or not
    * @param validNativePrefixedTypes - if native type reference is there in combination, it must reference type here
    */
   public void validateForDataSource(ConfigValidationResult validationResult, String myName,
         boolean isDefinedForParent, Set<String> validNativePrefixedTypes) {
      // For CIS dataSource inherits this parameter, but if DS defines its own definition of this parameter,
      // then it overrides.
      if (!isDefinedForParent && (display_name == null || display_name.isEmpty())) {
            // A data source entry overriding a parent definition may omit the display name and
            // inherit it.
            validationResult.addError("Function/operator [" + myName + "] must specify display name.");
            validationResult.addErrorsWarnings(new ConfigValidationResultErrorWarnings(
                  "com.telrator.common.ds.config.schema.FunctionBean.error.required_displayName", "ERROR", new String[] { myName }));
      }

      // A missing native expression is only allowed for overrides without argument combinations.
      // If the intention is to mark the function as unsupported, 
      // you must remove all argument combinations and clear the native expression.
      if (native_expression == null || native_expression.isEmpty()) {
         // A data source entry with no parent definition always needs a native expression, even
         // without combinations.
         if (!isDefinedForParent) {
            validationResult.addError("Function/operator [" + myName + "] must specify default native expression.");
            validationResult.addErrorsWarnings(new ConfigValidationResultErrorWarnings(
                  "com.telrator.common.ds.config.schema.FunctionBean.not.for.parent.error.datasource.required_default.native.expression", "ERROR",
                  new String[] { myName }));
         }
         else if (arguments != null && !arguments.isEmpty()) {
            validationResult.addError("Function/operator [" + myName
                  + "] must specify default native expression since it contains some argument combinations.\n "
                  + "If the intention is to mark the function as unsupported, "
                  + "you must remove all argument combinations and clear the native expression.");
            validationResult.addErrorsWarnings(new ConfigValidationResultErrorWarnings(
                  "com.telrator.common.ds.config.schema.FunctionBean.error.datasource.required_default.native.expression", "ERROR",
                  new String[] { myName }));
         }
      }
      // Renumbers and checks combinations whether or not the checks above reported errors.
      validate(validationResult, myName, validNativePrefixedTypes);
      return;
   }

   /**
    * Validates each argument combination and renumbers them.
    * @param validationResult - object used to collect errors and warnings of this validation operation
    * @param myName - what is the name identifying this Function/Operation
    * @param validNativePrefixedTypes - if native type reference is there in combination, it must reference type here
    */
   private void validate(ConfigValidationResult validationResult, String myName, Set<String> validNativePrefixedTypes) {
      // Mutates this bean: keys become "combination1", "combination2", ... in iteration order; for
      // example keys "a", "x", "b" with a null value under "x" become "combination1" and
      // "combination2". The index passed to each combination's validate matches its new key, so
      // messages name the renumbered position.
      if (arguments != null && !arguments.isEmpty()) {
         // rebuild the map with sequential keys 'combination1', 'combination2', ... skipping null entries
         Map<String, ArgumentCombinationBean> fixedArguments = new LinkedHashMap<String, ArgumentCombinationBean>(arguments.size());
         int index = 1;
         for (Map.Entry<String, ArgumentCombinationBean> comboEntry : arguments.entrySet()) {
            ArgumentCombinationBean argBean = comboEntry.getValue();
            // Null combinations are dropped silently and don't consume an index.
            if (argBean != null) {
               argBean.validate(validationResult, index, myName, validNativePrefixedTypes);
               fixedArguments.put("combination" + index, argBean);
               ++index;
            }
         }
         // Replaces the map even when every entry was null, leaving an empty map rather than null.
         arguments = fixedArguments;
      }
      
      return;
   }
}
