/*
 * Implements the user-administration port by sending every call through a session pool instead of
 * a fixed connection. Each method wraps its call in an anonymous session task. The task's run
 * method fetches the user port from whichever session it is given and stores that port's reply
 * with setResult. The task is passed to pool.invoke, and only after invoke returns is the stored
 * reply read back with getResult and returned. The pool field is the only state shared between
 * calls, and arguments reach the delegate unchanged and in their declared order.
 */
package com.telrator.client.port;

import com.telrator.client.CaAbstractSessionTask;
import com.telrator.client.CaSession;
import com.telrator.client.CaSessionPool;
import com.telrator.client.data.admin.user.CaDomainMemberReference;
import com.telrator.client.data.admin.user.CaDomainTypeValue;
import com.telrator.client.data.admin.user.CaScopeValue;
import com.telrator.client.data.util.common.CaAttribute;
import com.telrator.client.data.util.common.CaDetailLevel;
import com.telrator.client.request.admin.user.CaAddUserToGroupsResponse;
import com.telrator.client.request.admin.user.CaAddUsersToGroupResponse;
import com.telrator.client.request.admin.user.CaCancelCreateDomainResponse;
import com.telrator.client.request.admin.user.CaCreateDomainResponse;
import com.telrator.client.request.admin.user.CaCreateGroupResponse;
import com.telrator.client.request.admin.user.CaCreateUserResponse;
import com.telrator.client.request.admin.user.CaDestroyDomainResponse;
import com.telrator.client.request.admin.user.CaDestroyGroupResponse;
import com.telrator.client.request.admin.user.CaDestroyPrincipalsResponse;
import com.telrator.client.request.admin.user.CaDestroyUserResponse;
import com.telrator.client.request.admin.user.CaGetDomainGroupsResponse;
import com.telrator.client.request.admin.user.CaGetDomainTypeAttributeDefsResponse;
import com.telrator.client.request.admin.user.CaGetDomainTypesResponse;
import com.telrator.client.request.admin.user.CaGetDomainUsersResponse;
import com.telrator.client.request.admin.user.CaGetDomainsResponse;
import com.telrator.client.request.admin.user.CaGetGroupsByUserResponse;
import com.telrator.client.request.admin.user.CaGetGroupsResponse;
import com.telrator.client.request.admin.user.CaGetUserResponse;
import com.telrator.client.request.admin.user.CaGetUsersByGroupResponse;
import com.telrator.client.request.admin.user.CaGetUsersResponse;
import com.telrator.client.request.admin.user.CaRemoveUserFromGroupsResponse;
import com.telrator.client.request.admin.user.CaRemoveUsersFromGroupResponse;
import com.telrator.client.request.admin.user.CaUpdateDomainResponse;
import com.telrator.client.request.admin.user.CaUpdateGroupResponse;
import com.telrator.client.request.admin.user.CaUpdateUserLockStateResponse;
import com.telrator.client.request.admin.user.CaUpdateUserResponse;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Acts as a CaUserPort itself while delegating to the CaUserPort of a pooled session, so callers
 * can use it wherever a plain port is expected.
 */
public class CaPooledUserInvoker implements CaUserPort {

	/**
	 * The only state this class holds. Each method reads it at call time, so a subclass that
	 * reassigns this protected field changes where later calls run.
	 */
	protected CaSessionPool pool;

	/**
	 * The pool is stored as given, with no copy and no check. Nothing is invoked until one of the
	 * port methods is called.
	 */
	public CaPooledUserInvoker(CaSessionPool pool) {
		this.pool = pool;
	}

	/**
	 * Adds one user to several groups. groupNames is a list of member references rather than plain
	 * strings, and it is handed over as the same list object.
	 */
	@Override
	public CaAddUserToGroupsResponse addUserToGroups(@NotNull final String domainName, @NotNull final String userName, @NotNull final List<CaDomainMemberReference> groupNames) throws Exception {
		// The parameters are final so this anonymous task can capture them. The task carries the
		// arguments into whatever session the pool supplies.
		CaAbstractSessionTask<CaAddUserToGroupsResponse> task = new CaAbstractSessionTask<CaAddUserToGroupsResponse>() {
			@Override
			public void run(CaSession session) throws Exception {
				// The port is taken from the session passed to run, not from a field, so each run
				// uses the port of the session it was handed.
				CaUserPort port = session.getUserPort();
				// setResult stores the reply on the task, because run returns void and the reply
				// has to survive until the outer method reads it.
				setResult(port.addUserToGroups(domainName, userName, groupNames));
			}
		};
		// Any exception that leaves invoke propagates out of this method, which declares throws
		// Exception. In that case getResult is never reached.
		pool.invoke(task);
		// The reply is read only after invoke returns. Moving this line above invoke would return
		// whatever the task held before run stored anything.
		return task.getResult();
	}

