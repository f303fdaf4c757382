package com.telrator.cdms.webapi.service;
import com.sun.xml.rpc.client.StubBase;
import com.sun.xml.rpc.encoding.CombinedSerializer;

import java.rmi.Remote;

import javax.xml.namespace.QName;

// Qualified-name constants and serializer fields used for the request and response
// structures of the web service operations.
public class WMetaDataSvc_Stub extends StubBase implements WMetaDataSvc, Remote {

    private final static QName ns2_parameter_updateResponse_TYPE_QNAME =
			new QName("urn://telrator.com/webapi/types/Webapi", "parameter_updateResponse");
	private CombinedSerializer ns2_myWMetaDataSvc_parameter_update_ResponseStruct_SOAPSerializer;

	private final static QName ns1_resource_getLoggedQueryPlanWithUserInfo_resource_getLoggedQueryPlanWithUserInfo_QNAME =
			new QName("http://telrator.com/webapi/Webapi", "resource_getLoggedQueryPlanWithUserInfo");
	private final static QName ns2_resource_getLoggedQueryPlanWithUserInfo_TYPE_QNAME =
			new QName("urn://telrator.com/webapi/types/Webapi", "resource_getLoggedQueryPlanWithUserInfo");
	private CombinedSerializer ns2_myWMetaDataSvc_resource_getLoggedQueryPlanWithUserInfo_RequestStruct_SOAPSerializer;
	private final static QName ns1_resource_getLoggedQueryPlanWithUserInfo_resource_getLoggedQueryPlanWithUserInfoResponse_QNAME =
			new QName("http://telrator.com/webapi/Webapi", "resource_getLoggedQueryPlanWithUserInfoResponse");
	private final static QName ns2_resource_getLoggedQueryPlanWithUserInfoResponse_TYPE_QNAME =
			new QName("urn://telrator.com/webapi/types/Webapi", "resource_getLoggedQueryPlanWithUserInfoResponse");
	private CombinedSerializer ns2_myWMetaDataSvc_resource_getLoggedQueryPlanWithUserInfo_ResponseStruct_SOAPSerializer;

	private final static QName ns1_archive_fetchRoots_archive_fetchRoots_QNAME =
			new QName("http://telrator.com/webapi/Webapi", "archive_fetchRoots");
	private final static QName ns2_archive_fetchRoots_TYPE_QNAME =
			new QName("urn://telrator.com/webapi/types/Webapi", "archive_fetchRoots");
	private CombinedSerializer ns2_myWMetaDataSvc_archive_fetchRoots_RequestStruct_SOAPSerializer;
	private final static QName ns1_archive_fetchRoots_archive_fetchRootsResponse_QNAME =
			new QName("http://telrator.com/webapi/Webapi", "archive_fetchRootsResponse");
	private final static QName ns2_archive_fetchRootsResponse_TYPE_QNAME =
			new QName("urn://telrator.com/webapi/types/Webapi", "archive_fetchRootsResponse");
	private CombinedSerializer ns2_myWMetaDataSvc_archive_fetchRoots_ResponseStruct_SOAPSerializer;

	private final static QName ns1_dataset_close_dataset_close_QNAME =
			new QName("http://telrator.com/webapi/Webapi", "dataset_close");
	private final static QName ns2_dataset_close_TYPE_QNAME =
			new QName("urn://telrator.com/webapi/types/Webapi", "dataset_close");
	private CombinedSerializer ns2_myWMetaDataSvc_dataset_close_RequestStruct_SOAPSerializer;
	private final static QName ns1_dataset_close_dataset_closeResponse_QNAME =
			new QName("http://telrator.com/webapi/Webapi", "dataset_closeResponse");
	private final static QName ns2_dataset_closeResponse_TYPE_QNAME =
			new QName("urn://telrator.com/webapi/types/Webapi", "dataset_closeResponse");
	private CombinedSerializer ns2_myWMetaDataSvc_dataset_close_ResponseStruct_SOAPSerializer;

