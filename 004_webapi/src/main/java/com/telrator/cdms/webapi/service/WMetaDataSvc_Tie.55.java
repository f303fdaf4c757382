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
 * Private deserializer methods that read each incoming request element,
 * wrap it in a SOAP block and set it as the request body.
 */
public class WMetaDataSvc_Tie extends TieBase implements SerializerConstants {

    private static final QName ns1_system_fetch_security_file_list_system_fetch_security_file_list_QNAME =
        new QName("http://telrator.com/webapi/Webapi",
            "system_fetch_security_file_list");
    private CombinedSerializer ns2_myWMetaDataSvc_system_fetch_security_file_list_RequestStruct_SOAPSerializer;
    private static final QName ns1_datasource_updateEnabled_datasource_updateEnabled_QNAME =
        new QName("http://telrator.com/webapi/Webapi",
            "datasource_updateEnabled");
    private CombinedSerializer ns2_myWMetaDataSvc_datasource_updateEnabled_RequestStruct_SOAPSerializer;
    private static final QName ns1_system_findResources_system_findResources_QNAME =
        new QName("http://telrator.com/webapi/Webapi",
            "system_findResources");
    private CombinedSerializer ns2_myWMetaDataSvc_system_findResources_RequestStruct_SOAPSerializer;
    private static final QName ns1_system_resetSystemNamespace_system_resetSystemNamespace_QNAME =
        new QName("http://telrator.com/webapi/Webapi",
            "system_resetSystemNamespace");
    private CombinedSerializer ns2_myWMetaDataSvc_system_resetSystemNamespace_RequestStruct_SOAPSerializer;
    private static final QName ns1_schema_createPassThruProcedure_schema_createPassThruProcedure_QNAME =
        new QName("http://telrator.com/webapi/Webapi",
            "schema_createPassThruProcedure");
    private CombinedSerializer ns2_myWMetaDataSvc_schema_createPassThruProcedure_RequestStruct_SOAPSerializer;
    private static final QName ns1_procresult_getOutputCursors_procresult_getOutputCursors_QNAME =
        new QName("http://telrator.com/webapi/Webapi",
            "procresult_getOutputCursors");
    private CombinedSerializer ns2_myWMetaDataSvc_procresult_getOutputCursors_RequestStruct_SOAPSerializer;
    private static final QName ns1_resource_setAnnotation_resource_setAnnotation_QNAME =
        new QName("http://telrator.com/webapi/Webapi",
            "resource_setAnnotation");
    private CombinedSerializer ns2_myWMetaDataSvc_resource_setAnnotation_RequestStruct_SOAPSerializer;
    private static final QName ns1_definitionSet_get_definitionSet_get_QNAME =
        new QName("http://telrator.com/webapi/Webapi",
            "definitionSet_get");
    private CombinedSerializer ns2_myWMetaDataSvc_definitionSet_get_RequestStruct_SOAPSerializer;
    private static final QName ns1_datasource_fetchDataSourceConfig_datasource_fetchDataSourceConfig_QNAME =
        new QName("http://telrator.com/webapi/Webapi",
            "datasource_fetchDataSourceConfig");
    private CombinedSerializer ns2_myWMetaDataSvc_datasource_fetchDataSourceConfig_RequestStruct_SOAPSerializer;
    private static final QName ns1_extension_get_extension_get_QNAME =
        new QName("http://telrator.com/webapi/Webapi",
            "extension_get");
    private CombinedSerializer ns2_myWMetaDataSvc_extension_get_RequestStruct_SOAPSerializer;
    private static final QName ns1_folder_update_folder_update_QNAME =
        new QName("http://telrator.com/webapi/Webapi",
            "folder_update");
    private CombinedSerializer ns2_myWMetaDataSvc_folder_update_RequestStruct_SOAPSerializer;
    private static final QName ns1_domain_createGroup_domain_createGroup_QNAME =
        new QName("http://telrator.com/webapi/Webapi",
            "domain_createGroup");
    private CombinedSerializer ns2_myWMetaDataSvc_domain_createGroup_RequestStruct_SOAPSerializer;
    private static final QName ns1_discovery_fetch_resource_id_tree_discovery_fetch_resource_id_tree_QNAME =
        new QName("http://telrator.com/webapi/Webapi",
            "discovery_fetch_resource_id_tree");
    private CombinedSerializer ns2_myWMetaDataSvc_discovery_fetch_resource_id_tree_RequestStruct_SOAPSerializer;
    private static final QName ns1_foreign_key_setAnnotation_foreign_key_setAnnotation_QNAME =
        new QName("http://telrator.com/webapi/Webapi",
            "foreign_key_setAnnotation");
    private CombinedSerializer ns2_myWMetaDataSvc_foreign_key_setAnnotation_RequestStruct_SOAPSerializer;
    private static final QName ns1_system_addDomainCancel_system_addDomainCancel_QNAME =
        new QName("http://telrator.com/webapi/Webapi",
            "system_addDomainCancel");
    private CombinedSerializer ns2_myWMetaDataSvc_system_addDomainCancel_RequestStruct_SOAPSerializer;
    private static final QName ns1_folder_get_folder_get_QNAME =
        new QName("http://telrator.com/webapi/Webapi",
            "folder_get");
    private CombinedSerializer ns2_myWMetaDataSvc_folder_get_RequestStruct_SOAPSerializer;

