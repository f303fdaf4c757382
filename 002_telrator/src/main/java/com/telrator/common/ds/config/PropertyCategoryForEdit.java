package com.telrator.common.ds.config;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A category of adapter properties as the client edits it: its property names in order, the
 * properties (PropertyBean) by name, and the flags the category gives its properties.
 */
public class PropertyCategoryForEdit {

   /**
    * Order of the property names. The properties map holds the same properties by name, in
    * insertion order.
    */
   private List<String> property_names = new ArrayList<String>();
   /**
    * Values are typed Object, so any value is accepted here.
    */
   private Map<String, Object> properties = new LinkedHashMap<String, Object>();
   /**
    * Shown by default; the three value flags below start as false.
    */
   private boolean display_in_ui = true;
   /**
    * Unlike PropertyBean, these flags are booleans, so "not set" reads as false rather than null.
    */
   private boolean value_required_for_adapter;
   private boolean value_required_for_datasource;
   private boolean value_overridable_by_datasource;

   public List<String> getProperty_names() {
      return property_names;
   }

   public void setProperty_names(List<String> property_names) {
      this.property_names = property_names;
   }

   public Map<String, Object> getProperties() {
      return properties;
   }

   public void setProperties(Map<String, Object> properties) {
      this.properties = properties;
   }

   public boolean getDisplay_in_ui() {
      return display_in_ui;
   }

   public void setDisplay_in_ui(boolean display_in_ui) {
      this.display_in_ui = display_in_ui;
   }

   public boolean getValue_required_for_adapter() {
      return value_required_for_adapter;
   }

   public void setValue_required_for_adapter(boolean value_required_for_adapter) {
      this.value_required_for_adapter = value_required_for_adapter;
   }

   public boolean getValue_required_for_datasource() {
      return value_required_for_datasource;
   }

   public void setValue_required_for_datasource(boolean value_required_for_datasource) {
      this.value_required_for_datasource = value_required_for_datasource;
   }

   public boolean getValue_overridable_by_datasource() {
      return value_overridable_by_datasource;
   }

   public void setValue_overridable_by_datasource(boolean value_overridable_by_datasource) {
      this.value_overridable_by_datasource = value_overridable_by_datasource;
   }
}
