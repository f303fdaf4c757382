package com.telrator.cdms.webapi.service;
import com.sun.xml.rpc.encoding.SerializerConstants;
import com.sun.xml.rpc.server.TieBase;

import javax.xml.namespace.QName;

public class WMetaDataSvc_Tie extends TieBase implements SerializerConstants {

    private static final javax.xml.namespace.QName ns1_archive_relocate_archive_relocate_QNAME = new javax.xml.namespace.QName(
            "http://telrator.com/webapi/Webapi",
            "archive_relocate");

    private static final javax.xml.namespace.QName ns1_schema_createStoredProcedure_schema_createStoredProcedure_QNAME = new javax.xml.namespace.QName(
            "http://telrator.com/webapi/Webapi",
            "schema_createStoredProcedure");

    private static final javax.xml.namespace.QName ns1_system_negotiate_system_negotiate_QNAME = new javax.xml.namespace.QName(
            "http://telrator.com/webapi/Webapi",
            "system_negotiate");

    private static final javax.xml.namespace.QName ns1_catalog_update_catalog_update_QNAME = new javax.xml.namespace.QName(
            "http://telrator.com/webapi/Webapi",
            "catalog_update");

    private static final javax.xml.namespace.QName ns1_system_fetchServerProfile_system_fetchServerProfile_QNAME = new javax.xml.namespace.QName(
            "http://telrator.com/webapi/Webapi",
            "system_fetchServerProfile");

    private static final javax.xml.namespace.QName ns1_datasource_fetchChildren_datasource_fetchChildren_QNAME = new javax.xml.namespace.QName(
            "http://telrator.com/webapi/Webapi",
            "datasource_fetchChildren");

    private static final javax.xml.namespace.QName ns1_kpi_updateKPIConfigInfo_kpi_updateKPIConfigInfo_QNAME = new javax.xml.namespace.QName(
            "http://telrator.com/webapi/Webapi",
            "kpi_updateKPIConfigInfo");

    private static final javax.xml.namespace.QName ns1_resource_clearCache_resource_clearCache_QNAME = new javax.xml.namespace.QName(
            "http://telrator.com/webapi/Webapi",
            "resource_clearCache");

    private static final javax.xml.namespace.QName ns1_archive_fetchInfo_archive_fetchInfo_QNAME = new javax.xml.namespace.QName(
            "http://telrator.com/webapi/Webapi",
            "archive_fetchInfo");

    private static final javax.xml.namespace.QName ns1_user_updateDsDriver_user_updateDsDriver_QNAME = new javax.xml.namespace.QName(
            "http://telrator.com/webapi/Webapi",
            "user_updateDsDriver");

    private static final javax.xml.namespace.QName ns1_datasource_isIntrospecting_datasource_isIntrospecting_QNAME = new javax.xml.namespace.QName(
            "http://telrator.com/webapi/Webapi",
            "datasource_isIntrospecting");

    private static final javax.xml.namespace.QName ns1_resource_delete_resource_delete_QNAME = new javax.xml.namespace.QName(
            "http://telrator.com/webapi/Webapi",
            "resource_delete");

    private static final javax.xml.namespace.QName ns1_system_connectSession_system_connectSession_QNAME = new javax.xml.namespace.QName(
            "http://telrator.com/webapi/Webapi",
            "system_connectSession");

    private static final javax.xml.namespace.QName ns1_archive_fetchMessagesIfImport_archive_fetchMessagesIfImport_QNAME = new javax.xml.namespace.QName(
            "http://telrator.com/webapi/Webapi",
            "archive_fetchMessagesIfImport");

    private static final javax.xml.namespace.QName ns1_domain_getUsers_domain_getUsers_QNAME = new javax.xml.namespace.QName(
            "http://telrator.com/webapi/Webapi",
            "domain_getUsers");

    private static final javax.xml.namespace.QName ns1_resource_getChildren_resource_getChildren_QNAME = new javax.xml.namespace.QName(
            "http://telrator.com/webapi/Webapi",
            "resource_getChildren");

    private static final javax.xml.namespace.QName ns1_datasource_getOfflineSchedule_datasource_getOfflineSchedule_QNAME = new javax.xml.namespace.QName(
            "http://telrator.com/webapi/Webapi",
            "datasource_getOfflineSchedule");

    private static final javax.xml.namespace.QName ns1_procedure_savePassThru_procedure_savePassThru_QNAME = new javax.xml.namespace.QName(
            "http://telrator.com/webapi/Webapi",
            "procedure_savePassThru");

    private static final javax.xml.namespace.QName ns1_port_update_port_update_QNAME = new javax.xml.namespace.QName(
            "http://telrator.com/webapi/Webapi",
            "port_update");

    private static final javax.xml.namespace.QName ns1_folder_createModel_folder_createModel_QNAME = new javax.xml.namespace.QName(
            "http://telrator.com/webapi/Webapi",
            "folder_createModel");

    private static final javax.xml.namespace.QName ns1_session_executeQueryEx_session_executeQueryEx_QNAME = new javax.xml.namespace.QName(
            "http://telrator.com/webapi/Webapi",
            "session_executeQueryEx");

    private static final javax.xml.namespace.QName ns1_datasource_fetchTestAllTrigger_datasource_fetchTestAllTrigger_QNAME = new javax.xml.namespace.QName(
            "http://telrator.com/webapi/Webapi",
            "datasource_fetchTestAllTrigger");

    private static final javax.xml.namespace.QName ns1_column_update_column_update_QNAME = new javax.xml.namespace.QName(
            "http://telrator.com/webapi/Webapi",
            "column_update");

    private static final javax.xml.namespace.QName ns1_datasource_updateOverrides_datasource_updateOverrides_QNAME = new javax.xml.namespace.QName(
            "http://telrator.com/webapi/Webapi",
            "datasource_updateOverrides");

    private static final javax.xml.namespace.QName ns1_model_get_model_get_QNAME = new javax.xml.namespace.QName(
            "http://telrator.com/webapi/Webapi",
            "model_get");

    private static final javax.xml.namespace.QName ns1_archive_fetchContents_archive_fetchContents_QNAME = new javax.xml.namespace.QName(
            "http://telrator.com/webapi/Webapi",
            "archive_fetchContents");

    private static final javax.xml.namespace.QName ns1_config_setConfig_config_setConfig_QNAME = new javax.xml.namespace.QName(
            "http://telrator.com/webapi/Webapi",
            "config_setConfig");

    private static final javax.xml.namespace.QName ns1_policy_get_policy_get_QNAME = new javax.xml.namespace.QName(
            "http://telrator.com/webapi/Webapi",
            "policy_get");