    private void deserialize_system_fetch_security_file_list(XMLReader reader,
        SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception
    {
        Object obj =
            ns2_myWMetaDataSvc_system_fetch_security_file_list_RequestStruct_SOAPSerializer.deserialize(
                ns1_system_fetch_security_file_list_system_fetch_security_file_list_QNAME,
                reader, context);
        SOAPBlockInfo blockInfo = new SOAPBlockInfo(
            ns1_system_fetch_security_file_list_system_fetch_security_file_list_QNAME);
        blockInfo.setValue(obj);
        state.getRequest().setBody(blockInfo);
    }

    private void deserialize_datasource_updateEnabled(XMLReader reader,
        SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception
    {
        Object obj =
            ns2_myWMetaDataSvc_datasource_updateEnabled_RequestStruct_SOAPSerializer.deserialize(
                ns1_datasource_updateEnabled_datasource_updateEnabled_QNAME,
                reader, context);
        SOAPBlockInfo blockInfo = new SOAPBlockInfo(
            ns1_datasource_updateEnabled_datasource_updateEnabled_QNAME);
        blockInfo.setValue(obj);
        state.getRequest().setBody(blockInfo);
    }

    private void deserialize_system_findResources(XMLReader reader,
        SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception
    {
        Object obj =
            ns2_myWMetaDataSvc_system_findResources_RequestStruct_SOAPSerializer.deserialize(
                ns1_system_findResources_system_findResources_QNAME, reader,
                context);
        SOAPBlockInfo blockInfo = new SOAPBlockInfo(
            ns1_system_findResources_system_findResources_QNAME);
        blockInfo.setValue(obj);
        state.getRequest().setBody(blockInfo);
    }

    private void deserialize_system_resetSystemNamespace(XMLReader reader,
        SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception
    {
        Object obj =
            ns2_myWMetaDataSvc_system_resetSystemNamespace_RequestStruct_SOAPSerializer.deserialize(
                ns1_system_resetSystemNamespace_system_resetSystemNamespace_QNAME,
                reader, context);
        SOAPBlockInfo blockInfo = new SOAPBlockInfo(
            ns1_system_resetSystemNamespace_system_resetSystemNamespace_QNAME);
        blockInfo.setValue(obj);
        state.getRequest().setBody(blockInfo);
    }

    private void deserialize_schema_createPassThruProcedure(XMLReader reader,
        SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception
    {
        Object obj =
            ns2_myWMetaDataSvc_schema_createPassThruProcedure_RequestStruct_SOAPSerializer.deserialize(
                ns1_schema_createPassThruProcedure_schema_createPassThruProcedure_QNAME,
                reader, context);
        SOAPBlockInfo blockInfo = new SOAPBlockInfo(
            ns1_schema_createPassThruProcedure_schema_createPassThruProcedure_QNAME);
        blockInfo.setValue(obj);
        state.getRequest().setBody(blockInfo);
    }

    private void deserialize_procresult_getOutputCursors(XMLReader reader,
        SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception
    {
        Object obj =
            ns2_myWMetaDataSvc_procresult_getOutputCursors_RequestStruct_SOAPSerializer.deserialize(
                ns1_procresult_getOutputCursors_procresult_getOutputCursors_QNAME,
                reader, context);
        SOAPBlockInfo blockInfo = new SOAPBlockInfo(
            ns1_procresult_getOutputCursors_procresult_getOutputCursors_QNAME);
        blockInfo.setValue(obj);
        state.getRequest().setBody(blockInfo);
    }

    private void deserialize_resource_setAnnotation(XMLReader reader,
        SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception
    {
        Object obj =
            ns2_myWMetaDataSvc_resource_setAnnotation_RequestStruct_SOAPSerializer.deserialize(
                ns1_resource_setAnnotation_resource_setAnnotation_QNAME,
                reader, context);
        SOAPBlockInfo blockInfo = new SOAPBlockInfo(
            ns1_resource_setAnnotation_resource_setAnnotation_QNAME);
        blockInfo.setValue(obj);
        state.getRequest().setBody(blockInfo);
    }

    private void deserialize_definitionSet_get(XMLReader reader,
        SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception
    {
        Object obj =
            ns2_myWMetaDataSvc_definitionSet_get_RequestStruct_SOAPSerializer.deserialize(
                ns1_definitionSet_get_definitionSet_get_QNAME, reader, context);
        SOAPBlockInfo blockInfo = new SOAPBlockInfo(
            ns1_definitionSet_get_definitionSet_get_QNAME);
        blockInfo.setValue(obj);
        state.getRequest().setBody(blockInfo);
    }

    private void deserialize_datasource_fetchDataSourceConfig(XMLReader reader,
        SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception
    {
        Object obj =
            ns2_myWMetaDataSvc_datasource_fetchDataSourceConfig_RequestStruct_SOAPSerializer.deserialize(
                ns1_datasource_fetchDataSourceConfig_datasource_fetchDataSourceConfig_QNAME,
                reader, context);
        SOAPBlockInfo blockInfo = new SOAPBlockInfo(
            ns1_datasource_fetchDataSourceConfig_datasource_fetchDataSourceConfig_QNAME);
        blockInfo.setValue(obj);
        state.getRequest().setBody(blockInfo);
    }

    private void deserialize_extension_get(XMLReader reader,
        SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception
    {
        Object obj =
            ns2_myWMetaDataSvc_extension_get_RequestStruct_SOAPSerializer.deserialize(
                ns1_extension_get_extension_get_QNAME, reader, context);
        SOAPBlockInfo blockInfo = new SOAPBlockInfo(
            ns1_extension_get_extension_get_QNAME);
        blockInfo.setValue(obj);
        state.getRequest().setBody(blockInfo);
    }

    private void deserialize_folder_update(XMLReader reader,
        SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception
    {
        Object obj =
            ns2_myWMetaDataSvc_folder_update_RequestStruct_SOAPSerializer.deserialize(
                ns1_folder_update_folder_update_QNAME, reader, context);
        SOAPBlockInfo blockInfo = new SOAPBlockInfo(
            ns1_folder_update_folder_update_QNAME);
        blockInfo.setValue(obj);
        state.getRequest().setBody(blockInfo);
    }

    private void deserialize_domain_createGroup(XMLReader reader,
        SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception
    {
        Object obj =
            ns2_myWMetaDataSvc_domain_createGroup_RequestStruct_SOAPSerializer.deserialize(
                ns1_domain_createGroup_domain_createGroup_QNAME, reader,
                context);
        SOAPBlockInfo blockInfo = new SOAPBlockInfo(
            ns1_domain_createGroup_domain_createGroup_QNAME);
        blockInfo.setValue(obj);
        state.getRequest().setBody(blockInfo);
    }

    private void deserialize_discovery_fetch_resource_id_tree(XMLReader reader,
        SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception
    {
        Object obj =
            ns2_myWMetaDataSvc_discovery_fetch_resource_id_tree_RequestStruct_SOAPSerializer.deserialize(
                ns1_discovery_fetch_resource_id_tree_discovery_fetch_resource_id_tree_QNAME,
                reader, context);
        SOAPBlockInfo blockInfo = new SOAPBlockInfo(
            ns1_discovery_fetch_resource_id_tree_discovery_fetch_resource_id_tree_QNAME);
        blockInfo.setValue(obj);
        state.getRequest().setBody(blockInfo);
    }

    private void deserialize_foreign_key_setAnnotation(XMLReader reader,
        SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception
    {
        Object obj =
            ns2_myWMetaDataSvc_foreign_key_setAnnotation_RequestStruct_SOAPSerializer.deserialize(
                ns1_foreign_key_setAnnotation_foreign_key_setAnnotation_QNAME,
                reader, context);
        SOAPBlockInfo blockInfo = new SOAPBlockInfo(
            ns1_foreign_key_setAnnotation_foreign_key_setAnnotation_QNAME);
        blockInfo.setValue(obj);
        state.getRequest().setBody(blockInfo);
    }

    private void deserialize_system_addDomainCancel(XMLReader reader,
        SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception
    {
        Object obj =
            ns2_myWMetaDataSvc_system_addDomainCancel_RequestStruct_SOAPSerializer.deserialize(
                ns1_system_addDomainCancel_system_addDomainCancel_QNAME,
                reader, context);
        SOAPBlockInfo blockInfo = new SOAPBlockInfo(
            ns1_system_addDomainCancel_system_addDomainCancel_QNAME);
        blockInfo.setValue(obj);
        state.getRequest().setBody(blockInfo);
    }

    private void deserialize_folder_get(XMLReader reader,
        SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception
    {
        Object obj =
            ns2_myWMetaDataSvc_folder_get_RequestStruct_SOAPSerializer.deserialize(
                ns1_folder_get_folder_get_QNAME, reader, context);
        SOAPBlockInfo blockInfo = new SOAPBlockInfo(
            ns1_folder_get_folder_get_QNAME);
        blockInfo.setValue(obj);
        state.getRequest().setBody(blockInfo);
    }

    private void deserialize_session_generateSqlModel(XMLReader reader,
        SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception
    {
        Object obj =
            ns2_myWMetaDataSvc_session_generateSqlModel_RequestStruct_SOAPSerializer.deserialize(
                ns1_session_generateSqlModel_session_generateSqlModel_QNAME,
                reader, context);
        SOAPBlockInfo blockInfo = new SOAPBlockInfo(
            ns1_session_generateSqlModel_session_generateSqlModel_QNAME);
        blockInfo.setValue(obj);
        state.getRequest().setBody(blockInfo);
    }

    private void deserialize_system_getCreatedSession(XMLReader reader,
        SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception
    {
        Object obj =
            ns2_myWMetaDataSvc_system_getCreatedSession_RequestStruct_SOAPSerializer.deserialize(
                ns1_system_getCreatedSession_system_getCreatedSession_QNAME,
                reader, context);
        SOAPBlockInfo blockInfo = new SOAPBlockInfo(
            ns1_system_getCreatedSession_system_getCreatedSession_QNAME);
        blockInfo.setValue(obj);
        state.getRequest().setBody(blockInfo);
    }

    private void deserialize_adapter_updateConfig(XMLReader reader,
        SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception
    {
        Object obj =
            ns2_myWMetaDataSvc_adapter_updateConfig_RequestStruct_SOAPSerializer.deserialize(
                ns1_adapter_updateConfig_adapter_updateConfig_QNAME, reader,
                context);
        SOAPBlockInfo blockInfo = new SOAPBlockInfo(
            ns1_adapter_updateConfig_adapter_updateConfig_QNAME);
        blockInfo.setValue(obj);
        state.getRequest().setBody(blockInfo);
    }

    private void deserialize_resource_getCachePolicies(XMLReader reader,
        SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception
    {
        Object obj =
            ns2_myWMetaDataSvc_resource_getCachePolicies_RequestStruct_SOAPSerializer.deserialize(
                ns1_resource_getCachePolicies_resource_getCachePolicies_QNAME,
                reader, context);
        SOAPBlockInfo blockInfo = new SOAPBlockInfo(
            ns1_resource_getCachePolicies_resource_getCachePolicies_QNAME);
        blockInfo.setValue(obj);
        state.getRequest().setBody(blockInfo);
    }

    private void deserialize_resource_fetchCacheInfo_621(XMLReader reader,
        SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception
    {
        Object obj =
            ns2_myWMetaDataSvc_resource_fetchCacheInfo_621_RequestStruct_SOAPSerializer.deserialize(
                ns1_resource_fetchCacheInfo_621_resource_fetchCacheInfo_621_QNAME,
                reader, context);
        SOAPBlockInfo blockInfo = new SOAPBlockInfo(
            ns1_resource_fetchCacheInfo_621_resource_fetchCacheInfo_621_QNAME);
        blockInfo.setValue(obj);
        state.getRequest().setBody(blockInfo);
    }

    private void deserialize_procedure_updateQuery(XMLReader reader,
        SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception
    {
        Object obj =
            ns2_myWMetaDataSvc_procedure_updateQuery_RequestStruct_SOAPSerializer.deserialize(
                ns1_procedure_updateQuery_procedure_updateQuery_QNAME, reader,
                context);
        SOAPBlockInfo blockInfo = new SOAPBlockInfo(
            ns1_procedure_updateQuery_procedure_updateQuery_QNAME);
        blockInfo.setValue(obj);
        state.getRequest().setBody(blockInfo);
    }

    private void deserialize_user_introspectDataSource(XMLReader reader,
        SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception
    {
        Object obj =
            ns2_myWMetaDataSvc_user_introspectDataSource_RequestStruct_SOAPSerializer.deserialize(
                ns1_user_introspectDataSource_user_introspectDataSource_QNAME,
                reader, context);
        SOAPBlockInfo blockInfo = new SOAPBlockInfo(
            ns1_user_introspectDataSource_user_introspectDataSource_QNAME);
        blockInfo.setValue(obj);
        state.getRequest().setBody(blockInfo);
    }

    private void deserialize_procresult_getDesignByExampleSignatureForPhysicalProcedure(
        XMLReader reader, SOAPDeserializationContext context,
        StreamingHandlerState state) throws Exception
    {
        Object obj =
            ns2_myWMetaDataSvc_procresult_getDesignByExampleSignatureForPhysicalProcedure_RequestStruct_SOAPSerializer.deserialize(
                ns1_procresult_getDesignByExampleSignatureForPhysicalProcedure_procresult_getDesignByExampleSignatureForPhysicalProcedure_QNAME,
                reader, context);
        SOAPBlockInfo blockInfo = new SOAPBlockInfo(
            ns1_procresult_getDesignByExampleSignatureForPhysicalProcedure_procresult_getDesignByExampleSignatureForPhysicalProcedure_QNAME);
        blockInfo.setValue(obj);
        state.getRequest().setBody(blockInfo);
    }

    private void deserialize_schema_update(XMLReader reader,
        SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception
    {
        Object obj =
            ns2_myWMetaDataSvc_schema_update_RequestStruct_SOAPSerializer.deserialize(
                ns1_schema_update_schema_update_QNAME, reader, context);
        SOAPBlockInfo blockInfo = new SOAPBlockInfo(
            ns1_schema_update_schema_update_QNAME);
        blockInfo.setValue(obj);
        state.getRequest().setBody(blockInfo);
    }

    private void deserialize_config_getConfigs(XMLReader reader,
        SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception
    {
        Object obj =
            ns2_myWMetaDataSvc_config_getConfigs_RequestStruct_SOAPSerializer.deserialize(
                ns1_config_getConfigs_config_getConfigs_QNAME, reader, context);
        SOAPBlockInfo blockInfo = new SOAPBlockInfo(
            ns1_config_getConfigs_config_getConfigs_QNAME);
        blockInfo.setValue(obj);
        state.getRequest().setBody(blockInfo);
    }

    private void deserialize_archive_performImport(XMLReader reader,
        SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception
    {
        Object obj =
            ns2_myWMetaDataSvc_archive_performImport_RequestStruct_SOAPSerializer.deserialize(
                ns1_archive_performImport_archive_performImport_QNAME, reader,
                context);
        SOAPBlockInfo blockInfo = new SOAPBlockInfo(
            ns1_archive_performImport_archive_performImport_QNAME);
        blockInfo.setValue(obj);
        state.getRequest().setBody(blockInfo);
    }

    private void deserialize_group_removeUser(XMLReader reader,
        SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception
    {
        Object obj =
            ns2_myWMetaDataSvc_group_removeUser_RequestStruct_SOAPSerializer.deserialize(
                ns1_group_removeUser_group_removeUser_QNAME, reader, context);
        SOAPBlockInfo blockInfo = new SOAPBlockInfo(
            ns1_group_removeUser_group_removeUser_QNAME);
        blockInfo.setValue(obj);
        state.getRequest().setBody(blockInfo);
    }

    private void deserialize_session_createExportArchive(XMLReader reader,
        SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception
    {
        Object obj =
            ns2_myWMetaDataSvc_session_createExportArchive_RequestStruct_SOAPSerializer.deserialize(
                ns1_session_createExportArchive_session_createExportArchive_QNAME,
                reader, context);
        SOAPBlockInfo blockInfo = new SOAPBlockInfo(
            ns1_session_createExportArchive_session_createExportArchive_QNAME);
        blockInfo.setValue(obj);
        state.getRequest().setBody(blockInfo);
    }

    private void deserialize_resource_fetchDependentGraphNodes(XMLReader reader,
        SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception
    {
        Object obj =
            ns2_myWMetaDataSvc_resource_fetchDependentGraphNodes_RequestStruct_SOAPSerializer.deserialize(
                ns1_resource_fetchDependentGraphNodes_resource_fetchDependentGraphNodes_QNAME,
                reader, context);
        SOAPBlockInfo blockInfo = new SOAPBlockInfo(
            ns1_resource_fetchDependentGraphNodes_resource_fetchDependentGraphNodes_QNAME);
        blockInfo.setValue(obj);
        state.getRequest().setBody(blockInfo);
    }

}
