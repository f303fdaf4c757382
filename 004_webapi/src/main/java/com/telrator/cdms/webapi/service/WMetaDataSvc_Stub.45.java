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







    private final static QName ns1_procresult_getDesignByExampleSignatureForPhysicalProcedure_procresult_getDesignByExampleSignatureForPhysicalProcedureResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "procresult_getDesignByExampleSignatureForPhysicalProcedureResponse");

    private CombinedSerializer ns2_myWMetaDataSvc_procresult_getDesignByExampleSignatureForPhysicalProcedure_ResponseStruct_SOAPSerializer;





    private final static QName ns1_schema_update_schema_updateResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "schema_updateResponse");

    private CombinedSerializer ns2_myWMetaDataSvc_schema_update_ResponseStruct_SOAPSerializer;





    private final static QName ns1_config_getConfigs_config_getConfigsResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "config_getConfigsResponse");

    private CombinedSerializer ns2_myWMetaDataSvc_config_getConfigs_ResponseStruct_SOAPSerializer;





    private final static QName ns1_archive_performImport_archive_performImportResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "archive_performImportResponse");

    private CombinedSerializer ns2_myWMetaDataSvc_archive_performImport_ResponseStruct_SOAPSerializer;





    private final static QName ns1_group_removeUser_group_removeUserResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "group_removeUserResponse");

    private CombinedSerializer ns2_myWMetaDataSvc_group_removeUser_ResponseStruct_SOAPSerializer;


    private final static QName ns1_session_createExportArchive_session_createExportArchiveResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "session_createExportArchiveResponse");

    private CombinedSerializer ns2_myWMetaDataSvc_session_createExportArchive_ResponseStruct_SOAPSerializer;


    private final static QName ns1_resource_fetchDependentGraphNodes_resource_fetchDependentGraphNodesResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "resource_fetchDependentGraphNodesResponse");

    private CombinedSerializer ns2_myWMetaDataSvc_resource_fetchDependentGraphNodes_ResponseStruct_SOAPSerializer;


    private final static QName ns1_datasource_fetchChildrenV2_datasource_fetchChildrenV2Response_QNAME = new QName("http://telrator.com/webapi/Webapi", "datasource_fetchChildrenV2Response");

    private CombinedSerializer ns2_myWMetaDataSvc_datasource_fetchChildrenV2_ResponseStruct_SOAPSerializer;


    private final static QName ns1_relationship_get_for_resources_relationship_get_for_resourcesResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "relationship_get_for_resourcesResponse");

    private CombinedSerializer ns2_myWMetaDataSvc_relationship_get_for_resources_ResponseStruct_SOAPSerializer;

    private final static QName ns1_user_changePassword_user_changePasswordResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "user_changePasswordResponse");

    private CombinedSerializer ns2_myWMetaDataSvc_user_changePassword_ResponseStruct_SOAPSerializer;

    private final static QName ns1_table_fetchTableMetric_table_fetchTableMetricResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "table_fetchTableMetricResponse");

    private CombinedSerializer ns2_myWMetaDataSvc_table_fetchTableMetric_ResponseStruct_SOAPSerializer;

    private final static QName ns1_datasource_testConnection_datasource_testConnectionResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "datasource_testConnectionResponse");

    private CombinedSerializer ns2_myWMetaDataSvc_datasource_testConnection_ResponseStruct_SOAPSerializer;

    private final static QName ns1_resource_updateCache2_resource_updateCache2Response_QNAME = new QName("http://telrator.com/webapi/Webapi", "resource_updateCache2Response");

    private CombinedSerializer ns2_myWMetaDataSvc_resource_updateCache_ResponseStruct1_SOAPSerializer;

    private final static QName ns1_kpi_enableKPI_kpi_enableKPIResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "kpi_enableKPIResponse");

    private CombinedSerializer ns2_myWMetaDataSvc_kpi_enableKPI_ResponseStruct_SOAPSerializer;

    private final static QName ns1_user_addDsDriver_user_addDsDriverResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "user_addDsDriverResponse");




    private void _deserialize_procresult_getDesignByExampleSignatureForPhysicalProcedure
            (XMLReader in, SOAPDeserializationContext context, StreamingSenderState state)
            throws Exception {

        Object obj = ns2_myWMetaDataSvc_procresult_getDesignByExampleSignatureForPhysicalProcedure_ResponseStruct_SOAPSerializer
                .deserialize(ns1_procresult_getDesignByExampleSignatureForPhysicalProcedure_procresult_getDesignByExampleSignatureForPhysicalProcedureResponse_QNAME, in, context);
        SOAPBlockInfo bi = new SOAPBlockInfo(ns1_procresult_getDesignByExampleSignatureForPhysicalProcedure_procresult_getDesignByExampleSignatureForPhysicalProcedureResponse_QNAME);
        bi.setValue(obj);
        state.getResponse().setBody(bi);

    }






    private void _deserialize_schema_update
            (XMLReader in, SOAPDeserializationContext context, StreamingSenderState state)
            throws Exception {

        Object obj = ns2_myWMetaDataSvc_schema_update_ResponseStruct_SOAPSerializer
                .deserialize(ns1_schema_update_schema_updateResponse_QNAME, in, context);
        SOAPBlockInfo bi = new SOAPBlockInfo(ns1_schema_update_schema_updateResponse_QNAME);
        bi.setValue(obj);
        state.getResponse().setBody(bi);

    }






    private void _deserialize_config_getConfigs
            (XMLReader in, SOAPDeserializationContext context, StreamingSenderState state)
            throws Exception {

        Object obj = ns2_myWMetaDataSvc_config_getConfigs_ResponseStruct_SOAPSerializer
                .deserialize(ns1_config_getConfigs_config_getConfigsResponse_QNAME, in, context);
        SOAPBlockInfo bi = new SOAPBlockInfo(ns1_config_getConfigs_config_getConfigsResponse_QNAME);
        bi.setValue(obj);
        state.getResponse().setBody(bi);

    }






    private void _deserialize_archive_performImport
            (XMLReader in, SOAPDeserializationContext context, StreamingSenderState state)
            throws Exception {

        Object obj = ns2_myWMetaDataSvc_archive_performImport_ResponseStruct_SOAPSerializer
                .deserialize(ns1_archive_performImport_archive_performImportResponse_QNAME, in, context);
        SOAPBlockInfo bi = new SOAPBlockInfo(ns1_archive_performImport_archive_performImportResponse_QNAME);
        bi.setValue(obj);
        state.getResponse().setBody(bi);

    }






    private void _deserialize_group_removeUser
            (XMLReader in, SOAPDeserializationContext context, StreamingSenderState state)
            throws Exception {

        Object obj = ns2_myWMetaDataSvc_group_removeUser_ResponseStruct_SOAPSerializer
                .deserialize(ns1_group_removeUser_group_removeUserResponse_QNAME, in, context);
        SOAPBlockInfo bi = new SOAPBlockInfo(ns1_group_removeUser_group_removeUserResponse_QNAME);
        bi.setValue(obj);
        state.getResponse().setBody(bi);

    }


    private void _deserialize_session_createExportArchive
            (XMLReader in, SOAPDeserializationContext context, StreamingSenderState state)
            throws Exception {

        Object obj = ns2_myWMetaDataSvc_session_createExportArchive_ResponseStruct_SOAPSerializer
                .deserialize(ns1_session_createExportArchive_session_createExportArchiveResponse_QNAME, in, context);
        SOAPBlockInfo bi = new SOAPBlockInfo(ns1_session_createExportArchive_session_createExportArchiveResponse_QNAME);
        bi.setValue(obj);
        state.getResponse().setBody(bi);

    }


    private void _deserialize_resource_fetchDependentGraphNodes
            (XMLReader in, SOAPDeserializationContext context, StreamingSenderState state)
            throws Exception {

        Object obj = ns2_myWMetaDataSvc_resource_fetchDependentGraphNodes_ResponseStruct_SOAPSerializer
                .deserialize(ns1_resource_fetchDependentGraphNodes_resource_fetchDependentGraphNodesResponse_QNAME, in, context);
        SOAPBlockInfo bi = new SOAPBlockInfo(ns1_resource_fetchDependentGraphNodes_resource_fetchDependentGraphNodesResponse_QNAME);
        bi.setValue(obj);
        state.getResponse().setBody(bi);

    }


    private void _deserialize_datasource_fetchChildrenV2
            (XMLReader in, SOAPDeserializationContext context, StreamingSenderState state)
            throws Exception {

        Object obj = ns2_myWMetaDataSvc_datasource_fetchChildrenV2_ResponseStruct_SOAPSerializer
                .deserialize(ns1_datasource_fetchChildrenV2_datasource_fetchChildrenV2Response_QNAME, in, context);
        SOAPBlockInfo bi = new SOAPBlockInfo(ns1_datasource_fetchChildrenV2_datasource_fetchChildrenV2Response_QNAME);
        bi.setValue(obj);
        state.getResponse().setBody(bi);

    }

    private void _deserialize_relationship_get_for_resources
            (XMLReader in, SOAPDeserializationContext context, StreamingSenderState state)
            throws Exception {

        Object obj = ns2_myWMetaDataSvc_relationship_get_for_resources_ResponseStruct_SOAPSerializer
                .deserialize(ns1_relationship_get_for_resources_relationship_get_for_resourcesResponse_QNAME, in, context);
        SOAPBlockInfo bi = new SOAPBlockInfo(ns1_relationship_get_for_resources_relationship_get_for_resourcesResponse_QNAME);
        bi.setValue(obj);
        state.getResponse().setBody(bi);

    }

    private void _deserialize_user_changePassword
            (XMLReader in, SOAPDeserializationContext context, StreamingSenderState state)
            throws Exception {

        Object obj = ns2_myWMetaDataSvc_user_changePassword_ResponseStruct_SOAPSerializer
                .deserialize(ns1_user_changePassword_user_changePasswordResponse_QNAME, in, context);
        SOAPBlockInfo bi = new SOAPBlockInfo(ns1_user_changePassword_user_changePasswordResponse_QNAME);
        bi.setValue(obj);
        state.getResponse().setBody(bi);

    }

    private void _deserialize_table_fetchTableMetric
            (XMLReader in, SOAPDeserializationContext context, StreamingSenderState state)
            throws Exception {

        Object obj = ns2_myWMetaDataSvc_table_fetchTableMetric_ResponseStruct_SOAPSerializer
                .deserialize(ns1_table_fetchTableMetric_table_fetchTableMetricResponse_QNAME, in, context);
        SOAPBlockInfo bi = new SOAPBlockInfo(ns1_table_fetchTableMetric_table_fetchTableMetricResponse_QNAME);
        bi.setValue(obj);
        state.getResponse().setBody(bi);

    }

    private void _deserialize_datasource_testConnection
            (XMLReader in, SOAPDeserializationContext context, StreamingSenderState state)
            throws Exception {

        Object obj = ns2_myWMetaDataSvc_datasource_testConnection_ResponseStruct_SOAPSerializer
                .deserialize(ns1_datasource_testConnection_datasource_testConnectionResponse_QNAME, in, context);
        SOAPBlockInfo bi = new SOAPBlockInfo(ns1_datasource_testConnection_datasource_testConnectionResponse_QNAME);
        bi.setValue(obj);
        state.getResponse().setBody(bi);

    }

    private void _deserialize_resource_updateCache2
            (XMLReader in, SOAPDeserializationContext context, StreamingSenderState state)
            throws Exception {

        Object obj = ns2_myWMetaDataSvc_resource_updateCache_ResponseStruct1_SOAPSerializer
                .deserialize(ns1_resource_updateCache2_resource_updateCache2Response_QNAME, in, context);
        SOAPBlockInfo bi = new SOAPBlockInfo(ns1_resource_updateCache2_resource_updateCache2Response_QNAME);
        bi.setValue(obj);
        state.getResponse().setBody(bi);

    }

    private void _deserialize_kpi_enableKPI
            (XMLReader in, SOAPDeserializationContext context, StreamingSenderState state)
            throws Exception {

        Object obj = ns2_myWMetaDataSvc_kpi_enableKPI_ResponseStruct_SOAPSerializer
                .deserialize(ns1_kpi_enableKPI_kpi_enableKPIResponse_QNAME, in, context);
        SOAPBlockInfo bi = new SOAPBlockInfo(ns1_kpi_enableKPI_kpi_enableKPIResponse_QNAME);
        bi.setValue(obj);
        state.getResponse().setBody(bi);

    }

    private void _deserialize_user_addDsDriver
            (XMLReader in, SOAPDeserializationContext context, StreamingSenderState state)
            throws Exception {

        Object obj = ns2_myWMetaDataSvc_user_addDsDriver_ResponseStruct_SOAPSerializer
                .deserialize(ns1_user_addDsDriver_user_addDsDriverResponse_QNAME, in, context);
        SOAPBlockInfo bi = new SOAPBlockInfo(ns1_user_addDsDriver_user_addDsDriverResponse_QNAME);
        bi.setValue(obj);
        state.getResponse().setBody(bi);

    }

    private void _deserialize_system_currentTimeMillis
            (XMLReader in, SOAPDeserializationContext context, StreamingSenderState state)
            throws Exception {

        Object obj = ns2_myWMetaDataSvc_system_currentTimeMillis_ResponseStruct_SOAPSerializer
                .deserialize(ns1_system_currentTimeMillis_system_currentTimeMillisResponse_QNAME, in, context);
        SOAPBlockInfo bi = new SOAPBlockInfo(ns1_system_currentTimeMillis_system_currentTimeMillisResponse_QNAME);
        bi.setValue(obj);
        state.getResponse().setBody(bi);

    }

    private void _deserialize_trigger_fetchActionPropertyDefs
            (XMLReader in, SOAPDeserializationContext context, StreamingSenderState state)
            throws Exception {

        Object obj = ns2_myWMetaDataSvc_trigger_fetchActionPropertyDefs_ResponseStruct_SOAPSerializer
                .deserialize(ns1_trigger_fetchActionPropertyDefs_trigger_fetchActionPropertyDefsResponse_QNAME, in, context);
        SOAPBlockInfo bi = new SOAPBlockInfo(ns1_trigger_fetchActionPropertyDefs_trigger_fetchActionPropertyDefsResponse_QNAME);
        bi.setValue(obj);
        state.getResponse().setBody(bi);

    }

    private void _deserialize_system_setEventHandlers
            (XMLReader in, SOAPDeserializationContext context, StreamingSenderState state)
            throws Exception {

        Object obj = ns2_myWMetaDataSvc_system_setEventHandlers_ResponseStruct_SOAPSerializer
                .deserialize(ns1_system_setEventHandlers_system_setEventHandlersResponse_QNAME, in, context);
        SOAPBlockInfo bi = new SOAPBlockInfo(ns1_system_setEventHandlers_system_setEventHandlersResponse_QNAME);
        bi.setValue(obj);
        state.getResponse().setBody(bi);

    }

    private void _deserialize_datasource_fetchOverrides
            (XMLReader in, SOAPDeserializationContext context, StreamingSenderState state)
            throws Exception {

        Object obj = ns2_myWMetaDataSvc_datasource_fetchOverrides_ResponseStruct_SOAPSerializer
                .deserialize(ns1_datasource_fetchOverrides_datasource_fetchOverridesResponse_QNAME, in, context);
        SOAPBlockInfo bi = new SOAPBlockInfo(ns1_datasource_fetchOverrides_datasource_fetchOverridesResponse_QNAME);
        bi.setValue(obj);
        state.getResponse().setBody(bi);

    }

    private void _deserialize_table_fetchQueryModel
            (XMLReader in, SOAPDeserializationContext context, StreamingSenderState state)
            throws Exception {

        Object obj = ns2_myWMetaDataSvc_table_fetchQueryModel_ResponseStruct_SOAPSerializer
                .deserialize(ns1_table_fetchQueryModel_table_fetchQueryModelResponse_QNAME, in, context);
        SOAPBlockInfo bi = new SOAPBlockInfo(ns1_table_fetchQueryModel_table_fetchQueryModelResponse_QNAME);
        bi.setValue(obj);
        state.getResponse().setBody(bi);

    }

    private void _deserialize_resource_fetchCacheStatus
            (XMLReader in, SOAPDeserializationContext context, StreamingSenderState state)
            throws Exception {

        Object obj = ns2_myWMetaDataSvc_resource_fetchCacheStatus_ResponseStruct_SOAPSerializer
                .deserialize(ns1_resource_fetchCacheStatus_resource_fetchCacheStatusResponse_QNAME, in, context);
        SOAPBlockInfo bi = new SOAPBlockInfo(ns1_resource_fetchCacheStatus_resource_fetchCacheStatusResponse_QNAME);
        bi.setValue(obj);
        state.getResponse().setBody(bi);

    }

    private void _deserialize_kpi_createKPITables
            (XMLReader in, SOAPDeserializationContext context, StreamingSenderState state)
            throws Exception {

        Object obj = ns2_myWMetaDataSvc_kpi_createKPITables_ResponseStruct_SOAPSerializer
                .deserialize(ns1_kpi_createKPITables_kpi_createKPITablesResponse_QNAME, in, context);
        SOAPBlockInfo bi = new SOAPBlockInfo(ns1_kpi_createKPITables_kpi_createKPITablesResponse_QNAME);
        bi.setValue(obj);
        state.getResponse().setBody(bi);

    }

    private void _deserialize_datasource_fetchODInfo
            (XMLReader in, SOAPDeserializationContext context, StreamingSenderState state)
            throws Exception {

        Object obj = ns2_myWMetaDataSvc_datasource_fetchODInfo_ResponseStruct_SOAPSerializer
                .deserialize(ns1_datasource_fetchODInfo_datasource_fetchODInfoResponse_QNAME, in, context);
        SOAPBlockInfo bi = new SOAPBlockInfo(ns1_datasource_fetchODInfo_datasource_fetchODInfoResponse_QNAME);
        bi.setValue(obj);
        state.getResponse().setBody(bi);

    }

    private void _deserialize_procedure_update
            (XMLReader in, SOAPDeserializationContext context, StreamingSenderState state)
            throws Exception {

        Object obj = ns2_myWMetaDataSvc_procedure_update_ResponseStruct_SOAPSerializer
                .deserialize(ns1_procedure_update_procedure_updateResponse_QNAME, in, context);
        SOAPBlockInfo bi = new SOAPBlockInfo(ns1_procedure_update_procedure_updateResponse_QNAME);
        bi.setValue(obj);
        state.getResponse().setBody(bi);

    }

    private void _deserialize_adapter_fetchConfig
            (XMLReader in, SOAPDeserializationContext context, StreamingSenderState state)
            throws Exception {

        Object obj = ns2_myWMetaDataSvc_adapter_fetchConfig_ResponseStruct_SOAPSerializer
                .deserialize(ns1_adapter_fetchConfig_adapter_fetchConfigResponse_QNAME, in, context);
        SOAPBlockInfo bi = new SOAPBlockInfo(ns1_adapter_fetchConfig_adapter_fetchConfigResponse_QNAME);
        bi.setValue(obj);
        state.getResponse().setBody(bi);

    }

    private void _deserialize_resource_rename
            (XMLReader in, SOAPDeserializationContext context, StreamingSenderState state)
            throws Exception {

        Object obj = ns2_myWMetaDataSvc_resource_rename_ResponseStruct_SOAPSerializer
                .deserialize(ns1_resource_rename_resource_renameResponse_QNAME, in, context);
        SOAPBlockInfo bi = new SOAPBlockInfo(ns1_resource_rename_resource_renameResponse_QNAME);
        bi.setValue(obj);
        state.getResponse().setBody(bi);

    }

    private void _deserialize_dataset_fetch
            (XMLReader in, SOAPDeserializationContext context, StreamingSenderState state)
            throws Exception {

        Object obj = ns2_myWMetaDataSvc_dataset_fetch_ResponseStruct_SOAPSerializer
                .deserialize(ns1_dataset_fetch_dataset_fetchResponse_QNAME, in, context);
        SOAPBlockInfo bi = new SOAPBlockInfo(ns1_dataset_fetch_dataset_fetchResponse_QNAME);
        bi.setValue(obj);
        state.getResponse().setBody(bi);

    }

    private void _deserialize_folder_moveResource
            (XMLReader in, SOAPDeserializationContext context, StreamingSenderState state)
            throws Exception {

        Object obj = ns2_myWMetaDataSvc_folder_moveResource_ResponseStruct_SOAPSerializer
                .deserialize(ns1_folder_moveResource_folder_moveResourceResponse_QNAME, in, context);
        SOAPBlockInfo bi = new SOAPBlockInfo(ns1_folder_moveResource_folder_moveResourceResponse_QNAME);
        bi.setValue(obj);
        state.getResponse().setBody(bi);

    }

    private void _deserialize_system_getVersion
            (XMLReader in, SOAPDeserializationContext context, StreamingSenderState state)
            throws Exception {

        Object obj = ns2_myWMetaDataSvc_system_getVersion_ResponseStruct_SOAPSerializer
                .deserialize(ns1_system_getVersion_system_getVersionResponse_QNAME, in, context);
        SOAPBlockInfo bi = new SOAPBlockInfo(ns1_system_getVersion_system_getVersionResponse_QNAME);
        bi.setValue(obj);
        state.getResponse().setBody(bi);

    }

    private void _deserialize_trigger_fetchConditionTypes
            (XMLReader in, SOAPDeserializationContext context, StreamingSenderState state)
            throws Exception {

        Object obj = ns2_myWMetaDataSvc_trigger_fetchConditionTypes_ResponseStruct_SOAPSerializer
                .deserialize(ns1_trigger_fetchConditionTypes_trigger_fetchConditionTypesResponse_QNAME, in, context);
        SOAPBlockInfo bi = new SOAPBlockInfo(ns1_trigger_fetchConditionTypes_trigger_fetchConditionTypesResponse_QNAME);
        bi.setValue(obj);
        state.getResponse().setBody(bi);

    }

}
