/*
 * Names one resource path and type to discard from the workspace.
 */
package com.telrator.ui.modeler.VCS.REST.Model;

public class VcsResourceDiscardItemModel {
    // directory or file
    public String resourcePath;
    // "namespace" | "folder" | "metadata-table"
    public String type;

    /**
     * Leaves both fields null until they are assigned.
     */
    public VcsResourceDiscardItemModel() {

    }

    public VcsResourceDiscardItemModel(String resourcePath, String type) {
        this.resourcePath = resourcePath;
        this.type = type;
    }
}
