package com.telrator.cdms.webapi.service;

import javax.xml.namespace.QName;

/**
 * Server-side tie for the WMetaDataSvc web service. Holds the qualified names and
 * serializers used for the request and response structures of the service operations.
 */
public class WMetaDataSvc_Tie extends com.sun.xml.rpc.server.TieBase
    implements com.sun.xml.rpc.encoding.SerializerConstants {

    private static final QName ns1_foreign_key_update_foreign_key_updateResponse_QNAME =
        new QName("http://telrator.com/webapi/Webapi", "foreign_key_updateResponse");
    private static final QName ns2_foreign_key_updateResponse_TYPE_QNAME =
        new QName("urn://telrator.com/webapi/types/Webapi", "foreign_key_updateResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_foreign_key_update_RequestStruct_SOAPSerializer;
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_foreign_key_update_ResponseStruct_SOAPSerializer;
    private static final QName ns1_dataset_getQueryPlan_dataset_getQueryPlan_QNAME =
        new QName("http://telrator.com/webapi/Webapi", "dataset_getQueryPlan");
    private static final QName ns2_dataset_getQueryPlan_TYPE_QNAME =
        new QName("urn://telrator.com/webapi/types/Webapi", "dataset_getQueryPlan");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_dataset_getQueryPlan_RequestStruct_SOAPSerializer;
    private static final QName ns1_dataset_getQueryPlan_dataset_getQueryPlanResponse_QNAME =
        new QName("http://telrator.com/webapi/Webapi", "dataset_getQueryPlanResponse");
    private static final QName ns2_dataset_getQueryPlanResponse_TYPE_QNAME =
        new QName("urn://telrator.com/webapi/types/Webapi", "dataset_getQueryPlanResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_dataset_getQueryPlan_ResponseStruct_SOAPSerializer;
    private static final QName ns1_system_getEventHandlers_system_getEventHandlers_QNAME =
        new QName("http://telrator.com/webapi/Webapi", "system_getEventHandlers");
    private static final QName ns2_system_getEventHandlers_TYPE_QNAME =
        new QName("urn://telrator.com/webapi/types/Webapi", "system_getEventHandlers");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_system_getEventHandlers_RequestStruct_SOAPSerializer;
    private static final QName ns1_system_getEventHandlers_system_getEventHandlersResponse_QNAME =
        new QName("http://telrator.com/webapi/Webapi", "system_getEventHandlersResponse");
    private static final QName ns2_system_getEventHandlersResponse_TYPE_QNAME =
        new QName("urn://telrator.com/webapi/types/Webapi", "system_getEventHandlersResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_system_getEventHandlers_ResponseStruct_SOAPSerializer;
    private static final QName ns1_session_getAllFunctionsByCategory_session_getAllFunctionsByCategory_QNAME =
        new QName("http://telrator.com/webapi/Webapi", "session_getAllFunctionsByCategory");
    private static final QName ns2_session_getAllFunctionsByCategory_TYPE_QNAME =
        new QName("urn://telrator.com/webapi/types/Webapi", "session_getAllFunctionsByCategory");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_session_getAllFunctionsByCategory_RequestStruct_SOAPSerializer;
    private static final QName ns1_session_getAllFunctionsByCategory_session_getAllFunctionsByCategoryResponse_QNAME =
        new QName("http://telrator.com/webapi/Webapi", "session_getAllFunctionsByCategoryResponse");
    private static final QName ns2_session_getAllFunctionsByCategoryResponse_TYPE_QNAME =
        new QName("urn://telrator.com/webapi/types/Webapi", "session_getAllFunctionsByCategoryResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_session_getAllFunctionsByCategory_ResponseStruct_SOAPSerializer;
    private static final QName ns1_session_executeDdl_session_executeDdl_QNAME =
        new QName("http://telrator.com/webapi/Webapi", "session_executeDdl");
    private static final QName ns2_session_executeDdl_TYPE_QNAME =
        new QName("urn://telrator.com/webapi/types/Webapi", "session_executeDdl");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_session_executeDdl_RequestStruct_SOAPSerializer;
    private static final QName ns1_session_executeDdl_session_executeDdlResponse_QNAME =
        new QName("http://telrator.com/webapi/Webapi", "session_executeDdlResponse");
    private static final QName ns2_session_executeDdlResponse_TYPE_QNAME =
        new QName("urn://telrator.com/webapi/types/Webapi", "session_executeDdlResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_session_executeDdl_ResponseStruct_SOAPSerializer;
    private static final QName ns1_folder_createTable_folder_createTable_QNAME =
        new QName("http://telrator.com/webapi/Webapi", "folder_createTable");
    private static final QName ns2_folder_createTable_TYPE_QNAME =
        new QName("urn://telrator.com/webapi/types/Webapi", "folder_createTable");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_folder_createTable_RequestStruct_SOAPSerializer;
    private static final QName ns1_folder_createTable_folder_createTableResponse_QNAME =
        new QName("http://telrator.com/webapi/Webapi", "folder_createTableResponse");
    private static final QName ns2_folder_createTableResponse_TYPE_QNAME =
        new QName("urn://telrator.com/webapi/types/Webapi", "folder_createTableResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_folder_createTable_ResponseStruct_SOAPSerializer;
    private static final QName ns1_group_addUser_group_addUser_QNAME =
        new QName("http://telrator.com/webapi/Webapi", "group_addUser");
    private static final QName ns2_group_addUser_TYPE_QNAME =
        new QName("urn://telrator.com/webapi/types/Webapi", "group_addUser");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_group_addUser_RequestStruct_SOAPSerializer;
    private static final QName ns1_group_addUser_group_addUserResponse_QNAME =
        new QName("http://telrator.com/webapi/Webapi", "group_addUserResponse");
    private static final QName ns2_group_addUserResponse_TYPE_QNAME =
        new QName("urn://telrator.com/webapi/types/Webapi", "group_addUserResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_group_addUser_ResponseStruct_SOAPSerializer;
    private static final QName ns1_system_getCustomFunctions_system_getCustomFunctions_QNAME =
        new QName("http://telrator.com/webapi/Webapi", "system_getCustomFunctions");
    private static final QName ns2_system_getCustomFunctions_TYPE_QNAME =
        new QName("urn://telrator.com/webapi/types/Webapi", "system_getCustomFunctions");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_system_getCustomFunctions_RequestStruct_SOAPSerializer;
    private static final QName ns1_system_getCustomFunctions_system_getCustomFunctionsResponse_QNAME =
        new QName("http://telrator.com/webapi/Webapi", "system_getCustomFunctionsResponse");
    private static final QName ns2_system_getCustomFunctionsResponse_TYPE_QNAME =
        new QName("urn://telrator.com/webapi/types/Webapi", "system_getCustomFunctionsResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_system_getCustomFunctions_ResponseStruct_SOAPSerializer;
    private static final QName ns1_procresult_close_procresult_close_QNAME =
        new QName("http://telrator.com/webapi/Webapi", "procresult_close");
    private static final QName ns2_procresult_close_TYPE_QNAME =
        new QName("urn://telrator.com/webapi/types/Webapi", "procresult_close");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_procresult_close_RequestStruct_SOAPSerializer;
    private static final QName ns1_procresult_close_procresult_closeResponse_QNAME =
        new QName("http://telrator.com/webapi/Webapi", "procresult_closeResponse");
    private static final QName ns2_procresult_closeResponse_TYPE_QNAME =
        new QName("urn://telrator.com/webapi/types/Webapi", "procresult_closeResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_procresult_close_ResponseStruct_SOAPSerializer;
    private static final QName ns1_resource_fetchImpactedResourceIds_resource_fetchImpactedResourceIds_QNAME =
        new QName("http://telrator.com/webapi/Webapi", "resource_fetchImpactedResourceIds");
    private static final QName ns2_resource_fetchImpactedResourceIds_TYPE_QNAME =
        new QName("urn://telrator.com/webapi/types/Webapi", "resource_fetchImpactedResourceIds");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_resource_fetchImpactedResourceIds_RequestStruct_SOAPSerializer;
    private static final QName ns1_resource_fetchImpactedResourceIds_resource_fetchImpactedResourceIdsResponse_QNAME =
        new QName("http://telrator.com/webapi/Webapi", "resource_fetchImpactedResourceIdsResponse");
    private static final QName ns2_resource_fetchImpactedResourceIdsResponse_TYPE_QNAME =
        new QName("urn://telrator.com/webapi/types/Webapi", "resource_fetchImpactedResourceIdsResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_resource_fetchImpactedResourceIds_ResponseStruct_SOAPSerializer;
    private static final QName ns1_config_getConfigRoot_config_getConfigRoot_QNAME =
        new QName("http://telrator.com/webapi/Webapi", "config_getConfigRoot");
    private static final QName ns2_config_getConfigRoot_TYPE_QNAME =
        new QName("urn://telrator.com/webapi/types/Webapi", "config_getConfigRoot");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_config_getConfigRoot_RequestStruct_SOAPSerializer;
    private static final QName ns1_config_getConfigRoot_config_getConfigRootResponse_QNAME =
        new QName("http://telrator.com/webapi/Webapi", "config_getConfigRootResponse");
    private static final QName ns2_config_getConfigRootResponse_TYPE_QNAME =
        new QName("urn://telrator.com/webapi/types/Webapi", "config_getConfigRootResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_config_getConfigRoot_ResponseStruct_SOAPSerializer;
    private static final QName ns1_service_getImplementation_service_getImplementation_QNAME =
        new QName("http://telrator.com/webapi/Webapi", "service_getImplementation");
    private static final QName ns2_service_getImplementation_TYPE_QNAME =
        new QName("urn://telrator.com/webapi/types/Webapi", "service_getImplementation");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_service_getImplementation_RequestStruct_SOAPSerializer;
    private static final QName ns1_service_getImplementation_service_getImplementationResponse_QNAME =
        new QName("http://telrator.com/webapi/Webapi", "service_getImplementationResponse");
    private static final QName ns2_service_getImplementationResponse_TYPE_QNAME =
        new QName("urn://telrator.com/webapi/types/Webapi", "service_getImplementationResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_service_getImplementation_ResponseStruct_SOAPSerializer;
    private static final QName ns1_implementation_update_implementation_update_QNAME =
        new QName("http://telrator.com/webapi/Webapi", "implementation_update");
    private static final QName ns2_implementation_update_TYPE_QNAME =
        new QName("urn://telrator.com/webapi/types/Webapi", "implementation_update");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_implementation_update_RequestStruct_SOAPSerializer;
    private static final QName ns1_implementation_update_implementation_updateResponse_QNAME =
        new QName("http://telrator.com/webapi/Webapi", "implementation_updateResponse");
    private static final QName ns2_implementation_updateResponse_TYPE_QNAME =
        new QName("urn://telrator.com/webapi/types/Webapi", "implementation_updateResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_implementation_update_ResponseStruct_SOAPSerializer;
    private static final QName ns1_model_fetchModelContents_model_fetchModelContents_QNAME =
        new QName("http://telrator.com/webapi/Webapi", "model_fetchModelContents");
    private static final QName ns2_model_fetchModelContents_TYPE_QNAME =
        new QName("urn://telrator.com/webapi/types/Webapi", "model_fetchModelContents");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_model_fetchModelContents_RequestStruct_SOAPSerializer;
    private static final QName ns1_model_fetchModelContents_model_fetchModelContentsResponse_QNAME =
        new QName("http://telrator.com/webapi/Webapi", "model_fetchModelContentsResponse");
    private static final QName ns2_model_fetchModelContentsResponse_TYPE_QNAME =
        new QName("urn://telrator.com/webapi/types/Webapi", "model_fetchModelContentsResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_model_fetchModelContents_ResponseStruct_SOAPSerializer;
    private static final QName ns1_system_endSession_system_endSession_QNAME =
        new QName("http://telrator.com/webapi/Webapi", "system_endSession");
    private static final QName ns2_system_endSession_TYPE_QNAME =
        new QName("urn://telrator.com/webapi/types/Webapi", "system_endSession");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_system_endSession_RequestStruct_SOAPSerializer;
    private static final QName ns1_system_endSession_system_endSessionResponse_QNAME =
        new QName("http://telrator.com/webapi/Webapi", "system_endSessionResponse");
    private static final QName ns2_system_endSessionResponse_TYPE_QNAME =
        new QName("urn://telrator.com/webapi/types/Webapi", "system_endSessionResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_system_endSession_ResponseStruct_SOAPSerializer;
    private static final QName ns1_relationship_create_relationship_create_QNAME =
        new QName("http://telrator.com/webapi/Webapi", "relationship_create");
    private static final QName ns2_relationship_create_TYPE_QNAME =
        new QName("urn://telrator.com/webapi/types/Webapi", "relationship_create");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_relationship_create_RequestStruct_SOAPSerializer;
    private static final QName ns1_relationship_create_relationship_createResponse_QNAME =
        new QName("http://telrator.com/webapi/Webapi", "relationship_createResponse");
    private static final QName ns2_relationship_createResponse_TYPE_QNAME =
        new QName("urn://telrator.com/webapi/types/Webapi", "relationship_createResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_relationship_create_ResponseStruct_SOAPSerializer;
    private static final QName ns1_trigger_get2_trigger_get2_QNAME =
        new QName("http://telrator.com/webapi/Webapi", "trigger_get2");
    private static final QName ns2_trigger_get2_TYPE_QNAME =
        new QName("urn://telrator.com/webapi/types/Webapi", "trigger_get2");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_trigger_get2_RequestStruct_SOAPSerializer;
    private static final QName ns1_trigger_get2_trigger_get2Response_QNAME =
        new QName("http://telrator.com/webapi/Webapi", "trigger_get2Response");
    private static final QName ns2_trigger_get2Response_TYPE_QNAME =
        new QName("urn://telrator.com/webapi/types/Webapi", "trigger_get2Response");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_trigger_get_ResponseStruct1_SOAPSerializer;
    private static final QName ns1_relationship_get_relationship_get_QNAME =
        new QName("http://telrator.com/webapi/Webapi", "relationship_get");
    private static final QName ns2_relationship_get_TYPE_QNAME =
        new QName("urn://telrator.com/webapi/types/Webapi", "relationship_get");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_relationship_get_RequestStruct_SOAPSerializer;
    private static final QName ns1_relationship_get_relationship_getResponse_QNAME =
        new QName("http://telrator.com/webapi/Webapi", "relationship_getResponse");
    private static final QName ns2_relationship_getResponse_TYPE_QNAME =
        new QName("urn://telrator.com/webapi/types/Webapi", "relationship_getResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_relationship_get_ResponseStruct_SOAPSerializer;
    private static final QName ns1_system_getHooks_system_getHooks_QNAME =
        new QName("http://telrator.com/webapi/Webapi", "system_getHooks");
    private static final QName ns2_system_getHooks_TYPE_QNAME =
        new QName("urn://telrator.com/webapi/types/Webapi", "system_getHooks");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_system_getHooks_RequestStruct_SOAPSerializer;
    private static final QName ns1_system_getHooks_system_getHooksResponse_QNAME =
        new QName("http://telrator.com/webapi/Webapi", "system_getHooksResponse");
    private static final QName ns2_system_getHooksResponse_TYPE_QNAME =
        new QName("urn://telrator.com/webapi/types/Webapi", "system_getHooksResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_system_getHooks_ResponseStruct_SOAPSerializer;
    private static final QName ns1_link_setTarget_link_setTarget_QNAME =
        new QName("http://telrator.com/webapi/Webapi", "link_setTarget");
    private static final QName ns2_link_setTarget_TYPE_QNAME =
        new QName("urn://telrator.com/webapi/types/Webapi", "link_setTarget");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_link_setTarget_RequestStruct_SOAPSerializer;
    private static final QName ns1_link_setTarget_link_setTargetResponse_QNAME =
        new QName("http://telrator.com/webapi/Webapi", "link_setTargetResponse");
    private static final QName ns2_link_setTargetResponse_TYPE_QNAME =
        new QName("urn://telrator.com/webapi/types/Webapi", "link_setTargetResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_link_setTarget_ResponseStruct_SOAPSerializer;
    private static final QName ns1_resource_getAllOpened_resource_getAllOpened_QNAME =
        new QName("http://telrator.com/webapi/Webapi", "resource_getAllOpened");
    private static final QName ns2_resource_getAllOpened_TYPE_QNAME =
        new QName("urn://telrator.com/webapi/types/Webapi", "resource_getAllOpened");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_resource_getAllOpened_RequestStruct_SOAPSerializer;
    private static final QName ns1_resource_getAllOpened_resource_getAllOpenedResponse_QNAME =
        new QName("http://telrator.com/webapi/Webapi", "resource_getAllOpenedResponse");
    private static final QName ns2_resource_getAllOpenedResponse_TYPE_QNAME =
        new QName("urn://telrator.com/webapi/types/Webapi", "resource_getAllOpenedResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_resource_getAllOpened_ResponseStruct_SOAPSerializer;
    private static final QName ns1_schema_get_schema_get_QNAME =
        new QName("http://telrator.com/webapi/Webapi", "schema_get");
    private static final QName ns2_schema_get_TYPE_QNAME =
        new QName("urn://telrator.com/webapi/types/Webapi", "schema_get");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_schema_get_RequestStruct_SOAPSerializer;
    private static final QName ns1_schema_get_schema_getResponse_QNAME =
        new QName("http://telrator.com/webapi/Webapi", "schema_getResponse");
    private static final QName ns2_schema_getResponse_TYPE_QNAME =
        new QName("urn://telrator.com/webapi/types/Webapi", "schema_getResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_schema_get_ResponseStruct_SOAPSerializer;
    private static final QName ns1_system_getPotentialEventHandlers_system_getPotentialEventHandlers_QNAME =
        new QName("http://telrator.com/webapi/Webapi", "system_getPotentialEventHandlers");
    private static final QName ns2_system_getPotentialEventHandlers_TYPE_QNAME =
        new QName("urn://telrator.com/webapi/types/Webapi", "system_getPotentialEventHandlers");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_system_getPotentialEventHandlers_RequestStruct_SOAPSerializer;
    private static final QName ns1_system_getPotentialEventHandlers_system_getPotentialEventHandlersResponse_QNAME =
        new QName("http://telrator.com/webapi/Webapi", "system_getPotentialEventHandlersResponse");
    private static final QName ns2_system_getPotentialEventHandlersResponse_TYPE_QNAME =
        new QName("urn://telrator.com/webapi/types/Webapi", "system_getPotentialEventHandlersResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_system_getPotentialEventHandlers_ResponseStruct_SOAPSerializer;
    private static final QName ns1_group_fetchIsContainsUser_group_fetchIsContainsUser_QNAME =
        new QName("http://telrator.com/webapi/Webapi", "group_fetchIsContainsUser");
    private static final QName ns2_group_fetchIsContainsUser_TYPE_QNAME =
        new QName("urn://telrator.com/webapi/types/Webapi", "group_fetchIsContainsUser");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_group_fetchIsContainsUser_RequestStruct_SOAPSerializer;
    private static final QName ns1_group_fetchIsContainsUser_group_fetchIsContainsUserResponse_QNAME =
        new QName("http://telrator.com/webapi/Webapi", "group_fetchIsContainsUserResponse");
    private static final QName ns2_group_fetchIsContainsUserResponse_TYPE_QNAME =
        new QName("urn://telrator.com/webapi/types/Webapi", "group_fetchIsContainsUserResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_group_fetchIsContainsUser_ResponseStruct_SOAPSerializer;
    private static final QName ns1_datasource_fetchProperties_datasource_fetchProperties_QNAME =
        new QName("http://telrator.com/webapi/Webapi", "datasource_fetchProperties");
}
