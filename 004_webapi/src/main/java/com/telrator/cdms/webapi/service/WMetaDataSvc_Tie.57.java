package com.telrator.cdms.webapi.service;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SerializerConstants;
import com.sun.xml.rpc.server.StreamingHandlerState;
import com.sun.xml.rpc.server.TieBase;
import com.sun.xml.rpc.soap.message.SOAPBlockInfo;
import com.sun.xml.rpc.streaming.XMLReader;

import javax.xml.namespace.QName;

/**
 * Holds the QName constants and serializer fields for a set of web API operations,
 * plus the private methods that read each operation's request from the XML stream
 * and set it as the message body.
 */
public class WMetaDataSvc_Tie extends TieBase implements SerializerConstants {
    private static final QName ns1_datasource_createDSCacheTable_datasource_createDSCacheTable_QNAME = new QName("http://vendor.example/webapi/Webapi", "datasource_createDSCacheTable");
    private CombinedSerializer ns2_myWMetaDataSvc_datasource_createDSCacheTable_RequestStruct_SOAPSerializer;
    private static final QName ns1_trigger_fetchActionTypes_trigger_fetchActionTypes_QNAME = new QName("http://vendor.example/webapi/Webapi", "trigger_fetchActionTypes");
    private CombinedSerializer ns2_myWMetaDataSvc_trigger_fetchActionTypes_RequestStruct_SOAPSerializer;
    private static final QName ns1_table_createIndex_table_createIndex_QNAME = new QName("http://vendor.example/webapi/Webapi", "table_createIndex");
    private CombinedSerializer ns2_myWMetaDataSvc_table_createIndex_RequestStruct_SOAPSerializer;
    private static final QName ns1_archive_updateImportSettings_archive_updateImportSettings_QNAME = new QName("http://vendor.example/webapi/Webapi", "archive_updateImportSettings");
    private CombinedSerializer ns2_myWMetaDataSvc_archive_updateImportSettings_RequestStruct_SOAPSerializer;
    private static final QName ns1_resource_getQueryPlanForAnonymousSqlScript_resource_getQueryPlanForAnonymousSqlScript_QNAME = new QName("http://vendor.example/webapi/Webapi", "resource_getQueryPlanForAnonymousSqlScript");
    private CombinedSerializer ns2_myWMetaDataSvc_resource_getQueryPlanForAnonymousSqlScript_RequestStruct_SOAPSerializer;
    private static final QName ns1_table_updateTableMetric_table_updateTableMetric_QNAME = new QName("http://vendor.example/webapi/Webapi", "table_updateTableMetric");
    private CombinedSerializer ns2_myWMetaDataSvc_table_updateTableMetric_RequestStruct_SOAPSerializer;
    private static final QName ns1_folder_createPolicy_folder_createPolicy_QNAME = new QName("http://vendor.example/webapi/Webapi", "folder_createPolicy");
    private CombinedSerializer ns2_myWMetaDataSvc_folder_createPolicy_RequestStruct_SOAPSerializer;
    private static final QName ns1_datasource_cancel_datasource_cancel_QNAME = new QName("http://vendor.example/webapi/Webapi", "datasource_cancel");
    private CombinedSerializer ns2_myWMetaDataSvc_datasource_cancel_RequestStruct_SOAPSerializer;
    private static final QName ns1_table_update_table_update_QNAME = new QName("http://vendor.example/webapi/Webapi", "table_update");
    private CombinedSerializer ns2_myWMetaDataSvc_table_update_RequestStruct_SOAPSerializer;
    private static final QName ns1_procedure_updateProcedureMetric_procedure_updateProcedureMetric_QNAME = new QName("http://vendor.example/webapi/Webapi", "procedure_updateProcedureMetric");
    private CombinedSerializer ns2_myWMetaDataSvc_procedure_updateProcedureMetric_RequestStruct_SOAPSerializer;
    private static final QName ns1_archive_rebind_archive_rebind_QNAME = new QName("http://vendor.example/webapi/Webapi", "archive_rebind");
    private CombinedSerializer ns2_myWMetaDataSvc_archive_rebind_RequestStruct_SOAPSerializer;
    private static final QName ns1_system_getPotentialCustomFunctions_system_getPotentialCustomFunctions_QNAME = new QName("http://vendor.example/webapi/Webapi", "system_getPotentialCustomFunctions");
    private CombinedSerializer ns2_myWMetaDataSvc_system_getPotentialCustomFunctions_RequestStruct_SOAPSerializer;
    private static final QName ns1_kpi_deleteKPIConfigInfo_kpi_deleteKPIConfigInfo_QNAME = new QName("http://vendor.example/webapi/Webapi", "kpi_deleteKPIConfigInfo");
    private CombinedSerializer ns2_myWMetaDataSvc_kpi_deleteKPIConfigInfo_RequestStruct_SOAPSerializer;
    private static final QName ns1_session_isTestRunning_session_isTestRunning_QNAME = new QName("http://vendor.example/webapi/Webapi", "session_isTestRunning");
    private CombinedSerializer ns2_myWMetaDataSvc_session_isTestRunning_RequestStruct_SOAPSerializer;
    private static final QName ns1_resource_fetchCacheInfo_702_resource_fetchCacheInfo_702_QNAME = new QName("http://vendor.example/webapi/Webapi", "resource_fetchCacheInfo_702");
    private CombinedSerializer ns2_myWMetaDataSvc_resource_fetchCacheInfo_702_RequestStruct_SOAPSerializer;
    private CombinedSerializer ns2_myWMetaDataSvc_resource_update_RequestStruct_SOAPSerializer;

