package com.telrator.ui.modeler.VCS.REST.Model;

//{ "name": "string", "description": "string", "providerId": "string", "repository": "string", "localWorkspace": "string", "branch": "string"}
public class UpdateVcsSourceParamsModel {
    /**
     * Request body for updating a VCS source; it carries the same fields as the create request.
     */
    public String name;
    public String description;
    public String providerId;
    public String repository;
    public String localWorkspace;
    public String branch;
}
