/*
 * Holds one entry from a status response, either as a plain path and type or as before and after
 * values for a moved resource.
 */
package com.telrator.ui.modeler.VCS.REST.Model;

import com.telrator.ui.modeler.ns.NSResource;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class VcsResourcePairResponseModel {
    public String path;
    public String type;

    // properties to support jackson parsing for git responses
    @JsonProperty("before type")
    public String beforeType;
    @JsonProperty("before path")
    public String beforePath;
    @JsonProperty("after path")
    public String afterPath;
    @JsonProperty("after type")
    public String afterType;

    /**
     * The attached resource is kept out of JSON and set only through setResource.
     */
    @JsonIgnore(true)
    private NSResource _resource;

    public VcsResourcePairResponseModel() {
        // default constructor
    }

    public VcsResourcePairResponseModel(String path, String type) {
        this.path = path;
        this.type = type;
    }

    @JsonIgnore(true)
    public NSResource getResource() {
        return _resource;
    }
    @JsonIgnore(true)
    public void setResource(NSResource resource) {
        _resource = resource;
    }

    /**
     * Falls back to the after path, so a move entry that has only "after path" set reports its new
     * location; this returns null if both are missing.
     */
    public String getPath() {
        return path == null ? afterPath : path;
    }

    public String getType() {
        return type == null ? afterType : type;
    }
}
