package com.telrator.cdms.webapi.service;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.soap.message.SOAPBlockInfo;

import javax.xml.namespace.QName;

public class WMetaDataSvc_Stub extends com.sun.xml.rpc.client.StubBase implements com.telrator.cdms.webapi.service.WMetaDataSvc, java.rmi.Remote
{
    private final static QName ns1_session_executeDdl_session_executeDdlResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "session_executeDdlResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_session_executeDdl_ResponseStruct_SOAPSerializer;
    private final static QName ns1_folder_createTable_folder_createTableResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "folder_createTableResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_folder_createTable_ResponseStruct_SOAPSerializer;
    private final static QName ns1_group_addUser_group_addUserResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "group_addUserResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_group_addUser_ResponseStruct_SOAPSerializer;
    private final static QName ns1_system_endSession_system_endSessionResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "system_endSessionResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_system_endSession_ResponseStruct_SOAPSerializer;
    private final static QName ns1_relationship_get_relationship_getResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "relationship_getResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_relationship_get_ResponseStruct_SOAPSerializer;
    private final static QName ns1_resource_fetchImpactedResourceIds_resource_fetchImpactedResourceIdsResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "resource_fetchImpactedResourceIdsResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_resource_fetchImpactedResourceIds_ResponseStruct_SOAPSerializer;
    private final static QName ns1_system_getCustomFunctions_system_getCustomFunctionsResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "system_getCustomFunctionsResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_system_getCustomFunctions_ResponseStruct_SOAPSerializer;
    private final static QName ns1_relationship_create_relationship_createResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "relationship_createResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_relationship_create_ResponseStruct_SOAPSerializer;
    private final static QName ns1_service_getImplementation_service_getImplementationResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "service_getImplementationResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_service_getImplementation_ResponseStruct_SOAPSerializer;
    private final static QName ns1_session_getAllFunctionsByCategory_session_getAllFunctionsByCategoryResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "session_getAllFunctionsByCategoryResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_session_getAllFunctionsByCategory_ResponseStruct_SOAPSerializer;
    private final static QName ns1_implementation_update_implementation_updateResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "implementation_updateResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_implementation_update_ResponseStruct_SOAPSerializer;
    private final static QName ns1_model_fetchModelContents_model_fetchModelContentsResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "model_fetchModelContentsResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_model_fetchModelContents_ResponseStruct_SOAPSerializer;
    private final static QName ns1_procresult_close_procresult_closeResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "procresult_closeResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_procresult_close_ResponseStruct_SOAPSerializer;
    private final static QName ns1_config_getConfigRoot_config_getConfigRootResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "config_getConfigRootResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_config_getConfigRoot_ResponseStruct_SOAPSerializer;
    private final static QName ns1_trigger_get2_trigger_get2Response_QNAME = new QName("http://telrator.com/webapi/Webapi", "trigger_get2Response");
    private CombinedSerializer ns2_myWMetaDataSvc_trigger_get_ResponseStruct1_SOAPSerializer;
    private final static QName ns1_system_getHooks_system_getHooksResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "system_getHooksResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_system_getHooks_ResponseStruct_SOAPSerializer;
    
    private void _deserialize_session_executeDdl(com.sun.xml.rpc.streaming.XMLReader in, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, com.sun.xml.rpc.client.StreamingSenderState state) throws Exception {
        Object obj;
        obj = ns2_myWMetaDataSvc_session_executeDdl_ResponseStruct_SOAPSerializer.deserialize(ns1_session_executeDdl_session_executeDdlResponse_QNAME, in, context);
        SOAPBlockInfo info = new SOAPBlockInfo(ns1_session_executeDdl_session_executeDdlResponse_QNAME);
        info.setValue(obj);
        state.getResponse().setBody(info);
    }
    
    private void _deserialize_folder_createTable(com.sun.xml.rpc.streaming.XMLReader in, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, com.sun.xml.rpc.client.StreamingSenderState state) throws Exception {
        Object obj;
        obj = ns2_myWMetaDataSvc_folder_createTable_ResponseStruct_SOAPSerializer.deserialize(ns1_folder_createTable_folder_createTableResponse_QNAME, in, context);
        SOAPBlockInfo info = new SOAPBlockInfo(ns1_folder_createTable_folder_createTableResponse_QNAME);
        info.setValue(obj);
        state.getResponse().setBody(info);
    }
    
