package com.telrator.ui.modeler.VCS.REST.Proxy;

import com.telrator.common.api.ConvertApi;
import com.telrator.ui.modeler.VCS.Model.VcsChangeData;
import com.telrator.ui.modeler.VCS.Model.VcsChangeData.VcsChangeType;
import com.telrator.ui.modeler.VCS.REST.Model.VCSLogEntryModel;
import com.telrator.ui.modeler.VCS.REST.Model.VcsBooleanResponseModel;
import com.telrator.ui.modeler.VCS.REST.Model.VcsCheckinResourceModel;
import com.telrator.ui.modeler.VCS.REST.Model.VcsResourceCheckinPairModel;
import com.telrator.ui.modeler.VCS.REST.Model.VcsResourceDiscardItemModel;
import com.telrator.ui.modeler.VCS.REST.Model.VcsResourceDiscardModel;
import com.telrator.ui.modeler.VCS.REST.Model.VcsResourcePairResponseModel;
import com.telrator.ui.modeler.VCS.REST.Model.VcsResourceStatusResponseModel;
import com.telrator.ui.modeler.VCS.REST.Model.VcsRollbackRestModel;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.RestProxyHelper;
import com.telrator.ui.modeler.utility.VcsResource;

import java.util.List;
import java.util.concurrent.Future;

import javax.ws.rs.client.Entity;
import javax.ws.rs.client.InvocationCallback;
import javax.ws.rs.client.WebTarget;
import javax.ws.rs.core.Response;

/**
 * Client-side proxy for the VCS REST endpoints. Each operation comes as a pair: an async send
 * method that hands the raw Response to the caller's InvocationCallback, and a read method that
 * the callback is expected to call to check for an error and unpack the body. The two synchronous
 * variants chain both steps themselves.
 */
public class VcsNamespaceRestProxy {
   private RestProxyHelper _proxyHelper = new RestProxyHelper();

   /**
    * The add, remove and check operations and getAllVcsRoots all share the same "root" path
    * segment. The server tells them apart only by HTTP method (POST, DELETE, GET) and by whether a
    * cis_path query parameter is present. Changing one of these constants alone would split
    * endpoints that are expected to stay together.
    */
   private static final String ADD_VCS_ROOT_NAMESPACE = "root";
   private static final String REMOVE_VCS_ROOT_NAMESPACE = "root";
   private static final String CHECK_VCS_ROOT_NAMESPACE = "root";
   
   private static final String IMPORT_ALL_INTO_VCS = "create";
   private static final String CHECKOUT_VCS_RESOURCE = "checkout";
   private static final String UPDATE_ALL_FROM_VCS = "update";
   /**
    * Shared by getResourceHistory and getVcsConnectionHistory. The resourcePath and resourceType
    * query parameters are what narrow a connection-wide history to a single resource.
    */
   private static final String GET_RESOURCE_VCS_HISTORY = "history";
   private static final String GET_RESOURCE_CMF = "content";
   private static final String GET_LOCAL_RESOURCE_CMF = "localcontent";
   private static final String CLEANUP_VCS_WORKSPACE = "cleanup";
   private static final String GET_VCS_ALL_RESOURCE_STATUS = "status";
   
