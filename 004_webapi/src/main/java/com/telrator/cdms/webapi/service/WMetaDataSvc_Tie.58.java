package com.telrator.cdms.webapi.service;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SerializerConstants;
import com.sun.xml.rpc.server.StreamingHandlerState;
import com.sun.xml.rpc.server.TieBase;
import com.sun.xml.rpc.soap.message.SOAPBlockInfo;
import com.sun.xml.rpc.streaming.XMLReader;

import javax.xml.namespace.QName;

/**
 * Holds private handlers that deserialize incoming SOAP request bodies for
 * individual web service operations and attach each decoded body to the
 * streaming request.
 */
public class WMetaDataSvc_Tie extends TieBase
implements SerializerConstants
{
    private static final QName ns1_session_parseQuery_session_parseQuery_QNAME = new QName("http://telrator.com/webapi/Webapi",
        "session_parseQuery");
    private CombinedSerializer ns2_myWMetaDataSvc_session_parseQuery_RequestStruct_SOAPSerializer;
    private static final QName ns1_trigger_update_trigger_update_QNAME = new QName("http://telrator.com/webapi/Webapi",
        "trigger_update");
    private CombinedSerializer ns2_myWMetaDataSvc_trigger_update_RequestStruct_SOAPSerializer;
    private static final QName ns1_folder_createTrigger_folder_createTrigger_QNAME = new QName("http://telrator.com/webapi/Webapi",
        "folder_createTrigger");
    private CombinedSerializer ns2_myWMetaDataSvc_folder_createTrigger_RequestStruct_SOAPSerializer;
    private static final QName ns1_resource_fetchCacheDDL2_resource_fetchCacheDDL2_QNAME = new QName("http://telrator.com/webapi/Webapi",
        "resource_fetchCacheDDL2");
    private CombinedSerializer ns2_myWMetaDataSvc_resource_fetchCacheDDL2_RequestStruct_SOAPSerializer;
    private static final QName ns1_session_executeQueryEx2_session_executeQueryEx2_QNAME = new QName("http://telrator.com/webapi/Webapi",
        "session_executeQueryEx2");
    private CombinedSerializer ns2_myWMetaDataSvc_session_executeQueryEx2_RequestStruct_SOAPSerializer;
    private static final QName ns1_folder_createTransform_folder_createTransform_QNAME = new QName("http://telrator.com/webapi/Webapi",
        "folder_createTransform");
    private CombinedSerializer ns2_myWMetaDataSvc_folder_createTransform_RequestStruct_SOAPSerializer;
    private static final QName ns1_system_getSession_system_getSession_QNAME = new QName("http://telrator.com/webapi/Webapi",
        "system_getSession");
    private CombinedSerializer ns2_myWMetaDataSvc_system_getSession_RequestStruct_SOAPSerializer;
    private static final QName ns1_resource_getDependents_resource_getDependents_QNAME = new QName("http://telrator.com/webapi/Webapi",
        "resource_getDependents");
    private CombinedSerializer ns2_myWMetaDataSvc_resource_getDependents_RequestStruct_SOAPSerializer;
    private static final QName ns1_resource_getQueryPlanWithUserInfo_resource_getQueryPlanWithUserInfo_QNAME = new QName("http://telrator.com/webapi/Webapi",
        "resource_getQueryPlanWithUserInfo");
    private CombinedSerializer ns2_myWMetaDataSvc_resource_getQueryPlanWithUserInfo_RequestStruct_SOAPSerializer;
    private static final QName ns1_index_setAnnotation_index_setAnnotation_QNAME = new QName("http://telrator.com/webapi/Webapi",
        "index_setAnnotation");
    private CombinedSerializer ns2_myWMetaDataSvc_index_setAnnotation_RequestStruct_SOAPSerializer;
    private static final QName ns1_tree_get2_tree_get2_QNAME = new QName("http://telrator.com/webapi/Webapi",
        "tree_get2");
    private CombinedSerializer ns2_myWMetaDataSvc_tree_get2_RequestStruct_SOAPSerializer;
    private static final QName ns1_datasource_fetchSubDirectories_datasource_fetchSubDirectories_QNAME = new QName("http://telrator.com/webapi/Webapi",
        "datasource_fetchSubDirectories");
    private CombinedSerializer ns2_myWMetaDataSvc_datasource_fetchSubDirectories_RequestStruct_SOAPSerializer;
    private static final QName ns1_config_getById_config_getById_QNAME = new QName("http://telrator.com/webapi/Webapi",
        "config_getById");
    private CombinedSerializer ns2_myWMetaDataSvc_config_getById_RequestStruct_SOAPSerializer;
    private static final QName ns1_datasource_getProgress_datasource_getProgress_QNAME = new QName("http://telrator.com/webapi/Webapi",
        "datasource_getProgress");
    private CombinedSerializer ns2_myWMetaDataSvc_datasource_getProgress_RequestStruct_SOAPSerializer;
    private static final QName ns1_implementation_get_implementation_get_QNAME = new QName("http://telrator.com/webapi/Webapi",
        "implementation_get");
    private CombinedSerializer ns2_myWMetaDataSvc_implementation_get_RequestStruct_SOAPSerializer;
    private static final QName ns1_folder_createLinks_folder_createLinks_QNAME = new QName("http://telrator.com/webapi/Webapi",
        "folder_createLinks");
    private CombinedSerializer ns2_myWMetaDataSvc_folder_createLinks_RequestStruct_SOAPSerializer;
    private CombinedSerializer ns2_myWMetaDataSvc_resource_fetchAnonymousSqlDependencyGraph_RequestStruct_SOAPSerializer;

    private void deserialize_session_parseQuery(XMLReader in, SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception
    {
        Object arg = ns2_myWMetaDataSvc_session_parseQuery_RequestStruct_SOAPSerializer.deserialize(ns1_session_parseQuery_session_parseQuery_QNAME,
            in, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_session_parseQuery_session_parseQuery_QNAME);
        bodyBlock.setValue(arg);
        state.getRequest().setBody(bodyBlock);
    }

    private void deserialize_trigger_update(XMLReader in, SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception
    {
        Object arg = ns2_myWMetaDataSvc_trigger_update_RequestStruct_SOAPSerializer.deserialize(ns1_trigger_update_trigger_update_QNAME,
            in, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_trigger_update_trigger_update_QNAME);
        bodyBlock.setValue(arg);
        state.getRequest().setBody(bodyBlock);
    }

    private void deserialize_folder_createTrigger(XMLReader in, SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception
    {
        Object arg = ns2_myWMetaDataSvc_folder_createTrigger_RequestStruct_SOAPSerializer.deserialize(ns1_folder_createTrigger_folder_createTrigger_QNAME,
            in, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_folder_createTrigger_folder_createTrigger_QNAME);
        bodyBlock.setValue(arg);
        state.getRequest().setBody(bodyBlock);
    }

    private void deserialize_resource_fetchCacheDDL2(XMLReader in, SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception
    {
        Object arg = ns2_myWMetaDataSvc_resource_fetchCacheDDL2_RequestStruct_SOAPSerializer.deserialize(ns1_resource_fetchCacheDDL2_resource_fetchCacheDDL2_QNAME,
            in, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_resource_fetchCacheDDL2_resource_fetchCacheDDL2_QNAME);
        bodyBlock.setValue(arg);
        state.getRequest().setBody(bodyBlock);
    }

    private void deserialize_session_executeQueryEx2(XMLReader in, SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception
    {
        Object arg = ns2_myWMetaDataSvc_session_executeQueryEx2_RequestStruct_SOAPSerializer.deserialize(ns1_session_executeQueryEx2_session_executeQueryEx2_QNAME,
            in, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_session_executeQueryEx2_session_executeQueryEx2_QNAME);
        bodyBlock.setValue(arg);
        state.getRequest().setBody(bodyBlock);
    }

    private void deserialize_folder_createTransform(XMLReader in, SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception
    {
        Object arg = ns2_myWMetaDataSvc_folder_createTransform_RequestStruct_SOAPSerializer.deserialize(ns1_folder_createTransform_folder_createTransform_QNAME,
            in, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_folder_createTransform_folder_createTransform_QNAME);
        bodyBlock.setValue(arg);
        state.getRequest().setBody(bodyBlock);
    }

    private void deserialize_system_getSession(XMLReader in, SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception
    {
        Object arg = ns2_myWMetaDataSvc_system_getSession_RequestStruct_SOAPSerializer.deserialize(ns1_system_getSession_system_getSession_QNAME,
            in, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_system_getSession_system_getSession_QNAME);
        bodyBlock.setValue(arg);
        state.getRequest().setBody(bodyBlock);
    }

    private void deserialize_resource_getDependents(XMLReader in, SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception
    {
        Object arg = ns2_myWMetaDataSvc_resource_getDependents_RequestStruct_SOAPSerializer.deserialize(ns1_resource_getDependents_resource_getDependents_QNAME,
            in, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_resource_getDependents_resource_getDependents_QNAME);
        bodyBlock.setValue(arg);
        state.getRequest().setBody(bodyBlock);
    }

    private void deserialize_resource_getQueryPlanWithUserInfo(XMLReader in, SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception
    {
        Object arg = ns2_myWMetaDataSvc_resource_getQueryPlanWithUserInfo_RequestStruct_SOAPSerializer.deserialize(ns1_resource_getQueryPlanWithUserInfo_resource_getQueryPlanWithUserInfo_QNAME,
            in, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_resource_getQueryPlanWithUserInfo_resource_getQueryPlanWithUserInfo_QNAME);
        bodyBlock.setValue(arg);
        state.getRequest().setBody(bodyBlock);
    }

    private void deserialize_index_setAnnotation(XMLReader in, SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception
    {
        Object arg = ns2_myWMetaDataSvc_index_setAnnotation_RequestStruct_SOAPSerializer.deserialize(ns1_index_setAnnotation_index_setAnnotation_QNAME,
            in, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_index_setAnnotation_index_setAnnotation_QNAME);
        bodyBlock.setValue(arg);
        state.getRequest().setBody(bodyBlock);
    }

    private void deserialize_tree_get2(XMLReader in, SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception
    {
        Object arg = ns2_myWMetaDataSvc_tree_get2_RequestStruct_SOAPSerializer.deserialize(ns1_tree_get2_tree_get2_QNAME,
            in, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_tree_get2_tree_get2_QNAME);
        bodyBlock.setValue(arg);
        state.getRequest().setBody(bodyBlock);
    }

    private void deserialize_datasource_fetchSubDirectories(XMLReader in, SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception
    {
        Object arg = ns2_myWMetaDataSvc_datasource_fetchSubDirectories_RequestStruct_SOAPSerializer.deserialize(ns1_datasource_fetchSubDirectories_datasource_fetchSubDirectories_QNAME,
            in, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_datasource_fetchSubDirectories_datasource_fetchSubDirectories_QNAME);
        bodyBlock.setValue(arg);
        state.getRequest().setBody(bodyBlock);
    }

    private void deserialize_config_getById(XMLReader in, SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception
    {
        Object arg = ns2_myWMetaDataSvc_config_getById_RequestStruct_SOAPSerializer.deserialize(ns1_config_getById_config_getById_QNAME,
            in, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_config_getById_config_getById_QNAME);
        bodyBlock.setValue(arg);
        state.getRequest().setBody(bodyBlock);
    }

    private void deserialize_datasource_getProgress(XMLReader in, SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception
    {
        Object arg = ns2_myWMetaDataSvc_datasource_getProgress_RequestStruct_SOAPSerializer.deserialize(ns1_datasource_getProgress_datasource_getProgress_QNAME,
            in, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_datasource_getProgress_datasource_getProgress_QNAME);
        bodyBlock.setValue(arg);
        state.getRequest().setBody(bodyBlock);
    }

    private void deserialize_implementation_get(XMLReader in, SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception
    {
        Object arg = ns2_myWMetaDataSvc_implementation_get_RequestStruct_SOAPSerializer.deserialize(ns1_implementation_get_implementation_get_QNAME,
            in, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_implementation_get_implementation_get_QNAME);
        bodyBlock.setValue(arg);
        state.getRequest().setBody(bodyBlock);
    }

    private void deserialize_folder_createLinks(XMLReader in, SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception
    {
        Object arg = ns2_myWMetaDataSvc_folder_createLinks_RequestStruct_SOAPSerializer.deserialize(ns1_folder_createLinks_folder_createLinks_QNAME,
            in, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_folder_createLinks_folder_createLinks_QNAME);
        bodyBlock.setValue(arg);
        state.getRequest().setBody(bodyBlock);
    }

    private void deserialize_resource_fetchAnonymousSqlDependencyGraph(XMLReader in, SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception
    {
        Object arg = ns2_myWMetaDataSvc_resource_fetchAnonymousSqlDependencyGraph_RequestStruct_SOAPSerializer.deserialize(ns1_resource_fetchAnonymousSqlDependencyGraph_resource_fetchAnonymousSqlDependencyGraph_QNAME,
            in, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_resource_fetchAnonymousSqlDependencyGraph_resource_fetchAnonymousSqlDependencyGraph_QNAME);
        bodyBlock.setValue(arg);
        state.getRequest().setBody(bodyBlock);
    }

    private void deserialize_resource_refreshCache(XMLReader in, SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception
    {
        Object arg = ns2_myWMetaDataSvc_resource_refreshCache_RequestStruct_SOAPSerializer.deserialize(ns1_resource_refreshCache_resource_refreshCache_QNAME,
            in, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_resource_refreshCache_resource_refreshCache_QNAME);
        bodyBlock.setValue(arg);
        state.getRequest().setBody(bodyBlock);
    }

    private void deserialize_datasource_getIntrospectStatus(XMLReader in, SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception
    {
        Object arg = ns2_myWMetaDataSvc_datasource_getIntrospectStatus_RequestStruct_SOAPSerializer.deserialize(ns1_datasource_getIntrospectStatus_datasource_getIntrospectStatus_QNAME,
            in, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_datasource_getIntrospectStatus_datasource_getIntrospectStatus_QNAME);
        bodyBlock.setValue(arg);
        state.getRequest().setBody(bodyBlock);
    }

    private void deserialize_policy_get2(XMLReader in, SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception
    {
        Object arg = ns2_myWMetaDataSvc_policy_get2_RequestStruct_SOAPSerializer.deserialize(ns1_policy_get2_policy_get2_QNAME,
            in, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_policy_get2_policy_get2_QNAME);
        bodyBlock.setValue(arg);
        state.getRequest().setBody(bodyBlock);
    }

    private void deserialize_discovery_dataobject_get(XMLReader in, SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception
    {
        Object arg = ns2_myWMetaDataSvc_discovery_dataobject_get_RequestStruct_SOAPSerializer.deserialize(ns1_discovery_dataobject_get_discovery_dataobject_get_QNAME,
            in, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_discovery_dataobject_get_discovery_dataobject_get_QNAME);
        bodyBlock.setValue(arg);
        state.getRequest().setBody(bodyBlock);
    }

    private void deserialize_parameter_setAnnotation(XMLReader in, SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception
    {
        Object arg = ns2_myWMetaDataSvc_parameter_setAnnotation_RequestStruct_SOAPSerializer.deserialize(ns1_parameter_setAnnotation_parameter_setAnnotation_QNAME,
            in, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_parameter_setAnnotation_parameter_setAnnotation_QNAME);
        bodyBlock.setValue(arg);
        state.getRequest().setBody(bodyBlock);
    }

    private void deserialize_datasource_updateTestAllTrigger(XMLReader in, SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception
    {
        Object arg = ns2_myWMetaDataSvc_datasource_updateTestAllTrigger_RequestStruct_SOAPSerializer.deserialize(ns1_datasource_updateTestAllTrigger_datasource_updateTestAllTrigger_QNAME,
            in, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_datasource_updateTestAllTrigger_datasource_updateTestAllTrigger_QNAME);
        bodyBlock.setValue(arg);
        state.getRequest().setBody(bodyBlock);
    }

    private void deserialize_resource_fetchCacheInfo_623(XMLReader in, SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception
    {
        Object arg = ns2_myWMetaDataSvc_resource_fetchCacheInfo_623_RequestStruct_SOAPSerializer.deserialize(ns1_resource_fetchCacheInfo_623_resource_fetchCacheInfo_623_QNAME,
            in, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_resource_fetchCacheInfo_623_resource_fetchCacheInfo_623_QNAME);
        bodyBlock.setValue(arg);
        state.getRequest().setBody(bodyBlock);
    }

    private void deserialize_resource_getQueryPlan(XMLReader in, SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception
    {
        Object arg = ns2_myWMetaDataSvc_resource_getQueryPlan_RequestStruct_SOAPSerializer.deserialize(ns1_resource_getQueryPlan_resource_getQueryPlan_QNAME,
            in, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_resource_getQueryPlan_resource_getQueryPlan_QNAME);
        bodyBlock.setValue(arg);
        state.getRequest().setBody(bodyBlock);
    }

    private void deserialize_archive_close(XMLReader in, SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception
    {
        Object arg = ns2_myWMetaDataSvc_archive_close_RequestStruct_SOAPSerializer.deserialize(ns1_archive_close_archive_close_QNAME,
            in, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_archive_close_archive_close_QNAME);
        bodyBlock.setValue(arg);
        state.getRequest().setBody(bodyBlock);
    }

    private void deserialize_archive_fetchReferencedResources(XMLReader in, SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception
    {
        Object arg = ns2_myWMetaDataSvc_archive_fetchReferencedResources_RequestStruct_SOAPSerializer.deserialize(ns1_archive_fetchReferencedResources_archive_fetchReferencedResources_QNAME,
            in, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_archive_fetchReferencedResources_archive_fetchReferencedResources_QNAME);
        bodyBlock.setValue(arg);
        state.getRequest().setBody(bodyBlock);
    }

    private void deserialize_archive_uploadData(XMLReader in, SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception
    {
        Object arg = ns2_myWMetaDataSvc_archive_uploadData_RequestStruct_SOAPSerializer.deserialize(ns1_archive_uploadData_archive_uploadData_QNAME,
            in, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_archive_uploadData_archive_uploadData_QNAME);
        bodyBlock.setValue(arg);
        state.getRequest().setBody(bodyBlock);
    }

    private void deserialize_session_executeQuery(XMLReader in, SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception
    {
        Object arg = ns2_myWMetaDataSvc_session_executeQuery_RequestStruct_SOAPSerializer.deserialize(ns1_session_executeQuery_session_executeQuery_QNAME,
            in, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_session_executeQuery_session_executeQuery_QNAME);
        bodyBlock.setValue(arg);
        state.getRequest().setBody(bodyBlock);
    }

    private void deserialize_definitionSet_update(XMLReader in, SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception
    {
        Object arg = ns2_myWMetaDataSvc_definitionSet_update_RequestStruct_SOAPSerializer.deserialize(ns1_definitionSet_update_definitionSet_update_QNAME,
            in, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_definitionSet_update_definitionSet_update_QNAME);
        bodyBlock.setValue(arg);
        state.getRequest().setBody(bodyBlock);
    }

}
