/*
 * Implements CaResourcePort by turning each port call into a request object bound to the session
 * given at construction. Each method builds its request, copies its arguments onto it through
 * setters and returns whatever that request's invoke() produces. Across calls the only shared
 * state is the session reference, and each call works on its own local request, so no argument
 * value carries over to a later call. Multi-step operations such as introspection tasks and data
 * source reintrospection pass their ids back in as plain strings, and this class records none of
 * them. Exceptions from invoke() reach the caller unchanged, since no method catches anything.
 */
package com.telrator.client.port;

import com.telrator.client.CaSession;
import com.telrator.client.data.admin.resource.CaBindingType;
import com.telrator.client.data.admin.resource.CaCopyMode;
import com.telrator.client.data.admin.resource.CaPortBindingProperties;
import com.telrator.client.data.admin.resource.CaResourceSubType;
import com.telrator.client.data.admin.resource.CaResourceType;
import com.telrator.client.data.admin.resource.CaTransportSecurityLevel;
import com.telrator.client.data.admin.resource.CaUpdatePrivilegesMode;
import com.telrator.client.data.util.common.CaDetailLevel;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The class is public and non-final and its session field is protected, so a subclass can override
 * a single port method and inherit the rest. Each inherited method still builds its request from
 * that shared field.
 */
public class CaSessionResourceInvoker implements CaResourcePort
{
	/**
	 * Each method reads this field when it runs, not once at construction. If a subclass reassigns
	 * this non-final field, requests built after that use the new session, while requests already
	 * invoked keep the old one. Nothing in this class writes it after the constructor.
	 */
	protected CaSession session;
	
	/**
	 * Stores the given session with no null check. A null session is accepted here and first meets
	 * request code when a port method builds a request with it, not at construction time.
	 */
	public CaSessionResourceInvoker(final CaSession session) { this.session = session; }
	
	/**
	 * Takes the same kind of reintrospectId string that getDataSourceReintrospectResult accepts.
	 * This class keeps no ids between calls, so the caller must hold on to the id and pass it in
	 * again here.
	 */
	@Override
	public com.telrator.client.request.admin.resource.CaCancelDataSourceReintrospectResponse cancelDataSourceReintrospect(@NotNull final java.lang.String reintrospectId) throws Exception
	{
		// A new request object is created on every call and is held only in this local variable.
		// Two calls, even on the same invoker, therefore never share request fields; they share
		// only the session.
		final com.telrator.client.request.admin.resource.CaCancelDataSourceReintrospectRequest request = 
			new com.telrator.client.request.admin.resource.CaCancelDataSourceReintrospectRequest(session);
		
		request.setReintrospectId(reintrospectId);

		// The value invoke() returns is handed back as is. Any exception it throws passes up
		// through the throws Exception clause, because no method in this class catches or wraps
		// failures.
		return (request.invoke());
	}
	
	@Override
	public com.telrator.client.request.admin.resource.CaCancelResourceStatisticsResponse cancelResourceStatistics(@NotNull final java.lang.String path, @NotNull final CaResourceType type) throws Exception
	{
		final com.telrator.client.request.admin.resource.CaCancelResourceStatisticsRequest request = 
			new com.telrator.client.request.admin.resource.CaCancelResourceStatisticsRequest(session);
		
		request.setPath(path);
		request.setType(type);

		return (request.invoke());
	}
	
	@Override
	public com.telrator.client.request.admin.resource.CaChangeResourceOwnerResponse changeResourceOwner(@NotNull final java.lang.String path, @NotNull final CaResourceType type, @NotNull final CaDetailLevel detail, @NotNull final java.lang.String newOwnerName, @Nullable final java.lang.String newOwnerDomain, @Nullable final java.lang.String currentOwnerName, @Nullable final java.lang.String currentOwnerDomain, @Nullable final java.lang.Boolean recurse) throws Exception
	{
		final com.telrator.client.request.admin.resource.CaChangeResourceOwnerRequest request = 
			new com.telrator.client.request.admin.resource.CaChangeResourceOwnerRequest(session);
		
		request.setPath(path);
		request.setType(type);
		request.setDetail(detail);
		request.setNewOwnerName(newOwnerName);
		request.setNewOwnerDomain(newOwnerDomain);
		request.setCurrentOwnerName(currentOwnerName);
		request.setCurrentOwnerDomain(currentOwnerDomain);
		// No unboxing happens on this path. A null recurse reaches the setter as a Boolean
		// reference, and this method raises no NullPointerException for it.
		request.setRecurse(recurse);

		return (request.invoke());
	}
	
	/**
	 * Unlike clearResourceCache, this takes only a path and no resource type, so the request
	 * receives a single value.
	 */
	@Override
	public com.telrator.client.request.admin.resource.CaClearIntrospectableResourceIdCacheResponse clearIntrospectableResourceIdCache(@NotNull final java.lang.String path) throws Exception
	{
		final com.telrator.client.request.admin.resource.CaClearIntrospectableResourceIdCacheRequest request = 
			new com.telrator.client.request.admin.resource.CaClearIntrospectableResourceIdCacheRequest(session);
		
		request.setPath(path);

		return (request.invoke());
	}
	
	/**
	 * Has the same path-and-type shape as clearResourceStatistics and refreshResourceCache. The
	 * three differ only in which request class they build, so calling one in place of another
	 * sends a different operation with the same arguments.
	 */
	@Override
	public com.telrator.client.request.admin.resource.CaClearResourceCacheResponse clearResourceCache(@NotNull final java.lang.String path, @NotNull final CaResourceType type) throws Exception
	{
		final com.telrator.client.request.admin.resource.CaClearResourceCacheRequest request = 
			new com.telrator.client.request.admin.resource.CaClearResourceCacheRequest(session);
		
		request.setPath(path);
		request.setType(type);

		return (request.invoke());
	}
	
	/**
	 * Takes the same two arguments as cancelResourceStatistics but builds a different request
	 * class. Only the request type decides whether the statistics are cleared or cancelled.
	 */
	@Override
	public com.telrator.client.request.admin.resource.CaClearResourceStatisticsResponse clearResourceStatistics(@NotNull final java.lang.String path, @NotNull final CaResourceType type) throws Exception
	{
		final com.telrator.client.request.admin.resource.CaClearResourceStatisticsRequest request = 
			new com.telrator.client.request.admin.resource.CaClearResourceStatisticsRequest(session);
		
		request.setPath(path);
		request.setType(type);

		return (request.invoke());
	}
	
	/**
	 * updateRecursively is a primitive boolean, so the request always gets a definite value for
	 * it, while mode may be null. This method passes the caller's entries list reference straight
	 * to the setter and makes no copy of its own.
	 */
	@Override
	public com.telrator.client.request.admin.resource.CaCopyResourcePrivilegesResponse copyResourcePrivileges(final boolean updateRecursively, @NotNull final List<com.telrator.client.data.admin.resource.CaCopyPrivilegeEntryType> copyPrivilegeEntries, @Nullable final CaUpdatePrivilegesMode mode) throws Exception
	{
		final com.telrator.client.request.admin.resource.CaCopyResourcePrivilegesRequest request = 
			new com.telrator.client.request.admin.resource.CaCopyResourcePrivilegesRequest(session);
		
		request.setUpdateRecursively(updateRecursively);
		request.setCopyPrivilegeEntries(copyPrivilegeEntries);
		request.setMode(mode);

		return (request.invoke());
	}
	
	@Override
	public com.telrator.client.request.admin.resource.CaCopyResourceResponse copyResource(@NotNull final java.lang.String path, @NotNull final CaResourceType type, @NotNull final java.lang.String targetContainerPath, @NotNull final java.lang.String newName, @NotNull final CaCopyMode copyMode) throws Exception
	{
		final com.telrator.client.request.admin.resource.CaCopyResourceRequest request = 
			new com.telrator.client.request.admin.resource.CaCopyResourceRequest(session);
		
		request.setPath(path);
		request.setType(type);
		request.setTargetContainerPath(targetContainerPath);
		request.setNewName(newName);
		request.setCopyMode(copyMode);

		return (request.invoke());
	}
	
	/**
	 * Batch form of copyResource: a list of CaPathTypePair entries replaces the single path and
	 * type, and there is no newName. The whole list shares one target container and one copy mode,
	 * because each is set once on the single request.
	 */
	@Override
	public com.telrator.client.request.admin.resource.CaCopyResourcesResponse copyResources(@NotNull final List<com.telrator.client.data.admin.resource.CaPathTypePair> entries, @NotNull final java.lang.String targetContainerPath, @NotNull final CaCopyMode copyMode) throws Exception
	{
		final com.telrator.client.request.admin.resource.CaCopyResourcesRequest request = 
			new com.telrator.client.request.admin.resource.CaCopyResourcesRequest(session);
		
		request.setEntries(entries);
		request.setTargetContainerPath(targetContainerPath);
		request.setCopyMode(copyMode);

		return (request.invoke());
	}
	
	/**
	 * Sends a whole CaConnector object instead of separate fields, together with a detail level.
	 * updateConnector takes the identical pair of arguments but builds an update request instead
	 * of a create request.
	 */
	@Override
	public com.telrator.client.request.admin.resource.CaCreateConnectorResponse createConnector(@NotNull final com.telrator.client.data.admin.resource.CaConnector connector, @NotNull final CaDetailLevel detail) throws Exception
	{
		final com.telrator.client.request.admin.resource.CaCreateConnectorRequest request = 
			new com.telrator.client.request.admin.resource.CaCreateConnectorRequest(session);
		
		request.setConnector(connector);
		request.setDetail(detail);

		return (request.invoke());
	}
	
	/**
	 * The request carries one CaDataSourceTypeInfo. updateCustomDataSourceType takes the same type
	 * of argument, while destroyCustomDataSourceType names the type by a string instead.
	 */
	@Override
	public com.telrator.client.request.admin.resource.CaCreateCustomDataSourceTypeResponse createCustomDataSourceType(@NotNull final com.telrator.client.data.admin.resource.CaDataSourceTypeInfo dataSourceType) throws Exception
	{
		final com.telrator.client.request.admin.resource.CaCreateCustomDataSourceTypeRequest request = 
			new com.telrator.client.request.admin.resource.CaCreateCustomDataSourceTypeRequest(session);
		
		request.setDataSourceType(dataSourceType);

		return (request.invoke());
	}
	
