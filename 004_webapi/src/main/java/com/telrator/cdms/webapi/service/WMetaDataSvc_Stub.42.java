package com.telrator.cdms.webapi.service;
import com.sun.xml.rpc.client.StreamingSenderState;
import com.sun.xml.rpc.client.StubBase;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.soap.message.SOAPBlockInfo;
import com.sun.xml.rpc.streaming.XMLReader;

import java.rmi.Remote;

import javax.xml.namespace.QName;

public class WMetaDataSvc_Stub extends StubBase implements WMetaDataSvc, Remote {
    private static final QName ns1_relationship_get_for_resource_relationship_get_for_resourceResponse_QNAME = new QName("http://vendor.example/webapi/Webapi", "relationship_get_for_resourceResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_relationship_get_for_resource_ResponseStruct_SOAPSerializer;
    private static final QName ns1_datasource_createSchema_datasource_createSchemaResponse_QNAME = new QName("http://vendor.example/webapi/Webapi", "datasource_createSchemaResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_datasource_createSchema_ResponseStruct_SOAPSerializer;
    private static final QName ns1_folder_createLinks2_folder_createLinks2Response_QNAME = new QName("http://vendor.example/webapi/Webapi", "folder_createLinks2Response");
    private CombinedSerializer ns2_myWMetaDataSvc_folder_createLinks_ResponseStruct1_SOAPSerializer;
    private static final QName ns1_catalog_getSchemas_catalog_getSchemasResponse_QNAME = new QName("http://vendor.example/webapi/Webapi", "catalog_getSchemasResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_catalog_getSchemas_ResponseStruct_SOAPSerializer;
    private static final QName ns1_procedure_saveTransform_procedure_saveTransformResponse_QNAME = new QName("http://vendor.example/webapi/Webapi", "procedure_saveTransformResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_procedure_saveTransform_ResponseStruct_SOAPSerializer;
    private static final QName ns1_policy_update_policy_updateResponse_QNAME = new QName("http://vendor.example/webapi/Webapi", "policy_updateResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_policy_update_ResponseStruct_SOAPSerializer;
    private static final QName ns1_datasource_cancelOfflineRun_datasource_cancelOfflineRunResponse_QNAME = new QName("http://vendor.example/webapi/Webapi", "datasource_cancelOfflineRunResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_datasource_cancelOfflineRun_ResponseStruct_SOAPSerializer;
    private static final QName ns1_procedure_get3_procedure_get3Response_QNAME = new QName("http://vendor.example/webapi/Webapi", "procedure_get3Response");
    private CombinedSerializer ns2_myWMetaDataSvc_procedure_get3_ResponseStruct_SOAPSerializer;
    private static final QName ns1_port_createOperation_port_createOperationResponse_QNAME = new QName("http://vendor.example/webapi/Webapi", "port_createOperationResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_port_createOperation_ResponseStruct_SOAPSerializer;
    private static final QName ns1_folder_createXQueryTransform_folder_createXQueryTransformResponse_QNAME = new QName("http://vendor.example/webapi/Webapi", "folder_createXQueryTransformResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_folder_createXQueryTransform_ResponseStruct_SOAPSerializer;
    private static final QName ns1_procresult_getOutputNames_procresult_getOutputNamesResponse_QNAME = new QName("http://vendor.example/webapi/Webapi", "procresult_getOutputNamesResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_procresult_getOutputNames_ResponseStruct_SOAPSerializer;
    private static final QName ns1_column_setDelimiter_column_setDelimiterResponse_QNAME = new QName("http://vendor.example/webapi/Webapi", "column_setDelimiterResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_column_setDelimiter_ResponseStruct_SOAPSerializer;
    private static final QName ns1_resource_updateColumnAcl_resource_updateColumnAclResponse_QNAME = new QName("http://vendor.example/webapi/Webapi", "resource_updateColumnAclResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_resource_updateColumnAcl_ResponseStruct_SOAPSerializer;
    private static final QName ns1_folder_createPassThru_folder_createPassThruResponse_QNAME = new QName("http://vendor.example/webapi/Webapi", "folder_createPassThruResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_folder_createPassThru_ResponseStruct_SOAPSerializer;
    private static final QName ns1_group_get1_group_get1Response_QNAME = new QName("http://vendor.example/webapi/Webapi", "group_get1Response");
    private CombinedSerializer ns2_myWMetaDataSvc_group_get1_ResponseStruct_SOAPSerializer;
    private static final QName ns1_console_fetchIcon_console_fetchIconResponse_QNAME = new QName("http://vendor.example/webapi/Webapi", "console_fetchIconResponse");

    private void _deserialize_relationship_get_for_resource
        (XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object value;
        SOAPBlockInfo bodyBlock;
        value = ns2_myWMetaDataSvc_relationship_get_for_resource_ResponseStruct_SOAPSerializer.deserialize(ns1_relationship_get_for_resource_relationship_get_for_resourceResponse_QNAME, reader, context);
        
        bodyBlock = new SOAPBlockInfo(ns1_relationship_get_for_resource_relationship_get_for_resourceResponse_QNAME);
        bodyBlock.setValue(value);
        state.getResponse().setBody(bodyBlock);
    }

    private void _deserialize_datasource_createSchema
        (XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object value;
        SOAPBlockInfo bodyBlock;
        value = ns2_myWMetaDataSvc_datasource_createSchema_ResponseStruct_SOAPSerializer.deserialize(ns1_datasource_createSchema_datasource_createSchemaResponse_QNAME, reader, context);
        
        bodyBlock = new SOAPBlockInfo(ns1_datasource_createSchema_datasource_createSchemaResponse_QNAME);
        bodyBlock.setValue(value);
        state.getResponse().setBody(bodyBlock);
    }

    private void _deserialize_folder_createLinks2
        (XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object value;
        SOAPBlockInfo bodyBlock;
        value = ns2_myWMetaDataSvc_folder_createLinks_ResponseStruct1_SOAPSerializer.deserialize(ns1_folder_createLinks2_folder_createLinks2Response_QNAME, reader, context);
        
        bodyBlock = new SOAPBlockInfo(ns1_folder_createLinks2_folder_createLinks2Response_QNAME);
        bodyBlock.setValue(value);
        state.getResponse().setBody(bodyBlock);
    }

    private void _deserialize_catalog_getSchemas
        (XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object value;
        SOAPBlockInfo bodyBlock;
        value = ns2_myWMetaDataSvc_catalog_getSchemas_ResponseStruct_SOAPSerializer.deserialize(ns1_catalog_getSchemas_catalog_getSchemasResponse_QNAME, reader, context);
        
        bodyBlock = new SOAPBlockInfo(ns1_catalog_getSchemas_catalog_getSchemasResponse_QNAME);
        bodyBlock.setValue(value);
        state.getResponse().setBody(bodyBlock);
    }

    private void _deserialize_procedure_saveTransform
        (XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object value;
        SOAPBlockInfo bodyBlock;
        value = ns2_myWMetaDataSvc_procedure_saveTransform_ResponseStruct_SOAPSerializer.deserialize(ns1_procedure_saveTransform_procedure_saveTransformResponse_QNAME, reader, context);
        
        bodyBlock = new SOAPBlockInfo(ns1_procedure_saveTransform_procedure_saveTransformResponse_QNAME);
        bodyBlock.setValue(value);
        state.getResponse().setBody(bodyBlock);
    }

    private void _deserialize_policy_update
        (XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object value;
        SOAPBlockInfo bodyBlock;
        value = ns2_myWMetaDataSvc_policy_update_ResponseStruct_SOAPSerializer.deserialize(ns1_policy_update_policy_updateResponse_QNAME, reader, context);
        
        bodyBlock = new SOAPBlockInfo(ns1_policy_update_policy_updateResponse_QNAME);
        bodyBlock.setValue(value);
        state.getResponse().setBody(bodyBlock);
    }

    private void _deserialize_datasource_cancelOfflineRun
        (XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object value;
        SOAPBlockInfo bodyBlock;
        value = ns2_myWMetaDataSvc_datasource_cancelOfflineRun_ResponseStruct_SOAPSerializer.deserialize(ns1_datasource_cancelOfflineRun_datasource_cancelOfflineRunResponse_QNAME, reader, context);
        
        bodyBlock = new SOAPBlockInfo(ns1_datasource_cancelOfflineRun_datasource_cancelOfflineRunResponse_QNAME);
        bodyBlock.setValue(value);
        state.getResponse().setBody(bodyBlock);
    }

    private void _deserialize_procedure_get3
        (XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object value;
        SOAPBlockInfo bodyBlock;
        value = ns2_myWMetaDataSvc_procedure_get3_ResponseStruct_SOAPSerializer.deserialize(ns1_procedure_get3_procedure_get3Response_QNAME, reader, context);
        
        bodyBlock = new SOAPBlockInfo(ns1_procedure_get3_procedure_get3Response_QNAME);
        bodyBlock.setValue(value);
        state.getResponse().setBody(bodyBlock);
    }

    private void _deserialize_port_createOperation
        (XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object value;
        SOAPBlockInfo bodyBlock;
        value = ns2_myWMetaDataSvc_port_createOperation_ResponseStruct_SOAPSerializer.deserialize(ns1_port_createOperation_port_createOperationResponse_QNAME, reader, context);
        
        bodyBlock = new SOAPBlockInfo(ns1_port_createOperation_port_createOperationResponse_QNAME);
        bodyBlock.setValue(value);
        state.getResponse().setBody(bodyBlock);
    }

    private void _deserialize_folder_createXQueryTransform
        (XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object value;
        SOAPBlockInfo bodyBlock;
        value = ns2_myWMetaDataSvc_folder_createXQueryTransform_ResponseStruct_SOAPSerializer.deserialize(ns1_folder_createXQueryTransform_folder_createXQueryTransformResponse_QNAME, reader, context);
        
        bodyBlock = new SOAPBlockInfo(ns1_folder_createXQueryTransform_folder_createXQueryTransformResponse_QNAME);
        bodyBlock.setValue(value);
        state.getResponse().setBody(bodyBlock);
    }

    private void _deserialize_procresult_getOutputNames
        (XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object value;
        SOAPBlockInfo bodyBlock;
        value = ns2_myWMetaDataSvc_procresult_getOutputNames_ResponseStruct_SOAPSerializer.deserialize(ns1_procresult_getOutputNames_procresult_getOutputNamesResponse_QNAME, reader, context);
        
        bodyBlock = new SOAPBlockInfo(ns1_procresult_getOutputNames_procresult_getOutputNamesResponse_QNAME);
        bodyBlock.setValue(value);
        state.getResponse().setBody(bodyBlock);
    }

    private void _deserialize_column_setDelimiter
        (XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object value;
        SOAPBlockInfo bodyBlock;
        value = ns2_myWMetaDataSvc_column_setDelimiter_ResponseStruct_SOAPSerializer.deserialize(ns1_column_setDelimiter_column_setDelimiterResponse_QNAME, reader, context);
        
        bodyBlock = new SOAPBlockInfo(ns1_column_setDelimiter_column_setDelimiterResponse_QNAME);
        bodyBlock.setValue(value);
        state.getResponse().setBody(bodyBlock);
    }

    private void _deserialize_resource_updateColumnAcl
        (XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object value;
        SOAPBlockInfo bodyBlock;
        value = ns2_myWMetaDataSvc_resource_updateColumnAcl_ResponseStruct_SOAPSerializer.deserialize(ns1_resource_updateColumnAcl_resource_updateColumnAclResponse_QNAME, reader, context);
        
        bodyBlock = new SOAPBlockInfo(ns1_resource_updateColumnAcl_resource_updateColumnAclResponse_QNAME);
        bodyBlock.setValue(value);
        state.getResponse().setBody(bodyBlock);
    }

    private void _deserialize_folder_createPassThru
        (XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object value;
        SOAPBlockInfo bodyBlock;
        value = ns2_myWMetaDataSvc_folder_createPassThru_ResponseStruct_SOAPSerializer.deserialize(ns1_folder_createPassThru_folder_createPassThruResponse_QNAME, reader, context);
        
        bodyBlock = new SOAPBlockInfo(ns1_folder_createPassThru_folder_createPassThruResponse_QNAME);
        bodyBlock.setValue(value);
        state.getResponse().setBody(bodyBlock);
    }

    private void _deserialize_group_get1
        (XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object value;
        SOAPBlockInfo bodyBlock;
        value = ns2_myWMetaDataSvc_group_get1_ResponseStruct_SOAPSerializer.deserialize(ns1_group_get1_group_get1Response_QNAME, reader, context);
        
        bodyBlock = new SOAPBlockInfo(ns1_group_get1_group_get1Response_QNAME);
        bodyBlock.setValue(value);
        state.getResponse().setBody(bodyBlock);
    }

    private void _deserialize_console_fetchIcon
        (XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object value;
        SOAPBlockInfo bodyBlock;
        value = ns2_myWMetaDataSvc_console_fetchIcon_ResponseStruct_SOAPSerializer.deserialize(ns1_console_fetchIcon_console_fetchIconResponse_QNAME, reader, context);
        
        bodyBlock = new SOAPBlockInfo(ns1_console_fetchIcon_console_fetchIconResponse_QNAME);
        bodyBlock.setValue(value);
        state.getResponse().setBody(bodyBlock);
    }

    private void _deserialize_resource_createCacheTables2
        (XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object value;
        SOAPBlockInfo bodyBlock;
        value = ns2_myWMetaDataSvc_resource_createCacheTables_ResponseStruct1_SOAPSerializer.deserialize(ns1_resource_createCacheTables2_resource_createCacheTables2Response_QNAME, reader, context);
        
        bodyBlock = new SOAPBlockInfo(ns1_resource_createCacheTables2_resource_createCacheTables2Response_QNAME);
        bodyBlock.setValue(value);
        state.getResponse().setBody(bodyBlock);
    }

    private void _deserialize_session_startTest
        (XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object value;
        SOAPBlockInfo bodyBlock;
        value = ns2_myWMetaDataSvc_session_startTest_ResponseStruct_SOAPSerializer.deserialize(ns1_session_startTest_session_startTestResponse_QNAME, reader, context);
        
        bodyBlock = new SOAPBlockInfo(ns1_session_startTest_session_startTestResponse_QNAME);
        bodyBlock.setValue(value);
        state.getResponse().setBody(bodyBlock);
    }

    private void _deserialize_group_get2
        (XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object value;
        SOAPBlockInfo bodyBlock;
        value = ns2_myWMetaDataSvc_group_get2_ResponseStruct_SOAPSerializer.deserialize(ns1_group_get2_group_get2Response_QNAME, reader, context);
        
        bodyBlock = new SOAPBlockInfo(ns1_group_get2_group_get2Response_QNAME);
        bodyBlock.setValue(value);
        state.getResponse().setBody(bodyBlock);
    }

    private void _deserialize_index_get
        (XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object value;
        SOAPBlockInfo bodyBlock;
        value = ns2_myWMetaDataSvc_index_get_ResponseStruct_SOAPSerializer.deserialize(ns1_index_get_index_getResponse_QNAME, reader, context);
        
        bodyBlock = new SOAPBlockInfo(ns1_index_get_index_getResponse_QNAME);
        bodyBlock.setValue(value);
        state.getResponse().setBody(bodyBlock);
    }

    private void _deserialize_resource_fetchDependencyGraphNodes
        (XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object value;
        SOAPBlockInfo bodyBlock;
        value = ns2_myWMetaDataSvc_resource_fetchDependencyGraphNodes_ResponseStruct_SOAPSerializer.deserialize(ns1_resource_fetchDependencyGraphNodes_resource_fetchDependencyGraphNodesResponse_QNAME, reader, context);
        
        bodyBlock = new SOAPBlockInfo(ns1_resource_fetchDependencyGraphNodes_resource_fetchDependencyGraphNodesResponse_QNAME);
        bodyBlock.setValue(value);
        state.getResponse().setBody(bodyBlock);
    }

    private void _deserialize_datasource_createStoredProcedure
        (XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object value;
        SOAPBlockInfo bodyBlock;
        value = ns2_myWMetaDataSvc_datasource_createStoredProcedure_ResponseStruct_SOAPSerializer.deserialize(ns1_datasource_createStoredProcedure_datasource_createStoredProcedureResponse_QNAME, reader, context);
        
        bodyBlock = new SOAPBlockInfo(ns1_datasource_createStoredProcedure_datasource_createStoredProcedureResponse_QNAME);
        bodyBlock.setValue(value);
        state.getResponse().setBody(bodyBlock);
    }

    private void _deserialize_datasource_fetchReintrospectTrigger
        (XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object value;
        SOAPBlockInfo bodyBlock;
        value = ns2_myWMetaDataSvc_datasource_fetchReintrospectTrigger_ResponseStruct_SOAPSerializer.deserialize(ns1_datasource_fetchReintrospectTrigger_datasource_fetchReintrospectTriggerResponse_QNAME, reader, context);
        
        bodyBlock = new SOAPBlockInfo(ns1_datasource_fetchReintrospectTrigger_datasource_fetchReintrospectTriggerResponse_QNAME);
        bodyBlock.setValue(value);
        state.getResponse().setBody(bodyBlock);
    }

    private void _deserialize_system_echo2
        (XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object value;
        SOAPBlockInfo bodyBlock;
        value = ns2_myWMetaDataSvc_system_echo2_ResponseStruct_SOAPSerializer.deserialize(ns1_system_echo2_system_echo2Response_QNAME, reader, context);
        
        bodyBlock = new SOAPBlockInfo(ns1_system_echo2_system_echo2Response_QNAME);
        bodyBlock.setValue(value);
        state.getResponse().setBody(bodyBlock);
    }

    private void _deserialize_port_get
        (XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object value;
        SOAPBlockInfo bodyBlock;
        value = ns2_myWMetaDataSvc_port_get_ResponseStruct_SOAPSerializer.deserialize(ns1_port_get_port_getResponse_QNAME, reader, context);
        
        bodyBlock = new SOAPBlockInfo(ns1_port_get_port_getResponse_QNAME);
        bodyBlock.setValue(value);
        state.getResponse().setBody(bodyBlock);
    }

    private void _deserialize_system_removeLicenses
        (XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object value;
        SOAPBlockInfo bodyBlock;
        value = ns2_myWMetaDataSvc_system_removeLicenses_ResponseStruct_SOAPSerializer.deserialize(ns1_system_removeLicenses_system_removeLicensesResponse_QNAME, reader, context);
        
        bodyBlock = new SOAPBlockInfo(ns1_system_removeLicenses_system_removeLicensesResponse_QNAME);
        bodyBlock.setValue(value);
        state.getResponse().setBody(bodyBlock);
    }

    private void _deserialize_procedure_get2
        (XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object value;
        SOAPBlockInfo bodyBlock;
        value = ns2_myWMetaDataSvc_procedure_get2_ResponseStruct_SOAPSerializer.deserialize(ns1_procedure_get2_procedure_get2Response_QNAME, reader, context);
        
        bodyBlock = new SOAPBlockInfo(ns1_procedure_get2_procedure_get2Response_QNAME);
        bodyBlock.setValue(value);
        state.getResponse().setBody(bodyBlock);
    }

    private void _deserialize_table_get
        (XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object value;
        SOAPBlockInfo bodyBlock;
        value = ns2_myWMetaDataSvc_table_get_ResponseStruct_SOAPSerializer.deserialize(ns1_table_get_table_getResponse_QNAME, reader, context);
        
        bodyBlock = new SOAPBlockInfo(ns1_table_get_table_getResponse_QNAME);
        bodyBlock.setValue(value);
        state.getResponse().setBody(bodyBlock);
    }

    private void _deserialize_session_getFunctionCategories
        (XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object value;
        SOAPBlockInfo bodyBlock;
        value = ns2_myWMetaDataSvc_session_getFunctionCategories_ResponseStruct_SOAPSerializer.deserialize(ns1_session_getFunctionCategories_session_getFunctionCategoriesResponse_QNAME, reader, context);
        
        bodyBlock = new SOAPBlockInfo(ns1_session_getFunctionCategories_session_getFunctionCategoriesResponse_QNAME);
        bodyBlock.setValue(value);
        state.getResponse().setBody(bodyBlock);
    }

    private void _deserialize_procresult_getOutputValues
        (XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object value;
        SOAPBlockInfo bodyBlock;
        value = ns2_myWMetaDataSvc_procresult_getOutputValues_ResponseStruct_SOAPSerializer.deserialize(ns1_procresult_getOutputValues_procresult_getOutputValuesResponse_QNAME, reader, context);
        
        bodyBlock = new SOAPBlockInfo(ns1_procresult_getOutputValues_procresult_getOutputValuesResponse_QNAME);
        bodyBlock.setValue(value);
        state.getResponse().setBody(bodyBlock);
    }

}
