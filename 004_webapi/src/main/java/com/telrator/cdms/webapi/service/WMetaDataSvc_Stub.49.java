package com.telrator.cdms.webapi.service;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.ReferenceableSerializerImpl;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;

/**
 * Fault deserializers and the dispatch that picks one by operation code.
 */
public class WMetaDataSvc_Stub extends com.sun.xml.rpc.client.StubBase implements com.telrator.cdms.webapi.service.WMetaDataSvc, java.rmi.Remote {
    private final CombinedSerializer myWMetaDataSvc_archive_relocate_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_archive_relocate_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myWMetaDataSvc_schema_createStoredProcedure_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_schema_createStoredProcedure_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myWMetaDataSvc_system_negotiate_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_system_negotiate_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myWMetaDataSvc_catalog_update_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_catalog_update_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myWMetaDataSvc_system_fetchServerProfile_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_system_fetchServerProfile_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myWMetaDataSvc_datasource_fetchChildren_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_datasource_fetchChildren_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myWMetaDataSvc_kpi_updateKPIConfigInfo_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_kpi_updateKPIConfigInfo_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myWMetaDataSvc_resource_clearCache_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_resource_clearCache_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myWMetaDataSvc_archive_fetchInfo_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_archive_fetchInfo_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myWMetaDataSvc_user_updateDsDriver_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_user_updateDsDriver_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myWMetaDataSvc_datasource_isIntrospecting_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_datasource_isIntrospecting_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myWMetaDataSvc_resource_delete_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_resource_delete_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myWMetaDataSvc_system_connectSession_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_system_connectSession_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myWMetaDataSvc_archive_fetchMessagesIfImport_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_archive_fetchMessagesIfImport_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myWMetaDataSvc_domain_getUsers_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_domain_getUsers_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myWMetaDataSvc_resource_getChildren_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_resource_getChildren_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myWMetaDataSvc_datasource_getOfflineSchedule_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_datasource_getOfflineSchedule_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myWMetaDataSvc_procedure_savePassThru_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_procedure_savePassThru_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myWMetaDataSvc_port_update_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_port_update_Fault_SOAPSerializer(true, false));

    @Override
    protected java.lang.Object _readBodyFaultElement(com.sun.xml.rpc.streaming.XMLReader reader, SOAPDeserializationContext context, com.sun.xml.rpc.client.StreamingSenderState state) throws java.lang.Exception {
        Object fault = null;
        switch (state.getRequest().getOperationCode()) {
            case 0: 
                fault = myWMetaDataSvc_archive_relocate_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 1: 
                fault = myWMetaDataSvc_schema_createStoredProcedure_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 2: 
                fault = myWMetaDataSvc_system_negotiate_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 3: 
                fault = myWMetaDataSvc_catalog_update_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 4: 
                fault = myWMetaDataSvc_system_fetchServerProfile_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 5: 
                fault = myWMetaDataSvc_datasource_fetchChildren_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 6: 
                fault = myWMetaDataSvc_kpi_updateKPIConfigInfo_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 7: 
                fault = myWMetaDataSvc_resource_clearCache_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 8: 
                fault = myWMetaDataSvc_archive_fetchInfo_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 9: 
                fault = myWMetaDataSvc_user_updateDsDriver_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 10: 
                fault = myWMetaDataSvc_datasource_isIntrospecting_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 11: 
                fault = myWMetaDataSvc_resource_delete_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 12: 
                fault = myWMetaDataSvc_system_connectSession_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 13: 
                fault = myWMetaDataSvc_archive_fetchMessagesIfImport_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 14: 
                fault = myWMetaDataSvc_domain_getUsers_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 15: 
                fault = myWMetaDataSvc_resource_getChildren_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 16: 
                fault = myWMetaDataSvc_datasource_getOfflineSchedule_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 17: 
                fault = myWMetaDataSvc_procedure_savePassThru_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 18: 
                fault = myWMetaDataSvc_port_update_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 19: 
                fault = myWMetaDataSvc_folder_createModel_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 20: 
                fault = myWMetaDataSvc_session_executeQueryEx_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 21: 
                fault = myWMetaDataSvc_datasource_fetchTestAllTrigger_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 22: 
                fault = myWMetaDataSvc_column_update_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 23: 
                fault = myWMetaDataSvc_datasource_updateOverrides_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 24: 
                fault = myWMetaDataSvc_model_get_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 25: 
                fault = myWMetaDataSvc_archive_fetchContents_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 26: 
                fault = myWMetaDataSvc_config_setConfig_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 27: 
                fault = myWMetaDataSvc_policy_get_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 28: 
                fault = myWMetaDataSvc_archive_mapAttribute_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 29: 
                fault = myWMetaDataSvc_procresult_isFinished_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 30: 
                fault = myWMetaDataSvc_resource_getType_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 31: 
                fault = myWMetaDataSvc_table_get3_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 32: 
                fault = myWMetaDataSvc_system_test_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 33: 
                fault = myWMetaDataSvc_archive_fetchData_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 34: 
                fault = myWMetaDataSvc_console_fetchMetaData_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 35: 
                fault = myWMetaDataSvc_procresult_getPrintStream_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 36: 
                fault = myWMetaDataSvc_resource_getQueryPlanByIdWithUserInfo_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 37: 
                fault = myWMetaDataSvc_resource_createCacheTables_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 38: 
                fault = myWMetaDataSvc_table_getTablesForResources_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 39: 
                fault = myWMetaDataSvc_procedure_saveScript_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 40: 
                fault = myWMetaDataSvc_session_executeQueryWithUserInfo_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 41: 
                fault = myWMetaDataSvc_group_addUsers_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 42: 
                fault = myWMetaDataSvc_system_getDomain_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 43: 
                fault = myWMetaDataSvc_user_getAllResources_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 44: 
                fault = myWMetaDataSvc_discovery_dataobject_update_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 45: 
                fault = myWMetaDataSvc_catalog_createSchema_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 46: 
                fault = myWMetaDataSvc_datasource_updateReintrospectTrigger_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 47: 
                fault = myWMetaDataSvc_procresult_flushPrintStream_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 48: 
                fault = myWMetaDataSvc_kpi_fetchKPIConfigInfo_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 49: 
                fault = myWMetaDataSvc_resource_getChildResourceRefs_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 50: 
                fault = myWMetaDataSvc_resource_getDependencies_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 51: 
                fault = myWMetaDataSvc_resource_getResourcesInCachePolicy_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 52: 
                fault = myWMetaDataSvc_archive_fetchUserAndGroupReferences_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 53: 
                fault = myWMetaDataSvc_session_executeAnonymousSqlScript_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 54: 
                fault = myWMetaDataSvc_resource_getAcl_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 55: 
                fault = myWMetaDataSvc_datasource_commit_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 56: 
                fault = myWMetaDataSvc_console_fetchUpdates_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 57: 
                fault = myWMetaDataSvc_foreign_key_update_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 58: 
                fault = myWMetaDataSvc_dataset_getQueryPlan_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 59: 
                fault = myWMetaDataSvc_system_getEventHandlers_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 60: 
                fault = myWMetaDataSvc_session_getAllFunctionsByCategory_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 61: 
                fault = myWMetaDataSvc_session_executeDdl_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 62: 
                fault = myWMetaDataSvc_folder_createTable_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 63: 
                fault = myWMetaDataSvc_group_addUser_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 64: 
                fault = myWMetaDataSvc_system_getCustomFunctions_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 65: 
                fault = myWMetaDataSvc_procresult_close_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 66: 
                fault = myWMetaDataSvc_resource_fetchImpactedResourceIds_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 67: 
                fault = myWMetaDataSvc_config_getConfigRoot_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 68: 
                fault = myWMetaDataSvc_service_getImplementation_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 69: 
                fault = myWMetaDataSvc_implementation_update_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 70: 
                fault = myWMetaDataSvc_model_fetchModelContents_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 71: 
                fault = myWMetaDataSvc_system_endSession_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 72: 
                fault = myWMetaDataSvc_relationship_create_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 73: 
                fault = myWMetaDataSvc_trigger_get2_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 74: 
                fault = myWMetaDataSvc_relationship_get_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 75: 
                fault = myWMetaDataSvc_system_getHooks_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 76: 
                fault = myWMetaDataSvc_link_setTarget_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 77: 
                fault = myWMetaDataSvc_resource_getAllOpened_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 78: 
                fault = myWMetaDataSvc_schema_get_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 79: 
                fault = myWMetaDataSvc_system_getPotentialEventHandlers_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 80: 
                fault = myWMetaDataSvc_group_fetchIsContainsUser_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 81: 
                fault = myWMetaDataSvc_datasource_fetchProperties_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 82: 
                fault = myWMetaDataSvc_domain_getUser_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 83: 
                fault = myWMetaDataSvc_discovery_task_create_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 84: 
                fault = myWMetaDataSvc_user_get1_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 85: 
                fault = myWMetaDataSvc_system_echo_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 86: 
                fault = myWMetaDataSvc_procedure_get_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 87: 
                fault = myWMetaDataSvc_trigger_fetchConditionPropertyDefs_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 88: 
                fault = myWMetaDataSvc_datasource_updateProperties_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 89: 
                fault = myWMetaDataSvc_datasource_fetchContents_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 90: 
                fault = myWMetaDataSvc_resource_updateAcl_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 91: 
                fault = myWMetaDataSvc_datasource_fetchPropertyDefs2_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 92: 
                fault = myWMetaDataSvc_parameter_get_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 93: 
                fault = myWMetaDataSvc_user_deleteDsDriver_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 94: 
                fault = myWMetaDataSvc_session_generateSqlText_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 95: 
                fault = myWMetaDataSvc_service_update_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 96: 
                fault = myWMetaDataSvc_datasource_updateIntrospectionProperties_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 97: 
                fault = myWMetaDataSvc_table_createForeignKey_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 98: 
                fault = myWMetaDataSvc_schema_getTables_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 99: 
                fault = myWMetaDataSvc_datasource_createCatalog_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 100: 
                fault = myWMetaDataSvc_datasource_update_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 101: 
                fault = myWMetaDataSvc_datasource_fetchOAuthConfig_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 102: 
                fault = myWMetaDataSvc_link_get_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 103: 
                fault = myWMetaDataSvc_port_getOperations_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 104: 
                fault = myWMetaDataSvc_user_getDsDriversInfo_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 105: 
                fault = myWMetaDataSvc_definitionSet_get2_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 106: 
                fault = myWMetaDataSvc_procedure_findOtherDataType_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 107: 
                fault = myWMetaDataSvc_session_createImportArchive_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 108: 
                fault = myWMetaDataSvc_system_getLicenses_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 109: 
                fault = myWMetaDataSvc_resource_addResourcesToCachePolicy_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 110: 
                fault = myWMetaDataSvc_console_doAction_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 111: 
                fault = myWMetaDataSvc_procedure_fetchQueryModel_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 112: 
                fault = myWMetaDataSvc_console_get_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 113: 
                fault = myWMetaDataSvc_system_getDomains_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 114: 
                fault = myWMetaDataSvc_procresult_getNumRowsAffected_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 115: 
                fault = myWMetaDataSvc_domain_createUser_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 116: 
                fault = myWMetaDataSvc_kpi_fetchKPIRuntimeStatuses_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 117: 
                fault = myWMetaDataSvc_datasource_getIntrospectProgress_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 118: 
                fault = myWMetaDataSvc_datasource_get_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 119: 
                fault = myWMetaDataSvc_session_stopTest_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 120: 
                fault = myWMetaDataSvc_adapter_get_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 121: 
                fault = myWMetaDataSvc_relationship_get_for_resource_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 122: 
                fault = myWMetaDataSvc_datasource_createSchema_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 123: 
                fault = myWMetaDataSvc_folder_createLinks2_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 124: 
                fault = myWMetaDataSvc_catalog_getSchemas_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 125: 
                fault = myWMetaDataSvc_procedure_saveTransform_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 126: 
                fault = myWMetaDataSvc_policy_update_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 127: 
                fault = myWMetaDataSvc_datasource_cancelOfflineRun_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 128: 
                fault = myWMetaDataSvc_procedure_get3_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 129: 
                fault = myWMetaDataSvc_port_createOperation_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 130: 
                fault = myWMetaDataSvc_folder_createXQueryTransform_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 131: 
                fault = myWMetaDataSvc_procresult_getOutputNames_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 132: 
                fault = myWMetaDataSvc_column_setDelimiter_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 133: 
                fault = myWMetaDataSvc_resource_updateColumnAcl_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 134: 
                fault = myWMetaDataSvc_folder_createPassThru_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 135: 
                fault = myWMetaDataSvc_group_get1_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 136: 
                fault = myWMetaDataSvc_console_fetchIcon_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 137: 
                fault = myWMetaDataSvc_resource_createCacheTables2_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 138: 
                fault = myWMetaDataSvc_session_startTest_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 139: 
                fault = myWMetaDataSvc_group_get2_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 140: 
                fault = myWMetaDataSvc_index_get_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 141: 
                fault = myWMetaDataSvc_resource_fetchDependencyGraphNodes_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 142: 
                fault = myWMetaDataSvc_datasource_createStoredProcedure_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 143: 
                fault = myWMetaDataSvc_datasource_fetchReintrospectTrigger_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 144: 
                fault = myWMetaDataSvc_system_echo2_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 145: 
                fault = myWMetaDataSvc_port_get_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 146: 
                fault = myWMetaDataSvc_system_removeLicenses_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 147: 
                fault = myWMetaDataSvc_procedure_get2_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 148: 
                fault = myWMetaDataSvc_table_get_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 149: 
                fault = myWMetaDataSvc_session_getFunctionCategories_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 150: 
                fault = myWMetaDataSvc_procresult_getOutputValues_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 151: 
                fault = myWMetaDataSvc_datasource_saveOAuthConfig_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 152: 
                fault = myWMetaDataSvc_datasource_fetchIntrospectionPropertyDefs_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 153: 
                fault = myWMetaDataSvc_system_fetch_binding_model_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 154: 
                fault = myWMetaDataSvc_datasource_setOfflineSchedule_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 155: 
                fault = myWMetaDataSvc_service_get_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 156: 
                fault = myWMetaDataSvc_service_getPorts_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 157: 
                fault = myWMetaDataSvc_discovery_task_cancel_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 158: 
                fault = myWMetaDataSvc_domain_getGroup_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 159: 
                fault = myWMetaDataSvc_table_updateQuery_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 160: 
                fault = myWMetaDataSvc_catalog_get_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 161: 
                fault = myWMetaDataSvc_resource_fetchDependencyGraph_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 162: 
                fault = myWMetaDataSvc_model_update_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 163: 
                fault = myWMetaDataSvc_datasource_getOAuthTokens_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 164: 
                fault = myWMetaDataSvc_user_get2_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 165: 
                fault = myWMetaDataSvc_system_setCustomFunctions_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 166: 
                fault = myWMetaDataSvc_resource_getQueryPlanById_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 167: 
                fault = myWMetaDataSvc_column_setAnnotation_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 168: 
                fault = myWMetaDataSvc_trigger_testAction_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 169: 
                fault = myWMetaDataSvc_config_getConfig_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 170: 
                fault = myWMetaDataSvc_folder_createDefinitionSet_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 171: 
                fault = myWMetaDataSvc_resource_getLoggedQueryPlanWithUserInfo2_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 172: 
                fault = myWMetaDataSvc_system_getPotentialHooks_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 173: 
                fault = myWMetaDataSvc_relationship_delete_all_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 174: 
                fault = myWMetaDataSvc_discovery_get_task_stats_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 175: 
                fault = myWMetaDataSvc_procresult_getQueryPlan_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 176: 
                fault = myWMetaDataSvc_discovery_dataobject_get_all_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 177: 
                fault = myWMetaDataSvc_datasource_fetchIntrospectionProperties_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 178: 
                fault = myWMetaDataSvc_folder_createScript_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 179: 
                fault = myWMetaDataSvc_system_save_binding_model_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 180: 
                fault = myWMetaDataSvc_datasource_getOfflineRunState_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 181: 
                fault = myWMetaDataSvc_resource_getQueryPlanById2_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 182: 
                fault = myWMetaDataSvc_datasource_fetchOverridables_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 183: 
                fault = myWMetaDataSvc_datasource_createService_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 184: 
                fault = myWMetaDataSvc_column_get_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 185: 
                fault = myWMetaDataSvc_index_update_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 186: 
                fault = myWMetaDataSvc_system_fetch_security_file_list_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 187: 
                fault = myWMetaDataSvc_datasource_updateEnabled_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 188: 
                fault = myWMetaDataSvc_system_findResources_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 189: 
                fault = myWMetaDataSvc_system_resetSystemNamespace_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 190: 
                fault = myWMetaDataSvc_schema_createPassThruProcedure_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 191: 
                fault = myWMetaDataSvc_procresult_getOutputCursors_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 192: 
                fault = myWMetaDataSvc_resource_setAnnotation_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 193: 
                fault = myWMetaDataSvc_definitionSet_get_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 194: 
                fault = myWMetaDataSvc_datasource_fetchDataSourceConfig_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 195: 
                fault = myWMetaDataSvc_extension_get_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 196: 
                fault = myWMetaDataSvc_folder_update_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 197: 
                fault = myWMetaDataSvc_domain_createGroup_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 198: 
                fault = myWMetaDataSvc_discovery_fetch_resource_id_tree_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 199: 
                fault = myWMetaDataSvc_foreign_key_setAnnotation_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 200: 
                fault = myWMetaDataSvc_system_addDomainCancel_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 201: 
                fault = myWMetaDataSvc_folder_get_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 202: 
                fault = myWMetaDataSvc_session_generateSqlModel_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 203: 
                fault = myWMetaDataSvc_system_getCreatedSession_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 204: 
                fault = myWMetaDataSvc_adapter_updateConfig_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 205: 
                fault = myWMetaDataSvc_resource_getCachePolicies_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 206: 
                fault = myWMetaDataSvc_resource_fetchCacheInfo_621_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 207: 
                fault = myWMetaDataSvc_procedure_updateQuery_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 208: 
                fault = myWMetaDataSvc_user_introspectDataSource_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 209: 
                fault = myWMetaDataSvc_procresult_getDesignByExampleSignatureForPhysicalProcedure_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 210: 
                fault = myWMetaDataSvc_schema_update_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 211: 
                fault = myWMetaDataSvc_config_getConfigs_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 212: 
                fault = myWMetaDataSvc_archive_performImport_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 213: 
                fault = myWMetaDataSvc_group_removeUser_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 214: 
                fault = myWMetaDataSvc_session_createExportArchive_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 215: 
                fault = myWMetaDataSvc_resource_fetchDependentGraphNodes_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 216: 
                fault = myWMetaDataSvc_datasource_fetchChildrenV2_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 217: 
                fault = myWMetaDataSvc_relationship_get_for_resources_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 218: 
                fault = myWMetaDataSvc_user_changePassword_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 219: 
                fault = myWMetaDataSvc_table_fetchTableMetric_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 220: 
                fault = myWMetaDataSvc_datasource_testConnection_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 221: 
                fault = myWMetaDataSvc_resource_updateCache2_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 222: 
                fault = myWMetaDataSvc_kpi_enableKPI_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 223: 
                fault = myWMetaDataSvc_user_addDsDriver_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 224: 
                fault = myWMetaDataSvc_system_currentTimeMillis_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 225: 
                fault = myWMetaDataSvc_trigger_fetchActionPropertyDefs_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 226: 
                fault = myWMetaDataSvc_system_setEventHandlers_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 227: 
                fault = myWMetaDataSvc_datasource_fetchOverrides_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 228: 
                fault = myWMetaDataSvc_table_fetchQueryModel_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 229: 
                fault = myWMetaDataSvc_resource_fetchCacheStatus_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 230: 
                fault = myWMetaDataSvc_kpi_createKPITables_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 231: 
                fault = myWMetaDataSvc_datasource_fetchODInfo_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 232: 
                fault = myWMetaDataSvc_procedure_update_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 233: 
                fault = myWMetaDataSvc_adapter_fetchConfig_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 234: 
                fault = myWMetaDataSvc_resource_rename_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 235: 
                fault = myWMetaDataSvc_dataset_fetch_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 236: 
                fault = myWMetaDataSvc_folder_moveResource_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 237: 
                fault = myWMetaDataSvc_system_getVersion_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 238: 
                fault = myWMetaDataSvc_trigger_fetchConditionTypes_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 239: 
                fault = myWMetaDataSvc_discovery_dataobject_delete_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 240: 
                fault = myWMetaDataSvc_system_clearServerProfile_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 241: 
                fault = myWMetaDataSvc_system_setHooks_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 242: 
                fault = myWMetaDataSvc_schema_createView_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 243: 
                fault = myWMetaDataSvc_resource_get_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 244: 
                fault = myWMetaDataSvc_trigger_get_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 245: 
                fault = myWMetaDataSvc_datasource_fetchPropertyDefs_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 246: 
                fault = myWMetaDataSvc_datasource_createDSCacheTable_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 247: 
                fault = myWMetaDataSvc_trigger_fetchActionTypes_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 248: 
                fault = myWMetaDataSvc_table_createIndex_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 249: 
                fault = myWMetaDataSvc_archive_updateImportSettings_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 250: 
                fault = myWMetaDataSvc_resource_getQueryPlanForAnonymousSqlScript_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 251: 
                fault = myWMetaDataSvc_table_updateTableMetric_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 252: 
                fault = myWMetaDataSvc_folder_createPolicy_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 253: 
                fault = myWMetaDataSvc_datasource_cancel_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 254: 
                fault = myWMetaDataSvc_table_update_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 255: 
                fault = myWMetaDataSvc_procedure_updateProcedureMetric_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 256: 
                fault = myWMetaDataSvc_archive_rebind_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 257: 
                fault = myWMetaDataSvc_system_getPotentialCustomFunctions_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 258: 
                fault = myWMetaDataSvc_kpi_deleteKPIConfigInfo_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 259: 
                fault = myWMetaDataSvc_session_isTestRunning_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 260: 
                fault = myWMetaDataSvc_resource_fetchCacheInfo_702_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 261: 
                fault = myWMetaDataSvc_table_getColumnsFromAnonymousQuery_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 262: 
                fault = myWMetaDataSvc_folder_copyResource_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 263: 
                fault = myWMetaDataSvc_system_getSystemProperty_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 264: 
                fault = myWMetaDataSvc_resource_update_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 265: 
                fault = myWMetaDataSvc_datasource_updateODInfo_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 266: 
                fault = myWMetaDataSvc_resource_updateCache_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 267: 
                fault = myWMetaDataSvc_system_addLicense_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 268: 
                fault = myWMetaDataSvc_parameter_update_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 269: 
                fault = myWMetaDataSvc_resource_getLoggedQueryPlanWithUserInfo_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 270: 
                fault = myWMetaDataSvc_archive_fetchRoots_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 271: 
                fault = myWMetaDataSvc_dataset_close_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 272: 
                fault = myWMetaDataSvc_foreign_key_get_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 273: 
                fault = myWMetaDataSvc_table_get2_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 274: 
                fault = myWMetaDataSvc_datasource_fetchDSCacheDDL_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 275: 
                fault = myWMetaDataSvc_relationship_update_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 276: 
                fault = myWMetaDataSvc_session_parseQuery_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 277: 
                fault = myWMetaDataSvc_trigger_update_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 278: 
                fault = myWMetaDataSvc_folder_createTrigger_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 279: 
                fault = myWMetaDataSvc_resource_fetchCacheDDL2_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 280: 
                fault = myWMetaDataSvc_session_executeQueryEx2_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 281: 
                fault = myWMetaDataSvc_folder_createTransform_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 282: 
                fault = myWMetaDataSvc_system_getSession_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 283: 
                fault = myWMetaDataSvc_resource_getDependents_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 284: 
                fault = myWMetaDataSvc_resource_getQueryPlanWithUserInfo_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 285: 
                fault = myWMetaDataSvc_index_setAnnotation_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 286: 
                fault = myWMetaDataSvc_tree_get2_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 287: 
                fault = myWMetaDataSvc_datasource_fetchSubDirectories_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 288: 
                fault = myWMetaDataSvc_config_getById_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 289: 
                fault = myWMetaDataSvc_datasource_getProgress_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 290: 
                fault = myWMetaDataSvc_implementation_get_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 291: 
                fault = myWMetaDataSvc_folder_createLinks_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 292: 
                fault = myWMetaDataSvc_resource_fetchAnonymousSqlDependencyGraph_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 293: 
                fault = myWMetaDataSvc_resource_refreshCache_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 294: 
                fault = myWMetaDataSvc_datasource_getIntrospectStatus_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 295: 
                fault = myWMetaDataSvc_policy_get2_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 296: 
                fault = myWMetaDataSvc_discovery_dataobject_get_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 297: 
                fault = myWMetaDataSvc_parameter_setAnnotation_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 298: 
                fault = myWMetaDataSvc_datasource_updateTestAllTrigger_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 299: 
                fault = myWMetaDataSvc_resource_fetchCacheInfo_623_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 300: 
                fault = myWMetaDataSvc_resource_getQueryPlan_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 301: 
                fault = myWMetaDataSvc_archive_close_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 302: 
                fault = myWMetaDataSvc_archive_fetchReferencedResources_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 303: 
                fault = myWMetaDataSvc_archive_uploadData_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 304: 
                fault = myWMetaDataSvc_session_executeQuery_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 305: 
                fault = myWMetaDataSvc_definitionSet_update_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 306: 
                fault = myWMetaDataSvc_resource_getColumnAcl_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 307: 
                fault = myWMetaDataSvc_discovery_dataobject_create_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 308: 
                fault = myWMetaDataSvc_domain_get_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 309: 
                fault = myWMetaDataSvc_tree_get_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 310: 
                fault = myWMetaDataSvc_folder_createFolder_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 311: 
                fault = myWMetaDataSvc_procedure_fetchProcedureMetric_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 312: 
                fault = myWMetaDataSvc_session_executeProcedure_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 313: 
                fault = myWMetaDataSvc_folder_createLink_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 314: 
                fault = myWMetaDataSvc_resource_getResourceUpdates_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 315: 
                fault = myWMetaDataSvc_discovery_clear_completed_tasks_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 316: 
                fault = myWMetaDataSvc_datasource_getCatalogs_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 317: 
                fault = myWMetaDataSvc_system_addExternalDomain_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 318: 
                fault = myWMetaDataSvc_service_createPort_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 319: 
                fault = myWMetaDataSvc_datasource_performOfflineAction_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 320: 
                fault = myWMetaDataSvc_link_save_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            case 321: 
                fault = myWMetaDataSvc_resource_fetchCacheDDL_Fault_SOAPSerializer.deserialize(null, reader, context);
                break;
            default: 
                fault = super._readBodyFaultElement(reader, context, state);
        }
        return fault;
    }

    public java.lang.String _getDefaultEnvelopeEncodingStyle() {
        return "http://schemas.xmlsoap.org/soap/encoding/";
    }

    public java.lang.String _getImplicitEnvelopeEncodingStyle() {
        return "";
    }

    public java.lang.String _getEncodingStyle() {
        return "http://schemas.xmlsoap.org/soap/encoding/";
    }

    public void _setEncodingStyle(java.lang.String s) {
        throw new UnsupportedOperationException("cannot set encoding style");
    }

    protected String[] _getNamespaceDeclarations() {
        return myNamespace_declarations;
    }

    public javax.xml.namespace.QName[] _getUnderstoodHeaders() {
        return understoodHeaderNames;
    }

    @Override
    protected void _preHandlingHook(com.sun.xml.rpc.client.StreamingSenderState state) throws java.lang.Exception {
        super._preHandlingHook(state);
    }

    @Override
    protected boolean _preRequestSendingHook(com.sun.xml.rpc.client.StreamingSenderState state) throws java.lang.Exception {
        int counter = 0;
        return super._preRequestSendingHook(state);
    }

    private static final String[] myNamespace_declarations = new String[]{
        "ns0", "urn://telrator.com/webapi/types/Webapi",
        "ns1", "http://java.sun.com/jax-rpc-ri/internal"
    };
    private static final javax.xml.namespace.QName[] understoodHeaderNames = new javax.xml.namespace.QName[0];
}
