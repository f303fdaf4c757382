/*
 * Forwards each user, group and domain administration call to the server by way of a request
 * object tied to one shared CaSession. Every method follows the same path: it constructs a new
 * request with the session, copies its arguments onto that request through setters, then calls
 * invoke and returns the typed response it yields. No state lives here besides the session
 * reference, so the methods keep no record of earlier calls and may be called in any order. Any
 * ordering the server needs, such as creating a domain before adding groups to it, is left to the
 * caller. Any exception raised while building or invoking a request passes straight out through
 * the throws Exception clause.
 */
package com.telrator.client.port;

import com.telrator.client.CaSession;
import com.telrator.client.data.admin.user.CaDomainMemberReference;
import com.telrator.client.data.admin.user.CaDomainTypeValue;
import com.telrator.client.data.admin.user.CaScopeValue;
import com.telrator.client.data.util.common.CaAttribute;
import com.telrator.client.data.util.common.CaDetailLevel;
import com.telrator.client.request.admin.user.CaAddUserToGroupsRequest;
import com.telrator.client.request.admin.user.CaAddUserToGroupsResponse;
import com.telrator.client.request.admin.user.CaAddUsersToGroupRequest;
import com.telrator.client.request.admin.user.CaAddUsersToGroupResponse;
import com.telrator.client.request.admin.user.CaCancelCreateDomainRequest;
import com.telrator.client.request.admin.user.CaCancelCreateDomainResponse;
import com.telrator.client.request.admin.user.CaCreateDomainRequest;
import com.telrator.client.request.admin.user.CaCreateDomainResponse;
import com.telrator.client.request.admin.user.CaCreateGroupRequest;
import com.telrator.client.request.admin.user.CaCreateGroupResponse;
import com.telrator.client.request.admin.user.CaCreateUserRequest;
import com.telrator.client.request.admin.user.CaCreateUserResponse;
import com.telrator.client.request.admin.user.CaDestroyDomainRequest;
import com.telrator.client.request.admin.user.CaDestroyDomainResponse;
import com.telrator.client.request.admin.user.CaDestroyGroupRequest;
import com.telrator.client.request.admin.user.CaDestroyGroupResponse;
import com.telrator.client.request.admin.user.CaDestroyPrincipalsRequest;
import com.telrator.client.request.admin.user.CaDestroyPrincipalsResponse;
import com.telrator.client.request.admin.user.CaDestroyUserRequest;
import com.telrator.client.request.admin.user.CaDestroyUserResponse;
import com.telrator.client.request.admin.user.CaGetDomainGroupsRequest;
import com.telrator.client.request.admin.user.CaGetDomainGroupsResponse;
import com.telrator.client.request.admin.user.CaGetDomainTypeAttributeDefsRequest;
import com.telrator.client.request.admin.user.CaGetDomainTypeAttributeDefsResponse;
import com.telrator.client.request.admin.user.CaGetDomainTypesRequest;
import com.telrator.client.request.admin.user.CaGetDomainTypesResponse;
import com.telrator.client.request.admin.user.CaGetDomainUsersRequest;
import com.telrator.client.request.admin.user.CaGetDomainUsersResponse;
import com.telrator.client.request.admin.user.CaGetDomainsRequest;
import com.telrator.client.request.admin.user.CaGetDomainsResponse;
import com.telrator.client.request.admin.user.CaGetGroupsByUserRequest;
import com.telrator.client.request.admin.user.CaGetGroupsByUserResponse;
import com.telrator.client.request.admin.user.CaGetGroupsRequest;
import com.telrator.client.request.admin.user.CaGetGroupsResponse;
import com.telrator.client.request.admin.user.CaGetUserRequest;
import com.telrator.client.request.admin.user.CaGetUserResponse;
import com.telrator.client.request.admin.user.CaGetUsersByGroupRequest;
import com.telrator.client.request.admin.user.CaGetUsersByGroupResponse;
import com.telrator.client.request.admin.user.CaGetUsersRequest;
import com.telrator.client.request.admin.user.CaGetUsersResponse;
import com.telrator.client.request.admin.user.CaRemoveUserFromGroupsRequest;
import com.telrator.client.request.admin.user.CaRemoveUserFromGroupsResponse;
import com.telrator.client.request.admin.user.CaRemoveUsersFromGroupRequest;
import com.telrator.client.request.admin.user.CaRemoveUsersFromGroupResponse;
import com.telrator.client.request.admin.user.CaUpdateDomainRequest;
import com.telrator.client.request.admin.user.CaUpdateDomainResponse;
import com.telrator.client.request.admin.user.CaUpdateGroupRequest;
import com.telrator.client.request.admin.user.CaUpdateGroupResponse;
import com.telrator.client.request.admin.user.CaUpdateUserLockStateRequest;
import com.telrator.client.request.admin.user.CaUpdateUserLockStateResponse;
import com.telrator.client.request.admin.user.CaUpdateUserRequest;
import com.telrator.client.request.admin.user.CaUpdateUserResponse;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Silences the IDE duplicate-code inspection, which would otherwise flag the build-set-invoke
 * pattern repeated in each method below.
 */
