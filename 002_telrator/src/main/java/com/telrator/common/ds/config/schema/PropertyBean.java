package com.telrator.common.ds.config.schema;

import java.util.List;

/**
 * One adapter or data source property: its display name and type, its value and allowed values, and where it is required, shown or overridable.
 */
public class PropertyBean {

   private String display_name;
   private String value_type;
   /**
    * The Java type of the value is whatever was set. value_type is held apart from it, and this
    * class does not tie the two together.
    */
   private Object value;
   /**
    * null when no list was set, which is not the same as an empty list.
    */
   private List<String> allowable_values;
   /**
    * The flags here are strings, not booleans as in PropertyCategoryForEdit; null means not set.
    */
   private String display_in_ui;
   private String value_required_for_adapter;
   private String value_required_for_datasource;
   private String value_overridable_by_datasource;

   /**
    * No-argument constructor so the bean can be created empty and filled through its setters.
    */
   public PropertyBean() { }

   public String getDisplay_name() {
      return display_name;
   }

   public void setDisplay_name(String display_name) {
      this.display_name = display_name;
   }

   public String getValue_type() {
      return value_type;
   }

   public void setValue_type(String value_type) {
      this.value_type = value_type;
   }

   public Object getValue() {
      return value;
   }

   public void setValue(Object value) {
      this.value = value;
   }

   public List<String> getAllowable_values() {
      return allowable_values;
   }

   public void setAllowable_values(List<String> allowable_values) {
      this.allowable_values = allowable_values;
   }

   public String getDisplay_in_ui() {
      return display_in_ui;
   }

   public void setDisplay_in_ui(String display_in_ui) {
      this.display_in_ui = display_in_ui;
   }

   public String getValue_required_for_adapter() {
      return value_required_for_adapter;
   }

   public void setValue_required_for_adapter(String value_required_for_adapter) {
      this.value_required_for_adapter = value_required_for_adapter;
   }

   public String getValue_required_for_datasource() {
      return value_required_for_datasource;
   }

   public void setValue_required_for_datasource(String value_required_for_datasource) {
      this.value_required_for_datasource = value_required_for_datasource;
   }

   public String getValue_overridable_by_datasource() {
      return value_overridable_by_datasource;
   }

   public void setValue_overridable_by_datasource(String value_overridable_by_datasource) {
      this.value_overridable_by_datasource = value_overridable_by_datasource;
   }
}