   private static final String CHECKIN_VCS_RESOURCE = "checkin";
   private static final String GET_ALL_VCS_ROOTS = "root";
   /**
    * Shared by rollbackVcsWorkspace and rollbackResource. The two calls differ only in whether the
    * posted VcsRollbackRestModel carries a resource path and type.
    */
   private static final String FETCH_VCS_RESOURCE = "fetch";
   private static final String DISCARD_LOCAL_CHANGES = "discard";
   
   
   /**
    * addVcsRootNamespace adds a new VCS root namespace could be a project or a VCS root path.
    * @param vcsName the parent VCS root namespace path 
    * @param cisPath the CIS path of the namespace to be added to VCS
    * @param doPush determines if the namespace will be added to the VCS repository or pulled from the VCS repository
    * @param includePrivileges when set, passed on as the includePrivileges query parameter
    * @param callback the response object.
    * @throws Exception .
    */
   public void addVcsRootNamespace(String vcsName, String cisPath, Boolean doPush, Boolean includePrivileges, InvocationCallback<Response> callback) throws Exception {
      // Declared outside the try so the catch block can name the URL. If getBaseRestUrl or encode
      // throws, the message reads "Error invoking [null]".
      String fullRestURL = null;
      try {
         fullRestURL = _proxyHelper.getBaseRestUrl() + ADD_VCS_ROOT_NAMESPACE + "/" + _proxyHelper.encode(vcsName);
         // A null doPush still sends the mode parameter, with an empty value, rather than leaving
         // it out.
         String mode = "";
         if ( doPush != null ) {
            mode = doPush ? "push" : "pull";
         }
         WebTarget webTarget = _proxyHelper.getWebTarget(fullRestURL)
                 .queryParam("mode", mode);
         // Unlike mode, includePrivileges is left off the query entirely when it is null.
         if ( includePrivileges != null ) {
            webTarget = webTarget.queryParam("includePrivileges", String.valueOf(includePrivileges));
         }
         // The CIS path travels as the JSON request body here, whereas remove and check pass it as
         // the cis_path query parameter.
         webTarget
               .request().async().post(Entity.json(cisPath),callback);
      }
      catch (Exception ex) {
         // Only failures while building or submitting the request land here. Failures of the call
         // itself reach the callback, and the callback reports them through the matching read
         // method.
         throw new Exception("Error invoking [" + fullRestURL + "]",ex);
      }
   }

   public VcsBooleanResponseModel readAddVcsRootNamespaceResponse(Response response) throws Exception {
      // The error check must run before parsing, so that an error body is never deserialized as a
      // VcsBooleanResponseModel.
      if (_proxyHelper.hasWebResponseError(response)) {
         throw new Exception(_proxyHelper.getResponseError(response));
      }
      return _proxyHelper.readJsonofKnownObjects(response,VcsBooleanResponseModel.class);
   }
   
   
   /**
    * removeVcsRootNamespace removes the namespace path from the VCS repository
    * @param vcsName vcs storage name.
    * @param cisPath the CIS path to be removed from the VCS repository.
    * @param callback the response object.
    * @throws Exception .
    */
   public void removeVcsRootNamespace(String vcsName, String cisPath, InvocationCallback<Response> callback) throws Exception {
      String fullRestURL = null;
      try {
         fullRestURL = _proxyHelper.getBaseRestUrl() + REMOVE_VCS_ROOT_NAMESPACE + "/" + _proxyHelper.encode(vcsName);
         // The CIS path goes in a query parameter because this asynchronous delete sends no
         // request entity.
         _proxyHelper
               .getWebTarget(fullRestURL)
               .queryParam("cis_path", cisPath)
               .request().async()
               .delete(callback);
      }
      catch (Exception ex) {
         throw new Exception("Error invoking [" + fullRestURL + "]",ex);
      }
   }

   public VcsBooleanResponseModel readRemoveVcsRootNamespaceResponse(Response response) throws Exception {
      if (_proxyHelper.hasWebResponseError(response)) {
         throw new Exception(_proxyHelper.getResponseError(response));
      }
      return _proxyHelper.readJsonofKnownObjects(response,VcsBooleanResponseModel.class);
   }

   /**
    * checkIfRootPathAlreadyExistInVcs check if a provided cis path already exist in VCS repository
    * @param vcsName vcs storage name
    * @param cisPath the CIS path to be checked for.
    * @param callback the web response.
    * @throws Exception .
    */
   public void checkIfRootPathAlreadyExistInVcs(String vcsName, String cisPath, InvocationCallback<Response> callback) throws Exception {
      String fullRestURL = null;
      try {
         fullRestURL = _proxyHelper.getBaseRestUrl() + CHECK_VCS_ROOT_NAMESPACE + "/" + _proxyHelper.encode(vcsName);
         _proxyHelper
               .getWebTarget(fullRestURL)
               .queryParam("cis_path", cisPath)
               .request().async()
               .get(callback);
      }
      catch (Exception ex) {
         throw new Exception("Error invoking [" + fullRestURL + "]",ex);
      }
   }

