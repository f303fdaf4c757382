/*
 * Holds import settings as six optional lists and converts them to and from XML in the archive
 * namespace. Four lists share the item element name "map", while the exclude list uses "entry" and
 * the options list uses "name". Each setter, parse branch, writeXml call and validate call repeats
 * the same item name for its list. Accessors wait on the member's element name through
 * waitForMemberCreated. The parser calls notifyMemberCreated for that name after creating the list
 * and before the list reads its items. relocateResources and rebindResources share the
 * CaPathTypeMapList type but are separate elements.
 */
package com.telrator.client.data.admin.archive;

import com.telrator.client.CaValidationException;
import com.telrator.client.data.admin.resource.CaPathTypePair;
import com.telrator.client.internal.CaJavaXmlCoder;
import com.telrator.client.list.CaPathTypeMapList;
import com.telrator.client.list.CaPathTypePairList;
import com.telrator.client.list.CaResourceAttributeList;
import com.telrator.client.list.CaUserMapList;
import com.telrator.client.list.StringList;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;
import com.telrator.xml.XmlWriter;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.Nullable;

public class CaImportSettings extends CaJavaXmlCoder {
    @SuppressWarnings("hiding")
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/archive";
    /**
     * Type name handed to the base class by the public constructor.
     */
    public static final QName XS_TYPE = new QName(NAMESPACE, "importSettings");
    
    /**
     * Member element names, used both as XML names and as keys for waitForMemberCreated and
     * notifyMemberCreated.
     */
    protected static final String E_EXCLUDE_RESOURCES = "excludeResources";
    protected static final String E_RELOCATE_RESOURCES = "relocateResources";
    protected static final String E_REBIND_RESOURCES = "rebindResources";
    protected static final String E_REBIND_USERS = "rebindUsers";
    protected static final String E_REMAP_ATTRIBUTES = "remapAttributes";
    protected static final String E_IMPORT_OPTIONS = "importOptions";

    /**
     * Item element names passed to validate; the same values appear as literals in the setters,
     * the parser and writeXml.
     */
    protected static final String E_ENTRY = "entry";
    protected static final String E_MAP = "map";
    protected static final String E_NAME = "name";
    
    /**
     * relocateResources and rebindResources have the same list type, so only the element name
     * tells them apart in XML; every list stays null until assigned.
     */
    protected CaPathTypePairList excludeResources;
    protected CaPathTypeMapList relocateResources;
    protected CaPathTypeMapList rebindResources;
    protected CaUserMapList rebindUsers;
    protected CaResourceAttributeList remapAttributes;
    protected StringList importOptions;
    
    
    public CaImportSettings() {
        super(XS_TYPE);
    }

    /**
     * Lets a subclass supply its own XML type name while reusing this member handling.
     */
    protected CaImportSettings(QName xsType) {
        super(xsType);
    }


    @Nullable
    public List<CaPathTypePair> getExcludeResources() {
        waitForMemberCreated(E_EXCLUDE_RESOURCES);
        return excludeResources;
    }

    /**
     * A CaPathTypePairList is stored as the same instance; any other non-null list is copied into
     * a new one with items named "entry"; null leaves the current value unchanged.
     */
    public void setExcludeResources(@Nullable List<CaPathTypePair> excludeResources) {
        waitForMemberCreated(E_EXCLUDE_RESOURCES);
        if (excludeResources instanceof CaPathTypePairList) {
            this.excludeResources = (CaPathTypePairList) excludeResources;
        } else if (excludeResources != null) {
            this.excludeResources = new CaPathTypePairList("entry");
            this.excludeResources.addAll(excludeResources);
        }
    }

    @Nullable
    public List<String> getImportOptions() {
        waitForMemberCreated(E_IMPORT_OPTIONS);
        return importOptions;
    }

