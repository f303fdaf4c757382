package com.telrator.cdms.webapi.service;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.SerializerConstants;
import com.sun.xml.rpc.server.TieBase;

public class WMetaDataSvc_Tie extends TieBase implements SerializerConstants {

    private CombinedSerializer ns2_myWMetaDataSvc_table_fetchTableMetric_ResponseStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_datasource_testConnection_datasource_testConnection_QNAME =
        new javax.xml.namespace.QName(
            "http://telrator.com/webapi/Webapi",
            "datasource_testConnection");

    private static final javax.xml.namespace.QName ns2_datasource_testConnection_TYPE_QNAME =
        new javax.xml.namespace.QName(
            "urn://telrator.com/webapi/types/Webapi",
            "datasource_testConnection");

    private CombinedSerializer ns2_myWMetaDataSvc_datasource_testConnection_RequestStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_datasource_testConnection_datasource_testConnectionResponse_QNAME =
        new javax.xml.namespace.QName(
            "http://telrator.com/webapi/Webapi",
            "datasource_testConnectionResponse");

    private static final javax.xml.namespace.QName ns2_datasource_testConnectionResponse_TYPE_QNAME =
        new javax.xml.namespace.QName(
            "urn://telrator.com/webapi/types/Webapi",
            "datasource_testConnectionResponse");

    private CombinedSerializer ns2_myWMetaDataSvc_datasource_testConnection_ResponseStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_resource_updateCache2_resource_updateCache2_QNAME =
        new javax.xml.namespace.QName(
            "http://telrator.com/webapi/Webapi",
            "resource_updateCache2");

    private static final javax.xml.namespace.QName ns2_resource_updateCache2_TYPE_QNAME =
        new javax.xml.namespace.QName(
            "urn://telrator.com/webapi/types/Webapi",
            "resource_updateCache2");

    private CombinedSerializer ns2_myWMetaDataSvc_resource_updateCache2_RequestStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_resource_updateCache2_resource_updateCache2Response_QNAME =
        new javax.xml.namespace.QName(
            "http://telrator.com/webapi/Webapi",
            "resource_updateCache2Response");

    private static final javax.xml.namespace.QName ns2_resource_updateCache2Response_TYPE_QNAME =
        new javax.xml.namespace.QName(
            "urn://telrator.com/webapi/types/Webapi",
            "resource_updateCache2Response");

    private CombinedSerializer ns2_myWMetaDataSvc_resource_updateCache_ResponseStruct1_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_kpi_enableKPI_kpi_enableKPI_QNAME =
        new javax.xml.namespace.QName(
            "http://telrator.com/webapi/Webapi",
            "kpi_enableKPI");

    private static final javax.xml.namespace.QName ns2_kpi_enableKPI_TYPE_QNAME =
        new javax.xml.namespace.QName(
            "urn://telrator.com/webapi/types/Webapi",
            "kpi_enableKPI");

    private CombinedSerializer ns2_myWMetaDataSvc_kpi_enableKPI_RequestStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_kpi_enableKPI_kpi_enableKPIResponse_QNAME =
        new javax.xml.namespace.QName(
            "http://telrator.com/webapi/Webapi",
            "kpi_enableKPIResponse");

    private static final javax.xml.namespace.QName ns2_kpi_enableKPIResponse_TYPE_QNAME =
        new javax.xml.namespace.QName(
            "urn://telrator.com/webapi/types/Webapi",
            "kpi_enableKPIResponse");

    private CombinedSerializer ns2_myWMetaDataSvc_kpi_enableKPI_ResponseStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_user_addDsDriver_user_addDsDriver_QNAME =
        new javax.xml.namespace.QName(
            "http://telrator.com/webapi/Webapi",
            "user_addDsDriver");

    private static final javax.xml.namespace.QName ns2_user_addDsDriver_TYPE_QNAME =
        new javax.xml.namespace.QName(
            "urn://telrator.com/webapi/types/Webapi",
            "user_addDsDriver");

    private CombinedSerializer ns2_myWMetaDataSvc_user_addDsDriver_RequestStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_user_addDsDriver_user_addDsDriverResponse_QNAME =
        new javax.xml.namespace.QName(
            "http://telrator.com/webapi/Webapi",
            "user_addDsDriverResponse");

