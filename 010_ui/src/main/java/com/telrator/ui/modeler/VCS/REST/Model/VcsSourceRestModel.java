/*
 * Holds a source's name, repository, branch and adapter fields.
 */
package com.telrator.ui.modeler.VCS.REST.Model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Unknown JSON properties are dropped, not rejected.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class VcsSourceRestModel {
    public String name;
    public String description;
    public String repository;
    public String branch;
    public String adapterType;
    public String adapterName;
}