    /**
     * Same rule with StringList and item name "name"; a plain list of two strings becomes a new
     * StringList of those two strings.
     */
    public void setImportOptions(@Nullable List<String> importOptions) {
        waitForMemberCreated(E_IMPORT_OPTIONS);
        if (importOptions instanceof StringList) {
            this.importOptions = (StringList) importOptions;
        } else if (importOptions != null) {
            this.importOptions = new StringList("name");
            this.importOptions.addAll(importOptions);
        }
    }

    @Nullable
    public List<CaPathTypeMap> getRebindResources() {
        waitForMemberCreated(E_REBIND_RESOURCES);
        return rebindResources;
    }

    /**
     * Same rule with CaPathTypeMapList and item name "map".
     */
    public void setRebindResources(@Nullable List<CaPathTypeMap> rebindResources) {
        waitForMemberCreated(E_REBIND_RESOURCES);
        if (rebindResources instanceof CaPathTypeMapList) {
            this.rebindResources = (CaPathTypeMapList) rebindResources;
        } else if (rebindResources != null) {
            this.rebindResources = new CaPathTypeMapList("map");
            this.rebindResources.addAll(rebindResources);
        }
    }

    @Nullable
    public List<CaUserMap> getRebindUsers() {
        waitForMemberCreated(E_REBIND_USERS);
        return rebindUsers;
    }

    /**
     * Same rule with CaUserMapList and item name "map".
     */
    public void setRebindUsers(@Nullable List<CaUserMap> rebindUsers) {
        waitForMemberCreated(E_REBIND_USERS);
        if (rebindUsers instanceof CaUserMapList) {
            this.rebindUsers = (CaUserMapList) rebindUsers;
        } else if (rebindUsers != null) {
            this.rebindUsers = new CaUserMapList("map");
            this.rebindUsers.addAll(rebindUsers);
        }
    }

    @Nullable
    public List<CaPathTypeMap> getRelocateResources() {
        waitForMemberCreated(E_RELOCATE_RESOURCES);
        return relocateResources;
    }

    /**
     * Same rule as rebindResources, since both use CaPathTypeMapList with "map" items.
     */
    public void setRelocateResources(@Nullable List<CaPathTypeMap> relocateResources) {
        waitForMemberCreated(E_RELOCATE_RESOURCES);
        if (relocateResources instanceof CaPathTypeMapList) {
            this.relocateResources = (CaPathTypeMapList) relocateResources;
        } else if (relocateResources != null) {
            this.relocateResources = new CaPathTypeMapList("map");
            this.relocateResources.addAll(relocateResources);
        }
    }

    @Nullable
    public List<CaResourceAttribute> getRemapAttributes() {
        waitForMemberCreated(E_REMAP_ATTRIBUTES);
        return remapAttributes;
    }

    /**
     * Same rule with CaResourceAttributeList; its items are named "map" here, unlike the
     * "resource" items of the remapAttributes list in CaImportHints.
     */
    public void setRemapAttributes(@Nullable List<CaResourceAttribute> remapAttributes) {
        waitForMemberCreated(E_REMAP_ATTRIBUTES);
        if (remapAttributes instanceof CaResourceAttributeList) {
            this.remapAttributes = (CaResourceAttributeList) remapAttributes;
        } else if (remapAttributes != null) {
            this.remapAttributes = new CaResourceAttributeList("map");
            this.remapAttributes.addAll(remapAttributes);
        }
    }



