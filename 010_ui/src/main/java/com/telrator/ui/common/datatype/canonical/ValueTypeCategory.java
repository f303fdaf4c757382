/*
 * Sorts value types into a fixed set of display categories, each with a resource key for its name
 * and a priority. A map built on first use ties each registered base class to its category. Class
 * lookups walk up the superclass chain until they hit a class in that map, and fall back to Other.
 * Lookups by value first check the native type name against a fixed set of XML Schema names, which
 * takes precedence over the class mapping and is the only way to reach Schema. Projected types are
 * judged by their base type.
 */
package com.telrator.ui.common.datatype.canonical;

import com.telrator.common.transform.expr.types.canonical.BinaryType;
import com.telrator.common.transform.expr.types.canonical.BooleanType;
import com.telrator.common.transform.expr.types.canonical.CombinationType;
import com.telrator.common.transform.expr.types.canonical.DayType;
import com.telrator.common.transform.expr.types.canonical.DecimalType;
import com.telrator.common.transform.expr.types.canonical.DurationType;
import com.telrator.common.transform.expr.types.canonical.HorologicalType;
import com.telrator.common.transform.expr.types.canonical.IntegerType;
import com.telrator.common.transform.expr.types.canonical.MonthDayType;
import com.telrator.common.transform.expr.types.canonical.MonthType;
import com.telrator.common.transform.expr.types.canonical.NumberType;
import com.telrator.common.transform.expr.types.canonical.ProjectedValueType;
import com.telrator.common.transform.expr.types.canonical.SqlIntervalType;
import com.telrator.common.transform.expr.types.canonical.StringType;
import com.telrator.common.transform.expr.types.canonical.ValueType;
import com.telrator.common.transform.expr.types.canonical.YearMonthType;
import com.telrator.common.transform.expr.types.canonical.YearType;
import com.telrator.common.transform.expr.util.TypeUtil;
import com.telrator.ui.modeler.utility.Utility;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Categories of value types, each mapped from one or more base type classes.
 */
public enum ValueTypeCategory {

  /**
   * Priorities run 1 to 10 in declaration order, and each category lists the base classes that map
   * to it.
   */
  Binary("modeler.view.definition.category.binary", 1, BinaryType.class),

  Boolean("modeler.view.definition.category.boolean", 2, BooleanType.class),

  /**
   * Two classes share this category, so both NumberType and DecimalType keys resolve to Decimal.
   */
  Decimal("modeler.view.definition.category.decimal", 3, NumberType.class, DecimalType.class),

  Integer("modeler.view.definition.category.integer", 4, IntegerType.class),

  String("modeler.view.definition.category.string", 5, StringType.class),

  Time("modeler.view.definition.category.time", 6, HorologicalType.class),

  /**
   * Seven classes map here, so a type whose class chain reaches any of them counts as an interval.
   */
  Interval("modeler.view.definition.category.interval", 7, SqlIntervalType.class,
           DayType.class, DurationType.class, MonthDayType.class, MonthType.class,
           YearMonthType.class, YearType.class),

  Complex("modeler.view.definition.category.complex", 8, CombinationType.class),

  /**
   * The cast null gives no base classes, so the constructor stores a set holding only null. No
   * class lookup can yield Schema; only the name check in getCategory(ValueType) returns it.
   */
  Schema("modeler.view.definition.category.schema", 9, (Class<? extends ValueType>[]) null),

  /**
   * ValueType is registered here, and Other is also the fallback when no class in the chain is
   * mapped.
   */
  Other("modeler.view.definition.category.other", 10, ValueType.class);

  /**
   * Resource bundle key, resolved again on every getDisplayName call rather than stored as text.
   */
  private String displayNameKey;
  private int priority;
  /**
   * Classes that map to this category; for Schema this set holds just a null element.
   */
  private Set<Class<? extends ValueType>> baseClasses;

  /**
   * Built by getCategoryByType on the first lookup and reused by every later lookup.
   */
  private static Map<Class, ValueTypeCategory> categoryByType;
  /**
   * Refilled from scratch each time getSchemaTypeSet runs.
   */
  private static Set<String> schemaTypes;

  ValueTypeCategory(final String displayNameKey,
                    final int priority,
                    final Class<? extends ValueType>... baseClasses) {
    this.displayNameKey = displayNameKey;
    this.priority = priority;
    // A null varargs array would make Arrays.asList throw, so it is replaced by a one-element
    // array holding null.
    Class[] types = baseClasses == null ? new Class[] { null } : baseClasses;
    this.baseClasses = new HashSet<Class<? extends ValueType>>((java.util.List) Arrays.asList(types));
  }

  public int getPriority() {
    return priority;
  }

  public String getDisplayName() {
    return Utility.getResourceBundle().getString(displayNameKey);
  }

