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
    private static final QName ns1_resource_fetchCacheInfo_623_resource_fetchCacheInfo_623Response_QNAME = new QName("http://telrator.com/webapi/Webapi", "resource_fetchCacheInfo_623Response");
    private CombinedSerializer ns2_myWMetaDataSvc_resource_fetchCacheInfo_623_ResponseStruct_SOAPSerializer;
    private static final QName ns1_resource_getQueryPlan_resource_getQueryPlanResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "resource_getQueryPlanResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_resource_getQueryPlan_ResponseStruct_SOAPSerializer;
    private static final QName ns1_archive_close_archive_closeResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "archive_closeResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_archive_close_ResponseStruct_SOAPSerializer;
    private static final QName ns1_archive_fetchReferencedResources_archive_fetchReferencedResourcesResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "archive_fetchReferencedResourcesResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_archive_fetchReferencedResources_ResponseStruct_SOAPSerializer;
    private static final QName ns1_archive_uploadData_archive_uploadDataResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "archive_uploadDataResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_archive_uploadData_ResponseStruct_SOAPSerializer;
    private static final QName ns1_session_executeQuery_session_executeQueryResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "session_executeQueryResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_session_executeQuery_ResponseStruct_SOAPSerializer;
    private static final QName ns1_definitionSet_update_definitionSet_updateResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "definitionSet_updateResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_definitionSet_update_ResponseStruct_SOAPSerializer;
    private static final QName ns1_resource_getColumnAcl_resource_getColumnAclResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "resource_getColumnAclResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_resource_getColumnAcl_ResponseStruct_SOAPSerializer;
    private static final QName ns1_discovery_dataobject_create_discovery_dataobject_createResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "discovery_dataobject_createResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_discovery_dataobject_create_ResponseStruct_SOAPSerializer;
    private static final QName ns1_domain_get_domain_getResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "domain_getResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_domain_get_ResponseStruct_SOAPSerializer;
    private static final QName ns1_tree_get_tree_getResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "tree_getResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_tree_get_ResponseStruct_SOAPSerializer;
    private static final QName ns1_folder_createFolder_folder_createFolderResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "folder_createFolderResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_folder_createFolder_ResponseStruct_SOAPSerializer;
    private static final QName ns1_procedure_fetchProcedureMetric_procedure_fetchProcedureMetricResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "procedure_fetchProcedureMetricResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_procedure_fetchProcedureMetric_ResponseStruct_SOAPSerializer;
    private static final QName ns1_session_executeProcedure_session_executeProcedureResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "session_executeProcedureResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_session_executeProcedure_ResponseStruct_SOAPSerializer;
    private static final QName ns1_folder_createLink_folder_createLinkResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "folder_createLinkResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_folder_createLink_ResponseStruct_SOAPSerializer;

    private void _deserialize_resource_fetchCacheInfo_623(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object obj = this.ns2_myWMetaDataSvc_resource_fetchCacheInfo_623_ResponseStruct_SOAPSerializer
                                  .deserialize(ns1_resource_fetchCacheInfo_623_resource_fetchCacheInfo_623Response_QNAME, reader, context);
        SOAPBlockInfo soapBlockInfo = new SOAPBlockInfo(ns1_resource_fetchCacheInfo_623_resource_fetchCacheInfo_623Response_QNAME);
        soapBlockInfo.setValue(obj);
        (state.getResponse()).setBody(soapBlockInfo);
    }

    private void _deserialize_resource_getQueryPlan(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object obj = this.ns2_myWMetaDataSvc_resource_getQueryPlan_ResponseStruct_SOAPSerializer
                                  .deserialize(ns1_resource_getQueryPlan_resource_getQueryPlanResponse_QNAME, reader, context);
        SOAPBlockInfo soapBlockInfo = new SOAPBlockInfo(ns1_resource_getQueryPlan_resource_getQueryPlanResponse_QNAME);
        soapBlockInfo.setValue(obj);
        (state.getResponse()).setBody(soapBlockInfo);
    }

    private void _deserialize_archive_close(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object obj = this.ns2_myWMetaDataSvc_archive_close_ResponseStruct_SOAPSerializer
                                  .deserialize(ns1_archive_close_archive_closeResponse_QNAME, reader, context);
        SOAPBlockInfo soapBlockInfo = new SOAPBlockInfo(ns1_archive_close_archive_closeResponse_QNAME);
        soapBlockInfo.setValue(obj);
        (state.getResponse()).setBody(soapBlockInfo);
    }

    private void _deserialize_archive_fetchReferencedResources(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object obj = this.ns2_myWMetaDataSvc_archive_fetchReferencedResources_ResponseStruct_SOAPSerializer
                                  .deserialize(ns1_archive_fetchReferencedResources_archive_fetchReferencedResourcesResponse_QNAME, reader, context);
        SOAPBlockInfo soapBlockInfo = new SOAPBlockInfo(ns1_archive_fetchReferencedResources_archive_fetchReferencedResourcesResponse_QNAME);
        soapBlockInfo.setValue(obj);
        (state.getResponse()).setBody(soapBlockInfo);
    }

    private void _deserialize_archive_uploadData(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object obj = this.ns2_myWMetaDataSvc_archive_uploadData_ResponseStruct_SOAPSerializer
                                  .deserialize(ns1_archive_uploadData_archive_uploadDataResponse_QNAME, reader, context);
        SOAPBlockInfo soapBlockInfo = new SOAPBlockInfo(ns1_archive_uploadData_archive_uploadDataResponse_QNAME);
        soapBlockInfo.setValue(obj);
        (state.getResponse()).setBody(soapBlockInfo);
    }

    private void _deserialize_session_executeQuery(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object obj = this.ns2_myWMetaDataSvc_session_executeQuery_ResponseStruct_SOAPSerializer
                                  .deserialize(ns1_session_executeQuery_session_executeQueryResponse_QNAME, reader, context);
        SOAPBlockInfo soapBlockInfo = new SOAPBlockInfo(ns1_session_executeQuery_session_executeQueryResponse_QNAME);
        soapBlockInfo.setValue(obj);
        (state.getResponse()).setBody(soapBlockInfo);
    }

    private void _deserialize_definitionSet_update(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object obj = this.ns2_myWMetaDataSvc_definitionSet_update_ResponseStruct_SOAPSerializer
                                  .deserialize(ns1_definitionSet_update_definitionSet_updateResponse_QNAME, reader, context);
        SOAPBlockInfo soapBlockInfo = new SOAPBlockInfo(ns1_definitionSet_update_definitionSet_updateResponse_QNAME);
        soapBlockInfo.setValue(obj);
        (state.getResponse()).setBody(soapBlockInfo);
    }

    private void _deserialize_resource_getColumnAcl(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object obj = this.ns2_myWMetaDataSvc_resource_getColumnAcl_ResponseStruct_SOAPSerializer
                                  .deserialize(ns1_resource_getColumnAcl_resource_getColumnAclResponse_QNAME, reader, context);
        SOAPBlockInfo soapBlockInfo = new SOAPBlockInfo(ns1_resource_getColumnAcl_resource_getColumnAclResponse_QNAME);
        soapBlockInfo.setValue(obj);
        (state.getResponse()).setBody(soapBlockInfo);
    }

    private void _deserialize_discovery_dataobject_create(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object obj = this.ns2_myWMetaDataSvc_discovery_dataobject_create_ResponseStruct_SOAPSerializer
                                  .deserialize(ns1_discovery_dataobject_create_discovery_dataobject_createResponse_QNAME, reader, context);
        SOAPBlockInfo soapBlockInfo = new SOAPBlockInfo(ns1_discovery_dataobject_create_discovery_dataobject_createResponse_QNAME);
        soapBlockInfo.setValue(obj);
        (state.getResponse()).setBody(soapBlockInfo);
    }

    private void _deserialize_domain_get(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object obj = this.ns2_myWMetaDataSvc_domain_get_ResponseStruct_SOAPSerializer
                                  .deserialize(ns1_domain_get_domain_getResponse_QNAME, reader, context);
        SOAPBlockInfo soapBlockInfo = new SOAPBlockInfo(ns1_domain_get_domain_getResponse_QNAME);
        soapBlockInfo.setValue(obj);
        (state.getResponse()).setBody(soapBlockInfo);
    }

    private void _deserialize_tree_get(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object obj = this.ns2_myWMetaDataSvc_tree_get_ResponseStruct_SOAPSerializer
                                  .deserialize(ns1_tree_get_tree_getResponse_QNAME, reader, context);
        SOAPBlockInfo soapBlockInfo = new SOAPBlockInfo(ns1_tree_get_tree_getResponse_QNAME);
        soapBlockInfo.setValue(obj);
        (state.getResponse()).setBody(soapBlockInfo);
    }

    private void _deserialize_folder_createFolder(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object obj = this.ns2_myWMetaDataSvc_folder_createFolder_ResponseStruct_SOAPSerializer
                                  .deserialize(ns1_folder_createFolder_folder_createFolderResponse_QNAME, reader, context);
        SOAPBlockInfo soapBlockInfo = new SOAPBlockInfo(ns1_folder_createFolder_folder_createFolderResponse_QNAME);
        soapBlockInfo.setValue(obj);
        (state.getResponse()).setBody(soapBlockInfo);
    }

    private void _deserialize_procedure_fetchProcedureMetric(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object obj = this.ns2_myWMetaDataSvc_procedure_fetchProcedureMetric_ResponseStruct_SOAPSerializer
                                  .deserialize(ns1_procedure_fetchProcedureMetric_procedure_fetchProcedureMetricResponse_QNAME, reader, context);
        SOAPBlockInfo soapBlockInfo = new SOAPBlockInfo(ns1_procedure_fetchProcedureMetric_procedure_fetchProcedureMetricResponse_QNAME);
        soapBlockInfo.setValue(obj);
        (state.getResponse()).setBody(soapBlockInfo);
    }

    private void _deserialize_session_executeProcedure(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object obj = this.ns2_myWMetaDataSvc_session_executeProcedure_ResponseStruct_SOAPSerializer
                                  .deserialize(ns1_session_executeProcedure_session_executeProcedureResponse_QNAME, reader, context);
        SOAPBlockInfo soapBlockInfo = new SOAPBlockInfo(ns1_session_executeProcedure_session_executeProcedureResponse_QNAME);
        soapBlockInfo.setValue(obj);
        (state.getResponse()).setBody(soapBlockInfo);
    }

    private void _deserialize_folder_createLink(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object obj = this.ns2_myWMetaDataSvc_folder_createLink_ResponseStruct_SOAPSerializer
                                  .deserialize(ns1_folder_createLink_folder_createLinkResponse_QNAME, reader, context);
        SOAPBlockInfo soapBlockInfo = new SOAPBlockInfo(ns1_folder_createLink_folder_createLinkResponse_QNAME);
        soapBlockInfo.setValue(obj);
        (state.getResponse()).setBody(soapBlockInfo);
    }
    private CombinedSerializer ns2_myWMetaDataSvc_resource_getResourceUpdates_ResponseStruct_SOAPSerializer;

    private void _deserialize_resource_getResourceUpdates(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object obj = this.ns2_myWMetaDataSvc_resource_getResourceUpdates_ResponseStruct_SOAPSerializer
                                  .deserialize(ns1_resource_getResourceUpdates_resource_getResourceUpdatesResponse_QNAME, reader, context);
        SOAPBlockInfo soapBlockInfo = new SOAPBlockInfo(ns1_resource_getResourceUpdates_resource_getResourceUpdatesResponse_QNAME);
        soapBlockInfo.setValue(obj);
        (state.getResponse()).setBody(soapBlockInfo);
    }

    private void _deserialize_discovery_clear_completed_tasks(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object obj = this.ns2_myWMetaDataSvc_discovery_clear_completed_tasks_ResponseStruct_SOAPSerializer
                                  .deserialize(ns1_discovery_clear_completed_tasks_discovery_clear_completed_tasksResponse_QNAME, reader, context);
        SOAPBlockInfo soapBlockInfo = new SOAPBlockInfo(ns1_discovery_clear_completed_tasks_discovery_clear_completed_tasksResponse_QNAME);
        soapBlockInfo.setValue(obj);
        (state.getResponse()).setBody(soapBlockInfo);
    }

    private void _deserialize_datasource_getCatalogs(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object obj = this.ns2_myWMetaDataSvc_datasource_getCatalogs_ResponseStruct_SOAPSerializer
                                  .deserialize(ns1_datasource_getCatalogs_datasource_getCatalogsResponse_QNAME, reader, context);
        SOAPBlockInfo soapBlockInfo = new SOAPBlockInfo(ns1_datasource_getCatalogs_datasource_getCatalogsResponse_QNAME);
        soapBlockInfo.setValue(obj);
        (state.getResponse()).setBody(soapBlockInfo);
    }

    private void _deserialize_system_addExternalDomain(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object obj = this.ns2_myWMetaDataSvc_system_addExternalDomain_ResponseStruct_SOAPSerializer
                                  .deserialize(ns1_system_addExternalDomain_system_addExternalDomainResponse_QNAME, reader, context);
        SOAPBlockInfo soapBlockInfo = new SOAPBlockInfo(ns1_system_addExternalDomain_system_addExternalDomainResponse_QNAME);
        soapBlockInfo.setValue(obj);
        (state.getResponse()).setBody(soapBlockInfo);
    }

    private void _deserialize_service_createPort(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object obj = this.ns2_myWMetaDataSvc_service_createPort_ResponseStruct_SOAPSerializer
                                  .deserialize(ns1_service_createPort_service_createPortResponse_QNAME, reader, context);
        SOAPBlockInfo soapBlockInfo = new SOAPBlockInfo(ns1_service_createPort_service_createPortResponse_QNAME);
        soapBlockInfo.setValue(obj);
        (state.getResponse()).setBody(soapBlockInfo);
    }

    private void _deserialize_datasource_performOfflineAction(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object obj = this.ns2_myWMetaDataSvc_datasource_performOfflineAction_ResponseStruct_SOAPSerializer
                                  .deserialize(ns1_datasource_performOfflineAction_datasource_performOfflineActionResponse_QNAME, reader, context);
        SOAPBlockInfo soapBlockInfo = new SOAPBlockInfo(ns1_datasource_performOfflineAction_datasource_performOfflineActionResponse_QNAME);
        soapBlockInfo.setValue(obj);
        (state.getResponse()).setBody(soapBlockInfo);
    }

    private void _deserialize_link_save(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object obj = this.ns2_myWMetaDataSvc_link_save_ResponseStruct_SOAPSerializer
                                  .deserialize(ns1_link_save_link_saveResponse_QNAME, reader, context);
        SOAPBlockInfo soapBlockInfo = new SOAPBlockInfo(ns1_link_save_link_saveResponse_QNAME);
        soapBlockInfo.setValue(obj);
        (state.getResponse()).setBody(soapBlockInfo);
    }

    private void _deserialize_resource_fetchCacheDDL(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        Object obj = this.ns2_myWMetaDataSvc_resource_fetchCacheDDL_ResponseStruct_SOAPSerializer
                                  .deserialize(ns1_resource_fetchCacheDDL_resource_fetchCacheDDLResponse_QNAME, reader, context);
        SOAPBlockInfo soapBlockInfo = new SOAPBlockInfo(ns1_resource_fetchCacheDDL_resource_fetchCacheDDLResponse_QNAME);
        soapBlockInfo.setValue(obj);
        (state.getResponse()).setBody(soapBlockInfo);
    }
}
