package com.telrator.cdms.webapi.service;
import com.telrator.cdms.webapi.WebapiException;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.ReferenceableSerializerImpl;
import com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer;
import com.sun.xml.rpc.encoding.soap.SOAPConstants;
import com.sun.xml.rpc.server.StreamingHandlerState;
import com.sun.xml.rpc.soap.message.SOAPBlockInfo;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;
import java.util.Map;

import javax.xml.namespace.QName;

public class WMetaDataSvc_Tie
    extends com.sun.xml.rpc.server.TieBase
    implements com.sun.xml.rpc.encoding.SerializerConstants
{

    private final static QName ns1_resource_getAllOpened_resource_getAllOpenedResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "resource_getAllOpenedResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_resource_getAllOpened_ResponseStruct_SOAPSerializer;
    private final static QName ns1_system_getPotentialEventHandlers_system_getPotentialEventHandlersResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "system_getPotentialEventHandlersResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_system_getPotentialEventHandlers_ResponseStruct_SOAPSerializer;
    private final static QName ns1_discovery_task_create_discovery_task_createResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "discovery_task_createResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_discovery_task_create_ResponseStruct_SOAPSerializer;
    private final CombinedSerializer myWMetaDataSvc_resource_getAllOpened_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_resource_getAllOpened_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myWMetaDataSvc_system_getPotentialEventHandlers_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_system_getPotentialEventHandlers_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myWMetaDataSvc_discovery_task_create_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_discovery_task_create_Fault_SOAPSerializer(true, false));

    private void invoke_resource_getAllOpened(StreamingHandlerState state)
        throws Exception
    {
        com.sun.xml.rpc.soap.message.SOAPBlockInfo responseBlock = null;
        WMetaDataSvc_resource_getAllOpened_RequestStruct myWMetaDataSvc_resource_getAllOpened_RequestStruct = null;
        Object value = state.getRequest().getBody().getValue();
        if ((value instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState)) {
            myWMetaDataSvc_resource_getAllOpened_RequestStruct = ((WMetaDataSvc_resource_getAllOpened_RequestStruct)((com.sun.xml.rpc.encoding.SOAPDeserializationState) value).getInstance());
        } else {
            myWMetaDataSvc_resource_getAllOpened_RequestStruct = ((WMetaDataSvc_resource_getAllOpened_RequestStruct) value);
        }
        try {
            com.telrator.cdms.webapi.WResource ret = ((com.telrator.cdms.webapi.service.WMetaDataSvc) getTarget()).resource_getAllOpened(myWMetaDataSvc_resource_getAllOpened_RequestStruct.getWSessionInfo_1(), myWMetaDataSvc_resource_getAllOpened_RequestStruct.getString_2());
            WMetaDataSvc_resource_getAllOpened_ResponseStruct myWMetaDataSvc_resource_getAllOpened_ResponseStruct = new WMetaDataSvc_resource_getAllOpened_ResponseStruct();
            myWMetaDataSvc_resource_getAllOpened_ResponseStruct.setResult(ret);
            responseBlock = new SOAPBlockInfo(ns1_resource_getAllOpened_resource_getAllOpenedResponse_QNAME);
            responseBlock.setValue(myWMetaDataSvc_resource_getAllOpened_ResponseStruct);
            responseBlock.setSerializer(ns2_myWMetaDataSvc_resource_getAllOpened_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(responseBlock);
        } catch (WebapiException _wse) {
            SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, _wse);
            responseBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            responseBlock.setValue(fault);
            responseBlock.setSerializer(myWMetaDataSvc_resource_getAllOpened_Fault_SOAPSerializer);
            state.getResponse().setBody(responseBlock);
            state.getResponse().setFailure(true);
        } catch (javax.xml.rpc.soap.SOAPFaultException _sfe) {
            SOAPFaultInfo fault = new SOAPFaultInfo(_sfe.getFaultCode(), _sfe.getFaultString(), _sfe.getFaultActor(), _sfe.getDetail());
            responseBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            responseBlock.setValue(fault);
            responseBlock.setSerializer(new SOAPFaultInfoSerializer(false, ((_sfe.getDetail() == null))));
            state.getResponse().setBody(responseBlock);
            state.getResponse().setFailure(true);
        }
    }

    private void invoke_system_getPotentialEventHandlers(StreamingHandlerState state)
        throws Exception
    {
        com.sun.xml.rpc.soap.message.SOAPBlockInfo responseBlock = null;
        WMetaDataSvc_system_getPotentialEventHandlers_RequestStruct myWMetaDataSvc_system_getPotentialEventHandlers_RequestStruct = null;
        Object value = state.getRequest().getBody().getValue();
        if ((value instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState)) {
            myWMetaDataSvc_system_getPotentialEventHandlers_RequestStruct = ((WMetaDataSvc_system_getPotentialEventHandlers_RequestStruct)((com.sun.xml.rpc.encoding.SOAPDeserializationState) value).getInstance());
        } else {
            myWMetaDataSvc_system_getPotentialEventHandlers_RequestStruct = ((WMetaDataSvc_system_getPotentialEventHandlers_RequestStruct) value);
        }
        try {
            java.lang.String[] ret = ((com.telrator.cdms.webapi.service.WMetaDataSvc) getTarget()).system_getPotentialEventHandlers(myWMetaDataSvc_system_getPotentialEventHandlers_RequestStruct.getWSessionInfo_1());
            WMetaDataSvc_system_getPotentialEventHandlers_ResponseStruct myWMetaDataSvc_system_getPotentialEventHandlers_ResponseStruct = new WMetaDataSvc_system_getPotentialEventHandlers_ResponseStruct();
            myWMetaDataSvc_system_getPotentialEventHandlers_ResponseStruct.setResult(ret);
            responseBlock = new SOAPBlockInfo(ns1_system_getPotentialEventHandlers_system_getPotentialEventHandlersResponse_QNAME);
            responseBlock.setValue(myWMetaDataSvc_system_getPotentialEventHandlers_ResponseStruct);
            responseBlock.setSerializer(ns2_myWMetaDataSvc_system_getPotentialEventHandlers_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(responseBlock);
        } catch (WebapiException _wse) {
            SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, _wse);
            responseBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            responseBlock.setValue(fault);
            responseBlock.setSerializer(myWMetaDataSvc_system_getPotentialEventHandlers_Fault_SOAPSerializer);
            state.getResponse().setBody(responseBlock);
            state.getResponse().setFailure(true);
        } catch (javax.xml.rpc.soap.SOAPFaultException _sfe) {
            SOAPFaultInfo fault = new SOAPFaultInfo(_sfe.getFaultCode(), _sfe.getFaultString(), _sfe.getFaultActor(), _sfe.getDetail());
            responseBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            responseBlock.setValue(fault);
            responseBlock.setSerializer(new SOAPFaultInfoSerializer(false, ((_sfe.getDetail() == null))));
            state.getResponse().setBody(responseBlock);
            state.getResponse().setFailure(true);
        }
    }

    private void invoke_discovery_task_create(StreamingHandlerState state)
        throws Exception
    {
        com.sun.xml.rpc.soap.message.SOAPBlockInfo responseBlock = null;
        WMetaDataSvc_discovery_task_create_RequestStruct myWMetaDataSvc_discovery_task_create_RequestStruct = null;
        Object value = state.getRequest().getBody().getValue();
        if ((value instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState)) {
            myWMetaDataSvc_discovery_task_create_RequestStruct = ((WMetaDataSvc_discovery_task_create_RequestStruct)((com.sun.xml.rpc.encoding.SOAPDeserializationState) value).getInstance());
        } else {
            myWMetaDataSvc_discovery_task_create_RequestStruct = ((WMetaDataSvc_discovery_task_create_RequestStruct) value);
        }
        try {
            com.telrator.cdms.webapi.WDiscoveryTask ret = ((com.telrator.cdms.webapi.service.WMetaDataSvc) getTarget()).discovery_task_create(myWMetaDataSvc_discovery_task_create_RequestStruct.getWSessionInfo_1(), myWMetaDataSvc_discovery_task_create_RequestStruct.getList_2(), myWMetaDataSvc_discovery_task_create_RequestStruct.getList_3(), myWMetaDataSvc_discovery_task_create_RequestStruct.getList_4(), myWMetaDataSvc_discovery_task_create_RequestStruct.getInt_5());
            WMetaDataSvc_discovery_task_create_ResponseStruct myWMetaDataSvc_discovery_task_create_ResponseStruct = new WMetaDataSvc_discovery_task_create_ResponseStruct();
            myWMetaDataSvc_discovery_task_create_ResponseStruct.setResult(ret);
            responseBlock = new SOAPBlockInfo(ns1_discovery_task_create_discovery_task_createResponse_QNAME);
            responseBlock.setValue(myWMetaDataSvc_discovery_task_create_ResponseStruct);
            responseBlock.setSerializer(ns2_myWMetaDataSvc_discovery_task_create_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(responseBlock);
        } catch (WebapiException _wse) {
            SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, _wse);
            responseBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            responseBlock.setValue(fault);
            responseBlock.setSerializer(myWMetaDataSvc_discovery_task_create_Fault_SOAPSerializer);
            state.getResponse().setBody(responseBlock);
            state.getResponse().setFailure(true);
        } catch (javax.xml.rpc.soap.SOAPFaultException _sfe) {
            SOAPFaultInfo fault = new SOAPFaultInfo(_sfe.getFaultCode(), _sfe.getFaultString(), _sfe.getFaultActor(), _sfe.getDetail());
            responseBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            responseBlock.setValue(fault);
            responseBlock.setSerializer(new SOAPFaultInfoSerializer(false, ((_sfe.getDetail() == null))));
            state.getResponse().setBody(responseBlock);
            state.getResponse().setFailure(true);
        }
    }

    private void invoke_schema_get(StreamingHandlerState state)
        throws Exception
    {
        com.sun.xml.rpc.soap.message.SOAPBlockInfo responseBlock = null;
        WMetaDataSvc_schema_get_RequestStruct myWMetaDataSvc_schema_get_RequestStruct = null;
        Object value = state.getRequest().getBody().getValue();
        if ((value instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState)) {
            myWMetaDataSvc_schema_get_RequestStruct = ((WMetaDataSvc_schema_get_RequestStruct)((com.sun.xml.rpc.encoding.SOAPDeserializationState) value).getInstance());
        } else {
            myWMetaDataSvc_schema_get_RequestStruct = ((WMetaDataSvc_schema_get_RequestStruct) value);
        }
        try {
            com.telrator.cdms.webapi.WSchema ret = ((com.telrator.cdms.webapi.service.WMetaDataSvc) getTarget()).schema_get(myWMetaDataSvc_schema_get_RequestStruct.getWSessionInfo_1(), myWMetaDataSvc_schema_get_RequestStruct.getString_2());
            WMetaDataSvc_schema_get_ResponseStruct myWMetaDataSvc_schema_get_ResponseStruct = new WMetaDataSvc_schema_get_ResponseStruct();
            myWMetaDataSvc_schema_get_ResponseStruct.setResult(ret);
            responseBlock = new SOAPBlockInfo(ns1_schema_get_schema_getResponse_QNAME);
            responseBlock.setValue(myWMetaDataSvc_schema_get_ResponseStruct);
            responseBlock.setSerializer(ns2_myWMetaDataSvc_schema_get_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(responseBlock);
        } catch (WebapiException _wse) {
            SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, _wse);
            responseBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            responseBlock.setValue(fault);
            responseBlock.setSerializer(myWMetaDataSvc_schema_get_Fault_SOAPSerializer);
            state.getResponse().setBody(responseBlock);
            state.getResponse().setFailure(true);
        } catch (javax.xml.rpc.soap.SOAPFaultException _sfe) {
            SOAPFaultInfo fault = new SOAPFaultInfo(_sfe.getFaultCode(), _sfe.getFaultString(), _sfe.getFaultActor(), _sfe.getDetail());
            responseBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            responseBlock.setValue(fault);
            responseBlock.setSerializer(new SOAPFaultInfoSerializer(false, ((_sfe.getDetail() == null))));
            state.getResponse().setBody(responseBlock);
            state.getResponse().setFailure(true);
        }
    }

    private final static QName ns1_schema_get_schema_getResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "schema_getResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_schema_get_ResponseStruct_SOAPSerializer;
    private final CombinedSerializer myWMetaDataSvc_schema_get_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_schema_get_Fault_SOAPSerializer(true, false));
    private final static QName ns1_group_fetchIsContainsUser_group_fetchIsContainsUserResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "group_fetchIsContainsUserResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_group_fetchIsContainsUser_ResponseStruct_SOAPSerializer;
    private final CombinedSerializer myWMetaDataSvc_group_fetchIsContainsUser_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_group_fetchIsContainsUser_Fault_SOAPSerializer(true, false));
    private void invoke_group_fetchIsContainsUser(StreamingHandlerState state)
        throws Exception
    {
        com.sun.xml.rpc.soap.message.SOAPBlockInfo responseBlock = null;
        WMetaDataSvc_group_fetchIsContainsUser_RequestStruct myWMetaDataSvc_group_fetchIsContainsUser_RequestStruct = null;
        Object value = state.getRequest().getBody().getValue();
        if ((value instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState)) {
            myWMetaDataSvc_group_fetchIsContainsUser_RequestStruct = ((WMetaDataSvc_group_fetchIsContainsUser_RequestStruct)((com.sun.xml.rpc.encoding.SOAPDeserializationState) value).getInstance());
        } else {
            myWMetaDataSvc_group_fetchIsContainsUser_RequestStruct = ((WMetaDataSvc_group_fetchIsContainsUser_RequestStruct) value);
        }
        try {
            boolean ret = ((com.telrator.cdms.webapi.service.WMetaDataSvc) getTarget()).group_fetchIsContainsUser(myWMetaDataSvc_group_fetchIsContainsUser_RequestStruct.getWSessionInfo_1(), myWMetaDataSvc_group_fetchIsContainsUser_RequestStruct.getInt_2(), myWMetaDataSvc_group_fetchIsContainsUser_RequestStruct.getInt_3());
            WMetaDataSvc_group_fetchIsContainsUser_ResponseStruct myWMetaDataSvc_group_fetchIsContainsUser_ResponseStruct = new WMetaDataSvc_group_fetchIsContainsUser_ResponseStruct();
            myWMetaDataSvc_group_fetchIsContainsUser_ResponseStruct.setResult(ret);
            responseBlock = new SOAPBlockInfo(ns1_group_fetchIsContainsUser_group_fetchIsContainsUserResponse_QNAME);
            responseBlock.setValue(myWMetaDataSvc_group_fetchIsContainsUser_ResponseStruct);
            responseBlock.setSerializer(ns2_myWMetaDataSvc_group_fetchIsContainsUser_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(responseBlock);
        } catch (WebapiException _wse) {
            SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, _wse);
            responseBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            responseBlock.setValue(fault);
            responseBlock.setSerializer(myWMetaDataSvc_group_fetchIsContainsUser_Fault_SOAPSerializer);
            state.getResponse().setBody(responseBlock);
            state.getResponse().setFailure(true);
        } catch (javax.xml.rpc.soap.SOAPFaultException _sfe) {
            SOAPFaultInfo fault = new SOAPFaultInfo(_sfe.getFaultCode(), _sfe.getFaultString(), _sfe.getFaultActor(), _sfe.getDetail());
            responseBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            responseBlock.setValue(fault);
            responseBlock.setSerializer(new SOAPFaultInfoSerializer(false, ((_sfe.getDetail() == null))));
            state.getResponse().setBody(responseBlock);
            state.getResponse().setFailure(true);
        }
    }

    private final CombinedSerializer myWMetaDataSvc_datasource_fetchProperties_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_datasource_fetchProperties_Fault_SOAPSerializer(true, false));
    private void invoke_datasource_fetchProperties(StreamingHandlerState state)
        throws Exception
    {
        com.sun.xml.rpc.soap.message.SOAPBlockInfo responseBlock = null;
        WMetaDataSvc_datasource_fetchProperties_RequestStruct myWMetaDataSvc_datasource_fetchProperties_RequestStruct = null;
        Object value = state.getRequest().getBody().getValue();
        if ((value instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState)) {
            myWMetaDataSvc_datasource_fetchProperties_RequestStruct = ((WMetaDataSvc_datasource_fetchProperties_RequestStruct)((com.sun.xml.rpc.encoding.SOAPDeserializationState) value).getInstance());
        } else {
            myWMetaDataSvc_datasource_fetchProperties_RequestStruct = ((WMetaDataSvc_datasource_fetchProperties_RequestStruct) value);
        }
        try {
            Map ret = ((com.telrator.cdms.webapi.service.WMetaDataSvc) getTarget()).datasource_fetchProperties(myWMetaDataSvc_datasource_fetchProperties_RequestStruct.getWSessionInfo_1(), myWMetaDataSvc_datasource_fetchProperties_RequestStruct.getInt_2());
            WMetaDataSvc_datasource_fetchProperties_ResponseStruct myWMetaDataSvc_datasource_fetchProperties_ResponseStruct = new WMetaDataSvc_datasource_fetchProperties_ResponseStruct();
            myWMetaDataSvc_datasource_fetchProperties_ResponseStruct.setResult(ret);
            responseBlock = new SOAPBlockInfo(ns1_datasource_fetchProperties_datasource_fetchPropertiesResponse_QNAME);
            responseBlock.setValue(myWMetaDataSvc_datasource_fetchProperties_ResponseStruct);
            responseBlock.setSerializer(ns2_myWMetaDataSvc_datasource_fetchProperties_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(responseBlock);
        } catch (WebapiException _wse) {
            SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, _wse);
            responseBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            responseBlock.setValue(fault);
            responseBlock.setSerializer(myWMetaDataSvc_datasource_fetchProperties_Fault_SOAPSerializer);
            state.getResponse().setBody(responseBlock);
            state.getResponse().setFailure(true);
        } catch (javax.xml.rpc.soap.SOAPFaultException _sfe) {
            SOAPFaultInfo fault = new SOAPFaultInfo(_sfe.getFaultCode(), _sfe.getFaultString(), _sfe.getFaultActor(), _sfe.getDetail());
            responseBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            responseBlock.setValue(fault);
            responseBlock.setSerializer(new SOAPFaultInfoSerializer(false, ((_sfe.getDetail() == null))));
            state.getResponse().setBody(responseBlock);
            state.getResponse().setFailure(true);
        }
    }

    private final static QName ns1_datasource_fetchProperties_datasource_fetchPropertiesResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "datasource_fetchPropertiesResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_datasource_fetchProperties_ResponseStruct_SOAPSerializer;
    private final CombinedSerializer myWMetaDataSvc_domain_getUser_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_domain_getUser_Fault_SOAPSerializer(true, false));
    private void invoke_domain_getUser(StreamingHandlerState state)
        throws Exception
    {
        com.sun.xml.rpc.soap.message.SOAPBlockInfo responseBlock = null;
        WMetaDataSvc_domain_getUser_RequestStruct myWMetaDataSvc_domain_getUser_RequestStruct = null;
        Object value = state.getRequest().getBody().getValue();
        if ((value instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState)) {
            myWMetaDataSvc_domain_getUser_RequestStruct = ((WMetaDataSvc_domain_getUser_RequestStruct)((com.sun.xml.rpc.encoding.SOAPDeserializationState) value).getInstance());
        } else {
            myWMetaDataSvc_domain_getUser_RequestStruct = ((WMetaDataSvc_domain_getUser_RequestStruct) value);
        }
        try {
            com.telrator.cdms.webapi.WUser ret = ((com.telrator.cdms.webapi.service.WMetaDataSvc) getTarget()).domain_getUser(myWMetaDataSvc_domain_getUser_RequestStruct.getWSessionInfo_1(), myWMetaDataSvc_domain_getUser_RequestStruct.getInt_2(), myWMetaDataSvc_domain_getUser_RequestStruct.getString_3());
            WMetaDataSvc_domain_getUser_ResponseStruct myWMetaDataSvc_domain_getUser_ResponseStruct = new WMetaDataSvc_domain_getUser_ResponseStruct();
            myWMetaDataSvc_domain_getUser_ResponseStruct.setResult(ret);
            responseBlock = new SOAPBlockInfo(ns1_domain_getUser_domain_getUserResponse_QNAME);
            responseBlock.setValue(myWMetaDataSvc_domain_getUser_ResponseStruct);
            responseBlock.setSerializer(ns2_myWMetaDataSvc_domain_getUser_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(responseBlock);
        } catch (WebapiException _wse) {
            SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, _wse);
            responseBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            responseBlock.setValue(fault);
            responseBlock.setSerializer(myWMetaDataSvc_domain_getUser_Fault_SOAPSerializer);
            state.getResponse().setBody(responseBlock);
            state.getResponse().setFailure(true);
        } catch (javax.xml.rpc.soap.SOAPFaultException _sfe) {
            SOAPFaultInfo fault = new SOAPFaultInfo(_sfe.getFaultCode(), _sfe.getFaultString(), _sfe.getFaultActor(), _sfe.getDetail());
            responseBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            responseBlock.setValue(fault);
            responseBlock.setSerializer(new SOAPFaultInfoSerializer(false, ((_sfe.getDetail() == null))));
            state.getResponse().setBody(responseBlock);
            state.getResponse().setFailure(true);
        }
    }

    private final static QName ns1_domain_getUser_domain_getUserResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "domain_getUserResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_domain_getUser_ResponseStruct_SOAPSerializer;

}
