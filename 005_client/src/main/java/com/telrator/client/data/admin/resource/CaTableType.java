package com.telrator.client.data.admin.resource;

import com.telrator.client.internal.CaXmlEnumeration;
import com.telrator.client.internal.CaXmlEnumerationUtil;

/**
 * Values of the XML tableType simple type. Each constant's XML string equals its own name.
 */
public enum CaTableType implements CaXmlEnumeration {

   /** An alias to a table defined in another database server */
   ALIAS("ALIAS"),

   /** A temporary table visible to all connections */
   GLOBAL_TEMPORARY("GLOBAL_TEMPORARY"),

   /** A temporary table visible only to the defining connection */
   LOCAL_TEMPORARY("LOCAL_TEMPORARY"),

   /** A synonym for another table */
   SYNONYM("SYNONYM"),

   /** A system table */
   SYSTEM_TABLE("SYSTEM_TABLE"),

   /** A regular database table defined in this database server */
   TABLE("TABLE"),

   /** Unknown table type */
   UNKNOWN("UNKNOWN"),

   /** A view based on another table(s) */
   VIEW("VIEW");

   protected String xmlString;

   /**
    * Each constant registers itself with CaXmlEnumerationUtil while the enum class initializes,
    * and toJavaValue relies on that registration for its lookups.
    */
   CaTableType(String xmlString) {
      this.xmlString = xmlString;
      CaXmlEnumerationUtil.register(this);
   }

   @Override
   public String getXmlString() {
      return xmlString;
   }

   /**
    * Returns the CaTableType enum that corresponds to the given XML string.
    * @param xmlValue The XML value.
    * @return The CaTableType.
    */
   public static CaTableType toJavaValue(String xmlValue) {
      // Maps XML text to a constant through the registry; how unmatched text is handled is decided
      // by CaXmlEnumerationUtil.get.
      return CaXmlEnumerationUtil.get(CaTableType.class, xmlValue);
   }

   /**
    * Returns the CaTableType enum that corresponds to the given XML string.
    * @param xmlValue The XML value.
    * @param defaultValue The default value, if xmlValue is not matched.
    * @return The CaTableType.
    */
   public static CaTableType toJavaValue(String xmlValue, String defaultValue) {
      // defaultValue is an XML string rather than a constant, and it is used when xmlValue does
      // not match.
      return CaXmlEnumerationUtil.get(CaTableType.class, xmlValue, defaultValue);
   }

}
