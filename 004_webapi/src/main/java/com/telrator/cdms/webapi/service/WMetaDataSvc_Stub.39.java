package com.telrator.cdms.webapi.service;

import com.sun.xml.rpc.client.StreamingSenderState;
import com.sun.xml.rpc.client.StubBase;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.soap.message.SOAPBlockInfo;
import com.sun.xml.rpc.streaming.XMLReader;

import java.rmi.Remote;

/**
 * Response-deserialization helpers for a set of web service operations, which read each reply and store it
 * as the response body.
 */
public class WMetaDataSvc_Stub extends StubBase implements WMetaDataSvc, Remote {
    private static final javax.xml.namespace.QName ns1_table_get3_table_get3Response_QNAME = new javax.xml.namespace.QName("http://vendor.example/webapi/Webapi",
        "table_get3Response");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_table_get3_ResponseStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_system_test_system_testResponse_QNAME = new javax.xml.namespace.QName("http://vendor.example/webapi/Webapi",
        "system_testResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_system_test_ResponseStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_archive_fetchData_archive_fetchDataResponse_QNAME = new javax.xml.namespace.QName("http://vendor.example/webapi/Webapi",
        "archive_fetchDataResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_archive_fetchData_ResponseStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_console_fetchMetaData_console_fetchMetaDataResponse_QNAME = new javax.xml.namespace.QName("http://vendor.example/webapi/Webapi",
        "console_fetchMetaDataResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_console_fetchMetaData_ResponseStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_procresult_getPrintStream_procresult_getPrintStreamResponse_QNAME = new javax.xml.namespace.QName("http://vendor.example/webapi/Webapi",
        "procresult_getPrintStreamResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_procresult_getPrintStream_ResponseStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_resource_getQueryPlanByIdWithUserInfo_resource_getQueryPlanByIdWithUserInfoResponse_QNAME = new javax.xml.namespace.QName("http://vendor.example/webapi/Webapi",
        "resource_getQueryPlanByIdWithUserInfoResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_resource_getQueryPlanByIdWithUserInfo_ResponseStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_resource_createCacheTables_resource_createCacheTablesResponse_QNAME = new javax.xml.namespace.QName("http://vendor.example/webapi/Webapi",
        "resource_createCacheTablesResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_resource_createCacheTables_ResponseStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_table_getTablesForResources_table_getTablesForResourcesResponse_QNAME = new javax.xml.namespace.QName("http://vendor.example/webapi/Webapi",
        "table_getTablesForResourcesResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_table_getTablesForResources_ResponseStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_procedure_saveScript_procedure_saveScriptResponse_QNAME = new javax.xml.namespace.QName("http://vendor.example/webapi/Webapi",
        "procedure_saveScriptResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_procedure_saveScript_ResponseStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_session_executeQueryWithUserInfo_session_executeQueryWithUserInfoResponse_QNAME = new javax.xml.namespace.QName("http://vendor.example/webapi/Webapi",
        "session_executeQueryWithUserInfoResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_session_executeQueryWithUserInfo_ResponseStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_group_addUsers_group_addUsersResponse_QNAME = new javax.xml.namespace.QName("http://vendor.example/webapi/Webapi",
        "group_addUsersResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_group_addUsers_ResponseStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_system_getDomain_system_getDomainResponse_QNAME = new javax.xml.namespace.QName("http://vendor.example/webapi/Webapi",
        "system_getDomainResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_system_getDomain_ResponseStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_user_getAllResources_user_getAllResourcesResponse_QNAME = new javax.xml.namespace.QName("http://vendor.example/webapi/Webapi",
        "user_getAllResourcesResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_user_getAllResources_ResponseStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_discovery_dataobject_update_discovery_dataobject_updateResponse_QNAME = new javax.xml.namespace.QName("http://vendor.example/webapi/Webapi",
        "discovery_dataobject_updateResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_discovery_dataobject_update_ResponseStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_catalog_createSchema_catalog_createSchemaResponse_QNAME = new javax.xml.namespace.QName("http://vendor.example/webapi/Webapi",
        "catalog_createSchemaResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_catalog_createSchema_ResponseStruct_SOAPSerializer;

    private void _deserialize_table_get3(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object value = ns2_myWMetaDataSvc_table_get3_ResponseStruct_SOAPSerializer.deserialize(ns1_table_get3_table_get3Response_QNAME, reader, context);
        SOAPBlockInfo bi = new SOAPBlockInfo(ns1_table_get3_table_get3Response_QNAME);
        bi.setValue(value);
        state.getResponse().setBody(bi);
    }

    private void _deserialize_system_test(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object value = ns2_myWMetaDataSvc_system_test_ResponseStruct_SOAPSerializer.deserialize(ns1_system_test_system_testResponse_QNAME, reader, context);
        SOAPBlockInfo bi = new SOAPBlockInfo(ns1_system_test_system_testResponse_QNAME);
        bi.setValue(value);
        state.getResponse().setBody(bi);
    }

    private void _deserialize_archive_fetchData(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object value = ns2_myWMetaDataSvc_archive_fetchData_ResponseStruct_SOAPSerializer.deserialize(ns1_archive_fetchData_archive_fetchDataResponse_QNAME, reader, context);
        SOAPBlockInfo bi = new SOAPBlockInfo(ns1_archive_fetchData_archive_fetchDataResponse_QNAME);
        bi.setValue(value);
        state.getResponse().setBody(bi);
    }

    private void _deserialize_console_fetchMetaData(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object value = ns2_myWMetaDataSvc_console_fetchMetaData_ResponseStruct_SOAPSerializer.deserialize(ns1_console_fetchMetaData_console_fetchMetaDataResponse_QNAME, reader, context);
        SOAPBlockInfo bi = new SOAPBlockInfo(ns1_console_fetchMetaData_console_fetchMetaDataResponse_QNAME);
        bi.setValue(value);
        state.getResponse().setBody(bi);
    }

    private void _deserialize_procresult_getPrintStream(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object value = ns2_myWMetaDataSvc_procresult_getPrintStream_ResponseStruct_SOAPSerializer.deserialize(ns1_procresult_getPrintStream_procresult_getPrintStreamResponse_QNAME, reader, context);
        SOAPBlockInfo bi = new SOAPBlockInfo(ns1_procresult_getPrintStream_procresult_getPrintStreamResponse_QNAME);
        bi.setValue(value);
        state.getResponse().setBody(bi);
    }

    private void _deserialize_resource_getQueryPlanByIdWithUserInfo(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object value = ns2_myWMetaDataSvc_resource_getQueryPlanByIdWithUserInfo_ResponseStruct_SOAPSerializer.deserialize(ns1_resource_getQueryPlanByIdWithUserInfo_resource_getQueryPlanByIdWithUserInfoResponse_QNAME, reader, context);
        SOAPBlockInfo bi = new SOAPBlockInfo(ns1_resource_getQueryPlanByIdWithUserInfo_resource_getQueryPlanByIdWithUserInfoResponse_QNAME);
        bi.setValue(value);
        state.getResponse().setBody(bi);
    }

    private void _deserialize_resource_createCacheTables(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object value = ns2_myWMetaDataSvc_resource_createCacheTables_ResponseStruct_SOAPSerializer.deserialize(ns1_resource_createCacheTables_resource_createCacheTablesResponse_QNAME, reader, context);
        SOAPBlockInfo bi = new SOAPBlockInfo(ns1_resource_createCacheTables_resource_createCacheTablesResponse_QNAME);
        bi.setValue(value);
        state.getResponse().setBody(bi);
    }

    private void _deserialize_table_getTablesForResources(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object value = ns2_myWMetaDataSvc_table_getTablesForResources_ResponseStruct_SOAPSerializer.deserialize(ns1_table_getTablesForResources_table_getTablesForResourcesResponse_QNAME, reader, context);
        SOAPBlockInfo bi = new SOAPBlockInfo(ns1_table_getTablesForResources_table_getTablesForResourcesResponse_QNAME);
        bi.setValue(value);
        state.getResponse().setBody(bi);
    }

    private void _deserialize_procedure_saveScript(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object value = ns2_myWMetaDataSvc_procedure_saveScript_ResponseStruct_SOAPSerializer.deserialize(ns1_procedure_saveScript_procedure_saveScriptResponse_QNAME, reader, context);
        SOAPBlockInfo bi = new SOAPBlockInfo(ns1_procedure_saveScript_procedure_saveScriptResponse_QNAME);
        bi.setValue(value);
        state.getResponse().setBody(bi);
    }

    private void _deserialize_session_executeQueryWithUserInfo(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object value = ns2_myWMetaDataSvc_session_executeQueryWithUserInfo_ResponseStruct_SOAPSerializer.deserialize(ns1_session_executeQueryWithUserInfo_session_executeQueryWithUserInfoResponse_QNAME, reader, context);
        SOAPBlockInfo bi = new SOAPBlockInfo(ns1_session_executeQueryWithUserInfo_session_executeQueryWithUserInfoResponse_QNAME);
        bi.setValue(value);
        state.getResponse().setBody(bi);
    }

    private void _deserialize_group_addUsers(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object value = ns2_myWMetaDataSvc_group_addUsers_ResponseStruct_SOAPSerializer.deserialize(ns1_group_addUsers_group_addUsersResponse_QNAME, reader, context);
        SOAPBlockInfo bi = new SOAPBlockInfo(ns1_group_addUsers_group_addUsersResponse_QNAME);
        bi.setValue(value);
        state.getResponse().setBody(bi);
    }

    private void _deserialize_system_getDomain(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object value = ns2_myWMetaDataSvc_system_getDomain_ResponseStruct_SOAPSerializer.deserialize(ns1_system_getDomain_system_getDomainResponse_QNAME, reader, context);
        SOAPBlockInfo bi = new SOAPBlockInfo(ns1_system_getDomain_system_getDomainResponse_QNAME);
        bi.setValue(value);
        state.getResponse().setBody(bi);
    }

    private void _deserialize_user_getAllResources(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object value = ns2_myWMetaDataSvc_user_getAllResources_ResponseStruct_SOAPSerializer.deserialize(ns1_user_getAllResources_user_getAllResourcesResponse_QNAME, reader, context);
        SOAPBlockInfo bi = new SOAPBlockInfo(ns1_user_getAllResources_user_getAllResourcesResponse_QNAME);
        bi.setValue(value);
        state.getResponse().setBody(bi);
    }

    private void _deserialize_discovery_dataobject_update(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object value = ns2_myWMetaDataSvc_discovery_dataobject_update_ResponseStruct_SOAPSerializer.deserialize(ns1_discovery_dataobject_update_discovery_dataobject_updateResponse_QNAME, reader, context);
        SOAPBlockInfo bi = new SOAPBlockInfo(ns1_discovery_dataobject_update_discovery_dataobject_updateResponse_QNAME);
        bi.setValue(value);
        state.getResponse().setBody(bi);
    }

    private void _deserialize_catalog_createSchema(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object value = ns2_myWMetaDataSvc_catalog_createSchema_ResponseStruct_SOAPSerializer.deserialize(ns1_catalog_createSchema_catalog_createSchemaResponse_QNAME, reader, context);
        SOAPBlockInfo bi = new SOAPBlockInfo(ns1_catalog_createSchema_catalog_createSchemaResponse_QNAME);
        bi.setValue(value);
        state.getResponse().setBody(bi);
    }

    private void _deserialize_datasource_updateReintrospectTrigger(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object value = ns2_myWMetaDataSvc_datasource_updateReintrospectTrigger_ResponseStruct_SOAPSerializer.deserialize(ns1_datasource_updateReintrospectTrigger_datasource_updateReintrospectTriggerResponse_QNAME, reader, context);
        SOAPBlockInfo bi = new SOAPBlockInfo(ns1_datasource_updateReintrospectTrigger_datasource_updateReintrospectTriggerResponse_QNAME);
        bi.setValue(value);
        state.getResponse().setBody(bi);
    }

    private void _deserialize_procresult_flushPrintStream(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object value = ns2_myWMetaDataSvc_procresult_flushPrintStream_ResponseStruct_SOAPSerializer.deserialize(ns1_procresult_flushPrintStream_procresult_flushPrintStreamResponse_QNAME, reader, context);
        SOAPBlockInfo bi = new SOAPBlockInfo(ns1_procresult_flushPrintStream_procresult_flushPrintStreamResponse_QNAME);
        bi.setValue(value);
        state.getResponse().setBody(bi);
    }

    private void _deserialize_kpi_fetchKPIConfigInfo(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object value = ns2_myWMetaDataSvc_kpi_fetchKPIConfigInfo_ResponseStruct_SOAPSerializer.deserialize(ns1_kpi_fetchKPIConfigInfo_kpi_fetchKPIConfigInfoResponse_QNAME, reader, context);
        SOAPBlockInfo bi = new SOAPBlockInfo(ns1_kpi_fetchKPIConfigInfo_kpi_fetchKPIConfigInfoResponse_QNAME);
        bi.setValue(value);
        state.getResponse().setBody(bi);
    }

    private void _deserialize_resource_getChildResourceRefs(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object value = ns2_myWMetaDataSvc_resource_getChildResourceRefs_ResponseStruct_SOAPSerializer.deserialize(ns1_resource_getChildResourceRefs_resource_getChildResourceRefsResponse_QNAME, reader, context);
        SOAPBlockInfo bi = new SOAPBlockInfo(ns1_resource_getChildResourceRefs_resource_getChildResourceRefsResponse_QNAME);
        bi.setValue(value);
        state.getResponse().setBody(bi);
    }

    private void _deserialize_resource_getDependencies(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object value = ns2_myWMetaDataSvc_resource_getDependencies_ResponseStruct_SOAPSerializer.deserialize(ns1_resource_getDependencies_resource_getDependenciesResponse_QNAME, reader, context);
        SOAPBlockInfo bi = new SOAPBlockInfo(ns1_resource_getDependencies_resource_getDependenciesResponse_QNAME);
        bi.setValue(value);
        state.getResponse().setBody(bi);
    }

    private void _deserialize_resource_getResourcesInCachePolicy(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object value = ns2_myWMetaDataSvc_resource_getResourcesInCachePolicy_ResponseStruct_SOAPSerializer.deserialize(ns1_resource_getResourcesInCachePolicy_resource_getResourcesInCachePolicyResponse_QNAME, reader, context);
        SOAPBlockInfo bi = new SOAPBlockInfo(ns1_resource_getResourcesInCachePolicy_resource_getResourcesInCachePolicyResponse_QNAME);
        bi.setValue(value);
        state.getResponse().setBody(bi);
    }

    private void _deserialize_archive_fetchUserAndGroupReferences(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object value = ns2_myWMetaDataSvc_archive_fetchUserAndGroupReferences_ResponseStruct_SOAPSerializer.deserialize(ns1_archive_fetchUserAndGroupReferences_archive_fetchUserAndGroupReferencesResponse_QNAME, reader, context);
        SOAPBlockInfo bi = new SOAPBlockInfo(ns1_archive_fetchUserAndGroupReferences_archive_fetchUserAndGroupReferencesResponse_QNAME);
        bi.setValue(value);
        state.getResponse().setBody(bi);
    }

    private void _deserialize_session_executeAnonymousSqlScript(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object value = ns2_myWMetaDataSvc_session_executeAnonymousSqlScript_ResponseStruct_SOAPSerializer.deserialize(ns1_session_executeAnonymousSqlScript_session_executeAnonymousSqlScriptResponse_QNAME, reader, context);
        SOAPBlockInfo bi = new SOAPBlockInfo(ns1_session_executeAnonymousSqlScript_session_executeAnonymousSqlScriptResponse_QNAME);
        bi.setValue(value);
        state.getResponse().setBody(bi);
    }

    private void _deserialize_resource_getAcl(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object value = ns2_myWMetaDataSvc_resource_getAcl_ResponseStruct_SOAPSerializer.deserialize(ns1_resource_getAcl_resource_getAclResponse_QNAME, reader, context);
        SOAPBlockInfo bi = new SOAPBlockInfo(ns1_resource_getAcl_resource_getAclResponse_QNAME);
        bi.setValue(value);
        state.getResponse().setBody(bi);
    }

    private void _deserialize_datasource_commit(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object value = ns2_myWMetaDataSvc_datasource_commit_ResponseStruct_SOAPSerializer.deserialize(ns1_datasource_commit_datasource_commitResponse_QNAME, reader, context);
        SOAPBlockInfo bi = new SOAPBlockInfo(ns1_datasource_commit_datasource_commitResponse_QNAME);
        bi.setValue(value);
        state.getResponse().setBody(bi);
    }

    private void _deserialize_console_fetchUpdates(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object value = ns2_myWMetaDataSvc_console_fetchUpdates_ResponseStruct_SOAPSerializer.deserialize(ns1_console_fetchUpdates_console_fetchUpdatesResponse_QNAME, reader, context);
        SOAPBlockInfo bi = new SOAPBlockInfo(ns1_console_fetchUpdates_console_fetchUpdatesResponse_QNAME);
        bi.setValue(value);
        state.getResponse().setBody(bi);
    }

    private void _deserialize_foreign_key_update(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object value = ns2_myWMetaDataSvc_foreign_key_update_ResponseStruct_SOAPSerializer.deserialize(ns1_foreign_key_update_foreign_key_updateResponse_QNAME, reader, context);
        SOAPBlockInfo bi = new SOAPBlockInfo(ns1_foreign_key_update_foreign_key_updateResponse_QNAME);
        bi.setValue(value);
        state.getResponse().setBody(bi);
    }

    private void _deserialize_dataset_getQueryPlan(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object value = ns2_myWMetaDataSvc_dataset_getQueryPlan_ResponseStruct_SOAPSerializer.deserialize(ns1_dataset_getQueryPlan_dataset_getQueryPlanResponse_QNAME, reader, context);
        SOAPBlockInfo bi = new SOAPBlockInfo(ns1_dataset_getQueryPlan_dataset_getQueryPlanResponse_QNAME);
        bi.setValue(value);
        state.getResponse().setBody(bi);
    }

    private void _deserialize_system_getEventHandlers(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object value = ns2_myWMetaDataSvc_system_getEventHandlers_ResponseStruct_SOAPSerializer.deserialize(ns1_system_getEventHandlers_system_getEventHandlersResponse_QNAME, reader, context);
        SOAPBlockInfo bi = new SOAPBlockInfo(ns1_system_getEventHandlers_system_getEventHandlersResponse_QNAME);
        bi.setValue(value);
        state.getResponse().setBody(bi);
    }

}