	/**
	 * path and name arrive as separate arguments and are set as two request values. dataSourceType
	 * is a plain String, not an enum, so nothing here limits it to known values. annotation and
	 * attributes may be null.
	 */
	@Override
	public com.telrator.client.request.admin.resource.CaCreateDataSourceResponse createDataSource(@NotNull final java.lang.String path, @NotNull final java.lang.String name, @NotNull final CaDetailLevel detail, @NotNull final java.lang.String dataSourceType, @Nullable final java.lang.String annotation, @Nullable final List<com.telrator.client.data.util.common.CaAttribute> attributes) throws Exception
	{
		final com.telrator.client.request.admin.resource.CaCreateDataSourceRequest request = 
			new com.telrator.client.request.admin.resource.CaCreateDataSourceRequest(session);
		
		request.setPath(path);
		request.setName(name);
		request.setDetail(detail);
		request.setDataSourceType(dataSourceType);
		request.setAnnotation(annotation);
		request.setAttributes(attributes);

		return (request.invoke());
	}
	
	@Override
	public com.telrator.client.request.admin.resource.CaCreateLinkResponse createLink(@NotNull final java.lang.String path, @NotNull final java.lang.String name, @NotNull final CaDetailLevel detail, @NotNull final java.lang.String targetPath, @NotNull final CaResourceType targetType, @Nullable final java.lang.String annotation) throws Exception
	{
		final com.telrator.client.request.admin.resource.CaCreateLinkRequest request = 
			new com.telrator.client.request.admin.resource.CaCreateLinkRequest(session);
		
		request.setPath(path);
		request.setName(name);
		request.setDetail(detail);
		request.setTargetPath(targetPath);
		request.setTargetType(targetType);
		request.setAnnotation(annotation);

		return (request.invoke());
	}
	
	/**
	 * The copy mode arrives as createMode and is set through setCreateMode, not through
	 * setCopyMode as in copyResource. includeRoot and copyAnnotations are primitives, so every
	 * request states true or false for both.
	 */
	@Override
	public com.telrator.client.request.admin.resource.CaCreateLinksRecursivelyResponse createLinksRecursively(@NotNull final java.lang.String path, @NotNull final CaResourceType type, @NotNull final CaDetailLevel detail, @NotNull final java.lang.String targetContainerPath, @NotNull final CaCopyMode createMode, final boolean includeRoot, final boolean copyAnnotations) throws Exception
	{
		final com.telrator.client.request.admin.resource.CaCreateLinksRecursivelyRequest request = 
			new com.telrator.client.request.admin.resource.CaCreateLinksRecursivelyRequest(session);
		
		request.setPath(path);
		request.setType(type);
		request.setDetail(detail);
		request.setTargetContainerPath(targetContainerPath);
		request.setCreateMode(createMode);
		request.setIncludeRoot(includeRoot);
		request.setCopyAnnotations(copyAnnotations);

		return (request.invoke());
	}
	
	@Override
	public com.telrator.client.request.admin.resource.CaCreateResourceResponse createResource(@NotNull final java.lang.String path, @NotNull final java.lang.String name, @NotNull final CaDetailLevel detail, @NotNull final CaResourceType type, @NotNull final CaResourceSubType subtype, @Nullable final java.lang.String annotation, @Nullable final com.telrator.client.data.admin.resource.CaResource resource, @Nullable final com.telrator.client.data.admin.resource.CaResourceBundle resourceBundle, @Nullable final java.lang.Boolean includeOwnership) throws Exception
	{
		final com.telrator.client.request.admin.resource.CaCreateResourceRequest request = 
			new com.telrator.client.request.admin.resource.CaCreateResourceRequest(session);
		
		request.setPath(path);
		request.setName(name);
		request.setDetail(detail);
		request.setType(type);
		request.setSubtype(subtype);
		request.setAnnotation(annotation);
		request.setResource(resource);
		request.setResourceBundle(resourceBundle);
		request.setIncludeOwnership(includeOwnership);

		return (request.invoke());
	}
	
	/**
	 * Connectors are addressed here by a name string, not by the path-and-type pair that resource
	 * methods use.
	 */
	@Override
	public com.telrator.client.request.admin.resource.CaDestroyConnectorResponse destroyConnector(@NotNull final java.lang.String name) throws Exception
	{
		final com.telrator.client.request.admin.resource.CaDestroyConnectorRequest request = 
			new com.telrator.client.request.admin.resource.CaDestroyConnectorRequest(session);
		
		request.setName(name);

		return (request.invoke());
	}
	
	/**
	 * Takes the type's name through dataSourceTypeName. Creating and updating take a full
	 * CaDataSourceTypeInfo instead, so a caller removing a type needs only its name.
	 */
	@Override
	public com.telrator.client.request.admin.resource.CaDestroyCustomDataSourceTypeResponse destroyCustomDataSourceType(@NotNull final java.lang.String dataSourceTypeName) throws Exception
	{
		final com.telrator.client.request.admin.resource.CaDestroyCustomDataSourceTypeRequest request = 
			new com.telrator.client.request.admin.resource.CaDestroyCustomDataSourceTypeRequest(session);
		
		request.setDataSourceTypeName(dataSourceTypeName);

		return (request.invoke());
	}
	
	/**
	 * force is a primitive boolean, so each destroy request carries an explicit choice and the
	 * caller must pick true or false on every call.
	 */
	@Override
	public com.telrator.client.request.admin.resource.CaDestroyResourceResponse destroyResource(@NotNull final java.lang.String path, @NotNull final CaResourceType type, final boolean force) throws Exception
	{
		final com.telrator.client.request.admin.resource.CaDestroyResourceRequest request = 
			new com.telrator.client.request.admin.resource.CaDestroyResourceRequest(session);
		
		request.setPath(path);
		request.setType(type);
		request.setForce(force);

		return (request.invoke());
	}
	
	/**
	 * Batch form of destroyResource. Because force is set once on the single request, one flag
	 * covers the whole entries list; callers cannot mix forced and unforced entries in one call.
	 */
	@Override
	public com.telrator.client.request.admin.resource.CaDestroyResourcesResponse destroyResources(@NotNull final List<com.telrator.client.data.admin.resource.CaPathTypePair> entries, final boolean force) throws Exception
	{
		final com.telrator.client.request.admin.resource.CaDestroyResourcesRequest request = 
			new com.telrator.client.request.admin.resource.CaDestroyResourcesRequest(session);
		
		request.setEntries(entries);
		request.setForce(force);

		return (request.invoke());
	}
	
	/**
	 * Takes no resource type, only a path and a detail level. getResource, by contrast, accepts a
	 * type but allows it to be null.
	 */
	@Override
	public com.telrator.client.request.admin.resource.CaGetAllResourcesByPathResponse getAllResourcesByPath(@NotNull final java.lang.String path, @NotNull final CaDetailLevel detail) throws Exception
	{
		final com.telrator.client.request.admin.resource.CaGetAllResourcesByPathRequest request = 
			new com.telrator.client.request.admin.resource.CaGetAllResourcesByPathRequest(session);
		
		request.setPath(path);
		request.setDetail(detail);

		return (request.invoke());
	}
	
	/**
	 * Shares the path, type and detail signature with getChildResources, getDependentResources,
	 * getParentResource, getUsedResources and lockResource. Only the request class built tells
	 * them apart.
	 */
	@Override
	public com.telrator.client.request.admin.resource.CaGetAncestorResourcesResponse getAncestorResources(@NotNull final java.lang.String path, @NotNull final CaResourceType type, @NotNull final CaDetailLevel detail) throws Exception
	{
		final com.telrator.client.request.admin.resource.CaGetAncestorResourcesRequest request = 
			new com.telrator.client.request.admin.resource.CaGetAncestorResourcesRequest(session);
		
		request.setPath(path);
		request.setType(type);
		request.setDetail(detail);

		return (request.invoke());
	}
	
	/**
	 * Read side of updateCachedResourceStatisticsConfig. It sends path and type but no detail
	 * level and no config object.
	 */
	@Override
	public com.telrator.client.request.admin.resource.CaGetCachedResourceStatisticsConfigResponse getCachedResourceStatisticsConfig(@NotNull final java.lang.String path, @NotNull final CaResourceType type) throws Exception
	{
		final com.telrator.client.request.admin.resource.CaGetCachedResourceStatisticsConfigRequest request = 
			new com.telrator.client.request.admin.resource.CaGetCachedResourceStatisticsConfigRequest(session);
		
		request.setPath(path);
		request.setType(type);

		return (request.invoke());
	}
	
	@Override
	public com.telrator.client.request.admin.resource.CaGetChildResourcesResponse getChildResources(@NotNull final java.lang.String path, @NotNull final CaResourceType type, @NotNull final CaDetailLevel detail) throws Exception
	{
		final com.telrator.client.request.admin.resource.CaGetChildResourcesRequest request = 
			new com.telrator.client.request.admin.resource.CaGetChildResourcesRequest(session);
		
		request.setPath(path);
		request.setType(type);
		request.setDetail(detail);

		return (request.invoke());
	}
	
	/**
	 * The only method in this class that calls no setter. The request is built from the session
	 * alone and invoked at once.
	 */
	@Override
	public com.telrator.client.request.admin.resource.CaGetConnectorGroupNamesResponse getConnectorGroupNames() throws Exception
	{
		final com.telrator.client.request.admin.resource.CaGetConnectorGroupNamesRequest request = 
			new com.telrator.client.request.admin.resource.CaGetConnectorGroupNamesRequest(session);

		return (request.invoke());
	}
	
	/**
	 * Addresses one connector group by a name string plus a detail level, the same name-based
	 * addressing destroyConnector uses for connectors.
	 */
	@Override
	public com.telrator.client.request.admin.resource.CaGetConnectorGroupResponse getConnectorGroup(@NotNull final java.lang.String name, @NotNull final CaDetailLevel detail) throws Exception
	{
		final com.telrator.client.request.admin.resource.CaGetConnectorGroupRequest request = 
			new com.telrator.client.request.admin.resource.CaGetConnectorGroupRequest(session);
		
		request.setName(name);
		request.setDetail(detail);

		return (request.invoke());
	}
	
	/**
	 * Only a detail level is sent, so the request names no particular connector.
	 */
	@Override
	public com.telrator.client.request.admin.resource.CaGetConnectorsResponse getConnectors(@NotNull final CaDetailLevel detail) throws Exception
	{
		final com.telrator.client.request.admin.resource.CaGetConnectorsRequest request = 
			new com.telrator.client.request.admin.resource.CaGetConnectorsRequest(session);
		
		request.setDetail(detail);

		return (request.invoke());
	}
	
	/**
	 * Takes a data source type as a String. getDataSourceTypeAttributeDefs takes the same single
	 * String but builds a different request class, so swapping the two calls changes the operation
	 * with no compile-time warning.
	 */
	@Override
	public com.telrator.client.request.admin.resource.CaGetDataSourceAttributeDefsResponse getDataSourceAttributeDefs(@NotNull final java.lang.String dataSourceType) throws Exception
	{
		final com.telrator.client.request.admin.resource.CaGetDataSourceAttributeDefsRequest request = 
			new com.telrator.client.request.admin.resource.CaGetDataSourceAttributeDefsRequest(session);
		
		request.setDataSourceType(dataSourceType);

		return (request.invoke());
	}
	
