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
 * Holds QName and serializer fields for web service operations, plus the methods
 * that deserialize each operation's request body into a SOAP block and set it on
 * the request.
 */
public class WMetaDataSvc_Tie extends TieBase implements SerializerConstants
{
    private static final QName ns1_archive_relocate_archive_relocate_QNAME = new QName("http://service-host.example/webapi/Webapi", "archive_relocate");
    private CombinedSerializer ns2_myWMetaDataSvc_archive_relocate_RequestStruct_SOAPSerializer;
    private static final QName ns1_schema_createStoredProcedure_schema_createStoredProcedure_QNAME = new QName("http://service-host.example/webapi/Webapi", "schema_createStoredProcedure");
    private CombinedSerializer ns2_myWMetaDataSvc_schema_createStoredProcedure_RequestStruct_SOAPSerializer;
    private void deserialize_archive_relocate(XMLReader reader, SOAPDeserializationContext context, 
    StreamingHandlerState state)
    throws Exception
    {
        Object obj = ns2_myWMetaDataSvc_archive_relocate_RequestStruct_SOAPSerializer.deserialize(ns1_archive_relocate_archive_relocate_QNAME, reader, context);
        SOAPBlockInfo info = new SOAPBlockInfo(ns1_archive_relocate_archive_relocate_QNAME);
        info.setValue(obj);
        state.getRequest().setBody(info);
    }

    private void deserialize_schema_createStoredProcedure(XMLReader reader, SOAPDeserializationContext context, 
    StreamingHandlerState state)
    throws Exception
    {
        Object obj = ns2_myWMetaDataSvc_schema_createStoredProcedure_RequestStruct_SOAPSerializer.deserialize(ns1_schema_createStoredProcedure_schema_createStoredProcedure_QNAME, reader, context);
        SOAPBlockInfo info = new SOAPBlockInfo(ns1_schema_createStoredProcedure_schema_createStoredProcedure_QNAME);
        info.setValue(obj);
        state.getRequest().setBody(info);
    }

    private static final QName ns1_system_negotiate_system_negotiate_QNAME = new QName("http://service-host.example/webapi/Webapi", "system_negotiate");
    private CombinedSerializer ns2_myWMetaDataSvc_system_negotiate_RequestStruct_SOAPSerializer;
    private void deserialize_system_negotiate(XMLReader reader, SOAPDeserializationContext context, 
    StreamingHandlerState state)
    throws Exception
    {
        Object obj = ns2_myWMetaDataSvc_system_negotiate_RequestStruct_SOAPSerializer.deserialize(ns1_system_negotiate_system_negotiate_QNAME, reader, context);
        SOAPBlockInfo info = new SOAPBlockInfo(ns1_system_negotiate_system_negotiate_QNAME);
        info.setValue(obj);
        state.getRequest().setBody(info);
    }

    private static final QName ns1_catalog_update_catalog_update_QNAME = new QName("http://service-host.example/webapi/Webapi", "catalog_update");
    private CombinedSerializer ns2_myWMetaDataSvc_catalog_update_RequestStruct_SOAPSerializer;
    private void deserialize_catalog_update(XMLReader reader, SOAPDeserializationContext context, 
    StreamingHandlerState state)
    throws Exception
    {
        Object obj = ns2_myWMetaDataSvc_catalog_update_RequestStruct_SOAPSerializer.deserialize(ns1_catalog_update_catalog_update_QNAME, reader, context);
        SOAPBlockInfo info = new SOAPBlockInfo(ns1_catalog_update_catalog_update_QNAME);
        info.setValue(obj);
        state.getRequest().setBody(info);
    }

    private static final QName ns1_system_fetchServerProfile_system_fetchServerProfile_QNAME = new QName("http://service-host.example/webapi/Webapi", "system_fetchServerProfile");
    private CombinedSerializer ns2_myWMetaDataSvc_system_fetchServerProfile_RequestStruct_SOAPSerializer;
    private void deserialize_system_fetchServerProfile(XMLReader reader, SOAPDeserializationContext context, 
    StreamingHandlerState state)
    throws Exception
    {
        Object obj = ns2_myWMetaDataSvc_system_fetchServerProfile_RequestStruct_SOAPSerializer.deserialize(ns1_system_fetchServerProfile_system_fetchServerProfile_QNAME, reader, context);
        SOAPBlockInfo info = new SOAPBlockInfo(ns1_system_fetchServerProfile_system_fetchServerProfile_QNAME);
        info.setValue(obj);
        state.getRequest().setBody(info);
    }

