/*
 * Part of the stand-in for the product's server (see Server): the admin API's cluster requests (admin/server
 * createCluster, getClusterConfig, joinCluster, removeFromCluster, repairCluster, updateClusterName), which the
 * cluster utility calls. The stand-in keeps one cluster config: its name and its members; this server is the
 * first member. It reaches no other server: a remote server is a member by the host (also its name) and port it is
 * named with.
 */
package stubs.server;

import com.telrator.client.data.admin.server.CaClusterConfig;
import com.telrator.client.data.admin.server.CaServer;
import com.telrator.client.data.util.common.CaMessageEntry;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class AdminCluster {
	/** The cluster config: its name (null while the server is in no cluster) and its members. */
	public static class Cluster {
		public String name;
		public final List<CaServer> members = new ArrayList<CaServer>();
		/** Set by the server actions XXClusterNoConnect and XXSingleNodeArchive. */
		public boolean noConnect, singleNodeArchive;
		public String noConnectScope;
	}

	static Cluster cluster(State state) {
		return (Cluster) state.kept.computeIfAbsent("cluster", k -> new Cluster());
	}

	public void createCluster(AdminApi.Call call) throws Exception {
		Cluster c = cluster(call.state);
		synchronized (c) {
			if (c.name != null)
				throw new AdminApi.Fault("IllegalState", 9000200, "The server is already in the cluster " + c.name + ".");
			c.name = call.text("clusterName");
			c.members.add(server(call.state.serverName, "localhost", call.state.port));
		}
	}

	public void getClusterConfig(AdminApi.Call call) throws Exception {
		Cluster c = joined(call);
		synchronized (c) {
			CaClusterConfig config = new CaClusterConfig();
			config.setClusterDisplayName(c.name);
			config.setServerList(c.members);
			call.object("clusterConfig", config);
		}
	}

	public void updateClusterName(AdminApi.Call call) throws Exception {
		Cluster c = joined(call);
		c.name = call.text("clusterName");
	}

	/** Adds the remote server (by host and port) to the cluster. */
	public void joinCluster(AdminApi.Call call) throws Exception {
		Cluster c = joined(call);
		synchronized (c) {
			String host = call.text("remoteHostName");
			int port = remotePort(call);
			if (member(c, host, port) != null)
				throw new AdminApi.Fault("IllegalState", 9000200, host + ":" + port + " is already a member of the cluster " + c.name + ".");
			c.members.add(server(host, host, port));
			messages(call, "Joined " + host + ":" + port + " to the cluster " + c.name + " (" + c.members.size() + " members).");
		}
	}

	/** Removes the member of that host and port; with no host named, this server leaves its cluster. */
	public void removeFromCluster(AdminApi.Call call) throws Exception {
		Cluster c = joined(call);
		synchronized (c) {
			String host = call.text("remoteHostName");
			if (host == null) {
				String name = c.name;
				c.name = null;
				c.members.clear();
				messages(call, "The server left the cluster " + name + ".");
				return;
			}
			CaServer member = member(c, host, remotePort(call));
			if (member == null)
				throw new AdminApi.Fault("NotFound", 9000201, host + ":" + remotePort(call) + " is no member of the cluster " + c.name + ".");
			c.members.remove(member);
			messages(call, "Removed " + member.getName() + " from the cluster " + c.name + " (" + c.members.size() + " members).");
		}
	}

	/**
	 * Repairs the cluster config: a named remote server that is no member is added back (except in a preview);
	 * REGROUP orders the members by name. The stand-in holds one config, so no merge conflicts arise.
	 */
	public void repairCluster(AdminApi.Call call) throws Exception {
		Cluster c = joined(call);
		synchronized (c) {
			String option = call.text("option");
			String host = call.text("remoteHostName");
			List<String> done = new ArrayList<String>();
			if (host != null && member(c, host, remotePort(call)) == null) {
				if (!option.equals("PREVIEW_MERGE_CONFLICTS"))
					c.members.add(server(host, host, remotePort(call)));
				done.add((option.equals("PREVIEW_MERGE_CONFLICTS") ? "would add " : "added ") + host + ":" + remotePort(call));
			}
			if (option.equals("REGROUP")) {
				c.members.sort(Comparator.comparing(CaServer::getName));
				done.add("regrouped");
			}
			messages(call, "Repair " + option + " of the cluster " + c.name + " (" + c.members.size() + " members): 0 merge conflicts"
					+ (done.isEmpty() ? "" : ", " + String.join(", ", done)) + ".");
		}
	}

	private static Cluster joined(AdminApi.Call call) throws AdminApi.Fault {
		Cluster c = cluster(call.state);
		if (c.name == null)
			throw new AdminApi.Fault("IllegalState", 9000200, "The server " + call.state.serverName + " is in no cluster.");
		return c;
	}

	private static int remotePort(AdminApi.Call call) {
		String port = call.text("remotePort");
		return port == null || port.isEmpty() ? 9400 : Integer.parseInt(port);
	}

	private static CaServer member(Cluster c, String host, int port) {
		for (CaServer s : c.members)
			if (s.getHostName().equals(host) && s.getPort() == port)
				return s;
		return null;
	}

	private static CaServer server(String name, String host, int port) {
		CaServer s = new CaServer();
		s.setName(name);
		s.setHostName(host);
		s.setPort(port);
		return s;
	}

	private static void messages(AdminApi.Call call, String message) throws Exception {
		CaMessageEntry entry = new CaMessageEntry();
		entry.setName(call.op);
		entry.setMessage(message);
		call.list("messages", "entry", List.of(entry));
	}
}