    private static final javax.xml.namespace.QName ns2_user_addDsDriverResponse_TYPE_QNAME =
        new javax.xml.namespace.QName(
            "urn://telrator.com/webapi/types/Webapi",
            "user_addDsDriverResponse");

    private CombinedSerializer ns2_myWMetaDataSvc_user_addDsDriver_ResponseStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_system_currentTimeMillis_system_currentTimeMillis_QNAME =
        new javax.xml.namespace.QName(
            "http://telrator.com/webapi/Webapi",
            "system_currentTimeMillis");

    private static final javax.xml.namespace.QName ns2_system_currentTimeMillis_TYPE_QNAME =
        new javax.xml.namespace.QName(
            "urn://telrator.com/webapi/types/Webapi",
            "system_currentTimeMillis");

    private CombinedSerializer ns2_myWMetaDataSvc_system_currentTimeMillis_RequestStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_system_currentTimeMillis_system_currentTimeMillisResponse_QNAME =
        new javax.xml.namespace.QName(
            "http://telrator.com/webapi/Webapi",
            "system_currentTimeMillisResponse");

    private static final javax.xml.namespace.QName ns2_system_currentTimeMillisResponse_TYPE_QNAME =
        new javax.xml.namespace.QName(
            "urn://telrator.com/webapi/types/Webapi",
            "system_currentTimeMillisResponse");

    private CombinedSerializer ns2_myWMetaDataSvc_system_currentTimeMillis_ResponseStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_trigger_fetchActionPropertyDefs_trigger_fetchActionPropertyDefs_QNAME =
        new javax.xml.namespace.QName(
            "http://telrator.com/webapi/Webapi",
            "trigger_fetchActionPropertyDefs");

    private static final javax.xml.namespace.QName ns2_trigger_fetchActionPropertyDefs_TYPE_QNAME =
        new javax.xml.namespace.QName(
            "urn://telrator.com/webapi/types/Webapi",
            "trigger_fetchActionPropertyDefs");

    private CombinedSerializer ns2_myWMetaDataSvc_trigger_fetchActionPropertyDefs_RequestStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_trigger_fetchActionPropertyDefs_trigger_fetchActionPropertyDefsResponse_QNAME =
        new javax.xml.namespace.QName(
            "http://telrator.com/webapi/Webapi",
            "trigger_fetchActionPropertyDefsResponse");

    private static final javax.xml.namespace.QName ns2_trigger_fetchActionPropertyDefsResponse_TYPE_QNAME =
        new javax.xml.namespace.QName(
            "urn://telrator.com/webapi/types/Webapi",
            "trigger_fetchActionPropertyDefsResponse");

    private CombinedSerializer ns2_myWMetaDataSvc_trigger_fetchActionPropertyDefs_ResponseStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_system_setEventHandlers_system_setEventHandlers_QNAME =
            new javax.xml.namespace.QName(
                "http://telrator.com/webapi/Webapi",
                "system_setEventHandlers");

    private static final javax.xml.namespace.QName ns2_system_setEventHandlers_TYPE_QNAME =
            new javax.xml.namespace.QName(
                "urn://telrator.com/webapi/types/Webapi",
                "system_setEventHandlers");

    private CombinedSerializer ns2_myWMetaDataSvc_system_setEventHandlers_RequestStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_system_setEventHandlers_system_setEventHandlersResponse_QNAME =
            new javax.xml.namespace.QName(
                "http://telrator.com/webapi/Webapi",
                "system_setEventHandlersResponse");

    private static final javax.xml.namespace.QName ns2_system_setEventHandlersResponse_TYPE_QNAME =
            new javax.xml.namespace.QName(
                "urn://telrator.com/webapi/types/Webapi",
                "system_setEventHandlersResponse");

    private CombinedSerializer ns2_myWMetaDataSvc_system_setEventHandlers_ResponseStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_datasource_fetchOverrides_datasource_fetchOverrides_QNAME =
        new javax.xml.namespace.QName(
            "http://telrator.com/webapi/Webapi",
            "datasource_fetchOverrides");

    private static final javax.xml.namespace.QName ns2_datasource_fetchOverrides_TYPE_QNAME =
        new javax.xml.namespace.QName(
            "urn://telrator.com/webapi/types/Webapi",
            "datasource_fetchOverrides");

