package com.telrator.ui.modeler.VCS;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.telrator.ui.modeler.VCS.Model.VcsChangeData;
import com.telrator.ui.modeler.VCS.Model.VcsChangeData.VcsChangeType;
import com.telrator.ui.modeler.VCS.Model.VcsInfo;
import com.telrator.ui.modeler.VCS.REST.Model.VCSLogEntryModel;
import com.telrator.ui.modeler.VCS.REST.Model.VcsResourcePairResponseModel;
import com.telrator.ui.modeler.VCS.REST.Model.VcsResourceStatusResponseModel;
import com.telrator.ui.modeler.VCS.REST.Model.VcsSourceRestModel;
import com.telrator.ui.modeler.VCS.REST.Proxy.VcsConfigurationRestProxy;
import com.telrator.ui.modeler.VCS.REST.Proxy.VcsDiffRestProxy;
import com.telrator.ui.modeler.VCS.REST.Proxy.VcsNamespaceRestProxy;
import com.telrator.ui.modeler.ns.StandIn;
import com.telrator.ui.modeler.tree.DbTreesPanel;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.utility.VcsHelper;

import java.awt.GraphicsEnvironment;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import javax.ws.rs.client.InvocationCallback;
import javax.ws.rs.core.Response;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import stubs.server.Server;

/**
 * Version control over the VCS REST calls, tried by the test's own calls of the program's proxies (the
 * licence-disable key hides the program's VCS node): a connection, a root, a check-in, status, history and content.
 */
class VcsTest {
	private static Server server;

	interface Call {
		void run(InvocationCallback<Response> callback) throws Exception;
	}

	@BeforeAll
	static void start() throws Exception {
		server = StandIn.start();
		server.state.folder("/shared/p", "Folder");
		server.state.add("/shared/p/q", (short) 7, "StoredProcedure", (short) 2, "SqlScript").text = "v1";
	}

	@AfterAll
	static void stop() {
		server.stop();
	}

	private static Response await(Call call) throws Exception {
		CompletableFuture<Response> done = new CompletableFuture<Response>();
		call.run(new InvocationCallback<Response>() {
			public void completed(Response r) {
				done.complete(r);
			}

			public void failed(Throwable t) {
				done.completeExceptionally(t);
			}
		});
		return done.get(20, TimeUnit.SECONDS);
	}

	@Test
	void checkInStatusHistoryAndContent() throws Exception {
		StandIn.signIn(StandIn.USER, StandIn.PASSWORD);
		VcsConfigurationRestProxy config = new VcsConfigurationRestProxy();
		VcsNamespaceRestProxy namespace = new VcsNamespaceRestProxy();
		assertFalse(config.readIsVcsEnabledResponse(await(config::getIsVcsEnabled)).success);
		VcsInfo main = new VcsInfo();
		main.setName("main");
		main.setUrl("mem://repo");
		main.setBranch("trunk");
		main.setAdapterModelModel(config.readDeployedProvidersResponse(await(config::getDeployedProviders)).get(0));
		assertEquals("main", config.readCreateVcsConnectionResponse(await(c -> config.createVcsConnection(main, c))).name);
		assertEquals("mem://repo", config.readAllVcsConnectionsResponse(await(config::getAllVcsConnections)).get(0).repository);

		assertTrue(namespace.readAddVcsRootNamespaceResponse(await(c -> namespace.addVcsRootNamespace("main", "/shared/p", true, null, c))).success);
		// a path under a root is under VCS already
		Exception e = assertThrows(Exception.class,
				() -> namespace.readAddVcsRootNamespaceResponse(await(c -> namespace.addVcsRootNamespace("main", "/shared/p/q", true, null, c))));
		assertTrue(e.getMessage().contains("under VCS already"));

		server.state.get("/shared/p/q").text = "v2";
		VcsResourceStatusResponseModel status = namespace.getVcsStatusForAllResourcesSynchronously("main");
		VcsResourcePairResponseModel changed = status.updatedResources.get(0);
		assertEquals("/shared/p/q", changed.getPath());
		assertTrue(namespace.readCheckinVcsResourceResponse(await(c -> namespace.checkinVcsResource("main",
				Collections.singletonList(new VcsChangeData(changed, VcsChangeType.Modified)), "second", null, c))).success);
		assertTrue(namespace.getVcsStatusForAllResourcesSynchronously("main").updatedResources.isEmpty());

		List<VCSLogEntryModel> log = namespace.readVcsConnectionHistoryResponse(await(c -> namespace.getVcsConnectionHistory("main", c)));
		assertEquals("second", log.get(0).message);
		assertEquals("2", log.get(0).revision);
		VcsDiffRestProxy diff = new VcsDiffRestProxy();
		assertTrue(diff.readCmfFileContentByRevisionIdResponse(await(c -> diff.getCmfFileContentByRevisionId("main", "/shared/p/q",
				changed.getType(), "1", c))).content.contains("<text>v1</text>"));
	}

	/** A copy of a connection under a new name leaves the original's source name as it was. */
	@Test
	void copyKeepsOriginalSourceName() {
		VcsSourceRestModel source = new VcsSourceRestModel();
		source.name = "main";
		VcsInfo main = new VcsInfo(source);
		assertEquals("main2", main.createNewCopy("main2").getRestModel().name);
		assertEquals("main", main.getRestModel().name);
	}

	/**
	 * With VCS switched on by the test's own call, the icon of a tree node is computed without the tree being
	 * asked to paint again: the program's renderer would compute the icon anew, and so on without end.
	 */
	@Test
	void treeIconWithVcsOn() throws Exception {
		assumeFalse(GraphicsEnvironment.isHeadless());
		StandIn.signIn(StandIn.USER, StandIn.PASSWORD);
		AtomicInteger painted = new AtomicInteger();
		SwingUtilities.invokeAndWait(() -> {
			Utility.setDbTreesPanel(new DbTreesPanel("ModelerPanel", null));
			// the tree's renderer, which in the program computes the node's icon, here only counts its calls
			Utility.getDbTreesPanel().getDbTree().setCellRenderer((tree, value, selected, expanded, leaf, row, focus) -> {
				painted.incrementAndGet();
				return new JLabel();
			});
		});
		server.state.settings.put("/server/config/vcs/enabled", "true");
		VcsHelper.InitializeVcs();
		for (int i = 0; i < 100 && (!VcsHelper.isVcsEnabled() || VcsHelper.isRefreshing()); i++)
			Thread.sleep(100);
		server.state.settings.remove("/server/config/vcs/enabled");
		assertTrue(VcsHelper.isVcsEnabled());
		SwingUtilities.invokeAndWait(() -> {
			painted.set(0);
			Utility.getDbTreesPanel().getUserHomeRoot().getIcon();
		});
		assertEquals(0, painted.get());
	}
}
