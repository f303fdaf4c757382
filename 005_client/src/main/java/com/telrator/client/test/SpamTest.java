/*
 * Sends 1000 Echo requests back to back through one session and keeps each returned response. It
 * then polls the list once a second, printing and dropping every response that is null or no
 * longer needs parsing, until none remain, and finally closes the session. generateSpam builds
 * each request with a numbered message, and getResponseMessage renders a response, or the reason
 * it cannot, for printing.
 */
package com.telrator.client.test;

import com.telrator.client.CaSession;
import com.telrator.client.data.util.common.CaAttribute;
import com.telrator.client.data.util.common.CaAttributeType;
import com.telrator.client.data.util.common.CaMessageEntry;
import com.telrator.client.request.admin.server.CaPerformServerActionRequest;
import com.telrator.client.request.admin.server.CaPerformServerActionResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Test multiple requests in a CaSession.
 * This test performs 1000 requests through a single non-pooled session and polls
 * until all responses have been parsed.
 */
public class SpamTest {
	
    public static final void main(String[] args) {
        try {
    		System.out.println("Opening session...");
    		long time = System.currentTimeMillis();
    		long startTime = time;
    		CaSession session = new CaSession("test-client", "localhost", -1, "admin", null, "admin", 300, false, false);
    		long openTime = System.currentTimeMillis();
    		System.out.println("Open time: " + (openTime - time) + "ms");
    		
    		List<CaPerformServerActionResponse> responses = new ArrayList<CaPerformServerActionResponse>();
    		// All requests are issued before any response is checked; the loop below treats a
    		// response whose isOrNeedsParsing is true as unfinished.
    		for (int i = 0; i < 1000; i++) {
    			responses.add(generateSpam(session));
    		}
    		
    		// loop until there are no responses left to be processed
    		System.out.println("Remaining responses: " + responses.size());
    		while (!responses.isEmpty()) {
    			// Responses found finished in this pass are collected here and removed after the
    			// scan, since removing from a list while iterating it would fail.
    			List<CaPerformServerActionResponse> removed = new ArrayList<CaPerformServerActionResponse>();

    			// loop all responses to see if any have finished
    			for (CaPerformServerActionResponse response : responses) {
    				// A null from generateSpam counts as finished, so a failed send cannot keep
    				// the loop running; it prints as "NULL response!", and removeAll then drops
    				// every null in the list at once.
    				if (response != null && response.isOrNeedsParsing()) {
    					// still need parsing
    				} else {
    					// this response is finished or missing
						removed.add(response);
						System.out.println("Response: " + getResponseMessage(response));
    				}
    			}

    			// remove any completed responses
    	    	responses.removeAll(removed);
				System.out.println("Remaining responses: " + responses.size());
				
				// sleep for a bit before checking again
				if (!responses.isEmpty()) {
					try {
						Thread.sleep(1000);
					} catch (InterruptedException ex) { }
				}
			}
			
			System.out.println("Closing session...");
			time = System.currentTimeMillis();
			session.closeSession();
			long end = System.currentTimeMillis();
			System.out.println("Done (Close time: " + (end-time) + "ms)");
    		System.out.println("Total time: " + (end-startTime) + "ms)");
		} catch (Exception ex) {
			System.err.println("Exception: " + ex.getMessage());
			ex.printStackTrace();
		}
    }

    private static int count = 0;
    
    public static CaPerformServerActionResponse generateSpam(CaSession session) {
		try {
            CaPerformServerActionRequest request = new CaPerformServerActionRequest(session);
            List<CaAttribute> attrs = new ArrayList<CaAttribute>();
            CaAttribute attr = new CaAttribute();
            attr.setName("message");
            attr.setType(CaAttributeType.STRING);
            // count++ gives each message a sequential number, "Response 0" through "Response 999"
            // for one run.
            attr.setValue("Response " + count++);
            attrs.add(attr);
            request.setActionName("Echo");
            request.setAttributes(attrs);
            CaPerformServerActionResponse response = request.invoke();
            return response;
		} catch (Exception ex) {
			System.err.println("Spam Exception: " + ex.getMessage());
			ex.printStackTrace();
			return null;
		}
    }

    /**
     * Checks the response, the message list and the first entry in that order, and names the first
     * one that is missing or empty; for a complete reply it returns the first entry's text.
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
