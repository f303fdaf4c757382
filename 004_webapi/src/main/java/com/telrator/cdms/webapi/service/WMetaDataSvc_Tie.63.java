package com.telrator.cdms.webapi.service;

public class WMetaDataSvc_Tie extends com.sun.xml.rpc.server.TieBase implements com.sun.xml.rpc.encoding.SerializerConstants
{
    private static final javax.xml.namespace.QName ns1_procresult_getPrintStream_procresult_getPrintStreamResponse_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "procresult_getPrintStreamResponse");
    private static final javax.xml.namespace.QName ns2_procresult_getPrintStreamResponse_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "procresult_getPrintStreamResponse");

    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_procresult_getPrintStream_ResponseStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_resource_getQueryPlanByIdWithUserInfo_resource_getQueryPlanByIdWithUserInfo_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "resource_getQueryPlanByIdWithUserInfo");
    private static final javax.xml.namespace.QName ns2_resource_getQueryPlanByIdWithUserInfo_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "resource_getQueryPlanByIdWithUserInfo");

    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_resource_getQueryPlanByIdWithUserInfo_RequestStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_resource_getQueryPlanByIdWithUserInfo_resource_getQueryPlanByIdWithUserInfoResponse_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "resource_getQueryPlanByIdWithUserInfoResponse");
    private static final javax.xml.namespace.QName ns2_resource_getQueryPlanByIdWithUserInfoResponse_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "resource_getQueryPlanByIdWithUserInfoResponse");

    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_resource_getQueryPlanByIdWithUserInfo_ResponseStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_resource_createCacheTables_resource_createCacheTables_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "resource_createCacheTables");
    private static final javax.xml.namespace.QName ns2_resource_createCacheTables_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "resource_createCacheTables");

    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_resource_createCacheTables_RequestStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_resource_createCacheTables_resource_createCacheTablesResponse_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "resource_createCacheTablesResponse");
    private static final javax.xml.namespace.QName ns2_resource_createCacheTablesResponse_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "resource_createCacheTablesResponse");

    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_resource_createCacheTables_ResponseStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_table_getTablesForResources_table_getTablesForResources_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "table_getTablesForResources");
    private static final javax.xml.namespace.QName ns2_table_getTablesForResources_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "table_getTablesForResources");

    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_table_getTablesForResources_RequestStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_table_getTablesForResources_table_getTablesForResourcesResponse_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "table_getTablesForResourcesResponse");
    private static final javax.xml.namespace.QName ns2_table_getTablesForResourcesResponse_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "table_getTablesForResourcesResponse");

    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_table_getTablesForResources_ResponseStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_procedure_saveScript_procedure_saveScript_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "procedure_saveScript");
    private static final javax.xml.namespace.QName ns2_procedure_saveScript_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "procedure_saveScript");

    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_procedure_saveScript_RequestStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_procedure_saveScript_procedure_saveScriptResponse_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "procedure_saveScriptResponse");
    private static final javax.xml.namespace.QName ns2_procedure_saveScriptResponse_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "procedure_saveScriptResponse");

    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_procedure_saveScript_ResponseStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_session_executeQueryWithUserInfo_session_executeQueryWithUserInfo_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "session_executeQueryWithUserInfo");
    private static final javax.xml.namespace.QName ns2_session_executeQueryWithUserInfo_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "session_executeQueryWithUserInfo");

    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_session_executeQueryWithUserInfo_RequestStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_session_executeQueryWithUserInfo_session_executeQueryWithUserInfoResponse_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "session_executeQueryWithUserInfoResponse");
    private static final javax.xml.namespace.QName ns2_session_executeQueryWithUserInfoResponse_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "session_executeQueryWithUserInfoResponse");

    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_session_executeQueryWithUserInfo_ResponseStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_group_addUsers_group_addUsers_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "group_addUsers");
    private static final javax.xml.namespace.QName ns2_group_addUsers_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "group_addUsers");

    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_group_addUsers_RequestStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_group_addUsers_group_addUsersResponse_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "group_addUsersResponse");
    private static final javax.xml.namespace.QName ns2_group_addUsersResponse_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "group_addUsersResponse");

    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_group_addUsers_ResponseStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_system_getDomain_system_getDomain_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "system_getDomain");
    private static final javax.xml.namespace.QName ns2_system_getDomain_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "system_getDomain");

    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_system_getDomain_RequestStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_system_getDomain_system_getDomainResponse_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "system_getDomainResponse");
    private static final javax.xml.namespace.QName ns2_system_getDomainResponse_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "system_getDomainResponse");

    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_system_getDomain_ResponseStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_user_getAllResources_user_getAllResources_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "user_getAllResources");
    private static final javax.xml.namespace.QName ns2_user_getAllResources_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "user_getAllResources");

    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_user_getAllResources_RequestStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_user_getAllResources_user_getAllResourcesResponse_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "user_getAllResourcesResponse");
    private static final javax.xml.namespace.QName ns2_user_getAllResourcesResponse_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "user_getAllResourcesResponse");

    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_user_getAllResources_ResponseStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_discovery_dataobject_update_discovery_dataobject_update_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "discovery_dataobject_update");
    private static final javax.xml.namespace.QName ns2_discovery_dataobject_update_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "discovery_dataobject_update");

    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_discovery_dataobject_update_RequestStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_discovery_dataobject_update_discovery_dataobject_updateResponse_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "discovery_dataobject_updateResponse");
    private static final javax.xml.namespace.QName ns2_discovery_dataobject_updateResponse_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "discovery_dataobject_updateResponse");

    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_discovery_dataobject_update_ResponseStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_catalog_createSchema_catalog_createSchema_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "catalog_createSchema");
    private static final javax.xml.namespace.QName ns2_catalog_createSchema_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "catalog_createSchema");

    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_catalog_createSchema_RequestStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_catalog_createSchema_catalog_createSchemaResponse_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "catalog_createSchemaResponse");
    private static final javax.xml.namespace.QName ns2_catalog_createSchemaResponse_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "catalog_createSchemaResponse");

    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_catalog_createSchema_ResponseStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_datasource_updateReintrospectTrigger_datasource_updateReintrospectTrigger_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "datasource_updateReintrospectTrigger");
    private static final javax.xml.namespace.QName ns2_datasource_updateReintrospectTrigger_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "datasource_updateReintrospectTrigger");

    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_datasource_updateReintrospectTrigger_RequestStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_datasource_updateReintrospectTrigger_datasource_updateReintrospectTriggerResponse_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "datasource_updateReintrospectTriggerResponse");
    private static final javax.xml.namespace.QName ns2_datasource_updateReintrospectTriggerResponse_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "datasource_updateReintrospectTriggerResponse");

    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_datasource_updateReintrospectTrigger_ResponseStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_procresult_flushPrintStream_procresult_flushPrintStream_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "procresult_flushPrintStream");
    private static final javax.xml.namespace.QName ns2_procresult_flushPrintStream_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "procresult_flushPrintStream");

    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_procresult_flushPrintStream_RequestStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_procresult_flushPrintStream_procresult_flushPrintStreamResponse_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "procresult_flushPrintStreamResponse");
    private static final javax.xml.namespace.QName ns2_procresult_flushPrintStreamResponse_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "procresult_flushPrintStreamResponse");

    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_procresult_flushPrintStream_ResponseStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_kpi_fetchKPIConfigInfo_kpi_fetchKPIConfigInfo_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "kpi_fetchKPIConfigInfo");
    private static final javax.xml.namespace.QName ns2_kpi_fetchKPIConfigInfo_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "kpi_fetchKPIConfigInfo");

    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_kpi_fetchKPIConfigInfo_RequestStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_kpi_fetchKPIConfigInfo_kpi_fetchKPIConfigInfoResponse_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "kpi_fetchKPIConfigInfoResponse");
    private static final javax.xml.namespace.QName ns2_kpi_fetchKPIConfigInfoResponse_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "kpi_fetchKPIConfigInfoResponse");

    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_kpi_fetchKPIConfigInfo_ResponseStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_resource_getChildResourceRefs_resource_getChildResourceRefs_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "resource_getChildResourceRefs");
    private static final javax.xml.namespace.QName ns2_resource_getChildResourceRefs_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "resource_getChildResourceRefs");

    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_resource_getChildResourceRefs_RequestStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_resource_getChildResourceRefs_resource_getChildResourceRefsResponse_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "resource_getChildResourceRefsResponse");
    private static final javax.xml.namespace.QName ns2_resource_getChildResourceRefsResponse_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "resource_getChildResourceRefsResponse");

    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_resource_getChildResourceRefs_ResponseStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_resource_getDependencies_resource_getDependencies_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "resource_getDependencies");
    private static final javax.xml.namespace.QName ns2_resource_getDependencies_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "resource_getDependencies");

    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_resource_getDependencies_RequestStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_resource_getDependencies_resource_getDependenciesResponse_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "resource_getDependenciesResponse");
    private static final javax.xml.namespace.QName ns2_resource_getDependenciesResponse_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "resource_getDependenciesResponse");

    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_resource_getDependencies_ResponseStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_resource_getResourcesInCachePolicy_resource_getResourcesInCachePolicy_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "resource_getResourcesInCachePolicy");
    private static final javax.xml.namespace.QName ns2_resource_getResourcesInCachePolicy_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "resource_getResourcesInCachePolicy");

    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_resource_getResourcesInCachePolicy_RequestStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_resource_getResourcesInCachePolicy_resource_getResourcesInCachePolicyResponse_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "resource_getResourcesInCachePolicyResponse");
    private static final javax.xml.namespace.QName ns2_resource_getResourcesInCachePolicyResponse_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "resource_getResourcesInCachePolicyResponse");

    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_resource_getResourcesInCachePolicy_ResponseStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_archive_fetchUserAndGroupReferences_archive_fetchUserAndGroupReferences_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "archive_fetchUserAndGroupReferences");
    private static final javax.xml.namespace.QName ns2_archive_fetchUserAndGroupReferences_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "archive_fetchUserAndGroupReferences");

    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_archive_fetchUserAndGroupReferences_RequestStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_archive_fetchUserAndGroupReferences_archive_fetchUserAndGroupReferencesResponse_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "archive_fetchUserAndGroupReferencesResponse");
    private static final javax.xml.namespace.QName ns2_archive_fetchUserAndGroupReferencesResponse_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "archive_fetchUserAndGroupReferencesResponse");

    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_archive_fetchUserAndGroupReferences_ResponseStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_session_executeAnonymousSqlScript_session_executeAnonymousSqlScript_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "session_executeAnonymousSqlScript");
    private static final javax.xml.namespace.QName ns2_session_executeAnonymousSqlScript_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "session_executeAnonymousSqlScript");

    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_session_executeAnonymousSqlScript_RequestStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_session_executeAnonymousSqlScript_session_executeAnonymousSqlScriptResponse_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "session_executeAnonymousSqlScriptResponse");
    private static final javax.xml.namespace.QName ns2_session_executeAnonymousSqlScriptResponse_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "session_executeAnonymousSqlScriptResponse");

    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_session_executeAnonymousSqlScript_ResponseStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_resource_getAcl_resource_getAcl_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "resource_getAcl");
    private static final javax.xml.namespace.QName ns2_resource_getAcl_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "resource_getAcl");

    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_resource_getAcl_RequestStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_resource_getAcl_resource_getAclResponse_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "resource_getAclResponse");
    private static final javax.xml.namespace.QName ns2_resource_getAclResponse_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "resource_getAclResponse");

    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_resource_getAcl_ResponseStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_datasource_commit_datasource_commit_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "datasource_commit");
    private static final javax.xml.namespace.QName ns2_datasource_commit_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "datasource_commit");

    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_datasource_commit_RequestStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_datasource_commit_datasource_commitResponse_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "datasource_commitResponse");
    private static final javax.xml.namespace.QName ns2_datasource_commitResponse_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "datasource_commitResponse");

    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_datasource_commit_ResponseStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_console_fetchUpdates_console_fetchUpdates_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "console_fetchUpdates");
    private static final javax.xml.namespace.QName ns2_console_fetchUpdates_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "console_fetchUpdates");

    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_console_fetchUpdates_RequestStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_console_fetchUpdates_console_fetchUpdatesResponse_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "console_fetchUpdatesResponse");
    private static final javax.xml.namespace.QName ns2_console_fetchUpdatesResponse_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "console_fetchUpdatesResponse");

    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_console_fetchUpdates_ResponseStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_foreign_key_update_foreign_key_update_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "foreign_key_update");
    private static final javax.xml.namespace.QName ns2_foreign_key_update_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "foreign_key_update");

}
