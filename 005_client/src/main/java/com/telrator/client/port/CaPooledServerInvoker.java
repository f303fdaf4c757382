/*
 * Adapts a CaSessionPool to the CaServerPort interface, so callers can make server administration
 * requests without handling sessions themselves. Every method builds a fresh anonymous
 * CaAbstractSessionTask that captures the arguments, hands it to pool.invoke, and then returns
 * task.getResult(). Inside the task, run takes the CaServerPort of the session it is given, calls
 * the method of the same name with the same arguments, and stores the response with setResult. The
 * pool field is the only state shared between calls. Each task holds just its own result, so one
 * call's response never lands in another call's task.
 */
package com.telrator.client.port;

import com.telrator.client.CaAbstractSessionTask;
import com.telrator.client.CaSession;
import com.telrator.client.CaSessionPool;
import com.telrator.client.data.admin.server.CaRepairClusterOption;
import com.telrator.client.data.util.common.CaAttribute;
import com.telrator.client.request.admin.server.CaAddLicensesResponse;
import com.telrator.client.request.admin.server.CaCreateClusterResponse;
import com.telrator.client.request.admin.server.CaCreateDBHealthMonitorTableResponse;
import com.telrator.client.request.admin.server.CaGetClusterConfigResponse;
import com.telrator.client.request.admin.server.CaGetCreateDBHealthMonitorTableSQLResponse;
import com.telrator.client.request.admin.server.CaGetLicensesResponse;
import com.telrator.client.request.admin.server.CaGetServerActionsResponse;
import com.telrator.client.request.admin.server.CaGetServerAttributeDefChildrenResponse;
import com.telrator.client.request.admin.server.CaGetServerAttributeDefsResponse;
import com.telrator.client.request.admin.server.CaGetServerAttributesResponse;
import com.telrator.client.request.admin.server.CaGetServerNameResponse;
import com.telrator.client.request.admin.server.CaJoinClusterResponse;
import com.telrator.client.request.admin.server.CaPerformServerActionResponse;
import com.telrator.client.request.admin.server.CaRemoveFromClusterResponse;
import com.telrator.client.request.admin.server.CaRemoveLicensesResponse;
import com.telrator.client.request.admin.server.CaRepairClusterResponse;
import com.telrator.client.request.admin.server.CaUpdateClusterNameResponse;
import com.telrator.client.request.admin.server.CaUpdateServerAttributesResponse;
import com.telrator.client.request.admin.server.CaUpdateServerNameResponse;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A server port that invokes requests using a session pool.
 */
public class CaPooledServerInvoker implements CaServerPort {

    /**
     * Supplies the sessions that every request runs on. It is protected and not final, so a
     * subclass can read or reassign it, and a reassignment affects every later call.
     */
    protected CaSessionPool pool;

    /**
     * Keeps the given pool as it is. No session is taken from it until a port method runs.
     */
    public CaPooledServerInvoker(CaSessionPool pool) {
        this.pool = pool;
    }

    /**
     * Pattern shared by every method below: the parameters are final so the anonymous task can
     * capture them. The result is read from the task only after pool.invoke returns, because run
     * is where setResult stores the response.
     */
    @Override
    public CaAddLicensesResponse addLicenses(final @NotNull String licenseText) throws Exception {
        // A new task for each call keeps its result slot private to this one request.
        CaAbstractSessionTask<CaAddLicensesResponse> task = new CaAbstractSessionTask<CaAddLicensesResponse>() {
            @Override
            public void run(CaSession session) throws Exception {
                // The port comes from the session the pool passed in, not from this object, so the
                // pool decides which session carries the request.
                CaServerPort port = session.getServerPort();
                // setResult is the only way the response reaches the caller. If run exits before
                // this line, no response from this call is stored in the task.
                setResult(port.addLicenses(licenseText));
            }
        };
        // Hands the task to the pool. The pool, not this class, decides which session run
        // receives.
        pool.invoke(task);
        // Returns whatever run stored. The response object is not inspected or altered here.
        return task.getResult();
    }