    private void deserialize_datasource_createDSCacheTable(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState pipe) throws Exception {
        Object obj = ns2_myWMetaDataSvc_datasource_createDSCacheTable_RequestStruct_SOAPSerializer.deserialize(ns1_datasource_createDSCacheTable_datasource_createDSCacheTable_QNAME, reader, context);
        SOAPBlockInfo bi = new SOAPBlockInfo(ns1_datasource_createDSCacheTable_datasource_createDSCacheTable_QNAME);
        bi.setValue(obj);
        pipe.getRequest().setBody(bi);
    }

    private void deserialize_trigger_fetchActionTypes(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState pipe) throws Exception {
        Object obj = ns2_myWMetaDataSvc_trigger_fetchActionTypes_RequestStruct_SOAPSerializer.deserialize(ns1_trigger_fetchActionTypes_trigger_fetchActionTypes_QNAME, reader, context);
        SOAPBlockInfo bi = new SOAPBlockInfo(ns1_trigger_fetchActionTypes_trigger_fetchActionTypes_QNAME);
        bi.setValue(obj);
        pipe.getRequest().setBody(bi);
    }

    private void deserialize_table_createIndex(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState pipe) throws Exception {
        Object obj = ns2_myWMetaDataSvc_table_createIndex_RequestStruct_SOAPSerializer.deserialize(ns1_table_createIndex_table_createIndex_QNAME, reader, context);
        SOAPBlockInfo bi = new SOAPBlockInfo(ns1_table_createIndex_table_createIndex_QNAME);
        bi.setValue(obj);
        pipe.getRequest().setBody(bi);
    }

    private void deserialize_archive_updateImportSettings(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState pipe) throws Exception {
        Object obj = ns2_myWMetaDataSvc_archive_updateImportSettings_RequestStruct_SOAPSerializer.deserialize(ns1_archive_updateImportSettings_archive_updateImportSettings_QNAME, reader, context);
        SOAPBlockInfo bi = new SOAPBlockInfo(ns1_archive_updateImportSettings_archive_updateImportSettings_QNAME);
        bi.setValue(obj);
        pipe.getRequest().setBody(bi);
    }

    private void deserialize_resource_getQueryPlanForAnonymousSqlScript(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState pipe) throws Exception {
        Object obj = ns2_myWMetaDataSvc_resource_getQueryPlanForAnonymousSqlScript_RequestStruct_SOAPSerializer.deserialize(ns1_resource_getQueryPlanForAnonymousSqlScript_resource_getQueryPlanForAnonymousSqlScript_QNAME, reader, context);
        SOAPBlockInfo bi = new SOAPBlockInfo(ns1_resource_getQueryPlanForAnonymousSqlScript_resource_getQueryPlanForAnonymousSqlScript_QNAME);
        bi.setValue(obj);
        pipe.getRequest().setBody(bi);
    }

