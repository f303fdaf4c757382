package com.telrator.cdms.webapi;

import com.sun.net.httpserver.HttpServer;
import com.sun.xml.rpc.soap.message.SOAPMessageContext;
import com.telrator.cdms.datasource.file.ExplorerNode;
import com.telrator.cdms.webapi.service.WMetaDataSvc;
import com.telrator.cdms.webapi.service.WMetaDataSvc_Tie;
import com.telrator.common.api.Schedule;
import com.telrator.common.ds.DsPropertyDefAndValue;
import com.telrator.common.oldtransform.OldTransformModel;
import com.telrator.common.repository.Path;
import com.telrator.data.DataTypeFactory;
import com.telrator.data.RecordDataType;
import com.telrator.common.ds.config.AdapterConfigBeansForEdit;
import com.telrator.common.ds.config.AdapterConfigForEdit;
import com.telrator.common.ds.config.DataSourceConfigForEdit;
import com.telrator.common.ds.config.OverridesForEdit;
import com.telrator.common.ds.config.PropertyCategoryForEdit;
import com.telrator.common.ds.config.schema.ArgumentCombinationBean;
import com.telrator.common.ds.config.schema.ClauseBean;
import com.telrator.common.ds.config.schema.FunctionBean;
import com.telrator.common.ds.config.schema.PropertyBean;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.beans.XMLEncoder;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import javax.xml.soap.MimeHeaders;
import javax.xml.soap.SOAPMessage;

/**
 * Calls go from the resource classes through the client stub as SOAP over HTTP to the server tie,
 * which calls a small implementation of the service on localhost, and the answers come back.
 */
class WebapiRoundTripTest {
	private static HttpServer server;
	private static WSession session;
	/** The encoded transformation model the service got last. */
	private static String savedTransformModel;

	/** The service side: answers folder_get and resource_getChildren, and fails for a missing folder. */
	private static Object serve(String op, Object[] args) throws WebapiException {
		if (op.equals("system_getSession")) {
			WSession s = new WSession();
			s.setSinfo(new WSessionInfo((String) args[2], null, (String) args[3], null, "localhost"));
			return s;
		}
		if (op.equals("folder_get")) {
			if (!"/shared".equals(args[1]))
				throw new WebapiException("Folder not found\t" + args[1]);
			WFolder f = new WFolder();
			f.setId(7);
			f.setName("shared");
			f.setPathname("/shared");
			return f;
		}
		if (op.equals("resource_getChildren")) {
			assertEquals(7, args[1]);
			assertEquals("/shared", args[2]);
			WTable t = new WTable();
			t.setName("orders");
			t.setType((short) 2);
			t.sqlName = "ORDERS";
			WFolder sub = new WFolder();
			sub.setName("sub");
			return new WResource[] {t, sub};
		}
		if (op.equals("trigger_get")) {
			WTrigger t = new WTrigger();
			Schedule schedule = new Schedule();
			schedule.setMode("CALENDAR");
			schedule.setStartTime(1234567890123L);
			schedule.setCount(3);
			t.setSchedule(schedule);
			return t;
		}
		if (op.equals("definitionSet_get")) {
			WDefinition d = new WDefinition();
			d.setName("a");
			WDefinitionSet set = new WDefinitionSet();
			set.setDefinitions(new WDefinition[] {d});
			return set;
		}
		if (op.equals("datasource_fetchSubDirectories")) {
			ExplorerNode node = new ExplorerNode();
			node.setName("in");
			node.setPath(args[1] + "/in");
			node.setHasChildren(true);
			return new ExplorerNode[] {node};
		}
		if (op.equals("datasource_fetchDataSourceConfig")) {
			DataSourceConfigForEdit config = new DataSourceConfigForEdit();
			config.propertyCategoriesByTab = Map.of("basic", new String[] {"connection", "login"});
			return config;
		}
		if (op.equals("procedure_saveTransform")) {
			savedTransformModel = (String) args[7];
			return 1;
		}
		if (op.equals("procedure_get")) {
			WStoredProcedure p = new WStoredProcedure();
			p.setEncodedTransformModel(savedTransformModel);
			return p;
		}
		if (op.equals("datasource_fetchOverrides")) {
			OverridesForEdit overrides = new OverridesForEdit();
			overrides.getOperator_support().put("plus", new DsPropertyDefAndValue());
			overrides.getFunction_support().put("abs", new DsPropertyDefAndValue());
			return overrides;
		}
		if (op.equals("adapter_fetchConfig")) {
			AdapterConfigBeansForEdit beans = new AdapterConfigBeansForEdit();
			PropertyCategoryForEdit category = new PropertyCategoryForEdit();
			category.getProperty_names().add("name");
			PropertyBean property = new PropertyBean();
			property.setDisplay_name("Name");
			category.getProperties().put("name", property);
			category.setValue_required_for_adapter(true);
			beans.getProperty_categories().put("basic", category);
			ClauseBean clause = new ClauseBean();
			clause.setNative_expression("WHERE");
			beans.getClause_support().put("where", clause);
			FunctionBean function = new FunctionBean();
			ArgumentCombinationBean combination = new ArgumentCombinationBean();
			combination.getArguments_in_order().add("native.integer");
			function.getArguments().put("combination1", combination);
			beans.getFunction_support().put("abs", function);
			beans.getOperator_support().put("plus", new FunctionBean());
			AdapterConfigForEdit config = new AdapterConfigForEdit();
			config.configBeans = beans;
			return config;
		}
		throw new UnsupportedOperationException(op);
	}

