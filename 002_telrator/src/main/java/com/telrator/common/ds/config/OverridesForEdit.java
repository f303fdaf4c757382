package com.telrator.common.ds.config;

import com.telrator.common.ds.DsPropertyDefAndValue;

import java.util.Map;
import java.util.TreeMap;

/**
 * What a data source overrides of its adapter's configuration, as the client edits it: simple
 * properties, type mappings, and clause, operator and function support, each keyed by name.
 */
public class OverridesForEdit {

   /**
    * Each TreeMap keeps its group sorted by name, so the client sees a stable order. The simple
    * properties, clause, operator and function groups all start empty.
    */
   private Map<String, DsPropertyDefAndValue> simple_properties = new TreeMap<String, DsPropertyDefAndValue>();
   /**
    * One value for all type mappings, unlike the name-keyed groups; null until set.
    */
   private DsPropertyDefAndValue type_mappings;
   private Map<String, DsPropertyDefAndValue> clause_support = new TreeMap<String, DsPropertyDefAndValue>();
   private Map<String, DsPropertyDefAndValue> operator_support = new TreeMap<String, DsPropertyDefAndValue>();
   private Map<String, DsPropertyDefAndValue> function_support = new TreeMap<String, DsPropertyDefAndValue>();

   public Map<String, DsPropertyDefAndValue> getSimple_properties() {
      return simple_properties;
   }

   /**
    * Setters keep the map they are given, with that map's own ordering; a null map replaces the
    * empty default.
    */
   public void setSimple_properties(Map<String, DsPropertyDefAndValue> simple_properties) {
      this.simple_properties = simple_properties;
   }

   public DsPropertyDefAndValue getType_mappings() {
      return type_mappings;
   }

   public void setType_mappings(DsPropertyDefAndValue type_mappings) {
      this.type_mappings = type_mappings;
   }

   public Map<String, DsPropertyDefAndValue> getClause_support() {
      return clause_support;
   }

   public void setClause_support(Map<String, DsPropertyDefAndValue> clause_support) {
      this.clause_support = clause_support;
   }

   public Map<String, DsPropertyDefAndValue> getOperator_support() {
      return operator_support;
   }

   public void setOperator_support(Map<String, DsPropertyDefAndValue> operator_support) {
      this.operator_support = operator_support;
   }

   public Map<String, DsPropertyDefAndValue> getFunction_support() {
      return function_support;
   }

   public void setFunction_support(Map<String, DsPropertyDefAndValue> function_support) {
      this.function_support = function_support;
   }
}
