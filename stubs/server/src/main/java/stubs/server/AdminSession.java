/*
 * Part of the stand-in for the product's server (see Server): the admin API's sign-in, user and server
 * attribute operations.
 */
package stubs.server;

import com.telrator.client.data.admin.user.CaUser;
import com.telrator.client.data.util.common.CaAttribute;
import com.telrator.client.data.util.common.CaAttributeType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AdminSession {

	/** Signs in with the user and password of the call's authorization and answers the new session's token. */
	public void beginSession(AdminApi.Call call) throws Exception {
		State.User u = AdminApi.signedInUser(call);
		call.value("sessionToken", call.state.openSession(u, call.text("sessionName")).token);
	}

	public void closeSession(AdminApi.Call call) {
		call.state.sessions.remove(call.session.token);
	}

	public void getUser(AdminApi.Call call) throws Exception {
		call.object("user", caUser(call.user()));
	}

	static CaUser caUser(State.User u) {
		CaUser user = new CaUser();
		user.setName(u.name);
		user.setDomainName(u.domain);
		user.setExplicitRights(State.ALL_RIGHTS);
		user.setInheritedRights("");
		user.setEffectiveRights(State.ALL_RIGHTS);
		return user;
	}

	/** The server settings named by the paths (a path ending in a folder names all settings under it). */
	public void getServerAttributes(AdminApi.Call call) throws Exception {
		List<CaAttribute> attributes = new ArrayList<CaAttribute>();
		List<String> paths = call.texts("path");
		boolean all = "true".equals(call.text("getAllAttributes"));
		synchronized (call.state) {
			for (Map.Entry<String, String> e : call.state.settings.entrySet())
				if (all || paths.contains(e.getKey()) || paths.stream().anyMatch(p -> e.getKey().startsWith(p.endsWith("/") ? p : p + "/")))
					attributes.add(attribute(e.getKey(), e.getValue()));
		}
		call.list("attributes", "attribute", attributes);
	}

	/** A setting as an attribute; its type is read off its value. */
	static CaAttribute attribute(String name, String value) {
		CaAttribute a = new CaAttribute();
		a.setName(name);
		a.setType("true".equals(value) || "false".equals(value) ? CaAttributeType.BOOLEAN
				: value != null && value.matches("-?\\d{1,9}") ? CaAttributeType.INTEGER : CaAttributeType.STRING);
		a.setValue(value);
		return a;
	}
}
