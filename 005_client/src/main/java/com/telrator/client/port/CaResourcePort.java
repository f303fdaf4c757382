/*
 * Declares the client-side contract for administering server resources: creating, copying, moving,
 * locking, introspecting, caching, gathering statistics, setting privileges and updating typed
 * definitions. Callers pass resource paths, CaResourceType values, CaDetailLevel values and typed
 * payload objects, and get back a response type dedicated to that operation. Long-running
 * introspection is split into a call that starts a task and a separate call that reads its result
 * by id, so the starter must run before the matching reader. The @NotNull and @Nullable markers
 * carry the argument contract. Boxed Boolean or Integer parameters let callers omit a value, while
 * primitive booleans force one.
 */
package com.telrator.client.port;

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
 * Every method here declares throws Exception, so callers must catch or propagate a checked
 * exception on every call. The JetBrains nullability annotations state the contract for tools and
 * implementers, but the declarations themselves perform no null checks.
 */
public interface CaResourcePort {

    /**
     * Takes only the reintrospectId string, the same kind of key that
     * getDataSourceReintrospectResult takes, and no data source path.
     */
    CaCancelDataSourceReintrospectResponse cancelDataSourceReintrospect(@NotNull String reintrospectId) throws Exception;

    /**
     * Has the same path-plus-type shape as clearResourceStatistics and refreshResourceStatistics,
     * but has no isBlocking flag. All three take a String and a CaResourceType, so the compiler
     * cannot tell them apart if the wrong method is picked.
     */
    CaCancelResourceStatisticsResponse cancelResourceStatistics(@NotNull String path,
        @NotNull CaResourceType type) throws Exception;

    /**
     * Only newOwnerName is required among the owner fields. newOwnerDomain, currentOwnerName,
     * currentOwnerDomain and ownerCascade may each be null independently.
     */
    CaChangeResourceOwnerResponse changeResourceOwner(@NotNull String path,
        @NotNull CaResourceType type, @NotNull CaDetailLevel detailLevel, @NotNull String newOwnerName,
        @Nullable String newOwnerDomain, @Nullable String currentOwnerName, @Nullable String currentOwnerDomain,
        @Nullable Boolean ownerCascade) throws Exception;

    /**
     * Keyed only by dataSourcePath, the same first argument that getIntrospectableResourceIdsTask
     * takes. No task id or resource type is involved.
     */
    CaClearIntrospectableResourceIdCacheResponse clearIntrospectableResourceIdCache(
        @NotNull String dataSourcePath) throws Exception;

    /**
     * Shares its exact parameter list with refreshResourceCache, so a mix-up between clearing and
     * refreshing compiles without warning. Only the method name distinguishes them.
     */
    CaClearResourceCacheResponse clearResourceCache(@NotNull String path,
        @NotNull CaResourceType type) throws Exception;

    /**
     * Same signature as cancelResourceStatistics, and both arguments are required.
     */
    CaClearResourceStatisticsResponse clearResourceStatistics(@NotNull String path,
        @NotNull CaResourceType type) throws Exception;

    /**
     * recursive is a primitive, so every call states it. mode uses the same CaUpdatePrivilegesMode
     * as updateResourcePrivileges and may be null. entries holds CaCopyPrivilegeEntryType items,
     * not the CaPrivilegeEntry items that updateResourcePrivileges takes.
     */
    CaCopyResourcePrivilegesResponse copyResourcePrivileges(boolean recursive,
        @NotNull List<CaCopyPrivilegeEntryType> entries, @Nullable CaUpdatePrivilegesMode mode) throws Exception;

    /**
     * path, newParentPath and newName are all required Strings, and newParentPath and newName sit
     * next to each other, so swapping them compiles. copyMode is required here, just as in
     * createLinksRecursively.
     */
    CaCopyResourceResponse copyResource(@NotNull String path, @NotNull CaResourceType type,
        @NotNull String newParentPath, @NotNull String newName,
        @NotNull CaCopyMode copyMode) throws Exception;

    /**
     * Batch form of copyResource. A single newParentPath and copyMode apply to the whole list, and
     * no per-item new name can be given.
     */
    CaCopyResourcesResponse copyResources(@NotNull List<CaPathTypePair> pathTypeCollection,
        @NotNull String newParentPath, @NotNull CaCopyMode copyMode) throws Exception;

    /**
     * Takes the same (CaConnector, CaDetailLevel) pair as updateConnector. destroyConnector, by
     * contrast, identifies a connector only by its name string.
     */
    CaCreateConnectorResponse createConnector(@NotNull CaConnector caConnector,
        @NotNull CaDetailLevel detailLevel) throws Exception;