    private static final QName ns1_datasource_fetchChildren_datasource_fetchChildren_QNAME = new QName("http://service-host.example/webapi/Webapi", "datasource_fetchChildren");
    private CombinedSerializer ns2_myWMetaDataSvc_datasource_fetchChildren_RequestStruct_SOAPSerializer;
    private void deserialize_datasource_fetchChildren(XMLReader reader, SOAPDeserializationContext context, 
    StreamingHandlerState state)
    throws Exception
    {
        Object obj = ns2_myWMetaDataSvc_datasource_fetchChildren_RequestStruct_SOAPSerializer.deserialize(ns1_datasource_fetchChildren_datasource_fetchChildren_QNAME, reader, context);
        SOAPBlockInfo info = new SOAPBlockInfo(ns1_datasource_fetchChildren_datasource_fetchChildren_QNAME);
        info.setValue(obj);
        state.getRequest().setBody(info);
    }

    private static final QName ns1_kpi_updateKPIConfigInfo_kpi_updateKPIConfigInfo_QNAME = new QName("http://service-host.example/webapi/Webapi", "kpi_updateKPIConfigInfo");
    private CombinedSerializer ns2_myWMetaDataSvc_kpi_updateKPIConfigInfo_RequestStruct_SOAPSerializer;
    private void deserialize_kpi_updateKPIConfigInfo(XMLReader reader, SOAPDeserializationContext context, 
    StreamingHandlerState state)
    throws Exception
    {
        Object obj = ns2_myWMetaDataSvc_kpi_updateKPIConfigInfo_RequestStruct_SOAPSerializer.deserialize(ns1_kpi_updateKPIConfigInfo_kpi_updateKPIConfigInfo_QNAME, reader, context);
        SOAPBlockInfo info = new SOAPBlockInfo(ns1_kpi_updateKPIConfigInfo_kpi_updateKPIConfigInfo_QNAME);
        info.setValue(obj);
        state.getRequest().setBody(info);
    }

    private static final QName ns1_resource_clearCache_resource_clearCache_QNAME = new QName("http://service-host.example/webapi/Webapi", "resource_clearCache");
    private CombinedSerializer ns2_myWMetaDataSvc_resource_clearCache_RequestStruct_SOAPSerializer;
    private void deserialize_resource_clearCache(XMLReader reader, SOAPDeserializationContext context, 
    StreamingHandlerState state)
    throws Exception
    {
        Object obj = ns2_myWMetaDataSvc_resource_clearCache_RequestStruct_SOAPSerializer.deserialize(ns1_resource_clearCache_resource_clearCache_QNAME, reader, context);
        SOAPBlockInfo info = new SOAPBlockInfo(ns1_resource_clearCache_resource_clearCache_QNAME);
        info.setValue(obj);
        state.getRequest().setBody(info);
    }

    private static final QName ns1_archive_fetchInfo_archive_fetchInfo_QNAME = new QName("http://service-host.example/webapi/Webapi", "archive_fetchInfo");
    private CombinedSerializer ns2_myWMetaDataSvc_archive_fetchInfo_RequestStruct_SOAPSerializer;
    private void deserialize_archive_fetchInfo(XMLReader reader, SOAPDeserializationContext context, 
    StreamingHandlerState state)
    throws Exception
    {
        Object obj = ns2_myWMetaDataSvc_archive_fetchInfo_RequestStruct_SOAPSerializer.deserialize(ns1_archive_fetchInfo_archive_fetchInfo_QNAME, reader, context);
        SOAPBlockInfo info = new SOAPBlockInfo(ns1_archive_fetchInfo_archive_fetchInfo_QNAME);
        info.setValue(obj);
        state.getRequest().setBody(info);
    }

    private static final QName ns1_user_updateDsDriver_user_updateDsDriver_QNAME = new QName("http://service-host.example/webapi/Webapi", "user_updateDsDriver");
    private CombinedSerializer ns2_myWMetaDataSvc_user_updateDsDriver_RequestStruct_SOAPSerializer;
    private void deserialize_user_updateDsDriver(XMLReader reader, SOAPDeserializationContext context, 
    StreamingHandlerState state)
    throws Exception
    {
        Object obj = ns2_myWMetaDataSvc_user_updateDsDriver_RequestStruct_SOAPSerializer.deserialize(ns1_user_updateDsDriver_user_updateDsDriver_QNAME, reader, context);
        SOAPBlockInfo info = new SOAPBlockInfo(ns1_user_updateDsDriver_user_updateDsDriver_QNAME);
        info.setValue(obj);
        state.getRequest().setBody(info);
    }

