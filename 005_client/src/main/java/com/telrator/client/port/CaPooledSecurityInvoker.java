/*
 * Runs the security operations of CaSecurityPort on sessions taken from a pool rather than on one
 * fixed session. Each method wraps its call in a new anonymous CaAbstractSessionTask, hands that
 * task to the pool, and then reads back the response the task stored. Inside the task, the session
 * passed to run supplies its own security port. The method of the same name is called on that port
 * with the captured arguments, so arguments and responses pass through unchanged. The pool is the
 * only state shared between calls, while each response lives in its own per-call task.
 */
package com.telrator.client.port;

import com.telrator.client.CaAbstractSessionTask;
import com.telrator.client.CaSession;
import com.telrator.client.CaSessionPool;
import com.telrator.client.data.util.security.CaCbsAssignmentStandaloneType;
import com.telrator.client.data.util.security.CaCbsEditPolicyType;
import com.telrator.client.data.util.security.CaCbsPolicyType;
import com.telrator.client.data.util.security.CaGroupMappingType;
import com.telrator.client.data.util.security.CaLoginModuleAttributeType;
import com.telrator.client.data.util.security.CaRbsAssignmentOperationType;
import com.telrator.client.data.util.security.CaRbsPolicyType;
import com.telrator.client.request.util.security.CaAddLoginModuleResponse;
import com.telrator.client.request.util.security.CaAddPrincipalMappingResponse;
import com.telrator.client.request.util.security.CaCbsAddAssignmentsResponse;
import com.telrator.client.request.util.security.CaCbsCreatePoliciesResponse;
import com.telrator.client.request.util.security.CaCbsDeletePoliciesResponse;
import com.telrator.client.request.util.security.CaCbsEditPoliciesResponse;
import com.telrator.client.request.util.security.CaCbsGetAssignmentsResponse;
import com.telrator.client.request.util.security.CaCbsGetPoliciesResponse;
import com.telrator.client.request.util.security.CaCbsIsEnabledResponse;
import com.telrator.client.request.util.security.CaCbsRemoveAssignmentsResponse;
import com.telrator.client.request.util.security.CaCbsSetEnabledResponse;
import com.telrator.client.request.util.security.CaCbsUpdateAssignmentsResponse;
import com.telrator.client.request.util.security.CaGetAvailableLoginModuleNamesResponse;
import com.telrator.client.request.util.security.CaGetGeneralSettingsResponse;
import com.telrator.client.request.util.security.CaGetLoginModuleDefaultPropertiesResponse;
import com.telrator.client.request.util.security.CaGetLoginModuleListResponse;
import com.telrator.client.request.util.security.CaGetLoginModuleResponse;
import com.telrator.client.request.util.security.CaGetPrincipalMappingListResponse;
import com.telrator.client.request.util.security.CaGetPrincipalMappingResponse;
import com.telrator.client.request.util.security.CaRbsAssignFilterPolicyResponse;
import com.telrator.client.request.util.security.CaRbsDeleteFilterPolicyResponse;
import com.telrator.client.request.util.security.CaRbsGetFilterPolicyListResponse;
import com.telrator.client.request.util.security.CaRbsGetFilterPolicyResponse;
import com.telrator.client.request.util.security.CaRbsIsEnabledResponse;
import com.telrator.client.request.util.security.CaRbsSetEnabledResponse;
import com.telrator.client.request.util.security.CaRbsWriteFilterPolicyResponse;
import com.telrator.client.request.util.security.CaRemoveLoginModuleResponse;
import com.telrator.client.request.util.security.CaRemovePrincipalMappingResponse;
import com.telrator.client.request.util.security.CaUpdateGeneralSettingsResponse;
import com.telrator.client.request.util.security.CaUpdateLoginModuleListResponse;
import com.telrator.client.request.util.security.CaUpdateLoginModuleResponse;
import com.telrator.client.request.util.security.CaUpdatePrincipalMappingResponse;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Implements the same interface it delegates to, so code written against CaSecurityPort can take
 * this pooled form in place of a port obtained from a single session.
 */