   public VcsBooleanResponseModel readCheckIfRootPathAlreadyExistInVcsResponse(Response response) throws Exception {
      if (_proxyHelper.hasWebResponseError(response)) {
         throw new Exception(_proxyHelper.getResponseError(response));
      }
      return _proxyHelper.readJsonofKnownObjects(response,VcsBooleanResponseModel.class);
   }

   
   /**
    * importAllResourcesToVcs imports everything under the VCS root path
    * @param vcsName the vcs name corresponding to the name associated with the VCS type and VCS repository path.
    * @param comment the checkin comments.
    * @param callback  the web response object.
    * @throws Exception .
    */
   @Deprecated
   public void importAllResourcesToVcs(String vcsName, String comment, InvocationCallback<Response> callback) throws Exception {
      String fullRestURL = null;
      try {
         fullRestURL = _proxyHelper.getBaseRestUrl() + IMPORT_ALL_INTO_VCS + "/" + _proxyHelper.encode(vcsName);
         _proxyHelper
               .getWebTarget(fullRestURL)
               .request().async()
               .post(Entity.json(comment),callback);
      }
      catch (Exception ex) {
         throw new Exception("Error invoking [" + fullRestURL + "]",ex);
      }
   }
   
   @Deprecated
   public VcsBooleanResponseModel readImportAllResourcesToVcsResponse(Response response) throws Exception {
      if (_proxyHelper.hasWebResponseError(response)) {
         throw new Exception(_proxyHelper.getResponseError(response));
      }
      return _proxyHelper.readJsonofKnownObjects(response,VcsBooleanResponseModel.class);
   }   
   
   /**
    * checkoutVcsResource will checkout the resources from the VCS into the CIS repository
    * @param vcsName the vcs name.
    * @param callback the web response object.
    * @throws Exception .
    */
   @Deprecated
   public void checkoutVcsResource(String vcsName, InvocationCallback<Response> callback) throws Exception {
      String fullRestURL = null;
      try {
         fullRestURL = _proxyHelper.getBaseRestUrl() + CHECKOUT_VCS_RESOURCE + "/" + _proxyHelper.encode(vcsName);
         _proxyHelper
               .getWebTarget(fullRestURL)
               .request().async()
               .post(Entity.json(""),callback);
      }
      catch (Exception ex) {
         throw new Exception("Error invoking [" + fullRestURL + "]",ex);
      }
   }   
   
   @Deprecated
   public VcsBooleanResponseModel readCheckoutVcsResourceResponse(Response response) throws Exception {
      if (_proxyHelper.hasWebResponseError(response)) {
         throw new Exception(_proxyHelper.getResponseError(response));
      }
      return _proxyHelper.readJsonofKnownObjects(response,VcsBooleanResponseModel.class);
   }   

   
   /**
    * updateAllFromVCS will perform an update from VCS of the VCS root path.
    * @param vcsName the vcs name
    * @param callback web response object.
    * @throws Exception .
    */
   @Deprecated
   public void updateAllFromVCS(String vcsName, InvocationCallback<Response> callback) throws Exception {
      String fullRestURL = null;
      try {
         fullRestURL = _proxyHelper.getBaseRestUrl() + UPDATE_ALL_FROM_VCS + "/" + _proxyHelper.encode(vcsName);
         _proxyHelper
               .getWebTarget(fullRestURL)
               .request().async()
               .post(Entity.json(""),callback);
      }
      catch (Exception ex) {
         throw new Exception("Error invoking [" + fullRestURL + "]",ex);
      }
   }
   
