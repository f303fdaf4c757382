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
 * Holds request-deserialization handlers for web service operations, each
 * of which reads its request body and stores it on the streaming handler state.
 */
public class WMetaDataSvc_Tie extends TieBase implements SerializerConstants {

    // QName and serializer fields

    private CombinedSerializer ns2_myWMetaDataSvc_resource_getColumnAcl_RequestStruct_SOAPSerializer;
    private static final QName ns1_resource_getColumnAcl_resource_getColumnAcl_QNAME = new QName(
        "http://webapi.example/webapi/Webapi",
        "resource_getColumnAcl");
    private CombinedSerializer ns2_myWMetaDataSvc_discovery_dataobject_create_RequestStruct_SOAPSerializer;
    private static final QName ns1_discovery_dataobject_create_discovery_dataobject_create_QNAME = new QName(
        "http://webapi.example/webapi/Webapi",
        "discovery_dataobject_create");
    private CombinedSerializer ns2_myWMetaDataSvc_domain_get_RequestStruct_SOAPSerializer;
    private static final QName ns1_domain_get_domain_get_QNAME = new QName(
        "http://webapi.example/webapi/Webapi",
        "domain_get");
    private CombinedSerializer ns2_myWMetaDataSvc_tree_get_RequestStruct_SOAPSerializer;
    private static final QName ns1_tree_get_tree_get_QNAME = new QName(
        "http://webapi.example/webapi/Webapi",
        "tree_get");
    private CombinedSerializer ns2_myWMetaDataSvc_folder_createFolder_RequestStruct_SOAPSerializer;
    private static final QName ns1_folder_createFolder_folder_createFolder_QNAME = new QName(
        "http://webapi.example/webapi/Webapi",
        "folder_createFolder");
    private CombinedSerializer ns2_myWMetaDataSvc_procedure_fetchProcedureMetric_RequestStruct_SOAPSerializer;
    private static final QName ns1_procedure_fetchProcedureMetric_procedure_fetchProcedureMetric_QNAME = new QName(
        "http://webapi.example/webapi/Webapi",
        "procedure_fetchProcedureMetric");
    private CombinedSerializer ns2_myWMetaDataSvc_session_executeProcedure_RequestStruct_SOAPSerializer;
    private static final QName ns1_session_executeProcedure_session_executeProcedure_QNAME = new QName(
        "http://webapi.example/webapi/Webapi",
        "session_executeProcedure");
    private CombinedSerializer ns2_myWMetaDataSvc_folder_createLink_RequestStruct_SOAPSerializer;
    private static final QName ns1_folder_createLink_folder_createLink_QNAME = new QName(
        "http://webapi.example/webapi/Webapi",
        "folder_createLink");
    private CombinedSerializer ns2_myWMetaDataSvc_resource_getResourceUpdates_RequestStruct_SOAPSerializer;
    private static final QName ns1_resource_getResourceUpdates_resource_getResourceUpdates_QNAME = new QName(
        "http://webapi.example/webapi/Webapi",
        "resource_getResourceUpdates");
    private CombinedSerializer ns2_myWMetaDataSvc_discovery_clear_completed_tasks_RequestStruct_SOAPSerializer;
    private static final QName ns1_discovery_clear_completed_tasks_discovery_clear_completed_tasks_QNAME = new QName(
        "http://webapi.example/webapi/Webapi",
        "discovery_clear_completed_tasks");
    private CombinedSerializer ns2_myWMetaDataSvc_datasource_getCatalogs_RequestStruct_SOAPSerializer;
    private static final QName ns1_datasource_getCatalogs_datasource_getCatalogs_QNAME = new QName(
        "http://webapi.example/webapi/Webapi",
        "datasource_getCatalogs");
    private CombinedSerializer ns2_myWMetaDataSvc_system_addExternalDomain_RequestStruct_SOAPSerializer;
    private static final QName ns1_system_addExternalDomain_system_addExternalDomain_QNAME = new QName(
        "http://webapi.example/webapi/Webapi",
        "system_addExternalDomain");
    private CombinedSerializer ns2_myWMetaDataSvc_service_createPort_RequestStruct_SOAPSerializer;
    private static final QName ns1_service_createPort_service_createPort_QNAME = new QName(
        "http://webapi.example/webapi/Webapi",
        "service_createPort");
    private CombinedSerializer ns2_myWMetaDataSvc_datasource_performOfflineAction_RequestStruct_SOAPSerializer;
    private static final QName ns1_datasource_performOfflineAction_datasource_performOfflineAction_QNAME = new QName(
        "http://webapi.example/webapi/Webapi",
        "datasource_performOfflineAction");
    private CombinedSerializer ns2_myWMetaDataSvc_link_save_RequestStruct_SOAPSerializer;
    private static final QName ns1_link_save_link_save_QNAME = new QName(
        "http://webapi.example/webapi/Webapi",
        "link_save");
    private CombinedSerializer ns2_myWMetaDataSvc_resource_fetchCacheDDL_RequestStruct_SOAPSerializer;
    private static final QName ns1_resource_fetchCacheDDL_resource_fetchCacheDDL_QNAME = new QName(
        "http://webapi.example/webapi/Webapi",
        "resource_fetchCacheDDL");

