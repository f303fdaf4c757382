/*
 * Declares the user, group and domain administration operations a client can call, each returning
 * a typed response and allowed to throw any Exception. CaSessionUserInvoker in this package
 * implements every one by building, filling and invoking a matching request on a CaSession.
 * Parameters marked @Nullable may be null; the @NotNull marks are annotations only, and nothing in
 * the interface enforces them at run time.
 */
package com.telrator.client.port;

import com.telrator.client.data.admin.user.CaDomainMemberReference;
import com.telrator.client.data.admin.user.CaDomainTypeValue;
import com.telrator.client.data.admin.user.CaScopeValue;
import com.telrator.client.data.util.common.CaAttribute;
import com.telrator.client.data.util.common.CaDetailLevel;
import com.telrator.client.request.admin.user.CaAddUserToGroupsResponse;
import com.telrator.client.request.admin.user.CaAddUsersToGroupResponse;
import com.telrator.client.request.admin.user.CaCancelCreateDomainResponse;
import com.telrator.client.request.admin.user.CaCreateDomainResponse;
import com.telrator.client.request.admin.user.CaCreateGroupResponse;
import com.telrator.client.request.admin.user.CaCreateUserResponse;
import com.telrator.client.request.admin.user.CaDestroyDomainResponse;
import com.telrator.client.request.admin.user.CaDestroyGroupResponse;
import com.telrator.client.request.admin.user.CaDestroyPrincipalsResponse;
import com.telrator.client.request.admin.user.CaDestroyUserResponse;
import com.telrator.client.request.admin.user.CaGetDomainGroupsResponse;
import com.telrator.client.request.admin.user.CaGetDomainTypeAttributeDefsResponse;
import com.telrator.client.request.admin.user.CaGetDomainTypesResponse;
import com.telrator.client.request.admin.user.CaGetDomainUsersResponse;
import com.telrator.client.request.admin.user.CaGetDomainsResponse;
import com.telrator.client.request.admin.user.CaGetGroupsByUserResponse;
import com.telrator.client.request.admin.user.CaGetGroupsResponse;
import com.telrator.client.request.admin.user.CaGetUserResponse;
import com.telrator.client.request.admin.user.CaGetUsersByGroupResponse;
import com.telrator.client.request.admin.user.CaGetUsersResponse;
import com.telrator.client.request.admin.user.CaRemoveUserFromGroupsResponse;
import com.telrator.client.request.admin.user.CaRemoveUsersFromGroupResponse;
import com.telrator.client.request.admin.user.CaUpdateDomainResponse;
import com.telrator.client.request.admin.user.CaUpdateGroupResponse;
import com.telrator.client.request.admin.user.CaUpdateUserLockStateResponse;
import com.telrator.client.request.admin.user.CaUpdateUserResponse;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Only response types appear in these signatures, so callers that depend on this interface need no
 * reference to CaSession or to the request classes.
 */
public interface CaUserPort {

    /**
     * -----------------------------------------------------------------------------------------------------
     * user-related methods
     * -----------------------------------------------------------------------------------------------------
     */