	/**
	 * Mirror of addUserToGroups with the roles swapped: one group and several user references. The
	 * order domain, group, users is kept on the delegated call.
	 */
	@Override
	public CaAddUsersToGroupResponse addUsersToGroup(@NotNull final String domainName, @NotNull final String groupName, @NotNull final List<CaDomainMemberReference> userNames) throws Exception {
		CaAbstractSessionTask<CaAddUsersToGroupResponse> task = new CaAbstractSessionTask<CaAddUsersToGroupResponse>() {
			@Override
			public void run(CaSession session) throws Exception {
				CaUserPort port = session.getUserPort();
				setResult(port.addUsersToGroup(domainName, groupName, userNames));
			}
		};
		pool.invoke(task);
		return task.getResult();
	}

	/**
	 * Only the domain name is captured and forwarded. The pooled session's port produces the
	 * response, which is returned unchanged.
	 */
	@Override
	public CaCancelCreateDomainResponse cancelCreateDomain(@NotNull final String domainName) throws Exception {
		CaAbstractSessionTask<CaCancelCreateDomainResponse> task = new CaAbstractSessionTask<CaCancelCreateDomainResponse>() {
			@Override
			public void run(CaSession session) throws Exception {
				CaUserPort port = session.getUserPort();
				setResult(port.cancelCreateDomain(domainName));
			}
		};
		pool.invoke(task);
		return task.getResult();
	}

	/**
	 * annotation and attributes may be null and are forwarded as-is, null included, so any
	 * defaulting is left to the delegate port.
	 */
	@Override
	public CaCreateDomainResponse createDomain(@NotNull final String domainName, @NotNull final CaDomainTypeValue domainType, final boolean isBlocking, @Nullable final String annotation, @Nullable final List<CaAttribute> attributes) throws Exception {
		CaAbstractSessionTask<CaCreateDomainResponse> task = new CaAbstractSessionTask<CaCreateDomainResponse>() {
			@Override
			public void run(CaSession session) throws Exception {
				CaUserPort port = session.getUserPort();
				// isBlocking is a primitive boolean, so unlike the other captured arguments it can
				// never be null here.
				setResult(port.createDomain(domainName, domainType, isBlocking, annotation, attributes));
			}
		};
		pool.invoke(task);
		return task.getResult();
	}

	/**
	 * Only the domain and group names are marked NotNull. explicitRights and annotation pass
	 * straight through even when null.
	 */
	@Override
	public CaCreateGroupResponse createGroup(@NotNull final String domainName, @NotNull final String groupName, @Nullable final String explicitRights, @Nullable final String annotation) throws Exception {
		CaAbstractSessionTask<CaCreateGroupResponse> task = new CaAbstractSessionTask<CaCreateGroupResponse>() {
			@Override
			public void run(CaSession session) throws Exception {
				CaUserPort port = session.getUserPort();
				setResult(port.createGroup(domainName, groupName, explicitRights, annotation));
			}
		};
		pool.invoke(task);
		return task.getResult();
	}

	/**
	 * Takes five arguments, three of them nullable including the password. They go to the delegate
	 * in the declared order, untouched.
	 */
	@Override
	public CaCreateUserResponse createUser(@NotNull final String domainName, @NotNull final String userName, @Nullable final String password, @Nullable final String explicitRights, @Nullable final String annotation)
		throws Exception {
		CaAbstractSessionTask<CaCreateUserResponse> task = new CaAbstractSessionTask<CaCreateUserResponse>() {
			@Override
			public void run(CaSession session) throws Exception {
				CaUserPort port = session.getUserPort();
				setResult(port.createUser(domainName, userName, password, explicitRights, annotation));
			}
		};
		pool.invoke(task);
		return task.getResult();
	}

