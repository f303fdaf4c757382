package com.telrator.client.port;

import com.telrator.client.CaSession;
import com.telrator.client.data.util.security.CaCbsAssignmentStandaloneType;
import com.telrator.client.data.util.security.CaCbsEditPolicyType;
import com.telrator.client.data.util.security.CaCbsPolicyType;
import com.telrator.client.data.util.security.CaGroupMappingType;
import com.telrator.client.data.util.security.CaLoginModuleAttributeType;
import com.telrator.client.data.util.security.CaRbsAssignmentOperationType;
import com.telrator.client.data.util.security.CaRbsPolicyType;
import com.telrator.client.request.util.security.CaAddLoginModuleRequest;
import com.telrator.client.request.util.security.CaAddLoginModuleResponse;
import com.telrator.client.request.util.security.CaAddPrincipalMappingRequest;
import com.telrator.client.request.util.security.CaAddPrincipalMappingResponse;
import com.telrator.client.request.util.security.CaCbsAddAssignmentsRequest;
import com.telrator.client.request.util.security.CaCbsAddAssignmentsResponse;
import com.telrator.client.request.util.security.CaCbsCreatePoliciesRequest;
import com.telrator.client.request.util.security.CaCbsCreatePoliciesResponse;
import com.telrator.client.request.util.security.CaCbsDeletePoliciesRequest;
import com.telrator.client.request.util.security.CaCbsDeletePoliciesResponse;
import com.telrator.client.request.util.security.CaCbsEditPoliciesRequest;
import com.telrator.client.request.util.security.CaCbsEditPoliciesResponse;
import com.telrator.client.request.util.security.CaCbsGetAssignmentsRequest;
import com.telrator.client.request.util.security.CaCbsGetAssignmentsResponse;
import com.telrator.client.request.util.security.CaCbsGetPoliciesRequest;
import com.telrator.client.request.util.security.CaCbsGetPoliciesResponse;
import com.telrator.client.request.util.security.CaCbsIsEnabledRequest;
import com.telrator.client.request.util.security.CaCbsIsEnabledResponse;
import com.telrator.client.request.util.security.CaCbsRemoveAssignmentsRequest;
import com.telrator.client.request.util.security.CaCbsRemoveAssignmentsResponse;
import com.telrator.client.request.util.security.CaCbsSetEnabledRequest;
import com.telrator.client.request.util.security.CaCbsSetEnabledResponse;
import com.telrator.client.request.util.security.CaCbsUpdateAssignmentsRequest;
import com.telrator.client.request.util.security.CaCbsUpdateAssignmentsResponse;
import com.telrator.client.request.util.security.CaGetAvailableLoginModuleNamesRequest;
import com.telrator.client.request.util.security.CaGetAvailableLoginModuleNamesResponse;
import com.telrator.client.request.util.security.CaGetGeneralSettingsRequest;
import com.telrator.client.request.util.security.CaGetGeneralSettingsResponse;
import com.telrator.client.request.util.security.CaGetLoginModuleDefaultPropertiesRequest;
import com.telrator.client.request.util.security.CaGetLoginModuleDefaultPropertiesResponse;
import com.telrator.client.request.util.security.CaGetLoginModuleListRequest;
import com.telrator.client.request.util.security.CaGetLoginModuleListResponse;
import com.telrator.client.request.util.security.CaGetLoginModuleRequest;
import com.telrator.client.request.util.security.CaGetLoginModuleResponse;
import com.telrator.client.request.util.security.CaGetPrincipalMappingListRequest;
import com.telrator.client.request.util.security.CaGetPrincipalMappingListResponse;
import com.telrator.client.request.util.security.CaGetPrincipalMappingRequest;
import com.telrator.client.request.util.security.CaGetPrincipalMappingResponse;
import com.telrator.client.request.util.security.CaRbsAssignFilterPolicyRequest;
import com.telrator.client.request.util.security.CaRbsAssignFilterPolicyResponse;
import com.telrator.client.request.util.security.CaRbsDeleteFilterPolicyRequest;
import com.telrator.client.request.util.security.CaRbsDeleteFilterPolicyResponse;
import com.telrator.client.request.util.security.CaRbsGetFilterPolicyListRequest;
import com.telrator.client.request.util.security.CaRbsGetFilterPolicyListResponse;
import com.telrator.client.request.util.security.CaRbsGetFilterPolicyRequest;
import com.telrator.client.request.util.security.CaRbsGetFilterPolicyResponse;
import com.telrator.client.request.util.security.CaRbsIsEnabledRequest;
import com.telrator.client.request.util.security.CaRbsIsEnabledResponse;
import com.telrator.client.request.util.security.CaRbsSetEnabledRequest;
import com.telrator.client.request.util.security.CaRbsSetEnabledResponse;
import com.telrator.client.request.util.security.CaRbsWriteFilterPolicyRequest;
import com.telrator.client.request.util.security.CaRbsWriteFilterPolicyResponse;
import com.telrator.client.request.util.security.CaRemoveLoginModuleRequest;
import com.telrator.client.request.util.security.CaRemoveLoginModuleResponse;
import com.telrator.client.request.util.security.CaRemovePrincipalMappingRequest;
import com.telrator.client.request.util.security.CaRemovePrincipalMappingResponse;
import com.telrator.client.request.util.security.CaUpdateGeneralSettingsRequest;
import com.telrator.client.request.util.security.CaUpdateGeneralSettingsResponse;
import com.telrator.client.request.util.security.CaUpdateLoginModuleListRequest;
import com.telrator.client.request.util.security.CaUpdateLoginModuleListResponse;
import com.telrator.client.request.util.security.CaUpdateLoginModuleRequest;
import com.telrator.client.request.util.security.CaUpdateLoginModuleResponse;
import com.telrator.client.request.util.security.CaUpdatePrincipalMappingRequest;
import com.telrator.client.request.util.security.CaUpdatePrincipalMappingResponse;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Implements every CaSecurityPort operation on one session: each method builds the request bound to the session,
 * copies its arguments onto it with the setters and returns what invoke() returns.
 */