    @Override
    public void parseCurrentXmlElement(XmlReader reader) throws XmlException {
        // Each branch creates a fresh list under parseLock, marks it as needing a parse, announces
        // it and then has it read its items, so a repeated element replaces the earlier list.
        if (E_EXCLUDE_RESOURCES.equals(reader.getName())) {
            synchronized (parseInfo.parseLock) {
                excludeResources = new CaPathTypePairList("entry");
                excludeResources.setNeedsParse(true);
            }
            notifyMemberCreated(E_EXCLUDE_RESOURCES);
            excludeResources.parseXml(reader);
        } else if (E_IMPORT_OPTIONS.equals(reader.getName())) {
            synchronized (parseInfo.parseLock) {
                importOptions = new StringList("name");
                importOptions.setNeedsParse(true);
            }
            notifyMemberCreated(E_IMPORT_OPTIONS);
            importOptions.parseXml(reader);
        } else if (E_REBIND_RESOURCES.equals(reader.getName())) {
            synchronized (parseInfo.parseLock) {
                // Both this branch and the relocateResources one build a CaPathTypeMapList with
                // "map" items; which field receives the data depends only on the element name.
                rebindResources = new CaPathTypeMapList("map");
                rebindResources.setNeedsParse(true);
            }
            notifyMemberCreated(E_REBIND_RESOURCES);
            rebindResources.parseXml(reader);
        } else if (E_REBIND_USERS.equals(reader.getName())) {
            synchronized (parseInfo.parseLock) {
                rebindUsers = new CaUserMapList("map");
                rebindUsers.setNeedsParse(true);
            }
            notifyMemberCreated(E_REBIND_USERS);
            rebindUsers.parseXml(reader);
        } else if (E_RELOCATE_RESOURCES.equals(reader.getName())) {
            synchronized (parseInfo.parseLock) {
                relocateResources = new CaPathTypeMapList("map");
                relocateResources.setNeedsParse(true);
            }
            notifyMemberCreated(E_RELOCATE_RESOURCES);
            relocateResources.parseXml(reader);
        } else if (E_REMAP_ATTRIBUTES.equals(reader.getName())) {
            synchronized (parseInfo.parseLock) {
                // The item name "map" must match setRemapAttributes, writeXml and validate for the
                // items to round-trip.
                remapAttributes = new CaResourceAttributeList("map");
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
        // Base content comes first. The lists follow in a fixed order: exclude, relocate, rebind
        // resources, rebind users, remap, then import options. This differs from the order in
        // which the parse branches test names.
        super.writeXml(writer);
        // Exclude items are written in the resource namespace; this list and the import options
        // are the only two passing true as the first flag.
        writeListElement(writer, E_EXCLUDE_RESOURCES, NAMESPACE, "entry", "http://www.telrator.com/services/system/admin/resource", excludeResources, true, false);
        // The four "map" lists keep their items in NAMESPACE and pass false for both flags.
        writeListElement(writer, E_RELOCATE_RESOURCES, NAMESPACE, "map", NAMESPACE, relocateResources, false, false);
        writeListElement(writer, E_REBIND_RESOURCES, NAMESPACE, "map", NAMESPACE, rebindResources, false, false);
        writeListElement(writer, E_REBIND_USERS, NAMESPACE, "map", NAMESPACE, rebindUsers, false, false);
        writeListElement(writer, E_REMAP_ATTRIBUTES, NAMESPACE, "map", NAMESPACE, remapAttributes, false, false);
        // Import option items go in the util common namespace, as the export options do in
        // CaExportSettings.
        writeListElement(writer, E_IMPORT_OPTIONS, NAMESPACE, "name", "http://www.telrator.com/services/system/util/common", importOptions, true, false);
    }


    @Override
    public void validate() throws CaValidationException {
        // Base checks run first; a CaValidationException from any check skips the rest, and every
        // list passes false as the last argument.
        super.validate();
        validate(E_EXCLUDE_RESOURCES, excludeResources, E_ENTRY, false);
        validate(E_RELOCATE_RESOURCES, relocateResources, E_MAP, false);
        validate(E_REBIND_RESOURCES, rebindResources, E_MAP, false);
        validate(E_REBIND_USERS, rebindUsers, E_MAP, false);
        validate(E_REMAP_ATTRIBUTES, remapAttributes, E_MAP, false);
        validate(E_IMPORT_OPTIONS, importOptions, E_NAME, false);
    }
}
