/*
 * Holds one introspection status record: an operation state, an introspector version, optional
 * start and end times, twelve integer counters and an optional report of change entries, all read
 * from and written to XML. parseCurrentXmlElement is called per child element; it stores the
 * decoded value, then calls notifyMemberCreated with the member's name. Every getter and setter
 * first calls waitForMemberCreated with that same name before touching its field, so the two sides
 * share one set of member-name strings. writeXml and validate run through the same element-name
 * constants, writing a fixed element order and checking the non-integer members.
 */
package com.telrator.client.data.admin.resource;

import com.telrator.client.CaValidationException;
import com.telrator.client.data.util.common.CaOperationStatus;
import com.telrator.client.internal.CaJavaXmlCoder;
import com.telrator.client.list.CaIntrospectionChangeEntryList;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;
import com.telrator.xml.XmlWriter;

import java.util.Calendar;
import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Query the status of the latest or currently running introspection
 */
public class CaIntrospectionStatus extends CaJavaXmlCoder
{
   public static final String NAMESPACE                        = "http://www.telrator.com/services/system/admin/resource";
   /**
    * Type name passed to the superclass by the public constructor; subclasses pass their own
    * through the protected one.
    */
   public static final QName  XS_TYPE                          = new QName(NAMESPACE, "introspectionStatus");

   /**
    * Local element names, shared by parseCurrentXmlElement, writeXml and validate, so a rename
    * here changes both reading and writing; all are qualified with NAMESPACE when written.
    */
   protected static final String E_ADDED_COUNT                 = "addedCount";
   protected static final String E_END_TIME                    = "endTime";
   protected static final String E_ENTRY                       = "entry";
   protected static final String E_ERROR_COUNT                 = "errorCount";
   protected static final String E_INTROSPECTOR_VERSION        = "introspectorVersion";
   protected static final String E_REMOVED_COUNT               = "removedCount";
   protected static final String E_REPORT                      = "report";
   protected static final String E_SKIPPED_COUNT               = "skippedCount";
   protected static final String E_START_TIME                  = "startTime";
   protected static final String E_STATUS                      = "status";
   protected static final String E_TOTAL_COMPLETED_COUNT       = "totalCompletedCount";
   protected static final String E_TOTAL_TO_BE_COMPLETED_COUNT = "totalToBeCompletedCount";
   protected static final String E_TO_BE_ADDED_COUNT           = "toBeAddedCount";
   protected static final String E_TO_BE_REMOVED_COUNT         = "toBeRemovedCount";
   protected static final String E_TO_BE_UPDATED_COUNT         = "toBeUpdatedCount";
   protected static final String E_UPDATED_COUNT               = "updatedCount";
   protected static final String E_WARNING_COUNT               = "warningCount";

   /**
    * An integer counter that no element has set keeps Java's default of 0, so a missing count
    * reads the same as a reported zero.
    */
   protected int addedCount;
   protected Calendar endTime;
   protected int errorCount;
   protected int introspectorVersion;
   protected int removedCount;
   /**
    * Stays null until a report element is parsed or setReport gets a non-null list; the getter
    * then returns this list object itself.
    */
   protected CaIntrospectionChangeEntryList report;
   protected int skippedCount;
   protected Calendar startTime;
   /**
    * Decoded from the element text by CaOperationStatus.toJavaValue during parsing.
    */
   protected CaOperationStatus status;
   protected int toBeAddedCount;
   protected int toBeRemovedCount;
   protected int toBeUpdatedCount;
   protected int totalCompletedCount;
   protected int totalToBeCompletedCount;
   protected int updatedCount;
   protected int warningCount;

   public CaIntrospectionStatus()
   {
      // Uses XS_TYPE; subclasses that carry another type name go through the protected
      // constructor.
      super(XS_TYPE);
   }
   protected CaIntrospectionStatus(QName type)
   {
      super(type);
   }

   /**
    * Number of objects that were added.
    */
   public int getAddedCount()
   {
      // The string must match the one given to notifyMemberCreated for this field in
      // parseCurrentXmlElement, and every accessor below follows the same rule with its own name.
      waitForMemberCreated("addedCount");
      return addedCount;
   }
   public void setAddedCount(int addedCount)
   {
      // Setters also wait on the member name first, so a write goes through the same step a read
      // does before the field is replaced.
      waitForMemberCreated("addedCount");
      this.addedCount = addedCount;
   }