    private void _deserialize_group_addUser(com.sun.xml.rpc.streaming.XMLReader in, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, com.sun.xml.rpc.client.StreamingSenderState state) throws Exception {
        Object obj;
        obj = ns2_myWMetaDataSvc_group_addUser_ResponseStruct_SOAPSerializer.deserialize(ns1_group_addUser_group_addUserResponse_QNAME, in, context);
        SOAPBlockInfo info = new SOAPBlockInfo(ns1_group_addUser_group_addUserResponse_QNAME);
        info.setValue(obj);
        state.getResponse().setBody(info);
    }
    
    private void _deserialize_datasource_fetchProperties(com.sun.xml.rpc.streaming.XMLReader in, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, com.sun.xml.rpc.client.StreamingSenderState state) throws Exception {
        Object obj;
        obj = ns2_myWMetaDataSvc_datasource_fetchProperties_ResponseStruct_SOAPSerializer.deserialize(ns1_datasource_fetchProperties_datasource_fetchPropertiesResponse_QNAME, in, context);
        SOAPBlockInfo info = new SOAPBlockInfo(ns1_datasource_fetchProperties_datasource_fetchPropertiesResponse_QNAME);
        info.setValue(obj);
        state.getResponse().setBody(info);
    }
    
    private void _deserialize_system_endSession(com.sun.xml.rpc.streaming.XMLReader in, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, com.sun.xml.rpc.client.StreamingSenderState state) throws Exception {
        Object obj;
        obj = ns2_myWMetaDataSvc_system_endSession_ResponseStruct_SOAPSerializer.deserialize(ns1_system_endSession_system_endSessionResponse_QNAME, in, context);
        SOAPBlockInfo info = new SOAPBlockInfo(ns1_system_endSession_system_endSessionResponse_QNAME);
        info.setValue(obj);
        state.getResponse().setBody(info);
    }
    
    private void _deserialize_trigger_fetchConditionPropertyDefs(com.sun.xml.rpc.streaming.XMLReader in, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, com.sun.xml.rpc.client.StreamingSenderState state) throws Exception {
        Object obj;
        obj = ns2_myWMetaDataSvc_trigger_fetchConditionPropertyDefs_ResponseStruct_SOAPSerializer.deserialize(ns1_trigger_fetchConditionPropertyDefs_trigger_fetchConditionPropertyDefsResponse_QNAME, in, context);
        SOAPBlockInfo info = new SOAPBlockInfo(ns1_trigger_fetchConditionPropertyDefs_trigger_fetchConditionPropertyDefsResponse_QNAME);
        info.setValue(obj);
        state.getResponse().setBody(info);
    }
    
    private void _deserialize_relationship_get(com.sun.xml.rpc.streaming.XMLReader in, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, com.sun.xml.rpc.client.StreamingSenderState state) throws Exception {
        Object obj;
        obj = ns2_myWMetaDataSvc_relationship_get_ResponseStruct_SOAPSerializer.deserialize(ns1_relationship_get_relationship_getResponse_QNAME, in, context);
        SOAPBlockInfo info = new SOAPBlockInfo(ns1_relationship_get_relationship_getResponse_QNAME);
        info.setValue(obj);
        state.getResponse().setBody(info);
    }
    
    private void _deserialize_resource_fetchImpactedResourceIds(com.sun.xml.rpc.streaming.XMLReader in, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, com.sun.xml.rpc.client.StreamingSenderState state) throws Exception {
        Object obj;
        obj = ns2_myWMetaDataSvc_resource_fetchImpactedResourceIds_ResponseStruct_SOAPSerializer.deserialize(ns1_resource_fetchImpactedResourceIds_resource_fetchImpactedResourceIdsResponse_QNAME, in, context);
        SOAPBlockInfo info = new SOAPBlockInfo(ns1_resource_fetchImpactedResourceIds_resource_fetchImpactedResourceIdsResponse_QNAME);
        info.setValue(obj);
        state.getResponse().setBody(info);
    }
    
    private void _deserialize_system_getCustomFunctions(com.sun.xml.rpc.streaming.XMLReader in, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, com.sun.xml.rpc.client.StreamingSenderState state) throws Exception {
        Object obj;
        obj = ns2_myWMetaDataSvc_system_getCustomFunctions_ResponseStruct_SOAPSerializer.deserialize(ns1_system_getCustomFunctions_system_getCustomFunctionsResponse_QNAME, in, context);
        SOAPBlockInfo info = new SOAPBlockInfo(ns1_system_getCustomFunctions_system_getCustomFunctionsResponse_QNAME);
        info.setValue(obj);
        state.getResponse().setBody(info);
    }
    
