package com.telrator.cdms.webapi.service;
import com.sun.xml.rpc.client.StreamingSenderState;
import com.sun.xml.rpc.client.StubBase;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.soap.message.SOAPBlockInfo;
import com.sun.xml.rpc.streaming.XMLReader;

import java.rmi.Remote;

import javax.xml.namespace.QName;

public class WMetaDataSvc_Stub
        extends StubBase
        implements WMetaDataSvc, Remote
{

    private final static QName ns1_resource_getLoggedQueryPlanWithUserInfo_resource_getLoggedQueryPlanWithUserInfoResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "resource_getLoggedQueryPlanWithUserInfoResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_resource_getLoggedQueryPlanWithUserInfo_ResponseStruct_SOAPSerializer;
    private final static QName ns1_archive_fetchRoots_archive_fetchRootsResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "archive_fetchRootsResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_archive_fetchRoots_ResponseStruct_SOAPSerializer;
    private final static QName ns1_dataset_close_dataset_closeResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "dataset_closeResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_dataset_close_ResponseStruct_SOAPSerializer;
    private final static QName ns1_foreign_key_get_foreign_key_getResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "foreign_key_getResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_foreign_key_get_ResponseStruct_SOAPSerializer;
    private final static QName ns1_table_get2_table_get2Response_QNAME = new QName("http://telrator.com/webapi/Webapi", "table_get2Response");
    private CombinedSerializer ns2_myWMetaDataSvc_table_get2_ResponseStruct_SOAPSerializer;
    private final static QName ns1_datasource_fetchDSCacheDDL_datasource_fetchDSCacheDDLResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "datasource_fetchDSCacheDDLResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_datasource_fetchDSCacheDDL_ResponseStruct_SOAPSerializer;
    private final static QName ns1_relationship_update_relationship_updateResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "relationship_updateResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_relationship_update_ResponseStruct_SOAPSerializer;
    private final static QName ns1_session_parseQuery_session_parseQueryResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "session_parseQueryResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_session_parseQuery_ResponseStruct_SOAPSerializer;
    private final static QName ns1_trigger_update_trigger_updateResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "trigger_updateResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_trigger_update_ResponseStruct_SOAPSerializer;
    private final static QName ns1_folder_createTrigger_folder_createTriggerResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "folder_createTriggerResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_folder_createTrigger_ResponseStruct_SOAPSerializer;
    private final static QName ns1_resource_fetchCacheDDL2_resource_fetchCacheDDL2Response_QNAME = new QName("http://telrator.com/webapi/Webapi", "resource_fetchCacheDDL2Response");
    private CombinedSerializer ns2_myWMetaDataSvc_resource_fetchCacheDDL_ResponseStruct1_SOAPSerializer;
    private final static QName ns1_session_executeQueryEx2_session_executeQueryEx2Response_QNAME = new QName("http://telrator.com/webapi/Webapi", "session_executeQueryEx2Response");
    private CombinedSerializer ns2_myWMetaDataSvc_session_executeQueryEx2_ResponseStruct_SOAPSerializer;
    private final static QName ns1_folder_createTransform_folder_createTransformResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "folder_createTransformResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_folder_createTransform_ResponseStruct_SOAPSerializer;
    private final static QName ns1_system_getSession_system_getSessionResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "system_getSessionResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_system_getSession_ResponseStruct_SOAPSerializer;
    private final static QName ns1_resource_getDependents_resource_getDependentsResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "resource_getDependentsResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_resource_getDependents_ResponseStruct_SOAPSerializer;
    private CombinedSerializer ns2_myWMetaDataSvc_resource_getQueryPlanWithUserInfo_ResponseStruct_SOAPSerializer;

    private void _deserialize_resource_getLoggedQueryPlanWithUserInfo(XMLReader reader, SOAPDeserializationContext context,
        StreamingSenderState _state) throws Exception {
        Object resource_getLoggedQueryPlanWithUserInfoResponse = ns2_myWMetaDataSvc_resource_getLoggedQueryPlanWithUserInfo_ResponseStruct_SOAPSerializer.deserialize(ns1_resource_getLoggedQueryPlanWithUserInfo_resource_getLoggedQueryPlanWithUserInfoResponse_QNAME, reader, context);
        SOAPBlockInfo childInfo = new SOAPBlockInfo(ns1_resource_getLoggedQueryPlanWithUserInfo_resource_getLoggedQueryPlanWithUserInfoResponse_QNAME);
        childInfo.setValue(resource_getLoggedQueryPlanWithUserInfoResponse);
        _state.getResponse().setBody(childInfo);
    }

    private void _deserialize_archive_fetchRoots(XMLReader reader, SOAPDeserializationContext context,
        StreamingSenderState _state) throws Exception {
        Object archive_fetchRootsResponse = ns2_myWMetaDataSvc_archive_fetchRoots_ResponseStruct_SOAPSerializer.deserialize(ns1_archive_fetchRoots_archive_fetchRootsResponse_QNAME, reader, context);
        SOAPBlockInfo childInfo = new SOAPBlockInfo(ns1_archive_fetchRoots_archive_fetchRootsResponse_QNAME);
        childInfo.setValue(archive_fetchRootsResponse);
        _state.getResponse().setBody(childInfo);
    }

    private void _deserialize_dataset_close(XMLReader reader, SOAPDeserializationContext context,
        StreamingSenderState _state) throws Exception {
        Object dataset_closeResponse = ns2_myWMetaDataSvc_dataset_close_ResponseStruct_SOAPSerializer.deserialize(ns1_dataset_close_dataset_closeResponse_QNAME, reader, context);
        SOAPBlockInfo childInfo = new SOAPBlockInfo(ns1_dataset_close_dataset_closeResponse_QNAME);
        childInfo.setValue(dataset_closeResponse);
        _state.getResponse().setBody(childInfo);
    }

    private void _deserialize_foreign_key_get(XMLReader reader, SOAPDeserializationContext context,
        StreamingSenderState _state) throws Exception {
        Object foreign_key_getResponse = ns2_myWMetaDataSvc_foreign_key_get_ResponseStruct_SOAPSerializer.deserialize(ns1_foreign_key_get_foreign_key_getResponse_QNAME, reader, context);
        SOAPBlockInfo childInfo = new SOAPBlockInfo(ns1_foreign_key_get_foreign_key_getResponse_QNAME);
        childInfo.setValue(foreign_key_getResponse);
        _state.getResponse().setBody(childInfo);
    }

    private void _deserialize_table_get2(XMLReader reader, SOAPDeserializationContext context,
        StreamingSenderState _state) throws Exception {
        Object table_get2Response = ns2_myWMetaDataSvc_table_get2_ResponseStruct_SOAPSerializer.deserialize(ns1_table_get2_table_get2Response_QNAME, reader, context);
        SOAPBlockInfo childInfo = new SOAPBlockInfo(ns1_table_get2_table_get2Response_QNAME);
        childInfo.setValue(table_get2Response);
        _state.getResponse().setBody(childInfo);
    }

    private void _deserialize_datasource_fetchDSCacheDDL(XMLReader reader, SOAPDeserializationContext context,
        StreamingSenderState _state) throws Exception {
        Object datasource_fetchDSCacheDDLResponse = ns2_myWMetaDataSvc_datasource_fetchDSCacheDDL_ResponseStruct_SOAPSerializer.deserialize(ns1_datasource_fetchDSCacheDDL_datasource_fetchDSCacheDDLResponse_QNAME, reader, context);
        SOAPBlockInfo childInfo = new SOAPBlockInfo(ns1_datasource_fetchDSCacheDDL_datasource_fetchDSCacheDDLResponse_QNAME);
        childInfo.setValue(datasource_fetchDSCacheDDLResponse);
        _state.getResponse().setBody(childInfo);
    }

    private void _deserialize_relationship_update(XMLReader reader, SOAPDeserializationContext context,
        StreamingSenderState _state) throws Exception {
        Object relationship_updateResponse = ns2_myWMetaDataSvc_relationship_update_ResponseStruct_SOAPSerializer.deserialize(ns1_relationship_update_relationship_updateResponse_QNAME, reader, context);
        SOAPBlockInfo childInfo = new SOAPBlockInfo(ns1_relationship_update_relationship_updateResponse_QNAME);
        childInfo.setValue(relationship_updateResponse);
        _state.getResponse().setBody(childInfo);
    }

    private void _deserialize_session_parseQuery(XMLReader reader, SOAPDeserializationContext context,
        StreamingSenderState _state) throws Exception {
        Object session_parseQueryResponse = ns2_myWMetaDataSvc_session_parseQuery_ResponseStruct_SOAPSerializer.deserialize(ns1_session_parseQuery_session_parseQueryResponse_QNAME, reader, context);
        SOAPBlockInfo childInfo = new SOAPBlockInfo(ns1_session_parseQuery_session_parseQueryResponse_QNAME);
        childInfo.setValue(session_parseQueryResponse);
        _state.getResponse().setBody(childInfo);
    }

    private void _deserialize_trigger_update(XMLReader reader, SOAPDeserializationContext context,
        StreamingSenderState _state) throws Exception {
        Object trigger_updateResponse = ns2_myWMetaDataSvc_trigger_update_ResponseStruct_SOAPSerializer.deserialize(ns1_trigger_update_trigger_updateResponse_QNAME, reader, context);
        SOAPBlockInfo childInfo = new SOAPBlockInfo(ns1_trigger_update_trigger_updateResponse_QNAME);
        childInfo.setValue(trigger_updateResponse);
        _state.getResponse().setBody(childInfo);
    }

    private void _deserialize_folder_createTrigger(XMLReader reader, SOAPDeserializationContext context,
        StreamingSenderState _state) throws Exception {
        Object folder_createTriggerResponse = ns2_myWMetaDataSvc_folder_createTrigger_ResponseStruct_SOAPSerializer.deserialize(ns1_folder_createTrigger_folder_createTriggerResponse_QNAME, reader, context);
        SOAPBlockInfo childInfo = new SOAPBlockInfo(ns1_folder_createTrigger_folder_createTriggerResponse_QNAME);
        childInfo.setValue(folder_createTriggerResponse);
        _state.getResponse().setBody(childInfo);
    }

    private void _deserialize_resource_fetchCacheDDL2(XMLReader reader, SOAPDeserializationContext context,
        StreamingSenderState _state) throws Exception {
        Object resource_fetchCacheDDL2Response = ns2_myWMetaDataSvc_resource_fetchCacheDDL_ResponseStruct1_SOAPSerializer.deserialize(ns1_resource_fetchCacheDDL2_resource_fetchCacheDDL2Response_QNAME, reader, context);
        SOAPBlockInfo childInfo = new SOAPBlockInfo(ns1_resource_fetchCacheDDL2_resource_fetchCacheDDL2Response_QNAME);
        childInfo.setValue(resource_fetchCacheDDL2Response);
        _state.getResponse().setBody(childInfo);
    }

    private void _deserialize_session_executeQueryEx2(XMLReader reader, SOAPDeserializationContext context,
        StreamingSenderState _state) throws Exception {
        Object session_executeQueryEx2Response = ns2_myWMetaDataSvc_session_executeQueryEx2_ResponseStruct_SOAPSerializer.deserialize(ns1_session_executeQueryEx2_session_executeQueryEx2Response_QNAME, reader, context);
        SOAPBlockInfo childInfo = new SOAPBlockInfo(ns1_session_executeQueryEx2_session_executeQueryEx2Response_QNAME);
        childInfo.setValue(session_executeQueryEx2Response);
        _state.getResponse().setBody(childInfo);
    }

    private void _deserialize_folder_createTransform(XMLReader reader, SOAPDeserializationContext context,
        StreamingSenderState _state) throws Exception {
        Object folder_createTransformResponse = ns2_myWMetaDataSvc_folder_createTransform_ResponseStruct_SOAPSerializer.deserialize(ns1_folder_createTransform_folder_createTransformResponse_QNAME, reader, context);
        SOAPBlockInfo childInfo = new SOAPBlockInfo(ns1_folder_createTransform_folder_createTransformResponse_QNAME);
        childInfo.setValue(folder_createTransformResponse);
        _state.getResponse().setBody(childInfo);
    }

    private void _deserialize_system_getSession(XMLReader reader, SOAPDeserializationContext context,
        StreamingSenderState _state) throws Exception {
        Object system_getSessionResponse = ns2_myWMetaDataSvc_system_getSession_ResponseStruct_SOAPSerializer.deserialize(ns1_system_getSession_system_getSessionResponse_QNAME, reader, context);
        SOAPBlockInfo childInfo = new SOAPBlockInfo(ns1_system_getSession_system_getSessionResponse_QNAME);
        childInfo.setValue(system_getSessionResponse);
        _state.getResponse().setBody(childInfo);
    }

    private void _deserialize_resource_getDependents(XMLReader reader, SOAPDeserializationContext context,
        StreamingSenderState _state) throws Exception {
        Object resource_getDependentsResponse = ns2_myWMetaDataSvc_resource_getDependents_ResponseStruct_SOAPSerializer.deserialize(ns1_resource_getDependents_resource_getDependentsResponse_QNAME, reader, context);
        SOAPBlockInfo childInfo = new SOAPBlockInfo(ns1_resource_getDependents_resource_getDependentsResponse_QNAME);
        childInfo.setValue(resource_getDependentsResponse);
        _state.getResponse().setBody(childInfo);
    }

    private void _deserialize_resource_getQueryPlanWithUserInfo(XMLReader reader, SOAPDeserializationContext context,
        StreamingSenderState _state) throws Exception {
        Object resource_getQueryPlanWithUserInfoResponse = ns2_myWMetaDataSvc_resource_getQueryPlanWithUserInfo_ResponseStruct_SOAPSerializer.deserialize(ns1_resource_getQueryPlanWithUserInfo_resource_getQueryPlanWithUserInfoResponse_QNAME, reader, context);
        SOAPBlockInfo childInfo = new SOAPBlockInfo(ns1_resource_getQueryPlanWithUserInfo_resource_getQueryPlanWithUserInfoResponse_QNAME);
        childInfo.setValue(resource_getQueryPlanWithUserInfoResponse);
        _state.getResponse().setBody(childInfo);
    }

    private void _deserialize_index_setAnnotation(XMLReader reader, SOAPDeserializationContext context,
        StreamingSenderState _state) throws Exception {
        Object index_setAnnotationResponse = ns2_myWMetaDataSvc_index_setAnnotation_ResponseStruct_SOAPSerializer.deserialize(ns1_index_setAnnotation_index_setAnnotationResponse_QNAME, reader, context);
        SOAPBlockInfo childInfo = new SOAPBlockInfo(ns1_index_setAnnotation_index_setAnnotationResponse_QNAME);
        childInfo.setValue(index_setAnnotationResponse);
        _state.getResponse().setBody(childInfo);
    }

    private void _deserialize_tree_get2(XMLReader reader, SOAPDeserializationContext context,
        StreamingSenderState _state) throws Exception {
        Object tree_get2Response = ns2_myWMetaDataSvc_tree_get2_ResponseStruct_SOAPSerializer.deserialize(ns1_tree_get2_tree_get2Response_QNAME, reader, context);
        SOAPBlockInfo childInfo = new SOAPBlockInfo(ns1_tree_get2_tree_get2Response_QNAME);
        childInfo.setValue(tree_get2Response);
        _state.getResponse().setBody(childInfo);
    }

    private void _deserialize_datasource_fetchSubDirectories(XMLReader reader, SOAPDeserializationContext context,
        StreamingSenderState _state) throws Exception {
        Object datasource_fetchSubDirectoriesResponse = ns2_myWMetaDataSvc_datasource_fetchSubDirectories_ResponseStruct_SOAPSerializer.deserialize(ns1_datasource_fetchSubDirectories_datasource_fetchSubDirectoriesResponse_QNAME, reader, context);
        SOAPBlockInfo childInfo = new SOAPBlockInfo(ns1_datasource_fetchSubDirectories_datasource_fetchSubDirectoriesResponse_QNAME);
        childInfo.setValue(datasource_fetchSubDirectoriesResponse);
        _state.getResponse().setBody(childInfo);
    }

    private void _deserialize_config_getById(XMLReader reader, SOAPDeserializationContext context,
        StreamingSenderState _state) throws Exception {
        Object config_getByIdResponse = ns2_myWMetaDataSvc_config_getById_ResponseStruct_SOAPSerializer.deserialize(ns1_config_getById_config_getByIdResponse_QNAME, reader, context);
        SOAPBlockInfo childInfo = new SOAPBlockInfo(ns1_config_getById_config_getByIdResponse_QNAME);
        childInfo.setValue(config_getByIdResponse);
        _state.getResponse().setBody(childInfo);
    }

    private void _deserialize_datasource_getProgress(XMLReader reader, SOAPDeserializationContext context,
        StreamingSenderState _state) throws Exception {
        Object datasource_getProgressResponse = ns2_myWMetaDataSvc_datasource_getProgress_ResponseStruct_SOAPSerializer.deserialize(ns1_datasource_getProgress_datasource_getProgressResponse_QNAME, reader, context);
        SOAPBlockInfo childInfo = new SOAPBlockInfo(ns1_datasource_getProgress_datasource_getProgressResponse_QNAME);
        childInfo.setValue(datasource_getProgressResponse);
        _state.getResponse().setBody(childInfo);
    }

    private void _deserialize_implementation_get(XMLReader reader, SOAPDeserializationContext context,
        StreamingSenderState _state) throws Exception {
        Object implementation_getResponse = ns2_myWMetaDataSvc_implementation_get_ResponseStruct_SOAPSerializer.deserialize(ns1_implementation_get_implementation_getResponse_QNAME, reader, context);
        SOAPBlockInfo childInfo = new SOAPBlockInfo(ns1_implementation_get_implementation_getResponse_QNAME);
        childInfo.setValue(implementation_getResponse);
        _state.getResponse().setBody(childInfo);
    }

    private void _deserialize_folder_createLinks(XMLReader reader, SOAPDeserializationContext context,
        StreamingSenderState _state) throws Exception {
        Object folder_createLinksResponse = ns2_myWMetaDataSvc_folder_createLinks_ResponseStruct_SOAPSerializer.deserialize(ns1_folder_createLinks_folder_createLinksResponse_QNAME, reader, context);
        SOAPBlockInfo childInfo = new SOAPBlockInfo(ns1_folder_createLinks_folder_createLinksResponse_QNAME);
        childInfo.setValue(folder_createLinksResponse);
        _state.getResponse().setBody(childInfo);
    }

    private void _deserialize_resource_fetchAnonymousSqlDependencyGraph(XMLReader reader, SOAPDeserializationContext context,
        StreamingSenderState _state) throws Exception {
        Object resource_fetchAnonymousSqlDependencyGraphResponse = ns2_myWMetaDataSvc_resource_fetchAnonymousSqlDependencyGraph_ResponseStruct_SOAPSerializer.deserialize(ns1_resource_fetchAnonymousSqlDependencyGraph_resource_fetchAnonymousSqlDependencyGraphResponse_QNAME, reader, context);
        SOAPBlockInfo childInfo = new SOAPBlockInfo(ns1_resource_fetchAnonymousSqlDependencyGraph_resource_fetchAnonymousSqlDependencyGraphResponse_QNAME);
        childInfo.setValue(resource_fetchAnonymousSqlDependencyGraphResponse);
        _state.getResponse().setBody(childInfo);
    }

    private void _deserialize_resource_refreshCache(XMLReader reader, SOAPDeserializationContext context,
        StreamingSenderState _state) throws Exception {
        Object resource_refreshCacheResponse = ns2_myWMetaDataSvc_resource_refreshCache_ResponseStruct_SOAPSerializer.deserialize(ns1_resource_refreshCache_resource_refreshCacheResponse_QNAME, reader, context);
        SOAPBlockInfo childInfo = new SOAPBlockInfo(ns1_resource_refreshCache_resource_refreshCacheResponse_QNAME);
        childInfo.setValue(resource_refreshCacheResponse);
        _state.getResponse().setBody(childInfo);
    }

    private void _deserialize_datasource_getIntrospectStatus(XMLReader reader, SOAPDeserializationContext context,
        StreamingSenderState _state) throws Exception {
        Object datasource_getIntrospectStatusResponse = ns2_myWMetaDataSvc_datasource_getIntrospectStatus_ResponseStruct_SOAPSerializer.deserialize(ns1_datasource_getIntrospectStatus_datasource_getIntrospectStatusResponse_QNAME, reader, context);
        SOAPBlockInfo childInfo = new SOAPBlockInfo(ns1_datasource_getIntrospectStatus_datasource_getIntrospectStatusResponse_QNAME);
        childInfo.setValue(datasource_getIntrospectStatusResponse);
        _state.getResponse().setBody(childInfo);
    }

    private void _deserialize_policy_get2(XMLReader reader, SOAPDeserializationContext context,
        StreamingSenderState _state) throws Exception {
        Object policy_get2Response = ns2_myWMetaDataSvc_policy_get_ResponseStruct1_SOAPSerializer.deserialize(ns1_policy_get2_policy_get2Response_QNAME, reader, context);
        SOAPBlockInfo childInfo = new SOAPBlockInfo(ns1_policy_get2_policy_get2Response_QNAME);
        childInfo.setValue(policy_get2Response);
        _state.getResponse().setBody(childInfo);
    }

    private void _deserialize_discovery_dataobject_get(XMLReader reader, SOAPDeserializationContext context,
        StreamingSenderState _state) throws Exception {
        Object discovery_dataobject_getResponse = ns2_myWMetaDataSvc_discovery_dataobject_get_ResponseStruct_SOAPSerializer.deserialize(ns1_discovery_dataobject_get_discovery_dataobject_getResponse_QNAME, reader, context);
        SOAPBlockInfo childInfo = new SOAPBlockInfo(ns1_discovery_dataobject_get_discovery_dataobject_getResponse_QNAME);
        childInfo.setValue(discovery_dataobject_getResponse);
        _state.getResponse().setBody(childInfo);
    }

    private void _deserialize_parameter_setAnnotation(XMLReader reader, SOAPDeserializationContext context,
        StreamingSenderState _state) throws Exception {
        Object parameter_setAnnotationResponse = ns2_myWMetaDataSvc_parameter_setAnnotation_ResponseStruct_SOAPSerializer.deserialize(ns1_parameter_setAnnotation_parameter_setAnnotationResponse_QNAME, reader, context);
        SOAPBlockInfo childInfo = new SOAPBlockInfo(ns1_parameter_setAnnotation_parameter_setAnnotationResponse_QNAME);
        childInfo.setValue(parameter_setAnnotationResponse);
        _state.getResponse().setBody(childInfo);
    }

    private void _deserialize_datasource_updateTestAllTrigger(XMLReader reader, SOAPDeserializationContext context,
        StreamingSenderState _state) throws Exception {
        Object datasource_updateTestAllTriggerResponse = ns2_myWMetaDataSvc_datasource_updateTestAllTrigger_ResponseStruct_SOAPSerializer.deserialize(ns1_datasource_updateTestAllTrigger_datasource_updateTestAllTriggerResponse_QNAME, reader, context);
        SOAPBlockInfo childInfo = new SOAPBlockInfo(ns1_datasource_updateTestAllTrigger_datasource_updateTestAllTriggerResponse_QNAME);
        childInfo.setValue(datasource_updateTestAllTriggerResponse);
        _state.getResponse().setBody(childInfo);
    }

}
