/*
 * Declares the client-side contract for security administration: login modules and their general
 * settings, principal-to-group mappings, and two policy families, the cbs policies with their
 * assignments and the rbs filter policies. Each method returns its own response type and declares
 * throws Exception, so callers must be ready for any failure an implementation raises. Parameters
 * marked @Nullable are optional request values, while @NotNull ones must be supplied. The
 * interface itself holds no state and imposes no call order between its methods.
 */
package com.telrator.client.port;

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
 * CAS Port to security.
 */
public interface CaSecurityPort {
   /**
    * Registers a login module under the given name; group, enabled flag, attributes and
    * annotation may each be null, and the request carries whatever values are passed.
    */
   CaAddLoginModuleResponse addLoginModule(@NotNull final String name,
                                           @Nullable final String group,
                                           @Nullable final Boolean enabled,
                                           @Nullable final List<CaLoginModuleAttributeType> attributes,
                                           @Nullable final String annotation)
      throws Exception;

   CaAddPrincipalMappingResponse addPrincipalMapping(@NotNull final CaGroupMappingType mappingType,
                                                     @NotNull final String fromPrincipal,
                                                     @NotNull final String toGroup)
      throws Exception;

   /**
    * Takes a whole batch in one call; the element type is the same standalone assignment type that
    * cbsUpdateAssignments takes, so one assignment object can be built for either add or update.
    */
   CaCbsAddAssignmentsResponse cbsAddAssignments(@NotNull final List<CaCbsAssignmentStandaloneType> assignments)
      throws Exception;

   /**
    * Creates several cbs policies in one request from a non-null list of policy objects.
    */
   CaCbsCreatePoliciesResponse cbsCreatePolicies(@NotNull final List<CaCbsPolicyType> policies)
      throws Exception;

   /**
    * The policy path may be null; what a null path selects is left to the server.
    */
   CaCbsDeletePoliciesResponse cbsDeletePolicies(@Nullable final String policyPath)
      throws Exception;

   /**
    * Takes a list of CaCbsEditPolicyType entries, a different element type from the
    * CaCbsPolicyType that cbsCreatePolicies takes.
    */
   CaCbsEditPoliciesResponse cbsEditPolicies(@NotNull final List<CaCbsEditPolicyType> edits)
      throws Exception;

   /**
    * Every filter is nullable, so callers can narrow the assignment query by policy path, resource
    * path, resource type or column name in any combination.
    */
   CaCbsGetAssignmentsResponse cbsGetAssignments(@Nullable final String policyPath,
                                                 @Nullable final String resourcePath,
                                                 @Nullable final String resourceType,
                                                 @Nullable final String columnName)
      throws Exception;

   /**
    * As in cbsDeletePolicies, the policy path is nullable, so the same optional path scopes both
    * lookup and deletion.
    */
   CaCbsGetPoliciesResponse cbsGetPolicies(@Nullable final String policyPath)
      throws Exception;

   /**
    * Reads the cbs enabled state that cbsSetEnabled writes.
    */
   CaCbsIsEnabledResponse cbsIsEnabled()
      throws Exception;

   /**
    * Removes assignments matched by the nullable resource path, resource type and column name
    * filters.
    */
   CaCbsRemoveAssignmentsResponse cbsRemoveAssignments(@Nullable final String resourcePath,
                                                       @Nullable final String resourceType,
                                                       @Nullable final String columnName)
      throws Exception;

   /**
    * The flag is a primitive boolean, unlike the Boolean values of updateGeneralSettings, so a
    * value is always sent and it cannot be left unset.
    */
   CaCbsSetEnabledResponse cbsSetEnabled(final boolean enabled)
      throws Exception;

   /**
    * Takes the same non-null list of standalone assignments as cbsAddAssignments, sent as an
    * update instead of an add.
    */
   CaCbsUpdateAssignmentsResponse cbsUpdateAssignments(@NotNull final List<CaCbsAssignmentStandaloneType> assignments)
      throws Exception;

   /**
    * Takes no arguments and returns a response type separate from getLoginModuleList.
    */
   CaGetAvailableLoginModuleNamesResponse getAvailableLoginModuleNames()
      throws Exception;

   /**
    * Reads the general settings whose five flags updateGeneralSettings takes.
    */
   CaGetGeneralSettingsResponse getGeneralSettings()
      throws Exception;

   /**
    * Looks up the default properties of a login module identified by name.
    */
   CaGetLoginModuleDefaultPropertiesResponse getLoginModuleDefaultProperties(@NotNull final String name)
      throws Exception;

