package com.telrator.client.data.admin.resource;

import com.telrator.client.internal.CaXmlEnumeration;
import com.telrator.client.internal.CaXmlEnumerationUtil;

/**
 * Values of the XML transport security level type. Each constant's XML string equals its own name.
 */
public enum CaTransportSecurityLevel implements CaXmlEnumeration {

   /** No security use HTTP over TCP/IP */
   NONE("NONE"),

   /** HTTPS security */
   HTTPS("HTTPS"),

   /** HTTPS security with X.509 Certificate Authentication */
   HTTPS_WITH_X509_CERT_AUTH("HTTPS_WITH_X509_CERT_AUTH");

   protected String xmlString;

   /**
    * Registration during enum initialization is what lets toJavaValue find these constants by XML
    * string.
    */
   CaTransportSecurityLevel(String xmlString) {
      this.xmlString = xmlString;
      CaXmlEnumerationUtil.register(this);
   }

   @Override
   public String getXmlString() {
      return xmlString;
   }

   /**
    * Returns the CaTransportSecurityLevel enum that corresponds to the given XML string.
    * @param xmlValue The XML value.
    * @return The CaTransportSecurityLevel.
    */
   public static CaTransportSecurityLevel toJavaValue(String xmlValue) {
      return CaXmlEnumerationUtil.get(CaTransportSecurityLevel.class, xmlValue);
   }

   /**
    * Returns the CaTransportSecurityLevel enum that corresponds to the given XML string.
    * @param xmlValue The XML value.
    * @param defaultValue The default value, if xmlValue is not matched.
    * @return The CaTransportSecurityLevel.
    */
   public static CaTransportSecurityLevel toJavaValue(String xmlValue, String defaultValue) {
      // defaultValue is given as an XML string and is used when xmlValue does not match any
      // constant.
      return CaXmlEnumerationUtil.get(CaTransportSecurityLevel.class, xmlValue, defaultValue);
   }

}
