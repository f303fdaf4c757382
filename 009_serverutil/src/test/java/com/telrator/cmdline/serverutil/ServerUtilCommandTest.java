package com.telrator.cmdline.serverutil;

import static com.telrator.cmdline.serverutil.CommandRun.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.ZipFile;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import stubs.monitor.MonitorDaemon;
import stubs.server.Deploy;
import stubs.server.Server;

/** Runs the server utility as ServerUtilBoot does, against the server stand-in and the monitor daemon stand-in. */
class ServerUtilCommandTest {

	/** The child JVM's entry: the boot launcher's call. */
	public static void main(String[] args) {
		ServerUtilCommand.startCommand(null, null, args);
	}

	@Test
	void serverUtilityJobsAgainstTheStandIn(@TempDir Path dir) throws Exception {
		// the monitor is signed in to as user@domain with the password TEA-encoded ("admin")
		MonitorDaemon monitor = new MonitorDaemon(0, "admin@composite", "0d8b86173d0726bd", "cs1");
		// The monitor starts first, so its port exists for the server.
		monitor.start();
		// The server gets the monitor's port, and -saveLogs reaches the monitor through it.
		Server server = Server.start(0, "composite", "admin", "admin", monitor.getPort());
		Path car = Files.writeString(dir.resolve("sales.car"), "package");
		Path properties = Files.writeString(dir.resolve("labels_en_US.properties"), "greeting=hello");
		try {
			// The first -port is the server's. The -port after -saveLogs belongs to the save-logs
			// job and names the monitor.
			String out = run(ServerUtilCommandTest.class, 0, dir, "-server", "localhost", "-port", "" + server.port(), "-user", "admin",
				"-password", "admin", "-getServerName", "-setServerName", "-serverName", "node2", "-dumpLockInfo", "-deploy", "-package",
				car.toString(), "-attachToPackage", "-name", "sales", "-version", "1", "-PropertiesFile", properties.toString(),
				"-saveLogs", "-port", "" + monitor.getPort(), "-folder", dir.resolve("save").toString());
			// One run reports each job: the old name, the lock count, and two Success lines in a
			// row.
			assertTrue(out.contains("Server name: localhost\n") && out.contains("0 locked resources.") && out.contains("Success\nSuccess\n"), out);
			assertEquals("node2", server.state.serverName);
			assertEquals("greeting=hello", Deploy.packages(server.state).get("sales/1").properties.get("en_US"));
			// The bundle is saved in the folder as DIG.zip and must contain the monitor's log.
			try (ZipFile zip = new ZipFile(dir.resolve("save/DIG.zip").toFile())) {
				assertTrue(zip.getEntry("monitor.log") != null);
			}
			// the scratch directory under the install directory is gone
			assertFalse(dir.resolve("sendlogs_tmp").toFile().exists());

			// the monitor's port may also follow the folder
			run(ServerUtilCommandTest.class, 0, dir, "-server", "localhost", "-port", "" + server.port(), "-user", "admin", "-password",
				"admin", "-saveLogs", "-folder", dir.resolve("again").toString(), "-port", "" + monitor.getPort());
			// Here -port comes after -folder. It must still reach the save-logs job.
			assertTrue(dir.resolve("again/DIG.zip").toFile().exists());
		} finally {
			server.stop();
			monitor.stop();
		}
	}

	@Test
	void usageAndARefusedSignInEndWithStatusOne(@TempDir Path dir) throws Exception {
		// No arguments at all gives the usage and status 1.
		assertTrue(run(ServerUtilCommandTest.class, 1, dir).contains("Usage: server_util"));
		Server server = Server.start(0, "composite", "admin", "admin", 0);
		try {
			String out = run(ServerUtilCommandTest.class, 1, dir, "-server", "localhost", "-port", "" + server.port(), "-user", "admin",
				"-password", "secret", "-getServerName");
			// A rejected password is reported with the reason, and the run exits with status 1.
			assertTrue(out.contains("ERROR: Could not login") && out.contains("Reason: SecurityException"), out);
			// The echoed options mask the password, so it never appears in the output.
			assertTrue(out.contains("Password: ********") && !out.contains("secret"), out);
		} finally {
			server.stop();
		}
	}
}
