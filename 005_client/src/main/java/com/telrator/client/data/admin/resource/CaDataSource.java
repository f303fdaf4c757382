/*
 * Represents a data source resource with a name, path, type and subtype, plus optional attribute
 * and child-resource lists, and converts it between objects and XML. parseCurrentXmlElement
 * dispatches on the element name, assigns the matching field and calls notifyMemberCreated with
 * that member's key. Every getter and setter first calls waitForMemberCreated with the same key.
 * writeXml and validate walk the members in one fixed order, marking the four scalars with the
 * @NotNull true flag and the two lists with false.
 */
package com.telrator.client.data.admin.resource;

import com.telrator.client.CaValidationException;
import com.telrator.client.data.util.common.CaAttribute;
import com.telrator.client.internal.CaJavaXmlCoder;
import com.telrator.client.list.CaAttributeList;
import com.telrator.client.list.CaChildResourceList;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;
import com.telrator.xml.XmlWriter;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CaDataSource extends CaJavaXmlCoder {

  public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
  public static final QName XS_TYPE = new QName(NAMESPACE, "dataSource");

  /**
   * Name of each item element inside the attributes list. E_CHILD_RESOURCE plays the same role for
   * childrenResources.
   */
  protected static final String E_ATTRIBUTE = "attribute";
  protected static final String E_ATTRIBUTES = "attributes";
  protected static final String E_CHILDREN_RESOURCES = "childrenResources";
  protected static final String E_CHILD_RESOURCE = "childResource";
  protected static final String E_NAME = "name";
  protected static final String E_PATH = "path";
  protected static final String E_SUBTYPE = "subtype";
  protected static final String E_TYPE = "type";

  /**
   * The list fields use the library list types, which are built with their item element name and
   * parse their own items through parseXml.
   */
  protected CaAttributeList attributes;
  protected CaChildResourceList childrenResources;
  protected String name;
  protected String path;
  protected CaResourceSubType subtype;
  protected CaResourceType type;

  public CaDataSource() {
    super(XS_TYPE);
  }

  protected CaDataSource(final QName xsType) {
    super(xsType);
  }

  @Nullable
  public List<CaAttribute> getAttributes() {
    waitForMemberCreated(E_ATTRIBUTES);
    return attributes;
  }

  /**
   * A list that is already a CaAttributeList is stored by reference. Any other list is copied into
   * a new one: an ArrayList of three attributes becomes a CaAttributeList holding those three. A
   * null argument leaves the current field unchanged.
   */
  public void setAttributes(@Nullable final List<CaAttribute> attributes) {
    waitForMemberCreated(E_ATTRIBUTES);
    if (attributes instanceof CaAttributeList) {
      this.attributes = (CaAttributeList) attributes;
    }
    else if (attributes != null) {
      this.attributes = new CaAttributeList(CaDataSource.E_ATTRIBUTE);
      this.attributes.addAll(attributes);
    }
  }

  @Nullable
  public List<CaChildResource> getChildrenResources() {
    waitForMemberCreated(E_CHILDREN_RESOURCES);
    return childrenResources;
  }

  /**
   * Follows the same storage rules as setAttributes, using child-resource item elements.
   */
  public void setChildrenResources(@Nullable final List<CaChildResource> childrenResources) {
    waitForMemberCreated(E_CHILDREN_RESOURCES);
    if (childrenResources instanceof CaChildResourceList) {
      this.childrenResources = (CaChildResourceList) childrenResources;
    }
    else if (childrenResources != null) {
      this.childrenResources = new CaChildResourceList(CaDataSource.E_CHILD_RESOURCE);
      this.childrenResources.addAll(childrenResources);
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
  public String getPath() {
    waitForMemberCreated(E_PATH);
    return path;
  }

  public void setPath(@NotNull final String path) {
    waitForMemberCreated(E_PATH);
    this.path = path;
  }

  @NotNull
  public CaResourceSubType getSubtype() {
    waitForMemberCreated(E_SUBTYPE);
    return subtype;
  }

  public void setSubtype(@NotNull final CaResourceSubType subtype) {
    waitForMemberCreated(E_SUBTYPE);
    this.subtype = subtype;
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
    // List members are created, flagged for parsing and assigned under the parse lock, then
    // announced before parseXml consumes their items. As a result, the field is already set while
    // its content is still being read.
    if (E_ATTRIBUTES.equals(reader.getName())) {
      synchronized (parseInfo.parseLock) {
        this.attributes = new CaAttributeList(CaDataSource.E_ATTRIBUTE);
        attributes.setNeedsParse(true);
      }
      notifyMemberCreated(E_ATTRIBUTES);
      attributes.parseXml(reader);
    }
    else if (E_CHILDREN_RESOURCES.equals(reader.getName())) {
      synchronized (parseInfo.parseLock) {
        this.childrenResources = new CaChildResourceList(CaDataSource.E_CHILD_RESOURCE);
        childrenResources.setNeedsParse(true);
      }
      notifyMemberCreated(E_CHILDREN_RESOURCES);
      childrenResources.parseXml(reader);
    }
    else if (E_NAME.equals(reader.getName())) {
      // Scalar members are announced only after their value is assigned, unlike the list members
      // above.
      this.name = parseString(reader);
      notifyMemberCreated(E_NAME);
    }
    else if (E_PATH.equals(reader.getName())) {
      this.path = parseString(reader);
      notifyMemberCreated(E_PATH);
    }
    else if (E_SUBTYPE.equals(reader.getName())) {
      // Enumerated members are converted from the element's full text by their type's toJavaValue
      // rather than by parseString.
      this.subtype = CaResourceSubType.toJavaValue(reader.getAllCharacters());
      notifyMemberCreated(E_SUBTYPE);
    }
    else if (E_TYPE.equals(reader.getName())) {
      this.type = CaResourceType.toJavaValue(reader.getAllCharacters());
      notifyMemberCreated(E_TYPE);
    }
    else {
      // Any other element name is left to the superclass.
      super.parseCurrentXmlElement(reader);
    }
  }

  @Override
  public void writeXml(final XmlWriter writer) throws XmlException {
    super.writeXml(writer);
    writeSimpleElement(writer, E_NAME, NAMESPACE, name, true);
    writeSimpleElement(writer, E_PATH, NAMESPACE, path, true);
    writeSimpleElement(writer, E_TYPE, NAMESPACE, type, true);
    writeSimpleElement(writer, E_SUBTYPE, NAMESPACE, subtype, true);
    // Attribute items are written in the util common namespace while the wrapper uses this class's
    // namespace. Child resources use this namespace for both. The false flags match the @Nullable
    // list accessors.
    writeListElement(writer, E_ATTRIBUTES, NAMESPACE, E_ATTRIBUTE, "http://www.telrator.com/services/system/util/common", attributes, false, false);
    writeListElement(writer, E_CHILDREN_RESOURCES, NAMESPACE, E_CHILD_RESOURCE, CaDataSource.NAMESPACE, childrenResources, false, false);
  }

  @Override
  public void validate() throws CaValidationException {
    super.validate();
    validate(E_NAME, name, null, true);
    validate(E_PATH, path, null, true);
    validate(E_TYPE, type, null, true);
    validate(E_SUBTYPE, subtype, null, true);
    // List members also pass their item element name. Their final false matches the @Nullable
    // accessors, while the scalars above pass true and are @NotNull.
    validate(E_ATTRIBUTES, attributes, CaDataSource.E_ATTRIBUTE, false);
    validate(E_CHILDREN_RESOURCES, childrenResources, CaDataSource.E_CHILD_RESOURCE, false);
  }
}
