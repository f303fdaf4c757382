package com.telrator.cdms.webapi.service;

import com.sun.xml.rpc.client.StubBase;
import com.sun.xml.rpc.encoding.CombinedSerializer;

import java.rmi.Remote;

import javax.xml.namespace.QName;

/**
 * Client stub for the metadata web service. Declares the qualified names and
 * serializers used for the clear-completed-tasks, datasource catalog, external
 * domain, port creation, offline action, link save and cache DDL operations,
 * along with the namespace declarations and header names.
 */
public class WMetaDataSvc_Stub extends StubBase implements WMetaDataSvc, Remote {
    private final static QName ns2_discovery_clear_completed_tasks_TYPE_QNAME =
        new QName("urn://telrator.com/webapi/types/Webapi",
                  "discovery_clear_completed_tasks");

    private CombinedSerializer ns2_myWMetaDataSvc_discovery_clear_completed_tasks_RequestStruct_SOAPSerializer;

    private final static QName ns1_discovery_clear_completed_tasks_discovery_clear_completed_tasksResponse_QNAME =
        new QName("http://telrator.com/webapi/Webapi",
                  "discovery_clear_completed_tasksResponse");

    private final static QName ns2_discovery_clear_completed_tasksResponse_TYPE_QNAME =
        new QName("urn://telrator.com/webapi/types/Webapi",
                  "discovery_clear_completed_tasksResponse");

    private CombinedSerializer ns2_myWMetaDataSvc_discovery_clear_completed_tasks_ResponseStruct_SOAPSerializer;

    private final static QName ns1_datasource_getCatalogs_datasource_getCatalogs_QNAME =
        new QName("http://telrator.com/webapi/Webapi", "datasource_getCatalogs");

    private final static QName ns2_datasource_getCatalogs_TYPE_QNAME =
        new QName("urn://telrator.com/webapi/types/Webapi", "datasource_getCatalogs");

    private CombinedSerializer ns2_myWMetaDataSvc_datasource_getCatalogs_RequestStruct_SOAPSerializer;

    private final static QName ns1_datasource_getCatalogs_datasource_getCatalogsResponse_QNAME =
        new QName("http://telrator.com/webapi/Webapi",
                  "datasource_getCatalogsResponse");

    private final static QName ns2_datasource_getCatalogsResponse_TYPE_QNAME =
        new QName("urn://telrator.com/webapi/types/Webapi",
                  "datasource_getCatalogsResponse");

    private CombinedSerializer ns2_myWMetaDataSvc_datasource_getCatalogs_ResponseStruct_SOAPSerializer;

    private final static QName ns1_system_addExternalDomain_system_addExternalDomain_QNAME =
        new QName("http://telrator.com/webapi/Webapi", "system_addExternalDomain");

    private final static QName ns2_system_addExternalDomain_TYPE_QNAME =
        new QName("urn://telrator.com/webapi/types/Webapi", "system_addExternalDomain");

    private CombinedSerializer ns2_myWMetaDataSvc_system_addExternalDomain_RequestStruct_SOAPSerializer;

    private final static QName ns1_system_addExternalDomain_system_addExternalDomainResponse_QNAME =
        new QName("http://telrator.com/webapi/Webapi",
                  "system_addExternalDomainResponse");

    private final static QName ns2_system_addExternalDomainResponse_TYPE_QNAME =
        new QName("urn://telrator.com/webapi/types/Webapi",
                  "system_addExternalDomainResponse");

    private CombinedSerializer ns2_myWMetaDataSvc_system_addExternalDomain_ResponseStruct_SOAPSerializer;

    private final static QName ns1_service_createPort_service_createPort_QNAME =
        new QName("http://telrator.com/webapi/Webapi", "service_createPort");

    private final static QName ns2_service_createPort_TYPE_QNAME =
        new QName("urn://telrator.com/webapi/types/Webapi", "service_createPort");

    private CombinedSerializer ns2_myWMetaDataSvc_service_createPort_RequestStruct_SOAPSerializer;

    private final static QName ns1_service_createPort_service_createPortResponse_QNAME =
        new QName("http://telrator.com/webapi/Webapi", "service_createPortResponse");

    private final static QName ns2_service_createPortResponse_TYPE_QNAME =
        new QName("urn://telrator.com/webapi/types/Webapi",
                  "service_createPortResponse");

    private CombinedSerializer ns2_myWMetaDataSvc_service_createPort_ResponseStruct_SOAPSerializer;

    private final static QName ns1_datasource_performOfflineAction_datasource_performOfflineAction_QNAME =
        new QName("http://telrator.com/webapi/Webapi",
                  "datasource_performOfflineAction");

    private final static QName ns2_datasource_performOfflineAction_TYPE_QNAME =
        new QName("urn://telrator.com/webapi/types/Webapi",
                  "datasource_performOfflineAction");

    private CombinedSerializer ns2_myWMetaDataSvc_datasource_performOfflineAction_RequestStruct_SOAPSerializer;

    private final static QName ns1_datasource_performOfflineAction_datasource_performOfflineActionResponse_QNAME =
        new QName("http://telrator.com/webapi/Webapi",
                  "datasource_performOfflineActionResponse");

    private final static QName ns2_datasource_performOfflineActionResponse_TYPE_QNAME =
        new QName("urn://telrator.com/webapi/types/Webapi",
                  "datasource_performOfflineActionResponse");

    private CombinedSerializer ns2_myWMetaDataSvc_datasource_performOfflineAction_ResponseStruct_SOAPSerializer;

    private final static QName ns1_link_save_link_save_QNAME =
        new QName("http://telrator.com/webapi/Webapi", "link_save");

    private final static QName ns2_link_save_TYPE_QNAME =
        new QName("urn://telrator.com/webapi/types/Webapi", "link_save");

    private CombinedSerializer ns2_myWMetaDataSvc_link_save_RequestStruct_SOAPSerializer;

    private final static QName ns1_link_save_link_saveResponse_QNAME =
        new QName("http://telrator.com/webapi/Webapi", "link_saveResponse");

    private final static QName ns2_link_saveResponse_TYPE_QNAME =
        new QName("urn://telrator.com/webapi/types/Webapi", "link_saveResponse");

    private CombinedSerializer ns2_myWMetaDataSvc_link_save_ResponseStruct_SOAPSerializer;

    private final static QName ns1_resource_fetchCacheDDL_resource_fetchCacheDDL_QNAME =
        new QName("http://telrator.com/webapi/Webapi", "resource_fetchCacheDDL");

    private final static QName ns2_resource_fetchCacheDDL_TYPE_QNAME =
        new QName("urn://telrator.com/webapi/types/Webapi", "resource_fetchCacheDDL");

    private CombinedSerializer ns2_myWMetaDataSvc_resource_fetchCacheDDL_RequestStruct_SOAPSerializer;

    private final static QName ns1_resource_fetchCacheDDL_resource_fetchCacheDDLResponse_QNAME =
        new QName("http://telrator.com/webapi/Webapi",
                  "resource_fetchCacheDDLResponse");

    private final static QName ns2_resource_fetchCacheDDLResponse_TYPE_QNAME =
        new QName("urn://telrator.com/webapi/types/Webapi",
                  "resource_fetchCacheDDLResponse");

    private CombinedSerializer ns2_myWMetaDataSvc_resource_fetchCacheDDL_ResponseStruct_SOAPSerializer;

    private final static String[] myNamespace_declarations = new String[] {
            "ns0",
            "urn://telrator.com/webapi/types/Webapi", "ns1",
            "http://java.sun.com/jax-rpc-ri/internal" };
    private final static QName[] understoodHeaderNames = new QName[0];
}