   /**
    * Date and time when introspection completed.
    */
   @Nullable
   public Calendar getEndTime()
   {
      waitForMemberCreated("endTime");
      return endTime;
   }
   public void setEndTime(@Nullable Calendar endTime)
   {
      waitForMemberCreated("endTime");
      this.endTime = endTime;
   }

   /**
    * Number of objects that failed to introspect.
    */
   public int getErrorCount()
   {
      waitForMemberCreated("errorCount");
      return errorCount;
   }
   public void setErrorCount(int errorCount)
   {
      waitForMemberCreated("errorCount");
      this.errorCount = errorCount;
   }

   /**
    * Introspector version used to perform introspection
    */
   public int getIntrospectorVersion()
   {
      waitForMemberCreated("introspectorVersion");
      return introspectorVersion;
   }
   public void setIntrospectorVersion(int introspectorVersion)
   {
      waitForMemberCreated("introspectorVersion");
      this.introspectorVersion = introspectorVersion;
   }

   /**
    * Number of objects that were removed.
    */
   public int getRemovedCount()
   {
      waitForMemberCreated("removedCount");
      return removedCount;
   }
   public void setRemovedCount(int removedCount)
   {
      waitForMemberCreated("removedCount");
      this.removedCount = removedCount;
   }

   /**
    * Full report of changes, errors, and warnings from a single introspection run.
    * The list will be empty if a report was generated and no changes, warnings,
    * or errors were reported.
    * If there has never been a report for this resource, the element will be
    * missing.
    */
   @Nullable
   public List<CaIntrospectionChangeEntry> getReport()
   {
      // Returns null when no report element was parsed and no list was set, and an empty list when
      // a report element held no entries.
      waitForMemberCreated("report");
      return report;
   }
   public void setReport(@Nullable List<CaIntrospectionChangeEntry> newValues)
   {
      waitForMemberCreated("report");
      // A CaIntrospectionChangeEntryList is stored by reference, so later changes to the caller's
      // list show in this object.
      if(newValues instanceof CaIntrospectionChangeEntryList) {
         this.report = (CaIntrospectionChangeEntryList)newValues;
      }
      else if(newValues != null) {
         // Any other non-null list is copied into a new list whose entries carry the E_ENTRY
         // element name; for example, a two-item list of entries becomes a new two-item list. A
         // null argument matches neither branch, so the existing report stays as it was.
         this.report = new CaIntrospectionChangeEntryList(E_ENTRY);
         this.report.addAll(newValues);
      }
   }

   /**
    * Number of objects that were skipped.
    */
   public int getSkippedCount()
   {
      waitForMemberCreated("skippedCount");
      return skippedCount;
   }
   public void setSkippedCount(int skippedCount)
   {
      waitForMemberCreated("skippedCount");
      this.skippedCount = skippedCount;
   }

   /**
    * Date and time when introspection started.
    */
   @Nullable
   public Calendar getStartTime()
   {
      waitForMemberCreated("startTime");
      return startTime;
   }
   public void setStartTime(@Nullable Calendar startTime)
   {
      waitForMemberCreated("startTime");
      this.startTime = startTime;
   }

   /**
    * Indicates if introspection is RUNNING,
    * or in what state it COMPLETED.
    */
   @NotNull
   public CaOperationStatus getStatus()
   {
      // Reads the field set by parsing or setStatus; the annotation is not checked here.
      waitForMemberCreated("status");
      return status;
   }
   public void setStatus(@NotNull CaOperationStatus status)
   {
      waitForMemberCreated("status");
      this.status = status;
   }

   /**
    * Number of objects that will be added if this introspection completes.
    */
   public int getToBeAddedCount()
   {
      waitForMemberCreated("toBeAddedCount");
      return toBeAddedCount;
   }
   public void setToBeAddedCount(int toBeAddedCount)
   {
      waitForMemberCreated("toBeAddedCount");
      this.toBeAddedCount = toBeAddedCount;
   }

   /**
    * Number of objects that will be removed if this introspection completes.
    */
   public int getToBeRemovedCount()
   {
      waitForMemberCreated("toBeRemovedCount");
      return toBeRemovedCount;
   }
   public void setToBeRemovedCount(int toBeRemovedCount)
   {
      waitForMemberCreated("toBeRemovedCount");
      this.toBeRemovedCount = toBeRemovedCount;
   }

