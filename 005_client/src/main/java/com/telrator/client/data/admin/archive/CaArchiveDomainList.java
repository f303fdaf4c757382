/*
 * Models an archive's domain selection as two optional XML members: an all marker and a list of
 * domain names, each item written as a name element. The parser builds each member when its
 * element appears and announces it by element name, and the getters and setters first wait on that
 * same name.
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
 * List of domains of an archive. Can include a marker entry that indicates all domains
 * and a list of domain names.
 */
public class CaArchiveDomainList extends CaJavaXmlCoder {

  public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/archive";
  public static final QName XS_TYPE = new QName(NAMESPACE, "archiveDomainList");

  protected static final String E_ALL = "all";
  protected static final String E_DOMAINS = "domains";
  protected static final String E_NAME = "name";

  protected CaMarker all;
  protected StringList domains;

  public CaArchiveDomainList() {
    super(XS_TYPE);
  }

  protected CaArchiveDomainList(final QName xsType) {
    super(xsType);
  }

  /**
   * Marker entry that indicates all domains.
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
   * A list of domain names.
   * @return A list of domain names.
   */
  @Nullable
  public List<String> getDomains() {
    waitForMemberCreated(E_DOMAINS);
    return domains;
  }

  /**
   * A StringList argument is kept as the same object; another list is copied into a new StringList
   * with E_NAME items.
   */
  public void setDomains(@Nullable final List<String> domains) {
    waitForMemberCreated(E_DOMAINS);
    if (domains instanceof StringList) {
      this.domains = (StringList) domains;
    }
    else if (domains != null){
      this.domains = new StringList(E_NAME);
      this.domains.addAll(domains);
    }
  }

  /**
   * Unknown element names fall through to the superclass. For all and domains, the object is
   * created and flagged under parseInfo.parseLock, announced, then parsed from the reader.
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
    else if (E_DOMAINS.equals(xmlr.getName())) {
      synchronized (parseInfo.parseLock) {
        domains = new StringList(E_NAME);
        domains.setNeedsParse(true);
      }
      notifyMemberCreated(E_DOMAINS);
      domains.parseXml(xmlr);
    }
    else {
      super.parseCurrentXmlElement(xmlr);
    }
  }

  /**
   * Superclass content comes first, then the marker, then the domain list, whose name items use
   * the common-util namespace rather than NAMESPACE.
   */
  @Override
  public void writeXml(final XmlWriter xmlw) throws XmlException {
    super.writeXml(xmlw);
    writeComplexElement(xmlw, E_ALL, NAMESPACE, all, false, false);
    writeListElement(xmlw, E_DOMAINS, NAMESPACE, E_NAME, "http://www.telrator.com/services/system/util/common", domains, true, false);
  }

  /**
   * Both members are checked with a final flag of false, in the order writeXml writes them.
   */
  @Override
  public void validate() throws CaValidationException {
    super.validate();
    validate(E_ALL, all, null, false);
    validate(E_DOMAINS, domains, E_NAME, false);
  }

}
