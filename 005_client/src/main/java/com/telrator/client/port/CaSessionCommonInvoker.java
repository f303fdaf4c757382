/*
 * Cancels a server task by building a request on the stored session, setting the task id and
 * returning the response from invoke().
 */
package com.telrator.client.port;

import com.telrator.client.CaSession;
import com.telrator.client.request.util.common.CaCancelServerTaskRequest;
import com.telrator.client.request.util.common.CaCancelServerTaskResponse;

import org.jetbrains.annotations.NotNull;

public class CaSessionCommonInvoker implements CaCommonPort {

   /** CAS Session. */
   protected CaSession session;

   /**
    * Keeps the session as given, to be shared by every request built here.
    */
   public CaSessionCommonInvoker(final CaSession session) {
      this.session = session;
   }

   @Override
   public CaCancelServerTaskResponse cancelServerTask(@NotNull final String taskId) throws Exception {
      final CaCancelServerTaskRequest request = new CaCancelServerTaskRequest(session);
      request.setTaskId(taskId);
      return request.invoke();
   }

}