	private final static QName ns1_foreign_key_get_foreign_key_get_QNAME =
			new QName("http://telrator.com/webapi/Webapi", "foreign_key_get");
	private final static QName ns2_foreign_key_get_TYPE_QNAME =
			new QName("urn://telrator.com/webapi/types/Webapi", "foreign_key_get");
	private CombinedSerializer ns2_myWMetaDataSvc_foreign_key_get_RequestStruct_SOAPSerializer;
	private final static QName ns1_foreign_key_get_foreign_key_getResponse_QNAME =
			new QName("http://telrator.com/webapi/Webapi", "foreign_key_getResponse");
	private final static QName ns2_foreign_key_getResponse_TYPE_QNAME =
			new QName("urn://telrator.com/webapi/types/Webapi", "foreign_key_getResponse");
	private CombinedSerializer ns2_myWMetaDataSvc_foreign_key_get_ResponseStruct_SOAPSerializer;

	private final static QName ns1_table_get2_table_get2_QNAME =
			new QName("http://telrator.com/webapi/Webapi", "table_get2");
	private final static QName ns2_table_get2_TYPE_QNAME =
			new QName("urn://telrator.com/webapi/types/Webapi", "table_get2");
	private CombinedSerializer ns2_myWMetaDataSvc_table_get2_RequestStruct_SOAPSerializer;
	private final static QName ns1_table_get2_table_get2Response_QNAME =
			new QName("http://telrator.com/webapi/Webapi", "table_get2Response");
	private final static QName ns2_table_get2Response_TYPE_QNAME =
			new QName("urn://telrator.com/webapi/types/Webapi", "table_get2Response");
	private CombinedSerializer ns2_myWMetaDataSvc_table_get2_ResponseStruct_SOAPSerializer;

	private final static QName ns1_datasource_fetchDSCacheDDL_datasource_fetchDSCacheDDL_QNAME =
			new QName("http://telrator.com/webapi/Webapi", "datasource_fetchDSCacheDDL");
	private final static QName ns2_datasource_fetchDSCacheDDL_TYPE_QNAME =
			new QName("urn://telrator.com/webapi/types/Webapi", "datasource_fetchDSCacheDDL");
	private CombinedSerializer ns2_myWMetaDataSvc_datasource_fetchDSCacheDDL_RequestStruct_SOAPSerializer;
	private final static QName ns1_datasource_fetchDSCacheDDL_datasource_fetchDSCacheDDLResponse_QNAME =
			new QName("http://telrator.com/webapi/Webapi", "datasource_fetchDSCacheDDLResponse");
	private final static QName ns2_datasource_fetchDSCacheDDLResponse_TYPE_QNAME =
			new QName("urn://telrator.com/webapi/types/Webapi", "datasource_fetchDSCacheDDLResponse");
	private CombinedSerializer ns2_myWMetaDataSvc_datasource_fetchDSCacheDDL_ResponseStruct_SOAPSerializer;

	private final static QName ns1_relationship_update_relationship_update_QNAME =
			new QName("http://telrator.com/webapi/Webapi", "relationship_update");
	private final static QName ns2_relationship_update_TYPE_QNAME =
			new QName("urn://telrator.com/webapi/types/Webapi", "relationship_update");
	private CombinedSerializer ns2_myWMetaDataSvc_relationship_update_RequestStruct_SOAPSerializer;
	private final static QName ns1_relationship_update_relationship_updateResponse_QNAME =
			new QName("http://telrator.com/webapi/Webapi", "relationship_updateResponse");
	private final static QName ns2_relationship_updateResponse_TYPE_QNAME =
			new QName("urn://telrator.com/webapi/types/Webapi", "relationship_updateResponse");
	private CombinedSerializer ns2_myWMetaDataSvc_relationship_update_ResponseStruct_SOAPSerializer;

