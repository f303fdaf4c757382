package com.telrator.ui.modeler.VCS.REST.Proxy;

import com.telrator.ui.modeler.VCS.Model.VcsInfo;
import com.telrator.ui.modeler.VCS.REST.Model.CreateVcsSourceParamsModel;
import com.telrator.ui.modeler.VCS.REST.Model.SetSessionCredentialsParamsModel;
import com.telrator.ui.modeler.VCS.REST.Model.UpdateVcsSourceParamsModel;
import com.telrator.ui.modeler.VCS.REST.Model.VcsBooleanResponseModel;
import com.telrator.ui.modeler.VCS.REST.Model.VcsDeployedProviderRestModel;
import com.telrator.ui.modeler.VCS.REST.Model.VcsSourceRestModel;
import com.telrator.ui.modeler.utility.RestProxyHelper;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.ws.rs.client.Entity;
import javax.ws.rs.client.Invocation;
import javax.ws.rs.client.InvocationCallback;
import javax.ws.rs.core.Response;

/**
 * VCS REST API for configuration settings
 */
public class VcsConfigurationRestProxy
{
   /**
    * Every request URL in this class is built by appending a path segment to the helper's base
    * REST URL, so each constant below is a relative segment with no leading slash.
    */
   private RestProxyHelper _proxyHelper = new RestProxyHelper();

   private static final String GET_DEPLOYED_PROVIDERS_PATH = "vcsAdapters";
   private static final String GET_ALL_VCS_CONNECTIONS = "vcsInstances";
   /**
    * Update, create and delete share the same "vcsInstance" segment; the HTTP verb (PUT, POST,
    * DELETE) is what tells the three calls apart.
    */
   private static final String UPDATE_VCS_CONNECTION = "vcsInstance";
   private static final String CREATE_VCS_CONNECTION = "vcsInstance";
   private static final String DELETE_VCS_CONNECTION = "vcsInstance";
   /**
    * This segment backs both verifyVcsConnection overloads: one sends the connection details as
    * headers, the other appends an encoded connection id to the path.
    */
   private static final String VERITY_VCS_CONNECTION = "connection";
   private static final String GET_ALL_VCS_BRANCHES = "branches";
   private static final String SET_SESSION_VCS_CREDENTIALS = "setCredential";
   private static final String CLEANUP_VCS_CONNECTION = "cleanup";
   private static final String GET_VCS_ENABLED = "enable";

//----------------------------------------------------------------------------------------------------------------------
// Get All Deployed Providers
//----------------------------------------------------------------------------------------------------------------------

   /**
    * Get all deployed providers
    * @param callback
    * @throws Exception
    */
   public void getDeployedProviders(InvocationCallback<Response> callback) throws Exception
   {
      // build the url string up
      String fullRestURL =_proxyHelper.getBaseRestUrl() + GET_DEPLOYED_PROVIDERS_PATH;

      // build the full rest url call
      Invocation.Builder builder = _proxyHelper.getWebTarget(fullRestURL).request();

      // run the call async with a callback method (done when the response is received)
      builder.async().get(callback);
   }

   /**
    * Callers pair this with getDeployedProviders: the async call only delivers a raw Response to
    * the callback, and this method turns it into models or throws with the server's error text.
    */
   public List<VcsDeployedProviderRestModel> readDeployedProvidersResponse(Response response) throws Exception
   {
      if (_proxyHelper.hasWebResponseError(response))
         throw new Exception(_proxyHelper.getResponseError(response));

      // The provider list is read from the "deployedProviders" key of the JSON body, not from a
      // top-level array; the raw List cast is needed because the helper returns an untyped result.
      return _proxyHelper.readJsonArrayofKnownObjectsFromKeyValue("deployedProviders", response,
         List.class, VcsDeployedProviderRestModel.class);
   }

//----------------------------------------------------------------------------------------------------------------------
// Get All VCS Connections
//----------------------------------------------------------------------------------------------------------------------

   /**
    * Get all the currently configured VCS connections
    * @param callback
    * @throws Exception
    */
   public void getAllVcsConnections(InvocationCallback<Response> callback) throws Exception
   {
      // build the url string up
      String fullRestURL =_proxyHelper.getBaseRestUrl() + GET_ALL_VCS_CONNECTIONS;

      // build the full rest url call
      Invocation.Builder builder = _proxyHelper.getWebTarget(fullRestURL).request();

      // run the call async with a callback method (done when the response is received)
      builder.async().get(callback);
   }

