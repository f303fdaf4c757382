/*
 * Records seven facts about an export: a date held as a Calendar, plus strings for domain, user,
 * version, server, JVM and operating system. Each child element is matched by name and parsed in
 * full, with parseDateTime for the date and parseString for the rest, and only then announced
 * through notifyMemberCreated; the accessors call waitForMemberCreated with the same name. Parsing
 * accepts the elements in any order, but writeXml and validate use one fixed order and pass true
 * for every field.
 */
package com.telrator.client.data.admin.archive;

import com.telrator.client.CaValidationException;
import com.telrator.client.internal.CaJavaXmlCoder;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;
import com.telrator.xml.XmlWriter;

import java.util.Calendar;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

public class CaExportCreateInfo extends CaJavaXmlCoder {

   public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/archive";
   public static final QName XS_TYPE = new QName(NAMESPACE, "exportCreateInfo");

   /**
    * parseCurrentXmlElement matches these names with equals against the reader's current name, so
    * the match is exact and case-sensitive.
    */
   protected final static String E_EXPORT_DATE             = "exportDate";
   protected final static String E_EXPORT_DOMAIN           = "exportDomain";
   protected final static String E_EXPORT_JVM              = "exportJvm";
   protected final static String E_EXPORT_OPERATING_SYSTEM = "exportOperatingSystem";
   protected final static String E_EXPORT_SERVER           = "exportServer";
   protected final static String E_EXPORT_USER             = "exportUser";
   protected final static String E_EXPORT_VERSION          = "exportVersion";


   public CaExportCreateInfo() {
      super(XS_TYPE);
   }


   /**
    * Lets a subclass supply its own schema type; the public constructor always uses XS_TYPE.
    */
   protected CaExportCreateInfo(final QName xsType) {
      super(xsType);
   }


   protected Calendar exportDate;
   protected String   exportDomain;
   protected String   exportJvm;
   protected String   exportOperatingSystem;
   protected String   exportServer;
   protected String   exportUser;
   protected String   exportVersion;


   /**
    * Returns the stored Calendar instance itself, so changing it afterwards also changes this
    * object's date.
    */
   @NotNull
   public Calendar getExportDate() {
      waitForMemberCreated(E_EXPORT_DATE);
      return exportDate;
   }


   /**
    * Stores the given Calendar without copying it.
    */
   public void setExportDate(@NotNull final Calendar exportDate) {
      waitForMemberCreated(E_EXPORT_DATE);
      this.exportDate = exportDate;
   }


   @NotNull
   public String getExportDomain() {
      waitForMemberCreated(E_EXPORT_DOMAIN);
      return exportDomain;
   }


   public void setExportDomain(@NotNull final String exportDomain) {
      waitForMemberCreated(E_EXPORT_DOMAIN);
      this.exportDomain = exportDomain;
   }


   @NotNull
   public String getExportJvm() {
      waitForMemberCreated(E_EXPORT_JVM);
      return exportJvm;
   }


   public void setExportJvm(@NotNull final String exportJvm) {
      waitForMemberCreated(E_EXPORT_JVM);
      this.exportJvm = exportJvm;
   }


   @NotNull
   public String getExportOperatingSystem() {
      waitForMemberCreated(E_EXPORT_OPERATING_SYSTEM);
      return exportOperatingSystem;
   }


   public void setExportOperatingSystem(@NotNull final String exportOperatingSystem) {
      waitForMemberCreated(E_EXPORT_OPERATING_SYSTEM);
      this.exportOperatingSystem = exportOperatingSystem;
   }


   @NotNull
   public String getExportServer() {
      waitForMemberCreated(E_EXPORT_SERVER);
      return exportServer;
   }


   public void setExportServer(@NotNull final String exportServer) {
      waitForMemberCreated(E_EXPORT_SERVER);
      this.exportServer = exportServer;
   }


   @NotNull
   public String getExportUser() {
      waitForMemberCreated(E_EXPORT_USER);
      return exportUser;
   }


   public void setExportUser(@NotNull final String exportUser) {
      waitForMemberCreated(E_EXPORT_USER);
      this.exportUser = exportUser;
   }


   @NotNull
   public String getExportVersion() {
      waitForMemberCreated(E_EXPORT_VERSION);
      return exportVersion;
   }


   public void setExportVersion(@NotNull final String exportVersion) {
      waitForMemberCreated(E_EXPORT_VERSION);
      this.exportVersion = exportVersion;
   }


   @Override
   public void parseCurrentXmlElement(final XmlReader in) throws XmlException {

      if (E_EXPORT_DATE.equals(in.getName())) {
         // Only the date goes through parseDateTime. Every branch assigns its field before
         // notifying, so the value is already complete when it is announced.
         exportDate = parseDateTime(in);
         notifyMemberCreated(E_EXPORT_DATE);
      }

      else if (E_EXPORT_DOMAIN.equals(in.getName())) {
         exportDomain = parseString(in);
         notifyMemberCreated(E_EXPORT_DOMAIN);
      }

      else if (E_EXPORT_JVM.equals(in.getName())) {
         exportJvm = parseString(in);
         notifyMemberCreated(E_EXPORT_JVM);
      }

      else if (E_EXPORT_OPERATING_SYSTEM.equals(in.getName())) {
         exportOperatingSystem = parseString(in);
         notifyMemberCreated(E_EXPORT_OPERATING_SYSTEM);
      }

      else if (E_EXPORT_SERVER.equals(in.getName())) {
         exportServer = parseString(in);
         notifyMemberCreated(E_EXPORT_SERVER);
      }

      else if (E_EXPORT_USER.equals(in.getName())) {
         exportUser = parseString(in);
         notifyMemberCreated(E_EXPORT_USER);
      }

      else if (E_EXPORT_VERSION.equals(in.getName())) {
         exportVersion = parseString(in);
         notifyMemberCreated(E_EXPORT_VERSION);
      }

      else super.parseCurrentXmlElement(in);
   }


   @Override
   public void writeXml(final XmlWriter out) throws XmlException {
      super.writeXml(out);

      // Output order is domain, user, version, date, server, JVM, operating system, which differs
      // from the alphabetical order of the parse branches. The parser still reads this output,
      // because each branch matches by name, not by position.
      writeSimpleElement(out, E_EXPORT_DOMAIN, NAMESPACE, exportDomain, true);
      writeSimpleElement(out, E_EXPORT_USER, NAMESPACE, exportUser, true);
      writeSimpleElement(out, E_EXPORT_VERSION, NAMESPACE, exportVersion, true);
      writeSimpleElement(out, E_EXPORT_DATE, NAMESPACE, exportDate, true);
      writeSimpleElement(out, E_EXPORT_SERVER, NAMESPACE, exportServer, true);
      writeSimpleElement(out, E_EXPORT_JVM, NAMESPACE, exportJvm, true);
      writeSimpleElement(out, E_EXPORT_OPERATING_SYSTEM, NAMESPACE, exportOperatingSystem, true);
   }


   @Override
   public void validate() throws CaValidationException {
      super.validate();

      // The checks run in the same order as writeXml, each with true as the last argument, as
      // writeXml also passes.
      validate(E_EXPORT_DOMAIN, exportDomain, null, true);
      validate(E_EXPORT_USER, exportUser, null, true);
      validate(E_EXPORT_VERSION, exportVersion, null, true);
      validate(E_EXPORT_DATE, exportDate, null, true);
      validate(E_EXPORT_SERVER, exportServer, null, true);
      validate(E_EXPORT_JVM, exportJvm, null, true);
      validate(E_EXPORT_OPERATING_SYSTEM, exportOperatingSystem, null, true);
   }

}
