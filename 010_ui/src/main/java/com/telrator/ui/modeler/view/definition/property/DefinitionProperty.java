/*
 * Defines the fixed set of properties a definition node can carry, and binds each one to a
 * DefinitionPropertyType that DefinitionPropertyUtil switches on to pick a formatter for its
 * value. Display labels are looked up lazily from resource strings under one key prefix and cached
 * on the enum constants, which are shared by every caller. When a key is missing, the raw key is
 * used as the label. COMPARATOR imposes a hand-picked display order, which getToolTipText uses to
 * sort its rows.
 */
package com.telrator.ui.modeler.view.definition.property;

import com.telrator.common.logging.Logger;
import com.telrator.ui.modeler.utility.Utility;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every constant added here must also be added to PropertyComparator's list, or it gets no rank in
 * the tooltip order. Its type must match the Java class of the values stored for it, because
 * DefinitionPropertyUtil casts values according to that type.
 */
public enum DefinitionProperty {

   DEF_ABSTRACT(DefinitionPropertyType.DEF_TYPE_BOOLEAN),
   DEF_ANNOTATION(DefinitionPropertyType.DEF_TYPE_STRING),
   DEF_ATTRIBUTE_FORM_DEFAULT(DefinitionPropertyType.DEF_TYPE_STRING),
   DEF_BASE_TYPE_NAME(DefinitionPropertyType.DEF_TYPE_QNAME),
   DEF_CATEGORY(DefinitionPropertyType.DEF_TYPE_STRING),
   DEF_CONTENT_TYPE(DefinitionPropertyType.DEF_TYPE_CONTENT_TYPE),
   DEF_DEFAULT_VALUE(DefinitionPropertyType.DEF_TYPE_STRING),
   DEF_DERIVATION_DISALLOWED(DefinitionPropertyType.DEF_TYPE_DERIVATION_ERS),
   DEF_DERIVATION_METHOD(DefinitionPropertyType.DEF_TYPE_DERIVATION_ANY),
   DEF_DERIVATION_GROUP(DefinitionPropertyType.DEF_TYPE_QNAME),
   DEF_DERIVATION_GROUP_EXCLUSIONS(DefinitionPropertyType.DEF_TYPE_DERIVATION_ER),
   DEF_DERIVATION_PROHIBITED(DefinitionPropertyType.DEF_TYPE_DERIVATION_ER),
   DEF_DERIVED_FROM_NAME(DefinitionPropertyType.DEF_TYPE_QNAME),
   DEF_DIRECTION(DefinitionPropertyType.DEF_TYPE_DIRECTION),
   DEF_ELEMENT_FORM_DEFAULT(DefinitionPropertyType.DEF_TYPE_STRING),
   DEF_FACETS(DefinitionPropertyType.DEF_TYPE_FACET_LIST),
   DEF_FINAL(DefinitionPropertyType.DEF_TYPE_DERIVATION_ALUR),
   DEF_FIXED(DefinitionPropertyType.DEF_TYPE_BOOLEAN),
   DEF_FIXED_VALUE(DefinitionPropertyType.DEF_TYPE_STRING),
   DEF_GROUP_COMPOSITOR(DefinitionPropertyType.DEF_TYPE_GROUP_COMPOSITOR),
   DEF_LIST_ITEM_TYPE_NAME(DefinitionPropertyType.DEF_TYPE_QNAME),
   DEF_LOCATION_URL(DefinitionPropertyType.DEF_TYPE_STRING),
   DEF_LOCATOR(DefinitionPropertyType.DEF_TYPE_LOCATOR),
   DEF_MAX_LENGTH(DefinitionPropertyType.DEF_TYPE_STRING),
   DEF_MAX_OCCURS(DefinitionPropertyType.DEF_TYPE_MAX_OCCURS),
   DEF_MAX_VALUE_EXCLUSIVE(DefinitionPropertyType.DEF_TYPE_STRING),
   DEF_MAX_VALUE_INCLUSIVE(DefinitionPropertyType.DEF_TYPE_STRING),
   DEF_MIN_LENGTH(DefinitionPropertyType.DEF_TYPE_STRING),
   DEF_MIN_OCCURS(DefinitionPropertyType.DEF_TYPE_INT),
   DEF_MIN_VALUE_EXCLUSIVE(DefinitionPropertyType.DEF_TYPE_STRING),
   DEF_MIN_VALUE_INCLUSIVE(DefinitionPropertyType.DEF_TYPE_STRING),
   DEF_NAME(DefinitionPropertyType.DEF_TYPE_QNAME),
   DEF_NAMESPACE(DefinitionPropertyType.DEF_TYPE_STRING),
   DEF_NILLABLE(DefinitionPropertyType.DEF_TYPE_BOOLEAN),
   DEF_PRIMARY_KEY(DefinitionPropertyType.DEF_TYPE_BOOLEAN),
   DEF_PROCESS_CONTENTS(DefinitionPropertyType.DEF_TYPE_STRING),
   DEF_REF_NAME(DefinitionPropertyType.DEF_TYPE_QNAME),
   DEF_SCHEMA_LOCATION(DefinitionPropertyType.DEF_TYPE_STRING),
   DEF_TEXT_CHARSET(DefinitionPropertyType.DEF_TYPE_STRING),
   DEF_TYPE_NAME(DefinitionPropertyType.DEF_TYPE_QNAME),
   DEF_UNION_MEMBER_TYPE_NAMES(DefinitionPropertyType.DEF_TYPE_QNAME_LIST),
   DEF_USE(DefinitionPropertyType.DEF_TYPE_USE),
   DEF_VALUE(DefinitionPropertyType.DEF_TYPE_STRING),
   DEF_VARIETY(DefinitionPropertyType.DEF_TYPE_VARIETY),
   DEF_VERSION(DefinitionPropertyType.DEF_TYPE_STRING),

