/*
 * Carries out server administration by turning each call into one request object bound to the held
 * session. Each method copies its arguments onto that request and returns whatever the request's
 * invoke yields. No method checks or changes its arguments: @NotNull and @Nullable are annotations
 * only, so a null passed anywhere reaches the request setters as it is. The session reference from
 * the constructor is the only state, and every request is built on it. Nothing here opens or
 * checks that session, so each request gets it in whatever state it is in when the call is made.
 * Exceptions thrown while building or invoking a request reach the caller as they are.
 */
package com.telrator.client.port;

import com.telrator.client.CaSession;
import com.telrator.client.data.admin.server.CaRepairClusterOption;
import com.telrator.client.data.util.common.CaAttribute;
import com.telrator.client.request.admin.server.CaAddLicensesRequest;
import com.telrator.client.request.admin.server.CaAddLicensesResponse;
import com.telrator.client.request.admin.server.CaCreateClusterRequest;
import com.telrator.client.request.admin.server.CaCreateClusterResponse;
import com.telrator.client.request.admin.server.CaCreateDBHealthMonitorTableRequest;
import com.telrator.client.request.admin.server.CaCreateDBHealthMonitorTableResponse;
import com.telrator.client.request.admin.server.CaGetClusterConfigRequest;
import com.telrator.client.request.admin.server.CaGetClusterConfigResponse;
import com.telrator.client.request.admin.server.CaGetCreateDBHealthMonitorTableSQLRequest;
import com.telrator.client.request.admin.server.CaGetCreateDBHealthMonitorTableSQLResponse;
import com.telrator.client.request.admin.server.CaGetLicensesRequest;
import com.telrator.client.request.admin.server.CaGetLicensesResponse;
import com.telrator.client.request.admin.server.CaGetServerActionsRequest;
import com.telrator.client.request.admin.server.CaGetServerActionsResponse;
import com.telrator.client.request.admin.server.CaGetServerAttributeDefChildrenRequest;
import com.telrator.client.request.admin.server.CaGetServerAttributeDefChildrenResponse;
import com.telrator.client.request.admin.server.CaGetServerAttributeDefsRequest;
import com.telrator.client.request.admin.server.CaGetServerAttributeDefsResponse;
import com.telrator.client.request.admin.server.CaGetServerAttributesRequest;
import com.telrator.client.request.admin.server.CaGetServerAttributesResponse;
import com.telrator.client.request.admin.server.CaGetServerNameRequest;
import com.telrator.client.request.admin.server.CaGetServerNameResponse;
import com.telrator.client.request.admin.server.CaJoinClusterRequest;
import com.telrator.client.request.admin.server.CaJoinClusterResponse;
import com.telrator.client.request.admin.server.CaPerformServerActionRequest;
import com.telrator.client.request.admin.server.CaPerformServerActionResponse;
import com.telrator.client.request.admin.server.CaRemoveFromClusterRequest;
import com.telrator.client.request.admin.server.CaRemoveFromClusterResponse;
import com.telrator.client.request.admin.server.CaRemoveLicensesRequest;
import com.telrator.client.request.admin.server.CaRemoveLicensesResponse;
import com.telrator.client.request.admin.server.CaRepairClusterRequest;
import com.telrator.client.request.admin.server.CaRepairClusterResponse;
import com.telrator.client.request.admin.server.CaUpdateClusterNameRequest;
import com.telrator.client.request.admin.server.CaUpdateClusterNameResponse;
import com.telrator.client.request.admin.server.CaUpdateServerAttributesRequest;
import com.telrator.client.request.admin.server.CaUpdateServerAttributesResponse;
import com.telrator.client.request.admin.server.CaUpdateServerNameRequest;
import com.telrator.client.request.admin.server.CaUpdateServerNameResponse;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CaSessionServerInvoker implements CaServerPort {

    /**
     * The field is read at each call, not once, so a subclass that reassigns it changes the
     * session used by all later requests; the null initializer is always overwritten by the
     * constructor.
     */
    protected CaSession                              session                                     = null;

    /**
     * The session is stored without a null check, so a null session is handed on to every request
     * constructor.
     */
    public CaSessionServerInvoker(CaSession session) {
        super();
        this.session = session;
    }

    @Override
    public CaAddLicensesResponse addLicenses(@NotNull String licenseText) throws Exception {
        // The license text goes to the request as one whole string, with no splitting or trimming
        // here.
        CaAddLicensesRequest request = new CaAddLicensesRequest(session);
        request.setLicenseText(licenseText);
        return request.invoke();
    }

    @Override
    public CaCreateClusterResponse createCluster(@NotNull String clusterName) throws Exception {
        CaCreateClusterRequest request = new CaCreateClusterRequest(session);
        request.setClusterName(clusterName);
        return request.invoke();
    }

    /**
     * Takes the same two arguments as getCreateDBHealthMonitorTableSQL; the two methods differ
     * only in the request type they build.
     */
    @Override
    public CaCreateDBHealthMonitorTableResponse createDBHealthMonitorTable(@NotNull String tablePath,
                                                                           @NotNull String tableName) throws Exception {
        CaCreateDBHealthMonitorTableRequest request = new CaCreateDBHealthMonitorTableRequest(session);
        request.setTablePath(tablePath);
        request.setTableName(tableName);
        return request.invoke();
    }

    @Override
    public CaGetClusterConfigResponse getClusterConfig() throws Exception {
        // The request carries no parameters of its own, only the session.
        CaGetClusterConfigRequest request = new CaGetClusterConfigRequest(session);
        return request.invoke();
    }

    @Override
    public CaGetCreateDBHealthMonitorTableSQLResponse
        getCreateDBHealthMonitorTableSQL(@NotNull String tablePath,
                                         @NotNull String tableName) throws Exception {
        CaGetCreateDBHealthMonitorTableSQLRequest request = new CaGetCreateDBHealthMonitorTableSQLRequest(session);
        request.setTablePath(tablePath);
        request.setTableName(tableName);
        return request.invoke();
    }

    @Override
    public CaGetLicensesResponse getLicenses() throws Exception {
        CaGetLicensesRequest request = new CaGetLicensesRequest(session);
        return request.invoke();
    }

    @Override
    public CaGetServerActionsResponse getServerActions() throws Exception {
        CaGetServerActionsRequest request = new CaGetServerActionsRequest(session);
        return request.invoke();
    }

    @Override
    public CaGetServerAttributeDefChildrenResponse
        getServerAttributeDefChildren(@NotNull String path) throws Exception {
        CaGetServerAttributeDefChildrenRequest request = new CaGetServerAttributeDefChildrenRequest(session);
        request.setPath(path);
        return request.invoke();
    }

    /**
     * The list reference itself is handed to the request, not copied here, so changing the list
     * before invoke returns could affect what the request holds.
     */
    @Override
    public CaGetServerAttributeDefsResponse
        getServerAttributeDefs(@NotNull List<String> paths,
                               @Nullable Boolean getAllAttributeDefs) throws Exception {
        CaGetServerAttributeDefsRequest request = new CaGetServerAttributeDefsRequest(session);
        request.setPaths(paths);
        // A null flag is passed through as null rather than turned into false, so the request can
        // tell "not given" apart from false.
        request.setGetAllAttributeDefs(getAllAttributeDefs);
        return request.invoke();
    }

    @Override
    public CaGetServerAttributesResponse
        getServerAttributes(@NotNull List<String> paths,
                            @Nullable Boolean getAllAttributes) throws Exception {
        CaGetServerAttributesRequest request = new CaGetServerAttributesRequest(session);
        request.setPaths(paths);
        request.setGetAllAttributes(getAllAttributes);
        return request.invoke();
    }

    @Override
    public CaGetServerNameResponse getServerName() throws Exception {
        CaGetServerNameRequest request = new CaGetServerNameRequest(session);
        return request.invoke();
    }

    /**
     * The remote port is the only optional argument; a null port goes to the request as null, and
     * no default port is filled in here.
     */
    @Override
    public CaJoinClusterResponse joinCluster(@NotNull String remoteHostName,
                                             @Nullable Integer remotePort,
                                             @NotNull String remoteDomainName,
                                             @NotNull String remoteUserName,
                                             @NotNull String remotePassword) throws Exception {
        CaJoinClusterRequest request = new CaJoinClusterRequest(session);
        request.setRemoteHostName(remoteHostName);
        request.setRemotePort(remotePort);
        request.setRemoteDomainName(remoteDomainName);
        request.setRemoteUserName(remoteUserName);
        // The password goes to the request as a plain String, just as the caller gave it.
        request.setRemotePassword(remotePassword);
        return request.invoke();
    }

    /**
     * Attributes may be null, unlike in updateServerAttributes, where the list is required.
     */
    @Override
    public CaPerformServerActionResponse performServerAction(@NotNull String actionName,
                                                             @Nullable List<CaAttribute> attributes) throws Exception {
        CaPerformServerActionRequest request = new CaPerformServerActionRequest(session);
        request.setActionName(actionName);
        request.setAttributes(attributes);
        return request.invoke();
    }

    /**
     * Both arguments are nullable, so a call such as removeFromCluster(null, null) builds a
     * request with neither field given a value.
     */
    @Override
    public CaRemoveFromClusterResponse removeFromCluster(@Nullable String remoteHostName,
                                                         @Nullable Integer remotePort) throws Exception {
        CaRemoveFromClusterRequest request = new CaRemoveFromClusterRequest(session);
        request.setRemoteHostName(remoteHostName);
        request.setRemotePort(remotePort);
        return request.invoke();
    }

    @Override
    public CaRemoveLicensesResponse removeLicenses(@NotNull String licenseId) throws Exception {
        CaRemoveLicensesRequest request = new CaRemoveLicensesRequest(session);
        request.setLicenseId(licenseId);
        return request.invoke();
    }

    /**
     * Only the option is required; the five remote fields match those of joinCluster but are all
     * nullable here, and each is set even when it is null.
     */
    @Override
    public CaRepairClusterResponse repairCluster(@NotNull CaRepairClusterOption option,
                                                 @Nullable String remoteHostName,
                                                 @Nullable Integer remotePort,
                                                 @Nullable String remoteDomainName,
                                                 @Nullable String remoteUserName,
                                                 @Nullable String remotePassword) throws Exception {
        CaRepairClusterRequest request = new CaRepairClusterRequest(session);
        request.setOption(option);
        request.setRemoteHostName(remoteHostName);
        request.setRemotePort(remotePort);
        request.setRemoteDomainName(remoteDomainName);
        request.setRemoteUserName(remoteUserName);
        request.setRemotePassword(remotePassword);
        return request.invoke();
    }

    @Override
    public CaUpdateClusterNameResponse updateClusterName(@NotNull String clusterName) throws Exception {
        CaUpdateClusterNameRequest request = new CaUpdateClusterNameRequest(session);
        request.setClusterName(clusterName);
        return request.invoke();
    }

    @Override
    public CaUpdateServerAttributesResponse
        updateServerAttributes(@NotNull List<CaAttribute> attributes) throws Exception {
        CaUpdateServerAttributesRequest request = new CaUpdateServerAttributesRequest(session);
        request.setAttributes(attributes);
        return request.invoke();
    }

    /**
     * The new name is set as given; it is not compared here with the current name from
     * getServerName.
     */
    @Override
    public CaUpdateServerNameResponse updateServerName(@NotNull String serverName) throws Exception {
        CaUpdateServerNameRequest request = new CaUpdateServerNameRequest(session);
        request.setServerName(serverName);
        return request.invoke();
    }


}