    /**
     * Takes the same CaDataSourceTypeInfo argument as updateCustomDataSourceType.
     * destroyCustomDataSourceType takes only the type name.
     */
    CaCreateCustomDataSourceTypeResponse createCustomDataSourceType(
        @NotNull CaDataSourceTypeInfo dataSourceTypeInfo) throws Exception;

    /**
     * dataSourceType is a free-form String rather than an enum, and it is required along with
     * parentPath, newName and detailLevel. The three required Strings cannot be told apart by
     * type, so positional order is the only safeguard. annotation and attributes may be null.
     */
    CaCreateDataSourceResponse createDataSource(@NotNull String parentPath,
        @NotNull String newName, @NotNull CaDetailLevel detailLevel, @NotNull String dataSourceType,
        @Nullable String annotation, @Nullable List<CaAttribute> attributes) throws Exception;

    CaCreateLinkResponse createLink(@NotNull String parentPath,
        @NotNull String newName, @NotNull CaDetailLevel detailLevel, @NotNull String targetResourcePath,
        @NotNull CaResourceType targetResourceType, @Nullable String annotation) throws Exception;

    /**
     * includeRoot and copyAnnotations are adjacent primitive booleans. Swapping them still
     * compiles.
     */
    CaCreateLinksRecursivelyResponse createLinksRecursively(@NotNull String startPath,
        @NotNull CaResourceType type, @NotNull CaDetailLevel detailLevel,
        @NotNull String targetPath, @NotNull CaCopyMode copyMode, boolean includeRoot,
        boolean copyAnnotations) throws Exception;

    /**
     * type and subtype are both required. resource, resourceBundle and includeOwnership are optional,
     * and includeOwnership is boxed, so null differs from false.
     */
    CaCreateResourceResponse createResource(@NotNull String parentPath,
        @NotNull String newName, @NotNull CaDetailLevel detailLevel, @NotNull CaResourceType type,
        @NotNull CaResourceSubType subtype, @Nullable String annotation,
        @Nullable CaResource resource, @Nullable CaResourceBundle resourceBundle, @Nullable Boolean includeOwnership) throws Exception;

    /**
     * Identifies the connector by name alone, with no detail level or force flag.
     */
    CaDestroyConnectorResponse destroyConnector(@NotNull String connectorName) throws Exception;

    /**
     * Takes only the type name as a String. Creation and update instead take a full
     * CaDataSourceTypeInfo.
     */
    CaDestroyCustomDataSourceTypeResponse destroyCustomDataSourceType(
        @NotNull String dataSourceTypeName) throws Exception;

    /**
     * force is primitive, so callers must choose a value explicitly. The same
     * applies to destroyResources.
     */
    CaDestroyResourceResponse destroyResource(@NotNull String path,
        @NotNull CaResourceType type, boolean force) throws Exception;

    /**
     * One primitive force value covers every entry in pathTypeCollection, so there is no per-item
     * choice.
     */
    CaDestroyResourcesResponse destroyResources(@NotNull List<CaPathTypePair> pathTypeCollection,
        boolean force) throws Exception;

    /**
     * Takes no CaResourceType at all. getResource accepts a nullable type, and most other lookups
     * here require one.
     */
    CaGetAllResourcesByPathResponse getAllResourcesByPath(@NotNull String path,
        @NotNull CaDetailLevel detailLevel) throws Exception;

    /**
     * Uses the common (path, type, detailLevel) shape shared with getChildResources,
     * getDependentResources, getParentResource, getUsedResources and lockResource, so the compiler
     * will not catch a call to the wrong one of these.
     */
    CaGetAncestorResourcesResponse getAncestorResources(@NotNull String path,
        @NotNull CaResourceType type, @NotNull CaDetailLevel detailLevel) throws Exception;

    /**
     * Counterpart of updateCachedResourceStatisticsConfig. The type parameter is named
     * resourceType here, but it has the same CaResourceType type as the type parameters elsewhere.
     */
    CaGetCachedResourceStatisticsConfigResponse getCachedResourceStatisticsConfig(
        @NotNull String path, @NotNull CaResourceType resourceType) throws Exception;

    /**
     * The first argument is named parentPath, but it has the same String, CaResourceType,
     * CaDetailLevel shape as getAncestorResources.
     */
    CaGetChildResourcesResponse getChildResources(@NotNull String parentPath,
        @NotNull CaResourceType type, @NotNull CaDetailLevel detailLevel) throws Exception;

    /**
     * The only method in this interface that takes no arguments.
     */
    CaGetConnectorGroupNamesResponse getConnectorGroupNames() throws Exception;

    /**
     * Looks up by connectorName with a required detailLevel. getConnectors takes just the detail
     * level and no name.
     */
    CaGetConnectorGroupResponse getConnectorGroup(@NotNull String connectorName,
        @NotNull CaDetailLevel detailLevel) throws Exception;