    private void _deserialize_domain_getUser(com.sun.xml.rpc.streaming.XMLReader in, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, com.sun.xml.rpc.client.StreamingSenderState state) throws Exception {
        Object obj;
        obj = ns2_myWMetaDataSvc_domain_getUser_ResponseStruct_SOAPSerializer.deserialize(ns1_domain_getUser_domain_getUserResponse_QNAME, in, context);
        SOAPBlockInfo info = new SOAPBlockInfo(ns1_domain_getUser_domain_getUserResponse_QNAME);
        info.setValue(obj);
        state.getResponse().setBody(info);
    }
    
    private void _deserialize_relationship_create(com.sun.xml.rpc.streaming.XMLReader in, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, com.sun.xml.rpc.client.StreamingSenderState state) throws Exception {
        Object obj;
        obj = ns2_myWMetaDataSvc_relationship_create_ResponseStruct_SOAPSerializer.deserialize(ns1_relationship_create_relationship_createResponse_QNAME, in, context);
        SOAPBlockInfo info = new SOAPBlockInfo(ns1_relationship_create_relationship_createResponse_QNAME);
        info.setValue(obj);
        state.getResponse().setBody(info);
    }
    
    private void _deserialize_service_getImplementation(com.sun.xml.rpc.streaming.XMLReader in, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, com.sun.xml.rpc.client.StreamingSenderState state) throws Exception {
        Object obj;
        obj = ns2_myWMetaDataSvc_service_getImplementation_ResponseStruct_SOAPSerializer.deserialize(ns1_service_getImplementation_service_getImplementationResponse_QNAME, in, context);
        SOAPBlockInfo info = new SOAPBlockInfo(ns1_service_getImplementation_service_getImplementationResponse_QNAME);
        info.setValue(obj);
        state.getResponse().setBody(info);
    }
    
    private void _deserialize_session_getAllFunctionsByCategory(com.sun.xml.rpc.streaming.XMLReader in, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, com.sun.xml.rpc.client.StreamingSenderState state) throws Exception {
        Object obj;
        obj = ns2_myWMetaDataSvc_session_getAllFunctionsByCategory_ResponseStruct_SOAPSerializer.deserialize(ns1_session_getAllFunctionsByCategory_session_getAllFunctionsByCategoryResponse_QNAME, in, context);
        SOAPBlockInfo info = new SOAPBlockInfo(ns1_session_getAllFunctionsByCategory_session_getAllFunctionsByCategoryResponse_QNAME);
        info.setValue(obj);
        state.getResponse().setBody(info);
    }
    
    private void _deserialize_implementation_update(com.sun.xml.rpc.streaming.XMLReader in, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, com.sun.xml.rpc.client.StreamingSenderState state) throws Exception {
        Object obj;
        obj = ns2_myWMetaDataSvc_implementation_update_ResponseStruct_SOAPSerializer.deserialize(ns1_implementation_update_implementation_updateResponse_QNAME, in, context);
        SOAPBlockInfo info = new SOAPBlockInfo(ns1_implementation_update_implementation_updateResponse_QNAME);
        info.setValue(obj);
        state.getResponse().setBody(info);
    }
    
    private void _deserialize_model_fetchModelContents(com.sun.xml.rpc.streaming.XMLReader in, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, com.sun.xml.rpc.client.StreamingSenderState state) throws Exception {
        Object obj;
        obj = ns2_myWMetaDataSvc_model_fetchModelContents_ResponseStruct_SOAPSerializer.deserialize(ns1_model_fetchModelContents_model_fetchModelContentsResponse_QNAME, in, context);
        SOAPBlockInfo info = new SOAPBlockInfo(ns1_model_fetchModelContents_model_fetchModelContentsResponse_QNAME);
        info.setValue(obj);
        state.getResponse().setBody(info);
    }
    
    private void _deserialize_procedure_get(com.sun.xml.rpc.streaming.XMLReader in, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, com.sun.xml.rpc.client.StreamingSenderState state) throws Exception {
        Object obj;
        obj = ns2_myWMetaDataSvc_procedure_get_ResponseStruct_SOAPSerializer.deserialize(ns1_procedure_get_procedure_getResponse_QNAME, in, context);
        SOAPBlockInfo info = new SOAPBlockInfo(ns1_procedure_get_procedure_getResponse_QNAME);
        info.setValue(obj);
        state.getResponse().setBody(info);
    }
    
