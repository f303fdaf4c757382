/*
 * Holds the settings of an archive export and converts them to and from XML in the archive
 * namespace. Each accessor first calls waitForMemberCreated with its member's element name.
 * parseCurrentXmlElement calls notifyMemberCreated with that same name once it has assigned the
 * field, so accessors and the parser are paired member by member. Nested objects are created under
 * parseInfo.parseLock, flagged as needing a parse, announced, and only then filled from the
 * reader. writeXml emits the members in a fixed order after the base content. validate checks
 * every member, passing true as its last argument only for name, description and type.
 */
package com.telrator.client.data.admin.archive;

import com.telrator.client.CaValidationException;
import com.telrator.client.internal.CaJavaXmlCoder;
import com.telrator.client.list.StringList;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;
import com.telrator.xml.XmlWriter;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Relies on CaJavaXmlCoder for the parse, write, validate and member-wait helpers called
 * throughout.
 */
public class CaExportSettings extends CaJavaXmlCoder {
    /**
     * Qualifies every element name writeXml emits for this type and the type name in XS_TYPE; only
     * the export option items use a different namespace.
     */
    @SuppressWarnings("hiding")
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/archive";
    /**
     * Type name handed to the base class by the public constructor.
     */
    public static final QName XS_TYPE = new QName(NAMESPACE, "exportSettings");
    
    /**
     * Each element name serves as the key for waitForMemberCreated and notifyMemberCreated as well
     * as the XML name in parsing, writing and validation, so one constant ties all four together.
     */
    protected static final String E_NAME = "name";
    protected static final String E_DESCRIPTION = "description";
    protected static final String E_TYPE = "type";
    protected static final String E_RESOURCES = "resources";
    protected static final String E_USERS = "users";
    protected static final String E_SERVER_ATTRIBUTES = "serverAttributes";
    protected static final String E_EXPORT_OPTIONS = "exportOptions";
    protected static final String E_IMPORT_HINTS = "importHints";
    protected static final String E_CREATE_INFO = "createInfo";
    
    /**
     * Each field stays null until parseCurrentXmlElement or its setter assigns it.
     */
    protected String name;
    protected String description;
    protected CaArchiveTypes type;
    protected CaArchiveResources resources;
    protected CaArchiveUsers users;
    protected CaExportServerAttributes serverAttributes;
    protected StringList exportOptions;
    protected CaImportHints importHints;
    protected CaExportCreateInfo createInfo;
        
    
    public CaExportSettings() {
        super(XS_TYPE);
    }

    /**
     * Lets a subclass supply its own XML type name while reusing this member handling.
     */
    protected CaExportSettings(QName xsType) {
        super(xsType);
    }


    @Nullable
    public CaExportCreateInfo getCreateInfo() {
        // Pairs with notifyMemberCreated(E_CREATE_INFO) in parseCurrentXmlElement; every other
        // accessor below follows the same pattern with its own key.
        waitForMemberCreated(E_CREATE_INFO);
        return createInfo;
    }

    public void setCreateInfo(@Nullable CaExportCreateInfo createInfo) {
        waitForMemberCreated(E_CREATE_INFO);
        this.createInfo = createInfo;
    }

    @NotNull
    public String getDescription() {
        waitForMemberCreated(E_DESCRIPTION);
        return description;
    }

    public void setDescription(@NotNull String description) {
        waitForMemberCreated(E_DESCRIPTION);
        this.description = description;
    }

    @Nullable
    public List<String> getExportOptions() {
        waitForMemberCreated(E_EXPORT_OPTIONS);
        return exportOptions;
    }

    /**
     * A StringList argument is stored as the same instance, so later changes through the caller's
     * reference show up here. Any other list is copied into a new StringList with item name
     * "name", matching the parser and writeXml; for example, a plain list of "a" and "b" becomes a
     * new StringList holding "a" and "b".
     */
    public void setExportOptions(@Nullable List<String> exportOptions) {
        waitForMemberCreated(E_EXPORT_OPTIONS);
        if (exportOptions instanceof StringList) {
            this.exportOptions = (StringList) exportOptions;
        } else if (exportOptions != null) {
            this.exportOptions = new StringList("name");
            this.exportOptions.addAll(exportOptions);
        }
    }

    @Nullable
    public CaImportHints getImportHints() {
        waitForMemberCreated(E_IMPORT_HINTS);
        return importHints;
    }

    public void setImportHints(@Nullable CaImportHints importHints) {
        waitForMemberCreated(E_IMPORT_HINTS);
        this.importHints = importHints;
    }

    @NotNull
    public String getName() {
        waitForMemberCreated(E_NAME);
        return name;
    }

    public void setName(@NotNull String name) {
        waitForMemberCreated(E_NAME);
        this.name = name;
    }

    @Nullable
    public CaArchiveResources getResources() {
        waitForMemberCreated(E_RESOURCES);
        return resources;
    }

    public void setResources(@Nullable CaArchiveResources resources) {
        waitForMemberCreated(E_RESOURCES);
        this.resources = resources;
    }

    @Nullable
    public CaExportServerAttributes getServerAttributes() {
        waitForMemberCreated(E_SERVER_ATTRIBUTES);
        return serverAttributes;
    }

    public void setServerAttributes(@Nullable CaExportServerAttributes serverAttributes) {
        waitForMemberCreated(E_SERVER_ATTRIBUTES);
        this.serverAttributes = serverAttributes;
    }

    @NotNull
    public CaArchiveTypes getType() {
        waitForMemberCreated(E_TYPE);
        return type;
    }

    public void setType(@NotNull CaArchiveTypes type) {
        waitForMemberCreated(E_TYPE);
        this.type = type;
    }