    private CombinedSerializer ns2_myWMetaDataSvc_datasource_fetchOverrides_RequestStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_datasource_fetchOverrides_datasource_fetchOverridesResponse_QNAME =
        new javax.xml.namespace.QName(
            "http://telrator.com/webapi/Webapi",
            "datasource_fetchOverridesResponse");

    private static final javax.xml.namespace.QName ns2_datasource_fetchOverridesResponse_TYPE_QNAME =
        new javax.xml.namespace.QName(
            "urn://telrator.com/webapi/types/Webapi",
            "datasource_fetchOverridesResponse");

    private CombinedSerializer ns2_myWMetaDataSvc_datasource_fetchOverrides_ResponseStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_table_fetchQueryModel_table_fetchQueryModel_QNAME =
        new javax.xml.namespace.QName(
            "http://telrator.com/webapi/Webapi",
            "table_fetchQueryModel");

    private static final javax.xml.namespace.QName ns2_table_fetchQueryModel_TYPE_QNAME =
        new javax.xml.namespace.QName(
            "urn://telrator.com/webapi/types/Webapi",
            "table_fetchQueryModel");

    private CombinedSerializer ns2_myWMetaDataSvc_table_fetchQueryModel_RequestStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_table_fetchQueryModel_table_fetchQueryModelResponse_QNAME =
        new javax.xml.namespace.QName(
            "http://telrator.com/webapi/Webapi",
            "table_fetchQueryModelResponse");

    private static final javax.xml.namespace.QName ns2_table_fetchQueryModelResponse_TYPE_QNAME =
        new javax.xml.namespace.QName(
            "urn://telrator.com/webapi/types/Webapi",
            "table_fetchQueryModelResponse");

    private CombinedSerializer ns2_myWMetaDataSvc_table_fetchQueryModel_ResponseStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_resource_fetchCacheStatus_resource_fetchCacheStatus_QNAME =
        new javax.xml.namespace.QName(
            "http://telrator.com/webapi/Webapi",
            "resource_fetchCacheStatus");

    private static final javax.xml.namespace.QName ns2_resource_fetchCacheStatus_TYPE_QNAME =
        new javax.xml.namespace.QName(
            "urn://telrator.com/webapi/types/Webapi",
            "resource_fetchCacheStatus");

    private CombinedSerializer ns2_myWMetaDataSvc_resource_fetchCacheStatus_RequestStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_resource_fetchCacheStatus_resource_fetchCacheStatusResponse_QNAME =
        new javax.xml.namespace.QName(
            "http://telrator.com/webapi/Webapi",
            "resource_fetchCacheStatusResponse");

    private static final javax.xml.namespace.QName ns2_resource_fetchCacheStatusResponse_TYPE_QNAME =
        new javax.xml.namespace.QName(
            "urn://telrator.com/webapi/types/Webapi",
            "resource_fetchCacheStatusResponse");

    private CombinedSerializer ns2_myWMetaDataSvc_resource_fetchCacheStatus_ResponseStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_kpi_createKPITables_kpi_createKPITables_QNAME =
        new javax.xml.namespace.QName(
            "http://telrator.com/webapi/Webapi",
            "kpi_createKPITables");

    private static final javax.xml.namespace.QName ns2_kpi_createKPITables_TYPE_QNAME =
        new javax.xml.namespace.QName(
            "urn://telrator.com/webapi/types/Webapi",
            "kpi_createKPITables");

    private CombinedSerializer ns2_myWMetaDataSvc_kpi_createKPITables_RequestStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_kpi_createKPITables_kpi_createKPITablesResponse_QNAME =
        new javax.xml.namespace.QName(
            "http://telrator.com/webapi/Webapi",
            "kpi_createKPITablesResponse");

    private static final javax.xml.namespace.QName ns2_kpi_createKPITablesResponse_TYPE_QNAME =
        new javax.xml.namespace.QName(
            "urn://telrator.com/webapi/types/Webapi",
            "kpi_createKPITablesResponse");

