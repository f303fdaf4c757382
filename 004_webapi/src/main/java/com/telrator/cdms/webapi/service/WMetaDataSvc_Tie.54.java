package com.telrator.cdms.webapi.service;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SerializerConstants;
import com.sun.xml.rpc.server.StreamingHandlerState;
import com.sun.xml.rpc.server.TieBase;
import com.sun.xml.rpc.soap.message.SOAPBlockInfo;
import com.sun.xml.rpc.streaming.XMLReader;

import javax.xml.namespace.QName;

public class WMetaDataSvc_Tie
    extends TieBase
    implements SerializerConstants
{

    private static final QName ns1_service_get_service_get_QNAME = new QName("http://telrator.com/webapi/Webapi", "service_get");
    private CombinedSerializer ns2_myWMetaDataSvc_service_get_RequestStruct_SOAPSerializer;
    private static final QName ns1_service_getPorts_service_getPorts_QNAME = new QName("http://telrator.com/webapi/Webapi", "service_getPorts");
    private CombinedSerializer ns2_myWMetaDataSvc_service_getPorts_RequestStruct_SOAPSerializer;
    private static final QName ns1_discovery_task_cancel_discovery_task_cancel_QNAME = new QName("http://telrator.com/webapi/Webapi", "discovery_task_cancel");
    private CombinedSerializer ns2_myWMetaDataSvc_discovery_task_cancel_RequestStruct_SOAPSerializer;
    private static final QName ns1_domain_getGroup_domain_getGroup_QNAME = new QName("http://telrator.com/webapi/Webapi", "domain_getGroup");
    private CombinedSerializer ns2_myWMetaDataSvc_domain_getGroup_RequestStruct_SOAPSerializer;
    private static final QName ns1_table_updateQuery_table_updateQuery_QNAME = new QName("http://telrator.com/webapi/Webapi", "table_updateQuery");
    private CombinedSerializer ns2_myWMetaDataSvc_table_updateQuery_RequestStruct_SOAPSerializer;
    private static final QName ns1_catalog_get_catalog_get_QNAME = new QName("http://telrator.com/webapi/Webapi", "catalog_get");
    private CombinedSerializer ns2_myWMetaDataSvc_catalog_get_RequestStruct_SOAPSerializer;
    private static final QName ns1_resource_fetchDependencyGraph_resource_fetchDependencyGraph_QNAME = new QName("http://telrator.com/webapi/Webapi", "resource_fetchDependencyGraph");
    private CombinedSerializer ns2_myWMetaDataSvc_resource_fetchDependencyGraph_RequestStruct_SOAPSerializer;
    private static final QName ns1_model_update_model_update_QNAME = new QName("http://telrator.com/webapi/Webapi", "model_update");
    private CombinedSerializer ns2_myWMetaDataSvc_model_update_RequestStruct_SOAPSerializer;
    private static final QName ns1_datasource_getOAuthTokens_datasource_getOAuthTokens_QNAME = new QName("http://telrator.com/webapi/Webapi", "datasource_getOAuthTokens");
    private CombinedSerializer ns2_myWMetaDataSvc_datasource_getOAuthTokens_RequestStruct_SOAPSerializer;
    private static final QName ns1_user_get2_user_get2_QNAME = new QName("http://telrator.com/webapi/Webapi", "user_get2");
    private CombinedSerializer ns2_myWMetaDataSvc_user_get2_RequestStruct_SOAPSerializer;
    private static final QName ns1_system_setCustomFunctions_system_setCustomFunctions_QNAME = new QName("http://telrator.com/webapi/Webapi", "system_setCustomFunctions");
    private CombinedSerializer ns2_myWMetaDataSvc_system_setCustomFunctions_RequestStruct_SOAPSerializer;
    private static final QName ns1_resource_getQueryPlanById_resource_getQueryPlanById_QNAME = new QName("http://telrator.com/webapi/Webapi", "resource_getQueryPlanById");
    private CombinedSerializer ns2_myWMetaDataSvc_resource_getQueryPlanById_RequestStruct_SOAPSerializer;
    private static final QName ns1_column_setAnnotation_column_setAnnotation_QNAME = new QName("http://telrator.com/webapi/Webapi", "column_setAnnotation");
    private CombinedSerializer ns2_myWMetaDataSvc_column_setAnnotation_RequestStruct_SOAPSerializer;
    private static final QName ns1_trigger_testAction_trigger_testAction_QNAME = new QName("http://telrator.com/webapi/Webapi", "trigger_testAction");
    private CombinedSerializer ns2_myWMetaDataSvc_trigger_testAction_RequestStruct_SOAPSerializer;
    private static final QName ns1_config_getConfig_config_getConfig_QNAME = new QName("http://telrator.com/webapi/Webapi", "config_getConfig");
    private CombinedSerializer ns2_myWMetaDataSvc_config_getConfig_RequestStruct_SOAPSerializer;
    private static final QName ns1_folder_createDefinitionSet_folder_createDefinitionSet_QNAME = new QName("http://telrator.com/webapi/Webapi", "folder_createDefinitionSet");
    private CombinedSerializer ns2_myWMetaDataSvc_folder_createDefinitionSet_RequestStruct_SOAPSerializer;
    private static final QName ns1_resource_getLoggedQueryPlanWithUserInfo2_resource_getLoggedQueryPlanWithUserInfo2_QNAME = new QName("http://telrator.com/webapi/Webapi", "resource_getLoggedQueryPlanWithUserInfo2");

    private void deserialize_service_get(XMLReader xmlr, SOAPDeserializationContext sdc, StreamingHandlerState state)
        throws Exception
    {

        Object p0 = ns2_myWMetaDataSvc_service_get_RequestStruct_SOAPSerializer.deserialize(ns1_service_get_service_get_QNAME, xmlr, sdc);
        SOAPBlockInfo sbi = new SOAPBlockInfo(ns1_service_get_service_get_QNAME);
        sbi.setValue(p0);
        state.getRequest().setBody(sbi);
    }

    private void deserialize_service_getPorts(XMLReader xmlr, SOAPDeserializationContext sdc, StreamingHandlerState state)
        throws Exception
    {

        Object p0 = ns2_myWMetaDataSvc_service_getPorts_RequestStruct_SOAPSerializer.deserialize(ns1_service_getPorts_service_getPorts_QNAME, xmlr, sdc);
        SOAPBlockInfo sbi = new SOAPBlockInfo(ns1_service_getPorts_service_getPorts_QNAME);
        sbi.setValue(p0);
        state.getRequest().setBody(sbi);
    }

    private void deserialize_discovery_task_cancel(XMLReader xmlr, SOAPDeserializationContext sdc, StreamingHandlerState state)
        throws Exception
    {

        Object p0 = ns2_myWMetaDataSvc_discovery_task_cancel_RequestStruct_SOAPSerializer.deserialize(ns1_discovery_task_cancel_discovery_task_cancel_QNAME, xmlr, sdc);
        SOAPBlockInfo sbi = new SOAPBlockInfo(ns1_discovery_task_cancel_discovery_task_cancel_QNAME);
        sbi.setValue(p0);
        state.getRequest().setBody(sbi);
    }

    private void deserialize_domain_getGroup(XMLReader xmlr, SOAPDeserializationContext sdc, StreamingHandlerState state)
        throws Exception
    {

        Object p0 = ns2_myWMetaDataSvc_domain_getGroup_RequestStruct_SOAPSerializer.deserialize(ns1_domain_getGroup_domain_getGroup_QNAME, xmlr, sdc);
        SOAPBlockInfo sbi = new SOAPBlockInfo(ns1_domain_getGroup_domain_getGroup_QNAME);
        sbi.setValue(p0);
        state.getRequest().setBody(sbi);
    }

    private void deserialize_table_updateQuery(XMLReader xmlr, SOAPDeserializationContext sdc, StreamingHandlerState state)
        throws Exception
    {

        Object p0 = ns2_myWMetaDataSvc_table_updateQuery_RequestStruct_SOAPSerializer.deserialize(ns1_table_updateQuery_table_updateQuery_QNAME, xmlr, sdc);
        SOAPBlockInfo sbi = new SOAPBlockInfo(ns1_table_updateQuery_table_updateQuery_QNAME);
        sbi.setValue(p0);
        state.getRequest().setBody(sbi);
    }

    private void deserialize_catalog_get(XMLReader xmlr, SOAPDeserializationContext sdc, StreamingHandlerState state)
        throws Exception
    {

        Object p0 = ns2_myWMetaDataSvc_catalog_get_RequestStruct_SOAPSerializer.deserialize(ns1_catalog_get_catalog_get_QNAME, xmlr, sdc);
        SOAPBlockInfo sbi = new SOAPBlockInfo(ns1_catalog_get_catalog_get_QNAME);
        sbi.setValue(p0);
        state.getRequest().setBody(sbi);
    }

    private void deserialize_resource_fetchDependencyGraph(XMLReader xmlr, SOAPDeserializationContext sdc, StreamingHandlerState state)
        throws Exception
    {

        Object p0 = ns2_myWMetaDataSvc_resource_fetchDependencyGraph_RequestStruct_SOAPSerializer.deserialize(ns1_resource_fetchDependencyGraph_resource_fetchDependencyGraph_QNAME, xmlr, sdc);
        SOAPBlockInfo sbi = new SOAPBlockInfo(ns1_resource_fetchDependencyGraph_resource_fetchDependencyGraph_QNAME);
        sbi.setValue(p0);
        state.getRequest().setBody(sbi);
    }

    private void deserialize_model_update(XMLReader xmlr, SOAPDeserializationContext sdc, StreamingHandlerState state)
        throws Exception
    {

        Object p0 = ns2_myWMetaDataSvc_model_update_RequestStruct_SOAPSerializer.deserialize(ns1_model_update_model_update_QNAME, xmlr, sdc);
        SOAPBlockInfo sbi = new SOAPBlockInfo(ns1_model_update_model_update_QNAME);
        sbi.setValue(p0);
        state.getRequest().setBody(sbi);
    }

    private void deserialize_datasource_getOAuthTokens(XMLReader xmlr, SOAPDeserializationContext sdc, StreamingHandlerState state)
        throws Exception
    {

        Object p0 = ns2_myWMetaDataSvc_datasource_getOAuthTokens_RequestStruct_SOAPSerializer.deserialize(ns1_datasource_getOAuthTokens_datasource_getOAuthTokens_QNAME, xmlr, sdc);
        SOAPBlockInfo sbi = new SOAPBlockInfo(ns1_datasource_getOAuthTokens_datasource_getOAuthTokens_QNAME);
        sbi.setValue(p0);
        state.getRequest().setBody(sbi);
    }

    private void deserialize_user_get2(XMLReader xmlr, SOAPDeserializationContext sdc, StreamingHandlerState state)
        throws Exception
    {

        Object p0 = ns2_myWMetaDataSvc_user_get2_RequestStruct_SOAPSerializer.deserialize(ns1_user_get2_user_get2_QNAME, xmlr, sdc);
        SOAPBlockInfo sbi = new SOAPBlockInfo(ns1_user_get2_user_get2_QNAME);
        sbi.setValue(p0);
        state.getRequest().setBody(sbi);
    }

    private void deserialize_system_setCustomFunctions(XMLReader xmlr, SOAPDeserializationContext sdc, StreamingHandlerState state)
        throws Exception
    {

        Object p0 = ns2_myWMetaDataSvc_system_setCustomFunctions_RequestStruct_SOAPSerializer.deserialize(ns1_system_setCustomFunctions_system_setCustomFunctions_QNAME, xmlr, sdc);
        SOAPBlockInfo sbi = new SOAPBlockInfo(ns1_system_setCustomFunctions_system_setCustomFunctions_QNAME);
        sbi.setValue(p0);
        state.getRequest().setBody(sbi);
    }

    private void deserialize_resource_getQueryPlanById(XMLReader xmlr, SOAPDeserializationContext sdc, StreamingHandlerState state)
        throws Exception
    {

        Object p0 = ns2_myWMetaDataSvc_resource_getQueryPlanById_RequestStruct_SOAPSerializer.deserialize(ns1_resource_getQueryPlanById_resource_getQueryPlanById_QNAME, xmlr, sdc);
        SOAPBlockInfo sbi = new SOAPBlockInfo(ns1_resource_getQueryPlanById_resource_getQueryPlanById_QNAME);
        sbi.setValue(p0);
        state.getRequest().setBody(sbi);
    }

    private void deserialize_column_setAnnotation(XMLReader xmlr, SOAPDeserializationContext sdc, StreamingHandlerState state)
        throws Exception
    {

        Object p0 = ns2_myWMetaDataSvc_column_setAnnotation_RequestStruct_SOAPSerializer.deserialize(ns1_column_setAnnotation_column_setAnnotation_QNAME, xmlr, sdc);
        SOAPBlockInfo sbi = new SOAPBlockInfo(ns1_column_setAnnotation_column_setAnnotation_QNAME);
        sbi.setValue(p0);
        state.getRequest().setBody(sbi);
    }

    private void deserialize_trigger_testAction(XMLReader xmlr, SOAPDeserializationContext sdc, StreamingHandlerState state)
        throws Exception
    {

        Object p0 = ns2_myWMetaDataSvc_trigger_testAction_RequestStruct_SOAPSerializer.deserialize(ns1_trigger_testAction_trigger_testAction_QNAME, xmlr, sdc);
        SOAPBlockInfo sbi = new SOAPBlockInfo(ns1_trigger_testAction_trigger_testAction_QNAME);
        sbi.setValue(p0);
        state.getRequest().setBody(sbi);
    }

    private void deserialize_config_getConfig(XMLReader xmlr, SOAPDeserializationContext sdc, StreamingHandlerState state)
        throws Exception
    {

        Object p0 = ns2_myWMetaDataSvc_config_getConfig_RequestStruct_SOAPSerializer.deserialize(ns1_config_getConfig_config_getConfig_QNAME, xmlr, sdc);
        SOAPBlockInfo sbi = new SOAPBlockInfo(ns1_config_getConfig_config_getConfig_QNAME);
        sbi.setValue(p0);
        state.getRequest().setBody(sbi);
    }

    private void deserialize_folder_createDefinitionSet(XMLReader xmlr, SOAPDeserializationContext sdc, StreamingHandlerState state)
        throws Exception
    {

        Object p0 = ns2_myWMetaDataSvc_folder_createDefinitionSet_RequestStruct_SOAPSerializer.deserialize(ns1_folder_createDefinitionSet_folder_createDefinitionSet_QNAME, xmlr, sdc);
        SOAPBlockInfo sbi = new SOAPBlockInfo(ns1_folder_createDefinitionSet_folder_createDefinitionSet_QNAME);
        sbi.setValue(p0);
        state.getRequest().setBody(sbi);
    }

    private void deserialize_resource_getLoggedQueryPlanWithUserInfo2(XMLReader xmlr, SOAPDeserializationContext sdc, StreamingHandlerState state)
        throws Exception
    {

        Object p0 = ns2_myWMetaDataSvc_resource_getLoggedQueryPlanWithUserInfo2_RequestStruct_SOAPSerializer.deserialize(ns1_resource_getLoggedQueryPlanWithUserInfo2_resource_getLoggedQueryPlanWithUserInfo2_QNAME, xmlr, sdc);
        SOAPBlockInfo sbi = new SOAPBlockInfo(ns1_resource_getLoggedQueryPlanWithUserInfo2_resource_getLoggedQueryPlanWithUserInfo2_QNAME);
        sbi.setValue(p0);
        state.getRequest().setBody(sbi);
    }

    private void deserialize_system_getPotentialHooks(XMLReader xmlr, SOAPDeserializationContext sdc, StreamingHandlerState state)
        throws Exception
    {

        Object p0 = ns2_myWMetaDataSvc_system_getPotentialHooks_RequestStruct_SOAPSerializer.deserialize(ns1_system_getPotentialHooks_system_getPotentialHooks_QNAME, xmlr, sdc);
        SOAPBlockInfo sbi = new SOAPBlockInfo(ns1_system_getPotentialHooks_system_getPotentialHooks_QNAME);
        sbi.setValue(p0);
        state.getRequest().setBody(sbi);
    }

    private void deserialize_relationship_delete_all(XMLReader xmlr, SOAPDeserializationContext sdc, StreamingHandlerState state)
        throws Exception
    {

        Object p0 = ns2_myWMetaDataSvc_relationship_delete_all_RequestStruct_SOAPSerializer.deserialize(ns1_relationship_delete_all_relationship_delete_all_QNAME, xmlr, sdc);
        SOAPBlockInfo sbi = new SOAPBlockInfo(ns1_relationship_delete_all_relationship_delete_all_QNAME);
        sbi.setValue(p0);
        state.getRequest().setBody(sbi);
    }

    private void deserialize_discovery_get_task_stats(XMLReader xmlr, SOAPDeserializationContext sdc, StreamingHandlerState state)
        throws Exception
    {

        Object p0 = ns2_myWMetaDataSvc_discovery_get_task_stats_RequestStruct_SOAPSerializer.deserialize(ns1_discovery_get_task_stats_discovery_get_task_stats_QNAME, xmlr, sdc);
        SOAPBlockInfo sbi = new SOAPBlockInfo(ns1_discovery_get_task_stats_discovery_get_task_stats_QNAME);
        sbi.setValue(p0);
        state.getRequest().setBody(sbi);
    }

    private void deserialize_procresult_getQueryPlan(XMLReader xmlr, SOAPDeserializationContext sdc, StreamingHandlerState state)
        throws Exception
    {

        Object p0 = ns2_myWMetaDataSvc_procresult_getQueryPlan_RequestStruct_SOAPSerializer.deserialize(ns1_procresult_getQueryPlan_procresult_getQueryPlan_QNAME, xmlr, sdc);
        SOAPBlockInfo sbi = new SOAPBlockInfo(ns1_procresult_getQueryPlan_procresult_getQueryPlan_QNAME);
        sbi.setValue(p0);
        state.getRequest().setBody(sbi);
    }

    private void deserialize_discovery_dataobject_get_all(XMLReader xmlr, SOAPDeserializationContext sdc, StreamingHandlerState state)
        throws Exception
    {

        Object p0 = ns2_myWMetaDataSvc_discovery_dataobject_get_all_RequestStruct_SOAPSerializer.deserialize(ns1_discovery_dataobject_get_all_discovery_dataobject_get_all_QNAME, xmlr, sdc);
        SOAPBlockInfo sbi = new SOAPBlockInfo(ns1_discovery_dataobject_get_all_discovery_dataobject_get_all_QNAME);
        sbi.setValue(p0);
        state.getRequest().setBody(sbi);
    }

    private void deserialize_datasource_fetchIntrospectionProperties(XMLReader xmlr, SOAPDeserializationContext sdc, StreamingHandlerState state)
        throws Exception
    {

        Object p0 = ns2_myWMetaDataSvc_datasource_fetchIntrospectionProperties_RequestStruct_SOAPSerializer.deserialize(ns1_datasource_fetchIntrospectionProperties_datasource_fetchIntrospectionProperties_QNAME, xmlr, sdc);
        SOAPBlockInfo sbi = new SOAPBlockInfo(ns1_datasource_fetchIntrospectionProperties_datasource_fetchIntrospectionProperties_QNAME);
        sbi.setValue(p0);
        state.getRequest().setBody(sbi);
    }

    private void deserialize_folder_createScript(XMLReader xmlr, SOAPDeserializationContext sdc, StreamingHandlerState state)
        throws Exception
    {

        Object p0 = ns2_myWMetaDataSvc_folder_createScript_RequestStruct_SOAPSerializer.deserialize(ns1_folder_createScript_folder_createScript_QNAME, xmlr, sdc);
        SOAPBlockInfo sbi = new SOAPBlockInfo(ns1_folder_createScript_folder_createScript_QNAME);
        sbi.setValue(p0);
        state.getRequest().setBody(sbi);
    }

    private void deserialize_system_save_binding_model(XMLReader xmlr, SOAPDeserializationContext sdc, StreamingHandlerState state)
        throws Exception
    {

        Object p0 = ns2_myWMetaDataSvc_system_save_binding_model_RequestStruct_SOAPSerializer.deserialize(ns1_system_save_binding_model_system_save_binding_model_QNAME, xmlr, sdc);
        SOAPBlockInfo sbi = new SOAPBlockInfo(ns1_system_save_binding_model_system_save_binding_model_QNAME);
        sbi.setValue(p0);
        state.getRequest().setBody(sbi);
    }

    private void deserialize_datasource_getOfflineRunState(XMLReader xmlr, SOAPDeserializationContext sdc, StreamingHandlerState state)
        throws Exception
    {

        Object p0 = ns2_myWMetaDataSvc_datasource_getOfflineRunState_RequestStruct_SOAPSerializer.deserialize(ns1_datasource_getOfflineRunState_datasource_getOfflineRunState_QNAME, xmlr, sdc);
        SOAPBlockInfo sbi = new SOAPBlockInfo(ns1_datasource_getOfflineRunState_datasource_getOfflineRunState_QNAME);
        sbi.setValue(p0);
        state.getRequest().setBody(sbi);
    }

    private void deserialize_resource_getQueryPlanById2(XMLReader xmlr, SOAPDeserializationContext sdc, StreamingHandlerState state)
        throws Exception
    {

        Object p0 = ns2_myWMetaDataSvc_resource_getQueryPlanById2_RequestStruct_SOAPSerializer.deserialize(ns1_resource_getQueryPlanById2_resource_getQueryPlanById2_QNAME, xmlr, sdc);
        SOAPBlockInfo sbi = new SOAPBlockInfo(ns1_resource_getQueryPlanById2_resource_getQueryPlanById2_QNAME);
        sbi.setValue(p0);
        state.getRequest().setBody(sbi);
    }

    private void deserialize_datasource_fetchOverridables(XMLReader xmlr, SOAPDeserializationContext sdc, StreamingHandlerState state)
        throws Exception
    {

        Object p0 = ns2_myWMetaDataSvc_datasource_fetchOverridables_RequestStruct_SOAPSerializer.deserialize(ns1_datasource_fetchOverridables_datasource_fetchOverridables_QNAME, xmlr, sdc);
        SOAPBlockInfo sbi = new SOAPBlockInfo(ns1_datasource_fetchOverridables_datasource_fetchOverridables_QNAME);
        sbi.setValue(p0);
        state.getRequest().setBody(sbi);
    }

    private void deserialize_datasource_createService(XMLReader xmlr, SOAPDeserializationContext sdc, StreamingHandlerState state)
        throws Exception
    {

        Object p0 = ns2_myWMetaDataSvc_datasource_createService_RequestStruct_SOAPSerializer.deserialize(ns1_datasource_createService_datasource_createService_QNAME, xmlr, sdc);
        SOAPBlockInfo sbi = new SOAPBlockInfo(ns1_datasource_createService_datasource_createService_QNAME);
        sbi.setValue(p0);
        state.getRequest().setBody(sbi);
    }

    private void deserialize_column_get(XMLReader xmlr, SOAPDeserializationContext sdc, StreamingHandlerState state)
        throws Exception
    {

        Object p0 = ns2_myWMetaDataSvc_column_get_RequestStruct_SOAPSerializer.deserialize(ns1_column_get_column_get_QNAME, xmlr, sdc);
        SOAPBlockInfo sbi = new SOAPBlockInfo(ns1_column_get_column_get_QNAME);
        sbi.setValue(p0);
        state.getRequest().setBody(sbi);
    }

    private void deserialize_index_update(XMLReader xmlr, SOAPDeserializationContext sdc, StreamingHandlerState state)
        throws Exception
    {

        Object p0 = ns2_myWMetaDataSvc_index_update_RequestStruct_SOAPSerializer.deserialize(ns1_index_update_index_update_QNAME, xmlr, sdc);
        SOAPBlockInfo sbi = new SOAPBlockInfo(ns1_index_update_index_update_QNAME);
        sbi.setValue(p0);
        state.getRequest().setBody(sbi);
    }

}
