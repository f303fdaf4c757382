package com.telrator.client.test;

import com.telrator.client.CaSessionPool;

import java.io.IOException;

/**
 * Test bad login scenario from CaSessionPool.
 * This is a NEGATIVE TEST, it opens a bad login and fails
 */
public class LoginSessionPoolFailTest {

	/**
	 * Same negative check as the single-session test, but through the pool constructor; the bad
	 * password must surface as IOException.
	 */
	public static final void main(String[] args) {
		long time = System.currentTimeMillis();
		try {
			System.out.println("Opening session...");
			CaSessionPool sessionPool = new CaSessionPool("test-client", "localhost", -1, "admin", null, "garbage", 300, null, true, false);
			sessionPool.close();
			// Reached only if the pool opened despite the bad password, so the generic handler
			// reports a failure.
			throw new IllegalStateException("Login should have failed");
		} catch (IOException ex) {
			System.out.println("Received expected connection failure: " + ex.getMessage());
		} catch (Exception ex) {
			System.err.println("TEST FAILED: Unexpected Exception: " + ex.getMessage());
			ex.printStackTrace();
		}
		long end = System.currentTimeMillis();
		System.out.println("Done (Time: " + (end-time) + "ms)");
	}
	
}
