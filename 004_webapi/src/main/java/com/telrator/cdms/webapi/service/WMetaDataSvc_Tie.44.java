package com.telrator.cdms.webapi.service;

import com.telrator.cdms.webapi.WAcl;
import com.telrator.cdms.webapi.WDataset;
import com.telrator.cdms.webapi.WDiscoveryDataObject;
import com.telrator.cdms.webapi.WMetadataRef;
import com.sun.xml.rpc.encoding.ReferenceableSerializerImpl;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer;
import com.sun.xml.rpc.soap.message.SOAPBlockInfo;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

import javax.xml.rpc.soap.SOAPFaultException;

/*
 * SOAP tie for the metadata service: serializers and qualified names for the
 * fault and response structures, and the invoke methods that dispatch each
 * operation to the service target and build the reply or fault.
 */
public class WMetaDataSvc_Tie
    extends com.sun.xml.rpc.server.TieBase
    implements com.sun.xml.rpc.encoding.SerializerConstants
{
    private final com.sun.xml.rpc.encoding.CombinedSerializer myWMetaDataSvc_archive_close_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_archive_close_Fault_SOAPSerializer(true, false));
    private final com.sun.xml.rpc.encoding.CombinedSerializer myWMetaDataSvc_archive_fetchReferencedResources_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_archive_fetchReferencedResources_Fault_SOAPSerializer(true, false));
    private final com.sun.xml.rpc.encoding.CombinedSerializer myWMetaDataSvc_archive_uploadData_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_archive_uploadData_Fault_SOAPSerializer(true, false));
    private final com.sun.xml.rpc.encoding.CombinedSerializer myWMetaDataSvc_session_executeQuery_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_session_executeQuery_Fault_SOAPSerializer(true, false));
    private final com.sun.xml.rpc.encoding.CombinedSerializer myWMetaDataSvc_definitionSet_update_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_definitionSet_update_Fault_SOAPSerializer(true, false));
    private final com.sun.xml.rpc.encoding.CombinedSerializer myWMetaDataSvc_resource_getColumnAcl_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_resource_getColumnAcl_Fault_SOAPSerializer(true, false));
    private final com.sun.xml.rpc.encoding.CombinedSerializer myWMetaDataSvc_discovery_dataobject_create_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_discovery_dataobject_create_Fault_SOAPSerializer(true, false));
    private static final javax.xml.namespace.QName ns1_archive_close_archive_closeResponse_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "archive_closeResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_archive_close_ResponseStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_archive_fetchReferencedResources_archive_fetchReferencedResourcesResponse_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "archive_fetchReferencedResourcesResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_archive_fetchReferencedResources_ResponseStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_archive_uploadData_archive_uploadDataResponse_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "archive_uploadDataResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_archive_uploadData_ResponseStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_session_executeQuery_session_executeQueryResponse_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "session_executeQueryResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_session_executeQuery_ResponseStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_definitionSet_update_definitionSet_updateResponse_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "definitionSet_updateResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_definitionSet_update_ResponseStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_resource_getColumnAcl_resource_getColumnAclResponse_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "resource_getColumnAclResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_resource_getColumnAcl_ResponseStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_discovery_dataobject_create_discovery_dataobject_createResponse_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "discovery_dataobject_createResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_discovery_dataobject_create_ResponseStruct_SOAPSerializer;

    private void invoke_archive_close(com.sun.xml.rpc.server.StreamingHandlerState state) throws Exception {
        java.lang.Object args = null;
        java.lang.Object bodyObject = state.getRequest().getBody().getValue();
        WMetaDataSvc_archive_close_RequestStruct bodyStruct;
        if (bodyObject instanceof SOAPDeserializationState) {
            bodyStruct = (WMetaDataSvc_archive_close_RequestStruct)((SOAPDeserializationState)bodyObject).getInstance();
        } else {
            bodyStruct = (WMetaDataSvc_archive_close_RequestStruct)bodyObject;
        }
        try {
            ((com.telrator.cdms.webapi.service.WMetaDataSvc)getTarget()).archive_close(bodyStruct.getWSessionInfo_1(), bodyStruct.getInt_2());
            WMetaDataSvc_archive_close_ResponseStruct struct = new WMetaDataSvc_archive_close_ResponseStruct();
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_archive_close_archive_closeResponse_QNAME);
            bodyBlock.setValue(struct);
            bodyBlock.setSerializer(ns2_myWMetaDataSvc_archive_close_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
        }
        catch (com.telrator.cdms.webapi.WebapiException e) {
            SOAPFaultInfo fault = new SOAPFaultInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(fault);
            bodyBlock.setSerializer(myWMetaDataSvc_archive_close_Fault_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
            state.getResponse().setFailure(true);
        }
        catch (SOAPFaultException e) {
            SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(fault);
            bodyBlock.setSerializer(new SOAPFaultInfoSerializer(false, (e.getDetail() == null)));
            state.getResponse().setBody(bodyBlock);
            state.getResponse().setFailure(true);
        }
    }

    private void invoke_archive_fetchReferencedResources(com.sun.xml.rpc.server.StreamingHandlerState state) throws Exception {
        java.lang.Object args = null;
        java.lang.Object bodyObject = state.getRequest().getBody().getValue();
        WMetaDataSvc_archive_fetchReferencedResources_RequestStruct bodyStruct;
        if (bodyObject instanceof SOAPDeserializationState) {
            bodyStruct = (WMetaDataSvc_archive_fetchReferencedResources_RequestStruct)((SOAPDeserializationState)bodyObject).getInstance();
        } else {
            bodyStruct = (WMetaDataSvc_archive_fetchReferencedResources_RequestStruct)bodyObject;
        }
        try {
            WMetadataRef[] result = ((com.telrator.cdms.webapi.service.WMetaDataSvc)getTarget()).archive_fetchReferencedResources(bodyStruct.getWSessionInfo_1(), bodyStruct.getInt_2());
            WMetaDataSvc_archive_fetchReferencedResources_ResponseStruct struct = new WMetaDataSvc_archive_fetchReferencedResources_ResponseStruct();
            struct.setResult(result);
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_archive_fetchReferencedResources_archive_fetchReferencedResourcesResponse_QNAME);
            bodyBlock.setValue(struct);
            bodyBlock.setSerializer(ns2_myWMetaDataSvc_archive_fetchReferencedResources_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
        }
        catch (com.telrator.cdms.webapi.WebapiException e) {
            SOAPFaultInfo fault = new SOAPFaultInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(fault);
            bodyBlock.setSerializer(myWMetaDataSvc_archive_fetchReferencedResources_Fault_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
            state.getResponse().setFailure(true);
        }
        catch (SOAPFaultException e) {
            SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(fault);
            bodyBlock.setSerializer(new SOAPFaultInfoSerializer(false, (e.getDetail() == null)));
            state.getResponse().setBody(bodyBlock);
            state.getResponse().setFailure(true);
        }
    }

    private void invoke_archive_uploadData(com.sun.xml.rpc.server.StreamingHandlerState state) throws Exception {
        java.lang.Object args = null;
        java.lang.Object bodyObject = state.getRequest().getBody().getValue();
        WMetaDataSvc_archive_uploadData_RequestStruct bodyStruct;
        if (bodyObject instanceof SOAPDeserializationState) {
            bodyStruct = (WMetaDataSvc_archive_uploadData_RequestStruct)((SOAPDeserializationState)bodyObject).getInstance();
        } else {
            bodyStruct = (WMetaDataSvc_archive_uploadData_RequestStruct)bodyObject;
        }
        try {
            ((com.telrator.cdms.webapi.service.WMetaDataSvc)getTarget()).archive_uploadData(bodyStruct.getWSessionInfo_1(), bodyStruct.getInt_2(), bodyStruct.getArrayOfbyte_3());
            WMetaDataSvc_archive_uploadData_ResponseStruct struct = new WMetaDataSvc_archive_uploadData_ResponseStruct();
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_archive_uploadData_archive_uploadDataResponse_QNAME);
            bodyBlock.setValue(struct);
            bodyBlock.setSerializer(ns2_myWMetaDataSvc_archive_uploadData_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
        }
        catch (com.telrator.cdms.webapi.WebapiException e) {
            SOAPFaultInfo fault = new SOAPFaultInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(fault);
            bodyBlock.setSerializer(myWMetaDataSvc_archive_uploadData_Fault_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
            state.getResponse().setFailure(true);
        }
        catch (SOAPFaultException e) {
            SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(fault);
            bodyBlock.setSerializer(new SOAPFaultInfoSerializer(false, (e.getDetail() == null)));
            state.getResponse().setBody(bodyBlock);
            state.getResponse().setFailure(true);
        }
    }

    private void invoke_session_executeQuery(com.sun.xml.rpc.server.StreamingHandlerState state) throws Exception {
        java.lang.Object args = null;
        java.lang.Object bodyObject = state.getRequest().getBody().getValue();
        WMetaDataSvc_session_executeQuery_RequestStruct bodyStruct;
        if (bodyObject instanceof SOAPDeserializationState) {
            bodyStruct = (WMetaDataSvc_session_executeQuery_RequestStruct)((SOAPDeserializationState)bodyObject).getInstance();
        } else {
            bodyStruct = (WMetaDataSvc_session_executeQuery_RequestStruct)bodyObject;
        }
        try {
            WDataset result = ((com.telrator.cdms.webapi.service.WMetaDataSvc)getTarget()).session_executeQuery(bodyStruct.getWSessionInfo_1(), bodyStruct.getString_2(), bodyStruct.getArrayOfString_3(), bodyStruct.isBoolean_4());
            WMetaDataSvc_session_executeQuery_ResponseStruct struct = new WMetaDataSvc_session_executeQuery_ResponseStruct();
            struct.setResult(result);
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_session_executeQuery_session_executeQueryResponse_QNAME);
            bodyBlock.setValue(struct);
            bodyBlock.setSerializer(ns2_myWMetaDataSvc_session_executeQuery_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
        }
        catch (com.telrator.cdms.webapi.WebapiException e) {
            SOAPFaultInfo fault = new SOAPFaultInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(fault);
            bodyBlock.setSerializer(myWMetaDataSvc_session_executeQuery_Fault_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
            state.getResponse().setFailure(true);
        }
        catch (SOAPFaultException e) {
            SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(fault);
            bodyBlock.setSerializer(new SOAPFaultInfoSerializer(false, (e.getDetail() == null)));
            state.getResponse().setBody(bodyBlock);
            state.getResponse().setFailure(true);
        }
    }

    private void invoke_definitionSet_update(com.sun.xml.rpc.server.StreamingHandlerState state) throws Exception {
        java.lang.Object args = null;
        java.lang.Object bodyObject = state.getRequest().getBody().getValue();
        WMetaDataSvc_definitionSet_update_RequestStruct bodyStruct;
        if (bodyObject instanceof SOAPDeserializationState) {
            bodyStruct = (WMetaDataSvc_definitionSet_update_RequestStruct)((SOAPDeserializationState)bodyObject).getInstance();
        } else {
            bodyStruct = (WMetaDataSvc_definitionSet_update_RequestStruct)bodyObject;
        }
        try {
            int result = ((com.telrator.cdms.webapi.service.WMetaDataSvc)getTarget()).definitionSet_update(bodyStruct.getWSessionInfo_1(), bodyStruct.getWDefinitionSet_2());
            WMetaDataSvc_definitionSet_update_ResponseStruct struct = new WMetaDataSvc_definitionSet_update_ResponseStruct();
            struct.setResult(result);
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_definitionSet_update_definitionSet_updateResponse_QNAME);
            bodyBlock.setValue(struct);
            bodyBlock.setSerializer(ns2_myWMetaDataSvc_definitionSet_update_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
        }
        catch (com.telrator.cdms.webapi.WebapiException e) {
            SOAPFaultInfo fault = new SOAPFaultInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(fault);
            bodyBlock.setSerializer(myWMetaDataSvc_definitionSet_update_Fault_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
            state.getResponse().setFailure(true);
        }
        catch (SOAPFaultException e) {
            SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(fault);
            bodyBlock.setSerializer(new SOAPFaultInfoSerializer(false, (e.getDetail() == null)));
            state.getResponse().setBody(bodyBlock);
            state.getResponse().setFailure(true);
        }
    }

    private void invoke_resource_getColumnAcl(com.sun.xml.rpc.server.StreamingHandlerState state) throws Exception {
        java.lang.Object args = null;
        java.lang.Object bodyObject = state.getRequest().getBody().getValue();
        WMetaDataSvc_resource_getColumnAcl_RequestStruct bodyStruct;
        if (bodyObject instanceof SOAPDeserializationState) {
            bodyStruct = (WMetaDataSvc_resource_getColumnAcl_RequestStruct)((SOAPDeserializationState)bodyObject).getInstance();
        } else {
            bodyStruct = (WMetaDataSvc_resource_getColumnAcl_RequestStruct)bodyObject;
        }
        try {
            WAcl[] result = ((com.telrator.cdms.webapi.service.WMetaDataSvc)getTarget()).resource_getColumnAcl(bodyStruct.getWSessionInfo_1(), bodyStruct.getInt_2(), bodyStruct.getInt_3());
            WMetaDataSvc_resource_getColumnAcl_ResponseStruct struct = new WMetaDataSvc_resource_getColumnAcl_ResponseStruct();
            struct.setResult(result);
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_resource_getColumnAcl_resource_getColumnAclResponse_QNAME);
            bodyBlock.setValue(struct);
            bodyBlock.setSerializer(ns2_myWMetaDataSvc_resource_getColumnAcl_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
        }
        catch (com.telrator.cdms.webapi.WebapiException e) {
            SOAPFaultInfo fault = new SOAPFaultInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(fault);
            bodyBlock.setSerializer(myWMetaDataSvc_resource_getColumnAcl_Fault_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
            state.getResponse().setFailure(true);
        }
        catch (SOAPFaultException e) {
            SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(fault);
            bodyBlock.setSerializer(new SOAPFaultInfoSerializer(false, (e.getDetail() == null)));
            state.getResponse().setBody(bodyBlock);
            state.getResponse().setFailure(true);
        }
    }

    private void invoke_discovery_dataobject_create(com.sun.xml.rpc.server.StreamingHandlerState state) throws Exception {
        java.lang.Object args = null;
        java.lang.Object bodyObject = state.getRequest().getBody().getValue();
        WMetaDataSvc_discovery_dataobject_create_RequestStruct bodyStruct;
        if (bodyObject instanceof SOAPDeserializationState) {
            bodyStruct = (WMetaDataSvc_discovery_dataobject_create_RequestStruct)((SOAPDeserializationState)bodyObject).getInstance();
        } else {
            bodyStruct = (WMetaDataSvc_discovery_dataobject_create_RequestStruct)bodyObject;
        }
        try {
            WDiscoveryDataObject result = ((com.telrator.cdms.webapi.service.WMetaDataSvc)getTarget()).discovery_dataobject_create(bodyStruct.getWSessionInfo_1(), bodyStruct.getWDiscoveryDataObject_2());
            WMetaDataSvc_discovery_dataobject_create_ResponseStruct struct = new WMetaDataSvc_discovery_dataobject_create_ResponseStruct();
            struct.setResult(result);
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_discovery_dataobject_create_discovery_dataobject_createResponse_QNAME);
            bodyBlock.setValue(struct);
            bodyBlock.setSerializer(ns2_myWMetaDataSvc_discovery_dataobject_create_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
        }
        catch (com.telrator.cdms.webapi.WebapiException e) {
            SOAPFaultInfo fault = new SOAPFaultInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(fault);
            bodyBlock.setSerializer(myWMetaDataSvc_discovery_dataobject_create_Fault_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
            state.getResponse().setFailure(true);
        }
        catch (SOAPFaultException e) {
            SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(fault);
            bodyBlock.setSerializer(new SOAPFaultInfoSerializer(false, (e.getDetail() == null)));
            state.getResponse().setBody(bodyBlock);
            state.getResponse().setFailure(true);
        }
    }
}