public class CaPooledSecurityInvoker implements CaSecurityPort {
	/**
	 * Read by every method at the moment it calls invoke; it is protected and not final, so a
	 * subclass may replace it and later calls would go to the new pool.
	 */
	protected CaSessionPool pool;

	/**
	 * No null check is made here: a null pool is stored as is and fails with a
	 * NullPointerException on the first delegated call, not at construction.
	 */
	public CaPooledSecurityInvoker(CaSessionPool pool) {
		this.pool = pool;
	}

	/**
	 * The parameters are final because the anonymous task reads them inside run. Nullable ones
	 * such as group, enabled, properties and annotation are forwarded as null, leaving their
	 * meaning to the session's port.
	 */
	@Override
	public CaAddLoginModuleResponse addLoginModule(
            final @NotNull String name,
			final @Nullable String group,
			final @Nullable Boolean enabled,
			final @Nullable List<CaLoginModuleAttributeType> properties,
			final @Nullable String annotation
	) throws Exception {
		// A new task per call holds only this call's response, so two threads calling at the same
		// time never share a result slot; every method below repeats this pattern.
		CaAbstractSessionTask<CaAddLoginModuleResponse> task = new CaAbstractSessionTask<CaAddLoginModuleResponse>() {
			@Override
			public void run(CaSession session) throws Exception {
				// The port is fetched from the session handed to run and is not cached in a field,
				// so each call uses whichever session the pool supplied for that run.
				CaSecurityPort port = session.getSecurityPort();
				// If the session port's addLoginModule throws, setResult is skipped and the
				// exception leaves run, so no response is stored for this call.
				setResult(port.addLoginModule(name, group, enabled, properties, annotation));
			}
		};
		// The order matters: invoke must come before getResult, because the task only stores a
		// response once its run has been called with a session.
		pool.invoke(task);
		// The response is returned as is, with no checks or wrapping, so callers see exactly what
		// the session's port produced.
		return task.getResult();
	}

	/**
	 * Every argument here is marked NotNull, but nothing in this class checks them, and a null
	 * reaches the session's port unchanged.
	 */
	@Override
	public CaAddPrincipalMappingResponse addPrincipalMapping(
            final @NotNull CaGroupMappingType type,
            final @NotNull String identifier,
            final @NotNull String group
	) throws Exception {
		CaAbstractSessionTask<CaAddPrincipalMappingResponse> task = new CaAbstractSessionTask<CaAddPrincipalMappingResponse>() {
			@Override
			public void run(CaSession session) throws Exception {
				CaSecurityPort port = session.getSecurityPort();
				// The three arguments are forwarded in declaration order. Identifier and group are
				// both String, so the compiler would not catch them being swapped.
				setResult(port.addPrincipalMapping(type, identifier, group));
			}
		};
		pool.invoke(task);
		return task.getResult();
	}

	/**
	 * The task captures the caller's list reference and passes it on, so the whole batch goes to
	 * one session in one call.
	 */
	@Override
	public CaCbsAddAssignmentsResponse cbsAddAssignments(final @NotNull List<CaCbsAssignmentStandaloneType> assignmentList)
			throws Exception
	{
		CaAbstractSessionTask<CaCbsAddAssignmentsResponse> task = new CaAbstractSessionTask<CaCbsAddAssignmentsResponse>() {
			@Override
			public void run(CaSession session) throws Exception {
				CaSecurityPort port = session.getSecurityPort();
				setResult(port.cbsAddAssignments(assignmentList));
			}
		};
		pool.invoke(task);
		return task.getResult();
	}

	/**
	 * As with the assignment calls, all policies in the list travel in a single run on one pooled
	 * session rather than as one call per entry.
	 */
	@Override
	public CaCbsCreatePoliciesResponse cbsCreatePolicies(final @NotNull List<CaCbsPolicyType> policyList)
			throws Exception
	{
		CaAbstractSessionTask<CaCbsCreatePoliciesResponse> task = new CaAbstractSessionTask<CaCbsCreatePoliciesResponse>() {
			@Override
			public void run(CaSession session) throws Exception {
				CaSecurityPort port = session.getSecurityPort();
				setResult(port.cbsCreatePolicies(policyList));
			}
		};
		pool.invoke(task);
		return task.getResult();
	}

