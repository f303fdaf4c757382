package com.telrator.cdms.datasource.jndi;

/**
 * Settings of LDAP data sources.
 */
public interface LdapConstants {

    /** The delimiters offered for joining the values of a multi-valued attribute into one column. */
    String[] VALUE_CONCAT_DELIMITER_LIST = { ",", ";", "|", ":", " " };
}