	/**
	 * Same single-argument shape as cancelCreateDomain: the domain name is the only input
	 * forwarded.
	 */
	@Override
	public CaDestroyDomainResponse destroyDomain(@NotNull final String domainName) throws Exception {
		CaAbstractSessionTask<CaDestroyDomainResponse> task = new CaAbstractSessionTask<CaDestroyDomainResponse>() {
			@Override
			public void run(CaSession session) throws Exception {
				CaUserPort port = session.getUserPort();
				setResult(port.destroyDomain(domainName));
			}
		};
		pool.invoke(task);
		return task.getResult();
	}

	/**
	 * Both names are required and passed as given. No lookup happens on this side before the
	 * delegate call.
	 */
	@Override
	public CaDestroyGroupResponse destroyGroup(@NotNull final String domainName, @NotNull final String groupName) throws Exception {
		CaAbstractSessionTask<CaDestroyGroupResponse> task = new CaAbstractSessionTask<CaDestroyGroupResponse>() {
			@Override
			public void run(CaSession session) throws Exception {
				CaUserPort port = session.getUserPort();
				setResult(port.destroyGroup(domainName, groupName));
			}
		};
		pool.invoke(task);
		return task.getResult();
	}

	/**
	 * The only destroy call that takes no domain name. The whole list of principal strings goes to
	 * the delegate in a single pooled call.
	 */
	@Override
	public CaDestroyPrincipalsResponse destroyPrincipals(@NotNull final List<String> principals) throws Exception {
		CaAbstractSessionTask<CaDestroyPrincipalsResponse> task = new CaAbstractSessionTask<CaDestroyPrincipalsResponse>() {
			@Override
			public void run(CaSession session) throws Exception {
				CaUserPort port = session.getUserPort();
				setResult(port.destroyPrincipals(principals));
			}
		};
		pool.invoke(task);
		return task.getResult();
	}

	/**
	 * Forwards the domain and user names in that order to the session's port.
	 */
	@Override
	public CaDestroyUserResponse destroyUser(@NotNull final String domainName, @NotNull final String userName) throws Exception {
		CaAbstractSessionTask<CaDestroyUserResponse> task = new CaAbstractSessionTask<CaDestroyUserResponse>() {
			@Override
			public void run(CaSession session) throws Exception {
				CaUserPort port = session.getUserPort();
				setResult(port.destroyUser(domainName, userName));
			}
		};
		pool.invoke(task);
		return task.getResult();
	}

	/**
	 * scope is forwarded unchanged. This class applies no filtering of its own to the returned
	 * groups.
	 */
	@Override
	public CaGetDomainGroupsResponse getDomainGroups(@NotNull final String domainName, @NotNull final CaScopeValue scope) throws Exception {
		CaAbstractSessionTask<CaGetDomainGroupsResponse> task = new CaAbstractSessionTask<CaGetDomainGroupsResponse>() {
			@Override
			public void run(CaSession session) throws Exception {
				CaUserPort port = session.getUserPort();
				setResult(port.getDomainGroups(domainName, scope));
			}
		};
		pool.invoke(task);
		return task.getResult();
	}

	/**
	 * domainType here is a String, not the CaDomainTypeValue that createDomain takes, and it is
	 * forwarded as that raw string.
	 */
	@Override
	public CaGetDomainTypeAttributeDefsResponse getDomainTypeAttributeDefs(@NotNull final String domainType) throws Exception {
		CaAbstractSessionTask<CaGetDomainTypeAttributeDefsResponse> task = new CaAbstractSessionTask<CaGetDomainTypeAttributeDefsResponse>() {
			@Override
			public void run(CaSession session) throws Exception {
				CaUserPort port = session.getUserPort();
				setResult(port.getDomainTypeAttributeDefs(domainType));
			}
		};
		pool.invoke(task);
		return task.getResult();
	}

	/**
	 * Takes no arguments, so the task captures nothing and only picks up the session's port.
	 */
	@Override
	public CaGetDomainTypesResponse getDomainTypes() throws Exception {
		CaAbstractSessionTask<CaGetDomainTypesResponse> task = new CaAbstractSessionTask<CaGetDomainTypesResponse>() {
			@Override
			public void run(CaSession session) throws Exception {
				CaUserPort port = session.getUserPort();
				setResult(port.getDomainTypes());
			}
		};
		pool.invoke(task);
		return task.getResult();
	}

