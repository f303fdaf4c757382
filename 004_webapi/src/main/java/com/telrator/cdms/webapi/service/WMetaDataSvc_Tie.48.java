package com.telrator.cdms.webapi.service;

import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SerializerConstants;
import com.sun.xml.rpc.server.StreamingHandlerState;
import com.sun.xml.rpc.server.TieBase;
import com.sun.xml.rpc.soap.streaming.SOAPProtocolViolationException;
import com.sun.xml.rpc.streaming.XMLReader;

public class WMetaDataSvc_Tie extends TieBase implements SerializerConstants {

    // Passes the request body to the deserializer that matches the request's operation code.
    protected void readFirstBodyElement(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
        switch (state.getRequest().getOperationCode()) {
        case (321):
            deserialize_resource_fetchCacheDDL(reader, context, state);
            break;
        case (320):
            deserialize_link_save(reader, context, state);
            break;
        case (319):
            deserialize_datasource_performOfflineAction(reader, context, state);
            break;
        case (318):
            deserialize_service_createPort(reader, context, state);
            break;
        case (317):
            deserialize_system_addExternalDomain(reader, context, state);
            break;
        case (316):
            deserialize_datasource_getCatalogs(reader, context, state);
            break;
        case (315):
            deserialize_discovery_clear_completed_tasks(reader, context, state);
            break;
        case (314):
            deserialize_resource_getResourceUpdates(reader, context, state);
            break;
        case (313):
            deserialize_folder_createLink(reader, context, state);
            break;
        case (312):
            deserialize_session_executeProcedure(reader, context, state);
            break;
        case (311):
            deserialize_procedure_fetchProcedureMetric(reader, context, state);
            break;
        case (310):
            deserialize_folder_createFolder(reader, context, state);
            break;
        case (309):
            deserialize_tree_get(reader, context, state);
            break;
        case (308):
            deserialize_domain_get(reader, context, state);
            break;
        case (307):
            deserialize_discovery_dataobject_create(reader, context, state);
            break;
        case (306):
            deserialize_resource_getColumnAcl(reader, context, state);
            break;
        case (305):
            deserialize_definitionSet_update(reader, context, state);
            break;
        case (304):
            deserialize_session_executeQuery(reader, context, state);
            break;
        case (303):
            deserialize_archive_uploadData(reader, context, state);
            break;
        case (302):
            deserialize_archive_fetchReferencedResources(reader, context, state);
            break;
        case (301):
            deserialize_archive_close(reader, context, state);
            break;
        case (300):
            deserialize_resource_getQueryPlan(reader, context, state);
            break;
        case (299):
            deserialize_resource_fetchCacheInfo_623(reader, context, state);
            break;
        case (298):
            deserialize_datasource_updateTestAllTrigger(reader, context, state);
            break;
        case (297):
            deserialize_parameter_setAnnotation(reader, context, state);
            break;
        case (296):
            deserialize_discovery_dataobject_get(reader, context, state);
            break;
        case (295):
            deserialize_policy_get2(reader, context, state);
            break;
        case (294):
            deserialize_datasource_getIntrospectStatus(reader, context, state);
            break;
        case (293):
            deserialize_resource_refreshCache(reader, context, state);
            break;
        case (292):
            deserialize_resource_fetchAnonymousSqlDependencyGraph(reader, context, state);
            break;
        case (291):
            deserialize_folder_createLinks(reader, context, state);
            break;
        case (290):
            deserialize_implementation_get(reader, context, state);
            break;
        case (289):
            deserialize_datasource_getProgress(reader, context, state);
            break;
        case (288):
            deserialize_config_getById(reader, context, state);
            break;
        case (287):
            deserialize_datasource_fetchSubDirectories(reader, context, state);
            break;
        case (286):
            deserialize_tree_get2(reader, context, state);
            break;
        case (285):
            deserialize_index_setAnnotation(reader, context, state);
            break;
        case (284):
            deserialize_resource_getQueryPlanWithUserInfo(reader, context, state);
            break;
        case (283):
            deserialize_resource_getDependents(reader, context, state);
            break;
        case (282):
            deserialize_system_getSession(reader, context, state);
            break;
        case (281):
            deserialize_folder_createTransform(reader, context, state);
            break;
        case (280):
            deserialize_session_executeQueryEx2(reader, context, state);
            break;
        case (279):
            deserialize_resource_fetchCacheDDL2(reader, context, state);
            break;
        case (278):
            deserialize_folder_createTrigger(reader, context, state);
            break;
        case (277):
            deserialize_trigger_update(reader, context, state);
            break;
        case (276):
            deserialize_session_parseQuery(reader, context, state);
            break;
        case (275):
            deserialize_relationship_update(reader, context, state);
            break;
        case (274):
            deserialize_datasource_fetchDSCacheDDL(reader, context, state);
            break;
        case (273):
            deserialize_table_get2(reader, context, state);
            break;
        case (272):
            deserialize_foreign_key_get(reader, context, state);
            break;
        case (271):
            deserialize_dataset_close(reader, context, state);
            break;
        case (270):
            deserialize_archive_fetchRoots(reader, context, state);
            break;
        case (269):
            deserialize_resource_getLoggedQueryPlanWithUserInfo(reader, context, state);
            break;
        case (268):
            deserialize_parameter_update(reader, context, state);
            break;
        case (267):
            deserialize_system_addLicense(reader, context, state);
            break;
        case (266):
            deserialize_resource_updateCache(reader, context, state);
            break;
        case (265):
            deserialize_datasource_updateODInfo(reader, context, state);
            break;
        case (264):
            deserialize_resource_update(reader, context, state);
            break;
        case (263):
            deserialize_system_getSystemProperty(reader, context, state);
            break;
        case (262):
            deserialize_folder_copyResource(reader, context, state);
            break;
        case (261):
            deserialize_table_getColumnsFromAnonymousQuery(reader, context, state);
            break;
        case (260):
            deserialize_resource_fetchCacheInfo_702(reader, context, state);
            break;
        case (259):
            deserialize_session_isTestRunning(reader, context, state);
            break;
        case (258):
            deserialize_kpi_deleteKPIConfigInfo(reader, context, state);
            break;
        case (257):
            deserialize_system_getPotentialCustomFunctions(reader, context, state);
            break;
        case (256):
            deserialize_archive_rebind(reader, context, state);
            break;
        case (255):
            deserialize_procedure_updateProcedureMetric(reader, context, state);
            break;
        case (254):
            deserialize_table_update(reader, context, state);
            break;
        case (253):
            deserialize_datasource_cancel(reader, context, state);
            break;
        case (252):
            deserialize_folder_createPolicy(reader, context, state);
            break;
        case (251):
            deserialize_table_updateTableMetric(reader, context, state);
            break;
        case (250):
            deserialize_resource_getQueryPlanForAnonymousSqlScript(reader, context, state);
            break;
        case (249):
            deserialize_archive_updateImportSettings(reader, context, state);
            break;
        case (248):
            deserialize_table_createIndex(reader, context, state);
            break;
        case (247):
            deserialize_trigger_fetchActionTypes(reader, context, state);
            break;
        case (246):
            deserialize_datasource_createDSCacheTable(reader, context, state);
            break;
        case (245):
            deserialize_datasource_fetchPropertyDefs(reader, context, state);
            break;
        case (244):
            deserialize_trigger_get(reader, context, state);
            break;
        case (243):
            deserialize_resource_get(reader, context, state);
            break;
        case (242):
            deserialize_schema_createView(reader, context, state);
            break;
        case (241):
            deserialize_system_setHooks(reader, context, state);
            break;
        case (240):
            deserialize_system_clearServerProfile(reader, context, state);
            break;
        case (239):
            deserialize_discovery_dataobject_delete(reader, context, state);
            break;
        case (238):
            deserialize_trigger_fetchConditionTypes(reader, context, state);
            break;
        case (237):
            deserialize_system_getVersion(reader, context, state);
            break;
        case (236):
            deserialize_folder_moveResource(reader, context, state);
            break;
        case (235):
            deserialize_dataset_fetch(reader, context, state);
            break;
        case (234):
            deserialize_resource_rename(reader, context, state);
            break;
        case (233):
            deserialize_adapter_fetchConfig(reader, context, state);
            break;
        case (232):
            deserialize_procedure_update(reader, context, state);
            break;
        case (231):
            deserialize_datasource_fetchODInfo(reader, context, state);
            break;
        case (230):
            deserialize_kpi_createKPITables(reader, context, state);
            break;
        case (229):
            deserialize_resource_fetchCacheStatus(reader, context, state);
            break;
        case (228):
            deserialize_table_fetchQueryModel(reader, context, state);
            break;
        case (227):
            deserialize_datasource_fetchOverrides(reader, context, state);
            break;
        case (226):
            deserialize_system_setEventHandlers(reader, context, state);
            break;
        case (225):
            deserialize_trigger_fetchActionPropertyDefs(reader, context, state);
            break;
        case (224):
            deserialize_system_currentTimeMillis(reader, context, state);
            break;
        case (223):
            deserialize_user_addDsDriver(reader, context, state);
            break;
        case (222):
            deserialize_kpi_enableKPI(reader, context, state);
            break;
        case (221):
            deserialize_resource_updateCache2(reader, context, state);
            break;
        case (220):
            deserialize_datasource_testConnection(reader, context, state);
            break;
        case (219):
            deserialize_table_fetchTableMetric(reader, context, state);
            break;
        case (218):
            deserialize_user_changePassword(reader, context, state);
            break;
        case (217):
            deserialize_relationship_get_for_resources(reader, context, state);
            break;
        case (216):
            deserialize_datasource_fetchChildrenV2(reader, context, state);
            break;
        case (215):
            deserialize_resource_fetchDependentGraphNodes(reader, context, state);
            break;
        case (214):
            deserialize_session_createExportArchive(reader, context, state);
            break;
        case (213):
            deserialize_group_removeUser(reader, context, state);
            break;
        case (212):
            deserialize_archive_performImport(reader, context, state);
            break;
        case (211):
            deserialize_config_getConfigs(reader, context, state);
            break;
        case (210):
            deserialize_schema_update(reader, context, state);
            break;
        case (209):
            deserialize_procresult_getDesignByExampleSignatureForPhysicalProcedure(reader, context, state);
            break;
        case (208):
            deserialize_user_introspectDataSource(reader, context, state);
            break;
        case (207):
            deserialize_procedure_updateQuery(reader, context, state);
            break;
        case (206):
            deserialize_resource_fetchCacheInfo_621(reader, context, state);
            break;
        case (205):
            deserialize_resource_getCachePolicies(reader, context, state);
            break;
        case (204):
            deserialize_adapter_updateConfig(reader, context, state);
            break;
        case (203):
            deserialize_system_getCreatedSession(reader, context, state);
            break;
        case (202):
            deserialize_session_generateSqlModel(reader, context, state);
            break;
        case (201):
            deserialize_folder_get(reader, context, state);
            break;
        case (200):
            deserialize_system_addDomainCancel(reader, context, state);
            break;
        case (199):
            deserialize_foreign_key_setAnnotation(reader, context, state);
            break;
        case (198):
            deserialize_discovery_fetch_resource_id_tree(reader, context, state);
            break;
        case (197):
            deserialize_domain_createGroup(reader, context, state);
            break;
        case (196):
            deserialize_folder_update(reader, context, state);
            break;
        case (195):
            deserialize_extension_get(reader, context, state);
            break;
        case (194):
            deserialize_datasource_fetchDataSourceConfig(reader, context, state);
            break;
        case (193):
            deserialize_definitionSet_get(reader, context, state);
            break;
        case (192):
            deserialize_resource_setAnnotation(reader, context, state);
            break;
        case (191):
            deserialize_procresult_getOutputCursors(reader, context, state);
            break;
        case (190):
            deserialize_schema_createPassThruProcedure(reader, context, state);
            break;
        case (189):
            deserialize_system_resetSystemNamespace(reader, context, state);
            break;
        case (188):
            deserialize_system_findResources(reader, context, state);
            break;
        case (187):
            deserialize_datasource_updateEnabled(reader, context, state);
            break;
        case (186):
            deserialize_system_fetch_security_file_list(reader, context, state);
            break;
        case (185):
            deserialize_index_update(reader, context, state);
            break;
        case (184):
            deserialize_column_get(reader, context, state);
            break;
        case (183):
            deserialize_datasource_createService(reader, context, state);
            break;
        case (182):
            deserialize_datasource_fetchOverridables(reader, context, state);
            break;
        case (181):
            deserialize_resource_getQueryPlanById2(reader, context, state);
            break;
        case (180):
            deserialize_datasource_getOfflineRunState(reader, context, state);
            break;
        case (179):
            deserialize_system_save_binding_model(reader, context, state);
            break;
        case (178):
            deserialize_folder_createScript(reader, context, state);
            break;
        case (177):
            deserialize_datasource_fetchIntrospectionProperties(reader, context, state);
            break;
        case (176):
            deserialize_discovery_dataobject_get_all(reader, context, state);
            break;
        case (175):
            deserialize_procresult_getQueryPlan(reader, context, state);
            break;
        case (174):
            deserialize_discovery_get_task_stats(reader, context, state);
            break;
        case (173):
            deserialize_relationship_delete_all(reader, context, state);
            break;
        case (172):
            deserialize_system_getPotentialHooks(reader, context, state);
            break;
        case (171):
            deserialize_resource_getLoggedQueryPlanWithUserInfo2(reader, context, state);
            break;
        case (170):
            deserialize_folder_createDefinitionSet(reader, context, state);
            break;
        case (169):
            deserialize_config_getConfig(reader, context, state);
            break;
        case (168):
            deserialize_trigger_testAction(reader, context, state);
            break;
        case (167):
            deserialize_column_setAnnotation(reader, context, state);
            break;
        case (166):
            deserialize_resource_getQueryPlanById(reader, context, state);
            break;
        case (165):
            deserialize_system_setCustomFunctions(reader, context, state);
            break;
        case (164):
            deserialize_user_get2(reader, context, state);
            break;
        case (163):
            deserialize_datasource_getOAuthTokens(reader, context, state);
            break;
        case (162):
            deserialize_model_update(reader, context, state);
            break;
        case (161):
            deserialize_resource_fetchDependencyGraph(reader, context, state);
            break;
        case (160):
            deserialize_catalog_get(reader, context, state);
            break;
        case (159):
            deserialize_table_updateQuery(reader, context, state);
            break;
        case (158):
            deserialize_domain_getGroup(reader, context, state);
            break;
        case (157):
            deserialize_discovery_task_cancel(reader, context, state);
            break;
        case (156):
            deserialize_service_getPorts(reader, context, state);
            break;
        case (155):
            deserialize_service_get(reader, context, state);
            break;
        case (154):
            deserialize_datasource_setOfflineSchedule(reader, context, state);
            break;
        case (153):
            deserialize_system_fetch_binding_model(reader, context, state);
            break;
        case (152):
            deserialize_datasource_fetchIntrospectionPropertyDefs(reader, context, state);
            break;
        case (151):
            deserialize_datasource_saveOAuthConfig(reader, context, state);
            break;
        case (150):
            deserialize_procresult_getOutputValues(reader, context, state);
            break;
        case (149):
            deserialize_session_getFunctionCategories(reader, context, state);
            break;
        case (148):
            deserialize_table_get(reader, context, state);
            break;
        case (147):
            deserialize_procedure_get2(reader, context, state);
            break;
        case (146):
            deserialize_system_removeLicenses(reader, context, state);
            break;
        case (145):
            deserialize_port_get(reader, context, state);
            break;
        case (144):
            deserialize_system_echo2(reader, context, state);
            break;
        case (143):
            deserialize_datasource_fetchReintrospectTrigger(reader, context, state);
            break;
        case (142):
            deserialize_datasource_createStoredProcedure(reader, context, state);
            break;
        case (141):
            deserialize_resource_fetchDependencyGraphNodes(reader, context, state);
            break;
        case (140):
            deserialize_index_get(reader, context, state);
            break;
        case (139):
            deserialize_group_get2(reader, context, state);
            break;
        case (138):
            deserialize_session_startTest(reader, context, state);
            break;
        case (137):
            deserialize_resource_createCacheTables2(reader, context, state);
            break;
        case (136):
            deserialize_console_fetchIcon(reader, context, state);
            break;
        case (135):
            deserialize_group_get1(reader, context, state);
            break;
        case (134):
            deserialize_folder_createPassThru(reader, context, state);
            break;
        case (133):
            deserialize_resource_updateColumnAcl(reader, context, state);
            break;
        case (132):
            deserialize_column_setDelimiter(reader, context, state);
            break;
        case (131):
            deserialize_procresult_getOutputNames(reader, context, state);
            break;
        case (130):
            deserialize_folder_createXQueryTransform(reader, context, state);
            break;
        case (129):
            deserialize_port_createOperation(reader, context, state);
            break;
        case (128):
            deserialize_procedure_get3(reader, context, state);
            break;
        case (127):
            deserialize_datasource_cancelOfflineRun(reader, context, state);
            break;
        case (126):
            deserialize_policy_update(reader, context, state);
            break;
        case (125):
            deserialize_procedure_saveTransform(reader, context, state);
            break;
        case (124):
            deserialize_catalog_getSchemas(reader, context, state);
            break;
        case (123):
            deserialize_folder_createLinks2(reader, context, state);
            break;
        case (122):
            deserialize_datasource_createSchema(reader, context, state);
            break;
        case (121):
            deserialize_relationship_get_for_resource(reader, context, state);
            break;
        case (120):
            deserialize_adapter_get(reader, context, state);
            break;
        case (119):
            deserialize_session_stopTest(reader, context, state);
            break;
        case (118):
            deserialize_datasource_get(reader, context, state);
            break;
        case (117):
            deserialize_datasource_getIntrospectProgress(reader, context, state);
            break;
        case (116):
            deserialize_kpi_fetchKPIRuntimeStatuses(reader, context, state);
            break;
        case (115):
            deserialize_domain_createUser(reader, context, state);
            break;
        case (114):
            deserialize_procresult_getNumRowsAffected(reader, context, state);
            break;
        case (113):
            deserialize_system_getDomains(reader, context, state);
            break;
        case (112):
            deserialize_console_get(reader, context, state);
            break;
        case (111):
            deserialize_procedure_fetchQueryModel(reader, context, state);
            break;
        case (110):
            deserialize_console_doAction(reader, context, state);
            break;
        case (109):
            deserialize_resource_addResourcesToCachePolicy(reader, context, state);
            break;
        case (108):
            deserialize_system_getLicenses(reader, context, state);
            break;
        case (107):
            deserialize_session_createImportArchive(reader, context, state);
            break;
        case (106):
            deserialize_procedure_findOtherDataType(reader, context, state);
            break;
        case (105):
            deserialize_definitionSet_get2(reader, context, state);
            break;
        case (104):
            deserialize_user_getDsDriversInfo(reader, context, state);
            break;
        case (103):
            deserialize_port_getOperations(reader, context, state);
            break;
        case (102):
            deserialize_link_get(reader, context, state);
            break;
        case (101):
            deserialize_datasource_fetchOAuthConfig(reader, context, state);
            break;
        case (100):
            deserialize_datasource_update(reader, context, state);
            break;
        case (99):
            deserialize_datasource_createCatalog(reader, context, state);
            break;
        case (98):
            deserialize_schema_getTables(reader, context, state);
            break;
        case (97):
            deserialize_table_createForeignKey(reader, context, state);
            break;
        case (96):
            deserialize_datasource_updateIntrospectionProperties(reader, context, state);
            break;
        case (95):
            deserialize_service_update(reader, context, state);
            break;
        case (94):
            deserialize_session_generateSqlText(reader, context, state);
            break;
        case (93):
            deserialize_user_deleteDsDriver(reader, context, state);
            break;
        case (92):
            deserialize_parameter_get(reader, context, state);
            break;
        case (91):
            deserialize_datasource_fetchPropertyDefs2(reader, context, state);
            break;
        case (90):
            deserialize_resource_updateAcl(reader, context, state);
            break;
        case (89):
            deserialize_datasource_fetchContents(reader, context, state);
            break;
        case (88):
            deserialize_datasource_updateProperties(reader, context, state);
            break;
        case (87):
            deserialize_trigger_fetchConditionPropertyDefs(reader, context, state);
            break;
        case (86):
            deserialize_procedure_get(reader, context, state);
            break;
        case (85):
            deserialize_system_echo(reader, context, state);
            break;
        case (84):
            deserialize_user_get1(reader, context, state);
            break;
        case (83):
            deserialize_discovery_task_create(reader, context, state);
            break;
        case (82):
            deserialize_domain_getUser(reader, context, state);
            break;
        case (81):
            deserialize_datasource_fetchProperties(reader, context, state);
            break;
        case (80):
            deserialize_group_fetchIsContainsUser(reader, context, state);
            break;
        case (79):
            deserialize_system_getPotentialEventHandlers(reader, context, state);
            break;
        case (78):
            deserialize_schema_get(reader, context, state);
            break;
        case (77):
            deserialize_resource_getAllOpened(reader, context, state);
            break;
        case (76):
            deserialize_link_setTarget(reader, context, state);
            break;
        case (75):
            deserialize_system_getHooks(reader, context, state);
            break;
        case (74):
            deserialize_relationship_get(reader, context, state);
            break;
        case (73):
            deserialize_trigger_get2(reader, context, state);
            break;
        case (72):
            deserialize_relationship_create(reader, context, state);
            break;
        case (71):
            deserialize_system_endSession(reader, context, state);
            break;
        case (70):
            deserialize_model_fetchModelContents(reader, context, state);
            break;
        case (69):
            deserialize_implementation_update(reader, context, state);
            break;
        case (68):
            deserialize_service_getImplementation(reader, context, state);
            break;
        case (67):
            deserialize_config_getConfigRoot(reader, context, state);
            break;
        case (66):
            deserialize_resource_fetchImpactedResourceIds(reader, context, state);
            break;
        case (65):
            deserialize_procresult_close(reader, context, state);
            break;
        case (64):
            deserialize_system_getCustomFunctions(reader, context, state);
            break;
        case (63):
            deserialize_group_addUser(reader, context, state);
            break;
        case (62):
            deserialize_folder_createTable(reader, context, state);
            break;
        case (61):
            deserialize_session_executeDdl(reader, context, state);
            break;
        case (60):
            deserialize_session_getAllFunctionsByCategory(reader, context, state);
            break;
        case (59):
            deserialize_system_getEventHandlers(reader, context, state);
            break;
        case (58):
            deserialize_dataset_getQueryPlan(reader, context, state);
            break;
        case (57):
            deserialize_foreign_key_update(reader, context, state);
            break;
        case (56):
            deserialize_console_fetchUpdates(reader, context, state);
            break;
        case (55):
            deserialize_datasource_commit(reader, context, state);
            break;
        case (54):
            deserialize_resource_getAcl(reader, context, state);
            break;
        case (53):
            deserialize_session_executeAnonymousSqlScript(reader, context, state);
            break;
        case (52):
            deserialize_archive_fetchUserAndGroupReferences(reader, context, state);
            break;
        case (51):
            deserialize_resource_getResourcesInCachePolicy(reader, context, state);
            break;
        case (50):
            deserialize_resource_getDependencies(reader, context, state);
            break;
        case (49):
            deserialize_resource_getChildResourceRefs(reader, context, state);
            break;
        case (48):
            deserialize_kpi_fetchKPIConfigInfo(reader, context, state);
            break;
        case (47):
            deserialize_procresult_flushPrintStream(reader, context, state);
            break;
        case (46):
            deserialize_datasource_updateReintrospectTrigger(reader, context, state);
            break;
        case (45):
            deserialize_catalog_createSchema(reader, context, state);
            break;
        case (44):
            deserialize_discovery_dataobject_update(reader, context, state);
            break;
        case (43):
            deserialize_user_getAllResources(reader, context, state);
            break;
        case (42):
            deserialize_system_getDomain(reader, context, state);
            break;
        case (41):
            deserialize_group_addUsers(reader, context, state);
            break;
        case (40):
            deserialize_session_executeQueryWithUserInfo(reader, context, state);
            break;
        case (39):
            deserialize_procedure_saveScript(reader, context, state);
            break;
        case (38):
            deserialize_table_getTablesForResources(reader, context, state);
            break;
        case (37):
            deserialize_resource_createCacheTables(reader, context, state);
            break;
        case (36):
            deserialize_resource_getQueryPlanByIdWithUserInfo(reader, context, state);
            break;
        case (35):
            deserialize_procresult_getPrintStream(reader, context, state);
            break;
        case (34):
            deserialize_console_fetchMetaData(reader, context, state);
            break;
        case (33):
            deserialize_archive_fetchData(reader, context, state);
            break;
        case (32):
            deserialize_system_test(reader, context, state);
            break;
        case (31):
            deserialize_table_get3(reader, context, state);
            break;
        case (30):
            deserialize_resource_getType(reader, context, state);
            break;
        case (29):
            deserialize_procresult_isFinished(reader, context, state);
            break;
        case (28):
            deserialize_archive_mapAttribute(reader, context, state);
            break;
        case (27):
            deserialize_policy_get(reader, context, state);
            break;
        case (26):
            deserialize_config_setConfig(reader, context, state);
            break;
        case (25):
            deserialize_archive_fetchContents(reader, context, state);
            break;
        case (24):
            deserialize_model_get(reader, context, state);
            break;
        case (23):
            deserialize_datasource_updateOverrides(reader, context, state);
            break;
        case (22):
            deserialize_column_update(reader, context, state);
            break;
        case (21):
            deserialize_datasource_fetchTestAllTrigger(reader, context, state);
            break;
        case (20):
            deserialize_session_executeQueryEx(reader, context, state);
            break;
        case (19):
            deserialize_folder_createModel(reader, context, state);
            break;
        case (18):
            deserialize_port_update(reader, context, state);
            break;
        case (17):
            deserialize_procedure_savePassThru(reader, context, state);
            break;
        case (16):
            deserialize_datasource_getOfflineSchedule(reader, context, state);
            break;
        case (15):
            deserialize_resource_getChildren(reader, context, state);
            break;
        case (14):
            deserialize_domain_getUsers(reader, context, state);
            break;
        case (13):
            deserialize_archive_fetchMessagesIfImport(reader, context, state);
            break;
        case (12):
            deserialize_system_connectSession(reader, context, state);
            break;
        case (11):
            deserialize_resource_delete(reader, context, state);
            break;
        case (10):
            deserialize_datasource_isIntrospecting(reader, context, state);
            break;
        case (9):
            deserialize_user_updateDsDriver(reader, context, state);
            break;
        case (8):
            deserialize_archive_fetchInfo(reader, context, state);
            break;
        case (7):
            deserialize_resource_clearCache(reader, context, state);
            break;
        case (6):
            deserialize_kpi_updateKPIConfigInfo(reader, context, state);
            break;
        case (5):
            deserialize_datasource_fetchChildren(reader, context, state);
            break;
        case (4):
            deserialize_system_fetchServerProfile(reader, context, state);
            break;
        case (3):
            deserialize_catalog_update(reader, context, state);
            break;
        case (2):
            deserialize_system_negotiate(reader, context, state);
            break;
        case (1):
            deserialize_schema_createStoredProcedure(reader, context, state);
            break;
        case (0):
            deserialize_archive_relocate(reader, context, state);
            break;
        default:
            throw new SOAPProtocolViolationException("soap.operation.unrecognized", Integer.toString(state.getRequest().getOperationCode()));
        }
    }

}
