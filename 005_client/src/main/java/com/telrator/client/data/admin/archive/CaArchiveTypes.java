/*
 * Enumerates archive types, each mapped to an identical XML string. Each is registered with
 * CaXmlEnumerationUtil as the enum initializes so toJavaValue can look it up by that string.
 */
package com.telrator.client.data.admin.archive;

import com.telrator.client.internal.CaXmlEnumeration;
import com.telrator.client.internal.CaXmlEnumerationUtil;

/**
 * Type that enumerates the type of archive.
 */
public enum CaArchiveTypes implements CaXmlEnumeration {

  BACKUP("BACKUP"),
  PACKAGE("PACKAGE"),
  ROOT("ROOT");

  protected String xmlString;

  CaArchiveTypes(final String xmlString) {
    this.xmlString = xmlString;
    CaXmlEnumerationUtil.register(this);
  }

  @Override
  public String getXmlString() {
    return xmlString;
  }

  public static CaArchiveTypes toJavaValue(final String xmlValue) {
    return CaXmlEnumerationUtil.get(CaArchiveTypes.class, xmlValue);
  }

  /**
   * Same lookup, with an extra defaultValue string passed to CaXmlEnumerationUtil.
   */
  public static CaArchiveTypes toJavaValue(final String xmlValue, final String defaultValue) {
    return CaXmlEnumerationUtil.get(CaArchiveTypes.class, xmlValue, defaultValue);
  }
}
