package com.telrator.ui.modeler.ns;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.telrator.cdms.webapi.WDataSource;
import com.telrator.cdms.webapi.WebapiException;
import com.telrator.client.data.util.common.CaDetailLevel;
import com.telrator.client.data.admin.resource.CaIntrospectionPlan;
import com.telrator.client.data.admin.resource.CaIntrospectionPlanAction;
import com.telrator.client.data.admin.resource.CaIntrospectionPlanEntry;
import com.telrator.client.data.admin.resource.CaIntrospectionStatus;
import com.telrator.client.data.admin.resource.CaLinkableResourceId;
import com.telrator.client.data.admin.resource.CaPathTypeSubtype;
import com.telrator.client.data.admin.resource.CaResourceSubType;
import com.telrator.client.data.admin.resource.CaResourceType;
import com.telrator.client.port.CaResourcePort;
import com.telrator.ui.discovery.tasktree.TaskTree;
import com.telrator.ui.modeler.datasource.introspect.ResourceIdTreeModelNode;
import com.telrator.ui.modeler.utility.Utility;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import stubs.server.Server;

/**
 * A relational data source on the PostgreSQL that .ci/run starts (REPO_TEST_PORT; skipped without it) is
 * introspected into the tree, its tables read that database's rows, and reintrospection finds a new table.
 */
class IntrospectTest {
	private static final String PORT = System.getenv("REPO_TEST_PORT");
	private static Server server;

	@BeforeAll
	static void start() throws Exception {
		Assumptions.assumeTrue(PORT != null, "REPO_TEST_PORT is not set");
		pg("DROP SCHEMA IF EXISTS places CASCADE", "CREATE SCHEMA places", "CREATE TABLE places.city(id INT PRIMARY KEY, name VARCHAR(20))",
				"INSERT INTO places.city VALUES (1, 'Oslo'), (2, 'Lima')");
		server = StandIn.start();
	}

	@AfterAll
	static void stop() {
		if (server != null)
			server.stop();
	}

	static void pg(String... sql) throws Exception {
		try (Connection c = DriverManager.getConnection("jdbc:postgresql://localhost:" + PORT + "/repo", "repo", "repo");
		     Statement st = c.createStatement()) {
			for (String s : sql)
				st.execute(s);
		}
	}

