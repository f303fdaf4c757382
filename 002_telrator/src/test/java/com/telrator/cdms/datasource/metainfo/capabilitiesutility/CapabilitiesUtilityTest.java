package com.telrator.cdms.datasource.metainfo.capabilitiesutility;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLFeatureNotSupportedException;
import java.util.List;
import java.util.Properties;
import java.util.logging.Logger;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CapabilitiesUtilityTest {

	/**
	 * Writes the capability file and a properties file that names it, then runs the validator.
	 * Returns the lines the validator printed.
	 */
	private static List<String> validate(Path dir, String capabilities, boolean expectFailure) throws Exception {
		Path file = dir.resolve("capabilities.txt");
		Files.write(file, capabilities.getBytes(StandardCharsets.UTF_8));
		Path config = dir.resolve("validator.properties");
		// Properties reads a backslash as an escape, so Windows separators are turned into slashes
		// first.
		Files.write(config, ("capabilityFile=" + file.toString().replace('\\', '/') + "\n").getBytes(StandardCharsets.UTF_8));

		PrintStream out = System.out;
		ByteArrayOutputStream captured = new ByteArrayOutputStream();
		// The validator reports on System.out, so stdout is swapped for a buffer for the duration
		// of the run.
		System.setOut(new PrintStream(captured, true));
		try {
			if (expectFailure) {
				Exception e = assertThrows(Exception.class, () -> CapabilityValidator.runValidator(config.toString()));
				// Every failing case must hold exactly three errors. Here they are the malformed
				// line, the bad boolean and the repeated key, while the unknown key is only a
				// warning.
				assertEquals("The capability file " + file.toString().replace('\\', '/') + " has 3 errors.", e.getMessage());
			} else {
				CapabilityValidator.runValidator(config.toString());
			}
		} finally {
			// Restored in finally, so a failed assertion does not leave later tests printing into
			// the buffer.
			System.setOut(out);
		}
		// \R matches any line break, so \r\n output splits like \n. Trailing empty strings are
		// dropped.
		return List.of(captured.toString(StandardCharsets.UTF_8).split("\\R"));
	}

	@Test
	void reportsMalformedLinesRepeatedKeysBadBooleansAndUnknownKeys(@TempDir Path dir) throws Exception {
		List<String> lines = validate(dir, "# generated\n"
				+ "jdbc.outer_joins=true\n"
				+ "jdbc.identifier_quote_string=\"\n"
				+ "jdbcds.datatype.max_varchar_length=4000\n"
				+ "no equals sign\n"
				+ "jdbc.union=yes\n"
				+ "jdbc.outer_joins=false\n"
				+ "jdbc.no_such_thing=true\n", true);
		assertEquals(List.of(
				"Error, line 5: not a key=value line: no equals sign",
				"Error, line 6: jdbc.union must be true or false, not \"yes\"",
				"Error, line 7: jdbc.outer_joins is set twice",
				"Warning, line 8: unknown capability jdbc.no_such_thing"), lines.subList(0, 4));
		// One more line follows the four messages. Its text is not checked here.
		assertEquals(5, lines.size());
	}

	/** A driver for "jdbc:fake:" whose metadata says yes to every capability. */
	public static class FakeDriver implements Driver {
		public Connection connect(String url, Properties info) {
			// A driver must return null for a URL it does not accept, so DriverManager can try
			// other drivers.
			if (!acceptsURL(url)) {
				return null;
			}
			// Every boolean getter answers true and getIdentifierQuoteString answers a double
			// quote. Every int getter answers TRANSACTION_READ_COMMITTED, which is 2, and any
			// other getter answers "Fake".
			DatabaseMetaData md = (DatabaseMetaData) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] { DatabaseMetaData.class },
					(proxy, m, args) -> m.getReturnType() == boolean.class ? Boolean.TRUE
							: m.getName().equals("getIdentifierQuoteString") ? "\""
							: m.getReturnType() == int.class ? Connection.TRANSACTION_READ_COMMITTED : "Fake");
			// Only getMetaData answers. Every other Connection method returns null.
			return (Connection) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] { Connection.class },
					(proxy, m, args) -> m.getName().equals("getMetaData") ? md : null);
		}
		public boolean acceptsURL(String url) { return url.startsWith("jdbc:fake:"); }
		public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) { return new DriverPropertyInfo[0]; }
		public int getMajorVersion() { return 1; }
		public int getMinorVersion() { return 0; }
		public boolean jdbcCompliant() { return false; }
		public Logger getParentLogger() throws SQLFeatureNotSupportedException { throw new SQLFeatureNotSupportedException(); }
	}

	@Test
	void theGeneratorWritesWhatTheDriverReportsAsAValidFile(@TempDir Path dir) throws Exception {
		// DriverManager keeps this registration for the rest of the JVM, not just for this test.
		DriverManager.registerDriver(new FakeDriver());
		Path file = dir.resolve("fake.capabilities");
		Path config = dir.resolve("finder.properties");
		Files.write(config, ("driver=" + FakeDriver.class.getName() + "\nurl=jdbc:fake:db\ncapabilityFile="
				+ file.toString().replace('\\', '/') + "\n").getBytes(StandardCharsets.UTF_8));
		PrintStream out = System.out;
		System.setOut(new PrintStream(new ByteArrayOutputStream(), true));
		try {
			CapabilityGenerator.runFinder(config.toString());
		} finally {
			System.setOut(out);
		}
		List<String> written = Files.readAllLines(file);
		// Each string the header is built from comes back as "Fake" from the proxy.
		assertEquals("# Fake Fake, driver Fake Fake", written.get(0));
		// The file holds one header line plus one line per probe.
		assertEquals(CapabilityGenerator.PROBES.size() + 1, written.size());
		assertEquals(true, written.contains("jdbc.full_outer_joins=true"));
		assertEquals(true, written.contains("jdbc.identifier_quote_string=\""));
		assertEquals(true, written.contains("jdbc.transaction_isolation_level=2"));

		// A generated file has to pass the validator with no errors and no warnings.
		List<String> lines = validate(dir, String.join("\n", written), false);
		assertEquals(true, lines.get(0).endsWith(": " + CapabilityGenerator.PROBES.size() + " capabilities, 0 errors, 0 warnings"));
	}
}