   @Deprecated
   public VcsBooleanResponseModel readUpdateAllFromVCSResponse(Response response) throws Exception {
      if (_proxyHelper.hasWebResponseError(response)) {
         throw new Exception(_proxyHelper.getResponseError(response));
      }
      return _proxyHelper.readJsonofKnownObjects(response,VcsBooleanResponseModel.class);
   }   
   
   
   /**
    * getResourceHistory returns the commit history of a specific resource
    * @param vcsName the vcs name.
    * @param vcsResource the resource.
    * @param callback the web response object.
    * @throws Exception .
    */
   public void getResourceHistory(String vcsName,VcsResource vcsResource,InvocationCallback<Response> callback) throws Exception {
     String fullRestURL = null;
     try {
        fullRestURL = _proxyHelper.getBaseRestUrl() + GET_RESOURCE_VCS_HISTORY + "/" + _proxyHelper.encode(vcsName);
        _proxyHelper
              .getWebTarget(fullRestURL)
              .queryParam("resourcePath",vcsResource.getPathname())
              .queryParam("resourceType",ConvertApi.convertMetadataTypeToTypeString(vcsResource.getType()))
              .request().async()
              .get(callback);
     }
     catch (Exception ex) {
        throw new Exception("Error invoking [" + fullRestURL + "]",ex);
     }
   }

   public List<VCSLogEntryModel> readResourceHistoryResponse(Response response) throws Exception {
      if (_proxyHelper.hasWebResponseError(response)) {
         throw new Exception(_proxyHelper.getResponseError(response));
      }
      // The list is read from the "log" key of the JSON response object, not from a top-level
      // array.
      List<VCSLogEntryModel> historyLog = _proxyHelper.<List,VCSLogEntryModel>readJsonArrayofKnownObjectsFromKeyValue("log",response, List.class, VCSLogEntryModel.class);
      return historyLog;
   }   
   

   /**
    * getVcsConnectionHistory returns the VCS connection history.
    * @param vcsName the vcs name.
    * @param callback the webresponse object.
    * @throws Exception .
    */
   public void getVcsConnectionHistory(String vcsName, InvocationCallback<Response> callback) throws Exception {
     String fullRestURL = null;
     try {
        fullRestURL = _proxyHelper.getBaseRestUrl() + GET_RESOURCE_VCS_HISTORY + "/" + _proxyHelper.encode(vcsName);
        _proxyHelper
              .getWebTarget(fullRestURL)
              .request().async()
              .get(callback);
     }
     catch (Exception ex) {
        throw new Exception("Error invoking [" + fullRestURL + "]",ex);
     }
   }

   public List<VCSLogEntryModel> readVcsConnectionHistoryResponse(Response response) throws Exception {
      if (_proxyHelper.hasWebResponseError(response)) {
         throw new Exception(_proxyHelper.getResponseError(response));
      }
      // This uses the same "log" key as readResourceHistoryResponse, because both calls use the
      // same endpoint.
      List<VCSLogEntryModel> historyLog = _proxyHelper.<List,VCSLogEntryModel>readJsonArrayofKnownObjectsFromKeyValue("log",response, List.class, VCSLogEntryModel.class);
      return historyLog;
   }
   
   
   
   /**
    * getCmfFileViaRevision return the VCS resources via the specified revision
    * @param vcsName the vcs name.
    * @param nodeRef the namespace node reference.
    * @param revisionId the vcs revision id.
    * @param callback the web response.
    * @throws Exception .
    */
   public void getCmfFileViaRevision(String vcsName, NamespaceNode nodeRef, String revisionId, InvocationCallback<Response> callback) throws Exception {
     String fullGetResponseURL = null;
     try {
        fullGetResponseURL = _proxyHelper.getBaseRestUrl() + GET_RESOURCE_CMF + "/" + _proxyHelper.encode(vcsName);
        _proxyHelper.getWebTarget(fullGetResponseURL)
           .queryParam("resourcePath",nodeRef.getResource())
                 .queryParam("resourceType",ConvertApi.convertMetadataTypeToTypeString(nodeRef.getType()))
                 .queryParam("revision", revisionId)
           .request().async()
           .get(callback);
     } catch (Exception ex) {
        throw new Exception("Error invoking [" + fullGetResponseURL + "]",ex);
     }
   }

