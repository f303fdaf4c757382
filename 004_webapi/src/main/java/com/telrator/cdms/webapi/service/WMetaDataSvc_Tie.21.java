package com.telrator.cdms.webapi.service;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.ReferenceableSerializerImpl;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer;
import com.sun.xml.rpc.encoding.SerializerConstants;
import com.sun.xml.rpc.encoding.soap.SOAPConstants;
import com.sun.xml.rpc.server.StreamingHandlerState;
import com.sun.xml.rpc.server.TieBase;
import com.sun.xml.rpc.soap.message.SOAPBlockInfo;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

import javax.xml.namespace.QName;
import javax.xml.rpc.soap.SOAPFaultException;

/**
 * Tie class with the request handlers for the metadata service operations.
 * Each handler unwraps the incoming SOAP body, calls the service, and writes
 * either the response struct or a fault back to the streaming response.
 */
public class WMetaDataSvc_Tie extends TieBase implements SerializerConstants {

    private final CombinedSerializer myWMetaDataSvc_index_get_Fault_SOAPSerializer =
        new ReferenceableSerializerImpl(false,
        new WMetaDataSvc_index_get_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myWMetaDataSvc_resource_fetchDependencyGraphNodes_Fault_SOAPSerializer =
        new ReferenceableSerializerImpl(false,
        new WMetaDataSvc_resource_fetchDependencyGraphNodes_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myWMetaDataSvc_datasource_createStoredProcedure_Fault_SOAPSerializer =
        new ReferenceableSerializerImpl(false,
        new WMetaDataSvc_datasource_createStoredProcedure_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myWMetaDataSvc_datasource_fetchReintrospectTrigger_Fault_SOAPSerializer =
        new ReferenceableSerializerImpl(false,
        new WMetaDataSvc_datasource_fetchReintrospectTrigger_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myWMetaDataSvc_system_echo2_Fault_SOAPSerializer =
        new ReferenceableSerializerImpl(false,
        new WMetaDataSvc_system_echo2_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myWMetaDataSvc_port_get_Fault_SOAPSerializer =
        new ReferenceableSerializerImpl(false,
        new WMetaDataSvc_port_get_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myWMetaDataSvc_system_removeLicenses_Fault_SOAPSerializer =
        new ReferenceableSerializerImpl(false,
        new WMetaDataSvc_system_removeLicenses_Fault_SOAPSerializer(true, false));
    private static final QName ns1_index_get_index_getResponse_QNAME =
        new QName("http://telrator.com/webapi/Webapi",
            "index_getResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_index_get_ResponseStruct_SOAPSerializer;
    private static final QName ns1_resource_fetchDependencyGraphNodes_resource_fetchDependencyGraphNodesResponse_QNAME =
        new QName("http://telrator.com/webapi/Webapi",
            "resource_fetchDependencyGraphNodesResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_resource_fetchDependencyGraphNodes_ResponseStruct_SOAPSerializer;
    private static final QName ns1_datasource_createStoredProcedure_datasource_createStoredProcedureResponse_QNAME =
        new QName("http://telrator.com/webapi/Webapi",
            "datasource_createStoredProcedureResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_datasource_createStoredProcedure_ResponseStruct_SOAPSerializer;
    private static final QName ns1_datasource_fetchReintrospectTrigger_datasource_fetchReintrospectTriggerResponse_QNAME =
        new QName("http://telrator.com/webapi/Webapi",
            "datasource_fetchReintrospectTriggerResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_datasource_fetchReintrospectTrigger_ResponseStruct_SOAPSerializer;
    private static final QName ns1_system_echo2_system_echo2Response_QNAME =
        new QName("http://telrator.com/webapi/Webapi",
            "system_echo2Response");
    private CombinedSerializer ns2_myWMetaDataSvc_system_echo2_ResponseStruct_SOAPSerializer;
    private static final QName ns1_port_get_port_getResponse_QNAME =
        new QName("http://telrator.com/webapi/Webapi",
            "port_getResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_port_get_ResponseStruct_SOAPSerializer;
    private static final QName ns1_system_removeLicenses_system_removeLicensesResponse_QNAME =
        new QName("http://telrator.com/webapi/Webapi",
            "system_removeLicensesResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_system_removeLicenses_ResponseStruct_SOAPSerializer;

    private void invoke_index_get(StreamingHandlerState state) throws Exception {
        Object ret = null;
        Object param = state.getRequest().getBody().getValue();
        WMetaDataSvc_index_get_RequestStruct paramStruct =
            (param instanceof SOAPDeserializationState) ?
            (WMetaDataSvc_index_get_RequestStruct)((SOAPDeserializationState)param).getInstance():
            (WMetaDataSvc_index_get_RequestStruct)param;
        try {
            ret =
                    ((WMetaDataSvc)getTarget()).index_get(paramStruct.getWSessionInfo_1(),
                        paramStruct.getString_2());
            WMetaDataSvc_index_get_ResponseStruct response =
                new WMetaDataSvc_index_get_ResponseStruct();
            response.setResult((com.telrator.cdms.webapi.WIndex)ret);
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_index_get_index_getResponse_QNAME);
            bodyBlock.setValue(response);
            bodyBlock.setSerializer(ns2_myWMetaDataSvc_index_get_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
        } catch (com.telrator.cdms.webapi.WebapiException e1) {
            SOAPFaultInfo fault =
                new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
                    "com.telrator.cdms.webapi.WebapiException",
                    null,
                    e1);
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(fault);
            bodyBlock.setSerializer(myWMetaDataSvc_index_get_Fault_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException soapFE) {
            SOAPFaultInfo fault =
                new SOAPFaultInfo(soapFE.getFaultCode(),
                soapFE.getFaultString(),
                soapFE.getFaultActor(),
                soapFE.getDetail());
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(fault);
            bodyBlock.setSerializer(new SOAPFaultInfoSerializer(false, soapFE.getDetail() == null));
            state.getResponse().setBody(bodyBlock);
            state.getResponse().setFailure(true);
        }
    }

    private void invoke_resource_fetchDependencyGraphNodes(StreamingHandlerState state) throws Exception {
        Object ret = null;
        Object param = state.getRequest().getBody().getValue();
        WMetaDataSvc_resource_fetchDependencyGraphNodes_RequestStruct paramStruct =
            (param instanceof SOAPDeserializationState) ?
            (WMetaDataSvc_resource_fetchDependencyGraphNodes_RequestStruct)((SOAPDeserializationState)param).getInstance():
            (WMetaDataSvc_resource_fetchDependencyGraphNodes_RequestStruct)param;
        try {
            ret =
                    ((WMetaDataSvc)getTarget()).resource_fetchDependencyGraphNodes(paramStruct.getWSessionInfo_1(),
                        paramStruct.getString_2(),
                        paramStruct.getShort_3(),
                        paramStruct.getInt_4());
            WMetaDataSvc_resource_fetchDependencyGraphNodes_ResponseStruct response =
                new WMetaDataSvc_resource_fetchDependencyGraphNodes_ResponseStruct();
            response.setResult((byte [])ret);
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_resource_fetchDependencyGraphNodes_resource_fetchDependencyGraphNodesResponse_QNAME);
            bodyBlock.setValue(response);
            bodyBlock.setSerializer(ns2_myWMetaDataSvc_resource_fetchDependencyGraphNodes_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
        } catch (com.telrator.cdms.webapi.WebapiException e1) {
            SOAPFaultInfo fault =
                new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
                    "com.telrator.cdms.webapi.WebapiException",
                    null,
                    e1);
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(fault);
            bodyBlock.setSerializer(myWMetaDataSvc_resource_fetchDependencyGraphNodes_Fault_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException soapFE) {
            SOAPFaultInfo fault =
                new SOAPFaultInfo(soapFE.getFaultCode(),
                soapFE.getFaultString(),
                soapFE.getFaultActor(),
                soapFE.getDetail());
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(fault);
            bodyBlock.setSerializer(new SOAPFaultInfoSerializer(false, soapFE.getDetail() == null));
            state.getResponse().setBody(bodyBlock);
            state.getResponse().setFailure(true);
        }
    }

    private void invoke_datasource_createStoredProcedure(StreamingHandlerState state) throws Exception {
        Object ret = null;
        Object param = state.getRequest().getBody().getValue();
        WMetaDataSvc_datasource_createStoredProcedure_RequestStruct paramStruct =
            (param instanceof SOAPDeserializationState) ?
            (WMetaDataSvc_datasource_createStoredProcedure_RequestStruct)((SOAPDeserializationState)param).getInstance():
            (WMetaDataSvc_datasource_createStoredProcedure_RequestStruct)param;
        try {
            ret =
                    ((WMetaDataSvc)getTarget()).datasource_createStoredProcedure(paramStruct.getWSessionInfo_1(),
                        paramStruct.getString_2(),
                        paramStruct.getString_3(),
                        paramStruct.getString_4(),
                        paramStruct.getArrayOfbyte_5());
            WMetaDataSvc_datasource_createStoredProcedure_ResponseStruct response =
                new WMetaDataSvc_datasource_createStoredProcedure_ResponseStruct();
            response.setResult((com.telrator.cdms.webapi.WStoredProcedure)ret);
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_datasource_createStoredProcedure_datasource_createStoredProcedureResponse_QNAME);
            bodyBlock.setValue(response);
            bodyBlock.setSerializer(ns2_myWMetaDataSvc_datasource_createStoredProcedure_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
        } catch (com.telrator.cdms.webapi.WebapiException e1) {
            SOAPFaultInfo fault =
                new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
                    "com.telrator.cdms.webapi.WebapiException",
                    null,
                    e1);
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(fault);
            bodyBlock.setSerializer(myWMetaDataSvc_datasource_createStoredProcedure_Fault_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException soapFE) {
            SOAPFaultInfo fault =
                new SOAPFaultInfo(soapFE.getFaultCode(),
                soapFE.getFaultString(),
                soapFE.getFaultActor(),
                soapFE.getDetail());
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(fault);
            bodyBlock.setSerializer(new SOAPFaultInfoSerializer(false, soapFE.getDetail() == null));
            state.getResponse().setBody(bodyBlock);
            state.getResponse().setFailure(true);
        }
    }

    private void invoke_datasource_fetchReintrospectTrigger(StreamingHandlerState state) throws Exception {
        Object ret = null;
        Object param = state.getRequest().getBody().getValue();
        WMetaDataSvc_datasource_fetchReintrospectTrigger_RequestStruct paramStruct =
            (param instanceof SOAPDeserializationState) ?
            (WMetaDataSvc_datasource_fetchReintrospectTrigger_RequestStruct)((SOAPDeserializationState)param).getInstance():
            (WMetaDataSvc_datasource_fetchReintrospectTrigger_RequestStruct)param;
        try {
            ret =
                    ((WMetaDataSvc)getTarget()).datasource_fetchReintrospectTrigger(paramStruct.getWSessionInfo_1(),
                        paramStruct.getString_2());
            WMetaDataSvc_datasource_fetchReintrospectTrigger_ResponseStruct response =
                new WMetaDataSvc_datasource_fetchReintrospectTrigger_ResponseStruct();
            response.setResult((com.telrator.cdms.webapi.WTrigger)ret);
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_datasource_fetchReintrospectTrigger_datasource_fetchReintrospectTriggerResponse_QNAME);
            bodyBlock.setValue(response);
            bodyBlock.setSerializer(ns2_myWMetaDataSvc_datasource_fetchReintrospectTrigger_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
        } catch (com.telrator.cdms.webapi.WebapiException e1) {
            SOAPFaultInfo fault =
                new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
                    "com.telrator.cdms.webapi.WebapiException",
                    null,
                    e1);
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(fault);
            bodyBlock.setSerializer(myWMetaDataSvc_datasource_fetchReintrospectTrigger_Fault_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException soapFE) {
            SOAPFaultInfo fault =
                new SOAPFaultInfo(soapFE.getFaultCode(),
                soapFE.getFaultString(),
                soapFE.getFaultActor(),
                soapFE.getDetail());
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(fault);
            bodyBlock.setSerializer(new SOAPFaultInfoSerializer(false, soapFE.getDetail() == null));
            state.getResponse().setBody(bodyBlock);
            state.getResponse().setFailure(true);
        }
    }

    private void invoke_system_echo2(StreamingHandlerState state) throws Exception {
        Object ret = null;
        Object param = state.getRequest().getBody().getValue();
        WMetaDataSvc_system_echo2_RequestStruct paramStruct =
            (param instanceof SOAPDeserializationState) ?
            (WMetaDataSvc_system_echo2_RequestStruct)((SOAPDeserializationState)param).getInstance():
            (WMetaDataSvc_system_echo2_RequestStruct)param;
        try {
            ret =
                    ((WMetaDataSvc)getTarget()).system_echo2(paramStruct.getString_1());
            WMetaDataSvc_system_echo2_ResponseStruct response =
                new WMetaDataSvc_system_echo2_ResponseStruct();
            response.setResult((java.lang.String)ret);
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_system_echo2_system_echo2Response_QNAME);
            bodyBlock.setValue(response);
            bodyBlock.setSerializer(ns2_myWMetaDataSvc_system_echo2_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
        } catch (com.telrator.cdms.webapi.WebapiException e1) {
            SOAPFaultInfo fault =
                new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
                    "com.telrator.cdms.webapi.WebapiException",
                    null,
                    e1);
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(fault);
            bodyBlock.setSerializer(myWMetaDataSvc_system_echo2_Fault_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException soapFE) {
            SOAPFaultInfo fault =
                new SOAPFaultInfo(soapFE.getFaultCode(),
                soapFE.getFaultString(),
                soapFE.getFaultActor(),
                soapFE.getDetail());
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(fault);
            bodyBlock.setSerializer(new SOAPFaultInfoSerializer(false, soapFE.getDetail() == null));
            state.getResponse().setBody(bodyBlock);
            state.getResponse().setFailure(true);
        }
    }

    private void invoke_port_get(StreamingHandlerState state) throws Exception {
        Object ret = null;
        Object param = state.getRequest().getBody().getValue();
        WMetaDataSvc_port_get_RequestStruct paramStruct =
            (param instanceof SOAPDeserializationState) ?
            (WMetaDataSvc_port_get_RequestStruct)((SOAPDeserializationState)param).getInstance():
            (WMetaDataSvc_port_get_RequestStruct)param;
        try {
            ret =
                    ((WMetaDataSvc)getTarget()).port_get(paramStruct.getWSessionInfo_1(),
                        paramStruct.getString_2());
            WMetaDataSvc_port_get_ResponseStruct response =
                new WMetaDataSvc_port_get_ResponseStruct();
            response.setResult((com.telrator.cdms.webapi.WPort)ret);
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_port_get_port_getResponse_QNAME);
            bodyBlock.setValue(response);
            bodyBlock.setSerializer(ns2_myWMetaDataSvc_port_get_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
        } catch (com.telrator.cdms.webapi.WebapiException e1) {
            SOAPFaultInfo fault =
                new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
                    "com.telrator.cdms.webapi.WebapiException",
                    null,
                    e1);
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(fault);
            bodyBlock.setSerializer(myWMetaDataSvc_port_get_Fault_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException soapFE) {
            SOAPFaultInfo fault =
                new SOAPFaultInfo(soapFE.getFaultCode(),
                soapFE.getFaultString(),
                soapFE.getFaultActor(),
                soapFE.getDetail());
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(fault);
            bodyBlock.setSerializer(new SOAPFaultInfoSerializer(false, soapFE.getDetail() == null));
            state.getResponse().setBody(bodyBlock);
            state.getResponse().setFailure(true);
        }
    }

    private void invoke_system_removeLicenses(StreamingHandlerState state) throws Exception {
        Object ret = null;
        Object param = state.getRequest().getBody().getValue();
        WMetaDataSvc_system_removeLicenses_RequestStruct paramStruct =
            (param instanceof SOAPDeserializationState) ?
            (WMetaDataSvc_system_removeLicenses_RequestStruct)((SOAPDeserializationState)param).getInstance():
            (WMetaDataSvc_system_removeLicenses_RequestStruct)param;
        try {
            ((WMetaDataSvc)getTarget()).system_removeLicenses(paramStruct.getWSessionInfo_1(),
                        paramStruct.getArrayOfString_2());
            WMetaDataSvc_system_removeLicenses_ResponseStruct response =
                new WMetaDataSvc_system_removeLicenses_ResponseStruct();
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_system_removeLicenses_system_removeLicensesResponse_QNAME);
            bodyBlock.setValue(response);
            bodyBlock.setSerializer(ns2_myWMetaDataSvc_system_removeLicenses_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
        } catch (com.telrator.cdms.webapi.WebapiException e1) {
            SOAPFaultInfo fault =
                new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
                    "com.telrator.cdms.webapi.WebapiException",
                    null,
                    e1);
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(fault);
            bodyBlock.setSerializer(myWMetaDataSvc_system_removeLicenses_Fault_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException soapFE) {
            SOAPFaultInfo fault =
                new SOAPFaultInfo(soapFE.getFaultCode(),
                soapFE.getFaultString(),
                soapFE.getFaultActor(),
                soapFE.getDetail());
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(fault);
            bodyBlock.setSerializer(new SOAPFaultInfoSerializer(false, soapFE.getDetail() == null));
            state.getResponse().setBody(bodyBlock);
            state.getResponse().setFailure(true);
        }
    }

}
