/*
 * Part of the stand-in for the product's server (see Server): the web API's sign-in, user, setting and system
 * property operations.
 */
package stubs.server;

import com.telrator.cdms.webapi.WConfig;
import com.telrator.cdms.webapi.WModel;
import com.telrator.cdms.webapi.WSession;
import com.telrator.cdms.webapi.WSessionInfo;
import com.telrator.cdms.webapi.WUser;
import com.telrator.cdms.webapi.WebapiException;

public class WebSystem {
	/** The web API version the clients check for (Utility.webapiVersionCompatible). */
	static final String WEBAPI_VERSION = "25";
	private final State state;

	public WebSystem(State state) {
		this.state = state;
	}

	public String system_echo(String text) {
		return text;
	}

	public String system_getVersion() {
		return WEBAPI_VERSION;
	}

	/** Signs in; the password comes in the encrypted form the program keeps. The stand-in holds no licence. */
	public WSession system_getSession(String app, String obfuscated, String curUser, String curDomain) throws WebapiException {
		State.User u = state.authenticate(curUser, curDomain, obfuscated);
		if (u == null)
			throw new WebapiException("Authentication failed: unknown user, wrong password or wrong domain\tuser " + curUser + ", domain " + curDomain);
		State.Session s = state.openSession(u, app);
		WSessionInfo info = new WSessionInfo(u.name, null, u.domain, null, "localhost");
		info.setSessionId(s.token);
		WSession session = new WSession();
		session.setSinfo(info);
		session.isLicenseValid = false;
		session.isDiscoveryLicenseValid = false;
		return session;
	}

	public void system_endSession(WSessionInfo sessionInfo) {
		state.sessions.remove(sessionInfo.getSessionId());
	}

	public WUser user_get2(WSessionInfo sessionInfo, String username, String projectOrResourceName) throws WebapiException {
		State.User u = state.users.get(username);
		if (u == null)
			throw new WebapiException("User not found\t" + username);
		WUser w = new WUser();
		WebResources.fill(w, state.get("/users/" + u.domain + "/" + u.name));
		w.setUsername(u.name);
		w.setDomainname(u.domain);
		w.setTypeName("User");
		w.domainId = 1;
		w.userRights = -1;
		return w;
	}

	public WConfig config_getById(WSessionInfo sessionInfo, String id) throws WebapiException {
		String value = state.settings.get(id);
		if (value == null && !state.settings.containsKey(id))
			throw new WebapiException("Configuration setting not found\t" + id);
		WConfig c = new WConfig();
		c.setName(id.substring(id.lastIndexOf('/') + 1));
		c.setPathname(id);
		c.systemValue = value;
		c.editable = true;
		c.visible = true;
		return c;
	}

	/** The stand-in holds no licence: it is the light edition to the program with a notice saying so, and no setting changes that. */
	public String system_getSystemProperty(WSessionInfo sessionInfo, String name) {
		if ("iscislite".equals(name))
			return "true";
		if ("versionExpireInfo".equals(name))
			return "Server stand-in: no licence";
		return state.settings.get("/server/property/" + name);
	}

	/** A model of that path; null when there is none (the program's heartbeat asks for "/noop"). */
	public WModel model_get(WSessionInfo sessionInfo, String path) {
		Res r = state.get(path);
		if (r == null || !"Model".equals(r.typeName))
			return null;
		return (WModel) WebResources.toW(r);
	}
}
