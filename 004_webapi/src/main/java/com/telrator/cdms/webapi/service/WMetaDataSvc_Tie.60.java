package com.telrator.cdms.webapi.service;
import com.sun.xml.rpc.server.StreamingHandlerState;
import com.sun.xml.rpc.soap.streaming.SOAPProtocolViolationException;

public class WMetaDataSvc_Tie
    extends com.sun.xml.rpc.server.TieBase
    implements com.sun.xml.rpc.encoding.SerializerConstants
{


    protected
    void
        processingHook(StreamingHandlerState state)
        throws Exception
    {
        switch (state.getRequest().getOperationCode()) {
        case 0:
            invoke_archive_relocate(state);
            break;
        case 1:
            invoke_schema_createStoredProcedure(state);
            break;
        case 2:
            invoke_system_negotiate(state);
            break;
        case 3:
            invoke_catalog_update(state);
            break;
        case 4:
            invoke_system_fetchServerProfile(state);
            break;
        case 5:
            invoke_datasource_fetchChildren(state);
            break;
        case 6:
            invoke_kpi_updateKPIConfigInfo(state);
            break;
        case 7:
            invoke_resource_clearCache(state);
            break;
        case 8:
            invoke_archive_fetchInfo(state);
            break;
        case 9:
            invoke_user_updateDsDriver(state);
            break;
        case 10:
            invoke_datasource_isIntrospecting(state);
            break;
        case 11:
            invoke_resource_delete(state);
            break;
        case 12:
            invoke_system_connectSession(state);
            break;
        case 13:
            invoke_archive_fetchMessagesIfImport(state);
            break;
        case 14:
            invoke_domain_getUsers(state);
            break;
        case 15:
            invoke_resource_getChildren(state);
            break;
        case 16:
            invoke_datasource_getOfflineSchedule(state);
            break;
        case 17:
            invoke_procedure_savePassThru(state);
            break;
        case 18:
            invoke_port_update(state);
            break;
        case 19:
            invoke_folder_createModel(state);
            break;
        case 20:
            invoke_session_executeQueryEx(state);
            break;
        case 21:
            invoke_datasource_fetchTestAllTrigger(state);
            break;
        case 22:
            invoke_column_update(state);
            break;
        case 23:
            invoke_datasource_updateOverrides(state);
            break;
        case 24:
            invoke_model_get(state);
            break;
        case 25:
            invoke_archive_fetchContents(state);
            break;
        case 26:
            invoke_config_setConfig(state);
            break;
        case 27:
            invoke_policy_get(state);
            break;
        case 28:
            invoke_archive_mapAttribute(state);
            break;
        case 29:
            invoke_procresult_isFinished(state);
            break;
        case 30:
            invoke_resource_getType(state);
            break;
        case 31:
            invoke_table_get3(state);
            break;
        case 32:
            invoke_system_test(state);
            break;
        case 33:
            invoke_archive_fetchData(state);
            break;
        case 34:
            invoke_console_fetchMetaData(state);
            break;
        case 35:
            invoke_procresult_getPrintStream(state);
            break;
        case 36:
            invoke_resource_getQueryPlanByIdWithUserInfo(state);
            break;
        case 37:
            invoke_resource_createCacheTables(state);
            break;
        case 38:
            invoke_table_getTablesForResources(state);
            break;
        case 39:
            invoke_procedure_saveScript(state);
            break;
        case 40:
            invoke_session_executeQueryWithUserInfo(state);
            break;
        case 41:
            invoke_group_addUsers(state);
            break;
        case 42:
            invoke_system_getDomain(state);
            break;
        case 43:
            invoke_user_getAllResources(state);
            break;
        case 44:
            invoke_discovery_dataobject_update(state);
            break;
        case 45:
            invoke_catalog_createSchema(state);
            break;
        case 46:
            invoke_datasource_updateReintrospectTrigger(state);
            break;
        case 47:
            invoke_procresult_flushPrintStream(state);
            break;
        case 48:
            invoke_kpi_fetchKPIConfigInfo(state);
            break;
        case 49:
            invoke_resource_getChildResourceRefs(state);
            break;
        case 50:
            invoke_resource_getDependencies(state);
            break;
        case 51:
            invoke_resource_getResourcesInCachePolicy(state);
            break;
        case 52:
            invoke_archive_fetchUserAndGroupReferences(state);
            break;
        case 53:
            invoke_session_executeAnonymousSqlScript(state);
            break;
        case 54:
            invoke_resource_getAcl(state);
            break;
        case 55:
            invoke_datasource_commit(state);
            break;
        case 56:
            invoke_console_fetchUpdates(state);
            break;
        case 57:
            invoke_foreign_key_update(state);
            break;
        case 58:
            invoke_dataset_getQueryPlan(state);
            break;
        case 59:
            invoke_system_getEventHandlers(state);
            break;
        case 60:
            invoke_session_getAllFunctionsByCategory(state);
            break;
        case 61:
            invoke_session_executeDdl(state);
            break;
        case 62:
            invoke_folder_createTable(state);
            break;
        case 63:
            invoke_group_addUser(state);
            break;
        case 64:
            invoke_system_getCustomFunctions(state);
            break;
        case 65:
            invoke_procresult_close(state);
            break;
        case 66:
            invoke_resource_fetchImpactedResourceIds(state);
            break;
        case 67:
            invoke_config_getConfigRoot(state);
            break;
        case 68:
            invoke_service_getImplementation(state);
            break;
        case 69:
            invoke_implementation_update(state);
            break;
        case 70:
            invoke_model_fetchModelContents(state);
            break;
        case 71:
            invoke_system_endSession(state);
            break;
        case 72:
            invoke_relationship_create(state);
            break;
        case 73:
            invoke_trigger_get2(state);
            break;
        case 74:
            invoke_relationship_get(state);
            break;
        case 75:
            invoke_system_getHooks(state);
            break;
        case 76:
            invoke_link_setTarget(state);
            break;
        case 77:
            invoke_resource_getAllOpened(state);
            break;
        case 78:
            invoke_schema_get(state);
            break;
        case 79:
            invoke_system_getPotentialEventHandlers(state);
            break;
        case 80:
            invoke_group_fetchIsContainsUser(state);
            break;
        case 81:
            invoke_datasource_fetchProperties(state);
            break;
        case 82:
            invoke_domain_getUser(state);
            break;
        case 83:
            invoke_discovery_task_create(state);
            break;
        case 84:
            invoke_user_get1(state);
            break;
        case 85:
            invoke_system_echo(state);
            break;
        case 86:
            invoke_procedure_get(state);
            break;
        case 87:
            invoke_trigger_fetchConditionPropertyDefs(state);
            break;
        case 88:
            invoke_datasource_updateProperties(state);
            break;
        case 89:
            invoke_datasource_fetchContents(state);
            break;
        case 90:
            invoke_resource_updateAcl(state);
            break;
        case 91:
            invoke_datasource_fetchPropertyDefs2(state);
            break;
        case 92:
            invoke_parameter_get(state);
            break;
        case 93:
            invoke_user_deleteDsDriver(state);
            break;
        case 94:
            invoke_session_generateSqlText(state);
            break;
        case 95:
            invoke_service_update(state);
            break;
        case 96:
            invoke_datasource_updateIntrospectionProperties(state);
            break;
        case 97:
            invoke_table_createForeignKey(state);
            break;
        case 98:
            invoke_schema_getTables(state);
            break;
        case 99:
            invoke_datasource_createCatalog(state);
            break;
        case 100:
            invoke_datasource_update(state);
            break;
        case 101:
            invoke_datasource_fetchOAuthConfig(state);
            break;
        case 102:
            invoke_link_get(state);
            break;
        case 103:
            invoke_port_getOperations(state);
            break;
        case 104:
            invoke_user_getDsDriversInfo(state);
            break;
        case 105:
            invoke_definitionSet_get2(state);
            break;
        case 106:
            invoke_procedure_findOtherDataType(state);
            break;
        case 107:
            invoke_session_createImportArchive(state);
            break;
        case 108:
            invoke_system_getLicenses(state);
            break;
        case 109:
            invoke_resource_addResourcesToCachePolicy(state);
            break;
        case 110:
            invoke_console_doAction(state);
            break;
        case 111:
            invoke_procedure_fetchQueryModel(state);
            break;
        case 112:
            invoke_console_get(state);
            break;
        case 113:
            invoke_system_getDomains(state);
            break;
        case 114:
            invoke_procresult_getNumRowsAffected(state);
            break;
        case 115:
            invoke_domain_createUser(state);
            break;
        case 116:
            invoke_kpi_fetchKPIRuntimeStatuses(state);
            break;
        case 117:
            invoke_datasource_getIntrospectProgress(state);
            break;
        case 118:
            invoke_datasource_get(state);
            break;
        case 119:
            invoke_session_stopTest(state);
            break;
        case 120:
            invoke_adapter_get(state);
            break;
        case 121:
            invoke_relationship_get_for_resource(state);
            break;
        case 122:
            invoke_datasource_createSchema(state);
            break;
        case 123:
            invoke_folder_createLinks2(state);
            break;
        case 124:
            invoke_catalog_getSchemas(state);
            break;
        case 125:
            invoke_procedure_saveTransform(state);
            break;
        case 126:
            invoke_policy_update(state);
            break;
        case 127:
            invoke_datasource_cancelOfflineRun(state);
            break;
        case 128:
            invoke_procedure_get3(state);
            break;
        case 129:
            invoke_port_createOperation(state);
            break;
        case 130:
            invoke_folder_createXQueryTransform(state);
            break;
        case 131:
            invoke_procresult_getOutputNames(state);
            break;
        case 132:
            invoke_column_setDelimiter(state);
            break;
        case 133:
            invoke_resource_updateColumnAcl(state);
            break;
        case 134:
            invoke_folder_createPassThru(state);
            break;
        case 135:
            invoke_group_get1(state);
            break;
        case 136:
            invoke_console_fetchIcon(state);
            break;
        case 137:
            invoke_resource_createCacheTables2(state);
            break;
        case 138:
            invoke_session_startTest(state);
            break;
        case 139:
            invoke_group_get2(state);
            break;
        case 140:
            invoke_index_get(state);
            break;
        case 141:
            invoke_resource_fetchDependencyGraphNodes(state);
            break;
        case 142:
            invoke_datasource_createStoredProcedure(state);
            break;
        case 143:
            invoke_datasource_fetchReintrospectTrigger(state);
            break;
        case 144:
            invoke_system_echo2(state);
            break;
        case 145:
            invoke_port_get(state);
            break;
        case 146:
            invoke_system_removeLicenses(state);
            break;
        case 147:
            invoke_procedure_get2(state);
            break;
        case 148:
            invoke_table_get(state);
            break;
        case 149:
            invoke_session_getFunctionCategories(state);
            break;
        case 150:
            invoke_procresult_getOutputValues(state);
            break;
        case 151:
            invoke_datasource_saveOAuthConfig(state);
            break;
        case 152:
            invoke_datasource_fetchIntrospectionPropertyDefs(state);
            break;
        case 153:
            invoke_system_fetch_binding_model(state);
            break;
        case 154:
            invoke_datasource_setOfflineSchedule(state);
            break;
        case 155:
            invoke_service_get(state);
            break;
        case 156:
            invoke_service_getPorts(state);
            break;
        case 157:
            invoke_discovery_task_cancel(state);
            break;
        case 158:
            invoke_domain_getGroup(state);
            break;
        case 159:
            invoke_table_updateQuery(state);
            break;
        case 160:
            invoke_catalog_get(state);
            break;
        case 161:
            invoke_resource_fetchDependencyGraph(state);
            break;
        case 162:
            invoke_model_update(state);
            break;
        case 163:
            invoke_datasource_getOAuthTokens(state);
            break;
        case 164:
            invoke_user_get2(state);
            break;
        case 165:
            invoke_system_setCustomFunctions(state);
            break;
        case 166:
            invoke_resource_getQueryPlanById(state);
            break;
        case 167:
            invoke_column_setAnnotation(state);
            break;
        case 168:
            invoke_trigger_testAction(state);
            break;
        case 169:
            invoke_config_getConfig(state);
            break;
        case 170:
            invoke_folder_createDefinitionSet(state);
            break;
        case 171:
            invoke_resource_getLoggedQueryPlanWithUserInfo2(state);
            break;
        case 172:
            invoke_system_getPotentialHooks(state);
            break;
        case 173:
            invoke_relationship_delete_all(state);
            break;
        case 174:
            invoke_discovery_get_task_stats(state);
            break;
        case 175:
            invoke_procresult_getQueryPlan(state);
            break;
        case 176:
            invoke_discovery_dataobject_get_all(state);
            break;
        case 177:
            invoke_datasource_fetchIntrospectionProperties(state);
            break;
        case 178:
            invoke_folder_createScript(state);
            break;
        case 179:
            invoke_system_save_binding_model(state);
            break;
        case 180:
            invoke_datasource_getOfflineRunState(state);
            break;
        case 181:
            invoke_resource_getQueryPlanById2(state);
            break;
        case 182:
            invoke_datasource_fetchOverridables(state);
            break;
        case 183:
            invoke_datasource_createService(state);
            break;
        case 184:
            invoke_column_get(state);
            break;
        case 185:
            invoke_index_update(state);
            break;
        case 186:
            invoke_system_fetch_security_file_list(state);
            break;
        case 187:
            invoke_datasource_updateEnabled(state);
            break;
        case 188:
            invoke_system_findResources(state);
            break;
        case 189:
            invoke_system_resetSystemNamespace(state);
            break;
        case 190:
            invoke_schema_createPassThruProcedure(state);
            break;
        case 191:
            invoke_procresult_getOutputCursors(state);
            break;
        case 192:
            invoke_resource_setAnnotation(state);
            break;
        case 193:
            invoke_definitionSet_get(state);
            break;
        case 194:
            invoke_datasource_fetchDataSourceConfig(state);
            break;
        case 195:
            invoke_extension_get(state);
            break;
        case 196:
            invoke_folder_update(state);
            break;
        case 197:
            invoke_domain_createGroup(state);
            break;
        case 198:
            invoke_discovery_fetch_resource_id_tree(state);
            break;
        case 199:
            invoke_foreign_key_setAnnotation(state);
            break;
        case 200:
            invoke_system_addDomainCancel(state);
            break;
        case 201:
            invoke_folder_get(state);
            break;
        case 202:
            invoke_session_generateSqlModel(state);
            break;
        case 203:
            invoke_system_getCreatedSession(state);
            break;
        case 204:
            invoke_adapter_updateConfig(state);
            break;
        case 205:
            invoke_resource_getCachePolicies(state);
            break;
        case 206:
            invoke_resource_fetchCacheInfo_621(state);
            break;
        case 207:
            invoke_procedure_updateQuery(state);
            break;
        case 208:
            invoke_user_introspectDataSource(state);
            break;
        case 209:
            invoke_procresult_getDesignByExampleSignatureForPhysicalProcedure(state);
            break;
        case 210:
            invoke_schema_update(state);
            break;
        case 211:
            invoke_config_getConfigs(state);
            break;
        case 212:
            invoke_archive_performImport(state);
            break;
        case 213:
            invoke_group_removeUser(state);
            break;
        case 214:
            invoke_session_createExportArchive(state);
            break;
        case 215:
            invoke_resource_fetchDependentGraphNodes(state);
            break;
        case 216:
            invoke_datasource_fetchChildrenV2(state);
            break;
        case 217:
            invoke_relationship_get_for_resources(state);
            break;
        case 218:
            invoke_user_changePassword(state);
            break;
        case 219:
            invoke_table_fetchTableMetric(state);
            break;
        case 220:
            invoke_datasource_testConnection(state);
            break;
        case 221:
            invoke_resource_updateCache2(state);
            break;
        case 222:
            invoke_kpi_enableKPI(state);
            break;
        case 223:
            invoke_user_addDsDriver(state);
            break;
        case 224:
            invoke_system_currentTimeMillis(state);
            break;
        case 225:
            invoke_trigger_fetchActionPropertyDefs(state);
            break;
        case 226:
            invoke_system_setEventHandlers(state);
            break;
        case 227:
            invoke_datasource_fetchOverrides(state);
            break;
        case 228:
            invoke_table_fetchQueryModel(state);
            break;
        case 229:
            invoke_resource_fetchCacheStatus(state);
            break;
        case 230:
            invoke_kpi_createKPITables(state);
            break;
        case 231:
            invoke_datasource_fetchODInfo(state);
            break;
        case 232:
            invoke_procedure_update(state);
            break;
        case 233:
            invoke_adapter_fetchConfig(state);
            break;
        case 234:
            invoke_resource_rename(state);
            break;
        case 235:
            invoke_dataset_fetch(state);
            break;
        case 236:
            invoke_folder_moveResource(state);
            break;
        case 237:
            invoke_system_getVersion(state);
            break;
        case 238:
            invoke_trigger_fetchConditionTypes(state);
            break;
        case 239:
            invoke_discovery_dataobject_delete(state);
            break;
        case 240:
            invoke_system_clearServerProfile(state);
            break;
        case 241:
            invoke_system_setHooks(state);
            break;
        case 242:
            invoke_schema_createView(state);
            break;
        case 243:
            invoke_resource_get(state);
            break;
        case 244:
            invoke_trigger_get(state);
            break;
        case 245:
            invoke_datasource_fetchPropertyDefs(state);
            break;
        case 246:
            invoke_datasource_createDSCacheTable(state);
            break;
        case 247:
            invoke_trigger_fetchActionTypes(state);
            break;
        case 248:
            invoke_table_createIndex(state);
            break;
        case 249:
            invoke_archive_updateImportSettings(state);
            break;
        case 250:
            invoke_resource_getQueryPlanForAnonymousSqlScript(state);
            break;
        case 251:
            invoke_table_updateTableMetric(state);
            break;
        case 252:
            invoke_folder_createPolicy(state);
            break;
        case 253:
            invoke_datasource_cancel(state);
            break;
        case 254:
            invoke_table_update(state);
            break;
        case 255:
            invoke_procedure_updateProcedureMetric(state);
            break;
        case 256:
            invoke_archive_rebind(state);
            break;
        case 257:
            invoke_system_getPotentialCustomFunctions(state);
            break;
        case 258:
            invoke_kpi_deleteKPIConfigInfo(state);
            break;
        case 259:
            invoke_session_isTestRunning(state);
            break;
        case 260:
            invoke_resource_fetchCacheInfo_702(state);
            break;
        case 261:
            invoke_table_getColumnsFromAnonymousQuery(state);
            break;
        case 262:
            invoke_folder_copyResource(state);
            break;
        case 263:
            invoke_system_getSystemProperty(state);
            break;
        case 264:
            invoke_resource_update(state);
            break;
        case 265:
            invoke_datasource_updateODInfo(state);
            break;
        case 266:
            invoke_resource_updateCache(state);
            break;
        case 267:
            invoke_system_addLicense(state);
            break;
        case 268:
            invoke_parameter_update(state);
            break;
        case 269:
            invoke_resource_getLoggedQueryPlanWithUserInfo(state);
            break;
        case 270:
            invoke_archive_fetchRoots(state);
            break;
        case 271:
            invoke_dataset_close(state);
            break;
        case 272:
            invoke_foreign_key_get(state);
            break;
        case 273:
            invoke_table_get2(state);
            break;
        case 274:
            invoke_datasource_fetchDSCacheDDL(state);
            break;
        case 275:
            invoke_relationship_update(state);
            break;
        case 276:
            invoke_session_parseQuery(state);
            break;
        case 277:
            invoke_trigger_update(state);
            break;
        case 278:
            invoke_folder_createTrigger(state);
            break;
        case 279:
            invoke_resource_fetchCacheDDL2(state);
            break;
        case 280:
            invoke_session_executeQueryEx2(state);
            break;
        case 281:
            invoke_folder_createTransform(state);
            break;
        case 282:
            invoke_system_getSession(state);
            break;
        case 283:
            invoke_resource_getDependents(state);
            break;
        case 284:
            invoke_resource_getQueryPlanWithUserInfo(state);
            break;
        case 285:
            invoke_index_setAnnotation(state);
            break;
        case 286:
            invoke_tree_get2(state);
            break;
        case 287:
            invoke_datasource_fetchSubDirectories(state);
            break;
        case 288:
            invoke_config_getById(state);
            break;
        case 289:
            invoke_datasource_getProgress(state);
            break;
        case 290:
            invoke_implementation_get(state);
            break;
        case 291:
            invoke_folder_createLinks(state);
            break;
        case 292:
            invoke_resource_fetchAnonymousSqlDependencyGraph(state);
            break;
        case 293:
            invoke_resource_refreshCache(state);
            break;
        case 294:
            invoke_datasource_getIntrospectStatus(state);
            break;
        case 295:
            invoke_policy_get2(state);
            break;
        case 296:
            invoke_discovery_dataobject_get(state);
            break;
        case 297:
            invoke_parameter_setAnnotation(state);
            break;
        case 298:
            invoke_datasource_updateTestAllTrigger(state);
            break;
        case 299:
            invoke_resource_fetchCacheInfo_623(state);
            break;
        case 300:
            invoke_resource_getQueryPlan(state);
            break;
        case 301:
            invoke_archive_close(state);
            break;
        case 302:
            invoke_archive_fetchReferencedResources(state);
            break;
        case 303:
            invoke_archive_uploadData(state);
            break;
        case 304:
            invoke_session_executeQuery(state);
            break;
        case 305:
            invoke_definitionSet_update(state);
            break;
        case 306:
            invoke_resource_getColumnAcl(state);
            break;
        case 307:
            invoke_discovery_dataobject_create(state);
            break;
        case 308:
            invoke_domain_get(state);
            break;
        case 309:
            invoke_tree_get(state);
            break;
        case 310:
            invoke_folder_createFolder(state);
            break;
        case 311:
            invoke_procedure_fetchProcedureMetric(state);
            break;
        case 312:
            invoke_session_executeProcedure(state);
            break;
        case 313:
            invoke_folder_createLink(state);
            break;
        case 314:
            invoke_resource_getResourceUpdates(state);
            break;
        case 315:
            invoke_discovery_clear_completed_tasks(state);
            break;
        case 316:
            invoke_datasource_getCatalogs(state);
            break;
        case 317:
            invoke_system_addExternalDomain(state);
            break;
        case 318:
            invoke_service_createPort(state);
            break;
        case 319:
            invoke_datasource_performOfflineAction(state);
            break;
        case 320:
            invoke_link_save(state);
            break;
        case 321:
            invoke_resource_fetchCacheDDL(state);
            break;
        default:
            throw new SOAPProtocolViolationException("soap.operation.unrecognized", Integer.toString(state.getRequest().getOperationCode()));
        }
    }

    public
    String
        getDefaultEnvelopeEncodingStyle()
    {
        return "http://schemas.xmlsoap.org/soap/encoding/";
    }

    public
    String
        getImplicitEnvelopeEncodingStyle()
    {
        return "";
    }
}