    @Override
    public CaCreateClusterResponse createCluster(final @NotNull String clusterName) throws Exception {
        CaAbstractSessionTask<CaCreateClusterResponse> task = new CaAbstractSessionTask<CaCreateClusterResponse>() {
            @Override
            public void run(CaSession session) throws Exception {
                CaServerPort port = session.getServerPort();
                setResult(port.createCluster(clusterName));
            }
        };
        pool.invoke(task);
        return task.getResult();
    }

    /**
     * Both table arguments are forwarded in the same order, tablePath first, to the session port's
     * method of the same name.
     */
    @Override
    public CaCreateDBHealthMonitorTableResponse createDBHealthMonitorTable(final @NotNull String tablePath,
                                                                           final @NotNull String tableName) throws Exception {
        CaAbstractSessionTask<CaCreateDBHealthMonitorTableResponse> task = new CaAbstractSessionTask<CaCreateDBHealthMonitorTableResponse>() {
            @Override
            public void run(CaSession session) throws Exception {
                CaServerPort port = session.getServerPort();
                setResult(port.createDBHealthMonitorTable(tablePath, tableName));
            }
        };
        pool.invoke(task);
        return task.getResult();
    }

    /**
     * A request with no arguments still needs a task, since the session and its port can only be
     * reached inside run.
     */
    @Override
    public CaGetClusterConfigResponse getClusterConfig() throws Exception {
        CaAbstractSessionTask<CaGetClusterConfigResponse> task = new CaAbstractSessionTask<CaGetClusterConfigResponse>() {
            @Override
            public void run(CaSession session) throws Exception {
                CaServerPort port = session.getServerPort();
                setResult(port.getClusterConfig());
            }
        };
        pool.invoke(task);
        return task.getResult();
    }

    /**
     * Uses the same argument order as createDBHealthMonitorTable. Only the port method called and
     * the response type differ.
     */
    @Override
    public CaGetCreateDBHealthMonitorTableSQLResponse getCreateDBHealthMonitorTableSQL(final @NotNull String tablePath,
                                                                                       final @NotNull String tableName) throws Exception {
        CaAbstractSessionTask<CaGetCreateDBHealthMonitorTableSQLResponse> task = new CaAbstractSessionTask<CaGetCreateDBHealthMonitorTableSQLResponse>() {
            @Override
            public void run(CaSession session) throws Exception {
                CaServerPort port = session.getServerPort();
                setResult(port.getCreateDBHealthMonitorTableSQL(tablePath, tableName));
            }
        };
        pool.invoke(task);
        return task.getResult();
    }

    @Override
    public CaGetLicensesResponse getLicenses() throws Exception {
        CaAbstractSessionTask<CaGetLicensesResponse> task = new CaAbstractSessionTask<CaGetLicensesResponse>() {
            @Override
            public void run(CaSession session) throws Exception {
                CaServerPort port = session.getServerPort();
                setResult(port.getLicenses());
            }
        };
        pool.invoke(task);
        return task.getResult();
    }

    @Override
    public CaGetServerActionsResponse getServerActions() throws Exception {
        CaAbstractSessionTask<CaGetServerActionsResponse> task = new CaAbstractSessionTask<CaGetServerActionsResponse>() {
            @Override
            public void run(CaSession session) throws Exception {
                CaServerPort port = session.getServerPort();
                setResult(port.getServerActions());
            }
        };
        pool.invoke(task);
        return task.getResult();
    }

    /**
     * The single path string is captured by the task and forwarded without any check or change.
     */
    @Override
    public CaGetServerAttributeDefChildrenResponse getServerAttributeDefChildren(final @NotNull String path) throws Exception {
        CaAbstractSessionTask<CaGetServerAttributeDefChildrenResponse> task = new CaAbstractSessionTask<CaGetServerAttributeDefChildrenResponse>() {
            @Override
            public void run(CaSession session) throws Exception {
                CaServerPort port = session.getServerPort();
                setResult(port.getServerAttributeDefChildren(path));
            }
        };
        pool.invoke(task);
        return task.getResult();
    }