	/**
	 * Same shape as getDomainGroups. The scope value decides nothing here and reaches the delegate
	 * unchanged.
	 */
	@Override
	public CaGetDomainUsersResponse getDomainUsers(@NotNull final String domainName, @NotNull final CaScopeValue scope) throws Exception {
		CaAbstractSessionTask<CaGetDomainUsersResponse> task = new CaAbstractSessionTask<CaGetDomainUsersResponse>() {
			@Override
			public void run(CaSession session) throws Exception {
				CaUserPort port = session.getUserPort();
				setResult(port.getDomainUsers(domainName, scope));
			}
		};
		pool.invoke(task);
		return task.getResult();
	}

	/**
	 * The detail level is the only input. How much each returned domain contains is left entirely
	 * to the delegate.
	 */
	@Override
	public CaGetDomainsResponse getDomains(@NotNull final CaDetailLevel detail) throws Exception {
		CaAbstractSessionTask<CaGetDomainsResponse> task = new CaAbstractSessionTask<CaGetDomainsResponse>() {
			@Override
			public void run(CaSession session) throws Exception {
				CaUserPort port = session.getUserPort();
				setResult(port.getDomains(detail));
			}
		};
		pool.invoke(task);
		return task.getResult();
	}

	/**
	 * The argument order is user then domain, the reverse of most methods here. It is kept the
	 * same on the delegated call, so swapping them at either end would mix up the names.
	 */
	@Override
	public CaGetGroupsByUserResponse getGroupsByUser(@NotNull final String userName, @NotNull final String domainName) throws Exception {
		CaAbstractSessionTask<CaGetGroupsByUserResponse> task = new CaAbstractSessionTask<CaGetGroupsByUserResponse>() {
			@Override
			public void run(CaSession session) throws Exception {
				CaUserPort port = session.getUserPort();
				setResult(port.getGroupsByUser(userName, domainName));
			}
		};
		pool.invoke(task);
		return task.getResult();
	}

	/**
	 * The names list is passed as the same object. An empty or partial list is interpreted by the
	 * delegate, not checked here.
	 */
	@Override
	public CaGetGroupsResponse getGroups(@NotNull final String domainName, @NotNull final List<String> names) throws Exception {
		CaAbstractSessionTask<CaGetGroupsResponse> task = new CaAbstractSessionTask<CaGetGroupsResponse>() {
			@Override
			public void run(CaSession session) throws Exception {
				CaUserPort port = session.getUserPort();
				setResult(port.getGroups(domainName, names));
			}
		};
		pool.invoke(task);
		return task.getResult();
	}

	/**
	 * Has no arguments. The reply comes from the user port of whichever pooled session handles
	 * this call.
	 */
	@Override
	public CaGetUserResponse getUser() throws Exception {
		CaAbstractSessionTask<CaGetUserResponse> task = new CaAbstractSessionTask<CaGetUserResponse>() {
			@Override
			public void run(CaSession session) throws Exception {
				CaUserPort port = session.getUserPort();
				setResult(port.getUser());
			}
		};
		pool.invoke(task);
		return task.getResult();
	}

	/**
	 * Like getGroupsByUser, the order is group then domain, and it is forwarded exactly in that
	 * order.
	 */
	@Override
	public CaGetUsersByGroupResponse getUsersByGroup(@NotNull final String groupName, @NotNull final String domainName) throws Exception {
		CaAbstractSessionTask<CaGetUsersByGroupResponse> task = new CaAbstractSessionTask<CaGetUsersByGroupResponse>() {
			@Override
			public void run(CaSession session) throws Exception {
				CaUserPort port = session.getUserPort();
				setResult(port.getUsersByGroup(groupName, domainName));
			}
		};
		pool.invoke(task);
		return task.getResult();
	}

	/**
	 * Counterpart of getGroups for users, with the same pass-through of the domain and the names
	 * list.
	 */
	@Override
	public CaGetUsersResponse getUsers(@NotNull final String domainName, @NotNull final List<String> names) throws Exception {
		CaAbstractSessionTask<CaGetUsersResponse> task = new CaAbstractSessionTask<CaGetUsersResponse>() {
			@Override
			public void run(CaSession session) throws Exception {
				CaUserPort port = session.getUserPort();
				setResult(port.getUsers(domainName, names));
			}
		};
		pool.invoke(task);
		return task.getResult();
	}

