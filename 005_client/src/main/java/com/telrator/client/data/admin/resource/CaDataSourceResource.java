/*
 * Extends the container resource with one required string, the data source type, and hooks it into
 * the inherited parse, write and validate chains. Each override handles only its own element and
 * delegates the rest to CaContainerResource. When writing and validating, it calls the superclass
 * first, so inherited elements come before dataSourceType.
 */
package com.telrator.client.data.admin.resource;

import com.telrator.client.CaValidationException;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

public class CaDataSourceResource extends CaContainerResource {

  public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
  public static final QName XS_TYPE = new QName(NAMESPACE, "dataSourceResource");

  protected static final String E_DATA_SOURCE_TYPE = "dataSourceType";

  protected String dataSourceType;

  public CaDataSourceResource() {
    super(XS_TYPE);
  }

  protected CaDataSourceResource(final QName xsType) {
    super(xsType);
  }

  @NotNull
  public String getDataSourceType() {
    waitForMemberCreated(E_DATA_SOURCE_TYPE);
    return dataSourceType;
  }

  public void setDataSourceType(@NotNull final String dataSourceType) {
    waitForMemberCreated(E_DATA_SOURCE_TYPE);
    this.dataSourceType = dataSourceType;
  }

  @Override
  public void parseCurrentXmlElement(final XmlReader reader) throws XmlException {
    if (E_DATA_SOURCE_TYPE.equals(reader.getName())) {
      // The value is assigned before notifyMemberCreated; the accessors call waitForMemberCreated
      // with this same key.
      this.dataSourceType = parseString(reader);
      notifyMemberCreated(E_DATA_SOURCE_TYPE);
    }
    else {
      // Everything else, including the inherited container members, is parsed by the superclass.
      super.parseCurrentXmlElement(reader);
    }
  }

  @Override
  public void writeXml(final XmlWriter writer) throws XmlException {
    super.writeXml(writer);
    writeSimpleElement(writer, E_DATA_SOURCE_TYPE, NAMESPACE, dataSourceType, true);
  }

  @Override
  public void validate() throws CaValidationException {
    super.validate();
    validate(E_DATA_SOURCE_TYPE, dataSourceType, null, true);
  }
}