    /**
     * getAllAttributeDefs may be null and is passed through unchanged, so the session's port
     * decides how a null flag is read. The paths list is handed on as the same reference, not a
     * copy made here.
     */
    @Override
    public CaGetServerAttributeDefsResponse getServerAttributeDefs(final @NotNull List<String> paths,
                                                                   final @Nullable Boolean getAllAttributeDefs) throws Exception {
        CaAbstractSessionTask<CaGetServerAttributeDefsResponse> task = new CaAbstractSessionTask<CaGetServerAttributeDefsResponse>() {
            @Override
            public void run(CaSession session) throws Exception {
                CaServerPort port = session.getServerPort();
                setResult(port.getServerAttributeDefs(paths, getAllAttributeDefs));
            }
        };
        pool.invoke(task);
        return task.getResult();
    }

    /**
     * Same shape as getServerAttributeDefs. The nullable getAllAttributes flag and the paths list
     * are both forwarded exactly as received.
     */
    @Override
    public CaGetServerAttributesResponse getServerAttributes(final @NotNull List<String> paths,
                                                             final @Nullable Boolean getAllAttributes) throws Exception {
        CaAbstractSessionTask<CaGetServerAttributesResponse> task = new CaAbstractSessionTask<CaGetServerAttributesResponse>() {
            @Override
            public void run(CaSession session) throws Exception {
                CaServerPort port = session.getServerPort();
                setResult(port.getServerAttributes(paths, getAllAttributes));
            }
        };
        pool.invoke(task);
        return task.getResult();
    }

    @Override
    public CaGetServerNameResponse getServerName() throws Exception {
        CaAbstractSessionTask<CaGetServerNameResponse> task = new CaAbstractSessionTask<CaGetServerNameResponse>() {
            @Override
            public void run(CaSession session) throws Exception {
                CaServerPort port = session.getServerPort();
                setResult(port.getServerName());
            }
        };
        pool.invoke(task);
        return task.getResult();
    }

    /**
     * All five connection arguments, including the credentials and a possibly null remotePort, are
     * captured by the task and forwarded without change or checking.
     */
    @Override
    public CaJoinClusterResponse joinCluster(final @NotNull String remoteHostName,
                                             final @Nullable Integer remotePort,
                                             final @NotNull String remoteDomainName,
                                             final @NotNull String remoteUserName,
                                             final @NotNull String remotePassword) throws Exception {
        CaAbstractSessionTask<CaJoinClusterResponse> task = new CaAbstractSessionTask<CaJoinClusterResponse>() {
            @Override
            public void run(CaSession session) throws Exception {
                CaServerPort port = session.getServerPort();
                setResult(port.joinCluster(remoteHostName, remotePort, remoteDomainName, remoteUserName, remotePassword));
            }
        };
        pool.invoke(task);
        return task.getResult();
    }

    /**
     * attributes may be null and is forwarded as it is. actionName is the only argument marked
     * non-null.
     */
    @Override
    public CaPerformServerActionResponse performServerAction(final @NotNull String actionName,
                                                             final @Nullable List<CaAttribute> attributes) throws Exception {
        CaAbstractSessionTask<CaPerformServerActionResponse> task = new CaAbstractSessionTask<CaPerformServerActionResponse>() {
            @Override
            public void run(CaSession session) throws Exception {
                CaServerPort port = session.getServerPort();
                setResult(port.performServerAction(actionName, attributes));
            }
        };
        pool.invoke(task);
        return task.getResult();
    }