   /**
    * Returns the configured connections ordered by name, so callers can rely on a stable display
    * order whatever order the server sends.
    */
   public List<VcsSourceRestModel> readAllVcsConnectionsResponse(Response response) throws Exception
   {
      if (_proxyHelper.hasWebResponseError(response))
         throw new Exception(_proxyHelper.getResponseError(response));

      // The array is read from the "vcsInstances" key; Collections.sort below changes this list in
      // place, so the helper must hand back a modifiable list.
      List<VcsSourceRestModel> allVcsConnections = _proxyHelper.readJsonArrayofKnownObjectsFromKeyValue("vcsInstances",
         response, List.class, VcsSourceRestModel.class);

      // sort by name before returning
      Collections.sort(allVcsConnections, new Comparator<VcsSourceRestModel>()
         {
            @Override
            public int compare(VcsSourceRestModel o1, VcsSourceRestModel o2)
            {
               // Plain String.compareTo is case-sensitive, so upper-case names sort before
               // lower-case ones, for example "Zeta" before "alpha". A connection with a null name
               // would throw a NullPointerException here.
               return o1.name.compareTo(o2.name);
            }
         });

      return allVcsConnections;
   }

//----------------------------------------------------------------------------------------------------------------------
// Create a VCS Connection
//----------------------------------------------------------------------------------------------------------------------

   /**
    * Create a new VCS connection
    * @param vcsInfo
    * @param callback
    * @throws Exception
    */
   public void createVcsConnection(VcsInfo vcsInfo, InvocationCallback<Response> callback) throws Exception
   {
      // Declared outside the try so the catch can still name the URL; if building the base URL
      // fails, the message reads "Error invoking [null]".
      String fullRestURL = null;

      try
      {
         // build the url string up
         fullRestURL = _proxyHelper.getBaseRestUrl() + CREATE_VCS_CONNECTION;

         // create post params
         CreateVcsSourceParamsModel requestParams = new CreateVcsSourceParamsModel();
         // The provider id sent to the server is the adapter model's name, so
         // getAdapterModelModel() must not return null or the catch below wraps the resulting
         // exception.
         requestParams.providerId = vcsInfo.getAdapterModelModel().name;
         requestParams.description = vcsInfo.getDescription();
         requestParams.name = vcsInfo.getName();
         requestParams.repository = vcsInfo.getUrl();
         requestParams.branch = vcsInfo.getBranch();

         // The body is serialised to a JSON string first and then wrapped by Entity.json, so the
         // server receives exactly the helper's serialisation of these fields.
         String requestString = _proxyHelper.writeValueAsJsonString(requestParams);

         // create the final REST call
         _proxyHelper.getWebTarget(fullRestURL).request().async().post(Entity.json(requestString), callback);
      }
      catch (Exception ex)
      {
         throw new Exception("Error invoking [" + fullRestURL + "]", ex);
      }
   }

   /**
    * A successful create returns the stored connection as a single object, unlike the boolean
    * result of update and delete.
    */
   public VcsSourceRestModel readCreateVcsConnectionResponse(Response response) throws Exception
   {
      if (_proxyHelper.hasWebResponseError(response))
         throw new Exception(_proxyHelper.getResponseError(response));

      return _proxyHelper.readJsonofKnownObjects(response, VcsSourceRestModel.class);
   }

//----------------------------------------------------------------------------------------------------------------------
// Update a VCS Connection
//----------------------------------------------------------------------------------------------------------------------

   /**
    * Update a given VCS connection
    * @param vcsInfo
    * @param callback
    * @throws Exception
    */
   public void updateVcsConnection(VcsInfo vcsInfo, InvocationCallback<Response> callback) throws Exception
   {
      // As in create, kept outside the try so the wrapped exception can report the URL it was
      // trying to reach.
      String fullRestURL = null;

      try
      {
         // build the url string up
         fullRestURL = _proxyHelper.getBaseRestUrl() + UPDATE_VCS_CONNECTION + "/" + _proxyHelper.encode(vcsInfo.getName());

         // create put params
         UpdateVcsSourceParamsModel requestParams = new UpdateVcsSourceParamsModel();
         // The name goes both into the path, to find the entry, and into the body; the path uses
         // vcsInfo's current name, so the server's record is looked up by that value.
         requestParams.providerId = vcsInfo.getAdapterModelModel().name;
         requestParams.description = vcsInfo.getDescription();
         requestParams.name = vcsInfo.getName();
         requestParams.repository = vcsInfo.getUrl();
         requestParams.branch = vcsInfo.getBranch();

         String requestString = _proxyHelper.writeValueAsJsonString(requestParams);

         // create the final REST call
         _proxyHelper.getWebTarget(fullRestURL).request().async().put(Entity.json(requestString),callback);
      }
      catch (Exception ex)
      {
         throw new Exception("Error invoking [" + fullRestURL + "]", ex);
      }
   }

