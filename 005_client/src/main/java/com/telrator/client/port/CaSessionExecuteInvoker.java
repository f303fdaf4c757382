/*
 * Adapts the CaExecutePort calls onto request objects bound to one CaSession, so callers can run
 * SQL, scripts and procedures, fetch results and plans, and parse queries through plain method
 * calls. Every method follows the same path: it constructs a new request from the stored session,
 * copies each argument into it through its setters, then calls invoke and returns the typed
 * response. The session field is the only state, and all calls made through one invoker share it.
 * The invoker adds no validation, defaults or error handling of its own: nullable arguments are
 * forwarded as given, and any exception from invoke reaches the caller unchanged.
 */
package com.telrator.client.port;

import com.telrator.client.CaSession;
import com.telrator.client.data.admin.execute.CaParameterValue;
import com.telrator.client.data.admin.resource.CaResourceType;
import com.telrator.client.data.admin.user.CaDomainMemberReference;
import com.telrator.client.request.admin.execute.CaCloseResultRequest;
import com.telrator.client.request.admin.execute.CaCloseResultResponse;
import com.telrator.client.request.admin.execute.CaExecuteNativeSqlRequest;
import com.telrator.client.request.admin.execute.CaExecuteNativeSqlResponse;
import com.telrator.client.request.admin.execute.CaExecutePreparedSqlRequest;
import com.telrator.client.request.admin.execute.CaExecutePreparedSqlResponse;
import com.telrator.client.request.admin.execute.CaExecuteProcedureRequest;
import com.telrator.client.request.admin.execute.CaExecuteProcedureResponse;
import com.telrator.client.request.admin.execute.CaExecuteSqlRequest;
import com.telrator.client.request.admin.execute.CaExecuteSqlResponse;
import com.telrator.client.request.admin.execute.CaExecuteSqlScriptRequest;
import com.telrator.client.request.admin.execute.CaExecuteSqlScriptResponse;
import com.telrator.client.request.admin.execute.CaGetProceduralResultRequest;
import com.telrator.client.request.admin.execute.CaGetProceduralResultResponse;
import com.telrator.client.request.admin.execute.CaGetResourcePlanRequest;
import com.telrator.client.request.admin.execute.CaGetResourcePlanResponse;
import com.telrator.client.request.admin.execute.CaGetResultSetPlanRequest;
import com.telrator.client.request.admin.execute.CaGetResultSetPlanResponse;
import com.telrator.client.request.admin.execute.CaGetSqlPlanRequest;
import com.telrator.client.request.admin.execute.CaGetSqlPlanResponse;
import com.telrator.client.request.admin.execute.CaGetTabularResultRequest;
import com.telrator.client.request.admin.execute.CaGetTabularResultResponse;
import com.telrator.client.request.admin.execute.CaParseSqlQueryRequest;
import com.telrator.client.request.admin.execute.CaParseSqlQueryResponse;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * This class implements all CaExecutePort service calling methods as a helper class that invokes all Request objects.
 *
 */
public class CaSessionExecuteInvoker implements CaExecutePort {
	/**
	 * Read on every call, so a subclass that reassigns it changes the session used by later
	 * requests. A request already constructed is not affected, because its constructor received
	 * the reference itself.
	 */
	protected CaSession session;

	/**
	 * Stores the given session without a null check, so a null is kept as is and handed to every
	 * request constructor.
	 */
	public CaSessionExecuteInvoker(CaSession caSession) {
		session = caSession;
	}

	@Override
	public CaCloseResultResponse closeResult(@NotNull String id) throws Exception {
		// A fresh request is built per call, so arguments set for one call are never seen by
		// another, even when calls overlap on the same invoker.
		CaCloseResultRequest request = new CaCloseResultRequest(session);

		request.setId(id);
		// All setters must run before invoke, which is the step that produces the response. The
		// response is returned as is, and exceptions propagate through the throws clause.
		return request.invoke();
	}

	@Override
	public CaExecuteNativeSqlResponse executeNativeSql(@NotNull String sqlText, @Nullable Boolean isBlocking, @Nullable Boolean includeMetadata,
			@Nullable Integer skipRows, @Nullable Integer maxRows, @Nullable Boolean consumeRemainingRows,
			@Nullable List<CaDomainMemberReference> users, @Nullable List<CaDomainMemberReference> groups,
			@NotNull String dataSourcePath) throws Exception {
		// Same shape as executeSql, but the target is named by a required dataSourcePath rather
		// than an optional data service name.
		CaExecuteNativeSqlRequest executeNativeSqlRequest = new CaExecuteNativeSqlRequest(session);

		executeNativeSqlRequest.setSqlText(sqlText);
		executeNativeSqlRequest.setIsBlocking(isBlocking);
		executeNativeSqlRequest.setIncludeMetadata(includeMetadata);
		executeNativeSqlRequest.setSkipRows(skipRows);
		executeNativeSqlRequest.setMaxRows(maxRows);
		executeNativeSqlRequest.setConsumeRemainingRows(consumeRemainingRows);
		executeNativeSqlRequest.setUsers(users);
		executeNativeSqlRequest.setGroups(groups);
		// dataSourcePath is annotated NotNull, yet like the other arguments it is copied without
		// any check by the invoker itself.
		executeNativeSqlRequest.setDataSourcePath(dataSourcePath);
		return executeNativeSqlRequest.invoke();
	}

