package com.telrator.cdms.webapi.service;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer;
import com.sun.xml.rpc.encoding.SerializerConstants;
import com.sun.xml.rpc.encoding.soap.SOAPConstants;
import com.sun.xml.rpc.server.StreamingHandlerState;
import com.sun.xml.rpc.server.TieBase;

public class WMetaDataSvc_Tie extends TieBase implements SerializerConstants {
    private final static javax.xml.namespace.QName ns1_system_getCreatedSession_system_getCreatedSessionResponse_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "system_getCreatedSessionResponse");
    private final com.sun.xml.rpc.encoding.CombinedSerializer myWMetaDataSvc_system_getCreatedSession_Fault_SOAPSerializer = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false,new com.telrator.cdms.webapi.service.WMetaDataSvc_system_getCreatedSession_Fault_SOAPSerializer(true, false));
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_system_getCreatedSession_ResponseStruct_SOAPSerializer;
    private final static javax.xml.namespace.QName ns1_adapter_updateConfig_adapter_updateConfigResponse_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "adapter_updateConfigResponse");
    private final com.sun.xml.rpc.encoding.CombinedSerializer myWMetaDataSvc_adapter_updateConfig_Fault_SOAPSerializer = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false,new com.telrator.cdms.webapi.service.WMetaDataSvc_adapter_updateConfig_Fault_SOAPSerializer(true, false));
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_adapter_updateConfig_ResponseStruct_SOAPSerializer;
    private final static javax.xml.namespace.QName ns1_resource_getCachePolicies_resource_getCachePoliciesResponse_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "resource_getCachePoliciesResponse");
    private final com.sun.xml.rpc.encoding.CombinedSerializer myWMetaDataSvc_resource_getCachePolicies_Fault_SOAPSerializer = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false,new com.telrator.cdms.webapi.service.WMetaDataSvc_resource_getCachePolicies_Fault_SOAPSerializer(true, false));
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_resource_getCachePolicies_ResponseStruct_SOAPSerializer;
    private final static javax.xml.namespace.QName ns1_resource_fetchCacheInfo_621_resource_fetchCacheInfo_621Response_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "resource_fetchCacheInfo_621Response");
    private final com.sun.xml.rpc.encoding.CombinedSerializer myWMetaDataSvc_resource_fetchCacheInfo_621_Fault_SOAPSerializer = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false,new com.telrator.cdms.webapi.service.WMetaDataSvc_resource_fetchCacheInfo_621_Fault_SOAPSerializer(true, false));
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_resource_fetchCacheInfo_621_ResponseStruct_SOAPSerializer;
    private final static javax.xml.namespace.QName ns1_procedure_updateQuery_procedure_updateQueryResponse_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "procedure_updateQueryResponse");
    private final com.sun.xml.rpc.encoding.CombinedSerializer myWMetaDataSvc_procedure_updateQuery_Fault_SOAPSerializer = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false,new com.telrator.cdms.webapi.service.WMetaDataSvc_procedure_updateQuery_Fault_SOAPSerializer(true, false));
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_procedure_updateQuery_ResponseStruct_SOAPSerializer;
    private final static javax.xml.namespace.QName ns1_user_introspectDataSource_user_introspectDataSourceResponse_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "user_introspectDataSourceResponse");
    private final com.sun.xml.rpc.encoding.CombinedSerializer myWMetaDataSvc_user_introspectDataSource_Fault_SOAPSerializer = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false,new com.telrator.cdms.webapi.service.WMetaDataSvc_user_introspectDataSource_Fault_SOAPSerializer(true, false));
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_user_introspectDataSource_ResponseStruct_SOAPSerializer;
    private final static javax.xml.namespace.QName ns1_procresult_getDesignByExampleSignatureForPhysicalProcedure_procresult_getDesignByExampleSignatureForPhysicalProcedureResponse_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "procresult_getDesignByExampleSignatureForPhysicalProcedureResponse");
    private final com.sun.xml.rpc.encoding.CombinedSerializer myWMetaDataSvc_procresult_getDesignByExampleSignatureForPhysicalProcedure_Fault_SOAPSerializer = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false,new com.telrator.cdms.webapi.service.WMetaDataSvc_procresult_getDesignByExampleSignatureForPhysicalProcedure_Fault_SOAPSerializer(true, false));
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_procresult_getDesignByExampleSignatureForPhysicalProcedure_ResponseStruct_SOAPSerializer;

    private void invoke_system_getCreatedSession(StreamingHandlerState context) throws java.lang.Exception {
        com.telrator.cdms.webapi.service.WMetaDataSvc_system_getCreatedSession_RequestStruct soapReq = null;
        Object _state = context.getRequest().getBody().getValue();
        if (_state instanceof SOAPDeserializationState)
            soapReq = (com.telrator.cdms.webapi.service.WMetaDataSvc_system_getCreatedSession_RequestStruct) ((SOAPDeserializationState)_state).getInstance();
        else
            soapReq = (com.telrator.cdms.webapi.service.WMetaDataSvc_system_getCreatedSession_RequestStruct) _state;
        try {
            com.telrator.cdms.webapi.WSession _result_ = ((com.telrator.cdms.webapi.service.WMetaDataSvc) getTarget()).system_getCreatedSession(soapReq.getString_1());
            com.telrator.cdms.webapi.service.WMetaDataSvc_system_getCreatedSession_ResponseStruct _result = new com.telrator.cdms.webapi.service.WMetaDataSvc_system_getCreatedSession_ResponseStruct();
            _result.setResult(_result_);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo responseBlockInfo = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_system_getCreatedSession_system_getCreatedSessionResponse_QNAME);
            responseBlockInfo.setValue( _result);
            responseBlockInfo.setSerializer( ns2_myWMetaDataSvc_system_getCreatedSession_ResponseStruct_SOAPSerializer);
            context.getResponse().setBody(responseBlockInfo);
        } catch (com.telrator.cdms.webapi.WebapiException e) {
            com.sun.xml.rpc.soap.message.SOAPFaultInfo faultInfo = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo responseBlockInfo = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            responseBlockInfo.setValue(faultInfo);
            responseBlockInfo.setSerializer(myWMetaDataSvc_system_getCreatedSession_Fault_SOAPSerializer);
            context.getResponse().setBody(responseBlockInfo);
            context.getResponse().setFailure(true);
        } catch (javax.xml.rpc.soap.SOAPFaultException e) {
            com.sun.xml.rpc.soap.message.SOAPFaultInfo faultInfo = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            com.sun.xml.rpc.soap.message.SOAPBlockInfo responseBlockInfo = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            responseBlockInfo.setValue(faultInfo);
            responseBlockInfo.setSerializer(new SOAPFaultInfoSerializer(false, (e.getDetail() == null)));
            context.getResponse().setBody(responseBlockInfo);
            context.getResponse().setFailure(true);
        }
    }

    private void invoke_adapter_updateConfig(StreamingHandlerState context) throws java.lang.Exception {
        com.telrator.cdms.webapi.service.WMetaDataSvc_adapter_updateConfig_RequestStruct soapReq = null;
        Object _state = context.getRequest().getBody().getValue();
        if (_state instanceof SOAPDeserializationState)
            soapReq = (com.telrator.cdms.webapi.service.WMetaDataSvc_adapter_updateConfig_RequestStruct) ((SOAPDeserializationState)_state).getInstance();
        else
            soapReq = (com.telrator.cdms.webapi.service.WMetaDataSvc_adapter_updateConfig_RequestStruct) _state;
        try {
            ((com.telrator.cdms.webapi.service.WMetaDataSvc) getTarget()).adapter_updateConfig(soapReq.getWSessionInfo_1(), soapReq.getString_2(), soapReq.getAdapterConfigForEdit_3());
            com.telrator.cdms.webapi.service.WMetaDataSvc_adapter_updateConfig_ResponseStruct _result = new com.telrator.cdms.webapi.service.WMetaDataSvc_adapter_updateConfig_ResponseStruct();
            com.sun.xml.rpc.soap.message.SOAPBlockInfo responseBlockInfo = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_adapter_updateConfig_adapter_updateConfigResponse_QNAME);
            responseBlockInfo.setValue( _result);
            responseBlockInfo.setSerializer( ns2_myWMetaDataSvc_adapter_updateConfig_ResponseStruct_SOAPSerializer);
            context.getResponse().setBody(responseBlockInfo);
        } catch (com.telrator.cdms.webapi.WebapiException e) {
            com.sun.xml.rpc.soap.message.SOAPFaultInfo faultInfo = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo responseBlockInfo = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            responseBlockInfo.setValue(faultInfo);
            responseBlockInfo.setSerializer(myWMetaDataSvc_adapter_updateConfig_Fault_SOAPSerializer);
            context.getResponse().setBody(responseBlockInfo);
            context.getResponse().setFailure(true);
        } catch (javax.xml.rpc.soap.SOAPFaultException e) {
            com.sun.xml.rpc.soap.message.SOAPFaultInfo faultInfo = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            com.sun.xml.rpc.soap.message.SOAPBlockInfo responseBlockInfo = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            responseBlockInfo.setValue(faultInfo);
            responseBlockInfo.setSerializer(new SOAPFaultInfoSerializer(false, (e.getDetail() == null)));
            context.getResponse().setBody(responseBlockInfo);
            context.getResponse().setFailure(true);
        }
    }

    private void invoke_resource_getCachePolicies(StreamingHandlerState context) throws java.lang.Exception {
        com.telrator.cdms.webapi.service.WMetaDataSvc_resource_getCachePolicies_RequestStruct soapReq = null;
        Object _state = context.getRequest().getBody().getValue();
        if (_state instanceof SOAPDeserializationState)
            soapReq = (com.telrator.cdms.webapi.service.WMetaDataSvc_resource_getCachePolicies_RequestStruct) ((SOAPDeserializationState)_state).getInstance();
        else
            soapReq = (com.telrator.cdms.webapi.service.WMetaDataSvc_resource_getCachePolicies_RequestStruct) _state;
        try {
            com.telrator.cdms.webapi.WPolicy[] _result_ = ((com.telrator.cdms.webapi.service.WMetaDataSvc) getTarget()).resource_getCachePolicies(soapReq.getWSessionInfo_1());
            com.telrator.cdms.webapi.service.WMetaDataSvc_resource_getCachePolicies_ResponseStruct _result = new com.telrator.cdms.webapi.service.WMetaDataSvc_resource_getCachePolicies_ResponseStruct();
            _result.setResult(_result_);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo responseBlockInfo = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_resource_getCachePolicies_resource_getCachePoliciesResponse_QNAME);
            responseBlockInfo.setValue( _result);
            responseBlockInfo.setSerializer( ns2_myWMetaDataSvc_resource_getCachePolicies_ResponseStruct_SOAPSerializer);
            context.getResponse().setBody(responseBlockInfo);
        } catch (com.telrator.cdms.webapi.WebapiException e) {
            com.sun.xml.rpc.soap.message.SOAPFaultInfo faultInfo = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo responseBlockInfo = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            responseBlockInfo.setValue(faultInfo);
            responseBlockInfo.setSerializer(myWMetaDataSvc_resource_getCachePolicies_Fault_SOAPSerializer);
            context.getResponse().setBody(responseBlockInfo);
            context.getResponse().setFailure(true);
        } catch (javax.xml.rpc.soap.SOAPFaultException e) {
            com.sun.xml.rpc.soap.message.SOAPFaultInfo faultInfo = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            com.sun.xml.rpc.soap.message.SOAPBlockInfo responseBlockInfo = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            responseBlockInfo.setValue(faultInfo);
            responseBlockInfo.setSerializer(new SOAPFaultInfoSerializer(false, (e.getDetail() == null)));
            context.getResponse().setBody(responseBlockInfo);
            context.getResponse().setFailure(true);
        }
    }

    private void invoke_resource_fetchCacheInfo_621(StreamingHandlerState context) throws java.lang.Exception {
        com.telrator.cdms.webapi.service.WMetaDataSvc_resource_fetchCacheInfo_621_RequestStruct soapReq = null;
        Object _state = context.getRequest().getBody().getValue();
        if (_state instanceof SOAPDeserializationState)
            soapReq = (com.telrator.cdms.webapi.service.WMetaDataSvc_resource_fetchCacheInfo_621_RequestStruct) ((SOAPDeserializationState)_state).getInstance();
        else
            soapReq = (com.telrator.cdms.webapi.service.WMetaDataSvc_resource_fetchCacheInfo_621_RequestStruct) _state;
        try {
            com.telrator.cdms.webapi.WCacheInfo_621 _result_ = ((com.telrator.cdms.webapi.service.WMetaDataSvc) getTarget()).resource_fetchCacheInfo_621(soapReq.getWSessionInfo_1(), soapReq.getString_2(), soapReq.getShort_3());
            com.telrator.cdms.webapi.service.WMetaDataSvc_resource_fetchCacheInfo_621_ResponseStruct _result = new com.telrator.cdms.webapi.service.WMetaDataSvc_resource_fetchCacheInfo_621_ResponseStruct();
            _result.setResult(_result_);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo responseBlockInfo = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_resource_fetchCacheInfo_621_resource_fetchCacheInfo_621Response_QNAME);
            responseBlockInfo.setValue( _result);
            responseBlockInfo.setSerializer( ns2_myWMetaDataSvc_resource_fetchCacheInfo_621_ResponseStruct_SOAPSerializer);
            context.getResponse().setBody(responseBlockInfo);
        } catch (com.telrator.cdms.webapi.WebapiException e) {
            com.sun.xml.rpc.soap.message.SOAPFaultInfo faultInfo = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo responseBlockInfo = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            responseBlockInfo.setValue(faultInfo);
            responseBlockInfo.setSerializer(myWMetaDataSvc_resource_fetchCacheInfo_621_Fault_SOAPSerializer);
            context.getResponse().setBody(responseBlockInfo);
            context.getResponse().setFailure(true);
        } catch (javax.xml.rpc.soap.SOAPFaultException e) {
            com.sun.xml.rpc.soap.message.SOAPFaultInfo faultInfo = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            com.sun.xml.rpc.soap.message.SOAPBlockInfo responseBlockInfo = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            responseBlockInfo.setValue(faultInfo);
            responseBlockInfo.setSerializer(new SOAPFaultInfoSerializer(false, (e.getDetail() == null)));
            context.getResponse().setBody(responseBlockInfo);
            context.getResponse().setFailure(true);
        }
    }

    private void invoke_procedure_updateQuery(StreamingHandlerState context) throws java.lang.Exception {
        com.telrator.cdms.webapi.service.WMetaDataSvc_procedure_updateQuery_RequestStruct soapReq = null;
        Object _state = context.getRequest().getBody().getValue();
        if (_state instanceof SOAPDeserializationState)
            soapReq = (com.telrator.cdms.webapi.service.WMetaDataSvc_procedure_updateQuery_RequestStruct) ((SOAPDeserializationState)_state).getInstance();
        else
            soapReq = (com.telrator.cdms.webapi.service.WMetaDataSvc_procedure_updateQuery_RequestStruct) _state;
        try {
            int _result_ = ((com.telrator.cdms.webapi.service.WMetaDataSvc) getTarget()).procedure_updateQuery(soapReq.getWSessionInfo_1(), soapReq.getString_2(), soapReq.getString_3(), soapReq.getArrayOfbyte_4(), soapReq.getList_5(), soapReq.isBoolean_6(), soapReq.getString_7(), soapReq.getString_8(), soapReq.getString_9(), soapReq.isBoolean_10(), soapReq.getInt_11(), soapReq.getInt_12(), soapReq.getInt_13(), soapReq.getInt_14(), soapReq.isBoolean_15(), soapReq.getString_16(), soapReq.getString_17());
            com.telrator.cdms.webapi.service.WMetaDataSvc_procedure_updateQuery_ResponseStruct _result = new com.telrator.cdms.webapi.service.WMetaDataSvc_procedure_updateQuery_ResponseStruct();
            _result.setResult(_result_);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo responseBlockInfo = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_procedure_updateQuery_procedure_updateQueryResponse_QNAME);
            responseBlockInfo.setValue( _result);
            responseBlockInfo.setSerializer( ns2_myWMetaDataSvc_procedure_updateQuery_ResponseStruct_SOAPSerializer);
            context.getResponse().setBody(responseBlockInfo);
        } catch (com.telrator.cdms.webapi.WebapiException e) {
            com.sun.xml.rpc.soap.message.SOAPFaultInfo faultInfo = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo responseBlockInfo = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            responseBlockInfo.setValue(faultInfo);
            responseBlockInfo.setSerializer(myWMetaDataSvc_procedure_updateQuery_Fault_SOAPSerializer);
            context.getResponse().setBody(responseBlockInfo);
            context.getResponse().setFailure(true);
        } catch (javax.xml.rpc.soap.SOAPFaultException e) {
            com.sun.xml.rpc.soap.message.SOAPFaultInfo faultInfo = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            com.sun.xml.rpc.soap.message.SOAPBlockInfo responseBlockInfo = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            responseBlockInfo.setValue(faultInfo);
            responseBlockInfo.setSerializer(new SOAPFaultInfoSerializer(false, (e.getDetail() == null)));
            context.getResponse().setBody(responseBlockInfo);
            context.getResponse().setFailure(true);
        }
    }

    private void invoke_user_introspectDataSource(StreamingHandlerState context) throws java.lang.Exception {
        com.telrator.cdms.webapi.service.WMetaDataSvc_user_introspectDataSource_RequestStruct soapReq = null;
        Object _state = context.getRequest().getBody().getValue();
        if (_state instanceof SOAPDeserializationState)
            soapReq = (com.telrator.cdms.webapi.service.WMetaDataSvc_user_introspectDataSource_RequestStruct) ((SOAPDeserializationState)_state).getInstance();
        else
            soapReq = (com.telrator.cdms.webapi.service.WMetaDataSvc_user_introspectDataSource_RequestStruct) _state;
        try {
            com.telrator.cdms.webapi.WDataSource _result_ = ((com.telrator.cdms.webapi.service.WMetaDataSvc) getTarget()).user_introspectDataSource(soapReq.getWSessionInfo_1(), soapReq.getString_2(), soapReq.getMap_3());
            com.telrator.cdms.webapi.service.WMetaDataSvc_user_introspectDataSource_ResponseStruct _result = new com.telrator.cdms.webapi.service.WMetaDataSvc_user_introspectDataSource_ResponseStruct();
            _result.setResult(_result_);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo responseBlockInfo = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_user_introspectDataSource_user_introspectDataSourceResponse_QNAME);
            responseBlockInfo.setValue( _result);
            responseBlockInfo.setSerializer( ns2_myWMetaDataSvc_user_introspectDataSource_ResponseStruct_SOAPSerializer);
            context.getResponse().setBody(responseBlockInfo);
        } catch (com.telrator.cdms.webapi.WebapiException e) {
            com.sun.xml.rpc.soap.message.SOAPFaultInfo faultInfo = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo responseBlockInfo = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            responseBlockInfo.setValue(faultInfo);
            responseBlockInfo.setSerializer(myWMetaDataSvc_user_introspectDataSource_Fault_SOAPSerializer);
            context.getResponse().setBody(responseBlockInfo);
            context.getResponse().setFailure(true);
        } catch (javax.xml.rpc.soap.SOAPFaultException e) {
            com.sun.xml.rpc.soap.message.SOAPFaultInfo faultInfo = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            com.sun.xml.rpc.soap.message.SOAPBlockInfo responseBlockInfo = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            responseBlockInfo.setValue(faultInfo);
            responseBlockInfo.setSerializer(new SOAPFaultInfoSerializer(false, (e.getDetail() == null)));
            context.getResponse().setBody(responseBlockInfo);
            context.getResponse().setFailure(true);
        }
    }

    private void invoke_procresult_getDesignByExampleSignatureForPhysicalProcedure(StreamingHandlerState context) throws java.lang.Exception {
        com.telrator.cdms.webapi.service.WMetaDataSvc_procresult_getDesignByExampleSignatureForPhysicalProcedure_RequestStruct soapReq = null;
        Object _state = context.getRequest().getBody().getValue();
        if (_state instanceof SOAPDeserializationState)
            soapReq = (com.telrator.cdms.webapi.service.WMetaDataSvc_procresult_getDesignByExampleSignatureForPhysicalProcedure_RequestStruct) ((SOAPDeserializationState)_state).getInstance();
        else
            soapReq = (com.telrator.cdms.webapi.service.WMetaDataSvc_procresult_getDesignByExampleSignatureForPhysicalProcedure_RequestStruct) _state;
        try {
            byte[] _result_ = ((com.telrator.cdms.webapi.service.WMetaDataSvc) getTarget()).procresult_getDesignByExampleSignatureForPhysicalProcedure(soapReq.getWSessionInfo_1(), soapReq.getInt_2());
            com.telrator.cdms.webapi.service.WMetaDataSvc_procresult_getDesignByExampleSignatureForPhysicalProcedure_ResponseStruct _result = new com.telrator.cdms.webapi.service.WMetaDataSvc_procresult_getDesignByExampleSignatureForPhysicalProcedure_ResponseStruct();
            _result.setResult(_result_);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo responseBlockInfo = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_procresult_getDesignByExampleSignatureForPhysicalProcedure_procresult_getDesignByExampleSignatureForPhysicalProcedureResponse_QNAME);
            responseBlockInfo.setValue( _result);
            responseBlockInfo.setSerializer( ns2_myWMetaDataSvc_procresult_getDesignByExampleSignatureForPhysicalProcedure_ResponseStruct_SOAPSerializer);
            context.getResponse().setBody(responseBlockInfo);
        } catch (com.telrator.cdms.webapi.WebapiException e) {
            com.sun.xml.rpc.soap.message.SOAPFaultInfo faultInfo = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo responseBlockInfo = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            responseBlockInfo.setValue(faultInfo);
            responseBlockInfo.setSerializer(myWMetaDataSvc_procresult_getDesignByExampleSignatureForPhysicalProcedure_Fault_SOAPSerializer);
            context.getResponse().setBody(responseBlockInfo);
            context.getResponse().setFailure(true);
        } catch (javax.xml.rpc.soap.SOAPFaultException e) {
            com.sun.xml.rpc.soap.message.SOAPFaultInfo faultInfo = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            com.sun.xml.rpc.soap.message.SOAPBlockInfo responseBlockInfo = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            responseBlockInfo.setValue(faultInfo);
            responseBlockInfo.setSerializer(new SOAPFaultInfoSerializer(false, (e.getDetail() == null)));
            context.getResponse().setBody(responseBlockInfo);
            context.getResponse().setFailure(true);
        }
    }
}
