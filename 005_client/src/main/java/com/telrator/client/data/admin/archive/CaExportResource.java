/*
 * Extends CaPathTypePair from the resource package with one optional Boolean, includeChildren.
 * Parsing handles only that element and hands every other one to the parent. writeXml and validate
 * run the inherited steps first, so the flag is always written after the inherited members.
 */
package com.telrator.client.data.admin.archive;

import com.telrator.client.CaValidationException;
import com.telrator.client.data.admin.resource.CaPathTypePair;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.Nullable;

public class CaExportResource extends CaPathTypePair {

   public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/archive";
   public static final QName XS_TYPE = new QName(NAMESPACE, "exportResource");

   protected final static String E_INCLUDE_CHILDREN = "includeChildren";


   /**
    * Passes XS_TYPE to the CaPathTypePair constructor that takes a schema type.
    */
   public CaExportResource() {
      super(XS_TYPE);
   }


   protected CaExportResource(final QName xsType) {
      super(xsType);
   }


   /**
    * Null means the flag was neither set nor parsed. writeXml and validate pass false for it,
    * unlike the true that CaDomainUserPair and CaExportCreateInfo pass for their fields.
    */
   protected Boolean includeChildren;


   @Nullable
   public Boolean getIncludeChildren() {
      waitForMemberCreated(E_INCLUDE_CHILDREN);
      return includeChildren;
   }


   public void setIncludeChildren(@Nullable final Boolean includeChildren) {
      waitForMemberCreated(E_INCLUDE_CHILDREN);
      this.includeChildren = includeChildren;
   }


   @Override
   public void parseCurrentXmlElement(final XmlReader in) throws XmlException {

      if (E_INCLUDE_CHILDREN.equals(in.getName())) {
         includeChildren = parseBoolean(in);
         notifyMemberCreated(E_INCLUDE_CHILDREN);
      }

      else super.parseCurrentXmlElement(in);
   }


   @Override
   public void writeXml(final XmlWriter out) throws XmlException {
      super.writeXml(out);

      writeSimpleElement(out, E_INCLUDE_CHILDREN, NAMESPACE, includeChildren, false);
   }

   @Override
   public void validate() throws CaValidationException {
      super.validate();

      validate(E_INCLUDE_CHILDREN, includeChildren, null, false);
   }

}
