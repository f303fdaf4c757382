/*
 * Pairs one resource path with its type for a check-in list.
 */
package com.telrator.ui.modeler.VCS.REST.Model;

public class VcsResourceCheckinPairModel {
    public String resourcePath;
    public String type;    // "file" | "namespace" | "folder" | "metadata-table" | "metadata-column" | "metadata-procedure"

    /**
     * Leaves both fields null until they are assigned.
     */
    public VcsResourceCheckinPairModel() {

    }

    public VcsResourceCheckinPairModel(String resourcePath, String type) {
        this.resourcePath = resourcePath;
        this.type = type;
    }
}
