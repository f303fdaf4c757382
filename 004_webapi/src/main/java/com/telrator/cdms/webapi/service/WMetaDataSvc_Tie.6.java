package com.telrator.cdms.webapi.service;
import com.sun.xml.rpc.server.TieBase;

/**
 * Tie class for WMetaDataSvc. Its request handlers unpack a SOAP request,
 * call the service and write the response or fault.
 */
public class WMetaDataSvc_Tie extends TieBase implements com.sun.xml.rpc.encoding.SerializerConstants {
    private final com.sun.xml.rpc.encoding.CombinedSerializer myWMetaDataSvc_procresult_getPrintStream_Fault_SOAPSerializer = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new WMetaDataSvc_procresult_getPrintStream_Fault_SOAPSerializer(true, false));

    private final com.sun.xml.rpc.encoding.CombinedSerializer myWMetaDataSvc_resource_getQueryPlanByIdWithUserInfo_Fault_SOAPSerializer = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new WMetaDataSvc_resource_getQueryPlanByIdWithUserInfo_Fault_SOAPSerializer(true, false));

    private final com.sun.xml.rpc.encoding.CombinedSerializer myWMetaDataSvc_resource_createCacheTables_Fault_SOAPSerializer = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new WMetaDataSvc_resource_createCacheTables_Fault_SOAPSerializer(true, false));

    private final com.sun.xml.rpc.encoding.CombinedSerializer myWMetaDataSvc_table_getTablesForResources_Fault_SOAPSerializer = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new WMetaDataSvc_table_getTablesForResources_Fault_SOAPSerializer(true, false));

    private final com.sun.xml.rpc.encoding.CombinedSerializer myWMetaDataSvc_procedure_saveScript_Fault_SOAPSerializer = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new WMetaDataSvc_procedure_saveScript_Fault_SOAPSerializer(true, false));

    private final com.sun.xml.rpc.encoding.CombinedSerializer myWMetaDataSvc_session_executeQueryWithUserInfo_Fault_SOAPSerializer = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new WMetaDataSvc_session_executeQueryWithUserInfo_Fault_SOAPSerializer(true, false));

    private final com.sun.xml.rpc.encoding.CombinedSerializer myWMetaDataSvc_group_addUsers_Fault_SOAPSerializer = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new WMetaDataSvc_group_addUsers_Fault_SOAPSerializer(true, false));

    private static final javax.xml.namespace.QName ns1_procresult_getPrintStream_procresult_getPrintStreamResponse_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "procresult_getPrintStreamResponse");

    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_procresult_getPrintStream_ResponseStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_resource_getQueryPlanByIdWithUserInfo_resource_getQueryPlanByIdWithUserInfoResponse_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "resource_getQueryPlanByIdWithUserInfoResponse");

    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_resource_getQueryPlanByIdWithUserInfo_ResponseStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_resource_createCacheTables_resource_createCacheTablesResponse_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "resource_createCacheTablesResponse");

    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_resource_createCacheTables_ResponseStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_table_getTablesForResources_table_getTablesForResourcesResponse_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "table_getTablesForResourcesResponse");

    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_table_getTablesForResources_ResponseStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_procedure_saveScript_procedure_saveScriptResponse_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "procedure_saveScriptResponse");

    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_procedure_saveScript_ResponseStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_session_executeQueryWithUserInfo_session_executeQueryWithUserInfoResponse_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "session_executeQueryWithUserInfoResponse");

    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_session_executeQueryWithUserInfo_ResponseStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_group_addUsers_group_addUsersResponse_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "group_addUsersResponse");

    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_group_addUsers_ResponseStruct_SOAPSerializer;

    private void invoke_procresult_getPrintStream(com.sun.xml.rpc.server.StreamingHandlerState state) throws java.lang.Exception {
        com.telrator.cdms.webapi.service.WMetaDataSvc_procresult_getPrintStream_RequestStruct request = null;
        Object value = state.getRequest().getBody().getValue();
        if (value instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState)
            request = (com.telrator.cdms.webapi.service.WMetaDataSvc_procresult_getPrintStream_RequestStruct) ((com.sun.xml.rpc.encoding.SOAPDeserializationState) value).getInstance();
        else
            request = (com.telrator.cdms.webapi.service.WMetaDataSvc_procresult_getPrintStream_RequestStruct) value;
        try {
            com.telrator.cdms.webapi.WDataset result = ((com.telrator.cdms.webapi.service.WMetaDataSvc) getTarget()).procresult_getPrintStream(request.getWSessionInfo_1(),request.getInt_2());
            com.telrator.cdms.webapi.service.WMetaDataSvc_procresult_getPrintStream_ResponseStruct response = new com.telrator.cdms.webapi.service.WMetaDataSvc_procresult_getPrintStream_ResponseStruct();
            response.setResult(result);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_procresult_getPrintStream_procresult_getPrintStreamResponse_QNAME);
            bodyBlock.setValue(response);
            bodyBlock.setSerializer(ns2_myWMetaDataSvc_procresult_getPrintStream_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
        } catch (com.telrator.cdms.webapi.WebapiException e) {
            com.sun.xml.rpc.soap.message.SOAPFaultInfo fault = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo faultBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(fault);
            faultBlock.setSerializer(myWMetaDataSvc_procresult_getPrintStream_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        } catch (javax.xml.rpc.soap.SOAPFaultException e) {
            com.sun.xml.rpc.soap.message.SOAPFaultInfo fault = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            com.sun.xml.rpc.soap.message.SOAPBlockInfo faultBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(fault);
            faultBlock.setSerializer(new com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer(false, e.getDetail() == null));
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        }
    }

    private void invoke_resource_getQueryPlanByIdWithUserInfo(com.sun.xml.rpc.server.StreamingHandlerState state) throws java.lang.Exception {
        com.telrator.cdms.webapi.service.WMetaDataSvc_resource_getQueryPlanByIdWithUserInfo_RequestStruct request = null;
        Object value = state.getRequest().getBody().getValue();
        if (value instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState)
            request = (com.telrator.cdms.webapi.service.WMetaDataSvc_resource_getQueryPlanByIdWithUserInfo_RequestStruct) ((com.sun.xml.rpc.encoding.SOAPDeserializationState) value).getInstance();
        else
            request = (com.telrator.cdms.webapi.service.WMetaDataSvc_resource_getQueryPlanByIdWithUserInfo_RequestStruct) value;
        try {
            byte[] result = ((com.telrator.cdms.webapi.service.WMetaDataSvc) getTarget()).resource_getQueryPlanByIdWithUserInfo(request.getWSessionInfo_1(),request.getInt_2(),request.getString_3(),request.getArrayOfString_4());
            com.telrator.cdms.webapi.service.WMetaDataSvc_resource_getQueryPlanByIdWithUserInfo_ResponseStruct response = new com.telrator.cdms.webapi.service.WMetaDataSvc_resource_getQueryPlanByIdWithUserInfo_ResponseStruct();
            response.setResult(result);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_resource_getQueryPlanByIdWithUserInfo_resource_getQueryPlanByIdWithUserInfoResponse_QNAME);
            bodyBlock.setValue(response);
            bodyBlock.setSerializer(ns2_myWMetaDataSvc_resource_getQueryPlanByIdWithUserInfo_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
        } catch (com.telrator.cdms.webapi.WebapiException e) {
            com.sun.xml.rpc.soap.message.SOAPFaultInfo fault = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo faultBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(fault);
            faultBlock.setSerializer(myWMetaDataSvc_resource_getQueryPlanByIdWithUserInfo_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        } catch (javax.xml.rpc.soap.SOAPFaultException e) {
            com.sun.xml.rpc.soap.message.SOAPFaultInfo fault = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            com.sun.xml.rpc.soap.message.SOAPBlockInfo faultBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(fault);
            faultBlock.setSerializer(new com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer(false, e.getDetail() == null));
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        }
    }

    private void invoke_resource_createCacheTables(com.sun.xml.rpc.server.StreamingHandlerState state) throws java.lang.Exception {
        com.telrator.cdms.webapi.service.WMetaDataSvc_resource_createCacheTables_RequestStruct request = null;
        Object value = state.getRequest().getBody().getValue();
        if (value instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState)
            request = (com.telrator.cdms.webapi.service.WMetaDataSvc_resource_createCacheTables_RequestStruct) ((com.sun.xml.rpc.encoding.SOAPDeserializationState) value).getInstance();
        else
            request = (com.telrator.cdms.webapi.service.WMetaDataSvc_resource_createCacheTables_RequestStruct) value;
        try {
            java.util.List result = ((com.telrator.cdms.webapi.service.WMetaDataSvc) getTarget()).resource_createCacheTables(request.getWSessionInfo_1(),request.getInt_2(),request.getWCacheInfo_3(),request.getArrayOfbyte_4(),request.getString_5(),request.getString_6(),request.getString_7());
            com.telrator.cdms.webapi.service.WMetaDataSvc_resource_createCacheTables_ResponseStruct response = new com.telrator.cdms.webapi.service.WMetaDataSvc_resource_createCacheTables_ResponseStruct();
            response.setResult(result);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_resource_createCacheTables_resource_createCacheTablesResponse_QNAME);
            bodyBlock.setValue(response);
            bodyBlock.setSerializer(ns2_myWMetaDataSvc_resource_createCacheTables_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
        } catch (com.telrator.cdms.webapi.WebapiException e) {
            com.sun.xml.rpc.soap.message.SOAPFaultInfo fault = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo faultBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(fault);
            faultBlock.setSerializer(myWMetaDataSvc_resource_createCacheTables_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        } catch (javax.xml.rpc.soap.SOAPFaultException e) {
            com.sun.xml.rpc.soap.message.SOAPFaultInfo fault = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            com.sun.xml.rpc.soap.message.SOAPBlockInfo faultBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(fault);
            faultBlock.setSerializer(new com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer(false, e.getDetail() == null));
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        }
    }

    private void invoke_table_getTablesForResources(com.sun.xml.rpc.server.StreamingHandlerState state) throws java.lang.Exception {
        com.telrator.cdms.webapi.service.WMetaDataSvc_table_getTablesForResources_RequestStruct request = null;
        Object value = state.getRequest().getBody().getValue();
        if (value instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState)
            request = (com.telrator.cdms.webapi.service.WMetaDataSvc_table_getTablesForResources_RequestStruct) ((com.sun.xml.rpc.encoding.SOAPDeserializationState) value).getInstance();
        else
            request = (com.telrator.cdms.webapi.service.WMetaDataSvc_table_getTablesForResources_RequestStruct) value;
        try {
            java.util.Collection result = ((com.telrator.cdms.webapi.service.WMetaDataSvc) getTarget()).table_getTablesForResources(request.getWSessionInfo_1(),request.getCollection_2());
            com.telrator.cdms.webapi.service.WMetaDataSvc_table_getTablesForResources_ResponseStruct response = new com.telrator.cdms.webapi.service.WMetaDataSvc_table_getTablesForResources_ResponseStruct();
            response.setResult(result);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_table_getTablesForResources_table_getTablesForResourcesResponse_QNAME);
            bodyBlock.setValue(response);
            bodyBlock.setSerializer(ns2_myWMetaDataSvc_table_getTablesForResources_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
        } catch (com.telrator.cdms.webapi.WebapiException e) {
            com.sun.xml.rpc.soap.message.SOAPFaultInfo fault = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo faultBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(fault);
            faultBlock.setSerializer(myWMetaDataSvc_table_getTablesForResources_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        } catch (javax.xml.rpc.soap.SOAPFaultException e) {
            com.sun.xml.rpc.soap.message.SOAPFaultInfo fault = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            com.sun.xml.rpc.soap.message.SOAPBlockInfo faultBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(fault);
            faultBlock.setSerializer(new com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer(false, e.getDetail() == null));
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        }
    }

    private void invoke_procedure_saveScript(com.sun.xml.rpc.server.StreamingHandlerState state) throws java.lang.Exception {
        com.telrator.cdms.webapi.service.WMetaDataSvc_procedure_saveScript_RequestStruct request = null;
        Object value = state.getRequest().getBody().getValue();
        if (value instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState)
            request = (com.telrator.cdms.webapi.service.WMetaDataSvc_procedure_saveScript_RequestStruct) ((com.sun.xml.rpc.encoding.SOAPDeserializationState) value).getInstance();
        else
            request = (com.telrator.cdms.webapi.service.WMetaDataSvc_procedure_saveScript_RequestStruct) value;
        try {
            int result = ((com.telrator.cdms.webapi.service.WMetaDataSvc) getTarget()).procedure_saveScript(request.getWSessionInfo_1(),request.getInt_2(),request.getString_3(),request.getArrayOfbyte_4(),request.getList_5(),request.isBoolean_6(),request.getString_7());
            com.telrator.cdms.webapi.service.WMetaDataSvc_procedure_saveScript_ResponseStruct response = new com.telrator.cdms.webapi.service.WMetaDataSvc_procedure_saveScript_ResponseStruct();
            response.setResult(result);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_procedure_saveScript_procedure_saveScriptResponse_QNAME);
            bodyBlock.setValue(response);
            bodyBlock.setSerializer(ns2_myWMetaDataSvc_procedure_saveScript_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
        } catch (com.telrator.cdms.webapi.WebapiException e) {
            com.sun.xml.rpc.soap.message.SOAPFaultInfo fault = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo faultBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(fault);
            faultBlock.setSerializer(myWMetaDataSvc_procedure_saveScript_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        } catch (javax.xml.rpc.soap.SOAPFaultException e) {
            com.sun.xml.rpc.soap.message.SOAPFaultInfo fault = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            com.sun.xml.rpc.soap.message.SOAPBlockInfo faultBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(fault);
            faultBlock.setSerializer(new com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer(false, e.getDetail() == null));
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        }
    }

    private void invoke_session_executeQueryWithUserInfo(com.sun.xml.rpc.server.StreamingHandlerState state) throws java.lang.Exception {
        com.telrator.cdms.webapi.service.WMetaDataSvc_session_executeQueryWithUserInfo_RequestStruct request = null;
        Object value = state.getRequest().getBody().getValue();
        if (value instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState)
            request = (com.telrator.cdms.webapi.service.WMetaDataSvc_session_executeQueryWithUserInfo_RequestStruct) ((com.sun.xml.rpc.encoding.SOAPDeserializationState) value).getInstance();
        else
            request = (com.telrator.cdms.webapi.service.WMetaDataSvc_session_executeQueryWithUserInfo_RequestStruct) value;
        try {
            com.telrator.cdms.webapi.WDataset result = ((com.telrator.cdms.webapi.service.WMetaDataSvc) getTarget()).session_executeQueryWithUserInfo(request.getWSessionInfo_1(),request.getString_2(),request.getArrayOfString_3(),request.getString_4(),request.getArrayOfString_5(),request.isBoolean_6());
            com.telrator.cdms.webapi.service.WMetaDataSvc_session_executeQueryWithUserInfo_ResponseStruct response = new com.telrator.cdms.webapi.service.WMetaDataSvc_session_executeQueryWithUserInfo_ResponseStruct();
            response.setResult(result);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_session_executeQueryWithUserInfo_session_executeQueryWithUserInfoResponse_QNAME);
            bodyBlock.setValue(response);
            bodyBlock.setSerializer(ns2_myWMetaDataSvc_session_executeQueryWithUserInfo_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
        } catch (com.telrator.cdms.webapi.WebapiException e) {
            com.sun.xml.rpc.soap.message.SOAPFaultInfo fault = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo faultBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(fault);
            faultBlock.setSerializer(myWMetaDataSvc_session_executeQueryWithUserInfo_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        } catch (javax.xml.rpc.soap.SOAPFaultException e) {
            com.sun.xml.rpc.soap.message.SOAPFaultInfo fault = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            com.sun.xml.rpc.soap.message.SOAPBlockInfo faultBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(fault);
            faultBlock.setSerializer(new com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer(false, e.getDetail() == null));
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        }
    }

    private void invoke_group_addUsers(com.sun.xml.rpc.server.StreamingHandlerState state) throws java.lang.Exception {
        com.telrator.cdms.webapi.service.WMetaDataSvc_group_addUsers_RequestStruct request = null;
        Object value = state.getRequest().getBody().getValue();
        if (value instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState)
            request = (com.telrator.cdms.webapi.service.WMetaDataSvc_group_addUsers_RequestStruct) ((com.sun.xml.rpc.encoding.SOAPDeserializationState) value).getInstance();
        else
            request = (com.telrator.cdms.webapi.service.WMetaDataSvc_group_addUsers_RequestStruct) value;
        try {
            ((com.telrator.cdms.webapi.service.WMetaDataSvc) getTarget()).group_addUsers(request.getWSessionInfo_1(),request.getInt_2(),request.getArrayOfint_3());
            com.telrator.cdms.webapi.service.WMetaDataSvc_group_addUsers_ResponseStruct response = new com.telrator.cdms.webapi.service.WMetaDataSvc_group_addUsers_ResponseStruct();
            com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_group_addUsers_group_addUsersResponse_QNAME);
            bodyBlock.setValue(response);
            bodyBlock.setSerializer(ns2_myWMetaDataSvc_group_addUsers_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
        } catch (com.telrator.cdms.webapi.WebapiException e) {
            com.sun.xml.rpc.soap.message.SOAPFaultInfo fault = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo faultBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(fault);
            faultBlock.setSerializer(myWMetaDataSvc_group_addUsers_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        } catch (javax.xml.rpc.soap.SOAPFaultException e) {
            com.sun.xml.rpc.soap.message.SOAPFaultInfo fault = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            com.sun.xml.rpc.soap.message.SOAPBlockInfo faultBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(fault);
            faultBlock.setSerializer(new com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer(false, e.getDetail() == null));
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        }
    }

}
