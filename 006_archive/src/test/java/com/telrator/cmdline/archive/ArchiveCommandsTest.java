package com.telrator.cmdline.archive;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import stubs.server.Server;

/**
 * What the backup, restore, export and import commands do before they call a server (read their
 * arguments and option files, end a bad call with usage and an exit status), and export and import
 * through the server stand-in.
 */
class ArchiveCommandsTest {

	/** The child JVM's entry, as ArchiveBoot starts a command: the class name, then its arguments. */
	public static void main(String[] args) throws Exception {
		// Calls the static startCommand(String, String, String[]) with the first two arguments
		// null and the command arguments after the class name.
		Class.forName(args[0]).getMethod("startCommand", String.class, String.class, String[].class)
			.invoke(null, null, null, Arrays.copyOfRange(args, 1, args.length));
	}

	@Test
	void exportReadsOptionFilesAfterTheCommandLine(@TempDir Path dir) throws Exception {
		// The option file has a # comment line and a quoted value with a space.
		Path optfile = Files.writeString(dir.resolve("export.opt"),
			"# login\n-server localhost -user admin -password \"p w\"\n\"/shared/my folder\" /shared/b\n");
		// -optfile comes last, after values it later overrides.
		ExportState state = new ExportState(new String[] {"-server", "elsewhere", "-pkgfile", "out.car", "/shared/a",
			"-optfile", optfile.toString()});

		// single values from the file override the command line; paths add up
		assertEquals("localhost", state.server);
		assertEquals("p w", state.password);
		assertEquals(List.of("/shared/a", "/shared/my folder", "/shared/b"), state.namespacePaths);
		// Verbose is on although no -verbose option was given.
		assertTrue(state.verbose);

		// a doubled quote is a quote, also when it ends the line
		assertEquals(List.of("-description", "12\" disk", "12\""), ArchiveUtil.handleEscapes("-description \"12\"\" disk\" 12\"\""));
	}

	@Test
	void anOptionFileMayNameAnother(@TempDir Path dir) throws Exception {
		Path inner = Files.writeString(dir.resolve("inner.opt"), "/shared/b\n");
		// The nested file's path is added after the outer file's options.
		Path outer = Files.writeString(dir.resolve("outer.opt"), "-server localhost -user admin -password admin -optfile " + inner + "\n");
		ExportState state = new ExportState(new String[] {"-pkgfile", "out.car", "/shared/a", "-optfile", outer.toString()});
		assertEquals(List.of("/shared/a", "/shared/b"), state.namespacePaths);
	}

	@Test
	void badCallsEndWithUsageBeforeAnyServerIsCalled(@TempDir Path dir) throws Exception {
		// With no arguments, the command exits with status 1 and prints the usage.
		String out = run(1, "com.telrator.cmdline.archive.ExportCommand");
		assertTrue(out.startsWith("Command not specified.\n\nUsage: pkg_export"), out);

		Path optfile = Files.writeString(dir.resolve("backup.opt"), "-server localhost -bogus\n");
		out = run(1, "com.telrator.cmdline.archive.BackupCommand", "-pkgfile", "out.car", "-optfile", optfile.toString());
		// The message has two spaces after the period.
		assertTrue(out.startsWith("Error in optfile: " + optfile + ".  Unknown option: -bogus\nUsage: backup_export"), out);

		out = run(1, "com.telrator.cmdline.archive.RestoreCommand", "-server", "localhost", "-relocate", "/a");
		assertTrue(out.startsWith("Missing argument to: -relocate\nUsage: backup_import"), out);

		// import checks its package files before it logs in, and fails with status 50
		String missing = dir.resolve("missing.car").toString();
		// The missing file is found before login, so this fails even without a running server.
		out = run(50, "com.telrator.cmdline.archive.ImportCommand", "-server", "localhost", "-user", "admin", "-password", "admin",
			"-pkgfile", missing);
		assertEquals("File \"" + missing + "\" does not exist.\n", out);
	}

