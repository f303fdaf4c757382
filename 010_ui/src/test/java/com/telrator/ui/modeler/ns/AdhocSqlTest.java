package com.telrator.ui.modeler.ns;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.telrator.cdms.webapi.WDataset;
import com.telrator.cdms.webapi.WebapiException;
import com.telrator.ui.modeler.utility.Utility;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import stubs.server.Server;

/** Ad hoc SQL as the Tools menu's editor sends it, and the system tables over the program's JDBC channel. */
class AdhocSqlTest {
	private static Server server;

	@BeforeAll
	static void start() throws Exception {
		server = StandIn.start();
	}

	@AfterAll
	static void stop() {
		server.stop();
	}

	@Test
	void adHocStatementsAndTheirErrors() throws Exception {
		StandIn.signIn(StandIn.USER, StandIn.PASSWORD);
		// A DDL statement gives a dataset that is not a select.
		WDataset created = Utility.getSession().executeQuery("CREATE TABLE notes(id INT, txt VARCHAR(20))", null);
		assertFalse(created.getIsSelect());
		// One INSERT with two value rows reports 2 affected rows.
		assertEquals(2, Utility.getSession().executeQuery("INSERT INTO notes VALUES (1, 'one'), (2, NULL)", null).getAffectedRowsCount());
		// ExecuteTest.rows joins each row's columns with commas and shows NULL as <null>.
		assertEquals(List.of("1,one", "2,<null>"), ExecuteTest.rows(Utility.getSession().executeQuery("SELECT * FROM notes ORDER BY id", null)));
		// The misspelled keyword must fail on the server. The first decoded message names the
		// error, and getMessage is shown if it does not.
		WebapiException e = assertThrows(WebapiException.class, () -> Utility.getSession().executeQuery("SELEC * FROM notes", null));
		assertTrue(e.decodeMessage()[0].startsWith("Syntax error"), e.getMessage());
		// the tree as the system table shows it, through the JDBC URL the program signs in with
		try (Connection c = Utility.getJdbcConnectionPool().getPooledConnection().getConnection();
		     ResultSet rs = c.createStatement().executeQuery("SELECT resource_name FROM /services/databases/system/ALL_RESOURCES "
		    		 + "WHERE parent_path = '/users/composite'")) {
			// The first row must exist and must be the signed-in user's folder. Both the
			// connection and the result set are closed by the try.
			assertTrue(rs.next());
			assertEquals(StandIn.USER, rs.getString(1));
		}
	}
}