	/**
	 * Two paths are sent, path and dsPath, each through its own setter. attributes is the only
	 * nullable argument and is forwarded even when null.
	 */
	@Override
	public com.telrator.client.request.admin.resource.CaGetDataSourceChildResourcesResponse getDataSourceChildResources(@NotNull final java.lang.String path, @NotNull final java.lang.String dsPath, @NotNull final CaDetailLevel detail, @Nullable final List<com.telrator.client.data.util.common.CaAttribute> attributes) throws Exception
	{
		final com.telrator.client.request.admin.resource.CaGetDataSourceChildResourcesRequest request = 
			new com.telrator.client.request.admin.resource.CaGetDataSourceChildResourcesRequest(session);
		
		request.setPath(path);
		request.setDsPath(dsPath);
		request.setDetail(detail);
		request.setAttributes(attributes);

		return (request.invoke());
	}
	
	/**
	 * isBlocking is primitive here, so the request always carries a definite value.
	 * refreshResourceStatistics, by contrast, takes its isBlocking as a nullable Boolean.
	 */
	@Override
	public com.telrator.client.request.admin.resource.CaGetDataSourceReintrospectResultResponse getDataSourceReintrospectResult(@NotNull final java.lang.String reintrospectId, final boolean isBlocking) throws Exception
	{
		final com.telrator.client.request.admin.resource.CaGetDataSourceReintrospectResultRequest request = 
			new com.telrator.client.request.admin.resource.CaGetDataSourceReintrospectResultRequest(session);
		
		request.setReintrospectId(reintrospectId);
		request.setIsBlocking(isBlocking);

		return (request.invoke());
	}
	
	/**
	 * Read counterpart of updateDataSourceStatisticsConfig. It sends only path and type, without
	 * the detail level the update takes.
	 */
	@Override
	public com.telrator.client.request.admin.resource.CaGetDataSourceStatisticsConfigResponse getDataSourceStatisticsConfig(@NotNull final java.lang.String path, @NotNull final CaResourceType type) throws Exception
	{
		final com.telrator.client.request.admin.resource.CaGetDataSourceStatisticsConfigRequest request = 
			new com.telrator.client.request.admin.resource.CaGetDataSourceStatisticsConfigRequest(session);
		
		request.setPath(path);
		request.setType(type);

		return (request.invoke());
	}
	
	/**
	 * Same argument shape as getDataSourceAttributeDefs; only the request class differs. Keep the
	 * two apart when changing either one.
	 */
	@Override
	public com.telrator.client.request.admin.resource.CaGetDataSourceTypeAttributeDefsResponse getDataSourceTypeAttributeDefs(@NotNull final java.lang.String dataSourceType) throws Exception
	{
		final com.telrator.client.request.admin.resource.CaGetDataSourceTypeAttributeDefsRequest request = 
			new com.telrator.client.request.admin.resource.CaGetDataSourceTypeAttributeDefsRequest(session);
		
		request.setDataSourceType(dataSourceType);

		return (request.invoke());
	}
	
	/**
	 * Read side of updateDataSourceTypeCustomCapabilities, using the same dataSourceTypeName
	 * string to name the type.
	 */
	@Override
	public com.telrator.client.request.admin.resource.CaGetDataSourceTypeCustomCapabilitiesResponse getDataSourceTypeCustomCapabilities(@NotNull final java.lang.String dataSourceTypeName) throws Exception
	{
		final com.telrator.client.request.admin.resource.CaGetDataSourceTypeCustomCapabilitiesRequest request = 
			new com.telrator.client.request.admin.resource.CaGetDataSourceTypeCustomCapabilitiesRequest(session);
		
		request.setDataSourceTypeName(dataSourceTypeName);

		return (request.invoke());
	}
	
	/**
	 * The only argument is the detail level. No filter or type name is sent.
	 */
	@Override
	public com.telrator.client.request.admin.resource.CaGetDataSourceTypesResponse getDataSourceTypes(@NotNull final CaDetailLevel detail) throws Exception
	{
		final com.telrator.client.request.admin.resource.CaGetDataSourceTypesRequest request = 
			new com.telrator.client.request.admin.resource.CaGetDataSourceTypesRequest(session);
		
		request.setDetail(detail);

		return (request.invoke());
	}
	
	/**
	 * Same three arguments as getUsedResources. Only the request class decides which related
	 * resources are asked for.
	 */
	@Override
	public com.telrator.client.request.admin.resource.CaGetDependentResourcesResponse getDependentResources(@NotNull final java.lang.String path, @NotNull final CaResourceType type, @NotNull final CaDetailLevel detail) throws Exception
	{
		final com.telrator.client.request.admin.resource.CaGetDependentResourcesRequest request = 
			new com.telrator.client.request.admin.resource.CaGetDependentResourcesRequest(session);
		
		request.setPath(path);
		request.setType(type);
		request.setDetail(detail);

		return (request.invoke());
	}
	
	/**
	 * Same single detail argument as getDataSourceTypes; only the request class differs.
	 */
	@Override
	public com.telrator.client.request.admin.resource.CaGetExtendableDataSourceTypesResponse getExtendableDataSourceTypes(@NotNull final CaDetailLevel detail) throws Exception
	{
		final com.telrator.client.request.admin.resource.CaGetExtendableDataSourceTypesRequest request = 
			new com.telrator.client.request.admin.resource.CaGetExtendableDataSourceTypesRequest(session);
		
		request.setDetail(detail);

		return (request.invoke());
	}
	
	/**
	 * Result half of a task/result pair. It takes the taskId, a nullable block flag and a nullable
	 * CaPage. A null block or page is forwarded as null, and this method puts no default in its
	 * place.
	 */
	@Override
	public com.telrator.client.request.admin.resource.CaGetIntrospectableResourceIdsResultResponse getIntrospectableResourceIdsResult(@NotNull final java.lang.String taskId, @Nullable final java.lang.Boolean block, @Nullable final com.telrator.client.data.util.common.CaPage page) throws Exception
	{
		final com.telrator.client.request.admin.resource.CaGetIntrospectableResourceIdsResultRequest request = 
			new com.telrator.client.request.admin.resource.CaGetIntrospectableResourceIdsResultRequest(session);
		
		request.setTaskId(taskId);
		request.setBlock(block);
		request.setPage(page);

		return (request.invoke());
	}
	
	/**
	 * Task half of the pair that getIntrospectableResourceIdsResult reads by taskId. Besides the
	 * required path it takes optional attributes, an optional CaPathTypeSubtype container id and
	 * an optional recurse flag, all forwarded even when null.
	 */
	@Override
	public com.telrator.client.request.admin.resource.CaGetIntrospectableResourceIdsTaskResponse getIntrospectableResourceIdsTask(@NotNull final java.lang.String path, @Nullable final List<com.telrator.client.data.util.common.CaAttribute> attributes, @Nullable final com.telrator.client.data.admin.resource.CaPathTypeSubtype dsContainerId, @Nullable final java.lang.Boolean recurse) throws Exception
	{
		final com.telrator.client.request.admin.resource.CaGetIntrospectableResourceIdsTaskRequest request = 
			new com.telrator.client.request.admin.resource.CaGetIntrospectableResourceIdsTaskRequest(session);
		
		request.setPath(path);
		request.setAttributes(attributes);
		request.setDsContainerId(dsContainerId);
		request.setRecurse(recurse);

		return (request.invoke());
	}
	
	/**
	 * Same taskId, block and page shape as getIntrospectableResourceIdsResult, but it builds the
	 * introspected-ids request. Both accept any taskId string, and nothing here checks which kind
	 * of task an id came from.
	 */
	@Override
	public com.telrator.client.request.admin.resource.CaGetIntrospectedResourceIdsResultResponse getIntrospectedResourceIdsResult(@NotNull final java.lang.String taskId, @Nullable final java.lang.Boolean block, @Nullable final com.telrator.client.data.util.common.CaPage page) throws Exception
	{
		final com.telrator.client.request.admin.resource.CaGetIntrospectedResourceIdsResultRequest request = 
			new com.telrator.client.request.admin.resource.CaGetIntrospectedResourceIdsResultRequest(session);
		
		request.setTaskId(taskId);
		request.setBlock(block);
		request.setPage(page);

		return (request.invoke());
	}
	
	/**
	 * Unlike the introspectable-ids task, this takes no dsContainerId and no recurse flag, only a
	 * path and optional attributes.
	 */
	@Override
	public com.telrator.client.request.admin.resource.CaGetIntrospectedResourceIdsTaskResponse getIntrospectedResourceIdsTask(@NotNull final java.lang.String path, @Nullable final List<com.telrator.client.data.util.common.CaAttribute> attributes) throws Exception
	{
		final com.telrator.client.request.admin.resource.CaGetIntrospectedResourceIdsTaskRequest request = 
			new com.telrator.client.request.admin.resource.CaGetIntrospectedResourceIdsTaskRequest(session);
		
		request.setPath(path);
		request.setAttributes(attributes);

		return (request.invoke());
	}
	
	/**
	 * Sends only a path. getIntrospectionAttributes, by contrast, also names a data source path
	 * and type.
	 */
	@Override
	public com.telrator.client.request.admin.resource.CaGetIntrospectionAttributeDefsResponse getIntrospectionAttributeDefs(@NotNull final java.lang.String path) throws Exception
	{
		final com.telrator.client.request.admin.resource.CaGetIntrospectionAttributeDefsRequest request = 
			new com.telrator.client.request.admin.resource.CaGetIntrospectionAttributeDefsRequest(session);
		
		request.setPath(path);

		return (request.invoke());
	}
	
	/**
	 * dsType is written with the fully qualified CaResourceType name even though that type is
	 * imported. It is the same enum that the type parameters elsewhere in this class use.
	 */
	@Override
	public com.telrator.client.request.admin.resource.CaGetIntrospectionAttributesResponse getIntrospectionAttributes(@NotNull final java.lang.String path, @NotNull final java.lang.String dsPath, @NotNull final com.telrator.client.data.admin.resource.CaResourceType dsType) throws Exception
	{
		final com.telrator.client.request.admin.resource.CaGetIntrospectionAttributesRequest request = 
			new com.telrator.client.request.admin.resource.CaGetIntrospectionAttributesRequest(session);
		
		request.setPath(path);
		request.setDsPath(dsPath);
		request.setDsType(dsType);

		return (request.invoke());
	}
	
