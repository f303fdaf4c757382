/*
 * Holds the login module metadata returned by getLoginModule. parseCurrentXmlElement matches each
 * incoming element by name against the E_ constants, stores the parsed value in the matching field
 * and then calls notifyMemberCreated with that name. Every getter and setter first calls
 * waitForMemberCreated with the same name, which ties field access to the parser's progress.
 * Elements not matched here go to the base parser, and validate checks id, name and bundleName as
 * required and the other fields as optional.
 */
package com.telrator.client.request.util.security;

import com.telrator.client.CaValidationException;
import com.telrator.client.data.util.security.CaLoginModuleAttributeType;
import com.telrator.client.list.CaLoginModuleAttributeTypeList;
import com.telrator.client.request.util.common.CaBaseResponse;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Description: Get the LoginModule metadata.
 */
public class CaGetLoginModuleResponse extends CaBaseResponse
{
  public static final String NAMESPACE        = "http://www.telrator.com/services/system/util/security";
  public static final QName  XS_TYPE          = new QName(NAMESPACE, "getLoginModuleResponse");

  /* element names */
  protected static final String E_ANNOTATION                   = "annotation";
  protected static final String E_BUNDLE_ENABLED               = "bundleEnabled";
  protected static final String E_BUNDLE_NAME                  = "bundleName";
  protected static final String E_ENABLED                      = "enabled";
  protected static final String E_GROUP                        = "group";
  protected static final String E_ID                           = "id";
  protected static final String E_NAME                         = "name";
  protected static final String E_PROPERTIES                   = "properties";
  protected static final String E_PROPERTY                     = "property";

  /* members */
  protected String annotation;
  /**
   * bundleEnabled and enabled are Boolean wrappers, so each stays null, not false, when its
   * element is never parsed.
   */
  protected Boolean bundleEnabled;
  protected String bundleName;
  protected Boolean enabled;
  protected String group;
  protected String id;
  protected String name;
  /**
   * Stored as the concrete list type; lists created in this class use E_PROPERTY as their item
   * name.
   */
  protected CaLoginModuleAttributeTypeList properties;

  /**
   * The package-private constructor fixes the type to XS_TYPE and is the one
   * CaGetLoginModuleRequest.invoke uses. The protected one lets a subclass pass another QName.
   */
  CaGetLoginModuleResponse()
  {
    super(XS_TYPE);
  }

  protected CaGetLoginModuleResponse(QName xsType)
  {
    super(xsType);
  }

  /**
   * Gets the value of the annotation property.
   */
  @Nullable
  public String getAnnotation()
  {
    waitForMemberCreated(E_ANNOTATION);
    return annotation;
  }

  /**
   * Sets the value of the annotation property.
   */
  public void setAnnotation(@Nullable String annotation)
  {
    waitForMemberCreated(E_ANNOTATION);
    this.annotation = annotation;
  }

  /**
   * Gets the value of the bundleEnabled property.
   */
  @Nullable
  public Boolean getBundleEnabled()
  {
    waitForMemberCreated(E_BUNDLE_ENABLED);
    return bundleEnabled;
  }

  /**
   * Sets the value of the bundleEnabled property.
   */
  public void setBundleEnabled(@Nullable Boolean bundleEnabled)
  {
    waitForMemberCreated(E_BUNDLE_ENABLED);
    this.bundleEnabled = bundleEnabled;
  }

  /**
   * Gets the value of the bundleName property.
   */
  @NotNull
  public String getBundleName()
  {
    waitForMemberCreated(E_BUNDLE_NAME);
    return bundleName;
  }

  /**
   * Sets the value of the bundleName property.
   */
  public void setBundleName(@NotNull String bundleName)
  {
    waitForMemberCreated(E_BUNDLE_NAME);
    this.bundleName = bundleName;
  }

  /**
   * Gets the value of the enabled property.
   */
  @Nullable
  public Boolean getEnabled()
  {
    waitForMemberCreated(E_ENABLED);
    return enabled;
  }

  /**
   * Sets the value of the enabled property.
   */
  public void setEnabled(@Nullable Boolean enabled)
  {
    waitForMemberCreated(E_ENABLED);
    this.enabled = enabled;
  }

  /**
   * Gets the value of the group property.
   */
  @Nullable
  public String getGroup()
  {
    waitForMemberCreated(E_GROUP);
    return group;
  }

