/*
 * Sends each execute operation through a session drawn from a CaSessionPool instead of through one
 * fixed connection. Every method of CaExecutePort is implemented the same way: the caller's
 * arguments are captured in a new anonymous CaAbstractSessionTask, and the pool gets that task
 * through invoke. When run is called with a CaSession, the task asks that session for its own
 * CaExecutePort, makes the same call with the same arguments and stores the response with
 * setResult. After invoke returns, the method reads the stored response back with getResult and
 * returns it. The pool field is the only state the methods share.
 */
package com.telrator.client.port;

import com.telrator.client.CaAbstractSessionTask;
import com.telrator.client.CaSession;
import com.telrator.client.CaSessionPool;
import com.telrator.client.data.admin.execute.CaParameterValue;
import com.telrator.client.data.admin.resource.CaResourceType;
import com.telrator.client.data.admin.user.CaDomainMemberReference;
import com.telrator.client.request.admin.execute.CaCloseResultResponse;
import com.telrator.client.request.admin.execute.CaExecuteNativeSqlResponse;
import com.telrator.client.request.admin.execute.CaExecutePreparedSqlResponse;
import com.telrator.client.request.admin.execute.CaExecuteProcedureResponse;
import com.telrator.client.request.admin.execute.CaExecuteSqlResponse;
import com.telrator.client.request.admin.execute.CaExecuteSqlScriptResponse;
import com.telrator.client.request.admin.execute.CaGetProceduralResultResponse;
import com.telrator.client.request.admin.execute.CaGetResourcePlanResponse;
import com.telrator.client.request.admin.execute.CaGetResultSetPlanResponse;
import com.telrator.client.request.admin.execute.CaGetSqlPlanResponse;
import com.telrator.client.request.admin.execute.CaGetTabularResultResponse;
import com.telrator.client.request.admin.execute.CaParseSqlQueryResponse;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Implements the port it delegates to, so it can stand in for a session's own execute port.
 */
public class CaPooledExecuteInvoker implements CaExecutePort {

    /**
     * Set only by the constructor and read by every method. It is protected and not final, so a
     * subclass may replace it.
     */
    protected CaSessionPool pool;

    /**
     * The pool is stored without a check, so a null pool only shows up later, as a
     * NullPointerException at the first pool.invoke.
     */
    public CaPooledExecuteInvoker(CaSessionPool pool) {
        this.pool = pool;
    }

    /**
     * Each call builds its own task, so the response of one call is held only by that call's task.
     */
    @Override
    public CaCloseResultResponse closeResult(@NotNull final String resultId) throws Exception {
        // The anonymous task reads resultId from the enclosing method, which is why every
        // parameter in this class is declared final.
        CaAbstractSessionTask<CaCloseResultResponse > task = new CaAbstractSessionTask<CaCloseResultResponse>() {
            @Override
            public void run(CaSession session) throws Exception {
                // The port comes from the session passed to run, not from this object, so the call
                // goes to whichever session the pool supplies.
                CaExecutePort port = session.getExecutePort();
                // setResult is the only way the response leaves run, because run itself returns
                // void.
                setResult(port.closeResult(resultId));
            }
        };
        // invoke must come before getResult, since the result is stored only when the pool runs
        // the task.
        pool.invoke(task);
        // Returns the value stored in the task, so the caller gets the session port's response
        // object itself.
        return task.getResult();
    }

    /**
     * All nine arguments are passed on unchanged, and nullable ones stay null, so any defaults for
     * isBlocking, skipRows or maxRows come from the session's port.
     */
    @Override
    public CaExecuteNativeSqlResponse executeNativeSql(@NotNull final String queryText, final @Nullable Boolean isBlocking, final @Nullable Boolean includeMetadata, final @Nullable Integer skipRows, final @Nullable Integer maxRows, final @Nullable Boolean consumeRemainingRows, final @Nullable List<CaDomainMemberReference> users, final @Nullable List<CaDomainMemberReference> groups, final @NotNull String dataSourcePath) throws Exception {
        CaAbstractSessionTask<CaExecuteNativeSqlResponse> task = new CaAbstractSessionTask<CaExecuteNativeSqlResponse>() {
            @Override
            public void run(CaSession session) throws Exception {
                CaExecutePort port = session.getExecutePort();
                // The argument order here must match the port method's parameter order. Several
                // neighbouring parameters share a type, so a swap would still compile.
                setResult(port.executeNativeSql(queryText, isBlocking, includeMetadata, skipRows, maxRows, consumeRemainingRows, users, groups, dataSourcePath));
            }
        };
        // Same invoke-then-read pattern as closeResult, with the response typed for native SQL.
        pool.invoke(task);
        return task.getResult();
    }