	@Test
	void exportAndImportAPackageThroughTheServerStandIn(@TempDir Path dir) throws Exception {
		// The port is read back through server.port().
		Server server = Server.start(0, "composite", "admin", "admin", 9402);
		try {
			String port = String.valueOf(server.port());
			server.state.folder("/shared/a", "Folder");
			// The view's text names /shared/b/t, so relocating /shared/b has to rewrite it.
			server.state.add("/shared/a/v", (short) 3, "Table", (short) 2, "SQL_TABLE").text = "SELECT * FROM /shared/b/t";
			server.state.folder("/shared/b", "Folder");
			server.state.add("/shared/b/t", (short) 3, "Table", (short) 2, "SQL_TABLE");
			String pkg = dir.resolve("two.car").toString();
			run(0, "com.telrator.cmdline.archive.ExportCommand", "-server", "localhost", "-port", port, "-user", "admin", "-password", "admin",
				"-pkgfile", pkg, "/shared/a", "/shared/b", "-rebindable", "/shared/b", "the tables");

			// relocated, with the view's reference to the other folder following it
			String out = run(0, "com.telrator.cmdline.archive.ImportCommand", "-server", "localhost", "-port", port, "-user", "admin",
				"-password", "admin", "-pkgfile", pkg, "-relocate", "/shared/a", "/shared/copy/a", "-relocate", "/shared/b", "/shared/copy/b");
			assertTrue(out.contains("Imported /shared/copy/a/v (Table)"), out);
			assertEquals("SELECT * FROM /shared/copy/b/t", server.state.get("/shared/copy/a/v").text);
			// The import creates the parent /shared/copy as a Folder.
			assertEquals("Folder", server.state.get("/shared/copy").typeName);

			out = run(0, "com.telrator.cmdline.archive.ImportCommand", "-server", "localhost", "-port", port, "-user", "admin",
				"-password", "admin", "-pkgfile", pkg, "-printinfo");
			assertTrue(out.contains("  rebindable \"/shared/b\" \"the tables\"\n"), out);

			// again without relocation: the resources are there already, and the one changed since is not imported
			server.state.get("/shared/a/v").text = "SELECT 1";
			out = run(0, "com.telrator.cmdline.archive.ImportCommand", "-server", "localhost", "-port", port, "-user", "admin",
				"-password", "admin", "-pkgfile", pkg);
			// Of the 4 resources, the two folders and t are there already (3), and the changed
			// view is not imported (1). The exit status is still 0.
			assertTrue(out.contains("Resource /shared/a/v already exists; not imported (overwrite not asked)\n"
				+ "Imported 0 of 4 resources: 0 new, 0 replaced, 3 there already, 1 not imported\n"), out);
			assertTrue(out.contains("Errors detected during import for file"), out);

			// a backup restores into a fresh server, whose own resources are there already
			String all = dir.resolve("all.car").toString();
			run(0, "com.telrator.cmdline.archive.BackupCommand", "-server", "localhost", "-port", port, "-user", "admin", "-password", "admin",
				"-pkgfile", all);
			Server fresh = Server.start(0, "composite", "admin", "admin", 9402);
			try {
				run(0, "com.telrator.cmdline.archive.RestoreCommand", "-server", "localhost", "-port", String.valueOf(fresh.port()), "-user",
					"admin", "-password", "admin", "-pkgfile", all);
				// The backup holds the copy made by the relocated import, so the fresh server gets
				// it too.
				assertEquals("SELECT * FROM /shared/copy/b/t", fresh.state.get("/shared/copy/a/v").text);
			} finally {
				fresh.stop();
			}

			Path bad = Files.writeString(dir.resolve("bad.car"), "not a package");
			out = run(50, "com.telrator.cmdline.archive.ImportCommand", "-server", "localhost", "-port", port, "-user", "admin",
				"-password", "admin", "-pkgfile", bad.toString());
			assertTrue(out.contains("The file is not a package"), out);

			out = run(1, "com.telrator.cmdline.archive.BackupCommand", "-server", "localhost", "-port", port, "-user", "admin",
				"-password", "wrong", "-pkgfile", all);
			assertTrue(out.startsWith("ERROR: Could not login with the following info:"), out);
		} finally {
			server.stop();
		}
	}

	/** Runs a command in a JVM of its own (they end with System.exit), checks the exit status and returns the output. */
	private static String run(int status, String... args) throws Exception {
		// The child JVM exports the JDK-internal Xerces DOM package to class path code.
		List<String> command = new ArrayList<String>(List.of(new File(System.getProperty("java.home"), "bin/java").getPath(),
			"--add-exports", "java.xml/com.sun.org.apache.xerces.internal.dom=ALL-UNNAMED", "-cp", classPath(), ArchiveCommandsTest.class.getName()));
		command.addAll(List.of(args));
		// Errors are merged into the output. The output is read fully before waitFor, so a full
		// pipe cannot block the child.
		Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
		String out = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		assertEquals(status, process.waitFor(), out);
		return out;
	}

	/** This JVM's class path with the entries of any class loader the test runner added. */
	private static String classPath() {
		// The runner may load tests through URLClassLoaders whose entries java.class.path lacks.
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