    private static final QName ns1_datasource_isIntrospecting_datasource_isIntrospecting_QNAME = new QName("http://service-host.example/webapi/Webapi", "datasource_isIntrospecting");
    private CombinedSerializer ns2_myWMetaDataSvc_datasource_isIntrospecting_RequestStruct_SOAPSerializer;
    private void deserialize_datasource_isIntrospecting(XMLReader reader, SOAPDeserializationContext context, 
    StreamingHandlerState state)
    throws Exception
    {
        Object obj = ns2_myWMetaDataSvc_datasource_isIntrospecting_RequestStruct_SOAPSerializer.deserialize(ns1_datasource_isIntrospecting_datasource_isIntrospecting_QNAME, reader, context);
        SOAPBlockInfo info = new SOAPBlockInfo(ns1_datasource_isIntrospecting_datasource_isIntrospecting_QNAME);
        info.setValue(obj);
        state.getRequest().setBody(info);
    }

    private static final QName ns1_resource_delete_resource_delete_QNAME = new QName("http://service-host.example/webapi/Webapi", "resource_delete");
    private CombinedSerializer ns2_myWMetaDataSvc_resource_delete_RequestStruct_SOAPSerializer;
    private void deserialize_resource_delete(XMLReader reader, SOAPDeserializationContext context, 
    StreamingHandlerState state)
    throws Exception
    {
        Object obj = ns2_myWMetaDataSvc_resource_delete_RequestStruct_SOAPSerializer.deserialize(ns1_resource_delete_resource_delete_QNAME, reader, context);
        SOAPBlockInfo info = new SOAPBlockInfo(ns1_resource_delete_resource_delete_QNAME);
        info.setValue(obj);
        state.getRequest().setBody(info);
    }

    private static final QName ns1_system_connectSession_system_connectSession_QNAME = new QName("http://service-host.example/webapi/Webapi", "system_connectSession");
    private CombinedSerializer ns2_myWMetaDataSvc_system_connectSession_RequestStruct_SOAPSerializer;
    private void deserialize_system_connectSession(XMLReader reader, SOAPDeserializationContext context, 
    StreamingHandlerState state)
    throws Exception
    {
        Object obj = ns2_myWMetaDataSvc_system_connectSession_RequestStruct_SOAPSerializer.deserialize(ns1_system_connectSession_system_connectSession_QNAME, reader, context);
        SOAPBlockInfo info = new SOAPBlockInfo(ns1_system_connectSession_system_connectSession_QNAME);
        info.setValue(obj);
        state.getRequest().setBody(info);
    }

    private static final QName ns1_archive_fetchMessagesIfImport_archive_fetchMessagesIfImport_QNAME = new QName("http://service-host.example/webapi/Webapi", "archive_fetchMessagesIfImport");
    private CombinedSerializer ns2_myWMetaDataSvc_archive_fetchMessagesIfImport_RequestStruct_SOAPSerializer;
    private void deserialize_archive_fetchMessagesIfImport(XMLReader reader, SOAPDeserializationContext context, 
    StreamingHandlerState state)
    throws Exception
    {
        Object obj = ns2_myWMetaDataSvc_archive_fetchMessagesIfImport_RequestStruct_SOAPSerializer.deserialize(ns1_archive_fetchMessagesIfImport_archive_fetchMessagesIfImport_QNAME, reader, context);
        SOAPBlockInfo info = new SOAPBlockInfo(ns1_archive_fetchMessagesIfImport_archive_fetchMessagesIfImport_QNAME);
        info.setValue(obj);
        state.getRequest().setBody(info);
    }

    private static final QName ns1_domain_getUsers_domain_getUsers_QNAME = new QName("http://service-host.example/webapi/Webapi", "domain_getUsers");
    private CombinedSerializer ns2_myWMetaDataSvc_domain_getUsers_RequestStruct_SOAPSerializer;
    private void deserialize_domain_getUsers(XMLReader reader, SOAPDeserializationContext context, 
    StreamingHandlerState state)
    throws Exception
    {
        Object obj = ns2_myWMetaDataSvc_domain_getUsers_RequestStruct_SOAPSerializer.deserialize(ns1_domain_getUsers_domain_getUsers_QNAME, reader, context);
        SOAPBlockInfo info = new SOAPBlockInfo(ns1_domain_getUsers_domain_getUsers_QNAME);
        info.setValue(obj);
        state.getRequest().setBody(info);
    }