   public String readCmfFileViaRevisionResponse(Response response) throws Exception {
      if (_proxyHelper.hasWebResponseError(response)) {
         throw new Exception(_proxyHelper.getResponseError(response));
      }
      // The body is deserialized as a single JSON string holding the CMF text.
      return _proxyHelper.readJsonofKnownObjects(response,String.class);
   }
   
   
   /**
    * getLocalResourceCmf is used to obtain the cmf representation of the given resource.
    * @param vcsName the vcs name.
    * @param nodeRef the namespace node reference.
    * @param callback the web response.
    * @throws Exception .
    */
   public void getLocalResourceCmf(String vcsName, NamespaceNode nodeRef, InvocationCallback<Response> callback) throws Exception {
     String fullGetResponseURL = null;
     try {
        fullGetResponseURL = _proxyHelper.getBaseRestUrl() + GET_LOCAL_RESOURCE_CMF + "/" + _proxyHelper.encode(vcsName);
        _proxyHelper.getWebTarget(fullGetResponseURL)
           .queryParam("resourcePath",nodeRef.getResource())
           .queryParam("resourceType",ConvertApi.convertMetadataTypeToTypeString(nodeRef.getType()))
           .request().async()
           .get(callback);
     } catch (Exception ex) {
        throw new Exception("Error invoking [" + fullGetResponseURL + "]",ex);
     }
   }

   public String readLocalResourceCmfResponse(Response response) throws Exception {
      if (_proxyHelper.hasWebResponseError(response)) {
         throw new Exception(_proxyHelper.getResponseError(response));
      }
      return _proxyHelper.readJsonofKnownObjects(response,String.class);
   }

   
   /**
    * cleanupVcsWorkspace requests a cleanup of the VCS workspace.
    * @param vcsName the vcs name.
    * @param callback the webresponse.
    * @throws Exception .
    */
   public void cleanupVcsWorkspace(String vcsName, InvocationCallback<Response> callback) throws Exception {
      String fullRestURL = null;
      try {
         fullRestURL = _proxyHelper.getBaseRestUrl() + CLEANUP_VCS_WORKSPACE + "/" + _proxyHelper.encode(vcsName);
         _proxyHelper
               .getWebTarget(fullRestURL)
               .request().async()
               .post(Entity.json(""),callback);
      }
      catch (Exception ex) {
         throw new Exception("Error invoking [" + fullRestURL + "]",ex);
      }
   }
   
   public VcsBooleanResponseModel readCleanupVcsWorkspaceResponse(Response response) throws Exception {
      if (_proxyHelper.hasWebResponseError(response)) {
         throw new Exception(_proxyHelper.getResponseError(response));
      }
      return _proxyHelper.readJsonofKnownObjects(response,VcsBooleanResponseModel.class);
   }
   
   
   /**
    * getVcsStatusForAllResources returns the VCS status array of all modified resources.
    * @param vcsName the vcs name.
    * @param callback the web response.
    * @throws Exception .
    */
   public void getVcsStatusForAllResources(String vcsName, InvocationCallback<Response> callback) throws Exception {
     String fullRestURL = null;
     try {
        fullRestURL = _proxyHelper.getBaseRestUrl() + GET_VCS_ALL_RESOURCE_STATUS + "/" + _proxyHelper.encode(vcsName);
        _proxyHelper
              .getWebTarget(fullRestURL)
              .request().async()
              .get(callback);
     }
     catch (Exception ex) {
        throw new Exception("Error invoking [" + fullRestURL + "]",ex);
     }
   }
   
