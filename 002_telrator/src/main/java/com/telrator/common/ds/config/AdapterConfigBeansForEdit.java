package com.telrator.common.ds.config;

import com.telrator.common.ds.config.schema.ClauseBean;
import com.telrator.common.ds.config.schema.FunctionBean;
import com.telrator.common.ds.config.schema.TypeMappingsContainer;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * The parts of an adapter configuration as the client edits them: the property categories by
 * key, the type mappings, and the clauses, operators and functions the adapter supports.
 */
public class AdapterConfigBeansForEdit {

   /**
    * A linked map, so categories keep the order in which they were put in.
    */
   private Map<String, PropertyCategoryForEdit> property_categories = new LinkedHashMap<String, PropertyCategoryForEdit>();
   /**
    * Null until set.
    */
   private TypeMappingsContainer type_mappings;
   /**
    * Tree maps keep clauses, operators and functions sorted by key; a null key throws
    * NullPointerException.
    */
   private Map<String, ClauseBean> clause_support = new TreeMap<String, ClauseBean>();
   private Map<String, FunctionBean> operator_support = new TreeMap<String, FunctionBean>();
   private Map<String, FunctionBean> function_support = new TreeMap<String, FunctionBean>();

   public Map<String, PropertyCategoryForEdit> getProperty_categories() {
      // The getters return the live maps, so callers edit them in place.
      return property_categories;
   }

   public void setProperty_categories(Map<String, PropertyCategoryForEdit> property_categories) {
      // The setters store the given map itself, so its order and null rules follow that map, not
      // the defaults above.
      this.property_categories = property_categories;
   }

   public TypeMappingsContainer getType_mappings() {
      return type_mappings;
   }

   public void setType_mappings(TypeMappingsContainer type_mappings) {
      this.type_mappings = type_mappings;
   }

   public Map<String, ClauseBean> getClause_support() {
      return clause_support;
   }

   public void setClause_support(Map<String, ClauseBean> clause_support) {
      this.clause_support = clause_support;
   }

   public Map<String, FunctionBean> getOperator_support() {
      return operator_support;
   }

   public void setOperator_support(Map<String, FunctionBean> operator_support) {
      this.operator_support = operator_support;
   }

   public Map<String, FunctionBean> getFunction_support() {
      return function_support;
   }

   public void setFunction_support(Map<String, FunctionBean> function_support) {
      this.function_support = function_support;
   }
}
