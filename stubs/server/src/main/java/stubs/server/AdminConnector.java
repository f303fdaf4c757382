/*
 * Part of the stand-in for the product's server (see Server): the admin API's connector requests the port editor
 * calls (admin/resource getConnectors, getConnectorGroupNames). The connectors are those kept in State.kept under
 * "connectors"; the stand-in is given none, so a port's binding offers none.
 */
package stubs.server;

import com.telrator.client.data.admin.resource.CaConnector;

import java.util.ArrayList;
import java.util.List;

public class AdminConnector {
	@SuppressWarnings("unchecked")
	private static List<CaConnector> connectors(State state) {
		synchronized (state) {
			Object kept = state.kept.get("connectors");
			return kept == null ? new ArrayList<CaConnector>() : new ArrayList<CaConnector>((List<CaConnector>) kept);
		}
	}

	public void getConnectors(AdminApi.Call call) throws Exception {
		call.list("connectors", "connector", connectors(call.state));
	}

	/** The groups the connectors are in, each once. */
	public void getConnectorGroupNames(AdminApi.Call call) throws Exception {
		List<String> names = new ArrayList<String>();
		for (CaConnector c : connectors(call.state))
			if (c.getGroupName() != null && !names.contains(c.getGroupName()))
				names.add(c.getGroupName());
		call.list("names", "name", names);
	}
}
