package com.telrator.ui.modeler.VCS.REST.Model;

/*

Get the cmf file for a resource

{ "resourcePath": "string", "resourceType": "string", "revisionId": "string", "content": "string"}

 */
public class VcsCmfFileModel {
    /**
     * Response shape for a resource's current cmf file.
     */
    public String resourcePath;
    public String resourceType;
    public String revisionId;
    public String content;
}
