/*
 * Declares attribute keys. Some are bare String names; others are AttributeType constants that
 * pair a key string with a value type. Each AttributeType is built as an anonymous subclass ({}),
 * so its type argument, such as String or Long, is recorded in that subclass's generic superclass.
 * A direct new AttributeType<String>(...) would not keep it. The key is always the string literal,
 * never the constant's name.
 */
package com.telrator.common.repository;

import java.util.Map;
import java.util.UUID;

/**
 * This interface contains *internal* attribute constants.
 */
public interface AttributeConstants
{
    /**
     * Plain String keys carry no value type, unlike the AttributeType constants further down.
     */
    public static final String  CONNECTOR_NAME = "connectorName";
    public static final String  TOPIC_NAME = "topicName";

    /**
     * Native only attribute, an attribute used for separating native tag attribute and published tag attribute.
     */
    public static final String NATIVE_ONLY = "native_only";

    public static final String ATTR_AUTH_METHODS = "authMethods";

    public static final String SUBSCRIBABLE = "subscribable";

    public static final String HEALTH_MONITOR_TABLE = "healthmonitortable";

    /**
     * The constant name and its key differ: code refers to DISALLOW_STUDIO_EDITING, but the key is
     * the literal "disallowUIEditing". Renaming the constant leaves the key unchanged, while
     * editing the literal changes it.
     */
    public static final String DISALLOW_STUDIO_EDITING = "disallowUIEditing";

    public static final AttributeType<String> PROCEDURE_GENERATOR =
        new AttributeType<String>("procedureGenerator") {};

    public static final AttributeType<String> RBS_FILTER_PROC =
        new AttributeType<String>("rbsFilterProcedure") {};

    public static final AttributeType<String> RBS_TABLE_PATH =
        new AttributeType<String>("rbsFilteredTablePath") {};

    public static final String RBS_FILTER_POLICY = "RbsFilterPolicy";

    public static final String CBS_ASSIGNMENT = "cbs_assignment";

    /** Creator of this resource by user name. */
    public static final AttributeType<String> ATTR_CREATOR_USER_NAME                   = new AttributeType<String>("creatorUserName") {};
    /** Creator of this resource by user domain. */
    public static final AttributeType<String> ATTR_CREATOR_USER_DOMAIN                 = new AttributeType<String>("creatorUserDomain") {};
    /** Creator of this resource by user ID. */
    public static final AttributeType<Integer> ATTR_CREATOR_USER_ID                    = new AttributeType<Integer>("creatorUserId") {};
    /** Creation date of this resource. */
    public static final AttributeType<Long> ATTR_CREATION_DATE                         = new AttributeType<Long>("creationDate") {};

    /** Last modified by user using user name. */
    public static final AttributeType<String> ATTR_LAST_MODIFIED_USER_NAME             = new AttributeType<String>("lastModifiedUserName") {};
    /** Last modified by user using user domain. */
    public static final AttributeType<String> ATTR_LAST_MODIFIED_USER_DOMAIN           = new AttributeType<String>("lastModifiedUserDomain") {};
    /** Last modified by user using user ID. */
    public static final AttributeType<Integer> ATTR_LAST_MODIFIED_USER_ID              = new AttributeType<Integer>("lastModifiedUserId") {};
    /** Last modified date of this resource. */
    public static final AttributeType<Long> ATTR_LAST_MODIFIED_DATE                    = new AttributeType<Long>("lastModifiedDate") {};

    /** The user attributes. */
    public static final AttributeType<Map<String, String>> ATTRIBUTE_USER_PROFILE      = new AttributeType<Map<String, String>>("user_profile") {};

    public static final AttributeType<String>  ATTR_GUIDS_ON_SOURCE_CIS_SITE           = new AttributeType<String>("guidsOnSourceCISSite") {};
    public static final AttributeType<Long>    ATTR_RESOURCE_MODIFIED_DATE_ON_SOURCE_CIS_SITE =
        new AttributeType<Long>("resourceModifiedDateOnSourceCISSite") {};

    public static final String ATTR_TRANSACTION_CACHED = "transactionCached";

    // Impact Analysis events attribs
    public static final AttributeType<Integer> ATTR_IMPACT_LEVEL                       = new AttributeType<Integer>("impactLevel") {};
    /**
     * Typed Integer, the same as ATTR_IMPACT_LEVEL above.
     */
    public static final AttributeType<Integer> ATTR_IMPACT_MESSAGE                     = new AttributeType<Integer>("impactMessage") {};
    /**
     * The literal is spelled "resourceInferrenceFailure", unlike the constant name. That spelling
     * is the key itself, so correcting it would change the key.
     */
    public static final AttributeType<String> ATTR_RESOURCE_INFERENCE_FAILURE          = new AttributeType<String>("resourceInferrenceFailure") {};

    /**
     * In AbstractAttributeCoder.determineAttributeType, a String value maps to code 9, and a
     * byte[] value, as MODEL takes, maps to code 22.
     */
    public static final AttributeType<String> SQL                                      = new AttributeType<String>("SQL") {};

    public static final AttributeType<byte[]> MODEL                                    = new AttributeType<byte[]>("model") {};

    public static final String ATTR_IS_TEMP_TABLE                                      = "isTempTable";

    /**
     * In AbstractAttributeCoder.determineAttributeType, a UUID value maps to code 39 and an
     * Integer to code 6.
     */
    public static final AttributeType<UUID> ATTR_GUID                                  = new AttributeType<UUID>("guid") {};
    public static final AttributeType<Integer> ATTR_SITE_RESOURCE_ID                   = new AttributeType<Integer>("siteResourceId") {};

    /**
     * Unlike the other keys, this value ends in an underscore.
     */
    public static final String ATTR_ANNOTATION_CUSTOM = "annotation_";

    public static final AttributeType<String> PASS_THROUGH_SOURCE                      = new AttributeType<String>("passThroughSource") {};
    /**
     * Typed String, not Boolean, despite the "is" prefix in its name.
     */
    public static final AttributeType<String> IS_SINGLE_SELECT                         = new AttributeType<String>("isSingleSelect") {};
}
