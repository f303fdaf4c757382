package com.telrator.cdms.webapi.service;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.SerializerConstants;
import com.sun.xml.rpc.server.TieBase;

import javax.xml.namespace.QName;

// Qualified names and serializer fields used for the request and response structures of
// web service operations, along with the namespace declarations and understood header names.
public class WMetaDataSvc_Tie
   extends TieBase
   implements SerializerConstants
  {
    
    private static final QName ns2_procedure_fetchProcedureMetricResponse_TYPE_QNAME 
        = new QName("urn://telrator.com/webapi/types/Webapi", "procedure_fetchProcedureMetricResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_procedure_fetchProcedureMetric_ResponseStruct_SOAPSerializer;
    private static final QName ns1_session_executeProcedure_session_executeProcedure_QNAME 
        = new QName("http://telrator.com/webapi/Webapi", "session_executeProcedure");
    private static final QName ns2_session_executeProcedure_TYPE_QNAME 
        = new QName("urn://telrator.com/webapi/types/Webapi", "session_executeProcedure");
    private CombinedSerializer ns2_myWMetaDataSvc_session_executeProcedure_RequestStruct_SOAPSerializer;

    private static final QName ns1_session_executeProcedure_session_executeProcedureResponse_QNAME 
        = new QName("http://telrator.com/webapi/Webapi", "session_executeProcedureResponse");
    private static final QName ns2_session_executeProcedureResponse_TYPE_QNAME 
        = new QName("urn://telrator.com/webapi/types/Webapi", "session_executeProcedureResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_session_executeProcedure_ResponseStruct_SOAPSerializer;
    private static final QName ns1_folder_createLink_folder_createLink_QNAME 
        = new QName("http://telrator.com/webapi/Webapi", "folder_createLink");
    private static final QName ns2_folder_createLink_TYPE_QNAME 
        = new QName("urn://telrator.com/webapi/types/Webapi", "folder_createLink");
    private CombinedSerializer ns2_myWMetaDataSvc_folder_createLink_RequestStruct_SOAPSerializer;

    private static final QName ns1_folder_createLink_folder_createLinkResponse_QNAME 
        = new QName("http://telrator.com/webapi/Webapi", "folder_createLinkResponse");
    private static final QName ns2_folder_createLinkResponse_TYPE_QNAME 
        = new QName("urn://telrator.com/webapi/types/Webapi", "folder_createLinkResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_folder_createLink_ResponseStruct_SOAPSerializer;
    private static final QName ns1_resource_getResourceUpdates_resource_getResourceUpdates_QNAME 
        = new QName("http://telrator.com/webapi/Webapi", "resource_getResourceUpdates");
    private static final QName ns2_resource_getResourceUpdates_TYPE_QNAME 
        = new QName("urn://telrator.com/webapi/types/Webapi", "resource_getResourceUpdates");
    private CombinedSerializer ns2_myWMetaDataSvc_resource_getResourceUpdates_RequestStruct_SOAPSerializer;

    private static final QName ns1_resource_getResourceUpdates_resource_getResourceUpdatesResponse_QNAME 
        = new QName("http://telrator.com/webapi/Webapi", "resource_getResourceUpdatesResponse");
    private static final QName ns2_resource_getResourceUpdatesResponse_TYPE_QNAME 
        = new QName("urn://telrator.com/webapi/types/Webapi", "resource_getResourceUpdatesResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_resource_getResourceUpdates_ResponseStruct_SOAPSerializer;
    private static final QName ns1_discovery_clear_completed_tasks_discovery_clear_completed_tasks_QNAME 
        = new QName("http://telrator.com/webapi/Webapi", "discovery_clear_completed_tasks");
    private static final QName ns2_discovery_clear_completed_tasks_TYPE_QNAME 
        = new QName("urn://telrator.com/webapi/types/Webapi", "discovery_clear_completed_tasks");
    private CombinedSerializer ns2_myWMetaDataSvc_discovery_clear_completed_tasks_RequestStruct_SOAPSerializer;

    private static final QName ns1_discovery_clear_completed_tasks_discovery_clear_completed_tasksResponse_QNAME 
        = new QName("http://telrator.com/webapi/Webapi", "discovery_clear_completed_tasksResponse");
    private static final QName ns2_discovery_clear_completed_tasksResponse_TYPE_QNAME 
        = new QName("urn://telrator.com/webapi/types/Webapi", "discovery_clear_completed_tasksResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_discovery_clear_completed_tasks_ResponseStruct_SOAPSerializer;
    private static final QName ns1_datasource_getCatalogs_datasource_getCatalogs_QNAME 
        = new QName("http://telrator.com/webapi/Webapi", "datasource_getCatalogs");
    private static final QName ns2_datasource_getCatalogs_TYPE_QNAME 
        = new QName("urn://telrator.com/webapi/types/Webapi", "datasource_getCatalogs");
    private CombinedSerializer ns2_myWMetaDataSvc_datasource_getCatalogs_RequestStruct_SOAPSerializer;

    private static final QName ns1_datasource_getCatalogs_datasource_getCatalogsResponse_QNAME 
        = new QName("http://telrator.com/webapi/Webapi", "datasource_getCatalogsResponse");
    private static final QName ns2_datasource_getCatalogsResponse_TYPE_QNAME 
        = new QName("urn://telrator.com/webapi/types/Webapi", "datasource_getCatalogsResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_datasource_getCatalogs_ResponseStruct_SOAPSerializer;
    private static final QName ns1_system_addExternalDomain_system_addExternalDomain_QNAME 
        = new QName("http://telrator.com/webapi/Webapi", "system_addExternalDomain");
    private static final QName ns2_system_addExternalDomain_TYPE_QNAME 
        = new QName("urn://telrator.com/webapi/types/Webapi", "system_addExternalDomain");
    private CombinedSerializer ns2_myWMetaDataSvc_system_addExternalDomain_RequestStruct_SOAPSerializer;

    private static final QName ns1_system_addExternalDomain_system_addExternalDomainResponse_QNAME 
        = new QName("http://telrator.com/webapi/Webapi", "system_addExternalDomainResponse");
    private static final QName ns2_system_addExternalDomainResponse_TYPE_QNAME 
        = new QName("urn://telrator.com/webapi/types/Webapi", "system_addExternalDomainResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_system_addExternalDomain_ResponseStruct_SOAPSerializer;
    private static final QName ns1_service_createPort_service_createPort_QNAME 
        = new QName("http://telrator.com/webapi/Webapi", "service_createPort");
    private static final QName ns2_service_createPort_TYPE_QNAME 
        = new QName("urn://telrator.com/webapi/types/Webapi", "service_createPort");
    private CombinedSerializer ns2_myWMetaDataSvc_service_createPort_RequestStruct_SOAPSerializer;

    private static final QName ns1_service_createPort_service_createPortResponse_QNAME 
        = new QName("http://telrator.com/webapi/Webapi", "service_createPortResponse");
    private static final QName ns2_service_createPortResponse_TYPE_QNAME 
        = new QName("urn://telrator.com/webapi/types/Webapi", "service_createPortResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_service_createPort_ResponseStruct_SOAPSerializer;
    private static final QName ns1_datasource_performOfflineAction_datasource_performOfflineAction_QNAME 
        = new QName("http://telrator.com/webapi/Webapi", "datasource_performOfflineAction");
    private static final QName ns2_datasource_performOfflineAction_TYPE_QNAME 
        = new QName("urn://telrator.com/webapi/types/Webapi", "datasource_performOfflineAction");
    private CombinedSerializer ns2_myWMetaDataSvc_datasource_performOfflineAction_RequestStruct_SOAPSerializer;

    private static final QName ns1_datasource_performOfflineAction_datasource_performOfflineActionResponse_QNAME 
        = new QName("http://telrator.com/webapi/Webapi", "datasource_performOfflineActionResponse");
    private static final QName ns2_datasource_performOfflineActionResponse_TYPE_QNAME 
        = new QName("urn://telrator.com/webapi/types/Webapi", "datasource_performOfflineActionResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_datasource_performOfflineAction_ResponseStruct_SOAPSerializer;
    private static final QName ns1_link_save_link_save_QNAME 
        = new QName("http://telrator.com/webapi/Webapi", "link_save");
    private static final QName ns2_link_save_TYPE_QNAME 
        = new QName("urn://telrator.com/webapi/types/Webapi", "link_save");
    private CombinedSerializer ns2_myWMetaDataSvc_link_save_RequestStruct_SOAPSerializer;

    private static final QName ns1_link_save_link_saveResponse_QNAME 
        = new QName("http://telrator.com/webapi/Webapi", "link_saveResponse");
    private static final QName ns2_link_saveResponse_TYPE_QNAME 
        = new QName("urn://telrator.com/webapi/types/Webapi", "link_saveResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_link_save_ResponseStruct_SOAPSerializer;
    private static final QName ns1_resource_fetchCacheDDL_resource_fetchCacheDDL_QNAME 
        = new QName("http://telrator.com/webapi/Webapi", "resource_fetchCacheDDL");
    private static final QName ns2_resource_fetchCacheDDL_TYPE_QNAME 
        = new QName("urn://telrator.com/webapi/types/Webapi", "resource_fetchCacheDDL");
    private CombinedSerializer ns2_myWMetaDataSvc_resource_fetchCacheDDL_RequestStruct_SOAPSerializer;

    private static final QName ns1_resource_fetchCacheDDL_resource_fetchCacheDDLResponse_QNAME 
        = new QName("http://telrator.com/webapi/Webapi", "resource_fetchCacheDDLResponse");
    private static final QName ns2_resource_fetchCacheDDLResponse_TYPE_QNAME 
        = new QName("urn://telrator.com/webapi/types/Webapi", "resource_fetchCacheDDLResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_resource_fetchCacheDDL_ResponseStruct_SOAPSerializer;

    private static final String[] myNamespace_declarations = new String[] {
        "ns0",
        "urn://telrator.com/webapi/types/Webapi",
        "ns1",
        "http://java.sun.com/jax-rpc-ri/internal"
    };

    private static final QName[] understoodHeaderNames = new QName[] {
    };
}
