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

import javax.xml.rpc.soap.SOAPFaultException;

/**
 * Server tie for WMetaDataSvc. Holds the serializers and the invoke methods
 * that dispatch the metadata service operations (datasource, procedure,
 * adapter, resource, dataset, folder and system calls) and build their
 * responses and faults.
 */
public class WMetaDataSvc_Tie extends TieBase implements SerializerConstants {

    private final CombinedSerializer myWMetaDataSvc_datasource_fetchODInfo_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false,
            new WMetaDataSvc_datasource_fetchODInfo_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myWMetaDataSvc_procedure_update_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false,
            new WMetaDataSvc_procedure_update_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myWMetaDataSvc_adapter_fetchConfig_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false,
            new WMetaDataSvc_adapter_fetchConfig_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myWMetaDataSvc_resource_rename_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false,
            new WMetaDataSvc_resource_rename_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myWMetaDataSvc_dataset_fetch_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false,
            new WMetaDataSvc_dataset_fetch_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myWMetaDataSvc_folder_moveResource_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false,
            new WMetaDataSvc_folder_moveResource_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myWMetaDataSvc_system_getVersion_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false,
            new WMetaDataSvc_system_getVersion_Fault_SOAPSerializer(true, false));

    private final static javax.xml.namespace.QName ns1_datasource_fetchODInfo_datasource_fetchODInfoResponse_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "datasource_fetchODInfoResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_datasource_fetchODInfo_ResponseStruct_SOAPSerializer;

    private final static javax.xml.namespace.QName ns1_procedure_update_procedure_updateResponse_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "procedure_updateResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_procedure_update_ResponseStruct_SOAPSerializer;

    private final static javax.xml.namespace.QName ns1_adapter_fetchConfig_adapter_fetchConfigResponse_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "adapter_fetchConfigResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_adapter_fetchConfig_ResponseStruct_SOAPSerializer;

    private final static javax.xml.namespace.QName ns1_resource_rename_resource_renameResponse_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "resource_renameResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_resource_rename_ResponseStruct_SOAPSerializer;

    private final static javax.xml.namespace.QName ns1_dataset_fetch_dataset_fetchResponse_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "dataset_fetchResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_dataset_fetch_ResponseStruct_SOAPSerializer;

    private final static javax.xml.namespace.QName ns1_folder_moveResource_folder_moveResourceResponse_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "folder_moveResourceResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_folder_moveResource_ResponseStruct_SOAPSerializer;

    private final static javax.xml.namespace.QName ns1_system_getVersion_system_getVersionResponse_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "system_getVersionResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_system_getVersion_ResponseStruct_SOAPSerializer;

    /**
     * Dispatches datasource_fetchODInfo to the target and writes its response or fault.
     */
    private void invoke_datasource_fetchODInfo(StreamingHandlerState state)
            throws Exception {
        WMetaDataSvc_datasource_fetchODInfo_RequestStruct            request         = null;
        WMetaDataSvc_datasource_fetchODInfo_ResponseStruct           response        = null;
        com.telrator.cdms.webapi.ODInfo                      result          = null;
        Object                                          requestObj      = state.getRequest().getBody().getValue();
        if (requestObj instanceof SOAPDeserializationState) {
            request = (WMetaDataSvc_datasource_fetchODInfo_RequestStruct) (((SOAPDeserializationState) requestObj).getInstance());
        } else {
            request = (WMetaDataSvc_datasource_fetchODInfo_RequestStruct) requestObj;
        }
        try {
            result = ((WMetaDataSvc) getTarget()).datasource_fetchODInfo(request.getWSessionInfo_1(), request.getInt_2());
            response = new WMetaDataSvc_datasource_fetchODInfo_ResponseStruct();
            response.setResult(result);
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_datasource_fetchODInfo_datasource_fetchODInfoResponse_QNAME);
            bodyBlock.setValue(response);
            bodyBlock.setSerializer(ns2_myWMetaDataSvc_datasource_fetchODInfo_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
        } catch (com.telrator.cdms.webapi.WebapiException e) {
            SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(fault);
            bodyBlock.setSerializer(myWMetaDataSvc_datasource_fetchODInfo_Fault_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(fault);
            bodyBlock.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
            state.getResponse().setBody(bodyBlock);
            state.getResponse().setFailure(true);
        }
    }

    /**
     * Dispatches procedure_update to the target and writes its response or fault.
     */
    private void invoke_procedure_update(StreamingHandlerState state)
            throws Exception {
        WMetaDataSvc_procedure_update_RequestStruct                  request         = null;
        WMetaDataSvc_procedure_update_ResponseStruct                 response        = null;
        Object                                          requestObj      = state.getRequest().getBody().getValue();
        if (requestObj instanceof SOAPDeserializationState) {
            request = (WMetaDataSvc_procedure_update_RequestStruct) (((SOAPDeserializationState) requestObj).getInstance());
        } else {
            request = (WMetaDataSvc_procedure_update_RequestStruct) requestObj;
        }
        try {
            ((WMetaDataSvc) getTarget()).procedure_update(request.getWSessionInfo_1(), request.getString_2(), request.getWStoredProcedure_3());
            response = new WMetaDataSvc_procedure_update_ResponseStruct();
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_procedure_update_procedure_updateResponse_QNAME);
            bodyBlock.setValue(response);
            bodyBlock.setSerializer(ns2_myWMetaDataSvc_procedure_update_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
        } catch (com.telrator.cdms.webapi.WebapiException e) {
            SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(fault);
            bodyBlock.setSerializer(myWMetaDataSvc_procedure_update_Fault_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(fault);
            bodyBlock.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
            state.getResponse().setBody(bodyBlock);
            state.getResponse().setFailure(true);
        }
    }

    /**
     * Dispatches adapter_fetchConfig to the target and writes its response or fault.
     */
    private void invoke_adapter_fetchConfig(StreamingHandlerState state)
            throws Exception {
        WMetaDataSvc_adapter_fetchConfig_RequestStruct               request         = null;
        WMetaDataSvc_adapter_fetchConfig_ResponseStruct              response        = null;
        com.telrator.common.ds.config.AdapterConfigForEdit    result          = null;
        Object                                          requestObj      = state.getRequest().getBody().getValue();
        if (requestObj instanceof SOAPDeserializationState) {
            request = (WMetaDataSvc_adapter_fetchConfig_RequestStruct) (((SOAPDeserializationState) requestObj).getInstance());
        } else {
            request = (WMetaDataSvc_adapter_fetchConfig_RequestStruct) requestObj;
        }
        try {
            result = ((WMetaDataSvc) getTarget()).adapter_fetchConfig(request.getWSessionInfo_1(), request.getString_2());
            response = new WMetaDataSvc_adapter_fetchConfig_ResponseStruct();
            response.setResult(result);
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_adapter_fetchConfig_adapter_fetchConfigResponse_QNAME);
            bodyBlock.setValue(response);
            bodyBlock.setSerializer(ns2_myWMetaDataSvc_adapter_fetchConfig_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
        } catch (com.telrator.cdms.webapi.WebapiException e) {
            SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(fault);
            bodyBlock.setSerializer(myWMetaDataSvc_adapter_fetchConfig_Fault_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(fault);
            bodyBlock.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
            state.getResponse().setBody(bodyBlock);
            state.getResponse().setFailure(true);
        }
    }

    /**
     * Dispatches resource_rename to the target and writes its response or fault.
     */
    private void invoke_resource_rename(StreamingHandlerState state)
            throws Exception {
        WMetaDataSvc_resource_rename_RequestStruct                   request         = null;
        WMetaDataSvc_resource_rename_ResponseStruct                  response        = null;
        com.telrator.cdms.webapi.WResource                         result          = null;
        Object                                          requestObj      = state.getRequest().getBody().getValue();
        if (requestObj instanceof SOAPDeserializationState) {
            request = (WMetaDataSvc_resource_rename_RequestStruct) (((SOAPDeserializationState) requestObj).getInstance());
        } else {
            request = (WMetaDataSvc_resource_rename_RequestStruct) requestObj;
        }
        try {
            result = ((WMetaDataSvc) getTarget()).resource_rename(request.getWSessionInfo_1(), request.getInt_2(), request.getString_3());
            response = new WMetaDataSvc_resource_rename_ResponseStruct();
            response.setResult(result);
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_resource_rename_resource_renameResponse_QNAME);
            bodyBlock.setValue(response);
            bodyBlock.setSerializer(ns2_myWMetaDataSvc_resource_rename_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
        } catch (com.telrator.cdms.webapi.WebapiException e) {
            SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(fault);
            bodyBlock.setSerializer(myWMetaDataSvc_resource_rename_Fault_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(fault);
            bodyBlock.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
            state.getResponse().setBody(bodyBlock);
            state.getResponse().setFailure(true);
        }
    }

    /**
     * Dispatches dataset_fetch to the target and writes its response or fault.
     */
    private void invoke_dataset_fetch(StreamingHandlerState state)
            throws Exception {
        WMetaDataSvc_dataset_fetch_RequestStruct                     request         = null;
        WMetaDataSvc_dataset_fetch_ResponseStruct                    response        = null;
        java.lang.String [][]                           result          = null;
        Object                                          requestObj      = state.getRequest().getBody().getValue();
        if (requestObj instanceof SOAPDeserializationState) {
            request = (WMetaDataSvc_dataset_fetch_RequestStruct) (((SOAPDeserializationState) requestObj).getInstance());
        } else {
            request = (WMetaDataSvc_dataset_fetch_RequestStruct) requestObj;
        }
        try {
            result = ((WMetaDataSvc) getTarget()).dataset_fetch(request.getWSessionInfo_1(), request.getInt_2(), request.getInt_3());
            response = new WMetaDataSvc_dataset_fetch_ResponseStruct();
            response.setResult(result);
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_dataset_fetch_dataset_fetchResponse_QNAME);
            bodyBlock.setValue(response);
            bodyBlock.setSerializer(ns2_myWMetaDataSvc_dataset_fetch_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
        } catch (com.telrator.cdms.webapi.WebapiException e) {
            SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(fault);
            bodyBlock.setSerializer(myWMetaDataSvc_dataset_fetch_Fault_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(fault);
            bodyBlock.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
            state.getResponse().setBody(bodyBlock);
            state.getResponse().setFailure(true);
        }
    }

    /**
     * Dispatches folder_moveResource to the target and writes its response or fault.
     */
    private void invoke_folder_moveResource(StreamingHandlerState state)
            throws Exception {
        WMetaDataSvc_folder_moveResource_RequestStruct               request         = null;
        WMetaDataSvc_folder_moveResource_ResponseStruct              response        = null;
        com.telrator.cdms.webapi.WResource                         result          = null;
        Object                                          requestObj      = state.getRequest().getBody().getValue();
        if (requestObj instanceof SOAPDeserializationState) {
            request = (WMetaDataSvc_folder_moveResource_RequestStruct) (((SOAPDeserializationState) requestObj).getInstance());
        } else {
            request = (WMetaDataSvc_folder_moveResource_RequestStruct) requestObj;
        }
        try {
            result = ((WMetaDataSvc) getTarget()).folder_moveResource(request.getWSessionInfo_1(), request.getInt_2(), request.getInt_3(), request.getString_4());
            response = new WMetaDataSvc_folder_moveResource_ResponseStruct();
            response.setResult(result);
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_folder_moveResource_folder_moveResourceResponse_QNAME);
            bodyBlock.setValue(response);
            bodyBlock.setSerializer(ns2_myWMetaDataSvc_folder_moveResource_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
        } catch (com.telrator.cdms.webapi.WebapiException e) {
            SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(fault);
            bodyBlock.setSerializer(myWMetaDataSvc_folder_moveResource_Fault_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(fault);
            bodyBlock.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
            state.getResponse().setBody(bodyBlock);
            state.getResponse().setFailure(true);
        }
    }

    /**
     * Dispatches system_getVersion to the target and writes its response or fault.
     */
    private void invoke_system_getVersion(StreamingHandlerState state)
            throws Exception {
        WMetaDataSvc_system_getVersion_RequestStruct                 request         = null;
        WMetaDataSvc_system_getVersion_ResponseStruct                response        = null;
        java.lang.String                                result          = null;
        Object                                          requestObj      = state.getRequest().getBody().getValue();
        if (requestObj instanceof SOAPDeserializationState) {
            request = (WMetaDataSvc_system_getVersion_RequestStruct) (((SOAPDeserializationState) requestObj).getInstance());
        } else {
            request = (WMetaDataSvc_system_getVersion_RequestStruct) requestObj;
        }
        try {
            result = ((WMetaDataSvc) getTarget()).system_getVersion();
            response = new WMetaDataSvc_system_getVersion_ResponseStruct();
            response.setResult(result);
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_system_getVersion_system_getVersionResponse_QNAME);
            bodyBlock.setValue(response);
            bodyBlock.setSerializer(ns2_myWMetaDataSvc_system_getVersion_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
        } catch (com.telrator.cdms.webapi.WebapiException e) {
            SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(fault);
            bodyBlock.setSerializer(myWMetaDataSvc_system_getVersion_Fault_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(fault);
            bodyBlock.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
            state.getResponse().setBody(bodyBlock);
            state.getResponse().setFailure(true);
        }
    }
}