    /**
     * Takes no filter, so the only choice a caller makes is the detail level.
     */
    CaGetConnectorsResponse getConnectors(@NotNull CaDetailLevel detailLevel) throws Exception;

    /**
     * Has an identical signature to getDataSourceTypeAttributeDefs: both take one required
     * dataSourceType String. Only the method name selects between them.
     */
    CaGetDataSourceAttributeDefsResponse getDataSourceAttributeDefs(
        @NotNull String dataSourceType) throws Exception;

    /**
     * path and dsPath are adjacent required Strings, so reversing them compiles. attributes is
     * optional and may be null.
     */
    CaGetDataSourceChildResourcesResponse getDataSourceChildResources(
        @NotNull String path, @NotNull String dsPath,
        @NotNull CaDetailLevel detailLevel, @Nullable List<CaAttribute> attributes) throws Exception;

    /**
     * isBlocking is a primitive boolean here, so this call cannot leave it unspecified.
     */
    CaGetDataSourceReintrospectResultResponse getDataSourceReintrospectResult(
        @NotNull String reintrospectId, boolean isBlocking) throws Exception;

    /**
     * The first argument is named dataSourcePath here, whereas updateDataSourceStatisticsConfig
     * names the same position path. Both pair it with a CaResourceType named resourceType.
     */
    CaGetDataSourceStatisticsConfigResponse getDataSourceStatisticsConfig(
        @NotNull String dataSourcePath, @NotNull CaResourceType resourceType) throws Exception;

    /**
     * Same single-String signature as getDataSourceAttributeDefs and
     * getDataSourceTypeCustomCapabilities.
     */
    CaGetDataSourceTypeAttributeDefsResponse getDataSourceTypeAttributeDefs(
        @NotNull String dataSourceType) throws Exception;

    /**
     * Read side of updateDataSourceTypeCustomCapabilities, which writes the capabilities as a list
     * of CaAttribute.
     */
    CaGetDataSourceTypeCustomCapabilitiesResponse getDataSourceTypeCustomCapabilities(
        @NotNull String dataSourceType) throws Exception;

    /**
     * Takes only a detail level, with the same shape as getExtendableDataSourceTypes and
     * getConnectors.
     */
    CaGetDataSourceTypesResponse getDataSourceTypes(
        @NotNull CaDetailLevel detailLevel) throws Exception;

    /**
     * Same (path, type, detailLevel) shape as getUsedResources, even though the two are named for
     * opposite lookups.
     */
    CaGetDependentResourcesResponse getDependentResources(@NotNull String path,
        @NotNull CaResourceType type, @NotNull CaDetailLevel detailLevel) throws Exception;

    /**
     * Same single-argument shape as getDataSourceTypes, so only the name distinguishes them.
     */
    CaGetExtendableDataSourceTypesResponse getExtendableDataSourceTypes(
        @NotNull CaDetailLevel detailLevel) throws Exception;

    /**
     * block and page are both nullable here. In getDataSourceReintrospectResult, isBlocking is a
     * primitive boolean and must always be given. Keep that difference in mind when switching
     * between the two calls.
     */
    CaGetIntrospectableResourceIdsResultResponse getIntrospectableResourceIdsResult(
        @NotNull String taskId, @Nullable Boolean block, @Nullable CaPage page) throws Exception;

    /**
     * Starts a task, and its outcome is fetched separately with
     * getIntrospectableResourceIdsResult. Like the other result fetchers, that method is keyed
     * by the taskId this call returns. recursive and pathTypeSubtype are boxed, so null
     * means "not supplied" and is not the same as false.
     */
    CaGetIntrospectableResourceIdsTaskResponse getIntrospectableResourceIdsTask(
        @NotNull String dataSourcePath, @Nullable List<CaAttribute> attributes, @Nullable CaPathTypeSubtype pathTypeSubtype,
        @Nullable Boolean recursive) throws Exception;

    /**
     * Result reader for getIntrospectedResourceIdsTask. Its signature is identical to
     * getIntrospectableResourceIdsResult, so passing a task id to the wrong reader compiles. block
     * and page may both be null.
     */
    CaGetIntrospectedResourceIdsResultResponse getIntrospectedResourceIdsResult(
        @NotNull String taskId, @Nullable Boolean block, @Nullable CaPage page) throws Exception;

    /**
     * Starts the introspected-ids task. Unlike getIntrospectableResourceIdsTask, it accepts no
     * pathTypeSubtype and no recursive flag, only the path and optional attributes.
     */
    CaGetIntrospectedResourceIdsTaskResponse getIntrospectedResourceIdsTask(
        @NotNull String dataSourcePath, @Nullable List<CaAttribute> attributes) throws Exception;

    /**
     * Takes a single required path String and no type or data source path.
     */
    CaGetIntrospectionAttributeDefsResponse getIntrospectionAttributeDefs(
        @NotNull String path) throws Exception;