@SuppressWarnings("Duplicates")
public class CaSessionSecurityInvoker implements CaSecurityPort {

    /**
     * Every call reads this field when it builds its request, so a subclass that reassigns it
     * changes the session used by all later calls.
     */
    protected CaSession session;

    /**
     * The session is stored as given and not checked here, so a null session is not caught at
     * construction.
     */
    public CaSessionSecurityInvoker(CaSession session) {
        this.session = session;
    }

    @Override
    public CaAddLoginModuleResponse addLoginModule(@NotNull String name, @Nullable String group, @Nullable Boolean enabled, @Nullable List<CaLoginModuleAttributeType> properties, @Nullable String annotation) throws Exception {
        // Each call builds a new request, so calls share nothing but the session. Nullable
        // arguments go to the setters as given, with no defaults filled in. @NotNull is only an
        // annotation: this class makes no check before invoke.
        CaAddLoginModuleRequest request = new CaAddLoginModuleRequest(session);
        request.setName(name);
        request.setGroup(group);
        request.setEnabled(enabled);
        request.setProperties(properties);
        request.setAnnotation(annotation);
        // Exceptions from invoke pass through unchanged, and the response is returned as received.
        // The same holds for every method below.
        return request.invoke();
    }

    @Override
    public CaAddPrincipalMappingResponse addPrincipalMapping(@NotNull CaGroupMappingType type, @NotNull String identifier, @NotNull String group) throws Exception {
        // All three arguments are marked @NotNull here. In updatePrincipalMapping only the id is
        // required.
        CaAddPrincipalMappingRequest request = new CaAddPrincipalMappingRequest(session);
        request.setType(type);
        request.setIdentifier(identifier);
        request.setGroup(group);
        return request.invoke();
    }

    @Override
    public CaCbsAddAssignmentsResponse cbsAddAssignments(@NotNull List<CaCbsAssignmentStandaloneType> assignmentList) throws Exception {
        // The caller's list is handed to the setter. This class makes no copy of it.
        CaCbsAddAssignmentsRequest request = new CaCbsAddAssignmentsRequest(session);
        request.setAssignmentList(assignmentList);
        return request.invoke();
    }

    @Override
    public CaCbsCreatePoliciesResponse cbsCreatePolicies(@NotNull List<CaCbsPolicyType> policyList) throws Exception {
        // The policy list is passed by reference, as in cbsAddAssignments.
        CaCbsCreatePoliciesRequest request = new CaCbsCreatePoliciesRequest(session);
        request.setPolicyList(policyList);
        return request.invoke();
    }

    @Override
    public CaCbsDeletePoliciesResponse cbsDeletePolicies(@Nullable String policyPath) throws Exception {
        // A null policyPath is passed on unchanged. This method neither refuses nor replaces it.
        CaCbsDeletePoliciesRequest request = new CaCbsDeletePoliciesRequest(session);
        request.setPolicyPath(policyPath);
        return request.invoke();
    }

    @Override
    public CaCbsEditPoliciesResponse cbsEditPolicies(@NotNull List<CaCbsEditPolicyType> policyList) throws Exception {
        CaCbsEditPoliciesRequest request = new CaCbsEditPoliciesRequest(session);
        request.setPolicyList(policyList);
        return request.invoke();
    }

