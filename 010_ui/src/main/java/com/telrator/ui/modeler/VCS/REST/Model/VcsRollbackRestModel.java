/*
 * Names one resource path and type to roll back.
 */
package com.telrator.ui.modeler.VCS.REST.Model;

//[{"resourcePath": "/edataExample1/dbse_29036019/sdsc_43416728/schedule","type": "namespace"}]
public class VcsRollbackRestModel {
    public String resourcePath;
    public String type;  // "namespace" | "folder" | "metadata-table"

    /**
     * Leaves both fields null until they are assigned.
     */
    public VcsRollbackRestModel() {

    }

    /**
     * Sets both fields in one call.
     */
    public VcsRollbackRestModel(String resourcePath, String type) {
        this.resourcePath = resourcePath;
        this.type = type;
    }
}
