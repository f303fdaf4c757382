package com.telrator.cmdline.clusterutil;

import static com.telrator.cmdline.serverutil.CommandRun.run;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import stubs.server.Server;

/** Runs the cluster utility as ClusterUtilBoot does, against the server stand-in. */
class ClusterUtilCommandTest {

	/** The child JVM's entry: the boot launcher's call. */
	public static void main(String[] args) {
		// Runs in the child JVM started by CommandRun, so a System.exit ends only that JVM.
		ClusterUtilCommand.startCommand(null, null, args);
	}

	@Test
	void clusterRequestsChangeAndReportTheClusterConfig(@TempDir Path dir) throws Exception {
		// The test reads the port back through server.port().
		Server server = Server.start(0, "composite", "admin", "admin", 0);
		String[] signIn = {"-server", "localhost", "-port", "" + server.port(), "-user", "admin", "-password", "admin"};
		try {
			// One run applies create, join, rename and getConfig in order. The report must show
			// the new name with both members.
			String out = run(ClusterUtilCommandTest.class, 0, dir, join(signIn, "-create", "c1", "-join", "-remoteHost", "node2", "-remotePort",
				"9400", "-remoteUser", "admin", "-remotePassword", "admin", "-updateName", "c2", "-getConfig"));
			assertTrue(out.contains("Cluster name: c2\n  localhost (localhost:" + server.port() + ")\n  node2 (node2:9400)\n"), out);
			// Each run is a separate JVM, so the cluster state carries over through the server
			// alone.
			out = run(ClusterUtilCommandTest.class, 0, dir, join(signIn, "-remove", "-remoteHost", "node2", "-remotePort", "9400", "-getConfig"));
			assertTrue(out.contains("Cluster name: c2") && !out.contains("node2 ("), out);
			// An unknown option prints the usage and exits with status 1.
			assertTrue(run(ClusterUtilCommandTest.class, 1, dir, join(signIn, "-bogus")).contains("Unknown option: -bogus\nUsage: cluster_util"));
		} finally {
			server.stop();
		}
	}

	/**
	 * The sign-in options come first, then the job options.
	 */
	private static String[] join(String[] first, String... more) {
		String[] all = java.util.Arrays.copyOf(first, first.length + more.length);
		System.arraycopy(more, 0, all, first.length, more.length);
		return all;
	}
}
