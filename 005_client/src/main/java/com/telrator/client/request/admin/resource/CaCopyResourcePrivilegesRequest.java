/*
 * Builds the copyResourcePrivileges call, which carries a list of copy-privilege entries, an
 * optional mode and a recursive-update flag. setCopyPrivilegeEntries keeps the list in the nested
 * CaCopyPrivilegeEntryTypeList type. writeListElement receives both the list element name and the
 * per-entry element name. The nested list parses each entry as it is read. invoke sends the
 * request together with a fresh CaCopyResourcePrivilegesResponse.
 */
package com.telrator.client.request.admin.resource;

import com.telrator.client.CaAbstractStreamingList;
import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.data.admin.resource.CaCopyPrivilegeEntryType;
import com.telrator.client.data.admin.resource.CaUpdatePrivilegesMode;
import com.telrator.client.request.util.common.CaBaseRequest;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;
import com.telrator.xml.XmlWriter;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CaCopyResourcePrivilegesRequest extends CaBaseRequest
{
  public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
  public static final QName XS_TYPE = new QName(NAMESPACE, "copyResourcePrivilegesRequest");
  public static final String OPERATION = "copyResourcePrivileges";
  protected static final String E_COPY_PRIVILEGE_ENTRIES = "copyPrivilegeEntries";
  protected static final String E_COPY_PRIVILEGE_ENTRY = "copyPrivilegeEntry";
  protected static final String E_MODE = "mode";
  protected static final String E_UPDATE_RECURSIVELY = "updateRecursively";

  /**
   * Null until setCopyPrivilegeEntries receives a non-null list; validate checks it with true and
   * also receives the per-entry element name.
   */
  protected CaCopyPrivilegeEntryTypeList copyPrivilegeEntries;
  protected CaUpdatePrivilegesMode mode;
  /**
   * Primitive, so it is false unless set, and writeXml always has a value to write for it with the
   * true flag; validate does not check it.
   */
  protected boolean updateRecursively;

  public CaCopyResourcePrivilegesRequest(CaSession wsdlSession)
  {
    super(wsdlSession, XS_TYPE, OPERATION);
  }

  @Override
  public CaCopyResourcePrivilegesResponse invoke() throws Exception
  {
    CaCopyResourcePrivilegesResponse response = new CaCopyResourcePrivilegesResponse();
    wsdlSession.invoke(this, response);
    return(response);
  }

  @NotNull
  public List<CaCopyPrivilegeEntryType> getCopyPrivilegeEntries()
  {
    waitForMemberCreated(E_COPY_PRIVILEGE_ENTRIES);
    return(copyPrivilegeEntries);
  }

  public void setCopyPrivilegeEntries(@NotNull List<CaCopyPrivilegeEntryType> copyPrivilegeEntries)
  {
    waitForMemberCreated(E_COPY_PRIVILEGE_ENTRIES);
    // A list already of the nested type is stored as the same object, so later changes made
    // through the caller's reference appear in this request. Any other list causes a new typed
    // list to be built, named with the per-entry element, and the given entries are added to it;
    // for example, an ArrayList of two entries yields a new list holding those two. A null
    // argument matches neither branch and leaves the field as it was.
    if (copyPrivilegeEntries instanceof CaCopyPrivilegeEntryTypeList)
      this.copyPrivilegeEntries = (CaCopyPrivilegeEntryTypeList) copyPrivilegeEntries;
    else if (copyPrivilegeEntries != null)
    {
      this.copyPrivilegeEntries = new CaCopyPrivilegeEntryTypeList(E_COPY_PRIVILEGE_ENTRY);
      this.copyPrivilegeEntries.addAll(copyPrivilegeEntries);
    }
  }

  @Nullable
  public CaUpdatePrivilegesMode getMode()
  {
    waitForMemberCreated(E_MODE);
    return(mode);
  }

  public void setMode(@Nullable CaUpdatePrivilegesMode mode)
  {
    waitForMemberCreated(E_MODE);
    this.mode = mode;
  }

  public boolean isUpdateRecursively()
  {
    waitForMemberCreated(E_UPDATE_RECURSIVELY);
    return(updateRecursively);
  }

  public void setUpdateRecursively(boolean updateRecursively)
  {
    waitForMemberCreated(E_UPDATE_RECURSIVELY);
    this.updateRecursively = updateRecursively;
  }

  @Override
  public void writeXml(XmlWriter writer) throws XmlException
  {
    // Base elements come first, then updateRecursively, the entry list and mode, and this call
    // order is the element order in the output.
    super.writeXml(writer);

    // write element: updateRecursively of type: boolean
    writeSimpleElement(writer, E_UPDATE_RECURSIVELY, NAMESPACE, updateRecursively, true);
    // write element: copyPrivilegeEntries of type: copyPrivilegeEntryType
    writeListElement(writer, E_COPY_PRIVILEGE_ENTRIES, NAMESPACE, E_COPY_PRIVILEGE_ENTRY, NAMESPACE, copyPrivilegeEntries, false, true);
    // write element: mode of type: updatePrivilegesMode
    writeSimpleElement(writer, E_MODE, NAMESPACE, mode, false);
  }

  @Override
  public void validate() throws CaValidationException
  {
    // Only the entry list and mode are checked after the base class; the list check is also given
    // the per-entry element name.
    super.validate();

    // validate element with name: copyPrivilegeEntries of type: copyPrivilegeEntryType
    validate(E_COPY_PRIVILEGE_ENTRIES, copyPrivilegeEntries, E_COPY_PRIVILEGE_ENTRY, true);
    // validate element with name: mode of type: updatePrivilegesMode
    validate(E_MODE, mode, null, false);
  }

  /**
   * The list type the request stores its entries in. The memberName constructor is the one
   * setCopyPrivilegeEntries uses, passing the per-entry element name.
   */
  public static class CaCopyPrivilegeEntryTypeList extends CaAbstractStreamingList<CaCopyPrivilegeEntryType>
  {
    public CaCopyPrivilegeEntryTypeList()
    {
      super();
    }

    public CaCopyPrivilegeEntryTypeList(String memberName)
    {
      super(memberName);
    }

    @Override
    public CaCopyPrivilegeEntryType parseListEntry(XmlReader reader) throws XmlException
    {
      // Each entry is created and flagged for parsing while holding parseInfo.parseLock. It is
      // parsed only after the lock is released, so the lock covers setting up the entry object and
      // not the whole read of its XML.
      CaCopyPrivilegeEntryType entry;

      // create the new instance while holding the parse lock
      synchronized (parseInfo.parseLock)
      {
        entry = new CaCopyPrivilegeEntryType();
        entry.setNeedsParse(true);
      }

      // parse this individual entry as it is being read
      entry.parseXml(reader);
      return(entry);
    }
  }
}
