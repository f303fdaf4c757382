package com.telrator.common.ds.config;

import com.telrator.common.ds.DsPropertyDef;

import java.util.List;
import java.util.Map;

/**
 * The configuration of one data source, with what it inherits from its adapter, as the web API
 * hands it to the client for editing: the property definitions by category and the categories
 * shown on each tab.
 */
public class DataSourceConfigForEdit {

   /** The tabs the property categories are shown on, in order (resource keys). */
   public static final String[] propertyCategoryTabs = ConfigurationConstants.PROPERTY_CATEGORY_TABS;

   /** The keys of the property categories shown on each tab. */
   public Map<String, String[]> propertyCategoriesByTab;

   /** The property definitions of each category, in order. */
   public Map<String, List<DsPropertyDef>> propertiesByCategory;
}
