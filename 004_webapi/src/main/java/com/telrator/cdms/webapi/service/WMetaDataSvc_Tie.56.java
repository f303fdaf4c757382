package com.telrator.cdms.webapi.service;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SerializerConstants;
import com.sun.xml.rpc.server.StreamingHandlerState;
import com.sun.xml.rpc.server.TieBase;
import com.sun.xml.rpc.soap.message.SOAPBlockInfo;
import com.sun.xml.rpc.streaming.XMLReader;

import javax.xml.namespace.QName;

/*
 * Each deserializer reads one operation's request body with its serializer,
 * wraps it in a SOAPBlockInfo and sets it as the request body of the state.
 */
public class WMetaDataSvc_Tie extends TieBase implements SerializerConstants {

    private final static javax.xml.namespace.QName ns1_datasource_fetchChildrenV2_datasource_fetchChildrenV2_QNAME = new QName("http://telrator.com/webapi/Webapi", "datasource_fetchChildrenV2");
    private CombinedSerializer ns2_myWMetaDataSvc_datasource_fetchChildrenV2_RequestStruct_SOAPSerializer;
    private final static javax.xml.namespace.QName ns1_relationship_get_for_resources_relationship_get_for_resources_QNAME = new QName("http://telrator.com/webapi/Webapi", "relationship_get_for_resources");
    private CombinedSerializer ns2_myWMetaDataSvc_relationship_get_for_resources_RequestStruct_SOAPSerializer;
    private final static javax.xml.namespace.QName ns1_user_changePassword_user_changePassword_QNAME = new QName("http://telrator.com/webapi/Webapi", "user_changePassword");
    private CombinedSerializer ns2_myWMetaDataSvc_user_changePassword_RequestStruct_SOAPSerializer;
    private final static javax.xml.namespace.QName ns1_table_fetchTableMetric_table_fetchTableMetric_QNAME = new QName("http://telrator.com/webapi/Webapi", "table_fetchTableMetric");
    private CombinedSerializer ns2_myWMetaDataSvc_table_fetchTableMetric_RequestStruct_SOAPSerializer;
    private final static javax.xml.namespace.QName ns1_datasource_testConnection_datasource_testConnection_QNAME = new QName("http://telrator.com/webapi/Webapi", "datasource_testConnection");
    private CombinedSerializer ns2_myWMetaDataSvc_datasource_testConnection_RequestStruct_SOAPSerializer;
    private final static javax.xml.namespace.QName ns1_resource_updateCache2_resource_updateCache2_QNAME = new QName("http://telrator.com/webapi/Webapi", "resource_updateCache2");
    private CombinedSerializer ns2_myWMetaDataSvc_resource_updateCache2_RequestStruct_SOAPSerializer;
    private final static javax.xml.namespace.QName ns1_kpi_enableKPI_kpi_enableKPI_QNAME = new QName("http://telrator.com/webapi/Webapi", "kpi_enableKPI");
    private CombinedSerializer ns2_myWMetaDataSvc_kpi_enableKPI_RequestStruct_SOAPSerializer;
    private final static javax.xml.namespace.QName ns1_user_addDsDriver_user_addDsDriver_QNAME = new QName("http://telrator.com/webapi/Webapi", "user_addDsDriver");
    private CombinedSerializer ns2_myWMetaDataSvc_user_addDsDriver_RequestStruct_SOAPSerializer;
    private final static javax.xml.namespace.QName ns1_system_currentTimeMillis_system_currentTimeMillis_QNAME = new QName("http://telrator.com/webapi/Webapi", "system_currentTimeMillis");
    private CombinedSerializer ns2_myWMetaDataSvc_system_currentTimeMillis_RequestStruct_SOAPSerializer;
    private final static javax.xml.namespace.QName ns1_trigger_fetchActionPropertyDefs_trigger_fetchActionPropertyDefs_QNAME = new QName("http://telrator.com/webapi/Webapi", "trigger_fetchActionPropertyDefs");
    private CombinedSerializer ns2_myWMetaDataSvc_trigger_fetchActionPropertyDefs_RequestStruct_SOAPSerializer;
    private final static javax.xml.namespace.QName ns1_system_setEventHandlers_system_setEventHandlers_QNAME = new QName("http://telrator.com/webapi/Webapi", "system_setEventHandlers");
    private CombinedSerializer ns2_myWMetaDataSvc_system_setEventHandlers_RequestStruct_SOAPSerializer;
    private final static javax.xml.namespace.QName ns1_datasource_fetchOverrides_datasource_fetchOverrides_QNAME = new QName("http://telrator.com/webapi/Webapi", "datasource_fetchOverrides");
    private CombinedSerializer ns2_myWMetaDataSvc_datasource_fetchOverrides_RequestStruct_SOAPSerializer;
    private final static javax.xml.namespace.QName ns1_table_fetchQueryModel_table_fetchQueryModel_QNAME = new QName("http://telrator.com/webapi/Webapi", "table_fetchQueryModel");
    private CombinedSerializer ns2_myWMetaDataSvc_table_fetchQueryModel_RequestStruct_SOAPSerializer;
    private final static javax.xml.namespace.QName ns1_resource_fetchCacheStatus_resource_fetchCacheStatus_QNAME = new QName("http://telrator.com/webapi/Webapi", "resource_fetchCacheStatus");
    private CombinedSerializer ns2_myWMetaDataSvc_resource_fetchCacheStatus_RequestStruct_SOAPSerializer;
    private final static javax.xml.namespace.QName ns1_kpi_createKPITables_kpi_createKPITables_QNAME = new QName("http://telrator.com/webapi/Webapi", "kpi_createKPITables");
    private CombinedSerializer ns2_myWMetaDataSvc_kpi_createKPITables_RequestStruct_SOAPSerializer;
    private final static javax.xml.namespace.QName ns1_datasource_fetchODInfo_datasource_fetchODInfo_QNAME = new QName("http://telrator.com/webapi/Webapi", "datasource_fetchODInfo");