	/**
	 * includeOnlyUnlockableResources is a nullable Boolean. A null is passed through as is rather
	 * than being turned into false.
	 */
	@Override
	public com.telrator.client.request.admin.resource.CaGetLockedResourcesResponse getLockedResources(@NotNull final CaDetailLevel detail, @Nullable final java.lang.Boolean includeOnlyUnlockableResources) throws Exception
	{
		final com.telrator.client.request.admin.resource.CaGetLockedResourcesRequest request = 
			new com.telrator.client.request.admin.resource.CaGetLockedResourcesRequest(session);
		
		request.setDetail(detail);
		request.setIncludeOnlyUnlockableResources(includeOnlyUnlockableResources);

		return (request.invoke());
	}
	
	/**
	 * Takes path and detail only. It keeps no task id, unlike the introspection task and result
	 * methods.
	 */
	@Override
	public com.telrator.client.request.admin.resource.CaGetMostRecentIntrospectionStatusResponse getMostRecentIntrospectionStatus(@NotNull final java.lang.String path, @NotNull final CaDetailLevel detail) throws Exception
	{
		final com.telrator.client.request.admin.resource.CaGetMostRecentIntrospectionStatusRequest request = 
			new com.telrator.client.request.admin.resource.CaGetMostRecentIntrospectionStatusRequest(session);
		
		request.setPath(path);
		request.setDetail(detail);

		return (request.invoke());
	}
	
	/**
	 * The one argument names the type through selfDataSourceTypeName. It is a plain String and is
	 * not checked here.
	 */
	@Override
	public com.telrator.client.request.admin.resource.CaGetParentDataSourceTypeResponse getParentDataSourceType(@NotNull final java.lang.String selfDataSourceTypeName) throws Exception
	{
		final com.telrator.client.request.admin.resource.CaGetParentDataSourceTypeRequest request = 
			new com.telrator.client.request.admin.resource.CaGetParentDataSourceTypeRequest(session);
		
		request.setSelfDataSourceTypeName(selfDataSourceTypeName);

		return (request.invoke());
	}
	
	/**
	 * Returns the response for one parent lookup. Its signature matches getAncestorResources, so
	 * only the request class separates the two.
	 */
	@Override
	public com.telrator.client.request.admin.resource.CaGetParentResourceResponse getParentResource(@NotNull final java.lang.String path, @NotNull final CaResourceType type, @NotNull final CaDetailLevel detail) throws Exception
	{
		final com.telrator.client.request.admin.resource.CaGetParentResourceRequest request = 
			new com.telrator.client.request.admin.resource.CaGetParentResourceRequest(session);
		
		request.setPath(path);
		request.setType(type);
		request.setDetail(detail);

		return (request.invoke());
	}
	
	/**
	 * Read side of updateResourceCacheConfig. It omits the detail level and config object the
	 * update takes.
	 */
	@Override
	public com.telrator.client.request.admin.resource.CaGetResourceCacheConfigResponse getResourceCacheConfig(@NotNull final java.lang.String path, @NotNull final CaResourceType type) throws Exception
	{
		final com.telrator.client.request.admin.resource.CaGetResourceCacheConfigRequest request = 
			new com.telrator.client.request.admin.resource.CaGetResourceCacheConfigRequest(session);
		
		request.setPath(path);
		request.setType(type);

		return (request.invoke());
	}
	
	/**
	 * entries uses CaPathTypeOrColumnPair, not the CaPathTypePair of the other batch methods. A
	 * list built for those methods cannot be passed here without conversion. filter and
	 * includeColumnPrivileges may be null.
	 */
	@Override
	public com.telrator.client.request.admin.resource.CaGetResourcePrivilegesResponse getResourcePrivileges(@NotNull final List<com.telrator.client.data.admin.resource.CaPathTypeOrColumnPair> entries, @Nullable final java.lang.String filter, @Nullable final java.lang.Boolean includeColumnPrivileges) throws Exception
	{
		final com.telrator.client.request.admin.resource.CaGetResourcePrivilegesRequest request = 
			new com.telrator.client.request.admin.resource.CaGetResourcePrivilegesRequest(session);
		
		request.setEntries(entries);
		request.setFilter(filter);
		request.setIncludeColumnPrivileges(includeColumnPrivileges);

		return (request.invoke());
	}
	
	@Override
	public com.telrator.client.request.admin.resource.CaGetResourceResponse getResource(@NotNull final java.lang.String path, @Nullable final CaResourceType type, @NotNull final CaDetailLevel detail) throws Exception
	{
		final com.telrator.client.request.admin.resource.CaGetResourceRequest request = 
			new com.telrator.client.request.admin.resource.CaGetResourceRequest(session);
		
		request.setPath(path);
		request.setType(type);
		request.setDetail(detail);

		return (request.invoke());
	}
	
	/**
	 * Read counterpart of updateResourceStatisticsConfig. It takes path and type only.
	 */
	@Override
	public com.telrator.client.request.admin.resource.CaGetResourceStatisticsConfigResponse getResourceStatisticsConfig(@NotNull final java.lang.String path, @NotNull final CaResourceType type) throws Exception
	{
		final com.telrator.client.request.admin.resource.CaGetResourceStatisticsConfigRequest request = 
			new com.telrator.client.request.admin.resource.CaGetResourceStatisticsConfigRequest(session);
		
		request.setPath(path);
		request.setType(type);

		return (request.invoke());
	}
	
	/**
	 * Same path-and-type arguments as getResourceStatisticsConfig, but it builds the summary
	 * request.
	 */
	@Override
	public com.telrator.client.request.admin.resource.CaGetResourceStatsSummaryResponse getResourceStatsSummary(@NotNull final java.lang.String path, @NotNull final CaResourceType type) throws Exception
	{
		final com.telrator.client.request.admin.resource.CaGetResourceStatsSummaryRequest request = 
			new com.telrator.client.request.admin.resource.CaGetResourceStatsSummaryRequest(session);
		
		request.setPath(path);
		request.setType(type);

		return (request.invoke());
	}
	
	/**
	 * Mixes primitive and boxed arguments. discoverChildren and includeLockState always go out as
	 * true or false, while changeId and version may be null. For example, a call with a null
	 * changeId and a null version still sends both flags with concrete values, together with the
	 * required detail and list.
	 */
	@Override
	public com.telrator.client.request.admin.resource.CaGetResourceUpdatesResponse getResourceUpdates(@NotNull final CaDetailLevel detail, final boolean discoverChildren, final boolean includeLockState, @Nullable final java.lang.Integer changeId, @Nullable final java.lang.String version, @NotNull final List<com.telrator.client.data.admin.resource.CaResourceUpdateInfo> resourcesToUpdate) throws Exception
	{
		final com.telrator.client.request.admin.resource.CaGetResourceUpdatesRequest request = 
			new com.telrator.client.request.admin.resource.CaGetResourceUpdatesRequest(session);
		
		request.setDetail(detail);
		request.setDiscoverChildren(discoverChildren);
		request.setIncludeLockState(includeLockState);
		// changeId is a boxed Integer and is forwarded without unboxing, so a null gets through
		// this method with no NullPointerException.
		request.setChangeId(changeId);
		request.setVersion(version);
		request.setResourcesToUpdate(resourcesToUpdate);

		return (request.invoke());
	}
	
	/**
	 * Takes CaPathTypeOptionalPair entries, a third entry type distinct from CaPathTypePair and
	 * CaPathTypeOrColumnPair.
	 */
	@Override
	public com.telrator.client.request.admin.resource.CaGetResourcesResponse getResources(@NotNull final List<com.telrator.client.data.admin.resource.CaPathTypeOptionalPair> entries, @NotNull final CaDetailLevel detail) throws Exception
	{
		final com.telrator.client.request.admin.resource.CaGetResourcesRequest request = 
			new com.telrator.client.request.admin.resource.CaGetResourcesRequest(session);
		
		request.setEntries(entries);
		request.setDetail(detail);

		return (request.invoke());
	}
	
	/**
	 * language is a free String, and this method does no validation of it.
	 */
	@Override
	public com.telrator.client.request.admin.resource.CaGetTransformFunctionsResponse getTransformFunctions(@NotNull final java.lang.String language) throws Exception
	{
		final com.telrator.client.request.admin.resource.CaGetTransformFunctionsRequest request = 
			new com.telrator.client.request.admin.resource.CaGetTransformFunctionsRequest(session);
		
		request.setLanguage(language);

		return (request.invoke());
	}
	
	/**
	 * A batch lookup over CaPathTypePair entries with one detail level for the whole list.
	 */
	@Override
	public com.telrator.client.request.admin.resource.CaGetUsedDataSourcesResponse getUsedDataSources(@NotNull final List<com.telrator.client.data.admin.resource.CaPathTypePair> entries, @NotNull final CaDetailLevel detail) throws Exception
	{
		final com.telrator.client.request.admin.resource.CaGetUsedDataSourcesRequest request = 
			new com.telrator.client.request.admin.resource.CaGetUsedDataSourcesRequest(session);
		
		request.setEntries(entries);
		request.setDetail(detail);

		return (request.invoke());
	}
	
	/**
	 * Same three arguments as getDependentResources. It builds the used-resources request instead.
	 */
	@Override
	public com.telrator.client.request.admin.resource.CaGetUsedResourcesResponse getUsedResources(@NotNull final java.lang.String path, @NotNull final CaResourceType type, @NotNull final CaDetailLevel detail) throws Exception
	{
		final com.telrator.client.request.admin.resource.CaGetUsedResourcesRequest request = 
			new com.telrator.client.request.admin.resource.CaGetUsedResourcesRequest(session);
		
		request.setPath(path);
		request.setType(type);
		request.setDetail(detail);

		return (request.invoke());
	}
	
	/**
	 * Adds a required detail level to the taskId, block and page shape of the other result
	 * methods. The detail level is the last value set.
	 */
	@Override
	public com.telrator.client.request.admin.resource.CaIntrospectResourcesResultResponse introspectResourcesResult(@NotNull final java.lang.String taskId, @Nullable final java.lang.Boolean block, @Nullable final com.telrator.client.data.util.common.CaPage page, @NotNull final CaDetailLevel detail) throws Exception
	{
		final com.telrator.client.request.admin.resource.CaIntrospectResourcesResultRequest request = 
			new com.telrator.client.request.admin.resource.CaIntrospectResourcesResultRequest(session);
		
		request.setTaskId(taskId);
		request.setBlock(block);
		request.setPage(page);
		request.setDetail(detail);

		return (request.invoke());
	}
	
