/*
 * Describes one named group inside an archive: a name string, an optional all marker and an
 * optional CaArchiveNamedUserList, read from and written to XML under the archive namespace. Each
 * accessor waits on the element name that the parser announces once that member is set or created.
 */
package com.telrator.client.data.admin.archive;

import com.telrator.client.CaValidationException;
import com.telrator.client.data.util.common.CaMarker;
import com.telrator.client.internal.CaJavaXmlCoder;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A named group entry of an archive, with an optional marker for all entries and a user list.
 */
public class CaArchiveNamedGroupList extends CaJavaXmlCoder {

  public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/archive";
  public static final QName XS_TYPE = new QName(NAMESPACE, "archiveNamedGroupList");

  protected static final String E_ALL = "all";
  protected static final String E_GROUP = "group";
  protected static final String E_NAME = "name";

  protected CaMarker all;
  protected CaArchiveNamedUserList group;
  /**
   * Unlike the other two members, name is a plain string, not a child object with its own parse
   * step.
   */
  protected String name;

  public CaArchiveNamedGroupList() {
    super(XS_TYPE);
  }

  protected CaArchiveNamedGroupList(final QName xsType) {
    super(xsType);
  }

  @Nullable
  public CaMarker getAll() {
    waitForMemberCreated(E_ALL);
    return all;
  }
  public void setAll(@Nullable final CaMarker all) {
    waitForMemberCreated(E_ALL);
    this.all = all;
  }

  @Nullable
  public CaArchiveNamedUserList getGroup() {
    waitForMemberCreated(E_GROUP);
    return group;
  }
  public void setGroup(@Nullable final CaArchiveNamedUserList group) {
    waitForMemberCreated(E_GROUP);
    this.group = group;
  }

  /**
   * The field has no initial value, so it is null until setName runs or a name element is parsed.
   */
  @NotNull
  public String getName() {
    waitForMemberCreated(E_NAME);
    return name;
  }
  public void setName(@NotNull final String name) {
    waitForMemberCreated(E_NAME);
    this.name = name;
  }

  /**
   * name is read whole by parseString before notifyMemberCreated, so its notice follows a complete
   * value. all and group are announced before their content is parsed, and other elements go to
   * the superclass.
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
    else if (E_GROUP.equals(xmlr.getName())) {
      synchronized (parseInfo.parseLock) {
        group = new CaArchiveNamedUserList();
        group.setNeedsParse(true);
      }
      notifyMemberCreated(E_GROUP);
      group.parseXml(xmlr);
    }
    else if (E_NAME.equals(xmlr.getName())) {
      name = parseString(xmlr);
      notifyMemberCreated(E_NAME);
    }
    else {
      super.parseCurrentXmlElement(xmlr);
    }
  }

  /**
   * Writes name first, then the marker, then the group. name is the only member written as a
   * simple element, with a final flag of true.
   */
  @Override
  public void writeXml(final XmlWriter xmlw) throws XmlException {
    super.writeXml(xmlw);
    writeSimpleElement(xmlw, E_NAME, NAMESPACE, name, true);
    writeComplexElement(xmlw, E_ALL, NAMESPACE, all, false, false);
    writeComplexElement(xmlw, E_GROUP, NAMESPACE, group, false, false);
  }

  /**
   * name is checked with a final flag of true and the two optional children with false, in
   * writeXml order.
   */
  @Override
  public void validate() throws CaValidationException {
    super.validate();
    validate(E_NAME, name, null, true);
    validate(E_ALL, all, null, false);
    validate(E_GROUP, group, null, false);
  }

}