    private static final javax.xml.namespace.QName ns1_archive_mapAttribute_archive_mapAttribute_QNAME = new javax.xml.namespace.QName(
            "http://telrator.com/webapi/Webapi",
            "archive_mapAttribute");

    // Maps the first body element of a request to the opcode of its operation; -1 for no element.
    @Override
    public int getOpcodeForFirstBodyElementName(
            javax.xml.namespace.QName firstBodyElementName) {
        int opcode = -1;
        if (firstBodyElementName == null) {
            return opcode;
        }
        if (firstBodyElementName.equals(ns1_archive_relocate_archive_relocate_QNAME)) {
            opcode = 0;
        } else if (firstBodyElementName.equals(ns1_schema_createStoredProcedure_schema_createStoredProcedure_QNAME)) {
            opcode = 1;
        } else if (firstBodyElementName.equals(ns1_system_negotiate_system_negotiate_QNAME)) {
            opcode = 2;
        } else if (firstBodyElementName.equals(ns1_catalog_update_catalog_update_QNAME)) {
            opcode = 3;
        } else if (firstBodyElementName.equals(ns1_system_fetchServerProfile_system_fetchServerProfile_QNAME)) {
            opcode = 4;
        } else if (firstBodyElementName.equals(ns1_datasource_fetchChildren_datasource_fetchChildren_QNAME)) {
            opcode = 5;
        } else if (firstBodyElementName.equals(ns1_kpi_updateKPIConfigInfo_kpi_updateKPIConfigInfo_QNAME)) {
            opcode = 6;
        } else if (firstBodyElementName.equals(ns1_resource_clearCache_resource_clearCache_QNAME)) {
            opcode = 7;
        } else if (firstBodyElementName.equals(ns1_archive_fetchInfo_archive_fetchInfo_QNAME)) {
            opcode = 8;
        } else if (firstBodyElementName.equals(ns1_user_updateDsDriver_user_updateDsDriver_QNAME)) {
            opcode = 9;
        } else if (firstBodyElementName.equals(ns1_datasource_isIntrospecting_datasource_isIntrospecting_QNAME)) {
            opcode = 10;
        } else if (firstBodyElementName.equals(ns1_resource_delete_resource_delete_QNAME)) {
            opcode = 11;
        } else if (firstBodyElementName.equals(ns1_system_connectSession_system_connectSession_QNAME)) {
            opcode = 12;
        } else if (firstBodyElementName.equals(ns1_archive_fetchMessagesIfImport_archive_fetchMessagesIfImport_QNAME)) {
            opcode = 13;
        } else if (firstBodyElementName.equals(ns1_domain_getUsers_domain_getUsers_QNAME)) {
            opcode = 14;
        } else if (firstBodyElementName.equals(ns1_resource_getChildren_resource_getChildren_QNAME)) {
            opcode = 15;
        } else if (firstBodyElementName.equals(ns1_datasource_getOfflineSchedule_datasource_getOfflineSchedule_QNAME)) {
            opcode = 16;
        } else if (firstBodyElementName.equals(ns1_procedure_savePassThru_procedure_savePassThru_QNAME)) {
            opcode = 17;
        } else if (firstBodyElementName.equals(ns1_port_update_port_update_QNAME)) {
            opcode = 18;
        } else if (firstBodyElementName.equals(ns1_folder_createModel_folder_createModel_QNAME)) {
            opcode = 19;
        } else if (firstBodyElementName.equals(ns1_session_executeQueryEx_session_executeQueryEx_QNAME)) {
            opcode = 20;
        } else if (firstBodyElementName.equals(ns1_datasource_fetchTestAllTrigger_datasource_fetchTestAllTrigger_QNAME)) {
            opcode = 21;
        } else if (firstBodyElementName.equals(ns1_column_update_column_update_QNAME)) {
            opcode = 22;
        } else if (firstBodyElementName.equals(ns1_datasource_updateOverrides_datasource_updateOverrides_QNAME)) {
            opcode = 23;
        } else if (firstBodyElementName.equals(ns1_model_get_model_get_QNAME)) {
            opcode = 24;
        } else if (firstBodyElementName.equals(ns1_archive_fetchContents_archive_fetchContents_QNAME)) {
            opcode = 25;
        } else if (firstBodyElementName.equals(ns1_config_setConfig_config_setConfig_QNAME)) {
            opcode = 26;
        } else if (firstBodyElementName.equals(ns1_policy_get_policy_get_QNAME)) {
            opcode = 27;
        } else if (firstBodyElementName.equals(ns1_archive_mapAttribute_archive_mapAttribute_QNAME)) {
            opcode = 28;
        } else if (firstBodyElementName.equals(ns1_procresult_isFinished_procresult_isFinished_QNAME)) {
            opcode = 29;
        } else if (firstBodyElementName.equals(ns1_resource_getType_resource_getType_QNAME)) {
            opcode = 30;
        } else if (firstBodyElementName.equals(ns1_table_get3_table_get3_QNAME)) {
            opcode = 31;
        } else if (firstBodyElementName.equals(ns1_system_test_system_test_QNAME)) {
            opcode = 32;
        } else if (firstBodyElementName.equals(ns1_archive_fetchData_archive_fetchData_QNAME)) {
            opcode = 33;
        } else if (firstBodyElementName.equals(ns1_console_fetchMetaData_console_fetchMetaData_QNAME)) {
            opcode = 34;
        } else if (firstBodyElementName.equals(ns1_procresult_getPrintStream_procresult_getPrintStream_QNAME)) {
            opcode = 35;
        } else if (firstBodyElementName.equals(ns1_resource_getQueryPlanByIdWithUserInfo_resource_getQueryPlanByIdWithUserInfo_QNAME)) {
            opcode = 36;
        } else if (firstBodyElementName.equals(ns1_resource_createCacheTables_resource_createCacheTables_QNAME)) {
            opcode = 37;
        } else if (firstBodyElementName.equals(ns1_table_getTablesForResources_table_getTablesForResources_QNAME)) {
            opcode = 38;
        } else if (firstBodyElementName.equals(ns1_procedure_saveScript_procedure_saveScript_QNAME)) {
            opcode = 39;
        } else if (firstBodyElementName.equals(ns1_session_executeQueryWithUserInfo_session_executeQueryWithUserInfo_QNAME)) {
            opcode = 40;
        } else if (firstBodyElementName.equals(ns1_group_addUsers_group_addUsers_QNAME)) {
            opcode = 41;
        } else if (firstBodyElementName.equals(ns1_system_getDomain_system_getDomain_QNAME)) {
            opcode = 42;
        } else if (firstBodyElementName.equals(ns1_user_getAllResources_user_getAllResources_QNAME)) {
            opcode = 43;
        } else if (firstBodyElementName.equals(ns1_discovery_dataobject_update_discovery_dataobject_update_QNAME)) {
            opcode = 44;
        } else if (firstBodyElementName.equals(ns1_catalog_createSchema_catalog_createSchema_QNAME)) {
            opcode = 45;
        } else if (firstBodyElementName.equals(ns1_datasource_updateReintrospectTrigger_datasource_updateReintrospectTrigger_QNAME)) {
            opcode = 46;
        } else if (firstBodyElementName.equals(ns1_procresult_flushPrintStream_procresult_flushPrintStream_QNAME)) {
            opcode = 47;
        } else if (firstBodyElementName.equals(ns1_kpi_fetchKPIConfigInfo_kpi_fetchKPIConfigInfo_QNAME)) {
            opcode = 48;
        } else if (firstBodyElementName.equals(ns1_resource_getChildResourceRefs_resource_getChildResourceRefs_QNAME)) {
            opcode = 49;
        } else if (firstBodyElementName.equals(ns1_resource_getDependencies_resource_getDependencies_QNAME)) {
            opcode = 50;
        } else if (firstBodyElementName.equals(ns1_resource_getResourcesInCachePolicy_resource_getResourcesInCachePolicy_QNAME)) {
            opcode = 51;
        } else if (firstBodyElementName.equals(ns1_archive_fetchUserAndGroupReferences_archive_fetchUserAndGroupReferences_QNAME)) {
            opcode = 52;
        } else if (firstBodyElementName.equals(ns1_session_executeAnonymousSqlScript_session_executeAnonymousSqlScript_QNAME)) {
            opcode = 53;
        } else if (firstBodyElementName.equals(ns1_resource_getAcl_resource_getAcl_QNAME)) {
            opcode = 54;
        } else if (firstBodyElementName.equals(ns1_datasource_commit_datasource_commit_QNAME)) {
            opcode = 55;
        } else if (firstBodyElementName.equals(ns1_console_fetchUpdates_console_fetchUpdates_QNAME)) {
            opcode = 56;
        } else if (firstBodyElementName.equals(ns1_foreign_key_update_foreign_key_update_QNAME)) {
            opcode = 57;
        } else if (firstBodyElementName.equals(ns1_dataset_getQueryPlan_dataset_getQueryPlan_QNAME)) {
            opcode = 58;
        } else if (firstBodyElementName.equals(ns1_system_getEventHandlers_system_getEventHandlers_QNAME)) {
            opcode = 59;
        } else if (firstBodyElementName.equals(ns1_session_getAllFunctionsByCategory_session_getAllFunctionsByCategory_QNAME)) {
            opcode = 60;
        } else if (firstBodyElementName.equals(ns1_session_executeDdl_session_executeDdl_QNAME)) {
            opcode = 61;
        } else if (firstBodyElementName.equals(ns1_folder_createTable_folder_createTable_QNAME)) {
            opcode = 62;
        } else if (firstBodyElementName.equals(ns1_group_addUser_group_addUser_QNAME)) {
            opcode = 63;
        } else if (firstBodyElementName.equals(ns1_system_getCustomFunctions_system_getCustomFunctions_QNAME)) {
            opcode = 64;
        } else if (firstBodyElementName.equals(ns1_procresult_close_procresult_close_QNAME)) {
            opcode = 65;
        } else if (firstBodyElementName.equals(ns1_resource_fetchImpactedResourceIds_resource_fetchImpactedResourceIds_QNAME)) {
            opcode = 66;
        } else if (firstBodyElementName.equals(ns1_config_getConfigRoot_config_getConfigRoot_QNAME)) {
            opcode = 67;
        } else if (firstBodyElementName.equals(ns1_service_getImplementation_service_getImplementation_QNAME)) {
            opcode = 68;
        } else if (firstBodyElementName.equals(ns1_implementation_update_implementation_update_QNAME)) {
            opcode = 69;
        } else if (firstBodyElementName.equals(ns1_model_fetchModelContents_model_fetchModelContents_QNAME)) {
            opcode = 70;
        } else if (firstBodyElementName.equals(ns1_system_endSession_system_endSession_QNAME)) {
            opcode = 71;
        } else if (firstBodyElementName.equals(ns1_relationship_create_relationship_create_QNAME)) {
            opcode = 72;
        } else if (firstBodyElementName.equals(ns1_trigger_get2_trigger_get2_QNAME)) {
            opcode = 73;
        } else if (firstBodyElementName.equals(ns1_relationship_get_relationship_get_QNAME)) {
            opcode = 74;
        } else if (firstBodyElementName.equals(ns1_system_getHooks_system_getHooks_QNAME)) {
            opcode = 75;
        } else if (firstBodyElementName.equals(ns1_link_setTarget_link_setTarget_QNAME)) {
            opcode = 76;
        } else if (firstBodyElementName.equals(ns1_resource_getAllOpened_resource_getAllOpened_QNAME)) {
            opcode = 77;
        } else if (firstBodyElementName.equals(ns1_schema_get_schema_get_QNAME)) {
            opcode = 78;
        } else if (firstBodyElementName.equals(ns1_system_getPotentialEventHandlers_system_getPotentialEventHandlers_QNAME)) {
            opcode = 79;
        } else if (firstBodyElementName.equals(ns1_group_fetchIsContainsUser_group_fetchIsContainsUser_QNAME)) {
            opcode = 80;
        } else if (firstBodyElementName.equals(ns1_datasource_fetchProperties_datasource_fetchProperties_QNAME)) {
            opcode = 81;
        } else if (firstBodyElementName.equals(ns1_domain_getUser_domain_getUser_QNAME)) {
            opcode = 82;
        } else if (firstBodyElementName.equals(ns1_discovery_task_create_discovery_task_create_QNAME)) {
            opcode = 83;
        } else if (firstBodyElementName.equals(ns1_user_get1_user_get1_QNAME)) {
            opcode = 84;
        } else if (firstBodyElementName.equals(ns1_system_echo_system_echo_QNAME)) {
            opcode = 85;
        } else if (firstBodyElementName.equals(ns1_procedure_get_procedure_get_QNAME)) {
            opcode = 86;
        } else if (firstBodyElementName.equals(ns1_trigger_fetchConditionPropertyDefs_trigger_fetchConditionPropertyDefs_QNAME)) {
            opcode = 87;
        } else if (firstBodyElementName.equals(ns1_datasource_updateProperties_datasource_updateProperties_QNAME)) {
            opcode = 88;
        } else if (firstBodyElementName.equals(ns1_datasource_fetchContents_datasource_fetchContents_QNAME)) {
            opcode = 89;
        } else if (firstBodyElementName.equals(ns1_resource_updateAcl_resource_updateAcl_QNAME)) {
            opcode = 90;
        } else if (firstBodyElementName.equals(ns1_datasource_fetchPropertyDefs2_datasource_fetchPropertyDefs2_QNAME)) {
            opcode = 91;
        } else if (firstBodyElementName.equals(ns1_parameter_get_parameter_get_QNAME)) {
            opcode = 92;
        } else if (firstBodyElementName.equals(ns1_user_deleteDsDriver_user_deleteDsDriver_QNAME)) {
            opcode = 93;
        } else if (firstBodyElementName.equals(ns1_session_generateSqlText_session_generateSqlText_QNAME)) {
            opcode = 94;
        } else if (firstBodyElementName.equals(ns1_service_update_service_update_QNAME)) {
            opcode = 95;
        } else if (firstBodyElementName.equals(ns1_datasource_updateIntrospectionProperties_datasource_updateIntrospectionProperties_QNAME)) {
            opcode = 96;
        } else if (firstBodyElementName.equals(ns1_table_createForeignKey_table_createForeignKey_QNAME)) {
            opcode = 97;
        } else if (firstBodyElementName.equals(ns1_schema_getTables_schema_getTables_QNAME)) {
            opcode = 98;
        } else if (firstBodyElementName.equals(ns1_datasource_createCatalog_datasource_createCatalog_QNAME)) {
            opcode = 99;
        } else if (firstBodyElementName.equals(ns1_datasource_update_datasource_update_QNAME)) {
            opcode = 100;
        } else if (firstBodyElementName.equals(ns1_datasource_fetchOAuthConfig_datasource_fetchOAuthConfig_QNAME)) {
            opcode = 101;
        } else if (firstBodyElementName.equals(ns1_link_get_link_get_QNAME)) {
            opcode = 102;
        } else if (firstBodyElementName.equals(ns1_port_getOperations_port_getOperations_QNAME)) {
            opcode = 103;
        } else if (firstBodyElementName.equals(ns1_user_getDsDriversInfo_user_getDsDriversInfo_QNAME)) {
            opcode = 104;
        } else if (firstBodyElementName.equals(ns1_definitionSet_get2_definitionSet_get2_QNAME)) {
            opcode = 105;
        } else if (firstBodyElementName.equals(ns1_procedure_findOtherDataType_procedure_findOtherDataType_QNAME)) {
            opcode = 106;
        } else if (firstBodyElementName.equals(ns1_session_createImportArchive_session_createImportArchive_QNAME)) {
            opcode = 107;
        } else if (firstBodyElementName.equals(ns1_system_getLicenses_system_getLicenses_QNAME)) {
            opcode = 108;
        } else if (firstBodyElementName.equals(ns1_resource_addResourcesToCachePolicy_resource_addResourcesToCachePolicy_QNAME)) {
            opcode = 109;
        } else if (firstBodyElementName.equals(ns1_console_doAction_console_doAction_QNAME)) {
            opcode = 110;
        } else if (firstBodyElementName.equals(ns1_procedure_fetchQueryModel_procedure_fetchQueryModel_QNAME)) {
            opcode = 111;
        } else if (firstBodyElementName.equals(ns1_console_get_console_get_QNAME)) {
            opcode = 112;
        } else if (firstBodyElementName.equals(ns1_system_getDomains_system_getDomains_QNAME)) {
            opcode = 113;
        } else if (firstBodyElementName.equals(ns1_procresult_getNumRowsAffected_procresult_getNumRowsAffected_QNAME)) {
            opcode = 114;
        } else if (firstBodyElementName.equals(ns1_domain_createUser_domain_createUser_QNAME)) {
            opcode = 115;
        } else if (firstBodyElementName.equals(ns1_kpi_fetchKPIRuntimeStatuses_kpi_fetchKPIRuntimeStatuses_QNAME)) {
            opcode = 116;
        } else if (firstBodyElementName.equals(ns1_datasource_getIntrospectProgress_datasource_getIntrospectProgress_QNAME)) {
            opcode = 117;
        } else if (firstBodyElementName.equals(ns1_datasource_get_datasource_get_QNAME)) {
            opcode = 118;
        } else if (firstBodyElementName.equals(ns1_session_stopTest_session_stopTest_QNAME)) {
            opcode = 119;
        } else if (firstBodyElementName.equals(ns1_adapter_get_adapter_get_QNAME)) {
            opcode = 120;
        } else if (firstBodyElementName.equals(ns1_relationship_get_for_resource_relationship_get_for_resource_QNAME)) {
            opcode = 121;
        } else if (firstBodyElementName.equals(ns1_datasource_createSchema_datasource_createSchema_QNAME)) {
            opcode = 122;
        } else if (firstBodyElementName.equals(ns1_folder_createLinks2_folder_createLinks2_QNAME)) {
            opcode = 123;
        } else if (firstBodyElementName.equals(ns1_catalog_getSchemas_catalog_getSchemas_QNAME)) {
            opcode = 124;
        } else if (firstBodyElementName.equals(ns1_procedure_saveTransform_procedure_saveTransform_QNAME)) {
            opcode = 125;
        } else if (firstBodyElementName.equals(ns1_policy_update_policy_update_QNAME)) {
            opcode = 126;
        } else if (firstBodyElementName.equals(ns1_datasource_cancelOfflineRun_datasource_cancelOfflineRun_QNAME)) {
            opcode = 127;
        } else if (firstBodyElementName.equals(ns1_procedure_get3_procedure_get3_QNAME)) {
            opcode = 128;
        } else if (firstBodyElementName.equals(ns1_port_createOperation_port_createOperation_QNAME)) {
            opcode = 129;
        } else if (firstBodyElementName.equals(ns1_folder_createXQueryTransform_folder_createXQueryTransform_QNAME)) {
            opcode = 130;
        } else if (firstBodyElementName.equals(ns1_procresult_getOutputNames_procresult_getOutputNames_QNAME)) {
            opcode = 131;
        } else if (firstBodyElementName.equals(ns1_column_setDelimiter_column_setDelimiter_QNAME)) {
            opcode = 132;
        } else if (firstBodyElementName.equals(ns1_resource_updateColumnAcl_resource_updateColumnAcl_QNAME)) {
            opcode = 133;
        } else if (firstBodyElementName.equals(ns1_folder_createPassThru_folder_createPassThru_QNAME)) {
            opcode = 134;
        } else if (firstBodyElementName.equals(ns1_group_get1_group_get1_QNAME)) {
            opcode = 135;
        } else if (firstBodyElementName.equals(ns1_console_fetchIcon_console_fetchIcon_QNAME)) {
            opcode = 136;
        } else if (firstBodyElementName.equals(ns1_resource_createCacheTables2_resource_createCacheTables2_QNAME)) {
            opcode = 137;
        } else if (firstBodyElementName.equals(ns1_session_startTest_session_startTest_QNAME)) {
            opcode = 138;
        } else if (firstBodyElementName.equals(ns1_group_get2_group_get2_QNAME)) {
            opcode = 139;
        } else if (firstBodyElementName.equals(ns1_index_get_index_get_QNAME)) {
            opcode = 140;
        } else if (firstBodyElementName.equals(ns1_resource_fetchDependencyGraphNodes_resource_fetchDependencyGraphNodes_QNAME)) {
            opcode = 141;
        } else if (firstBodyElementName.equals(ns1_datasource_createStoredProcedure_datasource_createStoredProcedure_QNAME)) {
            opcode = 142;
        } else if (firstBodyElementName.equals(ns1_datasource_fetchReintrospectTrigger_datasource_fetchReintrospectTrigger_QNAME)) {
            opcode = 143;
        } else if (firstBodyElementName.equals(ns1_system_echo2_system_echo2_QNAME)) {
            opcode = 144;
        } else if (firstBodyElementName.equals(ns1_port_get_port_get_QNAME)) {
            opcode = 145;
        } else if (firstBodyElementName.equals(ns1_system_removeLicenses_system_removeLicenses_QNAME)) {
            opcode = 146;
        } else if (firstBodyElementName.equals(ns1_procedure_get2_procedure_get2_QNAME)) {
            opcode = 147;
        } else if (firstBodyElementName.equals(ns1_table_get_table_get_QNAME)) {
            opcode = 148;
        } else if (firstBodyElementName.equals(ns1_session_getFunctionCategories_session_getFunctionCategories_QNAME)) {
            opcode = 149;
        } else if (firstBodyElementName.equals(ns1_procresult_getOutputValues_procresult_getOutputValues_QNAME)) {
            opcode = 150;
        } else if (firstBodyElementName.equals(ns1_datasource_saveOAuthConfig_datasource_saveOAuthConfig_QNAME)) {
            opcode = 151;
        } else if (firstBodyElementName.equals(ns1_datasource_fetchIntrospectionPropertyDefs_datasource_fetchIntrospectionPropertyDefs_QNAME)) {
            opcode = 152;
        } else if (firstBodyElementName.equals(ns1_system_fetch_binding_model_system_fetch_binding_model_QNAME)) {
            opcode = 153;
        } else if (firstBodyElementName.equals(ns1_datasource_setOfflineSchedule_datasource_setOfflineSchedule_QNAME)) {
            opcode = 154;
        } else if (firstBodyElementName.equals(ns1_service_get_service_get_QNAME)) {
            opcode = 155;
        } else if (firstBodyElementName.equals(ns1_service_getPorts_service_getPorts_QNAME)) {
            opcode = 156;
        } else if (firstBodyElementName.equals(ns1_discovery_task_cancel_discovery_task_cancel_QNAME)) {
            opcode = 157;
        } else if (firstBodyElementName.equals(ns1_domain_getGroup_domain_getGroup_QNAME)) {
            opcode = 158;
        } else if (firstBodyElementName.equals(ns1_table_updateQuery_table_updateQuery_QNAME)) {
            opcode = 159;
        } else if (firstBodyElementName.equals(ns1_catalog_get_catalog_get_QNAME)) {
            opcode = 160;
        } else if (firstBodyElementName.equals(ns1_resource_fetchDependencyGraph_resource_fetchDependencyGraph_QNAME)) {
            opcode = 161;
        } else if (firstBodyElementName.equals(ns1_model_update_model_update_QNAME)) {
            opcode = 162;
        } else if (firstBodyElementName.equals(ns1_datasource_getOAuthTokens_datasource_getOAuthTokens_QNAME)) {
            opcode = 163;
        } else if (firstBodyElementName.equals(ns1_user_get2_user_get2_QNAME)) {
            opcode = 164;
        } else if (firstBodyElementName.equals(ns1_system_setCustomFunctions_system_setCustomFunctions_QNAME)) {
            opcode = 165;
        } else if (firstBodyElementName.equals(ns1_resource_getQueryPlanById_resource_getQueryPlanById_QNAME)) {
            opcode = 166;
        } else if (firstBodyElementName.equals(ns1_column_setAnnotation_column_setAnnotation_QNAME)) {
            opcode = 167;
        } else if (firstBodyElementName.equals(ns1_trigger_testAction_trigger_testAction_QNAME)) {
            opcode = 168;
        } else if (firstBodyElementName.equals(ns1_config_getConfig_config_getConfig_QNAME)) {
            opcode = 169;
        } else if (firstBodyElementName.equals(ns1_folder_createDefinitionSet_folder_createDefinitionSet_QNAME)) {
            opcode = 170;
        } else if (firstBodyElementName.equals(ns1_resource_getLoggedQueryPlanWithUserInfo2_resource_getLoggedQueryPlanWithUserInfo2_QNAME)) {
            opcode = 171;
        } else if (firstBodyElementName.equals(ns1_system_getPotentialHooks_system_getPotentialHooks_QNAME)) {
            opcode = 172;
        } else if (firstBodyElementName.equals(ns1_relationship_delete_all_relationship_delete_all_QNAME)) {
            opcode = 173;
        } else if (firstBodyElementName.equals(ns1_discovery_get_task_stats_discovery_get_task_stats_QNAME)) {
            opcode = 174;
        } else if (firstBodyElementName.equals(ns1_procresult_getQueryPlan_procresult_getQueryPlan_QNAME)) {
            opcode = 175;
        } else if (firstBodyElementName.equals(ns1_discovery_dataobject_get_all_discovery_dataobject_get_all_QNAME)) {
            opcode = 176;
        } else if (firstBodyElementName.equals(ns1_datasource_fetchIntrospectionProperties_datasource_fetchIntrospectionProperties_QNAME)) {
            opcode = 177;
        } else if (firstBodyElementName.equals(ns1_folder_createScript_folder_createScript_QNAME)) {
            opcode = 178;
        } else if (firstBodyElementName.equals(ns1_system_save_binding_model_system_save_binding_model_QNAME)) {
            opcode = 179;
        } else if (firstBodyElementName.equals(ns1_datasource_getOfflineRunState_datasource_getOfflineRunState_QNAME)) {
            opcode = 180;
        } else if (firstBodyElementName.equals(ns1_resource_getQueryPlanById2_resource_getQueryPlanById2_QNAME)) {
            opcode = 181;
        } else if (firstBodyElementName.equals(ns1_datasource_fetchOverridables_datasource_fetchOverridables_QNAME)) {
            opcode = 182;
        } else if (firstBodyElementName.equals(ns1_datasource_createService_datasource_createService_QNAME)) {
            opcode = 183;
        } else if (firstBodyElementName.equals(ns1_column_get_column_get_QNAME)) {
            opcode = 184;
        } else if (firstBodyElementName.equals(ns1_index_update_index_update_QNAME)) {
            opcode = 185;
        } else if (firstBodyElementName.equals(ns1_system_fetch_security_file_list_system_fetch_security_file_list_QNAME)) {
            opcode = 186;
        } else if (firstBodyElementName.equals(ns1_datasource_updateEnabled_datasource_updateEnabled_QNAME)) {
            opcode = 187;
        } else if (firstBodyElementName.equals(ns1_system_findResources_system_findResources_QNAME)) {
            opcode = 188;
        } else if (firstBodyElementName.equals(ns1_system_resetSystemNamespace_system_resetSystemNamespace_QNAME)) {
            opcode = 189;
        } else if (firstBodyElementName.equals(ns1_schema_createPassThruProcedure_schema_createPassThruProcedure_QNAME)) {
            opcode = 190;
        } else if (firstBodyElementName.equals(ns1_procresult_getOutputCursors_procresult_getOutputCursors_QNAME)) {
            opcode = 191;
        } else if (firstBodyElementName.equals(ns1_resource_setAnnotation_resource_setAnnotation_QNAME)) {
            opcode = 192;
        } else if (firstBodyElementName.equals(ns1_definitionSet_get_definitionSet_get_QNAME)) {
            opcode = 193;
        } else if (firstBodyElementName.equals(ns1_datasource_fetchDataSourceConfig_datasource_fetchDataSourceConfig_QNAME)) {
            opcode = 194;
        } else if (firstBodyElementName.equals(ns1_extension_get_extension_get_QNAME)) {
            opcode = 195;
        } else if (firstBodyElementName.equals(ns1_folder_update_folder_update_QNAME)) {
            opcode = 196;
        } else if (firstBodyElementName.equals(ns1_domain_createGroup_domain_createGroup_QNAME)) {
            opcode = 197;
        } else if (firstBodyElementName.equals(ns1_discovery_fetch_resource_id_tree_discovery_fetch_resource_id_tree_QNAME)) {
            opcode = 198;
        } else if (firstBodyElementName.equals(ns1_foreign_key_setAnnotation_foreign_key_setAnnotation_QNAME)) {
            opcode = 199;
        } else if (firstBodyElementName.equals(ns1_system_addDomainCancel_system_addDomainCancel_QNAME)) {
            opcode = 200;
        } else if (firstBodyElementName.equals(ns1_folder_get_folder_get_QNAME)) {
            opcode = 201;
        } else if (firstBodyElementName.equals(ns1_session_generateSqlModel_session_generateSqlModel_QNAME)) {
            opcode = 202;
        } else if (firstBodyElementName.equals(ns1_system_getCreatedSession_system_getCreatedSession_QNAME)) {
            opcode = 203;
        } else if (firstBodyElementName.equals(ns1_adapter_updateConfig_adapter_updateConfig_QNAME)) {
            opcode = 204;
        } else if (firstBodyElementName.equals(ns1_resource_getCachePolicies_resource_getCachePolicies_QNAME)) {
            opcode = 205;
        } else if (firstBodyElementName.equals(ns1_resource_fetchCacheInfo_621_resource_fetchCacheInfo_621_QNAME)) {
            opcode = 206;
        } else if (firstBodyElementName.equals(ns1_procedure_updateQuery_procedure_updateQuery_QNAME)) {
            opcode = 207;
        } else if (firstBodyElementName.equals(ns1_user_introspectDataSource_user_introspectDataSource_QNAME)) {
            opcode = 208;
        } else if (firstBodyElementName.equals(ns1_procresult_getDesignByExampleSignatureForPhysicalProcedure_procresult_getDesignByExampleSignatureForPhysicalProcedure_QNAME)) {
            opcode = 209;
        } else if (firstBodyElementName.equals(ns1_schema_update_schema_update_QNAME)) {
            opcode = 210;
        } else if (firstBodyElementName.equals(ns1_config_getConfigs_config_getConfigs_QNAME)) {
            opcode = 211;
        } else if (firstBodyElementName.equals(ns1_archive_performImport_archive_performImport_QNAME)) {
            opcode = 212;
        } else if (firstBodyElementName.equals(ns1_group_removeUser_group_removeUser_QNAME)) {
            opcode = 213;
        } else if (firstBodyElementName.equals(ns1_session_createExportArchive_session_createExportArchive_QNAME)) {
            opcode = 214;
        } else if (firstBodyElementName.equals(ns1_resource_fetchDependentGraphNodes_resource_fetchDependentGraphNodes_QNAME)) {
            opcode = 215;
        } else if (firstBodyElementName.equals(ns1_datasource_fetchChildrenV2_datasource_fetchChildrenV2_QNAME)) {
            opcode = 216;
        } else if (firstBodyElementName.equals(ns1_relationship_get_for_resources_relationship_get_for_resources_QNAME)) {
            opcode = 217;
        } else if (firstBodyElementName.equals(ns1_user_changePassword_user_changePassword_QNAME)) {
            opcode = 218;
        } else if (firstBodyElementName.equals(ns1_table_fetchTableMetric_table_fetchTableMetric_QNAME)) {
            opcode = 219;
        } else if (firstBodyElementName.equals(ns1_datasource_testConnection_datasource_testConnection_QNAME)) {
            opcode = 220;
        } else if (firstBodyElementName.equals(ns1_resource_updateCache2_resource_updateCache2_QNAME)) {
            opcode = 221;
        } else if (firstBodyElementName.equals(ns1_kpi_enableKPI_kpi_enableKPI_QNAME)) {
            opcode = 222;
        } else if (firstBodyElementName.equals(ns1_user_addDsDriver_user_addDsDriver_QNAME)) {
            opcode = 223;
        } else if (firstBodyElementName.equals(ns1_system_currentTimeMillis_system_currentTimeMillis_QNAME)) {
            opcode = 224;
        } else if (firstBodyElementName.equals(ns1_trigger_fetchActionPropertyDefs_trigger_fetchActionPropertyDefs_QNAME)) {
            opcode = 225;
        } else if (firstBodyElementName.equals(ns1_system_setEventHandlers_system_setEventHandlers_QNAME)) {
            opcode = 226;
        } else if (firstBodyElementName.equals(ns1_datasource_fetchOverrides_datasource_fetchOverrides_QNAME)) {
            opcode = 227;
        } else if (firstBodyElementName.equals(ns1_table_fetchQueryModel_table_fetchQueryModel_QNAME)) {
            opcode = 228;
        } else if (firstBodyElementName.equals(ns1_resource_fetchCacheStatus_resource_fetchCacheStatus_QNAME)) {
            opcode = 229;
        } else if (firstBodyElementName.equals(ns1_kpi_createKPITables_kpi_createKPITables_QNAME)) {
            opcode = 230;
        } else if (firstBodyElementName.equals(ns1_datasource_fetchODInfo_datasource_fetchODInfo_QNAME)) {
            opcode = 231;
        } else if (firstBodyElementName.equals(ns1_procedure_update_procedure_update_QNAME)) {
            opcode = 232;
        } else if (firstBodyElementName.equals(ns1_adapter_fetchConfig_adapter_fetchConfig_QNAME)) {
            opcode = 233;
        } else if (firstBodyElementName.equals(ns1_resource_rename_resource_rename_QNAME)) {
            opcode = 234;
        } else if (firstBodyElementName.equals(ns1_dataset_fetch_dataset_fetch_QNAME)) {
            opcode = 235;
        } else if (firstBodyElementName.equals(ns1_folder_moveResource_folder_moveResource_QNAME)) {
            opcode = 236;
        } else if (firstBodyElementName.equals(ns1_system_getVersion_system_getVersion_QNAME)) {
            opcode = 237;
        } else if (firstBodyElementName.equals(ns1_trigger_fetchConditionTypes_trigger_fetchConditionTypes_QNAME)) {
            opcode = 238;
        } else if (firstBodyElementName.equals(ns1_discovery_dataobject_delete_discovery_dataobject_delete_QNAME)) {
            opcode = 239;
        } else if (firstBodyElementName.equals(ns1_system_clearServerProfile_system_clearServerProfile_QNAME)) {
            opcode = 240;
        } else if (firstBodyElementName.equals(ns1_system_setHooks_system_setHooks_QNAME)) {
            opcode = 241;
        } else if (firstBodyElementName.equals(ns1_schema_createView_schema_createView_QNAME)) {
            opcode = 242;
        } else if (firstBodyElementName.equals(ns1_resource_get_resource_get_QNAME)) {
            opcode = 243;
        } else if (firstBodyElementName.equals(ns1_trigger_get_trigger_get_QNAME)) {
            opcode = 244;
        } else if (firstBodyElementName.equals(ns1_datasource_fetchPropertyDefs_datasource_fetchPropertyDefs_QNAME)) {
            opcode = 245;
        } else if (firstBodyElementName.equals(ns1_datasource_createDSCacheTable_datasource_createDSCacheTable_QNAME)) {
            opcode = 246;
        } else if (firstBodyElementName.equals(ns1_trigger_fetchActionTypes_trigger_fetchActionTypes_QNAME)) {
            opcode = 247;
        } else if (firstBodyElementName.equals(ns1_table_createIndex_table_createIndex_QNAME)) {
            opcode = 248;
        } else if (firstBodyElementName.equals(ns1_archive_updateImportSettings_archive_updateImportSettings_QNAME)) {
            opcode = 249;
        } else if (firstBodyElementName.equals(ns1_resource_getQueryPlanForAnonymousSqlScript_resource_getQueryPlanForAnonymousSqlScript_QNAME)) {
            opcode = 250;
        } else if (firstBodyElementName.equals(ns1_table_updateTableMetric_table_updateTableMetric_QNAME)) {
            opcode = 251;
        } else if (firstBodyElementName.equals(ns1_folder_createPolicy_folder_createPolicy_QNAME)) {
            opcode = 252;
        } else if (firstBodyElementName.equals(ns1_datasource_cancel_datasource_cancel_QNAME)) {
            opcode = 253;
        } else if (firstBodyElementName.equals(ns1_table_update_table_update_QNAME)) {
            opcode = 254;
        } else if (firstBodyElementName.equals(ns1_procedure_updateProcedureMetric_procedure_updateProcedureMetric_QNAME)) {
            opcode = 255;
        } else if (firstBodyElementName.equals(ns1_archive_rebind_archive_rebind_QNAME)) {
            opcode = 256;
        } else if (firstBodyElementName.equals(ns1_system_getPotentialCustomFunctions_system_getPotentialCustomFunctions_QNAME)) {
            opcode = 257;
        } else if (firstBodyElementName.equals(ns1_kpi_deleteKPIConfigInfo_kpi_deleteKPIConfigInfo_QNAME)) {
            opcode = 258;
        } else if (firstBodyElementName.equals(ns1_session_isTestRunning_session_isTestRunning_QNAME)) {
            opcode = 259;
        } else if (firstBodyElementName.equals(ns1_resource_fetchCacheInfo_702_resource_fetchCacheInfo_702_QNAME)) {
            opcode = 260;
        } else if (firstBodyElementName.equals(ns1_table_getColumnsFromAnonymousQuery_table_getColumnsFromAnonymousQuery_QNAME)) {
            opcode = 261;
        } else if (firstBodyElementName.equals(ns1_folder_copyResource_folder_copyResource_QNAME)) {
            opcode = 262;
        } else if (firstBodyElementName.equals(ns1_system_getSystemProperty_system_getSystemProperty_QNAME)) {
            opcode = 263;
        } else if (firstBodyElementName.equals(ns1_resource_update_resource_update_QNAME)) {
            opcode = 264;
        } else if (firstBodyElementName.equals(ns1_datasource_updateODInfo_datasource_updateODInfo_QNAME)) {
            opcode = 265;
        } else if (firstBodyElementName.equals(ns1_resource_updateCache_resource_updateCache_QNAME)) {
            opcode = 266;
        } else if (firstBodyElementName.equals(ns1_system_addLicense_system_addLicense_QNAME)) {
            opcode = 267;
        } else if (firstBodyElementName.equals(ns1_parameter_update_parameter_update_QNAME)) {
            opcode = 268;
        } else if (firstBodyElementName.equals(ns1_resource_getLoggedQueryPlanWithUserInfo_resource_getLoggedQueryPlanWithUserInfo_QNAME)) {
            opcode = 269;
        } else if (firstBodyElementName.equals(ns1_archive_fetchRoots_archive_fetchRoots_QNAME)) {
            opcode = 270;
        } else if (firstBodyElementName.equals(ns1_dataset_close_dataset_close_QNAME)) {
            opcode = 271;
        } else if (firstBodyElementName.equals(ns1_foreign_key_get_foreign_key_get_QNAME)) {
            opcode = 272;
        } else if (firstBodyElementName.equals(ns1_table_get2_table_get2_QNAME)) {
            opcode = 273;
        } else if (firstBodyElementName.equals(ns1_datasource_fetchDSCacheDDL_datasource_fetchDSCacheDDL_QNAME)) {
            opcode = 274;
        } else if (firstBodyElementName.equals(ns1_relationship_update_relationship_update_QNAME)) {
            opcode = 275;
        } else if (firstBodyElementName.equals(ns1_session_parseQuery_session_parseQuery_QNAME)) {
            opcode = 276;
        } else if (firstBodyElementName.equals(ns1_trigger_update_trigger_update_QNAME)) {
            opcode = 277;
        } else if (firstBodyElementName.equals(ns1_folder_createTrigger_folder_createTrigger_QNAME)) {
            opcode = 278;
        } else if (firstBodyElementName.equals(ns1_resource_fetchCacheDDL2_resource_fetchCacheDDL2_QNAME)) {
            opcode = 279;
        } else if (firstBodyElementName.equals(ns1_session_executeQueryEx2_session_executeQueryEx2_QNAME)) {
            opcode = 280;
        } else if (firstBodyElementName.equals(ns1_folder_createTransform_folder_createTransform_QNAME)) {
            opcode = 281;
        } else if (firstBodyElementName.equals(ns1_system_getSession_system_getSession_QNAME)) {
            opcode = 282;
        } else if (firstBodyElementName.equals(ns1_resource_getDependents_resource_getDependents_QNAME)) {
            opcode = 283;
        } else if (firstBodyElementName.equals(ns1_resource_getQueryPlanWithUserInfo_resource_getQueryPlanWithUserInfo_QNAME)) {
            opcode = 284;
        } else if (firstBodyElementName.equals(ns1_index_setAnnotation_index_setAnnotation_QNAME)) {
            opcode = 285;
        } else if (firstBodyElementName.equals(ns1_tree_get2_tree_get2_QNAME)) {
            opcode = 286;
        } else if (firstBodyElementName.equals(ns1_datasource_fetchSubDirectories_datasource_fetchSubDirectories_QNAME)) {
            opcode = 287;
        } else if (firstBodyElementName.equals(ns1_config_getById_config_getById_QNAME)) {
            opcode = 288;
        } else if (firstBodyElementName.equals(ns1_datasource_getProgress_datasource_getProgress_QNAME)) {
            opcode = 289;
        } else if (firstBodyElementName.equals(ns1_implementation_get_implementation_get_QNAME)) {
            opcode = 290;
        } else if (firstBodyElementName.equals(ns1_folder_createLinks_folder_createLinks_QNAME)) {
            opcode = 291;
        } else if (firstBodyElementName.equals(ns1_resource_fetchAnonymousSqlDependencyGraph_resource_fetchAnonymousSqlDependencyGraph_QNAME)) {
            opcode = 292;
        } else if (firstBodyElementName.equals(ns1_resource_refreshCache_resource_refreshCache_QNAME)) {
            opcode = 293;
        } else if (firstBodyElementName.equals(ns1_datasource_getIntrospectStatus_datasource_getIntrospectStatus_QNAME)) {
            opcode = 294;
        } else if (firstBodyElementName.equals(ns1_policy_get2_policy_get2_QNAME)) {
            opcode = 295;
        } else if (firstBodyElementName.equals(ns1_discovery_dataobject_get_discovery_dataobject_get_QNAME)) {
            opcode = 296;
        } else if (firstBodyElementName.equals(ns1_parameter_setAnnotation_parameter_setAnnotation_QNAME)) {
            opcode = 297;
        } else if (firstBodyElementName.equals(ns1_datasource_updateTestAllTrigger_datasource_updateTestAllTrigger_QNAME)) {
            opcode = 298;
        } else if (firstBodyElementName.equals(ns1_resource_fetchCacheInfo_623_resource_fetchCacheInfo_623_QNAME)) {
            opcode = 299;
        } else if (firstBodyElementName.equals(ns1_resource_getQueryPlan_resource_getQueryPlan_QNAME)) {
            opcode = 300;
        } else if (firstBodyElementName.equals(ns1_archive_close_archive_close_QNAME)) {
            opcode = 301;
        } else if (firstBodyElementName.equals(ns1_archive_fetchReferencedResources_archive_fetchReferencedResources_QNAME)) {
            opcode = 302;
        } else if (firstBodyElementName.equals(ns1_archive_uploadData_archive_uploadData_QNAME)) {
            opcode = 303;
        } else if (firstBodyElementName.equals(ns1_session_executeQuery_session_executeQuery_QNAME)) {
            opcode = 304;
        } else if (firstBodyElementName.equals(ns1_definitionSet_update_definitionSet_update_QNAME)) {
            opcode = 305;
        } else if (firstBodyElementName.equals(ns1_resource_getColumnAcl_resource_getColumnAcl_QNAME)) {
            opcode = 306;
        } else if (firstBodyElementName.equals(ns1_discovery_dataobject_create_discovery_dataobject_create_QNAME)) {
            opcode = 307;
        } else if (firstBodyElementName.equals(ns1_domain_get_domain_get_QNAME)) {
            opcode = 308;
        } else if (firstBodyElementName.equals(ns1_tree_get_tree_get_QNAME)) {
            opcode = 309;
        } else if (firstBodyElementName.equals(ns1_folder_createFolder_folder_createFolder_QNAME)) {
            opcode = 310;
        } else if (firstBodyElementName.equals(ns1_procedure_fetchProcedureMetric_procedure_fetchProcedureMetric_QNAME)) {
            opcode = 311;
        } else if (firstBodyElementName.equals(ns1_session_executeProcedure_session_executeProcedure_QNAME)) {
            opcode = 312;
        } else if (firstBodyElementName.equals(ns1_folder_createLink_folder_createLink_QNAME)) {
            opcode = 313;
        } else if (firstBodyElementName.equals(ns1_resource_getResourceUpdates_resource_getResourceUpdates_QNAME)) {
            opcode = 314;
        } else if (firstBodyElementName.equals(ns1_discovery_clear_completed_tasks_discovery_clear_completed_tasks_QNAME)) {
            opcode = 315;
        } else if (firstBodyElementName.equals(ns1_datasource_getCatalogs_datasource_getCatalogs_QNAME)) {
            opcode = 316;
        } else if (firstBodyElementName.equals(ns1_system_addExternalDomain_system_addExternalDomain_QNAME)) {
            opcode = 317;
        } else if (firstBodyElementName.equals(ns1_service_createPort_service_createPort_QNAME)) {
            opcode = 318;
        } else if (firstBodyElementName.equals(ns1_datasource_performOfflineAction_datasource_performOfflineAction_QNAME)) {
            opcode = 319;
        } else if (firstBodyElementName.equals(ns1_link_save_link_save_QNAME)) {
            opcode = 320;
        } else if (firstBodyElementName.equals(ns1_resource_fetchCacheDDL_resource_fetchCacheDDL_QNAME)) {
            opcode = 321;
        } else {
            opcode = super.getOpcodeForFirstBodyElementName(
                    firstBodyElementName);
        }
        return opcode;
    }

}
