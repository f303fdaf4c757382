package com.telrator.cdms.webapi.service;
import com.sun.xml.rpc.client.StubBase;
import com.sun.xml.rpc.encoding.CombinedSerializer;

import java.rmi.Remote;

public class WMetaDataSvc_Stub extends StubBase implements WMetaDataSvc, Remote {

	private final CombinedSerializer myWMetaDataSvc_datasource_fetchOAuthConfig_Fault_SOAPSerializer =
		new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new WMetaDataSvc_datasource_fetchOAuthConfig_Fault_SOAPSerializer
				(true, false));
	private final CombinedSerializer myWMetaDataSvc_link_get_Fault_SOAPSerializer =
		new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new WMetaDataSvc_link_get_Fault_SOAPSerializer
				(true, false));
	private final CombinedSerializer myWMetaDataSvc_port_getOperations_Fault_SOAPSerializer =
		new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new WMetaDataSvc_port_getOperations_Fault_SOAPSerializer
				(true, false));
	private final CombinedSerializer myWMetaDataSvc_user_getDsDriversInfo_Fault_SOAPSerializer =
		new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new WMetaDataSvc_user_getDsDriversInfo_Fault_SOAPSerializer
				(true, false));
	private final CombinedSerializer myWMetaDataSvc_definitionSet_get2_Fault_SOAPSerializer =
		new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new WMetaDataSvc_definitionSet_get2_Fault_SOAPSerializer
				(true, false));
	private final CombinedSerializer myWMetaDataSvc_procedure_findOtherDataType_Fault_SOAPSerializer =
		new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new WMetaDataSvc_procedure_findOtherDataType_Fault_SOAPSerializer
				(true, false));
	private final CombinedSerializer myWMetaDataSvc_session_createImportArchive_Fault_SOAPSerializer =
		new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new WMetaDataSvc_session_createImportArchive_Fault_SOAPSerializer
				(true, false));
	private final CombinedSerializer myWMetaDataSvc_system_getLicenses_Fault_SOAPSerializer =
		new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new WMetaDataSvc_system_getLicenses_Fault_SOAPSerializer
				(true, false));
	private final CombinedSerializer myWMetaDataSvc_resource_addResourcesToCachePolicy_Fault_SOAPSerializer =
		new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new WMetaDataSvc_resource_addResourcesToCachePolicy_Fault_SOAPSerializer
				(true, false));
	private final CombinedSerializer myWMetaDataSvc_console_doAction_Fault_SOAPSerializer =
		new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new WMetaDataSvc_console_doAction_Fault_SOAPSerializer
				(true, false));
	private final CombinedSerializer myWMetaDataSvc_procedure_fetchQueryModel_Fault_SOAPSerializer =
		new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new WMetaDataSvc_procedure_fetchQueryModel_Fault_SOAPSerializer
				(true, false));
	private final CombinedSerializer myWMetaDataSvc_console_get_Fault_SOAPSerializer =
		new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new WMetaDataSvc_console_get_Fault_SOAPSerializer
				(true, false));
	private final CombinedSerializer myWMetaDataSvc_system_getDomains_Fault_SOAPSerializer =
		new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new WMetaDataSvc_system_getDomains_Fault_SOAPSerializer
				(true, false));
	private final CombinedSerializer myWMetaDataSvc_procresult_getNumRowsAffected_Fault_SOAPSerializer =
		new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new WMetaDataSvc_procresult_getNumRowsAffected_Fault_SOAPSerializer
				(true, false));
	private final CombinedSerializer myWMetaDataSvc_domain_createUser_Fault_SOAPSerializer =
		new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new WMetaDataSvc_domain_createUser_Fault_SOAPSerializer
				(true, false));
	private final CombinedSerializer myWMetaDataSvc_kpi_fetchKPIRuntimeStatuses_Fault_SOAPSerializer =
		new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new WMetaDataSvc_kpi_fetchKPIRuntimeStatuses_Fault_SOAPSerializer
				(true, false));
	private final CombinedSerializer myWMetaDataSvc_datasource_getIntrospectProgress_Fault_SOAPSerializer =
		new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new WMetaDataSvc_datasource_getIntrospectProgress_Fault_SOAPSerializer
				(true, false));
	private final CombinedSerializer myWMetaDataSvc_datasource_get_Fault_SOAPSerializer =
		new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new WMetaDataSvc_datasource_get_Fault_SOAPSerializer
				(true, false));
	private final CombinedSerializer myWMetaDataSvc_session_stopTest_Fault_SOAPSerializer =
		new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new WMetaDataSvc_session_stopTest_Fault_SOAPSerializer
				(true, false));
	private final CombinedSerializer myWMetaDataSvc_adapter_get_Fault_SOAPSerializer =
		new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new WMetaDataSvc_adapter_get_Fault_SOAPSerializer
				(true, false));
	private final CombinedSerializer myWMetaDataSvc_relationship_get_for_resource_Fault_SOAPSerializer =
		new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new WMetaDataSvc_relationship_get_for_resource_Fault_SOAPSerializer
				(true, false));
	private final CombinedSerializer myWMetaDataSvc_datasource_createSchema_Fault_SOAPSerializer =
		new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new WMetaDataSvc_datasource_createSchema_Fault_SOAPSerializer
				(true, false));
	private final CombinedSerializer myWMetaDataSvc_folder_createLinks2_Fault_SOAPSerializer =
		new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new WMetaDataSvc_folder_createLinks2_Fault_SOAPSerializer
				(true, false));
	private final CombinedSerializer myWMetaDataSvc_catalog_getSchemas_Fault_SOAPSerializer =
		new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new WMetaDataSvc_catalog_getSchemas_Fault_SOAPSerializer
				(true, false));
	private final CombinedSerializer myWMetaDataSvc_procedure_saveTransform_Fault_SOAPSerializer =
		new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new WMetaDataSvc_procedure_saveTransform_Fault_SOAPSerializer
				(true, false));
	private final CombinedSerializer myWMetaDataSvc_policy_update_Fault_SOAPSerializer =
		new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new WMetaDataSvc_policy_update_Fault_SOAPSerializer
				(true, false));
	private final CombinedSerializer myWMetaDataSvc_datasource_cancelOfflineRun_Fault_SOAPSerializer =
		new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new WMetaDataSvc_datasource_cancelOfflineRun_Fault_SOAPSerializer
				(true, false));
	private final CombinedSerializer myWMetaDataSvc_procedure_get3_Fault_SOAPSerializer =
		new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new WMetaDataSvc_procedure_get3_Fault_SOAPSerializer
				(true, false));
	private final CombinedSerializer myWMetaDataSvc_port_createOperation_Fault_SOAPSerializer =
		new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new WMetaDataSvc_port_createOperation_Fault_SOAPSerializer
				(true, false));
	private final CombinedSerializer myWMetaDataSvc_folder_createXQueryTransform_Fault_SOAPSerializer =
		new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new WMetaDataSvc_folder_createXQueryTransform_Fault_SOAPSerializer
				(true, false));
	private final CombinedSerializer myWMetaDataSvc_procresult_getOutputNames_Fault_SOAPSerializer =
		new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new WMetaDataSvc_procresult_getOutputNames_Fault_SOAPSerializer
				(true, false));
	private final CombinedSerializer myWMetaDataSvc_column_setDelimiter_Fault_SOAPSerializer =
		new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new WMetaDataSvc_column_setDelimiter_Fault_SOAPSerializer
				(true, false));
	private final CombinedSerializer myWMetaDataSvc_resource_updateColumnAcl_Fault_SOAPSerializer =
		new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new WMetaDataSvc_resource_updateColumnAcl_Fault_SOAPSerializer
				(true, false));
	private final CombinedSerializer myWMetaDataSvc_folder_createPassThru_Fault_SOAPSerializer =
		new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new WMetaDataSvc_folder_createPassThru_Fault_SOAPSerializer
				(true, false));
	private final CombinedSerializer myWMetaDataSvc_group_get1_Fault_SOAPSerializer =
		new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new WMetaDataSvc_group_get1_Fault_SOAPSerializer
				(true, false));
	private final CombinedSerializer myWMetaDataSvc_console_fetchIcon_Fault_SOAPSerializer =
		new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new WMetaDataSvc_console_fetchIcon_Fault_SOAPSerializer
				(true, false));
	private final CombinedSerializer myWMetaDataSvc_resource_createCacheTables2_Fault_SOAPSerializer =
		new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new WMetaDataSvc_resource_createCacheTables2_Fault_SOAPSerializer
				(true, false));
	private final CombinedSerializer myWMetaDataSvc_session_startTest_Fault_SOAPSerializer =
		new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new WMetaDataSvc_session_startTest_Fault_SOAPSerializer
				(true, false));
	private final CombinedSerializer myWMetaDataSvc_group_get2_Fault_SOAPSerializer =
		new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new WMetaDataSvc_group_get2_Fault_SOAPSerializer
				(true, false));
	private final CombinedSerializer myWMetaDataSvc_index_get_Fault_SOAPSerializer =
		new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new WMetaDataSvc_index_get_Fault_SOAPSerializer
				(true, false));
	private final CombinedSerializer myWMetaDataSvc_resource_fetchDependencyGraphNodes_Fault_SOAPSerializer =
		new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new WMetaDataSvc_resource_fetchDependencyGraphNodes_Fault_SOAPSerializer
				(true, false));
	private final CombinedSerializer myWMetaDataSvc_datasource_createStoredProcedure_Fault_SOAPSerializer =
		new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new WMetaDataSvc_datasource_createStoredProcedure_Fault_SOAPSerializer
				(true, false));
	private final CombinedSerializer myWMetaDataSvc_datasource_fetchReintrospectTrigger_Fault_SOAPSerializer =
		new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new WMetaDataSvc_datasource_fetchReintrospectTrigger_Fault_SOAPSerializer
				(true, false));
	private final CombinedSerializer myWMetaDataSvc_system_echo2_Fault_SOAPSerializer =
		new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new WMetaDataSvc_system_echo2_Fault_SOAPSerializer
				(true, false));
	private final CombinedSerializer myWMetaDataSvc_port_get_Fault_SOAPSerializer =
		new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new WMetaDataSvc_port_get_Fault_SOAPSerializer
				(true, false));
	private final CombinedSerializer myWMetaDataSvc_system_removeLicenses_Fault_SOAPSerializer =
		new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new WMetaDataSvc_system_removeLicenses_Fault_SOAPSerializer
				(true, false));
	private final CombinedSerializer myWMetaDataSvc_procedure_get2_Fault_SOAPSerializer =
		new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new WMetaDataSvc_procedure_get2_Fault_SOAPSerializer
				(true, false));
	private final CombinedSerializer myWMetaDataSvc_table_get_Fault_SOAPSerializer =
		new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new WMetaDataSvc_table_get_Fault_SOAPSerializer
				(true, false));
	private final CombinedSerializer myWMetaDataSvc_session_getFunctionCategories_Fault_SOAPSerializer =
		new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new WMetaDataSvc_session_getFunctionCategories_Fault_SOAPSerializer
				(true, false));
	private final CombinedSerializer myWMetaDataSvc_procresult_getOutputValues_Fault_SOAPSerializer =
		new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new WMetaDataSvc_procresult_getOutputValues_Fault_SOAPSerializer
				(true, false));
	private final CombinedSerializer myWMetaDataSvc_datasource_saveOAuthConfig_Fault_SOAPSerializer =
		new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new WMetaDataSvc_datasource_saveOAuthConfig_Fault_SOAPSerializer
				(true, false));
	private final CombinedSerializer myWMetaDataSvc_datasource_fetchIntrospectionPropertyDefs_Fault_SOAPSerializer =
		new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false,
				new WMetaDataSvc_datasource_fetchIntrospectionPropertyDefs_Fault_SOAPSerializer
				(true, false));
	private final CombinedSerializer myWMetaDataSvc_system_fetch_binding_model_Fault_SOAPSerializer =
		new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new WMetaDataSvc_system_fetch_binding_model_Fault_SOAPSerializer
				(true, false));
	private final CombinedSerializer myWMetaDataSvc_datasource_setOfflineSchedule_Fault_SOAPSerializer =
		new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new WMetaDataSvc_datasource_setOfflineSchedule_Fault_SOAPSerializer
				(true, false));
	private final CombinedSerializer myWMetaDataSvc_service_get_Fault_SOAPSerializer =
		new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new WMetaDataSvc_service_get_Fault_SOAPSerializer
				(true, false));
	private final CombinedSerializer myWMetaDataSvc_service_getPorts_Fault_SOAPSerializer =
		new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new WMetaDataSvc_service_getPorts_Fault_SOAPSerializer
				(true, false));
	private final CombinedSerializer myWMetaDataSvc_discovery_task_cancel_Fault_SOAPSerializer =
		new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new WMetaDataSvc_discovery_task_cancel_Fault_SOAPSerializer
				(true, false));
	private final CombinedSerializer myWMetaDataSvc_domain_getGroup_Fault_SOAPSerializer =
		new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new WMetaDataSvc_domain_getGroup_Fault_SOAPSerializer
				(true, false));
	private final CombinedSerializer myWMetaDataSvc_table_updateQuery_Fault_SOAPSerializer =
		new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new WMetaDataSvc_table_updateQuery_Fault_SOAPSerializer
				(true, false));
	private final CombinedSerializer myWMetaDataSvc_catalog_get_Fault_SOAPSerializer =
		new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new WMetaDataSvc_catalog_get_Fault_SOAPSerializer
				(true, false));
	private final CombinedSerializer myWMetaDataSvc_resource_fetchDependencyGraph_Fault_SOAPSerializer =
		new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new WMetaDataSvc_resource_fetchDependencyGraph_Fault_SOAPSerializer
				(true, false));
	private final CombinedSerializer myWMetaDataSvc_model_update_Fault_SOAPSerializer =
		new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new WMetaDataSvc_model_update_Fault_SOAPSerializer
				(true, false));
	private final CombinedSerializer myWMetaDataSvc_datasource_getOAuthTokens_Fault_SOAPSerializer =
		new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new WMetaDataSvc_datasource_getOAuthTokens_Fault_SOAPSerializer
				(true, false));
	private final CombinedSerializer myWMetaDataSvc_user_get2_Fault_SOAPSerializer =
		new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new WMetaDataSvc_user_get2_Fault_SOAPSerializer
				(true, false));
	private final CombinedSerializer myWMetaDataSvc_system_setCustomFunctions_Fault_SOAPSerializer =
		new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new WMetaDataSvc_system_setCustomFunctions_Fault_SOAPSerializer
				(true, false));
	private final CombinedSerializer myWMetaDataSvc_resource_getQueryPlanById_Fault_SOAPSerializer =
		new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new WMetaDataSvc_resource_getQueryPlanById_Fault_SOAPSerializer
				(true, false));
	private final CombinedSerializer myWMetaDataSvc_column_setAnnotation_Fault_SOAPSerializer =
		new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new WMetaDataSvc_column_setAnnotation_Fault_SOAPSerializer
				(true, false));
	private final CombinedSerializer myWMetaDataSvc_trigger_testAction_Fault_SOAPSerializer =
		new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new WMetaDataSvc_trigger_testAction_Fault_SOAPSerializer
				(true, false));
	private final CombinedSerializer myWMetaDataSvc_config_getConfig_Fault_SOAPSerializer =
		new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new WMetaDataSvc_config_getConfig_Fault_SOAPSerializer
				(true, false));
	private final CombinedSerializer myWMetaDataSvc_folder_createDefinitionSet_Fault_SOAPSerializer =
		new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new WMetaDataSvc_folder_createDefinitionSet_Fault_SOAPSerializer
				(true, false));
	private final CombinedSerializer myWMetaDataSvc_resource_getLoggedQueryPlanWithUserInfo2_Fault_SOAPSerializer =
		new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false,
				new WMetaDataSvc_resource_getLoggedQueryPlanWithUserInfo2_Fault_SOAPSerializer
				(true, false));
	private final CombinedSerializer myWMetaDataSvc_system_getPotentialHooks_Fault_SOAPSerializer =
		new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new WMetaDataSvc_system_getPotentialHooks_Fault_SOAPSerializer
				(true, false));
	private final CombinedSerializer myWMetaDataSvc_relationship_delete_all_Fault_SOAPSerializer =
		new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new WMetaDataSvc_relationship_delete_all_Fault_SOAPSerializer
				(true, false));
	private final CombinedSerializer myWMetaDataSvc_discovery_get_task_stats_Fault_SOAPSerializer =
		new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new WMetaDataSvc_discovery_get_task_stats_Fault_SOAPSerializer
				(true, false));
	private final CombinedSerializer myWMetaDataSvc_procresult_getQueryPlan_Fault_SOAPSerializer =
		new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new WMetaDataSvc_procresult_getQueryPlan_Fault_SOAPSerializer
				(true, false));
	private final CombinedSerializer myWMetaDataSvc_discovery_dataobject_get_all_Fault_SOAPSerializer =
		new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new WMetaDataSvc_discovery_dataobject_get_all_Fault_SOAPSerializer
				(true, false));
	private final CombinedSerializer myWMetaDataSvc_datasource_fetchIntrospectionProperties_Fault_SOAPSerializer =
		new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false,
				new WMetaDataSvc_datasource_fetchIntrospectionProperties_Fault_SOAPSerializer
				(true, false));
	private final CombinedSerializer myWMetaDataSvc_folder_createScript_Fault_SOAPSerializer =
		new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new WMetaDataSvc_folder_createScript_Fault_SOAPSerializer
				(true, false));
	private final CombinedSerializer myWMetaDataSvc_system_save_binding_model_Fault_SOAPSerializer =
		new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new WMetaDataSvc_system_save_binding_model_Fault_SOAPSerializer
				(true, false));
	private final CombinedSerializer myWMetaDataSvc_datasource_getOfflineRunState_Fault_SOAPSerializer =
		new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new WMetaDataSvc_datasource_getOfflineRunState_Fault_SOAPSerializer
				(true, false));
	private final CombinedSerializer myWMetaDataSvc_resource_getQueryPlanById2_Fault_SOAPSerializer =
		new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new WMetaDataSvc_resource_getQueryPlanById2_Fault_SOAPSerializer
				(true, false));
	private final CombinedSerializer myWMetaDataSvc_datasource_fetchOverridables_Fault_SOAPSerializer =
		new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new WMetaDataSvc_datasource_fetchOverridables_Fault_SOAPSerializer
				(true, false));
	private final CombinedSerializer myWMetaDataSvc_datasource_createService_Fault_SOAPSerializer =
		new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new WMetaDataSvc_datasource_createService_Fault_SOAPSerializer
				(true, false));
	private final CombinedSerializer myWMetaDataSvc_column_get_Fault_SOAPSerializer =
		new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new WMetaDataSvc_column_get_Fault_SOAPSerializer
				(true, false));
	private final CombinedSerializer myWMetaDataSvc_index_update_Fault_SOAPSerializer =
		new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new WMetaDataSvc_index_update_Fault_SOAPSerializer
				(true, false));
	private final CombinedSerializer myWMetaDataSvc_system_fetch_security_file_list_Fault_SOAPSerializer =
		new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false,
				new WMetaDataSvc_system_fetch_security_file_list_Fault_SOAPSerializer
				(true, false));
	private final CombinedSerializer myWMetaDataSvc_datasource_updateEnabled_Fault_SOAPSerializer =
		new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new WMetaDataSvc_datasource_updateEnabled_Fault_SOAPSerializer
				(true, false));
	private final CombinedSerializer myWMetaDataSvc_system_findResources_Fault_SOAPSerializer =
		new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new WMetaDataSvc_system_findResources_Fault_SOAPSerializer
				(true, false));
	private final CombinedSerializer myWMetaDataSvc_system_resetSystemNamespace_Fault_SOAPSerializer =
		new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new WMetaDataSvc_system_resetSystemNamespace_Fault_SOAPSerializer
				(true, false));
	private final CombinedSerializer myWMetaDataSvc_schema_createPassThruProcedure_Fault_SOAPSerializer =
		new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false,
				new WMetaDataSvc_schema_createPassThruProcedure_Fault_SOAPSerializer
				(true, false));

}
