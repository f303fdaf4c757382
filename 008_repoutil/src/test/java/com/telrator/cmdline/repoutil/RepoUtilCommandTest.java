package com.telrator.cmdline.repoutil;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Runs the command as users run it, through the ArchiveBoot launcher in a new JVM, on a temporary
 * install tree made from src/main/dist. The database tests need a PostgreSQL server on localhost
 * at the port in REPO_TEST_PORT (user, password and database REPO_TEST_USER, REPO_TEST_PASSWORD,
 * REPO_TEST_DATABASE, each "repo" when unset); they are skipped without it.
 */
class RepoUtilCommandTest {

	/**
	 * No default: without a port the database tests are skipped.
	 */
	private static final String PORT = setting("REPO_TEST_PORT", null);
	private static final String USER = setting("REPO_TEST_USER", "repo");
	private static final String PASSWORD = setting("REPO_TEST_PASSWORD", "repo");
	private static final String DATABASE = setting("REPO_TEST_DATABASE", "repo");

	@TempDir
	Path install;

	private String output;

	@BeforeEach
	void makeInstallTree() throws Exception {
		Path dist = Paths.get("src/main/dist");
		try (Stream<Path> files = Files.walk(dist)) {
			// Files.walk gives a directory before its contents, so each target directory exists
			// before files are copied into it.
			for (Path p : (Iterable<Path>) files::iterator) {
				Path target = install.resolve(dist.relativize(p).toString());
				if (Files.isDirectory(p)) {
					Files.createDirectories(target);
				} else {
					Files.copy(p, target);
				}
			}
		}
	}

	@Test
	void unknownOptionPrintsErrorAndUsage() throws Exception {
		assertEquals(1, run("-testConn", "-bogus"));
		assertTrue(output.contains("Unknown option: -bogus"), output);
		assertTrue(output.contains("Usage: repo_util.sh command [options] [database configuration options]"), output);
	}

	@Test
	void obscuredPasswordInConfigFileIsRefused() throws Exception {
		File file = install.resolve("repo.properties").toFile();
		Files.write(file.toPath(), "databasePassword=*****\n".getBytes(StandardCharsets.UTF_8));
		assertEquals(1, run("-testConn", "-configFile", file.getPath()));
		assertTrue(output.contains("The value of databasePassword in the database option file is obscured."), output);
	}

	@Test
	void createsAndDropsTheSchema() throws Exception {
		assumeDatabase();
		// Clears a schema left by an earlier run. The status is not checked, since there may be
		// nothing to drop.
		run(db("-dropSchema", "-force"));
		assertEquals(0, run(db("-testConn")), output);
		assertTrue(output.contains("Connection successful."), output);

		assertEquals(0, run(db("-createSchema")), output);
		assertTrue(output.contains("The Composite server repository schema has been created."), output);
		// Counts repo_ tables in every schema of the database.
		assertEquals(3, repositoryTables());
		// A second create fails with status 1.
		assertEquals(1, run(db("-createSchema")), output);
		assertTrue(output.contains("schema already exists"), output);

		assertEquals(0, run(db("-dumpDiagnosticInfo")), output);
		assertTrue(output.contains("Table repo_info: 1 rows"), output);

		assertEquals(0, run(db("-dropSchema", "-force")), output);
		assertTrue(output.contains("The Composite server repository schema has been dropped."), output);
		assertEquals(0, repositoryTables());
	}

	@Test
	void wrongPasswordFailsToConnect() throws Exception {
		assumeDatabase();
		assertEquals(1, run("-testConn", "-databasePort", PORT, "-databaseUser", USER, "-databaseName", DATABASE,
				"-databasePassword", PASSWORD + "-wrong"));
		assertTrue(output.contains("Error: could not establish a connection to the Composite repository"), output);
		assertTrue(output.contains("password authentication failed"), output);
	}

	@Test
	void listsExportsAndUpdatesTheConfiguration() throws Exception {
		assumeDatabase();
		// Needs no database: the values are only listed. databaseHost is not given, so localhost
		// comes from the configuration in the install tree.
		assertEquals(0, run("-listConfig", "-databasePort", "6543", "-databasePassword", "secret"), output);
		assertTrue(output.matches("(?s).*\\ndatabasePort +6543\\s.*"), output);
		assertTrue(output.matches("(?s).*\\ndatabasePassword +\\[not shown\\]\\s.*"), output);
		assertTrue(output.matches("(?s).*\\ndatabaseHost +localhost\\s.*"), output);

		assertEquals(0, run("-exportConfig", "-databaseUser", "someone"), output);
		Properties exported = new Properties();
		// The exported output is read in properties file form.
		exported.load(new java.io.StringReader(output));
		assertEquals("someone", exported.getProperty("databaseUser"));
		assertEquals("org.postgresql.Driver", exported.getProperty("driverClass"));

		// Stores the values in the install tree's configuration, where later runs in this test
		// read them.
		assertEquals(0, run(db("-updateConfig", "-poolMaximumSizeOnRestart", "4")), output);
		assertTrue(output.contains("configuration has been updated"), output);
		assertTrue(output.contains("You must restart the server"), output);
		// the stored values, password included, now serve without options
		assertEquals(0, run("-testConn"), output);
		assertEquals(0, run("-listConfig"), output);
		assertTrue(output.matches("(?s).*\\npoolMaximumSizeOnRestart +4\\s.*"), output);
		assertTrue(output.matches("(?s).*\\ndatabasePort +" + PORT + "\\s.*"), output);
	}

	private static void assumeDatabase() {
		assumeTrue(PORT != null, "REPO_TEST_PORT is not set");
	}

	/**
	 * The connection options follow the command and its options.
	 */
	private String[] db(String... args) {
		List<String> all = new ArrayList<String>(Arrays.asList(args));
		all.addAll(Arrays.asList("-databaseHost", "localhost", "-databasePort", PORT, "-databaseUser", USER,
				"-databaseName", DATABASE, "-databasePassword", PASSWORD));
		return all.toArray(new String[0]);
	}

	/** Runs the command through the launcher; keeps its output and returns its exit status. */
	private int run(String... args) throws Exception {
		List<String> cmd = new ArrayList<String>(Arrays.asList(
				Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
				"-Dapps.install.dir=" + install, "-Dconf.install.dir=" + install,
				"-cp", System.getProperty("java.class.path"),
				"com.telrator.base.boot.ArchiveBoot", RepoUtilCommand.class.getName()));
		cmd.addAll(Arrays.asList(args));
		Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
		// Closing stdin makes a prompt that reads input see end of stream instead of waiting.
		p.getOutputStream().close();
		// Output is read to its end before waitFor, so a full pipe cannot stall the child.
		output = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		// Fails the test after 60 seconds. exitValue would throw on a running process.
		assertTrue(p.waitFor(60, TimeUnit.SECONDS));
		return p.exitValue();
	}

	private int repositoryTables() throws Exception {
		try (Connection con = DriverManager.getConnection("jdbc:postgresql://localhost:" + PORT + "/" + DATABASE, USER, PASSWORD);
				ResultSet rs = con.createStatement().executeQuery(
						"SELECT COUNT(*) FROM information_schema.tables WHERE table_name LIKE 'repo\\_%'")) {
			rs.next();
			return rs.getInt(1);
		}
	}

	private static String setting(String name, String defaultValue) {
		// A system property wins over the environment variable. An empty value counts as unset.
		String value = System.getProperty(name, System.getenv(name));
		return (value == null || value.isEmpty()) ? defaultValue : value;
	}
}
