package com.telrator.cdms.webapi.service;

public class WMetaDataSvc_Tie extends com.sun.xml.rpc.server.TieBase implements com.sun.xml.rpc.encoding.SerializerConstants {

    private static final javax.xml.namespace.QName ns2_datasource_saveOAuthConfigResponse_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "datasource_saveOAuthConfigResponse");
    
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_datasource_saveOAuthConfig_ResponseStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_datasource_fetchIntrospectionPropertyDefs_datasource_fetchIntrospectionPropertyDefs_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "datasource_fetchIntrospectionPropertyDefs");
    
    private static final javax.xml.namespace.QName ns2_datasource_fetchIntrospectionPropertyDefs_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "datasource_fetchIntrospectionPropertyDefs");
    
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_datasource_fetchIntrospectionPropertyDefs_RequestStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_datasource_fetchIntrospectionPropertyDefs_datasource_fetchIntrospectionPropertyDefsResponse_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "datasource_fetchIntrospectionPropertyDefsResponse");
    
    private static final javax.xml.namespace.QName ns2_datasource_fetchIntrospectionPropertyDefsResponse_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "datasource_fetchIntrospectionPropertyDefsResponse");
    
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_datasource_fetchIntrospectionPropertyDefs_ResponseStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_system_fetch_binding_model_system_fetch_binding_model_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "system_fetch_binding_model");
    
    private static final javax.xml.namespace.QName ns2_system_fetch_binding_model_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "system_fetch_binding_model");
    
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_system_fetch_binding_model_RequestStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_system_fetch_binding_model_system_fetch_binding_modelResponse_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "system_fetch_binding_modelResponse");
    
    private static final javax.xml.namespace.QName ns2_system_fetch_binding_modelResponse_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "system_fetch_binding_modelResponse");
    
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_system_fetch_binding_model_ResponseStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_datasource_setOfflineSchedule_datasource_setOfflineSchedule_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "datasource_setOfflineSchedule");
    
    private static final javax.xml.namespace.QName ns2_datasource_setOfflineSchedule_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "datasource_setOfflineSchedule");
    
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_datasource_setOfflineSchedule_RequestStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_datasource_setOfflineSchedule_datasource_setOfflineScheduleResponse_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "datasource_setOfflineScheduleResponse");
    
    private static final javax.xml.namespace.QName ns2_datasource_setOfflineScheduleResponse_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "datasource_setOfflineScheduleResponse");
    
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_datasource_setOfflineSchedule_ResponseStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_service_get_service_get_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "service_get");
    
    private static final javax.xml.namespace.QName ns2_service_get_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "service_get");
    
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_service_get_RequestStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_service_get_service_getResponse_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "service_getResponse");
    
    private static final javax.xml.namespace.QName ns2_service_getResponse_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "service_getResponse");
    
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_service_get_ResponseStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_service_getPorts_service_getPorts_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "service_getPorts");
    
    private static final javax.xml.namespace.QName ns2_service_getPorts_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "service_getPorts");
    
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_service_getPorts_RequestStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_service_getPorts_service_getPortsResponse_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "service_getPortsResponse");
    
    private static final javax.xml.namespace.QName ns2_service_getPortsResponse_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "service_getPortsResponse");
    
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_service_getPorts_ResponseStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_discovery_task_cancel_discovery_task_cancel_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "discovery_task_cancel");
    
    private static final javax.xml.namespace.QName ns2_discovery_task_cancel_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "discovery_task_cancel");
    
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_discovery_task_cancel_RequestStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_discovery_task_cancel_discovery_task_cancelResponse_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "discovery_task_cancelResponse");
    
    private static final javax.xml.namespace.QName ns2_discovery_task_cancelResponse_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "discovery_task_cancelResponse");
    
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_discovery_task_cancel_ResponseStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_domain_getGroup_domain_getGroup_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "domain_getGroup");
    
    private static final javax.xml.namespace.QName ns2_domain_getGroup_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "domain_getGroup");
    
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_domain_getGroup_RequestStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_domain_getGroup_domain_getGroupResponse_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "domain_getGroupResponse");
    
    private static final javax.xml.namespace.QName ns2_domain_getGroupResponse_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "domain_getGroupResponse");
    
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_domain_getGroup_ResponseStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_table_updateQuery_table_updateQuery_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "table_updateQuery");
    
    private static final javax.xml.namespace.QName ns2_table_updateQuery_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "table_updateQuery");
    
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_table_updateQuery_RequestStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_table_updateQuery_table_updateQueryResponse_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "table_updateQueryResponse");
    
    private static final javax.xml.namespace.QName ns2_table_updateQueryResponse_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "table_updateQueryResponse");
    
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_table_updateQuery_ResponseStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_catalog_get_catalog_get_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "catalog_get");
    
    private static final javax.xml.namespace.QName ns2_catalog_get_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "catalog_get");
    
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_catalog_get_RequestStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_catalog_get_catalog_getResponse_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "catalog_getResponse");
    
    private static final javax.xml.namespace.QName ns2_catalog_getResponse_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "catalog_getResponse");
    
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_catalog_get_ResponseStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_resource_fetchDependencyGraph_resource_fetchDependencyGraph_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "resource_fetchDependencyGraph");
    
    private static final javax.xml.namespace.QName ns2_resource_fetchDependencyGraph_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "resource_fetchDependencyGraph");
    
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_resource_fetchDependencyGraph_RequestStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_resource_fetchDependencyGraph_resource_fetchDependencyGraphResponse_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "resource_fetchDependencyGraphResponse");
    
    private static final javax.xml.namespace.QName ns2_resource_fetchDependencyGraphResponse_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "resource_fetchDependencyGraphResponse");
    
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_resource_fetchDependencyGraph_ResponseStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_model_update_model_update_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "model_update");
    
    private static final javax.xml.namespace.QName ns2_model_update_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "model_update");
    
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_model_update_RequestStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_model_update_model_updateResponse_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "model_updateResponse");
    
    private static final javax.xml.namespace.QName ns2_model_updateResponse_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "model_updateResponse");
    
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_model_update_ResponseStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_datasource_getOAuthTokens_datasource_getOAuthTokens_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "datasource_getOAuthTokens");
    
    private static final javax.xml.namespace.QName ns2_datasource_getOAuthTokens_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "datasource_getOAuthTokens");
    
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_datasource_getOAuthTokens_RequestStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_datasource_getOAuthTokens_datasource_getOAuthTokensResponse_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "datasource_getOAuthTokensResponse");
    
    private static final javax.xml.namespace.QName ns2_datasource_getOAuthTokensResponse_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "datasource_getOAuthTokensResponse");
    
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_datasource_getOAuthTokens_ResponseStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_user_get2_user_get2_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "user_get2");
    
    private static final javax.xml.namespace.QName ns2_user_get2_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "user_get2");
    
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_user_get2_RequestStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_user_get2_user_get2Response_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "user_get2Response");
    
    private static final javax.xml.namespace.QName ns2_user_get2Response_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "user_get2Response");
    
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_user_get2_ResponseStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_system_setCustomFunctions_system_setCustomFunctions_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "system_setCustomFunctions");
    
    private static final javax.xml.namespace.QName ns2_system_setCustomFunctions_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "system_setCustomFunctions");
    
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_system_setCustomFunctions_RequestStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_system_setCustomFunctions_system_setCustomFunctionsResponse_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "system_setCustomFunctionsResponse");
    
    private static final javax.xml.namespace.QName ns2_system_setCustomFunctionsResponse_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "system_setCustomFunctionsResponse");
    
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_system_setCustomFunctions_ResponseStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_resource_getQueryPlanById_resource_getQueryPlanById_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "resource_getQueryPlanById");
    
    private static final javax.xml.namespace.QName ns2_resource_getQueryPlanById_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "resource_getQueryPlanById");
    
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_resource_getQueryPlanById_RequestStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_resource_getQueryPlanById_resource_getQueryPlanByIdResponse_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "resource_getQueryPlanByIdResponse");
    
    private static final javax.xml.namespace.QName ns2_resource_getQueryPlanByIdResponse_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "resource_getQueryPlanByIdResponse");
    
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_resource_getQueryPlanById_ResponseStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_column_setAnnotation_column_setAnnotation_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "column_setAnnotation");
    
    private static final javax.xml.namespace.QName ns2_column_setAnnotation_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "column_setAnnotation");
    
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_column_setAnnotation_RequestStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_column_setAnnotation_column_setAnnotationResponse_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "column_setAnnotationResponse");
    
    private static final javax.xml.namespace.QName ns2_column_setAnnotationResponse_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "column_setAnnotationResponse");
    
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_column_setAnnotation_ResponseStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_trigger_testAction_trigger_testAction_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "trigger_testAction");
    
    private static final javax.xml.namespace.QName ns2_trigger_testAction_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "trigger_testAction");
    
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_trigger_testAction_RequestStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_trigger_testAction_trigger_testActionResponse_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "trigger_testActionResponse");
    
    private static final javax.xml.namespace.QName ns2_trigger_testActionResponse_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "trigger_testActionResponse");
    
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_trigger_testAction_ResponseStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_config_getConfig_config_getConfig_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "config_getConfig");
    
    private static final javax.xml.namespace.QName ns2_config_getConfig_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "config_getConfig");
    
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_config_getConfig_RequestStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_config_getConfig_config_getConfigResponse_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "config_getConfigResponse");
    
    private static final javax.xml.namespace.QName ns2_config_getConfigResponse_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "config_getConfigResponse");
    
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_config_getConfig_ResponseStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_folder_createDefinitionSet_folder_createDefinitionSet_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "folder_createDefinitionSet");
    
    private static final javax.xml.namespace.QName ns2_folder_createDefinitionSet_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "folder_createDefinitionSet");
    
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_folder_createDefinitionSet_RequestStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_folder_createDefinitionSet_folder_createDefinitionSetResponse_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "folder_createDefinitionSetResponse");
    
    private static final javax.xml.namespace.QName ns2_folder_createDefinitionSetResponse_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "folder_createDefinitionSetResponse");
    
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_folder_createDefinitionSet_ResponseStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_resource_getLoggedQueryPlanWithUserInfo2_resource_getLoggedQueryPlanWithUserInfo2_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "resource_getLoggedQueryPlanWithUserInfo2");
    
    private static final javax.xml.namespace.QName ns2_resource_getLoggedQueryPlanWithUserInfo2_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "resource_getLoggedQueryPlanWithUserInfo2");
    
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_resource_getLoggedQueryPlanWithUserInfo2_RequestStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_resource_getLoggedQueryPlanWithUserInfo2_resource_getLoggedQueryPlanWithUserInfo2Response_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "resource_getLoggedQueryPlanWithUserInfo2Response");
    
    private static final javax.xml.namespace.QName ns2_resource_getLoggedQueryPlanWithUserInfo2Response_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "resource_getLoggedQueryPlanWithUserInfo2Response");
    
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_resource_getLoggedQueryPlanWithUserInfo_ResponseStruct1_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_system_getPotentialHooks_system_getPotentialHooks_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "system_getPotentialHooks");
    
    private static final javax.xml.namespace.QName ns2_system_getPotentialHooks_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "system_getPotentialHooks");
    
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_system_getPotentialHooks_RequestStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_system_getPotentialHooks_system_getPotentialHooksResponse_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "system_getPotentialHooksResponse");
    
    private static final javax.xml.namespace.QName ns2_system_getPotentialHooksResponse_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "system_getPotentialHooksResponse");
    
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_system_getPotentialHooks_ResponseStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_relationship_delete_all_relationship_delete_all_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "relationship_delete_all");
    
    private static final javax.xml.namespace.QName ns2_relationship_delete_all_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "relationship_delete_all");
    
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_relationship_delete_all_RequestStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_relationship_delete_all_relationship_delete_allResponse_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "relationship_delete_allResponse");
    
    private static final javax.xml.namespace.QName ns2_relationship_delete_allResponse_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "relationship_delete_allResponse");
    
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_relationship_delete_all_ResponseStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_discovery_get_task_stats_discovery_get_task_stats_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "discovery_get_task_stats");
    
    private static final javax.xml.namespace.QName ns2_discovery_get_task_stats_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "discovery_get_task_stats");
    
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_discovery_get_task_stats_RequestStruct_SOAPSerializer;
}