	private final static QName ns1_session_parseQuery_session_parseQuery_QNAME =
			new QName("http://telrator.com/webapi/Webapi", "session_parseQuery");
	private final static QName ns2_session_parseQuery_TYPE_QNAME =
			new QName("urn://telrator.com/webapi/types/Webapi", "session_parseQuery");
	private CombinedSerializer ns2_myWMetaDataSvc_session_parseQuery_RequestStruct_SOAPSerializer;
	private final static QName ns1_session_parseQuery_session_parseQueryResponse_QNAME =
			new QName("http://telrator.com/webapi/Webapi", "session_parseQueryResponse");
	private final static QName ns2_session_parseQueryResponse_TYPE_QNAME =
			new QName("urn://telrator.com/webapi/types/Webapi", "session_parseQueryResponse");
	private CombinedSerializer ns2_myWMetaDataSvc_session_parseQuery_ResponseStruct_SOAPSerializer;

	private final static QName ns1_trigger_update_trigger_update_QNAME =
			new QName("http://telrator.com/webapi/Webapi", "trigger_update");
	private final static QName ns2_trigger_update_TYPE_QNAME =
			new QName("urn://telrator.com/webapi/types/Webapi", "trigger_update");
	private CombinedSerializer ns2_myWMetaDataSvc_trigger_update_RequestStruct_SOAPSerializer;
	private final static QName ns1_trigger_update_trigger_updateResponse_QNAME =
			new QName("http://telrator.com/webapi/Webapi", "trigger_updateResponse");
	private final static QName ns2_trigger_updateResponse_TYPE_QNAME =
			new QName("urn://telrator.com/webapi/types/Webapi", "trigger_updateResponse");
	private CombinedSerializer ns2_myWMetaDataSvc_trigger_update_ResponseStruct_SOAPSerializer;

	private final static QName ns1_folder_createTrigger_folder_createTrigger_QNAME =
			new QName("http://telrator.com/webapi/Webapi", "folder_createTrigger");
	private final static QName ns2_folder_createTrigger_TYPE_QNAME =
			new QName("urn://telrator.com/webapi/types/Webapi", "folder_createTrigger");
	private CombinedSerializer ns2_myWMetaDataSvc_folder_createTrigger_RequestStruct_SOAPSerializer;
	private final static QName ns1_folder_createTrigger_folder_createTriggerResponse_QNAME =
			new QName("http://telrator.com/webapi/Webapi", "folder_createTriggerResponse");
	private final static QName ns2_folder_createTriggerResponse_TYPE_QNAME =
			new QName("urn://telrator.com/webapi/types/Webapi", "folder_createTriggerResponse");
	private CombinedSerializer ns2_myWMetaDataSvc_folder_createTrigger_ResponseStruct_SOAPSerializer;

	private final static QName ns1_resource_fetchCacheDDL2_resource_fetchCacheDDL2_QNAME =
			new QName("http://telrator.com/webapi/Webapi", "resource_fetchCacheDDL2");
	private final static QName ns2_resource_fetchCacheDDL2_TYPE_QNAME =
			new QName("urn://telrator.com/webapi/types/Webapi", "resource_fetchCacheDDL2");
	private CombinedSerializer ns2_myWMetaDataSvc_resource_fetchCacheDDL2_RequestStruct_SOAPSerializer;
	private final static QName ns1_resource_fetchCacheDDL2_resource_fetchCacheDDL2Response_QNAME =
			new QName("http://telrator.com/webapi/Webapi", "resource_fetchCacheDDL2Response");
	private final static QName ns2_resource_fetchCacheDDL2Response_TYPE_QNAME =
			new QName("urn://telrator.com/webapi/types/Webapi", "resource_fetchCacheDDL2Response");
	private CombinedSerializer ns2_myWMetaDataSvc_resource_fetchCacheDDL_ResponseStruct1_SOAPSerializer;

