package com.telrator.client.port;

import com.telrator.client.CaAbstractSessionTask;
import com.telrator.client.CaSession;
import com.telrator.client.CaSessionPool;
import com.telrator.client.request.util.common.CaCancelServerTaskResponse;

import org.jetbrains.annotations.NotNull;

/**
 * <p>This is a thin pooled session implementation of the Composite web service API to perform common operations.</p>
 *
 * <p>Create a <code>CaSession</code>, create a <code>CaSessionPool</code> using the <code>CaSession</code>,
 * then create a <code>CaPooledCommonInvoker</code> using the <code>CaSessionPool</code>.</p>
 *
 * <p>Each call borrows a session from the pool and invokes the session's common port.</p>
 */
public class CaPooledCommonInvoker implements CaCommonPort {
   protected CaSessionPool pool;

   public CaPooledCommonInvoker(CaSessionPool pool) {
      this.pool = pool;
   }

   /**{@inheritDoc}*/
   @Override
   public CaCancelServerTaskResponse cancelServerTask(@NotNull final String taskId) throws Exception {
      // Cancels a server task through a session borrowed from the pool, so the cancel need not use
      // the session that started the task.
      CaAbstractSessionTask<CaCancelServerTaskResponse> task = new CaAbstractSessionTask<CaCancelServerTaskResponse>() {
         @Override
         public void run(CaSession session) throws Exception {
            CaCommonPort commonPort = session.getCommonPort();
            setResult(commonPort.cancelServerTask(taskId));
         }
      };
      // Exceptions from the cancel call come out of invoke, and no result is read in that case.
      pool.invoke(task);
      CaCancelServerTaskResponse result = task.getResult();
      return result;
   }
}