	@Override
	public CaExecutePreparedSqlResponse executePreparedSql(@NotNull String sqlText, @Nullable Boolean isBlocking, @Nullable Boolean includeMetadata,
			@Nullable Integer skipRows, @Nullable Integer maxRows, @Nullable Boolean consumeRemainingRows,
			@Nullable List<CaDomainMemberReference> users, @Nullable List<CaDomainMemberReference> groups,
			@Nullable String dataServiceName, @Nullable List<CaParameterValue> parameterList) throws Exception {
		// Carries the same paging and access fields as executeSql plus a parameter list. The
		// invoker neither counts the parameters nor matches them against the SQL text.
		CaExecutePreparedSqlRequest executePreparedSqlRequest = new CaExecutePreparedSqlRequest(session);

		executePreparedSqlRequest.setSqlText(sqlText);
		executePreparedSqlRequest.setIsBlocking(isBlocking);
		executePreparedSqlRequest.setIncludeMetadata(includeMetadata);
		executePreparedSqlRequest.setSkipRows(skipRows);
		executePreparedSqlRequest.setMaxRows(maxRows);
		executePreparedSqlRequest.setConsumeRemainingRows(consumeRemainingRows);
		executePreparedSqlRequest.setUsers(users);
		executePreparedSqlRequest.setGroups(groups);
		executePreparedSqlRequest.setDataServiceName(dataServiceName);
		executePreparedSqlRequest.setParameterList(parameterList);
		return executePreparedSqlRequest.invoke();
	}

	@Override
	public CaExecuteProcedureResponse executeProcedure(@Nullable Boolean isBlocking, @Nullable Boolean includeMetadata,
			@Nullable List<CaParameterValue> inputs, @Nullable String dataServiceName, @NotNull String path,
			@NotNull CaResourceType type, @Nullable List<CaDomainMemberReference> users,
			@Nullable List<CaDomainMemberReference> groups) throws Exception {
		// Unlike the SQL variants, the target here is a resource identified by path plus type,
		// with no SQL text and no paging arguments.
		CaExecuteProcedureRequest executeProcedureRequest = new CaExecuteProcedureRequest(session);

		executeProcedureRequest.setIsBlocking(isBlocking);
		executeProcedureRequest.setIncludeMetadata(includeMetadata);
		executeProcedureRequest.setInputs(inputs);
		executeProcedureRequest.setDataServiceName(dataServiceName);
		executeProcedureRequest.setPath(path);
		executeProcedureRequest.setType(type);
		executeProcedureRequest.setUsers(users);
		executeProcedureRequest.setGroups(groups);
		return executeProcedureRequest.invoke();
	}

	@Override
	public CaExecuteSqlResponse executeSql(@NotNull String sqlText, @Nullable Boolean isBlocking, @Nullable Boolean includeMetadata,
			@Nullable Integer skipRows, @Nullable Integer maxRows, @Nullable Boolean consumeRemainingRows,
			@Nullable List<CaDomainMemberReference> users, @Nullable List<CaDomainMemberReference> groups,
			@Nullable String dataServiceName) throws Exception {
		// Base SQL form. The optional dataServiceName is forwarded even when it is null, just like
		// the other nullable arguments.
		CaExecuteSqlRequest executeSqlRequest = new CaExecuteSqlRequest(session);

		executeSqlRequest.setSqlText(sqlText);
		executeSqlRequest.setIsBlocking(isBlocking);
		executeSqlRequest.setIncludeMetadata(includeMetadata);
		executeSqlRequest.setSkipRows(skipRows);
		executeSqlRequest.setMaxRows(maxRows);
		executeSqlRequest.setConsumeRemainingRows(consumeRemainingRows);
		executeSqlRequest.setUsers(users);
		executeSqlRequest.setGroups(groups);
		executeSqlRequest.setDataServiceName(dataServiceName);
		return executeSqlRequest.invoke();
	}

	@Override
	public CaExecuteSqlScriptResponse executeSqlScript(@Nullable Boolean isBlocking, @Nullable Boolean includeMetadata,
			@Nullable List<CaParameterValue> inputs, @NotNull String scriptText,
			@Nullable List<CaDomainMemberReference> users,
			@Nullable List<CaDomainMemberReference> groups) throws Exception {
		// The script text and its inputs are sent together, and there are no skip or max row
		// arguments in this form.
		CaExecuteSqlScriptRequest executeSqlScriptRequest = new CaExecuteSqlScriptRequest(session);

		executeSqlScriptRequest.setIsBlocking(isBlocking);
		executeSqlScriptRequest.setIncludeMetadata(includeMetadata);
		executeSqlScriptRequest.setInputs(inputs);
		executeSqlScriptRequest.setScriptText(scriptText);
		executeSqlScriptRequest.setUsers(users);
		executeSqlScriptRequest.setGroups(groups);
		return executeSqlScriptRequest.invoke();
	}