    /**
     * path and dsPath are adjacent required Strings, followed by dsType, the same trio that
     * appears in a different order in getDataSourceChildResources.
     */
    CaGetIntrospectionAttributesResponse getIntrospectionAttributes(@NotNull String path,
        @NotNull String dsPath, @NotNull CaResourceType dsType) throws Exception;

    /**
     * includeOnlyUnlockableResources is boxed, so it may be omitted, and null differs from false.
     */
    CaGetLockedResourcesResponse getLockedResources(
        @NotNull CaDetailLevel detailLevel, @Nullable Boolean includeOnlyUnlockableResources) throws Exception;

    /**
     * Keyed by dataSourcePath rather than by a task id, so it needs no prior task call.
     */
    CaGetMostRecentIntrospectionStatusResponse getMostRecentIntrospectionStatus(
        @NotNull String dataSourcePath, @NotNull CaDetailLevel detailLevel) throws Exception;

    /**
     * Takes and returns information about data source types keyed by the dataSourceType String,
     * like the other type-level lookups.
     */
    CaGetParentDataSourceTypeResponse getParentDataSourceType(
        @NotNull String dataSourceType) throws Exception;

    /**
     * Same (path, type, detailLevel) signature as getAncestorResources and getChildResources.
     */
    CaGetParentResourceResponse getParentResource(@NotNull String path,
        @NotNull CaResourceType type, @NotNull CaDetailLevel detailLevel) throws Exception;

    /**
     * Read side of updateResourceCacheConfig. The update additionally requires a detailLevel and a
     * CaCacheConfig.
     */
    CaGetResourceCacheConfigResponse getResourceCacheConfig(@NotNull String path,
        @NotNull CaResourceType type) throws Exception;

    /**
     * Takes CaPathTypeOrColumnPair entries. filter and includeColumnPrivileges are optional, and a
     * null includeColumnPrivileges is distinct from false.
     */
    CaGetResourcePrivilegesResponse getResourcePrivileges(
        @NotNull List<CaPathTypeOrColumnPair> pathTypeOrColumnPairs, @Nullable String filter,
        @Nullable Boolean includeColumnPrivileges) throws Exception;

    CaGetResourceResponse getResource(@NotNull String path,
        @Nullable CaResourceType type, @NotNull CaDetailLevel detailLevel) throws Exception;

    /**
     * Read side of updateResourceStatisticsConfig and the same shape as getResourceStatsSummary,
     * so these two reads can be confused without a compiler error.
     */
    CaGetResourceStatisticsConfigResponse getResourceStatisticsConfig(
        @NotNull String path, @NotNull CaResourceType resourceType) throws Exception;

    /**
     * Same (path, resourceType) signature as getResourceStatisticsConfig and
     * getCachedResourceStatisticsConfig.
     */
    CaGetResourceStatsSummaryResponse getResourceStatsSummary(
        @NotNull String path, @NotNull CaResourceType resourceType) throws Exception;

    /**
     * discoverChildren and includeLockState are adjacent primitive booleans, so swapping them
     * compiles. changeId is a boxed Integer and version a String, and both may be null.
     * resourceUpdateInfos is required, so pass an empty list rather than null.
     */
    CaGetResourceUpdatesResponse getResourceUpdates(
        @NotNull CaDetailLevel detailLevel, boolean discoverChildren,
        boolean includeLockState, @Nullable Integer changeId, @Nullable String version,
        @NotNull List<CaResourceUpdateInfo> resourceUpdateInfos) throws Exception;

    /**
     * Takes CaPathTypeOptionalPair entries, a different element type from the CaPathTypePair lists
     * used by the other batch calls, so those lists cannot be passed here directly.
     */
    CaGetResourcesResponse getResources(@NotNull List<CaPathTypeOptionalPair> pathTypeCollection,
        @NotNull CaDetailLevel detailLevel) throws Exception;

    /**
     * language is a free-form required String, not an enum.
     */
    CaGetTransformFunctionsResponse getTransformFunctions(
        @NotNull String language) throws Exception;

    /**
     * Batch variant that takes a list of CaPathTypePair, while getUsedResources works on a single
     * path and type.
     */
    CaGetUsedDataSourcesResponse getUsedDataSources(
        @NotNull List<CaPathTypePair> pathTypeCollection, @NotNull CaDetailLevel detailLevel) throws Exception;

    /**
     * Single-resource form with the usual (path, type, detailLevel) shape.
     */
    CaGetUsedResourcesResponse getUsedResources(@NotNull String path,
        @NotNull CaResourceType type, @NotNull CaDetailLevel detailLevel) throws Exception;