    // DESERIALIZE METHODS

    private void deserialize_resource_getColumnAcl(final XMLReader reader, final SOAPDeserializationContext context, final StreamingHandlerState state)
        throws Exception
    {
        final Object obj = ns2_myWMetaDataSvc_resource_getColumnAcl_RequestStruct_SOAPSerializer
                                                   .deserialize(ns1_resource_getColumnAcl_resource_getColumnAcl_QNAME, reader, context);
        final SOAPBlockInfo blockInfo = new SOAPBlockInfo(ns1_resource_getColumnAcl_resource_getColumnAcl_QNAME);
        blockInfo.setValue(obj);
        state.getRequest().setBody(blockInfo);
    }

    private void deserialize_discovery_dataobject_create(final XMLReader reader, final SOAPDeserializationContext context, final StreamingHandlerState state)
        throws Exception
    {
        final Object obj = ns2_myWMetaDataSvc_discovery_dataobject_create_RequestStruct_SOAPSerializer
                                                   .deserialize(ns1_discovery_dataobject_create_discovery_dataobject_create_QNAME, reader, context);
        final SOAPBlockInfo blockInfo = new SOAPBlockInfo(ns1_discovery_dataobject_create_discovery_dataobject_create_QNAME);
        blockInfo.setValue(obj);
        state.getRequest().setBody(blockInfo);
    }

    private void deserialize_domain_get(final XMLReader reader, final SOAPDeserializationContext context, final StreamingHandlerState state)
        throws Exception
    {
        final Object obj = ns2_myWMetaDataSvc_domain_get_RequestStruct_SOAPSerializer.deserialize(ns1_domain_get_domain_get_QNAME, reader, context);
        final SOAPBlockInfo blockInfo = new SOAPBlockInfo(ns1_domain_get_domain_get_QNAME);
        blockInfo.setValue(obj);
        state.getRequest().setBody(blockInfo);
    }

    private void deserialize_tree_get(final XMLReader reader, final SOAPDeserializationContext context, final StreamingHandlerState state)
        throws Exception
    {
        final Object obj = ns2_myWMetaDataSvc_tree_get_RequestStruct_SOAPSerializer.deserialize(ns1_tree_get_tree_get_QNAME, reader, context);
        final SOAPBlockInfo blockInfo = new SOAPBlockInfo(ns1_tree_get_tree_get_QNAME);
        blockInfo.setValue(obj);
        state.getRequest().setBody(blockInfo);
    }

    private void deserialize_folder_createFolder(final XMLReader reader, final SOAPDeserializationContext context, final StreamingHandlerState state)
        throws Exception
    {
        final Object obj = ns2_myWMetaDataSvc_folder_createFolder_RequestStruct_SOAPSerializer
                                                   .deserialize(ns1_folder_createFolder_folder_createFolder_QNAME, reader, context);
        final SOAPBlockInfo blockInfo = new SOAPBlockInfo(ns1_folder_createFolder_folder_createFolder_QNAME);
        blockInfo.setValue(obj);
        state.getRequest().setBody(blockInfo);
    }

    private void deserialize_procedure_fetchProcedureMetric(final XMLReader reader, final SOAPDeserializationContext context, final StreamingHandlerState state)
        throws Exception
    {
        final Object obj = ns2_myWMetaDataSvc_procedure_fetchProcedureMetric_RequestStruct_SOAPSerializer
                                                   .deserialize(ns1_procedure_fetchProcedureMetric_procedure_fetchProcedureMetric_QNAME, reader, context);
        final SOAPBlockInfo blockInfo = new SOAPBlockInfo(ns1_procedure_fetchProcedureMetric_procedure_fetchProcedureMetric_QNAME);
        blockInfo.setValue(obj);
        state.getRequest().setBody(blockInfo);
    }

    private void deserialize_session_executeProcedure(final XMLReader reader, final SOAPDeserializationContext context, final StreamingHandlerState state)
        throws Exception
    {
        final Object obj = ns2_myWMetaDataSvc_session_executeProcedure_RequestStruct_SOAPSerializer
                                                   .deserialize(ns1_session_executeProcedure_session_executeProcedure_QNAME, reader, context);
        final SOAPBlockInfo blockInfo = new SOAPBlockInfo(ns1_session_executeProcedure_session_executeProcedure_QNAME);
        blockInfo.setValue(obj);
        state.getRequest().setBody(blockInfo);
    }

    private void deserialize_folder_createLink(final XMLReader reader, final SOAPDeserializationContext context, final StreamingHandlerState state)
        throws Exception
    {
        final Object obj = ns2_myWMetaDataSvc_folder_createLink_RequestStruct_SOAPSerializer
                                                   .deserialize(ns1_folder_createLink_folder_createLink_QNAME, reader, context);
        final SOAPBlockInfo blockInfo = new SOAPBlockInfo(ns1_folder_createLink_folder_createLink_QNAME);
        blockInfo.setValue(obj);
        state.getRequest().setBody(blockInfo);
    }

