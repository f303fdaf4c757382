package com.telrator.cdms.webapi.service;
import com.sun.xml.rpc.client.StubBase;
import com.sun.xml.rpc.encoding.CombinedSerializer;

import java.rmi.Remote;

import javax.xml.namespace.QName;

/**
 * Client stub for the WMetaDataSvc web service. The stub class extends StubBase and implements
 * WMetaDataSvc and Remote.
 *
 * The fields follow a repetitive per-operation pattern:
 * <ul>
 *   <li>ns1_..._QNAME fields name the request and response wrapper elements in the Webapi
 *       namespace; ns2_..._TYPE_QNAME fields name their types in the Webapi types namespace
 *       (e.g. ns1_resource_getChildren_resource_getChildren_QNAME, ns2_resource_getChildren_TYPE_QNAME).</li>
 *   <li>ns2_..._SOAPSerializer fields hold the CombinedSerializer for the RequestStruct and
 *       ResponseStruct value types of each operation (e.g. table_get3 request/response structs).</li>
 * </ul>
 */
public class WMetaDataSvc_Stub extends StubBase
    implements WMetaDataSvc, Remote {

    // ===== Serializer fields (ns2_* = RequestStruct / ResponseStruct CombinedSerializers) =====
    private CombinedSerializer ns2_myWMetaDataSvc_system_connectSession_ResponseStruct_SOAPSerializer;

    private CombinedSerializer ns2_myWMetaDataSvc_archive_fetchMessagesIfImport_RequestStruct_SOAPSerializer;
    private CombinedSerializer ns2_myWMetaDataSvc_archive_fetchMessagesIfImport_ResponseStruct_SOAPSerializer;

    private CombinedSerializer ns2_myWMetaDataSvc_domain_getUsers_RequestStruct_SOAPSerializer;
    private CombinedSerializer ns2_myWMetaDataSvc_domain_getUsers_ResponseStruct_SOAPSerializer;

    private CombinedSerializer ns2_myWMetaDataSvc_resource_getChildren_RequestStruct_SOAPSerializer;
    private CombinedSerializer ns2_myWMetaDataSvc_resource_getChildren_ResponseStruct_SOAPSerializer;

    private CombinedSerializer ns2_myWMetaDataSvc_datasource_getOfflineSchedule_RequestStruct_SOAPSerializer;
    private CombinedSerializer ns2_myWMetaDataSvc_datasource_getOfflineSchedule_ResponseStruct_SOAPSerializer;

    private CombinedSerializer ns2_myWMetaDataSvc_procedure_savePassThru_RequestStruct_SOAPSerializer;
    private CombinedSerializer ns2_myWMetaDataSvc_procedure_savePassThru_ResponseStruct_SOAPSerializer;

    private CombinedSerializer ns2_myWMetaDataSvc_port_update_RequestStruct_SOAPSerializer;
    private CombinedSerializer ns2_myWMetaDataSvc_port_update_ResponseStruct_SOAPSerializer;

    private CombinedSerializer ns2_myWMetaDataSvc_folder_createModel_RequestStruct_SOAPSerializer;
    private CombinedSerializer ns2_myWMetaDataSvc_folder_createModel_ResponseStruct_SOAPSerializer;

    private CombinedSerializer ns2_myWMetaDataSvc_session_executeQueryEx_RequestStruct_SOAPSerializer;
    private CombinedSerializer ns2_myWMetaDataSvc_session_executeQueryEx_ResponseStruct_SOAPSerializer;

    private CombinedSerializer ns2_myWMetaDataSvc_datasource_fetchTestAllTrigger_RequestStruct_SOAPSerializer;
    private CombinedSerializer ns2_myWMetaDataSvc_datasource_fetchTestAllTrigger_ResponseStruct_SOAPSerializer;

    private CombinedSerializer ns2_myWMetaDataSvc_column_update_RequestStruct_SOAPSerializer;
    private CombinedSerializer ns2_myWMetaDataSvc_column_update_ResponseStruct_SOAPSerializer;

    private CombinedSerializer ns2_myWMetaDataSvc_datasource_updateOverrides_RequestStruct_SOAPSerializer;
    private CombinedSerializer ns2_myWMetaDataSvc_datasource_updateOverrides_ResponseStruct_SOAPSerializer;

    private CombinedSerializer ns2_myWMetaDataSvc_model_get_RequestStruct_SOAPSerializer;
    private CombinedSerializer ns2_myWMetaDataSvc_model_get_ResponseStruct_SOAPSerializer;

    private CombinedSerializer ns2_myWMetaDataSvc_archive_fetchContents_RequestStruct_SOAPSerializer;
    private CombinedSerializer ns2_myWMetaDataSvc_archive_fetchContents_ResponseStruct_SOAPSerializer;

    private CombinedSerializer ns2_myWMetaDataSvc_config_setConfig_RequestStruct_SOAPSerializer;
    private CombinedSerializer ns2_myWMetaDataSvc_config_setConfig_ResponseStruct_SOAPSerializer;

    private CombinedSerializer ns2_myWMetaDataSvc_policy_get_RequestStruct_SOAPSerializer;
    private CombinedSerializer ns2_myWMetaDataSvc_policy_get_ResponseStruct_SOAPSerializer;

    private CombinedSerializer ns2_myWMetaDataSvc_archive_mapAttribute_RequestStruct_SOAPSerializer;
    private CombinedSerializer ns2_myWMetaDataSvc_archive_mapAttribute_ResponseStruct_SOAPSerializer;

    private CombinedSerializer ns2_myWMetaDataSvc_procresult_isFinished_RequestStruct_SOAPSerializer;
    private CombinedSerializer ns2_myWMetaDataSvc_procresult_isFinished_ResponseStruct_SOAPSerializer;

    private CombinedSerializer ns2_myWMetaDataSvc_resource_getType_RequestStruct_SOAPSerializer;
    private CombinedSerializer ns2_myWMetaDataSvc_resource_getType_ResponseStruct_SOAPSerializer;

    private CombinedSerializer ns2_myWMetaDataSvc_table_get3_RequestStruct_SOAPSerializer;
    private CombinedSerializer ns2_myWMetaDataSvc_table_get3_ResponseStruct_SOAPSerializer;

    private CombinedSerializer ns2_myWMetaDataSvc_system_test_RequestStruct_SOAPSerializer;
    private CombinedSerializer ns2_myWMetaDataSvc_system_test_ResponseStruct_SOAPSerializer;

    private CombinedSerializer ns2_myWMetaDataSvc_archive_fetchData_RequestStruct_SOAPSerializer;
    private CombinedSerializer ns2_myWMetaDataSvc_archive_fetchData_ResponseStruct_SOAPSerializer;

    private CombinedSerializer ns2_myWMetaDataSvc_console_fetchMetaData_RequestStruct_SOAPSerializer;
    private CombinedSerializer ns2_myWMetaDataSvc_console_fetchMetaData_ResponseStruct_SOAPSerializer;

    private CombinedSerializer ns2_myWMetaDataSvc_procresult_getPrintStream_RequestStruct_SOAPSerializer;
    private CombinedSerializer ns2_myWMetaDataSvc_procresult_getPrintStream_ResponseStruct_SOAPSerializer;

    private CombinedSerializer ns2_myWMetaDataSvc_resource_getQueryPlanByIdWithUserInfo_RequestStruct_SOAPSerializer;

    // ===== QName fields (ns1_*_QNAME = element names in the Webapi namespace, ns2_*_TYPE_QNAME = type names in the Webapi types namespace) =====
    private static final QName ns1_system_connectSession_system_connectSessionResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "system_connectSessionResponse");
    private static final QName ns2_system_connectSessionResponse_TYPE_QNAME = new QName("urn://telrator.com/webapi/types/Webapi", "system_connectSessionResponse");
    private static final QName ns1_archive_fetchMessagesIfImport_archive_fetchMessagesIfImport_QNAME = new QName("http://telrator.com/webapi/Webapi", "archive_fetchMessagesIfImport");
    private static final QName ns2_archive_fetchMessagesIfImport_TYPE_QNAME = new QName("urn://telrator.com/webapi/types/Webapi", "archive_fetchMessagesIfImport");
    private static final QName ns1_archive_fetchMessagesIfImport_archive_fetchMessagesIfImportResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "archive_fetchMessagesIfImportResponse");
    private static final QName ns2_archive_fetchMessagesIfImportResponse_TYPE_QNAME = new QName("urn://telrator.com/webapi/types/Webapi", "archive_fetchMessagesIfImportResponse");
    private static final QName ns1_domain_getUsers_domain_getUsers_QNAME = new QName("http://telrator.com/webapi/Webapi", "domain_getUsers");
    private static final QName ns2_domain_getUsers_TYPE_QNAME = new QName("urn://telrator.com/webapi/types/Webapi", "domain_getUsers");
    private static final QName ns1_domain_getUsers_domain_getUsersResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "domain_getUsersResponse");
    private static final QName ns2_domain_getUsersResponse_TYPE_QNAME = new QName("urn://telrator.com/webapi/types/Webapi", "domain_getUsersResponse");
    private static final QName ns1_resource_getChildren_resource_getChildren_QNAME = new QName("http://telrator.com/webapi/Webapi", "resource_getChildren");
    private static final QName ns2_resource_getChildren_TYPE_QNAME = new QName("urn://telrator.com/webapi/types/Webapi", "resource_getChildren");
    private static final QName ns1_resource_getChildren_resource_getChildrenResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "resource_getChildrenResponse");
    private static final QName ns2_resource_getChildrenResponse_TYPE_QNAME = new QName("urn://telrator.com/webapi/types/Webapi", "resource_getChildrenResponse");
    private static final QName ns1_datasource_getOfflineSchedule_datasource_getOfflineSchedule_QNAME = new QName("http://telrator.com/webapi/Webapi", "datasource_getOfflineSchedule");
    private static final QName ns2_datasource_getOfflineSchedule_TYPE_QNAME = new QName("urn://telrator.com/webapi/types/Webapi", "datasource_getOfflineSchedule");
    private static final QName ns1_datasource_getOfflineSchedule_datasource_getOfflineScheduleResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "datasource_getOfflineScheduleResponse");
    private static final QName ns2_datasource_getOfflineScheduleResponse_TYPE_QNAME = new QName("urn://telrator.com/webapi/types/Webapi", "datasource_getOfflineScheduleResponse");
    private static final QName ns1_procedure_savePassThru_procedure_savePassThru_QNAME = new QName("http://telrator.com/webapi/Webapi", "procedure_savePassThru");
    private static final QName ns2_procedure_savePassThru_TYPE_QNAME = new QName("urn://telrator.com/webapi/types/Webapi", "procedure_savePassThru");
    private static final QName ns1_procedure_savePassThru_procedure_savePassThruResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "procedure_savePassThruResponse");
    private static final QName ns2_procedure_savePassThruResponse_TYPE_QNAME = new QName("urn://telrator.com/webapi/types/Webapi", "procedure_savePassThruResponse");
    private static final QName ns1_port_update_port_update_QNAME = new QName("http://telrator.com/webapi/Webapi", "port_update");
    private static final QName ns2_port_update_TYPE_QNAME = new QName("urn://telrator.com/webapi/types/Webapi", "port_update");
    private static final QName ns1_port_update_port_updateResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "port_updateResponse");
    private static final QName ns2_port_updateResponse_TYPE_QNAME = new QName("urn://telrator.com/webapi/types/Webapi", "port_updateResponse");
    private static final QName ns1_folder_createModel_folder_createModel_QNAME = new QName("http://telrator.com/webapi/Webapi", "folder_createModel");
    private static final QName ns2_folder_createModel_TYPE_QNAME = new QName("urn://telrator.com/webapi/types/Webapi", "folder_createModel");
    private static final QName ns1_folder_createModel_folder_createModelResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "folder_createModelResponse");
    private static final QName ns2_folder_createModelResponse_TYPE_QNAME = new QName("urn://telrator.com/webapi/types/Webapi", "folder_createModelResponse");
    private static final QName ns1_session_executeQueryEx_session_executeQueryEx_QNAME = new QName("http://telrator.com/webapi/Webapi", "session_executeQueryEx");
    private static final QName ns2_session_executeQueryEx_TYPE_QNAME = new QName("urn://telrator.com/webapi/types/Webapi", "session_executeQueryEx");
    private static final QName ns1_session_executeQueryEx_session_executeQueryExResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "session_executeQueryExResponse");
    private static final QName ns2_session_executeQueryExResponse_TYPE_QNAME = new QName("urn://telrator.com/webapi/types/Webapi", "session_executeQueryExResponse");
    private static final QName ns1_datasource_fetchTestAllTrigger_datasource_fetchTestAllTrigger_QNAME = new QName("http://telrator.com/webapi/Webapi", "datasource_fetchTestAllTrigger");
    private static final QName ns2_datasource_fetchTestAllTrigger_TYPE_QNAME = new QName("urn://telrator.com/webapi/types/Webapi", "datasource_fetchTestAllTrigger");
    private static final QName ns1_datasource_fetchTestAllTrigger_datasource_fetchTestAllTriggerResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "datasource_fetchTestAllTriggerResponse");
    private static final QName ns2_datasource_fetchTestAllTriggerResponse_TYPE_QNAME = new QName("urn://telrator.com/webapi/types/Webapi", "datasource_fetchTestAllTriggerResponse");
    private static final QName ns1_column_update_column_update_QNAME = new QName("http://telrator.com/webapi/Webapi", "column_update");
    private static final QName ns2_column_update_TYPE_QNAME = new QName("urn://telrator.com/webapi/types/Webapi", "column_update");
    private static final QName ns1_column_update_column_updateResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "column_updateResponse");
    private static final QName ns2_column_updateResponse_TYPE_QNAME = new QName("urn://telrator.com/webapi/types/Webapi", "column_updateResponse");
    private static final QName ns1_datasource_updateOverrides_datasource_updateOverrides_QNAME = new QName("http://telrator.com/webapi/Webapi", "datasource_updateOverrides");
    private static final QName ns2_datasource_updateOverrides_TYPE_QNAME = new QName("urn://telrator.com/webapi/types/Webapi", "datasource_updateOverrides");
    private static final QName ns1_datasource_updateOverrides_datasource_updateOverridesResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "datasource_updateOverridesResponse");
    private static final QName ns2_datasource_updateOverridesResponse_TYPE_QNAME = new QName("urn://telrator.com/webapi/types/Webapi", "datasource_updateOverridesResponse");
    private static final QName ns1_model_get_model_get_QNAME = new QName("http://telrator.com/webapi/Webapi", "model_get");
    private static final QName ns2_model_get_TYPE_QNAME = new QName("urn://telrator.com/webapi/types/Webapi", "model_get");
    private static final QName ns1_model_get_model_getResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "model_getResponse");
    private static final QName ns2_model_getResponse_TYPE_QNAME = new QName("urn://telrator.com/webapi/types/Webapi", "model_getResponse");
    private static final QName ns1_archive_fetchContents_archive_fetchContents_QNAME = new QName("http://telrator.com/webapi/Webapi", "archive_fetchContents");
    private static final QName ns2_archive_fetchContents_TYPE_QNAME = new QName("urn://telrator.com/webapi/types/Webapi", "archive_fetchContents");
    private static final QName ns1_archive_fetchContents_archive_fetchContentsResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "archive_fetchContentsResponse");
    private static final QName ns2_archive_fetchContentsResponse_TYPE_QNAME = new QName("urn://telrator.com/webapi/types/Webapi", "archive_fetchContentsResponse");
    private static final QName ns1_config_setConfig_config_setConfig_QNAME = new QName("http://telrator.com/webapi/Webapi", "config_setConfig");
    private static final QName ns2_config_setConfig_TYPE_QNAME = new QName("urn://telrator.com/webapi/types/Webapi", "config_setConfig");
    private static final QName ns1_config_setConfig_config_setConfigResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "config_setConfigResponse");
    private static final QName ns2_config_setConfigResponse_TYPE_QNAME = new QName("urn://telrator.com/webapi/types/Webapi", "config_setConfigResponse");
    private static final QName ns1_policy_get_policy_get_QNAME = new QName("http://telrator.com/webapi/Webapi", "policy_get");
    private static final QName ns2_policy_get_TYPE_QNAME = new QName("urn://telrator.com/webapi/types/Webapi", "policy_get");
    private static final QName ns1_policy_get_policy_getResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "policy_getResponse");
    private static final QName ns2_policy_getResponse_TYPE_QNAME = new QName("urn://telrator.com/webapi/types/Webapi", "policy_getResponse");
    private static final QName ns1_archive_mapAttribute_archive_mapAttribute_QNAME = new QName("http://telrator.com/webapi/Webapi", "archive_mapAttribute");
    private static final QName ns2_archive_mapAttribute_TYPE_QNAME = new QName("urn://telrator.com/webapi/types/Webapi", "archive_mapAttribute");
    private static final QName ns1_archive_mapAttribute_archive_mapAttributeResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "archive_mapAttributeResponse");
    private static final QName ns2_archive_mapAttributeResponse_TYPE_QNAME = new QName("urn://telrator.com/webapi/types/Webapi", "archive_mapAttributeResponse");
    private static final QName ns1_procresult_isFinished_procresult_isFinished_QNAME = new QName("http://telrator.com/webapi/Webapi", "procresult_isFinished");
    private static final QName ns2_procresult_isFinished_TYPE_QNAME = new QName("urn://telrator.com/webapi/types/Webapi", "procresult_isFinished");
    private static final QName ns1_procresult_isFinished_procresult_isFinishedResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "procresult_isFinishedResponse");
    private static final QName ns2_procresult_isFinishedResponse_TYPE_QNAME = new QName("urn://telrator.com/webapi/types/Webapi", "procresult_isFinishedResponse");
    private static final QName ns1_resource_getType_resource_getType_QNAME = new QName("http://telrator.com/webapi/Webapi", "resource_getType");
    private static final QName ns2_resource_getType_TYPE_QNAME = new QName("urn://telrator.com/webapi/types/Webapi", "resource_getType");
    private static final QName ns1_resource_getType_resource_getTypeResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "resource_getTypeResponse");
    private static final QName ns2_resource_getTypeResponse_TYPE_QNAME = new QName("urn://telrator.com/webapi/types/Webapi", "resource_getTypeResponse");
    private static final QName ns1_table_get3_table_get3_QNAME = new QName("http://telrator.com/webapi/Webapi", "table_get3");
    private static final QName ns2_table_get3_TYPE_QNAME = new QName("urn://telrator.com/webapi/types/Webapi", "table_get3");
    private static final QName ns1_table_get3_table_get3Response_QNAME = new QName("http://telrator.com/webapi/Webapi", "table_get3Response");
    private static final QName ns2_table_get3Response_TYPE_QNAME = new QName("urn://telrator.com/webapi/types/Webapi", "table_get3Response");
    private static final QName ns1_system_test_system_test_QNAME = new QName("http://telrator.com/webapi/Webapi", "system_test");
    private static final QName ns2_system_test_TYPE_QNAME = new QName("urn://telrator.com/webapi/types/Webapi", "system_test");
    private static final QName ns1_system_test_system_testResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "system_testResponse");
    private static final QName ns2_system_testResponse_TYPE_QNAME = new QName("urn://telrator.com/webapi/types/Webapi", "system_testResponse");
    private static final QName ns1_archive_fetchData_archive_fetchData_QNAME = new QName("http://telrator.com/webapi/Webapi", "archive_fetchData");
    private static final QName ns2_archive_fetchData_TYPE_QNAME = new QName("urn://telrator.com/webapi/types/Webapi", "archive_fetchData");
    private static final QName ns1_archive_fetchData_archive_fetchDataResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "archive_fetchDataResponse");
    private static final QName ns2_archive_fetchDataResponse_TYPE_QNAME = new QName("urn://telrator.com/webapi/types/Webapi", "archive_fetchDataResponse");
    private static final QName ns1_console_fetchMetaData_console_fetchMetaData_QNAME = new QName("http://telrator.com/webapi/Webapi", "console_fetchMetaData");
    private static final QName ns2_console_fetchMetaData_TYPE_QNAME = new QName("urn://telrator.com/webapi/types/Webapi", "console_fetchMetaData");
    private static final QName ns1_console_fetchMetaData_console_fetchMetaDataResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "console_fetchMetaDataResponse");
    private static final QName ns2_console_fetchMetaDataResponse_TYPE_QNAME = new QName("urn://telrator.com/webapi/types/Webapi", "console_fetchMetaDataResponse");
    private static final QName ns1_procresult_getPrintStream_procresult_getPrintStream_QNAME = new QName("http://telrator.com/webapi/Webapi", "procresult_getPrintStream");
    private static final QName ns2_procresult_getPrintStream_TYPE_QNAME = new QName("urn://telrator.com/webapi/types/Webapi", "procresult_getPrintStream");
    private static final QName ns1_procresult_getPrintStream_procresult_getPrintStreamResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "procresult_getPrintStreamResponse");
    private static final QName ns2_procresult_getPrintStreamResponse_TYPE_QNAME = new QName("urn://telrator.com/webapi/types/Webapi", "procresult_getPrintStreamResponse");
    private static final QName ns1_resource_getQueryPlanByIdWithUserInfo_resource_getQueryPlanByIdWithUserInfo_QNAME = new QName("http://telrator.com/webapi/Webapi", "resource_getQueryPlanByIdWithUserInfo");
    private static final QName ns2_resource_getQueryPlanByIdWithUserInfo_TYPE_QNAME = new QName("urn://telrator.com/webapi/types/Webapi", "resource_getQueryPlanByIdWithUserInfo");
}
