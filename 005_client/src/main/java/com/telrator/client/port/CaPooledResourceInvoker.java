/*
 * Adapts a session pool to the resource port interface by wrapping every resource operation in a
 * one-off session task whose run method fetches the resource port from the session it is handed
 * and forwards the caller's arguments unchanged. The pool given to the constructor is the only
 * state shared between calls; each call builds its own task, passes it to pool.invoke, and then
 * reads the response the task stored. Because getResult is read only after invoke returns, the
 * response comes from whichever session the pool ran the task on, and an exception from the pool
 * or the inner port leaves the method before getResult is reached. No argument is checked, copied
 * or translated here, so nullability and validation are left to the port reached through the
 * session.
 */
package com.telrator.client.port;

import com.telrator.client.CaAbstractSessionTask;
import com.telrator.client.CaSession;
import com.telrator.client.CaSessionPool;
import com.telrator.client.data.admin.resource.CaBindingType;
import com.telrator.client.data.admin.resource.CaCacheConfig;
import com.telrator.client.data.admin.resource.CaCachedStatisticsConfig;
import com.telrator.client.data.admin.resource.CaColumn;
import com.telrator.client.data.admin.resource.CaConnector;
import com.telrator.client.data.admin.resource.CaCopyMode;
import com.telrator.client.data.admin.resource.CaCopyPrivilegeEntryType;
import com.telrator.client.data.admin.resource.CaDataSourceChildInfo;
import com.telrator.client.data.admin.resource.CaDataSourceStatisticsConfig;
import com.telrator.client.data.admin.resource.CaDataSourceTypeInfo;
import com.telrator.client.data.admin.resource.CaDefinition;
import com.telrator.client.data.admin.resource.CaIntrospectionPlan;
import com.telrator.client.data.admin.resource.CaMessageMappingType;
import com.telrator.client.data.admin.resource.CaModel;
import com.telrator.client.data.admin.resource.CaParameter;
import com.telrator.client.data.admin.resource.CaPathTypeOptionalPair;
import com.telrator.client.data.admin.resource.CaPathTypeOrColumnPair;
import com.telrator.client.data.admin.resource.CaPathTypePair;
import com.telrator.client.data.admin.resource.CaPathTypeSubtype;
import com.telrator.client.data.admin.resource.CaPortBindingProperties;
import com.telrator.client.data.admin.resource.CaPrivilegeEntry;
import com.telrator.client.data.admin.resource.CaRebindRule;
import com.telrator.client.data.admin.resource.CaResource;
import com.telrator.client.data.admin.resource.CaResourceBundle;
import com.telrator.client.data.admin.resource.CaResourceStatisticsConfig;
import com.telrator.client.data.admin.resource.CaResourceSubType;
import com.telrator.client.data.admin.resource.CaResourceType;
import com.telrator.client.data.admin.resource.CaResourceUpdateInfo;
import com.telrator.client.data.admin.resource.CaSchedule;
import com.telrator.client.data.admin.resource.CaTransportSecurityLevel;
import com.telrator.client.data.admin.resource.CaUpdatePrivilegesMode;
import com.telrator.client.data.admin.resource.CaXmlDocumentSet;
import com.telrator.client.data.util.common.CaAttribute;
import com.telrator.client.data.util.common.CaDetailLevel;
import com.telrator.client.data.util.common.CaPage;
import com.telrator.client.request.admin.resource.CaCancelDataSourceReintrospectResponse;
import com.telrator.client.request.admin.resource.CaCancelResourceStatisticsResponse;
import com.telrator.client.request.admin.resource.CaChangeResourceOwnerResponse;
import com.telrator.client.request.admin.resource.CaClearIntrospectableResourceIdCacheResponse;
import com.telrator.client.request.admin.resource.CaClearResourceCacheResponse;
import com.telrator.client.request.admin.resource.CaClearResourceStatisticsResponse;
import com.telrator.client.request.admin.resource.CaCopyResourcePrivilegesResponse;
import com.telrator.client.request.admin.resource.CaCopyResourceResponse;
import com.telrator.client.request.admin.resource.CaCopyResourcesResponse;
import com.telrator.client.request.admin.resource.CaCreateConnectorResponse;
import com.telrator.client.request.admin.resource.CaCreateCustomDataSourceTypeResponse;
import com.telrator.client.request.admin.resource.CaCreateDataSourceResponse;
import com.telrator.client.request.admin.resource.CaCreateLinkResponse;
import com.telrator.client.request.admin.resource.CaCreateLinksRecursivelyResponse;
import com.telrator.client.request.admin.resource.CaCreateResourceResponse;
import com.telrator.client.request.admin.resource.CaDestroyConnectorResponse;
import com.telrator.client.request.admin.resource.CaDestroyCustomDataSourceTypeResponse;
import com.telrator.client.request.admin.resource.CaDestroyResourceResponse;
import com.telrator.client.request.admin.resource.CaDestroyResourcesResponse;
import com.telrator.client.request.admin.resource.CaGetAllResourcesByPathResponse;
import com.telrator.client.request.admin.resource.CaGetAncestorResourcesResponse;
import com.telrator.client.request.admin.resource.CaGetCachedResourceStatisticsConfigResponse;
import com.telrator.client.request.admin.resource.CaGetChildResourcesResponse;
import com.telrator.client.request.admin.resource.CaGetConnectorGroupNamesResponse;
import com.telrator.client.request.admin.resource.CaGetConnectorGroupResponse;
import com.telrator.client.request.admin.resource.CaGetConnectorsResponse;
import com.telrator.client.request.admin.resource.CaGetDataSourceAttributeDefsResponse;
import com.telrator.client.request.admin.resource.CaGetDataSourceChildResourcesResponse;
import com.telrator.client.request.admin.resource.CaGetDataSourceReintrospectResultResponse;
import com.telrator.client.request.admin.resource.CaGetDataSourceStatisticsConfigResponse;
import com.telrator.client.request.admin.resource.CaGetDataSourceTypeAttributeDefsResponse;
import com.telrator.client.request.admin.resource.CaGetDataSourceTypeCustomCapabilitiesResponse;
import com.telrator.client.request.admin.resource.CaGetDataSourceTypesResponse;
import com.telrator.client.request.admin.resource.CaGetDependentResourcesResponse;
import com.telrator.client.request.admin.resource.CaGetExtendableDataSourceTypesResponse;
import com.telrator.client.request.admin.resource.CaGetIntrospectableResourceIdsResultResponse;
import com.telrator.client.request.admin.resource.CaGetIntrospectableResourceIdsTaskResponse;
import com.telrator.client.request.admin.resource.CaGetIntrospectedResourceIdsResultResponse;
import com.telrator.client.request.admin.resource.CaGetIntrospectedResourceIdsTaskResponse;
import com.telrator.client.request.admin.resource.CaGetIntrospectionAttributeDefsResponse;
import com.telrator.client.request.admin.resource.CaGetIntrospectionAttributesResponse;
import com.telrator.client.request.admin.resource.CaGetLockedResourcesResponse;
import com.telrator.client.request.admin.resource.CaGetMostRecentIntrospectionStatusResponse;
import com.telrator.client.request.admin.resource.CaGetParentDataSourceTypeResponse;
import com.telrator.client.request.admin.resource.CaGetParentResourceResponse;
import com.telrator.client.request.admin.resource.CaGetResourceCacheConfigResponse;
import com.telrator.client.request.admin.resource.CaGetResourcePrivilegesResponse;
import com.telrator.client.request.admin.resource.CaGetResourceResponse;
import com.telrator.client.request.admin.resource.CaGetResourceStatisticsConfigResponse;
import com.telrator.client.request.admin.resource.CaGetResourceStatsSummaryResponse;
import com.telrator.client.request.admin.resource.CaGetResourceUpdatesResponse;
import com.telrator.client.request.admin.resource.CaGetResourcesResponse;
import com.telrator.client.request.admin.resource.CaGetTransformFunctionsResponse;
import com.telrator.client.request.admin.resource.CaGetUsedDataSourcesResponse;
import com.telrator.client.request.admin.resource.CaGetUsedResourcesResponse;
import com.telrator.client.request.admin.resource.CaIntrospectResourcesResultResponse;
import com.telrator.client.request.admin.resource.CaIntrospectResourcesTaskResponse;
import com.telrator.client.request.admin.resource.CaLockResourceResponse;
import com.telrator.client.request.admin.resource.CaLockResourcesResponse;
import com.telrator.client.request.admin.resource.CaMoveResourceResponse;
import com.telrator.client.request.admin.resource.CaMoveResourcesResponse;
import com.telrator.client.request.admin.resource.CaRebindResourcesResponse;
import com.telrator.client.request.admin.resource.CaRefreshResourceCacheResponse;
import com.telrator.client.request.admin.resource.CaRefreshResourceStatisticsResponse;
import com.telrator.client.request.admin.resource.CaReintrospectDataSourceResponse;
import com.telrator.client.request.admin.resource.CaRenameResourceResponse;
import com.telrator.client.request.admin.resource.CaResourceExistsResponse;
import com.telrator.client.request.admin.resource.CaTestDataSourceConnectionResponse;
import com.telrator.client.request.admin.resource.CaUnlockResourceResponse;
import com.telrator.client.request.admin.resource.CaUnlockResourcesResponse;
import com.telrator.client.request.admin.resource.CaUpdateBasicTransformProcedureResponse;
import com.telrator.client.request.admin.resource.CaUpdateCachedResourceStatisticsConfigResponse;
import com.telrator.client.request.admin.resource.CaUpdateConnectorResponse;
import com.telrator.client.request.admin.resource.CaUpdateCustomDataSourceTypeResponse;
import com.telrator.client.request.admin.resource.CaUpdateDataServicePortResponse;
import com.telrator.client.request.admin.resource.CaUpdateDataSourceChildInfosResponse;
import com.telrator.client.request.admin.resource.CaUpdateDataSourceChildInfosWithFilterResponse;
import com.telrator.client.request.admin.resource.CaUpdateDataSourcePortResponse;
import com.telrator.client.request.admin.resource.CaUpdateDataSourceResponse;
import com.telrator.client.request.admin.resource.CaUpdateDataSourceStatisticsConfigResponse;
import com.telrator.client.request.admin.resource.CaUpdateDataSourceTypeCustomCapabilitiesResponse;
import com.telrator.client.request.admin.resource.CaUpdateDefinitionSetResponse;
import com.telrator.client.request.admin.resource.CaUpdateExternalSqlProcedureResponse;
import com.telrator.client.request.admin.resource.CaUpdateImplementationContainerResponse;
import com.telrator.client.request.admin.resource.CaUpdateLinkResponse;
import com.telrator.client.request.admin.resource.CaUpdateResourceAnnotationResponse;
import com.telrator.client.request.admin.resource.CaUpdateResourceCacheConfigResponse;
import com.telrator.client.request.admin.resource.CaUpdateResourceEnabledResponse;
import com.telrator.client.request.admin.resource.CaUpdateResourcePrivilegesResponse;
import com.telrator.client.request.admin.resource.CaUpdateResourceStatisticsConfigResponse;
import com.telrator.client.request.admin.resource.CaUpdateResourcesResponse;
import com.telrator.client.request.admin.resource.CaUpdateSqlScriptProcedureResponse;
import com.telrator.client.request.admin.resource.CaUpdateSqlTableResponse;
import com.telrator.client.request.admin.resource.CaUpdateStreamTransformProcedureResponse;
import com.telrator.client.request.admin.resource.CaUpdateTransformProcedureResponse;
import com.telrator.client.request.admin.resource.CaUpdateTriggerResponse;
import com.telrator.client.request.admin.resource.CaUpdateXQueryProcedureResponse;
import com.telrator.client.request.admin.resource.CaUpdateXQueryTransformProcedureResponse;
import com.telrator.client.request.admin.resource.CaUpdateXSLTProcedureResponse;
import com.telrator.client.request.admin.resource.CaUpdateXsltTransformProcedureResponse;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Port implementation that uses session pools to perform operations.
 */