    private static final QName ns1_resource_getChildren_resource_getChildren_QNAME = new QName("http://service-host.example/webapi/Webapi", "resource_getChildren");
    private CombinedSerializer ns2_myWMetaDataSvc_resource_getChildren_RequestStruct_SOAPSerializer;
    private void deserialize_resource_getChildren(XMLReader reader, SOAPDeserializationContext context, 
    StreamingHandlerState state)
    throws Exception
    {
        Object obj = ns2_myWMetaDataSvc_resource_getChildren_RequestStruct_SOAPSerializer.deserialize(ns1_resource_getChildren_resource_getChildren_QNAME, reader, context);
        SOAPBlockInfo info = new SOAPBlockInfo(ns1_resource_getChildren_resource_getChildren_QNAME);
        info.setValue(obj);
        state.getRequest().setBody(info);
    }

    private void deserialize_datasource_getOfflineSchedule(XMLReader reader, SOAPDeserializationContext context, 
    StreamingHandlerState state)
    throws Exception
    {
        Object obj = ns2_myWMetaDataSvc_datasource_getOfflineSchedule_RequestStruct_SOAPSerializer.deserialize(ns1_datasource_getOfflineSchedule_datasource_getOfflineSchedule_QNAME, reader, context);
        SOAPBlockInfo info = new SOAPBlockInfo(ns1_datasource_getOfflineSchedule_datasource_getOfflineSchedule_QNAME);
        info.setValue(obj);
        state.getRequest().setBody(info);
    }

    private void deserialize_procedure_savePassThru(XMLReader reader, SOAPDeserializationContext context, 
    StreamingHandlerState state)
    throws Exception
    {
        Object obj = ns2_myWMetaDataSvc_procedure_savePassThru_RequestStruct_SOAPSerializer.deserialize(ns1_procedure_savePassThru_procedure_savePassThru_QNAME, reader, context);
        SOAPBlockInfo info = new SOAPBlockInfo(ns1_procedure_savePassThru_procedure_savePassThru_QNAME);
        info.setValue(obj);
        state.getRequest().setBody(info);
    }

    private CombinedSerializer ns2_myWMetaDataSvc_port_update_RequestStruct_SOAPSerializer;
    private void deserialize_port_update(XMLReader reader, SOAPDeserializationContext context, 
    StreamingHandlerState state)
    throws Exception
    {
        Object obj = ns2_myWMetaDataSvc_port_update_RequestStruct_SOAPSerializer.deserialize(ns1_port_update_port_update_QNAME, reader, context);
        SOAPBlockInfo info = new SOAPBlockInfo(ns1_port_update_port_update_QNAME);
        info.setValue(obj);
        state.getRequest().setBody(info);
    }

    private void deserialize_folder_createModel(XMLReader reader, SOAPDeserializationContext context, 
    StreamingHandlerState state)
    throws Exception
    {
        Object obj = ns2_myWMetaDataSvc_folder_createModel_RequestStruct_SOAPSerializer.deserialize(ns1_folder_createModel_folder_createModel_QNAME, reader, context);
        SOAPBlockInfo info = new SOAPBlockInfo(ns1_folder_createModel_folder_createModel_QNAME);
        info.setValue(obj);
        state.getRequest().setBody(info);
    }

    private void deserialize_session_executeQueryEx(XMLReader reader, SOAPDeserializationContext context, 
    StreamingHandlerState state)
    throws Exception
    {
        Object obj = ns2_myWMetaDataSvc_session_executeQueryEx_RequestStruct_SOAPSerializer.deserialize(ns1_session_executeQueryEx_session_executeQueryEx_QNAME, reader, context);
        SOAPBlockInfo info = new SOAPBlockInfo(ns1_session_executeQueryEx_session_executeQueryEx_QNAME);
        info.setValue(obj);
        state.getRequest().setBody(info);
    }

    private void deserialize_datasource_fetchTestAllTrigger(XMLReader reader, SOAPDeserializationContext context, 
    StreamingHandlerState state)
    throws Exception
    {
        Object obj = ns2_myWMetaDataSvc_datasource_fetchTestAllTrigger_RequestStruct_SOAPSerializer.deserialize(ns1_datasource_fetchTestAllTrigger_datasource_fetchTestAllTrigger_QNAME, reader, context);
        SOAPBlockInfo info = new SOAPBlockInfo(ns1_datasource_fetchTestAllTrigger_datasource_fetchTestAllTrigger_QNAME);
        info.setValue(obj);
        state.getRequest().setBody(info);
    }

    private void deserialize_column_update(XMLReader reader, SOAPDeserializationContext context, 
    StreamingHandlerState state)
    throws Exception
    {
        Object obj = ns2_myWMetaDataSvc_column_update_RequestStruct_SOAPSerializer.deserialize(ns1_column_update_column_update_QNAME, reader, context);
        SOAPBlockInfo info = new SOAPBlockInfo(ns1_column_update_column_update_QNAME);
        info.setValue(obj);
        state.getRequest().setBody(info);
    }

