/*
 * Opens one session and times the open, then sends a server-action request naming an action the
 * server should reject, and prints the returned status and every message entry with its name and
 * code. The inner try turns any failure into a CaException, and its finally block closes the
 * session whether or not the request succeeded. Any exception, including one from the open or the
 * close, ends in the outer handler, which prints it.
 */
package com.telrator.client.test;

import com.telrator.client.CaException;
import com.telrator.client.CaSession;
import com.telrator.client.data.util.common.CaMessageEntry;
import com.telrator.client.request.admin.server.CaPerformServerActionRequest;
import com.telrator.client.request.admin.server.CaPerformServerActionResponse;

/**
 * Test generating a fault by invoking the ServerAdmin.performServerAction operation.
 * This connects to the server, OPENS a session, generates a fault by invoking performServerAction
 * with an invalid action.
 */
public class GenerateFaultTest {

	public static final void main(String[] args) {
		try {
			System.out.println("Opening session...");
			long time = System.currentTimeMillis();
			CaSession session = new CaSession("test-client", "localhost", -1, "admin", null, "admin", 300, false, false);
			long openTime = System.currentTimeMillis();
			System.out.println("Open time: " + (openTime - time) + "ms");
			try {
				System.out.println("Invoke perform server action with bad action");
				CaPerformServerActionRequest request = new CaPerformServerActionRequest(session);
				request.setActionName("BOGUS ACTION!");
				// If invoke returns, its status and messages are printed; if it throws, the
				// printing is skipped and the finally block still closes the session.
				CaPerformServerActionResponse response = request.invoke();
				System.out.println("Status: " + response.getStatus());
				System.out.println("Messages:");
				for (CaMessageEntry entry : response.getMessages()) {
					System.out.println(entry.getName() + " [" + entry.getCode() + "] " + entry.getMessage());
				}
			} catch (Exception ex) {
				throw new CaException(ex);
			} finally {
				System.out.println("Closing session...");
				// time is reused here so that the printed figure covers only closeSession.
				time = System.currentTimeMillis();
				session.closeSession();
				long end = System.currentTimeMillis();
				System.out.println("Done (Close time: " + (end-time) + "ms)");
			}
		} catch (Exception ex) {
			System.err.println("Exception: " + ex.getMessage());
			ex.printStackTrace();
		}
	}

}
