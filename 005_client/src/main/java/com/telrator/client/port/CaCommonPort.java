package com.telrator.client.port;

import com.telrator.client.request.util.common.CaCancelServerTaskResponse;

import org.jetbrains.annotations.NotNull;

/**
 * Web service for operations common to the other web service APIs.
 */
public interface CaCommonPort {

 /**
  * Cancels a server task.
  *
  * @param taskId (required) id of the task to cancel.
  */
 CaCancelServerTaskResponse cancelServerTask(
   @NotNull String taskId) throws Exception;
}
