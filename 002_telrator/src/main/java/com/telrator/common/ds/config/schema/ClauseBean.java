package com.telrator.common.ds.config.schema;

/**
 * A SQL clause configuration: display name, native expression and the types the clause does not support.
 */
public class ClauseBean {

   private String display_name;
   private String native_expression;
   /**
    * Each list of unsupported types is held as one string, not parsed into items here.
    */
   private String unsupported_native_types;
   private String unsupported_derived_types;

   /**
    * No-argument constructor so the bean can be created empty and filled through its setters.
    */
   public ClauseBean() { }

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

   public String getUnsupported_native_types() {
      return unsupported_native_types;
   }

   public void setUnsupported_native_types(String unsupported_native_types) {
      this.unsupported_native_types = unsupported_native_types;
   }

   public String getUnsupported_derived_types() {
      return unsupported_derived_types;
   }

   public void setUnsupported_derived_types(String unsupported_derived_types) {
      this.unsupported_derived_types = unsupported_derived_types;
   }
}
