package com.telrator.cdms.webapi.service;
import com.telrator.cdms.webapi.WAcl;
import com.telrator.cdms.webapi.WMetadataRef;
import com.telrator.cdms.webapi.WProcResult;
import com.telrator.cdms.webapi.WResource;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.ReferenceableSerializerImpl;
import com.sun.xml.rpc.encoding.SerializerConstants;
import com.sun.xml.rpc.server.TieBase;

/**
 * Tie class for the metadata service. Its request handlers unwrap a request,
 * call the service and write either a response or a fault.
 */
public class WMetaDataSvc_Tie
extends TieBase
implements SerializerConstants {

    private final CombinedSerializer myWMetaDataSvc_resource_getChildResourceRefs_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_resource_getChildResourceRefs_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myWMetaDataSvc_resource_getDependencies_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_resource_getDependencies_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myWMetaDataSvc_resource_getResourcesInCachePolicy_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_resource_getResourcesInCachePolicy_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myWMetaDataSvc_archive_fetchUserAndGroupReferences_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_archive_fetchUserAndGroupReferences_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myWMetaDataSvc_session_executeAnonymousSqlScript_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_session_executeAnonymousSqlScript_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myWMetaDataSvc_resource_getAcl_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_resource_getAcl_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myWMetaDataSvc_datasource_commit_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_datasource_commit_Fault_SOAPSerializer(true, false));

    private static final javax.xml.namespace.QName ns1_resource_getChildResourceRefs_resource_getChildResourceRefsResponse_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "resource_getChildResourceRefsResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_resource_getChildResourceRefs_ResponseStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_resource_getDependencies_resource_getDependenciesResponse_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "resource_getDependenciesResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_resource_getDependencies_ResponseStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_resource_getResourcesInCachePolicy_resource_getResourcesInCachePolicyResponse_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "resource_getResourcesInCachePolicyResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_resource_getResourcesInCachePolicy_ResponseStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_archive_fetchUserAndGroupReferences_archive_fetchUserAndGroupReferencesResponse_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "archive_fetchUserAndGroupReferencesResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_archive_fetchUserAndGroupReferences_ResponseStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_session_executeAnonymousSqlScript_session_executeAnonymousSqlScriptResponse_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "session_executeAnonymousSqlScriptResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_session_executeAnonymousSqlScript_ResponseStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_resource_getAcl_resource_getAclResponse_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "resource_getAclResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_resource_getAcl_ResponseStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_datasource_commit_datasource_commitResponse_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "datasource_commitResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_datasource_commit_ResponseStruct_SOAPSerializer;

    private void invoke_resource_getChildResourceRefs(com.sun.xml.rpc.server.StreamingHandlerState state) throws java.lang.Exception {
        WMetaDataSvc_resource_getChildResourceRefs_RequestStruct wMetaDataSvc_resource_getChildResourceRefs_RequestStruct = null;// real params struct
        java.lang.Object objValue;
        objValue = state.getRequest().getBody().getValue();
        if(objValue instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
            wMetaDataSvc_resource_getChildResourceRefs_RequestStruct = (WMetaDataSvc_resource_getChildResourceRefs_RequestStruct)((com.sun.xml.rpc.encoding.SOAPDeserializationState)objValue).getInstance();
        } else {
            wMetaDataSvc_resource_getChildResourceRefs_RequestStruct = (WMetaDataSvc_resource_getChildResourceRefs_RequestStruct)objValue;
        }
        try {
            WMetadataRef[] value = ((WMetaDataSvc)getTarget()).resource_getChildResourceRefs(wMetaDataSvc_resource_getChildResourceRefs_RequestStruct.getWSessionInfo_1(), wMetaDataSvc_resource_getChildResourceRefs_RequestStruct.getInt_2());
            WMetaDataSvc_resource_getChildResourceRefs_ResponseStruct resultValue;
            resultValue = new WMetaDataSvc_resource_getChildResourceRefs_ResponseStruct();
            resultValue.setResult(value);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo resultBlockInfo = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_resource_getChildResourceRefs_resource_getChildResourceRefsResponse_QNAME);
            resultBlockInfo.setValue(resultValue);
            resultBlockInfo.setSerializer(ns2_myWMetaDataSvc_resource_getChildResourceRefs_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(resultBlockInfo);
        } catch (com.telrator.cdms.webapi.WebapiException e) {
            com.sun.xml.rpc.soap.message.SOAPFaultInfo faultInfo = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo faultBlockInfo = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            faultBlockInfo.setValue(faultInfo);
            faultBlockInfo.setSerializer(myWMetaDataSvc_resource_getChildResourceRefs_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlockInfo);
            state.getResponse().setFailure(true);
        } catch (javax.xml.rpc.soap.SOAPFaultException e) {
            com.sun.xml.rpc.soap.message.SOAPFaultInfo faultInfo = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            com.sun.xml.rpc.soap.message.SOAPBlockInfo faultBlockInfo = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            faultBlockInfo.setValue(faultInfo);
            faultBlockInfo.setSerializer(new com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer(false, ((e.getDetail() == null) ? true : false)));
            state.getResponse().setBody(faultBlockInfo);
            state.getResponse().setFailure(true);
        }
    }

    private void invoke_resource_getDependencies(com.sun.xml.rpc.server.StreamingHandlerState state) throws java.lang.Exception {
        WMetaDataSvc_resource_getDependencies_RequestStruct wMetaDataSvc_resource_getDependencies_RequestStruct = null;// real params struct
        java.lang.Object objValue;
        objValue = state.getRequest().getBody().getValue();
        if(objValue instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
            wMetaDataSvc_resource_getDependencies_RequestStruct = (WMetaDataSvc_resource_getDependencies_RequestStruct)((com.sun.xml.rpc.encoding.SOAPDeserializationState)objValue).getInstance();
        } else {
            wMetaDataSvc_resource_getDependencies_RequestStruct = (WMetaDataSvc_resource_getDependencies_RequestStruct)objValue;
        }
        try {
            WMetadataRef[] value = ((WMetaDataSvc)getTarget()).resource_getDependencies(wMetaDataSvc_resource_getDependencies_RequestStruct.getWSessionInfo_1(), wMetaDataSvc_resource_getDependencies_RequestStruct.getInt_2());
            WMetaDataSvc_resource_getDependencies_ResponseStruct resultValue;
            resultValue = new WMetaDataSvc_resource_getDependencies_ResponseStruct();
            resultValue.setResult(value);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo resultBlockInfo = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_resource_getDependencies_resource_getDependenciesResponse_QNAME);
            resultBlockInfo.setValue(resultValue);
            resultBlockInfo.setSerializer(ns2_myWMetaDataSvc_resource_getDependencies_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(resultBlockInfo);
        } catch (com.telrator.cdms.webapi.WebapiException e) {
            com.sun.xml.rpc.soap.message.SOAPFaultInfo faultInfo = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo faultBlockInfo = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            faultBlockInfo.setValue(faultInfo);
            faultBlockInfo.setSerializer(myWMetaDataSvc_resource_getDependencies_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlockInfo);
            state.getResponse().setFailure(true);
        } catch (javax.xml.rpc.soap.SOAPFaultException e) {
            com.sun.xml.rpc.soap.message.SOAPFaultInfo faultInfo = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            com.sun.xml.rpc.soap.message.SOAPBlockInfo faultBlockInfo = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            faultBlockInfo.setValue(faultInfo);
            faultBlockInfo.setSerializer(new com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer(false, ((e.getDetail() == null) ? true : false)));
            state.getResponse().setBody(faultBlockInfo);
            state.getResponse().setFailure(true);
        }
    }

    private void invoke_resource_getResourcesInCachePolicy(com.sun.xml.rpc.server.StreamingHandlerState state) throws java.lang.Exception {
        WMetaDataSvc_resource_getResourcesInCachePolicy_RequestStruct wMetaDataSvc_resource_getResourcesInCachePolicy_RequestStruct = null;// real params struct
        java.lang.Object objValue;
        objValue = state.getRequest().getBody().getValue();
        if(objValue instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
            wMetaDataSvc_resource_getResourcesInCachePolicy_RequestStruct = (WMetaDataSvc_resource_getResourcesInCachePolicy_RequestStruct)((com.sun.xml.rpc.encoding.SOAPDeserializationState)objValue).getInstance();
        } else {
            wMetaDataSvc_resource_getResourcesInCachePolicy_RequestStruct = (WMetaDataSvc_resource_getResourcesInCachePolicy_RequestStruct)objValue;
        }
        try {
            WResource[] value = ((WMetaDataSvc)getTarget()).resource_getResourcesInCachePolicy(wMetaDataSvc_resource_getResourcesInCachePolicy_RequestStruct.getWSessionInfo_1(), wMetaDataSvc_resource_getResourcesInCachePolicy_RequestStruct.getInt_2());
            WMetaDataSvc_resource_getResourcesInCachePolicy_ResponseStruct resultValue;
            resultValue = new WMetaDataSvc_resource_getResourcesInCachePolicy_ResponseStruct();
            resultValue.setResult(value);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo resultBlockInfo = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_resource_getResourcesInCachePolicy_resource_getResourcesInCachePolicyResponse_QNAME);
            resultBlockInfo.setValue(resultValue);
            resultBlockInfo.setSerializer(ns2_myWMetaDataSvc_resource_getResourcesInCachePolicy_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(resultBlockInfo);
        } catch (com.telrator.cdms.webapi.WebapiException e) {
            com.sun.xml.rpc.soap.message.SOAPFaultInfo faultInfo = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo faultBlockInfo = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            faultBlockInfo.setValue(faultInfo);
            faultBlockInfo.setSerializer(myWMetaDataSvc_resource_getResourcesInCachePolicy_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlockInfo);
            state.getResponse().setFailure(true);
        } catch (javax.xml.rpc.soap.SOAPFaultException e) {
            com.sun.xml.rpc.soap.message.SOAPFaultInfo faultInfo = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            com.sun.xml.rpc.soap.message.SOAPBlockInfo faultBlockInfo = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            faultBlockInfo.setValue(faultInfo);
            faultBlockInfo.setSerializer(new com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer(false, ((e.getDetail() == null) ? true : false)));
            state.getResponse().setBody(faultBlockInfo);
            state.getResponse().setFailure(true);
        }
    }

    private void invoke_archive_fetchUserAndGroupReferences(com.sun.xml.rpc.server.StreamingHandlerState state) throws java.lang.Exception {
        WMetaDataSvc_archive_fetchUserAndGroupReferences_RequestStruct wMetaDataSvc_archive_fetchUserAndGroupReferences_RequestStruct = null;// real params struct
        java.lang.Object objValue;
        objValue = state.getRequest().getBody().getValue();
        if(objValue instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
            wMetaDataSvc_archive_fetchUserAndGroupReferences_RequestStruct = (WMetaDataSvc_archive_fetchUserAndGroupReferences_RequestStruct)((com.sun.xml.rpc.encoding.SOAPDeserializationState)objValue).getInstance();
        } else {
            wMetaDataSvc_archive_fetchUserAndGroupReferences_RequestStruct = (WMetaDataSvc_archive_fetchUserAndGroupReferences_RequestStruct)objValue;
        }
        try {
            WMetadataRef[] value = ((WMetaDataSvc)getTarget()).archive_fetchUserAndGroupReferences(wMetaDataSvc_archive_fetchUserAndGroupReferences_RequestStruct.getWSessionInfo_1(), wMetaDataSvc_archive_fetchUserAndGroupReferences_RequestStruct.getInt_2());
            WMetaDataSvc_archive_fetchUserAndGroupReferences_ResponseStruct resultValue;
            resultValue = new WMetaDataSvc_archive_fetchUserAndGroupReferences_ResponseStruct();
            resultValue.setResult(value);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo resultBlockInfo = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_archive_fetchUserAndGroupReferences_archive_fetchUserAndGroupReferencesResponse_QNAME);
            resultBlockInfo.setValue(resultValue);
            resultBlockInfo.setSerializer(ns2_myWMetaDataSvc_archive_fetchUserAndGroupReferences_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(resultBlockInfo);
        } catch (com.telrator.cdms.webapi.WebapiException e) {
            com.sun.xml.rpc.soap.message.SOAPFaultInfo faultInfo = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo faultBlockInfo = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            faultBlockInfo.setValue(faultInfo);
            faultBlockInfo.setSerializer(myWMetaDataSvc_archive_fetchUserAndGroupReferences_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlockInfo);
            state.getResponse().setFailure(true);
        } catch (javax.xml.rpc.soap.SOAPFaultException e) {
            com.sun.xml.rpc.soap.message.SOAPFaultInfo faultInfo = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            com.sun.xml.rpc.soap.message.SOAPBlockInfo faultBlockInfo = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            faultBlockInfo.setValue(faultInfo);
            faultBlockInfo.setSerializer(new com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer(false, ((e.getDetail() == null) ? true : false)));
            state.getResponse().setBody(faultBlockInfo);
            state.getResponse().setFailure(true);
        }
    }

    private void invoke_session_executeAnonymousSqlScript(com.sun.xml.rpc.server.StreamingHandlerState state) throws java.lang.Exception {
        WMetaDataSvc_session_executeAnonymousSqlScript_RequestStruct wMetaDataSvc_session_executeAnonymousSqlScript_RequestStruct = null;// real params struct
        java.lang.Object objValue;
        objValue = state.getRequest().getBody().getValue();
        if(objValue instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
            wMetaDataSvc_session_executeAnonymousSqlScript_RequestStruct = (WMetaDataSvc_session_executeAnonymousSqlScript_RequestStruct)((com.sun.xml.rpc.encoding.SOAPDeserializationState)objValue).getInstance();
        } else {
            wMetaDataSvc_session_executeAnonymousSqlScript_RequestStruct = (WMetaDataSvc_session_executeAnonymousSqlScript_RequestStruct)objValue;
        }
        try {
            WProcResult value = ((WMetaDataSvc)getTarget()).session_executeAnonymousSqlScript(wMetaDataSvc_session_executeAnonymousSqlScript_RequestStruct.getWSessionInfo_1(), wMetaDataSvc_session_executeAnonymousSqlScript_RequestStruct.getString_2(), wMetaDataSvc_session_executeAnonymousSqlScript_RequestStruct.getArrayOfString_3(), wMetaDataSvc_session_executeAnonymousSqlScript_RequestStruct.getString_4(), wMetaDataSvc_session_executeAnonymousSqlScript_RequestStruct.isBoolean_5(), wMetaDataSvc_session_executeAnonymousSqlScript_RequestStruct.isBoolean_6(), wMetaDataSvc_session_executeAnonymousSqlScript_RequestStruct.isBoolean_7());
            WMetaDataSvc_session_executeAnonymousSqlScript_ResponseStruct resultValue;
            resultValue = new WMetaDataSvc_session_executeAnonymousSqlScript_ResponseStruct();
            resultValue.setResult(value);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo resultBlockInfo = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_session_executeAnonymousSqlScript_session_executeAnonymousSqlScriptResponse_QNAME);
            resultBlockInfo.setValue(resultValue);
            resultBlockInfo.setSerializer(ns2_myWMetaDataSvc_session_executeAnonymousSqlScript_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(resultBlockInfo);
        } catch (com.telrator.cdms.webapi.WebapiException e) {
            com.sun.xml.rpc.soap.message.SOAPFaultInfo faultInfo = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo faultBlockInfo = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            faultBlockInfo.setValue(faultInfo);
            faultBlockInfo.setSerializer(myWMetaDataSvc_session_executeAnonymousSqlScript_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlockInfo);
            state.getResponse().setFailure(true);
        } catch (javax.xml.rpc.soap.SOAPFaultException e) {
            com.sun.xml.rpc.soap.message.SOAPFaultInfo faultInfo = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            com.sun.xml.rpc.soap.message.SOAPBlockInfo faultBlockInfo = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            faultBlockInfo.setValue(faultInfo);
            faultBlockInfo.setSerializer(new com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer(false, ((e.getDetail() == null) ? true : false)));
            state.getResponse().setBody(faultBlockInfo);
            state.getResponse().setFailure(true);
        }
    }

    private void invoke_resource_getAcl(com.sun.xml.rpc.server.StreamingHandlerState state) throws java.lang.Exception {
        WMetaDataSvc_resource_getAcl_RequestStruct wMetaDataSvc_resource_getAcl_RequestStruct = null;// real params struct
        java.lang.Object objValue;
        objValue = state.getRequest().getBody().getValue();
        if(objValue instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
            wMetaDataSvc_resource_getAcl_RequestStruct = (WMetaDataSvc_resource_getAcl_RequestStruct)((com.sun.xml.rpc.encoding.SOAPDeserializationState)objValue).getInstance();
        } else {
            wMetaDataSvc_resource_getAcl_RequestStruct = (WMetaDataSvc_resource_getAcl_RequestStruct)objValue;
        }
        try {
            WAcl[] value = ((WMetaDataSvc)getTarget()).resource_getAcl(wMetaDataSvc_resource_getAcl_RequestStruct.getWSessionInfo_1(), wMetaDataSvc_resource_getAcl_RequestStruct.getInt_2());
            WMetaDataSvc_resource_getAcl_ResponseStruct resultValue;
            resultValue = new WMetaDataSvc_resource_getAcl_ResponseStruct();
            resultValue.setResult(value);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo resultBlockInfo = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_resource_getAcl_resource_getAclResponse_QNAME);
            resultBlockInfo.setValue(resultValue);
            resultBlockInfo.setSerializer(ns2_myWMetaDataSvc_resource_getAcl_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(resultBlockInfo);
        } catch (com.telrator.cdms.webapi.WebapiException e) {
            com.sun.xml.rpc.soap.message.SOAPFaultInfo faultInfo = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo faultBlockInfo = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            faultBlockInfo.setValue(faultInfo);
            faultBlockInfo.setSerializer(myWMetaDataSvc_resource_getAcl_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlockInfo);
            state.getResponse().setFailure(true);
        } catch (javax.xml.rpc.soap.SOAPFaultException e) {
            com.sun.xml.rpc.soap.message.SOAPFaultInfo faultInfo = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            com.sun.xml.rpc.soap.message.SOAPBlockInfo faultBlockInfo = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            faultBlockInfo.setValue(faultInfo);
            faultBlockInfo.setSerializer(new com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer(false, ((e.getDetail() == null) ? true : false)));
            state.getResponse().setBody(faultBlockInfo);
            state.getResponse().setFailure(true);
        }
    }

    private void invoke_datasource_commit(com.sun.xml.rpc.server.StreamingHandlerState state) throws java.lang.Exception {
        WMetaDataSvc_datasource_commit_RequestStruct wMetaDataSvc_datasource_commit_RequestStruct = null;// real params struct
        java.lang.Object objValue;
        objValue = state.getRequest().getBody().getValue();
        if(objValue instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
            wMetaDataSvc_datasource_commit_RequestStruct = (WMetaDataSvc_datasource_commit_RequestStruct)((com.sun.xml.rpc.encoding.SOAPDeserializationState)objValue).getInstance();
        } else {
            wMetaDataSvc_datasource_commit_RequestStruct = (WMetaDataSvc_datasource_commit_RequestStruct)objValue;
        }
        try {
            ((WMetaDataSvc)getTarget()).datasource_commit(wMetaDataSvc_datasource_commit_RequestStruct.getWSessionInfo_1(), wMetaDataSvc_datasource_commit_RequestStruct.getInt_2(), wMetaDataSvc_datasource_commit_RequestStruct.getArrayOfWIntrospectNode_3());
            WMetaDataSvc_datasource_commit_ResponseStruct resultValue;
            resultValue = new WMetaDataSvc_datasource_commit_ResponseStruct();
            //no result
            com.sun.xml.rpc.soap.message.SOAPBlockInfo resultBlockInfo = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_datasource_commit_datasource_commitResponse_QNAME);
            resultBlockInfo.setValue(resultValue);
            resultBlockInfo.setSerializer(ns2_myWMetaDataSvc_datasource_commit_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(resultBlockInfo);
        } catch (com.telrator.cdms.webapi.WebapiException e) {
            com.sun.xml.rpc.soap.message.SOAPFaultInfo faultInfo = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo faultBlockInfo = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            faultBlockInfo.setValue(faultInfo);
            faultBlockInfo.setSerializer(myWMetaDataSvc_datasource_commit_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlockInfo);
            state.getResponse().setFailure(true);
        } catch (javax.xml.rpc.soap.SOAPFaultException e) {
            com.sun.xml.rpc.soap.message.SOAPFaultInfo faultInfo = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            com.sun.xml.rpc.soap.message.SOAPBlockInfo faultBlockInfo = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            faultBlockInfo.setValue(faultInfo);
            faultBlockInfo.setSerializer(new com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer(false, ((e.getDetail() == null) ? true : false)));
            state.getResponse().setBody(faultBlockInfo);
            state.getResponse().setFailure(true);
        }
    }
}
