package com.telrator.cdms.webapi.service;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.SerializerConstants;
import com.sun.xml.rpc.server.TieBase;

import javax.xml.namespace.QName;

// Qualified names and serializers for the domain, discovery, foreign key, system, folder,
// session, adapter, resource, procedure, user, schema, config, archive, group, datasource,
// relationship and table operations.
public class WMetaDataSvc_Tie extends TieBase implements SerializerConstants {

    private static final QName ns1_domain_createGroup_domain_createGroupResponse_QNAME = new QName(
            "http://vendor.example/webapi/Webapi", "domain_createGroupResponse");
    private static final QName ns2_domain_createGroupResponse_TYPE_QNAME = new QName(
            "urn://vendor.example/webapi/types/Webapi", "domain_createGroupResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_domain_createGroup_ResponseStruct_SOAPSerializer;
    private static final QName ns1_discovery_fetch_resource_id_tree_discovery_fetch_resource_id_tree_QNAME = new QName(
            "http://vendor.example/webapi/Webapi", "discovery_fetch_resource_id_tree");
    private static final QName ns2_discovery_fetch_resource_id_tree_TYPE_QNAME = new QName(
            "urn://vendor.example/webapi/types/Webapi", "discovery_fetch_resource_id_tree");
    private CombinedSerializer ns2_myWMetaDataSvc_discovery_fetch_resource_id_tree_RequestStruct_SOAPSerializer;
    private static final QName ns1_discovery_fetch_resource_id_tree_discovery_fetch_resource_id_treeResponse_QNAME = new QName(
            "http://vendor.example/webapi/Webapi", "discovery_fetch_resource_id_treeResponse");
    private static final QName ns2_discovery_fetch_resource_id_treeResponse_TYPE_QNAME = new QName(
            "urn://vendor.example/webapi/types/Webapi", "discovery_fetch_resource_id_treeResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_discovery_fetch_resource_id_tree_ResponseStruct_SOAPSerializer;
    private static final QName ns1_foreign_key_setAnnotation_foreign_key_setAnnotation_QNAME = new QName(
            "http://vendor.example/webapi/Webapi", "foreign_key_setAnnotation");
    private static final QName ns2_foreign_key_setAnnotation_TYPE_QNAME = new QName(
            "urn://vendor.example/webapi/types/Webapi", "foreign_key_setAnnotation");
    private CombinedSerializer ns2_myWMetaDataSvc_foreign_key_setAnnotation_RequestStruct_SOAPSerializer;
    private static final QName ns1_foreign_key_setAnnotation_foreign_key_setAnnotationResponse_QNAME = new QName(
            "http://vendor.example/webapi/Webapi", "foreign_key_setAnnotationResponse");
    private static final QName ns2_foreign_key_setAnnotationResponse_TYPE_QNAME = new QName(
            "urn://vendor.example/webapi/types/Webapi", "foreign_key_setAnnotationResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_foreign_key_setAnnotation_ResponseStruct_SOAPSerializer;
    private static final QName ns1_system_addDomainCancel_system_addDomainCancel_QNAME = new QName(
            "http://vendor.example/webapi/Webapi", "system_addDomainCancel");
    private static final QName ns2_system_addDomainCancel_TYPE_QNAME = new QName(
            "urn://vendor.example/webapi/types/Webapi", "system_addDomainCancel");
    private CombinedSerializer ns2_myWMetaDataSvc_system_addDomainCancel_RequestStruct_SOAPSerializer;
    private static final QName ns1_system_addDomainCancel_system_addDomainCancelResponse_QNAME = new QName(
            "http://vendor.example/webapi/Webapi", "system_addDomainCancelResponse");
    private static final QName ns2_system_addDomainCancelResponse_TYPE_QNAME = new QName(
            "urn://vendor.example/webapi/types/Webapi", "system_addDomainCancelResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_system_addDomainCancel_ResponseStruct_SOAPSerializer;
    private static final QName ns1_folder_get_folder_get_QNAME = new QName(
            "http://vendor.example/webapi/Webapi", "folder_get");
    private static final QName ns2_folder_get_TYPE_QNAME = new QName(
            "urn://vendor.example/webapi/types/Webapi", "folder_get");
    private CombinedSerializer ns2_myWMetaDataSvc_folder_get_RequestStruct_SOAPSerializer;
    private static final QName ns1_folder_get_folder_getResponse_QNAME = new QName(
            "http://vendor.example/webapi/Webapi", "folder_getResponse");
    private static final QName ns2_folder_getResponse_TYPE_QNAME = new QName(
            "urn://vendor.example/webapi/types/Webapi", "folder_getResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_folder_get_ResponseStruct_SOAPSerializer;
    private static final QName ns1_session_generateSqlModel_session_generateSqlModel_QNAME = new QName(
            "http://vendor.example/webapi/Webapi", "session_generateSqlModel");
    private static final QName ns2_session_generateSqlModel_TYPE_QNAME = new QName(
            "urn://vendor.example/webapi/types/Webapi", "session_generateSqlModel");
    private CombinedSerializer ns2_myWMetaDataSvc_session_generateSqlModel_RequestStruct_SOAPSerializer;
    private static final QName ns1_session_generateSqlModel_session_generateSqlModelResponse_QNAME = new QName(
            "http://vendor.example/webapi/Webapi", "session_generateSqlModelResponse");
    private static final QName ns2_session_generateSqlModelResponse_TYPE_QNAME = new QName(
            "urn://vendor.example/webapi/types/Webapi", "session_generateSqlModelResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_session_generateSqlModel_ResponseStruct_SOAPSerializer;
    private static final QName ns1_system_getCreatedSession_system_getCreatedSession_QNAME = new QName(
            "http://vendor.example/webapi/Webapi", "system_getCreatedSession");
    private static final QName ns2_system_getCreatedSession_TYPE_QNAME = new QName(
            "urn://vendor.example/webapi/types/Webapi", "system_getCreatedSession");
    private CombinedSerializer ns2_myWMetaDataSvc_system_getCreatedSession_RequestStruct_SOAPSerializer;
    private static final QName ns1_system_getCreatedSession_system_getCreatedSessionResponse_QNAME = new QName(
            "http://vendor.example/webapi/Webapi", "system_getCreatedSessionResponse");
    private static final QName ns2_system_getCreatedSessionResponse_TYPE_QNAME = new QName(
            "urn://vendor.example/webapi/types/Webapi", "system_getCreatedSessionResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_system_getCreatedSession_ResponseStruct_SOAPSerializer;
    private static final QName ns1_adapter_updateConfig_adapter_updateConfig_QNAME = new QName(
            "http://vendor.example/webapi/Webapi", "adapter_updateConfig");
    private static final QName ns2_adapter_updateConfig_TYPE_QNAME = new QName(
            "urn://vendor.example/webapi/types/Webapi", "adapter_updateConfig");
    private CombinedSerializer ns2_myWMetaDataSvc_adapter_updateConfig_RequestStruct_SOAPSerializer;
    private static final QName ns1_adapter_updateConfig_adapter_updateConfigResponse_QNAME = new QName(
            "http://vendor.example/webapi/Webapi", "adapter_updateConfigResponse");
    private static final QName ns2_adapter_updateConfigResponse_TYPE_QNAME = new QName(
            "urn://vendor.example/webapi/types/Webapi", "adapter_updateConfigResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_adapter_updateConfig_ResponseStruct_SOAPSerializer;
    private static final QName ns1_resource_getCachePolicies_resource_getCachePolicies_QNAME = new QName(
            "http://vendor.example/webapi/Webapi", "resource_getCachePolicies");
    private static final QName ns2_resource_getCachePolicies_TYPE_QNAME = new QName(
            "urn://vendor.example/webapi/types/Webapi", "resource_getCachePolicies");
    private CombinedSerializer ns2_myWMetaDataSvc_resource_getCachePolicies_RequestStruct_SOAPSerializer;
    private static final QName ns1_resource_getCachePolicies_resource_getCachePoliciesResponse_QNAME = new QName(
            "http://vendor.example/webapi/Webapi", "resource_getCachePoliciesResponse");
    private static final QName ns2_resource_getCachePoliciesResponse_TYPE_QNAME = new QName(
            "urn://vendor.example/webapi/types/Webapi", "resource_getCachePoliciesResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_resource_getCachePolicies_ResponseStruct_SOAPSerializer;
    private static final QName ns1_resource_fetchCacheInfo_621_resource_fetchCacheInfo_621_QNAME = new QName(
            "http://vendor.example/webapi/Webapi", "resource_fetchCacheInfo_621");
    private static final QName ns2_resource_fetchCacheInfo_621_TYPE_QNAME = new QName(
            "urn://vendor.example/webapi/types/Webapi", "resource_fetchCacheInfo_621");
    private CombinedSerializer ns2_myWMetaDataSvc_resource_fetchCacheInfo_621_RequestStruct_SOAPSerializer;
    private static final QName ns1_resource_fetchCacheInfo_621_resource_fetchCacheInfo_621Response_QNAME = new QName(
            "http://vendor.example/webapi/Webapi", "resource_fetchCacheInfo_621Response");
    private static final QName ns2_resource_fetchCacheInfo_621Response_TYPE_QNAME = new QName(
            "urn://vendor.example/webapi/types/Webapi", "resource_fetchCacheInfo_621Response");
    private CombinedSerializer ns2_myWMetaDataSvc_resource_fetchCacheInfo_621_ResponseStruct_SOAPSerializer;
    private static final QName ns1_procedure_updateQuery_procedure_updateQuery_QNAME = new QName(
            "http://vendor.example/webapi/Webapi", "procedure_updateQuery");
    private static final QName ns2_procedure_updateQuery_TYPE_QNAME = new QName(
            "urn://vendor.example/webapi/types/Webapi", "procedure_updateQuery");
    private CombinedSerializer ns2_myWMetaDataSvc_procedure_updateQuery_RequestStruct_SOAPSerializer;
    private static final QName ns1_procedure_updateQuery_procedure_updateQueryResponse_QNAME = new QName(
            "http://vendor.example/webapi/Webapi", "procedure_updateQueryResponse");
    private static final QName ns2_procedure_updateQueryResponse_TYPE_QNAME = new QName(
            "urn://vendor.example/webapi/types/Webapi", "procedure_updateQueryResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_procedure_updateQuery_ResponseStruct_SOAPSerializer;
    private static final QName ns1_user_introspectDataSource_user_introspectDataSource_QNAME = new QName(
            "http://vendor.example/webapi/Webapi", "user_introspectDataSource");
    private static final QName ns2_user_introspectDataSource_TYPE_QNAME = new QName(
            "urn://vendor.example/webapi/types/Webapi", "user_introspectDataSource");
    private CombinedSerializer ns2_myWMetaDataSvc_user_introspectDataSource_RequestStruct_SOAPSerializer;
    private static final QName ns1_user_introspectDataSource_user_introspectDataSourceResponse_QNAME = new QName(
            "http://vendor.example/webapi/Webapi", "user_introspectDataSourceResponse");
    private static final QName ns2_user_introspectDataSourceResponse_TYPE_QNAME = new QName(
            "urn://vendor.example/webapi/types/Webapi", "user_introspectDataSourceResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_user_introspectDataSource_ResponseStruct_SOAPSerializer;
    private static final QName ns1_procresult_getDesignByExampleSignatureForPhysicalProcedure_procresult_getDesignByExampleSignatureForPhysicalProcedure_QNAME = new QName(
            "http://vendor.example/webapi/Webapi", "procresult_getDesignByExampleSignatureForPhysicalProcedure");
    private static final QName ns2_procresult_getDesignByExampleSignatureForPhysicalProcedure_TYPE_QNAME = new QName(
            "urn://vendor.example/webapi/types/Webapi", "procresult_getDesignByExampleSignatureForPhysicalProcedure");
    private CombinedSerializer ns2_myWMetaDataSvc_procresult_getDesignByExampleSignatureForPhysicalProcedure_RequestStruct_SOAPSerializer;
    private static final QName ns1_procresult_getDesignByExampleSignatureForPhysicalProcedure_procresult_getDesignByExampleSignatureForPhysicalProcedureResponse_QNAME = new QName(
            "http://vendor.example/webapi/Webapi", "procresult_getDesignByExampleSignatureForPhysicalProcedureResponse");
    private static final QName ns2_procresult_getDesignByExampleSignatureForPhysicalProcedureResponse_TYPE_QNAME = new QName(
            "urn://vendor.example/webapi/types/Webapi", "procresult_getDesignByExampleSignatureForPhysicalProcedureResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_procresult_getDesignByExampleSignatureForPhysicalProcedure_ResponseStruct_SOAPSerializer;
    private static final QName ns1_schema_update_schema_update_QNAME = new QName(
            "http://vendor.example/webapi/Webapi", "schema_update");
    private static final QName ns2_schema_update_TYPE_QNAME = new QName(
            "urn://vendor.example/webapi/types/Webapi", "schema_update");
    private CombinedSerializer ns2_myWMetaDataSvc_schema_update_RequestStruct_SOAPSerializer;
    private static final QName ns1_schema_update_schema_updateResponse_QNAME = new QName(
            "http://vendor.example/webapi/Webapi", "schema_updateResponse");
    private static final QName ns2_schema_updateResponse_TYPE_QNAME = new QName(
            "urn://vendor.example/webapi/types/Webapi", "schema_updateResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_schema_update_ResponseStruct_SOAPSerializer;
    private static final QName ns1_config_getConfigs_config_getConfigs_QNAME = new QName(
            "http://vendor.example/webapi/Webapi", "config_getConfigs");
    private static final QName ns2_config_getConfigs_TYPE_QNAME = new QName(
            "urn://vendor.example/webapi/types/Webapi", "config_getConfigs");
    private CombinedSerializer ns2_myWMetaDataSvc_config_getConfigs_RequestStruct_SOAPSerializer;
    private static final QName ns1_config_getConfigs_config_getConfigsResponse_QNAME = new QName(
            "http://vendor.example/webapi/Webapi", "config_getConfigsResponse");
    private static final QName ns2_config_getConfigsResponse_TYPE_QNAME = new QName(
            "urn://vendor.example/webapi/types/Webapi", "config_getConfigsResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_config_getConfigs_ResponseStruct_SOAPSerializer;
    private static final QName ns1_archive_performImport_archive_performImport_QNAME = new QName(
            "http://vendor.example/webapi/Webapi", "archive_performImport");
    private static final QName ns2_archive_performImport_TYPE_QNAME = new QName(
            "urn://vendor.example/webapi/types/Webapi", "archive_performImport");
    private CombinedSerializer ns2_myWMetaDataSvc_archive_performImport_RequestStruct_SOAPSerializer;
    private static final QName ns1_archive_performImport_archive_performImportResponse_QNAME = new QName(
            "http://vendor.example/webapi/Webapi", "archive_performImportResponse");
    private static final QName ns2_archive_performImportResponse_TYPE_QNAME = new QName(
            "urn://vendor.example/webapi/types/Webapi", "archive_performImportResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_archive_performImport_ResponseStruct_SOAPSerializer;
    private static final QName ns1_group_removeUser_group_removeUser_QNAME = new QName(
            "http://vendor.example/webapi/Webapi", "group_removeUser");
    private static final QName ns2_group_removeUser_TYPE_QNAME = new QName(
            "urn://vendor.example/webapi/types/Webapi", "group_removeUser");
    private CombinedSerializer ns2_myWMetaDataSvc_group_removeUser_RequestStruct_SOAPSerializer;
    private static final QName ns1_group_removeUser_group_removeUserResponse_QNAME = new QName(
            "http://vendor.example/webapi/Webapi", "group_removeUserResponse");
    private static final QName ns2_group_removeUserResponse_TYPE_QNAME = new QName(
            "urn://vendor.example/webapi/types/Webapi", "group_removeUserResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_group_removeUser_ResponseStruct_SOAPSerializer;
    private static final QName ns1_session_createExportArchive_session_createExportArchive_QNAME = new QName(
            "http://vendor.example/webapi/Webapi", "session_createExportArchive");
    private static final QName ns2_session_createExportArchive_TYPE_QNAME = new QName(
            "urn://vendor.example/webapi/types/Webapi", "session_createExportArchive");
    private CombinedSerializer ns2_myWMetaDataSvc_session_createExportArchive_RequestStruct_SOAPSerializer;
    private static final QName ns1_session_createExportArchive_session_createExportArchiveResponse_QNAME = new QName(
            "http://vendor.example/webapi/Webapi", "session_createExportArchiveResponse");
    private static final QName ns2_session_createExportArchiveResponse_TYPE_QNAME = new QName(
            "urn://vendor.example/webapi/types/Webapi", "session_createExportArchiveResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_session_createExportArchive_ResponseStruct_SOAPSerializer;
    private static final QName ns1_resource_fetchDependentGraphNodes_resource_fetchDependentGraphNodes_QNAME = new QName(
            "http://vendor.example/webapi/Webapi", "resource_fetchDependentGraphNodes");
    private static final QName ns2_resource_fetchDependentGraphNodes_TYPE_QNAME = new QName(
            "urn://vendor.example/webapi/types/Webapi", "resource_fetchDependentGraphNodes");
    private CombinedSerializer ns2_myWMetaDataSvc_resource_fetchDependentGraphNodes_RequestStruct_SOAPSerializer;
    private static final QName ns1_resource_fetchDependentGraphNodes_resource_fetchDependentGraphNodesResponse_QNAME = new QName(
            "http://vendor.example/webapi/Webapi", "resource_fetchDependentGraphNodesResponse");
    private static final QName ns2_resource_fetchDependentGraphNodesResponse_TYPE_QNAME = new QName(
            "urn://vendor.example/webapi/types/Webapi", "resource_fetchDependentGraphNodesResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_resource_fetchDependentGraphNodes_ResponseStruct_SOAPSerializer;
    private static final QName ns1_datasource_fetchChildrenV2_datasource_fetchChildrenV2_QNAME = new QName(
            "http://vendor.example/webapi/Webapi", "datasource_fetchChildrenV2");
    private static final QName ns2_datasource_fetchChildrenV2_TYPE_QNAME = new QName(
            "urn://vendor.example/webapi/types/Webapi", "datasource_fetchChildrenV2");
    private CombinedSerializer ns2_myWMetaDataSvc_datasource_fetchChildrenV2_RequestStruct_SOAPSerializer;
    private static final QName ns1_datasource_fetchChildrenV2_datasource_fetchChildrenV2Response_QNAME = new QName(
            "http://vendor.example/webapi/Webapi", "datasource_fetchChildrenV2Response");
    private static final QName ns2_datasource_fetchChildrenV2Response_TYPE_QNAME = new QName(
            "urn://vendor.example/webapi/types/Webapi", "datasource_fetchChildrenV2Response");
    private CombinedSerializer ns2_myWMetaDataSvc_datasource_fetchChildrenV2_ResponseStruct_SOAPSerializer;
    private static final QName ns1_relationship_get_for_resources_relationship_get_for_resources_QNAME = new QName(
            "http://vendor.example/webapi/Webapi", "relationship_get_for_resources");
    private static final QName ns2_relationship_get_for_resources_TYPE_QNAME = new QName(
            "urn://vendor.example/webapi/types/Webapi", "relationship_get_for_resources");
    private CombinedSerializer ns2_myWMetaDataSvc_relationship_get_for_resources_RequestStruct_SOAPSerializer;
    private static final QName ns1_relationship_get_for_resources_relationship_get_for_resourcesResponse_QNAME = new QName(
            "http://vendor.example/webapi/Webapi", "relationship_get_for_resourcesResponse");
    private static final QName ns2_relationship_get_for_resourcesResponse_TYPE_QNAME = new QName(
            "urn://vendor.example/webapi/types/Webapi", "relationship_get_for_resourcesResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_relationship_get_for_resources_ResponseStruct_SOAPSerializer;
    private static final QName ns1_user_changePassword_user_changePassword_QNAME = new QName(
            "http://vendor.example/webapi/Webapi", "user_changePassword");
    private static final QName ns2_user_changePassword_TYPE_QNAME = new QName(
            "urn://vendor.example/webapi/types/Webapi", "user_changePassword");
    private CombinedSerializer ns2_myWMetaDataSvc_user_changePassword_RequestStruct_SOAPSerializer;
    private static final QName ns1_user_changePassword_user_changePasswordResponse_QNAME = new QName(
            "http://vendor.example/webapi/Webapi", "user_changePasswordResponse");
    private static final QName ns2_user_changePasswordResponse_TYPE_QNAME = new QName(
            "urn://vendor.example/webapi/types/Webapi", "user_changePasswordResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_user_changePassword_ResponseStruct_SOAPSerializer;
    private static final QName ns1_table_fetchTableMetric_table_fetchTableMetric_QNAME = new QName(
            "http://vendor.example/webapi/Webapi", "table_fetchTableMetric");
    private static final QName ns2_table_fetchTableMetric_TYPE_QNAME = new QName(
            "urn://vendor.example/webapi/types/Webapi", "table_fetchTableMetric");
    private CombinedSerializer ns2_myWMetaDataSvc_table_fetchTableMetric_RequestStruct_SOAPSerializer;
    private static final QName ns1_table_fetchTableMetric_table_fetchTableMetricResponse_QNAME = new QName(
            "http://vendor.example/webapi/Webapi", "table_fetchTableMetricResponse");
    private static final QName ns2_table_fetchTableMetricResponse_TYPE_QNAME = new QName(
            "urn://vendor.example/webapi/types/Webapi", "table_fetchTableMetricResponse");

}
