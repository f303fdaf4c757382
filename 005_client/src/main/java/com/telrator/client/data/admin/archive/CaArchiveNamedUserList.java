/*
 * Describes one named user list of an archive: a name, an optional all marker and an optional list
 * of user names, converted to and from XML in the archive namespace. The parser sets or creates
 * each member as its element arrives and calls notifyMemberCreated with the element name. That is
 * the same key each getter and setter passes to waitForMemberCreated.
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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A named list of users of an archive.
 */
public class CaArchiveNamedUserList extends CaJavaXmlCoder {

  public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/archive";
  public static final QName XS_TYPE = new QName(NAMESPACE, "archiveNamedUserList");

  protected static final String E_ALL = "all";
  protected static final String E_NAME = "name";
  protected static final String E_USER_NAMES = "userNames";

  protected CaMarker all;
  protected String name;
  protected StringList userNames;

  public CaArchiveNamedUserList() {
    super(XS_TYPE);
  }

  protected CaArchiveNamedUserList(final QName xsType) {
    super(xsType);
  }

  /**
   * Marker entry that indicates all users.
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
   * The user or group name.
   * @return The user or group name.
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
   * List of user names.
   * @return List of user names.
   */
  @Nullable
  public List<String> getUserNames() {
    waitForMemberCreated(E_USER_NAMES);
    return userNames;
  }

  /**
   * Items of userNames are named E_NAME, which is also this class's own name element. A StringList
   * argument is kept as is; any other list is copied into a new StringList.
   */
  public void setUserNames(@Nullable final List<String> userNames) {
    waitForMemberCreated(E_USER_NAMES);
    if (userNames instanceof StringList) {
      this.userNames = (StringList) userNames;
    }
    else if (userNames != null){
      this.userNames = new StringList(E_NAME);
      this.userNames.addAll(userNames);
    }
  }



  /**
   * name is read whole with parseString and only then announced. The marker and the user list are
   * created and flagged under parseInfo.parseLock and announced before their content is parsed.
   * Other elements go to the superclass.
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
    else if (E_NAME.equals(xmlr.getName())) {
      name = parseString(xmlr);
      notifyMemberCreated(E_NAME);
    }
    else if (E_USER_NAMES.equals(xmlr.getName())) {
      synchronized (parseInfo.parseLock) {
        userNames = new StringList(E_NAME);
        userNames.setNeedsParse(true);
      }
      notifyMemberCreated(E_USER_NAMES);
      userNames.parseXml(xmlr);
    }
    else {
      super.parseCurrentXmlElement(xmlr);
    }
  }

  /**
   * Output order is name, marker, user names, and the user-name items go in the common-util
   * namespace.
   */
  @Override
  public void writeXml(final XmlWriter xmlw) throws XmlException {
    super.writeXml(xmlw);
    writeSimpleElement(xmlw, E_NAME, NAMESPACE, name, true);
    writeComplexElement(xmlw, E_ALL, NAMESPACE, all, false, false);
    writeListElement(xmlw, E_USER_NAMES, NAMESPACE, E_NAME, "http://www.telrator.com/services/system/util/common", userNames, true, false);
  }

  /**
   * Only name gets a final flag of true; the marker and list are checked with false.
   */
  @Override
  public void validate() throws CaValidationException {
    super.validate();
    validate(E_NAME, name, null, true);
    validate(E_ALL, all, null, false);
    validate(E_USER_NAMES, userNames, E_NAME, false);
  }

}
