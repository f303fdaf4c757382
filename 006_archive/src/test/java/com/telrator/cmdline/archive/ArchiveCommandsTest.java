package com.telrator.cmdline.archive;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.net.httpserver.HttpServer;
import com.sun.xml.rpc.soap.message.SOAPMessageContext;
import com.telrator.cdms.webapi.WArchive;
import com.telrator.cdms.webapi.WSession;
import com.telrator.cdms.webapi.WSessionInfo;
import com.telrator.cdms.webapi.WSystem;
import com.telrator.cdms.webapi.service.WMetaDataSvc;
import com.telrator.cdms.webapi.service.WMetaDataSvc_Tie;
import com.telrator.cdms.webapi.support.WResourceEntry;

import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.soap.MimeHeaders;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * What the backup, restore, export and import commands do before they call a server: read their
 * arguments and option files, and end a bad call with usage and an exit status.
 */
class ArchiveCommandsTest {

	/** The child JVM's entry, as ArchiveBoot starts a command: the class name, then its arguments. */
	public static void main(String[] args) throws Exception {
		Class.forName(args[0]).getMethod("startCommand", String.class, String.class, String[].class)
			.invoke(null, null, null, Arrays.copyOfRange(args, 1, args.length));
	}

	@Test
	void exportReadsOptionFilesAfterTheCommandLine(@TempDir Path dir) throws Exception {
		Path optfile = Files.writeString(dir.resolve("export.opt"),
			"# login\n-server localhost -user admin -password \"p w\"\n\"/shared/my folder\" /shared/b\n");
		ExportState state = new ExportState(new String[] {"-server", "elsewhere", "-pkgfile", "out.car", "/shared/a",
			"-optfile", optfile.toString()});

		// single values from the file override the command line; paths add up
		assertEquals("localhost", state.server);
		assertEquals("p w", state.password);
		assertEquals(List.of("/shared/a", "/shared/my folder", "/shared/b"), state.namespacePaths);
		assertTrue(state.verbose);

		// a doubled quote is a quote, also when it ends the line
		assertEquals(List.of("-description", "12\" disk", "12\""), ArchiveUtil.handleEscapes("-description \"12\"\" disk\" 12\"\""));
	}

	@Test
	void badCallsEndWithUsageBeforeAnyServerIsCalled(@TempDir Path dir) throws Exception {
		String out = run(1, "com.telrator.cmdline.archive.ExportCommand");
		assertTrue(out.startsWith("Command not specified.\n\nUsage: pkg_export"), out);

		Path optfile = Files.writeString(dir.resolve("backup.opt"), "-server localhost -bogus\n");
		out = run(1, "com.telrator.cmdline.archive.BackupCommand", "-pkgfile", "out.car", "-optfile", optfile.toString());
		assertTrue(out.startsWith("Error in optfile: " + optfile + ".  Unknown option: -bogus\nUsage: backup_export"), out);

		out = run(1, "com.telrator.cmdline.archive.RestoreCommand", "-server", "localhost", "-relocate", "/a");
		assertTrue(out.startsWith("Missing argument to: -relocate\nUsage: backup_import"), out);

		// import checks its package files before it logs in, and fails with status 50
		String missing = dir.resolve("missing.car").toString();
		out = run(50, "com.telrator.cmdline.archive.ImportCommand", "-server", "localhost", "-user", "admin", "-password", "admin",
			"-pkgfile", missing);
		assertEquals("File \"" + missing + "\" does not exist.\n", out);
	}

	@Test
	void exportLogsInAndWritesThePackageTheServerSends(@TempDir Path dir) throws Exception {
		Map<String, Object[]> calls = new ConcurrentHashMap<String, Object[]>();
		int[] chunks = {0};
		HttpServer server = startServer((op, args) -> {
			calls.put(op, args);
			switch (op) {
			case "system_getSession":
				WSession s = new WSession();
				s.setSinfo(new WSessionInfo((String) args[2], null, (String) args[3], null, "localhost"));
				return s;
			case "session_createExportArchive":
				WArchive a = new WArchive();
				a.setId(3);
				return a;
			case "archive_fetchData":
				// one chunk, then null ends the download
				return chunks[0]++ == 0 ? "PK\u0003\u0004".getBytes(StandardCharsets.ISO_8859_1) : null;
			default:
				return null;
			}
		});
		try {
			Path pkg = dir.resolve("out.car");
			run(0, "com.telrator.cmdline.archive.ExportCommand", "-server", "localhost", "-port", String.valueOf(server.getAddress().getPort()),
				"-user", "admin", "-password", "secret", "-domain", "composite", "-pkgfile", pkg.toString(), "-includeaccess", "/shared/a");

			assertEquals("PK\u0003\u0004", Files.readString(pkg, StandardCharsets.ISO_8859_1));
			Map<?, ?> settings = (Map<?, ?>) calls.get("session_createExportArchive")[1];
			assertEquals(Boolean.TRUE, settings.get("includeSecurity"));
			WResourceEntry[] entries = (WResourceEntry[]) calls.get("session_createExportArchive")[2];
			assertEquals("/shared/a", entries[0].getPath());
			assertEquals(3, calls.get("archive_close")[1]);
			assertTrue(calls.containsKey("system_endSession"));
		} finally {
			server.stop(0);
		}
	}

	interface Service {
		Object call(String op, Object[] args) throws Exception;
	}

	/** The server on localhost: SOAP requests go through the tie to a small implementation of the service. */
	private static HttpServer startServer(Service service) throws Exception {
		WMetaDataSvc_Tie tie = new WMetaDataSvc_Tie();
		tie.setTarget((WMetaDataSvc) Proxy.newProxyInstance(WMetaDataSvc.class.getClassLoader(), new Class[] {WMetaDataSvc.class},
			(proxy, method, args) -> service.call(method.getName(), args)));
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		server.createContext(WSystem.SERVICE_PATH, exchange -> {
			MimeHeaders headers = new MimeHeaders();
			exchange.getRequestHeaders().forEach((name, values) -> values.forEach(v -> headers.addHeader(name, v)));
			SOAPMessageContext context = new SOAPMessageContext();
			context.setMessage(context.createMessage(headers, exchange.getRequestBody()));
			tie.handle(context);
			exchange.getResponseHeaders().add("Content-Type", "text/xml; charset=utf-8");
			exchange.sendResponseHeaders(context.isFailure() ? 500 : 200, 0);
			try (OutputStream out = exchange.getResponseBody()) {
				context.getMessage().writeTo(out);
			} catch (Exception e) {
				throw new java.io.IOException(e);
			}
		});
		server.start();
		return server;
	}

	/** Runs a command in a JVM of its own (they end with System.exit), checks the exit status and returns the output. */
	private static String run(int status, String... args) throws Exception {
		List<String> command = new ArrayList<String>(List.of(new File(System.getProperty("java.home"), "bin/java").getPath(),
			"--add-exports", "java.xml/com.sun.org.apache.xerces.internal.dom=ALL-UNNAMED", "-cp", classPath(), ArchiveCommandsTest.class.getName()));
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
