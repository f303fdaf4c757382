package com.telrator.cdms.webapi.service;

/**
 * Qualified names for the request and response elements and types of
 * several web service operations, plus the serializers kept for their structs.
 */
public class WMetaDataSvc_Tie
    extends com.sun.xml.rpc.server.TieBase
    implements com.sun.xml.rpc.encoding.SerializerConstants {

    private static final javax.xml.namespace.QName ns1_discovery_get_task_stats_discovery_get_task_statsResponse_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "discovery_get_task_statsResponse");
    private static final javax.xml.namespace.QName ns2_discovery_get_task_statsResponse_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "discovery_get_task_statsResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_discovery_get_task_stats_ResponseStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_procresult_getQueryPlan_procresult_getQueryPlan_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "procresult_getQueryPlan");
    private static final javax.xml.namespace.QName ns2_procresult_getQueryPlan_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "procresult_getQueryPlan");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_procresult_getQueryPlan_RequestStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_procresult_getQueryPlan_procresult_getQueryPlanResponse_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "procresult_getQueryPlanResponse");
    private static final javax.xml.namespace.QName ns2_procresult_getQueryPlanResponse_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "procresult_getQueryPlanResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_procresult_getQueryPlan_ResponseStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_discovery_dataobject_get_all_discovery_dataobject_get_all_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "discovery_dataobject_get_all");
    private static final javax.xml.namespace.QName ns2_discovery_dataobject_get_all_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "discovery_dataobject_get_all");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_discovery_dataobject_get_all_RequestStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_discovery_dataobject_get_all_discovery_dataobject_get_allResponse_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "discovery_dataobject_get_allResponse");
    private static final javax.xml.namespace.QName ns2_discovery_dataobject_get_allResponse_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "discovery_dataobject_get_allResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_discovery_dataobject_get_all_ResponseStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_datasource_fetchIntrospectionProperties_datasource_fetchIntrospectionProperties_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "datasource_fetchIntrospectionProperties");
    private static final javax.xml.namespace.QName ns2_datasource_fetchIntrospectionProperties_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "datasource_fetchIntrospectionProperties");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_datasource_fetchIntrospectionProperties_RequestStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_datasource_fetchIntrospectionProperties_datasource_fetchIntrospectionPropertiesResponse_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "datasource_fetchIntrospectionPropertiesResponse");
    private static final javax.xml.namespace.QName ns2_datasource_fetchIntrospectionPropertiesResponse_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "datasource_fetchIntrospectionPropertiesResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_datasource_fetchIntrospectionProperties_ResponseStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_folder_createScript_folder_createScript_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "folder_createScript");
    private static final javax.xml.namespace.QName ns2_folder_createScript_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "folder_createScript");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_folder_createScript_RequestStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_folder_createScript_folder_createScriptResponse_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "folder_createScriptResponse");
    private static final javax.xml.namespace.QName ns2_folder_createScriptResponse_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "folder_createScriptResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_folder_createScript_ResponseStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_system_save_binding_model_system_save_binding_model_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "system_save_binding_model");
    private static final javax.xml.namespace.QName ns2_system_save_binding_model_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "system_save_binding_model");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_system_save_binding_model_RequestStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_system_save_binding_model_system_save_binding_modelResponse_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "system_save_binding_modelResponse");
    private static final javax.xml.namespace.QName ns2_system_save_binding_modelResponse_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "system_save_binding_modelResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_system_save_binding_model_ResponseStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_datasource_getOfflineRunState_datasource_getOfflineRunState_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "datasource_getOfflineRunState");
    private static final javax.xml.namespace.QName ns2_datasource_getOfflineRunState_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "datasource_getOfflineRunState");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_datasource_getOfflineRunState_RequestStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_datasource_getOfflineRunState_datasource_getOfflineRunStateResponse_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "datasource_getOfflineRunStateResponse");
    private static final javax.xml.namespace.QName ns2_datasource_getOfflineRunStateResponse_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "datasource_getOfflineRunStateResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_datasource_getOfflineRunState_ResponseStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_resource_getQueryPlanById2_resource_getQueryPlanById2_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "resource_getQueryPlanById2");
    private static final javax.xml.namespace.QName ns2_resource_getQueryPlanById2_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "resource_getQueryPlanById2");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_resource_getQueryPlanById2_RequestStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_resource_getQueryPlanById2_resource_getQueryPlanById2Response_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "resource_getQueryPlanById2Response");
    private static final javax.xml.namespace.QName ns2_resource_getQueryPlanById2Response_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "resource_getQueryPlanById2Response");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_resource_getQueryPlanById_ResponseStruct1_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_datasource_fetchOverridables_datasource_fetchOverridables_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "datasource_fetchOverridables");
    private static final javax.xml.namespace.QName ns2_datasource_fetchOverridables_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "datasource_fetchOverridables");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_datasource_fetchOverridables_RequestStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_datasource_fetchOverridables_datasource_fetchOverridablesResponse_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "datasource_fetchOverridablesResponse");
    private static final javax.xml.namespace.QName ns2_datasource_fetchOverridablesResponse_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "datasource_fetchOverridablesResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_datasource_fetchOverridables_ResponseStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_datasource_createService_datasource_createService_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "datasource_createService");
    private static final javax.xml.namespace.QName ns2_datasource_createService_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "datasource_createService");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_datasource_createService_RequestStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_datasource_createService_datasource_createServiceResponse_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "datasource_createServiceResponse");
    private static final javax.xml.namespace.QName ns2_datasource_createServiceResponse_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "datasource_createServiceResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_datasource_createService_ResponseStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_column_get_column_get_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "column_get");
    private static final javax.xml.namespace.QName ns2_column_get_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "column_get");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_column_get_RequestStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_column_get_column_getResponse_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "column_getResponse");
    private static final javax.xml.namespace.QName ns2_column_getResponse_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "column_getResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_column_get_ResponseStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_index_update_index_update_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "index_update");
    private static final javax.xml.namespace.QName ns2_index_update_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "index_update");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_index_update_RequestStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_index_update_index_updateResponse_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "index_updateResponse");
    private static final javax.xml.namespace.QName ns2_index_updateResponse_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "index_updateResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_index_update_ResponseStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_system_fetch_security_file_list_system_fetch_security_file_list_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "system_fetch_security_file_list");
    private static final javax.xml.namespace.QName ns2_system_fetch_security_file_list_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "system_fetch_security_file_list");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_system_fetch_security_file_list_RequestStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_system_fetch_security_file_list_system_fetch_security_file_listResponse_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "system_fetch_security_file_listResponse");
    private static final javax.xml.namespace.QName ns2_system_fetch_security_file_listResponse_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "system_fetch_security_file_listResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_system_fetch_security_file_list_ResponseStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_datasource_updateEnabled_datasource_updateEnabled_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "datasource_updateEnabled");
    private static final javax.xml.namespace.QName ns2_datasource_updateEnabled_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "datasource_updateEnabled");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_datasource_updateEnabled_RequestStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_datasource_updateEnabled_datasource_updateEnabledResponse_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "datasource_updateEnabledResponse");
    private static final javax.xml.namespace.QName ns2_datasource_updateEnabledResponse_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "datasource_updateEnabledResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_datasource_updateEnabled_ResponseStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_system_findResources_system_findResources_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "system_findResources");
    private static final javax.xml.namespace.QName ns2_system_findResources_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "system_findResources");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_system_findResources_RequestStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_system_findResources_system_findResourcesResponse_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "system_findResourcesResponse");
    private static final javax.xml.namespace.QName ns2_system_findResourcesResponse_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "system_findResourcesResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_system_findResources_ResponseStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_system_resetSystemNamespace_system_resetSystemNamespace_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "system_resetSystemNamespace");
    private static final javax.xml.namespace.QName ns2_system_resetSystemNamespace_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "system_resetSystemNamespace");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_system_resetSystemNamespace_RequestStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_system_resetSystemNamespace_system_resetSystemNamespaceResponse_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "system_resetSystemNamespaceResponse");
    private static final javax.xml.namespace.QName ns2_system_resetSystemNamespaceResponse_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "system_resetSystemNamespaceResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_system_resetSystemNamespace_ResponseStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_schema_createPassThruProcedure_schema_createPassThruProcedure_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "schema_createPassThruProcedure");
    private static final javax.xml.namespace.QName ns2_schema_createPassThruProcedure_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "schema_createPassThruProcedure");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_schema_createPassThruProcedure_RequestStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_schema_createPassThruProcedure_schema_createPassThruProcedureResponse_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "schema_createPassThruProcedureResponse");
    private static final javax.xml.namespace.QName ns2_schema_createPassThruProcedureResponse_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "schema_createPassThruProcedureResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_schema_createPassThruProcedure_ResponseStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_procresult_getOutputCursors_procresult_getOutputCursors_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "procresult_getOutputCursors");
    private static final javax.xml.namespace.QName ns2_procresult_getOutputCursors_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "procresult_getOutputCursors");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_procresult_getOutputCursors_RequestStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_procresult_getOutputCursors_procresult_getOutputCursorsResponse_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "procresult_getOutputCursorsResponse");
    private static final javax.xml.namespace.QName ns2_procresult_getOutputCursorsResponse_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "procresult_getOutputCursorsResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_procresult_getOutputCursors_ResponseStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_resource_setAnnotation_resource_setAnnotation_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "resource_setAnnotation");
    private static final javax.xml.namespace.QName ns2_resource_setAnnotation_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "resource_setAnnotation");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_resource_setAnnotation_RequestStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_resource_setAnnotation_resource_setAnnotationResponse_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "resource_setAnnotationResponse");
    private static final javax.xml.namespace.QName ns2_resource_setAnnotationResponse_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "resource_setAnnotationResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_resource_setAnnotation_ResponseStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_definitionSet_get_definitionSet_get_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "definitionSet_get");
    private static final javax.xml.namespace.QName ns2_definitionSet_get_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "definitionSet_get");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_definitionSet_get_RequestStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_definitionSet_get_definitionSet_getResponse_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "definitionSet_getResponse");
    private static final javax.xml.namespace.QName ns2_definitionSet_getResponse_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "definitionSet_getResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_definitionSet_get_ResponseStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_datasource_fetchDataSourceConfig_datasource_fetchDataSourceConfig_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "datasource_fetchDataSourceConfig");
    private static final javax.xml.namespace.QName ns2_datasource_fetchDataSourceConfig_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "datasource_fetchDataSourceConfig");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_datasource_fetchDataSourceConfig_RequestStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_datasource_fetchDataSourceConfig_datasource_fetchDataSourceConfigResponse_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "datasource_fetchDataSourceConfigResponse");
    private static final javax.xml.namespace.QName ns2_datasource_fetchDataSourceConfigResponse_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "datasource_fetchDataSourceConfigResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_datasource_fetchDataSourceConfig_ResponseStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_extension_get_extension_get_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "extension_get");
    private static final javax.xml.namespace.QName ns2_extension_get_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "extension_get");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_extension_get_RequestStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_extension_get_extension_getResponse_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "extension_getResponse");
    private static final javax.xml.namespace.QName ns2_extension_getResponse_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "extension_getResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_extension_get_ResponseStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_folder_update_folder_update_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "folder_update");
    private static final javax.xml.namespace.QName ns2_folder_update_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "folder_update");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_folder_update_RequestStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_folder_update_folder_updateResponse_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "folder_updateResponse");
    private static final javax.xml.namespace.QName ns2_folder_updateResponse_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "folder_updateResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_folder_update_ResponseStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_domain_createGroup_domain_createGroup_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "domain_createGroup");
    private static final javax.xml.namespace.QName ns2_domain_createGroup_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "domain_createGroup");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_domain_createGroup_RequestStruct_SOAPSerializer;

}
