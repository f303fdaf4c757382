package com.telrator.cmdline.serverutil;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs a utility's command in a JVM of its own, as its boot launcher does, because every failure ends it with
 * System.exit(1).
 */
public class CommandRun {

	/** Runs main (a test's entry calling the command's startCommand) with the install directory at dir, checks the exit status and returns the output. */
	public static String run(Class<?> main, int status, Path dir, String... args) throws Exception {
		// Uses the java binary of the running JVM. Pointing the install directory at dir keeps
		// sendlogs_tmp inside the test's temp directory.
		List<String> command = new ArrayList<String>(List.of(new File(System.getProperty("java.home"), "bin/java").getPath(),
			"-Dapps.install.dir=" + dir, "-cp", classPath(), main.getName()));
		command.addAll(List.of(args));
		// Puts stderr in the same stream, so error messages show up in the returned output.
		Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
		// Reads all output before waitFor, so the child never blocks on a full pipe.
		String out = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		assertEquals(status, process.waitFor(), out);
		return out;
	}

	/** This JVM's class path with the entries of any class loader the test runner added. */
	private static String classPath() {
		StringBuilder path = new StringBuilder(System.getProperty("java.class.path"));
		// Walks the context loader and its parents, because a test runner may load classes outside
		// java.class.path.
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
