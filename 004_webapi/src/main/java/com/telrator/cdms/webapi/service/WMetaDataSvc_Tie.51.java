package com.telrator.cdms.webapi.service;

import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.server.StreamingHandlerState;
import com.sun.xml.rpc.server.TieBase;
import com.sun.xml.rpc.soap.message.SOAPBlockInfo;

public class WMetaDataSvc_Tie extends TieBase implements com.sun.xml.rpc.encoding.SerializerConstants  {
   
    private static final javax.xml.namespace.QName ns1_session_executeDdl_session_executeDdl_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "session_executeDdl");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_session_executeDdl_RequestStruct_SOAPSerializer;
    
    private void deserialize_session_executeDdl(com.sun.xml.rpc.streaming.XMLReader xmlReader, SOAPDeserializationContext context, StreamingHandlerState handlerState) throws Exception{
        Object obj_session_executeDdl = ns2_myWMetaDataSvc_session_executeDdl_RequestStruct_SOAPSerializer.deserialize(ns1_session_executeDdl_session_executeDdl_QNAME, xmlReader, context);
        SOAPBlockInfo block_session_executeDdl = new SOAPBlockInfo(ns1_session_executeDdl_session_executeDdl_QNAME);
        block_session_executeDdl.setValue(obj_session_executeDdl);
        handlerState.getRequest().setBody(block_session_executeDdl);
    }
    
    private static final javax.xml.namespace.QName ns1_folder_createTable_folder_createTable_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "folder_createTable");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_folder_createTable_RequestStruct_SOAPSerializer;
    
    private void deserialize_folder_createTable(com.sun.xml.rpc.streaming.XMLReader xmlReader, SOAPDeserializationContext context, StreamingHandlerState handlerState) throws Exception{
        Object obj_folder_createTable = ns2_myWMetaDataSvc_folder_createTable_RequestStruct_SOAPSerializer.deserialize(ns1_folder_createTable_folder_createTable_QNAME, xmlReader, context);
        SOAPBlockInfo block_folder_createTable = new SOAPBlockInfo(ns1_folder_createTable_folder_createTable_QNAME);
        block_folder_createTable.setValue(obj_folder_createTable);
        handlerState.getRequest().setBody(block_folder_createTable);
    }
    
    private static final javax.xml.namespace.QName ns1_group_addUser_group_addUser_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "group_addUser");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_group_addUser_RequestStruct_SOAPSerializer;
    
    private void deserialize_group_addUser(com.sun.xml.rpc.streaming.XMLReader xmlReader, SOAPDeserializationContext context, StreamingHandlerState handlerState) throws Exception{
        Object obj_group_addUser = ns2_myWMetaDataSvc_group_addUser_RequestStruct_SOAPSerializer.deserialize(ns1_group_addUser_group_addUser_QNAME, xmlReader, context);
        SOAPBlockInfo block_group_addUser = new SOAPBlockInfo(ns1_group_addUser_group_addUser_QNAME);
        block_group_addUser.setValue(obj_group_addUser);
        handlerState.getRequest().setBody(block_group_addUser);
    }
    
    private static final javax.xml.namespace.QName ns1_system_getCustomFunctions_system_getCustomFunctions_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "system_getCustomFunctions");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_system_getCustomFunctions_RequestStruct_SOAPSerializer;
    
    private void deserialize_system_getCustomFunctions(com.sun.xml.rpc.streaming.XMLReader xmlReader, SOAPDeserializationContext context, StreamingHandlerState handlerState) throws Exception{
        Object obj_system_getCustomFunctions = ns2_myWMetaDataSvc_system_getCustomFunctions_RequestStruct_SOAPSerializer.deserialize(ns1_system_getCustomFunctions_system_getCustomFunctions_QNAME, xmlReader, context);
        SOAPBlockInfo block_system_getCustomFunctions = new SOAPBlockInfo(ns1_system_getCustomFunctions_system_getCustomFunctions_QNAME);
        block_system_getCustomFunctions.setValue(obj_system_getCustomFunctions);
        handlerState.getRequest().setBody(block_system_getCustomFunctions);
    }
    
    private static final javax.xml.namespace.QName ns1_procresult_close_procresult_close_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "procresult_close");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_procresult_close_RequestStruct_SOAPSerializer;
    
    private void deserialize_procresult_close(com.sun.xml.rpc.streaming.XMLReader xmlReader, SOAPDeserializationContext context, StreamingHandlerState handlerState) throws Exception{
        Object obj_procresult_close = ns2_myWMetaDataSvc_procresult_close_RequestStruct_SOAPSerializer.deserialize(ns1_procresult_close_procresult_close_QNAME, xmlReader, context);
        SOAPBlockInfo block_procresult_close = new SOAPBlockInfo(ns1_procresult_close_procresult_close_QNAME);
        block_procresult_close.setValue(obj_procresult_close);
        handlerState.getRequest().setBody(block_procresult_close);
    }
    
    private static final javax.xml.namespace.QName ns1_resource_fetchImpactedResourceIds_resource_fetchImpactedResourceIds_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "resource_fetchImpactedResourceIds");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_resource_fetchImpactedResourceIds_RequestStruct_SOAPSerializer;
    
    private void deserialize_resource_fetchImpactedResourceIds(com.sun.xml.rpc.streaming.XMLReader xmlReader, SOAPDeserializationContext context, StreamingHandlerState handlerState) throws Exception{
        Object obj_resource_fetchImpactedResourceIds = ns2_myWMetaDataSvc_resource_fetchImpactedResourceIds_RequestStruct_SOAPSerializer.deserialize(ns1_resource_fetchImpactedResourceIds_resource_fetchImpactedResourceIds_QNAME, xmlReader, context);
        SOAPBlockInfo block_resource_fetchImpactedResourceIds = new SOAPBlockInfo(ns1_resource_fetchImpactedResourceIds_resource_fetchImpactedResourceIds_QNAME);
        block_resource_fetchImpactedResourceIds.setValue(obj_resource_fetchImpactedResourceIds);
        handlerState.getRequest().setBody(block_resource_fetchImpactedResourceIds);
    }
    
    private static final javax.xml.namespace.QName ns1_config_getConfigRoot_config_getConfigRoot_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "config_getConfigRoot");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_config_getConfigRoot_RequestStruct_SOAPSerializer;
    
    private void deserialize_config_getConfigRoot(com.sun.xml.rpc.streaming.XMLReader xmlReader, SOAPDeserializationContext context, StreamingHandlerState handlerState) throws Exception{
        Object obj_config_getConfigRoot = ns2_myWMetaDataSvc_config_getConfigRoot_RequestStruct_SOAPSerializer.deserialize(ns1_config_getConfigRoot_config_getConfigRoot_QNAME, xmlReader, context);
        SOAPBlockInfo block_config_getConfigRoot = new SOAPBlockInfo(ns1_config_getConfigRoot_config_getConfigRoot_QNAME);
        block_config_getConfigRoot.setValue(obj_config_getConfigRoot);
        handlerState.getRequest().setBody(block_config_getConfigRoot);
    }
    
    private static final javax.xml.namespace.QName ns1_service_getImplementation_service_getImplementation_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "service_getImplementation");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_service_getImplementation_RequestStruct_SOAPSerializer;
    
    private void deserialize_service_getImplementation(com.sun.xml.rpc.streaming.XMLReader xmlReader, SOAPDeserializationContext context, StreamingHandlerState handlerState) throws Exception{
        Object obj_service_getImplementation = ns2_myWMetaDataSvc_service_getImplementation_RequestStruct_SOAPSerializer.deserialize(ns1_service_getImplementation_service_getImplementation_QNAME, xmlReader, context);
        SOAPBlockInfo block_service_getImplementation = new SOAPBlockInfo(ns1_service_getImplementation_service_getImplementation_QNAME);
        block_service_getImplementation.setValue(obj_service_getImplementation);
        handlerState.getRequest().setBody(block_service_getImplementation);
    }
    
    private static final javax.xml.namespace.QName ns1_implementation_update_implementation_update_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "implementation_update");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_implementation_update_RequestStruct_SOAPSerializer;
    
    private void deserialize_implementation_update(com.sun.xml.rpc.streaming.XMLReader xmlReader, SOAPDeserializationContext context, StreamingHandlerState handlerState) throws Exception{
        Object obj_implementation_update = ns2_myWMetaDataSvc_implementation_update_RequestStruct_SOAPSerializer.deserialize(ns1_implementation_update_implementation_update_QNAME, xmlReader, context);
        SOAPBlockInfo block_implementation_update = new SOAPBlockInfo(ns1_implementation_update_implementation_update_QNAME);
        block_implementation_update.setValue(obj_implementation_update);
        handlerState.getRequest().setBody(block_implementation_update);
    }
    
    private static final javax.xml.namespace.QName ns1_model_fetchModelContents_model_fetchModelContents_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "model_fetchModelContents");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_model_fetchModelContents_RequestStruct_SOAPSerializer;
    
    private void deserialize_model_fetchModelContents(com.sun.xml.rpc.streaming.XMLReader xmlReader, SOAPDeserializationContext context, StreamingHandlerState handlerState) throws Exception{
        Object obj_model_fetchModelContents = ns2_myWMetaDataSvc_model_fetchModelContents_RequestStruct_SOAPSerializer.deserialize(ns1_model_fetchModelContents_model_fetchModelContents_QNAME, xmlReader, context);
        SOAPBlockInfo block_model_fetchModelContents = new SOAPBlockInfo(ns1_model_fetchModelContents_model_fetchModelContents_QNAME);
        block_model_fetchModelContents.setValue(obj_model_fetchModelContents);
        handlerState.getRequest().setBody(block_model_fetchModelContents);
    }
    
    private static final javax.xml.namespace.QName ns1_system_endSession_system_endSession_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "system_endSession");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_system_endSession_RequestStruct_SOAPSerializer;
    
    private void deserialize_system_endSession(com.sun.xml.rpc.streaming.XMLReader xmlReader, SOAPDeserializationContext context, StreamingHandlerState handlerState) throws Exception{
        Object obj_system_endSession = ns2_myWMetaDataSvc_system_endSession_RequestStruct_SOAPSerializer.deserialize(ns1_system_endSession_system_endSession_QNAME, xmlReader, context);
        SOAPBlockInfo block_system_endSession = new SOAPBlockInfo(ns1_system_endSession_system_endSession_QNAME);
        block_system_endSession.setValue(obj_system_endSession);
        handlerState.getRequest().setBody(block_system_endSession);
    }
    
    private static final javax.xml.namespace.QName ns1_relationship_create_relationship_create_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "relationship_create");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_relationship_create_RequestStruct_SOAPSerializer;
    
    private void deserialize_relationship_create(com.sun.xml.rpc.streaming.XMLReader xmlReader, SOAPDeserializationContext context, StreamingHandlerState handlerState) throws Exception{
        Object obj_relationship_create = ns2_myWMetaDataSvc_relationship_create_RequestStruct_SOAPSerializer.deserialize(ns1_relationship_create_relationship_create_QNAME, xmlReader, context);
        SOAPBlockInfo block_relationship_create = new SOAPBlockInfo(ns1_relationship_create_relationship_create_QNAME);
        block_relationship_create.setValue(obj_relationship_create);
        handlerState.getRequest().setBody(block_relationship_create);
    }
    
    private static final javax.xml.namespace.QName ns1_trigger_get2_trigger_get2_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "trigger_get2");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_trigger_get2_RequestStruct_SOAPSerializer;
    
    private void deserialize_trigger_get2(com.sun.xml.rpc.streaming.XMLReader xmlReader, SOAPDeserializationContext context, StreamingHandlerState handlerState) throws Exception{
        Object obj_trigger_get2 = ns2_myWMetaDataSvc_trigger_get2_RequestStruct_SOAPSerializer.deserialize(ns1_trigger_get2_trigger_get2_QNAME, xmlReader, context);
        SOAPBlockInfo block_trigger_get2 = new SOAPBlockInfo(ns1_trigger_get2_trigger_get2_QNAME);
        block_trigger_get2.setValue(obj_trigger_get2);
        handlerState.getRequest().setBody(block_trigger_get2);
    }
    
    private static final javax.xml.namespace.QName ns1_relationship_get_relationship_get_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "relationship_get");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_relationship_get_RequestStruct_SOAPSerializer;
    
    private void deserialize_relationship_get(com.sun.xml.rpc.streaming.XMLReader xmlReader, SOAPDeserializationContext context, StreamingHandlerState handlerState) throws Exception{
        Object obj_relationship_get = ns2_myWMetaDataSvc_relationship_get_RequestStruct_SOAPSerializer.deserialize(ns1_relationship_get_relationship_get_QNAME, xmlReader, context);
        SOAPBlockInfo block_relationship_get = new SOAPBlockInfo(ns1_relationship_get_relationship_get_QNAME);
        block_relationship_get.setValue(obj_relationship_get);
        handlerState.getRequest().setBody(block_relationship_get);
    }
    
    private static final javax.xml.namespace.QName ns1_system_getHooks_system_getHooks_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "system_getHooks");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_system_getHooks_RequestStruct_SOAPSerializer;
    
    private void deserialize_system_getHooks(com.sun.xml.rpc.streaming.XMLReader xmlReader, SOAPDeserializationContext context, StreamingHandlerState handlerState) throws Exception{
        Object obj_system_getHooks = ns2_myWMetaDataSvc_system_getHooks_RequestStruct_SOAPSerializer.deserialize(ns1_system_getHooks_system_getHooks_QNAME, xmlReader, context);
        SOAPBlockInfo block_system_getHooks = new SOAPBlockInfo(ns1_system_getHooks_system_getHooks_QNAME);
        block_system_getHooks.setValue(obj_system_getHooks);
        handlerState.getRequest().setBody(block_system_getHooks);
    }
    
    private static final javax.xml.namespace.QName ns1_link_setTarget_link_setTarget_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "link_setTarget");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_link_setTarget_RequestStruct_SOAPSerializer;
    
    private void deserialize_link_setTarget(com.sun.xml.rpc.streaming.XMLReader xmlReader, SOAPDeserializationContext context, StreamingHandlerState handlerState) throws Exception{
        Object obj_link_setTarget = ns2_myWMetaDataSvc_link_setTarget_RequestStruct_SOAPSerializer.deserialize(ns1_link_setTarget_link_setTarget_QNAME, xmlReader, context);
        SOAPBlockInfo block_link_setTarget = new SOAPBlockInfo(ns1_link_setTarget_link_setTarget_QNAME);
        block_link_setTarget.setValue(obj_link_setTarget);
        handlerState.getRequest().setBody(block_link_setTarget);
    }
    
    private static final javax.xml.namespace.QName ns1_resource_getAllOpened_resource_getAllOpened_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "resource_getAllOpened");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_resource_getAllOpened_RequestStruct_SOAPSerializer;
    
    private void deserialize_resource_getAllOpened(com.sun.xml.rpc.streaming.XMLReader xmlReader, SOAPDeserializationContext context, StreamingHandlerState handlerState) throws Exception{
        Object obj_resource_getAllOpened = ns2_myWMetaDataSvc_resource_getAllOpened_RequestStruct_SOAPSerializer.deserialize(ns1_resource_getAllOpened_resource_getAllOpened_QNAME, xmlReader, context);
        SOAPBlockInfo block_resource_getAllOpened = new SOAPBlockInfo(ns1_resource_getAllOpened_resource_getAllOpened_QNAME);
        block_resource_getAllOpened.setValue(obj_resource_getAllOpened);
        handlerState.getRequest().setBody(block_resource_getAllOpened);
    }
    
    private void deserialize_schema_get(com.sun.xml.rpc.streaming.XMLReader xmlReader, SOAPDeserializationContext context, StreamingHandlerState handlerState) throws Exception{
        Object obj_schema_get = ns2_myWMetaDataSvc_schema_get_RequestStruct_SOAPSerializer.deserialize(ns1_schema_get_schema_get_QNAME, xmlReader, context);
        SOAPBlockInfo block_schema_get = new SOAPBlockInfo(ns1_schema_get_schema_get_QNAME);
        block_schema_get.setValue(obj_schema_get);
        handlerState.getRequest().setBody(block_schema_get);
    }
    
    private void deserialize_system_getPotentialEventHandlers(com.sun.xml.rpc.streaming.XMLReader xmlReader, SOAPDeserializationContext context, StreamingHandlerState handlerState) throws Exception{
        Object obj_system_getPotentialEventHandlers = ns2_myWMetaDataSvc_system_getPotentialEventHandlers_RequestStruct_SOAPSerializer.deserialize(ns1_system_getPotentialEventHandlers_system_getPotentialEventHandlers_QNAME, xmlReader, context);
        SOAPBlockInfo block_system_getPotentialEventHandlers = new SOAPBlockInfo(ns1_system_getPotentialEventHandlers_system_getPotentialEventHandlers_QNAME);
        block_system_getPotentialEventHandlers.setValue(obj_system_getPotentialEventHandlers);
        handlerState.getRequest().setBody(block_system_getPotentialEventHandlers);
    }
    
    private void deserialize_group_fetchIsContainsUser(com.sun.xml.rpc.streaming.XMLReader xmlReader, SOAPDeserializationContext context, StreamingHandlerState handlerState) throws Exception{
        Object obj_group_fetchIsContainsUser = ns2_myWMetaDataSvc_group_fetchIsContainsUser_RequestStruct_SOAPSerializer.deserialize(ns1_group_fetchIsContainsUser_group_fetchIsContainsUser_QNAME, xmlReader, context);
        SOAPBlockInfo block_group_fetchIsContainsUser = new SOAPBlockInfo(ns1_group_fetchIsContainsUser_group_fetchIsContainsUser_QNAME);
        block_group_fetchIsContainsUser.setValue(obj_group_fetchIsContainsUser);
        handlerState.getRequest().setBody(block_group_fetchIsContainsUser);
    }
    
    private void deserialize_datasource_fetchProperties(com.sun.xml.rpc.streaming.XMLReader xmlReader, SOAPDeserializationContext context, StreamingHandlerState handlerState) throws Exception{
        Object obj_datasource_fetchProperties = ns2_myWMetaDataSvc_datasource_fetchProperties_RequestStruct_SOAPSerializer.deserialize(ns1_datasource_fetchProperties_datasource_fetchProperties_QNAME, xmlReader, context);
        SOAPBlockInfo block_datasource_fetchProperties = new SOAPBlockInfo(ns1_datasource_fetchProperties_datasource_fetchProperties_QNAME);
        block_datasource_fetchProperties.setValue(obj_datasource_fetchProperties);
        handlerState.getRequest().setBody(block_datasource_fetchProperties);
    }
    
    private void deserialize_domain_getUser(com.sun.xml.rpc.streaming.XMLReader xmlReader, SOAPDeserializationContext context, StreamingHandlerState handlerState) throws Exception{
        Object obj_domain_getUser = ns2_myWMetaDataSvc_domain_getUser_RequestStruct_SOAPSerializer.deserialize(ns1_domain_getUser_domain_getUser_QNAME, xmlReader, context);
        SOAPBlockInfo block_domain_getUser = new SOAPBlockInfo(ns1_domain_getUser_domain_getUser_QNAME);
        block_domain_getUser.setValue(obj_domain_getUser);
        handlerState.getRequest().setBody(block_domain_getUser);
    }
    
    private void deserialize_discovery_task_create(com.sun.xml.rpc.streaming.XMLReader xmlReader, SOAPDeserializationContext context, StreamingHandlerState handlerState) throws Exception{
        Object obj_discovery_task_create = ns2_myWMetaDataSvc_discovery_task_create_RequestStruct_SOAPSerializer.deserialize(ns1_discovery_task_create_discovery_task_create_QNAME, xmlReader, context);
        SOAPBlockInfo block_discovery_task_create = new SOAPBlockInfo(ns1_discovery_task_create_discovery_task_create_QNAME);
        block_discovery_task_create.setValue(obj_discovery_task_create);
        handlerState.getRequest().setBody(block_discovery_task_create);
    }
    
    private void deserialize_user_get1(com.sun.xml.rpc.streaming.XMLReader xmlReader, SOAPDeserializationContext context, StreamingHandlerState handlerState) throws Exception{
        Object obj_user_get1 = ns2_myWMetaDataSvc_user_get1_RequestStruct_SOAPSerializer.deserialize(ns1_user_get1_user_get1_QNAME, xmlReader, context);
        SOAPBlockInfo block_user_get1 = new SOAPBlockInfo(ns1_user_get1_user_get1_QNAME);
        block_user_get1.setValue(obj_user_get1);
        handlerState.getRequest().setBody(block_user_get1);
    }
    
    private void deserialize_system_echo(com.sun.xml.rpc.streaming.XMLReader xmlReader, SOAPDeserializationContext context, StreamingHandlerState handlerState) throws Exception{
        Object obj_system_echo = ns2_myWMetaDataSvc_system_echo_RequestStruct_SOAPSerializer.deserialize(ns1_system_echo_system_echo_QNAME, xmlReader, context);
        SOAPBlockInfo block_system_echo = new SOAPBlockInfo(ns1_system_echo_system_echo_QNAME);
        block_system_echo.setValue(obj_system_echo);
        handlerState.getRequest().setBody(block_system_echo);
    }
    
    private void deserialize_procedure_get(com.sun.xml.rpc.streaming.XMLReader xmlReader, SOAPDeserializationContext context, StreamingHandlerState handlerState) throws Exception{
        Object obj_procedure_get = ns2_myWMetaDataSvc_procedure_get_RequestStruct_SOAPSerializer.deserialize(ns1_procedure_get_procedure_get_QNAME, xmlReader, context);
        SOAPBlockInfo block_procedure_get = new SOAPBlockInfo(ns1_procedure_get_procedure_get_QNAME);
        block_procedure_get.setValue(obj_procedure_get);
        handlerState.getRequest().setBody(block_procedure_get);
    }
    
    private void deserialize_trigger_fetchConditionPropertyDefs(com.sun.xml.rpc.streaming.XMLReader xmlReader, SOAPDeserializationContext context, StreamingHandlerState handlerState) throws Exception{
        Object obj_trigger_fetchConditionPropertyDefs = ns2_myWMetaDataSvc_trigger_fetchConditionPropertyDefs_RequestStruct_SOAPSerializer.deserialize(ns1_trigger_fetchConditionPropertyDefs_trigger_fetchConditionPropertyDefs_QNAME, xmlReader, context);
        SOAPBlockInfo block_trigger_fetchConditionPropertyDefs = new SOAPBlockInfo(ns1_trigger_fetchConditionPropertyDefs_trigger_fetchConditionPropertyDefs_QNAME);
        block_trigger_fetchConditionPropertyDefs.setValue(obj_trigger_fetchConditionPropertyDefs);
        handlerState.getRequest().setBody(block_trigger_fetchConditionPropertyDefs);
    }
    
    private void deserialize_datasource_updateProperties(com.sun.xml.rpc.streaming.XMLReader xmlReader, SOAPDeserializationContext context, StreamingHandlerState handlerState) throws Exception{
        Object obj_datasource_updateProperties = ns2_myWMetaDataSvc_datasource_updateProperties_RequestStruct_SOAPSerializer.deserialize(ns1_datasource_updateProperties_datasource_updateProperties_QNAME, xmlReader, context);
        SOAPBlockInfo block_datasource_updateProperties = new SOAPBlockInfo(ns1_datasource_updateProperties_datasource_updateProperties_QNAME);
        block_datasource_updateProperties.setValue(obj_datasource_updateProperties);
        handlerState.getRequest().setBody(block_datasource_updateProperties);
    }
    
    private void deserialize_datasource_fetchContents(com.sun.xml.rpc.streaming.XMLReader xmlReader, SOAPDeserializationContext context, StreamingHandlerState handlerState) throws Exception{
        Object obj_datasource_fetchContents = ns2_myWMetaDataSvc_datasource_fetchContents_RequestStruct_SOAPSerializer.deserialize(ns1_datasource_fetchContents_datasource_fetchContents_QNAME, xmlReader, context);
        SOAPBlockInfo block_datasource_fetchContents = new SOAPBlockInfo(ns1_datasource_fetchContents_datasource_fetchContents_QNAME);
        block_datasource_fetchContents.setValue(obj_datasource_fetchContents);
        handlerState.getRequest().setBody(block_datasource_fetchContents);
    }
    
    private void deserialize_resource_updateAcl(com.sun.xml.rpc.streaming.XMLReader xmlReader, SOAPDeserializationContext context, StreamingHandlerState handlerState) throws Exception{
        Object obj_resource_updateAcl = ns2_myWMetaDataSvc_resource_updateAcl_RequestStruct_SOAPSerializer.deserialize(ns1_resource_updateAcl_resource_updateAcl_QNAME, xmlReader, context);
        SOAPBlockInfo block_resource_updateAcl = new SOAPBlockInfo(ns1_resource_updateAcl_resource_updateAcl_QNAME);
        block_resource_updateAcl.setValue(obj_resource_updateAcl);
        handlerState.getRequest().setBody(block_resource_updateAcl);
    }
    
    private void deserialize_datasource_fetchPropertyDefs2(com.sun.xml.rpc.streaming.XMLReader xmlReader, SOAPDeserializationContext context, StreamingHandlerState handlerState) throws Exception{
        Object obj_datasource_fetchPropertyDefs2 = ns2_myWMetaDataSvc_datasource_fetchPropertyDefs2_RequestStruct_SOAPSerializer.deserialize(ns1_datasource_fetchPropertyDefs2_datasource_fetchPropertyDefs2_QNAME, xmlReader, context);
        SOAPBlockInfo block_datasource_fetchPropertyDefs2 = new SOAPBlockInfo(ns1_datasource_fetchPropertyDefs2_datasource_fetchPropertyDefs2_QNAME);
        block_datasource_fetchPropertyDefs2.setValue(obj_datasource_fetchPropertyDefs2);
        handlerState.getRequest().setBody(block_datasource_fetchPropertyDefs2);
    }
    
    private void deserialize_parameter_get(com.sun.xml.rpc.streaming.XMLReader xmlReader, SOAPDeserializationContext context, StreamingHandlerState handlerState) throws Exception{
        Object obj_parameter_get = ns2_myWMetaDataSvc_parameter_get_RequestStruct_SOAPSerializer.deserialize(ns1_parameter_get_parameter_get_QNAME, xmlReader, context);
        SOAPBlockInfo block_parameter_get = new SOAPBlockInfo(ns1_parameter_get_parameter_get_QNAME);
        block_parameter_get.setValue(obj_parameter_get);
        handlerState.getRequest().setBody(block_parameter_get);
    }
    
}