    /**
     * Reads the output of an introspectResourcesTask run. block and page are optional, but
     * detailLevel is required, unlike in the other result readers.
     */
    CaIntrospectResourcesResultResponse introspectResourcesResult(
        @NotNull String taskId, @Nullable Boolean block, @Nullable CaPage page,
        @NotNull CaDetailLevel detailLevel) throws Exception;

    /**
     * Starts an introspection run for the given plan. Results are read back through
     * introspectResourcesResult using the task id. runInBackgroundTransaction is primitive and therefore always
     * sent. attributes may be null.
     */
    CaIntrospectResourcesTaskResponse introspectResourcesTask(@NotNull String dataSourcePath,
        @NotNull CaIntrospectionPlan plan, boolean runInBackgroundTransaction, @Nullable List<CaAttribute> attributes) throws Exception;

    /**
     * The path parameter is named lockPath here, but relativePath in unlockResource. Locking takes
     * no comment, while unlocking accepts an optional one.
     */
    CaLockResourceResponse lockResource(@NotNull String lockPath,
        @NotNull CaResourceType type, @NotNull CaDetailLevel detailLevel) throws Exception;

    /**
     * Batch lock over CaPathTypePair entries with a required detail level and, unlike
     * unlockResources, no comment.
     */
    CaLockResourcesResponse lockResources(@NotNull List<CaPathTypePair> pathTypeCollection,
        @NotNull CaDetailLevel detailLevel) throws Exception;

    /**
     * overwriteExisting is primitive, so every call must decide it. newParentPath and newName are
     * adjacent required Strings. renameResource changes only the name and needs no parent path.
     */
    CaMoveResourceResponse moveResource(@NotNull String oldPathName,
        @NotNull CaResourceType type, @NotNull String newParentPath, @NotNull String newName,
        boolean overwriteExisting) throws Exception;

    /**
     * Batch move. One newParentPath and one overwriteExisting value apply to every entry, and no
     * new names can be given.
     */
    CaMoveResourcesResponse moveResources(@NotNull List<CaPathTypePair> pathTypeCollection,
        @NotNull String newParentPath, boolean overwriteExisting) throws Exception;

    /**
     * Both lists are required and have different element types, so the compiler does catch a swap
     * between pathTypeCollection and rules.
     */
    CaRebindResourcesResponse rebindResources(@NotNull List<CaPathTypePair> pathTypeCollection,
        @NotNull List<CaRebindRule> rules) throws Exception;

    /**
     * Same signature as clearResourceCache, so only the method name separates a refresh from a
     * clear.
     */
    CaRefreshResourceCacheResponse refreshResourceCache(@NotNull String path,
        @NotNull CaResourceType type) throws Exception;

    /**
     * isBlocking is boxed and optional.
     */
    CaRefreshResourceStatisticsResponse refreshResourceStatistics(@NotNull String path,
        @NotNull CaResourceType resourceType, @Nullable Boolean isBlocking) throws Exception;

    /**
     * isBlocking is primitive and always sent.
     */
    CaReintrospectDataSourceResponse reintrospectDataSource(@NotNull String dataSourcePath,
        boolean isBlocking, @Nullable List<CaAttribute> attributes) throws Exception;

    /**
     * Changes only the name, keeping oldPathName and type required. Unlike moveResource, it has no
     * overwriteExisting flag.
     */
    CaRenameResourceResponse renameResource(@NotNull String oldPathName,
        @NotNull CaResourceType type, @NotNull String newName) throws Exception;

    /**
     * version is optional and is sent as a plain String.
     */
    CaResourceExistsResponse resourceExists(@NotNull String path,
        @NotNull CaResourceType type, @Nullable String version) throws Exception;

    /**
     * Takes only dataSourcePath and no attributes or detail level.
     */
    CaTestDataSourceConnectionResponse testDataSourceConnection(
        @NotNull String dataSourcePath) throws Exception;

    /**
     * relativePath, type and detailLevel are required, and comment may be null.
     */
    CaUnlockResourceResponse unlockResource(@NotNull String relativePath,
        @NotNull CaResourceType type, @NotNull CaDetailLevel detailLevel, @Nullable String comment) throws Exception;

    /**
     * Batch counterpart of unlockResource. A single optional comment applies to the whole
     * list.
     */
    CaUnlockResourcesResponse unlockResources(@NotNull List<CaPathTypePair> pathTypeCollection,
        @NotNull CaDetailLevel detailLevel, @Nullable String comment) throws Exception;

    /**
     * transformSourcePath and transformSourceType are required. Unlike
     * updateStreamTransformProcedure, it takes no model, isExplicitDesign or parameters.
     */
    CaUpdateBasicTransformProcedureResponse updateBasicTransformProcedure(
        @NotNull String path, @NotNull CaDetailLevel detailLevel, @NotNull String transformSourcePath,
        @NotNull CaResourceType transformSourceType, @Nullable String annotation, @Nullable List<CaAttribute> attributes) throws Exception;

