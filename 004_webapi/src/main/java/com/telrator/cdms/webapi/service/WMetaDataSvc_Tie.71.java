package com.telrator.cdms.webapi.service;
import com.sun.xml.rpc.encoding.SerializerConstants;
import com.sun.xml.rpc.server.TieBase;

import javax.xml.namespace.QName;

/**
 * Declares the qualified-name constants and serializer fields for a group of web service
 * operation request and response wrappers.
 */
public class WMetaDataSvc_Tie extends TieBase implements SerializerConstants {

    private static final javax.xml.namespace.QName ns2_config_getByIdResponse_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "config_getByIdResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_config_getById_ResponseStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_datasource_getProgress_datasource_getProgress_QNAME = new QName("http://telrator.com/webapi/Webapi", "datasource_getProgress");
    private static final javax.xml.namespace.QName ns2_datasource_getProgress_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "datasource_getProgress");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_datasource_getProgress_RequestStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_datasource_getProgress_datasource_getProgressResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "datasource_getProgressResponse");
    private static final javax.xml.namespace.QName ns2_datasource_getProgressResponse_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "datasource_getProgressResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_datasource_getProgress_ResponseStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_implementation_get_implementation_get_QNAME = new QName("http://telrator.com/webapi/Webapi", "implementation_get");
    private static final javax.xml.namespace.QName ns2_implementation_get_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "implementation_get");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_implementation_get_RequestStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_implementation_get_implementation_getResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "implementation_getResponse");
    private static final javax.xml.namespace.QName ns2_implementation_getResponse_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "implementation_getResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_implementation_get_ResponseStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_folder_createLinks_folder_createLinks_QNAME = new QName("http://telrator.com/webapi/Webapi", "folder_createLinks");
    private static final javax.xml.namespace.QName ns2_folder_createLinks_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "folder_createLinks");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_folder_createLinks_RequestStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_folder_createLinks_folder_createLinksResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "folder_createLinksResponse");
    private static final javax.xml.namespace.QName ns2_folder_createLinksResponse_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "folder_createLinksResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_folder_createLinks_ResponseStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_resource_fetchAnonymousSqlDependencyGraph_resource_fetchAnonymousSqlDependencyGraph_QNAME = new QName("http://telrator.com/webapi/Webapi", "resource_fetchAnonymousSqlDependencyGraph");
    private static final javax.xml.namespace.QName ns2_resource_fetchAnonymousSqlDependencyGraph_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "resource_fetchAnonymousSqlDependencyGraph");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_resource_fetchAnonymousSqlDependencyGraph_RequestStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_resource_fetchAnonymousSqlDependencyGraph_resource_fetchAnonymousSqlDependencyGraphResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "resource_fetchAnonymousSqlDependencyGraphResponse");
    private static final javax.xml.namespace.QName ns2_resource_fetchAnonymousSqlDependencyGraphResponse_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "resource_fetchAnonymousSqlDependencyGraphResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_resource_fetchAnonymousSqlDependencyGraph_ResponseStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_resource_refreshCache_resource_refreshCache_QNAME = new QName("http://telrator.com/webapi/Webapi", "resource_refreshCache");
    private static final javax.xml.namespace.QName ns2_resource_refreshCache_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "resource_refreshCache");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_resource_refreshCache_RequestStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_resource_refreshCache_resource_refreshCacheResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "resource_refreshCacheResponse");
    private static final javax.xml.namespace.QName ns2_resource_refreshCacheResponse_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "resource_refreshCacheResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_resource_refreshCache_ResponseStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_datasource_getIntrospectStatus_datasource_getIntrospectStatus_QNAME = new QName("http://telrator.com/webapi/Webapi", "datasource_getIntrospectStatus");
    private static final javax.xml.namespace.QName ns2_datasource_getIntrospectStatus_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "datasource_getIntrospectStatus");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_datasource_getIntrospectStatus_RequestStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_datasource_getIntrospectStatus_datasource_getIntrospectStatusResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "datasource_getIntrospectStatusResponse");
    private static final javax.xml.namespace.QName ns2_datasource_getIntrospectStatusResponse_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "datasource_getIntrospectStatusResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_datasource_getIntrospectStatus_ResponseStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_policy_get2_policy_get2_QNAME = new QName("http://telrator.com/webapi/Webapi", "policy_get2");
    private static final javax.xml.namespace.QName ns2_policy_get2_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "policy_get2");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_policy_get2_RequestStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_policy_get2_policy_get2Response_QNAME = new QName("http://telrator.com/webapi/Webapi", "policy_get2Response");
    private static final javax.xml.namespace.QName ns2_policy_get2Response_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "policy_get2Response");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_policy_get_ResponseStruct1_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_discovery_dataobject_get_discovery_dataobject_get_QNAME = new QName("http://telrator.com/webapi/Webapi", "discovery_dataobject_get");
    private static final javax.xml.namespace.QName ns2_discovery_dataobject_get_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "discovery_dataobject_get");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_discovery_dataobject_get_RequestStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_discovery_dataobject_get_discovery_dataobject_getResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "discovery_dataobject_getResponse");
    private static final javax.xml.namespace.QName ns2_discovery_dataobject_getResponse_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "discovery_dataobject_getResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_discovery_dataobject_get_ResponseStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_parameter_setAnnotation_parameter_setAnnotation_QNAME = new QName("http://telrator.com/webapi/Webapi", "parameter_setAnnotation");
    private static final javax.xml.namespace.QName ns2_parameter_setAnnotation_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "parameter_setAnnotation");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_parameter_setAnnotation_RequestStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_parameter_setAnnotation_parameter_setAnnotationResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "parameter_setAnnotationResponse");
    private static final javax.xml.namespace.QName ns2_parameter_setAnnotationResponse_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "parameter_setAnnotationResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_parameter_setAnnotation_ResponseStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_datasource_updateTestAllTrigger_datasource_updateTestAllTrigger_QNAME = new QName("http://telrator.com/webapi/Webapi", "datasource_updateTestAllTrigger");
    private static final javax.xml.namespace.QName ns2_datasource_updateTestAllTrigger_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "datasource_updateTestAllTrigger");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_datasource_updateTestAllTrigger_RequestStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_datasource_updateTestAllTrigger_datasource_updateTestAllTriggerResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "datasource_updateTestAllTriggerResponse");
    private static final javax.xml.namespace.QName ns2_datasource_updateTestAllTriggerResponse_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "datasource_updateTestAllTriggerResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_datasource_updateTestAllTrigger_ResponseStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_resource_fetchCacheInfo_623_resource_fetchCacheInfo_623_QNAME = new QName("http://telrator.com/webapi/Webapi", "resource_fetchCacheInfo_623");
    private static final javax.xml.namespace.QName ns2_resource_fetchCacheInfo_623_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "resource_fetchCacheInfo_623");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_resource_fetchCacheInfo_623_RequestStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_resource_fetchCacheInfo_623_resource_fetchCacheInfo_623Response_QNAME = new QName("http://telrator.com/webapi/Webapi", "resource_fetchCacheInfo_623Response");
    private static final javax.xml.namespace.QName ns2_resource_fetchCacheInfo_623Response_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "resource_fetchCacheInfo_623Response");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_resource_fetchCacheInfo_623_ResponseStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_resource_getQueryPlan_resource_getQueryPlan_QNAME = new QName("http://telrator.com/webapi/Webapi", "resource_getQueryPlan");
    private static final javax.xml.namespace.QName ns2_resource_getQueryPlan_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "resource_getQueryPlan");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_resource_getQueryPlan_RequestStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_resource_getQueryPlan_resource_getQueryPlanResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "resource_getQueryPlanResponse");
    private static final javax.xml.namespace.QName ns2_resource_getQueryPlanResponse_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "resource_getQueryPlanResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_resource_getQueryPlan_ResponseStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_archive_close_archive_close_QNAME = new QName("http://telrator.com/webapi/Webapi", "archive_close");
    private static final javax.xml.namespace.QName ns2_archive_close_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "archive_close");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_archive_close_RequestStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_archive_close_archive_closeResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "archive_closeResponse");
    private static final javax.xml.namespace.QName ns2_archive_closeResponse_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "archive_closeResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_archive_close_ResponseStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_archive_fetchReferencedResources_archive_fetchReferencedResources_QNAME = new QName("http://telrator.com/webapi/Webapi", "archive_fetchReferencedResources");
    private static final javax.xml.namespace.QName ns2_archive_fetchReferencedResources_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "archive_fetchReferencedResources");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_archive_fetchReferencedResources_RequestStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_archive_fetchReferencedResources_archive_fetchReferencedResourcesResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "archive_fetchReferencedResourcesResponse");
    private static final javax.xml.namespace.QName ns2_archive_fetchReferencedResourcesResponse_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "archive_fetchReferencedResourcesResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_archive_fetchReferencedResources_ResponseStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_archive_uploadData_archive_uploadData_QNAME = new QName("http://telrator.com/webapi/Webapi", "archive_uploadData");
    private static final javax.xml.namespace.QName ns2_archive_uploadData_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "archive_uploadData");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_archive_uploadData_RequestStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_archive_uploadData_archive_uploadDataResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "archive_uploadDataResponse");
    private static final javax.xml.namespace.QName ns2_archive_uploadDataResponse_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "archive_uploadDataResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_archive_uploadData_ResponseStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_session_executeQuery_session_executeQuery_QNAME = new QName("http://telrator.com/webapi/Webapi", "session_executeQuery");
    private static final javax.xml.namespace.QName ns2_session_executeQuery_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "session_executeQuery");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_session_executeQuery_RequestStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_session_executeQuery_session_executeQueryResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "session_executeQueryResponse");
    private static final javax.xml.namespace.QName ns2_session_executeQueryResponse_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "session_executeQueryResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_session_executeQuery_ResponseStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_definitionSet_update_definitionSet_update_QNAME = new QName("http://telrator.com/webapi/Webapi", "definitionSet_update");
    private static final javax.xml.namespace.QName ns2_definitionSet_update_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "definitionSet_update");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_definitionSet_update_RequestStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_definitionSet_update_definitionSet_updateResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "definitionSet_updateResponse");
    private static final javax.xml.namespace.QName ns2_definitionSet_updateResponse_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "definitionSet_updateResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_definitionSet_update_ResponseStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_resource_getColumnAcl_resource_getColumnAcl_QNAME = new QName("http://telrator.com/webapi/Webapi", "resource_getColumnAcl");
    private static final javax.xml.namespace.QName ns2_resource_getColumnAcl_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "resource_getColumnAcl");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_resource_getColumnAcl_RequestStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_resource_getColumnAcl_resource_getColumnAclResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "resource_getColumnAclResponse");
    private static final javax.xml.namespace.QName ns2_resource_getColumnAclResponse_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "resource_getColumnAclResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_resource_getColumnAcl_ResponseStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_discovery_dataobject_create_discovery_dataobject_create_QNAME = new QName("http://telrator.com/webapi/Webapi", "discovery_dataobject_create");
    private static final javax.xml.namespace.QName ns2_discovery_dataobject_create_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "discovery_dataobject_create");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_discovery_dataobject_create_RequestStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_discovery_dataobject_create_discovery_dataobject_createResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "discovery_dataobject_createResponse");
    private static final javax.xml.namespace.QName ns2_discovery_dataobject_createResponse_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "discovery_dataobject_createResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_discovery_dataobject_create_ResponseStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_domain_get_domain_get_QNAME = new QName("http://telrator.com/webapi/Webapi", "domain_get");
    private static final javax.xml.namespace.QName ns2_domain_get_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "domain_get");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_domain_get_RequestStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_domain_get_domain_getResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "domain_getResponse");
    private static final javax.xml.namespace.QName ns2_domain_getResponse_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "domain_getResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_domain_get_ResponseStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_tree_get_tree_get_QNAME = new QName("http://telrator.com/webapi/Webapi", "tree_get");
    private static final javax.xml.namespace.QName ns2_tree_get_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "tree_get");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_tree_get_RequestStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_tree_get_tree_getResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "tree_getResponse");
    private static final javax.xml.namespace.QName ns2_tree_getResponse_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "tree_getResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_tree_get_ResponseStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_folder_createFolder_folder_createFolder_QNAME = new QName("http://telrator.com/webapi/Webapi", "folder_createFolder");
    private static final javax.xml.namespace.QName ns2_folder_createFolder_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "folder_createFolder");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_folder_createFolder_RequestStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_folder_createFolder_folder_createFolderResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "folder_createFolderResponse");
    private static final javax.xml.namespace.QName ns2_folder_createFolderResponse_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "folder_createFolderResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_folder_createFolder_ResponseStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_procedure_fetchProcedureMetric_procedure_fetchProcedureMetric_QNAME = new QName("http://telrator.com/webapi/Webapi", "procedure_fetchProcedureMetric");
    private static final javax.xml.namespace.QName ns2_procedure_fetchProcedureMetric_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "procedure_fetchProcedureMetric");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_procedure_fetchProcedureMetric_RequestStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_procedure_fetchProcedureMetric_procedure_fetchProcedureMetricResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "procedure_fetchProcedureMetricResponse");
}