   /**
    * Blocks the calling thread until the response arrives. Unlike the async methods, failures from
    * the Future surface unwrapped, as ExecutionException or InterruptedException, without the URL
    * in the message.
    */
   public VcsResourceStatusResponseModel getVcsStatusForAllResourcesSynchronously(String vcsName) throws Exception {
      String fullRestURL = _proxyHelper.getBaseRestUrl() + GET_VCS_ALL_RESOURCE_STATUS + "/" + _proxyHelper.encode(vcsName);
      Future<Response> responseFuture = _proxyHelper.getWebTarget(fullRestURL)
            .request().async().get();
      // No timeout is given, so this waits for as long as the underlying client allows.
      Response response = responseFuture.get();
      return readVcsStatusForAllResourcesResponse(response);
   }

   public VcsResourceStatusResponseModel readVcsStatusForAllResourcesResponse(Response response) throws Exception {
      if (_proxyHelper.hasWebResponseError(response)) {
         throw new Exception(_proxyHelper.getResponseError(response));
      }
      return _proxyHelper.readJsonofKnownObjects(response,VcsResourceStatusResponseModel.class);
   }

   
   /**
    * checkinVcsResource commits all changes to the VCS repository including creates, updates, and deletes
    * @param vcsName the vcs name.
    * @param changeDataList the modified/added/deleted list of resources to be commited to the repository.
    * @param comment the commit comments.
    * @param tag the tag used to tag the commit.
    * @param callback the web response.
    * @throws Exception .
    */
   public void checkinVcsResource(String vcsName,List<VcsChangeData> changeDataList,String comment, String tag, InvocationCallback<Response> callback) throws Exception {
      String fullRestURL = null;
      try {
         fullRestURL = _proxyHelper.getBaseRestUrl() + CHECKIN_VCS_RESOURCE + "/" + _proxyHelper.encode(vcsName);
         VcsCheckinResourceModel model = new VcsCheckinResourceModel();
         // A null comment is sent as an empty string, so the serialized model always has a comment
         // value.
         model.comment = comment != null ? comment : "";
         // A null changeDataList fails here and is rethrown with the URL. An empty list still
         // posts a checkin with three empty resource lists.
         for (VcsChangeData changeData : changeDataList) {
            // Each change is placed in exactly one bucket by its type. Any change type other than
            // New, Deleted, Modified and Moved adds nothing to the request.
            if (changeData.getChangeType() == VcsChangeType.New) {
               model.createdResources.add(new VcsResourceCheckinPairModel(changeData.getFullPath(), changeData.getTypeName()));
            }
            else if (changeData.getChangeType() == VcsChangeType.Deleted) {
               model.deletedResources.add(new VcsResourceCheckinPairModel(changeData.getFullPath(), changeData.getTypeName()));
            }
            else if (changeData.getChangeType() == VcsChangeType.Modified) {
               model.updatedResources.add(new VcsResourceCheckinPairModel(changeData.getFullPath(), changeData.getTypeName()));
            } else if (changeData.getChangeType() == VcsChangeType.Moved) {
               // A move is sent as a delete of the old path plus a create of the new path
               model.deletedResources.add(new VcsResourceCheckinPairModel(changeData.getModel().beforePath, changeData.getModel().beforeType));
               // With the matching delete entry above it, one Moved change puts two entries in the
               // request. The new path takes its type from afterType, which may differ from
               // beforeType.
               model.createdResources.add(new VcsResourceCheckinPairModel(changeData.getModel().afterPath, changeData.getModel().afterType));
            }
         }
         // The model is serialized to a string first and then wrapped as a JSON entity, so it is
         // the helper's serializer, not the client's, that defines the wire format.
         String requestString = _proxyHelper.writeValueAsJsonString(model);
         _proxyHelper.getWebTarget(fullRestURL)
                 .queryParam("tag", tag)
                 .request().async()
                 .post(Entity.json(requestString),callback);
      }
      catch (Exception ex) {
         throw new Exception("Error invoking [" + fullRestURL + "]",ex);
      }
   }
   