  /**
   * Sets the value of the group property.
   */
  public void setGroup(@Nullable String group)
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
   * Gets the value of the name property.
   */
  @NotNull
  public String getName()
  {
    waitForMemberCreated(E_NAME);
    return name;
  }

  /**
   * Sets the value of the name property.
   */
  public void setName(@NotNull String name)
  {
    waitForMemberCreated(E_NAME);
    this.name = name;
  }

  /**
   * Gets the value of the properties property.
   */
  @Nullable
  public List<CaLoginModuleAttributeType> getProperties()
  {
    // Once notifyMemberCreated(E_PROPERTIES) has run, this can return the list before
    // properties.parseXml has finished filling it.
    waitForMemberCreated(E_PROPERTIES);
    return properties;
  }

  /**
   * Sets the value of the properties property.
   */
  public void setProperties(@Nullable List<CaLoginModuleAttributeType> properties)
  {
    waitForMemberCreated(E_PROPERTIES);
    // A concrete list is stored as the same instance, so later changes the caller makes to it show
    // through here. A null argument matches neither branch and leaves the previous list in place.
    if(properties instanceof CaLoginModuleAttributeTypeList)
    {
      this.properties = (CaLoginModuleAttributeTypeList)properties;
    }
    else if (properties != null)
    {
      // Any other non-null list is copied into a new concrete list. For example, a two-item
      // ArrayList becomes a new two-item list, and the caller's ArrayList is not kept.
      this.properties = new CaLoginModuleAttributeTypeList(E_PROPERTY);
      this.properties.addAll(properties);
    }
  }

  @Override
  public void parseCurrentXmlElement(XmlReader xmlReader) throws XmlException
  {
    // Each branch assigns the field before calling notifyMemberCreated, so the value is already in
    // place when the notify is issued.
    if(E_ANNOTATION.equals(xmlReader.getName()))
    {
      annotation = parseString(xmlReader);
      notifyMemberCreated(E_ANNOTATION);
    }
    else if(E_BUNDLE_ENABLED.equals(xmlReader.getName()))
    {
      bundleEnabled = parseBoolean(xmlReader);
      notifyMemberCreated(E_BUNDLE_ENABLED);
    }
    else if(E_BUNDLE_NAME.equals(xmlReader.getName()))
    {
      bundleName = parseString(xmlReader);
      notifyMemberCreated(E_BUNDLE_NAME);
    }
    else if(E_ENABLED.equals(xmlReader.getName()))
    {
      enabled = parseBoolean(xmlReader);
      notifyMemberCreated(E_ENABLED);
    }
    else if(E_GROUP.equals(xmlReader.getName()))
    {
      group = parseString(xmlReader);
      notifyMemberCreated(E_GROUP);
    }
    else if(E_ID.equals(xmlReader.getName()))
    {
      id = parseString(xmlReader);
      notifyMemberCreated(E_ID);
    }
    else if(E_NAME.equals(xmlReader.getName()))
    {
      name = parseString(xmlReader);
      notifyMemberCreated(E_NAME);
    }
    else if(E_PROPERTIES.equals(xmlReader.getName()))
    {
      // The list is created and marked with setNeedsParse(true) under parseInfo.parseLock. It is
      // then announced, and only after that does properties.parseXml read its nested E_PROPERTY
      // items from the same reader.
      synchronized (parseInfo.parseLock)
      {
        properties = new CaLoginModuleAttributeTypeList(E_PROPERTY);
        properties.setNeedsParse(true);
      }
      notifyMemberCreated(E_PROPERTIES);
      properties.parseXml(xmlReader);
    }
    else
    {
      // Any element name not listed above is handled by CaBaseResponse.
      super.parseCurrentXmlElement(xmlReader);
    }
  }

  @Override
  public void validate() throws CaValidationException
  {
    // The required flag is true only for the three @NotNull fields id, name and bundleName;
    // properties is checked with E_PROPERTY as its item name.
    super.validate();
    this.validate(E_ID, id, null, true);
    this.validate(E_NAME, name, null, true);
    this.validate(E_BUNDLE_NAME, bundleName, null, true);
    this.validate(E_GROUP, group, null, false);
    this.validate(E_ENABLED, enabled, null, false);
    this.validate(E_BUNDLE_ENABLED, bundleEnabled, null, false);
    this.validate(E_PROPERTIES, properties, E_PROPERTY, false);
    this.validate(E_ANNOTATION, annotation, null, false);
  }
}