    private CombinedSerializer ns2_myWMetaDataSvc_kpi_createKPITables_ResponseStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_datasource_fetchODInfo_datasource_fetchODInfo_QNAME =
        new javax.xml.namespace.QName(
            "http://telrator.com/webapi/Webapi",
            "datasource_fetchODInfo");

    private static final javax.xml.namespace.QName ns2_datasource_fetchODInfo_TYPE_QNAME =
        new javax.xml.namespace.QName(
            "urn://telrator.com/webapi/types/Webapi",
            "datasource_fetchODInfo");

    private CombinedSerializer ns2_myWMetaDataSvc_datasource_fetchODInfo_RequestStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_datasource_fetchODInfo_datasource_fetchODInfoResponse_QNAME =
        new javax.xml.namespace.QName(
            "http://telrator.com/webapi/Webapi",
            "datasource_fetchODInfoResponse");

    private static final javax.xml.namespace.QName ns2_datasource_fetchODInfoResponse_TYPE_QNAME =
        new javax.xml.namespace.QName(
            "urn://telrator.com/webapi/types/Webapi",
            "datasource_fetchODInfoResponse");

    private CombinedSerializer ns2_myWMetaDataSvc_datasource_fetchODInfo_ResponseStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_procedure_update_procedure_update_QNAME =
        new javax.xml.namespace.QName(
            "http://telrator.com/webapi/Webapi",
            "procedure_update");

    private static final javax.xml.namespace.QName ns2_procedure_update_TYPE_QNAME =
        new javax.xml.namespace.QName(
            "urn://telrator.com/webapi/types/Webapi",
            "procedure_update");

    private CombinedSerializer ns2_myWMetaDataSvc_procedure_update_RequestStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_procedure_update_procedure_updateResponse_QNAME =
        new javax.xml.namespace.QName(
            "http://telrator.com/webapi/Webapi",
            "procedure_updateResponse");

    private static final javax.xml.namespace.QName ns2_procedure_updateResponse_TYPE_QNAME =
        new javax.xml.namespace.QName(
            "urn://telrator.com/webapi/types/Webapi",
            "procedure_updateResponse");

    private CombinedSerializer ns2_myWMetaDataSvc_procedure_update_ResponseStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_adapter_fetchConfig_adapter_fetchConfig_QNAME =
        new javax.xml.namespace.QName(
            "http://telrator.com/webapi/Webapi",
            "adapter_fetchConfig");

    private static final javax.xml.namespace.QName ns2_adapter_fetchConfig_TYPE_QNAME =
        new javax.xml.namespace.QName(
            "urn://telrator.com/webapi/types/Webapi",
            "adapter_fetchConfig");

    private CombinedSerializer ns2_myWMetaDataSvc_adapter_fetchConfig_RequestStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_adapter_fetchConfig_adapter_fetchConfigResponse_QNAME =
        new javax.xml.namespace.QName(
            "http://telrator.com/webapi/Webapi",
            "adapter_fetchConfigResponse");

    private static final javax.xml.namespace.QName ns2_adapter_fetchConfigResponse_TYPE_QNAME =
        new javax.xml.namespace.QName(
            "urn://telrator.com/webapi/types/Webapi",
            "adapter_fetchConfigResponse");

    private CombinedSerializer ns2_myWMetaDataSvc_adapter_fetchConfig_ResponseStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_resource_rename_resource_rename_QNAME =
        new javax.xml.namespace.QName(
            "http://telrator.com/webapi/Webapi",
            "resource_rename");

    private static final javax.xml.namespace.QName ns2_resource_rename_TYPE_QNAME =
        new javax.xml.namespace.QName(
            "urn://telrator.com/webapi/types/Webapi",
            "resource_rename");

    private CombinedSerializer ns2_myWMetaDataSvc_resource_rename_RequestStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_resource_rename_resource_renameResponse_QNAME =
        new javax.xml.namespace.QName(
            "http://telrator.com/webapi/Webapi",
            "resource_renameResponse");

    private static final javax.xml.namespace.QName ns2_resource_renameResponse_TYPE_QNAME =
        new javax.xml.namespace.QName(
            "urn://telrator.com/webapi/types/Webapi",
            "resource_renameResponse");

    private CombinedSerializer ns2_myWMetaDataSvc_resource_rename_ResponseStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_dataset_fetch_dataset_fetch_QNAME =
        new javax.xml.namespace.QName(
            "http://telrator.com/webapi/Webapi",
            "dataset_fetch");