    private void deserialize_table_updateTableMetric(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState pipe) throws Exception {
        Object obj = ns2_myWMetaDataSvc_table_updateTableMetric_RequestStruct_SOAPSerializer.deserialize(ns1_table_updateTableMetric_table_updateTableMetric_QNAME, reader, context);
        SOAPBlockInfo bi = new SOAPBlockInfo(ns1_table_updateTableMetric_table_updateTableMetric_QNAME);
        bi.setValue(obj);
        pipe.getRequest().setBody(bi);
    }

    private void deserialize_folder_createPolicy(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState pipe) throws Exception {
        Object obj = ns2_myWMetaDataSvc_folder_createPolicy_RequestStruct_SOAPSerializer.deserialize(ns1_folder_createPolicy_folder_createPolicy_QNAME, reader, context);
        SOAPBlockInfo bi = new SOAPBlockInfo(ns1_folder_createPolicy_folder_createPolicy_QNAME);
        bi.setValue(obj);
        pipe.getRequest().setBody(bi);
    }

    private void deserialize_datasource_cancel(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState pipe) throws Exception {
        Object obj = ns2_myWMetaDataSvc_datasource_cancel_RequestStruct_SOAPSerializer.deserialize(ns1_datasource_cancel_datasource_cancel_QNAME, reader, context);
        SOAPBlockInfo bi = new SOAPBlockInfo(ns1_datasource_cancel_datasource_cancel_QNAME);
        bi.setValue(obj);
        pipe.getRequest().setBody(bi);
    }

    private void deserialize_table_update(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState pipe) throws Exception {
        Object obj = ns2_myWMetaDataSvc_table_update_RequestStruct_SOAPSerializer.deserialize(ns1_table_update_table_update_QNAME, reader, context);
        SOAPBlockInfo bi = new SOAPBlockInfo(ns1_table_update_table_update_QNAME);
        bi.setValue(obj);
        pipe.getRequest().setBody(bi);
    }

    private void deserialize_procedure_updateProcedureMetric(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState pipe) throws Exception {
        Object obj = ns2_myWMetaDataSvc_procedure_updateProcedureMetric_RequestStruct_SOAPSerializer.deserialize(ns1_procedure_updateProcedureMetric_procedure_updateProcedureMetric_QNAME, reader, context);
        SOAPBlockInfo bi = new SOAPBlockInfo(ns1_procedure_updateProcedureMetric_procedure_updateProcedureMetric_QNAME);
        bi.setValue(obj);
        pipe.getRequest().setBody(bi);
    }

    private void deserialize_archive_rebind(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState pipe) throws Exception {
        Object obj = ns2_myWMetaDataSvc_archive_rebind_RequestStruct_SOAPSerializer.deserialize(ns1_archive_rebind_archive_rebind_QNAME, reader, context);
        SOAPBlockInfo bi = new SOAPBlockInfo(ns1_archive_rebind_archive_rebind_QNAME);
        bi.setValue(obj);
        pipe.getRequest().setBody(bi);
    }

    private void deserialize_system_getPotentialCustomFunctions(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState pipe) throws Exception {
        Object obj = ns2_myWMetaDataSvc_system_getPotentialCustomFunctions_RequestStruct_SOAPSerializer.deserialize(ns1_system_getPotentialCustomFunctions_system_getPotentialCustomFunctions_QNAME, reader, context);
        SOAPBlockInfo bi = new SOAPBlockInfo(ns1_system_getPotentialCustomFunctions_system_getPotentialCustomFunctions_QNAME);
        bi.setValue(obj);
        pipe.getRequest().setBody(bi);
    }

    private void deserialize_kpi_deleteKPIConfigInfo(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState pipe) throws Exception {
        Object obj = ns2_myWMetaDataSvc_kpi_deleteKPIConfigInfo_RequestStruct_SOAPSerializer.deserialize(ns1_kpi_deleteKPIConfigInfo_kpi_deleteKPIConfigInfo_QNAME, reader, context);
        SOAPBlockInfo bi = new SOAPBlockInfo(ns1_kpi_deleteKPIConfigInfo_kpi_deleteKPIConfigInfo_QNAME);
        bi.setValue(obj);
        pipe.getRequest().setBody(bi);
    }