	/**
	 * policyPath is optional and a null is forwarded unchanged; which policies a null path covers
	 * is decided by the session's port, not here.
	 */
	@Override
	public CaCbsDeletePoliciesResponse cbsDeletePolicies(final @Nullable String policyPath)
			throws Exception
	{
		CaAbstractSessionTask<CaCbsDeletePoliciesResponse> task = new CaAbstractSessionTask<CaCbsDeletePoliciesResponse>() {
			@Override
			public void run(CaSession session) throws Exception {
				CaSecurityPort port = session.getSecurityPort();
				setResult(port.cbsDeletePolicies(policyPath));
			}
		};
		pool.invoke(task);
		return task.getResult();
	}

	/**
	 * The same list object is forwarded, so the entries keep the order the caller gave them.
	 */
	@Override
	public CaCbsEditPoliciesResponse cbsEditPolicies(final @NotNull List<CaCbsEditPolicyType> policyList)
			throws Exception
	{
		CaAbstractSessionTask<CaCbsEditPoliciesResponse> task = new CaAbstractSessionTask<CaCbsEditPoliciesResponse>() {
			@Override
			public void run(CaSession session) throws Exception {
				CaSecurityPort port = session.getSecurityPort();
				setResult(port.cbsEditPolicies(policyList));
			}
		};
		pool.invoke(task);
		return task.getResult();
	}

	/**
	 * All four filters are optional Strings passed by position. Reordering them here would
	 * silently change the query without a compile error.
	 */
	@Override
	public CaCbsGetAssignmentsResponse cbsGetAssignments(
            final @Nullable String policyPath,
            final @Nullable String resourcePath,
			final @Nullable String resourceType,
			final @Nullable String columnName
	) throws Exception {
		CaAbstractSessionTask<CaCbsGetAssignmentsResponse> task = new CaAbstractSessionTask<CaCbsGetAssignmentsResponse>() {
			@Override
			public void run(CaSession session) throws Exception {
				CaSecurityPort port = session.getSecurityPort();
				setResult(port.cbsGetAssignments(policyPath, resourcePath, resourceType, columnName));
			}
		};
		pool.invoke(task);
		return task.getResult();
	}

	/**
	 * This takes the same optional policyPath as cbsDeletePolicies, so a null is forwarded
	 * unchanged here as well.
	 */
	@Override
	public CaCbsGetPoliciesResponse cbsGetPolicies(final @Nullable String policyPath)
			throws Exception
	{
		CaAbstractSessionTask<CaCbsGetPoliciesResponse> task = new CaAbstractSessionTask<CaCbsGetPoliciesResponse>() {
			@Override
			public void run(CaSession session) throws Exception {
				CaSecurityPort port = session.getSecurityPort();
				setResult(port.cbsGetPolicies(policyPath));
			}
		};
		pool.invoke(task);
		return task.getResult();
	}

	/**
	 * Even with no arguments the query still goes through a task, so it runs on a pooled session
	 * like every other call.
	 */
	@Override
	public CaCbsIsEnabledResponse cbsIsEnabled()
			throws Exception
	{
		CaAbstractSessionTask<CaCbsIsEnabledResponse> task = new CaAbstractSessionTask<CaCbsIsEnabledResponse>() {
			@Override
			public void run(CaSession session) throws Exception {
				CaSecurityPort port = session.getSecurityPort();
				setResult(port.cbsIsEnabled());
			}
		};
		pool.invoke(task);
		return task.getResult();
	}