   DEF_WSDL_ARRAY_TYPE_NAME(DefinitionPropertyType.DEF_TYPE_QNAME), // WSDL Specific
   ;
   /**
    * Static fields declared after the constants are still null while the constants are being
    * constructed, so the constructor must not use this logger or KEY_ROOT.
    */
   private static final Logger logger = Logger.getLogger(DefinitionProperty.class);

   /**
    * A label key is this prefix plus the constant name, for example
    * "modeler.view.definition.prop.DEF_NAME", optionally followed by "." and a subkey.
    */
   private static final String KEY_ROOT = "modeler.view.definition.prop.";

   /**
    * Set once by the constructor and never changed.
    */
   private DefinitionPropertyType type;
   /**
    * Null until the first getDisplayName() call, then holds the resolved label or the fallback
    * key.
    */
   private String displayName;
   /**
    * Created on the first getDisplayName(subkey) call and keyed by subkey, so each subkey is
    * looked up in the resources only once.
    */
   private Map<String,String> subDisplayNames;

   /**
    * Orders properties by their position in PropertyComparator's list instead of by declaration
    * order.
    */
   public static final Comparator<DefinitionProperty> COMPARATOR = new PropertyComparator();

   private static class PropertyComparator implements Comparator<DefinitionProperty> {
      private static final Logger logger = Logger.getLogger(PropertyComparator.class);