	/**
	 * Reverses addUserToGroups with an identical parameter shape, so the same list of references
	 * can drive both calls.
	 */
	@Override
	public CaRemoveUserFromGroupsResponse removeUserFromGroups(@NotNull final String domainName, @NotNull final String userName, @NotNull final List<CaDomainMemberReference> groupNames) throws Exception {
		CaAbstractSessionTask<CaRemoveUserFromGroupsResponse> task = new CaAbstractSessionTask<CaRemoveUserFromGroupsResponse>() {
			@Override
			public void run(CaSession session) throws Exception {
				CaUserPort port = session.getUserPort();
				setResult(port.removeUserFromGroups(domainName, userName, groupNames));
			}
		};
		pool.invoke(task);
		return task.getResult();
	}

	/**
	 * Reverses addUsersToGroup with an identical parameter shape, keeping the order domain, group,
	 * users.
	 */
	@Override
	public CaRemoveUsersFromGroupResponse removeUsersFromGroup(@NotNull final String domainName, @NotNull final String groupName, @NotNull final List<CaDomainMemberReference> userNames) throws Exception {
		CaAbstractSessionTask<CaRemoveUsersFromGroupResponse> task = new CaAbstractSessionTask<CaRemoveUsersFromGroupResponse>() {
			@Override
			public void run(CaSession session) throws Exception {
				CaUserPort port = session.getUserPort();
				setResult(port.removeUsersFromGroup(domainName, groupName, userNames));
			}
		};
		pool.invoke(task);
		return task.getResult();
	}

	/**
	 * Both annotation and attributes are nullable and forwarded as null when absent. This class
	 * never merges them with existing values.
	 */
	@Override
	public CaUpdateDomainResponse updateDomain(@NotNull final String domainName, @Nullable final String annotation, @Nullable final List<CaAttribute> attributes) throws Exception {
		CaAbstractSessionTask<CaUpdateDomainResponse> task = new CaAbstractSessionTask<CaUpdateDomainResponse>() {
			@Override
			public void run(CaSession session) throws Exception {
				CaUserPort port = session.getUserPort();
				setResult(port.updateDomain(domainName, annotation, attributes));
			}
		};
		pool.invoke(task);
		return task.getResult();
	}

	/**
	 * userNames is nullable here, unlike in addUsersToGroup, and a null list is passed on as null
	 * rather than as an empty list.
	 */
	@Override
	public CaUpdateGroupResponse updateGroup(@NotNull final String domainName, @NotNull final String groupName, @Nullable final List<CaDomainMemberReference> userNames, @Nullable final String explicitRights, @Nullable final String annotation) throws Exception {
		CaAbstractSessionTask<CaUpdateGroupResponse> task = new CaAbstractSessionTask<CaUpdateGroupResponse>() {
			@Override
			public void run(CaSession session) throws Exception {
				CaUserPort port = session.getUserPort();
				setResult(port.updateGroup(domainName, groupName, userNames, explicitRights, annotation));
			}
		};
		pool.invoke(task);
		return task.getResult();
	}

	/**
	 * lockUser is a String rather than a boolean and is forwarded without parsing. This call
	 * carries no domain name.
	 */
	@Override
	public CaUpdateUserLockStateResponse updateUserLockState(@NotNull final String userName, @NotNull final String lockUser) throws Exception {
		CaAbstractSessionTask<CaUpdateUserLockStateResponse> task = new CaAbstractSessionTask<CaUpdateUserLockStateResponse>() {
			@Override
			public void run(CaSession session) throws Exception {
				CaUserPort port = session.getUserPort();
				setResult(port.updateUserLockState(userName, lockUser));
			}
		};
		pool.invoke(task);
		return task.getResult();
	}

	/**
	 * The widest call in the class: seven arguments, five of them nullable, including both
	 * oldPassword and password.
	 */
	@Override
	public CaUpdateUserResponse updateUser(@NotNull final String domainName, @NotNull final String userName, @Nullable final String oldPassword, @Nullable final String password, @Nullable final List<CaDomainMemberReference> groupNames, @Nullable final String explicitRights, @Nullable final String annotation)
		throws Exception {
		CaAbstractSessionTask<CaUpdateUserResponse> task = new CaAbstractSessionTask<CaUpdateUserResponse>() {
			@Override
			public void run(CaSession session) throws Exception {
				CaUserPort port = session.getUserPort();
				// All seven values are passed in their declared order. Reordering oldPassword and
				// password here would silently swap them at the delegate, because both are
				// Strings.
				setResult(port.updateUser(domainName, userName, oldPassword, password, groupNames, explicitRights, annotation));
			}
		};
		pool.invoke(task);
		return task.getResult();
	}

}