	/**
	 * plan is a required CaIntrospectionPlan object. runInBackgroundTransaction is primitive, so
	 * it is always sent; attributes may be null.
	 */
	@Override
	public com.telrator.client.request.admin.resource.CaIntrospectResourcesTaskResponse introspectResourcesTask(@NotNull final java.lang.String path, @NotNull final com.telrator.client.data.admin.resource.CaIntrospectionPlan plan, final boolean runInBackgroundTransaction, @Nullable final List<com.telrator.client.data.util.common.CaAttribute> attributes) throws Exception
	{
		final com.telrator.client.request.admin.resource.CaIntrospectResourcesTaskRequest request = 
			new com.telrator.client.request.admin.resource.CaIntrospectResourcesTaskRequest(session);
		
		request.setPath(path);
		request.setPlan(plan);
		request.setRunInBackgroundTransaction(runInBackgroundTransaction);
		request.setAttributes(attributes);

		return (request.invoke());
	}
	
	/**
	 * Lock counterpart of unlockResource. Unlike unlock, it takes no comment argument.
	 */
	@Override
	public com.telrator.client.request.admin.resource.CaLockResourceResponse lockResource(@NotNull final java.lang.String path, @NotNull final CaResourceType type, @NotNull final CaDetailLevel detail) throws Exception
	{
		final com.telrator.client.request.admin.resource.CaLockResourceRequest request = 
			new com.telrator.client.request.admin.resource.CaLockResourceRequest(session);
		
		request.setPath(path);
		request.setType(type);
		request.setDetail(detail);

		return (request.invoke());
	}
	
	/**
	 * Batch form of lockResource. One detail level covers all entries.
	 */
	@Override
	public com.telrator.client.request.admin.resource.CaLockResourcesResponse lockResources(@NotNull final List<com.telrator.client.data.admin.resource.CaPathTypePair> entries, @NotNull final CaDetailLevel detail) throws Exception
	{
		final com.telrator.client.request.admin.resource.CaLockResourcesRequest request = 
			new com.telrator.client.request.admin.resource.CaLockResourcesRequest(session);
		
		request.setEntries(entries);
		request.setDetail(detail);

		return (request.invoke());
	}
	
	/**
	 * overwrite is a primitive boolean, so a move offers two choices at this layer, while
	 * copyResource takes a CaCopyMode enum. The arguments otherwise match copyResource apart from
	 * the copy mode.
	 */
	@Override
	public com.telrator.client.request.admin.resource.CaMoveResourceResponse moveResource(@NotNull final java.lang.String path, @NotNull final CaResourceType type, @NotNull final java.lang.String targetContainerPath, @NotNull final java.lang.String newName, final boolean overwrite) throws Exception
	{
		final com.telrator.client.request.admin.resource.CaMoveResourceRequest request = 
			new com.telrator.client.request.admin.resource.CaMoveResourceRequest(session);
		
		request.setPath(path);
		request.setType(type);
		request.setTargetContainerPath(targetContainerPath);
		request.setNewName(newName);
		request.setOverwrite(overwrite);

		return (request.invoke());
	}
	
	/**
	 * Batch form of moveResource without a newName. The whole list shares one target container and
	 * one overwrite flag.
	 */
	@Override
	public com.telrator.client.request.admin.resource.CaMoveResourcesResponse moveResources(@NotNull final List<com.telrator.client.data.admin.resource.CaPathTypePair> entries, @NotNull final java.lang.String targetContainerPath, final boolean overwrite) throws Exception
	{
		final com.telrator.client.request.admin.resource.CaMoveResourcesRequest request = 
			new com.telrator.client.request.admin.resource.CaMoveResourcesRequest(session);
		
		request.setEntries(entries);
		request.setTargetContainerPath(targetContainerPath);
		request.setOverwrite(overwrite);

		return (request.invoke());
	}
	
	/**
	 * Both lists are required. The rules list is sent once for the whole entries list, not once
	 * per entry.
	 */
	@Override
	public com.telrator.client.request.admin.resource.CaRebindResourcesResponse rebindResources(@NotNull final List<com.telrator.client.data.admin.resource.CaPathTypePair> entries, @NotNull final List<com.telrator.client.data.admin.resource.CaRebindRule> rebindRules) throws Exception
	{
		final com.telrator.client.request.admin.resource.CaRebindResourcesRequest request = 
			new com.telrator.client.request.admin.resource.CaRebindResourcesRequest(session);
		
		request.setEntries(entries);
		request.setRebindRules(rebindRules);

		return (request.invoke());
	}
	
	/**
	 * Same path-and-type shape as clearResourceCache. Only the request class decides whether the
	 * cache is refreshed or cleared.
	 */
	@Override
	public com.telrator.client.request.admin.resource.CaRefreshResourceCacheResponse refreshResourceCache(@NotNull final java.lang.String path, @NotNull final CaResourceType type) throws Exception
	{
		final com.telrator.client.request.admin.resource.CaRefreshResourceCacheRequest request = 
			new com.telrator.client.request.admin.resource.CaRefreshResourceCacheRequest(session);
		
		request.setPath(path);
		request.setType(type);

		return (request.invoke());
	}
	
	/**
	 * isBlocking is a nullable Boolean here, unlike in reintrospectDataSource and
	 * getDataSourceReintrospectResult, where it is primitive. A null is forwarded as null.
	 */
	@Override
	public com.telrator.client.request.admin.resource.CaRefreshResourceStatisticsResponse refreshResourceStatistics(@NotNull final java.lang.String path, @NotNull final CaResourceType type, @Nullable final java.lang.Boolean isBlocking) throws Exception
	{
		final com.telrator.client.request.admin.resource.CaRefreshResourceStatisticsRequest request = 
			new com.telrator.client.request.admin.resource.CaRefreshResourceStatisticsRequest(session);
		
		request.setPath(path);
		request.setType(type);
		request.setIsBlocking(isBlocking);

		return (request.invoke());
	}
	
	/**
	 * isBlocking is primitive, so each call states it. Any id needed later by
	 * getDataSourceReintrospectResult or cancelDataSourceReintrospect must come from the caller,
	 * because this class stores none.
	 */
	@Override
	public com.telrator.client.request.admin.resource.CaReintrospectDataSourceResponse reintrospectDataSource(@NotNull final java.lang.String path, final boolean isBlocking, @Nullable final List<com.telrator.client.data.util.common.CaAttribute> attributes) throws Exception
	{
		final com.telrator.client.request.admin.resource.CaReintrospectDataSourceRequest request = 
			new com.telrator.client.request.admin.resource.CaReintrospectDataSourceRequest(session);
		
		request.setPath(path);
		request.setIsBlocking(isBlocking);
		request.setAttributes(attributes);

		return (request.invoke());
	}
	
	/**
	 * Takes only newName, with no targetContainerPath or overwrite flag, so moving a resource to
	 * another container needs moveResource instead.
	 */
	@Override
	public com.telrator.client.request.admin.resource.CaRenameResourceResponse renameResource(@NotNull final java.lang.String path, @NotNull final CaResourceType type, @NotNull final java.lang.String newName) throws Exception
	{
		final com.telrator.client.request.admin.resource.CaRenameResourceRequest request = 
			new com.telrator.client.request.admin.resource.CaRenameResourceRequest(session);
		
		request.setPath(path);
		request.setType(type);
		request.setNewName(newName);

		return (request.invoke());
	}
	
	/**
	 * version is optional. A null is forwarded to the request as null.
	 */
	@Override
	public com.telrator.client.request.admin.resource.CaResourceExistsResponse resourceExists(@NotNull final java.lang.String path, @NotNull final CaResourceType type, @Nullable final java.lang.String version) throws Exception
	{
		final com.telrator.client.request.admin.resource.CaResourceExistsRequest request = 
			new com.telrator.client.request.admin.resource.CaResourceExistsRequest(session);
		
		request.setPath(path);
		request.setType(type);
		request.setVersion(version);

		return (request.invoke());
	}
	
	/**
	 * Sends only a path. The connection test is fully described by the resource it points at.
	 */
	@Override
	public com.telrator.client.request.admin.resource.CaTestDataSourceConnectionResponse testDataSourceConnection(@NotNull final java.lang.String path) throws Exception
	{
		final com.telrator.client.request.admin.resource.CaTestDataSourceConnectionRequest request = 
			new com.telrator.client.request.admin.resource.CaTestDataSourceConnectionRequest(session);
		
		request.setPath(path);

		return (request.invoke());
	}
	
	/**
	 * Adds an optional comment to the path, type and detail that lockResource takes. A null
	 * comment is forwarded unchanged.
	 */
	@Override
	public com.telrator.client.request.admin.resource.CaUnlockResourceResponse unlockResource(@NotNull final java.lang.String path, @NotNull final CaResourceType type, @NotNull final CaDetailLevel detail, @Nullable final java.lang.String comment) throws Exception
	{
		final com.telrator.client.request.admin.resource.CaUnlockResourceRequest request = 
			new com.telrator.client.request.admin.resource.CaUnlockResourceRequest(session);
		
		request.setPath(path);
		request.setType(type);
		request.setDetail(detail);
		request.setComment(comment);

		return (request.invoke());
	}
	
	/**
	 * Batch form of unlockResource. One detail level and one comment apply to every entry in the
	 * list.
	 */
	@Override
	public com.telrator.client.request.admin.resource.CaUnlockResourcesResponse unlockResources(@NotNull final List<com.telrator.client.data.admin.resource.CaPathTypePair> entries, @NotNull final CaDetailLevel detail, @Nullable final java.lang.String comment) throws Exception
	{
		final com.telrator.client.request.admin.resource.CaUnlockResourcesRequest request = 
			new com.telrator.client.request.admin.resource.CaUnlockResourcesRequest(session);
		
		request.setEntries(entries);
		request.setDetail(detail);
		request.setComment(comment);

		return (request.invoke());
	}
	
	@Override
	public com.telrator.client.request.admin.resource.CaUpdateBasicTransformProcedureResponse updateBasicTransformProcedure(@NotNull final java.lang.String path, @NotNull final CaDetailLevel detail, @NotNull final java.lang.String transformSourcePath, @NotNull final CaResourceType transformSourceType, @Nullable final java.lang.String annotation, @Nullable final List<com.telrator.client.data.util.common.CaAttribute> attributes) throws Exception
	{
		final com.telrator.client.request.admin.resource.CaUpdateBasicTransformProcedureRequest request = 
			new com.telrator.client.request.admin.resource.CaUpdateBasicTransformProcedureRequest(session);
		
		request.setPath(path);
		request.setDetail(detail);
		request.setTransformSourcePath(transformSourcePath);
		request.setTransformSourceType(transformSourceType);
		request.setAnnotation(annotation);
		request.setAttributes(attributes);

		return (request.invoke());
	}
	