    @Override
    public CaCbsGetAssignmentsResponse cbsGetAssignments(@Nullable String policyPath, @Nullable String resourcePath, @Nullable String resourceType, @Nullable String columnName) throws Exception {
        // All four filters are optional. Each null is set on the request as null, not as an empty
        // string.
        CaCbsGetAssignmentsRequest request = new CaCbsGetAssignmentsRequest(session);
        request.setPolicyPath(policyPath);
        request.setResourcePath(resourcePath);
        request.setResourceType(resourceType);
        request.setColumnName(columnName);
        return request.invoke();
    }

    @Override
    public CaCbsGetPoliciesResponse cbsGetPolicies(@Nullable String policyPath) throws Exception {
        CaCbsGetPoliciesRequest request = new CaCbsGetPoliciesRequest(session);
        request.setPolicyPath(policyPath);
        return request.invoke();
    }

    @Override
    public CaCbsIsEnabledResponse cbsIsEnabled() throws Exception {
        // A request with no arguments carries only the session it was built with.
        CaCbsIsEnabledRequest request = new CaCbsIsEnabledRequest(session);
        return request.invoke();
    }

    @Override
    public CaCbsRemoveAssignmentsResponse cbsRemoveAssignments(@Nullable String resourcePath, @Nullable String resourceType, @Nullable String columnName) throws Exception {
        // The three filters may each be null and are forwarded unchanged.
        CaCbsRemoveAssignmentsRequest request = new CaCbsRemoveAssignmentsRequest(session);
        request.setResourcePath(resourcePath);
        request.setResourceType(resourceType);
        request.setColumnName(columnName);
        return request.invoke();
    }

    @Override
    public CaCbsSetEnabledResponse cbsSetEnabled(boolean enabled) throws Exception {
        // The primitive boolean means an explicit value is always set. This differs from the
        // Boolean flags in updateGeneralSettings, where null can reach the request.
        CaCbsSetEnabledRequest request = new CaCbsSetEnabledRequest(session);
        request.setEnabled(enabled);
        return request.invoke();
    }

    @Override
    public CaCbsUpdateAssignmentsResponse cbsUpdateAssignments(@NotNull List<CaCbsAssignmentStandaloneType> assignmentList) throws Exception {
        // The list is forwarded by reference, with no copy made here.
        CaCbsUpdateAssignmentsRequest request = new CaCbsUpdateAssignmentsRequest(session);
        request.setAssignmentList(assignmentList);
        return request.invoke();
    }

    @Override
    public CaGetAvailableLoginModuleNamesResponse getAvailableLoginModuleNames() throws Exception {
        CaGetAvailableLoginModuleNamesRequest request = new CaGetAvailableLoginModuleNamesRequest(session);
        return request.invoke();
    }

    @Override
    public CaGetGeneralSettingsResponse getGeneralSettings() throws Exception {
        CaGetGeneralSettingsRequest request = new CaGetGeneralSettingsRequest(session);
        return request.invoke();
    }

    @Override
    public CaGetLoginModuleDefaultPropertiesResponse getLoginModuleDefaultProperties(@NotNull String name) throws Exception {
        // Only the name is set. The request holds nothing else beyond the session.
        CaGetLoginModuleDefaultPropertiesRequest request = new CaGetLoginModuleDefaultPropertiesRequest(session);
        request.setName(name);
        return request.invoke();
    }

    @Override
    public CaGetLoginModuleListResponse getLoginModuleList() throws Exception {
        CaGetLoginModuleListRequest request = new CaGetLoginModuleListRequest(session);
        return request.invoke();
    }

    @Override
    public CaGetLoginModuleResponse getLoginModule(@NotNull String id) throws Exception {
        CaGetLoginModuleRequest request = new CaGetLoginModuleRequest(session);
        // The id is required by annotation and forwarded as given.
        request.setId(id);
        return request.invoke();
    }

    @Override
    public CaGetPrincipalMappingListResponse getPrincipalMappingList() throws Exception {
        CaGetPrincipalMappingListRequest request = new CaGetPrincipalMappingListRequest(session);
        return request.invoke();
    }

    @Override
    public CaGetPrincipalMappingResponse getPrincipalMapping(@NotNull String id) throws Exception {
        CaGetPrincipalMappingRequest request = new CaGetPrincipalMappingRequest(session);
        request.setId(id);
        return request.invoke();
    }

    @Override
    public CaRbsAssignFilterPolicyResponse rbsAssignFilterPolicy(@NotNull String name, @NotNull String target, @Nullable CaRbsAssignmentOperationType operation) throws Exception {
        // The name and target are required. The operation may be null and is set on the request
        // unchanged.
        CaRbsAssignFilterPolicyRequest request = new CaRbsAssignFilterPolicyRequest(session);
        request.setName(name);
        request.setTarget(target);
        request.setOperation(operation);
        return request.invoke();
    }