    private void deserialize_resource_getResourceUpdates(final XMLReader reader, final SOAPDeserializationContext context, final StreamingHandlerState state)
        throws Exception
    {
        final Object obj = ns2_myWMetaDataSvc_resource_getResourceUpdates_RequestStruct_SOAPSerializer
                                                   .deserialize(ns1_resource_getResourceUpdates_resource_getResourceUpdates_QNAME, reader, context);
        final SOAPBlockInfo blockInfo = new SOAPBlockInfo(ns1_resource_getResourceUpdates_resource_getResourceUpdates_QNAME);
        blockInfo.setValue(obj);
        state.getRequest().setBody(blockInfo);
    }

    private void deserialize_discovery_clear_completed_tasks(final XMLReader reader, final SOAPDeserializationContext context, final StreamingHandlerState state)
        throws Exception
    {
        final Object obj = ns2_myWMetaDataSvc_discovery_clear_completed_tasks_RequestStruct_SOAPSerializer
                                                   .deserialize(ns1_discovery_clear_completed_tasks_discovery_clear_completed_tasks_QNAME, reader, context);
        final SOAPBlockInfo blockInfo = new SOAPBlockInfo(ns1_discovery_clear_completed_tasks_discovery_clear_completed_tasks_QNAME);
        blockInfo.setValue(obj);
        state.getRequest().setBody(blockInfo);
    }

    private void deserialize_datasource_getCatalogs(final XMLReader reader, final SOAPDeserializationContext context, final StreamingHandlerState state)
        throws Exception
    {
        final Object obj = ns2_myWMetaDataSvc_datasource_getCatalogs_RequestStruct_SOAPSerializer
                                                   .deserialize(ns1_datasource_getCatalogs_datasource_getCatalogs_QNAME, reader, context);
        final SOAPBlockInfo blockInfo = new SOAPBlockInfo(ns1_datasource_getCatalogs_datasource_getCatalogs_QNAME);
        blockInfo.setValue(obj);
        state.getRequest().setBody(blockInfo);
    }

    private void deserialize_system_addExternalDomain(final XMLReader reader, final SOAPDeserializationContext context, final StreamingHandlerState state)
        throws Exception
    {
        final Object obj = ns2_myWMetaDataSvc_system_addExternalDomain_RequestStruct_SOAPSerializer
                                                   .deserialize(ns1_system_addExternalDomain_system_addExternalDomain_QNAME, reader, context);
        final SOAPBlockInfo blockInfo = new SOAPBlockInfo(ns1_system_addExternalDomain_system_addExternalDomain_QNAME);
        blockInfo.setValue(obj);
        state.getRequest().setBody(blockInfo);
    }

    private void deserialize_service_createPort(final XMLReader reader, final SOAPDeserializationContext context, final StreamingHandlerState state)
        throws Exception
    {
        final Object obj = ns2_myWMetaDataSvc_service_createPort_RequestStruct_SOAPSerializer
                                                   .deserialize(ns1_service_createPort_service_createPort_QNAME, reader, context);
        final SOAPBlockInfo blockInfo = new SOAPBlockInfo(ns1_service_createPort_service_createPort_QNAME);
        blockInfo.setValue(obj);
        state.getRequest().setBody(blockInfo);
    }

    private void deserialize_datasource_performOfflineAction(final XMLReader reader, final SOAPDeserializationContext context, final StreamingHandlerState state)
        throws Exception
    {
        final Object obj = ns2_myWMetaDataSvc_datasource_performOfflineAction_RequestStruct_SOAPSerializer
                                                   .deserialize(ns1_datasource_performOfflineAction_datasource_performOfflineAction_QNAME, reader, context);
        final SOAPBlockInfo blockInfo = new SOAPBlockInfo(ns1_datasource_performOfflineAction_datasource_performOfflineAction_QNAME);
        blockInfo.setValue(obj);
        state.getRequest().setBody(blockInfo);
    }

    private void deserialize_link_save(final XMLReader reader, final SOAPDeserializationContext context, final StreamingHandlerState state)
        throws Exception
    {
        final Object obj = ns2_myWMetaDataSvc_link_save_RequestStruct_SOAPSerializer.deserialize(ns1_link_save_link_save_QNAME, reader, context);
        final SOAPBlockInfo blockInfo = new SOAPBlockInfo(ns1_link_save_link_save_QNAME);
        blockInfo.setValue(obj);
        state.getRequest().setBody(blockInfo);
    }

    private void deserialize_resource_fetchCacheDDL(final XMLReader reader, final SOAPDeserializationContext context, final StreamingHandlerState state)
        throws Exception
    {
        final Object obj = ns2_myWMetaDataSvc_resource_fetchCacheDDL_RequestStruct_SOAPSerializer
                                                   .deserialize(ns1_resource_fetchCacheDDL_resource_fetchCacheDDL_QNAME, reader, context);
        final SOAPBlockInfo blockInfo = new SOAPBlockInfo(ns1_resource_fetchCacheDDL_resource_fetchCacheDDL_QNAME);
        blockInfo.setValue(obj);
        state.getRequest().setBody(blockInfo);
    }

}
