/*
 * Defines string constants that name the attributes an LDAP or directory domain is configured by:
 * keys beginning with a_ for its credential attributes, and bare dotted keys for its search
 * settings. Fields declared in an interface are implicitly public, static and final, so each value
 * is a compile-time constant seen by any class that implements or names the interface.
 */
package com.telrator.common.security;

/**
 * Constants for the supported Ldap Authentication Providers/Driver attributes
 */
public interface LdapSecurityConstants {

  // The actual RVM credential attribute names start with 'a_'
  public final String DOMAIN_SUBTYPE = "a_domain_subtype"; // ad or ldap
  public final String DOMAIN_URL = "a_domain_url"; // ldap://ldapserver:389
  public final String DOMAIN_ADMIN_NAME = "a_domain_admin_name"; // "ldapServer administrative user"
  public final String DOMAIN_ADMIN_PASSWORD = "a_domain_admin_password"; // "password for ldapServer administrative user"
  public final String DOMAIN_ADMIN_NEW_PASSWORD = "a_domain_admin_new_password"; // "password to change for ldapServer administrative user"
  public final String DOMAIN_AUTHENTICATION = "a_domain_authentication"; //true or false to allow domain authentication
  
  // Domain attributes
  public final String DOMAIN_MAX_PAGE_SIZE = "max.page.size";
  
  /**
   * The all.users keys give a search context, filter, name attribute and timeout; the all.groups,
   * user and user.groups blocks below repeat that pattern under their own prefixes.
   */
  public final String DOMAIN_ALL_USERS_SEARCH_CONTEXT = "all.users.search.context";
  public final String DOMAIN_ALL_USERS_FILTER = "all.users.filter";
  public final String DOMAIN_ALL_USERS_USERNAME_ATTRIBUTE = "all.users.username.attribute";
  public final String DOMAIN_ALL_USERS_SEARCH_TIMEOUT = "all.users.search.timeout";
  
  public final String DOMAIN_ALL_GROUPS_SEARCH_CONTEXT = "all.groups.search.context";
  public final String DOMAIN_ALL_GROUPS_FILTER = "all.groups.filter";
  public final String DOMAIN_ALL_GROUPS_GROUPNAME_ATTRIBUTE = "all.groups.groupname.attribute";
  public final String DOMAIN_ALL_GROUPS_SEARCH_TIMEOUT = "all.groups.search.timeout";

  /**
   * Key whose value tells whether user name comparison is case sensitive.
   */
  public final String DOMAIN_USER_USERNAME_COMPARISON_IS_CASE_SENSITIVE = "user.username.comparison.is.case.sensitive";
  public final String DOMAIN_USER_SEARCH_CONTEXT = "user.search.context";
  public final String DOMAIN_USER_FILTER = "user.filter";
  public final String DOMAIN_USER_USERNAME_ATTRIBUTE = "user.username.attribute";
  public final String DOMAIN_USER_SEARCH_TIMEOUT = "user.search.timeout";

  public final String DOMAIN_USER_GROUPS_SEARCH_CONTEXT = "user.groups.search.context";
  public final String DOMAIN_USER_GROUPS_FILTER = "user.groups.filter";
  public final String DOMAIN_USER_GROUPS_GROUPNAME_ATTRIBUTE = "user.groups.groupname.attribute";
  /**
   * Unlike the other keys in this block, these two parent group keys begin with user.parentgroups
   * rather than user.groups.
   */
  public final String DOMAIN_USER_PARENTGROUPS_ATTRIBUTE = "user.parentgroups.attribute";
  public final String DOMAIN_USER_PARENTGROUPS_FILTER = "user.parentgroups.filter";
  public final String DOMAIN_USER_GROUPS_SEARCH_TIMEOUT = "user.groups.search.timeout";
  public final String DOMAIN_USER_GROUPS_GROUPMEMBER_ATTRIBUTE = "user.groups.groupmember.attribute";
  
}