    @Override
    public CaRbsDeleteFilterPolicyResponse rbsDeleteFilterPolicy(@NotNull String name) throws Exception {
        // The policy is named by its name, the same key used by rbsGetFilterPolicy.
        CaRbsDeleteFilterPolicyRequest request = new CaRbsDeleteFilterPolicyRequest(session);
        request.setName(name);
        return request.invoke();
    }

    @Override
    public CaRbsGetFilterPolicyListResponse rbsGetFilterPolicyList() throws Exception {
        CaRbsGetFilterPolicyListRequest request = new CaRbsGetFilterPolicyListRequest(session);
        return request.invoke();
    }

    @Override
    public CaRbsGetFilterPolicyResponse rbsGetFilterPolicy(@NotNull String name) throws Exception {
        CaRbsGetFilterPolicyRequest request = new CaRbsGetFilterPolicyRequest(session);
        request.setName(name);
        return request.invoke();
    }

    @Override
    public CaRbsIsEnabledResponse rbsIsEnabled() throws Exception {
        CaRbsIsEnabledRequest request = new CaRbsIsEnabledRequest(session);
        return request.invoke();
    }

    @Override
    public CaRbsSetEnabledResponse rbsSetEnabled(boolean enabled) throws Exception {
        // As with cbsSetEnabled, the primitive parameter always sends an explicit true or false.
        CaRbsSetEnabledRequest request = new CaRbsSetEnabledRequest(session);
        request.setEnabled(enabled);
        return request.invoke();
    }

    @Override
    public CaRbsWriteFilterPolicyResponse rbsWriteFilterPolicy(@NotNull CaRbsPolicyType policy, @Nullable String originalPath) throws Exception {
        // originalPath may be null and is set as given, next to the required policy.
        CaRbsWriteFilterPolicyRequest request = new CaRbsWriteFilterPolicyRequest(session);
        request.setPolicy(policy);
        request.setOriginalPath(originalPath);
        return request.invoke();
    }

    @Override
    public CaRemoveLoginModuleResponse removeLoginModule(@NotNull String id) throws Exception {
        // The same id form is used by getLoginModule and updateLoginModule.
        CaRemoveLoginModuleRequest request = new CaRemoveLoginModuleRequest(session);
        request.setId(id);
        return request.invoke();
    }

    @Override
    public CaRemovePrincipalMappingResponse removePrincipalMapping(@NotNull String id) throws Exception {
        CaRemovePrincipalMappingRequest request = new CaRemovePrincipalMappingRequest(session);
        request.setId(id);
        return request.invoke();
    }

    @Override
    public CaUpdateGeneralSettingsResponse updateGeneralSettings(@Nullable Boolean enablePAM, @Nullable Boolean mayDisallowUser, @Nullable Boolean logAuthFailures, @Nullable Boolean logPerformance, @Nullable Boolean assignModuleGroups) throws Exception {
        // Each of the five flags may be null. A null is set on the request as null, not converted
        // to false.
        CaUpdateGeneralSettingsRequest request = new CaUpdateGeneralSettingsRequest(session);
        request.setEnablePAM(enablePAM);
        request.setMayDisallowUser(mayDisallowUser);
        request.setLogAuthFailures(logAuthFailures);
        request.setLogPerformance(logPerformance);
        request.setAssignModuleGroups(assignModuleGroups);
        return request.invoke();
    }

    @Override
    public CaUpdateLoginModuleListResponse updateLoginModuleList(@Nullable String id) throws Exception {
        // The id may be null and is forwarded unchanged.
        CaUpdateLoginModuleListRequest request = new CaUpdateLoginModuleListRequest(session);
        request.setId(id);
        return request.invoke();
    }

    @Override
    public CaUpdateLoginModuleResponse updateLoginModule(@NotNull String id, @Nullable String group, @Nullable Boolean enabled, @Nullable List<CaLoginModuleAttributeType> properties, @Nullable String annotation) throws Exception {
        // An existing module is named by its id here, while addLoginModule takes a name. The
        // remaining arguments are optional and forwarded as given.
        CaUpdateLoginModuleRequest request = new CaUpdateLoginModuleRequest(session);
        request.setId(id);
        request.setGroup(group);
        request.setEnabled(enabled);
        request.setProperties(properties);
        request.setAnnotation(annotation);
        return request.invoke();
    }

    @Override
    public CaUpdatePrincipalMappingResponse updatePrincipalMapping(@NotNull String id, @Nullable CaGroupMappingType type, @Nullable String identifier, @Nullable String group) throws Exception {
        // Only the id is required. Unlike addPrincipalMapping, the type, identifier and group may
        // each be null.
        CaUpdatePrincipalMappingRequest request = new CaUpdatePrincipalMappingRequest(session);
        request.setId(id);
        request.setType(type);
        request.setIdentifier(identifier);
        request.setGroup(group);
        return request.invoke();
    }
}