    private void deserialize_datasource_fetchChildrenV2(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
        Object obj = ns2_myWMetaDataSvc_datasource_fetchChildrenV2_RequestStruct_SOAPSerializer.deserialize(ns1_datasource_fetchChildrenV2_datasource_fetchChildrenV2_QNAME, reader, context);
        SOAPBlockInfo info = new SOAPBlockInfo(ns1_datasource_fetchChildrenV2_datasource_fetchChildrenV2_QNAME);
        info.setValue(obj);
        state.getRequest().setBody(info);
    }

    private void deserialize_relationship_get_for_resources(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
        Object obj = ns2_myWMetaDataSvc_relationship_get_for_resources_RequestStruct_SOAPSerializer.deserialize(ns1_relationship_get_for_resources_relationship_get_for_resources_QNAME, reader, context);
        SOAPBlockInfo info = new SOAPBlockInfo(ns1_relationship_get_for_resources_relationship_get_for_resources_QNAME);
        info.setValue(obj);
        state.getRequest().setBody(info);
    }

    private void deserialize_user_changePassword(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
        Object obj = ns2_myWMetaDataSvc_user_changePassword_RequestStruct_SOAPSerializer.deserialize(ns1_user_changePassword_user_changePassword_QNAME, reader, context);
        SOAPBlockInfo info = new SOAPBlockInfo(ns1_user_changePassword_user_changePassword_QNAME);
        info.setValue(obj);
        state.getRequest().setBody(info);
    }

    private void deserialize_table_fetchTableMetric(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
        Object obj = ns2_myWMetaDataSvc_table_fetchTableMetric_RequestStruct_SOAPSerializer.deserialize(ns1_table_fetchTableMetric_table_fetchTableMetric_QNAME, reader, context);
        SOAPBlockInfo info = new SOAPBlockInfo(ns1_table_fetchTableMetric_table_fetchTableMetric_QNAME);
        info.setValue(obj);
        state.getRequest().setBody(info);
    }

