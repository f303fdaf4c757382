/*
 * Part of the stand-in for the product's server (see Server): the admin API's user operations the program calls
 * (admin/user): updateUser (a user's own password change, which needs the old password), getDomains and
 * getDomainUsers (the owner dialog's lists).
 */
package stubs.server;

import com.telrator.client.data.admin.user.CaDomain;
import com.telrator.client.data.admin.user.CaDomainTypeValue;
import com.telrator.client.data.admin.user.CaUser;

import java.util.ArrayList;
import java.util.List;

public class AdminUser {

	/**
	 * Changes a user's password; the old one must be given and right. The new password then signs in to the web
	 * API, the admin API and JDBC alike, and the old one no longer does.
	 */
	public void updateUser(AdminApi.Call call) throws Exception {
		State.User u = call.state.users.get(call.text("userName"));
		if (u == null || !call.state.domain.equals(call.text("domainName")))
			throw new AdminApi.Fault("NotFound", 9000101, "User not found: " + call.text("userName") + "@" + call.text("domainName"));
		String password = call.text("password");
		if (password != null) {
			if (call.state.authenticate(u.name, u.domain, call.text("oldPassword")) != u)
				throw new AdminApi.Fault("SecurityException", 9000301, "The old password is not right for user " + u.fullName());
			if (password.isEmpty())
				throw new AdminApi.Fault("IllegalArgument", 9000202, "The new password is empty");
			call.state.setPassword(u, password);
		}
	}

	public void getDomains(AdminApi.Call call) throws Exception {
		CaDomain d = new CaDomain();
		d.setName(call.state.domain);
		d.setDomainType(CaDomainTypeValue.COMPOSITE);
		call.list("domains", "domain", List.of(d));
	}

	public void getDomainUsers(AdminApi.Call call) throws Exception {
		if (!call.state.domain.equals(call.text("domainName")))
			throw new AdminApi.Fault("NotFound", 9000102, "Domain not found: " + call.text("domainName"));
		List<CaUser> users = new ArrayList<CaUser>();
		synchronized (call.state) {
			for (State.User u : call.state.users.values())
				users.add(AdminSession.caUser(u));
		}
		call.list("users", "user", users);
	}
}
