package com.telrator.cdms.webapi.service;

public class WMetaDataSvc_Stub
    extends com.sun.xml.rpc.client.StubBase
    implements WMetaDataSvc, java.rmi.Remote {

    private static final javax.xml.namespace.QName ns1_datasource_saveOAuthConfig_datasource_saveOAuthConfigResponse_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "datasource_saveOAuthConfigResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_datasource_saveOAuthConfig_ResponseStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_datasource_fetchIntrospectionPropertyDefs_datasource_fetchIntrospectionPropertyDefsResponse_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "datasource_fetchIntrospectionPropertyDefsResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_datasource_fetchIntrospectionPropertyDefs_ResponseStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_system_fetch_binding_model_system_fetch_binding_modelResponse_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "system_fetch_binding_modelResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_system_fetch_binding_model_ResponseStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_datasource_setOfflineSchedule_datasource_setOfflineScheduleResponse_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "datasource_setOfflineScheduleResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_datasource_setOfflineSchedule_ResponseStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_service_get_service_getResponse_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "service_getResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_service_get_ResponseStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_service_getPorts_service_getPortsResponse_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "service_getPortsResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_service_getPorts_ResponseStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_discovery_task_cancel_discovery_task_cancelResponse_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "discovery_task_cancelResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_discovery_task_cancel_ResponseStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_domain_getGroup_domain_getGroupResponse_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "domain_getGroupResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_domain_getGroup_ResponseStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_table_updateQuery_table_updateQueryResponse_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "table_updateQueryResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_table_updateQuery_ResponseStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_catalog_get_catalog_getResponse_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "catalog_getResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_catalog_get_ResponseStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_resource_fetchDependencyGraph_resource_fetchDependencyGraphResponse_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "resource_fetchDependencyGraphResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_resource_fetchDependencyGraph_ResponseStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_model_update_model_updateResponse_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "model_updateResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_model_update_ResponseStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_datasource_getOAuthTokens_datasource_getOAuthTokensResponse_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "datasource_getOAuthTokensResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_datasource_getOAuthTokens_ResponseStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_user_get2_user_get2Response_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "user_get2Response");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_user_get2_ResponseStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_system_setCustomFunctions_system_setCustomFunctionsResponse_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "system_setCustomFunctionsResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_system_setCustomFunctions_ResponseStruct_SOAPSerializer;

    private void _deserialize_datasource_saveOAuthConfig(com.sun.xml.rpc.streaming.XMLReader readerAux, com.sun.xml.rpc.encoding.SOAPDeserializationContext contextAux, com.sun.xml.rpc.client.StreamingSenderState __state) throws java.lang.Exception {
            java.lang.Object referenceResult_datasource_saveOAuthConfigAux_1_ = ns2_myWMetaDataSvc_datasource_saveOAuthConfig_ResponseStruct_SOAPSerializer.deserialize(ns1_datasource_saveOAuthConfig_datasource_saveOAuthConfigResponse_QNAME, readerAux, contextAux);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo info =
                new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_datasource_saveOAuthConfig_datasource_saveOAuthConfigResponse_QNAME);
            info.setValue(referenceResult_datasource_saveOAuthConfigAux_1_);
            __state.getResponse().setBody(info);
        }

 private void _deserialize_datasource_fetchIntrospectionPropertyDefs(com.sun.xml.rpc.streaming.XMLReader readerAux, com.sun.xml.rpc.encoding.SOAPDeserializationContext contextAux, com.sun.xml.rpc.client.StreamingSenderState __state) throws java.lang.Exception {
            java.lang.Object referenceResult_datasource_fetchIntrospectionPropertyDefsAux_1_ = ns2_myWMetaDataSvc_datasource_fetchIntrospectionPropertyDefs_ResponseStruct_SOAPSerializer.deserialize(ns1_datasource_fetchIntrospectionPropertyDefs_datasource_fetchIntrospectionPropertyDefsResponse_QNAME, readerAux, contextAux);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo info =
                new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_datasource_fetchIntrospectionPropertyDefs_datasource_fetchIntrospectionPropertyDefsResponse_QNAME);
            info.setValue(referenceResult_datasource_fetchIntrospectionPropertyDefsAux_1_);
            __state.getResponse().setBody(info);
        }

 private void _deserialize_system_fetch_binding_model(com.sun.xml.rpc.streaming.XMLReader readerAux, com.sun.xml.rpc.encoding.SOAPDeserializationContext contextAux, com.sun.xml.rpc.client.StreamingSenderState __state) throws java.lang.Exception {
            java.lang.Object referenceResult_system_fetch_binding_modelAux_1_ = ns2_myWMetaDataSvc_system_fetch_binding_model_ResponseStruct_SOAPSerializer.deserialize(ns1_system_fetch_binding_model_system_fetch_binding_modelResponse_QNAME, readerAux, contextAux);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo info =
                new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_system_fetch_binding_model_system_fetch_binding_modelResponse_QNAME);
            info.setValue(referenceResult_system_fetch_binding_modelAux_1_);
            __state.getResponse().setBody(info);
        }

 private void _deserialize_datasource_setOfflineSchedule(com.sun.xml.rpc.streaming.XMLReader readerAux, com.sun.xml.rpc.encoding.SOAPDeserializationContext contextAux, com.sun.xml.rpc.client.StreamingSenderState __state) throws java.lang.Exception {
            java.lang.Object referenceResult_datasource_setOfflineScheduleAux_1_ = ns2_myWMetaDataSvc_datasource_setOfflineSchedule_ResponseStruct_SOAPSerializer.deserialize(ns1_datasource_setOfflineSchedule_datasource_setOfflineScheduleResponse_QNAME, readerAux, contextAux);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo info =
                new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_datasource_setOfflineSchedule_datasource_setOfflineScheduleResponse_QNAME);
            info.setValue(referenceResult_datasource_setOfflineScheduleAux_1_);
            __state.getResponse().setBody(info);
        }

 private void _deserialize_service_get(com.sun.xml.rpc.streaming.XMLReader readerAux, com.sun.xml.rpc.encoding.SOAPDeserializationContext contextAux, com.sun.xml.rpc.client.StreamingSenderState __state) throws java.lang.Exception {
            java.lang.Object referenceResult_service_getAux_1_ = ns2_myWMetaDataSvc_service_get_ResponseStruct_SOAPSerializer.deserialize(ns1_service_get_service_getResponse_QNAME, readerAux, contextAux);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo info =
                new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_service_get_service_getResponse_QNAME);
            info.setValue(referenceResult_service_getAux_1_);
            __state.getResponse().setBody(info);
        }

 private void _deserialize_service_getPorts(com.sun.xml.rpc.streaming.XMLReader readerAux, com.sun.xml.rpc.encoding.SOAPDeserializationContext contextAux, com.sun.xml.rpc.client.StreamingSenderState __state) throws java.lang.Exception {
            java.lang.Object referenceResult_service_getPortsAux_1_ = ns2_myWMetaDataSvc_service_getPorts_ResponseStruct_SOAPSerializer.deserialize(ns1_service_getPorts_service_getPortsResponse_QNAME, readerAux, contextAux);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo info =
                new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_service_getPorts_service_getPortsResponse_QNAME);
            info.setValue(referenceResult_service_getPortsAux_1_);
            __state.getResponse().setBody(info);
        }

 private void _deserialize_discovery_task_cancel(com.sun.xml.rpc.streaming.XMLReader readerAux, com.sun.xml.rpc.encoding.SOAPDeserializationContext contextAux, com.sun.xml.rpc.client.StreamingSenderState __state) throws java.lang.Exception {
            java.lang.Object referenceResult_discovery_task_cancelAux_1_ = ns2_myWMetaDataSvc_discovery_task_cancel_ResponseStruct_SOAPSerializer.deserialize(ns1_discovery_task_cancel_discovery_task_cancelResponse_QNAME, readerAux, contextAux);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo info =
                new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_discovery_task_cancel_discovery_task_cancelResponse_QNAME);
            info.setValue(referenceResult_discovery_task_cancelAux_1_);
            __state.getResponse().setBody(info);
        }

 private void _deserialize_domain_getGroup(com.sun.xml.rpc.streaming.XMLReader readerAux, com.sun.xml.rpc.encoding.SOAPDeserializationContext contextAux, com.sun.xml.rpc.client.StreamingSenderState __state) throws java.lang.Exception {
            java.lang.Object referenceResult_domain_getGroupAux_1_ = ns2_myWMetaDataSvc_domain_getGroup_ResponseStruct_SOAPSerializer.deserialize(ns1_domain_getGroup_domain_getGroupResponse_QNAME, readerAux, contextAux);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo info =
                new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_domain_getGroup_domain_getGroupResponse_QNAME);
            info.setValue(referenceResult_domain_getGroupAux_1_);
            __state.getResponse().setBody(info);
        }

 private void _deserialize_table_updateQuery(com.sun.xml.rpc.streaming.XMLReader readerAux, com.sun.xml.rpc.encoding.SOAPDeserializationContext contextAux, com.sun.xml.rpc.client.StreamingSenderState __state) throws java.lang.Exception {
            java.lang.Object referenceResult_table_updateQueryAux_1_ = ns2_myWMetaDataSvc_table_updateQuery_ResponseStruct_SOAPSerializer.deserialize(ns1_table_updateQuery_table_updateQueryResponse_QNAME, readerAux, contextAux);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo info =
                new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_table_updateQuery_table_updateQueryResponse_QNAME);
            info.setValue(referenceResult_table_updateQueryAux_1_);
            __state.getResponse().setBody(info);
        }

 private void _deserialize_catalog_get(com.sun.xml.rpc.streaming.XMLReader readerAux, com.sun.xml.rpc.encoding.SOAPDeserializationContext contextAux, com.sun.xml.rpc.client.StreamingSenderState __state) throws java.lang.Exception {
            java.lang.Object referenceResult_catalog_getAux_1_ = ns2_myWMetaDataSvc_catalog_get_ResponseStruct_SOAPSerializer.deserialize(ns1_catalog_get_catalog_getResponse_QNAME, readerAux, contextAux);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo info =
                new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_catalog_get_catalog_getResponse_QNAME);
            info.setValue(referenceResult_catalog_getAux_1_);
            __state.getResponse().setBody(info);
        }

 private void _deserialize_resource_fetchDependencyGraph(com.sun.xml.rpc.streaming.XMLReader readerAux, com.sun.xml.rpc.encoding.SOAPDeserializationContext contextAux, com.sun.xml.rpc.client.StreamingSenderState __state) throws java.lang.Exception {
            java.lang.Object referenceResult_resource_fetchDependencyGraphAux_1_ = ns2_myWMetaDataSvc_resource_fetchDependencyGraph_ResponseStruct_SOAPSerializer.deserialize(ns1_resource_fetchDependencyGraph_resource_fetchDependencyGraphResponse_QNAME, readerAux, contextAux);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo info =
                new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_resource_fetchDependencyGraph_resource_fetchDependencyGraphResponse_QNAME);
            info.setValue(referenceResult_resource_fetchDependencyGraphAux_1_);
            __state.getResponse().setBody(info);
        }

 private void _deserialize_model_update(com.sun.xml.rpc.streaming.XMLReader readerAux, com.sun.xml.rpc.encoding.SOAPDeserializationContext contextAux, com.sun.xml.rpc.client.StreamingSenderState __state) throws java.lang.Exception {
            java.lang.Object referenceResult_model_updateAux_1_ = ns2_myWMetaDataSvc_model_update_ResponseStruct_SOAPSerializer.deserialize(ns1_model_update_model_updateResponse_QNAME, readerAux, contextAux);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo info =
                new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_model_update_model_updateResponse_QNAME);
            info.setValue(referenceResult_model_updateAux_1_);
            __state.getResponse().setBody(info);
        }

 private void _deserialize_datasource_getOAuthTokens(com.sun.xml.rpc.streaming.XMLReader readerAux, com.sun.xml.rpc.encoding.SOAPDeserializationContext contextAux, com.sun.xml.rpc.client.StreamingSenderState __state) throws java.lang.Exception {
            java.lang.Object referenceResult_datasource_getOAuthTokensAux_1_ = ns2_myWMetaDataSvc_datasource_getOAuthTokens_ResponseStruct_SOAPSerializer.deserialize(ns1_datasource_getOAuthTokens_datasource_getOAuthTokensResponse_QNAME, readerAux, contextAux);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo info =
                new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_datasource_getOAuthTokens_datasource_getOAuthTokensResponse_QNAME);
            info.setValue(referenceResult_datasource_getOAuthTokensAux_1_);
            __state.getResponse().setBody(info);
        }

 private void _deserialize_user_get2(com.sun.xml.rpc.streaming.XMLReader readerAux, com.sun.xml.rpc.encoding.SOAPDeserializationContext contextAux, com.sun.xml.rpc.client.StreamingSenderState __state) throws java.lang.Exception {
            java.lang.Object referenceResult_user_get2Aux_1_ = ns2_myWMetaDataSvc_user_get2_ResponseStruct_SOAPSerializer.deserialize(ns1_user_get2_user_get2Response_QNAME, readerAux, contextAux);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo info =
                new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_user_get2_user_get2Response_QNAME);
            info.setValue(referenceResult_user_get2Aux_1_);
            __state.getResponse().setBody(info);
        }

 private void _deserialize_system_setCustomFunctions(com.sun.xml.rpc.streaming.XMLReader readerAux, com.sun.xml.rpc.encoding.SOAPDeserializationContext contextAux, com.sun.xml.rpc.client.StreamingSenderState __state) throws java.lang.Exception {
            java.lang.Object referenceResult_system_setCustomFunctionsAux_1_ = ns2_myWMetaDataSvc_system_setCustomFunctions_ResponseStruct_SOAPSerializer.deserialize(ns1_system_setCustomFunctions_system_setCustomFunctionsResponse_QNAME, readerAux, contextAux);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo info =
                new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_system_setCustomFunctions_system_setCustomFunctionsResponse_QNAME);
            info.setValue(referenceResult_system_setCustomFunctionsAux_1_);
            __state.getResponse().setBody(info);
        }

 private void _deserialize_resource_getQueryPlanById(com.sun.xml.rpc.streaming.XMLReader readerAux, com.sun.xml.rpc.encoding.SOAPDeserializationContext contextAux, com.sun.xml.rpc.client.StreamingSenderState __state) throws java.lang.Exception {
            java.lang.Object referenceResult_resource_getQueryPlanByIdAux_1_ = ns2_myWMetaDataSvc_resource_getQueryPlanById_ResponseStruct_SOAPSerializer.deserialize(ns1_resource_getQueryPlanById_resource_getQueryPlanByIdResponse_QNAME, readerAux, contextAux);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo info =
                new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_resource_getQueryPlanById_resource_getQueryPlanByIdResponse_QNAME);
            info.setValue(referenceResult_resource_getQueryPlanByIdAux_1_);
            __state.getResponse().setBody(info);
        }

 private void _deserialize_column_setAnnotation(com.sun.xml.rpc.streaming.XMLReader readerAux, com.sun.xml.rpc.encoding.SOAPDeserializationContext contextAux, com.sun.xml.rpc.client.StreamingSenderState __state) throws java.lang.Exception {
            java.lang.Object referenceResult_column_setAnnotationAux_1_ = ns2_myWMetaDataSvc_column_setAnnotation_ResponseStruct_SOAPSerializer.deserialize(ns1_column_setAnnotation_column_setAnnotationResponse_QNAME, readerAux, contextAux);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo info =
                new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_column_setAnnotation_column_setAnnotationResponse_QNAME);
            info.setValue(referenceResult_column_setAnnotationAux_1_);
            __state.getResponse().setBody(info);
        }

 private void _deserialize_trigger_testAction(com.sun.xml.rpc.streaming.XMLReader readerAux, com.sun.xml.rpc.encoding.SOAPDeserializationContext contextAux, com.sun.xml.rpc.client.StreamingSenderState __state) throws java.lang.Exception {
            java.lang.Object referenceResult_trigger_testActionAux_1_ = ns2_myWMetaDataSvc_trigger_testAction_ResponseStruct_SOAPSerializer.deserialize(ns1_trigger_testAction_trigger_testActionResponse_QNAME, readerAux, contextAux);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo info =
                new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_trigger_testAction_trigger_testActionResponse_QNAME);
            info.setValue(referenceResult_trigger_testActionAux_1_);
            __state.getResponse().setBody(info);
        }

 private void _deserialize_config_getConfig(com.sun.xml.rpc.streaming.XMLReader readerAux, com.sun.xml.rpc.encoding.SOAPDeserializationContext contextAux, com.sun.xml.rpc.client.StreamingSenderState __state) throws java.lang.Exception {
            java.lang.Object referenceResult_config_getConfigAux_1_ = ns2_myWMetaDataSvc_config_getConfig_ResponseStruct_SOAPSerializer.deserialize(ns1_config_getConfig_config_getConfigResponse_QNAME, readerAux, contextAux);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo info =
                new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_config_getConfig_config_getConfigResponse_QNAME);
            info.setValue(referenceResult_config_getConfigAux_1_);
            __state.getResponse().setBody(info);
        }

 private void _deserialize_folder_createDefinitionSet(com.sun.xml.rpc.streaming.XMLReader readerAux, com.sun.xml.rpc.encoding.SOAPDeserializationContext contextAux, com.sun.xml.rpc.client.StreamingSenderState __state) throws java.lang.Exception {
            java.lang.Object referenceResult_folder_createDefinitionSetAux_1_ = ns2_myWMetaDataSvc_folder_createDefinitionSet_ResponseStruct_SOAPSerializer.deserialize(ns1_folder_createDefinitionSet_folder_createDefinitionSetResponse_QNAME, readerAux, contextAux);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo info =
                new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_folder_createDefinitionSet_folder_createDefinitionSetResponse_QNAME);
            info.setValue(referenceResult_folder_createDefinitionSetAux_1_);
            __state.getResponse().setBody(info);
        }

 private void _deserialize_resource_getLoggedQueryPlanWithUserInfo2(com.sun.xml.rpc.streaming.XMLReader readerAux, com.sun.xml.rpc.encoding.SOAPDeserializationContext contextAux, com.sun.xml.rpc.client.StreamingSenderState __state) throws java.lang.Exception {
            java.lang.Object referenceResult_resource_getLoggedQueryPlanWithUserInfo2Aux_1_ = ns2_myWMetaDataSvc_resource_getLoggedQueryPlanWithUserInfo_ResponseStruct1_SOAPSerializer.deserialize(ns1_resource_getLoggedQueryPlanWithUserInfo2_resource_getLoggedQueryPlanWithUserInfo2Response_QNAME, readerAux, contextAux);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo info =
                new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_resource_getLoggedQueryPlanWithUserInfo2_resource_getLoggedQueryPlanWithUserInfo2Response_QNAME);
            info.setValue(referenceResult_resource_getLoggedQueryPlanWithUserInfo2Aux_1_);
            __state.getResponse().setBody(info);
        }

 private void _deserialize_system_getPotentialHooks(com.sun.xml.rpc.streaming.XMLReader readerAux, com.sun.xml.rpc.encoding.SOAPDeserializationContext contextAux, com.sun.xml.rpc.client.StreamingSenderState __state) throws java.lang.Exception {
            java.lang.Object referenceResult_system_getPotentialHooksAux_1_ = ns2_myWMetaDataSvc_system_getPotentialHooks_ResponseStruct_SOAPSerializer.deserialize(ns1_system_getPotentialHooks_system_getPotentialHooksResponse_QNAME, readerAux, contextAux);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo info =
                new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_system_getPotentialHooks_system_getPotentialHooksResponse_QNAME);
            info.setValue(referenceResult_system_getPotentialHooksAux_1_);
            __state.getResponse().setBody(info);
        }

 private void _deserialize_relationship_delete_all(com.sun.xml.rpc.streaming.XMLReader readerAux, com.sun.xml.rpc.encoding.SOAPDeserializationContext contextAux, com.sun.xml.rpc.client.StreamingSenderState __state) throws java.lang.Exception {
            java.lang.Object referenceResult_relationship_delete_allAux_1_ = ns2_myWMetaDataSvc_relationship_delete_all_ResponseStruct_SOAPSerializer.deserialize(ns1_relationship_delete_all_relationship_delete_allResponse_QNAME, readerAux, contextAux);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo info =
                new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_relationship_delete_all_relationship_delete_allResponse_QNAME);
            info.setValue(referenceResult_relationship_delete_allAux_1_);
            __state.getResponse().setBody(info);
        }

 private void _deserialize_discovery_get_task_stats(com.sun.xml.rpc.streaming.XMLReader readerAux, com.sun.xml.rpc.encoding.SOAPDeserializationContext contextAux, com.sun.xml.rpc.client.StreamingSenderState __state) throws java.lang.Exception {
            java.lang.Object referenceResult_discovery_get_task_statsAux_1_ = ns2_myWMetaDataSvc_discovery_get_task_stats_ResponseStruct_SOAPSerializer.deserialize(ns1_discovery_get_task_stats_discovery_get_task_statsResponse_QNAME, readerAux, contextAux);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo info =
                new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_discovery_get_task_stats_discovery_get_task_statsResponse_QNAME);
            info.setValue(referenceResult_discovery_get_task_statsAux_1_);
            __state.getResponse().setBody(info);
        }

 private void _deserialize_procresult_getQueryPlan(com.sun.xml.rpc.streaming.XMLReader readerAux, com.sun.xml.rpc.encoding.SOAPDeserializationContext contextAux, com.sun.xml.rpc.client.StreamingSenderState __state) throws java.lang.Exception {
            java.lang.Object referenceResult_procresult_getQueryPlanAux_1_ = ns2_myWMetaDataSvc_procresult_getQueryPlan_ResponseStruct_SOAPSerializer.deserialize(ns1_procresult_getQueryPlan_procresult_getQueryPlanResponse_QNAME, readerAux, contextAux);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo info =
                new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_procresult_getQueryPlan_procresult_getQueryPlanResponse_QNAME);
            info.setValue(referenceResult_procresult_getQueryPlanAux_1_);
            __state.getResponse().setBody(info);
        }

 private void _deserialize_discovery_dataobject_get_all(com.sun.xml.rpc.streaming.XMLReader readerAux, com.sun.xml.rpc.encoding.SOAPDeserializationContext contextAux, com.sun.xml.rpc.client.StreamingSenderState __state) throws java.lang.Exception {
            java.lang.Object referenceResult_discovery_dataobject_get_allAux_1_ = ns2_myWMetaDataSvc_discovery_dataobject_get_all_ResponseStruct_SOAPSerializer.deserialize(ns1_discovery_dataobject_get_all_discovery_dataobject_get_allResponse_QNAME, readerAux, contextAux);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo info =
                new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_discovery_dataobject_get_all_discovery_dataobject_get_allResponse_QNAME);
            info.setValue(referenceResult_discovery_dataobject_get_allAux_1_);
            __state.getResponse().setBody(info);
        }

 private void _deserialize_datasource_fetchIntrospectionProperties(com.sun.xml.rpc.streaming.XMLReader readerAux, com.sun.xml.rpc.encoding.SOAPDeserializationContext contextAux, com.sun.xml.rpc.client.StreamingSenderState __state) throws java.lang.Exception {
            java.lang.Object referenceResult_datasource_fetchIntrospectionPropertiesAux_1_ = ns2_myWMetaDataSvc_datasource_fetchIntrospectionProperties_ResponseStruct_SOAPSerializer.deserialize(ns1_datasource_fetchIntrospectionProperties_datasource_fetchIntrospectionPropertiesResponse_QNAME, readerAux, contextAux);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo info =
                new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_datasource_fetchIntrospectionProperties_datasource_fetchIntrospectionPropertiesResponse_QNAME);
            info.setValue(referenceResult_datasource_fetchIntrospectionPropertiesAux_1_);
            __state.getResponse().setBody(info);
        }

 private void _deserialize_folder_createScript(com.sun.xml.rpc.streaming.XMLReader readerAux, com.sun.xml.rpc.encoding.SOAPDeserializationContext contextAux, com.sun.xml.rpc.client.StreamingSenderState __state) throws java.lang.Exception {
            java.lang.Object referenceResult_folder_createScriptAux_1_ = ns2_myWMetaDataSvc_folder_createScript_ResponseStruct_SOAPSerializer.deserialize(ns1_folder_createScript_folder_createScriptResponse_QNAME, readerAux, contextAux);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo info =
                new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_folder_createScript_folder_createScriptResponse_QNAME);
            info.setValue(referenceResult_folder_createScriptAux_1_);
            __state.getResponse().setBody(info);
        }

 private void _deserialize_system_save_binding_model(com.sun.xml.rpc.streaming.XMLReader readerAux, com.sun.xml.rpc.encoding.SOAPDeserializationContext contextAux, com.sun.xml.rpc.client.StreamingSenderState __state) throws java.lang.Exception {
            java.lang.Object referenceResult_system_save_binding_modelAux_1_ = ns2_myWMetaDataSvc_system_save_binding_model_ResponseStruct_SOAPSerializer.deserialize(ns1_system_save_binding_model_system_save_binding_modelResponse_QNAME, readerAux, contextAux);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo info =
                new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_system_save_binding_model_system_save_binding_modelResponse_QNAME);
            info.setValue(referenceResult_system_save_binding_modelAux_1_);
            __state.getResponse().setBody(info);
        }

}
