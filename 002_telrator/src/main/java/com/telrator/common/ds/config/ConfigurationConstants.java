package com.telrator.common.ds.config;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Names used when validating adapter and data source configurations.
 */
public class ConfigurationConstants {

   /**
    * The concrete CIS types (one per JDBC type) and the CIS type categories (one per primitive
    * data type), each with its "cis." prefix, as an argument combination may name them.
    */
   public static final Set<String> VALID_CIS_LEAF_AND_CATEGORY_PREFIXED_TYPES = Collections.unmodifiableSet(new HashSet<String>(Arrays.asList(
         // concrete types
         "cis.bigint", "cis.binary", "cis.bit", "cis.blob", "cis.boolean", "cis.char", "cis.clob", "cis.date",
         "cis.decimal", "cis.double", "cis.float", "cis.integer", "cis.longvarbinary", "cis.longvarchar",
         "cis.numeric", "cis.real", "cis.smallint", "cis.time", "cis.timestamp", "cis.tinyint", "cis.varbinary",
         "cis.varchar", "cis.xml",
         "cis.interval_year", "cis.interval_year_to_month", "cis.interval_month", "cis.interval_day",
         "cis.interval_day_to_hour", "cis.interval_day_to_minute", "cis.interval_day_to_second", "cis.interval_hour",
         "cis.interval_hour_to_minute", "cis.interval_hour_to_second", "cis.interval_minute",
         "cis.interval_minute_to_second", "cis.interval_second",
         // categories
         "cis.string", "cis.datetime")));

   /** The tabs the property categories of adapters and data sources are shown on (resource keys). */
   static final String[] PROPERTY_CATEGORY_TABS = { "adapterConfiguration.tab.basic", "adapterConfiguration.tab.advanced" };

   /** The resource key of the display name of each property category. */
   public static final Map<String, String> CATEGORY_NAME_KEYS;

   static {
      // LinkedHashMap keeps the categories in the order listed, so iteration runs from general to
      // advanced.
      Map<String, String> keys = new LinkedHashMap<String, String>();
      for (String category : new String[] { "general", "connection", "authentication", "introspection",
            "transaction", "performance", "advanced" }) {
         // For example "connection" maps to "adapterConfiguration.category.connection".
         keys.put(category, "adapterConfiguration.category." + category);
      }
      // Wrapped unmodifiable, so a caller that tries to put or remove gets
      // UnsupportedOperationException.
      CATEGORY_NAME_KEYS = Collections.unmodifiableMap(keys);
   }
}