    private void _deserialize_system_echo(com.sun.xml.rpc.streaming.XMLReader in, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, com.sun.xml.rpc.client.StreamingSenderState state) throws Exception {
        Object obj;
        obj = ns2_myWMetaDataSvc_system_echo_ResponseStruct_SOAPSerializer.deserialize(ns1_system_echo_system_echoResponse_QNAME, in, context);
        SOAPBlockInfo info = new SOAPBlockInfo(ns1_system_echo_system_echoResponse_QNAME);
        info.setValue(obj);
        state.getResponse().setBody(info);
    }
    
    private void _deserialize_resource_getAllOpened(com.sun.xml.rpc.streaming.XMLReader in, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, com.sun.xml.rpc.client.StreamingSenderState state) throws Exception {
        Object obj;
        obj = ns2_myWMetaDataSvc_resource_getAllOpened_ResponseStruct_SOAPSerializer.deserialize(ns1_resource_getAllOpened_resource_getAllOpenedResponse_QNAME, in, context);
        SOAPBlockInfo info = new SOAPBlockInfo(ns1_resource_getAllOpened_resource_getAllOpenedResponse_QNAME);
        info.setValue(obj);
        state.getResponse().setBody(info);
    }
    
    private void _deserialize_link_setTarget(com.sun.xml.rpc.streaming.XMLReader in, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, com.sun.xml.rpc.client.StreamingSenderState state) throws Exception {
        Object obj;
        obj = ns2_myWMetaDataSvc_link_setTarget_ResponseStruct_SOAPSerializer.deserialize(ns1_link_setTarget_link_setTargetResponse_QNAME, in, context);
        SOAPBlockInfo info = new SOAPBlockInfo(ns1_link_setTarget_link_setTargetResponse_QNAME);
        info.setValue(obj);
        state.getResponse().setBody(info);
    }
    
    private void _deserialize_datasource_fetchContents(com.sun.xml.rpc.streaming.XMLReader in, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, com.sun.xml.rpc.client.StreamingSenderState state) throws Exception {
        Object obj;
        obj = ns2_myWMetaDataSvc_datasource_fetchContents_ResponseStruct_SOAPSerializer.deserialize(ns1_datasource_fetchContents_datasource_fetchContentsResponse_QNAME, in, context);
        SOAPBlockInfo info = new SOAPBlockInfo(ns1_datasource_fetchContents_datasource_fetchContentsResponse_QNAME);
        info.setValue(obj);
        state.getResponse().setBody(info);
    }
    
    private void _deserialize_datasource_updateProperties(com.sun.xml.rpc.streaming.XMLReader in, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, com.sun.xml.rpc.client.StreamingSenderState state) throws Exception {
        Object obj;
        obj = ns2_myWMetaDataSvc_datasource_updateProperties_ResponseStruct_SOAPSerializer.deserialize(ns1_datasource_updateProperties_datasource_updatePropertiesResponse_QNAME, in, context);
        SOAPBlockInfo info = new SOAPBlockInfo(ns1_datasource_updateProperties_datasource_updatePropertiesResponse_QNAME);
        info.setValue(obj);
        state.getResponse().setBody(info);
    }
    
    private void _deserialize_system_getPotentialEventHandlers(com.sun.xml.rpc.streaming.XMLReader in, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, com.sun.xml.rpc.client.StreamingSenderState state) throws Exception {
        Object obj;
        obj = ns2_myWMetaDataSvc_system_getPotentialEventHandlers_ResponseStruct_SOAPSerializer.deserialize(ns1_system_getPotentialEventHandlers_system_getPotentialEventHandlersResponse_QNAME, in, context);
        SOAPBlockInfo info = new SOAPBlockInfo(ns1_system_getPotentialEventHandlers_system_getPotentialEventHandlersResponse_QNAME);
        info.setValue(obj);
        state.getResponse().setBody(info);
    }
    
    private void _deserialize_procresult_close(com.sun.xml.rpc.streaming.XMLReader in, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, com.sun.xml.rpc.client.StreamingSenderState state) throws Exception {
        Object obj;
        obj = ns2_myWMetaDataSvc_procresult_close_ResponseStruct_SOAPSerializer.deserialize(ns1_procresult_close_procresult_closeResponse_QNAME, in, context);
        SOAPBlockInfo info = new SOAPBlockInfo(ns1_procresult_close_procresult_closeResponse_QNAME);
        info.setValue(obj);
        state.getResponse().setBody(info);
    }
    
    private void _deserialize_user_get1(com.sun.xml.rpc.streaming.XMLReader in, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, com.sun.xml.rpc.client.StreamingSenderState state) throws Exception {
        Object obj;
        obj = ns2_myWMetaDataSvc_user_get1_ResponseStruct_SOAPSerializer.deserialize(ns1_user_get1_user_get1Response_QNAME, in, context);
        SOAPBlockInfo info = new SOAPBlockInfo(ns1_user_get1_user_get1Response_QNAME);
        info.setValue(obj);
        state.getResponse().setBody(info);
    }
    
