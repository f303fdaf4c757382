package com.telrator.cdms.webapi.service;
import com.telrator.cdms.webapi.WForeignKey;
import com.telrator.cdms.webapi.WMetadataRef;
import com.telrator.cdms.webapi.WebapiException;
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

// SOAP tie class for the metadata service. It holds the serializers and QNames for its
// operations, and the invoke methods that decode each request, call the service, and write
// either a response or a fault back to the stream.
public class WMetaDataSvc_Tie extends TieBase implements SerializerConstants {
    private final CombinedSerializer myWMetaDataSvc_resource_updateCache_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false,
            new WMetaDataSvc_resource_updateCache_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myWMetaDataSvc_system_addLicense_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false,
            new WMetaDataSvc_system_addLicense_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myWMetaDataSvc_parameter_update_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false,
            new WMetaDataSvc_parameter_update_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myWMetaDataSvc_resource_getLoggedQueryPlanWithUserInfo_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false,
            new WMetaDataSvc_resource_getLoggedQueryPlanWithUserInfo_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myWMetaDataSvc_archive_fetchRoots_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false,
            new WMetaDataSvc_archive_fetchRoots_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myWMetaDataSvc_dataset_close_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false,
            new WMetaDataSvc_dataset_close_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myWMetaDataSvc_foreign_key_get_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false,
            new WMetaDataSvc_foreign_key_get_Fault_SOAPSerializer(true, false));
    private static final QName ns1_resource_updateCache_resource_updateCacheResponse_QNAME = new QName("http://telrator.com/webapi/Webapi",
            "resource_updateCacheResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_resource_updateCache_ResponseStruct_SOAPSerializer;
    private static final QName ns1_system_addLicense_system_addLicenseResponse_QNAME = new QName("http://telrator.com/webapi/Webapi",
            "system_addLicenseResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_system_addLicense_ResponseStruct_SOAPSerializer;
    private static final QName ns1_parameter_update_parameter_updateResponse_QNAME = new QName("http://telrator.com/webapi/Webapi",
            "parameter_updateResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_parameter_update_ResponseStruct_SOAPSerializer;
    private static final QName ns1_resource_getLoggedQueryPlanWithUserInfo_resource_getLoggedQueryPlanWithUserInfoResponse_QNAME = new QName("http://telrator.com/webapi/Webapi",
            "resource_getLoggedQueryPlanWithUserInfoResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_resource_getLoggedQueryPlanWithUserInfo_ResponseStruct_SOAPSerializer;
    private static final QName ns1_archive_fetchRoots_archive_fetchRootsResponse_QNAME = new QName("http://telrator.com/webapi/Webapi",
            "archive_fetchRootsResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_archive_fetchRoots_ResponseStruct_SOAPSerializer;
    private static final QName ns1_dataset_close_dataset_closeResponse_QNAME = new QName("http://telrator.com/webapi/Webapi",
            "dataset_closeResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_dataset_close_ResponseStruct_SOAPSerializer;
    private static final QName ns1_foreign_key_get_foreign_key_getResponse_QNAME = new QName("http://telrator.com/webapi/Webapi",
            "foreign_key_getResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_foreign_key_get_ResponseStruct_SOAPSerializer;

    private void invoke_resource_updateCache(StreamingHandlerState context) throws Exception {
        WMetaDataSvc_resource_updateCache_RequestStruct request = null;
        WMetaDataSvc_resource_updateCache_ResponseStruct response = null;
        Object requestObj = context.getRequest().getBody().getValue();
        if (requestObj instanceof SOAPDeserializationState) {
            request =
                ((WMetaDataSvc_resource_updateCache_RequestStruct)
                    ((SOAPDeserializationState) requestObj).getInstance());
        } else {
            request = ((WMetaDataSvc_resource_updateCache_RequestStruct) requestObj);
        }
        String exceptionClass = null;
        try {
            ((WMetaDataSvc) (getTarget())).resource_updateCache(
                request.getWSessionInfo_1(), request.getInt_2(), request.getWCacheInfo_3());
            response = (new WMetaDataSvc_resource_updateCache_ResponseStruct());
            SOAPBlockInfo bodyBlock =
                (new SOAPBlockInfo(ns1_resource_updateCache_resource_updateCacheResponse_QNAME));
            bodyBlock.setValue(response);
            bodyBlock.setSerializer(ns2_myWMetaDataSvc_resource_updateCache_ResponseStruct_SOAPSerializer);
            context.getResponse().setBody(bodyBlock);
        } catch (WebapiException ex){
            exceptionClass = "com.telrator.cdms.webapi.WebapiException";
            SOAPFaultInfo fault =
                new SOAPFaultInfo(
                    SOAPConstants.FAULT_CODE_SERVER, exceptionClass, null, ex);
            SOAPBlockInfo bodyBlock =
                (new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT));
            bodyBlock.setValue(fault);
            bodyBlock.setSerializer(myWMetaDataSvc_resource_updateCache_Fault_SOAPSerializer);
            context.getResponse().setBody(bodyBlock);
            context.getResponse().setFailure(true);
        }catch (SOAPFaultException ex){
            SOAPFaultInfo fault =
                (new SOAPFaultInfo(
                    ex.getFaultCode(), ex.getFaultString(),
                    ex.getFaultActor(), ex.getDetail()));
            SOAPBlockInfo bodyBlock =
                new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(fault);
            bodyBlock.setSerializer(
                new SOAPFaultInfoSerializer(false, null==ex.getDetail()));
            context.getResponse().setBody(bodyBlock);
            context.getResponse().setFailure(true);
        }
    }

    private void invoke_system_addLicense(StreamingHandlerState context) throws Exception {
        WMetaDataSvc_system_addLicense_RequestStruct request = null;
        WMetaDataSvc_system_addLicense_ResponseStruct response = null;
        Object requestObj = context.getRequest().getBody().getValue();
        if (requestObj instanceof SOAPDeserializationState) {
            request =
                ((WMetaDataSvc_system_addLicense_RequestStruct)
                    ((SOAPDeserializationState) requestObj).getInstance());
        } else {
            request = ((WMetaDataSvc_system_addLicense_RequestStruct) requestObj);
        }
        String exceptionClass = null;
        try {
            java.lang.String[] ret =
                ((WMetaDataSvc) (getTarget())).system_addLicense(
                    request.getWSessionInfo_1(), request.getString_2());
            response = new WMetaDataSvc_system_addLicense_ResponseStruct();
            response.setResult(ret);
            SOAPBlockInfo bodyBlock =
                (new SOAPBlockInfo(ns1_system_addLicense_system_addLicenseResponse_QNAME));
            bodyBlock.setValue(response);
            bodyBlock.setSerializer(ns2_myWMetaDataSvc_system_addLicense_ResponseStruct_SOAPSerializer);
            context.getResponse().setBody(bodyBlock);
        } catch (WebapiException ex){
            exceptionClass = "com.telrator.cdms.webapi.WebapiException";
            SOAPFaultInfo fault =
                new SOAPFaultInfo(
                    SOAPConstants.FAULT_CODE_SERVER, exceptionClass, null, ex);
            SOAPBlockInfo bodyBlock =
                (new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT));
            bodyBlock.setValue(fault);
            bodyBlock.setSerializer(myWMetaDataSvc_system_addLicense_Fault_SOAPSerializer);
            context.getResponse().setBody(bodyBlock);
            context.getResponse().setFailure(true);
        }catch (SOAPFaultException ex){
            SOAPFaultInfo fault =
                (new SOAPFaultInfo(
                    ex.getFaultCode(), ex.getFaultString(),
                    ex.getFaultActor(), ex.getDetail()));
            SOAPBlockInfo bodyBlock =
                new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(fault);
            bodyBlock.setSerializer(
                new SOAPFaultInfoSerializer(false, null==ex.getDetail()));
            context.getResponse().setBody(bodyBlock);
            context.getResponse().setFailure(true);
        }
    }

    private void invoke_parameter_update(StreamingHandlerState context) throws Exception {
        WMetaDataSvc_parameter_update_RequestStruct request = null;
        WMetaDataSvc_parameter_update_ResponseStruct response = null;
        Object requestObj = context.getRequest().getBody().getValue();
        if (requestObj instanceof SOAPDeserializationState) {
            request =
                ((WMetaDataSvc_parameter_update_RequestStruct)
                    ((SOAPDeserializationState) requestObj).getInstance());
        } else {
            request = ((WMetaDataSvc_parameter_update_RequestStruct) requestObj);
        }
        String exceptionClass = null;
        try {
            ((WMetaDataSvc) (getTarget())).parameter_update(
                request.getWSessionInfo_1(), request.getString_2(),
                request.getWParameter_3());
            response = (new WMetaDataSvc_parameter_update_ResponseStruct());
            SOAPBlockInfo bodyBlock =
                (new SOAPBlockInfo(ns1_parameter_update_parameter_updateResponse_QNAME));
            bodyBlock.setValue(response);
            bodyBlock.setSerializer(ns2_myWMetaDataSvc_parameter_update_ResponseStruct_SOAPSerializer);
            context.getResponse().setBody(bodyBlock);
        } catch (WebapiException ex){
            exceptionClass = "com.telrator.cdms.webapi.WebapiException";
            SOAPFaultInfo fault =
                new SOAPFaultInfo(
                    SOAPConstants.FAULT_CODE_SERVER, exceptionClass, null, ex);
            SOAPBlockInfo bodyBlock =
                (new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT));
            bodyBlock.setValue(fault);
            bodyBlock.setSerializer(myWMetaDataSvc_parameter_update_Fault_SOAPSerializer);
            context.getResponse().setBody(bodyBlock);
            context.getResponse().setFailure(true);
        }catch (SOAPFaultException ex){
            SOAPFaultInfo fault =
                (new SOAPFaultInfo(
                    ex.getFaultCode(), ex.getFaultString(),
                    ex.getFaultActor(), ex.getDetail()));
            SOAPBlockInfo bodyBlock =
                new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(fault);
            bodyBlock.setSerializer(
                new SOAPFaultInfoSerializer(false, null==ex.getDetail()));
            context.getResponse().setBody(bodyBlock);
            context.getResponse().setFailure(true);
        }
    }

    private void invoke_resource_getLoggedQueryPlanWithUserInfo(StreamingHandlerState context) throws Exception {
        WMetaDataSvc_resource_getLoggedQueryPlanWithUserInfo_RequestStruct request = null;
        WMetaDataSvc_resource_getLoggedQueryPlanWithUserInfo_ResponseStruct response = null;
        Object requestObj = context.getRequest().getBody().getValue();
        if (requestObj instanceof SOAPDeserializationState) {
            request =
                ((WMetaDataSvc_resource_getLoggedQueryPlanWithUserInfo_RequestStruct)
                    ((SOAPDeserializationState) requestObj).getInstance());
        } else {
            request =
                ((WMetaDataSvc_resource_getLoggedQueryPlanWithUserInfo_RequestStruct) requestObj);
        }
        String exceptionClass = null;
        try {
            byte[] ret =
                ((WMetaDataSvc) (getTarget())).resource_getLoggedQueryPlanWithUserInfo(
                    request.getWSessionInfo_1(),
                    request.getInt_2(),
                    request.getString_3(),
                    request.getString_4(),
                    request.getArrayOfString_5(),
                    request.getString_6(),
                    request.getArrayOfString_7());
            response = new WMetaDataSvc_resource_getLoggedQueryPlanWithUserInfo_ResponseStruct();
            response.setResult(ret);
            SOAPBlockInfo bodyBlock =
                (new SOAPBlockInfo(ns1_resource_getLoggedQueryPlanWithUserInfo_resource_getLoggedQueryPlanWithUserInfoResponse_QNAME));
            bodyBlock.setValue(response);
            bodyBlock.setSerializer(ns2_myWMetaDataSvc_resource_getLoggedQueryPlanWithUserInfo_ResponseStruct_SOAPSerializer);
            context.getResponse().setBody(bodyBlock);
        } catch (WebapiException ex){
            exceptionClass = "com.telrator.cdms.webapi.WebapiException";
            SOAPFaultInfo fault =
                new SOAPFaultInfo(
                    SOAPConstants.FAULT_CODE_SERVER, exceptionClass, null, ex);
            SOAPBlockInfo bodyBlock =
                (new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT));
            bodyBlock.setValue(fault);
            bodyBlock.setSerializer(myWMetaDataSvc_resource_getLoggedQueryPlanWithUserInfo_Fault_SOAPSerializer);
            context.getResponse().setBody(bodyBlock);
            context.getResponse().setFailure(true);
        }catch (SOAPFaultException ex){
            SOAPFaultInfo fault =
                (new SOAPFaultInfo(
                    ex.getFaultCode(), ex.getFaultString(),
                    ex.getFaultActor(), ex.getDetail()));
            SOAPBlockInfo bodyBlock =
                new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(fault);
            bodyBlock.setSerializer(
                new SOAPFaultInfoSerializer(false, null==ex.getDetail()));
            context.getResponse().setBody(bodyBlock);
            context.getResponse().setFailure(true);
        }
    }

    private void invoke_archive_fetchRoots(StreamingHandlerState context) throws Exception {
        WMetaDataSvc_archive_fetchRoots_RequestStruct request = null;
        WMetaDataSvc_archive_fetchRoots_ResponseStruct response = null;
        Object requestObj = context.getRequest().getBody().getValue();
        if (requestObj instanceof SOAPDeserializationState) {
            request =
                ((WMetaDataSvc_archive_fetchRoots_RequestStruct)
                    ((SOAPDeserializationState) requestObj).getInstance());
        } else {
            request = ((WMetaDataSvc_archive_fetchRoots_RequestStruct) requestObj);
        }
        String exceptionClass = null;
        try {
            WMetadataRef[] ret =
                ((WMetaDataSvc) (getTarget())).archive_fetchRoots(
                    request.getWSessionInfo_1(), request.getInt_2());
            response = new WMetaDataSvc_archive_fetchRoots_ResponseStruct();
            response.setResult(ret);
            SOAPBlockInfo bodyBlock =
                (new SOAPBlockInfo(ns1_archive_fetchRoots_archive_fetchRootsResponse_QNAME));
            bodyBlock.setValue(response);
            bodyBlock.setSerializer(ns2_myWMetaDataSvc_archive_fetchRoots_ResponseStruct_SOAPSerializer);
            context.getResponse().setBody(bodyBlock);
        } catch (WebapiException ex){
            exceptionClass = "com.telrator.cdms.webapi.WebapiException";
            SOAPFaultInfo fault =
                new SOAPFaultInfo(
                    SOAPConstants.FAULT_CODE_SERVER, exceptionClass, null, ex);
            SOAPBlockInfo bodyBlock =
                (new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT));
            bodyBlock.setValue(fault);
            bodyBlock.setSerializer(myWMetaDataSvc_archive_fetchRoots_Fault_SOAPSerializer);
            context.getResponse().setBody(bodyBlock);
            context.getResponse().setFailure(true);
        }catch (SOAPFaultException ex){
            SOAPFaultInfo fault =
                (new SOAPFaultInfo(
                    ex.getFaultCode(), ex.getFaultString(),
                    ex.getFaultActor(), ex.getDetail()));
            SOAPBlockInfo bodyBlock =
                new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(fault);
            bodyBlock.setSerializer(
                new SOAPFaultInfoSerializer(false, null==ex.getDetail()));
            context.getResponse().setBody(bodyBlock);
            context.getResponse().setFailure(true);
        }
    }

    private void invoke_dataset_close(StreamingHandlerState context) throws Exception {
        WMetaDataSvc_dataset_close_RequestStruct request = null;
        WMetaDataSvc_dataset_close_ResponseStruct response = null;
        Object requestObj = context.getRequest().getBody().getValue();
        if (requestObj instanceof SOAPDeserializationState) {
            request =
                ((WMetaDataSvc_dataset_close_RequestStruct)
                    ((SOAPDeserializationState) requestObj).getInstance());
        } else {
            request = ((WMetaDataSvc_dataset_close_RequestStruct) requestObj);
        }
        String exceptionClass = null;
        try {
            ((WMetaDataSvc) (getTarget())).dataset_close(
                request.getWSessionInfo_1(), request.getInt_2(),
                request.isBoolean_3());
            response = (new WMetaDataSvc_dataset_close_ResponseStruct());
            SOAPBlockInfo bodyBlock =
                (new SOAPBlockInfo(ns1_dataset_close_dataset_closeResponse_QNAME));
            bodyBlock.setValue(response);
            bodyBlock.setSerializer(ns2_myWMetaDataSvc_dataset_close_ResponseStruct_SOAPSerializer);
            context.getResponse().setBody(bodyBlock);
        } catch (WebapiException ex){
            exceptionClass = "com.telrator.cdms.webapi.WebapiException";
            SOAPFaultInfo fault =
                new SOAPFaultInfo(
                    SOAPConstants.FAULT_CODE_SERVER, exceptionClass, null, ex);
            SOAPBlockInfo bodyBlock =
                (new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT));
            bodyBlock.setValue(fault);
            bodyBlock.setSerializer(myWMetaDataSvc_dataset_close_Fault_SOAPSerializer);
            context.getResponse().setBody(bodyBlock);
            context.getResponse().setFailure(true);
        }catch (SOAPFaultException ex){
            SOAPFaultInfo fault =
                (new SOAPFaultInfo(
                    ex.getFaultCode(), ex.getFaultString(),
                    ex.getFaultActor(), ex.getDetail()));
            SOAPBlockInfo bodyBlock =
                new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(fault);
            bodyBlock.setSerializer(
                new SOAPFaultInfoSerializer(false, null==ex.getDetail()));
            context.getResponse().setBody(bodyBlock);
            context.getResponse().setFailure(true);
        }
    }

    private void invoke_foreign_key_get(StreamingHandlerState context) throws Exception {
        WMetaDataSvc_foreign_key_get_RequestStruct request = null;
        WMetaDataSvc_foreign_key_get_ResponseStruct response = null;
        Object requestObj = context.getRequest().getBody().getValue();
        if (requestObj instanceof SOAPDeserializationState) {
            request =
                ((WMetaDataSvc_foreign_key_get_RequestStruct)
                    ((SOAPDeserializationState) requestObj).getInstance());
        } else {
            request = ((WMetaDataSvc_foreign_key_get_RequestStruct) requestObj);
        }
        String exceptionClass = null;
        try {
            WForeignKey ret =
                ((WMetaDataSvc) (getTarget())).foreign_key_get(
                    request.getWSessionInfo_1(), request.getString_2());
            response = new WMetaDataSvc_foreign_key_get_ResponseStruct();
            response.setResult(ret);
            SOAPBlockInfo bodyBlock =
                (new SOAPBlockInfo(ns1_foreign_key_get_foreign_key_getResponse_QNAME));
            bodyBlock.setValue(response);
            bodyBlock.setSerializer(ns2_myWMetaDataSvc_foreign_key_get_ResponseStruct_SOAPSerializer);
            context.getResponse().setBody(bodyBlock);
        } catch (WebapiException ex){
            exceptionClass = "com.telrator.cdms.webapi.WebapiException";
            SOAPFaultInfo fault =
                new SOAPFaultInfo(
                    SOAPConstants.FAULT_CODE_SERVER, exceptionClass, null, ex);
            SOAPBlockInfo bodyBlock =
                (new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT));
            bodyBlock.setValue(fault);
            bodyBlock.setSerializer(myWMetaDataSvc_foreign_key_get_Fault_SOAPSerializer);
            context.getResponse().setBody(bodyBlock);
            context.getResponse().setFailure(true);
        }catch (SOAPFaultException ex){
            SOAPFaultInfo fault =
                (new SOAPFaultInfo(
                    ex.getFaultCode(), ex.getFaultString(),
                    ex.getFaultActor(), ex.getDetail()));
            SOAPBlockInfo bodyBlock =
                new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(fault);
            bodyBlock.setSerializer(
                new SOAPFaultInfoSerializer(false, null==ex.getDetail()));
            context.getResponse().setBody(bodyBlock);
            context.getResponse().setFailure(true);
        }
    }
}
