package com.telrator.cdms.webapi.service;
import com.telrator.cdms.webapi.WResourceType;
import com.telrator.cdms.webapi.WTable;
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

// Tie class that binds the metadata web service operations to SOAP: it holds the serializers
// and QName constants, and its invoke methods dispatch requests to the service and build
// the responses or faults.
public class WMetaDataSvc_Tie extends TieBase implements SerializerConstants {
    private CombinedSerializer ns2_myWMetaDataSvc_archive_mapAttribute_ResponseStruct_SOAPSerializer;
    private CombinedSerializer ns2_myWMetaDataSvc_procresult_isFinished_ResponseStruct_SOAPSerializer;
    private CombinedSerializer ns2_myWMetaDataSvc_resource_getType_ResponseStruct_SOAPSerializer;
    private CombinedSerializer ns2_myWMetaDataSvc_table_get3_ResponseStruct_SOAPSerializer;
    private CombinedSerializer ns2_myWMetaDataSvc_system_test_ResponseStruct_SOAPSerializer;
    private CombinedSerializer ns2_myWMetaDataSvc_archive_fetchData_ResponseStruct_SOAPSerializer;
    private CombinedSerializer ns2_myWMetaDataSvc_console_fetchMetaData_ResponseStruct_SOAPSerializer;
    private final CombinedSerializer myWMetaDataSvc_archive_mapAttribute_Fault_SOAPSerializer = new ReferenceableSerializerImpl(
            false,
            new WMetaDataSvc_archive_mapAttribute_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myWMetaDataSvc_procresult_isFinished_Fault_SOAPSerializer = new ReferenceableSerializerImpl(
            false,
            new WMetaDataSvc_procresult_isFinished_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myWMetaDataSvc_resource_getType_Fault_SOAPSerializer = new ReferenceableSerializerImpl(
            false,
            new WMetaDataSvc_resource_getType_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myWMetaDataSvc_table_get3_Fault_SOAPSerializer = new ReferenceableSerializerImpl(
            false,
            new WMetaDataSvc_table_get3_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myWMetaDataSvc_system_test_Fault_SOAPSerializer = new ReferenceableSerializerImpl(
            false,
            new WMetaDataSvc_system_test_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myWMetaDataSvc_archive_fetchData_Fault_SOAPSerializer = new ReferenceableSerializerImpl(
            false,
            new WMetaDataSvc_archive_fetchData_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myWMetaDataSvc_console_fetchMetaData_Fault_SOAPSerializer = new ReferenceableSerializerImpl(
            false,
            new WMetaDataSvc_console_fetchMetaData_Fault_SOAPSerializer(true, false));
    private static final QName ns1_archive_mapAttribute_archive_mapAttributeResponse_QNAME = new QName(
            "http://telrator.com/webapi/Webapi", "archive_mapAttributeResponse");
    private static final QName ns1_procresult_isFinished_procresult_isFinishedResponse_QNAME = new QName(
            "http://telrator.com/webapi/Webapi", "procresult_isFinishedResponse");
    private static final QName ns1_resource_getType_resource_getTypeResponse_QNAME = new QName(
            "http://telrator.com/webapi/Webapi", "resource_getTypeResponse");
    private static final QName ns1_table_get3_table_get3Response_QNAME = new QName("http://telrator.com/webapi/Webapi",
            "table_get3Response");
    private static final QName ns1_system_test_system_testResponse_QNAME = new QName("http://telrator.com/webapi/Webapi",
            "system_testResponse");
    private static final QName ns1_archive_fetchData_archive_fetchDataResponse_QNAME = new QName(
            "http://telrator.com/webapi/Webapi", "archive_fetchDataResponse");
    private static final QName ns1_console_fetchMetaData_console_fetchMetaDataResponse_QNAME = new QName(
            "http://telrator.com/webapi/Webapi", "console_fetchMetaDataResponse");

    private void invoke_archive_mapAttribute(StreamingHandlerState state) throws Exception {
        WMetaDataSvc_archive_mapAttribute_RequestStruct params =
                null;
        Object obj = ((SOAPBlockInfo) state.getRequest().getBody()).getValue();
        if (obj instanceof SOAPDeserializationState) {
            params =
                    (WMetaDataSvc_archive_mapAttribute_RequestStruct) ((SOAPDeserializationState) obj).getInstance();
        } else {
            params =
                    (WMetaDataSvc_archive_mapAttribute_RequestStruct) obj;
        }
        try {
            ((WMetaDataSvc) getTarget()).archive_mapAttribute(params.getWSessionInfo_1(), params.getInt_2(),
                    params.getString_3(), params.getString_4(), params.getString_5(), params.getString_6());
            WMetaDataSvc_archive_mapAttribute_ResponseStruct response = new WMetaDataSvc_archive_mapAttribute_ResponseStruct();
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_archive_mapAttribute_archive_mapAttributeResponse_QNAME);
            bodyBlock.setValue(response);
            bodyBlock.setSerializer(
                    ns2_myWMetaDataSvc_archive_mapAttribute_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
        } catch (com.telrator.cdms.webapi.WebapiException e) {
            SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
                    "com.telrator.cdms.webapi.WebapiException", null, e);
            SOAPBlockInfo faultDetail = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultDetail.setValue(fault);
            faultDetail.setSerializer(myWMetaDataSvc_archive_mapAttribute_Fault_SOAPSerializer);
            state.getResponse().setBody(faultDetail);
            state.getResponse().setFailure(true);
        } catch (javax.xml.rpc.soap.SOAPFaultException e) {
            SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(),
                    e.getDetail());
            SOAPBlockInfo faultDetail = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultDetail.setValue(fault);
            faultDetail.setSerializer(
                    new SOAPFaultInfoSerializer(false, e.getDetail() == null));
            state.getResponse().setBody(faultDetail);
            state.getResponse().setFailure(true);
        }

    }

    private void invoke_procresult_isFinished(StreamingHandlerState state) throws Exception {
        WMetaDataSvc_procresult_isFinished_RequestStruct params =
                null;
        Object obj = ((SOAPBlockInfo) state.getRequest().getBody()).getValue();
        if (obj instanceof SOAPDeserializationState) {
            params =
                    (WMetaDataSvc_procresult_isFinished_RequestStruct) ((SOAPDeserializationState) obj).getInstance();
        } else {
            params =
                    (WMetaDataSvc_procresult_isFinished_RequestStruct) obj;
        }
        try {
            boolean _result = ((WMetaDataSvc) getTarget()).procresult_isFinished(params.getWSessionInfo_1(),
                    params.getInt_2());
            WMetaDataSvc_procresult_isFinished_ResponseStruct response = new WMetaDataSvc_procresult_isFinished_ResponseStruct();
            response.setResult(_result);
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_procresult_isFinished_procresult_isFinishedResponse_QNAME);
            bodyBlock.setValue(response);
            bodyBlock.setSerializer(
                    ns2_myWMetaDataSvc_procresult_isFinished_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
        } catch (com.telrator.cdms.webapi.WebapiException e) {
            SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
                    "com.telrator.cdms.webapi.WebapiException", null, e);
            SOAPBlockInfo faultDetail = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultDetail.setValue(fault);
            faultDetail.setSerializer(myWMetaDataSvc_procresult_isFinished_Fault_SOAPSerializer);
            state.getResponse().setBody(faultDetail);
            state.getResponse().setFailure(true);
        } catch (javax.xml.rpc.soap.SOAPFaultException e) {
            SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(),
                    e.getDetail());
            SOAPBlockInfo faultDetail = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultDetail.setValue(fault);
            faultDetail.setSerializer(
                    new SOAPFaultInfoSerializer(false, e.getDetail() == null));
            state.getResponse().setBody(faultDetail);
            state.getResponse().setFailure(true);
        }

    }

    private void invoke_resource_getType(StreamingHandlerState state) throws Exception {
        WMetaDataSvc_resource_getType_RequestStruct params =
                null;
        Object obj = ((SOAPBlockInfo) state.getRequest().getBody()).getValue();
        if (obj instanceof SOAPDeserializationState) {
            params =
                    (WMetaDataSvc_resource_getType_RequestStruct) ((SOAPDeserializationState) obj).getInstance();
        } else {
            params =
                    (WMetaDataSvc_resource_getType_RequestStruct) obj;
        }
        try {
            WResourceType _result = ((WMetaDataSvc) getTarget()).resource_getType(params.getWSessionInfo_1(),
                    params.getString_2(), params.getString_3());
            WMetaDataSvc_resource_getType_ResponseStruct response = new WMetaDataSvc_resource_getType_ResponseStruct();
            response.setResult(_result);
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_resource_getType_resource_getTypeResponse_QNAME);
            bodyBlock.setValue(response);
            bodyBlock.setSerializer(
                    ns2_myWMetaDataSvc_resource_getType_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
        } catch (com.telrator.cdms.webapi.WebapiException e) {
            SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
                    "com.telrator.cdms.webapi.WebapiException", null, e);
            SOAPBlockInfo faultDetail = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultDetail.setValue(fault);
            faultDetail.setSerializer(myWMetaDataSvc_resource_getType_Fault_SOAPSerializer);
            state.getResponse().setBody(faultDetail);
            state.getResponse().setFailure(true);
        } catch (javax.xml.rpc.soap.SOAPFaultException e) {
            SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(),
                    e.getDetail());
            SOAPBlockInfo faultDetail = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultDetail.setValue(fault);
            faultDetail.setSerializer(
                    new SOAPFaultInfoSerializer(false, e.getDetail() == null));
            state.getResponse().setBody(faultDetail);
            state.getResponse().setFailure(true);
        }

    }

