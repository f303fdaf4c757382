/*
 * Builds the copyResource call on top of CaPathTypeRequest, adding a target container path, a new
 * name and a copy mode. All three are annotated @NotNull and passed true to writeSimpleElement and
 * validate. Getters and setters call waitForMemberCreated with the element constant first. invoke
 * sends the request together with a fresh CaCopyResourceResponse.
 */
package com.telrator.client.request.admin.resource;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.data.admin.resource.CaCopyMode;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

public class CaCopyResourceRequest extends CaPathTypeRequest
{
  public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
  public static final QName XS_TYPE = new QName(NAMESPACE, "copyResourceRequest");
  public static final String OPERATION = "copyResource";
  protected static final String E_COPY_MODE = "copyMode";
  protected static final String E_NEW_NAME = "newName";
  protected static final String E_TARGET_CONTAINER_PATH = "targetContainerPath";

  /**
   * None of the three fields has a default, so each stays null until its setter runs.
   */
  protected CaCopyMode copyMode;
  protected String newName;
  protected String targetContainerPath;

  public CaCopyResourceRequest(CaSession wsdlSession)
  {
    super(wsdlSession, XS_TYPE, OPERATION);
  }

  @Override
  public CaCopyResourceResponse invoke() throws Exception
  {
    CaCopyResourceResponse response = new CaCopyResourceResponse();
    wsdlSession.invoke(this, response);
    return(response);
  }

  @NotNull
  public CaCopyMode getCopyMode()
  {
    waitForMemberCreated(E_COPY_MODE);
    return(copyMode);
  }

  public void setCopyMode(@NotNull CaCopyMode copyMode)
  {
    waitForMemberCreated(E_COPY_MODE);
    this.copyMode = copyMode;
  }

  @NotNull
  public String getNewName()
  {
    waitForMemberCreated(E_NEW_NAME);
    return(newName);
  }

  public void setNewName(@NotNull String newName)
  {
    waitForMemberCreated(E_NEW_NAME);
    this.newName = newName;
  }

  @NotNull
  public String getTargetContainerPath()
  {
    waitForMemberCreated(E_TARGET_CONTAINER_PATH);
    return(targetContainerPath);
  }

  public void setTargetContainerPath(@NotNull String targetContainerPath)
  {
    waitForMemberCreated(E_TARGET_CONTAINER_PATH);
    this.targetContainerPath = targetContainerPath;
  }

  @Override
  public void writeXml(XmlWriter writer) throws XmlException
  {
    // Writes the base elements, then targetContainerPath, newName and copyMode, which is the
    // reverse of the field declaration order; the call order sets the element order in the output.
    super.writeXml(writer);

    // write element: targetContainerPath of type: string
    writeSimpleElement(writer, E_TARGET_CONTAINER_PATH, NAMESPACE, targetContainerPath, true);
    // write element: newName of type: string
    writeSimpleElement(writer, E_NEW_NAME, NAMESPACE, newName, true);
    // write element: copyMode of type: copyMode
    writeSimpleElement(writer, E_COPY_MODE, NAMESPACE, copyMode, true);
  }

  @Override
  public void validate() throws CaValidationException
  {
    // Checks the three fields in the same order and with the same true flag as writeXml, after the
    // base class has checked its own elements.
    super.validate();

    // validate element with name: targetContainerPath of type: string
    validate(E_TARGET_CONTAINER_PATH, targetContainerPath, null, true);
    // validate element with name: newName of type: string
    validate(E_NEW_NAME, newName, null, true);
    // validate element with name: copyMode of type: copyMode
    validate(E_COPY_MODE, copyMode, null, true);
  }

}