    @Nullable
    public CaArchiveUsers getUsers() {
        waitForMemberCreated(E_USERS);
        return users;
    }

    public void setUsers(@Nullable CaArchiveUsers users) {
        waitForMemberCreated(E_USERS);
        this.users = users;
    }


    /**
     * Dispatches on the current element's name; each branch assigns one member and announces it
     * with notifyMemberCreated.
     */
    @Override
    public void parseCurrentXmlElement(XmlReader reader) throws XmlException {
        if (E_CREATE_INFO.equals(reader.getName())) {
            // The new object is assigned and marked setNeedsParse(true) inside parseLock, then
            // announced, and only after that filled from the reader, so the member is announced
            // before its content is read.
            synchronized (parseInfo.parseLock) {
                createInfo = new CaExportCreateInfo();
                createInfo.setNeedsParse(true);
            }
            notifyMemberCreated(E_CREATE_INFO);
            createInfo.parseXml(reader);
        } else if (E_DESCRIPTION.equals(reader.getName())) {
            // Simple values take the opposite order: the field is assigned from the reader first
            // and announced afterwards, so the announcement comes only with the complete string.
            description = parseString(reader);
            notifyMemberCreated(E_DESCRIPTION);
        } else if (E_EXPORT_OPTIONS.equals(reader.getName())) {
            synchronized (parseInfo.parseLock) {
                // Item element name "name" must match the one used in setExportOptions, writeXml
                // and validate.
                exportOptions = new StringList("name");
                exportOptions.setNeedsParse(true);
            }
            notifyMemberCreated(E_EXPORT_OPTIONS);
            exportOptions.parseXml(reader);
        } else if (E_IMPORT_HINTS.equals(reader.getName())) {
            synchronized (parseInfo.parseLock) {
                importHints = new CaImportHints();
                importHints.setNeedsParse(true);
            }
            notifyMemberCreated(E_IMPORT_HINTS);
            importHints.parseXml(reader);
        } else if (E_NAME.equals(reader.getName())) {
            name = parseString(reader);
            notifyMemberCreated(E_NAME);
        } else if (E_RESOURCES.equals(reader.getName())) {
            synchronized (parseInfo.parseLock) {
                resources = new CaArchiveResources();
                resources.setNeedsParse(true);
            }
            notifyMemberCreated(E_RESOURCES);
            resources.parseXml(reader);
        } else if (E_SERVER_ATTRIBUTES.equals(reader.getName())) {
            synchronized (parseInfo.parseLock) {
                serverAttributes = new CaExportServerAttributes();
                serverAttributes.setNeedsParse(true);
            }
            notifyMemberCreated(E_SERVER_ATTRIBUTES);
            serverAttributes.parseXml(reader);
        } else if (E_TYPE.equals(reader.getName())) {
            // Converts the element's full character content with CaArchiveTypes.toJavaValue before
            // announcing type.
            type = CaArchiveTypes.toJavaValue(reader.getAllCharacters());
            notifyMemberCreated(E_TYPE);
        } else if (E_USERS.equals(reader.getName())) {
            synchronized (parseInfo.parseLock) {
                users = new CaArchiveUsers();
                users.setNeedsParse(true);
            }
            notifyMemberCreated(E_USERS);
            users.parseXml(reader);
        } else {
            // Elements not named above are left to the base class.
            super.parseCurrentXmlElement(reader);
        }
    }

    @Override
    public void writeXml(XmlWriter writer) throws XmlException {
        // Base content comes first. The members then follow in a fixed order: name, description,
        // type, the nested objects, export options, import hints and create info. This is not the
        // order in which the parse branches test names.
        super.writeXml(writer);
        // The trailing flag is true for name, description and type, the same three members for
        // which validate passes true.
        writeSimpleElement(writer, E_NAME, NAMESPACE, name, true);
        writeSimpleElement(writer, E_DESCRIPTION, NAMESPACE, description, true);
        writeSimpleElement(writer, E_TYPE, NAMESPACE, type, true);
        writeComplexElement(writer, E_RESOURCES, NAMESPACE, resources, false, false);
        writeComplexElement(writer, E_USERS, NAMESPACE, users, false, false);
        writeComplexElement(writer, E_SERVER_ATTRIBUTES, NAMESPACE, serverAttributes, false, false);
        // Export options are written as a list of "name" items in the util common namespace rather
        // than NAMESPACE, and this is the only member here whose first flag is true.
        writeListElement(writer, E_EXPORT_OPTIONS, NAMESPACE, "name", "http://www.telrator.com/services/system/util/common", exportOptions, true, false);
        writeComplexElement(writer, E_IMPORT_HINTS, NAMESPACE, importHints, false, false);
        writeComplexElement(writer, E_CREATE_INFO, NAMESPACE, createInfo, false, false);
    }


    @Override
    public void validate() throws CaValidationException {
        // Base checks run first, and a CaValidationException from any check skips all the checks
        // after it.
        super.validate();
        validate(E_NAME, name, null, true);
        validate(E_DESCRIPTION, description, null, true);
        validate(E_TYPE, type, null, true);
        validate(E_RESOURCES, resources, null, false);
        validate(E_USERS, users, null, false);
        validate(E_SERVER_ATTRIBUTES, serverAttributes, null, false);
        // exportOptions is the only member given an item name, "name", matching its list element
        // items.
        validate(E_EXPORT_OPTIONS, exportOptions, "name", false);
        validate(E_IMPORT_HINTS, importHints, null, false);
        validate(E_CREATE_INFO, createInfo, null, false);
    }
}