    private void invoke_table_get3(StreamingHandlerState state) throws Exception {
        WMetaDataSvc_table_get3_RequestStruct params = null;
        Object obj = ((SOAPBlockInfo) state.getRequest().getBody()).getValue();
        if (obj instanceof SOAPDeserializationState) {
            params = (WMetaDataSvc_table_get3_RequestStruct) ((SOAPDeserializationState) obj).getInstance();
        } else {
            params = (WMetaDataSvc_table_get3_RequestStruct) obj;
        }
        try {
            WTable _result = ((WMetaDataSvc) getTarget()).table_get3(params.getWSessionInfo_1(),
                    params.getString_2(), params.isBoolean_3());
            WMetaDataSvc_table_get3_ResponseStruct response = new WMetaDataSvc_table_get3_ResponseStruct();
            response.setResult(_result);
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_table_get3_table_get3Response_QNAME);
            bodyBlock.setValue(response);
            bodyBlock.setSerializer(ns2_myWMetaDataSvc_table_get3_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
        } catch (com.telrator.cdms.webapi.WebapiException e) {
            SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
                    "com.telrator.cdms.webapi.WebapiException", null, e);
            SOAPBlockInfo faultDetail = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultDetail.setValue(fault);
            faultDetail.setSerializer(myWMetaDataSvc_table_get3_Fault_SOAPSerializer);
            state.getResponse().setBody(faultDetail);
            state.getResponse().setFailure(true);
        } catch (javax.xml.rpc.soap.SOAPFaultException e) {
            SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(),
                    e.getDetail());
            SOAPBlockInfo faultDetail = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultDetail.setValue(fault);
            faultDetail.setSerializer(
                    new SOAPFaultInfoSerializer(false, e.getDetail() == null));
            state.getResponse().setBody(faultDetail);
            state.getResponse().setFailure(true);
        }

    }

    private void invoke_system_test(StreamingHandlerState state) throws Exception {
        WMetaDataSvc_system_test_RequestStruct params = null;
        Object obj = ((SOAPBlockInfo) state.getRequest().getBody()).getValue();
        if (obj instanceof SOAPDeserializationState) {
            params = (WMetaDataSvc_system_test_RequestStruct) ((SOAPDeserializationState) obj).getInstance();
        } else {
            params = (WMetaDataSvc_system_test_RequestStruct) obj;
        }
        try {
            String _result = ((WMetaDataSvc) getTarget()).system_test(params.getWSessionInfo_1(),
                    params.getArrayOfString_2());
            WMetaDataSvc_system_test_ResponseStruct response = new WMetaDataSvc_system_test_ResponseStruct();
            response.setResult(_result);
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_system_test_system_testResponse_QNAME);
            bodyBlock.setValue(response);
            bodyBlock.setSerializer(ns2_myWMetaDataSvc_system_test_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
        } catch (com.telrator.cdms.webapi.WebapiException e) {
            SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
                    "com.telrator.cdms.webapi.WebapiException", null, e);
            SOAPBlockInfo faultDetail = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultDetail.setValue(fault);
            faultDetail.setSerializer(myWMetaDataSvc_system_test_Fault_SOAPSerializer);
            state.getResponse().setBody(faultDetail);
            state.getResponse().setFailure(true);
        } catch (javax.xml.rpc.soap.SOAPFaultException e) {
            SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(),
                    e.getDetail());
            SOAPBlockInfo faultDetail = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultDetail.setValue(fault);
            faultDetail.setSerializer(
                    new SOAPFaultInfoSerializer(false, e.getDetail() == null));
            state.getResponse().setBody(faultDetail);
            state.getResponse().setFailure(true);
        }

    }

    private void invoke_archive_fetchData(StreamingHandlerState state) throws Exception {
        WMetaDataSvc_archive_fetchData_RequestStruct params =
                null;
        Object obj = ((SOAPBlockInfo) state.getRequest().getBody()).getValue();
        if (obj instanceof SOAPDeserializationState) {
            params =
                    (WMetaDataSvc_archive_fetchData_RequestStruct) ((SOAPDeserializationState) obj).getInstance();
        } else {
            params =
                    (WMetaDataSvc_archive_fetchData_RequestStruct) obj;
        }
        try {
            byte[] _result = ((WMetaDataSvc) getTarget()).archive_fetchData(params.getWSessionInfo_1(),
                    params.getInt_2(), params.getInt_3());
            WMetaDataSvc_archive_fetchData_ResponseStruct response = new WMetaDataSvc_archive_fetchData_ResponseStruct();
            response.setResult(_result);
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_archive_fetchData_archive_fetchDataResponse_QNAME);
            bodyBlock.setValue(response);
            bodyBlock.setSerializer(
                    ns2_myWMetaDataSvc_archive_fetchData_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
        } catch (com.telrator.cdms.webapi.WebapiException e) {
            SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
                    "com.telrator.cdms.webapi.WebapiException", null, e);
            SOAPBlockInfo faultDetail = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultDetail.setValue(fault);
            faultDetail.setSerializer(myWMetaDataSvc_archive_fetchData_Fault_SOAPSerializer);
            state.getResponse().setBody(faultDetail);
            state.getResponse().setFailure(true);
        } catch (javax.xml.rpc.soap.SOAPFaultException e) {
            SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(),
                    e.getDetail());
            SOAPBlockInfo faultDetail = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultDetail.setValue(fault);
            faultDetail.setSerializer(
                    new SOAPFaultInfoSerializer(false, e.getDetail() == null));
            state.getResponse().setBody(faultDetail);
            state.getResponse().setFailure(true);
        }

    }

    private void invoke_console_fetchMetaData(StreamingHandlerState state) throws Exception {
        WMetaDataSvc_console_fetchMetaData_RequestStruct params =
                null;
        Object obj = ((SOAPBlockInfo) state.getRequest().getBody()).getValue();
        if (obj instanceof SOAPDeserializationState) {
            params =
                    (WMetaDataSvc_console_fetchMetaData_RequestStruct) ((SOAPDeserializationState) obj).getInstance();
        } else {
            params =
                    (WMetaDataSvc_console_fetchMetaData_RequestStruct) obj;
        }
        try {
            byte[] _result = ((WMetaDataSvc) getTarget()).console_fetchMetaData(
                    params.getWSessionInfo_1(), params.getInt_2(), params.getArrayOfbyte_3());
            WMetaDataSvc_console_fetchMetaData_ResponseStruct response = new WMetaDataSvc_console_fetchMetaData_ResponseStruct();
            response.setResult(_result);
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_console_fetchMetaData_console_fetchMetaDataResponse_QNAME);
            bodyBlock.setValue(response);
            bodyBlock.setSerializer(
                    ns2_myWMetaDataSvc_console_fetchMetaData_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
        } catch (com.telrator.cdms.webapi.WebapiException e) {
            SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
                    "com.telrator.cdms.webapi.WebapiException", null, e);
            SOAPBlockInfo faultDetail = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultDetail.setValue(fault);
            faultDetail.setSerializer(myWMetaDataSvc_console_fetchMetaData_Fault_SOAPSerializer);
            state.getResponse().setBody(faultDetail);
            state.getResponse().setFailure(true);
        } catch (javax.xml.rpc.soap.SOAPFaultException e) {
            SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(),
                    e.getDetail());
            SOAPBlockInfo faultDetail = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultDetail.setValue(fault);
            faultDetail.setSerializer(
                    new SOAPFaultInfoSerializer(false, e.getDetail() == null));
            state.getResponse().setBody(faultDetail);
            state.getResponse().setFailure(true);
        }

    }

}