	@Override
	public CaGetProceduralResultResponse getProceduralResult(@NotNull String resultId, boolean isBlocking,
			@Nullable Boolean includeMetadata) throws Exception {
		// Takes isBlocking as a primitive boolean, unlike every other method here, so a caller
		// cannot pass null for it. A null Boolean passed by a caller would throw
		// NullPointerException while being unboxed at the call site.
		CaGetProceduralResultRequest getProceduralResultRequest = new CaGetProceduralResultRequest(session);

		getProceduralResultRequest.setResultId(resultId);
		// Because the argument is primitive, the request always receives a definite true or false
		// here, never a missing value.
		getProceduralResultRequest.setIsBlocking(isBlocking);
		getProceduralResultRequest.setIncludeMetadata(includeMetadata);
		return getProceduralResultRequest.invoke();
	}

	@Override
	public CaGetResourcePlanResponse getResourcePlan(@Nullable String rootNodeTitle, @NotNull String path,
			@NotNull CaResourceType type,
			@Nullable List<CaParameterValue> parameters) throws Exception {
		// Builds a plan request for a stored resource named by path and type. rootNodeTitle is
		// optional and is forwarded even when null.
		CaGetResourcePlanRequest getResourcePlanRequest = new CaGetResourcePlanRequest(session);

		getResourcePlanRequest.setRootNodeTitle(rootNodeTitle);
		getResourcePlanRequest.setPath(path);
		getResourcePlanRequest.setType(type);
		getResourcePlanRequest.setParameters(parameters);
		return getResourcePlanRequest.invoke();
	}

	@Override
	public CaGetResultSetPlanResponse getResultSetPlan(@Nullable String rootNodeTitle, @NotNull String resultId) throws Exception {
		// Asks for the plan of an existing result by its id, rather than of a resource or of SQL
		// text.
		CaGetResultSetPlanRequest getResultSetPlanRequest = new CaGetResultSetPlanRequest(session);

		getResultSetPlanRequest.setRootNodeTitle(rootNodeTitle);
		getResultSetPlanRequest.setResultId(resultId);
		return getResultSetPlanRequest.invoke();	}

	/**
	 * @implements com.telrator.client.port.CaExecutePort#getSqlPlan(String, String, List<CaParameterValue>)
	 */
	@Override
	public CaGetSqlPlanResponse getSqlPlan(@Nullable String rootNodeTitle, @NotNull String sqlText,
			@Nullable List<CaParameterValue> parameters) throws Exception {
		// SQL counterpart of getResourcePlan: it takes the same title and parameter arguments,
		// with sqlText in place of path and type.
		CaGetSqlPlanRequest getSqlPlanRequest = new CaGetSqlPlanRequest(session);

		getSqlPlanRequest.setRootNodeTitle(rootNodeTitle);
		getSqlPlanRequest.setSqlText(sqlText);
		getSqlPlanRequest.setParameters(parameters);
		return getSqlPlanRequest.invoke();
	}

	/**
	 * @implements com.telrator.client.port.CaExecutePort#getTabularResult(String, Boolean, Boolean, Integer, Integer, Boolean)
	 */
	@Override
	public CaGetTabularResultResponse getTabularResult(@NotNull String resultId, @Nullable Boolean isBlocking,
			@Nullable Boolean includeMetadata, @Nullable Integer skipRows, @Nullable Integer maxRows,
			@Nullable Boolean consumeRemainingRows) throws Exception {
		// Fetches rows from an existing result by id, using the same skipRows, maxRows and
		// consumeRemainingRows arguments that the execute methods accept.
		CaGetTabularResultRequest getTabularResultRequest = new CaGetTabularResultRequest(session);

		getTabularResultRequest.setResultId(resultId);
		getTabularResultRequest.setIsBlocking(isBlocking);
		getTabularResultRequest.setIncludeMetadata(includeMetadata);
		getTabularResultRequest.setSkipRows(skipRows);
		getTabularResultRequest.setMaxRows(maxRows);
		getTabularResultRequest.setConsumeRemainingRows(consumeRemainingRows);
		return getTabularResultRequest.invoke();
	}

	@Override
	public CaParseSqlQueryResponse parseSqlQuery(@NotNull String sqlText) throws Exception {
		// Only the SQL text is set. Unlike the execute methods, no access lists, paging values or
		// target service are sent.
		CaParseSqlQueryRequest parseSqlQueryRequest = new CaParseSqlQueryRequest(session);

		parseSqlQueryRequest.setSqlText(sqlText);
		return parseSqlQueryRequest.invoke();
	}
}