   public VcsBooleanResponseModel readUpdateVcsConnectionResponse(Response response) throws Exception
   {
      if (_proxyHelper.hasWebResponseError(response))
         throw new Exception(_proxyHelper.getResponseError(response));

      return _proxyHelper.readJsonofKnownObjects(response, VcsBooleanResponseModel.class);
   }

//----------------------------------------------------------------------------------------------------------------------
// Delete a VCS Connection
//----------------------------------------------------------------------------------------------------------------------

   /**
    * Delete a VCS entry
    * @param vcsName
    * @param callback
    * @throws Exception
    */
   public void deleteVcsConnection(String vcsName, InvocationCallback<Response> callback) throws Exception
   {
      // build the url string up
      String fullRestURL = _proxyHelper.getBaseRestUrl() + DELETE_VCS_CONNECTION + "/" + _proxyHelper.encode(vcsName);

      try
      {
         // create the final REST call
         _proxyHelper.getWebTarget(fullRestURL).request().async().delete(callback);
      }
      catch (Exception ex)
      {
         throw new Exception("Error invoking [" + fullRestURL + "]", ex);
      }
   }

   /**
    * Every failure ends in an exception, so callers only ever see a success flag that was parsed
    * from the server's reply.
    */
   public VcsBooleanResponseModel readDeleteVcsConnectionResponse(Response response) throws Exception
   {
      VcsBooleanResponseModel success = new VcsBooleanResponseModel();
      if (_proxyHelper.hasWebResponseError(response))
      {
         // This local model is never returned; the thrown exception is the only failure signal the
         // caller gets.
         success.success = false;

         throw new Exception(_proxyHelper.getResponseError(response));
      }

      return _proxyHelper.readJsonofKnownObjects(response, VcsBooleanResponseModel.class);
   }

//----------------------------------------------------------------------------------------------------------------------
// Verify a VCS Connection
//----------------------------------------------------------------------------------------------------------------------

   /**
    * Verify the password provided for a VCS connection
    * @param vcsInfo
    * @param callback
    * @throws Exception
    */
   public void verifyVcsConnection(VcsInfo vcsInfo, InvocationCallback<Response> callback) throws Exception
   {
      // build the url string up
      String fullRestURL =_proxyHelper.getBaseRestUrl() + VERITY_VCS_CONNECTION;

      // build the full rest url call
      _proxyHelper.getWebTarget(fullRestURL)
              .queryParam("adapterName", vcsInfo.getAdapterModelModel().name)
              .request()
              .header("url", vcsInfo.getUrl())
              .header("user", vcsInfo.getVcsCredentials().getUsername())
              .header("password", vcsInfo.getVcsCredentials().getPassword())
              .async().get(callback);
   }

   /**
    * Unlike the other readers, this one unwraps the boolean, so a failed check that is still a
    * well-formed reply gives false rather than an exception.
    */
   public boolean readVerifyVcsConnectionResponse(Response response) throws Exception
   {
      if (_proxyHelper.hasWebResponseError(response))
         throw new Exception(_proxyHelper.getResponseError(response));

      VcsBooleanResponseModel responseModel = _proxyHelper.readJsonofKnownObjects(response,
         VcsBooleanResponseModel.class);

      return responseModel.success;
   }

   /**
    * Verify the password provided for a VCS connection using the connectionId
    * @param connectionId
    * @param callback
    * @throws Exception
    */
   public void verifyVcsConnection(String connectionId, InvocationCallback<Response> callback) throws Exception
   {
      // build the url string up
      String fullRestURL =_proxyHelper.getBaseRestUrl() + VERITY_VCS_CONNECTION + "/" + _proxyHelper.encode(connectionId);

      // build the full rest url call
      _proxyHelper.getWebTarget(fullRestURL).request().async().get(callback);
   }

//----------------------------------------------------------------------------------------------------------------------
// Get All VCS Branches
//----------------------------------------------------------------------------------------------------------------------

   /**
    * Get all branches for the url etc provided
    * @param vcsInfo
    * @param callback
    * @throws Exception
    */
   public void getAllVcsBranchesViaAdapter(VcsInfo vcsInfo, InvocationCallback<Response> callback) throws Exception
   {
      // build the url string up
      String fullRestURL =_proxyHelper.getBaseRestUrl() + GET_ALL_VCS_BRANCHES;

      // An explicitly set URL wins over the stored repository; getRestModel() is only consulted
      // when getUrl() is null.
      String url = vcsInfo.getUrl() != null ? vcsInfo.getUrl() : vcsInfo.getRestModel().repository;
      // build the full rest url call
      _proxyHelper.getWebTarget(fullRestURL)
              .queryParam("adaptername", vcsInfo.getAdapterModelModel().name)
              .request()
              .header("url", url)
              .header("user", vcsInfo.getVcsCredentials().getUsername())
              .header("password", vcsInfo.getVcsCredentials().getPassword())
              .async().get(callback);
   }