    private static final javax.xml.namespace.QName ns2_dataset_fetch_TYPE_QNAME =
        new javax.xml.namespace.QName(
            "urn://telrator.com/webapi/types/Webapi",
            "dataset_fetch");

    private CombinedSerializer ns2_myWMetaDataSvc_dataset_fetch_RequestStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_dataset_fetch_dataset_fetchResponse_QNAME =
        new javax.xml.namespace.QName(
            "http://telrator.com/webapi/Webapi",
            "dataset_fetchResponse");

    private static final javax.xml.namespace.QName ns2_dataset_fetchResponse_TYPE_QNAME =
        new javax.xml.namespace.QName(
            "urn://telrator.com/webapi/types/Webapi",
            "dataset_fetchResponse");

    private CombinedSerializer ns2_myWMetaDataSvc_dataset_fetch_ResponseStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_folder_moveResource_folder_moveResource_QNAME =
        new javax.xml.namespace.QName(
            "http://telrator.com/webapi/Webapi",
            "folder_moveResource");

    private static final javax.xml.namespace.QName ns2_folder_moveResource_TYPE_QNAME =
        new javax.xml.namespace.QName(
            "urn://telrator.com/webapi/types/Webapi",
            "folder_moveResource");

    private CombinedSerializer ns2_myWMetaDataSvc_folder_moveResource_RequestStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_folder_moveResource_folder_moveResourceResponse_QNAME =
        new javax.xml.namespace.QName(
            "http://telrator.com/webapi/Webapi",
            "folder_moveResourceResponse");

    private static final javax.xml.namespace.QName ns2_folder_moveResourceResponse_TYPE_QNAME =
        new javax.xml.namespace.QName(
            "urn://telrator.com/webapi/types/Webapi",
            "folder_moveResourceResponse");

    private CombinedSerializer ns2_myWMetaDataSvc_folder_moveResource_ResponseStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_system_getVersion_system_getVersion_QNAME =
        new javax.xml.namespace.QName(
            "http://telrator.com/webapi/Webapi",
            "system_getVersion");

    private static final javax.xml.namespace.QName ns2_system_getVersion_TYPE_QNAME =
        new javax.xml.namespace.QName(
            "urn://telrator.com/webapi/types/Webapi",
            "system_getVersion");

    private CombinedSerializer ns2_myWMetaDataSvc_system_getVersion_RequestStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_system_getVersion_system_getVersionResponse_QNAME =
        new javax.xml.namespace.QName(
            "http://telrator.com/webapi/Webapi",
            "system_getVersionResponse");

    private static final javax.xml.namespace.QName ns2_system_getVersionResponse_TYPE_QNAME =
        new javax.xml.namespace.QName(
            "urn://telrator.com/webapi/types/Webapi",
            "system_getVersionResponse");

    private CombinedSerializer ns2_myWMetaDataSvc_system_getVersion_ResponseStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_trigger_fetchConditionTypes_trigger_fetchConditionTypes_QNAME =
            new javax.xml.namespace.QName(
                "http://telrator.com/webapi/Webapi",
                "trigger_fetchConditionTypes");

    private static final javax.xml.namespace.QName ns2_trigger_fetchConditionTypes_TYPE_QNAME =
            new javax.xml.namespace.QName(
                "urn://telrator.com/webapi/types/Webapi",
                "trigger_fetchConditionTypes");

    private CombinedSerializer ns2_myWMetaDataSvc_trigger_fetchConditionTypes_RequestStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_trigger_fetchConditionTypes_trigger_fetchConditionTypesResponse_QNAME =
            new javax.xml.namespace.QName(
                "http://telrator.com/webapi/Webapi",
                "trigger_fetchConditionTypesResponse");

    private static final javax.xml.namespace.QName ns2_trigger_fetchConditionTypesResponse_TYPE_QNAME =
            new javax.xml.namespace.QName(
                "urn://telrator.com/webapi/types/Webapi",
                "trigger_fetchConditionTypesResponse");