      /**
       * A property's index in this list is its rank, so row order in the tooltip is changed by
       * reordering the adds. Currently every enum constant appears exactly once.
       */
      private static final List<DefinitionProperty> props;
      static {
         props = new ArrayList<DefinitionProperty>();
         props.add(DEF_CATEGORY);
         props.add(DEF_NAME);
         props.add(DEF_NAMESPACE);
         props.add(DEF_TYPE_NAME);
         props.add(DEF_REF_NAME);
         props.add(DEF_BASE_TYPE_NAME);
         props.add(DEF_LIST_ITEM_TYPE_NAME);
         props.add(DEF_UNION_MEMBER_TYPE_NAMES);
         props.add(DEF_ABSTRACT);
         props.add(DEF_ATTRIBUTE_FORM_DEFAULT);
         props.add(DEF_CONTENT_TYPE);
         props.add(DEF_DEFAULT_VALUE);
         props.add(DEF_DERIVATION_DISALLOWED);
         props.add(DEF_DERIVATION_GROUP);
         props.add(DEF_DERIVATION_GROUP_EXCLUSIONS);
         props.add(DEF_DERIVATION_METHOD);
         props.add(DEF_DERIVATION_PROHIBITED);
         props.add(DEF_DIRECTION);
         props.add(DEF_ELEMENT_FORM_DEFAULT);
         props.add(DEF_FACETS);
         props.add(DEF_FINAL);
         props.add(DEF_FIXED);
         props.add(DEF_FIXED_VALUE);
         props.add(DEF_GROUP_COMPOSITOR);
         props.add(DEF_LOCATION_URL);
         props.add(DEF_NILLABLE);
         props.add(DEF_PRIMARY_KEY);
         props.add(DEF_SCHEMA_LOCATION);
         props.add(DEF_TEXT_CHARSET);
         props.add(DEF_USE);
         props.add(DEF_VALUE);
         props.add(DEF_VARIETY);
         props.add(DEF_VERSION);
         props.add(DEF_MIN_OCCURS);
         props.add(DEF_MAX_OCCURS);
         props.add(DEF_MIN_LENGTH);
         props.add(DEF_MAX_LENGTH);
         props.add(DEF_MIN_VALUE_EXCLUSIVE);
         props.add(DEF_MAX_VALUE_EXCLUSIVE);
         props.add(DEF_MIN_VALUE_INCLUSIVE);
         props.add(DEF_MAX_VALUE_INCLUSIVE);
         props.add(DEF_DERIVED_FROM_NAME);
         props.add(DEF_LOCATOR);
         props.add(DEF_PROCESS_CONTENTS);
         props.add(DEF_WSDL_ARRAY_TYPE_NAME);
         props.add(DEF_ANNOTATION);
      }
      /**
       * Subtracting two list indexes gives the sign of the order; for example, DEF_CATEGORY at
       * index 0 against DEF_NAME at index 1 returns -1, so category comes first. An unlisted
       * property gets index -1, which sorts it before all listed ones and makes it equal to any
       * other unlisted property. A TreeMap using this comparator would therefore keep only one of
       * two unlisted properties.
       */
      @Override
      public int compare(DefinitionProperty o1, DefinitionProperty o2) {
         int index1 = props.indexOf(o1);
         int index2 = props.indexOf(o2);
         if (index1 < 0) {
            logger.info("Internal Warning: No sort order defined for property: " + o1);
         } else if (index2 < 0) {
            logger.info("Internal Warning: No sort order defined for property: " + o2);
         }
         return index1 - index2;
      }
   }

   /**
    * Enum constructors are implicitly private; the only per-constant state fixed at construction
    * is the value type.
    */
   private DefinitionProperty(DefinitionPropertyType type) { this.type = type; }

   public DefinitionPropertyType getType() { return type; }

   /**
    * The label is resolved on the first call and reused afterwards, so later changes to the
    * resource strings are not seen by a constant that has already been asked.
    */
   public String getDisplayName() {
      if (displayName == null) {
         String key = KEY_ROOT + this.toString();
         displayName = Utility.getResourceString(key);
         if (displayName == null) {
            logger.info("Internal Warning: Can't find key for definition property: " + key);
            // The fallback is stored like a real label, so the warning is logged only on the first
            // call for a missing key.
            displayName = key;
         }
      }
      return displayName;
   }

   /**
    * Works like getDisplayName() but appends "." and the subkey to the key, for example the
    * prefix, then DEF_USE, then ".x" for subkey "x". Each subkey gets its own cache entry and
    * fallback.
    */
   public String getDisplayName(String subkey) {
      if (subDisplayNames == null) {
         subDisplayNames = new HashMap<String,String>();
      }
      String name = subDisplayNames.get(subkey);
      if (name == null) {
         String key = KEY_ROOT + this.toString() + "." + subkey;
         name = Utility.getResourceString(key);
         if (name == null) {
            logger.info("Internal Warning: Can't find key for definition property: " + key);
            name = key;
         }
         // Misses are cached with the key as the label, so a missing subkey is also warned about
         // only once.
         subDisplayNames.put(subkey, name);
      }
      return name;
   }

}