    private void deserialize_datasource_testConnection(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
        Object obj = ns2_myWMetaDataSvc_datasource_testConnection_RequestStruct_SOAPSerializer.deserialize(ns1_datasource_testConnection_datasource_testConnection_QNAME, reader, context);
        SOAPBlockInfo info = new SOAPBlockInfo(ns1_datasource_testConnection_datasource_testConnection_QNAME);
        info.setValue(obj);
        state.getRequest().setBody(info);
    }

    private void deserialize_resource_updateCache2(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
        Object obj = ns2_myWMetaDataSvc_resource_updateCache2_RequestStruct_SOAPSerializer.deserialize(ns1_resource_updateCache2_resource_updateCache2_QNAME, reader, context);
        SOAPBlockInfo info = new SOAPBlockInfo(ns1_resource_updateCache2_resource_updateCache2_QNAME);
        info.setValue(obj);
        state.getRequest().setBody(info);
    }

    private void deserialize_kpi_enableKPI(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
        Object obj = ns2_myWMetaDataSvc_kpi_enableKPI_RequestStruct_SOAPSerializer.deserialize(ns1_kpi_enableKPI_kpi_enableKPI_QNAME, reader, context);
        SOAPBlockInfo info = new SOAPBlockInfo(ns1_kpi_enableKPI_kpi_enableKPI_QNAME);
        info.setValue(obj);
        state.getRequest().setBody(info);
    }

    private void deserialize_user_addDsDriver(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
        Object obj = ns2_myWMetaDataSvc_user_addDsDriver_RequestStruct_SOAPSerializer.deserialize(ns1_user_addDsDriver_user_addDsDriver_QNAME, reader, context);
        SOAPBlockInfo info = new SOAPBlockInfo(ns1_user_addDsDriver_user_addDsDriver_QNAME);
        info.setValue(obj);
        state.getRequest().setBody(info);
    }

    private void deserialize_system_currentTimeMillis(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
        Object obj = ns2_myWMetaDataSvc_system_currentTimeMillis_RequestStruct_SOAPSerializer.deserialize(ns1_system_currentTimeMillis_system_currentTimeMillis_QNAME, reader, context);
        SOAPBlockInfo info = new SOAPBlockInfo(ns1_system_currentTimeMillis_system_currentTimeMillis_QNAME);
        info.setValue(obj);
        state.getRequest().setBody(info);
    }

    private void deserialize_trigger_fetchActionPropertyDefs(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
        Object obj = ns2_myWMetaDataSvc_trigger_fetchActionPropertyDefs_RequestStruct_SOAPSerializer.deserialize(ns1_trigger_fetchActionPropertyDefs_trigger_fetchActionPropertyDefs_QNAME, reader, context);
        SOAPBlockInfo info = new SOAPBlockInfo(ns1_trigger_fetchActionPropertyDefs_trigger_fetchActionPropertyDefs_QNAME);
        info.setValue(obj);
        state.getRequest().setBody(info);
    }

    private void deserialize_system_setEventHandlers(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
        Object obj = ns2_myWMetaDataSvc_system_setEventHandlers_RequestStruct_SOAPSerializer.deserialize(ns1_system_setEventHandlers_system_setEventHandlers_QNAME, reader, context);
        SOAPBlockInfo info = new SOAPBlockInfo(ns1_system_setEventHandlers_system_setEventHandlers_QNAME);
        info.setValue(obj);
        state.getRequest().setBody(info);
    }

    private void deserialize_datasource_fetchOverrides(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
        Object obj = ns2_myWMetaDataSvc_datasource_fetchOverrides_RequestStruct_SOAPSerializer.deserialize(ns1_datasource_fetchOverrides_datasource_fetchOverrides_QNAME, reader, context);
        SOAPBlockInfo info = new SOAPBlockInfo(ns1_datasource_fetchOverrides_datasource_fetchOverrides_QNAME);
        info.setValue(obj);
        state.getRequest().setBody(info);
    }

    private void deserialize_table_fetchQueryModel(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
        Object obj = ns2_myWMetaDataSvc_table_fetchQueryModel_RequestStruct_SOAPSerializer.deserialize(ns1_table_fetchQueryModel_table_fetchQueryModel_QNAME, reader, context);
        SOAPBlockInfo info = new SOAPBlockInfo(ns1_table_fetchQueryModel_table_fetchQueryModel_QNAME);
        info.setValue(obj);
        state.getRequest().setBody(info);
    }

