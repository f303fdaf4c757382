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
 * Deserializer methods that read incoming SOAP requests for a group of web service
 * operations and attach the decoded body to the request state.
 */
public class WMetaDataSvc_Tie extends TieBase implements SerializerConstants {

    private static final QName ns1_user_deleteDsDriver_user_deleteDsDriver_QNAME =
            new QName("http://telrator.com/webapi/Webapi", "user_deleteDsDriver");
    private CombinedSerializer ns2_myWMetaDataSvc_user_deleteDsDriver_RequestStruct_SOAPSerializer;

    private static final QName ns1_session_generateSqlText_session_generateSqlText_QNAME =
            new QName("http://telrator.com/webapi/Webapi", "session_generateSqlText");
    private CombinedSerializer ns2_myWMetaDataSvc_session_generateSqlText_RequestStruct_SOAPSerializer;

    private static final QName ns1_service_update_service_update_QNAME =
            new QName("http://telrator.com/webapi/Webapi", "service_update");
    private CombinedSerializer ns2_myWMetaDataSvc_service_update_RequestStruct_SOAPSerializer;

    private static final QName ns1_datasource_updateIntrospectionProperties_datasource_updateIntrospectionProperties_QNAME =
            new QName("http://telrator.com/webapi/Webapi", "datasource_updateIntrospectionProperties");
    private CombinedSerializer ns2_myWMetaDataSvc_datasource_updateIntrospectionProperties_RequestStruct_SOAPSerializer;

    private static final QName ns1_table_createForeignKey_table_createForeignKey_QNAME =
            new QName("http://telrator.com/webapi/Webapi", "table_createForeignKey");
    private CombinedSerializer ns2_myWMetaDataSvc_table_createForeignKey_RequestStruct_SOAPSerializer;

    private static final QName ns1_schema_getTables_schema_getTables_QNAME =
            new QName("http://telrator.com/webapi/Webapi", "schema_getTables");
    private CombinedSerializer ns2_myWMetaDataSvc_schema_getTables_RequestStruct_SOAPSerializer;

    private static final QName ns1_datasource_createCatalog_datasource_createCatalog_QNAME =
            new QName("http://telrator.com/webapi/Webapi", "datasource_createCatalog");
    private CombinedSerializer ns2_myWMetaDataSvc_datasource_createCatalog_RequestStruct_SOAPSerializer;

    private static final QName ns1_datasource_update_datasource_update_QNAME =
            new QName("http://telrator.com/webapi/Webapi", "datasource_update");
    private CombinedSerializer ns2_myWMetaDataSvc_datasource_update_RequestStruct_SOAPSerializer;

    private static final QName ns1_datasource_fetchOAuthConfig_datasource_fetchOAuthConfig_QNAME =
            new QName("http://telrator.com/webapi/Webapi", "datasource_fetchOAuthConfig");
    private CombinedSerializer ns2_myWMetaDataSvc_datasource_fetchOAuthConfig_RequestStruct_SOAPSerializer;

    private static final QName ns1_link_get_link_get_QNAME =
            new QName("http://telrator.com/webapi/Webapi", "link_get");
    private CombinedSerializer ns2_myWMetaDataSvc_link_get_RequestStruct_SOAPSerializer;

    private static final QName ns1_port_getOperations_port_getOperations_QNAME =
            new QName("http://telrator.com/webapi/Webapi", "port_getOperations");
    private CombinedSerializer ns2_myWMetaDataSvc_port_getOperations_RequestStruct_SOAPSerializer;

    private static final QName ns1_user_getDsDriversInfo_user_getDsDriversInfo_QNAME =
            new QName("http://telrator.com/webapi/Webapi", "user_getDsDriversInfo");
    private CombinedSerializer ns2_myWMetaDataSvc_user_getDsDriversInfo_RequestStruct_SOAPSerializer;

    private static final QName ns1_definitionSet_get2_definitionSet_get2_QNAME =
            new QName("http://telrator.com/webapi/Webapi", "definitionSet_get2");
    private CombinedSerializer ns2_myWMetaDataSvc_definitionSet_get2_RequestStruct_SOAPSerializer;

