package com.telrator.cdms.webapi.service;
import com.sun.xml.rpc.client.StreamingSenderState;
import com.sun.xml.rpc.client.StubBase;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.soap.message.SOAPBlockInfo;
import com.sun.xml.rpc.streaming.XMLReader;

import java.rmi.Remote;

import javax.xml.namespace.QName;

public class WMetaDataSvc_Stub extends StubBase
implements WMetaDataSvc, Remote
{
	private static final QName ns1_archive_relocate_archive_relocateResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "archive_relocateResponse");                      private CombinedSerializer ns2_myWMetaDataSvc_archive_relocate_ResponseStruct_SOAPSerializer;
	private static final QName ns1_schema_createStoredProcedure_schema_createStoredProcedureResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "schema_createStoredProcedureResponse");                      private CombinedSerializer ns2_myWMetaDataSvc_schema_createStoredProcedure_ResponseStruct_SOAPSerializer;
	private static final QName ns1_system_negotiate_system_negotiateResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "system_negotiateResponse");                      private CombinedSerializer ns2_myWMetaDataSvc_system_negotiate_ResponseStruct_SOAPSerializer;
	private static final QName ns1_catalog_update_catalog_updateResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "catalog_updateResponse");                      private CombinedSerializer ns2_myWMetaDataSvc_catalog_update_ResponseStruct_SOAPSerializer;
	private static final QName ns1_system_fetchServerProfile_system_fetchServerProfileResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "system_fetchServerProfileResponse");                      private CombinedSerializer ns2_myWMetaDataSvc_system_fetchServerProfile_ResponseStruct_SOAPSerializer;
	private static final QName ns1_datasource_fetchChildren_datasource_fetchChildrenResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "datasource_fetchChildrenResponse");                      private CombinedSerializer ns2_myWMetaDataSvc_datasource_fetchChildren_ResponseStruct_SOAPSerializer;
	private static final QName ns1_kpi_updateKPIConfigInfo_kpi_updateKPIConfigInfoResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "kpi_updateKPIConfigInfoResponse");                      private CombinedSerializer ns2_myWMetaDataSvc_kpi_updateKPIConfigInfo_ResponseStruct_SOAPSerializer;
	private static final QName ns1_resource_clearCache_resource_clearCacheResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "resource_clearCacheResponse");                      private CombinedSerializer ns2_myWMetaDataSvc_resource_clearCache_ResponseStruct_SOAPSerializer;
	private static final QName ns1_archive_fetchInfo_archive_fetchInfoResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "archive_fetchInfoResponse");                      private CombinedSerializer ns2_myWMetaDataSvc_archive_fetchInfo_ResponseStruct_SOAPSerializer;
	private static final QName ns1_user_updateDsDriver_user_updateDsDriverResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "user_updateDsDriverResponse");                      private CombinedSerializer ns2_myWMetaDataSvc_user_updateDsDriver_ResponseStruct_SOAPSerializer;
	private static final QName ns1_datasource_isIntrospecting_datasource_isIntrospectingResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "datasource_isIntrospectingResponse");                      private CombinedSerializer ns2_myWMetaDataSvc_datasource_isIntrospecting_ResponseStruct_SOAPSerializer;
	private static final QName ns1_resource_delete_resource_deleteResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "resource_deleteResponse");                      private CombinedSerializer ns2_myWMetaDataSvc_resource_delete_ResponseStruct_SOAPSerializer;
	private static final QName ns1_system_connectSession_system_connectSessionResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "system_connectSessionResponse");                      private CombinedSerializer ns2_myWMetaDataSvc_system_connectSession_ResponseStruct_SOAPSerializer;
	private static final QName ns1_archive_fetchMessagesIfImport_archive_fetchMessagesIfImportResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "archive_fetchMessagesIfImportResponse");                      private CombinedSerializer ns2_myWMetaDataSvc_archive_fetchMessagesIfImport_ResponseStruct_SOAPSerializer;
	private static final QName ns1_domain_getUsers_domain_getUsersResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "domain_getUsersResponse");                      private CombinedSerializer ns2_myWMetaDataSvc_domain_getUsers_ResponseStruct_SOAPSerializer;
	
    private void _deserialize_archive_relocate(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object object = 
        		ns2_myWMetaDataSvc_archive_relocate_ResponseStruct_SOAPSerializer.deserialize(ns1_archive_relocate_archive_relocateResponse_QNAME, 
        				reader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_archive_relocate_archive_relocateResponse_QNAME);
        bodyBlock.setValue(object);
        state.getResponse().setBody(bodyBlock);
    }
    
    
    private void _deserialize_schema_createStoredProcedure(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object object = 
        		ns2_myWMetaDataSvc_schema_createStoredProcedure_ResponseStruct_SOAPSerializer.deserialize(ns1_schema_createStoredProcedure_schema_createStoredProcedureResponse_QNAME, 
        				reader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_schema_createStoredProcedure_schema_createStoredProcedureResponse_QNAME);
        bodyBlock.setValue(object);
        state.getResponse().setBody(bodyBlock);
    }
    
    
    private void _deserialize_system_negotiate(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object object = 
        		ns2_myWMetaDataSvc_system_negotiate_ResponseStruct_SOAPSerializer.deserialize(ns1_system_negotiate_system_negotiateResponse_QNAME, 
        				reader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_system_negotiate_system_negotiateResponse_QNAME);
        bodyBlock.setValue(object);
        state.getResponse().setBody(bodyBlock);
    }
    
    
    private void _deserialize_catalog_update(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object object = 
        		ns2_myWMetaDataSvc_catalog_update_ResponseStruct_SOAPSerializer.deserialize(ns1_catalog_update_catalog_updateResponse_QNAME, 
        				reader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_catalog_update_catalog_updateResponse_QNAME);
        bodyBlock.setValue(object);
        state.getResponse().setBody(bodyBlock);
    }
    
    
    private void _deserialize_system_fetchServerProfile(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object object = 
        		ns2_myWMetaDataSvc_system_fetchServerProfile_ResponseStruct_SOAPSerializer.deserialize(ns1_system_fetchServerProfile_system_fetchServerProfileResponse_QNAME, 
        				reader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_system_fetchServerProfile_system_fetchServerProfileResponse_QNAME);
        bodyBlock.setValue(object);
        state.getResponse().setBody(bodyBlock);
    }
    
    
    private void _deserialize_datasource_fetchChildren(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object object = 
        		ns2_myWMetaDataSvc_datasource_fetchChildren_ResponseStruct_SOAPSerializer.deserialize(ns1_datasource_fetchChildren_datasource_fetchChildrenResponse_QNAME, 
        				reader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_datasource_fetchChildren_datasource_fetchChildrenResponse_QNAME);
        bodyBlock.setValue(object);
        state.getResponse().setBody(bodyBlock);
    }
    
    private void _deserialize_kpi_updateKPIConfigInfo(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object object = 
        		ns2_myWMetaDataSvc_kpi_updateKPIConfigInfo_ResponseStruct_SOAPSerializer.deserialize(ns1_kpi_updateKPIConfigInfo_kpi_updateKPIConfigInfoResponse_QNAME, 
        				reader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_kpi_updateKPIConfigInfo_kpi_updateKPIConfigInfoResponse_QNAME);
        bodyBlock.setValue(object);
        state.getResponse().setBody(bodyBlock);
    }

    private void _deserialize_resource_clearCache(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object object = 
        		ns2_myWMetaDataSvc_resource_clearCache_ResponseStruct_SOAPSerializer.deserialize(ns1_resource_clearCache_resource_clearCacheResponse_QNAME, 
        				reader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_resource_clearCache_resource_clearCacheResponse_QNAME);
        bodyBlock.setValue(object);
        state.getResponse().setBody(bodyBlock);

    }

    private void _deserialize_archive_fetchInfo(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object object = 
        		ns2_myWMetaDataSvc_archive_fetchInfo_ResponseStruct_SOAPSerializer.deserialize(ns1_archive_fetchInfo_archive_fetchInfoResponse_QNAME, 
        				reader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_archive_fetchInfo_archive_fetchInfoResponse_QNAME);
        bodyBlock.setValue(object);
        state.getResponse().setBody(bodyBlock);

    }
    
    private void _deserialize_user_updateDsDriver(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object object = 
        		ns2_myWMetaDataSvc_user_updateDsDriver_ResponseStruct_SOAPSerializer.deserialize(ns1_user_updateDsDriver_user_updateDsDriverResponse_QNAME, 
        				reader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_user_updateDsDriver_user_updateDsDriverResponse_QNAME);
        bodyBlock.setValue(object);
        state.getResponse().setBody(bodyBlock);

    }
    
    private void _deserialize_datasource_isIntrospecting(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object object = 
        		ns2_myWMetaDataSvc_datasource_isIntrospecting_ResponseStruct_SOAPSerializer.deserialize(ns1_datasource_isIntrospecting_datasource_isIntrospectingResponse_QNAME, 
        				reader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_datasource_isIntrospecting_datasource_isIntrospectingResponse_QNAME);
        bodyBlock.setValue(object);
        state.getResponse().setBody(bodyBlock);

    }
    
    private void _deserialize_resource_delete(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object object = 
        		ns2_myWMetaDataSvc_resource_delete_ResponseStruct_SOAPSerializer.deserialize(ns1_resource_delete_resource_deleteResponse_QNAME, 
        				reader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_resource_delete_resource_deleteResponse_QNAME);
        bodyBlock.setValue(object);
        state.getResponse().setBody(bodyBlock);

    }
    
    private void _deserialize_system_connectSession(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object object = 
        		ns2_myWMetaDataSvc_system_connectSession_ResponseStruct_SOAPSerializer.deserialize(ns1_system_connectSession_system_connectSessionResponse_QNAME, 
        				reader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_system_connectSession_system_connectSessionResponse_QNAME);
        bodyBlock.setValue(object);
        state.getResponse().setBody(bodyBlock);

    }
    
    private void _deserialize_archive_fetchMessagesIfImport(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object object = 
        		ns2_myWMetaDataSvc_archive_fetchMessagesIfImport_ResponseStruct_SOAPSerializer.deserialize(ns1_archive_fetchMessagesIfImport_archive_fetchMessagesIfImportResponse_QNAME, 
        				reader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_archive_fetchMessagesIfImport_archive_fetchMessagesIfImportResponse_QNAME);
        bodyBlock.setValue(object);
        state.getResponse().setBody(bodyBlock);

    }
    
    private void _deserialize_domain_getUsers(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object object = 
        		ns2_myWMetaDataSvc_domain_getUsers_ResponseStruct_SOAPSerializer.deserialize(ns1_domain_getUsers_domain_getUsersResponse_QNAME, 
        				reader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_domain_getUsers_domain_getUsersResponse_QNAME);
        bodyBlock.setValue(object);
        state.getResponse().setBody(bodyBlock);

    }
    
    private void _deserialize_resource_getChildren(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object object = 
        		ns2_myWMetaDataSvc_resource_getChildren_ResponseStruct_SOAPSerializer.deserialize(ns1_resource_getChildren_resource_getChildrenResponse_QNAME, 
        				reader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_resource_getChildren_resource_getChildrenResponse_QNAME);
        bodyBlock.setValue(object);
        state.getResponse().setBody(bodyBlock);

    }
    
    private void _deserialize_datasource_getOfflineSchedule(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object object = 
        		ns2_myWMetaDataSvc_datasource_getOfflineSchedule_ResponseStruct_SOAPSerializer.deserialize(ns1_datasource_getOfflineSchedule_datasource_getOfflineScheduleResponse_QNAME, 
        				reader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_datasource_getOfflineSchedule_datasource_getOfflineScheduleResponse_QNAME);
        bodyBlock.setValue(object);
        state.getResponse().setBody(bodyBlock);

    }
    
    private void _deserialize_procedure_savePassThru(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object object = 
        		ns2_myWMetaDataSvc_procedure_savePassThru_ResponseStruct_SOAPSerializer.deserialize(ns1_procedure_savePassThru_procedure_savePassThruResponse_QNAME, 
        				reader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_procedure_savePassThru_procedure_savePassThruResponse_QNAME);
        bodyBlock.setValue(object);
        state.getResponse().setBody(bodyBlock);

    }
    
    private void _deserialize_port_update(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object object = 
        		ns2_myWMetaDataSvc_port_update_ResponseStruct_SOAPSerializer.deserialize(ns1_port_update_port_updateResponse_QNAME, 
        				reader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_port_update_port_updateResponse_QNAME);
        bodyBlock.setValue(object);
        state.getResponse().setBody(bodyBlock);

    }
    
    private void _deserialize_folder_createModel(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object object = 
        		ns2_myWMetaDataSvc_folder_createModel_ResponseStruct_SOAPSerializer.deserialize(ns1_folder_createModel_folder_createModelResponse_QNAME, 
        				reader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_folder_createModel_folder_createModelResponse_QNAME);
        bodyBlock.setValue(object);
        state.getResponse().setBody(bodyBlock);

    }
    
    private void _deserialize_session_executeQueryEx(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object object = 
        		ns2_myWMetaDataSvc_session_executeQueryEx_ResponseStruct_SOAPSerializer.deserialize(ns1_session_executeQueryEx_session_executeQueryExResponse_QNAME, 
        				reader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_session_executeQueryEx_session_executeQueryExResponse_QNAME);
        bodyBlock.setValue(object);
        state.getResponse().setBody(bodyBlock);

    }
    
    private void _deserialize_datasource_fetchTestAllTrigger(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object object = 
        		ns2_myWMetaDataSvc_datasource_fetchTestAllTrigger_ResponseStruct_SOAPSerializer.deserialize(ns1_datasource_fetchTestAllTrigger_datasource_fetchTestAllTriggerResponse_QNAME, 
        				reader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_datasource_fetchTestAllTrigger_datasource_fetchTestAllTriggerResponse_QNAME);
        bodyBlock.setValue(object);
        state.getResponse().setBody(bodyBlock);

    }
    
    private void _deserialize_column_update(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object object = 
        		ns2_myWMetaDataSvc_column_update_ResponseStruct_SOAPSerializer.deserialize(ns1_column_update_column_updateResponse_QNAME, 
        				reader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_column_update_column_updateResponse_QNAME);
        bodyBlock.setValue(object);
        state.getResponse().setBody(bodyBlock);

    }
    
    private void _deserialize_datasource_updateOverrides(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object object = 
        		ns2_myWMetaDataSvc_datasource_updateOverrides_ResponseStruct_SOAPSerializer.deserialize(ns1_datasource_updateOverrides_datasource_updateOverridesResponse_QNAME, 
        				reader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_datasource_updateOverrides_datasource_updateOverridesResponse_QNAME);
        bodyBlock.setValue(object);
        state.getResponse().setBody(bodyBlock);

    }
    
    private void _deserialize_model_get(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object object = 
        		ns2_myWMetaDataSvc_model_get_ResponseStruct_SOAPSerializer.deserialize(ns1_model_get_model_getResponse_QNAME, 
        				reader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_model_get_model_getResponse_QNAME);
        bodyBlock.setValue(object);
        state.getResponse().setBody(bodyBlock);

    }
    
    private void _deserialize_archive_fetchContents(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object object = 
        		ns2_myWMetaDataSvc_archive_fetchContents_ResponseStruct_SOAPSerializer.deserialize(ns1_archive_fetchContents_archive_fetchContentsResponse_QNAME, 
        				reader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_archive_fetchContents_archive_fetchContentsResponse_QNAME);
        bodyBlock.setValue(object);
        state.getResponse().setBody(bodyBlock);

    }
    
    private void _deserialize_config_setConfig(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object object = 
        		ns2_myWMetaDataSvc_config_setConfig_ResponseStruct_SOAPSerializer.deserialize(ns1_config_setConfig_config_setConfigResponse_QNAME, 
        				reader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_config_setConfig_config_setConfigResponse_QNAME);
        bodyBlock.setValue(object);
        state.getResponse().setBody(bodyBlock);

    }
    
    private void _deserialize_policy_get(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object object = 
        		ns2_myWMetaDataSvc_policy_get_ResponseStruct_SOAPSerializer.deserialize(ns1_policy_get_policy_getResponse_QNAME, 
        				reader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_policy_get_policy_getResponse_QNAME);
        bodyBlock.setValue(object);
        state.getResponse().setBody(bodyBlock);

    }
    
    private void _deserialize_archive_mapAttribute(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object object = 
        		ns2_myWMetaDataSvc_archive_mapAttribute_ResponseStruct_SOAPSerializer.deserialize(ns1_archive_mapAttribute_archive_mapAttributeResponse_QNAME, 
        				reader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_archive_mapAttribute_archive_mapAttributeResponse_QNAME);
        bodyBlock.setValue(object);
        state.getResponse().setBody(bodyBlock);

    }
    
    private void _deserialize_procresult_isFinished(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object object = 
        		ns2_myWMetaDataSvc_procresult_isFinished_ResponseStruct_SOAPSerializer.deserialize(ns1_procresult_isFinished_procresult_isFinishedResponse_QNAME, 
        				reader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_procresult_isFinished_procresult_isFinishedResponse_QNAME);
        bodyBlock.setValue(object);
        state.getResponse().setBody(bodyBlock);

    }
    
    private void _deserialize_resource_getType(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object object = 
        		ns2_myWMetaDataSvc_resource_getType_ResponseStruct_SOAPSerializer.deserialize(ns1_resource_getType_resource_getTypeResponse_QNAME, 
        				reader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_resource_getType_resource_getTypeResponse_QNAME);
        bodyBlock.setValue(object);
        state.getResponse().setBody(bodyBlock);

    }
}
