/*
 * Models an archive's resource selection: an optional all marker and an optional list of export
 * resources, each item written as a resource element. As in the other archive types, the parser
 * announces each member by element name and the accessors wait on that name first.
 */
package com.telrator.client.data.admin.archive;

import com.telrator.client.CaValidationException;
import com.telrator.client.data.util.common.CaMarker;
import com.telrator.client.internal.CaJavaXmlCoder;
import com.telrator.client.list.CaExportResourceList;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;
import com.telrator.xml.XmlWriter;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.Nullable;

/**
 * List of resources of an archive, with an optional marker for all resources.
 */
public class CaArchiveResources extends CaJavaXmlCoder {

  public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/archive";
  public static final QName XS_TYPE = new QName(NAMESPACE, "archiveResources");

  protected static final String E_ALL = "all";
  protected static final String E_RESOURCE = "resource";
  protected static final String E_RESOURCES = "resources";

  protected CaMarker all;
  protected CaExportResourceList resources;

  public CaArchiveResources() {
    super(XS_TYPE);
  }

  protected CaArchiveResources(final QName xsType) {
    super(xsType);
  }

  /**
   * Marker entry that indicates all resources.
   * @return The marker, or null if not set.
   */
  @Nullable
  public CaMarker getAll() {
    waitForMemberCreated(E_ALL);
    return all;
  }

  public void setAll(@Nullable final CaMarker all) {
    waitForMemberCreated(E_ALL);
    this.all = all;
  }

  /**
   * Collection of resources.
   * @return The list of resources.
   */
  @Nullable
  public List<CaExportResource> getResources() {
    waitForMemberCreated(E_RESOURCES);
    return resources;
  }

  /**
   * A CaExportResourceList is stored as the same object. Other lists are copied into a new one
   * whose items use E_RESOURCE, the item name the parser also uses.
   */
  public void setResources(@Nullable final List<CaExportResource> resources) {
    waitForMemberCreated(E_RESOURCES);
    if (resources instanceof CaExportResourceList) {
      this.resources = (CaExportResourceList) resources;
    }
    else if (resources != null){
      this.resources = new CaExportResourceList(E_RESOURCE);
      this.resources.addAll(resources);
    }
  }

  /**
   * The list element is resources while its items are resource. The list is created and flagged
   * under parseInfo.parseLock, announced, then parsed, and other elements go to the superclass.
   */
  @Override
  public void parseCurrentXmlElement(final XmlReader xmlr) throws XmlException {
    if (E_ALL.equals(xmlr.getName())) {
      synchronized (parseInfo.parseLock) {
        all = new CaMarker();
        all.setNeedsParse(true);
      }
      notifyMemberCreated(E_ALL);
      all.parseXml(xmlr);
    }
    else if (E_RESOURCES.equals(xmlr.getName())) {
      synchronized (parseInfo.parseLock) {
        resources = new CaExportResourceList(E_RESOURCE);
        resources.setNeedsParse(true);
      }
      notifyMemberCreated(E_RESOURCES);
      resources.parseXml(xmlr);
    }
    else {
      super.parseCurrentXmlElement(xmlr);
    }
  }

  /**
   * Unlike the other archive lists, both the list and its items are written in this class's own
   * NAMESPACE, and the second-to-last flag is false rather than true.
   */
  @Override
  public void writeXml(final XmlWriter xmlw) throws XmlException {
    super.writeXml(xmlw);
    writeComplexElement(xmlw, E_ALL, NAMESPACE, all, false, false);
    writeListElement(xmlw, E_RESOURCES, NAMESPACE, E_RESOURCE, NAMESPACE, resources, false, false);
  }

  /**
   * Mirrors the writeXml order, and both members use a final flag of false.
   */
  @Override
  public void validate() throws CaValidationException {
    super.validate();
    validate(E_ALL, all, null, false);
    validate(E_RESOURCES, resources, E_RESOURCE, false);
  }

}