    private CombinedSerializer ns2_myWMetaDataSvc_trigger_fetchConditionTypes_ResponseStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_discovery_dataobject_delete_discovery_dataobject_delete_QNAME =
            new javax.xml.namespace.QName(
                "http://telrator.com/webapi/Webapi",
                "discovery_dataobject_delete");

    private static final javax.xml.namespace.QName ns2_discovery_dataobject_delete_TYPE_QNAME =
            new javax.xml.namespace.QName(
                "urn://telrator.com/webapi/types/Webapi",
                "discovery_dataobject_delete");

    private CombinedSerializer ns2_myWMetaDataSvc_discovery_dataobject_delete_RequestStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_discovery_dataobject_delete_discovery_dataobject_deleteResponse_QNAME =
            new javax.xml.namespace.QName(
                "http://telrator.com/webapi/Webapi",
                "discovery_dataobject_deleteResponse");

    private static final javax.xml.namespace.QName ns2_discovery_dataobject_deleteResponse_TYPE_QNAME =
            new javax.xml.namespace.QName(
                "urn://telrator.com/webapi/types/Webapi",
                "discovery_dataobject_deleteResponse");

    private CombinedSerializer ns2_myWMetaDataSvc_discovery_dataobject_delete_ResponseStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_system_clearServerProfile_system_clearServerProfile_QNAME =
            new javax.xml.namespace.QName(
                "http://telrator.com/webapi/Webapi",
                "system_clearServerProfile");

    private static final javax.xml.namespace.QName ns2_system_clearServerProfile_TYPE_QNAME =
            new javax.xml.namespace.QName(
                "urn://telrator.com/webapi/types/Webapi",
                "system_clearServerProfile");

    private CombinedSerializer ns2_myWMetaDataSvc_system_clearServerProfile_RequestStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_system_clearServerProfile_system_clearServerProfileResponse_QNAME =
            new javax.xml.namespace.QName(
                "http://telrator.com/webapi/Webapi",
                "system_clearServerProfileResponse");

    private static final javax.xml.namespace.QName ns2_system_clearServerProfileResponse_TYPE_QNAME =
            new javax.xml.namespace.QName(
                "urn://telrator.com/webapi/types/Webapi",
                "system_clearServerProfileResponse");

    private CombinedSerializer ns2_myWMetaDataSvc_system_clearServerProfile_ResponseStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_system_setHooks_system_setHooks_QNAME =
        new javax.xml.namespace.QName(
            "http://telrator.com/webapi/Webapi",
            "system_setHooks");

    private static final javax.xml.namespace.QName ns2_system_setHooks_TYPE_QNAME =
        new javax.xml.namespace.QName(
            "urn://telrator.com/webapi/types/Webapi",
            "system_setHooks");

    private CombinedSerializer ns2_myWMetaDataSvc_system_setHooks_RequestStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_system_setHooks_system_setHooksResponse_QNAME =
        new javax.xml.namespace.QName(
            "http://telrator.com/webapi/Webapi",
            "system_setHooksResponse");

    private static final javax.xml.namespace.QName ns2_system_setHooksResponse_TYPE_QNAME =
        new javax.xml.namespace.QName(
            "urn://telrator.com/webapi/types/Webapi",
            "system_setHooksResponse");

    private CombinedSerializer ns2_myWMetaDataSvc_system_setHooks_ResponseStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_schema_createView_schema_createView_QNAME =
            new javax.xml.namespace.QName(
                    "http://telrator.com/webapi/Webapi",
                    "schema_createView");

    private static final javax.xml.namespace.QName ns2_schema_createView_TYPE_QNAME =
            new javax.xml.namespace.QName(
                    "urn://telrator.com/webapi/types/Webapi",
                    "schema_createView");

    private CombinedSerializer ns2_myWMetaDataSvc_schema_createView_RequestStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_schema_createView_schema_createViewResponse_QNAME =
            new javax.xml.namespace.QName(
                    "http://telrator.com/webapi/Webapi",
                    "schema_createViewResponse");

    private static final javax.xml.namespace.QName ns2_schema_createViewResponse_TYPE_QNAME =
            new javax.xml.namespace.QName(
                    "urn://telrator.com/webapi/types/Webapi",
                    "schema_createViewResponse");

    private CombinedSerializer ns2_myWMetaDataSvc_schema_createView_ResponseStruct_SOAPSerializer;
}
