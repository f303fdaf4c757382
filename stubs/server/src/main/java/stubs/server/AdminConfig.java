/*
 * Part of the stand-in for the product's server (see Server): the admin API's server configuration, the
 * definitions of the server settings and their change (getServerAttributes is AdminSession's). The definitions
 * are read off the settings the stand-in holds: a folder for each path above a setting, and each setting typed by
 * its value and shown by its name in words; those set from the stand-in's start (ports, version) are read-only.
 */
package stubs.server;

import com.telrator.client.data.util.common.CaAttributeDef;
import com.telrator.client.data.util.common.CaAttributeType;
import com.telrator.client.data.util.common.CaAttributeUpdateRule;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.w3c.dom.Element;

public class AdminConfig {
	private static final List<String> READ_ONLY = Arrays.asList("/server/port", "/server/config/monitor/port",
			"/server/config/info/versionFull");

	public void getServerAttributeDefs(AdminApi.Call call) throws Exception {
		List<String> paths = call.texts("path");
		boolean all = "true".equals(call.text("getAllAttributeDefs"));
		Map<String, CaAttributeDef> defs = new TreeMap<String, CaAttributeDef>();
		synchronized (call.state) {
			for (Map.Entry<String, String> e : call.state.settings.entrySet()) {
				if (!all && !paths.stream().anyMatch(p -> e.getKey().equals(p) || e.getKey().startsWith(p.endsWith("/") ? p : p + "/")))
					continue;
				for (int slash = e.getKey().indexOf('/', 1); slash > 0; slash = e.getKey().indexOf('/', slash + 1))
					defs.put(e.getKey().substring(0, slash), def(e.getKey().substring(0, slash), CaAttributeType.FOLDER, true));
				defs.put(e.getKey(), def(e.getKey(), AdminSession.attribute(e.getKey(), e.getValue()).getType(), READ_ONLY.contains(e.getKey())));
			}
		}
		call.list("attributeDefs", "attributeDef", new ArrayList<CaAttributeDef>(defs.values()));
	}

	private static CaAttributeDef def(String name, CaAttributeType type, boolean readOnly) {
		CaAttributeDef def = new CaAttributeDef();
		def.setName(name);
		def.setType(type);
		def.setDisplayName(displayName(name.substring(name.lastIndexOf('/') + 1)));
		def.setVisible(true);
		def.setUpdateRule(readOnly ? CaAttributeUpdateRule.READ_ONLY : CaAttributeUpdateRule.READ_WRITE);
		return def;
	}

	/** A setting's name as words: "enableHooks" shows as "Enable Hooks". */
	static String displayName(String name) {
		String words = name.replaceAll("([a-z0-9])([A-Z])", "$1 $2");
		return words.isEmpty() ? words : Character.toUpperCase(words.charAt(0)) + words.substring(1);
	}

	/** Keeps the new values of settings the stand-in holds; a read-only or unknown one is refused. */
	public void updateServerAttributes(AdminApi.Call call) throws Exception {
		Map<String, String> changes = new TreeMap<String, String>();
		for (Element a : AdminApi.elements(call.request, "attribute")) {
			Element name = AdminApi.element(a, "name"), value = AdminApi.element(a, "value");
			changes.put(name.getTextContent().trim(), value == null ? "" : value.getTextContent());
		}
		synchronized (call.state) {
			for (String name : changes.keySet()) {
				if (!call.state.settings.containsKey(name))
					throw new AdminApi.Fault("NotFound", 9001000, "The server has no setting " + name + ".");
				if (READ_ONLY.contains(name))
					throw new AdminApi.Fault("IllegalArgument", 9001001, "The setting " + name + " is read-only.");
			}
			call.state.settings.putAll(changes);
		}
	}
}
