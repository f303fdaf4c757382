/*
 * Carries import hints as three optional list members and converts them to and from XML in the
 * archive namespace. Each list has its own item element name, "entry", "domain" or "resource". The
 * setter copy, the parser, writeXml and validate each use the same name for a given list.
 * Accessors call waitForMemberCreated on the member's element name, matching the
 * notifyMemberCreated call the parser makes after creating that list and before filling it.
 * CaExportSettings creates and parses one of these for its importHints element.
 */
package com.telrator.client.data.admin.archive;

import com.telrator.client.CaValidationException;
import com.telrator.client.data.admin.resource.CaPathTypePair;
import com.telrator.client.internal.CaJavaXmlCoder;
import com.telrator.client.list.CaArchiveNamedUserListList;
import com.telrator.client.list.CaPathTypePairList;
import com.telrator.client.list.CaResourceAttributeNamesList;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;
import com.telrator.xml.XmlWriter;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.Nullable;

public class CaImportHints extends CaJavaXmlCoder {
    @SuppressWarnings("hiding")
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/archive";
    public static final QName XS_TYPE = new QName(NAMESPACE, "importHints");
    
    /**
     * Member element names, used as keys for waiting and notifying as well as XML names.
     */
    protected static final String E_REBIND_RESOURCES = "rebindResources";
    protected static final String E_REBIND_USERS = "rebindUsers";
    protected static final String E_REMAP_ATTRIBUTES = "remapAttributes";
    /**
     * Item element names; validate uses these constants while the setters, parser and writeXml
     * repeat the same strings as literals, so a change must touch both.
     */
    protected static final String E_ENTRY = "entry";
    protected static final String E_RESOURCE = "resource";
    protected static final String E_DOMAIN = "domain";
    
    /**
     * Each list stays null until a setter or the parser assigns it.
     */
    protected CaPathTypePairList rebindResources;
    protected CaArchiveNamedUserListList rebindUsers;
    protected CaResourceAttributeNamesList remapAttributes;
    
    
    public CaImportHints() {
        super(XS_TYPE);
    }

    protected CaImportHints(QName xsType) {
        super(xsType);
    }


    @Nullable
    public List<CaPathTypePair> getRebindResources() {
        waitForMemberCreated(E_REBIND_RESOURCES);
        return rebindResources;
    }

    /**
     * A CaPathTypePairList is kept as the same instance; any other non-null list is copied into a
     * new one with items named "entry"; null leaves the field as it was.
     */
    public void setRebindResources(@Nullable List<CaPathTypePair> rebindResources) {
        waitForMemberCreated(E_REBIND_RESOURCES);
        if (rebindResources instanceof CaPathTypePairList) {
            this.rebindResources = (CaPathTypePairList) rebindResources;
        } else if (rebindResources != null) {
            this.rebindResources = new CaPathTypePairList("entry");
            this.rebindResources.addAll(rebindResources);
        }
    }

    @Nullable
    public List<CaArchiveNamedUserList> getRebindUsers() {
        waitForMemberCreated(E_REBIND_USERS);
        return rebindUsers;
    }

    /**
     * Same rule as above, with CaArchiveNamedUserListList and item name "domain".
     */
    public void setRebindUsers(@Nullable List<CaArchiveNamedUserList> rebindUsers) {
        waitForMemberCreated(E_REBIND_USERS);
        if (rebindUsers instanceof CaArchiveNamedUserListList) {
            this.rebindUsers = (CaArchiveNamedUserListList) rebindUsers;
        } else if (rebindUsers != null) {
            this.rebindUsers = new CaArchiveNamedUserListList("domain");
            this.rebindUsers.addAll(rebindUsers);
        }
    }

    @Nullable
    public List<CaResourceAttributeNames> getRemapAttributes() {
        waitForMemberCreated(E_REMAP_ATTRIBUTES);
        return remapAttributes;
    }

    /**
     * Same rule as above, with CaResourceAttributeNamesList and item name "resource".
     */
    public void setRemapAttributes(@Nullable List<CaResourceAttributeNames> remapAttributes) {
        waitForMemberCreated(E_REMAP_ATTRIBUTES);
        if (remapAttributes instanceof CaResourceAttributeNamesList) {
            this.remapAttributes = (CaResourceAttributeNamesList) remapAttributes;
        } else if (remapAttributes != null) {
            this.remapAttributes = new CaResourceAttributeNamesList("resource");
            this.remapAttributes.addAll(remapAttributes);
        }
    }


    @Override
    public void parseCurrentXmlElement(XmlReader reader) throws XmlException {
        // Each branch replaces its list with a fresh one under parseLock, marks it as needing a
        // parse, announces it and then lets it read its items; a repeated element of the same name
        // therefore discards the earlier list.
        if (E_REBIND_RESOURCES.equals(reader.getName())) {
            synchronized (parseInfo.parseLock) {
                rebindResources = new CaPathTypePairList("entry");
                rebindResources.setNeedsParse(true);
            }
            notifyMemberCreated(E_REBIND_RESOURCES);
            rebindResources.parseXml(reader);
        } else if (E_REBIND_USERS.equals(reader.getName())) {
            synchronized (parseInfo.parseLock) {
                rebindUsers = new CaArchiveNamedUserListList("domain");
                rebindUsers.setNeedsParse(true);
            }
            notifyMemberCreated(E_REBIND_USERS);
            rebindUsers.parseXml(reader);
        } else if (E_REMAP_ATTRIBUTES.equals(reader.getName())) {
            synchronized (parseInfo.parseLock) {
                remapAttributes = new CaResourceAttributeNamesList("resource");
                remapAttributes.setNeedsParse(true);
            }
            notifyMemberCreated(E_REMAP_ATTRIBUTES);
            remapAttributes.parseXml(reader);
        }
        else {
            // Unmatched elements go to the base class.
            super.parseCurrentXmlElement(reader);
        }
    }

    @Override
    public void writeXml(XmlWriter writer) throws XmlException {
        // Only rebindResources places its items in the resource namespace and passes true as the
        // first flag; the other two lists keep their items in NAMESPACE with both flags false.
        super.writeXml(writer);
        writeListElement(writer, E_REBIND_RESOURCES, NAMESPACE, "entry", "http://www.telrator.com/services/system/admin/resource", rebindResources, true, false);
        writeListElement(writer, E_REBIND_USERS, NAMESPACE, "domain", NAMESPACE, rebindUsers, false, false);
        writeListElement(writer, E_REMAP_ATTRIBUTES, NAMESPACE, "resource", NAMESPACE, remapAttributes, false, false);
    }


    @Override
    public void validate() throws CaValidationException {
        // Base checks run first; each list is then checked with its item name and false as the
        // last argument.
        super.validate();
        validate(E_REBIND_RESOURCES, rebindResources, E_ENTRY, false);
        validate(E_REBIND_USERS, rebindUsers, E_DOMAIN, false);
        validate(E_REMAP_ATTRIBUTES, remapAttributes, E_RESOURCE, false);
    }
}
