package com.telrator.common.repository;

import com.telrator.common.vcs.primitives.ResourceType;

/**
 * The resource sub types with their type, sub type code and the label users see.
 */
public enum ResourceSubType {

    /**
     * Each constant ties a sub type code to its ResourceType. The codes are all negative and no
     * two are equal, so a code alone picks one constant.
     */
    FOLDER_CONTAINER(ResourceType.CONTAINER, (short) -10, "Folder"),
    CATALOG_CONTAINER(ResourceType.CONTAINER, (short) -101, "Catalog"),
    SCHEMA_CONTAINER(ResourceType.CONTAINER, (short) -102, "Schema"),
    RELATIONAL_DATA_SOURCE(ResourceType.DATA_SOURCE, (short) -100, "Relational Data Source"),
    WSDL_DATA_SOURCE(ResourceType.DATA_SOURCE, (short) -300, "WSDL Data Source"),
    FILE_DATA_SOURCE(ResourceType.DATA_SOURCE, (short) -3905, "File Data Source"),
    DATABASE_TABLE(ResourceType.TABLE, (short) -120, "Database Table"),
    SQL_TABLE(ResourceType.TABLE, (short) -121, "Composite SQL View"),
    SYSTEM_TABLE(ResourceType.TABLE, (short) -125, "System Table"),
    DELIMITED_FILE_TABLE(ResourceType.TABLE, (short) -3903, "Delimited File Table"),
    DATABASE_PROCEDURE(ResourceType.PROCEDURE, (short) -110, "Database Procedure"),
    SQL_SCRIPT_PROCEDURE(ResourceType.PROCEDURE, (short) -115, "SQL Script Procedure"),
    JAVA_PROCEDURE(ResourceType.PROCEDURE, (short) -114, "Java Procedure"),
    OPERATION_PROCEDURE(ResourceType.PROCEDURE, (short) -303, "Operation"),
    TRANSFORM_PROCEDURE(ResourceType.PROCEDURE, (short) -126, "Transformation"),
    XQUERY_PROCEDURE(ResourceType.PROCEDURE, (short) -131, "XQuery Procedure"),
    XSLT_PROCEDURE(ResourceType.PROCEDURE, (short) -132, "XSLT Procedure"),
    XML_FILE_TREE(ResourceType.TREE, (short) -3904, "XML File"),
    SQL_DEFINITION_SET(ResourceType.DEFINITION_SET, (short) -122, "SQL Definition Set"),
    XML_SCHEMA_DEFINITION_SET(ResourceType.DEFINITION_SET, (short) -123, "XML Schema Definition Set"),
    WSDL_DEFINITION_SET(ResourceType.DEFINITION_SET, (short) -124, "WSDL Definition Set");

    private final ResourceType type;
    private final short subType;
    private final String label;

    private ResourceSubType(ResourceType type, short subType, String label) {
        this.type = type;
        this.subType = subType;
        this.label = label;
    }

    public ResourceType getType() {
        return type;
    }

    /**
     * Every code here lies between -3905 and -10, so each fits a short as written.
     */
    public short getSubType() {
        return subType;
    }

    /**
     * Labels need not follow the constant names: SQL_TABLE shows as Composite SQL View and
     * OPERATION_PROCEDURE as Operation.
     */
    public String getLabel() {
        return label;
    }
}
