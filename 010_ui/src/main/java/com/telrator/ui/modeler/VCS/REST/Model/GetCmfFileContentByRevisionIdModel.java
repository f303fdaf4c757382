package com.telrator.ui.modeler.VCS.REST.Model;

/*

Get the cmf file for a resource from a particular revision

{"resourcePath": "string", "resourceType": "string", "revisionId": "string", "content": "string"}

 */
public class GetCmfFileContentByRevisionIdModel {
    /**
     * Request and response shape for fetching a resource's cmf file as it was at the given
     * revisionId.
     */
    public String resourcePath;
    public String resourceType;
    public String revisionId;
    public String content;
}