@SuppressWarnings("Duplicates")
public class CaSessionUserInvoker implements CaUserPort {

    /**
     * Read on each call when a request is constructed, so a subclass that reassigns this
     * protected, non-final field changes the session used by later calls but not by a request
     * already built.
     */
    protected CaSession session;

    /**
     * The session is kept as given and is neither checked nor used here; it is first handed to a
     * request when one of the methods below runs.
     */
    public CaSessionUserInvoker(CaSession session) {
        this.session = session;
    }


    /**
     * -----------------------------------------------------------------------------------------------------
     * user-related methods
     * -----------------------------------------------------------------------------------------------------
     */

    @Override
    public CaAddUserToGroupsResponse addUserToGroups(@NotNull String domainName, @NotNull String userName, @NotNull List<CaDomainMemberReference> groupNames) throws Exception {
        // A fresh request is built on every call, so values set by an earlier call never carry
        // over into this one; here one user joins several groups, the reverse of addUsersToGroup
        // below.
        CaAddUserToGroupsRequest request = new CaAddUserToGroupsRequest(session);
        request.setDomainName(domainName);
        request.setUserName(userName);
        request.setGroupNames(groupNames);
        // The response comes only from invoke; this method neither inspects it nor catches its
        // exceptions, so a failure reaches the caller unchanged.
        return request.invoke();
    }

    /**
     * Mirror of addUserToGroups: one group receives many users, each given as a
     * CaDomainMemberReference rather than a bare name string.
     */
    @Override
    public CaAddUsersToGroupResponse addUsersToGroup(@NotNull String domainName, @NotNull String groupName, @NotNull List<CaDomainMemberReference> userNames) throws Exception {
        CaAddUsersToGroupRequest request = new CaAddUsersToGroupRequest(session);
        request.setDomainName(domainName);
        request.setGroupName(groupName);
        request.setUserNames(userNames);
        return request.invoke();
    }

    /**
     * Only the domain name is set, so the domain is identified by name alone, as in destroyDomain.
     */
    @Override
    public CaCancelCreateDomainResponse cancelCreateDomain(@NotNull String domainName) throws Exception {
        CaCancelCreateDomainRequest request = new CaCancelCreateDomainRequest(session);
        request.setDomainName(domainName);
        return request.invoke();
    }

    /**
     * The two nullable arguments are set on the request even when null, so null reaches the
     * request's setters rather than being skipped; the domain type here is a CaDomainTypeValue,
     * while getDomainTypeAttributeDefs takes a plain string.
     */
    @Override
    public CaCreateDomainResponse createDomain(@NotNull String domainName, @NotNull CaDomainTypeValue domainType, boolean isBlocking, @Nullable String annotation, @Nullable List<CaAttribute> attributes) throws Exception {
        CaCreateDomainRequest request = new CaCreateDomainRequest(session);
        request.setDomainName(domainName);
        request.setDomainType(domainType);
        // isBlocking is a primitive boolean, so unlike the nullable arguments it always carries a
        // definite value.
        request.setIsBlocking(isBlocking);
        request.setAnnotation(annotation);
        request.setAttributes(attributes);
        return request.invoke();
    }

    /**
     * explicitRights and annotation are nullable and are forwarded as given, null included; no
     * default is filled in here.
     */
    @Override
    public CaCreateGroupResponse createGroup(@NotNull String domainName, @NotNull String groupName, @Nullable String explicitRights, @Nullable String annotation) throws Exception {
        CaCreateGroupRequest request = new CaCreateGroupRequest(session);
        request.setDomainName(domainName);
        request.setGroupName(groupName);
        request.setExplicitRights(explicitRights);
        request.setAnnotation(annotation);
        return request.invoke();
    }

    /**
     * The password is nullable and goes to the request unchanged, like every other argument; this
     * class never reads, checks or logs it.
     */
    @Override
    public CaCreateUserResponse createUser(@NotNull String domainName, @NotNull String userName, @Nullable String password, @Nullable String explicitRights, @Nullable String annotation) throws Exception {
        CaCreateUserRequest request = new CaCreateUserRequest(session);
        request.setDomainName(domainName);
        request.setUserName(userName);
        request.setPassword(password);
        request.setExplicitRights(explicitRights);
        request.setAnnotation(annotation);
        return request.invoke();
    }

