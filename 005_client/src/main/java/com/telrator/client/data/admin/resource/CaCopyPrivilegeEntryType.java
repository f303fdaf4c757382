/*
 * Maps one copy-privilege entry, a source and a destination resource pair, to and from XML.
 * Parsing builds each pair as a child coder, writing emits the source before the destination, and
 * validation checks both with the required flag set. Getters and setters use the same member keys
 * that parsing passes to notifyMemberCreated.
 */
package com.telrator.client.data.admin.resource;

import com.telrator.client.CaValidationException;
import com.telrator.client.internal.CaJavaXmlCoder;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

public class CaCopyPrivilegeEntryType extends CaJavaXmlCoder {

  public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
  public static final QName XS_TYPE = new QName(NAMESPACE, "copyPrivilegeEntryType");

  protected static final String E_DST_RESOURCE = "dstResource";
  protected static final String E_SRC_RESOURCE = "srcResource";

  protected CaPathTypeOrColumnPair dstResource;
  protected CaPathTypeOrColumnPair srcResource;

  public CaCopyPrivilegeEntryType() {
    super(XS_TYPE);
  }

  /**
   * Lets subclasses reuse these members under their own schema type name.
   */
  protected CaCopyPrivilegeEntryType(final QName xsType) {
    super(xsType);
  }

  @NotNull
  public CaPathTypeOrColumnPair getDstResource() {
    // Uses the same key that parseCurrentXmlElement later passes to notifyMemberCreated for this
    // member.
    waitForMemberCreated(E_DST_RESOURCE);
    return dstResource;
  }

  public void setDstResource(@NotNull final CaPathTypeOrColumnPair dstResource) {
    waitForMemberCreated(E_DST_RESOURCE);
    this.dstResource = dstResource;
  }

  @NotNull
  public CaPathTypeOrColumnPair getSrcResource() {
    waitForMemberCreated(E_SRC_RESOURCE);
    return srcResource;
  }

  public void setSrcResource(@NotNull final CaPathTypeOrColumnPair srcResource) {
    waitForMemberCreated(E_SRC_RESOURCE);
    this.srcResource = srcResource;
  }

  @Override
  public void parseCurrentXmlElement(final XmlReader reader) throws XmlException {
    // The child object is created and flagged for parsing under the parse lock, then announced,
    // and only then filled by parseXml, so the field is set as soon as its start element is seen.
    if (E_DST_RESOURCE.equals(reader.getName())) {
      synchronized (parseInfo.parseLock) {
        this.dstResource = new CaPathTypeOrColumnPair();
        dstResource.setNeedsParse(true);
      }
      notifyMemberCreated(E_DST_RESOURCE);
      dstResource.parseXml(reader);
    }
    else if (E_SRC_RESOURCE.equals(reader.getName())) {
      synchronized (parseInfo.parseLock) {
        this.srcResource = new CaPathTypeOrColumnPair();
        srcResource.setNeedsParse(true);
      }
      notifyMemberCreated(E_SRC_RESOURCE);
      srcResource.parseXml(reader);
    }
    else {
      // Element names this class does not know are passed to the superclass.
      super.parseCurrentXmlElement(reader);
    }
  }

  @Override
  public void writeXml(final XmlWriter writer) throws XmlException {
    super.writeXml(writer);
    // Output order is source then destination, whatever the field order. The final true matches
    // the required flag used in validate.
    writeComplexElement(writer, E_SRC_RESOURCE, NAMESPACE, srcResource, false, true);
    writeComplexElement(writer, E_DST_RESOURCE, NAMESPACE, dstResource, false, true);
  }

  @Override
  public void validate() throws CaValidationException {
    super.validate();
    validate(E_SRC_RESOURCE, srcResource, null, true);
    validate(E_DST_RESOURCE, dstResource, null, true);
  }
}
