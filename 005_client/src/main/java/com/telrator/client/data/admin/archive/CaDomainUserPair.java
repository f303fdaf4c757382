/*
 * Carries one domain name and one user name as simple string elements. Parsing reads each value in
 * full with parseString before calling notifyMemberCreated for it, and the accessors wait on the
 * same element names. writeXml and validate pass true for both fields, where CaArchiveUsers passes
 * false for its optional members.
 */
package com.telrator.client.data.admin.archive;

import com.telrator.client.CaValidationException;
import com.telrator.client.internal.CaJavaXmlCoder;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

/**
 * Encapsulates a domain user pair.
 */
public class CaDomainUserPair extends CaJavaXmlCoder {

   public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/archive";
   public static final QName XS_TYPE = new QName(NAMESPACE, "domainUserPair");

   protected final static String E_DOMAIN_NAME = "domainName";
   protected final static String E_USER_NAME   = "userName";


   public CaDomainUserPair() {
      super(XS_TYPE);
   }


   protected CaDomainUserPair(final QName xsType) {
      super(xsType);
   }


   protected String domainName;
   protected String userName;


   @NotNull
   public String getDomainName() {
      waitForMemberCreated(E_DOMAIN_NAME);
      return domainName;
   }


   public void setDomainName(@NotNull final String domainName) {
      waitForMemberCreated(E_DOMAIN_NAME);
      this.domainName = domainName;
   }


   @NotNull
   public String getUserName() {
      waitForMemberCreated(E_USER_NAME);
      return userName;
   }


   public void setUserName(@NotNull final String userName) {
      waitForMemberCreated(E_USER_NAME);
      this.userName = userName;
   }


   @Override
   public void parseCurrentXmlElement(final XmlReader in) throws XmlException {

      if (E_DOMAIN_NAME.equals(in.getName())) {
         // The value is fully assigned before its name is announced, and no lock is taken on this
         // path.
         domainName = parseString(in);
         notifyMemberCreated(E_DOMAIN_NAME);
      }

      else if (E_USER_NAME.equals(in.getName())) {
         userName = parseString(in);
         notifyMemberCreated(E_USER_NAME);
      }

      else super.parseCurrentXmlElement(in);
   }


   @Override
   public void writeXml(final XmlWriter out) throws XmlException {
      super.writeXml(out);

      // The domain name is written before the user name, and validate checks them in the same
      // order.
      writeSimpleElement(out, E_DOMAIN_NAME, NAMESPACE, domainName, true);
      writeSimpleElement(out, E_USER_NAME, NAMESPACE, userName, true);
   }


   @Override
   public void validate() throws CaValidationException {
      super.validate();

      validate(E_DOMAIN_NAME, domainName, null, true);
      validate(E_USER_NAME, userName, null, true);
   }

}