   public VcsBooleanResponseModel readCheckinVcsResourceResponse(Response response) throws Exception {
      if (_proxyHelper.hasWebResponseError(response)) {
         throw new Exception(_proxyHelper.getResponseError(response));
      }
      return _proxyHelper.readJsonofKnownObjects(response,VcsBooleanResponseModel.class);
   }
   
   
   
   /**
    * getAllVcsRoots returns all vcs root. 
    * @param vcsName the vcs name.
    * @param callback the web response.
    * @throws Exception .
    */
   public void getAllVcsRoots(String vcsName, InvocationCallback<Response> callback) throws Exception {
     String fullRestURL = null;
     try {
        // The same "root" segment as add/remove/check, sent as a GET with no cis_path, which lists
        // the roots instead of checking one.
        fullRestURL = _proxyHelper.getBaseRestUrl() + GET_ALL_VCS_ROOTS + "/" + _proxyHelper.encode(vcsName);
        _proxyHelper
              .getWebTarget(fullRestURL)
              .request().async()
              .get(callback);
     }
     catch (Exception ex) {
        throw new Exception("Error invoking [" + fullRestURL + "]",ex);
     }
   }
   
  
   public List<VcsResourcePairResponseModel> getAllVcsRootSynchronously(String vcsName) throws Exception {
      String fullRestURL = _proxyHelper.getBaseRestUrl() + GET_ALL_VCS_ROOTS + "/" + _proxyHelper.encode(vcsName);
      Future<Response> responseFuture = _proxyHelper.getWebTarget(fullRestURL)
            .request().async().get();
      // Waits without a timeout, like getVcsStatusForAllResourcesSynchronously, and Future
      // failures are not wrapped with the URL.
      Response response = responseFuture.get();
      return readAllVcsRootsResponse(response);
   }

   public List<VcsResourcePairResponseModel> readAllVcsRootsResponse(Response response) throws Exception {
      if (_proxyHelper.hasWebResponseError(response)) {
         throw new Exception(_proxyHelper.getResponseError(response));
      }
      // The roots are read from the "vcsRoots" key of the response object.
      return _proxyHelper.<List,VcsResourcePairResponseModel>readJsonArrayofKnownObjectsFromKeyValue("vcsRoots",response, List.class, VcsResourcePairResponseModel.class);
   }   
   
   

   /**
    * rollbackVcsWorkspace will fetch the complete repository at the specified revision.
    * @param vcsName the vcs name.
    * @param revisionNumber the revision id.
    * @param includePrivileges when true the applied object privileges will be transfered from the VCS
    * @param callback the web response.
    * @throws Exception .
    */
   public void rollbackVcsWorkspace(String vcsName,String revisionNumber, boolean includePrivileges, InvocationCallback<Response> callback) throws Exception {
      String fullRestURL = null;
      try {
         fullRestURL = _proxyHelper.getBaseRestUrl() + FETCH_VCS_RESOURCE + "/" + _proxyHelper.encode(vcsName);
         // The no-argument model names no resource, which is what makes this fetch cover the whole
         // workspace rather than a single resource.
         VcsRollbackRestModel model = new VcsRollbackRestModel();
         String requestString = _proxyHelper.writeValueAsJsonString(model);
         _proxyHelper
               .getWebTarget(fullRestURL)
               .queryParam("revision", revisionNumber)
               .queryParam("includePrivileges", String.valueOf(includePrivileges))
               .request().async()
               .post(Entity.json(requestString),callback);
      }
      catch (Exception ex) {
         throw new Exception("Error invoking [" + fullRestURL + "]",ex);
      }
    }
   