	/**
	 * Sends path, type, detail and a required CaCachedStatisticsConfig. The matching read method
	 * returns the config without taking a detail level.
	 */
	@Override
	public com.telrator.client.request.admin.resource.CaUpdateCachedResourceStatisticsConfigResponse updateCachedResourceStatisticsConfig(@NotNull final java.lang.String path, @NotNull final CaResourceType type, @NotNull final CaDetailLevel detail, @NotNull final com.telrator.client.data.admin.resource.CaCachedStatisticsConfig cachedStatisticsConfig) throws Exception
	{
		final com.telrator.client.request.admin.resource.CaUpdateCachedResourceStatisticsConfigRequest request = 
			new com.telrator.client.request.admin.resource.CaUpdateCachedResourceStatisticsConfigRequest(session);
		
		request.setPath(path);
		request.setType(type);
		request.setDetail(detail);
		request.setCachedStatisticsConfig(cachedStatisticsConfig);

		return (request.invoke());
	}
	
	/**
	 * Takes the same arguments as createConnector and builds an update request instead.
	 */
	@Override
	public com.telrator.client.request.admin.resource.CaUpdateConnectorResponse updateConnector(@NotNull final com.telrator.client.data.admin.resource.CaConnector connector, @NotNull final CaDetailLevel detail) throws Exception
	{
		final com.telrator.client.request.admin.resource.CaUpdateConnectorRequest request = 
			new com.telrator.client.request.admin.resource.CaUpdateConnectorRequest(session);
		
		request.setConnector(connector);
		request.setDetail(detail);

		return (request.invoke());
	}
	
	/**
	 * Same single CaDataSourceTypeInfo argument as createCustomDataSourceType. Only the request
	 * class marks this as an update.
	 */
	@Override
	public com.telrator.client.request.admin.resource.CaUpdateCustomDataSourceTypeResponse updateCustomDataSourceType(@NotNull final com.telrator.client.data.admin.resource.CaDataSourceTypeInfo dataSourceType) throws Exception
	{
		final com.telrator.client.request.admin.resource.CaUpdateCustomDataSourceTypeRequest request = 
			new com.telrator.client.request.admin.resource.CaUpdateCustomDataSourceTypeRequest(session);
		
		request.setDataSourceType(dataSourceType);

		return (request.invoke());
	}
	
	@Override
	public com.telrator.client.request.admin.resource.CaUpdateDataServicePortResponse updateDataServicePort(@NotNull final java.lang.String path, @NotNull final CaDetailLevel detail, @Nullable final java.lang.String authMethods, @Nullable final java.lang.Boolean requireAllAuthMethods, @Nullable final CaTransportSecurityLevel transportSecurity, @Nullable final CaBindingType bindingType, @Nullable final java.lang.String bindingProfileType, @Nullable final CaPortBindingProperties bindingProperties, @Nullable final java.lang.String correlationType, @Nullable final java.lang.Boolean isConnectorGroup, @Nullable final java.lang.String connector, @Nullable final List<com.telrator.client.data.util.common.CaAttribute> attributes, @Nullable final java.lang.String annotation, @Nullable final java.lang.String implementation, @Nullable final java.lang.String alternateURL) throws Exception
	{
		final com.telrator.client.request.admin.resource.CaUpdateDataServicePortRequest request = 
			new com.telrator.client.request.admin.resource.CaUpdateDataServicePortRequest(session);
		
		request.setPath(path);
		request.setDetail(detail);
		request.setAuthMethods(authMethods);
		request.setRequireAllAuthMethods(requireAllAuthMethods);
		request.setTransportSecurity(transportSecurity);
		request.setBindingType(bindingType);
		request.setBindingProfileType(bindingProfileType);
		request.setBindingProperties(bindingProperties);
		request.setCorrelationType(correlationType);
		request.setIsConnectorGroup(isConnectorGroup);
		request.setConnector(connector);
		request.setAttributes(attributes);
		request.setAnnotation(annotation);
		request.setImplementation(implementation);
		request.setAlternateURL(alternateURL);

		return (request.invoke());
	}
	
	/**
	 * childInfos is required and attributes may be null. The filtered variant below adds a single
	 * required filter.
	 */
	@Override
	public com.telrator.client.request.admin.resource.CaUpdateDataSourceChildInfosResponse updateDataSourceChildInfos(@NotNull final java.lang.String path, @NotNull final List<com.telrator.client.data.admin.resource.CaDataSourceChildInfo> childInfos, @Nullable final List<com.telrator.client.data.util.common.CaAttribute> attributes) throws Exception
	{
		final com.telrator.client.request.admin.resource.CaUpdateDataSourceChildInfosRequest request = 
			new com.telrator.client.request.admin.resource.CaUpdateDataSourceChildInfosRequest(session);
		
		request.setPath(path);
		request.setChildInfos(childInfos);
		request.setAttributes(attributes);

		return (request.invoke());
	}
	
	@Override
	public com.telrator.client.request.admin.resource.CaUpdateDataSourceChildInfosWithFilterResponse updateDataSourceChildInfosWithFilter(@NotNull final java.lang.String path, @NotNull final List<com.telrator.client.data.admin.resource.CaDataSourceChildInfo> childInfos, @Nullable final List<com.telrator.client.data.util.common.CaAttribute> attributes, @NotNull final java.lang.String filter) throws Exception
	{
		final com.telrator.client.request.admin.resource.CaUpdateDataSourceChildInfosWithFilterRequest request = 
			new com.telrator.client.request.admin.resource.CaUpdateDataSourceChildInfosWithFilterRequest(session);
		
		request.setPath(path);
		request.setChildInfos(childInfos);
		request.setAttributes(attributes);
		request.setFilter(filter);

		return (request.invoke());
	}
	
	/**
	 * Takes twenty arguments, of which eighteen are nullable and only path and detail are
	 * required. Its pipelines are CaModel objects, while updateImplementationContainer takes its
	 * pipelines as Strings, so values cannot be moved between the two calls unchanged.
	 */
	@Override
	public com.telrator.client.request.admin.resource.CaUpdateDataSourcePortResponse updateDataSourcePort(@NotNull final java.lang.String path, @NotNull final CaDetailLevel detail, @Nullable final java.lang.String authMethods, @Nullable final java.lang.Boolean requireAllAuthMethods, @Nullable final CaTransportSecurityLevel transportSecurity, @Nullable final CaBindingType bindingType, @Nullable final java.lang.String bindingProfileType, @Nullable final CaPortBindingProperties bindingProperties, @Nullable final java.lang.String correlationType, @Nullable final java.lang.Boolean isConnectorGroup, @Nullable final java.lang.String connector, @Nullable final List<com.telrator.client.data.util.common.CaAttribute> attributes, @Nullable final java.lang.String annotation, @Nullable final java.lang.String timeout, @Nullable final com.telrator.client.data.admin.resource.CaModel inputPipeline, @Nullable final com.telrator.client.data.admin.resource.CaMessageMappingType inputMappingType, @Nullable final java.lang.String inputMappingOptions, @Nullable final com.telrator.client.data.admin.resource.CaModel outputPipeline, @Nullable final com.telrator.client.data.admin.resource.CaMessageMappingType outputMappingType, @Nullable final java.lang.String outputMappingOptions) throws Exception
	{
		final com.telrator.client.request.admin.resource.CaUpdateDataSourcePortRequest request = 
			new com.telrator.client.request.admin.resource.CaUpdateDataSourcePortRequest(session);
		
		request.setPath(path);
		request.setDetail(detail);
		request.setAuthMethods(authMethods);
		request.setRequireAllAuthMethods(requireAllAuthMethods);
		request.setTransportSecurity(transportSecurity);
		request.setBindingType(bindingType);
		request.setBindingProfileType(bindingProfileType);
		request.setBindingProperties(bindingProperties);
		request.setCorrelationType(correlationType);
		request.setIsConnectorGroup(isConnectorGroup);
		request.setConnector(connector);
		request.setAttributes(attributes);
		request.setAnnotation(annotation);
		// timeout is forwarded as a String. This method does no parsing and no range check, so any
		// text reaches the request.
		request.setTimeout(timeout);
		request.setInputPipeline(inputPipeline);
		request.setInputMappingType(inputMappingType);
		request.setInputMappingOptions(inputMappingOptions);
		request.setOutputPipeline(outputPipeline);
		request.setOutputMappingType(outputMappingType);
		// This is the last of twenty setter calls. Each one is made even when its argument is
		// null, so the request always receives all twenty values.
		request.setOutputMappingOptions(outputMappingOptions);

		return (request.invoke());
	}
	
	/**
	 * Only path and detail are required. annotation and attributes are forwarded even when null.
	 */
	@Override
	public com.telrator.client.request.admin.resource.CaUpdateDataSourceResponse updateDataSource(@NotNull final java.lang.String path, @NotNull final CaDetailLevel detail, @Nullable final java.lang.String annotation, @Nullable final List<com.telrator.client.data.util.common.CaAttribute> attributes) throws Exception
	{
		final com.telrator.client.request.admin.resource.CaUpdateDataSourceRequest request = 
			new com.telrator.client.request.admin.resource.CaUpdateDataSourceRequest(session);
		
		request.setPath(path);
		request.setDetail(detail);
		request.setAnnotation(annotation);
		request.setAttributes(attributes);

		return (request.invoke());
	}
	
	/**
	 * Sends path, type, detail and a required CaDataSourceStatisticsConfig, the same shape as the
	 * cached and resource statistics config updates.
	 */
	@Override
	public com.telrator.client.request.admin.resource.CaUpdateDataSourceStatisticsConfigResponse updateDataSourceStatisticsConfig(@NotNull final java.lang.String path, @NotNull final CaResourceType type, @NotNull final CaDetailLevel detail, @NotNull final com.telrator.client.data.admin.resource.CaDataSourceStatisticsConfig dataSourceStatisticsConfig) throws Exception
	{
		final com.telrator.client.request.admin.resource.CaUpdateDataSourceStatisticsConfigRequest request = 
			new com.telrator.client.request.admin.resource.CaUpdateDataSourceStatisticsConfigRequest(session);
		
		request.setPath(path);
		request.setType(type);
		request.setDetail(detail);
		request.setDataSourceStatisticsConfig(dataSourceStatisticsConfig);

		return (request.invoke());
	}
	
	@Override
	public com.telrator.client.request.admin.resource.CaUpdateDataSourceTypeCustomCapabilitiesResponse updateDataSourceTypeCustomCapabilities(@NotNull final java.lang.String dataSourceTypeName, @NotNull final List<com.telrator.client.data.util.common.CaAttribute> customCapabilities) throws Exception
	{
		final com.telrator.client.request.admin.resource.CaUpdateDataSourceTypeCustomCapabilitiesRequest request = 
			new com.telrator.client.request.admin.resource.CaUpdateDataSourceTypeCustomCapabilitiesRequest(session);
		
		request.setDataSourceTypeName(dataSourceTypeName);
		request.setCustomCapabilities(customCapabilities);

		return (request.invoke());
	}
	