   /**
    * Number of objects that will be updated if this introspection completes.
    */
   public int getToBeUpdatedCount()
   {
      waitForMemberCreated("toBeUpdatedCount");
      return toBeUpdatedCount;
   }
   public void setToBeUpdatedCount(int toBeUpdatedCount)
   {
      waitForMemberCreated("toBeUpdatedCount");
      this.toBeUpdatedCount = toBeUpdatedCount;
   }

   /**
    * Total number of objects completed.
    */
   public int getTotalCompletedCount()
   {
      // Counters on the completed side pair with the toBe counters below by name; no code here
      // keeps any sum or relation between them.
      waitForMemberCreated("totalCompletedCount");
      return totalCompletedCount;
   }
   public void setTotalCompletedCount(int totalCompletedCount)
   {
      waitForMemberCreated("totalCompletedCount");
      this.totalCompletedCount = totalCompletedCount;
   }

   /**
    * Total number of objects to be inspected
    */
   public int getTotalToBeCompletedCount()
   {
      waitForMemberCreated("totalToBeCompletedCount");
      return totalToBeCompletedCount;
   }
   public void setTotalToBeCompletedCount(int totalToBeCompletedCount)
   {
      waitForMemberCreated("totalToBeCompletedCount");
      this.totalToBeCompletedCount = totalToBeCompletedCount;
   }

   /**
    * Number of objects that were updated.
    */
   public int getUpdatedCount()
   {
      waitForMemberCreated("updatedCount");
      return updatedCount;
   }
   public void setUpdatedCount(int updatedCount)
   {
      waitForMemberCreated("updatedCount");
      this.updatedCount = updatedCount;
   }

   /**
    * Number of objects that reported warnings during introspection.
    */
   public int getWarningCount()
   {
      waitForMemberCreated("warningCount");
      return warningCount;
   }
   public void setWarningCount(int warningCount)
   {
      waitForMemberCreated("warningCount");
      this.warningCount = warningCount;
   }

   @Override
   public void parseCurrentXmlElement(XmlReader xmlDoc) throws XmlException
   {
      // Compares the current element's name against each constant in turn; a name that matches
      // none, including any element defined by the superclass, goes to
      // super.parseCurrentXmlElement.
      if(E_ADDED_COUNT.equals(xmlDoc.getName())) {
         // The integer counters are all read with parse_int and then announced by name, so each
         // field already holds its value when notifyMemberCreated runs.
         addedCount = parse_int(xmlDoc);
         notifyMemberCreated("addedCount");
      }
      else if(E_END_TIME.equals(xmlDoc.getName())) {
         // Both times go through parseDateTime into Calendar fields.
         endTime = parseDateTime(xmlDoc);
         notifyMemberCreated("endTime");
      }
      else if(E_ERROR_COUNT.equals(xmlDoc.getName())) {
         errorCount = parse_int(xmlDoc);
         notifyMemberCreated("errorCount");
      }
      else if(E_INTROSPECTOR_VERSION.equals(xmlDoc.getName())) {
         introspectorVersion = parse_int(xmlDoc);
         notifyMemberCreated("introspectorVersion");
      }
      else if(E_REMOVED_COUNT.equals(xmlDoc.getName())) {
         removedCount = parse_int(xmlDoc);
         notifyMemberCreated("removedCount");
      }
      else if(E_REPORT.equals(xmlDoc.getName())) {
         // Creating the list and marking it as needing a parse happen together while holding
         // parseInfo.parseLock.
         synchronized (parseInfo.parseLock) {
            report = new CaIntrospectionChangeEntryList(E_ENTRY);
            report.setNeedsParse(true);
         }
         // The report is announced before its entries are read, so notifyMemberCreated sees a list
         // that report.parseXml has not yet filled.
         notifyMemberCreated("report");
         report.parseXml(xmlDoc);
      }
      else if(E_SKIPPED_COUNT.equals(xmlDoc.getName())) {
         skippedCount = parse_int(xmlDoc);
         notifyMemberCreated("skippedCount");
      }
      else if(E_START_TIME.equals(xmlDoc.getName())) {
         startTime = parseDateTime(xmlDoc);
         notifyMemberCreated("startTime");
      }
      else if(E_STATUS.equals(xmlDoc.getName())) {
         // The whole character content of the element is handed to toJavaValue in one call.
         status = CaOperationStatus.toJavaValue(xmlDoc.getAllCharacters());
         notifyMemberCreated("status");
      }
      else if(E_TO_BE_ADDED_COUNT.equals(xmlDoc.getName())) {
         toBeAddedCount = parse_int(xmlDoc);
         notifyMemberCreated("toBeAddedCount");
      }
      else if(E_TO_BE_REMOVED_COUNT.equals(xmlDoc.getName())) {
         toBeRemovedCount = parse_int(xmlDoc);
         notifyMemberCreated("toBeRemovedCount");
      }
      else if(E_TO_BE_UPDATED_COUNT.equals(xmlDoc.getName())) {
         toBeUpdatedCount = parse_int(xmlDoc);
         notifyMemberCreated("toBeUpdatedCount");
      }
      else if(E_TOTAL_COMPLETED_COUNT.equals(xmlDoc.getName())) {
         totalCompletedCount = parse_int(xmlDoc);
         notifyMemberCreated("totalCompletedCount");
      }
      else if(E_TOTAL_TO_BE_COMPLETED_COUNT.equals(xmlDoc.getName())) {
         totalToBeCompletedCount = parse_int(xmlDoc);
         notifyMemberCreated("totalToBeCompletedCount");
      }
      else if(E_UPDATED_COUNT.equals(xmlDoc.getName())) {
         updatedCount = parse_int(xmlDoc);
         notifyMemberCreated("updatedCount");
      }
      else if(E_WARNING_COUNT.equals(xmlDoc.getName())) {
         warningCount = parse_int(xmlDoc);
         notifyMemberCreated("warningCount");
      }
      else
         super.parseCurrentXmlElement(xmlDoc);
   }

