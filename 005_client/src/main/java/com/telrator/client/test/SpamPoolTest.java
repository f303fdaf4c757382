/*
 * A producer thread creates SpamTask instances, hands each to the pool without waiting and appends
 * it to a shared list. Meanwhile main repeatedly snapshots that list, counts and drops the tasks
 * that report completion, and prints progress along with the pool's session dump. Both threads
 * touch the list only inside taskListLock. Main stops once the completed count reaches tasksToDo
 * and then closes the pool. Each task sends one Echo request carrying its own sequential id.
 */
package com.telrator.client.test;

import com.telrator.client.CaAbstractSessionTask;
import com.telrator.client.CaSession;
import com.telrator.client.CaSessionPool;
import com.telrator.client.CaSessionTask;
import com.telrator.client.CaSessionTaskListener;
import com.telrator.client.data.util.common.CaAttribute;
import com.telrator.client.data.util.common.CaAttributeType;
import com.telrator.client.data.util.common.CaMessageEntry;
import com.telrator.client.request.admin.server.CaPerformServerActionRequest;
import com.telrator.client.request.admin.server.CaPerformServerActionResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Test multiple requests in multiple threads through CaSessionPool.
 * This test queues ten thousand requests from a separate thread through a max-twenty pool
 * and polls until all of them have completed.
 */
public class SpamPoolTest {
	
    public static final void main(String[] args) {
        try {
        	// Must equal the producer's loop count of 10000; a larger value would leave the poll
        	// loop waiting for tasks that are never created.
        	int tasksToDo = 10000;
        	Object taskListLock = new Object();
    		
    		System.out.println("Opening session...");
    		long time = System.currentTimeMillis();
    		long startTime = time;

    		final CaSessionPool pool = new CaSessionPool("test-client", "localhost", -1, "admin", null, "admin", 300, 20, false, false);
    		
    		long openTime = System.currentTimeMillis();
    		System.out.println("Open time: " + (openTime - time) + "ms");
    		
    		final List<SpamTask> tasks = new ArrayList<SpamTask>();

        	new Thread(new Runnable() {
    			@Override
    			public void run() {
    	    		// The lock is held through the 10 ms sleep, so enqueuing 10000 tasks takes at
    	    		// least 100 seconds, and the poller's snapshot has to wait for a gap between
    	    		// iterations.
    	    		for (int i = 0; i < 10000; i++) {
    	        		synchronized (taskListLock) {
    	        			tasks.add(generateSpam(pool));
    	        			try {
    	        				Thread.sleep(10);
    	        			} catch (InterruptedException ex) { }
    	        		}
    	    		}
    			}
        	}).start();
    		
    		// loop until there are no tasks left to be processed
    		int tasksDone = 0;
    		System.out.println("Remaining tasks: " + (tasksToDo-tasksDone) + "  List size: " + tasks.size());
    		while (tasksDone < tasksToDo) {
    			List<SpamTask> removed = new ArrayList<SpamTask>();

    			// loop all tasks to see if any have finished
				List<SpamTask> currentTasks;
				synchronized (taskListLock) {
					// Copying under the lock lets the completion scan run without blocking the
					// producer, and it avoids iterating a list that another thread is changing.
					currentTasks = new ArrayList<SpamTask>(tasks);
				}
				for (SpamTask task : currentTasks) {
					if (task.isCompleted()) {
						tasksDone++;
						// The response is fetched and discarded; only the count matters here.
						task.getResponse();
						removed.add(task);
					}
				}
				
				// remove any completed tasks
				synchronized (taskListLock) {
			    	tasks.removeAll(removed);
				}
				System.out.println("Remaining tasks: " + (tasksToDo-tasksDone) + "  List size: " + tasks.size());
				pool.dumpSessions();
				
				// sleep for a bit before checking again
				if (tasksDone < tasksToDo) {
					try {
						// Ten seconds pass between polls, and the loop cannot finish before
						// enqueuing does, which takes at least 100 seconds, so it makes ten or
						// more passes.
						Thread.sleep(10000);
					} catch (InterruptedException ex) { }
				}
			}
			
			System.out.println("Closing session pool...");
			time = System.currentTimeMillis();
			pool.close();
			long end = System.currentTimeMillis();
			System.out.println("Done (Close time: " + (end-time) + "ms)");
    		System.out.println("Total time: " + (end-startTime) + "ms)");
		} catch (Exception ex) {
			System.err.println("Exception: " + ex.getMessage());
			ex.printStackTrace();
		}
    }

    private static int count = 0;
    
    /**
     * Submits the task with the second invoke argument set to false and returns the task right
     * away. On an exception it prints the error and returns null, which then goes into the list.
     */
    public static SpamTask generateSpam(CaSessionPool pool) {
		try {
			SpamTask task = new SpamTask();
			pool.invoke(task, false);
			return task;
		} catch (Exception ex) {
			System.err.println("Spam Exception: " + ex.getMessage());
			ex.printStackTrace();
			return null;
		}
    }
    
    /**
     * Class for spamming tasks to the server.
     */
    private static class SpamTask extends CaAbstractSessionTask {
    	CaPerformServerActionResponse response;
    	/**
    	 * Ids come from the shared static counter in construction order; only the producer thread
    	 * builds tasks, so they run from 0 to 9999.
    	 */
    	int id = count++;
		
		@Override
		public void run(CaSession session) throws Exception {
            CaPerformServerActionRequest request = new CaPerformServerActionRequest(session);
            List<CaAttribute> attrs = new ArrayList<CaAttribute>();
            CaAttribute attr = new CaAttribute();
            attr.setName("message");
            attr.setType(CaAttributeType.STRING);
            attr.setValue("Response " + id);
            attrs.add(attr);
            request.setActionName("Echo");
            request.setAttributes(attrs);
            // Stores the reply for getResponse; the field stays null until run finishes.
            response = request.invoke();
		}

		public CaPerformServerActionResponse getResponse() {
			return response;
		}
		
		public int getId() {
			return id;
		}
    }
    
    
    /**
     * Class for responding to a SpamTask.
     */
    private static class SpamListener implements CaSessionTaskListener {
		@Override
		public void taskCompleted(CaSessionTask task) {
			// Assumes every task it is told about is a SpamTask; any other type fails the cast.
			SpamTask spam = (SpamTask)task;
			System.out.println("Task completed: " + spam.getResponse().getMessages().get(0).getMessage());
		}

		@Override
		public void taskFailed(CaSessionTask task) {
			System.out.println("Task failed: " + task.getException().getMessage());			
		}

		@Override
		public void taskStarting(CaSessionTask task) {
			SpamTask spam = (SpamTask)task;
			System.out.println("Task starting: " + spam.getId());
		}
    }
    
    /**
     * Walks the response, its message list and the first entry in turn, returning a description of
     * the first missing level; for example, an empty list gives "0 entries in response", and a
     * complete reply gives the first entry's text.
     */
    private static String getResponseMessage(CaPerformServerActionResponse response) {
    	if (response == null)
    		return "NULL response!";
    	List<CaMessageEntry> entries = response.getMessages();
    	if (entries == null) {
    		return "Null entries in response";
    	} else if (entries.size() == 0) {
    		return "0 entries in response";
    	} else {
	    	CaMessageEntry entry = entries.get(0);
	    	if (entry == null)
	    		return "0th entry in response is null";
	    	else
	        	return entry.getMessage();
    	}
    }
    
}