	/**
	 * sourceDocument and definitions are both nullable, so a call may carry a CaXmlDocumentSet, a
	 * list of CaDefinition, both, or neither. The method sets each one either way.
	 */
	@Override
	public com.telrator.client.request.admin.resource.CaUpdateDefinitionSetResponse updateDefinitionSet(@NotNull final java.lang.String path, @NotNull final CaDetailLevel detail, @Nullable final com.telrator.client.data.admin.resource.CaXmlDocumentSet sourceDocument, @Nullable final List<com.telrator.client.data.admin.resource.CaDefinition> definitions, @Nullable final java.lang.String annotation, @Nullable final List<com.telrator.client.data.util.common.CaAttribute> attributes) throws Exception
	{
		final com.telrator.client.request.admin.resource.CaUpdateDefinitionSetRequest request = 
			new com.telrator.client.request.admin.resource.CaUpdateDefinitionSetRequest(session);
		
		request.setPath(path);
		request.setDetail(detail);
		request.setSourceDocument(sourceDocument);
		request.setDefinitions(definitions);
		request.setAnnotation(annotation);
		request.setAttributes(attributes);

		return (request.invoke());
	}
	
	/**
	 * externalSqlText is required, but externalDataSourcePath may be null. parameters, annotation
	 * and attributes are optional as well.
	 */
	@Override
	public com.telrator.client.request.admin.resource.CaUpdateExternalSqlProcedureResponse updateExternalSqlProcedure(@NotNull final java.lang.String path, @NotNull final CaDetailLevel detail, @NotNull final java.lang.String externalSqlText, @Nullable final java.lang.String externalDataSourcePath, @Nullable final List<com.telrator.client.data.admin.resource.CaParameter> parameters, @Nullable final java.lang.String annotation, @Nullable final List<com.telrator.client.data.util.common.CaAttribute> attributes) throws Exception
	{
		final com.telrator.client.request.admin.resource.CaUpdateExternalSqlProcedureRequest request = 
			new com.telrator.client.request.admin.resource.CaUpdateExternalSqlProcedureRequest(session);
		
		request.setPath(path);
		request.setDetail(detail);
		request.setExternalSqlText(externalSqlText);
		request.setExternalDataSourcePath(externalDataSourcePath);
		request.setParameters(parameters);
		request.setAnnotation(annotation);
		request.setAttributes(attributes);

		return (request.invoke());
	}
	
	/**
	 * The pipelines are plain Strings here, not the CaModel objects of updateDataSourcePort. Every
	 * argument after detail is nullable.
	 */
	@Override
	public com.telrator.client.request.admin.resource.CaUpdateImplementationContainerResponse updateImplementationContainer(@NotNull final java.lang.String path, @NotNull final CaDetailLevel detail, @Nullable final java.lang.String inputPipeline, @Nullable final com.telrator.client.data.admin.resource.CaMessageMappingType inputMappingType, @Nullable final java.lang.String inputMappingOptions, @Nullable final java.lang.String outputPipeline, @Nullable final com.telrator.client.data.admin.resource.CaMessageMappingType outputMappingType, @Nullable final java.lang.String outputMappingOptions, @Nullable final java.lang.String annotation) throws Exception
	{
		final com.telrator.client.request.admin.resource.CaUpdateImplementationContainerRequest request = 
			new com.telrator.client.request.admin.resource.CaUpdateImplementationContainerRequest(session);
		
		request.setPath(path);
		request.setDetail(detail);
		request.setInputPipeline(inputPipeline);
		request.setInputMappingType(inputMappingType);
		request.setInputMappingOptions(inputMappingOptions);
		request.setOutputPipeline(outputPipeline);
		request.setOutputMappingType(outputMappingType);
		request.setOutputMappingOptions(outputMappingOptions);
		request.setAnnotation(annotation);

		return (request.invoke());
	}
	
	/**
	 * Unlike createLink, it takes no name and accepts null for both target fields.
	 */
	@Override
	public com.telrator.client.request.admin.resource.CaUpdateLinkResponse updateLink(@NotNull final java.lang.String path, @NotNull final CaDetailLevel detail, @Nullable final java.lang.String targetPath, @Nullable final CaResourceType targetType, @Nullable final java.lang.String annotation) throws Exception
	{
		final com.telrator.client.request.admin.resource.CaUpdateLinkRequest request = 
			new com.telrator.client.request.admin.resource.CaUpdateLinkRequest(session);
		
		request.setPath(path);
		request.setDetail(detail);
		request.setTargetPath(targetPath);
		request.setTargetType(targetType);
		request.setAnnotation(annotation);

		return (request.invoke());
	}
	
	@Override
	public com.telrator.client.request.admin.resource.CaUpdateResourceAnnotationResponse updateResourceAnnotation(@NotNull final java.lang.String path, @NotNull final CaResourceType type, @NotNull final CaDetailLevel detail, @NotNull final java.lang.String annotation) throws Exception
	{
		final com.telrator.client.request.admin.resource.CaUpdateResourceAnnotationRequest request = 
			new com.telrator.client.request.admin.resource.CaUpdateResourceAnnotationRequest(session);
		
		request.setPath(path);
		request.setType(type);
		request.setDetail(detail);
		request.setAnnotation(annotation);

		return (request.invoke());
	}
	
	/**
	 * Requires a CaCacheConfig object along with path, type and detail.
	 */
	@Override
	public com.telrator.client.request.admin.resource.CaUpdateResourceCacheConfigResponse updateResourceCacheConfig(@NotNull final java.lang.String path, @NotNull final CaResourceType type, @NotNull final CaDetailLevel detail, @NotNull final com.telrator.client.data.admin.resource.CaCacheConfig cacheConfig) throws Exception
	{
		final com.telrator.client.request.admin.resource.CaUpdateResourceCacheConfigRequest request = 
			new com.telrator.client.request.admin.resource.CaUpdateResourceCacheConfigRequest(session);
		
		request.setPath(path);
		request.setType(type);
		request.setDetail(detail);
		request.setCacheConfig(cacheConfig);

		return (request.invoke());
	}
	
	/**
	 * enabled is a primitive boolean, so every call sends true or false. updateTrigger, by
	 * contrast, takes enabled as a nullable Boolean.
	 */
	@Override
	public com.telrator.client.request.admin.resource.CaUpdateResourceEnabledResponse updateResourceEnabled(@NotNull final java.lang.String path, @NotNull final CaResourceType type, @NotNull final CaDetailLevel detail, final boolean enabled) throws Exception
	{
		final com.telrator.client.request.admin.resource.CaUpdateResourceEnabledRequest request = 
			new com.telrator.client.request.admin.resource.CaUpdateResourceEnabledRequest(session);
		
		request.setPath(path);
		request.setType(type);
		request.setDetail(detail);
		request.setEnabled(enabled);

		return (request.invoke());
	}
	
	/**
	 * The three recursion flags differ in nullability. updateRecursively is primitive and always
	 * sent, while updateDependenciesRecursively and updateDependentsRecursively are nullable
	 * Booleans.
	 */
	@Override
	public com.telrator.client.request.admin.resource.CaUpdateResourcePrivilegesResponse updateResourcePrivileges(final boolean updateRecursively, @Nullable final java.lang.Boolean updateDependenciesRecursively, @Nullable final java.lang.Boolean updateDependentsRecursively, @NotNull final List<com.telrator.client.data.admin.resource.CaPrivilegeEntry> privilegeEntries, @Nullable final CaUpdatePrivilegesMode mode) throws Exception
	{
		final com.telrator.client.request.admin.resource.CaUpdateResourcePrivilegesRequest request = 
			new com.telrator.client.request.admin.resource.CaUpdateResourcePrivilegesRequest(session);
		
		request.setUpdateRecursively(updateRecursively);
		request.setUpdateDependenciesRecursively(updateDependenciesRecursively);
		request.setUpdateDependentsRecursively(updateDependentsRecursively);
		request.setPrivilegeEntries(privilegeEntries);
		request.setMode(mode);

		return (request.invoke());
	}
	
	/**
	 * Requires a CaResourceStatisticsConfig along with path, type and detail.
	 */
	@Override
	public com.telrator.client.request.admin.resource.CaUpdateResourceStatisticsConfigResponse updateResourceStatisticsConfig(@NotNull final java.lang.String path, @NotNull final CaResourceType type, @NotNull final CaDetailLevel detail, @NotNull final com.telrator.client.data.admin.resource.CaResourceStatisticsConfig statisticsConfig) throws Exception
	{
		final com.telrator.client.request.admin.resource.CaUpdateResourceStatisticsConfigRequest request = 
			new com.telrator.client.request.admin.resource.CaUpdateResourceStatisticsConfigRequest(session);
		
		request.setPath(path);
		request.setType(type);
		request.setDetail(detail);
		request.setStatisticsConfig(statisticsConfig);

		return (request.invoke());
	}
	
	/**
	 * Takes whole CaResource objects in a list, not path-and-type entries. One detail level
	 * applies to the whole list.
	 */
	@Override
	public com.telrator.client.request.admin.resource.CaUpdateResourcesResponse updateResources(@NotNull final List<com.telrator.client.data.admin.resource.CaResource> resources, @NotNull final CaDetailLevel detail) throws Exception
	{
		final com.telrator.client.request.admin.resource.CaUpdateResourcesRequest request = 
			new com.telrator.client.request.admin.resource.CaUpdateResourcesRequest(session);
		
		request.setResources(resources);
		request.setDetail(detail);

		return (request.invoke());
	}
	
	/**
	 * scriptText is required while scriptModel is optional. isExplicitDesign is a nullable Boolean
	 * and is forwarded as given.
	 */
	@Override
	public com.telrator.client.request.admin.resource.CaUpdateSqlScriptProcedureResponse updateSqlScriptProcedure(@NotNull final java.lang.String path, @NotNull final CaDetailLevel detail, @NotNull final java.lang.String scriptText, @Nullable final com.telrator.client.data.admin.resource.CaModel scriptModel, @Nullable final java.lang.Boolean isExplicitDesign, @Nullable final List<com.telrator.client.data.admin.resource.CaParameter> parameters, @Nullable final java.lang.String annotation, @Nullable final List<com.telrator.client.data.util.common.CaAttribute> attributes) throws Exception
	{
		final com.telrator.client.request.admin.resource.CaUpdateSqlScriptProcedureRequest request = 
			new com.telrator.client.request.admin.resource.CaUpdateSqlScriptProcedureRequest(session);
		
		request.setPath(path);
		request.setDetail(detail);
		request.setScriptText(scriptText);
		request.setScriptModel(scriptModel);
		request.setIsExplicitDesign(isExplicitDesign);
		request.setParameters(parameters);
		request.setAnnotation(annotation);
		request.setAttributes(attributes);

		return (request.invoke());
	}
	
