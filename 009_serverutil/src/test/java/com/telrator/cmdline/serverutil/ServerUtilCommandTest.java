package com.telrator.cmdline.serverutil;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.zip.ZipFile;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.sun.net.httpserver.HttpServer;

import stubs.monitor.MonitorDaemon;

/**
 * Runs the server utility as ServerUtilBoot does, in a JVM of its own because every failure ends it with
 * System.exit(1).
 */
class ServerUtilCommandTest {

	/** The child JVM's entry: the boot launcher's call. */
	public static void main(String[] args) {
		ServerUtilCommand.startCommand(null, null, args);
	}

	@Test
	void saveLogsBringsTheMonitorLogsIntoTheFolder(@TempDir Path dir) throws Exception {
		// the monitor is signed in to as user@domain with the password TEA-encoded ("admin")
		MonitorDaemon monitor = new MonitorDaemon(0, "admin@composite", "0d8b86173d0726bd", "cs1");
		monitor.start();
		HttpServer admin = adminServer("ACCESS_TOOLS READ_ALL_CONFIG READ_ALL_STATUS");
		try {
			String out = run(0, dir, "-server", "localhost", "-port", "" + admin.getAddress().getPort(), "-user", "admin",
				"-password", "admin", "-saveLogs", "-port", "" + monitor.getPort(), "-folder", dir.resolve("save").toString());
			assertTrue(out.contains("Done!"), out);
			try (ZipFile zip = new ZipFile(dir.resolve("save/DIG.zip").toFile())) {
				assertTrue(zip.getEntry("monitor.log") != null);
			}
			// the scratch directory under the install directory is gone
			assertFalse(dir.resolve("sendlogs_tmp").toFile().exists());
		} finally {
			admin.stop(0);
			monitor.stop();
		}
	}

	@Test
	void attachToPackagePostsThePropertiesFileAsTheUsageNamesIt(@TempDir Path dir) throws Exception {
		Path properties = Files.writeString(dir.resolve("labels_en_US.properties"), "greeting=hello");
		HttpServer admin = adminServer("ACCESS_TOOLS");
		List<String> posted = new ArrayList<String>();
		admin.createContext("/cis/deploy", exchange -> {
			posted.add(exchange.getRequestHeaders().getFirst("Authorization"));
			posted.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
			exchange.sendResponseHeaders(200, -1);
			exchange.close();
		});
		try {
			String out = run(0, dir, "-server", "localhost", "-port", "" + admin.getAddress().getPort(), "-user", "admin",
				"-password", "admin", "-attachToPackage", "-name", "pkg", "-version", "3", "-PropertiesFile", properties.toString());
			assertTrue(out.contains("Success"), out);
		} finally {
			admin.stop(0);
		}
		// the client hands over the password encrypted and decrypts it into the Basic header (with a trailing "=")
		String auth = posted.get(0);
		assertEquals("admin@composite:admin", new String(Base64.getDecoder().decode(auth.substring("Basic ".length(), auth.length() - 1)), StandardCharsets.UTF_8));
		for (String part : new String[] {"attachPropertiesFile", "pkg", "en_US", "greeting=hello"}) {
			assertTrue(posted.get(1).contains(part), posted.get(1));
		}
	}

	@Test
	void usageAndLoginFailuresEndWithStatusOne(@TempDir Path dir) throws Exception {
		assertTrue(run(1, dir).contains("Usage: server_util"));
		String out = run(1, dir, "-server", "localhost", "-user", "admin", "-password");
		assertTrue(out.contains("Missing argument to: -password\nUsage: server_util"), out);

		int closedPort;
		try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			closedPort = s.getLocalPort();
		}
		out = run(1, dir, "-server", "localhost", "-port", "" + closedPort, "-user", "admin", "-password", "secret", "-getServerName");
		assertTrue(out.contains("ERROR: Could not login"), out);
		assertTrue(out.contains("Password: ********") && !out.contains("secret"), out);
	}

	/**
	 * Answers the admin API's SOAP calls the command makes before its own job: beginSession, getUser (with the
	 * given rights) and closeSession.
	 */
	private static HttpServer adminServer(String rights) throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", exchange -> {
			exchange.getRequestBody().readAllBytes();
			String op = exchange.getRequestHeaders().getFirst("SOAPAction").replace("\"", "");
			String content = op.equals("beginSession") ? "<sessionToken>t1</sessionToken>"
				: op.equals("getUser") ? "<user><name>admin</name><domainName>composite</domainName><effectiveRights>"
					+ rights + "</effectiveRights></user>" : "";
			byte[] answer = ("<Envelope xmlns='http://schemas.xmlsoap.org/soap/envelope/'><Body><" + op + "Response xmlns='http://www.telrator.com"
				+ exchange.getRequestURI().getPath() + "'>" + content + "</" + op + "Response></Body></Envelope>").getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, answer.length);
			exchange.getResponseBody().write(answer);
			exchange.close();
		});
		server.start();
		return server;
	}

	/** Runs the command with the install directory at dir, checks its exit status and returns its output. */
	private static String run(int status, Path dir, String... args) throws Exception {
		List<String> command = new ArrayList<String>(List.of(new File(System.getProperty("java.home"), "bin/java").getPath(),
			"-Dapps.install.dir=" + dir, "-cp", classPath(), ServerUtilCommandTest.class.getName()));
		command.addAll(List.of(args));
		Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
		String out = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		assertEquals(status, process.waitFor(), out);
		return out;
	}

	/** This JVM's class path with the entries of any class loader the test runner added. */
	private static String classPath() {
		StringBuilder path = new StringBuilder(System.getProperty("java.class.path"));
		for (ClassLoader l = Thread.currentThread().getContextClassLoader(); l != null; l = l.getParent()) {
			if (l instanceof URLClassLoader) {
				for (URL url : ((URLClassLoader) l).getURLs()) {
					path.append(File.pathSeparator).append(url.getPath());
				}
			}
		}
		return path.toString();
	}
}