    /**
     * Unlike joinCluster, both remote arguments are nullable here. Both are forwarded unchanged,
     * so a null host and port reach the session's port as nulls.
     */
    @Override
    public CaRemoveFromClusterResponse removeFromCluster(final @Nullable String remoteHostName,
                                                         final @Nullable Integer remotePort) throws Exception {
        CaAbstractSessionTask<CaRemoveFromClusterResponse> task = new CaAbstractSessionTask<CaRemoveFromClusterResponse>() {
            @Override
            public void run(CaSession session) throws Exception {
                CaServerPort port = session.getServerPort();
                setResult(port.removeFromCluster(remoteHostName, remotePort));
            }
        };
        pool.invoke(task);
        return task.getResult();
    }

    @Override
    public CaRemoveLicensesResponse removeLicenses(final @NotNull String licenseId) throws Exception {
        CaAbstractSessionTask<CaRemoveLicensesResponse> task = new CaAbstractSessionTask<CaRemoveLicensesResponse>() {
            @Override
            public void run(CaSession session) throws Exception {
                CaServerPort port = session.getServerPort();
                setResult(port.removeLicenses(licenseId));
            }
        };
        pool.invoke(task);
        return task.getResult();
    }

    /**
     * The six arguments go through in declaration order. Only option is marked non-null; each of
     * the five remote fields may be null and is passed along as given.
     */
    @Override
    public CaRepairClusterResponse repairCluster(final @NotNull CaRepairClusterOption option,
                                                 final @Nullable String remoteHostName,
                                                 final @Nullable Integer remotePort,
                                                 final @Nullable String remoteDomainName,
                                                 final @Nullable String remoteUserName,
                                                 final @Nullable String remotePassword) throws Exception {
        CaAbstractSessionTask<CaRepairClusterResponse> task = new CaAbstractSessionTask<CaRepairClusterResponse>() {
            @Override
            public void run(CaSession session) throws Exception {
                CaServerPort port = session.getServerPort();
                setResult(port.repairCluster(option, remoteHostName, remotePort, remoteDomainName, remoteUserName, remotePassword));
            }
        };
        pool.invoke(task);
        return task.getResult();
    }

    /**
     * Forwards the new cluster name to the session's port. The response type is the only thing
     * distinguishing it from updateServerName below.
     */
    @Override
    public CaUpdateClusterNameResponse updateClusterName(final @NotNull String clusterName) throws Exception {
        CaAbstractSessionTask<CaUpdateClusterNameResponse> task = new CaAbstractSessionTask<CaUpdateClusterNameResponse>() {
            @Override
            public void run(CaSession session) throws Exception {
                CaServerPort port = session.getServerPort();
                setResult(port.updateClusterName(clusterName));
            }
        };
        pool.invoke(task);
        return task.getResult();
    }

    /**
     * The attribute list reference itself is handed to the session's port. Nothing here reads or
     * filters its entries.
     */
    @Override
    public CaUpdateServerAttributesResponse updateServerAttributes(final @NotNull List<CaAttribute> attributes) throws Exception {
        CaAbstractSessionTask<CaUpdateServerAttributesResponse> task = new CaAbstractSessionTask<CaUpdateServerAttributesResponse>() {
            @Override
            public void run(CaSession session) throws Exception {
                CaServerPort port = session.getServerPort();
                setResult(port.updateServerAttributes(attributes));
            }
        };
        pool.invoke(task);
        return task.getResult();
    }

    /**
     * Follows the same wrap, invoke and read sequence as every other method in this class.
     */
    @Override
    public CaUpdateServerNameResponse updateServerName(final @NotNull String serverName) throws Exception {
        CaAbstractSessionTask<CaUpdateServerNameResponse> task = new CaAbstractSessionTask<CaUpdateServerNameResponse>() {
            @Override
            public void run(CaSession session) throws Exception {
                CaServerPort port = session.getServerPort();
                setResult(port.updateServerName(serverName));
            }
        };
        pool.invoke(task);
        return task.getResult();
    }
}