    /**
     * Same delegation as executeSql, plus dataServiceName and a list of parameter values, which
     * are forwarded as given.
     */
    @Override
    public CaExecutePreparedSqlResponse executePreparedSql(@NotNull final String query, final @Nullable Boolean isBlocking, final @Nullable Boolean includeMetadata, final @Nullable Integer skipRows, final @Nullable Integer maxRows, final @Nullable Boolean consumeRemainingRows, final @Nullable List<CaDomainMemberReference> users, final @Nullable List<CaDomainMemberReference> groups, final @Nullable String dataServiceName, final @Nullable List<CaParameterValue> parameters) throws Exception {
        CaAbstractSessionTask<CaExecutePreparedSqlResponse> task = new CaAbstractSessionTask<CaExecutePreparedSqlResponse>() {
            @Override
            public void run(CaSession session) throws Exception {
                CaExecutePort port = session.getExecutePort();
                // The query text and its parameters are sent separately, and this class neither
                // checks nor binds them.
                setResult(port.executePreparedSql(query, isBlocking, includeMetadata, skipRows, maxRows, consumeRemainingRows, users, groups, dataServiceName, parameters));
            }
        };
        pool.invoke(task);
        return task.getResult();
    }

    /**
     * The procedure is named by path and type, and parameters comes before dataServiceName in this
     * signature.
     */
    @Override
    public CaExecuteProcedureResponse executeProcedure(final @Nullable Boolean isBlocking, final @Nullable Boolean includeMetadata, final @Nullable List<CaParameterValue> parameters, final @Nullable String dataServiceName, @NotNull final String path, @NotNull final CaResourceType type, final @Nullable List<CaDomainMemberReference> users, final @Nullable List<CaDomainMemberReference> groups) throws Exception {
        CaAbstractSessionTask<CaExecuteProcedureResponse> task = new CaAbstractSessionTask<CaExecuteProcedureResponse>() {
            @Override
            public void run(CaSession session) throws Exception {
                CaExecutePort port = session.getExecutePort();
                // Forwards the arguments in the port's own order, which differs from the SQL
                // methods because the flags come first.
                setResult(port.executeProcedure(isBlocking, includeMetadata, parameters, dataServiceName, path, type, users, groups));
            }
        };
        pool.invoke(task);
        return task.getResult();
    }

    /**
     * Works like executePreparedSql but has no parameter list. A null dataServiceName is passed
     * through as is.
     */
    @Override
    public CaExecuteSqlResponse executeSql(@NotNull final String query, final @Nullable Boolean isBlocking, final @Nullable Boolean includeMetadata, final @Nullable Integer skipRows, final @Nullable Integer maxRows, final @Nullable Boolean consumeRemainingRows, final @Nullable List<CaDomainMemberReference> users, final @Nullable List<CaDomainMemberReference> groups, final @Nullable String dataServiceName) throws Exception {
        CaAbstractSessionTask<CaExecuteSqlResponse> task = new CaAbstractSessionTask<CaExecuteSqlResponse>() {
            @Override
            public void run(CaSession session) throws Exception {
                CaExecutePort port = session.getExecutePort();
                // skipRows and maxRows are forwarded as boxed Integers, so null stays distinct
                // from zero.
                setResult(port.executeSql(query, isBlocking, includeMetadata, skipRows, maxRows, consumeRemainingRows, users, groups, dataServiceName));
            }
        };
        pool.invoke(task);
        return task.getResult();
    }

    /**
     * The script comes after the flags and parameters, and there are no paging arguments.
     */
    @Override
    public CaExecuteSqlScriptResponse executeSqlScript(final @Nullable Boolean isBlocking, final @Nullable Boolean includeMetadata, final @Nullable List<CaParameterValue> parameters, @NotNull final String script, final @Nullable List<CaDomainMemberReference> users, final @Nullable List<CaDomainMemberReference> groups) throws Exception {
        CaAbstractSessionTask<CaExecuteSqlScriptResponse> task = new CaAbstractSessionTask<CaExecuteSqlScriptResponse>() {
            @Override
            public void run(CaSession session) throws Exception {
                CaExecutePort port = session.getExecutePort();
                // The whole script goes to the session's port in a single call.
                setResult(port.executeSqlScript(isBlocking, includeMetadata, parameters, script, users, groups));
            }
        };
        pool.invoke(task);
        return task.getResult();
    }

