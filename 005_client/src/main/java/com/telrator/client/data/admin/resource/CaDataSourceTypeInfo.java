/*
 * Describes one available data source type, made up of a required name and type string plus an
 * optional list of attributes, and maps it to and from XML. Parsing dispatches on the element
 * name, assigns or creates the member and calls notifyMemberCreated. The accessors use the same
 * keys through waitForMemberCreated. writeXml and validate handle name, type, then attributes.
 */
package com.telrator.client.data.admin.resource;

import com.telrator.client.CaValidationException;
import com.telrator.client.data.util.common.CaAttribute;
import com.telrator.client.internal.CaJavaXmlCoder;
import com.telrator.client.list.CaAttributeList;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;
import com.telrator.xml.XmlWriter;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CaDataSourceTypeInfo extends CaJavaXmlCoder {

  public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
  public static final QName XS_TYPE = new QName(NAMESPACE, "dataSourceTypeInfo");

  /**
   * Item element name for the entries of the attributes list.
   */
  protected static final String E_ATTRIBUTE = "attribute";
  protected static final String E_ATTRIBUTES = "attributes";
  protected static final String E_NAME = "name";
  protected static final String E_TYPE = "type";

  protected CaAttributeList attributes;
  protected String name;
  protected String type;

  public CaDataSourceTypeInfo() {
    super(XS_TYPE);
  }

  protected CaDataSourceTypeInfo(final QName xsType) {
    super(xsType);
  }

  @Nullable
  public List<CaAttribute> getAttributes() {
    waitForMemberCreated(E_ATTRIBUTES);
    return attributes;
  }

  /**
   * An existing CaAttributeList is kept by reference. Any other list is copied: a two-element
   * ArrayList becomes a new CaAttributeList of those two items, named by E_ATTRIBUTE. Null leaves
   * the field unchanged.
   */
  public void setAttributes(@Nullable final List<CaAttribute> attributes) {
    waitForMemberCreated(E_ATTRIBUTES);
    if (attributes instanceof CaAttributeList) {
      this.attributes = (CaAttributeList) attributes;
    }
    else if (attributes != null) {
      this.attributes = new CaAttributeList(CaDataSourceTypeInfo.E_ATTRIBUTE);
      this.attributes.addAll(attributes);
    }
  }

  @NotNull
  public String getName() {
    waitForMemberCreated(E_NAME);
    return name;
  }

  public void setName(@NotNull final String name) {
    waitForMemberCreated(E_NAME);
    this.name = name;
  }

  @NotNull
  public String getType() {
    waitForMemberCreated(E_TYPE);
    return type;
  }

  public void setType(@NotNull final String type) {
    waitForMemberCreated(E_TYPE);
    this.type = type;
  }

  @Override
  public void parseCurrentXmlElement(final XmlReader reader) throws XmlException {
    if (E_ATTRIBUTES.equals(reader.getName())) {
      // The list is created, marked for parsing and assigned under the parse lock, then announced
      // before parseXml reads its items. The field is therefore set from the moment its start
      // element is seen.
      synchronized (parseInfo.parseLock) {
        this.attributes = new CaAttributeList(CaDataSourceTypeInfo.E_ATTRIBUTE);
        attributes.setNeedsParse(true);
      }
      notifyMemberCreated(E_ATTRIBUTES);
      attributes.parseXml(reader);
    }
    else if (E_NAME.equals(reader.getName())) {
      this.name = parseString(reader);
      notifyMemberCreated(E_NAME);
    }
    else if (E_TYPE.equals(reader.getName())) {
      // Here type is a plain string parsed with parseString, not an enumerated value.
      this.type = parseString(reader);
      notifyMemberCreated(E_TYPE);
    }
    else {
      super.parseCurrentXmlElement(reader);
    }
  }

  @Override
  public void writeXml(final XmlWriter writer) throws XmlException {
    super.writeXml(writer);
    writeSimpleElement(writer, E_NAME, NAMESPACE, name, true);
    writeSimpleElement(writer, E_TYPE, NAMESPACE, type, true);
    // Attribute items are written in the util common namespace and the wrapper in this class's
    // namespace. The final false matches the @Nullable accessors.
    writeListElement(writer, E_ATTRIBUTES, NAMESPACE, E_ATTRIBUTE, "http://www.telrator.com/services/system/util/common", attributes, false, false);
  }

  @Override
  public void validate() throws CaValidationException {
    super.validate();
    validate(E_NAME, name, null, true);
    validate(E_TYPE, type, null, true);
    // The list is checked with its item element name and the same false flag that writeXml uses.
    validate(E_ATTRIBUTES, attributes, CaDataSourceTypeInfo.E_ATTRIBUTE, false);
  }
}
