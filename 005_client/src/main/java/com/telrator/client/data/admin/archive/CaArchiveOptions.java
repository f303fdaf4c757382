/*
 * Enumerates the options an archive can include, each tied to the string used for it in XML, which
 * matches the constant's name.
 */
package com.telrator.client.data.admin.archive;

import com.telrator.client.internal.CaXmlEnumeration;
import com.telrator.client.internal.CaXmlEnumerationUtil;

/**
 * Type that enumerates archive options.
 */
public enum CaArchiveOptions implements CaXmlEnumeration {

  INCLUDE_CACHING("INCLUDE_CACHING"),
  INCLUDE_CUSTOM_JAVA_JARS("INCLUDE_CUSTOM_JAVA_JARS"),
  INCLUDE_STATISTICS("INCLUDE_STATISTICS"),
  INCLUDE_DEPENDENCY("INCLUDE_DEPENDENCY"),
  INCLUDE_PHYSICAL_SOURCE_INFO("INCLUDE_PHYSICAL_SOURCE_INFO"),
  INCLUDE_REQUIRED_USERS("INCLUDE_REQUIRED_USERS"),
  INCLUDE_SECURITY("INCLUDE_SECURITY");

  protected String xmlString;

  /**
   * Each constant registers itself with CaXmlEnumerationUtil as it is built, which is what lets
   * the toJavaValue lookups find it by XML string.
   */
  CaArchiveOptions(final String xmlString) {
    this.xmlString = xmlString;
    CaXmlEnumerationUtil.register(this);
  }

  @Override
  public String getXmlString() {
    return xmlString;
  }

  public static CaArchiveOptions toJavaValue(final String xmlValue) {
    return CaXmlEnumerationUtil.get(CaArchiveOptions.class, xmlValue);
  }

  /**
   * Same lookup, but defaultValue is passed as a string, not as a constant.
   */
  public static CaArchiveOptions toJavaValue(final String xmlValue, final String defaultValue) {
    return CaXmlEnumerationUtil.get(CaArchiveOptions.class, xmlValue, defaultValue);
  }
}