   /**
    * Lists login modules; a single module is fetched by its id through getLoginModule.
    */
   CaGetLoginModuleListResponse getLoginModuleList()
      throws Exception;

   /**
    * Looks a module up by id, whereas addLoginModule and getLoginModuleDefaultProperties take a
    * name, so callers must keep the two identifiers apart.
    */
   CaGetLoginModuleResponse getLoginModule(@NotNull final String id)
      throws Exception;

   /**
    * Lists principal mappings; a single mapping is fetched by id through getPrincipalMapping.
    */
   CaGetPrincipalMappingListResponse getPrincipalMappingList()
      throws Exception;

   /**
    * The id must be non-null; the same kind of id string is taken by removePrincipalMapping.
    */
   CaGetPrincipalMappingResponse getPrincipalMapping(@NotNull final String id)
      throws Exception;

   /**
    * Binds a named filter policy to a target; the operation type is nullable and controls how
    * the assignment is applied.
    */
   CaRbsAssignFilterPolicyResponse rbsAssignFilterPolicy(@NotNull final String name,
                                                         @NotNull final String target,
                                                         @Nullable final CaRbsAssignmentOperationType operation)
      throws Exception;

   /**
    * Deletes by filter policy name, the same name string that rbsGetFilterPolicy and
    * rbsAssignFilterPolicy take.
    */
   CaRbsDeleteFilterPolicyResponse rbsDeleteFilterPolicy(@NotNull final String filterPolicyName)
      throws Exception;

   /**
    * Takes no arguments; a single filter policy is read by name through rbsGetFilterPolicy.
    */
   CaRbsGetFilterPolicyListResponse rbsGetFilterPolicyList()
      throws Exception;

   /**
    * The filter policy name is required, as it is for deletion.
    */
   CaRbsGetFilterPolicyResponse rbsGetFilterPolicy(@NotNull final String filterPolicyName)
      throws Exception;

   /**
    * Reads the rbs enabled state that rbsSetEnabled writes.
    */
   CaRbsIsEnabledResponse rbsIsEnabled()
      throws Exception;

   /**
    * As with cbsSetEnabled, the primitive flag means a value is always sent.
    */
   CaRbsSetEnabledResponse rbsSetEnabled(final boolean enabled)
      throws Exception;

   /**
    * Writes a row-based filter policy; originalPath is nullable and travels alongside the policy
    * object.
    */
   CaRbsWriteFilterPolicyResponse rbsWriteFilterPolicy(@NotNull final CaRbsPolicyType filterPolicy,
                                                       @Nullable final String originalPath)
      throws Exception;

   /**
    * Removes by id, not by the name that addLoginModule registered the module under.
    */
   CaRemoveLoginModuleResponse removeLoginModule(@NotNull final String id)
      throws Exception;

   /**
    * Removes a mapping by the same non-null id that getPrincipalMapping takes.
    */
   CaRemovePrincipalMappingResponse removePrincipalMapping(@NotNull final String id)
      throws Exception;

   /**
    * Each flag is a nullable Boolean, so one call can carry any subset of the five settings; how
    * an implementation treats a null flag is not fixed by this signature.
    */
   CaUpdateGeneralSettingsResponse updateGeneralSettings(@Nullable final Boolean enablePAM,
                                                         @Nullable final Boolean mayDisallowUser,
                                                         @Nullable final Boolean logAuthFailures,
                                                         @Nullable final Boolean logPerformance,
                                                         @Nullable final Boolean assignModuleGroups)
      throws Exception;

   /**
    * Takes the id of the login module group to update or create.
    */
   CaUpdateLoginModuleListResponse updateLoginModuleList(@Nullable final String id)
      throws Exception;

   /**
    * Same parameters as addLoginModule, but identifies the module to update or create by its id.
    */
   CaUpdateLoginModuleResponse updateLoginModule(@NotNull final String id,
                                                 @Nullable final String group,
                                                 @Nullable final Boolean enabled,
                                                 @Nullable final List<CaLoginModuleAttributeType> attributes,
                                                 @Nullable final String annotation)
      throws Exception;

   /**
    * Only the identifier is required; the other three values may each be null.
    */
   CaUpdatePrincipalMappingResponse updatePrincipalMapping(@NotNull final String identifier,
                                                           @Nullable final CaGroupMappingType mappingType,
                                                           @Nullable final String fromIdentifier,
                                                           @Nullable final String toGroup)
      throws Exception;

}