    private static final QName ns1_procedure_findOtherDataType_procedure_findOtherDataType_QNAME =
            new QName("http://telrator.com/webapi/Webapi", "procedure_findOtherDataType");
    private CombinedSerializer ns2_myWMetaDataSvc_procedure_findOtherDataType_RequestStruct_SOAPSerializer;

    private static final QName ns1_session_createImportArchive_session_createImportArchive_QNAME =
            new QName("http://telrator.com/webapi/Webapi", "session_createImportArchive");
    private CombinedSerializer ns2_myWMetaDataSvc_session_createImportArchive_RequestStruct_SOAPSerializer;

    private static final QName ns1_system_getLicenses_system_getLicenses_QNAME =
            new QName("http://telrator.com/webapi/Webapi", "system_getLicenses");
    private CombinedSerializer ns2_myWMetaDataSvc_system_getLicenses_RequestStruct_SOAPSerializer;
    private CombinedSerializer ns2_myWMetaDataSvc_resource_addResourcesToCachePolicy_RequestStruct_SOAPSerializer;

    private void deserialize_user_deleteDsDriver(XMLReader reader,
        SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception {
        Object value;
        value =
                ns2_myWMetaDataSvc_user_deleteDsDriver_RequestStruct_SOAPSerializer.deserialize(ns1_user_deleteDsDriver_user_deleteDsDriver_QNAME,
                                                                                                reader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_user_deleteDsDriver_user_deleteDsDriver_QNAME);
        bodyBlock.setValue(value);
        state.getRequest().setBody(bodyBlock);
    }

    private void deserialize_session_generateSqlText(XMLReader reader,
        SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception {
        Object value;
        value =
                ns2_myWMetaDataSvc_session_generateSqlText_RequestStruct_SOAPSerializer.deserialize(ns1_session_generateSqlText_session_generateSqlText_QNAME,
                                                                                                    reader,
                                                                                                    context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_session_generateSqlText_session_generateSqlText_QNAME);
        bodyBlock.setValue(value);
        state.getRequest().setBody(bodyBlock);
    }

    private void deserialize_service_update(XMLReader reader,
        SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception {
        Object value;
        value =
                ns2_myWMetaDataSvc_service_update_RequestStruct_SOAPSerializer.deserialize(ns1_service_update_service_update_QNAME,
                                                                                            reader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_service_update_service_update_QNAME);
        bodyBlock.setValue(value);
        state.getRequest().setBody(bodyBlock);
    }

    private void deserialize_datasource_updateIntrospectionProperties(XMLReader reader,
        SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception {
        Object value;
        value =
                ns2_myWMetaDataSvc_datasource_updateIntrospectionProperties_RequestStruct_SOAPSerializer.deserialize(ns1_datasource_updateIntrospectionProperties_datasource_updateIntrospectionProperties_QNAME,
                                                                                                                     reader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_datasource_updateIntrospectionProperties_datasource_updateIntrospectionProperties_QNAME);
        bodyBlock.setValue(value);
        state.getRequest().setBody(bodyBlock);
    }

    private void deserialize_table_createForeignKey(XMLReader reader,
        SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception {
        Object value;
        value =
                ns2_myWMetaDataSvc_table_createForeignKey_RequestStruct_SOAPSerializer.deserialize(ns1_table_createForeignKey_table_createForeignKey_QNAME,
                                                                                                   reader,
                                                                                                   context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_table_createForeignKey_table_createForeignKey_QNAME);
        bodyBlock.setValue(value);
        state.getRequest().setBody(bodyBlock);
    }

    private void deserialize_schema_getTables(XMLReader reader,
        SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception {
        Object value;
        value =
                ns2_myWMetaDataSvc_schema_getTables_RequestStruct_SOAPSerializer.deserialize(ns1_schema_getTables_schema_getTables_QNAME,
                                                                                              reader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_schema_getTables_schema_getTables_QNAME);
        bodyBlock.setValue(value);
        state.getRequest().setBody(bodyBlock);
    }

    private void deserialize_datasource_createCatalog(XMLReader reader,
        SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception {
        Object value;
        value =
                ns2_myWMetaDataSvc_datasource_createCatalog_RequestStruct_SOAPSerializer.deserialize(ns1_datasource_createCatalog_datasource_createCatalog_QNAME,
                                                                                                     reader,
                                                                                                     context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_datasource_createCatalog_datasource_createCatalog_QNAME);
        bodyBlock.setValue(value);
        state.getRequest().setBody(bodyBlock);
    }

    private void deserialize_datasource_update(XMLReader reader,
        SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception {
        Object value;
        value =
                ns2_myWMetaDataSvc_datasource_update_RequestStruct_SOAPSerializer.deserialize(ns1_datasource_update_datasource_update_QNAME,
                                                                                              reader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_datasource_update_datasource_update_QNAME);
        bodyBlock.setValue(value);
        state.getRequest().setBody(bodyBlock);
    }

    private void deserialize_datasource_fetchOAuthConfig(XMLReader reader,
        SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception {
        Object value;
        value =
                ns2_myWMetaDataSvc_datasource_fetchOAuthConfig_RequestStruct_SOAPSerializer.deserialize(ns1_datasource_fetchOAuthConfig_datasource_fetchOAuthConfig_QNAME,
                                                                                                        reader,
                                                                                                        context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_datasource_fetchOAuthConfig_datasource_fetchOAuthConfig_QNAME);
        bodyBlock.setValue(value);
        state.getRequest().setBody(bodyBlock);
    }

    private void deserialize_link_get(XMLReader reader,
        SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception {
        Object value;
        value =
                ns2_myWMetaDataSvc_link_get_RequestStruct_SOAPSerializer.deserialize(ns1_link_get_link_get_QNAME,
                                                                                     reader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_link_get_link_get_QNAME);
        bodyBlock.setValue(value);
        state.getRequest().setBody(bodyBlock);
    }

    private void deserialize_port_getOperations(XMLReader reader,
        SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception {
        Object value;
        value =
                ns2_myWMetaDataSvc_port_getOperations_RequestStruct_SOAPSerializer.deserialize(ns1_port_getOperations_port_getOperations_QNAME,
                                                                                               reader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_port_getOperations_port_getOperations_QNAME);
        bodyBlock.setValue(value);
        state.getRequest().setBody(bodyBlock);
    }

    private void deserialize_user_getDsDriversInfo(XMLReader reader,
        SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception {
        Object value;
        value =
                ns2_myWMetaDataSvc_user_getDsDriversInfo_RequestStruct_SOAPSerializer.deserialize(ns1_user_getDsDriversInfo_user_getDsDriversInfo_QNAME,
                                                                                                  reader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_user_getDsDriversInfo_user_getDsDriversInfo_QNAME);
        bodyBlock.setValue(value);
        state.getRequest().setBody(bodyBlock);
    }

    private void deserialize_definitionSet_get2(XMLReader reader,
        SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception {
        Object value;
        value =
                ns2_myWMetaDataSvc_definitionSet_get2_RequestStruct_SOAPSerializer.deserialize(ns1_definitionSet_get2_definitionSet_get2_QNAME,
                                                                                            reader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_definitionSet_get2_definitionSet_get2_QNAME);
        bodyBlock.setValue(value);
        state.getRequest().setBody(bodyBlock);
    }

    private void deserialize_procedure_findOtherDataType(XMLReader reader,
        SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception {
        Object value;
        value =
                ns2_myWMetaDataSvc_procedure_findOtherDataType_RequestStruct_SOAPSerializer.deserialize(ns1_procedure_findOtherDataType_procedure_findOtherDataType_QNAME,
                                                                                                        reader,
                                                                                                        context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_procedure_findOtherDataType_procedure_findOtherDataType_QNAME);
        bodyBlock.setValue(value);
        state.getRequest().setBody(bodyBlock);
    }

    private void deserialize_session_createImportArchive(XMLReader reader,
        SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception {
        Object value;
        value =
                ns2_myWMetaDataSvc_session_createImportArchive_RequestStruct_SOAPSerializer.deserialize(ns1_session_createImportArchive_session_createImportArchive_QNAME,
                                                                                                        reader,
                                                                                                        context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_session_createImportArchive_session_createImportArchive_QNAME);
        bodyBlock.setValue(value);
        state.getRequest().setBody(bodyBlock);
    }

    private void deserialize_system_getLicenses(XMLReader reader,
        SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception {
        Object value;
        value =
                ns2_myWMetaDataSvc_system_getLicenses_RequestStruct_SOAPSerializer.deserialize(ns1_system_getLicenses_system_getLicenses_QNAME,
                                                                                               reader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_system_getLicenses_system_getLicenses_QNAME);
        bodyBlock.setValue(value);
        state.getRequest().setBody(bodyBlock);
    }

    private void deserialize_resource_addResourcesToCachePolicy(XMLReader reader,
        SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception {
        Object value;
        value =
                ns2_myWMetaDataSvc_resource_addResourcesToCachePolicy_RequestStruct_SOAPSerializer.deserialize(ns1_resource_addResourcesToCachePolicy_resource_addResourcesToCachePolicy_QNAME,
                                                                                                               reader,
                                                                                                               context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_resource_addResourcesToCachePolicy_resource_addResourcesToCachePolicy_QNAME);
        bodyBlock.setValue(value);
        state.getRequest().setBody(bodyBlock);
    }

    private void deserialize_console_doAction(XMLReader reader,
        SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception {
        Object value;
        value =
                ns2_myWMetaDataSvc_console_doAction_RequestStruct_SOAPSerializer.deserialize(ns1_console_doAction_console_doAction_QNAME,
                                                                                             reader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_console_doAction_console_doAction_QNAME);
        bodyBlock.setValue(value);
        state.getRequest().setBody(bodyBlock);
    }

    private void deserialize_procedure_fetchQueryModel(XMLReader reader,
        SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception {
        Object value;
        value =
                ns2_myWMetaDataSvc_procedure_fetchQueryModel_RequestStruct_SOAPSerializer.deserialize(ns1_procedure_fetchQueryModel_procedure_fetchQueryModel_QNAME,
                                                                                                      reader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_procedure_fetchQueryModel_procedure_fetchQueryModel_QNAME);
        bodyBlock.setValue(value);
        state.getRequest().setBody(bodyBlock);
    }

    private void deserialize_console_get(XMLReader reader,
        SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception {
        Object value;
        value =
                ns2_myWMetaDataSvc_console_get_RequestStruct_SOAPSerializer.deserialize(ns1_console_get_console_get_QNAME,
                                                                                        reader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_console_get_console_get_QNAME);
        bodyBlock.setValue(value);
        state.getRequest().setBody(bodyBlock);
    }

    private void deserialize_system_getDomains(XMLReader reader,
        SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception {
        Object value;
        value =
                ns2_myWMetaDataSvc_system_getDomains_RequestStruct_SOAPSerializer.deserialize(ns1_system_getDomains_system_getDomains_QNAME,
                                                                                              reader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_system_getDomains_system_getDomains_QNAME);
        bodyBlock.setValue(value);
        state.getRequest().setBody(bodyBlock);
    }

    private void deserialize_procresult_getNumRowsAffected(XMLReader reader,
        SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception {
        Object value;
        value =
                ns2_myWMetaDataSvc_procresult_getNumRowsAffected_RequestStruct_SOAPSerializer.deserialize(ns1_procresult_getNumRowsAffected_procresult_getNumRowsAffected_QNAME,
                                                                                                          reader,
                                                                                                          context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_procresult_getNumRowsAffected_procresult_getNumRowsAffected_QNAME);
        bodyBlock.setValue(value);
        state.getRequest().setBody(bodyBlock);
    }

    private void deserialize_domain_createUser(XMLReader reader,
        SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception {
        Object value;
        value =
                ns2_myWMetaDataSvc_domain_createUser_RequestStruct_SOAPSerializer.deserialize(ns1_domain_createUser_domain_createUser_QNAME,
                                                                                              reader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_domain_createUser_domain_createUser_QNAME);
        bodyBlock.setValue(value);
        state.getRequest().setBody(bodyBlock);
    }

    private void deserialize_kpi_fetchKPIRuntimeStatuses(XMLReader reader,
        SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception {
        Object value;
        value =
                ns2_myWMetaDataSvc_kpi_fetchKPIRuntimeStatuses_RequestStruct_SOAPSerializer.deserialize(ns1_kpi_fetchKPIRuntimeStatuses_kpi_fetchKPIRuntimeStatuses_QNAME,
                                                                                                        reader,
                                                                                                        context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_kpi_fetchKPIRuntimeStatuses_kpi_fetchKPIRuntimeStatuses_QNAME);
        bodyBlock.setValue(value);
        state.getRequest().setBody(bodyBlock);
    }

    private void deserialize_datasource_getIntrospectProgress(XMLReader reader,
        SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception {
        Object value;
        value =
                ns2_myWMetaDataSvc_datasource_getIntrospectProgress_RequestStruct_SOAPSerializer.deserialize(ns1_datasource_getIntrospectProgress_datasource_getIntrospectProgress_QNAME,
                                                                                                             reader,
                                                                                                             context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_datasource_getIntrospectProgress_datasource_getIntrospectProgress_QNAME);
        bodyBlock.setValue(value);
        state.getRequest().setBody(bodyBlock);
    }

    private void deserialize_datasource_get(XMLReader reader,
        SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception {
        Object value;
        value =
                ns2_myWMetaDataSvc_datasource_get_RequestStruct_SOAPSerializer.deserialize(ns1_datasource_get_datasource_get_QNAME,
                                                                                           reader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_datasource_get_datasource_get_QNAME);
        bodyBlock.setValue(value);
        state.getRequest().setBody(bodyBlock);
    }

    private void deserialize_session_stopTest(XMLReader reader,
        SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception {
        Object value;
        value =
                ns2_myWMetaDataSvc_session_stopTest_RequestStruct_SOAPSerializer.deserialize(ns1_session_stopTest_session_stopTest_QNAME,
                                                                                             reader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_session_stopTest_session_stopTest_QNAME);
        bodyBlock.setValue(value);
        state.getRequest().setBody(bodyBlock);
    }

    private void deserialize_adapter_get(XMLReader reader,
        SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception {
        Object value;
        value =
                ns2_myWMetaDataSvc_adapter_get_RequestStruct_SOAPSerializer.deserialize(ns1_adapter_get_adapter_get_QNAME,
                                                                                        reader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_adapter_get_adapter_get_QNAME);
        bodyBlock.setValue(value);
        state.getRequest().setBody(bodyBlock);
    }

    private void deserialize_relationship_get_for_resource(XMLReader reader,
        SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception {
        Object value;
        value =
                ns2_myWMetaDataSvc_relationship_get_for_resource_RequestStruct_SOAPSerializer.deserialize(ns1_relationship_get_for_resource_relationship_get_for_resource_QNAME,
                                                                                                          reader,
                                                                                                          context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_relationship_get_for_resource_relationship_get_for_resource_QNAME);
        bodyBlock.setValue(value);
        state.getRequest().setBody(bodyBlock);
    }

    private void deserialize_datasource_createSchema(XMLReader reader,
        SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception {
        Object value;
        value =
                ns2_myWMetaDataSvc_datasource_createSchema_RequestStruct_SOAPSerializer.deserialize(ns1_datasource_createSchema_datasource_createSchema_QNAME,
                                                                                                    reader,
                                                                                                    context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_datasource_createSchema_datasource_createSchema_QNAME);
        bodyBlock.setValue(value);
        state.getRequest().setBody(bodyBlock);
    }

    private void deserialize_folder_createLinks2(XMLReader reader,
        SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception {
        Object value;
        value =
                ns2_myWMetaDataSvc_folder_createLinks2_RequestStruct_SOAPSerializer.deserialize(ns1_folder_createLinks2_folder_createLinks2_QNAME,
                                                                                                reader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_folder_createLinks2_folder_createLinks2_QNAME);
        bodyBlock.setValue(value);
        state.getRequest().setBody(bodyBlock);
    }
}