    private void deserialize_session_isTestRunning(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState pipe) throws Exception {
        Object obj = ns2_myWMetaDataSvc_session_isTestRunning_RequestStruct_SOAPSerializer.deserialize(ns1_session_isTestRunning_session_isTestRunning_QNAME, reader, context);
        SOAPBlockInfo bi = new SOAPBlockInfo(ns1_session_isTestRunning_session_isTestRunning_QNAME);
        bi.setValue(obj);
        pipe.getRequest().setBody(bi);
    }

    private void deserialize_resource_fetchCacheInfo_702(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState pipe) throws Exception {
        Object obj = ns2_myWMetaDataSvc_resource_fetchCacheInfo_702_RequestStruct_SOAPSerializer.deserialize(ns1_resource_fetchCacheInfo_702_resource_fetchCacheInfo_702_QNAME, reader, context);
        SOAPBlockInfo bi = new SOAPBlockInfo(ns1_resource_fetchCacheInfo_702_resource_fetchCacheInfo_702_QNAME);
        bi.setValue(obj);
        pipe.getRequest().setBody(bi);
    }

    private void deserialize_table_getColumnsFromAnonymousQuery(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState pipe) throws Exception {
        Object obj = ns2_myWMetaDataSvc_table_getColumnsFromAnonymousQuery_RequestStruct_SOAPSerializer.deserialize(ns1_table_getColumnsFromAnonymousQuery_table_getColumnsFromAnonymousQuery_QNAME, reader, context);
        SOAPBlockInfo bi = new SOAPBlockInfo(ns1_table_getColumnsFromAnonymousQuery_table_getColumnsFromAnonymousQuery_QNAME);
        bi.setValue(obj);
        pipe.getRequest().setBody(bi);
    }

    private void deserialize_folder_copyResource(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState pipe) throws Exception {
        Object obj = ns2_myWMetaDataSvc_folder_copyResource_RequestStruct_SOAPSerializer.deserialize(ns1_folder_copyResource_folder_copyResource_QNAME, reader, context);
        SOAPBlockInfo bi = new SOAPBlockInfo(ns1_folder_copyResource_folder_copyResource_QNAME);
        bi.setValue(obj);
        pipe.getRequest().setBody(bi);
    }

    private void deserialize_system_getSystemProperty(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState pipe) throws Exception {
        Object obj = ns2_myWMetaDataSvc_system_getSystemProperty_RequestStruct_SOAPSerializer.deserialize(ns1_system_getSystemProperty_system_getSystemProperty_QNAME, reader, context);
        SOAPBlockInfo bi = new SOAPBlockInfo(ns1_system_getSystemProperty_system_getSystemProperty_QNAME);
        bi.setValue(obj);
        pipe.getRequest().setBody(bi);
    }

    private void deserialize_resource_update(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState pipe) throws Exception {
        Object obj = ns2_myWMetaDataSvc_resource_update_RequestStruct_SOAPSerializer.deserialize(ns1_resource_update_resource_update_QNAME, reader, context);
        SOAPBlockInfo bi = new SOAPBlockInfo(ns1_resource_update_resource_update_QNAME);
        bi.setValue(obj);
        pipe.getRequest().setBody(bi);
    }

    private void deserialize_datasource_updateODInfo(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState pipe) throws Exception {
        Object obj = ns2_myWMetaDataSvc_datasource_updateODInfo_RequestStruct_SOAPSerializer.deserialize(ns1_datasource_updateODInfo_datasource_updateODInfo_QNAME, reader, context);
        SOAPBlockInfo bi = new SOAPBlockInfo(ns1_datasource_updateODInfo_datasource_updateODInfo_QNAME);
        bi.setValue(obj);
        pipe.getRequest().setBody(bi);
    }

    private void deserialize_resource_updateCache(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState pipe) throws Exception {
        Object obj = ns2_myWMetaDataSvc_resource_updateCache_RequestStruct_SOAPSerializer.deserialize(ns1_resource_updateCache_resource_updateCache_QNAME, reader, context);
        SOAPBlockInfo bi = new SOAPBlockInfo(ns1_resource_updateCache_resource_updateCache_QNAME);
        bi.setValue(obj);
        pipe.getRequest().setBody(bi);
    }

    private void deserialize_system_addLicense(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState pipe) throws Exception {
        Object obj = ns2_myWMetaDataSvc_system_addLicense_RequestStruct_SOAPSerializer.deserialize(ns1_system_addLicense_system_addLicense_QNAME, reader, context);
        SOAPBlockInfo bi = new SOAPBlockInfo(ns1_system_addLicense_system_addLicense_QNAME);
        bi.setValue(obj);
        pipe.getRequest().setBody(bi);
    }

