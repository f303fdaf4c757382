/*
 * Holds the optional parts of an archive's contents: export option strings, resource path/type
 * pairs, server attribute names and a users object. It converts them to and from XML under the
 * archive namespace. The parser creates each member as its element appears and calls
 * notifyMemberCreated with that element name. Every getter and setter first calls
 * waitForMemberCreated with the same name. Writing and validation visit the members in one fixed
 * order.
 */
package com.telrator.client.data.admin.archive;

import com.telrator.client.CaValidationException;
import com.telrator.client.data.admin.resource.CaPathTypePair;
import com.telrator.client.internal.CaJavaXmlCoder;
import com.telrator.client.list.CaPathTypePairList;
import com.telrator.client.list.StringList;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;
import com.telrator.xml.XmlWriter;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.Nullable;

/**
 * Represents the contents of an archive - such as export options, resources, server attributes and users.
 */
public class CaArchiveContents extends CaJavaXmlCoder {

  public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/archive";
  public static final QName XS_TYPE = new QName(NAMESPACE, "archiveContents");

  protected static final String E_ENTRY = "entry";
  protected static final String E_EXPORT_OPTIONS = "exportOptions";
  protected static final String E_NAME = "name";
  protected static final String E_RESOURCES = "resources";
  protected static final String E_SERVER_ATTRIBUTES = "serverAttributes";
  protected static final String E_USERS = "users";

  /**
   * Each list field is a typed list built with its item element name, E_NAME for strings and
   * E_ENTRY for resource pairs, and the setters, parser and writeXml all use these same item
   * names.
   */
  protected StringList exportOptions;
  protected CaPathTypePairList resources;
  protected StringList serverAttributes;
  protected CaArchiveUsers users;

  public CaArchiveContents() {
    super(XS_TYPE);
  }

  protected CaArchiveContents(final QName xsType) {
    super(xsType);
  }

  /**
   * Retrieve the optional export options list.
   * @return A list of export options.
   */
  @Nullable
  public List<String> getExportOptions() {
    waitForMemberCreated(E_EXPORT_OPTIONS);
    return exportOptions;
  }

  /**
   * An argument that is already a StringList is kept as the same object, so later changes by the
   * caller are seen here; any other list is copied element by element into a new StringList with
   * E_NAME items.
   */
  public void setExportOptions(@Nullable final List<String> exportOptions) {
    waitForMemberCreated(E_EXPORT_OPTIONS);
    if (exportOptions instanceof StringList) {
      this.exportOptions = (StringList) exportOptions;
    }
    else if (exportOptions != null){
      this.exportOptions = new StringList(E_NAME);
      this.exportOptions.addAll(exportOptions);
    }
  }

  /**
   * A list of PathTypePairs of resources.
   * @return A list of resources.
   */
  @Nullable
  public List<CaPathTypePair> getResources() {
    waitForMemberCreated(E_RESOURCES);
    return resources;
  }

  /**
   * A CaPathTypePairList is stored by reference, while other lists are copied into a new one that
   * uses E_ENTRY as its item name.
   */
  public void setResources(@Nullable final List<CaPathTypePair> resources) {
    waitForMemberCreated(E_RESOURCES);
    if (resources instanceof CaPathTypePairList) {
      this.resources = (CaPathTypePairList) resources;
    }
    else if (resources != null){
      this.resources = new CaPathTypePairList(E_ENTRY);
      this.resources.addAll(resources);
    }
  }

  /**
   * Retrieve server attributes.
   * @return List of server attribute names.
   */
  @Nullable
  public List<String> getServerAttributes() {
    waitForMemberCreated(E_SERVER_ATTRIBUTES);
    return serverAttributes;
  }

  public void setServerAttributes(@Nullable final List<String> serverAttributes) {
    waitForMemberCreated(E_SERVER_ATTRIBUTES);
    if (serverAttributes instanceof StringList) {
      this.serverAttributes = (StringList) serverAttributes;
    }
    else if (serverAttributes != null){
      this.serverAttributes = new StringList(E_NAME);
      this.serverAttributes.addAll(serverAttributes);
    }
  }

  /**
   * Retrieve archive users.
   * @return The archive users.
   */
  @Nullable
  public CaArchiveUsers getUsers() {
    waitForMemberCreated(E_USERS);
    return users;
  }

  public void setUsers(@Nullable final CaArchiveUsers users) {
    waitForMemberCreated(E_USERS);
    this.users = users;
  }

  /**
   * Dispatches on the current element's name, and names other than the four members go to the
   * superclass. Each member object is built and flagged for parsing inside parseInfo.parseLock,
   * then announced, and only then filled from the reader.
   */
  @Override
  public void parseCurrentXmlElement(final XmlReader xmlr) throws XmlException {
    if (E_EXPORT_OPTIONS.equals(xmlr.getName())) {
      synchronized (parseInfo.parseLock) {
        exportOptions = new StringList(E_NAME);
        exportOptions.setNeedsParse(true);
      }
      // The notice goes out once the object exists but before its items are read by parseXml.
      notifyMemberCreated(E_EXPORT_OPTIONS);
      exportOptions.parseXml(xmlr);
    }
    else if (E_RESOURCES.equals(xmlr.getName())) {
      synchronized (parseInfo.parseLock) {
        resources = new CaPathTypePairList(E_ENTRY);
        resources.setNeedsParse(true);
      }
      notifyMemberCreated(E_RESOURCES);
      resources.parseXml(xmlr);
    }
    else if (E_SERVER_ATTRIBUTES.equals(xmlr.getName())) {
      synchronized (parseInfo.parseLock) {
        serverAttributes = new StringList(E_NAME);
        serverAttributes.setNeedsParse(true);
      }
      notifyMemberCreated(E_SERVER_ATTRIBUTES);
      serverAttributes.parseXml(xmlr);
    }
    else if (E_USERS.equals(xmlr.getName())) {
      synchronized (parseInfo.parseLock) {
        users = new CaArchiveUsers();
        users.setNeedsParse(true);
      }
      notifyMemberCreated(E_USERS);
      users.parseXml(xmlr);
    }
    else {
      super.parseCurrentXmlElement(xmlr);
    }
  }

  /**
   * Superclass content comes first, then resources, users, server attributes and export options,
   * which is not field declaration order. Entry items use the resource namespace and name items
   * the common-util namespace, not NAMESPACE.
   */
  @Override
  public void writeXml(final XmlWriter xmlw) throws XmlException {
    super.writeXml(xmlw);
    writeListElement(xmlw, E_RESOURCES, NAMESPACE, E_ENTRY, "http://www.telrator.com/services/system/admin/resource", resources, true, false);
    writeComplexElement(xmlw, E_USERS, NAMESPACE, users, false, false);
    writeListElement(xmlw, E_SERVER_ATTRIBUTES, NAMESPACE, E_NAME, "http://www.telrator.com/services/system/util/common", serverAttributes, true, false);
    writeListElement(xmlw, E_EXPORT_OPTIONS, NAMESPACE, E_NAME, "http://www.telrator.com/services/system/util/common", exportOptions, true, false);
  }

  /**
   * Checks members in the order writeXml emits them, after the superclass checks, passing each
   * list's item name, or null for users, and a final flag of false.
   */
  @Override
  public void validate() throws CaValidationException {
    super.validate();
    validate(E_RESOURCES, resources, E_ENTRY, false);
    validate(E_USERS, users, null, false);
    validate(E_SERVER_ATTRIBUTES, serverAttributes, E_NAME, false);
    validate(E_EXPORT_OPTIONS, exportOptions, E_NAME, false);
  }

}
