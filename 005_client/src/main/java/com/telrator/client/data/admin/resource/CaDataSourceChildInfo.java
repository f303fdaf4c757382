/*
 * Holds summary information for one child of a data source, namely its path, resource type and
 * introspection state, and converts it to and from XML. All three members are scalars. Parsing
 * assigns each one and then calls notifyMemberCreated, and the accessors call waitForMemberCreated
 * on the same key. writeXml and validate pass true as the final flag for every member.
 */
package com.telrator.client.data.admin.resource;

import com.telrator.client.CaValidationException;
import com.telrator.client.internal.CaJavaXmlCoder;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

public class CaDataSourceChildInfo extends CaJavaXmlCoder {

  public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
  public static final QName XS_TYPE = new QName(NAMESPACE, "dataSourceChildInfo");

  protected static final String E_INTROSPECT_STATE = "introspectState";
  protected static final String E_PATH = "path";
  protected static final String E_TYPE = "type";

  protected CaIntrospectState introspectState;
  protected String path;
  protected CaResourceType type;

  public CaDataSourceChildInfo() {
    super(XS_TYPE);
  }

  /**
   * For subclasses that supply their own schema type name.
   */
  protected CaDataSourceChildInfo(final QName xsType) {
    super(xsType);
  }

  @NotNull
  public CaIntrospectState getIntrospectState() {
    waitForMemberCreated(E_INTROSPECT_STATE);
    return introspectState;
  }

  public void setIntrospectState(@NotNull final CaIntrospectState introspectState) {
    waitForMemberCreated(E_INTROSPECT_STATE);
    this.introspectState = introspectState;
  }

  @NotNull
  public String getPath() {
    waitForMemberCreated(E_PATH);
    return path;
  }

  public void setPath(@NotNull final String path) {
    waitForMemberCreated(E_PATH);
    this.path = path;
  }

  @NotNull
  public CaResourceType getType() {
    waitForMemberCreated(E_TYPE);
    return type;
  }

  public void setType(@NotNull final CaResourceType type) {
    waitForMemberCreated(E_TYPE);
    this.type = type;
  }

  @Override
  public void parseCurrentXmlElement(final XmlReader reader) throws XmlException {
    if (E_INTROSPECT_STATE.equals(reader.getName())) {
      // Both enumerated members are converted from the element's complete text through their
      // types' toJavaValue. Path goes through parseString instead.
      this.introspectState = CaIntrospectState.toJavaValue(reader.getAllCharacters());
      notifyMemberCreated(E_INTROSPECT_STATE);
    }
    else if (E_PATH.equals(reader.getName())) {
      this.path = parseString(reader);
      notifyMemberCreated(E_PATH);
    }
    else if (E_TYPE.equals(reader.getName())) {
      this.type = CaResourceType.toJavaValue(reader.getAllCharacters());
      notifyMemberCreated(E_TYPE);
    }
    else {
      // Unknown element names fall through to the superclass.
      super.parseCurrentXmlElement(reader);
    }
  }

  @Override
  public void writeXml(final XmlWriter writer) throws XmlException {
    super.writeXml(writer);
    // Elements are written as path, type, then introspectState, which differs from the order of
    // the parse branches. The true flag matches each member's @NotNull accessors.
    writeSimpleElement(writer, E_PATH, NAMESPACE, path, true);
    writeSimpleElement(writer, E_TYPE, NAMESPACE, type, true);
    writeSimpleElement(writer, E_INTROSPECT_STATE, NAMESPACE, introspectState, true);
  }

  @Override
  public void validate() throws CaValidationException {
    super.validate();
    // Members are checked in the same order that writeXml writes them.
    validate(E_PATH, path, null, true);
    validate(E_TYPE, type, null, true);
    validate(E_INTROSPECT_STATE, introspectState, null, true);
  }
}
