package com.telrator.cdms.webapi.service;
import com.sun.xml.rpc.client.SenderException;
import com.sun.xml.rpc.client.StreamingSenderState;
import com.sun.xml.rpc.client.StubBase;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.streaming.XMLReader;

import java.rmi.Remote;

public class WMetaDataSvc_Stub
    extends StubBase implements WMetaDataSvc, Remote {

    // Picks the response deserializer that matches the operation code of the pending request.
    protected void _readFirstBodyElement(XMLReader xmlreader, SOAPDeserializationContext soapdeserializationcontext, StreamingSenderState streamingsenderstate)
        throws Exception
    {
        int operationCode = streamingsenderstate.getRequest().getOperationCode();
        switch(operationCode)
        {
        case 0:
            _deserialize_archive_relocate(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 1:
            _deserialize_schema_createStoredProcedure(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 2:
            _deserialize_system_negotiate(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 3:
            _deserialize_catalog_update(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 4:
            _deserialize_system_fetchServerProfile(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 5:
            _deserialize_datasource_fetchChildren(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 6:
            _deserialize_kpi_updateKPIConfigInfo(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 7:
            _deserialize_resource_clearCache(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 8:
            _deserialize_archive_fetchInfo(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 9:
            _deserialize_user_updateDsDriver(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 10:
            _deserialize_datasource_isIntrospecting(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 11:
            _deserialize_resource_delete(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 12:
            _deserialize_system_connectSession(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 13:
            _deserialize_archive_fetchMessagesIfImport(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 14:
            _deserialize_domain_getUsers(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 15:
            _deserialize_resource_getChildren(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 16:
            _deserialize_datasource_getOfflineSchedule(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 17:
            _deserialize_procedure_savePassThru(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 18:
            _deserialize_port_update(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 19:
            _deserialize_folder_createModel(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 20:
            _deserialize_session_executeQueryEx(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 21:
            _deserialize_datasource_fetchTestAllTrigger(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 22:
            _deserialize_column_update(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 23:
            _deserialize_datasource_updateOverrides(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 24:
            _deserialize_model_get(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 25:
            _deserialize_archive_fetchContents(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 26:
            _deserialize_config_setConfig(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 27:
            _deserialize_policy_get(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 28:
            _deserialize_archive_mapAttribute(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 29:
            _deserialize_procresult_isFinished(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 30:
            _deserialize_resource_getType(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 31:
            _deserialize_table_get3(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 32:
            _deserialize_system_test(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 33:
            _deserialize_archive_fetchData(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 34:
            _deserialize_console_fetchMetaData(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 35:
            _deserialize_procresult_getPrintStream(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 36:
            _deserialize_resource_getQueryPlanByIdWithUserInfo(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 37:
            _deserialize_resource_createCacheTables(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 38:
            _deserialize_table_getTablesForResources(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 39:
            _deserialize_procedure_saveScript(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 40:
            _deserialize_session_executeQueryWithUserInfo(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 41:
            _deserialize_group_addUsers(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 42:
            _deserialize_system_getDomain(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 43:
            _deserialize_user_getAllResources(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 44:
            _deserialize_discovery_dataobject_update(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 45:
            _deserialize_catalog_createSchema(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 46:
            _deserialize_datasource_updateReintrospectTrigger(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 47:
            _deserialize_procresult_flushPrintStream(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 48:
            _deserialize_kpi_fetchKPIConfigInfo(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 49:
            _deserialize_resource_getChildResourceRefs(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 50:
            _deserialize_resource_getDependencies(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 51:
            _deserialize_resource_getResourcesInCachePolicy(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 52:
            _deserialize_archive_fetchUserAndGroupReferences(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 53:
            _deserialize_session_executeAnonymousSqlScript(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 54:
            _deserialize_resource_getAcl(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 55:
            _deserialize_datasource_commit(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 56:
            _deserialize_console_fetchUpdates(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 57:
            _deserialize_foreign_key_update(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 58:
            _deserialize_dataset_getQueryPlan(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 59:
            _deserialize_system_getEventHandlers(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 60:
            _deserialize_session_getAllFunctionsByCategory(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 61:
            _deserialize_session_executeDdl(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 62:
            _deserialize_folder_createTable(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 63:
            _deserialize_group_addUser(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 64:
            _deserialize_system_getCustomFunctions(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 65:
            _deserialize_procresult_close(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 66:
            _deserialize_resource_fetchImpactedResourceIds(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 67:
            _deserialize_config_getConfigRoot(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 68:
            _deserialize_service_getImplementation(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 69:
            _deserialize_implementation_update(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 70:
            _deserialize_model_fetchModelContents(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 71:
            _deserialize_system_endSession(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 72:
            _deserialize_relationship_create(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 73:
            _deserialize_trigger_get2(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 74:
            _deserialize_relationship_get(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 75:
            _deserialize_system_getHooks(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 76:
            _deserialize_link_setTarget(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 77:
            _deserialize_resource_getAllOpened(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 78:
            _deserialize_schema_get(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 79:
            _deserialize_system_getPotentialEventHandlers(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 80:
            _deserialize_group_fetchIsContainsUser(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 81:
            _deserialize_datasource_fetchProperties(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 82:
            _deserialize_domain_getUser(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 83:
            _deserialize_discovery_task_create(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 84:
            _deserialize_user_get1(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 85:
            _deserialize_system_echo(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 86:
            _deserialize_procedure_get(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 87:
            _deserialize_trigger_fetchConditionPropertyDefs(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 88:
            _deserialize_datasource_updateProperties(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 89:
            _deserialize_datasource_fetchContents(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 90:
            _deserialize_resource_updateAcl(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 91:
            _deserialize_datasource_fetchPropertyDefs2(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 92:
            _deserialize_parameter_get(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 93:
            _deserialize_user_deleteDsDriver(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 94:
            _deserialize_session_generateSqlText(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 95:
            _deserialize_service_update(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 96:
            _deserialize_datasource_updateIntrospectionProperties(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 97:
            _deserialize_table_createForeignKey(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 98:
            _deserialize_schema_getTables(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 99:
            _deserialize_datasource_createCatalog(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 100:
            _deserialize_datasource_update(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 101:
            _deserialize_datasource_fetchOAuthConfig(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 102:
            _deserialize_link_get(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 103:
            _deserialize_port_getOperations(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 104:
            _deserialize_user_getDsDriversInfo(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 105:
            _deserialize_definitionSet_get2(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 106:
            _deserialize_procedure_findOtherDataType(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 107:
            _deserialize_session_createImportArchive(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 108:
            _deserialize_system_getLicenses(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 109:
            _deserialize_resource_addResourcesToCachePolicy(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 110:
            _deserialize_console_doAction(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 111:
            _deserialize_procedure_fetchQueryModel(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 112:
            _deserialize_console_get(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 113:
            _deserialize_system_getDomains(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 114:
            _deserialize_procresult_getNumRowsAffected(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 115:
            _deserialize_domain_createUser(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 116:
            _deserialize_kpi_fetchKPIRuntimeStatuses(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 117:
            _deserialize_datasource_getIntrospectProgress(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 118:
            _deserialize_datasource_get(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 119:
            _deserialize_session_stopTest(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 120:
            _deserialize_adapter_get(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 121:
            _deserialize_relationship_get_for_resource(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 122:
            _deserialize_datasource_createSchema(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 123:
            _deserialize_folder_createLinks2(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 124:
            _deserialize_catalog_getSchemas(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 125:
            _deserialize_procedure_saveTransform(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 126:
            _deserialize_policy_update(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 127:
            _deserialize_datasource_cancelOfflineRun(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 128:
            _deserialize_procedure_get3(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 129:
            _deserialize_port_createOperation(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 130:
            _deserialize_folder_createXQueryTransform(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 131:
            _deserialize_procresult_getOutputNames(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 132:
            _deserialize_column_setDelimiter(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 133:
            _deserialize_resource_updateColumnAcl(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 134:
            _deserialize_folder_createPassThru(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 135:
            _deserialize_group_get1(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 136:
            _deserialize_console_fetchIcon(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 137:
            _deserialize_resource_createCacheTables2(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 138:
            _deserialize_session_startTest(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 139:
            _deserialize_group_get2(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 140:
            _deserialize_index_get(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 141:
            _deserialize_resource_fetchDependencyGraphNodes(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 142:
            _deserialize_datasource_createStoredProcedure(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 143:
            _deserialize_datasource_fetchReintrospectTrigger(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 144:
            _deserialize_system_echo2(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 145:
            _deserialize_port_get(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 146:
            _deserialize_system_removeLicenses(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 147:
            _deserialize_procedure_get2(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 148:
            _deserialize_table_get(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 149:
            _deserialize_session_getFunctionCategories(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 150:
            _deserialize_procresult_getOutputValues(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 151:
            _deserialize_datasource_saveOAuthConfig(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 152:
            _deserialize_datasource_fetchIntrospectionPropertyDefs(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 153:
            _deserialize_system_fetch_binding_model(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 154:
            _deserialize_datasource_setOfflineSchedule(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 155:
            _deserialize_service_get(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 156:
            _deserialize_service_getPorts(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 157:
            _deserialize_discovery_task_cancel(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 158:
            _deserialize_domain_getGroup(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 159:
            _deserialize_table_updateQuery(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 160:
            _deserialize_catalog_get(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 161:
            _deserialize_resource_fetchDependencyGraph(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 162:
            _deserialize_model_update(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 163:
            _deserialize_datasource_getOAuthTokens(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 164:
            _deserialize_user_get2(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 165:
            _deserialize_system_setCustomFunctions(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 166:
            _deserialize_resource_getQueryPlanById(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 167:
            _deserialize_column_setAnnotation(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 168:
            _deserialize_trigger_testAction(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 169:
            _deserialize_config_getConfig(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 170:
            _deserialize_folder_createDefinitionSet(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 171:
            _deserialize_resource_getLoggedQueryPlanWithUserInfo2(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 172:
            _deserialize_system_getPotentialHooks(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 173:
            _deserialize_relationship_delete_all(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 174:
            _deserialize_discovery_get_task_stats(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 175:
            _deserialize_procresult_getQueryPlan(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 176:
            _deserialize_discovery_dataobject_get_all(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 177:
            _deserialize_datasource_fetchIntrospectionProperties(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 178:
            _deserialize_folder_createScript(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 179:
            _deserialize_system_save_binding_model(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 180:
            _deserialize_datasource_getOfflineRunState(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 181:
            _deserialize_resource_getQueryPlanById2(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 182:
            _deserialize_datasource_fetchOverridables(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 183:
            _deserialize_datasource_createService(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 184:
            _deserialize_column_get(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 185:
            _deserialize_index_update(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 186:
            _deserialize_system_fetch_security_file_list(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 187:
            _deserialize_datasource_updateEnabled(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 188:
            _deserialize_system_findResources(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 189:
            _deserialize_system_resetSystemNamespace(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 190:
            _deserialize_schema_createPassThruProcedure(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 191:
            _deserialize_procresult_getOutputCursors(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 192:
            _deserialize_resource_setAnnotation(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 193:
            _deserialize_definitionSet_get(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 194:
            _deserialize_datasource_fetchDataSourceConfig(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 195:
            _deserialize_extension_get(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 196:
            _deserialize_folder_update(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 197:
            _deserialize_domain_createGroup(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 198:
            _deserialize_discovery_fetch_resource_id_tree(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 199:
            _deserialize_foreign_key_setAnnotation(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 200:
            _deserialize_system_addDomainCancel(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 201:
            _deserialize_folder_get(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 202:
            _deserialize_session_generateSqlModel(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 203:
            _deserialize_system_getCreatedSession(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 204:
            _deserialize_adapter_updateConfig(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 205:
            _deserialize_resource_getCachePolicies(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 206:
            _deserialize_resource_fetchCacheInfo_621(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 207:
            _deserialize_procedure_updateQuery(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 208:
            _deserialize_user_introspectDataSource(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 209:
            _deserialize_procresult_getDesignByExampleSignatureForPhysicalProcedure(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 210:
            _deserialize_schema_update(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 211:
            _deserialize_config_getConfigs(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 212:
            _deserialize_archive_performImport(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 213:
            _deserialize_group_removeUser(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 214:
            _deserialize_session_createExportArchive(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 215:
            _deserialize_resource_fetchDependentGraphNodes(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 216:
            _deserialize_datasource_fetchChildrenV2(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 217:
            _deserialize_relationship_get_for_resources(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 218:
            _deserialize_user_changePassword(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 219:
            _deserialize_table_fetchTableMetric(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 220:
            _deserialize_datasource_testConnection(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 221:
            _deserialize_resource_updateCache2(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 222:
            _deserialize_kpi_enableKPI(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 223:
            _deserialize_user_addDsDriver(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 224:
            _deserialize_system_currentTimeMillis(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 225:
            _deserialize_trigger_fetchActionPropertyDefs(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 226:
            _deserialize_system_setEventHandlers(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 227:
            _deserialize_datasource_fetchOverrides(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 228:
            _deserialize_table_fetchQueryModel(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 229:
            _deserialize_resource_fetchCacheStatus(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 230:
            _deserialize_kpi_createKPITables(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 231:
            _deserialize_datasource_fetchODInfo(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 232:
            _deserialize_procedure_update(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 233:
            _deserialize_adapter_fetchConfig(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 234:
            _deserialize_resource_rename(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 235:
            _deserialize_dataset_fetch(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 236:
            _deserialize_folder_moveResource(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 237:
            _deserialize_system_getVersion(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 238:
            _deserialize_trigger_fetchConditionTypes(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 239:
            _deserialize_discovery_dataobject_delete(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 240:
            _deserialize_system_clearServerProfile(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 241:
            _deserialize_system_setHooks(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 242:
            _deserialize_schema_createView(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 243:
            _deserialize_resource_get(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 244:
            _deserialize_trigger_get(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 245:
            _deserialize_datasource_fetchPropertyDefs(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 246:
            _deserialize_datasource_createDSCacheTable(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 247:
            _deserialize_trigger_fetchActionTypes(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 248:
            _deserialize_table_createIndex(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 249:
            _deserialize_archive_updateImportSettings(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 250:
            _deserialize_resource_getQueryPlanForAnonymousSqlScript(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 251:
            _deserialize_table_updateTableMetric(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 252:
            _deserialize_folder_createPolicy(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 253:
            _deserialize_datasource_cancel(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 254:
            _deserialize_table_update(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 255:
            _deserialize_procedure_updateProcedureMetric(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 256:
            _deserialize_archive_rebind(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 257:
            _deserialize_system_getPotentialCustomFunctions(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 258:
            _deserialize_kpi_deleteKPIConfigInfo(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 259:
            _deserialize_session_isTestRunning(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 260:
            _deserialize_resource_fetchCacheInfo_702(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 261:
            _deserialize_table_getColumnsFromAnonymousQuery(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 262:
            _deserialize_folder_copyResource(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 263:
            _deserialize_system_getSystemProperty(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 264:
            _deserialize_resource_update(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 265:
            _deserialize_datasource_updateODInfo(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 266:
            _deserialize_resource_updateCache(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 267:
            _deserialize_system_addLicense(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 268:
            _deserialize_parameter_update(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 269:
            _deserialize_resource_getLoggedQueryPlanWithUserInfo(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 270:
            _deserialize_archive_fetchRoots(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 271:
            _deserialize_dataset_close(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 272:
            _deserialize_foreign_key_get(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 273:
            _deserialize_table_get2(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 274:
            _deserialize_datasource_fetchDSCacheDDL(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 275:
            _deserialize_relationship_update(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 276:
            _deserialize_session_parseQuery(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 277:
            _deserialize_trigger_update(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 278:
            _deserialize_folder_createTrigger(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 279:
            _deserialize_resource_fetchCacheDDL2(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 280:
            _deserialize_session_executeQueryEx2(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 281:
            _deserialize_folder_createTransform(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 282:
            _deserialize_system_getSession(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 283:
            _deserialize_resource_getDependents(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 284:
            _deserialize_resource_getQueryPlanWithUserInfo(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 285:
            _deserialize_index_setAnnotation(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 286:
            _deserialize_tree_get2(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 287:
            _deserialize_datasource_fetchSubDirectories(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 288:
            _deserialize_config_getById(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 289:
            _deserialize_datasource_getProgress(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 290:
            _deserialize_implementation_get(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 291:
            _deserialize_folder_createLinks(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 292:
            _deserialize_resource_fetchAnonymousSqlDependencyGraph(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 293:
            _deserialize_resource_refreshCache(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 294:
            _deserialize_datasource_getIntrospectStatus(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 295:
            _deserialize_policy_get2(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 296:
            _deserialize_discovery_dataobject_get(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 297:
            _deserialize_parameter_setAnnotation(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 298:
            _deserialize_datasource_updateTestAllTrigger(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 299:
            _deserialize_resource_fetchCacheInfo_623(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 300:
            _deserialize_resource_getQueryPlan(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 301:
            _deserialize_archive_close(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 302:
            _deserialize_archive_fetchReferencedResources(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 303:
            _deserialize_archive_uploadData(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 304:
            _deserialize_session_executeQuery(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 305:
            _deserialize_definitionSet_update(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 306:
            _deserialize_resource_getColumnAcl(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 307:
            _deserialize_discovery_dataobject_create(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 308:
            _deserialize_domain_get(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 309:
            _deserialize_tree_get(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 310:
            _deserialize_folder_createFolder(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 311:
            _deserialize_procedure_fetchProcedureMetric(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 312:
            _deserialize_session_executeProcedure(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 313:
            _deserialize_folder_createLink(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 314:
            _deserialize_resource_getResourceUpdates(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 315:
            _deserialize_discovery_clear_completed_tasks(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 316:
            _deserialize_datasource_getCatalogs(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 317:
            _deserialize_system_addExternalDomain(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 318:
            _deserialize_service_createPort(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 319:
            _deserialize_datasource_performOfflineAction(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 320:
            _deserialize_link_save(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        case 321:
            _deserialize_resource_fetchCacheDDL(xmlreader, soapdeserializationcontext, streamingsenderstate);
            break;

        default:
            throw new SenderException("sender.response.unrecognizedOperation", Integer.toString(operationCode));
        }
    }

}