	@BeforeAll
	static void start() throws Exception {
		WMetaDataSvc impl = (WMetaDataSvc) Proxy.newProxyInstance(WMetaDataSvc.class.getClassLoader(),
				new Class[] {WMetaDataSvc.class}, (proxy, method, args) -> serve(method.getName(), args));
		WMetaDataSvc_Tie tie = new WMetaDataSvc_Tie();
		tie.setTarget(impl);
		server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		server.createContext(WSystem.SERVICE_PATH, exchange -> {
			MimeHeaders headers = new MimeHeaders();
			for (Map.Entry<String, List<String>> h : exchange.getRequestHeaders().entrySet())
				for (String v : h.getValue())
					headers.addHeader(h.getKey(), v);
			SOAPMessageContext context = new SOAPMessageContext();
			SOAPMessage request = context.createMessage(headers, exchange.getRequestBody());
			context.setMessage(request);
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
		WSystem system = new WSystem("localhost", server.getAddress().getPort(), false);
		session = system.getSession("admin", "secret", "composite");
	}

	@AfterAll
	static void stop() {
		server.stop(0);
	}

	@Test
	void folderChildrenComeBackThroughStubAndTie() throws Exception {
		WFolder folder = WFolder.get(session, "/shared");
		assertEquals("shared", folder.getName());
		assertSame(session, folder.getSession());

		WResource[] children = folder.getChildren();
		assertEquals(2, children.length);
		WTable table = (WTable) children[0];
		assertEquals("orders", table.getName());
		assertEquals("ORDERS", table.sqlName);
		assertEquals(2, table.getType());
		assertTrue(children[1] instanceof WFolder);
		assertSame(session, children[1].getSession());
	}

	/** The value types from 002 that wscompile maps as structures keep their members on the wire. */
	@Test
	void valueTypesOfTheCommonPartCrossTheWire() throws Exception {
		Schedule schedule = WTrigger.get(session, "/shared/t").getSchedule();
		assertEquals("CALENDAR", schedule.getMode());
		assertEquals(1234567890123L, schedule.getStartTime());
		assertEquals(3, schedule.getCount());

		ExplorerNode[] nodes = WDataSource.fetchSubDirectories(session, "/data");
		assertEquals("/data/in", nodes[0].getPath());
		assertTrue(nodes[0].hasChildren());

		WDataSource ds = new WDataSource();
		ds.setSession(session);
		assertArrayEquals(new String[] {"connection", "login"}, ds.fetchDataSourceConfig().propertyCategoriesByTab.get("basic"));

		OverridesForEdit overrides = ds.fetchOverrides();
		assertTrue(overrides.getOperator_support().get("plus") instanceof DsPropertyDefAndValue);
		assertTrue(overrides.getFunction_support().get("abs") instanceof DsPropertyDefAndValue);

		WAdapter adapter = new WAdapter();
		adapter.setSession(session);
		AdapterConfigBeansForEdit beans = adapter.fetchConfig().configBeans;
		PropertyCategoryForEdit category = beans.getProperty_categories().get("basic");
		assertEquals(List.of("name"), new ArrayList<String>(category.getProperty_names()));
		assertEquals("Name", ((PropertyBean) category.getProperties().get("name")).getDisplay_name());
		assertTrue(category.getValue_required_for_adapter());
		assertEquals("WHERE", beans.getClause_support().get("where").getNative_expression());
		assertEquals(List.of("native.integer"), beans.getFunction_support().get("abs").getArguments().get("combination1").getArguments_in_order());
		assertTrue(beans.getOperator_support().containsKey("plus"));
	}

	/** An edited transformation of the older kind goes to the server on saving and comes back with the procedure. */
	@Test
	void oldTransformModelIsSavedAndReadBack() throws Exception {
		WStoredProcedure procedure = new WStoredProcedure();
		procedure.setSession(session);
		OldTransformModel model = new OldTransformModel();
		RecordDataType outputs = DataTypeFactory.createTreeDataType("outputs");
		outputs.addElement("total", DataTypeFactory.DATA_TYPE_INTEGER, (byte) 4);
		model.setOutputSignature(outputs);
		model.addLink(new Path("/inputs/amount"), new Path("/outputs/total"));
		model.setXslt("<xsl:stylesheet/>");
		procedure.localSetOldTransformModel(model);
		procedure.saveTransform(null);

		WStoredProcedure back = WStoredProcedure.get(session, "/shared/xslt");
		assertEquals(null, back.localGetTransformModel());
		OldTransformModel read = back.localGetOldTransformModel();
		assertEquals("<xsl:stylesheet/>", read.getXslt());
		assertEquals("/outputs/total", read.getLinks().get(0).getTargetPath().toString());
		assertEquals("total", read.getOutputSignature().getElementName(0));
	}

	/** A definition added to a set whose definitions were not fetched yet joins those on the server. */
	@Test
	void definitionAddedToUnfetchedSetKeepsTheOthers() throws Exception {
		WDefinitionSet set = new WDefinitionSet();
		set.setSession(session);
		WDefinition added = new WDefinition();
		added.setName("b");
		set.addDefinition(added);
		assertEquals(2, set.getDefinitions().length);
	}

	@Test
	void serviceFaultReachesCallerAsWebapiException() {
		WebapiException e = assertThrows(WebapiException.class, () -> WFolder.get(session, "/missing"));
		assertArrayEquals(new String[] {"Folder not found", "/missing"}, e.decodeMessage());
	}

	/** A plan document is read only as a graph of nodes: one that makes another object is refused. */
	@Test
	void planOfAnotherClassIsRefused() {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try (XMLEncoder encoder = new XMLEncoder(out)) {
			encoder.writeObject(new java.util.Date(0));
		}
		assertThrows(IllegalArgumentException.class, () -> WResource.decodeBeans(out.toByteArray()));
	}
}
