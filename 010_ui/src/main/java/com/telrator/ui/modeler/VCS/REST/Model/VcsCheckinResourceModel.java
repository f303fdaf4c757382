package com.telrator.ui.modeler.VCS.REST.Model;

import java.util.ArrayList;
import java.util.List;

/*
Update the resources on the git repository with the changes from the local server.

The caller can provide an optional `comment` that describes the changes for the updates.

Body called {
  "comment": string
}

 */
public class VcsCheckinResourceModel {
    // optional descriptive message about the changes being checked in
    public String comment = "";
    /**
     * The lists start empty rather than null, so callers can add to them directly and an empty
     * list is serialized as [].
     */
    public List<VcsResourceCheckinPairModel> updatedResources = new ArrayList<>();
    public List<VcsResourceCheckinPairModel> deletedResources = new ArrayList<>();
    public List<VcsResourceCheckinPairModel> createdResources = new ArrayList<>();
}