   @Override
   public void writeXml(XmlWriter xmlDoc) throws XmlException
   {
      // The superclass writes its own content first, then this type's elements follow in a fixed
      // order: status, version, the two times, the done counts, the toBe counts, warnings, errors
      // and finally the report.
      super.writeXml(xmlDoc);
      // The last argument is true for the status and for every integer count, and false for the
      // two times and the report, the same split validate uses for its required flag.
      writeSimpleElement(xmlDoc, E_STATUS, NAMESPACE, status, true);
      writeSimpleElement(xmlDoc, E_INTROSPECTOR_VERSION, NAMESPACE, introspectorVersion, true);
      writeSimpleElement(xmlDoc, E_START_TIME, NAMESPACE, startTime, false);
      writeSimpleElement(xmlDoc, E_END_TIME, NAMESPACE, endTime, false);
      writeSimpleElement(xmlDoc, E_ADDED_COUNT, NAMESPACE, addedCount, true);
      writeSimpleElement(xmlDoc, E_REMOVED_COUNT, NAMESPACE, removedCount, true);
      writeSimpleElement(xmlDoc, E_UPDATED_COUNT, NAMESPACE, updatedCount, true);
      writeSimpleElement(xmlDoc, E_SKIPPED_COUNT, NAMESPACE, skippedCount, true);
      writeSimpleElement(xmlDoc, E_TOTAL_COMPLETED_COUNT, NAMESPACE, totalCompletedCount, true);
      writeSimpleElement(xmlDoc, E_TO_BE_ADDED_COUNT, NAMESPACE, toBeAddedCount, true);
      writeSimpleElement(xmlDoc, E_TO_BE_REMOVED_COUNT, NAMESPACE, toBeRemovedCount, true);
      writeSimpleElement(xmlDoc, E_TO_BE_UPDATED_COUNT, NAMESPACE, toBeUpdatedCount, true);
      writeSimpleElement(xmlDoc, E_TOTAL_TO_BE_COMPLETED_COUNT, NAMESPACE, totalToBeCompletedCount, true);
      writeSimpleElement(xmlDoc, E_WARNING_COUNT, NAMESPACE, warningCount, true);
      writeSimpleElement(xmlDoc, E_ERROR_COUNT, NAMESPACE, errorCount, true);
      // Writes the report as a wrapper element named by E_REPORT with one E_ENTRY child per item,
      // both in NAMESPACE.
      writeListElement(xmlDoc, E_REPORT, NAMESPACE, E_ENTRY, NAMESPACE, report, false, false);
   }

   @Override
   public void validate() throws CaValidationException
   {
      // Superclass checks run first; then only the non-integer members are checked, because the
      // integer counters always hold a value.
      super.validate();
      // Status is the only member checked with the required flag set to true.
      validate(E_STATUS, status, null, true);
      validate(E_START_TIME, startTime, null, false);
      validate(E_END_TIME, endTime, null, false);
      // The report is checked with its entry name E_ENTRY and is not required, so a null report is
      // allowed here.
      validate(E_REPORT, report, E_ENTRY, false);
   }
}