	/**
	 * These are the resource filters of cbsGetAssignments without policyPath, kept in the same
	 * relative order.
	 */
	@Override
	public CaCbsRemoveAssignmentsResponse cbsRemoveAssignments(
			final @Nullable String resourcePath,
			final @Nullable String resourceType,
			final @Nullable String columnName
	) throws Exception {
		CaAbstractSessionTask<CaCbsRemoveAssignmentsResponse> task = new CaAbstractSessionTask<CaCbsRemoveAssignmentsResponse>() {
			@Override
			public void run(CaSession session) throws Exception {
				CaSecurityPort port = session.getSecurityPort();
				setResult(port.cbsRemoveAssignments(resourcePath, resourceType, columnName));
			}
		};
		pool.invoke(task);
		return task.getResult();
	}

	/**
	 * A primitive boolean, so unlike the Boolean flags of updateGeneralSettings this value can
	 * never be null on its way to the session's port.
	 */
	@Override
	public CaCbsSetEnabledResponse cbsSetEnabled(final boolean enabled)
			throws Exception
	{
		CaAbstractSessionTask<CaCbsSetEnabledResponse> task = new CaAbstractSessionTask<CaCbsSetEnabledResponse>() {
			@Override
			public void run(CaSession session) throws Exception {
				CaSecurityPort port = session.getSecurityPort();
				setResult(port.cbsSetEnabled(enabled));
			}
		};
		pool.invoke(task);
		return task.getResult();
	}

	/**
	 * This has the same argument type as cbsAddAssignments; only the port method called inside run
	 * differs.
	 */
	@Override
	public CaCbsUpdateAssignmentsResponse cbsUpdateAssignments(final @NotNull List<CaCbsAssignmentStandaloneType> assignmentList)
			throws Exception
	{
		CaAbstractSessionTask<CaCbsUpdateAssignmentsResponse> task = new CaAbstractSessionTask<CaCbsUpdateAssignmentsResponse>() {
			@Override
			public void run(CaSession session) throws Exception {
				CaSecurityPort port = session.getSecurityPort();
				setResult(port.cbsUpdateAssignments(assignmentList));
			}
		};
		pool.invoke(task);
		return task.getResult();
	}

	/**
	 * This takes no arguments and follows the same pattern, so its response comes from whichever
	 * session the pool gives to run.
	 */
	@Override
	public CaGetAvailableLoginModuleNamesResponse getAvailableLoginModuleNames()
			throws Exception
	{
		CaAbstractSessionTask<CaGetAvailableLoginModuleNamesResponse> task = new CaAbstractSessionTask<CaGetAvailableLoginModuleNamesResponse>() {
			@Override
			public void run(CaSession session) throws Exception {
				CaSecurityPort port = session.getSecurityPort();
				setResult(port.getAvailableLoginModuleNames());
			}
		};
		pool.invoke(task);
		return task.getResult();
	}

	/**
	 * This read takes no arguments and its result is returned unmodified.
	 */
	@Override
	public CaGetGeneralSettingsResponse getGeneralSettings()
			throws Exception
	{
		CaAbstractSessionTask<CaGetGeneralSettingsResponse> task = new CaAbstractSessionTask<CaGetGeneralSettingsResponse>() {
			@Override
			public void run(CaSession session) throws Exception {
				CaSecurityPort port = session.getSecurityPort();
				setResult(port.getGeneralSettings());
			}
		};
		pool.invoke(task);
		return task.getResult();
	}

	/**
	 * Keyed by name, the same value addLoginModule takes, while getLoginModule, removeLoginModule
	 * and updateLoginModule are keyed by id.
	 */
	@Override
	public CaGetLoginModuleDefaultPropertiesResponse getLoginModuleDefaultProperties(final @NotNull String name)
			throws Exception
	{
		CaAbstractSessionTask<CaGetLoginModuleDefaultPropertiesResponse> task = new CaAbstractSessionTask<CaGetLoginModuleDefaultPropertiesResponse>() {
			@Override
			public void run(CaSession session) throws Exception {
				CaSecurityPort port = session.getSecurityPort();
				setResult(port.getLoginModuleDefaultProperties(name));
			}
		};
		pool.invoke(task);
		return task.getResult();
	}