	/**
	 * Same shape as updateSqlScriptProcedure, but with sqlText and sqlModel, and a CaColumn list
	 * where the procedure methods take CaParameter lists.
	 */
	@Override
	public com.telrator.client.request.admin.resource.CaUpdateSqlTableResponse updateSqlTable(@NotNull final java.lang.String path, @NotNull final CaDetailLevel detail, @NotNull final java.lang.String sqlText, @Nullable final com.telrator.client.data.admin.resource.CaModel sqlModel, @Nullable final java.lang.Boolean isExplicitDesign, @Nullable final List<com.telrator.client.data.admin.resource.CaColumn> columns, @Nullable final java.lang.String annotation, @Nullable final List<com.telrator.client.data.util.common.CaAttribute> attributes) throws Exception
	{
		final com.telrator.client.request.admin.resource.CaUpdateSqlTableRequest request = 
			new com.telrator.client.request.admin.resource.CaUpdateSqlTableRequest(session);
		
		request.setPath(path);
		request.setDetail(detail);
		request.setSqlText(sqlText);
		request.setSqlModel(sqlModel);
		request.setIsExplicitDesign(isExplicitDesign);
		request.setColumns(columns);
		request.setAnnotation(annotation);
		request.setAttributes(attributes);

		return (request.invoke());
	}
	
	/**
	 * Combines the required transform source of updateBasicTransformProcedure with an optional
	 * streamModel, design flag and parameters.
	 */
	@Override
	public com.telrator.client.request.admin.resource.CaUpdateStreamTransformProcedureResponse updateStreamTransformProcedure(@NotNull final java.lang.String path, @NotNull final CaDetailLevel detail, @NotNull final java.lang.String transformSourcePath, @NotNull final CaResourceType transformSourceType, @Nullable final com.telrator.client.data.admin.resource.CaModel streamModel, @Nullable final java.lang.Boolean isExplicitDesign, @Nullable final List<com.telrator.client.data.admin.resource.CaParameter> parameters, @Nullable final java.lang.String annotation, @Nullable final List<com.telrator.client.data.util.common.CaAttribute> attributes) throws Exception
	{
		final com.telrator.client.request.admin.resource.CaUpdateStreamTransformProcedureRequest request = 
			new com.telrator.client.request.admin.resource.CaUpdateStreamTransformProcedureRequest(session);
		
		request.setPath(path);
		request.setDetail(detail);
		request.setTransformSourcePath(transformSourcePath);
		request.setTransformSourceType(transformSourceType);
		request.setStreamModel(streamModel);
		request.setIsExplicitDesign(isExplicitDesign);
		request.setParameters(parameters);
		request.setAnnotation(annotation);
		request.setAttributes(attributes);

		return (request.invoke());
	}
	
	/**
	 * No text argument and no transform source are taken. The optional transformModel is the only
	 * content value sent.
	 */
	@Override
	public com.telrator.client.request.admin.resource.CaUpdateTransformProcedureResponse updateTransformProcedure(@NotNull final java.lang.String path, @NotNull final CaDetailLevel detail, @Nullable final com.telrator.client.data.admin.resource.CaModel transformModel, @Nullable final java.lang.String annotation, @Nullable final List<com.telrator.client.data.util.common.CaAttribute> attributes) throws Exception
	{
		final com.telrator.client.request.admin.resource.CaUpdateTransformProcedureRequest request = 
			new com.telrator.client.request.admin.resource.CaUpdateTransformProcedureRequest(session);
		
		request.setPath(path);
		request.setDetail(detail);
		request.setTransformModel(transformModel);
		request.setAnnotation(annotation);
		request.setAttributes(attributes);

		return (request.invoke());
	}
	
	/**
	 * Three separate CaAttribute lists, conditionAttributes, actionAttributes and attributes, go
	 * to three different setters, so a list meant for one position must not be passed in another.
	 * maxEventsQueued is a nullable Integer forwarded without a range check.
	 */
	@Override
	public com.telrator.client.request.admin.resource.CaUpdateTriggerResponse updateTrigger(@NotNull final java.lang.String path, @NotNull final CaDetailLevel detail, @Nullable final java.lang.Boolean enabled, @Nullable final java.lang.String conditionType, @Nullable final com.telrator.client.data.admin.resource.CaSchedule conditionSchedule, @Nullable final List<com.telrator.client.data.util.common.CaAttribute> conditionAttributes, @Nullable final java.lang.String actionType, @Nullable final List<com.telrator.client.data.util.common.CaAttribute> actionAttributes, @Nullable final java.lang.Integer maxEventsQueued, @Nullable final java.lang.String annotation, @Nullable final List<com.telrator.client.data.util.common.CaAttribute> attributes) throws Exception
	{
		final com.telrator.client.request.admin.resource.CaUpdateTriggerRequest request = 
			new com.telrator.client.request.admin.resource.CaUpdateTriggerRequest(session);
		
		request.setPath(path);
		request.setDetail(detail);
		request.setEnabled(enabled);
		request.setConditionType(conditionType);
		request.setConditionSchedule(conditionSchedule);
		request.setConditionAttributes(conditionAttributes);
		request.setActionType(actionType);
		request.setActionAttributes(actionAttributes);
		request.setMaxEventsQueued(maxEventsQueued);
		request.setAnnotation(annotation);
		request.setAttributes(attributes);

		return (request.invoke());
	}
	
	@Override
	public com.telrator.client.request.admin.resource.CaUpdateXQueryProcedureResponse updateXQueryProcedure(@NotNull final java.lang.String path, @NotNull final CaDetailLevel detail, @NotNull final java.lang.String xqueryText, @Nullable final java.lang.Boolean isExplicitDesign, @Nullable final List<com.telrator.client.data.admin.resource.CaParameter> parameters, @Nullable final java.lang.String annotation, @Nullable final List<com.telrator.client.data.util.common.CaAttribute> attributes) throws Exception
	{
		final com.telrator.client.request.admin.resource.CaUpdateXQueryProcedureRequest request = 
			new com.telrator.client.request.admin.resource.CaUpdateXQueryProcedureRequest(session);
		
		request.setPath(path);
		request.setDetail(detail);
		request.setXqueryText(xqueryText);
		request.setIsExplicitDesign(isExplicitDesign);
		request.setParameters(parameters);
		request.setAnnotation(annotation);
		request.setAttributes(attributes);

		return (request.invoke());
	}
	
	/**
	 * xqueryText may be null and an optional xqueryModel is added. The setters follow this
	 * parameter order, with annotation before isExplicitDesign, which differs from
	 * updateXQueryProcedure.
	 */
	@Override
	public com.telrator.client.request.admin.resource.CaUpdateXQueryTransformProcedureResponse updateXQueryTransformProcedure(@NotNull final java.lang.String path, @NotNull final CaDetailLevel detail, @Nullable final java.lang.String xqueryText, @Nullable final com.telrator.client.data.admin.resource.CaModel xqueryModel, @Nullable final java.lang.String annotation, @Nullable final java.lang.Boolean isExplicitDesign, @Nullable final List<com.telrator.client.data.admin.resource.CaParameter> parameters, @Nullable final List<com.telrator.client.data.util.common.CaAttribute> attributes) throws Exception
	{
		final com.telrator.client.request.admin.resource.CaUpdateXQueryTransformProcedureRequest request = 
			new com.telrator.client.request.admin.resource.CaUpdateXQueryTransformProcedureRequest(session);
		
		request.setPath(path);
		request.setDetail(detail);
		request.setXqueryText(xqueryText);
		request.setXqueryModel(xqueryModel);
		request.setAnnotation(annotation);
		request.setIsExplicitDesign(isExplicitDesign);
		request.setParameters(parameters);
		request.setAttributes(attributes);

		return (request.invoke());
	}
	
	@Override
	public com.telrator.client.request.admin.resource.CaUpdateXSLTProcedureResponse updateXSLTProcedure(@NotNull final java.lang.String path, @NotNull final CaDetailLevel detail, @NotNull final java.lang.String xsltText, @Nullable final java.lang.Boolean isExplicitDesign, @Nullable final List<com.telrator.client.data.admin.resource.CaParameter> parameters, @Nullable final java.lang.String annotation, @Nullable final List<com.telrator.client.data.util.common.CaAttribute> attributes) throws Exception
	{
		final com.telrator.client.request.admin.resource.CaUpdateXSLTProcedureRequest request = 
			new com.telrator.client.request.admin.resource.CaUpdateXSLTProcedureRequest(session);
		
		request.setPath(path);
		request.setDetail(detail);
		request.setXsltText(xsltText);
		request.setIsExplicitDesign(isExplicitDesign);
		request.setParameters(parameters);
		request.setAnnotation(annotation);
		request.setAttributes(attributes);

		return (request.invoke());
	}
	
	/**
	 * xsltText is nullable here, unlike in updateXSLTProcedure, and the transform source path and
	 * type are required, as in the other transform updates that name a source.
	 */
	@Override
	public com.telrator.client.request.admin.resource.CaUpdateXsltTransformProcedureResponse updateXsltTransformProcedure(@NotNull final java.lang.String path, @NotNull final CaDetailLevel detail, @NotNull final java.lang.String transformSourcePath, @NotNull final CaResourceType transformSourceType, @Nullable final java.lang.String xsltText, @Nullable final com.telrator.client.data.admin.resource.CaModel xsltModel, @Nullable final java.lang.String annotation, @Nullable final java.lang.Boolean isExplicitDesign, @Nullable final List<com.telrator.client.data.admin.resource.CaParameter> parameters, @Nullable final List<com.telrator.client.data.util.common.CaAttribute> attributes) throws Exception
	{
		final com.telrator.client.request.admin.resource.CaUpdateXsltTransformProcedureRequest request = 
			new com.telrator.client.request.admin.resource.CaUpdateXsltTransformProcedureRequest(session);
		
		request.setPath(path);
		request.setDetail(detail);
		request.setTransformSourcePath(transformSourcePath);
		request.setTransformSourceType(transformSourceType);
		request.setXsltText(xsltText);
		request.setXsltModel(xsltModel);
		request.setAnnotation(annotation);
		request.setIsExplicitDesign(isExplicitDesign);
		request.setParameters(parameters);
		request.setAttributes(attributes);

		return (request.invoke());
	}

}