    private void deserialize_resource_fetchCacheStatus(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
        Object obj = ns2_myWMetaDataSvc_resource_fetchCacheStatus_RequestStruct_SOAPSerializer.deserialize(ns1_resource_fetchCacheStatus_resource_fetchCacheStatus_QNAME, reader, context);
        SOAPBlockInfo info = new SOAPBlockInfo(ns1_resource_fetchCacheStatus_resource_fetchCacheStatus_QNAME);
        info.setValue(obj);
        state.getRequest().setBody(info);
    }

    private void deserialize_kpi_createKPITables(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
        Object obj = ns2_myWMetaDataSvc_kpi_createKPITables_RequestStruct_SOAPSerializer.deserialize(ns1_kpi_createKPITables_kpi_createKPITables_QNAME, reader, context);
        SOAPBlockInfo info = new SOAPBlockInfo(ns1_kpi_createKPITables_kpi_createKPITables_QNAME);
        info.setValue(obj);
        state.getRequest().setBody(info);
    }

    private void deserialize_datasource_fetchODInfo(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
        Object obj = ns2_myWMetaDataSvc_datasource_fetchODInfo_RequestStruct_SOAPSerializer.deserialize(ns1_datasource_fetchODInfo_datasource_fetchODInfo_QNAME, reader, context);
        SOAPBlockInfo info = new SOAPBlockInfo(ns1_datasource_fetchODInfo_datasource_fetchODInfo_QNAME);
        info.setValue(obj);
        state.getRequest().setBody(info);
    }

    private void deserialize_procedure_update(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
        Object obj = ns2_myWMetaDataSvc_procedure_update_RequestStruct_SOAPSerializer.deserialize(ns1_procedure_update_procedure_update_QNAME, reader, context);
        SOAPBlockInfo info = new SOAPBlockInfo(ns1_procedure_update_procedure_update_QNAME);
        info.setValue(obj);
        state.getRequest().setBody(info);
    }

    private void deserialize_adapter_fetchConfig(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
        Object obj = ns2_myWMetaDataSvc_adapter_fetchConfig_RequestStruct_SOAPSerializer.deserialize(ns1_adapter_fetchConfig_adapter_fetchConfig_QNAME, reader, context);
        SOAPBlockInfo info = new SOAPBlockInfo(ns1_adapter_fetchConfig_adapter_fetchConfig_QNAME);
        info.setValue(obj);
        state.getRequest().setBody(info);
    }

    private void deserialize_resource_rename(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
        Object obj = ns2_myWMetaDataSvc_resource_rename_RequestStruct_SOAPSerializer.deserialize(ns1_resource_rename_resource_rename_QNAME, reader, context);
        SOAPBlockInfo info = new SOAPBlockInfo(ns1_resource_rename_resource_rename_QNAME);
        info.setValue(obj);
        state.getRequest().setBody(info);
    }

    private void deserialize_dataset_fetch(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
        Object obj = ns2_myWMetaDataSvc_dataset_fetch_RequestStruct_SOAPSerializer.deserialize(ns1_dataset_fetch_dataset_fetch_QNAME, reader, context);
        SOAPBlockInfo info = new SOAPBlockInfo(ns1_dataset_fetch_dataset_fetch_QNAME);
        info.setValue(obj);
        state.getRequest().setBody(info);
    }

    private void deserialize_folder_moveResource(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
        Object obj = ns2_myWMetaDataSvc_folder_moveResource_RequestStruct_SOAPSerializer.deserialize(ns1_folder_moveResource_folder_moveResource_QNAME, reader, context);
        SOAPBlockInfo info = new SOAPBlockInfo(ns1_folder_moveResource_folder_moveResource_QNAME);
        info.setValue(obj);
        state.getRequest().setBody(info);
    }

