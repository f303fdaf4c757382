package com.telrator.cdms.webapi.service;

/*
 * Maps operation codes to the matching methods of the service, looking them up by
 * name and parameter types.
 */
public class WMetaDataSvc_Tie extends com.sun.xml.rpc.server.TieBase implements com.sun.xml.rpc.encoding.SerializerConstants {
    private final static java.lang.String[] myNamespace_declarations = {"ns0","urn://telrator.com/webapi/types/Webapi","ns1","http://java.sun.com/jax-rpc-ri/internal",};
    private final static javax.xml.namespace.QName[] understoodHeaderNames = new javax.xml.namespace.QName[]{};
    private java.lang.reflect.Method[] methodMap = new java.lang.reflect.Method[322];
    private java.lang.reflect.Method internalGetMethodForOpcode(int opcode)throws ClassNotFoundException, NoSuchMethodException{
        java.lang.reflect.Method method = null;

        switch(opcode){
            case 0:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("archive_relocate",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class,java.lang.String.class,java.lang.String.class});
                break;
            case 1:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("schema_createStoredProcedure",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class,java.lang.String.class,java.lang.String.class,java.lang.Class.forName("[B")});
                break;
            case 2:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("system_negotiate",new Class[]{java.lang.String.class,java.lang.String.class});
                break;
            case 3:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("catalog_update",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class,com.telrator.cdms.webapi.WCatalog.class});
                break;
            case 4:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("system_fetchServerProfile",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class});
                break;
            case 5:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("datasource_fetchChildren",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class,int.class});
                break;
            case 6:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("kpi_updateKPIConfigInfo",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,com.telrator.common.kpi.KPIConfigInfo.class});
                break;
            case 7:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("resource_clearCache",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class});
                break;
            case 8:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("archive_fetchInfo",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class});
                break;
            case 9:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("user_updateDsDriver",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.util.Map.class});
                break;
            case 10:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("datasource_isIntrospecting",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class});
                break;
            case 11:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("resource_delete",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class,java.lang.String.class});
                break;
            case 12:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("system_connectSession",new Class[]{java.lang.String.class,java.lang.String.class});
                break;
            case 13:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("archive_fetchMessagesIfImport",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class});
                break;
            case 14:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("domain_getUsers",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class});
                break;
            case 15:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("resource_getChildren",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class,java.lang.String.class});
                break;
            case 16:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("datasource_getOfflineSchedule",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class});
                break;
            case 17:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("procedure_savePassThru",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class,int.class,java.lang.String.class,java.util.List.class,boolean.class,java.lang.String.class});
                break;
            case 18:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("port_update",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class,com.telrator.cdms.webapi.WPort.class});
                break;
            case 19:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("folder_createModel",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class,java.lang.String.class,java.lang.String.class});
                break;
            case 20:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("session_executeQueryEx",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class,java.lang.Class.forName("[Ljava.lang.String;"),boolean.class,boolean.class,java.lang.String.class,java.lang.String.class,java.lang.Class.forName("[Ljava.lang.String;")});
                break;
            case 21:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("datasource_fetchTestAllTrigger",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class});
                break;
            case 22:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("column_update",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class,com.telrator.cdms.webapi.WColumn.class});
                break;
            case 23:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("datasource_updateOverrides",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class,com.telrator.common.ds.config.OverridesForEdit.class});
                break;
            case 24:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("model_get",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class});
                break;
            case 25:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("archive_fetchContents",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class});
                break;
            case 26:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("config_setConfig",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class,java.lang.String.class});
                break;
            case 27:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("policy_get",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class});
                break;
            case 28:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("archive_mapAttribute",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class,java.lang.String.class,java.lang.String.class,java.lang.String.class,java.lang.String.class});
                break;
            case 29:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("procresult_isFinished",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class});
                break;
            case 30:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("resource_getType",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class,java.lang.String.class});
                break;
            case 31:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("table_get3",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class,boolean.class});
                break;
            case 32:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("system_test",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.Class.forName("[Ljava.lang.String;")});
                break;
            case 33:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("archive_fetchData",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class,int.class});
                break;
            case 34:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("console_fetchMetaData",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class,java.lang.Class.forName("[B")});
                break;
            case 35:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("procresult_getPrintStream",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class});
                break;
            case 36:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("resource_getQueryPlanByIdWithUserInfo",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class,java.lang.String.class,java.lang.Class.forName("[Ljava.lang.String;")});
                break;
            case 37:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("resource_createCacheTables",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class,com.telrator.cdms.webapi.WCacheInfo.class,java.lang.Class.forName("[B"),java.lang.String.class,java.lang.String.class,java.lang.String.class});
                break;
            case 38:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("table_getTablesForResources",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.util.Collection.class});
                break;
            case 39:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("procedure_saveScript",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class,java.lang.String.class,java.lang.Class.forName("[B"),java.util.List.class,boolean.class,java.lang.String.class});
                break;
            case 40:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("session_executeQueryWithUserInfo",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class,java.lang.Class.forName("[Ljava.lang.String;"),java.lang.String.class,java.lang.Class.forName("[Ljava.lang.String;"),boolean.class});
                break;
            case 41:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("group_addUsers",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class,java.lang.Class.forName("[I")});
                break;
            case 42:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("system_getDomain",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class});
                break;
            case 43:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("user_getAllResources",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class});
                break;
            case 44:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("discovery_dataobject_update",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,com.telrator.cdms.webapi.WDiscoveryDataObject.class});
                break;
            case 45:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("catalog_createSchema",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class,java.lang.String.class});
                break;
            case 46:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("datasource_updateReintrospectTrigger",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class,com.telrator.cdms.webapi.WTrigger.class});
                break;
            case 47:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("procresult_flushPrintStream",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class});
                break;
            case 48:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("kpi_fetchKPIConfigInfo",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class});
                break;
            case 49:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("resource_getChildResourceRefs",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class});
                break;
            case 50:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("resource_getDependencies",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class});
                break;
            case 51:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("resource_getResourcesInCachePolicy",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class});
                break;
            case 52:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("archive_fetchUserAndGroupReferences",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class});
                break;
            case 53:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("session_executeAnonymousSqlScript",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class,java.lang.Class.forName("[Ljava.lang.String;"),java.lang.String.class,boolean.class,boolean.class,boolean.class});
                break;
            case 54:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("resource_getAcl",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class});
                break;
            case 55:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("datasource_commit",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class,java.lang.Class.forName("[Lcom.telrator.cdms.webapi.WIntrospectNode;")});
                break;
            case 56:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("console_fetchUpdates",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class,long.class,boolean.class,java.lang.Class.forName("[B")});
                break;
            case 57:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("foreign_key_update",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class,com.telrator.cdms.webapi.WForeignKey.class});
                break;
            case 58:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("dataset_getQueryPlan",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class,java.lang.String.class});
                break;
            case 59:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("system_getEventHandlers",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class});
                break;
            case 60:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("session_getAllFunctionsByCategory",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class});
                break;
            case 61:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("session_executeDdl",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class});
                break;
            case 62:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("folder_createTable",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class,java.lang.String.class});
                break;
            case 63:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("group_addUser",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class,int.class});
                break;
            case 64:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("system_getCustomFunctions",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class});
                break;
            case 65:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("procresult_close",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class,boolean.class});
                break;
            case 66:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("resource_fetchImpactedResourceIds",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class});
                break;
            case 67:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("config_getConfigRoot",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class});
                break;
            case 68:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("service_getImplementation",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class});
                break;
            case 69:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("implementation_update",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class,com.telrator.cdms.webapi.WImplementation.class});
                break;
            case 70:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("model_fetchModelContents",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.util.Collection.class,com.telrator.common.repository.RelationshipCriteria.class});
                break;
            case 71:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("system_endSession",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class});
                break;
            case 72:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("relationship_create",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,com.telrator.cdms.webapi.WRelationship.class});
                break;
            case 73:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("trigger_get",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class});
                break;
            case 74:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("relationship_get",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class});
                break;
            case 75:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("system_getHooks",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class});
                break;
            case 76:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("link_setTarget",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class,java.lang.String.class,short.class});
                break;
            case 77:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("resource_getAllOpened",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class});
                break;
            case 78:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("schema_get",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class});
                break;
            case 79:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("system_getPotentialEventHandlers",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class});
                break;
            case 80:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("group_fetchIsContainsUser",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class,int.class});
                break;
            case 81:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("datasource_fetchProperties",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class});
                break;
            case 82:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("domain_getUser",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class,java.lang.String.class});
                break;
            case 83:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("discovery_task_create",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.util.List.class,java.util.List.class,java.util.List.class,int.class});
                break;
            case 84:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("user_get1",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class});
                break;
            case 85:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("system_echo",new Class[]{java.lang.String.class});
                break;
            case 86:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("procedure_get",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class});
                break;
            case 87:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("trigger_fetchConditionPropertyDefs",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class});
                break;
            case 88:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("datasource_updateProperties",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class,java.util.Map.class});
                break;
            case 89:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("datasource_fetchContents",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class});
                break;
            case 90:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("resource_updateAcl",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class,java.lang.Class.forName("[Lcom.telrator.cdms.webapi.WAcl;"),boolean.class});
                break;
            case 91:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("datasource_fetchPropertyDefs2",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class});
                break;
            case 92:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("parameter_get",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class});
                break;
            case 93:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("user_deleteDsDriver",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class});
                break;
            case 94:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("session_generateSqlText",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.Class.forName("[B")});
                break;
            case 95:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("service_update",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class,com.telrator.cdms.webapi.WService.class});
                break;
            case 96:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("datasource_updateIntrospectionProperties",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class,int.class,java.util.Map.class});
                break;
            case 97:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("table_createForeignKey",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class,java.lang.String.class});
                break;
            case 98:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("schema_getTables",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class});
                break;
            case 99:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("datasource_createCatalog",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class,java.lang.String.class});
                break;
            case 100:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("datasource_update",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class,com.telrator.cdms.webapi.WDataSource.class});
                break;
            case 101:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("datasource_fetchOAuthConfig",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class});
                break;
            case 102:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("link_get",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class});
                break;
            case 103:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("port_getOperations",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class});
                break;
            case 104:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("user_getDsDriversInfo",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class});
                break;
            case 105:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("definitionSet_get",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class});
                break;
            case 106:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("procedure_findOtherDataType",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class,java.lang.String.class});
                break;
            case 107:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("session_createImportArchive",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class});
                break;
            case 108:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("system_getLicenses",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class});
                break;
            case 109:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("resource_addResourcesToCachePolicy",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class,java.lang.Class.forName("[I")});
                break;
            case 110:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("console_doAction",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class,java.lang.String.class,java.util.List.class});
                break;
            case 111:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("procedure_fetchQueryModel",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class});
                break;
            case 112:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("console_get",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class});
                break;
            case 113:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("system_getDomains",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class});
                break;
            case 114:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("procresult_getNumRowsAffected",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class});
                break;
            case 115:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("domain_createUser",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class,java.lang.String.class,java.lang.String.class,java.lang.String.class,java.lang.String.class});
                break;
            case 116:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("kpi_fetchKPIRuntimeStatuses",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class});
                break;
            case 117:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("datasource_getIntrospectProgress",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class});
                break;
            case 118:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("datasource_get",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class});
                break;
            case 119:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("session_stopTest",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class});
                break;
            case 120:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("adapter_get",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class});
                break;
            case 121:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("relationship_get_for_resource",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class,com.telrator.common.repository.RelationshipCriteria.class});
                break;
            case 122:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("datasource_createSchema",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class,java.lang.String.class});
                break;
            case 123:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("folder_createLinks",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class,int.class,boolean.class,boolean.class});
                break;
            case 124:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("catalog_getSchemas",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class});
                break;
            case 125:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("procedure_saveTransform",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class,java.lang.String.class,java.lang.String.class,java.util.List.class,boolean.class,java.lang.String.class,java.lang.String.class,java.lang.String.class});
                break;
            case 126:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("policy_update",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,com.telrator.cdms.webapi.WPolicy.class});
                break;
            case 127:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("datasource_cancelOfflineRun",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class});
                break;
            case 128:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("procedure_get3",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class,boolean.class});
                break;
            case 129:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("port_createOperation",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class,java.lang.String.class,java.lang.String.class,java.lang.Class.forName("[B")});
                break;
            case 130:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("folder_createXQueryTransform",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class,java.lang.String.class,java.lang.String.class});
                break;
            case 131:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("procresult_getOutputNames",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class});
                break;
            case 132:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("column_setDelimiter",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class,java.lang.String.class});
                break;
            case 133:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("resource_updateColumnAcl",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class,int.class,java.lang.Class.forName("[Lcom.telrator.cdms.webapi.WAcl;"),boolean.class});
                break;
            case 134:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("folder_createPassThru",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class,java.lang.String.class,int.class,java.lang.String.class,java.util.List.class});
                break;
            case 135:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("group_get1",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class});
                break;
            case 136:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("console_fetchIcon",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class});
                break;
            case 137:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("resource_createCacheTables",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class,com.telrator.cdms.webapi.WCacheInfo_ServerBound.class,java.lang.Class.forName("[B"),java.lang.String.class,java.lang.String.class,java.lang.String.class});
                break;
            case 138:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("session_startTest",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class,java.lang.Class.forName("[Ljava.lang.String;")});
                break;
            case 139:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("group_get2",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class,java.lang.String.class});
                break;
            case 140:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("index_get",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class});
                break;
            case 141:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("resource_fetchDependencyGraphNodes",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class,short.class,int.class});
                break;
            case 142:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("datasource_createStoredProcedure",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class,java.lang.String.class,java.lang.String.class,java.lang.Class.forName("[B")});
                break;
            case 143:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("datasource_fetchReintrospectTrigger",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class});
                break;
            case 144:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("system_echo2",new Class[]{java.lang.String.class});
                break;
            case 145:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("port_get",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class});
                break;
            case 146:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("system_removeLicenses",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.Class.forName("[Ljava.lang.String;")});
                break;
            case 147:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("procedure_get2",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class});
                break;
            case 148:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("table_get",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class});
                break;
            case 149:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("session_getFunctionCategories",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class});
                break;
            case 150:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("procresult_getOutputValues",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class});
                break;
            case 151:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("datasource_saveOAuthConfig",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class,java.lang.String.class});
                break;
            case 152:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("datasource_fetchIntrospectionPropertyDefs",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class,int.class});
                break;
            case 153:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("system_fetch_binding_model",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class});
                break;
            case 154:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("datasource_setOfflineSchedule",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class,java.util.Map.class});
                break;
            case 155:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("service_get",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class});
                break;
            case 156:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("service_getPorts",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class});
                break;
            case 157:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("discovery_task_cancel",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.Class.forName("[J")});
                break;
            case 158:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("domain_getGroup",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class,java.lang.String.class});
                break;
            case 159:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("table_updateQuery",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class,java.lang.String.class,java.lang.Class.forName("[B"),java.util.List.class,java.util.List.class,java.util.List.class,boolean.class,java.lang.String.class});
                break;
            case 160:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("catalog_get",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class});
                break;
            case 161:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("resource_fetchDependencyGraph",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class,int.class});
                break;
            case 162:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("model_update",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,com.telrator.cdms.webapi.WModel.class});
                break;
            case 163:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("datasource_getOAuthTokens",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class});
                break;
            case 164:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("user_get2",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class,java.lang.String.class});
                break;
            case 165:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("system_setCustomFunctions",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.Class.forName("[Ljava.lang.String;")});
                break;
            case 166:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("resource_getQueryPlanById",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class});
                break;
            case 167:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("column_setAnnotation",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class,java.lang.String.class});
                break;
            case 168:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("trigger_testAction",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,com.telrator.cdms.webapi.WTrigger.class});
                break;
            case 169:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("config_getConfig",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class});
                break;
            case 170:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("folder_createDefinitionSet",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class,java.lang.String.class,java.lang.String.class});
                break;
            case 171:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("resource_getLoggedQueryPlanWithUserInfo",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,long.class,java.lang.String.class,java.lang.String.class,java.lang.Class.forName("[Ljava.lang.String;"),java.lang.String.class,java.lang.Class.forName("[Ljava.lang.String;")});
                break;
            case 172:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("system_getPotentialHooks",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class});
                break;
            case 173:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("relationship_delete_all",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,boolean.class,boolean.class});
                break;
            case 174:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("discovery_get_task_stats",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class});
                break;
            case 175:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("procresult_getQueryPlan",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class,java.lang.String.class});
                break;
            case 176:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("discovery_dataobject_get_all",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class});
                break;
            case 177:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("datasource_fetchIntrospectionProperties",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class,int.class});
                break;
            case 178:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("folder_createScript",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class,java.lang.String.class,java.lang.Class.forName("[B")});
                break;
            case 179:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("system_save_binding_model",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class,java.lang.String.class});
                break;
            case 180:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("datasource_getOfflineRunState",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class});
                break;
            case 181:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("resource_getQueryPlanById",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,long.class});
                break;
            case 182:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("datasource_fetchOverridables",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class});
                break;
            case 183:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("datasource_createService",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class,java.lang.String.class});
                break;
            case 184:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("column_get",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class});
                break;
            case 185:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("index_update",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class,com.telrator.cdms.webapi.WIndex.class});
                break;
            case 186:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("system_fetch_security_file_list",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class});
                break;
            case 187:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("datasource_updateEnabled",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class,boolean.class});
                break;
            case 188:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("system_findResources",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class,int.class,boolean.class});
                break;
            case 189:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("system_resetSystemNamespace",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class});
                break;
            case 190:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("schema_createPassThruProcedure",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class,java.lang.String.class,java.lang.String.class,java.lang.String.class,java.util.List.class});
                break;
            case 191:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("procresult_getOutputCursors",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class});
                break;
            case 192:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("resource_setAnnotation",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class,java.lang.String.class});
                break;
            case 193:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("definitionSet_get",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class});
                break;
            case 194:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("datasource_fetchDataSourceConfig",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class});
                break;
            case 195:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("extension_get",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class});
                break;
            case 196:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("folder_update",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class,com.telrator.cdms.webapi.WFolder.class});
                break;
            case 197:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("domain_createGroup",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class,java.lang.String.class,java.lang.String.class,java.lang.String.class});
                break;
            case 198:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("discovery_fetch_resource_id_tree",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class});
                break;
            case 199:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("foreign_key_setAnnotation",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class,java.lang.String.class});
                break;
            case 200:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("system_addDomainCancel",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class});
                break;
            case 201:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("folder_get",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class});
                break;
            case 202:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("session_generateSqlModel",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class});
                break;
            case 203:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("system_getCreatedSession",new Class[]{java.lang.String.class});
                break;
            case 204:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("adapter_updateConfig",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class,com.telrator.common.ds.config.AdapterConfigForEdit.class});
                break;
            case 205:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("resource_getCachePolicies",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class});
                break;
            case 206:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("resource_fetchCacheInfo_621",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class,short.class});
                break;
            case 207:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("procedure_updateQuery",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class,java.lang.String.class,java.lang.Class.forName("[B"),java.util.List.class,boolean.class,java.lang.String.class,java.lang.String.class,java.lang.String.class,boolean.class,int.class,int.class,int.class,int.class,boolean.class,java.lang.String.class,java.lang.String.class});
                break;
            case 208:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("user_introspectDataSource",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class,java.util.Map.class});
                break;
            case 209:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("procresult_getDesignByExampleSignatureForPhysicalProcedure",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class});
                break;
            case 210:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("schema_update",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class,com.telrator.cdms.webapi.WSchema.class});
                break;
            case 211:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("config_getConfigs",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class});
                break;
            case 212:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("archive_performImport",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class});
                break;
            case 213:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("group_removeUser",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class,int.class});
                break;
            case 214:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("session_createExportArchive",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.util.Map.class,java.lang.Class.forName("[Lcom.telrator.cdms.webapi.support.WResourceEntry;")});
                break;
            case 215:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("resource_fetchDependentGraphNodes",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class,short.class,int.class});
                break;
            case 216:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("datasource_fetchChildrenV2",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class,int.class,int.class,int.class});
                break;
            case 217:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("relationship_get_for_resources",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.util.Collection.class,com.telrator.common.repository.RelationshipCriteria.class});
                break;
            case 218:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("user_changePassword",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class,java.lang.String.class,java.lang.String.class});
                break;
            case 219:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("table_fetchTableMetric",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class});
                break;
            case 220:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("datasource_testConnection",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class,java.util.Map.class});
                break;
            case 221:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("resource_updateCache",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class,com.telrator.cdms.webapi.WCacheInfo_ServerBound.class});
                break;
            case 222:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("kpi_enableKPI",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,boolean.class});
                break;
            case 223:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("user_addDsDriver",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.util.Map.class});
                break;
            case 224:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("system_currentTimeMillis",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class});
                break;
            case 225:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("trigger_fetchActionPropertyDefs",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class});
                break;
            case 226:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("system_setEventHandlers",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.Class.forName("[Ljava.lang.String;")});
                break;
            case 227:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("datasource_fetchOverrides",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class});
                break;
            case 228:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("table_fetchQueryModel",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class});
                break;
            case 229:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("resource_fetchCacheStatus",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class});
                break;
            case 230:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("kpi_createKPITables",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class,java.util.Map.class});
                break;
            case 231:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("datasource_fetchODInfo",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class});
                break;
            case 232:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("procedure_update",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class,com.telrator.cdms.webapi.WStoredProcedure.class});
                break;
            case 233:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("adapter_fetchConfig",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class});
                break;
            case 234:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("resource_rename",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class,java.lang.String.class});
                break;
            case 235:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("dataset_fetch",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class,int.class});
                break;
            case 236:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("folder_moveResource",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class,int.class,java.lang.String.class});
                break;
            case 237:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("system_getVersion",new Class[]{});
                break;
            case 238:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("trigger_fetchConditionTypes",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class});
                break;
            case 239:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("discovery_dataobject_delete",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.Class.forName("[I")});
                break;
            case 240:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("system_clearServerProfile",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class});
                break;
            case 241:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("system_setHooks",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.Class.forName("[Ljava.lang.String;")});
                break;
            case 242:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("schema_createView",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class,java.lang.String.class,java.lang.String.class,java.lang.Class.forName("[B")});
                break;
            case 243:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("resource_get",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class});
                break;
            case 244:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("trigger_get",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class});
                break;
            case 245:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("datasource_fetchPropertyDefs",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class,java.lang.String.class});
                break;
            case 246:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("datasource_createDSCacheTable",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class,java.lang.String.class,java.lang.String.class,java.lang.String.class,java.lang.String.class});
                break;
            case 247:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("trigger_fetchActionTypes",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class});
                break;
            case 248:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("table_createIndex",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class,java.lang.String.class});
                break;
            case 249:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("archive_updateImportSettings",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class,java.util.Map.class});
                break;
            case 250:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("resource_getQueryPlanForAnonymousSqlScript",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class,java.lang.String.class,java.lang.String.class,java.lang.Class.forName("[Ljava.lang.String;")});
                break;
            case 251:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("table_updateTableMetric",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.util.Map.class});
                break;
            case 252:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("folder_createPolicy",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class,java.lang.String.class,java.lang.String.class});
                break;
            case 253:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("datasource_cancel",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class});
                break;
            case 254:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("table_update",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class,com.telrator.cdms.webapi.WTable.class});
                break;
            case 255:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("procedure_updateProcedureMetric",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.util.Map.class});
                break;
            case 256:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("archive_rebind",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class,java.lang.String.class,java.lang.String.class});
                break;
            case 257:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("system_getPotentialCustomFunctions",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class});
                break;
            case 258:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("kpi_deleteKPIConfigInfo",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class});
                break;
            case 259:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("session_isTestRunning",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class});
                break;
            case 260:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("resource_fetchCacheInfo_702",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class,short.class});
                break;
            case 261:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("table_getColumnsFromAnonymousQuery",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class});
                break;
            case 262:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("folder_copyResource",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class,int.class,java.lang.String.class});
                break;
            case 263:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("system_getSystemProperty",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class});
                break;
            case 264:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("resource_update",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class,com.telrator.cdms.webapi.WResource.class});
                break;
            case 265:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("datasource_updateODInfo",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class,com.telrator.cdms.webapi.ODInfo.class});
                break;
            case 266:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("resource_updateCache",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class,com.telrator.cdms.webapi.WCacheInfo.class});
                break;
            case 267:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("system_addLicense",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class});
                break;
            case 268:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("parameter_update",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class,com.telrator.cdms.webapi.WParameter.class});
                break;
            case 269:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("resource_getLoggedQueryPlanWithUserInfo",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class,java.lang.String.class,java.lang.String.class,java.lang.Class.forName("[Ljava.lang.String;"),java.lang.String.class,java.lang.Class.forName("[Ljava.lang.String;")});
                break;
            case 270:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("archive_fetchRoots",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class});
                break;
            case 271:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("dataset_close",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class,boolean.class});
                break;
            case 272:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("foreign_key_get",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class});
                break;
            case 273:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("table_get2",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class});
                break;
            case 274:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("datasource_fetchDSCacheDDL",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class,java.lang.String.class,java.lang.String.class});
                break;
            case 275:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("relationship_update",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,com.telrator.cdms.webapi.WRelationship.class});
                break;
            case 276:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("session_parseQuery",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class});
                break;
            case 277:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("trigger_update",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,com.telrator.cdms.webapi.WTrigger.class});
                break;
            case 278:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("folder_createTrigger",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class,java.lang.String.class});
                break;
            case 279:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("resource_fetchCacheDDL",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class,com.telrator.cdms.webapi.WCacheInfo_ServerBound.class,java.lang.Class.forName("[B"),java.lang.String.class});
                break;
            case 280:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("session_executeQueryEx2",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class,java.lang.Class.forName("[Ljava.lang.String;"),short.class,java.lang.String.class,java.lang.String.class,java.lang.Class.forName("[Ljava.lang.String;")});
                break;
            case 281:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("folder_createTransform",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class,int.class,int.class,java.lang.String.class});
                break;
            case 282:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("system_getSession",new Class[]{java.lang.String.class,java.lang.String.class,java.lang.String.class,java.lang.String.class});
                break;
            case 283:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("resource_getDependents",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class});
                break;
            case 284:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("resource_getQueryPlanWithUserInfo",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class,java.lang.String.class,java.lang.String.class,java.lang.Class.forName("[Ljava.lang.String;"),java.lang.String.class,java.lang.Class.forName("[Ljava.lang.String;")});
                break;
            case 285:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("index_setAnnotation",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class,java.lang.String.class});
                break;
            case 286:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("tree_get2",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class});
                break;
            case 287:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("datasource_fetchSubDirectories",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class});
                break;
            case 288:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("config_getById",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class});
                break;
            case 289:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("datasource_getProgress",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class});
                break;
            case 290:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("implementation_get",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class});
                break;
            case 291:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("folder_createLinks",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class,java.lang.Class.forName("[Ljava.lang.String;"),java.lang.Class.forName("[Lcom.telrator.cdms.webapi.WMetadataRef;"),boolean.class});
                break;
            case 292:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("resource_fetchAnonymousSqlDependencyGraph",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class,int.class});
                break;
            case 293:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("resource_refreshCache",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class});
                break;
            case 294:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("datasource_getIntrospectStatus",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class});
                break;
            case 295:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("policy_get",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class});
                break;
            case 296:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("discovery_dataobject_get",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class});
                break;
            case 297:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("parameter_setAnnotation",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class,java.lang.String.class});
                break;
            case 298:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("datasource_updateTestAllTrigger",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,com.telrator.cdms.webapi.WTrigger.class});
                break;
            case 299:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("resource_fetchCacheInfo_623",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class,short.class});
                break;
            case 300:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("resource_getQueryPlan",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class,java.lang.String.class,java.lang.String.class,java.lang.Class.forName("[Ljava.lang.String;")});
                break;
            case 301:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("archive_close",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class});
                break;
            case 302:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("archive_fetchReferencedResources",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class});
                break;
            case 303:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("archive_uploadData",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class,java.lang.Class.forName("[B")});
                break;
            case 304:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("session_executeQuery",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class,java.lang.Class.forName("[Ljava.lang.String;"),boolean.class});
                break;
            case 305:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("definitionSet_update",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,com.telrator.cdms.webapi.WDefinitionSet.class});
                break;
            case 306:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("resource_getColumnAcl",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class,int.class});
                break;
            case 307:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("discovery_dataobject_create",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,com.telrator.cdms.webapi.WDiscoveryDataObject.class});
                break;
            case 308:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("domain_get",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class});
                break;
            case 309:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("tree_get",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class});
                break;
            case 310:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("folder_createFolder",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class,java.lang.String.class,java.lang.String.class});
                break;
            case 311:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("procedure_fetchProcedureMetric",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class});
                break;
            case 312:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("session_executeProcedure",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class,java.lang.Class.forName("[Ljava.lang.String;"),boolean.class,boolean.class,boolean.class});
                break;
            case 313:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("folder_createLink",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class,java.lang.String.class,int.class});
                break;
            case 314:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("resource_getResourceUpdates",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,com.telrator.cdms.webapi.WResource.ResourceReferences.class});
                break;
            case 315:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("discovery_clear_completed_tasks",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class});
                break;
            case 316:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("datasource_getCatalogs",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class});
                break;
            case 317:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("system_addExternalDomain",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class,java.lang.String.class,java.lang.String.class,java.util.Map.class});
                break;
            case 318:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("service_createPort",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class,java.lang.String.class});
                break;
            case 319:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("datasource_performOfflineAction",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,java.lang.String.class,java.util.Map.class});
                break;
            case 320:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("link_save",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,com.telrator.cdms.webapi.WLink.class});
                break;
            case 321:
                method=com.telrator.cdms.webapi.service.WMetaDataSvc.class.getMethod("resource_fetchCacheDDL",new Class[]{com.telrator.cdms.webapi.WSessionInfo.class,int.class,com.telrator.cdms.webapi.WCacheInfo.class,java.lang.Class.forName("[B"),java.lang.String.class});
                break;
            default:
                method = null;
                break;
        }
        return method;
    }
    public java.lang.reflect.Method getMethodForOpcode(int opcode) throws ClassNotFoundException, NoSuchMethodException{
        if(opcode<=-1){
            return null;
        } // end of if
        if(opcode>=322){
                return null;
        } // end of if
        if(this.methodMap[opcode] == null){
            this.methodMap[opcode] = this.internalGetMethodForOpcode(opcode);
        } // end of if
        return this.methodMap[opcode];
    }
    protected java.lang.String[] getNamespaceDeclarations(){
        return myNamespace_declarations;
    }
    public javax.xml.namespace.QName[] getUnderstoodHeaders(){
        return understoodHeaderNames;
    }
    protected boolean preHandlingHook(com.sun.xml.rpc.server.StreamingHandlerState state)throws java.lang.Exception{
        int opcode = 0;
        return super.preHandlingHook(state);
    }
    protected void postResponseWritingHook(com.sun.xml.rpc.server.StreamingHandlerState state)throws java.lang.Exception{
        super.postResponseWritingHook(state);
    }
}