    /**
     * Only the domain name is sent; this class makes no separate calls for the groups or users
     * inside the domain.
     */
    @Override
    public CaDestroyDomainResponse destroyDomain(@NotNull String domainName) throws Exception {
        CaDestroyDomainRequest request = new CaDestroyDomainRequest(session);
        request.setDomainName(domainName);
        return request.invoke();
    }

    /**
     * A group is named within a domain, so both names are set, the same shape as destroyUser.
     */
    @Override
    public CaDestroyGroupResponse destroyGroup(@NotNull String domainName, @NotNull String groupName) throws Exception {
        CaDestroyGroupRequest request = new CaDestroyGroupRequest(session);
        request.setDomainName(domainName);
        request.setGroupName(groupName);
        return request.invoke();
    }

    /**
     * The only destroy call with no domain name: the list of principal strings is handed over
     * whole and sent in one request, not one request per entry.
     */
    @Override
    public CaDestroyPrincipalsResponse destroyPrincipals(@NotNull List<String> principals) throws Exception {
        CaDestroyPrincipalsRequest request = new CaDestroyPrincipalsRequest(session);
        request.setPrincipals(principals);
        return request.invoke();
    }

    /**
     * Both names are needed because a user name is only looked up within the given domain's
     * request.
     */
    @Override
    public CaDestroyUserResponse destroyUser(@NotNull String domainName, @NotNull String userName) throws Exception {
        CaDestroyUserRequest request = new CaDestroyUserRequest(session);
        request.setDomainName(domainName);
        request.setUserName(userName);
        return request.invoke();
    }

    /**
     * getDomainGroups and getDomainUsers differ only in the request class they build; the scope
     * value is passed through without being read here.
     */
    @Override
    public CaGetDomainGroupsResponse getDomainGroups(@NotNull String domainName, @NotNull CaScopeValue scope) throws Exception {
        CaGetDomainGroupsRequest request = new CaGetDomainGroupsRequest(session);
        request.setDomainName(domainName);
        request.setScope(scope);
        return request.invoke();
    }

    /**
     * The domain type is a plain string here, unlike the CaDomainTypeValue that createDomain
     * takes, so a caller holding a CaDomainTypeValue must supply the string form itself.
     */
    @Override
    public CaGetDomainTypeAttributeDefsResponse getDomainTypeAttributeDefs(@NotNull String domainType) throws Exception {
        CaGetDomainTypeAttributeDefsRequest request = new CaGetDomainTypeAttributeDefsRequest(session);
        request.setDomainType(domainType);
        return request.invoke();
    }

    /**
     * No setter runs, because the request needs nothing besides the session; it is invoked
     * straight after construction.
     */
    @Override
    public CaGetDomainTypesResponse getDomainTypes() throws Exception {
        CaGetDomainTypesRequest request = new CaGetDomainTypesRequest(session);
        return request.invoke();
    }

    /**
     * Same shape as getDomainGroups, with the scope passed through unchanged.
     */
    @Override
    public CaGetDomainUsersResponse getDomainUsers(@NotNull String domainName, @NotNull CaScopeValue scope) throws Exception {
        CaGetDomainUsersRequest request = new CaGetDomainUsersRequest(session);
        request.setDomainName(domainName);
        request.setScope(scope);
        return request.invoke();
    }

    /**
     * The detail level is the only argument and is passed through unchanged.
     */
    @Override
    public CaGetDomainsResponse getDomains(@NotNull CaDetailLevel detail) throws Exception {
        CaGetDomainsRequest request = new CaGetDomainsRequest(session);
        request.setDetail(detail);
        return request.invoke();
    }

    /**
     * Note the argument order: the user name comes before the domain name here and in
     * getUsersByGroup, the reverse of most methods, and since both are strings a swapped call
     * still compiles.
     */
    @Override
    public CaGetGroupsByUserResponse getGroupsByUser(@NotNull String userName, @NotNull String domainName) throws Exception {
        CaGetGroupsByUserRequest request = new CaGetGroupsByUserRequest(session);
        request.setUserName(userName);
        request.setDomainName(domainName);
        return request.invoke();
    }

    /**
     * The names list is forwarded as given; an empty list is sent as empty, since nothing here
     * filters or checks it.
     */
    @Override
    public CaGetGroupsResponse getGroups(@NotNull String domainName, @NotNull List<String> names) throws Exception {
        CaGetGroupsRequest request = new CaGetGroupsRequest(session);
        request.setDomainName(domainName);
        request.setNames(names);
        return request.invoke();
    }