    private void deserialize_system_getVersion(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
        Object obj = ns2_myWMetaDataSvc_system_getVersion_RequestStruct_SOAPSerializer.deserialize(ns1_system_getVersion_system_getVersion_QNAME, reader, context);
        SOAPBlockInfo info = new SOAPBlockInfo(ns1_system_getVersion_system_getVersion_QNAME);
        info.setValue(obj);
        state.getRequest().setBody(info);
    }

    private void deserialize_trigger_fetchConditionTypes(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
        Object obj = ns2_myWMetaDataSvc_trigger_fetchConditionTypes_RequestStruct_SOAPSerializer.deserialize(ns1_trigger_fetchConditionTypes_trigger_fetchConditionTypes_QNAME, reader, context);
        SOAPBlockInfo info = new SOAPBlockInfo(ns1_trigger_fetchConditionTypes_trigger_fetchConditionTypes_QNAME);
        info.setValue(obj);
        state.getRequest().setBody(info);
    }

    private void deserialize_discovery_dataobject_delete(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
        Object obj = ns2_myWMetaDataSvc_discovery_dataobject_delete_RequestStruct_SOAPSerializer.deserialize(ns1_discovery_dataobject_delete_discovery_dataobject_delete_QNAME, reader, context);
        SOAPBlockInfo info = new SOAPBlockInfo(ns1_discovery_dataobject_delete_discovery_dataobject_delete_QNAME);
        info.setValue(obj);
        state.getRequest().setBody(info);
    }

    private void deserialize_system_clearServerProfile(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
        Object obj = ns2_myWMetaDataSvc_system_clearServerProfile_RequestStruct_SOAPSerializer.deserialize(ns1_system_clearServerProfile_system_clearServerProfile_QNAME, reader, context);
        SOAPBlockInfo info = new SOAPBlockInfo(ns1_system_clearServerProfile_system_clearServerProfile_QNAME);
        info.setValue(obj);
        state.getRequest().setBody(info);
    }

    private void deserialize_system_setHooks(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
        Object obj = ns2_myWMetaDataSvc_system_setHooks_RequestStruct_SOAPSerializer.deserialize(ns1_system_setHooks_system_setHooks_QNAME, reader, context);
        SOAPBlockInfo info = new SOAPBlockInfo(ns1_system_setHooks_system_setHooks_QNAME);
        info.setValue(obj);
        state.getRequest().setBody(info);
    }

    private void deserialize_schema_createView(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
        Object obj = ns2_myWMetaDataSvc_schema_createView_RequestStruct_SOAPSerializer.deserialize(ns1_schema_createView_schema_createView_QNAME, reader, context);
        SOAPBlockInfo info = new SOAPBlockInfo(ns1_schema_createView_schema_createView_QNAME);
        info.setValue(obj);
        state.getRequest().setBody(info);
    }

    private void deserialize_resource_get(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
        Object obj = ns2_myWMetaDataSvc_resource_get_RequestStruct_SOAPSerializer.deserialize(ns1_resource_get_resource_get_QNAME, reader, context);
        SOAPBlockInfo info = new SOAPBlockInfo(ns1_resource_get_resource_get_QNAME);
        info.setValue(obj);
        state.getRequest().setBody(info);
    }

    private void deserialize_trigger_get(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
        Object obj = ns2_myWMetaDataSvc_trigger_get_RequestStruct_SOAPSerializer.deserialize(ns1_trigger_get_trigger_get_QNAME, reader, context);
        SOAPBlockInfo info = new SOAPBlockInfo(ns1_trigger_get_trigger_get_QNAME);
        info.setValue(obj);
        state.getRequest().setBody(info);
    }

    private void deserialize_datasource_fetchPropertyDefs(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
        Object obj = ns2_myWMetaDataSvc_datasource_fetchPropertyDefs_RequestStruct_SOAPSerializer.deserialize(ns1_datasource_fetchPropertyDefs_datasource_fetchPropertyDefs_QNAME, reader, context);
        SOAPBlockInfo info = new SOAPBlockInfo(ns1_datasource_fetchPropertyDefs_datasource_fetchPropertyDefs_QNAME);
        info.setValue(obj);
        state.getRequest().setBody(info);
    }

}