	/**
	 * This list query takes no arguments and is routed through the pool like the single-item
	 * reads.
	 */
	@Override
	public CaGetLoginModuleListResponse getLoginModuleList()
			throws Exception
	{
		CaAbstractSessionTask<CaGetLoginModuleListResponse> task = new CaAbstractSessionTask<CaGetLoginModuleListResponse>() {
			@Override
			public void run(CaSession session) throws Exception {
				CaSecurityPort port = session.getSecurityPort();
				setResult(port.getLoginModuleList());
			}
		};
		pool.invoke(task);
		return task.getResult();
	}

	/**
	 * id is marked NotNull but is passed on without a check; any failure for an unknown id
	 * surfaces from the session's port through run.
	 */
	@Override
	public CaGetLoginModuleResponse getLoginModule(final @NotNull String id)
			throws Exception
	{
		CaAbstractSessionTask<CaGetLoginModuleResponse> task = new CaAbstractSessionTask<CaGetLoginModuleResponse>() {
			@Override
			public void run(CaSession session) throws Exception {
				CaSecurityPort port = session.getSecurityPort();
				setResult(port.getLoginModule(id));
			}
		};
		pool.invoke(task);
		return task.getResult();
	}

	/**
	 * This takes no arguments and returns the session port's list response as is.
	 */
	@Override
	public CaGetPrincipalMappingListResponse getPrincipalMappingList()
			throws Exception
	{
		CaAbstractSessionTask<CaGetPrincipalMappingListResponse> task = new CaAbstractSessionTask<CaGetPrincipalMappingListResponse>() {
			@Override
			public void run(CaSession session) throws Exception {
				CaSecurityPort port = session.getSecurityPort();
				setResult(port.getPrincipalMappingList());
			}
		};
		pool.invoke(task);
		return task.getResult();
	}

	/**
	 * This follows the same id-keyed pattern as getLoginModule, but for principal mappings.
	 */
	@Override
	public CaGetPrincipalMappingResponse getPrincipalMapping(final @NotNull String id)
			throws Exception
	{
		CaAbstractSessionTask<CaGetPrincipalMappingResponse> task = new CaAbstractSessionTask<CaGetPrincipalMappingResponse>() {
			@Override
			public void run(CaSession session) throws Exception {
				CaSecurityPort port = session.getSecurityPort();
				setResult(port.getPrincipalMapping(id));
			}
		};
		pool.invoke(task);
		return task.getResult();
	}

	/**
	 * name and target are required, while operation may be null and is forwarded unchanged. What a
	 * null operation means is left to the session's port.
	 */
	@Override
	public CaRbsAssignFilterPolicyResponse rbsAssignFilterPolicy(
			final @NotNull String name,
			final @NotNull String target,
			final @Nullable CaRbsAssignmentOperationType operation
	) throws Exception {
		CaAbstractSessionTask<CaRbsAssignFilterPolicyResponse> task = new CaAbstractSessionTask<CaRbsAssignFilterPolicyResponse>() {
			@Override
			public void run(CaSession session) throws Exception {
				CaSecurityPort port = session.getSecurityPort();
				setResult(port.rbsAssignFilterPolicy(name, target, operation));
			}
		};
		pool.invoke(task);
		return task.getResult();
	}

	/**
	 * A single required name selects the filter policy, and it is forwarded without a check.
	 */
	@Override
	public CaRbsDeleteFilterPolicyResponse rbsDeleteFilterPolicy(final @NotNull String name)
			throws Exception
	{
		CaAbstractSessionTask<CaRbsDeleteFilterPolicyResponse> task = new CaAbstractSessionTask<CaRbsDeleteFilterPolicyResponse>() {
			@Override
			public void run(CaSession session) throws Exception {
				CaSecurityPort port = session.getSecurityPort();
				setResult(port.rbsDeleteFilterPolicy(name));
			}
		};
		pool.invoke(task);
		return task.getResult();
	}