  private static Map<Class, ValueTypeCategory> getCategoryByType() {
    // Filled in values() order, so if a class were listed under two categories the later put would
    // win. Schema's null entry becomes a null key, which HashMap accepts.
    if (categoryByType == null) {
      categoryByType = new HashMap<Class, ValueTypeCategory>();
      for (ValueTypeCategory category : ValueTypeCategory.values()) {
        for (Class<? extends ValueType> baseClass : category.baseClasses) {
          categoryByType.put(baseClass, category);
        }
      }
    }

    return categoryByType;
  }

  /**
   * Null gives Other. The schema name check runs on the given type and, for a projected type,
   * again on its base type, before any class lookup. For example, a projected type over a base
   * whose class chain reaches IntegerType, and whose name is not in the schema set, resolves
   * through the base's class to Integer.
   */
  public static ValueTypeCategory getCategory(final ValueType type) {
    if (type == null)
      return Other;

    if (isSchemaType(type))
      return Schema;

    ValueType dataType = type;

    if (type instanceof ProjectedValueType) {
      ProjectedValueType vt = (ProjectedValueType) type;
      dataType = vt.getBaseType();

      if (isSchemaType(dataType))
        return Schema;
    }

    // For a projection this is the base type's class, so the projection's own class never decides
    // the category.
    return getCategory(dataType.getClass());
  }

  /**
   * Tries the exact class, then each superclass in turn. For example, a subclass of IntegerType
   * with no entry of its own misses, then IntegerType hits and yields Integer. Only superclasses
   * are walked, not implemented interfaces. A null argument, or a chain with no mapped class,
   * yields Other.
   */
  public static ValueTypeCategory getCategory(final Class type) {
    Map<Class,ValueTypeCategory> categoryMap = getCategoryByType();
    Class dataType = type;

    while (dataType != null) {
      ValueTypeCategory category = categoryMap.get(dataType);
      if (category != null)
        return category;

      dataType = dataType.getSuperclass();
    }

    return Other;
  }

  /**
   * True only when the type's native name is non-null and appears in the fixed schema name set; a
   * null name gives false.
   */
  public static boolean isSchemaType(final ValueType dt) {
    String dataTypeName = TypeUtil.getNativeDataTypeName(dt);
    if (dataTypeName != null) {
      Set<String> binaryTypes = getSchemaTypeSet();
      if (binaryTypes.contains(dataTypeName))
        return true;
    }

    return false;
  }

