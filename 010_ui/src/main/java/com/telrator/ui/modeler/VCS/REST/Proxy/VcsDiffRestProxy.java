package com.telrator.ui.modeler.VCS.REST.Proxy;

import com.telrator.ui.modeler.VCS.REST.Model.VcsCmfFileModel;
import com.telrator.ui.modeler.utility.RestProxyHelper;

import javax.ws.rs.client.Invocation;
import javax.ws.rs.client.InvocationCallback;
import javax.ws.rs.core.Response;

/**
 * VCS REST API for diffing metafiles
 */
public class VcsDiffRestProxy
{
   /**
    * Each proxy builds its own helper, and every URL here is the base REST URL plus a segment and
    * the encoded VCS name.
    */
   private RestProxyHelper _proxyHelper = new RestProxyHelper();

   /**
    * The three segments share one URL shape and differ only in which revision's content the server
    * returns.
    */
   private static final String GET_CMF_FILE_CONTENT_BYREVISIONID = "content";
   private static final String GET_LOCAL_CMF_FILE_CONTENT = "localcontent";
   private static final String GET_LATEST_CMF_FILE_CONTENT = "latestcontent";

//----------------------------------------------------------------------------------------------------------------------
// Get Metafile Contents
//----------------------------------------------------------------------------------------------------------------------

   /**
    * Get the contents of a metafile for the revision Id provided
    * @param vcsName
    * @param resourcePath
    * @param resourceType
    * @param callback
    * @throws Exception
    */
   public void getCmfFileContentByRevisionId(String vcsName, String resourcePath, String resourceType,
      String revisionId, InvocationCallback<Response> callback) throws Exception
   {
      // build the url string up
      String fullRestURL =_proxyHelper.getBaseRestUrl() + GET_CMF_FILE_CONTENT_BYREVISIONID + "/" + _proxyHelper.encode(vcsName);

      // build the full rest url call
      Invocation.Builder builder = _proxyHelper.getWebTarget(fullRestURL)
              .queryParam("resourcePath", resourcePath)
              .queryParam("resourceType", resourceType)
              .queryParam("revision", revisionId).request();

      // run the call async with a callback method (done when the response is received)
      builder.async().get(callback);
   }

   /**
    * The error message includes the endpoint segment as well as the server's error, so the three
    * readers in this class can be told apart in logs.
    */
   public VcsCmfFileModel readCmfFileContentByRevisionIdResponse(Response response) throws Exception
   {
      if (_proxyHelper.hasWebResponseError(response))
         throw new Exception("Error invoking [" + GET_CMF_FILE_CONTENT_BYREVISIONID + "] " +
            _proxyHelper.getResponseError(response));

      VcsCmfFileModel vcsCmfFileModel = new VcsCmfFileModel();
      // The content is read as a file attachment rather than as JSON, so only the content field of
      // the new model is set.
      vcsCmfFileModel.content = _proxyHelper.readFileAttachmentContent(response);
      return vcsCmfFileModel;
   }

//----------------------------------------------------------------------------------------------------------------------
// Get Local Metafile Contents
//----------------------------------------------------------------------------------------------------------------------

   /**
    * Get the contents of a metafile for the local revision provided
    * @param vcsName
    * @param resourcePath
    * @param resourceType
    * @param callback
    * @throws Exception
    */
   public void getLocalCmfFileContent(String vcsName, String resourcePath, String resourceType,
      InvocationCallback<Response> callback) throws Exception
   {
      // build the url string up
      String fullRestURL =_proxyHelper.getBaseRestUrl() + GET_LOCAL_CMF_FILE_CONTENT + "/" + _proxyHelper.encode(vcsName);

      // build the full rest url call
      Invocation.Builder builder = _proxyHelper.getWebTarget(fullRestURL)
              .queryParam("resourcePath", resourcePath)
              .queryParam("resourceType", resourceType).request();

      // run the call async with a callback method (done when the response is received)
      builder.async().get(callback);
   }

   /**
    * Same shape as the by-revision reader, but the message names the local-content endpoint.
    */
   public VcsCmfFileModel readLocalCmfFileContentResponse(Response response) throws Exception
   {
      if (_proxyHelper.hasWebResponseError(response))
         throw new Exception("Error invoking [" + GET_LOCAL_CMF_FILE_CONTENT + "] " +
            _proxyHelper.getResponseError(response));

      VcsCmfFileModel vcsCmfFileModel = new VcsCmfFileModel();
      vcsCmfFileModel.content = _proxyHelper.readFileAttachmentContent(response);
      return vcsCmfFileModel;
   }

//----------------------------------------------------------------------------------------------------------------------
// Get Latest Metafile Contents
//----------------------------------------------------------------------------------------------------------------------

   /**
    * Get the contents of a metafile from the latest revision
    * @param vcsName
    * @param resourcePath
    * @param resourceType
    * @param callback
    * @throws Exception
    */
   public void getLatestCmfFileContent(String vcsName, String resourcePath, String resourceType,
      InvocationCallback<Response> callback) throws Exception
   {
      // build the url string up
      String fullRestURL =_proxyHelper.getBaseRestUrl() + GET_LATEST_CMF_FILE_CONTENT + "/" + _proxyHelper.encode(vcsName);

      // build the full rest url call
      Invocation.Builder builder = _proxyHelper.getWebTarget(fullRestURL)
              .queryParam("resourcePath", resourcePath)
              .queryParam("resourceType", resourceType).request();

      // run the call async with a callback method (done when the response is received)
      builder.async().get(callback);
   }

   /**
    * Same shape as the other two readers, but the message names the latest-content endpoint.
    */
   public VcsCmfFileModel readLatestCmfFileContentResponse(Response response) throws Exception
   {
      if (_proxyHelper.hasWebResponseError(response))
         throw new Exception("Error invoking [" + GET_LATEST_CMF_FILE_CONTENT + "] " +
            _proxyHelper.getResponseError(response));

      VcsCmfFileModel vcsCmfFileModel = new VcsCmfFileModel();
      vcsCmfFileModel.content = _proxyHelper.readFileAttachmentContent(response);
      return vcsCmfFileModel;
   }



}
