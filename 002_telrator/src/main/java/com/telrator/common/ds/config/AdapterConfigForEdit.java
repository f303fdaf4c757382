package com.telrator.common.ds.config;

import java.util.Map;

/**
 * The configuration of an adapter (its property categories, type mappings and function/operator
 * definitions) as the web API hands it to the client for editing and takes it back: as beans, or
 * as the text of the configuration file.
 */
public class AdapterConfigForEdit {

   /** The tabs the property categories are shown on, in order (resource keys). */
   public static final String[] propertyCategoryTabs = ConfigurationConstants.PROPERTY_CATEGORY_TABS;

   /** The text of the configuration file. */
   public String configText;

   /**
    * The same configuration as beans; configText holds it as the text of the configuration file
    * instead.
    */
   public AdapterConfigBeansForEdit configBeans;

   /** The keys of the property categories shown on each tab. */
   public Map<String, String[]> propertyCategoriesByTab;
}
