package com.telrator.cdms.webapi.service;
import com.sun.xml.rpc.client.StubBase;

import java.rmi.Remote;

public class WMetaDataSvc_Stub extends StubBase implements WMetaDataSvc, Remote {
    // Types.
    private static final javax.xml.namespace.QName ns2_foreign_key_setAnnotationResponse_TYPE_QNAME = 
        new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "foreign_key_setAnnotationResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_foreign_key_setAnnotation_ResponseStruct_SOAPSerializer;


    
    // Operations and Elements
    // RPC Operation: system_addDomainCancel
    private static final javax.xml.namespace.QName ns1_system_addDomainCancel_system_addDomainCancel_QNAME = 
        new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "system_addDomainCancel");
    private static final javax.xml.namespace.QName ns2_system_addDomainCancel_TYPE_QNAME = 
        new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "system_addDomainCancel");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_system_addDomainCancel_RequestStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_system_addDomainCancel_system_addDomainCancelResponse_QNAME = 
        new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "system_addDomainCancelResponse");
    private static final javax.xml.namespace.QName ns2_system_addDomainCancelResponse_TYPE_QNAME = 
        new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "system_addDomainCancelResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_system_addDomainCancel_ResponseStruct_SOAPSerializer;


    // RPC Operation: folder_get
    private static final javax.xml.namespace.QName ns1_folder_get_folder_get_QNAME = 
        new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "folder_get");
    private static final javax.xml.namespace.QName ns2_folder_get_TYPE_QNAME = 
        new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "folder_get");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_folder_get_RequestStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_folder_get_folder_getResponse_QNAME = 
        new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "folder_getResponse");
    private static final javax.xml.namespace.QName ns2_folder_getResponse_TYPE_QNAME = 
        new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "folder_getResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_folder_get_ResponseStruct_SOAPSerializer;


    // RPC Operation: session_generateSqlModel
    private static final javax.xml.namespace.QName ns1_session_generateSqlModel_session_generateSqlModel_QNAME = 
        new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "session_generateSqlModel");
    private static final javax.xml.namespace.QName ns2_session_generateSqlModel_TYPE_QNAME = 
        new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "session_generateSqlModel");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_session_generateSqlModel_RequestStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_session_generateSqlModel_session_generateSqlModelResponse_QNAME = 
        new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "session_generateSqlModelResponse");
    private static final javax.xml.namespace.QName ns2_session_generateSqlModelResponse_TYPE_QNAME = 
        new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "session_generateSqlModelResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_session_generateSqlModel_ResponseStruct_SOAPSerializer;


    // RPC Operation: system_getCreatedSession
    private static final javax.xml.namespace.QName ns1_system_getCreatedSession_system_getCreatedSession_QNAME = 
        new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "system_getCreatedSession");
    private static final javax.xml.namespace.QName ns2_system_getCreatedSession_TYPE_QNAME = 
        new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "system_getCreatedSession");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_system_getCreatedSession_RequestStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_system_getCreatedSession_system_getCreatedSessionResponse_QNAME = 
        new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "system_getCreatedSessionResponse");
    private static final javax.xml.namespace.QName ns2_system_getCreatedSessionResponse_TYPE_QNAME = 
        new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "system_getCreatedSessionResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_system_getCreatedSession_ResponseStruct_SOAPSerializer;


    // RPC Operation: adapter_updateConfig
    private static final javax.xml.namespace.QName ns1_adapter_updateConfig_adapter_updateConfig_QNAME = 
        new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "adapter_updateConfig");
    private static final javax.xml.namespace.QName ns2_adapter_updateConfig_TYPE_QNAME = 
        new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "adapter_updateConfig");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_adapter_updateConfig_RequestStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_adapter_updateConfig_adapter_updateConfigResponse_QNAME = 
        new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "adapter_updateConfigResponse");
    private static final javax.xml.namespace.QName ns2_adapter_updateConfigResponse_TYPE_QNAME = 
        new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "adapter_updateConfigResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_adapter_updateConfig_ResponseStruct_SOAPSerializer;


    // RPC Operation: resource_getCachePolicies
    private static final javax.xml.namespace.QName ns1_resource_getCachePolicies_resource_getCachePolicies_QNAME = 
        new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "resource_getCachePolicies");
    private static final javax.xml.namespace.QName ns2_resource_getCachePolicies_TYPE_QNAME = 
        new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "resource_getCachePolicies");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_resource_getCachePolicies_RequestStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_resource_getCachePolicies_resource_getCachePoliciesResponse_QNAME = 
        new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "resource_getCachePoliciesResponse");
    private static final javax.xml.namespace.QName ns2_resource_getCachePoliciesResponse_TYPE_QNAME = 
        new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "resource_getCachePoliciesResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_resource_getCachePolicies_ResponseStruct_SOAPSerializer;


    // RPC Operation: resource_fetchCacheInfo_621
    private static final javax.xml.namespace.QName ns1_resource_fetchCacheInfo_621_resource_fetchCacheInfo_621_QNAME = 
        new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "resource_fetchCacheInfo_621");
    private static final javax.xml.namespace.QName ns2_resource_fetchCacheInfo_621_TYPE_QNAME = 
        new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "resource_fetchCacheInfo_621");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_resource_fetchCacheInfo_621_RequestStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_resource_fetchCacheInfo_621_resource_fetchCacheInfo_621Response_QNAME = 
        new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "resource_fetchCacheInfo_621Response");
    private static final javax.xml.namespace.QName ns2_resource_fetchCacheInfo_621Response_TYPE_QNAME = 
        new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "resource_fetchCacheInfo_621Response");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_resource_fetchCacheInfo_621_ResponseStruct_SOAPSerializer;


    // RPC Operation: procedure_updateQuery
    private static final javax.xml.namespace.QName ns1_procedure_updateQuery_procedure_updateQuery_QNAME = 
        new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "procedure_updateQuery");
    private static final javax.xml.namespace.QName ns2_procedure_updateQuery_TYPE_QNAME = 
        new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "procedure_updateQuery");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_procedure_updateQuery_RequestStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_procedure_updateQuery_procedure_updateQueryResponse_QNAME = 
        new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "procedure_updateQueryResponse");
    private static final javax.xml.namespace.QName ns2_procedure_updateQueryResponse_TYPE_QNAME = 
        new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "procedure_updateQueryResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_procedure_updateQuery_ResponseStruct_SOAPSerializer;


    // RPC Operation: user_introspectDataSource
    private static final javax.xml.namespace.QName ns1_user_introspectDataSource_user_introspectDataSource_QNAME = 
        new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "user_introspectDataSource");
    private static final javax.xml.namespace.QName ns2_user_introspectDataSource_TYPE_QNAME = 
        new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "user_introspectDataSource");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_user_introspectDataSource_RequestStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_user_introspectDataSource_user_introspectDataSourceResponse_QNAME = 
        new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "user_introspectDataSourceResponse");
    private static final javax.xml.namespace.QName ns2_user_introspectDataSourceResponse_TYPE_QNAME = 
        new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "user_introspectDataSourceResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_user_introspectDataSource_ResponseStruct_SOAPSerializer;


    // RPC Operation: procresult_getDesignByExampleSignatureForPhysicalProcedure
    private static final javax.xml.namespace.QName ns1_procresult_getDesignByExampleSignatureForPhysicalProcedure_procresult_getDesignByExampleSignatureForPhysicalProcedure_QNAME = 
        new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "procresult_getDesignByExampleSignatureForPhysicalProcedure");
    private static final javax.xml.namespace.QName ns2_procresult_getDesignByExampleSignatureForPhysicalProcedure_TYPE_QNAME = 
        new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "procresult_getDesignByExampleSignatureForPhysicalProcedure");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_procresult_getDesignByExampleSignatureForPhysicalProcedure_RequestStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_procresult_getDesignByExampleSignatureForPhysicalProcedure_procresult_getDesignByExampleSignatureForPhysicalProcedureResponse_QNAME = 
        new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "procresult_getDesignByExampleSignatureForPhysicalProcedureResponse");
    private static final javax.xml.namespace.QName ns2_procresult_getDesignByExampleSignatureForPhysicalProcedureResponse_TYPE_QNAME = 
        new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "procresult_getDesignByExampleSignatureForPhysicalProcedureResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_procresult_getDesignByExampleSignatureForPhysicalProcedure_ResponseStruct_SOAPSerializer;


    // RPC Operation: schema_update
    private static final javax.xml.namespace.QName ns1_schema_update_schema_update_QNAME = 
        new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "schema_update");
    private static final javax.xml.namespace.QName ns2_schema_update_TYPE_QNAME = 
        new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "schema_update");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_schema_update_RequestStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_schema_update_schema_updateResponse_QNAME = 
        new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "schema_updateResponse");
    private static final javax.xml.namespace.QName ns2_schema_updateResponse_TYPE_QNAME = 
        new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "schema_updateResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_schema_update_ResponseStruct_SOAPSerializer;


    // RPC Operation: config_getConfigs
    private static final javax.xml.namespace.QName ns1_config_getConfigs_config_getConfigs_QNAME = 
        new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "config_getConfigs");
    private static final javax.xml.namespace.QName ns2_config_getConfigs_TYPE_QNAME = 
        new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "config_getConfigs");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_config_getConfigs_RequestStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_config_getConfigs_config_getConfigsResponse_QNAME = 
        new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "config_getConfigsResponse");
    private static final javax.xml.namespace.QName ns2_config_getConfigsResponse_TYPE_QNAME = 
        new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "config_getConfigsResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_config_getConfigs_ResponseStruct_SOAPSerializer;


    // RPC Operation: archive_performImport
    private static final javax.xml.namespace.QName ns1_archive_performImport_archive_performImport_QNAME = 
        new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "archive_performImport");
    private static final javax.xml.namespace.QName ns2_archive_performImport_TYPE_QNAME = 
        new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "archive_performImport");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_archive_performImport_RequestStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_archive_performImport_archive_performImportResponse_QNAME = 
        new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "archive_performImportResponse");
    private static final javax.xml.namespace.QName ns2_archive_performImportResponse_TYPE_QNAME = 
        new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "archive_performImportResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_archive_performImport_ResponseStruct_SOAPSerializer;


    // RPC Operation: group_removeUser
    private static final javax.xml.namespace.QName ns1_group_removeUser_group_removeUser_QNAME = 
        new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "group_removeUser");
    private static final javax.xml.namespace.QName ns2_group_removeUser_TYPE_QNAME = 
        new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "group_removeUser");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_group_removeUser_RequestStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_group_removeUser_group_removeUserResponse_QNAME = 
        new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "group_removeUserResponse");
    private static final javax.xml.namespace.QName ns2_group_removeUserResponse_TYPE_QNAME = 
        new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "group_removeUserResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_group_removeUser_ResponseStruct_SOAPSerializer;


    // RPC Operation: session_createExportArchive
    private static final javax.xml.namespace.QName ns1_session_createExportArchive_session_createExportArchive_QNAME = 
        new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "session_createExportArchive");
    private static final javax.xml.namespace.QName ns2_session_createExportArchive_TYPE_QNAME = 
        new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "session_createExportArchive");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_session_createExportArchive_RequestStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_session_createExportArchive_session_createExportArchiveResponse_QNAME = 
        new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "session_createExportArchiveResponse");
    private static final javax.xml.namespace.QName ns2_session_createExportArchiveResponse_TYPE_QNAME = 
        new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "session_createExportArchiveResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_session_createExportArchive_ResponseStruct_SOAPSerializer;


    // RPC Operation: resource_fetchDependentGraphNodes
    private static final javax.xml.namespace.QName ns1_resource_fetchDependentGraphNodes_resource_fetchDependentGraphNodes_QNAME = 
        new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "resource_fetchDependentGraphNodes");
    private static final javax.xml.namespace.QName ns2_resource_fetchDependentGraphNodes_TYPE_QNAME = 
        new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "resource_fetchDependentGraphNodes");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_resource_fetchDependentGraphNodes_RequestStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_resource_fetchDependentGraphNodes_resource_fetchDependentGraphNodesResponse_QNAME = 
        new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "resource_fetchDependentGraphNodesResponse");
    private static final javax.xml.namespace.QName ns2_resource_fetchDependentGraphNodesResponse_TYPE_QNAME = 
        new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "resource_fetchDependentGraphNodesResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_resource_fetchDependentGraphNodes_ResponseStruct_SOAPSerializer;


    // RPC Operation: datasource_fetchChildrenV2
    private static final javax.xml.namespace.QName ns1_datasource_fetchChildrenV2_datasource_fetchChildrenV2_QNAME = 
        new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "datasource_fetchChildrenV2");
    private static final javax.xml.namespace.QName ns2_datasource_fetchChildrenV2_TYPE_QNAME = 
        new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "datasource_fetchChildrenV2");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_datasource_fetchChildrenV2_RequestStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_datasource_fetchChildrenV2_datasource_fetchChildrenV2Response_QNAME = 
        new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "datasource_fetchChildrenV2Response");
    private static final javax.xml.namespace.QName ns2_datasource_fetchChildrenV2Response_TYPE_QNAME = 
        new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "datasource_fetchChildrenV2Response");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_datasource_fetchChildrenV2_ResponseStruct_SOAPSerializer;


    // RPC Operation: relationship_get_for_resources
    private static final javax.xml.namespace.QName ns1_relationship_get_for_resources_relationship_get_for_resources_QNAME = 
        new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "relationship_get_for_resources");
    private static final javax.xml.namespace.QName ns2_relationship_get_for_resources_TYPE_QNAME = 
        new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "relationship_get_for_resources");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_relationship_get_for_resources_RequestStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_relationship_get_for_resources_relationship_get_for_resourcesResponse_QNAME = 
        new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "relationship_get_for_resourcesResponse");
    private static final javax.xml.namespace.QName ns2_relationship_get_for_resourcesResponse_TYPE_QNAME = 
        new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "relationship_get_for_resourcesResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_relationship_get_for_resources_ResponseStruct_SOAPSerializer;


    // RPC Operation: user_changePassword
    private static final javax.xml.namespace.QName ns1_user_changePassword_user_changePassword_QNAME = 
        new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "user_changePassword");
    private static final javax.xml.namespace.QName ns2_user_changePassword_TYPE_QNAME = 
        new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "user_changePassword");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_user_changePassword_RequestStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_user_changePassword_user_changePasswordResponse_QNAME = 
        new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "user_changePasswordResponse");
    private static final javax.xml.namespace.QName ns2_user_changePasswordResponse_TYPE_QNAME = 
        new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "user_changePasswordResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_user_changePassword_ResponseStruct_SOAPSerializer;


    // RPC Operation: table_fetchTableMetric
    private static final javax.xml.namespace.QName ns1_table_fetchTableMetric_table_fetchTableMetric_QNAME = 
        new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "table_fetchTableMetric");
    private static final javax.xml.namespace.QName ns2_table_fetchTableMetric_TYPE_QNAME = 
        new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "table_fetchTableMetric");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_table_fetchTableMetric_RequestStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_table_fetchTableMetric_table_fetchTableMetricResponse_QNAME = 
        new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "table_fetchTableMetricResponse");
    private static final javax.xml.namespace.QName ns2_table_fetchTableMetricResponse_TYPE_QNAME = 
        new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "table_fetchTableMetricResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_table_fetchTableMetric_ResponseStruct_SOAPSerializer;


    // RPC Operation: datasource_testConnection
    private static final javax.xml.namespace.QName ns1_datasource_testConnection_datasource_testConnection_QNAME = 
        new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "datasource_testConnection");
    private static final javax.xml.namespace.QName ns2_datasource_testConnection_TYPE_QNAME = 
        new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "datasource_testConnection");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_datasource_testConnection_RequestStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_datasource_testConnection_datasource_testConnectionResponse_QNAME = 
        new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "datasource_testConnectionResponse");
    private static final javax.xml.namespace.QName ns2_datasource_testConnectionResponse_TYPE_QNAME = 
        new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "datasource_testConnectionResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_datasource_testConnection_ResponseStruct_SOAPSerializer;


    // RPC Operation: resource_updateCache2
    private static final javax.xml.namespace.QName ns1_resource_updateCache2_resource_updateCache2_QNAME = 
        new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "resource_updateCache2");
    private static final javax.xml.namespace.QName ns2_resource_updateCache2_TYPE_QNAME = 
        new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "resource_updateCache2");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_resource_updateCache2_RequestStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_resource_updateCache2_resource_updateCache2Response_QNAME = 
        new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "resource_updateCache2Response");
    private static final javax.xml.namespace.QName ns2_resource_updateCache2Response_TYPE_QNAME = 
        new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "resource_updateCache2Response");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_resource_updateCache_ResponseStruct1_SOAPSerializer;


    // RPC Operation: kpi_enableKPI
    private static final javax.xml.namespace.QName ns1_kpi_enableKPI_kpi_enableKPI_QNAME = 
        new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "kpi_enableKPI");
    private static final javax.xml.namespace.QName ns2_kpi_enableKPI_TYPE_QNAME = 
        new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "kpi_enableKPI");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_kpi_enableKPI_RequestStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_kpi_enableKPI_kpi_enableKPIResponse_QNAME = 
        new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "kpi_enableKPIResponse");

}
