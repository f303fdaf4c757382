package com.telrator.ui.modeler.VCS.REST.Model;

/*

 Imports namespace resource
 { "resourcePath": "string","type": "namespace","containChild": true}

 */
public class ImportResourceToVcsParamsModel {
    /**
     * Request body for importing a resource; containChild is a Boolean, so it can be left null and
     * omitted.
     */
    public String resourcePath;
    public String type;  //"namespace" | "folder" | "metadata-table"
    public Boolean containChild;
}
