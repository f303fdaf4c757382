package com.telrator.cdms.webapi.service;

import com.sun.xml.rpc.encoding.SerializerConstants;
import com.sun.xml.rpc.server.StreamingHandlerState;
import com.sun.xml.rpc.server.TieBase;
import com.sun.xml.rpc.soap.message.SOAPBlockInfo;

import javax.xml.namespace.QName;

/**
 * Holds the QName constants and serializer fields for a group of web service operations,
 * plus the private methods that deserialize each operation's request body and set it on
 * the streaming handler state.
 */
public class WMetaDataSvc_Tie
    extends TieBase
    implements SerializerConstants
{
    private final static QName ns1_catalog_getSchemas_catalog_getSchemas_QNAME = new QName("http://telrator.com/webapi/Webapi", "catalog_getSchemas");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_catalog_getSchemas_RequestStruct_SOAPSerializer;
    private final static QName ns1_procedure_saveTransform_procedure_saveTransform_QNAME = new QName("http://telrator.com/webapi/Webapi", "procedure_saveTransform");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_procedure_saveTransform_RequestStruct_SOAPSerializer;
    private final static QName ns1_policy_update_policy_update_QNAME = new QName("http://telrator.com/webapi/Webapi", "policy_update");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_policy_update_RequestStruct_SOAPSerializer;
    private final static QName ns1_datasource_cancelOfflineRun_datasource_cancelOfflineRun_QNAME = new QName("http://telrator.com/webapi/Webapi", "datasource_cancelOfflineRun");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_datasource_cancelOfflineRun_RequestStruct_SOAPSerializer;
    private final static QName ns1_procedure_get3_procedure_get3_QNAME = new QName("http://telrator.com/webapi/Webapi", "procedure_get3");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_procedure_get3_RequestStruct_SOAPSerializer;
    private final static QName ns1_port_createOperation_port_createOperation_QNAME = new QName("http://telrator.com/webapi/Webapi", "port_createOperation");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_port_createOperation_RequestStruct_SOAPSerializer;
    private final static QName ns1_folder_createXQueryTransform_folder_createXQueryTransform_QNAME = new QName("http://telrator.com/webapi/Webapi", "folder_createXQueryTransform");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_folder_createXQueryTransform_RequestStruct_SOAPSerializer;
    private final static QName ns1_procresult_getOutputNames_procresult_getOutputNames_QNAME = new QName("http://telrator.com/webapi/Webapi", "procresult_getOutputNames");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_procresult_getOutputNames_RequestStruct_SOAPSerializer;
    private final static QName ns1_column_setDelimiter_column_setDelimiter_QNAME = new QName("http://telrator.com/webapi/Webapi", "column_setDelimiter");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_column_setDelimiter_RequestStruct_SOAPSerializer;
    private final static QName ns1_resource_updateColumnAcl_resource_updateColumnAcl_QNAME = new QName("http://telrator.com/webapi/Webapi", "resource_updateColumnAcl");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_resource_updateColumnAcl_RequestStruct_SOAPSerializer;
    private final static QName ns1_folder_createPassThru_folder_createPassThru_QNAME = new QName("http://telrator.com/webapi/Webapi", "folder_createPassThru");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_folder_createPassThru_RequestStruct_SOAPSerializer;
    private final static QName ns1_group_get1_group_get1_QNAME = new QName("http://telrator.com/webapi/Webapi", "group_get1");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_group_get1_RequestStruct_SOAPSerializer;
    private final static QName ns1_console_fetchIcon_console_fetchIcon_QNAME = new QName("http://telrator.com/webapi/Webapi", "console_fetchIcon");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_console_fetchIcon_RequestStruct_SOAPSerializer;
    private final static QName ns1_resource_createCacheTables2_resource_createCacheTables2_QNAME = new QName("http://telrator.com/webapi/Webapi", "resource_createCacheTables2");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_resource_createCacheTables2_RequestStruct_SOAPSerializer;
    private final static QName ns1_session_startTest_session_startTest_QNAME = new QName("http://telrator.com/webapi/Webapi", "session_startTest");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_session_startTest_RequestStruct_SOAPSerializer;
    private final static QName ns1_group_get2_group_get2_QNAME = new QName("http://telrator.com/webapi/Webapi", "group_get2");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_group_get2_RequestStruct_SOAPSerializer;
    private final static QName ns1_index_get_index_get_QNAME = new QName("http://telrator.com/webapi/Webapi", "index_get");

    private void deserialize_catalog_getSchemas(com.sun.xml.rpc.streaming.XMLReader in, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception
    {
        Object value = ns2_myWMetaDataSvc_catalog_getSchemas_RequestStruct_SOAPSerializer.deserialize(ns1_catalog_getSchemas_catalog_getSchemas_QNAME, in, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_catalog_getSchemas_catalog_getSchemas_QNAME);
        bodyBlock.setValue(value);
        state.getRequest().setBody(bodyBlock);
    }

    private void deserialize_procedure_saveTransform(com.sun.xml.rpc.streaming.XMLReader in, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception
    {
        Object value = ns2_myWMetaDataSvc_procedure_saveTransform_RequestStruct_SOAPSerializer.deserialize(ns1_procedure_saveTransform_procedure_saveTransform_QNAME, in, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_procedure_saveTransform_procedure_saveTransform_QNAME);
        bodyBlock.setValue(value);
        state.getRequest().setBody(bodyBlock);
    }

    private void deserialize_policy_update(com.sun.xml.rpc.streaming.XMLReader in, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception
    {
        Object value = ns2_myWMetaDataSvc_policy_update_RequestStruct_SOAPSerializer.deserialize(ns1_policy_update_policy_update_QNAME, in, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_policy_update_policy_update_QNAME);
        bodyBlock.setValue(value);
        state.getRequest().setBody(bodyBlock);
    }

    private void deserialize_datasource_cancelOfflineRun(com.sun.xml.rpc.streaming.XMLReader in, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception
    {
        Object value = ns2_myWMetaDataSvc_datasource_cancelOfflineRun_RequestStruct_SOAPSerializer.deserialize(ns1_datasource_cancelOfflineRun_datasource_cancelOfflineRun_QNAME, in, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_datasource_cancelOfflineRun_datasource_cancelOfflineRun_QNAME);
        bodyBlock.setValue(value);
        state.getRequest().setBody(bodyBlock);
    }

    private void deserialize_procedure_get3(com.sun.xml.rpc.streaming.XMLReader in, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception
    {
        Object value = ns2_myWMetaDataSvc_procedure_get3_RequestStruct_SOAPSerializer.deserialize(ns1_procedure_get3_procedure_get3_QNAME, in, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_procedure_get3_procedure_get3_QNAME);
        bodyBlock.setValue(value);
        state.getRequest().setBody(bodyBlock);
    }

    private void deserialize_port_createOperation(com.sun.xml.rpc.streaming.XMLReader in, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception
    {
        Object value = ns2_myWMetaDataSvc_port_createOperation_RequestStruct_SOAPSerializer.deserialize(ns1_port_createOperation_port_createOperation_QNAME, in, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_port_createOperation_port_createOperation_QNAME);
        bodyBlock.setValue(value);
        state.getRequest().setBody(bodyBlock);
    }

    private void deserialize_folder_createXQueryTransform(com.sun.xml.rpc.streaming.XMLReader in, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception
    {
        Object value = ns2_myWMetaDataSvc_folder_createXQueryTransform_RequestStruct_SOAPSerializer.deserialize(ns1_folder_createXQueryTransform_folder_createXQueryTransform_QNAME, in, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_folder_createXQueryTransform_folder_createXQueryTransform_QNAME);
        bodyBlock.setValue(value);
        state.getRequest().setBody(bodyBlock);
    }

    private void deserialize_procresult_getOutputNames(com.sun.xml.rpc.streaming.XMLReader in, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception
    {
        Object value = ns2_myWMetaDataSvc_procresult_getOutputNames_RequestStruct_SOAPSerializer.deserialize(ns1_procresult_getOutputNames_procresult_getOutputNames_QNAME, in, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_procresult_getOutputNames_procresult_getOutputNames_QNAME);
        bodyBlock.setValue(value);
        state.getRequest().setBody(bodyBlock);
    }

    private void deserialize_column_setDelimiter(com.sun.xml.rpc.streaming.XMLReader in, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception
    {
        Object value = ns2_myWMetaDataSvc_column_setDelimiter_RequestStruct_SOAPSerializer.deserialize(ns1_column_setDelimiter_column_setDelimiter_QNAME, in, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_column_setDelimiter_column_setDelimiter_QNAME);
        bodyBlock.setValue(value);
        state.getRequest().setBody(bodyBlock);
    }

    private void deserialize_resource_updateColumnAcl(com.sun.xml.rpc.streaming.XMLReader in, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception
    {
        Object value = ns2_myWMetaDataSvc_resource_updateColumnAcl_RequestStruct_SOAPSerializer.deserialize(ns1_resource_updateColumnAcl_resource_updateColumnAcl_QNAME, in, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_resource_updateColumnAcl_resource_updateColumnAcl_QNAME);
        bodyBlock.setValue(value);
        state.getRequest().setBody(bodyBlock);
    }

    private void deserialize_folder_createPassThru(com.sun.xml.rpc.streaming.XMLReader in, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception
    {
        Object value = ns2_myWMetaDataSvc_folder_createPassThru_RequestStruct_SOAPSerializer.deserialize(ns1_folder_createPassThru_folder_createPassThru_QNAME, in, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_folder_createPassThru_folder_createPassThru_QNAME);
        bodyBlock.setValue(value);
        state.getRequest().setBody(bodyBlock);
    }

    private void deserialize_group_get1(com.sun.xml.rpc.streaming.XMLReader in, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception
    {
        Object value = ns2_myWMetaDataSvc_group_get1_RequestStruct_SOAPSerializer.deserialize(ns1_group_get1_group_get1_QNAME, in, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_group_get1_group_get1_QNAME);
        bodyBlock.setValue(value);
        state.getRequest().setBody(bodyBlock);
    }

    private void deserialize_console_fetchIcon(com.sun.xml.rpc.streaming.XMLReader in, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception
    {
        Object value = ns2_myWMetaDataSvc_console_fetchIcon_RequestStruct_SOAPSerializer.deserialize(ns1_console_fetchIcon_console_fetchIcon_QNAME, in, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_console_fetchIcon_console_fetchIcon_QNAME);
        bodyBlock.setValue(value);
        state.getRequest().setBody(bodyBlock);
    }

    private void deserialize_resource_createCacheTables2(com.sun.xml.rpc.streaming.XMLReader in, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception
    {
        Object value = ns2_myWMetaDataSvc_resource_createCacheTables2_RequestStruct_SOAPSerializer.deserialize(ns1_resource_createCacheTables2_resource_createCacheTables2_QNAME, in, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_resource_createCacheTables2_resource_createCacheTables2_QNAME);
        bodyBlock.setValue(value);
        state.getRequest().setBody(bodyBlock);
    }

    private void deserialize_session_startTest(com.sun.xml.rpc.streaming.XMLReader in, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception
    {
        Object value = ns2_myWMetaDataSvc_session_startTest_RequestStruct_SOAPSerializer.deserialize(ns1_session_startTest_session_startTest_QNAME, in, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_session_startTest_session_startTest_QNAME);
        bodyBlock.setValue(value);
        state.getRequest().setBody(bodyBlock);
    }

    private void deserialize_group_get2(com.sun.xml.rpc.streaming.XMLReader in, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception
    {
        Object value = ns2_myWMetaDataSvc_group_get2_RequestStruct_SOAPSerializer.deserialize(ns1_group_get2_group_get2_QNAME, in, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_group_get2_group_get2_QNAME);
        bodyBlock.setValue(value);
        state.getRequest().setBody(bodyBlock);
    }

    private void deserialize_index_get(com.sun.xml.rpc.streaming.XMLReader in, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception
    {
        Object value = ns2_myWMetaDataSvc_index_get_RequestStruct_SOAPSerializer.deserialize(ns1_index_get_index_get_QNAME, in, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_index_get_index_get_QNAME);
        bodyBlock.setValue(value);
        state.getRequest().setBody(bodyBlock);
    }

    private void deserialize_resource_fetchDependencyGraphNodes(com.sun.xml.rpc.streaming.XMLReader in, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception
    {
        Object value = ns2_myWMetaDataSvc_resource_fetchDependencyGraphNodes_RequestStruct_SOAPSerializer.deserialize(ns1_resource_fetchDependencyGraphNodes_resource_fetchDependencyGraphNodes_QNAME, in, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_resource_fetchDependencyGraphNodes_resource_fetchDependencyGraphNodes_QNAME);
        bodyBlock.setValue(value);
        state.getRequest().setBody(bodyBlock);
    }

    private void deserialize_datasource_createStoredProcedure(com.sun.xml.rpc.streaming.XMLReader in, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception
    {
        Object value = ns2_myWMetaDataSvc_datasource_createStoredProcedure_RequestStruct_SOAPSerializer.deserialize(ns1_datasource_createStoredProcedure_datasource_createStoredProcedure_QNAME, in, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_datasource_createStoredProcedure_datasource_createStoredProcedure_QNAME);
        bodyBlock.setValue(value);
        state.getRequest().setBody(bodyBlock);
    }

    private void deserialize_datasource_fetchReintrospectTrigger(com.sun.xml.rpc.streaming.XMLReader in, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception
    {
        Object value = ns2_myWMetaDataSvc_datasource_fetchReintrospectTrigger_RequestStruct_SOAPSerializer.deserialize(ns1_datasource_fetchReintrospectTrigger_datasource_fetchReintrospectTrigger_QNAME, in, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_datasource_fetchReintrospectTrigger_datasource_fetchReintrospectTrigger_QNAME);
        bodyBlock.setValue(value);
        state.getRequest().setBody(bodyBlock);
    }

    private void deserialize_system_echo2(com.sun.xml.rpc.streaming.XMLReader in, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception
    {
        Object value = ns2_myWMetaDataSvc_system_echo2_RequestStruct_SOAPSerializer.deserialize(ns1_system_echo2_system_echo2_QNAME, in, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_system_echo2_system_echo2_QNAME);
        bodyBlock.setValue(value);
        state.getRequest().setBody(bodyBlock);
    }

    private void deserialize_port_get(com.sun.xml.rpc.streaming.XMLReader in, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception
    {
        Object value = ns2_myWMetaDataSvc_port_get_RequestStruct_SOAPSerializer.deserialize(ns1_port_get_port_get_QNAME, in, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_port_get_port_get_QNAME);
        bodyBlock.setValue(value);
        state.getRequest().setBody(bodyBlock);
    }

    private void deserialize_system_removeLicenses(com.sun.xml.rpc.streaming.XMLReader in, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception
    {
        Object value = ns2_myWMetaDataSvc_system_removeLicenses_RequestStruct_SOAPSerializer.deserialize(ns1_system_removeLicenses_system_removeLicenses_QNAME, in, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_system_removeLicenses_system_removeLicenses_QNAME);
        bodyBlock.setValue(value);
        state.getRequest().setBody(bodyBlock);
    }

    private void deserialize_procedure_get2(com.sun.xml.rpc.streaming.XMLReader in, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception
    {
        Object value = ns2_myWMetaDataSvc_procedure_get2_RequestStruct_SOAPSerializer.deserialize(ns1_procedure_get2_procedure_get2_QNAME, in, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_procedure_get2_procedure_get2_QNAME);
        bodyBlock.setValue(value);
        state.getRequest().setBody(bodyBlock);
    }

    private void deserialize_table_get(com.sun.xml.rpc.streaming.XMLReader in, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception
    {
        Object value = ns2_myWMetaDataSvc_table_get_RequestStruct_SOAPSerializer.deserialize(ns1_table_get_table_get_QNAME, in, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_table_get_table_get_QNAME);
        bodyBlock.setValue(value);
        state.getRequest().setBody(bodyBlock);
    }

    private void deserialize_session_getFunctionCategories(com.sun.xml.rpc.streaming.XMLReader in, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception
    {
        Object value = ns2_myWMetaDataSvc_session_getFunctionCategories_RequestStruct_SOAPSerializer.deserialize(ns1_session_getFunctionCategories_session_getFunctionCategories_QNAME, in, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_session_getFunctionCategories_session_getFunctionCategories_QNAME);
        bodyBlock.setValue(value);
        state.getRequest().setBody(bodyBlock);
    }

    private void deserialize_procresult_getOutputValues(com.sun.xml.rpc.streaming.XMLReader in, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception
    {
        Object value = ns2_myWMetaDataSvc_procresult_getOutputValues_RequestStruct_SOAPSerializer.deserialize(ns1_procresult_getOutputValues_procresult_getOutputValues_QNAME, in, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_procresult_getOutputValues_procresult_getOutputValues_QNAME);
        bodyBlock.setValue(value);
        state.getRequest().setBody(bodyBlock);
    }

    private void deserialize_datasource_saveOAuthConfig(com.sun.xml.rpc.streaming.XMLReader in, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception
    {
        Object value = ns2_myWMetaDataSvc_datasource_saveOAuthConfig_RequestStruct_SOAPSerializer.deserialize(ns1_datasource_saveOAuthConfig_datasource_saveOAuthConfig_QNAME, in, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_datasource_saveOAuthConfig_datasource_saveOAuthConfig_QNAME);
        bodyBlock.setValue(value);
        state.getRequest().setBody(bodyBlock);
    }

    private void deserialize_datasource_fetchIntrospectionPropertyDefs(com.sun.xml.rpc.streaming.XMLReader in, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception
    {
        Object value = ns2_myWMetaDataSvc_datasource_fetchIntrospectionPropertyDefs_RequestStruct_SOAPSerializer.deserialize(ns1_datasource_fetchIntrospectionPropertyDefs_datasource_fetchIntrospectionPropertyDefs_QNAME, in, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_datasource_fetchIntrospectionPropertyDefs_datasource_fetchIntrospectionPropertyDefs_QNAME);
        bodyBlock.setValue(value);
        state.getRequest().setBody(bodyBlock);
    }

    private void deserialize_system_fetch_binding_model(com.sun.xml.rpc.streaming.XMLReader in, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception
    {
        Object value = ns2_myWMetaDataSvc_system_fetch_binding_model_RequestStruct_SOAPSerializer.deserialize(ns1_system_fetch_binding_model_system_fetch_binding_model_QNAME, in, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_system_fetch_binding_model_system_fetch_binding_model_QNAME);
        bodyBlock.setValue(value);
        state.getRequest().setBody(bodyBlock);
    }

    private void deserialize_datasource_setOfflineSchedule(com.sun.xml.rpc.streaming.XMLReader in, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception
    {
        Object value = ns2_myWMetaDataSvc_datasource_setOfflineSchedule_RequestStruct_SOAPSerializer.deserialize(ns1_datasource_setOfflineSchedule_datasource_setOfflineSchedule_QNAME, in, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_datasource_setOfflineSchedule_datasource_setOfflineSchedule_QNAME);
        bodyBlock.setValue(value);
        state.getRequest().setBody(bodyBlock);
    }

}