	/**
	 * This list query takes no arguments and follows the same pool-and-task pattern.
	 */
	@Override
	public CaRbsGetFilterPolicyListResponse rbsGetFilterPolicyList()
			throws Exception
	{
		CaAbstractSessionTask<CaRbsGetFilterPolicyListResponse> task = new CaAbstractSessionTask<CaRbsGetFilterPolicyListResponse>() {
			@Override
			public void run(CaSession session) throws Exception {
				CaSecurityPort port = session.getSecurityPort();
				setResult(port.rbsGetFilterPolicyList());
			}
		};
		pool.invoke(task);
		return task.getResult();
	}

	/**
	 * This is a name-keyed read, matching the key used by rbsDeleteFilterPolicy and
	 * rbsAssignFilterPolicy.
	 */
	@Override
	public CaRbsGetFilterPolicyResponse rbsGetFilterPolicy(final @NotNull String name)
			throws Exception
	{
		CaAbstractSessionTask<CaRbsGetFilterPolicyResponse> task = new CaAbstractSessionTask<CaRbsGetFilterPolicyResponse>() {
			@Override
			public void run(CaSession session) throws Exception {
				CaSecurityPort port = session.getSecurityPort();
				setResult(port.rbsGetFilterPolicy(name));
			}
		};
		pool.invoke(task);
		return task.getResult();
	}

	/**
	 * This state query takes no arguments and, like cbsIsEnabled, still runs on a pooled session.
	 */
	@Override
	public CaRbsIsEnabledResponse rbsIsEnabled()
			throws Exception
	{
		CaAbstractSessionTask<CaRbsIsEnabledResponse> task = new CaAbstractSessionTask<CaRbsIsEnabledResponse>() {
			@Override
			public void run(CaSession session) throws Exception {
				CaSecurityPort port = session.getSecurityPort();
				setResult(port.rbsIsEnabled());
			}
		};
		pool.invoke(task);
		return task.getResult();
	}

	/**
	 * A primitive boolean as in cbsSetEnabled, so a value is always supplied.
	 */
	@Override
	public CaRbsSetEnabledResponse rbsSetEnabled(final boolean enabled)
			throws Exception
	{
		CaAbstractSessionTask<CaRbsSetEnabledResponse> task = new CaAbstractSessionTask<CaRbsSetEnabledResponse>() {
			@Override
			public void run(CaSession session) throws Exception {
				CaSecurityPort port = session.getSecurityPort();
				setResult(port.rbsSetEnabled(enabled));
			}
		};
		pool.invoke(task);
		return task.getResult();
	}

	/**
	 * The policy is required while originalPath may be null; both are passed on in this order
	 * within one run.
	 */
	@Override
	public CaRbsWriteFilterPolicyResponse rbsWriteFilterPolicy(
			final @NotNull CaRbsPolicyType policy,
			final @Nullable String originalPath
	) throws Exception {
		CaAbstractSessionTask<CaRbsWriteFilterPolicyResponse> task = new CaAbstractSessionTask<CaRbsWriteFilterPolicyResponse>() {
			@Override
			public void run(CaSession session) throws Exception {
				CaSecurityPort port = session.getSecurityPort();
				setResult(port.rbsWriteFilterPolicy(policy, originalPath));
			}
		};
		pool.invoke(task);
		return task.getResult();
	}

	/**
	 * This is keyed by id like getLoginModule, and the id is forwarded without a check.
	 */
	@Override
	public CaRemoveLoginModuleResponse removeLoginModule(final @NotNull String id)
			throws Exception
	{
		CaAbstractSessionTask<CaRemoveLoginModuleResponse> task = new CaAbstractSessionTask<CaRemoveLoginModuleResponse>() {
			@Override
			public void run(CaSession session) throws Exception {
				CaSecurityPort port = session.getSecurityPort();
				setResult(port.removeLoginModule(id));
			}
		};
		pool.invoke(task);
		return task.getResult();
	}

