package com.telrator.client.data.admin.resource;

import com.telrator.client.CaValidationException;
import com.telrator.client.internal.CaJavaXmlCoder;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

/**
 * Pairs a source path and its resource type with a target name.
 */
public class CaTargetPathTypePair extends CaJavaXmlCoder {

   /** The XML namespace for elements of this type. */
   public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";

   /** The XML type QName for this class. */
   public static final QName  XS_TYPE   = new QName(NAMESPACE, "targetPathTypePair");

   /** The XML element names. */
   protected static final String E_PATH        = "path";
   /**
    * All three elements are required, with minOccurs=1 and maxOccurs=1.
    */
   protected static final String E_TARGET_NAME = "targetName";
   protected static final String E_TYPE        = "type";

   protected String           path;        // simple string        minOccurs=1 maxOccurs=1
   protected String           targetName;  // simple string        minOccurs=1 maxOccurs=1
   protected CaResourceType   type;        // simple enum          minOccurs=1 maxOccurs=1

   /**
    * Constructs a new instance.
    */
   public CaTargetPathTypePair() {
      super(XS_TYPE);
   }

   /**
    * Lets subclasses bind their own XML type QName while reusing this parser and writer.
    */
   protected CaTargetPathTypePair(QName xsType) {
      super(xsType);
   }

   /**
    * The source object path
    *
    * @return not-null
    *
    * {@literal @minOccurs=1 @maxOccurs=1}
    */
   @NotNull
   public String getPath() {
      waitForMemberCreated(E_PATH);
      return path;
   }

   /**
    * The source object path
    *
    * @param path not-null
    *
    * {@literal @minOccurs=1 @maxOccurs=1}
    */
   public void setPath(@NotNull String path) {
      waitForMemberCreated(E_PATH);
      this.path = path;
   }


   /**
    * The name of the target resource
    *
    * @return not-null
    *
    * {@literal @minOccurs=1 @maxOccurs=1}
    */
   @NotNull
   public String getTargetName() {
      waitForMemberCreated(E_TARGET_NAME);
      return targetName;
   }

   /**
    * The name of the target resource
    *
    * @param targetName not-null
    *
    * {@literal @minOccurs=1 @maxOccurs=1}
    */
   public void setTargetName(@NotNull String targetName) {
      waitForMemberCreated(E_TARGET_NAME);
      this.targetName = targetName;
   }


   /**
    * The resource type of the path
    *
    * @return not-null
    *
    * {@literal @minOccurs=1 @maxOccurs=1}
    */
   @NotNull
   public CaResourceType getType() {
      waitForMemberCreated(E_TYPE);
      return type;
   }

   /**
    * The resource type of the path
    *
    * @param type not-null
    *
    * {@literal @minOccurs=1 @maxOccurs=1}
    */
   public void setType(@NotNull CaResourceType type) {
      waitForMemberCreated(E_TYPE);
      this.type = type;
   }

   @Override
   public void parseCurrentXmlElement(XmlReader reader) throws XmlException {
      if (E_PATH.equals(reader.getName())) {
         path = parseString(reader);
         notifyMemberCreated(E_PATH);
      }
      else if (E_TARGET_NAME.equals(reader.getName())) {
         targetName = parseString(reader);
         notifyMemberCreated(E_TARGET_NAME);
      }
      else if (E_TYPE.equals(reader.getName())) {
         // The resource type text is resolved through CaResourceType's registry lookup.
         type = CaResourceType.toJavaValue(reader.getAllCharacters());
         notifyMemberCreated(E_TYPE);
      }
      else {
         super.parseCurrentXmlElement(reader);
      }
   }

   @Override
   public void writeXml(XmlWriter writer) throws XmlException {
      super.writeXml(writer);
      // The true flag marks each element as required. Elements are written in the order
      // targetName, path, type, which differs from the order of the field declarations.
      writeSimpleElement(writer, E_TARGET_NAME, NAMESPACE, targetName, true);
      writeSimpleElement(writer, E_PATH, NAMESPACE, path, true);
      writeSimpleElement(writer, E_TYPE, NAMESPACE, type, true);
   }

   @Override
   public void validate() throws CaValidationException {
      super.validate();
      // Each member is checked as required, so a pair with any null member fails validation.
      validate(E_TARGET_NAME, targetName, null, true);
      validate(E_PATH, path, null, true);
      validate(E_TYPE, type, null, true);
   }

}
