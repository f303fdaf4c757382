package com.telrator.cdms.webapi.service;
import com.telrator.cdms.webapi.WDataset;
import com.telrator.cdms.webapi.WSession;
import com.telrator.cdms.webapi.WStoredProcedure;
import com.telrator.cdms.webapi.WTree;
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

public class WMetaDataSvc_Tie extends TieBase implements SerializerConstants {
    private final CombinedSerializer myWMetaDataSvc_session_executeQueryEx2_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_session_executeQueryEx2_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myWMetaDataSvc_folder_createTransform_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_folder_createTransform_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myWMetaDataSvc_system_getSession_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_system_getSession_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myWMetaDataSvc_resource_getDependents_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_resource_getDependents_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myWMetaDataSvc_resource_getQueryPlanWithUserInfo_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_resource_getQueryPlanWithUserInfo_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myWMetaDataSvc_index_setAnnotation_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_index_setAnnotation_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myWMetaDataSvc_tree_get2_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_tree_get2_Fault_SOAPSerializer(true, false));
    private static final QName ns1_session_executeQueryEx2_session_executeQueryEx2Response_QNAME = new QName("http://telrator.com/webapi/Webapi", "session_executeQueryEx2Response");
    private CombinedSerializer ns2_myWMetaDataSvc_session_executeQueryEx2_ResponseStruct_SOAPSerializer;
    private static final QName ns1_folder_createTransform_folder_createTransformResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "folder_createTransformResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_folder_createTransform_ResponseStruct_SOAPSerializer;
    private static final QName ns1_system_getSession_system_getSessionResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "system_getSessionResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_system_getSession_ResponseStruct_SOAPSerializer;
    private static final QName ns1_resource_getDependents_resource_getDependentsResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "resource_getDependentsResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_resource_getDependents_ResponseStruct_SOAPSerializer;
    private static final QName ns1_resource_getQueryPlanWithUserInfo_resource_getQueryPlanWithUserInfoResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "resource_getQueryPlanWithUserInfoResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_resource_getQueryPlanWithUserInfo_ResponseStruct_SOAPSerializer;
    private static final QName ns1_index_setAnnotation_index_setAnnotationResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "index_setAnnotationResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_index_setAnnotation_ResponseStruct_SOAPSerializer;
    private static final QName ns1_tree_get2_tree_get2Response_QNAME = new QName("http://telrator.com/webapi/Webapi", "tree_get2Response");
    private CombinedSerializer ns2_myWMetaDataSvc_tree_get2_ResponseStruct_SOAPSerializer;
    private void invoke_session_executeQueryEx2(StreamingHandlerState state) throws Exception {
        SOAPBlockInfo responseBlockInfo = null;
        Object value = state.getRequest().getBody().getValue();
        WMetaDataSvc_session_executeQueryEx2_RequestStruct bean = null;
        if (value instanceof SOAPDeserializationState) {
            bean = (WMetaDataSvc_session_executeQueryEx2_RequestStruct) ((SOAPDeserializationState) value).getInstance();
        } else {
            bean = (WMetaDataSvc_session_executeQueryEx2_RequestStruct) value;
        }
        try {
            WDataset ret = ((com.telrator.cdms.webapi.service.WMetaDataSvc) getTarget()).session_executeQueryEx2(bean.getWSessionInfo_1(), bean.getString_2(), bean.getArrayOfString_3(), bean.getShort_4(), bean.getString_5(), bean.getString_6(), bean.getArrayOfString_7());
            WMetaDataSvc_session_executeQueryEx2_ResponseStruct wrapperBean = new WMetaDataSvc_session_executeQueryEx2_ResponseStruct();
            wrapperBean.setResult(ret);
            responseBlockInfo = new SOAPBlockInfo(ns1_session_executeQueryEx2_session_executeQueryEx2Response_QNAME);
            responseBlockInfo.setValue(wrapperBean);
            responseBlockInfo.setSerializer(ns2_myWMetaDataSvc_session_executeQueryEx2_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(responseBlockInfo);
        } catch (com.telrator.cdms.webapi.WebapiException e) {
            SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
            SOAPBlockInfo soapBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            soapBlockInfo.setValue(soapFaultInfo);
            soapBlockInfo.setSerializer(myWMetaDataSvc_session_executeQueryEx2_Fault_SOAPSerializer);
            state.getResponse().setBody(soapBlockInfo);
            state.getResponse().setFailure(true);
        } catch (javax.xml.rpc.soap.SOAPFaultException e) {
            SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(((SOAPFaultException) e).getFaultCode(), ((SOAPFaultException) e).getFaultString(), ((SOAPFaultException) e).getFaultActor(), ((SOAPFaultException) e).getDetail());
            SOAPBlockInfo soapBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            soapBlockInfo.setValue(soapFaultInfo);
            soapBlockInfo.setSerializer(new SOAPFaultInfoSerializer(false, ((SOAPFaultException) e).getDetail() == null));
            state.getResponse().setBody(soapBlockInfo);
            state.getResponse().setFailure(true);
        }
    }

    private void invoke_folder_createTransform(StreamingHandlerState state) throws Exception {
        SOAPBlockInfo responseBlockInfo = null;
        Object value = state.getRequest().getBody().getValue();
        WMetaDataSvc_folder_createTransform_RequestStruct bean = null;
        if (value instanceof SOAPDeserializationState) {
            bean = (WMetaDataSvc_folder_createTransform_RequestStruct) ((SOAPDeserializationState) value).getInstance();
        } else {
            bean = (WMetaDataSvc_folder_createTransform_RequestStruct) value;
        }
        try {
            WStoredProcedure ret = ((com.telrator.cdms.webapi.service.WMetaDataSvc) getTarget()).folder_createTransform(bean.getWSessionInfo_1(), bean.getInt_2(), bean.getInt_3(), bean.getInt_4(), bean.getString_5());
            WMetaDataSvc_folder_createTransform_ResponseStruct wrapperBean = new WMetaDataSvc_folder_createTransform_ResponseStruct();
            wrapperBean.setResult(ret);
            responseBlockInfo = new SOAPBlockInfo(ns1_folder_createTransform_folder_createTransformResponse_QNAME);
            responseBlockInfo.setValue(wrapperBean);
            responseBlockInfo.setSerializer(ns2_myWMetaDataSvc_folder_createTransform_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(responseBlockInfo);
        } catch (com.telrator.cdms.webapi.WebapiException e) {
            SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
            SOAPBlockInfo soapBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            soapBlockInfo.setValue(soapFaultInfo);
            soapBlockInfo.setSerializer(myWMetaDataSvc_folder_createTransform_Fault_SOAPSerializer);
            state.getResponse().setBody(soapBlockInfo);
            state.getResponse().setFailure(true);
        } catch (javax.xml.rpc.soap.SOAPFaultException e) {
            SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(((SOAPFaultException) e).getFaultCode(), ((SOAPFaultException) e).getFaultString(), ((SOAPFaultException) e).getFaultActor(), ((SOAPFaultException) e).getDetail());
            SOAPBlockInfo soapBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            soapBlockInfo.setValue(soapFaultInfo);
            soapBlockInfo.setSerializer(new SOAPFaultInfoSerializer(false, ((SOAPFaultException) e).getDetail() == null));
            state.getResponse().setBody(soapBlockInfo);
            state.getResponse().setFailure(true);
        }
    }

    private void invoke_system_getSession(StreamingHandlerState state) throws Exception {
        SOAPBlockInfo responseBlockInfo = null;
        Object value = state.getRequest().getBody().getValue();
        WMetaDataSvc_system_getSession_RequestStruct bean = null;
        if (value instanceof SOAPDeserializationState) {
            bean = (WMetaDataSvc_system_getSession_RequestStruct) ((SOAPDeserializationState) value).getInstance();
        } else {
            bean = (WMetaDataSvc_system_getSession_RequestStruct) value;
        }
        try {
            WSession ret = ((com.telrator.cdms.webapi.service.WMetaDataSvc) getTarget()).system_getSession(bean.getString_1(), bean.getString_2(), bean.getString_3(), bean.getString_4());
            WMetaDataSvc_system_getSession_ResponseStruct wrapperBean = new WMetaDataSvc_system_getSession_ResponseStruct();
            wrapperBean.setResult(ret);
            responseBlockInfo = new SOAPBlockInfo(ns1_system_getSession_system_getSessionResponse_QNAME);
            responseBlockInfo.setValue(wrapperBean);
            responseBlockInfo.setSerializer(ns2_myWMetaDataSvc_system_getSession_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(responseBlockInfo);
        } catch (com.telrator.cdms.webapi.WebapiException e) {
            SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
            SOAPBlockInfo soapBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            soapBlockInfo.setValue(soapFaultInfo);
            soapBlockInfo.setSerializer(myWMetaDataSvc_system_getSession_Fault_SOAPSerializer);
            state.getResponse().setBody(soapBlockInfo);
            state.getResponse().setFailure(true);
        } catch (javax.xml.rpc.soap.SOAPFaultException e) {
            SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(((SOAPFaultException) e).getFaultCode(), ((SOAPFaultException) e).getFaultString(), ((SOAPFaultException) e).getFaultActor(), ((SOAPFaultException) e).getDetail());
            SOAPBlockInfo soapBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            soapBlockInfo.setValue(soapFaultInfo);
            soapBlockInfo.setSerializer(new SOAPFaultInfoSerializer(false, ((SOAPFaultException) e).getDetail() == null));
            state.getResponse().setBody(soapBlockInfo);
            state.getResponse().setFailure(true);
        }
    }

    private void invoke_resource_getDependents(StreamingHandlerState state) throws Exception {
        SOAPBlockInfo responseBlockInfo = null;
        Object value = state.getRequest().getBody().getValue();
        WMetaDataSvc_resource_getDependents_RequestStruct bean = null;
        if (value instanceof SOAPDeserializationState) {
            bean = (WMetaDataSvc_resource_getDependents_RequestStruct) ((SOAPDeserializationState) value).getInstance();
        } else {
            bean = (WMetaDataSvc_resource_getDependents_RequestStruct) value;
        }
        try {
            String[] ret = ((com.telrator.cdms.webapi.service.WMetaDataSvc) getTarget()).resource_getDependents(bean.getWSessionInfo_1(), bean.getInt_2());
            WMetaDataSvc_resource_getDependents_ResponseStruct wrapperBean = new WMetaDataSvc_resource_getDependents_ResponseStruct();
            wrapperBean.setResult(ret);
            responseBlockInfo = new SOAPBlockInfo(ns1_resource_getDependents_resource_getDependentsResponse_QNAME);
            responseBlockInfo.setValue(wrapperBean);
            responseBlockInfo.setSerializer(ns2_myWMetaDataSvc_resource_getDependents_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(responseBlockInfo);
        } catch (com.telrator.cdms.webapi.WebapiException e) {
            SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
            SOAPBlockInfo soapBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            soapBlockInfo.setValue(soapFaultInfo);
            soapBlockInfo.setSerializer(myWMetaDataSvc_resource_getDependents_Fault_SOAPSerializer);
            state.getResponse().setBody(soapBlockInfo);
            state.getResponse().setFailure(true);
        } catch (javax.xml.rpc.soap.SOAPFaultException e) {
            SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(((SOAPFaultException) e).getFaultCode(), ((SOAPFaultException) e).getFaultString(), ((SOAPFaultException) e).getFaultActor(), ((SOAPFaultException) e).getDetail());
            SOAPBlockInfo soapBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            soapBlockInfo.setValue(soapFaultInfo);
            soapBlockInfo.setSerializer(new SOAPFaultInfoSerializer(false, ((SOAPFaultException) e).getDetail() == null));
            state.getResponse().setBody(soapBlockInfo);
            state.getResponse().setFailure(true);
        }
    }

    private void invoke_resource_getQueryPlanWithUserInfo(StreamingHandlerState state) throws Exception {
        SOAPBlockInfo responseBlockInfo = null;
        Object value = state.getRequest().getBody().getValue();
        WMetaDataSvc_resource_getQueryPlanWithUserInfo_RequestStruct bean = null;
        if (value instanceof SOAPDeserializationState) {
            bean = (WMetaDataSvc_resource_getQueryPlanWithUserInfo_RequestStruct) ((SOAPDeserializationState) value).getInstance();
        } else {
            bean = (WMetaDataSvc_resource_getQueryPlanWithUserInfo_RequestStruct) value;
        }
        try {
            byte[] ret = ((com.telrator.cdms.webapi.service.WMetaDataSvc) getTarget()).resource_getQueryPlanWithUserInfo(bean.getWSessionInfo_1(), bean.getInt_2(), bean.getString_3(), bean.getString_4(), bean.getArrayOfString_5(), bean.getString_6(), bean.getArrayOfString_7());
            WMetaDataSvc_resource_getQueryPlanWithUserInfo_ResponseStruct wrapperBean = new WMetaDataSvc_resource_getQueryPlanWithUserInfo_ResponseStruct();
            wrapperBean.setResult(ret);
            responseBlockInfo = new SOAPBlockInfo(ns1_resource_getQueryPlanWithUserInfo_resource_getQueryPlanWithUserInfoResponse_QNAME);
            responseBlockInfo.setValue(wrapperBean);
            responseBlockInfo.setSerializer(ns2_myWMetaDataSvc_resource_getQueryPlanWithUserInfo_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(responseBlockInfo);
        } catch (com.telrator.cdms.webapi.WebapiException e) {
            SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
            SOAPBlockInfo soapBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            soapBlockInfo.setValue(soapFaultInfo);
            soapBlockInfo.setSerializer(myWMetaDataSvc_resource_getQueryPlanWithUserInfo_Fault_SOAPSerializer);
            state.getResponse().setBody(soapBlockInfo);
            state.getResponse().setFailure(true);
        } catch (javax.xml.rpc.soap.SOAPFaultException e) {
            SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(((SOAPFaultException) e).getFaultCode(), ((SOAPFaultException) e).getFaultString(), ((SOAPFaultException) e).getFaultActor(), ((SOAPFaultException) e).getDetail());
            SOAPBlockInfo soapBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            soapBlockInfo.setValue(soapFaultInfo);
            soapBlockInfo.setSerializer(new SOAPFaultInfoSerializer(false, ((SOAPFaultException) e).getDetail() == null));
            state.getResponse().setBody(soapBlockInfo);
            state.getResponse().setFailure(true);
        }
    }

    private void invoke_index_setAnnotation(StreamingHandlerState state) throws Exception {
        SOAPBlockInfo responseBlockInfo = null;
        Object value = state.getRequest().getBody().getValue();
        WMetaDataSvc_index_setAnnotation_RequestStruct bean = null;
        if (value instanceof SOAPDeserializationState) {
            bean = (WMetaDataSvc_index_setAnnotation_RequestStruct) ((SOAPDeserializationState) value).getInstance();
        } else {
            bean = (WMetaDataSvc_index_setAnnotation_RequestStruct) value;
        }
        try {
            ((com.telrator.cdms.webapi.service.WMetaDataSvc) getTarget()).index_setAnnotation(bean.getWSessionInfo_1(), bean.getString_2(), bean.getString_3());
            WMetaDataSvc_index_setAnnotation_ResponseStruct wrapperBean = new WMetaDataSvc_index_setAnnotation_ResponseStruct();
            responseBlockInfo = new SOAPBlockInfo(ns1_index_setAnnotation_index_setAnnotationResponse_QNAME);
            responseBlockInfo.setValue(wrapperBean);
            responseBlockInfo.setSerializer(ns2_myWMetaDataSvc_index_setAnnotation_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(responseBlockInfo);
        } catch (com.telrator.cdms.webapi.WebapiException e) {
            SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
            SOAPBlockInfo soapBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            soapBlockInfo.setValue(soapFaultInfo);
            soapBlockInfo.setSerializer(myWMetaDataSvc_index_setAnnotation_Fault_SOAPSerializer);
            state.getResponse().setBody(soapBlockInfo);
            state.getResponse().setFailure(true);
        } catch (javax.xml.rpc.soap.SOAPFaultException e) {
            SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(((SOAPFaultException) e).getFaultCode(), ((SOAPFaultException) e).getFaultString(), ((SOAPFaultException) e).getFaultActor(), ((SOAPFaultException) e).getDetail());
            SOAPBlockInfo soapBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            soapBlockInfo.setValue(soapFaultInfo);
            soapBlockInfo.setSerializer(new SOAPFaultInfoSerializer(false, ((SOAPFaultException) e).getDetail() == null));
            state.getResponse().setBody(soapBlockInfo);
            state.getResponse().setFailure(true);
        }
    }

    private void invoke_tree_get2(StreamingHandlerState state) throws Exception {
        SOAPBlockInfo responseBlockInfo = null;
        Object value = state.getRequest().getBody().getValue();
        WMetaDataSvc_tree_get2_RequestStruct bean = null;
        if (value instanceof SOAPDeserializationState) {
            bean = (WMetaDataSvc_tree_get2_RequestStruct) ((SOAPDeserializationState) value).getInstance();
        } else {
            bean = (WMetaDataSvc_tree_get2_RequestStruct) value;
        }
        try {
            WTree ret = ((com.telrator.cdms.webapi.service.WMetaDataSvc) getTarget()).tree_get2(bean.getWSessionInfo_1(), bean.getInt_2());
            WMetaDataSvc_tree_get2_ResponseStruct wrapperBean = new WMetaDataSvc_tree_get2_ResponseStruct();
            wrapperBean.setResult(ret);
            responseBlockInfo = new SOAPBlockInfo(ns1_tree_get2_tree_get2Response_QNAME);
            responseBlockInfo.setValue(wrapperBean);
            responseBlockInfo.setSerializer(ns2_myWMetaDataSvc_tree_get2_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(responseBlockInfo);
        } catch (com.telrator.cdms.webapi.WebapiException e) {
            SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
            SOAPBlockInfo soapBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            soapBlockInfo.setValue(soapFaultInfo);
            soapBlockInfo.setSerializer(myWMetaDataSvc_tree_get2_Fault_SOAPSerializer);
            state.getResponse().setBody(soapBlockInfo);
            state.getResponse().setFailure(true);
        } catch (javax.xml.rpc.soap.SOAPFaultException e) {
            SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(((SOAPFaultException) e).getFaultCode(), ((SOAPFaultException) e).getFaultString(), ((SOAPFaultException) e).getFaultActor(), ((SOAPFaultException) e).getDetail());
            SOAPBlockInfo soapBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            soapBlockInfo.setValue(soapFaultInfo);
            soapBlockInfo.setSerializer(new SOAPFaultInfoSerializer(false, ((SOAPFaultException) e).getDetail() == null));
            state.getResponse().setBody(soapBlockInfo);
            state.getResponse().setFailure(true);
        }
    }

}
