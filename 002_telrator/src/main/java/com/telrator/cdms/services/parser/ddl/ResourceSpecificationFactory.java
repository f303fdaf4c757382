package com.telrator.cdms.services.parser.ddl;

/**
 * Makes the statement object for a resource type named in CREATE or ALTER RESOURCE; null when
 * the type is not known.
 */
public interface ResourceSpecificationFactory {
    enum Kind {
        CREATE, ALTER
    }

    /**
     * kind decides whether the statement is written as ALTER or CREATE.
     */
    CreateOrAlterResource create(String type, Kind kind);
}
