package com.telrator.ui.modeler.VCS.REST.Model;

//{ "name": "string", "description": "string", "providerId": "string", "repository": "string", "localWorkspace": "string", "branch": "string" }
public class CreateVcsSourceParamsModel {
    /**
     * Request body for creating a VCS source; every field is a plain string and unset fields stay
     * null.
     */
    public String name;
    public String description;
    public String providerId;
    public String repository;
    public String localWorkspace;
    public String branch;
}