	/**
	 * This takes one required id, and any exception from the session's port leaves run before a
	 * result is stored.
	 */
	@Override
	public CaRemovePrincipalMappingResponse removePrincipalMapping(final @NotNull String id)
			throws Exception
	{
		CaAbstractSessionTask<CaRemovePrincipalMappingResponse> task = new CaAbstractSessionTask<CaRemovePrincipalMappingResponse>() {
			@Override
			public void run(CaSession session) throws Exception {
				CaSecurityPort port = session.getSecurityPort();
				setResult(port.removePrincipalMapping(id));
			}
		};
		pool.invoke(task);
		return task.getResult();
	}

	/**
	 * All five flags are nullable Booleans, so a null is forwarded as null rather than as false.
	 * Because they share one type, argument order must match the port's own order.
	 */
	@Override
	public CaUpdateGeneralSettingsResponse updateGeneralSettings(
			final @Nullable Boolean enablePAM,
			final @Nullable Boolean mayDisallowUser,
			final @Nullable Boolean logAuthFailures,
			final @Nullable Boolean logPerformance,
			final @Nullable Boolean assignModuleGroups
	) throws Exception {
		CaAbstractSessionTask<CaUpdateGeneralSettingsResponse> task = new CaAbstractSessionTask<CaUpdateGeneralSettingsResponse>() {
			@Override
			public void run(CaSession session) throws Exception {
				CaSecurityPort port = session.getSecurityPort();
				// The flags are passed in the same order as the parameters above. Swapping two of
				// them would compile and change the wrong setting.
				setResult(port.updateGeneralSettings(
						enablePAM, mayDisallowUser, logAuthFailures, logPerformance, assignModuleGroups));
			}
		};
		pool.invoke(task);
		return task.getResult();
	}

	/**
	 * Unlike the other id-taking methods, the id here is marked Nullable and is forwarded
	 * unchanged when null.
	 */
	@Override
	public CaUpdateLoginModuleListResponse updateLoginModuleList(final @Nullable String id)
			throws Exception
	{
		CaAbstractSessionTask<CaUpdateLoginModuleListResponse> task = new CaAbstractSessionTask<CaUpdateLoginModuleListResponse>() {
			@Override
			public void run(CaSession session) throws Exception {
				CaSecurityPort port = session.getSecurityPort();
				setResult(port.updateLoginModuleList(id));
			}
		};
		pool.invoke(task);
		return task.getResult();
	}

	/**
	 * This has the same shape as addLoginModule, but its first argument is a required id instead
	 * of a name. The optional fields are forwarded as given, including nulls.
	 */
	@Override
	public CaUpdateLoginModuleResponse updateLoginModule(
            final @NotNull String id,
			final @Nullable String group,
			final @Nullable Boolean enabled,
			final @Nullable List<CaLoginModuleAttributeType> properties,
			final @Nullable String annotation
	) throws Exception {
		CaAbstractSessionTask<CaUpdateLoginModuleResponse> task = new CaAbstractSessionTask<CaUpdateLoginModuleResponse>() {
			@Override
			public void run(CaSession session) throws Exception {
				CaSecurityPort port = session.getSecurityPort();
				setResult(port.updateLoginModule(id, group, enabled, properties, annotation));
			}
		};
		pool.invoke(task);
		return task.getResult();
	}

	/**
	 * Only id is required here; type, identifier and group may be null, whereas
	 * addPrincipalMapping marks all three as NotNull.
	 */
	@Override
	public CaUpdatePrincipalMappingResponse updatePrincipalMapping(
             final @NotNull String id,
			 final @Nullable CaGroupMappingType type,
			 final @Nullable String identifier,
			 final @Nullable String group
	) throws Exception {
		CaAbstractSessionTask<CaUpdatePrincipalMappingResponse> task = new CaAbstractSessionTask<CaUpdatePrincipalMappingResponse>() {
			@Override
			public void run(CaSession session) throws Exception {
				CaSecurityPort port = session.getSecurityPort();
				// The four values are forwarded positionally, with id first, matching the
				// parameter order above.
				setResult(port.updatePrincipalMapping(id, type, identifier, group));
			}
		};
		pool.invoke(task);
		// As in every method, the response is read only after invoke returns and is handed back
		// unchanged.
		return task.getResult();
	}

}