    /**
     * Write side of getCachedResourceStatisticsConfig. It adds a required detailLevel and
     * CaCachedStatisticsConfig to the path and resourceType.
     */
    CaUpdateCachedResourceStatisticsConfigResponse updateCachedResourceStatisticsConfig(
        @NotNull String path, @NotNull CaResourceType resourceType, @NotNull CaDetailLevel detailLevel,
        @NotNull CaCachedStatisticsConfig config) throws Exception;

    /**
     * Same argument types as createConnector, so the method name alone decides between create and
     * update.
     */
    CaUpdateConnectorResponse updateConnector(@NotNull CaConnector caConnector,
        @NotNull CaDetailLevel detailLevel) throws Exception;

    /**
     * Same single CaDataSourceTypeInfo argument as createCustomDataSourceType.
     */
    CaUpdateCustomDataSourceTypeResponse updateCustomDataSourceType(
        @NotNull CaDataSourceTypeInfo dataSourceTypeInfo) throws Exception;

    /**
     * The leading parameters follow the same order as updateDataSourcePort, but this method ends
     * with implementation and alternateURL instead of timeout and the input/output model and
     * mapping group. Many nullable String parameters sit side by side, so reordering them would
     * not be caught by the compiler.
     */
    CaUpdateDataServicePortResponse updateDataServicePort(
        @NotNull String path, @NotNull CaDetailLevel detailLevel, @Nullable String authMethods,
        @Nullable Boolean requireAllAuthMethods, @Nullable CaTransportSecurityLevel securityLevel, @Nullable CaBindingType bindingType,
        @Nullable String bindingProfileType, @Nullable CaPortBindingProperties bindingProperties,
        @Nullable String correlationType, @Nullable Boolean isConnectorGroup, @Nullable String connector,
        @Nullable List<CaAttribute> attributes, @Nullable String annotation, @Nullable String implementation,
        @Nullable String alternateURL) throws Exception;

    /**
     * Same leading arguments as updateDataSourceChildInfosWithFilter. Only the filter variant
     * takes a matchingLocationExpression.
     */
    CaUpdateDataSourceChildInfosResponse updateDataSourceChildInfos(
        @NotNull String dataSourcePath, @NotNull List<CaDataSourceChildInfo> childInfos,
        @Nullable List<CaAttribute> attributes) throws Exception;

    /**
     * matchingLocationExpression is required and comes last, after the nullable attributes list.
     */
    CaUpdateDataSourceChildInfosWithFilterResponse updateDataSourceChildInfosWithFilter(
        @NotNull String dataSourcePath, @NotNull List<CaDataSourceChildInfo> childInfos,
        @Nullable List<CaAttribute> attributes, @NotNull String matchingLocationExpression) throws Exception;

    /**
     * This method has a long positional list of same-typed nullable Strings. authMethods,
     * bindingProfileType, correlationType, connector, annotation, timeout, inputMappingOptions and
     * outputMappingOptions all have the type String, and so do several CaModel and
     * CaMessageMappingType pairs. A swapped argument compiles silently, so check the order against
     * the parameter names whenever the signature changes. Only path and detailLevel are required.
     */
    CaUpdateDataSourcePortResponse updateDataSourcePort(
        @NotNull String path, @NotNull CaDetailLevel detailLevel, @Nullable String authMethods,
        @Nullable Boolean requireAllAuthMethods, @Nullable CaTransportSecurityLevel securityLevel, @Nullable CaBindingType bindingType,
        @Nullable String bindingProfileType, @Nullable CaPortBindingProperties bindingProperties,
        @Nullable String correlationType, @Nullable Boolean isConnectorGroup, @Nullable String connector,
        @Nullable List<CaAttribute> attributes, @Nullable String annotation, @Nullable String timeout,
        @Nullable CaModel inputCaModel, @Nullable CaMessageMappingType inputMessageMappingType,
        @Nullable String inputMappingOptions, @Nullable CaModel outputCaModel,
        @Nullable CaMessageMappingType outputMessageMappingType,
        @Nullable String outputMappingOptions) throws Exception;

    /**
     * Unlike createDataSource, it has no parentPath, newName or dataSourceType. Only annotation
     * and attributes can be supplied, and both are optional.
     */
    CaUpdateDataSourceResponse updateDataSource(@NotNull String path,
        @NotNull CaDetailLevel detailLevel, @Nullable String annotation,
        @Nullable List<CaAttribute> attributes) throws Exception;

    /**
     * Write side of getDataSourceStatisticsConfig. It requires a CaDataSourceStatisticsConfig, a
     * different type from the CaResourceStatisticsConfig taken by updateResourceStatisticsConfig.
     */
    CaUpdateDataSourceStatisticsConfigResponse updateDataSourceStatisticsConfig(
        @NotNull String path, @NotNull CaResourceType resourceType, @NotNull CaDetailLevel detailLevel,
        @NotNull CaDataSourceStatisticsConfig config) throws Exception;

