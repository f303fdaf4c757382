/*
 * Carries optional statistics settings for a data source: two flags, a table gathering default, a
 * thread count, a time limit and a nested refresh setting. Every accessor is @Nullable, and
 * writeXml and validate pass false as the final flag for each member. Parsing assigns each field
 * and calls notifyMemberCreated, and each getter and setter first calls waitForMemberCreated with
 * the same key.
 */
package com.telrator.client.data.admin.resource;

import com.telrator.client.CaValidationException;
import com.telrator.client.internal.CaJavaXmlCoder;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.Nullable;

public class CaDataSourceStatisticsConfig extends CaJavaXmlCoder {

  public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
  public static final QName XS_TYPE = new QName(NAMESPACE, "dataSourceStatisticsConfig");

  protected static final String E_CONFIGURED = "configured";
  protected static final String E_MAX_TIME = "maxTime";
  protected static final String E_NUM_THREADS = "numThreads";
  protected static final String E_REFRESH = "refresh";
  protected static final String E_TABLE_GATHER_DEFAULT = "tableGatherDefault";
  protected static final String E_USE_ENABLED = "useEnabled";

  /**
   * Boxed types let each member stay null when it has not been parsed or set.
   */
  protected Boolean configured;
  protected Integer maxTime;
  protected Integer numThreads;
  protected CaRefresh refresh;
  protected CaStatsDataSourceDefault tableGatherDefault;
  protected Boolean useEnabled;

  public CaDataSourceStatisticsConfig() {
    super(XS_TYPE);
  }

  protected CaDataSourceStatisticsConfig(final QName xsType) {
    super(xsType);
  }

  @Nullable
  public Boolean getConfigured() {
    waitForMemberCreated(E_CONFIGURED);
    return configured;
  }

  /**
   * Unlike the list setters of sibling types, passing null here replaces the current value.
   */
  public void setConfigured(@Nullable final Boolean configured) {
    waitForMemberCreated(E_CONFIGURED);
    this.configured = configured;
  }

  @Nullable
  public Integer getMaxTime() {
    waitForMemberCreated(E_MAX_TIME);
    return maxTime;
  }

  public void setMaxTime(@Nullable final Integer maxTime) {
    waitForMemberCreated(E_MAX_TIME);
    this.maxTime = maxTime;
  }

  @Nullable
  public Integer getNumThreads() {
    waitForMemberCreated(E_NUM_THREADS);
    return numThreads;
  }

  public void setNumThreads(@Nullable final Integer numThreads) {
    waitForMemberCreated(E_NUM_THREADS);
    this.numThreads = numThreads;
  }

  @Nullable
  public CaRefresh getRefresh() {
    waitForMemberCreated(E_REFRESH);
    return refresh;
  }

  public void setRefresh(@Nullable final CaRefresh refresh) {
    waitForMemberCreated(E_REFRESH);
    this.refresh = refresh;
  }

  @Nullable
  public CaStatsDataSourceDefault getTableGatherDefault() {
    waitForMemberCreated(E_TABLE_GATHER_DEFAULT);
    return tableGatherDefault;
  }

  public void setTableGatherDefault(@Nullable final CaStatsDataSourceDefault tableGatherDefault) {
    waitForMemberCreated(E_TABLE_GATHER_DEFAULT);
    this.tableGatherDefault = tableGatherDefault;
  }

  @Nullable
  public Boolean getUseEnabled() {
    waitForMemberCreated(E_USE_ENABLED);
    return useEnabled;
  }

  public void setUseEnabled(@Nullable final Boolean useEnabled) {
    waitForMemberCreated(E_USE_ENABLED);
    this.useEnabled = useEnabled;
  }

  @Override
  public void parseCurrentXmlElement(final XmlReader reader) throws XmlException {
    if (E_CONFIGURED.equals(reader.getName())) {
      // parseBoolean and parseInteger convert the element text into the boxed field type.
      this.configured = parseBoolean(reader);
      notifyMemberCreated(E_CONFIGURED);
    }
    else if (E_MAX_TIME.equals(reader.getName())) {
      this.maxTime = parseInteger(reader);
      notifyMemberCreated(E_MAX_TIME);
    }
    else if (E_NUM_THREADS.equals(reader.getName())) {
      this.numThreads = parseInteger(reader);
      notifyMemberCreated(E_NUM_THREADS);
    }
    else if (E_REFRESH.equals(reader.getName())) {
      // refresh is the only complex member. It is created and flagged for parsing under the parse
      // lock and announced before parseXml reads its content, whereas the scalar branches announce
      // after assignment.
      synchronized (parseInfo.parseLock) {
        this.refresh = new CaRefresh();
        refresh.setNeedsParse(true);
      }
      notifyMemberCreated(E_REFRESH);
      refresh.parseXml(reader);
    }
    else if (E_TABLE_GATHER_DEFAULT.equals(reader.getName())) {
      // The table gathering default is an enumerated value read from the element's whole text
      // through toJavaValue.
      this.tableGatherDefault = CaStatsDataSourceDefault.toJavaValue(reader.getAllCharacters());
      notifyMemberCreated(E_TABLE_GATHER_DEFAULT);
    }
    else if (E_USE_ENABLED.equals(reader.getName())) {
      this.useEnabled = parseBoolean(reader);
      notifyMemberCreated(E_USE_ENABLED);
    }
    else {
      // Other elements are handled by the superclass.
      super.parseCurrentXmlElement(reader);
    }
  }

  @Override
  public void writeXml(final XmlWriter writer) throws XmlException {
    super.writeXml(writer);
    // Write order is configured, useEnabled, tableGatherDefault, numThreads, maxTime, refresh,
    // which differs from the order of the parse branches. The false flags match the @Nullable
    // accessors.
    writeSimpleElement(writer, E_CONFIGURED, NAMESPACE, configured, false);
    writeSimpleElement(writer, E_USE_ENABLED, NAMESPACE, useEnabled, false);
    writeSimpleElement(writer, E_TABLE_GATHER_DEFAULT, NAMESPACE, tableGatherDefault, false);
    writeSimpleElement(writer, E_NUM_THREADS, NAMESPACE, numThreads, false);
    writeSimpleElement(writer, E_MAX_TIME, NAMESPACE, maxTime, false);
    writeComplexElement(writer, E_REFRESH, NAMESPACE, refresh, false, false);
  }

  @Override
  public void validate() throws CaValidationException {
    super.validate();
    // Validation follows the same member order as writeXml, with false for every member.
    validate(E_CONFIGURED, configured, null, false);
    validate(E_USE_ENABLED, useEnabled, null, false);
    validate(E_TABLE_GATHER_DEFAULT, tableGatherDefault, null, false);
    validate(E_NUM_THREADS, numThreads, null, false);
    validate(E_MAX_TIME, maxTime, null, false);
    validate(E_REFRESH, refresh, null, false);
  }
}
