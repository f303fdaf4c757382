/*
 * Represents DROP RESOURCE, optionally with IF EXISTS, and renders it by putting that prefix in
 * front of the base RESOURCE and OF TYPE lines.
 */
package com.telrator.cdms.services.parser.ddl;

public class DropResource extends DdlResourceId {

    private boolean ifExists;

    DropResource() {
    }

    public static DropResource from(CreateOrAlterResource createResource) {
        // Copies only the path and type, so ifExists starts as false.
        DropResource result = new DropResource();

        result.setPathname(createResource.getPathname());
        result.setType(createResource.getType());

        return result;
    }

    @Override
    public String getSql() {
        StringBuilder result = super.buildGetSql();

        result.insert(0, "DROP " + (ifExists ? "IF EXISTS " : ""));

        return result.toString();
    }

    public boolean isIfExists() {
        return ifExists;
    }

    public void setIfExists(boolean ifExists) {
        this.ifExists = ifExists;
    }

}