   public List<String> readAllVcsBranchesViaAdapterResponse(Response response) throws Exception
   {
      if (_proxyHelper.hasWebResponseError(response))
         throw new Exception(_proxyHelper.getResponseError(response));

      List<String> branches = _proxyHelper.readJsonArrayofKnownObjectsFromKeyValue("branches", response, List.class,
        String.class);

      return branches;
   }

//----------------------------------------------------------------------------------------------------------------------
// Set Session VCS Credentials
//----------------------------------------------------------------------------------------------------------------------

   /**
    * Set the credentials provided on the current session
    * @param vcsInfo
    * @param callback
    * @throws Exception
    */
   public void setSessionVcsCredentials(VcsInfo vcsInfo, InvocationCallback<Response> callback) throws Exception
   {
      // build the url string up
      String fullRestURL = _proxyHelper.getBaseRestUrl() + SET_SESSION_VCS_CREDENTIALS + "/" + _proxyHelper.encode(vcsInfo.getName());

      // create post params
      SetSessionCredentialsParamsModel requestParams = new SetSessionCredentialsParamsModel();
      requestParams.username = vcsInfo.getVcsCredentials().getUsername();
      requestParams.password = vcsInfo.getVcsCredentials().getPassword();
      // The extra false argument makes this call differ from the one-argument
      // writeValueAsJsonString used for create and update; its effect is set inside the helper.
      String requestString = _proxyHelper.writeValueAsJsonString(requestParams, false);

      _proxyHelper.getWebTarget(fullRestURL).request().async().post(Entity.json(requestString), callback);
   }

   public VcsBooleanResponseModel readSetSessionVcsCredentialsResponse(Response response) throws Exception
   {
      if (_proxyHelper.hasWebResponseError(response))
         throw new Exception(_proxyHelper.getResponseError(response));

      return _proxyHelper.readJsonofKnownObjects(response, VcsBooleanResponseModel.class);
   }

//----------------------------------------------------------------------------------------------------------------------
// Cleanup VCS Connection
//----------------------------------------------------------------------------------------------------------------------

   /**
    * Cleanup the VCS connections for the session
    * @param vcsInfo
    * @param callback
    * @throws Exception
    */
   public void cleanupVcsConnection(VcsInfo vcsInfo, InvocationCallback callback) throws Exception
   {
      // build the url string up
      String fullRestURL =  _proxyHelper.getBaseRestUrl() + CLEANUP_VCS_CONNECTION + "/" +
         _proxyHelper.encode(vcsInfo.getName());

      // create the final REST call
      _proxyHelper.getWebTarget(fullRestURL).request().async().post(Entity.json(""), callback);
   }

   public VcsBooleanResponseModel readCleanupVcsConnectionResponse(Response response) throws Exception
   {
      try
      {
         if (_proxyHelper.hasWebResponseError(response))
         {
            throw new Exception(_proxyHelper.getResponseError(response));
         }

         return _proxyHelper.readJsonofKnownObjects(response, VcsBooleanResponseModel.class);
      }
      catch (Exception ex)
      {
         // Rethrowing unchanged means this behaves exactly like the other readers: any error,
         // including one from the check above, reaches the caller as is.
         throw ex;
      }
   }

//----------------------------------------------------------------------------------------------------------------------
// Is VCS Enabled?
//----------------------------------------------------------------------------------------------------------------------

   /**
    * Works out if VCS is enabled
    * @throws Exception
    */
   public void getIsVcsEnabled(InvocationCallback<Response> callback) throws Exception
   {
      // build the url string up
      String fullRestURL =_proxyHelper.getBaseRestUrl() + GET_VCS_ENABLED;

      // build the full rest url call
      _proxyHelper.getWebTarget(fullRestURL).request().async().get(callback);
   }

   public VcsBooleanResponseModel readIsVcsEnabledResponse(Response response) throws Exception
   {
      if (_proxyHelper.hasWebResponseError(response))
         throw new Exception(_proxyHelper.getResponseError(response));

      return _proxyHelper.readJsonofKnownObjects(response, VcsBooleanResponseModel.class);
   }

}
