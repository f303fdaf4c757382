/*
 * Checks that cancelling a call in progress makes a pooled session task fail. main hands a looping
 * task to the pool and blocks until the task signals that it has started. It then waits a second,
 * cancels through the session the task captured, waits another second and reports whatever
 * exception the task recorded. main and the task share the task's monitor and its session field.
 */
package com.telrator.client.test;

import com.telrator.client.CaAbstractSessionTask;
import com.telrator.client.CaSession;
import com.telrator.client.CaSessionPool;
import com.telrator.client.data.admin.resource.CaResourceType;
import com.telrator.client.data.util.common.CaDetailLevel;
import com.telrator.client.port.CaResourcePort;

public class CancelInvokePoolTest
{
    public static final void main(String[] args)
    {
        long time = System.currentTimeMillis();

        try
        {
            System.out.println("Opening session pool...");
            CaSessionPool pool = new CaSessionPool("test-client", "localhost", -1, "admin", null, "admin", 300, null, false, false);

            MyTask task = new MyTask();
            pool.invoke(task, false);

            try
            {
                synchronized(task)
                {
                    // Woken by the task's first notify; run never returns on its own, so this line
                    // is reached only if invoke returns while run keeps looping.
                    task.wait();
                }
            }
            catch(InterruptedException ex) {}

            try { Thread.sleep(1000L); } catch(InterruptedException ex) {}

            // task.session is assigned before the first notify under the same monitor, so main
            // sees it set after waking.
            task.session.cancelInvoke();

            try { Thread.sleep(1000L); } catch(InterruptedException ex) {}


            // A recorded exception is the expected outcome, since the loop in run ends only when a
            // call throws.
            if(task.getException() == null)
            {
                System.out.println("Task did not fail as expected!");
            }
            else
            {
                Throwable ex = task.getException();
                System.out.println("Task failure cause: " + ex.getMessage());
                ex.printStackTrace();
            }

            pool.close();

        }
        catch(Throwable ex)
        {
            System.out.println("ERROR: " + ex.getMessage());
            ex.printStackTrace();
        }

        long end = System.currentTimeMillis();
        System.out.println("Done (Time: "+(end-time)+"ms)");
    }

    private static class MyTask extends CaAbstractSessionTask
    {
        public CaSession session;

        @Override
        public void run(CaSession session) throws Exception
        {
            this.session = session;

            CaResourcePort port = session.getResourcePort();

            int count = 0;
            while(true)
            {
                synchronized(this)
                {
                    // Notifies on every pass; only the first wakes main, and later ones find no
                    // waiter.
                    notify();
                }

                System.out.println("Invoking "+(count++));
                port.getChildResources("/services/webservices/system/admin/resource/resourcePort",
                    CaResourceType.CONTAINER, CaDetailLevel.SIMPLE);
            }
        }
    }
}