	private final static QName ns1_session_executeQueryEx2_session_executeQueryEx2_QNAME =
			new QName("http://telrator.com/webapi/Webapi", "session_executeQueryEx2");
	private final static QName ns2_session_executeQueryEx2_TYPE_QNAME =
			new QName("urn://telrator.com/webapi/types/Webapi", "session_executeQueryEx2");
	private CombinedSerializer ns2_myWMetaDataSvc_session_executeQueryEx2_RequestStruct_SOAPSerializer;
	private final static QName ns1_session_executeQueryEx2_session_executeQueryEx2Response_QNAME =
			new QName("http://telrator.com/webapi/Webapi", "session_executeQueryEx2Response");
	private final static QName ns2_session_executeQueryEx2Response_TYPE_QNAME =
			new QName("urn://telrator.com/webapi/types/Webapi", "session_executeQueryEx2Response");
	private CombinedSerializer ns2_myWMetaDataSvc_session_executeQueryEx2_ResponseStruct_SOAPSerializer;

	private final static QName ns1_folder_createTransform_folder_createTransform_QNAME =
			new QName("http://telrator.com/webapi/Webapi", "folder_createTransform");
	private final static QName ns2_folder_createTransform_TYPE_QNAME =
			new QName("urn://telrator.com/webapi/types/Webapi", "folder_createTransform");
	private CombinedSerializer ns2_myWMetaDataSvc_folder_createTransform_RequestStruct_SOAPSerializer;
	private final static QName ns1_folder_createTransform_folder_createTransformResponse_QNAME =
			new QName("http://telrator.com/webapi/Webapi", "folder_createTransformResponse");
	private final static QName ns2_folder_createTransformResponse_TYPE_QNAME =
			new QName("urn://telrator.com/webapi/types/Webapi", "folder_createTransformResponse");
	private CombinedSerializer ns2_myWMetaDataSvc_folder_createTransform_ResponseStruct_SOAPSerializer;

	private final static QName ns1_system_getSession_system_getSession_QNAME =
			new QName("http://telrator.com/webapi/Webapi", "system_getSession");
	private final static QName ns2_system_getSession_TYPE_QNAME =
			new QName("urn://telrator.com/webapi/types/Webapi", "system_getSession");
	private CombinedSerializer ns2_myWMetaDataSvc_system_getSession_RequestStruct_SOAPSerializer;
	private final static QName ns1_system_getSession_system_getSessionResponse_QNAME =
			new QName("http://telrator.com/webapi/Webapi", "system_getSessionResponse");
	private final static QName ns2_system_getSessionResponse_TYPE_QNAME =
			new QName("urn://telrator.com/webapi/types/Webapi", "system_getSessionResponse");
	private CombinedSerializer ns2_myWMetaDataSvc_system_getSession_ResponseStruct_SOAPSerializer;

	private final static QName ns1_resource_getDependents_resource_getDependents_QNAME =
			new QName("http://telrator.com/webapi/Webapi", "resource_getDependents");
	private final static QName ns2_resource_getDependents_TYPE_QNAME =
			new QName("urn://telrator.com/webapi/types/Webapi", "resource_getDependents");
	private CombinedSerializer ns2_myWMetaDataSvc_resource_getDependents_RequestStruct_SOAPSerializer;
	private final static QName ns1_resource_getDependents_resource_getDependentsResponse_QNAME =
			new QName("http://telrator.com/webapi/Webapi", "resource_getDependentsResponse");
	private final static QName ns2_resource_getDependentsResponse_TYPE_QNAME =
			new QName("urn://telrator.com/webapi/types/Webapi", "resource_getDependentsResponse");
	private CombinedSerializer ns2_myWMetaDataSvc_resource_getDependents_ResponseStruct_SOAPSerializer;

