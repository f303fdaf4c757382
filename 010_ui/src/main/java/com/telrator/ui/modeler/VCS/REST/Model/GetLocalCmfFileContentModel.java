package com.telrator.ui.modeler.VCS.REST.Model;

//{ "resourcePath": "string", "resourceType": "string", "revisionId": "string", "content": "string"}
public class GetLocalCmfFileContentModel {
    /**
     * Same shape as the revision-specific model, used for the locally held copy of a cmf file.
     */
    public String resourcePath;
    public String resourceType; //"namespace" | "folder" | "metadata-table"
    public String revisionId;
    public String content;

}