    private void _deserialize_group_fetchIsContainsUser(com.sun.xml.rpc.streaming.XMLReader in, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, com.sun.xml.rpc.client.StreamingSenderState state) throws Exception {
        Object obj;
        obj = ns2_myWMetaDataSvc_group_fetchIsContainsUser_ResponseStruct_SOAPSerializer.deserialize(ns1_group_fetchIsContainsUser_group_fetchIsContainsUserResponse_QNAME, in, context);
        SOAPBlockInfo info = new SOAPBlockInfo(ns1_group_fetchIsContainsUser_group_fetchIsContainsUserResponse_QNAME);
        info.setValue(obj);
        state.getResponse().setBody(info);
    }
    
    private void _deserialize_config_getConfigRoot(com.sun.xml.rpc.streaming.XMLReader in, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, com.sun.xml.rpc.client.StreamingSenderState state) throws Exception {
        Object obj;
        obj = ns2_myWMetaDataSvc_config_getConfigRoot_ResponseStruct_SOAPSerializer.deserialize(ns1_config_getConfigRoot_config_getConfigRootResponse_QNAME, in, context);
        SOAPBlockInfo info = new SOAPBlockInfo(ns1_config_getConfigRoot_config_getConfigRootResponse_QNAME);
        info.setValue(obj);
        state.getResponse().setBody(info);
    }
    
    private void _deserialize_resource_updateAcl(com.sun.xml.rpc.streaming.XMLReader in, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, com.sun.xml.rpc.client.StreamingSenderState state) throws Exception {
        Object obj;
        obj = ns2_myWMetaDataSvc_resource_updateAcl_ResponseStruct_SOAPSerializer.deserialize(ns1_resource_updateAcl_resource_updateAclResponse_QNAME, in, context);
        SOAPBlockInfo info = new SOAPBlockInfo(ns1_resource_updateAcl_resource_updateAclResponse_QNAME);
        info.setValue(obj);
        state.getResponse().setBody(info);
    }
    
    private void _deserialize_schema_get(com.sun.xml.rpc.streaming.XMLReader in, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, com.sun.xml.rpc.client.StreamingSenderState state) throws Exception {
        Object obj;
        obj = ns2_myWMetaDataSvc_schema_get_ResponseStruct_SOAPSerializer.deserialize(ns1_schema_get_schema_getResponse_QNAME, in, context);
        SOAPBlockInfo info = new SOAPBlockInfo(ns1_schema_get_schema_getResponse_QNAME);
        info.setValue(obj);
        state.getResponse().setBody(info);
    }
    
    private void _deserialize_trigger_get2(com.sun.xml.rpc.streaming.XMLReader in, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, com.sun.xml.rpc.client.StreamingSenderState state) throws Exception {
        Object obj;
        obj = ns2_myWMetaDataSvc_trigger_get_ResponseStruct1_SOAPSerializer.deserialize(ns1_trigger_get2_trigger_get2Response_QNAME, in, context);
        SOAPBlockInfo info = new SOAPBlockInfo(ns1_trigger_get2_trigger_get2Response_QNAME);
        info.setValue(obj);
        state.getResponse().setBody(info);
    }
    
    private void _deserialize_discovery_task_create(com.sun.xml.rpc.streaming.XMLReader in, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, com.sun.xml.rpc.client.StreamingSenderState state) throws Exception {
        Object obj;
        obj = ns2_myWMetaDataSvc_discovery_task_create_ResponseStruct_SOAPSerializer.deserialize(ns1_discovery_task_create_discovery_task_createResponse_QNAME, in, context);
        SOAPBlockInfo info = new SOAPBlockInfo(ns1_discovery_task_create_discovery_task_createResponse_QNAME);
        info.setValue(obj);
        state.getResponse().setBody(info);
    }
    
    private void _deserialize_system_getHooks(com.sun.xml.rpc.streaming.XMLReader in, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, com.sun.xml.rpc.client.StreamingSenderState state) throws Exception {
        Object obj;
        obj = ns2_myWMetaDataSvc_system_getHooks_ResponseStruct_SOAPSerializer.deserialize(ns1_system_getHooks_system_getHooksResponse_QNAME, in, context);
        SOAPBlockInfo info = new SOAPBlockInfo(ns1_system_getHooks_system_getHooksResponse_QNAME);
        info.setValue(obj);
        state.getResponse().setBody(info);
    }
    
}