    private void deserialize_datasource_updateOverrides(XMLReader reader, SOAPDeserializationContext context, 
    StreamingHandlerState state)
    throws Exception
    {
        Object obj = ns2_myWMetaDataSvc_datasource_updateOverrides_RequestStruct_SOAPSerializer.deserialize(ns1_datasource_updateOverrides_datasource_updateOverrides_QNAME, reader, context);
        SOAPBlockInfo info = new SOAPBlockInfo(ns1_datasource_updateOverrides_datasource_updateOverrides_QNAME);
        info.setValue(obj);
        state.getRequest().setBody(info);
    }

    private void deserialize_model_get(XMLReader reader, SOAPDeserializationContext context, 
    StreamingHandlerState state)
    throws Exception
    {
        Object obj = ns2_myWMetaDataSvc_model_get_RequestStruct_SOAPSerializer.deserialize(ns1_model_get_model_get_QNAME, reader, context);
        SOAPBlockInfo info = new SOAPBlockInfo(ns1_model_get_model_get_QNAME);
        info.setValue(obj);
        state.getRequest().setBody(info);
    }

    private void deserialize_archive_fetchContents(XMLReader reader, SOAPDeserializationContext context, 
    StreamingHandlerState state)
    throws Exception
    {
        Object obj = ns2_myWMetaDataSvc_archive_fetchContents_RequestStruct_SOAPSerializer.deserialize(ns1_archive_fetchContents_archive_fetchContents_QNAME, reader, context);
        SOAPBlockInfo info = new SOAPBlockInfo(ns1_archive_fetchContents_archive_fetchContents_QNAME);
        info.setValue(obj);
        state.getRequest().setBody(info);
    }

    private void deserialize_config_setConfig(XMLReader reader, SOAPDeserializationContext context, 
    StreamingHandlerState state)
    throws Exception
    {
        Object obj = ns2_myWMetaDataSvc_config_setConfig_RequestStruct_SOAPSerializer.deserialize(ns1_config_setConfig_config_setConfig_QNAME, reader, context);
        SOAPBlockInfo info = new SOAPBlockInfo(ns1_config_setConfig_config_setConfig_QNAME);
        info.setValue(obj);
        state.getRequest().setBody(info);
    }

    private void deserialize_policy_get(XMLReader reader, SOAPDeserializationContext context, 
    StreamingHandlerState state)
    throws Exception
    {
        Object obj = ns2_myWMetaDataSvc_policy_get_RequestStruct_SOAPSerializer.deserialize(ns1_policy_get_policy_get_QNAME, reader, context);
        SOAPBlockInfo info = new SOAPBlockInfo(ns1_policy_get_policy_get_QNAME);
        info.setValue(obj);
        state.getRequest().setBody(info);
    }

    private void deserialize_archive_mapAttribute(XMLReader reader, SOAPDeserializationContext context, 
    StreamingHandlerState state)
    throws Exception
    {
        Object obj = ns2_myWMetaDataSvc_archive_mapAttribute_RequestStruct_SOAPSerializer.deserialize(ns1_archive_mapAttribute_archive_mapAttribute_QNAME, reader, context);
        SOAPBlockInfo info = new SOAPBlockInfo(ns1_archive_mapAttribute_archive_mapAttribute_QNAME);
        info.setValue(obj);
        state.getRequest().setBody(info);
    }

    private void deserialize_procresult_isFinished(XMLReader reader, SOAPDeserializationContext context, 
    StreamingHandlerState state)
    throws Exception
    {
        Object obj = ns2_myWMetaDataSvc_procresult_isFinished_RequestStruct_SOAPSerializer.deserialize(ns1_procresult_isFinished_procresult_isFinished_QNAME, reader, context);
        SOAPBlockInfo info = new SOAPBlockInfo(ns1_procresult_isFinished_procresult_isFinished_QNAME);
        info.setValue(obj);
        state.getRequest().setBody(info);
    }

    private void deserialize_resource_getType(XMLReader reader, SOAPDeserializationContext context, 
    StreamingHandlerState state)
    throws Exception
    {
        Object obj = ns2_myWMetaDataSvc_resource_getType_RequestStruct_SOAPSerializer.deserialize(ns1_resource_getType_resource_getType_QNAME, reader, context);
        SOAPBlockInfo info = new SOAPBlockInfo(ns1_resource_getType_resource_getType_QNAME);
        info.setValue(obj);
        state.getRequest().setBody(info);
    }
}