	@Test
	void introspectQueryAndReintrospect() throws Exception {
		StandIn.signIn(StandIn.USER, StandIn.PASSWORD);
		Map<String, Object> props = new HashMap<String, Object>();
		props.put("name", "pg");
		props.put("urlIP", "localhost");
		props.put("urlPort", PORT);
		props.put("urlDatabaseName", "repo");
		props.put("login", "repo");
		props.put("password", "wrong");
		WebapiException refused = assertThrows(WebapiException.class, () -> Utility.getSession().introspectDataSource("/shared", props));
		assertTrue(refused.decodeMessage()[0].contains("password authentication failed"), refused.getMessage());
		// the discovery task list, with no table introspected yet
		TaskTree tasks = new TaskTree();
		tasks.updateStart();
		assertTrue(tasks.updateEnd());

		props.put("password", "repo");
		WDataSource ds = Utility.getSession().introspectDataSource("/shared", props);
		assertEquals("/shared/pg", ds.getPathname());
		// its tables' editors get their discovery tab
		assertTrue(((NSPhysicalDataSource) NSSession.getCurrentSession().getResource("/shared/pg", (short) 8)).isDiscoverySupported());
		assertEquals("city", Utility.getSession().getUser().get("/shared/pg/places", (short) 1).getChildren()[0].getName());
		assertEquals(List.of("Lima"), ExecuteTest.rows(Utility.getSession().executeQuery("SELECT name FROM /shared/pg/places/city WHERE id = 2", null)));
		WDataSource.get(Utility.getSession(), "/shared/pg").testConnection(new HashMap<String, Object>());
		// the data source editor: the driver's attributes, and the enabled flag it saves
		assertEquals("5432", Utility.getDSAttributeDefs(Utility.getCaSessionPool(), "PostgreSQL").get("urlPort").getDefaultValue());
		WDataSource.get(Utility.getSession(), "/shared/pg").updateEnabled(false);
		assertFalse(WDataSource.get(Utility.getSession(), "/shared/pg").isEnabled);

		// a table added to the database comes with reintrospection (the admin API's introspection task)
		pg("CREATE TABLE places.river(name VARCHAR(20))", "INSERT INTO places.river VALUES ('Nile')");
		CaResourcePort port = Utility.getCaSessionPool().getResourcePort();
		String task = port.introspectResourcesTask("/shared/pg", new CaIntrospectionPlan(), true, null).getTaskId();
		CaIntrospectionStatus status = port.introspectResourcesResult(task, null, null, CaDetailLevel.SIMPLE).getStatus();
		assertEquals(1, status.getAddedCount());
		assertEquals(List.of("Nile"), ExecuteTest.rows(Utility.getSession().executeQuery("SELECT * FROM /shared/pg/places/river", null)));
		// statistics of a data source are gathered for each of its tables
		port.refreshResourceStatistics("/shared/pg", CaResourceType.DATA_SOURCE, null);
		assertEquals(List.of("city,2 rows; id: 2 distinct, 0 null; name: 2 distinct, 0 null", "river,1 rows; name: 1 distinct, 0 null"),
				ExecuteTest.rows(Utility.getSession().executeQuery("SELECT resource_name, message FROM /services/databases/system/SYS_STATISTICS"
						+ " WHERE parent_path = '/shared/pg/places' ORDER BY 1", null)));

		// the data source wizard's picker: a schema's tables by paths relative to the data source, as its Path writes them
		CaPathTypeSubtype schema = id("/places", CaResourceType.CONTAINER);
		task = port.getIntrospectableResourceIdsTask("/shared/pg", null, schema, false).getTaskId();
		List<String> ids = new ArrayList<String>();
		for (CaLinkableResourceId id : port.getIntrospectableResourceIdsResult(task, false, null).getResourceIdentifiers())
			ids.add(id.getResourceId().getPath());
		assertEquals(List.of("places/city", "places/river"), ids);
		// a plan that unticks a table removes it; a container added alone brings none of its other tables
		CaIntrospectionPlan plan = new CaIntrospectionPlan();
		plan.setEntries(List.of(entry(schema, CaIntrospectionPlanAction.ADD_OR_UPDATE),
				entry(id("/places/river", CaResourceType.TABLE), CaIntrospectionPlanAction.REMOVE)));
		status = port.introspectResourcesResult(port.introspectResourcesTask("/shared/pg", plan, true, null).getTaskId(), null, null,
				CaDetailLevel.FULL).getStatus();
		assertEquals(List.of(1, 0, "places/river"), List.of(status.getRemovedCount(), status.getUpdatedCount(), status.getReport().get(0).getPath()));
		assertEquals(1, Utility.getSession().getUser().get("/shared/pg/places", (short) 1).getChildren().length);
	}

	private static CaPathTypeSubtype id(String path, CaResourceType type) {
		CaPathTypeSubtype id = new CaPathTypeSubtype();
		id.setPath(path);
		id.setType(type);
		id.setSubtype(type == CaResourceType.TABLE ? CaResourceSubType.DATABASE_TABLE : CaResourceSubType.SCHEMA_CONTAINER);
		return id;
	}

	private static CaIntrospectionPlanEntry entry(CaPathTypeSubtype id, CaIntrospectionPlanAction action) {
		CaIntrospectionPlanEntry entry = new CaIntrospectionPlanEntry();
		entry.setResourceId(id);
		entry.setAction(action);
		return entry;
	}

	/** A node of the introspection tree is built from a schema's id; none of its children is loaded yet. */
	@Test
	void treeNodeOfASchema() {
		ResourceIdTreeModelNode node = new ResourceIdTreeModelNode("/shared/pg", id("/places", CaResourceType.CONTAINER));
		assertEquals(0, node.getChildCount());
		assertFalse(node.isLeaf());
		assertNull(node.getParent());
	}
}
