package com.telrator.client.port;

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
 * CAS Port to server.
 */
public interface CaServerPort {

   /**
    * Adds a license given by its key string.
    */
   CaAddLicensesResponse addLicenses(@NotNull final String licenseKey)
      throws Exception;

   CaCreateClusterResponse createCluster(@NotNull final String clusterName)
      throws Exception;

   /**
    * Creates the health monitor table with the given name in the given table path.
    */
   CaCreateDBHealthMonitorTableResponse createDBHealthMonitorTable(@NotNull final String tablePath,
                                                                   @NotNull final String tableName)
      throws Exception;

   CaGetClusterConfigResponse getClusterConfig()
      throws Exception;

   /**
    * Returns the SQL for creating the health monitor table with the given name in the given table
    * path, without running it.
    */
   CaGetCreateDBHealthMonitorTableSQLResponse getCreateDBHealthMonitorTableSQL(@NotNull final String tablePath,
                                                                               @NotNull final String tableName)
      throws Exception;

   CaGetLicensesResponse getLicenses()
      throws Exception;

   CaGetServerActionsResponse getServerActions()
      throws Exception;

   CaGetServerAttributeDefChildrenResponse getServerAttributeDefChildren(@NotNull final String path)
      throws Exception;

   /**
    * Fetches attribute definitions for the listed paths, or all of them when getAllAttributeDefs
    * is set; getAllAttributeDefs is nullable, so it can be left out of the request.
    */
   CaGetServerAttributeDefsResponse getServerAttributeDefs(@NotNull final List<String> paths,
                                                           @Nullable final Boolean getAllAttributeDefs)
      throws Exception;

   /**
    * Same path list and all-or-listed flag as getServerAttributeDefs, but returns the attribute
    * values instead of their definitions.
    */
   CaGetServerAttributesResponse getServerAttributes(@NotNull final List<String> paths,
                                                     @Nullable final Boolean getAllAttributes)
      throws Exception;

   CaGetServerNameResponse getServerName()
      throws Exception;

   /**
    * Joins this server to the cluster of the given remote server; the remote port is nullable
    * while the remote domain and credentials must all be given.
    */
   CaJoinClusterResponse joinCluster(@NotNull final String remoteHostName,
                                     @Nullable final Integer remotePort,
                                     @NotNull final String remoteDomainName,
                                     @NotNull final String remoteUserName,
                                     @NotNull final String remotePassword)
      throws Exception;

   /**
    * Runs a named server action; the parameter list may be null when the action takes none.
    */
   CaPerformServerActionResponse performServerAction(@NotNull final String name,
                                                     @Nullable final List<CaAttribute> parameters)
      throws Exception;

   /**
    * Host and port are both nullable, so the node to remove need not be named in the call.
    */
   CaRemoveFromClusterResponse removeFromCluster(@Nullable final String hostName,
                                                 @Nullable final Integer port)
      throws Exception;

   CaRemoveLicensesResponse removeLicenses(@NotNull final String licenseKey)
      throws Exception;

   /**
    * The option picks the repair mode; the remote server's address and credentials are all
    * nullable.
    */
   CaRepairClusterResponse repairCluster(@NotNull final CaRepairClusterOption option,
                                         @Nullable final String remoteHostName,
                                         @Nullable final Integer remotePort,
                                         @Nullable final String remoteDomainName,
                                         @Nullable final String remoteUserName,
                                         @Nullable final String remotePassword)
      throws Exception;

   CaUpdateClusterNameResponse updateClusterName(@NotNull final String name)
      throws Exception;

   /**
    * Sends the whole attribute list in a single update request.
    */
   CaUpdateServerAttributesResponse updateServerAttributes(@NotNull final List<CaAttribute> attributes)
      throws Exception;

   CaUpdateServerNameResponse updateServerName(@NotNull final String name)
      throws Exception;

}
