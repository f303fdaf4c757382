package com.telrator.client.request.util.security;

import com.telrator.client.CaValidationException;
import com.telrator.client.request.util.common.CaBaseResponse;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Description: Get the property values for a single SecurityBundle.
 */
public class CaGetSecurityBundleResponse extends CaBaseResponse
{
  public static final String NAMESPACE        = "http://www.telrator.com/services/system/util/security";
  public static final QName  XS_TYPE          = new QName(NAMESPACE, "getSecurityBundleResponse");

  /* element names */
  protected static final String E_ANNOTATION                   = "annotation";
  protected static final String E_BUNDLE_NAME                  = "bundleName";
  protected static final String E_ID                           = "id";
  protected static final String E_INSTANCE_COUNT               = "instanceCount";
  protected static final String E_IS_ENABLED                   = "isEnabled";
  protected static final String E_IS_UPDATEABLE                = "isUpdateable";
  protected static final String E_PROJECT_ROOT                 = "projectRoot";

  /* members */
  protected String annotation;
  protected String bundleName;
  protected String id;
  /**
   * Primitive fields default to 0 and false until their elements are parsed.
   */
  protected int instanceCount;
  protected boolean isEnabled;
  protected boolean isUpdateable;
  protected String projectRoot;

  CaGetSecurityBundleResponse()
  {
    super(XS_TYPE);
  }

  protected CaGetSecurityBundleResponse(QName xsType)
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
   * Gets the value of the instanceCount property.
   */
  public int getInstanceCount()
  {
    // Waits for the element to be parsed, so the default 0 is not returned before the value is
    // set.
    waitForMemberCreated(E_INSTANCE_COUNT);
    return this.instanceCount;
  }

  /**
   * Sets the value of the instanceCount property.
   */
  public void setInstanceCount(int instanceCount)
  {
    waitForMemberCreated(E_INSTANCE_COUNT);
    this.instanceCount = instanceCount;
  }

  /**
   * Gets the value of the isEnabled property.
   */
  public boolean isIsEnabled()
  {
    // Waits for the element to be parsed, so the default false is not returned before the value is
    // set.
    waitForMemberCreated(E_IS_ENABLED);
    return this.isEnabled;
  }

  /**
   * Sets the value of the isEnabled property.
   */
  public void setIsEnabled(boolean isEnabled)
  {
    waitForMemberCreated(E_IS_ENABLED);
    this.isEnabled = isEnabled;
  }

  /**
   * Gets the value of the isUpdateable property.
   */
  public boolean isIsUpdateable()
  {
    waitForMemberCreated(E_IS_UPDATEABLE);
    return this.isUpdateable;
  }

  /**
   * Sets the value of the isUpdateable property.
   */
  public void setIsUpdateable(boolean isUpdateable)
  {
    waitForMemberCreated(E_IS_UPDATEABLE);
    this.isUpdateable = isUpdateable;
  }

  /**
   * Gets the value of the projectRoot property.
   */
  @NotNull
  public String getProjectRoot()
  {
    waitForMemberCreated(E_PROJECT_ROOT);
    return projectRoot;
  }

  /**
   * Sets the value of the projectRoot property.
   */
  public void setProjectRoot(@NotNull String projectRoot)
  {
    waitForMemberCreated(E_PROJECT_ROOT);
    this.projectRoot = projectRoot;
  }

  @Override
  public void parseCurrentXmlElement(XmlReader xmlReader) throws XmlException
  {
    if(E_ANNOTATION.equals(xmlReader.getName()))
    {
      annotation = parseString(xmlReader);
      notifyMemberCreated(E_ANNOTATION);
    }
    else if(E_BUNDLE_NAME.equals(xmlReader.getName()))
    {
      bundleName = parseString(xmlReader);
      notifyMemberCreated(E_BUNDLE_NAME);
    }
    else if(E_ID.equals(xmlReader.getName()))
    {
      id = parseString(xmlReader);
      notifyMemberCreated(E_ID);
    }
    else if(E_INSTANCE_COUNT.equals(xmlReader.getName()))
    {
      // Parsed as a primitive int.
      instanceCount = parse_int(xmlReader);
      notifyMemberCreated(E_INSTANCE_COUNT);
    }
    else if(E_IS_ENABLED.equals(xmlReader.getName()))
    {
      // Parsed as a primitive boolean, unlike the nullable Boolean members of other responses.
      isEnabled = parse_boolean(xmlReader);
      notifyMemberCreated(E_IS_ENABLED);
    }
    else if(E_IS_UPDATEABLE.equals(xmlReader.getName()))
    {
      isUpdateable = parse_boolean(xmlReader);
      notifyMemberCreated(E_IS_UPDATEABLE);
    }
    else if(E_PROJECT_ROOT.equals(xmlReader.getName()))
    {
      projectRoot = parseString(xmlReader);
      notifyMemberCreated(E_PROJECT_ROOT);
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
    // Only id, projectRoot and bundleName are required; the primitive members cannot be null and
    // are not checked here.
    this.validate(E_ID, id, null, true);
    this.validate(E_PROJECT_ROOT, projectRoot, null, true);
    this.validate(E_BUNDLE_NAME, bundleName, null, true);
    this.validate(E_ANNOTATION, annotation, null, false);
  }
}