    /**
     * Like getDomainTypes, no setter runs, so the only input the request receives is the session.
     */
    @Override
    public CaGetUserResponse getUser() throws Exception {
        CaGetUserRequest request = new CaGetUserRequest(session);
        return request.invoke();
    }

    /**
     * Same order caveat as getGroupsByUser: the group name is set first, then the domain name.
     */
    @Override
    public CaGetUsersByGroupResponse getUsersByGroup(@NotNull String groupName, @NotNull String domainName) throws Exception {
        CaGetUsersByGroupRequest request = new CaGetUsersByGroupRequest(session);
        request.setGroupName(groupName);
        request.setDomainName(domainName);
        return request.invoke();
    }

    /**
     * Matches getGroups, but builds the user request; the names list is likewise forwarded without
     * checks.
     */
    @Override
    public CaGetUsersResponse getUsers(@NotNull String domainName, @NotNull List<String> names) throws Exception {
        CaGetUsersRequest request = new CaGetUsersRequest(session);
        request.setDomainName(domainName);
        request.setNames(names);
        return request.invoke();
    }

    /**
     * Inverse of addUserToGroups, taking the same three arguments and setting them in the same
     * order.
     */
    @Override
    public CaRemoveUserFromGroupsResponse removeUserFromGroups(@NotNull String domainName, @NotNull String userName, @NotNull List<CaDomainMemberReference> groupNames) throws Exception {
        CaRemoveUserFromGroupsRequest request = new CaRemoveUserFromGroupsRequest(session);
        request.setDomainName(domainName);
        request.setUserName(userName);
        request.setGroupNames(groupNames);
        return request.invoke();
    }

    /**
     * Inverse of addUsersToGroup: one group loses the listed member references in a single
     * request.
     */
    @Override
    public CaRemoveUsersFromGroupResponse removeUsersFromGroup(@NotNull String domainName, @NotNull String groupName, @NotNull List<CaDomainMemberReference> userNames) throws Exception {
        CaRemoveUsersFromGroupRequest request = new CaRemoveUsersFromGroupRequest(session);
        request.setDomainName(domainName);
        request.setGroupName(groupName);
        request.setUserNames(userNames);
        return request.invoke();
    }

    /**
     * Both nullable fields are set even when null; whether a null leaves a value unchanged or
     * clears it is decided by the request, not here.
     */
    @Override
    public CaUpdateDomainResponse updateDomain(@NotNull String domainName, @Nullable String annotation, @Nullable List<CaAttribute> attributes) throws Exception {
        CaUpdateDomainRequest request = new CaUpdateDomainRequest(session);
        request.setDomainName(domainName);
        request.setAnnotation(annotation);
        request.setAttributes(attributes);
        return request.invoke();
    }

    /**
     * Unlike createGroup, this also carries a nullable member list, so a group's members can be
     * given in the same call as its rights and annotation.
     */
    @Override
    public CaUpdateGroupResponse updateGroup(@NotNull String domainName, @NotNull String groupName, @Nullable List<CaDomainMemberReference> userNames, @Nullable String explicitRights, @Nullable String annotation) throws Exception {
        CaUpdateGroupRequest request = new CaUpdateGroupRequest(session);
        request.setDomainName(domainName);
        request.setGroupName(groupName);
        request.setUserNames(userNames);
        request.setExplicitRights(explicitRights);
        request.setAnnotation(annotation);
        return request.invoke();
    }

    /**
     * Takes no domain name, and the lock state is a String rather than a boolean; both values go
     * to the request unchanged.
     */
    @Override
    public CaUpdateUserLockStateResponse updateUserLockState(@NotNull String userName, @NotNull String lockUser) throws Exception {
        CaUpdateUserLockStateRequest request = new CaUpdateUserLockStateRequest(session);
        request.setUserName(userName);
        request.setLockUser(lockUser);
        return request.invoke();
    }

    /**
     * Sets all seven arguments; the old and new passwords are both nullable and are forwarded as
     * given, so any rule tying one to the other is left to the request.
     */
    @Override
    public CaUpdateUserResponse updateUser(@NotNull String domainName, @NotNull String userName, @Nullable String oldPassword, @Nullable String password, @Nullable List<CaDomainMemberReference> groupNames, @Nullable String explicitRights, @Nullable String annotation) throws Exception {
        CaUpdateUserRequest request = new CaUpdateUserRequest(session);
        request.setDomainName(domainName);
        request.setUserName(userName);
        request.setOldPassword(oldPassword);
        request.setPassword(password);
        request.setGroupNames(groupNames);
        request.setExplicitRights(explicitRights);
        request.setAnnotation(annotation);
        return request.invoke();
    }

}
