/*
 * Opens a session pool and runs one task through it. The task echoes a message, corrupts its
 * session token with messUpSessionToken, then echoes again on the same session, so the second
 * request shows how the pool's session behaves after an apparent disconnection. Any Throwable from
 * opening, invoking or closing is printed, and the elapsed time is printed in every case.
 */
package com.telrator.client.test;

import com.telrator.client.CaAbstractSessionTask;
import com.telrator.client.CaSession;
import com.telrator.client.CaSessionPool;
import com.telrator.client.data.util.common.CaAttribute;
import com.telrator.client.data.util.common.CaAttributeType;
import com.telrator.client.request.admin.server.CaPerformServerActionRequest;
import com.telrator.client.request.admin.server.CaPerformServerActionResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Test auto-reconnect failure in CaSessionPool
 */
public class ReconnectSessionPoolTest {
	
	public static final void main(String[] args) {
		long time = System.currentTimeMillis();
		try {
			System.out.println("Opening session pool...");
			CaSessionPool sessionPool = new CaSessionPool("test-client", "localhost", -1, "admin", null, "admin", 300, null, false, false);
			// If invoke throws, the close below is skipped and control goes straight to the
			// handler.
			sessionPool.invoke(new MyTask());
			sessionPool.close();
		} catch (Throwable ex) {
			System.out.println("ERROR: " + ex.getMessage());
			ex.printStackTrace();
		}
		long end = System.currentTimeMillis();
		System.out.println("Done (Time: " + (end-time) + "ms)");
	}

	
	private static class MyTask extends CaAbstractSessionTask {
		@Override
		public void run(CaSession session) throws Exception {
			CaAttribute attr = new CaAttribute();
			attr.setName("message");
			attr.setType(CaAttributeType.STRING);
			attr.setValue("Hello world");
			List<CaAttribute> attrs = new ArrayList<CaAttribute>();
			attrs.add(attr);
			CaPerformServerActionRequest request = new CaPerformServerActionRequest(session);
			request.setActionName("Echo");
			request.setAttributes(attrs);
			CaPerformServerActionResponse response = request.invoke();
			// Only the first message entry is read, so an empty message list throws here and the
			// second request is never sent.
			System.out.println("Response: " + response.getMessages().get(0).getMessage());
			
			// messup the session token to simulate a disconnection
			session.messUpSessionToken();

			// A fresh request is built on the same session and attribute list, so the only
			// difference from the first call is the altered token.
			request = new CaPerformServerActionRequest(session);
			request.setActionName("Echo");
			request.setAttributes(attrs);
			response = request.invoke();
			System.out.println("Response: " + response.getMessages().get(0).getMessage());
		}
	}
	
}