	private final static QName ns1_resource_getQueryPlanWithUserInfo_resource_getQueryPlanWithUserInfo_QNAME =
			new QName("http://telrator.com/webapi/Webapi", "resource_getQueryPlanWithUserInfo");
	private final static QName ns2_resource_getQueryPlanWithUserInfo_TYPE_QNAME =
			new QName("urn://telrator.com/webapi/types/Webapi", "resource_getQueryPlanWithUserInfo");
	private CombinedSerializer ns2_myWMetaDataSvc_resource_getQueryPlanWithUserInfo_RequestStruct_SOAPSerializer;
	private final static QName ns1_resource_getQueryPlanWithUserInfo_resource_getQueryPlanWithUserInfoResponse_QNAME =
			new QName("http://telrator.com/webapi/Webapi", "resource_getQueryPlanWithUserInfoResponse");
	private final static QName ns2_resource_getQueryPlanWithUserInfoResponse_TYPE_QNAME =
			new QName("urn://telrator.com/webapi/types/Webapi", "resource_getQueryPlanWithUserInfoResponse");
	private CombinedSerializer ns2_myWMetaDataSvc_resource_getQueryPlanWithUserInfo_ResponseStruct_SOAPSerializer;

	private final static QName ns1_index_setAnnotation_index_setAnnotation_QNAME =
			new QName("http://telrator.com/webapi/Webapi", "index_setAnnotation");
	private final static QName ns2_index_setAnnotation_TYPE_QNAME =
			new QName("urn://telrator.com/webapi/types/Webapi", "index_setAnnotation");
	private CombinedSerializer ns2_myWMetaDataSvc_index_setAnnotation_RequestStruct_SOAPSerializer;
	private final static QName ns1_index_setAnnotation_index_setAnnotationResponse_QNAME =
			new QName("http://telrator.com/webapi/Webapi", "index_setAnnotationResponse");
	private final static QName ns2_index_setAnnotationResponse_TYPE_QNAME =
			new QName("urn://telrator.com/webapi/types/Webapi", "index_setAnnotationResponse");
	private CombinedSerializer ns2_myWMetaDataSvc_index_setAnnotation_ResponseStruct_SOAPSerializer;

	private final static QName ns1_tree_get2_tree_get2_QNAME =
			new QName("http://telrator.com/webapi/Webapi", "tree_get2");
	private final static QName ns2_tree_get2_TYPE_QNAME =
			new QName("urn://telrator.com/webapi/types/Webapi", "tree_get2");
	private CombinedSerializer ns2_myWMetaDataSvc_tree_get2_RequestStruct_SOAPSerializer;
	private final static QName ns1_tree_get2_tree_get2Response_QNAME =
			new QName("http://telrator.com/webapi/Webapi", "tree_get2Response");
	private final static QName ns2_tree_get2Response_TYPE_QNAME =
			new QName("urn://telrator.com/webapi/types/Webapi", "tree_get2Response");
	private CombinedSerializer ns2_myWMetaDataSvc_tree_get2_ResponseStruct_SOAPSerializer;

	private final static QName ns1_datasource_fetchSubDirectories_datasource_fetchSubDirectories_QNAME =
			new QName("http://telrator.com/webapi/Webapi", "datasource_fetchSubDirectories");
	private final static QName ns2_datasource_fetchSubDirectories_TYPE_QNAME =
			new QName("urn://telrator.com/webapi/types/Webapi", "datasource_fetchSubDirectories");
	private CombinedSerializer ns2_myWMetaDataSvc_datasource_fetchSubDirectories_RequestStruct_SOAPSerializer;
	private final static QName ns1_datasource_fetchSubDirectories_datasource_fetchSubDirectoriesResponse_QNAME =
			new QName("http://telrator.com/webapi/Webapi", "datasource_fetchSubDirectoriesResponse");
	private final static QName ns2_datasource_fetchSubDirectoriesResponse_TYPE_QNAME =
			new QName("urn://telrator.com/webapi/types/Webapi", "datasource_fetchSubDirectoriesResponse");
	private CombinedSerializer ns2_myWMetaDataSvc_datasource_fetchSubDirectories_ResponseStruct_SOAPSerializer;