public class CaPooledResourceInvoker
    implements CaResourcePort
{
    // -----------------------------------------------------------------------------------------------------------------
    // Class Implementation
    // -----------------------------------------------------------------------------------------------------------------

    protected CaSessionPool pool;

    /**
     * Keeps the pool that every port method below sends its task to; the reference is stored as
     * given with no null check, so a null pool surfaces only as a NullPointerException from the
     * first pool.invoke call, not at construction.
     */
    public CaPooledResourceInvoker(final CaSessionPool pool)
    {
        // The field is protected and not final, so a subclass can replace the pool after
        // construction; a call that has already evaluated pool.invoke keeps the pool it read,
        // because Java evaluates the receiver before making the call.
        this.pool = pool;
    }


    /* (non-Javadoc)
     * @see com.telrator.client.port.CaResourcePort#cancelDataSourceReintrospect(java.lang.String)
     */
    @Override
    public CaCancelDataSourceReintrospectResponse cancelDataSourceReintrospect(@NotNull final String reintrospectId)
        throws Exception
    {
        // A new task object is created on every call and holds only this call's response, so two
        // threads cancelling at the same moment do not share a result slot; the pool field is the
        // only thing they share.
        CaAbstractSessionTask<CaCancelDataSourceReintrospectResponse> task =
            new CaAbstractSessionTask<CaCancelDataSourceReintrospectResponse>() {

                // The pool is expected to call run with a session it supplies; reintrospectId can
                // be used inside because it is a final parameter captured by the anonymous class,
                // which is why every parameter in this class is declared final.
                @Override
                public void run(final CaSession session)
                    throws Exception
                {
                    CaResourcePort port = session.getResourcePort();
                    // run is void, so the response is parked on the task with setResult instead of
                    // being returned; the id goes through unchanged, with no null or empty check
                    // at this layer.
                    setResult(port.cancelDataSourceReintrospect(reintrospectId));
                }
            };

        // The order matters: invoke must finish before getResult is read, and if invoke throws,
        // the exception leaves this method and no response is returned.
        pool.invoke(task);
        // Returns whatever the inner port call stored, without inspecting or wrapping it.
        return task.getResult();
    }

    /* (non-Javadoc)
     * @see com.telrator.client.port.CaResourcePort#cancelResourceStatistics(java.lang.String, com.telrator.client.data.admin.resource.CaResourceType)
     */
    @Override
    public CaCancelResourceStatisticsResponse cancelResourceStatistics(@NotNull final String path,
                                                                       @NotNull final CaResourceType type)
        throws Exception
    {
        // Same task-per-call shape as above, with two captured values: the resource path and its
        // type are sent together so the inner port can tell resources that share a path apart by
        // type.
        CaAbstractSessionTask<CaCancelResourceStatisticsResponse> task =
            new CaAbstractSessionTask<CaCancelResourceStatisticsResponse>() {

                @Override
                public void run(final CaSession session)
                    throws Exception
                {
                    CaResourcePort port = session.getResourcePort();
                    // path and type are forwarded in the order the interface declares; this layer
                    // adds no default type and no check that either is non-null.
                    setResult(port.cancelResourceStatistics(path, type));
                }
            };

        // Any failure of the inner cancelResourceStatistics call, thrown from run, reaches the
        // caller through invoke, since this method only adds a throws clause and no catch.
        pool.invoke(task);
        return task.getResult();
    }

    /* (non-Javadoc)
     * @see com.telrator.client.port.CaResourcePort#changeResourceOwner(java.lang.String, com.telrator.client.data.admin.resource.CaResourceType, com.telrator.client.data.util.common.CaDetailLevel, java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.Boolean)
     */
    @Override
    public CaChangeResourceOwnerResponse changeResourceOwner(@NotNull final String path,
                                                             @NotNull final CaResourceType type,
                                                             @NotNull final CaDetailLevel detail,
                                                             @NotNull final String newOwnerName,
                                                             @Nullable final String newOwnerDomain,
                                                             @Nullable final String currentOwnerName,
                                                             @Nullable final String currentOwnerDomain,
                                                             @Nullable final Boolean recurse)
        throws Exception
    {
        // Captures eight parameters for the inner call; four of them (newOwnerDomain,
        // currentOwnerName, currentOwnerDomain, recurse) are annotated nullable and reach the
        // inner port exactly as given, including null.
        CaAbstractSessionTask<CaChangeResourceOwnerResponse> task =
            new CaAbstractSessionTask<CaChangeResourceOwnerResponse>() {

                @Override
                public void run(final CaSession session)
                    throws Exception
                {
                    CaResourcePort port = session.getResourcePort();
                    // Four of these arguments are plain Strings, so swapping newOwnerName with
                    // currentOwnerName, or the two domain values, would still compile; the order
                    // here has to match the interface by position, not by type. recurse is a boxed
                    // Boolean and is not unboxed here, so a null value does not throw at this
                    // layer.
                    setResult(port.changeResourceOwner(path, type, detail, newOwnerName, newOwnerDomain, currentOwnerName, currentOwnerDomain, recurse));
                }
            };

        // Runs the ownership change on a session taken from the pool; the pool decides which
        // session, so the change is made under whatever identity that session carries.
        pool.invoke(task);
        return task.getResult();
    }

    /* (non-Javadoc)
     * @see com.telrator.client.port.CaResourcePort#clearIntrospectableResourceIdCache(java.lang.String)
     */
    @Override
    public CaClearIntrospectableResourceIdCacheResponse clearIntrospectableResourceIdCache(@NotNull final String path)
        throws Exception
    {
        // Only the path is captured; the inner call gets it unchanged, and the task object is
        // thrown away once its result has been read.
        CaAbstractSessionTask<CaClearIntrospectableResourceIdCacheResponse> task =
            new CaAbstractSessionTask<CaClearIntrospectableResourceIdCacheResponse>() {

                @Override
                public void run(final CaSession session)
                    throws Exception
                {
                    CaResourcePort port = session.getResourcePort();
                    // No type argument is sent for this cache call, unlike clearResourceCache,
                    // which also needs a resource type; only the path is passed.
                    setResult(port.clearIntrospectableResourceIdCache(path));
                }
            };

        // Blocks on the pool's invoke until the task has run or failed, and only then is the
        // stored response read.
        pool.invoke(task);
        return task.getResult();
    }

    /* (non-Javadoc)
     * @see com.telrator.client.port.CaResourcePort#clearResourceCache(java.lang.String, com.telrator.client.data.admin.resource.CaResourceType)
     */
    @Override
    public CaClearResourceCacheResponse clearResourceCache(@NotNull final String path,
                                                           @NotNull final CaResourceType type)
        throws Exception
    {
        // Captures path and type for the cache-clearing call; each call builds its own task so
        // that results from concurrent clears stay separate.
        CaAbstractSessionTask<CaClearResourceCacheResponse> task =
            new CaAbstractSessionTask<CaClearResourceCacheResponse>() {

                @Override
                public void run(final CaSession session)
                    throws Exception
                {
                    CaResourcePort port = session.getResourcePort();
                    // Both arguments go through untouched; validation of the path and of whether
                    // the type fits it happens, if anywhere, in the inner port.
                    setResult(port.clearResourceCache(path, type));
                }
            };

        // If the pool cannot supply a session or the inner call throws, the exception propagates
        // and the following getResult line is not reached.
        pool.invoke(task);
        return task.getResult();
    }

    /* (non-Javadoc)
     * @see com.telrator.client.port.CaResourcePort#clearResourceStatistics(java.lang.String, com.telrator.client.data.admin.resource.CaResourceType)
     */
    @Override
    public CaClearResourceStatisticsResponse clearResourceStatistics(@NotNull final String path,
                                                                     @NotNull final CaResourceType type)
        throws Exception
    {
        // Same shape as clearResourceCache but for statistics; the two methods differ only in
        // which inner port method run calls.
        CaAbstractSessionTask<CaClearResourceStatisticsResponse> task =
            new CaAbstractSessionTask<CaClearResourceStatisticsResponse>() {

                @Override
                public void run(final CaSession session)
                    throws Exception
                {
                    CaResourcePort port = session.getResourcePort();
                    // path and type are sent in interface order; there is no local caching of
                    // statistics here, each call reaches the session's port.
                    setResult(port.clearResourceStatistics(path, type));
                }
            };

        // invoke must have run the task before getResult is called, otherwise there would be no
        // response for the caller to read.
        pool.invoke(task);
        return task.getResult();
    }

    /* (non-Javadoc)
     * @see com.telrator.client.port.CaResourcePort#copyResourcePrivileges(boolean, java.util.List, com.telrator.client.data.admin.resource.CaUpdatePrivilegesMode)
     */
    @Override
    public CaCopyResourcePrivilegesResponse copyResourcePrivileges(final boolean updateRecursively,
                                                                   @NotNull final List<CaCopyPrivilegeEntryType> copyPrivilegeEntries,
                                                                   @Nullable final CaUpdatePrivilegesMode mode)
        throws Exception
    {
        // updateRecursively is a primitive boolean, so it cannot be null, while mode is a nullable
        // reference that is passed on as null when omitted.
        CaAbstractSessionTask<CaCopyResourcePrivilegesResponse> task =
            new CaAbstractSessionTask<CaCopyResourcePrivilegesResponse>() {

                @Override
                public void run(final CaSession session)
                    throws Exception
                {
                    CaResourcePort port = session.getResourcePort();
                    // The caller's list of copy entries is captured by reference and handed to the
                    // inner port without copying, so the inner port sees the same list object the
                    // caller passed in.
                    setResult(port.copyResourcePrivileges(updateRecursively, copyPrivilegeEntries, mode));
                }
            };

        // One pool invocation covers the whole list; the entries are not split across sessions or
        // tasks here.
        pool.invoke(task);
        return task.getResult();
    }

    /* (non-Javadoc)
     * @see com.telrator.client.port.CaResourcePort#copyResource(java.lang.String, com.telrator.client.data.admin.resource.CaResourceType, java.lang.String, java.lang.String, com.telrator.client.data.admin.resource.CaCopyMode)
     */
    @Override
    public CaCopyResourceResponse copyResource(@NotNull final String path,
                                               @NotNull final CaResourceType type,
                                               @NotNull final String targetContainerPath,
                                               @NotNull final String newName,
                                               @NotNull final CaCopyMode copyMode)
        throws Exception
    {
        // Captures five arguments; targetContainerPath and newName are both Strings and sit next
        // to each other, so their order must be kept by position when this method is changed.
        CaAbstractSessionTask<CaCopyResourceResponse> task =
            new CaAbstractSessionTask<CaCopyResourceResponse>() {

                @Override
                public void run(final CaSession session)
                    throws Exception
                {
                    CaResourcePort port = session.getResourcePort();
                    // Worked example: copyResource with path /a/x, targetContainerPath /b and
                    // newName y forwards exactly those three strings in that order, together with
                    // the type and copyMode, and returns the inner port's response for the copy.
                    setResult(port.copyResource(path, type, targetContainerPath, newName, copyMode));
                }
            };

        // A single copy runs on one pooled session; the response object comes back unchanged from
        // getResult.
        pool.invoke(task);
        return task.getResult();
    }

    /* (non-Javadoc)
     * @see com.telrator.client.port.CaResourcePort#copyResources(java.util.List, java.lang.String, com.telrator.client.data.admin.resource.CaCopyMode)
     */
    @Override
    public CaCopyResourcesResponse copyResources(@NotNull final List<CaPathTypePair> entries,
                                                 @NotNull final String targetContainerPath,
                                                 @NotNull final CaCopyMode copyMode)
        throws Exception
    {
        // Batch form of copyResource: the entries list is captured as is, and one task carries the
        // whole batch to a single inner call.
        CaAbstractSessionTask<CaCopyResourcesResponse> task =
            new CaAbstractSessionTask<CaCopyResourcesResponse>() {

                @Override
                public void run(final CaSession session)
                    throws Exception
                {
                    CaResourcePort port = session.getResourcePort();
                    // No per-entry loop is run here; the list, the target container and the copy
                    // mode go to the inner port in one call, so any per-entry handling happens
                    // there.
                    setResult(port.copyResources(entries, targetContainerPath, copyMode));
                }
            };

        // An exception from the batch call aborts this method as a whole; this layer does no
        // partial-success handling.
        pool.invoke(task);
        return task.getResult();
    }

    /* (non-Javadoc)
     * @see com.telrator.client.port.CaResourcePort#createConnector(com.telrator.client.data.admin.resource.CaConnector, com.telrator.client.data.util.common.CaDetailLevel)
     */
    @Override
    public CaCreateConnectorResponse createConnector(@NotNull final CaConnector connector,
                                                     @NotNull final CaDetailLevel detail)
        throws Exception
    {
        // Captures the connector object and the detail level; the connector reference is passed
        // through without a defensive copy.
        CaAbstractSessionTask<CaCreateConnectorResponse> task =
            new CaAbstractSessionTask<CaCreateConnectorResponse>() {

                @Override
                public void run(final CaSession session)
                    throws Exception
                {
                    CaResourcePort port = session.getResourcePort();
                    // The detail argument is forwarded unchanged, so the shape of the returned
                    // response depends entirely on the value the caller chose.
                    setResult(port.createConnector(connector, detail));
                }
            };

        // Creation runs inside the pool's invoke; this layer has no retry, so a failed creation is
        // reported once, as an exception.
        pool.invoke(task);
        return task.getResult();
    }

    /* (non-Javadoc)
     * @see com.telrator.client.port.CaResourcePort#createCustomDataSourceType(com.telrator.client.data.admin.resource.CaDataSourceTypeInfo)
     */
    @Override
    public CaCreateCustomDataSourceTypeResponse createCustomDataSourceType(@NotNull final CaDataSourceTypeInfo dataSourceType)
        throws Exception
    {
        // Only the type description object is captured; a fresh task holds the response for this
        // single creation.
        CaAbstractSessionTask<CaCreateCustomDataSourceTypeResponse> task =
            new CaAbstractSessionTask<CaCreateCustomDataSourceTypeResponse>() {

                @Override
                public void run(final CaSession session)
                    throws Exception
                {
                    CaResourcePort port = session.getResourcePort();
                    // The dataSourceType object is handed to the inner port as is; this layer does
                    // not read or check any of its fields.
                    setResult(port.createCustomDataSourceType(dataSourceType));
                }
            };

        // invoke runs the task on a pooled session and returns before the response is read on the
        // next line.
        pool.invoke(task);
        return task.getResult();
    }

    /* (non-Javadoc)
     * @see com.telrator.client.port.CaResourcePort#createDataSource(java.lang.String, java.lang.String, com.telrator.client.data.util.common.CaDetailLevel, java.lang.String, java.lang.String, java.util.List)
     */
    @Override
    public CaCreateDataSourceResponse createDataSource(@NotNull final String path,
                                                       @NotNull final String name,
                                                       @NotNull final CaDetailLevel detail,
                                                       @NotNull final String dataSourceType,
                                                       @Nullable final String annotation,
                                                       @Nullable final List<CaAttribute> attributes)
        throws Exception
    {
        // Captures six arguments, of which annotation and attributes may be null; both are passed
        // on as null rather than replaced by empty values.
        CaAbstractSessionTask<CaCreateDataSourceResponse> task =
            new CaAbstractSessionTask<CaCreateDataSourceResponse>() {

                @Override
                public void run(final CaSession session)
                    throws Exception
                {
                    CaResourcePort port = session.getResourcePort();
                    // path, name and dataSourceType are all Strings, so keeping them in this exact
                    // order matters; a swap between name and dataSourceType would still compile.
                    setResult(port.createDataSource(path, name, detail, dataSourceType, annotation, attributes));
                }
            };

        // A creation failure in the inner port travels out through invoke; no cleanup happens here
        // because nothing is created locally.
        pool.invoke(task);
        return task.getResult();
    }

    /* (non-Javadoc)
     * @see com.telrator.client.port.CaResourcePort#createLink(java.lang.String, java.lang.String, com.telrator.client.data.util.common.CaDetailLevel, java.lang.String, com.telrator.client.data.admin.resource.CaResourceType, java.lang.String)
     */
    @Override
    public CaCreateLinkResponse createLink(@NotNull final String path,
                                           @NotNull final String name,
                                           @NotNull final CaDetailLevel detail,
                                           @NotNull final String targetPath,
                                           @NotNull final CaResourceType targetType,
                                           @Nullable final String annotation)
        throws Exception
    {
        // Captures the link location (path and name) together with its target (targetPath and
        // targetType); annotation may be null and is passed on unchanged.
        CaAbstractSessionTask<CaCreateLinkResponse> task =
            new CaAbstractSessionTask<CaCreateLinkResponse>() {

                @Override
                public void run(final CaSession session)
                    throws Exception
                {
                    CaResourcePort port = session.getResourcePort();
                    // path, name and targetPath are three adjacent-position Strings, so the
                    // argument order is what keeps the link's location and its target from being
                    // confused.
                    setResult(port.createLink(path, name, detail, targetPath, targetType, annotation));
                }
            };

        // The link is created on whichever session the pool provides for this invoke call.
        pool.invoke(task);
        return task.getResult();
    }

    /* (non-Javadoc)
     * @see com.telrator.client.port.CaResourcePort#createLinksRecursively(java.lang.String, com.telrator.client.data.admin.resource.CaResourceType, com.telrator.client.data.util.common.CaDetailLevel, java.lang.String, com.telrator.client.data.admin.resource.CaCopyMode, boolean, boolean)
     */
    @Override
    public CaCreateLinksRecursivelyResponse createLinksRecursively(@NotNull final String path,
                                                                   @NotNull final CaResourceType type,
                                                                   @NotNull final CaDetailLevel detail,
                                                                   @NotNull final String targetContainerPath,
                                                                   @NotNull final CaCopyMode createMode,
                                                                   final boolean includeRoot,
                                                                   final boolean copyAnnotations)
        throws Exception
    {
        // includeRoot and copyAnnotations are primitive booleans, so they always carry a definite
        // value; nothing here chooses a default for them.
        CaAbstractSessionTask<CaCreateLinksRecursivelyResponse> task =
            new CaAbstractSessionTask<CaCreateLinksRecursivelyResponse>() {

                @Override
                public void run(final CaSession session)
                    throws Exception
                {
                    CaResourcePort port = session.getResourcePort();
                    // Seven arguments are forwarded in declaration order; the two booleans are
                    // adjacent and of the same type, so swapping them would compile silently and
                    // change behaviour.
                    setResult(port.createLinksRecursively(path, type, detail, targetContainerPath, createMode, includeRoot, copyAnnotations));
                }
            };

        // Whatever the inner port does recursively is done inside this single pooled call; this
        // layer does not walk any tree itself.
        pool.invoke(task);
        return task.getResult();
    }

    /* (non-Javadoc)
     * @see com.telrator.client.port.CaResourcePort#createResource(java.lang.String, java.lang.String, com.telrator.client.data.util.common.CaDetailLevel, com.telrator.client.data.admin.resource.CaResourceType, com.telrator.client.data.admin.resource.CaResourceSubType, java.lang.String, com.telrator.client.data.admin.resource.CaResource, com.telrator.client.data.admin.resource.CaResourceBundle, java.lang.Boolean)
     */
    @Override
    public CaCreateResourceResponse createResource(@NotNull final String path,
                                                   @NotNull final String name,
                                                   @NotNull final CaDetailLevel detail,
                                                   @NotNull final CaResourceType type,
                                                   @NotNull final CaResourceSubType subtype,
                                                   @Nullable final String annotation,
                                                   @Nullable final CaResource resource,
                                                   @Nullable final CaResourceBundle resourceBundle,
                                                   @Nullable final Boolean includeOwnership)
        throws Exception
    {
        // Captures nine arguments; annotation, resource, resourceBundle and includeOwnership are
        // nullable and pass through as null when omitted.
        CaAbstractSessionTask<CaCreateResourceResponse> task =
            new CaAbstractSessionTask<CaCreateResourceResponse>() {

                @Override
                public void run(final CaSession session)
                    throws Exception
                {
                    CaResourcePort port = session.getResourcePort();
                    // includeOwnership is a boxed Boolean and is not unboxed here, so null reaches
                    // the inner port rather than causing a NullPointerException in this method.
                    setResult(port.createResource(path, name, detail, type, subtype, annotation, resource, resourceBundle, includeOwnership));
                }
            };

        // One pooled session carries the creation; the response object from the inner port is
        // returned unchanged.
        pool.invoke(task);
        return task.getResult();
    }

    /* (non-Javadoc)
     * @see com.telrator.client.port.CaResourcePort#destroyConnector(java.lang.String)
     */
    @Override
    public CaDestroyConnectorResponse destroyConnector(@NotNull final String name)
        throws Exception
    {
        // Only the connector name is captured; there is no lookup or existence check before the
        // destroy request is sent.
        CaAbstractSessionTask<CaDestroyConnectorResponse> task =
            new CaAbstractSessionTask<CaDestroyConnectorResponse>() {

                @Override
                public void run(final CaSession session)
                    throws Exception
                {
                    CaResourcePort port = session.getResourcePort();
                    // The name goes through unchanged, so an unknown name is handled, or rejected,
                    // by the inner port.
                    setResult(port.destroyConnector(name));
                }
            };

        // A failure to destroy surfaces as an exception out of invoke, and getResult is then
        // skipped.
        pool.invoke(task);
        return task.getResult();
    }

    /* (non-Javadoc)
     * @see com.telrator.client.port.CaResourcePort#destroyCustomDataSourceType(java.lang.String)
     */
    @Override
    public CaDestroyCustomDataSourceTypeResponse destroyCustomDataSourceType(@NotNull final String dataSourceTypeName)
        throws Exception
    {
        // Captures just the type name; each call gets its own task and response holder.
        CaAbstractSessionTask<CaDestroyCustomDataSourceTypeResponse> task =
            new CaAbstractSessionTask<CaDestroyCustomDataSourceTypeResponse>() {

                @Override
                public void run(final CaSession session)
                    throws Exception
                {
                    CaResourcePort port = session.getResourcePort();
                    // The type name is passed as given; this layer does not check for dependants
                    // before destroying.
                    setResult(port.destroyCustomDataSourceType(dataSourceTypeName));
                }
            };

        // Runs the destroy on a pooled session; the order invoke-then-getResult is what guarantees
        // the response has been set.
        pool.invoke(task);
        return task.getResult();
    }

    /* (non-Javadoc)
     * @see com.telrator.client.port.CaResourcePort#destroyResource(java.lang.String, com.telrator.client.data.admin.resource.CaResourceType, boolean)
     */
    @Override
    public CaDestroyResourceResponse destroyResource(@NotNull final String path,
                                                     @NotNull final CaResourceType type,
                                                     final boolean force)
        throws Exception
    {
        // force is a primitive boolean; its value decides the inner port's behaviour and is sent
        // without change.
        CaAbstractSessionTask<CaDestroyResourceResponse> task =
            new CaAbstractSessionTask<CaDestroyResourceResponse>() {

                @Override
                public void run(final CaSession session)
                    throws Exception
                {
                    CaResourcePort port = session.getResourcePort();
                    // path, type and force are forwarded in interface order; any dependency checks
                    // that force may bypass belong to the inner port.
                    setResult(port.destroyResource(path, type, force));
                }
            };

        // Destruction happens in one invoke call, and a thrown exception leaves the resource state
        // to whatever the inner port did before failing.
        pool.invoke(task);
        return task.getResult();
    }

    /* (non-Javadoc)
     * @see com.telrator.client.port.CaResourcePort#destroyResources(java.util.List, boolean)
     */
    @Override
    public CaDestroyResourcesResponse destroyResources(@NotNull final List<CaPathTypePair> entries,
                                                       final boolean force)
        throws Exception
    {
        // Batch form of destroyResource; the entries list reference is captured without copying
        // and sent in one call.
        CaAbstractSessionTask<CaDestroyResourcesResponse> task =
            new CaAbstractSessionTask<CaDestroyResourcesResponse>() {

                @Override
                public void run(final CaSession session)
                    throws Exception
                {
                    CaResourcePort port = session.getResourcePort();
                    // force applies to the whole batch, since it is a single boolean passed next
                    // to the list, not a per-entry value.
                    setResult(port.destroyResources(entries, force));
                }
            };

        // The whole batch shares one pooled session for the duration of the call.
        pool.invoke(task);
        return task.getResult();
    }

    /* (non-Javadoc)
     * @see com.telrator.client.port.CaResourcePort#getAllResourcesByPath(java.lang.String, com.telrator.client.data.util.common.CaDetailLevel)
     */
    @Override
    public CaGetAllResourcesByPathResponse getAllResourcesByPath(@NotNull final String path,
                                                                 @NotNull final CaDetailLevel detail)
        throws Exception
    {
        // Captures path and detail; no type is sent, unlike the type-qualified lookups further
        // down.
        CaAbstractSessionTask<CaGetAllResourcesByPathResponse> task =
            new CaAbstractSessionTask<CaGetAllResourcesByPathResponse>() {

                @Override
                public void run(final CaSession session)
                    throws Exception
                {
                    CaResourcePort port = session.getResourcePort();
                    // Forwards both arguments unchanged, so the response holds whatever the inner
                    // port returns for that path at that detail level.
                    setResult(port.getAllResourcesByPath(path, detail));
                }
            };

        // The lookup runs on a pooled session; the method itself keeps no cache between calls.
        pool.invoke(task);
        return task.getResult();
    }

    /* (non-Javadoc)
     * @see com.telrator.client.port.CaResourcePort#getAncestorResources(java.lang.String, com.telrator.client.data.admin.resource.CaResourceType, com.telrator.client.data.util.common.CaDetailLevel)
     */
    @Override
    public CaGetAncestorResourcesResponse getAncestorResources(@NotNull final String path,
                                                               @NotNull final CaResourceType type,
                                                               @NotNull final CaDetailLevel detail)
        throws Exception
    {
        // Captures path, type and detail for the ancestor lookup; a fresh task per call keeps
        // concurrent lookups independent.
        CaAbstractSessionTask<CaGetAncestorResourcesResponse> task =
            new CaAbstractSessionTask<CaGetAncestorResourcesResponse>() {

                @Override
                public void run(final CaSession session)
                    throws Exception
                {
                    CaResourcePort port = session.getResourcePort();
                    // Arguments go through in the same path, type, detail order used by the other
                    // type-qualified lookups in this class.
                    setResult(port.getAncestorResources(path, type, detail));
                }
            };

        // invoke returns only after run has executed or thrown, so the next line reads a result
        // that has been set, or is never reached.
        pool.invoke(task);
        return task.getResult();
    }

    /* (non-Javadoc)
     * @see com.telrator.client.port.CaResourcePort#getCachedResourceStatisticsConfig(java.lang.String, com.telrator.client.data.admin.resource.CaResourceType)
     */
    @Override
    public CaGetCachedResourceStatisticsConfigResponse getCachedResourceStatisticsConfig(@NotNull final String path,
                                                                                         @NotNull final CaResourceType type)
        throws Exception
    {
        // Captures path and type; no detail level is part of this request.
        CaAbstractSessionTask<CaGetCachedResourceStatisticsConfigResponse> task =
            new CaAbstractSessionTask<CaGetCachedResourceStatisticsConfigResponse>() {

                @Override
                public void run(final CaSession session)
                    throws Exception
                {
                    CaResourcePort port = session.getResourcePort();
                    // Reads the cached-statistics configuration from the session's port each time;
                    // this class stores nothing between calls.
                    setResult(port.getCachedResourceStatisticsConfig(path, type));
                }
            };

        // An exception thrown by the pool or the inner port propagates unchanged through this
        // method.
        pool.invoke(task);
        return task.getResult();
    }

    /* (non-Javadoc)
     * @see com.telrator.client.port.CaResourcePort#getChildResources(java.lang.String, com.telrator.client.data.admin.resource.CaResourceType, com.telrator.client.data.util.common.CaDetailLevel)
     */
    @Override
    public CaGetChildResourcesResponse getChildResources(@NotNull final String path,
                                                         @NotNull final CaResourceType type,
                                                         @NotNull final CaDetailLevel detail)
        throws Exception
    {
        // Captures path, type and detail; the detail value shapes how much of each child the inner
        // port includes.
        CaAbstractSessionTask<CaGetChildResourcesResponse> task =
            new CaAbstractSessionTask<CaGetChildResourcesResponse>() {

                @Override
                public void run(final CaSession session)
                    throws Exception
                {
                    CaResourcePort port = session.getResourcePort();
                    // The three arguments are forwarded unchanged; nothing here pages or filters
                    // the children.
                    setResult(port.getChildResources(path, type, detail));
                }
            };

        // A single invoke call fetches the full response from one pooled session.
        pool.invoke(task);
        return task.getResult();
    }

    /* (non-Javadoc)
     * @see com.telrator.client.port.CaResourcePort#getConnectorGroupNames()
     */
    @Override
    public CaGetConnectorGroupNamesResponse getConnectorGroupNames()
        throws Exception
    {
        // Nothing is captured because the method takes no arguments, yet a task is still needed
        // because the resource port is reached only through a session supplied by the pool.
        CaAbstractSessionTask<CaGetConnectorGroupNamesResponse> task =
            new CaAbstractSessionTask<CaGetConnectorGroupNamesResponse>() {

                @Override
                public void run(final CaSession session)
                    throws Exception
                {
                    CaResourcePort port = session.getResourcePort();
                    // The inner call takes no arguments, so the response depends only on the
                    // session's port.
                    setResult(port.getConnectorGroupNames());
                }
            };

        // Even a parameterless read goes through the pool, so it waits for a session just like the
        // write methods.
        pool.invoke(task);
        return task.getResult();
    }

    /* (non-Javadoc)
     * @see com.telrator.client.port.CaResourcePort#getConnectorGroup(java.lang.String, com.telrator.client.data.util.common.CaDetailLevel)
     */
    @Override
    public CaGetConnectorGroupResponse getConnectorGroup(@NotNull final String name,
                                                         @NotNull final CaDetailLevel detail)
        throws Exception
    {
        // Captures the group name and detail level; the name is not trimmed or checked here.
        CaAbstractSessionTask<CaGetConnectorGroupResponse> task =
            new CaAbstractSessionTask<CaGetConnectorGroupResponse>() {

                @Override
                public void run(final CaSession session)
                    throws Exception
                {
                    CaResourcePort port = session.getResourcePort();
                    // Both values are forwarded in interface order; an unknown name is left to the
                    // inner port to report.
                    setResult(port.getConnectorGroup(name, detail));
                }
            };

        // The lookup runs on one pooled session; the response returns through getResult unchanged.
        pool.invoke(task);
        return task.getResult();
    }

    /* (non-Javadoc)
     * @see com.telrator.client.port.CaResourcePort#getConnectors(com.telrator.client.data.util.common.CaDetailLevel)
     */
    @Override
    public CaGetConnectorsResponse getConnectors(@NotNull final CaDetailLevel detail)
        throws Exception
    {
        // Only the detail level is captured; this is the list-all form, with no name filter.
        CaAbstractSessionTask<CaGetConnectorsResponse> task =
            new CaAbstractSessionTask<CaGetConnectorsResponse>() {

                @Override
                public void run(final CaSession session)
                    throws Exception
                {
                    CaResourcePort port = session.getResourcePort();
                    // detail is forwarded untouched, so its value directly sets how much connector
                    // data comes back.
                    setResult(port.getConnectors(detail));
                }
            };

        // Runs on a pooled session; each call makes a fresh request and nothing is remembered from
        // earlier calls.
        pool.invoke(task);
        return task.getResult();
    }

    /* (non-Javadoc)
     * @see com.telrator.client.port.CaResourcePort#getDataSourceAttributeDefs(java.lang.String)
     */
    @Override
    public CaGetDataSourceAttributeDefsResponse getDataSourceAttributeDefs(@NotNull final String dataSourceType)
        throws Exception
    {
        // Captures only the data source type name; a new task is built for each call.
        CaAbstractSessionTask<CaGetDataSourceAttributeDefsResponse> task =
            new CaAbstractSessionTask<CaGetDataSourceAttributeDefsResponse>() {

                @Override
                public void run(final CaSession session)
                    throws Exception
                {
                    CaResourcePort port = session.getResourcePort();
                    // The name is passed as is, with no local validation or case handling.
                    setResult(port.getDataSourceAttributeDefs(dataSourceType));
                }
            };

        // The attribute definitions come back in the inner port's response, which is returned
        // without change.
        pool.invoke(task);
        return task.getResult();
    }

    /* (non-Javadoc)
     * @see com.telrator.client.port.CaResourcePort#getDataSourceChildResources(java.lang.String, java.lang.String, com.telrator.client.data.util.common.CaDetailLevel, java.util.List)
     */
    @Override
    public CaGetDataSourceChildResourcesResponse getDataSourceChildResources(@NotNull final String path,
                                                                             @NotNull final String dsPath,
                                                                             @NotNull final CaDetailLevel detail,
                                                                             @Nullable final List<CaAttribute> attributes)
        throws Exception
    {
        // Captures four arguments; path and dsPath are both Strings, and attributes may be null
        // and is forwarded as null.
        CaAbstractSessionTask<CaGetDataSourceChildResourcesResponse> task =
            new CaAbstractSessionTask<CaGetDataSourceChildResourcesResponse>() {

                @Override
                public void run(final CaSession session)
                    throws Exception
                {
                    CaResourcePort port = session.getResourcePort();
                    // Keeping path before dsPath matters: both are Strings, so a swap would
                    // compile and send the two paths to the wrong parameters.
                    setResult(port.getDataSourceChildResources(path, dsPath, detail, attributes));
                }
            };

        // One invoke call carries the whole request; attributes is not defaulted to an empty list
        // here.
        pool.invoke(task);
        return task.getResult();
    }

    /* (non-Javadoc)
     * @see com.telrator.client.port.CaResourcePort#getDataSourceReintrospectResult(java.lang.String, boolean)
     */
    @Override
    public CaGetDataSourceReintrospectResultResponse getDataSourceReintrospectResult(@NotNull final String reintrospectId,
                                                                                     final boolean isBlocking)
        throws Exception
    {
        // isBlocking is a primitive boolean, so the caller must choose one; it is forwarded as
        // given.
        CaAbstractSessionTask<CaGetDataSourceReintrospectResultResponse> task =
            new CaAbstractSessionTask<CaGetDataSourceReintrospectResultResponse>() {

                @Override
                public void run(final CaSession session)
                    throws Exception
                {
                    CaResourcePort port = session.getResourcePort();
                    // Nothing here connects reintrospectId to the response of an earlier
                    // reintrospectDataSource call: each method runs its own invoke, and no code in
                    // this class ties them to the same session.
                    setResult(port.getDataSourceReintrospectResult(reintrospectId, isBlocking));
                }
            };

        // With isBlocking true, this invoke holds its pooled session for as long as the inner port
        // takes to answer.
        pool.invoke(task);
        return task.getResult();
    }

    /* (non-Javadoc)
     * @see com.telrator.client.port.CaResourcePort#getDataSourceStatisticsConfig(java.lang.String, com.telrator.client.data.admin.resource.CaResourceType)
     */
    @Override
    public CaGetDataSourceStatisticsConfigResponse getDataSourceStatisticsConfig(@NotNull final String path,
                                                                                 @NotNull final CaResourceType type)
        throws Exception
    {
        // Captures path and type for the data-source-specific statistics read.
        CaAbstractSessionTask<CaGetDataSourceStatisticsConfigResponse> task =
            new CaAbstractSessionTask<CaGetDataSourceStatisticsConfigResponse>() {

                @Override
                public void run(final CaSession session)
                    throws Exception
                {
                    CaResourcePort port = session.getResourcePort();
                    // Both arguments go to the inner port in interface order, with no local
                    // caching of the configuration.
                    setResult(port.getDataSourceStatisticsConfig(path, type));
                }
            };

        // The read happens on a pooled session and the response is returned without change.
        pool.invoke(task);
        return task.getResult();
    }

    /* (non-Javadoc)
     * @see com.telrator.client.port.CaResourcePort#getDataSourceTypeAttributeDefs(java.lang.String)
     */
    @Override
    public CaGetDataSourceTypeAttributeDefsResponse getDataSourceTypeAttributeDefs(@NotNull final String dataSourceType)
        throws Exception
    {
        // Captures the type name only; this is the type-level counterpart of
        // getDataSourceAttributeDefs, with the same argument shape.
        CaAbstractSessionTask<CaGetDataSourceTypeAttributeDefsResponse> task =
            new CaAbstractSessionTask<CaGetDataSourceTypeAttributeDefsResponse>() {

                @Override
                public void run(final CaSession session)
                    throws Exception
                {
                    CaResourcePort port = session.getResourcePort();
                    // The type name is forwarded unchanged to the type-level inner method, not to
                    // getDataSourceAttributeDefs, even though the argument shape is the same.
                    setResult(port.getDataSourceTypeAttributeDefs(dataSourceType));
                }
            };

        // Runs on a pooled session; a failure propagates out of invoke.
        pool.invoke(task);
        return task.getResult();
    }

    /* (non-Javadoc)
     * @see com.telrator.client.port.CaResourcePort#getDataSourceTypeCustomCapabilities(java.lang.String)
     */
    @Override
    public CaGetDataSourceTypeCustomCapabilitiesResponse getDataSourceTypeCustomCapabilities(@NotNull final String dataSourceTypeName)
        throws Exception
    {
        // Captures the type name whose custom capabilities are requested.
        CaAbstractSessionTask<CaGetDataSourceTypeCustomCapabilitiesResponse> task =
            new CaAbstractSessionTask<CaGetDataSourceTypeCustomCapabilitiesResponse>() {

                @Override
                public void run(final CaSession session)
                    throws Exception
                {
                    CaResourcePort port = session.getResourcePort();
                    // The name passes through as given; this layer does not check that the type is
                    // a custom one.
                    setResult(port.getDataSourceTypeCustomCapabilities(dataSourceTypeName));
                }
            };

        // invoke must finish before the stored response is read on the next line.
        pool.invoke(task);
        return task.getResult();
    }

    /* (non-Javadoc)
     * @see com.telrator.client.port.CaResourcePort#getDataSourceTypes(com.telrator.client.data.util.common.CaDetailLevel)
     */
    @Override
    public CaGetDataSourceTypesResponse getDataSourceTypes(@NotNull final CaDetailLevel detail)
        throws Exception
    {
        // Only the detail level is captured; the request lists data source types without a name
        // filter.
        CaAbstractSessionTask<CaGetDataSourceTypesResponse> task =
            new CaAbstractSessionTask<CaGetDataSourceTypesResponse>() {

                @Override
                public void run(final CaSession session)
                    throws Exception
                {
                    CaResourcePort port = session.getResourcePort();
                    // detail is sent unchanged, so it alone decides how much of each type the
                    // inner port returns.
                    setResult(port.getDataSourceTypes(detail));
                }
            };

        // Each call goes back to the pool; nothing from a previous listing is reused.
        pool.invoke(task);
        return task.getResult();
    }

    /* (non-Javadoc)
     * @see com.telrator.client.port.CaResourcePort#getDependentResources(java.lang.String, com.telrator.client.data.admin.resource.CaResourceType, com.telrator.client.data.util.common.CaDetailLevel)
     */
    @Override
    public CaGetDependentResourcesResponse getDependentResources(@NotNull final String path,
                                                                 @NotNull final CaResourceType type,
                                                                 @NotNull final CaDetailLevel detail)
        throws Exception
    {
        // Captures path, type and detail for the dependents lookup.
        CaAbstractSessionTask<CaGetDependentResourcesResponse> task =
            new CaAbstractSessionTask<CaGetDependentResourcesResponse>() {

                @Override
                public void run(final CaSession session)
                    throws Exception
                {
                    CaResourcePort port = session.getResourcePort();
                    // Forwarded in path, type, detail order; the dependency search itself is done
                    // by the inner port, not here.
                    setResult(port.getDependentResources(path, type, detail));
                }
            };

        // A single invoke retrieves the whole dependents response from one session.
        pool.invoke(task);
        return task.getResult();
    }

    /* (non-Javadoc)
     * @see com.telrator.client.port.CaResourcePort#getExtendableDataSourceTypes(com.telrator.client.data.util.common.CaDetailLevel)
     */
    @Override
    public CaGetExtendableDataSourceTypesResponse getExtendableDataSourceTypes(@NotNull final CaDetailLevel detail)
        throws Exception
    {
        // Captures the detail level only; this is the filtered counterpart of getDataSourceTypes
        // with the same single argument.
        CaAbstractSessionTask<CaGetExtendableDataSourceTypesResponse> task =
            new CaAbstractSessionTask<CaGetExtendableDataSourceTypesResponse>() {

                @Override
                public void run(final CaSession session)
                    throws Exception
                {
                    CaResourcePort port = session.getResourcePort();
                    // Forwards detail to the extendable-types call, not to getDataSourceTypes,
                    // even though both take the same argument.
                    setResult(port.getExtendableDataSourceTypes(detail));
                }
            };

        // The listing runs on a pooled session and its response is returned unchanged.
        pool.invoke(task);
        return task.getResult();
    }

    /* (non-Javadoc)
     * @see com.telrator.client.port.CaResourcePort#getIntrospectableResourceIdsResult(java.lang.String, java.lang.Boolean, com.telrator.client.data.util.common.CaPage)
     */
    @Override
    public CaGetIntrospectableResourceIdsResultResponse getIntrospectableResourceIdsResult(@NotNull final String taskId,
                                                                                           @Nullable final Boolean block,
                                                                                           @Nullable final CaPage page)
        throws Exception
    {
        // block and page are both nullable; block is a boxed Boolean and is not unboxed here, so
        // null passes through rather than throwing.
        CaAbstractSessionTask<CaGetIntrospectableResourceIdsResultResponse> task =
            new CaAbstractSessionTask<CaGetIntrospectableResourceIdsResultResponse>() {

                @Override
                public void run(final CaSession session)
                    throws Exception
                {
                    CaResourcePort port = session.getResourcePort();
                    // taskId is sent as is; nothing in this class checks that it came from
                    // getIntrospectableResourceIdsTask, and the two calls are separate invokes
                    // that may land on different pooled sessions.
                    setResult(port.getIntrospectableResourceIdsResult(taskId, block, page));
                }
            };

        // If block asks the inner port to wait, this invoke keeps its pooled session busy until
        // that wait ends.
        pool.invoke(task);
        return task.getResult();
    }

    /* (non-Javadoc)
     * @see com.telrator.client.port.CaResourcePort#getIntrospectableResourceIdsTask(java.lang.String, java.util.List, com.telrator.client.data.admin.resource.CaPathTypeSubtype, java.lang.Boolean)
     */
    @Override
    public CaGetIntrospectableResourceIdsTaskResponse getIntrospectableResourceIdsTask(@NotNull final String path,
                                                                                       @Nullable final List<CaAttribute> attributes,
                                                                                       @Nullable final CaPathTypeSubtype dsContainerId,
                                                                                       @Nullable final Boolean recurse)
        throws Exception
    {
        // Captures path plus three nullable values, attributes, dsContainerId and recurse, each
        // forwarded unchanged, null included.
        CaAbstractSessionTask<CaGetIntrospectableResourceIdsTaskResponse> task =
            new CaAbstractSessionTask<CaGetIntrospectableResourceIdsTaskResponse>() {

                @Override
                public void run(final CaSession session)
                    throws Exception
                {
                    CaResourcePort port = session.getResourcePort();
                    // recurse is a boxed Boolean and reaches the inner port without unboxing; the
                    // caller reads the response to obtain whatever id the result call later needs.
                    setResult(port.getIntrospectableResourceIdsTask(path, attributes, dsContainerId, recurse));
                }
            };

        // Starting the task and fetching its result are two separate pool invocations; nothing
        // here keeps a session between them.
        pool.invoke(task);
        return task.getResult();
    }

    /* (non-Javadoc)
     * @see com.telrator.client.port.CaResourcePort#getIntrospectedResourceIdsResult(java.lang.String, java.lang.Boolean, com.telrator.client.data.util.common.CaPage)
     */
    @Override
    public CaGetIntrospectedResourceIdsResultResponse getIntrospectedResourceIdsResult(@NotNull final String taskId,
                                                                                       @Nullable final Boolean block,
                                                                                       @Nullable final CaPage page)
        throws Exception
    {
        // Same argument shape as getIntrospectableResourceIdsResult (taskId, nullable block,
        // nullable page), but forwarded to the introspected-ids result call instead.
        CaAbstractSessionTask<CaGetIntrospectedResourceIdsResultResponse> task =
            new CaAbstractSessionTask<CaGetIntrospectedResourceIdsResultResponse>() {

                @Override
                public void run(final CaSession session)
                    throws Exception
                {
                    CaResourcePort port = session.getResourcePort();
                    // page may be null and is passed on as null; this layer does not loop over
                    // pages, so a caller wanting several pages makes one call per page.
                    setResult(port.getIntrospectedResourceIdsResult(taskId, block, page));
                }
            };

        // A blocking request keeps this invoke, and the session it uses, occupied until the inner
        // port answers.
        pool.invoke(task);
        return task.getResult();
    }

    /* (non-Javadoc)
     * @see com.telrator.client.port.CaResourcePort#getIntrospectedResourceIdsTask(java.lang.String, java.util.List)
     */
    @Override
    public CaGetIntrospectedResourceIdsTaskResponse getIntrospectedResourceIdsTask(@NotNull final String path,
                                                                                   @Nullable final List<CaAttribute> attributes)
        throws Exception
    {
        // Captures path and the nullable attributes list; the list reference is not copied.
        CaAbstractSessionTask<CaGetIntrospectedResourceIdsTaskResponse> task =
            new CaAbstractSessionTask<CaGetIntrospectedResourceIdsTaskResponse>() {

                @Override
                public void run(final CaSession session)
                    throws Exception
                {
                    CaResourcePort port = session.getResourcePort();
                    // Both values are forwarded in order; the response is what a later
                    // getIntrospectedResourceIdsResult call is expected to follow up on, through a
                    // separate invoke.
                    setResult(port.getIntrospectedResourceIdsTask(path, attributes));
                }
            };

        // Starting the task uses one pooled invocation; this method does not wait for the task's
        // own outcome beyond what the inner port does.
        pool.invoke(task);
        return task.getResult();
    }

    /* (non-Javadoc)
     * @see com.telrator.client.port.CaResourcePort#getIntrospectionAttributeDefs(java.lang.String)
     */
    @Override
    public CaGetIntrospectionAttributeDefsResponse getIntrospectionAttributeDefs(@NotNull final String path)
        throws Exception
    {
        // Captures only the path for the attribute definitions request.
        CaAbstractSessionTask<CaGetIntrospectionAttributeDefsResponse> task =
            new CaAbstractSessionTask<CaGetIntrospectionAttributeDefsResponse>() {

                @Override
                public void run(final CaSession session)
                    throws Exception
                {
                    CaResourcePort port = session.getResourcePort();
                    // The path is passed unchanged; definitions come back in the inner port's
                    // response object.
                    setResult(port.getIntrospectionAttributeDefs(path));
                }
            };

        // Runs on a pooled session; failures propagate out of invoke.
        pool.invoke(task);
        return task.getResult();
    }

    /* (non-Javadoc)
     * @see com.telrator.client.port.CaResourcePort#getIntrospectionAttributes(java.lang.String, java.lang.String, com.telrator.client.data.admin.resource.CaResourceType)
     */
    @Override
    public CaGetIntrospectionAttributesResponse getIntrospectionAttributes(@NotNull final String path,
                                                                           @NotNull final String dsPath,
                                                                           @NotNull final CaResourceType dsType)
        throws Exception
    {
        // Captures path, dsPath and dsType; path and dsPath are both Strings, so their positions
        // must be kept.
        CaAbstractSessionTask<CaGetIntrospectionAttributesResponse> task =
            new CaAbstractSessionTask<CaGetIntrospectionAttributesResponse>() {

                @Override
                public void run(final CaSession session)
                    throws Exception
                {
                    CaResourcePort port = session.getResourcePort();
                    // dsType travels with dsPath, not with path, so it describes the second of the
                    // two paths in the argument order the interface uses.
                    setResult(port.getIntrospectionAttributes(path, dsPath, dsType));
                }
            };

        // The read is a single invoke; the response is returned without any local merging.
        pool.invoke(task);
        return task.getResult();
    }

    /* (non-Javadoc)
     * @see com.telrator.client.port.CaResourcePort#getLockedResources(com.telrator.client.data.util.common.CaDetailLevel, java.lang.Boolean)
     */
    @Override
    public CaGetLockedResourcesResponse getLockedResources(@NotNull final CaDetailLevel detail,
                                                           @Nullable final Boolean includeOnlyUnlockableResources)
        throws Exception
    {
        // includeOnlyUnlockableResources is a nullable boxed Boolean and goes through as null when
        // omitted, without unboxing.
        CaAbstractSessionTask<CaGetLockedResourcesResponse> task =
            new CaAbstractSessionTask<CaGetLockedResourcesResponse>() {

                @Override
                public void run(final CaSession session)
                    throws Exception
                {
                    CaResourcePort port = session.getResourcePort();
                    // detail comes first and the filter second, matching the interface; no
                    // filtering of the list happens in this layer.
                    setResult(port.getLockedResources(detail, includeOnlyUnlockableResources));
                }
            };

        // The locked-resource listing reflects the server state at the moment this invoke runs on
        // its pooled session.
        pool.invoke(task);
        return task.getResult();
    }

    /* (non-Javadoc)
     * @see com.telrator.client.port.CaResourcePort#getMostRecentIntrospectionStatus(java.lang.String, com.telrator.client.data.util.common.CaDetailLevel)
     */
    @Override
    public CaGetMostRecentIntrospectionStatusResponse getMostRecentIntrospectionStatus(@NotNull final String path,
                                                                                       @NotNull final CaDetailLevel detail)
        throws Exception
    {
        // Captures path and detail for the status read.
        CaAbstractSessionTask<CaGetMostRecentIntrospectionStatusResponse> task =
            new CaAbstractSessionTask<CaGetMostRecentIntrospectionStatusResponse>() {

                @Override
                public void run(final CaSession session)
                    throws Exception
                {
                    CaResourcePort port = session.getResourcePort();
                    // Forwards both unchanged; which introspection counts as the most recent is
                    // decided by the inner port.
                    setResult(port.getMostRecentIntrospectionStatus(path, detail));
                }
            };

        // Runs on a pooled session, so a status read can wait for a free session while other calls
        // hold the pool.
        pool.invoke(task);
        return task.getResult();
    }

    /* (non-Javadoc)
     * @see com.telrator.client.port.CaResourcePort#getParentDataSourceType(java.lang.String)
     */
    @Override
    public CaGetParentDataSourceTypeResponse getParentDataSourceType(@NotNull final String selfDataSourceTypeName)
        throws Exception
    {
        // Captures the type name whose parent type is requested.
        CaAbstractSessionTask<CaGetParentDataSourceTypeResponse> task =
            new CaAbstractSessionTask<CaGetParentDataSourceTypeResponse>() {

                @Override
                public void run(final CaSession session)
                    throws Exception
                {
                    CaResourcePort port = session.getResourcePort();
                    // selfDataSourceTypeName is sent as given; the parent lookup happens entirely
                    // in the inner port.
                    setResult(port.getParentDataSourceType(selfDataSourceTypeName));
                }
            };

        // A single invoke carries the request and returns before the response is read.
        pool.invoke(task);
        return task.getResult();
    }

    /* (non-Javadoc)
     * @see com.telrator.client.port.CaResourcePort#getParentResource(java.lang.String, com.telrator.client.data.admin.resource.CaResourceType, com.telrator.client.data.util.common.CaDetailLevel)
     */
    @Override
    public CaGetParentResourceResponse getParentResource(@NotNull final String path,
                                                         @NotNull final CaResourceType type,
                                                         @NotNull final CaDetailLevel detail)
        throws Exception
    {
        // Captures path, type and detail for the parent lookup, in the same shape as the ancestor
        // and child lookups.
        CaAbstractSessionTask<CaGetParentResourceResponse> task =
            new CaAbstractSessionTask<CaGetParentResourceResponse>() {

                @Override
                public void run(final CaSession session)
                    throws Exception
                {
                    CaResourcePort port = session.getResourcePort();
                    // Forwarded in path, type, detail order; the response comes back unchanged.
                    setResult(port.getParentResource(path, type, detail));
                }
            };

        // If the inner port throws, for example for a path that has no parent, the exception
        // reaches the caller through invoke.
        pool.invoke(task);
        return task.getResult();
    }

    /* (non-Javadoc)
     * @see com.telrator.client.port.CaResourcePort#getResourceCacheConfig(java.lang.String, com.telrator.client.data.admin.resource.CaResourceType)
     */
    @Override
    public CaGetResourceCacheConfigResponse getResourceCacheConfig(@NotNull final String path,
                                                                   @NotNull final CaResourceType type)
        throws Exception
    {
        // Captures path and type; detail is not part of this request.
        CaAbstractSessionTask<CaGetResourceCacheConfigResponse> task =
            new CaAbstractSessionTask<CaGetResourceCacheConfigResponse>() {

                @Override
                public void run(final CaSession session)
                    throws Exception
                {
                    CaResourcePort port = session.getResourcePort();
                    // Both values go through unchanged; the cache configuration is read fresh on
                    // each call.
                    setResult(port.getResourceCacheConfig(path, type));
                }
            };

        // Runs on a pooled session; this method does not cache the configuration.
        pool.invoke(task);
        return task.getResult();
    }

    /* (non-Javadoc)
     * @see com.telrator.client.port.CaResourcePort#getResourcePrivileges(java.util.List, java.lang.String, java.lang.Boolean)
     */
    @Override
    public CaGetResourcePrivilegesResponse getResourcePrivileges(@NotNull final List<CaPathTypeOrColumnPair> entries,
                                                                 @Nullable final String filter,
                                                                 @Nullable final Boolean includeColumnPrivileges)
        throws Exception
    {
        // filter and includeColumnPrivileges are nullable; the boxed Boolean is not unboxed here,
        // so null reaches the inner port.
        CaAbstractSessionTask<CaGetResourcePrivilegesResponse> task =
            new CaAbstractSessionTask<CaGetResourcePrivilegesResponse>() {

                @Override
                public void run(final CaSession session)
                    throws Exception
                {
                    CaResourcePort port = session.getResourcePort();
                    // The entries list is passed by reference in one call, and the privileges for
                    // all entries come back in a single response.
                    setResult(port.getResourcePrivileges(entries, filter, includeColumnPrivileges));
                }
            };

        // One pooled invocation serves the whole list of entries.
        pool.invoke(task);
        return task.getResult();
    }

    /* (non-Javadoc)
     * @see com.telrator.client.port.CaResourcePort#getResource(java.lang.String, com.telrator.client.data.admin.resource.CaResourceType, com.telrator.client.data.util.common.CaDetailLevel)
     */
    @Override
    public CaGetResourceResponse getResource(@NotNull final String path,
                                             @Nullable final CaResourceType type,
                                             @NotNull final CaDetailLevel detail)
        throws Exception
    {
        // Unlike the other type-qualified lookups, type is nullable here, and a null type is
        // forwarded as null instead of being filled in.
        CaAbstractSessionTask<CaGetResourceResponse> task =
            new CaAbstractSessionTask<CaGetResourceResponse>() {

                @Override
                public void run(final CaSession session)
                    throws Exception
                {
                    CaResourcePort port = session.getResourcePort();
                    // Worked example: getResource with path /a/x, a null type and some detail
                    // level calls the inner getResource with those same three values; whether a
                    // null type is accepted is up to the inner port.
                    setResult(port.getResource(path, type, detail));
                }
            };

        // The single lookup runs on one pooled session, and its response is returned without
        // inspection.
        pool.invoke(task);
        return task.getResult();
    }

    /* (non-Javadoc)
     * @see com.telrator.client.port.CaResourcePort#getResourceStatisticsConfig(java.lang.String, com.telrator.client.data.admin.resource.CaResourceType)
     */
    @Override
    public CaGetResourceStatisticsConfigResponse getResourceStatisticsConfig(@NotNull final String path,
                                                                             @NotNull final CaResourceType type)
        throws Exception
    {
        // Captures path and type for the general statistics configuration read.
        CaAbstractSessionTask<CaGetResourceStatisticsConfigResponse> task =
            new CaAbstractSessionTask<CaGetResourceStatisticsConfigResponse>() {

                @Override
                public void run(final CaSession session)
                    throws Exception
                {
                    CaResourcePort port = session.getResourcePort();
                    // Forwards both values; compare getDataSourceStatisticsConfig, which has the
                    // same arguments but calls a different inner method.
                    setResult(port.getResourceStatisticsConfig(path, type));
                }
            };

        // Runs on a pooled session and propagates any exception from it.
        pool.invoke(task);
        return task.getResult();
    }

    /* (non-Javadoc)
     * @see com.telrator.client.port.CaResourcePort#getResourceStatsSummary(java.lang.String, com.telrator.client.data.admin.resource.CaResourceType)
     */
    @Override
    public CaGetResourceStatsSummaryResponse getResourceStatsSummary(@NotNull final String path,
                                                                     @NotNull final CaResourceType type)
        throws Exception
    {
        // Captures path and type for the statistics summary.
        CaAbstractSessionTask<CaGetResourceStatsSummaryResponse> task =
            new CaAbstractSessionTask<CaGetResourceStatsSummaryResponse>() {

                @Override
                public void run(final CaSession session)
                    throws Exception
                {
                    CaResourcePort port = session.getResourcePort();
                    // Both arguments are passed unchanged; no summary is computed locally.
                    setResult(port.getResourceStatsSummary(path, type));
                }
            };

        // The summary comes back from one pooled invocation in the inner port's response object.
        pool.invoke(task);
        return task.getResult();
    }

    /* (non-Javadoc)
     * @see com.telrator.client.port.CaResourcePort#getResourceUpdates(com.telrator.client.data.util.common.CaDetailLevel, boolean, boolean, java.lang.Integer, java.lang.String, java.util.List)
     */
    @Override
    public CaGetResourceUpdatesResponse getResourceUpdates(@NotNull final CaDetailLevel detail,
                                                           final boolean discoverChildren,
                                                           final boolean includeLockState,
                                                           @Nullable final Integer changeId,
                                                           @Nullable final String version,
                                                           @NotNull final List<CaResourceUpdateInfo> resourcesToUpdate)
        throws Exception
    {
        // Captures six arguments: two primitive booleans that always hold a value, changeId as a
        // nullable Integer, version as a nullable String, and a required list.
        CaAbstractSessionTask<CaGetResourceUpdatesResponse> task =
            new CaAbstractSessionTask<CaGetResourceUpdatesResponse>() {

                @Override
                public void run(final CaSession session)
                    throws Exception
                {
                    CaResourcePort port = session.getResourcePort();
                    // changeId is a boxed Integer and is not unboxed here, so null goes through
                    // rather than throwing. discoverChildren and includeLockState are adjacent
                    // booleans, so their order has to be kept by position.
                    setResult(port.getResourceUpdates(detail, discoverChildren, includeLockState, changeId, version, resourcesToUpdate));
                }
            };

        // The resourcesToUpdate list is sent in one call on one pooled session; it is not copied
        // or split.
        pool.invoke(task);
        return task.getResult();
    }

    /* (non-Javadoc)
     * @see com.telrator.client.port.CaResourcePort#getResources(java.util.List, com.telrator.client.data.util.common.CaDetailLevel)
     */
    @Override
    public CaGetResourcesResponse getResources(@NotNull final List<CaPathTypeOptionalPair> entries,
                                               @NotNull final CaDetailLevel detail)
        throws Exception
    {
        // Batch lookup: the list of optional-type pairs is captured by reference and sent with a
        // single detail level.
        CaAbstractSessionTask<CaGetResourcesResponse> task =
            new CaAbstractSessionTask<CaGetResourcesResponse>() {

                @Override
                public void run(final CaSession session)
                    throws Exception
                {
                    CaResourcePort port = session.getResourcePort();
                    // One call covers all entries; detail applies to every entry in the batch
                    // because it is a single argument.
                    setResult(port.getResources(entries, detail));
                }
            };

        // The batch runs on one pooled session, and its combined response is returned as is.
        pool.invoke(task);
        return task.getResult();
    }

    /* (non-Javadoc)
     * @see com.telrator.client.port.CaResourcePort#getTransformFunctions(java.lang.String)
     */
    @Override
    public CaGetTransformFunctionsResponse getTransformFunctions(@NotNull final String language)
        throws Exception
    {
        // Captures the language string only.
        CaAbstractSessionTask<CaGetTransformFunctionsResponse> task =
            new CaAbstractSessionTask<CaGetTransformFunctionsResponse>() {

                @Override
                public void run(final CaSession session)
                    throws Exception
                {
                    CaResourcePort port = session.getResourcePort();
                    // The language value goes through unchanged; this layer keeps no list of
                    // accepted languages.
                    setResult(port.getTransformFunctions(language));
                }
            };

        // A single invoke fetches the functions list from the session's port.
        pool.invoke(task);
        return task.getResult();
    }

    /* (non-Javadoc)
     * @see com.telrator.client.port.CaResourcePort#getUsedDataSources(java.util.List, com.telrator.client.data.util.common.CaDetailLevel)
     */
    @Override
    public CaGetUsedDataSourcesResponse getUsedDataSources(@NotNull final List<CaPathTypePair> entries,
                                                           @NotNull final CaDetailLevel detail)
        throws Exception
    {
        // Captures the list of path-type pairs and the detail level; the list is not copied.
        CaAbstractSessionTask<CaGetUsedDataSourcesResponse> task =
            new CaAbstractSessionTask<CaGetUsedDataSourcesResponse>() {

                @Override
                public void run(final CaSession session)
                    throws Exception
                {
                    CaResourcePort port = session.getResourcePort();
                    // One inner call resolves the used data sources for the whole list.
                    setResult(port.getUsedDataSources(entries, detail));
                }
            };

        // Runs on a single pooled session; any exception propagates unchanged.
        pool.invoke(task);
        return task.getResult();
    }

    /* (non-Javadoc)
     * @see com.telrator.client.port.CaResourcePort#getUsedResources(java.lang.String, com.telrator.client.data.admin.resource.CaResourceType, com.telrator.client.data.util.common.CaDetailLevel)
     */
    @Override
    public CaGetUsedResourcesResponse getUsedResources(@NotNull final String path,
                                                       @NotNull final CaResourceType type,
                                                       @NotNull final CaDetailLevel detail)
        throws Exception
    {
        // Captures path, type and detail; this is the single-resource counterpart of
        // getUsedDataSources, covering all used resources.
        CaAbstractSessionTask<CaGetUsedResourcesResponse> task =
            new CaAbstractSessionTask<CaGetUsedResourcesResponse>() {

                @Override
                public void run(final CaSession session)
                    throws Exception
                {
                    CaResourcePort port = session.getResourcePort();
                    // Forwarded in path, type, detail order, with the response returned unchanged.
                    setResult(port.getUsedResources(path, type, detail));
                }
            };

        // The lookup is one invoke call, and nothing here caches the dependency data.
        pool.invoke(task);
        return task.getResult();
    }

    /* (non-Javadoc)
     * @see com.telrator.client.port.CaResourcePort#introspectResourcesResult(java.lang.String, java.lang.Boolean, com.telrator.client.data.util.common.CaPage, com.telrator.client.data.util.common.CaDetailLevel)
     */
    @Override
    public CaIntrospectResourcesResultResponse introspectResourcesResult(@NotNull final String taskId,
                                                                         @Nullable final Boolean block,
                                                                         @Nullable final CaPage page,
                                                                         @NotNull final CaDetailLevel detail)
        throws Exception
    {
        // taskId is required while block and page may be null; detail comes last and is required,
        // matching the interface's order.
        CaAbstractSessionTask<CaIntrospectResourcesResultResponse> task =
            new CaAbstractSessionTask<CaIntrospectResourcesResultResponse>() {

                @Override
                public void run(final CaSession session)
                    throws Exception
                {
                    CaResourcePort port = session.getResourcePort();
                    // Four arguments are forwarded; block is a boxed Boolean and is not unboxed
                    // here, so null does not throw in this layer.
                    setResult(port.introspectResourcesResult(taskId, block, page, detail));
                }
            };

        // Nothing in this class ties this result call to the earlier introspectResourcesTask call;
        // each is its own pool invocation.
        pool.invoke(task);
        return task.getResult();
    }

    /* (non-Javadoc)
     * @see com.telrator.client.port.CaResourcePort#introspectResourcesTask(java.lang.String, com.telrator.client.data.admin.resource.CaIntrospectionPlan, boolean, java.util.List)
     */
    @Override
    public CaIntrospectResourcesTaskResponse introspectResourcesTask(@NotNull final String path,
                                                                     @NotNull final CaIntrospectionPlan plan,
                                                                     final boolean runInBackgroundTransaction,
                                                                     @Nullable final List<CaAttribute> attributes)
        throws Exception
    {
        // runInBackgroundTransaction is a primitive boolean, while attributes may be null and is
        // forwarded as null.
        CaAbstractSessionTask<CaIntrospectResourcesTaskResponse> task =
            new CaAbstractSessionTask<CaIntrospectResourcesTaskResponse>() {

                @Override
                public void run(final CaSession session)
                    throws Exception
                {
                    CaResourcePort port = session.getResourcePort();
                    // The plan object and the attributes list are passed by reference without
                    // copying; the returned response is what a later introspectResourcesResult
                    // call works from.
                    setResult(port.introspectResourcesTask(path, plan, runInBackgroundTransaction, attributes));
                }
            };

        // Starting the task uses one pooled invocation and returns once the inner port has
        // answered the start request.
        pool.invoke(task);
        return task.getResult();
    }

    /* (non-Javadoc)
     * @see com.telrator.client.port.CaResourcePort#lockResource(java.lang.String, com.telrator.client.data.admin.resource.CaResourceType, com.telrator.client.data.util.common.CaDetailLevel)
     */
    @Override
    public CaLockResourceResponse lockResource(@NotNull final String path,
                                               @NotNull final CaResourceType type,
                                               @NotNull final CaDetailLevel detail)
        throws Exception
    {
        // Captures path, type and detail for a single lock.
        CaAbstractSessionTask<CaLockResourceResponse> task =
            new CaAbstractSessionTask<CaLockResourceResponse>() {

                @Override
                public void run(final CaSession session)
                    throws Exception
                {
                    CaResourcePort port = session.getResourcePort();
                    // The lock request goes through unchanged; this class keeps no record of what
                    // it has locked.
                    setResult(port.lockResource(path, type, detail));
                }
            };

        // Because each call uses whichever session the pool provides, a later unlockResource call
        // is not guaranteed to use the same session.
        pool.invoke(task);
        return task.getResult();
    }

    /* (non-Javadoc)
     * @see com.telrator.client.port.CaResourcePort#lockResources(java.util.List, com.telrator.client.data.util.common.CaDetailLevel)
     */
    @Override
    public CaLockResourcesResponse lockResources(@NotNull final List<CaPathTypePair> entries,
                                                 @NotNull final CaDetailLevel detail)
        throws Exception
    {
        // Batch lock: the entries list is captured by reference and locked through one inner call.
        CaAbstractSessionTask<CaLockResourcesResponse> task =
            new CaAbstractSessionTask<CaLockResourcesResponse>() {

                @Override
                public void run(final CaSession session)
                    throws Exception
                {
                    CaResourcePort port = session.getResourcePort();
                    // detail applies to the whole batch as a single value.
                    setResult(port.lockResources(entries, detail));
                }
            };

        // If the batch call throws, no per-entry rollback happens at this layer.
        pool.invoke(task);
        return task.getResult();
    }

    /* (non-Javadoc)
     * @see com.telrator.client.port.CaResourcePort#moveResource(java.lang.String, com.telrator.client.data.admin.resource.CaResourceType, java.lang.String, java.lang.String, boolean)
     */
    @Override
    public CaMoveResourceResponse moveResource(@NotNull final String path,
                                               @NotNull final CaResourceType type,
                                               @NotNull final String targetContainerPath,
                                               @NotNull final String newName,
                                               final boolean overwrite)
        throws Exception
    {
        // targetContainerPath and newName are adjacent Strings, and overwrite is a primitive
        // boolean, so it always has a value.
        CaAbstractSessionTask<CaMoveResourceResponse> task =
            new CaAbstractSessionTask<CaMoveResourceResponse>() {

                @Override
                public void run(final CaSession session)
                    throws Exception
                {
                    CaResourcePort port = session.getResourcePort();
                    // Worked example: moving /a/x into /b as y with overwrite false sends exactly
                    // path /a/x, the type, /b, y and false to the inner port in that order.
                    setResult(port.moveResource(path, type, targetContainerPath, newName, overwrite));
                }
            };

        // The move runs in one pooled invocation and its response is returned unchanged.
        pool.invoke(task);
        return task.getResult();
    }

    /* (non-Javadoc)
     * @see com.telrator.client.port.CaResourcePort#moveResources(java.util.List, java.lang.String, boolean)
     */
    @Override
    public CaMoveResourcesResponse moveResources(@NotNull final List<CaPathTypePair> entries,
                                                 @NotNull final String targetContainerPath,
                                                 final boolean overwrite)
        throws Exception
    {
        // Batch move: the entries list, the single target container and the overwrite flag are
        // captured together.
        CaAbstractSessionTask<CaMoveResourcesResponse> task =
            new CaAbstractSessionTask<CaMoveResourcesResponse>() {

                @Override
                public void run(final CaSession session)
                    throws Exception
                {
                    CaResourcePort port = session.getResourcePort();
                    // overwrite applies to every entry in the batch because it is one argument,
                    // not a per-entry setting.
                    setResult(port.moveResources(entries, targetContainerPath, overwrite));
                }
            };

        // One pooled session carries the whole batch move.
        pool.invoke(task);
        return task.getResult();
    }

    /* (non-Javadoc)
     * @see com.telrator.client.port.CaResourcePort#rebindResources(java.util.List, java.util.List)
     */
    @Override
    public CaRebindResourcesResponse rebindResources(@NotNull final List<CaPathTypePair> entries,
                                                     @NotNull final List<CaRebindRule> rebindRules)
        throws Exception
    {
        // Two lists are captured, the entries to rebind and the rules to apply; neither is copied.
        CaAbstractSessionTask<CaRebindResourcesResponse> task =
            new CaAbstractSessionTask<CaRebindResourcesResponse>() {

                @Override
                public void run(final CaSession session)
                    throws Exception
                {
                    CaResourcePort port = session.getResourcePort();
                    // Both lists are forwarded in one call; matching rules to entries is left to
                    // the inner port.
                    setResult(port.rebindResources(entries, rebindRules));
                }
            };

        // The rebind runs in a single invoke, and its response is returned as is.
        pool.invoke(task);
        return task.getResult();
    }

    /* (non-Javadoc)
     * @see com.telrator.client.port.CaResourcePort#refreshResourceCache(java.lang.String, com.telrator.client.data.admin.resource.CaResourceType)
     */
    @Override
    public CaRefreshResourceCacheResponse refreshResourceCache(@NotNull final String path,
                                                               @NotNull final CaResourceType type)
        throws Exception
    {
        // Captures path and type for the refresh request.
        CaAbstractSessionTask<CaRefreshResourceCacheResponse> task =
            new CaAbstractSessionTask<CaRefreshResourceCacheResponse>() {

                @Override
                public void run(final CaSession session)
                    throws Exception
                {
                    CaResourcePort port = session.getResourcePort();
                    // Forwarded unchanged; compare clearResourceCache, which has the same
                    // arguments but calls a different inner method.
                    setResult(port.refreshResourceCache(path, type));
                }
            };

        // Runs on a pooled session, and failures propagate out of invoke.
        pool.invoke(task);
        return task.getResult();
    }

    /* (non-Javadoc)
     * @see com.telrator.client.port.CaResourcePort#refreshResourceStatistics(java.lang.String, com.telrator.client.data.admin.resource.CaResourceType, java.lang.Boolean)
     */
    @Override
    public CaRefreshResourceStatisticsResponse refreshResourceStatistics(@NotNull final String path,
                                                                         @NotNull final CaResourceType type,
                                                                         @Nullable final Boolean isBlocking)
        throws Exception
    {
        // isBlocking is a nullable boxed Boolean here, unlike the primitive isBlocking in
        // reintrospectDataSource, so null is a possible value and is passed on.
        CaAbstractSessionTask<CaRefreshResourceStatisticsResponse> task =
            new CaAbstractSessionTask<CaRefreshResourceStatisticsResponse>() {

                @Override
                public void run(final CaSession session)
                    throws Exception
                {
                    CaResourcePort port = session.getResourcePort();
                    // The boxed flag is not unboxed in this layer, so a null isBlocking does not
                    // throw before reaching the inner port.
                    setResult(port.refreshResourceStatistics(path, type, isBlocking));
                }
            };

        // A blocking refresh keeps this invoke and its pooled session busy until the inner port
        // answers.
        pool.invoke(task);
        return task.getResult();
    }

    /* (non-Javadoc)
     * @see com.telrator.client.port.CaResourcePort#reintrospectDataSource(java.lang.String, boolean, java.util.List)
     */
    @Override
    public CaReintrospectDataSourceResponse reintrospectDataSource(@NotNull final String path,
                                                                   final boolean isBlocking,
                                                                   @Nullable final List<CaAttribute> attributes)
        throws Exception
    {
        // isBlocking is primitive here, and attributes may be null and is forwarded as null.
        CaAbstractSessionTask<CaReintrospectDataSourceResponse> task =
            new CaAbstractSessionTask<CaReintrospectDataSourceResponse>() {

                @Override
                public void run(final CaSession session)
                    throws Exception
                {
                    CaResourcePort port = session.getResourcePort();
                    // The response from this call is what cancelDataSourceReintrospect and
                    // getDataSourceReintrospectResult work from later, through separate pool
                    // invocations.
                    setResult(port.reintrospectDataSource(path, isBlocking, attributes));
                }
            };

        // With isBlocking true, the pooled session stays occupied for as long as the inner port
        // takes to finish.
        pool.invoke(task);
        return task.getResult();
    }

    /* (non-Javadoc)
     * @see com.telrator.client.port.CaResourcePort#renameResource(java.lang.String, com.telrator.client.data.admin.resource.CaResourceType, java.lang.String)
     */
    @Override
    public CaRenameResourceResponse renameResource(@NotNull final String path,
                                                   @NotNull final CaResourceType type,
                                                   @NotNull final String newName)
        throws Exception
    {
        // Captures path, type and the new name; path and newName are both Strings, so their order
        // matters.
        CaAbstractSessionTask<CaRenameResourceResponse> task =
            new CaAbstractSessionTask<CaRenameResourceResponse>() {

                @Override
                public void run(final CaSession session)
                    throws Exception
                {
                    CaResourcePort port = session.getResourcePort();
                    // The new name is sent as given, with no local check for clashes or invalid
                    // characters.
                    setResult(port.renameResource(path, type, newName));
                }
            };

        // The rename runs in one pooled invocation, and the response is returned unchanged.
        pool.invoke(task);
        return task.getResult();
    }

    /* (non-Javadoc)
     * @see com.telrator.client.port.CaResourcePort#resourceExists(java.lang.String, com.telrator.client.data.admin.resource.CaResourceType, java.lang.String)
     */
    @Override
    public CaResourceExistsResponse resourceExists(@NotNull final String path,
                                                   @NotNull final CaResourceType type,
                                                   @Nullable final String version)
        throws Exception
    {
        // version is nullable and is forwarded as null when omitted; path and type are required.
        CaAbstractSessionTask<CaResourceExistsResponse> task =
            new CaAbstractSessionTask<CaResourceExistsResponse>() {

                @Override
                public void run(final CaSession session)
                    throws Exception
                {
                    CaResourcePort port = session.getResourcePort();
                    // The existence check is made by the inner port at the moment the task runs,
                    // and nothing is cached here.
                    setResult(port.resourceExists(path, type, version));
                }
            };

        // A failure to check, as opposed to a "does not exist" answer, arrives as an exception
        // through invoke.
        pool.invoke(task);
        return task.getResult();
    }

    /* (non-Javadoc)
     * @see com.telrator.client.port.CaResourcePort#testDataSourceConnection(java.lang.String)
     */
    @Override
    public CaTestDataSourceConnectionResponse testDataSourceConnection(@NotNull final String path)
        throws Exception
    {
        // Captures only the path of the data source to test.
        CaAbstractSessionTask<CaTestDataSourceConnectionResponse> task =
            new CaAbstractSessionTask<CaTestDataSourceConnectionResponse>() {

                @Override
                public void run(final CaSession session)
                    throws Exception
                {
                    CaResourcePort port = session.getResourcePort();
                    // The path goes through unchanged; the connection test runs in the inner port,
                    // not in this process.
                    setResult(port.testDataSourceConnection(path));
                }
            };

        // A slow test holds the pooled session for the whole duration of this invoke.
        pool.invoke(task);
        return task.getResult();
    }

    /* (non-Javadoc)
     * @see com.telrator.client.port.CaResourcePort#unlockResource(java.lang.String, com.telrator.client.data.admin.resource.CaResourceType, com.telrator.client.data.util.common.CaDetailLevel, java.lang.String)
     */
    @Override
    public CaUnlockResourceResponse unlockResource(@NotNull final String path,
                                                   @NotNull final CaResourceType type,
                                                   @NotNull final CaDetailLevel detail,
                                                   @Nullable final String comment)
        throws Exception
    {
        // comment is nullable and forwarded as null when omitted; path, type and detail are
        // required.
        CaAbstractSessionTask<CaUnlockResourceResponse> task =
            new CaAbstractSessionTask<CaUnlockResourceResponse>() {

                @Override
                public void run(final CaSession session)
                    throws Exception
                {
                    CaResourcePort port = session.getResourcePort();
                    // Nothing here checks that the resource was locked through this class or
                    // through the same session.
                    setResult(port.unlockResource(path, type, detail, comment));
                }
            };

        // The unlock runs in one pooled invocation, and its response is returned unchanged.
        pool.invoke(task);
        return task.getResult();
    }

    /* (non-Javadoc)
     * @see com.telrator.client.port.CaResourcePort#unlockResources(java.util.List, com.telrator.client.data.util.common.CaDetailLevel, java.lang.String)
     */
    @Override
    public CaUnlockResourcesResponse unlockResources(@NotNull final List<CaPathTypePair> entries,
                                                     @NotNull final CaDetailLevel detail,
                                                     @Nullable final String comment)
        throws Exception
    {
        // Batch unlock: one comment and one detail level apply to every entry in the list.
        CaAbstractSessionTask<CaUnlockResourcesResponse> task =
            new CaAbstractSessionTask<CaUnlockResourcesResponse>() {

                @Override
                public void run(final CaSession session)
                    throws Exception
                {
                    CaResourcePort port = session.getResourcePort();
                    // The entries list is passed by reference in one call, with no per-entry loop
                    // here.
                    setResult(port.unlockResources(entries, detail, comment));
                }
            };

        // Runs on one pooled session; an exception aborts the whole method.
        pool.invoke(task);
        return task.getResult();
    }

    /* (non-Javadoc)
     * @see com.telrator.client.port.CaResourcePort#updateBasicTransformProcedure(java.lang.String, com.telrator.client.data.util.common.CaDetailLevel, java.lang.String, com.telrator.client.data.admin.resource.CaResourceType, java.lang.String, java.util.List)
     */
    @Override
    public CaUpdateBasicTransformProcedureResponse updateBasicTransformProcedure(@NotNull final String path,
                                                                                 @NotNull final CaDetailLevel detail,
                                                                                 @NotNull final String transformSourcePath,
                                                                                 @NotNull final CaResourceType transformSourceType,
                                                                                 @Nullable final String annotation,
                                                                                 @Nullable final List<CaAttribute> attributes)
        throws Exception
    {
        // Captures six arguments; transformSourcePath and transformSourceType belong together, and
        // annotation and attributes may be null.
        CaAbstractSessionTask<CaUpdateBasicTransformProcedureResponse> task =
            new CaAbstractSessionTask<CaUpdateBasicTransformProcedureResponse>() {

                @Override
                public void run(final CaSession session)
                    throws Exception
                {
                    CaResourcePort port = session.getResourcePort();
                    // path and transformSourcePath are both Strings in different positions, so the
                    // argument order is what keeps the procedure's path apart from its source's
                    // path.
                    setResult(port.updateBasicTransformProcedure(path, detail, transformSourcePath, transformSourceType, annotation, attributes));
                }
            };

        // The update runs in one pooled invocation, and its response is returned without
        // inspection.
        pool.invoke(task);
        return task.getResult();
    }

    /* (non-Javadoc)
     * @see com.telrator.client.port.CaResourcePort#updateCachedResourceStatisticsConfig(java.lang.String, com.telrator.client.data.admin.resource.CaResourceType, com.telrator.client.data.util.common.CaDetailLevel, com.telrator.client.data.admin.resource.CaCachedStatisticsConfig)
     */
    @Override
    public CaUpdateCachedResourceStatisticsConfigResponse updateCachedResourceStatisticsConfig(@NotNull final String path,
                                                                                                @NotNull final CaResourceType type,
                                                                                                @NotNull final CaDetailLevel detail,
                                                                                                @NotNull final CaCachedStatisticsConfig cachedStatisticsConfig)
        throws Exception
    {
        // Captures path, type, detail and the configuration object to store.
        CaAbstractSessionTask<CaUpdateCachedResourceStatisticsConfigResponse> task =
            new CaAbstractSessionTask<CaUpdateCachedResourceStatisticsConfigResponse>() {

                @Override
                public void run(final CaSession session)
                    throws Exception
                {
                    CaResourcePort port = session.getResourcePort();
                    // The configuration object is handed over without copying; changes the caller
                    // makes to it afterwards do not touch this call's arguments once the inner
                    // port has received them only if the inner port copies them, which is outside
                    // this class.
                    setResult(port.updateCachedResourceStatisticsConfig(path, type, detail, cachedStatisticsConfig));
                }
            };

        // The update happens on a pooled session, and failures propagate out of invoke.
        pool.invoke(task);
        return task.getResult();
    }

    /* (non-Javadoc)
     * @see com.telrator.client.port.CaResourcePort#updateConnector(com.telrator.client.data.admin.resource.CaConnector, com.telrator.client.data.util.common.CaDetailLevel)
     */
    @Override
    public CaUpdateConnectorResponse updateConnector(@NotNull final CaConnector connector,
                                                     @NotNull final CaDetailLevel detail)
        throws Exception
    {
        // Captures the connector object and detail, the same shape as createConnector but routed
        // to the update call.
        CaAbstractSessionTask<CaUpdateConnectorResponse> task =
            new CaAbstractSessionTask<CaUpdateConnectorResponse>() {

                @Override
                public void run(final CaSession session)
                    throws Exception
                {
                    CaResourcePort port = session.getResourcePort();
                    // The connector goes through without a defensive copy or field checks.
                    setResult(port.updateConnector(connector, detail));
                }
            };

        // One pooled invocation performs the update and returns its response.
        pool.invoke(task);
        return task.getResult();
    }

    /* (non-Javadoc)
     * @see com.telrator.client.port.CaResourcePort#updateCustomDataSourceType(com.telrator.client.data.admin.resource.CaDataSourceTypeInfo)
     */
    @Override
    public CaUpdateCustomDataSourceTypeResponse updateCustomDataSourceType(@NotNull final CaDataSourceTypeInfo dataSourceType)
        throws Exception
    {
        // Captures the type description object, the same shape as createCustomDataSourceType but
        // for updating.
        CaAbstractSessionTask<CaUpdateCustomDataSourceTypeResponse> task =
            new CaAbstractSessionTask<CaUpdateCustomDataSourceTypeResponse>() {

                @Override
                public void run(final CaSession session)
                    throws Exception
                {
                    CaResourcePort port = session.getResourcePort();
                    // The object is forwarded as is; this layer reads none of its fields.
                    setResult(port.updateCustomDataSourceType(dataSourceType));
                }
            };

        // Runs the update on a pooled session and returns its response unchanged.
        pool.invoke(task);
        return task.getResult();
    }

    /* (non-Javadoc)
     * @see com.telrator.client.port.CaResourcePort#updateDataServicePort(java.lang.String, com.telrator.client.data.util.common.CaDetailLevel, java.lang.String, java.lang.Boolean, com.telrator.client.data.admin.resource.CaTransportSecurityLevel, com.telrator.client.data.admin.resource.CaBindingType, java.lang.String, com.telrator.client.data.admin.resource.CaPortBindingProperties, java.lang.String, java.lang.Boolean, java.lang.String, java.util.List, java.lang.String, java.lang.String, java.lang.String)
     */
    @Override
    public CaUpdateDataServicePortResponse updateDataServicePort(@NotNull final String path,
                                                                 @NotNull final CaDetailLevel detail,
                                                                 @Nullable final String authMethods,
                                                                 @Nullable final Boolean requireAllAuthMethods,
                                                                 @Nullable final CaTransportSecurityLevel transportSecurity,
                                                                 @Nullable final CaBindingType bindingType,
                                                                 @Nullable final String bindingProfileType,
                                                                 @Nullable final CaPortBindingProperties bindingProperties,
                                                                 @Nullable final String correlationType,
                                                                 @Nullable final Boolean isConnectorGroup,
                                                                 @Nullable final String connector,
                                                                 @Nullable final List<CaAttribute> attributes,
                                                                 @Nullable final String annotation,
                                                                 @Nullable final String implementation,
                                                                 @Nullable final String alternateURL)
        throws Exception
    {
        // Captures fifteen arguments, of which only path and detail are required; every other
        // value, including the two boxed Booleans, reaches the inner port as null when omitted.
        CaAbstractSessionTask<CaUpdateDataServicePortResponse> task =
            new CaAbstractSessionTask<CaUpdateDataServicePortResponse>() {

                @Override
                public void run(final CaSession session)
                    throws Exception
                {
                    CaResourcePort port = session.getResourcePort();
                    // Eight of these arguments are Strings (authMethods, bindingProfileType,
                    // correlationType, connector, annotation, implementation, alternateURL, plus
                    // path), so a swap among them would compile silently; the positional order
                    // here is the only thing matching them to the interface.
                    setResult(port.updateDataServicePort(path, detail, authMethods, requireAllAuthMethods, transportSecurity, bindingType, bindingProfileType, bindingProperties, correlationType, isConnectorGroup, connector, attributes, annotation, implementation, alternateURL));
                }
            };

        // The entire port update is sent in one invoke, with no partial or per-field calls.
        pool.invoke(task);
        return task.getResult();
    }

    /* (non-Javadoc)
     * @see com.telrator.client.port.CaResourcePort#updateDataSourceChildInfos(java.lang.String, java.util.List, java.util.List)
     */
    @Override
    public CaUpdateDataSourceChildInfosResponse updateDataSourceChildInfos(@NotNull final String path,
                                                                           @NotNull final List<CaDataSourceChildInfo> childInfos,
                                                                           @Nullable final List<CaAttribute> attributes)
        throws Exception
    {
        // childInfos is required and attributes may be null; both lists are captured by reference.
        CaAbstractSessionTask<CaUpdateDataSourceChildInfosResponse> task =
            new CaAbstractSessionTask<CaUpdateDataSourceChildInfosResponse>() {

                @Override
                public void run(final CaSession session)
                    throws Exception
                {
                    CaResourcePort port = session.getResourcePort();
                    // The lists go to the inner port without being copied or filtered; compare the
                    // WithFilter variant, which adds a filter string.
                    setResult(port.updateDataSourceChildInfos(path, childInfos, attributes));
                }
            };

        // The update runs on one pooled session, and its response is returned unchanged.
        pool.invoke(task);
        return task.getResult();
    }

    /* (non-Javadoc)
     * @see com.telrator.client.port.CaResourcePort#updateDataSourceChildInfosWithFilter(java.lang.String, java.util.List, java.util.List, java.lang.String)
     */
    @Override
    public CaUpdateDataSourceChildInfosWithFilterResponse updateDataSourceChildInfosWithFilter(@NotNull final String path,
                                                                                               @NotNull final List<CaDataSourceChildInfo> childInfos,
                                                                                               @Nullable final List<CaAttribute> attributes,
                                                                                               @NotNull final String filter)
        throws Exception
    {
        // Same as updateDataSourceChildInfos plus a required filter string, which comes last in
        // the argument order.
        CaAbstractSessionTask<CaUpdateDataSourceChildInfosWithFilterResponse> task =
            new CaAbstractSessionTask<CaUpdateDataSourceChildInfosWithFilterResponse>() {

                @Override
                public void run(final CaSession session)
                    throws Exception
                {
                    CaResourcePort port = session.getResourcePort();
                    // path and filter are both Strings, at the first and last positions; keeping
                    // them there is what separates the target path from the filter.
                    setResult(port.updateDataSourceChildInfosWithFilter(path, childInfos, attributes, filter));
                }
            };

        // A single pooled invocation carries the filtered update.
        pool.invoke(task);
        return task.getResult();
    }

    /* (non-Javadoc)
     * @see com.telrator.client.port.CaResourcePort#updateDataSourcePort(java.lang.String, com.telrator.client.data.util.common.CaDetailLevel, java.lang.String, java.lang.Boolean, com.telrator.client.data.admin.resource.CaTransportSecurityLevel, com.telrator.client.data.admin.resource.CaBindingType, java.lang.String, com.telrator.client.data.admin.resource.CaPortBindingProperties, java.lang.String, java.lang.Boolean, java.lang.String, java.util.List, java.lang.String, java.lang.String, com.telrator.client.data.admin.resource.CaModel, com.telrator.client.data.admin.resource.CaMessageMappingType, java.lang.String, com.telrator.client.data.admin.resource.CaModel, com.telrator.client.data.admin.resource.CaMessageMappingType, java.lang.String)
     */
    @Override
    public CaUpdateDataSourcePortResponse updateDataSourcePort(@NotNull final String path,
                                                               @NotNull final CaDetailLevel detail,
                                                               @Nullable final String authMethods,
                                                               @Nullable final Boolean requireAllAuthMethods,
                                                               @Nullable final CaTransportSecurityLevel transportSecurity,
                                                               @Nullable final CaBindingType bindingType,
                                                               @Nullable final String bindingProfileType,
                                                               @Nullable final CaPortBindingProperties bindingProperties,
                                                               @Nullable final String correlationType,
                                                               @Nullable final Boolean isConnectorGroup,
                                                               @Nullable final String connector,
                                                               @Nullable final List<CaAttribute> attributes,
                                                               @Nullable final String annotation,
                                                               @Nullable final String timeout,
                                                               @Nullable final CaModel inputPipeline,
                                                               @Nullable final CaMessageMappingType inputMappingType,
                                                               @Nullable final String inputMappingOptions,
                                                               @Nullable final CaModel outputPipeline,
                                                               @Nullable final CaMessageMappingType outputMappingType,
                                                               @Nullable final String outputMappingOptions)
        throws Exception
    {
        // Captures twenty arguments; only path and detail are required. The input and output
        // settings form mirrored triples (pipeline model, mapping type, mapping options) that must
        // stay in input-then-output order.
        CaAbstractSessionTask<CaUpdateDataSourcePortResponse> task =
            new CaAbstractSessionTask<CaUpdateDataSourcePortResponse>() {

                @Override
                public void run(final CaSession session)
                    throws Exception
                {
                    CaResourcePort port = session.getResourcePort();
                    // inputPipeline and outputPipeline have the same type, as do the two mapping
                    // types and the two options strings, so swapping the input and output triples
                    // would compile; timeout is a String here, not a number, and is forwarded as
                    // given.
                    setResult(port.updateDataSourcePort(path, detail, authMethods, requireAllAuthMethods, transportSecurity, bindingType, bindingProfileType, bindingProperties, correlationType, isConnectorGroup, connector, attributes, annotation, timeout, inputPipeline, inputMappingType, inputMappingOptions, outputPipeline, outputMappingType, outputMappingOptions));
                }
            };

        // The whole port update goes out in one invoke call on one pooled session.
        pool.invoke(task);
        return task.getResult();
    }

    /* (non-Javadoc)
     * @see com.telrator.client.port.CaResourcePort#updateDataSource(java.lang.String, com.telrator.client.data.util.common.CaDetailLevel, java.lang.String, java.util.List)
     */
    @Override
    public CaUpdateDataSourceResponse updateDataSource(@NotNull final String path,
                                                       @NotNull final CaDetailLevel detail,
                                                       @Nullable final String annotation,
                                                       @Nullable final List<CaAttribute> attributes)
        throws Exception
    {
        // Captures path and detail plus the nullable annotation and attributes.
        CaAbstractSessionTask<CaUpdateDataSourceResponse> task =
            new CaAbstractSessionTask<CaUpdateDataSourceResponse>() {

                @Override
                public void run(final CaSession session)
                    throws Exception
                {
                    CaResourcePort port = session.getResourcePort();
                    // annotation and attributes pass through as null when omitted; this layer does
                    // not treat null as "clear".
                    setResult(port.updateDataSource(path, detail, annotation, attributes));
                }
            };

        // The update runs in one pooled invocation, and failures propagate out of invoke.
        pool.invoke(task);
        return task.getResult();
    }

    /* (non-Javadoc)
     * @see com.telrator.client.port.CaResourcePort#updateDataSourceStatisticsConfig(java.lang.String, com.telrator.client.data.admin.resource.CaResourceType, com.telrator.client.data.util.common.CaDetailLevel, com.telrator.client.data.admin.resource.CaDataSourceStatisticsConfig)
     */
    @Override
    public CaUpdateDataSourceStatisticsConfigResponse updateDataSourceStatisticsConfig(@NotNull final String path,
                                                                                       @NotNull final CaResourceType type,
                                                                                       @NotNull final CaDetailLevel detail,
                                                                                       @NotNull final CaDataSourceStatisticsConfig dataSourceStatisticsConfig)
        throws Exception
    {
        // Captures path, type, detail and the data-source statistics configuration object.
        CaAbstractSessionTask<CaUpdateDataSourceStatisticsConfigResponse> task =
            new CaAbstractSessionTask<CaUpdateDataSourceStatisticsConfigResponse>() {

                @Override
                public void run(final CaSession session)
                    throws Exception
                {
                    CaResourcePort port = session.getResourcePort();
                    // The configuration object goes through without a copy; compare
                    // updateResourceStatisticsConfig, which takes a different configuration type.
                    setResult(port.updateDataSourceStatisticsConfig(path, type, detail, dataSourceStatisticsConfig));
                }
            };

        // Runs on a pooled session and returns the inner port's response.
        pool.invoke(task);
        return task.getResult();
    }

    /* (non-Javadoc)
     * @see com.telrator.client.port.CaResourcePort#updateDataSourceTypeCustomCapabilities(java.lang.String, java.util.List)
     */
    @Override
    public CaUpdateDataSourceTypeCustomCapabilitiesResponse updateDataSourceTypeCustomCapabilities(@NotNull final String dataSourceTypeName,
                                                                                                   @NotNull final List<CaAttribute> customCapabilities)
        throws Exception
    {
        // Captures the type name and the required capabilities list.
        CaAbstractSessionTask<CaUpdateDataSourceTypeCustomCapabilitiesResponse> task =
            new CaAbstractSessionTask<CaUpdateDataSourceTypeCustomCapabilitiesResponse>() {

                @Override
                public void run(final CaSession session)
                    throws Exception
                {
                    CaResourcePort port = session.getResourcePort();
                    // The capabilities list is passed by reference in one call, replacing or
                    // merging as the inner port decides.
                    setResult(port.updateDataSourceTypeCustomCapabilities(dataSourceTypeName, customCapabilities));
                }
            };

        // One pooled invocation carries the capability update.
        pool.invoke(task);
        return task.getResult();
    }

    /* (non-Javadoc)
     * @see com.telrator.client.port.CaResourcePort#updateDefinitionSet(java.lang.String, com.telrator.client.data.util.common.CaDetailLevel, com.telrator.client.data.admin.resource.CaXmlDocumentSet, java.util.List, java.lang.String, java.util.List)
     */
    @Override
    public CaUpdateDefinitionSetResponse updateDefinitionSet(@NotNull final String path,
                                                             @NotNull final CaDetailLevel detail,
                                                             @Nullable final CaXmlDocumentSet sourceDocument,
                                                             @Nullable final List<CaDefinition> definitions,
                                                             @Nullable final String annotation,
                                                             @Nullable final List<CaAttribute> attributes)
        throws Exception
    {
        // Captures path and detail plus four nullable values: sourceDocument, definitions,
        // annotation and attributes.
        CaAbstractSessionTask<CaUpdateDefinitionSetResponse> task =
            new CaAbstractSessionTask<CaUpdateDefinitionSetResponse>() {

                @Override
                public void run(final CaSession session)
                    throws Exception
                {
                    CaResourcePort port = session.getResourcePort();
                    // Each nullable value is forwarded as is, and this layer does not require
                    // either sourceDocument or definitions to be present.
                    setResult(port.updateDefinitionSet(path, detail, sourceDocument, definitions, annotation, attributes));
                }
            };

        // The definition set update runs in one invoke call.
        pool.invoke(task);
        return task.getResult();
    }

    /* (non-Javadoc)
     * @see com.telrator.client.port.CaResourcePort#updateExternalSqlProcedure(java.lang.String, com.telrator.client.data.util.common.CaDetailLevel, java.lang.String, java.lang.String, java.util.List, java.lang.String, java.util.List)
     */
    @Override
    public CaUpdateExternalSqlProcedureResponse updateExternalSqlProcedure(@NotNull final String path,
                                                                           @NotNull final CaDetailLevel detail,
                                                                           @NotNull final String externalSqlText,
                                                                           @Nullable final String externalDataSourcePath,
                                                                           @Nullable final List<CaParameter> parameters,
                                                                           @Nullable final String annotation,
                                                                           @Nullable final List<CaAttribute> attributes)
        throws Exception
    {
        // externalSqlText is required, while externalDataSourcePath, parameters, annotation and
        // attributes may be null.
        CaAbstractSessionTask<CaUpdateExternalSqlProcedureResponse> task =
            new CaAbstractSessionTask<CaUpdateExternalSqlProcedureResponse>() {

                @Override
                public void run(final CaSession session)
                    throws Exception
                {
                    CaResourcePort port = session.getResourcePort();
                    // The SQL text is passed without parsing or trimming; externalSqlText and
                    // externalDataSourcePath are adjacent Strings, so their order has to be kept.
                    setResult(port.updateExternalSqlProcedure(path, detail, externalSqlText, externalDataSourcePath, parameters, annotation, attributes));
                }
            };

        // Runs on a pooled session and returns the inner port's response unchanged.
        pool.invoke(task);
        return task.getResult();
    }

    /* (non-Javadoc)
     * @see com.telrator.client.port.CaResourcePort#updateImplementationContainer(java.lang.String, com.telrator.client.data.util.common.CaDetailLevel, java.lang.String, com.telrator.client.data.admin.resource.CaMessageMappingType, java.lang.String, java.lang.String, com.telrator.client.data.admin.resource.CaMessageMappingType, java.lang.String, java.lang.String)
     */
    @Override
    public CaUpdateImplementationContainerResponse updateImplementationContainer(@NotNull final String path,
                                                                                 @NotNull final CaDetailLevel detail,
                                                                                 @Nullable final String inputPipeline,
                                                                                 @Nullable final CaMessageMappingType inputMappingType,
                                                                                 @Nullable final String inputMappingOptions,
                                                                                 @Nullable final String outputPipeline,
                                                                                 @Nullable final CaMessageMappingType outputMappingType,
                                                                                 @Nullable final String outputMappingOptions,
                                                                                 @Nullable final String annotation)
        throws Exception
    {
        // Captures nine arguments; here inputPipeline and outputPipeline are Strings, unlike the
        // model objects used in updateDataSourcePort.
        CaAbstractSessionTask<CaUpdateImplementationContainerResponse> task =
            new CaAbstractSessionTask<CaUpdateImplementationContainerResponse>() {

                @Override
                public void run(final CaSession session)
                    throws Exception
                {
                    CaResourcePort port = session.getResourcePort();
                    // The input triple precedes the output triple, and annotation comes last; with
                    // seven same-typed Strings and mapping types involved, only position keeps
                    // these aligned.
                    setResult(port.updateImplementationContainer(path, detail, inputPipeline, inputMappingType, inputMappingOptions, outputPipeline, outputMappingType, outputMappingOptions, annotation));
                }
            };

        // The update is sent in one pooled invocation.
        pool.invoke(task);
        return task.getResult();
    }

    /* (non-Javadoc)
     * @see com.telrator.client.port.CaResourcePort#updateLink(java.lang.String, com.telrator.client.data.util.common.CaDetailLevel, java.lang.String, com.telrator.client.data.admin.resource.CaResourceType, java.lang.String)
     */
    @Override
    public CaUpdateLinkResponse updateLink(@NotNull final String path,
                                           @NotNull final CaDetailLevel detail,
                                           @Nullable final String targetPath,
                                           @Nullable final CaResourceType targetType,
                                           @Nullable final String annotation)
        throws Exception
    {
        // targetPath and targetType are nullable here, unlike in createLink, so an update can omit
        // the target and pass null through.
        CaAbstractSessionTask<CaUpdateLinkResponse> task =
            new CaAbstractSessionTask<CaUpdateLinkResponse>() {

                @Override
                public void run(final CaSession session)
                    throws Exception
                {
                    CaResourcePort port = session.getResourcePort();
                    // path and targetPath are both Strings in different positions; the order keeps
                    // the link's own path apart from its target's.
                    setResult(port.updateLink(path, detail, targetPath, targetType, annotation));
                }
            };

        // Runs in one invoke call, and its response is returned without inspection.
        pool.invoke(task);
        return task.getResult();
    }

    /* (non-Javadoc)
     * @see com.telrator.client.port.CaResourcePort#updateResourceAnnotation(java.lang.String, com.telrator.client.data.admin.resource.CaResourceType, com.telrator.client.data.util.common.CaDetailLevel, java.lang.String)
     */
    @Override
    public CaUpdateResourceAnnotationResponse updateResourceAnnotation(@NotNull final String path,
                                                                       @NotNull final CaResourceType type,
                                                                       @NotNull final CaDetailLevel detail,
                                                                       @NotNull final String annotation)
        throws Exception
    {
        // annotation is required here, unlike the nullable annotation arguments elsewhere, but no
        // check enforces that in this layer.
        CaAbstractSessionTask<CaUpdateResourceAnnotationResponse> task =
            new CaAbstractSessionTask<CaUpdateResourceAnnotationResponse>() {

                @Override
                public void run(final CaSession session)
                    throws Exception
                {
                    CaResourcePort port = session.getResourcePort();
                    // Forwarded in path, type, detail, annotation order.
                    setResult(port.updateResourceAnnotation(path, type, detail, annotation));
                }
            };

        // The annotation update runs on one pooled session.
        pool.invoke(task);
        return task.getResult();
    }

    /* (non-Javadoc)
     * @see com.telrator.client.port.CaResourcePort#updateResourceCacheConfig(java.lang.String, com.telrator.client.data.admin.resource.CaResourceType, com.telrator.client.data.util.common.CaDetailLevel, com.telrator.client.data.admin.resource.CaCacheConfig)
     */
    @Override
    public CaUpdateResourceCacheConfigResponse updateResourceCacheConfig(@NotNull final String path,
                                                                         @NotNull final CaResourceType type,
                                                                         @NotNull final CaDetailLevel detail,
                                                                         @NotNull final CaCacheConfig cacheConfig)
        throws Exception
    {
        // Captures path, type, detail and the cache configuration object.
        CaAbstractSessionTask<CaUpdateResourceCacheConfigResponse> task =
            new CaAbstractSessionTask<CaUpdateResourceCacheConfigResponse>() {

                @Override
                public void run(final CaSession session)
                    throws Exception
                {
                    CaResourcePort port = session.getResourcePort();
                    // The configuration object is passed by reference; this class does not read or
                    // validate it.
                    setResult(port.updateResourceCacheConfig(path, type, detail, cacheConfig));
                }
            };

        // One pooled invocation applies the cache configuration.
        pool.invoke(task);
        return task.getResult();
    }

    /* (non-Javadoc)
     * @see com.telrator.client.port.CaResourcePort#updateResourceEnabled(java.lang.String, com.telrator.client.data.admin.resource.CaResourceType, com.telrator.client.data.util.common.CaDetailLevel, boolean)
     */
    @Override
    public CaUpdateResourceEnabledResponse updateResourceEnabled(@NotNull final String path,
                                                                 @NotNull final CaResourceType type,
                                                                 @NotNull final CaDetailLevel detail,
                                                                 final boolean enabled)
        throws Exception
    {
        // enabled is a primitive boolean, so the call always sets an explicit true or false.
        CaAbstractSessionTask<CaUpdateResourceEnabledResponse> task =
            new CaAbstractSessionTask<CaUpdateResourceEnabledResponse>() {

                @Override
                public void run(final CaSession session)
                    throws Exception
                {
                    CaResourcePort port = session.getResourcePort();
                    // Worked example: passing enabled false for a given path and type sends false
                    // with those values and the detail level to the inner port, with nothing
                    // toggled locally.
                    setResult(port.updateResourceEnabled(path, type, detail, enabled));
                }
            };

        // The change runs in one invoke call, and its response is returned unchanged.
        pool.invoke(task);
        return task.getResult();
    }

    /* (non-Javadoc)
     * @see com.telrator.client.port.CaResourcePort#updateResourcePrivileges(boolean, java.lang.Boolean, java.lang.Boolean, java.util.List, com.telrator.client.data.admin.resource.CaUpdatePrivilegesMode)
     */
    @Override
    public CaUpdateResourcePrivilegesResponse updateResourcePrivileges(final boolean updateRecursively,
                                                                       @Nullable final Boolean updateDependenciesRecursively,
                                                                       @Nullable final Boolean updateDependentsRecursively,
                                                                       @NotNull final List<CaPrivilegeEntry> privilegeEntries,
                                                                       @Nullable final CaUpdatePrivilegesMode mode)
        throws Exception
    {
        // updateRecursively is primitive, while the two dependency flags are nullable boxed
        // Booleans and mode may be null; all are forwarded as given.
        CaAbstractSessionTask<CaUpdateResourcePrivilegesResponse> task =
            new CaAbstractSessionTask<CaUpdateResourcePrivilegesResponse>() {

                @Override
                public void run(final CaSession session)
                    throws Exception
                {
                    CaResourcePort port = session.getResourcePort();
                    // updateDependenciesRecursively and updateDependentsRecursively are adjacent
                    // Booleans, so swapping them would compile and invert which direction is
                    // applied; they are not unboxed here.
                    setResult(port.updateResourcePrivileges(updateRecursively, updateDependenciesRecursively, updateDependentsRecursively, privilegeEntries, mode));
                }
            };

        // The privilege entries list goes out in one pooled invocation.
        pool.invoke(task);
        return task.getResult();
    }

    /* (non-Javadoc)
     * @see com.telrator.client.port.CaResourcePort#updateResourceStatisticsConfig(java.lang.String, com.telrator.client.data.admin.resource.CaResourceType, com.telrator.client.data.util.common.CaDetailLevel, com.telrator.client.data.admin.resource.CaResourceStatisticsConfig)
     */
    @Override
    public CaUpdateResourceStatisticsConfigResponse updateResourceStatisticsConfig(@NotNull final String path,
                                                                                   @NotNull final CaResourceType type,
                                                                                   @NotNull final CaDetailLevel detail,
                                                                                   @NotNull final CaResourceStatisticsConfig statisticsConfig)
        throws Exception
    {
        // Captures path, type, detail and the resource statistics configuration.
        CaAbstractSessionTask<CaUpdateResourceStatisticsConfigResponse> task =
            new CaAbstractSessionTask<CaUpdateResourceStatisticsConfigResponse>() {

                @Override
                public void run(final CaSession session)
                    throws Exception
                {
                    CaResourcePort port = session.getResourcePort();
                    // Forwarded unchanged; this is the general-resource counterpart of
                    // updateDataSourceStatisticsConfig.
                    setResult(port.updateResourceStatisticsConfig(path, type, detail, statisticsConfig));
                }
            };

        // Runs on a pooled session, and failures propagate out of invoke.
        pool.invoke(task);
        return task.getResult();
    }

    /* (non-Javadoc)
     * @see com.telrator.client.port.CaResourcePort#updateResources(java.util.List, com.telrator.client.data.util.common.CaDetailLevel)
     */
    @Override
    public CaUpdateResourcesResponse updateResources(@NotNull final List<CaResource> resources,
                                                     @NotNull final CaDetailLevel detail)
        throws Exception
    {
        // Batch update: the list of resource objects is captured by reference with one detail
        // level.
        CaAbstractSessionTask<CaUpdateResourcesResponse> task =
            new CaAbstractSessionTask<CaUpdateResourcesResponse>() {

                @Override
                public void run(final CaSession session)
                    throws Exception
                {
                    CaResourcePort port = session.getResourcePort();
                    // One inner call updates every resource in the list; no per-resource loop runs
                    // here.
                    setResult(port.updateResources(resources, detail));
                }
            };

        // The whole batch uses a single pooled session.
        pool.invoke(task);
        return task.getResult();
    }

    /* (non-Javadoc)
     * @see com.telrator.client.port.CaResourcePort#updateSqlScriptProcedure(java.lang.String, com.telrator.client.data.util.common.CaDetailLevel, java.lang.String, com.telrator.client.data.admin.resource.CaModel, java.lang.Boolean, java.util.List, java.lang.String, java.util.List)
     */
    @Override
    public CaUpdateSqlScriptProcedureResponse updateSqlScriptProcedure(@NotNull final String path,
                                                                       @NotNull final CaDetailLevel detail,
                                                                       @NotNull final String scriptText,
                                                                       @Nullable final CaModel scriptModel,
                                                                       @Nullable final Boolean isExplicitDesign,
                                                                       @Nullable final List<CaParameter> parameters,
                                                                       @Nullable final String annotation,
                                                                       @Nullable final List<CaAttribute> attributes)
        throws Exception
    {
        // scriptText is required; scriptModel, isExplicitDesign, parameters, annotation and
        // attributes may be null.
        CaAbstractSessionTask<CaUpdateSqlScriptProcedureResponse> task =
            new CaAbstractSessionTask<CaUpdateSqlScriptProcedureResponse>() {

                @Override
                public void run(final CaSession session)
                    throws Exception
                {
                    CaResourcePort port = session.getResourcePort();
                    // isExplicitDesign is a boxed Boolean passed without unboxing, so null is
                    // forwarded rather than throwing here.
                    setResult(port.updateSqlScriptProcedure(path, detail, scriptText, scriptModel, isExplicitDesign, parameters, annotation, attributes));
                }
            };

        // The procedure update runs in one invoke call, and the response is returned unchanged.
        pool.invoke(task);
        return task.getResult();
    }

    /* (non-Javadoc)
     * @see com.telrator.client.port.CaResourcePort#updateSqlTable(java.lang.String, com.telrator.client.data.util.common.CaDetailLevel, java.lang.String, com.telrator.client.data.admin.resource.CaModel, java.lang.Boolean, java.util.List, java.lang.String, java.util.List)
     */
    @Override
    public CaUpdateSqlTableResponse updateSqlTable(@NotNull final String path,
                                                   @NotNull final CaDetailLevel detail,
                                                   @NotNull final String sqlText,
                                                   @Nullable final CaModel sqlModel,
                                                   @Nullable final Boolean isExplicitDesign,
                                                   @Nullable final List<CaColumn> columns,
                                                   @Nullable final String annotation,
                                                   @Nullable final List<CaAttribute> attributes)
        throws Exception
    {
        // Same argument shape as updateSqlScriptProcedure, but with columns in place of
        // parameters.
        CaAbstractSessionTask<CaUpdateSqlTableResponse> task =
            new CaAbstractSessionTask<CaUpdateSqlTableResponse>() {

                @Override
                public void run(final CaSession session)
                    throws Exception
                {
                    CaResourcePort port = session.getResourcePort();
                    // sqlText is forwarded without parsing; the columns list, if present, is
                    // passed by reference.
                    setResult(port.updateSqlTable(path, detail, sqlText, sqlModel, isExplicitDesign, columns, annotation, attributes));
                }
            };

        // The table update runs on one pooled session.
        pool.invoke(task);
        return task.getResult();
    }

    /* (non-Javadoc)
     * @see com.telrator.client.port.CaResourcePort#updateStreamTransformProcedure(java.lang.String, com.telrator.client.data.util.common.CaDetailLevel, java.lang.String, com.telrator.client.data.admin.resource.CaResourceType, com.telrator.client.data.admin.resource.CaModel, java.lang.Boolean, java.util.List, java.lang.String, java.util.List)
     */
    @Override
    public CaUpdateStreamTransformProcedureResponse updateStreamTransformProcedure(@NotNull final String path,
                                                                                   @NotNull final CaDetailLevel detail,
                                                                                   @NotNull final String transformSourcePath,
                                                                                   @NotNull final CaResourceType transformSourceType,
                                                                                   @Nullable final CaModel streamModel,
                                                                                   @Nullable final Boolean isExplicitDesign,
                                                                                   @Nullable final List<CaParameter> parameters,
                                                                                   @Nullable final String annotation,
                                                                                   @Nullable final List<CaAttribute> attributes)
        throws Exception
    {
        // Captures nine arguments; transformSourcePath and transformSourceType are required, and
        // the rest may be null.
        CaAbstractSessionTask<CaUpdateStreamTransformProcedureResponse> task =
            new CaAbstractSessionTask<CaUpdateStreamTransformProcedureResponse>() {

                @Override
                public void run(final CaSession session)
                    throws Exception
                {
                    CaResourcePort port = session.getResourcePort();
                    // path and transformSourcePath are both Strings, and their positions keep the
                    // procedure's own path apart from its source.
                    setResult(port.updateStreamTransformProcedure(path, detail, transformSourcePath, transformSourceType, streamModel, isExplicitDesign, parameters, annotation, attributes));
                }
            };

        // The update is sent in one pooled invocation.
        pool.invoke(task);
        return task.getResult();
    }

    /* (non-Javadoc)
     * @see com.telrator.client.port.CaResourcePort#updateTransformProcedure(java.lang.String, com.telrator.client.data.util.common.CaDetailLevel, com.telrator.client.data.admin.resource.CaModel, java.lang.String, java.util.List)
     */
    @Override
    public CaUpdateTransformProcedureResponse updateTransformProcedure(@NotNull final String path,
                                                                       @NotNull final CaDetailLevel detail,
                                                                       @Nullable final CaModel transformModel,
                                                                       @Nullable final String annotation,
                                                                       @Nullable final List<CaAttribute> attributes)
        throws Exception
    {
        // Only path and detail are required; transformModel, annotation and attributes may be
        // null.
        CaAbstractSessionTask<CaUpdateTransformProcedureResponse> task =
            new CaAbstractSessionTask<CaUpdateTransformProcedureResponse>() {

                @Override
                public void run(final CaSession session)
                    throws Exception
                {
                    CaResourcePort port = session.getResourcePort();
                    // Nullable values pass through as null; this layer does not build a default
                    // model.
                    setResult(port.updateTransformProcedure(path, detail, transformModel, annotation, attributes));
                }
            };

        // Runs in one invoke call, and the response comes back unchanged.
        pool.invoke(task);
        return task.getResult();
    }

    /* (non-Javadoc)
     * @see com.telrator.client.port.CaResourcePort#updateTrigger(java.lang.String, com.telrator.client.data.util.common.CaDetailLevel, java.lang.Boolean, java.lang.String, com.telrator.client.data.admin.resource.CaSchedule, java.util.List, java.lang.String, java.util.List, java.lang.Integer, java.lang.String, java.util.List)
     */
    @Override
    public CaUpdateTriggerResponse updateTrigger(@NotNull final String path,
                                                 @NotNull final CaDetailLevel detail,
                                                 @Nullable final Boolean enabled,
                                                 @Nullable final String conditionType,
                                                 @Nullable final CaSchedule conditionSchedule,
                                                 @Nullable final List<CaAttribute> conditionAttributes,
                                                 @Nullable final String actionType,
                                                 @Nullable final List<CaAttribute> actionAttributes,
                                                 @Nullable final Integer maxEventsQueued,
                                                 @Nullable final String annotation,
                                                 @Nullable final List<CaAttribute> attributes)
        throws Exception
    {
        // Captures eleven arguments; condition and action each have a type string and an attribute
        // list, and maxEventsQueued is a nullable Integer.
        CaAbstractSessionTask<CaUpdateTriggerResponse> task =
            new CaAbstractSessionTask<CaUpdateTriggerResponse>() {

                @Override
                public void run(final CaSession session)
                    throws Exception
                {
                    CaResourcePort port = session.getResourcePort();
                    // conditionAttributes, actionAttributes and attributes are three lists of the
                    // same type, so their positions must be kept; maxEventsQueued and enabled are
                    // boxed and are not unboxed here.
                    setResult(port.updateTrigger(path, detail, enabled, conditionType, conditionSchedule, conditionAttributes, actionType, actionAttributes, maxEventsQueued, annotation, attributes));
                }
            };

        // The trigger update goes out in a single pooled invocation.
        pool.invoke(task);
        return task.getResult();
    }

    /* (non-Javadoc)
     * @see com.telrator.client.port.CaResourcePort#updateXQueryProcedure(java.lang.String, com.telrator.client.data.util.common.CaDetailLevel, java.lang.String, java.lang.Boolean, java.util.List, java.lang.String, java.util.List)
     */
    @Override
    public CaUpdateXQueryProcedureResponse updateXQueryProcedure(@NotNull final String path,
                                                                 @NotNull final CaDetailLevel detail,
                                                                 @NotNull final String xqueryText,
                                                                 @Nullable final Boolean isExplicitDesign,
                                                                 @Nullable final List<CaParameter> parameters,
                                                                 @Nullable final String annotation,
                                                                 @Nullable final List<CaAttribute> attributes)
        throws Exception
    {
        // xqueryText is required, and the remaining settings may be null.
        CaAbstractSessionTask<CaUpdateXQueryProcedureResponse> task =
            new CaAbstractSessionTask<CaUpdateXQueryProcedureResponse>() {

                @Override
                public void run(final CaSession session)
                    throws Exception
                {
                    CaResourcePort port = session.getResourcePort();
                    // The XQuery text is forwarded as given, without parsing at this layer.
                    setResult(port.updateXQueryProcedure(path, detail, xqueryText, isExplicitDesign, parameters, annotation, attributes));
                }
            };

        // Runs on a pooled session and returns the inner port's response.
        pool.invoke(task);
        return task.getResult();
    }

    /* (non-Javadoc)
     * @see com.telrator.client.port.CaResourcePort#updateXQueryTransformProcedure(java.lang.String, com.telrator.client.data.util.common.CaDetailLevel, java.lang.String, com.telrator.client.data.admin.resource.CaModel, java.lang.String, java.lang.Boolean, java.util.List, java.util.List)
     */
    @Override
    public CaUpdateXQueryTransformProcedureResponse updateXQueryTransformProcedure(@NotNull final String path,
                                                                                   @NotNull final CaDetailLevel detail,
                                                                                   @Nullable final String xqueryText,
                                                                                   @Nullable final CaModel xqueryModel,
                                                                                   @Nullable final String annotation,
                                                                                   @Nullable final Boolean isExplicitDesign,
                                                                                   @Nullable final List<CaParameter> parameters,
                                                                                   @Nullable final List<CaAttribute> attributes)
        throws Exception
    {
        // Unlike updateXQueryProcedure, xqueryText is nullable here, and annotation comes before
        // isExplicitDesign in the argument order.
        CaAbstractSessionTask<CaUpdateXQueryTransformProcedureResponse> task =
            new CaAbstractSessionTask<CaUpdateXQueryTransformProcedureResponse>() {

                @Override
                public void run(final CaSession session)
                    throws Exception
                {
                    CaResourcePort port = session.getResourcePort();
                    // The order annotation, isExplicitDesign, parameters, attributes differs from
                    // the sibling XQuery method, so copying a call from there would misplace
                    // arguments; the types catch most swaps, but not ones between the String
                    // values.
                    setResult(port.updateXQueryTransformProcedure(path, detail, xqueryText, xqueryModel, annotation, isExplicitDesign, parameters, attributes));
                }
            };

        // One pooled invocation performs the transform update.
        pool.invoke(task);
        return task.getResult();
    }

    /* (non-Javadoc)
     * @see com.telrator.client.port.CaResourcePort#updateXSLTProcedure(java.lang.String, com.telrator.client.data.util.common.CaDetailLevel, java.lang.String, java.lang.Boolean, java.util.List, java.lang.String, java.util.List)
     */
    @Override
    public CaUpdateXSLTProcedureResponse updateXSLTProcedure(@NotNull final String path,
                                                             @NotNull final CaDetailLevel detail,
                                                             @NotNull final String xsltText,
                                                             @Nullable final Boolean isExplicitDesign,
                                                             @Nullable final List<CaParameter> parameters,
                                                             @Nullable final String annotation,
                                                             @Nullable final List<CaAttribute> attributes)
        throws Exception
    {
        // Same shape as updateXQueryProcedure, with xsltText required.
        CaAbstractSessionTask<CaUpdateXSLTProcedureResponse> task =
            new CaAbstractSessionTask<CaUpdateXSLTProcedureResponse>() {

                @Override
                public void run(final CaSession session)
                    throws Exception
                {
                    CaResourcePort port = session.getResourcePort();
                    // The XSLT text goes through unchanged; isExplicitDesign is boxed and not
                    // unboxed here.
                    setResult(port.updateXSLTProcedure(path, detail, xsltText, isExplicitDesign, parameters, annotation, attributes));
                }
            };

        // Runs in one invoke call, and the response is returned as is.
        pool.invoke(task);
        return task.getResult();
    }

    /* (non-Javadoc)
     * @see com.telrator.client.port.CaResourcePort#updateXsltTransformProcedure(java.lang.String, com.telrator.client.data.util.common.CaDetailLevel, java.lang.String, com.telrator.client.data.admin.resource.CaResourceType, java.lang.String, com.telrator.client.data.admin.resource.CaModel, java.lang.String, java.lang.Boolean, java.util.List, java.util.List)
     */
    @Override
    public CaUpdateXsltTransformProcedureResponse updateXsltTransformProcedure(@NotNull final String path,
                                                                               @NotNull final CaDetailLevel detail,
                                                                               @NotNull final String transformSourcePath,
                                                                               @NotNull final CaResourceType transformSourceType,
                                                                               @Nullable final String xsltText,
                                                                               @Nullable final CaModel xsltModel,
                                                                               @Nullable final String annotation,
                                                                               @Nullable final Boolean isExplicitDesign,
                                                                               @Nullable final List<CaParameter> parameters,
                                                                               @Nullable final List<CaAttribute> attributes)
        throws Exception
    {
        // Captures ten arguments; transformSourcePath and transformSourceType are required, and
        // xsltText, xsltModel and the rest may be null.
        CaAbstractSessionTask<CaUpdateXsltTransformProcedureResponse> task =
            new CaAbstractSessionTask<CaUpdateXsltTransformProcedureResponse>() {

                @Override
                public void run(final CaSession session)
                    throws Exception
                {
                    CaResourcePort port = session.getResourcePort();
                    // The order follows the interface: annotation sits before isExplicitDesign, as
                    // in the XQuery transform method, and path, transformSourcePath, xsltText and
                    // annotation are all Strings whose positions must be kept.
                    setResult(port.updateXsltTransformProcedure(path, detail, transformSourcePath, transformSourceType, xsltText, xsltModel, annotation, isExplicitDesign, parameters, attributes));
                }
            };

        // The final update in this class follows the same invoke-then-read order as every other
        // method here, returning the stored response.
        pool.invoke(task);
        return task.getResult();
    }
}