  /**
   * Builds a new set of names in the XML Schema namespace, written as {namespace}localName, on
   * every call. It stores the set in schemaTypes before returning it.
   */
  private static Set<String> getSchemaTypeSet() {
    schemaTypes = new HashSet<String>();
    schemaTypes.add("{http://www.w3.org/2001/XMLSchema}ENTITIES");
    schemaTypes.add("{http://www.w3.org/2001/XMLSchema}ENTITY");
    schemaTypes.add("{http://www.w3.org/2001/XMLSchema}ID");
    schemaTypes.add("{http://www.w3.org/2001/XMLSchema}IDREF");
    schemaTypes.add("{http://www.w3.org/2001/XMLSchema}IDREFS");
    schemaTypes.add("{http://www.w3.org/2001/XMLSchema}NCName");
    schemaTypes.add("{http://www.w3.org/2001/XMLSchema}NMTOKEN");
    schemaTypes.add("{http://www.w3.org/2001/XMLSchema}NMTOKENS");
    schemaTypes.add("{http://www.w3.org/2001/XMLSchema}NOTATION");
    schemaTypes.add("{http://www.w3.org/2001/XMLSchema}Name");
    schemaTypes.add("{http://www.w3.org/2001/XMLSchema}QName");
    schemaTypes.add("{http://www.w3.org/2001/XMLSchema}derivationControl");
    schemaTypes.add("{http://www.w3.org/2001/XMLSchema}formChoice");
    schemaTypes.add("{http://www.w3.org/2001/XMLSchema}public");
    schemaTypes.add("{http://www.w3.org/2001/XMLSchema}reducedDerivationControl");
    schemaTypes.add("{http://www.w3.org/2001/XMLSchema}all");
    schemaTypes.add("{http://www.w3.org/2001/XMLSchema}allNNI");
    schemaTypes.add("{http://www.w3.org/2001/XMLSchema}annotated");
    schemaTypes.add("{http://www.w3.org/2001/XMLSchema}attribute");
    schemaTypes.add("{http://www.w3.org/2001/XMLSchema}attributeGroup");
    schemaTypes.add("{http://www.w3.org/2001/XMLSchema}attributeGroupRef");
    schemaTypes.add("{http://www.w3.org/2001/XMLSchema}blockSet");
    schemaTypes.add("{http://www.w3.org/2001/XMLSchema}complexRestrictionType");
    schemaTypes.add("{http://www.w3.org/2001/XMLSchema}complexType");
    schemaTypes.add("{http://www.w3.org/2001/XMLSchema}derivationSet");
    schemaTypes.add("{http://www.w3.org/2001/XMLSchema}element");
    schemaTypes.add("{http://www.w3.org/2001/XMLSchema}explicitGroup");
    schemaTypes.add("{http://www.w3.org/2001/XMLSchema}extensionType");
    schemaTypes.add("{http://www.w3.org/2001/XMLSchema}facet");
    schemaTypes.add("{http://www.w3.org/2001/XMLSchema}group");
    schemaTypes.add("{http://www.w3.org/2001/XMLSchema}groupRef");
    schemaTypes.add("{http://www.w3.org/2001/XMLSchema}keybase");
    schemaTypes.add("{http://www.w3.org/2001/XMLSchema}localComplexType");
    schemaTypes.add("{http://www.w3.org/2001/XMLSchema}localElement");
    schemaTypes.add("{http://www.w3.org/2001/XMLSchema}localSimpleType");
    schemaTypes.add("{http://www.w3.org/2001/XMLSchema}namedAttributeGroup");
    schemaTypes.add("{http://www.w3.org/2001/XMLSchema}namedGroup");
    schemaTypes.add("{http://www.w3.org/2001/XMLSchema}namespaceList");
    schemaTypes.add("{http://www.w3.org/2001/XMLSchema}noFixedFacet");
    schemaTypes.add("{http://www.w3.org/2001/XMLSchema}numFacet");
    schemaTypes.add("{http://www.w3.org/2001/XMLSchema}openAttrs");
    schemaTypes.add("{http://www.w3.org/2001/XMLSchema}realGroup");
    schemaTypes.add("{http://www.w3.org/2001/XMLSchema}restrictionType");
    schemaTypes.add("{http://www.w3.org/2001/XMLSchema}simpleDerivationSet");
    schemaTypes.add("{http://www.w3.org/2001/XMLSchema}simpleExplicitGroup");
    schemaTypes.add("{http://www.w3.org/2001/XMLSchema}simpleExtensionType");
    schemaTypes.add("{http://www.w3.org/2001/XMLSchema}simpleRestrictionType");
    schemaTypes.add("{http://www.w3.org/2001/XMLSchema}simpleType");
    schemaTypes.add("{http://www.w3.org/2001/XMLSchema}topLevelAttribute");
    schemaTypes.add("{http://www.w3.org/2001/XMLSchema}topLevelComplexType");
    schemaTypes.add("{http://www.w3.org/2001/XMLSchema}topLevelElement");
    schemaTypes.add("{http://www.w3.org/2001/XMLSchema}topLevelSimpleType");
    schemaTypes.add("{http://www.w3.org/2001/XMLSchema}wildcard");
    schemaTypes.add("{http://www.w3.org/2001/XMLSchema}annotation");
    schemaTypes.add("{http://www.w3.org/2001/XMLSchema}any");
    schemaTypes.add("{http://www.w3.org/2001/XMLSchema}appinfo");
    schemaTypes.add("{http://www.w3.org/2001/XMLSchema}complexContent");
    schemaTypes.add("{http://www.w3.org/2001/XMLSchema}documentation");
    schemaTypes.add("{http://www.w3.org/2001/XMLSchema}field");
    schemaTypes.add("{http://www.w3.org/2001/XMLSchema}import");
    schemaTypes.add("{http://www.w3.org/2001/XMLSchema}include");
    schemaTypes.add("{http://www.w3.org/2001/XMLSchema}keyref");
    schemaTypes.add("{http://www.w3.org/2001/XMLSchema}list");
    schemaTypes.add("{http://www.w3.org/2001/XMLSchema}notation");
    schemaTypes.add("{http://www.w3.org/2001/XMLSchema}pattern");
    schemaTypes.add("{http://www.w3.org/2001/XMLSchema}redefine");
    schemaTypes.add("{http://www.w3.org/2001/XMLSchema}restriction");
    schemaTypes.add("{http://www.w3.org/2001/XMLSchema}schema");
    schemaTypes.add("{http://www.w3.org/2001/XMLSchema}selector");
    schemaTypes.add("{http://www.w3.org/2001/XMLSchema}simpleContent");
    schemaTypes.add("{http://www.w3.org/2001/XMLSchema}totalDigits");
    schemaTypes.add("{http://www.w3.org/2001/XMLSchema}union");
    schemaTypes.add("{http://www.w3.org/2001/XMLSchema}whiteSpace");
    return schemaTypes;
  }

}
