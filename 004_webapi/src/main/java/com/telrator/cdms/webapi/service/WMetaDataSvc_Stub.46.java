package com.telrator.cdms.webapi.service;
import com.sun.xml.rpc.client.StreamingSenderState;
import com.sun.xml.rpc.client.StubBase;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.soap.message.SOAPBlockInfo;
import com.sun.xml.rpc.streaming.XMLReader;

import java.rmi.Remote;

import javax.xml.namespace.QName;

public class WMetaDataSvc_Stub extends StubBase
        implements WMetaDataSvc, Remote {

    private static final QName ns1_discovery_dataobject_delete_discovery_dataobject_deleteResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "discovery_dataobject_deleteResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_discovery_dataobject_delete_ResponseStruct_SOAPSerializer;

    private static final QName ns1_system_clearServerProfile_system_clearServerProfileResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "system_clearServerProfileResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_system_clearServerProfile_ResponseStruct_SOAPSerializer;

    private static final QName ns1_system_setHooks_system_setHooksResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "system_setHooksResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_system_setHooks_ResponseStruct_SOAPSerializer;

    private static final QName ns1_schema_createView_schema_createViewResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "schema_createViewResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_schema_createView_ResponseStruct_SOAPSerializer;

    private static final QName ns1_resource_get_resource_getResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "resource_getResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_resource_get_ResponseStruct_SOAPSerializer;

    private static final QName ns1_trigger_get_trigger_getResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "trigger_getResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_trigger_get_ResponseStruct_SOAPSerializer;

    private static final QName ns1_datasource_fetchPropertyDefs_datasource_fetchPropertyDefsResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "datasource_fetchPropertyDefsResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_datasource_fetchPropertyDefs_ResponseStruct_SOAPSerializer;

    private static final QName ns1_datasource_createDSCacheTable_datasource_createDSCacheTableResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "datasource_createDSCacheTableResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_datasource_createDSCacheTable_ResponseStruct_SOAPSerializer;

    private static final QName ns1_trigger_fetchActionTypes_trigger_fetchActionTypesResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "trigger_fetchActionTypesResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_trigger_fetchActionTypes_ResponseStruct_SOAPSerializer;

    private static final QName ns1_table_createIndex_table_createIndexResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "table_createIndexResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_table_createIndex_ResponseStruct_SOAPSerializer;

    private static final QName ns1_archive_updateImportSettings_archive_updateImportSettingsResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "archive_updateImportSettingsResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_archive_updateImportSettings_ResponseStruct_SOAPSerializer;

    private static final QName ns1_resource_getQueryPlanForAnonymousSqlScript_resource_getQueryPlanForAnonymousSqlScriptResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "resource_getQueryPlanForAnonymousSqlScriptResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_resource_getQueryPlanForAnonymousSqlScript_ResponseStruct_SOAPSerializer;

    private static final QName ns1_table_updateTableMetric_table_updateTableMetricResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "table_updateTableMetricResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_table_updateTableMetric_ResponseStruct_SOAPSerializer;

    private static final QName ns1_folder_createPolicy_folder_createPolicyResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "folder_createPolicyResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_folder_createPolicy_ResponseStruct_SOAPSerializer;

    private static final QName ns1_datasource_cancel_datasource_cancelResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "datasource_cancelResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_datasource_cancel_ResponseStruct_SOAPSerializer;

    private void _deserialize_discovery_dataobject_delete(
            XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state)
            throws Exception {
        Object responseObj = ns2_myWMetaDataSvc_discovery_dataobject_delete_ResponseStruct_SOAPSerializer.deserialize(ns1_discovery_dataobject_delete_discovery_dataobject_deleteResponse_QNAME, reader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_discovery_dataobject_delete_discovery_dataobject_deleteResponse_QNAME);
        bodyBlock.setValue(responseObj);
        state.getResponse().setBody(bodyBlock);
    }

    private void _deserialize_system_clearServerProfile(
            XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state)
            throws Exception {
        Object responseObj = ns2_myWMetaDataSvc_system_clearServerProfile_ResponseStruct_SOAPSerializer.deserialize(ns1_system_clearServerProfile_system_clearServerProfileResponse_QNAME, reader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_system_clearServerProfile_system_clearServerProfileResponse_QNAME);
        bodyBlock.setValue(responseObj);
        state.getResponse().setBody(bodyBlock);
    }

    private void _deserialize_system_setHooks(
            XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state)
            throws Exception {
        Object responseObj = ns2_myWMetaDataSvc_system_setHooks_ResponseStruct_SOAPSerializer.deserialize(ns1_system_setHooks_system_setHooksResponse_QNAME, reader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_system_setHooks_system_setHooksResponse_QNAME);
        bodyBlock.setValue(responseObj);
        state.getResponse().setBody(bodyBlock);
    }

    private void _deserialize_schema_createView(
            XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state)
            throws Exception {
        Object responseObj = ns2_myWMetaDataSvc_schema_createView_ResponseStruct_SOAPSerializer.deserialize(ns1_schema_createView_schema_createViewResponse_QNAME, reader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_schema_createView_schema_createViewResponse_QNAME);
        bodyBlock.setValue(responseObj);
        state.getResponse().setBody(bodyBlock);
    }

    private void _deserialize_resource_get(
            XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state)
            throws Exception {
        Object responseObj = ns2_myWMetaDataSvc_resource_get_ResponseStruct_SOAPSerializer.deserialize(ns1_resource_get_resource_getResponse_QNAME, reader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_resource_get_resource_getResponse_QNAME);
        bodyBlock.setValue(responseObj);
        state.getResponse().setBody(bodyBlock);
    }

    private void _deserialize_trigger_get(
            XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state)
            throws Exception {
        Object responseObj = ns2_myWMetaDataSvc_trigger_get_ResponseStruct_SOAPSerializer.deserialize(ns1_trigger_get_trigger_getResponse_QNAME, reader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_trigger_get_trigger_getResponse_QNAME);
        bodyBlock.setValue(responseObj);
        state.getResponse().setBody(bodyBlock);
    }

    private void _deserialize_datasource_fetchPropertyDefs(
            XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state)
            throws Exception {
        Object responseObj = ns2_myWMetaDataSvc_datasource_fetchPropertyDefs_ResponseStruct_SOAPSerializer.deserialize(ns1_datasource_fetchPropertyDefs_datasource_fetchPropertyDefsResponse_QNAME, reader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_datasource_fetchPropertyDefs_datasource_fetchPropertyDefsResponse_QNAME);
        bodyBlock.setValue(responseObj);
        state.getResponse().setBody(bodyBlock);
    }

    private void _deserialize_datasource_createDSCacheTable(
            XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state)
            throws Exception {
        Object responseObj = ns2_myWMetaDataSvc_datasource_createDSCacheTable_ResponseStruct_SOAPSerializer.deserialize(ns1_datasource_createDSCacheTable_datasource_createDSCacheTableResponse_QNAME, reader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_datasource_createDSCacheTable_datasource_createDSCacheTableResponse_QNAME);
        bodyBlock.setValue(responseObj);
        state.getResponse().setBody(bodyBlock);
    }

    private void _deserialize_trigger_fetchActionTypes(
            XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state)
            throws Exception {
        Object responseObj = ns2_myWMetaDataSvc_trigger_fetchActionTypes_ResponseStruct_SOAPSerializer.deserialize(ns1_trigger_fetchActionTypes_trigger_fetchActionTypesResponse_QNAME, reader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_trigger_fetchActionTypes_trigger_fetchActionTypesResponse_QNAME);
        bodyBlock.setValue(responseObj);
        state.getResponse().setBody(bodyBlock);
    }

    private void _deserialize_table_createIndex(
            XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state)
            throws Exception {
        Object responseObj = ns2_myWMetaDataSvc_table_createIndex_ResponseStruct_SOAPSerializer.deserialize(ns1_table_createIndex_table_createIndexResponse_QNAME, reader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_table_createIndex_table_createIndexResponse_QNAME);
        bodyBlock.setValue(responseObj);
        state.getResponse().setBody(bodyBlock);
    }

    private void _deserialize_archive_updateImportSettings(
            XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state)
            throws Exception {
        Object responseObj = ns2_myWMetaDataSvc_archive_updateImportSettings_ResponseStruct_SOAPSerializer.deserialize(ns1_archive_updateImportSettings_archive_updateImportSettingsResponse_QNAME, reader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_archive_updateImportSettings_archive_updateImportSettingsResponse_QNAME);
        bodyBlock.setValue(responseObj);
        state.getResponse().setBody(bodyBlock);
    }

    private void _deserialize_resource_getQueryPlanForAnonymousSqlScript(
            XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state)
            throws Exception {
        Object responseObj = ns2_myWMetaDataSvc_resource_getQueryPlanForAnonymousSqlScript_ResponseStruct_SOAPSerializer.deserialize(ns1_resource_getQueryPlanForAnonymousSqlScript_resource_getQueryPlanForAnonymousSqlScriptResponse_QNAME, reader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_resource_getQueryPlanForAnonymousSqlScript_resource_getQueryPlanForAnonymousSqlScriptResponse_QNAME);
        bodyBlock.setValue(responseObj);
        state.getResponse().setBody(bodyBlock);
    }

    private void _deserialize_table_updateTableMetric(
            XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state)
            throws Exception {
        Object responseObj = ns2_myWMetaDataSvc_table_updateTableMetric_ResponseStruct_SOAPSerializer.deserialize(ns1_table_updateTableMetric_table_updateTableMetricResponse_QNAME, reader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_table_updateTableMetric_table_updateTableMetricResponse_QNAME);
        bodyBlock.setValue(responseObj);
        state.getResponse().setBody(bodyBlock);
    }

    private void _deserialize_folder_createPolicy(
            XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state)
            throws Exception {
        Object responseObj = ns2_myWMetaDataSvc_folder_createPolicy_ResponseStruct_SOAPSerializer.deserialize(ns1_folder_createPolicy_folder_createPolicyResponse_QNAME, reader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_folder_createPolicy_folder_createPolicyResponse_QNAME);
        bodyBlock.setValue(responseObj);
        state.getResponse().setBody(bodyBlock);
    }

    private void _deserialize_datasource_cancel(
            XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state)
            throws Exception {
        Object responseObj = ns2_myWMetaDataSvc_datasource_cancel_ResponseStruct_SOAPSerializer.deserialize(ns1_datasource_cancel_datasource_cancelResponse_QNAME, reader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_datasource_cancel_datasource_cancelResponse_QNAME);
        bodyBlock.setValue(responseObj);
        state.getResponse().setBody(bodyBlock);
    }

    private void _deserialize_table_update(
            XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state)
            throws Exception {
        Object responseObj = ns2_myWMetaDataSvc_table_update_ResponseStruct_SOAPSerializer.deserialize(ns1_table_update_table_updateResponse_QNAME, reader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_table_update_table_updateResponse_QNAME);
        bodyBlock.setValue(responseObj);
        state.getResponse().setBody(bodyBlock);
    }

    private void _deserialize_procedure_updateProcedureMetric(
            XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state)
            throws Exception {
        Object responseObj = ns2_myWMetaDataSvc_procedure_updateProcedureMetric_ResponseStruct_SOAPSerializer.deserialize(ns1_procedure_updateProcedureMetric_procedure_updateProcedureMetricResponse_QNAME, reader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_procedure_updateProcedureMetric_procedure_updateProcedureMetricResponse_QNAME);
        bodyBlock.setValue(responseObj);
        state.getResponse().setBody(bodyBlock);
    }

    private void _deserialize_archive_rebind(
            XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state)
            throws Exception {
        Object responseObj = ns2_myWMetaDataSvc_archive_rebind_ResponseStruct_SOAPSerializer.deserialize(ns1_archive_rebind_archive_rebindResponse_QNAME, reader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_archive_rebind_archive_rebindResponse_QNAME);
        bodyBlock.setValue(responseObj);
        state.getResponse().setBody(bodyBlock);
    }

    private void _deserialize_system_getPotentialCustomFunctions(
            XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state)
            throws Exception {
        Object responseObj = ns2_myWMetaDataSvc_system_getPotentialCustomFunctions_ResponseStruct_SOAPSerializer.deserialize(ns1_system_getPotentialCustomFunctions_system_getPotentialCustomFunctionsResponse_QNAME, reader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_system_getPotentialCustomFunctions_system_getPotentialCustomFunctionsResponse_QNAME);
        bodyBlock.setValue(responseObj);
        state.getResponse().setBody(bodyBlock);
    }

    private void _deserialize_kpi_deleteKPIConfigInfo(
            XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state)
            throws Exception {
        Object responseObj = ns2_myWMetaDataSvc_kpi_deleteKPIConfigInfo_ResponseStruct_SOAPSerializer.deserialize(ns1_kpi_deleteKPIConfigInfo_kpi_deleteKPIConfigInfoResponse_QNAME, reader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_kpi_deleteKPIConfigInfo_kpi_deleteKPIConfigInfoResponse_QNAME);
        bodyBlock.setValue(responseObj);
        state.getResponse().setBody(bodyBlock);
    }

    private void _deserialize_session_isTestRunning(
            XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state)
            throws Exception {
        Object responseObj = ns2_myWMetaDataSvc_session_isTestRunning_ResponseStruct_SOAPSerializer.deserialize(ns1_session_isTestRunning_session_isTestRunningResponse_QNAME, reader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_session_isTestRunning_session_isTestRunningResponse_QNAME);
        bodyBlock.setValue(responseObj);
        state.getResponse().setBody(bodyBlock);
    }

    private void _deserialize_resource_fetchCacheInfo_702(
            XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state)
            throws Exception {
        Object responseObj = ns2_myWMetaDataSvc_resource_fetchCacheInfo_702_ResponseStruct_SOAPSerializer.deserialize(ns1_resource_fetchCacheInfo_702_resource_fetchCacheInfo_702Response_QNAME, reader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_resource_fetchCacheInfo_702_resource_fetchCacheInfo_702Response_QNAME);
        bodyBlock.setValue(responseObj);
        state.getResponse().setBody(bodyBlock);
    }

    private void _deserialize_table_getColumnsFromAnonymousQuery(
            XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state)
            throws Exception {
        Object responseObj = ns2_myWMetaDataSvc_table_getColumnsFromAnonymousQuery_ResponseStruct_SOAPSerializer.deserialize(ns1_table_getColumnsFromAnonymousQuery_table_getColumnsFromAnonymousQueryResponse_QNAME, reader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_table_getColumnsFromAnonymousQuery_table_getColumnsFromAnonymousQueryResponse_QNAME);
        bodyBlock.setValue(responseObj);
        state.getResponse().setBody(bodyBlock);
    }

    private void _deserialize_folder_copyResource(
            XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state)
            throws Exception {
        Object responseObj = ns2_myWMetaDataSvc_folder_copyResource_ResponseStruct_SOAPSerializer.deserialize(ns1_folder_copyResource_folder_copyResourceResponse_QNAME, reader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_folder_copyResource_folder_copyResourceResponse_QNAME);
        bodyBlock.setValue(responseObj);
        state.getResponse().setBody(bodyBlock);
    }

    private void _deserialize_system_getSystemProperty(
            XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state)
            throws Exception {
        Object responseObj = ns2_myWMetaDataSvc_system_getSystemProperty_ResponseStruct_SOAPSerializer.deserialize(ns1_system_getSystemProperty_system_getSystemPropertyResponse_QNAME, reader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_system_getSystemProperty_system_getSystemPropertyResponse_QNAME);
        bodyBlock.setValue(responseObj);
        state.getResponse().setBody(bodyBlock);
    }

    private void _deserialize_resource_update(
            XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state)
            throws Exception {
        Object responseObj = ns2_myWMetaDataSvc_resource_update_ResponseStruct_SOAPSerializer.deserialize(ns1_resource_update_resource_updateResponse_QNAME, reader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_resource_update_resource_updateResponse_QNAME);
        bodyBlock.setValue(responseObj);
        state.getResponse().setBody(bodyBlock);
    }

    private void _deserialize_datasource_updateODInfo(
            XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state)
            throws Exception {
        Object responseObj = ns2_myWMetaDataSvc_datasource_updateODInfo_ResponseStruct_SOAPSerializer.deserialize(ns1_datasource_updateODInfo_datasource_updateODInfoResponse_QNAME, reader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_datasource_updateODInfo_datasource_updateODInfoResponse_QNAME);
        bodyBlock.setValue(responseObj);
        state.getResponse().setBody(bodyBlock);
    }

    private void _deserialize_resource_updateCache(
            XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state)
            throws Exception {
        Object responseObj = ns2_myWMetaDataSvc_resource_updateCache_ResponseStruct_SOAPSerializer.deserialize(ns1_resource_updateCache_resource_updateCacheResponse_QNAME, reader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_resource_updateCache_resource_updateCacheResponse_QNAME);
        bodyBlock.setValue(responseObj);
        state.getResponse().setBody(bodyBlock);
    }

    private void _deserialize_system_addLicense(
            XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state)
            throws Exception {
        Object responseObj = ns2_myWMetaDataSvc_system_addLicense_ResponseStruct_SOAPSerializer.deserialize(ns1_system_addLicense_system_addLicenseResponse_QNAME, reader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_system_addLicense_system_addLicenseResponse_QNAME);
        bodyBlock.setValue(responseObj);
        state.getResponse().setBody(bodyBlock);
    }

    private void _deserialize_parameter_update(
            XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state)
            throws Exception {
        Object responseObj = ns2_myWMetaDataSvc_parameter_update_ResponseStruct_SOAPSerializer.deserialize(ns1_parameter_update_parameter_updateResponse_QNAME, reader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_parameter_update_parameter_updateResponse_QNAME);
        bodyBlock.setValue(responseObj);
        state.getResponse().setBody(bodyBlock);
    }
}
