/*
 * Holds an archive selection of users as four optional members: an all marker, a domain list, and
 * lists of named group lists and named user lists. Parsing sends each child element, by its name,
 * to the matching field, and each accessor calls waitForMemberCreated with the same name that
 * parsing later passes to notifyMemberCreated. writeXml and validate each handle the inherited
 * members first and then these four in one fixed order, so the output order does not depend on the
 * input order.
 */
package com.telrator.client.data.admin.archive;

import com.telrator.client.CaValidationException;
import com.telrator.client.data.util.common.CaMarker;
import com.telrator.client.internal.CaJavaXmlCoder;
import com.telrator.client.list.CaArchiveNamedGroupListList;
import com.telrator.client.list.CaArchiveNamedUserListList;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;
import com.telrator.xml.XmlWriter;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.Nullable;

/**
 * Contains a collection of users.
 */
public class CaArchiveUsers extends CaJavaXmlCoder {

   /**
    * All elements this class writes use this namespace; XS_TYPE is the schema type the public
    * constructor hands to the base class.
    */
   public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/archive";
   public static final QName XS_TYPE = new QName(NAMESPACE, "archiveUsers");

   protected final static String E_ALL     = "all";
   protected final static String E_DOMAIN  = "domain";
   protected final static String E_DOMAINS = "domains";
   protected final static String E_GROUPS  = "groups";
   protected final static String E_USERS   = "users";


   public CaArchiveUsers() {
      super(XS_TYPE);
   }


   /**
    * Lets a subclass pass its own schema type instead of XS_TYPE.
    */
   protected CaArchiveUsers(final QName xsType) {
      super(xsType);
   }


   /**
    * All four members start as null and are set either through their setters or when parsing meets
    * the element of the same name.
    */
   protected CaMarker     all;
   protected CaArchiveDomainList domains;
   protected CaArchiveNamedGroupListList groups;
   protected CaArchiveNamedUserListList users;


   @Nullable
   public CaMarker getAll() {
      waitForMemberCreated(E_ALL);
      return all;
   }


   public void setAll(@Nullable final CaMarker all) {
      waitForMemberCreated(E_ALL);
      this.all = all;
   }


   @Nullable
   public CaArchiveDomainList getDomains() {
      waitForMemberCreated(E_DOMAINS);
      return domains;
   }


   public void setDomains(@Nullable final CaArchiveDomainList domains) {
      waitForMemberCreated(E_DOMAINS);
      this.domains = domains;
   }


   @SuppressWarnings("unchecked")
   @Nullable
   public List<CaArchiveNamedGroupList> getGroups() {
      waitForMemberCreated(E_GROUPS);
      return groups;
   }


   /**
    * An argument that is already a CaArchiveNamedGroupListList is stored as that same instance.
    * Any other list has its elements copied into a new one built with E_DOMAIN. A null argument
    * matches neither branch, so the current value stays.
    */
   public void setGroups(@Nullable final List<CaArchiveNamedGroupList> groups) {
      waitForMemberCreated(E_GROUPS);
      if (groups instanceof CaArchiveNamedGroupListList) this.groups = (CaArchiveNamedGroupListList) groups;
      else if (groups != null) {
         this.groups = new CaArchiveNamedGroupListList(E_DOMAIN);
         this.groups.addAll(groups);
      }
   }


   @SuppressWarnings("unchecked")
   @Nullable
   public List<CaArchiveNamedUserList> getUsers() {
      waitForMemberCreated(E_USERS);
      return users;
   }


   /**
    * Works like setGroups: a CaArchiveNamedUserListList is stored directly, any other list is
    * copied, and null leaves the field unchanged.
    */
   public void setUsers(@Nullable final List<CaArchiveNamedUserList> users) {
      waitForMemberCreated(E_USERS);
      if (users instanceof CaArchiveNamedUserListList) this.users = (CaArchiveNamedUserListList) users;
      else if (users != null) {
         this.users = new CaArchiveNamedUserListList(E_DOMAIN);
         this.users.addAll(users);
      }
   }


   @Override
   public void parseCurrentXmlElement(final XmlReader in) throws XmlException {

      if (E_ALL.equals(in.getName())) {
         // The child is created and marked as needing parse while parseInfo.parseLock is held. It
         // is then announced, and only after that filled from the reader, so the field is set
         // before its contents are read.
         synchronized (parseInfo.parseLock) {
            all = new CaMarker();
            all.setNeedsParse(true);
         }
         notifyMemberCreated(E_ALL);
         all.parseXml(in);
      }

      else if (E_DOMAINS.equals(in.getName())) {
         synchronized (parseInfo.parseLock) {
            domains = new CaArchiveDomainList();
            domains.setNeedsParse(true);
         }
         notifyMemberCreated(E_DOMAINS);
         domains.parseXml(in);
      }

      else if (E_GROUPS.equals(in.getName())) {
         synchronized (parseInfo.parseLock) {
            groups = new CaArchiveNamedGroupListList(E_DOMAIN);
            groups.setNeedsParse(true);
         }
         notifyMemberCreated(E_GROUPS);
         groups.parseXml(in);
      }

      else if (E_USERS.equals(in.getName())) {
         synchronized (parseInfo.parseLock) {
            users = new CaArchiveNamedUserListList(E_DOMAIN);
            users.setNeedsParse(true);
         }
         notifyMemberCreated(E_USERS);
         users.parseXml(in);
      }

      else super.parseCurrentXmlElement(in);
   }


   @Override
   public void writeXml(final XmlWriter out) throws XmlException {
      super.writeXml(out);

      // Writes all and domains before users and groups, which is not the order of the parse
      // branches; validate follows this same order.
      writeComplexElement(out, E_ALL, NAMESPACE, all, false, false);
      writeComplexElement(out, E_DOMAINS, NAMESPACE, domains, false, false);
      writeListElement(out, E_USERS, NAMESPACE, E_DOMAIN, NAMESPACE, users, false, false);
      writeListElement(out, E_GROUPS, NAMESPACE, E_DOMAIN, NAMESPACE, groups, false, false);
   }


   @Override
   public void validate() throws CaValidationException {
      super.validate();

      // Each call passes false as its last argument, as writeXml does for these members, and the
      // two lists carry E_DOMAIN here just as they do in writeXml.
      validate(E_ALL, all, null, false);
      validate(E_DOMAINS, domains, null, false);
      validate(E_USERS, users, E_DOMAIN, false);
      validate(E_GROUPS, groups, E_DOMAIN, false);
   }

}
