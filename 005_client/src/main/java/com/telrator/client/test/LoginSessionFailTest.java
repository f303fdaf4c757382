package com.telrator.client.test;

import com.telrator.client.CaSession;

import java.io.IOException;

/**
 * Test bad login scenario from CaSession.
 * This is a NEGATIVE TEST, it opens a bad login and fails
 */
public class LoginSessionFailTest {

	/**
	 * Passes only when the bad password makes the constructor throw IOException; any other outcome
	 * prints TEST FAILED.
	 */
	public static final void main(String[] args) {
		long time = System.currentTimeMillis();
		try {
			System.out.println("Opening session...");
			CaSession session = new CaSession("test-client", "localhost", -1, "admin", null, "garbage", 300, false, false);
			session.closeSession();
			// Reached only if the bad login was accepted; it falls into the generic handler and is
			// reported as a failure.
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
