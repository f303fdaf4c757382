package com.telrator.client.request.admin.resource;

import com.telrator.client.CaAbstractStreamingList;
import com.telrator.client.CaValidationException;
import com.telrator.client.data.admin.resource.CaReintrospectChangeEntry;
import com.telrator.client.data.util.common.CaOperationStatus;
import com.telrator.client.request.util.common.CaBaseResponse;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** Java class corresponding to the associated WSDL description. */
public class CaReintrospectResponse
  extends CaBaseResponse
{
  /** <b>Contains the XML Schema type defined within the namespace:</b> {@value #NAMESPACE}. */
  public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
  /** <b>Contains the XML Schema type defined within the namespace:</b> {@value #NAMESPACE}. */
  public static final QName XS_TYPE = new QName(NAMESPACE,"reintrospectResponse");

  protected static final String E_CHANGE_ENTRY = "changeEntry";
  protected static final String E_REINTROSPECT_REPORT = "reintrospectReport";
  protected static final String E_STATUS = "status";

  protected CaReintrospectChangeEntryList reintrospectReport;
  protected CaOperationStatus status;

  CaReintrospectResponse() {
    super(XS_TYPE);
  }

  protected CaReintrospectResponse(QName xsType) {
    super(xsType);
  }

  /**
   * Gets the value of the reintrospectReport property.
   * <p>
   * This accessor method returns a reference to the live list,
   * not a snapshot. Therefore any modification you make to the
   * returned list will be present inside the object.
   * <p>
   * For example, to add a new item, do as follows:
   * <pre>
   *    getReintrospectReport().add(newItem);
   * </pre>
   * <p>
   * Objects of the following type(s) are allowed in the list
   * {@link CaReintrospectChangeEntry }
   *     
   */
  @Nullable
  public List<CaReintrospectChangeEntry> getReintrospectReport() {
    waitForMemberCreated(E_REINTROSPECT_REPORT);
    return reintrospectReport;
  }

  /**
   * Sets the value of the reintrospectReport property.
   *
   * @param value
   *     allowed object is {@link List }
   */
  public void setReintrospectReport(@Nullable List<CaReintrospectChangeEntry> value) {
    waitForMemberCreated(E_REINTROSPECT_REPORT);
    if (value instanceof CaReintrospectChangeEntryList) {
      this.reintrospectReport = (CaReintrospectChangeEntryList) value;
    } else if (value != null) {
      this.reintrospectReport = new CaReintrospectChangeEntryList(E_CHANGE_ENTRY);
      this.reintrospectReport.addAll(value);
    }
  }

  /**
   * Gets the value of the status property.
   * 
   * @return
   *     possible object is {@link CaOperationStatus }
   *     
   */
  @NotNull
  public CaOperationStatus getStatus() {
    waitForMemberCreated(E_STATUS);
    return status;
  }

  /**
   * Sets the value of the status property.
   * 
   * @param value
   *     allowed object is {@link CaOperationStatus }
   *     
   */
  public void setStatus(@NotNull CaOperationStatus value) {
    waitForMemberCreated(E_STATUS);
     this.status = value;
  }

  @Override
  public void parseCurrentXmlElement(XmlReader xr) throws XmlException {
    if (E_REINTROSPECT_REPORT.equals(xr.getName())) {
      // The list is created and marked as needing parse under the parse lock, so that a waiting
      // reader never sees a list that is not yet marked.
      synchronized (parseInfo.parseLock) {
        this.reintrospectReport = new CaReintrospectChangeEntryList(E_CHANGE_ENTRY);
        this.reintrospectReport.setNeedsParse(true);
      }
      // The notify happens before parseXml, so readers can get the streaming list while its
      // entries are still being parsed.
      notifyMemberCreated(E_REINTROSPECT_REPORT);
      this.reintrospectReport.parseXml(xr);
    } else if (E_STATUS.equals(xr.getName())) {
      // The status is converted from the element's full character content.
      status = CaOperationStatus.toJavaValue(xr.getAllCharacters());
      notifyMemberCreated(E_STATUS);
    } else
      super.parseCurrentXmlElement(xr);
  }

  @Override
  public void validate() throws CaValidationException {
    super.validate();
    // Status is required, and the report is optional.
    validate(E_STATUS, status, null, true);
    validate(E_REINTROSPECT_REPORT, reintrospectReport, E_CHANGE_ENTRY, false);
  }

  /** Streaming list of change entries parsed from the reintrospect report. */
  public static class CaReintrospectChangeEntryList extends CaAbstractStreamingList<CaReintrospectChangeEntry> {
    public CaReintrospectChangeEntryList() {
      super();
    }

    public CaReintrospectChangeEntryList(String xmlName) {
      super(xmlName);
    }

    @Override
    public CaReintrospectChangeEntry parseListEntry(XmlReader xr) throws XmlException {
      CaReintrospectChangeEntry entry;
      // Each entry is created and marked as needing parse under the shared lock before its content
      // is parsed outside the lock.
      synchronized (parseInfo.parseLock) {
        entry = new CaReintrospectChangeEntry();
        entry.setNeedsParse(true);
      }
      entry.parseXml(xr);
      return entry;
    }
  }
}