	private final static QName ns1_config_getById_config_getById_QNAME =
			new QName("http://telrator.com/webapi/Webapi", "config_getById");
	private final static QName ns2_config_getById_TYPE_QNAME =
			new QName("urn://telrator.com/webapi/types/Webapi", "config_getById");
	private CombinedSerializer ns2_myWMetaDataSvc_config_getById_RequestStruct_SOAPSerializer;
	private final static QName ns1_config_getById_config_getByIdResponse_QNAME =
			new QName("http://telrator.com/webapi/Webapi", "config_getByIdResponse");
	private final static QName ns2_config_getByIdResponse_TYPE_QNAME =
			new QName("urn://telrator.com/webapi/types/Webapi", "config_getByIdResponse");
	private CombinedSerializer ns2_myWMetaDataSvc_config_getById_ResponseStruct_SOAPSerializer;

	private final static QName ns1_datasource_getProgress_datasource_getProgress_QNAME =
			new QName("http://telrator.com/webapi/Webapi", "datasource_getProgress");
	private final static QName ns2_datasource_getProgress_TYPE_QNAME =
			new QName("urn://telrator.com/webapi/types/Webapi", "datasource_getProgress");
	private CombinedSerializer ns2_myWMetaDataSvc_datasource_getProgress_RequestStruct_SOAPSerializer;
	private final static QName ns1_datasource_getProgress_datasource_getProgressResponse_QNAME =
			new QName("http://telrator.com/webapi/Webapi", "datasource_getProgressResponse");
	private final static QName ns2_datasource_getProgressResponse_TYPE_QNAME =
			new QName("urn://telrator.com/webapi/types/Webapi", "datasource_getProgressResponse");
	private CombinedSerializer ns2_myWMetaDataSvc_datasource_getProgress_ResponseStruct_SOAPSerializer;

	private final static QName ns1_implementation_get_implementation_get_QNAME =
			new QName("http://telrator.com/webapi/Webapi", "implementation_get");
	private final static QName ns2_implementation_get_TYPE_QNAME =
			new QName("urn://telrator.com/webapi/types/Webapi", "implementation_get");
	private CombinedSerializer ns2_myWMetaDataSvc_implementation_get_RequestStruct_SOAPSerializer;
	private final static QName ns1_implementation_get_implementation_getResponse_QNAME =
			new QName("http://telrator.com/webapi/Webapi", "implementation_getResponse");
	private final static QName ns2_implementation_getResponse_TYPE_QNAME =
			new QName("urn://telrator.com/webapi/types/Webapi", "implementation_getResponse");
	private CombinedSerializer ns2_myWMetaDataSvc_implementation_get_ResponseStruct_SOAPSerializer;

	private final static QName ns1_folder_createLinks_folder_createLinks_QNAME =
			new QName("http://telrator.com/webapi/Webapi", "folder_createLinks");
	private final static QName ns2_folder_createLinks_TYPE_QNAME =
			new QName("urn://telrator.com/webapi/types/Webapi", "folder_createLinks");
	private CombinedSerializer ns2_myWMetaDataSvc_folder_createLinks_RequestStruct_SOAPSerializer;
	private final static QName ns1_folder_createLinks_folder_createLinksResponse_QNAME =
			new QName("http://telrator.com/webapi/Webapi", "folder_createLinksResponse");
	private final static QName ns2_folder_createLinksResponse_TYPE_QNAME =
			new QName("urn://telrator.com/webapi/types/Webapi", "folder_createLinksResponse");
	private CombinedSerializer ns2_myWMetaDataSvc_folder_createLinks_ResponseStruct_SOAPSerializer;

	private final static QName ns1_resource_fetchAnonymousSqlDependencyGraph_resource_fetchAnonymousSqlDependencyGraph_QNAME =
			new QName("http://telrator.com/webapi/Webapi", "resource_fetchAnonymousSqlDependencyGraph");
}
