package com.telrator.client.request.util.security;

import com.telrator.client.CaValidationException;
import com.telrator.client.data.util.security.CaGroupMappingType;
import com.telrator.client.request.util.common.CaBaseResponse;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

/**
 * Description: Get the source and destination of user mapping.
 */
public class CaGetPrincipalMappingResponse extends CaBaseResponse
{
  public static final String NAMESPACE        = "http://www.telrator.com/services/system/util/security";
  public static final QName  XS_TYPE          = new QName(NAMESPACE, "getPrincipalMappingResponse");

  /* element names */
  protected static final String E_GROUP                        = "group";
  protected static final String E_ID                           = "id";
  protected static final String E_IDENTIFIER                   = "identifier";
  protected static final String E_TYPE                         = "type";

  /* members */
  protected String group;
  protected String id;
  protected String identifier;
  protected CaGroupMappingType type;

  CaGetPrincipalMappingResponse()
  {
    super(XS_TYPE);
  }

  protected CaGetPrincipalMappingResponse(QName xsType)
  {
    super(xsType);
  }

  /**
   * Gets the value of the group property.
   */
  @NotNull
  public String getGroup()
  {
    waitForMemberCreated(E_GROUP);
    return group;
  }

  /**
   * Sets the value of the group property.
   */
  public void setGroup(@NotNull String group)
  {
    waitForMemberCreated(E_GROUP);
    this.group = group;
  }

  /**
   * Gets the value of the id property.
   */
  @NotNull
  public String getId()
  {
    waitForMemberCreated(E_ID);
    return id;
  }

  /**
   * Sets the value of the id property.
   */
  public void setId(@NotNull String id)
  {
    waitForMemberCreated(E_ID);
    this.id = id;
  }

  /**
   * Gets the value of the identifier property.
   */
  @NotNull
  public String getIdentifier()
  {
    waitForMemberCreated(E_IDENTIFIER);
    return identifier;
  }

  /**
   * Sets the value of the identifier property.
   */
  public void setIdentifier(@NotNull String identifier)
  {
    waitForMemberCreated(E_IDENTIFIER);
    this.identifier = identifier;
  }

  /**
   * Gets the value of the type property.
   */
  @NotNull
  public CaGroupMappingType getType()
  {
    waitForMemberCreated(E_TYPE);
    return type;
  }

  /**
   * Sets the value of the type property.
   */
  public void setType(@NotNull CaGroupMappingType type)
  {
    waitForMemberCreated(E_TYPE);
    this.type = type;
  }

  @Override
  public void parseCurrentXmlElement(XmlReader xmlReader) throws XmlException
  {
    if(E_GROUP.equals(xmlReader.getName()))
    {
      group = parseString(xmlReader);
      notifyMemberCreated(E_GROUP);
    }
    else if(E_ID.equals(xmlReader.getName()))
    {
      id = parseString(xmlReader);
      notifyMemberCreated(E_ID);
    }
    else if(E_IDENTIFIER.equals(xmlReader.getName()))
    {
      identifier = parseString(xmlReader);
      notifyMemberCreated(E_IDENTIFIER);
    }
    else if(E_TYPE.equals(xmlReader.getName()))
    {
      // The enum value is converted from the element's full text, not through parseString as the
      // other members are.
      type = CaGroupMappingType.toJavaValue(xmlReader.getAllCharacters());
      notifyMemberCreated(E_TYPE);
    }
    else
    {
      super.parseCurrentXmlElement(xmlReader);
    }
  }

  @Override
  public void validate() throws CaValidationException
  {
    super.validate();
    // All four members are required, so a reply missing any one of them fails validation.
    this.validate(E_ID, id, null, true);
    this.validate(E_TYPE, type, null, true);
    this.validate(E_IDENTIFIER, identifier, null, true);
    this.validate(E_GROUP, group, null, true);
  }
}
