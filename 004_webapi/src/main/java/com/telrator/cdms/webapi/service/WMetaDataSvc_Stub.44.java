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
    private static final QName ns1_datasource_updateEnabled_datasource_updateEnabledResponse_QNAME =
    	new QName("http://telrator.com/webapi/Webapi", "datasource_updateEnabledResponse");

    private static final QName ns1_system_findResources_system_findResourcesResponse_QNAME = new QName("http://telrator.com/webapi/Webapi",
            "system_findResourcesResponse");
    private static final QName ns1_system_resetSystemNamespace_system_resetSystemNamespaceResponse_QNAME =
        new QName("http://telrator.com/webapi/Webapi", "system_resetSystemNamespaceResponse");
    private static final QName ns1_datasource_getOfflineRunState_datasource_getOfflineRunStateResponse_QNAME =
        new QName("http://telrator.com/webapi/Webapi", "datasource_getOfflineRunStateResponse");
    private static final QName ns1_resource_getQueryPlanById2_resource_getQueryPlanById2Response_QNAME = new QName("http://telrator.com/webapi/Webapi",
            "resource_getQueryPlanById2Response");

    private static final QName ns1_system_fetch_security_file_list_system_fetch_security_file_listResponse_QNAME =
     new QName("http://telrator.com/webapi/Webapi", "system_fetch_security_file_listResponse");

    private static final QName ns1_column_get_column_getResponse_QNAME =
        new QName("http://telrator.com/webapi/Webapi", "column_getResponse");

    private static final QName ns1_datasource_createService_datasource_createServiceResponse_QNAME = new QName("http://telrator.com/webapi/Webapi",
            "datasource_createServiceResponse");
    private static final QName ns1_datasource_fetchOverridables_datasource_fetchOverridablesResponse_QNAME = new QName("http://telrator.com/webapi/Webapi",
            "datasource_fetchOverridablesResponse");

    private static final QName ns1_definitionSet_get_definitionSet_getResponse_QNAME =
    	new QName("http://telrator.com/webapi/Webapi", "definitionSet_getResponse");

    private static final QName ns1_schema_createPassThruProcedure_schema_createPassThruProcedureResponse_QNAME = new QName("http://telrator.com/webapi/Webapi",
            "schema_createPassThruProcedureResponse");
    private static final QName ns1_procresult_getOutputCursors_procresult_getOutputCursorsResponse_QNAME =
     new QName("http://telrator.com/webapi/Webapi", "procresult_getOutputCursorsResponse");

    private static final QName ns1_index_update_index_updateResponse_QNAME =
        new QName("http://telrator.com/webapi/Webapi", "index_updateResponse");

    private static final QName ns1_datasource_fetchDataSourceConfig_datasource_fetchDataSourceConfigResponse_QNAME = new QName("http://telrator.com/webapi/Webapi",
            "datasource_fetchDataSourceConfigResponse");

    private static final QName ns1_resource_setAnnotation_resource_setAnnotationResponse_QNAME =
        new QName("http://telrator.com/webapi/Webapi", "resource_setAnnotationResponse");

    private CombinedSerializer ns2_myWMetaDataSvc_datasource_getOfflineRunState_ResponseStruct_SOAPSerializer;
    private CombinedSerializer ns2_myWMetaDataSvc_resource_getQueryPlanById_ResponseStruct1_SOAPSerializer;
    private CombinedSerializer ns2_myWMetaDataSvc_datasource_fetchOverridables_ResponseStruct_SOAPSerializer;
    private CombinedSerializer ns2_myWMetaDataSvc_datasource_createService_ResponseStruct_SOAPSerializer;
    private CombinedSerializer ns2_myWMetaDataSvc_column_get_ResponseStruct_SOAPSerializer;
    private CombinedSerializer ns2_myWMetaDataSvc_index_update_ResponseStruct_SOAPSerializer;
    private CombinedSerializer ns2_myWMetaDataSvc_system_fetch_security_file_list_ResponseStruct_SOAPSerializer;
    private CombinedSerializer ns2_myWMetaDataSvc_datasource_updateEnabled_ResponseStruct_SOAPSerializer;
    private CombinedSerializer ns2_myWMetaDataSvc_system_findResources_ResponseStruct_SOAPSerializer;
    private CombinedSerializer ns2_myWMetaDataSvc_system_resetSystemNamespace_ResponseStruct_SOAPSerializer;
    private CombinedSerializer ns2_myWMetaDataSvc_schema_createPassThruProcedure_ResponseStruct_SOAPSerializer;
    private CombinedSerializer ns2_myWMetaDataSvc_procresult_getOutputCursors_ResponseStruct_SOAPSerializer;
    private CombinedSerializer ns2_myWMetaDataSvc_resource_setAnnotation_ResponseStruct_SOAPSerializer;
    private CombinedSerializer ns2_myWMetaDataSvc_definitionSet_get_ResponseStruct_SOAPSerializer;
    private CombinedSerializer ns2_myWMetaDataSvc_datasource_fetchDataSourceConfig_ResponseStruct_SOAPSerializer;

    private void _deserialize_datasource_getOfflineRunState(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object result = this.ns2_myWMetaDataSvc_datasource_getOfflineRunState_ResponseStruct_SOAPSerializer.deserialize(ns1_datasource_getOfflineRunState_datasource_getOfflineRunStateResponse_QNAME, reader,
                context);
        SOAPBlockInfo blockInfo = new SOAPBlockInfo(ns1_datasource_getOfflineRunState_datasource_getOfflineRunStateResponse_QNAME);
        blockInfo.setValue(result);
        state.getResponse().setBody(blockInfo);
    }

    private void _deserialize_resource_getQueryPlanById2(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object result = this.ns2_myWMetaDataSvc_resource_getQueryPlanById_ResponseStruct1_SOAPSerializer.deserialize(ns1_resource_getQueryPlanById2_resource_getQueryPlanById2Response_QNAME, reader, context);
        SOAPBlockInfo blockInfo = new SOAPBlockInfo(ns1_resource_getQueryPlanById2_resource_getQueryPlanById2Response_QNAME);
        blockInfo.setValue(result);
        state.getResponse().setBody(blockInfo);
    }

    private void _deserialize_datasource_fetchOverridables(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object result = this.ns2_myWMetaDataSvc_datasource_fetchOverridables_ResponseStruct_SOAPSerializer.deserialize(ns1_datasource_fetchOverridables_datasource_fetchOverridablesResponse_QNAME,
                reader, context);
        SOAPBlockInfo blockInfo = new SOAPBlockInfo(ns1_datasource_fetchOverridables_datasource_fetchOverridablesResponse_QNAME);
        blockInfo.setValue(result);
        state.getResponse().setBody(blockInfo);
    }

    private void _deserialize_datasource_createService(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object result = this.ns2_myWMetaDataSvc_datasource_createService_ResponseStruct_SOAPSerializer.deserialize(ns1_datasource_createService_datasource_createServiceResponse_QNAME,
                reader, context);
        SOAPBlockInfo blockInfo = new SOAPBlockInfo(ns1_datasource_createService_datasource_createServiceResponse_QNAME);
        blockInfo.setValue(result);
        state.getResponse().setBody(blockInfo);
    }

    private void _deserialize_column_get(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object result = this.ns2_myWMetaDataSvc_column_get_ResponseStruct_SOAPSerializer.deserialize(ns1_column_get_column_getResponse_QNAME,
                reader, context);
        SOAPBlockInfo blockInfo = new SOAPBlockInfo(ns1_column_get_column_getResponse_QNAME);
        blockInfo.setValue(result);
        state.getResponse().setBody(blockInfo);
    }

    private void _deserialize_index_update(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object result = this.ns2_myWMetaDataSvc_index_update_ResponseStruct_SOAPSerializer.deserialize(ns1_index_update_index_updateResponse_QNAME,
                reader, context);
        SOAPBlockInfo blockInfo = new SOAPBlockInfo(ns1_index_update_index_updateResponse_QNAME);
        blockInfo.setValue(result);
        state.getResponse().setBody(blockInfo);
    }

    private void _deserialize_system_fetch_security_file_list(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object result = this.ns2_myWMetaDataSvc_system_fetch_security_file_list_ResponseStruct_SOAPSerializer.deserialize(ns1_system_fetch_security_file_list_system_fetch_security_file_listResponse_QNAME,
                reader, context);
        SOAPBlockInfo blockInfo = new SOAPBlockInfo(ns1_system_fetch_security_file_list_system_fetch_security_file_listResponse_QNAME);
        blockInfo.setValue(result);
        state.getResponse().setBody(blockInfo);
    }

    private void _deserialize_datasource_updateEnabled(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object result = this.ns2_myWMetaDataSvc_datasource_updateEnabled_ResponseStruct_SOAPSerializer.deserialize(ns1_datasource_updateEnabled_datasource_updateEnabledResponse_QNAME,
                reader, context);
        SOAPBlockInfo blockInfo = new SOAPBlockInfo(ns1_datasource_updateEnabled_datasource_updateEnabledResponse_QNAME);
        blockInfo.setValue(result);
        state.getResponse().setBody(blockInfo);
    }

    private void _deserialize_system_findResources(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object result = this.ns2_myWMetaDataSvc_system_findResources_ResponseStruct_SOAPSerializer.deserialize(ns1_system_findResources_system_findResourcesResponse_QNAME,
                reader, context);
        SOAPBlockInfo blockInfo = new SOAPBlockInfo(ns1_system_findResources_system_findResourcesResponse_QNAME);
        blockInfo.setValue(result);
        state.getResponse().setBody(blockInfo);
    }

    private void _deserialize_system_resetSystemNamespace(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object result = this.ns2_myWMetaDataSvc_system_resetSystemNamespace_ResponseStruct_SOAPSerializer.deserialize(ns1_system_resetSystemNamespace_system_resetSystemNamespaceResponse_QNAME,
                reader, context);
        SOAPBlockInfo blockInfo = new SOAPBlockInfo(ns1_system_resetSystemNamespace_system_resetSystemNamespaceResponse_QNAME);
        blockInfo.setValue(result);
        state.getResponse().setBody(blockInfo);
    }

    private void _deserialize_schema_createPassThruProcedure(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object result = this.ns2_myWMetaDataSvc_schema_createPassThruProcedure_ResponseStruct_SOAPSerializer.deserialize(ns1_schema_createPassThruProcedure_schema_createPassThruProcedureResponse_QNAME,
                reader, context);
        SOAPBlockInfo blockInfo = new SOAPBlockInfo(ns1_schema_createPassThruProcedure_schema_createPassThruProcedureResponse_QNAME);
        blockInfo.setValue(result);
        state.getResponse().setBody(blockInfo);
    }

    private void _deserialize_procresult_getOutputCursors(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object result = this.ns2_myWMetaDataSvc_procresult_getOutputCursors_ResponseStruct_SOAPSerializer.deserialize(ns1_procresult_getOutputCursors_procresult_getOutputCursorsResponse_QNAME,
                reader, context);
        SOAPBlockInfo blockInfo = new SOAPBlockInfo(ns1_procresult_getOutputCursors_procresult_getOutputCursorsResponse_QNAME);
        blockInfo.setValue(result);
        state.getResponse().setBody(blockInfo);
    }

    private void _deserialize_resource_setAnnotation(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object result = this.ns2_myWMetaDataSvc_resource_setAnnotation_ResponseStruct_SOAPSerializer.deserialize(ns1_resource_setAnnotation_resource_setAnnotationResponse_QNAME,
                reader, context);
        SOAPBlockInfo blockInfo = new SOAPBlockInfo(ns1_resource_setAnnotation_resource_setAnnotationResponse_QNAME);
        blockInfo.setValue(result);
        state.getResponse().setBody(blockInfo);
    }

    private void _deserialize_definitionSet_get(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object result = this.ns2_myWMetaDataSvc_definitionSet_get_ResponseStruct_SOAPSerializer.deserialize(ns1_definitionSet_get_definitionSet_getResponse_QNAME,
                reader, context);
        SOAPBlockInfo blockInfo = new SOAPBlockInfo(ns1_definitionSet_get_definitionSet_getResponse_QNAME);
        blockInfo.setValue(result);
        state.getResponse().setBody(blockInfo);
    }

    private void _deserialize_datasource_fetchDataSourceConfig(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object result = this.ns2_myWMetaDataSvc_datasource_fetchDataSourceConfig_ResponseStruct_SOAPSerializer.deserialize(ns1_datasource_fetchDataSourceConfig_datasource_fetchDataSourceConfigResponse_QNAME,
                reader, context);
        SOAPBlockInfo blockInfo = new SOAPBlockInfo(ns1_datasource_fetchDataSourceConfig_datasource_fetchDataSourceConfigResponse_QNAME);
        blockInfo.setValue(result);
        state.getResponse().setBody(blockInfo);
    }

    private void _deserialize_extension_get(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object result = this.ns2_myWMetaDataSvc_extension_get_ResponseStruct_SOAPSerializer.deserialize(ns1_extension_get_extension_getResponse_QNAME,
                reader, context);
        SOAPBlockInfo blockInfo = new SOAPBlockInfo(ns1_extension_get_extension_getResponse_QNAME);
        blockInfo.setValue(result);
        state.getResponse().setBody(blockInfo);
    }

    private void _deserialize_folder_update(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object result = this.ns2_myWMetaDataSvc_folder_update_ResponseStruct_SOAPSerializer.deserialize(ns1_folder_update_folder_updateResponse_QNAME,
                reader, context);
        SOAPBlockInfo blockInfo = new SOAPBlockInfo(ns1_folder_update_folder_updateResponse_QNAME);
        blockInfo.setValue(result);
        state.getResponse().setBody(blockInfo);
    }

    private void _deserialize_domain_createGroup(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object result = this.ns2_myWMetaDataSvc_domain_createGroup_ResponseStruct_SOAPSerializer.deserialize(ns1_domain_createGroup_domain_createGroupResponse_QNAME,
                reader, context);
        SOAPBlockInfo blockInfo = new SOAPBlockInfo(ns1_domain_createGroup_domain_createGroupResponse_QNAME);
        blockInfo.setValue(result);
        state.getResponse().setBody(blockInfo);
    }

    private void _deserialize_discovery_fetch_resource_id_tree(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object result = this.ns2_myWMetaDataSvc_discovery_fetch_resource_id_tree_ResponseStruct_SOAPSerializer.deserialize(ns1_discovery_fetch_resource_id_tree_discovery_fetch_resource_id_treeResponse_QNAME,
                reader, context);
        SOAPBlockInfo blockInfo = new SOAPBlockInfo(ns1_discovery_fetch_resource_id_tree_discovery_fetch_resource_id_treeResponse_QNAME);
        blockInfo.setValue(result);
        state.getResponse().setBody(blockInfo);
    }

    private void _deserialize_foreign_key_setAnnotation(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object result = this.ns2_myWMetaDataSvc_foreign_key_setAnnotation_ResponseStruct_SOAPSerializer.deserialize(ns1_foreign_key_setAnnotation_foreign_key_setAnnotationResponse_QNAME,
                reader, context);
        SOAPBlockInfo blockInfo = new SOAPBlockInfo(ns1_foreign_key_setAnnotation_foreign_key_setAnnotationResponse_QNAME);
        blockInfo.setValue(result);
        state.getResponse().setBody(blockInfo);
    }

    private void _deserialize_system_addDomainCancel(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object result = this.ns2_myWMetaDataSvc_system_addDomainCancel_ResponseStruct_SOAPSerializer.deserialize(ns1_system_addDomainCancel_system_addDomainCancelResponse_QNAME,
                reader, context);
        SOAPBlockInfo blockInfo = new SOAPBlockInfo(ns1_system_addDomainCancel_system_addDomainCancelResponse_QNAME);
        blockInfo.setValue(result);
        state.getResponse().setBody(blockInfo);
    }

    private void _deserialize_folder_get(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object result = this.ns2_myWMetaDataSvc_folder_get_ResponseStruct_SOAPSerializer.deserialize(ns1_folder_get_folder_getResponse_QNAME,
                reader, context);
        SOAPBlockInfo blockInfo = new SOAPBlockInfo(ns1_folder_get_folder_getResponse_QNAME);
        blockInfo.setValue(result);
        state.getResponse().setBody(blockInfo);
    }

    private void _deserialize_session_generateSqlModel(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object result = this.ns2_myWMetaDataSvc_session_generateSqlModel_ResponseStruct_SOAPSerializer.deserialize(ns1_session_generateSqlModel_session_generateSqlModelResponse_QNAME,
                reader, context);
        SOAPBlockInfo blockInfo = new SOAPBlockInfo(ns1_session_generateSqlModel_session_generateSqlModelResponse_QNAME);
        blockInfo.setValue(result);
        state.getResponse().setBody(blockInfo);
    }

    private void _deserialize_system_getCreatedSession(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object result = this.ns2_myWMetaDataSvc_system_getCreatedSession_ResponseStruct_SOAPSerializer.deserialize(ns1_system_getCreatedSession_system_getCreatedSessionResponse_QNAME,
                reader, context);
        SOAPBlockInfo blockInfo = new SOAPBlockInfo(ns1_system_getCreatedSession_system_getCreatedSessionResponse_QNAME);
        blockInfo.setValue(result);
        state.getResponse().setBody(blockInfo);
    }

    private void _deserialize_adapter_updateConfig(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object result = this.ns2_myWMetaDataSvc_adapter_updateConfig_ResponseStruct_SOAPSerializer.deserialize(ns1_adapter_updateConfig_adapter_updateConfigResponse_QNAME,
                reader, context);
        SOAPBlockInfo blockInfo = new SOAPBlockInfo(ns1_adapter_updateConfig_adapter_updateConfigResponse_QNAME);
        blockInfo.setValue(result);
        state.getResponse().setBody(blockInfo);
    }

    private void _deserialize_resource_getCachePolicies(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object result = this.ns2_myWMetaDataSvc_resource_getCachePolicies_ResponseStruct_SOAPSerializer.deserialize(ns1_resource_getCachePolicies_resource_getCachePoliciesResponse_QNAME, reader, context);
        SOAPBlockInfo blockInfo = new SOAPBlockInfo(ns1_resource_getCachePolicies_resource_getCachePoliciesResponse_QNAME);
        blockInfo.setValue(result);
        state.getResponse().setBody(blockInfo);
    }

    private void _deserialize_resource_fetchCacheInfo_621(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object result = this.ns2_myWMetaDataSvc_resource_fetchCacheInfo_621_ResponseStruct_SOAPSerializer.deserialize(ns1_resource_fetchCacheInfo_621_resource_fetchCacheInfo_621Response_QNAME, reader, context);
        SOAPBlockInfo blockInfo = new SOAPBlockInfo(ns1_resource_fetchCacheInfo_621_resource_fetchCacheInfo_621Response_QNAME);
        blockInfo.setValue(result);
        state.getResponse().setBody(blockInfo);
    }

    private void _deserialize_procedure_updateQuery(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object result = this.ns2_myWMetaDataSvc_procedure_updateQuery_ResponseStruct_SOAPSerializer.deserialize(ns1_procedure_updateQuery_procedure_updateQueryResponse_QNAME, reader, context);
        SOAPBlockInfo blockInfo = new SOAPBlockInfo(ns1_procedure_updateQuery_procedure_updateQueryResponse_QNAME);
        blockInfo.setValue(result);
        state.getResponse().setBody(blockInfo);
    }

    private void _deserialize_user_introspectDataSource(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object result = this.ns2_myWMetaDataSvc_user_introspectDataSource_ResponseStruct_SOAPSerializer.deserialize(ns1_user_introspectDataSource_user_introspectDataSourceResponse_QNAME, reader, context);
        SOAPBlockInfo blockInfo = new SOAPBlockInfo(ns1_user_introspectDataSource_user_introspectDataSourceResponse_QNAME);
        blockInfo.setValue(result);
        state.getResponse().setBody(blockInfo);
    }
}
