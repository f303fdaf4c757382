package com.telrator.cdms.webapi.service;

import javax.xml.namespace.QName;

/**
 * Private response-deserialization helpers for a set of web service operations, each of which
 * reads a response element, wraps it in a SOAP block and sets it as the response body.
 */
public class WMetaDataSvc_Stub
    extends com.sun.xml.rpc.client.StubBase
    implements com.telrator.cdms.webapi.service.WMetaDataSvc, java.rmi.Remote
{

    private static final javax.xml.namespace.QName ns1_datasource_fetchPropertyDefs2_datasource_fetchPropertyDefs2Response_QNAME = new QName("http://dataservices.example/webapi/Webapi", "datasource_fetchPropertyDefs2Response");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_datasource_fetchPropertyDefs2_ResponseStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_parameter_get_parameter_getResponse_QNAME = new QName("http://dataservices.example/webapi/Webapi", "parameter_getResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_parameter_get_ResponseStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_user_deleteDsDriver_user_deleteDsDriverResponse_QNAME = new QName("http://dataservices.example/webapi/Webapi", "user_deleteDsDriverResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_user_deleteDsDriver_ResponseStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_session_generateSqlText_session_generateSqlTextResponse_QNAME = new QName("http://dataservices.example/webapi/Webapi", "session_generateSqlTextResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_session_generateSqlText_ResponseStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_service_update_service_updateResponse_QNAME = new QName("http://dataservices.example/webapi/Webapi", "service_updateResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_service_update_ResponseStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_datasource_updateIntrospectionProperties_datasource_updateIntrospectionPropertiesResponse_QNAME = new QName("http://dataservices.example/webapi/Webapi", "datasource_updateIntrospectionPropertiesResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_datasource_updateIntrospectionProperties_ResponseStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_table_createForeignKey_table_createForeignKeyResponse_QNAME = new QName("http://dataservices.example/webapi/Webapi", "table_createForeignKeyResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_table_createForeignKey_ResponseStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_schema_getTables_schema_getTablesResponse_QNAME = new QName("http://dataservices.example/webapi/Webapi", "schema_getTablesResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_schema_getTables_ResponseStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_datasource_createCatalog_datasource_createCatalogResponse_QNAME = new QName("http://dataservices.example/webapi/Webapi", "datasource_createCatalogResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_datasource_createCatalog_ResponseStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_datasource_update_datasource_updateResponse_QNAME = new QName("http://dataservices.example/webapi/Webapi", "datasource_updateResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_datasource_update_ResponseStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_datasource_fetchOAuthConfig_datasource_fetchOAuthConfigResponse_QNAME = new QName("http://dataservices.example/webapi/Webapi", "datasource_fetchOAuthConfigResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_datasource_fetchOAuthConfig_ResponseStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_link_get_link_getResponse_QNAME = new QName("http://dataservices.example/webapi/Webapi", "link_getResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_link_get_ResponseStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_port_getOperations_port_getOperationsResponse_QNAME = new QName("http://dataservices.example/webapi/Webapi", "port_getOperationsResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_port_getOperations_ResponseStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_user_getDsDriversInfo_user_getDsDriversInfoResponse_QNAME = new QName("http://dataservices.example/webapi/Webapi", "user_getDsDriversInfoResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_user_getDsDriversInfo_ResponseStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_definitionSet_get2_definitionSet_get2Response_QNAME = new QName("http://dataservices.example/webapi/Webapi", "definitionSet_get2Response");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_definitionSet_get_ResponseStruct1_SOAPSerializer;

    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_procedure_findOtherDataType_ResponseStruct_SOAPSerializer;

    private void _deserialize_datasource_fetchPropertyDefs2(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, com.sun.xml.rpc.client.StreamingSenderState state) throws Exception {
        java.lang.Object returnValue = ns2_myWMetaDataSvc_datasource_fetchPropertyDefs2_ResponseStruct_SOAPSerializer.deserialize(ns1_datasource_fetchPropertyDefs2_datasource_fetchPropertyDefs2Response_QNAME, reader, context);
        com.sun.xml.rpc.soap.message.SOAPBlockInfo bi = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_datasource_fetchPropertyDefs2_datasource_fetchPropertyDefs2Response_QNAME);
        bi.setValue(returnValue);
        state.getResponse().setBody(bi);
    }

    private void _deserialize_parameter_get(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, com.sun.xml.rpc.client.StreamingSenderState state) throws Exception {
        java.lang.Object returnValue = ns2_myWMetaDataSvc_parameter_get_ResponseStruct_SOAPSerializer.deserialize(ns1_parameter_get_parameter_getResponse_QNAME, reader, context);
        com.sun.xml.rpc.soap.message.SOAPBlockInfo bi = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_parameter_get_parameter_getResponse_QNAME);
        bi.setValue(returnValue);
        state.getResponse().setBody(bi);
    }

    private void _deserialize_user_deleteDsDriver(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, com.sun.xml.rpc.client.StreamingSenderState state) throws Exception {
        java.lang.Object returnValue = ns2_myWMetaDataSvc_user_deleteDsDriver_ResponseStruct_SOAPSerializer.deserialize(ns1_user_deleteDsDriver_user_deleteDsDriverResponse_QNAME, reader, context);
        com.sun.xml.rpc.soap.message.SOAPBlockInfo bi = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_user_deleteDsDriver_user_deleteDsDriverResponse_QNAME);
        bi.setValue(returnValue);
        state.getResponse().setBody(bi);
    }

    private void _deserialize_session_generateSqlText(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, com.sun.xml.rpc.client.StreamingSenderState state) throws Exception {
        java.lang.Object returnValue = ns2_myWMetaDataSvc_session_generateSqlText_ResponseStruct_SOAPSerializer.deserialize(ns1_session_generateSqlText_session_generateSqlTextResponse_QNAME, reader, context);
        com.sun.xml.rpc.soap.message.SOAPBlockInfo bi = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_session_generateSqlText_session_generateSqlTextResponse_QNAME);
        bi.setValue(returnValue);
        state.getResponse().setBody(bi);
    }

    private void _deserialize_service_update(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, com.sun.xml.rpc.client.StreamingSenderState state) throws Exception {
        java.lang.Object returnValue = ns2_myWMetaDataSvc_service_update_ResponseStruct_SOAPSerializer.deserialize(ns1_service_update_service_updateResponse_QNAME, reader, context);
        com.sun.xml.rpc.soap.message.SOAPBlockInfo bi = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_service_update_service_updateResponse_QNAME);
        bi.setValue(returnValue);
        state.getResponse().setBody(bi);
    }

    private void _deserialize_datasource_updateIntrospectionProperties(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, com.sun.xml.rpc.client.StreamingSenderState state) throws Exception {
        java.lang.Object returnValue = ns2_myWMetaDataSvc_datasource_updateIntrospectionProperties_ResponseStruct_SOAPSerializer.deserialize(ns1_datasource_updateIntrospectionProperties_datasource_updateIntrospectionPropertiesResponse_QNAME, reader, context);
        com.sun.xml.rpc.soap.message.SOAPBlockInfo bi = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_datasource_updateIntrospectionProperties_datasource_updateIntrospectionPropertiesResponse_QNAME);
        bi.setValue(returnValue);
        state.getResponse().setBody(bi);
    }

    private void _deserialize_table_createForeignKey(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, com.sun.xml.rpc.client.StreamingSenderState state) throws Exception {
        java.lang.Object returnValue = ns2_myWMetaDataSvc_table_createForeignKey_ResponseStruct_SOAPSerializer.deserialize(ns1_table_createForeignKey_table_createForeignKeyResponse_QNAME, reader, context);
        com.sun.xml.rpc.soap.message.SOAPBlockInfo bi = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_table_createForeignKey_table_createForeignKeyResponse_QNAME);
        bi.setValue(returnValue);
        state.getResponse().setBody(bi);
    }

    private void _deserialize_schema_getTables(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, com.sun.xml.rpc.client.StreamingSenderState state) throws Exception {
        java.lang.Object returnValue = ns2_myWMetaDataSvc_schema_getTables_ResponseStruct_SOAPSerializer.deserialize(ns1_schema_getTables_schema_getTablesResponse_QNAME, reader, context);
        com.sun.xml.rpc.soap.message.SOAPBlockInfo bi = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_schema_getTables_schema_getTablesResponse_QNAME);
        bi.setValue(returnValue);
        state.getResponse().setBody(bi);
    }

    private void _deserialize_datasource_createCatalog(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, com.sun.xml.rpc.client.StreamingSenderState state) throws Exception {
        java.lang.Object returnValue = ns2_myWMetaDataSvc_datasource_createCatalog_ResponseStruct_SOAPSerializer.deserialize(ns1_datasource_createCatalog_datasource_createCatalogResponse_QNAME, reader, context);
        com.sun.xml.rpc.soap.message.SOAPBlockInfo bi = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_datasource_createCatalog_datasource_createCatalogResponse_QNAME);
        bi.setValue(returnValue);
        state.getResponse().setBody(bi);
    }

    private void _deserialize_datasource_update(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, com.sun.xml.rpc.client.StreamingSenderState state) throws Exception {
        java.lang.Object returnValue = ns2_myWMetaDataSvc_datasource_update_ResponseStruct_SOAPSerializer.deserialize(ns1_datasource_update_datasource_updateResponse_QNAME, reader, context);
        com.sun.xml.rpc.soap.message.SOAPBlockInfo bi = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_datasource_update_datasource_updateResponse_QNAME);
        bi.setValue(returnValue);
        state.getResponse().setBody(bi);
    }

    private void _deserialize_datasource_fetchOAuthConfig(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, com.sun.xml.rpc.client.StreamingSenderState state) throws Exception {
        java.lang.Object returnValue = ns2_myWMetaDataSvc_datasource_fetchOAuthConfig_ResponseStruct_SOAPSerializer.deserialize(ns1_datasource_fetchOAuthConfig_datasource_fetchOAuthConfigResponse_QNAME, reader, context);
        com.sun.xml.rpc.soap.message.SOAPBlockInfo bi = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_datasource_fetchOAuthConfig_datasource_fetchOAuthConfigResponse_QNAME);
        bi.setValue(returnValue);
        state.getResponse().setBody(bi);
    }

    private void _deserialize_link_get(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, com.sun.xml.rpc.client.StreamingSenderState state) throws Exception {
        java.lang.Object returnValue = ns2_myWMetaDataSvc_link_get_ResponseStruct_SOAPSerializer.deserialize(ns1_link_get_link_getResponse_QNAME, reader, context);
        com.sun.xml.rpc.soap.message.SOAPBlockInfo bi = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_link_get_link_getResponse_QNAME);
        bi.setValue(returnValue);
        state.getResponse().setBody(bi);
    }

    private void _deserialize_port_getOperations(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, com.sun.xml.rpc.client.StreamingSenderState state) throws Exception {
        java.lang.Object returnValue = ns2_myWMetaDataSvc_port_getOperations_ResponseStruct_SOAPSerializer.deserialize(ns1_port_getOperations_port_getOperationsResponse_QNAME, reader, context);
        com.sun.xml.rpc.soap.message.SOAPBlockInfo bi = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_port_getOperations_port_getOperationsResponse_QNAME);
        bi.setValue(returnValue);
        state.getResponse().setBody(bi);
    }

    private void _deserialize_user_getDsDriversInfo(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, com.sun.xml.rpc.client.StreamingSenderState state) throws Exception {
        java.lang.Object returnValue = ns2_myWMetaDataSvc_user_getDsDriversInfo_ResponseStruct_SOAPSerializer.deserialize(ns1_user_getDsDriversInfo_user_getDsDriversInfoResponse_QNAME, reader, context);
        com.sun.xml.rpc.soap.message.SOAPBlockInfo bi = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_user_getDsDriversInfo_user_getDsDriversInfoResponse_QNAME);
        bi.setValue(returnValue);
        state.getResponse().setBody(bi);
    }

    private void _deserialize_definitionSet_get2(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, com.sun.xml.rpc.client.StreamingSenderState state) throws Exception {
        java.lang.Object returnValue = ns2_myWMetaDataSvc_definitionSet_get_ResponseStruct1_SOAPSerializer.deserialize(ns1_definitionSet_get2_definitionSet_get2Response_QNAME, reader, context);
        com.sun.xml.rpc.soap.message.SOAPBlockInfo bi = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_definitionSet_get2_definitionSet_get2Response_QNAME);
        bi.setValue(returnValue);
        state.getResponse().setBody(bi);
    }

    private void _deserialize_procedure_findOtherDataType(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, com.sun.xml.rpc.client.StreamingSenderState state) throws Exception {
        java.lang.Object returnValue = ns2_myWMetaDataSvc_procedure_findOtherDataType_ResponseStruct_SOAPSerializer.deserialize(ns1_procedure_findOtherDataType_procedure_findOtherDataTypeResponse_QNAME, reader, context);
        com.sun.xml.rpc.soap.message.SOAPBlockInfo bi = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_procedure_findOtherDataType_procedure_findOtherDataTypeResponse_QNAME);
        bi.setValue(returnValue);
        state.getResponse().setBody(bi);
    }

    private void _deserialize_session_createImportArchive(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, com.sun.xml.rpc.client.StreamingSenderState state) throws Exception {
        java.lang.Object returnValue = ns2_myWMetaDataSvc_session_createImportArchive_ResponseStruct_SOAPSerializer.deserialize(ns1_session_createImportArchive_session_createImportArchiveResponse_QNAME, reader, context);
        com.sun.xml.rpc.soap.message.SOAPBlockInfo bi = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_session_createImportArchive_session_createImportArchiveResponse_QNAME);
        bi.setValue(returnValue);
        state.getResponse().setBody(bi);
    }

    private void _deserialize_system_getLicenses(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, com.sun.xml.rpc.client.StreamingSenderState state) throws Exception {
        java.lang.Object returnValue = ns2_myWMetaDataSvc_system_getLicenses_ResponseStruct_SOAPSerializer.deserialize(ns1_system_getLicenses_system_getLicensesResponse_QNAME, reader, context);
        com.sun.xml.rpc.soap.message.SOAPBlockInfo bi = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_system_getLicenses_system_getLicensesResponse_QNAME);
        bi.setValue(returnValue);
        state.getResponse().setBody(bi);
    }

    private void _deserialize_resource_addResourcesToCachePolicy(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, com.sun.xml.rpc.client.StreamingSenderState state) throws Exception {
        java.lang.Object returnValue = ns2_myWMetaDataSvc_resource_addResourcesToCachePolicy_ResponseStruct_SOAPSerializer.deserialize(ns1_resource_addResourcesToCachePolicy_resource_addResourcesToCachePolicyResponse_QNAME, reader, context);
        com.sun.xml.rpc.soap.message.SOAPBlockInfo bi = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_resource_addResourcesToCachePolicy_resource_addResourcesToCachePolicyResponse_QNAME);
        bi.setValue(returnValue);
        state.getResponse().setBody(bi);
    }

    private void _deserialize_console_doAction(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, com.sun.xml.rpc.client.StreamingSenderState state) throws Exception {
        java.lang.Object returnValue = ns2_myWMetaDataSvc_console_doAction_ResponseStruct_SOAPSerializer.deserialize(ns1_console_doAction_console_doActionResponse_QNAME, reader, context);
        com.sun.xml.rpc.soap.message.SOAPBlockInfo bi = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_console_doAction_console_doActionResponse_QNAME);
        bi.setValue(returnValue);
        state.getResponse().setBody(bi);
    }

    private void _deserialize_procedure_fetchQueryModel(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, com.sun.xml.rpc.client.StreamingSenderState state) throws Exception {
        java.lang.Object returnValue = ns2_myWMetaDataSvc_procedure_fetchQueryModel_ResponseStruct_SOAPSerializer.deserialize(ns1_procedure_fetchQueryModel_procedure_fetchQueryModelResponse_QNAME, reader, context);
        com.sun.xml.rpc.soap.message.SOAPBlockInfo bi = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_procedure_fetchQueryModel_procedure_fetchQueryModelResponse_QNAME);
        bi.setValue(returnValue);
        state.getResponse().setBody(bi);
    }

    private void _deserialize_console_get(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, com.sun.xml.rpc.client.StreamingSenderState state) throws Exception {
        java.lang.Object returnValue = ns2_myWMetaDataSvc_console_get_ResponseStruct_SOAPSerializer.deserialize(ns1_console_get_console_getResponse_QNAME, reader, context);
        com.sun.xml.rpc.soap.message.SOAPBlockInfo bi = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_console_get_console_getResponse_QNAME);
        bi.setValue(returnValue);
        state.getResponse().setBody(bi);
    }

    private void _deserialize_system_getDomains(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, com.sun.xml.rpc.client.StreamingSenderState state) throws Exception {
        java.lang.Object returnValue = ns2_myWMetaDataSvc_system_getDomains_ResponseStruct_SOAPSerializer.deserialize(ns1_system_getDomains_system_getDomainsResponse_QNAME, reader, context);
        com.sun.xml.rpc.soap.message.SOAPBlockInfo bi = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_system_getDomains_system_getDomainsResponse_QNAME);
        bi.setValue(returnValue);
        state.getResponse().setBody(bi);
    }

    private void _deserialize_procresult_getNumRowsAffected(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, com.sun.xml.rpc.client.StreamingSenderState state) throws Exception {
        java.lang.Object returnValue = ns2_myWMetaDataSvc_procresult_getNumRowsAffected_ResponseStruct_SOAPSerializer.deserialize(ns1_procresult_getNumRowsAffected_procresult_getNumRowsAffectedResponse_QNAME, reader, context);
        com.sun.xml.rpc.soap.message.SOAPBlockInfo bi = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_procresult_getNumRowsAffected_procresult_getNumRowsAffectedResponse_QNAME);
        bi.setValue(returnValue);
        state.getResponse().setBody(bi);
    }

    private void _deserialize_domain_createUser(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, com.sun.xml.rpc.client.StreamingSenderState state) throws Exception {
        java.lang.Object returnValue = ns2_myWMetaDataSvc_domain_createUser_ResponseStruct_SOAPSerializer.deserialize(ns1_domain_createUser_domain_createUserResponse_QNAME, reader, context);
        com.sun.xml.rpc.soap.message.SOAPBlockInfo bi = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_domain_createUser_domain_createUserResponse_QNAME);
        bi.setValue(returnValue);
        state.getResponse().setBody(bi);
    }

    private void _deserialize_kpi_fetchKPIRuntimeStatuses(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, com.sun.xml.rpc.client.StreamingSenderState state) throws Exception {
        java.lang.Object returnValue = ns2_myWMetaDataSvc_kpi_fetchKPIRuntimeStatuses_ResponseStruct_SOAPSerializer.deserialize(ns1_kpi_fetchKPIRuntimeStatuses_kpi_fetchKPIRuntimeStatusesResponse_QNAME, reader, context);
        com.sun.xml.rpc.soap.message.SOAPBlockInfo bi = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_kpi_fetchKPIRuntimeStatuses_kpi_fetchKPIRuntimeStatusesResponse_QNAME);
        bi.setValue(returnValue);
        state.getResponse().setBody(bi);
    }

    private void _deserialize_datasource_getIntrospectProgress(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, com.sun.xml.rpc.client.StreamingSenderState state) throws Exception {
        java.lang.Object returnValue = ns2_myWMetaDataSvc_datasource_getIntrospectProgress_ResponseStruct_SOAPSerializer.deserialize(ns1_datasource_getIntrospectProgress_datasource_getIntrospectProgressResponse_QNAME, reader, context);
        com.sun.xml.rpc.soap.message.SOAPBlockInfo bi = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_datasource_getIntrospectProgress_datasource_getIntrospectProgressResponse_QNAME);
        bi.setValue(returnValue);
        state.getResponse().setBody(bi);
    }

    private void _deserialize_datasource_get(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, com.sun.xml.rpc.client.StreamingSenderState state) throws Exception {
        java.lang.Object returnValue = ns2_myWMetaDataSvc_datasource_get_ResponseStruct_SOAPSerializer.deserialize(ns1_datasource_get_datasource_getResponse_QNAME, reader, context);
        com.sun.xml.rpc.soap.message.SOAPBlockInfo bi = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_datasource_get_datasource_getResponse_QNAME);
        bi.setValue(returnValue);
        state.getResponse().setBody(bi);
    }

    private void _deserialize_session_stopTest(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, com.sun.xml.rpc.client.StreamingSenderState state) throws Exception {
        java.lang.Object returnValue = ns2_myWMetaDataSvc_session_stopTest_ResponseStruct_SOAPSerializer.deserialize(ns1_session_stopTest_session_stopTestResponse_QNAME, reader, context);
        com.sun.xml.rpc.soap.message.SOAPBlockInfo bi = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_session_stopTest_session_stopTestResponse_QNAME);
        bi.setValue(returnValue);
        state.getResponse().setBody(bi);
    }

    private void _deserialize_adapter_get(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, com.sun.xml.rpc.client.StreamingSenderState state) throws Exception {
        java.lang.Object returnValue = ns2_myWMetaDataSvc_adapter_get_ResponseStruct_SOAPSerializer.deserialize(ns1_adapter_get_adapter_getResponse_QNAME, reader, context);
        com.sun.xml.rpc.soap.message.SOAPBlockInfo bi = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_adapter_get_adapter_getResponse_QNAME);
        bi.setValue(returnValue);
        state.getResponse().setBody(bi);
    }

}
