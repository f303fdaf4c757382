package com.telrator.cdms.webapi;

/**
 * A user as the web service carries it.
 */
public class WUser extends WResource {
	public int domainId;
	public int userRights;
	private String domainname;
	private String username;

	public String getDomainname() {
		return domainname;
	}

	public void setDomainname(String domainname) {
		this.domainname = domainname;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	/** The resource of that path as this user's session sees it. */
	public WResource get(String path, short type) throws WebapiException, java.rmi.RemoteException {
		// Reads through the session this user was attached to, not through any other session.
		return getResource(session, path, type);
	}

	public static WUser get(WSession session, String username, String domain) throws WebapiException, java.rmi.RemoteException {
		// The user comes back attached to the given session, so its own get(path, type) reads
		// through that session.
		return attach(WSystem.getSvc(session).user_get2(session.getSinfo(), username, domain), session);
	}

}
