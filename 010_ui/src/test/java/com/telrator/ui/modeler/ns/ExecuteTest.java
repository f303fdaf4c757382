package com.telrator.ui.modeler.ns;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.telrator.cdms.webapi.WDataset;
import com.telrator.cdms.webapi.WProcResult;
import com.telrator.cdms.webapi.WResource;
import com.telrator.cdms.webapi.WSession;
import com.telrator.cdms.webapi.WebapiException;
import com.telrator.common.graphnode.GraphNode;
import com.telrator.common.graphnode.GraphRelationType;
import com.telrator.ui.modeler.utility.Utility;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import stubs.server.Server;

/** A view whose SQL is saved, a SQL script procedure and an anonymous script run in the stand-in's H2. */
class ExecuteTest {
	/**
	 * Started once for the class; every test in it shares this server and the views added here.
	 */
	private static Server server;

	@BeforeAll
	static void start() throws Exception {
		server = StandIn.start();
		// The base rows are three ids (1 Ada, 2 Linus, 3 Grace); the other views, the procedure
		// and the script below all read them.
		view(server, "/shared/people", "SELECT * FROM (VALUES (1, 'Ada'), (2, 'Linus'), (3, 'Grace')) AS t(id, name)");
		view(server, "/shared/firstTwo", "SELECT name FROM /shared/people WHERE id < 3 ORDER BY id");
		// The procedure's text is its SQL: lim bounds the cursor by id and twice is lim * 2, so a
		// call with 2 yields Ada, Linus and "4".
		server.state.add("/shared/upTo", (short) 3, "StoredProcedure", (short) -302, "Script").text = "PROCEDURE upTo(IN lim INTEGER, "
				+ "OUT cur CURSOR(name VARCHAR), OUT twice INTEGER) BEGIN OPEN cur FOR SELECT name FROM /shared/people WHERE id <= lim; "
				+ "SET twice = lim * 2; END";
	}

	/**
	 * Saves a view whose text is the SQL run when it is queried; it may be called mid-test, and
	 * other test classes reuse it.
	 */
	static void view(Server server, String path, String sql) {
		server.state.add(path, (short) 2, "Table", (short) -200, "View").text = sql;
	}

	@AfterAll
	static void stop() {
		server.stop();
	}

	/**
	 * Drains the dataset and joins each row's values with commas; a dataset without rows gives an
	 * empty list.
	 */
	static List<String> rows(WDataset d) throws Exception {
		List<String> out = new ArrayList<String>();
		while (d.next())
			out.add(String.join(",", d.getAll()));
		return out;
	}

	@Test
	void viewsProceduresAndScriptsRunOnTheirOwnSql() throws Exception {
		StandIn.signIn(StandIn.USER, StandIn.PASSWORD);
		WSession session = Utility.getSession();
		WDataset d = session.executeQuery("SELECT * FROM /shared/firstTwo", null, true, false, "/shared/firstTwo", null, null);
		assertArrayEquals(new String[] {"NAME"}, d.getColumnNames());
		assertEquals(List.of("Ada", "Linus"), rows(d));
		// the plan of that execution names the views H2 read
		GraphNode plan = WResource.fetchQueryPlanById(session, d.getId());
		// Index 0 holds only while the plan has at least one child node.
		GraphNode select = plan.getRelatedNodes(GraphRelationType.RELATION_CHILD)[0];
		assertTrue(select.getProperties().get("Plan").toString().contains("/shared/firstTwo"));

		WProcResult pr = session.executeProcedure("/shared/upTo", new String[] {"2"}, false, false, false);
		pr.waitUntilFinished();
		String[] outputs = pr.fetchOutputValueArray();
		// Output values are indexed from 1 by parameter position, as fetchOutputValue(1) below
		// shows: slot 1 is the IN parameter lim and stays null, and slot 3 is twice = 2 * 2.
		// Cursors are numbered on their own, from 0.
		assertNull(outputs[1]);
		assertEquals("4", outputs[3]);
		assertEquals(List.of("Ada", "Linus"), rows(pr.fetchOutputCursor(0)));

		WProcResult script = session.executeAnonymousSqlScript("PROCEDURE p(OUT n INTEGER) BEGIN SET n = (SELECT COUNT(*) FROM "
				+ "/shared/people); CALL PRINT('counted'); END", null, "p", false, false, false);
		assertEquals("3", script.fetchOutputValue(1));
		assertEquals(List.of("counted"), rows(script.fetchPrintStream()));
	}

	/** A view whose saved SQL H2 refuses answers with H2's message; the saved SQL is run again once mended. */
	@Test
	void badSqlIsTheServersError() throws Exception {
		StandIn.signIn(StandIn.USER, StandIn.PASSWORD);
		view(server, "/shared/broken", "SELECT nme FROM /shared/people");
		WebapiException e = assertThrows(WebapiException.class, () -> Utility.getSession().executeQuery("SELECT * FROM /shared/broken", null));
		assertTrue(e.decodeMessage()[0].contains("NME"), e.getMessage());
		// The text is changed in place without saving the view again, so the next query passes
		// only if the view's SQL is read at each execution.
		server.state.get("/shared/broken").text = "SELECT name FROM /shared/people WHERE id = 3";
		assertEquals(List.of("Grace"), rows(Utility.getSession().executeQuery("SELECT * FROM /shared/broken", null)));
		// The refused query must leave the session able to run other statements.
		assertFalse(rows(Utility.getSession().executeQuery("SELECT name FROM /shared/people", null)).isEmpty());
	}
}
