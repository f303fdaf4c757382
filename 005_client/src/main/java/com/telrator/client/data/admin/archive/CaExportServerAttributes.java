/*
 * Holds two optional members for an export: an all marker and a list of server attribute names.
 * Parsing creates each member while parseInfo.parseLock is held, marks it as needing parse,
 * announces it with notifyMemberCreated and only then reads its contents; the accessors wait on
 * the same element names. After the inherited members, writeXml emits all before attributes, and
 * validate checks them in that order.
 */
package com.telrator.client.data.admin.archive;

import com.telrator.client.CaValidationException;
import com.telrator.client.data.util.common.CaMarker;
import com.telrator.client.internal.CaJavaXmlCoder;
import com.telrator.client.list.StringList;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;
import com.telrator.xml.XmlWriter;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.Nullable;

/**
 * An element that provides a set of Server attributes for the export operation.
 */
public class CaExportServerAttributes extends CaJavaXmlCoder {

   public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/archive";
   public static final QName XS_TYPE = new QName(NAMESPACE, "exportServerAttributes");

   protected final static String E_ALL        = "all";
   protected final static String E_ATTRIBUTES = "attributes";
   protected final static String E_NAME       = "name";


   public CaExportServerAttributes() {
      super(XS_TYPE);
   }


   protected CaExportServerAttributes(final QName xsType) {
      super(xsType);
   }


   /**
    * Both start as null; each is set by its setter or when parsing meets its element.
    */
   protected CaMarker   all;
   protected StringList attributes;


   @Nullable
   public CaMarker getAll() {
      waitForMemberCreated(E_ALL);
      return all;
   }


   public void setAll(@Nullable final CaMarker all) {
      waitForMemberCreated(E_ALL);
      this.all = all;
   }


   @SuppressWarnings("unchecked")
   @Nullable
   public List<String> getAttributes() {
      waitForMemberCreated(E_ATTRIBUTES);
      return attributes;
   }


   /**
    * A StringList argument is stored as that same instance. Any other non-null list is copied into
    * a new StringList built with E_NAME, and null leaves the current list in place.
    */
   public void setAttributes(@Nullable final List<String> attributes) {
      waitForMemberCreated(E_ATTRIBUTES);
      if (attributes instanceof StringList) this.attributes = (StringList) attributes;
      else if (attributes != null) {
         this.attributes = new StringList(E_NAME);
         this.attributes.addAll(attributes);
      }
   }


   @Override
   public void parseCurrentXmlElement(final XmlReader in) throws XmlException {

      if (E_ALL.equals(in.getName())) {
         synchronized (parseInfo.parseLock) {
            all = new CaMarker();
            all.setNeedsParse(true);
         }
         notifyMemberCreated(E_ALL);
         all.parseXml(in);
      }

      else if (E_ATTRIBUTES.equals(in.getName())) {
         synchronized (parseInfo.parseLock) {
            attributes = new StringList(E_NAME);
            attributes.setNeedsParse(true);
         }
         notifyMemberCreated(E_ATTRIBUTES);
         attributes.parseXml(in);
      }

      else super.parseCurrentXmlElement(in);
   }


   @Override
   public void writeXml(final XmlWriter out) throws XmlException {
      super.writeXml(out);

      writeComplexElement(out, E_ALL, NAMESPACE, all, false, false);
      // Entries go out under E_NAME in a namespace other than NAMESPACE. Unlike the list writes in
      // CaArchiveUsers, the first flag after the list is true.
      writeListElement(out, E_ATTRIBUTES, NAMESPACE, E_NAME, "http://www.telrator.com/services/system/util/common", attributes, true, false);
   }


   @Override
   public void validate() throws CaValidationException {
      super.validate();

      validate(E_ALL, all, null, false);
      // E_NAME goes with the list here, as it does in writeXml and in the StringList constructor.
      validate(E_ATTRIBUTES, attributes, E_NAME, false);
   }

}