    /**
     * blocking is a primitive boolean, so unlike the other methods' flags it can never be null
     * here.
     */
    @Override
    public CaGetProceduralResultResponse getProceduralResult(@NotNull final String resultId, final boolean blocking, final @Nullable Boolean includeMetadata) throws Exception {
        CaAbstractSessionTask<CaGetProceduralResultResponse> task = new CaAbstractSessionTask<CaGetProceduralResultResponse>() {
            @Override
            public void run(CaSession session) throws Exception {
                CaExecutePort port = session.getExecutePort();
                // This lookup by resultId may run on a different pooled session from the one that
                // produced the result, because each call takes whichever session the pool
                // supplies.
                setResult(port.getProceduralResult(resultId, blocking, includeMetadata));
            }
        };
        pool.invoke(task);
        return task.getResult();
    }

    /**
     * nodeName may be null. The resource is named by a path string plus a CaResourceType.
     */
    @Override
    public CaGetResourcePlanResponse getResourcePlan(final @Nullable String nodeName, @NotNull final String resource, @NotNull final CaResourceType type, final @Nullable List<CaParameterValue> parameters) throws Exception {
        CaAbstractSessionTask<CaGetResourcePlanResponse> task = new CaAbstractSessionTask<CaGetResourcePlanResponse>() {
            @Override
            public void run(CaSession session) throws Exception {
                CaExecutePort port = session.getExecutePort();
                setResult(port.getResourcePlan(nodeName, resource, type, parameters));
            }
        };
        pool.invoke(task);
        return task.getResult();
    }

    /**
     * Forwards only nodeName and resultId.
     */
    @Override
    public CaGetResultSetPlanResponse getResultSetPlan(final @Nullable String nodeName, @NotNull final String resultId) throws Exception {
        CaAbstractSessionTask<CaGetResultSetPlanResponse> task = new CaAbstractSessionTask<CaGetResultSetPlanResponse>() {
            @Override
            public void run(CaSession session) throws Exception {
                CaExecutePort port = session.getExecutePort();
                setResult(port.getResultSetPlan(nodeName, resultId));
            }
        };
        pool.invoke(task);
        return task.getResult();
    }

    /**
     * Uses the same query-plus-parameters shape as getResourcePlan, but with query text in place
     * of a resource path.
     */
    @Override
    public CaGetSqlPlanResponse getSqlPlan(final @Nullable String nodeName, @NotNull final String query, final @Nullable List<CaParameterValue> parameters) throws Exception {
        CaAbstractSessionTask<CaGetSqlPlanResponse> task = new CaAbstractSessionTask<CaGetSqlPlanResponse>() {
            @Override
            public void run(CaSession session) throws Exception {
                CaExecutePort port = session.getExecutePort();
                setResult(port.getSqlPlan(nodeName, query, parameters));
            }
        };
        pool.invoke(task);
        return task.getResult();
    }

    /**
     * Uses the same paging arguments as the execute methods, applied to an existing resultId.
     */
    @Override
    public CaGetTabularResultResponse getTabularResult(@NotNull final String resultId, final @Nullable Boolean isBlocking, final @Nullable Boolean includeMetadata, final @Nullable Integer skipRows, final @Nullable Integer maxRows, final @Nullable Boolean consumeRemainingRows) throws Exception {
        CaAbstractSessionTask<CaGetTabularResultResponse> task = new CaAbstractSessionTask<CaGetTabularResultResponse>() {
            @Override
            public void run(CaSession session) throws Exception {
                CaExecutePort port = session.getExecutePort();
                // consumeRemainingRows is forwarded with the paging values, and any use of it
                // happens in the session's port.
                setResult(port.getTabularResult(resultId, isBlocking, includeMetadata, skipRows, maxRows, consumeRemainingRows));
            }
        };
        pool.invoke(task);
        return task.getResult();
    }

    /**
     * Takes only the query text and returns whatever the session's port produces.
     */
    @Override
    public CaParseSqlQueryResponse parseSqlQuery(@NotNull final String query) throws Exception {
        CaAbstractSessionTask<CaParseSqlQueryResponse> task = new CaAbstractSessionTask<CaParseSqlQueryResponse>() {
            @Override
            public void run(CaSession session) throws Exception {
                CaExecutePort port = session.getExecutePort();
                setResult(port.parseSqlQuery(query));
            }
        };
        pool.invoke(task);
        // This last method follows the same invoke-then-read order as all the others in the class.
        return task.getResult();
    }

}