    /**
     * customCapabilities is a required List of CaAttribute, the form that
     * getDataSourceTypeCustomCapabilities reads back.
     */
    CaUpdateDataSourceTypeCustomCapabilitiesResponse updateDataSourceTypeCustomCapabilities(
        @NotNull String dataSourceType, @NotNull List<CaAttribute> customCapabilities) throws Exception;

    /**
     * xmlDocumentSet and caDefinitions are both nullable, so a call may supply either, both or
     * neither alongside the optional annotation and attributes.
     */
    CaUpdateDefinitionSetResponse updateDefinitionSet(
        @NotNull String path, @NotNull CaDetailLevel detailLevel, @Nullable CaXmlDocumentSet xmlDocumentSet,
        @Nullable List<CaDefinition> caDefinitions, @Nullable String annotation,
        @Nullable List<CaAttribute> attributes) throws Exception;

    /**
     * source is required and externalDataSourcePath is optional. Unlike most other procedure
     * updates here, it has no isExplicitDesign or model parameter.
     */
    CaUpdateExternalSqlProcedureResponse updateExternalSqlProcedure(
        @NotNull String path, @NotNull CaDetailLevel detailLevel, @NotNull String source,
        @Nullable String externalDataSourcePath, @Nullable List<CaParameter> parameters,
        @Nullable String annotation, @Nullable List<CaAttribute> attributes) throws Exception;

    /**
     * The input and output groups each take a String pipeline, a CaMessageMappingType and a
     * String of mapping options. Swapping inputMappingOptions and outputPipeline still compiles.
     */
    CaUpdateImplementationContainerResponse updateImplementationContainer(
        @NotNull String path, @NotNull CaDetailLevel detailLevel, @Nullable String inputPipeline,
        @Nullable CaMessageMappingType mappingType,
        @Nullable String inputMappingOptions, @Nullable String outputPipeline,
        @Nullable CaMessageMappingType outputMappingType,
        @Nullable String outputMappingOptions, @Nullable String annotation) throws Exception;

    /**
     * targetResourcePath and targetResourceType are optional here, though createLink requires
     * them, so a link update can touch just the annotation.
     */
    CaUpdateLinkResponse updateLink(@NotNull String path,
        @NotNull CaDetailLevel detailLevel,
        @Nullable String targetResourcePath, @Nullable CaResourceType targetResourceType,
        @Nullable String annotation) throws Exception;

    CaUpdateResourceAnnotationResponse updateResourceAnnotation(@NotNull String path,
        @NotNull CaResourceType type, @NotNull CaDetailLevel detailLevel,
        @NotNull String annotation) throws Exception;

    /**
     * cacheConfig is required. The path and type form the same key that getResourceCacheConfig and
     * clearResourceCache take.
     */
    CaUpdateResourceCacheConfigResponse updateResourceCacheConfig(@NotNull String path,
        @NotNull CaResourceType type, @NotNull CaDetailLevel detailLevel,
        @NotNull CaCacheConfig cacheConfig) throws Exception;

    /**
     * enabled is primitive here, unlike the boxed enabled in updateTrigger.
     */
    CaUpdateResourceEnabledResponse updateResourceEnabled(@NotNull String path,
        @NotNull CaResourceType type, @NotNull CaDetailLevel detailLevel, boolean enabled) throws Exception;

    /**
     * recursive is primitive and always sent. updateDependenciesRecursively,
     * updateDependentsRecursively and mode are boxed and may be null. entries is required, so use
     * an empty list rather than null.
     */
    CaUpdateResourcePrivilegesResponse updateResourcePrivileges(boolean recursive,
        @Nullable Boolean updateDependenciesRecursively, @Nullable Boolean updateDependentsRecursively, @NotNull List<CaPrivilegeEntry> entries,
        @Nullable CaUpdatePrivilegesMode mode) throws Exception;

    /**
     * Write side of getResourceStatisticsConfig, with all four arguments required.
     */
    CaUpdateResourceStatisticsConfigResponse updateResourceStatisticsConfig(@NotNull String path,
        @NotNull CaResourceType resourceType, @NotNull CaDetailLevel detailLevel, @NotNull CaResourceStatisticsConfig config) throws Exception;

    /**
     * Takes full CaResource objects instead of paths, so each object carries its own identity. The
     * list and detailLevel are both required.
     */
    CaUpdateResourcesResponse updateResources(@NotNull List<CaResource> resources,
        @NotNull CaDetailLevel detailLevel) throws Exception;

