package com.telrator.ui.modeler.VCS.REST.Model;

import java.util.List;

/*

Example response showing the diff between local namespaces within the vcs server and the status in the resources on the git repository.
{
  "deletedResources": [
    {"path": "string", "type": "namespace"}
  ],
  "createdResources": [
    {"path": "string", "type": "metadata-table"}
  ],
  "updatedResources": [
    {"path": "string", "type": "metadata-table"}
  ],
  "movedResources": [
    {"before path": "string", "after path": "string","before type": "namespace","after type": "namespace"}
  ]
}

 */
public class VcsResourceStatusResponseModel {
    /**
     * There are no defaults, so any category absent from the response stays null rather than
     * empty.
     */
    public List<VcsResourcePairResponseModel> deletedResources;
    public List<VcsResourcePairResponseModel> createdResources;
    public List<VcsResourcePairResponseModel> updatedResources;
    public List<VcsResourcePairResponseModel> movedResources;
}