    private void deserialize_parameter_update(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState pipe) throws Exception {
        Object obj = ns2_myWMetaDataSvc_parameter_update_RequestStruct_SOAPSerializer.deserialize(ns1_parameter_update_parameter_update_QNAME, reader, context);
        SOAPBlockInfo bi = new SOAPBlockInfo(ns1_parameter_update_parameter_update_QNAME);
        bi.setValue(obj);
        pipe.getRequest().setBody(bi);
    }

    private void deserialize_resource_getLoggedQueryPlanWithUserInfo(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState pipe) throws Exception {
        Object obj = ns2_myWMetaDataSvc_resource_getLoggedQueryPlanWithUserInfo_RequestStruct_SOAPSerializer.deserialize(ns1_resource_getLoggedQueryPlanWithUserInfo_resource_getLoggedQueryPlanWithUserInfo_QNAME, reader, context);
        SOAPBlockInfo bi = new SOAPBlockInfo(ns1_resource_getLoggedQueryPlanWithUserInfo_resource_getLoggedQueryPlanWithUserInfo_QNAME);
        bi.setValue(obj);
        pipe.getRequest().setBody(bi);
    }

    private void deserialize_archive_fetchRoots(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState pipe) throws Exception {
        Object obj = ns2_myWMetaDataSvc_archive_fetchRoots_RequestStruct_SOAPSerializer.deserialize(ns1_archive_fetchRoots_archive_fetchRoots_QNAME, reader, context);
        SOAPBlockInfo bi = new SOAPBlockInfo(ns1_archive_fetchRoots_archive_fetchRoots_QNAME);
        bi.setValue(obj);
        pipe.getRequest().setBody(bi);
    }

    private void deserialize_dataset_close(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState pipe) throws Exception {
        Object obj = ns2_myWMetaDataSvc_dataset_close_RequestStruct_SOAPSerializer.deserialize(ns1_dataset_close_dataset_close_QNAME, reader, context);
        SOAPBlockInfo bi = new SOAPBlockInfo(ns1_dataset_close_dataset_close_QNAME);
        bi.setValue(obj);
        pipe.getRequest().setBody(bi);
    }

    private void deserialize_foreign_key_get(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState pipe) throws Exception {
        Object obj = ns2_myWMetaDataSvc_foreign_key_get_RequestStruct_SOAPSerializer.deserialize(ns1_foreign_key_get_foreign_key_get_QNAME, reader, context);
        SOAPBlockInfo bi = new SOAPBlockInfo(ns1_foreign_key_get_foreign_key_get_QNAME);
        bi.setValue(obj);
        pipe.getRequest().setBody(bi);
    }

    private void deserialize_table_get2(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState pipe) throws Exception {
        Object obj = ns2_myWMetaDataSvc_table_get2_RequestStruct_SOAPSerializer.deserialize(ns1_table_get2_table_get2_QNAME, reader, context);
        SOAPBlockInfo bi = new SOAPBlockInfo(ns1_table_get2_table_get2_QNAME);
        bi.setValue(obj);
        pipe.getRequest().setBody(bi);
    }

    private void deserialize_datasource_fetchDSCacheDDL(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState pipe) throws Exception {
        Object obj = ns2_myWMetaDataSvc_datasource_fetchDSCacheDDL_RequestStruct_SOAPSerializer.deserialize(ns1_datasource_fetchDSCacheDDL_datasource_fetchDSCacheDDL_QNAME, reader, context);
        SOAPBlockInfo bi = new SOAPBlockInfo(ns1_datasource_fetchDSCacheDDL_datasource_fetchDSCacheDDL_QNAME);
        bi.setValue(obj);
        pipe.getRequest().setBody(bi);
    }

    private void deserialize_relationship_update(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState pipe) throws Exception {
        Object obj = ns2_myWMetaDataSvc_relationship_update_RequestStruct_SOAPSerializer.deserialize(ns1_relationship_update_relationship_update_QNAME, reader, context);
        SOAPBlockInfo bi = new SOAPBlockInfo(ns1_relationship_update_relationship_update_QNAME);
        bi.setValue(obj);
        pipe.getRequest().setBody(bi);
    }
}
