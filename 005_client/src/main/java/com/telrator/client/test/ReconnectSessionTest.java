/*
 * Opens a single session and corrupts its token before any request, then sends one Echo request
 * and prints the first message of the reply. This shows how a lone CaSession reacts to a token the
 * server no longer accepts. Any Throwable is printed, and the elapsed time is always reported.
 */
package com.telrator.client.test;

import com.telrator.client.CaSession;
import com.telrator.client.data.util.common.CaAttribute;
import com.telrator.client.data.util.common.CaAttributeType;
import com.telrator.client.request.admin.server.CaPerformServerActionRequest;
import com.telrator.client.request.admin.server.CaPerformServerActionResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Test reconnect failure in CaSession
 */
public class ReconnectSessionTest {
	
	public static final void main(String[] args) {
		long time = System.currentTimeMillis();
		try {
			System.out.println("Opening session...");
			CaSession session = new CaSession("test-client", "localhost", -1, "admin", null, "admin", 300, false, false);
			// messup the session token to simulate a disconnection
			session.messUpSessionToken();
			
			CaAttribute attr = new CaAttribute();
			attr.setName("message");
			attr.setType(CaAttributeType.STRING);
			attr.setValue("Hello world");
			List<CaAttribute> attrs = new ArrayList<CaAttribute>();
			attrs.add(attr);
			CaPerformServerActionRequest request = new CaPerformServerActionRequest(session);
			request.setActionName("Echo");
			request.setAttributes(attrs);
			// If invoke throws, closeSession below is skipped, so the session is still open when
			// the handler runs.
			CaPerformServerActionResponse response = request.invoke();
			System.out.println("Response: " + response.getMessages().get(0).getMessage());
			
			session.closeSession();
		} catch (Throwable ex) {
			System.out.println("ERROR: " + ex.getMessage());
			ex.printStackTrace();
		}
		long end = System.currentTimeMillis();
		System.out.println("Done (Time: " + (end-time) + "ms)");
	}
	
}