    /**
     * isExplicitDesign is boxed and optional, as in the other procedure updates. body is the
     * only required content.
     */
    CaUpdateSqlScriptProcedureResponse updateSqlScriptProcedure(
        @NotNull String path, @NotNull CaDetailLevel detailLevel, @NotNull String body,
        @Nullable CaModel model, @Nullable Boolean isExplicitDesign, @Nullable List<CaParameter> parameters,
        @Nullable String annotation, @Nullable List<CaAttribute> attributes) throws Exception;

    /**
     * sqlText is required. isExplicitDesign is boxed and optional.
     */
    CaUpdateSqlTableResponse updateSqlTable(@NotNull String path,
        @NotNull CaDetailLevel detailLevel, @NotNull String sqlText, @Nullable CaModel model,
        @Nullable Boolean isExplicitDesign, @Nullable List<CaColumn> columns,
        @Nullable String annotation, @Nullable List<CaAttribute> attributes) throws Exception;

    /**
     * Requires transformSourcePath and transformSourceType, like updateBasicTransformProcedure and
     * updateXsltTransformProcedure, and also accepts model, isExplicitDesign and parameters.
     */
    CaUpdateStreamTransformProcedureResponse updateStreamTransformProcedure(
        @NotNull String path, @NotNull CaDetailLevel detailLevel, @NotNull String transformSourcePath,
        @NotNull CaResourceType transformSourceType, @Nullable CaModel model, @Nullable Boolean isExplicitDesign,
        @Nullable List<CaParameter> parameters, @Nullable String annotation, @Nullable List<CaAttribute> attributes) throws Exception;

    /**
     * Accepts only model, annotation and attributes beyond the path and detail level, with no
     * transform source path or type.
     */
    CaUpdateTransformProcedureResponse updateTransformProcedure(
        @NotNull String path, @NotNull CaDetailLevel detailLevel, @Nullable CaModel model,
        @Nullable String annotation, @Nullable List<CaAttribute> attributes) throws Exception;

    /**
     * maxEventsQueued is a boxed Integer and may be null. conditionAttributes, actionAttributes and
     * attributes are three separate nullable attribute lists of the same type, so their order is
     * not compiler-checked.
     */
    CaUpdateTriggerResponse updateTrigger(@NotNull String path,
        @NotNull CaDetailLevel detailLevel, @Nullable Boolean enabled, @Nullable String conditionType,
        @Nullable CaSchedule caSchedule, @Nullable List<CaAttribute> conditionAttributes,
        @Nullable String actionType, @Nullable List<CaAttribute> actionAttributes,
        @Nullable Integer maxEventsQueued, @Nullable String annotation, @Nullable List<CaAttribute> attributes) throws Exception;

    /**
     * source is required. isExplicitDesign comes before parameters and annotation here, unlike in
     * updateXQueryTransformProcedure.
     */
    CaUpdateXQueryProcedureResponse updateXQueryProcedure(
        @NotNull String path, @NotNull CaDetailLevel detailLevel, @NotNull String source,
        @Nullable Boolean isExplicitDesign, @Nullable List<CaParameter> parameters, @Nullable String annotation,
        @Nullable List<CaAttribute> attributes) throws Exception;

    /**
     * xqueryText is nullable, while updateXQueryProcedure requires its source. annotation comes
     * before isExplicitDesign here, so argument order does not carry over from the XQuery
     * procedure.
     */
    CaUpdateXQueryTransformProcedureResponse updateXQueryTransformProcedure(
        @NotNull String path, @NotNull CaDetailLevel detailLevel, @Nullable String xqueryText,
        @Nullable CaModel model, @Nullable String annotation, @Nullable Boolean isExplicitDesign,
        @Nullable List<CaParameter> parameters, @Nullable List<CaAttribute> attributes) throws Exception;

    /**
     * style is the required content, in the position where updateXQueryProcedure has source, and
     * the remaining parameters follow the same order as that method.
     */
    CaUpdateXSLTProcedureResponse updateXSLTProcedure(
        @NotNull String path, @NotNull CaDetailLevel detailLevel, @NotNull String style,
        @Nullable Boolean isExplicitDesign, @Nullable List<CaParameter> parameters, @Nullable String annotation,
        @Nullable List<CaAttribute> attributes) throws Exception;

    /**
     * xsltText and model are adjacent nullable parameters. Only path, detailLevel,
     * transformSourcePath and transformSourceType are required.
     */
    CaUpdateXsltTransformProcedureResponse updateXsltTransformProcedure(
        @NotNull String path, @NotNull CaDetailLevel detailLevel, @NotNull String transformSourcePath,
        @NotNull CaResourceType transformSourceType, @Nullable String xsltText, @Nullable CaModel model,
        @Nullable String annotation, @Nullable Boolean isExplicitDesign, @Nullable List<CaParameter> parameters, @Nullable List<CaAttribute> attributes) throws Exception;

}
