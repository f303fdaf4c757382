package com.telrator.ui.modeler.VCS.REST.Model;

import java.util.ArrayList;
import java.util.List;

/*

Discard one or more resources (directories or individual files) from the local workspace

Body format: { "resources": [
{ "resourcePath": "string", "type": "namespace" }
] }

 */
public class VcsResourceDiscardModel {
    /**
     * Starts empty, so an unfilled request sends an empty resources array rather than null.
     */
    public List<VcsResourceDiscardItemModel> resources = new ArrayList<>();
}
