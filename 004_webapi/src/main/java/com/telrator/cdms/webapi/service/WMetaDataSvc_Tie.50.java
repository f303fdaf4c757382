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
 * Defines the QName constants and request serializers for a set of web service
 * operations, and the private methods that deserialize each request and set it
 * as the message body.
 */
public class WMetaDataSvc_Tie extends TieBase
    implements SerializerConstants {

    private static final QName ns1_table_get3_table_get3_QNAME =
        new QName("http://telrator.com/webapi/Webapi", "table_get3");
    private CombinedSerializer ns2_myWMetaDataSvc_table_get3_RequestStruct_SOAPSerializer;

    private static final QName ns1_system_test_system_test_QNAME =
        new QName("http://telrator.com/webapi/Webapi", "system_test");
    private CombinedSerializer ns2_myWMetaDataSvc_system_test_RequestStruct_SOAPSerializer;

    private static final QName ns1_archive_fetchData_archive_fetchData_QNAME =
        new QName("http://telrator.com/webapi/Webapi",
                  "archive_fetchData");
    private CombinedSerializer ns2_myWMetaDataSvc_archive_fetchData_RequestStruct_SOAPSerializer;

    private static final QName ns1_console_fetchMetaData_console_fetchMetaData_QNAME =
        new QName("http://telrator.com/webapi/Webapi",
                  "console_fetchMetaData");
    private CombinedSerializer ns2_myWMetaDataSvc_console_fetchMetaData_RequestStruct_SOAPSerializer;

    private static final QName ns1_procresult_getPrintStream_procresult_getPrintStream_QNAME =
        new QName("http://telrator.com/webapi/Webapi",
                  "procresult_getPrintStream");
    private CombinedSerializer ns2_myWMetaDataSvc_procresult_getPrintStream_RequestStruct_SOAPSerializer;

    private static final QName ns1_resource_getQueryPlanByIdWithUserInfo_resource_getQueryPlanByIdWithUserInfo_QNAME =
        new QName("http://telrator.com/webapi/Webapi",
                  "resource_getQueryPlanByIdWithUserInfo");
    private CombinedSerializer ns2_myWMetaDataSvc_resource_getQueryPlanByIdWithUserInfo_RequestStruct_SOAPSerializer;

    private static final QName ns1_resource_createCacheTables_resource_createCacheTables_QNAME =
        new QName("http://telrator.com/webapi/Webapi",
                  "resource_createCacheTables");
    private CombinedSerializer ns2_myWMetaDataSvc_resource_createCacheTables_RequestStruct_SOAPSerializer;

    private static final QName ns1_table_getTablesForResources_table_getTablesForResources_QNAME =
        new QName("http://telrator.com/webapi/Webapi",
                  "table_getTablesForResources");
    private CombinedSerializer ns2_myWMetaDataSvc_table_getTablesForResources_RequestStruct_SOAPSerializer;

    private static final QName ns1_procedure_saveScript_procedure_saveScript_QNAME =
        new QName("http://telrator.com/webapi/Webapi",
                  "procedure_saveScript");
    private CombinedSerializer ns2_myWMetaDataSvc_procedure_saveScript_RequestStruct_SOAPSerializer;

    private static final QName ns1_session_executeQueryWithUserInfo_session_executeQueryWithUserInfo_QNAME =
        new QName("http://telrator.com/webapi/Webapi",
                  "session_executeQueryWithUserInfo");
    private CombinedSerializer ns2_myWMetaDataSvc_session_executeQueryWithUserInfo_RequestStruct_SOAPSerializer;

    private static final QName ns1_group_addUsers_group_addUsers_QNAME =
        new QName("http://telrator.com/webapi/Webapi", "group_addUsers");
    private CombinedSerializer ns2_myWMetaDataSvc_group_addUsers_RequestStruct_SOAPSerializer;

    private static final QName ns1_system_getDomain_system_getDomain_QNAME =
        new QName("http://telrator.com/webapi/Webapi",
                  "system_getDomain");
    private CombinedSerializer ns2_myWMetaDataSvc_system_getDomain_RequestStruct_SOAPSerializer;

    private static final QName ns1_user_getAllResources_user_getAllResources_QNAME =
        new QName("http://telrator.com/webapi/Webapi",
                  "user_getAllResources");
    private CombinedSerializer ns2_myWMetaDataSvc_user_getAllResources_RequestStruct_SOAPSerializer;

    private static final QName ns1_discovery_dataobject_update_discovery_dataobject_update_QNAME =
        new QName("http://telrator.com/webapi/Webapi",
                  "discovery_dataobject_update");
    private CombinedSerializer ns2_myWMetaDataSvc_discovery_dataobject_update_RequestStruct_SOAPSerializer;

    private static final QName ns1_catalog_createSchema_catalog_createSchema_QNAME =
        new QName("http://telrator.com/webapi/Webapi",
                  "catalog_createSchema");
    private CombinedSerializer ns2_myWMetaDataSvc_catalog_createSchema_RequestStruct_SOAPSerializer;

    private static final QName ns1_datasource_updateReintrospectTrigger_datasource_updateReintrospectTrigger_QNAME =
        new QName("http://telrator.com/webapi/Webapi",
                  "datasource_updateReintrospectTrigger");
    private CombinedSerializer ns2_myWMetaDataSvc_datasource_updateReintrospectTrigger_RequestStruct_SOAPSerializer;

    private void deserialize_table_get3(XMLReader reader,
                                        SOAPDeserializationContext context,
                                        StreamingHandlerState state)
        throws Exception {
        Object obj =
            ns2_myWMetaDataSvc_table_get3_RequestStruct_SOAPSerializer.deserialize(ns1_table_get3_table_get3_QNAME,
                                                                                   reader,
                                                                                   context);
        SOAPBlockInfo block =
            new SOAPBlockInfo(ns1_table_get3_table_get3_QNAME);
        block.setValue(obj);
        state.getRequest().setBody(block);
    }

    private void deserialize_system_test(XMLReader reader,
                                         SOAPDeserializationContext context,
                                         StreamingHandlerState state)
        throws Exception {
        Object obj =
            ns2_myWMetaDataSvc_system_test_RequestStruct_SOAPSerializer.deserialize(ns1_system_test_system_test_QNAME,
                                                                                    reader,
                                                                                    context);
        SOAPBlockInfo block =
            new SOAPBlockInfo(ns1_system_test_system_test_QNAME);
        block.setValue(obj);
        state.getRequest().setBody(block);
    }

    private void deserialize_archive_fetchData(XMLReader reader,
                                               SOAPDeserializationContext context,
                                               StreamingHandlerState state)
        throws Exception {
        Object obj =
            ns2_myWMetaDataSvc_archive_fetchData_RequestStruct_SOAPSerializer.deserialize(ns1_archive_fetchData_archive_fetchData_QNAME,
                                                                                          reader,
                                                                                          context);
        SOAPBlockInfo block =
            new SOAPBlockInfo(ns1_archive_fetchData_archive_fetchData_QNAME);
        block.setValue(obj);
        state.getRequest().setBody(block);
    }

    private void deserialize_console_fetchMetaData(XMLReader reader,
                                                   SOAPDeserializationContext context,
                                                   StreamingHandlerState state)
        throws Exception {
        Object obj =
            ns2_myWMetaDataSvc_console_fetchMetaData_RequestStruct_SOAPSerializer.deserialize(ns1_console_fetchMetaData_console_fetchMetaData_QNAME,
                                                                                              reader,
                                                                                              context);
        SOAPBlockInfo block =
            new SOAPBlockInfo(ns1_console_fetchMetaData_console_fetchMetaData_QNAME);
        block.setValue(obj);
        state.getRequest().setBody(block);
    }

    private void deserialize_procresult_getPrintStream(XMLReader reader,
                                                       SOAPDeserializationContext context,
                                                       StreamingHandlerState state)
        throws Exception {
        Object obj =
            ns2_myWMetaDataSvc_procresult_getPrintStream_RequestStruct_SOAPSerializer.deserialize(ns1_procresult_getPrintStream_procresult_getPrintStream_QNAME,
                                                                                                  reader,
                                                                                                  context);
        SOAPBlockInfo block =
            new SOAPBlockInfo(ns1_procresult_getPrintStream_procresult_getPrintStream_QNAME);
        block.setValue(obj);
        state.getRequest().setBody(block);
    }

    private void deserialize_resource_getQueryPlanByIdWithUserInfo(XMLReader reader,
                                                                   SOAPDeserializationContext context,
                                                                   StreamingHandlerState state)
        throws Exception {
        Object obj =
            ns2_myWMetaDataSvc_resource_getQueryPlanByIdWithUserInfo_RequestStruct_SOAPSerializer.deserialize(ns1_resource_getQueryPlanByIdWithUserInfo_resource_getQueryPlanByIdWithUserInfo_QNAME,
                                                                                                              reader,
                                                                                                              context);
        SOAPBlockInfo block =
            new SOAPBlockInfo(ns1_resource_getQueryPlanByIdWithUserInfo_resource_getQueryPlanByIdWithUserInfo_QNAME);
        block.setValue(obj);
        state.getRequest().setBody(block);
    }

    private void deserialize_resource_createCacheTables(XMLReader reader,
                                                        SOAPDeserializationContext context,
                                                        StreamingHandlerState state)
        throws Exception {
        Object obj =
            ns2_myWMetaDataSvc_resource_createCacheTables_RequestStruct_SOAPSerializer.deserialize(ns1_resource_createCacheTables_resource_createCacheTables_QNAME,
                                                                                                   reader,
                                                                                                   context);
        SOAPBlockInfo block =
            new SOAPBlockInfo(ns1_resource_createCacheTables_resource_createCacheTables_QNAME);
        block.setValue(obj);
        state.getRequest().setBody(block);
    }

    private void deserialize_table_getTablesForResources(XMLReader reader,
                                                         SOAPDeserializationContext context,
                                                         StreamingHandlerState state)
        throws Exception {
        Object obj =
            ns2_myWMetaDataSvc_table_getTablesForResources_RequestStruct_SOAPSerializer.deserialize(ns1_table_getTablesForResources_table_getTablesForResources_QNAME,
                                                                                                    reader,
                                                                                                    context);
        SOAPBlockInfo block =
            new SOAPBlockInfo(ns1_table_getTablesForResources_table_getTablesForResources_QNAME);
        block.setValue(obj);
        state.getRequest().setBody(block);
    }

    private void deserialize_procedure_saveScript(XMLReader reader,
                                                  SOAPDeserializationContext context,
                                                  StreamingHandlerState state)
        throws Exception {
        Object obj =
            ns2_myWMetaDataSvc_procedure_saveScript_RequestStruct_SOAPSerializer.deserialize(ns1_procedure_saveScript_procedure_saveScript_QNAME,
                                                                                             reader,
                                                                                             context);
        SOAPBlockInfo block =
            new SOAPBlockInfo(ns1_procedure_saveScript_procedure_saveScript_QNAME);
        block.setValue(obj);
        state.getRequest().setBody(block);
    }

    private void deserialize_session_executeQueryWithUserInfo(XMLReader reader,
                                                              SOAPDeserializationContext context,
                                                              StreamingHandlerState state)
        throws Exception {
        Object obj =
            ns2_myWMetaDataSvc_session_executeQueryWithUserInfo_RequestStruct_SOAPSerializer.deserialize(ns1_session_executeQueryWithUserInfo_session_executeQueryWithUserInfo_QNAME,
                                                                                                         reader,
                                                                                                         context);
        SOAPBlockInfo block =
            new SOAPBlockInfo(ns1_session_executeQueryWithUserInfo_session_executeQueryWithUserInfo_QNAME);
        block.setValue(obj);
        state.getRequest().setBody(block);
    }

    private void deserialize_group_addUsers(XMLReader reader,
                                            SOAPDeserializationContext context,
                                            StreamingHandlerState state)
        throws Exception {
        Object obj =
            ns2_myWMetaDataSvc_group_addUsers_RequestStruct_SOAPSerializer.deserialize(ns1_group_addUsers_group_addUsers_QNAME,
                                                                                       reader,
                                                                                       context);
        SOAPBlockInfo block =
            new SOAPBlockInfo(ns1_group_addUsers_group_addUsers_QNAME);
        block.setValue(obj);
        state.getRequest().setBody(block);
    }

    private void deserialize_system_getDomain(XMLReader reader,
                                              SOAPDeserializationContext context,
                                              StreamingHandlerState state)
        throws Exception {
        Object obj =
            ns2_myWMetaDataSvc_system_getDomain_RequestStruct_SOAPSerializer.deserialize(ns1_system_getDomain_system_getDomain_QNAME,
                                                                                         reader,
                                                                                         context);
        SOAPBlockInfo block =
            new SOAPBlockInfo(ns1_system_getDomain_system_getDomain_QNAME);
        block.setValue(obj);
        state.getRequest().setBody(block);
    }

    private void deserialize_user_getAllResources(XMLReader reader,
                                                  SOAPDeserializationContext context,
                                                  StreamingHandlerState state)
        throws Exception {
        Object obj =
            ns2_myWMetaDataSvc_user_getAllResources_RequestStruct_SOAPSerializer.deserialize(ns1_user_getAllResources_user_getAllResources_QNAME,
                                                                                             reader,
                                                                                             context);
        SOAPBlockInfo block =
            new SOAPBlockInfo(ns1_user_getAllResources_user_getAllResources_QNAME);
        block.setValue(obj);
        state.getRequest().setBody(block);
    }

    private void deserialize_discovery_dataobject_update(XMLReader reader,
                                                         SOAPDeserializationContext context,
                                                         StreamingHandlerState state)
        throws Exception {
        Object obj =
            ns2_myWMetaDataSvc_discovery_dataobject_update_RequestStruct_SOAPSerializer.deserialize(ns1_discovery_dataobject_update_discovery_dataobject_update_QNAME,
                                                                                                    reader,
                                                                                                    context);
        SOAPBlockInfo block =
            new SOAPBlockInfo(ns1_discovery_dataobject_update_discovery_dataobject_update_QNAME);
        block.setValue(obj);
        state.getRequest().setBody(block);
    }

    private void deserialize_catalog_createSchema(XMLReader reader,
                                                  SOAPDeserializationContext context,
                                                  StreamingHandlerState state)
        throws Exception {
        Object obj =
            ns2_myWMetaDataSvc_catalog_createSchema_RequestStruct_SOAPSerializer.deserialize(ns1_catalog_createSchema_catalog_createSchema_QNAME,
                                                                                             reader,
                                                                                             context);
        SOAPBlockInfo block =
            new SOAPBlockInfo(ns1_catalog_createSchema_catalog_createSchema_QNAME);
        block.setValue(obj);
        state.getRequest().setBody(block);
    }

    private void deserialize_datasource_updateReintrospectTrigger(XMLReader reader,
                                                                  SOAPDeserializationContext context,
                                                                  StreamingHandlerState state)
        throws Exception {
        Object obj =
            ns2_myWMetaDataSvc_datasource_updateReintrospectTrigger_RequestStruct_SOAPSerializer.deserialize(ns1_datasource_updateReintrospectTrigger_datasource_updateReintrospectTrigger_QNAME,
                                                                                                             reader,
                                                                                                             context);
        SOAPBlockInfo block =
            new SOAPBlockInfo(ns1_datasource_updateReintrospectTrigger_datasource_updateReintrospectTrigger_QNAME);
        block.setValue(obj);
        state.getRequest().setBody(block);
    }

    private void deserialize_procresult_flushPrintStream(XMLReader reader,
                                                         SOAPDeserializationContext context,
                                                         StreamingHandlerState state)
        throws Exception {
        Object obj =
            ns2_myWMetaDataSvc_procresult_flushPrintStream_RequestStruct_SOAPSerializer.deserialize(ns1_procresult_flushPrintStream_procresult_flushPrintStream_QNAME,
                                                                                                    reader,
                                                                                                    context);
        SOAPBlockInfo block =
            new SOAPBlockInfo(ns1_procresult_flushPrintStream_procresult_flushPrintStream_QNAME);
        block.setValue(obj);
        state.getRequest().setBody(block);
    }

    private void deserialize_kpi_fetchKPIConfigInfo(XMLReader reader,
                                                    SOAPDeserializationContext context,
                                                    StreamingHandlerState state)
        throws Exception {
        Object obj =
            ns2_myWMetaDataSvc_kpi_fetchKPIConfigInfo_RequestStruct_SOAPSerializer.deserialize(ns1_kpi_fetchKPIConfigInfo_kpi_fetchKPIConfigInfo_QNAME,
                                                                                               reader,
                                                                                               context);
        SOAPBlockInfo block =
            new SOAPBlockInfo(ns1_kpi_fetchKPIConfigInfo_kpi_fetchKPIConfigInfo_QNAME);
        block.setValue(obj);
        state.getRequest().setBody(block);
    }

    private void deserialize_resource_getChildResourceRefs(XMLReader reader,
                                                           SOAPDeserializationContext context,
                                                           StreamingHandlerState state)
        throws Exception {
        Object obj =
            ns2_myWMetaDataSvc_resource_getChildResourceRefs_RequestStruct_SOAPSerializer.deserialize(ns1_resource_getChildResourceRefs_resource_getChildResourceRefs_QNAME,
                                                                                                      reader,
                                                                                                      context);
        SOAPBlockInfo block =
            new SOAPBlockInfo(ns1_resource_getChildResourceRefs_resource_getChildResourceRefs_QNAME);
        block.setValue(obj);
        state.getRequest().setBody(block);
    }

    private void deserialize_resource_getDependencies(XMLReader reader,
                                                      SOAPDeserializationContext context,
                                                      StreamingHandlerState state)
        throws Exception {
        Object obj =
            ns2_myWMetaDataSvc_resource_getDependencies_RequestStruct_SOAPSerializer.deserialize(ns1_resource_getDependencies_resource_getDependencies_QNAME,
                                                                                                 reader,
                                                                                                 context);
        SOAPBlockInfo block =
            new SOAPBlockInfo(ns1_resource_getDependencies_resource_getDependencies_QNAME);
        block.setValue(obj);
        state.getRequest().setBody(block);
    }

    private void deserialize_resource_getResourcesInCachePolicy(XMLReader reader,
                                                                SOAPDeserializationContext context,
                                                                StreamingHandlerState state)
        throws Exception {
        Object obj =
            ns2_myWMetaDataSvc_resource_getResourcesInCachePolicy_RequestStruct_SOAPSerializer.deserialize(ns1_resource_getResourcesInCachePolicy_resource_getResourcesInCachePolicy_QNAME,
                                                                                                           reader,
                                                                                                           context);
        SOAPBlockInfo block =
            new SOAPBlockInfo(ns1_resource_getResourcesInCachePolicy_resource_getResourcesInCachePolicy_QNAME);
        block.setValue(obj);
        state.getRequest().setBody(block);
    }

    private void deserialize_archive_fetchUserAndGroupReferences(XMLReader reader,
                                                                 SOAPDeserializationContext context,
                                                                 StreamingHandlerState state)
        throws Exception {
        Object obj =
            ns2_myWMetaDataSvc_archive_fetchUserAndGroupReferences_RequestStruct_SOAPSerializer.deserialize(ns1_archive_fetchUserAndGroupReferences_archive_fetchUserAndGroupReferences_QNAME,
                                                                                                            reader,
                                                                                                            context);
        SOAPBlockInfo block =
            new SOAPBlockInfo(ns1_archive_fetchUserAndGroupReferences_archive_fetchUserAndGroupReferences_QNAME);
        block.setValue(obj);
        state.getRequest().setBody(block);
    }

    private void deserialize_session_executeAnonymousSqlScript(XMLReader reader,
                                                               SOAPDeserializationContext context,
                                                               StreamingHandlerState state)
        throws Exception {
        Object obj =
            ns2_myWMetaDataSvc_session_executeAnonymousSqlScript_RequestStruct_SOAPSerializer.deserialize(ns1_session_executeAnonymousSqlScript_session_executeAnonymousSqlScript_QNAME,
                                                                                                          reader,
                                                                                                          context);
        SOAPBlockInfo block =
            new SOAPBlockInfo(ns1_session_executeAnonymousSqlScript_session_executeAnonymousSqlScript_QNAME);
        block.setValue(obj);
        state.getRequest().setBody(block);
    }

    private void deserialize_resource_getAcl(XMLReader reader,
                                             SOAPDeserializationContext context,
                                             StreamingHandlerState state)
        throws Exception {
        Object obj =
            ns2_myWMetaDataSvc_resource_getAcl_RequestStruct_SOAPSerializer.deserialize(ns1_resource_getAcl_resource_getAcl_QNAME,
                                                                                        reader,
                                                                                        context);
        SOAPBlockInfo block =
            new SOAPBlockInfo(ns1_resource_getAcl_resource_getAcl_QNAME);
        block.setValue(obj);
        state.getRequest().setBody(block);
    }

    private void deserialize_datasource_commit(XMLReader reader,
                                               SOAPDeserializationContext context,
                                               StreamingHandlerState state)
        throws Exception {
        Object obj =
            ns2_myWMetaDataSvc_datasource_commit_RequestStruct_SOAPSerializer.deserialize(ns1_datasource_commit_datasource_commit_QNAME,
                                                                                          reader,
                                                                                          context);
        SOAPBlockInfo block =
            new SOAPBlockInfo(ns1_datasource_commit_datasource_commit_QNAME);
        block.setValue(obj);
        state.getRequest().setBody(block);
    }

    private void deserialize_console_fetchUpdates(XMLReader reader,
                                                  SOAPDeserializationContext context,
                                                  StreamingHandlerState state)
        throws Exception {
        Object obj =
            ns2_myWMetaDataSvc_console_fetchUpdates_RequestStruct_SOAPSerializer.deserialize(ns1_console_fetchUpdates_console_fetchUpdates_QNAME,
                                                                                             reader,
                                                                                             context);
        SOAPBlockInfo block =
            new SOAPBlockInfo(ns1_console_fetchUpdates_console_fetchUpdates_QNAME);
        block.setValue(obj);
        state.getRequest().setBody(block);
    }

    private void deserialize_foreign_key_update(XMLReader reader,
                                                SOAPDeserializationContext context,
                                                StreamingHandlerState state)
        throws Exception {
        Object obj =
            ns2_myWMetaDataSvc_foreign_key_update_RequestStruct_SOAPSerializer.deserialize(ns1_foreign_key_update_foreign_key_update_QNAME,
                                                                                           reader,
                                                                                           context);
        SOAPBlockInfo block =
            new SOAPBlockInfo(ns1_foreign_key_update_foreign_key_update_QNAME);
        block.setValue(obj);
        state.getRequest().setBody(block);
    }

    private void deserialize_dataset_getQueryPlan(XMLReader reader,
                                                  SOAPDeserializationContext context,
                                                  StreamingHandlerState state)
        throws Exception {
        Object obj =
            ns2_myWMetaDataSvc_dataset_getQueryPlan_RequestStruct_SOAPSerializer.deserialize(ns1_dataset_getQueryPlan_dataset_getQueryPlan_QNAME,
                                                                                             reader,
                                                                                             context);
        SOAPBlockInfo block =
            new SOAPBlockInfo(ns1_dataset_getQueryPlan_dataset_getQueryPlan_QNAME);
        block.setValue(obj);
        state.getRequest().setBody(block);
    }

    private void deserialize_system_getEventHandlers(XMLReader reader,
                                                     SOAPDeserializationContext context,
                                                     StreamingHandlerState state)
        throws Exception {
        Object obj =
            ns2_myWMetaDataSvc_system_getEventHandlers_RequestStruct_SOAPSerializer.deserialize(ns1_system_getEventHandlers_system_getEventHandlers_QNAME,
                                                                                                reader,
                                                                                                context);
        SOAPBlockInfo block =
            new SOAPBlockInfo(ns1_system_getEventHandlers_system_getEventHandlers_QNAME);
        block.setValue(obj);
        state.getRequest().setBody(block);
    }

    private void deserialize_session_getAllFunctionsByCategory(XMLReader reader,
                                                               SOAPDeserializationContext context,
                                                               StreamingHandlerState state)
        throws Exception {
        Object obj =
            ns2_myWMetaDataSvc_session_getAllFunctionsByCategory_RequestStruct_SOAPSerializer.deserialize(ns1_session_getAllFunctionsByCategory_session_getAllFunctionsByCategory_QNAME,
                                                                                                          reader,
                                                                                                          context);
        SOAPBlockInfo block =
            new SOAPBlockInfo(ns1_session_getAllFunctionsByCategory_session_getAllFunctionsByCategory_QNAME);
        block.setValue(obj);
        state.getRequest().setBody(block);
    }

}