    CaAddUserToGroupsResponse addUserToGroups(@NotNull String domainName, @NotNull String userName, @NotNull List<CaDomainMemberReference> groupNames) throws Exception;
    /**
     * Takes one group and many users; the list holds CaDomainMemberReference values rather than
     * strings, while getUsers and getGroups take plain string lists.
     */
    CaAddUsersToGroupResponse addUsersToGroup(@NotNull String domainName, @NotNull String groupName, @NotNull List<CaDomainMemberReference> userNames) throws Exception;
    CaCancelCreateDomainResponse cancelCreateDomain(@NotNull String domainName) throws Exception;
    /**
     * isBlocking is the only primitive parameter in the interface, so it cannot be null; the
     * domain type is a CaDomainTypeValue, not the string that getDomainTypeAttributeDefs uses.
     */
    CaCreateDomainResponse createDomain(@NotNull String domainName, @NotNull CaDomainTypeValue domainType, boolean isBlocking, @Nullable String annotation, @Nullable List<CaAttribute> attributes) throws Exception;
    CaCreateGroupResponse createGroup(@NotNull String domainName, @NotNull String groupName, @Nullable String explicitRights, @Nullable String annotation) throws Exception;
    CaCreateUserResponse createUser(@NotNull String domainName, @NotNull String userName, @Nullable String password, @Nullable String explicitRights, @Nullable String annotation) throws Exception;
    CaDestroyDomainResponse destroyDomain(@NotNull String domainName) throws Exception;
    CaDestroyGroupResponse destroyGroup(@NotNull String domainName, @NotNull String groupName) throws Exception;
    /**
     * The one destroy operation without a domain name; principals are given as plain strings.
     */
    CaDestroyPrincipalsResponse destroyPrincipals(@NotNull List<String> principals) throws Exception;
    CaDestroyUserResponse destroyUser(@NotNull String domainName, @NotNull String userName) throws Exception;
    CaGetDomainGroupsResponse getDomainGroups(@NotNull String domainName, @NotNull CaScopeValue scope) throws Exception;
    CaGetDomainTypeAttributeDefsResponse getDomainTypeAttributeDefs(@NotNull String domainType) throws Exception;
    /**
     * getDomainTypes and getUser take no parameters, so any context they need has to come from the
     * implementation, such as the session it holds.
     */
    CaGetDomainTypesResponse getDomainTypes() throws Exception;
    CaGetDomainUsersResponse getDomainUsers(@NotNull String domainName, @NotNull CaScopeValue scope) throws Exception;
    CaGetDomainsResponse getDomains(@NotNull CaDetailLevel detail) throws Exception;
    /**
     * The parameter order here and in getUsersByGroup puts the member name before the domain name,
     * the reverse of most methods; both are String, so the compiler will not catch a swap.
     */
    CaGetGroupsByUserResponse getGroupsByUser(@NotNull String userName, @NotNull String domainName) throws Exception;
    CaGetGroupsResponse getGroups(@NotNull String domainName, @NotNull List<String> names) throws Exception;
    CaGetUserResponse getUser() throws Exception;
    CaGetUsersByGroupResponse getUsersByGroup(@NotNull String groupName, @NotNull String domainName) throws Exception;
    CaGetUsersResponse getUsers(@NotNull String domainName, @NotNull List<String> names) throws Exception;
    /**
     * Inverse of addUserToGroups, with an identical parameter list.
     */
    CaRemoveUserFromGroupsResponse removeUserFromGroups(@NotNull String domainName, @NotNull String userName, @NotNull List<CaDomainMemberReference> groupNames) throws Exception;
    CaRemoveUsersFromGroupResponse removeUsersFromGroup(@NotNull String domainName, @NotNull String groupName, @NotNull List<CaDomainMemberReference> userNames) throws Exception;
    /**
     * Both fields after the domain name are nullable, so a caller can pass only the ones it means
     * to send.
     */
    CaUpdateDomainResponse updateDomain(@NotNull String domainName, @Nullable String annotation, @Nullable List<CaAttribute> attributes) throws Exception;
    CaUpdateGroupResponse updateGroup(@NotNull String domainName, @NotNull String groupName, @Nullable List<CaDomainMemberReference> userNames, @Nullable String explicitRights, @Nullable String annotation) throws Exception;
    /**
     * The lock state is a String, and no domain name is given, unlike updateUser.
     */
    CaUpdateUserLockStateResponse updateUserLockState(@NotNull String userName, @NotNull String lockUser) throws Exception;
    CaUpdateUserResponse updateUser(@NotNull String domainName, @NotNull String userName, @Nullable String oldPassword, @Nullable String password, @Nullable List<CaDomainMemberReference> groupNames, @Nullable String explicitRights, @Nullable String annotation) throws Exception;

}