   public VcsBooleanResponseModel readRollbackVcsWorkspaceResponse(Response response) throws Exception {
      if (_proxyHelper.hasWebResponseError(response)) {
         throw new Exception(_proxyHelper.getResponseError(response));
      }
      return _proxyHelper.readJsonofKnownObjects(response,VcsBooleanResponseModel.class);
   }
   
   
   /**
    * rollbackResource will fetch the requested resource at the given vcs revision.
    * @param vcsName the vcs name.
    * @param revisionNumber the revision id.
    * @param selectedNode the resource to update.
    * @param includePrivileges when true the applied object privileges will be transfered from the VCS
    * @param callback the web response object.
    * @throws Exception .
    */
   public void rollbackResource(String vcsName,String revisionNumber,NamespaceNode selectedNode, boolean includePrivileges, InvocationCallback<Response> callback) throws Exception {
      String fullRestURL = null;
      try {
         fullRestURL = _proxyHelper.getBaseRestUrl() + FETCH_VCS_RESOURCE + "/" + _proxyHelper.encode(vcsName);
         // The resource path and type identify the single resource to fetch. A node without a
         // resource fails here and is rethrown with the URL.
         VcsRollbackRestModel model = new VcsRollbackRestModel(selectedNode.getResource().getPathname(),ConvertApi.convertMetadataTypeToTypeString(selectedNode.getResource().getType()));
         String requestString = _proxyHelper.writeValueAsJsonString(model);
         _proxyHelper
               .getWebTarget(fullRestURL)
               .queryParam("revision", revisionNumber)
               .queryParam("includePrivileges", String.valueOf(includePrivileges))
               .request().async()
               .post(Entity.json(requestString),callback);
      }
      catch (Exception ex) {
         throw new Exception("Error invoking [" + fullRestURL + "]",ex);
      }
    }
   
   public VcsBooleanResponseModel readRollbackResourceResponse(Response response) throws Exception {
      if (_proxyHelper.hasWebResponseError(response)) {
         throw new Exception(_proxyHelper.getResponseError(response));
      }
      return _proxyHelper.readJsonofKnownObjects(response,VcsBooleanResponseModel.class);
   }

   
   /**
    * discardLocalChanges will discard local changes.
    * @param vcsName the vcs name.
    * @param vcsChangeDataList the list of vcs changes.
    * @param includePrivileges when true the applied object privileges will be reverted to the prior persmissions used before the change was applied
    * @param callback the web response.
    * @throws Exception .
    */
   public void discardLocalChanges(String vcsName,List<VcsChangeData> vcsChangeDataList, boolean includePrivileges, InvocationCallback<Response> callback) throws Exception {
         String fullRestURL = null;
         try {
            fullRestURL = _proxyHelper.getBaseRestUrl() + DISCARD_LOCAL_CHANGES + "/" + _proxyHelper.encode(vcsName);
            VcsResourceDiscardModel discardModel = new VcsResourceDiscardModel();
            // A null list fails here and is wrapped. An empty list posts a discard request with no
            // resources.
            for (VcsChangeData changeData : vcsChangeDataList) {
               if (changeData.getChangeType() == VcsChangeType.Moved) {
                  // A move is discarded at both its old and its new path
                  discardModel.resources.add(new VcsResourceDiscardItemModel(changeData.getModel().beforePath, changeData.getModel().beforeType));
                  discardModel.resources.add(new VcsResourceDiscardItemModel(changeData.getModel().afterPath, changeData.getModel().afterType));
               } else
                  discardModel.resources.add(new VcsResourceDiscardItemModel(changeData.getFullPath(), changeData.getTypeName()));
            }
            String requestString = _proxyHelper.writeValueAsJsonString(discardModel);
            _proxyHelper.getWebTarget(fullRestURL)
                    .queryParam("includePrivileges", String.valueOf(includePrivileges))
                    .request().async()
                    .post(Entity.json(requestString),callback);
         }
         catch (Exception ex) {
            throw new Exception("Error invoking [" + fullRestURL + "]",ex);
         }

   }
   
   public VcsBooleanResponseModel readDiscardLocalChangesResponse(Response response) throws Exception {
      if (_proxyHelper.hasWebResponseError(response)) {
         throw new Exception(_proxyHelper.getResponseError(response));
      }
      return _proxyHelper.readJsonofKnownObjects(response,VcsBooleanResponseModel.class);
   }
  
}
